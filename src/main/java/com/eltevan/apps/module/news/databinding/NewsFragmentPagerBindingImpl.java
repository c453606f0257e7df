/*
 * Binds a NewsPagerViewModel to the pager layout. Its only live value is loadingVisibleOb, which
 * sets the visibility of a LoadingView. A new view model, the observable's change callback and
 * invalidateAll each set one bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under lock, re-registers the observable and applies its value.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.NewsPagerViewModel;

@SuppressWarnings("unchecked")
public class NewsFragmentPagerBindingImpl extends NewsFragmentPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The WebView and its two containers are found by id into slots 2 to 4. Slots 0 and 1, the
        // FrameLayout root and the LoadingView, are found by binding tags, which the constructor
        // clears.
        sViewsWithIds.put(R.id.llyt_web, 2);
        sViewsWithIds.put(R.id.rlyt_web, 3);
        sViewsWithIds.put(R.id.web, 4);
    }
    // views
    @NonNull
    private final com.eltevan.apps.module.res.weiget.LoadingView mboundView1;

    public NewsFragmentPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsFragmentPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot: loadingVisibleOb uses id 0 in both updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        this.flParent.setTag(null);
        this.mboundView1 = (com.eltevan.apps.module.res.weiget.LoadingView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough, because executeBindings treats any of the three bits the
                // same way.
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
        if (BR.viewModel == variableId) {
            setViewModel((NewsPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NewsPagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes the next pass read loadingVisibleOb from the new view model and move the
            // listener to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibleOb(androidx.databinding.ObservableInt ViewModelLoadingVisibleOb, int fieldId) {
        // ObservableInt.set notifies with BR._all. Any other property id returns false and causes
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Clearing under the same lock means a change that arrives during the pass sets a new
            // bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingVisibleObGet = 0;
        com.eltevan.apps.module.news.viewmodel.NewsPagerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelLoadingVisibleOb = null;

        // All three bits lead to the same work, so a change to loadingVisibleOb also re-reads
        // viewModel and re-registers slot 0, just as a new view model does.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingVisibleOb
                    viewModelLoadingVisibleOb = viewModel.loadingVisibleOb;
                }
                // Registration runs on every pass, so after setViewModel the listener follows the
                // new view model's observable.
                updateRegistration(0, viewModelLoadingVisibleOb);


                if ((dirtyFlags & 0x7L) != 0) {

                        // read viewModel.loadingVisibleOb.get()
                        viewModelLoadingVisibleObGet = (viewModelLoadingVisibleOb != null) ? viewModelLoadingVisibleOb.get() : 0;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The value goes straight to setVisibility. With a null view model or observable it is
            // 0, View.VISIBLE, so the loading view shows. Example: loadingVisibleOb.set(View.GONE)
            // sets 0x1, and the next pass reads 8 and hides mboundView1.
            this.mboundView1.setVisibility(viewModelLoadingVisibleObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibleOb
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
