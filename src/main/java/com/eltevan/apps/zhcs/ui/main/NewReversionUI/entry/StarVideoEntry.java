/*
 * Carries one video item's string data between Android components as a Parcelable. Setters fill
 * the fields one by one after the no-argument constructor, and getters read them back.
 * writeToParcel and the Parcel constructor flatten and rebuild all thirty fields in one fixed
 * order, and CREATOR calls that constructor when a parcel is read. setIslike is the only setter
 * that changes its input, turning null or empty into "0".
 */
package com.eltevan.apps.zhcs.ui.main.NewReversionUI.entry;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class StarVideoEntry implements Parcelable {
    private String idn; //专题id
    private String vtitle;
    private String vdigest; //专题摘要
    private String vcontent;
    private String vurl;
    private String vpic;   //专题封面
    private String vauthor;
    private String vcomefrom; //专题所属分类ID
    private String vtime;
    private String vouturl;
    private String vclass;
    private String vcount;  //专题已发布视频节目总数
    private String vtype;
    private String vctime;
    private String vcuser;
    private String vsubject;  //节目描述
    private String vsubjectid;
    private String vnum;  //节目期数
    private String vcid;  //节目分类ID
    private String vshow;  //是否显示节目(1显示0不显示)
    /**
     * This field and the four below that also have initialisers start as empty strings rather than
     * null, so their getters return "" until a setter or the parcel constructor overwrites them.
     */
    private String vlike = "";
    private String vbshow = "";
    private String vpl = "";
    private String countvsubject = ""; //专题的节目数
    /**
     * Until setIslike runs the value is "", not "0", because only the setter applies the "0"
     * fallback.
     */
    private String islike = "" ;//是否点赞(1表示已赞0表示没赞)
    private String plnum;  //该专题加载的栏目(评论)总共条数

    private String sharepic;
    private String sharetitle;
    private String shareurl;
    private String outline;

    /**
     * Leaves every field at its declared default, so most getters return null until the matching
     * setter is called.
     */
    public StarVideoEntry() {

    }

    public void setSharepic(String sharepic) {
        this.sharepic = sharepic;
    }

    public void setSharetitle(String sharetitle) {
        this.sharetitle = sharetitle;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public void setOutline(String outline) {
        this.outline = outline;
    }

    /**
     * Normalises absent input: setIslike(null) or setIslike("") stores "0", while setIslike("1")
     * stores "1" unchanged.
     */
    public void setIslike(String islike) {
        if (TextUtils.isEmpty(islike)){
            this.islike = "0";
        }else {
            this.islike = islike;
        }

    }

    public void setPlnum(String plnum) {
        this.plnum = plnum;
    }

    public void setCountvsubject(String countvsubject) {
        this.countvsubject = countvsubject;
    }

    public void setIdn(String idn) {
        this.idn = idn;
    }

    public void setVtitle(String vtitle) {
        this.vtitle = vtitle;
    }

    public void setVdigest(String vdigest) {
        this.vdigest = vdigest;
    }

    public void setVcontent(String vcontent) {
        this.vcontent = vcontent;
    }

    public void setVurl(String vurl) {
        this.vurl = vurl;
    }

    public void setVpic(String vpic) {
        this.vpic = vpic;
    }

    public void setVauthor(String vauthor) {
        this.vauthor = vauthor;
    }

    public void setVcomefrom(String vcomefrom) {
        this.vcomefrom = vcomefrom;
    }

    public void setVtime(String vtime) {
        this.vtime = vtime;
    }

    public void setVouturl(String vouturl) {
        this.vouturl = vouturl;
    }

    public void setVclass(String vclass) {
        this.vclass = vclass;
    }

    public void setVcount(String vcount) {
        this.vcount = vcount;
    }

    public void setVtype(String vtype) {
        this.vtype = vtype;
    }

    public void setVctime(String vctime) {
        this.vctime = vctime;
    }

    public void setVcuser(String vcuser) {
        this.vcuser = vcuser;
    }

    public void setVsubject(String vsubject) {
        this.vsubject = vsubject;
    }

    public void setVsubjectid(String vsubjectid) {
        this.vsubjectid = vsubjectid;
    }

    public void setVnum(String vnum) {
        this.vnum = vnum;
    }

    public void setVcid(String vcid) {
        this.vcid = vcid;
    }

    public void setVshow(String vshow) {
        this.vshow = vshow;
    }

    public void setVlike(String vlike) {
        this.vlike = vlike;
    }

    public void setVbshow(String vbshow) {
        this.vbshow = vbshow;
    }

    public void setVpl(String vpl) {
        this.vpl = vpl;
    }

    public String getIdn() {
        return idn;
    }

    public String getVtitle() {
        return vtitle;
    }

    public String getVdigest() {
        return vdigest;
    }

    public String getVcontent() {
        return vcontent;
    }

    public String getVurl() {
        return vurl;
    }

    public String getVpic() {
        return vpic;
    }

    public String getVauthor() {
        return vauthor;
    }

    public String getVcomefrom() {
        return vcomefrom;
    }

    public String getVtime() {
        return vtime;
    }

    public String getVouturl() {
        return vouturl;
    }

    public String getVclass() {
        return vclass;
    }

    public String getVcount() {
        return vcount;
    }

    public String getVtype() {
        return vtype;
    }

    public String getVctime() {
        return vctime;
    }

    public String getVcuser() {
        return vcuser;
    }

    public String getVsubject() {
        return vsubject;
    }

    public String getVsubjectid() {
        return vsubjectid;
    }

    public String getVnum() {
        return vnum;
    }

    public String getVcid() {
        return vcid;
    }

    public String getVshow() {
        return vshow;
    }

    public String getVlike() {
        return vlike;
    }

    public String getVbshow() {
        return vbshow;
    }

    public String getVpl() {
        return vpl;
    }

    public String getCountvsubject() {
        return countvsubject;
    }

    public String getIslike() {
        return islike;
    }

    public String getPlnum() {
        return plnum;
    }

    public String getSharepic() {
        return sharepic;
    }

    public String getSharetitle() {
        return sharetitle;
    }

    public String getShareurl() {
        return shareurl;
    }

    public String getOutline() {
        return outline;
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. Parcel values carry no
     * names, so a field added, removed or moved in only one of the two methods shifts every later
     * field into the wrong slot. Fields are assigned directly, bypassing setIslike, so an islike
     * written as "" or null comes back as "" or null rather than "0".
     */
    protected StarVideoEntry(Parcel in) {
        idn = in.readString();
        vtitle = in.readString();
        vdigest = in.readString();
        vcontent = in.readString();
        vurl = in.readString();
        vpic = in.readString();
        vauthor = in.readString();
        vcomefrom = in.readString();
        vtime = in.readString();
        vouturl = in.readString();
        vclass = in.readString();
        vcount = in.readString();
        vtype = in.readString();
        vctime = in.readString();
        vcuser = in.readString();
        vsubject = in.readString();
        vsubjectid = in.readString();
        vnum = in.readString();
        vcid = in.readString();
        vshow = in.readString();
        vlike = in.readString();
        vbshow = in.readString();
        vpl = in.readString();
        countvsubject = in.readString();
        islike = in.readString();
        plnum = in.readString();
        sharepic = in.readString();
        sharetitle = in.readString();
        shareurl = in.readString();
        outline = in.readString();
    }

    /**
     * Writes all thirty fields as one string each and ignores flags. This order is the contract
     * the Parcel constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idn);
        dest.writeString(vtitle);
        dest.writeString(vdigest);
        dest.writeString(vcontent);
        dest.writeString(vurl);
        dest.writeString(vpic);
        dest.writeString(vauthor);
        dest.writeString(vcomefrom);
        dest.writeString(vtime);
        dest.writeString(vouturl);
        dest.writeString(vclass);
        dest.writeString(vcount);
        dest.writeString(vtype);
        dest.writeString(vctime);
        dest.writeString(vcuser);
        dest.writeString(vsubject);
        dest.writeString(vsubjectid);
        dest.writeString(vnum);
        dest.writeString(vcid);
        dest.writeString(vshow);
        dest.writeString(vlike);
        dest.writeString(vbshow);
        dest.writeString(vpl);
        dest.writeString(countvsubject);
        dest.writeString(islike);
        dest.writeString(plnum);
        dest.writeString(sharepic);
        dest.writeString(sharetitle);
        dest.writeString(shareurl);
        dest.writeString(outline);
    }

    /**
     * Android finds this public static field by the name CREATOR when it unparcels the class, so
     * it must keep that name and those modifiers.
     */
    public static final Creator<StarVideoEntry> CREATOR = new Creator<StarVideoEntry>() {
        @Override
        public StarVideoEntry createFromParcel(Parcel in) {
            return new StarVideoEntry(in);
        }

        // Returns an array of the requested size whose slots all start as null, for the caller to
        // fill.
        @Override
        public StarVideoEntry[] newArray(int size) {
            return new StarVideoEntry[size];
        }
    };

    /**
     * Returns the same single CREATOR instance; no new creator is made per call.
     */
    public static Parcelable.Creator<StarVideoEntry> getCREATOR() {
        return CREATOR;
    }

    /**
     * Zero means the flattened contents hold no file descriptors, which fits because only strings
     * are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
