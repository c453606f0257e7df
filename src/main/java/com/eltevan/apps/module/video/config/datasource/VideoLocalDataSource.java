/*
 * Local-storage side of the video repository; it declares no methods.
 */
package com.eltevan.apps.module.video.config.datasource;

public interface VideoLocalDataSource {
}
