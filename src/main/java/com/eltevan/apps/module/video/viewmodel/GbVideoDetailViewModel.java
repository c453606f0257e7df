/*
 * Serves as the view model for a video detail screen backed by VideoModel. It adds nothing beyond
 * passing the application and model to BaseViewModel.
 */
package com.eltevan.apps.module.video.viewmodel;

import android.app.Application;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.video.model.VideoModel;

public class GbVideoDetailViewModel extends BaseViewModel<VideoModel> {

    public GbVideoDetailViewModel(Application application, VideoModel model) {
        super(application, model);
    }

}
