/*
 * Wraps one list entry as either a section title carrying its header text, or a content row
 * carrying a value of type T.
 */
package com.eltevan.apps.zhcs.ui.main.recycle.entity;

/**
 * BaseSectionQuickAdapter 的条目：isHeader 为 true 时是分组标题 header，否则是内容 t。
 */
public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.t = t;
    }
}
