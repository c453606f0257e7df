/*
 * Keeps a mark-item row's thirteen views in step with a NewsMarkItemViewModel. Four LinearLayouts
 * each get a visibility and a click command, four ImageViews each get a cover URI plus a shared
 * placeholder, and four TextViews each get a title. Each of the view model's thirteen observables
 * owns one bit of mDirtyFlags (bit n = 1 << n for n 0..12, the same n as its registration slot);
 * bit 13 means the view model itself was replaced and bit 14 means a full invalidation. Listener
 * callbacks and setters only set bits and ask for a rebind. executeBindings later takes the bits
 * under the lock, re-reads and re-registers only the observables those bits touch, and writes only
 * the affected views.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;

/**
 * Holds one final field per bound view; none of them is exposed, so every view update goes through
 * executeBindings.
 */
public class NewsItemMarkBindingImpl extends NewsItemMarkBinding  {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views kept
     * only for their id, so mapBindings finds every view by its binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Slot 0 of the bindings array, the layout root; executeBindings never writes a value to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Public entry point: mapBindings walks the inflated hierarchy and returns an array of 13
     * slots, one per tagged view, indexed as the mboundView fields are numbered; the private
     * constructor then casts each slot.
     */
    public NewsItemMarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewsItemMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 13 is the number of observable slots (local field ids 0..12) used by
        // updateRegistration and onFieldChange, not the view count, though both happen to be 13.
        super(bindingComponent, root, 13
            );
        // Each cast assumes the view at that tag index has exactly this widget type, so changing a
        // view's type in the layout without changing the cast throws ClassCastException here.
        // Clearing the tag removes the marker that mapBindings used to find the view, leaving the
        // tag free again.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so later bind or lookup calls on the same view
        // return it instead of creating a second binding.
        setRootTag(root);
        // Schedules the first full bind; until it runs, nothing from a view model reaches the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags: bit 14 alone is enough, because every mask
                // tested in executeBindings includes 0x4000, so all views are rewritten and all
                // observables are re-registered.
                mDirtyFlags = 0x4000L;
        }
        // The rebind is requested after the lock is released, so the flags monitor is held only
        // for the write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change whose pass has
            // not run yet; reading under the writers' lock avoids seeing a stale zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for when the variable id is known only at run time. Only BR.newsItemViewModel
     * is accepted, and the cast throws ClassCastException if the object is not a
     * NewsMarkItemViewModel; null passes the cast and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsMarkItemViewModel) variable);
        }
        else {
            // Any other id returns false without touching state, telling the caller this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 13 (0x2000), which is part of every read mask. On the next
     * pass all thirteen observables are therefore re-read and re-registered against the new
     * object, and the slots stop listening to the old ones.
     */
    @Override
    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsMarkItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies property-change listeners of this binding itself, separately from the view
        // rebind that follows.
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot given to
     * updateRegistration, so slot n routes to the handler that sets bit 1 << n. Slot order does
     * not follow the numbers in the field names (slot 1 is titleOb3, slot 2 is titleOb2), so map
     * slots by their bit constants, not by name. An unknown slot returns false, which triggers no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelTitleOb1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelTitleOb3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelTitleOb2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNewsItemViewModelTitleOb4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNewsItemViewModelCoverPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeNewsItemViewModelItem1((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeNewsItemViewModelItem4((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeNewsItemViewModelItem2((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeNewsItemViewModelItem3((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeNewsItemViewModelCoverOb2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeNewsItemViewModelCoverOb1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeNewsItemViewModelCoverOb4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeNewsItemViewModelCoverOb3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, which ObservableField and ObservableInt report on set)
     * marks the bit; any other property id returns false and is ignored. The observable argument
     * is never read, only the slot matters.
     */
    private boolean onChangeNewsItemViewModelTitleOb1(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTitleOb1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTitleOb3(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTitleOb3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTitleOb2(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTitleOb2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTitleOb4(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTitleOb4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is part of all four cover masks, so a placeholder change re-binds every image, not
     * just one.
     */
    private boolean onChangeNewsItemViewModelCoverPlaceHolder(androidx.databinding.ObservableInt NewsItemViewModelCoverPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelItem1(androidx.databinding.ObservableInt NewsItemViewModelItem1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelItem4(androidx.databinding.ObservableInt NewsItemViewModelItem4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelItem2(androidx.databinding.ObservableInt NewsItemViewModelItem2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelItem3(androidx.databinding.ObservableInt NewsItemViewModelItem3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelCoverOb2(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelCoverOb2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelCoverOb1(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelCoverOb1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelCoverOb4(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelCoverOb4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelCoverOb3(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelCoverOb3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass after bits were set. Worked example: titleOb2 changes and slot 2
     * sets 0x4, so dirtyFlags here is 0x4. Only the 0x6004 block re-reads titleOb2, only
     * mboundView6 gets new text, and the other twelve views are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // views are being written sets a fresh bit and gets its own later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: titles and covers
        // stay null and the ints stay 0, which for setVisibility is View.VISIBLE and for the
        // images is the placeholder passed on.
        int androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelCoverPlaceHolder = 0;
        java.lang.String newsItemViewModelTitleOb1Get = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelItemClickCommand3 = null;
        java.lang.String newsItemViewModelTitleOb3Get = null;
        java.lang.String newsItemViewModelTitleOb2Get = null;
        int androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelItem1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelItem4 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelItem2 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelItem3 = 0;
        java.lang.String newsItemViewModelCoverOb2Get = null;
        java.lang.String newsItemViewModelTitleOb4Get = null;
        java.lang.String newsItemViewModelCoverOb1Get = null;
        java.lang.String newsItemViewModelCoverOb3Get = null;
        // Read once into a local so every block below works on the same view model even if the
        // setter runs concurrently.
        com.eltevan.apps.module.news.viewmodel.NewsMarkItemViewModel newsItemViewModel = mNewsItemViewModel;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelItemClickCommand1 = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelItemClickCommand2 = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelItemClickCommand4 = null;
        java.lang.String newsItemViewModelCoverOb4Get = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTitleOb1 = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTitleOb3 = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTitleOb2 = null;
        androidx.databinding.ObservableInt newsItemViewModelCoverPlaceHolder = null;
        androidx.databinding.ObservableInt newsItemViewModelItem1 = null;
        androidx.databinding.ObservableInt newsItemViewModelItem4 = null;
        androidx.databinding.ObservableInt newsItemViewModelItem2 = null;
        androidx.databinding.ObservableInt newsItemViewModelItem3 = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelCoverOb2 = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelCoverOb1 = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelCoverOb4 = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelCoverOb3 = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTitleOb4 = null;

        // 0x7fff covers bits 0..14; when no bit is set every read is skipped, and each view write
        // below also tests a subset of these bits.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each read mask is the field's own bit plus 0x6000 (bit 13 for a replaced view model,
            // bit 14 for a full invalidation), so a field is re-read when it changed itself or
            // when its source may differ.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.titleOb1
                        newsItemViewModelTitleOb1 = newsItemViewModel.titleOb1;
                    }
                    // Runs even when the view model is null: passing null releases the listener
                    // held in slot 0, so a replaced or cleared view model stops driving this
                    // binding.
                    updateRegistration(0, newsItemViewModelTitleOb1);


                    if (newsItemViewModelTitleOb1 != null) {
                        // read newsItemViewModel.titleOb1.get()
                        newsItemViewModelTitleOb1Get = newsItemViewModelTitleOb1.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.titleOb3
                        newsItemViewModelTitleOb3 = newsItemViewModel.titleOb3;
                    }
                    updateRegistration(1, newsItemViewModelTitleOb3);


                    if (newsItemViewModelTitleOb3 != null) {
                        // read newsItemViewModel.titleOb3.get()
                        newsItemViewModelTitleOb3Get = newsItemViewModelTitleOb3.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.titleOb2
                        newsItemViewModelTitleOb2 = newsItemViewModel.titleOb2;
                    }
                    updateRegistration(2, newsItemViewModelTitleOb2);


                    if (newsItemViewModelTitleOb2 != null) {
                        // read newsItemViewModel.titleOb2.get()
                        newsItemViewModelTitleOb2Get = newsItemViewModelTitleOb2.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.titleOb4
                        newsItemViewModelTitleOb4 = newsItemViewModel.titleOb4;
                    }
                    updateRegistration(3, newsItemViewModelTitleOb4);


                    if (newsItemViewModelTitleOb4 != null) {
                        // read newsItemViewModel.titleOb4.get()
                        newsItemViewModelTitleOb4Get = newsItemViewModelTitleOb4.get();
                    }
            }
            // 0x7e10 is 0x4000 | 0x2000 | the four cover bits 0x1000, 0x800, 0x400, 0x200 | the
            // placeholder bit 0x10. The placeholder is an argument to every setImageUri call, so
            // it is re-read whenever any cover changes. For example, a coverOb2 change alone sets
            // 0x200, 0x200 & 0x7e10 is nonzero, and so mboundView5 receives the current
            // placeholder rather than the default 0.
            if ((dirtyFlags & 0x7e10L) != 0) {


                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.coverPlaceHolder
                        newsItemViewModelCoverPlaceHolder = newsItemViewModel.coverPlaceHolder;
                    }
                    updateRegistration(4, newsItemViewModelCoverPlaceHolder);


                    // Unboxed only when the observable exists; otherwise the placeholder passed on
                    // stays 0.
                    if (newsItemViewModelCoverPlaceHolder != null) {
                        // read newsItemViewModel.coverPlaceHolder.get()
                        androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelCoverPlaceHolder = newsItemViewModelCoverPlaceHolder.get();
                    }
            }
            // item1..item4 hold raw visibility values for the four layouts. Whatever int they hold
            // goes unchanged to setVisibility, so they must carry View.VISIBLE, INVISIBLE or GONE.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.item1
                        newsItemViewModelItem1 = newsItemViewModel.item1;
                    }
                    updateRegistration(5, newsItemViewModelItem1);


                    if (newsItemViewModelItem1 != null) {
                        // read newsItemViewModel.item1.get()
                        androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelItem1 = newsItemViewModelItem1.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.item4
                        newsItemViewModelItem4 = newsItemViewModel.item4;
                    }
                    updateRegistration(6, newsItemViewModelItem4);


                    if (newsItemViewModelItem4 != null) {
                        // read newsItemViewModel.item4.get()
                        androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelItem4 = newsItemViewModelItem4.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.item2
                        newsItemViewModelItem2 = newsItemViewModel.item2;
                    }
                    updateRegistration(7, newsItemViewModelItem2);


                    if (newsItemViewModelItem2 != null) {
                        // read newsItemViewModel.item2.get()
                        androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelItem2 = newsItemViewModelItem2.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.item3
                        newsItemViewModelItem3 = newsItemViewModel.item3;
                    }
                    updateRegistration(8, newsItemViewModelItem3);


                    if (newsItemViewModelItem3 != null) {
                        // read newsItemViewModel.item3.get()
                        androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelItem3 = newsItemViewModelItem3.get();
                    }
            }
            // This mask includes 0x10 as well, so a placeholder change also re-reads coverOb2 and
            // the image is reloaded with the new placeholder and the current URI.
            if ((dirtyFlags & 0x6210L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.coverOb2
                        newsItemViewModelCoverOb2 = newsItemViewModel.coverOb2;
                    }
                    updateRegistration(9, newsItemViewModelCoverOb2);


                    if (newsItemViewModelCoverOb2 != null) {
                        // read newsItemViewModel.coverOb2.get()
                        newsItemViewModelCoverOb2Get = newsItemViewModelCoverOb2.get();
                    }
            }
            if ((dirtyFlags & 0x6410L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.coverOb1
                        newsItemViewModelCoverOb1 = newsItemViewModel.coverOb1;
                    }
                    updateRegistration(10, newsItemViewModelCoverOb1);


                    if (newsItemViewModelCoverOb1 != null) {
                        // read newsItemViewModel.coverOb1.get()
                        newsItemViewModelCoverOb1Get = newsItemViewModelCoverOb1.get();
                    }
            }
            // The four click commands are plain fields, not observables, so they get no slot and
            // no registration. New commands are picked up only when the view model is replaced or
            // everything is invalidated; reassigning a command on the same view model has no
            // effect until then.
            if ((dirtyFlags & 0x6000L) != 0) {



                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.itemClickCommand3
                        newsItemViewModelItemClickCommand3 = newsItemViewModel.itemClickCommand3;
                        // read newsItemViewModel.itemClickCommand4
                        newsItemViewModelItemClickCommand4 = newsItemViewModel.itemClickCommand4;
                        // read newsItemViewModel.itemClickCommand1
                        newsItemViewModelItemClickCommand1 = newsItemViewModel.itemClickCommand1;
                        // read newsItemViewModel.itemClickCommand2
                        newsItemViewModelItemClickCommand2 = newsItemViewModel.itemClickCommand2;
                    }
            }
            if ((dirtyFlags & 0x6810L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.coverOb4
                        newsItemViewModelCoverOb4 = newsItemViewModel.coverOb4;
                    }
                    updateRegistration(11, newsItemViewModelCoverOb4);


                    if (newsItemViewModelCoverOb4 != null) {
                        // read newsItemViewModel.coverOb4.get()
                        newsItemViewModelCoverOb4Get = newsItemViewModelCoverOb4.get();
                    }
            }
            // 0x7010 is bit 12 for coverOb3 plus the placeholder bit 0x10 and 0x6000.
            if ((dirtyFlags & 0x7010L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.coverOb3
                        newsItemViewModelCoverOb3 = newsItemViewModel.coverOb3;
                    }
                    updateRegistration(12, newsItemViewModelCoverOb3);


                    if (newsItemViewModelCoverOb3 != null) {
                        // read newsItemViewModel.coverOb3.get()
                        newsItemViewModelCoverOb3Get = newsItemViewModelCoverOb3.get();
                    }
            }
        }
        // Each view write tests the same mask as the read that feeds it, so a view is touched only
        // when a value it depends on was re-read in this pass; a mismatched mask would write an
        // unread default.
        if ((dirtyFlags & 0x6020L) != 0) {

            // Visibility of the first layout; with a null view model or a null item1, the default
            // 0 makes it visible.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelItem1);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // Each LinearLayout gets its numbered command: 1 to mboundView1, 2 to mboundView4, 3
            // to mboundView7 and 4 to mboundView10. When the view model is null, null commands are
            // passed through.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, newsItemViewModelItemClickCommand1, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, newsItemViewModelItemClickCommand4, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, newsItemViewModelItemClickCommand2, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, newsItemViewModelItemClickCommand3, false, false);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            this.mboundView10.setVisibility(androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelItem4);
        }
        if ((dirtyFlags & 0x6810L) != 0) {

            // Cover 4 with the shared placeholder; this mask equals the 0x6810 read mask, so the
            // URI and the placeholder passed are both freshly read.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView11, newsItemViewModelCoverOb4Get, androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelCoverPlaceHolder);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // Title 4 goes into mboundView12, driven by slot 3 (bit 0x8).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, newsItemViewModelTitleOb4Get);
        }
        if ((dirtyFlags & 0x6410L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, newsItemViewModelCoverOb1Get, androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelCoverPlaceHolder);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsItemViewModelTitleOb1Get);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelItem2);
        }
        if ((dirtyFlags & 0x6210L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView5, newsItemViewModelCoverOb2Get, androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelCoverPlaceHolder);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, newsItemViewModelTitleOb2Get);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelItem3);
        }
        // 0x7010 equals 0x6000 | 0x1000 | 0x10, the coverOb3 read mask, so mboundView8 reloads
        // when coverOb3 or the placeholder changes.
        if ((dirtyFlags & 0x7010L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView8, newsItemViewModelCoverOb3Get, androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelCoverPlaceHolder);
        }
        // titleOb3 is slot 1 (bit 0x2) and feeds mboundView9, the third group's text.
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, newsItemViewModelTitleOb3Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.titleOb1
        flag 1 (0x2L): newsItemViewModel.titleOb3
        flag 2 (0x4L): newsItemViewModel.titleOb2
        flag 3 (0x8L): newsItemViewModel.titleOb4
        flag 4 (0x10L): newsItemViewModel.coverPlaceHolder
        flag 5 (0x20L): newsItemViewModel.item1
        flag 6 (0x40L): newsItemViewModel.item4
        flag 7 (0x80L): newsItemViewModel.item2
        flag 8 (0x100L): newsItemViewModel.item3
        flag 9 (0x200L): newsItemViewModel.coverOb2
        flag 10 (0x400L): newsItemViewModel.coverOb1
        flag 11 (0x800L): newsItemViewModel.coverOb4
        flag 12 (0x1000L): newsItemViewModel.coverOb3
        flag 13 (0x2000L): newsItemViewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
