/*
 * Builds the comment list shown on a content page and picks the layout for each row. Both
 * constructors and setCommentList fill the shared items list with ClassicCommentViewModel rows,
 * then add a trailing ClassicMoreCommentViewModel row. They also flip cotentVisible and
 * emptyVisible as a pair, so that either the list or the empty hint shows. onItemBind matches each
 * row's exact class to a layout.
 */
package com.eltevan.apps.module.live.viewmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.res.beans.NewsCommontBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ClassicCommentItemViewModel<VM extends BaseViewModel> {
    private VM viewModel;

    /**
     * Classes are compared with equals, so a subclass of either row type, or any other object,
     * gets no layout set by this binder.
     */
    public OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if(item.getClass().equals(ClassicCommentViewModel.class)){
                itemBinding.set(BR.itemViewModel, R.layout.live_layout_classiccommont);
            }else  if(item.getClass().equals(ClassicMoreCommentViewModel.class)){
                itemBinding.set(BR.itemViewModel, R.layout.live_layout_morecommont);
            }
        }
    };

    //评论列表，包含评论item和更多item
    public ObservableList<Object> items = new ObservableArrayList<>();
    //是否有评论、是否显示更多和加载提示
    public ObservableInt cotentVisible = new ObservableInt(View.GONE);
    /**
     * Starts as the opposite of cotentVisible, so the single-argument constructor shows the empty
     * hint until setCommentList runs.
     */
    public ObservableInt emptyVisible = new ObservableInt(View.VISIBLE);


    //评论列表的ViewModel
    public ClassicCommentItemViewModel(VM viewModel,final List<NewsCommontBean.UserCommontBean> commontBeans){
        this.viewModel = viewModel;
        // Unlike setCommentList, this path adds every comment and always appends the more row.
        if(commontBeans != null && !commontBeans.isEmpty()){
            cotentVisible.set(View.VISIBLE);
            emptyVisible.set(View.GONE);
            for (NewsCommontBean.UserCommontBean commontBean : commontBeans) {
                // Passing true marks each row as shown from the home page, which changes how its
                // reply and item clicks behave.
                ClassicCommentViewModel commentViewModel = new ClassicCommentViewModel(viewModel,commontBean,true);
                items.add(commentViewModel);
            }
            ClassicMoreCommentViewModel morViewModel = new ClassicMoreCommentViewModel(viewModel);
            items.add(morViewModel);
        }else {
            //显示没有评论提示
            cotentVisible.set(View.GONE);
            emptyVisible.set(View.VISIBLE);

        }
    }

    /**
     * Leaves items empty and the empty hint showing; the caller is expected to fill it through
     * setCommentList.
     */
    public ClassicCommentItemViewModel(VM viewModel){
        this.viewModel = viewModel;
    }
    /**
     * 设置评论列表，最多显示5条，满5条时在底部加上更多item
     */
    public void setCommentList(List<NewsCommontBean.UserCommontBean> commontBeans){
        // Clearing first lets this method be called again on refresh without duplicating rows.
        items.clear();
        if(commontBeans != null && !commontBeans.isEmpty()){
            cotentVisible.set(View.VISIBLE);
            emptyVisible.set(View.GONE);
            for (NewsCommontBean.UserCommontBean commontBean : commontBeans) {
                // The loop still walks the whole list but adds nothing after five rows. For
                // example, 7 comments give 5 comment rows.
                if(items.size()<5){
                    ClassicCommentViewModel commentViewModel = new ClassicCommentViewModel(viewModel,commontBean,true);
                    items.add(commentViewModel);
                }
            }
            // The list can only reach five rows here, so the more row appears only when there were
            // at least five comments. For example, 7 comments give 6 rows and 3 comments give 3.
            if(items.size()>4){
                ClassicMoreCommentViewModel morViewModel = new ClassicMoreCommentViewModel(viewModel);
                items.add(morViewModel);
            }
        }else {
            //显示没有评论提示
            cotentVisible.set(View.GONE);
            emptyVisible.set(View.VISIBLE);

        }
    }
}
