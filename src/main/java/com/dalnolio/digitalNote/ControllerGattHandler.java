/*
 * Handles GATT events that reach the controller as direct method calls rather than broadcasts. It
 * mirrors the matching branches of the broadcast receiver. Reads go to handleResponse, and
 * notifications collect upload bytes and start the progress timer. Data-available events parse
 * real-time points and post code 1004. Connection actions update the running and connected flags,
 * but unlike the receiver they call the callback's onConnectStatusChanged directly instead of
 * posting a message code.
 */
package com.dalnolio.digitalNote;

import android.bluetooth.BluetoothGattCharacteristic;

import java.io.IOException;

/**
 * 處理GATT事件並轉交給NoteBleManager
 */
class ControllerGattHandler extends GattEventHandler {
    final NoteBleManager controller;

    ControllerGattHandler(NoteBleManager controller) {
        super();

        this.controller = controller;
    }

    @Override
    public void handleRead(final BluetoothGattCharacteristic characteristic) {
        byte[] data = characteristic.getValue();
        // A characteristic read is treated like a command response.
        controller.handleResponse(data);
    }

    @Override
    public void handleNotify(final BluetoothGattCharacteristic characteristic) {
        byte[] data = characteristic.getValue();
        try {
            // Every notified chunk is stored raw in receivedData, and a write failure is only
            // printed.
            controller.receivedData.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (controller.uploadMode) {
            // The hex of the newest chunk goes in front of the text that UploadStatusTask empties
            // on each tick.
            NoteBleManager.sharedText = controller.toHexString(data) + NoteBleManager.sharedText;
            if (NoteBleManager.sharedText != null) {
                controller.fileTransfer.setText(NoteBleManager.sharedText);
            }
            controller.fileTransfer.setTotalSize(controller.fileSize);
            if (controller.uploadActive) {
                // uploadActive is cleared right after scheduling, because the same TimerTask
                // cannot be scheduled twice on a Timer.
                controller.uploadTimer.schedule(controller.fileTransfer, 0, 1000);
                controller.uploadActive = false;
            }
        }
    }

    @Override
    public void handleDataAvailable(final BluetoothGattCharacteristic characteristic) {
        byte[] data = characteristic.getValue();
        // Points go into pendingPoints before code 1004 asks the UI to draw them.
        controller.parseRealTimeData(data, controller.pendingPoints);
        controller.uiHandler.sendEmptyMessage(1004);
    }

    @Override
    public void handleAction(final String action) {
        switch (action) {
            case "com.dalnolio.btLE.ACTION_GATT_CONNECTED":
                // Discovery starts only on the first connect event while not running. Repeated
                // events just refresh the flags.
                if (controller.bleService != null && !controller.running) {
                    controller.bleService.discoverGattServices();
                }
                controller.running = true;
                try {
                    //If the worker is alive, calling start() will cause IllegalThreadStateException
                    if (!controller.worker.isAlive()) {
                        // Starting a thread that has already finished throws
                        // IllegalThreadStateException, and the catch only prints it.
                        controller.worker.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The callback must override onConnectStatusChanged, because the DeviceCallback
                // default throws.
                controller.callback.onConnectStatusChanged(action);
                controller.connected = true;
                break;
            case "com.dalnolio.btLE.ACTION_GATT_DISCONNECTED":
                //cancel the timer
                if (controller.uploadTimer != null) {
                    // After cancel, this Timer accepts no new tasks.
                    controller.uploadTimer.cancel();
                    controller.uploadTimer.purge();
                }

                controller.running = false;
                controller.worker.isAlive();
                controller.callback.onConnectStatusChanged(action);
                controller.connected = false;
                break;
            case "com.dalnolio.btLE.ACTION_GATT_SERVICES_DISCOVERED":
                controller.callback.onConnectStatusChanged(action);
                controller.connected = true;
                break;
        }
    }
}
