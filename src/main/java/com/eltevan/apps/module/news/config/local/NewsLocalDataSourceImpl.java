/*
 * Supplies the news local data source as a lazily created, process-wide singleton; the class body
 * holds only its creation and reset.
 */
package com.eltevan.apps.module.news.config.local;

import com.eltevan.apps.module.news.config.datasource.NewsLocalDataSource;

public class NewsLocalDataSourceImpl implements NewsLocalDataSource {
    private NewsLocalDataSourceImpl() {
    }

    private static volatile NewsLocalDataSourceImpl INSTANCE = null;

    /**
     * Double-checked locking: volatile on INSTANCE lets other threads see the fully built object
     * without taking the lock.
     */
    public static NewsLocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (NewsLocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NewsLocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The next getInstance call builds a fresh instance, while references already handed out keep
     * the old one.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }


}
