/*
 * Builds the view model for one picture-live entry. The bean's timestamp and text fill timeOb and
 * titleOb. Each attachment becomes a NewsImageLiveGridViewModel in an observable list, which
 * itemBinding renders with the grid layout.
 */
package com.eltevan.apps.module.news.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.beans.ImageLiveGridBean;
import com.eltevan.apps.module.res.beans.ImageLiveItemBean;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ImageLiveItemViewModel<VM extends BaseViewModel> {

  protected VM viewModel;

  private ImageLiveItemBean imageLiveItemBean;

  public ObservableList<NewsImageLiveGridViewModel> imageLiveGridViewModels = new ObservableArrayList<>();

  public ItemBinding<NewsImageLiveGridViewModel> itemBinding = ItemBinding.of(BR.newsItemViewModel, R.layout.news_item_imagelive_grid);

  /**
   * Stays "00:00" when the bean is null, because the constructor returns before formatting.
   */
  public ObservableField<String> timeOb = new ObservableField<>("00:00");
  public ObservableField<String> titleOb = new ObservableField<>();


  public ImageLiveItemViewModel(VM vm, ImageLiveItemBean bean) {
    this.viewModel = vm;
    this.imageLiveItemBean = bean;
    // A null bean leaves the title unset and the grid list empty.
    if (bean == null) return;
    timeOb.set(DataUtils.INSTANCE.formatHMS(bean.getIssueTimeStamp()));
    titleOb.set(bean.getContent());

    initData();
  }

  /**
   * 为每张附件图片创建网格项，遇到空项即停止
   */
  private void initData() {
    // Because the loop returns at the first null, later attachments are dropped: for example, [a,
    // null, b] yields only a grid item for a.
    for (ImageLiveGridBean bean : imageLiveItemBean.getAttachList()) {
      if (bean == null) return;
      imageLiveGridViewModels.add(new NewsImageLiveGridViewModel(viewModel, bean));
    }

  }
}
