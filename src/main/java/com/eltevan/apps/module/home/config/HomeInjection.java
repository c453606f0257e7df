/*
 * Builds the home HomeModel from the singleton HTTP data source, which wraps a Retrofit
 * HomeApiService, and from the singleton local source. Later calls still create a service, but the
 * already-built HTTP source ignores it.
 */
package com.eltevan.apps.module.home.config;

import com.eltevan.apps.module.home.config.http.HomeHttpDataSourceImpl;
import com.eltevan.apps.module.home.config.http.service.HomeApiService;
import com.eltevan.apps.module.home.config.local.HomeLocalDataSourceImpl;
import com.eltevan.apps.module.home.model.HomeModel;
import com.eltevan.apps.module.mvvm.http.RetrofitClient;

public class HomeInjection {


    public static HomeModel provideHomeRepository() {
        return HomeModel.getInstance(HomeHttpDataSourceImpl.getInstance(RetrofitClient.getInstance()
                .create(HomeApiService.class)), HomeLocalDataSourceImpl.getInstance());
    }
}
