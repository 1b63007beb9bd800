/*
 * Runs on its own thread, started by sendPackets, and streams a list of packets to one
 * characteristic. It first claims the service's writing flag as a lock. For each packet it waits
 * for GattCallback to clear sendPending, writes the packet, and broadcasts its index. It ends with
 * a SEND_FAIL broadcast after too many back-to-back timeouts, or a SEND_COMPLETE broadcast when it
 * is neither failed nor cancelled.
 */
package com.dalnolio.digitalNote;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.ArrayList;
import java.util.UUID;

import logging.Log;

/**
 * <p>
 * Title: SendTask
 * </p>
 * <p>
 * Description: Writes the packets one after another to the given
 * characteristic and broadcasts the progress.
 * </p>
 */
class SendTask implements Runnable {
    final BluetoothLeService service;
    private final ArrayList packets;
    private final UUID serviceUuid;
    private final UUID characteristicUuid;

    SendTask(BluetoothLeService service, ArrayList packets,
	    UUID serviceUuid, UUID characteristicUuid) {
	this.service = service;
	this.packets = packets;
	this.serviceUuid = serviceUuid;
	this.characteristicUuid = characteristicUuid;
    }

    @Override
    public void run() {
	// Spins without sleeping; the synchronized block makes the check and set atomic, so another
	// SendTask cannot claim the flag in between.
	while (true) {
	    synchronized (service) {
		if (!service.writing) {
		    service.writing = true;
		    break;
		}
	    }
	}

	// Cleared so the first packet does not wait for an older write.
	service.sendPending = false;

	int step = 0;
	int error = 0;
	int lastStepRem = 0;
	for (int i = 0; i < packets.size() && !service.sendCancelled; i++) {
	    step = 0;
	    // Polls every 2 ms; after 101 polls (at least 202 ms) plus a 20 ms pause it stops waiting
	    // and sends anyway.
	    while (service.sendPending) {
		step++;
		try {
		    Thread.sleep(2);
		} catch (InterruptedException e) {
		    e.printStackTrace();
		}
		if (step > 100) {
		    try {
			Thread.sleep(20);
		    } catch (InterruptedException e) {
			e.printStackTrace();
		    }
		    Log.debug(this, "step > 1000");
		    // error grows only when the timeout directly follows the last recorded one;
		    // otherwise it resets to 0.
		    if (lastStepRem == i - 1) {
			Log.debug(this, "ERROR = " + error);
			error++;
		    } else
			error = 0;
		    Log.debug(this, "Send i = " + i);
		    lastStepRem = i;
		    break;
		}
	    }

	    if (error > 10 || service.sendCancelled) {
		service.broadcastAction("com.dalnolio.btLE.ACTION_GATT_SEND_FAIL");
		break;
	    }

	    try {
		Thread.sleep(8);
	    } catch (InterruptedException e) {
		e.printStackTrace();
	    }
	    // Set before the write so that a callback arriving immediately is not lost.
	    service.sendPending = true;
	    BluetoothGattCharacteristic ch = service.bluetoothGatt
		    .getService(serviceUuid)
		    .getCharacteristic(characteristicUuid);
	    ch.setValue((byte[]) packets.get(i));
	    service.bluetoothGatt.writeCharacteristic(ch);

	    // The extra is the zero-based packet index, sent after each write is issued.
	    service.broadcastActionWithExtra("com.dalnolio.btLE.ACTION_GATT_SEND_SIZE", i);
	}

	service.sendPending = false;
	synchronized (service) {
	    service.writing = false;
	}

	// If cancel is seen in the loop condition, neither SEND_FAIL nor SEND_COMPLETE is sent.
	if (error <= 10 && !service.sendCancelled) {
	    service.broadcastAction("com.dalnolio.btLE.ACTION_GATT_SEND_COMPLETE");
	}

    }

}
