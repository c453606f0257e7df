/*
 * Serializable holder of seven String properties, each stored and returned as given through its
 * setter and getter, with every property null until set.
 */
package com.eltevan.apps.zhcs.ui.main.frament.entry;

import java.io.Serializable;

/**
 * 星级频道分类实体类
 */
public class StarVideoClassify implements Serializable {
	/**
	 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
	 * adding or removing a field changes it.
	 */
	private String idn;
	private String sname;
	private String pic;
	private String type;
	private String shows;
	private String updi;
	private String num;

	public void setNum(String num) {
		this.num = num;
	}

	public void setIdn(String idn) {
		this.idn = idn;
	}

	public void setSname(String sname) {
		this.sname = sname;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setShows(String shows) {
		this.shows = shows;
	}

	public void setUpdi(String updi) {
		this.updi = updi;
	}

	public String getIdn() {
		return idn;
	}
	public String getSname() {
		return sname;
	}

	public String getPic() {
		return pic;
	}

	public String getType() {
		return type;
	}

	public String getShows() {
		return shows;
	}

	public String getUpdi() {
		return updi;
	}

	public String getNum() {
		return num;
	}

}
