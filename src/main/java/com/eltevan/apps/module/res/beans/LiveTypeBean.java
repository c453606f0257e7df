/*
 * Read-only pair of a class id and class name, both strings, with no setters.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class LiveTypeBean implements Serializable {
    private String classId;
    private String className;

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }
}
