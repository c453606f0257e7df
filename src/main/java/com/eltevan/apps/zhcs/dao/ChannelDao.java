/*
 * Reads and writes three SQLite tables through SQLHelper: a channel cache (channel), a list of
 * channel ids flagged as new (channel_new), and a log of whether the user has edited channels
 * (channel_edit). Most methods open a database from the shared helper, run one statement or query,
 * and close it in a finally block. Failures there are logged or swallowed, and callers get false,
 * zero or an empty collection. clearFeedTable, clearNewChannerTable and revertSeq run outside any
 * try block, so their exceptions reach the caller. Query results come back as maps from column
 * name to string value, with SQL NULL mapped to "".
 */
package com.eltevan.apps.zhcs.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.db.SQLHelper;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.vo.ChannelItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据表访问层
 * 
 */
public class ChannelDao implements ChannelDaoInface {
	/**
	 * Source of every database handle; each method closes the handle it opened before returning.
	 */
	private SQLHelper helper = null;
	
	public ChannelDao(Context context){
		helper = SQLHelper.getInstance(context);
	}

	/**
	 * 删除新频道提示
	 */
	@SuppressWarnings("static-access")
	public void  deleteNewChannerById(String channelId){
		// Removes every channel_new row for the id, so getNewChannerById reports false for it
		// afterwards.
		String sql = "DELETE FROM channel_new " +
				"WHERE aa0207 = ?";
		
		SQLiteDatabase db = null;
		try {
			db = helper.getWritableDatabase();
			db.execSQL(sql, new Object[]{channelId});
		} catch (Exception e) {
			Log.d("222", e.toString());
		}finally{
			if(db!=null){
				db.close();
			}
		}
	}
	
	/**
	 * 删除可更新缓存数据
	 */
	public void deleteChace(String list){
		SQLiteDatabase db = null;
		try {
			// A null list throws here; the catch below logs it and nothing is deleted.
			List<String> ids = splitIdList(list);
			// Builds one "?" per parsed id, so the ids are bound as arguments instead of
			// concatenated into SQL; for three ids this gives "?,?,?".
			StringBuilder placeholders = new StringBuilder();
			for (int i = 0; i < ids.size(); i++) {
				if (i > 0) {
					placeholders.append(",");
				}
				placeholders.append("?");
			}
			// Deletes every cached channel whose id is not in the given list, so only the listed
			// channels survive.
			String sql = "DELETE FROM channel " +
				"WHERE id in (" +
				"SELECT a.id from (SELECT id from channel where id not in("+placeholders+"))a)";

			db = helper.getWritableDatabase();
			db.execSQL(sql, ids.toArray(new Object[ids.size()]));
		} catch (Exception e) {
			Log.d("222", e.toString());
		}finally{
			if(db!=null){
				db.close();
			}
		}
	}
	
	/**
	 * Splits a comma-separated id list, trimming each part. A part wrapped in matching single or
	 * double quotes loses them, and doubled quotes inside collapse to one. For example " 'it''s' ,
	 * 5 ,," gives ["it's", "5"]. Empty unquoted parts are dropped, but a quoted empty part such as
	 * '' is kept as "".
	 */
	private static List<String> splitIdList(String list) {
		List<String> ids = new ArrayList<String>();
		for (String part : list.split(",")) {
			String value = part.trim();
			if (value.length() >= 2) {
				char first = value.charAt(0);
				char last = value.charAt(value.length() - 1);
				// Both ends must be the same quote character; a part like 'a" is kept as written.
				if ((first == '\'' || first == '"') && first == last) {
					String quote = String.valueOf(first);
					value = value.substring(1, value.length() - 1).replace(quote + quote, quote);
					ids.add(value);
					continue;
				}
			}
			if (value.length() > 0) {
				ids.add(value);
			}
		}
		return ids;
	}

	/**
	 * 添加之前没有的新频道
	 */
	public boolean addNewChannel(Object obj){
		boolean result = false;
		// A non-ChannelItem argument throws here and is swallowed, so the method returns false.
		ChannelItem feed = (ChannelItem)obj;
		SQLiteDatabase db = null;
		try {
			db = helper.getWritableDatabase();
			ContentValues content = new ContentValues();
			content.put("aa0207", feed.getId());
			// Each new-channel mark is stored with the current customer id from the application
			// object.
			content.put("userId", MyActApplicationLike.getInstance().customerId);

			// insert returns -1 when SQLite rejects the row, for example on a constraint
			// violation; that maps to false.
			long rowid = db.insert("channel_new", null, content);
			if(rowid!=-1){
				result = true;
			}
		} catch (Exception e) {
			
		}finally{
			if(db!=null){
				db.close();
			}
		}
		return result;
	}
	/**
	 * 添加更新缓存
	 */
	@Override
	public boolean addCache(Object obj) {
		boolean result = false;
		ChannelItem feed = (ChannelItem)obj;
		SQLiteDatabase db = null;
		try {
			db = helper.getWritableDatabase();
			ContentValues content = new ContentValues();
			content.put("name", feed.getName());
			content.put("id", feed.getId());
			content.put("channelCode", feed.getChannelCode());
			content.put("aa02type", feed.getAa02type());
			content.put("img_url", feed.getUrl());
			content.put("enable_change", feed.getEnable_change());
			content.put("orderId", feed.getOrderId());
			content.put("selected", feed.getSelected());
			content.put("aa0206", feed.getAA0206());
			content.put("showType", feed.getShowType());
			content.put("showValue", feed.getShowValue());

			// Stores one ChannelItem as a cache row; success is judged only by insert not
			// returning -1.
			long rowid = db.insert("channel", null, content);
			if(rowid!=-1){
				result = true;
			}
		} catch (Exception e) {
			
		}finally{
			if(db!=null){
				db.close();
			}
		}
		return result;
	}
	
	@Override
	public boolean deleteCache(String whereClause, String[] whereArgs) {
		boolean result = false;
		SQLiteDatabase db = null;
		try {
			db = helper.getWritableDatabase();
			
			// delete returns the number of rows removed, so deleting nothing also yields false; a
			// null whereClause removes all rows.
			int id = db.delete("channel", whereClause, whereArgs);
			if(id>0){
				result = true;
			}
		} catch (Exception e) {
			Log.e("dataBase",e.toString());
		}finally{
			if(db!=null){
				db.close();
			}
		}
		return result;
	}

	@Override
	public boolean updateCache(ContentValues values, String whereClause,
			String[] whereArgs) {
		boolean result = false;
		SQLiteDatabase db = null;
		try {
			db = helper.getWritableDatabase();
			// Returns true only when at least one row changed; a where clause that matches nothing
			// gives false just like an error.
			int id = db.update("channel", values, whereClause, whereArgs);
			if(id>0){
				result = true;
			}
		} catch (Exception e) {
			Log.e("error",e.toString());
		}finally{
			if(db!=null){
				db.close();
			}
		}
		return result;
	}

	/**
	 * 查询更新缓存
	 */
	@Override
	public List<Map<String,String>> listCache(String sql, String[] selectionArgs) {
		List<Map<String,String>>list =new ArrayList<Map<String,String>>();
		SQLiteDatabase db=null;
		Cursor cursor = null;
		try {
			db=helper.getReadableDatabase();
			// The sql argument is only the WHERE part of the query; selectionArgs fill its "?"
			// marks. Every column of the channel table is read.
			cursor = db.query(false,"channel" , null,sql, selectionArgs, null, null, null, null);
			int coulmCount = cursor.getColumnCount();
			Map<String,String>item = null;	
			while(cursor.moveToNext()){
				item = new HashMap<String, String>();
				for(int index=0;index<coulmCount;index++){
					String coulm = cursor.getColumnName(index);
					String content = cursor.getString(cursor.getColumnIndex(coulm));
					if(content==null){
						content = "";
					}
					// Each row becomes its own map, keyed by column name, with NULL values
					// replaced by "".
					item.put(coulm, content);
				}
				list.add(item);
			}
		} catch (Exception e) {
			
		}finally{
			if(cursor!=null&&!cursor.isClosed()){
				cursor.close();
			}
			if(db!=null){
				db.close();
			}
		}
		return list;
	}
	/**
	 * 查询某条缓存数据是否存在
	 */
	@Override
	public Map<String,String> viewCache(String sql, String[] selectionArgs) {
		Map<String,String>item = new HashMap<String, String>();	
		SQLiteDatabase db=null;
		Cursor cursor = null;
		try {
			db=helper.getReadableDatabase();
			// This is a DISTINCT query. Every matching row is written into the same map, so with
			// several rows the later row's values overwrite the earlier ones. If nothing matches,
			// the map comes back empty.
			cursor = db.query(true,"channel" , null,sql, selectionArgs, null, null, null, null);
			int coulmCount = cursor.getColumnCount();
			if(coulmCount>0){
				while(cursor.moveToNext()){
					for(int index=0;index<coulmCount;index++){
						String coulm = cursor.getColumnName(index);
						String content = cursor.getString(cursor.getColumnIndex(coulm));
						if(content==null){
							content = "";
						}
						item.put(coulm, content);
					}
				}
			}
			
		} catch (Exception e) {
			
		}finally{
			if(cursor!=null&&!cursor.isClosed()){
				cursor.close();
			}
			if(db!=null){
				db.close();
			}
		}
		return item;
	}
	
	/**
	 * 查询全部新频道记录
	 */
	public List<Map<String,String>> getNewChannelInfo() {
		List<Map<String,String>>list =new ArrayList<Map<String,String>>();
		SQLiteDatabase db=null;
		Cursor cursor = null;
		try {
			db=helper.getReadableDatabase();
			// Reads every channel_new row without a filter, in whatever order SQLite returns them.
			cursor = db.query(false,"channel_new" , null,null, null, null, null, null, null);
			int coulmCount = cursor.getColumnCount();
			Map<String,String>item = null;	
			while(cursor.moveToNext()){
				item = new HashMap<String, String>();
				for(int index=0;index<coulmCount;index++){
					String coulm = cursor.getColumnName(index);
					String content = cursor.getString(cursor.getColumnIndex(coulm));
					if(content==null){
						content = "";
					}
					item.put(coulm, content);
				}
				list.add(item);
			}
		} catch (Exception e) {
			
		}finally{
			if(cursor!=null&&!cursor.isClosed()){
				cursor.close();
			}
			if(db!=null){
				db.close();
			}
		}
		return list;
	}
	
	/**
	 * 清空更新缓存中的数据
	 */
	@Override
	public void clearFeedTable(){
		// Empties the cache, then resets its autoincrement counter. The order matters because
		// revertSeq only makes sense once no rows remain.
		String sql="DELETE FROM channel;";
		SQLiteDatabase db=helper.getWritableDatabase();
		db.execSQL(sql);
		revertSeq();
	}
	
	/**
	 * 清空新频道更新缓存中的数据
	 */
	public void clearNewChannerTable(){
		String sql="DELETE FROM channel_new;";
		SQLiteDatabase db=helper.getWritableDatabase();
		db.execSQL(sql);
	}
	
	/**
	 * 查询CHANNEL_EDIT表状态是否改变
	 * @return 符合条件的记录条数
	 */
	public int getUserEditStateSql(String selection, String[] selectionArgs){
		int state = 0;
		SQLiteDatabase db=null;
		Cursor cursor = null;
		try {
			db=helper.getReadableDatabase();
			cursor = db.query(false,"channel_edit" , null,selection, selectionArgs, null, null, null, null);
			// The count of matching rows is the result; the loop below only logs each row's
			// isEditChannel value.
			int coulmCount = cursor.getCount();
			if(coulmCount>0){
				while(cursor.moveToNext()){					
					String content = cursor.getString(cursor.getColumnIndex("isEditChannel"));
					Log.d("222", content);
				}
			}
			state = coulmCount;
		} catch (Exception e) {
			
		}finally{
			if(cursor!=null&&!cursor.isClosed()){
				cursor.close();
			}
			if(db!=null){
				db.close();
			}
		}
		return state;
	}

	/**
	 * 记录CHANNEL_EDIT修改状态
	 * @return 是否插入成功
	 */
	public boolean saveUserEditStateSql(){
		boolean result = false;
		SQLiteDatabase db = null;
		try {
			db = helper.getWritableDatabase();
			ContentValues content = new ContentValues();
			content.put("isEditChannel", true);
			// Each call adds another row rather than updating one, so counts from
			// getUserEditStateSql grow with every save.
			long rowid = db.insert("channel_edit", null, content);
			
			if(rowid!=-1){
				result = true;
			}
		} catch (Exception e) {
			
		}finally{
			if(db!=null){
				db.close();
			}
		}
		return result;
	}
	
	/**
	 * 重置channel表的自增序列
	 */
	private void revertSeq(){
		// Setting the channel entry in sqlite_sequence to 0 makes the next AUTOINCREMENT id start
		// from 1 again. If the table has no entry there, the update changes nothing.
		String sql="update sqlite_sequence set seq=0 where name='channel'";
		SQLiteDatabase db=helper.getWritableDatabase();
		db.execSQL(sql);
	}

	/**
	 * Returns true when at least one channel_new row has aa0207 equal to the id; errors give
	 * false.
	 */
	public boolean getNewChannerById(String channelId){
		boolean result = false;
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = helper.getReadableDatabase();
			cursor = db.rawQuery("SELECT * FROM channel_new" +
					" WHERE aa0207 = ?",new String[]{channelId});
			if(cursor.getCount()>0){
				result = true;
			}
		} catch (Exception e) {
			
		}finally{
			if(cursor!=null&&!cursor.isClosed()){
				cursor.close();
			}
			if(db!=null){
				db.close();
			}
		}
		return result;
	}
	/**
	 * 查询频道缓存是否存在，名称不一致时删除该缓存
	 */
	public boolean getChannelById(String channelId,String channelName){
		boolean result = false;
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = helper.getReadableDatabase();
			cursor = db.rawQuery("SELECT * FROM channel WHERE id = ?", new String[]{channelId});
			// Any row with this id makes the result true at first. The checks below can turn it
			// false.
			int i = cursor.getCount();
			if(i>0){
				result = true;
			}
			try {
				if(i>0){
					while(cursor.moveToNext()){
						String content = cursor.getString(cursor.getColumnIndex("name"));
						// A cached name that differs from channelName, including a NULL name,
						// deletes every row with this id. The method then reports false as if the
						// channel were not cached. A null channelName throws here, and the inner
						// catch leaves the result as it was.
						if(!channelName.equals(content)){
							String where = "id= ?";
							String[] whereArgs = {channelId};
							if(deleteCache(where, whereArgs)){
								result = false;
							}
						}
					}
				}
			} catch (Exception e) {
			
			}
		} catch (Exception e) {
			
		}finally{
			if(cursor!=null&&!cursor.isClosed()){
				cursor.close();
			}
			if(db!=null){
				db.close();
			}
		}
		return result;
	}
}
