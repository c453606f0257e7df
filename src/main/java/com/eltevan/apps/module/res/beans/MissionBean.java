/*
 * Read-only task record with a title, rule description and skip type as strings, plus an int
 * oneOpPoint value that reads 0 when unset.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class MissionBean implements Serializable {
    private String taskActiTitle;
    private String ruleDesc;
    private String skipType;
    private int oneOpPoint;

    public String getTaskActiTitle() {
        return taskActiTitle;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public String getSkipType() {
        return skipType;
    }

    public int getOneOpPoint() {
        return oneOpPoint;
    }
}
