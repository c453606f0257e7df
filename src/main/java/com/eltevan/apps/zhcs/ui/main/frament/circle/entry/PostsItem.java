/*
 * Holds one post of a circle list as a bean whose setters also clean or derive data on the way in.
 * The setters for gzuserid, gzusern, themeid and themen split any non-empty value with
 * TopicChildItem.getStrArr into a matching array, and keep the raw string either way. setList
 * parses a JSON array string into PostsChildItem children and copies this post's ab0101 into each
 * child, so setAb0101 has to be called before setList or the children get null. The name and
 * nickname setters turn "<br>" into newlines and trim the result.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle.entry;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eltevan.apps.zhcs.hudong.bean.TopicChildItem;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PostsItem {
    String ac0132;

    String Ac0133;// 标题
    String PLname;
    String PLpicture;// 图片地址(头像)
    String ab0101;
    String ab0601;// 是否匿名
    String ab0602;// 是否机构 1为机构
    String ab0603;
    String ab0604;// 发帖人昵称
    String ab0605;//机构名称
    String ab0606;//新的头像
    String graden;
    /**
     * Filled only by setGzusern from a non-empty gzusern; stays null until then.
     */
    String[] gzusernArray;

    String gzuserid;
    String[] gzuseridArray;

    String themeid;
    String[] themeidArray;

    String themen;
    String[] themenArray;

    String gzusern;
    String attestation;
    /**
     * Raw JSON text as received; the parsed form lives in postsArray.
     */
    String list;

    String upclassid;

    /**
     * Starts as an empty list, so getPostsArray returns non-null until setPostsArray is given
     * null.
     */
    List<PostsChildItem> postsArray=new ArrayList<PostsChildItem>();

    public String getAc0132() {
        return ac0132;
    }

    public void setAc0132(String ac0132) {
        this.ac0132 = ac0132;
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

    public void setGzusernArray(String[] gzusernArray) {
        this.gzusernArray = gzusernArray;
    }

    public void setGzuseridArray(String[] gzuseridArray) {
        this.gzuseridArray = gzuseridArray;
    }

    public void setThemenArray(String[] themenArray) {
        this.themenArray = themenArray;
    }

    public List<PostsChildItem> getPostsArray() {
        return postsArray;
    }

    public String getAc0133() {
        return Ac0133;
    }

    public String getPLname() {
        return PLname;
    }

    public String getPLpicture() {
        return PLpicture;
    }

    public String getAb0101() {
        return ab0101;
    }

    public String getAb0601() {
        return ab0601;
    }

    public String getAb0602() {
        return ab0602;
    }

    public String getAb0603() {
        return ab0603;
    }

    public String getAb0604() {
        return ab0604;
    }

    public String getAb0605() {
        return ab0605;
    }

    public String getAb0606() {
        return ab0606;
    }

    public String getAttestation() {
        return attestation;
    }

    public String getGraden() {
        return graden;
    }

    public String getList() {
        return list;
    }

    public String getUpclassid() {
        return upclassid;
    }

    public void setAc0133(String ac0133) {
        Ac0133 = ac0133;
    }

    public void setPLname(String PLname) {
        // A null or empty name is ignored, so the field keeps its earlier value rather than being
        // cleared.
        if (!TextUtils.isEmpty(PLname)) {
            // 超长名称截断
            long strlength =  Utils.calculateLength(PLname);
            // Names whose Utils.calculateLength exceeds 22 are cut to the prefix length that
            // Utils.getNickNameLength returns; shorter names are kept whole.
            if (strlength> 22L){
                this.PLname = PLname.substring(0, Utils.getNickNameLength(PLname));
            }else {
                this.PLname=PLname;
            }
            // Runs on the possibly truncated value, so newline conversion and trimming happen
            // after the cut.
            this.PLname=this.PLname.replace("<br>", "\n").replace("<br>", "\n").trim();
        }
    }

    public void setPLpicture(String PLpicture) {
        this.PLpicture = PLpicture;
    }

    public void setAb0101(String ab0101) {
        this.ab0101 = ab0101;
    }

    public void setAb0601(String ab0601) {
        this.ab0601 = ab0601;
    }

    public void setAb0602(String ab0602) {
        this.ab0602 = ab0602;
    }

    public void setAb0603(String ab0603) {
        this.ab0603 = ab0603;
    }

    public void setAb0604(String ab0604) {
        // Unlike setPLname there is no empty check: a null argument throws NullPointerException
        // from replace.
        this.ab0604 = ab0604.replace("<br>", "\n").replace("<br>", "\n").trim();
    }

    public void setAb0605(String ab0605) {
        this.ab0605 = ab0605;
    }

    public void setAb0606(String ab0606) {
        this.ab0606 = ab0606;
    }

    public void setAttestation(String attestation) {
        this.attestation = attestation;
    }

    public void setGraden(String graden) {
        this.graden = graden;
    }

    public void setGzuserid(String gzuserid) {
        // An empty value leaves gzuseridArray as it was, while the raw field below is still
        // overwritten.
        if (!TextUtils.isEmpty(gzuserid)) {
            try {
                setGzuseridArray(TopicChildItem.getStrArr(gzuserid));
            } catch (Exception e) {
                // A failed split is only printed; the array keeps its previous value and the raw
                // string is still stored.
                e.printStackTrace();
            }
        }
        this.gzuserid = gzuserid;
    }

    public void setGzusern(String gzusern) {
        // Same pattern as setGzuserid: an empty value skips the split, and a thrown error leaves
        // gzusernArray unchanged.
        if (!TextUtils.isEmpty(gzusern)) {
            try {
                setGzusernArray(TopicChildItem.getStrArr(gzusern));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.gzusern = gzusern;
    }

    public void setList(String list) {
        if (!TextUtils.isEmpty(list)) {
            // Malformed JSON throws here, before postsArray or list is touched, so both keep their
            // old values.
            JSONArray jsonArray= JSON.parseArray(list);
            // A fresh list replaces the old one, so calling setList twice does not add to the
            // earlier children.
            postsArray=new ArrayList<PostsChildItem>();
            for (int i=0;i< jsonArray.size();i++){
                // Each element must be a JSON object; any other element throws ClassCastException
                // and leaves postsArray holding only the children built so far.
                JSONObject jsonObject= (JSONObject) jsonArray.get(i);
                PostsChildItem postsChildItem=new PostsChildItem();
                // fastjson's getString returns null for a missing key, so absent fields become
                // null on the child and no error is raised.
                postsChildItem.setAB0102(jsonObject.getString("AB0102"));
                postsChildItem.setAB0114(jsonObject.getString("AB0114"));
                postsChildItem.setByPLab0604(jsonObject.getString("ByPLab0604"));
                postsChildItem.setByPLname(jsonObject.getString("ByPLname"));
                postsChildItem.setByac0133(jsonObject.getString("Byac0133"));
                postsChildItem.setByattestation(jsonObject.getString("Byattestation"));
                postsChildItem.setBygzuserid(jsonObject.getString("Bygzuserid"));
                postsChildItem.setBygzusern(jsonObject.getString("Bygzusern"));
                postsChildItem.setBythemeid(jsonObject.getString("Bythemeid"));
                postsChildItem.setBythemen(jsonObject.getString("Bythemen"));
                postsChildItem.setPicture(jsonObject.getString("picture"));
                postsChildItem.setAh2515(jsonObject.getString("ah2515"));
                postsChildItem.setFilename(jsonObject.getString("filename"));
                postsChildItem.setUrl( jsonObject.getString("url"));
                postsChildItem.setStatus(jsonObject.getString("status"));
                // Not read from the JSON: every child gets the parent's ab0101 at the moment
                // setList runs.
                postsChildItem.setAh2501(getAb0101());
                postsChildItem.setByPlac0101( jsonObject.getString("ByPlac0101"));
                postsChildItem.setClassifyid( jsonObject.getString("classifyid"));
                postsArray.add(postsChildItem);
            }
            setPostsArray(postsArray);
        }
        // Stored even when empty, in which case postsArray keeps whatever it held before.
        this.list = list;
    }

    public void setThemeidArray(String[] themeidArray) {
        this.themeidArray = themeidArray;
    }

    public void setThemeid(String themeid) {
        if (!TextUtils.isEmpty(themeid)) {
            try {
                // Mirrors the other split setters: themeidArray changes only on a non-empty value
                // that splits without error.
                setThemeidArray(TopicChildItem.getStrArr(themeid));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.themeid = themeid;
    }

    public void setThemen(String themen) {
        if (!TextUtils.isEmpty(themen)) {
            try {
                // themenArray is derived the same way; an empty themen leaves it as it was.
                setThemenArray(TopicChildItem.getStrArr(themen));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.themen = themen;
    }

    public void setUpclassid(String upclassid) {
        this.upclassid = upclassid;
    }

    /**
     * Swaps in the given list by reference; a later setList call replaces it again with a newly
     * parsed list.
     */
    public void setPostsArray(List<PostsChildItem> postsArray) {
        this.postsArray = postsArray;
    }
}
