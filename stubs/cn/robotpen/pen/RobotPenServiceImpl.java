// Stand-in for the RobotPen SDK (not served): the pen service runs in the app itself. It talks to
// the pen over Android's Bluetooth: connect opens a GATT connection to the address and reports
// connected (2) and device info (6) once Bluetooth connects, disconnected (0) when it drops. It
// speaks no pen protocol, so no strokes, pages or notes are reported.
package cn.robotpen.pen;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.robotpen.pen.callback.RemoteCallback;

public class RobotPenServiceImpl implements RobotPenService {
    private final Context context;
    private final LocalService service = new LocalService();

    public RobotPenServiceImpl(Context context) {
        this.context = context;
    }

    @Override
    public void bindRobotPenService(Context context, ServiceConnection connection) {
        // Hands the service to the connection at once, on the caller's thread, with no Android
        // service bound. Android's bindService instead delivers onServiceConnected later, on the
        // main thread.
        connection.onServiceConnected(new ComponentName(context, RobotPenServiceImpl.class), service);
    }

    @Override
    public void unBindRobotPenService(Context context, ServiceConnection connection) {
        service.disconnect();
    }

    private final class LocalService extends IRemoteRobotService.Stub {
        private final List<RemoteCallback> callbacks = new CopyOnWriteArrayList<>();
        private BluetoothGatt gatt;
        private volatile BluetoothDevice connected;

        private void report(int state, String address) {
            for (RemoteCallback callback : callbacks) {
                callback.onStateChanged(state, address);
            }
        }

        @Override
        public void registCallback(RemoteCallback callback) {
            callbacks.add(callback);
        }

        @Override
        public void unRegistCallback(RemoteCallback callback) {
            callbacks.remove(callback);
        }

        @Override
        public synchronized void connect(String address) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null || gatt != null) {
                return;
            }
            BluetoothDevice device = adapter.getRemoteDevice(address);
            gatt = device.connectGatt(context, false, new BluetoothGattCallback() {
                @Override
                public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        connected = device;
                        report(2, address);
                        report(6, address);
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                        connected = null;
                        synchronized (LocalService.this) {
                            if (gatt == g) {
                                gatt = null;
                            }
                        }
                        g.close();
                        report(0, address);
                    }
                }
            });
        }

        @Override
        public BluetoothDevice getConnectedDevice() {
            return connected;
        }

        @Override
        public synchronized void disconnect() {
            if (gatt != null) {
                gatt.disconnect();
            }
        }

        @Override
        public int getCurrentMode() {
            // Always 0 in this stub, so the app never sees the note-sync or firmware-update modes
            // that the SDK's service reports while the pen is in them.
            return 0;
        }

        @Override
        public void exitSyncMode() {
        }

        @Override
        public void exitOTA() {
        }
    }
}
