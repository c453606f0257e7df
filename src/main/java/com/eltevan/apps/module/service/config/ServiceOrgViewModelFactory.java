/*
 * Supplies ServiceHomeOrgViewModel instances to ViewModelProvider, handing each one the
 * Application and a ServiceModel. ServiceOrgInjection builds that model once, when the lazily
 * created single factory is first requested.
 */
package com.eltevan.apps.module.service.config;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.eltevan.apps.module.service.model.ServiceModel;
import com.eltevan.apps.module.service.viewmodel.ServiceHomeOrgViewModel;

public class ServiceOrgViewModelFactory  extends ViewModelProvider.NewInstanceFactory {
    @SuppressLint("StaticFieldLeak")
    private static volatile ServiceOrgViewModelFactory INSTANCE;

    private final Application mApplication;

    private final ServiceModel channelModel;

    /**
     * Double-checked locking on the volatile field means only the first call builds the factory,
     * so the Application given to later calls is ignored until destroyInstance clears it.
     */
    public static ServiceOrgViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ServiceOrgViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ServiceOrgViewModelFactory(application,
                            ServiceOrgInjection.provideDemoRepository());

                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private ServiceOrgViewModelFactory(Application application, ServiceModel channelModel) {
        this.mApplication = application;
        this.channelModel = channelModel;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts ServiceHomeOrgViewModel or any supertype of it, so asking for
        // ViewModel itself also yields this class, and anything else reaches the exception.
        if (modelClass.isAssignableFrom(ServiceHomeOrgViewModel.class)) {
            return (T) new ServiceHomeOrgViewModel(mApplication, channelModel);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

}
