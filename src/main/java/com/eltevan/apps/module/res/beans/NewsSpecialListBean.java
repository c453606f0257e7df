/*
 * Holds a list of ListBean items, and ListBean adds nothing to ClassicNewsBean, so each item has
 * exactly its fields.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.List;

public class NewsSpecialListBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends NewsMapBean.NewsLsBean.ClassicNewsBean implements Serializable {
    }
}
