/*
 * Read-only record of one gift: its ID, type, name, description, creation date, source and two
 * URLs, plus a delivery contact and address laid out like MyAddrBean's fields.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class MyGiftBean implements Serializable {
    /**
     * No field has a setter, so code outside the class cannot change any value through this API
     * once the object exists.
     */
    private String myGiftId;
    private String giftType;
    private String giftName;
    private String desc;
    private String crtDate;
    private String src;
    private String skipUrl;
    private String thumUrl;
    /**
     * addrId through addrDetail repeat MyAddrBean's address fields, but this class keeps no
     * default flag.
     */
    private String addrId;
    private String name;
    private String mobile;
    private String prov;
    private String city;
    private String area;
    private String addrDetail;

    public String getMyGiftId() {
        return myGiftId;
    }

    public String getGiftType() {
        return giftType;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getDesc() {
        return desc;
    }

    public String getCrtDate() {
        return crtDate;
    }

    public String getSrc() {
        return src;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public String getThumUrl() {
        return thumUrl;
    }

    public String getAddrId() {
        return addrId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProv() {
        return prov;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddrDetail() {
        return addrDetail;
    }
}
