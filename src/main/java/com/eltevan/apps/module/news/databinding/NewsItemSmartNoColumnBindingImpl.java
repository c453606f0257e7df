/*
 * Binds one list row to a NewsSmartNoColumnItemViewModel: a root LinearLayout, an ImageView and
 * three TextViews are taken from the inflated layout and filled from the view model's observable
 * fields and commands. Each observable the row reads is registered in one of seven slots, so a
 * change on it reaches onFieldChange, which sets that field's bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes the collected bits, reads only the values whose bits are set
 * and pushes them into the matching views. Replacing the view model or calling invalidateAll sets
 * a bit that every mask in executeBindings includes, so all views and registrations are refreshed.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;

public class NewsItemSmartNoColumnBindingImpl extends NewsItemSmartNoColumnBinding {

    /**
     * No included layouts belong to this row, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null, so mapBindings finds views only by their binding tags and not by view id; all
     * five views of this row are found that way.
     */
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
     * The ImageView at bindings index 1 receives the account icon string together with the
     * placeholder int through the image ViewAdapter.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * TextView at index 2, written from accountName.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * TextView at index 3, written from accountDes.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Index 4 carries three separate bindings: smartFollowState text, the subscribeCommand click
     * and the text colour call fed by smartFollowColor and smartFollowBg, each refreshed under its
     * own flag mask.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks root and collects the five bound views into an array indexed 0 to 4, which
     * the private constructor then casts into its fields.
     */
    public NewsItemSmartNoColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsItemSmartNoColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching the registration ids 0 to 6 used in
        // executeBindings and the cases of onFieldChange.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured, so the tag that marked it
        // for mapBindings is not left on the view.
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
        // Sets the full-refresh bit so the first pass fills every view even before a view model is
        // set; with no view model the texts get null and the colour and placeholder ints get 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemViewModel is recognised; any other id returns false so the caller knows the
        // variable does not belong to this layout, and an object of the wrong type fails the cast
        // with ClassCastException.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsSmartNoColumnItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsSmartNoColumnItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x80 is in every sub-mask of executeBindings, so a new view model, or null,
            // rereads all seven observables, re-registers every slot against the new objects and
            // rebinds both commands.
            mDirtyFlags |= 0x80L;
        }
        // Listeners of this binding's own itemViewModel property are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot id passed to updateRegistration, so case n must handle the same
        // observable that executeBindings registers at n; the casts rely on that pairing. An
        // unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelImgCoverPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemViewModelAccountName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelSmartFollowColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemViewModelSmartFollowBg((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemViewModelSmartFollowState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemViewModelAccountDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemViewModelAccountIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelImgCoverPlaceHolder(androidx.databinding.ObservableInt ItemViewModelImgCoverPlaceHolder, int fieldId) {
        // Only whole-object notifications (BR._all) mark the field dirty; returning true makes the
        // base class schedule a rebind, while false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAccountName(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAccountName, int fieldId) {
        // Example: accountName fires, bit 0x2 is set, and the next executeBindings sees 0x2 &
        // 0x182 = 0x2, so only mboundView2's text is rewritten; 0x2 & 0x1c1 = 0 leaves the image
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelSmartFollowColor(androidx.databinding.ObservableInt ItemViewModelSmartFollowColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Colour and background share mask 0x18c, so a change in either recomputes
                    // both ints and reapplies the text colour of mboundView4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelSmartFollowBg(androidx.databinding.ObservableInt ItemViewModelSmartFollowBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelSmartFollowState(androidx.databinding.ObservableField<java.lang.String> ItemViewModelSmartFollowState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAccountDes(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAccountDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAccountIcon(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAccountIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The icon shares mask 0x1c1 with the placeholder, so a new icon string
                    // reloads the image with the current placeholder value as well.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0 and keep those values when the view model or an observable is
        // null; those defaults are then what reach the views.
        java.lang.String itemViewModelSmartFollowStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAccountName = null;
        int itemViewModelSmartFollowColorGet = 0;
        int itemViewModelSmartFollowBgGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelSmartFollowState = null;
        java.lang.String itemViewModelAccountNameGet = null;
        androidx.databinding.ObservableInt itemViewModelSmartFollowBg = null;
        androidx.databinding.ObservableInt itemViewModelImgCoverPlaceHolder = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAccountIcon = null;
        int itemViewModelImgCoverPlaceHolderGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAccountDes = null;
        androidx.databinding.ObservableInt itemViewModelSmartFollowColor = null;
        com.eltevan.apps.module.news.viewmodel.NewsSmartNoColumnItemViewModel ItemViewModel = mItemViewModel;
        java.lang.String itemViewModelAccountDesGet = null;
        java.lang.String itemViewModelAccountIconGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemViewModelClickCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemViewModelSubscribeCommand = null;

        // 0x1ff covers all nine flags; when any is set, the observable objects are read from the
        // current view model before the per-view masks decide which values to fetch.
        if ((dirtyFlags & 0x1ffL) != 0) {



                if (ItemViewModel != null) {
                    // read ItemViewModel.imgCoverPlaceHolder
                    itemViewModelImgCoverPlaceHolder = ItemViewModel.imgCoverPlaceHolder;
                    // read ItemViewModel.accountName
                    itemViewModelAccountName = ItemViewModel.accountName;
                    // read ItemViewModel.smartFollowColor
                    itemViewModelSmartFollowColor = ItemViewModel.smartFollowColor;
                    // read ItemViewModel.smartFollowBg
                    itemViewModelSmartFollowBg = ItemViewModel.smartFollowBg;
                    // read ItemViewModel.smartFollowState
                    itemViewModelSmartFollowState = ItemViewModel.smartFollowState;
                    // read ItemViewModel.accountDes
                    itemViewModelAccountDes = ItemViewModel.accountDes;
                    // read ItemViewModel.accountIcon
                    itemViewModelAccountIcon = ItemViewModel.accountIcon;
                }
            // 0x1c1 = placeholder (0x1) | icon (0x40) | view model (0x80) | full refresh (0x100);
            // both values feed the single setImageUri call, so either change fetches both.
            if ((dirtyFlags & 0x1c1L) != 0) {


                    // Re-pointing slot 0 at the current observable moves the listener when the
                    // view model changes; a null observable leaves the slot without a listener.
                    updateRegistration(0, itemViewModelImgCoverPlaceHolder);


                if (itemViewModelImgCoverPlaceHolder != null) {
                    // read ItemViewModel.imgCoverPlaceHolder.get()
                    itemViewModelImgCoverPlaceHolderGet = itemViewModelImgCoverPlaceHolder.get();
                }
                    updateRegistration(6, itemViewModelAccountIcon);


                if (itemViewModelAccountIcon != null) {
                    // read ItemViewModel.accountIcon.get()
                    itemViewModelAccountIconGet = itemViewModelAccountIcon.get();
                }
            }
            // 0x182 is accountName (0x2) plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0x182L) != 0) {


                    updateRegistration(1, itemViewModelAccountName);


                if (itemViewModelAccountName != null) {
                    // read ItemViewModel.accountName.get()
                    itemViewModelAccountNameGet = itemViewModelAccountName.get();
                }
            }
            // Commands are plain fields, not observables, so they are reread only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {
                if (ItemViewModel != null) {
                    // read ItemViewModel.clickCommand
                    itemViewModelClickCommand = ItemViewModel.clickCommand;
                    // read ItemViewModel.subscribeCommand
                    itemViewModelSubscribeCommand = ItemViewModel.subscribeCommand;
                }
            }
            // 0x18c is smartFollowColor (0x4) or smartFollowBg (0x8); both ints are read together
            // because setTextColor takes them in one call. Here the values are read before the
            // slots are re-registered.
            if ((dirtyFlags & 0x18cL) != 0) {

                    if (itemViewModelSmartFollowColor != null) {
                        // read ItemViewModel.smartFollowColor.get()
                        itemViewModelSmartFollowColorGet = itemViewModelSmartFollowColor.get();
                    }
                    if (itemViewModelSmartFollowBg != null) {
                        // read ItemViewModel.smartFollowBg.get()
                        itemViewModelSmartFollowBgGet = itemViewModelSmartFollowBg.get();
                    }

                    updateRegistration(2, itemViewModelSmartFollowColor);
                    updateRegistration(3, itemViewModelSmartFollowBg);
            }
            // 0x190 is smartFollowState (0x10); the field is read from the view model again here,
            // giving the same reference as the read above.
            if ((dirtyFlags & 0x190L) != 0) {

                if (ItemViewModel != null) {
                    // read ItemViewModel.smartFollowState
                    itemViewModelSmartFollowState = ItemViewModel.smartFollowState;
                }
                    updateRegistration(4, itemViewModelSmartFollowState);


                if (itemViewModelSmartFollowState != null) {
                    // read ItemViewModel.smartFollowState.get()
                    itemViewModelSmartFollowStateGet = itemViewModelSmartFollowState.get();
                }
            }
            // 0x1a0 is accountDes (0x20) plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (ItemViewModel != null) {
                    // read ItemViewModel.accountDes
                    itemViewModelAccountDes = ItemViewModel.accountDes;
                }
                    updateRegistration(5, itemViewModelAccountDes);


                if (itemViewModelAccountDes != null) {
                    // read ItemViewModel.accountDes.get()
                    itemViewModelAccountDesGet = itemViewModelAccountDes.get();
                }
            }
        }
        // The view-writing phase repeats the same masks, so each view is touched only when one of
        // its inputs changed; both click bindings pass false, false to the command adapter.
        if ((dirtyFlags & 0x180L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemViewModelClickCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, itemViewModelSubscribeCommand, false, false);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, itemViewModelAccountIconGet, itemViewModelImgCoverPlaceHolderGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelAccountNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemViewModelAccountDesGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemViewModelSmartFollowStateGet);
        }
        if ((dirtyFlags & 0x18cL) != 0) {

            // mboundView4 gets its text under 0x190 and its colour under 0x18c independently, so a
            // follow-state change rewrites the text but keeps the last colour until the colour or
            // background fires.
            com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setTextColor(this.mboundView4, itemViewModelSmartFollowColorGet, itemViewModelSmartFollowBgGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.imgCoverPlaceHolder
        flag 1 (0x2L): itemViewModel.accountName
        flag 2 (0x4L): itemViewModel.smartFollowColor
        flag 3 (0x8L): itemViewModel.smartFollowBg
        flag 4 (0x10L): itemViewModel.smartFollowState
        flag 5 (0x20L): itemViewModel.accountDes
        flag 6 (0x40L): itemViewModel.accountIcon
        flag 7 (0x80L): itemViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
