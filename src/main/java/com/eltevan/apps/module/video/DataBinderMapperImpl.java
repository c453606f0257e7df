/*
 * Connects the video module's layout resources to their binding classes, so that a view inflated
 * from one of these layouts gets its matching ViewDataBinding. A resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number. getDataBinder switches on that number and
 * checks the view's root tag against the one expected "layout/<name>_0" string before it builds
 * the binding. getLayoutId works the other way, from such a tag string back to the resource id,
 * and convertBrIdToString turns a numeric binding variable id into its name. All three lookup
 * tables are filled in static initializers, and the shown methods only read them afterwards.
 */
package com.eltevan.apps.module.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.video.databinding.VideoActivityPlayBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoActivityShortvideodetailBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoActivityVideodetailBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoActivityVideoselectedBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoActivityVideoseriesdetailBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoDetailItemRelatedvideoBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoFragmentHomeBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoFragmentNormalvideoBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoFragmentShortvideoBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoItemClassictypeBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoItemClassictypeItemBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoItemClassicvideoBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoItemCommontBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoItemDetailCommentBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoItemDetailRelatedvideoBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoItemGridNormalvideoBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoItemLineNormalvideoBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoItemNormalvideoBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoItemSeletedBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoItemShortvideoBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoItemShortvideodetailBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoItemTypeBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoLayoutClassiccommontBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoLayoutItemClassiccommentBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoLayoutMorecommontBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoLayoutPopBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoSeriesChapterItemServiceBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoSeriesItemDetailCommentBindingImpl;
import com.eltevan.apps.module.video.databinding.VideoSerieseItemDetailRelatedvideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and overrides five of its hooks: both getDataBinder overloads,
 * getLayoutId, convertBrIdToString and collectDependencies. The class keeps no instance state, so
 * every instance answers every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and must stay positive and distinct. SparseIntArray.get
   * returns 0 for an absent key, and getDataBinder reads 0 as "not one of these layouts", so a
   * constant set to 0 could never reach its case.
   */
  private static final int LAYOUT_VIDEOACTIVITYPLAY = 1;

  private static final int LAYOUT_VIDEOACTIVITYSHORTVIDEODETAIL = 2;

  private static final int LAYOUT_VIDEOACTIVITYVIDEODETAIL = 3;

  private static final int LAYOUT_VIDEOACTIVITYVIDEOSELECTED = 4;

  private static final int LAYOUT_VIDEOACTIVITYVIDEOSERIESDETAIL = 5;

  private static final int LAYOUT_VIDEODETAILITEMRELATEDVIDEO = 6;

  private static final int LAYOUT_VIDEOFRAGMENTHOME = 7;

  private static final int LAYOUT_VIDEOFRAGMENTNORMALVIDEO = 8;

  private static final int LAYOUT_VIDEOFRAGMENTSHORTVIDEO = 9;

  private static final int LAYOUT_VIDEOITEMCLASSICTYPE = 10;

  private static final int LAYOUT_VIDEOITEMCLASSICTYPEITEM = 11;

  private static final int LAYOUT_VIDEOITEMCLASSICVIDEO = 12;

  private static final int LAYOUT_VIDEOITEMCOMMONT = 13;

  private static final int LAYOUT_VIDEOITEMDETAILCOMMENT = 14;

  private static final int LAYOUT_VIDEOITEMDETAILRELATEDVIDEO = 15;

  private static final int LAYOUT_VIDEOITEMGRIDNORMALVIDEO = 16;

  private static final int LAYOUT_VIDEOITEMLINENORMALVIDEO = 17;

  private static final int LAYOUT_VIDEOITEMNORMALVIDEO = 18;

  private static final int LAYOUT_VIDEOITEMSELETED = 19;

  private static final int LAYOUT_VIDEOITEMSHORTVIDEO = 20;

  private static final int LAYOUT_VIDEOITEMSHORTVIDEODETAIL = 21;

  private static final int LAYOUT_VIDEOITEMTYPE = 22;

  private static final int LAYOUT_VIDEOLAYOUTCLASSICCOMMONT = 23;

  private static final int LAYOUT_VIDEOLAYOUTITEMCLASSICCOMMENT = 24;

  private static final int LAYOUT_VIDEOLAYOUTMORECOMMONT = 25;

  private static final int LAYOUT_VIDEOLAYOUTPOP = 26;

  private static final int LAYOUT_VIDEOSERIESCHAPTERITEMSERVICE = 27;

  /**
   * This constant is declared with 29 before the series comment constant's 28. Only the values
   * matter, because the table and the switch refer to the names, and each of the numbers 1 through
   * 29 is used exactly once.
   */
  private static final int LAYOUT_VIDEOSERIESEITEMDETAILRELATEDVIDEO = 29;

  private static final int LAYOUT_VIDEOSERIESITEMDETAILCOMMENT = 28;

  /**
   * Keyed by the R.layout resource id, with the local number as the value. The initial capacity of
   * 29 equals the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Every layout put here also needs a case in the switch of getDataBinder and an entry in
    // InnerLayoutIdLookup. A layout added here without a switch case falls out of the switch and
    // returns null. A case whose layout is missing here is never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_activity_play, LAYOUT_VIDEOACTIVITYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_activity_shortvideodetail, LAYOUT_VIDEOACTIVITYSHORTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_activity_videodetail, LAYOUT_VIDEOACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_activity_videoselected, LAYOUT_VIDEOACTIVITYVIDEOSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_activity_videoseriesdetail, LAYOUT_VIDEOACTIVITYVIDEOSERIESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail_item_relatedvideo, LAYOUT_VIDEODETAILITEMRELATEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_fragment_home, LAYOUT_VIDEOFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_fragment_normalvideo, LAYOUT_VIDEOFRAGMENTNORMALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_fragment_shortvideo, LAYOUT_VIDEOFRAGMENTSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_classictype, LAYOUT_VIDEOITEMCLASSICTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_classictype_item, LAYOUT_VIDEOITEMCLASSICTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_classicvideo, LAYOUT_VIDEOITEMCLASSICVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_commont, LAYOUT_VIDEOITEMCOMMONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_detail_comment, LAYOUT_VIDEOITEMDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_detail_relatedvideo, LAYOUT_VIDEOITEMDETAILRELATEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_grid_normalvideo, LAYOUT_VIDEOITEMGRIDNORMALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_line_normalvideo, LAYOUT_VIDEOITEMLINENORMALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_normalvideo, LAYOUT_VIDEOITEMNORMALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_seleted, LAYOUT_VIDEOITEMSELETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_shortvideo, LAYOUT_VIDEOITEMSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_shortvideodetail, LAYOUT_VIDEOITEMSHORTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_type, LAYOUT_VIDEOITEMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layout_classiccommont, LAYOUT_VIDEOLAYOUTCLASSICCOMMONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layout_item_classiccomment, LAYOUT_VIDEOLAYOUTITEMCLASSICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layout_morecommont, LAYOUT_VIDEOLAYOUTMORECOMMONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layout_pop, LAYOUT_VIDEOLAYOUTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_series_chapter_item_service, LAYOUT_VIDEOSERIESCHAPTERITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_series_item_detail_comment, LAYOUT_VIDEOSERIESITEMDETAILCOMMENT);
    // The highest local number, 29, is put last, after the entry for 28. SparseIntArray orders its
    // entries by key, so the order of the puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_seriese_item_detail_relatedvideo, LAYOUT_VIDEOSERIESEITEMDETAILRELATEDVIDEO);
  }

  /**
   * Resolves the binding for a single root view. The resource id is first translated to a local
   * number. For an unknown id the method returns null without reading the view. For a known id the
   * view must carry a tag, and that tag must equal the one string the matching case expects. For
   * example, R.layout.video_item_type gives 22, and a tag of "layout/video_item_type_0" then
   * yields a new VideoItemTypeBindingImpl built from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is missing from the table reads as 0, SparseIntArray's default, and the next test
    // uses 0 as the signal for a miss.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so this method puts
      // no tag requirement on views of other layouts.
      final Object tag = view.getTag();
      // A known layout id on an untagged view is an error. It is thrown as a plain
      // RuntimeException rather than returned as null, so it cannot be mistaken for a layout this
      // mapper does not handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout. Any other tag makes it throw
      // IllegalArgumentException, with the layout name and the received tag in the message. No
      // case falls through to the next, because each one ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_VIDEOACTIVITYPLAY: {
          // The literal is the receiver of equals, so a tag that is not a String just fails the
          // comparison and leads to the exception below, not to a ClassCastException.
          if ("layout/video_activity_play_0".equals(tag)) {
            return new VideoActivityPlayBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString for the message. For example, a view
          // tagged "layout/video_item_type_0" but passed with R.layout.video_activity_play ends up
          // here.
          throw new IllegalArgumentException("The tag for video_activity_play is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOACTIVITYSHORTVIDEODETAIL: {
          if ("layout/video_activity_shortvideodetail_0".equals(tag)) {
            return new VideoActivityShortvideodetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_activity_shortvideodetail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOACTIVITYVIDEODETAIL: {
          if ("layout/video_activity_videodetail_0".equals(tag)) {
            return new VideoActivityVideodetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_activity_videodetail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOACTIVITYVIDEOSELECTED: {
          if ("layout/video_activity_videoselected_0".equals(tag)) {
            return new VideoActivityVideoselectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_activity_videoselected is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOACTIVITYVIDEOSERIESDETAIL: {
          if ("layout/video_activity_videoseriesdetail_0".equals(tag)) {
            return new VideoActivityVideoseriesdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_activity_videoseriesdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEODETAILITEMRELATEDVIDEO: {
          if ("layout/video_detail_item_relatedvideo_0".equals(tag)) {
            return new VideoDetailItemRelatedvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_detail_item_relatedvideo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFRAGMENTHOME: {
          if ("layout/video_fragment_home_0".equals(tag)) {
            return new VideoFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFRAGMENTNORMALVIDEO: {
          if ("layout/video_fragment_normalvideo_0".equals(tag)) {
            return new VideoFragmentNormalvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_fragment_normalvideo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFRAGMENTSHORTVIDEO: {
          if ("layout/video_fragment_shortvideo_0".equals(tag)) {
            return new VideoFragmentShortvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_fragment_shortvideo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOITEMCLASSICTYPE: {
          if ("layout/video_item_classictype_0".equals(tag)) {
            return new VideoItemClassictypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_item_classictype is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOITEMCLASSICTYPEITEM: {
          if ("layout/video_item_classictype_item_0".equals(tag)) {
            return new VideoItemClassictypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_item_classictype_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOITEMCLASSICVIDEO: {
          if ("layout/video_item_classicvideo_0".equals(tag)) {
            return new VideoItemClassicvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_item_classicvideo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOITEMCOMMONT: {
          if ("layout/video_item_commont_0".equals(tag)) {
            return new VideoItemCommontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_item_commont is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOITEMDETAILCOMMENT: {
          if ("layout/video_item_detail_comment_0".equals(tag)) {
            return new VideoItemDetailCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_item_detail_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOITEMDETAILRELATEDVIDEO: {
          if ("layout/video_item_detail_relatedvideo_0".equals(tag)) {
            return new VideoItemDetailRelatedvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_item_detail_relatedvideo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOITEMGRIDNORMALVIDEO: {
          if ("layout/video_item_grid_normalvideo_0".equals(tag)) {
            return new VideoItemGridNormalvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_item_grid_normalvideo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOITEMLINENORMALVIDEO: {
          if ("layout/video_item_line_normalvideo_0".equals(tag)) {
            return new VideoItemLineNormalvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_item_line_normalvideo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOITEMNORMALVIDEO: {
          if ("layout/video_item_normalvideo_0".equals(tag)) {
            return new VideoItemNormalvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_item_normalvideo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOITEMSELETED: {
          if ("layout/video_item_seleted_0".equals(tag)) {
            return new VideoItemSeletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_item_seleted is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOITEMSHORTVIDEO: {
          if ("layout/video_item_shortvideo_0".equals(tag)) {
            return new VideoItemShortvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_item_shortvideo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOITEMSHORTVIDEODETAIL: {
          if ("layout/video_item_shortvideodetail_0".equals(tag)) {
            return new VideoItemShortvideodetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_item_shortvideodetail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOITEMTYPE: {
          if ("layout/video_item_type_0".equals(tag)) {
            return new VideoItemTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_item_type is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYOUTCLASSICCOMMONT: {
          if ("layout/video_layout_classiccommont_0".equals(tag)) {
            return new VideoLayoutClassiccommontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layout_classiccommont is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYOUTITEMCLASSICCOMMENT: {
          if ("layout/video_layout_item_classiccomment_0".equals(tag)) {
            return new VideoLayoutItemClassiccommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layout_item_classiccomment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYOUTMORECOMMONT: {
          if ("layout/video_layout_morecommont_0".equals(tag)) {
            return new VideoLayoutMorecommontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layout_morecommont is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYOUTPOP: {
          if ("layout/video_layout_pop_0".equals(tag)) {
            return new VideoLayoutPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layout_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSERIESCHAPTERITEMSERVICE: {
          if ("layout/video_series_chapter_item_service_0".equals(tag)) {
            return new VideoSeriesChapterItemServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_series_chapter_item_service is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSERIESITEMDETAILCOMMENT: {
          if ("layout/video_series_item_detail_comment_0".equals(tag)) {
            return new VideoSeriesItemDetailCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_series_item_detail_comment is invalid. Received: " + tag);
        }
        // The case for local number 29 comes last even though 28 sits above it. A switch matches
        // by value, so the order of the cases does not change which one runs.
        case  LAYOUT_VIDEOSERIESEITEMDETAILRELATEDVIDEO: {
          if ("layout/video_seriese_item_detail_relatedvideo_0".equals(tag)) {
            return new VideoSerieseItemDetailRelatedvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_seriese_item_detail_relatedvideo is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every value in that table, 1
    // through 29, has a case above that either returns or throws.
    return null;
  }

  /**
   * Overload for a binding whose root is made of several views. A null or empty array returns null
   * at once. For a known layout id the first view must still carry a tag. No layout has a case in
   * this overload, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload, where 0 again means an id outside this
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. Later elements are not looked at, so a null element after the first
      // has no effect here, while a null first element throws NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown ids and for known ids whose first view is tagged, because this
    // overload builds no binding for any layout.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the R.layout id. A null tag and a string absent from
   * InnerLayoutIdLookup both give 0. For example, "layout/video_layout_pop_0" returns
   * R.layout.video_layout_pop, but "layout/video_layout_pop_1" returns 0, because only the "_0"
   * forms are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap lookup of null would also find nothing here and give 0, so this early return gives
    // the same result. It also avoids loading InnerLayoutIdLookup just to answer a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // Its table is therefore built on first use, not when this mapper class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test. Unboxing a missing entry directly would
    // throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name using InnerBrLookup. Only ids 0 through 8
   * are defined. Any other id, negative ones included, returns null, the SparseArray default, so
   * the caller gets null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call that holds five mappers from other packages. The capacity of 5
   * matches the number added. Every element is built with new, so repeated calls share neither the
   * list nor the mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.flyco.tablayout.DataBinderMapperImpl());
    result.add(new com.eltevan.apps.module.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. Being its own nested class, it is initialized only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 fits the nine entries, 0 through 8, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 holds "_all". Ids 1 through 8 hold the remaining names in ascending alphabetical
      // order, so a new name slotted into that order would move the ids of the names after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "commontItemViewModel");
      sKeys.put(2, "girdItemVideModel");
      sKeys.put(3, "itemNomalViewModel");
      sKeys.put(4, "itemVideModel");
      sKeys.put(5, "itemViewModel");
      sKeys.put(6, "lineItemViewModel");
      sKeys.put(7, "videoItemViewModel");
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId. Like InnerBrLookup, it is initialized
   * on the first access to its field.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds the same 29 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag string that
     * getDataBinder expects instead of by resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each key is "layout/" plus the resource name plus "_0". That is the exact literal the
      // matching case in getDataBinder compares against, so a key and its case literal have to be
      // changed together.
      sKeys.put("layout/video_activity_play_0", R.layout.video_activity_play);
      sKeys.put("layout/video_activity_shortvideodetail_0", R.layout.video_activity_shortvideodetail);
      sKeys.put("layout/video_activity_videodetail_0", R.layout.video_activity_videodetail);
      sKeys.put("layout/video_activity_videoselected_0", R.layout.video_activity_videoselected);
      sKeys.put("layout/video_activity_videoseriesdetail_0", R.layout.video_activity_videoseriesdetail);
      sKeys.put("layout/video_detail_item_relatedvideo_0", R.layout.video_detail_item_relatedvideo);
      sKeys.put("layout/video_fragment_home_0", R.layout.video_fragment_home);
      sKeys.put("layout/video_fragment_normalvideo_0", R.layout.video_fragment_normalvideo);
      sKeys.put("layout/video_fragment_shortvideo_0", R.layout.video_fragment_shortvideo);
      sKeys.put("layout/video_item_classictype_0", R.layout.video_item_classictype);
      sKeys.put("layout/video_item_classictype_item_0", R.layout.video_item_classictype_item);
      sKeys.put("layout/video_item_classicvideo_0", R.layout.video_item_classicvideo);
      sKeys.put("layout/video_item_commont_0", R.layout.video_item_commont);
      sKeys.put("layout/video_item_detail_comment_0", R.layout.video_item_detail_comment);
      sKeys.put("layout/video_item_detail_relatedvideo_0", R.layout.video_item_detail_relatedvideo);
      sKeys.put("layout/video_item_grid_normalvideo_0", R.layout.video_item_grid_normalvideo);
      sKeys.put("layout/video_item_line_normalvideo_0", R.layout.video_item_line_normalvideo);
      sKeys.put("layout/video_item_normalvideo_0", R.layout.video_item_normalvideo);
      sKeys.put("layout/video_item_seleted_0", R.layout.video_item_seleted);
      sKeys.put("layout/video_item_shortvideo_0", R.layout.video_item_shortvideo);
      sKeys.put("layout/video_item_shortvideodetail_0", R.layout.video_item_shortvideodetail);
      sKeys.put("layout/video_item_type_0", R.layout.video_item_type);
      sKeys.put("layout/video_layout_classiccommont_0", R.layout.video_layout_classiccommont);
      sKeys.put("layout/video_layout_item_classiccomment_0", R.layout.video_layout_item_classiccomment);
      sKeys.put("layout/video_layout_morecommont_0", R.layout.video_layout_morecommont);
      sKeys.put("layout/video_layout_pop_0", R.layout.video_layout_pop);
      sKeys.put("layout/video_series_chapter_item_service_0", R.layout.video_series_chapter_item_service);
      sKeys.put("layout/video_series_item_detail_comment_0", R.layout.video_series_item_detail_comment);
      sKeys.put("layout/video_seriese_item_detail_relatedvideo_0", R.layout.video_seriese_item_detail_relatedvideo);
    }
  }
}
