/*
 * Holds one comment record as string fields filled through setters, several of which reshape their
 * input: they strip <br>, trim, or cap the name length. Four setters (setGzuserid, setGzusern,
 * setThemeid, setThemen) also split a non-empty value into a matching array with
 * TopicChildItem.getStrArr, so each of those strings has an array beside it. A second constructor
 * instead wraps a commentator, a receiver and a CommentContent. A list of further Comment objects
 * can be attached.
 */
package com.eltevan.apps.zhcs.hudong.fragment.entry;

import android.text.TextUtils;

import com.eltevan.apps.zhcs.hudong.bean.TopicChildItem;
import com.eltevan.apps.zhcs.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;

public class Comment implements Serializable {

	 /**
	  * Set only by the three-argument constructor; the no-argument constructor leaves
	  * mCommentator, mReceiver and mCommentContent null.
	  */
	 public  User mCommentator;
	 public  User mReceiver;
	 public  CommentContent mCommentContent = null;
	 
	 
		public String ab0601 = "";						//用户ID
		public String ab0602 = "";						//用户名称
		public String ab0604 = "";						//评论内容
		public String ab0605 = "";						//评论时间
		public String ac0126 = ""; 						//用户头像
		public String like_count = ""; 
		public String recomm_count = ""; 
		public String islike = "";  
		public String ab0302 = "";  
		public String attestationn = "";  
		public String ac0133 = "";  
		public String graden = "";  
		public String ab0603 = "";  
		public String timesc = "";  
		public String upclassid = "";  
		public String upname = "";  
		public String upattestation = "";  
		public String upid = "";  
		public String ac0132 = "";
		
		/**
		 * Raw strings as last given to their setters; each setter also tries to split a non-empty
		 * value into the matching array field below.
		 */
		private String gzuserid = "";
		private String gzusern = "";
		private String themeid = "";
		private String themen = "";
	  
		/**
		 * Further Comment objects stored by setCommentsList and handed back as the same list
		 * reference; null until set.
		 */
		private ArrayList<Comment> commentsList;

	 public Comment() {
	 }

	 public Comment(User commentator, CommentContent commentContent, User receiver) {
	  this.mCommentator = commentator;
	  this.mCommentContent = commentContent;
	  this.mReceiver = receiver;
	 }
	 
	 /**
	  * The raw value is always stored, but the split array is refreshed only for non-empty input.
	  * If getStrArr throws, the exception is printed and the array keeps whatever it held before.
	  * setGzusern, setThemeid and setThemen follow the same pattern.
	  */
	 public void setGzuserid(String gzuserid)
		{
		if(!TextUtils.isEmpty(gzuserid))
		{
			try {
				setGzuseridArray(TopicChildItem.getStrArr(gzuserid));
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
			this.gzuserid = gzuserid;
		}
		
		public String getGzuserid()
		{
			return gzuserid;
		}
		
		public String getThemeid()
		{
			return themeid;
		}
		
		public String getThemen()
		{
			return themen;
		}
		
		public void setGzusern(String gzusern)
		{
			if(!TextUtils.isEmpty(gzusern))
			{
				try {
					setGzusernArray(TopicChildItem.getStrArr(gzusern));
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
			
			this.gzusern = gzusern;
		}
		
		public String getGzusern()
		{
			return gzusern;
		}
		
		public void setThemeid(String themeid)
		{
			if(!TextUtils.isEmpty(themeid))
			{
				try {
					setThemeidArray(TopicChildItem.getStrArr(themeid));
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
			
			this.themeid = themeid;
		}
		
		
		public void setThemen(String themen)
		{
			if(!TextUtils.isEmpty(themen))
			{
				try {
					setThemenArray(TopicChildItem.getStrArr(themen));
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
			this.themen = themen;
		}
		
	     /**
	      * Null until the matching string setter succeeds on a non-empty value or an array setter
	      * is called directly; a later empty string does not clear them.
	      */
	     private String[] themeidArray;
		 private String[] gzuseridArray;
		 private String[] gzusernArray;
		 private String[] themenArray;
		public String[] getThemeidArray() {
			return themeidArray;
		}

		public String[] getGzuseridArray() {
			return gzuseridArray;
		}
		
		public String[] getThemenArray() {
			return themenArray;
		}
		
		public void setGzusernArray(String[] gzusernArray)
		{
			this.gzusernArray = gzusernArray; 
		}
		
		public String[] getGzusernArray() {
			return gzusernArray;
		}

		public void setThemeidArray(String[] themeidArray) {
			this.themeidArray = themeidArray;
		}

		public void setGzuseridArray(String[] gzuseridArray) {
			this.gzuseridArray = gzuseridArray;
		}
		
		public void setThemenArray(String[] themenArray) {
			this.themenArray = themenArray;
		}

		public String getAb0601() {
			return ab0601;
		}

		public String getAb0602() {
			return ab0602;
		}
		
		public String getAb0604() {
			return ab0604;
		}

		public String getAb0605() {
			return ab0605;
		}

		public String getAc0126() {
			return ac0126;
		}

		public String getLike_count() {
			return like_count;
		}

		public String getRecomm_count() {
			return recomm_count;
		}

		public String getIslike() {
			return islike;
		}

		public String getAb0302() {
			return ab0302;
		}

		public String getAttestationn() {
			return attestationn;
		}

		public String getAc0133() {
			return ac0133;
		}

		public String getGraden() {
			return graden;
		}

		public String getAb0603() {
			return ab0603;
		}

		public String getTimesc() {
			return timesc;
		}

		public String getUpclassid() {
			return upclassid;
		}

		public String getUpname() {
			return upname;
		}

		public String getUpattestation() {
			return upattestation;
		}

		public String getUpid() {
			return upid;
		}
		

		public void setAb0601(String ab0601) {
			this.ab0601 = ab0601;
		}
		

		/**
		 * Strips every <br> and, only when one was found, trims. It then stores the result,
		 * shortened to Utils.getNickNameLength characters when Utils.calculateLength exceeds 22.
		 * If nothing is left, the field keeps its previous value rather than becoming empty:
		 * "<br>" changes nothing and "Tom<br>" stores "Tom". The argument must be non-null because
		 * contains runs before the emptiness check.
		 */
		public void setAb0602(String ab0602) {
			if(ab0602.contains("<br>"))
			{
				ab0602 = ab0602.replaceAll("<br>", "").trim();
			}
			if(!TextUtils.isEmpty(ab0602))
			{
				if(Utils.calculateLength(ab0602)>22)
				{
					int leng = Utils.getNickNameLength(ab0602);
					this.ab0602 = ab0602.substring(0, leng);
				}
				else 
				{
					this.ab0602 = ab0602;
				}
			}
		}

		public void setAb0604(String ab0604) {
			// Each <br> becomes a newline before trimming, so line breaks at either end are
			// dropped too: " a<br>b<br> " becomes "a\nb".
			this.ab0604 = ab0604.replace("<br>", "\n").replace("<br>", "\n").trim();  //去掉首尾空格
		}

		public void setAb0605(String ab0605) {
			this.ab0605 = ab0605;
		}

		public void setAc0126(String ac0126) {
			this.ac0126 = ac0126;
		}

		public void setLike_count(String like_count) {
			this.like_count = like_count;
		}

		public void setRecomm_count(String recomm_count) {
			this.recomm_count = recomm_count;
		}

		public void setIslike(String islike) {
			this.islike = islike;
		}
		
		public void setAb0302(String ab0302) {
			this.ab0302 = ab0302;
		}

		public void setAttestationn(String attestationn) {
			this.attestationn = attestationn;
		}

		public void setAc0133(String ac0133) {
			this.ac0133 = ac0133;
		}

		public void setGraden(String graden) {
			this.graden = graden;
		}

		public void setAb0603(String ab0603) {
			this.ab0603 = ab0603;
		}

		public void setTimesc(String timesc) {
			this.timesc = timesc;
		}

		public void setUpclassid(String upclassid) {
			this.upclassid = upclassid;
		}

		public void setUpname(String upname) {
			// Unlike setAb0602, this always trims, stores an empty result and applies no length
			// limit.
			if(upname.contains("<br>"))
			{
				upname = upname.replaceAll("<br>", "");
			}
			this.upname = upname.trim();
		}

		public void setUpattestation(String upattestation) {
			this.upattestation = upattestation;
		}

		public void setUpid(String upid) {
			this.upid = upid;
		}
		
		

		public void setCommentsList(ArrayList<Comment> commentsList) {
			this.commentsList = commentsList;
		}

		public ArrayList<Comment> getCommentsList() {
			return commentsList;
		}
		
}
