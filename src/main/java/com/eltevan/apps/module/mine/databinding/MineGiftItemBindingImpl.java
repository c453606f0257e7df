/*
 * Binds a gift list item layout to a MyGiftListItemViewModel whose display data lives in twelve
 * observables: nine ObservableField<String> and three ObservableInt. Each observable owns one
 * dirty bit, 0x1 through 0x800, and a local field id, 0 through 11, under which executeBindings
 * registers a listener; a change comes back through onFieldChange to one handler that raises that
 * bit. Bit 0x1000 marks a new view model and 0x2000 a full invalidation, and both appear in every
 * mask, so either one re-reads and re-applies everything. executeBindings snapshots and clears the
 * bits, reads each dirty value, and then writes the values to the views.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;

public class MineGiftItemBindingImpl extends MineGiftItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_top has an id but no expression, so it takes slot 11, after the bound views 0 to 10,
        // and is handed to the base class.
        sViewsWithIds.put(R.id.ll_top, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views 1 to 10 are the targets that executeBindings writes to; each number is the view's slot
     * in the mapped array.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    public MineGiftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: bindings[0..10] hold the bound views and bindings[11] holds the ll_top layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MineGiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 12 reserves one listener slot per observable, matching ids 0 to 11 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its lookup tag cleared so the tag is free once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so before any view model is set the views receive null texts,
        // color 0 and visibility 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2000 is set, and because every mask includes it, the next pass performs
                // every read and every view write.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, from a field handler or a setter, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mineItemViewModel == variableId) {
            setMineItemViewModel((com.eltevan.apps.module.mine.viewmodel.MyGiftListItemViewModel) variable);
        }
        else {
            // Other ids return false; a value of the wrong type for mineItemViewModel fails at the
            // cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineItemViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.MyGiftListItemViewModel MineItemViewModel) {
        this.mMineItemViewModel = MineItemViewModel;
        synchronized(this) {
            // 0x1000 is in every mask, so a new item view model re-reads all twelve observables
            // and the click command and moves each listener registration onto the new instance's
            // observables.
            mDirtyFlags |= 0x1000L;
        }
        // This notifies observers of the binding object; the views themselves update through the
        // requestRebind that follows.
        notifyPropertyChanged(BR.mineItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and case n sets dirty bit 1 << n;
        // for example, a change on slot 3 (needColor) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeMineItemViewModelAddGiftIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMineItemViewModelTvGiftTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMineItemViewModelTvGiftAddNeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMineItemViewModelNeedColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeMineItemViewModelTvType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMineItemViewModelTvDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMineItemViewModelSelectTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMineItemViewModelTvSelectVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeMineItemViewModelAddVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeMineItemViewModelTvName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMineItemViewModelTvPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeMineItemViewModelTvAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 11 are never registered here, so they report no change and cause no
        // rebind.
        return false;
    }
    private boolean onChangeMineItemViewModelAddGiftIcon(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelAddGiftIcon, int fieldId) {
        // Only BR._all counts, the id an ObservableField or ObservableInt reports when its value
        // is set; any other id returns false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to request a rebind for this change.
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvGiftTitle(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelTvGiftTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvGiftAddNeed(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelTvGiftAddNeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelNeedColor(androidx.databinding.ObservableInt MineItemViewModelNeedColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Raises only needColor's bit, so the next pass re-reads the color and calls
                    // setTextColor on mboundView3 without rewriting its text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvType(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelTvType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvDate(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelTvDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelSelectTv(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelSelectTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvSelectVisible(androidx.databinding.ObservableInt MineItemViewModelTvSelectVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 makes the next pass change only mboundView6's visibility, leaving
                    // its text and click command as they are.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelAddVisible(androidx.databinding.ObservableInt MineItemViewModelAddVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100 re-applies only the visibility of layout mboundView7.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvName(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelTvName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvPhone(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelTvPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvAddress(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelTvAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x800 is the highest per-field bit; bits 12 and 13 above it belong to the
                    // view model and to invalidateAll.
                    mDirtyFlags |= 0x800L;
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
            // Taking and zeroing the bits in one locked step keeps a change that arrives mid-pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0, and those defaults are what the views receive when the
        // view model or an observable is missing.
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelAddGiftIcon = null;
        java.lang.String mineItemViewModelAddGiftIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelTvGiftTitle = null;
        java.lang.String mineItemViewModelTvGiftTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelTvGiftAddNeed = null;
        java.lang.String mineItemViewModelTvGiftAddNeedGet = null;
        androidx.databinding.ObservableInt mineItemViewModelNeedColor = null;
        int mineItemViewModelNeedColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelTvType = null;
        java.lang.String mineItemViewModelTvTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelTvDate = null;
        java.lang.String mineItemViewModelTvDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelSelectTv = null;
        java.lang.String mineItemViewModelSelectTvGet = null;
        androidx.databinding.ObservableInt mineItemViewModelTvSelectVisible = null;
        int mineItemViewModelTvSelectVisibleGet = 0;
        androidx.databinding.ObservableInt mineItemViewModelAddVisible = null;
        int mineItemViewModelAddVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelTvName = null;
        java.lang.String mineItemViewModelTvNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelTvPhone = null;
        java.lang.String mineItemViewModelTvPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelTvAddress = null;
        java.lang.String mineItemViewModelTvAddressGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand mineItemViewModelSelectAddCommand = null;
        // Read once so that all twelve blocks below see the same view model instance.
        com.eltevan.apps.module.mine.viewmodel.MyGiftListItemViewModel mineItemViewModel = mMineItemViewModel;

        // Mask 0x3001 combines the icon bit with the view model and invalidate bits; for example,
        // dirtyFlags 0x1 from an icon change enters here, while 0x2 from a title change skips this
        // block.
        if ((dirtyFlags & 0x3001L) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.addGiftIcon
                    mineItemViewModelAddGiftIcon = mineItemViewModel.addGiftIcon;
                }
                // Called even when the observable is null: registering null drops the listener
                // held in slot 0, so an old view model's field stops triggering rebinds.
                updateRegistration(0, mineItemViewModelAddGiftIcon);

                // The value is read from the observable now registered, so a later set on it
                // raises bit 0x1 again.
                if (mineItemViewModelAddGiftIcon != null) {
                    // read mineItemViewModel.addGiftIcon.get()
                    mineItemViewModelAddGiftIconGet = mineItemViewModelAddGiftIcon.get();
                }
        }
        if ((dirtyFlags & 0x3002L) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.tvGiftTitle
                    mineItemViewModelTvGiftTitle = mineItemViewModel.tvGiftTitle;
                }
                updateRegistration(1, mineItemViewModelTvGiftTitle);

                if (mineItemViewModelTvGiftTitle != null) {
                    // read mineItemViewModel.tvGiftTitle.get()
                    mineItemViewModelTvGiftTitleGet = mineItemViewModelTvGiftTitle.get();
                }
        }
        if ((dirtyFlags & 0x3004L) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.tvGiftAddNeed
                    mineItemViewModelTvGiftAddNeed = mineItemViewModel.tvGiftAddNeed;
                }
                updateRegistration(2, mineItemViewModelTvGiftAddNeed);

                if (mineItemViewModelTvGiftAddNeed != null) {
                    // read mineItemViewModel.tvGiftAddNeed.get()
                    mineItemViewModelTvGiftAddNeedGet = mineItemViewModelTvGiftAddNeed.get();
                }
        }
        // Same pattern for slot 3, but needColor is an ObservableInt, so a missing observable
        // leaves the color at 0 rather than null.
        if ((dirtyFlags & 0x3008L) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.needColor
                    mineItemViewModelNeedColor = mineItemViewModel.needColor;
                }
                // Registration for slot 3 follows the same rule as the others: null releases the
                // previous listener.
                updateRegistration(3, mineItemViewModelNeedColor);

                if (mineItemViewModelNeedColor != null) {
                    // read mineItemViewModel.needColor.get()
                    mineItemViewModelNeedColorGet = mineItemViewModelNeedColor.get();
                }
        }
        if ((dirtyFlags & 0x3010L) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.tvType
                    mineItemViewModelTvType = mineItemViewModel.tvType;
                }
                updateRegistration(4, mineItemViewModelTvType);

                if (mineItemViewModelTvType != null) {
                    // read mineItemViewModel.tvType.get()
                    mineItemViewModelTvTypeGet = mineItemViewModelTvType.get();
                }
        }
        if ((dirtyFlags & 0x3020L) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.tvDate
                    mineItemViewModelTvDate = mineItemViewModel.tvDate;
                }
                updateRegistration(5, mineItemViewModelTvDate);

                if (mineItemViewModelTvDate != null) {
                    // read mineItemViewModel.tvDate.get()
                    mineItemViewModelTvDateGet = mineItemViewModelTvDate.get();
                }
        }
        if ((dirtyFlags & 0x3040L) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.selectTv
                    mineItemViewModelSelectTv = mineItemViewModel.selectTv;
                }
                updateRegistration(6, mineItemViewModelSelectTv);

                if (mineItemViewModelSelectTv != null) {
                    // read mineItemViewModel.selectTv.get()
                    mineItemViewModelSelectTvGet = mineItemViewModelSelectTv.get();
                }
        }
        if ((dirtyFlags & 0x3080L) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.tvSelectVisible
                    mineItemViewModelTvSelectVisible = mineItemViewModel.tvSelectVisible;
                }
                updateRegistration(7, mineItemViewModelTvSelectVisible);

                if (mineItemViewModelTvSelectVisible != null) {
                    // read mineItemViewModel.tvSelectVisible.get()
                    mineItemViewModelTvSelectVisibleGet = mineItemViewModelTvSelectVisible.get();
                }
        }
        if ((dirtyFlags & 0x3100L) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.addVisible
                    mineItemViewModelAddVisible = mineItemViewModel.addVisible;
                }
                updateRegistration(8, mineItemViewModelAddVisible);

                if (mineItemViewModelAddVisible != null) {
                    // read mineItemViewModel.addVisible.get()
                    mineItemViewModelAddVisibleGet = mineItemViewModelAddVisible.get();
                }
        }
        if ((dirtyFlags & 0x3200L) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.tvName
                    mineItemViewModelTvName = mineItemViewModel.tvName;
                }
                updateRegistration(9, mineItemViewModelTvName);

                if (mineItemViewModelTvName != null) {
                    // read mineItemViewModel.tvName.get()
                    mineItemViewModelTvNameGet = mineItemViewModelTvName.get();
                }
        }
        if ((dirtyFlags & 0x3400L) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.tvPhone
                    mineItemViewModelTvPhone = mineItemViewModel.tvPhone;
                }
                updateRegistration(10, mineItemViewModelTvPhone);

                if (mineItemViewModelTvPhone != null) {
                    // read mineItemViewModel.tvPhone.get()
                    mineItemViewModelTvPhoneGet = mineItemViewModelTvPhone.get();
                }
        }
        if ((dirtyFlags & 0x3800L) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.tvAddress
                    mineItemViewModelTvAddress = mineItemViewModel.tvAddress;
                }
                updateRegistration(11, mineItemViewModelTvAddress);

                if (mineItemViewModelTvAddress != null) {
                    // read mineItemViewModel.tvAddress.get()
                    mineItemViewModelTvAddressGet = mineItemViewModelTvAddress.get();
                }
        }
        // selectAddCommand is a plain field without its own bit, so it is re-read only for a new
        // view model or a full invalidation; replacing it on the same view model takes effect only
        // then.
        if ((dirtyFlags & 0x3000L) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.selectAddCommand
                    mineItemViewModelSelectAddCommand = mineItemViewModel.selectAddCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3000L) != 0) {

            // mboundView6 receives this click command, its text (bit 0x40) and its visibility (bit
            // 0x80) in separate blocks, so each can update on its own.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, mineItemViewModelSelectAddCommand, false, false);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // The icon string is passed exactly as read, null included when the view model or
            // observable is missing.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, mineItemViewModelAddGiftIconGet, 0);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mineItemViewModelTvGiftTitleGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // mboundView3 takes its text from tvGiftAddNeed here and its color from needColor in
            // the next block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mineItemViewModelTvGiftAddNeedGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // A missing needColor yields 0, which as a color int is fully transparent.
            this.mboundView3.setTextColor(mineItemViewModelNeedColorGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mineItemViewModelTvTypeGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mineItemViewModelTvDateGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mineItemViewModelSelectTvGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // The int is used directly as a visibility value, so the view model must hold
            // View.VISIBLE, INVISIBLE or GONE; a missing observable gives 0, which is VISIBLE.
            this.mboundView6.setVisibility(mineItemViewModelTvSelectVisibleGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // The whole mboundView7 layout is shown or hidden by addVisible alone.
            this.mboundView7.setVisibility(mineItemViewModelAddVisibleGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Name, phone and address each have their own bit, so updating one of them rewrites
            // only its own TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mineItemViewModelTvNameGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mineItemViewModelTvPhoneGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // The last write of the pass; once every block has run, the flags cleared at the start
            // stay zero unless a change arrived meanwhile.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mineItemViewModelTvAddressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineItemViewModel.addGiftIcon
        flag 1 (0x2L): mineItemViewModel.tvGiftTitle
        flag 2 (0x4L): mineItemViewModel.tvGiftAddNeed
        flag 3 (0x8L): mineItemViewModel.needColor
        flag 4 (0x10L): mineItemViewModel.tvType
        flag 5 (0x20L): mineItemViewModel.tvDate
        flag 6 (0x40L): mineItemViewModel.selectTv
        flag 7 (0x80L): mineItemViewModel.tvSelectVisible
        flag 8 (0x100L): mineItemViewModel.addVisible
        flag 9 (0x200L): mineItemViewModel.tvName
        flag 10 (0x400L): mineItemViewModel.tvPhone
        flag 11 (0x800L): mineItemViewModel.tvAddress
        flag 12 (0x1000L): mineItemViewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
