/*
 * Builds one collapsible service column on the organisation home page from a ClassicServiceBean.
 * Every service becomes a full-list item, the first nine also become compact items, and four
 * visibility flags pick which list and which toggle control the layout shows. The open state lives
 * in the bean's isOpen string: clickHide flips it and updateHide recomputes every flag from it.
 * Taps arrive through hideCommand, and a HideServiceBean on the RxBus whose column code matches
 * this column runs the same toggle.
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

public class ServiceAllServiceOrgViewModel extends ItemViewModel<ServiceHomeOrgViewModel> {

  public ObservableField<String> partTitleOb = new ObservableField<>("好用服务");
  public ItemBinding<Object> itemBinding = ItemBinding.of(BR.serviceListViewModel, R.layout.service_item_service_all_service_org);
  public ObservableList<Object> items = new ObservableArrayList<>();
  public ObservableInt rightOb = new ObservableInt(View.GONE);
  public ObservableInt bottomOb = new ObservableInt(View.VISIBLE);
  public ObservableInt abbHideOb = new ObservableInt(View.GONE);


  public ItemBinding<ServiceAbbItemOrgViewModelNew> abbItemBinding = ItemBinding.of(com.eltevan.apps.module.service.BR.serviceListViewModel, R.layout.service_item_myabbservice_org_item_new);
  public ObservableList<ServiceAbbItemOrgViewModelNew> abbItemViewModels = new ObservableArrayList<>();
  /**
   * Held by reference, not copied, so clickHide writes isOpen back into the same bean that built
   * the column.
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
   * Example: a column with 12 services yields 12 entries in items and 9 in abbItemViewModels, both
   * in list order. The title is the column name with surrounding whitespace trimmed.
   */
  public ServiceAllServiceOrgViewModel(ServiceHomeOrgViewModel viewModel, ClassicServiceBean serviceBean) {
    super(viewModel);
    this.serviceBean = serviceBean;
    partTitleOb.set(serviceBean.getColumnName().trim());
    serviceBeans.addAll(serviceBean.getList());
    if (serviceBeans != null) {
      for (ServiceBean item : serviceBeans) {
        items.add(new ServiceAllServiceOrgItemViewModel(viewModel, item));
        // 收起时最多显示 9 项
        if (abbItemViewModels.size() < 9) {
          abbItemViewModels.add(new ServiceAbbItemOrgViewModelNew(viewModel, item, serviceBean.getColumnCode()));
        }
      }
    }
    // Sets the flags from the bean's starting state before any toggle, because the field
    // initialisers assume an expanded column.
    updateHide();

    RxBus.getDefault().toObservableSticky(HideServiceBean.class)
        .compose(RxUtils.schedulersTransformer())  //线程调度
        .doOnSubscribe(viewModel)  // disposed when the page's view model is cleared
        .subscribe(new Consumer<HideServiceBean>() {
          @Override
          public void accept(HideServiceBean hideServiceBean) throws Exception {
            // Events for other columns are ignored; only a matching column code toggles this one.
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
    // A column with code "1" cannot be toggled, and updateHide keeps it in its own fixed layout.
    if (serviceBean.getColumnCode().equals("1")) {
      return;
    }
    // Any isOpen other than "1", including "0", counts as collapsed, so the toggle always lands on
    // "1" or "0".
    if (serviceBean.getIsOpen().equals("1")) {
      serviceBean.setIsOpen("0");
      updateHide();
    } else {
      serviceBean.setIsOpen("1");
      updateHide();
    }

  }

  /**
   * There are three layouts. Code "1" shows the full list with no toggle controls. An open column
   * shows the full list plus the bottom control. Otherwise the compact list shows with the
   * right-side control and the full list is gone.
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
