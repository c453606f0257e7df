/*
 * Binds a NewsNormalViewModel to the normal news layout: it captures the layout's views once,
 * watches nine observable fields of the view model, and pushes their values into view visibility,
 * RecyclerView and ViewPager adapters, swipe refresh commands and a page limit. Observable
 * callbacks, setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and runs only the view
 * updates whose masks overlap them. Bit 9 (a new view model) and bit 10 (invalidateAll) are part
 * of every mask, so either one refreshes every binding, while an observable change touches only
 * its own views.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.NewsNormalViewModel;
import com.eltevan.apps.module.res.weiget.LineManagers;

/**
 * The unchecked casts in onFieldChange, from a plain Object to typed ObservableLists, are what
 * this annotation silences.
 */
@SuppressWarnings("unchecked")
public class NewsFragmentNormalnewsBindingImpl extends NewsFragmentNormalnewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id, mapped to their slots in the bindings array. Slots 0 to 7 hold
        // views located by binding tags, whose tags the constructor clears; these three ids fill
        // slots 8 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_header, 8);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 9);
        sViewsWithIds.put(R.id.secendTabNews, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, 2, 5 and 6 receive visibility values from the view model, and mboundView2 also
     * gets the mark list adapter; mboundView0 is the root and only has its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final com.eltevan.apps.module.res.weiget.LoadingView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * mapBindings walks the root into an 11-slot array using sViewsWithIds, and the private
     * constructor then casts each slot to its view type.
     */
    public NewsFragmentNormalnewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NewsFragmentNormalnewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots, matching localFieldId cases 0 to 8 in
        // onFieldChange and the ids given to updateRegistration. The listed slots become the
        // superclass's public view fields: the tab layout, swipe, footer, header, swipeTarget and
        // vpNews.
        super(bindingComponent, root, 9
            , (com.flyco.tablayout.SlidingTabLayout) bindings[10]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout) bindings[3]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView) bindings[9]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.eltevan.apps.module.res.weiget.LoadingView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.swipe.setTag(null);
        this.swipeTarget.setTag(null);
        this.vpNews.setTag(null);
        // Links the root view to this binding so lookups from the view can find it.
        setRootTag(root);
        // Sets bit 10 so the first executeBindings runs every block, including the line manager,
        // which no other bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with bit 10 alone; that is enough
                // because 0x400 is part of every mask in executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 10 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable. A non-null object of another type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NewsNormalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NewsNormalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 sits in every mask, so a new view model, or null, makes the next pass re-read
            // all fields and re-register all nine observables. notifyPropertyChanged then tells
            // observers of this binding that viewModel changed.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration, so each case
        // casts the object back to the type registered there. Returning true asks the base class
        // to schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelFirstVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMarkItems((androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.MarkItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelMarkVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelSecendVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelOffscreenPageLimit((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelLoadingVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelSecendNewsitems((androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsSecendNromalViewModel>) object, fieldId);
            case 8 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0 drives only swipe's visibility. A dirty bit is set only for BR._all, the id
     * ObservableInt.set notifies with; any other property id returns false and causes no rebind.
     * Each handler below follows this pattern.
     */
    private boolean onChangeViewModelContentVisibleOb(androidx.databinding.ObservableInt ViewModelContentVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 drives only mboundView1's visibility.
     */
    private boolean onChangeViewModelFirstVisibleOb(androidx.databinding.ObservableInt ViewModelFirstVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 re-registers the mark list and resets the adapter on mboundView2.
     */
    private boolean onChangeViewModelMarkItems(androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.MarkItemViewModel> ViewModelMarkItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 drives only mboundView2's visibility, separate from its adapter.
     */
    private boolean onChangeViewModelMarkVisibleOb(androidx.databinding.ObservableInt ViewModelMarkVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 drives only mboundView6's visibility.
     */
    private boolean onChangeViewModelSecendVisibleOb(androidx.databinding.ObservableInt ViewModelSecendVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 re-applies the offscreen page limit on vpNews.
     */
    private boolean onChangeViewModelOffscreenPageLimit(androidx.databinding.ObservableInt ViewModelOffscreenPageLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 drives only mboundView5's (LoadingView) visibility.
     */
    private boolean onChangeViewModelLoadingVisibleOb(androidx.databinding.ObservableInt ViewModelLoadingVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 rebuilds the vpNews adapter from secendNewsitems.
     */
    private boolean onChangeViewModelSecendNewsitems(androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsSecendNromalViewModel> ViewModelSecendNewsitems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 rebuilds the swipeTarget adapter from items.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are copied and cleared in one locked step. Changes that arrive while the
        // views are being updated set fresh bits, which hasPendingBindings reports and a later
        // pass handles.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel or a field is null. The ints stay 0, which is
        // View.VISIBLE, and the adapters receive null bindings and lists.
        int viewModelContentVisibleObGet = 0;
        int viewModelFirstVisibleObGet = 0;
        androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.MarkItemViewModel> viewModelMarkItems = null;
        int viewModelMarkVisibleObGet = 0;
        int viewModelSecendVisibleObGet = 0;
        int viewModelOffscreenPageLimitGet = 0;
        androidx.databinding.ObservableInt viewModelSecendVisibleOb = null;
        com.eltevan.apps.module.news.viewmodel.NewsNormalViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelContentVisibleOb = null;
        androidx.databinding.ObservableInt viewModelOffscreenPageLimit = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableInt viewModelFirstVisibleOb = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelOnItemBind = null;
        androidx.databinding.ObservableList<java.lang.Object> viewModelItems = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableInt viewModelMarkVisibleOb = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter viewModelBindingViewPagerAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelSecendNewsBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles viewModelPageTitles = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsSecendNromalViewModel> viewModelSecendNewsitems = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibleOb = null;
        int viewModelLoadingVisibleObGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelMarkBinding = null;

        // 0x7ff covers all 11 bits. Every viewModel field is read on each pass, even if only one
        // bit is set, but only the blocks whose masks match act on those reads.
        if ((dirtyFlags & 0x7ffL) != 0) {


                if (viewModel != null) {
                    // read viewModel.contentVisibleOb
                    viewModelContentVisibleOb = viewModel.contentVisibleOb;
                    // read viewModel.firstVisibleOb
                    viewModelFirstVisibleOb = viewModel.firstVisibleOb;
                    // read viewModel.markItems
                    viewModelMarkItems = viewModel.markItems;
                    // read viewModel.markVisibleOb
                    viewModelMarkVisibleOb = viewModel.markVisibleOb;
                    // read viewModel.secendVisibleOb
                    viewModelSecendVisibleOb = viewModel.secendVisibleOb;
                    // read viewModel.offscreenPageLimit
                    viewModelOffscreenPageLimit = viewModel.offscreenPageLimit;
                    // read viewModel.loadingVisibleOb
                    viewModelLoadingVisibleOb = viewModel.loadingVisibleOb;
                    // read viewModel.secendNewsitems
                    viewModelSecendNewsitems = viewModel.secendNewsitems;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.markBinding
                    viewModelMarkBinding = viewModel.markBinding;
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.bindingViewPagerAdapter
                    viewModelBindingViewPagerAdapter = viewModel.bindingViewPagerAdapter;
                    // read viewModel.secendNewsBinding
                    viewModelSecendNewsBinding = viewModel.secendNewsBinding;
                    // read viewModel.pageTitles
                    viewModelPageTitles = viewModel.pageTitles;
                }


                // Mask 0x601 is bit 0 plus bits 9 and 10. Example: contentVisibleOb.set(View.GONE)
                // sets 0x1. This block re-registers slot 0 and reads 8, and the later swipe block
                // calls setVisibility(8); no other view is touched.
                if ((dirtyFlags & 0x601L) != 0) {
                        // Registering slot 0 makes later changes reach onFieldChange with
                        // localFieldId 0. Re-running this on bit 9 moves the listener to the new
                        // view model's observable.
                        updateRegistration(0, viewModelContentVisibleOb);

                        // read viewModel.contentVisibleOb.get()
                        viewModelContentVisibleObGet = (viewModelContentVisibleOb != null) ? viewModelContentVisibleOb.get() : 0;
                }


                // For lists, only the registration happens here; the list itself goes to the
                // adapter further down.
                if ((dirtyFlags & 0x700L) != 0) {
                        updateRegistration(8, viewModelItems);
                }
                if ((dirtyFlags & 0x680L) != 0) {
                        updateRegistration(7, viewModelSecendNewsitems);
                }
                if ((dirtyFlags & 0x602L) != 0) {
                        updateRegistration(1, viewModelFirstVisibleOb);

                        // read viewModel.firstVisibleOb.get()
                        viewModelFirstVisibleObGet = (viewModelFirstVisibleOb != null) ? viewModelFirstVisibleOb.get() : 0;
                }
                if ((dirtyFlags & 0x604L) != 0) {
                        updateRegistration(2, viewModelMarkItems);
                }
                if ((dirtyFlags & 0x608L) != 0) {
                        updateRegistration(3, viewModelMarkVisibleOb);

                        // read viewModel.markVisibleOb.get()
                        viewModelMarkVisibleObGet = (viewModelMarkVisibleOb != null) ? viewModelMarkVisibleOb.get() : 0;
                }
                if ((dirtyFlags & 0x610L) != 0) {
                        updateRegistration(4, viewModelSecendVisibleOb);

                        // read viewModel.secendVisibleOb.get()
                        viewModelSecendVisibleObGet = (viewModelSecendVisibleOb != null) ? viewModelSecendVisibleOb.get() : 0;
                }
                if ((dirtyFlags & 0x620L) != 0) {
                        updateRegistration(5, viewModelOffscreenPageLimit);

                        // read viewModel.offscreenPageLimit.get()
                        viewModelOffscreenPageLimitGet = (viewModelOffscreenPageLimit != null) ? viewModelOffscreenPageLimit.get() : 0;
                }
                if ((dirtyFlags & 0x640L) != 0) {
                        updateRegistration(6, viewModelLoadingVisibleOb);

                        // read viewModel.loadingVisibleOb.get()
                        viewModelLoadingVisibleObGet = (viewModelLoadingVisibleOb != null) ? viewModelLoadingVisibleOb.get() : 0;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {

                // The commands are plain fields with no observable slot, so they are applied only
                // on bit 9 or 10. Replacing viewModel.refreshCommand later, without setting the
                // view model again, leaves the old command on swipe.
                com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(this.swipe, viewModelRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The int goes straight to setVisibility, so firstVisibleOb must hold VISIBLE,
            // INVISIBLE or GONE. A missing view model or observable yields 0, which is VISIBLE.
            this.mboundView1.setVisibility(viewModelFirstVisibleObGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Visibility here and the adapter below use different bits, so a change to the mark
            // list does not touch visibility, and the reverse also holds.
            this.mboundView2.setVisibility(viewModelMarkVisibleObGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // markBinding is not observed, so a new binding object takes effect only together with
            // bit 2, 9 or 10. The trailing nulls pass nothing for the optional arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelMarkBinding, viewModelMarkItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView5.setVisibility(viewModelLoadingVisibleObGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView6.setVisibility(viewModelSecendVisibleObGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Only bit 10 reaches this block, so the divider is installed on invalidateAll and not
            // when a view model is swapped in. Its arguments are constants, independent of the
            // view model.
            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.swipeTarget, LineManagers.horizontalGray(2, 0, 0));
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // onItemBind is turned into an ItemBinding each time this runs, which happens on a
            // change to items, a new view model or invalidateAll.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // It is swipe, not one of the mboundView fields, that receives contentVisibleOb.
            this.swipe.setVisibility(viewModelContentVisibleObGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The binding, adapter and page titles are read from unobserved fields. A change to
            // them shows only when bit 7, 9 or 10 is set.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.vpNews, viewModelSecendNewsBinding, viewModelSecendNewsitems, viewModelBindingViewPagerAdapter, viewModelPageTitles);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Only the page limit is bound here; the three nulls pass no scroll commands.
            com.eltevan.apps.module.mvvm.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.vpNews, null, null, null, viewModelOffscreenPageLimitGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentVisibleOb
        flag 1 (0x2L): viewModel.firstVisibleOb
        flag 2 (0x4L): viewModel.markItems
        flag 3 (0x8L): viewModel.markVisibleOb
        flag 4 (0x10L): viewModel.secendVisibleOb
        flag 5 (0x20L): viewModel.offscreenPageLimit
        flag 6 (0x40L): viewModel.loadingVisibleOb
        flag 7 (0x80L): viewModel.secendNewsitems
        flag 8 (0x100L): viewModel.items
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
