/*
 * Holds the fields of one item for the detail screen as plain strings, with getters and setters
 * that store and return values unchanged. Every field is null until its setter is called.
 */
package com.eltevan.apps.zhcs.baoliao.entry;

/**
 * 爆料详情界面的数据
 */

public class BaoliaoDetailsItem {
    /**
     * These five names repeat those in BaoliaoItem. ab0205, ab0109 and pic exist only in this
     * detail form.
     */
    private String ab0101;
    private String ab0102;
    private String ab0104;
    private String aa0001;
    private String ab0114;
    private String ab0205;
    private String ab0109;
    private String pic;//爆料图

    public BaoliaoDetailsItem() {
    }

    public String getAb0101() {
        return ab0101;
    }

    public String getAb0102() {
        return ab0102;
    }

    public String getAb0104() {
        return ab0104;
    }

    public String getAa0001() {
        return aa0001;
    }

    public String getAb0114() {
        return ab0114;
    }

    public String getAb0205() {
        return ab0205;
    }

    public String getAb0109() {
        return ab0109;
    }

    public String getPic() {
        return pic;
    }

    public void setAb0101(String ab0101) {
        this.ab0101 = ab0101;
    }

    public void setAb0102(String ab0102) {
        this.ab0102 = ab0102;
    }

    public void setAb0104(String ab0104) {
        this.ab0104 = ab0104;
    }

    public void setAa0001(String aa0001) {
        this.aa0001 = aa0001;
    }

    public void setAb0114(String ab0114) {
        this.ab0114 = ab0114;
    }

    public void setAb0205(String ab0205) {
        this.ab0205 = ab0205;
    }

    public void setAb0109(String ab0109) {
        this.ab0109 = ab0109;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
