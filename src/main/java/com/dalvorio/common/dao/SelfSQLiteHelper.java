/*
 * Same versioning scheme as MSQLiteHelper, but on a raw SQLiteDatabase through DaoUtil's static,
 * class-locked helpers. The constructor opens the database, creates the config table with version
 * 0 when it is absent, and reads the stored version. In one transaction it then calls
 * onCreateByVersion and stores getNewVersionCode() if that is larger. Because DaoUtil.transaction
 * logs and swallows failures, a failing onCreateByVersion leaves the old version stored and the
 * constructor still returns. onCreate and onUpgrade are empty and, unlike in MSQLiteHelper, can be
 * overridden.
 */
package com.dalvorio.common.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 可以直接继承该类，通过{@link #getSqliteDatabase()}来自行创建表
 * <br>
 * 在没有表时会调用{@link #onCreateByVersion(int)}函数，此时version为0
 * <br>
 * 在version非零时会调用{@link #onCreateByVersion(int)}函数，此时version为改变前表的版本
 * <br>
 * 如果两个版本号不一致，则会在{@link #onCreateByVersion(int)}函数调用完后将自动更新为{@link #getNewVersionCode()}的值
 * <br>
 * 也可以不调用{@link #getSqliteDatabase()}而直接使用{@link SQLiteOpenHelper}
 */
public abstract class SelfSQLiteHelper extends SQLiteOpenHelper {
    private static final String config_name = "self_helper_config_info_column_name";
    private static final String config_value = "self_helper_config_info_column_value";
    private static final String name_version = "self_helper_config_info_name_version";
    private static final String table_name = "self_helper_config_info_table_name";
    private final Context context;
    private final String dataBaseName;
    private SQLiteDatabase sqliteDatabase;
    public SelfSQLiteHelper(Context context, String dataBaseName) {
        super(context, dataBaseName, null, 1);
        // Opened directly, separate from the connection SQLiteOpenHelper would manage for version
        // 1.
        this.sqliteDatabase = context.openOrCreateDatabase(dataBaseName, Context.MODE_PRIVATE,null);
        this.context = context;
        this.dataBaseName = dataBaseName;
        boolean isExitTable = configTableIsExits(sqliteDatabase);
        if (!isExitTable)
            DaoUtil.transaction(sqliteDatabase, db -> {
                createConfigTable(sqliteDatabase);
                replaceConfigValue(sqliteDatabase, 0);
                return true;
            });
        final int version = queryConfigValueInt(sqliteDatabase);
        // The false result on failure is not checked; the rolled-back transaction leaves the
        // stored version as it was.
        DaoUtil.transaction(sqliteDatabase, (db) -> {
            onCreateByVersion(version);
            if(version < getNewVersionCode()) replaceConfigValue(sqliteDatabase, getNewVersionCode());
            return true;
        });
    }
    protected abstract int getNewVersionCode();
    private static boolean configTableIsExits(SQLiteDatabase db) {
        return DaoUtil.queryInt(db, "select count(*) from sqlite_master where type = ? and name = ? ", "table", table_name) > 0;
    }
    private static void createConfigTable(SQLiteDatabase db) {
        db.execSQL(String.format("create table %s(%s text primary key, %s text)", table_name, config_name, config_value));
    }
    private static int queryConfigValueInt(SQLiteDatabase database) {
        return DaoUtil.queryInt(database, String.format("select %s from %s where %s = ? ", config_value, table_name, config_name), name_version);
    }
    private static void replaceConfigValue(SQLiteDatabase db, int value) {
        // Both values are bound as strings, and the primary key on the name column makes REPLACE
        // overwrite the single version row.
        db.execSQL(String.format("replace into %s(%s, %s) values(?, ?)", table_name, config_name, config_value), new String[] { name_version, String.valueOf(value) });
    }
    @Override
    public final void close() {
        if (this.sqliteDatabase != null && this.sqliteDatabase.isOpen()) {
            this.sqliteDatabase.close();
            // Clearing the field makes getSqliteDatabase() open a new database on its next call.
            this.sqliteDatabase = null;
        }
        super.close();
    }
    /**
     *  获取一个SQLiteDatabase实例
     * @return 可写的{@link SQLiteDatabase}
     */
    protected final SQLiteDatabase getSqliteDatabase() {
        return this.sqliteDatabase == null || !this.sqliteDatabase.isOpen() ? (this.sqliteDatabase = this.context.openOrCreateDatabase(dataBaseName, Context.MODE_PRIVATE,null)) : this.sqliteDatabase;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {}
    /**
     * 根据版本号，进行创建或更新数据库的表等操作<br>
     * @param version 当前数据库版本号
     */
    protected abstract void onCreateByVersion(final int version);
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
}
