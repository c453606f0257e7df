/*
 * A view model with no state or behaviour of its own; it only passes the application and a
 * NewsModel to BaseViewModel.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.app.Application;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.news.model.NewsModel;

public class BlinkViewModel extends BaseViewModel<NewsModel> {

    public BlinkViewModel(Application application, NewsModel model) {
        super(application, model);
    }

}
