/*
 * Holds one Room database named sys_db for the whole process and exposes one accessor per DAO.
 * Callers reach it through the static get or through Companion.get, and both share the instance
 * field. The first call builds the database with three settings: a no-op migration from version 0
 * to 1, a creation callback that seeds one AreaList row, and destructive fallback. Every later
 * call returns that same object.
 */
package org.lantadex.knowledgecoterie.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.dao.AnswerHistoryDao;
import org.lantadex.knowledgecoterie.dao.AnswerInfoDao;
import org.lantadex.knowledgecoterie.dao.AnswerStatisticsPersonDao;
import org.lantadex.knowledgecoterie.dao.AnswerStatisticsSubjectDao;
import org.lantadex.knowledgecoterie.dao.AreaListDao;
import org.lantadex.knowledgecoterie.dao.ClassificationTreeDao;
import org.lantadex.knowledgecoterie.dao.CloudFileListDao;
import org.lantadex.knowledgecoterie.dao.CommentListDao;
import org.lantadex.knowledgecoterie.dao.ConfigDao;
import org.lantadex.knowledgecoterie.dao.CoterieInfoDao;
import org.lantadex.knowledgecoterie.dao.FileStorageInfoDao;
import org.lantadex.knowledgecoterie.dao.GroupListDao;
import org.lantadex.knowledgecoterie.dao.KnowledgeHistoryDao;
import org.lantadex.knowledgecoterie.dao.KnowledgeInfoDao;
import org.lantadex.knowledgecoterie.dao.MemberListDao;
import org.lantadex.knowledgecoterie.dao.MessageListDao;
import org.lantadex.knowledgecoterie.dao.PosterListDao;
import org.lantadex.knowledgecoterie.dao.RegionListDao;
import org.lantadex.knowledgecoterie.dao.UnitListDao;
import org.lantadex.knowledgecoterie.dao.UserCoterieListDao;
import org.lantadex.knowledgecoterie.dao.UserInfoDao;
import org.lantadex.knowledgecoterie.dao.VoteStatisticsListDao;
import org.lantadex.knowledgecoterie.dao.cache.AnswerCacheDao;
import org.lantadex.knowledgecoterie.dao.cache.CommentCacheDao;
import org.lantadex.knowledgecoterie.dao.cache.DownloadCacheDao;
import org.lantadex.knowledgecoterie.dao.cache.HandwritingDeviceDao;
import org.lantadex.knowledgecoterie.dao.cache.KnowledgeCacheDao;
import org.lantadex.knowledgecoterie.dao.cache.LoginCacheDao;
import org.lantadex.knowledgecoterie.dao.cache.TransferCacheDao;
import org.lantadex.knowledgecoterie.dao.cache.UploadCacheDao;
import org.lantadex.knowledgecoterie.dao.cache.WriteDeviceDao;

/**
 * Room generates the concrete subclass, including the bodies of the abstract DAO accessors below,
 * so this class is only used through the instance that Room builds.
 */
public abstract class SysDatabase extends RoomDatabase {
    /**
     * Set only inside Companion.get on its first successful call and never cleared here, so once
     * built it stays the single instance for the process.
     */
    private static SysDatabase instance;
    public static final Companion Companion = new Companion();

    /**
     * Locks on the SysDatabase class and then, inside Companion.get, on the Companion object, so
     * both entry points run the same build-once logic.
     */
    public static final synchronized SysDatabase get(App app) {
        return Companion.get(app);
    }

    /**
     * Each accessor returns the Room-generated implementation of one DAO, all backed by this same
     * database.
     */
    public abstract UserInfoDao userInfoDao();

    public abstract ClassificationTreeDao classificationTreeDao();

    public abstract CoterieInfoDao coterieInfoDao();

    public abstract MemberListDao memberListDao();

    public abstract KnowledgeInfoDao knowledgeInfoDao();

    public abstract CommentListDao commentListDao();

    public abstract PosterListDao posterListDao();

    public abstract KnowledgeHistoryDao knowledgeHistoryDao();

    public abstract ConfigDao configDao();

    public abstract FileStorageInfoDao fileStorageInfoDao();

    public abstract CommentCacheDao commentCacheDao();

    public abstract AnswerCacheDao answerCacheDao();

    public abstract KnowledgeCacheDao knowledgeCacheDao();

    public abstract UploadCacheDao uploadCacheDao();

    public abstract DownloadCacheDao downloadCacheDao();

    public abstract TransferCacheDao transferCacheDao();

    public abstract AnswerHistoryDao answerHistoryDao();

    public abstract AnswerInfoDao answerInfoDao();

    public abstract AnswerStatisticsPersonDao answerStatisticsPersonDao();

    public abstract AnswerStatisticsSubjectDao answerStatisticsSubjectDao();

    public abstract UserCoterieListDao userCoterieListDao();

    public abstract MessageListDao messageListDao();

    public abstract UnitListDao unitListDao();

    public abstract GroupListDao groupListDao();

    public abstract WriteDeviceDao writeDeviceDao();

    public abstract HandwritingDeviceDao handwritingDeviceDao();

    public abstract RegionListDao regionListDao();

    public abstract AreaListDao areaListDao();

    public abstract LoginCacheDao loginCacheDao();

    public abstract CloudFileListDao cloudFileListDao();

    public abstract VoteStatisticsListDao voteStatisticsListDao();

    public static final class Companion {
        private Companion() {}

        /**
         * Only the first call's app matters: it is passed to the builder and captured by the
         * onCreate callback, so later calls with a different App get the existing instance and
         * their argument goes unused.
         */
        public final synchronized SysDatabase get(App app) {
            if (instance == null) {
                // databaseBuilder only configures the database; Room opens the file lazily on
                // first access, and onCreate runs at that point if sys_db does not exist yet.
                instance = Room.databaseBuilder(app, SysDatabase.class, "sys_db")
                        .addMigrations(new Migration(0, 1) {
                            // Registers a path from version 0 to 1 only; if the stored version
                            // needs any other step, fallbackToDestructiveMigration below makes
                            // Room drop and recreate the tables, discarding their rows instead of
                            // failing to open.
                            @Override
                            public void migrate(@NonNull SupportSQLiteDatabase database) {
                                // No schema changes to apply.
                            }
                        })
                        .addCallback(new RoomDatabase.Callback() {
                            // Runs when Room creates the database file, before the opened database
                            // is handed out, so AreaList already holds the id 1 row by the first
                            // query.
                            @Override
                            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                // Seed the default area entry when the database is first created.
                                ContentValues contentValues = new ContentValues();
                                // The name is resolved from the CHN string resource in the locale
                                // active at creation time and stored as plain text, so a later
                                // language change does not update this row.
                                contentValues.put("name", app.getString(R.string.CHN));
                                // Matches exactly eleven digits and nothing else: 12345678901
                                // matches, while 1234567890 (ten digits) or 1234-567890 do not.
                                contentValues.put("regex", "^\\d{11}$");
                                contentValues.put("code", "86");
                                // The fixed id of 1 is what lets the REPLACE conflict rule target
                                // this exact row.
                                contentValues.put("id", 1L);
                                // With REPLACE, an existing row with id 1 is overwritten instead of
                                // failing the insert.
                                db.insert("AreaList", SQLiteDatabase.CONFLICT_REPLACE, contentValues);
                            }
                        })
                        .fallbackToDestructiveMigration()
                        .build();
            }
            // Reads the field once into a local and throws IllegalStateException if it is still
            // null, so callers receive either a database or an exception, never null.
            SysDatabase database = instance;
            if (database == null) {
                throw new IllegalStateException("No AppDatabase");
            }
            return database;
        }
    }
}
