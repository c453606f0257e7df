/*
 * Holds one address entry as strings: a contact name and mobile, a three-level region (prov, city,
 * area), a detail line and a default flag.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class MyAddrBean implements Serializable {
    /**
     * Has a getter but no setter, while addrId has a setter but no getter, so each of the two IDs
     * can only be handled in one direction.
     */
    private String myAddrId;
    private String addrId;
    private String name;
    private String mobile;
    /**
     * prov and city can only be read here, while area and addrDetail can also be set.
     */
    private String prov;
    private String city;
    private String area;
    private String addrDetail;
    /**
     * Kept as a String rather than a boolean, and null until assigned.
     */
    private String isDefault;

    public String getMyAddrId() {
        return myAddrId;
    }

    public void setAddrId(String addrId) {
        this.addrId = addrId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
