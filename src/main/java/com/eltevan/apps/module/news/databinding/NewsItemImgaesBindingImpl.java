/*
 * Keeps the views of one news_item_imgaes row in step with a NewsImagesItemViewModel. Twelve
 * observables on the model each own one bit of mDirtyFlags and one listener id from 0 to 11, in
 * the order of the flag mapping at the end. Bit 0x1000 marks a new model and bit 0x2000 marks a
 * full invalidate. Setters and change callbacks only set bits under the object lock and ask for a
 * rebind. executeBindings later takes and clears the bits, re-reads and re-registers only the
 * dirty observables, then writes their values into the views. The constructor's invalidateAll is
 * what fills every view on the first pass.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;

public class NewsItemImgaesBindingImpl extends NewsItemImgaesBinding {

  /**
   * Both stay null because the layout has no included layouts and no views looked up by id alone,
   * so mapBindings finds all ten views through their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final TextView mboundView7;

  @NonNull
  private final LinearLayout mboundView8;

  @NonNull
  private final TextView mboundView9;

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2000 before
   * any pass runs.
   */
  private long mDirtyFlags = -1L;

  public NewsItemImgaesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gathers the ten bound views into an array indexed by binding number, and the
    // private constructor reads them from that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private  NewsItemImgaesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 12 is the number of observable listener slots, one for each id later passed to
    // updateRegistration. Index 3 is the image list, 2 the tip text and 1 the title.
    super(bindingComponent, root, 12
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Index 0 is the root row layout, which receives the click command. Indexes 4 and 8 are
    // containers whose visibility is bound, and 5, 6, 7 and 9 are text views.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tag held the binding marker that mapBindings used to find this view. Clearing it leaves
    // the view's tag unused.
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.rcImageList.setTag(null);
    this.tvTip.setTag(null);
    this.tvTitle.setTag(null);
    // Stores this binding on the root view so later lookups from that view can find it.
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because 0x2000 is part of every group mask in executeBindings.
        // That one bit already covers any bits set earlier and forces every view to refresh.
        mDirtyFlags = 8192L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work to do. This layout has no child
        // bindings to ask as well.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the one layout variable is handled, and returning false tells the caller the id names
    // no variable here. A value of the wrong type fails at the cast with a ClassCastException.
    if (BR.newsItemViewModel == variableId) {
      setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsImagesItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsImagesItemViewModel NewsItemViewModel) {
    // Stored before the flag is set, so the next pass reads the new model.
    this.mNewsItemViewModel = NewsItemViewModel;
    synchronized(this) {
      // 0x1000 is in every group mask, so the next pass re-reads every field from the new model
      // and re-registers every listener. This also happens when the new model is null, which
      // clears all registrations.
      mDirtyFlags |= 0x1000L;
    }
    // Lets anything observing this binding's newsItemViewModel property learn of the change.
    notifyPropertyChanged(BR.newsItemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id a value was registered under in executeBindings. Each case's cast
    // must match the type registered with that id, for example id 0 is tipColorOb and id 6 is the
    // items list.
    switch (localFieldId) {
      case 0 :
        return onChangeNewsItemViewModelTipColorOb((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeNewsItemViewModelNewsTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeNewsItemViewModelNewsSrcOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeNewsItemViewModelTipBgOb((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeNewsItemViewModelTipVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
      case 5 :
        return onChangeNewsItemViewModelTipOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeNewsItemViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.ImagesItemViewModel>) object, fieldId);
      case 7 :
        return onChangeNewsItemViewModelIntroVisible((androidx.databinding.ObservableInt) object, fieldId);
      case 8 :
        return onChangeNewsItemViewModelNewsViewCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 9 :
        return onChangeNewsItemViewModelTipAdviOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 10 :
        return onChangeNewsItemViewModelNewsTimeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 11 :
        return onChangeNewsItemViewModelTipAdviVisible((androidx.databinding.ObservableInt) object, fieldId);
    }
    // No ids outside 0 to 11 are registered, and false means no rebind is needed.
    return false;
  }
  /**
   * Each handler reacts only to a whole-value notification (BR._all): it sets its one dirty bit
   * and returns true so a rebind follows. Any other field id is ignored.
   */
  private boolean onChangeNewsItemViewModelTipColorOb(androidx.databinding.ObservableInt NewsItemViewModelTipColorOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNewsItemViewModelNewsTitleOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsTitleOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNewsItemViewModelNewsSrcOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsSrcOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNewsItemViewModelTipBgOb(androidx.databinding.ObservableInt NewsItemViewModelTipBgOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNewsItemViewModelTipVisibleOb(androidx.databinding.ObservableInt NewsItemViewModelTipVisibleOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNewsItemViewModelTipOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTipOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * The list follows the same rule. A pass that sees 0x40 hands the list and itemBinding to the
   * RecyclerView adapter setup again.
   */
  private boolean onChangeNewsItemViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.ImagesItemViewModel> NewsItemViewModelItems, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNewsItemViewModelIntroVisible(androidx.databinding.ObservableInt NewsItemViewModelIntroVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNewsItemViewModelNewsViewCountOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsViewCountOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNewsItemViewModelTipAdviOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTipAdviOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNewsItemViewModelNewsTimeOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsTimeOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x800 is the highest bit set by an observable. The bits above it, 0x1000 and 0x2000, are set
   * only by setNewsItemViewModel and invalidateAll.
   */
  private boolean onChangeNewsItemViewModelTipAdviVisible(androidx.databinding.ObservableInt NewsItemViewModelTipAdviVisible, int fieldId) {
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
    // Copies and clears the flags under the lock. A change that arrives while the views are being
    // updated then sets fresh bits and causes another pass, instead of being wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when the model or an observable is null. Ints stay 0, which
    // setVisibility treats as View.VISIBLE, and strings stay null, so setText receives null.
    int newsItemViewModelTipColorObGet = 0;
    int newsItemViewModelTipBgObGet = 0;
    // Read once into a local, so a setter running meanwhile cannot switch models halfway through
    // this pass.
    com.eltevan.apps.module.news.viewmodel.NewsImagesItemViewModel newsItemViewModel = mNewsItemViewModel;
    int newsItemViewModelTipVisibleObGet = 0;
    int androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelIntroVisibleGet = 0;
    int androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelTipAdviVisibleGet = 0;
    androidx.databinding.ObservableInt newsItemViewModelTipColorOb = null;
    java.lang.String newsItemViewModelNewsTitleObGet = null;
    androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTipOb = null;
    java.lang.String newsItemViewModelTipObGet = null;
    androidx.databinding.ObservableInt newsItemViewModelTipBgOb = null;
    androidx.databinding.ObservableInt newsItemViewModelTipVisibleOb = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelNewsSrcObGet = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelItemClickCommand = null;
    androidx.databinding.ObservableInt newsItemViewModelIntroVisible = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelTipAdviObGet = null;
    androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.ImagesItemViewModel> newsItemViewModelItems = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.news.viewmodel.ImagesItemViewModel> androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelItemBinding = null;
    androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsViewCountOb = null;
    java.lang.String newsItemViewModelNewsViewCountObGet = null;
    androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsTimeOb = null;
    java.lang.String newsItemViewModelNewsTimeObGet = null;
    androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsSrcOb = null;
    androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTipAdviOb = null;
    androidx.databinding.ObservableInt newsItemViewModelTipAdviVisible = null;
    androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsTitleOb = null;

    // 0x3fff covers flags 0 through 13. When none is set, nothing is read and no view is touched.
    if ((dirtyFlags & 0x3fffL) != 0) {


      // tipColorOb and tipBgOb share one group because both feed a single setTextColor call. A
      // change to either one (0x1 or 0x8), a new model (0x1000) or invalidateAll (0x2000) re-reads
      // both.
      if ((dirtyFlags & 0x3009L) != 0) {

        if (newsItemViewModel != null) {
          // read newsItemViewModel.tipColorOb
          newsItemViewModelTipColorOb = newsItemViewModel.tipColorOb;
          // read newsItemViewModel.tipBgOb
          newsItemViewModelTipBgOb = newsItemViewModel.tipBgOb;
        }
        // Registering under fixed ids ties each observable to its onFieldChange case. Passing
        // null, as happens when the model is null, drops the previous listener for that id, so an
        // old model stops driving this row.
        updateRegistration(0, newsItemViewModelTipColorOb);
        updateRegistration(3, newsItemViewModelTipBgOb);


        if (newsItemViewModelTipColorOb != null) {
          // read newsItemViewModel.tipColorOb.get()
          newsItemViewModelTipColorObGet = newsItemViewModelTipColorOb.get();
        }
        if (newsItemViewModelTipBgOb != null) {
          // read newsItemViewModel.tipBgOb.get()
          newsItemViewModelTipBgObGet = newsItemViewModelTipBgOb.get();
        }
      }
      // itemBinding is read together with items but is not observed. Only a change to items, a new
      // model or invalidateAll re-reads it.
      if ((dirtyFlags & 0x3040L) != 0) {

        if (newsItemViewModel != null) {
          // read newsItemViewModel.items
          newsItemViewModelItems = newsItemViewModel.items;
          // read newsItemViewModel.itemBinding
          androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelItemBinding = newsItemViewModel.itemBinding;
        }
        updateRegistration(6, newsItemViewModelItems);
      }
      if ((dirtyFlags & 0x3002L) != 0) {

        if (newsItemViewModel != null) {
          // read newsItemViewModel.newsTitleOb
          newsItemViewModelNewsTitleOb = newsItemViewModel.newsTitleOb;
        }
        updateRegistration(1, newsItemViewModelNewsTitleOb);


        if (newsItemViewModelNewsTitleOb != null) {
          // read newsItemViewModel.newsTitleOb.get()
          newsItemViewModelNewsTitleObGet = newsItemViewModelNewsTitleOb.get();
        }
      }
      // itemClickCommand has no bit of its own. A new command assigned on the same model reaches
      // the row only after setNewsItemViewModel or invalidateAll.
      if ((dirtyFlags & 0x3000L) != 0) {

        if (newsItemViewModel != null) {
          // read newsItemViewModel.itemClickCommand
          newsItemViewModelItemClickCommand = newsItemViewModel.itemClickCommand;
        }
      }
      // Worked case: newsSrcOb.set on the current model sets 0x4, so 0x0004 & 0x3004 is nonzero.
      // Only this group runs here, and later only mboundView5 gets new text.
      if ((dirtyFlags & 0x3004L) != 0) {

        if (newsItemViewModel != null) {
          // read newsItemViewModel.newsSrcOb
          newsItemViewModelNewsSrcOb = newsItemViewModel.newsSrcOb;
        }
        updateRegistration(2, newsItemViewModelNewsSrcOb);


        if (newsItemViewModelNewsSrcOb != null) {
          // read newsItemViewModel.newsSrcOb.get()
          androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelNewsSrcObGet = newsItemViewModelNewsSrcOb.get();
        }
      }
      if ((dirtyFlags & 0x3010L) != 0) {

        if (newsItemViewModel != null) {
          // read newsItemViewModel.tipVisibleOb
          newsItemViewModelTipVisibleOb = newsItemViewModel.tipVisibleOb;
        }
        updateRegistration(4, newsItemViewModelTipVisibleOb);


        if (newsItemViewModelTipVisibleOb != null) {
          // read newsItemViewModel.tipVisibleOb.get()
          newsItemViewModelTipVisibleObGet = newsItemViewModelTipVisibleOb.get();
        }
      }
      if ((dirtyFlags & 0x3020L) != 0) {

        if (newsItemViewModel != null) {
          // read newsItemViewModel.tipOb
          newsItemViewModelTipOb = newsItemViewModel.tipOb;
        }
        updateRegistration(5, newsItemViewModelTipOb);


        if (newsItemViewModelTipOb != null) {
          // read newsItemViewModel.tipOb.get()
          newsItemViewModelTipObGet = newsItemViewModelTipOb.get();
        }
      }
      // introVisible carries a visibility value for the mboundView4 container. With a null model
      // it stays 0, so the container is shown.
      if ((dirtyFlags & 0x3080L) != 0) {

        if (newsItemViewModel != null) {
          // read newsItemViewModel.introVisible
          newsItemViewModelIntroVisible = newsItemViewModel.introVisible;
        }
        updateRegistration(7, newsItemViewModelIntroVisible);


        if (newsItemViewModelIntroVisible != null) {
          // read newsItemViewModel.introVisible.get()
          androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelIntroVisibleGet = newsItemViewModelIntroVisible.get();
        }
      }
      if ((dirtyFlags & 0x3100L) != 0) {

        if (newsItemViewModel != null) {
          // read newsItemViewModel.newsViewCountOb
          newsItemViewModelNewsViewCountOb = newsItemViewModel.newsViewCountOb;
        }
        updateRegistration(8, newsItemViewModelNewsViewCountOb);


        if (newsItemViewModelNewsViewCountOb != null) {
          // read newsItemViewModel.newsViewCountOb.get()
          newsItemViewModelNewsViewCountObGet = newsItemViewModelNewsViewCountOb.get();
        }
      }
      if ((dirtyFlags & 0x3200L) != 0) {

        if (newsItemViewModel != null) {
          // read newsItemViewModel.tipAdviOb
          newsItemViewModelTipAdviOb = newsItemViewModel.tipAdviOb;
        }
        updateRegistration(9, newsItemViewModelTipAdviOb);


        if (newsItemViewModelTipAdviOb != null) {
          // read newsItemViewModel.tipAdviOb.get()
          androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelTipAdviObGet = newsItemViewModelTipAdviOb.get();
        }
      }
      if ((dirtyFlags & 0x3400L) != 0) {

        if (newsItemViewModel != null) {
          // read newsItemViewModel.newsTimeOb
          newsItemViewModelNewsTimeOb = newsItemViewModel.newsTimeOb;
        }
        updateRegistration(10, newsItemViewModelNewsTimeOb);


        if (newsItemViewModelNewsTimeOb != null) {
          // read newsItemViewModel.newsTimeOb.get()
          newsItemViewModelNewsTimeObGet = newsItemViewModelNewsTimeOb.get();
        }
      }
      // tipAdviVisible drives the mboundView8 container and tipAdviOb drives the text in
      // mboundView9, each under its own bit. Hiding the block therefore does not reset its text.
      if ((dirtyFlags & 0x3800L) != 0) {

        if (newsItemViewModel != null) {
          // read newsItemViewModel.tipAdviVisible
          newsItemViewModelTipAdviVisible = newsItemViewModel.tipAdviVisible;
        }
        updateRegistration(11, newsItemViewModelTipAdviVisible);


        if (newsItemViewModelTipAdviVisible != null) {
          // read newsItemViewModel.tipAdviVisible.get()
          androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelTipAdviVisibleGet = newsItemViewModelTipAdviVisible.get();
        }
      }
    }
    // Second phase: each view is written only when its group's bits are dirty, using the values
    // gathered above.
    if ((dirtyFlags & 0x3000L) != 0) {

      // The command goes on the root layout, so a tap anywhere on the row reaches it. A null model
      // passes a null command.
      com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, newsItemViewModelItemClickCommand, false, false);
    }
    if ((dirtyFlags & 0x3080L) != 0) {

      this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelIntroVisibleGet);
    }
    if ((dirtyFlags & 0x3004L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelNewsSrcObGet);
    }
    if ((dirtyFlags & 0x3400L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, newsItemViewModelNewsTimeObGet);
    }
    if ((dirtyFlags & 0x3100L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, newsItemViewModelNewsViewCountObGet);
    }
    if ((dirtyFlags & 0x3800L) != 0) {

      this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelTipAdviVisibleGet);
    }
    if ((dirtyFlags & 0x3200L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelTipAdviObGet);
    }
    if ((dirtyFlags & 0x3040L) != 0) {

      // Passes the list and itemBinding read from the same model together, so they always match.
      // The four trailing nulls leave the library's optional arguments unset.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rcImageList, androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelItemBinding, newsItemViewModelItems, null, null, null, null);
    }
    if ((dirtyFlags & 0x3010L) != 0) {

      // tvTip gets its visibility, text and color from three separate groups, so a change to one
      // of them rewrites only that property.
      this.tvTip.setVisibility(newsItemViewModelTipVisibleObGet);
    }
    if ((dirtyFlags & 0x3020L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, newsItemViewModelTipObGet);
    }
    if ((dirtyFlags & 0x3009L) != 0) {

      // Both color values come from the shared 0x3009 group, so they are always written as a pair.
      // The last argument is passed as 0.
      com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setTextColor(this.tvTip, newsItemViewModelTipColorObGet, newsItemViewModelTipBgObGet, 0);
    }
    if ((dirtyFlags & 0x3002L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsItemViewModelNewsTitleObGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): newsItemViewModel.tipColorOb
      flag 1 (0x2L): newsItemViewModel.newsTitleOb
      flag 2 (0x4L): newsItemViewModel.newsSrcOb
      flag 3 (0x8L): newsItemViewModel.tipBgOb
      flag 4 (0x10L): newsItemViewModel.tipVisibleOb
      flag 5 (0x20L): newsItemViewModel.tipOb
      flag 6 (0x40L): newsItemViewModel.items
      flag 7 (0x80L): newsItemViewModel.introVisible
      flag 8 (0x100L): newsItemViewModel.newsViewCountOb
      flag 9 (0x200L): newsItemViewModel.tipAdviOb
      flag 10 (0x400L): newsItemViewModel.newsTimeOb
      flag 11 (0x800L): newsItemViewModel.tipAdviVisible
      flag 12 (0x1000L): newsItemViewModel
      flag 13 (0x2000L): null
    flag mapping end*/
}
