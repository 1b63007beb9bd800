/*
 * Stores a coterie's category tree in the flat table "classification_list", one row per node, each
 * row pointing to its parent through parent_id. save(list, coterieId) replaces a coterie's rows by
 * deleting them and walking the tree recursively, giving top-level nodes parent 0 and setting
 * has_child to 1 for any node that has children. query reads one level at a time by parent ID and
 * queryById fetches a single node; neither fills childs, so callers step down the tree by querying
 * again with a node's id. rename and the single-node save change rows one at a time.
 */
package com.lantadex.knowledgecoterie.entity;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.annotation.JSONField;
import com.dalvorio.common.dao.CursorUtil;
import com.dalvorio.common.dao.DaoUtil;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.dao.QQTSQLiteSystemHelper;
import com.lantadex.knowledgecoterie.entity.base.IDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 小组分类表
 */

public class QQTClassificationList extends IDatabase {

    //数据表名称
    private static final String table_name = "classification_list";

    //主键
    private static final String _id = "_id";
    //coterieId
    private static final String coterie_id = "coterie_id";
    //分类Id
    private static final String classify_id = "classify_id";
    //分类名称
    private static final String classify_name = "classify_name";
    //父ID
    private static final String parent_id = "parent_id";
    //是否有子集
    private static final String has_child = "has_child";

    //分类ID
    private long id;
    //分类名
    private String name;
    //父ID
    @JSONField(serialize = false)
    private long parentId;
    //是否有子集
    private boolean hasChild;
    //子集
    @JSONField(name = "childs")
    private List<QQTClassificationList> childs;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public List<QQTClassificationList> getChilds() {
        // Never returns null; when childs is unset a new empty list is returned, and since it is
        // not stored on the node, adding to it does not change the node.
        return childs == null ? new ArrayList<>() : childs;
    }

    public void setChilds(List<QQTClassificationList> childs) {
        this.childs = childs;
    }

    @Override
    public void initTable(SQLiteDatabase db, int oldVersion) {
        // Runs only when the database is new or older than version 1.0.
        if (oldVersion < QQTSQLiteSystemHelper.DATABASE_VERSION_1_0) {
            // No insert supplies _id, so SQLite assigns it, and classify_id carries no unique
            // constraint of its own.
            DaoUtil.exec(db, "create table ", table_name, "(",
                    _id, " integer primary key, ",
                    coterie_id, " integer, ",
                    classify_id, " integer, ",
                    classify_name, " text, ",
                    parent_id, " integer, ",
                    has_child, " integer ", ");");
        }
    }

    /**
     * 编辑完成时，保存
     * @param classifyId
     * @param classifyName
     * @param coterieId
     * @param parentId
     */
    public static void save(long classifyId, String classifyName, long coterieId, long parentId) {
        // Adds one node as a leaf with has_child 0 under the given parent, inserted directly
        // without a transaction.
        ContentValues values = new ContentValues();
        values.put(coterie_id, coterieId);
        values.put(classify_id, classifyId);
        values.put(classify_name, classifyName);
        values.put(parent_id, parentId);
        values.put(has_child,0);
        DaoUtil.insert(userDao(), table_name, values);
    }

    public static void save(final List<QQTClassificationList> listList, long coterieId) {
        DaoUtil.transaction(userDao(), db -> {
            // Every row of the coterie is removed first, so repeated saves of the same tree do not
            // add duplicates.
            DaoUtil.delete(db,table_name,coterie_id + " = ? ", coterieId);
            // Top-level nodes are saved with parent 0, which is the value query(coterieId, 0) uses
            // to read the root level.
            save_list(listList, coterieId, 0);
            return true;
        });
    }

    /**
     * Walks the tree depth first and inserts a node only after its children: for A with child B,
     * B's row (parent A.id) is written first, then A's row with has_child 1.
     */
    private static void save_list(List<QQTClassificationList> list, long coterieId, long parentId) {
        for (QQTClassificationList classificationList : list) {
            ContentValues values = new ContentValues();
            values.put(coterie_id, coterieId);
            values.put(classify_id, classificationList.id);
            values.put(classify_name, classificationList.name);
            values.put(parent_id, parentId);
            values.put(has_child, 0);
            // A null or empty childs list leaves has_child at 0, marking the node as a leaf.
            if (classificationList.childs != null && !classificationList.childs.isEmpty()) {
                values.put(has_child, 1);
                save_list(classificationList.childs, coterieId, classificationList.id);
            }
            DaoUtil.insert(userDao(), table_name, values);
        }
    }

    /**
     * 重命名
     * @param classifyId
     * @param coterieId
     * @param classifyName
     */
    public static void rename(long classifyId, long coterieId, String classifyName) {
        // Only the name column changes; the row is matched on both coterie ID and category ID.
        ContentValues values = new ContentValues();
        values.put(classify_name,classifyName);
        DaoUtil.update(userDao(), table_name, values,
                coterie_id + " = ? and " + classify_id + " = ? ", coterieId, classifyId);
    }

    /**
     * 查询分类
     * @param coterieId
     * @param parentId
     * @return
     */
    public static List<QQTClassificationList> query(long coterieId, long parentId) {
        // Returns the direct children of parentId within the coterie, with the ID values written
        // into the SQL text; childs is left empty and an empty list means no children.
        return DaoUtil.query(userDao(), StringUtil.join("", "select * from ", table_name, " where ",
                coterie_id, "= '", coterieId, "' and ", parent_id, " = '", parentId, "'"),
                cursor -> {
                    List<QQTClassificationList> ClassificationList = new ArrayList<>();
                    while (cursor != null && cursor.moveToNext()) {
                        QQTClassificationList classificationList = new QQTClassificationList();
                        classificationList.id = CursorUtil.getLong(cursor, classify_id);
                        classificationList.parentId = CursorUtil.getLong(cursor, parent_id);
                        classificationList.name = CursorUtil.getString(cursor, classify_name);
                        // A stored 1 reads as true; any other value reads as false.
                        classificationList.hasChild = CursorUtil.getInt(cursor, has_child) == 1;
                        ClassificationList.add(classificationList);
                    }
                    return ClassificationList;
                });
    }

    /**
     * 查询分类 by ID
     * @param classifyId
     * @return
     */
    public static QQTClassificationList queryById(long classifyId) {
        // Matches on classify_id alone, across all coteries, and returns the first matching row or
        // null when none exists.
        return DaoUtil.query(userDao(), StringUtil.join("","select * from ", table_name, " where ",
                classify_id, " = ?"), cursor -> {
                    if (cursor != null && cursor.moveToFirst()) {
                        QQTClassificationList classificationList = new QQTClassificationList();
                        classificationList.id = CursorUtil.getLong(cursor, classify_id);
                        classificationList.parentId = CursorUtil.getLong(cursor, parent_id);
                        classificationList.name = CursorUtil.getString(cursor, classify_name);
                        classificationList.hasChild = CursorUtil.getInt(cursor, has_child) == 1;
                        return classificationList;
                    }
                    return null;
                },classifyId);
    }


    public static class QQTClassificationListEvent extends EventExecutor.EventMessage<QQTClassificationList> {

    }

}
