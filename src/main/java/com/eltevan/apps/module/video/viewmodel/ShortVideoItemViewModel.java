/*
 * Turns one short video bean into bindable fields for a single list cell, with a cover, title,
 * formatted duration and formatted view count. Tapping the cell opens the detail route with the
 * bean's news id.
 */
package com.eltevan.apps.module.video.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.video.R;

public class ShortVideoItemViewModel extends ItemViewModel<ShortVideoViewModel> {

    /**
     * Opens the short video detail route, passing only the news id rather than the whole bean.
     */
    public BindingCommand itemCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance()
                    .build("/video/shortvideodetail")
                    .withString("news_id", videoBean.getNewsId())
                    .navigation();
        }
    });

    /**
     * A fixed drawable id; it does not change when a cover URL is set.
     */
    public ObservableInt coverPlaceHolder = new ObservableInt(R.drawable.icon_shortvideo_placeholder);
    public ObservableField<String> coverOb = new ObservableField<>();
    public ObservableField<String> titleOb = new ObservableField<>();
    public ObservableField<String> durationOb = new ObservableField<>();
    public ObservableField<String> countOb = new ObservableField<>();
    private NewsMapBean.NewsLsBean.ClassicNewsBean videoBean;

    public ShortVideoItemViewModel(@NonNull ShortVideoViewModel viewModel, NewsMapBean.NewsLsBean.ClassicNewsBean bean) {
        super(viewModel);
        videoBean = bean;
        titleOb.set(bean.getNewsTitle());
        // Only the first picture is used as the cover; with an empty list, coverOb stays unset.
        if (bean.getMPictures().size() > 0) {
            coverOb.set(bean.getMPictures().get(0));
        }
        // Both formatting steps are delegated to DataUtils, so the text shown depends entirely on
        // those helpers.
        durationOb.set(DataUtils.INSTANCE.formatTime(bean.getVideoTime()));
        countOb.set(DataUtils.INSTANCE.getViewCountFormat(bean.getViewCount()));

    }
}
