/*
 * Gives each signed-in user a separate SQLite database file named after the user id, served
 * through one shared helper instance. getDao compares the current user id from QQTApplication with
 * the helper's id and replaces the helper when they differ, so callers receive the database of
 * whoever is signed in now. The version code is borrowed from the system database helper. Table
 * setup is delegated to each entity through IDatabase.initTable, with the previous version passed
 * along.
 */
package com.lantadex.knowledgecoterie.dao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dalvorio.common.dao.SelfSQLiteHelper;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.entity.CoterieDetails;
import com.lantadex.knowledgecoterie.entity.GroupInfo;
import com.lantadex.knowledgecoterie.entity.KnowledgeInfo;
import com.lantadex.knowledgecoterie.entity.LinkedCoterieInfo;
import com.lantadex.knowledgecoterie.entity.QQTAnswerResult;
import com.lantadex.knowledgecoterie.entity.QQTClassificationList;
import com.lantadex.knowledgecoterie.entity.QQTCommentList;
import com.lantadex.knowledgecoterie.entity.QQTCoterieMember;
import com.lantadex.knowledgecoterie.entity.QQTFileDirList;
import com.lantadex.knowledgecoterie.entity.QQTKnowledgeList;
import com.lantadex.knowledgecoterie.entity.QQTMyAnswer;
import com.lantadex.knowledgecoterie.entity.QQTMyHistory;
import com.lantadex.knowledgecoterie.entity.QQTMyMessage;
import com.lantadex.knowledgecoterie.entity.QQTSearchCoterie;
import com.lantadex.knowledgecoterie.entity.QQTSearchKnowledge;
import com.lantadex.knowledgecoterie.entity.QQTStatisticsPerson;
import com.lantadex.knowledgecoterie.entity.QQTStatisticsSubject;
import com.lantadex.knowledgecoterie.entity.QQTUserCoterieList;
import com.lantadex.knowledgecoterie.entity.QQTVoteStatistics;
import com.lantadex.knowledgecoterie.entity.SessionInfo;
import com.lantadex.knowledgecoterie.entity.TransmissionInfo;
import com.lantadex.knowledgecoterie.entity.base.IDatabase;

public class QQTSQLiteUserHelper extends SelfSQLiteHelper {

    /**
     * Single shared instance; it holds the Context of the call that created it, hence the lint
     * suppression.
     */
    @SuppressLint("StaticFieldLeak")
    private static QQTSQLiteUserHelper helper;

    /**
     * Synchronized so two threads cannot both see a mismatched or null helper and open the file
     * twice. Example: a helper for user 5 exists and the current user becomes 7, so the user 5
     * helper is closed and a new helper opens User_7.db.
     */
    public static synchronized SQLiteDatabase getDao(Context context) {
        final long userId = QQTApplication.getUserId_2();
        if (helper != null && helper.userId != userId) {
            helper.close();
            helper = null;
        }
        if (helper == null) {
            helper = new QQTSQLiteUserHelper(context, userId);
        }
        return helper.getSqliteDatabase();
    }

    /**
     * Fixed at construction; getDao compares it with the current user id to detect a user switch.
     */
    protected final long userId;

    protected QQTSQLiteUserHelper(Context context, long userId) {
        super(context, "User_" + userId + ".db");
        this.userId = userId;
    }

    @Override
    protected int getNewVersionCode() {
        // Shares the version constant with the system database, so both databases are versioned
        // against the same number.
        return QQTSQLiteSystemHelper.DATABASE_VERSION_1_2;
    }

    @Override
    protected void onCreateByVersion(int oldDatabaseVersion) {
        // Every table the user database holds. An entity left out of this list never gets its
        // table initialised in this file. Each entity receives the open database and the stored
        // version.
        final IDatabase[] databases = new IDatabase[]{
                new SessionInfo(), new CoterieDetails(), new LinkedCoterieInfo(), new QQTUserCoterieList(),
                new QQTKnowledgeList(), new QQTMyMessage(), new KnowledgeInfo(), new QQTCommentList(),
                new QQTAnswerResult(), new QQTStatisticsSubject(), new QQTStatisticsPerson(), new QQTCoterieMember(),
                new QQTSearchCoterie(), new QQTSearchKnowledge(), new QQTVoteStatistics(), new QQTFileDirList(),
                new QQTMyAnswer(), new QQTMyHistory(), new QQTClassificationList(), new GroupInfo(), new TransmissionInfo()
        };
        // Tables are initialised in array order, each given the same database handle and the
        // previous version.
        for (IDatabase database : databases) {
            database.initTable(getSqliteDatabase(), oldDatabaseVersion);
        }
    }

}
