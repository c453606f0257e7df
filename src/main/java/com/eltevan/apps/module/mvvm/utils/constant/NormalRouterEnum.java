package com.eltevan.apps.module.mvvm.utils.constant;

/**
 * Action types of a RouterEvent (push message, banner, ad): which page its content opens. The
 * codes are the text of the numbers the push messages carry.
 */
public enum NormalRouterEnum {
    TYPE_EXTRAURL("1"),
    TYPE_NORMALNEWSDETAIL("2"),
    TYPE_IMAGENEWSDETAIL("3"),
    TYPE_IMAGELIVEDETAIL("4"),
    TYPE_SPECIALNEWSDETAIL("5"),
    TYPE_VIDEODETAIL("6"),
    TYPE_SHORTVIDEODETAIL("7"),
    TYPE_STATIONDETAIL("8"),
    TYPE_AUDIOCOLUMNDETAIL("9"),
    TYPE_LIVEDETAIL("10"),
    TYPE_ADSDETAIL("11"),
    TYPE_SPECVIDEO("12");

    private final String actionType;

    NormalRouterEnum(String actionType) {
        this.actionType = actionType;
    }

    public String getActionType() {
        return actionType;
    }
}
