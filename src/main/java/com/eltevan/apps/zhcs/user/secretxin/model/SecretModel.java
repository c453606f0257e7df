/*
 * Plain public-field message record that mirrors many ChatModel fields, with sender details
 * prefixed senduser_ and an extra senduser_ac0101. Strings start as empty strings and the arrays
 * start as null.
 */
package com.eltevan.apps.zhcs.user.secretxin.model;

public class SecretModel{
	public String idn="";
	public String usersend="";				//对方编号
	public String userget="";	      		//自己编号
	public String content="";				//内容
	public String type="";					//1 文本内容   2 语音  3 图片
	public String ctimes="";
	public String other="";
	public String senduser_ac0101="";
	public String senduser_ac0102="";
	public String senduser_ac0133="";
	public String senduser_ac0132="";
	public String senduser_picture="";
	public String senduser_graden="";
	public String attestation="";
	/**
	 * These four arrays have no initializer, so they stay null unless assigned.
	 */
	public String[] gzuserid;
	public String[] gzusern;
	public String[] themeid;
	public String[] themen;
}
