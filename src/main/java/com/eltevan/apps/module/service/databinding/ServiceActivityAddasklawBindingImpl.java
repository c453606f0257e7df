/*
 * Binds the ask-law screen's layout views to an AddAskLawViewModel, so that 14 observable
 * view-model fields reach labels, edit texts, images, a visibility switch and a RecyclerView, and
 * the view model's command objects are attached to clicks and text changes. Each observable slot
 * and the view model itself own one bit in a shared 64-bit dirty mask, guarded by this object's
 * lock. Setters and change callbacks only set bits and request a rebind. executeBindings later
 * takes and clears the mask, re-reads what changed, and pushes those values into the views.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Adds the views that carry no id to the fields held by the superclass, and holds the dirty-flag
 * logic that decides which views each rebind touches.
 */
public class ServiceActivityAddasklawBindingImpl extends ServiceActivityAddasklawBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing to resolve
     * for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view ids that mapBindings must look up by id to their slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the rlytTop view in slot 19, the last of the 20 slots, which the private
        // constructor then casts to a RelativeLayout for the superclass.
        sViewsWithIds.put(R.id.rlytTop, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * EditText in slot 10: shows viewModel.tvContent and is given the exposeContent text-change
     * command.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    /**
     * TextView in slot 11: shows viewModel.imageCount.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * RecyclerView in slot 12: its adapter is built from viewModel.items and viewModel.onItemBind.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView12;
    /**
     * EditText in slot 13: shows viewModel.tvPhoneNum and is given exposePhoneChangeCommand.
     */
    @NonNull
    private final android.widget.EditText mboundView13;
    /**
     * EditText in slot 14: shows viewModel.tvSmsCode and is given smsCommand.
     */
    @NonNull
    private final android.widget.EditText mboundView14;
    /**
     * TextView in slot 15: shows viewModel.smsStringOb and fires getSmsCodeCommand on click.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * TextView in slot 16: fires uploadCommand on click.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * LinearLayout in slot 17: its visibility is set straight from viewModel.loadingVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * ImageView in slot 18: its image comes from the int in viewModel.loadingOb.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * ImageView in slot 4: fires closeAskLaw on click.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * EditText in slot 5: shows viewModel.tvTitle and is given titleChangeCommand.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * EditText in slot 6: shows viewModel.tvLocation and is given locationChangeCommand.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * LinearLayout in slot 7: fires getLocationCommand on click.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * TextView in slot 8: shows viewModel.tvLocationTip.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * TextView in slot 9: shows viewModel.exposeCount.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Walks the inflated tree once through mapBindings, which fills an array of 20 slots (indices
     * 0 to 19) with the tagged views and with the views listed in sViewsWithIds. The private
     * constructor then unpacks that array.
     */
    public ServiceActivityAddasklawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers tie each array entry to one view field. A layout change that moves a slot
     * without updating these casts would fail with a ClassCastException or bind the wrong view.
     */
    private ServiceActivityAddasklawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 tells the base class how many local observable slots to reserve. It must match
        // the ids 0 to 13 used by onFieldChange and updateRegistration. Slots 1, 2, 19 and 3
        // become the superclass's view fields.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tag after mapping drops the marker mapBindings used to find the view,
        // leaving the tag free for other uses.
        this.imgBack.setTag(null);
        this.imgHeard.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvViewCount.setTag(null);
        // Links the root view to this binding object so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // The field initializer set every bit of mDirtyFlags, and this call narrows it to the
        // single invalidate bit while still forcing a full first pass.
        invalidateAll();
    }

    /**
     * Marks everything stale by setting bit 15 (0x8000). Every mask tested in executeBindings
     * includes 0x8000, so the next pass re-reads the view model, re-registers all 14 observables
     * and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough here: any bits it overwrites would have been covered by
            // bit 15 anyway.
            mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set. After executeBindings has taken
     * the mask, this returns false until a setter or an observable sets a bit again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the generic variable setter by id. The only id accepted is BR.viewModel, and any
     * other id returns false with nothing changed. A variable of the wrong type fails the cast
     * with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.service.viewmodel.AddAskLawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 14 (0x4000), which every branch in executeBindings
     * also tests. The next pass therefore reads all commands and fields from the new object and
     * moves all 14 observable registrations onto it. Passing null clears the bindings, as traced
     * in executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.AddAskLawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the flag update is taken under the lock. The mViewModel write above happens
            // outside it, and executeBindings reads mViewModel after releasing the lock.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies listeners of this binding that its viewModel property changed, before the
        // rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered in a slot reports a change;
     * localFieldId is the slot given to updateRegistration. Each case casts the object to that
     * slot's observable type and hands it to a handler that may set that slot's dirty bit. The
     * return value tells the caller whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTvLocationTip((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTvSmsCode((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingVisible((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTvPhoneNum((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelImageCount((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTvLocation((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelSmsStringOb((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelItems((ObservableList<Object>) object, fieldId);
            case 8 :
                return onChangeViewModelLikeBgOb((ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelTvTitle((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelTvContent((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelLikeCountOb((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelExposeCount((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelLoadingOb((ObservableInt) object, fieldId);
        }
        // An unknown slot id sets no bit and returns false, so no rebind is requested for it.
        return false;
    }
    /**
     * Sets bit 0 (0x1) only for a BR._all notification, the whole-value change sent by
     * ObservableField.set. Any other fieldId returns false and leaves the view alone. The other
     * thirteen handlers follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelTvLocationTip(ObservableField<String> ViewModelTvLocationTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: feeds the EditText in slot 14.
     */
    private boolean onChangeViewModelTvSmsCode(ObservableField<String> ViewModelTvSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: feeds the visibility of the LinearLayout in slot 17.
     */
    private boolean onChangeViewModelLoadingVisible(ObservableInt ViewModelLoadingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: feeds the EditText in slot 13.
     */
    private boolean onChangeViewModelTvPhoneNum(ObservableField<String> ViewModelTvPhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: feeds the TextView in slot 11.
     */
    private boolean onChangeViewModelImageCount(ObservableField<String> ViewModelImageCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: feeds the EditText in slot 6.
     */
    private boolean onChangeViewModelTvLocation(ObservableField<String> ViewModelTvLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: feeds the TextView in slot 15.
     */
    private boolean onChangeViewModelSmsStringOb(ObservableField<String> ViewModelSmsStringOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: only a BR._all list notification marks the RecyclerView binding dirty
     * here, and it returns false for any other fieldId.
     */
    private boolean onChangeViewModelItems(ObservableList<Object> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: feeds the image of imgHeard.
     */
    private boolean onChangeViewModelLikeBgOb(ObservableInt ViewModelLikeBgOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: feeds the EditText in slot 5.
     */
    private boolean onChangeViewModelTvTitle(ObservableField<String> ViewModelTvTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: feeds the EditText in slot 10.
     */
    private boolean onChangeViewModelTvContent(ObservableField<String> ViewModelTvContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: feeds tvViewCount.
     */
    private boolean onChangeViewModelLikeCountOb(ObservableField<String> ViewModelLikeCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: feeds the TextView in slot 9.
     */
    private boolean onChangeViewModelExposeCount(ObservableField<String> ViewModelExposeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: feeds the ImageView in slot 18.
     */
    private boolean onChangeViewModelLoadingOb(ObservableInt ViewModelLoadingOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it reads from the view model only the values
     * whose bits are set, and renews their observable registrations. Then it writes only the views
     * whose masks match. Example: tvTitle.set fires slot 9, so the mask is 0x200. The test against
     * 0xc000 is 0, so the commands are skipped. The test against 0xc200 passes, so tvTitle is read
     * and only the EditText in slot 5 gets new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and zeroes it in one locked step. A change that arrives while this pass
        // runs sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0. With a null view model, or a skipped branch, these
        // defaults are what reach the views, but only inside a branch whose mask matched.
        java.lang.String viewModelTvLocationTipGet = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelOnItemBind = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelAddLikeCommand = null;
        java.lang.String viewModelTvSmsCodeGet = null;
        java.lang.String viewModelImageCountGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelCloseAskLaw = null;
        java.lang.String viewModelTvLocationGet = null;
        int viewModelLoadingVisibleGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelGetLocationCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand<java.lang.String> viewModelLocationChangeCommand = null;
        java.lang.String viewModelTvPhoneNumGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelGetSmsCodeCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand<java.lang.String> viewModelExposePhoneChangeCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand<java.lang.String> viewModelExposeContent = null;
        java.lang.String viewModelSmsStringObGet = null;
        int viewModelLikeBgObGet = 0;
        java.lang.String viewModelTvTitleGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        java.lang.String viewModelTvContentGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelUploadCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand<java.lang.String> viewModelSmsCommand = null;
        java.lang.String viewModelLikeCountObGet = null;
        java.lang.String viewModelExposeCountGet = null;
        int viewModelLoadingObGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand<java.lang.String> viewModelTitleChangeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvLocationTip = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvSmsCode = null;
        androidx.databinding.ObservableInt viewModelLoadingVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvPhoneNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvLocation = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsStringOb = null;
        androidx.databinding.ObservableList<java.lang.Object> viewModelItems = null;
        androidx.databinding.ObservableInt viewModelLikeBgOb = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikeCountOb = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExposeCount = null;
        androidx.databinding.ObservableInt viewModelLoadingOb = null;
        // Reads the field once, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.eltevan.apps.module.service.viewmodel.AddAskLawViewModel viewModel = mViewModel;

        // 0xffff covers all 16 bits in use: the 14 slots, the view-model bit and the invalidate
        // bit.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Commands are plain fields, not observables, so they are re-read only when the view
            // model is replaced (0x4000) or everything is invalidated (0x8000).
            if ((dirtyFlags & 0xc000L) != 0) {

                    // With a null view model the command locals stay null, and each view is then
                    // bound with a null command.
                    if (viewModel != null) {
                        // read viewModel.addLikeCommand
                        viewModelAddLikeCommand = viewModel.addLikeCommand;
                        // read viewModel.closeAskLaw
                        viewModelCloseAskLaw = viewModel.closeAskLaw;
                        // read viewModel.getLocationCommand
                        viewModelGetLocationCommand = viewModel.getLocationCommand;
                        // read viewModel.locationChangeCommand
                        viewModelLocationChangeCommand = viewModel.locationChangeCommand;
                        // read viewModel.getSmsCodeCommand
                        viewModelGetSmsCodeCommand = viewModel.getSmsCodeCommand;
                        // read viewModel.exposePhoneChangeCommand
                        viewModelExposePhoneChangeCommand = viewModel.exposePhoneChangeCommand;
                        // read viewModel.exposeContent
                        viewModelExposeContent = viewModel.exposeContent;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                        // read viewModel.uploadCommand
                        viewModelUploadCommand = viewModel.uploadCommand;
                        // read viewModel.smsCommand
                        viewModelSmsCommand = viewModel.smsCommand;
                        // read viewModel.titleChangeCommand
                        viewModelTitleChangeCommand = viewModel.titleChangeCommand;
                    }
            }


                // Each observable branch tests its own bit plus 0xc000. A new view model or a full
                // invalidate therefore re-runs every branch, and all 14 registrations follow the
                // new object.
                if ((dirtyFlags & 0xc001L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.tvLocationTip
                            viewModelTvLocationTip = viewModel.tvLocationTip;
                        }
                        // Listens to the current tvLocationTip in slot 0 in place of any earlier
                        // one. A null value, as with a null view model, only drops the listener in
                        // that slot.
                        updateRegistration(0, viewModelTvLocationTip);


                        // A null observable leaves the text null, so the label is cleared rather
                        // than keeping old text.
                        if (viewModelTvLocationTip != null) {
                            // read viewModel.tvLocationTip.get()
                            viewModelTvLocationTipGet = viewModelTvLocationTip.get();
                        }
                }
                if ((dirtyFlags & 0xc002L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.tvSmsCode
                            viewModelTvSmsCode = viewModel.tvSmsCode;
                        }
                        updateRegistration(1, viewModelTvSmsCode);


                        if (viewModelTvSmsCode != null) {
                            // read viewModel.tvSmsCode.get()
                            viewModelTvSmsCodeGet = viewModelTvSmsCode.get();
                        }
                }
                if ((dirtyFlags & 0xc004L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.loadingVisible
                            viewModelLoadingVisible = viewModel.loadingVisible;
                        }
                        updateRegistration(2, viewModelLoadingVisible);


                        // A missing loadingVisible leaves the value at 0, which equals
                        // View.VISIBLE, so the slot-17 layout would be shown.
                        if (viewModelLoadingVisible != null) {
                            // read viewModel.loadingVisible.get()
                            viewModelLoadingVisibleGet = viewModelLoadingVisible.get();
                        }
                }
                if ((dirtyFlags & 0xc008L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.tvPhoneNum
                            viewModelTvPhoneNum = viewModel.tvPhoneNum;
                        }
                        updateRegistration(3, viewModelTvPhoneNum);


                        if (viewModelTvPhoneNum != null) {
                            // read viewModel.tvPhoneNum.get()
                            viewModelTvPhoneNumGet = viewModelTvPhoneNum.get();
                        }
                }
                if ((dirtyFlags & 0xc010L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.imageCount
                            viewModelImageCount = viewModel.imageCount;
                        }
                        updateRegistration(4, viewModelImageCount);


                        if (viewModelImageCount != null) {
                            // read viewModel.imageCount.get()
                            viewModelImageCountGet = viewModelImageCount.get();
                        }
                }
                if ((dirtyFlags & 0xc020L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.tvLocation
                            viewModelTvLocation = viewModel.tvLocation;
                        }
                        updateRegistration(5, viewModelTvLocation);


                        if (viewModelTvLocation != null) {
                            // read viewModel.tvLocation.get()
                            viewModelTvLocationGet = viewModelTvLocation.get();
                        }
                }
                if ((dirtyFlags & 0xc040L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.smsStringOb
                            viewModelSmsStringOb = viewModel.smsStringOb;
                        }
                        updateRegistration(6, viewModelSmsStringOb);


                        if (viewModelSmsStringOb != null) {
                            // read viewModel.smsStringOb.get()
                            viewModelSmsStringObGet = viewModelSmsStringOb.get();
                        }
                }
                if ((dirtyFlags & 0xc080L) != 0) {


                        // onItemBind is read under the items mask, so a change to onItemBind alone
                        // reaches the RecyclerView only when items changes or the view model is
                        // replaced.
                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                            // read viewModel.onItemBind
                            viewModelOnItemBind = viewModel.onItemBind;
                        }
                        // The list is registered so list notifications set bit 0x80. Its contents
                        // are not read here; the reference itself is given to the adapter.
                        updateRegistration(7, viewModelItems);
                }
                if ((dirtyFlags & 0xc100L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.likeBgOb
                            viewModelLikeBgOb = viewModel.likeBgOb;
                        }
                        updateRegistration(8, viewModelLikeBgOb);


                        if (viewModelLikeBgOb != null) {
                            // read viewModel.likeBgOb.get()
                            viewModelLikeBgObGet = viewModelLikeBgOb.get();
                        }
                }
                if ((dirtyFlags & 0xc200L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.tvTitle
                            viewModelTvTitle = viewModel.tvTitle;
                        }
                        updateRegistration(9, viewModelTvTitle);


                        if (viewModelTvTitle != null) {
                            // read viewModel.tvTitle.get()
                            viewModelTvTitleGet = viewModelTvTitle.get();
                        }
                }
                if ((dirtyFlags & 0xc400L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.tvContent
                            viewModelTvContent = viewModel.tvContent;
                        }
                        updateRegistration(10, viewModelTvContent);


                        if (viewModelTvContent != null) {
                            // read viewModel.tvContent.get()
                            viewModelTvContentGet = viewModelTvContent.get();
                        }
                }
                if ((dirtyFlags & 0xc800L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.likeCountOb
                            viewModelLikeCountOb = viewModel.likeCountOb;
                        }
                        updateRegistration(11, viewModelLikeCountOb);


                        if (viewModelLikeCountOb != null) {
                            // read viewModel.likeCountOb.get()
                            viewModelLikeCountObGet = viewModelLikeCountOb.get();
                        }
                }
                // Mask 0xd000 is exposeCount's bit 0x1000 plus the view-model and invalidate bits.
                if ((dirtyFlags & 0xd000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.exposeCount
                            viewModelExposeCount = viewModel.exposeCount;
                        }
                        updateRegistration(12, viewModelExposeCount);


                        if (viewModelExposeCount != null) {
                            // read viewModel.exposeCount.get()
                            viewModelExposeCountGet = viewModelExposeCount.get();
                        }
                }
                // Mask 0xe000 is loadingOb's bit 0x2000 plus the same two bits.
                if ((dirtyFlags & 0xe000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.loadingOb
                            viewModelLoadingOb = viewModel.loadingOb;
                        }
                        updateRegistration(13, viewModelLoadingOb);


                        if (viewModelLoadingOb != null) {
                            // read viewModel.loadingOb.get()
                            viewModelLoadingObGet = viewModelLoadingOb.get();
                        }
                }
        }
        // The same mask that guarded the command reads guards their use, so the null defaults from
        // a skipped read are never pushed into the views.
        if ((dirtyFlags & 0xc000L) != 0) {

            // Clickable views (imgBack, imgHeard and the views in slots 15, 16, 4 and 7) are wired
            // to their commands through the click adapter. The EditTexts in slots 10, 13, 14, 5
            // and 6 receive their text-change commands through the edittext adapter.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgHeard, viewModelAddLikeCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView10, viewModelExposeContent);
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView13, viewModelExposePhoneChangeCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView14, viewModelSmsCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelGetSmsCodeCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelUploadCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelCloseAskLaw, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView5, viewModelTitleChangeCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView6, viewModelLocationChangeCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelGetLocationCommand, false, false);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // Gives imgHeard the int held in likeBgOb. With no view model the int passed is 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.imgHeard, viewModelLikeBgObGet, 0);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // so an EditText keeps its cursor when its own text is echoed back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTvContentGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelImageCountGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // Rebuilds the RecyclerView binding from the item binder and the list. It passes null
            // for the optional adapter, item-id, view-holder-factory and differ settings.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView12, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelTvPhoneNumGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelTvSmsCodeGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelSmsStringObGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // The raw int is used as the visibility constant, so loadingVisible must hold one of
            // the View visibility values.
            this.mboundView17.setVisibility(viewModelLoadingVisibleGet);
        }
        // The ImageView in slot 18 gets the int from loadingOb. Like every view write in this
        // method, it uses the same mask as the read that produced the value.
        if ((dirtyFlags & 0xe000L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView18, viewModelLoadingObGet, 0);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTvTitleGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTvLocationGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTvLocationTipGet);
        }
        // The exposeCount text is written under the same 0xd000 mask used when it was read.
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelExposeCountGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // tvViewCount, a superclass field, shows likeCountOb, re-read only when bit 0x800 or
            // the view-model or invalidate bits are set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewCount, viewModelLikeCountObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tvLocationTip
        flag 1 (0x2L): viewModel.tvSmsCode
        flag 2 (0x4L): viewModel.loadingVisible
        flag 3 (0x8L): viewModel.tvPhoneNum
        flag 4 (0x10L): viewModel.imageCount
        flag 5 (0x20L): viewModel.tvLocation
        flag 6 (0x40L): viewModel.smsStringOb
        flag 7 (0x80L): viewModel.items
        flag 8 (0x100L): viewModel.likeBgOb
        flag 9 (0x200L): viewModel.tvTitle
        flag 10 (0x400L): viewModel.tvContent
        flag 11 (0x800L): viewModel.likeCountOb
        flag 12 (0x1000L): viewModel.exposeCount
        flag 13 (0x2000L): viewModel.loadingOb
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
