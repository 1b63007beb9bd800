/*
 * Connects the bound BLE service to the controller. On connect it takes the service out of the
 * binder, gives it the controller's listener and starts a connection to the controller's
 * deviceName. On disconnect it closes GATT and clears the reference.
 */
package com.dalnolio.digitalNote;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import logging.DebugLog;

/**
 * 負責onServiceConnected/onServiceDisconnected事件
 */
class ControllerServiceConnection implements ServiceConnection {
    final NoteBleManager controller;

    ControllerServiceConnection(NoteBleManager controller) {
        this.controller = controller;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        DebugLog.log(this, "Controller - onServiceConnected");
        // The binder must be a ServiceBinder, or the cast throws ClassCastException.
        ServiceBinder binder = (ServiceBinder) iBinder;
        controller.bleService = binder.getService();
        // The listener is set before connect is called, so connection events have a receiver.
        controller.bleService.initialize(controller.bleListener);
        controller.bleService.connect(controller.deviceName);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        DebugLog.log(this, "Controller - onServiceDisconnected");
        // GATT is closed before the reference is dropped, because afterwards the controller can no
        // longer reach the service.
        controller.bleService.closeGatt();
        controller.bleService = null;
    }
}
