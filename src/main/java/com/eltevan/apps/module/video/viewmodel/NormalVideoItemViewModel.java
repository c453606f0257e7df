/*
 * Builds one titled section of the video home list, holding either a grid of video tiles or a
 * numbered line list, chosen by the type given to the constructor. The matching visibility field
 * shows one container and hides the other. In both cases the items are created from the same bean
 * list. addGirdItems can also be called later to append more tiles to an existing grid section.
 */
package com.eltevan.apps.module.video.viewmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NormalVideoItemViewModel extends ItemViewModel<NormalVideoViewModel>{

    /**
     * NormalVideoViewModel compares this title to find the section that receives load-more pages.
     */
    public ObservableField<String> typeTitle = new ObservableField<>();
    public ObservableInt gridViewVisibility = new ObservableInt();
    public ObservableInt lineViewVisibility = new ObservableInt();
    ////girditem
    public ObservableList<NormalVideoClassicItemViewModel> gridItems = new ObservableArrayList<>();
    public ItemBinding<NormalVideoClassicItemViewModel> gridItemBinding = ItemBinding.of(BR.girdItemVideModel, R.layout.video_item_classicvideo);
    //////lineitem
    public ObservableList<NormalLineItemVIewModel> lineItems = new ObservableArrayList<>();
    public ItemBinding<NormalLineItemVIewModel> lineItemBinding = ItemBinding.of(BR.lineItemViewModel, R.layout.video_item_line_normalvideo);

    public NormalVideoItemViewModel(NormalVideoViewModel viewModel, List<NewsMapBean.NewsLsBean.ClassicNewsBean> list, int type, String title) {
        super(viewModel);
        typeTitle.set(title);
        // Type 0 gives a grid and 1 a line list. Any other value adds no items and leaves both
        // visibility fields at ObservableInt's default of 0, which equals View.VISIBLE.
        if(type==0){
            gridViewVisibility.set(View.VISIBLE);
            lineViewVisibility.set(View.GONE);
            addGirdItems(list);
        }else if(type==1){
            gridViewVisibility.set(View.GONE);
            lineViewVisibility.set(View.VISIBLE);
            addLineItems(list);
        }
    }

    public void addGirdItems(List<NewsMapBean.NewsLsBean.ClassicNewsBean> list) {
        for (NewsMapBean.NewsLsBean.ClassicNewsBean temp :
                list) {
            // Each tile receives the inherited viewModel, the page view model, rather than this
            // section.
            gridItems.add(new NormalVideoClassicItemViewModel(viewModel, temp));
        }
    }

    public void addLineItems(List<NewsMapBean.NewsLsBean.ClassicNewsBean> list) {
        for (int i = 0; i < list.size(); i++) {
            // The position i is handed to each line item, so a list of three beans gives the items
            // 0, 1 and 2 in list order.
            lineItems.add(new NormalLineItemVIewModel(viewModel, i, list.get(i)));
        }
    }
}
