/*
 * Keeps the views of one classic-video list item in step with a NormalVideoClassicItemViewModel
 * through a 64-bit dirty mask. Setting the model raises bit 0x40, a change in any of six
 * observable members of the model raises its own bit (0x1 to 0x20) through onFieldChange, and
 * invalidateAll sets 0x80; each path then asks for a rebind. executeBindings later takes and
 * clears the mask under the object lock, re-reads only the members whose bits are set, moves its
 * listeners onto them, and writes the results to the title, source text, cover image, tip
 * visibility, click handler and nested type list.
 */
package com.eltevan.apps.module.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.viewmodel.VideoTypeItemViewModel;

public class VideoItemClassicvideoBindingImpl extends VideoItemClassicvideoBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view with id rrly gets a fixed slot, 6, so mapBindings places it at bindings[6]
        // for the parent's field; the six views without ids fill slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rrly, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 0 to 5 are held here rather than in the parent because only executeBindings writes to
     * them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.eltevan.apps.module.res.weiget.NiceImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public VideoItemClassicvideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 for the bound views and 6 for rrly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoItemClassicvideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding so a later bind on the same root can find it.
        setRootTag(root);
        // Forces the first executeBindings to fill every view, since no model bit has been set
        // yet.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it; every check mask in executeBindings (0xc0, 0xc1, 0xe0,
     * 0xca, 0xc4, 0xd0) contains 0x80, so the next pass re-reads and rewrites everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the mask.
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
     * Accepts only BR.girdItemVideModel and returns false for any other id; a value of another
     * type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.girdItemVideModel == variableId) {
            setGirdItemVideModel((com.eltevan.apps.module.video.viewmodel.NormalVideoClassicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every check mask, so swapping the model, even to null, refreshes all views;
     * notifyPropertyChanged tells outside observers of this binding about the swap.
     */
    @Override
    public void setGirdItemVideModel(@Nullable com.eltevan.apps.module.video.viewmodel.NormalVideoClassicItemViewModel GirdItemVideModel) {
        this.mGirdItemVideModel = GirdItemVideModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.girdItemVideModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, and slot n maps to
     * dirty bit 1 << n; an unknown slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGirdItemVideModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGirdItemVideModelCoverPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeGirdItemVideModelFromOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGirdItemVideModelCoverOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeGirdItemVideModelVideosTipVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeGirdItemVideModelTypeItems((androidx.databinding.ObservableList<VideoTypeItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, marking bit 0x1 and returning true so a rebind follows; any other
     * field id is reported as not handled.
     */
    private boolean onChangeGirdItemVideModelTitleOb(androidx.databinding.ObservableField<java.lang.String> GirdItemVideModelTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGirdItemVideModelCoverPlaceHolder(androidx.databinding.ObservableInt GirdItemVideModelCoverPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGirdItemVideModelFromOb(androidx.databinding.ObservableField<java.lang.String> GirdItemVideModelFromOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGirdItemVideModelCoverOb(androidx.databinding.ObservableField<java.lang.String> GirdItemVideModelCoverOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGirdItemVideModelVideosTipVisible(androidx.databinding.ObservableInt GirdItemVideModelVideosTipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGirdItemVideModelTypeItems(androidx.databinding.ObservableList<VideoTypeItemViewModel> GirdItemVideModelTypeItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock, so a change arriving during this pass sets a
     * fresh bit and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // girdItemVideModel.itemClickCommand
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand girdItemVideModelItemClickCommand = null;
        // girdItemVideModel != null
        boolean girdItemVideModelJavaLangObjectNull = false;
        // girdItemVideModel.titleOb
        androidx.databinding.ObservableField<java.lang.String> girdItemVideModelTitleOb = null;
        // girdItemVideModel
        com.eltevan.apps.module.video.viewmodel.NormalVideoClassicItemViewModel girdItemVideModel = mGirdItemVideModel;
        // girdItemVideModel.typeBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding<VideoTypeItemViewModel> girdItemVideModelTypeBinding = null;
        // girdItemVideModel.videosTipVisible.get()
        int girdItemVideModelVideosTipVisibleGet = 0;
        // girdItemVideModel.videosTipVisible
        androidx.databinding.ObservableInt girdItemVideModelVideosTipVisible = null;
        // girdItemVideModel.fromOb.get()
        java.lang.String girdItemVideModelFromObGet = null;
        // girdItemVideModel.typeItems
        androidx.databinding.ObservableList<VideoTypeItemViewModel> girdItemVideModelTypeItems = null;
        // girdItemVideModel.coverOb
        androidx.databinding.ObservableField<java.lang.String> girdItemVideModelCoverOb = null;
        // girdItemVideModel.fromOb
        androidx.databinding.ObservableField<java.lang.String> girdItemVideModelFromOb = null;
        // girdItemVideModel.coverPlaceHolder
        androidx.databinding.ObservableInt girdItemVideModelCoverPlaceHolder = null;
        // girdItemVideModel.coverOb.get()
        java.lang.String girdItemVideModelCoverObGet = null;
        // girdItemVideModel.titleOb.get()
        java.lang.String girdItemVideModelTitleObGet = null;
        // girdItemVideModel.coverPlaceHolder.get()
        int girdItemVideModelCoverPlaceHolderGet = 0;

        // 0xff covers all eight bits, so the reads below are skipped when nothing is marked.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc0 is model-set or invalidate; itemClickCommand is a plain field with no listener,
            // so it is re-read only then.
            if ((dirtyFlags & 0xc0L) != 0) {
                    // girdItemVideModel != null
                    girdItemVideModelJavaLangObjectNull = (girdItemVideModel) != (null);
                if (girdItemVideModelJavaLangObjectNull) {


                    // read girdItemVideModel.itemClickCommand
                    girdItemVideModelItemClickCommand = girdItemVideModel.itemClickCommand;
                }
            }
            // 0xc1 adds titleOb's own bit; updateRegistration(0, ...) moves slot 0's listener to
            // the current titleOb, or drops it when that is null, so later title changes come back
            // as localFieldId 0.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read girdItemVideModel.titleOb
                    girdItemVideModelTitleOb = (girdItemVideModel != null) ? girdItemVideModel.titleOb : null;
                    updateRegistration(0, girdItemVideModelTitleOb);


                    // read girdItemVideModel.titleOb.get()
                    girdItemVideModelTitleObGet = (girdItemVideModelTitleOb != null) ? girdItemVideModelTitleOb.get() : null;
            }
            // typeBinding is a plain field; it shares mask 0xe0 with typeItems because the
            // RecyclerView adapter needs both together.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read girdItemVideModel.typeBinding
                    girdItemVideModelTypeBinding = (girdItemVideModel != null) ? girdItemVideModel.typeBinding : null;
            }
            // 0xca joins coverPlaceHolder (0x2) and coverOb (0x8) with 0xc0 because the image
            // adapter takes both; a coverOb change sets 0x8, 0x8 & 0xca is nonzero, so the
            // placeholder is re-read as well.
            if ((dirtyFlags & 0xcaL) != 0) {

                    // read girdItemVideModel.coverPlaceHolder
                    girdItemVideModelCoverPlaceHolder = (girdItemVideModel != null) ? girdItemVideModel.coverPlaceHolder : null;
                    updateRegistration(1, girdItemVideModelCoverPlaceHolder);
                    // read girdItemVideModel.coverOb
                    girdItemVideModelCoverOb = (girdItemVideModel != null) ? girdItemVideModel.coverOb : null;
                    updateRegistration(3, girdItemVideModelCoverOb);


                    // With no model or no placeholder the value stays 0.
                    if (girdItemVideModelCoverPlaceHolder != null) {
                        // read girdItemVideModel.coverPlaceHolder.get()
                        girdItemVideModelCoverPlaceHolderGet = girdItemVideModelCoverPlaceHolder.get();
                    }
                    if (girdItemVideModelCoverOb != null) {
                        // read girdItemVideModel.coverOb.get()
                        girdItemVideModelCoverObGet = girdItemVideModelCoverOb.get();
                    }
            }
            // Bit 0x20 is typeItems' own; slot 5 listens to the current list.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read girdItemVideModel.typeItems
                    girdItemVideModelTypeItems = (girdItemVideModel != null) ? girdItemVideModel.typeItems : null;
                    updateRegistration(5, girdItemVideModelTypeItems);
            }
            // 0xc4 is fromOb's bit 0x4 plus model or invalidate.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read girdItemVideModel.fromOb
                    girdItemVideModelFromOb = (girdItemVideModel != null) ? girdItemVideModel.fromOb : null;
                    updateRegistration(2, girdItemVideModelFromOb);


                    // read girdItemVideModel.fromOb.get()
                    girdItemVideModelFromObGet = (girdItemVideModelFromOb != null) ? girdItemVideModelFromOb.get() : null;
            }
            // 0xd0 is videosTipVisible's bit 0x10 plus model or invalidate.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read girdItemVideModel.videosTipVisible
                    girdItemVideModelVideosTipVisible = (girdItemVideModel != null) ? girdItemVideModel.videosTipVisible : null;
                    updateRegistration(4, girdItemVideModelVideosTipVisible);


                    // When this is null the value stays 0, which equals View.VISIBLE, so with no
                    // model the tip view is shown.
                    if (girdItemVideModelVideosTipVisible != null) {
                        // read girdItemVideModel.videosTipVisible.get()
                        girdItemVideModelVideosTipVisibleGet = girdItemVideModelVideosTipVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Passes the command, null when there is no model, to the shared click adapter with
            // both trailing flags false.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, girdItemVideModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null title, from a missing model or field, still goes to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, girdItemVideModelTitleObGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Binds the nested list from typeBinding and typeItems; the adapter, item ids, view
            // holder factory and differ config are all left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, girdItemVideModelTypeBinding, girdItemVideModelTypeItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, girdItemVideModelFromObGet);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            // Cover string and placeholder int always reach the adapter together, matching the
            // joint 0xca read above.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView4, girdItemVideModelCoverObGet, girdItemVideModelCoverPlaceHolderGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The int is used directly as a visibility value, so the model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView5.setVisibility(girdItemVideModelVideosTipVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): girdItemVideModel.titleOb
        flag 1 (0x2L): girdItemVideModel.coverPlaceHolder
        flag 2 (0x4L): girdItemVideModel.fromOb
        flag 3 (0x8L): girdItemVideModel.coverOb
        flag 4 (0x10L): girdItemVideModel.videosTipVisible
        flag 5 (0x20L): girdItemVideModel.typeItems
        flag 6 (0x40L): girdItemVideModel
        flag 7 (0x80L): null
    flag mapping end*/

}
