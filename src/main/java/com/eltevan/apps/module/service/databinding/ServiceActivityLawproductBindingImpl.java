/*
 * Implements the lawproduct binding by copying values from the LawProductViewModel into the views.
 * Eight observables (likeBgOb, likeCountOb and the six text fields) and the view model itself each
 * own one bit in mDirtyFlags, and a ninth bit forces a full refresh. setViewModel and the
 * onChangeViewModel* handlers only set bits under the object lock and request a rebind.
 * executeBindings then takes and clears the flags, reads only the values whose bits are set,
 * re-registers listeners on the current observables, and pushes text, an image resource and click
 * commands into the views.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

public class ServiceActivityLawproductBindingImpl extends ServiceActivityLawproductBinding {

  /**
   * Null because the layout has no included layouts to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps views that have ids but no expressions to slots 12 and 13 of the bindings array; every
    // other bound view is found by its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llytTop, 12);
    sViewsWithIds.put(R.id.rlytTop, 13);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Views without ids are held privately; the number in each name is the view's index in the
   * bindings array, e.g. mboundView10 is bindings[10], the text fed by serviceTimeOb.
   */
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final android.widget.RelativeLayout mboundView11;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;

  public ServiceActivityLawproductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots cover indexes 0 to 13: the root at 0, the bound views at 1 to 11, and the two
    // id-only views at 12 and 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ServiceActivityLawproductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 8 is the number of observable slots; it matches localFieldIds 0 to 7 used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 8
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.TextView) bindings[3]
        );
    // Tags are cleared once each view has been taken from the bindings array; setRootTag then
    // attaches this binding to the root view.
    this.imgBack.setTag(null);
    this.imgHeard.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.tvViewCount.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, because the rebind it schedules reads all the view
    // fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field starts as all ones, but this plain assignment replaces it with only bit 9
        // (0x200). Every mask in executeBindings includes that bit (e.g. 0x200 & 0x301 = 0x200),
        // so the next pass re-reads and rebinds everything.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock the setters use; a nonzero value means some bit was set and not
    // yet consumed by executeBindings.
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
      setViewModel((com.eltevan.apps.module.service.viewmodel.LawProductViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.LawProductViewModel ViewModel) {
    // The field is written before bit 8 (0x100) is set, so the pass that follows sees the new
    // model. Null is allowed: executeBindings then binds null commands and empty values.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    // Notifies listeners of this binding's viewModel property, and requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings, e.g. slot 5 is
    // serviceTimeOb. An unknown id returns false, so nothing is marked dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLikeBgOb((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelLikeCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelServiceContentOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelServiceShowOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelServiceInducOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelServiceTimeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelProductNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeViewModelServiceTypeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLikeBgOb(androidx.databinding.ObservableInt ViewModelLikeBgOb,
      int fieldId) {
    // Only a whole-object change (BR._all, which set() on an ObservableInt or ObservableField
    // reports) marks bit 0; any other field id returns false and asks for no rebind. The seven
    // handlers below follow the same pattern for bits 0x2 to 0x80.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLikeCountOb(
      androidx.databinding.ObservableField<java.lang.String> ViewModelLikeCountOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelServiceContentOb(
      androidx.databinding.ObservableField<java.lang.String> ViewModelServiceContentOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelServiceShowOb(
      androidx.databinding.ObservableField<java.lang.String> ViewModelServiceShowOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelServiceInducOb(
      androidx.databinding.ObservableField<java.lang.String> ViewModelServiceInducOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelServiceTimeOb(
      androidx.databinding.ObservableField<java.lang.String> ViewModelServiceTimeOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProductNameOb(
      androidx.databinding.ObservableField<java.lang.String> ViewModelProductNameOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelServiceTypeOb(
      androidx.databinding.ObservableField<java.lang.String> ViewModelServiceTypeOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed in one locked step, so a change that arrives during this
    // pass sets a fresh bit for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelLikeBgObGet = 0;
    java.lang.String viewModelLikeCountObGet = null;
    com.eltevan.apps.module.service.viewmodel.LawProductViewModel viewModel = mViewModel;
    java.lang.String viewModelServiceContentObGet = null;
    java.lang.String viewModelServiceShowObGet = null;
    androidx.databinding.ObservableInt viewModelLikeBgOb = null;
    java.lang.String viewModelServiceInducObGet = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelAddLikeCommand = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelLikeCountOb = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelServiceContentOb = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelServiceShowOb = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelServiceInducOb = null;
    java.lang.String viewModelServiceTimeObGet = null;
    java.lang.String viewModelProductNameObGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelServiceTimeOb = null;
    java.lang.String viewModelServiceTypeObGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelProductNameOb = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelServiceTypeOb = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelCloseAskLaw = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelCallHelperCommand = null;

    // 0x3ff covers bits 0 to 9; if none is set, every block below is skipped.
    if ((dirtyFlags & 0x3ffL) != 0) {


        // The four commands are re-read only when the model changes (0x100) or on a full refresh
        // (0x200); an observable firing never rebinds click handlers.
        if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addLikeCommand
                    viewModelAddLikeCommand = viewModel.addLikeCommand;
                    // read viewModel.closeAskLaw
                    viewModelCloseAskLaw = viewModel.closeAskLaw;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.callHelperCommand
                    viewModelCallHelperCommand = viewModel.callHelperCommand;
                }
        }
        // 0x301 means likeBgOb fired, the model changed, or a full refresh was requested.
        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.likeBgOb
                    viewModelLikeBgOb = viewModel.likeBgOb;
                }
            // Moves the slot-0 listener to the current likeBgOb, so later changes to it reach
            // onFieldChange case 0. A null observable leaves the slot with no listener.
            updateRegistration(0, viewModelLikeBgOb);


            // A null model or observable leaves the value at 0, and that 0 is passed to
            // setImageRes.
            if (viewModelLikeBgOb != null) {
                // read viewModel.likeBgOb.get()
                viewModelLikeBgObGet = viewModelLikeBgOb.get();
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.likeCountOb
                    viewModelLikeCountOb = viewModel.likeCountOb;
                }
            // Same re-registration for slot 1; if the observable is null, the text stays null.
            updateRegistration(1, viewModelLikeCountOb);


            if (viewModelLikeCountOb != null) {
                // read viewModel.likeCountOb.get()
                viewModelLikeCountObGet = viewModelLikeCountOb.get();
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.serviceContentOb
                    viewModelServiceContentOb = viewModel.serviceContentOb;
                }
            updateRegistration(2, viewModelServiceContentOb);


            if (viewModelServiceContentOb != null) {
                // read viewModel.serviceContentOb.get()
                viewModelServiceContentObGet = viewModelServiceContentOb.get();
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.serviceShowOb
                    viewModelServiceShowOb = viewModel.serviceShowOb;
                }
            updateRegistration(3, viewModelServiceShowOb);


            if (viewModelServiceShowOb != null) {
                // read viewModel.serviceShowOb.get()
                viewModelServiceShowObGet = viewModelServiceShowOb.get();
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.serviceInducOb
                    viewModelServiceInducOb = viewModel.serviceInducOb;
                }
            updateRegistration(4, viewModelServiceInducOb);


            if (viewModelServiceInducOb != null) {
                // read viewModel.serviceInducOb.get()
                viewModelServiceInducObGet = viewModelServiceInducOb.get();
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.serviceTimeOb
                    viewModelServiceTimeOb = viewModel.serviceTimeOb;
                }
            updateRegistration(5, viewModelServiceTimeOb);


            if (viewModelServiceTimeOb != null) {
                // read viewModel.serviceTimeOb.get()
                viewModelServiceTimeObGet = viewModelServiceTimeOb.get();
            }
        }
        if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.productNameOb
                    viewModelProductNameOb = viewModel.productNameOb;
                }
            updateRegistration(6, viewModelProductNameOb);


            if (viewModelProductNameOb != null) {
                // read viewModel.productNameOb.get()
                viewModelProductNameObGet = viewModelProductNameOb.get();
            }
        }
        if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.serviceTypeOb
                    viewModelServiceTypeOb = viewModel.serviceTypeOb;
                }
            updateRegistration(7, viewModelServiceTypeOb);


            if (viewModelServiceTypeOb != null) {
                // read viewModel.serviceTypeOb.get()
                viewModelServiceTypeObGet = viewModelServiceTypeOb.get();
            }
        }
    }
    // Runs for a model change or full refresh. With a null model each view receives a null
    // command.
    if ((dirtyFlags & 0x300L) != 0) {

        com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
        com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgHeard, viewModelAddLikeCommand, false, false);
        com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelCallHelperCommand, false, false);
        com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelCloseAskLaw, false, false);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.imgHeard, viewModelLikeBgObGet, 0);
    }
    if ((dirtyFlags & 0x320L) != 0) {

        // Example: serviceTimeOb.set sets only 0x20. That makes 0x20 & 0x320 nonzero, so this
        // setText runs, while 0x20 & 0x340 is 0, so the product name text is skipped.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelServiceTimeObGet);
    }
    if ((dirtyFlags & 0x340L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelProductNameObGet);
    }
    if ((dirtyFlags & 0x310L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelServiceInducObGet);
    }
    if ((dirtyFlags & 0x304L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelServiceContentObGet);
    }
    if ((dirtyFlags & 0x380L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelServiceTypeObGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelServiceShowObGet);
    }
    if ((dirtyFlags & 0x302L) != 0) {

        // tvViewCount shows likeCountOb, which is flag 1 (0x2).
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewCount, viewModelLikeCountObGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.likeBgOb
      flag 1 (0x2L): viewModel.likeCountOb
      flag 2 (0x4L): viewModel.serviceContentOb
      flag 3 (0x8L): viewModel.serviceShowOb
      flag 4 (0x10L): viewModel.serviceInducOb
      flag 5 (0x20L): viewModel.serviceTimeOb
      flag 6 (0x40L): viewModel.productNameOb
      flag 7 (0x80L): viewModel.serviceTypeOb
      flag 8 (0x100L): viewModel
      flag 9 (0x200L): null
    flag mapping end*/
}
