/*
 * Empty view model for the video play screen, built from the application alone, with no model.
 */
package com.eltevan.apps.module.video.viewmodel;

import android.app.Application;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;

public class VideoPlayViewModel extends BaseViewModel {
    public VideoPlayViewModel(Application application) {
        super(application);
    }
}
