/*
 * Plain holder for one participant of a comment: two ids, a name, upattestation, a parent id and a
 * receiver flag. Each has a setter and getter that store and return the value without checks.
 */
package com.eltevan.apps.zhcs.hudong.fragment.entry;

public class User {
	private String mId;
	private String mName;
	private String upattestation  ;
	private String ab0601 ;
	/**
	 * False until setReceiver(true) is called.
	 */
	private boolean isReceiver;
	private String parentId;
	 public void setParentId(String parentId) {
	  this.parentId = parentId;
	 }
	 public String getParentId() {
	  return parentId;
	 }
	 public void setmId(String mId) {
		  this.mId = mId;
		 }
		 public void setmName(String mName) {
		  this.mName = mName;
		 }
		 public void setUpattestation(String upattestation)
		 {
		   this.upattestation = upattestation;
		 }
		 public String getmId() {
		  return mId;
		 }
		 public String getmName() {
		  return mName;
		 }
		 public String getUpattestation() {
		  return upattestation;
		 } 
		 
		 public void setAb0601(String ab0601)
		 {
			 this.ab0601 = ab0601;
		 }
		 
		 
		 public String getAb0601() {
			return ab0601;
		 }
		 
		 public void setReceiver(boolean isReceiver) {
		  this.isReceiver = isReceiver;
		 }
		 public boolean isReceiver() {
		  return isReceiver;
		 }
	}
