/*
 * Keeps recently used topics in the topic SQLite table through the shared SQLHelper. Rows are
 * filled from a Person's topic getters and stamped with the current time in search_time, and they
 * are read back as maps from column name to string. Table creation happens in the constructor, so
 * any instance can be used at once.
 */
package com.eltevan.apps.zhcs.baoliao.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.eltevan.apps.zhcs.baoliao.Person;
import com.eltevan.apps.zhcs.db.SQLHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 最近用过的话题缓存（表 topic），按 search_time 记录最近使用时间。
 */
public class TopicDao {
    private static final String TABLE = "topic";
    private final SQLHelper dbHelper;

    public TopicDao(Context context) {
        dbHelper = SQLHelper.getInstance(context);
        // Repeated on each construction; IF NOT EXISTS leaves an existing table and its rows
        // alone.
        dbHelper.getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, idn TEXT, classifyname TEXT, ctime TEXT,"
                + " themeabstract TEXT, themename TEXT, themepic TEXT, search_time INTEGER)");
    }

    public boolean addCache(Person person) {
        ContentValues values = new ContentValues();
        values.put("idn", person.getIdn());
        values.put("classifyname", person.getClassifyname());
        values.put("ctime", person.getCtime());
        values.put("themeabstract", person.getThemeabstract());
        values.put("themename", person.getThemename());
        values.put("themepic", person.getThemepic());
        values.put("search_time", System.currentTimeMillis());
        // There is no uniqueness constraint, so a repeated topic adds another row; a failed insert
        // returns -1 and becomes false.
        return dbHelper.getWritableDatabase().insert(TABLE, null, values) != -1;
    }

    /** 是否已缓存该话题 */
    public boolean getChannelById(String idn, String themename) {
        Cursor cursor = dbHelper.getReadableDatabase().query(TABLE, null, "idn = ? and themename = ?",
                new String[]{idn, themename}, null, null, null);
        try {
            // A row counts only if both idn and themename match; the finally block closes the
            // cursor in every case.
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    /** selection 为 where 子句（可带 order by），每行一个列名到值的 map */
    public List<Map<String, String>> listCache(String selection, String[] selectionArgs) {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The text after "where" comes straight from the caller and must not be empty, for example
        // "1=1 order by search_time desc".
        Cursor cursor = db.rawQuery("select * from " + TABLE + " where " + selection, selectionArgs);
        try {
            while (cursor.moveToNext()) {
                Map<String, String> map = new HashMap<String, String>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // All columns, including _id and search_time, come back as strings under their
                    // column names.
                    map.put(cursor.getColumnName(i), cursor.getString(i));
                }
                list.add(map);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public void clearFeedTable() {
        // Empties the table without dropping it.
        dbHelper.getWritableDatabase().delete(TABLE, null, null);
    }
}
