/*
 * Builds the video module's VideoModel from two parts: an HTTP data source that wraps a
 * Retrofit-created VideoApiService, and a local data source. VideoViewModelFactory calls this when
 * it first builds its instance.
 */
package com.eltevan.apps.module.video.config;

import com.eltevan.apps.module.mvvm.http.RetrofitClient;
import com.eltevan.apps.module.video.config.http.VideoHttpDataSourceImpl;
import com.eltevan.apps.module.video.config.http.service.VideoApiService;
import com.eltevan.apps.module.video.config.local.VideoLocalDataSourceImpl;
import com.eltevan.apps.module.video.model.VideoModel;

public class VideoInjection {

    public static VideoModel provideRepository() {
        return VideoModel.getInstance(
                VideoHttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(VideoApiService.class)),
                VideoLocalDataSourceImpl.getInstance());
    }
}
