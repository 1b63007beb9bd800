/*
 * Receives Android GATT events for one BluetoothLeService and passes them on through its listener.
 * Notifications are routed by characteristic UUID, and write completions clear either sendPending
 * or writing, which paces SendTask. Connection changes update the service's static state. A
 * successful discovery logs the full service tree, enables notifications, and then announces that
 * services were discovered.
 */
package com.dalnolio.digitalNote;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import app.ble.protocol.BleUuids;
import logging.Log;

import java.util.List;

/**
 * <p>
 * Implements callback methods for GATT events that the app cares about. For
 * example,connection change and services discovered.
 * </p>
 */
class GattCallback extends BluetoothGattCallback {

    final BluetoothLeService service;

    GattCallback(BluetoothLeService service) {
	super();
	this.service = service;
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt,
	    BluetoothGattCharacteristic characteristic) {

	// Only three UUIDs are routed, each to its own handler; changes on any other characteristic
	// are dropped.
	if (characteristic.getUuid().equals(BleUuids.NOTIFY_UUID_8262)) {
	    service.listener.handleDataAvailable(characteristic);
	} else if (characteristic.getUuid().equals(BleUuids.NOTIFY_UUID_8273_ALT)) {
	    service.listener.handleNotify(characteristic);
	} else if (characteristic.getUuid().equals(BleUuids.NOTIFY_UUID_8283)) {
	    service.listener.handleRead(characteristic);
	}
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt,
	    BluetoothGattCharacteristic characteristic, int status) {
	Log.debug(this, "UUID = " + characteristic.getUuid());
	characteristic.getValue();
	// Only reads of NOTIFY_UUID_8262 are forwarded, to the same handler as its notifications.
	if (characteristic.getUuid().equals(BleUuids.NOTIFY_UUID_8262)) {
	    Log.debug(this, "READ CHARACTERISTIC_REAL_TIME -->" + characteristic);
	    service.listener.handleDataAvailable(characteristic);
	}
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt,
	    BluetoothGattCharacteristic characteristic, int status) {

	// The write status is not checked, so a failed write releases the waiting SendTask just as a
	// successful one does. A write to NOTIFY_UUID_8272 lets the next packet go out; any other
	// write frees the writing lock.
	if (characteristic.getUuid().equals(BleUuids.NOTIFY_UUID_8272)) {
	    service.sendPending = false;
	} else {
	    service.writing = false;
	}

	byte[] value = characteristic.getValue();
	int i = 0;
	for (byte c : value) {
	    Log.debug(this, "byteSEND" + "[" + i
		    + "] = " + String.format("0x%02X", c) + "\n");
	    i++;
	}
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status,
	    int newState) {
	Log.debug("DEVIN", "onConnectionStateChange = " + newState);
	switch (newState) {
	case BluetoothProfile.STATE_CONNECTED:
	    service.connected = true;
	    BluetoothLeService.setConnectionState(BluetoothProfile.STATE_CONNECTED);
	    Log.debug(this, "STATE_CONNECTED");
	    service.listener.handleAction("com.dalnolio.btLE.ACTION_GATT_CONNECTED");
	    break;
	case BluetoothProfile.STATE_DISCONNECTED:
	    BluetoothLeService.setConnectionState(BluetoothProfile.STATE_DISCONNECTED);
	    service.listener.handleAction("com.dalnolio.btLE.ACTION_GATT_DISCONNECTED");
	    break;
	// CONNECTING and DISCONNECTING changes are ignored.
	default:
	}
    }

    /**
     * Descriptor write completions are not tracked, so enableServiceNotifications spaces its
     * writes with a sleep.
     */
    @Override
    public void onDescriptorWrite(BluetoothGatt gatt,
	    BluetoothGattDescriptor descriptor, int status) {
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
	Log.debug("DEVIN", "onServicesDiscovered:");
	// On failure only a warning is logged: no notifications are enabled and no action is sent.
	if (status == BluetoothGatt.GATT_SUCCESS) {
	    Log.debug(this, "onServicesDiscovered");
	    List<BluetoothGattService> services = gatt.getServices();
	    for (BluetoothGattService gattService : services) {

		Log.debug(this, "service UUID = " + gattService.getUuid());
		List<BluetoothGattCharacteristic> chars = gattService.getCharacteristics();
		for (BluetoothGattCharacteristic chara : chars) {
		    Log.debug(this, "    characteristic UUID = " + chara.getUuid());
		    List<BluetoothGattDescriptor> desp = chara.getDescriptors();
		    for (BluetoothGattDescriptor descriptor : desp) {
			Log.debug(this, "        descriptor UUID = "
				+ descriptor.getUuid());
		    }
		}

	    }
	    // Notifications are requested before SERVICES_DISCOVERED is sent, so the listener gets the
	    // action after the descriptor writes have been issued, roughly 300 ms later.
	    service.enableServiceNotifications();
	    service.listener.handleAction("com.dalnolio.btLE.ACTION_GATT_SERVICES_DISCOVERED");
	} else {
	    Log.warn("DEVIN", "onServicesDiscovered received: " + status);
	}
    }
}
