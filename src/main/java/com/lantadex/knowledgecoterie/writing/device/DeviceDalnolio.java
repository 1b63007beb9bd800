/*
 * Wraps the vendor's DigitalNoteScanner, built once in init(), and NoteBleManager, created in
 * connect() and dropped in disconnect(). The scanner callback records each address it sees and
 * adds it as a device record. The controller callback posts connection events, turns on real-time
 * mode once services are discovered, and turns each raw x/y/pressure sample into a point centred
 * on the calibrated page. It then labels the point DOWN, UP, MOVE or OUT and posts it. lastPoint,
 * lastPressure and isPenDown carry state from one sample to the next.
 */
package com.lantadex.knowledgecoterie.writing.device;

import android.bluetooth.BluetoothDevice;
import android.graphics.PointF;
import android.graphics.RectF;

import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.util.Logger;
import com.dalvorio.util.lang.SizeF;
import com.dalnolio.digitalNote.NoteBleManager;
import com.dalnolio.digitalNote.DeviceCallback;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.sys.QQTWriteDeviceInfo;
import com.lantadex.knowledgecoterie.writing.StylusActivity;
import com.lantadex.knowledgecoterie.writing.data.DirectionType;
import com.lantadex.knowledgecoterie.writing.data.FamilyType;
import com.lantadex.knowledgecoterie.writing.data.MessageType;

import com.dalnolio.digitalNoteLE.DigitalNoteScanner;
import com.dalnolio.digitalNoteLE.DigitalNoteScannerCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Dalnolio pen device. Scan results arrive through scannerCallBack, connection and stroke data
 * through controllerCallback, and both are turned into the events of DeviceAbstract.
 */
public final class DeviceDalnolio extends DeviceAbstract {
    /**
     * Holds the last mapped point, not the raw one, and together with lastPressure is used to drop
     * repeated samples.
     */
    private final PointF lastPoint = new PointF();
    private int lastPressure = 0;
    private DigitalNoteScanner scanner;
    /**
     * Addresses seen by the scanner, each mapped to "true"; nothing in this class removes entries,
     * so isOnline stays true for every address seen since construction.
     */
    private Map<String,String> devices = new HashMap<>();
    private NoteBleManager controller;
    /**
     * Set on the first in-page sample with pressure and cleared on the first in-page sample
     * without it, so DOWN and UP are each posted once per stroke.
     */
    private boolean isPenDown;

    public DeviceDalnolio(StylusActivity activity) {
        super(activity);
        // super has already loaded the records by then; init() only needs activity, which super
        // sets.
        init();
    }

    @Override
    public boolean connect() {
        // The manager is created before the check below, so a false result still leaves it in
        // place. True means only that a connect request was sent; the outcome comes through
        // onConnectStatusChanged.
        if(controller == null) controller = new NoteBleManager();
        if(deviceInfo == null || deviceInfo.getDeviceId() == null) return false;
        controller.connect(activity,controllerCallback,deviceInfo.getDeviceId());
        return true;
    }

    @Override
    public void destroy() {
        // disconnect() is called while activity is still set, because it passes activity to the
        // manager.
        stopScan();
        disconnect();
        activity = null;
        scanner = null;
    }

    @Override
    public void disconnect() {
        if(controller == null)return;
        // disconnectBle() is called only while connected; disconnect(activity) is always called,
        // and clearing controller makes the next connect() build a new manager.
        if(controller.isConnected()){
            controller.disconnectBle();
        }
        if(controller != null){
            controller.disconnect(activity);
        }
        controller = null;
    }

    @Override
    public FamilyType getFamily() { return FamilyType.DALNOLIO;}

    @Override
    public String getFamilyName(){
        // Needs activity, so it is valid only before destroy().
        return activity.getString(R.string.dalnolio);
    }

    @Override
    public void init() {
        // A second call keeps the existing scanner and callback.
        if(scanner != null)  return;
        scanner = new DigitalNoteScanner(activity,scannerCallBack);
    }

    @Override
    public boolean isConnected() {
        if(controller == null)return false;
        return controller.isConnected();
    }

    @Override
    public boolean isOnline(String mac) {
        // Online here means seen during any scan, not currently connected.
        return devices.get(mac) != null;
    }

    @Override
    protected boolean isScanning() {
        if(scanner == null)return false;
        return scanner.isScanning();
    }

    @Override
    public boolean startScan(int timeout) {
        if(scanner == null) return false;
        // A running scan returns true without applying the new timeout.
        if(scanner.isScanning()) return true;
        scanner.setScanPeriod(timeout);
        return scanner.discoverDevice();
    }

    @Override
    public void stopScan() {
        if(scanner == null) return;
        if(scanner.isScanning()) scanner.stopDiscover();
    }

    protected DigitalNoteScannerCallBack scannerCallBack = new DigitalNoteScannerCallBack() {
        @Override
        public void onBLeDeviceFound(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
            super.onBLeDeviceFound(bluetoothDevice, rssi, scanRecord);
            // Only the first sighting of an address adds a record; onFoundDevice is posted on
            // every callback, repeats included.
            if(devices.get(bluetoothDevice.getAddress()) == null){
                devices.put(bluetoothDevice.getAddress(),"true");
                addDevice(bluetoothDevice);
            }
            onFoundDevice(getFamily(),bluetoothDevice);
        }

        @Override
        public void onBLeScanStatusChanged(boolean isScanning) {
            super.onBLeScanStatusChanged(isScanning);
            if(isScanning){
                onBluetoothScanStart();
            }else{
                onBluetoothScanEnd();
            }
        }

        @Override
        public void onBluetoothStatusChanged(boolean isBluetoothOpen) {
            super.onBluetoothStatusChanged(isBluetoothOpen);
            if(isBluetoothOpen){
                onBluetoothTurnOn();
            }else{
                onBluetoothTurnOff();
            }
        }
    };

    private DeviceCallback controllerCallback = new DeviceCallback() {
        @Override
        public void getButtonCallback(String s) {
            super.getButtonCallback(s);
        }

        @Override
        public void getFileTransferedDateTime(String s) {
            super.getFileTransferedDateTime(s);
        }

        @Override
        public void getPageNumberCallback(int i) {
            super.getPageNumberCallback(i);
        }

        // Samples arrive in raw device units. The raw event is posted first, even when no device
        // is selected.
        @Override
        public void getRealTimeXYP(int xpos, int ypos, int press) {
            onOriginalRealTimeXYP(new PointF(xpos,ypos),press,press != 0);

            if(deviceInfo == null)return;
            PointF curPoint = new PointF(xpos,ypos);
            SizeF pageSize = getDevicePageSize();
            DirectionType dirType = directionType;
            int devDirectionType = deviceInfo.getHorizontal();
            // Example, HORIZONTAL with horizontal flag 1 and rectangle left 0, right 100, top 0,
            // bottom 60: raw (70,20) gives x = 70 - 0 - 50 = 20 and y = 20 - 0 - 30 = -10.
            if(dirType == DirectionType.HORIZONTAL){
                if(devDirectionType != 1)curPoint.set(ypos,xpos);
                float offsetLeft = deviceInfo.getPointLeft();
                float offsetTop = deviceInfo.getPointTop();
                curPoint.x -= offsetLeft;
                // A rectangle recorded with left greater than right mirrors the axis, so strokes
                // still run the same way on the page.
                if(deviceInfo.getPointLeft() > deviceInfo.getPointRight()) curPoint.x = -curPoint.x;
                curPoint.x -= pageSize.width / 2;
                curPoint.y -= offsetTop;
                if(deviceInfo.getPointTop() > deviceInfo.getPointBottom()) curPoint.y = -curPoint.y;
            }else{
                // Example, VERTICAL with flag 0 and the same rectangle, so the page is 60x100: raw
                // (20,70) gives x = -(20 - 60) - 30 = 10 and y = 70 - 0 - 50 = 20.
                if(devDirectionType == 1)curPoint.set(ypos,xpos);
                float offsetLeft = deviceInfo.getPointLeft();
                float offsetBottom = deviceInfo.getPointBottom();
                curPoint.x = -(curPoint.x - offsetBottom);
                if(deviceInfo.getPointTop() > deviceInfo.getPointBottom()) curPoint.x = -curPoint.x;
                curPoint.x -= pageSize.width / 2;
                curPoint.y -= offsetLeft;
                if(deviceInfo.getPointLeft() > deviceInfo.getPointRight()) curPoint.y = -curPoint.y;
            }
            curPoint.y -= pageSize.height / 2;

            // The raw event has already been posted, so only the mapped event is skipped for a
            // repeat.
            if(lastPoint.equals(curPoint)&& lastPressure == press)return;
            lastPoint.set(curPoint);
            lastPressure = press;

            MessageType type = MessageType.MOVE;
            // The page rectangle is centred on the origin; RectF.contains includes the left and
            // top edges but not the right and bottom ones.
            RectF rect = new RectF(-pageSize.width/2,-pageSize.height/2,pageSize.width/2,pageSize.height/2);
            // Leaving the page yields OUT and leaves isPenDown unchanged, so a pen that returns
            // while still pressing yields MOVE, not DOWN.
            if(rect.contains(curPoint.x,curPoint.y)){
                boolean penDown = isPenDown;
                if(press != 0){
                    if(!penDown){
                        isPenDown = true;
                        type = MessageType.DOWN;
                    }
                }else{
                    if(penDown){
                        isPenDown = false;
                        type = MessageType.UP;
                    }
                }
            }else type = MessageType.OUT;
            // The pressure is multiplied by this factor and truncated toward zero, while isDown
            // below still uses the raw press.
            int scaledPress = (int) (press * 0.12457254518808011);
            OnRealTimeXYP(type,curPoint,scaledPress,press != 0,System.currentTimeMillis());
        }

        @Override
        public void getTransferFileTotalSize(String s) {
            super.getTransferFileTotalSize(s);
        }

        @Override
        public void isRealTimeModel() {
            super.isRealTimeModel();
        }

        @Override
        public void isUploadModel() {
            super.isUploadModel();
        }

        @Override
        public void onBLEVersionRead(String s) {
            super.onBLEVersionRead(s);
        }

        @Override
        public void onBatteryStateRead(int i, boolean b) {
            super.onBatteryStateRead(i, b);
        }

        @Override
        public void onConnectStatusChanged(String s) {
            // A plain connect is only logged; onConnected is posted once services are discovered,
            // and only then is real-time data requested.
            switch (s){
                case "com.dalnolio.btLE.ACTION_GATT_DISCONNECTED":
                    Logger.i("TAG","Dalnolio-ACTION_GATT_DISCONNECTED");
                    onDisconnect(deviceInfo.getDeviceId());
                    break;
                case "com.dalnolio.btLE.ACTION_GATT_CONNECTED":
                    Logger.i("TAG","Dalnolio-ACTION_GATT_CONNECTED");
                    break;
                case "com.dalnolio.btLE.ACTION_GATT_SERVICES_DISCOVERED":
                    Logger.i("TAG","Dalnolio-ACTION_GATT_SERVICES_DISCOVERED");
                    onConnected(deviceInfo.getDeviceId());
                    // controller is read again when the task runs, since disconnect() may have
                    // cleared it after this callback.
                    UiThreadExecutor.post(()->{
                        NoteBleManager current = controller;
                        if(current != null) current.requestRealtime();
                    });
                    break;
            }
        }

        @Override
        public void onDeviceTimeNotify(int i) {
            super.onDeviceTimeNotify(i);
        }

        @Override
        public void onDrawPointNotify() {
            super.onDrawPointNotify();
        }

        @Override
        public void onFileCountNotify(int i) {
            super.onFileCountNotify(i);
        }

        @Override
        public void onFileEncryptionNotify(boolean b) {
            super.onFileEncryptionNotify(b);
        }

        @Override
        public void onFileTransferResult(boolean b) {
            super.onFileTransferResult(b);
        }

        @Override
        public void onGetDeviceName(String s) {
            super.onGetDeviceName(s);
        }

        @Override
        public void onMCUVersionRead(String s) {
            super.onMCUVersionRead(s);
        }

        @Override
        public void onQuerySnNumber(String s) {
            super.onQuerySnNumber(s);
        }

        @Override
        public void onSetDigitalNoteTimeStatus(boolean b) {
            super.onSetDigitalNoteTimeStatus(b);
        }

        @Override
        public void onSetNameStatus(boolean b) {
            super.onSetNameStatus(b);
        }

        @Override
        public void onUploadStatusNotify(float v, float v1, float v2) {
            super.onUploadStatusNotify(v, v1, v2);
        }

        @Override
        public void onUploadStatusResult(double v, float v1, float v2) {
            super.onUploadStatusResult(v, v1, v2);
        }

        @Override
        public void queryFileEncryptionStatusNotify(boolean b) {
            super.queryFileEncryptionStatusNotify(b);
        }

        @Override
        public void queryUSBStates(boolean b) {
            super.queryUSBStates(b);
        }

        @Override
        public void uploadModelwithPointArray(int[] ints, int[] ints1, int[] ints2, int i) {
            super.uploadModelwithPointArray(ints, ints1, ints2, i);
        }
    };
}
