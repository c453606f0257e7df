/*
 * Holds one driving-licence record as String fields, each written by a setter that assigns the
 * argument unchanged and read back by a matching getter; the class extends History. No field is
 * derived from another and none is validated, so codes, dates and counts stay as the text the
 * filler supplied.
 */
package com.eltevan.apps.zhcs.entry;

public class JSZInfoItem extends History {
	String sfzmmc;//证件名称
	String sfzmhm;//证件号码
	/**
	 * Not computed from sfzmhm, so the stored length and the actual number can disagree unless the
	 * caller sets both together.
	 */
	String hmcd;//号码长度
	String xm;//姓名
	String xb;//性别
	String csrq;//驾驶证号码中的出生日期，
	String gj;//国籍
	String djzsxzqh;//登记住所行政区划
	String djzsxxdz;//登记住所相信地址
	String lxzsxzqh;//联系住所行政区划
	String lxzsyzbm;//联系住所邮政编码
	String lxdh;//联系电话
	/**
	 * No check ties this to yxqs, so an end that comes before the start is accepted as is.
	 */
	String yxqz;//有效止期
	String sjhm;//手机号码
	/**
	 * The status is text, so tests must compare strings, e.g. "1".equals(getzt()), rather than use
	 * ==, which checks identity.
	 */
	String zt;//驾驶证状态：1.正常，2注销，3异常
	String dzyx;//电子邮箱
	String dabh;//档案编号
	String zjcx;//准驾车型
	String ljjf;//累计记分
	String cclzrq;//初次领证日期
	String jzqx;//交管部门保存限制
	String syrq;//申请时间
	String yxqs;//有效起始
	String xzqh;//行政区划
	String zzzm;//在职证明
	String gxsj;//更新时间
	String zxbh;//最小编号
	String fzjg;//发证其机关
	public void setsfzmmc(String ssfzmmc){
		// There is no trimming or null check; a null argument simply clears the field.
		sfzmmc= ssfzmmc;
	}
	public String getsfzmmc(){
		return sfzmmc;
	}
	public void setsfzmhm(String ssfzmhm){
		sfzmhm= ssfzmhm;
	}
	public String getsfzmhm(){
		return sfzmhm;
	}
	public void sethmcd(String shmcd){
		hmcd= shmcd;
	}
	public String gethmcd(){
		return hmcd;
	}
	public void setxm(String sxm){
		xm= sxm;
	}
	public String getxm(){
		return xm;
	}
	public void setxb(String sxb){
		xb= sxb;
	}
	public String getxb(){
		return xb;
	}
	public void setcsrq(String scsrq){
		csrq= scsrq;
	}
	public String getcsrq(){
		return csrq;
	}
	public void setgj(String sgj){
		gj= sgj;
	}
	public String getgj(){
		return gj;
	}
	public void setdjzsxzqh(String sdjzsxzqh){
		djzsxzqh= sdjzsxzqh;
	}
	public String getdjzsxzqh(){
		return djzsxzqh;
	}
	public void setdjzsxxdz(String sdjzsxxdz){
		djzsxxdz= sdjzsxxdz;
	}
	public String getdjzsxxdz(){
		return djzsxxdz;
	}
	public void setlxzsxzqh(String slxzsxzqh){
		lxzsxzqh= slxzsxzqh;
	}
	public String getlxzsxzqh(){
		return lxzsxzqh;
	}
	public void setlxzsyzbm(String slxzsyzbm){
		lxzsyzbm= slxzsyzbm;
	}
	public String getlxzsyzbm(){
		return lxzsyzbm;
	}
	public void setlxdh(String slxdh){
		lxdh= slxdh;
	}
	public String getlxdh(){
		return lxdh;
	}
	public void setyxqz(String syxqz){
		yxqz= syxqz;
	}
	public String getyxqz(){
		return yxqz;
	}
	public void setsjhm(String ssjhm){
		sjhm= ssjhm;
	}
	public String getsjhm(){
		return sjhm;
	}
	public void setzt(String szt){
		zt= szt;
	}
	public String getzt(){
		return zt;
	}
	public void setdzyx(String sdzyx){
		dzyx= sdzyx;
	}
	public String getdzyx(){
		return dzyx;
	}
	public void setdabh(String sdabh){
		dabh= sdabh;
	}
	public String getdabh(){
		return dabh;
	}
	public void setzjcx(String szjcx){
		zjcx= szjcx;
	}
	public String getzjcx(){
		return zjcx;
	}
	public void setljjf(String sljjf){
		ljjf= sljjf;
	}
	public String getljjf(){
		// Returns the stored text; code that adds points must parse it, and Integer.parseInt
		// throws NumberFormatException on empty or non-numeric text.
		return ljjf;
	}
	public void setcclzrq(String scclzrq){
		cclzrq= scclzrq;
	}
	public String getcclzrq(){
		return cclzrq;
	}
	public void setjzqx(String sjzqx){
		jzqx= sjzqx;
	}
	public String getjzqx(){
		return jzqx;
	}
	public void setsyrq(String ssyrq){
		syrq= ssyrq;
	}
	public String getsyrq(){
		return syrq;
	}
	public void setyxqs(String syxqs){
		yxqs= syxqs;
	}
	public String getyxqs(){
		return yxqs;
	}
	public void setxzqh(String sxzqh){
		xzqh= sxzqh;
	}
	public String getxzqh(){
		return xzqh;
	}
	public void setzzzm(String szzzm){
		zzzm= szzzm;
	}
	public String getzzzm(){
		return zzzm;
	}
	public void setgxsj(String sgxsj){
		gxsj= sgxsj;
	}
	public String getgxsj(){
		return gxsj;
	}
	public void setzxbh(String szxbh){
		zxbh= szxbh;
	}
	public String getzxbh(){
		return zxbh;
	}
	public void setfzjg(String sfzjg){
		fzjg= sfzjg;
	}
	public String getfzjg(){
		return fzjg;
	}
}
