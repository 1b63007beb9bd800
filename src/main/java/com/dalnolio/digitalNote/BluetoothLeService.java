/*
 * Runs as an Android bound service that holds one GATT client connection to the pen and exposes
 * connect, notification setup and write operations to the bound client. initialize must be called
 * first: it stores the GattEventHandler that connect, disconnect and GattCallback report to
 * without null checks, and it obtains the adapter that connect needs. GattCallback delivers
 * connection, discovery and notification events back through that handler and clears the writing
 * and sendPending flags when writes complete. sendPackets starts a SendTask thread, which uses
 * those two flags to pace its packet writes and reports progress through broadcasts.
 */
package com.dalnolio.digitalNote;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.IBinder;

import app.ble.data.DeviceInfo;
import app.ble.helper.BleHelper;
import app.ble.protocol.BleCommandBuilder;
import app.ble.protocol.BleUuids;
import logging.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.UUID;

public class BluetoothLeService extends Service {
	private boolean bound = false;
	private boolean reconnecting = false;
	private boolean notifyEnabled = false;
	private boolean paused = false;
	private boolean discovering = false;
	/**
	 * Acts as a lock on the write path: writeData and SendTask set it, and
	 * GattCallback.onCharacteristicWrite clears it for any characteristic other than
	 * NOTIFY_UUID_8272; SendTask spins until it is false before it starts.
	 */
	boolean writing = false;
	/**
	 * True while a SendTask packet write to NOTIFY_UUID_8272 waits for its write callback;
	 * SendTask waits on it before each next packet.
	 */
	boolean sendPending = false;
	/**
	 * Set to true by GattCallback when the connection reaches STATE_CONNECTED.
	 */
	boolean connected = false;
	private boolean closing = false;
	/**
	 * Static, so the device found by the most recent connect is seen by every instance.
	 */
	public static BluetoothDevice device;

	private BluetoothManager bluetoothManager;
	private BluetoothAdapter bluetoothAdapter;
	BluetoothGatt bluetoothGatt;

	/**
	 * Receives all GATT actions and data; connect, disconnect and GattCallback call it directly,
	 * so it must be set by initialize first.
	 */
	GattEventHandler listener;

	/*
	 * Implements callback methods for GATT events that the app cares about. For
	 * example,connection change and services discovered.
	 */

	private final BluetoothGattCallback gattCallback = new GattCallback(this);

	/**
	 * Handed to clients from onBind so they can reach this service.
	 */
	private final IBinder binder = new ServiceBinder(this);

	/**
	 * Holds a BluetoothProfile STATE_* value; connect, disconnect and GattCallback (through
	 * setConnectionState) write it, and disconnect reads it to decide whether to call
	 * gatt.disconnect.
	 */
	private static int connectionState;

	private static String deviceAddress;

	private static String deviceName;

	public BluetoothLeService() {
	}

	static void setConnectionState(int s) {
		BluetoothLeService.connectionState = s;
	}

	/**
	 * Sends an intent with no extras; SendTask uses it to report failure and completion.
	 */
	final void broadcastAction(String action) {
		sendBroadcast(new Intent(action));
	}

	/**
	 * SendTask uses this for progress, passing the index of the packet just written.
	 */
	final void broadcastActionWithExtra(String action, int value) {
		Intent intent = new Intent(action);
		// Receivers read the value under the key "com.dalnolio.btLE.EXTRA_DATA".
		intent.putExtra("com.dalnolio.btLE.EXTRA_DATA", value);
		sendBroadcast(intent);
	}

	/**
	 * Clearing the field after close makes the next connect build a new connection instead of
	 * trying to reuse the closed one.
	 */
	public void closeGatt() {
		if (bluetoothGatt == null) {
			return;
		}
		bluetoothGatt.close();
		bluetoothGatt = null;
	}

	/**
	 * Connects to the GATT server hosted on the Bluetooth LE device.
	 * 
	 * @param address
	 *            The device address of the destination device.
	 * 
	 * @return Return true if the connection is initiated successfully. The
	 *         connection result is reported asynchronously through the
	 *         {@code BluetoothGattCallback#onConnectionStateChange(android.bluetooth.BluetoothGatt, int, int)}
	 *         callback.
	 */
	public boolean connect(final String address) {
		if (bluetoothAdapter == null) {
			Log.warn("DEVIN", "BluetoothAdapter not initialized.");
			return false;
		}
		// The address is stored before the lookup so the reuse check below compares the existing
		// GATT client against this address.
		deviceAddress = address;
		device = bluetoothAdapter.getRemoteDevice(address);
		if (device == null) {
			Log.warn("DEVIN", "Device not found.  Unable to connect.");
			return false;
		}

		// A bonded device has its bond removed through the hidden removeBond method, called by
		// reflection; any exception is only logged and the connection goes ahead.
		if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
			try {
				// un-pair before connecting
				Method m = device.getClass().getMethod("removeBond",
						(Class[]) null);
				m.invoke(device, (Object[]) null);
			} catch (Exception e) {
				Log.warn(this, e.getMessage());
			}
		}

		// Previously connected device. Try to reconnect.
		if (bluetoothGatt != null
				&& bluetoothGatt.getDevice().getAddress()
						.equals(deviceAddress)) {
			// Reconnecting with the existing client keeps its callback; if connect() returns false
			// the client is closed and a new one is created below.
			if (bluetoothGatt.connect()) {
				connectionState = BluetoothProfile.STATE_CONNECTING;
				listener.handleAction("com.dalnolio.btLE.ACTION_GATT_CONNECTING");
				return true;
			} else {
				bluetoothGatt.close();
				bluetoothGatt = null;
			}

		}
		deviceName = device.getName();
		Log.info("DEVIN", "Trying to create a new connection to " + deviceName);
		// autoConnect is false, so this is a direct attempt; the outcome arrives at
		// gattCallback.onConnectionStateChange.
		bluetoothGatt = device.connectGatt(this, false, gattCallback);
		// The state is CONNECTING only; STATE_CONNECTED is set later by GattCallback.
		connectionState = BluetoothProfile.STATE_CONNECTING;
		listener.handleAction("com.dalnolio.btLE.ACTION_GATT_CONNECTING");
		return true;
	}

	@Override
	public IBinder onBind(Intent intent) {
		Log.debug("DEVIN", "onBind");
		return binder;
	}

	@Override
	public void onCreate() {
		Log.debug("DEVIN", "Service onCreate ");
		super.onCreate();

	}

	@Override
	public void onDestroy() {
		Log.debug("DEVIN", "Service onDestroy ");
		super.onDestroy();
	}

	@Override
	public boolean onUnbind(Intent intent) {
		Log.debug("DEVIN", "onUnbind ");
		// Releasing the GATT client when the last client unbinds frees the Bluetooth connection.
		closeGatt();
		return super.onUnbind(intent);
	}

	public void disconnect() {
		if (bluetoothAdapter == null || bluetoothGatt == null) {
			Log.warn("DEVIN", "BluetoothAdapter not initialized");
			return;
		}
		// gatt.disconnect is skipped when already disconnected, but the state and the DISCONNECTED
		// action are still sent, so the listener always hears DISCONNECTED here.
		if (connectionState != BluetoothProfile.STATE_DISCONNECTED) {
			bluetoothGatt.disconnect();
		}
		connectionState = BluetoothProfile.STATE_DISCONNECTED;
		listener.handleAction("com.dalnolio.btLE.ACTION_GATT_DISCONNECTED");
	}

	public void discoverGattServices() {
		if (bluetoothGatt == null) {
			return;
		}
		// Results arrive at GattCallback.onServicesDiscovered, which then calls
		// enableServiceNotifications.
		bluetoothGatt.discoverServices();
	}

	/**
	 * Needs completed service discovery. Both the local setCharacteristicNotification and the CCCD
	 * descriptor write are needed for the remote device to send notifications; changes on
	 * NOTIFY_UUID_8283 then reach listener.handleRead.
	 */
	public void enableRealTimeNotifications() {
		BluetoothGattCharacteristic c = bluetoothGatt.getService(
				BleUuids.WRITE_UUID_8281).getCharacteristic(
				BleUuids.NOTIFY_UUID_8283);
		bluetoothGatt.setCharacteristicNotification(c, true);
		UUID uuid = BleUuids.CCCD_UUID_1;
		BluetoothGattDescriptor descriptor = c.getDescriptor(uuid);
		descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
		bluetoothGatt.writeDescriptor(descriptor);
		notifyEnabled = true;
	}

	/**
	 * Turns on notifications for NOTIFY_UUID_8262 (routed to handleDataAvailable) and
	 * NOTIFY_UUID_8273_ALT (routed to handleNotify).
	 */
	public void enableServiceNotifications() {
		BluetoothGattCharacteristic c = bluetoothGatt.getService(
				BleUuids.WRITE_UUID_8261).getCharacteristic(
				BleUuids.NOTIFY_UUID_8262);

		bluetoothGatt.setCharacteristicNotification(c, true);
		UUID uuid = BleUuids.CCCD_UUID_1;
		BluetoothGattDescriptor descriptor = c.getDescriptor(uuid);
		descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
		bluetoothGatt.writeDescriptor(descriptor);

		try {
			// Android GATT accepts one pending operation at a time and onDescriptorWrite gives no
			// signal here, so a fixed 300 ms pause spaces the two descriptor writes; called from
			// onServicesDiscovered, it blocks that callback thread for the pause.
			Thread.sleep(300);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		c = bluetoothGatt.getService(BleUuids.WRITE_UUID_8271_ALT)
				.getCharacteristic(BleUuids.NOTIFY_UUID_8273_ALT);

		bluetoothGatt.setCharacteristicNotification(c, true);
		uuid = BleUuids.CCCD_UUID_1;
		descriptor = c.getDescriptor(uuid);
		descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
		bluetoothGatt.writeDescriptor(descriptor);

	}

	private BleHelper helper;

	/**
	 * Each call makes a new BleHelper and replaces the stored one.
	 */
	public BleHelper getHelper() {
		helper = new BleHelper();
		return helper;

	}

	/**
	 * Initializes a reference to the local Bluetooth adapter.
	 * 
	 * @return Return true if the initialization is successful.
	 */
	public boolean initialize(GattEventHandler eventHandler) {
		// The handler is stored before the checks, so it is set even when this returns false.
		listener = eventHandler;

		// The manager is fetched only once, but the adapter is fetched again on every call.
		if (bluetoothManager == null) {
			bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
			if (bluetoothManager == null) {
				Log.error("DEVIN", "Unable to initialize BluetoothManager.");
				return false;
			}
		}

		bluetoothAdapter = bluetoothManager.getAdapter();
		if (bluetoothAdapter == null) {
			Log.error("DEVIN", "Unable to obtain a BluetoothAdapter.");
			return false;
		}

		return true;
	}

	public void sendInitCommand() {
		// Goes through writeData, so it sets writing, and the command bytes come from
		// BleCommandBuilder.buildCommandBEOff.
		writeData(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT,
				null, BleCommandBuilder.buildCommandBEOff());
	}

	public void cancelSend() {
		// SendTask checks this flag between packets; sendPackets sets it back to false.
		sendCancelled = true;
	}

	/**
	 * Starts out true; sendPackets clears it before each new SendTask.
	 */
	boolean sendCancelled = true;

	/**
	 * The packets must be byte arrays, since SendTask casts each one. A true result only means the
	 * thread was started; success or failure comes later as broadcasts.
	 */
	public boolean sendPackets(UUID writeServiceId,
			UUID notifyCharacteristicId, ArrayList packets) {
		if (writeServiceId == null || notifyCharacteristicId == null) {
			return false;
		}
		sendCancelled = false;
		Thread thread = new Thread(new SendTask(this, packets, writeServiceId,
				notifyCharacteristicId));
		thread.start();
		return true;
	}

	public boolean writeData(UUID serviceId, UUID characteristicId,
			UUID descriptorId, byte[] data) {

		if (serviceId == null || characteristicId == null) {
			return false;
		}

		// writing is set before the service lookup; GattCallback clears it when the write to a
		// characteristic other than NOTIFY_UUID_8272 completes.
		writing = true;
		BluetoothGattService gattService = bluetoothGatt
				.getService(serviceId);
		if (gattService == null) {
			// The service for writing is not known yet, so request a new
			// service discovery
			bluetoothGatt.discoverServices();
			return false;
		}

		BluetoothGattCharacteristic gattCharacteristic = gattService
				.getCharacteristic(characteristicId);

		// A non-null descriptorId sends the data to that descriptor instead of the characteristic.
		if (descriptorId != null) {
			BluetoothGattDescriptor descriptor = gattCharacteristic
					.getDescriptor(descriptorId);
			descriptor.setValue(data);
			bluetoothGatt.writeDescriptor(descriptor);
		} else {
			Log.debug(this, "char");
			int i = 0;
			// Logs each outgoing byte in two-digit hex before the write.
			for (byte c : data) {
				Log.debug(this, "writeCharacteristic[" + i + "] = "
						+ String.format("0x%02X", c));
				i++;
			}
			gattCharacteristic.setValue(data);
			bluetoothGatt.writeCharacteristic(gattCharacteristic);
		}
		return true;
	}

	/**
	 * Writes one command to the pen's write characteristic. Unlike writeData it leaves the writing
	 * flag alone: commands go to NOTIFY_UUID_8272, whose write callback clears only sendPending,
	 * so a flag set here would hold the next SendTask forever. Callers pass no descriptorId.
	 */
	public boolean writeCommand(UUID serviceId, UUID characteristicId,
			UUID descriptorId, byte[] data) {
		BluetoothGattService gattService = bluetoothGatt.getService(serviceId);
		if (gattService == null) {
			bluetoothGatt.discoverServices();
			return false;
		}
		BluetoothGattCharacteristic gattCharacteristic = gattService
				.getCharacteristic(characteristicId);
		gattCharacteristic.setValue(data);
		return bluetoothGatt.writeCharacteristic(gattCharacteristic);
	}

	private final DeviceInfo deviceInfo = new DeviceInfo();

	/**
	 * The pen's one DeviceInfo; NoteBleManager sets its version from the 0xBF reply.
	 */
	public DeviceInfo getDeviceInfo() {
		return deviceInfo;
	}
}
