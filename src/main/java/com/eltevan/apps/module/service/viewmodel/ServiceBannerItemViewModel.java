/*
 * Supplies the data and callbacks for a page-flipping banner. The constructor copies the focus
 * beans and sets the "/N" total, and pagerSelectedCommand turns each selected page index into the
 * current page text. BannerViewHolder, produced through mzHolderCreator, inflates one page and
 * binds a bean to it. Each page loads the bean's thumbnail and, when tapped, hands the bean's id
 * and relation type to RouterHelper for navigation.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.binding.command.BindingConsumer;
import com.eltevan.apps.module.mvvm.utils.RouterHelper;
import com.eltevan.apps.module.res.beans.RouterEvent;
import com.eltevan.apps.module.res.beans.ServiceFocusBean;
import com.eltevan.apps.module.res.weiget.NiceImageView;
import com.eltevan.apps.module.service.R;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ServiceBannerItemViewModel extends ItemViewModel<ServiceViewModel> {

  public List<ServiceFocusBean> classicNewsBeanList = new ArrayList<>();
  public MZHolderCreator<BannerViewHolder> mzHolderCreator = new MZHolderCreator<BannerViewHolder>() {
    @Override
    public BannerViewHolder createViewHolder() {
      return new BannerViewHolder();
    }
  };
  /**
   * Positions arrive zero-based. With 5 beans, selecting index 2 sets tvSelected to "3", which
   * shows beside tvSize "/5".
   */
  public BindingCommand<Integer> pagerSelectedCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
    @Override
    public void call(Integer position) {
      tvSelected.set((position + 1) + "");
    }
  });

  /**
   * Stays "0" until the first page-selected callback arrives.
   */
  public ObservableField<String> tvSelected = new ObservableField<>("0");
  public ObservableField<String> tvSize = new ObservableField<>("");

  public ServiceBannerItemViewModel(ServiceViewModel homeViewModel, List<ServiceFocusBean> classicNewsBeans) {
    super(homeViewModel);
    classicNewsBeanList.clear();
    // The beans are copied into this object's own list, so later changes to the caller's list do
    // not change the count or the pages.
    classicNewsBeanList.addAll(classicNewsBeans);
    tvSize.set("/" + classicNewsBeanList.size());
  }

  /**
   * createView must run before onBind, because only createView fills the three view fields that
   * onBind uses.
   */
  public static class BannerViewHolder implements MZViewHolder<ServiceFocusBean> {
    private NiceImageView imgFocus;//图片
    private TextView tvTitle;
    private RelativeLayout rlytRoot;

    @Override
    public View createView(Context context) {
      // 返回页面布局文件
      View view = LayoutInflater.from(context).inflate(R.layout.service_item_head_pager, null);
      imgFocus = (NiceImageView) view.findViewById(R.id.imgFocus);
      tvTitle = (TextView) view.findViewById(R.id.tvTitle);
      rlytRoot = (RelativeLayout) view.findViewById(R.id.rlytRoot);
      return view;
    }

    @Override
    public void onBind(Context context, int position, ServiceFocusBean headBean) {
      // If loading fails, the white placeholder drawable is shown instead.
      Glide.with(context).load(headBean.getThumUrl())
          .error(R.drawable.image_placeholder_white)
          .into(imgFocus);
      // The listener captures this page's bean, so each bind replaces it with one for the bean now
      // shown.
      rlytRoot.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          RouterEvent event = new RouterEvent();
          event.setContent(headBean.getNewsId());
          event.setActionType(headBean.getRelaType());
          RouterHelper.INSTANCE.navigationAction(event, null);
        }
      });

    }
  }
}
