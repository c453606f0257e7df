package com.eltevan.apps.module.mvvm.utils.constant;

/**
 * The part of the app a recorded user event belongs to.
 */
public enum UserEventModuleTypeEnum {
    TYPE_SYSTEM("system"),
    TYPE_INFO("info"),
    TYPE_HAOYONG("haoyong"),
    TYPE_LIVE("live"),
    TYPE_HGXA("hgxa"),
    TYPE_PROFILE("profile");

    private final String actionType;

    UserEventModuleTypeEnum(String actionType) {
        this.actionType = actionType;
    }

    public String getActionType() {
        return actionType;
    }
}
