package com.eltevan.apps.module.res.subscriptions;

import com.eltevan.apps.module.res.constants.Constants;

/**
 * Posted on RxBus to end the open video detail page. Its end type is "finishvideo", so receivers
 * close rather than reload ("reloadvideo").
 */
public class VideoDetailEnd {
    private final String endType = Constants.TYPE_FINISH_VIDEO;

    public String getEndType() {
        return endType;
    }
}
