/*
 * Builds a "热门话题" section. The constructor wraps each hot-topic bean in a
 * ServiceItemTopicItemViewModel, keeping list order, and the item binding renders each one with
 * the service_item_topic layout through the serviceItemViewModel variable. The "more" command
 * opens the topic-list web page through ARouter and passes no data from the beans.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.beans.ServiceMapBean;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ServicePartTopicViewModel<VM extends BaseViewModel> {
    /**
     * Starts visible, and nothing in this class changes it.
     */
    public ObservableInt titleVisibleOb = new ObservableInt(View.VISIBLE);
    public BindingCommand moreClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance()
                    .build("/mine/web")
                    .withString("url", "https://h5.portal.example/app/index/#/topicList?zhcshide=1")
                    .navigation();
        }
    });

    public ObservableField<String> partTitleOb = new ObservableField<>("热门话题");
    public ItemBinding<ServiceItemTopicItemViewModel> itemBinding = ItemBinding.of(BR.serviceItemViewModel, R.layout.service_item_topic);

    /**
     * Filled only in the constructor. A null list throws there, and an empty list leaves the
     * section with no items.
     */
    public ObservableList<ServiceItemTopicItemViewModel> items = new ObservableArrayList();

    protected VM viewModel;

    public ServicePartTopicViewModel(VM viewModel, List<ServiceMapBean.HotTopicBean> mlist) {
        this.viewModel = viewModel;
        for (ServiceMapBean.HotTopicBean list : mlist) {
            // Every child gets the same page view model that was passed to this section.
            ServiceItemTopicItemViewModel viewModel1 = new ServiceItemTopicItemViewModel(viewModel, list);
            items.add(viewModel1);
        }
    }

}
