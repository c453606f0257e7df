/*
 * Carries the details of one clicked home item as a Serializable bean, so a whole instance,
 * including its nested SubInfoTemp and picture list, can be written and read back in one piece.
 * Every accessor stores or returns its field directly without validation.
 */
package com.eltevan.apps.zhcs.ui.main.utils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class HomeClickEventModule implements Serializable {
	
	/**
	 * Fixed at 1L so serialized instances stay readable after changes that keep this value; a
	 * class carrying a different value fails to deserialize older data.
	 */
	private static final long serialVersionUID = 1L;

	private String classifyid;//分类ID
	private String ad0101;//点击的item 的id
	/**
	 * seq starts as an empty string, so getSeq returns "" rather than null until setSeq stores
	 * something else.
	 */
	private String seq = "";//位置
	/**
	 * list and subInfo start null; serializing succeeds only if the list and every map value put
	 * in it are themselves Serializable, otherwise writing throws NotSerializableException.
	 */
	private List<Map<String,Object>> list = null;//图集
	private String aa0216;//模块类别
//	缺省标记 101 新闻   1001 网页 1002 账户 1003 图集  1004 视频
	private String ab0102;//新闻标题 公共标题
	private String newstype;//订阅号id
	private String newsid;//新闻类型标记
	private String ad0106;//新闻时间
	private String share;//分享
	private String subject_sign;//诊断账户新闻id
	private String web_link;//网页链接
	/**
	 * boolTvVideo defaults to false and its reader is getBoolTvVideo, not an is-prefixed getter.
	 */
	private boolean boolTvVideo = false;//视频
	/**
	 * SubInfoTemp implements Serializable, which this field needs for the enclosing object to
	 * serialize.
	 */
	private SubInfoTemp subInfo = null;
	private String ab0117;
	private String mPic;//缩略图
	private String imgUrl;// 图集缩列图 视频图片
	private String content; //新闻简介

	public void setClassifyid(String classifyid) {
		this.classifyid = classifyid;
	}
	public String getClassifyid() {
		return classifyid;
	}
	public void setSeq(String seq) {
		this.seq = seq;
	}
	public String getSeq() {
		return seq;
	}
	
	public void setBoolTvVideo(boolean boolTvVideo) {
		this.boolTvVideo = boolTvVideo;
	}
	
	public boolean getBoolTvVideo()
	{
		return boolTvVideo;
	}
	
	public SubInfoTemp getSubInfo() {
		return subInfo;
	}
	
	public void setSubInfo(SubInfoTemp subInfo) {
		this.subInfo = subInfo;
	}

	public String getAd0101() {
		return ad0101;
	}

	public void setAd0101(String ad0101) {
		this.ad0101 = ad0101;
	}

	public String getNewstype() {
		return newstype;
	}

	public void setNewstype(String newstype) {
		this.newstype = newstype;
	}
	
	public String getNewsid() {
		return newsid;
	}

	public void setNewsid(String newsid) {
		this.newsid = newsid;
	}

	public String getAd0106() {
		return ad0106;
	}

	public void setAd0106(String ad0106) {
		this.ad0106 = ad0106;
	}

	public String getSubject_sign() {
		return subject_sign;
	}

	public void setSubject_sign(String subject_sign) {
		this.subject_sign = subject_sign;
	}

	public String getWeb_link() {
		return web_link;
	}

	public void setWeb_link(String web_link) {
		this.web_link = web_link;
	}

	public List<Map<String, Object>> getList() {
		return list;
	}

	public void setList(List<Map<String, Object>> list) {
		this.list = list;
	}

	public String getAa0216() {
		return aa0216;
	}

	public void setAa0216(String aa0216) {
		this.aa0216 = aa0216;
	}

	public String getAb0102() {
		return ab0102;
	}

	public void setAb0102(String ab0102) {
		this.ab0102 = ab0102;
	}

	public String getShare() {
		return share;
	}

	public void setShare(String share) {
		this.share = share;
	}

	public String getAb0117() {
		return ab0117;
	}

	public void setAb0117(String ab0117) {
		this.ab0117 = ab0117;
	}
	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setmPic(String mPic) {
		this.mPic = mPic;
	}

	public String getmPic() {
		return mPic;
	}
}
