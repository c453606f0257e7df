/*
 * Keeps a topic card in step with a ServiceItemTopicItemViewModel. The RelativeLayout root takes a
 * click command, the cover image takes a placeholder resource and a URL, and three TextViews show
 * the title, comment and view count. Five observables are registered in slots 0 to 4, each with
 * its own dirty bit from 0x1 to 0x10, and the model bit 0x20 and full-refresh bit 0x40 are added
 * to every mask. executeBindings therefore rewrites only the views tied to the bits that are set,
 * and a new model or invalidateAll rewrites them all.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.service.BR;

public class ServiceItemTopicBindingImpl extends ServiceItemTopicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id lookups; all five slots are filled from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ServiceItemTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout used by the casts: 0 root, 1 cover, 2 title, 3 comment, 4 view count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ServiceItemTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, matching updateRegistration ids 0 to 4. The cover goes to the
        // parent, and the rest stay private here.
        super(bindingComponent, root, 5
            , (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[1]
            );
        // Tags are cleared on every captured view before setRootTag marks root and invalidateAll
        // queues the first full pass.
        this.imgCover.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 is in every mask (0x40 & 0x61 = 0x40, and so on), so this one bit refreshes every
        // view and replaces the all-ones start value.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit waits for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.serviceItemViewModel is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.ServiceItemTopicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.ServiceItemTopicItemViewModel ServiceItemViewModel) {
        // Stores the model before setting 0x20 so the next pass reads it; listeners are then told
        // and a rebind is queued.
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit: 0 placeholder 0x1, 1 title 0x2, 2 comment 0x4, 3 view count 0x8, 4 cover
        // URL 0x10. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelImgCoverPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeServiceItemViewModelCommentOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeServiceItemViewModelViewCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeServiceItemViewModelImgCoverOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelImgCoverPlaceHolder(androidx.databinding.ObservableInt ServiceItemViewModelImgCoverPlaceHolder, int fieldId) {
        // Each handler below reacts only to BR._all, which ObservableInt and ObservableField send
        // on set, and returns true so a rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelTitleOb, int fieldId) {
        // A title change sets bit 0x2, which is used by the title mask 0x62.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelCommentOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelCommentOb, int fieldId) {
        // A comment change sets bit 0x4, used by mask 0x64.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelViewCountOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelViewCountOb, int fieldId) {
        // A view count change sets bit 0x8, used by mask 0x68.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelImgCoverOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelImgCoverOb, int fieldId) {
        // A cover URL change sets bit 0x10, used by mask 0x70. It is kept apart from the
        // placeholder bit so each cover call runs on its own.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes during this pass set new bits and bring
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceItemViewModelCommentOb = null;
        java.lang.String serviceItemViewModelViewCountOb = null;
        java.lang.String serviceItemViewModelImgCoverOb = null;
        androidx.databinding.ObservableInt serviceItemViewModelImgCoverPlaceHolder = null;
        // The model is read once. The locals keep null or 0 when the model is null, which clears
        // the texts, sets a null URL and passes 0 as the placeholder.
        com.eltevan.apps.module.service.viewmodel.ServiceItemTopicItemViewModel serviceItemViewModel = mServiceItemViewModel;
        int serviceItemViewModelImgCoverPlaceHolderGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelItemClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelCommentOb1 = null;
        java.lang.String serviceItemViewModelTitleOb = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelTitleOb1 = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelViewCountOb1 = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelImgCoverOb1 = null;

        if ((dirtyFlags & 0x7fL) != 0) {


                // Example: if only the placeholder changed, dirtyFlags = 0x1. Then 0x1 & 0x61 =
                // 0x1 re-reads it and runs setImageRes, while 0x1 & 0x70 = 0 skips the URL and
                // every other mask misses too.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (serviceItemViewModel != null) {
                            // read serviceItemViewModel.imgCoverPlaceHolder
                            serviceItemViewModelImgCoverPlaceHolder = serviceItemViewModel.imgCoverPlaceHolder;
                        }
                        // Moves the slot-0 listener to the current placeholder observable. Null
                        // drops it, so an old model stops marking this card dirty.
                        updateRegistration(0, serviceItemViewModelImgCoverPlaceHolder);


                        // This is the same mask as the outer check, so it is always true here; the
                        // same holds for the inner checks below.
                        if((dirtyFlags & 0x61L) != 0) {
                            if(serviceItemViewModelImgCoverPlaceHolder != null) {
                                // read serviceItemViewModel.imgCoverPlaceHolder.get()
                                serviceItemViewModelImgCoverPlaceHolderGet = serviceItemViewModelImgCoverPlaceHolder.get();
                            }
                        }
                }
                // The title path runs on 0x2 or 0x60 and re-registers slot 1.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (serviceItemViewModel != null) {
                            // read serviceItemViewModel.titleOb
                            serviceItemViewModelTitleOb1 = serviceItemViewModel.titleOb;
                        }
                        updateRegistration(1, serviceItemViewModelTitleOb1);


                        if((dirtyFlags & 0x62L) != 0) {
                            if(serviceItemViewModelTitleOb1 != null) {
                                // read serviceItemViewModel.titleOb.get()
                                serviceItemViewModelTitleOb = serviceItemViewModelTitleOb1.get();
                            }
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (serviceItemViewModel != null) {
                            // read serviceItemViewModel.commentOb
                            serviceItemViewModelCommentOb1 = serviceItemViewModel.commentOb;
                        }
                        updateRegistration(2, serviceItemViewModelCommentOb1);


                        if((dirtyFlags & 0x64L) != 0) {
                            if(serviceItemViewModelCommentOb1 != null) {
                                // read serviceItemViewModel.commentOb.get()
                                serviceItemViewModelCommentOb = serviceItemViewModelCommentOb1.get();
                            }
                        }
                }
                // The view count path runs on 0x8 or 0x60 and re-registers slot 3.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (serviceItemViewModel != null) {
                            // read serviceItemViewModel.viewCountOb
                            serviceItemViewModelViewCountOb1 = serviceItemViewModel.viewCountOb;
                        }
                        updateRegistration(3, serviceItemViewModelViewCountOb1);


                        if((dirtyFlags & 0x68L) != 0) {
                            if(serviceItemViewModelViewCountOb1 != null) {
                                // read serviceItemViewModel.viewCountOb.get()
                                serviceItemViewModelViewCountOb = serviceItemViewModelViewCountOb1.get();
                            }
                        }
                }
                // itemClickCommand is a plain field, so it is re-read only on the model or full
                // bit and is never registered.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (serviceItemViewModel != null) {
                            // read serviceItemViewModel.itemClickCommand
                            serviceItemViewModelItemClickCommand = serviceItemViewModel.itemClickCommand;
                        }
                }
                // The cover URL path runs on 0x10 or on a model or full refresh, and re-registers
                // slot 4.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (serviceItemViewModel != null) {
                            // read serviceItemViewModel.imgCoverOb
                            serviceItemViewModelImgCoverOb1 = serviceItemViewModel.imgCoverOb;
                        }
                        updateRegistration(4, serviceItemViewModelImgCoverOb1);


                        if((dirtyFlags & 0x70L) != 0) {
                            if(serviceItemViewModelImgCoverOb1 != null) {
                                // read serviceItemViewModel.imgCoverOb.get()
                                serviceItemViewModelImgCoverOb = serviceItemViewModelImgCoverOb1.get();
                            }
                        }
                }
        }
        // When both image masks hit, as on a full pass or a new model, setImageRes runs first and
        // setImageUri second on the same imgCover, so the URL call comes last.
        if ((dirtyFlags & 0x61L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.imgCover, serviceItemViewModelImgCoverPlaceHolderGet, 0);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgCover, serviceItemViewModelImgCoverOb, 0);
        }
        // Hooks the root's click to itemClickCommand, or to null when there is no model.
        if ((dirtyFlags & 0x60L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, serviceItemViewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Title text, or null, goes into the TextView in slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceItemViewModelTitleOb);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, serviceItemViewModelCommentOb);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The view count is shown as the string held by viewCountOb, in the TextView in slot
            // 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, serviceItemViewModelViewCountOb);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.imgCoverPlaceHolder
        flag 1 (0x2L): serviceItemViewModel.titleOb
        flag 2 (0x4L): serviceItemViewModel.commentOb
        flag 3 (0x8L): serviceItemViewModel.viewCountOb
        flag 4 (0x10L): serviceItemViewModel.imgCoverOb
        flag 5 (0x20L): serviceItemViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
