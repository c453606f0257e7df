/*
 * Keeps the mine_activity_web views in sync with a WebViewModel by means of a bit mask in
 * mDirtyFlags. setViewModel, invalidateAll and the change callbacks of four observables set bits
 * and ask for a rebind. executeBindings then takes and clears the mask under the lock and re-reads
 * only the view-model members tied to the set bits. It also moves its listeners to the observables
 * it just read, then applies visibility, title text and click commands. Bits 0 to 3 stand for
 * topVisible, titleOb, loadingVisibleOb and shareVisible, bit 4 for the view model and bit 5 for a
 * full refresh.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;

public class MineActivityWebBindingImpl extends MineActivityWebBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Views with an id but no expression get slots 7 to 11. Slots 0 to 6, per the constructor,
    // hold the root, rlytTop, imgBack, imgClose, the title text, iconShare and the loading view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llyt_web, 7);
    sViewsWithIds.put(R.id.rlyt_web, 8);
    sViewsWithIds.put(R.id.web, 9);
    sViewsWithIds.put(R.id.seekBar, 10);
    sViewsWithIds.put(R.id.fl_videoview, 11);
  }

  // views
  @NonNull
  private final android.widget.TextView mboundView4;
  /**
   * Loading view at slot 6, whose visibility follows loadingVisibleOb. Like mboundView4 (the title
   * at slot 4), it has no public field on the base class.
   */
  @NonNull
  private final com.eltevan.apps.module.res.weiget.LoadingView mboundView6;

  public MineActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and returns an array of 12 slots (0 to 11), filled from
    // layout tags and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private MineActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 observable slots, matching local field ids 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.eltevan.apps.module.res.weiget.CustomSeekBar) bindings[10]
        , (android.webkit.WebView) bindings[9]
        );
    // Clears the layout tags that mapBindings used to find these views, which leaves each view's
    // tag free for other use.
    this.flParent.setTag(null);
    this.iconShare.setTag(null);
    this.imgBack.setTag(null);
    this.imgClose.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (com.eltevan.apps.module.res.weiget.LoadingView) bindings[6];
    this.mboundView6.setTag(null);
    this.rlytTop.setTag(null);
    // Stores this binding on the root, so DataBindingUtil.getBinding(root) can find it later.
    setRootTag(root);
    // Sets only the full-refresh bit so the first executeBindings fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is bit 5. Every mask tested in executeBindings (0x3f, 0x30, 0x31, 0x32, 0x34, 0x38)
        // includes it, so all views are updated.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // mDirtyFlags starts as all ones, so this reports pending work until the first
      // executeBindings clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted. Any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((com.eltevan.apps.module.mine.viewmodel.WebViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.WebViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 4 marks a replaced view model. Masks 0x30 to 0x38 all include 0x10, so every member is
      // read again from the new model.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
    // makes ViewDataBinding schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTopVisible((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelLoadingVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeViewModelShareVisible((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  /**
   * Only BR._all, the id that ObservableInt and ObservableField report when set, marks bit 0.
   * Other ids are ignored and return false.
   */
  private boolean onChangeViewModelTopVisible(androidx.databinding.ObservableInt ViewModelTopVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as above, for the title, on bit 1 (0x2).
   */
  private boolean onChangeViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as above, for loading visibility, on bit 2 (0x4).
   */
  private boolean onChangeViewModelLoadingVisibleOb(androidx.databinding.ObservableInt ViewModelLoadingVisibleOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as above, for share visibility, on bit 3 (0x8).
   */
  private boolean onChangeViewModelShareVisible(androidx.databinding.ObservableInt ViewModelShareVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copy and clear happen under one lock, so a change that arrives while views are being updated
    // sets new bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once. With a null view model every local keeps its default, 0 for ints and
    // null for the rest, so for example rlytTop.setVisibility(0) makes it View.VISIBLE.
    com.eltevan.apps.module.mine.viewmodel.WebViewModel viewModel = mViewModel;
    int viewModelShareVisibleGet = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitleOb = null;
    androidx.databinding.ObservableInt viewModelTopVisible = null;
    androidx.databinding.ObservableInt viewModelLoadingVisibleOb = null;
    int viewModelLoadingVisibleObGet = 0;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelTopshareCommand = null;
    java.lang.String viewModelTitleObGet = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelCloseCommand = null;
    androidx.databinding.ObservableInt viewModelShareVisible = null;
    int viewModelTopVisibleGet = 0;

    // 0x3f covers all six bits, so any pending change enters this block.
    if ((dirtyFlags & 0x3fL) != 0) {


        // The commands are plain fields, not observables, so only bit 4 or bit 5 causes them to be
        // read again.
        if ((dirtyFlags & 0x30L) != 0) {

          if (viewModel != null) {
            // read viewModel.backCommand
            viewModelBackCommand = viewModel.backCommand;
            // read viewModel.topshareCommand
            viewModelTopshareCommand = viewModel.topshareCommand;
            // read viewModel.closeCommand
            viewModelCloseCommand = viewModel.closeCommand;
          }
        }
        // 0x31 is bit 0 plus bits 4 and 5. A change to topVisible alone leaves dirtyFlags at 0x1,
        // which passes this test and no other.
        if ((dirtyFlags & 0x31L) != 0) {

          if (viewModel != null) {
            // read viewModel.topVisible
            viewModelTopVisible = viewModel.topVisible;
          }
          // Moves the listener in slot 0 to the current observable, or drops it when that is null,
          // so an observable from a replaced model no longer triggers rebinds.
          updateRegistration(0, viewModelTopVisible);


          if (viewModelTopVisible != null) {
            // read viewModel.topVisible.get()
            viewModelTopVisibleGet = viewModelTopVisible.get();
          }
        }
        if ((dirtyFlags & 0x32L) != 0) {

          if (viewModel != null) {
            // read viewModel.titleOb
            viewModelTitleOb = viewModel.titleOb;
          }
          updateRegistration(1, viewModelTitleOb);


          if (viewModelTitleOb != null) {
            // read viewModel.titleOb.get()
            viewModelTitleObGet = viewModelTitleOb.get();
          }
        }
        if ((dirtyFlags & 0x34L) != 0) {

          if (viewModel != null) {
            // read viewModel.loadingVisibleOb
            viewModelLoadingVisibleOb = viewModel.loadingVisibleOb;
          }
          updateRegistration(2, viewModelLoadingVisibleOb);


          if (viewModelLoadingVisibleOb != null) {
            // read viewModel.loadingVisibleOb.get()
            viewModelLoadingVisibleObGet = viewModelLoadingVisibleOb.get();
          }
        }
        if ((dirtyFlags & 0x38L) != 0) {

          if (viewModel != null) {
            // read viewModel.shareVisible
            viewModelShareVisible = viewModel.shareVisible;
          }
          updateRegistration(3, viewModelShareVisible);


          if (viewModelShareVisible != null) {
            // read viewModel.shareVisible.get()
            viewModelShareVisibleGet = viewModelShareVisible.get();
          }
        }
    }
    // Each view is updated only when its bits are set. The ints are passed straight to
    // setVisibility, so they must be View visibility constants.
    if ((dirtyFlags & 0x38L) != 0) {

      this.iconShare.setVisibility(viewModelShareVisibleGet);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      // Click handlers are set again only when the view model changes or on a full refresh. A null
      // command is passed through to ViewAdapter.onClickCommand as is.
      com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconShare, viewModelTopshareCommand, false, false);
      com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
      com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgClose, viewModelCloseCommand, false, false);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      // The text is null when there is no view model or when titleOb holds null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTitleObGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      this.mboundView6.setVisibility(viewModelLoadingVisibleObGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // The top bar shows or hides as a whole, following topVisible.
      this.rlytTop.setVisibility(viewModelTopVisibleGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.topVisible
        flag 1 (0x2L): viewModel.titleOb
        flag 2 (0x4L): viewModel.loadingVisibleOb
        flag 3 (0x8L): viewModel.shareVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
