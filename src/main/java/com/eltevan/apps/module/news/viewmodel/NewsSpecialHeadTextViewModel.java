/*
 * Feeds the text header of a special-topic page: the brief goes to tvDes, and the title goes to
 * tvTitle prefixed with two ideographic spaces (U+3000), which indent it by two full-width
 * characters.
 */
package com.eltevan.apps.module.news.viewmodel;

import androidx.databinding.ObservableField;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.res.beans.NewsMapBean;

/**
 * 专题的文字
 */

public class NewsSpecialHeadTextViewModel extends ItemViewModel<NewsSpecialNewsViewModel> {

    public ObservableField<String> tvDes = new ObservableField<>();
    public ObservableField<String> tvTitle = new ObservableField<>();

    public NewsSpecialHeadTextViewModel(NewsSpecialNewsViewModel viewModel, NewsMapBean.NewsLsBean.ClassicNewsBean data) {
        super(viewModel);
        tvDes.set(data.getNewsBrief());
        tvTitle.set("\u3000\u3000"+data.getNewsTitle());
    }
}
