/*
 * Reads and writes rows of the secret_xin_senduser table as SendUserModel objects. It can query by
 * receiving user, by receiving user plus delete flag, or by sendandgetid, and it can insert,
 * update, soft-delete or wipe the whole table. Each database method gets a handle from the helper,
 * stores it in the shared db field, runs one query or write, and closes the handle before
 * returning, so no connection stays open between calls. The four array fields are saved as
 * Arrays.toString text and parsed back by toStringArray. isAddOrupdate combines the lookup, the
 * insert and the update so that a model is stored only when it is new or has changed.
 */
package com.eltevan.apps.zhcs.user.secretxin.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.eltevan.apps.zhcs.db.SQLHelper;
import com.eltevan.apps.zhcs.log.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 好信列表的数据查询
 */
public class SecretXinListDao {
	/**
	 * Helper obtained from SQLHelper.getInstance; each database method asks it for a new handle.
	 */
	private SQLHelper dbHelper;
	/**
	 * Reassigned at the start of each database method and closed at its end, so it carries nothing
	 * from one call to the next.
	 */
	private SQLiteDatabase db;

	public SecretXinListDao(Context context) {

		dbHelper = SQLHelper.getInstance(context);
	}

	/**
	 * 得到用户名下的好信的数量
	 * 
	 * @return 好信列表的条数
	 */
	public int getAllModellistCount(String userget) {
		this.db = dbHelper.getReadableDatabase();
		int conut = 0;
		// When the handle is not open, nothing is queried and the count stays 0.
		if (this.db.isOpen()) {
			// The count comes from the cursor's getCount over all columns of the matching rows, so
			// a user with no rows gives 0.
			Cursor cursor = db.query("secret_xin_senduser", null, "userget =? ",
					new String[] { userget }, null, null, null);
			conut = cursor.getCount();
			cursor.close();
		}
		if (db != null) {
			db.close();
		}
		return conut;
	}

	/**
	 * 得到用户名下的所有的信息，遇到第一条姓名为空的记录即停止
	 * 
	 * @return 所有好信列表的信息
	 */
	public List<SendUserModel> getAllModellist(String userget) {
		// Returns an empty list, never null, when the handle is not open or no row matches.
		List<SendUserModel> list = new ArrayList<SendUserModel>();
		Cursor cursor = null;
		db = dbHelper.getReadableDatabase();
		if (this.db.isOpen()) {

			cursor = db.query("secret_xin_senduser", null, "userget =? ",
					new String[] { userget }, null, null, null);
			// On an empty result, moveToFirst leaves the cursor after the last row, so the loop
			// body never runs.
			cursor.moveToFirst();
			// Columns are read by position, so these indexes must follow the table's column order.
			// The loop also ends at the first row whose column 1 (the name) is null, and any
			// matching rows after it are left out: with names A, null, B in cursor order, only A
			// is returned.
			while (cursor.isAfterLast() == false && cursor.getString(1) != null) {
				SendUserModel chatmodel = new SendUserModel();
				// Column 0 is read as an int and widened to the model's long id.
				chatmodel.set_id(cursor.getInt(0));
				chatmodel.setAc0101(cursor.getString(1));// 姓名
				chatmodel.setAc0102(cursor.getString(2));// 用户id
				chatmodel.setAc0133(cursor.getString(3));// 文件服务器名
				chatmodel.setAc0132(cursor.getString(4));// 代预览图片
				chatmodel.setPicture(cursor.getString(5));// 代预览文字
				chatmodel.setUserget(cursor.getString(6));// 接受用户
				chatmodel.setIdn(cursor.getString(7));// 消息id
				chatmodel.setSendandgetid(cursor.getString(8));// 和接受用户，或发送用户的关系id
				chatmodel.setContent(cursor.getString(9));// 时间
				chatmodel.setIsdelete(cursor.getString(10));
				chatmodel.setGraden(cursor.getString(11));// 用户类型
				chatmodel.setCtimes(cursor.getString(12));
				// Columns 13 to 16 hold the four arrays that the write methods save with
				// Arrays.toString, and toStringArray turns them back into arrays.
				chatmodel.setGzuserid(toStringArray(cursor.getString(13)));// 关注人userid
				chatmodel.setGzusern(toStringArray(cursor.getString(14)));// 关注人username
				chatmodel.setThemeid(toStringArray(cursor.getString(15)));// 关注的好信theme
				chatmodel.setThemen(toStringArray(cursor.getString(16)));// 关注的好信que
				chatmodel.setTypes(cursor.getString(17));
				chatmodel.setAttestation(cursor.getString(18));
				chatmodel.setNoreadnum(cursor.getString(19));
				chatmodel.setUsersend(cursor.getString(20));
				chatmodel.setOther(cursor.getString(21));
				list.add(chatmodel);
				cursor.moveToNext();
			}
			// The cursor is closed here, before the database handle is closed below.
			cursor.close();
		}

		if (db != null) {
			db.close();
		}
		return list;
	}

	/**
	 * 删除列表全部数据，不可恢复
	 */
	public void deletAllList() {
		// A plain DELETE with no WHERE clause removes the rows of every user. DeleteSendUserModel
		// differs: it only sets isdelete and keeps the rows.
		db = dbHelper.getWritableDatabase();

		if (this.db.isOpen()) {
			db.execSQL("delete from secret_xin_senduser");
			Log.i("DeleteChatItem", "删除列表全部数据");
		}

		if (db != null) {
			db.close();
		}

	}

	/**
	 * 按接收用户和删除标识得到对象集合，遇到第一条姓名为空的记录即停止
	 * 
	 * @return 好信对象集合
	 */
	public List<SendUserModel> GetSendUserModelList(String userget,
			String isdelete) {
		// Uses the same loop and column mapping as getAllModellist, with isdelete added to the
		// filter. For example, isdelete "1" returns the rows that DeleteSendUserModel has marked.
		List<SendUserModel> list = new ArrayList<SendUserModel>();
		Cursor cursor = null;
		db = dbHelper.getReadableDatabase();
		if (this.db.isOpen()) {

			cursor = db.query("secret_xin_senduser", null,
					"userget =? AND isdelete=?", new String[] { userget,
							isdelete }, null, null, null);
			cursor.moveToFirst();
			// As in getAllModellist, reading stops at the first row whose name column is null.
			while (cursor.isAfterLast() == false && cursor.getString(1) != null) {
				SendUserModel chatmodel = new SendUserModel();
				chatmodel.set_id(cursor.getInt(0));
				chatmodel.setAc0101(cursor.getString(1));// 姓名
				chatmodel.setAc0102(cursor.getString(2));// 用户id
				chatmodel.setAc0133(cursor.getString(3));// 文件服务器名
				chatmodel.setAc0132(cursor.getString(4));// 代预览图片
				chatmodel.setPicture(cursor.getString(5));// 代预览文字
				chatmodel.setUserget(cursor.getString(6));// 接受用户
				chatmodel.setIdn(cursor.getString(7));// 消息id
				chatmodel.setSendandgetid(cursor.getString(8));// 和接受用户，或发送用户的关系id
				chatmodel.setContent(cursor.getString(9));// 时间
				chatmodel.setIsdelete(cursor.getString(10));
				chatmodel.setGraden(cursor.getString(11));// 用户类型
				chatmodel.setCtimes(cursor.getString(12));
				chatmodel.setGzuserid(toStringArray(cursor.getString(13)));// 关注人userid
				chatmodel.setGzusern(toStringArray(cursor.getString(14)));// 关注人username
				chatmodel.setThemeid(toStringArray(cursor.getString(15)));// 关注的好信theme
				chatmodel.setThemen(toStringArray(cursor.getString(16)));// 关注的好信que
				chatmodel.setTypes(cursor.getString(17));
				chatmodel.setAttestation(cursor.getString(18));
				chatmodel.setNoreadnum(cursor.getString(19));
				chatmodel.setUsersend(cursor.getString(20));
				chatmodel.setOther(cursor.getString(21));
				list.add(chatmodel);
				cursor.moveToNext();
			}
			cursor.close();
		}

		if (db != null) {
			db.close();
		}
		return list;
	}

	/**
	 * 按逗号分割字符串
	 */
	public String[] toStringArray(String str) {
		// String.split drops trailing empty pieces: "a,b" gives {"a","b"}, "a,," gives {"a"}, and
		// "" gives {""}. A null argument throws NullPointerException. Text in the Arrays.toString
		// form written by the save methods, such as "[1, 2]", is read back as {"1","2"}, and "[]"
		// as an empty array.
		if (str.startsWith("[") && str.endsWith("]")) {
			// Strips the outer brackets: "[a, b]" leaves "a, b".
			String inner = str.substring(1, str.length() - 1);
			// Splits on comma-space, the separator Arrays.toString puts between elements, so an
			// element that itself contains ", " comes back as two pieces. The empty check keeps
			// "[]" from becoming a one-element array.
			return inner.isEmpty() ? new String[0] : inner.split(", ");
		}
		// Text without surrounding brackets is split on bare commas. A null array saved by
		// Arrays.toString is stored as "null" and lands here, giving {"null"}.
		return str.split(",");
	}


	/**
	 * Looks up the record for one sendandgetid and reads only the first matching row, returning
	 * null when no row matches. If that first row's name column is null, it returns a model
	 * holding only its default values (empty strings, null arrays, id 0) instead of null.
	 * isAddOrupdate then treats that model as an existing record.
	 */
	public SendUserModel haveUserInfo(String sendandgetid) {
		SendUserModel userModel = null;
		this.db = dbHelper.getReadableDatabase();
		if (this.db.isOpen()) {
			Cursor cursor = db.query("secret_xin_senduser", null,
					"sendandgetid=?", new String[] { sendandgetid }, null,
					null, null);
			// moveToFirst returns false for an empty result, which leaves userModel null. The
			// result is logged at error level either way.
			Boolean result = cursor.moveToFirst();
			Log.e("HaveUserInfo", result.toString());
			if (result) {
				userModel = new SendUserModel();
				if (cursor.isAfterLast() == false && cursor.getString(1) != null) {
					userModel.set_id(cursor.getInt(0));
					userModel.setAc0101(cursor.getString(1));// 姓名
					userModel.setAc0102(cursor.getString(2));// 用户id
					userModel.setAc0133(cursor.getString(3));// 文件服务器名
					userModel.setAc0132(cursor.getString(4));// 代预览图片
					userModel.setPicture(cursor.getString(5));// 代预览文字
					userModel.setUserget(cursor.getString(6));// 接受用户
					userModel.setIdn(cursor.getString(7));// 消息id
					userModel.setSendandgetid(cursor.getString(8));// 和接受用户，或发送用户的关系id
					userModel.setContent(cursor.getString(9));// 时间
					userModel.setIsdelete(cursor.getString(10));
					userModel.setGraden(cursor.getString(11));// 用户类型
					userModel.setCtimes(cursor.getString(12));
					userModel.setGzuserid(toStringArray(cursor.getString(13)));// 关注人userid
					userModel.setGzusern(toStringArray(cursor.getString(14)));// 关注人username
					userModel.setThemeid(toStringArray(cursor.getString(15)));// 关注的好信theme
					userModel.setThemen(toStringArray(cursor.getString(16)));// 关注的好信que
					userModel.setTypes(cursor.getString(17));
					userModel.setAttestation(cursor.getString(18));
					userModel.setNoreadnum(cursor.getString(19));
					userModel.setUsersend(cursor.getString(20));
					userModel.setOther(cursor.getString(21));
				}

			}
			cursor.close();

		}
		if (db != null) {
			db.close();
		}
		return userModel;
	}

	/**
	 * Inserts the model when no row has its sendandgetid. Otherwise it updates that row, unless
	 * idn, ctimes and content all equal the stored values, in which case it writes nothing and
	 * returns false. Example: a stored row with idn 5 and a model with idn 6 for the same
	 * sendandgetid goes to UpdateSendUserModel. haveUserInfo closes its handle before the insert
	 * or update opens a new one.
	 */
	public boolean isAddOrupdate(final SendUserModel model) {
		boolean dataflag = false;
		final SendUserModel userModel = haveUserInfo(model.getSendandgetid());
		if (userModel == null) {
			dataflag = addSendUserModel(model);
		} else {
			// All three values must match to skip the write; a change in content alone is enough
			// to force an update.
			if (userModel.getIdn().equals(model.getIdn())
					&& userModel.getCtimes().equals(model.getCtimes())
					&& userModel.getContent().equals(model.getContent())) {
				dataflag = false;
			} else {
				dataflag = UpdateSendUserModel(model);
			}
		}
		return dataflag;
	}

	/**
	 * Rewrites every column of the rows whose sendandgetid equals the argument. All values come
	 * from the model except noreadnum, which comes from the first argument. The WHERE clause uses
	 * the sendandgetid argument, but the stored column is set from the model, so a model holding a
	 * different value moves the row to that new key. Nothing is returned.
	 */
	public void updateReadNum(String noreadnum, String sendandgetid,
			final SendUserModel model) {
		long count = -1;
		db = dbHelper.getWritableDatabase();
		try {
			if (this.db.isOpen()) {
				ContentValues values = new ContentValues();
				values.put("ac0101", model.getAc0101());
				values.put("ac0102", model.getAc0102());
				values.put("ac0133", model.getAc0133());
				values.put("ac0132", model.getAc0132());
				values.put("picture", model.getPicture());
				values.put("userget", model.getUserget());
				values.put("idn", model.getIdn());
				values.put("sendandgetid", model.getSendandgetid());
				values.put("content", model.getContent());
				values.put("isdelete", model.getIsdelete());
				values.put("graden", model.getGraden());
				values.put("ctimes", model.getCtimes());
				// Arrays are saved as Arrays.toString text, for example {"a","b"} as "[a, b]", the
				// form that toStringArray reads back.
				values.put("gzuserid", Arrays.toString(model.getGzuserid()));
				values.put("gzusern", Arrays.toString(model.getGzusern()));
				values.put("themeid", Arrays.toString(model.getThemeid()));
				values.put("themen", Arrays.toString(model.getThemen()));
				// The model's types value goes into column type_chat, which the readers map back
				// from column 17 to setTypes.
				values.put("type_chat", model.getTypes());
				values.put("attestation", model.getAttestation());
				values.put("noreadnum", noreadnum);
				values.put("usersend", model.getUsersend());
				values.put("other", model.getOther());
				count = this.db.update("secret_xin_senduser", values,
						"sendandgetid=?", new String[] { sendandgetid });
			}
		} catch (Exception e) {
			// Exceptions are printed and not rethrown, so the caller gets no signal that the
			// update failed.
			e.printStackTrace();
		} finally {
			// The finally block closes the handle even when the update throws.
			if (db != null) {
				db.close();
			}
		}
	}

	/**
	 * Performs the same full-row rewrite as updateReadNum, except that content comes from the
	 * argument and noreadnum from the model. The count is logged after the handle is closed; it
	 * stays -1 when the handle was not open or the update threw.
	 */
	public void updateContent(String content, String sendandgetid,
			final SendUserModel model) {
		long count = -1;
		db = dbHelper.getWritableDatabase();
		try {
			if (this.db.isOpen()) {
				ContentValues values = new ContentValues();
				values.put("ac0101", model.getAc0101());
				values.put("ac0102", model.getAc0102());
				values.put("ac0133", model.getAc0133());
				values.put("ac0132", model.getAc0132());
				values.put("picture", model.getPicture());
				values.put("userget", model.getUserget());
				values.put("idn", model.getIdn());
				values.put("sendandgetid", model.getSendandgetid());
				values.put("content", content);
				values.put("isdelete", model.getIsdelete());
				values.put("graden", model.getGraden());
				values.put("ctimes", model.getCtimes());
				values.put("gzuserid", Arrays.toString(model.getGzuserid()));
				values.put("gzusern", Arrays.toString(model.getGzusern()));
				values.put("themeid", Arrays.toString(model.getThemeid()));
				values.put("themen", Arrays.toString(model.getThemen()));
				values.put("type_chat", model.getTypes());
				values.put("attestation", model.getAttestation());
				values.put("noreadnum", model.getNoreadnum());
				values.put("usersend", model.getUsersend());
				values.put("other", model.getOther());
				count = this.db.update("secret_xin_senduser", values,
						"sendandgetid=?", new String[] { sendandgetid });
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (db != null) {
				db.close();
			}
		}
		Log.e("UpdateUserInfo", count + "");
	}

	/**
	 * 新增一条好信列表记录
	 * 
	 * @return 插入成功返回true
	 */
	public boolean addSendUserModel(final SendUserModel model) {
		boolean dataflag = false;
		long count = -1;
		db = dbHelper.getWritableDatabase();
		try {
			if (db.isOpen()) {
				ContentValues values = new ContentValues();
				values.put("ac0101", model.getAc0101());
				values.put("ac0102", model.getAc0102());
				values.put("ac0133", model.getAc0133());
				values.put("ac0132", model.getAc0132());
				values.put("picture", model.getPicture());
				values.put("userget", model.getUserget());
				values.put("idn", model.getIdn());
				values.put("sendandgetid", model.getSendandgetid());
				values.put("content", model.getContent());
				values.put("isdelete", model.getIsdelete());
				values.put("graden", model.getGraden());
				values.put("ctimes", model.getCtimes());
				values.put("gzuserid", Arrays.toString(model.getGzuserid()));
				values.put("gzusern", Arrays.toString(model.getGzusern()));
				values.put("themeid", Arrays.toString(model.getThemeid()));
				values.put("themen", Arrays.toString(model.getThemen()));
				values.put("type_chat", model.getTypes());
				values.put("attestation", model.getAttestation());
				values.put("noreadnum", model.getNoreadnum());
				values.put("usersend", model.getUsersend());
				values.put("other", model.getOther());
				// insert returns the new row id, or -1 on failure, so true means a row was
				// written. The model's _id is not among the values sent.
				count = db.insert("secret_xin_senduser", null, values);
				if (count != -1) {
					dataflag = true;
				}
			}
		} catch (Exception e) {
			// Exceptions are printed and leave the result false.
			e.printStackTrace();
		} finally {
			if (db != null) {
				db.close();
			}
		}
		return dataflag;

	}
	
	
	/**
	 * 修改为删除
	 * 
	 * @return 更新的行数
	 */
	public int DeleteSendUserModel(final SendUserModel model) {
		// Marks rows as deleted by setting isdelete to "1" and rewriting the other columns from
		// the model; the rows stay in the table. It matches on idn rather than sendandgetid, so
		// every row with that message id is marked. The return value is the number of rows
		// changed, which is 0 when none match or the handle is not open.
		int dataflag = 0;
		db = dbHelper.getWritableDatabase();
		if (db.isOpen()) {
			ContentValues values = new ContentValues();
			values.put("isdelete", "1");
			values.put("ac0101", model.getAc0101());
			values.put("ac0102", model.getAc0102());
			values.put("ac0133", model.getAc0133());
			values.put("ac0132", model.getAc0132());
			values.put("picture", model.getPicture());
			values.put("userget", model.getUserget());
			values.put("idn", model.getIdn());
			values.put("sendandgetid", model.getSendandgetid());
			values.put("content", model.getContent());
			values.put("graden", model.getGraden());
			values.put("ctimes", model.getCtimes());
			values.put("gzuserid", Arrays.toString(model.getGzuserid()));
			values.put("gzusern", Arrays.toString(model.getGzusern()));
			values.put("themeid", Arrays.toString(model.getThemeid()));
			values.put("themen", Arrays.toString(model.getThemen()));
			values.put("type_chat", model.getTypes());
			values.put("attestation", model.getAttestation());
			values.put("noreadnum", model.getNoreadnum());
			values.put("usersend", model.getUsersend());
			values.put("other", model.getOther());
			dataflag = db.update("secret_xin_senduser", values,
					"idn=?", new String[] { model.getIdn() });
		}
		Log.e("UpdateUserInfo", dataflag + "");
		if (db != null) {
			db.close();
		}
		return dataflag;

	}

	/**
	 * 按sendandgetid更新一条好信列表记录
	 * 
	 * @return update未返回-1时为true
	 */
	public boolean UpdateSendUserModel(final SendUserModel model) {
		boolean dataflag = false;
		long count = -1;
		db = dbHelper.getWritableDatabase();
		try {
			if (db.isOpen()) {
				ContentValues values = new ContentValues();
				values.put("ac0101", model.getAc0101());
				values.put("ac0102", model.getAc0102());
				values.put("ac0133", model.getAc0133());
				values.put("ac0132", model.getAc0132());
				values.put("picture", model.getPicture());
				values.put("userget", model.getUserget());
				values.put("idn", model.getIdn());
				values.put("sendandgetid", model.getSendandgetid());
				values.put("content", model.getContent());
				values.put("isdelete", model.getIsdelete());
				values.put("graden", model.getGraden());
				values.put("ctimes", model.getCtimes());
				values.put("gzuserid", Arrays.toString(model.getGzuserid()));
				values.put("gzusern", Arrays.toString(model.getGzusern()));
				values.put("themeid", Arrays.toString(model.getThemeid()));
				values.put("themen", Arrays.toString(model.getThemen()));
				values.put("type_chat", model.getTypes());
				values.put("attestation", model.getAttestation());
				values.put("noreadnum", model.getNoreadnum());
				values.put("usersend", model.getUsersend());
				values.put("other", model.getOther());
				// update returns the number of rows changed, not -1, so a sendandgetid with no
				// matching row still gives true. False comes only from a handle that is not open
				// or from an exception.
				count = db.update("secret_xin_senduser", values,
						"sendandgetid=?", new String[] { model.getSendandgetid() });
				Log.e("UpdateUserInfo", count + "");
				if (count != -1) {
					dataflag = true;
				}
				Log.e("UpdateUserInfo flag", dataflag + "");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (db != null) {
				db.close();
			}
		}
		return dataflag;
	}


}
