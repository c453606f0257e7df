/*
 * Action type and content pair, both kept as Strings and settable.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class RouterEvent implements Serializable {
    private String actionType;
    private String content;

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Int overload: String.valueOf stores 3 as "3", so both setters leave actionType as text.
     */
    public void setActionType(int actionType) {
        this.actionType = String.valueOf(actionType);
    }
}
