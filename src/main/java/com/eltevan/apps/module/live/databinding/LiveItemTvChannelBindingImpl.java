/*
 * Binds a list-row layout to one view model. An observable URL and an observable placeholder feed
 * an image loader, two observable strings fill a title and a description text view, and a click
 * command is attached to an inner LinearLayout. The model setter and callbacks from the four
 * watched observables only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears the bits at once. It re-reads the model parts those bits
 * cover, moves watch slots 0 to 3 onto the current observables and writes the affected views.
 */
package com.eltevan.apps.module.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.BR;

public class LiveItemTvChannelBindingImpl extends LiveItemTvChannelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  @NonNull
  private final TextView mboundView3;

  // Stale state flags for reading on mutable variables or observable fields.
  private long mDirtyFlags = -1L;

  public LiveItemTvChannelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the number of marked views. The array holds the root RelativeLayout at 0, the clickable
    // LinearLayout at 1, the image at 2, the title text at 3 and the description text at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LiveItemTvChannelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 reserves watch slots 0 to 3 (URL, placeholder, description, title), matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 4
        , (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[2]
        , (TextView) bindings[4]
    );
    this.imgIcon.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvProgramme1.setTag(null);
    // Keeps this binding findable from the root view for later bind calls.
    setRootTag(root);
    // Replaces the all-ones starting value with just the full-refresh bit and schedules the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 is the full-refresh bit, and it is part of every mask in executeBindings.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.liveItemViewModel == variableId) {
      // Unknown ids return false without touching state, and an object of another type fails the
      // cast.
      setLiveItemViewModel((com.eltevan.apps.module.live.viewmodel.LiveChannelItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLiveItemViewModel(
      @Nullable com.eltevan.apps.module.live.viewmodel.LiveChannelItemViewModel LiveItemViewModel) {
    this.mLiveItemViewModel = LiveItemViewModel;
    synchronized (this) {
      // 0x10 is present in all four view masks (0x33, 0x30, 0x38, 0x34), so a new or null model
      // rewrites every view.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.liveItemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot order follows the updateRegistration calls: 0 is the URL, 1 the placeholder, 2 the
    // description and 3 the title. Returning true lets the base class schedule a rebind.
    switch (localFieldId) {
      case 0:
        return onChangeLiveItemViewModelChannelThumb(
        (androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1:
        return onChangeLiveItemViewModelPlaceHolder(
        (androidx.databinding.ObservableInt) object, fieldId);
      case 2:
        return onChangeLiveItemViewModelChannelDes(
        (androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3:
        return onChangeLiveItemViewModelChannelTitle(
        (androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLiveItemViewModelChannelThumb(
      androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelChannelThumb,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLiveItemViewModelPlaceHolder(
      androidx.databinding.ObservableInt LiveItemViewModelPlaceHolder, int fieldId) {
    // As in the other handlers, only BR._all notices mark the placeholder dirty; a notice with
    // another property id returns false and causes no pass.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLiveItemViewModelChannelDes(
      androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelChannelDes,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLiveItemViewModelChannelTitle(
      androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelChannelTitle,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Swapping the flags out under the lock means a change raised while the views are written
      // sets new bits and leads to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> liveItemViewModelChannelThumb = null;
    int liveItemViewModelPlaceHolderGet = 0;
    androidx.databinding.ObservableInt liveItemViewModelPlaceHolder = null;
    java.lang.String liveItemViewModelChannelThumbGet = null;
    androidx.databinding.ObservableField<java.lang.String> liveItemViewModelChannelDes = null;
    java.lang.String liveItemViewModelChannelDesGet = null;
    androidx.databinding.ObservableField<java.lang.String> liveItemViewModelChannelTitle = null;
    java.lang.String liveItemViewModelChannelTitleGet = null;
    com.eltevan.apps.module.live.viewmodel.LiveChannelItemViewModel liveItemViewModel
        = mLiveItemViewModel;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand liveItemViewModelOpenLiveCommand = null;

    if ((dirtyFlags & 0x3fL) != 0) {


      // 0x33 is 0x20 | 0x10 | 0x2 | 0x1, so a change in either the URL or the placeholder re-reads
      // both, because the image call below needs the pair.
      if ((dirtyFlags & 0x33L) != 0) {

        if (liveItemViewModel != null) {
          // read liveItemViewModel.channelThumb
          liveItemViewModelChannelThumb = liveItemViewModel.channelThumb;
          // read liveItemViewModel.placeHolder
          liveItemViewModelPlaceHolder = liveItemViewModel.placeHolder;
        }
        updateRegistration(0, liveItemViewModelChannelThumb);
        // Each call moves its slot onto the current observable, or clears it when the model is
        // null, so an old model's fields stop marking this binding.
        updateRegistration(1, liveItemViewModelPlaceHolder);


        if (liveItemViewModelChannelThumb != null) {
          // read liveItemViewModel.channelThumb.get()
          liveItemViewModelChannelThumbGet = liveItemViewModelChannelThumb.get();
        }
        if (liveItemViewModelPlaceHolder != null) {
          // read liveItemViewModel.placeHolder.get()
          liveItemViewModelPlaceHolderGet = liveItemViewModelPlaceHolder.get();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {

        if (liveItemViewModel != null) {
          // read liveItemViewModel.channelDes
          liveItemViewModelChannelDes = liveItemViewModel.channelDes;
        }
        updateRegistration(2, liveItemViewModelChannelDes);


        if (liveItemViewModelChannelDes != null) {
          // read liveItemViewModel.channelDes.get()
          liveItemViewModelChannelDesGet = liveItemViewModelChannelDes.get();
        }
      }
      // 0x30 covers only a full refresh and a new model. The command has no watch slot, so
      // swapping it on the same model is not seen until then.
      if ((dirtyFlags & 0x30L) != 0) {

        if (liveItemViewModel != null) {
          // read liveItemViewModel.openLiveCommand
          liveItemViewModelOpenLiveCommand = liveItemViewModel.openLiveCommand;
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {

        if (liveItemViewModel != null) {
          // read liveItemViewModel.channelTitle
          liveItemViewModelChannelTitle = liveItemViewModel.channelTitle;
        }
        updateRegistration(3, liveItemViewModelChannelTitle);


        if (liveItemViewModelChannelTitle != null) {
          // read liveItemViewModel.channelTitle.get()
          liveItemViewModelChannelTitleGet = liveItemViewModelChannelTitle.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x33L) != 0) {

      // The URL and placeholder reach the loader together; a null model gives a null URL and a
      // placeholder of 0.
      com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter
          .setImageUri(this.imgIcon, liveItemViewModelChannelThumbGet, liveItemViewModelPlaceHolderGet);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      // The command is attached to the LinearLayout at index 1 rather than to the root.
      com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, liveItemViewModelOpenLiveCommand, false, false);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      // The title is written to the unnamed text view at index 3, while the description goes to
      // tvProgramme1.
      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.mboundView3, liveItemViewModelChannelTitleGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.tvProgramme1, liveItemViewModelChannelDesGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): liveItemViewModel.channelThumb
      flag 1 (0x2L): liveItemViewModel.placeHolder
      flag 2 (0x4L): liveItemViewModel.channelDes
      flag 3 (0x8L): liveItemViewModel.channelTitle
      flag 4 (0x10L): liveItemViewModel
      flag 5 (0x20L): null
  flag mapping end*/
}
