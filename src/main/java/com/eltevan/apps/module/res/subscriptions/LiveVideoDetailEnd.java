package com.eltevan.apps.module.res.subscriptions;

/**
 * Posted on RxBus to close the open live video detail page. Carries no data.
 */
public class LiveVideoDetailEnd {
}
