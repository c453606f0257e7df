/*
 * Binds one list-item layout to an SRTextItemViewModel: eleven observables on the model set the
 * text, visibility and colour of the item's views, and the model's click command goes on the root
 * LinearLayout. Setting the model, or a change on a registered observable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and rereads only the fields whose masks match. It also moves each observable's
 * listener into its numbered slot and pushes the values to the views. Bits 0 to 10 belong to
 * observable slots 0 to 10, bit 11 (0x800) to the model itself and bit 12 (0x1000) to a full
 * invalidation, so every per-field mask includes 0x1800.
 */
package com.eltevan.apps.module.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.home.BR;
import com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter;

public class HomeItemSearchtextBindingImpl extends HomeItemSearchtextBinding {

    /**
     * Both lookup tables are null, so mapBindings finds views only by their binding tags: there
     * are no included layouts and no views collected by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout; it carries the item click command and nothing else.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container whose visibility follows the introVisible observable.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows the newsSrcOb string.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the newsTimeOb string.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows the newsViewCountOb string.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Container whose visibility follows tipAdviVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Shows the tipAdviOb string.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings collects the nine tagged views under root into an array indexed by binding
     * number, and the private constructor casts each entry to its field.
     */
    public HomeItemSearchtextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeItemSearchtextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots this binding can listen on, slots 0 to 10 as used
        // by updateRegistration; the TextViews at indices 1 and 2 go to the parent constructor.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is captured, since the tag was only needed to
        // locate it; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTip.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views get values even if no model is ever set; with
        // no model every text becomes null and every visibility 0, which is View.VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: bit 12 lies in every mask tested in executeBindings,
                // so it alone makes every read and every view update run.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since the layout has no included child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemViewModel id is accepted; any other id returns false and leaves the binding
        // untouched. A non-null object of another type fails the cast with ClassCastException.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.eltevan.apps.module.home.viewmodel.SRTextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.eltevan.apps.module.home.viewmodel.SRTextItemViewModel ItemViewModel) {
        // The field is written before the bit is set, so the rebind this call requests reads the
        // new model.
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 11 is in every per-field mask, so a new model (or null) makes the next pass
            // reread all eleven observables and move every listener off the old model. It also
            // reassigns the click command.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the variable changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and the handler
        // for slot n sets bit 1 << n. Example: a change on tipColorOb arrives as slot 4 and sets
        // 0x10. That bit lies in mask 0x1811, so tvTip's colours are reapplied from both
        // tipColorOb and tipBgOb.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelTipBgOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemViewModelTipAdviOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelNewsTimeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelIntroVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemViewModelTipColorOb((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeItemViewModelNewsSrcOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemViewModelTipVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeItemViewModelNewsViewCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemViewModelNewsTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemViewModelTipAdviVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeItemViewModelTipOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slot numbers outside 0 to 10 are not registered here and report no change.
        return false;
    }
    private boolean onChangeItemViewModelTipBgOb(androidx.databinding.ObservableInt ItemViewModelTipBgOb, int fieldId) {
        // Only BR._all, the id reported when the whole value changes, marks the field dirty. Any
        // other property id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTipAdviOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTipAdviOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNewsTimeOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNewsTimeOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelIntroVisible(androidx.databinding.ObservableInt ItemViewModelIntroVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * tipColorOb shares mask 0x1811 with tipBgOb (bit 0), because both feed the same setTextColor
     * call.
     */
    private boolean onChangeItemViewModelTipColorOb(androidx.databinding.ObservableInt ItemViewModelTipColorOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNewsSrcOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNewsSrcOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTipVisibleOb(androidx.databinding.ObservableInt ItemViewModelTipVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNewsViewCountOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNewsViewCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNewsTitleOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNewsTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTipAdviVisible(androidx.databinding.ObservableInt ItemViewModelTipAdviVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTipOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTipOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives while the
        // views are updated sets fresh bits and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0, so a view still gets a defined value when the model or one of
        // its observables is null: null text, or 0 for an int.
        androidx.databinding.ObservableInt itemViewModelTipBgOb = null;
        int itemViewModelTipBgObGet = 0;
        androidx.databinding.ObservableInt itemViewModelTipColorOb = null;
        int itemViewModelTipColorObGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTipAdviOb = null;
        java.lang.String itemViewModelTipAdviObGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNewsTimeOb = null;
        java.lang.String itemViewModelNewsTimeObGet = null;
        com.eltevan.apps.module.home.viewmodel.SRTextItemViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableInt itemViewModelIntroVisible = null;
        int itemViewModelIntroVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNewsSrcOb = null;
        java.lang.String itemViewModelNewsSrcObGet = null;
        androidx.databinding.ObservableInt itemViewModelTipVisibleOb = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNewsViewCountOb = null;
        java.lang.String itemViewModelNewsViewCountObGet = null;
        int itemViewModelTipVisibleObGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNewsTitleOb = null;
        java.lang.String itemViewModelNewsTitleObGet = null;
        androidx.databinding.ObservableInt itemViewModelTipAdviVisible = null;
        int itemViewModelTipAdviVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTipOb = null;
        java.lang.String itemViewModelTipString = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemViewModelOnItemClickCommand = null;

        // 0x1fff covers all thirteen bits; every mask below lies inside it, so with no bit set
        // nothing is read.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // 0x1811 is bit 0 (tipBgOb), bit 4 (tipColorOb), bit 11 (model) and bit 12
            // (invalidate); both colour observables are read together because the colour call
            // needs both values.
            if ((dirtyFlags & 0x1811L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.tipBgOb
                        itemViewModelTipBgOb = itemViewModel.tipBgOb;
                        // read itemViewModel.tipColorOb
                        itemViewModelTipColorOb = itemViewModel.tipColorOb;
                    }
                    // Runs even when the observable is null: it moves the listener in the slot to
                    // the current observable or clears it, so fields of a replaced model stop
                    // triggering rebinds.
                    updateRegistration(0, itemViewModelTipBgOb);
                    updateRegistration(4, itemViewModelTipColorOb);


                    if (itemViewModelTipBgOb != null) {
                        // read itemViewModel.tipBgOb.get()
                        itemViewModelTipBgObGet = itemViewModelTipBgOb.get();
                    }
                    if (itemViewModelTipColorOb != null) {
                        // read itemViewModel.tipColorOb.get()
                        itemViewModelTipColorObGet = itemViewModelTipColorOb.get();
                    }
            }
            // Each block from here follows the same rule: the mask is the observable's own bit
            // plus 0x1800, and the slot is that bit's position. Here 0x1802 is bit 1 and slot 1
            // for tipAdviOb.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.tipAdviOb
                        itemViewModelTipAdviOb = itemViewModel.tipAdviOb;
                    }
                    updateRegistration(1, itemViewModelTipAdviOb);


                    if (itemViewModelTipAdviOb != null) {
                        // read itemViewModel.tipAdviOb.get()
                        itemViewModelTipAdviObGet = itemViewModelTipAdviOb.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.newsTimeOb
                        itemViewModelNewsTimeOb = itemViewModel.newsTimeOb;
                    }
                    updateRegistration(2, itemViewModelNewsTimeOb);


                    if (itemViewModelNewsTimeOb != null) {
                        // read itemViewModel.newsTimeOb.get()
                        itemViewModelNewsTimeObGet = itemViewModelNewsTimeOb.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.introVisible
                        itemViewModelIntroVisible = itemViewModel.introVisible;
                    }
                    updateRegistration(3, itemViewModelIntroVisible);


                    if (itemViewModelIntroVisible != null) {
                        // read itemViewModel.introVisible.get()
                        itemViewModelIntroVisibleGet = itemViewModelIntroVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.newsSrcOb
                        itemViewModelNewsSrcOb = itemViewModel.newsSrcOb;
                    }
                    updateRegistration(5, itemViewModelNewsSrcOb);


                    if (itemViewModelNewsSrcOb != null) {
                        // read itemViewModel.newsSrcOb.get()
                        itemViewModelNewsSrcObGet = itemViewModelNewsSrcOb.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.tipVisibleOb
                        itemViewModelTipVisibleOb = itemViewModel.tipVisibleOb;
                    }
                    updateRegistration(6, itemViewModelTipVisibleOb);


                    if (itemViewModelTipVisibleOb != null) {
                        // read itemViewModel.tipVisibleOb.get()
                        itemViewModelTipVisibleObGet = itemViewModelTipVisibleOb.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.newsViewCountOb
                        itemViewModelNewsViewCountOb = itemViewModel.newsViewCountOb;
                    }
                    updateRegistration(7, itemViewModelNewsViewCountOb);


                    if (itemViewModelNewsViewCountOb != null) {
                        // read itemViewModel.newsViewCountOb.get()
                        itemViewModelNewsViewCountObGet = itemViewModelNewsViewCountOb.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.newsTitleOb
                        itemViewModelNewsTitleOb = itemViewModel.newsTitleOb;
                    }
                    updateRegistration(8, itemViewModelNewsTitleOb);


                    if (itemViewModelNewsTitleOb != null) {
                        // read itemViewModel.newsTitleOb.get()
                        itemViewModelNewsTitleObGet = itemViewModelNewsTitleOb.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.tipAdviVisible
                        itemViewModelTipAdviVisible = itemViewModel.tipAdviVisible;
                    }
                    updateRegistration(9, itemViewModelTipAdviVisible);


                    if (itemViewModelTipAdviVisible != null) {
                        // read itemViewModel.tipAdviVisible.get()
                        itemViewModelTipAdviVisibleGet = itemViewModelTipAdviVisible.get();
                    }
            }
            // 0x1c00 is bit 10 plus 0x1800; tipOb uses slot 10, the highest of the 11 slots given
            // to the parent constructor.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.tipOb
                        itemViewModelTipOb = itemViewModel.tipOb;
                    }
                    updateRegistration(10, itemViewModelTipOb);


                    if (itemViewModelTipOb != null) {
                        // read itemViewModel.tipOb.get()
                        itemViewModelTipString = itemViewModelTipOb.get();
                    }
            }
            // onItemClickCommand is a plain field with no slot, so only a new model or a full
            // invalidation (0x1800) rereads it; assigning a new command on the same model does not
            // reach the view.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.onItemClickCommand
                        itemViewModelOnItemClickCommand = itemViewModel.onItemClickCommand;
                    }
            }
        }
        // Each view update tests the same mask as the read that produced its value, so a view is
        // only touched when its source may have changed.
        if ((dirtyFlags & 0x1800L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, itemViewModelOnItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // The int is passed straight to setVisibility, so introVisible must hold one of View's
            // visibility constants; the default 0 shows the container.
            this.mboundView3.setVisibility(itemViewModelIntroVisibleGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemViewModelNewsSrcObGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemViewModelNewsTimeObGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemViewModelNewsViewCountObGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mboundView7.setVisibility(itemViewModelTipAdviVisibleGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemViewModelTipAdviObGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // tvTip has three separate bindings: visibility from tipVisibleOb, text from tipOb and
            // colours from tipColorOb with tipBgOb. Each has its own mask, so a change to one
            // source does not redo the other two.
            this.tvTip.setVisibility(itemViewModelTipVisibleObGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, itemViewModelTipString);
        }
        if ((dirtyFlags & 0x1811L) != 0) {

            // Both colour values fall back to 0 when the model or either observable is null.
            com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setTextColor(this.tvTip, itemViewModelTipColorObGet, itemViewModelTipBgObGet, 0);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // tvTitle updates only on bit 8 (newsTitleOb), a new model or a full invalidation
            // (mask 0x1900).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemViewModelNewsTitleObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.tipBgOb
        flag 1 (0x2L): itemViewModel.tipAdviOb
        flag 2 (0x4L): itemViewModel.newsTimeOb
        flag 3 (0x8L): itemViewModel.introVisible
        flag 4 (0x10L): itemViewModel.tipColorOb
        flag 5 (0x20L): itemViewModel.newsSrcOb
        flag 6 (0x40L): itemViewModel.tipVisibleOb
        flag 7 (0x80L): itemViewModel.newsViewCountOb
        flag 8 (0x100L): itemViewModel.newsTitleOb
        flag 9 (0x200L): itemViewModel.tipAdviVisible
        flag 10 (0x400L): itemViewModel.tipOb
        flag 11 (0x800L): itemViewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
