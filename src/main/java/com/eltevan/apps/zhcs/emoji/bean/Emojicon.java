/*
 * Immutable; DisplayRules tells the delete key apart by identity, not by value.
 */
package com.eltevan.apps.zhcs.emoji.bean;

/**
 * 一个表情：value 为插入输入框的文字（Unicode 表情）；删除键的 value 为空串
 */
public class Emojicon {
    private final String value;

    public Emojicon(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
