/*
 * Builds a preview list of up to five comments and sets empty or content visibility from the given
 * comments. If there are more than five comments, it adds one "more" row after them. onItemBind
 * picks each row's layout by the item's exact class, so a comment row and the "more" row can share
 * one list. All work happens in the constructor, and the list is not updated afterwards.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.beans.NewsCommontBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 描述 ： 评论列表，最多显示5条，超出时附加“更多评论”项
 */
public class ClassicCommentItemViewModel<VM extends BaseViewModel> {

    /**
     * The owning view model; it is also passed into every row so rows can call back into it.
     */
    private VM viewModel;

    public OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {

            // Exact class comparison, so a subclass of either row type gets no layout set here.
            if (item.getClass().equals(ClassicCommentViewModel.class)) {
                itemBinding.set(BR.itemViewModel, R.layout.layout_classiccommont);
            } else if (item.getClass().equals(ClassicMoreCommentViewModel.class)) {
                itemBinding.set(BR.itemViewModel, R.layout.layout_morecommont);
            }

        }
    };
    //显示内容
    public ObservableInt cotentVisible = new ObservableInt(View.GONE);
    //显示空动画
    public ObservableInt emptyVisible = new ObservableInt(View.VISIBLE);
    public ObservableList<Object> items = new ObservableArrayList<>();

    public ClassicCommentItemViewModel(VM viewModel, List<NewsCommontBean.UserCommontBean> userCommontBeanList, String newsId) {
        this.viewModel = viewModel;

        // A null list is treated the same as an empty one and shows the empty state.
        if (userCommontBeanList == null || userCommontBeanList.isEmpty()) {
            cotentVisible.set(View.GONE);
            emptyVisible.set(View.VISIBLE);

        } else {
            cotentVisible.set(View.VISIBLE);
            emptyVisible.set(View.GONE);

            for (NewsCommontBean.UserCommontBean userCommontBean : userCommontBeanList) {
                // Caps the rows at five; the loop still runs over the remaining comments but adds
                // none of them.
                if (items.size() < 5) {
                    items.add(new ClassicCommentViewModel(viewModel, userCommontBean, true));
                }
            }
            // More than 5 comments means some were left out. For example, 7 comments show 5
            // plus a "more" entry, exactly 5 get no entry, and 4 show no entry.
            if (userCommontBeanList.size() > 5) {
                items.add(new ClassicMoreCommentViewModel(viewModel));
            }
        }

    }
}
