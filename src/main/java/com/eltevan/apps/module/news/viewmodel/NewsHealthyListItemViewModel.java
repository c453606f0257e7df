/*
 * Builds a list section of health news items. The info bean's JSON data is parsed into
 * ClassicNewsBean entries, and each entry is wrapped in a NewsMyHealthyItemViewModel and added to
 * items. itemBinding binds each item to news_item_healthy_item through the newsItemViewModel
 * variable. The section title is shown with the server's show name only when showFrom is "1";
 * otherwise it is hidden.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.NormalInfoBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Description: <RecyclerView的ItemViewModel><br>
 */
public class NewsHealthyListItemViewModel<VM extends BaseViewModel> {

    //使用泛型，可以针对不同的ViewModel
    private VM viewModel;
    //标题是否可见
    public ObservableInt titleVisibleOb = new ObservableInt(View.VISIBLE);
    //所处系列名字
    public ObservableField<String> partTitleOb = new ObservableField<>("健康频道");
    private List<NewsMapBean.NewsLsBean.ClassicNewsBean> healthyAccountBeans;

    /**
     * Java runs the field initializers for items and itemBinding before this constructor body,
     * even though they are declared below it, so items already exists when the loop adds to it.
     */
    public NewsHealthyListItemViewModel(VM viewModel, NormalInfoBean infoBean) {
        this.viewModel = viewModel;
        healthyAccountBeans = GsonUtil.GsonToList(infoBean.getData(), NewsMapBean.NewsLsBean.ClassicNewsBean.class);
        // With any showFrom other than "1", the title is hidden and partTitleOb keeps its default
        // text.
        if (infoBean.getShowFrom().equals("1")) {
            titleVisibleOb.set(View.VISIBLE);
            partTitleOb.set(infoBean.getShowName());
        } else {
            titleVisibleOb.set(View.GONE);
        }
        // Items are added in the same order as the parsed JSON array.
        for (NewsMapBean.NewsLsBean.ClassicNewsBean bean : healthyAccountBeans) {
            NewsMyHealthyItemViewModel newsMyHealthyItemViewModel = new NewsMyHealthyItemViewModel(viewModel, bean);
            items.add(newsMyHealthyItemViewModel);
        }
    }

    //给RecyclerView添加ObservableList
    public ObservableList<NewsMyHealthyItemViewModel> items = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<NewsMyHealthyItemViewModel> itemBinding = ItemBinding.of(BR.newsItemViewModel, R.layout.news_item_healthy_item);

}
