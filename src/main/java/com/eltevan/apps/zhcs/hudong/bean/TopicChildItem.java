/*
 * Holds one topic post and turns raw text from the server into ready-to-use values at set time.
 * Several setters parse JSON text into arrays or lists that the getters then return. setMyfile
 * builds the file name list, the gz and theme setters build String arrays, setPllist builds the
 * nested pllistItem list, and setMyvideo picks out the URL and status. setMyvideo also writes
 * status, so whichever of setMyvideo and setStatus runs last decides the value. The text setters
 * rewrite their input before storing it: line breaks, blanked location phrases and shortened nick
 * names.
 */
package com.eltevan.apps.zhcs.hudong.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eltevan.apps.zhcs.ui.main.frament.circle.entry.CircleBaseEntry;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The raw gz and theme strings are kept beside their parsed arrays. If parsing fails, the raw
 * string still changes while the array keeps its previous value.
 */
public class TopicChildItem extends CircleBaseEntry {
    //明星用户等级图标
    String grade;
    //明星用户等级
    String ac0133;
    //用户头像
    String ac0126;
    String ah2502;
    //主题内容
    String ah2503;
    //主题发布时间
    String ah2516;
    String ah2518;
    //位置信息
    String ah2504;
    String ab0302;
    //黄V图标
    String attestationn;
    //视频
    String myvideo;
    //状态
    String status = "";
    //图片
    String myfile;
    String gzusern;
    String themeid;
    String themen;
    String gzuserid;

    /**
     * Starts as an empty list, so callers can check size() before setMyfile is ever called.
     */
    ArrayList<String> fileArray = new ArrayList<String>();

    /**
     * These stay null until their setter gets non-empty text that parses as a JSON array of
     * strings.
     */
    String[] gzusernArray;
    String[] themeidArray;
    String[] gzuseridArray;
    String[] themenArray;
    String pllist;
    /**
     * Starts empty and is replaced only when setPllist gets non-empty text.
     */
    List<pllistItem> pllListArray = new ArrayList<pllistItem>();


    public ArrayList<String> getFileArray() {
        return fileArray;
    }

    public String[] getGzusernArray() {
        return gzusernArray;
    }

    public String[] getThemeidArray() {
        return themeidArray;
    }

    public String[] getGzuseridArray() {
        return gzuseridArray;
    }

    public String[] getThemenArray() {
        return themenArray;
    }

    public List<pllistItem> getPllListArray() {
        return pllListArray;
    }

    public void setGzusernArray(String[] gzusernArray) {
        this.gzusernArray = gzusernArray;
    }

    public void setGzuseridArray(String[] gzuseridArray) {
        this.gzuseridArray = gzuseridArray;
    }

    public void setThemenArray(String[] themenArray) {
        this.themenArray = themenArray;
    }

    public String getGrade() {
        return grade;
    }

    public String getAc0133() {
        return ac0133;
    }

    public String getAc0126() {
        return ac0126;
    }

    public String getAh2502() {
        return ah2502;
    }

    public String getAh2503() {
        return ah2503;
    }

    public String getAh2516() {
        return ah2516;
    }

    public String getAh2518() {
        return ah2518;
    }

    public String getAh2504() {
        return ah2504;
    }

    public String getAb0302() {
        return ab0302;
    }

    public String getAttestationn() {
        return attestationn;
    }

    public String getMyvideo() {
        return myvideo;
    }

    public void setAc0126(String ac0126) {
        this.ac0126 = ac0126;
    }

    public void setAh2502(String ah2502) {
        this.ah2502 = ah2502;
    }

    public void setAh2503(String ah2503) {
        // Each "<br>" becomes a newline, then outer whitespace is trimmed. For example, " a<br>b "
        // is stored as "a\nb". A null argument throws NullPointerException.
        this.ah2503 = ah2503.replace("<br>", "\n").replace("<br>", "\n").trim();
    }

    public void setAh2516(String ah2516) {
        this.ah2516 = ah2516;
    }

    public void setAh2518(String ah2518) {
        this.ah2518 = ah2518;
    }

    public void setAh2504(String ah2504) {
        // The location is stored as "" when it equals one of the three listed phrases exactly or
        // contains the fourth. The adapter then hides the location row for it. Any other value,
        // null included, is stored unchanged.
        if (!TextUtils.isEmpty(ah2504) && (ah2504.equals("未知位置") || ah2504.equals("定位失败") || ah2504.equals("不显示地址") || ah2504.contains("正在定位"))) {
            this.ah2504 = "";
        } else {
            this.ah2504 = ah2504;
        }
    }

    public void setAb0302(String ab0302) {
        this.ab0302 = ab0302;
    }


    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setAc0133(String ac0133) {
        this.ac0133 = ac0133;
    }


    /**
     * The value must be a JSON array of strings; for example, ["12","34"] gives {"12","34"}. Any
     * parse or cast failure is printed and swallowed, so the array keeps its old value.
     */
    public void setGzuserid(String gzuserid) {
        if (!TextUtils.isEmpty(gzuserid)) {
            try {
                setGzuseridArray(getStrArr(gzuserid));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.gzuserid = gzuserid;
    }

    /**
     * Same parsing and failure handling as setGzuserid, filling the gzusern array.
     */
    public void setGzusern(String gzusern) {
        if (!TextUtils.isEmpty(gzusern)) {
            try {
                setGzusernArray(getStrArr(gzusern));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.gzusern = gzusern;
    }

    public void setThemeidArray(String[] themeidArray) {
        this.themeidArray = themeidArray;
    }

    /**
     * Same parsing and failure handling as setGzuserid, filling the theme id array. The raw
     * themeid string is still stored.
     */
    public void setThemeid(String themeid) {
        if (!TextUtils.isEmpty(themeid)) {
            try {
                setThemeidArray(getStrArr(themeid));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.themeid = themeid;
    }

    /**
     * Same parsing and failure handling as setGzuserid, filling the themen array.
     */
    public void setThemen(String themen) {
        if (!TextUtils.isEmpty(themen)) {
            try {
                setThemenArray(getStrArr(themen));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.themen = themen;
    }

    public void setAttestationn(String attestationn) {
        this.attestationn = attestationn;
    }


    /**
     * Reads the "filename" of each object in the JSON array. For example, [{"filename":"a.jpg"}]
     * gives ["a.jpg"]. An empty or null parse still replaces the list with an empty one. An
     * element that is not an object throws, because this setter does not catch.
     */
    public void setMyfile(String myfile) {
        ArrayList<String> arraylist = new ArrayList<>();
        JSONArray json = JSON.parseArray(myfile);
        if (json != null && json.size() > 0) {
            for (int i = 0; i < json.size(); i++) {
                JSONObject job = (JSONObject) json.get(i);
                arraylist.add(job.getString("filename"));
            }
        }
        setFileArray(arraylist);
    }

    public void setFileArray(ArrayList<String> fileArray) {
        this.fileArray = fileArray;
    }

    /**
     * Only the first element is used: its "url" goes to myvideo and its "status" to status. With
     * an empty or null parse, both keep their previous values, so status stays "" by default.
     */
    public void setMyvideo(String myvideo) {
        JSONArray json = JSON.parseArray(myvideo);
        if (json != null && json.size() > 0) {
            JSONObject job = (JSONObject) json.get(0);
            this.myvideo = job.getString("url");
            status = job.getString("status");
        }
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The text is parsed as a JSON array of pllistItem objects. Empty text leaves the previous
     * list in place, but the raw string is always stored.
     */
    @Override
    public void setPllist(String pllist) {
        if (!TextUtils.isEmpty(pllist)) {
            setPllListArray(JSONArray.parseArray(pllist, pllistItem.class));
        }
        this.pllist = pllist;
    }

    public void setPllListArray(List<pllistItem> pllListArray) {
        this.pllListArray = pllListArray;
    }

    /**
     * The text must parse to a JSON array of strings. Any other shape throws a ClassCastException,
     * and the gz and theme setters catch it. A result of size zero gives an empty array.
     */
    public static String[] getStrArr(String str) throws Exception {
        JSONArray lst = (JSONArray) JSON.parse(str);
        String[] linkItem = new String[lst.size()];
        for (int i = 0; i < lst.size(); i++) {
            linkItem[i] = (String) lst.get(i);
        }
        return linkItem;
    }
    /**
     * Returns null when the field is absent, unlike the text version, which always returns an
     * array. A field that is not an array, or a non-string element, throws.
     */
    public static String[] getStrArr(org.json.JSONObject js, String field) throws Exception {

        if (!js.has(field)) {
            return null;
        }
        org.json.JSONArray lst = (org.json.JSONArray) js.get(field);
        String[] linkItem = new String[lst.length()];
        for (int i = 0; i < lst.length(); i++) {
            linkItem[i] = (String) lst.get(i);
        }
        return linkItem;
    }

    /**
     * One entry of the nested list built by setPllist. Its gz and theme setters parse JSON text in
     * the same way as the outer class.
     */
    public static class pllistItem {

        String ab0601;
        String ab0602;
        String ab0604;
        String ab0605;
        String ac0126;
        String like_count;
        String recomm_count;
        String islike;
        String ab0302;
        String attestationn;
        String ac0133;
        String graden;
        String ab0603;
        String timesc;
        String upclassid;
        //上级名称
        String upname;
        //上级黄v图标
        String upattestation;
        String upid;

        //主题id
        String[] themeidArray;
        String gzusern;
        String[] gzusernArray;
        String themeid;
        String themen;
        String gzuserid;
        String[] gzuseridArray;
        String[] themenArray;

        public String[] getGzusernArray() {
            return gzusernArray;
        }

        public String[] getThemeidArray() {
            return themeidArray;
        }

        public String[] getGzuseridArray() {
            return gzuseridArray;
        }

        public String[] getThemenArray() {
            return themenArray;
        }

        public String getAb0601() {
            return ab0601;
        }

        public String getAb0602() {
            return ab0602;
        }

        public String getAb0604() {
            return ab0604;
        }

        public String getAb0605() {
            return ab0605;
        }

        public String getAc0126() {
            return ac0126;
        }

        public String getLike_count() {
            return like_count;
        }

        public String getRecomm_count() {
            return recomm_count;
        }

        public String getIslike() {
            return islike;
        }

        public String getAb0302() {
            return ab0302;
        }

        public String getAttestationn() {
            return attestationn;
        }

        public String getAc0133() {
            return ac0133;
        }

        public String getGraden() {
            return graden;
        }

        public String getAb0603() {
            return ab0603;
        }

        public String getTimesc() {
            return timesc;
        }

        public String getUpclassid() {
            return upclassid;
        }

        public String getUpname() {
            return upname;
        }

        public String getUpattestation() {
            return upattestation;
        }

        public String getUpid() {
            return upid;
        }

        public void setAb0601(String ab0601) {
            this.ab0601 = ab0601;
        }

        /**
         * Empty input leaves the field unchanged. When Utils.calculateLength reports more than 22,
         * the text is cut to its first Utils.getNickNameLength characters before it is stored.
         */
        public void setAb0602(String ab0602) {
            if (!TextUtils.isEmpty(ab0602)) {
                long roomNameLength = Utils.calculateLength(ab0602);
                if (roomNameLength > 22) {
                    int nickNameLength = Utils.getNickNameLength(ab0602);
                    ab0602 = ab0602.substring(0, nickNameLength);
                }
                this.ab0602 = ab0602;
            }
        }

        public void setAb0604(String ab0604) {
            this.ab0604 = ab0604;
        }

        public void setAb0605(String ab0605) {
            this.ab0605 = ab0605;
        }

        public void setAc0126(String ac0126) {
            this.ac0126 = ac0126;
        }

        public void setLike_count(String like_count) {
            this.like_count = like_count;
        }

        public void setRecomm_count(String recomm_count) {
            this.recomm_count = recomm_count;
        }

        public void setIslike(String islike) {
            this.islike = islike;
        }

        public void setAb0302(String ab0302) {
            this.ab0302 = ab0302;
        }


        public void setAttestationn(String attestationn) {
            this.attestationn = attestationn;
        }

        public void setAc0133(String ac0133) {
            this.ac0133 = ac0133;
        }

        public void setGraden(String graden) {
            this.graden = graden;
        }

        public void setAb0603(String ab0603) {
            this.ab0603 = ab0603;
        }

        public void setTimesc(String timesc) {
            this.timesc = timesc;
        }

        public void setUpclassid(String upclassid) {
            this.upclassid = upclassid;
        }

        public void setUpname(String upname) {
            this.upname = upname;
        }

        public void setUpattestation(String upattestation) {
            this.upattestation = upattestation;
        }

        public void setUpid(String upid) {
            this.upid = upid;
        }

        /**
         * Same parse-or-keep behaviour as the outer setGzuserid. A failure is printed, and the
         * array keeps its old value.
         */
        public void setGzuserid(String gzuserid) {
            if (!TextUtils.isEmpty(gzuserid)) {
                try {
                    setGzuseridArray(getStrArr(gzuserid));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.gzuserid = gzuserid;
        }

        /**
         * Same parse-or-keep behaviour as the outer setGzusern.
         */
        public void setGzusern(String gzusern) {
            if (!TextUtils.isEmpty(gzusern)) {
                try {
                    setGzusernArray(getStrArr(gzusern));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.gzusern = gzusern;
        }

        public void setThemeidArray(String[] themeidArray) {
            this.themeidArray = themeidArray;
        }

        /**
         * Same parse-or-keep behaviour as the outer setThemeid.
         */
        public void setThemeid(String themeid) {
            if (!TextUtils.isEmpty(themeid)) {
                try {
                    setThemeidArray(getStrArr(themeid));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.themeid = themeid;
        }

        /**
         * Same parse-or-keep behaviour as the outer setThemen.
         */
        public void setThemen(String themen) {
            if (!TextUtils.isEmpty(themen)) {
                try {
                    setThemenArray(getStrArr(themen));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.themen = themen;
        }


        public void setGzusernArray(String[] gzusernArray) {
            this.gzusernArray = gzusernArray;
        }

        public void setGzuseridArray(String[] gzuseridArray) {
            this.gzuseridArray = gzuseridArray;
        }

        public void setThemenArray(String[] themenArray) {
            this.themenArray = themenArray;
        }
    }
}
