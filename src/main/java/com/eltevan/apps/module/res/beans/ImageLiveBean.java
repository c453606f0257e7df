/*
 * Wraps a list of ImageLiveItemBean entries behind a read-only getter.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.List;

public class ImageLiveBean implements Serializable {
    private List<ImageLiveItemBean> list;

    public List<ImageLiveItemBean> getList() {
        return list;
    }
}
