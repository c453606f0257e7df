/*
 * Declares an empty contract for local news data with no members.
 */
package com.eltevan.apps.module.news.config.datasource;

public interface NewsLocalDataSource {
}
