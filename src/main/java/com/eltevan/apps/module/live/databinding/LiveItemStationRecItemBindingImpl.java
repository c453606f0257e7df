/*
 * Keeps one cell of live_item_station_rec_item in step with a LiveStationRecItemViewModel. The
 * root layout gets the click command, the image view gets the cover address and a placeholder, and
 * the text view gets the title. A new view model, or a change in one of its three observed fields,
 * sets dirty bits and requests a rebind. executeBindings swaps the bits out under a lock and
 * refreshes only the views whose masks match. Every mask also holds 0x10 and 0x8, so invalidateAll
 * or a new view model refreshes all three views.
 */
package com.eltevan.apps.module.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.BR;

public class LiveItemStationRecItemBindingImpl extends LiveItemStationRecItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Both tables are null, so mapBindings finds views only through their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.eltevan.apps.module.res.weiget.NiceImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public LiveItemStationRecItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout has three bound views: index 0 is the root, 1 the image and 2 the title text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LiveItemStationRecItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Uses three registration slots: 0 coverPlaceHolder, 1 titleOb and 2 imgCoverOb.
    super(bindingComponent, root, 3
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags mapBindings used to find each view. setRootTag then records this binding on
    // the root.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x10, which every executeBindings mask contains, so the
        // next pass rewrites all three views.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false. A non-null value of another type fails the cast.
    if (BR.liveItemViewModel == variableId) {
      setLiveItemViewModel((com.eltevan.apps.module.live.viewmodel.LiveStationRecItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLiveItemViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveStationRecItemViewModel LiveItemViewModel) {
    this.mLiveItemViewModel = LiveItemViewModel;
    synchronized(this) {
      // 0x8 is in every mask, so setting a view model, including null, re-reads all members and
      // moves the listeners to the new observables.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.liveItemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slots match the updateRegistration calls in executeBindings. Returning true leads to a
    // rebind, and an unknown slot gives false.
    switch (localFieldId) {
      case 0 :
        return onChangeLiveItemViewModelCoverPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeLiveItemViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeLiveItemViewModelImgCoverOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLiveItemViewModelCoverPlaceHolder(androidx.databinding.ObservableInt LiveItemViewModelCoverPlaceHolder, int fieldId) {
    // Only a whole-object change (BR._all) sets the bit; other property ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLiveItemViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelTitleOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLiveItemViewModelImgCoverOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelImgCoverOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step keeps a change that lands during binding as new
      // bits for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxLiveItemViewModelCoverPlaceHolderGet = 0;
    java.lang.String laveItemViewModelImgCoverObGet = null;
    androidx.databinding.ObservableInt liveItemViewModelCoverPlaceHolder = null;
    com.eltevan.apps.module.live.viewmodel.LiveStationRecItemViewModel liveItemViewModel = mLiveItemViewModel;
    java.lang.String laveItemViewModelTitleObGet = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand liveItemViewModelItemClickCommand = null;
    androidx.databinding.ObservableField<java.lang.String> liveItemViewModelImgCoverOb = null;
    androidx.databinding.ObservableField<java.lang.String> liveItemViewModelTitleOb = null;

    if ((dirtyFlags & 0x1fL) != 0) {



        // 0x1d joins the placeholder bit 0x1 and the cover bit 0x4, so a change to either reloads
        // the image with both current values. For example, imgCoverOb changing sets 0x4: 0x4 &
        // 0x1d is non-zero, while 0x4 & 0x1a and 0x4 & 0x18 are zero.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (liveItemViewModel != null) {
                    // read LiveItemViewModel.coverPlaceHolder
                    liveItemViewModelCoverPlaceHolder = liveItemViewModel.coverPlaceHolder;
                    // read LiveItemViewModel.imgCoverOb
                    liveItemViewModelImgCoverOb = liveItemViewModel.imgCoverOb;
                }
                // Both observables are re-registered together. A null view model passes null,
                // which stops listening to the previous ones.
                updateRegistration(0, liveItemViewModelCoverPlaceHolder);
                updateRegistration(2, liveItemViewModelImgCoverOb);


                // A missing coverPlaceHolder leaves the placeholder at 0.
                if (liveItemViewModelCoverPlaceHolder != null) {
                    // read LiveItemViewModel.coverPlaceHolder.get()
                    androidxDatabindingViewDataBindingSafeUnboxLiveItemViewModelCoverPlaceHolderGet = liveItemViewModelCoverPlaceHolder.get();
                }


                if (liveItemViewModelImgCoverOb != null) {
                    // read LiveItemViewModel.imgCoverOb.get()
                    laveItemViewModelImgCoverObGet = liveItemViewModelImgCoverOb.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (liveItemViewModel != null) {
                    // read LiveItemViewModel.titleOb
                    liveItemViewModelTitleOb = liveItemViewModel.titleOb;
                }
                updateRegistration(1, liveItemViewModelTitleOb);


                if (liveItemViewModelTitleOb != null) {
                    // read LiveItemViewModel.titleOb.get()
                    laveItemViewModelTitleObGet = liveItemViewModelTitleOb.get();
                }
        }
        // itemClickCommand is not observed, so it is re-read only when the view model changes or
        // everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {



                if (liveItemViewModel != null) {
                    // read LiveItemViewModel.itemClickCommand
                    liveItemViewModelItemClickCommand = liveItemViewModel.itemClickCommand;
                }
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {
        com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, liveItemViewModelItemClickCommand, false, false);
    }
    if ((dirtyFlags & 0x1dL) != 0) {
        // With a null view model, this call receives a null address and a placeholder of 0.
        com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, laveItemViewModelImgCoverObGet, androidxDatabindingViewDataBindingSafeUnboxLiveItemViewModelCoverPlaceHolderGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // A null titleOb leaves the title text null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, laveItemViewModelTitleObGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): LiveItemViewModel.coverPlaceHolder
      flag 1 (0x2L): LiveItemViewModel.titleOb
      flag 2 (0x4L): LiveItemViewModel.imgCoverOb
      flag 3 (0x8L): liveItemViewModel
      flag 4 (0x10L): null
  flag mapping end*/
}
