/*
 * Provides one lazily created shared instance through double-checked locking on the class. The
 * volatile field makes a fully built instance visible to other threads, and the class declares no
 * instance state of its own.
 */
package com.eltevan.apps.module.service.config.local;

import com.eltevan.apps.module.service.config.datasource.ServiceLocalDataSource;

public class ServiceLocalDataSourceImpl implements ServiceLocalDataSource {
    private volatile static ServiceLocalDataSourceImpl INSTANCE = null;

    public static ServiceLocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (ServiceLocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ServiceLocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private ServiceLocalDataSourceImpl() {
    }

}
