/*
 * Keeps the column detail views in step with a LiveColumnDetailViewModel. It keeps one dirty bit
 * per bindable source and redraws only the views those bits affect. setViewModel and the
 * observable-change callbacks set bits and request a rebind; executeBindings then takes and clears
 * the bits. It re-reads the view model's observables, re-registers listeners on them, and pushes
 * values into the background image, three text views, the item list and the back button's click
 * command. Bits 0x1 to 0x20 stand for the six observed fields, 0x40 for the view model and 0x80
 * for a full invalidation, and every access to the bit field happens under the instance lock.
 */
package com.eltevan.apps.module.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.LiveColumnDetailViewModel;

public class LiveActivityColumndetailBindingImpl extends LiveActivityColumndetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the top bar's id to binding slot 7, after the root and the six bound views at slots 0 to
   * 6; sIncludes is null because no layouts are included.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlytTop, 7);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x80, which still
   * selects every update branch in executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final RecyclerView mboundView6;

  public LiveActivityColumndetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root at 0, the bound views at 1 to 6 and the top bar at 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LiveActivityColumndetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 is the number of observable slots, matching local field ids 0 to 5 used by onFieldChange
    // and updateRegistration.
    super(bindingComponent, root, 6
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[7]
        );
    this.imgBack.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
    this.mboundView6.setTag(null);
    // setRootTag stores this binding on the root view so the binding can later be looked up from
    // that view.
    setRootTag(root);
    // Schedules the first full pass, which shows null texts and placeholder 0 until a view model
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x80 alone already matches every mask tested in
        // executeBindings.
        mDirtyFlags = 0x80L;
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
    // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((com.eltevan.apps.module.live.viewmodel.LiveColumnDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable LiveColumnDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 is part of every branch mask, so a new view model (or null) refreshes all views and
      // re-registers every observable listener.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration; returning true tells the base class
    // to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProgListSizeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelColumDesOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelColumTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelColumBgOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveColumnDetailItemViewModel>) object, fieldId);
      case 5 :
        return onChangeViewModelColumBgPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelProgListSizeOb(
      androidx.databinding.ObservableField<java.lang.String> ViewModelProgListSizeOb, int fieldId) {
    // Only whole-object notifications (fieldId BR._all) set the bit; any other field id returns
    // false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelColumDesOb(
      androidx.databinding.ObservableField<java.lang.String> ViewModelColumDesOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelColumTitleOb(
      androidx.databinding.ObservableField<java.lang.String> ViewModelColumTitleOb, int fieldId) {
    // A title change sets 0x4; in executeBindings only the 0xc4 branches match, so just
    // mboundView3's text is rewritten.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelColumBgOb(
      androidx.databinding.ObservableField<java.lang.String> ViewModelColumBgOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItems(
      androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveColumnDetailItemViewModel> ViewModelItems, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              // An items change sets 0x10, which matches only mask 0xd0, so only the RecyclerView
              // adapter is re-applied.
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelColumBgPlaceHolder(
      androidx.databinding.ObservableInt ViewModelColumBgPlaceHolder, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              // The placeholder shares mask 0xe8 with the background URL, so a change to either
              // reloads the image with both current values.
              mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes arriving mid-pass set fresh bits and trigger
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> viewModelProgListSizeOb = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelProgListSizeOb = null;
    java.lang.String viewModelColumDesObGet = null;
    java.lang.String viewModelColumTitleObGet = null;
    // Read once so the whole pass works on one view model even if setViewModel runs meanwhile.
    com.eltevan.apps.module.live.viewmodel.LiveColumnDetailViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelColumDesOb = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelColumTitleOb = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.live.viewmodel.LiveColumnDetailItemViewModel> viewModelItemBinding = null;
    androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveColumnDetailItemViewModel> viewModelItems = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelColumBgOb = null;
    java.lang.String viewModelColumBgObGet = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
    int viewModelColumBgPlaceHolderGet = 0;
    androidx.databinding.ObservableInt viewModelColumBgPlaceHolder = null;

    // 0xff covers all eight bits and every later mask lies inside it, so when no bit is set
    // nothing is read or applied.
    if ((dirtyFlags & 0xffL) != 0) {


        // Mask 0xc1 is the list-size bit plus the view model and full-invalidation bits; with
        // dirty 0x40, 0x40 & 0xc1 = 0x40 and this branch runs.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progListSizeOb
                    viewModelProgListSizeOb = viewModel.progListSizeOb;
                }
                // Called even with null, so a listener left on an old view model's field is
                // dropped and one on the current field takes its place.
                updateRegistration(0, viewModelProgListSizeOb);


                if (viewModelProgListSizeOb != null) {
                    // read viewModel.progListSizeOb.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgListSizeOb = viewModelProgListSizeOb.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.columDesOb
                    viewModelColumDesOb = viewModel.columDesOb;
                }
                updateRegistration(1, viewModelColumDesOb);


                if (viewModelColumDesOb != null) {
                    // read viewModel.columDesOb.get()
                    viewModelColumDesObGet = viewModelColumDesOb.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.columTitleOb
                    viewModelColumTitleOb = viewModel.columTitleOb;
                }
                updateRegistration(2, viewModelColumTitleOb);


                if (viewModelColumTitleOb != null) {
                    // read viewModel.columTitleOb.get()
                    viewModelColumTitleObGet = viewModelColumTitleOb.get();
                }
        }
        // itemBinding is read but not observed, so a new value is picked up only when items or the
        // view model change.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(4, viewModelItems);
        }
        // The background URL and placeholder are read in one branch so the image call always
        // receives a current pair.
        if ((dirtyFlags & 0xe8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.columBgOb
                    viewModelColumBgOb = viewModel.columBgOb;
                    // read viewModel.columBgPlaceHolder
                    viewModelColumBgPlaceHolder = viewModel.columBgPlaceHolder;
                }
                updateRegistration(3, viewModelColumBgOb);
                updateRegistration(5, viewModelColumBgPlaceHolder);


                if (viewModelColumBgOb != null) {
                    // read viewModel.columBgOb.get()
                    viewModelColumBgObGet = viewModelColumBgOb.get();
                }
                if (viewModelColumBgPlaceHolder != null) {
                    // read viewModel.columBgPlaceHolder.get()
                    viewModelColumBgPlaceHolderGet = viewModelColumBgPlaceHolder.get();
                }
        }
        // backCommand is a plain field, not an observable, so it refreshes only when the view
        // model is set or everything is invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
        }
    }
    // Values are applied only after all reads; with a null view model the command, texts and
    // adapter arguments are null and the placeholder is 0.
    if ((dirtyFlags & 0xc0L) != 0) {

        com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
    }
    if ((dirtyFlags & 0xe8L) != 0) {

        com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelColumBgObGet, viewModelColumBgPlaceHolderGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelColumTitleObGet);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelColumDesObGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        // The list size arrives from the view model already as a String, so nothing is formatted
        // here.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelProgListSizeOb);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        // The items and itemBinding read in the same branch go to the collection adapter together;
        // the remaining arguments are passed as null.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, viewModelItemBinding, viewModelItems, null, null, null, null);
    }
  }
}
