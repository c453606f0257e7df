package com.eltevan.apps.module.service.config;

import com.eltevan.apps.module.mvvm.http.ServiceHandyRetrofitClient;
import com.eltevan.apps.module.service.config.http.ServiceHttpDataSourceImpl;
import com.eltevan.apps.module.service.config.http.service.ServiceApiService;
import com.eltevan.apps.module.service.config.local.ServiceLocalDataSourceImpl;
import com.eltevan.apps.module.service.model.ServiceModel;

public class ServiceOrgInjection {
    /**
     * The wiring matches ServiceInjection, except the API service is created from
     * ServiceHandyRetrofitClient, so requests use that client's setup. The model and its HTTP data
     * source are its own, not the shared instances that ServiceInjection's getInstance calls keep.
     */
    public static ServiceModel provideDemoRepository() {

        return new ServiceModel(
                new ServiceHttpDataSourceImpl(ServiceHandyRetrofitClient.getInstance().create(ServiceApiService.class)),
                ServiceLocalDataSourceImpl.getInstance());
    }
}
