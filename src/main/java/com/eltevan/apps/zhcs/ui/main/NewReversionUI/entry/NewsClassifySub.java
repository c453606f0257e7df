/*
 * Holds one classification entry's text fields and turns a JSON array string into a list of
 * Subject objects. setSubject is the only method that sets two fields: it keeps the raw string and
 * replaces SubjectArray with the parsed list. Every other member is a plain getter or setter.
 */
package com.eltevan.apps.zhcs.ui.main.NewReversionUI.entry;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class NewsClassifySub {

    private String wordkey;
    private String picc; //图片地址
    private String AA0206;//页面类别
    private String ShowType; //页面右划名称
    private String ShowValue;//页面右划值
    private String aa0207;//列表名称
    private String aa0202;//栏目ID
    private String picc2; //图片地址
    private String Subject;//专题数组
    private List<Subject> SubjectArray;//专题数组


    /**
     * The raw string is stored before parsing. If fastjson throws on malformed JSON, or an element
     * is not a JSON object and the cast fails, Subject already holds the new text while
     * SubjectArray keeps its old list. A null or empty argument skips parsing and also leaves
     * SubjectArray unchanged rather than clearing it.
     */
    public void setSubject(String subject) {
        Subject = subject;

        if(!TextUtils.isEmpty(subject)){
            List<Subject> list = new ArrayList<>();
            JSONArray array = JSON.parseArray(subject);
            for (int i = 0;i<array.size();i++){
                JSONObject jsonObject = (JSONObject) array.get(i);
                Subject subject1 = new Subject();
                // Keys are matched case-sensitively, and AB0113 is upper case unlike the other
                // three. A key absent from the object leaves that Subject field null.
                subject1.setAb0101(jsonObject.getString("ab0101"));
                subject1.setAb0102(jsonObject.getString("ab0102"));
                subject1.setAb0104(jsonObject.getString("ab0104"));
                subject1.setAB0113(jsonObject.getString("AB0113"));
                list.add(subject1);
            }
            // The parsed list replaces any earlier list rather than adding to it; for example,
            // [{"ab0101":"x"},{}] yields two Subjects, the second with all four fields null.
            this.setSubjectArray(list);
        }

    }

    public void setWordkey(String wordkey) {
        this.wordkey = wordkey;
    }

    public String getWordkey() {
        return wordkey;
    }

    public List<Subject> getSubjectArray() {
        return SubjectArray;
    }

    public void setSubjectArray(List<Subject> subject) {
        SubjectArray = subject;
    }

    public void setPicc2(String picc2) {
        this.picc2 = picc2;
    }

    public String getPicc2() {
        return picc2;
    }

    public void setAA0206(String AA0206) {
        this.AA0206 = AA0206;
    }

    public void setShowType(String ShowType) {
        this.ShowType = ShowType;
    }

    public void setShowValue(String ShowValue) {
        this.ShowValue = ShowValue;
    }

    public void setAa0202(String aa0202) {
        this.aa0202 = aa0202;
    }

    public void setAa0207(String aa0207) {
        this.aa0207 = aa0207;
    }

    public void setPicc(String picc) {
        this.picc = picc;
    }

    public String getAA0206() {
        return AA0206;
    }

    public String getShowType() {
        return ShowType;
    }

    public String getShowValue() {
        return ShowValue;
    }

    public String getAa0202() {
        return aa0202;
    }

    public String getAa0207() {
        return aa0207;
    }

    public String getPicc() {
        return picc;
    }
}
