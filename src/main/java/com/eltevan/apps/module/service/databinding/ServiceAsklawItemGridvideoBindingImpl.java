/*
 * Binds one video grid item view to an AskLawVideoGridItemViewModel: a click command on the root,
 * a cover image with a placeholder, and duration, count and title texts. mDirtyFlags uses bits 0
 * to 4 for the five observable fields, 0x20 for the model and 0x40 for a full invalidation. The
 * setter and change handlers only set bits and request a rebind. executeBindings clears the bits,
 * reapplies the views whose masks match, and registers each observable it reads so later changes
 * come back through onFieldChange.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

public class ServiceAsklawItemGridvideoBindingImpl extends ServiceAsklawItemGridvideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only rrly is looked up by id, in slot 5; slots 0 to 4 hold the views that have bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rrly, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 4 are the cover image and then the duration, count and title texts, as
     * executeBindings uses them.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Six slots cover indices 0 to 5, and the private constructor gives 5 observable slots to the
     * base class.
     */
    public ServiceAsklawItemGridvideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ServiceAsklawItemGridvideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after lookup keeps the tags read by mapBindings off the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x40 alone. Every mask in executeBindings includes it, so the next pass rebinds
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Handles only BR.girdItemVideModel and returns false for any other id. A value of the wrong
     * type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.girdItemVideModel == variableId) {
            setGirdItemVideModel((com.eltevan.apps.module.service.viewmodel.AskLawVideoGridItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 is in every read mask, so replacing the model, even with null, re-reads all five
     * fields and the click command.
     */
    public void setGirdItemVideModel(@Nullable com.eltevan.apps.module.service.viewmodel.AskLawVideoGridItemViewModel GirdItemVideModel) {
        this.mGirdItemVideModel = GirdItemVideModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.girdItemVideModel);
        super.requestRebind();
    }

    /**
     * Slots follow the updateRegistration calls: 0 titleOb, 1 coverPlaceHolder, 2 durationOb, 3
     * coverOb, 4 countOb. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGirdItemVideModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGirdItemVideModelCoverPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeGirdItemVideModelDurationOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGirdItemVideModelCoverOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeGirdItemVideModelCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for a whole-value change; other property ids return false and trigger
     * nothing. The four handlers below follow the same rule with bits 0x2 to 0x10.
     */
    private boolean onChangeGirdItemVideModelTitleOb(androidx.databinding.ObservableField<java.lang.String> GirdItemVideModelTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGirdItemVideModelCoverPlaceHolder(androidx.databinding.ObservableInt GirdItemVideModelCoverPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGirdItemVideModelDurationOb(androidx.databinding.ObservableField<java.lang.String> GirdItemVideModelDurationOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGirdItemVideModelCoverOb(androidx.databinding.ObservableField<java.lang.String> GirdItemVideModelCoverOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGirdItemVideModelCountOb(androidx.databinding.ObservableField<java.lang.String> GirdItemVideModelCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the bits under the lock, so a change during the pass schedules another
     * pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the model is null: null texts, a null cover URI, placeholder
        // 0 and a null command.
        int girdItemVideModelCoverPlaceHolderGet = 0;
        androidx.databinding.ObservableField<java.lang.String> girdItemVideModelDurationOb = null;
        java.lang.String girdItemVideModelDurationObGet = null;
        androidx.databinding.ObservableField<java.lang.String> girdItemVideModelTitleOb = null;
        com.eltevan.apps.module.service.viewmodel.AskLawVideoGridItemViewModel girdItemVideModel = mGirdItemVideModel;
        androidx.databinding.ObservableInt girdItemVideModelCoverPlaceHolder = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand girdItemVideModelItemClickCommand = null;
        java.lang.String girdItemVideModelTitleObGet = null;
        androidx.databinding.ObservableField<java.lang.String> girdItemVideModelCountOb = null;
        java.lang.String girdItemVideModelCoverObGet = null;
        java.lang.String girdItemVideModelCountObGet = null;
        androidx.databinding.ObservableField<java.lang.String> girdItemVideModelCoverOb = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                if (girdItemVideModel != null) {
                    // read girdItemVideModel.itemClickCommand
                    girdItemVideModelItemClickCommand = girdItemVideModel.itemClickCommand;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (girdItemVideModel != null) {
                    // read girdItemVideModel.titleOb
                    girdItemVideModelTitleOb = girdItemVideModel.titleOb;
                }
                updateRegistration(0, girdItemVideModelTitleOb);
                if (girdItemVideModelTitleOb != null) {
                    // read girdItemVideModel.titleOb.get()
                    girdItemVideModelTitleObGet = girdItemVideModelTitleOb.get();
                }
            }
            // 0x6a combines the placeholder (0x2) and cover (0x8) bits. setImageUri takes both, so
            // a change to either re-reads and re-registers both. Example: when coverOb changes,
            // slot 3 sets 0x8, 0x8 & 0x6a is 0x8, and the image is redone with the current
            // placeholder.
            if ((dirtyFlags & 0x6aL) != 0) {
                if (girdItemVideModel != null) {
                    // read girdItemVideModel.coverPlaceHolder
                    girdItemVideModelCoverPlaceHolder = girdItemVideModel.coverPlaceHolder;
                    // read girdItemVideModel.coverOb
                    girdItemVideModelCoverOb = girdItemVideModel.coverOb;
                }
                // Registering null removes any listener left on the previous model's field.
                updateRegistration(1, girdItemVideModelCoverPlaceHolder);
                updateRegistration(3, girdItemVideModelCoverOb);
                if (girdItemVideModelCoverPlaceHolder != null) {
                    // read girdItemVideModel.coverPlaceHolder.get()
                    girdItemVideModelCoverPlaceHolderGet = girdItemVideModelCoverPlaceHolder.get();
                }
                if (girdItemVideModelCoverOb != null) {
                    // read girdItemVideModel.coverOb.get()
                    girdItemVideModelCoverObGet = girdItemVideModelCoverOb.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (girdItemVideModel != null) {
                    // read girdItemVideModel.durationOb
                    girdItemVideModelDurationOb = girdItemVideModel.durationOb;
                }
                updateRegistration(2, girdItemVideModelDurationOb);
                if (girdItemVideModelDurationOb != null) {
                    // read girdItemVideModel.durationOb.get()
                    girdItemVideModelDurationObGet = girdItemVideModelDurationOb.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (girdItemVideModel != null) {
                    // read girdItemVideModel.countOb
                    girdItemVideModelCountOb = girdItemVideModel.countOb;
                }
                updateRegistration(4, girdItemVideModelCountOb);
                if (girdItemVideModelCountOb != null) {
                    // read girdItemVideModel.countOb.get()
                    girdItemVideModelCountObGet = girdItemVideModelCountOb.get();
                }
            }
        }
        // The click command is a plain field, so it is re-read only on a new model or a full
        // invalidation (0x60).
        if ((dirtyFlags & 0x60L) != 0) {
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, girdItemVideModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, girdItemVideModelCoverObGet, girdItemVideModelCoverPlaceHolderGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Duration goes to mboundView2, count to mboundView3 and title to mboundView4, and
            // each follows only its own bit plus 0x60.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, girdItemVideModelDurationObGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, girdItemVideModelCountObGet);
        }
        // Example: when titleOb is set, slot 0 sets 0x1, which matches only 0x61 apart from 0x7f,
        // so only the title is re-read and set.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, girdItemVideModelTitleObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): girdItemVideModel.titleOb
        flag 1 (0x2L): girdItemVideModel.coverPlaceHolder
        flag 2 (0x4L): girdItemVideModel.durationOb
        flag 3 (0x8L): girdItemVideModel.coverOb
        flag 4 (0x10L): girdItemVideModel.countOb
        flag 5 (0x20L): girdItemVideModel
        flag 6 (0x40L): null
    flag mapping end*/
}
