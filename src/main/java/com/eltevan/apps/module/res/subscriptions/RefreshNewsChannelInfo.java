package com.eltevan.apps.module.res.subscriptions;

/**
 * Posted on RxBus when the user's news channels changed. Carries no data.
 */
public class RefreshNewsChannelInfo {
}
