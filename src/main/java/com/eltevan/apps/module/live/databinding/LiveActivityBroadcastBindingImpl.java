/*
 * Binds a LiveBroadcastViewModel's observable fields and commands to the views of a broadcast
 * screen layout, writing text, colors, typefaces, images, visibility, click handlers, refresh
 * handlers and a RecyclerView adapter into those views. The constructor maps the inflated layout
 * into a 20-slot view array, passes most views to the parent binding type, and schedules a full
 * bind. Each observable in the view model is watched under its own local id 0–15, and a change
 * sets the matching bit in mDirtyFlags. Setting the view model sets bit 16, and invalidateAll sets
 * bit 17. executeBindings takes and clears those bits under the object lock, then rereads and
 * reapplies only the values whose bits are set, so every writer of mDirtyFlags must hold that same
 * lock.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;

/**
 * Keeps the four bound views that the parent type does not expose (the root layout, the radio
 * image, the play image and the description text) plus the dirty-bit word that drives every
 * rebind.
 */
public class LiveActivityBroadcastBindingImpl extends LiveActivityBroadcastBinding {

    /**
     * Null because the layout has no included sub-layouts whose bindings mapBindings would have to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression; mapBindings stores each one at
        // the given array index so the constructor can hand it to the parent type.
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 15–19 follow the bound views at 0–14, which is why the bindings array needs 20
        // slots.
        sViewsWithIds.put(R.id.rlytTop, 15);
        sViewsWithIds.put(R.id.imgFavorite, 16);
        sViewsWithIds.put(R.id.rlytProgramme, 17);
        sViewsWithIds.put(R.id.swipe_refresh_header, 18);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 19);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.eltevan.apps.module.res.weiget.NiceImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Starts with all 64 bits set, so any pending-bind check made before construction finishes
     * reports work; the constructor's invalidateAll then replaces this with bit 17 alone.
     */
    private long mDirtyFlags = -1L;

    public LiveActivityBroadcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the array mapBindings fills: indices 0–14 hold views found through
        // their binding tags, and 15–19 hold the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private LiveActivityBroadcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable local ids (0–15) this binding can register listeners for,
        // matching updateRegistration and onFieldChange. Each cast takes a view by array index, so
        // a layout whose view at that index has another type throws ClassCastException here.
        super(bindingComponent, root, 16
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[15]
                , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[14]
                , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView) bindings[19]
                , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
        );
        // mapBindings locates bound views by a tag set in the inflated layout; each tag is cleared
        // once the view is captured, so the marker no longer sits on the view.
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.swipe.setTag(null);
        this.swipeEmpty.setTag(null);
        this.swipeTarget.setTag(null);
        this.tvColumn.setTag(null);
        this.tvName.setTag(null);
        this.tvNextProName.setTag(null);
        this.tvProName.setTag(null);
        this.tvProTime.setTag(null);
        this.tvProgramme.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first bind. Bit 17 falls inside every mask in executeBindings, so the
        // first pass writes every view, even while viewModel is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: pending single bits are dropped, which loses
            // nothing because bit 17 alone already makes every block run.
            mDirtyFlags = 0x20000L;
        }
        // The rebind is requested after the lock is released; the view writes themselves happen
        // later, in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point keyed by BR ids. Only BR.viewModel is recognised; for any other id nothing
     * changes and false is returned. A non-null object of another type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.live.viewmodel.LiveBroadcastViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveBroadcastViewModel ViewModel) {
        // The field is assigned before the bit is set; executeBindings snapshots the flags first
        // and then reads mViewModel, so the new model is the one bound.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings, so replacing the model rereads all
            // sixteen observables and moves each listener onto the new objects.
            mDirtyFlags |= 0x10000L;
        }
        // Lets anything observing this binding's viewModel property hear about the replacement.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the listeners that updateRegistration installs; localFieldId is the first argument
     * of that call, so case n must stay paired with updateRegistration(n, ...) for the same view
     * model member. Returning true tells the base class the binding is dirty and needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmptyVisisble(((androidx.databinding.ObservableInt) object), fieldId);
            case 1:
                return onChangeViewModelCurrentTitleOb(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2:
                return onChangeViewModelRadioNameOb(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3:
                return onChangeViewModelNextTitleOb(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 4:
                return onChangeViewModelRelatedTypeFace(((androidx.databinding.ObservableField<android.graphics.Typeface>) object), fieldId);
            case 5:
                return onChangeViewModelCurrentTimeOb(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 6:
                return onChangeViewModelPlayBgOb(((androidx.databinding.ObservableInt) object), fieldId);
            case 7:
                return onChangeViewModelContentVisisble(((androidx.databinding.ObservableInt) object), fieldId);
            case 8:
                return onChangeViewModelItems(((androidx.databinding.ObservableList<java.lang.Object>) object), fieldId);
            case 9:
                return onChangeViewModelNextTimeOb(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 10:
                return onChangeViewModelTvRelatedProgColor(((androidx.databinding.ObservableField<java.lang.Integer>) object), fieldId);
            case 11:
                return onChangeViewModelImgPlaceHolder(((androidx.databinding.ObservableInt) object), fieldId);
            case 12:
                return onChangeViewModelAllProgTypeFace(((androidx.databinding.ObservableField<android.graphics.Typeface>) object), fieldId);
            case 13:
                return onChangeViewModelDesOb(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 14:
                return onChangeViewModelRadioImgOb(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 15:
                return onChangeViewModelTvProgColor(((androidx.databinding.ObservableField<java.lang.Integer>) object), fieldId);
        }
        // Ids outside 0–15 are never registered, so they never mark anything dirty.
        return false;
    }

    /**
     * Each onChange helper sets bit n for local id n, so id 0 gives 0x1 and id 5 gives 0x20. Only
     * BR._all, the id sent when the observable's whole value changes, marks the bit; any other
     * property id returns false and leaves the views as they are.
     */
    private boolean onChangeViewModelEmptyVisisble(androidx.databinding.ObservableInt ViewModelEmptyVisisble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentTitleOb(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRadioNameOb(androidx.databinding.ObservableField<java.lang.String> ViewModelRadioNameOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNextTitleOb(androidx.databinding.ObservableField<java.lang.String> ViewModelNextTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRelatedTypeFace(androidx.databinding.ObservableField<android.graphics.Typeface> ViewModelRelatedTypeFace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentTimeOb(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentTimeOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlayBgOb(androidx.databinding.ObservableInt ViewModelPlayBgOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContentVisisble(androidx.databinding.ObservableInt ViewModelContentVisisble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8 sets 0x100, which in executeBindings rebinds the RecyclerView adapter with the
     * current list and item binding.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNextTimeOb(androidx.databinding.ObservableField<java.lang.String> ViewModelNextTimeOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 10 sets 0x400; executeBindings unboxes the value before using it as the text color
     * of tvProgramme.
     */
    private boolean onChangeViewModelTvRelatedProgColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTvRelatedProgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 11 sets 0x800. That block also rereads radioImgOb, because the placeholder and the
     * URL are passed to one image call.
     */
    private boolean onChangeViewModelImgPlaceHolder(androidx.databinding.ObservableInt ViewModelImgPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAllProgTypeFace(androidx.databinding.ObservableField<android.graphics.Typeface> ViewModelAllProgTypeFace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDesOb(androidx.databinding.ObservableField<java.lang.String> ViewModelDesOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 14 sets 0x4000, which shares the image block with the placeholder bit 0x800.
     */
    private boolean onChangeViewModelRadioImgOb(androidx.databinding.ObservableField<java.lang.String> ViewModelRadioImgOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 15 sets 0x8000, which drives only the text color of tvColumn.
     */
    private boolean onChangeViewModelTvProgColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTvProgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving mid-bind sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once means a concurrent setViewModel cannot swap the model partway
        // through this pass.
        com.eltevan.apps.module.live.viewmodel.LiveBroadcastViewModel viewModel = mViewModel;
        // Every local starts as null or 0. A skipped read block leaves its default, but the
        // matching write is skipped by the same mask, so defaults reach views only when viewModel
        // or an observable is null.
        java.lang.String viewModelCurrentTitleObGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentTitleOb = null;
        java.lang.Integer viewModelTvProgColorGet = null;
        java.lang.String viewModelDesObGet = null;
        int viewModelEmptyVisisbleGet = 0;
        int viewModelPlayBgObGet = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNextTimeOb = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTvRelatedProgColor = null;
        android.graphics.Typeface viewModelAllProgTypeFaceGet = null;
        android.graphics.Typeface viewModelRelatedTypeFaceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRadioImgOb = null;
        java.lang.String viewModelNextTimeObGet = null;
        java.lang.String viewModelNextTitleObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRefreshCommand = null;
        int tvRelatedProgColor = 0;
        int tvProgColor = 0;
        java.lang.String viewModelCurrentTimeObGet = null;
        java.lang.String viewModelRadioNameObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelTvRelatedCommand = null;
        androidx.databinding.ObservableInt viewModelImgPlaceHolder = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        int viewModelContentVisisbleGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelClickEmptyCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTvProgColor = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelPlayCommnad = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNextTitleOb = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRadioNameOb = null;
        androidx.databinding.ObservableList viewModelItems = null;
        androidx.databinding.ObservableField<android.graphics.Typeface> viewModelRelatedTypeFace = null;
        java.lang.Integer viewModelTvRelatedProgColorGet = null;
        androidx.databinding.ObservableInt viewModelContentVisisble = null;
        androidx.databinding.ObservableInt viewModelEmptyVisisble = null;
        java.lang.String viewModelRadioImgObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelTvProgCommand = null;
        androidx.databinding.ObservableInt viewModelPlayBgOb = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentTimeOb = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesOb = null;
        androidx.databinding.ObservableField<android.graphics.Typeface> viewModelAllProgTypeFace = null;
        int viewModelImgPlaceHolderGet = 0;

        // 0x3ffff covers bits 0–17, so this is true whenever any flag at all is pending.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Mask 0x30001 is bit 0 plus bits 16 and 17: the empty-state visibility is reread when
            // it changes, when the model is replaced, or on full invalidation. Every later mask
            // has the same shape with its own bit, for example 0x30002 for the current title.
            if ((dirtyFlags & 0x30001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyVisisble
                    viewModelEmptyVisisble = viewModel.emptyVisisble;
                }
                // With a new observable the listener for id 0 moves to it; with null, any listener
                // for id 0 is removed, so a previous model's observable stops triggering rebinds.
                updateRegistration(0, viewModelEmptyVisisble);


                // If viewModel is null the value stays 0, which equals View.VISIBLE, so the empty
                // view is shown.
                if (viewModelEmptyVisisble != null) {
                    // read viewModel.emptyVisisble.get()
                    viewModelEmptyVisisbleGet = viewModelEmptyVisisble.get();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentTitleOb
                    viewModelCurrentTitleOb = viewModel.currentTitleOb;
                }
                updateRegistration(1, viewModelCurrentTitleOb);


                if (viewModelCurrentTitleOb != null) {
                    // read viewModel.currentTitleOb.get()
                    viewModelCurrentTitleObGet = viewModelCurrentTitleOb.get();
                }
            }
            // Commands are plain fields, not observables, so they are reread only when the model
            // is replaced or everything is invalidated; assigning a new command on the same model
            // is not seen until then.
            if ((dirtyFlags & 0x30000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickEmptyCommand
                    viewModelClickEmptyCommand = viewModel.clickEmptyCommand;
                    // read viewModel.playCommnad
                    viewModelPlayCommnad = viewModel.playCommnad;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.tvRelatedCommand
                    viewModelTvRelatedCommand = viewModel.tvRelatedCommand;
                    // read viewModel.tvProgCommand
                    viewModelTvProgCommand = viewModel.tvProgCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;

                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.radioNameOb
                    viewModelRadioNameOb = viewModel.radioNameOb;
                }
                updateRegistration(2, viewModelRadioNameOb);


                if (viewModelRadioNameOb != null) {
                    // read viewModel.radioNameOb.get()
                    viewModelRadioNameObGet = viewModelRadioNameOb.get();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nextTitleOb
                    viewModelNextTitleOb = viewModel.nextTitleOb;
                }
                updateRegistration(3, viewModelNextTitleOb);


                if (viewModelNextTitleOb != null) {
                    // read viewModel.nextTitleOb.get()
                    viewModelNextTitleObGet = viewModelNextTitleOb.get();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.relatedTypeFace
                    viewModelRelatedTypeFace = viewModel.relatedTypeFace;
                }
                updateRegistration(4, viewModelRelatedTypeFace);


                if (viewModelRelatedTypeFace != null) {
                    // read viewModel.relatedTypeFace.get()
                    viewModelRelatedTypeFaceGet = viewModelRelatedTypeFace.get();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentTimeOb
                    viewModelCurrentTimeOb = viewModel.currentTimeOb;
                }
                updateRegistration(5, viewModelCurrentTimeOb);


                if (viewModelCurrentTimeOb != null) {
                    // read viewModel.currentTimeOb.get()
                    viewModelCurrentTimeObGet = viewModelCurrentTimeOb.get();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.playBgOb
                    viewModelPlayBgOb = viewModel.playBgOb;
                }
                updateRegistration(6, viewModelPlayBgOb);


                if (viewModelPlayBgOb != null) {
                    // read viewModel.playBgOb.get()
                    viewModelPlayBgObGet = viewModelPlayBgOb.get();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentVisisble
                    viewModelContentVisisble = viewModel.contentVisisble;
                }
                updateRegistration(7, viewModelContentVisisble);


                if (viewModelContentVisisble != null) {
                    // read viewModel.contentVisisble.get()
                    viewModelContentVisisbleGet = viewModelContentVisisble.get();
                }
            }
            // itemBinding is read together with items but is not observed itself; it is picked up
            // again whenever bit 8, 16 or 17 is set.
            if ((dirtyFlags & 0x30100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // The list is registered but not unwrapped with get(); the list object itself is
                // handed to the adapter.
                updateRegistration(8, viewModelItems);


            }
            if ((dirtyFlags & 0x30200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nextTimeOb
                    viewModelNextTimeOb = viewModel.nextTimeOb;
                }
                updateRegistration(9, viewModelNextTimeOb);


                if (viewModelNextTimeOb != null) {
                    // read viewModel.nextTimeOb.get()
                    viewModelNextTimeObGet = viewModelNextTimeOb.get();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tvRelatedProgColor
                    viewModelTvRelatedProgColor = viewModel.tvRelatedProgColor;
                }
                updateRegistration(10, viewModelTvRelatedProgColor);


                if (viewModelTvRelatedProgColor != null) {
                    // read viewModel.tvRelatedProgColor.get()
                    viewModelTvRelatedProgColorGet = viewModelTvRelatedProgColor.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tvRelatedProgColor.get())
                tvRelatedProgColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTvRelatedProgColorGet);
            }
            // 0x34800 joins bits 11 and 14 with bits 16 and 17. If only radioImgOb changes, the
            // dirty value 0x4000 masked with 0x34800 is nonzero, so both the URL and the
            // placeholder are reread and passed to the image call together.
            if ((dirtyFlags & 0x34800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imgPlaceHolder
                    viewModelImgPlaceHolder = viewModel.imgPlaceHolder;
                    // read viewModel.radioImgOb
                    viewModelRadioImgOb = viewModel.radioImgOb;
                }
                updateRegistration(11, viewModelImgPlaceHolder);
                updateRegistration(14, viewModelRadioImgOb);


                if (viewModelImgPlaceHolder != null) {
                    // read viewModel.imgPlaceHolder.get()
                    viewModelImgPlaceHolderGet = viewModelImgPlaceHolder.get();
                }
                if (viewModelRadioImgOb != null) {
                    // read viewModel.radioImgOb.get()
                    viewModelRadioImgObGet = viewModelRadioImgOb.get();
                }
            }
            // Bit 12 tracks the typeface of tvColumn separately from its color bit 15, so either
            // one can update without the other.
            if ((dirtyFlags & 0x31000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.allProgTypeFace
                    viewModelAllProgTypeFace = viewModel.allProgTypeFace;
                }
                updateRegistration(12, viewModelAllProgTypeFace);


                if (viewModelAllProgTypeFace != null) {
                    // read viewModel.allProgTypeFace.get()
                    viewModelAllProgTypeFaceGet = viewModelAllProgTypeFace.get();
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.desOb
                    viewModelDesOb = viewModel.desOb;
                }
                updateRegistration(13, viewModelDesOb);


                if (viewModelDesOb != null) {
                    // read viewModel.desOb.get()
                    viewModelDesObGet = viewModelDesOb.get();
                }
            }
            // Bit 15 covers tvColumn's color; the same unboxing rule as above maps a null Integer
            // to 0.
            if ((dirtyFlags & 0x38000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tvProgColor
                    viewModelTvProgColor = viewModel.tvProgColor;
                }
                updateRegistration(15, viewModelTvProgColor);


                if (viewModelTvProgColor != null) {
                    // read viewModel.tvProgColor.get()
                    viewModelTvProgColorGet = viewModelTvProgColor.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tvProgColor.get())
                tvProgColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTvProgColorGet);
            }
        }
        // The write phase repeats the read-phase masks, so each view is written only from values
        // read in this same pass.
        if ((dirtyFlags & 0x30000L) != 0) {

            // Click bindings and both swipe commands are rewired together, only when the model is
            // replaced or everything is invalidated.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelPlayCommnad, false, false);
            // The refresh command and the load-more command go to the same SwipeToLoadLayout in
            // one call.
            com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(this.swipe, viewModelRefreshCommand, viewModelOnLoadMoreCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.swipeEmpty, viewModelClickEmptyCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvColumn, viewModelTvProgCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvProgramme, viewModelTvRelatedCommand, false, false);
        }
        if ((dirtyFlags & 0x34800L) != 0) {

            // Sends the image URL and the placeholder together to mboundView2.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelRadioImgObGet, viewModelImgPlaceHolderGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            // The play image resource comes from playBgOb; with a null model the value passed is
            // 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView6, viewModelPlayBgObGet, 0);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDesObGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            // The raw int goes straight to setVisibility, so contentVisisble must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.swipe.setVisibility(viewModelContentVisisbleGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            this.swipeEmpty.setVisibility(viewModelEmptyVisisbleGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            // toItemBinding wraps the model's OnItemBind for the library; null is passed for the
            // optional adapter, item-id, view-holder-factory and diff-config arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            // The color int comes from tvProgColor after unboxing.
            this.tvColumn.setTextColor(tvProgColor);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            this.tvColumn.setTypeface(viewModelAllProgTypeFaceGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            // Null strings from a null model or observable are still passed on to the text
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelRadioNameObGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNextProName, viewModelNextTitleObGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProName, viewModelCurrentTitleObGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            // tvProTime shows nextTimeOb, while tvTime below shows currentTimeOb.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProTime, viewModelNextTimeObGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // Uses the unboxed tvRelatedProgColor, so a null color reaches the view as 0.
            this.tvProgramme.setTextColor(tvRelatedProgColor);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            this.tvProgramme.setTypeface(viewModelRelatedTypeFaceGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // This is the final write; once it runs, every bit taken at the start of the pass has
            // been applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelCurrentTimeObGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisisble
        flag 1 (0x2L): viewModel.currentTitleOb
        flag 2 (0x4L): viewModel.radioNameOb
        flag 3 (0x8L): viewModel.nextTitleOb
        flag 4 (0x10L): viewModel.relatedTypeFace
        flag 5 (0x20L): viewModel.currentTimeOb
        flag 6 (0x40L): viewModel.playBgOb
        flag 7 (0x80L): viewModel.contentVisisble
        flag 8 (0x100L): viewModel.items
        flag 9 (0x200L): viewModel.nextTimeOb
        flag 10 (0x400L): viewModel.tvRelatedProgColor
        flag 11 (0x800L): viewModel.imgPlaceHolder
        flag 12 (0x1000L): viewModel.allProgTypeFace
        flag 13 (0x2000L): viewModel.desOb
        flag 14 (0x4000L): viewModel.radioImgOb
        flag 15 (0x8000L): viewModel.tvProgColor
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
