/*
 * Stores application settings as text rows in a two-column key-value table in the system database,
 * keyed by config_name. The typed getters read one row through query and parse it, returning 0
 * when the result is null. The update methods write through replaceValue, and the remove methods
 * delete the row for the key. The instance getters and setters only carry a name and value pair
 * and never touch the database.
 */
package com.lantadex.knowledgecoterie.entity.sys;

import android.database.sqlite.SQLiteDatabase;

import com.dalvorio.common.dao.DaoUtil;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.dao.QQTSQLiteSystemHelper;
import com.lantadex.knowledgecoterie.entity.base.IDatabase;

public class QQTConfig extends IDatabase {
	public static final String table_name = "config_info";
	public static final String config_name = "config_name", config_value = "config_value";

	/**
	 * The key is passed as a bound argument rather than spliced into the SQL. Callers treat a null
	 * result as a missing key.
	 */
	private static String query(String key) {
		return DaoUtil.queryString(systemDao(),
				StringUtil.join(" ", "select",
						config_value,
						"from",
						table_name, // 表名
						"where",
						config_name, " = ?"
				), key);
	}

	public static byte queryByte(String key) {
		String value = query(key);
		// Parsing is strict: a stored value outside the byte range, such as 300, or any
		// non-numeric text makes Byte.valueOf throw NumberFormatException instead of returning 0.
		return value == null ? (byte) 0 : Byte.valueOf(value);
	}

	public static int queryDeviceFamily() {
		return queryInt("device_family");
	}

	public static long queryDownloadId() {
		return queryLong("download_id");
	}

	public static int queryInt(String key) {
		String value = query(key);
		return value == null ? 0 : Integer.valueOf(value);
	}

	public static long queryLong(String key) {
		String value = query(key);
		return value == null ? 0 : Long.valueOf(value);
	}

	public static int queryStylusColor() {
		return queryInt("stylus_color");
	}

	public static byte queryStylusLineWidth() {
		return queryByte("stylus_line_width");
	}

	public static String queryToken() {
		return query("user_token");
	}

	public static int queryVersion() {
		return queryInt("version");
	}

	public static void removeDeviceFamily() {
		removeValue("device_family");
	}

	public static void removeDownloadId() {
		removeValue("download_id");
	}

	public static void removeStylusColor() {
		removeValue("stylus_color");
	}

	public static void removeStylusLineWidth() {
		removeValue("stylus_line_width");
	}

	public static void removeToken() {
		removeValue("user_token");
	}

	private static void removeValue(String key) {
		DaoUtil.delete(systemDao(), table_name, config_name + " = ? ", key);
	}

	private static void replaceValue(String key, Object value) {
		// Because config_name is the primary key, each key holds at most one row.
		DaoUtil.replace(systemDao(), table_name, new String[]{config_name, config_value}, key, value);
	}

	public static void updateDeviceFamily(int value) {
		replaceValue("device_family", value);
	}

	public static void updateDownloadId(long value) {
		replaceValue("download_id", value);
	}

	public static void updateStylusColor(int value) {
		replaceValue("stylus_color", value);
	}

	public static void updateStylusLineWidth(byte value) {
		replaceValue("stylus_line_width", value);
	}

	public static void updateToken(String value) {
		replaceValue("user_token", value);
	}

	public static void updateVersion(int vcode) {
		replaceValue("version", vcode);
	}

	private String name;
	private String value;

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	@Override
	public void initTable(SQLiteDatabase db, int oldVersion) {
		// Runs the create statement only for databases older than DATABASE_VERSION_1_0, so later
		// upgrades leave the existing rows untouched.
		if (oldVersion < QQTSQLiteSystemHelper.DATABASE_VERSION_1_0) {
			DaoUtil.exec(db, "create table ", table_name, "(", config_name, " text primary key, ", config_value, " text", ")");
		}
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
