/*
 * Declares the binding contract for the mine_item_collect_news layout: the slide LinearLayout
 * view, the bindable CollectItemNewsViewModel and an abstract setter that the generated
 * implementation fills in. Every static factory ends in ViewDataBinding.inflateInternal or bind
 * with this layout's resource id, and the non-deprecated overloads only add DataBindingUtil's
 * default component.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.viewmodel.CollectItemNewsViewModel;

public abstract class MineItemCollectNewsBinding extends ViewDataBinding {

  public final LinearLayout llytSlide;

  /**
   * Returned by getMineItemViewModel and written by the implementation's setter, which also marks
   * it dirty and requests a rebind.
   */
  @Bindable
  protected CollectItemNewsViewModel mMineItemViewModel;

  /**
   * _localFieldCount is the number of observables the implementation watches; the news
   * implementation passes 4.
   */
  protected MineItemCollectNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llytSlide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llytSlide = llytSlide;
  }

  public abstract void setMineItemViewModel(@Nullable CollectItemNewsViewModel mineItemViewModel);

  public CollectItemNewsViewModel getMineItemViewModel() {
    return mMineItemViewModel;
  }

  @NonNull
  public static MineItemCollectNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemCollectNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<MineItemCollectNewsBinding>inflateInternal(inflater, R.layout.mine_item_collect_news, root,
            attachToRoot, component);
  }

  @NonNull
  public static MineItemCollectNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemCollectNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller must add the returned
    // root view itself.
    return ViewDataBinding
        .<MineItemCollectNewsBinding>inflateInternal(inflater, R.layout.mine_item_collect_news,
            null, false, component);
  }

  public static MineItemCollectNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemCollectNewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from mine_item_collect_news, because bind picks the
    // generated binding by that layout id.
    return (MineItemCollectNewsBinding)bind(component, view, R.layout.mine_item_collect_news);
  }
}
