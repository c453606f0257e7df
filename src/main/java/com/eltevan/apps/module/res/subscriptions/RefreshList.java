package com.eltevan.apps.module.res.subscriptions;

/**
 * Posted on RxBus when a list should be loaded again. Carries no data.
 */
public class RefreshList {
}
