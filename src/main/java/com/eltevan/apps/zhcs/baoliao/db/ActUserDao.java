/*
 * Stores users picked for @ mentions in the at_user SQLite table through the shared SQLHelper and
 * reads them back as string maps. The constructor creates the table on first use, and addCache
 * stamps each row with the current time in search_time. listCache appends caller-supplied SQL
 * after "where", so any ordering by search_time is up to the caller.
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
 * 最近 @ 过的用户缓存（表 at_user），按 search_time 记录最近使用时间。
 */
public class ActUserDao {
    private static final String TABLE = "at_user";
    private final SQLHelper dbHelper;

    public ActUserDao(Context context) {
        dbHelper = SQLHelper.getInstance(context);
        // Runs on every construction; IF NOT EXISTS makes repeats harmless and keeps existing
        // rows.
        dbHelper.getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, ac0101 TEXT, ac0102 TEXT, ac0132 TEXT,"
                + " attestationn TEXT, ac0133 TEXT, graden TEXT, ac0126 TEXT, search_time INTEGER)");
    }

    public boolean addCache(Person person) {
        ContentValues values = new ContentValues();
        values.put("ac0101", person.getAc0101());
        values.put("ac0102", person.getAc0102());
        values.put("ac0132", person.getAc0132());
        values.put("attestationn", person.getAttestationn());
        values.put("ac0133", person.getAc0133());
        values.put("graden", person.getGraden());
        values.put("ac0126", person.getAc0126());
        values.put("search_time", System.currentTimeMillis());
        // There is no unique key, so inserting the same user twice gives two rows; getChannelById
        // can be checked first. insert returns -1 on failure, which maps to false.
        return dbHelper.getWritableDatabase().insert(TABLE, null, values) != -1;
    }

    public boolean deleteCache(String whereClause, String[] whereArgs) {
        // True only when at least one row was deleted; a null whereClause deletes every row.
        return dbHelper.getWritableDatabase().delete(TABLE, whereClause, whereArgs) > 0;
    }

    /** 是否已缓存该用户 */
    public boolean getChannelById(String ac0101, String ac0102) {
        Cursor cursor = dbHelper.getReadableDatabase().query(TABLE, null, "ac0101 = ? and ac0102 = ?",
                new String[]{ac0101, ac0102}, null, null, null);
        try {
            // A row counts only if both ac0101 and ac0102 match; the cursor is closed even if
            // counting throws.
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    /** selection 为 where 子句（可带 order by），每行一个列名到值的 map */
    public List<Map<String, String>> listCache(String selection, String[] selectionArgs) {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // selection is concatenated verbatim and must not be empty, for example "1=1 order by
        // search_time desc"; values belong in selectionArgs.
        Cursor cursor = db.rawQuery("select * from " + TABLE + " where " + selection, selectionArgs);
        try {
            while (cursor.moveToNext()) {
                Map<String, String> map = new HashMap<String, String>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // Every column, including _id and the numeric search_time, is read as a
                    // string.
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
        // Deletes every row but keeps the table.
        dbHelper.getWritableDatabase().delete(TABLE, null, null);
    }
}
