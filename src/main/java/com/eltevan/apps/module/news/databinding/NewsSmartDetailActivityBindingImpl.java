/*
 * Keeps the detail screen's views in step with a NewsSmartDetailViewModel through one long field
 * of dirty bits. Bits 0–10 stand for the model's observable fields, bit 11 for the model itself
 * and bit 12 for a full refresh. setViewModel, invalidateAll and the onChangeViewModel handlers
 * only set bits and request a rebind. executeBindings later takes and clears the bits under the
 * lock, re-reads only the fields whose masks match, and re-registers their listeners in
 * updateRegistration slots 0–10. It then pushes values and commands into the views. Slot numbers
 * passed to updateRegistration must match the cases in onFieldChange and the bit each handler
 * sets.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;

public class NewsSmartDetailActivityBindingImpl extends NewsSmartDetailActivityBinding {

    /**
     * Null because no included layout in this screen takes part in binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their index in the bindings
        // array. Indices 10–12 sit after the bound views at 0–9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 10);
        sViewsWithIds.put(R.id.swipe_refresh_header, 11);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views with no id, reached only by index from mapBindings: 2 shows the smart icon, 3
     * accountName, 4 followStateText with its color and subscribe click, 5 accountDes, and 9 is
     * the loading indicator.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.eltevan.apps.module.res.weiget.LoadingView mboundView9;

    public NewsSmartDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 13 slots, indices 0–12,
        // using the views' binding tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewsSmartDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots (0–10) used by updateRegistration and
        // onFieldChange. Each cast index must match the position mapBindings gave that view.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView) bindings[12]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clears the tag each bound view carried so mapBindings could find it, leaving view tags
        // free for other use.
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (com.eltevan.apps.module.res.weiget.LoadingView) bindings[9];
        this.mboundView9.setTag(null);
        this.swipe.setTag(null);
        this.swipeEmpty.setTag(null);
        this.swipeTarget.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it
        // instead of mapping again.
        setRootTag(root);
        // Queues the first full pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with bit 12
                // alone. Bit 12 appears in every mask in executeBindings, so all views are
                // rebound. For example, 0x1000 & 0x1801 is nonzero. Bit 12 also triggers the
                // divider setup, which nothing else requests.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it immediately, so several changes made in
        // a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Recognises only BR.viewModel and returns false for any other id, telling the caller this
        // layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.news.viewmodel.NewsSmartDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsSmartDetailViewModel ViewModel) {
        // The field is stored before the bit is set, so the pass triggered below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 is in every field mask, so a new model causes all fields to be re-read and
            // re-registered. With a null model, registrations are dropped and values fall back to
            // null or zero.
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners of this binding's @Bindable viewModel property, which is separate
        // from refreshing the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration for that
        // observable. A true return tells the base class to schedule a rebind; false, including
        // for an unknown slot, does nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisisble((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelServiceIconPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelAccountName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFollowStateColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelContentVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelAccountDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFollowStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSmartIconOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFollowState((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelLoadingVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsSmartDetailMediaItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit equal to 1 << slot. Slot 0 sets 0x1, and slot 4 (contentVisibleOb)
     * sets 0x10. Only BR._all, which ObservableInt and ObservableField send on set, marks the bit;
     * other field ids return false.
     */
    private boolean onChangeViewModelEmptyVisisble(androidx.databinding.ObservableInt ViewModelEmptyVisisble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceIconPlaceHolder(androidx.databinding.ObservableInt ViewModelServiceIconPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountName(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowStateColor(androidx.databinding.ObservableInt ViewModelFollowStateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibleOb(androidx.databinding.ObservableInt ViewModelContentVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountDes(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowStateText(androidx.databinding.ObservableField<java.lang.String> ViewModelFollowStateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmartIconOb(androidx.databinding.ObservableField<java.lang.String> ViewModelSmartIconOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which shares mask 0x1908 with followStateColor. Either change re-reads
     * both values and recolors the follow text.
     */
    private boolean onChangeViewModelFollowState(androidx.databinding.ObservableInt ViewModelFollowState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibleOb(androidx.databinding.ObservableInt ViewModelLoadingVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400. Its mask 0x1c00 re-reads items and onItemBind and resets the
     * RecyclerView adapter.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsSmartDetailMediaItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock. A change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once; a setViewModel call during the pass marks bit 11 and triggers
        // another pass.
        com.eltevan.apps.module.news.viewmodel.NewsSmartDetailViewModel viewModel = mViewModel;
        // The locals start at null or 0, which is what the views receive when the model is null. A
        // visibility of 0 is View.VISIBLE.
        androidx.databinding.ObservableInt viewModelEmptyVisisble = null;
        int viewModelEmptyVisisbleGet = 0;
        androidx.databinding.ObservableInt viewModelServiceIconPlaceHolder = null;
        int viewModelServiceIconPlaceHolderGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmartIconOb = null;
        java.lang.String viewModelSmartIconObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelClickEmptyCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountName = null;
        java.lang.String viewModelAccountNameGet = null;
        androidx.databinding.ObservableInt viewModelFollowStateColor = null;
        int viewModelFollowStateColorGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelSubscribeCommand = null;
        androidx.databinding.ObservableInt viewModelContentVisibleOb = null;
        int viewModelContentVisibleObGet = 0;
        androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsSmartDetailMediaItemViewModel> viewModelItems = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.news.viewmodel.NewsSmartDetailMediaItemViewModel> viewModelOnItemBind = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountDes = null;
        java.lang.String viewModelAccountDesGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFollowStateText = null;
        java.lang.String viewModelFollowStateTextGet = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibleOb = null;
        int viewModelLoadingVisibleObGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableInt viewModelFollowState = null;
        int viewModelFollowStateGet = 0;

        // 0x1fff covers bits 0–12, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is bit 0, bit 11 and bit 12. emptyVisisble is re-read when it changes itself,
            // when the model is replaced, or on a full refresh.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyVisisble
                        viewModelEmptyVisisble = viewModel.emptyVisisble;
                    }
                    // Called even with null: it moves slot 0's listener to the current observable,
                    // or drops it, so a replaced model's old field stops triggering rebinds.
                    updateRegistration(0, viewModelEmptyVisisble);
                    if (viewModelEmptyVisisble != null) {
                        viewModelEmptyVisisbleGet = viewModelEmptyVisisble.get();
                    }
            }
            // Placeholder and smart icon share mask 0x1882 (bits 1, 7, 11, 12) because setImageUri
            // needs both. A change to either re-reads and re-registers the pair.
            if ((dirtyFlags & 0x1882L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.serviceIconPlaceHolder
                        viewModelServiceIconPlaceHolder = viewModel.serviceIconPlaceHolder;
                        // read viewModel.smartIconOb
                        viewModelSmartIconOb = viewModel.smartIconOb;
                    }
                    updateRegistration(1, viewModelServiceIconPlaceHolder);
                    updateRegistration(7, viewModelSmartIconOb);
                    if (viewModelServiceIconPlaceHolder != null) {
                        viewModelServiceIconPlaceHolderGet = viewModelServiceIconPlaceHolder.get();
                    }
                    if (viewModelSmartIconOb != null) {
                        viewModelSmartIconObGet = viewModelSmartIconOb.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.accountName
                        viewModelAccountName = viewModel.accountName;
                    }
                    updateRegistration(2, viewModelAccountName);
                    if (viewModelAccountName != null) {
                        viewModelAccountNameGet = viewModelAccountName.get();
                    }
            }
            // 0x1908 is bits 3, 8, 11 and 12; color and state are read together because both feed
            // setTextColor.
            if ((dirtyFlags & 0x1908L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.followStateColor
                        viewModelFollowStateColor = viewModel.followStateColor;
                        // read viewModel.followState
                        viewModelFollowState = viewModel.followState;
                    }
                    updateRegistration(3, viewModelFollowStateColor);
                    updateRegistration(8, viewModelFollowState);
                    if (viewModelFollowStateColor != null) {
                        viewModelFollowStateColorGet = viewModelFollowStateColor.get();
                    }
                    if (viewModelFollowState != null) {
                        viewModelFollowStateGet = viewModelFollowState.get();
                    }
            }
            // The commands are plain fields with no registration. They are read only on bits 11 or
            // 12, so replacing a command inside the same model is not picked up until setViewModel
            // or invalidateAll.
            if ((dirtyFlags & 0x1800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickEmptyCommand
                        viewModelClickEmptyCommand = viewModel.clickEmptyCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                        // read viewModel.subscribeCommand
                        viewModelSubscribeCommand = viewModel.subscribeCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contentVisibleOb
                        viewModelContentVisibleOb = viewModel.contentVisibleOb;
                    }
                    updateRegistration(4, viewModelContentVisibleOb);
                    if (viewModelContentVisibleOb != null) {
                        viewModelContentVisibleObGet = viewModelContentVisibleOb.get();
                    }
            }
            // 0x1c00 is bits 10, 11 and 12. onItemBind is read alongside items, but only the items
            // list gets a listener slot.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(10, viewModelItems);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.accountDes
                        viewModelAccountDes = viewModel.accountDes;
                    }
                    updateRegistration(5, viewModelAccountDes);
                    if (viewModelAccountDes != null) {
                        viewModelAccountDesGet = viewModelAccountDes.get();
                    }
            }
            // 0x1840 is bit 6 plus bits 11 and 12, driving only the follow text.
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.followStateText
                        viewModelFollowStateText = viewModel.followStateText;
                    }
                    updateRegistration(6, viewModelFollowStateText);
                    if (viewModelFollowStateText != null) {
                        viewModelFollowStateTextGet = viewModelFollowStateText.get();
                    }
            }
            // 0x1a00 is bit 9 plus bits 11 and 12, driving only the loading indicator's
            // visibility.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingVisibleOb
                        viewModelLoadingVisibleOb = viewModel.loadingVisibleOb;
                    }
                    updateRegistration(9, viewModelLoadingVisibleOb);
                    if (viewModelLoadingVisibleOb != null) {
                        viewModelLoadingVisibleObGet = viewModelLoadingVisibleOb.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1800L) != 0) {

            // Back arrow, follow text and empty area get click commands, and the swipe layout gets
            // its refresh and load-more commands. These run only when the model is set or
            // everything is invalidated.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelSubscribeCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(this.swipe, viewModelRefreshCommand, viewModelOnLoadMoreCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.swipeEmpty, viewModelClickEmptyCommand, false, false);
        }
        if ((dirtyFlags & 0x1882L) != 0) {

            // Loads the icon from the smart icon string, with the placeholder as a resource int;
            // both are 0 or null when the model is null.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelSmartIconObGet, viewModelServiceIconPlaceHolderGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAccountNameGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // mboundView4 receives its text, color and click from three separate masks, so each is
            // updated independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFollowStateTextGet);
        }
        if ((dirtyFlags & 0x1908L) != 0) {

            // Passes the color together with the follow state so the adapter can choose the color
            // from both.
            com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setTextColor(this.mboundView4, viewModelFollowStateColorGet, viewModelFollowStateGet, 0);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAccountDesGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Values go straight to setVisibility, so these observables must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView9.setVisibility(viewModelLoadingVisibleObGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.swipe.setVisibility(viewModelContentVisibleObGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.swipeEmpty.setVisibility(viewModelEmptyVisisbleGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Checks bit 12 alone, so the divider is installed on the first pass and on
            // invalidateAll, but not when only the model changes.
            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.swipeTarget, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(2, 0, 0));
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // Sets the adapter from the item binding and items list; the four nulls leave the
            // adapter and other options at the library defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, viewModelOnItemBind, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisisble
        flag 1 (0x2L): viewModel.serviceIconPlaceHolder
        flag 2 (0x4L): viewModel.accountName
        flag 3 (0x8L): viewModel.followStateColor
        flag 4 (0x10L): viewModel.contentVisibleOb
        flag 5 (0x20L): viewModel.accountDes
        flag 6 (0x40L): viewModel.followStateText
        flag 7 (0x80L): viewModel.smartIconOb
        flag 8 (0x100L): viewModel.followState
        flag 9 (0x200L): viewModel.loadingVisibleOb
        flag 10 (0x400L): viewModel.items
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
