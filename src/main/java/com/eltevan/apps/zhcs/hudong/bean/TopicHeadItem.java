package com.eltevan.apps.zhcs.hudong.bean;

import java.util.regex.Pattern;

/**
 * Header data for a topic page: name, abstract, category, picture and counters, all kept as
 * strings.
 */
public class TopicHeadItem {
    String themename;
    String themeabstract;
    String themeclassify;
    String ctime;
    String partakenum;
    String readnum;
    String themepic;


    public String getThemename() {
        return themename;
    }

    public String getThemeabstract() {
        return themeabstract;
    }

    public String getThemeclassify() {
        return themeclassify;
    }

    public String getThemepic() {
        return themepic;
    }

    public String getCtime() {
        return ctime;
    }

    public String getPartakenum() {
        return partakenum;
    }

    public String getReadnum() {
        return readnum;
    }

    public void setThemename(String themename) {
        this.themename = themename;
    }

    public void setThemeabstract(String themeabstract) {
        // The pattern removes tabs and carriage returns; spaces and the line breaks made from <br>
        // are kept. For example, "a <br>b c" is stored as "a \nb c". A null argument throws
        // NullPointerException.
        String textAbstract = Pattern.compile("\t|\r").matcher(themeabstract.replace("<br>", "\n").replace("<br>", "\n")).replaceAll("");
        this.themeabstract = textAbstract;
    }

    public void setThemeclassify(String themeclassify) {
        this.themeclassify = themeclassify;
    }

    public void setThemepic(String themepic) {
        this.themepic = themepic;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setPartakenum(String partakenum) {
        this.partakenum = partakenum;
    }

    public void setReadnum(String readnum) {
        this.readnum = readnum;
    }
}
