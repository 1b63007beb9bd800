// Stand-in for the RobotPen SDK (not served): the pen service's interface, as the app reaches it
// through the binder it is bound to.
package cn.robotpen.pen;

import android.bluetooth.BluetoothDevice;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import cn.robotpen.pen.callback.RemoteCallback;

public interface IRemoteRobotService extends IInterface {
    void registCallback(RemoteCallback callback) throws RemoteException;

    void unRegistCallback(RemoteCallback callback) throws RemoteException;

    /** Connects the pen at this Bluetooth address; the outcome comes as onStateChanged. */
    void connect(String address) throws RemoteException;

    /** The connected pen, or null. */
    BluetoothDevice getConnectedDevice() throws RemoteException;

    void disconnect() throws RemoteException;

    /** The pen's mode: 10 while it syncs notes, 6 while it updates its firmware, else 0. */
    int getCurrentMode() throws RemoteException;

    void exitSyncMode() throws RemoteException;

    void exitOTA() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteRobotService {
        public static IRemoteRobotService asInterface(IBinder binder) {
            return binder instanceof IRemoteRobotService ? (IRemoteRobotService) binder : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
