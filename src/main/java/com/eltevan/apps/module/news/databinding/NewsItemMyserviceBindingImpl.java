/*
 * Binds a NewsServicePagerViewModel to a layout holding a title TextView, a clickable
 * LinearLayout, a ViewPager and a BezierBannerDot indicator. Setting the view model, or a change
 * in one of its three observed members (indicVisible, partTitleOb, items), ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes those bits and rereads only the
 * members whose bits are set. It then re-registers listeners on those members and pushes their
 * values into the views. Flag writes and the snapshot in executeBindings both synchronize on this,
 * so a bit set while bindings run is kept for the next pass.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;

public class NewsItemMyserviceBindingImpl extends NewsItemMyserviceBinding {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings gets null for
     * both lookup tables.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    private final android.widget.LinearLayout mboundView2;

    /**
     * Walks the inflated tree into an array of 5 views: index 0 is the root LinearLayout, 1 the
     * title TextView, 2 the clickable LinearLayout, 3 the ViewPager and 4 the indicator.
     */
    public NewsItemMyserviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsItemMyserviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observable slots, matching local field ids 0 to 2 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (com.dotlibrary.BezierBannerDot) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        this.serviceIndicator.setTag(null);
        this.serviceViewPager.setTag(null);
        // Stores this binding on the root view so later lookups of the binding for that view find
        // this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of ORing drops any finer bits, but 0x10 lies in every
                // mask checked in executeBindings (0x1f, 0x1c, 0x19, 0x1a, 0x18), so the next pass
                // rereads all members.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidate 0x10, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only newsItemViewModel is known; any other id returns false so the caller can tell the
        // variable was not taken, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsServicePagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsServicePagerViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask in executeBindings, so a new view model refreshes all four
            // view updates and moves the listeners from the old model's observables to the new
            // one's.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding see the variable change; requestRebind then schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 indicVisible, 1 partTitleOb, 2
        // items); returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelIndicVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelPartTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsServiceItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelIndicVisible(androidx.databinding.ObservableInt NewsItemViewModelIndicVisible, int fieldId) {
        // Only the whole-object notification counts; a change reported with any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelPartTitleOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelPartTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsServiceItemViewModel> NewsItemViewModelItems, int fieldId) {
        // A list change sets bit 0x4, so executeBindings reruns setAdapter with the current list.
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
        // Copy and clear under the lock, so a bit set while this method runs survives into the
        // next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or a member is null: visibility 0, which is
        // View.VISIBLE, null text, null adapter inputs and no click command.
        int newsItemViewModelIndicVisibleGet = 0;
        java.lang.String newsItemViewModelPartTitleObGet = null;
        androidx.databinding.ObservableInt newsItemViewModelIndicVisible = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.news.viewmodel.NewsServiceItemViewModel> newsItemViewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelPartTitleOb = null;
        com.eltevan.apps.module.news.viewmodel.NewsServicePagerViewModel newsItemViewModel = mNewsItemViewModel;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter<com.eltevan.apps.module.news.viewmodel.NewsServiceItemViewModel> newsItemViewModelBindingViewPagerAdapter = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsServiceItemViewModel> newsItemViewModelItems = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelMoreServiceCommand = null;

        // 0x1f covers all five bits, and each inner block tests its own mask so that only members
        // whose source changed are read. For example, if only partTitleOb fired, dirtyFlags is
        // 0x2: it passes 0x1a but fails 0x1c, 0x19 and 0x18, so only the title is reread and set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1cL) != 0) {

                    if (newsItemViewModel != null) {
                        // read NewsItemViewModel.itemBinding
                        newsItemViewModelItemBinding = newsItemViewModel.itemBinding;
                        // read NewsItemViewModel.bindingViewPagerAdapter
                        newsItemViewModelBindingViewPagerAdapter = newsItemViewModel.bindingViewPagerAdapter;
                        // read NewsItemViewModel.items
                        newsItemViewModelItems = newsItemViewModel.items;
                    }
                    // Registering in slot 2 replaces the listener on any previous list; passing
                    // null when there is no model just drops it.
                    updateRegistration(2, newsItemViewModelItems);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (newsItemViewModel != null) {
                        // read NewsItemViewModel.indicVisible
                        newsItemViewModelIndicVisible = newsItemViewModel.indicVisible;
                    }
                    // Registration happens before get() so later changes to indicVisible reach
                    // onFieldChange through slot 0.
                    updateRegistration(0, newsItemViewModelIndicVisible);


                    if (newsItemViewModelIndicVisible != null) {
                        // read NewsItemViewModel.indicVisible.get()
                        newsItemViewModelIndicVisibleGet = newsItemViewModelIndicVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (newsItemViewModel != null) {
                        // read NewsItemViewModel.partTitleOb
                        newsItemViewModelPartTitleOb = newsItemViewModel.partTitleOb;
                    }
                    updateRegistration(1, newsItemViewModelPartTitleOb);


                    if (newsItemViewModelPartTitleOb != null) {
                        // read NewsItemViewModel.partTitleOb.get()
                        newsItemViewModelPartTitleObGet = newsItemViewModelPartTitleOb.get();
                    }
            }
            // moreServiceCommand is read without a listener, so it is refreshed only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (newsItemViewModel != null) {
                        // read NewsItemViewModel.moreServiceCommand
                        newsItemViewModelMoreServiceCommand = newsItemViewModel.moreServiceCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsItemViewModelPartTitleObGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // When there is no view model, a null command is passed through as well.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, newsItemViewModelMoreServiceCommand, false, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int goes straight to setVisibility, so indicVisible must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.serviceIndicator.setVisibility(newsItemViewModelIndicVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // No page titles are supplied; the item binding, list and adapter all come from the
            // view model read above.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.serviceViewPager, newsItemViewModelItemBinding, newsItemViewModelItems, newsItemViewModelBindingViewPagerAdapter, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.indicVisible
        flag 1 (0x2L): newsItemViewModel.partTitleOb
        flag 2 (0x4L): newsItemViewModel.items
        flag 3 (0x8L): newsItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
