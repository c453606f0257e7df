/*
 * Keeps an exposure list item in step with an ExposeItemViewModel: four texts, plus a RecyclerView
 * whose visibility and adapter come from the model. mDirtyFlags holds bits 0x1 to 0x20 for the six
 * observables, 0x40 for the model and 0x80 for a full refresh. A model change or an observable
 * notification sets a bit and requests a rebind. executeBindings then snapshots and clears the
 * bits, re-reads and re-registers only the affected observables, and writes their values to the
 * views. Listener slots 0 to 5 in onFieldChange match the ids used with updateRegistration.
 */
package com.eltevan.apps.module.mine.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.viewmodel.ExposeItemImageViewModel;
import com.eltevan.apps.module.mine.viewmodel.ExposeItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

@SuppressLint("RestrictedApi")
public class MineItemExposeBindingImpl extends MineItemExposeBinding  {

    /**
     * Both of these are null, so mapBindings gets no included layouts and no extra id-to-index
     * entries, and it collects only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x80
     * before the first pass. It is always read and written under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RecyclerView mboundView5;

    public MineItemExposeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each bound view index from 0 to 5. The private constructor casts
        // them, so index 5 must be a RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineItemExposeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of listener slots (local field ids 0 to 5).
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first pass writes every view, even with no model: the texts become null and the list
        // visibility becomes 0, which is View.VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops any earlier bits, which is allowed because 0x80 is part of
                // every mask that executeBindings tests.
                mDirtyFlags = 0x80L;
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
        // Only BR.mineItemViewModel is accepted. Other ids return false, and a value of another
        // type fails at the cast.
        if (BR.mineItemViewModel == variableId) {
            setMineItemViewModel((ExposeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineItemViewModel(@Nullable ExposeItemViewModel MineItemViewModel) {
        // Bit 0x40 is in every mask, so the next pass re-reads all six values and the item
        // binding, and it moves every listener onto the new model's observables.
        this.mMineItemViewModel = MineItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.mineItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 tvLocation, 1 imageListVisiblie, 2 tvContent, 3 items, 4 tvDate and 5
        // tvTitle. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMineItemViewModelTvLocation((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMineItemViewModelImageListVisiblie((ObservableInt) object, fieldId);
            case 2 :
                return onChangeMineItemViewModelTvContent((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMineItemViewModelItems((ObservableList<ExposeItemImageViewModel>) object, fieldId);
            case 4 :
                return onChangeMineItemViewModelTvDate((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMineItemViewModelTvTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvLocation(ObservableField<java.lang.String> MineItemViewModelTvLocation, int fieldId) {
        // Only notifications under BR._all mark a bit, and each handler below sets its own bit,
        // from 0x1 up to 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelImageListVisiblie(ObservableInt MineItemViewModelImageListVisiblie, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvContent(ObservableField<java.lang.String> MineItemViewModelTvContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelItems(ObservableList<ExposeItemImageViewModel> MineItemViewModelItems, int fieldId) {
        // A notification that the list listener reports under BR._all sets 0x8, which re-runs
        // setAdapter with the same item binding and list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvDate(ObservableField<java.lang.String> MineItemViewModelTvDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvTitle(ObservableField<java.lang.String> MineItemViewModelTvTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means changes that arrive while views are being written set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null texts and visibility 0, reach the views whenever the model or an
        // observable is null.
        java.lang.String javaDataBindingTypesBuilderMineItemViewModelTvLocation = null;
        int javaDataBindingTypesBuilderMineItemViewModelImageListVisiblie = 0;
        java.lang.String javaDataBindingTypesBuilderMineItemViewModelTvContent = null;
        ObservableField<java.lang.String> mineItemViewModelTvLocation = null;
        ObservableInt mineItemViewModelImageListVisiblie = null;
        ObservableField<java.lang.String> mineItemViewModelTvContent = null;
        ObservableField<java.lang.String> mineItemViewModelTvDate = null;
        ObservableField<java.lang.String> mineItemViewModelTvTitle = null;
        ExposeItemViewModel javaDataBindingTypesBuilderMineItemViewModel = mMineItemViewModel;
        java.lang.String mineItemViewModelTvTitleGet = null;
        ItemBinding<ExposeItemImageViewModel> mineItemViewModelItemBinding = null;
        java.lang.String javaDataBindingTypesBuilderMineItemViewModelTvDate = null;
        ObservableList<ExposeItemImageViewModel> mineItemViewModelItems = null;

        // 0xff covers all eight bits, and with none set nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask is the field's bit plus 0x40 and 0x80. For example, a tvDate change sets
            // 0x10: 0x10 & 0xc1 is 0, so the location block is skipped, while 0x10 & 0xd0 is
            // nonzero and only the date is re-read and written to mboundView2.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (javaDataBindingTypesBuilderMineItemViewModel != null) {
                        // read MineItemViewModel.tvLocation
                        mineItemViewModelTvLocation = javaDataBindingTypesBuilderMineItemViewModel.tvLocation;
                    }
                    // Moves slot 0's listener onto the current observable. A null value, as
                    // happens with no model, just removes the old listener.
                    updateRegistration(0, mineItemViewModelTvLocation);

                    if (mineItemViewModelTvLocation != null) {
                        // read MineItemViewModel.tvLocation.get()
                        javaDataBindingTypesBuilderMineItemViewModelTvLocation = mineItemViewModelTvLocation.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (javaDataBindingTypesBuilderMineItemViewModel != null) {
                        // read MineItemViewModel.imageListVisiblie
                        mineItemViewModelImageListVisiblie = javaDataBindingTypesBuilderMineItemViewModel.imageListVisiblie;
                    }
                    updateRegistration(1, mineItemViewModelImageListVisiblie);

                    if (mineItemViewModelImageListVisiblie != null) {
                        // read MineItemViewModel.imageListVisiblie.get()
                        javaDataBindingTypesBuilderMineItemViewModelImageListVisiblie = mineItemViewModelImageListVisiblie.get();
                    }
            }
            // itemBinding is a plain field, so it is re-read only together with items or on a
            // model change or full refresh. Only items gets a listener (slot 3), and its list
            // object is passed on as it is, without a get() call.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (javaDataBindingTypesBuilderMineItemViewModel != null) {
                        // read MineItemViewModel.itemBinding
                        mineItemViewModelItemBinding = javaDataBindingTypesBuilderMineItemViewModel.itemBinding;
                        // read MineItemViewModel.items
                        mineItemViewModelItems = javaDataBindingTypesBuilderMineItemViewModel.items;
                    }
                    updateRegistration(3, mineItemViewModelItems);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (javaDataBindingTypesBuilderMineItemViewModel != null) {
                        // read MineItemViewModel.tvContent
                        mineItemViewModelTvContent = javaDataBindingTypesBuilderMineItemViewModel.tvContent;
                    }
                    // Slot 2 follows the content text, which goes to mboundView4.
                    updateRegistration(2, mineItemViewModelTvContent);

                    if (mineItemViewModelTvContent != null) {
                        // read MineItemViewModel.tvContent.get()
                        javaDataBindingTypesBuilderMineItemViewModelTvContent = mineItemViewModelTvContent.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (javaDataBindingTypesBuilderMineItemViewModel != null) {
                        // read MineItemViewModel.tvDate
                        mineItemViewModelTvDate = javaDataBindingTypesBuilderMineItemViewModel.tvDate;
                    }
                    updateRegistration(4, mineItemViewModelTvDate);

                    if (mineItemViewModelTvDate != null) {
                        // read MineItemViewModel.tvDate.get()
                        javaDataBindingTypesBuilderMineItemViewModelTvDate = mineItemViewModelTvDate.get();
                    }
            }
            // Slot 5 follows the title, which goes to mboundView1 under the same 0xe0 mask.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (javaDataBindingTypesBuilderMineItemViewModel != null) {
                        // read MineItemViewModel.tvTitle
                        mineItemViewModelTvTitle = javaDataBindingTypesBuilderMineItemViewModel.tvTitle;
                    }
                    updateRegistration(5, mineItemViewModelTvTitle);

                    if (mineItemViewModelTvTitle != null) {
                        // read MineItemViewModel.tvTitle.get()
                        mineItemViewModelTvTitleGet = mineItemViewModelTvTitle.get();
                    }
            }
        }
        // The view writes reuse the read masks, so each view is written only in a pass that
        // freshly computed its value.
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mineItemViewModelTvTitleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, javaDataBindingTypesBuilderMineItemViewModelTvDate);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, javaDataBindingTypesBuilderMineItemViewModelTvLocation);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, javaDataBindingTypesBuilderMineItemViewModelTvContent);
        }
        // The int goes straight to setVisibility, so the model is expected to hold a View
        // visibility constant. With no model it is 0, which shows the list.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView5.setVisibility(javaDataBindingTypesBuilderMineItemViewModelImageListVisiblie);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Rebinds the list with the model's item binding and items, passing no custom adapter,
            // item ids, view holder factory or differ config. It runs on a change to items, on a
            // new model or on a full refresh, and not on a visibility change.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView5, mineItemViewModelItemBinding, mineItemViewModelItems,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mineItemViewModel.tvLocation
        flag 1 (0x2L): mineItemViewModel.imageListVisiblie
        flag 2 (0x4L): mineItemViewModel.tvContent
        flag 3 (0x8L): mineItemViewModel.items
        flag 4 (0x10L): mineItemViewModel.tvDate
        flag 5 (0x20L): mineItemViewModel.tvTitle
        flag 6 (0x40L): mineItemViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
