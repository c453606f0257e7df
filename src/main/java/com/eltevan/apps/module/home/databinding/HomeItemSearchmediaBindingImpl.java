/*
 * Binds a search-result media item view model to a row layout. The constructor takes eleven views
 * from a mapped array. Each observable on the view model gets a local id from 0 to 13, and a
 * change to it sets the matching bit in mDirtyFlags. setItemViewModel sets bit 14 and
 * invalidateAll sets bit 15, and both request a rebind. executeBindings snapshots and clears the
 * flags, then re-reads and re-registers the observables whose bits (or bit 14 or 15) are set. It
 * then pushes the values to the views: the cover image with its placeholder, the texts, the
 * visibilities, the tip colours and the click command. Every access to mDirtyFlags is guarded by
 * synchronized(this), so a change callback can mark a bit while a pass is running and that bit
 * waits for the next pass.
 */
package com.eltevan.apps.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.home.BR;

public class HomeItemSearchmediaBindingImpl extends HomeItemSearchmediaBinding  {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no views that have
     * only an id to map.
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
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the view tree under root and fills an 11-slot array, indices 0 to 10,
     * which the private constructor casts to the expected view types.
     */
    public HomeItemSearchmediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 passed to super is the local field count, one listener slot per observable id 0 to 13
     * that onFieldChange switches on. bindings[6], [8] and [1] go to the base class view fields;
     * the rest are kept here as mboundView fields.
     */
    private HomeItemSearchmediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view has its tag set to null, which clears the tag it carried in the layout
        // once the view has been mapped.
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
        // Links the root view to this binding, so that a later bind or lookup on that root finds
        // this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. mDirtyFlags also starts as all
        // ones, so that first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8000 alone is enough, because every mask in
                // executeBindings contains 0xc000; for example 0x8000 & 0xc005 = 0x8000, which is
                // non-zero.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if any bit is set, including bits set by change callbacks after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.itemViewModel is the only id accepted. Any other id returns false and changes
        // nothing. An object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.eltevan.apps.module.home.viewmodel.SRMediaItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.eltevan.apps.module.home.viewmodel.SRMediaItemViewModel ItemViewModel) {
        // Only the reference is stored here. The new model's observables are registered later,
        // when executeBindings calls updateRegistration. Bit 0x4000 is matched by every mask
        // through 0xc000, so the next pass re-reads everything.
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells listeners of this binding's itemViewModel property about the change; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each case sets
        // bit 1 << id, so id 3 sets 0x8. An unknown id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelNewsCoverUrlOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelTipBgOb((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemViewModelCoverPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemViewModelPlayIconVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemViewModelTipAdviOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemViewModelNewsTimeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemViewModelIntroVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeItemViewModelTipColorOb((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeItemViewModelNewsSrcOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemViewModelTipVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeItemViewModelNewsViewCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeItemViewModelNewsTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeItemViewModelTipAdviVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeItemViewModelTipOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the field id that ObservableField and ObservableInt
     * report for a value change. Returning true tells the base class to request a rebind. Any
     * other field id returns false and leaves the flags alone.
     */
    private boolean onChangeItemViewModelNewsCoverUrlOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNewsCoverUrlOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 shares mask 0xc082 with the tip colour bit 0x80, because setTextColor takes both
     * values.
     */
    private boolean onChangeItemViewModelTipBgOb(androidx.databinding.ObservableInt ItemViewModelTipBgOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 shares mask 0xc005 with the cover URL bit 0x1, so a change to either the placeholder
     * or the URL reloads the image with both values.
     */
    private boolean onChangeItemViewModelCoverPlaceHolder(androidx.databinding.ObservableInt ItemViewModelCoverPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the visibility of mboundView7.
     */
    private boolean onChangeItemViewModelPlayIconVisibleOb(androidx.databinding.ObservableInt ItemViewModelPlayIconVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the text of mboundView10.
     */
    private boolean onChangeItemViewModelTipAdviOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTipAdviOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNewsTimeOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNewsTimeOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelIntroVisible(androidx.databinding.ObservableInt ItemViewModelIntroVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is the other half of mask 0xc082, so a colour change also re-reads tipBgOb.
     */
    private boolean onChangeItemViewModelTipColorOb(androidx.databinding.ObservableInt ItemViewModelTipColorOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNewsSrcOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNewsSrcOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 controls only the visibility of tvTip, separately from its text and colours.
     */
    private boolean onChangeItemViewModelTipVisibleOb(androidx.databinding.ObservableInt ItemViewModelTipVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNewsViewCountOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNewsViewCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNewsTitleOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNewsTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 falls under mask 0xd000 (bits 12, 14 and 15) and sets the visibility of
     * mboundView9.
     */
    private boolean onChangeItemViewModelTipAdviVisible(androidx.databinding.ObservableInt ItemViewModelTipAdviVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 falls under mask 0xe000 (bits 13, 14 and 15) and sets only the text of tvTip.
     */
    private boolean onChangeItemViewModelTipOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTipOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock. A bit set by a callback after
        // this point stays in mDirtyFlags for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so one pass never mixes two models. A
        // setItemViewModel during the pass sets bit 14 again and causes another pass.
        com.eltevan.apps.module.home.viewmodel.SRMediaItemViewModel itemViewModel = mItemViewModel;
        // The locals start as null or 0. With a null model or a null observable, a text view gets
        // null text and a visibility gets 0, which equals View.VISIBLE.
        java.lang.String itemViewModelNewsTitleObGet = null;
        java.lang.String itemViewModelTipAdviObGet = null;
        int itemViewModelPlayIconVisibleOb = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemViewModelItemClickCommand = null;
        androidx.databinding.ObservableInt itemViewModelTipBgOb = null;
        int itemViewModelIntroVisibleGet = 0;
        androidx.databinding.ObservableInt itemViewModelTipVisibleOb = null;
        java.lang.String itemViewModelTipObGet = null;
        androidx.databinding.ObservableInt itemViewModelTipAdviVisible = null;
        androidx.databinding.ObservableInt itemViewModelCoverPlaceHolder = null;
        int itemViewModelTipAdviVisibleGet = 0;
        int itemViewModelTipColorObGet = 0;
        java.lang.String itemViewModelNewsViewCountObGet = null;
        int itemViewModelTipBgObGet = 0;
        java.lang.String itemViewModelNewsTimeObGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTipAdviOb = null;
        androidx.databinding.ObservableInt itemViewModelTipColorOb = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNewsCoverUrlOb = null;
        java.lang.String itemViewModelNewsCoverUrlObGet = null;
        int itemViewModelCoverPlaceHolderGet = 0;
        int itemViewModelTipVisibleObGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNewsSrcOb = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNewsTimeOb = null;
        java.lang.String itemViewModelNewsSrcObGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNewsTitleOb = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTipOb = null;
        androidx.databinding.ObservableInt itemViewModelPlayIconVisibleOb1 = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNewsViewCountOb = null;
        androidx.databinding.ObservableInt itemViewModelIntroVisible = null;

        // Mask 0xc000 covers bits 14 and 15 only. itemClickCommand is a plain field, not an
        // observable, so it is re-read only when the model is replaced or everything is
        // invalidated.
        if ((dirtyFlags & 0xc000) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.itemClickCommand
                    itemViewModelItemClickCommand = itemViewModel.itemClickCommand;
                }
        }
        // Mask 0xc005 is bits 0, 2, 14 and 15. A URL change sets 0x1, and 0x1 & 0xc005 = 0x1, so
        // this branch runs and setImageUri is called later.
        if ((dirtyFlags & 0xc005) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.newsCoverUrlOb
                    itemViewModelNewsCoverUrlOb = itemViewModel.newsCoverUrlOb;
                    // read itemViewModel.coverPlaceHolder
                    itemViewModelCoverPlaceHolder = itemViewModel.coverPlaceHolder;
                }
                // Registration runs even when the model is null. Passing null drops the listener
                // held in that slot. Passing a new observable moves the listener to it, so its
                // later changes reach onFieldChange case 0 or case 2.
                updateRegistration(0, itemViewModelNewsCoverUrlOb);
                updateRegistration(2, itemViewModelCoverPlaceHolder);


                if (itemViewModelNewsCoverUrlOb != null) {
                    // read itemViewModel.newsCoverUrlOb.get()
                    itemViewModelNewsCoverUrlObGet = itemViewModelNewsCoverUrlOb.get();
                }
                if (itemViewModelCoverPlaceHolder != null) {
                    // read itemViewModel.coverPlaceHolder.get()
                    itemViewModelCoverPlaceHolderGet = itemViewModelCoverPlaceHolder.get();
                }
        }
        // Background and colour are read together under mask 0xc082 because setTextColor needs
        // both values at once.
        if ((dirtyFlags & 0xc082) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.tipBgOb
                    itemViewModelTipBgOb = itemViewModel.tipBgOb;
                    // read itemViewModel.tipColorOb
                    itemViewModelTipColorOb = itemViewModel.tipColorOb;
                }
                updateRegistration(1, itemViewModelTipBgOb);
                updateRegistration(7, itemViewModelTipColorOb);


                if (itemViewModelTipBgOb != null) {
                    // read itemViewModel.tipBgOb.get()
                    itemViewModelTipBgObGet = itemViewModelTipBgOb.get();
                }
                if (itemViewModelTipColorOb != null) {
                    // read itemViewModel.tipColorOb.get()
                    itemViewModelTipColorObGet = itemViewModelTipColorOb.get();
                }
        }
        // Here the Ob1 local holds the observable and the Ob local holds the int that is later
        // passed to setVisibility.
        if ((dirtyFlags & 0xc008) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.playIconVisibleOb
                    itemViewModelPlayIconVisibleOb1 = itemViewModel.playIconVisibleOb;
                }
                updateRegistration(3, itemViewModelPlayIconVisibleOb1);


                if (itemViewModelPlayIconVisibleOb1 != null) {
                    // read itemViewModel.playIconVisibleOb.get()
                    itemViewModelPlayIconVisibleOb = itemViewModelPlayIconVisibleOb1.get();
                }
        }
        // Mask 0xc010 re-reads tipAdviOb for mboundView10.
        if ((dirtyFlags & 0xc010) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.tipAdviOb
                    itemViewModelTipAdviOb = itemViewModel.tipAdviOb;
                }
                updateRegistration(4, itemViewModelTipAdviOb);


                if (itemViewModelTipAdviOb != null) {
                    // read itemViewModel.tipAdviOb.get()
                    itemViewModelTipAdviObGet = itemViewModelTipAdviOb.get();
                }
        }
        if ((dirtyFlags & 0xc020) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.newsTimeOb
                    itemViewModelNewsTimeOb = itemViewModel.newsTimeOb;
                }
                updateRegistration(5, itemViewModelNewsTimeOb);


                if (itemViewModelNewsTimeOb != null) {
                    // read itemViewModel.newsTimeOb.get()
                    itemViewModelNewsTimeObGet = itemViewModelNewsTimeOb.get();
                }
        }
        // Mask 0xc040 re-reads introVisible, which sets the visibility of mboundView2.
        if ((dirtyFlags & 0xc040) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.introVisible
                    itemViewModelIntroVisible = itemViewModel.introVisible;
                }
                updateRegistration(6, itemViewModelIntroVisible);


                if (itemViewModelIntroVisible != null) {
                    // read itemViewModel.introVisible.get()
                    itemViewModelIntroVisibleGet = itemViewModelIntroVisible.get();
                }
        }
        if ((dirtyFlags & 0xc100) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.newsSrcOb
                    itemViewModelNewsSrcOb = itemViewModel.newsSrcOb;
                }
                updateRegistration(8, itemViewModelNewsSrcOb);


                if (itemViewModelNewsSrcOb != null) {
                    // read itemViewModel.newsSrcOb.get()
                    itemViewModelNewsSrcObGet = itemViewModelNewsSrcOb.get();
                }
        }
        if ((dirtyFlags & 0xc200) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.tipVisibleOb
                    itemViewModelTipVisibleOb = itemViewModel.tipVisibleOb;
                }
                updateRegistration(9, itemViewModelTipVisibleOb);


                if (itemViewModelTipVisibleOb != null) {
                    // read itemViewModel.tipVisibleOb.get()
                    itemViewModelTipVisibleObGet = itemViewModelTipVisibleOb.get();
                }
        }
        // Mask 0xc400 re-reads newsViewCountOb, whose text goes to mboundView5.
        if ((dirtyFlags & 0xc400) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.newsViewCountOb
                    itemViewModelNewsViewCountOb = itemViewModel.newsViewCountOb;
                }
                updateRegistration(10, itemViewModelNewsViewCountOb);


                if (itemViewModelNewsViewCountOb != null) {
                    // read itemViewModel.newsViewCountOb.get()
                    itemViewModelNewsViewCountObGet = itemViewModelNewsViewCountOb.get();
                }
        }
        if ((dirtyFlags & 0xc800) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.newsTitleOb
                    itemViewModelNewsTitleOb = itemViewModel.newsTitleOb;
                }
                updateRegistration(11, itemViewModelNewsTitleOb);


                if (itemViewModelNewsTitleOb != null) {
                    // read itemViewModel.newsTitleOb.get()
                    itemViewModelNewsTitleObGet = itemViewModelNewsTitleOb.get();
                }
        }
        // Mask 0xd000 covers bits 12, 14 and 15.
        if ((dirtyFlags & 0xd000) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.tipAdviVisible
                    itemViewModelTipAdviVisible = itemViewModel.tipAdviVisible;
                }
                updateRegistration(12, itemViewModelTipAdviVisible);


                if (itemViewModelTipAdviVisible != null) {
                    // read itemViewModel.tipAdviVisible.get()
                    itemViewModelTipAdviVisibleGet = itemViewModelTipAdviVisible.get();
                }
        }
        // Mask 0xe000 covers bits 13, 14 and 15.
        if ((dirtyFlags & 0xe000) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.tipOb
                    itemViewModelTipOb = itemViewModel.tipOb;
                }
                updateRegistration(13, itemViewModelTipOb);


                if (itemViewModelTipOb != null) {
                    // read itemViewModel.tipOb.get()
                    itemViewModelTipObGet = itemViewModelTipOb.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc005) != 0) {

            // The write phase uses the same masks as the read phase, so a view whose inputs did
            // not change is not touched. The placeholder is an int, 0 when its observable is null.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgCover, itemViewModelNewsCoverUrlObGet, itemViewModelCoverPlaceHolderGet);
        }
        if ((dirtyFlags & 0xc000) != 0) {

            // The command is null when the model is null. The two boolean arguments are fixed at
            // false.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemViewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0xc010) != 0) {

            // The text from tipAdviOb goes to mboundView10, and its container mboundView9 is shown
            // or hidden separately under mask 0xd000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemViewModelTipAdviObGet);
        }
        if ((dirtyFlags & 0xc040) != 0) {

            // The raw int from introVisible is passed straight to setVisibility, so the model must
            // hold one of the View visibility constants.
            this.mboundView2.setVisibility(itemViewModelIntroVisibleGet);
        }
        if ((dirtyFlags & 0xc100) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemViewModelNewsSrcObGet);
        }
        if ((dirtyFlags & 0xc020) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemViewModelNewsTimeObGet);
        }
        if ((dirtyFlags & 0xc400) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemViewModelNewsViewCountObGet);
        }
        if ((dirtyFlags & 0xc008) != 0) {

            // mboundView7 takes its visibility from playIconVisibleOb; it defaults to 0 (VISIBLE)
            // when there is no model.
            this.mboundView7.setVisibility(itemViewModelPlayIconVisibleOb);
        }
        if ((dirtyFlags & 0xd000) != 0) {

            this.mboundView9.setVisibility(itemViewModelTipAdviVisibleGet);
        }
        if ((dirtyFlags & 0xc200) != 0) {

            // tvTip is updated from three independent branches: visibility under 0xc200, text
            // under 0xe000 and colours under 0xc082. A change to tipColorOb alone (0x80) reruns
            // only setTextColor.
            this.tvTip.setVisibility(itemViewModelTipVisibleObGet);
        }
        if ((dirtyFlags & 0xe000) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, itemViewModelTipObGet);
        }
        if ((dirtyFlags & 0xc082) != 0) {

            // The colour and background values from the model are passed with a fixed last
            // argument of 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setTextColor(this.tvTip, itemViewModelTipColorObGet, itemViewModelTipBgObGet, 0);
        }
        if ((dirtyFlags & 0xc800) != 0) {

            // tvTitle gets newsTitleOb under mask 0xc800, or null text when the model or the
            // observable is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemViewModelNewsTitleObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.newsCoverUrlOb
        flag 1 (0x2L): itemViewModel.tipBgOb
        flag 2 (0x4L): itemViewModel.coverPlaceHolder
        flag 3 (0x8L): itemViewModel.playIconVisibleOb
        flag 4 (0x10L): itemViewModel.tipAdviOb
        flag 5 (0x20L): itemViewModel.newsTimeOb
        flag 6 (0x40L): itemViewModel.introVisible
        flag 7 (0x80L): itemViewModel.tipColorOb
        flag 8 (0x100L): itemViewModel.newsSrcOb
        flag 9 (0x200L): itemViewModel.tipVisibleOb
        flag 10 (0x400L): itemViewModel.newsViewCountOb
        flag 11 (0x800L): itemViewModel.newsTitleOb
        flag 12 (0x1000L): itemViewModel.tipAdviVisible
        flag 13 (0x2000L): itemViewModel.tipOb
        flag 14 (0x4000L): itemViewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
