/*
 * Creates the home module's view models and gives each one the Application and one shared
 * HomeModel. getInstance builds a single factory on first use, using double-checked locking on a
 * volatile field. The Application passed on that first call is kept for every later call until
 * destroyInstance clears it. create checks the requested class against each known view model type
 * in turn and throws IllegalArgumentException for any other class.
 */
package com.eltevan.apps.module.home.config;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.eltevan.apps.module.home.model.HomeModel;
import com.eltevan.apps.module.home.viewmodel.GbHomeViewModel;
import com.eltevan.apps.module.home.viewmodel.GbSpecailViewModel;
import com.eltevan.apps.module.home.viewmodel.HomeViewModel;
import com.eltevan.apps.module.home.viewmodel.SearchResultViewModel;
import com.eltevan.apps.module.home.viewmodel.SearchViewModel;
import com.eltevan.apps.module.home.viewmodel.SpecialFragmentViewModel;
import com.eltevan.apps.module.home.viewmodel.SplashViewModel;
import com.eltevan.apps.module.home.viewmodel.WelcomeViewModel;

public class HomeViewModelFactory extends ViewModelProvider.NewInstanceFactory{


    /**
     * The static field holds the Application passed to getInstance, and the lint suppression
     * covers that reference.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile HomeViewModelFactory INSTANCE;
    private final Application mApplication;
    private final HomeModel homeModel;

    public static HomeViewModelFactory getInstance(Application application) {
        if(INSTANCE == null) {
            synchronized (HomeViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HomeViewModelFactory(application, HomeInjection.provideHomeRepository());
                }
            }

        }
        return INSTANCE;
    }

    /**
     * The next getInstance call builds a new factory and asks HomeInjection for the repository
     * again. Factories already handed out keep their old references.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private HomeViewModelFactory(Application application, HomeModel homeModel) {
        this.mApplication = application;
        this.homeModel = homeModel;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when the requested class is a supertype of the candidate. A
        // request for a shared base type therefore gets the first matching branch, in the order
        // written.
        if(modelClass.isAssignableFrom(SearchViewModel.class)) {
            return (T) new SearchViewModel(mApplication, homeModel);
        } else if(modelClass.isAssignableFrom(SearchResultViewModel.class)) {
            return (T) new SearchResultViewModel(mApplication, homeModel);
        } else if(modelClass.isAssignableFrom(SplashViewModel.class)) {
            return (T) new SplashViewModel(mApplication, homeModel);
        } else if(modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(mApplication, homeModel);
        } else if(modelClass.isAssignableFrom(WelcomeViewModel.class)) {
            return (T) new WelcomeViewModel(mApplication, homeModel);
        } else if(modelClass.isAssignableFrom(GbHomeViewModel.class)) {
            return (T) new GbHomeViewModel(mApplication, homeModel);
        } else if(modelClass.isAssignableFrom(GbSpecailViewModel.class)) {
            return (T) new GbSpecailViewModel(mApplication, homeModel);
        } else if(modelClass.isAssignableFrom(SpecialFragmentViewModel.class)) {
            return (T) new SpecialFragmentViewModel(mApplication, homeModel);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
