/*
 * Hosts the stylus writing screen: it builds the pen device for the configured family, shows the
 * handwriting fragment, and swaps it for a device-binding or device-adjustment fragment on demand.
 * Only the fragment in front is registered with EventExecutor, so registration moves whenever the
 * visible fragment changes. Callers build a ParamData, which asks for storage permissions and then
 * launches this activity with itself as an extra. The activity reads it back in onCreate and can
 * finish with a ResultData that startForResult hands to its callback.
 */
package com.lantadex.knowledgecoterie.writing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.ConfirmDialog;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.util.lang.Function;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.sys.QQTConfig;
import com.lantadex.knowledgecoterie.writing.data.FamilyType;
import com.lantadex.knowledgecoterie.writing.device.DeviceAbstract;
import com.lantadex.knowledgecoterie.writing.device.DeviceDalnolio;
import com.lantadex.knowledgecoterie.writing.device.DeviceRobot;

import java.io.File;
import java.io.Serializable;

public class StylusActivity extends BaseActivity implements Serializable {

    /**
     * Passed to the handwriting fragment each time it is brought back to the front.
     */
    public enum PageType {
        WRITE, BIND, ADJUST
    }

    /**
     * Starts a builder; chain the setters and then call start or startForResult.
     */
    public static ParamData getParamData() {
        return new ParamData();
    }

    private DeviceAdjustFragment adjustFragment;
    private DeviceBindFragment bindFragment;
    private HandWriteFragment writeFragment;
    /**
     * Owned by this activity: set from createStylusDevice in onCreate, destroyed and cleared in
     * onDestroy.
     */
    public DeviceAbstract stylusDevice;
    public ParamData paramData;


    private void privateStartDeviceScan() {
        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, permissions -> {
            // The scan runs only when the permission callback gets null or an empty array; a
            // non-empty array aborts it with no message.
            if (permissions != null && permissions.length > 0) return;

            stylusDevice.startScan(5000);
        });
    }

    public final void connectDevice() {
        privateStartDeviceScan();
    }

    public final DeviceAbstract createStylusDevice() {
        // The current device is destroyed before a new one is built, but the new one is only
        // returned; the caller has to assign it to stylusDevice.
        if (stylusDevice != null) stylusDevice.destroy();
        // Enum.valueOf throws for a stored name that is not a FamilyType constant. Any family
        // other than DALNOLIO gets a DeviceRobot.
        FamilyType deviceFamily = FamilyType.valueOf(QQTConfig.queryDeviceFamily());
        if (deviceFamily == FamilyType.ROBOT) {
            return new DeviceRobot(this);
        } else if (deviceFamily == FamilyType.DALNOLIO) {
            return new DeviceDalnolio(this);
        }
        return new DeviceRobot(this);
    }

    public final void onBackClicked(ResultData resultData) {
        // The RESULT_DATA key must match the one startForResult reads back.
        Intent intent = new Intent().putExtra("RESULT_DATA", resultData);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PARAM_DATA is the key that ParamData.start and startForResult put themselves under.
        paramData = (ParamData) getIntent().getSerializableExtra("PARAM_DATA");

        setContentView(R.layout.write_stylus_activity);

        ButterKnife.bind(this);

        // The device exists before the handwriting fragment is created and shown.
        stylusDevice = createStylusDevice();

        writeFragment = HandWriteFragment.get(this);
        // The handwriting fragment is added once here; showHandWriteFragment then registers it
        // with EventExecutor and calls reShow.
        getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, writeFragment).commit();

        this.showHandWriteFragment(PageType.WRITE);
    }

    @Override
    protected void onDestroy() {
        // The device is released before the base class tears the activity down.
        stylusDevice.destroy();
        stylusDevice = null;
        super.onDestroy();
    }

    public final void showDeviceAdjustFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(writeFragment);
        // A new adjustment fragment is created on each call; showHandWriteFragment is what removes
        // it again.
        transaction.add(R.id.frameLayout, this.adjustFragment = DeviceAdjustFragment.get(this));
        // Event registration moves to the fragment being shown before the transaction commits.
        EventExecutor.unregister(writeFragment);
        EventExecutor.register(adjustFragment);
        transaction.show(adjustFragment).commit();
    }

    public final void showDeviceBindFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(writeFragment);
        transaction.add(R.id.frameLayout, this.bindFragment = DeviceBindFragment.get(this));
        EventExecutor.unregister(writeFragment);
        EventExecutor.register(bindFragment);
        transaction.show(bindFragment).commit();
    }

    public final void showHandWriteFragment(PageType pageType) {
        // The page type is stored before the transaction, so it is in place when reShow runs.
        writeFragment.pageType = pageType;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Bind and adjust fragments are unregistered, removed and dropped, so the next show call
        // builds fresh ones.
        if (bindFragment != null) {
            EventExecutor.unregister(bindFragment);
            transaction.hide(bindFragment);
            transaction.remove(bindFragment);
            bindFragment = null;
        }
        if (adjustFragment != null) {
            EventExecutor.unregister(adjustFragment);
            transaction.hide(adjustFragment);
            transaction.remove(adjustFragment);
            adjustFragment = null;
        }

        EventExecutor.register(writeFragment);
        transaction.show(writeFragment).commit();
        // reShow runs right after commit, which only schedules the transaction, so the fragment
        // change may not have happened yet.
        writeFragment.reShow();
    }

    public final void startDeviceScan() {
        ConfirmDialog dialog;

        // Three outcomes: no Bluetooth gives an information dialog with only the cancel button,
        // labelled with the sure string; Bluetooth off gives a dialog whose confirm button turns
        // it on and scans if that succeeds; otherwise the scan starts at once and no dialog is
        // shown.
        if (!stylusDevice.isSupportBluetooth()) {
            dialog = new ConfirmDialog(this);
            dialog.setText(R.string.no_support_bluetooth);
            dialog.setSureVisibility(View.GONE);
            dialog.setCancelText(R.string.sure);
        } else if (!stylusDevice.isTurnOnBluetooth()) {
            dialog = new ConfirmDialog(this);
            dialog.setText(R.string.bluetooth_un_open);
            dialog.setSureListener(view -> {
                if (stylusDevice.turnOnBluetooth()) {
                    privateStartDeviceScan();
                }
            });
        } else {
            privateStartDeviceScan();
            return;
        }
        dialog.show();
    }

    /**
     * Launch parameters; the setters return this for chaining, and the object itself is serialized
     * into the intent as PARAM_DATA.
     */
    public static class ParamData implements Serializable {
        public long cloudId;
        public File file;
        public String fileUrl;
        public boolean isEdit;
        public boolean isImage;

        public ParamData setCloudId(long cloudId) {
            this.cloudId = cloudId;
            return this;
        }

        public ParamData setEdit(boolean edit) {
            isEdit = edit;
            return this;
        }

        public ParamData setFile(File file) {
            this.file = file;
            return this;
        }

        public ParamData setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
            return this;
        }

        public ParamData setImage(boolean image) {
            isImage = image;
            return this;
        }

        public void start(BaseActivity activity) {
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, s -> {
                // As with the scan, launching proceeds only when the permission callback gets null
                // or an empty array.
                if (s != null && s.length > 0) return;
                activity.startActivity(new Intent(activity, StylusActivity.class).putExtra("PARAM_DATA", this));
            });
        }

        public void startForResult(BaseActivity activity, Function.F1<ResultData> resultData) {
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, permissions -> {
                if (permissions != null && permissions.length > 0) return;

                // The returned intent's RESULT_DATA extra is cast to ResultData and handed to the
                // caller's callback.
                activity.startForResult(new Intent(activity, StylusActivity.class).putExtra("PARAM_DATA", this), intent ->
                        resultData.apply((ResultData) intent.getSerializableExtra("RESULT_DATA"))
                );
            });
        }
    }

    /**
     * Returned to the caller under RESULT_DATA by onBackClicked; the setters return this for
     * chaining.
     */
    public static class ResultData implements Serializable {
        public File file;
        public File thumb;

        public ResultData setFile(File file) {
            this.file = file;
            return this;
        }

        public ResultData setThumb(File thumb) {
            this.thumb = thumb;
            return this;
        }
    }
}
