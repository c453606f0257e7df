/*
 * Keeps the views of a community news list item in step with a CommunityNewsItemViewModel. The
 * constructor captures the views returned by mapBindings and schedules a full rebind.
 * setServiceItemViewModel swaps in a model, and each observable field of that model reports its
 * changes through onFieldChange. Each of these paths only sets bits in mDirtyFlags under the
 * object lock and then requests a rebind. executeBindings later takes and clears those bits,
 * re-reads only the model fields whose own bit or a whole-model bit (14 or 15) is set,
 * re-registers listeners on them, and writes the values into the views. The flag mapping at the
 * end of the class gives each bit's field.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.service.BR;

/**
 * The superclass holds imgCover, tvTip, tvTitle and mServiceItemViewModel. The remaining bound
 * views are kept here as private fields.
 */
public class ServiceCommunitynewsItemTextBindingImpl extends ServiceCommunitynewsItemTextBinding  {

    /**
     * Both tables are null, so mapBindings has no included layouts or id-only views to add to the
     * bindings array.
     */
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
    /**
     * Receives the text of tipAdviOb; its container, mboundView9, is shown or hidden by
     * tipAdviVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Its visibility follows introVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Receives the text of newsSrcOb.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives the text of newsTimeOb.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Receives the text of newsViewCountOb.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Its visibility follows playIconVisibleOb.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Container of mboundView10; its visibility follows tipAdviVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the root view and returns an array with 11 slots, one per bound view; the
     * private constructor unpacks it.
     */
    public ServiceCommunitynewsItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ServiceCommunitynewsItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, matching localFieldId 0 to 13 in onFieldChange and
        // the updateRegistration calls in executeBindings. Slots 6, 8 and 1 of the bindings array
        // become imgCover, tvTip and tvTitle in the superclass.
        super(bindingComponent, root, 14
            , (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Every captured view, including the three held by the superclass, has its tag reset once
        // it is stored in a field.
        this.imgCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTip.setTag(null);
        this.tvTitle.setTag(null);
        // Associates the root view with this binding so the binding can be reached from the view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with flag 15 alone. Every mask in
        // executeBindings includes that flag, so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending per-field bits are dropped. Nothing is lost, because
     * flag 15 alone makes executeBindings re-read every field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True while any bit waits for executeBindings, which clears all of them at once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.serviceItemViewModel is accepted; any other id returns false and changes nothing.
     * The cast throws ClassCastException for a non-null object of another type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.CommunityNewsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 14 (0x4000) is part of every mask in executeBindings. Setting it makes the next pass
     * re-read every field and move each listener from the old model's observables to the new
     * model's.
     */
    @Override
    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.CommunityNewsItemViewModel ServiceItemViewModel) {
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding's own serviceItemViewModel property, then schedules
        // the rebind.
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateRegistration. Case n must therefore match
     * updateRegistration(n, ...) for the same field, and its handler sets bit n; for example, slot
     * 4 sets 0x10. Returning true asks the base class to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelNewsViewCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelTipAdviOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeServiceItemViewModelTipAdviVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeServiceItemViewModelTipOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeServiceItemViewModelNewsCoverUrlOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeServiceItemViewModelIntroVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeServiceItemViewModelNewsSrcOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeServiceItemViewModelCoverPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeServiceItemViewModelTipColorOb((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeServiceItemViewModelTipVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeServiceItemViewModelPlayIconVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeServiceItemViewModelNewsTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeServiceItemViewModelNewsTimeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeServiceItemViewModelTipBgOb((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Slots outside 0 to 13 are ignored.
        return false;
    }
    /**
     * Each handler reacts only to BR._all, which an ObservableField or ObservableInt sends when
     * its value is set. It then marks its field's bit and returns true; any other id returns
     * false.
     */
    private boolean onChangeServiceItemViewModelNewsViewCountOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelNewsViewCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelTipAdviOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelTipAdviOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelTipAdviVisible(androidx.databinding.ObservableInt ServiceItemViewModelTipAdviVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelTipOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelTipOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelNewsCoverUrlOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelNewsCoverUrlOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelIntroVisible(androidx.databinding.ObservableInt ServiceItemViewModelIntroVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelNewsSrcOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelNewsSrcOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelCoverPlaceHolder(androidx.databinding.ObservableInt ServiceItemViewModelCoverPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelTipColorOb(androidx.databinding.ObservableInt ServiceItemViewModelTipColorOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelTipVisibleOb(androidx.databinding.ObservableInt ServiceItemViewModelTipVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelPlayIconVisibleOb(androidx.databinding.ObservableInt ServiceItemViewModelPlayIconVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelNewsTitleOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelNewsTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelNewsTimeOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelNewsTimeOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2000, which executeBindings tests together with tipColorOb's bit 0x100 in mask
     * 0xe100.
     */
    private boolean onChangeServiceItemViewModelTipBgOb(androidx.databinding.ObservableInt ServiceItemViewModelTipBgOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Splits into a read phase and a write phase, both gated by the same masks. A view is
     * therefore written only when its inputs were re-read.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null and 0. With a null view model, every text is set to null and every
        // bound visibility to 0, which is View.VISIBLE.
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelNewsViewCountOb = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelTipAdviOb = null;
        androidx.databinding.ObservableInt serviceItemViewModelTipAdviVisible = null;
        androidx.databinding.ObservableInt serviceItemViewModelIntroVisible = null;
        int serviceItemViewModelCoverPlaceHolderGet = 0;
        java.lang.String serviceItemViewModelTipOb = null;
        java.lang.String serviceItemViewModelNewsSrcOb1 = null;
        java.lang.String serviceItemViewModelNewsCoverUrlOb1 = null;
        int serviceItemViewModelTipAdviVisibleGet = 0;
        java.lang.String serviceItemViewModelNewsViewCountOb1 = null;
        // Read once, so the whole pass uses one model even if setServiceItemViewModel runs
        // meanwhile.
        com.eltevan.apps.module.service.viewmodel.CommunityNewsItemViewModel serviceItemViewModel = mServiceItemViewModel;
        int serviceItemViewModelIntroVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelNewsCoverUrlOb = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelNewsSrcOb = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelNewsTitleOb = null;
        java.lang.String serviceItemViewModelTipAdviOb1 = null;
        androidx.databinding.ObservableInt serviceItemViewModelTipColorOb = null;
        java.lang.String serviceItemViewModelNewsTitleOb1 = null;
        java.lang.String serviceItemViewModelNewsTimeOb1 = null;
        androidx.databinding.ObservableInt serviceItemViewModelTipVisibleOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelOnItemClickCommand = null;
        androidx.databinding.ObservableInt serviceItemViewModelPlayIconVisibleOb = null;
        int serviceItemViewModelTipColorObGet = 0;
        androidx.databinding.ObservableInt serviceItemViewModelCoverPlaceHolder = null;
        int serviceItemViewModelPlayIconVisibleObGet = 0;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelNewsTimeOb = null;
        androidx.databinding.ObservableInt serviceItemViewModelTipBgOb = null;
        int serviceItemViewModelTipBgObGet = 0;
        int serviceItemViewModelTipVisibleObGet = 0;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelTipOb2 = null;

        // Each read block's mask is 0xc000 (model replaced or full invalidation) plus the bits of
        // the fields it reads. For example, if only newsTitleOb changed, the flags are 0x800: only
        // the 0xc800 block and the tvTitle write run, and all other views stay untouched.
        if ((dirtyFlags & 0xffffL) != 0) {


            if ((dirtyFlags & 0xc001L) != 0) {
                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.newsViewCountOb
                        serviceItemViewModelNewsViewCountOb = serviceItemViewModel.newsViewCountOb;
                    }
                    // Runs even when the field is null, which drops the listener slot 0 held on a
                    // previous model's field. It must use the same slot as case 0 in
                    // onFieldChange.
                    updateRegistration(0, serviceItemViewModelNewsViewCountOb);


                    if (serviceItemViewModelNewsViewCountOb != null) {
                        // read ServiceItemViewModel.newsViewCountOb.get()
                        serviceItemViewModelNewsViewCountOb1 = serviceItemViewModelNewsViewCountOb.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.tipAdviOb
                        serviceItemViewModelTipAdviOb = serviceItemViewModel.tipAdviOb;
                    }
                    // Slot 1 pairs with case 1 and bit 0x2.
                    updateRegistration(1, serviceItemViewModelTipAdviOb);


                    if (serviceItemViewModelTipAdviOb != null) {
                        // read ServiceItemViewModel.tipAdviOb.get()
                        serviceItemViewModelTipAdviOb1 = serviceItemViewModelTipAdviOb.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.tipAdviVisible
                        serviceItemViewModelTipAdviVisible = serviceItemViewModel.tipAdviVisible;
                    }
                    // Slot 2 pairs with case 2 and bit 0x4; the value read here later drives
                    // mboundView9's visibility.
                    updateRegistration(2, serviceItemViewModelTipAdviVisible);


                    if (serviceItemViewModelTipAdviVisible != null) {
                        // read ServiceItemViewModel.tipAdviVisible.get()
                        serviceItemViewModelTipAdviVisibleGet = serviceItemViewModelTipAdviVisible.get();
                    }
            }
            // serviceItemViewModelTipOb2 holds the observable, and serviceItemViewModelTipOb holds
            // its string value.
            if ((dirtyFlags & 0xc008L) != 0) {
                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.tipOb
                        serviceItemViewModelTipOb2 = serviceItemViewModel.tipOb;
                    }
                    updateRegistration(3, serviceItemViewModelTipOb2);


                    if (serviceItemViewModelTipOb2 != null) {
                        // read ServiceItemViewModel.tipOb.get()
                        serviceItemViewModelTipOb = serviceItemViewModelTipOb2.get();
                    }
            }
            // Mask 0xc090 joins the cover URL bit (0x10) and the placeholder bit (0x80), because
            // setImageUri needs both. A change to either re-reads and reapplies the pair.
            if ((dirtyFlags & 0xc090L) != 0) {
                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.newsCoverUrlOb
                        serviceItemViewModelNewsCoverUrlOb = serviceItemViewModel.newsCoverUrlOb;
                        // read ServiceItemViewModel.coverPlaceHolder
                        serviceItemViewModelCoverPlaceHolder = serviceItemViewModel.coverPlaceHolder;
                    }
                    updateRegistration(4, serviceItemViewModelNewsCoverUrlOb);
                    // The placeholder uses slot 7 although it is read in the same block as slot 4,
                    // because slot numbers follow the flag mapping, not block order.
                    updateRegistration(7, serviceItemViewModelCoverPlaceHolder);


                    if (serviceItemViewModelNewsCoverUrlOb != null) {
                        // read ServiceItemViewModel.newsCoverUrlOb.get()
                        serviceItemViewModelNewsCoverUrlOb1 = serviceItemViewModelNewsCoverUrlOb.get();
                    }
                    if (serviceItemViewModelCoverPlaceHolder != null) {
                        // read ServiceItemViewModel.coverPlaceHolder.get()
                        serviceItemViewModelCoverPlaceHolderGet = serviceItemViewModelCoverPlaceHolder.get();
                    }
            }
            // Slot 5, bit 0x20: introVisible drives mboundView2.
            if ((dirtyFlags & 0xc020L) != 0) {
                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.introVisible
                        serviceItemViewModelIntroVisible = serviceItemViewModel.introVisible;
                    }
                    updateRegistration(5, serviceItemViewModelIntroVisible);


                    if (serviceItemViewModelIntroVisible != null) {
                        // read ServiceItemViewModel.introVisible.get()
                        serviceItemViewModelIntroVisibleGet = serviceItemViewModelIntroVisible.get();
                    }
            }
            // Slot 6, bit 0x40: newsSrcOb drives mboundView3.
            if ((dirtyFlags & 0xc040L) != 0) {
                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.newsSrcOb
                        serviceItemViewModelNewsSrcOb = serviceItemViewModel.newsSrcOb;
                    }
                    updateRegistration(6, serviceItemViewModelNewsSrcOb);


                    if (serviceItemViewModelNewsSrcOb != null) {
                        // read ServiceItemViewModel.newsSrcOb.get()
                        serviceItemViewModelNewsSrcOb1 = serviceItemViewModelNewsSrcOb.get();
                    }
            }
            // Mask 0xe100 joins tipColorOb (0x100) and tipBgOb (0x2000) for the single
            // setTextColor call below.
            if ((dirtyFlags & 0xe100L) != 0) {
                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.tipColorOb
                        serviceItemViewModelTipColorOb = serviceItemViewModel.tipColorOb;
                        // read ServiceItemViewModel.tipBgOb
                        serviceItemViewModelTipBgOb = serviceItemViewModel.tipBgOb;
                    }
                    updateRegistration(8, serviceItemViewModelTipColorOb);
                    updateRegistration(13, serviceItemViewModelTipBgOb);


                    if (serviceItemViewModelTipColorOb != null) {
                        // read ServiceItemViewModel.tipColorOb.get()
                        serviceItemViewModelTipColorObGet = serviceItemViewModelTipColorOb.get();
                    }
                    if (serviceItemViewModelTipBgOb != null) {
                        // read ServiceItemViewModel.tipBgOb.get()
                        serviceItemViewModelTipBgObGet = serviceItemViewModelTipBgOb.get();
                    }
            }
            // Slot 9, bit 0x200: the visibility of tvTip, which is written separately from its
            // text and colour.
            if ((dirtyFlags & 0xc200L) != 0) {
                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.tipVisibleOb
                        serviceItemViewModelTipVisibleOb = serviceItemViewModel.tipVisibleOb;
                    }
                    updateRegistration(9, serviceItemViewModelTipVisibleOb);


                    if (serviceItemViewModelTipVisibleOb != null) {
                        // read ServiceItemViewModel.tipVisibleOb.get()
                        serviceItemViewModelTipVisibleObGet = serviceItemViewModelTipVisibleOb.get();
                    }
            }
            // Slot 10, bit 0x400: playIconVisibleOb drives mboundView7.
            if ((dirtyFlags & 0xc400L) != 0) {
                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.playIconVisibleOb
                        serviceItemViewModelPlayIconVisibleOb = serviceItemViewModel.playIconVisibleOb;
                    }
                    updateRegistration(10, serviceItemViewModelPlayIconVisibleOb);


                    if (serviceItemViewModelPlayIconVisibleOb != null) {
                        // read ServiceItemViewModel.playIconVisibleOb.get()
                        serviceItemViewModelPlayIconVisibleObGet = serviceItemViewModelPlayIconVisibleOb.get();
                    }
            }
            // Slot 11, bit 0x800: newsTitleOb drives tvTitle.
            if ((dirtyFlags & 0xc800L) != 0) {
                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.newsTitleOb
                        serviceItemViewModelNewsTitleOb = serviceItemViewModel.newsTitleOb;
                    }
                    updateRegistration(11, serviceItemViewModelNewsTitleOb);


                    if (serviceItemViewModelNewsTitleOb != null) {
                        // read ServiceItemViewModel.newsTitleOb.get()
                        serviceItemViewModelNewsTitleOb1 = serviceItemViewModelNewsTitleOb.get();
                    }
            }
            // onItemClickCommand is a plain field with no registration slot. It is re-read only
            // when the model is replaced or everything is invalidated, so assigning it again on
            // the same model does not trigger a rebind.
            if ((dirtyFlags & 0xc000L) != 0) {



                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.onItemClickCommand
                        serviceItemViewModelOnItemClickCommand = serviceItemViewModel.onItemClickCommand;
                    }
            }
            // Mask 0xd000 is 0xc000 plus newsTimeOb's bit 0x1000.
            if ((dirtyFlags & 0xd000L) != 0) {
                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.newsTimeOb
                        serviceItemViewModelNewsTimeOb = serviceItemViewModel.newsTimeOb;
                    }
                    updateRegistration(12, serviceItemViewModelNewsTimeOb);


                    if (serviceItemViewModelNewsTimeOb != null) {
                        // read ServiceItemViewModel.newsTimeOb.get()
                        serviceItemViewModelNewsTimeOb1 = serviceItemViewModelNewsTimeOb.get();
                    }
            }
        }
        // apply the values read above to the views
        if ((dirtyFlags & 0xc090L) != 0) {

            // Passes the URL string and the placeholder int together; with no model these are null
            // and 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgCover, serviceItemViewModelNewsCoverUrlOb1, serviceItemViewModelCoverPlaceHolderGet);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // Click handling for the whole item is attached to the root layout through
            // onClickCommand, using the command read above.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, serviceItemViewModelOnItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // Written only when tipAdviOb's bit or a whole-model bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, serviceItemViewModelTipAdviOb1);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // The model's int goes straight to setVisibility, so the model must supply
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView2.setVisibility(serviceItemViewModelIntroVisibleGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, serviceItemViewModelNewsSrcOb1);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // Uses mask 0xd000, the same as its read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, serviceItemViewModelNewsTimeOb1);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, serviceItemViewModelNewsViewCountOb1);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // Shows or hides the image at slot 7 using playIconVisibleOb's value.
            this.mboundView7.setVisibility(serviceItemViewModelPlayIconVisibleObGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            this.mboundView9.setVisibility(serviceItemViewModelTipAdviVisibleGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // tvTip receives three separate writes, each gated by its own bits: visibility here,
            // then text, then colour with background. One of them can change without the others
            // being reapplied.
            this.tvTip.setVisibility(serviceItemViewModelTipVisibleObGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, serviceItemViewModelTipOb);
        }
        if ((dirtyFlags & 0xe100L) != 0) {

            // Colour and background come from one read block, so both are always sent together.
            com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setTextColor(this.tvTip, serviceItemViewModelTipColorObGet, serviceItemViewModelTipBgObGet, 0);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // Title text is refreshed only when bit 0x800 or a whole-model bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, serviceItemViewModelNewsTitleOb1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.newsViewCountOb
        flag 1 (0x2L): serviceItemViewModel.tipAdviOb
        flag 2 (0x4L): serviceItemViewModel.tipAdviVisible
        flag 3 (0x8L): serviceItemViewModel.tipOb
        flag 4 (0x10L): serviceItemViewModel.newsCoverUrlOb
        flag 5 (0x20L): serviceItemViewModel.introVisible
        flag 6 (0x40L): serviceItemViewModel.newsSrcOb
        flag 7 (0x80L): serviceItemViewModel.coverPlaceHolder
        flag 8 (0x100L): serviceItemViewModel.tipColorOb
        flag 9 (0x200L): serviceItemViewModel.tipVisibleOb
        flag 10 (0x400L): serviceItemViewModel.playIconVisibleOb
        flag 11 (0x800L): serviceItemViewModel.newsTitleOb
        flag 12 (0x1000L): serviceItemViewModel.newsTimeOb
        flag 13 (0x2000L): serviceItemViewModel.tipBgOb
        flag 14 (0x4000L): serviceItemViewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
