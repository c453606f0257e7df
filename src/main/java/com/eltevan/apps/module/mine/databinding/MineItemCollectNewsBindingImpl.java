/*
 * Keeps a swipeable news-collection row in sync with a CollectItemNewsViewModel. Setting the view
 * model, or a change in one of its four observables (collectTime, collectTitle, imageUrl,
 * contentWidth), sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes a
 * snapshot of the flags and clears them, reads only the values whose bits are set, re-registers
 * listeners on the observables it read, and pushes the values to the views through binding
 * adapters. The command fields are plain fields, so they are applied again only when the whole
 * view model is set or everything is invalidated.
 */
package com.eltevan.apps.module.mine.databinding;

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

import com.eltevan.apps.module.mine.BR;

public class MineItemCollectNewsBindingImpl extends MineItemCollectNewsBinding {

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
  private final com.eltevan.apps.module.mine.weiget.LeftSlideView mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final ImageView mboundView3;
  @NonNull
  private final TextView mboundView4;

  /**
   * Bit layout: 0x1 collectTime, 0x2 collectTitle, 0x4 imageUrl, 0x8 contentWidth, 0x10 the view
   * model variable, 0x20 full invalidation. All bits are set until the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public MineItemCollectNewsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 6 bound views: slots 0 to 4 are the fields below, and slot 5 is llytSlide, which
    // is passed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MineItemCollectNewsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 local fields match the observable ids 0 to 3 that updateRegistration and onFieldChange
    // use.
    super(bindingComponent, root, 4
        , (android.widget.LinearLayout) bindings[5]
    );
    // Clearing each tag removes the marker data binding used to find the view during mapping.
    this.llytSlide.setTag(null);
    this.mboundView0 = (com.eltevan.apps.module.mine.weiget.LeftSlideView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the 0x20 bit is needed, because every mask in executeBindings (0x3f, 0x30, 0x31,
      // 0x32, 0x34, 0x38) includes it, so every view is refreshed.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.mineItemViewModel == variableId) {
      setMineItemViewModel((com.eltevan.apps.module.mine.viewmodel.CollectItemNewsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMineItemViewModel(
      @Nullable com.eltevan.apps.module.mine.viewmodel.CollectItemNewsViewModel MineItemViewModel) {
    this.mMineItemViewModel = MineItemViewModel;
    synchronized (this) {
      // 0x10 is also in every mask, so a new view model refreshes all views and re-registers
      // listeners on its observables.
      mDirtyFlags |= 0x10L;
    }
    // notifyPropertyChanged tells observers of this binding that the variable changed;
    // requestRebind schedules executeBindings rather than running it inline.
    notifyPropertyChanged(BR.mineItemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index that executeBindings gave to updateRegistration; any other id is
    // ignored and returns false.
    switch (localFieldId) {
      case 0:
        return onChangeMineItemViewModelCollectTime((ObservableField<String>) object, fieldId);
      case 1:
        return onChangeMineItemViewModelCollectTitle((ObservableField<String>) object, fieldId);
      case 2:
        return onChangeMineItemViewModelImageUrl((ObservableField<String>) object, fieldId);
      case 3:
        return onChangeMineItemViewModelContentWidth((ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeMineItemViewModelCollectTime(ObservableField<String> mineItemViewModelCollectTime,
      int fieldId) {
    // Only BR._all is handled, and a plain set on an ObservableField reports that id, so such a
    // set marks collectTime dirty. Returning true tells the base class that a rebind is needed.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMineItemViewModelCollectTitle(
      ObservableField<String> mineItemViewModelCollectTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMineItemViewModelImageUrl(ObservableField<String> mineItemViewModelImageUrl,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMineItemViewModelContentWidth(ObservableInt mineItemViewModelContentWidth,
      int fieldId) {
    // The contentWidth handler follows the same pattern on bit 0x8; any other field id returns
    // false and triggers nothing.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are read and cleared under the lock, so a change that arrives while the views are
    // being updated sets fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mineItemViewModelCollectTime = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand mineItemViewModelOnMenuOpenCommand = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand mineItemViewModelDeleteMenu = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand mineItemViewModelOnDownOrMoveCommand = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand mineItemViewModelItemClickCommand = null;
    com.eltevan.apps.module.mine.viewmodel.CollectItemNewsViewModel mineItemViewModel = mMineItemViewModel;
    java.lang.String mineItemViewModelCollectTitle = null;
    java.lang.String mineItemViewModelImageUrl = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand<android.view.View> mineItemViewModelOnMenuOpenCommand1 = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand<com.eltevan.apps.module.mine.weiget.LeftSlideView> mineItemViewModelOnDownOrMoveCommand1 = null;
    androidx.databinding.ObservableInt mineItemViewModelContentWidth = null;
    int mineItemViewModelContentWidthGet = 0;
    androidx.databinding.ObservableField<java.lang.String> mineItemViewModelCollectTime1 = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand mineItemViewModelDeleteMenu1 = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand mineItemViewModelItemClickCommand1 = null;
    androidx.databinding.ObservableField<java.lang.String> mineItemViewModelCollectTitle1 = null;
    androidx.databinding.ObservableField<java.lang.String> mineItemViewModelImageUrl1 = null;

    // Worked example: after collectTitle.set(...) only 0x2 is set. 0x3f passes, while 0x30, 0x31,
    // 0x34 and 0x38 fail, so only the title is read again and sent to mboundView4.
    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x30L) != 0) {


        // With a null view model every local stays null or 0, so the views get null text, a null
        // image URL, width 0 and null commands.
        if (mineItemViewModel != null) {
          // read mineItemViewModel.onMenuOpenCommand
          mineItemViewModelOnMenuOpenCommand1 = mineItemViewModel.onMenuOpenCommand;
          // read mineItemViewModel.deleteMenu
          mineItemViewModelDeleteMenu1 = mineItemViewModel.deleteMenu;
          // read mineItemViewModel.onDownOrMoveCommand
          mineItemViewModelOnDownOrMoveCommand1 = mineItemViewModel.onDownOrMoveCommand;
          // read mineItemViewModel.itemClickCommand
          mineItemViewModelItemClickCommand1 = mineItemViewModel.itemClickCommand;
        }
        // read mineItemViewModel.onMenuOpenCommand
        mineItemViewModelOnMenuOpenCommand = mineItemViewModelOnMenuOpenCommand1;
        // read mineItemViewModel.deleteMenu
        mineItemViewModelDeleteMenu = mineItemViewModelDeleteMenu1;
        // read mineItemViewModel.onDownOrMoveCommand
        mineItemViewModelOnDownOrMoveCommand = mineItemViewModelOnDownOrMoveCommand1;
        // read mineItemViewModel.itemClickCommand
        mineItemViewModelItemClickCommand = mineItemViewModelItemClickCommand1;
      }
      if ((dirtyFlags & 0x31L) != 0) {


        if (mineItemViewModel != null) {
          // read mineItemViewModel.collectTime
          mineItemViewModelCollectTime1 = mineItemViewModel.collectTime;
        }
        // This runs before the null check, so slot 0 always follows the observable that the
        // current model holds, and its next change reaches onFieldChange.
        updateRegistration(0, mineItemViewModelCollectTime1);


        if (mineItemViewModelCollectTime1 != null) {
          // read mineItemViewModel.collectTime.get()
          mineItemViewModelCollectTime = mineItemViewModelCollectTime1.get();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {


        if (mineItemViewModel != null) {
          // read mineItemViewModel.collectTitle
          mineItemViewModelCollectTitle1 = mineItemViewModel.collectTitle;
        }
        updateRegistration(1, mineItemViewModelCollectTitle1);


        if (mineItemViewModelCollectTitle1 != null) {
          // read mineItemViewModel.collectTitle.get()
          mineItemViewModelCollectTitle = mineItemViewModelCollectTitle1.get();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {


        if (mineItemViewModel != null) {
          // read mineItemViewModel.imageUrl
          mineItemViewModelImageUrl1 = mineItemViewModel.imageUrl;
        }
        updateRegistration(2, mineItemViewModelImageUrl1);


        if (mineItemViewModelImageUrl1 != null) {
          // read mineItemViewModel.imageUrl.get()
          mineItemViewModelImageUrl = mineItemViewModelImageUrl1.get();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {


        if (mineItemViewModel != null) {
          // read mineItemViewModel.contentWidth
          mineItemViewModelContentWidth = mineItemViewModel.contentWidth;
        }
        updateRegistration(3, mineItemViewModelContentWidth);


        if (mineItemViewModelContentWidth != null) {
          // read mineItemViewModel.contentWidth.get()
          mineItemViewModelContentWidthGet = mineItemViewModelContentWidth.get();
        }
      }
    }
    // Commands are bound only under 0x30, so swapping a command object on an existing view model
    // takes effect only after setMineItemViewModel or invalidateAll.
    if ((dirtyFlags & 0x30L) != 0) {

      com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter
          .onClickCommand(this.llytSlide, mineItemViewModelDeleteMenu, false, false);
      // Clicks on llytSlide run deleteMenu, the root slide view gets the menu-open and
      // down-or-move commands, and clicks on mboundView1 run itemClickCommand.
      com.eltevan.apps.module.mine.weiget.leftslideview.ViewAdapter
          .onSlidingCommand(this.mboundView0, mineItemViewModelOnMenuOpenCommand,
              mineItemViewModelOnDownOrMoveCommand);
      com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter
          .onClickCommand(this.mboundView1, mineItemViewModelItemClickCommand, false, false);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      // The width comes from contentWidth.get() and is 0 when the model or the field is null.
      com.eltevan.apps.module.mvvm.binding.viewadapter.viewgroup.ViewAdapter
          .setCustomLayoutParams(this.mboundView1, mineItemViewModelContentWidthGet, 0);
    }
    // The two text views and the image are updated independently, each gated by its own bit plus
    // 0x30.
    if ((dirtyFlags & 0x31L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.mboundView2, mineItemViewModelCollectTime);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter
          .setImageUri(this.mboundView3, mineItemViewModelImageUrl, 0);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.mboundView4, mineItemViewModelCollectTitle);
    }
  }
}
