/*
 * Reads and writes news channels through ChannelDao; getManage lazily creates one shared instance.
 * save stamps each item's orderId with its list index and its selected flag before caching it.
 * query rebuilds items from the DAO's string rows, parses the numeric columns and sorts by orderId
 * in memory, so a list saved and read back keeps its order. addNewsChannnel and saveUserEditState
 * only add records that the DAO reports as absent.
 */
package com.eltevan.apps.zhcs.ui.main.frament.news.channel;

import android.text.TextUtils;

import com.eltevan.apps.zhcs.dao.ChannelDao;
import com.eltevan.apps.zhcs.db.SQLHelper;
import com.eltevan.apps.zhcs.vo.ChannelItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 本地新闻频道（表 channel）：selected 为 1 的是我的频道，0 的是其他频道，orderId 为顺序。
 * 另记录已提示过的新频道（channel_new）和用户是否编辑过频道（channel_edit）。
 */
public class ChannelManage {

	/**
	 * Shared instance, assigned once by getManage and then reused.
	 */
	public static ChannelManage channelManage;

	private ChannelDao channelDao = null;

	private ChannelManage(SQLHelper paramSQLHelper) {
		if (channelDao == null)
			channelDao = new ChannelDao(paramSQLHelper.getContext());
	}

	/**
	 * Only the first caller's helper is used.
	 */
	public static synchronized ChannelManage getManage(SQLHelper dbHelper) {
		// Synchronized so two concurrent first calls cannot build two instances.
		if (channelManage == null)
			channelManage = new ChannelManage(dbHelper);
		return channelManage;
	}

	/** 删除全部频道缓存 */
	public void deleteAllChannel() {
		channelDao.clearFeedTable();
	}

	/**
	 * 我的频道，按 orderId 排序；没有记录时 nullIfEmpty 为 true 返回 null，否则返回空列表。
	 */
	public List<ChannelItem> getUserChannel(boolean nullIfEmpty) {
		List<ChannelItem> list = query("1");
		return (list.isEmpty() && nullIfEmpty) ? null : list;
	}

	/** 其他频道，按 orderId 排序，没有记录时为空列表 */
	public List<ChannelItem> getOtherChannel() {
		return query("0");
	}

	public void saveUserChannel(List<ChannelItem> userList) {
		save(userList, 1);
	}

	public void saveOtherChannel(List<ChannelItem> otherList) {
		save(otherList, 0);
	}

	/** 记下以前没有过的频道（新频道提示） */
	public void addNewsChannnel(List<ChannelItem> list) {
		for (ChannelItem item : list) {
			// Items with a null or empty id are skipped, and ids the DAO already has are not added
			// again, so repeating a call with the same list adds nothing.
			if (!TextUtils.isEmpty(item.getId()) && !channelDao.getNewChannerById(item.getId()))
				channelDao.addNewChannel(item);
		}
	}

	/** 记录用户编辑过频道（只记一次） */
	public void saveUserEditState() {
		// The edit record is written only while the DAO lookup returns 0, so repeated calls leave
		// a single record.
		if (channelDao.getUserEditStateSql(null, null) == 0)
			channelDao.saveUserEditStateSql();
	}

	private void save(List<ChannelItem> list, int selected) {
		// The passed items are mutated. For example, saving [A, B] as user channels stores A with
		// orderId 0 and B with orderId 1, both with selected 1.
		for (int i = 0; i < list.size(); i++) {
			ChannelItem item = list.get(i);
			item.setOrderId(i);
			item.setSelected(selected);
			channelDao.addCache(item);
		}
	}

	private List<ChannelItem> query(String selected) {
		List<ChannelItem> items = new ArrayList<ChannelItem>();
		// Each row is a map from column name to string value; note that img_url fills the item's
		// url.
		for (Map<String, String> row : channelDao.listCache("selected = ?", new String[]{selected})) {
			ChannelItem item = new ChannelItem();
			item.setId(row.get("id"));
			item.setName(row.get("name"));
			item.setChannelCode(row.get("channelCode"));
			item.setAa02type(row.get("aa02type"));
			item.setUrl(row.get("img_url"));
			item.setEnable_change(row.get("enable_change"));
			// A missing or non-numeric orderId or selected becomes 0 through parseInt.
			item.setOrderId(parseInt(row.get("orderId")));
			item.setSelected(parseInt(row.get("selected")));
			item.setAA0206(row.get("aa0206"));
			item.setShowType(row.get("showType"));
			item.setShowValue(row.get("showValue"));
			items.add(item);
		}
		// Sorted ascending by orderId here, so the order the DAO returns rows in does not matter.
		Collections.sort(items, new Comparator<ChannelItem>() {
			@Override
			public int compare(ChannelItem a, ChannelItem b) {
				return a.getOrderId() - b.getOrderId();
			}
		});
		return items;
	}

	/**
	 * Integer.parseInt throws NumberFormatException for null as well as for bad text, so both give
	 * 0. For example, "3" gives 3 and "x" gives 0.
	 */
	private static int parseInt(String value) {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
