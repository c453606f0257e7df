/*
 * Keeps the station play-detail screen in step with a LiveStationPlayDetailViewModel by mapping
 * the layout's views once and then copying the view model's observable values, click commands and
 * item list onto them. Each observable value owns one bit in mDirtyFlags. A change reported
 * through onFieldChange sets that value's bit, setViewModel sets bit 12 and invalidateAll sets bit
 * 13, and each of these asks for a rebind. executeBindings then takes and clears the flags under
 * the lock, re-reads and re-registers only the sources whose bits are set, and writes only the
 * views those sources feed. Every read and write of mDirtyFlags is synchronized on the binding, so
 * bits set by change listeners and the snapshot taken in executeBindings stay consistent.
 */
package com.eltevan.apps.module.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;

/**
 * The superclass holds the named view fields (content, imgBack, progName, rlytSwither, tvColumn,
 * tvIntro, tvProgramme and others). This class adds private fields for bound views that have no
 * public name, and the mViewModel it writes to.
 */
public class LiveActivityStationPlaydetailBindingImpl extends LiveActivityStationPlaydetailBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places views carrying these ids into binding slots 13, 14 and 15. Those
        // slots go to the superclass constructor, but no value is bound to them and their tags are
        // not cleared here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCover, 13);
        sViewsWithIds.put(R.id.rlytTop, 14);
        sViewsWithIds.put(R.id.llytName, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the progListSizeOb text.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Receives audioSwitcherClickCommand as its click handler.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Gets its image resource from facoritteBg and favorCommand as its click handler.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Loads its image from currentBgUrl.
     */
    @NonNull
    private final com.eltevan.apps.module.res.weiget.NiceImageView mboundView3;
    /**
     * Shows the currentSingerName text.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 16-slot array, indexes 0 to 15, from tagged views and
     * the sViewsWithIds ids. The private constructor then takes each view from its slot.
     */
    public LiveActivityStationPlaydetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LiveActivityStationPlaydetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable local fields, matching onFieldChange ids 0 to 11 and bits
        // 0x1 to 0x800. Each slot is cast to a fixed type, so a change of view type in the layout
        // fails here with ClassCastException.
        super(bindingComponent, root, 12
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's tag, which mapBindings relies on to place it, is cleared once the view
        // is held in a field.
        this.content.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progName.setTag(null);
        this.rlytSwither.setTag(null);
        this.tvColumn.setTag(null);
        this.tvIntro.setTag(null);
        this.tvProgramme.setTag(null);
        // Records this binding on the root view so later lookups on that view find it.
        setRootTag(root);
        // Replaces the starting -1 flags with bit 13 alone, so the first pass binds every view,
        // including the one-time line manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Every mask tested in executeBindings includes 0x2000, so bit 13
        // alone already covers any bits that were pending.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the -1 starting value held before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, so a caller can tell the variable is not part of this layout. A value of another
        // type throws ClassCastException in the cast below.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.live.viewmodel.LiveStationPlayDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveStationPlayDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 12 is in every view-model mask (0x3001 through 0x3800, plus 0x3000 for the
            // commands) but not in 0x2000. So a swap re-reads all fields and moves every listener
            // to the new object without reapplying the line manager. A null view model is allowed:
            // the next pass binds null text, color 0 and visibility 0.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding's viewModel property about the swap before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. Each case casts
        // to the type registered under that id and delegates to the method that sets its bit.
        // Unknown ids return false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentIntro((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentBgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProgListSizeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSwitchVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelRelatedTypeFace((androidx.databinding.ObservableField<android.graphics.Typeface>) object, fieldId);
            case 6 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
            case 7 :
                return onChangeViewModelTvRelatedProgColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelAllProgTypeFace((androidx.databinding.ObservableField<android.graphics.Typeface>) object, fieldId);
            case 9 :
                return onChangeViewModelCurrentSingerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelFacoritteBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelTvProgColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgName(androidx.databinding.ObservableField<java.lang.String> ViewModelProgName, int fieldId) {
        // Only a BR._all notification marks bit 0x1. Returning true tells the base class a rebind
        // is needed, while any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bit 0x2, which feeds the tvIntro text.
     */
    private boolean onChangeViewModelCurrentIntro(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentIntro, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the image loaded into mboundView3.
     */
    private boolean onChangeViewModelCurrentBgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentBgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the mboundView10 text.
     */
    private boolean onChangeViewModelProgListSizeOb(androidx.databinding.ObservableField<java.lang.String> ViewModelProgListSizeOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds rlytSwither's visibility.
     */
    private boolean onChangeViewModelSwitchVisibleOb(androidx.databinding.ObservableInt ViewModelSwitchVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds tvProgramme's typeface.
     */
    private boolean onChangeViewModelRelatedTypeFace(androidx.databinding.ObservableField<android.graphics.Typeface> ViewModelRelatedTypeFace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes the next pass rebuild the RecyclerView adapter from items.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds tvProgramme's text color.
     */
    private boolean onChangeViewModelTvRelatedProgColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTvRelatedProgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds tvColumn's typeface.
     */
    private boolean onChangeViewModelAllProgTypeFace(androidx.databinding.ObservableField<android.graphics.Typeface> ViewModelAllProgTypeFace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds the mboundView6 text.
     */
    private boolean onChangeViewModelCurrentSingerName(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentSingerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds mboundView2's image resource.
     */
    private boolean onChangeViewModelFacoritteBg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFacoritteBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds tvColumn's text color.
     */
    private boolean onChangeViewModelTvProgColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTvProgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change arriving while views are being
        // written sets a fresh bit and leads to another pass, instead of being wiped when this
        // pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0. Any source left unread, because the view model or its
        // field is null, therefore binds null text, color 0 or visibility 0, which is
        // View.VISIBLE.
        java.lang.String viewModelProgName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProgNameJavaLangObjectNull = null;
        androidx.databinding.ObservableList<java.lang.Object> viewModelItems = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTvRelatedProgColorJavaLangObjectNull = null;
        android.graphics.Typeface viewModelRelatedTypeFace = null;
        androidx.databinding.ObservableField<android.graphics.Typeface> viewModelRelatedTypeFaceJavaLangObjectNull = null;
        androidx.databinding.ObservableInt viewModelSwitchVisibleObJavaLangObjectNull = null;
        int viewModelSwitchVisibleObJavaLangObjectNullGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentBgUrlJavaLangObjectNull = null;
        java.lang.String currentBgUrl = null;
        int javaLangIntegerViewModelFacoritteBgGet = 0;
        int javaLangIntegerViewModelTvRelatedProgColorGet = 0;
        java.lang.String currentSingerName = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFacoritteBgJavaLangObjectNull = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelFavorCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProgListSizeObJavaLangObjectNull = null;
        java.lang.String viewModelProgListSizeOb = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTvProgColorJavaLangObjectNull = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelAudioSwitcherClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentIntroJavaLangObjectNull = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelItemBind = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelTvRelatedCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentSingerNameJavaLangObjectNull = null;
        androidx.databinding.ObservableField<android.graphics.Typeface> viewModelAllProgTypeFaceJavaLangObjectNull = null;
        java.lang.Integer viewModelTvRelatedProgColorGet = null;
        java.lang.Integer viewModelFacoritteBgGet = null;
        java.lang.Integer viewModelTvProgColorGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelTvProgCommand = null;
        int javaLangIntegerViewModelTvProgColorGet = 0;
        java.lang.String viewModelCurrentIntro = null;
        android.graphics.Typeface viewModelAllProgTypeFace = null;
        // The view model is read once, so a setViewModel during this pass cannot switch objects
        // halfway. Its bit 12 then drives the next pass.
        com.eltevan.apps.module.live.viewmodel.LiveStationPlayDetailViewModel viewModel = mViewModel;

        // 0x3fff spans all 14 bits, so every read below is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Example: a progName change leaves dirtyFlags at 0x1. 0x1 & 0x3001 is nonzero, so
            // this block runs and, further down, the same mask sets the progName text. 0x1 &
            // 0x3002 is zero, so the intro block and its setText are skipped.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progName
                        viewModelProgNameJavaLangObjectNull = viewModel.progName;
                    }
                    // Ties local id 0 to whichever progName object is current, so its later
                    // changes reach onFieldChange case 0. The id must match that case.
                    updateRegistration(0, viewModelProgNameJavaLangObjectNull);


                    if (viewModelProgNameJavaLangObjectNull != null) {
                        // read viewModel.progName.get()
                        viewModelProgName = viewModelProgNameJavaLangObjectNull.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentIntro
                        viewModelCurrentIntroJavaLangObjectNull = viewModel.currentIntro;
                    }
                    updateRegistration(1, viewModelCurrentIntroJavaLangObjectNull);


                    if (viewModelCurrentIntroJavaLangObjectNull != null) {
                        // read viewModel.currentIntro.get()
                        viewModelCurrentIntro = viewModelCurrentIntroJavaLangObjectNull.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentBgUrl
                        viewModelCurrentBgUrlJavaLangObjectNull = viewModel.currentBgUrl;
                    }
                    updateRegistration(2, viewModelCurrentBgUrlJavaLangObjectNull);


                    if (viewModelCurrentBgUrlJavaLangObjectNull != null) {
                        // read viewModel.currentBgUrl.get()
                        currentBgUrl = viewModelCurrentBgUrlJavaLangObjectNull.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progListSizeOb
                        viewModelProgListSizeObJavaLangObjectNull = viewModel.progListSizeOb;
                    }
                    updateRegistration(3, viewModelProgListSizeObJavaLangObjectNull);


                    if (viewModelProgListSizeObJavaLangObjectNull != null) {
                        // read viewModel.progListSizeOb.get()
                        viewModelProgListSizeOb = viewModelProgListSizeObJavaLangObjectNull.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchVisibleOb
                        viewModelSwitchVisibleObJavaLangObjectNull = viewModel.switchVisibleOb;
                    }
                    updateRegistration(4, viewModelSwitchVisibleObJavaLangObjectNull);


                    if (viewModelSwitchVisibleObJavaLangObjectNull != null) {
                        // read viewModel.switchVisibleOb.get()
                        viewModelSwitchVisibleObJavaLangObjectNullGet = viewModelSwitchVisibleObJavaLangObjectNull.get();
                    }
            }
            // The commands are plain fields with no listener. They are re-read only when the view
            // model is swapped or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvRelatedCommand
                        viewModelTvRelatedCommand = viewModel.tvRelatedCommand;
                        // read viewModel.audioSwitcherClickCommand
                        viewModelAudioSwitcherClickCommand = viewModel.audioSwitcherClickCommand;
                        // read viewModel.tvProgCommand
                        viewModelTvProgCommand = viewModel.tvProgCommand;
                        // read viewModel.favorCommand
                        viewModelFavorCommand = viewModel.favorCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.relatedTypeFace
                        viewModelRelatedTypeFaceJavaLangObjectNull = viewModel.relatedTypeFace;
                    }
                    updateRegistration(5, viewModelRelatedTypeFaceJavaLangObjectNull);


                    if (viewModelRelatedTypeFaceJavaLangObjectNull != null) {
                        // read viewModel.relatedTypeFace.get()
                        viewModelRelatedTypeFace = viewModelRelatedTypeFaceJavaLangObjectNull.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    // itemBind is read together with items but is not registered. A change to it
                    // alone is picked up only on a view-model swap or full invalidation.
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBind
                        viewModelItemBind = viewModel.itemBind;
                    }
                    // Only the list is registered under id 6, so its notifications set bit 0x40.
                    updateRegistration(6, viewModelItems);
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvRelatedProgColor
                        viewModelTvRelatedProgColorJavaLangObjectNull = viewModel.tvRelatedProgColor;
                    }
                    updateRegistration(7, viewModelTvRelatedProgColorJavaLangObjectNull);


                    if (viewModelTvRelatedProgColorJavaLangObjectNull != null) {
                        // read viewModel.tvRelatedProgColor.get()
                        viewModelTvRelatedProgColorGet = viewModelTvRelatedProgColorJavaLangObjectNull.get();
                    }
                    // safeUnbox turns a null Integer into 0, so a missing color becomes 0 instead
                    // of throwing on unboxing.
                    javaLangIntegerViewModelTvRelatedProgColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTvRelatedProgColorGet);
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allProgTypeFace
                        viewModelAllProgTypeFaceJavaLangObjectNull = viewModel.allProgTypeFace;
                    }
                    updateRegistration(8, viewModelAllProgTypeFaceJavaLangObjectNull);


                    if (viewModelAllProgTypeFaceJavaLangObjectNull != null) {
                        // read viewModel.allProgTypeFace.get()
                        viewModelAllProgTypeFace = viewModelAllProgTypeFaceJavaLangObjectNull.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentSingerName
                        viewModelCurrentSingerNameJavaLangObjectNull = viewModel.currentSingerName;
                    }
                    updateRegistration(9, viewModelCurrentSingerNameJavaLangObjectNull);


                    if (viewModelCurrentSingerNameJavaLangObjectNull != null) {
                        // read viewModel.currentSingerName.get()
                        currentSingerName = viewModelCurrentSingerNameJavaLangObjectNull.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.facoritteBg
                        viewModelFacoritteBgJavaLangObjectNull = viewModel.facoritteBg;
                    }
                    updateRegistration(10, viewModelFacoritteBgJavaLangObjectNull);


                    if (viewModelFacoritteBgJavaLangObjectNull != null) {
                        // read viewModel.facoritteBg.get()
                        viewModelFacoritteBgGet = viewModelFacoritteBgJavaLangObjectNull.get();
                    }
                    // A null facoritteBg likewise becomes resource id 0 before it reaches
                    // setImageRes.
                    javaLangIntegerViewModelFacoritteBgGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFacoritteBgGet);
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvProgColor
                        viewModelTvProgColorJavaLangObjectNull = viewModel.tvProgColor;
                    }
                    updateRegistration(11, viewModelTvProgColorJavaLangObjectNull);


                    if (viewModelTvProgColorJavaLangObjectNull != null) {
                        // read viewModel.tvProgColor.get()
                        viewModelTvProgColorGet = viewModelTvProgColorJavaLangObjectNull.get();
                    }
                    // A null tvProgColor becomes color 0 here.
                    javaLangIntegerViewModelTvProgColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTvProgColorGet);
            }
        }
        // Runs only on full invalidation (bit 13): at construction and on each invalidateAll, but
        // not on view-model swaps or field changes.
        if ((dirtyFlags & 0x2000L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.content, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(2, 0, 0));
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // The adapter is rebound whenever the list or the view model changes. Only the item
            // binding and the list are supplied, and the other adapter options are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.content, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBind), viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        // Each of the five click targets gets its command. With a null view model, all five
        // receive null.
        if ((dirtyFlags & 0x3000L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelAudioSwitcherClickCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelFavorCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvColumn, viewModelTvProgCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvProgramme, viewModelTvRelatedCommand, false, false);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Writes the list-size text to mboundView10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelProgListSizeOb);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // Sets mboundView2's image from the unboxed facoritteBg value.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView2, javaLangIntegerViewModelFacoritteBgGet, 0);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // Loads currentBgUrl into mboundView3.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView3, currentBgUrl, 0);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Writes currentSingerName to mboundView6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, currentSingerName);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Writes the progName value to the progName view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progName, viewModelProgName);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // The int goes straight to setVisibility, so switchVisibleOb must hold a View
            // visibility constant (VISIBLE, INVISIBLE or GONE).
            this.rlytSwither.setVisibility(viewModelSwitchVisibleObJavaLangObjectNullGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // tvColumn's color and typeface come from separate bits, so changing one does not
            // rewrite the other.
            this.tvColumn.setTextColor(javaLangIntegerViewModelTvProgColorGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            this.tvColumn.setTypeface(viewModelAllProgTypeFace);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // Writes currentIntro to tvIntro.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, viewModelCurrentIntro);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // tvProgramme's color and typeface likewise update independently.
            this.tvProgramme.setTextColor(javaLangIntegerViewModelTvRelatedProgColorGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.tvProgramme.setTypeface(viewModelRelatedTypeFace);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.progName
        flag 1 (0x2L): viewModel.currentIntro
        flag 2 (0x4L): viewModel.currentBgUrl
        flag 3 (0x8L): viewModel.progListSizeOb
        flag 4 (0x10L): viewModel.switchVisibleOb
        flag 5 (0x20L): viewModel.relatedTypeFace
        flag 6 (0x40L): viewModel.items
        flag 7 (0x80L): viewModel.tvRelatedProgColor
        flag 8 (0x100L): viewModel.allProgTypeFace
        flag 9 (0x200L): viewModel.currentSingerName
        flag 10 (0x400L): viewModel.facoritteBg
        flag 11 (0x800L): viewModel.tvProgColor
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
