/*
 * Holds a comment count as text together with a list of AskLawHelperBean entries, both read
 * through getters only.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.List;

public class AskLawHelperMap implements Serializable {
    private String commentNum;
    private List<AskLawHelperBean> helperList;

    public String getCommentNum() {
        return commentNum;
    }

    public List<AskLawHelperBean> getHelperList() {
        return helperList;
    }
}
