/*
 * Binds one related-broadcast row to a LiveBroadcastRelatedItemViewModel. The row has a clickable
 * LinearLayout root, a NiceImageView loaded from a URL with a placeholder, and three TextViews.
 * Changes to the view model reference or to its five observables set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears the bits, rereads only the affected
 * values, refreshes the listener registrations, and applies the values through the shared
 * ViewAdapter helpers and TextViewBindingAdapter. The image is redrawn when either its URL or its
 * placeholder changes, while the click command is picked up only when the model itself is replaced
 * or everything is invalidated.
 */
package com.eltevan.apps.module.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.viewmodel.LiveBroadcastRelatedItemViewModel;

/**
 * Local field ids 0 to 4 are imgPlaceHolder, imgBgOb, personOb, titleOb and desOb. The numbering
 * differs from the plain broadcast item binding, so ids and bits cannot be copied between the two.
 */
public class LiveItemBroadcastRelatedBindingImpl extends LiveItemBroadcastRelatedBinding {

    /**
     * Null tables: the layout has no included layouts and no extra views to collect by id alone.
     */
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
    private final com.eltevan.apps.module.res.weiget.NiceImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LiveItemBroadcastRelatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the five bound views in slot order, and the private constructor
        // casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveItemBroadcastRelatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables tracked, matching dirty bits 0 to 4.
        super(bindingComponent, root, 5
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 must be a NiceImageView because executeBindings passes it to the image
        // ViewAdapter.setImageUri.
        this.mboundView1 = (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // setRootTag links this binding to the root view. invalidateAll runs only after every view
        // field is assigned, since the bind it schedules writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 6 is kept. Every executeBindings mask includes 0x40, so one full pass
                // follows, including the click command, which only masks 0x60 refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean some view still shows a stale value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.liveItemViewModel is accepted; other ids return false, and a wrongly typed value
        // under that id throws ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.liveItemViewModel == variableId) {
            setLiveItemViewModel((LiveBroadcastRelatedItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLiveItemViewModel(@Nullable LiveBroadcastRelatedItemViewModel LiveItemViewModel) {
        // The field is written before bit 5 (0x20) is raised, so the scheduled pass sees the new
        // model. With null, texts become null, the placeholder and URL arguments become 0 and
        // null, and the click command becomes null.
        this.mLiveItemViewModel = LiveItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of this binding's bindable property that the model changed, apart from
        // rebinding the views.
        notifyPropertyChanged(BR.liveItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the ids passed to updateRegistration in executeBindings; an
        // id not listed returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveItemViewModelImgPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeLiveItemViewModelImgBgOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLiveItemViewModelPersonOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLiveItemViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLiveItemViewModelDesOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelImgPlaceHolder(androidx.databinding.ObservableInt LiveItemViewModelImgPlaceHolder, int fieldId) {
        // Marks bit 0 only for BR._all, the id a set value reports on ObservableInt and
        // ObservableField. True lets the base class request a rebind. The next four handlers
        // repeat this for bits 1 to 4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelImgBgOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelImgBgOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelPersonOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelPersonOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelDesOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelDesOb, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change that arrives mid-pass set
            // new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply whenever the view model or an observable is null.
        int liveItemViewModelImgPlaceHolderGet = 0;
        androidx.databinding.ObservableInt liveItemViewModelImgPlaceHolder = null;
        java.lang.String liveItemViewModelImgBgObGet = null;
        java.lang.String liveItemViewModelPersonObGet = null;
        java.lang.String liveItemViewModelTitleObGet = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelImgBgOb = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelDesOb = null;
        // itemClickCommand is read as a plain field with no updateRegistration, so replacing it on
        // an existing model does not reach the view until the model is set again or everything is
        // invalidated.
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand liveItemViewModelItemClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelPersonOb = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelTitleOb = null;
        java.lang.String liveItemViewModelDesObGet = null;
        com.eltevan.apps.module.live.viewmodel.LiveBroadcastRelatedItemViewModel liveItemViewModel = mLiveItemViewModel;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x63 is bits 6, 5, 1 and 0. Example: a new placeholder sets 0x1, and 0x63 & 0x1 is
            // nonzero, so both placeholder and URL are reread and the image call gets a matching
            // pair.
            if ((dirtyFlags & 0x63L) != 0) {

                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.imgPlaceHolder
                        liveItemViewModelImgPlaceHolder = liveItemViewModel.imgPlaceHolder;
                        // read LiveItemViewModel.imgBgOb
                        liveItemViewModelImgBgOb = liveItemViewModel.imgBgOb;
                    }
                    // Ids 0 and 1 move the listeners onto the current model's placeholder and URL
                    // observables, or drop them when those are null.
                    updateRegistration(0, liveItemViewModelImgPlaceHolder);
                    updateRegistration(1, liveItemViewModelImgBgOb);


                    if (liveItemViewModelImgPlaceHolder != null) {
                        // read LiveItemViewModel.imgPlaceHolder.get()
                        liveItemViewModelImgPlaceHolderGet = liveItemViewModelImgPlaceHolder.get();
                    }
                    if (liveItemViewModelImgBgOb != null) {
                        // read LiveItemViewModel.imgBgOb.get()
                        liveItemViewModelImgBgObGet = liveItemViewModelImgBgOb.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.personOb
                        liveItemViewModelPersonOb = liveItemViewModel.personOb;
                    }
                    updateRegistration(2, liveItemViewModelPersonOb);


                    if (liveItemViewModelPersonOb != null) {
                        // read LiveItemViewModel.personOb.get()
                        liveItemViewModelPersonObGet = liveItemViewModelPersonOb.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.titleOb
                        liveItemViewModelTitleOb = liveItemViewModel.titleOb;
                    }
                    updateRegistration(3, liveItemViewModelTitleOb);


                    if (liveItemViewModelTitleOb != null) {
                        // read LiveItemViewModel.titleOb.get()
                        liveItemViewModelTitleObGet = liveItemViewModelTitleOb.get();
                    }
            }
            // 0x60 holds only bits 6 and 5, since the command has no observable bit of its own.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.itemClickCommand
                        liveItemViewModelItemClickCommand = liveItemViewModel.itemClickCommand;
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.desOb
                        liveItemViewModelDesOb = liveItemViewModel.desOb;
                    }
                    updateRegistration(4, liveItemViewModelDesOb);


                    if (liveItemViewModelDesOb != null) {
                        // read LiveItemViewModel.desOb.get()
                        liveItemViewModelDesObGet = liveItemViewModelDesOb.get();
                    }
            }
        }
        // Applies the click command to the whole row through mboundView0. The two false arguments
        // are passed through to ViewAdapter.onClickCommand unchanged.
        if ((dirtyFlags & 0x60L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, liveItemViewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // The URL and the placeholder travel together so the image helper always receives both
            // current values.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, liveItemViewModelImgBgObGet, liveItemViewModelImgPlaceHolderGet);
        }
        // Text mapping: titleOb feeds mboundView2, desOb feeds mboundView3 and personOb feeds
        // mboundView4. Each text is written only when its own bit, bit 5 or bit 6 is set.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, liveItemViewModelTitleObGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, liveItemViewModelDesObGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, liveItemViewModelPersonObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveItemViewModel.imgPlaceHolder
        flag 1 (0x2L): liveItemViewModel.imgBgOb
        flag 2 (0x4L): liveItemViewModel.personOb
        flag 3 (0x8L): liveItemViewModel.titleOb
        flag 4 (0x10L): liveItemViewModel.desOb
        flag 5 (0x20L): liveItemViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
