/*
 * Builds the bindable list for a short comment section. Each comment becomes a
 * ClassicCommentViewModel row, and the list can end with one ClassicMoreCommentViewModel row. Two
 * visibility flags switch between the list and the empty placeholder. onItemBind picks each row's
 * layout from the item's exact runtime class. The owning view model is handed to every row so
 * their commands can post events through it. The list can be filled by the two-argument
 * constructor or rebuilt later with setCommentList, and the two paths fill it by different rules.
 */
package com.eltevan.apps.module.video.viewmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.res.beans.NewsCommontBean.UserCommontBean;
import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ClassicCommentItemViewModel<VM extends BaseViewModel> {

    public OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            // The match uses equals on the class, not instanceof, so a subclass of either row type
            // would get no layout set.
            if (item.getClass().equals(ClassicCommentViewModel.class)){
                itemBinding.set(BR.itemViewModel, R.layout.video_layout_classiccommont);
            } else if (item.getClass().equals(ClassicMoreCommentViewModel.class)){
                itemBinding.set(BR.itemViewModel, R.layout.video_layout_morecommont);
            }
        }
    };

    //contentVisible
    public ObservableInt cotentVisible = new ObservableInt(View.GONE);
    //emptyVisible
    public ObservableInt emptyVisible = new ObservableInt(View.VISIBLE);

    //listdata
    public ObservableList<Object> items = new ObservableArrayList<>();

    private VM viewModel;

    public ClassicCommentItemViewModel(VM viewModel, List<UserCommontBean> commentList) {
        this.viewModel = viewModel;

        if (commentList != null && !commentList.isEmpty()) {

            cotentVisible.set(View.VISIBLE);
            emptyVisible.set(View.GONE);

            // Every comment becomes a row with no cap. The more row is always appended when the
            // list is non-empty.
            for (UserCommontBean bean : commentList) {
                items.add(new ClassicCommentViewModel<>(viewModel, bean, true));
            }

            items.add(new ClassicMoreCommentViewModel(viewModel));
        } else {
            cotentVisible.set(View.GONE);
            emptyVisible.set(View.VISIBLE);
        }

    }

    /**
     * Leaves items empty and keeps the defaults: content hidden, empty view shown. setCommentList
     * fills it later.
     */
    public ClassicCommentItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    public void setCommentList(List<UserCommontBean> commentList) {
        // Clearing first lets the method be called many times. Null or empty input leaves items
        // empty and shows the empty view.
        items.clear();
        if (commentList != null && !commentList.isEmpty()) {

            cotentVisible.set(View.VISIBLE);
            emptyVisible.set(View.GONE);

            for (UserCommontBean bean : commentList) {
                // Only the first five comments become rows. For example, eight comments give five
                // rows.
                if (items.size() < 5) {
                    items.add(new ClassicCommentViewModel<>(viewModel, bean, true));
                }
            }
            // The more row is added only when the cap was reached. Three comments give three rows
            // and no more row; five or more give five rows plus the more row.
            if (items.size() > 4) {
                items.add(new ClassicMoreCommentViewModel(viewModel));
            }

        } else {
            cotentVisible.set(View.GONE);
            emptyVisible.set(View.VISIBLE);
        }

    }

}
