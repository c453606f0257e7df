/*
 * Represents one service column with two bound lists built from the same bean: a full list with
 * every service and a short list of at most nine. The bean's isOpen flag decides which list shows.
 * updateHide maps that flag to four visibility fields, and clickHide flips the flag and then calls
 * updateHide. Column code "1" is always shown open and ignores toggles. Toggles come from
 * hideCommand or from sticky HideServiceBean events on RxBus whose column code matches this
 * column.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.beans.ClassicServiceBean;
import com.eltevan.apps.module.res.beans.HideServiceBean;
import com.eltevan.apps.module.res.beans.ServiceBean;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

import io.reactivex.functions.Consumer;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ServiceServiceItemViewModel extends ItemViewModel<ServiceViewModel> {
    public ItemBinding<ServiceItemViewModel> itemBinding = ItemBinding.of(BR.serviceItemViewModel, R.layout.service_item_myservice_item);

    public ObservableList<ServiceItemViewModel> itemViewModels = new ObservableArrayList();

    public ItemBinding<ServiceAbbItemViewModel> abbItemBinding = ItemBinding.of(BR.serviceItemViewModel, R.layout.service_item_myabbservice_item);

    public ObservableList<ServiceAbbItemViewModel> abbItemViewModels = new ObservableArrayList();
    public ObservableField<String> titleOb = new ObservableField<>();
    /**
     * clickHide writes isOpen back into this same bean object, so the flag change is visible to
     * anything else holding the bean.
     */
    private ClassicServiceBean serviceBean;
    public BindingCommand hideCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            clickHide();
        }
    });
    /**
     * 是否显示精简板块
     */
    public ObservableInt abbHideOb = new ObservableInt(View.GONE);
    /**
     * Visible whenever the full list shows; in every branch of updateHide it is the opposite of
     * abbHideOb.
     */
    public ObservableInt serviceHideOb = new ObservableInt(View.VISIBLE);
    /**
     * 是否显示右箭头
     */
    public ObservableInt rightOb = new ObservableInt(View.GONE);
    /**
     * 是否显示底部分割线
     */
    public ObservableInt bottomOb = new ObservableInt(View.VISIBLE);



    public ServiceServiceItemViewModel(ServiceViewModel viewModel, ClassicServiceBean mBean) {
        super(viewModel);
        serviceBean = mBean;
        titleOb.set(mBean.getColumnName());
        // A null list in the bean throws here.
        for (ServiceBean list : mBean.getList()) {
            itemViewModels.add(new ServiceItemViewModel(viewModel, list));
            // Caps the short list at nine entries. For example, 14 services give 14 full items and
            // 9 short ones.
            if (abbItemViewModels.size() < 9) {
                abbItemViewModels.add(new ServiceAbbItemViewModel(viewModel, list, mBean.getColumnCode()));
            }

        }
        // Runs before the subscription so the first visibility comes from the flag already stored
        // in the bean.
        updateHide();
        // Because the stream is sticky, a HideServiceBean posted before this column was built is
        // delivered on subscribe and toggles it at once. Each matching event toggles again, so two
        // matching events return the column to where it started.
        RxBus.getDefault().toObservableSticky(HideServiceBean.class)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(viewModel)  // disposed when the page's view model is cleared
                .subscribe(new Consumer<HideServiceBean>() {
                    @Override
                    public void accept(HideServiceBean hideServiceBean) throws Exception {
                        // Events for other columns are ignored.
                        if (serviceBean.getColumnCode().equals(hideServiceBean.getColumnCode())) {
                            clickHide();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //The error calling method does not need to be handled.
                    }
                });

    }

    private void clickHide() {
        // Column "1" never toggles.
        if (serviceBean.getColumnCode().equals("1")) {
        } else {
            // Any value other than "1", including "0", counts as closed and becomes "1"; a null
            // isOpen throws.
            if (serviceBean.getIsOpen().equals("1")) {
                serviceBean.setIsOpen("0");
                updateHide();
            } else {
                serviceBean.setIsOpen("1");
                updateHide();
            }
        }
    }

    /**
     * Column "1", or isOpen "1", shows the full list and hides the short list and the arrow. Any
     * other state shows the short list and the arrow and hides the full list. The bottom divider
     * shows only for an open column whose code is not "1".
     */
    private void updateHide() {
        if (serviceBean.getColumnCode().equals("1")) {
            abbHideOb.set(View.GONE);
            serviceHideOb.set(View.VISIBLE);
            bottomOb.set(View.GONE);
            rightOb.set(View.GONE);
        } else {
            if (serviceBean.getIsOpen().equals("1")) {
                abbHideOb.set(View.GONE);
                serviceHideOb.set(View.VISIBLE);
                bottomOb.set(View.VISIBLE);
                rightOb.set(View.GONE);
            } else {
                abbHideOb.set(View.VISIBLE);
                serviceHideOb.set(View.GONE);
                bottomOb.set(View.GONE);
                rightOb.set(View.VISIBLE);
            }
        }
    }


}
