package com.eltevan.apps.module.res.subscriptions;

/**
 * RxBus event: take the playing video view off its list item. Carries no data.
 */
public class RemoveVideoView {
}
