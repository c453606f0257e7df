/*
 * Dictionary entry pairing a code with its display name, with plain getters and setters and
 * default identity equality.
 */
package com.eltevan.apps.zhcs.update.bean.asking;

/**
 * 问政字典项（问政类型 / 部门）
 */
public class AskingTypeBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
