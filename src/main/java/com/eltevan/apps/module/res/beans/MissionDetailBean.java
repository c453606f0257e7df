/*
 * Groups task log rows under one time string; each LsBean row holds a task title, a creation date
 * string and an int oneOpPoint value.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.List;

public class MissionDetailBean implements Serializable {
    private String time;
    private List<LsBean> ls;

    public String getTime() {
        return time;
    }

    public List<LsBean> getLs() {
        return ls;
    }

    /**
     * Read-only row; Serializable so the outer bean serializes together with its list.
     */
    public static class LsBean implements Serializable {
        private String taskActiTitle;
        private String crtDate;
        private int oneOpPoint;

        public String getTaskActiTitle() {
            return taskActiTitle;
        }

        public String getCrtDate() {
            return crtDate;
        }

        public int getOneOpPoint() {
            return oneOpPoint;
        }
    }
}
