/*
 * Binds one row of the news list to a NewsMySmartItemViewModel. The row has a container, an image,
 * a name text and a follow text. A long bit mask records what is stale: bits 0 to 5 stand for six
 * observable fields of the view model, bit 6 for the view model itself and bit 7 for a full
 * invalidation. A new view model or a change notice from a registered observable sets its bit and
 * asks for a rebind. executeBindings then takes and clears the mask under the lock, rereads only
 * the fields whose groups overlap it, re-registers listeners for them and pushes the new values
 * into the views.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;

/**
 * Holds the four bound views and the stale-bit mask that decides which of them executeBindings
 * refreshes.
 */
public class NewsItemSmartItemBindingImpl extends NewsItemSmartItemBinding {

    /**
     * Both are null, so mapBindings is told of no included layouts and of no views kept only by
     * id.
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
    /**
     * Slots 1 to 3 of the mapped array hold the icon, the name text and the follow text. The
     * follow text also carries the subscribe click and its colors.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * The 4 passed to mapBindings is the number of bound views, slots 0 to 3.
     */
    public NewsItemSmartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsItemSmartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable local fields. It matches ids 0 to 5 used by
        // updateRegistration and by the switch in onFieldChange.
        super(bindingComponent, root, 6
            );
        this.mDirtyFlags = -1;

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already located each view, so its tag is cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 7 alone. Every group mask in executeBindings (0xc0,
                // 0xc1, 0xd2, 0xcc, 0xe0) contains 0x80, so all views are rebound.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows old data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted and any other id returns false. A value of the wrong
        // type fails at the cast with a ClassCastException.
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsMySmartItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsMySmartItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // Bit 6 is also in every group mask, so a new view model, or null, rereads all six
            // observables and both commands. With null, the texts become null and the ints 0.
            mDirtyFlags |= 0x40L;
        }
        // First tells listeners of the bindable property, then schedules executeBindings.
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the observable was registered under in executeBindings, so case 0
        // is the name, 1 the icon, 2 and 3 the follow color and background, 4 the placeholder and
        // 5 the follow state.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelSmartNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelSmartIconOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelSmartFollowColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeNewsItemViewModelSmartFollowBg((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeNewsItemViewModelServiceIconPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeNewsItemViewModelSmartFollowState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelSmartNameOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelSmartNameOb, int fieldId) {
        // Only a whole-object notice (BR._all) is acted on. It sets bit 0, and returning true
        // makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelSmartIconOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelSmartIconOb, int fieldId) {
        // Same pattern for the icon field, which sets bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelSmartFollowColor(androidx.databinding.ObservableInt NewsItemViewModelSmartFollowColor, int fieldId) {
        // Same pattern for the follow color, which sets bit 2. The background, placeholder and
        // follow state set bits 3, 4 and 5 the same way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelSmartFollowBg(androidx.databinding.ObservableInt NewsItemViewModelSmartFollowBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelServiceIconPlaceHolder(androidx.databinding.ObservableInt NewsItemViewModelServiceIconPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelSmartFollowState(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelSmartFollowState, int fieldId) {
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
        // The mask is copied and zeroed under the lock. A change that arrives during the pass then
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsItemViewModelSmartNameObGet = null;
        java.lang.String newsItemViewModelSmartFollowStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelSmartFollowStateOb = null;
        int newsItemViewModelServiceIconPlaceHolderGet = 0;
        int newsItemViewModelSmartFollowColorGet = 0;
        com.eltevan.apps.module.news.viewmodel.NewsMySmartItemViewModel newsItemViewModel = mNewsItemViewModel;
        java.lang.String newsItemViewModelSmartIconObGet = null;
        int newsItemViewModelSmartFollowBgGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand smartCommand = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelSmartNameOb = null;
        androidx.databinding.ObservableInt newsItemViewModelSmartFollowColor = null;
        androidx.databinding.ObservableInt newsItemViewModelSmartFollowBg = null;
        androidx.databinding.ObservableInt newsItemViewModelServiceIconPlaceHolder = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelSmartIconOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand subscribeCommand = null;

        // 0xff covers all eight bits. A zero mask skips every read and write.
        if ((dirtyFlags & 0xffL) != 0) {


            // The two commands are plain fields, not observed. They are reread only when the view
            // model changes or everything is invalidated (bits 6 and 7).
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.smartCommand
                        smartCommand = newsItemViewModel.smartCommand;
                        // read newsItemViewModel.subscribeCommand
                        subscribeCommand = newsItemViewModel.subscribeCommand;
                    }
            }
            // 0xc1 is bits 0, 6 and 7: the name field, the view model and full invalidation.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.smartNameOb
                        newsItemViewModelSmartNameOb = newsItemViewModel.smartNameOb;
                    }
                    // Registering under id 0 before reading routes later changes of this field to
                    // onFieldChange case 0.
                    updateRegistration(0, newsItemViewModelSmartNameOb);


                    if (newsItemViewModelSmartNameOb != null) {
                        // read newsItemViewModel.smartNameOb.get()
                        newsItemViewModelSmartNameObGet = newsItemViewModelSmartNameOb.get();
                    }
            }
            // 0xd2 is bits 1, 4, 6 and 7. The icon and placeholder are read together because
            // setImageUri takes both, so a change to either reloads the image.
            if ((dirtyFlags & 0xd2L) != 0) {


                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.smartIconOb
                        newsItemViewModelSmartIconOb = newsItemViewModel.smartIconOb;
                        // read newsItemViewModel.serviceIconPlaceHolder
                        newsItemViewModelServiceIconPlaceHolder = newsItemViewModel.serviceIconPlaceHolder;
                    }
                    updateRegistration(1, newsItemViewModelSmartIconOb);
                    updateRegistration(4, newsItemViewModelServiceIconPlaceHolder);


                    if (newsItemViewModelSmartIconOb != null) {
                        // read newsItemViewModel.smartIconOb.get()
                        newsItemViewModelSmartIconObGet = newsItemViewModelSmartIconOb.get();
                    }
                    if (newsItemViewModelServiceIconPlaceHolder != null) {
                        // read newsItemViewModel.serviceIconPlaceHolder.get()
                        newsItemViewModelServiceIconPlaceHolderGet = newsItemViewModelServiceIconPlaceHolder.get();
                    }
            }
            // 0xcc is bits 2, 3, 6 and 7. For example, if only smartFollowBg notifies, the mask is
            // 0x8. 0x8 & 0xcc is nonzero while the other group masks give 0, so only this block
            // and the setTextColor call run.
            if ((dirtyFlags & 0xccL) != 0) {


                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.smartFollowColor
                        newsItemViewModelSmartFollowColor = newsItemViewModel.smartFollowColor;
                        // read newsItemViewModel.smartFollowBg
                        newsItemViewModelSmartFollowBg = newsItemViewModel.smartFollowBg;
                    }
                    updateRegistration(2, newsItemViewModelSmartFollowColor);
                    updateRegistration(3, newsItemViewModelSmartFollowBg);


                    if (newsItemViewModelSmartFollowColor != null) {
                        // read newsItemViewModel.smartFollowColor.get()
                        newsItemViewModelSmartFollowColorGet = newsItemViewModelSmartFollowColor.get();
                    }
                    if (newsItemViewModelSmartFollowBg != null) {
                        // read newsItemViewModel.smartFollowBg.get()
                        newsItemViewModelSmartFollowBgGet = newsItemViewModelSmartFollowBg.get();
                    }
            }
            // 0xe0 is bits 5, 6 and 7, for the follow-state text.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.smartFollowState
                        newsItemViewModelSmartFollowStateOb = newsItemViewModel.smartFollowState;
                    }
                    updateRegistration(5, newsItemViewModelSmartFollowStateOb);


                    if (newsItemViewModelSmartFollowStateOb != null) {
                        // read newsItemViewModel.smartFollowState.get()
                        newsItemViewModelSmartFollowStateGet = newsItemViewModelSmartFollowStateOb.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // The row click and the follow-text click are rebound with the same masks as the reads
            // above, so the values pushed here are the ones just read.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, smartCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, subscribeCommand, false, false);
        }
        if ((dirtyFlags & 0xd2L) != 0) {

            // The icon URI and the placeholder id go to the image adapter in one call.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, newsItemViewModelSmartIconObGet, newsItemViewModelServiceIconPlaceHolderGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsItemViewModelSmartNameObGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The follow text shows the current follow-state string, or null when the view model
            // or the field is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsItemViewModelSmartFollowStateGet);
        }
        if ((dirtyFlags & 0xccL) != 0) {

            // Color and background come from the 0xcc group and both apply to the same follow
            // text.
            com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setTextColor(this.mboundView3, newsItemViewModelSmartFollowColorGet, newsItemViewModelSmartFollowBgGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.smartNameOb
        flag 1 (0x2L): newsItemViewModel.smartIconOb
        flag 2 (0x4L): newsItemViewModel.smartFollowColor
        flag 3 (0x8L): newsItemViewModel.smartFollowBg
        flag 4 (0x10L): newsItemViewModel.serviceIconPlaceHolder
        flag 5 (0x20L): newsItemViewModel.smartFollowState
        flag 6 (0x40L): newsItemViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
