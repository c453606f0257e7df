/*
 * Feeds the cover image header of a special-topic page. The image address is taken from the bean's
 * page URL, and a fixed placeholder drawable is exposed for the layout to bind.
 */
package com.eltevan.apps.module.news.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.beans.NewsMapBean;

/**
 * 专题的图片
 */

public class NewsSpecialHeadViewModel extends ItemViewModel<NewsSpecialNewsViewModel> {
    //封面图地址
    public ObservableField<String> imgCoverUrl = new ObservableField<>();

    /**
     * A constant drawable resource; nothing in this class changes it after construction.
     */
    public ObservableInt coverPlaceHolder = new ObservableInt(R.drawable.placeholder165);

    /**
     * Holds the source bean that the cover URL was copied from.
     */
    private NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean;

    public NewsSpecialHeadViewModel(NewsSpecialNewsViewModel viewModel, NewsMapBean.NewsLsBean.ClassicNewsBean data) {
        super(viewModel);
        classicNewsBean = data;
        imgCoverUrl.set(data.getPageUrl());

    }

}
