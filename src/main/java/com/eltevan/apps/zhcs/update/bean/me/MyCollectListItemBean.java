/*
 * Carries one saved-list entry as a flat set of string fields with a getter and a setter each; the
 * class computes nothing and ties no field to another. All fields start null except AB0102, which
 * starts as an empty string.
 */
package com.eltevan.apps.zhcs.update.bean.me;

public class MyCollectListItemBean {
	private String AA0001;
	private String AB0101;
	/**
	 * The empty-string default means getAB0102 returns "" rather than null on a fresh instance, so
	 * a caller can call length() or concatenate without a null check; setAB0102(null) still
	 * replaces it with null, so that holds only until a null is set.
	 */
	private String AB0102 = "";
	private String AB0103;
	private String AB0104;
	private String AB0114;
	private String AB0706;
	private String AB0707;
	private String AB0701;
	private String AB0702;
	private String AB0204;
	/**
	 * pics, vurl and the other v-prefixed values are stored as single strings; any list or URL
	 * structure inside them is left for the caller to split or parse.
	 */
	private String pics;
	private String vurl;
	private String AB0402;
	private String vauthor;
	private String show_type;
	private String news_type;
	private String vtitle;
	private String vpic;
	
	/**
	 * vtime, vcount and vctime are text too, so ordering or counting by them needs the caller to
	 * parse them first.
	 */
	private String vtime;
	private String vcount;
	private String vctime;
	private String vouturl;
	public String getAB0701() {
		return AB0701;
	}

	/**
	 * The parameter aB0701 differs from the field AB0701 only in letter case, which Java treats as
	 * distinct names, so the plain assignment reaches the field without this.; renaming the
	 * parameter to the field's exact name would make the assignment set the parameter instead.
	 */
	public void setAB0701(String aB0701) {
		AB0701 = aB0701;
	}
	public String getAB0101() {
		return AB0101;
	}

	public void setAB0101(String aB0101) {
		AB0101 = aB0101;
	}
	public String getAB0702() {
		return AB0702;
	}

	public void setAB0702(String aB0702) {
		AB0702 = aB0702;
	}
	public String getAB0706() {
		return AB0706;
	}

	public void setAB0706(String aB0706) {
		AB0706 = aB0706;
	}
	public String getAB0707() {
		return AB0707;
	}

	public void setAB0707(String aB0707) {
		AB0707 = aB0707;
	}
	public String getAB0102() {
		return AB0102;
	}

	public void setAB0102(String aB0102) {
		AB0102 = aB0102;
	}

	public String getAB0103() {
		return AB0103;
	}

	public void setAB0103(String aB0103) {
		AB0103 = aB0103;
	}

	public String getAB0104() {
		return AB0104;
	}

	public void setAB0104(String aB0104) {
		AB0104 = aB0104;
	}


	public String getAA0001() {
		return AA0001;
	}

	public void setAA0001(String aA0001) {
		AA0001 = aA0001;
	}

	public String getNews_type() {
		return news_type;
	}

	public void setNews_type(String news_type) {
		this.news_type = news_type;
	}

	public String getShow_type() {
		return show_type;
	}

	public void setShow_type(String show_type) {
		this.show_type = show_type;
	}

	public String getAB0114() {
		return AB0114;
	}

	public void setAB0114(String aB0114) {
		AB0114 = aB0114;
	}

	public String getAB0204() {
		return AB0204;
	}

	public void setAB0204(String aB0204) {
		AB0204 = aB0204;
	}

	public String getPics() {
		return pics;
	}

	public void setPics(String pics) {
		this.pics = pics;
	}

	public String getVurl() {
		return vurl;
	}

	public void setVurl(String vurl) {
		this.vurl = vurl;
	}

	public String getAB0402() {
		return AB0402;
	}

	public void setAB0402(String aB0402) {
		AB0402 = aB0402;
	}

	public String getVauthor() {
		return vauthor;
	}

	public void setVauthor(String vauthor) {
		this.vauthor = vauthor;
	}

	public String getVtime() {
		return vtime;
	}

	public void setVtime(String vtime) {
		this.vtime = vtime;
	}

	public String getVcount() {
		return vcount;
	}

	public void setVcount(String vcount) {
		this.vcount = vcount;
	}

	public String getVctime() {
		return vctime;
	}

	public void setVctime(String vctime) {
		this.vctime = vctime;
	}

	public String getVouturl() {
		return vouturl;
	}

	public void setVouturl(String vouturl) {
		this.vouturl = vouturl;
	}

	public String getVtitle() {
		return vtitle;
	}

	public void setVtitle(String vtitle) {
		this.vtitle = vtitle;
	}

	public String getVpic() {
		return vpic;
	}

	public void setVpic(String vpic) {
		this.vpic = vpic;
	}

}
