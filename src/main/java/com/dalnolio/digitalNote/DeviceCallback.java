/*
 * Base for the listener that receives device events from the controller's handlers. Every method
 * does nothing by default, except onConnectStatusChanged and getRealTimeXYP. Those two throw
 * NullPointerException through throw null, so a subclass must override them before connection
 * events or real-time points reach it. The connection callbacks receive the btLE action strings,
 * such as ACTION_GATT_CONNECTED, as their status.
 */
package com.dalnolio.digitalNote;

public class DeviceCallback {
    private boolean connectStatusReady = false;

    public void onConnectStatusChanged(String status) {
        throw null;
    }

    public void onBLEVersionRead(String version) {
    }

    public void onBatteryStateRead(int Battery, boolean charging) {
    }

    public void onMCUVersionRead(String version) {
    }

    public void onFileCountNotify(int size) {
    }

    public void onGetDeviceName(String name) {
    }

    public void onDeviceTimeNotify(int sec) {
    }

    public void isUploadModel() {

    }

    public void isRealTimeModel() {

    }

    public void onDrawPointNotify() {

    }

    /**
     * UploadStatusTask calls this once per tick with the whole-number percent as a float. Both
     * percent and totalSize are -1 when the total size is unknown.
     */
    public void onUploadStatusNotify(float sentSize, float percent, float totalSize) {

    }

    public void onUploadStatusResult(double sentSize, float percent, float totalSize) {

    }

    public void onFileTransferResult(boolean result) {

    }

    public void onFileEncryptionNotify(boolean isEncrypted) {

    }

    public void queryFileEncryptionStatusNotify(boolean isEncrypted) {

    }

    public void uploadModelwithPointArray(int[] x, int[] y, int[] pressure, int length) {

    }

    public void getButtonCallback(String buttonNumber) {

    }

    public void getTransferFileTotalSize(String totalSize) {

    }

    public void getFileTransferedDateTime(String datetime) {

    }

    public void getPageNumberCallback(int pageNumber) {

    }

    public void onSetNameStatus(boolean result) {

    }

    public void onSetDigitalNoteTimeStatus(boolean result) {

    }

    public void queryUSBStates(boolean isOffline) {

    }

    public void getRealTimeXYP(int x, int y, int p) {
        throw null;
    }

    public void onQuerySnNumber(String sn) {

    }
}
