package com.eltevan.apps.module.res.subscriptions;

/**
 * RxBus event: bind the user with the stored certification token. Carries no data.
 */
public class BindUserInfo {
}
