/*
 * Turns broadcast intent actions from the BLE service into changes on a shared NoteBleManager.
 * These include the connection flags, the state and mode strings, the pending real-time points,
 * the collected upload bytes and the upload timer. Many actions then post a numeric code to the
 * controller's uiHandler. ControllerMessageHandler in this package maps codes 1000, 1001, 1002 and
 * 1004 to connection and drawing callbacks. Some actions also write follow-up commands back
 * through bleService, so bleService must already be bound when they arrive.
 */
package com.dalnolio.digitalNote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ble.protocol.BleUuids;
import logging.DebugLog;

import java.io.IOException;

/**
 * BLE廣播到達時觸發的事件
 */
class ControllerBroadcastReceiver extends BroadcastReceiver {
    final NoteBleManager controller;

    ControllerBroadcastReceiver(NoteBleManager controller) {
        super();

        this.controller = controller;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DebugLog.log(this, "intent.getAction = " + intent.getAction());
        byte[] data;
        switch (intent.getAction()) {
            case "com.dalnolio.btLE.ACTION_GATT_CONNECTED":
                // Discovery is requested only while running is still false, so this check has to
                // come before running is set true.
                if (controller.bleService != null && !controller.running) {
                    controller.bleService.discoverGattServices();
                }
                controller.running = true;
                try {
                    //If the worker is alive, calling start() will cause IllegalThreadStateException
                    if (!controller.worker.isAlive()) {
                        // A thread that has already finished also reports not alive. Starting it a
                        // second time throws IllegalThreadStateException, which the catch below
                        // only prints.
                        controller.worker.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                controller.uiHandler.sendEmptyMessage(1000);
                controller.connected = true;
                break;
            case "com.dalnolio.btLE.COMMAND_NOTIFY":
                data = intent.getByteArrayExtra("com.dalnolio.btLE.EXTRA_DATA");
                DebugLog.log(this, "Command");
                controller.handleResponse(data);
                break;
            case "com.dalnolio.btLE.NOTIFY_REAL_TIME":
                // The state is recorded before the command is written, so it is already set when a
                // response comes back.
                controller.state = "ASK_REAL_TIME";
                DebugLog.log(this, "START_REAL_TIME");
                controller.bleService.writeCommand(
                        BleUuids.WRITE_UUID_8271_ALT,
                        BleUuids.NOTIFY_UUID_8272_ALT,
                        null,
                        NoteBleManager.buildPowerOnCommand());
                break;
            case "com.dalnolio.btLE.NOTIFY_REAL_TIME_STOP":
                DebugLog.log(this, "NOTIFY_REAL_TIME_STOP");
                // Buffered real-time points are dropped before the mode is reset and the schedule
                // is restarted.
                controller.pendingPoints.clear();
                controller.mode = "NO DEFINE MODE";
                controller.removeSchedule();
                controller.runSchedule();
                break;
            case "com.dalnolio.btLE.NOTIFY_UPLOAD":
                controller.state = "ASK_UPLOAD";
                controller.bleService.writeCommand(
                        BleUuids.WRITE_UUID_8271_ALT,
                        BleUuids.NOTIFY_UUID_8272_ALT,
                        null,
                        NoteBleManager.buildPowerOffCommand());
                DebugLog.log(this, "NOTIFY_UPLOAD -- status = " + controller.state);
                break;
            case "com.dalnolio.btLE.NOTIFY_UPLOAD_STOP":
                DebugLog.log(this, "NOTIFY_UPLOAD_STOP");
                controller.mode = "NO DEFINE MODE";
                controller.removeSchedule();
                controller.runSchedule();
                break;
            case "com.dalnolio.btLE.NOTIFY_DATA_UPLOAD":
                data = intent.getByteArrayExtra("com.dalnolio.btLE.EXTRA_DATA");
                try {
                    // The raw chunk is kept in receivedData even when uploadMode is off. A write
                    // failure is only printed.
                    controller.receivedData.write(data);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (controller.uploadMode) {
                    // New chunks are prepended as hex, and UploadStatusTask clears sharedText on
                    // every tick. So between ticks this holds the hex of all chunks received since
                    // the last tick, newest first.
                    NoteBleManager.sharedText = controller.toHexString(data) + NoteBleManager.sharedText;
                    if (NoteBleManager.sharedText != null) {
                        controller.fileTransfer.setText(NoteBleManager.sharedText);
                    }
                    controller.fileTransfer.setTotalSize(controller.fileSize);
                    if (controller.uploadActive) {
                        // The task is first run at once and then every 1000 ms. A java.util.Timer
                        // rejects scheduling the same TimerTask twice with IllegalStateException.
                        controller.uploadTimer.schedule(controller.fileTransfer, 0, 1000);

                        // set program to inactive to prevent multiple schedule timer from executing
                        controller.uploadActive = false;
                    }
                }
                break;
            case "com.dalnolio.btLE.ACTION_GATT_SERVICES_DISCOVERED":
                controller.uiHandler.sendEmptyMessage(1002);
                controller.connected = true;
                break;
            case "com.dalnolio.btLE.ACTION_DATA_AVAILABLE":
                data = intent.getByteArrayExtra("com.dalnolio.btLE.EXTRA_DATA");
                // Real-time bytes are parsed into pendingPoints first, and then code 1004 tells
                // the UI to draw them.
                controller.parseRealTimeData(data, controller.pendingPoints);
                controller.uiHandler.sendEmptyMessage(1004);
                break;
            case "com.dalnolio.btLE.DEVICE_INFORMATION":
                controller.deviceInfo = controller.bleService.getDeviceInfo();
                controller.uiHandler.sendEmptyMessage(1005);
                break;
            case "com.dalnolio.btLE.ACTION_GATT_SEND_COMPLETE": {
                DebugLog.log(this, "ACTION_GATT_SEND_COMPLETE");
                controller.uiHandler.sendEmptyMessage(1016);

                // The two follow-up writes go out in this order, with a 1 ms pause between them.
                // An interrupt during the pause is only printed, and the second write still
                // happens.
                controller.bleService.writeCommand(
                        BleUuids.WRITE_UUID_8271_ALT,
                        BleUuids.NOTIFY_UUID_8272_ALT,
                        null,
                        NoteBleManager.buildEncryptedCommand1());
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                controller.bleService.writeCommand(
                        BleUuids.WRITE_UUID_8271_ALT,
                        BleUuids.NOTIFY_UUID_8272_ALT,
                        null,
                        NoteBleManager.buildReversedCommand(controller.lastCommand));
                break;
            }
            case "com.dalnolio.btLE.ACTION_GATT_SEND_SIZE":
                // The count is the extra plus one, so an extra of 5 gives 6. A missing extra
                // defaults to 1 and gives 2.
                controller.resetCount = intent.getIntExtra("com.dalnolio.btLE.EXTRA_DATA", 1) + 1;
                controller.uiHandler.sendEmptyMessage(1009);
                break;
            case "com.dalnolio.btLE.ACTION_GATT_SEND_FAIL":
                controller.uiHandler.sendEmptyMessage(1012);
                // The failure code is posted before disconnecting.
                controller.disconnectBle();
                break;
            case "com.dalnolio.btLE.ACTION_GATT_DISCONNECTED":
                //cancel the timer
                if (controller.uploadTimer != null) {
                    // A cancelled java.util.Timer cannot schedule anything again. Purge drops the
                    // cancelled tasks from its queue.
                    controller.uploadTimer.cancel();
                    controller.uploadTimer.purge();
                }

                controller.running = false;
                controller.worker.isAlive();
                controller.uiHandler.sendEmptyMessage(1001);
                controller.connected = false;
                break;
        }
    }
}
