/*
 * Gives table classes static access to the system and user SQLite databases, both obtained with
 * App.app. Each table class must create or upgrade its own schema in initTable, starting from the
 * old version.
 */
package com.lantadex.knowledgecoterie.entity.base;

import android.database.sqlite.SQLiteDatabase;

import com.lantadex.knowledgecoterie.dao.QQTSQLiteSystemHelper;
import com.lantadex.knowledgecoterie.dao.QQTSQLiteUserHelper;

import org.lantadex.knowledgecoterie.App;

public abstract class IDatabase {
	protected static SQLiteDatabase systemDao() {
		return QQTSQLiteSystemHelper.getDao(App.app);
	}

	protected static SQLiteDatabase userDao() {
		return QQTSQLiteUserHelper.getDao(App.app);
	}

	public abstract void initTable(SQLiteDatabase db, int oldVersion);
}
