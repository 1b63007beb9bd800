/*
 * Shows the signed-in user's name, school and head image on a profile tab, and sends taps on its
 * rows to other screens. onCreateView inflates the layout, binds the views and registers on the
 * event bus. onViewCreated then queries the stored user on a background executor and posts a
 * QQTUserInfoEvent, which showLocalData receives on the main thread and writes into the views. The
 * head image is fetched through CloudInfo and drawn with Glide. onDestroyView unregisters and
 * unbinds, which nulls the view fields.
 */
package com.lantadex.knowledgecoterie.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dalvorio.common.context.BaseFragment;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.util.thread.ScheduledThreadExecutor;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.QQTMainActivity;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.coterie.UserCoterieActivity;
import com.lantadex.knowledgecoterie.entity.CloudInfo;
import com.lantadex.knowledgecoterie.entity.sys.QQTUserInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我
 */
public class QQTMyFragment extends BaseFragment<QQTMainActivity> {

    @BindView(R.id.headImage)
    protected ImageView headImage;
    @BindView(R.id.nameText)
    protected TextView nameText;
    @BindView(R.id.schoolText)
    protected TextView schoolText;
    @BindView(R.id.headView)
    protected LinearLayout headView;
    @BindView(R.id.coterieView)
    protected LinearLayout coterieView;
    @BindView(R.id.answerView)
    protected LinearLayout answerView;
    @BindView(R.id.trackView)
    protected LinearLayout trackView;
    @BindView(R.id.groupView)
    protected LinearLayout groupView;
    @BindView(R.id.settingView)
    protected LinearLayout settingView;

    private Unbinder unbinder;

    /**
     * Stores the host activity directly on the instance; the click handlers and the Glide and
     * CloudInfo calls all use this field as their context.
     */
    public static QQTMyFragment getInstance(QQTMainActivity activity) {
        QQTMyFragment fragment = new QQTMyFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_fragment, container, false);
        // Binding needs the inflated view, so it follows inflate; the Unbinder is kept so
        // onDestroyView can clear the view fields.
        unbinder = ButterKnife.bind(this, view);
        // Registering here, before loadLocalData runs from onViewCreated, means the event posted
        // by that load already has a subscriber.
        EventExecutor.register(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        loadLocalData();
    }

    protected void loadLocalData() {
        // The query runs off the main thread, and the result comes back as an event rather than a
        // direct call so that the view updates happen on the main thread.
        ScheduledThreadExecutor.schedule(() -> {
            QQTUserInfo.QQTUserInfoEvent event = new QQTUserInfo.QQTUserInfoEvent();
            // If query yields null, showLocalData skips the update and the texts keep their layout
            // values.
            event.setData(QQTUserInfo.query(QQTApplication.getUserId_2()));
            EventExecutor.post(event);
        });
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread whatever thread posted the event, which the
     * setText calls need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLocalData(QQTUserInfo.QQTUserInfoEvent event) {
        QQTUserInfo userInfo = event.getData();
        if (userInfo != null) {
            nameText.setText(userInfo.getRealName());
            schoolText.setText(userInfo.getSchool());
            // The head image is loaded only when a user record exists.
            updateUserHeadBack(userInfo);
        }
    }

    protected void updateUserHeadBack(QQTUserInfo userInfo) {
        CloudInfo.downloadByCloud(activity, userInfo.getCloudId(), userInfo.getHeadUrl(), file -> {
            // The download callback can arrive after onDestroyView has unbound the views;
            // headImage is then null and nothing is drawn.
            if (headImage == null) {
                return;
            }
            if (file != null) {
                Glide.with(activity).load(file).into(headImage);
            } else {
                // When no file comes back, the bundled default head image is shown.
                Glide.with(activity).load(R.drawable.default_user_head).into(headImage);
            }
        });
    }

    @OnClick(R.id.headView)
    protected void onMyHeadViewClicked(View myHeadView) {
        QQTMyInfoActivity.start(activity);
    }

    @OnClick(R.id.coterieView)
    protected void onMyCoterieViewClicked(View myCoterieView) {
        // Passes the current user's id and name, so the opened screen lists this user's own
        // coterie.
        UserCoterieActivity.start(activity, QQTApplication.getUserId_2(), QQTApplication.getUserName());
    }

    @OnClick(R.id.answerView)
    protected void onMyAnswerViewClicked(View myAnswerView) {
        QQTMyAnswerActivity.start(activity);
    }

    @OnClick(R.id.trackView)
    protected void onMyTrackViewClicked(View myTrackView) {
        QQTMyTrackActivity.start(activity);
    }

    @OnClick(R.id.groupView)
    protected void onMyCloudViewClicked(View cloudView) {
        MyGroupActivity.start(activity);
    }

    @OnClick(R.id.settingView)
    protected void onMySettingViewClicked(View mySettingView) {
        QQTMySettingActivity.start(activity);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before unbinding keeps showLocalData from running against view fields that
        // unbind is about to null, which would throw on setText.
        EventExecutor.unregister(this);
        // Guards against unbinding when onCreateView never assigned the Unbinder.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
