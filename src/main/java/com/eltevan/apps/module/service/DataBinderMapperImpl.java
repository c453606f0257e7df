/*
 * Turns an inflated layout of this module into the matching binding object, and answers the other
 * lookups the androidx data binding runtime asks a DataBinderMapper for. A layout resource id is
 * first mapped to an internal id from 1 to 63 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then requires a tag on the root view and picks one of two switch helpers by block of 50. The
 * helper checks the exact tag string before constructing the BindingImpl for that layout.
 * getLayoutId goes the other way, from tag string to layout resource id, and convertBrIdToString
 * names the numeric ids 0 to 4; all tables are filled once in static initializers and only read
 * afterwards.
 */
package com.eltevan.apps.module.service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.databinding.AsklawVideoItemDetailRelatedvideoBindingImpl;
import com.eltevan.apps.module.service.databinding.AsklawVideoItemDetailVideosBindingImpl;
import com.eltevan.apps.module.service.databinding.LayoutItemCommunitylifeBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceActivityAddasklawBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceActivityAsklawBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceActivityAsklawHelpteamBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceActivityAsklawvideodetailBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceActivityCommunitynewsBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceActivityLawproductBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceActivityLawproductlistBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceActivityListBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceActivityMycommunityBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceActivityPersonexposeDetailBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceActivityPersonexposelistBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceAsklawItemGridvideoBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceAsklawItemHeadBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceAsklawItemLawproductBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceAsklawItemLiveBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceAsklawItemMorevideoBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceAsklawItemPersonexposeBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceCommunitynewsEmptyItemBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceCommunitynewsItemTextBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceFragmentHomeBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceFragmentServiceHomeOrgBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceHelpteamItemImageBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemAdBanner2BindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemAdBannerBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemAddasklawAddimageBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemAddasklawImageBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemAllServiceOrgItemBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemAllServiceOrgItemNewBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemBannerBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemHeadBannerBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemHeadPagerBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemHelpteamBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemHotTopicBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemLiveOrgBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemLocationBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemMyabbserviceItemBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemMyabbserviceItemNewBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemMyabbserviceOrgItemNewBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemMycommonityBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemMycommonityItemBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemMyserviceItemBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemPagerFocusBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemPersonexposeBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemPersonexposeItemImageBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemPersonexposedetailAddBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemPersonexposedetailContentBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemPersonexposedetailItemImageBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemPersonexposedetailReportBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemRecnewsBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemServiceAllServiceOrgBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemServiceBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemServiceItemBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemServiceOrgBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemServiceServiceOrgBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemServiceWelfareBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemTopBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemTopicBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemWelfareBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceItemWelfareItemBindingImpl;
import com.eltevan.apps.module.service.databinding.ServiceWelfareListActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The runtime calls this class with a layout resource id, a tag string or a numeric id. For
 * anything it does not list, getDataBinder returns null, getLayoutId returns 0 and
 * convertBrIdToString returns null, so callers must treat those values as "not handled here".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run without gaps from 1 to 63, in alphabetical order of the layout names. 0 is
   * never used as an id, because SparseIntArray.get returns 0 for a missing key and getDataBinder
   * treats any value not above 0 as unknown.
   */
  private static final int LAYOUT_ASKLAWVIDEOITEMDETAILRELATEDVIDEO = 1;

  private static final int LAYOUT_ASKLAWVIDEOITEMDETAILVIDEOS = 2;

  /**
   * The layout name itself starts with layout_, so the tag its case expects reads
   * layout/layout_item_communitylife_0, with the word layout twice.
   */
  private static final int LAYOUT_LAYOUTITEMCOMMUNITYLIFE = 3;

  private static final int LAYOUT_SERVICEACTIVITYADDASKLAW = 4;

  private static final int LAYOUT_SERVICEACTIVITYASKLAW = 5;

  private static final int LAYOUT_SERVICEACTIVITYASKLAWHELPTEAM = 6;

  private static final int LAYOUT_SERVICEACTIVITYASKLAWVIDEODETAIL = 7;

  private static final int LAYOUT_SERVICEACTIVITYCOMMUNITYNEWS = 8;

  private static final int LAYOUT_SERVICEACTIVITYLAWPRODUCT = 9;

  /**
   * A different layout from service_activity_lawproduct: each has its own id, its own case and its
   * own tag, and neither accepts the other's view.
   */
  private static final int LAYOUT_SERVICEACTIVITYLAWPRODUCTLIST = 10;

  private static final int LAYOUT_SERVICEACTIVITYLIST = 11;

  private static final int LAYOUT_SERVICEACTIVITYMYCOMMUNITY = 12;

  private static final int LAYOUT_SERVICEACTIVITYPERSONEXPOSEDETAIL = 13;

  private static final int LAYOUT_SERVICEACTIVITYPERSONEXPOSELIST = 14;

  private static final int LAYOUT_SERVICEASKLAWITEMGRIDVIDEO = 15;

  private static final int LAYOUT_SERVICEASKLAWITEMHEAD = 16;

  private static final int LAYOUT_SERVICEASKLAWITEMLAWPRODUCT = 17;

  private static final int LAYOUT_SERVICEASKLAWITEMLIVE = 18;

  private static final int LAYOUT_SERVICEASKLAWITEMMOREVIDEO = 19;

  private static final int LAYOUT_SERVICEASKLAWITEMPERSONEXPOSE = 20;

  private static final int LAYOUT_SERVICECOMMUNITYNEWSEMPTYITEM = 21;

  private static final int LAYOUT_SERVICECOMMUNITYNEWSITEMTEXT = 22;

  private static final int LAYOUT_SERVICEFRAGMENTHOME = 23;

  private static final int LAYOUT_SERVICEFRAGMENTSERVICEHOMEORG = 24;

  private static final int LAYOUT_SERVICEHELPTEAMITEMIMAGE = 25;

  /**
   * Ids 26 and 27 belong to two separate layouts, service_item_ad_banner and
   * service_item_ad_banner_2.
   */
  private static final int LAYOUT_SERVICEITEMADBANNER = 26;

  /**
   * The constant drops the underscore before 2, but the resource name and the tag checked for it
   * keep it: layout/service_item_ad_banner_2_0.
   */
  private static final int LAYOUT_SERVICEITEMADBANNER2 = 27;

  private static final int LAYOUT_SERVICEITEMADDASKLAWADDIMAGE = 28;

  private static final int LAYOUT_SERVICEITEMADDASKLAWIMAGE = 29;

  private static final int LAYOUT_SERVICEITEMALLSERVICEORGITEM = 30;

  private static final int LAYOUT_SERVICEITEMALLSERVICEORGITEMNEW = 31;

  private static final int LAYOUT_SERVICEITEMBANNER = 32;

  private static final int LAYOUT_SERVICEITEMHEADBANNER = 33;

  private static final int LAYOUT_SERVICEITEMHEADPAGER = 34;

  private static final int LAYOUT_SERVICEITEMHELPTEAM = 35;

  private static final int LAYOUT_SERVICEITEMHOTTOPIC = 36;

  private static final int LAYOUT_SERVICEITEMLIVEORG = 37;

  private static final int LAYOUT_SERVICEITEMLOCATION = 38;

  private static final int LAYOUT_SERVICEITEMMYABBSERVICEITEM = 39;

  private static final int LAYOUT_SERVICEITEMMYABBSERVICEITEMNEW = 40;

  private static final int LAYOUT_SERVICEITEMMYABBSERVICEORGITEMNEW = 41;

  private static final int LAYOUT_SERVICEITEMMYCOMMONITY = 42;

  private static final int LAYOUT_SERVICEITEMMYCOMMONITYITEM = 43;

  private static final int LAYOUT_SERVICEITEMMYSERVICEITEM = 44;

  private static final int LAYOUT_SERVICEITEMPAGERFOCUS = 45;

  private static final int LAYOUT_SERVICEITEMPERSONEXPOSE = 46;

  private static final int LAYOUT_SERVICEITEMPERSONEXPOSEITEMIMAGE = 47;

  private static final int LAYOUT_SERVICEITEMPERSONEXPOSEDETAILADD = 48;

  private static final int LAYOUT_SERVICEITEMPERSONEXPOSEDETAILCONTENT = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so getDataBinder sends it to
   * internalGetViewDataBinding0, whose final case is this one.
   */
  private static final int LAYOUT_SERVICEITEMPERSONEXPOSEDETAILITEMIMAGE = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, so this id and every later one up to 63 go to
   * internalGetViewDataBinding1. Inserting a layout before this point shifts the ids by one, and
   * the case that moves across 50 must move to the other helper with it.
   */
  private static final int LAYOUT_SERVICEITEMPERSONEXPOSEDETAILREPORT = 51;

  private static final int LAYOUT_SERVICEITEMRECNEWS = 52;

  private static final int LAYOUT_SERVICEITEMSERVICE = 53;

  private static final int LAYOUT_SERVICEITEMSERVICEALLSERVICEORG = 54;

  private static final int LAYOUT_SERVICEITEMSERVICEITEM = 55;

  private static final int LAYOUT_SERVICEITEMSERVICEORG = 56;

  private static final int LAYOUT_SERVICEITEMSERVICESERVICEORG = 57;

  private static final int LAYOUT_SERVICEITEMSERVICEWELFARE = 58;

  private static final int LAYOUT_SERVICEITEMTOP = 59;

  private static final int LAYOUT_SERVICEITEMTOPIC = 60;

  private static final int LAYOUT_SERVICEITEMWELFARE = 61;

  private static final int LAYOUT_SERVICEITEMWELFAREITEM = 62;

  /**
   * Highest id. It equals the number of layouts and the initial capacity of 63 used for both
   * lookup tables. An id of 101 or more would give block 2, which getDataBinder has no case for,
   * so such a layout would silently get null.
   */
  private static final int LAYOUT_SERVICEWELFARELISTACTIVITY = 63;

  /**
   * Maps each R.layout id of this module to its internal id. The initial capacity of 63 matches
   * the 63 puts below, and a key that was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // A layout is bound only if it has all of the following: an entry here, a constant, a case in
    // the helper for its block, and a tag key in InnerLayoutIdLookup. A layout missing from this
    // table yields 0, and getDataBinder returns null for it even if a case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.asklaw_video_item_detail_relatedvideo, LAYOUT_ASKLAWVIDEOITEMDETAILRELATEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.asklaw_video_item_detail_videos, LAYOUT_ASKLAWVIDEOITEMDETAILVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.layout_item_communitylife, LAYOUT_LAYOUTITEMCOMMUNITYLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_activity_addasklaw, LAYOUT_SERVICEACTIVITYADDASKLAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_activity_asklaw, LAYOUT_SERVICEACTIVITYASKLAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_activity_asklaw_helpteam, LAYOUT_SERVICEACTIVITYASKLAWHELPTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_activity_asklawvideodetail, LAYOUT_SERVICEACTIVITYASKLAWVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_activity_communitynews, LAYOUT_SERVICEACTIVITYCOMMUNITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_activity_lawproduct, LAYOUT_SERVICEACTIVITYLAWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_activity_lawproductlist, LAYOUT_SERVICEACTIVITYLAWPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_activity_list, LAYOUT_SERVICEACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_activity_mycommunity, LAYOUT_SERVICEACTIVITYMYCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_activity_personexpose_detail, LAYOUT_SERVICEACTIVITYPERSONEXPOSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_activity_personexposelist, LAYOUT_SERVICEACTIVITYPERSONEXPOSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_asklaw_item_gridvideo, LAYOUT_SERVICEASKLAWITEMGRIDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_asklaw_item_head, LAYOUT_SERVICEASKLAWITEMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_asklaw_item_lawproduct, LAYOUT_SERVICEASKLAWITEMLAWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_asklaw_item_live, LAYOUT_SERVICEASKLAWITEMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_asklaw_item_morevideo, LAYOUT_SERVICEASKLAWITEMMOREVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_asklaw_item_personexpose, LAYOUT_SERVICEASKLAWITEMPERSONEXPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_communitynews_empty_item, LAYOUT_SERVICECOMMUNITYNEWSEMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_communitynews_item_text, LAYOUT_SERVICECOMMUNITYNEWSITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_fragment_home, LAYOUT_SERVICEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_fragment_service_home_org, LAYOUT_SERVICEFRAGMENTSERVICEHOMEORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_helpteam_item_image, LAYOUT_SERVICEHELPTEAMITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_ad_banner, LAYOUT_SERVICEITEMADBANNER);
    // This resource keeps the underscore before 2, unlike the constant it is paired with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_ad_banner_2, LAYOUT_SERVICEITEMADBANNER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_addasklaw_addimage, LAYOUT_SERVICEITEMADDASKLAWADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_addasklaw_image, LAYOUT_SERVICEITEMADDASKLAWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_all_service_org_item, LAYOUT_SERVICEITEMALLSERVICEORGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_all_service_org_item_new, LAYOUT_SERVICEITEMALLSERVICEORGITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_banner, LAYOUT_SERVICEITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_head_banner, LAYOUT_SERVICEITEMHEADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_head_pager, LAYOUT_SERVICEITEMHEADPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_helpteam, LAYOUT_SERVICEITEMHELPTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_hot_topic, LAYOUT_SERVICEITEMHOTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_live_org, LAYOUT_SERVICEITEMLIVEORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_location, LAYOUT_SERVICEITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_myabbservice_item, LAYOUT_SERVICEITEMMYABBSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_myabbservice_item_new, LAYOUT_SERVICEITEMMYABBSERVICEITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_myabbservice_org_item_new, LAYOUT_SERVICEITEMMYABBSERVICEORGITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_mycommonity, LAYOUT_SERVICEITEMMYCOMMONITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_mycommonity_item, LAYOUT_SERVICEITEMMYCOMMONITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_myservice_item, LAYOUT_SERVICEITEMMYSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_pager_focus, LAYOUT_SERVICEITEMPAGERFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_personexpose, LAYOUT_SERVICEITEMPERSONEXPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_personexpose_item_image, LAYOUT_SERVICEITEMPERSONEXPOSEITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_personexposedetail_add, LAYOUT_SERVICEITEMPERSONEXPOSEDETAILADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_personexposedetail_content, LAYOUT_SERVICEITEMPERSONEXPOSEDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_personexposedetail_item_image, LAYOUT_SERVICEITEMPERSONEXPOSEDETAILITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_personexposedetail_report, LAYOUT_SERVICEITEMPERSONEXPOSEDETAILREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_recnews, LAYOUT_SERVICEITEMRECNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_service, LAYOUT_SERVICEITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_service_all_service_org, LAYOUT_SERVICEITEMSERVICEALLSERVICEORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_service_item, LAYOUT_SERVICEITEMSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_service_org, LAYOUT_SERVICEITEMSERVICEORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_service_service_org, LAYOUT_SERVICEITEMSERVICESERVICEORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_service_welfare, LAYOUT_SERVICEITEMSERVICEWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_top, LAYOUT_SERVICEITEMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_topic, LAYOUT_SERVICEITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_welfare, LAYOUT_SERVICEITEMWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_item_welfare_item, LAYOUT_SERVICEITEMWELFAREITEM);
    // After this last put the table holds 63 keys, the same set of layouts that
    // InnerLayoutIdLookup holds by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevan.apps.module.service.R.layout.service_welfare_list_activity, LAYOUT_SERVICEWELFARELISTACTIVITY);
  }

  /**
   * Handles internal ids 1 to 50. The switch picks the case by internal id, and each case accepts
   * the view only if its tag equals exactly the string layout/<name>_0 for that layout. equals is
   * called on the string literal, so a tag of any other type needs no cast and simply fails the
   * test. On a mismatch the case throws IllegalArgumentException with the received tag, so a view
   * from a different layout is rejected instead of being bound to the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ASKLAWVIDEOITEMDETAILRELATEDVIDEO: {
        // Example: a root view tagged layout/asklaw_video_item_detail_relatedvideo_0 yields a new
        // AsklawVideoItemDetailRelatedvideoBindingImpl built from the given component and view.
        // Any other tag, such as the same text ending in _1, reaches the throw below.
        if ("layout/asklaw_video_item_detail_relatedvideo_0".equals(tag)) {
          return new AsklawVideoItemDetailRelatedvideoBindingImpl(component, view);
        }
        // String concatenation renders the tag with its toString, so the message shows whatever
        // object the view carried. The tag is never null here, because getDataBinder throws
        // earlier in that case.
        throw new IllegalArgumentException("The tag for asklaw_video_item_detail_relatedvideo is invalid. Received: " + tag);
      }
      case  LAYOUT_ASKLAWVIDEOITEMDETAILVIDEOS: {
        if ("layout/asklaw_video_item_detail_videos_0".equals(tag)) {
          return new AsklawVideoItemDetailVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asklaw_video_item_detail_videos is invalid. Received: " + tag);
      }
      // The tag has the doubled form described at the constant, so a check against
      // layout/item_communitylife_0 would fail.
      case  LAYOUT_LAYOUTITEMCOMMUNITYLIFE: {
        if ("layout/layout_item_communitylife_0".equals(tag)) {
          return new LayoutItemCommunitylifeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_communitylife is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEACTIVITYADDASKLAW: {
        if ("layout/service_activity_addasklaw_0".equals(tag)) {
          return new ServiceActivityAddasklawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_activity_addasklaw is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEACTIVITYASKLAW: {
        if ("layout/service_activity_asklaw_0".equals(tag)) {
          return new ServiceActivityAsklawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_activity_asklaw is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEACTIVITYASKLAWHELPTEAM: {
        if ("layout/service_activity_asklaw_helpteam_0".equals(tag)) {
          return new ServiceActivityAsklawHelpteamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_activity_asklaw_helpteam is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEACTIVITYASKLAWVIDEODETAIL: {
        if ("layout/service_activity_asklawvideodetail_0".equals(tag)) {
          return new ServiceActivityAsklawvideodetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_activity_asklawvideodetail is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEACTIVITYCOMMUNITYNEWS: {
        if ("layout/service_activity_communitynews_0".equals(tag)) {
          return new ServiceActivityCommunitynewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_activity_communitynews is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEACTIVITYLAWPRODUCT: {
        if ("layout/service_activity_lawproduct_0".equals(tag)) {
          return new ServiceActivityLawproductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_activity_lawproduct is invalid. Received: " + tag);
      }
      // A separate case from the one above it: a lawproduct tag reaching this id throws, even
      // though the names share a prefix.
      case  LAYOUT_SERVICEACTIVITYLAWPRODUCTLIST: {
        if ("layout/service_activity_lawproductlist_0".equals(tag)) {
          return new ServiceActivityLawproductlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_activity_lawproductlist is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEACTIVITYLIST: {
        if ("layout/service_activity_list_0".equals(tag)) {
          return new ServiceActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEACTIVITYMYCOMMUNITY: {
        if ("layout/service_activity_mycommunity_0".equals(tag)) {
          return new ServiceActivityMycommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_activity_mycommunity is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEACTIVITYPERSONEXPOSEDETAIL: {
        if ("layout/service_activity_personexpose_detail_0".equals(tag)) {
          return new ServiceActivityPersonexposeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_activity_personexpose_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEACTIVITYPERSONEXPOSELIST: {
        if ("layout/service_activity_personexposelist_0".equals(tag)) {
          return new ServiceActivityPersonexposelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_activity_personexposelist is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEASKLAWITEMGRIDVIDEO: {
        if ("layout/service_asklaw_item_gridvideo_0".equals(tag)) {
          return new ServiceAsklawItemGridvideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_asklaw_item_gridvideo is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEASKLAWITEMHEAD: {
        if ("layout/service_asklaw_item_head_0".equals(tag)) {
          return new ServiceAsklawItemHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_asklaw_item_head is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEASKLAWITEMLAWPRODUCT: {
        if ("layout/service_asklaw_item_lawproduct_0".equals(tag)) {
          return new ServiceAsklawItemLawproductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_asklaw_item_lawproduct is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEASKLAWITEMLIVE: {
        if ("layout/service_asklaw_item_live_0".equals(tag)) {
          return new ServiceAsklawItemLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_asklaw_item_live is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEASKLAWITEMMOREVIDEO: {
        if ("layout/service_asklaw_item_morevideo_0".equals(tag)) {
          return new ServiceAsklawItemMorevideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_asklaw_item_morevideo is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEASKLAWITEMPERSONEXPOSE: {
        if ("layout/service_asklaw_item_personexpose_0".equals(tag)) {
          return new ServiceAsklawItemPersonexposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_asklaw_item_personexpose is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICECOMMUNITYNEWSEMPTYITEM: {
        if ("layout/service_communitynews_empty_item_0".equals(tag)) {
          return new ServiceCommunitynewsEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_communitynews_empty_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICECOMMUNITYNEWSITEMTEXT: {
        if ("layout/service_communitynews_item_text_0".equals(tag)) {
          return new ServiceCommunitynewsItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_communitynews_item_text is invalid. Received: " + tag);
      }
      // Ids 23 and 24 are two distinct fragment layouts. The longer name
      // service_fragment_service_home_org is not matched by this shorter tag.
      case  LAYOUT_SERVICEFRAGMENTHOME: {
        if ("layout/service_fragment_home_0".equals(tag)) {
          return new ServiceFragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEFRAGMENTSERVICEHOMEORG: {
        if ("layout/service_fragment_service_home_org_0".equals(tag)) {
          return new ServiceFragmentServiceHomeOrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_fragment_service_home_org is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEHELPTEAMITEMIMAGE: {
        if ("layout/service_helpteam_item_image_0".equals(tag)) {
          return new ServiceHelpteamItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_helpteam_item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMADBANNER: {
        if ("layout/service_item_ad_banner_0".equals(tag)) {
          return new ServiceItemAdBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_ad_banner is invalid. Received: " + tag);
      }
      // Accepts only the tag with _2 before the trailing _0. A view tagged
      // layout/service_item_ad_banner_0 is rejected here, even though that tag is valid for id 26.
      case  LAYOUT_SERVICEITEMADBANNER2: {
        if ("layout/service_item_ad_banner_2_0".equals(tag)) {
          return new ServiceItemAdBanner2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_ad_banner_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMADDASKLAWADDIMAGE: {
        if ("layout/service_item_addasklaw_addimage_0".equals(tag)) {
          return new ServiceItemAddasklawAddimageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_addasklaw_addimage is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMADDASKLAWIMAGE: {
        if ("layout/service_item_addasklaw_image_0".equals(tag)) {
          return new ServiceItemAddasklawImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_addasklaw_image is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMALLSERVICEORGITEM: {
        if ("layout/service_item_all_service_org_item_0".equals(tag)) {
          return new ServiceItemAllServiceOrgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_all_service_org_item is invalid. Received: " + tag);
      }
      // The _new variant has its own id, 31, and its own tag. A view tagged with the plain
      // service_item_all_service_org_item tag throws here, and the reverse also throws.
      case  LAYOUT_SERVICEITEMALLSERVICEORGITEMNEW: {
        if ("layout/service_item_all_service_org_item_new_0".equals(tag)) {
          return new ServiceItemAllServiceOrgItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_all_service_org_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMBANNER: {
        if ("layout/service_item_banner_0".equals(tag)) {
          return new ServiceItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMHEADBANNER: {
        if ("layout/service_item_head_banner_0".equals(tag)) {
          return new ServiceItemHeadBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_head_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMHEADPAGER: {
        if ("layout/service_item_head_pager_0".equals(tag)) {
          return new ServiceItemHeadPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_head_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMHELPTEAM: {
        if ("layout/service_item_helpteam_0".equals(tag)) {
          return new ServiceItemHelpteamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_helpteam is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMHOTTOPIC: {
        if ("layout/service_item_hot_topic_0".equals(tag)) {
          return new ServiceItemHotTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_hot_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMLIVEORG: {
        if ("layout/service_item_live_org_0".equals(tag)) {
          return new ServiceItemLiveOrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_live_org is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMLOCATION: {
        if ("layout/service_item_location_0".equals(tag)) {
          return new ServiceItemLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_location is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMMYABBSERVICEITEM: {
        if ("layout/service_item_myabbservice_item_0".equals(tag)) {
          return new ServiceItemMyabbserviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_myabbservice_item is invalid. Received: " + tag);
      }
      // Like the previous case, but for the _new variant, which has a tag of its own. The org
      // form, id 41, follows with yet another tag.
      case  LAYOUT_SERVICEITEMMYABBSERVICEITEMNEW: {
        if ("layout/service_item_myabbservice_item_new_0".equals(tag)) {
          return new ServiceItemMyabbserviceItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_myabbservice_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMMYABBSERVICEORGITEMNEW: {
        if ("layout/service_item_myabbservice_org_item_new_0".equals(tag)) {
          return new ServiceItemMyabbserviceOrgItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_myabbservice_org_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMMYCOMMONITY: {
        if ("layout/service_item_mycommonity_0".equals(tag)) {
          return new ServiceItemMycommonityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_mycommonity is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMMYCOMMONITYITEM: {
        if ("layout/service_item_mycommonity_item_0".equals(tag)) {
          return new ServiceItemMycommonityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_mycommonity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMMYSERVICEITEM: {
        if ("layout/service_item_myservice_item_0".equals(tag)) {
          return new ServiceItemMyserviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_myservice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMPAGERFOCUS: {
        if ("layout/service_item_pager_focus_0".equals(tag)) {
          return new ServiceItemPagerFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_pager_focus is invalid. Received: " + tag);
      }
      // service_item_personexpose and the personexposedetail layouts that follow are different
      // layouts. Each tag must match its own case exactly, so a shared prefix is not enough.
      case  LAYOUT_SERVICEITEMPERSONEXPOSE: {
        if ("layout/service_item_personexpose_0".equals(tag)) {
          return new ServiceItemPersonexposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_personexpose is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMPERSONEXPOSEITEMIMAGE: {
        if ("layout/service_item_personexpose_item_image_0".equals(tag)) {
          return new ServiceItemPersonexposeItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_personexpose_item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMPERSONEXPOSEDETAILADD: {
        if ("layout/service_item_personexposedetail_add_0".equals(tag)) {
          return new ServiceItemPersonexposedetailAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_personexposedetail_add is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMPERSONEXPOSEDETAILCONTENT: {
        if ("layout/service_item_personexposedetail_content_0".equals(tag)) {
          return new ServiceItemPersonexposedetailContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_personexposedetail_content is invalid. Received: " + tag);
      }
      // The last case of this helper, id 50. Ids from 51 on are never routed here.
      case  LAYOUT_SERVICEITEMPERSONEXPOSEDETAILITEMIMAGE: {
        if ("layout/service_item_personexposedetail_item_image_0".equals(tag)) {
          return new ServiceItemPersonexposedetailItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_personexposedetail_item_image is invalid. Received: " + tag);
      }
    }
    // Only an id without a case reaches this line. With the values the lookup table holds,
    // getDataBinder passes this helper ids 1 to 50 only, and each of those has a case.
    return null;
  }

  /**
   * Handles internal ids 51 to 63, with the same exact-tag test and IllegalArgumentException as
   * the first helper. The block size of 50 in getDataBinder must match the point where the first
   * helper's cases end, or some ids would reach a helper with no case for them and return null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first case of this block. Example: a view tagged
      // layout/service_item_personexposedetail_report_0 yields
      // ServiceItemPersonexposedetailReportBindingImpl.
      case  LAYOUT_SERVICEITEMPERSONEXPOSEDETAILREPORT: {
        if ("layout/service_item_personexposedetail_report_0".equals(tag)) {
          return new ServiceItemPersonexposedetailReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_personexposedetail_report is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMRECNEWS: {
        if ("layout/service_item_recnews_0".equals(tag)) {
          return new ServiceItemRecnewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_recnews is invalid. Received: " + tag);
      }
      // service_item_service, service_item_service_item and the service_org variants below are
      // distinct layouts. Each one checks its own full tag, so a view tagged for one of them
      // throws in any of the others.
      case  LAYOUT_SERVICEITEMSERVICE: {
        if ("layout/service_item_service_0".equals(tag)) {
          return new ServiceItemServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_service is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMSERVICEALLSERVICEORG: {
        if ("layout/service_item_service_all_service_org_0".equals(tag)) {
          return new ServiceItemServiceAllServiceOrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_service_all_service_org is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMSERVICEITEM: {
        if ("layout/service_item_service_item_0".equals(tag)) {
          return new ServiceItemServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMSERVICEORG: {
        if ("layout/service_item_service_org_0".equals(tag)) {
          return new ServiceItemServiceOrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_service_org is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMSERVICESERVICEORG: {
        if ("layout/service_item_service_service_org_0".equals(tag)) {
          return new ServiceItemServiceServiceOrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_service_service_org is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMSERVICEWELFARE: {
        if ("layout/service_item_service_welfare_0".equals(tag)) {
          return new ServiceItemServiceWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_service_welfare is invalid. Received: " + tag);
      }
      // service_item_top and service_item_topic differ only by the trailing letters, and the check
      // is exact equality, so neither tag is accepted by the other case.
      case  LAYOUT_SERVICEITEMTOP: {
        if ("layout/service_item_top_0".equals(tag)) {
          return new ServiceItemTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_top is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMTOPIC: {
        if ("layout/service_item_topic_0".equals(tag)) {
          return new ServiceItemTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMWELFARE: {
        if ("layout/service_item_welfare_0".equals(tag)) {
          return new ServiceItemWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMWELFAREITEM: {
        if ("layout/service_item_welfare_item_0".equals(tag)) {
          return new ServiceItemWelfareItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_welfare_item is invalid. Received: " + tag);
      }
      // Id 63, the highest internal id and the last case in either helper.
      case  LAYOUT_SERVICEWELFARELISTACTIVITY: {
        if ("layout/service_welfare_list_activity_0".equals(tag)) {
          return new ServiceWelfareListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_welfare_list_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case. getDataBinder sends this helper only ids whose block
    // is 1, and every such id from 51 to 63 has a case above.
    return null;
  }

  /**
   * Entry point for a layout with one root view. It converts the layout resource id to an internal
   * id, returns null for a layout this module does not list, and otherwise requires a non-null tag
   * on the root view before handing off to a helper. Example: internal id 52 gives (52 - 1) / 50 =
   * 1, so internalGetViewDataBinding1 builds the binding; internal id 7 gives 6 / 50 = 0, so
   * internalGetViewDataBinding0 builds it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Without a default argument, SparseIntArray.get returns 0 for an unknown resource id, and the
    // next test filters that case out.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed, so views of unlisted layouts
      // are never inspected and fall through to return null.
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException, while a wrong tag throws IllegalArgumentException
      // in the helpers. The two failures can therefore be told apart by type and by message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split across helper methods in blocks of 50 layouts
      int localizedId = (localizedLayoutId-1)/50;
      // With ids capped at 63, only blocks 0 and 1 occur. A block of 2 or more would match no case
      // and fall through to return null.
      switch(localizedId) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here covers both an unlisted layout and a block without a case.
    return null;
  }

  /**
   * Variant that takes an array of root views. A null or empty array returns null at once. For a
   * listed layout, the first view must carry a non-null tag or RuntimeException is thrown. No
   * branch here constructs a binding, so once that check passes the method returns null for listed
   * and unlisted layouts alike.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view path, so an unknown layout id also gives 0 here and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is inspected; the other views in the array are never read.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id. A null tag returns 0 before the map is
   * touched, and so does any tag the map lacks, so 0 means "not found". Example:
   * layout/service_item_top_0 returns R.layout.service_item_top, while service_item_top without
   * prefix and suffix returns 0, because keys must match exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys starts that nested class's static initializer on the first
    // call, so the map is built only when the first tag lookup needs it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal directly would throw
    // NullPointerException for an absent key instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a numeric id in InnerBrLookup, or null when the id is not one of 0
   * to 4, since SparseArray.get returns null for a missing key. Example: 4 gives viewModel, 2
   * gives serviceItemViewModel and 5 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup, in the same on-demand way as the tag map.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of five other packages, with new instances on every call. The list capacity
   * of 5 matches the five adds. Each call returns a fresh ArrayList, so changing it does not
   * affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Entries are added in a fixed order, starting with the androidx base adapters mapper. The
    // caller sees them in exactly this order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.flyco.tablayout.DataBinderMapperImpl());
    result.add(new com.eltevan.apps.module.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    // The recyclerview mapper is a separate entry from the bindingcollectionadapter2 mapper added
    // just above; both are listed.
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names that convertBrIdToString reports for ids 0 to 4. As a static nested class, the
   * JVM initializes it only on first access to sKeys, and that initialization runs once, even if
   * the first calls come from several threads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 5 matches the five entries put below, whose keys run without gaps from 0 to
     * 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 carries the name _all, and ids 1 to 4 follow in alphabetical order of their names. A
      // name added later would need a new id, and convertBrIdToString would still return null for
      // any id not put here.
      sKeys.put(0, "_all");
      sKeys.put(1, "girdItemVideModel");
      sKeys.put(2, "serviceItemViewModel");
      sKeys.put(3, "serviceListViewModel");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Maps each expected root tag to its R.layout id for getLayoutId. It holds the same 63 layouts
   * as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the strings the helper methods compare against, and,
   * like InnerBrLookup, it is initialized on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 63 and HashMap's default load factor of 0.75, the table starts
     * at 64 buckets with a threshold of 48. The 49th put therefore triggers one resize while the
     * static block runs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Each key must match, character for character, the string checked in the matching helper
      // case. If the two drift apart, getLayoutId would return an id for a tag that getDataBinder
      // then rejects with IllegalArgumentException.
      sKeys.put("layout/asklaw_video_item_detail_relatedvideo_0", com.eltevan.apps.module.service.R.layout.asklaw_video_item_detail_relatedvideo);
      sKeys.put("layout/asklaw_video_item_detail_videos_0", com.eltevan.apps.module.service.R.layout.asklaw_video_item_detail_videos);
      // This key shows the doubled layout word that its helper case also requires.
      sKeys.put("layout/layout_item_communitylife_0", com.eltevan.apps.module.service.R.layout.layout_item_communitylife);
      sKeys.put("layout/service_activity_addasklaw_0", com.eltevan.apps.module.service.R.layout.service_activity_addasklaw);
      sKeys.put("layout/service_activity_asklaw_0", com.eltevan.apps.module.service.R.layout.service_activity_asklaw);
      sKeys.put("layout/service_activity_asklaw_helpteam_0", com.eltevan.apps.module.service.R.layout.service_activity_asklaw_helpteam);
      sKeys.put("layout/service_activity_asklawvideodetail_0", com.eltevan.apps.module.service.R.layout.service_activity_asklawvideodetail);
      sKeys.put("layout/service_activity_communitynews_0", com.eltevan.apps.module.service.R.layout.service_activity_communitynews);
      sKeys.put("layout/service_activity_lawproduct_0", com.eltevan.apps.module.service.R.layout.service_activity_lawproduct);
      sKeys.put("layout/service_activity_lawproductlist_0", com.eltevan.apps.module.service.R.layout.service_activity_lawproductlist);
      sKeys.put("layout/service_activity_list_0", com.eltevan.apps.module.service.R.layout.service_activity_list);
      sKeys.put("layout/service_activity_mycommunity_0", com.eltevan.apps.module.service.R.layout.service_activity_mycommunity);
      sKeys.put("layout/service_activity_personexpose_detail_0", com.eltevan.apps.module.service.R.layout.service_activity_personexpose_detail);
      sKeys.put("layout/service_activity_personexposelist_0", com.eltevan.apps.module.service.R.layout.service_activity_personexposelist);
      sKeys.put("layout/service_asklaw_item_gridvideo_0", com.eltevan.apps.module.service.R.layout.service_asklaw_item_gridvideo);
      sKeys.put("layout/service_asklaw_item_head_0", com.eltevan.apps.module.service.R.layout.service_asklaw_item_head);
      sKeys.put("layout/service_asklaw_item_lawproduct_0", com.eltevan.apps.module.service.R.layout.service_asklaw_item_lawproduct);
      sKeys.put("layout/service_asklaw_item_live_0", com.eltevan.apps.module.service.R.layout.service_asklaw_item_live);
      sKeys.put("layout/service_asklaw_item_morevideo_0", com.eltevan.apps.module.service.R.layout.service_asklaw_item_morevideo);
      sKeys.put("layout/service_asklaw_item_personexpose_0", com.eltevan.apps.module.service.R.layout.service_asklaw_item_personexpose);
      sKeys.put("layout/service_communitynews_empty_item_0", com.eltevan.apps.module.service.R.layout.service_communitynews_empty_item);
      sKeys.put("layout/service_communitynews_item_text_0", com.eltevan.apps.module.service.R.layout.service_communitynews_item_text);
      sKeys.put("layout/service_fragment_home_0", com.eltevan.apps.module.service.R.layout.service_fragment_home);
      sKeys.put("layout/service_fragment_service_home_org_0", com.eltevan.apps.module.service.R.layout.service_fragment_service_home_org);
      sKeys.put("layout/service_helpteam_item_image_0", com.eltevan.apps.module.service.R.layout.service_helpteam_item_image);
      sKeys.put("layout/service_item_ad_banner_0", com.eltevan.apps.module.service.R.layout.service_item_ad_banner);
      // This key keeps the underscore before 2, which the ad_banner_2 case also checks. Without it
      // the lookup would return 0.
      sKeys.put("layout/service_item_ad_banner_2_0", com.eltevan.apps.module.service.R.layout.service_item_ad_banner_2);
      sKeys.put("layout/service_item_addasklaw_addimage_0", com.eltevan.apps.module.service.R.layout.service_item_addasklaw_addimage);
      sKeys.put("layout/service_item_addasklaw_image_0", com.eltevan.apps.module.service.R.layout.service_item_addasklaw_image);
      sKeys.put("layout/service_item_all_service_org_item_0", com.eltevan.apps.module.service.R.layout.service_item_all_service_org_item);
      sKeys.put("layout/service_item_all_service_org_item_new_0", com.eltevan.apps.module.service.R.layout.service_item_all_service_org_item_new);
      sKeys.put("layout/service_item_banner_0", com.eltevan.apps.module.service.R.layout.service_item_banner);
      sKeys.put("layout/service_item_head_banner_0", com.eltevan.apps.module.service.R.layout.service_item_head_banner);
      sKeys.put("layout/service_item_head_pager_0", com.eltevan.apps.module.service.R.layout.service_item_head_pager);
      sKeys.put("layout/service_item_helpteam_0", com.eltevan.apps.module.service.R.layout.service_item_helpteam);
      sKeys.put("layout/service_item_hot_topic_0", com.eltevan.apps.module.service.R.layout.service_item_hot_topic);
      sKeys.put("layout/service_item_live_org_0", com.eltevan.apps.module.service.R.layout.service_item_live_org);
      sKeys.put("layout/service_item_location_0", com.eltevan.apps.module.service.R.layout.service_item_location);
      sKeys.put("layout/service_item_myabbservice_item_0", com.eltevan.apps.module.service.R.layout.service_item_myabbservice_item);
      sKeys.put("layout/service_item_myabbservice_item_new_0", com.eltevan.apps.module.service.R.layout.service_item_myabbservice_item_new);
      sKeys.put("layout/service_item_myabbservice_org_item_new_0", com.eltevan.apps.module.service.R.layout.service_item_myabbservice_org_item_new);
      sKeys.put("layout/service_item_mycommonity_0", com.eltevan.apps.module.service.R.layout.service_item_mycommonity);
      sKeys.put("layout/service_item_mycommonity_item_0", com.eltevan.apps.module.service.R.layout.service_item_mycommonity_item);
      sKeys.put("layout/service_item_myservice_item_0", com.eltevan.apps.module.service.R.layout.service_item_myservice_item);
      sKeys.put("layout/service_item_pager_focus_0", com.eltevan.apps.module.service.R.layout.service_item_pager_focus);
      sKeys.put("layout/service_item_personexpose_0", com.eltevan.apps.module.service.R.layout.service_item_personexpose);
      sKeys.put("layout/service_item_personexpose_item_image_0", com.eltevan.apps.module.service.R.layout.service_item_personexpose_item_image);
      sKeys.put("layout/service_item_personexposedetail_add_0", com.eltevan.apps.module.service.R.layout.service_item_personexposedetail_add);
      sKeys.put("layout/service_item_personexposedetail_content_0", com.eltevan.apps.module.service.R.layout.service_item_personexposedetail_content);
      sKeys.put("layout/service_item_personexposedetail_item_image_0", com.eltevan.apps.module.service.R.layout.service_item_personexposedetail_item_image);
      // First key of the second block of layouts, id 51. Keys in this map carry no block
      // information, since getLayoutId returns the resource id and not the internal id.
      sKeys.put("layout/service_item_personexposedetail_report_0", com.eltevan.apps.module.service.R.layout.service_item_personexposedetail_report);
      sKeys.put("layout/service_item_recnews_0", com.eltevan.apps.module.service.R.layout.service_item_recnews);
      sKeys.put("layout/service_item_service_0", com.eltevan.apps.module.service.R.layout.service_item_service);
      sKeys.put("layout/service_item_service_all_service_org_0", com.eltevan.apps.module.service.R.layout.service_item_service_all_service_org);
      sKeys.put("layout/service_item_service_item_0", com.eltevan.apps.module.service.R.layout.service_item_service_item);
      sKeys.put("layout/service_item_service_org_0", com.eltevan.apps.module.service.R.layout.service_item_service_org);
      sKeys.put("layout/service_item_service_service_org_0", com.eltevan.apps.module.service.R.layout.service_item_service_service_org);
      sKeys.put("layout/service_item_service_welfare_0", com.eltevan.apps.module.service.R.layout.service_item_service_welfare);
      sKeys.put("layout/service_item_top_0", com.eltevan.apps.module.service.R.layout.service_item_top);
      sKeys.put("layout/service_item_topic_0", com.eltevan.apps.module.service.R.layout.service_item_topic);
      sKeys.put("layout/service_item_welfare_0", com.eltevan.apps.module.service.R.layout.service_item_welfare);
      sKeys.put("layout/service_item_welfare_item_0", com.eltevan.apps.module.service.R.layout.service_item_welfare_item);
      // The last key, paired with the highest internal id 63. The map then holds 63 keys, matching
      // its initial capacity.
      sKeys.put("layout/service_welfare_list_activity_0", com.eltevan.apps.module.service.R.layout.service_welfare_list_activity);
    }
  }
}
