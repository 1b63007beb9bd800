/*
 * Keeps its own schema version in a key-value table rather than using SQLiteOpenHelper's
 * versioning, which it fixes at 1 with empty final onCreate and onUpgrade. The constructor opens
 * the database through Context.openOrCreateDatabase, wraps it in an IDao, and creates the table
 * holding version 0 when it is absent. It then reads the stored version and, in one transaction,
 * calls onCreateByVersion with it and stores getNewVersionCode() if that is larger. Both abstract
 * methods run from this constructor, before a subclass's own field initializers.
 */
package com.dalvorio.common.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalvorio.util.lang.StringUtil;

/**
 * 可以直接继承该类，通过{@link #getDao()}来自行创建表
 * <br>
 * 在没有表时会调用{@link #onCreateByVersion(int)}函数，此时version为0
 * <br>
 * 在version非零时会调用{@link #onCreateByVersion(int)}函数，此时version为改变前表的版本
 * <br>
 * 如果两个版本号不一致，则会在{@link #onCreateByVersion(int)}函数调用完后将自动更新为{@link #getNewVersionCode()}的值
 * <br>
 * 也可以不调用{@link #getDao()}而直接使用{@link SQLiteOpenHelper}
 */
public abstract class MSQLiteHelper extends SQLiteOpenHelper {
    /**
     * One row per key, with the name column as primary key; the version sits under the
     * name_version key, stored as text.
     */
    private static final String config_name = "self_helper_config_info_column_name";
    private static final String config_value = "self_helper_config_info_column_value";
    private static final String name_version = "self_helper_config_info_name_version";
    private static final String table_name = "self_helper_config_info_table_name";
    private Context context;
    private IDao dao;
    private final String dataBaseName;
    public MSQLiteHelper(Context context, String dataBaseName) {
        super(context, dataBaseName, null, 1);
        this.context = context;
        this.dataBaseName = dataBaseName;
        dao = createDao(context, dataBaseName);
        boolean isExitTable = configTableIsExits(dao);
        // Table creation and the version 0 row are written in one transaction, so they commit
        // together.
        if (!isExitTable) {
            dao.transaction(() -> {
                createConfigTable(dao);
                replaceConfigValue(dao, 0);
                return true;
            });
        }
        final int version = queryConfigValueInt(dao);
        // If onCreateByVersion throws, the version write rolls back with it and the constructor
        // throws, so the same version is passed again next time. With stored 2 and new 3,
        // onCreateByVersion(2) runs and then 3 is stored. onCreateByVersion runs on every
        // construction, even when the versions match.
        dao.transaction(() -> {
            onCreateByVersion(version);
            if(version < getNewVersionCode()) {
                replaceConfigValue(dao, getNewVersionCode());
            }
            return true;
        });
    }
    private static boolean configTableIsExits(IDao db) {
        return db.queryInt(
                "select count(*) from sqlite_master where type = ? and name = ?",
                "table",
                table_name
        ) > 0;
    }
    private static void createConfigTable(IDao db) {
        db.execute(String.format(
                "create table %s(%s text primary key, %s text)",
                table_name, config_name, config_value
        ));
    }
    private IDao createDao(Context context, String dataBaseName) {
        return new IDao(context.openOrCreateDatabase(dataBaseName, Context.MODE_PRIVATE,null));
    }
    /**
     * Builds "select <value> from <table> where <name> = ?". The text value is read with getInt,
     * and a missing row also gives 0.
     */
    private static int queryConfigValueInt(IDao db) {
        return db.queryInt(
                StringUtil.join(
                        " ",
                        new String[]{"select", config_value, "from", table_name, "where", config_name, "= ?"}
                ),
                name_version
        );
    }
    private static void replaceConfigValue(IDao db, int value) {
        ContentValues values = new ContentValues();
        values.put(config_name, name_version);
        values.put(config_value, value);
        // Replacing on the primary key keeps a single version row.
        db.replace(table_name, values);
    }
    @Override
    public final void close() {
        if (this.dao != null && this.dao.isOpen()) {
            this.dao.close();
        }
        super.close();
    }
    /**
     * 获取一个可写模式的{@link IDao} , 使用完及时关闭
     * @return 可写的{@link IDao}
     */
    protected final IDao getDao() {
        // Opens a fresh IDao after close(), or after a caller closed the one it was handed.
        return this.dao == null || !this.dao.isOpen() ? (this.dao = createDao(this.context, this.dataBaseName)) : this.dao;
    }
    /**
     * 获得新版本号
     * @return 新版本号
     */
    protected abstract int getNewVersionCode();

    @Override
    public final void onCreate(SQLiteDatabase db) {

    }
    /**
     * 根据版本号，进行创建或更新IDao的表等操作<br>
     * @param version 当前数据库版本号
     */
    protected abstract void onCreateByVersion(int version);
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
