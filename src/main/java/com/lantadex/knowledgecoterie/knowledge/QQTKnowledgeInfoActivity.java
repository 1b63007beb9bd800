/*
 * Shows one knowledge post from a coterie: its body content, share, like or vote and read
 * counters, an optional exercise block and a paged comment list, with menus to edit, delete,
 * report or moderate. Network loaders never fill views directly. loadNetData, loadNetAnswer and
 * the comment list's refresh write to the local store and post EventBus events, and the @Subscribe
 * handlers re-query the store on the main thread and redraw. knowledgeInfo, isAnswer and rights
 * are shared by these handlers and by the click handlers. Counter requests change knowledgeInfo
 * only after the server succeeds, then write it back. Launch goes through start, because onCreate
 * expects the rights, coterieId and knowledgeId extras that start puts in.
 */
package com.lantadex.knowledgecoterie.knowledge;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.dalvorio.album.ShowImageActivity;
import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.ConfirmDialog;
import com.dalvorio.common.dialog.MenuDialog;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.player.IPlayer;
import com.dalvorio.common.player.PlayerManager;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.util.MDateUtil;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.http.builder.FormBuilder;
import com.dalvorio.util.lang.StringUtil;
import com.dalvorio.util.thread.ScheduledThreadExecutor;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.QQTBrowserActivity;
import com.lantadex.knowledgecoterie.answer.QQTAnswerStatisticsActivity;
import com.lantadex.knowledgecoterie.answer.QQTExercisesAnswerActivity;
import com.lantadex.knowledgecoterie.answer.QQTExercisesMyselfActivity;
import com.lantadex.knowledgecoterie.content.QQTContentAdapter;
import com.lantadex.knowledgecoterie.coterie.UserCoterieActivity;
import com.lantadex.knowledgecoterie.entity.CloudInfo;
import com.lantadex.knowledgecoterie.entity.CoterieRights;
import com.lantadex.knowledgecoterie.entity.KnowledgeInfo;
import com.lantadex.knowledgecoterie.entity.QQTAnswerResult;
import com.lantadex.knowledgecoterie.entity.QQTCommentList;
import com.lantadex.knowledgecoterie.entity.QQTKnowledgeList;
import com.lantadex.knowledgecoterie.entity.content.QQTBaseContent;
import com.lantadex.knowledgecoterie.knowledge.comment.CommentAdapter;
import com.lantadex.knowledgecoterie.knowledge.comment.CommentRecyclerView;
import com.lantadex.knowledgecoterie.util.QQTFileUtil;
import com.lantadex.knowledgecoterie.writing.StylusActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QQTKnowledgeInfoActivity extends BaseActivity {
    @BindView(R.id.contentList)
    public RecyclerView contentList;
    @BindView(R.id.commentList)
    public CommentRecyclerView commentList;
    @BindView(R.id.coterieName)
    public TextView coterieName;


    @BindView(R.id.shareIcon)
    public FontTextView shareIcon;
    @BindView(R.id.shareNum)
    public TextView shareNum;

    @BindView(R.id.voteButton)
    public FontTextView voteButton;
    @BindView(R.id.goodIcon)
    public FontTextView goodIcon;
    @BindView(R.id.goodNum)
    public TextView goodNum;

    @BindView(R.id.readNum)
    public TextView readNum;
    @BindView(R.id.readText)
    public TextView readText;

    @BindView(R.id.writeButton)
    public LinearLayout writeButton;
    @BindView(R.id.writeIcon)
    public FontTextView writeIcon;
    @BindView(R.id.writeText)
    public TextView writeText;

    @BindView(R.id.nameText)
    public TextView nameText;
    @BindView(R.id.timeText)
    public TextView timeText;
    @BindView(R.id.typeText)
    public TextView typeText;
    @BindView(R.id.titleText)
    public TextView titleText;

    /**
     * Shared by both adapters, so content items and comment items play media in the same
     * full-screen container.
     */
    @BindView(R.id.fullPlayView)
    ConstraintLayout fullPlayView;

    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.back)
    FontTextView back;
    @BindView(R.id.iconButton)
    FontTextView iconButton;
    @BindView(R.id.textButton)
    TextView textButton;

    @BindView(R.id.exerciseView)
    public LinearLayout exerciseView;
    @BindView(R.id.exercisesIcon)
    public FontTextView exercisesIcon;
    @BindView(R.id.exercisesTitle)
    public TextView exercisesTitle;
    @BindView(R.id.exercisesRedoIcon)
    public FontTextView exercisesRedoIcon;
    @BindView(R.id.exercisesRedoText)
    public TextView exercisesRedoText;

    /**
     * Text colours of the delete button in comment edit mode: grey when nothing is checked and it
     * is disabled, white when it is enabled.
     */
    @BindColor(R.color.color_999999)
    int color_999;
    @BindColor(R.color.color_FFFFFF)
    int color_fff;
    /**
     * Label placed inside the square brackets in typeText, ahead of the post's classification.
     */
    @BindString(R.string.classification)
    protected String classification;

    protected QQTContentAdapter contentAdapter;
    protected CommentAdapter commentAdapter;

    /**
     * Both ids come from the intent extras and fall back to 0 when an extra is absent. knowledgeId
     * keys every store query and request on this page.
     */
    public long coterieId;
    public long knowledgeId;
    /**
     * Captured once in onCreate and used to look up stored answer results in showNetAnswer.
     */
    public long userId;
    /**
     * Parsed back from the JSON string that start puts in. When it is null, onCreate stops right
     * after binding views.
     */
    public CoterieRights rights;
    /**
     * Starts as a stub holding only the two ids, so handlers that read it have an object before
     * the first info event. showLocalData replaces it with the stored row on every event, and the
     * vote and counter handlers mutate it and save it back with KnowledgeInfo.replace.
     */
    private KnowledgeInfo knowledgeInfo;
    /**
     * Set once the store holds an answer for this user or an answer run reports success, and never
     * cleared here. It switches the exercise entry from answering to viewing one's own answers.
     */
    private boolean isAnswer = false;
    /**
     * Guards the read report in showLocalData, which runs on every info event, so the page sends
     * at most one type-2 request.
     */
    private boolean isReadReported = false;

    /**
     * Loads the coterie rights asynchronously and, inside the callback, either shows a refusal
     * dialog or opens the page. The page is refused for a black-listed identity, for a unitMember
     * that is positive but not 1 (2 is refused, 0 and 1 pass), or for a coterie that is not public
     * when the identity is at or below fans.
     */
    public static void start(BaseActivity activity, long coterieId, long knowledgeId) {
        CoterieRights.load(activity, coterieId, rights -> {
            if (rights.getIdentity() == CoterieRights.identity_black_list
                    || (rights.getUnitMember() > 0 && rights.getUnitMember() != 1)
                    || (rights.getIsPublic() != 1 && rights.getIdentity() <= CoterieRights.identity_fans)) {
                ConfirmDialog dialog = new ConfirmDialog(activity);
                dialog.setText(R.string.un_know_knowledge_rights);
                dialog.setSureVisibility(View.GONE);
                dialog.setCancelText(R.string.sure);
                dialog.show();
                return;
            }
            Intent intent = new Intent(activity, QQTKnowledgeInfoActivity.class);
            intent.putExtra("coterieName", rights.getCoterieName());
            // The rights object travels as a JSON string because the intent carries it as an
            // extra. onCreate parses it back with the same fastjson class.
            intent.putExtra("rights", JSON.toJSONString(rights));
            intent.putExtra("knowledgeId", knowledgeId);
            intent.putExtra("coterieId", coterieId);
            activity.startActivity(intent);
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = QQTApplication.getUserId_2();
        coterieId = getIntent().getLongExtra("coterieId", 0);
        knowledgeId = getIntent().getLongExtra("knowledgeId", 0);
        // A missing or unparsable extra leaves rights null, and the check after binding then ends
        // setup early.
        rights = JSON.parseObject(getIntent().getStringExtra("rights"), CoterieRights.class);

        this.setContentView(R.layout.knowledge_info_activity);
        // Registration comes before any loader starts, so the events those loaders post find the
        // subscribers in place.
        EventExecutor.register(this);
        ButterKnife.bind(this);
        if (rights == null) {
            return;
        }
        coterieName.setText(rights.getCoterieName());


        // load more comments once the page is scrolled to the bottom
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // canScrollVertically(1) is false once the outer scroll view cannot move further down.
            // Every scroll callback at that position calls doLoad, so the comment list itself
            // decides whether another page is needed.
            if (!scrollView.canScrollVertically(1)) {
                commentList.doLoad();
            }
        });
        knowledgeInfo = new KnowledgeInfo();
        knowledgeInfo.setCoterieId(coterieId);
        knowledgeInfo.setKnowledgeId(knowledgeId);

        // Both inner lists refuse vertical scrolling and nested scrolling, so they lay out every
        // row inside the NestedScrollView. That outer view does all the scrolling, which is why
        // the bottom check above drives comment paging.
        contentList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        contentList.setNestedScrollingEnabled(false);
        contentList.setHasFixedSize(true);
        contentList.setFocusable(false);
        contentAdapter = new QQTContentAdapter();
        contentAdapter.setFullPlayView(fullPlayView);
        contentList.setAdapter(contentAdapter);
        contentAdapter.setActivity(this);

        commentList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        commentList.setNestedScrollingEnabled(false);
        commentList.setHasFixedSize(true);
        commentList.setFocusable(false);
        commentAdapter = new CommentAdapter();
        commentAdapter.setFullPlayView(fullPlayView);
        // Comment rows learn whether the viewer is an admin from the same rights object.
        commentAdapter.setAdmin(rights.isAdmin());
        commentList.setAdapter(commentAdapter);
        commentAdapter.setActivity(this);
        commentList.setActivity(this);

        contentAdapter.setOnImageClickListener((c, p) -> {
            // Resolves the cloud record first, then opens the image viewer with the file URL, the
            // resolved cloud id and the thumbnail URL.
            CloudInfo.getByCloud(c.getCloudId(), info -> ShowImageActivity.getParamData().add(c.getFileUrl(), info.getCloudId(), c.getThumbUrl()).start(this));
        });

        contentAdapter.setOnWriteClickListener((c, p) -> {
            CloudInfo.downloadByCloud(this, c.getCloudId(), c.getFileUrl(), file -> {
                // Silently ignores a download that yields null, a missing path, a directory, or a
                // file name that QQTFileUtil.isWrite rejects. Only a usable file reaches
                // StylusActivity.
                if (file == null || !file.exists() || !file.isFile() || !QQTFileUtil.isWrite(file.getName())) return;
                StylusActivity.getParamData().setFile(file).start(this);
            });
        });

        // An exercise shown inside the content opens the answer flow only while the user has not
        // answered. Afterwards the callback does nothing.
        contentAdapter.setShowExerciseCallback(() -> {
            if (isAnswer) {
                return;
            }
            gotoAnswer();
        });

        // In comment edit mode the menu icon is swapped for a delete text button. With 3 comments
        // checked it reads "Delete(3)" in white and is enabled. With 0 checked it reads just the
        // delete text in grey and is disabled. Leaving edit mode restores the icon.
        commentAdapter.setCheckedCallback(c -> {
            if (commentAdapter.isEdit()) {
                iconButton.setVisibility(View.GONE);
                textButton.setVisibility(View.VISIBLE);
                String del = getString(R.string.delete);
                if (c.size() > 0) {
                    textButton.setEnabled(true);
                    textButton.setTextColor(color_fff);
                    del += "(" + c.size() + ")";
                } else {
                    textButton.setEnabled(false);
                    textButton.setTextColor(color_999);
                }
                textButton.setText(del);
            } else {
                iconButton.setVisibility(View.VISIBLE);
                textButton.setVisibility(View.GONE);
            }
        });

        // Sharing is offered only for a public coterie with unitId 0. onIconButtonClicked applies
        // the same test before adding the share entry.
        boolean isCanShare = rights.getIsPublic() == 1 && rights.getUnitId() == 0;
        shareIcon.setVisibility(isCanShare ? View.VISIBLE : View.GONE);
        shareNum.setVisibility(isCanShare ? View.VISIBLE : View.GONE);
        // Starts the post fetch and the first comment page. Stored answer results are deleted
        // before answers are fetched again, the same order refreshKnowledgeData uses.
        loadNetData();
        commentList.doRefresh();
        QQTAnswerResult.delete();
        loadNetAnswer();

        MobclickAgent.onEvent(this, "ViewKnowledge");
    }

    /**
     * On success, marks the post answered, shows the redo controls and redraws content so items
     * reflect the answered state. On failure, it asks whether to retry, and confirming calls this
     * method again, so the loop runs until success or the dialog is cancelled.
     */
    private void gotoAnswer() {
        QQTExercisesAnswerActivity.startForResult(this, knowledgeId, isSuccess -> {
            if (isSuccess) {
                // The assignment sets the field and passes the same true value to the adapter in
                // one step.
                contentAdapter.setAnswer(isAnswer = true);
                exercisesRedoIcon.setVisibility(View.VISIBLE);
                exercisesRedoText.setVisibility(View.VISIBLE);
                contentAdapter.notifyDataSetChanged();
            } else {
                ConfirmDialog dialog = new ConfirmDialog(QQTKnowledgeInfoActivity.this);
                dialog.setSureListener(v -> gotoAnswer());
                dialog.setText(R.string.re_answer_tip);
                dialog.show();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLocalData(KnowledgeInfo.QQTKnowledgeInfoEvent event) {
        // The store row replaces the stub. The ids are set again on it so later requests and
        // replace calls carry this page's ids.
        knowledgeInfo = KnowledgeInfo.query(knowledgeId);
        knowledgeInfo.setKnowledgeId(knowledgeId);
        knowledgeInfo.setCoterieId(coterieId);

        titleView.setText(knowledgeInfo.getCoterieName());
        coterieName.setText(knowledgeInfo.getCoterieName());
        titleText.setText(knowledgeInfo.getTitle());
        nameText.setText(knowledgeInfo.getPublisher());
        timeText.setText(MDateUtil.format(this, knowledgeInfo.getReleaseTime(), true));
        // The text is formatted even when the classification is null. It only stays hidden in that
        // case.
        typeText.setVisibility(knowledgeInfo.getClassification() != null ? View.VISIBLE : View.GONE);
        typeText.setText(StringUtil.format("[%s]%s", classification, knowledgeInfo.getClassification()));

        List<QQTBaseContent> contents = new ArrayList<>();
        // The body is a JSON array of content objects, each turned into a typed content item. A
        // null array gives an empty list, so the adapter is cleared rather than left stale.
        JSONArray array = JSON.parseArray(knowledgeInfo.getContent());
        for (int i = 0; array != null && i < array.size(); i++) {
            QQTBaseContent content = QQTBaseContent.getContent(array.getJSONObject(i));
            contents.add(content);
        }
        contentAdapter.changeData(contents);

        // The exercise block is hidden first and shown only when the count is above 0. The redo
        // controls are reset to hidden and loadNetAnswer runs again, so showNetAnswer can show
        // them once results for this user arrive.
        exerciseView.setVisibility(View.GONE);
        KnowledgeInfo.Exercise exercise = knowledgeInfo.getExerciseObj();
        if (exercise.getCount() > 0) {
            exercisesRedoIcon.setVisibility(View.GONE);
            exercisesRedoText.setVisibility(View.GONE);
            exercisesTitle.setText(getString(R.string.exercise_sum_num, exercise.getCount()));
            exerciseView.setVisibility(View.VISIBLE);
            loadNetAnswer();
        }

        shareNum.setText(String.valueOf(knowledgeInfo.getShareCount()));
        goodNum.setText(String.valueOf(knowledgeInfo.getLikeCount()));
        readNum.setText(String.valueOf(knowledgeInfo.getReadCount()));
        // The vote state is reset on every event so a post that stopped voting falls back to
        // likes. Vote mode needs both the coterie's vote switch and the post's voting flag equal
        // to 1. Then goodNum shows the vote count and the button turns red once the user has voted
        // (isLike 1).
        voteButton.setVisibility(View.GONE);
        goodIcon.setText(R.string.icon_good);
        if (rights.getIsVoteOpen() == 1 && knowledgeInfo.getIsVoting() == 1) {
            goodNum.setText(String.valueOf(knowledgeInfo.getVoteCount()));
            voteButton.setVisibility(View.VISIBLE);
            goodIcon.setText(R.string.vote);
            if (knowledgeInfo.getIsLike() == 1) {
                voteButton.setTextColor(ContextCompat.getColor(this, R.color.red));
            } else {
                voteButton.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            }
        }
        // A read is reported once per page, the first time this event is handled.
        if (!isReadReported) {
            isReadReported = true;
            // Type 2 is the read counter in updateCountRequest, which bumps readNum only after the
            // server accepts the request.
            updateCountRequest(2);
        }
    }


    /**
     * Repeats the network part of onCreate for the post and its answers. Comments are left to
     * their own refresh event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshKnowledgeData(KnowledgeInfo.QQTKnowledgeInfoRefreshEvent event) {
        loadNetData();
        QQTAnswerResult.delete();
        loadNetAnswer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLocalComment(QQTCommentList.QQTCommentListEvent event) {
        // Redraws comments from the store. The comment list's loads and the local edits below post
        // the event that triggers this.
        commentAdapter.changeData(QQTCommentList.query(knowledgeId));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshComment(QQTCommentList.QQTCommentListRefreshEvent event) {
        commentList.doRefresh();
    }

    /**
     * A null result leads to the load-failure dialog. A result that is not successful is reported
     * as a deleted post. On success the row is stored when data is present, and the info event is
     * posted either way, so showLocalData redraws from whatever the store holds.
     */
    protected void loadNetData() {
        HttpUtil.newClient()
                .newRequest()
                .url("https://cm.coterie-app.example/knowledge/mobile/knowle/knowledgeContent.htm")
                .newFormBuilder()
                .add("knowledgeId", knowledgeId)
                .add("token", QQTApplication.getToken())
                .get(JSONResultConverter.val)
                .execute(result -> {
                    if (result == null) {
                        ConfirmDialog dialog = new ConfirmDialog(QQTKnowledgeInfoActivity.this);
                        dialog.setText(R.string.get_knowledge_fail);
                        dialog.setSureVisibility(View.GONE);
                        dialog.setCancelText(R.string.sure);
                        dialog.show();
                        return;
                    }
                    if (!result.isSuccessful()) {
                        ConfirmDialog dialog = new ConfirmDialog(QQTKnowledgeInfoActivity.this);
                        dialog.setText(R.string.knowledge_is_delete);
                        dialog.setSureVisibility(View.GONE);
                        dialog.setCancelText(R.string.sure);
                        dialog.show();
                        return;
                    }
                    KnowledgeInfo knowledgeInfo = result.getData(new KnowledgeInfo.KnowledgeType());
                    if (knowledgeInfo != null) {
                        KnowledgeInfo.replace(knowledgeInfo);
                    }
                    EventExecutor.post(new KnowledgeInfo.QQTKnowledgeInfoEvent());
                });


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showNetAnswer(QQTAnswerResult.QQTAnswerResultEvent event) {
        // Only ever switches to the answered state. An empty result list leaves isAnswer and the
        // redo controls as they were.
        List<QQTAnswerResult> results = QQTAnswerResult.query(knowledgeId, userId);
        if (results.size() > 0) {
            isAnswer = true;
            contentAdapter.setAnswer(true);
            exercisesRedoIcon.setVisibility(View.VISIBLE);
            exercisesRedoText.setVisibility(View.VISIBLE);
        }
    }

    protected void loadNetAnswer() {
        // Runs on the scheduled background executor instead of the main thread. The result reaches
        // this page through the QQTAnswerResultEvent handled by showNetAnswer.
        ScheduledThreadExecutor.schedule(() -> QQTAnswerResult.loadNetAnswer(knowledgeId, QQTApplication.getUserId_2(), 0, 0, 0, 1, 0));
    }

    @Override
    @OnClick(R.id.back)
    public void onBackClicked(View v) {
        // While comments are checked for deletion, back only clears the selection. A second press
        // finishes the activity.
        if (commentAdapter.isEdit()) {
            commentAdapter.clearCheck();
            return;
        }
        finish();
    }

    @OnClick(R.id.iconButton)
    public void onIconButtonClicked(View v) {
        // Everyone gets "write comment". Sharing needs a public coterie with unitId 0. Admins and
        // the post's publisher also get update and delete, plus answer statistics when the post
        // has exercises. Everyone else gets report instead.
        MenuDialog dialog = new MenuDialog(this);
        if (rights.getIsPublic() == 1 && rights.getUnitId() == 0) {
            MenuDialog.MenuBean bean = new MenuDialog.MenuBean();
            bean.setListener(this::onShareClicked);
            bean.setName(getString(R.string.share));
            dialog.addData(bean);
        }
        MenuDialog.MenuBean bean = new MenuDialog.MenuBean();
        bean.setListener(this::onWriteClicked);
        bean.setName(getString(R.string.write_comment));
        dialog.addData(bean);
        // The publisher is recognised by comparing the post's publisher id with the current user
        // id, so authors can manage their own posts without admin rights.
        if (rights.getIdentity() >= CoterieRights.identity_admin || knowledgeInfo.getPublisherId() == QQTApplication.getUserId_2()) {
            bean = new MenuDialog.MenuBean();
            bean.setListener(this::onUpdateClicked);
            bean.setName(getString(R.string.update));
            dialog.addData(bean);
            bean = new MenuDialog.MenuBean();
            bean.setListener(this::onDeleteClicked);
            bean.setName(getString(R.string.delete));
            dialog.addData(bean);
            KnowledgeInfo.Exercise exercise = knowledgeInfo.getExerciseObj();
            if (exercise.getCount() > 0) {
                bean = new MenuDialog.MenuBean();
                bean.setListener(this::answerAndCorrectClicked);
                bean.setName(getString(R.string.answer_statistics_correct));
                dialog.addData(bean);
            }
        } else if (rights.getIdentity() < CoterieRights.identity_admin) {
            bean = new MenuDialog.MenuBean();
            bean.setListener(this::reportClicked);
            bean.setName(getString(R.string.report));
            dialog.addData(bean);
        }
        // Anchors the menu to the tapped button.
        dialog.setView(v);
        dialog.show();
    }

    @OnClick(R.id.coterieName)
    public void onCoterieNameClicked(View v) {
        // Guards against a null knowledgeInfo before reading the coterie name.
        if (knowledgeInfo == null) {
            return;
        }
        QQTKnowledgeListActivity.start(this, coterieId, knowledgeInfo.getCoterieName());
    }

    @OnClick(R.id.nameText)
    public void onUserNameClicked(View v) {
        if (knowledgeInfo == null) {
            return;
        }
        UserCoterieActivity.start(this, knowledgeInfo.getPublisherId(), knowledgeInfo.getPublisher());

    }

    /**
     * Unlike gotoAnswer, a failed answer run from here is simply ignored, with no retry prompt.
     */
    @OnClick({R.id.exercisesIcon, R.id.exerciseView})
    public void onExercisesIconClicked(View v) {
        if (isAnswer) {
            QQTExercisesMyselfActivity.start(this, knowledgeId);
        } else {
            QQTExercisesAnswerActivity.startForResult(this, knowledgeId, isSuccess -> {
                if (!isSuccess) return;
                contentAdapter.setAnswer(isAnswer = true);
                exercisesRedoIcon.setVisibility(View.VISIBLE);
                exercisesRedoText.setVisibility(View.VISIBLE);
                contentAdapter.notifyDataSetChanged();
            });
        }
    }

    @OnClick({R.id.exercisesRedoIcon, R.id.exercisesRedoText})
    public void onExercisesRedoClicked(View v) {
        // A redo does not change isAnswer or any view, since the callback is empty.
        QQTExercisesAnswerActivity.startForResult(this, knowledgeId, isSuccess -> {
        });
    }

    @OnClick(R.id.voteButton)
    public void onVoteButtonClicked(View v) {
        // On server success the vote count rises by 1 locally and isLike becomes 1. The row is
        // stored, and the info event makes showLocalData redraw the count and turn the vote button
        // red.
        HttpUtil.newClient()
                .newRequest()
                .url("https://cm.coterie-app.example/knowledge/mobile/vote/addVote.htm")
                .newFormBuilder()
                .addEncoded("token", QQTApplication.getToken())
                .addEncoded("knowledgeId", knowledgeId)
                .get(JSONResultConverter.val)
                .execute(result -> {
                    if (result == null || !result.isSuccessful(this, result.getMessage())) return;
                    knowledgeInfo.setVoteCount(knowledgeInfo.getVoteCount() + 1);
                    knowledgeInfo.setIsLike(1);
                    KnowledgeInfo.replace(knowledgeInfo);
                    EventExecutor.post(new KnowledgeInfo.QQTKnowledgeInfoEvent());

                    MobclickAgent.onEvent(this, "Vote");
                });

    }

    @OnClick({R.id.shareNum, R.id.shareIcon})
    public void onShareClicked(View v) {
        // The share link is the share page address followed by ?knowledgeId= and the id, for
        // example ?knowledgeId=42. The share counter is bumped through type 3 right after the
        // share sheet is requested.
        String url = StringUtil.join("", "https://cm.coterie-app.example/knowledge/phone/share/knowledge.htm", "?knowledgeId=", knowledgeId);
        share(knowledgeInfo.getTitle(), url, null);
        updateCountRequest(3);
    }

    @OnClick({R.id.goodNum, R.id.goodIcon})
    public void onGoodClicked(View v) {
        // In vote mode a tap casts a vote. Otherwise an existing like only shows a toast, and a
        // first like sends counter type 1.
        if (rights.getIsVoteOpen() == 1 && knowledgeInfo.getIsVoting() == 1) {
            onVoteButtonClicked(v);
        } else if (knowledgeInfo.getIsLike() == 1) {
            new ToastDialog(this).setText(R.string.already_good).show();
        } else {
            updateCountRequest(1);
        }
    }

    @OnClick({R.id.writeButton, R.id.writeIcon, R.id.writeText})
    public void onWriteClicked(View v) {
        QQTReleaseCommentActivity.start(this, knowledgeId, coterieId);
    }

    protected void onUpdateClicked(View view) {
        // Opens the release screen in edit form for this post. The trailing flag is true only when
        // the exercise's homework marker equals 1.
        QQTKnowledgeReleaseActivity.start(this, coterieId, knowledgeInfo.getCoterieName(), knowledgeId, 1, knowledgeInfo.getExerciseObj().getIsHomework() == 1);
    }

    /**
     * Deletion needs confirmation. After server success the post is removed from the stored
     * knowledge list and a list event is posted for other screens. onBackClicked(null) then closes
     * this page, unless comments are in edit mode, in which case it only clears their selection.
     */
    protected void onDeleteClicked(View view) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setText(R.string.sure_delete);
        dialog.setSureListener(v -> {
            FormBuilder builder = HttpUtil.newClient()
                    .newRequest()
                    .url("https://cm.coterie-app.example/knowledge/mobile/knowle/deleteKnowledge.htm")
                    .newFormBuilder();
            builder.add("token", QQTApplication.getToken())
                    .addEncoded("knowledgeIdList", knowledgeId)
                    .add("coterieId", coterieId)
                    .post(JSONResultConverter.val)
                    .execute(result -> {
                        if (result == null || !result.isSuccessful(this, result.getMessage())) return;
                        QQTKnowledgeList.delete(Collections.singletonList(knowledgeId));
                        EventExecutor.post(new QQTKnowledgeList.QQTKnowledgeListEvent());
                        onBackClicked(null);
                    });
        });
        dialog.show();
    }

    protected void answerAndCorrectClicked(View view) {
        QQTAnswerStatisticsActivity.start(this, knowledgeId, knowledgeInfo.getTitle());
    }

    protected void reportClicked(View view) {
        // The report page receives the token, the post id as targetId and type 0 in its query
        // string, and opens in the in-app browser.
        String url = StringUtil.format("%s?token=%s&targetId=%d&type=0", "https://cm.coterie-app.example/common/phone/coterie/tipOff.htm", QQTApplication.getToken(), knowledgeId);
        QQTBrowserActivity.start(this, url, getString(R.string.report));
    }

    /**
     * Types 1, 2 and 3 mean like, read and share, as the switch shows. Counters change only after
     * the server succeeds. For example, a read count of 10 becomes 11, is saved with replace, and
     * readNum shows "11". Labels are set directly here, without posting an info event.
     */
    protected void updateCountRequest(int type) {
        HttpUtil.newClient()
                .newRequest()
                .url("https://cm.coterie-app.example/knowledge/mobile/knowle/updateCount.htm")
                .newFormBuilder()
                .addEncoded("token", QQTApplication.getToken())
                .addEncoded("knowledgeId", knowledgeId)
                .addEncoded("type", type)
                .get(JSONResultConverter.val)
                .execute(result -> {
                    if (result == null || !result.isSuccessful(this, result.getMessage())) return;

                    switch (type) {
                        case 1:
                            knowledgeInfo.setLikeCount(knowledgeInfo.getLikeCount() + 1);
                            knowledgeInfo.setIsLike(1);

                            MobclickAgent.onEvent(this, "Like");
                            break;
                        case 2:
                            knowledgeInfo.setReadCount(knowledgeInfo.getReadCount() + 1);
                            break;
                        case 3:
                            knowledgeInfo.setShareCount(knowledgeInfo.getShareCount() + 1);
                            MobclickAgent.onEvent(this, "Share");
                            break;
                    }
                    KnowledgeInfo.replace(knowledgeInfo);
                    // Any type other than 2 or 3 lands in the last branch and rewrites goodNum.
                    if (type == 3) {
                        shareNum.setText(String.valueOf(knowledgeInfo.getShareCount()));
                    } else if (type == 2) {
                        readNum.setText(String.valueOf(knowledgeInfo.getReadCount()));
                    } else {
                        goodNum.setText(String.valueOf(knowledgeInfo.getLikeCount()));
                        // In vote mode goodNum shows votes, so the like count written just before
                        // is overwritten.
                        if (rights.getIsVoteOpen() == 1 && knowledgeInfo.getIsVoting() == 1) {
                            goodNum.setText(String.valueOf(knowledgeInfo.getVoteCount()));
                        }
                    }
                });
    }


    /**
     * For identities above member the menu toggles the comment's chosen state and offers delete,
     * which only checks the comment and enters edit mode for batch deletion. Other users get a
     * delete that asks for confirmation and removes that one comment. A chosen comment sends type
     * 4 to unset it, any other sends type 3.
     */
    public void commentItemLongClicked(View v, QQTCommentList comment) {
        if (rights != null && rights.getIdentity() > CoterieRights.identity_member) {
            MenuDialog dialog = new MenuDialog(this);
            MenuDialog.MenuBean bean = new MenuDialog.MenuBean();
            bean.setListener((view) -> {
                onUpdateCountClicked(comment, comment.getCarefullyChosen() == 1 ? 4 : 3);
            });
            bean.setName(getString(comment.getCarefullyChosen() == 1 ? R.string.cancel_public : R.string.set_to_public));
            dialog.addData(bean);
            bean = new MenuDialog.MenuBean();
            bean.setListener((view) -> {
                commentAdapter.addCheck(comment.getCommentId());
            });
            bean.setName(getString(R.string.delete));
            dialog.addData(bean);
            // Horizontally the menu anchors at the row's middle.
            dialog.setOffsetX(v.getWidth() / 2);
            // The three branches centre the menu vertically on the row's visible part. For
            // example, with a list height of 1000 and a row from 900 to 1200 (height 300), the
            // last branch gives (300 - 200) / 2 = 50, the middle of the 100 visible pixels.
            if (v.getTop() >= 0 && v.getBottom() <= this.commentList.getHeight()) {
                // 处于窗口上下限时，使用中心坐标定座
                dialog.setOffsetY(v.getHeight() / 2);
            } else if (v.getTop() < 0) {
                // 处于窗口上限，按可见高度居中
                dialog.setOffsetY((v.getHeight() + v.getTop() + Math.min(0, v.getBottom() - this.commentList.getHeight())) / 2 - v.getTop());
            } else {
                // 处于窗口下限，按可见高度居中
                dialog.setOffsetY((v.getHeight() - (v.getBottom() - this.commentList.getHeight())) / 2);
            }
            dialog.setView(v);
            dialog.show();
        } else {
            MenuDialog dialog = new MenuDialog(this);
            MenuDialog.MenuBean bean = new MenuDialog.MenuBean();
            bean.setListener((view) -> {
                deleteComment(Collections.singletonList(comment.getCommentId()));
            });
            bean.setName(getString(R.string.delete));
            dialog.addData(bean);
            // Uses the same anchoring rules as the moderator branch above.
            dialog.setOffsetX(v.getWidth() / 2);
            if (v.getTop() >= 0 && v.getBottom() <= this.commentList.getHeight()) {
                // 处于窗口上下限时，使用中心坐标定座
                dialog.setOffsetY(v.getHeight() / 2);
            } else if (v.getTop() < 0) {
                // 处于窗口上限，按可见高度居中
                dialog.setOffsetY((v.getHeight() + v.getTop() + Math.min(0, v.getBottom() - this.commentList.getHeight())) / 2 - v.getTop());
            } else {
                // 处于窗口下限，按可见高度居中
                dialog.setOffsetY((v.getHeight() - (v.getBottom() - this.commentList.getHeight())) / 2);
            }
            dialog.setView(v);
            dialog.show();
        }
    }

    @OnClick(R.id.textButton)
    public void onTextButtonClicked(View v) {
        // Deletes every comment checked in edit mode. The button is disabled while nothing is
        // checked.
        deleteComment(commentAdapter.getCheckList());
    }

    /**
     * Nothing happens until the user confirms. After server success the ids are removed from the
     * store, the comment event redraws the list, and clearCheck ends the selection.
     */
    private void deleteComment(Collection<Long> idList) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setText(R.string.sure_delete_comment);
        dialog.setSureListener(view -> {
            FormBuilder builder = HttpUtil.newClient()
                    .newRequest()
                    .url("https://cm.coterie-app.example/knowledge/mobile/comment/deleteComment.htm")
                    .newFormBuilder();
            builder.addEncoded("token", QQTApplication.getToken())
                    .addEncoded("knowledgeId", knowledgeId)
                    .addIterable("commentIdList", idList)
                    .post(JSONResultConverter.val)
                    .execute(result -> {
                        if (result == null || !result.isSuccessful(this, result.getMessage())) return;
                        QQTCommentList.deleteByCommentIdList(idList);
                        EventExecutor.post(new QQTCommentList.QQTCommentListEvent());
                        commentAdapter.clearCheck();
                    });
        });
        dialog.show();
    }

    /**
     * Types 1 and 2 add or remove the user's like on a comment, adjusting its like count by 1.
     * Types 3 and 4 set or clear its chosen flag. The passed comment object is changed only after
     * server success, then stored, and the list redraws through the comment event.
     */
    public void onUpdateCountClicked(QQTCommentList comment, int type) {
        FormBuilder builder = HttpUtil.newClient()
                .newRequest()
                .url("https://cm.coterie-app.example/knowledge/mobile/comment/updateCount.htm")
                .newFormBuilder();
        builder.addEncoded("token", QQTApplication.getToken())
                .addEncoded("knowledgeId", comment.getKnowledgeId())
                .addEncoded("commentIdList", comment.getCommentId())
                .addEncoded("type", type)
                .get(JSONResultConverter.val)
                .execute(result -> {
                    if (result == null || !result.isSuccessful(result.getMessage())) return;

                    if (type == 1) {
                        comment.setLikeCount(comment.getLikeCount() + 1);
                        comment.setIsLike(1);
                    } else if (type == 2) {
                        comment.setLikeCount(comment.getLikeCount() - 1);
                        comment.setIsLike(0);
                    } else if (type == 3) {
                        comment.setCarefullyChosen(1);
                    } else if (type == 4) {
                        comment.setCarefullyChosen(0);
                    }
                    QQTCommentList.replace(comment);
                    EventExecutor.post(new QQTCommentList.QQTCommentListEvent());
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("KnowledgePage");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused whenever the page leaves the foreground.
        PlayerManager.pause();
        MobclickAgent.onPageEnd("KnowledgePage");
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes first so no event touches views during teardown. The loop then stops and
        // releases players until PlayerManager.get() returns null.
        EventExecutor.unregister(this);
        IPlayer player = null;
        while ((player = PlayerManager.get()) != null) {
            PlayerManager.stop(player);
            PlayerManager.release(player);
        }
        commentAdapter = null;
        super.onDestroy();
    }
}
