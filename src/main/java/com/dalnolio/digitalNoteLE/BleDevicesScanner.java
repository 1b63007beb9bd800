package com.dalnolio.digitalNoteLE;

import android.bluetooth.BluetoothAdapter;

/**
 * Runs one LE scan of the set period on its own thread, handing results to the callback. The scan
 * counts as running while that thread lives, which DigitalNoteScanner polls.
 */
@SuppressWarnings("deprecation")
class BleDevicesScanner implements Runnable {
    private final BluetoothAdapter bluetoothAdapter;
    private final BluetoothAdapter.LeScanCallback callback;
    private int scanPeriod;
    private Thread scanThread;

    BleDevicesScanner(BluetoothAdapter bluetoothAdapter, BluetoothAdapter.LeScanCallback callback) {
        this.bluetoothAdapter = bluetoothAdapter;
        this.callback = callback;
    }

    void setScanPeriod(int periodMSecs) {
        scanPeriod = periodMSecs;
    }

    synchronized boolean isScanning() {
        return scanThread != null && scanThread.isAlive();
    }

    /**
     * A scan already running goes on as it is.
     */
    synchronized void start() {
        if (isScanning()) {
            return;
        }
        scanThread = new Thread(this);
        scanThread.start();
    }

    synchronized void stop() {
        if (scanThread != null) {
            scanThread.interrupt();
            scanThread = null;
        }
        bluetoothAdapter.stopLeScan(callback);
    }

    @Override
    public void run() {
        synchronized (this) {
            if (scanThread != Thread.currentThread()) {
                return;
            }
            bluetoothAdapter.startLeScan(callback);
        }
        try {
            Thread.sleep(scanPeriod);
        } catch (InterruptedException e) {
            // stop() ends the scan early
        }
        synchronized (this) {
            if (scanThread == Thread.currentThread()) {
                bluetoothAdapter.stopLeScan(callback);
            }
        }
    }
}
