/*
 * Binds one image thumbnail of a news item. The URL is shown through imgUrlOb over a white
 * placeholder, and a tap hands the whole news bean to RouterHelper.gotoNewsType.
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

public class ImagesItemViewModel<VM extends BaseViewModel> {

  protected VM viewModel;

  public ObservableField<String> imgUrlOb = new ObservableField<>();

  public ObservableInt imgPlaceHolder = new ObservableInt(R.drawable.image_placeholder_white);

  private NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean;

  public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      // 点击按新闻类型跳转
      RouterHelper.INSTANCE.gotoNewsType(classicNewsBean);
    }
  });

  /**
   * The URL is passed separately from the bean, so cells that share one news bean can each show a
   * different image.
   */
  public ImagesItemViewModel(VM vm, String url, NewsMapBean.NewsLsBean.ClassicNewsBean _classicNewsBean){
    this.viewModel = vm;
    classicNewsBean = _classicNewsBean;
    imgUrlOb.set(url);
  }
}
