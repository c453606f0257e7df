/*
 * Connects one list-item layout to an AskLawExposeItemViewModel: text views show its title,
 * content, name and time, a head image shows its URL with a placeholder, a looper view shows its
 * list of rights entries, and clicks run its commands. The constructor collects the ten views, and
 * setServiceItemViewModel or setVariable stores the model and marks it dirty. Each observable
 * field registered in a numbered slot calls onFieldChange, which sets a single bit in mDirtyFlags.
 * A rebind then runs executeBindings, which takes and clears the bits under the lock, re-reads and
 * re-registers only the observables whose bits are set, and pushes the values into the views. Bits
 * 8 (the model itself) and 9 (full invalidation) are in every mask, so replacing the model
 * refreshes every view.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;

public class ServiceAsklawItemPersonexposeBindingImpl extends ServiceAsklawItemPersonexposeBinding  {

    /**
     * Both tables are null: this layout has no included layouts and no views that are found only
     * by id, so every view is found by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each mboundView field holds the entry with the same index in the bindings array; indexes 5
     * and 8 are the head image and looper view kept by the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree under root and collects 10 tagged views into an array
     * indexed by tag, which the private constructor then unpacks.
     */
    public ServiceAsklawItemPersonexposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ServiceAsklawItemPersonexposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, ids 0 to 7, that updateRegistration and
        // onFieldChange share; the two typed views are handed to the base class.
        super(bindingComponent, root, 8
            , (com.eltevan.apps.module.res.weiget.CircleImageView) bindings[5]
            , (com.eltevan.apps.module.res.weiget.LooperExposeView) bindings[8]
            );
        // Clears the tag that each view was found by, now that the binding holds a direct
        // reference to the view.
        this.imgHead.setTag(null);
        this.looperExpose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so a later bind on the same view returns it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 9 is set, but every mask in executeBindings contains it, so this one
                // bit refreshes every view and re-registers every observable.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidation or field change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.serviceItemViewModel belongs to this layout; any other id returns false. A value
        // of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.AskLawExposeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.AskLawExposeItemViewModel ServiceItemViewModel) {
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            // Bit 8 is in every mask, so a new model, or null, re-reads all fields. With null,
            // every value falls back to null or 0 and each slot is registered with null, which
            // drops the listener on the old model's observables.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners of the bindable property, then schedules executeBindings.
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so case n must match the
        // slot used for that observable and the bit 1 << n. A true return asks the binding to
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelHeadPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeServiceItemViewModelContentOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeServiceItemViewModelNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeServiceItemViewModelTimeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeServiceItemViewModelHeadUrlOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeServiceItemViewModelLooperVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeServiceItemViewModelSingleVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelTitleOb, int fieldId) {
        // ObservableField and ObservableInt report a change with BR._all, so only that id marks
        // the title dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelHeadPlaceHolder(androidx.databinding.ObservableInt ServiceItemViewModelHeadPlaceHolder, int fieldId) {
        // The placeholder uses bit 0x2 and the URL uses 0x20, and both fall under mask 0x322, so a
        // change to either reloads the image with both values.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelContentOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelContentOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelNameOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelNameOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelTimeOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelTimeOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelHeadUrlOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelHeadUrlOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelLooperVisible(androidx.databinding.ObservableInt ServiceItemViewModelLooperVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelSingleVisible(androidx.databinding.ObservableInt ServiceItemViewModelSingleVisible, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a setter call on another thread cannot mix two models in one
        // pass.
        com.eltevan.apps.module.service.viewmodel.AskLawExposeItemViewModel serviceItemViewModel = mServiceItemViewModel;
        // Values keep these defaults when the model or an observable is null: text becomes null
        // and the ints become 0, which as a visibility is View.VISIBLE.
        java.lang.String serviceItemViewModelTitleObGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelHeadUrlOb = null;
        androidx.databinding.ObservableInt serviceItemViewModelSingleVisible = null;
        int serviceItemViewModelHeadPlaceHolderGet = 0;
        androidx.databinding.ObservableInt serviceItemViewModelLooperVisible = null;
        java.lang.String serviceItemViewModelContentObGet = null;
        androidx.databinding.ObservableInt serviceItemViewModelHeadPlaceHolder = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelGoAskLawCommand = null;
        java.lang.String serviceItemViewModelHeadUrlObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelMoreExposeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelTimeOb = null;
        int serviceItemViewModelSingleVisibleGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelSingleClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelContentOb = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelTitleOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelLoopClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelNameOb = null;
        java.lang.String serviceItemViewModelTimeObGet = null;
        java.lang.String serviceItemViewModelNameObGet = null;
        int serviceItemViewModelLooperVisibleGet = 0;
        java.util.concurrent.CopyOnWriteArrayList<com.eltevan.apps.module.res.beans.AskLawDetailBean.SafeguardRightInfoBean> serviceItemViewModelSafeguardRightInfoBeans = null;

        // 0x3ff covers all ten bits, so any dirty bit leads into the reading stage.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The commands and the safeguard list are plain fields, not observables, so they are
            // re-read only when the model is replaced or everything is invalidated (0x300).
            // Reassigning them on the same model does not reach the views.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.singleClickCommand
                        serviceItemViewModelSingleClickCommand = serviceItemViewModel.singleClickCommand;
                        // read serviceItemViewModel.safeguardRightInfoBeans
                        serviceItemViewModelSafeguardRightInfoBeans = serviceItemViewModel.safeguardRightInfoBeans;
                        // read serviceItemViewModel.goAskLawCommand
                        serviceItemViewModelGoAskLawCommand = serviceItemViewModel.goAskLawCommand;
                        // read serviceItemViewModel.moreExposeCommand
                        serviceItemViewModelMoreExposeCommand = serviceItemViewModel.moreExposeCommand;
                        // read serviceItemViewModel.loopClickCommand
                        serviceItemViewModelLoopClickCommand = serviceItemViewModel.loopClickCommand;
                    }
            }
            // Example: titleOb.set fires slot 0, which sets 0x1; 0x1 & 0x301 is not 0, so only
            // this section reads the title, and the other sections are skipped because their masks
            // lack bit 0.
            if ((dirtyFlags & 0x301L) != 0) {


                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.titleOb
                        serviceItemViewModelTitleOb = serviceItemViewModel.titleOb;
                    }
                    // The slot is registered before the value is read, so slot 0 now follows the
                    // current titleOb, and the listener on any previous instance is replaced.
                    updateRegistration(0, serviceItemViewModelTitleOb);


                    if (serviceItemViewModelTitleOb != null) {
                        // read serviceItemViewModel.titleOb.get()
                        serviceItemViewModelTitleObGet = serviceItemViewModelTitleOb.get();
                    }
            }
            // 0x322 joins bits 1 and 5 with 8 and 9, because setImageUri needs the URL and the
            // placeholder together.
            if ((dirtyFlags & 0x322L) != 0) {


                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.headPlaceHolder
                        serviceItemViewModelHeadPlaceHolder = serviceItemViewModel.headPlaceHolder;
                        // read serviceItemViewModel.headUrlOb
                        serviceItemViewModelHeadUrlOb = serviceItemViewModel.headUrlOb;
                    }
                    // The placeholder takes slot 1 and the URL takes slot 5, matching cases 1 and
                    // 5 in onFieldChange.
                    updateRegistration(1, serviceItemViewModelHeadPlaceHolder);
                    updateRegistration(5, serviceItemViewModelHeadUrlOb);


                    if (serviceItemViewModelHeadPlaceHolder != null) {
                        // read serviceItemViewModel.headPlaceHolder.get()
                        serviceItemViewModelHeadPlaceHolderGet = serviceItemViewModelHeadPlaceHolder.get();
                    }
                    if (serviceItemViewModelHeadUrlOb != null) {
                        // read serviceItemViewModel.headUrlOb.get()
                        serviceItemViewModelHeadUrlObGet = serviceItemViewModelHeadUrlOb.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {


                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.contentOb
                        serviceItemViewModelContentOb = serviceItemViewModel.contentOb;
                    }
                    updateRegistration(2, serviceItemViewModelContentOb);


                    if (serviceItemViewModelContentOb != null) {
                        // read serviceItemViewModel.contentOb.get()
                        serviceItemViewModelContentObGet = serviceItemViewModelContentOb.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {


                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.nameOb
                        serviceItemViewModelNameOb = serviceItemViewModel.nameOb;
                    }
                    updateRegistration(3, serviceItemViewModelNameOb);


                    if (serviceItemViewModelNameOb != null) {
                        // read serviceItemViewModel.nameOb.get()
                        serviceItemViewModelNameObGet = serviceItemViewModelNameOb.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.timeOb
                        serviceItemViewModelTimeOb = serviceItemViewModel.timeOb;
                    }
                    updateRegistration(4, serviceItemViewModelTimeOb);


                    if (serviceItemViewModelTimeOb != null) {
                        // read serviceItemViewModel.timeOb.get()
                        serviceItemViewModelTimeObGet = serviceItemViewModelTimeOb.get();
                    }
            }
            // Bit 0x40 comes from the looperVisible observable in slot 6; bit 0x80 below comes
            // from singleVisible in slot 7.
            if ((dirtyFlags & 0x340L) != 0) {


                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.looperVisible
                        serviceItemViewModelLooperVisible = serviceItemViewModel.looperVisible;
                    }
                    updateRegistration(6, serviceItemViewModelLooperVisible);


                    if (serviceItemViewModelLooperVisible != null) {
                        // read serviceItemViewModel.looperVisible.get()
                        serviceItemViewModelLooperVisibleGet = serviceItemViewModelLooperVisible.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {


                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.singleVisible
                        serviceItemViewModelSingleVisible = serviceItemViewModel.singleVisible;
                    }
                    updateRegistration(7, serviceItemViewModelSingleVisible);


                    if (serviceItemViewModelSingleVisible != null) {
                        // read serviceItemViewModel.singleVisible.get()
                        serviceItemViewModelSingleVisibleGet = serviceItemViewModelSingleVisible.get();
                    }
            }
        }
        // Example: headUrlOb changes, giving 0x20; 0x20 & 0x322 is not 0, so the image adapter
        // receives the new URL together with the current placeholder.
        if ((dirtyFlags & 0x322L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgHead, serviceItemViewModelHeadUrlObGet, serviceItemViewModelHeadPlaceHolderGet);
        }
        // The click listeners, the looper data and the commands for the three clickable views are
        // set only when the model changes; the two false arguments go unchanged to onClickCommand.
        if ((dirtyFlags & 0x300L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.looperexposeview.ViewAdapter.setLooperClickListener(this.looperExpose, serviceItemViewModelLoopClickCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.looperexposeview.ViewAdapter.setLooperDatas(this.looperExpose, serviceItemViewModelSafeguardRightInfoBeans);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, serviceItemViewModelGoAskLawCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, serviceItemViewModelSingleClickCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, serviceItemViewModelMoreExposeCommand, false, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The int is passed straight to setVisibility, so looperVisible must hold a View
            // visibility constant.
            this.looperExpose.setVisibility(serviceItemViewModelLooperVisibleGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView2.setVisibility(serviceItemViewModelSingleVisibleGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The four text views are each set under their own bit plus 0x300, so changing one
            // string leaves the other views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, serviceItemViewModelTitleObGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, serviceItemViewModelContentObGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, serviceItemViewModelNameObGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, serviceItemViewModelTimeObGet);
        }
    }
    /**
     * Guarded by this, with one bit per entry in the mapping below. The all-ones start value is
     * replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.titleOb
        flag 1 (0x2L): serviceItemViewModel.headPlaceHolder
        flag 2 (0x4L): serviceItemViewModel.contentOb
        flag 3 (0x8L): serviceItemViewModel.nameOb
        flag 4 (0x10L): serviceItemViewModel.timeOb
        flag 5 (0x20L): serviceItemViewModel.headUrlOb
        flag 6 (0x40L): serviceItemViewModel.looperVisible
        flag 7 (0x80L): serviceItemViewModel.singleVisible
        flag 8 (0x100L): serviceItemViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
