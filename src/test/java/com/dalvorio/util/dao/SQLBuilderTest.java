/*
 * Builds SQL in pieces with SQLBuilder and runs it through DaoUtil on an in-memory SQLite
 * database, checking both the joined text and that the values act as bound parameters.
 */
package com.dalvorio.util.dao;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvorio.common.dao.DaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;

/** SQL built in pieces runs with its values bound as parameters, in the order added. */
@RunWith(AppTestRunner.class)
public class SQLBuilderTest {
    @Test
    public void valuesAreBoundAsParameters() {
        // A null path gives an in-memory database, so nothing is left on disk.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("create table t (id integer, name text)");
        DaoUtil.execute(db, new SQLBuilder("insert into t values (?, ?)").params(1, "O'Brien"));
        // This name holds quotes that would change the WHERE clause if pasted into the SQL; bound
        // as a parameter, it is stored as plain text.
        DaoUtil.execute(db, new SQLBuilder("insert into t values (?, ?)").params(2, "x' or '1'='1"));

        SQLBuilder sql = new SQLBuilder("select ", "id from t");
        sql.content(" where name = ? ").params("O'Brien");
        sql.content(" and id <> ?").params(2);
        // content() joins the pieces in the order added; the double space comes from " ? "
        // followed by " and".
        assertEquals("select id from t where name = ?  and id <> ?", sql.content());
        try (Cursor cursor = DaoUtil.query(db, sql)) {
            // Row 1 matches the name and is not id 2; row 2 fails on both counts, so the count is
            // 1.
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(1, cursor.getInt(0));
        }
        // "x" equals no stored name, so nothing matches.
        try (Cursor cursor = DaoUtil.query(db, new SQLBuilder("select * from t where name = ?").params("x"))) {
            assertEquals(0, cursor.getCount());
        }
    }
}
