/*
 * Ordered list of map station models; stations are appended, read back by index, or found by id
 * with a linear scan.
 */
package com.eltevan.apps.zhcs.metro;

import java.util.ArrayList;
import java.util.List;

/**
 * 线路图站点集合，按加入顺序保存，可按下标或 id 取回。
 */
public class MapObjectContainer {

	private final List<MapObjectModel> objects = new ArrayList<MapObjectModel>();

	public void addObject(MapObjectModel object) {
		objects.add(object);
	}

	public int size() {
		return objects.size();
	}

	public MapObjectModel getObject(int index) {
		return objects.get(index);
	}

	/** 没有该 id 时返回 null */
	public MapObjectModel getObjectById(Integer id) {
		for (MapObjectModel object : objects) {
			// Returns the first match, so with duplicate ids the earliest added wins; a null id
			// always yields null.
			if (id != null && object.getId() == id)
				return object;
		}
		return null;
	}
}
