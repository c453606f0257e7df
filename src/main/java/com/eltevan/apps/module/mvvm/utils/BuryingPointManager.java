/*
 * Records one user event tagged with a content ID, then posts a sticky bus message so an upload of
 * stored events can be triggered.
 */
package com.eltevan.apps.module.mvvm.utils;

import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

/**
 * 执行埋点操作
 */
public enum BuryingPointManager {
    INSTANCE;
    /**
     * @param contentId      资源 ID
     * @param userEventEnum  用户行为
     * @param eventPageField 事件实际发生页面
     * @param actionField    事件生成方式
     */
    public void BuryingPoint(String contentId, UserEventEnum userEventEnum, String eventPageField, String actionField) {
        ExtendNormalBean bean = new ExtendNormalBean();
        bean.setContentId(contentId);
        // The content ID travels as the event's JSON payload, built by serializing the bean.
        String json = GsonUtil.GsonString(bean);
        // The timestamp is epoch milliseconds written as a decimal string.
        UserEventManager.INSTANCE.addEvent(userEventEnum, System.currentTimeMillis() + "", eventPageField, actionField, json);
        // As a sticky post, a subscriber registering later still receives the latest upload
        // message.
        RxBus.getDefault().postSticky(new UploadUserEventJson());
    }

}
