/*
 * Drives only tvLocation from a ServiceTopItemViewModel, showing its communityNameOb text;
 * imageIcon and imgLocation are found by id and never written here. The dirty bits are 0x1 for the
 * observable, 0x2 for the model and 0x4 for a full refresh. Every check uses 0x7, so any one of
 * them re-reads and resets the text.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.ServiceTopItemViewModel;

public class ServiceItemTopBindingImpl extends ServiceItemTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two image ids to slots 2 and 3 so mapBindings finds them by id; slots 0 (root) and
     * 1 (tvLocation) come from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageIcon, 2);
        sViewsWithIds.put(R.id.imgLocation, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ServiceItemTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: root, tvLocation and the two id-found images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceItemTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is only one observable slot. The views go to the parent in its order imageIcon,
        // imgLocation, tvLocation, which is slots 2, 3, 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the two tag-found views, the root and tvLocation.
        this.tvLocation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, since every check masks with 0x7.
                mDirtyFlags = 0x4L;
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
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((ServiceTopItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemViewModel(@Nullable ServiceTopItemViewModel ServiceItemViewModel) {
        // Sets bit 0x2 after storing the model, then tells listeners and queues executeBindings.
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelCommunityNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelCommunityNameOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelCommunityNameOb, int fieldId) {
        // A BR._all notice from communityNameOb sets 0x1 and returns true so a rebind follows;
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltevan.apps.module.service.viewmodel.ServiceTopItemViewModel serviceItemViewModel = mServiceItemViewModel;
        java.lang.String individualCommunityName = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelCommunityNameOb = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the observable stays null: updateRegistration(0, null) drops
                // any old listener and the text is set to null.
                if (serviceItemViewModel != null) {
                    // read serviceItemViewModel.communityNameOb
                    serviceItemViewModelCommunityNameOb = serviceItemViewModel.communityNameOb;
                }
                updateRegistration(0, serviceItemViewModelCommunityNameOb);


                // This repeats the outer mask, so it is always true at this point.
                if((dirtyFlags & 0x7L) != 0) {
                    if(serviceItemViewModelCommunityNameOb != null) {
                        // read serviceItemViewModel.communityNameOb.get()
                        individualCommunityName = serviceItemViewModelCommunityNameOb.get();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes the community name, or null, into tvLocation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, individualCommunityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.communityNameOb
        flag 1 (0x2L): serviceItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
