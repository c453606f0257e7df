/*
 * Holds the detail of one police business request in sections: status, delivery, uploaded
 * materials, fees, collection method, appointment time and a list of basic-info entries. Each
 * section is a static nested class of public string fields, and every one of them carries its own
 * isshow string beside its data. The outer class reaches each section through a getter and setter
 * pair, and every section reference starts null.
 */
package com.eltevan.apps.zhcs.vo;

import java.util.List;

/**
 * 警务业务--详情
 */
public class PoliceBusinessDetail {

    /**
     * Section references stay null until their setters run, so a reader must check each one before
     * using its fields.
     */
    private Status status;

    private SentType sentType;

    private List<UploadFile> uploadFileList;

    private Pay pay;

    private GetType getType;

    private Appointment appointment;

    /**
     * applyList's accessors sit above its field declaration; in Java a field's position among the
     * members does not affect access.
     */
    public List<ApplyContent> getApplyList() {
        return applyList;
    }

    public void setApplyList(List<ApplyContent> applyList) {
        this.applyList = applyList;
    }

    private List<ApplyContent> applyList;

    public List<UploadFile> getUploadFileList() {
        return uploadFileList;
    }

    public void setUploadFileList(List<UploadFile> uploadFileList) {
        this.uploadFileList = uploadFileList;
    }

    public void setPay(Pay pay) {
        this.pay = pay;
    }

    public Pay getPay() {
        return pay;
    }


    public GetType getGetType() {
        return getType;
    }

    public void setGetType(GetType getType) {
        this.getType = getType;
    }

    public Appointment getAppointment() {
        return appointment;
    }

    public void setAppointment(Appointment appointment) {
        this.appointment = appointment;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public void setSentType(SentType sentType) {
        this.sentType = sentType;
    }

    public SentType getSentType() {
        return sentType;
    }

    //基本信息
    public static class ApplyContent {
        /**
         * One basic-info entry: a content value with three sfield strings describing the field it
         * belongs to.
         */
        public String content;
        public String isshow;
        public String sfieldkind;
        public String sfieldname;
        public String sfieldnamecn;
    }


    //状态
    public static class Status {
        /**
         * The largest section. The lv-prefixed fields sit beside unprefixed ones, and all of them,
         * dates included, are strings, so nothing is parsed here.
         */
        public String isshow;
        public String stablename;
        //自设民警
        public String soperationsno;
        public String lvcsource;
        //系统官方民警
        public String sbusname;
        public String sdono;
        public String sdodata;
        public String sdounit;
        public String scontext;
        public String lvexectype;
        public String sbusstatusname;
        public String dstarttime;
        public String ssatisfactionimg;
        public String splanno;
        public String lvdbookingdate;
        public String lvsbusdotype;
        public String lvsemssend;
        public String lvsdounitno;
        public String lvsreems;
        public String lvsreno;
        public String lvsbotime;
        public String lvsbusno;
    }

    //配送方式//寄送公司
    public static class SentType {
        /**
         * Delivery section: consignee, phone, address, postcode and send type, all as text.
         */
        public String isshow;
        public String sconsignee;
        public String scontel;
        public String sexpaddress;
        public String sexppostcode;
        public String ssendtype;
    }

    //材料
    public static class UploadFile {
        /**
         * One uploaded material with its number, name, path and image URL.
         */
        public String isshow;
        public String imgurl;
        public String smasterialsno;
        public String smasterialspath;
        public String smasterialsname;
    }

    //费用
    public static class Pay {
        /**
         * Amounts are strings, so any arithmetic has to parse them first and handle null or empty
         * values.
         */
        public String isshow;
        public String nexpcharge;
        public String nsercharge;
        public String nrecharge;
        public String ncharge;
    }

    //领取方式
    public static class GetType {
        /**
         * Collection section: the names, phones, address, postcode and return type are all free
         * text.
         */
        public String isshow;
        public String swtrname;
        public String srecon;
        public String sprocity;
        public String sreaddress;
        public String ssbacktype;
        public String srecontel;
        public String srepostcode;
        public String swtrpid;
        public String swtrtel;
    }

    //预约时间
    public static class Appointment {
        /**
         * The booking date is a string, and no format is enforced here.
         */
        public String isshow;
        public String dbookingdate;
    }

}
