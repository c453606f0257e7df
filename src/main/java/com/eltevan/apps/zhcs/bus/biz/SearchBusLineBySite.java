/*
 * Parses a SearchBusLineBySite reply, turning each row of the root list into a BusLineItem that
 * holds only the line name. It sets no parameters of its own; connect runs the base request and
 * then parses, and results are read through size and get.
 */
package com.eltevan.apps.zhcs.bus.biz;

import com.eltevan.apps.zhcs.api.CSDataDefault;
import com.eltevan.apps.zhcs.bus.po.BusLineItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 
 * 路线名称
 * 
 */
public class SearchBusLineBySite extends CSDataDefault {
	private List<BusLineItem> Items = null;

	protected SearchBusLineBySite() {
		super("SearchBusLineBySite");
		Items = new ArrayList<BusLineItem>();
	}

	@Override
	public void connect() {
		super.connect();

		List<Map<String, Object>> mapList = (List<Map<String, Object>>) get("root"); // 选择结果集中的ROOT
		if (mapList != null) {
			for (Map<String, Object> mitem : mapList) {
				BusLineItem item = new BusLineItem();
				try {
					// A missing aj0102 throws inside toString; the error is logged and an item
					// without a line name is still added.
					item.setLineName(mitem.get("aj0102").toString());
				} catch (Exception e) {
					System.err.println("main scrol imageparsing error: " + e);
				}
				Items.add(item);
			}
		}
	}

	/** list大小 */
	public Integer size() {
		return Items.size();
	}

	/** 获取list数据 */
	public BusLineItem get(int index) {
		return Items.get(index);
	}
}
