/*
 * Holds one exposure report in full: its text and author, age text and time stamp, attachments, a
 * reply with its own age text and stamp, related products, a discussion count and the texts and
 * image used for sharing. All fields are read through getters only, with no setters.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.List;

public class AskLawExposeDetailBean implements Serializable {
    private String rpId;
    private String rpTitle;
    private String rpContent;
    private String rpUserId;
    private String rpUserName;
    private String timeDif;
    private String issueStamp;
    private UserBean sgRUserVO;
    /**
     * Attachments here are ExposeBean.AttachesBean, while AskLawExposeListBean uses
     * AskLawExposeBean.ReAttachVO; the two types are not interchangeable.
     */
    private List<ExposeBean.AttachesBean> rpAttachVOList;
    private String replTimeDiff;
    private String replyTimeStamp;
    private String repl;
    /**
     * Products reuse AskLawExposeListBean.RpLawPrdAppSimpleVO.
     */
    private List<AskLawExposeListBean.RpLawPrdAppSimpleVO> prdSimpleVOList;
    /**
     * A primitive, so an absent count reads as 0 rather than null.
     */
    private int disCount;
    private String shareH5;
    private String shareTitle;
    private String shareImg;
    private String shareText;

    public String getRpId() {
        return rpId;
    }

    public String getRpTitle() {
        return rpTitle;
    }

    public String getRpContent() {
        return rpContent;
    }

    public String getRpUserId() {
        return rpUserId;
    }

    public String getRpUserName() {
        return rpUserName;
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

    public List<ExposeBean.AttachesBean> getRpAttachVOList() {
        return rpAttachVOList;
    }

    public String getReplTimeDiff() {
        return replTimeDiff;
    }

    public String getReplyTimeStamp() {
        return replyTimeStamp;
    }

    public String getRepl() {
        return repl;
    }

    public List<AskLawExposeListBean.RpLawPrdAppSimpleVO> getPrdSimpleVOList() {
        return prdSimpleVOList;
    }

    public int getDisCount() {
        return disCount;
    }

    public String getShareH5() {
        return shareH5;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareText() {
        return shareText;
    }
}
