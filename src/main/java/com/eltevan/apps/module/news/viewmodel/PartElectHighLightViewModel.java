/*
 * Builds a highlighted-news section. The constructor decides whether the title shows from the
 * showFrom flag, then parses the section JSON into news beans. It wraps each bean in a
 * NewsTxImageItemViewModel and adds it to an observable list, which the item binding renders with
 * the text-and-image layout. Every item receives the same parent view model.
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

public class PartElectHighLightViewModel<VM extends BaseViewModel>  {

    protected VM viewModel;

    public ObservableInt titleVisibleOb = new ObservableInt(0);
    public ObservableField<String> partTitleOb = new ObservableField<>("精选看点");


    /**
     * Each item is bound to the layout's newsItemViewModel variable.
     */
    public ItemBinding<NewsTxImageItemViewModel> itemBinding = ItemBinding.of(BR.newsItemViewModel, R.layout.news_item_tximage);
    public ObservableList<NewsTxImageItemViewModel> items = new ObservableArrayList<>();
    public PartElectHighLightViewModel(VM viewModel, NormalInfoBean normalInfoBean) {
        this.viewModel = viewModel;

        // Only a showFrom of "1" shows the header and replaces the default title with the show
        // name; any other value hides the header.
        if (normalInfoBean.getShowFrom().equals("1")) {
            titleVisibleOb.set(View.VISIBLE);
            partTitleOb.set(normalInfoBean.getShowName());
        }else titleVisibleOb.set(View.GONE);
        List<NewsMapBean.NewsLsBean.ClassicNewsBean> classicNewsBeans = GsonUtil.GsonToList(normalInfoBean.getData(), NewsMapBean.NewsLsBean.ClassicNewsBean.class);
        // Items keep the JSON order, and each add to the observable list notifies the bound
        // adapter.
        for (NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean : classicNewsBeans) {
            NewsTxImageItemViewModel newsItemViewModel = new NewsTxImageItemViewModel(viewModel, classicNewsBean);
            items.add(newsItemViewModel);
        }

    }
}
