/*
 * Keeps the live section's eleven views in step with a ServiceOrgLiveViewModel using one
 * dirty-flag word of eleven bits. Bits 0x1 to 0x100 track nine observables watched through
 * listener slots 0 to 8, 0x200 marks a new view model and 0x400 a full refresh. The setter and the
 * observable callbacks only set bits and ask for a rebind. executeBindings takes and clears the
 * word under the object's lock, re-reads and re-registers the observables whose own bit or a
 * refresh bit is set, then writes only the views those bits feed. The three click commands are
 * plain fields, so only the two refresh bits rebind the clicks.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;

/**
 * Binds the live section of the service home: title, "more", and the first and second live cards
 * (cover, state label, name, click). The second card follows hideBigLayoutOb.
 */
public class ServiceItemLiveOrgBindingImpl extends ServiceItemLiveOrgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no included layouts and no extra id-only views, so
        // mapBindings returns only the eleven tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root container; nothing is written to it during binding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Section title, from partTitleOb.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Runs moreClickCommand when tapped.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * First card container; tapping runs liveItemFirstClickCommand1. Unlike the second card, it
     * has no visibility binding.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * First card image, given bigCoverObFirst and the bigPlaceHolder int.
     */
    @NonNull
    private final com.eltevan.apps.module.res.weiget.NiceImageView mboundView4;
    /**
     * First card tip text, from bigTipTvObFirst.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * First card name, from firstTitleOb.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Second card container: its click comes from liveItemClickCommand2 and its visibility from
     * the raw int in hideBigLayoutOb.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * Second card image, given bigCoverOb2 and the same bigPlaceHolder int as the first image.
     */
    @NonNull
    private final com.eltevan.apps.module.res.weiget.NiceImageView mboundView8;
    /**
     * Second card tip text, from bigTipTvOb2.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Second card name, from bigTitleOb2.
     */
    @NonNull
    private final android.widget.TextView mboundView10;

    public ServiceItemLiveOrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 bound views, indexed 0 to 10 as tagged in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ServiceItemLiveOrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 listener slots, one per observable; slot n matches the case n in onFieldChange and the
        // first argument of updateRegistration.
        super(bindingComponent, root, 9
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag was only needed to find its view in mapBindings, so it is cleared here and for
        // every view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit. With no view model yet, texts get
        // null, both images get a null cover with placeholder 0, and the second card gets
        // visibility 0 (View.VISIBLE).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word instead of ORing, because 0x400 alone selects every read and
                // write step.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model id is handled; a value of another type under this id fails the cast.
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.ServiceOrgLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.ServiceOrgLiveViewModel ServiceItemViewModel) {
        // Null is accepted; the next pass then drops all nine registrations and writes the
        // defaults.
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            // OR keeps pending observable bits; 0x200 by itself refreshes every bound value.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding's own bindable property; the views themselves change
        // on the later pass.
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n always sets flag bit 1 << n, so slot 5 (hideBigLayoutOb) sets 0x20. Returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelPartTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelBigCoverObFirst((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeServiceItemViewModelBigPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeServiceItemViewModelBigTipTvObFirst((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeServiceItemViewModelFirstTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeServiceItemViewModelHideBigLayoutOb((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeServiceItemViewModelBigCoverOb2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                // This slot holds a raw ObservableField, so its value is later carried as Object.
                return onChangeServiceItemViewModelBigTipTvOb2((androidx.databinding.ObservableField) object, fieldId);
            case 8 :
                return onChangeServiceItemViewModelBigTitleOb2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelPartTitleOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelPartTitleOb, int fieldId) {
        // Only BR._all counts; any other field id returns false and leaves the flags unchanged.
        // Every handler below follows this rule with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelBigCoverObFirst(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelBigCoverObFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelBigPlaceHolder(androidx.databinding.ObservableInt ServiceItemViewModelBigPlaceHolder, int fieldId) {
        // The placeholder feeds both images, so its bit 0x4 appears in both image masks, 0x606 and
        // 0x644.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelBigTipTvObFirst(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelBigTipTvObFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelFirstTitleOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelFirstTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelHideBigLayoutOb(androidx.databinding.ObservableInt ServiceItemViewModelHideBigLayoutOb, int fieldId) {
        // Bit 0x20 is used only by the second card's visibility step, mask 0x620.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelBigCoverOb2(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelBigCoverOb2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelBigTipTvOb2(androidx.databinding.ObservableField ServiceItemViewModelBigTipTvOb2, int fieldId) {
        // The value stored here must be a CharSequence or null, or the later text cast fails.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelBigTitleOb2(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelBigTitleOb2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during this pass sets a fresh bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null view model or a null observable: null strings, objects and commands,
        // and 0 for the two ints.
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelPartTitleOb = null;
        java.lang.String serviceItemViewModelPartTitleObGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelBigCoverObFirst = null;
        java.lang.String serviceItemViewModelBigCoverObFirstGet = null;
        androidx.databinding.ObservableInt serviceItemViewModelBigPlaceHolder = null;
        int serviceItemViewModelBigPlaceHolderGet = 0;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelBigTipTvObFirst = null;
        java.lang.String serviceItemViewModelBigTipTvObFirstGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelFirstTitleOb = null;
        java.lang.String serviceItemViewModelFirstTitleObGet = null;
        androidx.databinding.ObservableInt serviceItemViewModelHideBigLayoutOb = null;
        int serviceItemViewModelHideBigLayoutObGet = 0;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelBigCoverOb2 = null;
        java.lang.String serviceItemViewModelBigCoverOb2Get = null;
        androidx.databinding.ObservableField serviceItemViewModelBigTipTvOb2 = null;
        java.lang.Object serviceItemViewModelBigTipTvOb2Get = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelBigTitleOb2 = null;
        java.lang.String serviceItemViewModelBigTitleOb2Get = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelMoreClickCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelLiveItemFirstClickCommand1 = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelLiveItemClickCommand2 = null;
        // Read once so the whole pass uses a single view model.
        com.eltevan.apps.module.service.viewmodel.ServiceOrgLiveViewModel serviceItemViewModel = mServiceItemViewModel;

        // 0x7ff covers all eleven bits, so this block runs on every pass that has work.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // The three commands are read on each such pass but applied only under mask 0x600,
                // the two refresh bits.
                if (serviceItemViewModel != null) {
                    // read serviceItemViewModel.moreClickCommand
                    serviceItemViewModelMoreClickCommand = serviceItemViewModel.moreClickCommand;
                    // read serviceItemViewModel.liveItemFirstClickCommand1
                    serviceItemViewModelLiveItemFirstClickCommand1 = serviceItemViewModel.liveItemFirstClickCommand1;
                    // read serviceItemViewModel.liveItemClickCommand2
                    serviceItemViewModelLiveItemClickCommand2 = serviceItemViewModel.liveItemClickCommand2;
                }
            // Each read block fires on its own bit or a refresh bit (0x600), re-points its
            // listener slot at the current observable (null included) and reads the value.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.partTitleOb
                        serviceItemViewModelPartTitleOb = serviceItemViewModel.partTitleOb;
                    }
                    updateRegistration(0, serviceItemViewModelPartTitleOb);

                    if (serviceItemViewModelPartTitleOb != null) {
                        // read serviceItemViewModel.partTitleOb.get()
                        serviceItemViewModelPartTitleObGet = serviceItemViewModelPartTitleOb.get();
                    }
            }
            // Mask 0x606 also includes the placeholder bit 0x4, because the first image step needs
            // the cover whenever the placeholder changes.
            if ((dirtyFlags & 0x606L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.bigCoverObFirst
                        serviceItemViewModelBigCoverObFirst = serviceItemViewModel.bigCoverObFirst;
                    }
                    updateRegistration(1, serviceItemViewModelBigCoverObFirst);

                    if (serviceItemViewModelBigCoverObFirst != null) {
                        // read serviceItemViewModel.bigCoverObFirst.get()
                        serviceItemViewModelBigCoverObFirstGet = serviceItemViewModelBigCoverObFirst.get();
                    }
            }
            // The placeholder is read when it changes, when either cover changes (0x2, 0x40) or on
            // refresh, because each image call needs it. Example: a bigCoverObFirst change leaves
            // 0x2, so this block and the 0x606 cover block run, the first image is set again, and
            // the second image step (0x644) is skipped.
            if ((dirtyFlags & 0x646L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.bigPlaceHolder
                        serviceItemViewModelBigPlaceHolder = serviceItemViewModel.bigPlaceHolder;
                    }
                    updateRegistration(2, serviceItemViewModelBigPlaceHolder);

                    if (serviceItemViewModelBigPlaceHolder != null) {
                        // read serviceItemViewModel.bigPlaceHolder.get()
                        serviceItemViewModelBigPlaceHolderGet = serviceItemViewModelBigPlaceHolder.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.bigTipTvObFirst
                        serviceItemViewModelBigTipTvObFirst = serviceItemViewModel.bigTipTvObFirst;
                    }
                    updateRegistration(3, serviceItemViewModelBigTipTvObFirst);

                    if (serviceItemViewModelBigTipTvObFirst != null) {
                        // read serviceItemViewModel.bigTipTvObFirst.get()
                        serviceItemViewModelBigTipTvObFirstGet = serviceItemViewModelBigTipTvObFirst.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.firstTitleOb
                        serviceItemViewModelFirstTitleOb = serviceItemViewModel.firstTitleOb;
                    }
                    updateRegistration(4, serviceItemViewModelFirstTitleOb);

                    if (serviceItemViewModelFirstTitleOb != null) {
                        // read serviceItemViewModel.firstTitleOb.get()
                        serviceItemViewModelFirstTitleObGet = serviceItemViewModelFirstTitleOb.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.hideBigLayoutOb
                        serviceItemViewModelHideBigLayoutOb = serviceItemViewModel.hideBigLayoutOb;
                    }
                    updateRegistration(5, serviceItemViewModelHideBigLayoutOb);

                    // Read as a raw int; no conversion happens before it reaches setVisibility.
                    if (serviceItemViewModelHideBigLayoutOb != null) {
                        // read serviceItemViewModel.hideBigLayoutOb.get()
                        serviceItemViewModelHideBigLayoutObGet = serviceItemViewModelHideBigLayoutOb.get();
                    }
            }
            // Mask 0x644 re-reads the second cover when the placeholder (0x4) changes, so the
            // second image step gets the real cover instead of null.
            if ((dirtyFlags & 0x644L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.bigCoverOb2
                        serviceItemViewModelBigCoverOb2 = serviceItemViewModel.bigCoverOb2;
                    }
                    updateRegistration(6, serviceItemViewModelBigCoverOb2);

                    if (serviceItemViewModelBigCoverOb2 != null) {
                        // read serviceItemViewModel.bigCoverOb2.get()
                        serviceItemViewModelBigCoverOb2Get = serviceItemViewModelBigCoverOb2.get();
                    }
            }
            // get() on the raw observable returns Object, which stays untyped until the text step
            // casts it.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.bigTipTvOb2
                        serviceItemViewModelBigTipTvOb2 = serviceItemViewModel.bigTipTvOb2;
                    }
                    updateRegistration(7, serviceItemViewModelBigTipTvOb2);

                    if (serviceItemViewModelBigTipTvOb2 != null) {
                        // read serviceItemViewModel.bigTipTvOb2.get()
                        serviceItemViewModelBigTipTvOb2Get = serviceItemViewModelBigTipTvOb2.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.bigTitleOb2
                        serviceItemViewModelBigTitleOb2 = serviceItemViewModel.bigTitleOb2;
                    }
                    updateRegistration(8, serviceItemViewModelBigTitleOb2);

                    if (serviceItemViewModelBigTitleOb2 != null) {
                        // read serviceItemViewModel.bigTitleOb2.get()
                        serviceItemViewModelBigTitleOb2Get = serviceItemViewModelBigTitleOb2.get();
                    }
            }
        }
        // Each write step uses the same mask as the read that feeds it, or a subset of it, so a
        // view only receives values read in this pass.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceItemViewModelPartTitleObGet);
        }
        // Clicks depend only on the refresh bits because the commands are not observable.
        if ((dirtyFlags & 0x600L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, serviceItemViewModelMoreClickCommand, false, false);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, serviceItemViewModelLiveItemFirstClickCommand1, false, false);
        }
        if ((dirtyFlags & 0x606L) != 0) {

            // The second argument is the bigPlaceHolder int; the same value goes to the second
            // image under mask 0x644.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView4, serviceItemViewModelBigCoverObFirstGet, serviceItemViewModelBigPlaceHolderGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, serviceItemViewModelBigTipTvObFirstGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, serviceItemViewModelFirstTitleObGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, serviceItemViewModelLiveItemClickCommand2, false, false);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The raw int becomes the visibility, so hideBigLayoutOb has to hold a View visibility
            // value such as View.GONE.
            this.mboundView7.setVisibility(serviceItemViewModelHideBigLayoutObGet);
        }
        if ((dirtyFlags & 0x644L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView8, serviceItemViewModelBigCoverOb2Get, serviceItemViewModelBigPlaceHolderGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The cast needs bigTipTvOb2's value to be a CharSequence or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, (java.lang.CharSequence) serviceItemViewModelBigTipTvOb2Get);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, serviceItemViewModelBigTitleOb2Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.partTitleOb
        flag 1 (0x2L): serviceItemViewModel.bigCoverObFirst
        flag 2 (0x4L): serviceItemViewModel.bigPlaceHolder
        flag 3 (0x8L): serviceItemViewModel.bigTipTvObFirst
        flag 4 (0x10L): serviceItemViewModel.firstTitleOb
        flag 5 (0x20L): serviceItemViewModel.hideBigLayoutOb
        flag 6 (0x40L): serviceItemViewModel.bigCoverOb2
        flag 7 (0x80L): serviceItemViewModel.bigTipTvOb2
        flag 8 (0x100L): serviceItemViewModel.bigTitleOb2
        flag 9 (0x200L): serviceItemViewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
