/*
 * Serializable department entry with public string fields. The sort order and the enable flag are
 * also kept as strings.
 */
package com.eltevan.apps.zhcs.vo;

import java.io.Serializable;

public class PhoneNumEntity implements Serializable
{
	/**
	 * 	id:单位ID
	 parent_id:父单位ID
	 dep_name：单位名称
	 picurl：单位头像
	 number：公共电话
	 profile：单位描述
	 btn_order：排序
	 btn_enable：是否验证
	 */
	public String id;
	public String parent_id;
	public String dep_name;
	public String picurl;
	public String number;
	public String profile;
	public String btn_order;
	public String btn_enable;
}
