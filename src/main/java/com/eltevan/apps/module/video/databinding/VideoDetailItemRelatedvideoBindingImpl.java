/*
 * Keeps one related-video row in step with a ClassicVideoRelatedItemViewModel. The row has a cover
 * image, duration, title, a RecyclerView of type items, a source, a count and a TextView whose
 * visibility follows videosTipVisible, and a click on the whole row goes to the model's command.
 * Eight model observables each own one bit (0x1 to 0x80), set from onFieldChange; the model owns
 * 0x100 and a full invalidate owns 0x200. executeBindings swaps the bits out under the lock,
 * rereads only the matching fields, moves the listeners and updates only the views whose masks
 * those bits hit. The RelativeLayout with id rrly is handed to the superclass and not bound here.
 */
package com.eltevan.apps.module.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;

/**
 * One related video: cover with duration, title, keyword tags, source and view count. A tap opens it.
 */
public class VideoDetailItemRelatedvideoBindingImpl extends VideoDetailItemRelatedvideoBinding {

    /**
     * There are no included layouts; sViewsWithIds maps the single view that is found by id rather
     * than by binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rrly goes to slot 8, after the eight tagged views 0 to 7, which is why mapBindings is
        // asked for 9 slots.
        sViewsWithIds.put(R.id.rrly, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public VideoDetailItemRelatedvideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 9 entries: indexes 0 to 7 come from binding tags and index 8 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoDetailItemRelatedvideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable slots, the local field ids 0 to 7 in onFieldChange.
        // bindings[8], the rrly RelativeLayout, is passed to the superclass.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Field initializers run before this body, so the all-ones start value becomes 0x200.
        // Every mask in executeBindings contains that bit, so the first pass reads and applies
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Only schedules executeBindings; several changes made before it runs merge into one pass.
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

    /**
     * Only BR.itemViewModel is accepted. Any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.eltevan.apps.module.video.viewmodel.ClassicVideoRelatedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the row model and sets 0x100. Every field mask (0x301 to 0x380) and the click mask
     * 0x300 include that bit, so a new or null model rereads all eight fields and rewires the
     * click and the type adapter.
     */
    public void setItemViewModel(@Nullable com.eltevan.apps.module.video.viewmodel.ClassicVideoRelatedItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of the binding's own itemViewModel property before the views catch
        // up.
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    /**
     * The slot numbers match the updateRegistration calls: 0 titleOb, 1 fromOb, 2 durationOb, 3
     * countOb, 4 coverOb, 5 coverPlaceHolder, 6 videosTipVisible, 7 typeItems. Returning true
     * leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelFromOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelDurationOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelCoverOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemViewModelCoverPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeItemViewModelVideosTipVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeItemViewModelTypeItems((androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.VideoTypeItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTitleOb, int fieldId) {
        // Only a whole-object notice (BR._all) counts; any other id returns false and schedules
        // nothing. Every handler below follows this rule with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelFromOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelFromOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelDurationOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelDurationOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelCountOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelCoverOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelCoverOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelCoverPlaceHolder(androidx.databinding.ObservableInt ItemViewModelCoverPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelVideosTipVisible(androidx.databinding.ObservableInt ItemViewModelVideosTipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 marks the type list so that the adapter call in executeBindings runs again.
     */
    private boolean onChangeItemViewModelTypeItems(androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.VideoTypeItemViewModel> ItemViewModelTypeItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each field block below runs only when its own bit, the model bit 0x100 or the invalidate bit
     * 0x200 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under one lock. Bits raised while the views are updated then
            // trigger a later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTitleOb = null;
        java.lang.String itemViewModelTitleObGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelFromOb = null;
        java.lang.String itemViewModelFromObGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelDurationOb = null;
        java.lang.String itemViewModelDurationObGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelCountOb = null;
        java.lang.String itemViewModelCountObGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelCoverOb = null;
        java.lang.String itemViewModelCoverObGet = null;
        androidx.databinding.ObservableInt itemViewModelCoverPlaceHolder = null;
        int itemViewModelCoverPlaceHolderGet = 0;
        androidx.databinding.ObservableInt itemViewModelVideosTipVisible = null;
        int itemViewModelVideosTipVisibleGet = 0;
        androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.VideoTypeItemViewModel> itemViewModelTypeItems = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemViewModelItemClickCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.video.viewmodel.VideoTypeItemViewModel> itemViewModelTypeBinding = null;
        // The model is read once, so the whole pass works from a single model.
        com.eltevan.apps.module.video.viewmodel.ClassicVideoRelatedItemViewModel itemViewModel = mItemViewModel;

        // 0x3ff is the union of all ten bits, and every apply mask is a subset of it, so an empty
        // snapshot reads and applies nothing.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x300 means the model changed or everything was invalidated. itemClickCommand and
            // typeBinding are plain fields with no listener, so they are reread only then.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.itemClickCommand
                        itemViewModelItemClickCommand = itemViewModel.itemClickCommand;
                        // read itemViewModel.typeBinding
                        itemViewModelTypeBinding = itemViewModel.typeBinding;
                    }
            }
            // For example, a title change sets 0x1. Then 0x1 & 0x301 is nonzero and only this
            // block reads, and later only mboundView3 gets new text, because no other mask has bit
            // 0x1.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.titleOb
                        itemViewModelTitleOb = itemViewModel.titleOb;
                    }
                    // Moves the slot-0 listener onto the current titleOb and removes it from
                    // whatever held that slot before; null only unregisters.
                    updateRegistration(0, itemViewModelTitleOb);

                    // With no model or no observable, the text stays null, and the same holds for
                    // each string below.
                    if (itemViewModelTitleOb != null) {
                        // read itemViewModel.titleOb.get()
                        itemViewModelTitleObGet = itemViewModelTitleOb.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.fromOb
                        itemViewModelFromOb = itemViewModel.fromOb;
                    }
                    updateRegistration(1, itemViewModelFromOb);

                    if (itemViewModelFromOb != null) {
                        // read itemViewModel.fromOb.get()
                        itemViewModelFromObGet = itemViewModelFromOb.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.durationOb
                        itemViewModelDurationOb = itemViewModel.durationOb;
                    }
                    updateRegistration(2, itemViewModelDurationOb);

                    if (itemViewModelDurationOb != null) {
                        // read itemViewModel.durationOb.get()
                        itemViewModelDurationObGet = itemViewModelDurationOb.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.countOb
                        itemViewModelCountOb = itemViewModel.countOb;
                    }
                    updateRegistration(3, itemViewModelCountOb);

                    if (itemViewModelCountOb != null) {
                        // read itemViewModel.countOb.get()
                        itemViewModelCountObGet = itemViewModelCountOb.get();
                    }
            }
            // The cover string uses bit 0x10; its placeholder has its own bit, 0x20, and is read
            // in the next block.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.coverOb
                        itemViewModelCoverOb = itemViewModel.coverOb;
                    }
                    updateRegistration(4, itemViewModelCoverOb);

                    if (itemViewModelCoverOb != null) {
                        // read itemViewModel.coverOb.get()
                        itemViewModelCoverObGet = itemViewModelCoverOb.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.coverPlaceHolder
                        itemViewModelCoverPlaceHolder = itemViewModel.coverPlaceHolder;
                    }
                    updateRegistration(5, itemViewModelCoverPlaceHolder);

                    if (itemViewModelCoverPlaceHolder != null) {
                        // read itemViewModel.coverPlaceHolder.get()
                        itemViewModelCoverPlaceHolderGet = itemViewModelCoverPlaceHolder.get();
                    }
            }
            // Without a model or observable, the visibility value stays 0.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.videosTipVisible
                        itemViewModelVideosTipVisible = itemViewModel.videosTipVisible;
                    }
                    updateRegistration(6, itemViewModelVideosTipVisible);

                    if (itemViewModelVideosTipVisible != null) {
                        // read itemViewModel.videosTipVisible.get()
                        itemViewModelVideosTipVisibleGet = itemViewModelVideosTipVisible.get();
                    }
            }
            // Only the list reference is taken here; this method reads none of its items.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.typeItems
                        itemViewModelTypeItems = itemViewModel.typeItems;
                    }
                    // Listening on the list through slot 7 lets its changes set 0x80 and rerun the
                    // setAdapter call below.
                    updateRegistration(7, itemViewModelTypeItems);
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Sends row clicks to itemClickCommand; without a model the command is null.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemViewModelItemClickCommand, false, false);
        }
        // 0x330 covers the cover string (0x10) and its placeholder (0x20), which the image adapter
        // takes in one call.
        if ((dirtyFlags & 0x330L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, itemViewModelCoverObGet, itemViewModelCoverPlaceHolderGet);
        }
        // Each text view has its own one-field mask, so a count change (0x8), for example, updates
        // only mboundView6.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelDurationObGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemViewModelTitleObGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Binds the type RecyclerView from typeBinding and typeItems. The null arguments leave
            // the adapter, item ids, view holder factory and diff config to the library's
            // defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, itemViewModelTypeBinding, itemViewModelTypeItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemViewModelFromObGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemViewModelCountObGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The int goes straight to setVisibility, so it must be a View visibility constant;
            // the default 0 with no model equals View.VISIBLE.
            this.mboundView7.setVisibility(itemViewModelVideosTipVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.titleOb
        flag 1 (0x2L): itemViewModel.fromOb
        flag 2 (0x4L): itemViewModel.durationOb
        flag 3 (0x8L): itemViewModel.countOb
        flag 4 (0x10L): itemViewModel.coverOb
        flag 5 (0x20L): itemViewModel.coverPlaceHolder
        flag 6 (0x40L): itemViewModel.videosTipVisible
        flag 7 (0x80L): itemViewModel.typeItems
        flag 8 (0x100L): itemViewModel
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
