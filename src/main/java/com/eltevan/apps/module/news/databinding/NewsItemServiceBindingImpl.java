/*
 * Keeps a service list item's root, icon and two text views in step with a
 * NewMyServiceItemViewModel. Setting the view model, or a change to any of its four observable
 * fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes the bits
 * under the lock and re-reads only the properties those bits reach. It re-registers listeners on
 * the current observables and pushes the results into the views. Bit 0x10 stands for the view
 * model itself and 0x20 for a full invalidate, so either one refreshes every view.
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
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.viewmodel.NewMyServiceItemViewModel;

public class NewsItemServiceBindingImpl extends NewsItemServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: the four bound views are found only by the binding tags on them, which the
     * constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public NewsItemServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsItemServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, 0 to 3, one per observable field the view model exposes; these
        // ids must agree with the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit reserved for a full refresh; every mask tested in
                // executeBindings includes it, so all four views are rebound.
                mDirtyFlags = 0x20L;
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
        // Returns false for any other id, so a caller setting variables generically learns this
        // layout doesn't declare it.
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((NewMyServiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItemViewModel(@Nullable NewMyServiceItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // Bit 0x10 forces every view to refresh, since each observable and the click command
            // is reached through the view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are those given to updateRegistration in executeBindings; for example a
        // change to serviceBriefOb arrives as slot 3 and sets bit 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelServiceIconPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelServiceNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelServiceIconOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNewsItemViewModelServiceBriefOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelServiceIconPlaceHolder(androidx.databinding.ObservableInt NewsItemViewModelServiceIconPlaceHolder, int fieldId) {
        // Observable fields report a value change with BR._all; returning true tells the base
        // class to schedule a rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelServiceNameOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelServiceNameOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelServiceIconOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelServiceIconOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelServiceBriefOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelServiceBriefOb, int fieldId) {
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
        int newsItemViewModelServiceIconPlaceHolderGet = 0;
        java.lang.String newsItemViewModelServiceNameObGet = null;
        java.lang.String newsItemViewModelServiceIconObGet = null;
        androidx.databinding.ObservableInt newsItemViewModelServiceIconPlaceHolder = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelServiceNameOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelServiceCommand = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelServiceIconOb = null;
        java.lang.String newsItemViewModelServiceBriefObGet = null;
        com.eltevan.apps.module.news.viewmodel.NewMyServiceItemViewModel newsItemViewModel = mNewsItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelServiceBriefOb = null;

        // Taking and clearing the flags under the lock, then binding outside it, means a change
        // that lands mid-bind sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3fL) != 0) {



                // The command isn't observable, so it is read whenever anything is dirty but only
                // applied under mask 0x30, that is when the view model changed or all was
                // invalidated.
                if (newsItemViewModel != null) {
                    // read newsItemViewModel.serviceCommand
                    newsItemViewModelServiceCommand = newsItemViewModel.serviceCommand;
                }
            // 0x35 joins the icon placeholder (0x1) and icon URI (0x4) bits with 0x10 and 0x20,
            // because setImageUri needs both values; changing only the placeholder still reloads
            // the image with the current URI.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.serviceIconPlaceHolder
                        newsItemViewModelServiceIconPlaceHolder = newsItemViewModel.serviceIconPlaceHolder;
                        // read newsItemViewModel.serviceIconOb
                        newsItemViewModelServiceIconOb = newsItemViewModel.serviceIconOb;
                    }
                    // Re-registering moves the listeners in slots 0 and 2 onto whatever
                    // observables the current view model holds, so an old view model's fields stop
                    // triggering rebinds; with a null view model both slots are given null.
                    updateRegistration(0, newsItemViewModelServiceIconPlaceHolder);
                    updateRegistration(2, newsItemViewModelServiceIconOb);


                    // If the view model or a field is null the value keeps its default, so the
                    // image gets a null URI and placeholder 0.
                    if (newsItemViewModelServiceIconPlaceHolder != null) {
                        // read newsItemViewModel.serviceIconPlaceHolder.get()
                        newsItemViewModelServiceIconPlaceHolderGet = newsItemViewModelServiceIconPlaceHolder.get();
                    }
                    if (newsItemViewModelServiceIconOb != null) {
                        // read newsItemViewModel.serviceIconOb.get()
                        newsItemViewModelServiceIconObGet = newsItemViewModelServiceIconOb.get();
                    }
            }
            // 0x32 is the name bit plus the view-model and full-refresh bits. For example, after
            // serviceNameOb changes dirtyFlags is 0x2, which misses 0x35 and 0x38, so only
            // mboundView2's text is reread and set.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.serviceNameOb
                        newsItemViewModelServiceNameOb = newsItemViewModel.serviceNameOb;
                    }
                    updateRegistration(1, newsItemViewModelServiceNameOb);


                    if (newsItemViewModelServiceNameOb != null) {
                        // read newsItemViewModel.serviceNameOb.get()
                        newsItemViewModelServiceNameObGet = newsItemViewModelServiceNameOb.get();
                    }
            }
            // 0x38 is the brief bit plus 0x10 and 0x20, guarding mboundView3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.serviceBriefOb
                        newsItemViewModelServiceBriefOb = newsItemViewModel.serviceBriefOb;
                    }
                    updateRegistration(3, newsItemViewModelServiceBriefOb);


                    if (newsItemViewModelServiceBriefOb != null) {
                        // read newsItemViewModel.serviceBriefOb.get()
                        newsItemViewModelServiceBriefObGet = newsItemViewModelServiceBriefOb.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Attaches the view model's command as the root's click handling; when there is no
            // view model the null command is passed along as is.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, newsItemViewModelServiceCommand, false, false);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, newsItemViewModelServiceIconObGet, newsItemViewModelServiceIconPlaceHolderGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsItemViewModelServiceNameObGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsItemViewModelServiceBriefObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.serviceIconPlaceHolder
        flag 1 (0x2L): newsItemViewModel.serviceNameOb
        flag 2 (0x4L): newsItemViewModel.serviceIconOb
        flag 3 (0x8L): newsItemViewModel.serviceBriefOb
        flag 4 (0x10L): newsItemViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
