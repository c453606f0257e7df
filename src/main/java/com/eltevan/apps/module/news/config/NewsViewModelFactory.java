/*
 * Creates the news module's ViewModels, giving each one the Application and a shared NewsModel.
 * getInstance lazily builds a single factory with the repository from NewsInjection, and create
 * then picks the ViewModel to build from the requested class. destroyInstance clears the
 * singleton, so the next getInstance builds a new factory and a new repository.
 */
package com.eltevan.apps.module.news.config;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.eltevan.apps.module.news.model.NewsModel;
import com.eltevan.apps.module.news.viewmodel.AllCommentsViewModel;
import com.eltevan.apps.module.news.viewmodel.BlinkViewModel;
import com.eltevan.apps.module.news.viewmodel.News24HNewsListViewModel;
import com.eltevan.apps.module.news.viewmodel.NewsHomeViewModel;
import com.eltevan.apps.module.news.viewmodel.NewsImageLiveViewModel;
import com.eltevan.apps.module.news.viewmodel.NewsImageNewsViewModel;
import com.eltevan.apps.module.news.viewmodel.NewsNormalViewModel;
import com.eltevan.apps.module.news.viewmodel.NewsSmartDetailViewModel;
import com.eltevan.apps.module.news.viewmodel.NewsSmartRecommendSearchViewModel;
import com.eltevan.apps.module.news.viewmodel.NewsSmartRecommendViewModel;
import com.eltevan.apps.module.news.viewmodel.NewsSpecialListViewModel;
import com.eltevan.apps.module.news.viewmodel.NewsSpecialNewsViewModel;
import com.eltevan.apps.module.news.viewmodel.NewsVideoViewModel;
import com.eltevan.apps.module.news.viewmodel.NormalNewsViewModel;
import com.eltevan.apps.module.news.viewmodel.SmartFollowedViewModel;

public class NewsViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Shared by every ViewModel this factory builds, so all of them reach the same repository.
     */
    private final NewsModel homeModel;
    private final Application mApplication;

    /**
     * The static field keeps the factory, and its Application, for the life of the process.
     * volatile makes the fully built factory visible to threads that skip the lock.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile NewsViewModelFactory INSTANCE;

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from each building a factory. Only the first call's application is used; later
     * arguments are ignored until destroyInstance runs.
     */
    public static NewsViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (NewsViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NewsViewModelFactory(application, NewsInjection.provideRepository());
                }
            }
        }
        return INSTANCE;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private NewsViewModelFactory(Application application, NewsModel homeModel) {
        this.mApplication = application;
        this.homeModel = homeModel;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(NewsImageNewsViewModel.class)) {
            return (T) new NewsImageNewsViewModel(mApplication, homeModel);
        } else if (modelClass.isAssignableFrom(NewsHomeViewModel.class)) {
            return (T) new NewsHomeViewModel(mApplication, homeModel);
        } else if (modelClass.isAssignableFrom(NewsNormalViewModel.class)) {
            return (T) new NewsNormalViewModel(mApplication, homeModel);
        } else if (modelClass.isAssignableFrom(NewsVideoViewModel.class)) {
            return (T) new NewsVideoViewModel(mApplication, homeModel);
        } else if (modelClass.isAssignableFrom(NewsImageLiveViewModel.class)) {
            return (T) new NewsImageLiveViewModel(mApplication, homeModel);
        } else if (modelClass.isAssignableFrom(NormalNewsViewModel.class)) {
            return (T) new NormalNewsViewModel(mApplication, homeModel);
        } else if (modelClass.isAssignableFrom(NewsSpecialNewsViewModel.class)) {
            return (T) new NewsSpecialNewsViewModel(mApplication, homeModel);
        } else if (modelClass.isAssignableFrom(NewsSpecialListViewModel.class)) {
            return (T) new NewsSpecialListViewModel(mApplication, homeModel);
        } else if (modelClass.isAssignableFrom(News24HNewsListViewModel.class)) {
            return (T) new News24HNewsListViewModel(mApplication, homeModel);
        } else if (modelClass.isAssignableFrom(AllCommentsViewModel.class)) {
            return (T) new AllCommentsViewModel(mApplication, homeModel);
        } else if (modelClass.isAssignableFrom(BlinkViewModel.class)) {
            return (T) new BlinkViewModel(mApplication, homeModel);
        } else if (modelClass.isAssignableFrom(SmartFollowedViewModel.class)) {
            return (T) new SmartFollowedViewModel(mApplication, homeModel);
        } else if (modelClass.isAssignableFrom(NewsSmartDetailViewModel.class)) {
            return (T) new NewsSmartDetailViewModel(mApplication, homeModel);
        } else if (modelClass.isAssignableFrom(NewsSmartRecommendViewModel.class)) {
            return (T) new NewsSmartRecommendViewModel(mApplication, homeModel);
        } else if (modelClass.isAssignableFrom(NewsSmartRecommendSearchViewModel.class)) {
            return (T) new NewsSmartRecommendSearchViewModel(mApplication, homeModel);
        }
        // A request for any class outside this list fails fast here instead of returning null.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
