/*
 * Runs on the Looper of the thread that creates it and turns numeric message codes into
 * DeviceCallback calls. Most codes carry their payload in a fixed slot: msg.obj holds strings or a
 * boxed int, arg1 holds flags or counts, and arg2 holds the charging flag. Flags are read as arg1
 * == 0 for success in most cases, but 1010 and the charging flag use 1. Codes with no case are
 * ignored.
 */
package com.dalnolio.digitalNote;

import android.os.Handler;
import android.os.Message;

/**
 * 將NoteBleManager送出的訊息轉交給DeviceCallback
 */
class ControllerMessageHandler extends Handler {
    final NoteBleManager controller;

    ControllerMessageHandler(NoteBleManager controller) {
        // With no Looper argument, Handler binds to the calling thread's Looper. It throws if that
        // thread has none.
        super();
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1004:
                controller.callback.onDrawPointNotify();
                break;
            case 1020:
                controller.callback.onBLEVersionRead(msg.obj.toString());
                break;
            case 1000:
                controller.callback.onConnectStatusChanged("com.dalnolio.btLE.ACTION_GATT_CONNECTED");
                break;
            case 1002:
                controller.callback.onConnectStatusChanged("com.dalnolio.btLE.ACTION_GATT_SERVICES_DISCOVERED");
                break;
            case 1001:
                controller.callback.onConnectStatusChanged("com.dalnolio.btLE.ACTION_GATT_DISCONNECTED");
                break;
            case 1014:
                // msg.obj must be a boxed Integer, or the unboxing cast throws ClassCastException.
                controller.callback.onDeviceTimeNotify((int) msg.obj);
                break;
            case 1032:
                controller.callback.isUploadModel();
                break;
            case 1033:
                controller.callback.isRealTimeModel();
                break;
            case 1017:
                controller.callback.onMCUVersionRead(msg.obj.toString());
                break;
            case 1010:
                // For this code only, a result of 1 means success, while the flags below treat 0
                // as true.
                controller.callback.onFileTransferResult(msg.arg1 == 1);
                break;
            case 1036:
            case 1037:
                controller.callback.onFileEncryptionNotify(msg.arg1 == 0);
                break;
            case 1038:
            case 1039:
                controller.callback.queryFileEncryptionStatusNotify(msg.arg1 == 0);
                break;
            case 1040:
                controller.callback.getTransferFileTotalSize(msg.obj.toString());
                break;
            case 1021:
                controller.callback.onFileCountNotify(msg.arg1);
                break;
            case 1022:
                // Code 1022 reports a file count of -1.
                controller.callback.onFileCountNotify(-1);
                break;
            case 1018:
                // arg1 is the battery value, and arg2 == 1 means charging.
                controller.callback.onBatteryStateRead(msg.arg1, msg.arg2 == 1);
                break;
            case 1041:
                controller.callback.onQuerySnNumber(msg.obj.toString());
                break;
            case 1026:
                controller.callback.onSetNameStatus(msg.arg1 == 0);
                break;
            case 1025:
                controller.callback.onSetDigitalNoteTimeStatus(msg.arg1 == 0);
                break;
            case 1015:
                // The name is taken from controller.receivedText, not from the message.
                controller.callback.onGetDeviceName(controller.receivedText);
                break;
            case 1043:
                controller.callback.getFileTransferedDateTime(msg.obj.toString());
                break;
            case 1044:
                // obj must hold a decimal integer string, or parseInt throws
                // NumberFormatException.
                controller.callback.getPageNumberCallback(Integer.parseInt(msg.obj.toString()));
                break;
            case 1042:
                controller.callback.queryUSBStates(msg.arg1 == 0);
                break;
        }
    }
}
