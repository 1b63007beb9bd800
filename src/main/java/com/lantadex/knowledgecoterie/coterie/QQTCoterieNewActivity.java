/*
 * Screen for creating a coterie: the user sets a head image, name, unit, type and introduction,
 * and the right button submits them. The default name comes from the user's real name, read on a
 * background thread and delivered back through an event-bus subscription. Each picker writes into
 * fields of this activity. Submitting either uploads the chosen head first and then posts the
 * form, or posts it directly. On success it opens the new coterie's knowledge list.
 */
package com.lantadex.knowledgecoterie.coterie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvorio.album.dialog.ImageGetDialog;
import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.InputDialog;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.lang.StringUtil;
import com.dalvorio.util.thread.ScheduledThreadExecutor;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity;
import com.lantadex.knowledgecoterie.entity.base.QQTNewCoterie;
import com.lantadex.knowledgecoterie.entity.sys.QQTUserInfo;
import com.lantadex.knowledgecoterie.knowledge.QQTKnowledgeListActivity;
import com.lantadex.knowledgecoterie.my.MyGroupActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QQTCoterieNewActivity extends BaseActivity {

    @BindView(R.id.back)             protected FontTextView back;
    @BindView(R.id.rightButton)      protected TextView rightButton;
    @BindView(R.id.titleText)        protected TextView titleText;
    @BindView(R.id.headView)         protected LinearLayout headView;
    @BindView(R.id.nameView)         protected LinearLayout nameView;
    @BindView(R.id.typeView)         protected LinearLayout typeView;
    @BindView(R.id.introductionView) protected LinearLayout introductionView;
    @BindView(R.id.headImage)        protected ImageView headImage;
    @BindView(R.id.nameText)         protected TextView nameText;
    @BindView(R.id.typeText)         protected TextView typeText;
    @BindView(R.id.introductionText) protected TextView introductionText;

    @BindString(R.string.limit_20_words)          public String limit_20_words;
    @BindString(R.string.limit_200_words)         public String limit_200_words;
    @BindString(R.string.new_coterie)             public String newCoterie;
    @BindString(R.string.coterie_name)            public String coterie_name;
    @BindString(R.string.coterie_introduction)    public String coterie_introduction;
    @BindString(R.string.input_introduction_200_words) public String input_introduction_200_words;
    @BindString(R.string.username_coterie)            public String username_coterie;
    @BindString(R.string.private_)                public String private_;
    @BindString(R.string.type)                    public String type;
    @BindView(R.id.typeArrow)        FontTextView typeArrow;
    @BindView(R.id.unitView)         LinearLayout unitView;
    @BindView(R.id.unitText)         TextView unitText;

    /**
     * 0 means no unit is chosen; a positive id locks the coterie to private.
     */
    protected long unitId = 0;
    /**
     * Sent as the isPublic form field; 0 is the value forced when a unit is chosen.
     */
    protected int  isPublic = 0;
    protected String title;
    protected String introduction;
    /**
     * Image picked in the head dialog; when it is non-null, submitting uploads it before creating
     * the coterie.
     */
    protected File head;

    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, QQTCoterieNewActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coterie_new_activity);
        // Registration must happen before loadLocalData posts its event, or showLocalData would
        // miss it.
        EventExecutor.register(this);
        ButterKnife.bind(this);
        loadLocalData();
    }

    public void loadLocalData() {
        // The user query runs off the main thread, and the result comes back as a QQTUserInfoEvent
        // handled by showLocalData.
        ScheduledThreadExecutor.schedule(() -> {
            QQTUserInfo.QQTUserInfoEvent event = new QQTUserInfo.QQTUserInfoEvent();
            event.setData(QQTUserInfo.query(QQTApplication.getUserId_2()));
            EventExecutor.post(event);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLocalData(QQTUserInfo.QQTUserInfoEvent event) {
        QQTUserInfo userInfo = event.getData();
        // Sets the default name by filling username_coterie with the user's real name.
        title = StringUtil.format(username_coterie, userInfo.getRealName());
        nameText.setText(title);
    }

    @Override
    @OnClick({R.id.back})
    public void onBackClicked(View view) {
        super.onBackClicked(view);
    }

    @OnClick(R.id.rightButton)
    public void onRightButtonClicked(View view) {
        // A null or blank name, such as "  ", which trims to length 0, stops here with a toast and
        // nothing is sent.
        if(title == null || title.trim().length() <= 0) {
            new ToastDialog(this)
                .setText(R.string.coterie_name_cannot_be_null)
                .show();
        } else if(head != null) {
            // With a head image, the form is posted from the upload callback so the cloud id and
            // url can be included; without one, 0 and null go in their place.
            uploadHead();
        } else {
            submits(title, introduction, 0, null, isPublic);
        }
    }

    @OnClick(R.id.headView)
    public void onHeadViewClicked(View view) {
        BaseActivity activity = this;
        ImageGetDialog dialog = new ImageGetDialog(this);
        // The callback stores whatever file it gets, null included, but previews it only when it
        // exists as a regular file.
        dialog.setSize(400, 400)
              .setView(headImage)
              .setCallback(head -> {
                    this.head = head;
                    if(head != null && this.head.exists() && this.head.isFile()) {
                        Glide.with(activity)
                             .load(this.head)
                             .into(this.headImage);
                    }
                })
                .show();
    }

    @OnClick(R.id.nameView)
    public void onNameViewClicked(View view) {
        InputDialog dialog = new InputDialog(this);
        dialog.setText(R.string.coterie_name);
        // Saving updates both the label and title. No check is made here, so a blank name is
        // caught only on submit.
        dialog.setSaveListener((view1, text) -> {
            nameText.setText(text);
            title = text;
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        // Prefills the dialog with the current name, which may be the default built from the
        // user's real name.
        dialog.setValue(title);
        dialog.show();
    }

    @OnClick(R.id.unitView)
    public void onUnitViewClicked(View view) {
        // Picking a unit with a positive id forces private and hides the type arrow. For example,
        // id 12 gives isPublic 0 and makes onTypeViewClicked return at once. An id of 0 or less
        // shows the arrow again but leaves isPublic unchanged.
        MyGroupActivity.startForResult(this, (id, title) -> {
            unitText.setText(title);
            unitId = id;
            if (unitId > 0) {
                isPublic = 0;
                typeText.setText(R.string.private_);
                typeArrow.setVisibility(View.INVISIBLE);
            } else {
                typeArrow.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick({R.id.introductionView})
    public void onIntroductionViewClicked(View view) {
        MultilineInputActivity
                .startForResult(this, coterie_introduction, introduction, limit_200_words, result -> {
                    introduction = result;
                    introductionText.setText(introduction);
                    // A blank introduction shows the 200-word prompt as a hint; otherwise the hint
                    // is cleared.
                    if (introduction == null || introduction.trim().length() <= 0) {
                        introductionText.setHint(input_introduction_200_words);
                    } else {
                        introductionText.setHint("");
                    }
                });
    }

    @OnClick(R.id.typeView)
    public void onTypeViewClicked(View view) {
        // The type stays locked while a unit is chosen.
        if(unitId > 0) {return;}
        QQTCoterieTypeActivity.startForResult(this, isPublic, (isPublic, type) -> {
            typeText.setText(type);
            // The lambda parameter shadows the field, hence this.isPublic.
            this.isPublic = isPublic;
        });
    }

    protected void uploadHead() {
        QQTApplication
            .getDef()
            .upload(head, result -> {
                // If the upload result fails this check, nothing is submitted; the check receives
                // this activity and the result's message.
                if(result != null && result.isSuccessful(this, result.getMessage())) {
                    submits(title, introduction, result.getCloudId(), result.getUrl(), isPublic);
                }
            });
    }

    /**
     * unitId comes from the field rather than a parameter, so it reflects the last unit picked.
     */
    protected void submits(String title, String introduction, long headCloudId, String headUrl, int isPublic) {
        HttpUtil
            .newClient()
            .newRequest()
            .url("https://cm.learning-app.example/knowledge/mobile/coterie/createCoterie.htm")
            .newFormBuilder()
            .add("token", QQTApplication.getToken())
            .add("name",  title)
            .add("briefIntroduction", introduction)
            .add("headCloudId", headCloudId)
            .add("headUrl",     headUrl)
            .add("isPublic",    isPublic)
            .add("unitId",      unitId)
            .addEncoded("apiVer", "1.1")
            .post(JSONResultConverter.val)
            .execute(result -> {
                if(result != null && result.isSuccessful(this, result.getMessage())) {
                    // The parsed coterie's id and the submitted title open its knowledge list, and
                    // then an analytics event named NewCoterie is recorded.
                    QQTNewCoterie coterie = result.getData(new QQTNewCoterieTypeReference(this));
                    QQTKnowledgeListActivity.start(this, coterie.getCoterieId(), title);
                    MobclickAgent.onEvent(this, "NewCoterie");
                }
            });
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further events from being delivered to this
        // activity once it is destroyed.
        EventExecutor.unregister(this);
        super.onDestroy();
    }

}
