/*
 * Posts a comment or reply on a news item and reads back the new comment's ids and reply-thread
 * arrays. getInstance copies fields from the addNewsItem, adds values held by the application
 * object and sends a GET request at once. connect parses the reply into one record. When the post
 * worked and root is present, connect also clears the cached draft text under "edit_content".
 * connect reaches that cache through the static context set in getInstance, so getInstance must
 * run first.
 */
package com.eltevan.apps.zhcs.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.addNewsItem;
import com.eltevan.apps.zhcs.hudong.bean.TopicChildItem;
import com.eltevan.apps.zhcs.utils.ACache;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 增加评论
 *
 */
public class AddNewsComments extends CSData {
	/**
	 * Shared by every instance and overwritten by each getInstance call; connect uses it to open
	 * the cache.
	 */
	static Context mContext;

	private List<AddLogHistory> histories = new ArrayList<AddLogHistory>();

	private AddNewsComments() {
		super("AddNewsComments_new");
	}

	public static AddNewsComments getInstance(Context context, addNewsItem item) {
		mContext = context;
		AddNewsComments instance = new AddNewsComments();

		instance.putParameter("ab0101", item.getAb0101());
		instance.putParameter("customerid", item.getCustomerid());
		instance.putParameter("ab0604", item.getAb0604());// 评论内容
		// A non-empty upclassid is sent as given. Otherwise ab0601 is sent as upclassid as well,
		// so a first-layer comment uses its own id as the root.
		if (item.getUpclassid() != null
				&& !TextUtils.isEmpty(item.getUpclassid())) {
			instance.putParameter("upclassid", item.getUpclassid());
		} else {
			instance.putParameter("upclassid", item.getAb0601());// 祖宗id，固定第一层id
		}
		instance.putParameter("ab0601", item.getAb0601());// 第二层id
		instance.putParameter("ab0603", item.getAb0603());// 评论图片
		instance.putParameter("ab0606", item.getAb0606());
		MyActApplicationLike ma = MyActApplicationLike.getInstance();
		// ac0132 is reloaded from stored preferences only when the in-memory copy is empty.
		if (ma != null && TextUtils.isEmpty(ma.ac0132)) {
			ma.ac0132 = ma.getPrefString("ac0132");
		}
		instance.putParameter("ac0132", ma.ac0132);
		instance.putParameter("y0102", ma.channelId);
		instance.putParameter("y0103", ma.userPushId);
		instance.putParameter("y0105", "ANDROID");

		instance.putParameter("gzuserid", item.getGzuserid());// 回复用户的ID
		instance.putParameter("themeid", item.getThemeid());// 回复评论的id

		instance.setMethod(HttpData.Method.GET);
		instance.setContext(context);
		instance.connect();
		return instance;
	}

	@SuppressLint("UseValueOf")
	@Override
	public void connect() {
		super.connect();
		if (isSuccess() && responseData != null) {
			AddLogHistory history = new AddLogHistory();
			try {

				boolean isSuccess = new Boolean(responseData.get("success")
						.toString());
				history.setSuccess(isSuccess);

				if (isSuccess) {
					// root is read as a JSONArray and only its first element is used. An empty
					// array leaves the id and array fields unset but still records success.
					JSONArray root = (JSONArray) responseData.get("root");
					if (root != null) {
						int length = root.length();
						if (length>0) {
							JSONObject item;
							item = (JSONObject) root.get(0);
							// A value that is not a String fails the cast. The catch then skips
							// the rest, including the message and the draft clearing.
							history.setSunId(((String) item.get("parent_id")));
							history.setAb0601(((String) item.get("ab0601")));
							history.setThemenArray(
									TopicChildItem.getStrArr(item, "themen"));
							history.setThemeidArray(
									TopicChildItem.getStrArr(item, "themeid"));
							history.setGzuseridArray(
									TopicChildItem.getStrArr(item, "gzuserid"));
							history.setGzusernArray(
									TopicChildItem.getStrArr(item, "gzusern"));
						}

						// The message is set only when root exists. A successful reply without
						// root leaves the message unset and keeps the draft.
						history.setMessage(responseData.get("msg").toString());
						if (isSuccess) {
							ACache.get(mContext).put("edit_content", "");
						}
					}
				} else {
					// On failure msg may be absent, so containsKey guards it instead of letting
					// toString throw.
					if (responseData.containsKey("msg")) {
						history.setMessage(responseData.get("msg").toString());
					}
				}

			} catch (Exception e) {
				System.err.println("AddLog Pasing error: " + e);
			}

			histories.add(history);
		}
	}

	public Integer size() {
		return histories.size();
	}

	public AddLogHistory get(int i) {
		AddLogHistory c = histories.get(i);
		return c;
	}

}
