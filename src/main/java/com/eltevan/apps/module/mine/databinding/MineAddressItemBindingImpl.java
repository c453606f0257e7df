/*
 * Fills an address row from a MyAddressItemViewModel by means of a 9-bit dirty mask. Bits 0 to 6
 * stand for tvAddress, tvPhone, tipColorOb, tvReceiver, tipBgOb, tipVisibleOb and tipOb, bit 7 for
 * the model itself and bit 8 for a full refresh. setMineItemViewModel, invalidateAll and the
 * observable callbacks set bits and request a rebind. executeBindings then clears the mask, reads
 * the members tied to the set bits, keeps its listeners on the current observables, and applies
 * the receiver, phone and address text. It also sets the tip text, visibility and colors and the
 * click commands for the row and its edit icon.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;

public class MineAddressItemBindingImpl extends MineAddressItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Only ll_top takes an id-only slot (6). Slots 0 to 5 hold the row root, the receiver text,
    // the phone text, tvTip, the address text and the edit image.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_top, 6);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Receiver text at slot 1, filled from tvReceiver.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  /**
   * Phone text at slot 2, filled from tvPhone.
   */
  @NonNull
  private final android.widget.TextView mboundView2;
  /**
   * Address text at slot 4, filled from tvAddress.
   */
  @NonNull
  private final android.widget.TextView mboundView4;
  /**
   * Image at slot 5 that runs editCommand on click, while the row root runs selectCommand.
   */
  @NonNull
  private final android.widget.ImageView mboundView5;

  public MineAddressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 7 slots (0 to 6), filled from layout tags and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MineAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 observable slots, matching local field ids 0 to 6 in onFieldChange.
    super(bindingComponent, root, 7
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    // Clears the lookup tags left on bound views, which frees each view's tag for other use.
    this.tvTip.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the row's root view, for example when
    // a list view is reused.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is bit 8, and every mask in executeBindings includes it, so a full refresh updates
        // all views.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction, since mDirtyFlags starts as all ones, until executeBindings clears
      // it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the mineItemViewModel id is accepted. Other ids return false and leave the binding as
    // it was.
    if (BR.mineItemViewModel == variableId) {
      setMineItemViewModel((com.eltevan.apps.module.mine.viewmodel.MyAddressItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMineItemViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.MyAddressItemViewModel MineItemViewModel) {
    this.mMineItemViewModel = MineItemViewModel;
    synchronized(this) {
      // Bit 7 (0x80) is part of every specific mask, 0x180 to 0x1c0, so a new model refreshes all
      // seven observables and both commands.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.mineItemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot numbers passed to updateRegistration. A true result schedules
    // a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeMineItemViewModelTvAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeMineItemViewModelTvPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeMineItemViewModelTipColorOb((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeMineItemViewModelTvReceiver((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeMineItemViewModelTipBgOb((androidx.databinding.ObservableInt) object, fieldId);
      case 5 :
        return onChangeMineItemViewModelTipVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
      case 6 :
        return onChangeMineItemViewModelTipOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Marks bit 0 only for BR._all, the id that an ObservableField set reports. Any other id returns
   * false.
   */
  private boolean onChangeMineItemViewModelTvAddress(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelTvAddress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as above, for the phone, on bit 1.
   */
  private boolean onChangeMineItemViewModelTvPhone(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelTvPhone, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as above, for the tip text color, on bit 2.
   */
  private boolean onChangeMineItemViewModelTipColorOb(androidx.databinding.ObservableInt MineItemViewModelTipColorOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as above, for the receiver, on bit 3.
   */
  private boolean onChangeMineItemViewModelTvReceiver(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelTvReceiver, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as above, for the tip background, on bit 4.
   */
  private boolean onChangeMineItemViewModelTipBgOb(androidx.databinding.ObservableInt MineItemViewModelTipBgOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as above, for tip visibility, on bit 5.
   */
  private boolean onChangeMineItemViewModelTipVisibleOb(androidx.databinding.ObservableInt MineItemViewModelTipVisibleOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as above, for the tip text, on bit 6.
   */
  private boolean onChangeMineItemViewModelTipOb(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelTipOb, int fieldId) {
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
    // Taking and clearing the flags in one lock means a change raised during this pass sets new
    // bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mineItemViewModelTvAddressGet = null;
    java.lang.String mineItemViewModelTvPhoneGet = null;
    androidx.databinding.ObservableField<java.lang.String> mineItemViewModelTvAddress = null;
    int mineItemViewModelTipVisibleObGet = 0;
    // Read once. If it is null, the strings stay null and the ints stay 0, so tvTip is made
    // visible with empty text.
    com.eltevan.apps.module.mine.viewmodel.MyAddressItemViewModel mineItemViewModel = mMineItemViewModel;
    androidx.databinding.ObservableField<java.lang.String> mineItemViewModelTvPhone = null;
    androidx.databinding.ObservableInt mineItemViewModelTipVisibleOb = null;
    androidx.databinding.ObservableField<java.lang.String> mineItemViewModelTvReceiver = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand mineItemViewModelSelectCommand = null;
    androidx.databinding.ObservableField<java.lang.String> mineItemViewModelTipOb = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand mineItemViewModelEditCommand = null;
    int mineItemViewModelTipColorObGet = 0;
    androidx.databinding.ObservableInt mineItemViewModelTipColorOb = null;
    java.lang.String mineItemViewModelTvReceiverGet = null;
    androidx.databinding.ObservableInt mineItemViewModelTipBgOb = null;
    int mineItemViewModelTipBgObGet = 0;
    java.lang.String mineItemViewModelTipObGet = null;

    // 0x1ff covers all nine bits, so any pending change enters the read phase.
    if ((dirtyFlags & 0x1ffL) != 0) {


        // 0x181 is bit 0 plus bits 7 and 8. A tvAddress change alone gives dirtyFlags 0x1, which
        // re-reads the address and sets only mboundView4.
        if ((dirtyFlags & 0x181L) != 0) {

          if (mineItemViewModel != null) {
            // read mineItemViewModel.tvAddress
            mineItemViewModelTvAddress = mineItemViewModel.tvAddress;
          }
          updateRegistration(0, mineItemViewModelTvAddress);


          if (mineItemViewModelTvAddress != null) {
            // read mineItemViewModel.tvAddress.get()
            mineItemViewModelTvAddressGet = mineItemViewModelTvAddress.get();
          }
        }
        if ((dirtyFlags & 0x182L) != 0) {

          if (mineItemViewModel != null) {
            // read mineItemViewModel.tvPhone
            mineItemViewModelTvPhone = mineItemViewModel.tvPhone;
          }
          updateRegistration(1, mineItemViewModelTvPhone);


          if (mineItemViewModelTvPhone != null) {
            // read mineItemViewModel.tvPhone.get()
            mineItemViewModelTvPhoneGet = mineItemViewModelTvPhone.get();
          }
        }
        // The commands are plain fields, so only a new model or a full refresh reads them again.
        if ((dirtyFlags & 0x180L) != 0) {

          if (mineItemViewModel != null) {
            // read mineItemViewModel.selectCommand
            mineItemViewModelSelectCommand = mineItemViewModel.selectCommand;
            // read mineItemViewModel.editCommand
            mineItemViewModelEditCommand = mineItemViewModel.editCommand;
          }
        }
        // 0x194 joins bits 2 and 4 with 0x180. Both color observables are read together because
        // setTextColor needs both values; for example dirtyFlags 0x10 still re-reads tipColorOb.
        if ((dirtyFlags & 0x194L) != 0) {

          if (mineItemViewModel != null) {
            // read mineItemViewModel.tipColorOb
            mineItemViewModelTipColorOb = mineItemViewModel.tipColorOb;
            // read mineItemViewModel.tipBgOb
            mineItemViewModelTipBgOb = mineItemViewModel.tipBgOb;
          }
          // Slots 2 and 4 are registered together so that a change in either one reaches this
          // block.
          updateRegistration(2, mineItemViewModelTipColorOb);
          updateRegistration(4, mineItemViewModelTipBgOb);


          if (mineItemViewModelTipColorOb != null) {
            // read mineItemViewModel.tipColorOb.get()
            mineItemViewModelTipColorObGet = mineItemViewModelTipColorOb.get();
          }
          if (mineItemViewModelTipBgOb != null) {
            // read mineItemViewModel.tipBgOb.get()
            mineItemViewModelTipBgObGet = mineItemViewModelTipBgOb.get();
          }
        }
        if ((dirtyFlags & 0x188L) != 0) {

          if (mineItemViewModel != null) {
            // read mineItemViewModel.tvReceiver
            mineItemViewModelTvReceiver = mineItemViewModel.tvReceiver;
          }
          updateRegistration(3, mineItemViewModelTvReceiver);


          if (mineItemViewModelTvReceiver != null) {
            // read mineItemViewModel.tvReceiver.get()
            mineItemViewModelTvReceiverGet = mineItemViewModelTvReceiver.get();
          }
        }
        // 0x1a0 is bit 5 plus bits 7 and 8, for tip visibility only.
        if ((dirtyFlags & 0x1a0L) != 0) {

          if (mineItemViewModel != null) {
            // read mineItemViewModel.tipVisibleOb
            mineItemViewModelTipVisibleOb = mineItemViewModel.tipVisibleOb;
          }
          updateRegistration(5, mineItemViewModelTipVisibleOb);


          if (mineItemViewModelTipVisibleOb != null) {
            // read mineItemViewModel.tipVisibleOb.get()
            mineItemViewModelTipVisibleObGet = mineItemViewModelTipVisibleOb.get();
          }
        }
        // 0x1c0 is bit 6 plus bits 7 and 8, for the tip text only.
        if ((dirtyFlags & 0x1c0L) != 0) {

          if (mineItemViewModel != null) {
            // read mineItemViewModel.tipOb
            mineItemViewModelTipOb = mineItemViewModel.tipOb;
          }
          updateRegistration(6, mineItemViewModelTipOb);


          if (mineItemViewModelTipOb != null) {
            // read mineItemViewModel.tipOb.get()
            mineItemViewModelTipObGet = mineItemViewModelTipOb.get();
          }
        }
    }
    // Both click handlers are set together from the same model read.
    if ((dirtyFlags & 0x180L) != 0) {

      com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, mineItemViewModelSelectCommand, false, false);
      com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, mineItemViewModelEditCommand, false, false);
    }
    if ((dirtyFlags & 0x188L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mineItemViewModelTvReceiverGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mineItemViewModelTvPhoneGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mineItemViewModelTvAddressGet);
    }
    // tvTip gets three separate updates, each with its own mask: visibility (bit 5), text (bit 6)
    // and colors (bits 2 and 4).
    if ((dirtyFlags & 0x1a0L) != 0) {

      this.tvTip.setVisibility(mineItemViewModelTipVisibleObGet);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, mineItemViewModelTipObGet);
    }
    if ((dirtyFlags & 0x194L) != 0) {

      // Passes the current text color and background ints with a fixed 0. With no model, both ints
      // are 0.
      com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setTextColor(this.tvTip, mineItemViewModelTipColorObGet, mineItemViewModelTipBgObGet, 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): mineItemViewModel.tvAddress
        flag 1 (0x2L): mineItemViewModel.tvPhone
        flag 2 (0x4L): mineItemViewModel.tipColorOb
        flag 3 (0x8L): mineItemViewModel.tvReceiver
        flag 4 (0x10L): mineItemViewModel.tipBgOb
        flag 5 (0x20L): mineItemViewModel.tipVisibleOb
        flag 6 (0x40L): mineItemViewModel.tipOb
        flag 7 (0x80L): mineItemViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
