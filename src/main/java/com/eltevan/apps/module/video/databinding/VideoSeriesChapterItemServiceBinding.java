/*
 * Abstract binding for one chapter entry of a series list. It holds the entry's item view model
 * and offers static factories that inflate the layout or bind an existing view, returning the
 * subclass created for this layout. The factories without a component pass DataBindingUtil's
 * default component to the deprecated overloads. The model is set through the abstract setter so
 * the subclass can mark its state dirty, re-register observers and schedule a rebind.
 */
package com.eltevan.apps.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.viewmodel.VideoSeriesChapterItemViewModel;

/**
 * Binding for R.layout.video_series_chapter_item_service, one chapter number of a series.
 */
public abstract class VideoSeriesChapterItemServiceBinding extends ViewDataBinding {
  /**
   * The model last given to setItemViewModel; the subclass reads its chapterText,
   * tvColorSelectedOb and chapterClick from it.
   */
  @Bindable
  protected VideoSeriesChapterItemViewModel mItemViewModel;

  /**
   * The subclass passes 2 here, one slot each for the chapter text and the text colour
   * observables.
   */
  protected VideoSeriesChapterItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations mark the model dirty so that the text, colour and click are all re-read on the
   * next rebind.
   */
  public abstract void setItemViewModel(@Nullable VideoSeriesChapterItemViewModel itemViewModel);

  @Nullable
  public VideoSeriesChapterItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static VideoSeriesChapterItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSeriesChapterItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true, as a list adapter would leave
    // it false.
    return ViewDataBinding.<VideoSeriesChapterItemServiceBinding>inflateInternal(inflater, R.layout.video_series_chapter_item_service, root, attachToRoot, component);
  }

  @NonNull
  public static VideoSeriesChapterItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSeriesChapterItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes go unresolved, so the caller sets layout
    // params when adding it.
    return ViewDataBinding.<VideoSeriesChapterItemServiceBinding>inflateInternal(inflater, R.layout.video_series_chapter_item_service, null, false, component);
  }

  public static VideoSeriesChapterItemServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoSeriesChapterItemServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a video_series_chapter_item_service layout, or the cast fails.
    return (VideoSeriesChapterItemServiceBinding)bind(component, view, R.layout.video_series_chapter_item_service);
  }
}
