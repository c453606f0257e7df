/*
 * Holds one reply under a comment as a serializable bean whose setters clean some values as they
 * are stored. Setting gzuserid, gzusern, themeid or themen also splits the string with
 * TopicChildItem.getStrArr into a matching array, so the string and its array are filled by one
 * call. ab0602 and upname are cut when Utils.calculateLength gives more than 22. ab0604 has <br>
 * turned into newlines and tabs and carriage returns removed.
 */
package com.eltevan.apps.zhcs.news.tuwen.entry;

import android.text.TextUtils;

import com.eltevan.apps.zhcs.hudong.bean.TopicChildItem;
import com.eltevan.apps.zhcs.utils.Utils;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChildComment implements Serializable{

	String ab0302;//评论id

	String ab0601;//回复id

	String ab0602;

	String ab0603;//回复时间

	String ab0604;

	String ab0605;
	
	String ac0126;//回复人头像
	
	String  gzusern;
	
	String  gzuserid;
	
	String  themen;
	
	String  themeid;
	
	String timesc;//原评论人回复时间之差
	
	String islike;
	
	String ac0133;
	
	String attestation;
	
	String attestationn;
	
	String grade;
	
	String graden;
	
	String upid;
	
	String upname;
	
	String upattestation;
	
	String upclassid;
	
	String like_count;
	
	String recomm_count;
	
	/**
	 * Split forms of the matching string fields. Each stays null until a non-empty string reaches
	 * its setter or the array is set directly.
	 */
	String[] gzuseridArray;
	
	String[] themeidArray;
	
	String[] themenArray;
	
	String[] gzusernArray;
	
	public String[] getGzusernArray() {
		return gzusernArray;
	}

	public String[] getThemeidArray() {
		return themeidArray;
	}

	public String[] getGzuseridArray() {
		return gzuseridArray;
	}

	public String[] getThemenArray() {
		return themenArray;
	}

	/**
	 * Fills gzuseridArray before storing the string. Null or empty input skips the split, so the
	 * old array stays while gzuserid is overwritten. A getStrArr exception is only printed, which
	 * also leaves the array as it was.
	 */
	public void setGzuserid(String gzuserid) {
		if(!TextUtils.isEmpty(gzuserid))
		 {
		  try
		  {
		   setGzuseridArray(TopicChildItem.getStrArr(gzuserid));
		  } catch (Exception e)
		  {
		   e.printStackTrace();
		  }
		 }

		 this.gzuserid = gzuserid;
	}

	/**
	 * Same pattern as setGzuserid, for themen and themenArray.
	 */
	public void setThemen(String themen) {
		if(!TextUtils.isEmpty(themen))
		 {
		  try
		  {
		   setThemenArray(TopicChildItem.getStrArr(themen));
		  } catch (Exception e)
		  {
		   e.printStackTrace();
		  }
		 }

		 this.themen = themen;
	}

	/**
	 * Same pattern as setGzuserid, for gzusern and gzusernArray.
	 */
	public void setGzusern(String gzusern) {
		if(!TextUtils.isEmpty(gzusern))
		 {
		  try
		  {
		   setGzusernArray(TopicChildItem.getStrArr(gzusern));
		  } catch (Exception e)
		  {
		   e.printStackTrace();
		  }
		 }

		 this.gzusern = gzusern;
	}

	/**
	 * Same pattern as setGzuserid, for themeid and themeidArray.
	 */
	public void setThemeid(String themeid) {
		if(!TextUtils.isEmpty(themeid))
		 {
		  try
		  {
		   setThemeidArray(TopicChildItem.getStrArr(themeid));
		  } catch (Exception e)
		  {
		   e.printStackTrace();
		  }
		 }

		 this.themeid = themeid;
	}

	/**
	 * Setting an array directly leaves its string field untouched, so the two can differ.
	 */
	public void setGzusernArray(String[] gzusernArray) {
		this.gzusernArray = gzusernArray;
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
	
	public void setAb0302(String ab0302) {
		this.ab0302 = ab0302;
	}

	public void setAb0601(String ab0601) {
		this.ab0601 = ab0601;
	}

	/**
	 * Null or empty input is ignored, so the field keeps its earlier value rather than being
	 * cleared. When Utils.calculateLength is above 22, only the characters before the index
	 * returned by Utils.getNickNameLength are kept. At 22 or less, the text is stored whole.
	 */
	public void setAb0602(String ab0602) {
		if (!TextUtils.isEmpty(ab0602)) {
			if (Utils.calculateLength(ab0602) > 22) {
				int index = Utils.getNickNameLength(ab0602);
				this.ab0602 = ab0602.substring(0, index);
			} else {
				this.ab0602 = ab0602;
			}
		}
	}

	public void setAb0603(String ab0603) {
		this.ab0603 = ab0603;
	}

	public void setAb0604(String ab0604) {
		// The argument must not be null, because replace on null throws NullPointerException.
		String newString = ab0604.replace("<br>", "\n");
		// 去掉制表符和回车
		Pattern p = Pattern.compile("\t|\r");
		Matcher m = p.matcher(newString);
		// Order matters: <br> becomes \n first and only \t and \r are removed, so the inserted
		// newlines survive until trim drops any at the ends. For example " a<br>\tb\r " becomes "
		// a\n\tb\r ", then " a\nb ", then "a\nb".
		String after = m.replaceAll("");
		after = after.trim();
		this.ab0604 = after;
	}

	public void setAb0605(String ab0605) {
		this.ab0605 = ab0605;
	}
	
	public void setAc0126(String ac0126) {
		this.ac0126 = ac0126;
	}
	
	public void setAc0133(String ac0133) {
		this.ac0133 = ac0133;
	}
	
	public void setAttestation(String attestation) {
		this.attestation = attestation;
	}
	
	public void setAttestationn(String attestationn) {
		this.attestationn = attestationn;
	}
	
	public void setGrade(String grade) {
		this.grade = grade;
	}
	
	public void setGraden(String graden) {
		this.graden = graden;
	}
	
	public void setIslike(String islike) {
		this.islike = islike;
	}
	
	public void setLike_count(String like_count) {
		this.like_count = like_count;
	}
	
	public void setRecomm_count(String recomm_count) {
		this.recomm_count = recomm_count;
	}
	
	public void setTimesc(String timesc) {
		this.timesc = timesc;
	}
	
	public void setUpattestation(String upattestation) {
		this.upattestation = upattestation;
	}
	
	public void setUpclassid(String upclassid) {
		this.upclassid = upclassid;
	}
	
	public void setUpid(String upid) {
		this.upid = upid;
	}
	
	/**
	 * Same rule as setAb0602: empty input keeps the old value, and a length above 22 cuts at
	 * getNickNameLength.
	 */
	public void setUpname(String upname) {
		if (!TextUtils.isEmpty(upname)) {
			if (Utils.calculateLength(upname) > 22) {
				int index = Utils.getNickNameLength(upname);
				this.upname = upname.substring(0, index);
			} else {
				this.upname = upname;
			}
		}
	}

	public String getAb0302() {
		return ab0302;
	}

	public String getAb0601() {
		return ab0601;
	}

	public String getAb0602() {
		return ab0602;
	}

	public String getAb0603() {
		return ab0603;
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
	
	public String getAc0133() {
		return ac0133;
	}
	
	public String getAttestation() {
		return attestation;
	}
	
	public String getAttestationn() {
		return attestationn;
	}
	
	public String getGrade() {
		return grade;
	}
	
	public String getGraden() {
		return graden;
	}
	
	public String getIslike() {
		return islike;
	}
	
	public String getLike_count() {
		return like_count;
	}
	
	public String getRecomm_count() {
		return recomm_count;
	}
	
	public String getTimesc() {
		return timesc;
	}
	
	public String getUpattestation() {
		return upattestation;
	}
	
	public String getUpclassid() {
		return upclassid;
	}
	
	public String getUpid() {
		return upid;
	}
	
	public String getUpname() {
		return upname;
	}
}
