/*
 * Holds one entry from the news-list response in the header comment: image id, URL and type, news
 * id and type, comment count, link and sign fields and a classify id as Strings, plus a nested
 * list of maps. Setters assign and getters return values unchanged, and toString renders part of
 * the entry in the root-array shape. The class does not extend History; it implements Serializable
 * directly.
 */
package com.eltevan.apps.zhcs.entry;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

//-----------------------
// get_newslist接口返回数据格式
// root:[
//    {imgid(int),imgurl(string),imgtype($_POST.req_tqe),newsid(string),newstype(string),ab0102(string),commentscount(string)},
//    {imgid(int),imgurl(string),imgtype($_POST.req_tqe),newsid(string),newstype(string),ab0102(string),commentscount(string)},
//    ......
// ]
//-----------------------
public class MainImgItem implements Serializable{

	/**
	 * Fixed at 1 so serialized copies stay readable after compatible changes to the class;
	 * changing it makes earlier streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	private String imgid;
	private String imgurl;
	private String imgtype;
	private String newsid;
	private String newstype;
	private String ab0102;
	private String commentscount;
	private String ad0101;
	private String ad0106;
	private String ab0117;
	private String subject_sign;
	private String web_link;
	private String share_link;
	private String classifyid;
	/**
	 * Package access and stored by reference, so the caller's later edits to the list show through
	 * getList.
	 */
	List<Map<String, Object>> list;
	/**
	 * The parameter is named slistid, but it is stored into classifyid.
	 */
	public void setClassifyid(String slistid)
	{
		this.classifyid=slistid;
	}
	public String getClassifyid()
	{
		return this.classifyid;
	}
	public String getShare_link() {
		return share_link;
	}

	public void setShare_link(String share_link) {
		this.share_link = share_link;
	}

	public String getWeb_link() {
		return web_link;
	}

	public void setWeb_link(String web_link) {
		this.web_link = web_link;
	}

	public String getAd0101() {
		return ad0101;
	}

	public void setAd0101(String ad0101) {
		this.ad0101 = ad0101;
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

	public void setList(List<Map<String, Object>> slist){
		list=slist;
	}

	public List<Map<String, Object>> getList(){
		return list;
	}

	public String toString(){
		// Prints only the seven fields named in the header format; ad0101, ad0106, ab0117, the
		// links, the classify id and the list are left out, and an unset field prints as null.
		return "root:[{imgid="+this.imgid+",imgurl="+this.imgurl+",imgtype="+this.imgtype
				+",newsid="+newsid+",newstype="+this.newstype+",ab0102="+this.ab0102+",commentscount="+this.commentscount+"}]";
	}

	public String getImgid(){
		return this.imgid;
	}

	public void setImgid(String simgid){
		this.imgid=simgid;
	}

	public String getImgurl(){
		return this.imgurl;
	}

	public void setImgurl(String simgurl){
		this.imgurl=simgurl;
	}

	public String getImgtype(){
		return this.imgtype;
	}

	public void setImgtype(String simgtype){
		this.imgtype=simgtype;
	}

	public String getNewsid(){
		return this.newsid;
	}

	public void setNewsid(String snewsid){
		this.newsid=snewsid;
	}

	public String getNewstype(){
		return this.newstype;
	}

	public void setNewstype(String snewstype){
		this.newstype=snewstype;
	}

	public String getAb0102(){
		return this.ab0102;
	}

	public void setAb0102(String sab0102){
		this.ab0102=sab0102;
	}

	public String getCommentscount(){
		return this.commentscount;
	}

	public void setCommentscount(String scommentscount){
		this.commentscount=scommentscount;
	}

	/**
	 * Static, so it returns the constant 1 without needing an instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
