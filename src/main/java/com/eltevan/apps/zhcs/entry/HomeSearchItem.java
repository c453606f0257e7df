/*
 * Holds one search hit of any kind in a single flat bean. Common fields cover type, id, title,
 * content, date, image and video URLs and click count, alongside bus-related fields, several
 * codes, a source and module, a subscription flag and a free-form list of maps. Each setter only
 * stores its value; no field depends on another, and unset fields stay null. Extending History
 * adds a separately parsed Date.
 */
package com.eltevan.apps.zhcs.entry;

import java.util.List;
import java.util.Map;

public class HomeSearchItem extends History{
	
	/**
	 * sCount is exposed as the click count and Newstype as NewsType; the date String is separate
	 * from History's private Date.
	 */
	private String Type,share,Id,Title, sCount,ImgUrl, contents, date, VideoUrl, Newstype;
	/**
	 * Bus and code fields are plain strings with no format checks, and their accessors use the
	 * lower-case name after set/get.
	 */
	private String ab0701,busNum,busLine,busEnd, aj0301, ab0302,aj0201,aj0104,aj0105
	,aj0202,times,from,module;
	private String busreserve;
	public void setBusreserve(String busreserve){
		this.busreserve=busreserve;
	}	
	
	public String getBusreserve(){
		return busreserve;
	}
	
	//区分是否是已经订阅
	private String favorites;
	/**
	 * Holds whatever list the caller passes, by reference; being package-private, it can also be
	 * reached directly from the same package.
	 */
	List<Map<String, Object>> list;
	
	public void setList(List<Map<String, Object>> list){
		this.list=list;
	}
	
	public String getType() {
		return Type;
	}
	
	public String getClickCount() {
		return sCount;
	}
	
	public void setClickCount(String sCount) {
		this.sCount = sCount;
	}
	
	public void setType(String type) {
		this.Type = type;
	}
	
	public void setaj0201(String aj0201) {
		this.aj0201 = aj0201;
	}
	
	public void setaj0104(String aj0104) {
		this.aj0104 = aj0104;
	}
	
	public void setaj0105(String aj0105) {
		this.aj0105 = aj0105;
	}
	
	public void setId(String id) {
		this.Id = id;
	}
	
	public void setTitle(String title) {
		this.Title = title;
	}
	
	public void setImgUrl(String imgUrl) {
		this.ImgUrl = imgUrl;
	}
	
	public void setContents(String contents) {
		this.contents=contents;
	}
	
	public void setDate(String date) {
		this.date = date;
	}
	
	public void setVideoUrl(String videoUrl) {
		this.VideoUrl = videoUrl;
	}
	
	public void setNewsType(String newsType) {
		this.Newstype = newsType;
	}
	
	public void setab0701(String ab0701) {
		this.ab0701 = ab0701;
	}
	
	public void setbusNum(String busNum) {
		this.busNum = busNum;
	}
	
	public void setbusLine(String busLine) {
		this.busLine = busLine;
	}
	
	public void setbusEnd(String busEnd) {
		this.busEnd = busEnd;
	}
	
	public void setaj0301(String aj0301) {
		this.aj0301 = aj0301;
	}
	
	public void settimes(String times) {
		this.times= times;
	}
	
	public void setaj0202(String aj0202) {
		this.aj0202 = aj0202;
	}
	
	public void setFrom(String from) {
		this.from = from;
	}
	
	public void setShare(String share) {
		this.share = share;
	}
	
	public void setab0302(String ab0302) {
		this.ab0302 = ab0302;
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
	
	
	/*订阅标识*/
	public void setFavorites(String favorites){
		this.favorites=favorites;
	}
	public String getFavorites(){
		return favorites;
	}
	
	public List<Map<String, Object>> getList(){
		return list;
	}
	
	public void setModule(String module) {
		this.module = module;
	}
	
	public String getModule(){
		return module;
	}
}
