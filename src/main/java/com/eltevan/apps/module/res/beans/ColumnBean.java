/*
 * Describes a column node with its id, name, type, a sort flag and a skip URL, and nests further
 * ColumnBean nodes to form a tree.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.List;

public class ColumnBean implements Serializable {
    private String columnId;
    private String columnName;
    private String columnType;
    private String isSort;
    private String skipUrl;
    /**
     * Children use this same type, so the structure can nest to any depth; until set the field is
     * null, so code walking the tree should handle both null and empty lists.
     */
    private List<ColumnBean> children;

    public String getColumnId() {
        return columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getColumnType() {
        return columnType;
    }

    public String getIsSort() {
        return isSort;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public List<ColumnBean> getChildren() {
        return children;
    }
}
