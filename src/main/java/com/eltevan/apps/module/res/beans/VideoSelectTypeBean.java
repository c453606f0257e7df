/*
 * Serializable code-and-name pair exposing only getters; nothing here sets its two fields.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class VideoSelectTypeBean implements Serializable {
    private String dictCode;
    private String dictName;

    public String getDictCode() {
        return dictCode;
    }

    public String getDictName() {
        return dictName;
    }
}
