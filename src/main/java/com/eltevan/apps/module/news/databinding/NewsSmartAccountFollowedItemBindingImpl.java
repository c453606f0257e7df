/*
 * Fills one followed-account row from a NewsSmartAccountFollowedItemViewModel: icon image, account
 * name, description, a follow-state text with color and background, and two click commands. Seven
 * observables are registered under local field ids 0 to 6. A change in one sets its own dirty bit
 * through onFieldChange; setting the view model sets 0x80 and invalidateAll sets 0x100.
 * executeBindings takes and clears the bits, re-reads only the groups whose masks match and pushes
 * the values to the five views, so mboundView4 can get a command, a text and a color in one pass.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.viewmodel.NewsSmartAccountFollowedItemViewModel;

public class NewsSmartAccountFollowedItemBindingImpl extends NewsSmartAccountFollowedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both null: no included layouts and no views located by id, so every slot comes from a
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Icon image, loaded from smartIconOb with serviceIconPlaceHolder as the second argument.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Account name text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Account description text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Follow button: shows smartFollowState, styled from smartFollowColor and smartFollowBg, and
     * runs subscribeCommand on click.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public NewsSmartAccountFollowedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 view slots, indices 0 to 4, all cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsSmartAccountFollowedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable local fields, one per case in onFieldChange.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already located each view, so the binding tags are cleared; setRootTag
        // then ties the root view to this binding.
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
        // Leaves only 0x100 set, which every mask in executeBindings includes, so the first pass
        // reads everything even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since invalidateAll leaves
            // 0x100 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.newsItemViewModel is accepted; any other id returns false with no state change,
        // and a value of the wrong type fails the cast.
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((NewsSmartAccountFollowedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItemViewModel(@Nullable NewsSmartAccountFollowedItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // 0x80 is in every mask below, so replacing the view model, or clearing it to null,
            // re-reads every observable and both commands.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding's own property first, then schedules the rebind.
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the first arguments of updateRegistration: 0 icon, 1
        // description, 2 color, 3 background, 4 placeholder, 5 name, 6 state. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelSmartIconOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelAccountDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelSmartFollowColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeNewsItemViewModelSmartFollowBg((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeNewsItemViewModelServiceIconPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeNewsItemViewModelAccountName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeNewsItemViewModelSmartFollowState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelSmartIconOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelSmartIconOb, int fieldId) {
        // Only BR._all marks dirty; any other field id returns false and schedules nothing. Every
        // handler below follows this rule with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelAccountDes(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelAccountDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelSmartFollowColor(androidx.databinding.ObservableInt NewsItemViewModelSmartFollowColor, int fieldId) {
        // Sets 0x4, which shares mask 0x18c with the background, so both ints are re-read
        // together.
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
        // Sets 0x10, grouped with the icon URL under 0x191 because both feed one setImageUri call.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelAccountName(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelAccountName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelSmartFollowState(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelSmartFollowState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsItemViewModelSmartIconObGet = null;
        java.lang.String newsItemViewModelAccountDesGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelSmartFollowState = null;
        int newsItemViewModelSmartFollowBgGet = 0;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelAccountDes = null;
        androidx.databinding.ObservableInt newsItemViewModelSmartFollowBg = null;
        int newsItemViewModelServiceIconPlaceHolderGet = 0;
        int newsItemViewModelSmartFollowColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelAccountName = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelSubscribeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelSmartIconOb = null;
        androidx.databinding.ObservableInt newsItemViewModelSmartFollowColor = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelClickCommand = null;
        androidx.databinding.ObservableInt newsItemViewModelServiceIconPlaceHolder = null;
        java.lang.String newsItemViewModelAccountNameGet = null;
        java.lang.String newsItemViewModelSmartFollowStateGet = null;
        com.eltevan.apps.module.news.viewmodel.NewsSmartAccountFollowedItemViewModel newsItemViewModel = mNewsItemViewModel;

        // 0x1ff covers all nine bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x191 = icon (0x1) | placeholder (0x10) | view model (0x80) | all (0x100). Example:
            // a new placeholder sets 0x10; 0x10 & 0x191 = 0x10, so both values are read and the
            // image reloads, while 0x10 & 0x1a0 = 0 leaves the name untouched.
            if ((dirtyFlags & 0x191L) != 0) {






                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.smartIconOb
                        newsItemViewModelSmartIconOb = newsItemViewModel.smartIconOb;
                        // read newsItemViewModel.serviceIconPlaceHolder
                        newsItemViewModelServiceIconPlaceHolder = newsItemViewModel.serviceIconPlaceHolder;
                    }
                    // Moves the id 0 and id 4 listeners to the current observables; null ones drop
                    // the earlier listeners.
                    updateRegistration(0, newsItemViewModelSmartIconOb);
                    updateRegistration(4, newsItemViewModelServiceIconPlaceHolder);


                    // A missing view model or observable leaves the URL null and the placeholder 0
                    // when they reach setImageUri.
                    if (newsItemViewModelSmartIconOb != null) {
                        // read newsItemViewModel.smartIconOb.get()
                        newsItemViewModelSmartIconObGet = newsItemViewModelSmartIconOb.get();
                    }
                    if (newsItemViewModelServiceIconPlaceHolder != null) {
                        // read newsItemViewModel.serviceIconPlaceHolder.get()
                        newsItemViewModelServiceIconPlaceHolderGet = newsItemViewModelServiceIconPlaceHolder.get();
                    }
            }
            // 0x182 = accountDes (0x2) | view model | all.
            if ((dirtyFlags & 0x182L) != 0) {



                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.accountDes
                        newsItemViewModelAccountDes = newsItemViewModel.accountDes;
                    }
                    updateRegistration(1, newsItemViewModelAccountDes);


                    if (newsItemViewModelAccountDes != null) {
                        // read newsItemViewModel.accountDes.get()
                        newsItemViewModelAccountDesGet = newsItemViewModelAccountDes.get();
                    }
            }
            // 0x18c = color (0x4) | background (0x8) | view model | all. Example: only
            // smartFollowBg changes, so the bits are 0x8; 0x8 & 0x18c = 0x8 reads both ints and
            // runs setTextColor, but 0x8 & 0x1c0 = 0, so the state text on the same view is not
            // reset.
            if ((dirtyFlags & 0x18cL) != 0) {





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
            // 0x1a0 = accountName (0x20) | view model | all.
            if ((dirtyFlags & 0x1a0L) != 0) {



                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.accountName
                        newsItemViewModelAccountName = newsItemViewModel.accountName;
                    }
                    updateRegistration(5, newsItemViewModelAccountName);


                    if (newsItemViewModelAccountName != null) {
                        // read newsItemViewModel.accountName.get()
                        newsItemViewModelAccountNameGet = newsItemViewModelAccountName.get();
                    }
            }
            // 0x1c0 = smartFollowState (0x40) | view model | all.
            if ((dirtyFlags & 0x1c0L) != 0) {




                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.smartFollowState
                        newsItemViewModelSmartFollowState = newsItemViewModel.smartFollowState;
                    }
                    updateRegistration(6, newsItemViewModelSmartFollowState);


                    if (newsItemViewModelSmartFollowState != null) {
                        // read newsItemViewModel.smartFollowState.get()
                        newsItemViewModelSmartFollowStateGet = newsItemViewModelSmartFollowState.get();
                    }
            }
            // The commands are not observable, so only a view model change or full invalidation
            // (0x180) re-reads them.
            if ((dirtyFlags & 0x180L) != 0) {



                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.subscribeCommand
                        newsItemViewModelSubscribeCommand = newsItemViewModel.subscribeCommand;
                        // read newsItemViewModel.clickCommand
                        newsItemViewModelClickCommand = newsItemViewModel.clickCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // With no view model both views receive null commands.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, newsItemViewModelClickCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, newsItemViewModelSubscribeCommand, false, false);
        }
        if ((dirtyFlags & 0x191L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, newsItemViewModelSmartIconObGet, newsItemViewModelServiceIconPlaceHolderGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // A null string from a missing view model or observable is passed on to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsItemViewModelAccountNameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsItemViewModelAccountDesGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Text, color and click on mboundView4 each sit under their own mask, so one can
            // change without re-applying the others.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, newsItemViewModelSmartFollowStateGet);
        }
        if ((dirtyFlags & 0x18cL) != 0) {

            // The color and background ints stay 0 when the view model or their observable is
            // null.
            com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setTextColor(this.mboundView4, newsItemViewModelSmartFollowColorGet, newsItemViewModelSmartFollowBgGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.smartIconOb
        flag 1 (0x2L): newsItemViewModel.accountDes
        flag 2 (0x4L): newsItemViewModel.smartFollowColor
        flag 3 (0x8L): newsItemViewModel.smartFollowBg
        flag 4 (0x10L): newsItemViewModel.serviceIconPlaceHolder
        flag 5 (0x20L): newsItemViewModel.accountName
        flag 6 (0x40L): newsItemViewModel.smartFollowState
        flag 7 (0x80L): newsItemViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
