/*
 * Adapts a Bluetooth smart pen, reached through a bound remote pen service, to the app's device
 * abstraction. The constructor runs init, which checks storage permissions, creates a scanner and
 * binds the service. Once the service connects, its callback is registered on the UI thread. Scan
 * results feed an address map and the base class's device list. The UI callback turns state codes
 * into connect and disconnect notifications, and turns raw pen positions into page-centred points
 * tagged move, down, up or out. destroy stops scanning, disconnects, unregisters, unbinds and then
 * drops the activity.
 */
package com.lantadex.knowledgecoterie.writing.device;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.core.content.ContextCompat;

import cn.robotpen.pen.RobotPenServiceImpl;
import cn.robotpen.pen.IRemoteRobotService;
import cn.robotpen.pen.RobotPenService;
import cn.robotpen.pen.scan.RobotScanCallback;
import cn.robotpen.pen.scan.RobotScannerCompat;

import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.util.Logger;
import com.dalvorio.util.lang.SizeF;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.writing.StylusActivity;
import com.lantadex.knowledgecoterie.writing.data.DirectionType;
import com.lantadex.knowledgecoterie.writing.data.FamilyType;
import com.lantadex.knowledgecoterie.writing.data.MessageType;

import java.util.HashMap;
import java.util.Map;

public final class DeviceRobot extends DeviceAbstract {
/**
 * Raw status bytes from onPenPositionChanged; each is compared against the pen's status to choose
 * the message type.
 */
private static final byte STATE_OUT = 0;
private static final byte STATE_UP = 16;
private static final byte STATE_DOWN = 17;
/**
 * Last emitted point, status and pressure; a pen report identical to them produces no message.
 */
private PointF lastPoint = new PointF();
private int lastPressure = 0;
private byte lastState = STATE_OUT;
/**
 * True while the next down status may emit DOWN. It is cleared after one DOWN and set again on UP,
 * so a held pen yields DOWN once, then MOVE.
 */
private boolean isPenDown = true;
public DeviceRobot(StylusActivity activity) {
	super(activity);
	init();
}

@Override
public FamilyType getFamily() {
	return FamilyType.ROBOT;
}

@Override
public String getFamilyName() {
	return activity.getString(R.string.robot);
}

@Override
public void init() {
	// Either missing permission throws before the scanner or service exist, so the constructor
	// itself fails.
	if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
	{
		throw new RuntimeException("Robot智能笔连接需要“Manifest.permission.READ_EXTERNAL_STORAGE”权限。");
	}
	if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
	{
		throw new RuntimeException("Robot智能笔连接需要“Manifest.permission.WRITE_EXTERNAL_STORAGE”权限。");
	}
	
	// The null checks let init run again without replacing the scanner or binding the service
	// twice.
	if (scanner == null) {
		scanner = new RobotScannerCompat(scanCallback);
	}
	
	if (robotPenService == null) {
		robotPenService = new RobotPenServiceImpl(activity);
		// The callback is created before binding because onServiceConnected registers it and links
		// it to the binder.
		serviceCallback = new cn.robotpen.pen.callback.RemoteCallback(onUiCallback);
		robotPenService.bindRobotPenService(activity, serviceConnection);  // 绑定服务
	}
}

protected ServiceConnection serviceConnection = new ServiceConnection() {
	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		// A RemoteException is swallowed, which can leave service set while the callback is
		// unregistered or unlinked.
		UiThreadExecutor.post(() -> {
			try {
				DeviceRobot.this.service = IRemoteRobotService.Stub.asInterface(service);
				DeviceRobot.this.service.registCallback(DeviceRobot.this.serviceCallback);
				service.linkToDeath(DeviceRobot.this.serviceCallback, 0);
			} catch (RemoteException ignored) {}
		});
	}
	
	public void onServiceDisconnected(ComponentName name) {}
	
	public void onBindingDied(ComponentName name) {}
};

private IRemoteRobotService service;
private cn.robotpen.pen.callback.RemoteCallback serviceCallback;
private RobotScannerCompat scanner;
/**
 * Keys are Bluetooth addresses and the value is always "true". Only scan results add entries, and
 * nothing shown removes them.
 */
private final Map<String, String> devices = new HashMap<>();

public boolean isOnline(String deviceId) {
	return devices.get(deviceId) != null;
}

private boolean isScanning;
/**
 * Incremented by each scan that startScan actually starts, so a delayed stop can tell whether it
 * still belongs to the current scan.
 */
private int scanGeneration;

protected boolean isScanning() {
	return isScanning;
}

/**
 * Returns true without arming a new timer if a scan is already running, and false if no scanner
 * exists. The timeout is used as the post delay.
 */
public boolean startScan(int timeout)    // 开始扫描
{
	if (isScanning()) {
		return true;
	}
	if (scanner == null) {
		return false;
	}
	scanner.startScan();
	isScanning = true;
	onBluetoothScanStart();
	// Auto-stop after timeout unless a later scan has started since; stopScan ignores the call if the scan was already stopped.
	final int generation = ++scanGeneration;
	UiThreadExecutor.post(() -> {
		if (generation == scanGeneration) {
			stopScan();
		}
	}, timeout);
	return true;
}

public void stopScan()    // 结束扫描
{
	// The guard keeps onBluetoothScanEnd from firing twice when the timer and a manual stop both
	// run.
	if (!isScanning()) {
		return;
	}
	isScanning = false;
	scanner.stopScan();
	onBluetoothScanEnd();
}

/**
 * Most handlers only log; only onStateChanged and onPenPositionChanged feed the base class.
 */
protected cn.robotpen.pen.callback.OnUiCallback onUiCallback = new cn.robotpen.pen.callback.OnUiCallback() {
	public void opneReportedData() {
		Logger.i("TAG", "============opneReportedData==============");
	}
	
	@Override
	public void opneReportedDataCallBack(int i) {
		Logger.i("TAG", "============opneReportedDataCallBack==============");
	}
	
	public void closeReportedData() {
		Logger.i("TAG", "============closeReportedData==============");
	}
	
	@Override
	public void closeReportedDataCallBack(int i) {
		Logger.i("TAG", "============closeReportedDataCallBack==============");
	}
	
	@Override
	public void cleanDeviceDataWithTypeCallBack(int i) {
		Logger.i("TAG", "============cleanDeviceDataWithTypeCallBack==============");
	}
	
	public void cleanDeviceDataWithType(int i) {
		Logger.i("TAG", "============cleanDeviceDataWithType==============");
	}
	
	@Override
	public void requetSleepTimeCallBack(int i) {
		Logger.i("TAG", "============requetSleepTimeCallBack==============");
	}
	
	@Override
	public void onCheckPressureFinish(int i) {
		Logger.i("TAG", "============onCheckPressureFinish==============");
	}
	
	@Override
	public void onCheckPressureing() {
		Logger.i("TAG", "============onCheckPressureing==============");
	}
	
	public void onCheckPressurePen() {
		Logger.i("TAG", "============onCheckPressurePen==============");
	}
	
	@Override
	public void onCheckModuleUpdateFinish(byte[] bytes) {
		Logger.i("TAG", "============onCheckModuleUpdateFinish==============");
	}
	
	public void onCheckModuleUpdate() {
		Logger.i("TAG", "============onCheckModuleUpdate==============");
	}
	
	@Override
	public void onUpdateModuleFinished() {
		Logger.i("TAG", "============onUpdateModuleFinished==============");
	}
	
	@Override
	public void onUpdateFirmwareFinished() {
		Logger.i("TAG", "============onUpdateFirmwareFinished==============");
	}
	
	@Override
	public void onUpdateFirmwareProgress(int i, int i1, String s) {
		Logger.i("TAG", "============onUpdateFirmwareProgress==============");
	}
	
	@Override
	public void onPageNumberOnly(short i) {
		Logger.i("TAG", "============onPageNumberOnly==============");
	}
	
	@Override
	public void onPageNumberAndCategory(int i, int i1) {
		Logger.i("TAG", "============onPageNumberAndCategory==============");
	}
	
	@Override
	public void onPageInfo(int i, int i1) {
		Logger.i("TAG", "============onPageInfo==============");
	}
	
	public void setSyncPassWordWithOldPassWord(String oldPassword, String newPassword) {
		Logger.i("TAG", "============setSyncPassWordWithOldPassWord==============");
	}
	
	@Override
	public void onSetSyncPassWordWithOldPasswordCallback(int i) {
		Logger.i("TAG", "============onSetSyncPassWordWithOldPasswordCallback==============");
	}
	
	public void startSyncNoteWithPassWord(String s) {
		Logger.i("TAG", "============startSyncNoteWithPassWord==============");
	}
	
	@Override
	public void startSyncNoteWithPassWordCallBack(int i) {
		Logger.i("TAG", "============startSyncNoteWithPassWordCallBack==============");
	}
	
	@Override
	public void onOffLineNoteHeadReceived(String noteId) {    // 离线笔记头返回
		Logger.i("TAG", "============onOffLineNoteHeadReceived==============");
	}
	
	@Override
	public void onOffLineNoteSyncFinished(String s, byte[] bytes) {
		Logger.i("TAG", "============onOffLineNoteSyncFinished==============");
	}
	
	@Override
	public void onSyncProgress(String noteId, int progress, int total) {    // 离线状态通知
		Logger.i("TAG", "============onSyncProgress==============");
	}
	
	@Override
	public void onRobotKeyEvent(int i) {
		Logger.i("TAG", "============onRobotKeyEvent==============");
	}
	
	@Override
	public void onStateChanged(int state, String s) {
		if (state == 3) {
			Logger.i("TAG", "Robot-STATE_ERROR");
		}
		else if (state == 4) {
			Logger.i("TAG", "Robot-STATE_ENTER_SYNC_MODE_SUCCESS");
		}
		else if (state == 2) {
			Logger.i("TAG", "Robot-STATE_CONNECTED");
		}
		else if (state == 0) {
			Logger.i("TAG", "Robot-STATE_DISCONNECTED");
			
			// The id comes from deviceInfo, not the string argument passed with the state.
			onDisconnect(deviceInfo.getDeviceId());
		}
		else if (state == 6) {
			// 收到设备信息后才视为连接完成
			Logger.i("TAG", "Robot-STATE_DEVICE_INFO");
			
			onConnected(deviceInfo.getDeviceId());
		}
	}
	
	@Override
	public void onSupportPenPressureCheck(boolean b) {
		Logger.i("TAG", "============onSupportPenPressureCheck==============");
	}
	
	@Override
	public void onPenServiceError(String error) { Logger.i("TAG", "============onPenServiceError=============="); }
	
	@Override
	public void onPenPositionChanged(final int noteId, final int x, final int y, int pressure, final byte status) {
		// Computed from the raw status, before the duplicate filter, and passed on as the pressed
		// flag.
		boolean isDownEvent = (status == STATE_DOWN);
		PointF data = new PointF(x, y);
		// Raw coordinates go out first. A fresh PointF is then built so the transform below cannot
		// alter the object just handed over.
		onOriginalRealTimeXYP(data, pressure, pressure != 0);
		data = new PointF(x, y);
		SizeF size = getDevicePageSize();
		
		// Horizontal layout: axes are swapped unless the device reports horizontal as 1. Then x
		// and y are measured from the left and top edges, negated when that edge is the larger
		// value, and centred. Example: left 100, right 5000, page width 4900, x 2550 gives 2450,
		// then 0.
		if (directionType == DirectionType.HORIZONTAL) {
			if (deviceInfo.getHorizontal() != 1) {
				data.set(y, x);
			}
			final float xLeft = deviceInfo.getPointLeft();
			final float yTop = deviceInfo.getPointTop();
			
			data.x -= xLeft;
			if (deviceInfo.getPointLeft() > deviceInfo.getPointRight()) {
				data.x = -data.x;
			}
			data.x -= size.width / 2f;
			
			data.y -= yTop;
			if (deviceInfo.getPointTop() > deviceInfo.getPointBottom()) {
				data.y = -data.y;
			}
		}
		else {
			if (deviceInfo.getHorizontal() == 1) {
				data.set(y, x);
			}
			final float xBottom = deviceInfo.getPointBottom();
			final float yLeft = deviceInfo.getPointLeft();
			
			// Measures x from the bottom edge, e.g. bottom 6000 and x 1000 give 5000. It is
			// negated back when top exceeds bottom.
			data.x = -(data.x - xBottom);
			if (deviceInfo.getPointTop() > deviceInfo.getPointBottom()) {
				data.x = -data.x;
			}
			data.x -= size.width / 2f;
			data.y -= yLeft;
			if (deviceInfo.getPointLeft() > deviceInfo.getPointRight()) {
				data.y = -data.y;
			}
		}
		
		// Both layouts centre y on the page, so (0,0) is the page centre.
		data.y -= size.height / 2f;
		// A message goes out only when position, status or pressure changed since the last one
		// sent.
		if (!lastPoint.equals(data) || lastState != status || (lastPoint.equals(data) && lastPressure != pressure)) {
			lastPoint.set(data);
			lastState = status;
			lastPressure = pressure;
			MessageType type;
			type = MessageType.MOVE;
			// Out and up statuses map directly. Down maps to DOWN only on its first report after
			// an UP or after construction. Everything else is MOVE.
			if (status == STATE_OUT) {
				type = MessageType.OUT;
			}
			else if (status == STATE_UP) {
				isPenDown = true;
				type = MessageType.UP;
			}
			else if (isDownEvent && isPenDown) {
				type = MessageType.DOWN;
				isPenDown = false;
			}
			// 压力值按 255/1023 缩放
			pressure = (int) (pressure * 0.24926686217008798);
			OnRealTimeXYP(type, data, pressure, isDownEvent, System.currentTimeMillis());
		}
	}
};
@Override
public boolean connect()    // 外部连接方法
{
	// True only means the connect request was sent. A missing service or any exception gives
	// false.
	try {
		if (service == null) {
			return false;
		}
		service.connect(deviceInfo.getDeviceId());
	}
	catch (Exception ignored) {
		return false;
	}
	return true;
}

@Override
public boolean isConnected()    // 判断当前设备是否连接
{
	try {
		if (service == null) {
			return false;
		}
		// Any RemoteException is reported as not connected.
		return service.getConnectedDevice() != null;
	}
	catch (RemoteException ignored) {
		return false;
	}
}

@Override
public void disconnect()    // 外部断开连接方法
{
	try {
		if (isConnected()) {
			service.disconnect();
			// The mode is queried after the disconnect call. Every exception is swallowed, so
			// disconnect never throws.
			if (service.getCurrentMode() == 10) {
				service.exitSyncMode();
			}
			else if (service.getCurrentMode() == 6) {
				service.exitOTA();
			}
		}
	}
	catch (Exception ignored) {}
}

/**
 * Scanning and the connection are ended before the callback is unregistered and the service
 * unbound. Each step is guarded, so a failure does not abort the later ones.
 */
@Override
public void destroy() {
	try {
		stopScan();
		disconnect();
		
		if (service != null) {
			try {
				service.unRegistCallback(serviceCallback);
				service.asBinder().unlinkToDeath(serviceCallback, 0);
			}
			catch (Exception ignored) {}
			service = null;
		}
		
		if (robotPenService != null) {
			robotPenService.unBindRobotPenService(activity, serviceConnection);
			robotPenService = null;
		}
		// After this, getFamilyName and init would dereference a null activity, so the instance is
		// not reusable.
		activity = null;
	}
	catch (Exception ignored) {}
}

private RobotPenService robotPenService;
protected RobotScanCallback scanCallback = new RobotScanCallback() {
	// Failures are only logged. isScanning stays true until stopScan or the timeout runs.
	public void onFailed(int error) { Logger.e("TAG", "DeviceRobot: " + error); }
	
	public void onResult(BluetoothDevice device, int rssi, boolean isScanRecord) {
		// Only the first sighting of an address is added to the list. onFoundDevice still fires
		// for every result, repeats included.
		if (devices.get(device.getAddress()) == null) {
			devices.put(device.getAddress(), "true");
			addDevice(device);
		}
		DeviceRobot.this.onFoundDevice(getFamily(), device);
	}
};
}
