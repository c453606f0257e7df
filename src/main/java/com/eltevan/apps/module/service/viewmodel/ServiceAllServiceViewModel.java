/*
 * Builds one collapsible service column for the welfare list page from a ClassicServiceBean, with
 * ServiceWelfareListViewModel as its parent. Compact items are ServiceAbbItemViewModelNew, bound
 * to their own layout. Every service becomes a full-list item and the first nine also become
 * compact items. The bean's isOpen string holds the open state: clickHide flips it and updateHide
 * derives four visibility flags from it. Taps on hideCommand, and matching HideServiceBean events
 * from the RxBus, both go through clickHide.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.BR;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.beans.ClassicServiceBean;
import com.eltevan.apps.module.res.beans.HideServiceBean;
import com.eltevan.apps.module.res.beans.ServiceBean;
import com.eltevan.apps.module.service.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ServiceAllServiceViewModel extends ItemViewModel<ServiceWelfareListViewModel> {

  public ObservableField<String> partTitleOb = new ObservableField<>("好用服务");
  public ItemBinding<Object> itemBinding = ItemBinding.of(BR.serviceListViewModel, R.layout.service_item_service_all_service_org);
  public ObservableList<Object> items = new ObservableArrayList<>();
  public ObservableInt rightOb = new ObservableInt(View.GONE);
  public ObservableInt bottomOb = new ObservableInt(View.VISIBLE);
  public ObservableInt abbHideOb = new ObservableInt(View.GONE);


  public ItemBinding<ServiceAbbItemViewModelNew> abbItemBinding = ItemBinding.of(com.eltevan.apps.module.service.BR.serviceListViewModel, R.layout.service_item_myabbservice_item_new);
  public ObservableList<ServiceAbbItemViewModelNew> abbItemViewModels = new ObservableArrayList<>();
  /**
   * Held by reference, so each toggle changes isOpen on the caller's bean itself.
   */
  private ClassicServiceBean serviceBean;
  public ObservableInt serviceHideOb = new ObservableInt(View.VISIBLE);
  public BindingCommand hideCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      clickHide();
    }
  });

  private List<ServiceBean> serviceBeans = new ArrayList<>();

  /**
   * Example: 4 services give 4 full items and 4 compact ones, and 15 give 15 full items and the
   * first 9 compact. The title is the trimmed column name.
   */
  public ServiceAllServiceViewModel(ServiceWelfareListViewModel viewModel, ClassicServiceBean serviceBean) {
    super(viewModel);
    this.serviceBean = serviceBean;
    partTitleOb.set(serviceBean.getColumnName().trim());
    serviceBeans.addAll(serviceBean.getList());
    if (serviceBeans != null) {
      for (ServiceBean item : serviceBeans) {
        items.add(new ServiceAllServiceOrgItemViewModel(viewModel, item));
        // 收起时最多显示 9 项
        if (abbItemViewModels.size() < 9) {
          abbItemViewModels.add(new ServiceAbbItemViewModelNew(viewModel, item, serviceBean.getColumnCode()));
        }
      }
    }
    // Applies the bean's current isOpen once, because the initial field values describe an
    // expanded column.
    updateHide();

    RxBus.getDefault().toObservableSticky(HideServiceBean.class)
        .compose(RxUtils.schedulersTransformer())  //线程调度
        .doOnSubscribe(viewModel)  // disposed when the page's view model is cleared
        .subscribe(new Consumer<HideServiceBean>() {
          @Override
          public void accept(HideServiceBean hideServiceBean) throws Exception {
            // Only an event carrying this column's code toggles it; others pass through unchanged.
            if (serviceBean.getColumnCode().equals(hideServiceBean.getColumnCode())) {
              clickHide();
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
          }
        });
  }

  private void clickHide() {
    // A column with code "1" ignores every toggle request.
    if (serviceBean.getColumnCode().equals("1")) {
      return;
    }
    // Anything other than "1" is treated as closed, so one call always moves the state to the
    // opposite end.
    if (serviceBean.getIsOpen().equals("1")) {
      serviceBean.setIsOpen("0");
      updateHide();
    } else {
      serviceBean.setIsOpen("1");
      updateHide();
    }

  }

  /**
   * Code "1" shows only the full list, with no controls. An open column shows the full list and
   * the bottom control. A closed one shows the compact list and the right-side control.
   */
  private void updateHide() {
    if (serviceBean.getColumnCode().equals("1")) {
      abbHideOb.set(View.GONE);
      serviceHideOb.set(View.VISIBLE);
      bottomOb.set(View.GONE);
      rightOb.set(View.GONE);
    } else if (serviceBean.getIsOpen().equals("1")) {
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
