/*
 * Describes one helper member by id, name, label, short brief and photo URL, all read-only through
 * getters and null until filled.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class AskLawHelperBean implements Serializable {
    private String memberId;
    private String memberName;
    private String memberLabel;
    private String memberBrief;
    private String photoUrl;

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberLabel() {
        return memberLabel;
    }

    public String getMemberBrief() {
        return memberBrief;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
