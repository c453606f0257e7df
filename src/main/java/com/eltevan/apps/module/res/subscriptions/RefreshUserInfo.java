package com.eltevan.apps.module.res.subscriptions;

/**
 * Posted on RxBus when the signed-in user's data should be loaded again. Carries no data.
 */
public class RefreshUserInfo {
}
