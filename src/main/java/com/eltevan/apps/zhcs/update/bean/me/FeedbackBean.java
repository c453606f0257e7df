/*
 * Holds twenty-one String values, among them success and msg, each with a getter and setter that
 * store and return it unchanged. Nothing is derived or checked, and every field starts null, so a
 * caller must test for null before using any value.
 */
package com.eltevan.apps.zhcs.update.bean.me;

public class FeedbackBean {

    /**
     * Counts like this one and carcount are text, so numeric use needs parsing first, and
     * Integer.parseInt on null or "" throws NumberFormatException.
     */
    private String driverslicensecount;
    private String carcount;
    private String attestationn;
    /**
     * Flags such as this one, isreporter, ispolice, isinoutmanager and isclock are Strings, not
     * booleans. Tests must compare text, and the class fixes no set of allowed values.
     */
    private String isverifysfxx;
    private String ac0133;
    private String isreporter;
    private String ac0125;
    /**
     * A String rather than a boolean, so a check must compare text. Calling equals on a literal
     * with success as the argument does not throw when success is null, while success.equals(...)
     * does.
     */
    private String success;
    private String ispolice;
    private String ac0132;
    private String isinoutmanager;
    private String isclock;
    private String telephone;
    private String username;
    private String fileName;
    private String customerid;
    private String ac0132name;
    private String graden;
    private String userid;
    /**
     * Named ad0101 in lower case, so its accessors are getAd0101 and setAd0101, not the getAD0101
     * form used by the live beans, and the two are not interchangeable by name.
     */
    private String ad0101;
    /**
     * Nothing ties msg to success: both may be set at once, and both may be null.
     */
    private String msg;//错误说明

    public String getDriverslicensecount() {
        return driverslicensecount;
    }

    public void setDriverslicensecount(String driverslicensecount) {
        this.driverslicensecount = driverslicensecount;
    }

    public String getCarcount() {
        return carcount;
    }

    public void setCarcount(String carcount) {
        this.carcount = carcount;
    }

    public String getAttestationn() {
        return attestationn;
    }

    public void setAttestationn(String attestationn) {
        this.attestationn = attestationn;
    }

    public String getIsverifysfxx() {
        return isverifysfxx;
    }

    public void setIsverifysfxx(String isverifysfxx) {
        this.isverifysfxx = isverifysfxx;
    }

    public String getAc0133() {
        return ac0133;
    }

    public void setAc0133(String ac0133) {
        this.ac0133 = ac0133;
    }

    public String getIsreporter() {
        return isreporter;
    }

    public void setIsreporter(String isreporter) {
        this.isreporter = isreporter;
    }

    public String getAc0125() {
        return ac0125;
    }

    public void setAc0125(String ac0125) {
        this.ac0125 = ac0125;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getIspolice() {
        return ispolice;
    }

    public void setIspolice(String ispolice) {
        this.ispolice = ispolice;
    }

    public String getAc0132() {
        return ac0132;
    }

    public void setAc0132(String ac0132) {
        this.ac0132 = ac0132;
    }

    public String getIsinoutmanager() {
        return isinoutmanager;
    }

    public void setIsinoutmanager(String isinoutmanager) {
        this.isinoutmanager = isinoutmanager;
    }

    public String getIsclock() {
        return isclock;
    }

    public void setIsclock(String isclock) {
        this.isclock = isclock;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getAc0132name() {
        return ac0132name;
    }

    public void setAc0132name(String ac0132name) {
        this.ac0132name = ac0132name;
    }

    public String getGraden() {
        return graden;
    }

    public void setGraden(String graden) {
        this.graden = graden;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getAd0101() {
        return ad0101;
    }

    public void setAd0101(String ad0101) {
        this.ad0101 = ad0101;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
