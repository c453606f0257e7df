/*
 * One category of SmartAccountBean entries under a cateName; the list getter returns the stored
 * list itself.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.List;

public class RecommendSmartAccount implements Serializable {
    private String cateName;
    private List<SmartAccountBean> accountList;

    public String getCateName() {
        return cateName;
    }

    public List<SmartAccountBean> getAccountList() {
        return accountList;
    }
}
