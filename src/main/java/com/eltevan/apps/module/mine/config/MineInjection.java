/*
 * Assembles the module's MineModel repository from a remote data source and a local one.
 * MineViewModelFactory calls this each time it builds a new singleton.
 */
package com.eltevan.apps.module.mine.config;

import com.eltevan.apps.module.mine.config.http.MineHttpDataSourceImpl;
import com.eltevan.apps.module.mine.config.http.service.MineApiService;
import com.eltevan.apps.module.mine.config.local.MineLocalDataSourceImpl;
import com.eltevan.apps.module.mine.model.MineModel;
import com.eltevan.apps.module.mvvm.http.RetrofitClient;

public class MineInjection {
    /**
     * The remote source wraps the MineApiService implementation that the shared RetrofitClient
     * creates from the interface. The local source takes no arguments.
     */
    public static MineModel provideRepository() {
        return MineModel.getInstance(MineHttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(MineApiService.class)), MineLocalDataSourceImpl.getInstance());
    }
}
