/*
 * Keeps one shared factory that hands the same Application and LiveModel to each live-module
 * ViewModel it builds. getInstance creates the factory lazily under a lock, and destroyInstance
 * drops it so that the next getInstance builds a new one. create picks the ViewModel to build by
 * testing the requested class against a fixed chain of candidates and takes the first match.
 */
package com.eltevan.apps.module.live.config;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.eltevan.apps.module.live.model.LiveModel;
import com.eltevan.apps.module.live.viewmodel.LiveAudioDetailViewModel;
import com.eltevan.apps.module.live.viewmodel.LiveBroadcastViewModel;
import com.eltevan.apps.module.live.viewmodel.LiveColumnDetailViewModel;
import com.eltevan.apps.module.live.viewmodel.LiveProgrammeListViewModel;
import com.eltevan.apps.module.live.viewmodel.LiveSceneViewModel;
import com.eltevan.apps.module.live.viewmodel.LiveStationPlayDetailViewModel;
import com.eltevan.apps.module.live.viewmodel.LiveStationViewModel;
import com.eltevan.apps.module.live.viewmodel.LiveTVViewModel;
import com.eltevan.apps.module.live.viewmodel.LiveVideoDetailViewModel;

public class LiveViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * This is volatile so that, under the double-checked locking in getInstance, another thread
     * never sees a partly built factory.
     */
    private static volatile LiveViewModelFactory INSTANCE;

    private final Application mApplication;

    private final LiveModel liveModel;

    /**
     * The application argument only matters on the call that builds the instance. Later calls
     * return the existing factory and ignore it.
     */
    public static LiveViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (LiveViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LiveViewModelFactory(application, LiveInjection.provideLiveRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 注销  destroyInstance
     */
    public static void destroyInstance() {
        // After this, the next getInstance creates a new factory and fetches the repository again.
        // Factories that callers already hold keep working.
        INSTANCE = null;
    }

    private LiveViewModelFactory(Application mApplication, LiveModel liveModel) {
        this.mApplication = mApplication;
        this.liveModel = liveModel;
    }

    /**
     * isAssignableFrom is true when modelClass equals the candidate or is a supertype of it. For
     * example, create(ViewModel.class) matches the first branch and returns a LiveTVViewModel.
     * Branch order therefore decides ambiguous requests. The casts are unchecked but hold, because
     * each branch builds an instance of a subtype of modelClass.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //直播首页
        if (modelClass.isAssignableFrom(LiveTVViewModel.class)) {
            return (T) new LiveTVViewModel(mApplication, liveModel);
        } else if (modelClass.isAssignableFrom(LiveProgrammeListViewModel.class)) {//电视台节目单
            return (T) new LiveProgrammeListViewModel(mApplication, liveModel);
        } else if (modelClass.isAssignableFrom(LiveSceneViewModel.class)) {//直播场景列表
            return (T) new LiveSceneViewModel(mApplication, liveModel);
        } else if (modelClass.isAssignableFrom(LiveStationPlayDetailViewModel.class)) {//直播场景播放详情
            return (T) new LiveStationPlayDetailViewModel(mApplication, liveModel);
        } else if (modelClass.isAssignableFrom(LiveStationViewModel.class)) {//电台列表
            return (T) new LiveStationViewModel(mApplication, liveModel);
        } else if (modelClass.isAssignableFrom(LiveColumnDetailViewModel.class)) {//栏目列表
            return (T) new LiveColumnDetailViewModel(mApplication, liveModel);
        } else if (modelClass.isAssignableFrom(LiveBroadcastViewModel.class)) {//广播园地列表
            return (T) new LiveBroadcastViewModel(mApplication, liveModel);
        } else if (modelClass.isAssignableFrom(LiveAudioDetailViewModel.class)) {//广播播放
            return (T) new LiveAudioDetailViewModel(mApplication, liveModel);
        } else if (modelClass.isAssignableFrom(LiveVideoDetailViewModel.class)) {//栏目直播回顾播放
            return (T) new LiveVideoDetailViewModel(mApplication, liveModel);
        }
        // Any class that matches none of the candidates ends up here.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
