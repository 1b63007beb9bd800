// Stand-in for the RobotPen SDK (not served): what the pen service reports to the app's screen.
package cn.robotpen.pen.callback;

/**
 * These stubs only ever call onStateChanged and onPenServiceError, so the SDK's stroke, page, sync
 * and firmware reports never arrive.
 */
public interface OnUiCallback {
    void opneReportedDataCallBack(int result);

    void closeReportedDataCallBack(int result);

    void cleanDeviceDataWithTypeCallBack(int result);

    void requetSleepTimeCallBack(int time);

    void onCheckPressureFinish(int result);

    void onCheckPressureing();

    void onCheckModuleUpdateFinish(byte[] data);

    void onUpdateModuleFinished();

    void onUpdateFirmwareFinished();

    void onUpdateFirmwareProgress(int progress, int total, String info);

    void onPageNumberOnly(short page);

    void onPageNumberAndCategory(int page, int category);

    void onPageInfo(int current, int total);

    void onSetSyncPassWordWithOldPasswordCallback(int result);

    void startSyncNoteWithPassWordCallBack(int result);

    void onOffLineNoteHeadReceived(String json);

    void onOffLineNoteSyncFinished(String json, byte[] data);

    void onSyncProgress(String key, int progress, int total);

    void onRobotKeyEvent(int event);

    void onStateChanged(int state, String address);

    void onSupportPenPressureCheck(boolean support);

    void onPenServiceError(String error);

    void onPenPositionChanged(int deviceType, int x, int y, int pressure, byte state);
}
