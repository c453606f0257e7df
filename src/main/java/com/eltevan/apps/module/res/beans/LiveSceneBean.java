/*
 * Describes a live scene with title, scene URL, start time, list thumbnail, a look-back flag and
 * sharing data, and can hold further LiveSceneBean entries of the same shape. Every field is
 * read-only through getters.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveSceneBean implements Serializable {
    private String sceneTitle;
    private String sceneUrl;
    private String sceneStartTime;
    private String listThumUrl;
    private String isLookBack;
    private String shareH5;
    private String shareTitle;
    private String shareImg;
    private String shareText;
    /**
     * Declared as ArrayList rather than List, so the concrete type is part of the getter's
     * contract; nested entries use this same type and may nest again.
     */
    private ArrayList<LiveSceneBean> ls;

    public String getSceneTitle() {
        return sceneTitle;
    }

    public String getSceneUrl() {
        return sceneUrl;
    }

    public String getSceneStartTime() {
        return sceneStartTime;
    }

    public String getListThumUrl() {
        return listThumUrl;
    }

    public String getIsLookBack() {
        return isLookBack;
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

    public ArrayList<LiveSceneBean> getLs() {
        return ls;
    }
}
