/*
 * Wraps a String code and a SystemConfigBean payload; both are null until populated.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class SystemConfigModel implements Serializable {
    private String code;
    private SystemConfigBean data;

    public String getCode() {
        return code;
    }

    public SystemConfigBean getData() {
        return data;
    }
}
