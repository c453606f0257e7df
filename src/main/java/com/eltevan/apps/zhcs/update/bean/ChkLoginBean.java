/*
 * Holds the fields of a login check result, including a success value and a message. Every field
 * is a String, including the counts and the is-prefixed flags. Callers therefore compare or parse
 * text themselves. The class is only getters and setters, with no validation and no defaults. Any
 * field not set stays null.
 */
package com.eltevan.apps.zhcs.update.bean;

/***
 *登录bean
 */
public class ChkLoginBean {
    /**
     * Of all fields, only username carries an inline description.
     */
    private String username;//用户名
    private String telephone;
    private String isinoutmanager;
    private String isclock;
    private String customerid;
    private String userid;
    private String attestationn;
    /**
     * Counts such as carcount and driverslicensecount are kept as text, so numeric use needs
     * parsing and must handle null.
     */
    private String carcount;
    private String driverslicensecount;
    /**
     * Is-prefixed fields like this one are Strings, not booleans, so their meaning depends on the
     * text values callers compare against.
     */
    private String isverifysfxx;
    private String fileName;
    private String ac0125;
    private String ac0132;
    private String ac0132name;
    private String ispolice;
    private String graden;
    private String ad0101;
    private String ac0133;
    /**
     * Success is text rather than a boolean and must be compared as a string.
     */
    private String success;
    /**
     * Holds whatever message text accompanies the result; it is null when none was set.
     */
    private String msg;
    private String isreporter;

    public String getAc0125() {
        return ac0125;
    }

    public void setAc0125(String ac0125) {
        // Setters store the given value as-is, null included, with no trimming or checks.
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
        // Stored without interpretation; deciding whether the login succeeded is left to the
        // caller.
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
        // Returns null until setUsername has been called.
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
