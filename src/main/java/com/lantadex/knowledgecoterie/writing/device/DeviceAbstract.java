/*
 * Holds the shared state and event plumbing for one family of Bluetooth pens; subclasses supply
 * the scanning, connecting and family identity. The constructor loads the stored device records
 * for the subclass's family into deviceList and picks one as the selected deviceInfo. The
 * protected on* helpers wrap their arguments in the nested event classes and post them through
 * EventExecutor. The selected record's point rectangle and directionType together decide the page
 * size that subclasses use to map pen coordinates. connect(mac) changes the selection and then
 * hands off to the subclass's connect().
 */
package com.lantadex.knowledgecoterie.writing.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.PointF;

import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.util.lang.SizeF;
import com.lantadex.knowledgecoterie.entity.sys.QQTConfig;
import com.lantadex.knowledgecoterie.entity.sys.QQTWriteDeviceInfo;
import com.lantadex.knowledgecoterie.writing.StylusActivity;
import com.lantadex.knowledgecoterie.writing.data.DirectionType;
import com.lantadex.knowledgecoterie.writing.data.FamilyType;
import com.lantadex.knowledgecoterie.writing.data.MessageType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class DeviceAbstract implements Serializable {
    /**
     * Marker events carry no payload, so listeners can tell them apart only by their class.
     */
    public static final class OnBluetoothTurnOn{}
    public static final class OnBluetoothTurnOff{}
    public static final class OnBluetoothScanStart{}
    public static final class OnBluetoothScanEnd{}
    public static final class OnFoundDevice{
        public BluetoothDevice device;
        public FamilyType family;
    }
    public static final class OnConnected{
        public String deviceId;
    }
    public static final class OnDisconnect{
        public String deviceId;
    }
    public static final class OnRealTimeXYP{
        public boolean isDown;
        public int pressure;
        public PointF point;
        public MessageType type;
        public long time;
    }
    /**
     * Carries the pen sample exactly as the device reported it, before any mapping by the
     * subclass.
     */
    public static final class OnOriginalRealTimeXYP{
        public boolean isDown;
        public int pressure;
        public PointF point;
    }

    protected StylusActivity activity;
    protected BluetoothAdapter bluetoothAdapter;
    protected QQTWriteDeviceInfo deviceInfo;
    protected DirectionType directionType = DirectionType.VERTICAL;
    /**
     * Keyed by device id, which is the Bluetooth address when a record comes from
     * addDevice(BluetoothDevice); the addDevice overloads only add records whose family matches
     * getFamily().
     */
    protected final Map<String,QQTWriteDeviceInfo> deviceList = new HashMap<>();

    /**
     * getFamily() is called here, before subclass field initializers have run, so implementations
     * must not rely on subclass fields.
     */
    protected DeviceAbstract(StylusActivity activity){
        this.activity = activity;
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        List<QQTWriteDeviceInfo> writeDeviceList = QQTWriteDeviceInfo.query(this.getFamily().getValue());
        // The first record is selected unless a later record has current == 1, which replaces it
        // only while the selection is not already current; for records A(0), B(1), C(1), B is
        // selected.
        for(QQTWriteDeviceInfo dev : writeDeviceList){
            if(deviceInfo == null){
                deviceInfo = dev;
            }
            if(deviceInfo.getCurrent() != 1 && dev.getCurrent() == 1){
                deviceInfo = dev;
            }
            deviceList.put(dev.getDeviceId(),dev);
        }
    }

    /**
     * Shares its name with the event class it builds; it posts the sample to listeners unchanged.
     */
    protected final void OnRealTimeXYP(MessageType type,PointF point,int pressure,boolean isDown,long time){
        OnRealTimeXYP e = new OnRealTimeXYP();
        e.pressure = pressure;
        e.isDown = isDown;
        e.point= point;
        e.type = type;
        e.time = time;
        EventExecutor.post(e);
    }

    public final void addDevice(BluetoothDevice device){
        // An existing record is reused so that its stored rectangle is kept, and only its id,
        // name, type and family are refreshed.
        QQTWriteDeviceInfo deviceInfo = getDevice(device.getAddress());
        if(deviceInfo == null){
            deviceInfo = new QQTWriteDeviceInfo();
        }
        deviceInfo.setDeviceId(device.getAddress());
        deviceInfo.setDeviceName(device.getName());
        deviceInfo.setDeviceType(device.getType());
        deviceInfo.setFamily(getFamily().getValue());
        addDevice(deviceInfo);
    }

    public final void addDevice(QQTWriteDeviceInfo device){
        // Records of another family are dropped without notice, and a record with an id already
        // present replaces the old entry.
        if(device.getDeviceFamily() == getFamily())deviceList.put(device.getDeviceId(),device);
    }

    public abstract boolean connect();

    public final boolean connect(String mac){
        QQTWriteDeviceInfo deviceInfo = getDevice(mac);
        // An unknown mac returns false and leaves the current connection alone. If mac is already
        // the selection, connect() is called again without a disconnect first.
        if(deviceInfo == null)return false;
        if(this.deviceInfo == null || !mac.equals(this.deviceInfo.getDeviceId())){
            disconnect();
            this.deviceInfo = deviceInfo;
        }
        return connect();
    }

    public abstract void destroy();

    public abstract void disconnect();

    public final QQTWriteDeviceInfo getDevice(String deviceId){
        return deviceList.get(deviceId);
    }

    public final QQTWriteDeviceInfo getDeviceInfo(){
        return deviceInfo;
    }

    public final List<QQTWriteDeviceInfo> getDeviceList(){
        // The copy keeps callers from changing the map; the order follows HashMap and is
        // unspecified.
        return new ArrayList<>(deviceList.values());
    }

    public final SizeF getDevicePageSize(){
        // Math.abs below makes the size independent of corner order. With left 0, right 100, top
        // 0, bottom 60, HORIZONTAL gives 100x60 and VERTICAL gives 60x100.
        if(deviceInfo == null) return new SizeF(0,0);
        float width = deviceInfo.getPointRight() - deviceInfo.getPointLeft();
        float height = deviceInfo.getPointBottom() - deviceInfo.getPointTop();
        if(directionType == DirectionType.HORIZONTAL)return new SizeF(Math.abs(width),Math.abs(height));
        else return new SizeF(Math.abs(height),Math.abs(width));
    }

    public DirectionType getDirectionType(){return directionType;}

    public abstract FamilyType getFamily();

    public abstract String getFamilyName();

    public abstract void init();

    /**
     * A rectangle of all zeros counts as not calibrated; any non-zero side counts as calibrated.
     */
    public final boolean isAdjustDevice(){
        if(deviceInfo == null)return false;
        else return !(
                deviceInfo.getPointTop() == 0
                        &&  deviceInfo.getPointRight() == 0
                        && deviceInfo.getPointBottom() == 0
                        &&  deviceInfo.getPointLeft() == 0);
    }

    public abstract boolean isConnected();

    public abstract boolean isOnline(String mac);

    protected abstract boolean isScanning();

    /**
     * getDefaultAdapter() returns null on hardware without Bluetooth, which this check and the
     * turn-on/off methods rely on.
     */
    public final boolean isSupportBluetooth(){return bluetoothAdapter != null;}

    public final boolean isTurnOnBluetooth(){
        if(bluetoothAdapter == null)return false;
        else return bluetoothAdapter.isEnabled();
    }

    protected final void onBluetoothScanEnd(){
        EventExecutor.post(new OnBluetoothScanEnd());
    }

    public final void onBluetoothScanStart(){
        EventExecutor.post(new OnBluetoothScanStart());
    }

    protected final void onBluetoothTurnOff(){
        EventExecutor.post(new OnBluetoothTurnOff());
    }

    protected final void onBluetoothTurnOn(){
        EventExecutor.post(new OnBluetoothTurnOn());
    }

    protected final void onConnected(String deviceId){
        OnConnected e = new OnConnected();
        e.deviceId = deviceId;
        EventExecutor.post(e);
    }

    protected final void onDisconnect(String deviceId){
        OnDisconnect e = new OnDisconnect();
        e.deviceId = deviceId;
        EventExecutor.post(e);
    }

    protected final void onFoundDevice(FamilyType family, BluetoothDevice device){
        OnFoundDevice e = new OnFoundDevice();
        e.device = device;
        e.family = family;
        EventExecutor.post(e);
    }

    protected final void onOriginalRealTimeXYP(PointF point,int pressure,boolean isDown){
        OnOriginalRealTimeXYP e = new OnOriginalRealTimeXYP();
        e.pressure = pressure;
        e.isDown = isDown;
        e.point = point;
        EventExecutor.post(e);
    }

    public final void removeDevice(String deviceId){
        QQTWriteDeviceInfo deviceInfo = getDevice(deviceId);
        // The record is deleted from storage and the map only when it belongs to this family;
        // deviceInfo keeps pointing to it if it was the selected one.
        if(deviceInfo != null && deviceInfo.getDeviceFamily() == getFamily()){
            QQTWriteDeviceInfo.delete(deviceId);
            deviceList.remove(deviceId);
        }
    }

    public final void saveCurrentDevice(){
        if(deviceInfo == null)return;
        // This is the only place in this class that writes deviceInfo, including its rectangle
        // from setRect, to storage.
        QQTWriteDeviceInfo.replace(deviceInfo);
    }

    public final void saveCurrentDeviceState(){
        if(deviceInfo == null)return;

        //保存设备类型
        QQTConfig.updateDeviceFamily(getFamily().getValue());

        //将当前设备设置为上次连接的
        QQTWriteDeviceInfo.setToCurrent(deviceInfo.getDeviceId(),getFamily().getValue());

        //将其他同类型的设备全部设置为非上次连接
        Collection<QQTWriteDeviceInfo> list = deviceList.values();
        // Every in-memory flag is cleared, the selected record's included, before the next line
        // sets the selected one back to 1.
        for(QQTWriteDeviceInfo dev : list){
            dev.setCurrent(0);
        }
        deviceInfo.setCurrent(1);
    }

    public void setDirectionType(DirectionType dirType){
        directionType = dirType;
    }

    /**
     * Changes only the in-memory record; saveCurrentDevice() must be called to keep the change.
     * Corners are not reordered, so a reversed rectangle is kept as given.
     */
    public final void setRect(float left,float top,float right,float bottom){
        if(deviceInfo == null)return;
        deviceInfo.setPointTop(top);
        deviceInfo.setPointLeft(left);
        deviceInfo.setPointRight(right);
        deviceInfo.setPointBottom(bottom);
    }

    public abstract boolean startScan(int timeout);

    public abstract void stopScan();

    public final boolean turnOffBluetooth(){
        // Returns false when there is no adapter, Bluetooth is already off, or the disable request
        // is refused; the event is posted only when the request is accepted.
        if(bluetoothAdapter == null)return false;
        if(!bluetoothAdapter.isEnabled())return false;
        if(!bluetoothAdapter.disable())return false;
        onBluetoothTurnOff();
        return true;
    }

    public final boolean turnOnBluetooth(){
        // This mirrors turnOffBluetooth: false when there is no adapter, Bluetooth is already on,
        // or enable() is refused.
        if(bluetoothAdapter == null)return false;
        if(bluetoothAdapter.isEnabled())return false;
        if(!bluetoothAdapter.enable())return false;
        onBluetoothTurnOn();
        return true;
    }
}
