/*
 * Binds a NewsAdvItemViewModel to the news_item_adv layout. The cover image receives a URL and a
 * placeholder, the root layout a click command, and a TextView a tip string. The three observables
 * for cover URL, placeholder and tip each own a dirty bit, the view model reference owns bit 3,
 * and a full refresh owns bit 4. executeBindings takes and clears the bits under the lock, then
 * uses three masks so that each group of views is rebound only when its own inputs or the view
 * model changed. The click command is a plain field, so it is read again only when the view model
 * is set or all bindings are invalidated.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.NewsAdvItemViewModel;
import com.eltevan.apps.module.res.weiget.NiceImageView;

public class NewsItemAdvBindingImpl extends NewsItemAdvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon and label have ids but no binding expressions, so they are located by id into
        // slots 3 and 4, while slots 0 to 2 are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_go_detail, 3);
        sViewsWithIds.put(R.id.tv_go_detail, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public NewsItemAdvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all: root 0, cover 1, tip text 2, icon 3 and label 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsItemAdvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three watched observables, matching local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (NiceImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.imgCover.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 lies inside all three masks (0x1b, 0x18 and 0x1c), so the first pass sets
                // every bound view.
                mDirtyFlags = 0x10L;
        }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((NewsAdvItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItemViewModel(@Nullable NewsAdvItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // Bit 3 also lies in all three masks, so a new view model refreshes the cover, the
            // click command and the tip together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id must match the slot given to updateRegistration in executeBindings;
        // otherwise a change would mark the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelNewsCoverUrlOb((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelCoverPlaceHolder((ObservableInt) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelTipAdviOb((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsCoverUrlOb(ObservableField<String> NewsItemViewModelNewsCoverUrlOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 lies only in 0x1b, so a change to the URL reloads just the cover
                    // image.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelCoverPlaceHolder(ObservableInt NewsItemViewModelCoverPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 likewise lies only in 0x1b, so a placeholder change reloads just the
                    // cover image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTipAdviOb(ObservableField<String> NewsItemViewModelTipAdviOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 lies only in 0x1c, so a tip change updates just the text view.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsAdvItemViewModel newsItemViewModel = mNewsItemViewModel;
        BindingCommand newsItemViewModelItemClickCommand = null;
        int newsItemViewModelCoverPlaceHolderGet = 0;
        java.lang.String newsItemViewModelNewsCoverUrlObGet = null;
        java.lang.String newsItemViewModelTipAdviObGet = null;
        ObservableField<String> newsItemViewModelNewsCoverUrlOb = null;
        ObservableInt newsItemViewModelCoverPlaceHolder = null;
        ObservableField<String> newsItemViewModelTipAdviOb = null;

        // 0x1b is bits 0, 1, 3 and 4, meaning the cover inputs, the view model or a full refresh;
        // the tip's bit 2 is left out.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (newsItemViewModel != null) {
                    // read newsItemViewModel.newsCoverUrlOb
                    newsItemViewModelNewsCoverUrlOb = newsItemViewModel.newsCoverUrlOb;
                    // read newsItemViewModel.coverPlaceHolder
                    newsItemViewModelCoverPlaceHolder = newsItemViewModel.coverPlaceHolder;
                }
                updateRegistration(0, newsItemViewModelNewsCoverUrlOb);
                updateRegistration(1, newsItemViewModelCoverPlaceHolder);


                if (newsItemViewModelNewsCoverUrlOb != null) {
                    // read newsItemViewModel.newsCoverUrlOb.get()
                    newsItemViewModelNewsCoverUrlObGet = newsItemViewModelNewsCoverUrlOb.get();
                }
                if (newsItemViewModelCoverPlaceHolder != null) {
                    // read newsItemViewModel.coverPlaceHolder.get()
                    newsItemViewModelCoverPlaceHolderGet = newsItemViewModelCoverPlaceHolder.get();
                }
        }
        // 0x18 is only bits 3 and 4, because the click command has no observable of its own.
        if ((dirtyFlags & 0x18L) != 0) {

                if (newsItemViewModel != null) {
                    // read newsItemViewModel.itemClickCommand
                    newsItemViewModelItemClickCommand = newsItemViewModel.itemClickCommand;
                }
        }
        // 0x1c is bits 2, 3 and 4. For example, after the tip observable changes the flags are
        // 0x4, so this block and the text update run while the 0x1b and 0x18 blocks are skipped.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (newsItemViewModel != null) {
                    // read newsItemViewModel.tipAdviOb
                    newsItemViewModelTipAdviOb = newsItemViewModel.tipAdviOb;
                }
                // The tip listener is registered only inside this block, so when only cover bits
                // are set it is left as it was.
                updateRegistration(2, newsItemViewModelTipAdviOb);


                if (newsItemViewModelTipAdviOb != null) {
                    // read newsItemViewModel.tipAdviOb.get()
                    newsItemViewModelTipAdviObGet = newsItemViewModelTipAdviOb.get();
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // A null view model or null observables give a null URL and placeholder 0.
            ViewAdapter.setImageUri(this.imgCover, newsItemViewModelNewsCoverUrlObGet, newsItemViewModelCoverPlaceHolderGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The command is attached to the root layout, not to the detail icon or label.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, newsItemViewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null tip string is passed to the standard TextView adapter as it is.
            TextViewBindingAdapter.setText(this.mboundView2, newsItemViewModelTipAdviObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.newsCoverUrlOb
        flag 1 (0x2L): newsItemViewModel.coverPlaceHolder
        flag 2 (0x4L): newsItemViewModel.tipAdviOb
        flag 3 (0x8L): newsItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
