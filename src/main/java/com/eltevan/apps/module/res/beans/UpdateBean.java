/*
 * Read-only update check: isUpdate and isNew flags, a version name and description, and a download
 * path, all Strings with no conversion.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class UpdateBean implements Serializable {
    private String isUpdate;
    private String isNew;
    private String verName;
    private String verDesc;
    private String downPath;

    public String getIsUpdate() {
        return isUpdate;
    }

    public String getIsNew() {
        return isNew;
    }

    public String getVerName() {
        return verName;
    }

    public String getVerDesc() {
        return verDesc;
    }

    public String getDownPath() {
        return downPath;
    }
}
