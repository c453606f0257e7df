/*
 * Represents one day's group in the image-live list: a date label and a nested list with one
 * ImageLiveItemViewModel per bean, each bound through the news_item_imagelive_item layout under
 * the newsItemViewModel variable.
 */
package com.eltevan.apps.module.news.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.beans.ImageLiveItemBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NewsImageLiveItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;
    /**
     * The literal default is always replaced by the time the constructor receives.
     */
    public ObservableField<String> timeObservable = new ObservableField<>("2019年07月02日");

    //条目文字RecycleView集合
    public ObservableList<ImageLiveItemViewModel> imageLiveGridViewModels = new ObservableArrayList<>();
    //条目文字ItemBinding
    public ItemBinding<ImageLiveItemViewModel> itemBinding = ItemBinding.of(BR.newsItemViewModel, R.layout.news_item_imagelive_item);

    /**
     * Wraps each bean during construction, so the caller may clear or reuse the passed list
     * afterwards without changing this group. An empty list yields an empty nested list.
     */
    public NewsImageLiveItemViewModel(VM viewModel, List<ImageLiveItemBean> list, String time) {
        this.viewModel = viewModel;
        timeObservable.set(time);
        for (ImageLiveItemBean imageLiveItemBean : list) {
            imageLiveGridViewModels.add(new ImageLiveItemViewModel(viewModel, imageLiveItemBean));
        }
    }

}
