/*
 * Describes one entry of a grid of subsystems: display text fields, a button type, a sort key,
 * sharing and link data, an int resource value and an optional click listener. It can be built
 * empty or with the five-argument constructor, and every other field is filled through setters.
 * The nested onGridViewItemClickListener interface lets the code that builds the grid attach a
 * callback to each item. The item only stores that callback and hands it back through
 * getOnClickListener.
 */
package com.eltevan.apps.zhcs.entry;

import android.view.View;

import java.io.Serializable;

public class SubSystem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String aa0201;
	private String aa0202;
	private String aa0208; // 排序字段
	private String btn_type;


	/**
	 * Callback that receives the clicked View; this class only stores it and never invokes it.
	 */
	public interface onGridViewItemClickListener {
		void ongvItemClickListener(View v);
	}

	/**
	 * Defaults to 0 when the no-argument constructor is used; the five-argument constructor sets
	 * it from moreResoure.
	 */
	private int mMoreResoure;
	private onGridViewItemClickListener onClickListener;
	private String aa0213;
	private String intro;
	private String aa0216; 
	private String isuseneedlogin;
	private String labeladd;
	private String other_fun_id; 
	private String outline;
	private String sharetitle;
	private String sharepic;
	private String web_link;


	public void setSharepic(String sharepic) {
		this.sharepic = sharepic;
	}

	public String getSharepic() {
		return sharepic;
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

	public void setOther_fun_id(String other_fun_id) {
		this.other_fun_id = other_fun_id;
	}

	public String getOther_fun_id() {
		return other_fun_id;
	}

	public void setLabeladd(String labeladd) {
		this.labeladd = labeladd;
	}

	public String getLabeladd() {
		return labeladd;
	}

	public String getIsuseneedlogin() {
		return isuseneedlogin;
	}

	public void setIsuseneedlogin(String isuseneedlogin) {
		this.isuseneedlogin = isuseneedlogin;
	}

	/**
	 * Maps subsystemname to aa0201, backGround to aa0202 and moreResoure to mMoreResoure, and
	 * passes aa0213 and btn_type through unchanged. Every other String field stays null and the
	 * listener stays unset.
	 */
	public SubSystem(String subsystemname, String backGround,
			int moreResoure, String aa0213 , String btn_type) {

		this.aa0201 = subsystemname;
		this.aa0202 = backGround;
		this.mMoreResoure = moreResoure;
		this.aa0213 = aa0213;
		this.btn_type = btn_type;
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

	/**
	 * Leaves all Strings and the listener null and mMoreResoure at 0, so setters must supply
	 * whatever the caller needs.
	 */
	public SubSystem() {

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
	
	public String getAa0208() {
		return aa0208;
	}
	
	public void  setAa0208(String aa0208) {
		this.aa0208 = aa0208;
	}
	
	public String getAa0213() {
		return aa0213;
	}

	public void setAa0213(String aa0213) {
		this.aa0213 = aa0213;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public String getIntro() {
		return intro;
	}

	public int getmMoreResoure() {
		return mMoreResoure;
	}

	public void setmMoreResoure(int mMoreResoure) {
		this.mMoreResoure = mMoreResoure;
	}

	public onGridViewItemClickListener getOnClickListener() {
		return onClickListener;
	}

	public void setOnClickListener(onGridViewItemClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

}
