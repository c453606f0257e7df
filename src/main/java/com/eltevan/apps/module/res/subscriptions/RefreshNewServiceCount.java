package com.eltevan.apps.module.res.subscriptions;

/**
 * Posted on RxBus when the count of new services should be shown again. Carries no data.
 */
public class RefreshNewServiceCount {
}
