/*
 * Binds a MarkItemViewModel to a three-view row: the root LinearLayout gets the item's click
 * command, the ImageView gets the cover address with a placeholder, and the TextView gets the
 * title. Each source of change owns one bit in mDirtyFlags: the three observed fields set 0x1, 0x2
 * and 0x4 through onFieldChange, a new view model sets 0x8 and invalidateAll sets 0x10. Setters
 * request a rebind directly, and field changes do so by returning true to the base class.
 * executeBindings then takes and clears the bits and refreshes only the views whose mask they hit.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.viewmodel.MarkItemViewModel;

public class NewsItemMarkItemBindingImpl extends NewsItemMarkItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10, which
     * still lies inside every mask checked in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public NewsItemMarkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the number of views mapped into the bindings array, and slots 0 to 2 hold
        // the views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NewsItemMarkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been captured, and setRootTag then
        // ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled (with null or 0 values) even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x10 is enough for a full refresh because 0x10 is part of the 0x19,
            // 0x18 and 0x1e masks.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the one variable id is accepted; any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails the cast.
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((MarkItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewsItemViewModel(@Nullable MarkItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized (this) {
            // Bit 0x8 falls in all three masks, so a new view model rebinds the title, the image
            // and the click handler together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slot numbers passed to updateRegistration in executeBindings:
        // 0 title, 1 placeholder, 2 cover.
        switch (localFieldId) {
            case 0:
                return onChangeNewsItemViewModelTitleOb((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeNewsItemViewModelCoverPlaceHolder((ObservableInt) object, fieldId);
            case 2:
                return onChangeNewsItemViewModelCoverOb((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNewsItemViewModelTitleOb(ObservableField<String> ObservableField, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableField and ObservableInt
        // report on set, marks the bit; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewsItemViewModelCoverPlaceHolder(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewsItemViewModelCoverOb(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsItemViewModelTitleObGet = null;
        com.eltevan.apps.module.news.viewmodel.MarkItemViewModel newsItemViewModel = mNewsItemViewModel;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelItemClickCommand = null;
        java.lang.String newsItemViewModelCoverObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTitleOb = null;
        int newsItemViewModelCoverPlaceHolderGet = 0;
        androidx.databinding.ObservableInt newsItemViewModelCoverPlaceHolder = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelCoverOb = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Title path: runs for titleOb (0x1), a new view model (0x8) or a full invalidate
            // (0x10). For example, flags 0x4 from a cover change skip this block and leave the
            // text alone.
            if ((dirtyFlags & 0x19L) != 0) {

                if (newsItemViewModel != null) {
                    // read newsItemViewModel.titleOb
                    newsItemViewModelTitleOb = newsItemViewModel.titleOb;
                }
                // Called even with null so that the listener in slot 0 follows whichever titleOb
                // the current view model holds.
                updateRegistration(0, newsItemViewModelTitleOb);


                if (newsItemViewModelTitleOb != null) {
                    // read newsItemViewModel.titleOb.get()
                    newsItemViewModelTitleObGet = newsItemViewModelTitleOb.get();
                }
            }
            // The click command is a plain field, not observable, so only a new view model or a
            // full invalidate re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {

                if (newsItemViewModel != null) {
                    // read newsItemViewModel.itemClickCommand
                    newsItemViewModelItemClickCommand = newsItemViewModel.itemClickCommand;
                }
            }
            // The image depends on both placeholder (0x2) and cover (0x4), so a change to either
            // re-reads both values and reapplies the image with the pair.
            if ((dirtyFlags & 0x1eL) != 0) {

                if (newsItemViewModel != null) {
                    // read newsItemViewModel.coverPlaceHolder
                    newsItemViewModelCoverPlaceHolder = newsItemViewModel.coverPlaceHolder;
                    // read newsItemViewModel.coverOb
                    newsItemViewModelCoverOb = newsItemViewModel.coverOb;
                }
                updateRegistration(1, newsItemViewModelCoverPlaceHolder);
                updateRegistration(2, newsItemViewModelCoverOb);


                if (newsItemViewModelCoverPlaceHolder != null) {
                    // read newsItemViewModel.coverPlaceHolder.get()
                    newsItemViewModelCoverPlaceHolderGet = newsItemViewModelCoverPlaceHolder.get();
                }
                if (newsItemViewModelCoverOb != null) {
                    // read newsItemViewModel.coverOb.get()
                    newsItemViewModelCoverObGet = newsItemViewModelCoverOb.get();
                }
            }
        }
        // With a null view model the values stay null and 0, and the views are bound with those
        // defaults.
        if ((dirtyFlags & 0x18L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, newsItemViewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, newsItemViewModelCoverObGet, newsItemViewModelCoverPlaceHolderGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsItemViewModelTitleObGet);
        }
    }

}
