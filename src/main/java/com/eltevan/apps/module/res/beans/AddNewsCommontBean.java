/*
 * Carries the text of a new news comment with two discussion ids, pDiscussId and rDiscussId. Every
 * field has a setter but none has a getter.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class AddNewsCommontBean implements Serializable {
    private String discussContent;
    private String pDiscussId;
    private String rDiscussId;

    public void setDiscussContent(String discussContent) {
        this.discussContent = discussContent;
    }

    public void setpDiscussId(String pDiscussId) {
        this.pDiscussId = pDiscussId;
    }

    public void setrDiscussId(String rDiscussId) {
        this.rDiscussId = rDiscussId;
    }
}
