// Stand-in for the RobotPen SDK (not served): what a pen scan reports.
package cn.robotpen.pen.scan;

import android.bluetooth.BluetoothDevice;

public interface RobotScanCallback {
    void onFailed(int error);

    void onResult(BluetoothDevice device, int rssi, boolean isScanRecord);
}
