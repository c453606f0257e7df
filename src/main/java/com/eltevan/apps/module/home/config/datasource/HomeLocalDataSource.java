/*
 * Declares local storage for search history in both list and set forms. The set read and set clear
 * are marked @WorkerThread, so they must be called off the main thread.
 */
package com.eltevan.apps.module.home.config.datasource;

import androidx.annotation.WorkerThread;

import java.util.List;
import java.util.Set;

public interface HomeLocalDataSource {

    void addSearchHistory(String keyword);

    List<String>  getSearchHistoryList();

    void clearSearchHistory();

    void addSearchHistorySet(String newString);

    @WorkerThread
    Set<String> getSearchHistorySet();
    @WorkerThread
    void clearSearchHistorySet();

}
