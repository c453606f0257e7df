/*
 * Write-only feedback record holding a feedback type, the feedback text and a phone number; the
 * class exposes setters only.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class FeedBackBean implements Serializable {
    private String fdType;
    private String feedback;
    private String tel;

    public void setFdType(String fdType) {
        this.fdType = fdType;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
