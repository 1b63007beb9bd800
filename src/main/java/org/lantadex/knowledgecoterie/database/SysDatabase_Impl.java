/*
 * Builds and manages one SQLite database of 31 tables through the Room persistence library.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates the schema at
 * version 7, then passes it to the open-helper factory from the builder configuration. When a
 * connection opens, the delegate stores the handle in mDatabase and starts the invalidation
 * tracker that createInvalidationTracker set up for the same 31 table names. clearAllTables
 * empties every table in one transaction and then compacts the file. Each DAO getter builds its
 * implementation lazily, once per database object, under a lock on this object, and
 * getRequiredTypeConverters tells the base class which converter classes each DAO implementation
 * needs.
 */
package org.lantadex.knowledgecoterie.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.lantadex.knowledgecoterie.dao.AnswerHistoryDao;
import org.lantadex.knowledgecoterie.dao.AnswerHistoryDao_Impl;
import org.lantadex.knowledgecoterie.dao.AnswerInfoDao;
import org.lantadex.knowledgecoterie.dao.AnswerInfoDao_Impl;
import org.lantadex.knowledgecoterie.dao.AnswerStatisticsPersonDao;
import org.lantadex.knowledgecoterie.dao.AnswerStatisticsPersonDao_Impl;
import org.lantadex.knowledgecoterie.dao.AnswerStatisticsSubjectDao;
import org.lantadex.knowledgecoterie.dao.AnswerStatisticsSubjectDao_Impl;
import org.lantadex.knowledgecoterie.dao.AreaListDao;
import org.lantadex.knowledgecoterie.dao.AreaListDao_Impl;
import org.lantadex.knowledgecoterie.dao.ClassificationTreeDao;
import org.lantadex.knowledgecoterie.dao.ClassificationTreeDao_Impl;
import org.lantadex.knowledgecoterie.dao.CloudFileListDao;
import org.lantadex.knowledgecoterie.dao.CloudFileListDao_Impl;
import org.lantadex.knowledgecoterie.dao.CommentListDao;
import org.lantadex.knowledgecoterie.dao.CommentListDao_Impl;
import org.lantadex.knowledgecoterie.dao.ConfigDao;
import org.lantadex.knowledgecoterie.dao.ConfigDao_Impl;
import org.lantadex.knowledgecoterie.dao.CoterieInfoDao;
import org.lantadex.knowledgecoterie.dao.CoterieInfoDao_Impl;
import org.lantadex.knowledgecoterie.dao.FileStorageInfoDao;
import org.lantadex.knowledgecoterie.dao.FileStorageInfoDao_Impl;
import org.lantadex.knowledgecoterie.dao.GroupListDao;
import org.lantadex.knowledgecoterie.dao.GroupListDao_Impl;
import org.lantadex.knowledgecoterie.dao.KnowledgeHistoryDao;
import org.lantadex.knowledgecoterie.dao.KnowledgeHistoryDao_Impl;
import org.lantadex.knowledgecoterie.dao.KnowledgeInfoDao;
import org.lantadex.knowledgecoterie.dao.KnowledgeInfoDao_Impl;
import org.lantadex.knowledgecoterie.dao.MemberListDao;
import org.lantadex.knowledgecoterie.dao.MemberListDao_Impl;
import org.lantadex.knowledgecoterie.dao.MessageListDao;
import org.lantadex.knowledgecoterie.dao.MessageListDao_Impl;
import org.lantadex.knowledgecoterie.dao.PosterListDao;
import org.lantadex.knowledgecoterie.dao.PosterListDao_Impl;
import org.lantadex.knowledgecoterie.dao.RegionListDao;
import org.lantadex.knowledgecoterie.dao.RegionListDao_Impl;
import org.lantadex.knowledgecoterie.dao.UnitListDao;
import org.lantadex.knowledgecoterie.dao.UnitListDao_Impl;
import org.lantadex.knowledgecoterie.dao.UserCoterieListDao;
import org.lantadex.knowledgecoterie.dao.UserCoterieListDao_Impl;
import org.lantadex.knowledgecoterie.dao.UserInfoDao;
import org.lantadex.knowledgecoterie.dao.UserInfoDao_Impl;
import org.lantadex.knowledgecoterie.dao.VoteStatisticsListDao;
import org.lantadex.knowledgecoterie.dao.VoteStatisticsListDao_Impl;
import org.lantadex.knowledgecoterie.dao.cache.AnswerCacheDao;
import org.lantadex.knowledgecoterie.dao.cache.AnswerCacheDao_Impl;
import org.lantadex.knowledgecoterie.dao.cache.CommentCacheDao;
import org.lantadex.knowledgecoterie.dao.cache.CommentCacheDao_Impl;
import org.lantadex.knowledgecoterie.dao.cache.DownloadCacheDao;
import org.lantadex.knowledgecoterie.dao.cache.DownloadCacheDao_Impl;
import org.lantadex.knowledgecoterie.dao.cache.HandwritingDeviceDao;
import org.lantadex.knowledgecoterie.dao.cache.HandwritingDeviceDao_Impl;
import org.lantadex.knowledgecoterie.dao.cache.KnowledgeCacheDao;
import org.lantadex.knowledgecoterie.dao.cache.KnowledgeCacheDao_Impl;
import org.lantadex.knowledgecoterie.dao.cache.LoginCacheDao;
import org.lantadex.knowledgecoterie.dao.cache.LoginCacheDao_Impl;
import org.lantadex.knowledgecoterie.dao.cache.TransferCacheDao;
import org.lantadex.knowledgecoterie.dao.cache.TransferCacheDao_Impl;
import org.lantadex.knowledgecoterie.dao.cache.UploadCacheDao;
import org.lantadex.knowledgecoterie.dao.cache.UploadCacheDao_Impl;
import org.lantadex.knowledgecoterie.dao.cache.WriteDeviceDao;
import org.lantadex.knowledgecoterie.dao.cache.WriteDeviceDao_Impl;

/**
 * Concrete database behind the abstract SysDatabase. The base class and callers of the abstract
 * getters call the overrides here. The table names must match across createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables; a table present
 * in one list and absent from another would be created but not validated, tracked, dropped or
 * cleared.
 */
public final class SysDatabase_Impl extends SysDatabase {
  /**
   * Cached DAO instance, null until answerCacheDao() first runs. It is volatile so that a thread
   * reading it outside the lock sees an object fully built by another thread; the double-checked
   * getter below depends on that.
   */
  private volatile AnswerCacheDao _answerCacheDao;

  /**
   * Like every DAO field in this class, it is written at most once, inside synchronized(this), and
   * read without the lock afterwards.
   */
  private volatile CommentCacheDao _commentCacheDao;

  private volatile DownloadCacheDao _downloadCacheDao;

  private volatile HandwritingDeviceDao _handwritingDeviceDao;

  private volatile KnowledgeCacheDao _knowledgeCacheDao;

  /**
   * Holds the login-cache DAO once built; reads after the first call take no lock, because the
   * volatile write inside the getter publishes the instance.
   */
  private volatile LoginCacheDao _loginCacheDao;

  private volatile TransferCacheDao _transferCacheDao;

  private volatile UploadCacheDao _uploadCacheDao;

  private volatile WriteDeviceDao _writeDeviceDao;

  /**
   * The fields from here on back DAOs imported from the dao package rather than dao.cache. They
   * follow the same lazy, volatile pattern.
   */
  private volatile AnswerHistoryDao _answerHistoryDao;

  private volatile AnswerInfoDao _answerInfoDao;

  private volatile AnswerStatisticsPersonDao _answerStatisticsPersonDao;

  private volatile AnswerStatisticsSubjectDao _answerStatisticsSubjectDao;

  private volatile AreaListDao _areaListDao;

  private volatile ClassificationTreeDao _classificationTreeDao;

  private volatile CloudFileListDao _cloudFileListDao;

  private volatile FileStorageInfoDao _fileStorageInfoDao;

  private volatile CommentListDao _commentListDao;

  private volatile ConfigDao _configDao;

  private volatile CoterieInfoDao _coterieInfoDao;

  private volatile GroupListDao _groupListDao;

  private volatile KnowledgeHistoryDao _knowledgeHistoryDao;

  private volatile KnowledgeInfoDao _knowledgeInfoDao;

  private volatile MemberListDao _memberListDao;

  private volatile MessageListDao _messageListDao;

  private volatile PosterListDao _posterListDao;

  private volatile RegionListDao _regionListDao;

  private volatile UnitListDao _unitListDao;

  private volatile UserCoterieListDao _userCoterieListDao;

  private volatile UserInfoDao _userInfoDao;

  /**
   * Last of the 31 lazily filled DAO fields. Each field has exactly one getter and one entry in
   * getRequiredTypeConverters, so adding a DAO means adding all three together.
   */
  private volatile VoteStatisticsListDao _voteStatisticsListDao;

  /**
   * The base class calls this when the database object is initialised. It only builds the helper;
   * the delegate methods below run later, when the helper first opens the database file.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 passed to the delegate is the schema version. RoomOpenHelper compares it with the
    // version stored in the file to choose between createAllTables for a new file and a migration
    // or a destructive drop for an older one, and it checks the outcome with onValidateSchema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      // Runs on a brand-new file. Tables are created in the same order that onValidateSchema later
      // checks them, and each index statement comes after the table it belongs to, because CREATE
      // INDEX on a missing table fails.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite key (userId, knowledgeId, questionId) allows one row per user, knowledge
        // item and question, so a second insert with the same three values conflicts. Only content
        // may be NULL. Every statement in this method uses IF NOT EXISTS, so running it against a
        // file that already has the table is not an error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AnswerCache` (`userId` INTEGER NOT NULL, `knowledgeId` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `content` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`userId`, `knowledgeId`, `questionId`))");
        // Because id is AUTOINCREMENT, SQLite assigns each new row an id larger than any id ever
        // used in this table and never reuses one after deletes. It keeps that counter in the
        // sqlite_sequence table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CommentCache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `knowledgeId` INTEGER NOT NULL, `content` TEXT, `time` INTEGER NOT NULL)");
        // Keyed by (cloudId, url), both NOT NULL. The same cloudId may appear with several urls,
        // but each pair only once. path and both modify columns are also required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadCache` (`cloudId` INTEGER NOT NULL, `url` TEXT NOT NULL, `path` TEXT NOT NULL, `serviceModify` INTEGER NOT NULL, `localModify` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`cloudId`, `url`))");
        // The key is the text column id rather than an integer, so rows are matched by exact
        // string. Every name is quoted with backticks, which lets keyword-like names such as
        // `current` pass the SQL parser.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HandwritingDevice` (`id` TEXT NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, `family` INTEGER NOT NULL, `current` INTEGER NOT NULL, `horizontal` INTEGER NOT NULL, `pointLeft` REAL NOT NULL, `pointTop` REAL NOT NULL, `pointRight` REAL NOT NULL, `pointBottom` REAL NOT NULL, PRIMARY KEY(`id`))");
        // The key (userId, coterieId) allows at most one row per user and coterie pair, so a
        // second insert for the same pair conflicts. Among the integer columns, only cloudId may
        // be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KnowledgeCache` (`userId` INTEGER NOT NULL, `coterieId` INTEGER NOT NULL, `classificationId` INTEGER NOT NULL, `classificationName` TEXT, `title` TEXT, `introduction` TEXT, `cloudId` INTEGER, `imageUrl` TEXT, `imageLength` INTEGER NOT NULL, `imageWidth` INTEGER NOT NULL, `imageHeight` INTEGER NOT NULL, `content` TEXT, `exercise` TEXT, `openState` INTEGER NOT NULL, `vote` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`userId`, `coterieId`))");
        // phone alone is the key, so there is one row per phone string. `current` is a required
        // integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoginCache` (`phone` TEXT NOT NULL, `password` TEXT, `deviceId` TEXT, `current` INTEGER NOT NULL, PRIMARY KEY(`phone`))");
        // id is AUTOINCREMENT, like CommentCache. type, state and time are the only required
        // columns besides id; every other column accepts NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TransferCache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER, `name` TEXT, `groupId` INTEGER, `cloudId` INTEGER, `fileUrl` TEXT, `filePath` TEXT, `fileLength` INTEGER, `thumbUrl` TEXT, `thumbPath` TEXT, `thumbLength` INTEGER, `transferLength` INTEGER, `type` TEXT NOT NULL, `state` TEXT NOT NULL, `time` INTEGER NOT NULL, `data` TEXT)");
        // This index and the two after it are plain, non-unique, single-column indexes on
        // TransferCache. They allow duplicate cloudId, fileUrl or userId values, and they must
        // match the three TableInfo.Index entries that onValidateSchema expects.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TransferCache_cloudId` ON `TransferCache` (`cloudId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TransferCache_fileUrl` ON `TransferCache` (`fileUrl`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TransferCache_userId` ON `TransferCache` (`userId`)");
        // The three-column key (dataId, type, path) mixes integers and text. The same dataId may
        // appear once for each distinct type and path combination. cacheDir and state are required
        // text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UploadCache` (`dataId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `path` TEXT NOT NULL, `cloudId` INTEGER, `url` TEXT, `upload` INTEGER NOT NULL, `modify` INTEGER NOT NULL, `time` INTEGER NOT NULL, `cacheDir` TEXT NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`dataId`, `type`, `path`))");
        // `left` and `right` are SQL keywords, so the backtick quoting is what makes these column
        // names valid. All four edge values are required REAL columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WriteDevice` (`deviceId` TEXT NOT NULL, `deviceName` TEXT, `manufacturer` TEXT, `direction` TEXT, `bottom` REAL NOT NULL, `right` REAL NOT NULL, `left` REAL NOT NULL, `top` REAL NOT NULL, `current` INTEGER NOT NULL, PRIMARY KEY(`deviceId`))");
        // Keyed by (userId, knowledgeId), so there is one history row per user and knowledge item.
        // answerTime is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AnswerHistory` (`userId` INTEGER NOT NULL, `knowledgeId` INTEGER NOT NULL, `coterieId` INTEGER, `coterieCloudId` INTEGER, `coterieHeadUrl` TEXT, `knowledgeTitle` TEXT, `answerTime` INTEGER, PRIMARY KEY(`userId`, `knowledgeId`))");
        // The index on the nullable answerTime also holds rows whose answerTime is NULL. It is
        // non-unique, matching the false unique flag in validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AnswerHistory_answerTime` ON `AnswerHistory` (`answerTime`)");
        // Same three-part key as AnswerCache. The remaining twelve columns all accept NULL,
        // including the three counts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AnswerInfo` (`userId` INTEGER NOT NULL, `knowledgeId` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `questionType` INTEGER, `coterieId` INTEGER, `rightCount` INTEGER, `wrongCount` INTEGER, `unknownCount` INTEGER, `content` TEXT, `createTime` INTEGER, `userName` TEXT, `userRealName` TEXT, `userCloudId` INTEGER, `userHeadUrl` TEXT, `position` INTEGER, PRIMARY KEY(`userId`, `knowledgeId`, `questionId`))");
        // AUTOINCREMENT id is the only required column. knowledgeId is nullable, but it is indexed
        // by the next statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AnswerStatisticsPerson` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `knowledgeId` INTEGER, `rightCount` INTEGER, `wrongCount` INTEGER, `unknownCount` INTEGER, `userId` INTEGER, `userName` TEXT, `userRealName` TEXT, `cloudId` INTEGER, `headUrl` TEXT)");
        // Non-unique index on knowledgeId. Many per-person rows may share one knowledge id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AnswerStatisticsPerson_knowledgeId` ON `AnswerStatisticsPerson` (`knowledgeId`)");
        // Same id and count layout as AnswerStatisticsPerson, with question fields in place of
        // user fields.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AnswerStatisticsSubject` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `knowledgeId` INTEGER, `rightCount` INTEGER, `wrongCount` INTEGER, `unknownCount` INTEGER, `questionId` INTEGER, `questionType` INTEGER)");
        // Index on knowledgeId for the subject table. Its name differs from the person index, so
        // both can exist at once.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AnswerStatisticsSubject_knowledgeId` ON `AnswerStatisticsSubject` (`knowledgeId`)");
        // id is a single INTEGER primary key, so SQLite treats it as an alias for the rowid.
        // Reading by id is therefore a direct rowid lookup.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AreaList` (`id` INTEGER NOT NULL, `name` TEXT, `code` TEXT, `regex` TEXT, `sortName` TEXT, PRIMARY KEY(`id`))");
        // Non-unique index on the nullable text column code.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AreaList_code` ON `AreaList` (`code`)");
        // parentId and hasChild accept NULL, while sortIndex is required. Each row is keyed by id
        // alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClassificationTree` (`id` INTEGER NOT NULL, `name` TEXT, `parentId` INTEGER, `coterieId` INTEGER, `hasChild` INTEGER, `sortIndex` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key is (id, type), with type declared last, so one id may exist once for each type
        // value. `index` is an SQL keyword and only works as a column name because of the
        // backticks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CloudFileList` (`id` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `name` TEXT, `parentId` INTEGER NOT NULL, `cloudId` INTEGER NOT NULL, `url` TEXT, `thumb` TEXT, `length` INTEGER NOT NULL, `fileCount` INTEGER NOT NULL, `folderCount` INTEGER NOT NULL, `file` INTEGER NOT NULL, `modifiedTime` INTEGER NOT NULL, `auditing` INTEGER NOT NULL, `ext` TEXT, `index` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`))");
        // Non-unique index on parentId, which is required in this table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CloudFileList_parentId` ON `CloudFileList` (`parentId`)");
        // Non-unique index on userId. Together with the one above, CloudFileList has two indexes,
        // matching the set of 2 in validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CloudFileList_userId` ON `CloudFileList` (`userId`)");
        // The three-part key (userId, groupId, coterieId) gives one storage row per combination.
        // All three storage amounts are required integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FileStorageInfo` (`userId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `coterieId` INTEGER NOT NULL, `maxStorage` INTEGER NOT NULL, `useStorage` INTEGER NOT NULL, `freeStorage` INTEGER NOT NULL, PRIMARY KEY(`userId`, `groupId`, `coterieId`))");
        // `like` is a SQL keyword made usable by quoting. likesCount, isPublic and like are the
        // only required columns besides id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CommentList` (`id` INTEGER NOT NULL, `userId` INTEGER, `coterieId` INTEGER, `knowledgeId` INTEGER, `content` TEXT, `likesCount` INTEGER NOT NULL, `isPublic` INTEGER NOT NULL, `createTime` INTEGER, `userName` TEXT, `realName` TEXT, `userCloudId` INTEGER, `userHeadUrl` TEXT, `like` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Non-unique index on knowledgeId.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CommentList_knowledgeId` ON `CommentList` (`knowledgeId`)");
        // Non-unique index on userId, the second of the two indexes CommentList expects.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CommentList_userId` ON `CommentList` (`userId`)");
        // One row per integer id, with a nullable text value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Config` (`id` INTEGER NOT NULL, `value` TEXT, PRIMARY KEY(`id`))");
        // 37 columns keyed by (id, userId), so the same coterie id is stored once per user. `join`
        // is an SQL keyword kept valid by the backticks. top is the only NOT NULL column outside
        // the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CoterieInfo` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `name` TEXT, `cloudId` INTEGER, `head` TEXT, `introduction` TEXT, `memberUpload` INTEGER, `knowledgeCount` INTEGER, `memberCount` INTEGER, `fansCount` INTEGER, `showContact` INTEGER, `contactPhone` TEXT, `contactWeixin` TEXT, `contactQq` TEXT, `openVote` INTEGER, `voteRules` INTEGER, `voteStart` INTEGER, `voteEnd` INTEGER, `join` INTEGER, `joinVerify` INTEGER, `upperVip` INTEGER, `groupId` INTEGER, `createTime` INTEGER, `message` TEXT, `messageTime` INTEGER, `identity` INTEGER, `noRead` INTEGER, `top` INTEGER NOT NULL, `apply` INTEGER, `vip` INTEGER, `admin` INTEGER, `owner` INTEGER, `noDisturb` INTEGER, `expired` INTEGER, `groupName` TEXT, `groupExpired` INTEGER, `groupIdentity` INTEGER, PRIMARY KEY(`id`, `userId`))");
        // Keyed by (id, userId), so one group id may be stored once per user.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupList` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `name` TEXT, `cloudId` INTEGER, `status` INTEGER, `expired` INTEGER, `identity` INTEGER, PRIMARY KEY(`id`, `userId`))");
        // Same key shape as AnswerHistory, with browseTime in place of answerTime.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KnowledgeHistory` (`userId` INTEGER NOT NULL, `knowledgeId` INTEGER NOT NULL, `browseTime` INTEGER, `coterieId` INTEGER, `knowledgeTitle` TEXT, `coterieCloudId` INTEGER, `coterieHeadUrl` TEXT, PRIMARY KEY(`userId`, `knowledgeId`))");
        // Non-unique index on the nullable browseTime column.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_KnowledgeHistory_browseTime` ON `KnowledgeHistory` (`browseTime`)");
        // 31 columns keyed by id. The image sizes, the counts, vote, hasLikes, hasVote, homework
        // and authorized are NOT NULL; the rest accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KnowledgeInfo` (`id` INTEGER NOT NULL, `title` TEXT, `introduction` TEXT, `cloudId` INTEGER, `imageUrl` TEXT, `imageLength` INTEGER NOT NULL, `imageWidth` INTEGER NOT NULL, `imageHeight` INTEGER NOT NULL, `userId` INTEGER, `homework` INTEGER NOT NULL, `openState` INTEGER, `releaseTime` INTEGER, `content` TEXT, `exerciseCount` INTEGER, `exercise` TEXT, `coterieId` INTEGER, `classificationId` INTEGER, `classificationName` TEXT, `shareCount` INTEGER NOT NULL, `likesCount` INTEGER NOT NULL, `readCount` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `vote` INTEGER NOT NULL, `voteCount` INTEGER NOT NULL, `coterieName` TEXT, `realName` TEXT, `userName` TEXT, `hasLikes` INTEGER NOT NULL, `hasVote` INTEGER NOT NULL, `orderIndex` INTEGER, `authorized` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by (id, coterieId), so the same member id can appear once under each coterie.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MemberList` (`id` INTEGER NOT NULL, `coterieId` INTEGER NOT NULL, `name` TEXT, `realName` TEXT, `cloudId` INTEGER, `headUrl` TEXT, `unitName` TEXT, `identity` INTEGER, `apply` INTEGER, `vip` INTEGER, `admin` INTEGER, `owner` INTEGER, `expired` INTEGER, PRIMARY KEY(`id`, `coterieId`))");
        // Keyed by id, with every other column nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageList` (`id` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `userId` INTEGER, `coterieId` INTEGER, `data` TEXT, `type` INTEGER, `state` INTEGER, `createTime` INTEGER, `coterieName` TEXT, `coterieCloudId` INTEGER, `coterieHeadUrl` TEXT, PRIMARY KEY(`id`))");
        // Non-unique index on the nullable userId.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MessageList_userId` ON `MessageList` (`userId`)");
        // No column, not even id, carries NOT NULL. Because id is the sole INTEGER primary key, it
        // is the rowid alias, and an insert with a NULL id gets an integer chosen by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PosterList` (`id` INTEGER, `type` INTEGER, `cloudId` INTEGER, `fileUrl` TEXT, `sort` INTEGER, `updateTime` INTEGER, PRIMARY KEY(`id`))");
        // hasChild is required while parentId may be NULL. Keyed by id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RegionList` (`id` INTEGER NOT NULL, `name` TEXT, `parentId` INTEGER, `nameUri` TEXT, `hasChild` INTEGER NOT NULL, `orderName` TEXT, PRIMARY KEY(`id`))");
        // Keyed by the text column name, so there is one row per distinct name string. count is
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnitList` (`name` TEXT NOT NULL, `count` INTEGER, PRIMARY KEY(`name`))");
        // Keyed by (id, userId), like CoterieInfo, so one coterie id may be stored once per user.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserCoterieList` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `owner` INTEGER, `name` TEXT, `cloudId` INTEGER, `headUrl` TEXT, `message` TEXT, `messageTime` INTEGER, `groupId` INTEGER, PRIMARY KEY(`id`, `userId`))");
        // Keyed by id. Every other column, including the three settings flags, accepts NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`id` INTEGER NOT NULL, `phone` TEXT, `name` TEXT, `cloudId` INTEGER, `headUrl` TEXT, `unitName` TEXT, `regionId` INTEGER, `regionName` TEXT, `regionIdUri` TEXT, `regionNameUri` TEXT, `pushService` INTEGER, `hasSound` INTEGER, `hasVibration` INTEGER, PRIMARY KEY(`id`))");
        // Keyed by id, with nullable title, count and coterieId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VoteStatisticsList` (`id` INTEGER NOT NULL, `title` TEXT, `count` INTEGER, `coterieId` INTEGER, PRIMARY KEY(`id`))");
        // The identity table is created last and written without backticks. It is absent from
        // dropAllTables, clearAllTables and the tracker list, so destructive drops and clearing
        // leave it in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE makes a rerun overwrite the single row instead of failing on the
        // existing id. The stored string must equal the first hash argument passed to
        // RoomOpenHelper, which compares the stored value with it when the file is opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17aaf48c63bf6261593e55cfd07ef6fa')");
      }

      // Drops all 31 tables, which also removes their indexes, then notifies callbacks.
      // RoomOpenHelper calls this on a destructive migration and then calls createAllTables, whose
      // INSERT OR REPLACE refreshes the identity row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AnswerCache`");
        _db.execSQL("DROP TABLE IF EXISTS `CommentCache`");
        _db.execSQL("DROP TABLE IF EXISTS `DownloadCache`");
        _db.execSQL("DROP TABLE IF EXISTS `HandwritingDevice`");
        _db.execSQL("DROP TABLE IF EXISTS `KnowledgeCache`");
        _db.execSQL("DROP TABLE IF EXISTS `LoginCache`");
        _db.execSQL("DROP TABLE IF EXISTS `TransferCache`");
        _db.execSQL("DROP TABLE IF EXISTS `UploadCache`");
        _db.execSQL("DROP TABLE IF EXISTS `WriteDevice`");
        _db.execSQL("DROP TABLE IF EXISTS `AnswerHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `AnswerInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `AnswerStatisticsPerson`");
        _db.execSQL("DROP TABLE IF EXISTS `AnswerStatisticsSubject`");
        _db.execSQL("DROP TABLE IF EXISTS `AreaList`");
        _db.execSQL("DROP TABLE IF EXISTS `ClassificationTree`");
        _db.execSQL("DROP TABLE IF EXISTS `CloudFileList`");
        _db.execSQL("DROP TABLE IF EXISTS `FileStorageInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `CommentList`");
        _db.execSQL("DROP TABLE IF EXISTS `Config`");
        _db.execSQL("DROP TABLE IF EXISTS `CoterieInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `GroupList`");
        _db.execSQL("DROP TABLE IF EXISTS `KnowledgeHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `KnowledgeInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `MemberList`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageList`");
        _db.execSQL("DROP TABLE IF EXISTS `PosterList`");
        _db.execSQL("DROP TABLE IF EXISTS `RegionList`");
        _db.execSQL("DROP TABLE IF EXISTS `UnitList`");
        _db.execSQL("DROP TABLE IF EXISTS `UserCoterieList`");
        _db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `VoteStatisticsList`");
        // mCallbacks is null when the builder registered no callbacks. Otherwise each one gets
        // onDestructiveMigration, in list order, only after every table is gone.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, so callbacks already see every table and index
      // in place.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The same null guard and index loop as in dropAllTables. Here each callback receives
        // onCreate with the newly built database.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called on every open, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle in the base-class field that later work uses. It is set first so
        // that the tracker setup and the callbacks below run against it.
        mDatabase = _db;
        // Sets up change tracking on this connection for the 31 tables named in
        // createInvalidationTracker, before user callbacks get the database.
        internalInitInvalidationTracker(_db);
        // Each registered callback's onOpen runs last, after the handle and the tracker are ready.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migration steps and removes full-text-search sync triggers through DBUtil, so
      // that table rewrites during a migration do not fire them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Does nothing after migrations; onValidateSchema still checks the resulting tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table and compares it with TableInfo.read, which
      // reads the actual columns, foreign keys and indexes from the file. The first mismatch
      // returns false with both descriptions, so later tables are not checked and the message
      // names only that table. If all 31 match, the result is true.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are: name, SQL type, NOT NULL flag, position in the primary key (0 when
        // the column is not part of it), default value (null for none) and the source of the
        // definition. Worked example: userId, knowledgeId and questionId carry 1, 2 and 3,
        // matching PRIMARY KEY(userId, knowledgeId, questionId). content has false because its DDL
        // lacks NOT NULL. The map capacity of 5 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsAnswerCache = new HashMap<String, TableInfo.Column>(5);
        _columnsAnswerCache.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerCache.put("knowledgeId", new TableInfo.Column("knowledgeId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerCache.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerCache.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerCache.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign-key and index sets mean the table in the file must have none either.
        // Since both sides are non-null, an index added to the file by other means makes equals
        // fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswerCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnswerCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswerCache = new TableInfo("AnswerCache", _columnsAnswerCache, _foreignKeysAnswerCache, _indicesAnswerCache);
        final TableInfo _existingAnswerCache = TableInfo.read(_db, "AnswerCache");
        // equals compares the table name, columns, foreign keys and indexes. A migration that
        // leaves a column with another type, nullability or key position fails here; for example,
        // content stored as NOT NULL in the file against false above.
        if (! _infoAnswerCache.equals(_existingAnswerCache)) {
          // The message names the entity class and prints both descriptions, so the mismatching
          // column can be found. RoomOpenHelper treats a false result as a failure to open the
          // database.
          return new RoomOpenHelper.ValidationResult(false, "AnswerCache(org.lantadex.knowledgecoterie.entity.cache.AnswerCache).\n"
                  + " Expected:\n" + _infoAnswerCache + "\n"
                  + " Found:\n" + _existingAnswerCache);
        }
        // id has key position 1 and is the single-column AUTOINCREMENT key. userId, knowledgeId
        // and time are required, and content is optional, as in the DDL.
        final HashMap<String, TableInfo.Column> _columnsCommentCache = new HashMap<String, TableInfo.Column>(5);
        _columnsCommentCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentCache.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentCache.put("knowledgeId", new TableInfo.Column("knowledgeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentCache.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentCache.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommentCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommentCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommentCache = new TableInfo("CommentCache", _columnsCommentCache, _foreignKeysCommentCache, _indicesCommentCache);
        final TableInfo _existingCommentCache = TableInfo.read(_db, "CommentCache");
        // On mismatch this returns before DownloadCache or any later table is read.
        if (! _infoCommentCache.equals(_existingCommentCache)) {
          return new RoomOpenHelper.ValidationResult(false, "CommentCache(org.lantadex.knowledgecoterie.entity.cache.CommentCache).\n"
                  + " Expected:\n" + _infoCommentCache + "\n"
                  + " Found:\n" + _existingCommentCache);
        }
        // Worked example of a text key part: cloudId is position 1 and url is position 2, both
        // with true for NOT NULL. path has true but position 0 because it is required yet outside
        // the key.
        final HashMap<String, TableInfo.Column> _columnsDownloadCache = new HashMap<String, TableInfo.Column>(6);
        _columnsDownloadCache.put("cloudId", new TableInfo.Column("cloudId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadCache.put("url", new TableInfo.Column("url", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadCache.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadCache.put("serviceModify", new TableInfo.Column("serviceModify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadCache.put("localModify", new TableInfo.Column("localModify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadCache.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadCache = new TableInfo("DownloadCache", _columnsDownloadCache, _foreignKeysDownloadCache, _indicesDownloadCache);
        final TableInfo _existingDownloadCache = TableInfo.read(_db, "DownloadCache");
        if (! _infoDownloadCache.equals(_existingDownloadCache)) {
          return new RoomOpenHelper.ValidationResult(false, "DownloadCache(org.lantadex.knowledgecoterie.entity.cache.DownloadCache).\n"
                  + " Expected:\n" + _infoDownloadCache + "\n"
                  + " Found:\n" + _existingDownloadCache);
        }
        // The text id takes key position 1. The four REAL point columns are required, matching the
        // NOT NULL in the DDL; a REAL column stored with another type would fail validation.
        final HashMap<String, TableInfo.Column> _columnsHandwritingDevice = new HashMap<String, TableInfo.Column>(10);
        _columnsHandwritingDevice.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandwritingDevice.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandwritingDevice.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandwritingDevice.put("family", new TableInfo.Column("family", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandwritingDevice.put("current", new TableInfo.Column("current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandwritingDevice.put("horizontal", new TableInfo.Column("horizontal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandwritingDevice.put("pointLeft", new TableInfo.Column("pointLeft", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandwritingDevice.put("pointTop", new TableInfo.Column("pointTop", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandwritingDevice.put("pointRight", new TableInfo.Column("pointRight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandwritingDevice.put("pointBottom", new TableInfo.Column("pointBottom", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHandwritingDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHandwritingDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHandwritingDevice = new TableInfo("HandwritingDevice", _columnsHandwritingDevice, _foreignKeysHandwritingDevice, _indicesHandwritingDevice);
        final TableInfo _existingHandwritingDevice = TableInfo.read(_db, "HandwritingDevice");
        if (! _infoHandwritingDevice.equals(_existingHandwritingDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "HandwritingDevice(org.lantadex.knowledgecoterie.entity.cache.HandwritingDevice).\n"
                  + " Expected:\n" + _infoHandwritingDevice + "\n"
                  + " Found:\n" + _existingHandwritingDevice);
        }
        // 16 columns with key positions only on userId (1) and coterieId (2). cloudId's false NOT
        // NULL flag is what separates it from the other integer columns here.
        final HashMap<String, TableInfo.Column> _columnsKnowledgeCache = new HashMap<String, TableInfo.Column>(16);
        _columnsKnowledgeCache.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeCache.put("coterieId", new TableInfo.Column("coterieId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeCache.put("classificationId", new TableInfo.Column("classificationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeCache.put("classificationName", new TableInfo.Column("classificationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeCache.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeCache.put("introduction", new TableInfo.Column("introduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeCache.put("cloudId", new TableInfo.Column("cloudId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeCache.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeCache.put("imageLength", new TableInfo.Column("imageLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeCache.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeCache.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeCache.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeCache.put("exercise", new TableInfo.Column("exercise", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeCache.put("openState", new TableInfo.Column("openState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeCache.put("vote", new TableInfo.Column("vote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeCache.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKnowledgeCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKnowledgeCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKnowledgeCache = new TableInfo("KnowledgeCache", _columnsKnowledgeCache, _foreignKeysKnowledgeCache, _indicesKnowledgeCache);
        final TableInfo _existingKnowledgeCache = TableInfo.read(_db, "KnowledgeCache");
        if (! _infoKnowledgeCache.equals(_existingKnowledgeCache)) {
          return new RoomOpenHelper.ValidationResult(false, "KnowledgeCache(org.lantadex.knowledgecoterie.entity.cache.KnowledgeCache).\n"
                  + " Expected:\n" + _infoKnowledgeCache + "\n"
                  + " Found:\n" + _existingKnowledgeCache);
        }
        // phone is key position 1 and the only text key. password and deviceId carry false,
        // current carries true.
        final HashMap<String, TableInfo.Column> _columnsLoginCache = new HashMap<String, TableInfo.Column>(4);
        _columnsLoginCache.put("phone", new TableInfo.Column("phone", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCache.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCache.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCache.put("current", new TableInfo.Column("current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginCache = new TableInfo("LoginCache", _columnsLoginCache, _foreignKeysLoginCache, _indicesLoginCache);
        final TableInfo _existingLoginCache = TableInfo.read(_db, "LoginCache");
        if (! _infoLoginCache.equals(_existingLoginCache)) {
          return new RoomOpenHelper.ValidationResult(false, "LoginCache(org.lantadex.knowledgecoterie.entity.cache.LoginCache).\n"
                  + " Expected:\n" + _infoLoginCache + "\n"
                  + " Found:\n" + _existingLoginCache);
        }
        // 16 columns. Only id, type, state and time are NOT NULL, so the other twelve carry false
        // to match the nullable DDL.
        final HashMap<String, TableInfo.Column> _columnsTransferCache = new HashMap<String, TableInfo.Column>(16);
        _columnsTransferCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferCache.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferCache.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferCache.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferCache.put("cloudId", new TableInfo.Column("cloudId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferCache.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferCache.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferCache.put("fileLength", new TableInfo.Column("fileLength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferCache.put("thumbUrl", new TableInfo.Column("thumbUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferCache.put("thumbPath", new TableInfo.Column("thumbPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferCache.put("thumbLength", new TableInfo.Column("thumbLength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferCache.put("transferLength", new TableInfo.Column("transferLength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferCache.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferCache.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferCache.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferCache.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransferCache = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 3 for the three expected indexes. Each Index gets false for unique, matching
        // the plain CREATE INDEX statements, and a one-element column list matching its statement.
        final HashSet<TableInfo.Index> _indicesTransferCache = new HashSet<TableInfo.Index>(3);
        _indicesTransferCache.add(new TableInfo.Index("index_TransferCache_cloudId", false, Arrays.asList("cloudId")));
        _indicesTransferCache.add(new TableInfo.Index("index_TransferCache_fileUrl", false, Arrays.asList("fileUrl")));
        _indicesTransferCache.add(new TableInfo.Index("index_TransferCache_userId", false, Arrays.asList("userId")));
        final TableInfo _infoTransferCache = new TableInfo("TransferCache", _columnsTransferCache, _foreignKeysTransferCache, _indicesTransferCache);
        final TableInfo _existingTransferCache = TableInfo.read(_db, "TransferCache");
        if (! _infoTransferCache.equals(_existingTransferCache)) {
          return new RoomOpenHelper.ValidationResult(false, "TransferCache(org.lantadex.knowledgecoterie.entity.cache.TransferCache).\n"
                  + " Expected:\n" + _infoTransferCache + "\n"
                  + " Found:\n" + _existingTransferCache);
        }
        // Key positions 1, 2 and 3 go to dataId, type and path, the order of PRIMARY KEY(dataId,
        // type, path). Swapping two positions here without changing the DDL would make validation
        // fail.
        final HashMap<String, TableInfo.Column> _columnsUploadCache = new HashMap<String, TableInfo.Column>(10);
        _columnsUploadCache.put("dataId", new TableInfo.Column("dataId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadCache.put("type", new TableInfo.Column("type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadCache.put("path", new TableInfo.Column("path", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadCache.put("cloudId", new TableInfo.Column("cloudId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadCache.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadCache.put("upload", new TableInfo.Column("upload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadCache.put("modify", new TableInfo.Column("modify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadCache.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadCache.put("cacheDir", new TableInfo.Column("cacheDir", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadCache.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadCache = new TableInfo("UploadCache", _columnsUploadCache, _foreignKeysUploadCache, _indicesUploadCache);
        final TableInfo _existingUploadCache = TableInfo.read(_db, "UploadCache");
        if (! _infoUploadCache.equals(_existingUploadCache)) {
          return new RoomOpenHelper.ValidationResult(false, "UploadCache(org.lantadex.knowledgecoterie.entity.cache.UploadCache).\n"
                  + " Expected:\n" + _infoUploadCache + "\n"
                  + " Found:\n" + _existingUploadCache);
        }
        // deviceId is the text key at position 1. bottom, right, left and top are required REAL
        // values; their order in the map does not matter because columns are matched by name.
        final HashMap<String, TableInfo.Column> _columnsWriteDevice = new HashMap<String, TableInfo.Column>(9);
        _columnsWriteDevice.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWriteDevice.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWriteDevice.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWriteDevice.put("direction", new TableInfo.Column("direction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWriteDevice.put("bottom", new TableInfo.Column("bottom", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWriteDevice.put("right", new TableInfo.Column("right", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWriteDevice.put("left", new TableInfo.Column("left", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWriteDevice.put("top", new TableInfo.Column("top", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWriteDevice.put("current", new TableInfo.Column("current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWriteDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWriteDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWriteDevice = new TableInfo("WriteDevice", _columnsWriteDevice, _foreignKeysWriteDevice, _indicesWriteDevice);
        final TableInfo _existingWriteDevice = TableInfo.read(_db, "WriteDevice");
        if (! _infoWriteDevice.equals(_existingWriteDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "WriteDevice(org.lantadex.knowledgecoterie.entity.cache.WriteDevice).\n"
                  + " Expected:\n" + _infoWriteDevice + "\n"
                  + " Found:\n" + _existingWriteDevice);
        }
        // Two key positions, userId and knowledgeId. answerTime is nullable but indexed, as the
        // set below records.
        final HashMap<String, TableInfo.Column> _columnsAnswerHistory = new HashMap<String, TableInfo.Column>(7);
        _columnsAnswerHistory.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerHistory.put("knowledgeId", new TableInfo.Column("knowledgeId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerHistory.put("coterieId", new TableInfo.Column("coterieId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerHistory.put("coterieCloudId", new TableInfo.Column("coterieCloudId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerHistory.put("coterieHeadUrl", new TableInfo.Column("coterieHeadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerHistory.put("knowledgeTitle", new TableInfo.Column("knowledgeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerHistory.put("answerTime", new TableInfo.Column("answerTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswerHistory = new HashSet<TableInfo.ForeignKey>(0);
        // One expected index on answerTime, non-unique.
        final HashSet<TableInfo.Index> _indicesAnswerHistory = new HashSet<TableInfo.Index>(1);
        _indicesAnswerHistory.add(new TableInfo.Index("index_AnswerHistory_answerTime", false, Arrays.asList("answerTime")));
        final TableInfo _infoAnswerHistory = new TableInfo("AnswerHistory", _columnsAnswerHistory, _foreignKeysAnswerHistory, _indicesAnswerHistory);
        final TableInfo _existingAnswerHistory = TableInfo.read(_db, "AnswerHistory");
        if (! _infoAnswerHistory.equals(_existingAnswerHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "AnswerHistory(org.lantadex.knowledgecoterie.entity.AnswerHistory).\n"
                  + " Expected:\n" + _infoAnswerHistory + "\n"
                  + " Found:\n" + _existingAnswerHistory);
        }
        // 15 columns. The three key columns are NOT NULL and the remaining twelve carry false.
        final HashMap<String, TableInfo.Column> _columnsAnswerInfo = new HashMap<String, TableInfo.Column>(15);
        _columnsAnswerInfo.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInfo.put("knowledgeId", new TableInfo.Column("knowledgeId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInfo.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInfo.put("questionType", new TableInfo.Column("questionType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInfo.put("coterieId", new TableInfo.Column("coterieId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInfo.put("rightCount", new TableInfo.Column("rightCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInfo.put("wrongCount", new TableInfo.Column("wrongCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInfo.put("unknownCount", new TableInfo.Column("unknownCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInfo.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInfo.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInfo.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInfo.put("userRealName", new TableInfo.Column("userRealName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInfo.put("userCloudId", new TableInfo.Column("userCloudId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInfo.put("userHeadUrl", new TableInfo.Column("userHeadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerInfo.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswerInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnswerInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswerInfo = new TableInfo("AnswerInfo", _columnsAnswerInfo, _foreignKeysAnswerInfo, _indicesAnswerInfo);
        final TableInfo _existingAnswerInfo = TableInfo.read(_db, "AnswerInfo");
        if (! _infoAnswerInfo.equals(_existingAnswerInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "AnswerInfo(org.lantadex.knowledgecoterie.entity.AnswerInfo).\n"
                  + " Expected:\n" + _infoAnswerInfo + "\n"
                  + " Found:\n" + _existingAnswerInfo);
        }
        // id alone is the key. Every other column carries false, and knowledgeId is indexed as the
        // set below expects.
        final HashMap<String, TableInfo.Column> _columnsAnswerStatisticsPerson = new HashMap<String, TableInfo.Column>(10);
        _columnsAnswerStatisticsPerson.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerStatisticsPerson.put("knowledgeId", new TableInfo.Column("knowledgeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerStatisticsPerson.put("rightCount", new TableInfo.Column("rightCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerStatisticsPerson.put("wrongCount", new TableInfo.Column("wrongCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerStatisticsPerson.put("unknownCount", new TableInfo.Column("unknownCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerStatisticsPerson.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerStatisticsPerson.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerStatisticsPerson.put("userRealName", new TableInfo.Column("userRealName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerStatisticsPerson.put("cloudId", new TableInfo.Column("cloudId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerStatisticsPerson.put("headUrl", new TableInfo.Column("headUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswerStatisticsPerson = new HashSet<TableInfo.ForeignKey>(0);
        // A single non-unique index on knowledgeId, matching
        // index_AnswerStatisticsPerson_knowledgeId from createAllTables.
        final HashSet<TableInfo.Index> _indicesAnswerStatisticsPerson = new HashSet<TableInfo.Index>(1);
        _indicesAnswerStatisticsPerson.add(new TableInfo.Index("index_AnswerStatisticsPerson_knowledgeId", false, Arrays.asList("knowledgeId")));
        final TableInfo _infoAnswerStatisticsPerson = new TableInfo("AnswerStatisticsPerson", _columnsAnswerStatisticsPerson, _foreignKeysAnswerStatisticsPerson, _indicesAnswerStatisticsPerson);
        final TableInfo _existingAnswerStatisticsPerson = TableInfo.read(_db, "AnswerStatisticsPerson");
        if (! _infoAnswerStatisticsPerson.equals(_existingAnswerStatisticsPerson)) {
          return new RoomOpenHelper.ValidationResult(false, "AnswerStatisticsPerson(org.lantadex.knowledgecoterie.entity.AnswerStatisticsPerson).\n"
                  + " Expected:\n" + _infoAnswerStatisticsPerson + "\n"
                  + " Found:\n" + _existingAnswerStatisticsPerson);
        }
        // Seven columns mirroring the person table's counts, plus questionId and questionType, all
        // nullable except id.
        final HashMap<String, TableInfo.Column> _columnsAnswerStatisticsSubject = new HashMap<String, TableInfo.Column>(7);
        _columnsAnswerStatisticsSubject.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerStatisticsSubject.put("knowledgeId", new TableInfo.Column("knowledgeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerStatisticsSubject.put("rightCount", new TableInfo.Column("rightCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerStatisticsSubject.put("wrongCount", new TableInfo.Column("wrongCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerStatisticsSubject.put("unknownCount", new TableInfo.Column("unknownCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerStatisticsSubject.put("questionId", new TableInfo.Column("questionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerStatisticsSubject.put("questionType", new TableInfo.Column("questionType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswerStatisticsSubject = new HashSet<TableInfo.ForeignKey>(0);
        // One expected index on knowledgeId for the subject table.
        final HashSet<TableInfo.Index> _indicesAnswerStatisticsSubject = new HashSet<TableInfo.Index>(1);
        _indicesAnswerStatisticsSubject.add(new TableInfo.Index("index_AnswerStatisticsSubject_knowledgeId", false, Arrays.asList("knowledgeId")));
        final TableInfo _infoAnswerStatisticsSubject = new TableInfo("AnswerStatisticsSubject", _columnsAnswerStatisticsSubject, _foreignKeysAnswerStatisticsSubject, _indicesAnswerStatisticsSubject);
        final TableInfo _existingAnswerStatisticsSubject = TableInfo.read(_db, "AnswerStatisticsSubject");
        if (! _infoAnswerStatisticsSubject.equals(_existingAnswerStatisticsSubject)) {
          return new RoomOpenHelper.ValidationResult(false, "AnswerStatisticsSubject(org.lantadex.knowledgecoterie.entity.AnswerStatisticsSubject).\n"
                  + " Expected:\n" + _infoAnswerStatisticsSubject + "\n"
                  + " Found:\n" + _existingAnswerStatisticsSubject);
        }
        // id is key position 1. The four text columns are nullable, and code carries the table's
        // only index.
        final HashMap<String, TableInfo.Column> _columnsAreaList = new HashMap<String, TableInfo.Column>(5);
        _columnsAreaList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaList.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaList.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaList.put("regex", new TableInfo.Column("regex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaList.put("sortName", new TableInfo.Column("sortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAreaList = new HashSet<TableInfo.ForeignKey>(0);
        // One non-unique index on code.
        final HashSet<TableInfo.Index> _indicesAreaList = new HashSet<TableInfo.Index>(1);
        _indicesAreaList.add(new TableInfo.Index("index_AreaList_code", false, Arrays.asList("code")));
        final TableInfo _infoAreaList = new TableInfo("AreaList", _columnsAreaList, _foreignKeysAreaList, _indicesAreaList);
        final TableInfo _existingAreaList = TableInfo.read(_db, "AreaList");
        if (! _infoAreaList.equals(_existingAreaList)) {
          return new RoomOpenHelper.ValidationResult(false, "AreaList(org.lantadex.knowledgecoterie.entity.AreaList).\n"
                  + " Expected:\n" + _infoAreaList + "\n"
                  + " Found:\n" + _existingAreaList);
        }
        // sortIndex is true for NOT NULL while parentId and hasChild are false, mirroring the
        // DDL's split.
        final HashMap<String, TableInfo.Column> _columnsClassificationTree = new HashMap<String, TableInfo.Column>(6);
        _columnsClassificationTree.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassificationTree.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassificationTree.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassificationTree.put("coterieId", new TableInfo.Column("coterieId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassificationTree.put("hasChild", new TableInfo.Column("hasChild", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassificationTree.put("sortIndex", new TableInfo.Column("sortIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClassificationTree = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClassificationTree = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClassificationTree = new TableInfo("ClassificationTree", _columnsClassificationTree, _foreignKeysClassificationTree, _indicesClassificationTree);
        final TableInfo _existingClassificationTree = TableInfo.read(_db, "ClassificationTree");
        if (! _infoClassificationTree.equals(_existingClassificationTree)) {
          return new RoomOpenHelper.ValidationResult(false, "ClassificationTree(org.lantadex.knowledgecoterie.entity.ClassificationTree).\n"
                  + " Expected:\n" + _infoClassificationTree + "\n"
                  + " Found:\n" + _existingClassificationTree);
        }
        // 17 columns. type sits last in the map but has key position 2, so the expected key is
        // (id, type) regardless of column order. Most numeric columns are required; name, url,
        // thumb and ext are not.
        final HashMap<String, TableInfo.Column> _columnsCloudFileList = new HashMap<String, TableInfo.Column>(17);
        _columnsCloudFileList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudFileList.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudFileList.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudFileList.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudFileList.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudFileList.put("cloudId", new TableInfo.Column("cloudId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudFileList.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudFileList.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudFileList.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudFileList.put("fileCount", new TableInfo.Column("fileCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudFileList.put("folderCount", new TableInfo.Column("folderCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudFileList.put("file", new TableInfo.Column("file", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudFileList.put("modifiedTime", new TableInfo.Column("modifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudFileList.put("auditing", new TableInfo.Column("auditing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudFileList.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudFileList.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudFileList.put("type", new TableInfo.Column("type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCloudFileList = new HashSet<TableInfo.ForeignKey>(0);
        // Two expected indexes, on parentId and on userId, both non-unique.
        final HashSet<TableInfo.Index> _indicesCloudFileList = new HashSet<TableInfo.Index>(2);
        _indicesCloudFileList.add(new TableInfo.Index("index_CloudFileList_parentId", false, Arrays.asList("parentId")));
        _indicesCloudFileList.add(new TableInfo.Index("index_CloudFileList_userId", false, Arrays.asList("userId")));
        final TableInfo _infoCloudFileList = new TableInfo("CloudFileList", _columnsCloudFileList, _foreignKeysCloudFileList, _indicesCloudFileList);
        final TableInfo _existingCloudFileList = TableInfo.read(_db, "CloudFileList");
        if (! _infoCloudFileList.equals(_existingCloudFileList)) {
          return new RoomOpenHelper.ValidationResult(false, "CloudFileList(org.lantadex.knowledgecoterie.entity.CloudFileList).\n"
                  + " Expected:\n" + _infoCloudFileList + "\n"
                  + " Found:\n" + _existingCloudFileList);
        }
        // Three key positions across userId, groupId and coterieId, plus three required storage
        // integers.
        final HashMap<String, TableInfo.Column> _columnsFileStorageInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsFileStorageInfo.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileStorageInfo.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileStorageInfo.put("coterieId", new TableInfo.Column("coterieId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileStorageInfo.put("maxStorage", new TableInfo.Column("maxStorage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileStorageInfo.put("useStorage", new TableInfo.Column("useStorage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileStorageInfo.put("freeStorage", new TableInfo.Column("freeStorage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileStorageInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileStorageInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFileStorageInfo = new TableInfo("FileStorageInfo", _columnsFileStorageInfo, _foreignKeysFileStorageInfo, _indicesFileStorageInfo);
        final TableInfo _existingFileStorageInfo = TableInfo.read(_db, "FileStorageInfo");
        if (! _infoFileStorageInfo.equals(_existingFileStorageInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "FileStorageInfo(org.lantadex.knowledgecoterie.entity.FileStorageInfo).\n"
                  + " Expected:\n" + _infoFileStorageInfo + "\n"
                  + " Found:\n" + _existingFileStorageInfo);
        }
        // 13 columns. likesCount, isPublic and like are required beyond the key. Two indexes
        // follow.
        final HashMap<String, TableInfo.Column> _columnsCommentList = new HashMap<String, TableInfo.Column>(13);
        _columnsCommentList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentList.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentList.put("coterieId", new TableInfo.Column("coterieId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentList.put("knowledgeId", new TableInfo.Column("knowledgeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentList.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentList.put("likesCount", new TableInfo.Column("likesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentList.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentList.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentList.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentList.put("realName", new TableInfo.Column("realName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentList.put("userCloudId", new TableInfo.Column("userCloudId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentList.put("userHeadUrl", new TableInfo.Column("userHeadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentList.put("like", new TableInfo.Column("like", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommentList = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 2 for the knowledgeId and userId indexes.
        final HashSet<TableInfo.Index> _indicesCommentList = new HashSet<TableInfo.Index>(2);
        _indicesCommentList.add(new TableInfo.Index("index_CommentList_knowledgeId", false, Arrays.asList("knowledgeId")));
        _indicesCommentList.add(new TableInfo.Index("index_CommentList_userId", false, Arrays.asList("userId")));
        final TableInfo _infoCommentList = new TableInfo("CommentList", _columnsCommentList, _foreignKeysCommentList, _indicesCommentList);
        final TableInfo _existingCommentList = TableInfo.read(_db, "CommentList");
        if (! _infoCommentList.equals(_existingCommentList)) {
          return new RoomOpenHelper.ValidationResult(false, "CommentList(org.lantadex.knowledgecoterie.entity.CommentList).\n"
                  + " Expected:\n" + _infoCommentList + "\n"
                  + " Found:\n" + _existingCommentList);
        }
        // Two columns: the integer key id and a nullable text value.
        final HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<String, TableInfo.Column>(2);
        _columnsConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfig = new TableInfo("Config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
        final TableInfo _existingConfig = TableInfo.read(_db, "Config");
        if (! _infoConfig.equals(_existingConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "Config(org.lantadex.knowledgecoterie.entity.Config).\n"
                  + " Expected:\n" + _infoConfig + "\n"
                  + " Found:\n" + _existingConfig);
        }
        // 37 columns keyed at positions 1 (id) and 2 (userId). top is the only other column marked
        // true for NOT NULL, so all the remaining flags and counts accept NULL.
        final HashMap<String, TableInfo.Column> _columnsCoterieInfo = new HashMap<String, TableInfo.Column>(37);
        _columnsCoterieInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("userId", new TableInfo.Column("userId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("cloudId", new TableInfo.Column("cloudId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("head", new TableInfo.Column("head", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("introduction", new TableInfo.Column("introduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("memberUpload", new TableInfo.Column("memberUpload", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("knowledgeCount", new TableInfo.Column("knowledgeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("memberCount", new TableInfo.Column("memberCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("fansCount", new TableInfo.Column("fansCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("showContact", new TableInfo.Column("showContact", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("contactPhone", new TableInfo.Column("contactPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("contactWeixin", new TableInfo.Column("contactWeixin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("contactQq", new TableInfo.Column("contactQq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("openVote", new TableInfo.Column("openVote", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("voteRules", new TableInfo.Column("voteRules", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("voteStart", new TableInfo.Column("voteStart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("voteEnd", new TableInfo.Column("voteEnd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("join", new TableInfo.Column("join", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("joinVerify", new TableInfo.Column("joinVerify", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("upperVip", new TableInfo.Column("upperVip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("messageTime", new TableInfo.Column("messageTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("identity", new TableInfo.Column("identity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("noRead", new TableInfo.Column("noRead", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("top", new TableInfo.Column("top", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("apply", new TableInfo.Column("apply", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("vip", new TableInfo.Column("vip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("admin", new TableInfo.Column("admin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("owner", new TableInfo.Column("owner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("noDisturb", new TableInfo.Column("noDisturb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("expired", new TableInfo.Column("expired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("groupExpired", new TableInfo.Column("groupExpired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoterieInfo.put("groupIdentity", new TableInfo.Column("groupIdentity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoterieInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoterieInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoterieInfo = new TableInfo("CoterieInfo", _columnsCoterieInfo, _foreignKeysCoterieInfo, _indicesCoterieInfo);
        final TableInfo _existingCoterieInfo = TableInfo.read(_db, "CoterieInfo");
        // A mismatch in any of the 37 column descriptions, such as top losing NOT NULL in the
        // file, stops validation here.
        if (! _infoCoterieInfo.equals(_existingCoterieInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "CoterieInfo(org.lantadex.knowledgecoterie.entity.CoterieInfo).\n"
                  + " Expected:\n" + _infoCoterieInfo + "\n"
                  + " Found:\n" + _existingCoterieInfo);
        }
        // Seven columns keyed by (id, userId). status, expired and identity are nullable integers.
        final HashMap<String, TableInfo.Column> _columnsGroupList = new HashMap<String, TableInfo.Column>(7);
        _columnsGroupList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupList.put("userId", new TableInfo.Column("userId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupList.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupList.put("cloudId", new TableInfo.Column("cloudId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupList.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupList.put("expired", new TableInfo.Column("expired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupList.put("identity", new TableInfo.Column("identity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupList = new TableInfo("GroupList", _columnsGroupList, _foreignKeysGroupList, _indicesGroupList);
        final TableInfo _existingGroupList = TableInfo.read(_db, "GroupList");
        if (! _infoGroupList.equals(_existingGroupList)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupList(org.lantadex.knowledgecoterie.entity.GroupList).\n"
                  + " Expected:\n" + _infoGroupList + "\n"
                  + " Found:\n" + _existingGroupList);
        }
        // Mirrors AnswerHistory with browseTime, which is indexed.
        final HashMap<String, TableInfo.Column> _columnsKnowledgeHistory = new HashMap<String, TableInfo.Column>(7);
        _columnsKnowledgeHistory.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeHistory.put("knowledgeId", new TableInfo.Column("knowledgeId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeHistory.put("browseTime", new TableInfo.Column("browseTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeHistory.put("coterieId", new TableInfo.Column("coterieId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeHistory.put("knowledgeTitle", new TableInfo.Column("knowledgeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeHistory.put("coterieCloudId", new TableInfo.Column("coterieCloudId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeHistory.put("coterieHeadUrl", new TableInfo.Column("coterieHeadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKnowledgeHistory = new HashSet<TableInfo.ForeignKey>(0);
        // One non-unique index on browseTime.
        final HashSet<TableInfo.Index> _indicesKnowledgeHistory = new HashSet<TableInfo.Index>(1);
        _indicesKnowledgeHistory.add(new TableInfo.Index("index_KnowledgeHistory_browseTime", false, Arrays.asList("browseTime")));
        final TableInfo _infoKnowledgeHistory = new TableInfo("KnowledgeHistory", _columnsKnowledgeHistory, _foreignKeysKnowledgeHistory, _indicesKnowledgeHistory);
        final TableInfo _existingKnowledgeHistory = TableInfo.read(_db, "KnowledgeHistory");
        if (! _infoKnowledgeHistory.equals(_existingKnowledgeHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "KnowledgeHistory(org.lantadex.knowledgecoterie.entity.KnowledgeHistory).\n"
                  + " Expected:\n" + _infoKnowledgeHistory + "\n"
                  + " Found:\n" + _existingKnowledgeHistory);
        }
        // 31 columns keyed by id alone. The NOT NULL flags must stay in step with the DDL; for
        // example, openState is false here but true in KnowledgeCache.
        final HashMap<String, TableInfo.Column> _columnsKnowledgeInfo = new HashMap<String, TableInfo.Column>(31);
        _columnsKnowledgeInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("introduction", new TableInfo.Column("introduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("cloudId", new TableInfo.Column("cloudId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("imageLength", new TableInfo.Column("imageLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("homework", new TableInfo.Column("homework", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("openState", new TableInfo.Column("openState", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("releaseTime", new TableInfo.Column("releaseTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("exerciseCount", new TableInfo.Column("exerciseCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("exercise", new TableInfo.Column("exercise", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("coterieId", new TableInfo.Column("coterieId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("classificationId", new TableInfo.Column("classificationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("classificationName", new TableInfo.Column("classificationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("shareCount", new TableInfo.Column("shareCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("likesCount", new TableInfo.Column("likesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("readCount", new TableInfo.Column("readCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("vote", new TableInfo.Column("vote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("voteCount", new TableInfo.Column("voteCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("coterieName", new TableInfo.Column("coterieName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("realName", new TableInfo.Column("realName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("hasLikes", new TableInfo.Column("hasLikes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("hasVote", new TableInfo.Column("hasVote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("orderIndex", new TableInfo.Column("orderIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKnowledgeInfo.put("authorized", new TableInfo.Column("authorized", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKnowledgeInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKnowledgeInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKnowledgeInfo = new TableInfo("KnowledgeInfo", _columnsKnowledgeInfo, _foreignKeysKnowledgeInfo, _indicesKnowledgeInfo);
        final TableInfo _existingKnowledgeInfo = TableInfo.read(_db, "KnowledgeInfo");
        if (! _infoKnowledgeInfo.equals(_existingKnowledgeInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "KnowledgeInfo(org.lantadex.knowledgecoterie.entity.KnowledgeInfo).\n"
                  + " Expected:\n" + _infoKnowledgeInfo + "\n"
                  + " Found:\n" + _existingKnowledgeInfo);
        }
        // The key spans id (1) and coterieId (2). All role and state columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsMemberList = new HashMap<String, TableInfo.Column>(13);
        _columnsMemberList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberList.put("coterieId", new TableInfo.Column("coterieId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberList.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberList.put("realName", new TableInfo.Column("realName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberList.put("cloudId", new TableInfo.Column("cloudId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberList.put("headUrl", new TableInfo.Column("headUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberList.put("unitName", new TableInfo.Column("unitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberList.put("identity", new TableInfo.Column("identity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberList.put("apply", new TableInfo.Column("apply", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberList.put("vip", new TableInfo.Column("vip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberList.put("admin", new TableInfo.Column("admin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberList.put("owner", new TableInfo.Column("owner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberList.put("expired", new TableInfo.Column("expired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMemberList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMemberList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMemberList = new TableInfo("MemberList", _columnsMemberList, _foreignKeysMemberList, _indicesMemberList);
        final TableInfo _existingMemberList = TableInfo.read(_db, "MemberList");
        if (! _infoMemberList.equals(_existingMemberList)) {
          return new RoomOpenHelper.ValidationResult(false, "MemberList(org.lantadex.knowledgecoterie.entity.MemberList).\n"
                  + " Expected:\n" + _infoMemberList + "\n"
                  + " Found:\n" + _existingMemberList);
        }
        // Twelve columns. id is required as the key, and all others accept NULL.
        final HashMap<String, TableInfo.Column> _columnsMessageList = new HashMap<String, TableInfo.Column>(12);
        _columnsMessageList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageList.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageList.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageList.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageList.put("coterieId", new TableInfo.Column("coterieId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageList.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageList.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageList.put("state", new TableInfo.Column("state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageList.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageList.put("coterieName", new TableInfo.Column("coterieName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageList.put("coterieCloudId", new TableInfo.Column("coterieCloudId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageList.put("coterieHeadUrl", new TableInfo.Column("coterieHeadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageList = new HashSet<TableInfo.ForeignKey>(0);
        // One expected index on userId.
        final HashSet<TableInfo.Index> _indicesMessageList = new HashSet<TableInfo.Index>(1);
        _indicesMessageList.add(new TableInfo.Index("index_MessageList_userId", false, Arrays.asList("userId")));
        final TableInfo _infoMessageList = new TableInfo("MessageList", _columnsMessageList, _foreignKeysMessageList, _indicesMessageList);
        final TableInfo _existingMessageList = TableInfo.read(_db, "MessageList");
        if (! _infoMessageList.equals(_existingMessageList)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageList(org.lantadex.knowledgecoterie.entity.MessageList).\n"
                  + " Expected:\n" + _infoMessageList + "\n"
                  + " Found:\n" + _existingMessageList);
        }
        // id has key position 1 but false for NOT NULL, exactly as the DDL declares it without NOT
        // NULL. The other five columns are nullable too.
        final HashMap<String, TableInfo.Column> _columnsPosterList = new HashMap<String, TableInfo.Column>(6);
        _columnsPosterList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosterList.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosterList.put("cloudId", new TableInfo.Column("cloudId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosterList.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosterList.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosterList.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPosterList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPosterList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPosterList = new TableInfo("PosterList", _columnsPosterList, _foreignKeysPosterList, _indicesPosterList);
        final TableInfo _existingPosterList = TableInfo.read(_db, "PosterList");
        if (! _infoPosterList.equals(_existingPosterList)) {
          return new RoomOpenHelper.ValidationResult(false, "PosterList(org.lantadex.knowledgecoterie.entity.PosterList).\n"
                  + " Expected:\n" + _infoPosterList + "\n"
                  + " Found:\n" + _existingPosterList);
        }
        // hasChild is the only required column besides id.
        final HashMap<String, TableInfo.Column> _columnsRegionList = new HashMap<String, TableInfo.Column>(6);
        _columnsRegionList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionList.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionList.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionList.put("nameUri", new TableInfo.Column("nameUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionList.put("hasChild", new TableInfo.Column("hasChild", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionList.put("orderName", new TableInfo.Column("orderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegionList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegionList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegionList = new TableInfo("RegionList", _columnsRegionList, _foreignKeysRegionList, _indicesRegionList);
        final TableInfo _existingRegionList = TableInfo.read(_db, "RegionList");
        if (! _infoRegionList.equals(_existingRegionList)) {
          return new RoomOpenHelper.ValidationResult(false, "RegionList(org.lantadex.knowledgecoterie.entity.RegionList).\n"
                  + " Expected:\n" + _infoRegionList + "\n"
                  + " Found:\n" + _existingRegionList);
        }
        // The key is the text column name at position 1. count is a nullable integer.
        final HashMap<String, TableInfo.Column> _columnsUnitList = new HashMap<String, TableInfo.Column>(2);
        _columnsUnitList.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitList.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnitList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnitList = new TableInfo("UnitList", _columnsUnitList, _foreignKeysUnitList, _indicesUnitList);
        final TableInfo _existingUnitList = TableInfo.read(_db, "UnitList");
        if (! _infoUnitList.equals(_existingUnitList)) {
          return new RoomOpenHelper.ValidationResult(false, "UnitList(org.lantadex.knowledgecoterie.entity.UnitList).\n"
                  + " Expected:\n" + _infoUnitList + "\n"
                  + " Found:\n" + _existingUnitList);
        }
        // Nine columns keyed by (id, userId).
        final HashMap<String, TableInfo.Column> _columnsUserCoterieList = new HashMap<String, TableInfo.Column>(9);
        _columnsUserCoterieList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoterieList.put("userId", new TableInfo.Column("userId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoterieList.put("owner", new TableInfo.Column("owner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoterieList.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoterieList.put("cloudId", new TableInfo.Column("cloudId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoterieList.put("headUrl", new TableInfo.Column("headUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoterieList.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoterieList.put("messageTime", new TableInfo.Column("messageTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoterieList.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCoterieList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserCoterieList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserCoterieList = new TableInfo("UserCoterieList", _columnsUserCoterieList, _foreignKeysUserCoterieList, _indicesUserCoterieList);
        final TableInfo _existingUserCoterieList = TableInfo.read(_db, "UserCoterieList");
        if (! _infoUserCoterieList.equals(_existingUserCoterieList)) {
          return new RoomOpenHelper.ValidationResult(false, "UserCoterieList(org.lantadex.knowledgecoterie.entity.UserCoterieList).\n"
                  + " Expected:\n" + _infoUserCoterieList + "\n"
                  + " Found:\n" + _existingUserCoterieList);
        }
        // Thirteen columns keyed by id. The region and settings columns all accept NULL.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(13);
        _columnsUserInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("cloudId", new TableInfo.Column("cloudId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("headUrl", new TableInfo.Column("headUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("unitName", new TableInfo.Column("unitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("regionId", new TableInfo.Column("regionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("regionName", new TableInfo.Column("regionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("regionIdUri", new TableInfo.Column("regionIdUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("regionNameUri", new TableInfo.Column("regionNameUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("pushService", new TableInfo.Column("pushService", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("hasSound", new TableInfo.Column("hasSound", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("hasVibration", new TableInfo.Column("hasVibration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("UserInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "UserInfo");
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "UserInfo(org.lantadex.knowledgecoterie.entity.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // Last table checked. If it matches, the method falls through to the success result.
        final HashMap<String, TableInfo.Column> _columnsVoteStatisticsList = new HashMap<String, TableInfo.Column>(4);
        _columnsVoteStatisticsList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoteStatisticsList.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoteStatisticsList.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoteStatisticsList.put("coterieId", new TableInfo.Column("coterieId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoteStatisticsList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoteStatisticsList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoteStatisticsList = new TableInfo("VoteStatisticsList", _columnsVoteStatisticsList, _foreignKeysVoteStatisticsList, _indicesVoteStatisticsList);
        final TableInfo _existingVoteStatisticsList = TableInfo.read(_db, "VoteStatisticsList");
        if (! _infoVoteStatisticsList.equals(_existingVoteStatisticsList)) {
          return new RoomOpenHelper.ValidationResult(false, "VoteStatisticsList(org.lantadex.knowledgecoterie.entity.VoteStatisticsList).\n"
                  + " Expected:\n" + _infoVoteStatisticsList + "\n"
                  + " Found:\n" + _existingVoteStatisticsList);
        }
        // Reached only when all 31 tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "17aaf48c63bf6261593e55cfd07ef6fa", "d39f904d76846dc4d76727a78111270c");
    // Passes the database name and the delegate callback. With SupportSQLiteOpenHelper, a null
    // name gives an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder configuration chooses the concrete open helper. Nothing is
    // opened until a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the 31 tables the tracker watches, so observers of those tables are notified after
   * writes. The two empty maps mean no full-text shadow tables and no views that map onto
   * underlying tables. Every table created in createAllTables has to appear here for its changes
   * to reach observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AnswerCache","CommentCache","DownloadCache","HandwritingDevice","KnowledgeCache","LoginCache","TransferCache","UploadCache","WriteDevice","AnswerHistory","AnswerInfo","AnswerStatisticsPerson","AnswerStatisticsSubject","AreaList","ClassificationTree","CloudFileList","FileStorageInfo","CommentList","Config","CoterieInfo","GroupList","KnowledgeHistory","KnowledgeInfo","MemberList","MessageList","PosterList","RegionList","UnitList","UserCoterieList","UserInfo","VoteStatisticsList");
  }

  /**
   * Empties every table but keeps the schema, the indexes and the identity row.
   */
  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries, because 31 deletes
    // plus a VACUUM are blocking work.
    super.assertNotMainThread();
    // Asks the helper for the writable connection, opening it first if needed.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through the base class rather than _db directly, so its transaction handling applies.
      // The 31 deletes commit together or not at all.
      super.beginTransaction();
      // DELETE keeps the table and its indexes. There are no foreign keys, so the order of these
      // statements has no effect on the result.
      _db.execSQL("DELETE FROM `AnswerCache`");
      _db.execSQL("DELETE FROM `CommentCache`");
      _db.execSQL("DELETE FROM `DownloadCache`");
      _db.execSQL("DELETE FROM `HandwritingDevice`");
      _db.execSQL("DELETE FROM `KnowledgeCache`");
      _db.execSQL("DELETE FROM `LoginCache`");
      _db.execSQL("DELETE FROM `TransferCache`");
      _db.execSQL("DELETE FROM `UploadCache`");
      _db.execSQL("DELETE FROM `WriteDevice`");
      _db.execSQL("DELETE FROM `AnswerHistory`");
      _db.execSQL("DELETE FROM `AnswerInfo`");
      _db.execSQL("DELETE FROM `AnswerStatisticsPerson`");
      _db.execSQL("DELETE FROM `AnswerStatisticsSubject`");
      _db.execSQL("DELETE FROM `AreaList`");
      _db.execSQL("DELETE FROM `ClassificationTree`");
      _db.execSQL("DELETE FROM `CloudFileList`");
      _db.execSQL("DELETE FROM `FileStorageInfo`");
      _db.execSQL("DELETE FROM `CommentList`");
      _db.execSQL("DELETE FROM `Config`");
      _db.execSQL("DELETE FROM `CoterieInfo`");
      _db.execSQL("DELETE FROM `GroupList`");
      _db.execSQL("DELETE FROM `KnowledgeHistory`");
      _db.execSQL("DELETE FROM `KnowledgeInfo`");
      _db.execSQL("DELETE FROM `MemberList`");
      _db.execSQL("DELETE FROM `MessageList`");
      _db.execSQL("DELETE FROM `PosterList`");
      _db.execSQL("DELETE FROM `RegionList`");
      _db.execSQL("DELETE FROM `UnitList`");
      _db.execSQL("DELETE FROM `UserCoterieList`");
      _db.execSQL("DELETE FROM `UserInfo`");
      _db.execSQL("DELETE FROM `VoteStatisticsList`");
      // Reached only if every DELETE succeeded. Otherwise endTransaction rolls them all back, and
      // the exception propagates after the finally block.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure, so the transaction is always closed before the clean-up steps.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If clearAllTables was called within an outer
      // transaction, the connection is still in one here and VACUUM is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that the pages freed by the deletes are returned and the file
        // shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each of the 31 DAO interfaces to the converter classes its implementation declares, so
   * the base class can check those needs against the converters given to the builder.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // A static call on the implementation class, so no DAO instance is created while filling the
    // map. put keys by interface, so listing one DAO twice would keep only the last list.
    _typeConvertersMap.put(AnswerCacheDao.class, AnswerCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentCacheDao.class, CommentCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadCacheDao.class, DownloadCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HandwritingDeviceDao.class, HandwritingDeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KnowledgeCacheDao.class, KnowledgeCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoginCacheDao.class, LoginCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransferCacheDao.class, TransferCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UploadCacheDao.class, UploadCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WriteDeviceDao.class, WriteDeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnswerHistoryDao.class, AnswerHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnswerInfoDao.class, AnswerInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnswerStatisticsPersonDao.class, AnswerStatisticsPersonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnswerStatisticsSubjectDao.class, AnswerStatisticsSubjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AreaListDao.class, AreaListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClassificationTreeDao.class, ClassificationTreeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CloudFileListDao.class, CloudFileListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FileStorageInfoDao.class, FileStorageInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentListDao.class, CommentListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CoterieInfoDao.class, CoterieInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupListDao.class, GroupListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KnowledgeHistoryDao.class, KnowledgeHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KnowledgeInfoDao.class, KnowledgeInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MemberListDao.class, MemberListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageListDao.class, MessageListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PosterListDao.class, PosterListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegionListDao.class, RegionListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnitListDao.class, UnitListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserCoterieListDao.class, UserCoterieListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VoteStatisticsListDao.class, VoteStatisticsListDao_Impl.getRequiredConverters());
    // A fresh map is built on every call, with 31 entries.
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation. The unlocked read returns the cached DAO on every call after the
   * first, and only a null field takes the lock. Worked example: threads A and B both read null; A
   * locks and stores one AnswerCacheDao_Impl; B then locks, sees a non-null field and returns the
   * same object.
   */
  @Override
  public AnswerCacheDao answerCacheDao() {
    if (_answerCacheDao != null) {
      return _answerCacheDao;
    } else {
      synchronized(this) {
        if(_answerCacheDao == null) {
          // The implementation receives this database object, so its queries run through this
          // database's helper and transactions.
          _answerCacheDao = new AnswerCacheDao_Impl(this);
        }
        return _answerCacheDao;
      }
    }
  }

  /**
   * All getters lock the same monitor, this database object. First calls to different DAOs from
   * different threads can briefly wait for each other, while later calls skip the lock entirely.
   */
  @Override
  public CommentCacheDao commentCacheDao() {
    if (_commentCacheDao != null) {
      return _commentCacheDao;
    } else {
      synchronized(this) {
        // The second null check inside the lock is what stops two threads that both saw null
        // outside it from building two instances.
        if(_commentCacheDao == null) {
          _commentCacheDao = new CommentCacheDao_Impl(this);
        }
        return _commentCacheDao;
      }
    }
  }

  /**
   * Once set, the field is never cleared in this class, so every caller gets the same
   * DownloadCacheDao for the life of this database object.
   */
  @Override
  public DownloadCacheDao downloadCacheDao() {
    if (_downloadCacheDao != null) {
      return _downloadCacheDao;
    } else {
      synchronized(this) {
        if(_downloadCacheDao == null) {
          _downloadCacheDao = new DownloadCacheDao_Impl(this);
        }
        // Returning from inside the block reads the field after the write made under the same
        // lock, so the caller never receives null.
        return _downloadCacheDao;
      }
    }
  }

  /**
   * Same lazy pattern. The first call pays for construction and the lock; each later call is a
   * single volatile read.
   */
  @Override
  public HandwritingDeviceDao handwritingDeviceDao() {
    if (_handwritingDeviceDao != null) {
      return _handwritingDeviceDao;
    } else {
      synchronized(this) {
        if(_handwritingDeviceDao == null) {
          _handwritingDeviceDao = new HandwritingDeviceDao_Impl(this);
        }
        return _handwritingDeviceDao;
      }
    }
  }

  /**
   * Fast path: a non-null field is returned at once without synchronisation.
   */
  @Override
  public KnowledgeCacheDao knowledgeCacheDao() {
    if (_knowledgeCacheDao != null) {
      return _knowledgeCacheDao;
    } else {
      synchronized(this) {
        if(_knowledgeCacheDao == null) {
          // Construction happens while the lock on this object is held, so it also holds off the
          // first calls of every other getter until it returns.
          _knowledgeCacheDao = new KnowledgeCacheDao_Impl(this);
        }
        return _knowledgeCacheDao;
      }
    }
  }

  /**
   * Lazily builds the login-cache DAO with the same once-only guarantee as the getters above.
   */
  @Override
  public LoginCacheDao loginCacheDao() {
    if (_loginCacheDao != null) {
      return _loginCacheDao;
    } else {
      synchronized(this) {
        if(_loginCacheDao == null) {
          _loginCacheDao = new LoginCacheDao_Impl(this);
        }
        return _loginCacheDao;
      }
    }
  }

  /**
   * Unlocked check first; only the very first callers reach the synchronized block.
   */
  @Override
  public TransferCacheDao transferCacheDao() {
    if (_transferCacheDao != null) {
      return _transferCacheDao;
    } else {
      synchronized(this) {
        if(_transferCacheDao == null) {
          // Built at most once. A thread that blocked on the lock finds this field already set and
          // skips construction.
          _transferCacheDao = new TransferCacheDao_Impl(this);
        }
        return _transferCacheDao;
      }
    }
  }

  /**
   * Lazy getter for the upload-cache DAO. The field stays null until this runs.
   */
  @Override
  public UploadCacheDao uploadCacheDao() {
    if (_uploadCacheDao != null) {
      return _uploadCacheDao;
    } else {
      synchronized(this) {
        if(_uploadCacheDao == null) {
          _uploadCacheDao = new UploadCacheDao_Impl(this);
        }
        return _uploadCacheDao;
      }
    }
  }

  /**
   * Last getter for the dao.cache group. It uses the same monitor as all the others.
   */
  @Override
  public WriteDeviceDao writeDeviceDao() {
    if (_writeDeviceDao != null) {
      return _writeDeviceDao;
    } else {
      synchronized(this) {
        if(_writeDeviceDao == null) {
          _writeDeviceDao = new WriteDeviceDao_Impl(this);
        }
        return _writeDeviceDao;
      }
    }
  }

  /**
   * First getter for the DAOs in the dao package. The locking and once-only creation are unchanged
   * from the cache group.
   */
  @Override
  public AnswerHistoryDao answerHistoryDao() {
    if (_answerHistoryDao != null) {
      return _answerHistoryDao;
    } else {
      synchronized(this) {
        if(_answerHistoryDao == null) {
          // The instance is tied to this database object; a different SysDatabase_Impl would build
          // its own.
          _answerHistoryDao = new AnswerHistoryDao_Impl(this);
        }
        return _answerHistoryDao;
      }
    }
  }

  /**
   * The unlocked read covers the common case; the lock is only for the first creation.
   */
  @Override
  public AnswerInfoDao answerInfoDao() {
    if (_answerInfoDao != null) {
      return _answerInfoDao;
    } else {
      synchronized(this) {
        if(_answerInfoDao == null) {
          _answerInfoDao = new AnswerInfoDao_Impl(this);
        }
        return _answerInfoDao;
      }
    }
  }

  /**
   * Lazily created and shared by all callers of this database object.
   */
  @Override
  public AnswerStatisticsPersonDao answerStatisticsPersonDao() {
    if (_answerStatisticsPersonDao != null) {
      return _answerStatisticsPersonDao;
    } else {
      synchronized(this) {
        if(_answerStatisticsPersonDao == null) {
          _answerStatisticsPersonDao = new AnswerStatisticsPersonDao_Impl(this);
        }
        return _answerStatisticsPersonDao;
      }
    }
  }

  /**
   * Same double check: outside the lock for speed, inside it for correctness.
   */
  @Override
  public AnswerStatisticsSubjectDao answerStatisticsSubjectDao() {
    if (_answerStatisticsSubjectDao != null) {
      return _answerStatisticsSubjectDao;
    } else {
      synchronized(this) {
        if(_answerStatisticsSubjectDao == null) {
          _answerStatisticsSubjectDao = new AnswerStatisticsSubjectDao_Impl(this);
        }
        return _answerStatisticsSubjectDao;
      }
    }
  }

  /**
   * If construction throws, the field stays null, and the next call tries again under the lock.
   */
  @Override
  public AreaListDao areaListDao() {
    if (_areaListDao != null) {
      return _areaListDao;
    } else {
      synchronized(this) {
        if(_areaListDao == null) {
          _areaListDao = new AreaListDao_Impl(this);
        }
        return _areaListDao;
      }
    }
  }

  /**
   * One ClassificationTreeDao per database object, built on first demand.
   */
  @Override
  public ClassificationTreeDao classificationTreeDao() {
    if (_classificationTreeDao != null) {
      return _classificationTreeDao;
    } else {
      synchronized(this) {
        if(_classificationTreeDao == null) {
          _classificationTreeDao = new ClassificationTreeDao_Impl(this);
        }
        return _classificationTreeDao;
      }
    }
  }

  /**
   * Lazy getter. Concurrent first calls serialise on this object's monitor.
   */
  @Override
  public CloudFileListDao cloudFileListDao() {
    if (_cloudFileListDao != null) {
      return _cloudFileListDao;
    } else {
      synchronized(this) {
        if(_cloudFileListDao == null) {
          _cloudFileListDao = new CloudFileListDao_Impl(this);
        }
        return _cloudFileListDao;
      }
    }
  }

  /**
   * The field is read twice on the slow path, before and inside the lock; the inner read decides
   * whether to construct.
   */
  @Override
  public FileStorageInfoDao fileStorageInfoDao() {
    if (_fileStorageInfoDao != null) {
      return _fileStorageInfoDao;
    } else {
      synchronized(this) {
        if(_fileStorageInfoDao == null) {
          _fileStorageInfoDao = new FileStorageInfoDao_Impl(this);
        }
        return _fileStorageInfoDao;
      }
    }
  }

  /**
   * Fast-path return when the DAO already exists.
   */
  @Override
  public CommentListDao commentListDao() {
    if (_commentListDao != null) {
      return _commentListDao;
    } else {
      synchronized(this) {
        if(_commentListDao == null) {
          _commentListDao = new CommentListDao_Impl(this);
        }
        return _commentListDao;
      }
    }
  }

  /**
   * The ConfigDao is built lazily and reused for the life of this database object.
   */
  @Override
  public ConfigDao configDao() {
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDao_Impl(this);
        }
        return _configDao;
      }
    }
  }

  /**
   * Same once-only creation. Callers may keep the returned reference, since it never changes.
   */
  @Override
  public CoterieInfoDao coterieInfoDao() {
    if (_coterieInfoDao != null) {
      return _coterieInfoDao;
    } else {
      synchronized(this) {
        if(_coterieInfoDao == null) {
          _coterieInfoDao = new CoterieInfoDao_Impl(this);
        }
        return _coterieInfoDao;
      }
    }
  }

  /**
   * Lazy getter guarded by the shared lock on this object.
   */
  @Override
  public GroupListDao groupListDao() {
    if (_groupListDao != null) {
      return _groupListDao;
    } else {
      synchronized(this) {
        if(_groupListDao == null) {
          _groupListDao = new GroupListDao_Impl(this);
        }
        return _groupListDao;
      }
    }
  }

  /**
   * The first call builds the DAO, and later calls return the cached one without locking.
   */
  @Override
  public KnowledgeHistoryDao knowledgeHistoryDao() {
    if (_knowledgeHistoryDao != null) {
      return _knowledgeHistoryDao;
    } else {
      synchronized(this) {
        if(_knowledgeHistoryDao == null) {
          _knowledgeHistoryDao = new KnowledgeHistoryDao_Impl(this);
        }
        return _knowledgeHistoryDao;
      }
    }
  }

  /**
   * Double-checked creation of the KnowledgeInfoDao.
   */
  @Override
  public KnowledgeInfoDao knowledgeInfoDao() {
    if (_knowledgeInfoDao != null) {
      return _knowledgeInfoDao;
    } else {
      synchronized(this) {
        if(_knowledgeInfoDao == null) {
          _knowledgeInfoDao = new KnowledgeInfoDao_Impl(this);
        }
        return _knowledgeInfoDao;
      }
    }
  }

  /**
   * Lazily created MemberListDao, shared by all threads.
   */
  @Override
  public MemberListDao memberListDao() {
    if (_memberListDao != null) {
      return _memberListDao;
    } else {
      synchronized(this) {
        if(_memberListDao == null) {
          _memberListDao = new MemberListDao_Impl(this);
        }
        return _memberListDao;
      }
    }
  }

  /**
   * Same pattern. The volatile field makes the instance built under the lock visible to unlocked
   * readers.
   */
  @Override
  public MessageListDao messageListDao() {
    if (_messageListDao != null) {
      return _messageListDao;
    } else {
      synchronized(this) {
        if(_messageListDao == null) {
          _messageListDao = new MessageListDao_Impl(this);
        }
        return _messageListDao;
      }
    }
  }

  /**
   * Built on first request, never rebuilt.
   */
  @Override
  public PosterListDao posterListDao() {
    if (_posterListDao != null) {
      return _posterListDao;
    } else {
      synchronized(this) {
        if(_posterListDao == null) {
          _posterListDao = new PosterListDao_Impl(this);
        }
        return _posterListDao;
      }
    }
  }

  /**
   * Lazy getter. Construction runs at most once per database object.
   */
  @Override
  public RegionListDao regionListDao() {
    if (_regionListDao != null) {
      return _regionListDao;
    } else {
      synchronized(this) {
        if(_regionListDao == null) {
          _regionListDao = new RegionListDao_Impl(this);
        }
        return _regionListDao;
      }
    }
  }

  /**
   * The first call takes the lock; every later call returns the cached UnitListDao directly.
   */
  @Override
  public UnitListDao unitListDao() {
    if (_unitListDao != null) {
      return _unitListDao;
    } else {
      synchronized(this) {
        if(_unitListDao == null) {
          _unitListDao = new UnitListDao_Impl(this);
        }
        return _unitListDao;
      }
    }
  }

  /**
   * Same double-checked pattern for UserCoterieListDao.
   */
  @Override
  public UserCoterieListDao userCoterieListDao() {
    if (_userCoterieListDao != null) {
      return _userCoterieListDao;
    } else {
      synchronized(this) {
        if(_userCoterieListDao == null) {
          _userCoterieListDao = new UserCoterieListDao_Impl(this);
        }
        return _userCoterieListDao;
      }
    }
  }

  /**
   * Lazily created UserInfoDao tied to this database object.
   */
  @Override
  public UserInfoDao userInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  /**
   * Last of the 31 getters. Like the others, it builds its DAO once under the lock on this object
   * and returns the cached instance afterwards.
   */
  @Override
  public VoteStatisticsListDao voteStatisticsListDao() {
    if (_voteStatisticsListDao != null) {
      return _voteStatisticsListDao;
    } else {
      synchronized(this) {
        if(_voteStatisticsListDao == null) {
          _voteStatisticsListDao = new VoteStatisticsListDao_Impl(this);
        }
        return _voteStatisticsListDao;
      }
    }
  }
}
