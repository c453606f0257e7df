/*
 * Carries one vehicle record as a flat set of String fields, each with a setter that stores the
 * argument unchanged and a getter that returns it; the class extends History and is Serializable.
 * Nothing here parses, validates or converts, so yyyyMMdd dates, numeric measures and code values
 * all stay as text, and any parsing or range check falls to the code that fills or reads the
 * object. The fields have package access, so classes in the same package can read or write them
 * without the accessors.
 */
package com.eltevan.apps.zhcs.entry;

import java.io.Serializable;

public class JDCInfoItem extends History implements Serializable{

	String xh;
	//行号---序号，从1开始，依次增长
	String hpzl;
	//号牌种类---按照公安部代码规定，小型汽车为02，号牌种类代码为02； 大型汽车为01，号牌种类代码为01；  警用汽车为03 ,号牌种类代码为03；  摩托车为06 ,号牌种类代码为06；  警用摩托为））07,号牌种类代码为07。
	String hphm;
	//号牌号码---车辆号码。
	String clpp1;
	//车辆品牌---车辆生产厂家名字。例如：丰田汽车的车牌品牌是”丰田TOYOTA“。
	String clxh;
	//车辆型号---车辆型号参见《公安车辆管理信息系统车辆型号代码规范》。
	String syxz;
	//使用性质---按照公安部车辆管理所代码规定填写，如A。
	String fdjh;
	//发动机号---这里是印刷在车辆铭牌上的发动机号。
	String clsbdh;
	//车辆识别代码---这里是印刷在车辆铭牌上的VIN编码。
	String csys;
	//车身颜色---黑，蓝，灰，红，黄，棕，白，绿，紫，驼，多彩。
	String cllx;
	//车辆类型---按照公安部车辆管理所代码规定填写，如K33。
	String syr;
	//使用人---即车辆所有人。
	String ccdjrq;
	//初次登记日期---格式yyyyMMdd，如20130808。
	String yxqz;
	//有效止期---【数值类型】-- 有效止期（年）；有效止期类型【字符串类型】  --周期，年，月，日，时。 如果周期为3,年，车辆有效止期为3年； 如果周期为3,周期，车辆有效止期为3个车辆检验周期。
	String qzbfqz;
	//强制报废止期---格式yyyyMMdd，如20130808。
	String zt;
	//状态---正常，转出，灭失，抵押，停驶。
	String fdjxh;
	//发动机型号---车辆的发动机型号参见《公安车辆管理信息系统车辆型号代码规范》。
	String rlzl;
	//燃料种类---如汽油、柴油等。
	String pl;
	//排量---根据“合法注册”返回的数据填写。
	String gl;
	//功率---根据“合法注册”返回的数据填写。
	String zs;
	//转速---车辆的额定转速（r/min），由车辆测试报告提供【数值类型】。
	String zj;
	//缸数---车辆发动机的缸数，由车辆测试报告提供【数值类型】。
	String qlj;
	//前轮距（输入范围：0～100.00 m）---由车厂方提供，根据“合法注册”返回的数据填写【数值类型】。
	String hlj;
	//后轮距（输入范围：0～100.00 m）---由车厂方提供，根据“合法注册”返回的数据填写【数值类型】。
	String zzl;
	//整备质量（输入范围：0～9999 kg）---由车厂方提供，根据“合法注册”返回的数据填写【数值类型】。
	String zbzl;
	//置办质量（输入范围：0～9999 kg）---由车厂方提供，根据“合法注册”返回的数据填写【数值类型】。
	String hdzzl;
	//核定载质量（输入范围：0～9999 kg）---由车辆测试报告提供，根据“合法注册”返回的数据填写【数值类型】。
	String hdzk;
	//核定载客---由车辆测试报告提供，根据“合法注册”返回的数据填写【数值类型】。
	String ccrq;
	//出厂日期---格式yyyyMMdd，如20130808。
	public void setxh(String sxh){
		// Nothing keeps this value unique or sequential, so whoever builds the rows must assign
		// the numbers.
		xh = sxh;
	}
	public String  getxh(){
		return xh;
	}
	public void sethpzl(String shpzl){
		// Kept as text, so a code such as "02" keeps its leading zero, which an int field would
		// turn into 2.
		hpzl = shpzl;
	}
	public String  gethpzl(){
		return hpzl;
	}
	public void sethphm(String shphm){
		hphm = shphm;
	}
	public String  gethphm(){
		return hphm;
	}
	public void setclpp1(String sclpp1){
		clpp1 = sclpp1;
	}
	public String  getclpp1(){
		return clpp1;
	}
	public void setclxh(String sclxh){
		clxh = sclxh;
	}
	public String  getclxh(){
		return clxh;
	}
	public void setsyxz(String ssyxz){
		syxz = ssyxz;
	}
	public String  getsyxz(){
		return syxz;
	}
	public void setfdjh(String sfdjh){
		fdjh = sfdjh;
	}
	public String  getfdjh(){
		return fdjh;
	}
	public void setclsbdh(String sclsbdh){
		clsbdh = sclsbdh;
	}
	public String  getclsbdh(){
		return clsbdh;
	}
	public void setcsys(String scsys){
		csys = scsys;
	}
	public String  getcsys(){
		return csys;
	}
	public void setcllx(String scllx){
		cllx = scllx;
	}
	public String  getcllx(){
		return cllx;
	}
	public void setsyr(String ssyr){
		syr = ssyr;
	}
	public String  getsyr(){
		return syr;
	}
	public void setccdjrq(String sccdjrq){
		// The date is never parsed; because every yyyyMMdd value has eight digits, compareTo on
		// two such strings orders them the same way the dates are ordered, e.g. with equal years a
		// value ending 0808 sorts before one ending 1001.
		ccdjrq = sccdjrq;
	}
	public String  getccdjrq(){
		return ccdjrq;
	}
	public void setyxqz(String syxqz){
		yxqz = syxqz;
	}
	public String  getyxqz(){
		return yxqz;
	}
	public void setqzbfqz(String sqzbfqz){
		qzbfqz = sqzbfqz;
	}
	public String  getqzbfqz(){
		return qzbfqz;
	}
	public void setzt(String szt){
		zt = szt;
	}
	public String  getzt(){
		return zt;
	}
	public void setfdjxh(String sfdjxh){
		fdjxh = sfdjxh;
	}
	public String  getfdjxh(){
		return fdjxh;
	}
	public void setrlzl(String srlzl){
		rlzl = srlzl;
	}
	public String  getrlzl(){
		return rlzl;
	}
	public void setpl(String spl){
		pl = spl;
	}
	public String  getpl(){
		return pl;
	}
	public void setgl(String sgl){
		gl = sgl;
	}
	public String  getgl(){
		return gl;
	}
	public void setzs(String szs){
		zs = szs;
	}
	public String  getzs(){
		return zs;
	}
	public void setzj(String szj){
		zj = szj;
	}
	public String  getzj(){
		return zj;
	}
	public void setqlj(String sqlj){
		// Stored as text even though the value is numeric with a 0 to 100.00 range; reading it as
		// a number needs parsing, and Double.parseDouble throws NumberFormatException on empty or
		// non-numeric text.
		qlj = sqlj;
	}
	public String  getqlj(){
		return qlj;
	}
	public void sethlj(String shlj){
		hlj = shlj;
	}
	public String  gethlj(){
		return hlj;
	}
	public void setzzl(String szzl){
		zzl = szzl;
	}
	public String  getzzl(){
		return zzl;
	}
	public void setzbzl(String szbzl){
		zbzl = szbzl;
	}
	public String  getzbzl(){
		return zbzl;
	}
	public void sethdzzl(String shdzzl){
		hdzzl = shdzzl;
	}
	public String  gethdzzl(){
		return hdzzl;
	}
	public void sethdzk(String shdzk){
		hdzk = shdzk;
	}
	public String  gethdzk(){
		return hdzk;
	}
	public void setccrq(String sccrq){
		ccrq = sccrq;
	}
	public String  getccrq(){
		return ccrq;
	}
}
