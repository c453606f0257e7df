/*
 * Lays out service entries as swipeable pages through data binding. The entries come either as
 * JSON inside a NormalInfoBean or as a ready list. DataUtils splits them into sublists, and each
 * sublist becomes one NewsServiceItemViewModel in items, which the adapter renders with
 * itemBinding. With more than one page the indicator is shown and the page count is later pushed
 * to the parent view model's UC service indicator event. Both constructors follow this path; only
 * the JSON one also sets the section title.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.os.Handler;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.NormalInfoBean;
import com.eltevan.apps.module.res.beans.ServiceBean;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NewsServicePagerViewModel<VM extends BaseViewModel> {

    private VM viewModel;
    /**
     * Sublists from DataUtils; each one becomes exactly one page in items, in the same order.
     */
    private List<List<ServiceBean>> lists = new ArrayList<>();

    private List<ServiceBean> serviceBeans = new ArrayList<>();
    /**
     * Created on the constructing thread's looper; it is used only to delay the indicator event
     * below.
     */
    private Handler handler = new Handler();

    /**
     * Section title above the pager; it keeps this default unless the JSON constructor replaces it
     * with the bean's show name.
     */
    public ObservableField<String> partTitleOb = new ObservableField<>("我的服务");

    public BindingViewPagerAdapter<NewsServiceItemViewModel> bindingViewPagerAdapter = new BindingViewPagerAdapter<>();
    public ItemBinding<NewsServiceItemViewModel> itemBinding = ItemBinding.of(BR.newsItemViewModel, R.layout.news_item_myservice_item);
    public ObservableList<NewsServiceItemViewModel> items = new ObservableArrayList<>();

    /**
     * Starts hidden and is switched on only when a constructor builds two or more pages.
     */
    public ObservableInt indicVisible = new ObservableInt(View.GONE);

    public BindingCommand moreServiceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/channel/servicewelfarelist").navigation();
        }
    });


    public NewsServicePagerViewModel(VM viewModel, NormalInfoBean normalInfoBean) {
        this.viewModel = viewModel;
        // The bean's data string is parsed into ServiceBean objects, replacing the empty list the
        // field started with.
        serviceBeans = GsonUtil.GsonToList(normalInfoBean.getData(), ServiceBean.class);

        // More than four entries go through splitList with 4, and four or fewer through
        // averageAssign with 1, the same as in the list constructor.
        if (serviceBeans.size() > 4 ){
            lists = DataUtils.splitList(serviceBeans, 4);
        }else {
            lists = DataUtils.averageAssign(serviceBeans, 1);
        }

        for (List<ServiceBean> list : lists){
            items.add(new NewsServiceItemViewModel(viewModel, list));
        }

        partTitleOb.set(normalInfoBean.getShowName());

        // With one page the indicator stays GONE. With, say, three pages it turns VISIBLE, and 3
        // is sent to the parent 300 ms later through the handler, after this constructor has
        // returned.
        if (items.size() > 1){
            indicVisible.set(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.getUC().getServiceIndicEvent().setValue(items.size());
                }
            },300);

        }else indicVisible.set(View.GONE);


    }

    public NewsServicePagerViewModel(VM viewModel, List<ServiceBean> serviceBeans) {
        this.viewModel = viewModel;
        // Entries are copied into this object's own list, so the caller's list is not the one
        // passed to DataUtils.
        this.serviceBeans.addAll(serviceBeans);

        if (this.serviceBeans.size() > 4 ){
            lists = DataUtils.splitList(this.serviceBeans, 4);
        }else {
            lists = DataUtils.averageAssign(this.serviceBeans, 1);
        }

        for (List<ServiceBean> list : lists){
            items.add(new NewsServiceItemViewModel(viewModel, list));
        }

        if (items.size() > 1){
            indicVisible.set(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.getUC().getServiceIndicEvent().setValue(items.size());
                }
            },300);

        }else indicVisible.set(View.GONE);
    }


}
