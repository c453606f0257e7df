/*
 * Holds one entry as string fields, with two structured extras: a list of maps and a list of
 * BestListEntry objects. Most accessors store or return a field unchanged; setBestlist is the
 * exception, keeping the raw JSON text and also parsing it into bestListArray through
 * FastJsonUtil. The class extends History and implements Serializable, so every field value,
 * including the contents of both lists, must itself be serializable when the object is written.
 */
package com.eltevan.apps.zhcs.entry;

import android.text.TextUtils;

import com.eltevan.apps.zhcs.ui.main.frament.entry.BestListEntry;
import com.eltevan.apps.zhcs.utils.FastJsonUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class NewsItem extends History implements Serializable {

	/**
	 * Fixed so that stored or passed instances keep deserializing after fields change; a different
	 * value makes reading earlier serialized forms throw InvalidClassException.
	 */
	private static final long serialVersionUID = 7204352489652104685L;
	private String Id;
	private String Title;
	private String ImgUrl;
	private String VideoUrl;
	private String Type;
	private String date;
	private String Newstype;
	private String contents;
	private String share;
	private String from;
	private String sCount;
	private String time;
	private String classify;
	private String timesc;
	private String paravalue;
	private String ab0110;
	private String web_link;
	private String ab0117;
	private String ab0302;
	private String child_block_id;
	private String child_company_id;

	/**
	 * Set and returned as the same reference with no copy; if its maps hold values that are not
	 * serializable, writing this object throws NotSerializableException.
	 */
	List<Map<String, Object>> list;
	private String aj0201;// 原帖id
	private String aj0104;// 原帖作者
	private String aj0105;// 原帖标题
	private String ad0101;// 经度
	private String ad0106;// 工作人员状态
	private String classifyid;// 来源服务器
	// 公交换乘经纬度
	private String times;
	private String aj0202;
	private String aj0301;

	// 班车专线信息
	private String busNum;
	private String busLine;
	private String busEnd;
	private String ab0701;

	private String favorites;
	private String busreserve;
	private String bestlist;
	private String subject_sign;

	/**
	 * Filled either directly by setBestListArray or by parsing in setBestlist; stays null until
	 * one of them runs.
	 */
	List<BestListEntry> bestListArray = null;

	public void setChild_block_id(String child_block_id) {
		this.child_block_id = child_block_id;
	}

	public void setChild_company_id(String child_company_id) {
		this.child_company_id = child_company_id;
	}

	public String getChild_block_id() {
		return child_block_id;
	}

	public String getChild_company_id() {
		return child_company_id;
	}

	/**
	 * Stores the raw text first, then, only for non-empty text, converts it to bytes with the
	 * platform default charset and parses it as a JSON array of BestListEntry, replacing
	 * bestListArray. Passing null or an empty string updates bestlist but leaves any earlier
	 * parsed list in place.
	 */
	public void setBestlist(String bestlist) {
		this.bestlist = bestlist;
		if (!TextUtils.isEmpty(bestlist)) {
			// This local shadows the field of the same name; the field changes only through the
			// setter call below.
			List<BestListEntry> bestListArray = FastJsonUtil.fromJsonArray(
					bestlist.getBytes(), BestListEntry.class);
			this.setBestListArray(bestListArray);
		}

	}

	public void setBestListArray(List<BestListEntry> bestListArray) {
		this.bestListArray = bestListArray;
	}

	public List<BestListEntry> getBestListArray() {
		return bestListArray;
	}

	public void setClassifyid(String classifyid) {
		this.classifyid = classifyid;
	}

	public String getClassifyid() {
		return classifyid;
	}

	public void setAb0110(String ab0110) {
		this.ab0110 = ab0110;
	}

	public String getAb0110() {
		return ab0110;
	}

	public void setParavalue(String paravalue) {
		this.paravalue = paravalue;
	}

	public String getParavalue() {
		return paravalue;
	}

	public void setTimesc(String timesc) {
		this.timesc = timesc;
	}

	public String getTimesc() {
		return timesc;
	}

	public void setClassify(String classify) {
		this.classify = classify;
	}

	public String getClassify() {
		return classify;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getTime() {
		return time;
	}

	public String getWeb_link() {
		return web_link;
	}

	public void setWeb_link(String web_link) {
		this.web_link = web_link;
	}

	public void setList(List<Map<String, Object>> list) {
		this.list = list;
	}

	public String getAd0101() {
		return ad0101;
	}

	public void setAd0101(String ad0101) {
		this.ad0101 = ad0101;
	}

	public String getType() {
		return Type;
	}

	/**
	 * Reads sCount; the click-count accessors are the only way to reach that field.
	 */
	public String getClickCount() {
		return sCount;
	}

	public List<Map<String, Object>> getList() {
		return list;
	}

	public void setClickCount(String count) {
		sCount = count;
	}

	public void setType(String Type) {
		this.Type = Type;
	}

	public void setaj0201(String ajid) {
		aj0201 = ajid;
	}

	public void setaj0104(String ajuser) {
		aj0104 = ajuser;
	}

	public void setaj0105(String ajtitle) {
		aj0105 = ajtitle;
	}

	/**
	 * Writes the capitalised field Id; Title, ImgUrl, VideoUrl and Type follow the same pattern of
	 * capital field names behind ordinary accessor names.
	 */
	public void setId(String id) {
		this.Id = id;
	}

	public void setTitle(String title) {
		this.Title = title;
	}

	public void setImgUrl(String imgUrl) {
		this.ImgUrl = imgUrl;
	}

	public void setContents(String strContents) {
		this.contents = strContents;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setVideoUrl(String strUrl) {
		this.VideoUrl = strUrl;
	}

	/**
	 * Writes the field Newstype; the accessor pair is setNewsType and getNewsType, with a capital
	 * T unlike the field.
	 */
	public void setNewsType(String type) {
		this.Newstype = type;
	}

	/**
	 * The ab0701, busNum, busLine and busEnd fields, like times, aj0202 and aj0301, are reachable
	 * only through these lowercase-initial accessors, each storing its argument unchanged.
	 */
	public void setab0701(String s) {
		ab0701 = s;
	}

	public void setbusNum(String s) {
		busNum = s;
	}

	public void setbusLine(String s) {
		busLine = s;
	}

	public void setbusEnd(String s) {
		busEnd = s;
	}

	public void setaj0301(String s) {
		aj0301 = s;
	}

	public void settimes(String s) {
		times = s;
	}

	public void setaj0202(String s) {
		aj0202 = s;
	}

	public void setFrom(String s) {
		from = s;
	}

	public void setShare(String s) {
		share = s;
	}

	public void setab0302(String s) {
		ab0302 = s;
	}

	public String getFrom() {
		return from;
	}

	public String getaj0201() {
		return aj0201;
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

	public String getContents() {
		return contents;
	}

	public String getShare() {
		return share;
	}

	public String getDate() {
		return date;
	}

	public String getVideoUrl() {
		return VideoUrl;
	}

	public String getNewsType() {
		return Newstype;
	}

	public String getab0701() {
		return ab0701;
	}

	public String getbusNum() {
		return busNum;
	}

	public String getbusLine() {
		return busLine;
	}

	public String getbusEnd() {
		return busEnd;
	}

	public String getaj0301() {
		return aj0301;
	}

	public String gettimes() {
		return times;
	}

	public String getaj0202() {
		return aj0202;
	}

	public String getaj0105() {
		return aj0105;
	}

	public String getaj0104() {
		return aj0104;
	}

	public String getab0302() {
		return ab0302;
	}

	public String getBusreserve() {
		return busreserve;
	}

	public void setBusreserve(String busreserve) {
		this.busreserve = busreserve;
	}

	public String getFavorites() {
		return favorites;
	}

	public void setFavorites(String favorites) {
		this.favorites = favorites;
	}

	public String getAd0106() {
		return ad0106;
	}

	public void setAd0106(String ad0106) {
		this.ad0106 = ad0106;
	}

	public String getAb0117() {
		return ab0117;
	}

	public void setAb0117(String ab0117) {
		this.ab0117 = ab0117;
	}

	public String getSubject_sign() {
		return subject_sign;
	}

	public void setSubject_sign(String subject_sign) {
		this.subject_sign = subject_sign;
	}

}
