/*
 * Lets the signed-in user view and edit a profile made of name, region, school, head image and
 * phone, and open a QR code for the account. Each edit opens a picker, an input screen or an
 * upload, writes the result into the shared userInfo object and then calls settingRequest. The
 * displayed text is refreshed when a QQTUserInfoEvent reaches showLocalData on the main thread.
 * onCreate binds the views and registers on the event bus before loadNetData, onStart calls
 * loadLocalData each time the activity becomes visible, and onDestroy unregisters.
 */
package com.lantadex.knowledgecoterie.my;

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

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dalvorio.album.dialog.ImageGetDialog;
import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.MenuDialog;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity;
import com.lantadex.knowledgecoterie.activity.QQTQrCodeActivity;
import com.lantadex.knowledgecoterie.entity.CloudInfo;
import com.lantadex.knowledgecoterie.entity.ercode.QRCode;
import com.lantadex.knowledgecoterie.entity.sys.QQTUserInfo;
import com.lantadex.knowledgecoterie.user.QQTSelectRegionActivity;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.lantadex.knowledgecoterie.ui.user.UnitSelectionActivity;

public class QQTMyInfoActivity extends QQTUserInfoBaseActivity {

    @BindView(R.id.headView)
    protected LinearLayout headView;
    @BindView(R.id.headImage)
    protected ImageView headImage;
    @BindView(R.id.nameView)
    protected LinearLayout nameView;
    @BindView(R.id.locationView)
    protected LinearLayout locationView;
    @BindView(R.id.schoolView)
    protected LinearLayout schoolView;
    @BindView(R.id.phoneView)
    protected LinearLayout phoneView;
    @BindView(R.id.erCodeView)
    protected LinearLayout erCodeView;
    @BindView(R.id.nameText)
    protected TextView nameText;
    @BindView(R.id.locationText)
    protected TextView locationText;
    @BindView(R.id.schoolText)
    protected TextView schoolText;
    @BindView(R.id.phoneText)
    protected TextView phoneText;
    @BindView(R.id.erCodeText)
    protected TextView erCodeText;

    @BindView(R.id.back)
    protected FontTextView back;

    /**
     * The title and the hint that are passed to the name input screen.
     */
    @BindString(R.string.full_name)
    protected String full_name;
    @BindString(R.string.limit_20_words)
    protected String limit_20_words;

    /**
     * Every edit handler reads and changes this one object. It starts as
     * QQTApplication.getUser_2() and is replaced each time showLocalData receives an event, so
     * edits apply to the most recently delivered record.
     */
    protected QQTUserInfo userInfo;

    public static void start(BaseActivity act) {
        act.startActivity(new Intent(act, QQTMyInfoActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_info_activity);
        // Registering before loadNetData and the onStart load lets any event those loads post
        // reach showLocalData.
        EventExecutor.register(this);
        ButterKnife.bind(this);
        this.userInfo = QQTApplication.getUser_2();
        loadNetData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadLocalData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLocalData(QQTUserInfo.QQTUserInfoEvent event) {
        this.userInfo = event.getData();
        // With no stored record, a blank user that holds only the id and name lets the screen
        // render and gives later edits an object to change instead of null.
        if (userInfo == null) {
            userInfo = new QQTUserInfo();
            userInfo.setUserId(QQTApplication.getUserId_2());
            userInfo.setUserName(QQTApplication.getUserName());
        }
        nameText.setText(userInfo.getRealName());
        String district = userInfo.getDistrict();
        if (district != null && district.trim().length() > 0) {
            // Removes the two administrative suffixes and then the doubled space they leave; for
            // example "P 市辖区 D" becomes "P  D" and then "P D". A null or blank district is shown
            // unchanged.
            district = district.replace("市辖区", "").replace("市辖县", "").replace("  ", " ");
        }
        locationText.setText(district);
        schoolText.setText(userInfo.getSchool());
        phoneText.setText(StringUtil.phoneEncode(userInfo.getPhone()));
        updateUserHeadBack(userInfo);
    }

    protected void updateUserHeadBack(QQTUserInfo userInfo) {
        CloudInfo.downloadByCloud(this, userInfo.getCloudId(), userInfo.getHeadUrl(), file -> {
            if (file != null) {
                Glide.with(this).load(file).into(headImage);
            } else {
                Glide.with(this).load(R.drawable.default_user_head).into(headImage);
            }
        });
    }

    @OnClick(R.id.back)
    @Override
    public void onBackClicked(View backView) {
        super.onBackClicked(backView);
    }

    @OnClick(R.id.headView)
    public void onHeadViewClicked(View headView) {
        ImageGetDialog userHeadDialog = new ImageGetDialog(this);
        userHeadDialog.setModeX(MenuDialog.MenuModeX.RIGHT);
        userHeadDialog.setSize(400, 401).setCallback(file -> {
            // Only an existing regular file is uploaded; a cancelled pick or a missing file leaves
            // the head image as it is.
            if (file != null && file.exists() && file.isFile()) {
                uploadUserHeadBack(file);
            }
        });
        userHeadDialog.setView(headView);
        userHeadDialog.show();
    }

    protected void uploadUserHeadBack(File file) {
        QQTApplication.getDef().upload(file, result -> {
            // A null or unsuccessful upload result changes nothing locally and sends no update.
            if (result != null && result.isSuccessful(result.getMessage())) {
                // The new cloud id and URL are written into userInfo before settingRequest, so the
                // saved profile refers to the uploaded image.
                userInfo.setCloudId(result.getCloudId());
                userInfo.setHeadUrl(result.getUrl());
                settingRequest(userInfo);
            }
        });
    }

    @OnClick(R.id.nameView)
    protected void onNameViewClicked() {
        MultilineInputActivity.startForResult(this,
                full_name, userInfo.getRealName(), limit_20_words,
                inputText -> {
                    // The returned text replaces the real name on the shared object, which
                    // settingRequest then saves.
                    userInfo.setRealName(inputText);
                    settingRequest(userInfo);
                });
    }

    @OnClick(R.id.locationView)
    protected void onLocationViewClicked() {
        // The region code and the readable address are set together from the same pick, so they
        // stay consistent.
        QQTSelectRegionActivity.startForResult(this, (adCode, address) -> {
            userInfo.setAdCode(adCode);
            userInfo.setDistrict(address);
            settingRequest(userInfo);
        });
    }

    @OnClick(R.id.schoolView)
    protected void onSchoolViewClicked() {
        // The current school goes out as the unitName extra, and the chosen one is read back under
        // the same key.
        startForResult(new Intent(this, UnitSelectionActivity.class).putExtra("unitName", userInfo.getSchool()), data -> {
            String inputText = data.getStringExtra("unitName");
            userInfo.setSchool(inputText);
            settingRequest(userInfo);
        });
    }

    @OnClick(R.id.phoneView)
    protected void onPhoneViewClicked() {
        // The change-phone screen receives the current number and returns nothing here, so this
        // screen does not update the phone field itself; it relies on the loadLocalData call in
        // onStart.
        QQTChangePhoneActivity.start(this, userInfo.getPhone());
    }

    @OnClick(R.id.erCodeView)
    protected void onErCodeViewClicked() {
        QRCode qrCode = new QRCode();
        // user QR code
        qrCode.setType(2);
        // The QR content is this QRCode serialized to JSON with fastjson, holding the type, the
        // user id and the real name; the name also becomes the title of the QR screen.
        qrCode.setId(userInfo.getUserId());
        qrCode.setName(userInfo.getRealName());
        QQTQrCodeActivity.start(this, qrCode.getName(), JSON.toJSONString(qrCode));
    }

    @Override
    protected void onDestroy() {
        // Unregistering before destruction keeps events from loads still in flight from reaching
        // this finished activity.
        EventExecutor.unregister(this);
        super.onDestroy();
    }
}
