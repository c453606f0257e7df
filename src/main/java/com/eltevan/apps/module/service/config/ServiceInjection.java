/*
 * Builds the ServiceModel repository by pairing an HTTP data source, whose ServiceApiService comes
 * from RetrofitClient, with the local data source. ServiceViewModelFactory calls it when it first
 * builds its single instance.
 */
package com.eltevan.apps.module.service.config;

import com.eltevan.apps.module.mvvm.http.RetrofitClient;
import com.eltevan.apps.module.service.config.http.ServiceHttpDataSourceImpl;
import com.eltevan.apps.module.service.config.http.service.ServiceApiService;
import com.eltevan.apps.module.service.config.local.ServiceLocalDataSourceImpl;
import com.eltevan.apps.module.service.model.ServiceModel;

public class ServiceInjection {
    public static ServiceModel provideDemoRepository() {

        return ServiceModel.getInstance(
                ServiceHttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(ServiceApiService.class)),
                ServiceLocalDataSourceImpl.getInstance());
    }
}
