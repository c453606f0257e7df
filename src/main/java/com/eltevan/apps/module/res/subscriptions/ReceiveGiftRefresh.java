package com.eltevan.apps.module.res.subscriptions;

/**
 * Posted on RxBus when a gift was received. Carries no data.
 */
public class ReceiveGiftRefresh {
}
