/*
 * Holds the URL and white placeholder drawable for one attachment image in
 * LegalRightsDetailViewModel's list. The URL is set once, at construction, from the attachment.
 */
package com.eltevan.apps.module.mine.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;

public class LegalRightsImgItemViewModel extends ItemViewModel<LegalRightsDetailViewModel> {

    public ObservableField<String> imgUrl = new ObservableField<>();
    public ObservableInt placeHolder = new ObservableInt(R.drawable.image_placeholder_white);

    public LegalRightsImgItemViewModel(LegalRightsDetailViewModel viewModel, String urlStr) {
        super(viewModel);
        imgUrl.set(urlStr);
    }
}
