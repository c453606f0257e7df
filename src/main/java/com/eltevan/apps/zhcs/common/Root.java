/*
 * A Serializable holder of public String fields that start as empty strings, plus an int
 * commenttotal that starts at 0.
 */
package com.eltevan.apps.zhcs.common;

import java.io.Serializable;

public class Root  implements Serializable{

	
	/**
	 * Java serialization compares this value when reading an object back, so saved instances load
	 * only while it matches.
	 */
	private static final long serialVersionUID = 1L;
	public int commenttotal;

		/**
		 * Each field starts as "", so an unassigned field reads as an empty string rather than
		 * null.
		 */
		public String list="";
		public String applist="";
		public String newlist="";
		public String numlist="";
		public String callback="";
		public String total="";
		public String root="";
		public String success="";
		public String SearchMySubApp="";
		public String SearchModuleNewsList="";
		public String SearchScrollList="";
		public String SearchMySubAppGD="";
		public String msg="";
		public String datas="";
		public String fields="";
		public String upurl="";
		public String state="";
		public String status="";
		public String head="";
		public String body="";
		public String all="";
		public String myfile="";
		public String myvideo="";
		public String comment="";
		public String sharepic="";
		public String sharetitle="";
		public String title="";
		public String outline="";
	}
