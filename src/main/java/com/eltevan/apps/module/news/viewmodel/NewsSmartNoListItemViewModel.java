/*
 * Builds the rotating row of smart accounts inside a news feed card. The constructor parses the
 * card's JSON data into SmartAccountBean objects, groups them and turns the first group into item
 * view models. The switch button asks the parent NewsNormalViewModel to refresh, then shuffles the
 * cached beans and rebinds the existing items in place. switchAccounts replaces the cache and
 * rebuilds the items. refreshState rebinds each item to the cached bean at the same index, so
 * items and serviceBeans must stay aligned by position.
 */
package com.eltevan.apps.module.news.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.NormalInfoBean;
import com.eltevan.apps.module.res.beans.SmartAccountBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NewsSmartNoListItemViewModel extends ItemViewModel<NewsNormalViewModel> {
    //切换按钮的点击事件
    public BindingCommand switchSmartService = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            //立即刷新 本地数据
            viewModel.switchEvent.setValue("refresh");
            switchAccountsLocal();

        }
    });

    public ObservableField<String> partTitleOb = new ObservableField<>("智慧号");
    //智慧号的item布局
    public ItemBinding<NewsMySmartItemViewModel> itemBinding = ItemBinding.of(BR.newsItemViewModel, R.layout.news_item_smart_item);
    public ObservableList<NewsMySmartItemViewModel> items = new ObservableArrayList<>();
//Bean类型
    private List<SmartAccountBean> serviceBeans; //本地缓存的数据，给原始数据
    private List<List<SmartAccountBean>> lists; //切换按钮控制显示的数据

    public NewsSmartNoListItemViewModel(NewsNormalViewModel viewModel, NormalInfoBean context) {
        super(viewModel);
        // Parsed from the card's raw data; this list is the cache that later shuffles and rebinds
        // read from.
        serviceBeans = GsonUtil.GsonToList(context.getData(), SmartAccountBean.class);
        //给切换按钮控制的数据集合
        if (serviceBeans.size() > 4) {
            lists = DataUtils.splitList(serviceBeans, 4);
        } else {
            lists = DataUtils.averageAssign(serviceBeans, 1);
        }
//展示首页默认的数据
        for (SmartAccountBean smartServiceBean : lists.get(0)) {
            items.add(new NewsMySmartItemViewModel(viewModel, smartServiceBean));
        }
    }

    //切换智慧号底部的数据
    public void switchAccounts(List<SmartAccountBean> list) {

        // Copied so the in-place shuffle in switchAccountsLocal reorders this view model's own
        // list, not the caller's.
        serviceBeans = new ArrayList<>(list);
        //重新赋值展示的列表
        if (list.size() > 4) {
            lists = DataUtils.splitList(list, 4);
        } else {
            lists = DataUtils.averageAssign(list, 1);
        }
        // The old items are dropped because the new first group may have a different size.
        items.clear();
        for (SmartAccountBean smartServiceBean : lists.get(0)) {
            items.add(new NewsMySmartItemViewModel(viewModel, smartServiceBean));
        }

    }

    //切换智慧号底部的数据
    public void switchAccountsLocal() {

        //点击立即刷新 使用 序列化数据的列表
        if (serviceBeans != null && serviceBeans.size() > 0) {
            // Shuffles in place, then item i gets the bean now at index i: with 10 cached beans
            // and 4 items, the row shows 4 randomly chosen beans and the item count stays 4.
            Collections.shuffle(serviceBeans);
            //重新赋值展示的列表
            if (serviceBeans.size() > 4) {
                lists = DataUtils.splitList(serviceBeans, 4);
            } else {
                lists = DataUtils.averageAssign(serviceBeans, 1);
            }
            //替换更新展示的数据
            for (int i = 0; i < items.size(); i++) {
                items.get(i).updateView(serviceBeans.get(i));
            }
        }
    }

    //刷新当前页面数据的状态
    public void refreshState() {
        // Rebinds each item by index without reshuffling, so the row keeps its current order.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).updateView(serviceBeans.get(i));
        }
    }


}
