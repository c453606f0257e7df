/*
 * Holds an image URL, news id, date text and news type as public String fields, set through
 * overloaded constructors, and can be passed between Android components as a Parcelable. transform
 * is a standalone helper that converts a GMT timestamp and touches no field.
 */
package com.eltevan.apps.zhcs.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class MainPagerItem implements Parcelable {
	public String IMG_URL = new String();
	public String NEWS_ID = new String();
	public String Date = new String();
	public String newsType = new String();

	public MainPagerItem() {
		
	}
	
	// Converts a GMT "yyyy-MM-dd HH:mm:ss" timestamp to the device's local time zone; returns "" if unparsable.
	public String transform(String dateStr) {
		String date = "";

		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// The output formatter uses the device's default zone and the input one uses GMT, so the
		// result is shifted by the zone offset, e.g. under GMT+8, 10:00:00 in becomes 18:00:00.
		formatter.setTimeZone(Calendar.getInstance().getTimeZone());

		SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		formatter1.setTimeZone(TimeZone.getTimeZone("GMT"));
		String ts = null;
		Date sourceDate = new Date();

		try {
			sourceDate = formatter1.parse(dateStr);
			ts = formatter.format(sourceDate);
			date = ts;
		} catch (ParseException e) {
			// On a parse failure the stack trace is printed and the method returns the empty
			// initial value of date.
			e.printStackTrace();
		}
		return date;
	}
	
	public MainPagerItem(String mainUrl, String id) {
		IMG_URL = mainUrl;
		NEWS_ID = id;		
	}
	public MainPagerItem(String mainUrl, String id, String date) {
		IMG_URL = mainUrl;
		NEWS_ID = id;
		Date = date;
	}	
	public MainPagerItem(String mainUrl, String id, String date, String newsType) {
		IMG_URL = mainUrl;
		NEWS_ID = id;
		Date = date;
		this.newsType = newsType;
	}	

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
        // Writes only these two fields, in this order; MainPagerItem(Parcel) must read them back
        // in the same order, and Date and newsType keep their field initializers on the receiving
        // side.
        dest.writeString(IMG_URL);
        dest.writeString(NEWS_ID);
	}

	public MainPagerItem(Parcel in) {
		this.IMG_URL = in.readString();
		this.NEWS_ID = in.readString();
	}

	/**
	 * Android unmarshals through this public static CREATOR field; createFromParcel delegates to
	 * the Parcel constructor.
	 */
	public static final Parcelable.Creator<MainPagerItem> CREATOR = new Creator<MainPagerItem>() {
		public MainPagerItem createFromParcel(Parcel source) {
			return new MainPagerItem(source);
		}

		public MainPagerItem[] newArray(int size) {
			return new MainPagerItem[size];
		}
	};

}
