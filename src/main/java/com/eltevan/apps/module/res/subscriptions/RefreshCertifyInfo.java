package com.eltevan.apps.module.res.subscriptions;

/**
 * Posted on RxBus when the user's certification state should be shown again. Carries no data.
 */
public class RefreshCertifyInfo {
}
