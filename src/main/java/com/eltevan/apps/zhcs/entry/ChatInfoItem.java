/*
 * Holds one post entry and turns several raw server strings into ready-to-use forms as they are
 * set. The four follow and topic setters split their string into parallel arrays through
 * TopicChildItem.getStrArr. setMyfile unpacks a JSON array into picList, setMyvideo takes status
 * and url from the first video entry, and setPllist parses comments into commentList. Content has
 * "<br>" turned into line breaks, and placeholder location texts are blanked. The alias accessors
 * at the end let a list API with other key names fill the same fields.
 */
package com.eltevan.apps.zhcs.entry;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eltevan.apps.zhcs.hudong.bean.TopicChildItem;
import com.eltevan.apps.zhcs.hudong.fragment.entry.Comment;
import com.eltevan.apps.zhcs.ui.main.frament.circle.entry.CircleBaseEntry;

import java.util.ArrayList;
import java.util.List;

public class ChatInfoItem extends CircleBaseEntry {

    String ah2502;//职位
    String ah2503;//内容
    /**
     * The four arrays are filled only by the matching string setters or their direct array
     * setters, and stay null until then; an empty input string or a failed split leaves them as
     * they were.
     */
    String[] gzuseridArray;
    String[] gzusernArray;
    String[] themeidArray;
    String[] themenArray;
    String ah2516;//所在城市
    String ah2518;//创建时间
    String commentscount;//评论数量
    String ac0126;//头像路径
    String ah2504 = "";//定位地址
    String gzuserid;//关注人id
    String gzusern;//关注人名字
    String themeid;//话题id
    String themen;//话题名字
    String grade;//用户等级
    String ac0133 = "";//点赞的那些人

    String attestationn = "";//用户认证
    String myfile = "";//图片路径

    String videoUrl = ""; //视频路径
    String status = ""; //视频状态

    /**
     * Display flag that is only stored and returned here; defaults to false.
     */
    boolean isShowAllComment = false;
    /**
     * Stays null until setMyfile or setPicList runs; after setMyfile it is never null, though it
     * may be empty.
     */
    ArrayList<String> picList = null;

    /**
     * Starts as an empty list, but setPllist or setCommentList can replace it with whatever they
     * are given, including null.
     */
    public List<Comment> commentList = new ArrayList<Comment>();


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

    /**
     * Always keeps the raw string in gzuserid, and when it is non-empty also splits it with
     * TopicChildItem.getStrArr into gzuseridArray. Any exception from the split is printed and
     * swallowed, so the array keeps its previous value. The three setters below follow the same
     * pattern for names, topic ids and topic names.
     */
    public void setGzuserid(String gzuserid) {  //关注人id
        if (!TextUtils.isEmpty(gzuserid)) {
            try {
                String[] ids = TopicChildItem.getStrArr(gzuserid);
                setGzuseridArray(ids);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.gzuserid = gzuserid;
    }

    public void setGzusern(String gzusern) {
        if (!TextUtils.isEmpty(gzusern)) {
            try {

                String[] users = TopicChildItem.getStrArr(gzusern);
                setGzusernArray(users);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.gzusern = gzusern;
    }

    public void setThemeid(String themeid) {
        if (!TextUtils.isEmpty(themeid)) {
            try {

                String[] themes = TopicChildItem.getStrArr(themeid);
                setThemeidArray(themes);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.themeid = themeid;

    }

    public void setThemen(String themen) {
        if (!TextUtils.isEmpty(themen)) {
            try {

                String[] topics = TopicChildItem.getStrArr(themen);
                setThemenArray(topics);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.themen = themen;
    }

    public void setGzusernArray(String[] gzusernArray) {
        this.gzusernArray = gzusernArray;
    }

    public void setThemeidArray(String[] themeidArray) {
        this.themeidArray = themeidArray;
    }

    public void setGzuseridArray(String[] gzuseridArray) {
        this.gzuseridArray = gzuseridArray;
    }

    public void setThemenArray(String[] themenArray) {
        this.themenArray = themenArray;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGrade() {
        return grade;
    }

    public void setAh2502(String ah2502) {
        this.ah2502 = ah2502;
    }

    /**
     * Turns each "<br>" into "\n" and then trims: "  hi<br>there " becomes "  hi\nthere " and then
     * "hi\nthere". A null argument throws NullPointerException from replace. setContents also goes
     * through here.
     */
    public void setAh2503(String ah2503) {
        ah2503 = ah2503.replace("<br>", "\n");
        this.ah2503 = ah2503.replace("<br>", "\n").trim();
    }

    public void setAttestationn(String attestationn) {
        this.attestationn = attestationn;
    }

    public String getAttestationn() {
        return attestationn;
    }

    public void setAh2516(String ah2516) {
        this.ah2516 = ah2516;
    }

    public void setAh2518(String ah2518) {
        this.ah2518 = ah2518;
    }

    public void setCommentscount(String commentscount) {
        this.commentscount = commentscount;
    }

    public void setAc0126(String ac0126) {
        this.ac0126 = ac0126;
    }

    /**
     * Location texts that mean no usable position (unknown, failed, hidden, or any text containing
     * the still-locating phrase) are stored as "", so views only need to test for emptiness; null
     * and "" pass through unchanged.
     */
    public void setAh2504(String ah2504) {
        if (!TextUtils.isEmpty(ah2504)) {
            if (ah2504.equals("未知位置") || ah2504.equals("定位失败") || ah2504.equals("不显示地址") || ah2504.contains("正在定位")) {
                this.ah2504 = "";
            } else {
                this.ah2504 = ah2504;
            }
        } else {
            this.ah2504 = ah2504;
        }
    }

    /**
     * Stores the raw JSON text and rebuilds picList from the "filename" of each array element, so
     * [{"filename":"a.jpg"},{"filename":"b.jpg"}] gives ["a.jpg","b.jpg"]. When parsing yields
     * null or an empty array, picList becomes an empty list. Every element must be a JSON object,
     * or the cast throws.
     */
    public void setMyfile(String myfile) {

        this.myfile = myfile;
        ArrayList<String> list = new ArrayList<String>();

        JSONArray jsonArray = JSON.parseArray(myfile);
        if (jsonArray != null && jsonArray.size() > 0) {
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject object = (JSONObject) jsonArray.get(i);
                String path = object.getString("filename");
                list.add(path);
            }
        }
        setPicList(list);
    }
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    public String getStatus() {
        return status;
    }


    /**
     * Reads only the first array element, for its "status" and "url", and ignores any further
     * elements. A null or empty parse result leaves the earlier status and videoUrl (initially "")
     * untouched. A missing key sets its field to null.
     */
    public void setMyvideo(String myvideo){
        JSONArray jsonArray = JSON.parseArray(myvideo);
        if (jsonArray != null && jsonArray.size() > 0){
            JSONObject jsonObject = (JSONObject) jsonArray.get(0);
            String status = jsonObject.getString("status");
            ChatInfoItem.this.setStatus(status);
            String videoUrl = jsonObject.getString("url");
            ChatInfoItem.this.setVideoUrl(videoUrl);
        }

    }

    /**
     * Replaces commentList with the Comment objects parsed from the JSON text, so any earlier
     * comments are dropped rather than merged.
     */
    @Override
    public void setPllist(String pllist) {
        List<Comment> comlist = JSON.parseArray(pllist, Comment.class);
        setCommentList(comlist);
    }

    public void setAc0133(String ac0133) {
        this.ac0133 = ac0133;
    }

    public void setShowAllComment(boolean showAllComment) {
        isShowAllComment = showAllComment;
    }

    public void setPicList(ArrayList<String> picList) {
        this.picList = picList;
    }

    public void setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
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

    public String getCommentscount() {
        return commentscount;
    }

    public String getAc0126() {
        return ac0126;
    }

    public String getAh2504() {
        return ah2504;
    }

    public String getMyfile() {
        return myfile;
    }


    public boolean isShowAllComment() {
        return isShowAllComment;
    }

    public ArrayList<String> getPicList() {
        return picList;
    }

    public List<Comment> getCommentList() {
        return commentList;
    }

    public String getAc0133() {
        return ac0133;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    // 交流列表接口（SearchChatInfo）使用的别名：编号、类型、内容、城市、评论数、头像、昵称
    public String getNo() {
        return getAh2501();
    }

    public void setNo(String no) {
        setAh2501(no);
    }

    /**
     * getType/setType share ah2502 with getAh2502/setAh2502, and getData/setData likewise share
     * ah2516.
     */
    public String getType() {
        return ah2502;
    }

    public void setType(String type) {
        setAh2502(type);
    }

    public String getContents() {
        return ah2503;
    }

    /**
     * Goes through setAh2503, so contents from the list API get the same line-break conversion and
     * trimming.
     */
    public void setContents(String contents) {
        setAh2503(contents);
    }

    public String getData() {
        return ah2516;
    }

    public void setData(String data) {
        setAh2516(data);
    }

    /**
     * Lower-case variants of the commentscount accessors that read and write the same field.
     */
    public String getcommentscount() {
        return commentscount;
    }

    public void setcommentscount(String commentscount) {
        setCommentscount(commentscount);
    }

    public void setUrl(String url) {
        setAc0126(url);
    }

    /**
     * The name is stored through the base class's setAc0102, not in a field of this class.
     */
    public void setuserName(String userName) {
        setAc0102(userName);
    }
}
