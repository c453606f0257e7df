/*
 * Holds one image URL and its placeholder drawable for a single thumbnail in a tip-off entry's
 * image strip.
 */
package com.eltevan.apps.module.mine.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;

public class ExposeItemImageViewModel extends ItemViewModel<MyExposeViewModel> {
    public ObservableField<String> imgUrl = new ObservableField<>();
    public ObservableInt placeHolder = new ObservableInt(R.drawable.image_placeholder_white);

    public ExposeItemImageViewModel(@NonNull MyExposeViewModel viewModel, String url) {
        super(viewModel);
        imgUrl.set(url);
    }
}
