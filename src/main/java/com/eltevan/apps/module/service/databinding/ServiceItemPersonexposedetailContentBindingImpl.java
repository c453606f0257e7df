/*
 * Keeps a detail content row (title, avatar, name, date, body text and a list of images) in step
 * with a PersonExposeContentItemViewModel. Each of the model's eight observable fields owns one
 * bit in mDirtyFlags and one listener slot; when a field reports a change, onFieldChange sets its
 * bit and returns true so a rebind is requested. Replacing the model sets bit 0x100 and
 * invalidateAll sets 0x200, and both force every view to refresh. executeBindings takes and clears
 * the bits, re-reads and re-registers only the fields whose bits are set, then pushes the values
 * to the TextViews, the avatar and the RecyclerView.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.viewmodel.PersonExposeContentItemViewModel;
import com.eltevan.apps.module.service.viewmodel.PersonExposeDetailImageItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ServiceItemPersonexposedetailContentBindingImpl extends ServiceItemPersonexposedetailContentBinding {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;

    public ServiceItemPersonexposedetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects seven tagged views into bindings[0..6]: the root LinearLayout, the title
        // TextView, the avatar, then the name, date and content TextViews and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ServiceItemPersonexposedetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots, 0 to 7, match the cases in onFieldChange and the
        // updateRegistration calls; bindings[2] becomes imgHead in the base class.
        super(bindingComponent, root, 8
            , (com.eltevan.apps.module.res.weiget.CircleImageView) bindings[2]
            );
        // Drops the binding tags the layout used to locate these views, leaving each view's tag
        // free for other uses.
        this.imgHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; mDirtyFlags, all ones from its initializer, is reset here
        // to 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is enough, because every mask tested in executeBindings (0x305,
                // 0x302, 0x308, 0x310, 0x320, 0x340, 0x380) includes it, so all views refresh and
                // all eight fields are registered again.
                mDirtyFlags = 0x200L;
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
        if (BR.serviceItemViewModel == variableId) {
            // A value of another type throws ClassCastException here instead of returning false.
            setServiceItemViewModel((PersonExposeContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemViewModel(@Nullable PersonExposeContentItemViewModel ServiceItemViewModel) {
        // The model is stored before its bit is set, so the next executeBindings reads the new
        // one.
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            // 0x100 is also in every mask, so a new model, or null, re-reads every field and moves
            // each listener from the old model's observables to the new ones.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so the cases must match: 0
        // headUrlOb, 1 imageListVisiblie, 2 headPlaceHolder, 3 items, 4 tvDate, 5 nameOb, 6
        // tvTitle, 7 tvContent; any other slot returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelHeadUrlOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelImageListVisiblie((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeServiceItemViewModelHeadPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeServiceItemViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.PersonExposeDetailImageItemViewModel>) object, fieldId);
            case 4 :
                return onChangeServiceItemViewModelTvDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeServiceItemViewModelNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeServiceItemViewModelTvTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeServiceItemViewModelTvContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelHeadUrlOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelHeadUrlOb, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty, and any other property
        // id returns false; the seven handlers below follow the same pattern, each with its own
        // bit from 0x2 to 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelImageListVisiblie(androidx.databinding.ObservableInt ServiceItemViewModelImageListVisiblie, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelHeadPlaceHolder(androidx.databinding.ObservableInt ServiceItemViewModelHeadPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.PersonExposeDetailImageItemViewModel> ServiceItemViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelTvDate(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelTvDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelNameOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelNameOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelTvTitle(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelTvTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelTvContent(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelTvContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; changes that arrive while this pass runs set new
            // bits and are handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model; when it is null, every value
        // below keeps its default: null text, visibility 0 and no list or item binding.
        com.eltevan.apps.module.service.viewmodel.PersonExposeContentItemViewModel serviceItemViewModel = mServiceItemViewModel;
        java.lang.String serviceItemViewModelHeadUrlObGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelHeadUrlOb = null;
        int serviceItemViewModelImageListVisiblieGet = 0;
        androidx.databinding.ObservableInt serviceItemViewModelImageListVisiblie = null;
        int serviceItemViewModelHeadPlaceHolderGet = 0;
        androidx.databinding.ObservableInt serviceItemViewModelHeadPlaceHolder = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.PersonExposeDetailImageItemViewModel> serviceItemViewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<PersonExposeDetailImageItemViewModel> serviceItemViewModelItemBinding = null;
        java.lang.String serviceItemViewModelTvDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelTvDate = null;
        java.lang.String serviceItemViewModelNameObGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelNameOb = null;
        java.lang.String serviceItemViewModelTvTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelTvTitle = null;
        java.lang.String serviceItemViewModelTvContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelTvContent = null;

        // 0x3ff covers all ten bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Avatar URL (0x1) and placeholder (0x4) share one mask with 0x100 and 0x200, so a
            // change to either re-reads both. For example, a placeholder change sets 0x4, 0x4 &
            // 0x305 is non-zero, and setImageUri below gets the current URL together with the new
            // placeholder.
            if ((dirtyFlags & 0x305L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read com.eltevan.apps.module.service.viewmodel.PersonExposeContentItemViewModel.headUrlOb
                        serviceItemViewModelHeadUrlOb = serviceItemViewModel.headUrlOb;
                        // read com.eltevan.apps.module.service.viewmodel.PersonExposeContentItemViewModel.headPlaceHolder
                        serviceItemViewModelHeadPlaceHolder = serviceItemViewModel.headPlaceHolder;
                    }
                    // Registration moves the listeners in slots 0 and 2 to the current
                    // observables, or removes them when the model or field is null, so a replaced
                    // model no longer asks for rebinds.
                    updateRegistration(0, serviceItemViewModelHeadUrlOb);
                    updateRegistration(2, serviceItemViewModelHeadPlaceHolder);
                if ((dirtyFlags & 0x305L) != 0) {
                    if (serviceItemViewModelHeadUrlOb != null) {
                        // read com.eltevan.apps.module.service.viewmodel.PersonExposeContentItemViewModel.headUrlOb.get()
                        serviceItemViewModelHeadUrlObGet = serviceItemViewModelHeadUrlOb.get();
                    }
                }
                if ((dirtyFlags & 0x305L) != 0) {
                    if (serviceItemViewModelHeadPlaceHolder != null) {
                        // read com.eltevan.apps.module.service.viewmodel.PersonExposeContentItemViewModel.headPlaceHolder.get()
                        serviceItemViewModelHeadPlaceHolderGet = serviceItemViewModelHeadPlaceHolder.get();
                    }
                }
            }
            // Visibility has its own bit, 0x2, and only the RecyclerView's visibility depends on
            // it.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read com.eltevan.apps.module.service.viewmodel.PersonExposeContentItemViewModel.imageListVisiblie
                        serviceItemViewModelImageListVisiblie = serviceItemViewModel.imageListVisiblie;
                    }
                    updateRegistration(1, serviceItemViewModelImageListVisiblie);


                if ((dirtyFlags & 0x302L) != 0) {
                    if (serviceItemViewModelImageListVisiblie != null) {
                        // read com.eltevan.apps.module.service.viewmodel.PersonExposeContentItemViewModel.imageListVisiblie.get()
                        serviceItemViewModelImageListVisiblieGet = serviceItemViewModelImageListVisiblie.get();
                    }
                }
            }
            // items (0x8) is observed, but itemBinding is a plain field read here, so a new
            // itemBinding on its own is picked up only after the model is set again or
            // invalidateAll runs.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read com.eltevan.apps.module.service.viewmodel.PersonExposeContentItemViewModel.items
                        serviceItemViewModelItems = serviceItemViewModel.items;
                        // read com.eltevan.apps.module.service.viewmodel.PersonExposeContentItemViewModel.itemBinding
                        serviceItemViewModelItemBinding = serviceItemViewModel.itemBinding;
                    }
                    updateRegistration(3, serviceItemViewModelItems);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read com.eltevan.apps.module.service.viewmodel.PersonExposeContentItemViewModel.tvDate
                        serviceItemViewModelTvDate = serviceItemViewModel.tvDate;
                    }
                    updateRegistration(4, serviceItemViewModelTvDate);
                // A null tvDate leaves the string null, and that null is what the date TextView is
                // given below.
                if (serviceItemViewModelTvDate != null) {
                    // read com.eltevan.apps.module.service.viewmodel.PersonExposeContentItemViewModel.tvDate.get()
                    serviceItemViewModelTvDateGet = serviceItemViewModelTvDate.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read com.eltevan.apps.module.service.viewmodel.PersonExposeContentItemViewModel.nameOb
                        serviceItemViewModelNameOb = serviceItemViewModel.nameOb;
                    }
                    updateRegistration(5, serviceItemViewModelNameOb);
                if (serviceItemViewModelNameOb != null) {
                    // read com.eltevan.apps.module.service.viewmodel.PersonExposeContentItemViewModel.nameOb.get()
                    serviceItemViewModelNameObGet = serviceItemViewModelNameOb.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read com.eltevan.apps.module.service.viewmodel.PersonExposeContentItemViewModel.tvTitle
                        serviceItemViewModelTvTitle = serviceItemViewModel.tvTitle;
                    }
                    updateRegistration(6, serviceItemViewModelTvTitle);
                if (serviceItemViewModelTvTitle != null) {
                    // read com.eltevan.apps.module.service.viewmodel.PersonExposeContentItemViewModel.tvTitle.get()
                    serviceItemViewModelTvTitleGet = serviceItemViewModelTvTitle.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read com.eltevan.apps.module.service.viewmodel.PersonExposeContentItemViewModel.tvContent
                        serviceItemViewModelTvContent = serviceItemViewModel.tvContent;
                    }
                    updateRegistration(7, serviceItemViewModelTvContent);
                if (serviceItemViewModelTvContent != null) {
                    // read com.eltevan.apps.module.service.viewmodel.PersonExposeContentItemViewModel.tvContent.get()
                    serviceItemViewModelTvContentGet = serviceItemViewModelTvContent.get();
                }
            }
        }
        // Both avatar values are passed together, which is why their two fields share one mask.
        if ((dirtyFlags & 0x305L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgHead, serviceItemViewModelHeadUrlObGet, serviceItemViewModelHeadPlaceHolderGet);
        }
        // Each text update is gated by the mask of only the field it shows, so a change to one
        // string touches just that TextView.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceItemViewModelTvTitleGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, serviceItemViewModelNameObGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, serviceItemViewModelTvDateGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, serviceItemViewModelTvContentGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The int from imageListVisiblie is applied as it is, so it must be one of View's
            // visibility constants; with no model it stays 0, which is View.VISIBLE.
            this.mboundView6.setVisibility(serviceItemViewModelImageListVisiblieGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Rebinds the RecyclerView from itemBinding and the items list when the list slot or
            // the model changes; no adapter, item ids, view holder factory or diff config is
            // supplied.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView6, serviceItemViewModelItemBinding, serviceItemViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.headUrlOb
        flag 1 (0x2L): serviceItemViewModel.imageListVisiblie
        flag 2 (0x4L): serviceItemViewModel.headPlaceHolder
        flag 3 (0x8L): serviceItemViewModel.items
        flag 4 (0x10L): serviceItemViewModel.tvDate
        flag 5 (0x20L): serviceItemViewModel.nameOb
        flag 6 (0x40L): serviceItemViewModel.tvTitle
        flag 7 (0x80L): serviceItemViewModel.tvContent
        flag 8 (0x100L): serviceItemViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
