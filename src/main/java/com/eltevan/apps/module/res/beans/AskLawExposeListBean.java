/*
 * Holds the short form of an exposure report used in lists: id, title, content, age text, time
 * stamp, author and attachments typed as AskLawExposeBean.ReAttachVO. The nested
 * RpLawPrdAppSimpleVO describes a related product by id, name, description and page URL, and
 * AskLawExposeDetailBean uses it for its product list.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.List;

public class AskLawExposeListBean implements Serializable {
    private String rpId;
    private String rpTitle;
    private String rpContent;
    private String timeDif;
    private String issueStamp;
    private UserBean sgRUserVO;
    private List<AskLawExposeBean.ReAttachVO> rpAttachVOList;

    public String getRpId() {
        return rpId;
    }

    public String getRpTitle() {
        return rpTitle;
    }

    public String getRpContent() {
        return rpContent;
    }

    public String getTimeDif() {
        return timeDif;
    }

    public String getIssueStamp() {
        return issueStamp;
    }

    public UserBean getSgRUserVO() {
        return sgRUserVO;
    }

    public List<AskLawExposeBean.ReAttachVO> getRpAttachVOList() {
        return rpAttachVOList;
    }

    /**
     * Getters only; each field is null until filled by field access.
     */
    public static class RpLawPrdAppSimpleVO implements Serializable {
        private String prdId;
        private String prdName;
        private String prdDesc;
        private String pageUrl;

        public String getPrdId() {
            return prdId;
        }

        public String getPrdName() {
            return prdName;
        }

        public String getPrdDesc() {
            return prdDesc;
        }

        public String getPageUrl() {
            return pageUrl;
        }
    }
}
