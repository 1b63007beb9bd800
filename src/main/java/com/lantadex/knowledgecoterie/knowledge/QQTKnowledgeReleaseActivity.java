/*
 * Screen for writing a new knowledge post or homework assignment, or editing an existing post, and
 * then sending it to the server. The extras set by start() pick one of three setups once
 * initCloudInfoByCoterieId calls back: homework hides most fields, update mode loads the stored
 * knowledge and hides the target section, and release mode restores the user's draft. Each setup
 * posts a QQTKnowledgeInfoEvent, and showLocalKnowledge handles it on the main thread to fill
 * knowledgeInfo, the content area and the exercise list. User edits change knowledgeInfo,
 * targetList and the question list directly and set isModified; leaving with edits in release mode
 * offers to save a draft. Publishing calls the inherited upload(), and the overrides
 * getUploadFileList, requestData, uploadFinish and uploadFail supply the files, the form request
 * and the handling of the result.
 */
package com.lantadex.knowledgecoterie.knowledge;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dalvorio.album.dialog.ImageGetDialog;
import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.ConfirmDialog;
import com.dalvorio.common.dialog.InputDialog;
import com.dalvorio.common.dialog.MenuDialog;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.player.PlayerManager;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.util.ImageUtil;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.http.HttpRequest;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.http.builder.FormBuilder;
import com.dalvorio.util.lang.ArraysUtil;
import com.dalvorio.util.lang.Size;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity;
import com.lantadex.knowledgecoterie.content.QQTContentActivity;
import com.lantadex.knowledgecoterie.content.QQTReleaseAddUI;
import com.lantadex.knowledgecoterie.content.QQTReleaseContentUI;
import com.lantadex.knowledgecoterie.content.QQTReleaseToAdapter;
import com.lantadex.knowledgecoterie.coterie.QQTClassifyActivity;
import com.lantadex.knowledgecoterie.coterie.UserCoterieActivity;
import com.lantadex.knowledgecoterie.entity.CloudInfo;
import com.lantadex.knowledgecoterie.entity.KnowledgeInfo;
import com.lantadex.knowledgecoterie.entity.QQTKnowledgeList;
import com.lantadex.knowledgecoterie.entity.SessionInfo;
import com.lantadex.knowledgecoterie.entity.content.QQTBaseContent;
import com.lantadex.knowledgecoterie.entity.content.QQTImageContent;
import com.lantadex.knowledgecoterie.entity.exercises.QQTGroupContent;
import com.lantadex.knowledgecoterie.entity.exercises.QQTQuestionsContent;
import com.lantadex.knowledgecoterie.entity.sys.QQTKnowledgeCache;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QQTKnowledgeReleaseActivity extends QQTContentActivity {
    /**
     * Values carried in the "mode" extra. onCreate, requestData and uploadFinish treat any value
     * other than mode_update as a new release, while onTextButtonClicked skips the target check
     * for any value other than mode_release.
     */
    public final static int mode_release = 0;//发布模式
    public final static int mode_update = 1;//修改模式

    protected long knowledgeId;
    protected int mode;
    protected long coterieId;
    protected String coterieName;
    protected boolean isHomework;
    /**
     * Set by the edits made on this screen: targets, title, introduction, thumbnail, vote flag and
     * questions. Edits inside contentUI are tracked by contentUI.isModified(), and onBackClicked
     * checks both.
     */
    private boolean isModified = false;//是否有修改

    /**
     * Where to publish, one entry per coterie with its classification. It starts with the current
     * coterie, is sent as JSON in release mode and is stored in the draft cache.
     */
    private final List<QQTKnowledgeCache.TargetInfo> targetList = new ArrayList<>();
    /**
     * Every exercise group, serialised as a whole for upload and for the draft. Only groupContent
     * is shown and edited.
     */
    private final List<QQTGroupContent> exercisesGroupList = new ArrayList<>();
    private QQTReleaseToAdapter releaseToAdapter;
    private QQTReleaseExercisesAdapter exercisesAdapter;
    private KnowledgeInfo knowledgeInfo;
    /**
     * Thumbnail picked on this screen. It stays null until the user picks one; after that
     * requestData copies it into knowledgeInfo and getUploadFileList lists it first.
     */
    private QQTImageContent thumbContent;
    /**
     * Group whose questions exercisesAdapter shows. The add, edit, move and delete methods work
     * only on this group.
     */
    private QQTGroupContent groupContent;

    /**
     * Packs the arguments as intent extras that onCreate reads back; mode should be mode_release
     * or mode_update.
     */
    public static void start(BaseActivity activity, long coterieId, String coterieName, long knowledgeId, int mode, boolean isHomework) {
        Intent intent = new Intent(activity, QQTKnowledgeReleaseActivity.class);
        intent.putExtra("knowledgeId", knowledgeId).putExtra("mode", mode);
        intent.putExtra("coterieName", coterieName);
        intent.putExtra("isHomework", isHomework);
        intent.putExtra("coterieId", coterieId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras fall back to release mode, id 0 and not homework.
        mode = getIntent().getIntExtra("mode", mode_release);
        coterieId = getIntent().getLongExtra("coterieId", 0);
        coterieName = getIntent().getStringExtra("coterieName");
        knowledgeId = getIntent().getLongExtra("knowledgeId", 0);
        isHomework = getIntent().getBooleanExtra("isHomework", false);
        setContentView(R.layout.knowledge_release_activity);
        // Registers this activity so showLocalKnowledge, a main-thread subscriber, receives the
        // event that the setup below posts.
        EventExecutor.register(this);
        ButterKnife.bind(this);

        // Vertical scrolling is turned off in the layout manager, and nested scrolling is disabled
        // as well, so the outer NestedScrollView does all the scrolling.
        releaseToList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        releaseToList.setNestedScrollingEnabled(false);
        releaseToList.setHasFixedSize(true);
        releaseToList.setFocusable(false);
        releaseToAdapter = new QQTReleaseToAdapter();
        releaseToList.setAdapter(releaseToAdapter);
        // A tap edits a target's classification; a long press offers to delete it.
        releaseToAdapter.setOnItemClickListener(this::onReleaseToListItemClick);
        releaseToAdapter.setOnItemLongClickListener(this::onReleaseToListItemLongClick);

        // Puts the content area in edit mode and hands it the activity and the full screen play
        // view.
        contentUI.setEdit(true);
        contentUI.setActivity(this);
        contentUI.setFullPlayView(fullPlayView);

        exercisesList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Same non-scrolling setup as the target list.
        exercisesList.setNestedScrollingEnabled(false);
        exercisesList.setHasFixedSize(true);
        exercisesList.setFocusable(false);
        exercisesAdapter = new QQTReleaseExercisesAdapter();
        // A tap opens a question in the editor; a long press offers move and delete.
        exercisesAdapter.setOnItemClickListener(this::exercisesItemClick);
        exercisesAdapter.setOnItemLongClickListener(this::exercisesItemLongClick);
        exercisesList.setAdapter(exercisesAdapter);

        {//默认发布目标为当前组织
            QQTKnowledgeCache.TargetInfo info = new QQTKnowledgeCache.TargetInfo();
            info.setCoterieName(coterieName);
            info.setCoterieId(coterieId);
            info.setGroupId(SessionInfo.queryUnitId(coterieId));

            targetList.add(info);
            releaseToAdapter.changeData(targetList);
        }
        // The screen is filled only once initCloudInfoByCoterieId calls back. Homework is checked
        // first, so a homework screen never takes the update or draft path, whatever the mode.
        initCloudInfoByCoterieId(coterieId, () -> {
            if (isHomework) {
                introductionView.setVisibility(View.GONE);
                contentTitle.setVisibility(View.GONE);
                isVoteView.setVisibility(View.GONE);
                thumbView.setVisibility(View.GONE);
                contentUI.setVisibility(View.GONE);
                titleView.setText(R.string.assignment_homework);
                subjectText.setText(R.string.home_work);

                // Homework starts from an empty KnowledgeInfo with a fixed title and goes through
                // the same event as the other paths, so showLocalKnowledge sets up an empty
                // question group for it.
                KnowledgeInfo.QQTKnowledgeInfoEvent event = new KnowledgeInfo.QQTKnowledgeInfoEvent();
                knowledgeInfo = new KnowledgeInfo();
                knowledgeInfo.setKnowledgeId(knowledgeId);
                knowledgeInfo.setTitle(getString(R.string.home_work));
                event.setData(knowledgeInfo);
                EventExecutor.post(event);
            } else if (mode == mode_update) {
                titleView.setText(R.string.update_knowledge);
                releaseToTitle.setVisibility(View.GONE);
                releaseToList.setVisibility(View.GONE);
                releaseToAdd.setVisibility(View.GONE);
                loadLocalKnowledge();
            } else {
                releaseToList.setVisibility(View.VISIBLE);
                releaseToAdd.setVisibility(View.VISIBLE);
                loadLocalCache();//读缓存
            }
        });
    }

    /**
     * Looks up the draft by the user id that saveKnowledgeCache stores it under.
     */
    private void loadLocalCache() {
        QQTKnowledgeCache cache = QQTKnowledgeCache.query(QQTApplication.getUserId_2());
        showLocalCache(cache);
    }

    /**
     * Copies the draft's fields into a fresh KnowledgeInfo. With no draft the KnowledgeInfo stays
     * empty and still goes through the event.
     */
    private void showLocalCache(QQTKnowledgeCache cache) {
        knowledgeInfo = new KnowledgeInfo();
        if (cache != null) {
            knowledgeInfo.setTitle(cache.getTitle());
            knowledgeInfo.setBriefIntroduction(cache.getIntroduction());
            knowledgeInfo.setImageCloudId(cache.getImage_cloud_id());
            knowledgeInfo.setImageUrl(cache.getImage_url());
            knowledgeInfo.setImageWidth(cache.getImage_width());
            knowledgeInfo.setImageHeight(cache.getImage_height());
            knowledgeInfo.setContent(cache.getContent());
            knowledgeInfo.setExercise(cache.getExercise());
            knowledgeInfo.setIsPublic(cache.getIs_public());
            knowledgeInfo.setIsVoting(cache.getIs_vote());
        }

        // Posting the event rather than calling showLocalKnowledge directly sends the data through
        // the same main-thread subscriber as the other setups.
        EventExecutor.post(new KnowledgeInfo.QQTKnowledgeInfoEvent().setData(knowledgeInfo));
    }

    /**
     * Reads the stored knowledge for knowledgeId and hands it to showLocalKnowledge through the
     * event.
     */
    private void loadLocalKnowledge() {
        KnowledgeInfo.QQTKnowledgeInfoEvent event = new KnowledgeInfo.QQTKnowledgeInfoEvent();
        KnowledgeInfo knowledge = KnowledgeInfo.query(knowledgeId);
        event.setData(knowledge);
        EventExecutor.post(event);
    }

    /**
     * Main-thread handler shared by all three setups. It clears the content area and the question
     * list before refilling them from knowledgeInfo, so a repeated event replaces the data instead
     * of appending to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLocalKnowledge(KnowledgeInfo.QQTKnowledgeInfoEvent event) {
        knowledgeInfo = event.getData();
        // The incoming data gets the knowledgeId from the intent, which requestData sends in
        // update mode.
        knowledgeInfo.setKnowledgeId(knowledgeId);

        releaseToAdapter.changeData(targetList);
        subjectText.setText(knowledgeInfo.getTitle());
        introductionText.setText(knowledgeInfo.getBriefIntroduction());
        // A vote flag of 1 shows yes; any other value shows no.
        isVoteText.setText(knowledgeInfo.getIsVoting() == 1 ? R.string.yes : R.string.no);

        contentUI.clearDataList();
        // Content is a JSON array of objects, and QQTBaseContent.getContent turns each one into a
        // content item. A null content string leaves the area empty.
        if (knowledgeInfo.getContent() != null) {
            JSONArray contentList = JSON.parseArray(knowledgeInfo.getContent());
            for (int i = 0; i < contentList.size(); i++) {
                JSONObject contentJson = contentList.getJSONObject(i);
                contentUI.addContent(QQTBaseContent.getContent(contentJson));
            }
        }

        exercisesGroupList.clear();

        // The questions are a JSON array string inside the exercise object, and each element is
        // one group. The loop also stops at once if parseArray gives null.
        KnowledgeInfo.Exercise exercise = knowledgeInfo.getExerciseObj();
        if (exercise != null && exercise.hasQuestion()) {
            JSONArray questionsList = JSON.parseArray(exercise.getQuestions());
            for (int i = 0; questionsList != null && i < questionsList.size(); i++) {
                exercisesGroupList.add(new QQTGroupContent(questionsList.getJSONObject(i)));
            }
        }
        // The first parsed group becomes the edited one. If none is parsed and no group is set
        // yet, a new group with id 1 is added, so groupContent is never null after this point.
        if (exercisesGroupList.size() > 0) {
            groupContent = exercisesGroupList.get(0);
        }

        if (groupContent == null) {
            groupContent = new QQTGroupContent();
            exercisesGroupList.add(groupContent);
            groupContent.setGroupId(1);
        }

        exercisesAdapter.changeData(groupContent.getQuestions());

        loadLocalKnowledgeImage();
        // Scrolls back to the top after the views are refilled.
        scrollView.fullScroll(View.FOCUS_UP);
    }

    /**
     * Loads the saved thumbnail. The view is cleared and tagged with the image URL first. The
     * download callback draws only if the tag still equals knowledgeInfo's URL, so a late result
     * for an older image is dropped; the tag is then cleared, so a second callback for the same
     * URL does nothing.
     */
    private void loadLocalKnowledgeImage() {
        thumbImage.setImageResource(0); //首先置空
        thumbImage.setTag(knowledgeInfo.getImageUrl());
        CloudInfo.downloadByCloud(this, knowledgeInfo.getImageCloudId(), knowledgeInfo.getImageUrl(), file -> {
            if (thumbImage.getTag() == null ||
                    !thumbImage.getTag().equals(knowledgeInfo.getImageUrl())) {
                return;
            }

            thumbImage.setTag(null);

            if (file != null && file.exists() && file.isFile()) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                // The view size starts at 960×540 and is resized by the bitmap's width. The bitmap
                // is decoded only to read that width; Glide loads the file itself.
                Size size = new Size(960, 540);
                size.resizeByWidth(bitmap.getWidth());
                ViewGroup.LayoutParams layoutParams = thumbImage.getLayoutParams();
                layoutParams.width = size.width;
                layoutParams.height = size.height;
                thumbImage.setLayoutParams(layoutParams);
                Glide.with(this).load(file).into(thumbImage);
            }
        });
    }

    /**
     * With unsaved edits, update mode leaves without asking. In other modes a dialog asks: confirm
     * saves the draft and closes, cancel deletes any draft and closes. Without edits, the parent's
     * back handling runs.
     */
    @Override
    @OnClick(R.id.back)
    public void onBackClicked(View view) {
        if (isModified || contentUI.isModified()) {
            //修改模式下不缓存
            if (mode == mode_update) {
                super.onBackClicked(view);
                return;
            }

            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setText(R.string.knowledge_un_release_tip);
            dialog.setSureListener(v -> {
                saveKnowledgeCache();
            });
            dialog.setCancelListener(v -> {
                QQTKnowledgeCache.delete();
                finish();
            });
            dialog.show();
        } else {
            super.onBackClicked(view);
        }
    }

    /**
     * Writes the draft under the user id through replace, then closes the screen. Questions are
     * wrapped in an Exercise object, so the saved form matches what showLocalKnowledge reads back
     * through getExerciseObj.
     */
    private void saveKnowledgeCache() {
        QQTKnowledgeCache cache = new QQTKnowledgeCache();
        cache.setId(QQTApplication.getUserId_2());
        cache.setCloudId(cloudInfo.getCloudId());
        cache.setTarget(JSON.toJSONString(targetList));
        cache.setTitle(knowledgeInfo.getTitle());
        cache.setIntroduction(knowledgeInfo.getBriefIntroduction());
        cache.setImage_cloud_id(knowledgeInfo.getImageCloudId());
        cache.setImage_url(knowledgeInfo.getImageUrl());
        cache.setImage_width(knowledgeInfo.getImageWidth());
        cache.setImage_height(knowledgeInfo.getImageHeight());
        cache.setContent(contentUI.getDataListString()); //获取最新的
        KnowledgeInfo.Exercise exercise = new KnowledgeInfo.Exercise();
        exercise.setQuestions(JSON.toJSONString(exercisesGroupList));
        cache.setExercise(JSON.toJSONString(exercise));
        cache.setIs_public(knowledgeInfo.getIsPublic());
        cache.setIs_vote(knowledgeInfo.getIsVoting());

        QQTKnowledgeCache.replace(cache);
        finish();
    }

    /**
     * The picker gets the ids of the coteries already targeted. Every target must share one group
     * id, so a coterie whose group differs from the first target's is refused. After a
     * classification is picked, any earlier target for the same coterie is replaced by the new
     * entry.
     */
    @OnClick(R.id.releaseToAdd)
    public void onReleaseToAddClicked(View view) {
        //先选择组织，然后检查，最后选择分类
        long[] cotIdList = new long[targetList.size()];
        for (int i = 0; i < cotIdList.length; i++) {
            cotIdList[i] = targetList.get(i).getCoterieId();
        }
        UserCoterieActivity.startForResult(this, selection_coterie, cotIdList, (coterie, coterieName, groupId) -> {
            // Example: if the first target is in group 5, picking a coterie in group 7 shows the
            // toast and adds nothing.
            if (targetList.size() > 0 && targetList.get(0).getGroupId() != groupId) {
                new ToastDialog(QQTKnowledgeReleaseActivity.this)
                        .setText(R.string.knowledge_cannot_release_to_difference_cloud).show();
                return;
            }
            QQTClassifyActivity.ParamData paramData = new QQTClassifyActivity.ParamData();
            paramData.setCurrentId(0L).setCoterieId(coterie).setHasRoot(true);
            QQTClassifyActivity.startForResult(QQTKnowledgeReleaseActivity.this, paramData, classify -> {

                // Only the first match is removed. Breaking right after remove also keeps the
                // for-each loop from throwing ConcurrentModificationException.
                for (QQTKnowledgeCache.TargetInfo info : targetList) {
                    if (info.getCoterieId() == coterie) {
                        targetList.remove(info);
                        break;
                    }
                }

                QQTKnowledgeCache.TargetInfo info = new QQTKnowledgeCache.TargetInfo();
                info.setClassificationName(classify.getAllName());
                info.setClassificationId(classify.getId());
                info.setGroupId(groupId);
                info.setCoterieName(coterieName);
                info.setCoterieId(coterie);
                targetList.add(info);
                releaseToAdapter.changeData(targetList);
                isModified = true;
            });

        });
    }

    /**
     * Reopens the classification picker at the target's current classification and writes the
     * choice into that same TargetInfo object.
     */
    protected void onReleaseToListItemClick(View view, QQTKnowledgeCache.TargetInfo data) {
        QQTClassifyActivity.ParamData paramData = new QQTClassifyActivity.ParamData();
        paramData.setCurrentId(data.getClassificationId()).setCoterieId(data.getCoterieId());
        QQTClassifyActivity.startForResult(this, paramData.setHasRoot(true), classify -> {
            data.setClassificationName(classify.getAllName());
            data.setClassificationId(classify.getId());
            releaseToAdapter.changeData(targetList);
            isModified = true;
        });
    }

    /**
     * A long press shows a one-item menu whose delete entry runs onReleaseToListDeleteClicked.
     */
    protected boolean onReleaseToListItemLongClick(View view, QQTKnowledgeCache.TargetInfo data) {
        MenuDialog menuDialog = new MenuDialog(this);
        MenuDialog.MenuBean menuBean = new MenuDialog.MenuBean();
        menuBean.setListener(v -> onReleaseToListDeleteClicked(data));
        menuBean.setName(getString(R.string.delete));
        menuDialog.addData(menuBean);
        menuDialog.setView(view);
        menuDialog.show();
        return true;
    }

    /**
     * Keeps every target that differs in coterie or in classification, so every entry that matches
     * both is removed. The final list is refilled in place rather than replaced. In release mode,
     * an emptied list is later refused by onTextButtonClicked.
     */
    protected void onReleaseToListDeleteClicked(QQTKnowledgeCache.TargetInfo data) {
        List<QQTKnowledgeCache.TargetInfo> tempList =
                ArraysUtil.filter(targetList, item ->
                        item.getCoterieId() != data.getCoterieId()
                                || item.getClassificationId() != data.getClassificationId());
        targetList.clear();
        targetList.addAll(tempList);
        releaseToAdapter.changeData(targetList);
        isModified = true;
    }

    /**
     * Edits the title in a separate input screen. The title is replaced when the result is null or
     * differs; a null result clears the title, which onTextButtonClicked then refuses. An
     * unchanged title leaves isModified as it was.
     */
    @OnClick(R.id.subjectView)
    public void onTitleViewClicked(View view) {
        MultilineInputActivity.startForResult(this, title, knowledgeInfo.getTitle(), limit_20_words, result -> {
            if (result == null || !result.equals(knowledgeInfo.getTitle())) {
                knowledgeInfo.setTitle(result);
                subjectText.setText(knowledgeInfo.getTitle());
                isModified = true;
            }
        });
    }

    /**
     * Same flow for the introduction, with the same 20-word limit string; publishing does not
     * check it.
     */
    @OnClick(R.id.introductionView)
    public void onIntroductionViewClicked(View view) {
        MultilineInputActivity.startForResult(this, introduction, knowledgeInfo.getBriefIntroduction(), limit_20_words, result -> {
            if (result == null || !result.equals(knowledgeInfo.getBriefIntroduction())) {
                knowledgeInfo.setBriefIntroduction(result);
                introductionText.setText(knowledgeInfo.getBriefIntroduction());
                isModified = true;
            }
        });
    }

    /**
     * Makes a picked image the thumbnail. The callback is posted to thumbImageLayout, so its work
     * runs on the UI thread. The file is resized within 960×540 and saved as a new JPEG at quality
     * 70, and the bitmap's size becomes the view size. Nothing happens when no usable file comes
     * back.
     */
    @OnClick(R.id.thumbView)
    public void onThumbViewClicked(View view) {
        new ImageGetDialog(this).setView(thumbImage).setCallback(file -> thumbImageLayout.post(() -> {
            if (file != null && file.exists() && file.isFile()) {
                Bitmap bitmap = ImageUtil.resize(file, 960, 540);
                String url = QQTApplication.createImagePath(this, ".jpg");
                url = ImageUtil.save(bitmap, new File(url), 70);
                ImageUtil.writeFlag(url, true);
                File savedFile = new File(url);
                Size size = ImageUtil.getSize(bitmap);/*去bitmap里面取，不去file*/
                thumbContent = new QQTImageContent();
                thumbContent.setLength(savedFile.length());
                thumbContent.setHeight(size.height);
                thumbContent.setWidth(size.width);
                // thumbContent now points at the saved copy, not at the picked file.
                thumbContent.setFileUrl(url);

                ViewGroup.LayoutParams layoutParams = thumbImage.getLayoutParams();
                layoutParams.width = size.width;
                layoutParams.height = size.height;
                thumbImage.setLayoutParams(layoutParams);
                Glide.with(this).load(savedFile).into(thumbImage);
                isModified = true;
            }
        })).show();
    }

    /**
     * Yes sets isVoting to 1 and no sets it to 0. Choosing the value already set returns early, so
     * isModified stays as it was.
     */
    @OnClick(R.id.isVoteView)
    public void onIsVoteViewClicked(View view) {
        MenuDialog dialog = new MenuDialog(this);
        MenuDialog.MenuBean yes = new MenuDialog.MenuBean();
        yes.setName(getString(R.string.yes));
        yes.setListener((v) -> {
            if (knowledgeInfo.getIsVoting() == 1) {
                return;
            }
            isVoteText.setText(R.string.yes);
            knowledgeInfo.setIsVoting(1);
            isModified = true;
        });
        dialog.addData(yes);

        MenuDialog.MenuBean no = new MenuDialog.MenuBean();
        no.setName(getString(R.string.no));
        no.setListener((v) -> {
            if (knowledgeInfo.getIsVoting() == 0) {
                return;
            }
            isVoteText.setText(R.string.no);
            knowledgeInfo.setIsVoting(0);
            isModified = true;
        });
        dialog.addData(no);
        dialog.setView(view);
        dialog.show();
    }

    /**
     * Each content button is bound to three views (button, text and image) and passes the click to
     * contentUI.
     */
    @OnClick(value = {R.id.takePhotoButton, R.id.takePhotoText, R.id.takePhotoImage})
    public void onTakeButtonClicked(View view) {
        contentUI.onTakeButtonClicked(view);
    }

    @OnClick(value = {R.id.soundRecorderButton, R.id.soundRecorderText, R.id.soundRecorderImage})
    public void onSoundButtonClicked(View view) {
        contentUI.onSoundButtonClicked(view);
    }

    @OnClick(value = {R.id.writeMemoButton, R.id.writeMemoText, R.id.writeMemoImage})
    public void onWriteButtonClicked(View view) {
        contentUI.onWriteButtonClicked(view);
    }

    @OnClick(value = {R.id.wordsButton, R.id.wordsText, R.id.wordsImage})
    public void onWordsButtonClicked(View view) {
        contentUI.onWordsButtonClicked(view);
    }

    @OnClick(value = {R.id.albumButton, R.id.albumText, R.id.albumImage})
    public void onAlbumButtonClicked(View view) {
        contentUI.onAlbumButtonClicked(view);
    }

    @OnClick(value = {R.id.fileButton, R.id.fileText, R.id.fileImage})
    public void onFileButtonClicked(View view) {
        contentUI.onFileButtonClicked(view);
    }

    /**
     * Homework questions are always subjective and open the editor directly with no type name.
     * Other posts first choose one of four question types from a menu.
     */
    @OnClick(R.id.exercisesAdd)
    public void onExercisesAddClicked(View view) {
        if (isHomework) {
            QQTReleaseExercisesActivity.startForResult(this,
                    createQuestionsContent(QQTQuestionsContent.TYPE_SUBJECTS, null), true, this::questionResult);
        } else {
            MenuDialog dialog = new MenuDialog(this);
            MenuDialog.MenuBean singleSubject = new MenuDialog.MenuBean();
            singleSubject.setName(getString(R.string.single_choice_question));
            singleSubject.setListener(this::singleChoiceClick);
            dialog.addData(singleSubject);

            MenuDialog.MenuBean multipleSubject = new MenuDialog.MenuBean();
            multipleSubject.setName(getString(R.string.multiple_choice_question));
            multipleSubject.setListener(this::multipleChoiceClick);
            dialog.addData(multipleSubject);

            MenuDialog.MenuBean judge = new MenuDialog.MenuBean();
            judge.setName(getString(R.string.judgment_question));
            judge.setListener(this::judgmentClick);
            dialog.addData(judge);

            MenuDialog.MenuBean subject = new MenuDialog.MenuBean();
            subject.setName(getString(R.string.subjective_question));
            subject.setListener(this::subjectiveClick);
            dialog.addData(subject);

            dialog.setView(view);
            dialog.show();
        }
    }

    /**
     * Builds a new question but does not add it to the group. questionResult adds it when the
     * editor returns, so a cancelled edit leaves the list unchanged. The questions are numbered
     * afresh first, so a deleted one leaves no gap, and the new id is the current size plus one;
     * with 3 questions the new one gets id 4.
     */
    private QQTQuestionsContent createQuestionsContent(int questionsType, String typeName) {
        // A group is created here only while none is set. Its id is taken after the add: with an
        // empty list, the add gives a size of 1 and the id becomes 2.
        if (groupContent == null) {
            groupContent = new QQTGroupContent();
            exercisesGroupList.add(groupContent);
            groupContent.setGroupId(exercisesGroupList.size() + 1);
        }

        List<QQTQuestionsContent> questionsList = groupContent.getQuestions();

        QQTQuestionsContent questionsContent = new QQTQuestionsContent();
        QQTGroupContent.resetQuestionNum(exercisesGroupList);
        questionsContent.setQuestionId(questionsList.size() + 1);
        questionsContent.setQuestionType(questionsType);
        questionsContent.setTypeName(typeName);
        // Puts the same list object back on the group; the list itself is not changed here.
        groupContent.setQuestions(questionsList);

        return questionsContent;
    }

    /**
     * Opens the editor for a new question of this type; the result comes back through
     * questionResult. The two methods that follow do the same for multiple choice and judgment.
     */
    protected void singleChoiceClick(View view) {
        QQTReleaseExercisesActivity.startForResult(this, createQuestionsContent(QQTQuestionsContent.TYPE_SINGLE_CHOICE, getString(R.string.single_choice_question)), isHomework, this::questionResult);
    }

    protected void multipleChoiceClick(View view) {
        QQTReleaseExercisesActivity.startForResult(this, createQuestionsContent(QQTQuestionsContent.TYPE_MULTIPLE_CHOICE, getString(R.string.multiple_choice_question)), isHomework, this::questionResult);
    }

    protected void judgmentClick(View view) {
        QQTReleaseExercisesActivity.startForResult(this, createQuestionsContent(QQTQuestionsContent.TYPE_JUDGMENT, getString(R.string.judgment_question)), isHomework, this::questionResult);
    }

    /**
     * Asks for a type name, prefilled with the default subjective label. A null or blank name
     * shows a toast and keeps the dialog open; otherwise the editor opens with that name and the
     * dialog closes.
     */
    protected void subjectiveClick(View view) {
        InputDialog dialog = new InputDialog(this);
        dialog.setText(R.string.input_subject_type).setValue(R.string.subjective_question);
        dialog.setSaveListener((v, value) -> {
            if (value == null || value.trim().length() == 0) {
                new ToastDialog(QQTKnowledgeReleaseActivity.this).setText(R.string.subject_type_cannot_empty).show();
                return;
            }
            QQTReleaseExercisesActivity.startForResult(QQTKnowledgeReleaseActivity.this, createQuestionsContent(QQTQuestionsContent.TYPE_SUBJECTS, value), isHomework, result -> {
                questionResult(result);
            });
            if (dialog.isShowing())
                dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Builds the question from the editor's result string. A question whose id matches one in the
     * group replaces it in place; otherwise it is appended. Example: with ids 1, 2 and 3, a new
     * question carries id 4 and is appended, while an edited question 2 replaces the entry at
     * index 1.
     */
    protected void questionResult(String editContent) {
        QQTQuestionsContent questionsResult = new QQTQuestionsContent(editContent);
        List<QQTQuestionsContent> contentList = groupContent.getQuestions();
        boolean hasReplace = false;
        for (int i = 0; i < contentList.size(); i++) {
            if (contentList.get(i).getQuestionId() == questionsResult.getQuestionId()) {
                contentList.set(i, questionsResult);
                hasReplace = true;
                break;
            }
        }
        if (!hasReplace) {
            contentList.add(questionsResult);
        }

        // Renumbers all groups after the change, before the list is redrawn and before the next
        // new question takes its id.
        QQTGroupContent.resetQuestionNum(exercisesGroupList);

        exercisesAdapter.changeData(contentList);
        isModified = true;
    }

    /**
     * Reopens the editor on the existing question; its unchanged id makes questionResult replace
     * it.
     */
    protected void exercisesItemClick(View view, QQTQuestionsContent data) {
        QQTReleaseExercisesActivity.startForResult(this, data, isHomework, this::questionResult);
    }

    /**
     * Offers move up only when the question is not first, move down only when it is not last, and
     * delete always. The index is captured now. An index of -1, from a question not in the list,
     * is caught by the range checks in the move and delete methods.
     */
    protected boolean exercisesItemLongClick(View view, QQTQuestionsContent data) {
        // With no group, or an empty one, this returns true and shows no menu.
        if (groupContent == null || groupContent.getQuestions().size() <= 0) {
            return true;
        }

        List<QQTQuestionsContent> contentList = groupContent.getQuestions();
        int index = contentList.indexOf(data);
        int maxIndex = contentList.size() - 1;

        MenuDialog menu = new MenuDialog(this);

        if (index > 0) {
            MenuDialog.MenuBean up = new MenuDialog.MenuBean();
            up.setListener(v -> upMoveExercises(index));
            up.setName(getString(R.string.move_up));
            menu.addData(up);
        }
        if (index < maxIndex) {
            MenuDialog.MenuBean down = new MenuDialog.MenuBean();
            down.setListener(v -> downMoveExercises(index));
            down.setName(getString(R.string.move_down));
            menu.addData(down);
        }

        MenuDialog.MenuBean delete = new MenuDialog.MenuBean();
        delete.setListener(v -> deleteExercises(index));
        delete.setName(getString(R.string.delete));
        menu.addData(delete);

        menu.setView(view);
        menu.show();
        return true;
    }

    /**
     * Swaps the question at index with the one above it; for example, index 2 swaps with index 1.
     * Ids are not renumbered here; requestData renumbers before sending.
     */
    protected void upMoveExercises(int index) {
        if (groupContent == null || groupContent.getQuestions().size() <= 0) {
            return;
        }

        List<QQTQuestionsContent> contentList = groupContent.getQuestions();
        int upIndex = index - 1;
        if (upIndex >= 0 && index < contentList.size()) {
            QQTQuestionsContent content = contentList.get(index);
            contentList.set(index, contentList.get(upIndex));
            contentList.set(upIndex, content);

            exercisesAdapter.changeData(contentList);
            isModified = true;
        }
    }

    /**
     * Mirror of upMoveExercises: index 1 swaps with index 2, and the last index or -1 changes
     * nothing.
     */
    protected void downMoveExercises(int index) {
        if (groupContent == null || groupContent.getQuestions().size() <= 0) {
            return;
        }

        List<QQTQuestionsContent> contentList = groupContent.getQuestions();
        int downIndex = index + 1;
        if (index >= 0 && downIndex < contentList.size()) {
            QQTQuestionsContent content = contentList.get(index);
            contentList.set(index, contentList.get(downIndex));
            contentList.set(downIndex, content);

            exercisesAdapter.changeData(contentList);
            isModified = true;
        }
    }

    /**
     * Removes the question at index when it is in range. The remaining questions are numbered
     * again the next time resetQuestionNum runs.
     */
    protected void deleteExercises(int index) {
        if (groupContent == null || groupContent.getQuestions().size() <= 0) {
            return;
        }

        List<QQTQuestionsContent> contentList = groupContent.getQuestions();
        if (index >= 0 && index < contentList.size()) {
            contentList.remove(index);
            exercisesAdapter.changeData(contentList);
            isModified = true;
        }
    }

    /**
     * <p>
     * 完成发布
     */
    @OnClick(R.id.textButton)
    public void onTextButtonClicked(View view) {
        // A blank title is refused first. Release mode also needs at least one target; any other
        // mode uploads without checking targets.
        if (knowledgeInfo.getTitle() == null || knowledgeInfo.getTitle().trim().length() == 0) {
            new ToastDialog(this).setText(R.string.knowledge_cannot_empyt).show();
        } else if (mode != mode_release || targetList.size() > 0) {
            upload();
        } else {
            new ToastDialog(this).setText(R.string.release_target_cannot_be_empty).show();
        }
    }

    /**
     * Files to upload before the form is sent: the new thumbnail if any, then every content item,
     * then, for each question in every group, its subject items and the attachments of its right
     * answer.
     */
    @Override
    protected List<QQTBaseContent> getUploadFileList() {
        List<QQTBaseContent> contentList = new ArrayList<>();
        if (thumbContent != null) {
            contentList.add(thumbContent);
        }
        contentList.addAll(contentUI.getDataList());

        for (QQTGroupContent groupContent : exercisesGroupList) {
            for (QQTQuestionsContent content : groupContent.getQuestions()) {
                contentList.addAll(content.getSubjects());
                contentList.addAll(content.getRightAnswer().getResult().getAttachments());
            }
        }

        return contentList;
    }

    /**
     * Renumbering comes first, so the questions are sent numbered, and its return value becomes
     * exerciseCount. A newly picked thumbnail overrides the image fields of knowledgeInfo, with
     * the cloud id taken from cloudInfo.
     */
    @Override
    protected JSONObjectResult requestData() {
        int exerciseCount = QQTGroupContent.resetQuestionNum(exercisesGroupList);

        if (thumbContent != null && thumbContent.getFileUrl() != null) {
            knowledgeInfo.setImageUrl(thumbContent.getFileUrl());
            knowledgeInfo.setImageCloudId(cloudInfo.getCloudId());
            knowledgeInfo.setImageWidth(thumbContent.getWidth());
            knowledgeInfo.setImageHeight(thumbContent.getHeight());
        }

        // Update sends coterieId and knowledgeId from knowledgeInfo. Release instead sends the
        // target list JSON and isPublic, and always takes the image cloud id from cloudInfo.
        if (mode == mode_update) {
            HttpRequest request = HttpUtil.newClient().newRequest();
            request.url("https://cm.app.example/knowledge/mobile/knowle/modifyKnowledge.htm");
            FormBuilder builder = request.newFormBuilder();
            builder.addEncoded("token", QQTApplication.getToken());
            builder.addEncoded("coterieId", knowledgeInfo.getCoterieId());
            builder.addEncoded("knowledgeId", knowledgeInfo.getKnowledgeId());
            builder.addEncoded("title", knowledgeInfo.getTitle());
            builder.addEncoded("briefIntroduction", knowledgeInfo.getBriefIntroduction());
            builder.addEncoded("imageCloudId", knowledgeInfo.getImageCloudId());
            builder.addEncoded("imageUrl", knowledgeInfo.getImageUrl());
            builder.addEncoded("imageWidth", knowledgeInfo.getImageWidth());
            builder.addEncoded("imageHeight", knowledgeInfo.getImageHeight());
            builder.addEncoded("isVoting", knowledgeInfo.getIsVoting());
            builder.addEncoded("content", contentUI.getDataListString());
            // The exercise field is the group list itself, not the Exercise wrapper used by the
            // draft.
            builder.addEncoded("exercise", JSON.toJSONString(exercisesGroupList));
            builder.addEncoded("exerciseCount", exerciseCount);
            builder.addEncoded("isHomework", isHomework ? 1 : 0);
            builder.addEncoded("apiVer", "1.1");
            // execute() returns the parsed result, so this call waits for the response.
            return builder.post(JSONResultConverter.val).execute();
        } else {
            HttpRequest request = HttpUtil.newClient().newRequest();
            request.url("https://cm.app.example/knowledge/mobile/knowle/releaseKnowledge.htm");
            FormBuilder builder = request.newFormBuilder();
            builder.addEncoded("token", QQTApplication.getToken());
            builder.addEncoded("target", JSON.toJSONString(targetList));
            builder.addEncoded("title", knowledgeInfo.getTitle());
            builder.addEncoded("briefIntroduction", knowledgeInfo.getBriefIntroduction());
            builder.addEncoded("isPublic", knowledgeInfo.getIsPublic());
            builder.addEncoded("imageCloudId", cloudInfo.getCloudId());
            builder.addEncoded("imageUrl", knowledgeInfo.getImageUrl());
            builder.addEncoded("imageWidth", knowledgeInfo.getImageWidth());
            builder.addEncoded("imageHeight", knowledgeInfo.getImageHeight());
            builder.addEncoded("isVoting", knowledgeInfo.getIsVoting());
            builder.addEncoded("content", contentUI.getDataListString());
            builder.addEncoded("exercise", JSON.toJSONString(exercisesGroupList));
            builder.addEncoded("exerciseCount", exerciseCount);
            builder.addEncoded("isHomework", isHomework ? 1 : 0);
            builder.addEncoded("apiVer", "1.1");
            return builder.post(JSONResultConverter.val).execute();
        }
    }

    /**
     * New releases and homework are counted in analytics, but edits are not. Refresh events then
     * go out for the knowledge views and lists, the draft is deleted, and the screen closes.
     */
    @Override
    protected void uploadFinish(JSONObjectResult result) {
        if (mode != mode_update) {//修改不做统计
            if (isHomework) {
                MobclickAgent.onEvent(QQTKnowledgeReleaseActivity.this, "ReleaseHomework");
            } else {
                MobclickAgent.onEvent(QQTKnowledgeReleaseActivity.this, "ReleaseKnowledge");
            }
        }

        EventExecutor.post(new KnowledgeInfo.QQTKnowledgeInfoRefreshEvent());
        EventExecutor.post(new QQTKnowledgeList.KnowledgeListRefreshEvent());
        QQTKnowledgeCache.delete();/*发布和修改后面应该删除缓存*/

        finish();
    }

    @Override
    protected void uploadFail(String message) {
        // Shows the message as a toast and does not finish, so the screen stays open with its
        // edits.
        new ToastDialog(this).setText(message).show();
    }

    @Override
    protected void onPause() {
        // Pauses any playing media when the screen leaves the foreground.
        PlayerManager.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from events, then stops and releases the shared player, before the parent's
        // cleanup runs.
        EventExecutor.unregister(this);
        PlayerManager.stop();
        PlayerManager.release();
        super.onDestroy();
    }

    /**
     * Views bound by ButterKnife in onCreate; they are null until ButterKnife.bind runs.
     */
    @BindView(R.id.back)
    FontTextView back;
    @BindView(R.id.contentTitle)
    TextView contentTitle;
    @BindView(R.id.textButton)
    TextView textButton;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.releaseToTitle)
    TextView releaseToTitle;
    @BindView(R.id.releaseToList)
    RecyclerView releaseToList;
    /**
     * Add button of the target section; update mode hides it along with the list and the section
     * title.
     */
    @BindView(R.id.releaseToAdd)
    QQTReleaseAddUI releaseToAdd;

    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.subjectView)
    LinearLayout subjectView;
    @BindView(R.id.subjectText)
    TextView subjectText;
    @BindView(R.id.subjectArrow)
    FontTextView subjectArrow;
    @BindView(R.id.introductionView)
    LinearLayout introductionView;
    @BindView(R.id.introductionText)
    TextView introductionText;
    @BindView(R.id.introductionArrow)
    FontTextView introductionArrow;
    @BindView(R.id.isVoteView)
    LinearLayout isVoteView;
    @BindView(R.id.isVoteText)
    TextView isVoteText;
    @BindView(R.id.isVoteArrow)
    FontTextView isVoteArrow;
    @BindView(R.id.thumbView)
    LinearLayout thumbView;
    @BindView(R.id.thumbImageLayout)
    LinearLayout thumbImageLayout;
    @BindView(R.id.thumbImage)
    ImageView thumbImage;
    @BindView(R.id.thumbArrow)
    FontTextView thumbArrow;

    /**
     * Holds the editable content items. This activity forwards the content buttons to it and reads
     * its data when saving or publishing.
     */
    @BindView(R.id.contentUI)
    QQTReleaseContentUI contentUI;
    @BindView(R.id.fullPlayView)
    protected ConstraintLayout fullPlayView;

    @BindView(R.id.exercisesAdd)
    QQTReleaseAddUI exercisesAdd;
    @BindView(R.id.exercisesList)
    RecyclerView exercisesList;

    /**
     * String resources bound by ButterKnife. title, introduction, limit_20_words and
     * selection_coterie are passed to the input and picker screens.
     */
    @BindString(R.string.title)
    protected String title;
    @BindString(R.string.introduction)
    protected String introduction;
    @BindString(R.string.public_)
    protected String public_;
    @BindString(R.string.private_)
    protected String private_;
    @BindString(R.string.input_text)
    protected String input_text;
    @BindString(R.string.limit_200_words)
    protected String limit_200_words;
    @BindString(R.string.limit_20_words)
    protected String limit_20_words;
    @BindString(R.string.selection_coterie)
    protected String selection_coterie;
}
