/*
 * Lazily created singleton for the mine module's local data source; it holds no state of its own.
 */
package com.eltevan.apps.module.mine.config.local;

import com.eltevan.apps.module.mine.config.datasource.MineLocalDataSource;

public class MineLocalDataSourceImpl implements MineLocalDataSource {

    private volatile static MineLocalDataSourceImpl INSTANCE = null;

    public static MineLocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (MineLocalDataSourceImpl.class) {
                // A second null check under the class lock stops two threads from each building an
                // instance.
                if (INSTANCE == null) {
                    INSTANCE = new MineLocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private MineLocalDataSourceImpl() {
    }
}
