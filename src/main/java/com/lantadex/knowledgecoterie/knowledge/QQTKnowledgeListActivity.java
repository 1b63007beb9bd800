/*
 * Shows the knowledge entries of one coterie, with a classification filter, a search key, six sort
 * orders and an action menu that depends on the user's role. The static start method loads the
 * user's rights first and opens the screen only for allowed users, passing the rights as JSON that
 * onCreate parses back. Cached entries are shown first through an event-bus event, and then
 * doRefresh loads from the network. doRefresh is called again after every change to searchKey,
 * classificationId or orderType. A long press, or a menu choice, starts a multi-select edit mode:
 * mode 4 moves the checked entries to another classification and mode 5 deletes them. The adapter
 * reports the checked ids back through apply, which switches between the icon button and the batch
 * text button.
 */
package com.lantadex.knowledgecoterie.knowledge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.alibaba.fastjson.JSON;
import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.ConfirmDialog;
import com.dalvorio.common.dialog.InputDialog;
import com.dalvorio.common.dialog.MenuDialog;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.http.builder.FormBuilder;
import com.dalvorio.util.lang.Function;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.coterie.LinkedCoterieActivity;
import com.lantadex.knowledgecoterie.coterie.QQTClassifyActivity;
import com.lantadex.knowledgecoterie.coterie.QQTCoterieSettingActivity;
import com.lantadex.knowledgecoterie.coterie.UserCoterieActivity;
import com.lantadex.knowledgecoterie.entity.CoterieRights;
import com.lantadex.knowledgecoterie.entity.QQTKnowledgeList;
import com.lantadex.knowledgecoterie.entity.SessionInfo;
import com.lantadex.knowledgecoterie.vote.QQTVotingStatisticsActivity;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 知识列表
 */
public class QQTKnowledgeListActivity extends BaseActivity implements Function.F1<List<Long>> {

    /**
     * Loads the rights asynchronously and decides in the callback. Blacklisted users, and users
     * who are not members of a linked unit, get a single-button notice. A public coterie, or an
     * identity above fans, opens the list. Everyone else is offered the chance to apply to join.
     * Example: a fan of a private coterie reaches the last branch, because identity_fans is not
     * greater than itself.
     */
    public static void start(BaseActivity activity, long coterieId, String coterieName) {
        CoterieRights.load(activity, coterieId, rights -> {
            if (rights.getIdentity() == CoterieRights.identity_black_list) {
                ConfirmDialog dialog = new ConfirmDialog(activity);
                dialog.setText(activity.getString(R.string.un_know_coterie_rights, coterieName));
                // Hiding the confirm button and relabelling cancel turns the dialog into a plain
                // acknowledgement.
                dialog.setSureVisibility(View.GONE);
                dialog.setCancelText(R.string.sure);
                dialog.show();
                return;
            }
            // A coterie tied to a unit (unitId above 0) can be entered only when unitMember is
            // exactly 1. This check runs before the public test, so it blocks entry even to public
            // coteries.
            if (rights.getUnitId() > 0 && rights.getUnitMember() != 1) {
                ConfirmDialog dialog = new ConfirmDialog(activity);
                dialog.setText(activity.getString(R.string.un_join_unit_tip, coterieName));
                dialog.setSureVisibility(View.GONE);
                dialog.setCancelText(R.string.sure);
                dialog.show();
                return;
            }
            if (rights.getIsPublic() == 1 || rights.getIdentity() > CoterieRights.identity_fans) {
                Intent intent = new Intent(activity, QQTKnowledgeListActivity.class);
                // The rights travel as a JSON string. The three extra keys here must match the
                // ones read in onCreate.
                intent.putExtra("rights", JSON.toJSONString(rights));
                intent.putExtra("coterieName", coterieName);
                intent.putExtra("coterieId", coterieId);
                activity.startActivity(intent);
            } else {
                ConfirmDialog dialog = new ConfirmDialog(activity);
                dialog.setText(activity.getString(R.string.un_know_coterie_rights_info, coterieName));
                // Confirming sends a join request. Only its success callback shows the review
                // notice, closes this dialog and posts a session network event on the bus.
                dialog.setSureListener(view -> CoterieRights.apply_join_coterie(activity,
                        coterieId, () -> {
                    ToastDialog toastDialog = new ToastDialog(activity);
                    toastDialog.setText(activity.getString(R.string.wait_for_review));
                    toastDialog.show();
                    // The dialog may already be gone when the request returns, so it is dismissed
                    // only if it is still showing.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    EventExecutor.post(new SessionInfo.SessionNetEvent());
                }));
                dialog.show();
            }
        });
    }

    @BindView(R.id.noneTip)
    TextView noneTip;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.listView)
    QQTKnowledgeListView listView;
    @BindView(R.id.back)
    FontTextView back;
    @BindView(R.id.searchBtn)
    FontTextView searchBtn;
    @BindView(R.id.orderBtn)
    FontTextView orderBtn;
    @BindView(R.id.orderText)
    TextView orderText;
    @BindView(R.id.typeBtn)
    FontTextView typeBtn;
    @BindView(R.id.typeText)
    TextView typeText;
    @BindView(R.id.iconButton)
    FontTextView iconButton;
    @BindView(R.id.textButton)
    TextView textButton;

    /**
     * Created in onCreate only when the rights parse, and set to null in onDestroy. This is why
     * the request callbacks check it before use.
     */
    QQTKnowledgeListAdapter adapter;

    /**
     * Parsed from the launch intent. It is changed locally after a follow, unfollow or join, so
     * the next icon menu matches the new identity without reloading.
     */
    CoterieRights rights;

    long coterieId;
    String coterieName;

    /**
     * Null means no search. It is set from the search dialog and shown in brackets-free form after
     * the classification in typeText.
     */
    String searchKey;
    String classificationName;
    /**
     * In showTypeAndSearchKeyText, 0 is labelled as all and -1 as vote. Other ids come from the
     * classify picker.
     */
    long classificationId;

    // 按创建
    // 按点赞
    // 按投票
    // 按阅读
    // 按讨论
    // 按分享
    int orderType;

    @BindString(R.string.you_have_fans_in_coterie)
    String you_have_fans_in_coterie;
    @BindString(R.string.un_follow_coterie)
    String un_follow_coterie;
    @BindString(R.string.selection_coterie)
    protected String selection_coterie;
    @BindString(R.string.update_classify)
    String update_classify;

    @BindColor(R.color.color_FFFFFF)
    int color_fff;
    @BindColor(R.color.color_999999)
    int color_999;
    @BindString(R.string.delete)
    String delete;

    /**
     * Chooses what the batch text button does: 4 reclassifies the checked entries and 5 deletes
     * them. It is set when a long press enters edit mode, and read by apply and
     * onTextButtonClicked.
     */
    int edit_mode;
    @BindString(R.string.set_to_public)
    String set_to_public;
    @BindString(R.string.set_to_private)
    String set_to_private;
    @BindString(R.string.apply_join)
    String apply_join;
    @BindString(R.string.forward)
    String forward;
    @BindString(R.string.limit_200_words)
    String limit_200_words;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 0 when the extra is missing.
        coterieId = getIntent().getLongExtra("coterieId", 0);
        coterieName = getIntent().getStringExtra("coterieName");
        // A missing rights extra leads to the early return below.
        rights = JSON.parseObject(getIntent().getStringExtra("rights"),
                CoterieRights.class);
        setContentView(R.layout.knowledge_list_activity);
        // Registration happens before the local-data event is posted at the end of onCreate, so
        // that event reaches showLocalData. onDestroy undoes it.
        EventExecutor.register(this);
        ButterKnife.bind(this);
        // Without rights the views are bound, but the title, adapter and data load are all
        // skipped.
        if (rights == null) {
            return;
        }
        titleView.setText(coterieName);
        showTypeAndSearchKeyText();

        adapter = new QQTKnowledgeListAdapter();
        // Every change in the checked ids is reported to apply(), which swaps the icon button for
        // the batch text button.
        adapter.setCheckedCallback(this);
        listView.setAdapter(adapter);

        // After this, cached data is shown through the posted list event, and doRefresh then loads
        // from the network.
        listView.setActivity(this);

        // 先显示本地数据
        EventExecutor.post(new QQTKnowledgeList.QQTKnowledgeListEvent());
        // 再刷新网络数据
        listView.doRefresh();
    }

    /**
     * Runs on the main thread for every list event, including the one posted after a delete. It
     * re-queries the local store by coterie id and the current orderType, and shows the empty tip
     * when the adapter ends up with no rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLocalData(QQTKnowledgeList.QQTKnowledgeListEvent event) {
        adapter.changeData(QQTKnowledgeList.query(coterieId, orderType));
        noneTip.setVisibility(adapter.getCount() <= 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Whoever posts this refresh event triggers a network reload of the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshListView(QQTKnowledgeList.KnowledgeListRefreshEvent event) {
        listView.doRefresh();
    }

    /**
     * Updates the title after a rename. A null payload is ignored, so the title is never blanked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadCoterieName(QQTKnowledgeList.KnowledgeListRenameEvent event) {
        if (event.getData() == null)
            return;
        coterieName = event.getData();
        titleView.setText(coterieName);
    }

    /**
     * Builds the filter label. Ids 0 and -1 override the stored name, and a null name falls back
     * to all. Example: id 12 named "Math" with searchKey "ab" shows "[Math]ab", while id 0 with no
     * key shows just the all string.
     */
    public void showTypeAndSearchKeyText() {
        String classificationName = this.classificationName;
        if (classificationId == 0L) {
            classificationName = getString(R.string.all);
        }
        if (classificationId == -1L) {
            classificationName = getString(R.string.vote);
        }
        if (classificationName == null) {
            classificationName = getString(R.string.all);
        }
        typeText.setText(searchKey != null ? StringUtil.format("[%s]%s", classificationName, searchKey)
                : classificationName);
    }

    @Override
    @OnClick(R.id.back)
    public void onBackClicked(View view) {
        // In edit mode, back only clears the checked ids. The screen closes on a back press made
        // outside edit mode.
        if (adapter.isEdit()) {
            adapter.clearCheck();
        } else {
            finish();
        }
    }

    @OnClick(R.id.searchBtn)
    public void onSearchBtnClicked(View view) {
        InputDialog dialog = new InputDialog(this);
        dialog.setText(R.string.search_knowledge);
        QQTKnowledgeListActivity activity = this;
        // Saving stores the key, updates the label and reloads from the network. The dialog is
        // closed only if it is still showing.
        dialog.setSaveListener((view1, value) -> {
            activity.searchKey = value;
            activity.showTypeAndSearchKeyText();
            activity.listView.doRefresh();
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        // Pre-fills the current key so the user can edit or replace it.
        dialog.setValue(searchKey);
        dialog.show();
    }

    @OnClick({R.id.typeText, R.id.typeBtn})
    public void onTypeClicked(View view) {
        QQTClassifyActivity.ParamData data = new QQTClassifyActivity.ParamData();
        data.setCurrentId(classificationId)
                .setCoterieId(coterieId);
        // The picker starts at the current classification and includes the all and vote entries.
        data.setHasAll(true).setHasVote(true).setDisable(false);

        QQTKnowledgeListActivity activity = this;
        // Both id and name are stored. The id decides the label, so ids 0 and -1 show all or vote
        // whatever name the picker returned.
        QQTClassifyActivity.startForResult(this, data, classify -> {
            activity.classificationName = classify.getAllName();
            activity.classificationId = classify.getId();
            activity.showTypeAndSearchKeyText();
            activity.listView.doRefresh();
        });
    }

    @OnClick({R.id.orderText, R.id.orderBtn})
    public void onOrderClicked(View view) {
        // Six entries in a fixed order. Each handler sets orderType from 0 to 5, refreshes, and
        // relabels orderText with the same string as its menu item.
        MenuDialog dialog = new MenuDialog(this);

        MenuDialog.MenuBean orderByDefault = new MenuDialog.MenuBean();
        orderByDefault.setName(getString(R.string.new_time));
        orderByDefault.setListener(this::orderByDefaultClick);
        dialog.addData(orderByDefault);

        MenuDialog.MenuBean orderByGood = new MenuDialog.MenuBean();
        orderByGood.setName(getString(R.string.good_count));
        orderByGood.setListener(this::orderByGoodClick);
        dialog.addData(orderByGood);

        MenuDialog.MenuBean orderByVote = new MenuDialog.MenuBean();
        orderByVote.setName(getString(R.string.vote_count));
        orderByVote.setListener(this::orderByVoteClick);
        dialog.addData(orderByVote);

        MenuDialog.MenuBean orderByRead = new MenuDialog.MenuBean();
        orderByRead.setName(getString(R.string.read_count));
        orderByRead.setListener(this::orderByReadClick);
        dialog.addData(orderByRead);

        MenuDialog.MenuBean orderByComment = new MenuDialog.MenuBean();
        orderByComment.setName(getString(R.string.comment_count));
        orderByComment.setListener(this::orderByCommentClick);
        dialog.addData(orderByComment);

        MenuDialog.MenuBean orderByShare = new MenuDialog.MenuBean();
        orderByShare.setName(getString(R.string.share_count));
        orderByShare.setListener(this::orderByShareClick);
        dialog.addData(orderByShare);

        // Anchors the menu to the tapped button or label.
        dialog.setView(view);
        dialog.show();
    }

    /**
     * orderType is also read by showLocalData for the local query, so the cached view follows the
     * same order value.
     */
    public void orderByDefaultClick(View view) {
        orderType = 0;
        listView.doRefresh();
        orderText.setText(R.string.new_time);
    }

    /**
     * Same pattern as the default order, using value 1. The numbers 0 to 5 follow the menu order
     * and the comments next to the orderType field.
     */
    public void orderByGoodClick(View view) {
        orderType = 1;
        listView.doRefresh();
        orderText.setText(R.string.good_count);
    }

    public void orderByVoteClick(View view) {
        orderType = 2;
        listView.doRefresh();
        orderText.setText(R.string.vote_count);
    }

    public void orderByReadClick(View view) {
        orderType = 3;
        listView.doRefresh();
        orderText.setText(R.string.read_count);
    }

    public void orderByCommentClick(View view) {
        orderType = 4;
        listView.doRefresh();
        orderText.setText(R.string.comment_count);
    }

    public void orderByShareClick(View view) {
        orderType = 5;
        listView.doRefresh();
        orderText.setText(R.string.share_count);
    }

    /**
     * The first items depend on identity. Visitors get view, follow and apply. Fans get view,
     * unfollow and apply. Members get view, plus release when member upload is 1. Admins and
     * higher get release, homework and settings. Every identity, including any not matched above,
     * then gets the two link items and vote statistics.
     */
    @OnClick(R.id.iconButton)
    public void onIconButtonClicked(View view) {
        MenuDialog dialog = new MenuDialog(this);

        MenuDialog.MenuBean releaseBean = new MenuDialog.MenuBean();
        releaseBean.setName(getString(R.string.release_knowledge));
        releaseBean.setListener(this::releaseKnowledge);

        MenuDialog.MenuBean assignment_homework = new MenuDialog.MenuBean();
        assignment_homework.setName(getString(R.string.assignment_homework));
        assignment_homework.setListener(this::releaseHomework);

        MenuDialog.MenuBean see_coterie = new MenuDialog.MenuBean();
        see_coterie.setName(getString(R.string.see_coterie));
        see_coterie.setListener(this::coterieSet);

        MenuDialog.MenuBean coterieSet = new MenuDialog.MenuBean();
        coterieSet.setName(getString(R.string.coterie_set));
        coterieSet.setListener(this::coterieSet);

        MenuDialog.MenuBean followCoterie = new MenuDialog.MenuBean();
        followCoterie.setName(getString(R.string.follow));
        followCoterie.setListener(this::followCoterie);

        MenuDialog.MenuBean cancel_follow = new MenuDialog.MenuBean();
        cancel_follow.setName(getString(R.string.cancel_follow));
        cancel_follow.setListener(this::cancelFollowCoterie);

        MenuDialog.MenuBean apply_join = new MenuDialog.MenuBean();
        apply_join.setName(getString(R.string.apply_join));
        apply_join.setListener(this::applyJoin);

        if (rights.getIdentity() == CoterieRights.identity_visitor) {
            // 游客
            dialog.addData(see_coterie);
            dialog.addData(followCoterie);
            dialog.addData(apply_join);
        } else if (rights.getIdentity() == CoterieRights.identity_fans) {
            // 粉丝
            dialog.addData(see_coterie);
            dialog.addData(cancel_follow);
            dialog.addData(apply_join);
        } else if (rights.getIdentity() == CoterieRights.identity_member) {
            // 在圈成员
            if (rights.getIsMembersUpload() == 1) {
                // 允许本圈成员发布知识
                dialog.addData(releaseBean);
            }
            // Members cannot assign homework or open settings; those items are added only in the
            // admin branch.
            dialog.addData(see_coterie);
        } else if (rights.getIdentity() >= CoterieRights.identity_admin) {
            // 坛主
            dialog.addData(releaseBean);
            dialog.addData(assignment_homework);
            dialog.addData(coterieSet);
        }

        MenuDialog.MenuBean linkUs = new MenuDialog.MenuBean();
        linkUs.setName(getString(R.string.friendly_link));
        linkUs.setListener(this::friendlyLinksCoterie);
        dialog.addData(linkUs);

        MenuDialog.MenuBean usLink = new MenuDialog.MenuBean();
        usLink.setName(getString(R.string.friendly_link_to));
        usLink.setListener(this::friendlyLinksTo);
        dialog.addData(usLink);

        MenuDialog.MenuBean voteStatistics = new MenuDialog.MenuBean();
        voteStatistics.setName(getString(R.string.vote_statistics));
        voteStatistics.setListener(this::voteStatistics);
        dialog.addData(voteStatistics);

        dialog.setView(view);
        dialog.show();
    }

    /**
     * The last argument is false for a plain release; releaseHomework passes true to open the same
     * screen for homework.
     */
    public void releaseKnowledge(View view) {
        QQTKnowledgeReleaseActivity.start(this, coterieId, coterieName, 0, 0, false);
    }

    public void releaseHomework(View view) {
        QQTKnowledgeReleaseActivity.start(this, coterieId, coterieName, 0, 0, true);
    }

    public void coterieSet(View view) {
        QQTCoterieSettingActivity.start(this, coterieId);
    }

    /**
     * mark 1 follows the coterie; cancelFollowCoterie sends 0 to unfollow.
     */
    public void followCoterie(View view) {
        followCoterieRequest(1);
    }

    public void cancelFollowCoterie(View view) {
        followCoterieRequest(0);
    }

    /**
     * Sends the token, coterie id and follow flag. On success it shows a toast containing the
     * coterie name and sets the local identity to fans (mark 1) or visitor (mark 0), so the next
     * icon menu shows the matching follow or unfollow item. It then posts a session event. A null
     * or failed result returns before any local change.
     */
    public void followCoterieRequest(int mark) {
        // 发送请求
        FormBuilder builder = HttpUtil.newClient().newRequest()
                .url("https://cm.coterie.example/knowledge/mobile/coterie/followCoterie.htm")
                .newFormBuilder();
        builder.add("token", QQTApplication.getToken())
                .addEncoded("coterieId", coterieId)
                .addEncoded("follow", mark);
        QQTKnowledgeListActivity activity = this;
        // The request runs asynchronously, and its parsed result arrives in the lambda on
        // completion.
        builder.addEncoded("apiVer", "1.1").get(JSONResultConverter.val)
                .execute(result -> {
                    if (result == null || !result.isSuccessful(activity, result.getMessage())) {
                        return;
                    }
                    if (mark == 1) {
                        new ToastDialog(activity)
                                .setText(StringUtil.format(activity.you_have_fans_in_coterie, activity.coterieName))
                                .show();
                        activity.rights.setIdentity(CoterieRights.identity_fans);
                    } else {
                        new ToastDialog(activity)
                                .setText(StringUtil.format(activity.un_follow_coterie, activity.coterieName))
                                .show();
                        activity.rights.setIdentity(CoterieRights.identity_visitor);
                    }
                    EventExecutor.post(new SessionInfo.SessionNetEvent());
                });
    }

    public void applyJoin(View view) {
        QQTKnowledgeListActivity activity = this;
        // The identity becomes fans locally only on success, the same identity a follow gives. The
        // fans menu still offers apply and unfollow.
        CoterieRights.apply_join_coterie(this, coterieId, () -> {
            new ToastDialog(activity)
                    .setText(R.string.join_apply_issued)
                    .show();
            activity.rights.setIdentity(CoterieRights.identity_fans);
        });
    }

    public void friendlyLinksCoterie(View view) {
        // The admin flag from the loaded rights decides what the linked-coterie screen allows.
        LinkedCoterieActivity.start(this, coterieId, rights.isAdmin());
    }

    public void voteStatistics(View view) {
        QQTVotingStatisticsActivity.start(this, coterieId);
    }

    /**
     * Lets the user pick one of their coteries; the current id is handed to the picker in an
     * array. The picked coterie is then sent as coterieId, with this coterie as targetCoterieId. A
     * toast appears only when the server reports success.
     */
    public void friendlyLinksTo(View view) {
        QQTKnowledgeListActivity activity = this;
        UserCoterieActivity.startForResult(this, selection_coterie,
                new long[]{coterieId}, (pickedCoterieId, pickedCoterieName) -> {
                    FormBuilder builder = HttpUtil.newClient().newRequest()
                            .url("https://cm.coterie.example/knowledge/mobile/coterie/addRecommendedCoterie.htm")
                            .newFormBuilder();
                    builder.addEncoded("token", QQTApplication.getToken())
                            .addEncoded("targetCoterieId", activity.coterieId);
                    builder.addEncoded("coterieId", pickedCoterieId)
                            .get(JSONResultConverter.val)
                            .execute(result -> {
                                if (result == null || !result.isSuccessful(result.getMessage())) {
                                    return;
                                }
                                ToastDialog dialog = new ToastDialog(activity);
                                dialog.setText(R.string.add_friendly_link_success);
                                dialog.show();
                            });
                });
    }

    /**
     * Always returns true, so the long press is consumed and no item click follows. Rows that are
     * not knowledge item views, or have no knowledge tag, are ignored.
     */
    @OnItemLongClick(R.id.listView)
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   int position, long id) {
        if (!(view instanceof QQTKnowledgeListItemView))
            return true;
        if (!(view.getTag() instanceof QQTKnowledgeList))
            return true;
        QQTKnowledgeList data = (QQTKnowledgeList) view.getTag();

        // Below admin, the menu opens only when member upload is 1 and the user published the
        // entry. canEdit then makes the menu send requests straight away. Admins keep canEdit
        // false, so their menu choices enter multi-select edit mode with this entry checked.
        boolean canEdit = false;
        if (rights.getIdentity() < CoterieRights.identity_admin) {
            if (rights.getIsMembersUpload() != 1) {
                // 不能编辑
                return true;
            }
            if (data.getPublisherId() != QQTApplication.getUserId_2()) {
                // 不能编辑
                return true;
            }
            // 可以编辑本人发布的
            canEdit = true;
        }
        MenuDialog dialog = new MenuDialog(this);
        dialog.setShowBackground(true);
        // 更新分类
        MenuDialog.MenuBean update_classify_ = new MenuDialog.MenuBean();
        update_classify_.setName(getString(R.string.update_classify));
        QQTKnowledgeListActivity activity = this;
        // An effectively final copy so the two menu lambdas can read it.
        boolean finalCanEdit = canEdit;
        update_classify_.setListener(v -> {
            // A one-element list lets the single-entry path reuse the batch request methods.
            List<Long> list = Collections.singletonList(data.getKnowledgeId());
            if (finalCanEdit) {
                activity.updateClassifyRequest(list);
            } else {
                activity.updateClassify(data);
            }
        });
        dialog.addData(update_classify_);
        // 删除
        MenuDialog.MenuBean delete_ = new MenuDialog.MenuBean();
        delete_.setName(getString(R.string.delete));
        delete_.setListener(v -> {
            List<Long> list = Collections.singletonList(data.getKnowledgeId());
            if (finalCanEdit) {
                activity.deleteRequest(list);
            } else {
                activity.delete(data);
            }
        });
        dialog.addData(delete_);

        // Centers the menu horizontally on the row and vertically on the row's visible part.
        dialog.setOffsetX(view.getWidth() / 2);
        // Fully visible row: the offset is half its height.
        if (view.getTop() >= 0
                && view.getBottom() <= listView.getHeight()) {
            dialog.setOffsetY(view.getHeight() / 2);
        } else if (view.getTop() < 0) {
            // Row cut off at the top: the visible height is height plus the negative top, less any
            // bottom overflow. Its middle is then measured from the row's own top. Example: height
            // 100, top -40, bottom inside the list: (100-40+0)/2 = 30, and 30+40 = 70, the center
            // of the visible 60 pixels.
            int offsetY = (view.getHeight()
                    + view.getTop()
                    + Math.min(0, view.getBottom() - listView.getHeight())) / 2;
            dialog.setOffsetY(offsetY - view.getTop());
        } else {
            // Row cut off at the bottom: subtract the overflow from the height and halve it.
            // Example: height 100 with the bottom 30 past the list gives (100-30)/2 = 35.
            int offsetY = (view.getHeight() - (view.getBottom() - listView.getHeight())) / 2;
            dialog.setOffsetY(offsetY);
        }
        dialog.setView(view);
        dialog.show();
        return true;
    }

    public void updateClassify(QQTKnowledgeList vo) {
        // The mode is set before the check is added, so any apply callback the adapter fires
        // already reads mode 4.
        edit_mode = 4;
        adapter.addCheck(vo.getKnowledgeId());
    }

    public void delete(QQTKnowledgeList vo) {
        // Same order as updateClassify, using mode 5 for delete.
        edit_mode = 5;
        adapter.addCheck(vo.getKnowledgeId());
    }

    @Override
    public void apply(List<Long> checkedIds) {
        if (!adapter.isEdit()) {
            textButton.setVisibility(View.GONE);
            iconButton.setVisibility(View.VISIBLE);
            return;
        }
        textButton.setVisibility(View.VISIBLE);
        iconButton.setVisibility(View.GONE);

        String text = "";
        if (edit_mode == 4) {
            text = update_classify;
        } else if (edit_mode == 5) {
            text = delete;
        }
        if (checkedIds.isEmpty()) {
            textButton.setText(text);
            textButton.setTextColor(color_999);
            textButton.setEnabled(false);
        } else {
            textButton.setText(StringUtil.format("%s(%d)", text, checkedIds.size()));
            textButton.setTextColor(color_fff);
            textButton.setEnabled(true);
        }
    }

    @OnClick(R.id.textButton)
    public void onTextButtonClicked(View view) {
        // Taps with nothing checked do nothing. The checked list goes to the same request methods
        // the direct long-press path uses.
        if (adapter.getCheckList().isEmpty())
            return;
        if (edit_mode == 4) {
            updateClassifyRequest(adapter.getCheckList());
        } else if (edit_mode == 5) {
            deleteRequest(adapter.getCheckList());
        }
    }

    /**
     * Opens the classify picker with the root allowed, then POSTs the chosen target id with every
     * knowledge id in the list.
     */
    private void updateClassifyRequest(List<Long> list) {
        QQTClassifyActivity.ParamData data = new QQTClassifyActivity.ParamData();
        data.setCurrentId(-3L)
                .setCoterieId(coterieId)
                .setHasRoot(true);

        QQTKnowledgeListActivity activity = this;
        QQTClassifyActivity.startForResult(this, data, classify -> {
            // 发送请求
            FormBuilder builder = HttpUtil.newClient().newRequest()
                    .url("https://cm.coterie.example/knowledge/mobile/classification/modifyKnowledgeClassification.htm")
                    .newFormBuilder();
            builder.add("token", QQTApplication.getToken())
                    .add("coterieId", activity.coterieId)
                    .add("targetClassificationId", classify.getId());
            builder.addIterable("knowledgeIdList", list)
                    .post(JSONResultConverter.val)
                    .execute(result -> {
                        // A response arriving after onDestroy nulled these fields is dropped
                        // without touching the views.
                        if (activity.adapter == null || activity.listView == null) {
                            return;
                        }
                        if (result != null && result.isSuccessful(activity, result.getMessage())) {
                            activity.listView.doRefresh();
                        }
                        // Checks are cleared whether or not the request succeeded. On success the
                        // list also reloads from the network.
                        activity.adapter.clearCheck();
                    });
        });
    }

    /**
     * Asks for confirmation first. Nothing is sent if the user cancels.
     */
    private void deleteRequest(List<Long> list) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setText(R.string.sure_delete_knowledge);
        QQTKnowledgeListActivity activity = this;
        dialog.setSureListener(view -> {
            FormBuilder builder = HttpUtil.newClient().newRequest()
                    .url("https://cm.coterie.example/knowledge/mobile/knowle/deleteKnowledge.htm")
                    .newFormBuilder();
            builder.add("token", QQTApplication.getToken())
                    .addIterable("knowledgeIdList", list);
            builder.add("coterieId", activity.coterieId)
                    .post(JSONResultConverter.val)
                    .execute(result -> {
                        if (result != null && result.isSuccessful(activity, result.getMessage())) {
                            // On success the ids are removed from the local store, and the list
                            // event makes showLocalData redraw from it without a network call.
                            QQTKnowledgeList.delete(list);
                            EventExecutor.post(new QQTKnowledgeList.QQTKnowledgeListEvent());
                        }
                        // Checks are cleared in every outcome, as long as the screen has not been
                        // destroyed.
                        if (activity.adapter != null) {
                            activity.adapter.clearCheck();
                        }
                    });
        }).show();
    }

    @OnItemClick(R.id.listView)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!(view instanceof QQTKnowledgeListItemView))
            return;
        if (!(view.getTag() instanceof QQTKnowledgeList))
            return;
        QQTKnowledgeList data = (QQTKnowledgeList) view.getTag();
        if (adapter.isEdit()) {
            adapter.toggleCheck(data.getKnowledgeId());
        } else {
            QQTKnowledgeInfoActivity.start(this, coterieId, data.getKnowledgeId());
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before teardown so no bus event reaches showLocalData after the fields are
        // nulled.
        EventExecutor.unregister(this);
        super.onDestroy();
        // Nulling these fields lets pending request callbacks see that the screen is gone.
        listView = null;
        adapter = null;
    }
}
