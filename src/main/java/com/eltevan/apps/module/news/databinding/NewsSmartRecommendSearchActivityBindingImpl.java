/*
 * Connects a search screen's view model to its layout: a search box, back and delete icons, a
 * search button, an empty-state text and a pull-to-refresh list. Setting the view model, or a
 * change in one of its five watched observables, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and pushes only the affected values and
 * commands into the views. Observable slots 0 to 4, registered with updateRegistration, match the
 * cases in onFieldChange and flag bits 0x1 to 0x10; 0x20 stands for a new view model and 0x40 for
 * a full refresh.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;

public class NewsSmartRecommendSearchActivityBindingImpl extends NewsSmartRecommendSearchActivityBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id rather than by binding tag, each mapped to its slot in
     * the bindings array. Slots 8 to 12 hold views that executeBindings never touches, while slots
     * 0 to 7 are found through their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 8);
        sViewsWithIds.put(R.id.imgIconSearch, 9);
        sViewsWithIds.put(R.id.v_line, 10);
        sViewsWithIds.put(R.id.swipe_refresh_header, 11);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the empty-state text at slot 5, and its visibility follows viewModel.emptyVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Fills a 13-slot array (indices 0 to 12) from the view tree, then hands it to the private
     * constructor.
     */
    public NewsSmartRecommendSearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewsSmartRecommendSearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can watch, matching cases 0 to 4 in
        // onFieldChange. Each cast relies on its slot index holding the view type the layout
        // declares there.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout) bindings[6]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView) bindings[12]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        // The binding tags used for mapping are cleared from each tagged view once it has been
        // found, and setRootTag then ties the root to this binding.
        this.etSearch.setTag(null);
        this.imgBack.setTag(null);
        this.ivDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.swipe.setTag(null);
        this.swipeTarget.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every value, including the
        // one-time line manager.
        invalidateAll();
    }

    /**
     * The flags are replaced rather than ORed. 0x40 alone is enough because every mask tested in
     * executeBindings includes 0x40, so the next pass rereads and reapplies everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, meaning a change that has not yet been written to the
        // views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel; any other id is ignored and reported as not set, and a
     * variable of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.news.viewmodel.NewsSmartRecommendSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsSmartRecommendSearchViewModel ViewModel) {
        // The field is assigned before bit 0x20 is set, so the rebind reads the new model. 0x20
        // re-reads every observable and command but not the line manager, which needs 0x40.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 edtText, 1
     * emptyVisible, 2 deleteVisibility, 3 contentVisible, 4 items. Unknown slots return false, so
     * no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEdtText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDeleteVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelContentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsSmartNoColumnSearchItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (BR._all) marks the text dirty; any other field id returns false.
     * The four handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelEdtText(androidx.databinding.ObservableField<java.lang.String> ViewModelEdtText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(androidx.databinding.ObservableInt ViewModelEmptyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteVisibility(androidx.databinding.ObservableInt ViewModelDeleteVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisible(androidx.databinding.ObservableInt ViewModelContentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsSmartNoColumnSearchItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change that arrives while views are being
     * set raises a new bit and a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: null text, null
        // commands and visibility 0, which is View.VISIBLE. So with no model, the delete icon, the
        // empty text and the list all end up visible.
        java.lang.String viewModelEdtTextGet = null;
        int viewModelEmptyVisibleGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableInt viewModelDeleteVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEdtText = null;
        int viewModelContentVisibleGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelSearchActionListener = null;
        int viewModelDeleteVisibilityGet = 0;
        androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsSmartNoColumnSearchItemViewModel> viewModelItems = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableInt viewModelContentVisible = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelEdtSearchChanged = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelSearchCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelDeleteKeyWordsCommand = null;
        androidx.databinding.ObservableInt viewModelEmptyVisible = null;

        com.eltevan.apps.module.news.viewmodel.NewsSmartRecommendSearchViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.eltevan.apps.module.news.viewmodel.NewsSmartNoColumnSearchItemViewModel> viewModelOnItemBind = null;

        // 0x7f is the union of every flag, so nothing is read when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is edtText (0x1) | viewModel (0x20) | full refresh (0x40). For example, a
            // change to edtText alone gives flags 0x1, which passes this test and 0x7f but fails
            // 0x60, 0x62, 0x64, 0x68 and 0x70, so only the search box text is reset.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.edtText
                        viewModelEdtText = viewModel.edtText;
                    }
                    // This is called even when the field is null, so a listener on a previous
                    // model's observable is dropped and slot 0 follows the current one.
                    updateRegistration(0, viewModelEdtText);


                    if (viewModelEdtText != null) {
                        // read viewModel.edtText.get()
                        viewModelEdtTextGet = viewModelEdtText.get();
                    }
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // model itself changes or on a full refresh.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.searchActionListener
                        viewModelSearchActionListener = viewModel.searchActionListener;
                        // read viewModel.edtSearchChanged
                        viewModelEdtSearchChanged = viewModel.edtSearchChanged;
                        // read viewModel.searchCommand
                        viewModelSearchCommand = viewModel.searchCommand;
                        // read viewModel.deleteKeyWordsCommand
                        viewModelDeleteKeyWordsCommand = viewModel.deleteKeyWordsCommand;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisible
                        viewModelEmptyVisible = viewModel.emptyVisible;
                    }
                    updateRegistration(1, viewModelEmptyVisible);


                    if (viewModelEmptyVisible != null) {
                        // read viewModel.emptyVisible.get()
                        viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                    }
            }
            // onItemBind and items are read together because setAdapter below needs both; only
            // items is registered, in slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(4, viewModelItems);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteVisibility
                        viewModelDeleteVisibility = viewModel.deleteVisibility;
                    }
                    updateRegistration(2, viewModelDeleteVisibility);


                    if (viewModelDeleteVisibility != null) {
                        // read viewModel.deleteVisibility.get()
                        viewModelDeleteVisibilityGet = viewModelDeleteVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisible
                        viewModelContentVisible = viewModel.contentVisible;
                    }
                    updateRegistration(3, viewModelContentVisible);


                    if (viewModelContentVisible != null) {
                        // read viewModel.contentVisible.get()
                        viewModelContentVisibleGet = viewModelContentVisible.get();
                    }
            }
        }
        // Views are written only in this second phase, after all values are read, and each write
        // uses the same mask as its read.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelEdtTextGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Wires the editor action, the text watcher and three click commands, plus refresh and
            // load-more on the swipe layout.
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.setOnEditorActionListener(this.etSearch, viewModelSearchActionListener);
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etSearch, viewModelEdtSearchChanged);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDelete, viewModelDeleteKeyWordsCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(this.swipe, viewModelRefreshCommand, viewModelOnLoadMoreCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSearch, viewModelSearchCommand, false, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.ivDelete.setVisibility(viewModelDeleteVisibilityGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView5.setVisibility(viewModelEmptyVisibleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.swipe.setVisibility(viewModelContentVisibleGet);
        }
        // This is tested on 0x40 alone, so the divider is set only through invalidateAll, not when
        // a new view model arrives.
        if ((dirtyFlags & 0x40L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.swipeTarget, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(2, 0, 0));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Rebuilds the list binding from onItemBind and items. It passes null for the adapter,
            // item ids, view-holder factory and differ config, so none of these is supplied from
            // here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.edtText
        flag 1 (0x2L): viewModel.emptyVisible
        flag 2 (0x4L): viewModel.deleteVisibility
        flag 3 (0x8L): viewModel.contentVisible
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
