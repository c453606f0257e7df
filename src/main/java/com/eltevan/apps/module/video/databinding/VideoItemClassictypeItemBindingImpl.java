/*
 * Binds one type row: a root LinearLayout that carries the model's click command and a TextView
 * that shows nameOb and is coloured from three observable ints. The four observables sit in local
 * slots 0 to 3 and set flags 0x1 to 0x8 when they change; 0x10 marks a replaced model and 0x20 a
 * full invalidation. executeBindings takes the flags under the lock and uses masks so each view is
 * touched only when its inputs are dirty. setItemViewModel and invalidateAll both go through
 * requestRebind.
 */
package com.eltevan.apps.module.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.video.BR;

public class VideoItemClassictypeItemBindingImpl extends VideoItemClassictypeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  // dirty flag
  private long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): itemViewModel.tvColorSelectedOb
      flag 1 (0x2L): itemViewModel.nameOb
      flag 2 (0x4L): itemViewModel.tvStyleSelectedOb
      flag 3 (0x8L): itemViewModel.tvBgSelectedOb
      flag 4 (0x10L): itemViewModel
      flag 5 (0x20L): null
    flag mapping end*/

  public VideoItemClassictypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two mapped views: index 0 is the root LinearLayout and index 1 is the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private VideoItemClassictypeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 0 to 3 are tvColorSelectedOb, nameOb, tvStyleSelectedOb and tvBgSelectedOb, in the
    // order onFieldChange dispatches them.
    super(bindingComponent, root, 4
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 lies inside every mask in executeBindings, so all three view updates run on the next
      // pass.
      mDirtyFlags = 0x20L;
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
    if (BR.itemViewModel == variableId) {
      setItemViewModel((com.eltevan.apps.module.video.viewmodel.ClassicTypeItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemViewModel(@Nullable com.eltevan.apps.module.video.viewmodel.ClassicTypeItemViewModel ItemViewModel) {
    this.mItemViewModel = ItemViewModel;
    synchronized(this) {
      // 0x10 also falls inside every mask, because a new model changes every source it reads.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.itemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any slot outside 0 to 3 falls through and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeItemViewModelTvColorSelectedOb((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeItemViewModelNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeItemViewModelTvStyleSelectedOb((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeItemViewModelTvBgSelectedOb((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemViewModelTvColorSelectedOb(androidx.databinding.ObservableInt ItemViewModelTvColorSelectedOb, int fieldId) {
    // Only BR._all counts as a change; for any other field id the method returns false and sets no
    // flag.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelNameOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNameOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelTvStyleSelectedOb(androidx.databinding.ObservableInt ItemViewModelTvStyleSelectedOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelTvBgSelectedOb(androidx.databinding.ObservableInt ItemViewModelTvBgSelectedOb, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.eltevan.apps.module.video.viewmodel.ClassicTypeItemViewModel itemViewModel = mItemViewModel;
    androidx.databinding.ObservableInt itemViewModelTvColorSelectedOb = null;
    // These zeros and nulls are what the views receive when the model or one of its observables is
    // null.
    int itemViewModelTvColorSelectedObGetTvColor = 0;
    androidx.databinding.ObservableInt itemViewModelTvStyleSelectedOb = null;
    int itemViewModelTvStyleSelectedObGetTvStyleColor = 0;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemViewModelTypeClickCommand = null;
    androidx.databinding.ObservableField<java.lang.String> itemViewModelNameOb = null;
    java.lang.String itemViewModelNameObGet = null;
    int itemViewModelTvBgSelectedObGetTvBgColor = 0;
    androidx.databinding.ObservableInt itemViewModelTvBgSelectedOb = null;

    // 0x3f covers all six flags; the inner masks then pick which values to re-read.
    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x3d is 0x1|0x4|0x8|0x10|0x20, so a change to any one of the three colour ints re-reads
        // all three, because setTextColor takes them together. Example: a nameOb change sets only
        // 0x2, and 0x2 & 0x3d is 0, so this block is skipped.
        if ((dirtyFlags & 0x3dL) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.tvColorSelectedOb
                    itemViewModelTvColorSelectedOb = itemViewModel.tvColorSelectedOb;
                }
                // With a null model this registers null in slot 0, which drops the old listener.
                updateRegistration(0, itemViewModelTvColorSelectedOb);


                if (itemViewModelTvColorSelectedOb != null) {
                    // read itemViewModel.tvColorSelectedOb.get()
                    itemViewModelTvColorSelectedObGetTvColor = itemViewModelTvColorSelectedOb.get();
                }
        }
        // 0x32 is 0x2|0x10|0x20: a name change, a model swap or a full invalidation.
        if ((dirtyFlags & 0x32L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.nameOb
                    itemViewModelNameOb = itemViewModel.nameOb;
                }
                updateRegistration(1, itemViewModelNameOb);


                if (itemViewModelNameOb != null) {
                    // read itemViewModel.nameOb.get()
                    itemViewModelNameObGet = itemViewModelNameOb.get();
                }
        }
        if ((dirtyFlags & 0x3dL) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.tvStyleSelectedOb
                    itemViewModelTvStyleSelectedOb = itemViewModel.tvStyleSelectedOb;
                }
                updateRegistration(2, itemViewModelTvStyleSelectedOb);


                if (itemViewModelTvStyleSelectedOb != null) {
                    // read itemViewModel.tvStyleSelectedOb.get()
                    itemViewModelTvStyleSelectedObGetTvStyleColor = itemViewModelTvStyleSelectedOb.get();
                }
        }
        // 0x30 excludes every observable bit, because typeClickCommand is a plain field with no
        // slot; it is re-read only when the model is swapped or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.typeClickCommand
                    itemViewModelTypeClickCommand = itemViewModel.typeClickCommand;
                }
        }
        if ((dirtyFlags & 0x3dL) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.tvBgSelectedOb
                    itemViewModelTvBgSelectedOb = itemViewModel.tvBgSelectedOb;
                }
                updateRegistration(3, itemViewModelTvBgSelectedOb);


                if (itemViewModelTvBgSelectedOb != null) {
                    // read itemViewModel.tvBgSelectedOb.get()
                    itemViewModelTvBgSelectedObGetTvBgColor = itemViewModelTvBgSelectedOb.get();
                }
        }
    }
    if ((dirtyFlags & 0x30L) != 0) {

        // Attaches the click command to the root layout; with a null model the command passed is
        // null.
        com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemViewModelTypeClickCommand, false, false);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // Receives null when the model or nameOb is missing.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModelNameObGet);
    }
    if ((dirtyFlags & 0x3dL) != 0) {

        // The three ints are passed in the order colour, background, style, matching the variables
        // read above.
        com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setTextColor(this.mboundView1, itemViewModelTvColorSelectedObGetTvColor, itemViewModelTvBgSelectedObGetTvBgColor, itemViewModelTvStyleSelectedObGetTvStyleColor);
    }
  }
}
