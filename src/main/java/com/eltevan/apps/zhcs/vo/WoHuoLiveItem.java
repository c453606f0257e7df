/*
 * Holds one displayable entry as Strings: title, image and icon paths, links, online count, play
 * link type and flags, sharing text and several ad-prefixed codes. It implements Android's
 * Parcelable so it can be passed between components: writeToParcel writes the 26 fields one after
 * another, and the protected Parcel constructor, reached through CREATOR, reads them back in the
 * same order. Parcel values carry no names, so that order is the only link between writer and
 * reader. The no-argument constructor leaves every field null except ismessage and play_sign,
 * which start as "1001".
 */
package com.eltevan.apps.zhcs.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class WoHuoLiveItem implements Parcelable{
	private static final long serialVersionUID = -6750471979353529967L;
	private String ad0101;
	private String title;
	private String imgUrl;
	private String profile;
	private String url;
	private String urlName;
	private String ad1701;
	private String ad1601;
	private String ad0201;
	private String ad0202;
	private String ad1702;
	private String ad1703;
	private String ad1704;
	private String caption_link;
	private String icon_path;
	private String online_number;
	private String playlink_type;
	private String webplay_link;
	
	/**
	 * Both defaults hold only for objects built with the no-argument constructor; the Parcel
	 * constructor replaces them with whatever was written, which can be null if a setter stored
	 * null.
	 */
	private String ismessage="1001";
	private String play_sign="1001";
	

	
	private String usegdy;
	private String gdyurl;
	private String outline;
	private String sharetitle;
	private String sharepic;
	private String play_signname;
	
	
	/**
	 * Used when filling the item through setters; every field other than the two defaults stays
	 * null until set.
	 */
	public WoHuoLiveItem() {

	}
	
	
	public void setPlay_signname(String play_signname) {
		this.play_signname = play_signname;
	}
	public String getPlay_signname() {
		return play_signname;
	}
	
	public void setOutline(String outline) {
		this.outline = outline;
	}
	
	public void setSharetitle(String sharetitle) {
		this.sharetitle = sharetitle;
	}
	
	public void setSharepic(String sharepic) {
		this.sharepic = sharepic;
	}
	
	public String getOutline() {
		return outline;
	}
	
	public String getSharetitle() {
		return sharetitle;
	}
	
	public String getSharepic() {
		return sharepic;
	}
	
	
	public void setUsegdy(String usegdy) {
		this.usegdy = usegdy;
	}
	
	public void setGdyurl(String gdyurl) {
		this.gdyurl = gdyurl;
	}
	
	public String getUsegdy() {
		return usegdy;
	}
	
	public String getGdyurl() {
		return gdyurl;
	}
	
	public String getIsmessage() {
		return ismessage;
	}
	
	public void setIsmessage(String ismessage) {
		this.ismessage = ismessage;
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
	
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}


	public String getAd0101() {
		return ad0101;
	}

	public void setAd0101(String ad0101) {
		this.ad0101 = ad0101;
	}

	public String getProfile() {
		return profile;
	}

	public void setProfile(String profile) {
		this.profile = profile;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	
	public String getUrlName() {
		return urlName;
	}

	public void setUrlName(String urlName) {
		this.urlName = urlName;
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

	public String getCaption_link() {
		return caption_link;
	}

	public void setCaption_link(String caption_link) {
		this.caption_link = caption_link;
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

	public String getPlay_sign() {
		return play_sign;
	}

	public void setPlay_sign(String play_sign) {
		this.play_sign = play_sign;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(ad0101);
		dest.writeString(title);
		dest.writeString(imgUrl);
		dest.writeString(profile);
		dest.writeString(url);
		dest.writeString(urlName);
		dest.writeString(ad1701);
		dest.writeString(ad1601);
		dest.writeString(ad0201);
		dest.writeString(ad0202);
		dest.writeString(ad1702);
		dest.writeString(ad1703);
		dest.writeString(ad1704);
		dest.writeString(caption_link);
		dest.writeString(icon_path);
		dest.writeString(online_number);
		dest.writeString(playlink_type);
		dest.writeString(webplay_link);
		dest.writeString(ismessage);
		dest.writeString(play_sign);
		
		// The six fields from here on follow play_sign in the stream, matching the reads after
		// play_sign in the Parcel constructor.
		dest.writeString(usegdy);
		dest.writeString(gdyurl);
		dest.writeString(outline);
		dest.writeString(sharetitle);
		dest.writeString(sharepic);
		dest.writeString(play_signname);
	}
	
	  /**
	   * Reads fields in exactly the order writeToParcel writes them; a mismatch silently shifts
	   * values. For example, writing a new field right after title but reading it last would put
	   * that new value into imgUrl and move every later value one slot.
	   */
	  protected WoHuoLiveItem(Parcel in) {
	        ad0101 		 = in.readString();
	        title 		 = in.readString();
	        imgUrl 		 = in.readString();
	        profile  	 = in.readString();
	        url    		 = in.readString();
	        urlName    	 = in.readString();
	    	ad1701       = in.readString();
	        ad1601 		 = in.readString();
	        ad0201	 	 = in.readString();
	        ad0202 	 	 = in.readString();
	        ad1702 		 = in.readString();
	        ad1703 	 	 = in.readString();
	        ad1704 		 = in.readString();
	        caption_link = in.readString();
	        icon_path    = in.readString();
	        online_number= in.readString();
	        playlink_type= in.readString();
	        webplay_link = in.readString();
	        // Overwrites the "1001" default from the field initializer with the value that was
	        // written.
	        ismessage    = in.readString();
	        play_sign    = in.readString();
	        usegdy       = in.readString();
	        gdyurl       = in.readString();
	        outline      = in.readString();
	        sharetitle   = in.readString();
	        sharepic     = in.readString();
	        play_signname = in.readString();
	    }
	    /**
	     * Android requires this public static field named CREATOR to rebuild the item from a
	     * Parcel; createFromParcel delegates to the protected constructor and newArray makes an
	     * empty typed array of the given size.
	     */
	    public static final Parcelable.Creator<WoHuoLiveItem> CREATOR = new Creator<WoHuoLiveItem>() {
			@Override
			public WoHuoLiveItem[] newArray(int size) {
				return new WoHuoLiveItem[size];
			}

			@Override
			public WoHuoLiveItem createFromParcel(Parcel source) {
				return new WoHuoLiveItem(source);
			}
		};

}
