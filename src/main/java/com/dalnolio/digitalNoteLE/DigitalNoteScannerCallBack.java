package com.dalnolio.digitalNoteLE;

import android.bluetooth.BluetoothDevice;

/**
 * Callbacks of DigitalNoteScanner. Each does nothing unless overridden.
 */
public class DigitalNoteScannerCallBack {
    /**
     * A matching pen was found; runs on the scanner's Handler thread.
     */
    public void onBLeDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
    }

    /**
     * The same pen, reported at once on the Bluetooth scan thread.
     */
    public void onRealTimeBLeDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
    }

    public void onBLeScanStatusChanged(boolean isScanning) {
    }

    public void onBluetoothStatusChanged(boolean isBluetoothOpen) {
    }
}
