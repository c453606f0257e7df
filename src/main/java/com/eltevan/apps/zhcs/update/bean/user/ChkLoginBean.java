/*
 * Plain mutable holder of twenty-one String fields with a no-argument constructor and one
 * getter/setter pair per field. Nothing is parsed, validated or derived, so each getter returns
 * exactly what its setter last stored and every field is null until set. Counts, yes/no flags and
 * the msg/success status all share the String type. One instance can therefore carry a result
 * status together with the user values that came with it, and any conversion to numbers or
 * booleans is left to the code that reads them.
 */
package com.eltevan.apps.zhcs.update.bean.user;

public class ChkLoginBean {
    private String ac0125;//工作单位
    private String ac0132;//工作类别代码
    private String ac0132name;//工作名称
    private String ac0133;//警衔等级代码
    private String ad0101;//身份证号码
    /**
     * Kept separate from graden below although both carry the same description. No code here links
     * them, so setting one leaves the other unchanged.
     */
    private String attestationn;//警衔等级
    /**
     * Held as text even though it describes a count, as is driverslicensecount. A reader that
     * needs a number must parse it and handle null or non-numeric text.
     */
    private String carcount;//名下车辆
    private String customerid;//客户id
    private String driverslicensecount;//名下驾驶证
    private String fileName;//头像
    private String graden;//警衔等级
    /**
     * This and the other is-prefixed fields are strings rather than booleans. Which values mean
     * yes is decided by whoever fills the bean, not here.
     */
    private String isclock;//是否处室年假核定人
    private String isinoutmanager;//是否有内勤管理权限
    private String ispolice;//是否警员
    private String isreporter;//是否有提账权限
    private String isverifysfxx;//是否核验身份选项
    private String msg;//返回信息msg
    /**
     * A String, not a boolean, so callers must compare its text, and it stays null if never set.
     */
    private String success;//返回信息success
    private String telephone;//手机号码
    private String userid;//用户id
    private String username;//用户姓名

    /**
     * Leaves every field null; values arrive only through the setters.
     */
    public ChkLoginBean() {
    }

    public String getAc0125() {
        return ac0125;
    }

    public void setAc0125(String ac0125) {
        this.ac0125 = ac0125;
    }

    public String getAc0132() {
        return ac0132;
    }

    public void setAc0132(String ac0132) {
        this.ac0132 = ac0132;
    }

    public String getAc0132name() {
        return ac0132name;
    }

    public void setAc0132name(String ac0132name) {
        this.ac0132name = ac0132name;
    }

    public String getAc0133() {
        return ac0133;
    }

    public void setAc0133(String ac0133) {
        this.ac0133 = ac0133;
    }

    public String getAd0101() {
        return ad0101;
    }

    public void setAd0101(String ad0101) {
        this.ad0101 = ad0101;
    }

    public String getAttestationn() {
        return attestationn;
    }

    public void setAttestationn(String attestationn) {
        this.attestationn = attestationn;
    }

    public String getCarcount() {
        return carcount;
    }

    public void setCarcount(String carcount) {
        this.carcount = carcount;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getDriverslicensecount() {
        return driverslicensecount;
    }

    public void setDriverslicensecount(String driverslicensecount) {
        this.driverslicensecount = driverslicensecount;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getGraden() {
        return graden;
    }

    public void setGraden(String graden) {
        this.graden = graden;
    }

    public String getIsclock() {
        return isclock;
    }

    public void setIsclock(String isclock) {
        this.isclock = isclock;
    }

    public String getIsinoutmanager() {
        return isinoutmanager;
    }

    public void setIsinoutmanager(String isinoutmanager) {
        this.isinoutmanager = isinoutmanager;
    }

    public String getIspolice() {
        return ispolice;
    }

    public void setIspolice(String ispolice) {
        this.ispolice = ispolice;
    }

    public String getIsreporter() {
        return isreporter;
    }

    public void setIsreporter(String isreporter) {
        this.isreporter = isreporter;
    }

    public String getIsverifysfxx() {
        return isverifysfxx;
    }

    public void setIsverifysfxx(String isverifysfxx) {
        this.isverifysfxx = isverifysfxx;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
