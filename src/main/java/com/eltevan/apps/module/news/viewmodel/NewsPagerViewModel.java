/*
 * Holds one observable for a news pager screen, a loading-view visibility that starts as VISIBLE;
 * nothing in this class changes it.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;

public class NewsPagerViewModel extends BaseViewModel {
    public ObservableInt loadingVisibleOb = new ObservableInt(View.VISIBLE);

    public NewsPagerViewModel(@NonNull Application application) {
        super(application);
    }
}
