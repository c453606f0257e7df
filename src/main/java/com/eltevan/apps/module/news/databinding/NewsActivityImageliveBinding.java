package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.NewsImageLiveViewModel;

/**
 * Typed view references for the news_activity_imagelive layout, plus its one view-model variable.
 * The implementing subclass sets every field once, in the constructor, from the views found in the
 * layout.
 */
public abstract class NewsActivityImageliveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPagerShare;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout rlytCommont;

  @NonNull
  public final LinearLayout rlytInput;

  @NonNull
  public final RelativeLayout rlytRoot;

  @NonNull
  public final RelativeLayout rlytTop;

  @NonNull
  public final TextView tvTime;

  /**
   * Null until setViewModel runs. The subclass writes this field and then schedules a rebind.
   */
  @Bindable
  protected NewsImageLiveViewModel mViewModel;

  protected NewsActivityImageliveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgPagerShare, ImageView imgShare, ImageView imgWechat,
      RecyclerView list, RelativeLayout rlytCommont, LinearLayout rlytInput,
      RelativeLayout rlytRoot, RelativeLayout rlytTop, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgPagerShare = imgPagerShare;
    this.imgShare = imgShare;
    this.imgWechat = imgWechat;
    this.list = list;
    this.rlytCommont = rlytCommont;
    this.rlytInput = rlytInput;
    this.rlytRoot = rlytRoot;
    this.rlytTop = rlytTop;
    this.tvTime = tvTime;
  }

  /**
   * Implementations must store the view model and mark it dirty, so the next binding pass re-reads
   * every observable on it.
   */
  public abstract void setViewModel(NewsImageLiveViewModel viewModel);

  public NewsImageLiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewsActivityImageliveBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes on whatever component DataBindingUtil currently holds as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * WARNING: We strongly discourage the use of this method and provide it for
   * legacy reasons only.
   */
  @Deprecated
  @NonNull
  public static NewsActivityImageliveBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<NewsActivityImageliveBinding>inflateInternal(inflater, R.layout.news_activity_imagelive, root, attachToRoot, component);
  }

  @NonNull
  public static NewsActivityImageliveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * WARNING: We strongly discourage the use of this method and provide it for
   * legacy reasons only.
   */
  @Deprecated
  @NonNull
  public static NewsActivityImageliveBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the root comes back detached. Layout parameters
    // on its root element are not resolved against any parent, so the caller must attach the view.
    return ViewDataBinding.<NewsActivityImageliveBinding>inflateInternal(inflater, R.layout.news_activity_imagelive, null, false, component);
  }

  public static NewsActivityImageliveBinding bind(View view) {
    // The view must be the root of an inflated news_activity_imagelive layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * WARNING: We strongly discourage the use of this method and provide it for
   * legacy reasons only.
   */
  @Deprecated
  public static NewsActivityImageliveBinding bind(View view, Object component) {
    return (NewsActivityImageliveBinding)bind(component, view, R.layout.news_activity_imagelive);
  }
}
