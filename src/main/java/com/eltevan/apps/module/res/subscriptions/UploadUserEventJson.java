package com.eltevan.apps.module.res.subscriptions;

/**
 * Posted on RxBus to ask for the recorded user events to be uploaded. Carries no data.
 */
public class UploadUserEventJson {
}
