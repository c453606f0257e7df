/*
 * Binds a view model's observable fields and commands to the widgets of a 17-view layout: a back
 * image, text inputs, clickable labels, a loading area, an image and a list. The constructor looks
 * up the views once. After that, setViewModel and the per-field change callbacks only set bits in
 * the shared mDirtyFlags mask and ask for a rebind. executeBindings then takes and clears that
 * mask under the object lock, re-reads only the observables whose bits are set, moves their
 * listeners to the current instances, and pushes values and commands into the views. Bit 12 (view
 * model replaced) and bit 13 (full invalidation) are part of every view mask, so either one
 * refreshes every view.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter;

/**
 * Concrete binding whose base class holds imgBack, rlytTop and mViewModel; the other bound views
 * are kept here as private fields, each taken from a fixed index of the bindings array.
 */
public class MineActivityAddexposeBindingImpl extends MineActivityAddexposeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only rlytTop gets an id-to-index entry, placing it at index 16 of the array the
        // constructor reads; that index must match the cast of bindings[16] below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 16);
    }

    /**
     * Root of the layout, bindings index 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows tvPhoneNum and reports edits to exposePhoneChangeCommand.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    /**
     * Shows tvSmsCode and reports edits to smsCommand.
     */
    @NonNull
    private final android.widget.EditText mboundView11;
    /**
     * Shows smsStringOb and runs getSmsCodeCommand on click.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Runs uploadCommand on click; it has no text binding.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Its visibility comes straight from the int in loadingVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Its image resource comes from the int in loadingOb.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Shows tvTitle and reports edits to titleChangeCommand.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Shows tvLocation and reports edits to locationChangeCommand.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Runs getLocationCommand on click.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * List whose adapter is built from items and onItemBind.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;

    public MineActivityAddexposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array with 17 slots, indices 0 to 16, from the inflated tree. The
        // private constructor casts each slot, so a view of another type at a slot throws
        // ClassCastException there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MineActivityAddexposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 12 is the number of observable slots, matching onFieldChange cases 0 to 11
        // and the updateRegistration ids used in executeBindings. bindings[1] and bindings[16]
        // become the base class's imgBack and rlytTop.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            );
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        // invalidateAll comes last, after every view field is assigned, so the first bind pass
        // finds all views in place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: it replaces all pending bits, including
                // the all-ones starting value of the field, with bit 13 alone. Every view mask
                // contains 0x2000, so all views are rebound.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true from any setter or field change until executeBindings zeroes the
            // mask. For example, it is true right after setViewModel leaves 0x1000.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and changes nothing. A
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.mine.viewmodel.AddExposeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.AddExposeViewModel ViewModel) {
        // A null view model is allowed; the next pass then writes null text and 0 ints into the
        // views. Bit 12 is in every view mask, so a new view model rebinds all views and moves all
        // twelve registrations to its fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0 tvTitle
        // through 11 items). An unknown slot returns false. Returning true tells the base class
        // that a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTvTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTvLocationTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTvContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTvSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoadingVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelTvPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelImageCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelExposeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTvLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelLoadingOb((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelSmsStringOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTvTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTvTitle, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0. Any other field id is ignored and
        // returns false. The handlers below follow the same pattern, each with its own bit from
        // the flag mapping.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvLocationTip(androidx.databinding.ObservableField<java.lang.String> ViewModelTvLocationTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvContent(androidx.databinding.ObservableField<java.lang.String> ViewModelTvContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvSmsCode(androidx.databinding.ObservableField<java.lang.String> ViewModelTvSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisible(androidx.databinding.ObservableInt ViewModelLoadingVisible, int fieldId) {
        // Bit 4 (0x10) drives only the visibility of mboundView14.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelTvPhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageCount(androidx.databinding.ObservableField<java.lang.String> ViewModelImageCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExposeCount(androidx.databinding.ObservableField<java.lang.String> ViewModelExposeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelTvLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingOb(androidx.databinding.ObservableInt ViewModelLoadingOb, int fieldId) {
        // Bit 9 (0x200) drives only the image of mboundView15.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsStringOb(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsStringOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        // Bit 11 (0x800) refreshes the whole list block, which also re-reads onItemBind and
        // rebuilds the adapter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A change that arrives during this pass
        // then sets fresh bits for the next pass instead of being wiped at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every block below works on the same
        // instance even if setViewModel runs during the pass.
        com.eltevan.apps.module.mine.viewmodel.AddExposeViewModel viewModel = mViewModel;
        // These defaults stay in place when the view model or an observable is null. Ints stay 0,
        // and strings, lists and commands stay null, so the affected views are cleared rather than
        // left stale.
        int viewModelLoadingVisibleGet = 0;
        int viewModelLoadingObGet = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelOnItemBind = null;
        java.lang.String viewModelSmsStringObGet = null;
        java.lang.String viewModelTvPhoneNumGet = null;
        java.lang.String viewModelImageCountGet = null;
        java.lang.String viewModelExposeCountGet = null;
        java.lang.String viewModelTvLocationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsStringOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand getLocationCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand uploadCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand backCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand getSmsCodeCommand = null;
        java.lang.String viewModelSmsStringObGetRoot = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand<java.lang.String> locationChangeCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand<java.lang.String> exposePhoneChangeCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand<java.lang.String> titleChangeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvLocationTip1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvContent1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvSmsCode1 = null;
        java.lang.String viewModelTvTitleGet1 = null;
        java.lang.String viewModelExposeCountGet1 = null;
        java.lang.String viewModelTvLocationGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageCount1 = null;
        java.lang.String viewModelTvContentGet1 = null;
        java.lang.String viewModelTvLocationTipGet1 = null;
        java.lang.String viewModelTvSmsCodeGet1 = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand<java.lang.String> smsCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvPhoneNum1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvLocation1 = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand<java.lang.String> exposeContent = null;
        androidx.databinding.ObservableList<java.lang.Object> viewModelItems1 = null;
        androidx.databinding.ObservableInt viewModelLoadingVisible1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExposeCount1 = null;
        androidx.databinding.ObservableInt viewModelLoadingOb1 = null;
        java.lang.String viewModelTvPhoneNumGetRoot = null;
        java.lang.String viewModelImageCountGet1 = null;

        // 0x3fff covers bits 0 to 13. When none of them is set, every read below is skipped, and
        // no view setter runs either.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Example: a tvTitle change alone leaves 0x1. 0x1 & 0x3001 is nonzero, so this block
            // runs. 0x1 & 0x3002 is 0, so the location tip is not re-read.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvTitle
                        viewModelTvTitle1 = viewModel.tvTitle;
                    }
                    // Registering slot 0 moves the listener to the current tvTitle. If tvTitle is
                    // null, the slot is cleared, so a replaced view model's old field stops
                    // setting bit 0.
                    updateRegistration(0, viewModelTvTitle1);


                    if (viewModelTvTitle1 != null) {
                        // read viewModel.tvTitle.get()
                        viewModelTvTitleGet1 = viewModelTvTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvLocationTip
                        viewModelTvLocationTip1 = viewModel.tvLocationTip;
                    }
                    updateRegistration(1, viewModelTvLocationTip1);


                    if (viewModelTvLocationTip1 != null) {
                        // read viewModel.tvLocationTip.get()
                        viewModelTvLocationTipGet1 = viewModelTvLocationTip1.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvContent
                        viewModelTvContent1 = viewModel.tvContent;
                    }
                    updateRegistration(2, viewModelTvContent1);


                    if (viewModelTvContent1 != null) {
                        // read viewModel.tvContent.get()
                        viewModelTvContentGet1 = viewModelTvContent1.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvSmsCode
                        viewModelTvSmsCode1 = viewModel.tvSmsCode;
                    }
                    updateRegistration(3, viewModelTvSmsCode1);


                    if (viewModelTvSmsCode1 != null) {
                        // read viewModel.tvSmsCode.get()
                        viewModelTvSmsCodeGet1 = viewModelTvSmsCode1.get();
                    }
            }
            // Commands are plain fields, not observables, so they are read only when bit 12 or 13
            // is set. Reassigning a command inside the view model reaches the views only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backCommand
                        backCommand = viewModel.backCommand;
                    }
                if (viewModel != null) {
                    // read viewModel.uploadCommand
                    uploadCommand = viewModel.uploadCommand;
                }
                if (viewModel != null) {
                    // read viewModel.getLocationCommand
                    getLocationCommand = viewModel.getLocationCommand;
                }
                if (viewModel != null) {
                    // read viewModel.locationChangeCommand
                    locationChangeCommand = viewModel.locationChangeCommand;
                }
                if (viewModel != null) {
                    // read viewModel.smsCommand
                    smsCommand = viewModel.smsCommand;
                }
                if (viewModel != null) {
                    // read viewModel.getSmsCodeCommand
                    getSmsCodeCommand = viewModel.getSmsCodeCommand;
                }
                if (viewModel != null) {
                    // read viewModel.exposePhoneChangeCommand
                    exposePhoneChangeCommand = viewModel.exposePhoneChangeCommand;
                }
                if (viewModel != null) {
                    // read viewModel.titleChangeCommand
                    titleChangeCommand = viewModel.titleChangeCommand;
                }
                if (viewModel != null) {
                    // read viewModel.exposeContent
                    exposeContent = viewModel.exposeContent;
                }
            }
            // loadingVisible is an ObservableInt, so a null view model leaves
            // viewModelLoadingVisibleGet at 0.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisible
                        viewModelLoadingVisible1 = viewModel.loadingVisible;
                    }
                    updateRegistration(4, viewModelLoadingVisible1);


                    if (viewModelLoadingVisible1 != null) {
                        // read viewModel.loadingVisible.get()
                        viewModelLoadingVisibleGet = viewModelLoadingVisible1.get();
                    }
            }
            // The list block runs on bit 11 or on bits 12 and 13. onItemBind is read alongside
            // items without a registration of its own, so it is picked up only when one of those
            // bits is set.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems1 = viewModel.items;
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                    }
                    // Slot 11 listens to the list object itself; onChangeViewModelItems turns a
                    // whole-value change into bit 11.
                    updateRegistration(11, viewModelItems1);
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvPhoneNum
                        viewModelTvPhoneNum1 = viewModel.tvPhoneNum;
                    }
                    updateRegistration(5, viewModelTvPhoneNum1);


                    // If tvPhoneNum is null, the text stays null and mboundView10 is cleared.
                    if (viewModelTvPhoneNum1 != null) {
                        // read viewModel.tvPhoneNum.get()
                        viewModelTvPhoneNumGetRoot = viewModelTvPhoneNum1.get();
                    }

                    viewModelTvPhoneNumGet = viewModelTvPhoneNumGetRoot;
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageCount
                        viewModelImageCount1 = viewModel.imageCount;
                    }
                    updateRegistration(6, viewModelImageCount1);


                    if (viewModelImageCount1 != null) {
                        // read viewModel.imageCount.get()
                        viewModelImageCountGet1 = viewModelImageCount1.get();
                    }

                    viewModelImageCountGet = viewModelImageCountGet1;
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exposeCount
                        viewModelExposeCount1 = viewModel.exposeCount;
                    }
                    updateRegistration(7, viewModelExposeCount1);


                    if (viewModelExposeCount1 != null) {
                        // read viewModel.exposeCount.get()
                        viewModelExposeCountGet1 = viewModelExposeCount1.get();
                    }

                    viewModelExposeCountGet = viewModelExposeCountGet1;
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvLocation
                        viewModelTvLocation1 = viewModel.tvLocation;
                    }
                    updateRegistration(8, viewModelTvLocation1);


                    if (viewModelTvLocation1 != null) {
                        // read viewModel.tvLocation.get()
                        viewModelTvLocationGet1 = viewModelTvLocation1.get();
                    }

                    viewModelTvLocationGet = viewModelTvLocationGet1;
            }
            // loadingOb is read here and applied as an image resource id further down.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingOb
                        viewModelLoadingOb1 = viewModel.loadingOb;
                    }
                    updateRegistration(9, viewModelLoadingOb1);


                    if (viewModelLoadingOb1 != null) {
                        // read viewModel.loadingOb.get()
                        viewModelLoadingObGet = viewModelLoadingOb1.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsStringOb
                        viewModelSmsStringOb = viewModel.smsStringOb;
                    }
                    updateRegistration(10, viewModelSmsStringOb);


                    if (viewModelSmsStringOb != null) {
                        // read viewModel.smsStringOb.get()
                        viewModelSmsStringObGet = viewModelSmsStringOb.get();
                    }

                    viewModelSmsStringObGetRoot = viewModelSmsStringObGet;
            }
        }
        // Text listeners and click commands are attached only when bit 12 or 13 is set. A change
        // to an observable alone does not reattach them.
        if ((dirtyFlags & 0x3000L) != 0) {

            ViewAdapter.onClickCommand(this.imgBack, backCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView10, exposePhoneChangeCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView11, smsCommand);
            ViewAdapter.onClickCommand(this.mboundView12, getSmsCodeCommand, false, false);
            ViewAdapter.onClickCommand(this.mboundView13, uploadCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView2, titleChangeCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView3, locationChangeCommand);
            ViewAdapter.onClickCommand(this.mboundView4, getLocationCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView7, exposeContent);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // Each setText below runs only when its own bit, or bit 12 or 13, is set. Example:
            // 0x20 from tvPhoneNum updates mboundView10 and no other text view.
            TextViewBindingAdapter.setText(this.mboundView10, viewModelTvPhoneNumGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelTvSmsCodeGet1);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, viewModelSmsStringObGetRoot);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // The int is used directly as a View visibility constant. The default 0 equals
            // View.VISIBLE, so a null view model or a null field shows this area.
            this.mboundView14.setVisibility(viewModelLoadingVisibleGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // The loadingOb value is passed as the image resource, with 0 as the third argument;
            // when loadingOb is absent the value is 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView15, viewModelLoadingObGet, 0);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelTvTitleGet1);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelTvLocationGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelTvLocationTipGet1);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelExposeCountGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelTvContentGet1);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelImageCountGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // The adapter is built from an item binding derived from onItemBind and the items
            // list. The null adapter, item ids, view holder factory and diff config arguments
            // leave those choices to the adapter library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView9, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems1, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tvTitle
        flag 1 (0x2L): viewModel.tvLocationTip
        flag 2 (0x4L): viewModel.tvContent
        flag 3 (0x8L): viewModel.tvSmsCode
        flag 4 (0x10L): viewModel.loadingVisible
        flag 5 (0x20L): viewModel.tvPhoneNum
        flag 6 (0x40L): viewModel.imageCount
        flag 7 (0x80L): viewModel.exposeCount
        flag 8 (0x100L): viewModel.tvLocation
        flag 9 (0x200L): viewModel.loadingOb
        flag 10 (0x400L): viewModel.smsStringOb
        flag 11 (0x800L): viewModel.items
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
