package com.eltevan.apps.module.res.subscriptions;

/**
 * Posted on RxBus when a subscription to a smart account changed. Carries no data.
 */
public class RefreshSmartAccountInfo {
}
