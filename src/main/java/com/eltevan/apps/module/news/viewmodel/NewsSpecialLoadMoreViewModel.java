/*
 * A list row view model that adds no state or behavior of its own; it only ties the row to the
 * BaseViewModel passed in.
 */
package com.eltevan.apps.module.news.viewmodel;

import androidx.annotation.NonNull;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;

public class NewsSpecialLoadMoreViewModel<VM extends BaseViewModel> extends ItemViewModel {
    public NewsSpecialLoadMoreViewModel(@NonNull BaseViewModel baseViewModel) {
        super(baseViewModel);
    }
}
