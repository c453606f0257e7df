/*
 * Groups a list of ServiceBean entries under a column code and name, with an open flag held as a
 * string.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.List;

public class ClassicServiceBean implements Serializable {
    private String columnCode;
    private String columnName;
    private String isOpen;
    private List<ServiceBean> list;

    public String getColumnCode() {
        return columnCode;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getIsOpen() {
        return isOpen;
    }

    /**
     * The open flag is the only writable field, so it is the one value a holder can change in
     * place.
     */
    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public List<ServiceBean> getList() {
        return list;
    }
}
