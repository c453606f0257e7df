/*
 * Keeps one lazily built instance of an empty LiveLocalDataSource implementation; destroyInstance
 * clears it, so the next getInstance call builds a fresh one.
 */
package com.eltevan.apps.module.live.config.local;

import com.eltevan.apps.module.live.config.datasource.LiveLocalDataSource;

public class LiveLocalDataSourceImpl implements LiveLocalDataSource {

    private volatile static LiveLocalDataSourceImpl INSTANCE = null;

    public static LiveLocalDataSourceImpl getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // building an instance; volatile makes the finished object visible to other threads.
        if (INSTANCE == null) {
            synchronized (LiveLocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LiveLocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }


    private LiveLocalDataSourceImpl() {


    }
}
