/*
 * Write-only pair of a content id and a column id; the class offers setters but no getters.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class ExtendNormalBean implements Serializable {
    private String contentId;
    private String columnId;

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }
}
