/*
 * Binder that carries a BluetoothLeService reference so a bound client can obtain the service
 * object.
 */
package com.dalnolio.digitalNote;

import android.os.Binder;

public class ServiceBinder extends Binder {
    final BluetoothLeService service;

    public ServiceBinder(BluetoothLeService service) {
        super();
        this.service = service;
    }

    public BluetoothLeService getService() {
        return service;
    }
}
