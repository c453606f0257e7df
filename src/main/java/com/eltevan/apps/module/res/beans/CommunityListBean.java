/*
 * Groups CommunityBean area entries under one letter string, so a list of these beans forms
 * letter-keyed sections.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.List;

public class CommunityListBean implements Serializable {
    private String letter;
    private List<CommunityBean> ls;

    public String getLetter() {
        return letter;
    }

    public List<CommunityBean> getLs() {
        return ls;
    }

    /**
     * One area entry with id, name and address, read-only through getters; Serializable so the
     * enclosing list serializes with it.
     */
    public static class CommunityBean implements Serializable {
        private String areaId;
        private String areaName;
        private String areaAddr;

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAreaAddr() {
            return areaAddr;
        }
    }
}
