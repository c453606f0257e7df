/*
 * Wraps a list of ClassicNewsBean items; the getter returns that list itself, or null.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.List;

public class SmartAccountNewsBean implements Serializable {
    private List<NewsMapBean.NewsLsBean.ClassicNewsBean> list;

    public List<NewsMapBean.NewsLsBean.ClassicNewsBean> getList() {
        return list;
    }
}
