/*
 * Finds the ask-law layout's views in a 15-slot array, records which inputs changed as bits of a
 * dirty mask, and in executeBindings copies the view model's observables and commands onto those
 * views. Bits 0 to 4 stand for the five observed values (like image, title visibility, like count,
 * back visibility, item list), bit 5 for a replaced view model and bit 6 for a full refresh.
 * Setters and observable callbacks only set bits and request a rebind, and executeBindings later
 * takes and clears the mask and updates just the views whose mask overlaps it. The mask is guarded
 * by synchronized(this), so changes can arrive from any thread.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

public class ServiceActivityAsklawBindingImpl extends ServiceActivityAsklawBinding {

  /**
   * Null because the layout has no included layouts to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the ids of views that carry no bound expression to their slots in the bindings array, so
   * mapBindings can find them by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 11 to 14 come after the expression-bound views, which take slots 0 to 10.
    sViewsWithIds.put(R.id.swipe_refresh_header, 11);
    sViewsWithIds.put(R.id.swipe_load_more_footer, 12);
    sViewsWithIds.put(R.id.tvTop, 13);
    sViewsWithIds.put(R.id.rlytTop, 14);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Views below hold parts of the layout that have bindings but no public field.
   */
  @NonNull
  private final ImageView mboundView10;
  @NonNull
  private final RelativeLayout mboundView3;
  @NonNull
  private final RelativeLayout mboundView4;
  @NonNull
  private final LinearLayout mboundView5;
  @NonNull
  private final TextView mboundView7;

  public ServiceActivityAsklawBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects all 15 views of the layout into one array, indexed by slot, before the private
    // constructor hands them out.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ServiceActivityAsklawBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 is the number of observable slots, 0 to 4, used by updateRegistration in
    // executeBindings; each bindings index below must match the slot of the view it is cast to.
    super(bindingComponent, root, 5
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[14]
        , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout) bindings[1]
        , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView) bindings[12]
        , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        );
    // Clears the tag each bound view carried in the layout, now that a field holds the view.
    this.imgBack.setTag(null);
    this.imgHeard.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.ImageView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.swipe.setTag(null);
    this.swipeTarget.setTag(null);
    this.tvViewCount.setTag(null);
    // Ties the root view to this binding so later bind calls on the same root can find it.
    setRootTag(root);
    // Schedules the first full bind, so the views show the view model's values once one is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 6 alone is enough, because every block in executeBindings
        // tests a mask that includes it.
        mDirtyFlags = 0x40L;
    }
    // Only schedules the work; the views change when executeBindings runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether from a setter, an observable or invalidateAll, counts as a pending
        // update.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known here; any other id returns false. A value of the wrong
    // type fails on the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.eltevan.apps.module.service.viewmodel.AskLawViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.AskLawViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 5 appears in every mask except the one that sets the line manager, so a new model
      // refreshes all its values, commands and listener registrations.
      mDirtyFlags |= 0x20L;
    }
    // Notifies listeners of this binding's own viewModel property before the views are rebuilt.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration, so case 0 to 4 match the
    // registrations in executeBindings.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelLikeBgOb((androidx.databinding.ObservableInt) object, fieldId);
        case 1 :
            return onChangeViewModelTitleVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
        case 2 :
            return onChangeViewModelLikeCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelBackVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
        case 4 :
            return onChangeViewModelItems((androidx.databinding.ObservableList<Object>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLikeBgOb(androidx.databinding.ObservableInt ViewModelLikeBgOb, int fieldId) {
    // A value change on the observable arrives as BR._all; any other field id is ignored and
    // returns false, so no rebind is asked for.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitleVisibleOb(androidx.databinding.ObservableInt ViewModelTitleVisibleOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLikeCountOb(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeCountOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBackVisibleOb(androidx.databinding.ObservableInt ViewModelBackVisibleOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItems(androidx.databinding.ObservableList<Object> ViewModelItems, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the mask under the lock, so a change that arrives during this pass sets
    // fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.eltevan.apps.module.service.viewmodel.AskLawViewModel viewModel = mViewModel;
    int viewModelLikeBgObGet = 0;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelAddLikeCommand = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelOpenAskLawProListCommand = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelCloseAskLaw = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
    int viewModelTitleVisibleObGet = 0;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRefreshCommand = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
    java.lang.String viewModelLikeCountObGet = null;
    int viewModelBackVisibleObGet = 0;
    me.tatarka.bindingcollectionadapter2.OnItemBind<Object> viewModelOnItemBind = null;
    androidx.databinding.ObservableInt viewModelLikeBgOb = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelOpenLawDogCommand = null;
    androidx.databinding.ObservableInt viewModelTitleVisibleOb = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelLikeCountOb = null;
    androidx.databinding.ObservableInt viewModelBackVisibleOb = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelTopClickCommand = null;
    androidx.databinding.ObservableList<Object> viewModelItems = null;

    // 0x7f covers all seven bits; this section only reads values, and the view updates follow it.
    if ((dirtyFlags & 0x7fL) != 0) {


                // Commands are read only on a new view model or a full refresh; a null model
                // leaves them all null.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.addLikeCommand
                            viewModelAddLikeCommand = viewModel.addLikeCommand;
                            // read viewModel.openAskLawProListCommand
                            viewModelOpenAskLawProListCommand = viewModel.openAskLawProListCommand;
                            // read viewModel.closeAskLaw
                            viewModelCloseAskLaw = viewModel.closeAskLaw;
                            // read viewModel.backCommand
                            viewModelBackCommand = viewModel.backCommand;
                            // read viewModel.refreshCommand
                            viewModelRefreshCommand = viewModel.refreshCommand;
                            // read viewModel.onLoadMoreCommand
                            viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                            // read viewModel.openLawDogCommand
                            viewModelOpenLawDogCommand = viewModel.openLawDogCommand;
                            // read viewModel.topClickCommand
                            viewModelTopClickCommand = viewModel.topClickCommand;
                        }
                }
                // Example: after likeBgOb.set, the mask is 0x1, and 0x1 & 0x61 is nonzero, so this
                // block runs, while 0x1 & 0x62 is 0, so the title block is skipped.
                if ((dirtyFlags & 0x61L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.likeBgOb
                            viewModelLikeBgOb = viewModel.likeBgOb;
                        }
                        // Moves the listener of slot 0 to the model's current observable and drops
                        // the old one; a null observable only drops it.
                        updateRegistration(0, viewModelLikeBgOb);


                        // With no observable the value stays 0, and that 0 reaches setImageRes
                        // below.
                        if (viewModelLikeBgOb != null) {
                            // read viewModel.likeBgOb.get()
                            viewModelLikeBgObGet = viewModelLikeBgOb.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.titleVisibleOb
                            viewModelTitleVisibleOb = viewModel.titleVisibleOb;
                        }
                        // With a null model this stays 0, which is View.VISIBLE, so the title view
                        // shows.
                        updateRegistration(1, viewModelTitleVisibleOb);


                        if (viewModelTitleVisibleOb != null) {
                            // read viewModel.titleVisibleOb.get()
                            viewModelTitleVisibleObGet = viewModelTitleVisibleOb.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.likeCountOb
                            viewModelLikeCountOb = viewModel.likeCountOb;
                        }
                        // Slot 2, so a change to the like count text reaches
                        // onChangeViewModelLikeCountOb.
                        updateRegistration(2, viewModelLikeCountOb);


                        if (viewModelLikeCountOb != null) {
                            // read viewModel.likeCountOb.get()
                            viewModelLikeCountObGet = viewModelLikeCountOb.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.backVisibleOb
                            viewModelBackVisibleOb = viewModel.backVisibleOb;
                        }
                        // Slot 3; with no observable the back button's visibility falls to 0,
                        // View.VISIBLE.
                        updateRegistration(3, viewModelBackVisibleOb);


                        if (viewModelBackVisibleOb != null) {
                            // read viewModel.backVisibleOb.get()
                            viewModelBackVisibleObGet = viewModelBackVisibleOb.get();
                        }
                }
                // onItemBind is read with items but is not observed, so swapping onItemBind alone
                // takes effect only on a new view model or a full refresh.
                if ((dirtyFlags & 0x70L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.onItemBind
                            viewModelOnItemBind = viewModel.onItemBind;
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                        }
                        // Registers the list itself in slot 4, so list changes mark bit 4 through
                        // onChangeViewModelItems and re-run the adapter block.
                        updateRegistration(4, viewModelItems);
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                // The int goes straight to setVisibility, so the observable must hold
                // View.VISIBLE, INVISIBLE or GONE.
                this.imgBack.setVisibility(viewModelBackVisibleObGet);
            }
            if ((dirtyFlags & 0x60L) != 0) {

                // Each clickable view is re-wired to the matching command of the current model,
                // including views that have no public field.
                com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
                com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgHeard, viewModelAddLikeCommand, false, false);
                com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelCloseAskLaw, false, false);
                com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOpenLawDogCommand, false, false);
                com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOpenAskLawProListCommand, false, false);
                com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelTopClickCommand, false, false);
                // Refresh and load-more on the swipe layout are bound together from one pair of
                // commands.
                com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(this.swipe, viewModelRefreshCommand, viewModelOnLoadMoreCommand);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.imgHeard, viewModelLikeBgObGet, 0);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                this.mboundView7.setVisibility(viewModelTitleVisibleObGet);
            }
            // Only bit 6 triggers this, so the divider is set on the first bind and after
            // invalidateAll, not when the view model changes.
            if ((dirtyFlags & 0x40L) != 0) {

                com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.swipeTarget, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(2,0,0));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                // Builds the item binding from onItemBind and attaches the items list to the
                // RecyclerView; the null arguments leave adapter, item ids and view holder
                // creation to the library.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                // A null observable or value passes null text to the view.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewCount, viewModelLikeCountObGet);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.likeBgOb
        flag 1 (0x2L): viewModel.titleVisibleOb
        flag 2 (0x4L): viewModel.likeCountOb
        flag 3 (0x8L): viewModel.backVisibleOb
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
