/*
 * Lets the user pick a pen family, scan for devices and connect one. Entering the view stops any
 * scan and disconnects, then the list is filled through an adapter as found-device events arrive.
 * Scan start and end events drive the loading animation and the hint text. Tapping a row connects
 * that device, and the connected event saves its state and family, then returns to the handwriting
 * page. Picking a family from the menu replaces the activity's stylus device and scans again.
 */
package com.lantadex.knowledgecoterie.writing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.dalvorio.common.context.BaseFragment;
import com.dalvorio.common.dialog.MenuDialog;
import com.dalvorio.common.util.Logger;
import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.sys.QQTConfig;
import com.lantadex.knowledgecoterie.entity.sys.QQTWriteDeviceInfo;
import com.lantadex.knowledgecoterie.writing.adapter.DeviceBindAdapter;
import com.lantadex.knowledgecoterie.writing.data.FamilyType;
import com.lantadex.knowledgecoterie.writing.device.DeviceAbstract;

import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class DeviceBindFragment extends BaseFragment<StylusActivity> {
    @BindView(R.id.back)
    FontTextView back;
    @BindView(R.id.textButton)
    TextView textButton;
    @BindView(R.id.deviceTypeText)
    TextView deviceTypeText;
    @BindView(R.id.deviceTypeView)
    LinearLayout deviceTypeView;
    @BindView(R.id.tipText)
    TextView tipText;
    @BindView(R.id.loading)
    GifImageView loading;
    @BindView(R.id.listView)
    ListView listView;
    private Unbinder unbinder;
    /**
     * Set in onViewCreated and refilled from the device's list on each found-device event.
     */
    protected DeviceBindAdapter adapter;
    protected int deviceCount = 0;

    /**
     * Factory that sets the host activity directly; every handler here reaches the stylus device
     * and navigation through it.
     */
    public static DeviceBindFragment get(StylusActivity activity) {
        DeviceBindFragment fragment = new DeviceBindFragment();
        fragment.activity = activity;
        return fragment;
    }

    @OnClick
    public void onBackClicked(View view) {
        // Returns to the handwriting page, passing BIND as the page type.
        activity.showHandWriteFragment(StylusActivity.PageType.BIND);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.write_device_bind_activity, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onOriginalRealTimeXYP(DeviceAbstract.OnOriginalRealTimeXYP onOriginalRealTimeXYP) {
       // Only logs raw pen samples; nothing on this page reacts to them.
       Logger.e("TAG", "DeviceBindFragment, point:" + onOriginalRealTimeXYP.point + ", pressure: " + onOriginalRealTimeXYP.pressure + ", isDown: " + onOriginalRealTimeXYP.isDown);
    }

    @OnItemClick
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Acts only when the row is a DeviceBindItemUI carrying a QQTWriteDeviceInfo tag; other
        // rows are ignored. The scan is stopped and any current link dropped before connecting by
        // the tag's device id.
        if (view instanceof DeviceBindAdapter.DeviceBindItemUI && view.getTag() instanceof QQTWriteDeviceInfo) {
            QQTWriteDeviceInfo info = (QQTWriteDeviceInfo) view.getTag();
            activity.stylusDevice.stopScan();
            activity.stylusDevice.disconnect();
            activity.stylusDevice.connect(info.getDeviceId());
        }
    }

    @OnClick
    public void onTextButtonClicked(View view) {
        // Starts a fresh scan through the activity without changing the family.
        activity.startDeviceScan();
    }

    /**
     * Switching family writes the choice to the config, asks the activity for a new stylus device
     * and relabels the type text; choosing the current family keeps the device. A scan starts
     * either way.
     */
    protected void onDalnolioDeviceTypeClicked(View view) {
        if (activity.stylusDevice.getFamily() != FamilyType.DALNOLIO) {
            QQTConfig.updateDeviceFamily(FamilyType.DALNOLIO.getValue());
            activity.stylusDevice = activity.createStylusDevice();
            deviceTypeText.setText(activity.stylusDevice.getFamilyName());
        }

        activity.startDeviceScan();
    }

    protected void onRobotDeviceTypeClicked(View view) {
        // Same flow as the Dalnolio choice, for the Robot family.
        if (activity.stylusDevice.getFamily() != FamilyType.ROBOT) {
            QQTConfig.updateDeviceFamily(FamilyType.ROBOT.getValue());
            activity.stylusDevice = activity.createStylusDevice();
            deviceTypeText.setText(activity.stylusDevice.getFamilyName());
        }

        activity.startDeviceScan();
    }

    @OnClick
    public void onDeviceTypeViewClicked(View view) {
        MenuDialog dialog = new MenuDialog(activity);
        // bean is reassigned before the second item, so each menu entry gets its own MenuBean.
        MenuDialog.MenuBean bean = new MenuDialog.MenuBean();
        // Menu order is Robot then Dalnolio, anchored to the tapped view on the right.
        bean.setListener(this::onRobotDeviceTypeClicked);
        bean.setName(getString(R.string.robot));
        dialog.addData(bean);

        bean = new MenuDialog.MenuBean();
        bean.setListener(this::onDalnolioDeviceTypeClicked);
        bean.setName(getString(R.string.dalnolio));
        dialog.addData(bean);

        dialog.setModeX(MenuDialog.MenuModeX.RIGHT);
        dialog.setView(view);
        dialog.show();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onBLeScanStart(DeviceAbstract.OnBluetoothScanStart bluetoothScanStart) {
        // loading is null after unbind, so scan events that arrive then are dropped.
        if (loading == null) {
            return;
        }

        loading.setVisibility(View.VISIBLE);
        tipText.setVisibility(View.VISIBLE);
        tipText.setText(R.string.searching_writing_device);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleScanEnd(DeviceAbstract.OnBluetoothScanEnd bluetoothScanEnd) {
        if (loading == null) {
            return;
        }

        // Hides the loading state first, then shows the not-found hint only when the device list
        // is empty.
        loading.setVisibility(View.GONE);
        tipText.setVisibility(View.GONE);

        if (activity.stylusDevice.getDeviceList().size() <= 0) {
            tipText.setText(R.string.un_know_found_writing_device);
            tipText.setVisibility(View.VISIBLE);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onFoundDevice(DeviceAbstract.OnFoundDevice onFoundDevice) {
        adapter.changeData(activity.stylusDevice.getDeviceList());
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnected(DeviceAbstract.OnConnected onConnected) {
        // The family is read from the connected device and stored in the config after
        // saveCurrentDeviceState, then the page is left.
        FamilyType familyType = activity.stylusDevice.getFamily();

        activity.stylusDevice.saveCurrentDeviceState();

        QQTConfig.updateDeviceFamily(familyType.getValue());

        activity.showHandWriteFragment(StylusActivity.PageType.BIND);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        deviceTypeText.setText(activity.stylusDevice.getFamilyName());
        // Stops any running scan and drops any connection before the adapter and a new scan are
        // set up, so the page starts with no device connected.
        activity.stylusDevice.stopScan();
        activity.stylusDevice.disconnect();

        adapter = new DeviceBindAdapter();
        listView.setAdapter(adapter);

        activity.startDeviceScan();
    }
}
