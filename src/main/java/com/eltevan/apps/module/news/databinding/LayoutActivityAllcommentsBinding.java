/*
 * Declares the typed binding for the all-comments layout. It exposes that layout's views as final
 * fields, holds the AllCommentsViewModel that the layout's expressions read, and offers static
 * factories that either inflate the layout or bind a view that is already inflated. Subclasses
 * supply setViewModel; the constructor fills the view fields once and nothing reassigns them.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.AllCommentsViewModel;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout;

public abstract class LayoutActivityAllcommentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlytInput;

  @NonNull
  public final RelativeLayout rlytTop;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SwipeToLoadLayout swipe;

  @NonNull
  public final FooterView swipeLoadMoreFooter;

  @NonNull
  public final HeaderView swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TextView tvInput;

  /**
   * Written by the subclass's setViewModel, which also flags it dirty and requests a rebind; it
   * stays null until set.
   */
  @Bindable
  protected AllCommentsViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the base class tracks for change listeners; the
   * subclass passes 4, for emptyVisible, loadingVisible, contentVisible and items.
   */
  protected LayoutActivityAllcommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, RelativeLayout rlytInput, RelativeLayout rlytTop,
      RelativeLayout root, SwipeToLoadLayout swipe, FooterView swipeLoadMoreFooter,
      HeaderView swipeRefreshHeader, RecyclerView swipeTarget, TextView tvInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlytInput = rlytInput;
    this.rlytTop = rlytTop;
    this.root = root;
    this.swipe = swipe;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.tvInput = tvInput;
  }

  /**
   * Implementations must store the model and schedule a rebind; a null model leaves the views at
   * default values.
   */
  public abstract void setViewModel(@Nullable AllCommentsViewModel viewModel);

  @Nullable
  public AllCommentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutActivityAllcommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityAllcommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to the inflation of layout_activity_allcomments and
    // returns the binding for the new view tree.
    return ViewDataBinding.<LayoutActivityAllcommentsBinding>inflateInternal(inflater, R.layout.layout_activity_allcomments, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityAllcommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityAllcommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<LayoutActivityAllcommentsBinding>inflateInternal(inflater, R.layout.layout_activity_allcomments, null, false, component);
  }

  public static LayoutActivityAllcommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityAllcommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_activity_allcomments instead of inflating a new
    // one, then casts the result to this type.
    return (LayoutActivityAllcommentsBinding)bind(component, view, R.layout.layout_activity_allcomments);
  }
}
