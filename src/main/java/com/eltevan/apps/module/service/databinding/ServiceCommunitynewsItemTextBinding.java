/*
 * Declares the binding type for the news item layout service_communitynews_item_text: it exposes a
 * cover image view and tip and title text views, and holds a CommunityNewsItemViewModel. The
 * inflate and bind overloads hand this layout's resource to the data binding library, which
 * returns a concrete subclass that does the binding work. Callers set the model through
 * setServiceItemViewModel and read it back through the getter.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.res.weiget.NiceImageView;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.CommunityNewsItemViewModel;

public abstract class ServiceCommunitynewsItemTextBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView imgCover;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Filled in by the subclass setter; getServiceItemViewModel returns it unchanged, null until a
   * model is set.
   */
  @Bindable
  protected CommunityNewsItemViewModel mServiceItemViewModel;

  protected ServiceCommunitynewsItemTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NiceImageView imgCover, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and schedule a rebind of the item's views.
   */
  public abstract void setServiceItemViewModel(@Nullable CommunityNewsItemViewModel ServiceItemViewModel);

  @Nullable
  public CommunityNewsItemViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  /**
   * Uses the default DataBindingComponent; root supplies layout parameters and is attached only
   * when attachToRoot is true.
   */
  @NonNull
  public static ServiceCommunitynewsItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceCommunitynewsItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the other overloads all end
    // here or in the no-parent variant below.
    return ViewDataBinding.<ServiceCommunitynewsItemTextBinding>inflateInternal(inflater, R.layout.service_communitynews_item_text, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceCommunitynewsItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceCommunitynewsItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it.
    return ViewDataBinding.<ServiceCommunitynewsItemTextBinding>inflateInternal(inflater, R.layout.service_communitynews_item_text, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ServiceCommunitynewsItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceCommunitynewsItemTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceCommunitynewsItemTextBinding)bind(component, view, R.layout.service_communitynews_item_text);
  }
}
