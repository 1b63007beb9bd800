// Stand-in for the RobotPen SDK (not served): scans with Android's Bluetooth LE scan and reports
// each device Bluetooth finds; without Bluetooth it reports onFailed(1).
package cn.robotpen.pen.scan;

import android.bluetooth.BluetoothAdapter;

public class RobotScannerCompat {
    private final RobotScanCallback callback;
    private final BluetoothAdapter.LeScanCallback leScanCallback;

    public RobotScannerCompat(RobotScanCallback callback) {
        this.callback = callback;
        leScanCallback = (device, rssi, scanRecord) -> callback.onResult(device, rssi, scanRecord != null);
    }

    public void startScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.startLeScan(leScanCallback)) {
            callback.onFailed(1);
        }
    }

    public void stopScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.stopLeScan(leScanCallback);
        }
    }
}
