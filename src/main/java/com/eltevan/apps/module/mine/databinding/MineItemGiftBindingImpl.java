/*
 * Binds one gift row: a RelativeLayout root with the icon image and three TextViews whose text,
 * colours and click command come from GiftItemViewModel. Each of the model's seven observable
 * fields owns one bit of a 64-bit dirty mask, with 0x80 for swapping the model and 0x100 for
 * invalidate-all. Setters and observable callbacks set bits and request a rebind. executeBindings
 * then snapshots the mask, re-reads only the observables whose bit groups are set, and updates
 * only the views that depend on those bits.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;

public class MineItemGiftBindingImpl extends MineItemGiftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no id-only views, so mapBindings collects views purely from their
    // binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public MineItemGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five tagged views are mapped: index 0 the root, 1 the icon, 2 the giftNameOb text, 3 the
    // giftSrcOb text, and 4 the getGiftTvOb text that also carries colours and the click command.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MineItemGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven local observable slots, numbered 0 to 6 to match updateRegistration and onFieldChange;
    // the icon at index 1 becomes imgIcon in the base class.
    super(bindingComponent, root, 7
        , (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[1]
        );
    // Clear the binding tags that mapBindings used to locate each view.
    this.imgIcon.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial mask with the single invalidate-all bit and schedules the
    // first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is in every mask checked in executeBindings, so this refreshes every view and
        // re-registers every observable.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is set, including the bare invalidate-all left by the constructor.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only mineItemViewModel is recognised and other ids return false; a value that is not a
    // GiftItemViewModel fails the cast.
    if (BR.mineItemViewModel == variableId) {
      setMineItemViewModel((com.eltevan.apps.module.mine.viewmodel.GiftItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMineItemViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.GiftItemViewModel MineItemViewModel) {
    this.mMineItemViewModel = MineItemViewModel;
    synchronized(this) {
      // Bit 0x80 is in every group mask, so a new model re-reads all seven observables and rebinds
      // every view, including the click command.
      mDirtyFlags |= 0x80L;
    }
    // Notify observers of this bindable property, then schedule the rebind.
    notifyPropertyChanged(BR.mineItemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids follow updateRegistration: 0 giftNameOb, 1 getGiftTvBgOb, 2 getGiftTvColorOb, 3
    // giftIconUrl, 4 getGiftTvOb, 5 giftPlaceHolder, 6 giftSrcOb; an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeMineItemViewModelGiftNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeMineItemViewModelGetGiftTvBgOb((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeMineItemViewModelGetGiftTvColorOb((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeMineItemViewModelGiftIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeMineItemViewModelGetGiftTvOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeMineItemViewModelGiftPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
      case 6 :
        return onChangeMineItemViewModelGiftSrcOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMineItemViewModelGiftNameOb(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelGiftNameOb, int fieldId) {
    // Each handler sets its own bit only for BR._all, the whole-object notice; returning true asks
    // the base class for a rebind, and any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMineItemViewModelGetGiftTvBgOb(androidx.databinding.ObservableInt MineItemViewModelGetGiftTvBgOb, int fieldId) {
    // Bit 0x2 shares mask 0x186 with the colour bit 0x4, so a change to either re-applies both
    // values together.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMineItemViewModelGetGiftTvColorOb(androidx.databinding.ObservableInt MineItemViewModelGetGiftTvColorOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMineItemViewModelGiftIconUrl(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelGiftIconUrl, int fieldId) {
    // Bit 0x8 shares mask 0x1a8 with the placeholder bit 0x20, so the icon reloads with both
    // values whenever either changes.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMineItemViewModelGetGiftTvOb(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelGetGiftTvOb, int fieldId) {
    // Bit 0x10 feeds only the text of view 4.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMineItemViewModelGiftPlaceHolder(androidx.databinding.ObservableInt MineItemViewModelGiftPlaceHolder, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMineItemViewModelGiftSrcOb(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelGiftSrcOb, int fieldId) {
    // Bit 0x40 feeds only the source text in view 3.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear the mask under the lock; changes that arrive while binding set new bits
      // and trigger another pass.
      mDirtyFlags = 0;
    }
    // Ints default to zero and strings to null when the model or an observable is missing, and
    // these defaults are what the views receive.
    int androidxDatabindingViewDataBindingSafeUnboxMineItemViewModelGetGiftTvBgOb = 0;
    int androidxDatabindingViewDataBindingSafeUnboxMineItemViewModelGiftPlaceHolder = 0;
    com.eltevan.apps.module.mine.viewmodel.GiftItemViewModel mineItemViewModel = mMineItemViewModel;
    androidx.databinding.ObservableInt mineItemViewModelGetGiftTvBgOb = null;
    java.lang.String mineItemViewModelGiftNameObGet = null;
    int androidxDatabindingViewDataBindingSafeUnboxMineItemViewModelGetGiftTvColorOb = 0;
    androidx.databinding.ObservableField<java.lang.String> mineItemViewModelGiftIconUrl = null;
    java.lang.String mineItemViewModelGiftIconUrlGet = null;
    androidx.databinding.ObservableField<java.lang.String> mineItemViewModelGetGiftTvOb = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand mineItemViewModelGetGiftCommand = null;
    androidx.databinding.ObservableField<java.lang.String> mineItemViewModelGiftNameOb = null;
    androidx.databinding.ObservableField<java.lang.String> mineItemViewModelGiftSrcOb = null;
    androidx.databinding.ObservableInt mineItemViewModelGetGiftTvColorOb = null;
    java.lang.String mineItemViewModelGetGiftTvObGet = null;
    java.lang.String mineItemViewModelGiftSrcObGet = null;
    androidx.databinding.ObservableInt mineItemViewModelGiftPlaceHolder = null;

    // 0x1ff covers all nine bits, so this block runs for any pending change.
    if ((dirtyFlags & 0x1ffL) != 0) {


        // 0x181 is the name bit 0x1 plus the model bit 0x80 and invalidate-all 0x100; each group
        // below is built the same way from its own bits.
        if ((dirtyFlags & 0x181L) != 0) {

                if (mineItemViewModel != null) {
                    // read MineItemViewModel.giftNameOb
                    mineItemViewModelGiftNameOb = mineItemViewModel.giftNameOb;
                }
                // Moves slot 0's listener to the current model's observable, or drops it when the
                // model is null.
                updateRegistration(0, mineItemViewModelGiftNameOb);
        }
        // 0x186 adds bits 0x2 and 0x4, so both colour observables are read and registered
        // together.
        if ((dirtyFlags & 0x186L) != 0) {

                if (mineItemViewModel != null) {
                    // read MineItemViewModel.getGiftTvBgOb
                    mineItemViewModelGetGiftTvBgOb = mineItemViewModel.getGiftTvBgOb;
                    // read MineItemViewModel.getGiftTvColorOb
                    mineItemViewModelGetGiftTvColorOb = mineItemViewModel.getGiftTvColorOb;
                }
                updateRegistration(1, mineItemViewModelGetGiftTvBgOb);
                updateRegistration(2, mineItemViewModelGetGiftTvColorOb);
        }
        // 0x1a8 groups giftIconUrl 0x8 with giftPlaceHolder 0x20, the two inputs of setImageUri.
        if ((dirtyFlags & 0x1a8L) != 0) {

                if (mineItemViewModel != null) {
                    // read MineItemViewModel.giftIconUrl
                    mineItemViewModelGiftIconUrl = mineItemViewModel.giftIconUrl;
                    // read MineItemViewModel.giftPlaceHolder
                    mineItemViewModelGiftPlaceHolder = mineItemViewModel.giftPlaceHolder;
                }
                updateRegistration(3, mineItemViewModelGiftIconUrl);
                updateRegistration(5, mineItemViewModelGiftPlaceHolder);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (mineItemViewModel != null) {
                    // read MineItemViewModel.getGiftTvOb
                    mineItemViewModelGetGiftTvOb = mineItemViewModel.getGiftTvOb;
                }
                updateRegistration(4, mineItemViewModelGetGiftTvOb);
        }
        // 0x1c0 is the source bit 0x40 together with the model and invalidate-all bits.
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (mineItemViewModel != null) {
                    // read MineItemViewModel.giftSrcOb
                    mineItemViewModelGiftSrcOb = mineItemViewModel.giftSrcOb;
                }
                updateRegistration(6, mineItemViewModelGiftSrcOb);
        }
        // 0x180 holds only the model and invalidate-all bits: getGiftCommand is read as a plain
        // field with no listener, so changing it on the same model does not trigger a rebind.
        if ((dirtyFlags & 0x180L) != 0) {

                if (mineItemViewModel != null) {
                    // read MineItemViewModel.getGiftCommand
                    mineItemViewModelGetGiftCommand = mineItemViewModel.getGiftCommand;
                }
        }


        // Unboxing runs for every observable read above; one left null because its group was
        // skipped keeps its default, but its view is skipped too. For example, with mask 0x1 only
        // the name group runs and getGiftTvBgOb stays null, yet its zero is never applied because
        // 0x1 & 0x186 is 0.
        if (mineItemViewModelGetGiftTvBgOb != null) {
          // read MineItemViewModel.getGiftTvBgOb.get()
          androidxDatabindingViewDataBindingSafeUnboxMineItemViewModelGetGiftTvBgOb = mineItemViewModelGetGiftTvBgOb.get();
        }
        if (mineItemViewModelGiftIconUrl != null) {
          // read MineItemViewModel.giftIconUrl.get()
          mineItemViewModelGiftIconUrlGet = mineItemViewModelGiftIconUrl.get();
        }
        if (mineItemViewModelGetGiftTvColorOb != null) {
          // read MineItemViewModel.getGiftTvColorOb.get()
          androidxDatabindingViewDataBindingSafeUnboxMineItemViewModelGetGiftTvColorOb = mineItemViewModelGetGiftTvColorOb.get();
        }
        if (mineItemViewModelGiftNameOb != null) {
          // read MineItemViewModel.giftNameOb.get()
          mineItemViewModelGiftNameObGet = mineItemViewModelGiftNameOb.get();
        }
        if (mineItemViewModelGetGiftTvOb != null) {
          // read MineItemViewModel.getGiftTvOb.get()
          mineItemViewModelGetGiftTvObGet = mineItemViewModelGetGiftTvOb.get();
        }
        if (mineItemViewModelGiftSrcOb != null) {
          // read MineItemViewModel.giftSrcOb.get()
          mineItemViewModelGiftSrcObGet = mineItemViewModelGiftSrcOb.get();
        }
        if (mineItemViewModelGiftPlaceHolder != null) {
          // read MineItemViewModel.giftPlaceHolder.get()
          androidxDatabindingViewDataBindingSafeUnboxMineItemViewModelGiftPlaceHolder = mineItemViewModelGiftPlaceHolder.get();
        }
    }
    if ((dirtyFlags & 0x1a8L) != 0) {

      // The icon gets the URL and placeholder read in the 0x1a8 group; a null model loads a null
      // URL with placeholder 0.
      com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgIcon, mineItemViewModelGiftIconUrlGet, androidxDatabindingViewDataBindingSafeUnboxMineItemViewModelGiftPlaceHolder);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      // A null name, from a missing model or observable, is passed to setText as it is.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mineItemViewModelGiftNameObGet);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mineItemViewModelGiftSrcObGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {

      // View 4 takes three bindings under separate masks: its text here, its colours next and its
      // click command last.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mineItemViewModelGetGiftTvObGet);
    }
    if ((dirtyFlags & 0x186L) != 0) {

      // The colour and background ints go in together with a trailing zero; with mask 0x2 alone,
      // 0x2 & 0x186 is nonzero, so both current values are re-read and applied.
      com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setTextColor(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxMineItemViewModelGetGiftTvColorOb, androidxDatabindingViewDataBindingSafeUnboxMineItemViewModelGetGiftTvBgOb, 0);
    }
    if ((dirtyFlags & 0x180L) != 0) {

      // Runs only when the model is swapped or everything is invalidated; the two false flags are
      // passed to ViewAdapter.onClickCommand unchanged.
      com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, mineItemViewModelGetGiftCommand, false, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mineItemViewModel.giftNameOb
      flag 1 (0x2L): mineItemViewModel.getGiftTvBgOb
      flag 2 (0x4L): mineItemViewModel.getGiftTvColorOb
      flag 3 (0x8L): mineItemViewModel.giftIconUrl
      flag 4 (0x10L): mineItemViewModel.getGiftTvOb
      flag 5 (0x20L): mineItemViewModel.giftPlaceHolder
      flag 6 (0x40L): mineItemViewModel.giftSrcOb
      flag 7 (0x80L): mineItemViewModel
      flag 8 (0x100L): invalidate all
    flag mapping end*/
}
