/*
 * Keeps one card of the nested scene list in step with a LiveSceneListItemViewModel. Each of the
 * four observables has a listener slot and a dirty bit; the model itself has bit 0x10, and a full
 * refresh has 0x20. The setter and the field listeners set bits and request a rebind.
 * executeBindings then clears the bits and updates only the views those bits feed. The layout has
 * five views but only four slots, because the card's click comes from a plain field.
 */
package com.eltevan.apps.module.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.BR;

/**
 * Binds one card of the nested scene list: cover, state tag, title, start time and the card click.
 * The row has no placeholder field, so the cover loads with none.
 */
public class LiveItemScenelistBindingImpl extends LiveItemScenelistBinding {

    /**
     * Both are null: the layout has no includes and no views kept only for their id, so
     * mapBindings locates all five views through their tags.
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

    public LiveItemScenelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views: the card, the cover, the tag text, the title and the time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * super receives 4, one listener slot for each observable, even though five views come back
     * from mapBindings.
     */
    private LiveItemScenelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            );
        // Each tag is cleared once its view has been captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Makes the first pass fill every view even with no model set. The texts get null, the
        // cover gets a null url, and the card gets a null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x20, so this single bit drives a full
                // refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings are included, so the flag word alone decides the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller binding variables by id can see that this layout
        // has no such variable; a value of the wrong type throws ClassCastException.
        if (BR.liveItemViewModel == variableId) {
            setLiveItemViewModel((com.eltevan.apps.module.live.viewmodel.LiveSceneListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveItemViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveSceneListItemViewModel LiveItemViewModel) {
        this.mLiveItemViewModel = LiveItemViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask, so a new model, or null, refreshes all five views and
            // moves all four listener slots.
            mDirtyFlags |= 0x10L;
        }
        // Notifies @Bindable listeners after the field has been written.
        notifyPropertyChanged(BR.liveItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here differ from the scene card's: title 0, tip 1, url 2, time 3. They must
        // match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveItemViewModelTitleObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLiveItemViewModelTipObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLiveItemViewModelImgUrlObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLiveItemViewModelTimeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelTitleObservable(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelTitleObservable, int fieldId) {
        // Observable fields signal a set with BR._all. Only that id sets the bit, and a true
        // result makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelTipObservable(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelTipObservable, int fieldId) {
        // Bit 0x2 reaches only the tag text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelImgUrlObservable(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelImgUrlObservable, int fieldId) {
        // Bit 0x4 reloads only the cover.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelTimeObservable(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelTimeObservable, int fieldId) {
        // Bit 0x8 reaches only the time text.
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made during this pass sets new bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model or a null observable leaves these defaults, and the views receive them as
        // they are.
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelTitleObservable = null;
        java.lang.String liveItemViewModelTitleObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelTipObservable = null;
        java.lang.String liveItemViewModelTipObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelImgUrlObservable = null;
        java.lang.String liveItemViewModelImgUrlObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelTimeObservable = null;
        java.lang.String liveItemViewModelTimeObservableGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand liveItemViewModelItemClick = null;
        // One read of the model, so this pass can't mix two models if the setter runs in the
        // meantime.
        com.eltevan.apps.module.live.viewmodel.LiveSceneListItemViewModel liveItemViewModel = mLiveItemViewModel;

        // 0x3f covers all six bits; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The cover reads the url, so a change to either reloads it.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.imgUrlObservable
                        liveItemViewModelImgUrlObservable = liveItemViewModel.imgUrlObservable;
                    }
                    // Moves slot 2 onto the current url field and drops the listener on an earlier
                    // model's field; with a null model the slot ends up empty.
                    updateRegistration(2, liveItemViewModelImgUrlObservable);


                    if (liveItemViewModelImgUrlObservable != null) {
                        // read liveItemViewModel.imgUrlObservable.get()
                        liveItemViewModelImgUrlObservableGet = liveItemViewModelImgUrlObservable.get();
                    }
            }
            // 0x32 is tip bit 0x2 plus the model and refresh bits. For example, a time change
            // gives 0x8 & 0x32 = 0 and skips this branch.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.tipObservable
                        liveItemViewModelTipObservable = liveItemViewModel.tipObservable;
                    }
                    // Slot 1 follows tipObservable.
                    updateRegistration(1, liveItemViewModelTipObservable);


                    if (liveItemViewModelTipObservable != null) {
                        // read liveItemViewModel.tipObservable.get()
                        liveItemViewModelTipObservableGet = liveItemViewModelTipObservable.get();
                    }
            }
            // Title branch: bit 0x1, or a new model or full refresh.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.titleObservable
                        liveItemViewModelTitleObservable = liveItemViewModel.titleObservable;
                    }
                    // Slot 0 follows titleObservable.
                    updateRegistration(0, liveItemViewModelTitleObservable);


                    if (liveItemViewModelTitleObservable != null) {
                        // read liveItemViewModel.titleObservable.get()
                        liveItemViewModelTitleObservableGet = liveItemViewModelTitleObservable.get();
                    }
            }
            // Time branch: bit 0x8, or a new model or full refresh.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.timeObservable
                        liveItemViewModelTimeObservable = liveItemViewModel.timeObservable;
                    }
                    // Slot 3 follows timeObservable.
                    updateRegistration(3, liveItemViewModelTimeObservable);


                    if (liveItemViewModelTimeObservable != null) {
                        // read liveItemViewModel.timeObservable.get()
                        liveItemViewModelTimeObservableGet = liveItemViewModelTimeObservable.get();
                    }
            }
            // itemClick is a plain field, read again only for a new view model or a full invalidate.
            if ((dirtyFlags & 0x30L) != 0) {

                    // With no model, the command stays null and is handed to the click adapter as
                    // null.
                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.itemClick
                        liveItemViewModelItemClick = liveItemViewModel.itemClick;
                    }
            }
        }
        // All writes follow all reads, and each write uses the mask of its read, so untouched
        // inputs leave their views untouched.
        if ((dirtyFlags & 0x30L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, liveItemViewModelItemClick, false, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, liveItemViewModelImgUrlObservableGet, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setText skips the write when the text is unchanged, and it counts null as equal to
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, liveItemViewModelTipObservableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, liveItemViewModelTitleObservableGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, liveItemViewModelTimeObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveItemViewModel.titleObservable
        flag 1 (0x2L): liveItemViewModel.tipObservable
        flag 2 (0x4L): liveItemViewModel.imgUrlObservable
        flag 3 (0x8L): liveItemViewModel.timeObservable
        flag 4 (0x10L): liveItemViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
