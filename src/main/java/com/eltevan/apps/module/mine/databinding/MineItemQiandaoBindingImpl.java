/*
 * Binds the mine_item_qiandao layout to a QiandaoItemViewModel. Three plain views take their
 * visibility from observable ints, one TextView takes both text and colour, and another takes
 * text. Each of the six observables has local field id 0 to 5 and dirty bit 0x1 to 0x20, the
 * view-model reference has 0x40, and a full refresh has 0x80. Observable callbacks arrive in
 * onFieldChange, set their bit and schedule a rebind. executeBindings snapshots the bits, re-reads
 * and re-registers each affected observable, then updates only those views.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;

public class MineItemQiandaoBindingImpl extends MineItemQiandaoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public MineItemQiandaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are collected, one per tagged view, with index 0 the root LinearLayout; none
        // are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineItemQiandaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables this binding may listen to, matching the local field ids
        // 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which binds defaults until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80L appears in every group mask of executeBindings, so the next pass rebinds
                // all six properties.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, so a bit set by an observable callback or
            // by the setter counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a matching id with a value that is not a QiandaoItemViewModel
        // throws ClassCastException.
        if (BR.mineItemViewModel == variableId) {
            setMineItemViewModel((com.eltevan.apps.module.mine.viewmodel.QiandaoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineItemViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.QiandaoItemViewModel MineItemViewModel) {
        this.mMineItemViewModel = MineItemViewModel;
        // 0x40L is in all six masks, so a new view model makes every group re-read its field and
        // move its listener off the previous view model's observables.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding's own bindable property are told first, then a rebind is
        // requested.
        notifyPropertyChanged(BR.mineItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are the first arguments that executeBindings passes to updateRegistration.
        // Returning true makes the base class schedule a rebind, and false leaves it alone.
        switch (localFieldId) {
            case 0 :
                return onChangeMineItemViewModelFirstLineOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMineItemViewModelQiandaoBg((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeMineItemViewModelQiandaoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMineItemViewModelTvColorOb((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeMineItemViewModelLastLineOb((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeMineItemViewModelSignDayOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineItemViewModelFirstLineOb(androidx.databinding.ObservableInt MineItemViewModelFirstLineOb, int fieldId) {
        // Only a whole-value notice with the BR._all id marks the bit, which is what ObservableInt
        // sends on set. Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelQiandaoBg(androidx.databinding.ObservableInt MineItemViewModelQiandaoBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelQiandaoText(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelQiandaoText, int fieldId) {
        // ObservableField<String> reports a set with the same BR._all id, and bit 0x4L reaches
        // only the text group of mboundView3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvColorOb(androidx.databinding.ObservableInt MineItemViewModelTvColorOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10L appears only in the 0xd0L mask, so a change here updates the visibility of
     * mboundView4 alone.
     */
    private boolean onChangeMineItemViewModelLastLineOb(androidx.databinding.ObservableInt MineItemViewModelLastLineOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelSignDayOb(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelSignDayOb, int fieldId) {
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
        // The bits are snapshotted and cleared under the lock, so a notification arriving mid-pass
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt mineItemViewModelFirstLineOb = null;
        int mineItemViewModelFirstLineObGet = 0;
        androidx.databinding.ObservableInt mineItemViewModelQiandaoBg = null;
        int mineItemViewModelQiandaoBgGet = 0;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelQiandaoText = null;
        java.lang.String mineItemViewModelQiandaoTextGet = null;
        androidx.databinding.ObservableInt mineItemViewModelTvColorOb = null;
        int mineItemViewModelTvColorObGet = 0;
        androidx.databinding.ObservableInt mineItemViewModelLastLineOb = null;
        int mineItemViewModelLastLineObGet = 0;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelSignDayOb = null;
        java.lang.String mineItemViewModelSignDayObGet = null;
        // Read once into a local so every group in this pass uses the same view model even if the
        // setter runs meanwhile.
        com.eltevan.apps.module.mine.viewmodel.QiandaoItemViewModel mineItemViewModel = mMineItemViewModel;

        // 0xc1L is 0x80, 0x40 and 0x1: a full refresh, a new view model, or a change to
        // firstLineOb. For example, after only qiandaoText changes, the bits are 0x4, this group
        // is skipped and mboundView1 keeps its visibility.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.firstLineOb
                    mineItemViewModelFirstLineOb = mineItemViewModel.firstLineOb;
                }
                // Registration happens even when the field is null, which drops the listener on an
                // observable owned by a previous view model.
                updateRegistration(0, mineItemViewModelFirstLineOb);

                // With a null view model or field the value stays 0, which setVisibility takes as
                // View.VISIBLE.
                if (mineItemViewModelFirstLineOb != null) {
                    // read mineItemViewModel.firstLineOb.get()
                    mineItemViewModelFirstLineObGet = mineItemViewModelFirstLineOb.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.qiandaoBg
                    mineItemViewModelQiandaoBg = mineItemViewModel.qiandaoBg;
                }
                updateRegistration(1, mineItemViewModelQiandaoBg);

                if (mineItemViewModelQiandaoBg != null) {
                    // read mineItemViewModel.qiandaoBg.get()
                    mineItemViewModelQiandaoBgGet = mineItemViewModelQiandaoBg.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.qiandaoText
                    mineItemViewModelQiandaoText = mineItemViewModel.qiandaoText;
                }
                updateRegistration(2, mineItemViewModelQiandaoText);

                // The text stays null when the view model or its qiandaoText field is null.
                if (mineItemViewModelQiandaoText != null) {
                    // read mineItemViewModel.qiandaoText.get()
                    mineItemViewModelQiandaoTextGet = mineItemViewModelQiandaoText.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.tvColorOb
                    mineItemViewModelTvColorOb = mineItemViewModel.tvColorOb;
                }
                updateRegistration(3, mineItemViewModelTvColorOb);

                // Without a source the colour stays 0, which as a colour int is fully transparent.
                if (mineItemViewModelTvColorOb != null) {
                    // read mineItemViewModel.tvColorOb.get()
                    mineItemViewModelTvColorObGet = mineItemViewModelTvColorOb.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.lastLineOb
                    mineItemViewModelLastLineOb = mineItemViewModel.lastLineOb;
                }
                updateRegistration(4, mineItemViewModelLastLineOb);

                if (mineItemViewModelLastLineOb != null) {
                    // read mineItemViewModel.lastLineOb.get()
                    mineItemViewModelLastLineObGet = mineItemViewModelLastLineOb.get();
                }
        }
        // 0xe0L covers signDayOb (0x20) plus the two global bits, so the day text updates
        // independently of the other five properties.
        if ((dirtyFlags & 0xe0L) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.signDayOb
                    mineItemViewModelSignDayOb = mineItemViewModel.signDayOb;
                }
                updateRegistration(5, mineItemViewModelSignDayOb);

                if (mineItemViewModelSignDayOb != null) {
                    // read mineItemViewModel.signDayOb.get()
                    mineItemViewModelSignDayObGet = mineItemViewModelSignDayOb.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // Views are written only after all reads, and each write uses the same mask as its
            // read so it sees the value read in this pass.
            this.mboundView1.setVisibility(mineItemViewModelFirstLineObGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView2.setVisibility(mineItemViewModelQiandaoBgGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // TextViewBindingAdapter.setText compares against the current text and skips the call
            // when nothing changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mineItemViewModelQiandaoTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Text and colour of mboundView3 come from separate groups, so either can change
            // without resetting the other.
            this.mboundView3.setTextColor(mineItemViewModelTvColorObGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView4.setVisibility(mineItemViewModelLastLineObGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mineItemViewModelSignDayObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineItemViewModel.firstLineOb
        flag 1 (0x2L): mineItemViewModel.qiandaoBg
        flag 2 (0x4L): mineItemViewModel.qiandaoText
        flag 3 (0x8L): mineItemViewModel.tvColorOb
        flag 4 (0x10L): mineItemViewModel.lastLineOb
        flag 5 (0x20L): mineItemViewModel.signDayOb
        flag 6 (0x40L): mineItemViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
