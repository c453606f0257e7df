/*
 * Plain mutable holder pairing an int platform id with a String project id.
 */
package com.eltevan.apps.zhcs.app;

public class ActType {
	//当前该页面的平台id
	public int osType;
	
	//当前该页面的项目id
	public String projType;
	
}
