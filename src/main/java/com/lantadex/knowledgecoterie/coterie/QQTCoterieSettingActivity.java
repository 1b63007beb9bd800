/*
 * Shows and edits a coterie's settings. The static start method checks the caller's rights before
 * it opens the screen. onCreate restores those rights from the intent, gates the rows by identity,
 * then fills the screen first from the local details store and then from the server. Every load
 * posts a CoterieDetailsEvent on the event bus, and showLocalCoterieDetails renders it on the main
 * thread into the shared coterieInfo field. Each edit handler changes coterieInfo in place and
 * calls updateSettingRequest, which posts the whole object from a background executor and, on
 * success, stores it and re-renders through the same event path.
 */
package com.lantadex.knowledgecoterie.coterie;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dalvorio.album.dialog.ImageGetDialog;
import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.ConfirmDialog;
import com.dalvorio.common.dialog.DateTimeDialog;
import com.dalvorio.common.dialog.InputDialog;
import com.dalvorio.common.dialog.MenuDialog;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.util.CxtUtil;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.PKGenerator;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.lang.DateUtil;
import com.dalvorio.util.thread.ScheduledThreadExecutor;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.QQTMainActivity;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity;
import com.lantadex.knowledgecoterie.activity.QQTQrCodeActivity;
import com.lantadex.knowledgecoterie.entity.CloudInfo;
import com.lantadex.knowledgecoterie.entity.CoterieDetails;
import com.lantadex.knowledgecoterie.entity.CoterieRights;
import com.lantadex.knowledgecoterie.entity.QQTKnowledgeList;
import com.lantadex.knowledgecoterie.entity.SessionInfo;
import com.lantadex.knowledgecoterie.entity.ercode.QRCode;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QQTCoterieSettingActivity extends BaseActivity {

    /**
     * Loads the caller's rights for coterieId asynchronously and picks one of three outcomes. Only
     * the last branch opens the settings screen, so a launch through here always carries a rights
     * extra.
     */
    public static void start(BaseActivity activity, long coterieId) {
        CoterieRights.load(activity, coterieId, coterieRights -> {
            // A black-listed identity gets only a toast naming the coterie and no screen.
            if (coterieRights.getIdentity() == CoterieRights.identity_black_list) {
                ToastDialog dialog = new ToastDialog(activity);
                dialog.setText(activity.getString(R.string.un_know_coterie_rights, coterieRights.getCoterieName()));
                dialog.show();
            } else if (coterieRights.getIsPublic() != 1 && coterieRights.getIdentity() <= CoterieRights.identity_fans) {
                ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                confirmDialog.setText(activity.getString(R.string.un_know_coterie_rights_info, coterieRights.getCoterieName()));
                confirmDialog.setSureListener(v -> {
                    // The dialog closes only from the apply callback, so it stays open until
                    // apply_join_coterie reports back.
                    CoterieRights.apply_join_coterie(activity, coterieId, () -> {
                        if (confirmDialog.isShowing()) {
                            confirmDialog.dismiss();
                        }
                    });
                });
                confirmDialog.show();
            } else {
                Intent intent = new Intent(activity, QQTCoterieSettingActivity.class);
                intent.putExtra("coterieName", coterieRights.getCoterieName());
                // Rights travel as a fastjson string and are parsed back into CoterieRights in
                // onCreate. coterieName is put in the extras, but onCreate reads only coterieId
                // and rights.
                intent.putExtra("rights", JSON.toJSONString(coterieRights));
                intent.putExtra("coterieId", coterieId);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Every view field below is filled by ButterKnife.bind in onCreate, so none of them may be
     * touched before that call.
     */
    @BindView(R.id.back)
    FontTextView back;
    @BindView(R.id.unitText)
    TextView unitText;
    @BindView(R.id.unitView)
    LinearLayout unitView;
    @BindView(R.id.erCodeArrow)
    FontTextView erCodeArrow;
    @BindView(R.id.erCodeView)
    LinearLayout erCodeView;
    @BindView(R.id.memberUploadView)
    LinearLayout memberUploadView;
    @BindView(R.id.fansView)
    LinearLayout fansView;
    @BindView(R.id.headArrow)
    FontTextView headArrow;
    @BindView(R.id.headView)
    LinearLayout headView;
    @BindView(R.id.nameArrow)
    FontTextView nameArrow;
    @BindView(R.id.nameView)
    LinearLayout nameView;
    @BindView(R.id.briefIntroductionArrow)
    FontTextView briefIntroductionArrow;
    @BindView(R.id.briefIntroductionView)
    LinearLayout briefIntroductionView;
    @BindView(R.id.typeArrow)
    FontTextView typeArrow;
    @BindView(R.id.typeView)
    LinearLayout typeView;
    @BindView(R.id.recommendArrow)
    FontTextView recommendArrow;
    @BindView(R.id.recommendView)
    LinearLayout recommendView;
    @BindView(R.id.blacklistArrow)
    FontTextView blacklistArrow;
    @BindView(R.id.blacklistView)
    LinearLayout blacklistView;
    @BindView(R.id.classifyArrow)
    FontTextView classifyArrow;
    @BindView(R.id.classifyView)
    LinearLayout classifyView;
    @BindView(R.id.memberUploadVal)
    Switch memberUploadVal;
    @BindView(R.id.contactLayout)
    LinearLayout contactLayout;
    @BindView(R.id.contactVal)
    Switch contactVal;
    @BindView(R.id.contactView)
    LinearLayout contactView;
    @BindView(R.id.phoneArrow)
    FontTextView phoneArrow;
    @BindView(R.id.phoneText)
    TextView phoneText;
    @BindView(R.id.phoneView)
    LinearLayout phoneView;
    @BindView(R.id.weixinArrow)
    FontTextView weixinArrow;
    @BindView(R.id.weixinText)
    TextView weixinText;
    @BindView(R.id.weixinView)
    LinearLayout weixinView;
    @BindView(R.id.QQArrow)
    FontTextView QQArrow;
    @BindView(R.id.QQText)
    TextView QQText;
    @BindView(R.id.QQView)
    LinearLayout QQView;
    @BindView(R.id.canAddLayout)
    LinearLayout canAddLayout;
    @BindView(R.id.canAddVal)
    Switch canAddVal;
    @BindView(R.id.canAddView)
    LinearLayout canAddView;
    @BindView(R.id.addReviewVal)
    Switch addReviewVal;
    @BindView(R.id.addReviewView)
    LinearLayout addReviewView;
    @BindView(R.id.votePatternVal)
    Switch votePatternVal;
    @BindView(R.id.votePatternView)
    LinearLayout votePatternView;
    @BindView(R.id.voteRuleText)
    TextView voteRuleText;
    @BindView(R.id.voteRuleArrow)
    FontTextView voteRuleArrow;
    @BindView(R.id.voteRuleView)
    LinearLayout voteRuleView;
    @BindView(R.id.startTimeText)
    TextView startTimeText;
    @BindView(R.id.startTimeArrow)
    FontTextView startTimeArrow;
    @BindView(R.id.startTimeView)
    LinearLayout startTimeView;
    @BindView(R.id.endTimeText)
    TextView endTimeText;
    @BindView(R.id.endTimeArrow)
    FontTextView endTimeArrow;
    @BindView(R.id.endTimeView)
    LinearLayout endTimeView;
    @BindView(R.id.voteLayout)
    LinearLayout voteLayout;
    @BindView(R.id.noDisturbVal)
    Switch noDisturbVal;
    @BindView(R.id.noDisturbView)
    LinearLayout noDisturbView;
    @BindView(R.id.mostTopVal)
    Switch mostTopVal;
    @BindView(R.id.mostTopView)
    LinearLayout mostTopView;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.knowledgeText)
    TextView knowledgeText;
    @BindView(R.id.knowledgeView)
    LinearLayout knowledgeView;
    @BindView(R.id.fansArrow)
    FontTextView fansArrow;
    @BindView(R.id.fansText)
    TextView fansText;
    @BindView(R.id.memberArrow)
    FontTextView memberArrow;
    @BindView(R.id.memberText)
    TextView memberText;
    @BindView(R.id.memberView)
    LinearLayout memberView;
    @BindView(R.id.headImage)
    ImageView headImage;
    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.briefIntroductionText)
    TextView briefIntroductionText;
    @BindView(R.id.typeText)
    TextView typeText;
    @BindView(R.id.exitButton)
    TextView exitButton;

    /**
     * Id of the coterie shown. It is 0 when the intent lacks the extra.
     */
    private long coterieId;
    /**
     * Working copy of the details. Each CoterieDetailsEvent replaces it in
     * showLocalCoterieDetails, and every edit handler mutates it in place before sending. It stays
     * null until the first event is handled.
     */
    private CoterieDetails coterieInfo;
    /**
     * Resource strings bound by ButterKnife together with the views.
     */
    @BindString(R.string.coterie_introduction)
    String coterie_introduction;
    @BindString(R.string.limit_200_words)
    String limit_200_words;
    @BindString(R.string.new_coterie)
    String newCoterie;
    @BindString(R.string.private_)
    String private_;
    @BindString(R.string.type)
    String type;
    @BindString(R.string.coterie_name)
    String coterie_name;
    @BindString(R.string.limit_20_words)
    String limit_20_words;

    /**
     * Caller's rights, parsed from the intent. Its identity decides which rows are editable,
     * whether the contact and vote layouts stay visible, and what the exit button does.
     */
    private CoterieRights rights;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLongExtra falls back to 0 when the extra is missing.
        coterieId = getIntent().getLongExtra("coterieId", 0);
        rights = JSON.parseObject(getIntent().getStringExtra("rights"), CoterieRights.class);
        // The layout must be set before ButterKnife.bind, or the bound views cannot be found.
        setContentView(R.layout.coterie_setting_activity);
        // Registration comes before the rights check, so the unregister in onDestroy stays
        // balanced even on the early return.
        EventExecutor.register(this);
        ButterKnife.bind(this);
        // Without rights the screen keeps its layout defaults and no details are loaded.
        if (rights == null) {
            return;
        }
        // Rights are applied before any details arrive. coterieInfo is still null here, so
        // showCoterieRight takes its canAdd else branch.
        showCoterieRight();
        // The cached copy renders first, and the network load then refreshes both the store and
        // the screen.
        loadLocalCoterieDetails();
        loadNetCoterieDetails();
    }

    /**
     * First enables and shows every row as for the fullest rights, then the identity switch strips
     * rights back down. This reset lets the switch only ever remove access.
     */
    private void showCoterieRight() {

        fansView.setEnabled(true);
        fansArrow.setVisibility(View.VISIBLE);

        memberView.setEnabled(true);
        memberArrow.setVisibility(View.VISIBLE);

        headView.setEnabled(true);
        headArrow.setVisibility(View.VISIBLE);

        nameView.setEnabled(true);
        nameArrow.setVisibility(View.VISIBLE);

        // The unit row is disabled here and again in the default case, so no identity can edit it.
        unitView.setEnabled(false);

        briefIntroductionView.setEnabled(true);
        briefIntroductionArrow.setVisibility(View.VISIBLE);

        typeView.setEnabled(true);
        typeArrow.setVisibility(View.VISIBLE);

        blacklistView.setVisibility(View.VISIBLE);

        classifyView.setVisibility(View.VISIBLE);

        memberUploadView.setVisibility(View.VISIBLE);

        contactView.setVisibility(View.VISIBLE);

        phoneView.setEnabled(true);
        phoneArrow.setVisibility(View.VISIBLE);

        weixinView.setEnabled(true);
        weixinArrow.setVisibility(View.VISIBLE);

        QQView.setEnabled(true);
        QQArrow.setVisibility(View.VISIBLE);

        votePatternView.setVisibility(View.VISIBLE);

        // Unlike start and end time, the vote rule row has no arrow to toggle.
        voteRuleView.setEnabled(true);

        startTimeView.setEnabled(true);
        startTimeArrow.setVisibility(View.VISIBLE);

        endTimeView.setEnabled(true);
        endTimeArrow.setVisibility(View.VISIBLE);

        canAddLayout.setVisibility(View.VISIBLE);
        canAddView.setVisibility(View.VISIBLE);
        // The review row shows only when details are already loaded with canAdd 1.
        // showLocalCoterieDetails applies the same rule again once data arrives.
        if (coterieInfo != null && coterieInfo.getCanAdd() == 1) {
            addReviewView.setVisibility(View.VISIBLE);
            canAddVal.setChecked(true);
        } else {
            addReviewView.setVisibility(View.GONE);
            canAddVal.setChecked(false);
        }

        // Lower identities fall through and lose every right of the higher ones
        switch (rights.getIdentity()) {
            // Example: a fans identity skips the first two cases, disables the member row, then
            // falls into default and loses all editing. A black-listed identity runs every step,
            // from hiding the exit button down to default.
            case CoterieRights.identity_black_list:
                exitButton.setVisibility(View.GONE);
            case CoterieRights.identity_visitor:
                fansView.setEnabled(false);
                fansArrow.setVisibility(View.INVISIBLE);
            case CoterieRights.identity_fans:
                memberView.setEnabled(false);
                memberArrow.setVisibility(View.INVISIBLE);
            // Default sits before admin and owner, so it also catches any identity not listed,
            // such as member. Admin and owner match their own cases and keep every row from the
            // reset above.
            default:
                headView.setEnabled(false);
                headArrow.setVisibility(View.INVISIBLE);
                nameView.setEnabled(false);
                nameArrow.setVisibility(View.INVISIBLE);
                unitView.setEnabled(false);
                briefIntroductionView.setEnabled(false);
                briefIntroductionArrow.setVisibility(View.INVISIBLE);
                typeView.setEnabled(false);
                typeArrow.setVisibility(View.INVISIBLE);
                blacklistView.setVisibility(View.GONE);
                classifyView.setVisibility(View.GONE);
                memberUploadView.setVisibility(View.GONE);
                contactView.setVisibility(View.GONE);
                phoneView.setEnabled(false);
                phoneArrow.setVisibility(View.INVISIBLE);
                weixinView.setEnabled(false);
                weixinArrow.setVisibility(View.INVISIBLE);
                QQView.setEnabled(false);
                QQArrow.setVisibility(View.INVISIBLE);
                canAddView.setVisibility(View.GONE);
                canAddLayout.setVisibility(View.GONE);
                addReviewView.setVisibility(View.GONE);
                votePatternView.setVisibility(View.GONE);
                voteRuleView.setEnabled(false);
                startTimeView.setEnabled(false);
                startTimeArrow.setVisibility(View.INVISIBLE);
                endTimeView.setEnabled(false);
                endTimeArrow.setVisibility(View.INVISIBLE);
                // Only the text changes here. For a black-listed identity the button stays gone
                // from the first case.
                exitButton.setText(R.string.quit_coterie);
                break;
            case CoterieRights.identity_admin:
                exitButton.setText(R.string.quit_coterie);
                break;
            case CoterieRights.identity_owner:
                // Only the owner's button reads dissolve. onExitButtonClicked uses the same
                // identity to choose between quitting and dissolving.
                exitButton.setText(R.string.dissolve_coterie);
                break;
        }
    }

    /**
     * Reads the cached details for coterieId and posts them as an event instead of rendering
     * directly, so rendering always happens in showLocalCoterieDetails on the main thread. A null
     * query result is still posted and is handled there.
     */
    protected void loadLocalCoterieDetails() {
        CoterieDetails.CoterieDetailsEvent coterieDetailsEvent = new CoterieDetails.CoterieDetailsEvent();
        coterieDetailsEvent.setData(CoterieDetails.query(coterieId));
        EventExecutor.post(coterieDetailsEvent);
    }

    /**
     * Fetches the details from the server with the session token. On success it replaces the local
     * store and goes through loadLocalCoterieDetails, so the screen shows the stored copy, not the
     * raw response. A failed or null result leaves the screen unchanged.
     */
    public void loadNetCoterieDetails() {
        HttpUtil.newClient().newRequest().url("https://cm.lantadex.com/knowledge/mobile/coterie/coterieDetails.htm").newFormBuilder()
                .add("token", QQTApplication.getToken())
                .add("coterieId", coterieId)
                .addEncoded("apiVer", "1.1")
                .get(JSONResultConverter.val)
                .execute(result -> {
                    if (result != null && result.isSuccessful(result.getMessage())) {
                        CoterieDetails coterieDetails = result.getData(new CoterieDetails.DetailsType());
                        CoterieDetails.replace(coterieDetails);
                        loadLocalCoterieDetails();
                    }
                });
    }

    /**
     * Any CoterieDetailsRefreshEvent on the bus starts a fresh network load. With the default
     * thread mode it runs on the thread that posted the event.
     */
    @Subscribe
    public void refreshNetCoterieDetails(CoterieDetails.CoterieDetailsRefreshEvent event){
        loadNetCoterieDetails();
    }

    /**
     * Renders whatever details the event carries and makes them the working copy. MAIN thread mode
     * lets it touch views even when updateSettingRequest posts the event from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLocalCoterieDetails(CoterieDetails.CoterieDetailsEvent coterieDetailsEvent) {
        coterieInfo = coterieDetailsEvent.getData();
        // Missing cache data becomes an empty object that carries only the id, so the edit
        // handlers still have an object to mutate.
        if (coterieInfo == null) {
            coterieInfo = new CoterieDetails();
            coterieInfo.setCoterieId(coterieId);
        }
        titleView.setText(coterieInfo.getCoterieName());
        knowledgeText.setText(String.valueOf(coterieInfo.getKnowledgeCount()));
        fansText.setText(String.valueOf(coterieInfo.getFansCount()));
        memberText.setText(String.valueOf(coterieInfo.getMemberCount()));
        // The head is fetched by cloud id and URL. Anything other than an existing regular file
        // falls back to the default head drawable.
        CloudInfo.downloadByCloud(this, coterieInfo.getHeadCloudId(), coterieInfo.getHeadUrl(), headFile -> {
            if (headFile != null && headFile.exists() && headFile.isFile()) {
                Glide.with(this).load(headFile).into(headImage);
            } else {
                headImage.setImageResource(R.drawable.default_coterie_head);
            }
        });
        nameText.setText(coterieInfo.getCoterieName());
        String unitName = coterieInfo.getUnitName();
        // A null, empty or whitespace-only unit name shows the none text.
        if (unitName == null || unitName.trim().length() == 0) {
            unitName = getString(R.string.none);
        }
        unitText.setText(unitName);
        briefIntroductionText.setText(coterieInfo.getBriefIntroduction());
        // isPublic 1 shows the open text, and any other value shows private.
        typeText.setText(coterieInfo.getIsPublic() == 1 ? R.string.to_open_up : R.string.private_);

        memberUploadVal.setChecked(coterieInfo.getIsMembersUpload() == 1);

        contactVal.setChecked(coterieInfo.getIsContactInformation() == 1);
        // When contact info is off, the three contact rows always hide. contactLayout hides only
        // when rights are null or identity is at most member, so higher identities keep it on
        // screen.
        if (contactVal.isChecked()) {
            contactLayout.setVisibility(View.VISIBLE);
            phoneView.setVisibility(View.VISIBLE);
            weixinView.setVisibility(View.VISIBLE);
            QQView.setVisibility(View.VISIBLE);
            phoneText.setText(coterieInfo.getTelephone());
            weixinText.setText(coterieInfo.getWeixin());
            QQText.setText(coterieInfo.getQq());
        } else {
            phoneView.setVisibility(View.GONE);
            weixinView.setVisibility(View.GONE);
            QQView.setVisibility(View.GONE);
            if (rights == null || rights.getIdentity() <= CoterieRights.identity_member) {
                contactLayout.setVisibility(View.GONE);
            }
        }

        votePatternVal.setChecked(coterieInfo.getIsVotingPattern() == 1);
        if (votePatternVal.isChecked()) {
            // votingRules 1 means once per day and any other value means once per user.
            // onceDayClick writes 1 and onceUserClick writes 0 to match.
            voteRuleText.setText(coterieInfo.getVotingRules() == 1 ? R.string.once_day : R.string.once_user);
            voteLayout.setVisibility(View.VISIBLE);
            voteRuleView.setVisibility(View.VISIBLE);
            // A start of 0 or less defaults to the application time. This changes only the working
            // copy, which reaches the server only if a later edit calls updateSettingRequest.
            if (coterieInfo.getVotingStartTime() <= 0) {
                coterieInfo.setVotingStartTime(QQTApplication.getTime());
            }
            startTimeText.setText(DateUtil.format(coterieInfo.getVotingStartTime(), getString(R.string.date_hour_minute_format)));
            startTimeView.setVisibility(View.VISIBLE);
            // An end that is unset or earlier than the start becomes start plus one hour (3600000
            // ms). For example, start 1,000,000 with end 500,000 gives end 4,600,000.
            if (coterieInfo.getVotingEndTime() <= 0 ||
                    coterieInfo.getVotingEndTime() < coterieInfo.getVotingStartTime()) {
                coterieInfo.setVotingEndTime(coterieInfo.getVotingStartTime() + 3600000L);
            }
            endTimeText.setText(DateUtil.format(coterieInfo.getVotingEndTime(), getString(R.string.date_hour_minute_format)));
            endTimeView.setVisibility(View.VISIBLE);
        } else {
            voteRuleView.setVisibility(View.GONE);
            startTimeView.setVisibility(View.GONE);
            endTimeView.setVisibility(View.GONE);
            // Unlike the contact branch, null rights here keep voteLayout visible.
            if (rights != null && rights.getIdentity() <= CoterieRights.identity_member) {
                voteLayout.setVisibility(View.GONE);
            }
        }

        // The review switch is refreshed only while canAdd is on. Otherwise it keeps its last
        // checked state and is only hidden.
        canAddVal.setChecked(coterieInfo.getCanAdd() == 1);
        if (canAddVal.isChecked()) {
            addReviewVal.setChecked(coterieInfo.getAddReview() == 1);
            addReviewView.setVisibility(View.VISIBLE);
        } else {
            addReviewView.setVisibility(View.GONE);
        }
        noDisturbVal.setChecked(coterieInfo.getIsNoDisturb() == 1);
        mostTopVal.setChecked(coterieInfo.getMostTop() == 1);
    }

    /**
     * Bound to the back view so that clicks reuse the base class behavior.
     */
    @OnClick(R.id.back)
    @Override
    public void onBackClicked(View view) {
        super.onBackClicked(view);
    }

    @OnClick(R.id.fansView)
    public void onFansViewClicked(View view) {
        // Opens the fans list and passes the caller's identity along with the fans type.
        QQTCoterieMemberActivity.start(this, coterieId, rights.getIdentity(), QQTCoterieMemberActivity.type_fans);
    }

    @OnClick(R.id.memberView)
    public void onMemberViewClicked(View view) {
        QQTCoterieMemberActivity.start(this, coterieId, rights.getIdentity(), QQTCoterieMemberActivity.type_member);
    }

    @OnClick(R.id.headView)
    public void onHeadViewClicked(View view) {
        // Asks for a 401 by 401 image. A valid file is shown at once, before the upload finishes,
        // and is then uploaded.
        new ImageGetDialog(QQTCoterieSettingActivity.this).setSize(401, 401).setView(headImage).setCallback(headFile -> {
            if (headFile != null && headFile.exists() && headFile.isFile()) {
                Glide.with(QQTCoterieSettingActivity.this).load(headFile).into(headImage);
                uploadHeadRequest(headFile);
            }
        }).show();
    }

    /**
     * Uploads the file. Only on success does it store the new cloud id and URL in coterieInfo and
     * push the whole settings object. A failed upload leaves the new image on screen with no
     * server change.
     */
    protected void uploadHeadRequest(File file) {
        QQTApplication.getDef().upload(file, result -> {
            if (result != null && result.isSuccessful(result.getMessage())) {
                coterieInfo.setHeadCloudId(result.getCloudId());
                coterieInfo.setHeadUrl(result.getUrl());
                updateSettingRequest(coterieInfo);
            }
        });
    }

    @OnClick(R.id.nameView)
    public void onNameViewClicked(View view) {
        InputDialog inputDialog = new InputDialog(QQTCoterieSettingActivity.this);
        inputDialog.setHint(R.string.limit_20_words);
        inputDialog.setText(R.string.coterie_name);
        inputDialog.setValue(coterieInfo.getCoterieName());
        inputDialog.setSaveListener((v, value) -> {
            // Blank names are rejected with a toast and the dialog stays open. Any other value is
            // stored and sent, and the dialog closes.
            if (value == null || value.trim().length() == 0) {
                new ToastDialog(QQTCoterieSettingActivity.this).setText(R.string.name_cannot_be_null).show();
                return;
            }
            coterieInfo.setCoterieName(value);
            updateSettingRequest(coterieInfo);
            if (inputDialog.isShowing()) {
                inputDialog.dismiss();
            }
        });
        inputDialog.show();
    }

    @OnClick(R.id.erCodeView)
    public void onErCodeViewClicked(View view) {
        // Builds a coterie QR payload, passed on as JSON. With no details loaded it falls back to
        // id 0 and an empty name.
        QRCode qrCode = new QRCode();
        qrCode.setType(QRCode.T_COTERIE);
        qrCode.setId(coterieInfo == null ? 0 : coterieInfo.getCoterieId());
        qrCode.setName(coterieInfo == null ? "" : coterieInfo.getCoterieName());
        QQTQrCodeActivity.start(this, qrCode.getName(), JSON.toJSONString(qrCode));
    }

    @OnClick(R.id.briefIntroductionView)
    public void onBriefIntroductionViewClicked(View view) {
        // The multiline screen hands back the new text through the callback, which writes it into
        // coterieInfo and sends the full settings.
        MultilineInputActivity.startForResult(this, getString(R.string.coterie_introduction),
                coterieInfo.getBriefIntroduction(), getString(R.string.limit_200_words), value -> {
                    coterieInfo.setBriefIntroduction(value);
                    updateSettingRequest(coterieInfo);
                });
    }

    @OnClick(R.id.typeView)
    public void onTypeViewClicked(View view) {
        // The type screen returns both the numeric value and its display name. The name is shown
        // at once instead of waiting for the reload.
        QQTCoterieTypeActivity.startForResult(this, coterieInfo.getIsPublic(), (value, name) -> {
            coterieInfo.setIsPublic(value);
            typeText.setText(name);
            updateSettingRequest(coterieInfo);
        });
    }

    @OnClick(R.id.recommendView)
    public void onRecommendViewClicked(View view) {
        // Passes rights.isAdmin() along with the coterie id.
        LinkedCoterieActivity.start(this, coterieId, rights.isAdmin());
    }

    @OnClick(R.id.blacklistView)
    public void onBlacklistViewClicked(View view) {
        QQTCoterieMemberActivity.start(this, coterieId, rights.getIdentity(), QQTCoterieMemberActivity.type_blacklist);
    }

    @OnClick(R.id.classifyView)
    public void onClassifyViewClicked(View view) {
        QQTClassifyActivity.start(this, coterieId);
    }

    @OnClick(R.id.memberUploadVal)
    public void onMemberUploadValChange(View view) {
        // OnClick fires after the switch has toggled, so isChecked already holds the new state and
        // maps to 1 or 0.
        coterieInfo.setIsMembersUpload(memberUploadVal.isChecked() ? 1 : 0);
        updateSettingRequest(coterieInfo);
    }

    @OnClick(R.id.contactVal)
    public void onContactValChange(View view) {
        coterieInfo.setIsContactInformation(contactVal.isChecked() ? 1 : 0);
        updateSettingRequest(coterieInfo);
    }

    /**
     * Bound to both the arrow and the row, and onPhoneTextClicked also routes here for admins.
     * Input must be non-blank and at most 20 characters, spaces included.
     */
    @OnClick(value = {R.id.phoneArrow, R.id.phoneView})
    public void onPhoneViewClicked(View view) {
        InputDialog inputDialog = new InputDialog(QQTCoterieSettingActivity.this);
        inputDialog.setValue(coterieInfo.getTelephone());
        inputDialog.setText(R.string.telephone_number);
        inputDialog.setSaveListener((v, value) -> {
            if (value == null || value.trim().length() == 0 || value.length() > 20) {
                new ToastDialog(QQTCoterieSettingActivity.this).setText(R.string.telephone_limit_20_char).show();
                return;
            }
            coterieInfo.setTelephone(value);
            updateSettingRequest(coterieInfo);
            if (inputDialog.isShowing()) {
                inputDialog.dismiss();
            }
        });
        inputDialog.show();
    }

    @OnClick(R.id.phoneText)
    public void onPhoneTextClicked(View view) {
        // For admin and above, tapping the number edits it. Lower identities get a call to the
        // stored number instead.
        if (rights.getIdentity() >= CoterieRights.identity_admin) {
            onPhoneViewClicked(view);
        } else {
            requestPermissions(new String[]{"android.permission.CALL_PHONE"},permissions -> {
                // The call is placed only when the callback's array is null or empty.
                if (permissions == null || permissions.length == 0) {
                    CxtUtil.call(QQTCoterieSettingActivity.this, coterieInfo.getTelephone());
                }
            });
        }
    }

    @OnClick(value = {R.id.weixinArrow, R.id.weixinView})
    public void onWeixinViewClicked(View view) {
        InputDialog inputDialog = new InputDialog(QQTCoterieSettingActivity.this);
        inputDialog.setValue(coterieInfo.getWeixin());
        inputDialog.setText(R.string.weixin);
        inputDialog.setSaveListener((v, value) -> {
            // Same flow as the phone editor, with a limit of 60 characters.
            if (value == null || value.trim().length() == 0 || value.length() > 60) {
                new ToastDialog(QQTCoterieSettingActivity.this).setText(R.string.weixin_limit_60_char).show();
                return;
            }
            coterieInfo.setWeixin(value);
            updateSettingRequest(coterieInfo);
            if (inputDialog.isShowing()) {
                inputDialog.dismiss();
            }
        });
        inputDialog.show();
    }

    @OnClick(R.id.weixinText)
    public void onWeixinTextClicked(View view) {
        // Admins and above edit the value. Other identities copy it to the clipboard, with the
        // value used as both label and text. Nothing happens when the value is null or no
        // clipboard service is returned.
        if (rights.getIdentity() >= CoterieRights.identity_admin) {
            onWeixinViewClicked(view);
        } else {
            ClipboardManager clipboard = ContextCompat.getSystemService(QQTCoterieSettingActivity.this, ClipboardManager.class);
            if (clipboard != null && coterieInfo.getWeixin() != null) {
                ClipData clip = ClipData.newPlainText(coterieInfo.getWeixin(), coterieInfo.getWeixin());
                clipboard.setPrimaryClip(clip);
                new ToastDialog(QQTCoterieSettingActivity.this).setText(R.string.copy_success).show();
            }
        }
    }

    @OnClick(value = {R.id.QQArrow, R.id.QQView})
    public void onQQViewClicked(View view) {
        InputDialog inputDialog = new InputDialog(QQTCoterieSettingActivity.this);
        inputDialog.setValue(coterieInfo.getQq());
        inputDialog.setText(R.string.QQ);
        inputDialog.setSaveListener((v, value) -> {
            // Same flow as the other editors. Input must be non-blank and at most 60 characters.
            if (value == null || value.trim().length() == 0 || value.length() > 60) {
                new ToastDialog(QQTCoterieSettingActivity.this).setText(R.string.qq_limit_20_char).show();
                return;
            }
            coterieInfo.setQq(value);
            updateSettingRequest(coterieInfo);
            if (inputDialog.isShowing()) {
                inputDialog.dismiss();
            }
        });
        inputDialog.show();
    }

    @OnClick(R.id.QQText)
    public void onQQTextClicked(View view) {
        // Mirrors onWeixinTextClicked: admins edit, and others copy the qq value when it is
        // non-null.
        if (rights.getIdentity() >= CoterieRights.identity_admin) {
            onQQViewClicked(view);
        } else {
            ClipboardManager clipboard = ContextCompat.getSystemService(QQTCoterieSettingActivity.this, ClipboardManager.class);
            if (clipboard != null && coterieInfo.getQq() != null) {
                ClipData clip = ClipData.newPlainText(coterieInfo.getQq(), coterieInfo.getQq());
                clipboard.setPrimaryClip(clip);
                new ToastDialog(QQTCoterieSettingActivity.this).setText(R.string.copy_success).show();
            }
        }
    }

    @OnClick(R.id.canAddVal)
    public void onCanAddValChange(View view) {
        // Turning adding off also forces addReview to 1, while turning it on leaves addReview as
        // it was. The review row's visibility changes only after a successful update reloads the
        // screen.
        if (canAddVal.isChecked()) {
            coterieInfo.setCanAdd(1);
        } else {
            coterieInfo.setCanAdd(0);
            coterieInfo.setAddReview(1);
        }
        updateSettingRequest(coterieInfo);
    }

    @OnClick(R.id.addReviewVal)
    public void onAddReviewValChange(View view) {
        coterieInfo.setAddReview(addReviewVal.isChecked() ? 1 : 0);
        updateSettingRequest(coterieInfo);
    }

    @OnClick(R.id.votePatternVal)
    public void onVotePatternValChange(View view) {
        // Turning voting on resets the window to start one hour after now and end two hours after
        // now, with the once-per-user rule. For example, now T gives start T+3600000 and end
        // T+7200000. Turning it off keeps the old times and rule.
        if (votePatternVal.isChecked()) {
            coterieInfo.setIsVotingPattern(1);
            long time = QQTApplication.getNowTime();
            coterieInfo.setVotingStartTime(time + 3600000L);
            coterieInfo.setVotingEndTime(time + 3600000L * 2);
            coterieInfo.setVotingRules(0);
        } else {
            coterieInfo.setIsVotingPattern(0);
        }
        updateSettingRequest(coterieInfo);
    }

    @OnClick(R.id.voteRuleView)
    public void onVoteRuleViewClicked(View view) {
        // Offers both rules as menu entries anchored to the tapped row. Each entry writes its rule
        // and sends the settings.
        MenuDialog menuDialog = new MenuDialog(QQTCoterieSettingActivity.this);
        MenuDialog.MenuBean menuBean = new MenuDialog.MenuBean();
        menuBean.setListener(this::onceUserClick);
        menuBean.setName(getString(R.string.once_user));
        menuDialog.addData(menuBean);

        menuBean = new MenuDialog.MenuBean();
        menuBean.setListener(this::onceDayClick);
        menuBean.setName(getString(R.string.once_day));
        menuDialog.addData(menuBean);
        menuDialog.setView(view);
        menuDialog.show();
    }

    protected void onceUserClick(View view) {
        coterieInfo.setVotingRules(0);
        updateSettingRequest(coterieInfo);
    }

    protected void onceDayClick(View view) {
        coterieInfo.setVotingRules(1);
        updateSettingRequest(coterieInfo);
    }

    @OnClick(R.id.startTimeView)
    public void onStartTimeViewClicked(View view) {
        DateTimeDialog dateTimeDialog = new DateTimeDialog(QQTCoterieSettingActivity.this);
        // Any picked date replaces the start time, with no check against the end. A null date is
        // ignored.
        dateTimeDialog.setDate(coterieInfo.getVotingStartTime());
        dateTimeDialog.setText(R.string.start_time);
        dateTimeDialog.setSaveClickListener(date -> {
            if (date == null) {
                return;
            }
            coterieInfo.setVotingStartTime(date.getTime());
            updateSettingRequest(coterieInfo);
        });
        dateTimeDialog.show();
    }

    @OnClick(R.id.endTimeView)
    public void onEndTimeViewClicked(View view) {
        DateTimeDialog dateTimeDialog = new DateTimeDialog(QQTCoterieSettingActivity.this);
        // The end is saved without being compared to the start. On the next render, an end earlier
        // than the start is shown and held as start plus one hour.
        dateTimeDialog.setDate(coterieInfo.getVotingEndTime());
        dateTimeDialog.setText(R.string.end_time);
        dateTimeDialog.setSaveClickListener(date -> {
            if (date == null) {
                return;
            }
            coterieInfo.setVotingEndTime(date.getTime());
            updateSettingRequest(coterieInfo);
        });
        dateTimeDialog.show();
    }

    @OnClick(R.id.noDisturbVal)
    public void onNoDisturbValChange(View view) {
        // Stored as 1 or 0 and sent along with the rest of the settings.
        coterieInfo.setIsNoDisturb(noDisturbVal.isChecked() ? 1 : 0);
        updateSettingRequest(coterieInfo);
    }

    @OnClick(R.id.mostTopVal)
    public void onMostTopValChange(View view) {
        // Pinning is kept only through SessionInfo. It is not part of the settings request, so no
        // server update or reload follows.
        coterieInfo.setMostTop(mostTopVal.isChecked() ? 1 : 0);
        SessionInfo.setTopMost(coterieInfo.getCoterieId(), coterieInfo.getMostTop());
    }

    @OnClick(R.id.exitButton)
    public void onExitButtonClicked(View view) {
        // Members and admins get a quit confirmation that sends exit type 1. The owner gets a
        // dissolve confirmation that leads to a typed code check. Other identities get no action.
        switch (rights.getIdentity()) {
            case CoterieRights.identity_member:
            case CoterieRights.identity_admin: {
                ConfirmDialog confirmDialog = new ConfirmDialog(QQTCoterieSettingActivity.this);
                confirmDialog.setText(R.string.quit_coterie_confirm);
                confirmDialog.setSureListener(v -> {
                    exitCoterie(v, 1);
                    if (confirmDialog.isShowing()) {
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.show();
                break;
            }
            case CoterieRights.identity_owner: {
                ConfirmDialog confirmDialog = new ConfirmDialog(QQTCoterieSettingActivity.this);
                confirmDialog.setText(R.string.dissolve_coterie_confirm);
                confirmDialog.setSureListener(v -> {
                    disbandment(v);
                    if (confirmDialog.isShowing()) {
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.show();
                break;
            }
        }
    }

    protected void disbandment(View view) {
        // Dissolving asks the user to retype a code from PKGenerator.gennum(4) shown in the
        // dialog. Only an exact match (String.equals, so a null value fails) sends exit type 2 and
        // closes the dialog. Anything else shows a toast and leaves it open.
        String num = PKGenerator.gennum(4);
        InputDialog dialog = new InputDialog(this);
        dialog.setText(getString(R.string.validate_code_num, num));
        dialog.setSaveButtonText(R.string.dissolve);
        dialog.setSaveListener((v, value) -> {
            if (num.equals(value)) {
                exitCoterie(v, 2);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } else {
                new ToastDialog(this).setText(R.string.please_right_validate_code).show();
            }
        });
        dialog.show();
    }

    protected void exitCoterie(View view, int type) {
        // Runs the blocking exit request on a background executor, then moves to the UI thread to
        // handle the result. type is 1 for quit and 2 for dissolve, as the callers pass it.
        ScheduledThreadExecutor.schedule(() -> {
            JSONObjectResult result = HttpUtil.newClient().newRequest().url("https://cm.lantadex.com/knowledge/mobile/coterie/exitCoterie.htm").newFormBuilder()
                    .addEncoded("token", QQTApplication.getToken())
                    .addEncoded("coterieId", coterieId)
                    .addEncoded("type", type)
                    .get(JSONResultConverter.val)
                    .execute();
            UiThreadExecutor.post(() -> {
                // This isSuccessful overload also receives the activity, unlike the other result
                // checks in this class.
                if (result != null && result.isSuccessful(this, result.getMessage())) {
                    Intent intent = new Intent(QQTCoterieSettingActivity.this, QQTMainActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing main
                    // activity in the task, this screen included.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            });
        });
    }

    /**
     * Sends every field of the details in one form post, so each edit sends the current value of
     * every setting, not only the changed one. Free-text fields go through add and the others
     * through addEncoded. The parameter shadows the field, and every caller passes the field
     * itself.
     */
    public void updateSettingRequest(CoterieDetails coterieInfo) {
        ScheduledThreadExecutor.schedule(() -> {
            JSONObjectResult result = HttpUtil.newClient().newRequest().url("https://cm.lantadex.com/knowledge/mobile/coterie/coterieSetting.htm").newFormBuilder()
                    .addEncoded("apiVer", "1.1")
                    .addEncoded("coterieId", coterieId)
                    .add("qq", coterieInfo.getQq())
                    .add("weixin", coterieInfo.getWeixin())
                    .addEncoded("canAdd", coterieInfo.getCanAdd())
                    .addEncoded("token", QQTApplication.getToken())
                    .addEncoded("headUrl", coterieInfo.getHeadUrl())
                    .addEncoded("isPublic", coterieInfo.getIsPublic())
                    .addEncoded("addReview", coterieInfo.getAddReview())
                    .add("telephone", coterieInfo.getTelephone())
                    .addEncoded("fansCount", coterieInfo.getFansCount())
                    .addEncoded("headCloudId", coterieInfo.getHeadCloudId())
                    .add("coterieName", coterieInfo.getCoterieName())
                    .addEncoded("memberCount", coterieInfo.getMemberCount())
                    .addEncoded("isPayToJoin", coterieInfo.getIsPayToJoin())
                    .addEncoded("votingRules", coterieInfo.getVotingRules())
                    .addEncoded("isNoDisturb", coterieInfo.getIsNoDisturb())
                    .addEncoded("votingEndTime", coterieInfo.getVotingEndTime())
                    .addEncoded("knowledgeCount", coterieInfo.getKnowledgeCount())
                    .addEncoded("isMembersUpload", coterieInfo.getIsMembersUpload())
                    .addEncoded("isVotingPattern", coterieInfo.getIsVotingPattern())
                    .addEncoded("votingStartTime", coterieInfo.getVotingStartTime())
                    .add("briefIntroduction", coterieInfo.getBriefIntroduction())
                    .addEncoded("isContactInformation", coterieInfo.getIsContactInformation())
                    .post(JSONResultConverter.val)
                    .execute();
            // On success the store is replaced and reloaded, which re-renders through the
            // main-thread event handler. The session list and the knowledge list are notified, the
            // latter with the name that may have changed.
            if (result != null && result.isSuccessful(result.getMessage())) {
                CoterieDetails.replace(coterieInfo);
                loadLocalCoterieDetails();
                EventExecutor.post(new SessionInfo.SessionNetEvent(true));
                EventExecutor.post(new QQTKnowledgeList.KnowledgeListRenameEvent().setData(coterieInfo.getCoterieName()));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super so that no bus events reach the activity after it is destroyed.
        // This pairs with the register call in onCreate.
        EventExecutor.unregister(this);
        super.onDestroy();
    }

}
