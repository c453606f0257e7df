/*
 * Describes one column of a station page: a list-form string, a ColVOBean with the column's
 * identity, description and picture URL, and a list of ProLsBean programmes. The nested types are
 * plain read-only records, Serializable so the whole tree serializes with the outer object.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.List;

public class LiveStationColumnBean implements Serializable {
    /**
     * The list form is a string; its values and how they choose a layout are not defined here.
     */
    private String listForm;
    private ColVOBean colVO;
    private List<ProLsBean> proLs;

    public String getListForm() {
        return listForm;
    }

    public ColVOBean getColVO() {
        return colVO;
    }

    public List<ProLsBean> getProLs() {
        return proLs;
    }

    public static class ColVOBean implements Serializable {
        private String columnId;
        private String columnName;
        private String columnDesc;
        private String columnPicUrl;

        public String getColumnId() {
            return columnId;
        }

        public String getColumnName() {
            return columnName;
        }

        public String getColumnDesc() {
            return columnDesc;
        }

        public String getColumnPicUrl() {
            return columnPicUrl;
        }
    }

    public static class ProLsBean implements Serializable {
        private String progId;
        private String progName;
        private String progBrief;
        private String announcer;
        private String thumUrl;
        /**
         * Each programme carries a skip type and a skip URL as strings; the class does not check
         * that they agree.
         */
        private String skipType;
        private String skipUrl;

        public String getProgId() {
            return progId;
        }

        public String getProgName() {
            return progName;
        }

        public String getProgBrief() {
            return progBrief;
        }

        public String getAnnouncer() {
            return announcer;
        }

        public String getThumUrl() {
            return thumUrl;
        }

        public String getSkipType() {
            return skipType;
        }

        public String getSkipUrl() {
            return skipUrl;
        }
    }
}
