/*
 * One post in an image-live list, with text content, an issue timestamp held as a string and a
 * list of ImageLiveGridBean attachments, all read-only.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.List;

public class ImageLiveItemBean implements Serializable {
    private String content;
    private String issueTimeStamp;
    private List<ImageLiveGridBean> attachList;

    public String getContent() {
        return content;
    }

    public String getIssueTimeStamp() {
        return issueTimeStamp;
    }

    public List<ImageLiveGridBean> getAttachList() {
        return attachList;
    }
}
