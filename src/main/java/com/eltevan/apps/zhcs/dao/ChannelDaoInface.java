/*
 * Generic contract for a cache of T items backed by database-style operations. It adds one item,
 * deletes or updates rows chosen by a where clause with bound arguments, reads one row as a
 * column-to-value map or many rows as a list of such maps, and clears every cached row.
 */
package com.eltevan.apps.zhcs.dao;

import android.content.ContentValues;

import java.util.List;
import java.util.Map;

public interface ChannelDaoInface<T> {
    /**
     * 新增接口
     */
    public boolean addCache(T dataMsg);

    /**
     * 删除接口
     *
     * @param where
     * @param whereArgs
     * @return
     */
    public boolean deleteCache(String where, String[] whereArgs);

    /**
     * 更新接口
     *
     * @param values
     * @param where
     * @param whereArgs
     * @return
     */
    public boolean updateCache(ContentValues values, String where,
                               String[] whereArgs);

    /**
     * 查询单个view缓存
     */
    public Map<String, String> viewCache(String tablename,
                                         String[] columns);

    /**
     * 查询多个view缓存
     */
    public List<Map<String, String>> listCache(String selection,
                                               String[] selectionArgs);

    /**
     * 清除数据库中的所有缓存的数据
     */
    public void clearFeedTable();
}
