/*
 * Shows one bookmark as a cover and a title. On tap, it turns the bookmark's skip type and skip
 * URL into a RouterEvent for RouterHelper.navigationAction.
 */
package com.eltevan.apps.module.news.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.utils.RouterHelper;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.RouterEvent;

public class MarkItemViewModel<VM extends BaseViewModel> {

  public VM viewModel;

  private NewsMapBean.BookMarkBean bookMarkBean;

  public ObservableField<String> coverOb = new ObservableField<>();
  /**
   * The "未知" default is always replaced by the constructor with getBookmarkName(), even when that
   * value is null.
   */
  public ObservableField<String> titleOb = new ObservableField<>("未知");
  public ObservableInt coverPlaceHolder = new ObservableInt(R.drawable.image_placeholder_white);

  public MarkItemViewModel(VM vm, NewsMapBean.BookMarkBean bean) {
    this.viewModel = vm;
    bookMarkBean = bean;
    coverOb.set(bean.getThumUrl());
    titleOb.set(bookMarkBean.getBookmarkName());
  }

  /**
   * 点击跳转
   */
  public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      // A new event is built on every tap from the bookmark's fields as they are at that moment.
      // The second argument to navigationAction is null.
      RouterEvent routerEvent = new RouterEvent();
      routerEvent.setActionType(bookMarkBean.getSkipType());
      routerEvent.setContent(bookMarkBean.getSkipUrl());
      RouterHelper.INSTANCE.navigationAction(routerEvent, null);
    }
  });
}
