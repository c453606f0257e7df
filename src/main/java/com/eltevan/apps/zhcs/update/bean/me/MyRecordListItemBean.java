/*
 * Holds one history entry as a flat set of string fields with a plain getter and setter each, plus
 * a date field; nothing is derived or validated, and every field starts null. Its fields overlap
 * MyCollectListItemBean, but it is a separate class with no shared base, so a change to one does
 * not reach the other.
 */
package com.eltevan.apps.zhcs.update.bean.me;

public class MyRecordListItemBean {
	/**
	 * date is text; any grouping or sorting by it must parse it, and a null date reaches callers
	 * unchanged.
	 */
	private String date;
	private String AA0001;
	private String AB0101;
	/**
	 * Unlike the same-named field in MyCollectListItemBean, AB0102 here has no empty-string
	 * default, so getAB0102 returns null until set.
	 */
	private String AB0102;
	private String AB0103;
	private String AB0104;
	private String AB0107;
	private String AB0114;

	public String getAB0101() {
		return AB0101;
	}

	public void setAB0101(String aB0101) {
		AB0101 = aB0101;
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

	public String getAB0107() {
		return AB0107;
	}

	public void setAB0107(String aB0107) {
		AB0107 = aB0107;
	}

	public String getAA0001() {
		return AA0001;
	}

	public void setAA0001(String aA0001) {
		AA0001 = aA0001;
	}

	public String getAB0114() {
		return AB0114;
	}

	public void setAB0114(String aB0114) {
		AB0114 = aB0114;
	}

	public String getAB0402() {
		return AB0402;
	}

	public void setAB0402(String aB0402) {
		AB0402 = aB0402;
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

	public String getVtitle() {
		return vtitle;
	}

	public void setVtitle(String vtitle) {
		this.vtitle = vtitle;
	}

	public String getVauthor() {
		return vauthor;
	}

	public void setVauthor(String vauthor) {
		this.vauthor = vauthor;
	}

	public String getVcount() {
		return vcount;
	}

	public void setVcount(String vcount) {
		this.vcount = vcount;
	}

	public String getVurl() {
		return vurl;
	}

	public void setVurl(String vurl) {
		this.vurl = vurl;
	}

	public String getVpic() {
		return vpic;
	}

	public void setVpic(String vpic) {
		this.vpic = vpic;
	}

	/**
	 * These fields are declared after their accessors, which Java allows since field names resolve
	 * across the whole class body.
	 */
	private String AB0402;
	private String news_type;
	private String show_type;
	private String AB0204;
	private String pics;
	private String vtitle;
	private String vauthor;
	private String vcount;
	private String vurl;
	private String vpic;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
