/*
 * Holds one sub-application entry: display and sort fields, button type, login and label flags,
 * sharing data, a link and a list of maps. It mirrors many fields of SubSystem but is built only
 * through its implicit no-argument constructor and setters, so every field starts null. Some
 * accessors use a lowercase aa prefix (getaa0213, setaa0208) while others use Aa, so callers must
 * match each exact name.
 */
package com.eltevan.apps.zhcs.entry;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class Subappitem implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private String isuselogincst;
	private String aa0201;
	private String aa0202;
	private String aa0208; // 排序字段
	private String btn_type;
	/**
	 * Package-visible; setList stores the caller's list reference itself, so later changes to that
	 * list or its maps are seen through getList.
	 */
	List<Map<String, Object>> list;
	private String aa0213;
	private String intro;
	private String aa0216;  // 二级菜单id 
	/**
	 * Nothing here keeps this in step with aa0201; each is set separately.
	 */
	private String aa0201zt;  // subappname(同aa0201)
	private String isuseneedlogin; // 是否需要登陆:0不需要登陆 1需要登陆
	private String labeladd;  // 是否需要title上加“保”（保险标识）和“借”（信贷标识）0：不加, 1： 加
	private String funbtnid;   
	private String outline;
	private String sharetitle;
	private String sharepic;
	private String web_link;
	
	public void setAa0201zt(String aa0201zt) {
		this.aa0201zt = aa0201zt;
	}

	public String getAa0201zt() {
		return aa0201zt;
	}
	
	public void setFunbtnid(String funbtnid) {
		this.funbtnid = funbtnid;
	}

	public String getFunbtnid() {
		return funbtnid;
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
	
    public void setSharepic(String sharepic) {
		this.sharepic = sharepic;
	}

	public String getSharepic() {
		return sharepic;
	}
	
	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public String getIsuseneedlogin() {
		return isuseneedlogin;
	}
	
	public void setLabeladd(String labeladd) {
		this.labeladd = labeladd;
	}

	public String getLabeladd() {
		return labeladd;
	}

	public void setIsuseneedlogin(String isuseneedlogin) {
		this.isuseneedlogin = isuseneedlogin;
	}
	
	/**
	 * isuselogincst is a separate flag from isuseneedlogin; each has its own accessor pair, and
	 * neither is derived from the other.
	 */
	public String getIsuselogincst() {
		return isuselogincst;
	}

	public void setIsuselogincst(String isuselogincst) {
		this.isuselogincst = isuselogincst;
	}
	
	public void setList(List<Map<String, Object>> form_STATES) {
		this.list = form_STATES;
	}

	public List<Map<String, Object>> getList() {
		return list;
	}
	
	public String getBtn_type() {
		return btn_type;
	}

	public void setBtn_type(String btn_type) {
		this.btn_type = btn_type;
	}

	public String getWeb_link() {
		return web_link;
	}
	
	public void setWeb_link(String web_link) {
		this.web_link = web_link;
	}

	public String getaa0213() {
		return aa0213;
	}
	
	public void setaa0213(String aa0213) {
		this.aa0213 = aa0213;
	}
	
	public String getaa0208() {
		return aa0208;
	}
	
	public void setaa0208(String aa0208) {
		this.aa0208 = aa0208;
	}
	
	public String getAa0216() {
		return aa0216;
	}

	public void setAa0216(String aa0216) {
		this.aa0216 = aa0216;
	}

	public String getAa0201() {
		return aa0201;
	}

	public void setAa0201(String aa0201) {
		this.aa0201 = aa0201;
	}

	public String getAa0202() {
		return aa0202;
	}

	public void setAa0202(String aa0202) {
		this.aa0202 = aa0202;
	}

	/**
	 * Static accessor that returns the fixed serialVersionUID of 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
