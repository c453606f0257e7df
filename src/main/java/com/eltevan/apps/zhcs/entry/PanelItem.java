/*
 * Holds one panel entry as strings plus an optional list of maps, and implements Parcelable so
 * Android can pass it between components. writeToParcel writes 27 string fields in a fixed order
 * and the protected Parcel constructor reads them back in that same order, with CREATOR tying that
 * constructor into the framework. The live list is never written, so an instance rebuilt from a
 * parcel always has live set to null. Several string fields start with non-null defaults that the
 * no-argument constructor keeps until a setter replaces them.
 */
package com.eltevan.apps.zhcs.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public class PanelItem implements Parcelable{
	private String Id;

	private String Title;
	private String ImgUrl;
	private String VideoUrl;
	private String VideoName;
	private String VideoContents;

	private String caption;
	private String icon_path;

	private String online_number;
	private String share_url;
	private String playlink_type;
	private String webplay_link;

	private String ad1701;
	private String ad1601;
	private String ad0201;
	private String ad0202;
	private String ad1702;
	private String ad1703;
	private String ad1704;
	private String bigTitle;
	/**
	 * Starts as 1001 for objects built with the no-argument constructor; after unparcelling it
	 * holds whatever was written, which is null if it was set to null.
	 */
	private String ismessage = "1001";
	// 分享的数据
	private String sharetitle = "";
	/**
	 * Together with sharetitle above and play_signname below, these default to an empty string
	 * rather than null, so a freshly built item returns "" from their getters until they are set.
	 */
	private String outline = "";
	private String sharepic = "";

	private String play_signname = "";

	// 盖工云的标志
	private String usegdy;
	private String gdyurl;

	/**
	 * Neither written in writeToParcel nor read by the Parcel constructor, so it is lost in any
	 * parcel round trip and comes back null.
	 */
	private List<Map<String, Object>> live = null;

	public PanelItem() {
	}

	public void setPlay_signname(String play_signname) {
		this.play_signname = play_signname;
	}

	public String getPlay_signname() {
		return play_signname;
	}

	public void setGdyurl(String gdyurl) {
		this.gdyurl = gdyurl;
	}

	public void setUsegdy(String usegdy) {
		this.usegdy = usegdy;
	}

	public String getGdyurl() {
		return gdyurl;
	}

	public String getUsegdy() {
		return usegdy;
	}

	public void setSharepic(String sharepic) {
		this.sharepic = sharepic;
	}

	public String getSharepic() {
		return sharepic;
	}

	public String getIsmessage() {
		return ismessage;
	}

	public void setIsmessage(String ismessage) {
		this.ismessage = ismessage;
	}

	public String getBigTitle() {
		return bigTitle;
	}

	public void setBigTitle(String bigTitle) {
		this.bigTitle = bigTitle;
	}

	public String getVideoContents() {
		return VideoContents;
	}

	/**
	 * Both setVideoContents and setVideoVideoContents write VideoContents, and both
	 * getVideoContents and getVideoVideoContents read it, so either pair may be used.
	 */
	public void setVideoContents(String videoContents) {
		VideoContents = videoContents;
	}

	public String getAd1701() {
		return ad1701;
	}

	public void setAd1701(String ad1701) {
		this.ad1701 = ad1701;
	}

	public String getAd1601() {
		return ad1601;
	}

	public void setAd1601(String ad1601) {
		this.ad1601 = ad1601;
	}

	public String getAd0201() {
		return ad0201;
	}

	public void setAd0201(String ad0201) {
		this.ad0201 = ad0201;
	}

	public String getAd0202() {
		return ad0202;
	}

	public void setAd0202(String ad0202) {
		this.ad0202 = ad0202;
	}

	public String getAd1702() {
		return ad1702;
	}

	public void setAd1702(String ad1702) {
		this.ad1702 = ad1702;
	}

	public String getAd1703() {
		return ad1703;
	}

	public void setAd1703(String ad1703) {
		this.ad1703 = ad1703;
	}

	public String getAd1704() {
		return ad1704;
	}

	public void setAd1704(String ad1704) {
		this.ad1704 = ad1704;
	}

	public String getIcon_path() {
		return icon_path;
	}

	public void setIcon_path(String icon_path) {
		this.icon_path = icon_path;
	}

	public String getOnline_number() {
		return online_number;
	}

	public void setOnline_number(String online_number) {
		this.online_number = online_number;
	}

	public String getShare_url() {
		return share_url;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public String getPlaylink_type() {
		return playlink_type;
	}

	public void setPlaylink_type(String playlink_type) {
		this.playlink_type = playlink_type;
	}

	public String getWebplay_link() {
		return webplay_link;
	}

	public void setWebplay_link(String webplay_link) {
		this.webplay_link = webplay_link;
	}

	public void setId(String id) {
		this.Id = id;
	}

	public void setTitle(String title) {
		this.Title = title;
	}

	public void setImgUrl(String imgUrl) {
		this.ImgUrl = imgUrl;
	}

	public void setVideoUrl(String strUrl) {
		this.VideoUrl = strUrl;
	}

	public void setVideoName(String strName) {
		this.VideoName = strName;
	}

	public void setVideoVideoContents(String strContents) {
		this.VideoContents = strContents;
	}

	public void setCaption(String str) {
		this.caption = str;
	}

	public String getId() {
		return Id;
	}

	public String getTitle() {
		return Title;
	}

	public String getImgUrl() {
		return ImgUrl;
	}

	public String getVideoUrl() {
		return VideoUrl;
	}

	public String getVideoName() {
		return VideoName;
	}

	public String getVideoVideoContents() {
		return VideoContents;
	}

	public String getCaption() {
		return caption;
	}

	public List<Map<String, Object>> getLive() {
		return live;
	}

	public void setLive(List<Map<String, Object>> live) {
		this.live = live;
	}

	public void setSharetitle(String sharetitle) {
		this.sharetitle = sharetitle;
	}

	public String getSharetitle() {
		return sharetitle;
	}

	public void setOutline(String outline) {
		this.outline = outline;
	}

	public String getOutline() {
		return outline;
	}

	/**
	 * Zero states that no flattened value holds a file descriptor; every value written is a
	 * string.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order of these writes is the wire format: the Parcel constructor reads in exactly this
	 * sequence, so adding, removing or moving a field here needs the same change there, or every
	 * later field is read into the wrong member. Null strings are written and read back as null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.Id);
		dest.writeString(this.Title);
		dest.writeString(this.ImgUrl);
		dest.writeString(this.VideoUrl);
		dest.writeString(this.VideoName);
		dest.writeString(this.VideoContents);
		dest.writeString(this.ad1701);
		dest.writeString(this.ad1601);
		dest.writeString(this.ad0201);
		dest.writeString(this.ad0202);
		dest.writeString(this.ad1702);
		dest.writeString(this.ad1703);
		dest.writeString(this.ad1704);
		dest.writeString(this.caption);
		dest.writeString(this.icon_path);
		dest.writeString(this.online_number);
		dest.writeString(this.share_url);
		dest.writeString(this.playlink_type);
		dest.writeString(this.webplay_link);
		dest.writeString(this.bigTitle);
		dest.writeString(this.ismessage);
		dest.writeString(this.sharetitle);
		dest.writeString(this.outline);
		dest.writeString(this.sharepic);
		dest.writeString(this.play_signname);
		dest.writeString(this.usegdy);
		dest.writeString(this.gdyurl);
	}

	/**
	 * Field initializers run before these reads, so defaults such as ismessage are overwritten by
	 * the parcelled values while live keeps its null initial value. Each readString consumes the
	 * next string written, matching writeToParcel step by step.
	 */
	protected PanelItem(Parcel in) {
		this.Id = in.readString();
		this.Title = in.readString();
		this.ImgUrl = in.readString();
		this.VideoUrl = in.readString();
		this.VideoName = in.readString();
		this.VideoContents = in.readString();
		this.ad1701 = in.readString();
		this.ad1601 = in.readString();
		this.ad0201 = in.readString();
		this.ad0202 = in.readString();
		this.ad1702 = in.readString();
		this.ad1703 = in.readString();
		this.ad1704 = in.readString();
		this.caption = in.readString();
		this.icon_path = in.readString();
		this.online_number = in.readString();
		this.share_url = in.readString();
		this.playlink_type = in.readString();
		this.webplay_link = in.readString();
		this.bigTitle = in.readString();
		this.ismessage = in.readString();
		this.sharetitle = in.readString();
		this.outline = in.readString();
		this.sharepic = in.readString();
		this.play_signname = in.readString();
		this.usegdy = in.readString();
		this.gdyurl = in.readString();
	}

	/**
	 * The framework looks up this static field by name to rebuild instances; createFromParcel
	 * delegates to the protected constructor.
	 */
	public static final Parcelable.Creator<PanelItem> CREATOR = new Parcelable.Creator<PanelItem>() {
		@Override
		public PanelItem createFromParcel(Parcel source) {
			return new PanelItem(source);
		}

		// Returns an array with size slots, each null.
		@Override
		public PanelItem[] newArray(int size) {
			return new PanelItem[size];
		}
	};
}
