/*
 * Binds an activity layout to a GbSpecailViewModel: three text views take strings from observable
 * fields, one image view takes an image URI from a fourth field, and two image views get click
 * commands. Changes come in through setViewModel, invalidateAll or onFieldChange. Each of these
 * only sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock, re-reads only the view model parts whose bits are set, re-registers
 * observers on the current fields, and then writes the new values to the matching views. Bits 0x1
 * to 0x8 stand for the four observed fields, 0x10 for the view model and 0x20 for a full refresh.
 */
package com.eltevan.apps.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.home.BR;
import com.eltevan.apps.module.home.R;

public class ActivityGbSpecialBindingImpl extends ActivityGbSpecialBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are looked up by id into slots 7 to 11 of
        // the bindings array; slots 0 to 6 hold the bound views, as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.specialInterval, 9);
        sViewsWithIds.put(R.id.specialTab, 10);
        sViewsWithIds.put(R.id.specialViewPager, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityGbSpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the size of the bindings array, one slot for each index 0 to 11 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGbSpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed-field slots, matching localFieldId 0 to 3 in
        // onFieldChange and updateRegistration. The casts follow the superclass constructor's
        // parameter order, so a slot index and its view type must change together.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.eltevan.apps.module.home.weiget.WrapContentHeightViewPager) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clears the tags the bound views carried in the layout, now that their slots are filled.
        this.imgBlackBack.setTag(null);
        this.imgBlackPagerShare.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlytRoot.setTag(null);
        this.specialBrief.setTag(null);
        this.specialTitle.setTag(null);
        this.specialTopImage.setTag(null);
        // Records this binding on the root view; invalidateAll then schedules the first bind with
        // every binding applied.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask tested in executeBindings
                // (0x3f, 0x30, 0x31, 0x32, 0x34, 0x38), so this one bit already forces every view
                // to be read and written.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field's all-ones start value is replaced by 0x20 in the constructor, so a new
            // binding reports pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is known here. Any other id returns false and leaves state untouched,
        // and a variable of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.home.viewmodel.GbSpecailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.eltevan.apps.module.home.viewmodel.GbSpecailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every mask of executeBindings, so a new view model makes every view
            // re-read. With null, the texts and the image get null and the click commands get
            // null.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that its viewModel property changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0
        // specialTitle, 1 titleOb, 2 specailTopImage, 3 specailBrief. A true result means a bit
        // was set and a rebind is wanted; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpecialTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSpecailTopImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSpecailBrief((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the notification is for BR._all, the id a whole-value change reports;
     * any other field id is ignored and returns false. Bit 0x1 appears only in mask 0x31, so just
     * the specialTitle text is refreshed.
     */
    private boolean onChangeViewModelSpecialTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSpecialTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which only mask 0x32 holds, so only mboundView2's text is
     * refreshed.
     */
    private boolean onChangeViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is held only by mask 0x34, so only the image view is refreshed.
     */
    private boolean onChangeViewModelSpecailTopImage(androidx.databinding.ObservableField<java.lang.String> ViewModelSpecailTopImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is held only by mask 0x38, so only the specialBrief text is refreshed.
     */
    private boolean onChangeViewModelSpecailBrief(androidx.databinding.ObservableField<java.lang.String> ViewModelSpecailBrief, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock. A change that lands while views are being
        // written then sets fresh bits and is handled by a later pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSpecialTitleGet = null;
        java.lang.String viewModelTitleObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        java.lang.String viewModelSpecailTopImageGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelShareTopCommand = null;
        java.lang.String viewModelSpecailBriefGet = null;

        // 0x3f covers all six bits; with no bit set there is nothing to read and nothing to write.
        if ((dirtyFlags & 0x3fL) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel.backCommand
                com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommandGet = null;
                // read viewModel
                com.eltevan.apps.module.home.viewmodel.GbSpecailViewModel viewModel_ = mViewModel;
                // read viewModel.specialTitle
                androidx.databinding.ObservableField<java.lang.String> viewModelSpecialTitleViewModelSpecialTitle = null;
                // read android.databinding.ObservableField<String>.get()
                java.lang.String viewModelSpecialTitleViewModelSpecialTitleGet = null;
                // read viewModel.titleOb
                androidx.databinding.ObservableField<java.lang.String> viewModelTitleObViewModelTitleOb = null;
                // read viewModel.titleOb.get()
                java.lang.String viewModelTitleObViewModelTitleObGet = null;
                // read viewModel.specailTopImage
                androidx.databinding.ObservableField<java.lang.String> viewModelSpecailTopImageViewModelSpecailTopImage = null;
                // read android.databinding.ObservableField<String>.get()
                java.lang.String viewModelSpecailTopImageViewModelSpecailTopImageGet = null;
                // read viewModel.specailBrief
                androidx.databinding.ObservableField<java.lang.String> viewModelSpecailBriefViewModelSpecailBrief = null;
                // read android.databinding.ObservableField<String>.get()
                java.lang.String viewModelSpecailBriefViewModelSpecailBriefGet = null;
                // read viewModel.shareTopCommand
                com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelShareTopCommandGet = null;

                // backCommand and shareTopCommand are plain fields with no observer. They are
                // re-read only when the view model is set (0x10) or on a full refresh (0x20), not
                // when an observed field changes.
                if ((dirtyFlags & 0x30L) != 0) {
                        if(viewModel_ != null) {
                            // read viewModel.backCommand
                            viewModelBackCommandGet = viewModel_.backCommand;
                            // read viewModel.shareTopCommand
                            viewModelShareTopCommandGet = viewModel_.shareTopCommand;
                        }


                        // read (viewModel != null)
                        viewModelJavaLangObjectNull = (viewModel_) != (null);
                    if((dirtyFlags & 0x30L) != 0) {
                        if(viewModelJavaLangObjectNull) {
                            // read viewModel.backCommand
                            viewModelBackCommand = viewModelBackCommandGet;
                            // read viewModel.shareTopCommand
                            viewModelShareTopCommand = viewModelShareTopCommandGet;
                        }
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        if(viewModel_ != null) {
                            // read viewModel.specialTitle
                            viewModelSpecialTitleViewModelSpecialTitle = viewModel_.specialTitle;
                        }
                        // Registers this binding on the current specialTitle field in slot 0,
                        // dropping any earlier field in that slot; a null field just clears the
                        // slot. Example: specialTitle.set on the same view model leads to
                        // onFieldChange(0, …, BR._all) and bit 0x1, so this block and the
                        // specialTitle text run while the 0x30 command block is skipped.
                        updateRegistration(0, viewModelSpecialTitleViewModelSpecialTitle);


                        // A null field, or a null view model, leaves the text as null.
                        if (viewModelSpecialTitleViewModelSpecialTitle != null) {
                            // read android.databinding.ObservableField<String>.get()
                            viewModelSpecialTitleViewModelSpecialTitleGet = viewModelSpecialTitleViewModelSpecialTitle.get();
                        }


                        // read viewModel.specialTitle.get()
                        viewModelSpecialTitleGet = viewModelSpecialTitleViewModelSpecialTitleGet;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if(viewModel_ != null) {
                            // read viewModel.titleOb
                            viewModelTitleObViewModelTitleOb = viewModel_.titleOb;
                        }
                        // Slot 1 watches only the titleOb object itself. If the view model swaps
                        // in a different titleOb object, that is seen only after a later
                        // setViewModel or full refresh.
                        updateRegistration(1, viewModelTitleObViewModelTitleOb);


                        if (viewModelTitleObViewModelTitleOb != null) {
                            // read android.databinding.ObservableField<String>.get()
                            viewModelTitleObViewModelTitleObGet = viewModelTitleObViewModelTitleOb.get();
                        }


                        // read viewModel.titleOb.get()
                        viewModelTitleObGet = viewModelTitleObViewModelTitleObGet;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if(viewModel_ != null) {
                            // read viewModel.specailTopImage
                            viewModelSpecailTopImageViewModelSpecailTopImage = viewModel_.specailTopImage;
                        }
                        // Slot 2 follows specailTopImage the same way; its string goes to the
                        // image view, not to a text view.
                        updateRegistration(2, viewModelSpecailTopImageViewModelSpecailTopImage);


                        if (viewModelSpecailTopImageViewModelSpecailTopImage != null) {
                            // read android.databinding.ObservableField<String>.get()
                            viewModelSpecailTopImageViewModelSpecailTopImageGet = viewModelSpecailTopImageViewModelSpecailTopImage.get();
                        }


                        // read viewModel.specailTopImage.get()
                        viewModelSpecailTopImageGet = viewModelSpecailTopImageViewModelSpecailTopImageGet;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if(viewModel_ != null) {
                            // read viewModel.specailBrief
                            viewModelSpecailBriefViewModelSpecailBrief = viewModel_.specailBrief;
                        }
                        // Slot 3 follows specailBrief; its value ends up in the specialBrief text
                        // view.
                        updateRegistration(3, viewModelSpecailBriefViewModelSpecailBrief);


                        if (viewModelSpecailBriefViewModelSpecailBrief != null) {
                            // read android.databinding.ObservableField<String>.get()
                            viewModelSpecailBriefViewModelSpecailBriefGet = viewModelSpecailBriefViewModelSpecailBrief.get();
                        }


                        // read viewModel.specailBrief.get()
                        viewModelSpecailBriefGet = viewModelSpecailBriefViewModelSpecailBriefGet;
                }
        }
        // Write phase: each view is updated under the same mask used to read its value, so the
        // null defaults of skipped read blocks are never written.
        if ((dirtyFlags & 0x30L) != 0) {

            // Both commands go through the same adapter call; either may be null when there is no
            // view model.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBlackBack, viewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBlackPagerShare, viewModelShareTopCommand, false, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // mboundView2 is the only bound view without a public field, and it shows titleOb.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleObGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialBrief, viewModelSpecailBriefGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialTitle, viewModelSpecialTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.specialTopImage, viewModelSpecailTopImageGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.specialTitle
        flag 1 (0x2L): viewModel.titleOb
        flag 2 (0x4L): viewModel.specailTopImage
        flag 3 (0x8L): viewModel.specailBrief
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
