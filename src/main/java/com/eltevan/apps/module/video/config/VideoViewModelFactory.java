/*
 * Creates the video module's ViewModels and gives each one the same Application and VideoModel.
 * One factory instance is kept for the whole process. getInstance builds it lazily with
 * double-checked locking and the repository from VideoInjection, and destroyInstance clears it so
 * the next getInstance builds a new one. create chooses the ViewModel by testing the requested
 * class against each known class in a fixed order, and throws for any class it does not know.
 */
package com.eltevan.apps.module.video.config;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.eltevan.apps.module.video.model.VideoModel;
import com.eltevan.apps.module.video.viewmodel.NormalVideoViewModel;
import com.eltevan.apps.module.video.viewmodel.ShortVideoDetailViewModel;
import com.eltevan.apps.module.video.viewmodel.ShortVideoViewModel;
import com.eltevan.apps.module.video.viewmodel.VideoDetailViewModel;
import com.eltevan.apps.module.video.viewmodel.VideoHomeViewModel;
import com.eltevan.apps.module.video.viewmodel.VideoSelectedViewModel;
import com.eltevan.apps.module.video.viewmodel.VideoSeriesDetailViewModel;

public class VideoViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;
    private final VideoModel videoModel;

    /**
     * volatile so a thread that reads it outside the lock sees a fully constructed factory.
     */
    private static volatile VideoViewModelFactory INSTANCE;


    /**
     * The application argument is used only when the instance is first built; later calls return
     * the existing factory and ignore it.
     */
    public static VideoViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (VideoViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VideoViewModelFactory(application, VideoInjection.provideRepository());
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private VideoViewModelFactory(Application application, VideoModel videoModel) {
        this.mApplication = application;
        this.videoModel = videoModel;
    }

    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when the requested class is the listed class or one of its
        // supertypes, so the first matching branch wins; asking for ViewModel itself would return
        // a VideoHomeViewModel.
        if (modelClass.isAssignableFrom(VideoHomeViewModel.class)) {
            //noinspection unchecked
            return (T) new VideoHomeViewModel(
                    mApplication,
                    videoModel
            );

            //新闻频道视频专栏
        }else if (modelClass.isAssignableFrom(NormalVideoViewModel.class)) {
            //noinspection unchecked
            return (T) new NormalVideoViewModel(
                    mApplication,
                    videoModel
            );

            //短视频专栏
        } else if (modelClass.isAssignableFrom(ShortVideoViewModel.class)) {
            //noinspection unchecked
            return (T) new ShortVideoViewModel(
                    mApplication,
                    videoModel
            );

            //视频详情
        } else if (modelClass.isAssignableFrom(VideoDetailViewModel.class)) {
            return (T) new VideoDetailViewModel(
                    mApplication,
                    videoModel
            );
        }else if (modelClass.isAssignableFrom(ShortVideoDetailViewModel.class)) {
            return (T) new ShortVideoDetailViewModel(
                    mApplication,
                    videoModel
            );


            //频道热选
        } else if (modelClass.isAssignableFrom(VideoSelectedViewModel.class)) {
            return (T) new VideoSelectedViewModel(
                    mApplication,
                    videoModel
            );

            //系列专题
        } else if(modelClass.isAssignableFrom(VideoSeriesDetailViewModel.class)){
            return (T) new VideoSeriesDetailViewModel(
                    mApplication,
                    videoModel
            );
        }else {
            // Any other ViewModel class ends here, so each new ViewModel needs its own branch
            // above.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }

}
