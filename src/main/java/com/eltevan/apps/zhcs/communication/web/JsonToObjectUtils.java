/*
 * Generic holder for list responses. Counts come back as strings, and the item arrays appear under
 * different keys depending on the endpoint; each key maps to its own List<T> through a getter and
 * setter.
 */
package com.eltevan.apps.zhcs.communication.web;

import java.util.List;

/**
 * 列表类接口返回的通用结构，由 fastjson 按 TypeReference 解析。
 */
public class JsonToObjectUtils<T> {

	/**
	 * Counts are strings, so callers must parse them and handle null when a key is absent.
	 */
	private String total;
	private String num;
	private String allcommenttotal;
	/**
	 * Each list stays null, not empty, when its key is missing from the response.
	 */
	private List<T> root;
	private List<T> comment;
	private List<T> ViewNewsDetail;
	private List<T> my;
	private List<T> all;

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getAllcommenttotal() {
		return allcommenttotal;
	}

	public void setAllcommenttotal(String allcommenttotal) {
		this.allcommenttotal = allcommenttotal;
	}

	public List<T> getRoot() {
		return root;
	}

	public void setRoot(List<T> root) {
		this.root = root;
	}

	public List<T> getComment() {
		return comment;
	}

	public void setComment(List<T> comment) {
		this.comment = comment;
	}

	public List<T> getViewNewsDetail() {
		return ViewNewsDetail;
	}

	public void setViewNewsDetail(List<T> viewNewsDetail) {
		ViewNewsDetail = viewNewsDetail;
	}

	public List<T> getMy() {
		return my;
	}

	public void setMy(List<T> my) {
		this.my = my;
	}

	public List<T> getAll() {
		return all;
	}

	public void setAll(List<T> all) {
		this.all = all;
	}
}
