/*
 * Binds a News24HItemViewModel to the news_item_24hnews layout. The looper view receives a data
 * list and a click command, the inner LinearLayout receives the "more" click command, and the
 * ImageView receives an image resource taken from an ObservableInt. Setting the view model sets
 * bit 1 of mDirtyFlags, a change in enterObs sets bit 0, and invalidateAll sets bit 2.
 * executeBindings clears the flags under the lock and updates only the views whose mask matches.
 * The list and the commands are plain fields, so changing them does not refresh the views until
 * the view model is set again or everything is invalidated.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.binding.viewadapter.loopercommunitynewsview.ViewAdapter;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.viewmodel.News24HItemViewModel;
import com.eltevan.apps.module.res.weiget.LooperNewsView;

import java.util.List;

public class NewsItem24hnewsBindingImpl extends NewsItem24hnewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;

    public NewsItem24hnewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: the root in slot 0, the looper view in 1, the LinearLayout in 2 and the
        // ImageView in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsItem24hnewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only enterObs is watched, so there is one local field.
        super(bindingComponent, root, 1
            , (LooperNewsView) bindings[1]);
        this.looperView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone satisfies both the 0x6 and 0x7 masks, so the first pass binds every
                // view.
                mDirtyFlags = 0x4L;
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
            setNewsItemViewModel((News24HItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItemViewModel(@Nullable News24HItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // Bit 1 falls inside both masks, so a new view model reapplies the list, the commands
            // and the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelEnterObs((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelEnterObs(ObservableInt NewsItemViewModelEnterObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 falls only in the 0x7 mask, so a change in enterObs redraws the image
                    // without reapplying the looper data or the click commands.
                    mDirtyFlags |= 0x1L;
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
        News24HItemViewModel newsItemViewModel = mNewsItemViewModel;
        List newsItemViewModelNewsBeanList = null;
        BindingCommand newsItemViewModelLoopClickCommand = null;
        BindingCommand newsItemViewModelMoreClickCommand = null;
        int newsItemViewModelEnterObsGet = 0;
        ObservableInt newsItemViewModelEnterObs = null;

        // The list and both commands are read under this wider mask but applied only under 0x6
        // below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (newsItemViewModel != null) {
                    // read newsItemViewModel.loopClickCommand
                    newsItemViewModelLoopClickCommand = newsItemViewModel.loopClickCommand;
                    // read newsItemViewModel.newsBeanList
                    newsItemViewModelNewsBeanList = newsItemViewModel.newsBeanList;
                    // read newsItemViewModel.moreClickCommand
                    newsItemViewModelMoreClickCommand = newsItemViewModel.moreClickCommand;
                    // read newsItemViewModel.enterObs
                    newsItemViewModelEnterObs = newsItemViewModel.enterObs;
                }
                // The listener on enterObs is moved to the current instance, or removed when the
                // view model is null.
                updateRegistration(0, newsItemViewModelEnterObs);


                if (newsItemViewModelEnterObs != null) {
                    // read newsItemViewModel.enterObs.get()
                    newsItemViewModelEnterObsGet = newsItemViewModelEnterObs.get();
                }
        }
        // For example, after an enterObs change the flags are 0x1, and 0x1 & 0x6 is 0, so the
        // looper and click bindings are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.setLooperClickListener(this.looperView, newsItemViewModelLoopClickCommand);
            // The fully qualified names tell these adapters apart from the imported
            // loopercommunitynewsview ViewAdapter, which shares the simple name.
            com.eltevan.apps.module.mvvm.binding.viewadapter.loopernewsview.ViewAdapter.setLooperDatas(this.looperView, newsItemViewModelNewsBeanList);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, newsItemViewModelMoreClickCommand, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model or a null enterObs, resource 0 is passed, and the last
            // argument is always a fixed 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView3, newsItemViewModelEnterObsGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.enterObs
        flag 1 (0x2L): newsItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
