/*
 * Binds a big-image news item view model to a root LinearLayout, a cover NiceImageView, a title,
 * an overlay RelativeLayout and two more text views. Each observable on the view model owns one
 * bit in a dirty mask. Flag 6 marks a new view model and flag 7 a full invalidation. Setters and
 * change callbacks only set bits and ask for a rebind. executeBindings later takes the mask,
 * re-reads and re-registers just the observables its masks select, then writes those values into
 * the views. The constructor ends with invalidateAll so that the first pass fills every view.
 */
package com.eltevan.apps.module.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.home.BR;
import com.eltevan.apps.module.home.viewmodel.GbNewsBigImageItemViewModel;
import com.eltevan.apps.module.res.weiget.NiceImageView;

/**
 * Concrete binding for the big-image layout. The bigImageCover, tvTitle and mNewsItemViewModel
 * members used here are inherited from GbNewsBigImageBinding.
 */
public class GbNewsBigImageBindingImpl extends GbNewsBigImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included binding layouts and no views
        // found only by id, so mapBindings locates all six views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * RelativeLayout whose visibility follows playVisible.
     */
    @NonNull
    private final RelativeLayout mboundView3;
    /**
     * Receives the newsSrcOb text.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Receives the newsTimeOb text.
     */
    @NonNull
    private final TextView mboundView5;

    public GbNewsBigImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns six views, indexed by the tag number
        // each has in the layout; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GbNewsBigImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 6 is the number of observed local fields (flags 0 to 5), which the base class uses
        // to size its listener table. Slots 2 and 1 are handed up as bigImageCover and tvTitle.
        super(bindingComponent, root, 6
            , (NiceImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to find the view. setRootTag then
        // links the root view to this binding.
        this.bigImageCover.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial mask with the single 0x80 bit and schedules the first
        // executeBindings, which matches every branch and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is flag 7. It is part of every read and apply mask below, so this one bit
            // forces a full refresh without marking each observable.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. The lock matches the writers,
            // which change the mask under the same monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the newsItemViewModel variable is accepted. Any other id returns false so the
        // caller can tell it was not taken. Passing a value of the wrong type fails at the cast.
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((GbNewsBigImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItemViewModel(@Nullable GbNewsBigImageItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // Flag 6 (0x40) is in every mask. A new view model, or null, therefore re-reads all
            // six observables and the click command, and moves the listeners to the new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so these cases
        // must match those calls: 0 title, 1 play visibility, 2 placeholder, 3 source, 4 time, 5
        // image URL. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelNewsTitleOb((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelPlayVisible((ObservableInt) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelNewsImagePlaceHolder((ObservableInt) object, fieldId);
            case 3 :
                return onChangeNewsItemViewModelNewsSrcOb((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeNewsItemViewModelNewsTimeOb((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeNewsItemViewModelNewsImageUrlOb((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsTitleOb(ObservableField<String> NewsItemViewModelNewsTitleOb, int fieldId) {
        // Only a whole-object change (BR._all) counts. It sets flag 0 and returns true, which lets
        // the base class schedule a rebind. Any other property id leaves the mask alone and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelPlayVisible(ObservableInt NewsItemViewModelPlayVisible, int fieldId) {
        // Same rule for flag 1 (0x2), which drives the overlay visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsImagePlaceHolder(ObservableInt NewsItemViewModelNewsImagePlaceHolder, int fieldId) {
        // Same rule for flag 2 (0x4). It shares the image branch with the URL.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsSrcOb(ObservableField<String> NewsItemViewModelNewsSrcOb, int fieldId) {
        // Same rule for flag 3 (0x8), the source text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsTimeOb(ObservableField<String> NewsItemViewModelNewsTimeOb, int fieldId) {
        // Same rule for flag 4 (0x10), the time text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsImageUrlOb(ObservableField<String> NewsItemViewModelNewsImageUrlOb, int fieldId) {
        // Same rule for flag 5 (0x20). A URL change also re-reads the placeholder.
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
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that arrives while the views
            // are being written then sets fresh bits and triggers another pass, instead of being
            // wiped at the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or an observable is null. Strings stay null,
        // and the placeholder and visibility stay 0. Because 0 equals View.VISIBLE, a missing view
        // model shows the overlay and blanks the text.
        int newsImagePlaceHolderGet = 0;
        java.lang.String newsItemViewModelNewsSrcObGet = null;
        int newsItemViewModelPlayVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsTimeOb = null;
        java.lang.String newsItemViewModelNewsTitleObGet = null;
        java.lang.String newsItemViewModelNewsImageUrlObGet = null;
        // The field is read once, so every branch of this pass works on the same view model.
        com.eltevan.apps.module.home.viewmodel.GbNewsBigImageItemViewModel newsItemViewModel = mNewsItemViewModel;
        java.lang.String newsItemViewModelNewsTimeObGet = null;
        androidx.databinding.ObservableInt newsItemViewModelPlayVisible = null;
        androidx.databinding.ObservableInt newsItemViewModelNewsImagePlaceHolder = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsSrcOb = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsImageUrlOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsTitleOb = null;

        // 0xff covers all eight flags, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is flags 7, 6 and 0. Example: newsTitleOb.set marks only 0x1. Since 0x1 & 0xc1
            // is non-zero, the title is re-read here and later written to tvTitle. Every other
            // mask gives zero, so those views are left alone.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (newsItemViewModel != null) {
                        // read NewsItemViewModel.newsTitleOb
                        newsItemViewModelNewsTitleOb = newsItemViewModel.newsTitleOb;
                    }
                    // Registering under slot 0 moves the listener to the current observable, so
                    // its later changes reach onFieldChange case 0. A null here drops the old
                    // listener.
                    updateRegistration(0, newsItemViewModelNewsTitleOb);


                    if (newsItemViewModelNewsTitleOb != null) {
                        // read NewsItemViewModel.newsTitleOb.get()
                        newsItemViewModelNewsTitleObGet = newsItemViewModelNewsTitleOb.get();
                    }
            }
            // 0xc2 adds flag 1 for playVisible.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (newsItemViewModel != null) {
                        // read NewsItemViewModel.playVisible
                        newsItemViewModelPlayVisible = newsItemViewModel.playVisible;
                    }
                    updateRegistration(1, newsItemViewModelPlayVisible);


                    if (newsItemViewModelPlayVisible != null) {
                        // read NewsItemViewModel.playVisible.get()
                        newsItemViewModelPlayVisibleGet = newsItemViewModelPlayVisible.get();
                    }
            }
            // clickCommand is a plain field with no registration. It is re-read only when the view
            // model is replaced (0x40) or everything is invalidated (0x80), so reassigning it on
            // the same view model does not reach the view.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (newsItemViewModel != null) {
                        // read NewsItemViewModel.clickCommand
                        newsItemViewModelClickCommand = newsItemViewModel.clickCommand;
                    }
            }
            // Placeholder and image URL share the mask 0xe4 (flags 7, 6, 5 and 2) because both
            // feed one setImageUri call. A change to either one, for example the URL alone giving
            // 0x20, re-reads both so the call receives a current pair.
            if ((dirtyFlags & 0xe4L) != 0) {


                    if (newsItemViewModel != null) {
                        // read NewsItemViewModel.newsImagePlaceHolder
                        newsItemViewModelNewsImagePlaceHolder = newsItemViewModel.newsImagePlaceHolder;
                        // read NewsItemViewModel.newsImageUrlOb
                        newsItemViewModelNewsImageUrlOb = newsItemViewModel.newsImageUrlOb;
                    }
                    // Slots 2 and 5 must match cases 2 and 5 in onFieldChange.
                    updateRegistration(2, newsItemViewModelNewsImagePlaceHolder);
                    updateRegistration(5, newsItemViewModelNewsImageUrlOb);


                    if (newsItemViewModelNewsImagePlaceHolder != null) {
                        // read NewsItemViewModel.newsImagePlaceHolder.get()
                        newsImagePlaceHolderGet = newsItemViewModelNewsImagePlaceHolder.get();
                    }
                    if (newsItemViewModelNewsImageUrlOb != null) {
                        // read NewsItemViewModel.newsImageUrlOb.get()
                        newsItemViewModelNewsImageUrlObGet = newsItemViewModelNewsImageUrlOb.get();
                    }
            }
            // 0xc8 adds flag 3 for the source text.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (newsItemViewModel != null) {
                        // read NewsItemViewModel.newsSrcOb
                        newsItemViewModelNewsSrcOb = newsItemViewModel.newsSrcOb;
                    }
                    updateRegistration(3, newsItemViewModelNewsSrcOb);


                    if (newsItemViewModelNewsSrcOb != null) {
                        // read NewsItemViewModel.newsSrcOb.get()
                        newsItemViewModelNewsSrcObGet = newsItemViewModelNewsSrcOb.get();
                    }
            }
            // 0xd0 adds flag 4 for the time text.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (newsItemViewModel != null) {
                        // read NewsItemViewModel.newsTimeOb
                        newsItemViewModelNewsTimeOb = newsItemViewModel.newsTimeOb;
                    }
                    updateRegistration(4, newsItemViewModelNewsTimeOb);


                    if (newsItemViewModelNewsTimeOb != null) {
                        // read NewsItemViewModel.newsTimeOb.get()
                        newsItemViewModelNewsTimeObGet = newsItemViewModelNewsTimeOb.get();
                    }
            }
        }
        // Each apply step repeats its read mask, so a view is written only when a value it depends
        // on was re-read above. Otherwise it keeps its last state.
        if ((dirtyFlags & 0xe4L) != 0) {
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.bigImageCover, newsItemViewModelNewsImageUrlObGet, newsImagePlaceHolderGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The click command is bound to the root LinearLayout, mboundView0, not to a child
            // view.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, newsItemViewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // playVisible is passed straight to setVisibility, so it must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView3.setVisibility(newsItemViewModelPlayVisibleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // A null string from a missing observable is passed on as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, newsItemViewModelNewsSrcObGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, newsItemViewModelNewsTimeObGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsItemViewModelNewsTitleObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.newsTitleOb
        flag 1 (0x2L): newsItemViewModel.playVisible
        flag 2 (0x4L): newsItemViewModel.newsImagePlaceHolder
        flag 3 (0x8L): newsItemViewModel.newsSrcOb
        flag 4 (0x10L): newsItemViewModel.newsTimeOb
        flag 5 (0x20L): newsItemViewModel.newsImageUrlOb
        flag 6 (0x40L): newsItemViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
