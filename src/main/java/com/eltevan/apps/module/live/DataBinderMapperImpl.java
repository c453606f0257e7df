/*
 * Maps Android layout resource ids to view binding objects for the live module's 39 layouts, and
 * links this module's mapper to the mappers of the libraries it depends on. A call to
 * getDataBinder first turns the resource id into a local index from 1 to 39 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view carries the expected tag string,
 * and only after that builds the matching binding class. getLayoutId goes the other way, from that
 * tag string back to the resource id through InnerLayoutIdLookup, and convertBrIdToString turns a
 * variable index into its name through InnerBrLookup. The tables are static, filled once in class
 * initializers and only read afterwards, and instances hold no fields of their own.
 */
package com.eltevan.apps.module.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.databinding.LiveActivityAudiodetailBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveActivityBroadcastBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveActivityColumndetailBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveActivityProgrammelistBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveActivityReviewdetailBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveActivityScenelistBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveActivityStationPlaydetailBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveActivityVideodetailBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveFragmentHomeBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveFragmentSceneBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveFragmentStationBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveFragmentTvBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveItemBroadcastBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveItemBroadcastRelatedBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveItemColumnDetailBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveItemCommontBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveItemLineReviewdetailBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveItemProgrammeItemBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveItemReviewdetailCommontBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveItemReviewdetailRelatedBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveItemReviewdetailVideoBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveItemSceneBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveItemScenelistBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveItemStationHeadBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveItemStationHeadItemBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveItemStationPlaydetailRecBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveItemStationProgremmeBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveItemStationRecBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveItemStationRecItemBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveItemStationTipBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveItemStationTipItemBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveItemStationVerticalrcItemBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveItemStationVerticalrecBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveItemTvChannelBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveItemTvReviewBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveLayoutClassiccommontBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveLayoutItemClassiccommentBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveLayoutMorecommontBindingImpl;
import com.eltevan.apps.module.live.databinding.LiveVideodetailItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * An unknown layout id gives null and an unknown tag gives 0, with no exception. Exceptions are
 * thrown only when a known layout arrives with a missing tag or a tag that does not match it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run densely from 1 to 39, in the same order as the switch cases. 0 is left
   * unused because SparseIntArray.get returns 0 for an absent key, so a zero result can only mean
   * the layout is not one of these. A new layout needs a fresh index here, a put in the table
   * below, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LIVEACTIVITYAUDIODETAIL = 1;

  private static final int LAYOUT_LIVEACTIVITYBROADCAST = 2;

  private static final int LAYOUT_LIVEACTIVITYCOLUMNDETAIL = 3;

  private static final int LAYOUT_LIVEACTIVITYPROGRAMMELIST = 4;

  private static final int LAYOUT_LIVEACTIVITYREVIEWDETAIL = 5;

  private static final int LAYOUT_LIVEACTIVITYSCENELIST = 6;

  private static final int LAYOUT_LIVEACTIVITYSTATIONPLAYDETAIL = 7;

  private static final int LAYOUT_LIVEACTIVITYVIDEODETAIL = 8;

  private static final int LAYOUT_LIVEFRAGMENTHOME = 9;

  private static final int LAYOUT_LIVEFRAGMENTSCENE = 10;

  private static final int LAYOUT_LIVEFRAGMENTSTATION = 11;

  private static final int LAYOUT_LIVEFRAGMENTTV = 12;

  private static final int LAYOUT_LIVEITEMBROADCAST = 13;

  private static final int LAYOUT_LIVEITEMBROADCASTRELATED = 14;

  private static final int LAYOUT_LIVEITEMCOLUMNDETAIL = 15;

  private static final int LAYOUT_LIVEITEMCOMMONT = 16;

  private static final int LAYOUT_LIVEITEMLINEREVIEWDETAIL = 17;

  private static final int LAYOUT_LIVEITEMPROGRAMMEITEM = 18;

  private static final int LAYOUT_LIVEITEMREVIEWDETAILCOMMONT = 19;

  private static final int LAYOUT_LIVEITEMREVIEWDETAILRELATED = 20;

  private static final int LAYOUT_LIVEITEMREVIEWDETAILVIDEO = 21;

  private static final int LAYOUT_LIVEITEMSCENE = 22;

  private static final int LAYOUT_LIVEITEMSCENELIST = 23;

  private static final int LAYOUT_LIVEITEMSTATIONHEAD = 24;

  private static final int LAYOUT_LIVEITEMSTATIONHEADITEM = 25;

  private static final int LAYOUT_LIVEITEMSTATIONPLAYDETAILREC = 26;

  private static final int LAYOUT_LIVEITEMSTATIONPROGREMME = 27;

  private static final int LAYOUT_LIVEITEMSTATIONREC = 28;

  private static final int LAYOUT_LIVEITEMSTATIONRECITEM = 29;

  private static final int LAYOUT_LIVEITEMSTATIONTIP = 30;

  private static final int LAYOUT_LIVEITEMSTATIONTIPITEM = 31;

  private static final int LAYOUT_LIVEITEMSTATIONVERTICALRCITEM = 32;

  private static final int LAYOUT_LIVEITEMSTATIONVERTICALREC = 33;

  private static final int LAYOUT_LIVEITEMTVCHANNEL = 34;

  private static final int LAYOUT_LIVEITEMTVREVIEW = 35;

  private static final int LAYOUT_LIVELAYOUTCLASSICCOMMONT = 36;

  private static final int LAYOUT_LIVELAYOUTITEMCLASSICCOMMENT = 37;

  private static final int LAYOUT_LIVELAYOUTMORECOMMONT = 38;

  private static final int LAYOUT_LIVEVIDEODETAILITEM = 39;

  /**
   * Keyed by R.layout resource id, with the local index above as the value. The initial capacity
   * of 39 equals the number of entries, so the static block fills it without growing its backing
   * arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put pairs one resource id with its index. The resource ids are whatever values the R
    // class holds, so this table, not arithmetic on the id, is how a call reaches the compact
    // index the switch needs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_audiodetail, LAYOUT_LIVEACTIVITYAUDIODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_broadcast, LAYOUT_LIVEACTIVITYBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_columndetail, LAYOUT_LIVEACTIVITYCOLUMNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_programmelist, LAYOUT_LIVEACTIVITYPROGRAMMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_reviewdetail, LAYOUT_LIVEACTIVITYREVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_scenelist, LAYOUT_LIVEACTIVITYSCENELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_station_playdetail, LAYOUT_LIVEACTIVITYSTATIONPLAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_videodetail, LAYOUT_LIVEACTIVITYVIDEODETAIL);
    // The fragment layouts take indices 9 to 12. The grouping is only the order of the puts and
    // has no effect on the lookup, which goes by key alone.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_fragment_home, LAYOUT_LIVEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_fragment_scene, LAYOUT_LIVEFRAGMENTSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_fragment_station, LAYOUT_LIVEFRAGMENTSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_fragment_tv, LAYOUT_LIVEFRAGMENTTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_broadcast, LAYOUT_LIVEITEMBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_broadcast_related, LAYOUT_LIVEITEMBROADCASTRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_column_detail, LAYOUT_LIVEITEMCOLUMNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_commont, LAYOUT_LIVEITEMCOMMONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_line_reviewdetail, LAYOUT_LIVEITEMLINEREVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_programme_item, LAYOUT_LIVEITEMPROGRAMMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_reviewdetail_commont, LAYOUT_LIVEITEMREVIEWDETAILCOMMONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_reviewdetail_related, LAYOUT_LIVEITEMREVIEWDETAILRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_reviewdetail_video, LAYOUT_LIVEITEMREVIEWDETAILVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_scene, LAYOUT_LIVEITEMSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_scenelist, LAYOUT_LIVEITEMSCENELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_station_head, LAYOUT_LIVEITEMSTATIONHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_station_head_item, LAYOUT_LIVEITEMSTATIONHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_station_playdetail_rec, LAYOUT_LIVEITEMSTATIONPLAYDETAILREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_station_progremme, LAYOUT_LIVEITEMSTATIONPROGREMME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_station_rec, LAYOUT_LIVEITEMSTATIONREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_station_rec_item, LAYOUT_LIVEITEMSTATIONRECITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_station_tip, LAYOUT_LIVEITEMSTATIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_station_tip_item, LAYOUT_LIVEITEMSTATIONTIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_station_verticalrc_item, LAYOUT_LIVEITEMSTATIONVERTICALRCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_station_verticalrec, LAYOUT_LIVEITEMSTATIONVERTICALREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_tv_channel, LAYOUT_LIVEITEMTVCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_tv_review, LAYOUT_LIVEITEMTVREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_layout_classiccommont, LAYOUT_LIVELAYOUTCLASSICCOMMONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_layout_item_classiccomment, LAYOUT_LIVELAYOUTITEMCLASSICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_layout_morecommont, LAYOUT_LIVELAYOUTMORECOMMONT);
    // The last entry sets index 39, which is also the capacity given to the table. After this
    // block the table is only read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_videodetail_item, LAYOUT_LIVEVIDEODETAILITEM);
  }

  /**
   * Builds the binding for a single-root layout. The result is null when layoutId is not one of
   * this module's layouts. When it is, the view's tag must name that same layout, and a missing or
   * different tag throws instead of returning a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.live_fragment_tv gives 12, which selects the LAYOUT_LIVEFRAGMENTTV case.
    // An id that is not in the table gives the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unknown id the tag is never read, so an untagged view passed with such an id returns
    // null rather than raising the RuntimeException below.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in and compared with String.equals. A tag that
      // is not a String, or a String with any other text, matches no case.
      final Object tag = view.getTag();
      // Without this check a null tag would still fail every equals call, but it would be reported
      // through the invalid-tag message of whichever case was selected.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 39 has a case, and each case either returns or throws. Control
      // leaves the switch only for an index outside that range, which the table never produces.
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag: the layout name with the prefix layout/ and the
        // suffix _0. The constructor receives the same component and view that came into this
        // method.
        case  LAYOUT_LIVEACTIVITYAUDIODETAIL: {
          if ("layout/live_activity_audiodetail_0".equals(tag)) {
            return new LiveActivityAudiodetailBindingImpl(component, view);
          }
          // A known layout with a wrong tag is an error, not a null result. The message includes
          // the received tag so the value the view actually carried is visible.
          throw new IllegalArgumentException("The tag for live_activity_audiodetail is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYBROADCAST: {
          if ("layout/live_activity_broadcast_0".equals(tag)) {
            return new LiveActivityBroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_broadcast is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYCOLUMNDETAIL: {
          if ("layout/live_activity_columndetail_0".equals(tag)) {
            return new LiveActivityColumndetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_columndetail is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYPROGRAMMELIST: {
          if ("layout/live_activity_programmelist_0".equals(tag)) {
            return new LiveActivityProgrammelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_programmelist is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYREVIEWDETAIL: {
          if ("layout/live_activity_reviewdetail_0".equals(tag)) {
            return new LiveActivityReviewdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_reviewdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYSCENELIST: {
          if ("layout/live_activity_scenelist_0".equals(tag)) {
            return new LiveActivityScenelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_scenelist is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYSTATIONPLAYDETAIL: {
          if ("layout/live_activity_station_playdetail_0".equals(tag)) {
            return new LiveActivityStationPlaydetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_station_playdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYVIDEODETAIL: {
          if ("layout/live_activity_videodetail_0".equals(tag)) {
            return new LiveActivityVideodetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_videodetail is invalid. Received: " + tag);
        }
        // The fragment cases follow the same return-or-throw pattern, and only the class name and
        // the tag literal differ between cases. Adding or renaming a layout must change both of
        // them together.
        case  LAYOUT_LIVEFRAGMENTHOME: {
          if ("layout/live_fragment_home_0".equals(tag)) {
            return new LiveFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEFRAGMENTSCENE: {
          if ("layout/live_fragment_scene_0".equals(tag)) {
            return new LiveFragmentSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_fragment_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEFRAGMENTSTATION: {
          if ("layout/live_fragment_station_0".equals(tag)) {
            return new LiveFragmentStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_fragment_station is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEFRAGMENTTV: {
          if ("layout/live_fragment_tv_0".equals(tag)) {
            return new LiveFragmentTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_fragment_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMBROADCAST: {
          if ("layout/live_item_broadcast_0".equals(tag)) {
            return new LiveItemBroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_broadcast is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMBROADCASTRELATED: {
          if ("layout/live_item_broadcast_related_0".equals(tag)) {
            return new LiveItemBroadcastRelatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_broadcast_related is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMCOLUMNDETAIL: {
          if ("layout/live_item_column_detail_0".equals(tag)) {
            return new LiveItemColumnDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_column_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMCOMMONT: {
          if ("layout/live_item_commont_0".equals(tag)) {
            return new LiveItemCommontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_commont is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMLINEREVIEWDETAIL: {
          if ("layout/live_item_line_reviewdetail_0".equals(tag)) {
            return new LiveItemLineReviewdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_line_reviewdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMPROGRAMMEITEM: {
          if ("layout/live_item_programme_item_0".equals(tag)) {
            return new LiveItemProgrammeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_programme_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMREVIEWDETAILCOMMONT: {
          if ("layout/live_item_reviewdetail_commont_0".equals(tag)) {
            return new LiveItemReviewdetailCommontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_reviewdetail_commont is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMREVIEWDETAILRELATED: {
          if ("layout/live_item_reviewdetail_related_0".equals(tag)) {
            return new LiveItemReviewdetailRelatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_reviewdetail_related is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMREVIEWDETAILVIDEO: {
          if ("layout/live_item_reviewdetail_video_0".equals(tag)) {
            return new LiveItemReviewdetailVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_reviewdetail_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMSCENE: {
          if ("layout/live_item_scene_0".equals(tag)) {
            return new LiveItemSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMSCENELIST: {
          if ("layout/live_item_scenelist_0".equals(tag)) {
            return new LiveItemScenelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_scenelist is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMSTATIONHEAD: {
          if ("layout/live_item_station_head_0".equals(tag)) {
            return new LiveItemStationHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_station_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMSTATIONHEADITEM: {
          if ("layout/live_item_station_head_item_0".equals(tag)) {
            return new LiveItemStationHeadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_station_head_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMSTATIONPLAYDETAILREC: {
          if ("layout/live_item_station_playdetail_rec_0".equals(tag)) {
            return new LiveItemStationPlaydetailRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_station_playdetail_rec is invalid. Received: " + tag);
        }
        // The tag literal here and the key in InnerLayoutIdLookup share the spelling progremme.
        // Changing it in only one of them makes this case throw for each view of this layout.
        case  LAYOUT_LIVEITEMSTATIONPROGREMME: {
          if ("layout/live_item_station_progremme_0".equals(tag)) {
            return new LiveItemStationProgremmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_station_progremme is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMSTATIONREC: {
          if ("layout/live_item_station_rec_0".equals(tag)) {
            return new LiveItemStationRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_station_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMSTATIONRECITEM: {
          if ("layout/live_item_station_rec_item_0".equals(tag)) {
            return new LiveItemStationRecItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_station_rec_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMSTATIONTIP: {
          if ("layout/live_item_station_tip_0".equals(tag)) {
            return new LiveItemStationTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_station_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMSTATIONTIPITEM: {
          if ("layout/live_item_station_tip_item_0".equals(tag)) {
            return new LiveItemStationTipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_station_tip_item is invalid. Received: " + tag);
        }
        // verticalrc_item and verticalrec are two separate layouts with indices 32 and 33. Their
        // tags differ only in those letters, so each one is matched exactly.
        case  LAYOUT_LIVEITEMSTATIONVERTICALRCITEM: {
          if ("layout/live_item_station_verticalrc_item_0".equals(tag)) {
            return new LiveItemStationVerticalrcItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_station_verticalrc_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMSTATIONVERTICALREC: {
          if ("layout/live_item_station_verticalrec_0".equals(tag)) {
            return new LiveItemStationVerticalrecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_station_verticalrec is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMTVCHANNEL: {
          if ("layout/live_item_tv_channel_0".equals(tag)) {
            return new LiveItemTvChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_tv_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMTVREVIEW: {
          if ("layout/live_item_tv_review_0".equals(tag)) {
            return new LiveItemTvReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_tv_review is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVELAYOUTCLASSICCOMMONT: {
          if ("layout/live_layout_classiccommont_0".equals(tag)) {
            return new LiveLayoutClassiccommontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_layout_classiccommont is invalid. Received: " + tag);
        }
        // classiccomment here and classiccommont in the case before it are distinct layouts, each
        // with its own tag literal and binding class.
        case  LAYOUT_LIVELAYOUTITEMCLASSICCOMMENT: {
          if ("layout/live_layout_item_classiccomment_0".equals(tag)) {
            return new LiveLayoutItemClassiccommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_layout_item_classiccomment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVELAYOUTMORECOMMONT: {
          if ("layout/live_layout_morecommont_0".equals(tag)) {
            return new LiveLayoutMorecommontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_layout_morecommont is invalid. Received: " + tag);
        }
        // Index 39 is the highest, so this is the last case the table can select.
        case  LAYOUT_LIVEVIDEODETAILITEM: {
          if ("layout/live_videodetail_item_0".equals(tag)) {
            return new LiveVideodetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_videodetail_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning layoutId is not one of this module's layouts.
    // The null here means this mapper has no binding for that id.
    return null;
  }

  /**
   * Multi-root overload. No case builds a binding here, so every call that does not throw returns
   * null. Only the tag check below can make the call fail.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. Here the result only decides whether the
    // tag check runs.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the later views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag fails here, even though no binding would be
        // returned anyway.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown ids and for known ids whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its resource id. 0 stands for an unknown or null tag,
   * the same value SparseIntArray gives for an absent key.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag would also miss the map and give 0, so this branch only returns that result
    // earlier.
    if (tag == null) {
      return 0;
    }
    // Example: the tag layout/live_item_scene_0 gives R.layout.live_item_scene. A tag without the
    // _0 suffix finds no entry and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the absent case becomes 0
    // before the conversion.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable index into its name. Any index outside 0 to 4 gives null, because
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 4 gives viewModel and 2 gives liveItemViewModel.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of five mappers, one for each dependency package, created anew on every
   * call and added in a fixed order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five adds below, so the list never resizes while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first mapper comes from the androidx data binding base adapters. The others belong to
    // the tablayout package, this project's mvvm module and the two bindingcollectionadapter2
    // packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.flyco.tablayout.DataBinderMapperImpl());
    result.add(new com.eltevan.apps.module.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    // The list is not cached, so each call builds fresh mapper instances.
    return result;
  }

  /**
   * Holds the names of binding variables by index. Being a nested class, its table is built the
   * first time convertBrIdToString reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 5 matches the five indices put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Index 0 holds _all, and indices 1 to 4 follow in alphabetical order of name.
      sKeys.put(0, "_all");
      sKeys.put(1, "itemViewModel");
      sKeys.put(2, "liveItemViewModel");
      sKeys.put(3, "videoItemViewModel");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Tag-to-resource table read only by getLayoutId. Like InnerBrLookup, it is initialised on the
   * first read of sKeys, so a process that never calls getLayoutId never builds it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 39 entries, one for each layout, each keyed by the same tag literal that the matching
     * switch case compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key must equal, character for character, the tag the matching case in getDataBinder
      // accepts. A mismatch makes getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/live_activity_audiodetail_0", R.layout.live_activity_audiodetail);
      sKeys.put("layout/live_activity_broadcast_0", R.layout.live_activity_broadcast);
      sKeys.put("layout/live_activity_columndetail_0", R.layout.live_activity_columndetail);
      sKeys.put("layout/live_activity_programmelist_0", R.layout.live_activity_programmelist);
      sKeys.put("layout/live_activity_reviewdetail_0", R.layout.live_activity_reviewdetail);
      sKeys.put("layout/live_activity_scenelist_0", R.layout.live_activity_scenelist);
      sKeys.put("layout/live_activity_station_playdetail_0", R.layout.live_activity_station_playdetail);
      sKeys.put("layout/live_activity_videodetail_0", R.layout.live_activity_videodetail);
      sKeys.put("layout/live_fragment_home_0", R.layout.live_fragment_home);
      sKeys.put("layout/live_fragment_scene_0", R.layout.live_fragment_scene);
      sKeys.put("layout/live_fragment_station_0", R.layout.live_fragment_station);
      sKeys.put("layout/live_fragment_tv_0", R.layout.live_fragment_tv);
      sKeys.put("layout/live_item_broadcast_0", R.layout.live_item_broadcast);
      sKeys.put("layout/live_item_broadcast_related_0", R.layout.live_item_broadcast_related);
      sKeys.put("layout/live_item_column_detail_0", R.layout.live_item_column_detail);
      sKeys.put("layout/live_item_commont_0", R.layout.live_item_commont);
      sKeys.put("layout/live_item_line_reviewdetail_0", R.layout.live_item_line_reviewdetail);
      sKeys.put("layout/live_item_programme_item_0", R.layout.live_item_programme_item);
      sKeys.put("layout/live_item_reviewdetail_commont_0", R.layout.live_item_reviewdetail_commont);
      sKeys.put("layout/live_item_reviewdetail_related_0", R.layout.live_item_reviewdetail_related);
      sKeys.put("layout/live_item_reviewdetail_video_0", R.layout.live_item_reviewdetail_video);
      sKeys.put("layout/live_item_scene_0", R.layout.live_item_scene);
      sKeys.put("layout/live_item_scenelist_0", R.layout.live_item_scenelist);
      sKeys.put("layout/live_item_station_head_0", R.layout.live_item_station_head);
      sKeys.put("layout/live_item_station_head_item_0", R.layout.live_item_station_head_item);
      sKeys.put("layout/live_item_station_playdetail_rec_0", R.layout.live_item_station_playdetail_rec);
      sKeys.put("layout/live_item_station_progremme_0", R.layout.live_item_station_progremme);
      sKeys.put("layout/live_item_station_rec_0", R.layout.live_item_station_rec);
      sKeys.put("layout/live_item_station_rec_item_0", R.layout.live_item_station_rec_item);
      sKeys.put("layout/live_item_station_tip_0", R.layout.live_item_station_tip);
      sKeys.put("layout/live_item_station_tip_item_0", R.layout.live_item_station_tip_item);
      sKeys.put("layout/live_item_station_verticalrc_item_0", R.layout.live_item_station_verticalrc_item);
      sKeys.put("layout/live_item_station_verticalrec_0", R.layout.live_item_station_verticalrec);
      sKeys.put("layout/live_item_tv_channel_0", R.layout.live_item_tv_channel);
      sKeys.put("layout/live_item_tv_review_0", R.layout.live_item_tv_review);
      sKeys.put("layout/live_layout_classiccommont_0", R.layout.live_layout_classiccommont);
      sKeys.put("layout/live_layout_item_classiccomment_0", R.layout.live_layout_item_classiccomment);
      sKeys.put("layout/live_layout_morecommont_0", R.layout.live_layout_morecommont);
      sKeys.put("layout/live_videodetail_item_0", R.layout.live_videodetail_item);
    }
  }
}
