/*
 * Binds one image row: a LinearLayout root holding a NiceImageView whose URL and placeholder come
 * from the two observables of ExposeItemImageViewModel. Changes reach the view through a 64-bit
 * dirty mask. The setter and the observable callbacks set bits and a rebind is requested.
 * executeBindings then takes and clears the mask, re-registers listeners on the current
 * observables and pushes both values into ViewAdapter.setImageUri. Every read and write of the
 * mask happens under the instance lock.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;

public class MineItemExposeItemImageBindingImpl extends MineItemExposeItemImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no id-only views, so mapBindings works purely from the tagged views.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.eltevan.apps.module.res.weiget.NiceImageView mboundView1;

  public MineItemExposeItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns two views, index 0 the root and index 1 the image, which the private
    // constructor casts in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MineItemExposeItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local observable slots: slot 0 follows placeHolder and slot 1 follows imgUrl, matching
    // the ids passed to updateRegistration and switched on in onFieldChange.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial mask with the single invalidate-all bit and schedules the
    // first bind, so the image is set even before a model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending, including the bare invalidate-all left by the
        // constructor.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the mineItemViewModel id is accepted; any other id returns false and changes nothing,
    // and a value of the wrong type fails the cast with ClassCastException.
    if (BR.mineItemViewModel == variableId) {
      setMineItemViewModel((com.eltevan.apps.module.mine.viewmodel.ExposeItemImageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMineItemViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.ExposeItemImageViewModel MineItemViewModel) {
    this.mMineItemViewModel = MineItemViewModel;
    synchronized(this) {
      // Bit 0x4 marks the model as replaced; because both checks in executeBindings use 0xf, this
      // alone re-reads both observables.
      mDirtyFlags |= 0x4L;
    }
    // Notifies observers of this bindable property before scheduling the rebind.
    notifyPropertyChanged(BR.mineItemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMineItemViewModelPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeMineItemViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMineItemViewModelPlaceHolder(androidx.databinding.ObservableInt MineItemViewModelPlaceHolder, int fieldId) {
    // Only the whole-object notice BR._all marks the bit; returning true lets the base class
    // schedule a rebind, and any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMineItemViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelImgUrl, int fieldId) {
    // Same rule as the placeholder handler, but sets bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Take and clear the mask under the lock, so a change arriving mid-bind sets fresh bits and
      // triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults used when the model or an observable is null: a zero placeholder and a null URL
    // reach setImageUri as they are.
    int androidxDatabindingViewDataBindingSafeUnboxMineItemViewModelPlaceHolder = 0;
    com.eltevan.apps.module.mine.viewmodel.ExposeItemImageViewModel mineItemViewModel = mMineItemViewModel;
    androidx.databinding.ObservableField<java.lang.String> mineItemViewModelImgUrl = null;
    java.lang.String mineItemViewModelImgUrlGet = null;
    androidx.databinding.ObservableInt mineItemViewModelPlaceHolder = null;

    if ((dirtyFlags & 0xfL) != 0) {



        if (mineItemViewModel != null) {
          // read MineItemViewModel.placeHolder
          mineItemViewModelPlaceHolder = mineItemViewModel.placeHolder;
          // read MineItemViewModel.imgUrl
          mineItemViewModelImgUrl = mineItemViewModel.imgUrl;
        }
        // Re-registering moves each listener from the old model's observable to the new one; a
        // null observable just drops the listener for that slot.
        updateRegistration(0, mineItemViewModelPlaceHolder);
        updateRegistration(1, mineItemViewModelImgUrl);


        if (mineItemViewModelPlaceHolder != null) {
          // read MineItemViewModel.placeHolder.get()
          androidxDatabindingViewDataBindingSafeUnboxMineItemViewModelPlaceHolder = mineItemViewModelPlaceHolder.get();
        }
        if (mineItemViewModelImgUrl != null) {
          // read MineItemViewModel.imgUrl.get()
          mineItemViewModelImgUrlGet = mineItemViewModelImgUrl.get();
        }
    }
    if ((dirtyFlags & 0xfL) != 0) {

      // For example, after imgUrl changes the mask is 0x2, 0x2 & 0xf is nonzero, so the image
      // reloads with the new URL and the placeholder just read.
      com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, mineItemViewModelImgUrlGet, androidxDatabindingViewDataBindingSafeUnboxMineItemViewModelPlaceHolder);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mineItemViewModel.placeHolder
      flag 1 (0x2L): mineItemViewModel.imgUrl
      flag 2 (0x4L): mineItemViewModel
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
