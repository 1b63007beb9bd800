/*
 * Gives the app one shared SQLite database file named "system.db". getDao lazily creates a single
 * helper and returns its database. onCreateByVersion asks each entity table in turn to set itself
 * up against the previous version.
 */
package com.lantadex.knowledgecoterie.dao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import com.dalvorio.common.dao.SelfSQLiteHelper;
import com.lantadex.knowledgecoterie.entity.base.IDatabase;
import com.lantadex.knowledgecoterie.entity.sys.AnswerCache;
import com.lantadex.knowledgecoterie.entity.sys.CommentCache;
import com.lantadex.knowledgecoterie.entity.sys.QQTConfig;
import com.lantadex.knowledgecoterie.entity.sys.QQTKnowledgeCache;
import com.lantadex.knowledgecoterie.entity.sys.QQTLocalFile;
import com.lantadex.knowledgecoterie.entity.sys.QQTUploadCache;
import com.lantadex.knowledgecoterie.entity.sys.QQTUserInfo;
import com.lantadex.knowledgecoterie.entity.sys.QQTWriteDeviceInfo;

public class QQTSQLiteSystemHelper extends SelfSQLiteHelper {

    /**
     * The major number sits in the high 16 bits and the minor in the low bits: for example 1.2 is
     * 0x10002, which is 65538.
     */
    public static int DATABASE_VERSION_1_0 = 0x10000;
    public static int DATABASE_VERSION_1_1 = 0x10001;
    public static int DATABASE_VERSION_1_2 = 0x10002;

    @SuppressLint("StaticFieldLeak")
    private static QQTSQLiteSystemHelper helper;

    private QQTSQLiteSystemHelper(Context context) {
        super(context, "system.db");
    }

    /**
     * Synchronized so that concurrent first calls create only one helper; the context from the
     * first call is kept and contexts passed later are ignored.
     */
    public synchronized static SQLiteDatabase getDao(@NonNull Context context) {
        if (helper == null) {
            helper = new QQTSQLiteSystemHelper(context);
        }
        return helper.getSqliteDatabase();
    }

    @Override
    protected int getNewVersionCode() {
        // Reported as the target schema version; moving to a newer schema means adding a constant
        // and returning it here.
        return DATABASE_VERSION_1_2;
    }

    @Override
    protected void onCreateByVersion(int oldDatabaseVersion) {
        IDatabase[] databases = new IDatabase[]{
                new QQTConfig(),
                new QQTWriteDeviceInfo(),
                new QQTUserInfo(), new QQTUploadCache(), new CommentCache(), new AnswerCache(), new QQTLocalFile(), new QQTKnowledgeCache(),
        };
        // Tables are set up in array order, and each one receives the same old version number.
        for (IDatabase database : databases) {
            database.initTable(getSqliteDatabase(), oldDatabaseVersion);
        }
    }

}
