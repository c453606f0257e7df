/*
 * A single shared SQLiteOpenHelper that creates five tables on first open: three for news channels
 * and two for private messages. getInstance hands out the same helper every time, built on the
 * application context.
 */
package com.eltevan.apps.zhcs.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地库 zhcs.db：新闻频道（channel、channel_new、channel_edit）和私信（secret_xin_*）。
 */
public class SQLHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "zhcs.db";
	/**
	 * Raising this number is what makes SQLiteOpenHelper call onUpgrade.
	 */
	private static final int VERSION = 1;
	private static SQLHelper instance;
	private final Context context;

	private SQLHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
		this.context = context;
	}

	/**
	 * Synchronized so that concurrent first calls still build one instance; the contexts passed in
	 * later calls are ignored.
	 */
	public static synchronized SQLHelper getInstance(Context context) {
		if (instance == null) {
			// The application context keeps the long-lived helper from holding on to an activity.
			instance = new SQLHelper(context.getApplicationContext());
		}
		return instance;
	}

	public Context getContext() {
		return context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// AUTOINCREMENT _id is the row key; the separate text id column has no UNIQUE constraint,
		// so the same id can be stored twice.
		db.execSQL("CREATE TABLE IF NOT EXISTS channel (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, name TEXT,"
				+ " channelCode TEXT, aa02type TEXT, img_url TEXT, enable_change TEXT, orderId INTEGER,"
				+ " selected TEXT, aa0206 TEXT, showType TEXT, showValue TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS channel_new (_id INTEGER PRIMARY KEY AUTOINCREMENT, aa0207 TEXT, userId TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS channel_edit (_id INTEGER PRIMARY KEY AUTOINCREMENT, isEditChannel TEXT)");
		// noreadnum is the only INTEGER column besides _id; every other field is stored as TEXT.
		db.execSQL("CREATE TABLE IF NOT EXISTS secret_xin_senduser (_id INTEGER PRIMARY KEY AUTOINCREMENT, ac0101 TEXT,"
				+ " ac0102 TEXT, ac0133 TEXT, ac0132 TEXT, picture TEXT, userget TEXT, idn TEXT, sendandgetid TEXT,"
				+ " content TEXT, isdelete TEXT, graden TEXT, ctimes TEXT, gzuserid TEXT, gzusern TEXT, themeid TEXT,"
				+ " themen TEXT, type_chat TEXT, attestation TEXT, noreadnum INTEGER, usersend TEXT, other TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS secret_xin_table (_id INTEGER PRIMARY KEY AUTOINCREMENT, idn TEXT,"
				+ " usersend TEXT, userget TEXT, content TEXT, type_chat TEXT, ctimes TEXT, sendac0102 TEXT,"
				+ " sendac0133 TEXT, send_picture TEXT, send_graden TEXT, sendandgetid TEXT, ac0132 TEXT, other TEXT,"
				+ " gzuserid TEXT, gzusern TEXT, themeid TEXT, themen TEXT, attestation TEXT, isread TEXT,"
				+ " uploading_type TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Every statement uses IF NOT EXISTS, so this only adds missing tables; existing tables
		// keep their columns and rows.
		onCreate(db);
	}
}
