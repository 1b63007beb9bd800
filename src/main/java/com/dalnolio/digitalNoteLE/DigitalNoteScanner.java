package com.dalnolio.digitalNoteLE;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dalnolio.digitalNote.DigitalNoteConnectorInfo;

@SuppressWarnings("deprecation")
public class DigitalNoteScanner extends DigitalNoteConnectorInfo implements BluetoothAdapter.LeScanCallback {
    public static final int SCAN_TYPE_SEARCH = 8080; //手动搜索
    public static final int SCAN_TYPE_AUTO = 9090;  // 自动连接
    /**
     * Device found during the last scan
     */
    BluetoothDevice foundedDevice = null;
    int foundedRSSI = 0;
    byte[] foundedScanRecord = null;
    private int SCAN_PERIOD = 3000;
    private Context context;
    private BluetoothAdapter bluetoothAdapter;

    BleDevicesScanner scanner;
    DigitalNoteScannerCallBack callback;
    private final int HANDLER_SEARCH_DEVICE_FOUND = 9901;
    private final int HANDLER_BT_STATUS_CHANGE = 9902;
    private final int HANDLER_SCAN_STATUS_CHANGE = 9903;

    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the scanner, and the callbacks below run there. arg1 is 1 for on and 0 for off.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_SEARCH_DEVICE_FOUND:
                    // The device and scan record travel in msg.obj and the RSSI in arg1, so each
                    // message reports the device it was sent for.
                    Object[] found = (Object[]) msg.obj;
                    callback.onBLeDeviceFound((BluetoothDevice) found[0], msg.arg1, (byte[]) found[1]);
                    break;
                case HANDLER_BT_STATUS_CHANGE:
                    callback.onBluetoothStatusChanged(msg.arg1 == 0 ? false : true);
                    break;
                case HANDLER_SCAN_STATUS_CHANGE:
                    callback.onBLeScanStatusChanged(msg.arg1 == 0 ? false : true);
                    break;
            }
        }
    };

    /**
     * Constructor
     *
     * @param context  ： Application context
     * @param callback ： Callbacks for DigitalScanner
     */
    public DigitalNoteScanner(Context context, DigitalNoteScannerCallBack callback) {
        this.context = context;
        this.callback = callback;
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        scanner = new BleDevicesScanner(bluetoothAdapter, this);
    }

    /**
     * Convert a byte array to a 16 system format string
     *
     * @param data : data to be transform
     */
    private String byteArrayToHexStr(byte[] data) {
        if (data == null) {
            return null;
        }
        char[] hexArray = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[data.length * 2];
        for (int j = 0; j < data.length; j++) {
            int v = data[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Returns false and posts Bluetooth off when the adapter is disabled. Otherwise it posts scan
     * on, starts the scan and returns at once.
     */
    public boolean discoverDevice() {
        if (!isBLEEnabled()) {
            mHandler.obtainMessage(HANDLER_BT_STATUS_CHANGE, 0, 0).sendToTarget();
            return false;
        }

        //start Bluetooth scan
        mHandler.obtainMessage(HANDLER_SCAN_STATUS_CHANGE, 1, 0).sendToTarget();
        // The period is applied here, so setScanPeriod affects only the next discovery.
        scanner.setScanPeriod(SCAN_PERIOD);
        scanner.start();

        // monitor whether scanning is closed
        new Thread(new Runnable() {
            public void run() {
                try {
                    // Polls every 100 ms and calls stopDiscover once the scanner stops on its own,
                    // which posts scan status off.
                    while (true) {
                        if (scanner.isScanning()) {
                            Thread.sleep(100);
                        } else {
                            stopDiscover();
                            break;
                        }
                    }
                } catch (Exception e) {
                    Log.e("BT Scanner", "Problem in scanning thread loop!");
                }
            }
        }).start();

        return true;
    }

    /**
     * Get bluetoothAdapter Object
     */
    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    /**
     * Checking if bluetooth is enabled on your device.
     */
    public boolean isBLEEnabled() {
        return bluetoothAdapter.isEnabled();
    }

    /**
     * Check if Bluetooth LE is supported by this your device
     */
    public boolean isBLESupport() {
        return context.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le");
    }

    /**
     * Check if a scan is currently taking place.
     */
    public boolean isScanning() {
        return this.scanner.isScanning();
    }

    /**
     * If a matching named peripheral is scanned, keep the device, its RSSI value and scan record
     *
     * @param device     : the scannned device
     * @param rssi       : the rssi number of the device
     * @param scanRecord : the scanned records
     */
    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        // Accepts only records that hex-encode to 124 characters (62 bytes) with "0000" at hex
        // positions 63 to 66, and only from devices that report a name.
        if (byteArrayToHexStr(scanRecord).length() == 124
                && byteArrayToHexStr(scanRecord).substring(63, 65).equals("00")
                && byteArrayToHexStr(scanRecord).substring(65, 67).equals("00")
                && device.getName() != null) {
            foundedDevice = device;
            foundedRSSI = rssi;
            foundedScanRecord = scanRecord;

            // Called directly on the scan callback's thread, unlike onBLeDeviceFound, which goes
            // through mHandler.
            callback.onRealTimeBLeDeviceFound(device, rssi, scanRecord);

            mHandler.obtainMessage(HANDLER_SEARCH_DEVICE_FOUND, rssi, 0, new Object[]{device, scanRecord}).sendToTarget();
        }
    }

    /**
     * Turn Bluetooth on or off
     *
     * @param enable ：set to true to turn on Bluetooth
     */
    public void setBluetoothAdapterEnable(boolean enable) {
        if (enable) {
            bluetoothAdapter.enable();

            new Thread(new Runnable() {
                public void run() {
                    try {
                        boolean done = false;
                        int scanCount = 0;

                        // Waits through about 51 checks of 100 ms for STATE_ON. On timeout it
                        // returns without posting any status.
                        while (!done) {
                            if (!(bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON)) {
                                Thread.sleep(100);
                            } else {
                                done = true;
                            }

                            scanCount++;
                            if (scanCount > 50) {
                                done = true;
                                return;
                            }

                        }

                        mHandler.obtainMessage(HANDLER_BT_STATUS_CHANGE, 1, 0).sendToTarget();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("BT Scanner", "Problem in scanning thread loop!");
                    }
                }
            }).start();
        } else {
            bluetoothAdapter.disable();
            // Posts off right away without waiting for the adapter state to change.
            mHandler.obtainMessage(HANDLER_BT_STATUS_CHANGE, 0, 0).sendToTarget();
            return;
        }
    }

    /**
     * Setting the duration of a scan, default 3000ms
     *
     * @param periodMSecs : A number greater than 0.
     */
    public void setScanPeriod(int periodMSecs) {
        SCAN_PERIOD = periodMSecs;
    }

    /**
     * Stop current discover action
     */
    public void stopDiscover() {
        scanner.stop();
        mHandler.obtainMessage(HANDLER_SCAN_STATUS_CHANGE, 0, 0).sendToTarget();
    }

}
