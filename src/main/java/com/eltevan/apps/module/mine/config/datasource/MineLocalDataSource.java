/*
 * Declares no methods, so an implementing class needs no members to satisfy it.
 */
package com.eltevan.apps.module.mine.config.datasource;

public interface MineLocalDataSource {
}
