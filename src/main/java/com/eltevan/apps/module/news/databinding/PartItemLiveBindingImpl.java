/*
 * Binds one list item layout to a PartLiveViewModel by caching twelve views found by mapBindings,
 * watching eleven observable fields of the view model, and pushing their values into text,
 * visibility, image and click handlers. All shared state lives in the single mDirtyFlags bitmask:
 * bits 0x1 to 0x400 each mark one observable field in local field id order 0 to 10, 0x800 marks a
 * newly set view model and 0x1000 marks a full invalidation. Setters and onFieldChange only set
 * bits and request a rebind; executeBindings later takes and clears the mask, re-reads the
 * affected fields, re-registers their listeners and updates only the views whose masks match.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter;
import com.eltevan.apps.module.news.BR;

public class PartItemLiveBindingImpl extends PartItemLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null tells mapBindings there are no included layouts and no views kept only by id, so
        // every cached view below comes from a binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Starts with every bit set, so hasPendingBindings reports pending work from the start; the
     * constructor's invalidateAll then narrows it to 0x1000.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final LinearLayout mboundView3;
    @Nullable
    private final LinearLayout mboundView4;
    @NonNull
    private final com.eltevan.apps.module.res.weiget.NiceImageView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @Nullable
    private final TextView mboundView2;
    @Nullable
    private final TextView mboundView5;
    @Nullable
    private final com.eltevan.apps.module.res.weiget.NiceImageView mboundView6;
    @Nullable
    private final TextView mboundView7;
    @Nullable
    private final LinearLayout mboundView8;
    @Nullable
    private final TextView mboundView9;

    /**
     * mapBindings walks the root view tree and returns an array of 12 slots indexed by each view's
     * binding tag; the private constructor casts each slot to its view type.
     */
    public PartItemLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PartItemLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable fields this binding can register, matching local field
        // ids 0 to 10 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view, now that the view is
        // cached in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so later lookups by view return this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no view
        // model is ever set; with a null model the text views get null and the visibilities get 0,
        // which is View.VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x1000 is part of every mask tested in
            // executeBindings, so any pending field bits are covered anyway.
            mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings rather than running it here, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers so a bit set on another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.newsItemViewModel is accepted; any other id returns false so a generic caller
        // knows the variable does not belong to this layout, and a value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.PartLiveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only flags 0x800 instead of re-reading fields here: every field block in executeBindings
     * tests 0x800, so the next pass reads all eleven fields of the new model and
     * updateRegistration moves listeners off the old model's fields; a null model leaves all views
     * at their defaults.
     */
    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.PartLiveViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that the variable changed, separately from the view
        // rebind requested next.
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so case n maps
        // to bit 1 << n; for example id 4 is bigTitleOb and sets 0x10. Unknown ids return false
        // and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelBigTitleOb2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelHideBigLayoutOb((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelBigPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeNewsItemViewModelBigCoverOb2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNewsItemViewModelBigTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNewsItemViewModelTitleVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeNewsItemViewModelBigTipTvOb((androidx.databinding.ObservableField<?>) object, fieldId);
            case 7 :
                return onChangeNewsItemViewModelBigTipTvOb2((androidx.databinding.ObservableField<?>) object, fieldId);
            case 8 :
                return onChangeNewsItemViewModelBigCoverOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeNewsItemViewModelHideBigLayoutOb2((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeNewsItemViewModelPartTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which is how an ObservableField reports a new value, marks bit
     * 0x1 and returns true so the base class requests a rebind; any other field id returns false.
     * The other ten handlers follow the same pattern with bit 1 << localFieldId.
     */
    private boolean onChangeNewsItemViewModelBigTitleOb2(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelBigTitleOb2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelHideBigLayoutOb(androidx.databinding.ObservableInt NewsItemViewModelHideBigLayoutOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for bigPlaceHolder appears in both image masks, 0x180c and 0x1904, so a placeholder
     * change redraws both images.
     */
    private boolean onChangeNewsItemViewModelBigPlaceHolder(androidx.databinding.ObservableInt NewsItemViewModelBigPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the mboundView10 image, together with the placeholder read.
     */
    private boolean onChangeNewsItemViewModelBigCoverOb2(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelBigCoverOb2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelBigTitleOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelBigTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTitleVisibleOb(androidx.databinding.ObservableInt NewsItemViewModelTitleVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelBigTipTvOb(androidx.databinding.ObservableField<?> NewsItemViewModelBigTipTvOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelBigTipTvOb2(androidx.databinding.ObservableField<?> NewsItemViewModelBigTipTvOb2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives only the mboundView6 image, together with the placeholder read.
     */
    private boolean onChangeNewsItemViewModelBigCoverOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelBigCoverOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelHideBigLayoutOb2(androidx.databinding.ObservableInt NewsItemViewModelHideBigLayoutOb2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelPartTitleOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelPartTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means changes arriving while views are being
        // updated set fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a field is null: text views then get null
        // and setVisibility gets 0.
        int newsItemViewModelHideBigLayoutOb2Get = 0;
        int newsItemViewModelBigPlaceHolderGet = 0;
        java.lang.Object newsItemViewModelBigTipTvOb2Get = null;
        int newsItemViewModelTitleVisibleObGet = 0;
        int newsItemViewModelHideBigLayoutObGet = 0;
        java.lang.Object newsItemViewModelBigTipTvObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelBigTitleOb2 = null;
        java.lang.String newsItemViewModelBigTitleOb2Get = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelBigTitleOb = null;
        java.lang.String newsItemViewModelBigTitleObGet = null;
        // Read once into a local so the whole pass works on one model even if the setter runs
        // meanwhile.
        com.eltevan.apps.module.news.viewmodel.PartLiveViewModel newsItemViewModel = mNewsItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelPartTitleOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelMoreClickCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelLiveItemClickCommand1 = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelLiveItemClickCommand2 = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelBigCoverOb = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelBigCoverOb2 = null;
        java.lang.String newsItemViewModelBigCoverOb2Get = null;
        java.lang.String newsItemViewModelBigCoverObGet = null;
        androidx.databinding.ObservableField<?> newsItemViewModelBigTipTvOb = null;
        androidx.databinding.ObservableField<?> newsItemViewModelBigTipTvOb2 = null;
        androidx.databinding.ObservableInt newsItemViewModelHideBigLayoutOb = null;
        androidx.databinding.ObservableInt newsItemViewModelBigPlaceHolder = null;
        androidx.databinding.ObservableInt newsItemViewModelHideBigLayoutOb2 = null;
        androidx.databinding.ObservableInt newsItemViewModelTitleVisibleOb = null;
        java.lang.String newsItemViewModelPartTitleObGet = null;

        // 0x1fff covers all 13 bits, so nothing is read when no bit is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each block fires on its own field bit, the view model bit or the invalidate bit;
            // here 0x1801 = 0x1000 | 0x800 | 0x1.
            if ((dirtyFlags & 0x1801L) != 0) {

                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.bigTitleOb2
                            newsItemViewModelBigTitleOb2 = newsItemViewModel.bigTitleOb2;
                        }
                        // Runs even when the field is null so a listener on a previous model's
                        // field is dropped; registering the current field is what routes its later
                        // changes to onFieldChange with id 0.
                        updateRegistration(0, newsItemViewModelBigTitleOb2);


                        if (newsItemViewModelBigTitleOb2 != null) {
                            // read newsItemViewModel.bigTitleOb2.get()
                            newsItemViewModelBigTitleOb2Get = newsItemViewModelBigTitleOb2.get();
                        }
            }
            // The click commands are plain fields, not observables, so they are refreshed only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x1800L) != 0) {



                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.moreClickCommand
                            newsItemViewModelMoreClickCommand = newsItemViewModel.moreClickCommand;
                            // read newsItemViewModel.liveItemClickCommand1
                            newsItemViewModelLiveItemClickCommand1 = newsItemViewModel.liveItemClickCommand1;
                            // read newsItemViewModel.liveItemClickCommand2
                            newsItemViewModelLiveItemClickCommand2 = newsItemViewModel.liveItemClickCommand2;
                        }
            }
            if ((dirtyFlags & 0x1802L) != 0) {



                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.hideBigLayoutOb
                            newsItemViewModelHideBigLayoutOb = newsItemViewModel.hideBigLayoutOb;
                        }
                        updateRegistration(1, newsItemViewModelHideBigLayoutOb);


                        if (newsItemViewModelHideBigLayoutOb != null) {
                            // read newsItemViewModel.hideBigLayoutOb.get()
                            newsItemViewModelHideBigLayoutObGet = newsItemViewModelHideBigLayoutOb.get();
                        }
            }
            // 0x190c = 0x1000 | 0x800 | 0x100 | 0x8 | 0x4: the placeholder is also read when
            // either cover field changes, because both image calls need it; for example a
            // bigCoverOb change alone (0x100) still loads the placeholder for mboundView6.
            if ((dirtyFlags & 0x190cL) != 0) {



                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.bigPlaceHolder
                            newsItemViewModelBigPlaceHolder = newsItemViewModel.bigPlaceHolder;
                        }
                        updateRegistration(2, newsItemViewModelBigPlaceHolder);


                        if (newsItemViewModelBigPlaceHolder != null) {
                            // read newsItemViewModel.bigPlaceHolder.get()
                            newsItemViewModelBigPlaceHolderGet = newsItemViewModelBigPlaceHolder.get();
                        }
            }
            if ((dirtyFlags & 0x180cL) != 0) {



                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.bigCoverOb2
                            newsItemViewModelBigCoverOb2 = newsItemViewModel.bigCoverOb2;
                        }
                        updateRegistration(3, newsItemViewModelBigCoverOb2);


                        if (newsItemViewModelBigCoverOb2 != null) {
                            // read newsItemViewModel.bigCoverOb2.get()
                            newsItemViewModelBigCoverOb2Get = newsItemViewModelBigCoverOb2.get();
                        }
            }
            if ((dirtyFlags & 0x1810L) != 0) {



                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.bigTitleOb
                            newsItemViewModelBigTitleOb = newsItemViewModel.bigTitleOb;
                        }
                        updateRegistration(4, newsItemViewModelBigTitleOb);


                        if (newsItemViewModelBigTitleOb != null) {
                            // read newsItemViewModel.bigTitleOb.get()
                            newsItemViewModelBigTitleObGet = newsItemViewModelBigTitleOb.get();
                        }
            }
            if ((dirtyFlags & 0x1820L) != 0) {



                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.titleVisibleOb
                            newsItemViewModelTitleVisibleOb = newsItemViewModel.titleVisibleOb;
                        }
                        updateRegistration(5, newsItemViewModelTitleVisibleOb);


                        if (newsItemViewModelTitleVisibleOb != null) {
                            // read newsItemViewModel.titleVisibleOb.get()
                            newsItemViewModelTitleVisibleObGet = newsItemViewModelTitleVisibleOb.get();
                        }
            }
            // bigTipTvOb is a wildcard ObservableField, so its value is kept as Object and later
            // cast to CharSequence; it must hold a CharSequence or null for that cast to succeed.
            if ((dirtyFlags & 0x1840L) != 0) {



                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.bigTipTvOb
                            newsItemViewModelBigTipTvOb = newsItemViewModel.bigTipTvOb;
                        }
                        updateRegistration(6, newsItemViewModelBigTipTvOb);


                        if (newsItemViewModelBigTipTvOb != null) {
                            // read newsItemViewModel.bigTipTvOb.get()
                            newsItemViewModelBigTipTvObGet = newsItemViewModelBigTipTvOb.get();
                        }
            }
            if ((dirtyFlags & 0x1880L) != 0) {



                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.bigTipTvOb2
                            newsItemViewModelBigTipTvOb2 = newsItemViewModel.bigTipTvOb2;
                        }
                        updateRegistration(7, newsItemViewModelBigTipTvOb2);


                        if (newsItemViewModelBigTipTvOb2 != null) {
                            // read newsItemViewModel.bigTipTvOb2.get()
                            newsItemViewModelBigTipTvOb2Get = newsItemViewModelBigTipTvOb2.get();
                        }
            }
            // 0x1904 = 0x1000 | 0x800 | 0x100 | 0x4, pairing bigCoverOb with the placeholder bit
            // that its image call also needs.
            if ((dirtyFlags & 0x1904L) != 0) {



                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.bigCoverOb
                            newsItemViewModelBigCoverOb = newsItemViewModel.bigCoverOb;
                        }
                        updateRegistration(8, newsItemViewModelBigCoverOb);


                        if (newsItemViewModelBigCoverOb != null) {
                            // read newsItemViewModel.bigCoverOb.get()
                            newsItemViewModelBigCoverObGet = newsItemViewModelBigCoverOb.get();
                        }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {



                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.hideBigLayoutOb2
                            newsItemViewModelHideBigLayoutOb2 = newsItemViewModel.hideBigLayoutOb2;
                        }
                        updateRegistration(9, newsItemViewModelHideBigLayoutOb2);


                        if (newsItemViewModelHideBigLayoutOb2 != null) {
                            // read newsItemViewModel.hideBigLayoutOb2.get()
                            newsItemViewModelHideBigLayoutOb2Get = newsItemViewModelHideBigLayoutOb2.get();
                        }
            }
            // 0x1c00 = 0x1000 | 0x800 | 0x400, the partTitleOb bit.
            if ((dirtyFlags & 0x1c00L) != 0) {



                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.partTitleOb
                            newsItemViewModelPartTitleOb = newsItemViewModel.partTitleOb;
                        }
                        updateRegistration(10, newsItemViewModelPartTitleOb);


                        if (newsItemViewModelPartTitleOb != null) {
                            // read newsItemViewModel.partTitleOb.get()
                            newsItemViewModelPartTitleObGet = newsItemViewModelPartTitleOb.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1820L) != 0) {

            // The ObservableInt value goes straight to setVisibility, so it must hold a View
            // visibility constant such as View.GONE.
            this.mboundView1.setVisibility(newsItemViewModelTitleVisibleObGet);
        }
        if ((dirtyFlags & 0x180cL) != 0) {

            // Passes the cover string and the placeholder int to setImageUri; how the image is
            // loaded is decided there.
            ViewAdapter.setImageUri(this.mboundView10, newsItemViewModelBigCoverOb2Get, newsItemViewModelBigPlaceHolderGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, (java.lang.CharSequence) newsItemViewModelBigTipTvOb2Get);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsItemViewModelPartTitleObGet);
        }
        // All three click targets share the 0x1800 mask and are rebound together; a null command
        // from a null model is passed on as is.
        if ((dirtyFlags & 0x1800L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, newsItemViewModelMoreClickCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, newsItemViewModelLiveItemClickCommand1, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, newsItemViewModelLiveItemClickCommand2, false, false);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // mboundView4 is also the click target for liveItemClickCommand1 above, so hiding it
            // also removes that click area.
            this.mboundView4.setVisibility(newsItemViewModelHideBigLayoutObGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, newsItemViewModelBigTitleObGet);
        }
        if ((dirtyFlags & 0x1904L) != 0) {

            // Same placeholder value as the mboundView10 call, paired with bigCoverOb instead of
            // bigCoverOb2.
            ViewAdapter.setImageUri(this.mboundView6, newsItemViewModelBigCoverObGet, newsItemViewModelBigPlaceHolderGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, (java.lang.CharSequence) newsItemViewModelBigTipTvObGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // mboundView8 is also the click target for liveItemClickCommand2, so this visibility
            // governs that click area too.
            this.mboundView8.setVisibility(newsItemViewModelHideBigLayoutOb2Get);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // mboundView9 shows bigTitleOb2, watched under local field id 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, newsItemViewModelBigTitleOb2Get);
        }
    }
}
