/*
 * Keeps known stylus devices in the system database, one row per device_id. Each row holds a name,
 * a type, a family, a current flag, four float bounds and a horizontal value. The static methods
 * insert, replace, delete and look up rows, and getByCursor turns each cursor row into an
 * instance; instances are plain serializable holders with getters and setters. setToCurrent keeps
 * the current flag exclusive within a family, and queryCurrent returns the first row in that
 * family flagged 1.
 */
package com.lantadex.knowledgecoterie.entity.sys;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvorio.common.dao.CursorUtil;
import com.dalvorio.common.dao.DaoUtil;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.dao.QQTSQLiteSystemHelper;
import com.lantadex.knowledgecoterie.entity.base.IDatabase;
import com.lantadex.knowledgecoterie.writing.data.FamilyType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QQTWriteDeviceInfo extends IDatabase implements Serializable {

	private static final String table_name = "stylus_device";
	private static final String device_id = "device_id";
	private static final String device_name = "device_name";
	private static final String device_type = "device_type";
	private static final String device_family = "device_family";
	private static final String device_current = "device_current";
	private static final String device_left = "device_left";
	private static final String device_top = "device_top";
	private static final String device_right = "device_right";
	private static final String device_bottom = "device_bottom";
	private static final String device_horizontal = "device_horizontal";

	/**
	 * 删除触控笔设备
	 * 
	 * @param did
	 */
	public static void delete(String did) {
		DaoUtil.delete(systemDao(), table_name, device_id + "= ?", did);
	}

	/**
	 * Reads the row the cursor is positioned on, by column name, so it works with any select that
	 * returns all columns. The caller must move the cursor onto a row first.
	 */
	public static QQTWriteDeviceInfo getByCursor(Cursor cursor) {
		QQTWriteDeviceInfo data = new QQTWriteDeviceInfo();
		data.deviceId = CursorUtil.getString(cursor, device_id);
		data.deviceName = CursorUtil.getString(cursor, device_name);
		data.deviceType = CursorUtil.getInt(cursor, device_type);
		data.family = CursorUtil.getInt(cursor, device_family);
		data.current = CursorUtil.getInt(cursor, device_current);
		data.pointLeft = CursorUtil.getFloat(cursor, device_left);
		data.pointTop = CursorUtil.getFloat(cursor, device_top);
		data.pointRight = CursorUtil.getFloat(cursor, device_right);
		data.pointBottom = CursorUtil.getFloat(cursor, device_bottom);
		data.horizontal = CursorUtil.getInt(cursor, device_horizontal);
		return data;
	}

	/**
	 * Writes only the id, name, type, family and horizontal columns; the current flag and the four
	 * bounds stay unset until replace stores a full record. deviceFamily must not be null, because
	 * its getValue() is stored. A second row with the same device_id cannot be added, because that
	 * column is the primary key.
	 */
	public static void insert(String deviceId, String deviceName, int deviceType, FamilyType deviceFamily, int horizontal) {
		ContentValues cv = new ContentValues();
		cv.put(device_id, deviceId);
		cv.put(device_name, deviceName);
		cv.put(device_type, deviceType);
		cv.put(device_horizontal, horizontal);
		cv.put(device_family, deviceFamily.getValue());
		DaoUtil.insert(systemDao(), table_name, cv);
	}

	public static QQTWriteDeviceInfo query(String id) {
		// Yields the single row for the id, or null when the cursor is null or has no row.
		return DaoUtil.query(systemDao(), StringUtil.join("", "select * from ", table_name, // 表名
				" where ", device_id, " = ?" // ID
		), cursor -> cursor != null && cursor.moveToFirst() ? getByCursor(cursor) : null, id);
	}

	public static List<QQTWriteDeviceInfo> query(int family) {
		// The family number goes into the SQL as a quoted literal. SQLite's integer affinity on
		// the column still lets '2' match a stored 2.
		return DaoUtil.query(systemDao(), StringUtil.join(" ", "select * from ", table_name, // 表名
				" where ", device_family, " = '", family, "'"
		), cursor -> {
			List<QQTWriteDeviceInfo> devices = new ArrayList<>();
			// Walks from before the first row to the last, so an empty result or a null cursor
			// gives an empty list, never null.
			while (cursor != null && cursor.moveToNext())
				devices.add(getByCursor(cursor));
			return devices;
		});
	}

	public static QQTWriteDeviceInfo queryCurrent(int family) {
		// Unlike query(int), this passes the family as a bound argument. Only the first matching
		// row is returned, or null if there is none.
		return DaoUtil.query(systemDao(), StringUtil.join(" ", "select * from ", table_name, // 表名
				" where ", device_current, " = 1 and ", device_family, " = ? "
		), cursor -> cursor != null && cursor.moveToFirst() ? getByCursor(cursor) : null, family);
	}

	/**
	 * Supplies all ten columns from data, including any left at their defaults of 0, 0.0 or null.
	 */
	public static void replace(QQTWriteDeviceInfo data) {
		ContentValues cv = new ContentValues();
		cv.put(device_id, data.deviceId);
		cv.put(device_top, data.pointTop);
		cv.put(device_family, data.family);
		cv.put(device_left, data.pointLeft);
		cv.put(device_name, data.deviceName);
		cv.put(device_type, data.deviceType);
		cv.put(device_current, data.current);
		cv.put(device_right, data.pointRight);
		cv.put(device_bottom, data.pointBottom);
		cv.put(device_horizontal, data.horizontal);
		DaoUtil.replace(systemDao(), table_name, cv);
	}

	public static void setToCurrent(String deviceId, int family) {
		// Both updates run in one transaction: first every device in the family is cleared to 0,
		// then the chosen device is set to 1. For example, with devices A and B in family 1 and A
		// current, setToCurrent(B, 1) leaves only B flagged. If deviceId belongs to a different
		// family, the given family ends with no current device, while that device is flagged in
		// its own family.
		DaoUtil.transaction(systemDao(), db -> {
			ContentValues cv1 = new ContentValues();
			cv1.put(device_current, 0);
			DaoUtil.update(db, table_name, cv1, device_family + " = ? ", family);
			ContentValues cv = new ContentValues();
			cv.put(device_current, 1);
			DaoUtil.update(db, table_name, cv, device_id + "= ?", deviceId);
			return Boolean.TRUE;
		});
	}

	/**
	 * 1 marks a family's current device and 0 marks any other device; the value is set by
	 * setToCurrent or replace.
	 */
	private int current;
	private String deviceId;
	private String deviceName;
	private int deviceType;
	private float pointBottom;
	private float pointLeft;
	private float pointRight;
	private float pointTop;
	private int family;
	private int horizontal;

	public int getCurrent() {
		return current;
	}

	public FamilyType getDeviceFamily() {
		// Converts the stored integer through FamilyType.valueOf; getFamily still returns the raw
		// number.
		return FamilyType.valueOf(family);
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public int getDeviceType() {
		return deviceType;
	}

	public int getFamily() {
		return family;
	}

	public int getHorizontal() {
		return horizontal;
	}

	public float getPointBottom() {
		return pointBottom;
	}

	public float getPointLeft() {
		return pointLeft;
	}

	public float getPointRight() {
		return pointRight;
	}

	public float getPointTop() {
		return pointTop;
	}

	@Override
	public void initTable(SQLiteDatabase db, int oldVersion) {
		if (oldVersion < QQTSQLiteSystemHelper.DATABASE_VERSION_1_0) {
			// device_id is the primary key, and the extra index on device_family serves the family
			// filters in query(int), queryCurrent and setToCurrent.
			DaoUtil.exec(db, "create table ", table_name, "(", device_id, " text primary key,", //
					device_name, " text, ", //
					device_type, " integer, ", //
					device_family, " integer, ", //
					device_current, " integer, ", //
					device_left, " real, ", //
					device_top, " real, ", //
					device_right, " real, ", //
					device_bottom, " real,", //
					device_horizontal, " integer", ")");
			DaoUtil.exec(db, "create index ", table_name, "_index_1 on ", table_name, "(", device_family, ");");
		}
	}

	public void setCurrent(int current) {
		this.current = current;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public void setDeviceType(int deviceType) {
		this.deviceType = deviceType;
	}

	public void setFamily(int type) {
		this.family = type;
	}

	public void setHorizontal(int horizontal) {
		this.horizontal = horizontal;
	}

	public void setPointBottom(float pointBottom) {
		this.pointBottom = pointBottom;
	}

	public void setPointLeft(float pointLeft) {
		this.pointLeft = pointLeft;
	}

	public void setPointRight(float pointRight) {
		this.pointRight = pointRight;
	}

	public void setPointTop(float pointTop) {
		this.pointTop = pointTop;
	}
}
