/*
 * Read-only product detail holding name, description, content, show and form values, a service
 * term and a consultation phone number, all Strings without setters.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class ProductDetailBean implements Serializable {
    private String prdName;
    private String prdDesc;
    private String prdContent;
    private String prdShow;
    private String prdForm;
    /**
     * Like every field here, srvTerm and consultTel are null when never populated.
     */
    private String srvTerm;
    private String consultTel;

    public String getPrdName() {
        return prdName;
    }

    public String getPrdDesc() {
        return prdDesc;
    }

    public String getPrdContent() {
        return prdContent;
    }

    public String getPrdShow() {
        return prdShow;
    }

    public String getPrdForm() {
        return prdForm;
    }

    public String getSrvTerm() {
        return srvTerm;
    }

    public String getConsultTel() {
        return consultTel;
    }
}
