/*
 * Holds one entry's bus and res ids, stop, stop count, start and end times, alarm and alarmStatas,
 * one String per weekday, and a nested list of maps. Accessors assign and return values unchanged,
 * with no check that times are ordered or that the day fields follow any form. The class is a
 * Serializable History subclass.
 */
package com.eltevan.apps.zhcs.entry;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class MyBusReserveItem extends History implements Serializable {

    /**
     * Fixed at 1 so serialized copies stay readable after compatible changes to the class;
     * changing it makes earlier streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    String alarm;
    String startTime;
    /**
     * The seven weekday fields are declared out of order, but each has its own accessor pair, and
     * Java serialization matches fields by name, not by position, so the order has no effect.
     */
    String monday;
    String wed;
    String fri;
    String sat;
    String tues;
    String sun;
    String thu;
    String busID;
    String resId;
    /**
     * Nothing checks that endTime follows startTime; both are text and are set independently.
     */
    String endTime;
    String stopCount;
    String busStop;
    String alarmStatas;
    List<Map<String, Object>> list;

    /**
     * Keeps the caller's list reference; for serialization to succeed, its elements and map values
     * must be Serializable at runtime.
     */
    public void setList(List<Map<String, Object>> slist) {
        list = slist;
    }

    public List<Map<String, Object>> getList() {
        return list;
    }

    public void setbusStop(String sbusStop) {
        this.busStop = sbusStop;
    }

    public String getbusStop() {
        return this.busStop;
    }

    public void setResId(String sresId) {
        this.resId = sresId;
    }

    public String getResId() {
        return this.resId;
    }

    public void setBusID(String sbusid) {
        this.busID = sbusid;
    }

    public String getBusID() {
        return this.busID;
    }

    public void setStartTime(String sstartTime) {
        this.startTime = sstartTime;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setendTime(String sendTime) {
        this.endTime = sendTime;
    }

    public String getendTime() {
        return this.endTime;
    }

    public void setstopCount(String sstopCount) {
        this.stopCount = sstopCount;
    }

    public String getstopCount() {
        return this.stopCount;
    }

    public void settues(String stues) {
        this.tues = stues;
    }

    public String gettues() {
        return this.tues;
    }

    public void setwed(String swed) {
        this.wed = swed;
    }

    public String getwed() {
        return this.wed;
    }

    public void setthu(String sthu) {
        this.thu = sthu;
    }

    public String getthu() {
        return this.thu;
    }

    public void setfri(String sfri) {
        this.fri = sfri;
    }

    public String getfri() {
        return this.fri;
    }

    public void setsat(String ssat) {
        this.sat = ssat;
    }

    public String getsat() {
        return this.sat;
    }

    public void setsun(String ssun) {
        this.sun = ssun;
    }

    public String getsun() {
        return this.sun;
    }

    public void setalarm(String salarm) {
        this.alarm = salarm;
    }

    public String getalarm() {
        return this.alarm;
    }

    public void setalarmStatas(String salarmStatas) {
        this.alarmStatas = salarmStatas;
    }

    public String getalarmStatas() {
        return this.alarmStatas;
    }

    public void setmonday(String smonday) {
        this.monday = smonday;
    }

    public String getmonday() {
        return this.monday;
    }
}
