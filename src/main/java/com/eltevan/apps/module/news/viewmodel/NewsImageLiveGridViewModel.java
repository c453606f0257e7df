/*
 * Backs one grid cell of an image-live entry. The constructor copies the bean's attachment URL
 * into imgUrl and sets the play overlay from the attachment type. A click on a cell whose type is
 * "2" opens the video player route with that same URL, and a click on any other type does nothing.
 * The owning view model is stored but not read here.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.beans.ImageLiveGridBean;

public class NewsImageLiveGridViewModel<VM extends BaseViewModel> {

    protected VM viewModel;

    public ObservableInt playVisible = new ObservableInt(View.GONE);
    public ObservableField<String> imgUrl = new ObservableField<>();
    public ObservableInt imgHolder = new ObservableInt(R.drawable.image_placeholder_white);
    private ImageLiveGridBean liveGridBean;
    /**
     * The click reads liveGridBean, which the constructor sets before any click can reach this
     * command.
     */
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (liveGridBean.getAttachType().equals("1")) {

            } else if (liveGridBean.getAttachType().equals("2")) {
                ARouter.getInstance()
                        .build("/video/player")
                        .withString("videourl", liveGridBean.getAttachUrl())
                        .navigation();
            }
        }
    });

    public NewsImageLiveGridViewModel(VM viewModel, ImageLiveGridBean liveGridBean) {
        this.viewModel = viewModel;
        this.liveGridBean = liveGridBean;
        initData();
    }

    /**
     * Type "1" hides the play icon, and every other value, including "2", shows it. The URL is set
     * whatever the type is.
     */
    private void initData() {
        if (liveGridBean.getAttachType().equals("1")) {
            playVisible.set(View.GONE);
        } else {
            playVisible.set(View.VISIBLE);
        }
        imgUrl.set(liveGridBean.getAttachUrl());
    }
}
