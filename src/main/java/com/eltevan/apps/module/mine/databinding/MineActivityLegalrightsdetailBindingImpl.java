/*
 * Copies values from a LegalRightsDetailViewModel into the screen's views: a click command on the
 * back image, five texts, a status image, and a RecyclerView's visibility and adapter. A ten-bit
 * mDirtyFlags mask records what has changed. Bits 0–7 are set by onFieldChange when one of the
 * eight observables fires, bit 8 by setViewModel and bit 9 by invalidateAll. requestRebind
 * schedules executeBindings, which snapshots and clears the mask under the lock. It then rereads
 * only the parts whose bit, or bit 8 or 9, is set, re-registers listeners on those observables and
 * writes the values to the matching views.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;

public class MineActivityLegalrightsdetailBindingImpl extends MineActivityLegalrightsdetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, mapped to their slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rlytTop takes slot 9, after the nine expression-bound views in slots 0–8.
        sViewsWithIds.put(R.id.rlytTop, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Expression-bound views without a public field; each comes from a fixed slot in the bindings
     * array and is used only by executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;

    public MineActivityLegalrightsdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: slots 0–8 for tagged views and 9 for rlytTop.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MineActivityLegalrightsdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observable slots match onFieldChange cases 0–7; slot 1 is the back image and slot 9
        // the top bar.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Each tag is cleared once mapBindings has used it to find its view, removing the binding
        // markers from the tree.
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        // Records this binding on the root, so looking up the binding from that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts at all ones and is overwritten, not ORed, with bit 9. Every
                // mask that executeBindings tests includes 0x200, so this one bit refreshes every
                // view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including field changes that have not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.mine.viewmodel.LegalRightsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.LegalRightsDetailViewModel ViewModel) {
        // Bit 8 is part of every per-field mask, so a new model rereads all fields and moves every
        // listener over. With null, the texts become null, the ints become 0 and the command
        // becomes null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding learn of the change first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each case must match that slot
        // and the bit its handler sets. For example, slot 5 (tvLocationOb) sets 0x20, which
        // executeBindings tests through 0x320.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTvDateOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReporterOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTvContentOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelImageListVisiblie((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPassOb((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelTvLocationOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.LegalRightsImgItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelTvTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTvDateOb(androidx.databinding.ObservableField<java.lang.String> ViewModelTvDateOb, int fieldId) {
        // ObservableField.set notifies with BR._all, so each set lands here and marks bit 0. Other
        // property ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReporterOb(androidx.databinding.ObservableField<java.lang.String> ViewModelReporterOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvContentOb(androidx.databinding.ObservableField<java.lang.String> ViewModelTvContentOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageListVisiblie(androidx.databinding.ObservableInt ViewModelImageListVisiblie, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassOb(androidx.databinding.ObservableInt ViewModelPassOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvLocationOb(androidx.databinding.ObservableField<java.lang.String> ViewModelTvLocationOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 makes executeBindings pass items and itemBinding to setAdapter again.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.LegalRightsImgItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvTitleOb(androidx.databinding.ObservableField<java.lang.String> ViewModelTvTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTvDateObGet = null;
        java.lang.String viewModelReporterObGet = null;
        java.lang.String viewModelTvContentObGet = null;
        int viewModelImageListVisiblieGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvDateOb = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReporterOb = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvContentOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        androidx.databinding.ObservableInt viewModelImageListVisiblie = null;
        com.eltevan.apps.module.mine.viewmodel.LegalRightsDetailViewModel viewModel = mViewModel;
        int viewModelPassObGet = 0;
        androidx.databinding.ObservableInt viewModelPassOb = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvLocationOb = null;
        java.lang.String viewModelTvLocationObGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.LegalRightsImgItemViewModel> viewModelItems = null;
        java.lang.String viewModelTvTitleObGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvTitleOb = null;

        if ((dirtyFlags & 0x3ffL) != 0) {


                // backCommand is a plain field with no bit of its own. Mask 0x300 rereads it only
                // on a new view model (bit 8) or invalidateAll (bit 9).
                if ((dirtyFlags & 0x300L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backCommand
                            viewModelBackCommand = viewModel.backCommand;
                        }
                }
                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tvDateOb
                            viewModelTvDateOb = viewModel.tvDateOb;
                        }
                        // Slot 0 is moved onto the current tvDateOb. With null, the old listener
                        // is dropped, so a replaced model's field no longer marks this binding
                        // dirty.
                        updateRegistration(0, viewModelTvDateOb);


                    // A missing view model or field leaves the text null.
                    if (viewModelTvDateOb != null) {
                        // read ViewModel.tvDateOb.get()
                        viewModelTvDateObGet = viewModelTvDateOb.get();
                    }
                }
                // Example: reporterOb.set("X") reaches onFieldChange slot 1 and sets 0x2. Only
                // 0x302 then matches, so reporterOb alone is reread and mboundView3 shows X.
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.reporterOb
                            viewModelReporterOb = viewModel.reporterOb;
                        }
                        updateRegistration(1, viewModelReporterOb);


                    if (viewModelReporterOb != null) {
                        // read ViewModel.reporterOb.get()
                        viewModelReporterObGet = viewModelReporterOb.get();
                    }
                }
                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tvContentOb
                            viewModelTvContentOb = viewModel.tvContentOb;
                        }
                        updateRegistration(2, viewModelTvContentOb);


                    if (viewModelTvContentOb != null) {
                        // read ViewModel.tvContentOb.get()
                        viewModelTvContentObGet = viewModelTvContentOb.get();
                    }
                }
                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageListVisiblie
                            viewModelImageListVisiblie = viewModel.imageListVisiblie;
                        }
                        updateRegistration(3, viewModelImageListVisiblie);


                    // Stays 0 when absent, and setVisibility treats 0 as VISIBLE.
                    if (viewModelImageListVisiblie != null) {
                        // read ViewModel.imageListVisiblie.get()
                        viewModelImageListVisiblieGet = viewModelImageListVisiblie.get();
                    }
                }
                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.passOb
                            viewModelPassOb = viewModel.passOb;
                        }
                        updateRegistration(4, viewModelPassOb);


                    // This int goes to setImageRes for mboundView5; without a view model it is 0.
                    if (viewModelPassOb != null) {
                        // read ViewModel.passOb.get()
                        viewModelPassObGet = viewModelPassOb.get();
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tvLocationOb
                            viewModelTvLocationOb = viewModel.tvLocationOb;
                        }
                        updateRegistration(5, viewModelTvLocationOb);


                    if (viewModelTvLocationOb != null) {
                        // read ViewModel.tvLocationOb.get()
                        viewModelTvLocationObGet = viewModelTvLocationOb.get();
                    }
                }
                // itemBinding is read alongside items and has no bit of its own. Only items is
                // registered, because only the list is observable.
                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                        }
                        // Slot 6 listens to the list itself, so changes reported by it mark bit 6.
                        updateRegistration(6, viewModelItems);
                }
                if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tvTitleOb
                            viewModelTvTitleOb = viewModel.tvTitleOb;
                        }
                        updateRegistration(7, viewModelTvTitleOb);


                    if (viewModelTvTitleOb != null) {
                        // read ViewModel.tvTitleOb.get()
                        viewModelTvTitleObGet = viewModelTvTitleOb.get();
                    }
                }
        }
        // The write phase reuses the read-phase masks, so a view is touched only when its value
        // was just read in this pass.
        if ((dirtyFlags & 0x300L) != 0) {

            // Rebinds the back image's click to backCommand, which is null when no view model is
            // set.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTvDateObGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelReporterObGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTvLocationObGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView5, viewModelPassObGet, 0);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTvTitleObGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTvContentObGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The raw int goes to setVisibility, so imageListVisiblie must hold VISIBLE, INVISIBLE
            // or GONE.
            this.mboundView8.setVisibility(viewModelImageListVisiblieGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Only the item binding and the list are supplied. The null adapter, ids, holder
            // factory and differ config leave those choices to BindingRecyclerViewAdapters.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView8, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tvDateOb
        flag 1 (0x2L): viewModel.reporterOb
        flag 2 (0x4L): viewModel.tvContentOb
        flag 3 (0x8L): viewModel.imageListVisiblie
        flag 4 (0x10L): viewModel.passOb
        flag 5 (0x20L): viewModel.tvLocationOb
        flag 6 (0x40L): viewModel.items
        flag 7 (0x80L): viewModel.tvTitleOb
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
