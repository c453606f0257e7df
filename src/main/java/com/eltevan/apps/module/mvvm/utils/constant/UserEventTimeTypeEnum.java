package com.eltevan.apps.module.mvvm.utils.constant;

/**
 * Whether a recorded user event is a single action or marks entering or leaving a page (a stay
 * is measured between its in and out events).
 */
public enum UserEventTimeTypeEnum {
    TYPE_NORMAL("0"),
    TYPE_IN("1"),
    TYPE_OUT("2");

    private final String actionType;

    UserEventTimeTypeEnum(String actionType) {
        this.actionType = actionType;
    }

    public String getActionType() {
        return actionType;
    }
}
