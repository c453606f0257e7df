/*
 * Column ID and name pair, both readable and settable, so instances can be filled field by field
 * through setters.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class SmartColumnBean implements Serializable {
    private String columnId;
    private String columnName;

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }
}
