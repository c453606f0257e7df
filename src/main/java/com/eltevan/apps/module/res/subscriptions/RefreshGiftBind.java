package com.eltevan.apps.module.res.subscriptions;

/**
 * Posted on RxBus when an address was bound to a gift. Carries no data.
 */
public class RefreshGiftBind {
}
