/*
 * Base record for circle feed entries, adding string fields to History that subclasses or a parser
 * fill through setters. setAc0102 and setNewstitle clean their input. sharetitle, sharepic, ah2515
 * and share_link start as empty strings rather than null, so their getters return "" until set.
 * Subclasses such as PersonalTopicItem and PostsChildItem add their own fields. PersonalTopicItem
 * replaces setAc0102 and the share_link accessors with versions that use its own fields.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle.entry;

import android.text.TextUtils;

import com.eltevan.apps.zhcs.entry.History;
import com.eltevan.apps.zhcs.utils.Utils;

/**圈子基类 **/
public class CircleBaseEntry extends History {
	String  newsid,ac0102,newstitle,outline,csgrouptype,ah2501,pllist,picurl,islike,like_count,csnewstype,waiurl,
	        sharetitle="",sharepic="",ah2515="",pltimes,share_link="",ac0101;

	public void setAc0101(String ac0101) {
		this.ac0101 = ac0101;
	}
	/**
	 * Cuts before cleaning. When Utils.calculateLength is over 22, the text is cut to the length
	 * from Utils.getNickNameLength. Then <br> becomes a newline and the result is trimmed, so the
	 * trim can shorten it further. Null or empty input leaves the previous value in place.
	 */
	public void setAc0102(String ac0102) {
		if(!TextUtils.isEmpty(ac0102)){
		    if(Utils.calculateLength(ac0102)>22){
			    this.ac0102 = ac0102.substring(0, Utils.getNickNameLength(ac0102));
			}else{
				this.ac0102 = ac0102;
			}
		    this.ac0102 = this.ac0102.replace("<br>", "\n").replace("<br>", "\n").trim();
		}
	}
	
	public String getAc0101() {
		return ac0101;
	}
	public String getAc0102() {
		return ac0102;
	}
	public void setShare_link(String share_link) {
		this.share_link = share_link;
	}
	public String getShare_link() {
		return share_link;
	}
	public void setAh2501(String ah2501) {
		this.ah2501 = ah2501;
	}
	public String getAh2501() {
		return ah2501;
	}
	
	
	
	public String getAh2515() {
		return ah2515;
	}
	public String getPltimes() {
		return pltimes;
	}
	public String getSharetitle() {
		return sharetitle;
	}
	public String getSharepic() {
		return sharepic;
	}
	public String getCsnewstype() {
		return csnewstype;
	}
	public String getIslike() {
		return islike;
	}
	public String getLike_count() {
		return like_count;
	}
	public String getNewsid() {
		return newsid;
	}
	public String getNewstitle() {
		return newstitle;
	}
	public String getOutline() {
		return outline;
	}
	public String getPicurl() {
		return picurl;
	}
	public String getPllist() {
		return pllist;
	}
	public String getWaiurl() {
		return waiurl;
	}


	public String getCsgrouptype() {
		return csgrouptype;
	}
	public void setSharetitle(String sharetitle) {
		this.sharetitle = sharetitle;
	}
	public void setSharepic(String sharepic) {
		this.sharepic = sharepic;
	}
	public void setCsnewstype(String csnewstype) {
		this.csnewstype = csnewstype;
	}
	public void setIslike(String islike) {
		this.islike = islike;
	}
	public void setLike_count(String like_count) {
		this.like_count = like_count;
	}
	public void setNewsid(String newsid) {
		this.newsid = newsid;
	}
	/**
	 * Needs a non-null title, as replace runs on it directly. <br> becomes a newline and the ends
	 * are trimmed, with no length cut.
	 */
	public void setNewstitle(String newstitle) {
		this.newstitle = newstitle.replace("<br>", "\n").replace("<br>", "\n").trim();
	}
	public void setOutline(String outline) {
		this.outline = outline;
	}
	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}
	public void setPllist(String pllist) {
		this.pllist = pllist;
	}
	public void setWaiurl(String waiurl) {
		this.waiurl = waiurl;
	}

	public void setCsgrouptype(String csgrouptype) {
		this.csgrouptype = csgrouptype;
	}
	public void setAh2515(String ah2515) {
		this.ah2515 = ah2515;
	}

	public void setPltimes(String pltimes) {
		this.pltimes = pltimes;
	}
}
