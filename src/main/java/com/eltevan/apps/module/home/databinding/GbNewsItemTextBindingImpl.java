/*
 * Binds a text news item view model to a LinearLayout root holding three TextViews: title, source
 * and time. The root also serves as the click target. The time, title and source observables
 * occupy local slots 0–2 and set bits 0x1, 0x2 and 0x4 when they change. Replacing the model sets
 * 0x8, and invalidateAll sets 0x10. executeBindings takes and clears these bits under the lock,
 * then for each view rereads and re-registers only the observable whose mask matches. As a result,
 * a change in one field updates only its own view, while a new model refreshes all of them.
 */
package com.eltevan.apps.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.home.BR;

public class GbNewsItemTextBindingImpl extends GbNewsItemTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public GbNewsItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 views: the root at 0, the title at 1, the source at 2 and the time at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GbNewsItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The title view's tag is also cleared, since the superclass already stored it as tvTitle.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit and is part of every mask in executeBindings, so a
                // full invalidation rebinds every view.
                mDirtyFlags = 0x10L;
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
        if (BR.newsItemViewModel == variableId) {
            // A value that is not a GbNewsTextItemViewModel fails this cast. Other ids return
            // false.
            setNewsItemViewModel((com.eltevan.apps.module.home.viewmodel.GbNewsTextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.home.viewmodel.GbNewsTextItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // 0x8 is included in every mask, so a new model rebinds all four targets.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 is time, 1 is title and 2 is
        // source.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelNewsTimeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelNewsTitleOb((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelNewsSrcOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsTimeOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsTimeOb, int fieldId) {
        // Only whole-object notifications (BR._all) mark the field dirty. Any other field id is
        // ignored and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsTitleOb(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> NewsItemViewModelNewsTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsSrcOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsSrcOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a change made during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelNewsTimeObGet = null;
        android.text.SpannableStringBuilder androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelNewsTitleObGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelNewsSrcObGet = null;
        androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsTimeOb = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> NewsItemViewModelNewsTitleOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelOnItemClickCommand = null;
        com.eltevan.apps.module.home.viewmodel.GbNewsTextItemViewModel newsItemViewModel = mNewsItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsSrcOb = null;

        // 0x1f covers all five bits. If none are set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 combines the time bit with the model and catch-all bits. For example, a new
                // time value sets only 0x1: it passes this test, but 0x1 & 0x1a, 0x1 & 0x18 and
                // 0x1 & 0x1c are all zero, so only the time view is updated.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.newsTimeOb
                        NewsItemViewModelNewsTimeOb = newsItemViewModel.newsTimeOb;
                    }
                    // Registering null removes the old listener when the model or its field is
                    // null, and the text then binds as null.
                    updateRegistration(0, NewsItemViewModelNewsTimeOb);


                    if (NewsItemViewModelNewsTimeOb != null) {
                        // read newsItemViewModel.newsTimeOb.get()
                        androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelNewsTimeObGet = NewsItemViewModelNewsTimeOb.get();
                    }
                }
                // 0x1a combines the title bit with the model and catch-all bits.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.newsTitleOb
                        NewsItemViewModelNewsTitleOb = newsItemViewModel.newsTitleOb;
                    }
                    updateRegistration(1, NewsItemViewModelNewsTitleOb);


                    if (NewsItemViewModelNewsTitleOb != null) {
                        // read newsItemViewModel.newsTitleOb.get()
                        androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelNewsTitleObGet = NewsItemViewModelNewsTitleOb.get();
                    }
                }
                // The click command is a plain field with no observable slot. Only model
                // replacement or full invalidation (0x18) reads it again, and no listener is
                // registered for it.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.onItemClickCommand
                            newsItemViewModelOnItemClickCommand = newsItemViewModel.onItemClickCommand;
                        }
                }
                // 0x1c combines the source bit with the model and catch-all bits.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.newsSrcOb
                            NewsItemViewModelNewsSrcOb = newsItemViewModel.newsSrcOb;
                        }
                        updateRegistration(2, NewsItemViewModelNewsSrcOb);


                        if (NewsItemViewModelNewsSrcOb != null) {
                            // read newsItemViewModel.newsSrcOb.get()
                            androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelNewsSrcObGet = NewsItemViewModelNewsSrcOb.get();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null model, a null command is passed to ViewAdapter.onClickCommand together
            // with the two fixed false arguments.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, newsItemViewModelOnItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The source text goes to the view at slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelNewsSrcObGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The time text goes to the view at slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelNewsTimeObGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The title is passed as a SpannableStringBuilder, so it reaches the TextView as a
            // CharSequence rather than a plain String.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelNewsTitleObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.newsTimeOb
        flag 1 (0x2L): newsItemViewModel.newsTitleOb
        flag 2 (0x4L): newsItemViewModel.newsSrcOb
        flag 3 (0x8L): newsItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
