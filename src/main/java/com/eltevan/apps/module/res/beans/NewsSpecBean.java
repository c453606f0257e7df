/*
 * Extends ClassicNewsBean, so it carries every news field and getter and adds classList, a list of
 * named groups that each hold their own ClassicNewsBean items.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.List;

public class NewsSpecBean extends NewsMapBean.NewsLsBean.ClassicNewsBean implements Serializable {
    private List<ClassListBean> classList;

    public List<ClassListBean> getClassList() {
        return classList;
    }

    /**
     * classId and className identify one group; its newsList is null when none was set.
     */
    public static class ClassListBean implements Serializable {
        private String classId;
        private String className;
        private List<NewsMapBean.NewsLsBean.ClassicNewsBean> newsList;

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public List<NewsMapBean.NewsLsBean.ClassicNewsBean> getNewsList() {
            return newsList;
        }
    }
}
