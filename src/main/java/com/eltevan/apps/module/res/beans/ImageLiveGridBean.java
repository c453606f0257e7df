/*
 * One attachment in an image-live item: a type and a URL, both strings and read-only.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class ImageLiveGridBean implements Serializable {
    private String attachType;
    private String attachUrl;

    public String getAttachType() {
        return attachType;
    }

    public String getAttachUrl() {
        return attachUrl;
    }
}
