/*
 * Builds a titled block of topic entries. The constructor sets title visibility from the part bean
 * and wraps each parsed PartTopicBean in a NewsItemTopicViewModel, and all entries use one fixed
 * layout. The more command opens a web page through the router and uses none of the part data.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.NormalInfoBean;
import com.eltevan.apps.module.res.beans.PartTopicBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PartTopicViewModel<VM extends BaseViewModel> {
    public ObservableInt titleVisibleOb = new ObservableInt(View.VISIBLE);
    /**
     * Navigates to the "/mine/web" route with a fixed address in the url extra; nothing from
     * partBean or from the items is passed along.
     */
    public BindingCommand moreClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/mine/web")
                    .withString("url", "https://h5.news.example/app/index/#/topicList?zhcshide=1")
                    .navigation();
        }
    });
    /**
     * This default title stays in place when the show flag is not "1", because only that branch
     * overwrites it.
     */
    public ObservableField<String> partTitleOb = new ObservableField<>("热门话题");
    /**
     * One binding serves every entry, since items holds only topic item view models.
     */
    public ItemBinding<NewsItemTopicViewModel> itemBinding = ItemBinding.of(BR.newsItemViewModel, R.layout.news_item_topic);
    public ObservableList<NewsItemTopicViewModel> items = new ObservableArrayList<>();
    protected VM viewModel;
//热点话题部件  带标题
    public PartTopicViewModel(VM viewModel, NormalInfoBean partBean) {
        this.viewModel = viewModel;
//设置模块标题
        if(partBean.getShowFrom().equals("1")) {
            //显示模块标题
            titleVisibleOb.set(View.VISIBLE);
            partTitleOb.set(partBean.getShowName());
        }else{
            // The flag must be non-null, and any value other than exactly "1" hides the title.
            titleVisibleOb.set(View.GONE);
        }
        List<PartTopicBean> moduleNews = GsonUtil.GsonToList(partBean.getData(), PartTopicBean.class);
        for (PartTopicBean topic : moduleNews) {
            items.add(new NewsItemTopicViewModel(viewModel,topic));
        }
    }
}
