package com.eltevan.apps.module.res.subscriptions;

/**
 * RxBus event: open the full service list. Carries no data.
 */
public class MoreService {
}
