/*
 * Keeps the nine views of a comment list item in step with a CommontItemViewModel. One long,
 * mDirtyFlags, records what has changed. Bits 0x1 to 0x80 stand for the model's eight observable
 * fields, 0x100 for the model itself and 0x200 for a full refresh. Setting the model, or a change
 * in one of its observables, sets a bit and asks for a rebind. executeBindings then takes and
 * clears the bits under the lock, reads only the affected model values, re-registers listeners on
 * the observables it read, and writes each result to its view. The listener slots 0 to 7 in
 * onFieldChange match the ids passed to updateRegistration.
 */
package com.eltevan.apps.module.mine.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.viewmodel.CommontItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter;

@SuppressLint("RestrictedApi")
public class MineItemCommontBindingImpl extends MineItemCommontBinding  {

    /**
     * Both of these are null, so mapBindings gets no included layouts and no extra id-to-index
     * entries, and it collects only the tagged views.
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
     * Starts with every bit set (-1L), but the constructor's invalidateAll replaces that with
     * 0x200 before any binding pass. Every read and write is done under synchronized(this),
     * because listener callbacks and executeBindings both touch it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public MineItemCommontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a nine-slot array, one slot per bound view index
        // from 0 to 8. The private constructor casts each slot to its view type, so a layout that
        // puts a different view type at an index fails with a ClassCastException here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineItemCommontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of listener slots (local field ids 0 to 7) that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 8
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to find each view leaves that tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Marks 0x200 and requests a rebind, so the first pass writes every view even before a
        // model is set. With no model, the texts become null and the color and image resource
        // become 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is a plain assignment, not an OR. Earlier bits can be dropped because 0x200 is in
        // every mask that executeBindings tests, so every block runs anyway.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.mineItemViewModel is accepted. Any other id returns false and changes nothing,
        // and a value of another type fails at the cast.
        if (BR.mineItemViewModel == variableId) {
            setMineItemViewModel((CommontItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineItemViewModel(@Nullable CommontItemViewModel MineItemViewModel) {
        // Setting 0x100 makes every block in executeBindings run, since each mask includes 0x100.
        // On that pass the new model's observables are registered in place of the old model's. A
        // null model is allowed and leads to default values on all views.
        this.mMineItemViewModel = MineItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding's bindable property are told first. requestRebind only
        // schedules executeBindings; it does not run it here.
        notifyPropertyChanged(BR.mineItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 likeDrwableRes, 1
        // tvLikeCountColor, 2 tvLikeCount, 3 tvNewsTitle, 4 imgUrl, 5 placeHolder, 6 tvTime, 7
        // tvCommont. A true result makes the base class request a rebind, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeMineItemViewModelLikeDrwableRes((ObservableInt) object, fieldId);
            case 1 :
                return onChangeMineItemViewModelTvLikeCountColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeMineItemViewModelTvLikeCount((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMineItemViewModelTvNewsTitle((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMineItemViewModelImgUrl((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMineItemViewModelPlaceHolder((ObservableInt) object, fieldId);
            case 6 :
                return onChangeMineItemViewModelTvTime((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMineItemViewModelTvCommont((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineItemViewModelLikeDrwableRes(ObservableInt MineItemViewModelLikeDrwableRes, int fieldId) {
        // Only a notification under BR._all, which ObservableInt and ObservableField send from
        // set(), marks a bit. Other property ids are ignored and cause no rebind. The seven
        // handlers below follow the same rule with bits 0x2 through 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvLikeCountColor(ObservableInt MineItemViewModelTvLikeCountColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvLikeCount(ObservableField<java.lang.String> MineItemViewModelTvLikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvNewsTitle(ObservableField<java.lang.String> MineItemViewModelTvNewsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The imgUrl bit 0x10 and the placeHolder bit 0x20 both feed the 0x330 block, so a change to
     * either one reloads the image with both current values.
     */
    private boolean onChangeMineItemViewModelImgUrl(ObservableField<java.lang.String> MineItemViewModelImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelPlaceHolder(ObservableInt MineItemViewModelPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvTime(ObservableField<java.lang.String> MineItemViewModelTvTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvCommont(ObservableField<java.lang.String> MineItemViewModelTvCommont, int fieldId) {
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
            // Taking a snapshot and clearing it under the lock means a change that arrives while
            // the views are being written sets fresh bits for the next pass. It is not wiped out
            // by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their 0 or null defaults whenever the model or one of its observables
        // is null, and those defaults are what reach the views.
        int javaDataBindingTypesBuilderMineItemViewModelLikeDrwableRes = 0;
        int javaDataBindingTypesBuilderMineItemViewModelTvLikeCountColor = 0;
        java.lang.String javaDataBindingTypesBuilderMineItemViewModelTvLikeCount = null;
        java.lang.String javaDataBindingTypesBuilderMineItemViewModelTvNewsTitle = null;
        java.lang.String javaDataBindingTypesBuilderMineItemViewModelImgUrl = null;
        int javaDataBindingTypesBuilderMineItemViewModelPlaceHolder = 0;
        java.lang.String javaDataBindingTypesBuilderMineItemViewModelTvTime = null;
        ObservableField<java.lang.String> mineItemViewModelTvCommont = null;
        CommontItemViewModel javaDataBindingTypesBuilderMineItemViewModel = mMineItemViewModel;
        ObservableInt mineItemViewModelLikeDrwableRes = null;
        ObservableInt mineItemViewModelTvLikeCountColor = null;
        java.lang.String mineItemViewModelTvCommontGet = null;
        BindingCommand mineItemViewModelOnItemClickCommand = null;
        ObservableField<java.lang.String> mineItemViewModelTvLikeCount = null;
        ObservableField<java.lang.String> mineItemViewModelTvNewsTitle = null;
        BindingCommand mineItemViewModelLikeCommand = null;
        ObservableField<java.lang.String> mineItemViewModelImgUrl = null;
        ObservableField<java.lang.String> mineItemViewModelTvTime = null;
        BindingCommand mineItemViewModelDeleteCommand = null;
        ObservableInt mineItemViewModelPlaceHolder = null;

        // 0x3ff covers all ten bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each block's mask is its field's own bit plus 0x100 and 0x200. A field is therefore
            // re-read when it changed, when the model was replaced, or after invalidateAll. For
            // example, a tvTime change sets 0x40: 0x40 & 0x301 is 0, so this block is skipped,
            // while 0x40 & 0x340 is nonzero, so only the time is read and written.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (javaDataBindingTypesBuilderMineItemViewModel != null) {
                        // read MineItemViewModel.likeDrwableRes
                        mineItemViewModelLikeDrwableRes = javaDataBindingTypesBuilderMineItemViewModel.likeDrwableRes;
                    }
                    // Moves the slot-0 listener onto the current observable and drops any listener
                    // on an earlier one. Passing null, as happens with no model, only removes it.
                    updateRegistration(0, mineItemViewModelLikeDrwableRes);

                    if (mineItemViewModelLikeDrwableRes != null) {
                        // read MineItemViewModel.likeDrwableRes.get()
                        javaDataBindingTypesBuilderMineItemViewModelLikeDrwableRes = mineItemViewModelLikeDrwableRes.get();
                    }
            }
            // The three commands are plain fields with no listener. Only 0x100 or 0x200 re-reads
            // them, so assigning a new command on a model that is already bound reaches the views
            // only after the model is set again or after invalidateAll.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (javaDataBindingTypesBuilderMineItemViewModel != null) {
                        // read MineItemViewModel.onItemClickCommand
                        mineItemViewModelOnItemClickCommand = javaDataBindingTypesBuilderMineItemViewModel.onItemClickCommand;
                        // read MineItemViewModel.deleteCommand
                        mineItemViewModelDeleteCommand = javaDataBindingTypesBuilderMineItemViewModel.deleteCommand;
                        // read MineItemViewModel.likeCommand
                        mineItemViewModelLikeCommand = javaDataBindingTypesBuilderMineItemViewModel.likeCommand;
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (javaDataBindingTypesBuilderMineItemViewModel != null) {
                        // read MineItemViewModel.tvLikeCountColor
                        mineItemViewModelTvLikeCountColor = javaDataBindingTypesBuilderMineItemViewModel.tvLikeCountColor;
                    }
                    // Slot 1 follows the color observable, so a color change alone sets 0x2 and
                    // re-runs only the color write below.
                    updateRegistration(1, mineItemViewModelTvLikeCountColor);

                    if (mineItemViewModelTvLikeCountColor != null) {
                        // read MineItemViewModel.tvLikeCountColor.get()
                        javaDataBindingTypesBuilderMineItemViewModelTvLikeCountColor = mineItemViewModelTvLikeCountColor.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (javaDataBindingTypesBuilderMineItemViewModel != null) {
                        // read MineItemViewModel.tvLikeCount
                        mineItemViewModelTvLikeCount = javaDataBindingTypesBuilderMineItemViewModel.tvLikeCount;
                    }
                    updateRegistration(2, mineItemViewModelTvLikeCount);

                    if (mineItemViewModelTvLikeCount != null) {
                        // read MineItemViewModel.tvLikeCount.get()
                        javaDataBindingTypesBuilderMineItemViewModelTvLikeCount = mineItemViewModelTvLikeCount.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (javaDataBindingTypesBuilderMineItemViewModel != null) {
                        // read MineItemViewModel.tvNewsTitle
                        mineItemViewModelTvNewsTitle = javaDataBindingTypesBuilderMineItemViewModel.tvNewsTitle;
                    }
                    updateRegistration(3, mineItemViewModelTvNewsTitle);

                    if (mineItemViewModelTvNewsTitle != null) {
                        // read MineItemViewModel.tvNewsTitle.get()
                        javaDataBindingTypesBuilderMineItemViewModelTvNewsTitle = mineItemViewModelTvNewsTitle.get();
                    }
            }
            if ((dirtyFlags & 0x330L) != 0) {

                    if (javaDataBindingTypesBuilderMineItemViewModel != null) {
                        // read MineItemViewModel.imgUrl
                        mineItemViewModelImgUrl = javaDataBindingTypesBuilderMineItemViewModel.imgUrl;
                        // read MineItemViewModel.placeHolder
                        mineItemViewModelPlaceHolder = javaDataBindingTypesBuilderMineItemViewModel.placeHolder;
                    }
                    // Both observables are registered each time this block runs, even when only
                    // one of them changed, so neither listener is lost.
                    updateRegistration(4, mineItemViewModelImgUrl);
                    updateRegistration(5, mineItemViewModelPlaceHolder);

                    if (mineItemViewModelImgUrl != null) {
                        // read MineItemViewModel.imgUrl.get()
                        javaDataBindingTypesBuilderMineItemViewModelImgUrl = mineItemViewModelImgUrl.get();
                    }
                    if (mineItemViewModelPlaceHolder != null) {
                        // read MineItemViewModel.placeHolder.get()
                        javaDataBindingTypesBuilderMineItemViewModelPlaceHolder = mineItemViewModelPlaceHolder.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (javaDataBindingTypesBuilderMineItemViewModel != null) {
                        // read MineItemViewModel.tvTime
                        mineItemViewModelTvTime = javaDataBindingTypesBuilderMineItemViewModel.tvTime;
                    }
                    updateRegistration(6, mineItemViewModelTvTime);

                    if (mineItemViewModelTvTime != null) {
                        // read MineItemViewModel.tvTime.get()
                        javaDataBindingTypesBuilderMineItemViewModelTvTime = mineItemViewModelTvTime.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (javaDataBindingTypesBuilderMineItemViewModel != null) {
                        // read MineItemViewModel.tvCommont
                        mineItemViewModelTvCommont = javaDataBindingTypesBuilderMineItemViewModel.tvCommont;
                    }
                    // Slot 7 follows the comment text. Its value goes to mboundView1, the only
                    // view written under 0x380.
                    updateRegistration(7, mineItemViewModelTvCommont);

                    if (mineItemViewModelTvCommont != null) {
                        // read MineItemViewModel.tvCommont.get()
                        mineItemViewModelTvCommontGet = mineItemViewModelTvCommont.get();
                    }
            }
        }
        // Each view write uses the same mask as the block that read its value, so a view is
        // written only in a pass where that value was freshly read and not left at its default.
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mineItemViewModelTvCommontGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, javaDataBindingTypesBuilderMineItemViewModelTvTime);
        }
        // mboundView3 gets two independent updates, the color under 0x302 and the text under
        // 0x304, so a count change does not reset the color.
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView3.setTextColor(javaDataBindingTypesBuilderMineItemViewModelTvLikeCountColor);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, javaDataBindingTypesBuilderMineItemViewModelTvLikeCount);
        }
        // All three click commands are bound together, and only when the model is set or
        // everything is invalidated. With a null model each view receives a null command.
        if ((dirtyFlags & 0x300L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView4, mineItemViewModelLikeCommand, false, false);
            ViewAdapter.onClickCommand(this.mboundView5, mineItemViewModelDeleteCommand, false, false);
            ViewAdapter.onClickCommand(this.mboundView6, mineItemViewModelOnItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // mboundView4 carries both the like command and the likeDrwableRes image, and its
            // resource is 0 when there is no model or no observable.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView4, javaDataBindingTypesBuilderMineItemViewModelLikeDrwableRes, 0);
        }
        if ((dirtyFlags & 0x330L) != 0) {

            // mboundView7 gets the image URL with the placeholder resource. With no model these
            // are null and 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView7, javaDataBindingTypesBuilderMineItemViewModelImgUrl, javaDataBindingTypesBuilderMineItemViewModelPlaceHolder);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // mboundView8 shows tvNewsTitle, which is updated on bit 0x8, on a model change or on
            // a full refresh.
            TextViewBindingAdapter.setText(this.mboundView8, javaDataBindingTypesBuilderMineItemViewModelTvNewsTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mineItemViewModel.likeDrwableRes
        flag 1 (0x2L): mineItemViewModel.tvLikeCountColor
        flag 2 (0x4L): mineItemViewModel.tvLikeCount
        flag 3 (0x8L): mineItemViewModel.tvNewsTitle
        flag 4 (0x10L): mineItemViewModel.imgUrl
        flag 5 (0x20L): mineItemViewModel.placeHolder
        flag 6 (0x40L): mineItemViewModel.tvTime
        flag 7 (0x80L): mineItemViewModel.tvCommont
        flag 8 (0x100L): mineItemViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
