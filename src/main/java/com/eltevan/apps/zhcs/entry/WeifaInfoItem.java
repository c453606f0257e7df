/*
 * Holds one record as a flat set of String fields on top of whatever History carries, each reached
 * through a getter and setter that only copy the reference in or out. Nothing is validated,
 * trimmed, parsed or defaulted, so every field is null until set and keeps whatever text it is
 * given, including amounts, dates and codes. The fields have package access, so classes in this
 * package can read or write them without going through the accessors. Accessor names come in
 * several forms, such as getWfdm, getwfjf and setcpzbh, so callers must use each name exactly as
 * declared.
 */
package com.eltevan.apps.zhcs.entry;

/**
 * Inherits from History, so an instance can be passed wherever a History is expected and carries
 * History's state as well as these fields.
 */
public class WeifaInfoItem extends History {
	/**
	 * jlxdm and wfdm have accessors that are capitalized after set or get (setJlxdm, getWfdm),
	 * while most fields further down use an all-lowercase form.
	 */
	String jlxdm;
	String wfdm;// 违法代码
	String syxz;
	String fdjh;// 发动机号
	String clsbdh;// 车辆识别代号
	String dh;// 电话
	String lxfs;// 联系方式

	String tzsh;// 通知书号
	String tzbj;// 通知标记
	String tzrq;// 通知日期
	String cjfs;
	/**
	 * Times such as wfsj, tzrq and clsj are plain strings with no format checked here, so sorting
	 * them by string comparison matches time order only if every writer uses the same fixed-width
	 * layout.
	 */
	String wfsj;// 违法时间
	String wfdd;// 违法地点
	String wfdz;// 违法地址
	String wfxw;// 违法行为
	/**
	 * fkje is text, not a number, so any sum or comparison needs the caller to parse it first, and
	 * a value that is not numeric is kept as given.
	 */
	String fkje;// 罚款金额

	String scz;
	String bzz;
	String zqmj;
	String clbj;// 处理标记
	String clsj;// 处理时间
	String cljg;
	String cljgmc;
	String jkfs;// 缴款方式
	String jkbj;// 缴款标记
	String jkrq;// 缴款日期
	String pzbh;// 凭证编号
	String wfbh;// 违法编号
	String jdsbh;// 决定书编号
	String wsjyw;
	String jdslb;// 决定书类别
	String dsr;
	String jbr;// 经办人
	String lrr;// 录入人
	String lrsj;// 录入时间
	String jllx;// 记录类型
	String cldxbj;// 处理对象标记
	String xrms;
	String jsjg;// 接收机构
	String fsjg;
	String gxsj;// 更新时间
	String bz;// 备注
	String jtfs;

	String hpzl;// 号牌种类
	String hphm;// 号牌号码
	String jdcsyr;// 机动车所有人
	String csys;// 颜色
	String clpp;// 车辆品牌
	String zsxzqh;// 住所行政区划
	String zsxxdz;// 住所详细地址
	/**
	 * znj is also stored as text, so combining it with fkje means parsing both first.
	 */
	String znj; // 滞纳金
	String fxjg;
	String fxjgmc;
	String jszh; // 驾驶证号
	String fltw;
	/**
	 * wfjf and wfjfs are separate fields with separate accessors (setwfjf/getwfjf and
	 * setWfjfs/getWfjfs), so setting one leaves the other unchanged.
	 */
	String wfjf; // 违法计分
	String cjjg;
	String cjjgmc;
	String xh; // 序号
	String clfl;

	String fzjg; //发证机构
	
	String wfgd;
	String ntime;
	String wfjfs;
	/**
	 * Each setter here only assigns its argument, so passing null clears the field, and when a
	 * setter is called twice the last value wins.
	 */
	public void setNtime(String ntime) {
		this.ntime = ntime;
	}
	/**
	 * Each getter returns the field as stored, which is null for any field never set, so callers
	 * must check before calling methods on the result.
	 */
	public String getNtime() {
		return this.ntime;
	}
	public void setJlxdm(String jlxdm) {
		this.jlxdm = jlxdm;
	}
	public String getJlxdm() {
		return this.jlxdm;
	}
	
	public void setWfdm(String wfdm) {
		this.wfdm = wfdm;
	}
	public String getWfdm() {
		return this.wfdm;
	}
	public void setWfjfs(String wfjfs) {
		this.wfjfs = wfjfs;
	}
	public String getWfjfs() {
		return this.wfjfs;
	}
	public void setFltw(String fltw) {
		this.fltw = fltw;
	}
  public void setWfgd(String wfgd) {
	    this.wfgd = wfgd;
	  }
	public String getWfgd() {
		return this.wfgd;
	}
	public String getFltw() {
		return this.fltw;
	}

	public void setZnj(String znj) {
		this.znj = znj;
	}
	public String getZnj() {
		return this.znj;
	}

	public void setFxjg(String fxjg) {
		this.fxjg = fxjg;
	}
	public String getFxjg() {
		return this.fxjg;
	}

	public void setFxjgmc(String fxjgmc) {
		this.fxjgmc = fxjgmc;
	}
	public String getFxjgmc() {
		return this.fxjgmc;
	}

	public void setJszh(String jszh) {
		this.jszh = jszh;
	}
	public String getJszh() {
		return this.jszh;
	}
	
	/**
	 * From here to the end, accessors are named set or get followed by the field name in
	 * lowercase, apart from setcpzbh and jdslb below.
	 */
	public void setwfjf(String wfjf) {
		this.wfjf = wfjf;
	}
	public String getwfjf() {
		return this.wfjf;
	}

	public void setxh(String xh) {
		this.xh = xh;
	}
	public String getxh() {
		return this.xh;
	}

	public void setcjjg(String cjjg) {
		this.cjjg = cjjg;
	}
	public String getcjjg() {
		return this.cjjg;
	}

	public void setcjjgmc(String cjjgmc) {
		this.cjjgmc = cjjgmc;
	}
	public String getcjjgmc() {
		return this.cjjgmc;
	}

	public void setclfl(String clfl) {
		this.clfl = clfl;
	}
	public String getclfl() {
		return this.clfl;
	}

	public void sethpzl(String hpzl) {
		this.hpzl = hpzl;
	}
	public String gethpzl() {
		return this.hpzl;
	}

	public void sethphm(String hphm) {
		this.hphm = hphm;
	}
	public String gethphm() {
		return this.hphm;
	}
	
	public void setjdcsyr(String jdcsyr) {
		this.jdcsyr = jdcsyr;
	}
	public String getjdcsyr() {
		return this.jdcsyr;
	}
	
	public void setsyxz(String syxz) {
		this.syxz = syxz;
	}
	public String getsyxz() {
		return this.syxz;
	}

	public void setfdjh(String fdjh) {
		this.fdjh = fdjh;
	}
	public String getfdjh() {
		return this.fdjh;
	}
	
	public void setclsbdh(String clsbdh) {
		this.clsbdh = clsbdh;
	}
	public String getclsbdh() {
		return this.clsbdh;
	}

	public void setcsys(String csys) {
		this.csys = csys;
	}
	public String getcsys() {
		return this.csys;
	}
	
	public void setclpp(String clpp) {
		this.clpp = clpp;
	}
	public String getclpp() {
		return this.clpp;
	}	
	public void setjtfs(String jtfs) {
		this.jtfs = jtfs;
	}
	public String getjtfs() {
		return this.jtfs;
	}
	
	public void setfzjg(String fzjg) {
		this.fzjg = fzjg;
	}
	public String getfzjg() {
		return this.fzjg;
	}
	
	public void setzsxzqh(String zsxzqh) {
		this.zsxzqh = zsxzqh;
	}
	public String getzsxzqh() {
		return this.zsxzqh;
	}	
	public void setzsxxdz(String zsxxdz) {
		this.zsxxdz = zsxxdz;
	}
	public String getzsxxdz() {
		return this.zsxxdz;
	}

	public void setdh(String dh) {
		this.dh = dh;
	}
	public String getdh() {
		return this.dh;
	}

	public void setlxfs(String lxfs) {
		this.lxfs = lxfs;
	}
	public String getlxfs() {
		return this.lxfs;
	}

	public void settzsh(String tzsh) {
		this.tzsh = tzsh;
	}
	public String gettzsh() {
		return this.tzsh;
	}

	public void settzbj(String tzbj) {
		this.tzbj = tzbj;
	}
	public String gettzbj() {
		return this.tzbj;
	}

	public void settzrq(String tzrq) {
		this.tzrq = tzrq;
	}
	public String gettzrq() {
		return this.tzrq;
	}

	public void setcjfs(String cjfs) {
		this.cjfs = cjfs;
	}
	public String getcjfs() {
		return this.cjfs;
	}

	public void setwfsj(String wfsj) {
		this.wfsj = wfsj;
	}
	public String getwfsj() {
		return this.wfsj;
	}

	public void setwfdd(String wfdd) {
		this.wfdd = wfdd;
	}
	public String getwfdd() {
		return this.wfdd;
	}
	public void setwfdz(String wfdz) {
		this.wfdz = wfdz;
	}
	public String getwfdz() {
		return this.wfdz;
	}

	public void setwfxw(String wfxw) {
		this.wfxw = wfxw;
	}
	public String getwfxw() {
		return this.wfxw;
	}

	public void setfkje(String fkje) {
		this.fkje = fkje;
	}
	public String getfkje() {
		return this.fkje;
	}

	public void setscz(String scz) {
		this.scz = scz;
	}
	public String getscz() {
		return this.scz;
	}

	public void setbzz(String bzz) {
		this.bzz = bzz;
	}
	public String getbzz() {
		return this.bzz;
	}

	public void setzqmj(String zqmj) {
		this.zqmj = zqmj;
	}
	public String getzqmj() {
		return this.zqmj;
	}

	public void setcljg(String cljg) {
		this.cljg = cljg;
	}
	public String getcljg() {
		return this.cljg;
	}
	
	public void setclsj(String clsj) {
		this.clsj = clsj;
	}
	public String getclsj() {
		return this.clsj;
	}

	public void setclbj(String clbj) {
		this.clbj = clbj;
	}
	public String getclbj() {
		return this.clbj;
	}

	public void setjkfs(String jkfs) {
		this.jkfs = jkfs;
	}
	public String getjkfs() {
		return this.jkfs;
	}
	
	public void setjkbj(String jkbj) {
		this.jkbj = jkbj;
	}
	public String getjkbj() {
		return this.jkbj;
	}

	public void setjkrq(String jkrq) {
		this.jkrq = jkrq;
	}
	public String getjkrq() {
		return this.jkrq;
	}

	/**
	 * Stores into pzbh, the field that getpzbh returns, so a value set here is read back through
	 * that getter.
	 */
	public void setcpzbh(String pzbh) {
		this.pzbh = pzbh;
	}
	public String getpzbh() {
		return this.pzbh;
	}

	public void setwfbh(String wfbh) {
		this.wfbh = wfbh;
	}
	public String getwfbh() {
		return this.wfbh;
	}

	public void setjdsbh(String jdsbh) {
		this.jdsbh = jdsbh;
	}
	public String getjdsbh() {
		return this.jdsbh;
	}

	public void setwsjyw(String wsjyw) {
		this.wsjyw = wsjyw;
	}
	public String getwsjyw() {
		return this.wsjyw;
	}
	/**
	 * Assigns jdslb and returns nothing. It is the only method here that writes this field, and
	 * getjdslb reads the value back.
	 */
	public void jdslb(String jdslb) {
		this.jdslb = jdslb;
	}
	public String getjdslb() {
		return this.jdslb;
	}
	
	
	public void setdsr(String dsr) {
		this.dsr = dsr;
	}
	public String getdsr() {
		return this.dsr;
	}
	
	public void setjbr(String jbr) {
		this.jbr = jbr;
	}
	public String getjbr() {
		return this.jbr;
	}

	
	public void setlrr(String lrr) {
		this.lrr = lrr;
	}
	public String getlrr() {
		return this.lrr;
	}

	
	public void setlrsj(String lrsj) {
		this.lrsj = lrsj;
	}
	public String getlrsj() {
		return this.lrsj;
	}

	public void setjllx(String jllx) {
		this.jllx = jllx;
	}
	public String getjllx() {
		return this.jllx;
	}
	public void setcldxbj(String cldxbj) {
		this.cldxbj = cldxbj;
	}
	public String getcldxbj() {
		return this.cldxbj;
	}
	public void setxrms(String xrms) {
		this.xrms = xrms;
	}
	public String getxrms() {
		return this.xrms;
	}

	
	public void setjsjg(String jsjg) {
		this.jsjg = jsjg;
	}
	public String getjsjg() {
		return this.jsjg;
	}

	public void setfsjg(String fsjg) {
		this.fsjg = fsjg;
	}
	public String getfsjg() {
		return this.fsjg;
	}
	
	/**
	 * No other setter touches gxsj as a side effect, so after other fields change, callers must
	 * set it themselves if they need it current.
	 */
	public void setgxsj(String gxsj) {
		this.gxsj = gxsj;
	}
	public String getgxsj() {
		return this.gxsj;
	}

	public void setbz(String bz) {
		this.bz = bz;
	}
	public String getbz() {
		return this.bz;
	}
}
