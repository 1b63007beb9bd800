package com.lantadex.knowledgecoterie.writing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;

import com.dalnolio.digitalNote.BluetoothLeService;
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity;

import org.lantadex.knowledgecoterie.Screens;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import app.ble.protocol.BleUuids;

/**
 * Android's side of a smart pen for the writing tests: Bluetooth on, the pen advertising, the app's BluetoothLeService
 * bound in its own process, and the pen's GATT answering as the device would (connected, services, notified points).
 */
final class Pen {
    final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    final String mac;
    final BluetoothDevice device;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic points;

    /** The old-API database is one per process, as on a phone, so each test's pen has its own address. */
    Pen(String mac) {
        this.mac = mac;
        device = adapter.getRemoteDevice(mac);
        shadowOf(adapter).setEnabled(true);
        shadowOf(device).setName("DN-Pen");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothLeService service = Robolectric.setupService(BluetoothLeService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), BluetoothLeService.class), service.onBind(null));
    }

    /** The handwriting editor, opened for editing as the content screens open it. */
    static StylusActivity openEditor() {
        MultilineInputActivity owner = Robolectric.setupActivity(MultilineInputActivity.class);
        StylusActivity.getParamData().setEdit(true).start(owner);
        StylusActivity stylus = Robolectric.buildActivity(StylusActivity.class, shadowOf(owner).getNextStartedActivity()).setup().get();
        Screens.idle();
        return stylus;
    }

    /** The user binds this pen from the editor's pen menu: bind page, the pen family, the pen found; the pen accepts. */
    void bind(StylusActivity stylus) {
        stylus.findViewById(com.lantadex.knowledgecoterie.R.id.nameText).performClick();
        Screens.idle();
        Screens.menu(stylus.getString(com.lantadex.knowledgecoterie.R.string.bind_device));
        Screens.idle();
        stylus.findViewById(com.lantadex.knowledgecoterie.R.id.deviceTypeView).performClick();
        Screens.idle();
        Screens.menu(stylus.getString(com.lantadex.knowledgecoterie.R.string.dalnolio));
        Screens.idle();
        advertise();
        tapInList(stylus);
        acceptConnection();
    }

    /** The user taps this pen's row in the bind page's list; false when the list does not show it. */
    boolean tapInList(StylusActivity stylus) {
        android.widget.ListView list = stylus.findViewById(com.lantadex.knowledgecoterie.R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            if (mac.equals(((com.lantadex.knowledgecoterie.entity.sys.QQTWriteDeviceInfo) row.getTag()).getDeviceId())) {
                list.performItemClick(row, i, i);
                Screens.idle();
                return true;
            }
        }
        return false;
    }

    /** The pen answers the running LE scan with its advertisement. */
    void advertise() {
        for (BluetoothAdapter.LeScanCallback callback : shadowOf(adapter).getLeScanCallbacks()) {
            callback.onLeScan(device, -40, new byte[62]);
        }
        Screens.idle();
    }

    /** The pen accepts the GATT connection the app made and offers its services. */
    void acceptConnection() {
        gatt = shadowOf(device).getBluetoothGatts().get(0);
        points = characteristic(BleUuids.NOTIFY_UUID_8262);
        shadowOf(gatt).addDiscoverableService(service(BleUuids.WRITE_UUID_8261, points));
        shadowOf(gatt).addDiscoverableService(service(BleUuids.WRITE_UUID_8271_ALT,
                characteristic(BleUuids.NOTIFY_UUID_8273_ALT), characteristic(BleUuids.NOTIFY_UUID_8272_ALT)));
        shadowOf(gatt).addDiscoverableService(service(BleUuids.WRITE_UUID_8281, characteristic(BleUuids.NOTIFY_UUID_8283)));
        fromBinder(() -> shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
    }

    /** One realtime point notified by the pen: x, y and pressure, little-endian. */
    void write(int x, int y, int pressure) {
        points.setValue(new byte[]{0x11, 0x06, (byte) x, (byte) (x >> 8), (byte) y, (byte) (y >> 8), (byte) pressure, (byte) (pressure >> 8)});
        fromBinder(() -> shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, points));
    }

    /** Android calls GATT callbacks on a binder thread, not on the main thread. */
    private static void fromBinder(Runnable callback) {
        Thread binder = new Thread(callback);
        binder.start();
        try {
            binder.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        Screens.idle();
    }

    private static BluetoothGattCharacteristic characteristic(UUID uuid) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        c.addDescriptor(new BluetoothGattDescriptor(BleUuids.CCCD_UUID_1, BluetoothGattDescriptor.PERMISSION_WRITE));
        return c;
    }

    private static BluetoothGattService service(UUID uuid, BluetoothGattCharacteristic... characteristics) {
        BluetoothGattService s = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (BluetoothGattCharacteristic c : characteristics) s.addCharacteristic(c);
        return s;
    }
}
