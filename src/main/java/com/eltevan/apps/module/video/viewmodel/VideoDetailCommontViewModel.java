/*
 * An item view model tied to a VideoDetailViewModel parent; it adds nothing beyond the
 * ItemViewModel base.
 */
package com.eltevan.apps.module.video.viewmodel;

import androidx.annotation.NonNull;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;

public class VideoDetailCommontViewModel extends ItemViewModel<VideoDetailViewModel> {


    public VideoDetailCommontViewModel(@NonNull VideoDetailViewModel viewModel) {
        super(viewModel);
    }
}
