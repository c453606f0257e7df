/*
 * Declares an interface with no methods for local live-module data.
 */
package com.eltevan.apps.module.live.config.datasource;

public interface LiveLocalDataSource {
}
