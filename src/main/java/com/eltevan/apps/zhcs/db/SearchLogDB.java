/*
 * Keeps the app's local SQLite history in zhcsapp.db: searched lines and stops, typed vehicle
 * records, transfer and waypoint reminders, traffic-image entries and received push messages, each
 * in its own table. The nested DatabaseHelper creates the tables on first open and seeds three
 * alarm-sound flags in the default SharedPreferences. Callers either use the Context constructor,
 * which opens the database at once, or the no-arg constructor followed by LogDB(context) and then
 * open(); close() releases the helper. Most insert methods first run a matching fetch query and
 * insert only when it returns no rows, returning 0 otherwise.
 */
package com.eltevan.apps.zhcs.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.preference.PreferenceManager;
import android.util.Log;

import com.eltevan.apps.zhcs.entry.JtydpItem;
import com.eltevan.apps.zhcs.entry.PushMessageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchLogDB {

	/**
	 * Primary-key column of every table; the line and stop fetches sort on it descending so that
	 * the newest rows come first.
	 */
	public static final String KEY_ROWID = "_id";
	public static final String KEY_LINE_TABLE_NAME = "search_line";
	public static final String KEY_STOP_TABLE_NAME = "search_stop";
	public static final String KEY_TRANSFER_TABLE_NAME = "search_transfer";
	public static final String KEY_SITE_TABLE_NAME = "search_transfer_site";
	private static final String DATABASE_MAP_TABLE = "log_map";
	private static final String DATABASE_NAME = "zhcsapp.db";
	/**
	 * Raising this number makes SQLiteOpenHelper run onUpgrade the next time an existing database
	 * is opened; a fresh install runs onCreate instead.
	 */
	private static final int DATABASE_VERSION = 101;

	public static final String KEY_MAP_END_STOP = "endstop";
	public static final String KEY_MAP_START_STOP = "startstop";
	public static final String KEY_MAP_LINE_NAME = "linename";
	public static final String KEY_MAP_STOP_NAME ="stopname";
	public static final String KEY_MAP_STOP_NUM ="stopnum";
	public static final String KEY_MAP_STOP_ISArrival ="isrealtimearrival";
	
	public static final String KEY_MAP_LOG_TYPE = "log_type";
	public static final String KEY_MAP_CAR_NUM = "car_num";
	public static final String KEY_MAP_FADONGJIHAO = "fadongji_num";
	public static final String KEY_MAP_CHEPAI_TYPE = "chepai_type";
	

    
    //闹钟提醒（推送提醒的表）
    public static final String KEY_MESSAGE_TABLE_NAME="push_message_log";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_MESSAGE_SEQ = "messagepushseq";
    public static final String KEY_TYPE_CODE = "type_code";
    public static final String KEY_TYPE_CODE_DESC = "type_code_desc";
    public static final String KEY_TYPE_CONTENT = "type_content";
    public static final String KEY_TYPE_CONTENT_DESC = "type_content_desc";
    public static final String KEY_PLAN_TIME = "plantime";
    public static final String KEY_APPRECV_TIME = "apprecvtime";
    public static final String KEY_SEE_TIME = "seetime";
    

	public static final String KEY_NAME = "name";
	public static final String KEY_THUMBNAIL = "thumbnail";
	private static final String TAG = "DbAdapter";

	/**
	 * Read only by open() and set only by LogDB, so on the no-arg path LogDB must run before
	 * open().
	 */
	private Context mCtx;
	private DatabaseHelper mDbHelper;
	/**
	 * Every query, insert, update and delete goes through this handle; it stays null until the
	 * Context constructor or open() has run.
	 */
	private SQLiteDatabase mDb;
	/**
	 * Written by the DatabaseHelper constructor so that initAlarmSound can reach the default
	 * preferences.
	 */
	private Context mContext = null;
	private SharedPreferences pref = null;

	// 实时掌握
	private static final String LOG_JTYDP_DB_CREATE = "CREATE TABLE IF NOT EXISTS log_jtydp (_id integer primary key autoincrement,"
			+"type text not null,yd_image_name text not null,road_name text not null,url text not null,count text not null,time text)";

	/**
	 * Every create statement uses IF NOT EXISTS, so onUpgrade and the fetch methods can rerun them
	 * without touching existing rows.
	 */
	private static final String LOG_SEARCH_LINE_DB_CREATE = "CREATE TABLE IF NOT EXISTS search_line (_id integer primary key autoincrement,"
			+ " linename text not null, startstop text not null, endstop text not null,isrealtimearrival text);";
	private static final String LOG_SEARCH_STOP_DB_CREATE = "CREATE TABLE IF NOT EXISTS search_stop (_id integer primary key autoincrement,"
			+ " stopname text not null, stopnum text not null);";
	
	/**
	 * log_type separates record kinds inside one table; fetchLogListMap, deleteLogList and
	 * fetchSearchList all filter on it.
	 */
	private static final String LOG_MAP_DB_CREATE= "CREATE TABLE IF NOT EXISTS log_map (_id integer primary key autoincrement,"
		+ "log_type integer not null, car_num text not null, fadongji_num text not null, chepai_type text not null);";
	// 推送提醒表
	private static final String MEASSAGE_LOG_DB_CREATE = "CREATE TABLE IF NOT EXISTS "
			+ "push_message_log (_id integer primary key autoincrement, messagepushseq text , message text,"
			+ " type_code text , type_code_desc text, type_content text "
			+ ", type_content_desc text , plantime text , apprecvtime text , seetime text );";
	
	// 换乘提醒表
		private static final String LOG_TRANSGER_DB_CREATE=
				"CREATE TABLE IF NOT EXISTS search_transfer("+KEY_ROWID+" integer primary key autoincrement,"
				+"startLine text not null,"+"location text not null,"+"startLatitude text not null,"
				+"startLongitude text not null)";
			// 途径点提醒表
			public static final String LOG_TRANSGER_SITE_DB_CREATE=
					"CREATE TABLE IF NOT EXISTS search_transfer_site("+KEY_ROWID+" integer primary key autoincrement,"
					+"lineName text not null,"+"location text not null,"+"latitude text not null,"
					+"longitude text not null)";

	/**
	 * Leaves every field null; LogDB and then open() must follow before any data method is called.
	 */
	public SearchLogDB() {
		
	}
	
	/**
	 * Opens the database immediately, creating or upgrading it through DatabaseHelper if needed.
	 */
	public SearchLogDB(Context context) {
		this.mDbHelper = new DatabaseHelper(context);

		// SQLiteOpenHelper normally returns the same writable handle here, so the insert, update
		// and delete methods also work on this path.
		this.mDb = this.mDbHelper.getReadableDatabase();
	}

	/**
	 * An inner, non-static class, so it can write the outer mContext and pref fields that
	 * initAlarmSound reads.
	 */
	public class DatabaseHelper extends SQLiteOpenHelper {

		public DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
			mContext = context;
		}

		/**
		 * Runs only when zhcsapp.db does not exist yet: it creates all seven tables, then seeds
		 * the alarm preferences.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(LOG_MAP_DB_CREATE);
			db.execSQL(LOG_SEARCH_LINE_DB_CREATE);
			db.execSQL(LOG_SEARCH_STOP_DB_CREATE);
			db.execSQL(LOG_JTYDP_DB_CREATE);
			// 推送提醒表
			db.execSQL(MEASSAGE_LOG_DB_CREATE);
			db.execSQL(LOG_TRANSGER_SITE_DB_CREATE);// 途径点提醒表
			db.execSQL(LOG_TRANSGER_DB_CREATE);// 换乘提醒表
			//初始化闹钟响铃默认设置
			initAlarmSound();
			
		}
		/**
		 * 初始化闹钟响铃默认设置
		 */
		private void initAlarmSound(){			
			// Each of the three flags is checked on its own. A missing or false flag is set to
			// true and its paired name entry is reset. A flag that is already true leaves both
			// values untouched, so repeated calls from onCreate and onUpgrade keep earlier
			// settings.
			pref = PreferenceManager
					.getDefaultSharedPreferences(mContext);
			if(!pref.getBoolean("alarmsound", false)){
				SharedPreferences.Editor editor =pref.edit();
				editor.putBoolean("alarmsound", true);
				editor.putString("alarmName", "");
				editor.commit();
			}
			if(!pref.getBoolean("alarmDownSound", false)){
				SharedPreferences.Editor editor =pref.edit();
				editor.putBoolean("alarmDownSound", true);
				editor.putString("alarmDownName", "");
				editor.commit();
			}
			if(!pref.getBoolean("alarmAppointmentSound", false)){
				SharedPreferences.Editor editor =pref.edit();
				editor.putBoolean("alarmAppointmentSound", true);
				editor.putString("alarmAppointmentName", "");
				editor.commit();
			}

		}

		/**
		 * Existing tables keep their rows. Only a table named data is dropped, the two transfer
		 * tables are added if absent, and any missing alarm flags are seeded again.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.w(TAG, "Upgrading db from version" + oldVersion + " to"
					+ newVersion + ", which will destroy all old data");
			db.execSQL("DROP TABLE IF EXISTS data");
			db.execSQL(LOG_TRANSGER_SITE_DB_CREATE);// 途径点提醒表

			db.execSQL(LOG_TRANSGER_DB_CREATE);// 换乘提醒表

			//初始化闹钟响铃默认设置
			initAlarmSound();
		}
	}

	/**
	 * Only stores the context for a later open(); despite its name it opens nothing.
	 */
	public void LogDB(Context context) {
		mCtx = context;
	}

	/**
	 * Replaces any helper and handle made by the Context constructor; mCtx must already be set
	 * through LogDB.
	 */
	public SearchLogDB open() throws SQLException {
		mDbHelper = new DatabaseHelper(mCtx);
		mDb = mDbHelper.getWritableDatabase();
		return this;
	}
	
	/**
	 * Closes the helper and with it the database handle; mDbHelper is non-null only after the
	 * Context constructor or open() has run.
	 */
	public void close() {
		mDbHelper.close();

	}
	/**
	 * create a list
	 * 
	 * @param type
	 * @param car_num
	 * @param fadongjihao
	 * @param chepai_type
	 * @return
	 */
	public long InsterListMap(int type, String car_num, String fadongjihao,String chepai_type) {
		// A duplicate means the same car_num and type. When one exists, nothing is written, the
		// other two fields of the stored row are not refreshed, and 0 is returned. Otherwise the
		// result is insert's new row id, or -1 if the insert fails.
		Cursor query = fetchSearchList(car_num, type);
		int count = query.getCount();
		query.close();
		if (count == 0) {
			ContentValues initialValues = new ContentValues();
			initialValues.put(KEY_MAP_LOG_TYPE, type);
			initialValues.put(KEY_MAP_CAR_NUM, car_num);
			initialValues.put(KEY_MAP_FADONGJIHAO, fadongjihao);
			initialValues.put(KEY_MAP_CHEPAI_TYPE, chepai_type);
			return mDb.insert(DATABASE_MAP_TABLE, null, initialValues);
		}
		return 0;
	}
	public long InsertSiteInfo(String lineName,
			String location, double latitude,
			double longitude){
		// Duplicates are found by coordinates alone, compared as text, so a second line name at
		// the same point is not stored.
		Cursor query = fetchSearchTransferSite(latitude,longitude);
		int count = query.getCount();
		query.close();
		if (count == 0) {
			ContentValues initialValues = new ContentValues();
			initialValues.put("lineName",  lineName);
			initialValues.put("location", location);
			initialValues.put("latitude", latitude);
			initialValues.put("longitude", longitude);
			return mDb.insert(KEY_SITE_TABLE_NAME, null, initialValues);
		}
		return 0;
	}
	// 添加换乘log
		public long InsertTransferLog(String startLine,String location,double startLatitude,double startLongitude){
			// Same check-then-insert pattern as InsertSiteInfo, keyed on the start coordinates in
			// search_transfer.
			Cursor query = fetchSearchTransferLog(startLatitude, startLongitude);
			int count = query.getCount();
			query.close();
			if(count == 0){			
				ContentValues initialValues = new ContentValues();			
				initialValues.put("startLine", startLine);
				initialValues.put("location", location);
				initialValues.put("startLatitude", startLatitude);
				initialValues.put("startLongitude", startLongitude);
				
				return mDb.insert(KEY_TRANSFER_TABLE_NAME, null, initialValues);
			}
			return 0;
		}

	/**
	 * create a Log -线路
	 * 
	 * @param linename
	 * @param startstop
	 * @param endstop
	 * @param isrealtimearrival
	 * @return
	 */
	public long InsterLine(String linename, String startstop, String endstop ,String isrealtimearrival) {
		// Deduplicates on line name alone; searching the same line again with other stops returns
		// 0 and keeps the first row.
		Cursor query = fetchSearchLine(linename);
		int count = query.getCount();
		query.close();
		if (count == 0) {
			ContentValues initialValues = new ContentValues();
			initialValues.put(KEY_MAP_LINE_NAME, linename);
			initialValues.put(KEY_MAP_START_STOP, startstop);
			initialValues.put(KEY_MAP_END_STOP, endstop);
			initialValues.put(KEY_MAP_STOP_ISArrival, isrealtimearrival);
			return mDb.insert(KEY_LINE_TABLE_NAME, null, initialValues);
		}
		return 0;
	}

	/**
	 * 更新实时掌握详情的数据
	 * 
	 */
	public int updateJtydP(List<Map<String, Object>> stops) {
		// Folds the given maps into one row: image names, URLs and times are each joined with
		// commas, so maps with YDIMAGE_NAME a and b give a,b. The row updated is the one whose
		// road_name equals the last map's ROAD_NAME and whose type is lksj. The return value is
		// the number of updated rows, or 0 for a null list.
		if(stops != null){
			String YDIMAGE_NAME = "";
			String URL = "";
			String roadName = "";
			String TIME="";
			for (Map<String, Object> map : stops) {
				// A missing key adds the text null to the joined string, because a null String
				// concatenates as null.
				YDIMAGE_NAME += (String) map.get("YDIMAGE_NAME") + ",";
				URL += (String) map.get("URL") + ",";
				TIME += (String) map.get("TIME") + ",";
				roadName = (String) map.get("ROAD_NAME");
			}
			//截取最后的，号
			YDIMAGE_NAME = YDIMAGE_NAME.substring(0,YDIMAGE_NAME.length()-1);
			URL = URL.substring(0,URL.length()-1);
			TIME = TIME.substring(0,TIME.length()-1);
			
			ContentValues values = new ContentValues();
			values.put("yd_image_name", YDIMAGE_NAME);
			values.put("url", URL);
			values.put("time", TIME);		
			// The type is fixed to lksj, so this only touches rows that InsterJtydp stored with
			// that type.
			String[] temp = new String[] { String.valueOf(roadName),String.valueOf("lksj") };
			return mDb.update("log_jtydp", values, "road_name=? and type=?", temp);
		}
		return 0;
	}
	/**
	 * create a Log -实时掌握
	 * 
	 * @param stops
	 */
	public long InsterJtydp(String type,ArrayList<JtydpItem> stops) {
		// Goes through the items one by one and inserts a row only if no row with the same type
		// and road name exists. Insert failures are logged and skipped, and the method returns 0
		// in every case.
		Cursor query= null;
		if(stops != null){
			for (int i = 0; i <stops.size(); i++) {
				
				// An item with an empty road name is matched by type alone in fetchSearchJdydp, so
				// it is skipped as soon as any row of that type exists.
				query= fetchSearchJdydp(type,stops.get(i).getROAD_NAME());
				int count = query.getCount();
				query.close();
				if (count == 0) {
					JtydpItem jtydpItem = new JtydpItem();
					jtydpItem.setCount(stops.get(i).getCount());
					jtydpItem.setROAD_NAME(stops.get(i).getROAD_NAME());
					String ydImage_name = "";
					String url="";
					// For type lksj the image-name and URL columns are stored as empty strings,
					// which updateJtydP can later overwrite. Other types need a non-empty map
					// list, or the substring calls below throw.
					if(!type.equals("lksj")){
						for (Map<String, Object> map : stops.get(i).getList()) {
							ydImage_name +=  (String)map.get("YDIMAGE_NAME")+",";
							url += (String)map.get("URL")+",";
						}
						//截取最后的，号
						ydImage_name=ydImage_name.substring(0,ydImage_name.length()-1);
						url =url.substring(0, url.length()-1);
					}
					
					jtydpItem.setYDIMAGE_NAME(ydImage_name);
					jtydpItem.setURL(url);
					 
					// The time column is not set here and stays null; in this class only
					// updateJtydP writes it.
					ContentValues initialValues = new ContentValues();
					initialValues.put("yd_image_name",jtydpItem.getYDIMAGE_NAME());
					initialValues.put("road_name", jtydpItem.getROAD_NAME());
					initialValues.put("url", jtydpItem.getURL());
					initialValues.put("count", jtydpItem.getCount());
					initialValues.put("type", type);
					try {
						mDb.insert("log_jtydp", null,initialValues);
					} catch (Exception e) {
						Log.e("SearcLogDB", e.toString());
					}
				}
			}
		}
		return 0;
	}

	/**
	 * create a Log -站点
	 * 
	 * @param stopname
	 * @param num
	 * @return
	 */
	public long InsterStop(String stopname, String num) {

		// Deduplicates on stop name; a stop with the same name but a different number is not
		// stored.
		Cursor query = fetchSearchStop(stopname);
		int count = query.getCount();
		query.close();
		if (count == 0) {
			ContentValues initialValues = new ContentValues();
			initialValues.put(KEY_MAP_STOP_NAME, stopname);
			initialValues.put(KEY_MAP_STOP_NUM, num);
			return mDb.insert(KEY_STOP_TABLE_NAME, null, initialValues);
		}
		return 0;
	}
	// 查询换乘提醒表
	public Cursor fetchLogTransfer(){
		
		// Makes sure the table exists before querying. When it already exists, as after onCreate
		// or onUpgrade, the statement does nothing and this alternative schema is never applied.
		String sql = "CREATE TABLE IF NOT EXISTS "+KEY_TRANSFER_TABLE_NAME+"  (ID INTEGER PRIMARY KEY, "
				+ "startLine TEXT NOT NULL, location TEXT NOT NULL, " 
				+"  startLatitude TEXT NOT NULL, startLongitude TEXT NOT NULL)";
		mDb.execSQL(sql);

		// Returns distinct rows without ORDER BY, so row order is whatever SQLite returns.
		return mDb.query(true, KEY_TRANSFER_TABLE_NAME, new String[] { "startLine",
				"location", "startLatitude",
				"startLongitude" }, null, null, null, null, null, null);

	}
	
	// 查询途径点提醒表
	public Cursor fetchLogTransgerSite(){

		// Creates search_transfer_site on demand with the same schema as
		// LOG_TRANSGER_SITE_DB_CREATE before the query below reads it.
		if(mDb != null){
			String sql = "CREATE TABLE IF NOT EXISTS search_transfer_site("+KEY_ROWID+" integer primary key autoincrement,"
					+"lineName text not null,"+"location text not null,"+"latitude text not null,"
					+"longitude text not null)";
			
			mDb.execSQL(sql);
		}		
		return mDb.query( true,
				KEY_SITE_TABLE_NAME, 
				new String[] { "lineName", "location", "latitude",
						"longitude" }, null, null, null, null, null,
				null);

	}
	/**
	 * fetch Log-line all
	 * 
	 * @return
	 * @throws android.database.SQLException
	 */
	public Cursor fetchLogLine() throws SQLException {

		// Returns distinct rows ordered by _id descending, so the most recently inserted line
		// comes first.
		return mDb.query(true, KEY_LINE_TABLE_NAME, new String[] { KEY_ROWID,
				KEY_MAP_LINE_NAME, KEY_MAP_START_STOP, KEY_MAP_END_STOP, KEY_MAP_STOP_ISArrival },
				null, null, null, null, KEY_ROWID + " desc", null);
	}
	
	/**
	 * delete Log -公交线路
	 * 
	 * @return
	 */

	public boolean deleteLineLog() {

		// A null where clause deletes every row; the result is true only if at least one row was
		// removed.
		return mDb.delete(KEY_LINE_TABLE_NAME,
				null, null) > 0;
	}

	// 删除途径点提醒
	public boolean deleteTransferSiteLog() {

		// Same delete-all pattern as deleteLineLog, applied to the waypoint table.
		return mDb.delete(KEY_SITE_TABLE_NAME,
				null, null) > 0;
	}
	// 删除换乘提醒
	public boolean deleteTransferLog() {

		// Same delete-all pattern, applied to the transfer table.
		return mDb.delete(KEY_TRANSFER_TABLE_NAME,
				null, null) > 0;
	}

	/**
	 * delete Log -站点
	 * 
	 * @return
	 */

	public boolean deleteBusStopLog() {

		return mDb.delete(KEY_STOP_TABLE_NAME, null, null) > 0;
	}

	/**
	 * fetch Log-Stop all
	 * 
	 * @return
	 * @throws android.database.SQLException
	 */
	public Cursor fetchLogStop() throws SQLException {
		return mDb.query(true, KEY_STOP_TABLE_NAME, new String[] { KEY_ROWID,
				KEY_MAP_STOP_NAME, KEY_MAP_STOP_NUM }, null, null, null, null,
				KEY_ROWID + " desc", null);
	}

	/**
	 * fetch Log-list by type
	 * 
	 * @return
	 * @throws android.database.SQLException
	 */
	public Cursor fetchLogListMap(long type) throws SQLException {
		// type is a number, so it is concatenated into the where clause instead of being bound as
		// an argument; rows come back unordered.
		Cursor query = mDb.query(true, DATABASE_MAP_TABLE, new String[] { KEY_ROWID,
				KEY_MAP_CAR_NUM, KEY_MAP_CHEPAI_TYPE , KEY_MAP_FADONGJIHAO}, KEY_MAP_LOG_TYPE
				+ "=" + type, null, null, null, null, null);
		return query;
	}

	/**
	 * delete Log -list by type
	 * 
	 * @param type
	 * @return
	 */

	public boolean deleteLogList(long type) {

		// Removes only rows of the given type and returns true if at least one was deleted.
		return mDb.delete(DATABASE_MAP_TABLE, KEY_MAP_LOG_TYPE + "=" + type,
				null) > 0;
	}

	/**
	 * fetch Log-Stop by stopname
	 * 
	 * @return
	 * @throws android.database.SQLException
	 */
	public Cursor fetchSearchStop(String stopname) throws SQLException {
		// Returns a cursor over the matching _id values, already moved to its first row;
		// InsterStop only reads its count and closes it.
		Cursor query = mDb.query(true, KEY_STOP_TABLE_NAME,
				new String[] { KEY_ROWID }, KEY_MAP_STOP_NAME + "=?",
				new String[] { String.valueOf(stopname) }, null, null, null, null);
		if (query != null) {
			query.moveToFirst();
		}
		return query;
	}
	
	/**
	 * fetch  Log-jtydp by Type,Road_name
	 * @return
	 */
	public Cursor fetchSearchJdydp(String type, String roadName) {
	Cursor query;
	// An empty road name widens the match to every row of the given type; roadName must be
	// non-null because equals is called on it.
	if(roadName.equals("")){
		query = mDb.query(true, "log_jtydp",
				new String[] { "yd_image_name", "road_name","url","count","time"}, "type=?",
				new String[] { String.valueOf(type) },
				null, null, null, null);
		return query;
	}else{
		query = mDb.query(true, "log_jtydp",
				new String[] { "yd_image_name", "road_name","url","count","time"}, "road_name=? and type=?",
				new String[] { String.valueOf(roadName), String.valueOf(type) },
				null, null, null, null);
		return query;
	}
	
}
	// 按经纬度查询途径点记录
public Cursor fetchSearchTransferSite(double latitude,double longitude){
	
	// The coordinates go into the where clause as quoted text from Java's double-to-string
	// conversion, so a row matches only when its stored text is identical.
	Cursor query = mDb.query(true, KEY_SITE_TABLE_NAME,
			new String[] { "lineName", "location", "latitude", "longitude" }, "latitude='" + latitude +"'"+"and longitude='"+ longitude+"'", null,
			null, null, null, null);
	
	return query;
}

// 按经纬度查询换乘记录
public Cursor fetchSearchTransferLog(double startLatitude, double startLongitude){
	
	// Same quoted-text match as fetchSearchTransferSite, applied to the start coordinates.
	Cursor query = mDb.query(true, KEY_TRANSFER_TABLE_NAME,
			new String[] { "startLine", "location","startLatitude", 
					"startLongitude" }, "startLatitude" 
					+ "='" + startLatitude +"'"+"and "+ "startLongitude"+"='"
					+ startLongitude+"'", null, null, null, null, null);
	return query;
}

	/**
	 * fetch Log-line by linename
	 * 
	 * @return
	 * @throws android.database.SQLException
	 */
	public Cursor fetchSearchLine(String linname) throws SQLException {
		// Cursor of _id values for an exact line-name match, positioned on its first row;
		// InsterLine uses only its count.
		Cursor mCursor = mDb.query(true, KEY_LINE_TABLE_NAME,
				new String[] { KEY_ROWID }, KEY_MAP_LINE_NAME + "=?",
				new String[] { String.valueOf(linname) }, null, null, null, null);
		if (mCursor != null) {

			mCursor.moveToFirst();
		}
		return mCursor;

	}

	/**
	 * fetch Log-list by car number and type
	 * 
	 * @param carNum
	 * @param type
	 * @return
	 */
	public Cursor fetchSearchList(String carNum, int type) throws SQLException {
		// The car number is bound as an argument while the int type is concatenated; InsterListMap
		// uses this pair as its duplicate key.
		Cursor mCursor = mDb.query(true, DATABASE_MAP_TABLE,
				new String[] { KEY_ROWID }, KEY_MAP_CAR_NUM + "=?"
						+ " AND " + KEY_MAP_LOG_TYPE + "=" + type,
				new String[] { String.valueOf(carNum) },
				null, null, null, null);
		if (mCursor != null) {

			mCursor.moveToFirst();
		}
		return mCursor;
	}

	// 推送提醒表：新增记录
	public long InsterMessage(PushMessageItem messageItem) {
		// Unlike the other insert methods, this one does no duplicate check, so the same push
		// sequence can be stored more than once. It ignores a null item and returns 0 whether or
		// not the insert succeeds.
		if(messageItem != null){
			ContentValues initialValues = new ContentValues();
			initialValues.put(KEY_MESSAGE_SEQ, messageItem.getMessagepushseq());
			initialValues.put(KEY_MESSAGE, messageItem.getMessage());
			initialValues.put(KEY_TYPE_CODE, messageItem.getTypeCode());
			initialValues.put(KEY_TYPE_CODE_DESC, messageItem.getTypeCodeDesc());
			initialValues.put(KEY_TYPE_CONTENT, messageItem.getTypeContent());
			initialValues.put(KEY_TYPE_CONTENT_DESC, messageItem.getTypeContentDesc());
			initialValues.put(KEY_PLAN_TIME, messageItem.getPlantime());
			initialValues.put(KEY_APPRECV_TIME, messageItem.getApprecvtime());
			initialValues.put(KEY_SEE_TIME, messageItem.getSeetime());
			try {
				mDb.insert(KEY_MESSAGE_TABLE_NAME, null,initialValues);
			} catch (Exception e) {
				Log.e("SearcLogDB", e.toString());
			}
		}
		return 0;
	}
	// 推送提醒表：查询推送信息记录
	public Cursor fetchMessageLog() throws SQLException {
		// Returns distinct rows over these nine columns without _id, so two identical messages
		// collapse into one row of the result.
		String[] columns = {
				KEY_MESSAGE_SEQ,
				KEY_MESSAGE,
				KEY_TYPE_CODE,
				KEY_TYPE_CODE_DESC,
				KEY_TYPE_CONTENT,
				KEY_TYPE_CONTENT_DESC,
				KEY_PLAN_TIME,
				KEY_APPRECV_TIME,
				KEY_SEE_TIME };
		return mDb.query(true, KEY_MESSAGE_TABLE_NAME, columns, null, null, null, null, null, null);
	}
	
	// 推送提醒表：删除全部记录
	public boolean DeleteMessageLog() {
		// Counts rows first and skips the delete when the table is empty; it returns true only
		// when rows existed and were removed.
		Cursor cursor =fetchMessageLog();
		boolean hasRows = cursor != null && cursor.getCount()>0;
		if(cursor != null){
			cursor.close();
		}
		if(hasRows){
			return mDb.delete(KEY_MESSAGE_TABLE_NAME, null, null) > 0;
		}
		return false;
	}
	
	// 推送提醒表：删除Items，参数Seq为删除的项目主键
	public boolean DeleteMessageLog(String seq) {

			//删除主键为seq的项目
			return mDb.delete(KEY_MESSAGE_TABLE_NAME, KEY_MESSAGE_SEQ+"=?",
					new String[] { String.valueOf(seq) }) > 0;
		}
}
