/*
 * Holds the state of one image cell tied to a news entry: the constructor stores the parent view
 * model and the entry and puts the image URL into imgUrlOb, while imgPlaceHolder supplies a white
 * placeholder drawable. Invoking its click command does nothing.
 */
package com.eltevan.apps.module.home.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.beans.GbNewsBean;

public class GbImagesItemViewModel<VM extends BaseViewModel> {

    private VM viewModel;
    private GbNewsBean.DataDTO dataDTO;

    public GbImagesItemViewModel(VM viewModel, String imageUrl, GbNewsBean.DataDTO newsDTO) {
        this.viewModel = viewModel;
        this.dataDTO = newsDTO;
        imgUrlOb.set(imageUrl);
    }

    public ObservableField<String> imgUrlOb = new ObservableField<>();
    public ObservableInt imgPlaceHolder = new ObservableInt(R.drawable.image_placeholder_white);
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

}
