/*
 * Stores and reads chat messages in the SQLite table secret_xin_table, turning each row into a
 * ChatModel and each ChatModel back into ContentValues. Each database method gets a writable
 * handle from the helper, checks that it is open, runs one statement or query, and in most cases
 * closes the handle before returning. Conversation queries match rows in both directions between a
 * given peer id and the current user's appS.customerId. Unread queries look only at rows sent to
 * the current user that still have isread '0'. Four array fields are stored as comma-joined text,
 * written by getAllStrings and split again by toStringArray.
 */
package com.eltevan.apps.zhcs.user.secretxin.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.db.SQLHelper;
import com.eltevan.apps.zhcs.log.Log;

import java.util.ArrayList;
import java.util.List;

public class SecretXinDetailDao {
	/**
	 * Handle for the call in progress. Each method reassigns it from dbHelper at its start, so
	 * after a call it holds whatever handle the last method opened.
	 */
	private SQLiteDatabase db;
	private SQLHelper dbHelper;
	private Context mContext;
	/**
	 * Supplies customerId, the current user's id, which is bound into every conversation query and
	 * every unread query.
	 */
	MyActApplicationLike appS;
	public SecretXinDetailDao(Context context) {
		super();
		// The helper is kept and asked for a writable database at the start of each method, not
		// once here.
		this.dbHelper = SQLHelper.getInstance(context);
		this.mContext=context;
		this.appS=MyActApplicationLike.getInstance();
	}
	
	/**
	 * Empties the whole table with no filter, removing every conversation of every user.
	 */
	public void deletAllDetail(){
		db = dbHelper.getWritableDatabase();
		if (db.isOpen()) {
			db.execSQL("delete from secret_xin_table");
			Log.i("DeleteChatItem", "删除详情全部数据");
	    }		
		if (db != null) {
			db.close();
		}		
	}
	
	public void DeleteChatItem(ChatModel item){
		db = dbHelper.getWritableDatabase();
		if (db.isOpen()) {
			// Deletes the rows whose idn equals item.getIdn(). The logged number is how many rows
			// were removed, and it is 0 when none matched.
			int delN = db.delete("secret_xin_table", "idn=?", new String[]{item.getIdn()});
			Log.i("DeleteChatItem", ""+delN);
	    }		
		if (db != null) {
			db.close();
		}		
	}

	/**
	 * Deletes the whole conversation between usersend and the current user, covering messages sent
	 * in either direction.
	 */
	public void deleteItems(String usersend){
		db = dbHelper.getWritableDatabase();

		String sql_2 = "delete from secret_xin_table"
				+ " where " + "((usersend=? and userget=?)"
				+ " or " + "(usersend=? and userget=?))";

		if (db.isOpen()) {
			// The four values fill the four placeholders in order, giving the pairs (peer to me)
			// or (me to peer).
			db.execSQL(sql_2, new Object[]{String.valueOf(usersend), String.valueOf(appS.customerId),
					String.valueOf(appS.customerId), String.valueOf(usersend)});
			// After the delete, GetChatList opens and closes its own handle and reassigns db. The
			// logged size is the number of rows still left in that conversation.
			Log.i("DeleteChatItem", ""+GetChatList(usersend).size());
		}
		if (db != null) {
			db.close();
		}
	}

	/**
	 * Returns the largest _id in the conversation with usersend, or 0 if the conversation is
	 * empty. It loads every matching row sorted by _id descending and keeps the first. For
	 * example, rows with _id 3, 7 and 12 give 12.
	 */
	public int getMaxId(String usersend){
		db = dbHelper.getWritableDatabase();
		List<ChatModel> models = new ArrayList<ChatModel>();
		String sql_2 = "select * from secret_xin_table"
				+ " where " + "((usersend=? and userget=?)"
				+ " or " + "(usersend=? and userget=?))"
				+ "  order by _id desc";
		if (db.isOpen()) {
			Cursor cursor = db.rawQuery(sql_2, new String[]{String.valueOf(usersend), String.valueOf(appS.customerId),
					String.valueOf(appS.customerId), String.valueOf(usersend)});
			cursor.moveToFirst();
			// This loop is shared by the list readers. On an empty cursor, moveToFirst leaves the
			// cursor after the last row, so nothing is read. The loop also stops at the first row
			// whose idn column is null, and any later rows are dropped.
			while (!cursor.isAfterLast() && (cursor.getString(1) != null)) {
				ChatModel model=new ChatModel();
				// Columns are read by position, so indices 0 to 20 must follow the table's column
				// order: _id at 0, idn at 1, and the comma-joined lists at 14 to 17.
				model.set_id(cursor.getLong(0));
				model.setIdn(cursor.getString(1));
				model.setUsersend(cursor.getString(2));
				model.setUserget(cursor.getString(3));
				model.setContent(cursor.getString(4));
				model.setType(cursor.getString(5));
				model.setCtimes(cursor.getString(6));
				model.setSend_ac0102(cursor.getString(7));
				model.setSend_ac0133(cursor.getString(8));
				model.setSend_picture(cursor.getString(9));
				model.setSend_graden(cursor.getString(10));
				model.setSendandgetid(cursor.getString(11));
				model.setSend_ac0132(cursor.getString(12));
				model.setOther(cursor.getString(13));

				// An empty or null column comes back as a null array, not an empty one.
				model.setGzuserid(toStringArray(cursor.getString(14)));
				model.setGzusern(toStringArray(cursor.getString(15)));
				model.setThemeid(toStringArray(cursor.getString(16)));
				model.setThemen(toStringArray(cursor.getString(17)));
				model.setAttestation(cursor.getString(18));
				model.setIsread(cursor.getString(19));
				model.setUploading_type(cursor.getInt(20));
				models.add(model);
				cursor.moveToNext();
			}
			cursor.close();
		}
		if (db != null) {
			db.close();
		}
		if(models.size()>0){
			// The long _id is narrowed to int here.
			return (int) models.get(0).get_id();
		}else{
			return 0;
		}
	}

	/**
	 获取给对方发送失败的消息
	 */
	public List<ChatModel> getMySendFailList(String usersend) {
		// Only the direction from me to usersend is matched, together with other equal to 'fail'.
		// The list therefore holds this user's failed outgoing messages to that peer.
		db = dbHelper.getWritableDatabase();
		List<ChatModel> models = new ArrayList<ChatModel>();
		String sql_2 = "select * from secret_xin_table"
				+ " where " + "(usersend=? and userget=?"
				+ "and other = 'fail' )";
		if (db.isOpen()) {
			// Bind order is customerId for usersend, then the peer for userget.
			Cursor cursor = db.rawQuery(sql_2, new String[]{String.valueOf(appS.customerId), String.valueOf(usersend)});
			cursor.moveToFirst();
			while (!cursor.isAfterLast() && (cursor.getString(1) != null)) {
				ChatModel model=new ChatModel();
				model.set_id(cursor.getLong(0));
				model.setIdn(cursor.getString(1));
				model.setUsersend(cursor.getString(2));
				model.setUserget(cursor.getString(3));
				model.setContent(cursor.getString(4));
				model.setType(cursor.getString(5));
				model.setCtimes(cursor.getString(6));
				model.setSend_ac0102(cursor.getString(7));
				model.setSend_ac0133(cursor.getString(8));
				model.setSend_picture(cursor.getString(9));
				model.setSend_graden(cursor.getString(10));
				model.setSendandgetid(cursor.getString(11));
				model.setSend_ac0132(cursor.getString(12));
				model.setOther(cursor.getString(13));

				model.setGzuserid(toStringArray(cursor.getString(14)));
				model.setGzusern(toStringArray(cursor.getString(15)));
				model.setThemeid(toStringArray(cursor.getString(16)));
				model.setThemen(toStringArray(cursor.getString(17)));
				model.setAttestation(cursor.getString(18));
				model.setIsread(cursor.getString(19));
				model.setUploading_type(cursor.getInt(20));

				models.add(model);
				cursor.moveToNext();

			}
			cursor.close();
		}
		if (db != null) {
			db.close();
		}
		return models;
	}

	/**
	 * 获取自己未读聊天信息列表
	 */
	public List<ChatModel> getMyNoReadChatList() {
		// Finds messages still marked isread '0' that anyone else has sent to the current user,
		// across all conversations.
		db = dbHelper.getWritableDatabase();
		List<ChatModel> models = new ArrayList<ChatModel>();
		String sql_2 = "select * from secret_xin_table"
				+ " where " + "(usersend !=? and userget=?) "
				+ " and  isread='0'";
		if (db.isOpen()) {
			// customerId is bound twice. The first excludes rows the user sent, including any sent
			// to themselves. The second selects the user as receiver.
			Cursor cursor = db.rawQuery(sql_2, new String[]{String.valueOf(appS.customerId), String.valueOf(appS.customerId)});
			cursor.moveToFirst();
			while (!cursor.isAfterLast() && (cursor.getString(1) != null)) {
				ChatModel model=new ChatModel();
				model.set_id(cursor.getLong(0));
				model.setIdn(cursor.getString(1));
				model.setUsersend(cursor.getString(2));
				model.setUserget(cursor.getString(3));
				model.setContent(cursor.getString(4));
				model.setType(cursor.getString(5));
				model.setCtimes(cursor.getString(6));
				model.setSend_ac0102(cursor.getString(7));
				model.setSend_ac0133(cursor.getString(8));
				model.setSend_picture(cursor.getString(9));
				model.setSend_graden(cursor.getString(10));
				model.setSendandgetid(cursor.getString(11));
				model.setSend_ac0132(cursor.getString(12));
				model.setOther(cursor.getString(13));

				model.setGzuserid(toStringArray(cursor.getString(14)));
				model.setGzusern(toStringArray(cursor.getString(15)));
				model.setThemeid(toStringArray(cursor.getString(16)));
				model.setThemen(toStringArray(cursor.getString(17)));
				model.setAttestation(cursor.getString(18));
				model.setIsread(cursor.getString(19));
				model.setUploading_type(cursor.getInt(20));

				models.add(model);
				cursor.moveToNext();

			}
			cursor.close();
		}
		if (db != null) {
			db.close();
		}
		return models;
	}
	/**
	 * 获取自己未读的总条数
	 */
	public int getAllNoReadNum(){
		db = dbHelper.getWritableDatabase();
		int i = 0;
		if (db.isOpen()) {
			String sql = "select * from secret_xin_table where "+"("
					+ "usersend !=? and "
					+ "userget=?) "
					+ " and  isread='0'";
			// The count is read from getCount on a full select. It equals the size of
			// getMyNoReadChatList only when no matching row has a null idn, because that list's
			// loop stops at one.
			Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(appS.customerId), String.valueOf(appS.customerId)});
			i = cursor.getCount();
			cursor.close();
		}
		Log.i("getNoReadChatCount", ""+i);
		if (db != null) {
			db.close();
		}
		return i;
	}

	/**
	 * 获取对方发送未读的条目
	 */
	public List<ChatModel> getNoReadChatList(String SendandGetid) {
		// Returns only unread messages that SendandGetid sent to the current user. Messages the
		// user sent to that peer are left out.
		db = dbHelper.getWritableDatabase();
		List<ChatModel> models = new ArrayList<ChatModel>();

		String sql = "select * from secret_xin_table"
				+ " where " + "(usersend=? and userget=?) and  "
				+ "isread='0'";
		if (db.isOpen()) {
			Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(SendandGetid), String.valueOf(appS.customerId)});
			cursor.moveToFirst();
			while (!cursor.isAfterLast() && (cursor.getString(1) != null)) {
				ChatModel model=new ChatModel();
				model.set_id(cursor.getLong(0));
				model.setIdn(cursor.getString(1));
				model.setUsersend(cursor.getString(2));
				model.setUserget(cursor.getString(3));
				model.setContent(cursor.getString(4));
				model.setType(cursor.getString(5));
				model.setCtimes(cursor.getString(6));
				model.setSend_ac0102(cursor.getString(7));
				model.setSend_ac0133(cursor.getString(8));
				model.setSend_picture(cursor.getString(9));
				model.setSend_graden(cursor.getString(10));
				model.setSendandgetid(cursor.getString(11));
				model.setSend_ac0132(cursor.getString(12));
				model.setOther(cursor.getString(13));

				model.setGzuserid(toStringArray(cursor.getString(14)));
				model.setGzusern(toStringArray(cursor.getString(15)));
				model.setThemeid(toStringArray(cursor.getString(16)));
				model.setThemen(toStringArray(cursor.getString(17)));
				model.setAttestation(cursor.getString(18));
				model.setIsread(cursor.getString(19));
				model.setUploading_type(cursor.getInt(20));

				models.add(model);
				cursor.moveToNext();

			}
			cursor.close();
		}
		if (db != null) {
			db.close();
		}
		return models;
	}
	/**
	 * 获取对话未读条数
	 */
	public int getNoReadChatListNum(String SendandGetid){
		// Same filter as getNoReadChatList, counted with getCount instead of building models.
		db = dbHelper.getWritableDatabase();
		int i=0;
		String sql = "select * from secret_xin_table where "+"("
				+ "usersend=? and "
				+ "userget=?)"
				+ " and  isread='0'";
		if (db.isOpen()) {
			Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(SendandGetid), String.valueOf(appS.customerId)});
			i = cursor.getCount();
			cursor.close();
		}
		if (db != null) {
			db.close();
		}
		return i;
	}
	/**
	 * 获取对方发送未读的条目数量
	 */
	public int getNoReadChatCount(String SendandGetid) {
		db = dbHelper.getWritableDatabase();
		int i = 0;
		if (db.isOpen()) {
			String sql = "select * from secret_xin_table where "+"("
					+ "usersend= ? and "
					+ "userget= ?)"
					+ " and  isread='0'";
			// These arguments are passed without String.valueOf. A null id therefore reaches the
			// binder as null, where the other methods would send the text "null".
			Cursor cursor = db.rawQuery(sql, new String[]{SendandGetid,appS.customerId});
			i = cursor.getCount();
			cursor.close();
		}
		Log.i("getNoReadChatCount", ""+i);
		if (db != null) {
			db.close();
		}
		return i;
	}
	
	
	/**
	 * 查询信息
	 * @param idn
	 * @return 如果存在则返回Model
	 */
	public ChatModel queryChatInfo(String idn){
		// Returns null when no row has this idn, and only the first row when several do. If that
		// row's idn column is null, the result is a ChatModel with no fields set.
		db = dbHelper.getWritableDatabase();
		ChatModel model = null;
		if (db.isOpen()) {
			Cursor cursor = db.query("secret_xin_table", null, "idn=?", new String[]{idn}, null, null, null);
			Boolean haveUser = cursor.moveToFirst();
			Log.e("HaveUserInfo", haveUser.toString());
			if(haveUser){
				model = new ChatModel();
	            if (!cursor.isAfterLast() && (cursor.getString(1) != null)) {
	            	model.set_id(cursor.getLong(0));
	            	model.setIdn(cursor.getString(1));
	    			model.setUsersend(cursor.getString(2));
					model.setUserget(cursor.getString(3));
					model.setContent(cursor.getString(4));
					model.setType(cursor.getString(5));
					model.setCtimes(cursor.getString(6));
					model.setSend_ac0102(cursor.getString(7));
					model.setSend_ac0133(cursor.getString(8));
					model.setSend_picture(cursor.getString(9));
					model.setSend_graden(cursor.getString(10));
					model.setSendandgetid(cursor.getString(11));
					model.setSend_ac0132(cursor.getString(12));
					model.setOther(cursor.getString(13));

					model.setGzuserid(toStringArray(cursor.getString(14)));
					model.setGzusern(toStringArray(cursor.getString(15)));
					model.setThemeid(toStringArray(cursor.getString(16)));
					model.setThemen(toStringArray(cursor.getString(17)));
					model.setAttestation(cursor.getString(18));
					model.setIsread(cursor.getString(19));
					model.setUploading_type(cursor.getInt(20));
	            }
			}
			cursor.close();
		}
		return model;
	}

	/**
	 * 查询信息
	 * @return 如果存在则返回Model
	 */
	public ChatModel queryChatInfofrom_id(int mid){
		// Looks up the row with this _id, with mid turned into text for binding. The outcomes
		// match queryChatInfo: null when nothing matches, and an empty model when idn is null.
		db = dbHelper.getWritableDatabase();
		ChatModel model = null;
		if (db.isOpen()) {
			Cursor cursor = db.query("secret_xin_table", null, "_id = ?", new String[]{mid+""}, null, null, null);
			Boolean haveUser = cursor.moveToFirst();
			Log.e("HaveUserInfo", haveUser.toString());
			if(haveUser){
				model = new ChatModel();
	            if (!cursor.isAfterLast() && (cursor.getString(1) != null)) {
	            	model.set_id(cursor.getLong(0));
	            	model.setIdn(cursor.getString(1));
	    			model.setUsersend(cursor.getString(2));
					model.setUserget(cursor.getString(3));
					model.setContent(cursor.getString(4));
					model.setType(cursor.getString(5));
					model.setCtimes(cursor.getString(6));
					model.setSend_ac0102(cursor.getString(7));
					model.setSend_ac0133(cursor.getString(8));
					model.setSend_picture(cursor.getString(9));
					model.setSend_graden(cursor.getString(10));
					model.setSendandgetid(cursor.getString(11));
					model.setSend_ac0132(cursor.getString(12));
					model.setOther(cursor.getString(13));

					model.setGzuserid(toStringArray(cursor.getString(14)));
					model.setGzusern(toStringArray(cursor.getString(15)));
					model.setThemeid(toStringArray(cursor.getString(16)));
					model.setThemen(toStringArray(cursor.getString(17)));
					model.setAttestation(cursor.getString(18));
					model.setIsread(cursor.getString(19));
					model.setUploading_type(cursor.getInt(20));
	            }
			}
			cursor.close();
		}
		if (db != null) {
			db.close();
		}
		return model;
	}
	/**
	 * Pages back through the conversation, returning at most 10 messages with _id below id, newest
	 * first. For example, id 50 yields the ten largest _id values under 50. Passing the smallest
	 * _id of that page fetches the next older ten, and an empty list means none remain.
	 */
	public List<ChatModel> getTempChatList(int id,String usersend){
		List<ChatModel> models = new ArrayList<ChatModel>();
		db = dbHelper.getWritableDatabase();
		String sql_2="select * from secret_xin_table"
				+" where "
				+"((usersend=? and userget=?)"
				+" or "+"(usersend=? and "
				+"userget=?))"+" and "
				+ " _id < " + id
				+" order by _id desc limit 10";
		if (db.isOpen()) {  
			Cursor cursor = db.rawQuery(sql_2, new String[]{String.valueOf(usersend), String.valueOf(appS.customerId),
					String.valueOf(appS.customerId), String.valueOf(usersend)});
		    cursor.moveToFirst();  
			while (!cursor.isAfterLast() && (cursor.getString(1) != null)) {
				ChatModel model=new ChatModel();
				model.set_id(cursor.getLong(0));
				model.setIdn(cursor.getString(1));
				model.setUsersend(cursor.getString(2));
				model.setUserget(cursor.getString(3));
				model.setContent(cursor.getString(4));
				model.setType(cursor.getString(5));
				model.setCtimes(cursor.getString(6));
				model.setSend_ac0102(cursor.getString(7));
				model.setSend_ac0133(cursor.getString(8));
				model.setSend_picture(cursor.getString(9));
				model.setSend_graden(cursor.getString(10));
				model.setSendandgetid(cursor.getString(11));
				model.setSend_ac0132(cursor.getString(12));
				model.setOther(cursor.getString(13));

				model.setGzuserid(toStringArray(cursor.getString(14)));
				model.setGzusern(toStringArray(cursor.getString(15)));
				model.setThemeid(toStringArray(cursor.getString(16)));
				model.setThemen(toStringArray(cursor.getString(17)));
				model.setAttestation(cursor.getString(18));
				model.setIsread(cursor.getString(19));
				model.setUploading_type(cursor.getInt(20));
				
				models.add(model);
				cursor.moveToNext();
			}
			cursor.close();
		}
		if (db != null) {
			db.close();
		}
		return models;
	}
	/*
	 * 获取聊天列表
	 * 
	 */
	public List<ChatModel> GetChatList(String usersend) {

		// Returns the whole conversation with usersend in both directions. There is no ORDER BY,
		// so rows come back in whatever order SQLite returns them.
		List<ChatModel> models = new ArrayList<ChatModel>();
		db = dbHelper.getWritableDatabase();
		if (db.isOpen()) {
			Cursor cursor = db.rawQuery(
					"SELECT * FROM secret_xin_table"
					+ " WHERE (usersend = ? AND userget = ?)"
							+ " or (usersend = ? AND userget = ?)",
					new String[]{String.valueOf(usersend), String.valueOf(appS.customerId),
							String.valueOf(appS.customerId), String.valueOf(usersend)});
			cursor.moveToFirst();
			while (!cursor.isAfterLast() && (cursor.getString(1) != null)) {
				ChatModel model=new ChatModel();
				model.set_id(cursor.getLong(0));
				model.setIdn(cursor.getString(1));
				model.setUsersend(cursor.getString(2));
				model.setUserget(cursor.getString(3));
				model.setContent(cursor.getString(4));
				model.setType(cursor.getString(5));
				model.setCtimes(cursor.getString(6));
				model.setSend_ac0102(cursor.getString(7));
				model.setSend_ac0133(cursor.getString(8));
				model.setSend_picture(cursor.getString(9));
				model.setSend_graden(cursor.getString(10));
				model.setSendandgetid(cursor.getString(11));
				model.setSend_ac0132(cursor.getString(12));
				model.setOther(cursor.getString(13));

				model.setGzuserid(toStringArray(cursor.getString(14)));
				model.setGzusern(toStringArray(cursor.getString(15)));
				model.setThemeid(toStringArray(cursor.getString(16)));
				model.setThemen(toStringArray(cursor.getString(17)));
				model.setAttestation(cursor.getString(18));
				model.setIsread(cursor.getString(19));
				model.setUploading_type(cursor.getInt(20));
				
				models.add(model);
				cursor.moveToNext();

			}
			cursor.close();
		}
		if (db != null) {
			db.close();
		}
		return models;
	}
	
	/*转换数据
	*/
 public String[] toStringArray(String str){
		// Splits the text written by getAllStrings, and null or "" gives null. String.split drops
		// trailing empty pieces, so "a,b," gives two elements and "," gives an empty array.
		if(str!=null && !TextUtils.isEmpty(str)){
			return str.split(",");

		}else{
			return null;
		}

	}
	/**
	 * 判断本地是否有该条聊天信息
	 * @return 有则返回true，否则返回false
	 */
	
	public boolean haveChatInfo(String idn){
		db = dbHelper.getWritableDatabase();
		Boolean haveUser = false;
		if (db.isOpen()) {
			Cursor cursor = db.query("secret_xin_table", null, "idn=?", new String[]{idn}, null, null, null);
			// haveUser becomes true as soon as moveToFirst finds any row with this idn. The check
			// that follows can only set it true again, so the result is just whether a match
			// exists.
			haveUser = cursor.moveToFirst();
			Log.e("HaveUserInfo", haveUser.toString());
			if(haveUser && cursor.moveToNext()){
				int userCount = cursor.getInt(0);
				if(userCount>0){
					haveUser = true;
				}
			}
			cursor.close();
		}
		if (db != null) {
			db.close();
		}
		return haveUser;
	}
	
	public ChatModel haveTheChatInfo(String idn){
		ChatModel model = null;
		db = dbHelper.getWritableDatabase();
		if (db.isOpen()) {
			Cursor cursor = db.query("secret_xin_table", null, "idn=?", new String[]{idn}, null, null, null);
			// On a fresh cursor, moveToNext lands on the first row, so this returns the first
			// match or null. Unlike queryChatInfo, it does not check for a null idn.
			if (cursor.moveToNext()) {
				model = new ChatModel();
				model.set_id(cursor.getLong(0));
				model.setIdn(cursor.getString(1));
				model.setUsersend(cursor.getString(2));
				model.setUserget(cursor.getString(3));
				model.setContent(cursor.getString(4));
				model.setType(cursor.getString(5));
				model.setCtimes(cursor.getString(6));
				model.setSend_ac0102(cursor.getString(7));
				model.setSend_ac0133(cursor.getString(8));
				model.setSend_picture(cursor.getString(9));
				model.setSend_graden(cursor.getString(10));
				model.setSendandgetid(cursor.getString(11));
				model.setSend_ac0132(cursor.getString(12));
				model.setOther(cursor.getString(13));

				model.setGzuserid(toStringArray(cursor.getString(14)));
				model.setGzusern(toStringArray(cursor.getString(15)));
				model.setThemeid(toStringArray(cursor.getString(16)));
				model.setThemen(toStringArray(cursor.getString(17)));
				model.setAttestation(cursor.getString(18));
				model.setIsread(cursor.getString(19));
				model.setUploading_type(cursor.getInt(20));
			}
			cursor.close();
		}
		if (db != null) {
			db.close();
		}
		return model;
	}
	
	
	/**
	 * Overwrites every column of the rows whose idn equals the idn argument, using the model's
	 * values, and returns the number of rows changed. The model's own idn is written too, so an
	 * argument that differs from model.getIdn() renames the matched row.
	 */
	public int updateChatinfo(ChatModel model,String idn){
		int num = 0;
		db = dbHelper.getWritableDatabase();
        if (db.isOpen()) { 
            ContentValues values =new ContentValues();
            values.put("idn",model.getIdn());
            values.put("usersend",model.getUsersend());
            values.put("userget",model.getUserget());
            values.put("content",model.getContent());
            values.put("type_chat",model.getType());
            values.put("ctimes",model.getCtimes());
            values.put("sendac0102",model.getSend_ac0102());
            values.put("sendac0133",model.getSend_ac0133());
            values.put("send_picture",model.getSend_picture());
            values.put("send_graden",model.getSend_graden());
            values.put("sendandgetid", model.getSendandgetid());
            values.put("ac0132", model.getSend_ac0132());
			values.put("other", model.getOther());


			// Array fields go through getAllStrings, so a null array is saved as "" and reads back
			// as null through toStringArray.
			values.put("gzuserid", getAllStrings(model.getGzuserid()));
			values.put("gzusern", getAllStrings(model.getGzusern()));
			values.put("themeid", getAllStrings(model.getThemeid()));
			values.put("themen", getAllStrings(model.getThemen()));
			values.put("attestation", model.getAttestation());
			values.put("isread", model.getIsread());
			values.put("uploading_type", model.getUploading_type());

            num = db.update("secret_xin_table", values, "idn=?", new String[]{idn});
            Log.e("updateChatinfo", ""+num);
        }
        if (db != null) {  
            db.close();  
        }
		return num;
	}
	/**
	 * Inserts the model as a new row. It returns true only if insert gave a row id rather than -1,
	 * which insert returns when SQLite rejects the row. Any exception is printed and yields false.
	 * The finally block closes the handle in every case.
	 */
	public boolean addChatModel(ChatModel model){
		boolean is_add = false;
		db = dbHelper.getWritableDatabase();
		try {
			if (db.isOpen()) {
				ContentValues values =new ContentValues();
				values.put("idn",model.getIdn());
				values.put("usersend",model.getUsersend());
				values.put("userget",model.getUserget());
				values.put("content",model.getContent());
				values.put("type_chat",model.getType());
				values.put("ctimes",model.getCtimes());
	            values.put("sendac0102",model.getSend_ac0102());
	            values.put("sendac0133",model.getSend_ac0133());
	            values.put("send_picture",model.getSend_picture());
	            values.put("send_graden",model.getSend_graden());
	            values.put("sendandgetid", model.getSendandgetid());
	            values.put("ac0132", model.getSend_ac0132());
				values.put("other", model.getOther());


				values.put("gzuserid", getAllStrings(model.getGzuserid()));
				values.put("gzusern", getAllStrings(model.getGzusern()));
				values.put("themeid", getAllStrings(model.getThemeid()));
				values.put("themen", getAllStrings(model.getThemen()));

	            values.put("attestation",model.getAttestation());
	            values.put("isread", model.getIsread());
				values.put("uploading_type", model.getUploading_type());

				long i = db.insert("secret_xin_table", null, values);
				if (i != -1) {
					is_add = true;
				}
				Log.e("UpdateUserInfo", is_add+"");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
		    if (db != null) {  
		        db.close();  
		    }  			
		}
		return is_add;
	}
	/**
	 *更新已读未读标记
	 */
	public int updateReadFlag(ChatModel model){
		// Rewrites every column from the model, like updateChatinfo, but forces isread to "1" and
		// matches on the model's own idn. The model object keeps its old isread value.
		int num = 0;
		db = dbHelper.getWritableDatabase();
        if (db.isOpen()) { 
            ContentValues values =new ContentValues();
            values.put("idn",model.getIdn());
            values.put("usersend",model.getUsersend());
            values.put("userget",model.getUserget());
            values.put("content",model.getContent());
            values.put("type_chat",model.getType());
            values.put("ctimes",model.getCtimes());
            values.put("sendac0102",model.getSend_ac0102());
            values.put("sendac0133",model.getSend_ac0133());
            values.put("send_picture",model.getSend_picture());
            values.put("send_graden",model.getSend_graden());
            values.put("sendandgetid", model.getSendandgetid());
            values.put("ac0132", model.getSend_ac0132());
			values.put("other", model.getOther());


			values.put("gzuserid", getAllStrings(model.getGzuserid()));
			values.put("gzusern", getAllStrings(model.getGzusern()));
			values.put("themeid", getAllStrings(model.getThemeid()));
			values.put("themen", getAllStrings(model.getThemen()));

            values.put("attestation",model.getAttestation());
            values.put("isread", "1");
			values.put("uploading_type", model.getUploading_type());
            // Returns the number of rows updated. It is 0 if no row has this idn or if the handle
            // was not open.
            num = db.update("secret_xin_table", values, "idn=?", new String[]{model.getIdn()});
        }
        Log.e("UpdateUserInfo", num+"");
        if (db != null) {  
            db.close();
        }
        return num;
	}
	/**
	 * 更新聊天为已读状态
	 * @param SendandGetid
	 */
	public void updateAllToRead(String SendandGetid){
		// Marks the whole conversation with SendandGetid as read in both directions. This includes
		// the user's own outgoing messages, which the unread queries never count.
		db = dbHelper.getWritableDatabase();
        if (db.isOpen()) { 
            String sql = "update secret_xin_table"
			        			+" set isread='1' where ("
			        			+ "usersend = ? AND "
			        			+ "userget = ?"
			        			+") or (usersend = ?"
			        			+" AND userget = ?)";
            // As in deleteItems, the bind order pairs peer with me, then me with peer.
            db.execSQL(sql, new Object[]{String.valueOf(SendandGetid), String.valueOf(appS.customerId),
            		String.valueOf(appS.customerId), String.valueOf(SendandGetid)});
            Log.i("updateAllToRead", "已更改");
        }
        if (db != null) {  
            db.close();
        }
	}
	/**
	 * Joins the array with commas for storage. Each element is followed by a comma, and the final
	 * comma is then removed. For {"a","b"} the buffer grows from "a," to "a,b," and the method
	 * returns "a,b".
	 */
	public String getAllStrings(String[] tempString){
		if(tempString == null){
			// A null array is stored as "", the same as an empty array, and both read back as
			// null.
			return "";
		}
		StringBuffer tempBuffer = new StringBuffer();
		for(int i = 0 ; i < tempString.length;i++){
			// A null element is appended as the text "null". An element that contains a comma
			// splits into two elements when read back.
			tempBuffer.append(tempString[i]);
			tempBuffer.append(",");
		}
		// The length check keeps deleteCharAt from running on an empty buffer, which happens for
		// an array of length 0.
		if (tempBuffer.length() > 0){
			tempBuffer = tempBuffer.deleteCharAt(tempBuffer.length()-1);
		}
		return tempBuffer.toString();
	}
	
	
}
