/*
 * View model for one titled section of related news rows. resetDatas rebuilds the items list from
 * ClassicNewsBean data and toggles contentVisible, so the section hides whenever it has no rows.
 */
package com.eltevan.apps.module.live.viewmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.res.beans.NewsMapBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LiveReviewDetailVideoViewModel extends ItemViewModel<LiveVideoDetailViewModel> {
    /**
     * Starts as GONE, so the section stays hidden until resetDatas receives a non-empty list.
     */
    public ObservableInt contentVisible = new ObservableInt(View.GONE);
    public ObservableList<LiveRelatedItemView> items = new ObservableArrayList<>();
    public ItemBinding<LiveRelatedItemView> itemBinding =ItemBinding.of(BR.liveItemViewModel, R.layout.live_item_line_reviewdetail);
    public ObservableField<String> typeTitle;

    public LiveReviewDetailVideoViewModel(LiveVideoDetailViewModel viewModel, String title) {
        super(viewModel);
        typeTitle = new ObservableField<>();
        typeTitle.set(title);
    }
    /**
     * The list is cleared first, so each call replaces the rows instead of appending to them. For
     * example, three beans give three rows and VISIBLE, while an empty list gives zero rows and
     * GONE. A null list throws at size(). The title argument goes to each row and does not change
     * typeTitle.
     */
    public void resetDatas(String title,List<NewsMapBean.NewsLsBean.ClassicNewsBean> classicNewsBeans){
        items.clear();
        if (classicNewsBeans.size() >0){
            contentVisible.set(View.VISIBLE);
            for (NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean:classicNewsBeans){
                items.add(new LiveRelatedItemView(viewModel, title, classicNewsBean));
            }
        }else {
            contentVisible.set(View.GONE);
        }
    }
}
