/*
 * Holds one row of the secret_xin_senduser table as a Serializable object that SecretXinListDao
 * fills from a cursor and writes back as content values. Scalar string fields start as empty
 * strings and the four array fields start as null, so a model that is created and never filled
 * carries those defaults; haveUserInfo can return such a model. The DAO stores the arrays as
 * Arrays.toString text.
 */
package com.eltevan.apps.zhcs.user.secretxin.model;

import java.io.Serializable;

/**
 * 发送好信的用户实体
 */
public class SendUserModel implements Serializable {
	/**
	 * Set from column 0 when a row is read. The write methods never send it, so changing it does
	 * not change which row an update targets.
	 */
	private long _id;
	private String ac0101 = "";//姓名
	private String ac0102 = "";//用户id
	private String ac0133 = "";//用户头像的文件服务器名
	private String ac0132 = "";//预览图片文件服务器名
	private String picture = "";//预览文字
	private String userget="";//接收用户的userid
	/**
	 * DeleteSendUserModel matches rows on this value, and isAddOrupdate compares it to decide
	 * whether a write is needed.
	 */
	private String idn="";//接收到的好信的好信id
	/**
	 * Used as the key by haveUserInfo, isAddOrupdate, updateReadNum, updateContent and
	 * UpdateSendUserModel to find the row.
	 */
	private String sendandgetid = "";//好信的表的唯一标识，此是对应发送者的唯一标识
	/**
	 * One of the three values isAddOrupdate compares; updateContent replaces it in the table
	 * without touching this field.
	 */
	private String content = "";//用户好信的时间
	
	/**
	 * 是否好信已状态的标识
	 */
	private String isdelete = "";
	
	/**
	 * 用户级别
	 */
	private String graden = "";
	
	/**
	 * 用户认证企业
	 */
	private String ctimes = "";
	
	/**
	 * 用户信息
	 */
	private String attestation = "";
	
	/**
	 * 用户登录类型
	 */
	private String types = "";
	
	/**
	 * 用户的好信未读条数
	 */
    private String noreadnum = "";
    
    /**
	 * 用户的好信的发送者/接收者
	 */
    private String usersend = "";
    
    /**
     * 其他字段
     */
    private String other = "";
    
	public void setOther(String other) {
		this.other = other;
	}

	public String getOther() {
		return other;
	}

	public void setUsersend(String usersend) {
		this.usersend = usersend;
	}

	public String getUsersend() {
		return usersend;
	}

	public void setNoreadnum(String noreadnum) {
		this.noreadnum = noreadnum;
	}

	public String getNoreadnum() {
		return noreadnum;
	}

	public void setTypes(String types) {
		this.types = types;
	}

	public String getTypes() {
		return types;
	}
	
	/**
	 *关注人userid,和他用户记录关注人id，或直接发送过去，由对方判断
	 */
	private String[] gzuserid;
	
	/**
	 *关注人username
	 */
	private String[] gzusern;
	
	/**
	 *关注的好信theme
	 */
	private String[] themeid;
	
	/**
	 *关注的好信question
	 */
	private String[] themen;

	/**
	 * Keeps the caller's array reference itself, so later changes to that array show through this
	 * model and into what the DAO saves.
	 */
	public void setGzuserid(String[] gzuserid) {
		this.gzuserid = gzuserid;
	}

	/**
	 * Returns the stored reference, not a copy, and null if no array was ever set.
	 */
	public String[] getGzuserid() {
		return gzuserid;
	}

	public void setGzusern(String[] gzusern) {
		this.gzusern = gzusern;
	}

	public String[] getGzusern() {
		return gzusern;
	}

	public void setThemeid(String[] themeid) {
		this.themeid = themeid;
	}

	public String[] getThemeid() {
		return themeid;
	}

	public void setThemen(String[] themen) {
		this.themen = themen;
	}

	public String[] getThemen() {
		return themen;
	}

	public void setAttestation(String attestation) {
		this.attestation = attestation;
	}

	public String getAttestation() {
		return attestation;
	}

	/**
	 * Together with idn and content, this is compared by isAddOrupdate to decide whether to skip a
	 * write.
	 */
	public void setCtimes(String ctimes) {
		this.ctimes = ctimes;
	}
	public String getCtimes() {
		return ctimes;
	}


	public void set_id(long _id) {
		this._id = _id;
	}
	public long get_id() {
		return _id;
	}
	

	public void setSendandgetid(String sendandgetid) {
		this.sendandgetid = sendandgetid;
	}

	public String getSendandgetid() {
		return sendandgetid;
	}


	public void setContent(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}
	
	public void setIsdelete(String isdelete) {
		this.isdelete = isdelete;
	}

	public String getIsdelete() {
		return isdelete;
	}

	public void setGraden(String graden) {
		this.graden = graden;
	}

	public String getGraden() {
		return graden;
	}

	public void setUserget(String userget) {
		this.userget = userget;
	}

	public String getUserget() {
		return userget;
	}


	public void setIdn(String idn) {
		this.idn = idn;
	}

	public String getIdn() {
		return idn;
	}

	public void setAc0101(String ac0101) {
		this.ac0101 = ac0101;
	}

	public String getAc0101() {
		return ac0101;
	}

	public void setAc0102(String ac0102) {
		this.ac0102 = ac0102;
	}

	public String getAc0102() {
		return ac0102;
	}

	public void setAc0133(String ac0133) {
		this.ac0133 = ac0133;
	}

	public String getAc0133() {
		return ac0133;
	}

	public void setAc0132(String ac0132) {
		this.ac0132 = ac0132;
	}

	public String getAc0132() {
		return ac0132;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getPicture() {
		return picture;
	}
	
}
