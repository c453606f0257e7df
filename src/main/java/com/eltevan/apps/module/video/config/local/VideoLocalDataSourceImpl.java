/*
 * Provides one shared, lazily created local data source for the video module; it keeps no state of
 * its own.
 */
package com.eltevan.apps.module.video.config.local;

import com.eltevan.apps.module.video.config.datasource.VideoLocalDataSource;

public class VideoLocalDataSourceImpl implements VideoLocalDataSource {

    /**
     * Declared volatile so the double-checked lock in getInstance never hands another thread a
     * half-built object.
     */
    private static volatile VideoLocalDataSourceImpl INSTANCE;

    public static VideoLocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (VideoLocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VideoLocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * After this call, the next getInstance call builds a fresh object.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private VideoLocalDataSourceImpl() {
    }
}
