/*
 * Builds a video section whose entries are shown either as a grid (viewType 0) or as a ranked line
 * list (viewType 1). One constructor takes a ready list and a title; the other parses the list out
 * of a module bean and shows the title only when showFrom is "1". Each video becomes a
 * NewsPartGridViewModel or a NewsPartLineViewModel, bound through BR.newsItemViewModel to its own
 * layout. Any other viewType adds no items and leaves both visibility fields at 0, which equals
 * View.VISIBLE.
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

public class NewsPartVideoItemViewModel<VM extends BaseViewModel> {

    /**
     * Starts at 0, which is View.VISIBLE. The list-based constructor never changes it, so the
     * title shows there.
     */
    public ObservableInt titleVisibleOb = new ObservableInt(0);
    public ObservableField<String> typeTitle = new ObservableField<>();

    public ObservableInt gridViewVisibility = new ObservableInt();
    public ObservableInt lineViewVisibility = new ObservableInt();

    public VM viewModel;

    public ObservableList<NewsPartGridViewModel> gridItems = new ObservableArrayList<>();
    public ItemBinding<NewsPartGridViewModel> gridItemBinding = ItemBinding.of(BR.newsItemViewModel, R.layout.news_item_gridvideo);

    public ObservableList<NewsPartLineViewModel> lineItems = new ObservableArrayList<>();
    public ItemBinding<NewsPartLineViewModel> lineItemBinding = ItemBinding.of(BR.newsItemViewModel, R.layout.news_item_linevideo);

    /**
     * Only viewType 0 or 1 fills a list. Exactly one list is made visible and the other is set to
     * GONE.
     */
    public NewsPartVideoItemViewModel(VM viewModel, List<NewsMapBean.NewsLsBean.ClassicNewsBean> videos, int viewType, String title) {
        this.viewModel = viewModel;
        typeTitle.set(title);
        if (viewType == 0) {
            gridViewVisibility.set(View.VISIBLE);
            lineViewVisibility.set(View.GONE);
            addGirdItems(videos);
        } else if (viewType == 1) {
            gridViewVisibility.set(View.GONE);
            lineViewVisibility.set(View.VISIBLE);
            addLineItems(videos);
        }
    }

    public NewsPartVideoItemViewModel(VM viewModel, int viewType, NormalInfoBean normalInfoBean) {
        this.viewModel = viewModel;
       // The title text is set only on the visible path. With any showFrom other than "1",
       // typeTitle stays null.
       if(normalInfoBean.getShowFrom().equals("1")){
           titleVisibleOb.set(View.VISIBLE);
           typeTitle.set(normalInfoBean.getShowName());
       }else{
           titleVisibleOb.set(View.GONE);
       }
        // The module's data is converted by GsonUtil into ClassicNewsBean objects before the same
        // grid-or-line split runs.
        List<NewsMapBean.NewsLsBean.ClassicNewsBean> videos = GsonUtil.GsonToList(normalInfoBean.getData(), NewsMapBean.NewsLsBean.ClassicNewsBean.class);
        if (viewType == 0) {
            gridViewVisibility.set(View.VISIBLE);
            lineViewVisibility.set(View.GONE);
            addGirdItems(videos);
        } else if (viewType == 1) {
            gridViewVisibility.set(View.GONE);
            lineViewVisibility.set(View.VISIBLE);
            addLineItems(videos);
        }
    }

    /**
     * Appends without clearing. A second call adds duplicate cells after the existing ones.
     */
    public void addGirdItems(List<NewsMapBean.NewsLsBean.ClassicNewsBean> videos) {
        for (NewsMapBean.NewsLsBean.ClassicNewsBean item : videos) {
            gridItems.add(new NewsPartGridViewModel(viewModel, item));
        }
    }


    /**
     * The loop index is passed as the rank. The first three videos get the NO.1 to NO.3 badges,
     * and e.g. the fourth (i = 3) gets an empty tip.
     */
    public void addLineItems(List<NewsMapBean.NewsLsBean.ClassicNewsBean> videos) {
        for (int i = 0; i < videos.size(); i++) {
            lineItems.add(new NewsPartLineViewModel(viewModel, i, videos.get(i)));
        }
    }
}
