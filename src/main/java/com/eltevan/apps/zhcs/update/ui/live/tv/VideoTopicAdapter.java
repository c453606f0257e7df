/*
 * Declares a public class with no fields, methods or behavior.
 */
package com.eltevan.apps.zhcs.update.ui.live.tv;

public class VideoTopicAdapter {
}
