/*
 * Caches a folder tree in the local `file_dir_list` table, one row per entry, holding its name,
 * cloud id, URLs, size, timestamps and child counts. Each row points to its folder through
 * `parentId`. `save` writes a folder's listing inside one transaction by calling `replace`, which
 * keys each row on the entry's own `fileId`, so writing the same entries again overwrites them.
 * `query` lists a folder's children with an optional name filter and one of two orderings,
 * `queryFolder` lists only sub-folders, and `queryById` fetches one row. `delete` clears one
 * folder's children and `deleteAll` empties the table. `getByCursor` turns cursor rows back into
 * objects.
 */
package com.lantadex.knowledgecoterie.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import com.dalvorio.common.dao.CursorUtil;
import com.dalvorio.common.dao.DaoUtil;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.util.dao.SQLBuilder;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.dao.QQTSQLiteSystemHelper;
import com.lantadex.knowledgecoterie.entity.base.IDatabase;

import java.util.List;

public class QQTFileDirList extends IDatabase {
    /**
     * 文件主键
     */
    private long fileId;
    /**
     * 文件名称
     */
    private String fileName;
    /**
     * 文件云编号
     */
    private long cloudId;
    /**
     * 文件路径
     */
    private String fileUrl;
    /**
     * 文件缩略图
     */
    private String thumbUrl;
    /**
     * 是否是文件
     */
    private int isFile;
    /**
     * 修改时间
     */
    private long modifiedTime;
    /**
     * 文件大小
     */
    private long fileLength;
    /**
     * 当前目录下目录数
     */
    private int folderCount;
    /**
     * 当前目录下文件数
     */
    private int fileCount;
    /**
     * 目录编号
     */
    private long parentId;

    public long getFileId() {
        return fileId;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getCloudId() {
        return cloudId;
    }

    public void setCloudId(long cloudId) {
        this.cloudId = cloudId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public int getIsFile() {
        return isFile;
    }

    public void setIsFile(int isFile) {
        this.isFile = isFile;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public int getFolderCount() {
        return folderCount;
    }

    public void setFolderCount(int folderCount) {
        this.folderCount = folderCount;
    }

    public int getFileCount() {
        return fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Two entries are equal when their `fileId` matches, whatever their other fields hold.
        return (obj instanceof QQTFileDirList) && (((QQTFileDirList)obj).getFileId() == getFileId());
    }

    //region 表结构

    /**
     * 表名
     */
    private static final String table_name = "file_dir_list";
    /**
     * 文件主键
     */
    private static final String dir_file_id = "_id";
    /**
     * 文件名称
     */
    private static final String dir_file_name = "dir_file_name";
    /**
     * 文件云编号
     */
    private static final String dir_cloud_id = "dir_cloud_id";
    /**
     * 文件路径
     */
    private static final String dir_file_url = "dir_file_url";
    /**
     * 文件缩略图
     */
    private static final String dir_thumb_url = "dir_thumb_url";
    /**
     * 是否是文件
     */
    private static final String dir_is_file = "dir_is_file";
    /**
     * 修改时间
     */
    private static final String dir_modified_time = "dir_modified_time";
    /**
     * 文件大小
     */
    private static final String dir_file_length = "dir_file_length";
    /**
     * 当前目录下目录数
     */
    private static final String dir_folder_count = "dir_folder_count";
    /**
     * 当前目录下文件数
     */
    private static final String dir_file_count = "dir_file_count";
    /**
     * 目录编号
     */
    private static final String dir_parent_id = "dir_parent_id";

    @Override
    public void initTable(SQLiteDatabase db, int oldVersion) {
        if (oldVersion < QQTSQLiteSystemHelper.DATABASE_VERSION_1_0) {
            // The column names are written out here rather than taken from the constants, so
            // renaming a constant means editing this statement as well. The table is created only
            // for schemas older than `DATABASE_VERSION_1_0`.
            DaoUtil.exec(db, "create table file_dir_list(_id integer primary key, dir_file_name text, dir_cloud_id integer, dir_file_url text, dir_thumb_url text, dir_is_file integer, dir_modified_time integer, dir_file_length integer, dir_folder_count integer, dir_file_count integer, dir_parent_id integer )");
        }
    }
    //endregion

    //region dao
    public static QQTFileDirList getByCursor(Cursor cursor) {
        // Reads the cursor's current row through the setters, looking each column up by name; the
        // caller positions the cursor.
        QQTFileDirList fileDirList = new QQTFileDirList();
        fileDirList.setFileId(CursorUtil.getLong(cursor, dir_file_id));
        fileDirList.setFileName(CursorUtil.getString(cursor, dir_file_name));
        fileDirList.setCloudId(CursorUtil.getLong(cursor, dir_cloud_id));
        fileDirList.setFileUrl(CursorUtil.getString(cursor, dir_file_url));
        fileDirList.setThumbUrl(CursorUtil.getString(cursor, dir_thumb_url));
        fileDirList.setIsFile(CursorUtil.getInt(cursor, dir_is_file));
        fileDirList.setModifiedTime(CursorUtil.getLong(cursor, dir_modified_time));
        fileDirList.setFileLength(CursorUtil.getLong(cursor, dir_file_length));
        fileDirList.setFolderCount(CursorUtil.getInt(cursor, dir_folder_count));
        fileDirList.setFileCount(CursorUtil.getInt(cursor, dir_file_count));
        fileDirList.setParentId(CursorUtil.getLong(cursor, dir_parent_id));
        return fileDirList;
    }

    public static void replace(QQTFileDirList fileDirList) {
        ContentValues values = new ContentValues();
        // The entry's own `fileId` is written as `_id`, so a row that already has that key is
        // replaced instead of a second row being added.
        values.put(dir_file_id, fileDirList.getFileId());
        values.put(dir_file_name, fileDirList.getFileName());
        values.put(dir_cloud_id, fileDirList.getCloudId());
        values.put(dir_file_url, fileDirList.getFileUrl());
        values.put(dir_thumb_url, fileDirList.getThumbUrl());
        values.put(dir_is_file, fileDirList.getIsFile());
        values.put(dir_modified_time, fileDirList.getModifiedTime());
        values.put(dir_file_length, fileDirList.getFileLength());
        values.put(dir_folder_count, fileDirList.getFolderCount());
        values.put(dir_file_count, fileDirList.getFileCount());
        values.put(dir_parent_id, fileDirList.getParentId());
        DaoUtil.replace(userDao(), table_name, values);
    }

    public static void delete(long parentId) {
        // Removes every entry whose parent is `parentId`, so a folder's whole listing is cleared
        // in one call.
        DaoUtil.delete(userDao(), table_name, dir_parent_id + "= ?", parentId);
    }

    public static void deleteAll() {
        // Passing no where clause deletes every row, which clears all cached folders at once.
        DaoUtil.delete(userDao(), table_name, null);
    }

    /**
     * Builds a parameterized query where values are bound as arguments, not spliced into the SQL
     * text.
     */
    public static Cursor query(long parentId, String fileName, int sort) {
        SQLBuilder sqlBuilder = new SQLBuilder();
        sqlBuilder.content("select * from ");
        sqlBuilder.content(table_name);
        sqlBuilder.content(" where ");
        sqlBuilder.content(dir_parent_id);
        sqlBuilder.content(" = ? ").params(parentId);

        // A null or empty `fileName` skips the name filter. Otherwise the name is wrapped for a
        // substring match, so "rep" becomes "%rep%" and matches "report.pdf".
        if (fileName != null && fileName.length() > 0) {
            sqlBuilder.content(" and ");
            sqlBuilder.content(dir_file_name);
            sqlBuilder.content(" like ? ");
            sqlBuilder.params("%" + fileName + "%");
        }

        // Both orderings sort by `dir_is_file` ascending first, so folders (0, as `queryFolder`
        // uses) come before files. With `sort == 1`, entries are then ordered by name ascending;
        // any other value orders them by modified time with the newest first.
        if (sort == 1) {
            sqlBuilder.content(" order by ");
            sqlBuilder.content(dir_is_file);
            sqlBuilder.content(", ");
            sqlBuilder.content(dir_file_name);
        } else {
            sqlBuilder.content(" order by ");
            sqlBuilder.content(dir_is_file);
            sqlBuilder.content(", ");
            sqlBuilder.content(dir_modified_time);
            sqlBuilder.content(" desc ");
        }

        // The bound parameters follow the order in which they were appended: the parent id first,
        // then the name pattern when present. This matches the order of the placeholders in the
        // SQL.
        return DaoUtil.query(userDao(), sqlBuilder.content(), sqlBuilder.params());
    }

    public static Cursor queryFolder(long parentId) {
        SQLBuilder sqlBuilder = new SQLBuilder();
        sqlBuilder.content("select * from ");
        sqlBuilder.content(table_name);
        sqlBuilder.content(" where ");
        sqlBuilder.content(dir_parent_id);
        sqlBuilder.content(" = ? ").params(parentId);

        sqlBuilder.content(" and ");
        sqlBuilder.content(dir_is_file);
        // Folders are the rows where `dir_is_file` is 0, and they are returned ordered by name.
        sqlBuilder.content(" = 0 ");

        sqlBuilder.content(" order by ");
        sqlBuilder.content(dir_file_name);

        return DaoUtil.query(userDao(), sqlBuilder.content(), sqlBuilder.params());
    }

    public static QQTFileDirList queryById(long fileId) {
        // Maps the first matching row when the cursor is non-null and has a row, and returns null
        // otherwise.
        return DaoUtil.query(userDao(), StringUtil.join(" ", "select * from", table_name, "where", dir_file_id, "= ?"), (Cursor cursor) -> {
            if (cursor != null && cursor.moveToFirst()) {
                return getByCursor(cursor);
            }
            return null;
        }, fileId);
    }

    public static void save(List<QQTFileDirList> fileDirList, long parentId) {
        DaoUtil.transaction(userDao(), db -> {
            for (QQTFileDirList file : fileDirList) {
                // The given parent id overwrites whatever `parentId` each object held. Because
                // `replace` keys on `fileId`, saving a listing again updates rows rather than
                // duplicating them. Entries that are no longer in the list stay in the table
                // unless `delete(parentId)` runs first.
                file.parentId = parentId;
                replace(file);
            }
            return true;
        });
    }

    /**
     * Carries a directory entry through `EventExecutor`; it adds nothing to the base message.
     */
    public static class QQTFileDirListEvent extends EventExecutor.EventMessage<QQTFileDirList> {
    }
    //endregion
}
