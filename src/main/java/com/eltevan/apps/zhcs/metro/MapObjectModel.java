/*
 * Holds one station's id, map coordinates and caption, all fixed at construction, plus a Location
 * field read through getLocation; each getter returns the stored value.
 */
package com.eltevan.apps.zhcs.metro;

import android.location.Location;

/**
 * 线路图上的一个站点：id、地图坐标 (x, y)、标题；有 location 时按地理位置放置。
 */
public class MapObjectModel {

	private final int id;
	private final int x;
	private final int y;
	private final String caption;
	private Location location;

	public MapObjectModel(int id, int x, int y, String caption) {
		this.id = id;
		this.x = x;
		this.y = y;
		this.caption = caption;
	}

	public int getId() {
		return id;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public String getCaption() {
		return caption;
	}

	public Location getLocation() {
		return location;
	}
}
