/*
 * Builds the live module's LiveModel by creating the API service from the shared RetrofitClient
 * and passing it, together with the local data source, to LiveModel.getInstance.
 */
package com.eltevan.apps.module.live.config;

import com.eltevan.apps.module.live.config.http.LiveHttpDataSourceImpl;
import com.eltevan.apps.module.live.config.http.service.LiveApiService;
import com.eltevan.apps.module.live.config.local.LiveLocalDataSourceImpl;
import com.eltevan.apps.module.live.model.LiveModel;
import com.eltevan.apps.module.mvvm.http.RetrofitClient;

public class LiveInjection {

    public static LiveModel provideLiveRepository() {
        LiveApiService service = RetrofitClient.getInstance().create(LiveApiService.class);
        // Every call creates a fresh service object before LiveModel.getInstance is asked for its
        // instance.
        return LiveModel.getInstance(LiveHttpDataSourceImpl.getInstance(service),
                LiveLocalDataSourceImpl.getInstance());
    }
}
