/*
 * Holds a channel's name, description and id plus a typed panel list, and can travel through an
 * Android Parcel.
 */
package com.eltevan.apps.zhcs.ui.main.frament.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 广播，电视，爱财实体类
 */

public class TvAndRadio<T> implements Parcelable {
	private String channelName;
	private String channelDesc;
	private String channelId;
	ArrayList<T> panelArray;

	public TvAndRadio() {
	}

	/**
	 * Reads the three strings in the exact order writeToParcel writes them; reordering either side
	 * swaps values. panelArray is not part of the parcel, so an instance rebuilt here has it null.
	 */
	protected TvAndRadio(Parcel in) {
		channelName = in.readString();
		channelDesc = in.readString();
		channelId = in.readString();
	}

	public static final Creator<TvAndRadio> CREATOR = new Creator<TvAndRadio>() {
		@Override
		public TvAndRadio createFromParcel(Parcel in) {
			return new TvAndRadio(in);
		}

		@Override
		public TvAndRadio[] newArray(int size) {
			return new TvAndRadio[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(channelName);
		dest.writeString(channelDesc);
		dest.writeString(channelId);
	}

	@Override
	public int describeContents() {
		// Zero flags no special contents such as file descriptors.
		return 0;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getChannelName() {
		return channelName;
	}

	public String getChannelDesc() {
		return channelDesc;
	}

	/**
	 * Returns the list itself, so changes a caller makes to it show up here.
	 */
	public ArrayList<T> getPanelArray() {
		return panelArray;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public void setChannelDesc(String channelDesc) {
		this.channelDesc = channelDesc;
	}

	public void setPanelArray(ArrayList<T> panelArray) {
		this.panelArray = panelArray;
	}
}
