package app.ble.helper;

/**
 * Handed out by BluetoothLeService.getHelper; callers use no member of it yet.
 */
public class BleHelper {
}
