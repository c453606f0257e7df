/*
 * Creates the service module's view models for ViewModelProvider from one shared Application and
 * ServiceModel, which ServiceInjection builds the first time getInstance runs. create walks a
 * fixed chain of class checks and returns the first match, passing the repository to every view
 * model except ServiceViewModel. Callers must go through getInstance because the constructor is
 * private, and destroyInstance lets the next call rebuild the factory and its repository.
 */
package com.eltevan.apps.module.service.config;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.eltevan.apps.module.service.model.ServiceModel;
import com.eltevan.apps.module.service.viewmodel.AddAskLawViewModel;
import com.eltevan.apps.module.service.viewmodel.AskLawHelpTeamViewModel;
import com.eltevan.apps.module.service.viewmodel.AskLawVideoPlayerViewModel;
import com.eltevan.apps.module.service.viewmodel.AskLawViewModel;
import com.eltevan.apps.module.service.viewmodel.CommunityNewsViewModel;
import com.eltevan.apps.module.service.viewmodel.LawProductListViewModel;
import com.eltevan.apps.module.service.viewmodel.LawProductViewModel;
import com.eltevan.apps.module.service.viewmodel.MyCommunityViewModel;
import com.eltevan.apps.module.service.viewmodel.PersonExposeDetailViewModel;
import com.eltevan.apps.module.service.viewmodel.PersonExposeListViewModel;
import com.eltevan.apps.module.service.viewmodel.ServiceListViewModel;
import com.eltevan.apps.module.service.viewmodel.ServiceViewModel;
import com.eltevan.apps.module.service.viewmodel.ServiceWelfareListViewModel;

public class ServiceViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @SuppressLint("StaticFieldLeak")
    private static volatile ServiceViewModelFactory INSTANCE;

    private final Application mApplication;

    private final ServiceModel channelModel;

    /**
     * Double-checked locking on a volatile field keeps concurrent first calls from building two
     * factories, and once it is built the Application argument of later calls goes unused.
     */
    public static ServiceViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ServiceViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ServiceViewModelFactory(application,
                            ServiceInjection.provideDemoRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Only drops the reference, so view models already created keep the old Application and
     * ServiceModel, while the next getInstance call makes a fresh factory.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private ServiceViewModelFactory(Application application, ServiceModel channelModel) {
        this.mApplication = application;
        this.channelModel = channelModel;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Checks run in this order and the first true one wins, because isAssignableFrom is also
        // true for a requested supertype, so asking for ViewModel.class, or any type several of
        // these share, gets whichever listed class comes first.
        if (modelClass.isAssignableFrom(ServiceViewModel.class)) {
            // ServiceViewModel is the one view model built without the repository, so it cannot
            // reach ServiceModel through this factory.
            return (T) new ServiceViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(ServiceListViewModel.class)) {
            return (T) new ServiceListViewModel(mApplication, channelModel);
        }
        if (modelClass.isAssignableFrom(MyCommunityViewModel.class)) {
            return (T) new MyCommunityViewModel(mApplication, channelModel);
        }
        if (modelClass.isAssignableFrom(CommunityNewsViewModel.class)) {
            return (T) new CommunityNewsViewModel(mApplication, channelModel);
        }
        if (modelClass.isAssignableFrom(AskLawViewModel.class)) {
            return (T) new AskLawViewModel(mApplication, channelModel);
        }
        if (modelClass.isAssignableFrom(AddAskLawViewModel.class)) {
            return (T) new AddAskLawViewModel(mApplication, channelModel);
        }
        if (modelClass.isAssignableFrom(PersonExposeListViewModel.class)) {
            return (T) new PersonExposeListViewModel(mApplication, channelModel);
        }
        if (modelClass.isAssignableFrom(AskLawHelpTeamViewModel.class)) {
            return (T) new AskLawHelpTeamViewModel(mApplication, channelModel);
        }
        if (modelClass.isAssignableFrom(AskLawVideoPlayerViewModel.class)) {
            return (T) new AskLawVideoPlayerViewModel(mApplication, channelModel);
        }

        if (modelClass.isAssignableFrom(LawProductListViewModel.class)) {
            return (T) new LawProductListViewModel(mApplication, channelModel);
        }

        if (modelClass.isAssignableFrom(LawProductViewModel.class)) {
            return (T) new LawProductViewModel(mApplication, channelModel);
        }

        if (modelClass.isAssignableFrom(PersonExposeDetailViewModel.class)) {
            return (T) new PersonExposeDetailViewModel(mApplication, channelModel);
        }
        if (modelClass.isAssignableFrom(ServiceWelfareListViewModel.class)) {
            return (T) new ServiceWelfareListViewModel(mApplication, channelModel);
        }

        // Reached for any class not matched above, including a subclass of a listed view model,
        // since the checks only accept the listed class or its supertypes.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
