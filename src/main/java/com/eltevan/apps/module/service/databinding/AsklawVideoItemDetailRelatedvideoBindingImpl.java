/*
 * Connects an AskLawVideoDetailRelatedViewModel's observable fields and click commands to the
 * views of the item layout, recomputing only the parts whose inputs changed. Each observable gets
 * a local field id and a bit in mDirtyFlags: a change notification sets its bit, setting the view
 * model sets bit 0x1000, and invalidateAll sets bit 0x2000. executeBindings takes and clears the
 * bits under the object's lock, then re-registers and reads each observable whose own bit or
 * either whole-binding bit is set. Finally it pushes the results into text, visibility, image and
 * click adapters, and every read or write of mDirtyFlags happens inside synchronized(this).
 */
package com.eltevan.apps.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

public class AsklawVideoItemDetailRelatedvideoBindingImpl extends AsklawVideoItemDetailRelatedvideoBinding {

    /**
     * Null because this layout has no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry binding expressions are found through their binding tags. imgTip has
        // only an id and no expression, so this table places it at slot 14, the last of the 15
        // slots used by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgTip, 14);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mboundView fields hold views that have expressions but are not exposed as public fields
     * of the base class. The number in each name is its slot in the bindings array, e.g.
     * mboundView11 comes from bindings[11].
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    public AsklawVideoItemDetailRelatedvideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns a 15-slot array for the
        // private constructor to unpack. The slot count has to cover the highest index used, which
        // is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AsklawVideoItemDetailRelatedvideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching local field ids 0 to 11 used by
        // updateRegistration and onFieldChange. The argument order fixes which slot becomes which
        // public field, e.g. bindings[1] becomes tvTitle and bindings[14] becomes imgTip.
        super(bindingComponent, root, 12
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                );
        // Clearing the tags removes the markers that mapBindings used to find these views, since
        // they are needed only for that lookup. imgTip keeps its tag untouched because it was
        // matched by id.
        this.imgCollect.setTag(null);
        this.imgLawTip.setTag(null);
        this.imgLike.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvClickCount.setTag(null);
        this.tvIntroduce.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view so the view can later be mapped back to its
        // binding, for example by DataBindingUtil.getBinding.
        setRootTag(root);
        // Schedules the first executeBindings with the full-invalidate bit set, so the views are
        // filled even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any pending bits. 0x2000 is part of every mask
            // tested in executeBindings, so this bit alone makes every read block and every view
            // update run.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a pending full invalidation, means some view is out of date. The
        // lock is the same one every writer of mDirtyFlags takes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than serviceItemViewModel, so a generic caller can tell
        // that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.serviceItemViewModel == variableId) {
            // The cast throws ClassCastException if a non-null object of another type arrives
            // under this id. Null is accepted and clears the view model.
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.AskLawVideoDetailRelatedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.AskLawVideoDetailRelatedViewModel ServiceItemViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model. Bit 0x1000 makes every block re-read its observable from the new model, move
        // its listener registration and re-read the click commands.
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Announces the change to observers of this binding's bindable properties, separately from
        // scheduling the view update below.
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, e.g. 6 for
        // proCoverUrlOb. Returning true tells the base class the binding is dirty so it schedules
        // a rebind; an unknown id returns false and the event is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelCollectBgOb((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeServiceItemViewModelProContentOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeServiceItemViewModelAskLawProVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeServiceItemViewModelProCoverPlaceHolder((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeServiceItemViewModelCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeServiceItemViewModelProCoverUrlOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeServiceItemViewModelProTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeServiceItemViewModelLikeBgOb((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeServiceItemViewModelLiveVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeServiceItemViewModelLikeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeServiceItemViewModelDesOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to BR._all, the id an ObservableField or ObservableInt
     * reports when its value is set. It then sets the one bit that executeBindings checks for that
     * field; here bit 0x1 refreshes only tvTitle. Any other field id returns false and sets
     * nothing.
     */
    private boolean onChangeServiceItemViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the read of collectBgOb and the image update of imgCollect. Its click
     * handler is left alone.
     */
    private boolean onChangeServiceItemViewModelCollectBgOb(androidx.databinding.ObservableInt ServiceItemViewModelCollectBgOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the text of mboundView12.
     */
    private boolean onChangeServiceItemViewModelProContentOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelProContentOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the visibility of mboundView8.
     */
    private boolean onChangeServiceItemViewModelAskLawProVisible(androidx.databinding.ObservableInt ServiceItemViewModelAskLawProVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 shares the 0x3050 block with bit 0x40 from proCoverUrlOb, because the placeholder
     * and the URL feed the same image call on imgLawTip.
     */
    private boolean onChangeServiceItemViewModelProCoverPlaceHolder(androidx.databinding.ObservableField<java.lang.Integer> ServiceItemViewModelProCoverPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes only the text of tvClickCount.
     */
    private boolean onChangeServiceItemViewModelCountOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 also rereads the placeholder, since the 0x3050 mask matches either bit.
     */
    private boolean onChangeServiceItemViewModelProCoverUrlOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelProCoverUrlOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes only the text of mboundView11.
     */
    private boolean onChangeServiceItemViewModelProTitleOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelProTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes only the image of imgLike and leaves its click handler alone.
     */
    private boolean onChangeServiceItemViewModelLikeBgOb(androidx.databinding.ObservableInt ServiceItemViewModelLikeBgOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes only the visibility of mboundView7; the click command on the same view
     * is untouched.
     */
    private boolean onChangeServiceItemViewModelLiveVisible(androidx.databinding.ObservableInt ServiceItemViewModelLiveVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes only the text of tvLikeCount.
     */
    private boolean onChangeServiceItemViewModelLikeOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelLikeOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes only tvIntroduce. It is the highest per-field bit, just below the
     * view-model bit 0x1000.
     */
    private boolean onChangeServiceItemViewModelDesOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelDesOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives while the
        // views are being updated therefore sets a fresh bit and schedules another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null or 0 and keeps it when the view model or an observable is
        // null. In that case texts are cleared and both visibilities get 0, which is View.VISIBLE.
        java.lang.String serviceItemViewModelTitleObGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelTitleOb = null;
        int serviceItemViewModelCollectBgObGet = 0;
        androidx.databinding.ObservableInt serviceItemViewModelCollectBgOb = null;
        java.lang.String serviceItemViewModelProContentObGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelProContentOb = null;
        int serviceItemViewModelAskLawProVisibleGet = 0;
        androidx.databinding.ObservableInt serviceItemViewModelAskLawProVisible = null;
        int serviceItemViewModelProCoverPlaceHolderGetBoxedServiceItemViewModelProCoverPlaceHolderGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> serviceItemViewModelProCoverPlaceHolder = null;
        java.lang.Integer serviceItemViewModelProCoverPlaceHolderGet = null;
        java.lang.String serviceItemViewModelCountObGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelCountOb = null;
        java.lang.String serviceItemViewModelProCoverUrlObGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelProCoverUrlOb = null;
        java.lang.String serviceItemViewModelProTitleObGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelProTitleOb = null;
        int serviceItemViewModelLikeBgObGet = 0;
        androidx.databinding.ObservableInt serviceItemViewModelLikeBgOb = null;
        int serviceItemViewModelLiveVisibleGet = 0;
        androidx.databinding.ObservableInt serviceItemViewModelLiveVisible = null;
        java.lang.String serviceItemViewModelLikeObGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelLikeOb = null;
        java.lang.String serviceItemViewModelDesObGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelDesOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelAskLawHelperCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelCollectClickCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelClickLiveCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelOpenProductCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelLikeClickCommand = null;
        // Read once into a local so the whole pass works from one view model, even if
        // setServiceItemViewModel runs on another thread meanwhile.
        com.eltevan.apps.module.service.viewmodel.AskLawVideoDetailRelatedViewModel serviceItemViewModel = mServiceItemViewModel;

        // 0x3fff covers all 14 bits, so no reads happen when nothing is dirty. Each inner mask is
        // one field bit plus 0x3000; for example, if titleOb alone was set, dirtyFlags is 0x1 and
        // of the read blocks only the 0x3001 one runs.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {
                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.titleOb
                        serviceItemViewModelTitleOb = serviceItemViewModel.titleOb;
                    }
                    // updateRegistration drops the listener on whatever observable held slot 0
                    // before and listens to the current one, or to none when it is null. This way
                    // an old view model's fields stop marking this binding dirty.
                    updateRegistration(0, serviceItemViewModelTitleOb);


                    if (serviceItemViewModelTitleOb != null) {
                        // read ServiceItemViewModel.titleOb.get()
                        serviceItemViewModelTitleObGet = serviceItemViewModelTitleOb.get();
                    }
            }
            // The commands are plain fields, not observables, so no listener is registered for
            // them. They are re-read only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {



                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.askLawHelperCommand
                        serviceItemViewModelAskLawHelperCommand = serviceItemViewModel.askLawHelperCommand;
                        // read ServiceItemViewModel.collectClickCommand
                        serviceItemViewModelCollectClickCommand = serviceItemViewModel.collectClickCommand;
                        // read ServiceItemViewModel.clickLiveCommand
                        serviceItemViewModelClickLiveCommand = serviceItemViewModel.clickLiveCommand;
                        // read ServiceItemViewModel.openProductCommand
                        serviceItemViewModelOpenProductCommand = serviceItemViewModel.openProductCommand;
                        // read ServiceItemViewModel.likeClickCommand
                        serviceItemViewModelLikeClickCommand = serviceItemViewModel.likeClickCommand;
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.collectBgOb
                        serviceItemViewModelCollectBgOb = serviceItemViewModel.collectBgOb;
                    }
                    // Slot 1 here must agree with case 1 in onFieldChange, which casts the object
                    // to ObservableInt. The ids and types in the two places have to match for
                    // every slot.
                    updateRegistration(1, serviceItemViewModelCollectBgOb);


                    if (serviceItemViewModelCollectBgOb != null) {
                        // read ServiceItemViewModel.collectBgOb.get()
                        serviceItemViewModelCollectBgObGet = serviceItemViewModelCollectBgOb.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.proContentOb
                        serviceItemViewModelProContentOb = serviceItemViewModel.proContentOb;
                    }
                    updateRegistration(2, serviceItemViewModelProContentOb);


                    if (serviceItemViewModelProContentOb != null) {
                        // read ServiceItemViewModel.proContentOb.get()
                        serviceItemViewModelProContentObGet = serviceItemViewModelProContentOb.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.askLawProVisible
                        serviceItemViewModelAskLawProVisible = serviceItemViewModel.askLawProVisible;
                    }
                    updateRegistration(3, serviceItemViewModelAskLawProVisible);


                    if (serviceItemViewModelAskLawProVisible != null) {
                        // read ServiceItemViewModel.askLawProVisible.get()
                        serviceItemViewModelAskLawProVisibleGet = serviceItemViewModelAskLawProVisible.get();
                    }
            }
            // Placeholder and URL are read together because one setImageUri call needs both. A
            // change to either bit 0x10 or 0x40 rereads both and re-registers slots 4 and 6.
            if ((dirtyFlags & 0x3050L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.proCoverPlaceHolder
                        serviceItemViewModelProCoverPlaceHolder = serviceItemViewModel.proCoverPlaceHolder;
                        // read ServiceItemViewModel.proCoverUrlOb
                        serviceItemViewModelProCoverUrlOb = serviceItemViewModel.proCoverUrlOb;
                    }
                    updateRegistration(4, serviceItemViewModelProCoverPlaceHolder);
                    updateRegistration(6, serviceItemViewModelProCoverUrlOb);


                    if (serviceItemViewModelProCoverPlaceHolder != null) {
                        // read ServiceItemViewModel.proCoverPlaceHolder.get()
                        serviceItemViewModelProCoverPlaceHolderGet = serviceItemViewModelProCoverPlaceHolder.get();
                    }
                    if (serviceItemViewModelProCoverUrlOb != null) {
                        // read ServiceItemViewModel.proCoverUrlOb.get()
                        serviceItemViewModelProCoverUrlObGet = serviceItemViewModelProCoverUrlOb.get();
                    }

                // safeUnbox turns a null Integer into 0, so a missing placeholder reaches
                // setImageUri as 0 instead of failing on unboxing. It sits outside the null checks
                // and so also runs when the view model is null.
                serviceItemViewModelProCoverPlaceHolderGetBoxedServiceItemViewModelProCoverPlaceHolderGet = androidx.databinding.ViewDataBinding.safeUnbox(serviceItemViewModelProCoverPlaceHolderGet);
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.countOb
                        serviceItemViewModelCountOb = serviceItemViewModel.countOb;
                    }
                    updateRegistration(5, serviceItemViewModelCountOb);


                    if (serviceItemViewModelCountOb != null) {
                        // read ServiceItemViewModel.countOb.get()
                        serviceItemViewModelCountObGet = serviceItemViewModelCountOb.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.proTitleOb
                        serviceItemViewModelProTitleOb = serviceItemViewModel.proTitleOb;
                    }
                    updateRegistration(7, serviceItemViewModelProTitleOb);


                    if (serviceItemViewModelProTitleOb != null) {
                        // read ServiceItemViewModel.proTitleOb.get()
                        serviceItemViewModelProTitleObGet = serviceItemViewModelProTitleOb.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.likeBgOb
                        serviceItemViewModelLikeBgOb = serviceItemViewModel.likeBgOb;
                    }
                    updateRegistration(8, serviceItemViewModelLikeBgOb);


                    if (serviceItemViewModelLikeBgOb != null) {
                        // read ServiceItemViewModel.likeBgOb.get()
                        serviceItemViewModelLikeBgObGet = serviceItemViewModelLikeBgOb.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.liveVisible
                        serviceItemViewModelLiveVisible = serviceItemViewModel.liveVisible;
                    }
                    updateRegistration(9, serviceItemViewModelLiveVisible);


                    if (serviceItemViewModelLiveVisible != null) {
                        // read ServiceItemViewModel.liveVisible.get()
                        serviceItemViewModelLiveVisibleGet = serviceItemViewModelLiveVisible.get();
                    }
            }
            // likeOb is a string for tvLikeCount, separate from likeBgOb, the ObservableInt that
            // supplies the like image.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.likeOb
                        serviceItemViewModelLikeOb = serviceItemViewModel.likeOb;
                    }
                    updateRegistration(10, serviceItemViewModelLikeOb);


                    if (serviceItemViewModelLikeOb != null) {
                        // read ServiceItemViewModel.likeOb.get()
                        serviceItemViewModelLikeObGet = serviceItemViewModelLikeOb.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.desOb
                        serviceItemViewModelDesOb = serviceItemViewModel.desOb;
                    }
                    updateRegistration(11, serviceItemViewModelDesOb);


                    if (serviceItemViewModelDesOb != null) {
                        // read ServiceItemViewModel.desOb.get()
                        serviceItemViewModelDesObGet = serviceItemViewModelDesOb.get();
                    }
            }
        }
        // Click handlers are rebound only under 0x3000, the same mask that read the commands. With
        // a null view model, null commands are passed for all five views.
        if ((dirtyFlags & 0x3000L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgCollect, serviceItemViewModelCollectClickCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgLike, serviceItemViewModelLikeClickCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, serviceItemViewModelAskLawHelperCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, serviceItemViewModelClickLiveCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, serviceItemViewModelOpenProductCommand, false, false);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // Receives 0 as the image value when the view model or collectBgOb is null.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.imgCollect, serviceItemViewModelCollectBgObGet, 0);
        }
        if ((dirtyFlags & 0x3050L) != 0) {

            // Runs when either the URL or the placeholder changed and passes the placeholder
            // already unboxed above.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgLawTip, serviceItemViewModelProCoverUrlObGet, serviceItemViewModelProCoverPlaceHolderGetBoxedServiceItemViewModelProCoverPlaceHolderGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.imgLike, serviceItemViewModelLikeBgObGet, 0);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, serviceItemViewModelProTitleObGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, serviceItemViewModelProContentObGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // The int from liveVisible goes straight to setVisibility, so the view model must hold
            // VISIBLE, INVISIBLE or GONE. The same holds for askLawProVisible on mboundView8
            // below.
            this.mboundView7.setVisibility(serviceItemViewModelLiveVisibleGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.mboundView8.setVisibility(serviceItemViewModelAskLawProVisibleGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClickCount, serviceItemViewModelCountObGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduce, serviceItemViewModelDesObGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, serviceItemViewModelLikeObGet);
        }
        // The order of these update blocks does not matter, because each one writes a different
        // property of a view, even where two blocks touch the same view.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, serviceItemViewModelTitleObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.titleOb
        flag 1 (0x2L): serviceItemViewModel.collectBgOb
        flag 2 (0x4L): serviceItemViewModel.proContentOb
        flag 3 (0x8L): serviceItemViewModel.askLawProVisible
        flag 4 (0x10L): serviceItemViewModel.proCoverPlaceHolder
        flag 5 (0x20L): serviceItemViewModel.countOb
        flag 6 (0x40L): serviceItemViewModel.proCoverUrlOb
        flag 7 (0x80L): serviceItemViewModel.proTitleOb
        flag 8 (0x100L): serviceItemViewModel.likeBgOb
        flag 9 (0x200L): serviceItemViewModel.liveVisible
        flag 10 (0x400L): serviceItemViewModel.likeOb
        flag 11 (0x800L): serviceItemViewModel.desOb
        flag 12 (0x1000L): serviceItemViewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
