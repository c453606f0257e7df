/*
 * Wraps one column code string; the only constructor requires it, and the setter may replace it
 * later.
 */
package com.eltevan.apps.module.res.beans;

public class HideServiceBean {
    private String columnCode;

    public HideServiceBean(String columnCode) {
        this.columnCode = columnCode;
    }

    public String getColumnCode() {
        return columnCode;
    }

    public void setColumnCode(String columnCode) {
        this.columnCode = columnCode;
    }
}
