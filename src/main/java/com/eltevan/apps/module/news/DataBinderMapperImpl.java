/*
 * Maps this module's Android layout resources to their data-binding classes and answers the
 * reverse lookups that androidx data binding asks a DataBinderMapper for. Binding a view starts in
 * getDataBinder. It turns the platform resource id into a dense local index from 1 to 74 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is exactly "layout/<name>_0"
 * and builds the matching BindingImpl. getLayoutId goes from a tag string back to the resource id
 * through InnerLayoutIdLookup, and convertBrIdToString turns a small variable id into its name
 * through InnerBrLookup. collectDependencies hands back the mappers of the libraries this module
 * binds against. Every table is static, is filled once when its class initializes, and is only
 * read after that.
 */
package com.eltevan.apps.module.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.databinding.LayoutActivityAllcommentsBindingImpl;
import com.eltevan.apps.module.news.databinding.LayoutClassiccommontBindingImpl;
import com.eltevan.apps.module.news.databinding.LayoutItemClassiccommentBindingImpl;
import com.eltevan.apps.module.news.databinding.LayoutMorecommontBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsActivity24hnewslistBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsActivityImageliveBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsActivityImagenewsBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsActivityNormalnewsBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsActivitySpecialBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsActivitySpeciallistBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsFragmentBlankBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsFragmentHomeBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsFragmentNormalnewsBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsFragmentPagerBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsFragmentSecendnewsBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsFragmentVideonewsBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsImagesItemBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItem24hnewsBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemAdvBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemAutovideoBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemBigimageBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemCommontBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemGridvideoBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemHeadBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemHealthyItemBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemHealthyListBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemImageliveBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemImageliveGridBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemImageliveHeadBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemImageliveItemBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemImgaesBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemLinevideoBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemLoadmoreBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemMarkBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemMarkItemBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemMediaBigdataAdBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemMediaBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemMyserviceBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemMyserviceItemBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemPagerActivitiesBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemPagerFocusBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemServiceBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemShortvideoBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemSmartColumnBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemSmartItemBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemSmartNoBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemSmartNoColumnBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemSmartNoListBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemSmartNoSearchItemBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemSpecialBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemSpecialMoreBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemSpecialTextBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemTextBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemTopicBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemTximageBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsItemVideoBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsLayoutCommontPopBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsPageImagenewsBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsRecommendSmartActivityBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsSmartAccountFollowedBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsSmartAccountFollowedItemBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsSmartDetailActivityBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsSmartDetailItemMediaBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsSmartRecommendSearchActivityBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsSpecialHeadBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsVideoItemClassicvideoBindingImpl;
import com.eltevan.apps.module.news.databinding.NewsVideoItemTypeBindingImpl;
import com.eltevan.apps.module.news.databinding.PartItemActivitiesBindingImpl;
import com.eltevan.apps.module.news.databinding.PartItemHighlightBindingImpl;
import com.eltevan.apps.module.news.databinding.PartItemLiveBindingImpl;
import com.eltevan.apps.module.news.databinding.PartItemTopicBindingImpl;
import com.eltevan.apps.module.news.databinding.PartItemVideoBindingImpl;
import com.eltevan.apps.module.news.databinding.PartNormalNewsBindingImpl;
import com.eltevan.apps.module.news.databinding.PartNormalSmartNewsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so any number of instances answer every query the same way from the
 * shared static tables. The forward table, the switch in getDataBinder and the reverse tag table
 * describe the same 74 layouts and must be edited together. If a layout is added in one place and
 * not the others, getDataBinder returns null for it or throws on its tag, and getLayoutId gives 0
 * for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. That
   * lets the "> 0" test in both getDataBinder overloads tell this module's layouts from foreign
   * ones. A resource id from another module looks up as 0 and falls through to return null, while
   * R.layout.layout_activity_allcomments looks up as 1 and reaches the first case.
   */
  private static final int LAYOUT_LAYOUTACTIVITYALLCOMMENTS = 1;

  private static final int LAYOUT_LAYOUTCLASSICCOMMONT = 2;

  private static final int LAYOUT_LAYOUTITEMCLASSICCOMMENT = 3;

  private static final int LAYOUT_LAYOUTMORECOMMONT = 4;

  /**
   * The indexes are consecutive, follow the alphabetical order of the layout file names, and carry
   * no meaning beyond selecting a case, so renumbering is harmless as long as the table and the
   * switch keep matching.
   */
  private static final int LAYOUT_NEWSACTIVITY24HNEWSLIST = 5;

  private static final int LAYOUT_NEWSACTIVITYIMAGELIVE = 6;

  private static final int LAYOUT_NEWSACTIVITYIMAGENEWS = 7;

  private static final int LAYOUT_NEWSACTIVITYNORMALNEWS = 8;

  private static final int LAYOUT_NEWSACTIVITYSPECIAL = 9;

  private static final int LAYOUT_NEWSACTIVITYSPECIALLIST = 10;

  private static final int LAYOUT_NEWSFRAGMENTBLANK = 11;

  private static final int LAYOUT_NEWSFRAGMENTHOME = 12;

  private static final int LAYOUT_NEWSFRAGMENTNORMALNEWS = 13;

  private static final int LAYOUT_NEWSFRAGMENTPAGER = 14;

  private static final int LAYOUT_NEWSFRAGMENTSECENDNEWS = 15;

  private static final int LAYOUT_NEWSFRAGMENTVIDEONEWS = 16;

  private static final int LAYOUT_NEWSIMAGESITEM = 17;

  private static final int LAYOUT_NEWSITEM24HNEWS = 18;

  private static final int LAYOUT_NEWSITEMADV = 19;

  private static final int LAYOUT_NEWSITEMAUTOVIDEO = 20;

  private static final int LAYOUT_NEWSITEMBIGIMAGE = 21;

  private static final int LAYOUT_NEWSITEMCOMMONT = 22;

  private static final int LAYOUT_NEWSITEMGRIDVIDEO = 23;

  private static final int LAYOUT_NEWSITEMHEAD = 24;

  private static final int LAYOUT_NEWSITEMHEALTHYITEM = 25;

  private static final int LAYOUT_NEWSITEMHEALTHYLIST = 26;

  private static final int LAYOUT_NEWSITEMIMAGELIVE = 27;

  private static final int LAYOUT_NEWSITEMIMAGELIVEGRID = 28;

  private static final int LAYOUT_NEWSITEMIMAGELIVEHEAD = 29;

  private static final int LAYOUT_NEWSITEMIMAGELIVEITEM = 30;

  /**
   * The constant keeps the layout file's spelling "imgaes", so its tag literal and R.layout field
   * must be spelled the same way or the lookup and the tag comparison will not line up.
   */
  private static final int LAYOUT_NEWSITEMIMGAES = 31;

  private static final int LAYOUT_NEWSITEMLINEVIDEO = 32;

  private static final int LAYOUT_NEWSITEMLOADMORE = 33;

  private static final int LAYOUT_NEWSITEMMARK = 34;

  private static final int LAYOUT_NEWSITEMMARKITEM = 35;

  private static final int LAYOUT_NEWSITEMMEDIA = 36;

  private static final int LAYOUT_NEWSITEMMEDIABIGDATAAD = 37;

  private static final int LAYOUT_NEWSITEMMYSERVICE = 38;

  private static final int LAYOUT_NEWSITEMMYSERVICEITEM = 39;

  private static final int LAYOUT_NEWSITEMPAGERACTIVITIES = 40;

  private static final int LAYOUT_NEWSITEMPAGERFOCUS = 41;

  private static final int LAYOUT_NEWSITEMSERVICE = 42;

  private static final int LAYOUT_NEWSITEMSHORTVIDEO = 43;

  private static final int LAYOUT_NEWSITEMSMARTCOLUMN = 44;

  private static final int LAYOUT_NEWSITEMSMARTITEM = 45;

  private static final int LAYOUT_NEWSITEMSMARTNO = 46;

  private static final int LAYOUT_NEWSITEMSMARTNOCOLUMN = 47;

  private static final int LAYOUT_NEWSITEMSMARTNOLIST = 48;

  private static final int LAYOUT_NEWSITEMSMARTNOSEARCHITEM = 49;

  private static final int LAYOUT_NEWSITEMSPECIAL = 50;

  private static final int LAYOUT_NEWSITEMSPECIALMORE = 51;

  private static final int LAYOUT_NEWSITEMSPECIALTEXT = 52;

  private static final int LAYOUT_NEWSITEMTEXT = 53;

  private static final int LAYOUT_NEWSITEMTOPIC = 54;

  private static final int LAYOUT_NEWSITEMTXIMAGE = 55;

  private static final int LAYOUT_NEWSITEMVIDEO = 56;

  private static final int LAYOUT_NEWSLAYOUTCOMMONTPOP = 57;

  private static final int LAYOUT_NEWSPAGEIMAGENEWS = 58;

  private static final int LAYOUT_NEWSRECOMMENDSMARTACTIVITY = 59;

  private static final int LAYOUT_NEWSSMARTACCOUNTFOLLOWED = 60;

  private static final int LAYOUT_NEWSSMARTACCOUNTFOLLOWEDITEM = 61;

  private static final int LAYOUT_NEWSSMARTDETAILACTIVITY = 62;

  private static final int LAYOUT_NEWSSMARTDETAILITEMMEDIA = 63;

  private static final int LAYOUT_NEWSSMARTRECOMMENDSEARCHACTIVITY = 64;

  private static final int LAYOUT_NEWSSPECIALHEAD = 65;

  private static final int LAYOUT_NEWSVIDEOITEMCLASSICVIDEO = 66;

  private static final int LAYOUT_NEWSVIDEOITEMTYPE = 67;

  private static final int LAYOUT_PARTITEMACTIVITIES = 68;

  private static final int LAYOUT_PARTITEMHIGHLIGHT = 69;

  private static final int LAYOUT_PARTITEMLIVE = 70;

  private static final int LAYOUT_PARTITEMTOPIC = 71;

  private static final int LAYOUT_PARTITEMVIDEO = 72;

  private static final int LAYOUT_PARTNORMALNEWS = 73;

  /**
   * The highest index, 74, equals the number of layouts and the initial capacity of both lookup
   * tables. A new layout needs a new constant here, a put in the static block below, a case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_PARTNORMALSMARTNEWS = 74;

  /**
   * Keys are platform R.layout ids, which are large and sparse, and values are the small local
   * indexes above. With an initial capacity of 74, matching the number of puts, the static block
   * fills it without growing the backing arrays. It is written only in the static block and only
   * read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // Java runs this block once during class initialization, before any method of this class can
    // run, so getDataBinder never sees a partly filled table. Each put pairs one resource id with
    // one constant. Resource ids within an app are distinct, so no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_allcomments, LAYOUT_LAYOUTACTIVITYALLCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_classiccommont, LAYOUT_LAYOUTCLASSICCOMMONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_classiccomment, LAYOUT_LAYOUTITEMCLASSICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_morecommont, LAYOUT_LAYOUTMORECOMMONT);
    // The layouts from here on share the news_ prefix, but the lookup does no prefix matching, so
    // each one needs its own line.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_activity_24hnewslist, LAYOUT_NEWSACTIVITY24HNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_activity_imagelive, LAYOUT_NEWSACTIVITYIMAGELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_activity_imagenews, LAYOUT_NEWSACTIVITYIMAGENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_activity_normalnews, LAYOUT_NEWSACTIVITYNORMALNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_activity_special, LAYOUT_NEWSACTIVITYSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_activity_speciallist, LAYOUT_NEWSACTIVITYSPECIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_blank, LAYOUT_NEWSFRAGMENTBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_home, LAYOUT_NEWSFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_normalnews, LAYOUT_NEWSFRAGMENTNORMALNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_pager, LAYOUT_NEWSFRAGMENTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_secendnews, LAYOUT_NEWSFRAGMENTSECENDNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_videonews, LAYOUT_NEWSFRAGMENTVIDEONEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_images_item, LAYOUT_NEWSIMAGESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_24hnews, LAYOUT_NEWSITEM24HNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_adv, LAYOUT_NEWSITEMADV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_autovideo, LAYOUT_NEWSITEMAUTOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_bigimage, LAYOUT_NEWSITEMBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_commont, LAYOUT_NEWSITEMCOMMONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_gridvideo, LAYOUT_NEWSITEMGRIDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_head, LAYOUT_NEWSITEMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_healthy_item, LAYOUT_NEWSITEMHEALTHYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_healthy_list, LAYOUT_NEWSITEMHEALTHYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_imagelive, LAYOUT_NEWSITEMIMAGELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_imagelive_grid, LAYOUT_NEWSITEMIMAGELIVEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_imagelive_head, LAYOUT_NEWSITEMIMAGELIVEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_imagelive_item, LAYOUT_NEWSITEMIMAGELIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_imgaes, LAYOUT_NEWSITEMIMGAES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_linevideo, LAYOUT_NEWSITEMLINEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_loadmore, LAYOUT_NEWSITEMLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_mark, LAYOUT_NEWSITEMMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_mark_item, LAYOUT_NEWSITEMMARKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_media, LAYOUT_NEWSITEMMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_media_bigdata_ad, LAYOUT_NEWSITEMMEDIABIGDATAAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_myservice, LAYOUT_NEWSITEMMYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_myservice_item, LAYOUT_NEWSITEMMYSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_pager_activities, LAYOUT_NEWSITEMPAGERACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_pager_focus, LAYOUT_NEWSITEMPAGERFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_service, LAYOUT_NEWSITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_shortvideo, LAYOUT_NEWSITEMSHORTVIDEO);
    // The smart_ layouts below are separate resources with separate indexes even though their
    // names overlap; news_item_smart_no and news_item_smart_no_column never share a key or a
    // value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_smart_column, LAYOUT_NEWSITEMSMARTCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_smart_item, LAYOUT_NEWSITEMSMARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_smart_no, LAYOUT_NEWSITEMSMARTNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_smart_no_column, LAYOUT_NEWSITEMSMARTNOCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_smart_no_list, LAYOUT_NEWSITEMSMARTNOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_smart_no_search_item, LAYOUT_NEWSITEMSMARTNOSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_special, LAYOUT_NEWSITEMSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_special_more, LAYOUT_NEWSITEMSPECIALMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_special_text, LAYOUT_NEWSITEMSPECIALTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_text, LAYOUT_NEWSITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_topic, LAYOUT_NEWSITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_tximage, LAYOUT_NEWSITEMTXIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_video, LAYOUT_NEWSITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_layout_commont_pop, LAYOUT_NEWSLAYOUTCOMMONTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_page_imagenews, LAYOUT_NEWSPAGEIMAGENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_recommend_smart_activity, LAYOUT_NEWSRECOMMENDSMARTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_smart_account_followed, LAYOUT_NEWSSMARTACCOUNTFOLLOWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_smart_account_followed_item, LAYOUT_NEWSSMARTACCOUNTFOLLOWEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_smart_detail_activity, LAYOUT_NEWSSMARTDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_smart_detail_item_media, LAYOUT_NEWSSMARTDETAILITEMMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_smart_recommend_search_activity, LAYOUT_NEWSSMARTRECOMMENDSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_special_head, LAYOUT_NEWSSPECIALHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_video_item_classicvideo, LAYOUT_NEWSVIDEOITEMCLASSICVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_video_item_type, LAYOUT_NEWSVIDEOITEMTYPE);
    // The part_ layouts are mapped the same way as the others. The last put, at index 74,
    // completes the set the switch in getDataBinder expects.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_item_activities, LAYOUT_PARTITEMACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_item_highlight, LAYOUT_PARTITEMHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_item_live, LAYOUT_PARTITEMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_item_topic, LAYOUT_PARTITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_item_video, LAYOUT_PARTITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_normal_news, LAYOUT_PARTNORMALNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_normal_smart_news, LAYOUT_PARTNORMALSMARTNEWS);
  }

  /**
   * Returns the binding for a single-root view, or null when layoutId is not one of this module's
   * layouts. For example, layoutId R.layout.news_item_text maps to 53, the tag must equal
   * "layout/news_item_text_0", and the result is a new NewsItemTextBindingImpl built from
   * component and view. A known layout with a missing or wrong tag throws instead of returning
   * null. So a null result means only "not this module's layout", never "bad view".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId absent from the table yields 0 here, not an exception, since SparseIntArray.get
    // falls back to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indexes belong to this module. For 0 the whole block is skipped and the method
    // ends at the final return null, and view is never touched.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case. It is expected to carry the layout's file
      // name in the form "layout/<name>_0", the same strings that InnerLayoutIdLookup uses as
      // keys.
      final Object tag = view.getTag();
      // This check runs before the switch, so a view with no tag fails with the same
      // RuntimeException whatever layout it claims to be. A view whose tag is present but wrong
      // reaches its case and gets an IllegalArgumentException naming the layout instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 74 has a case, so for any value the table can produce one case runs,
      // and it either returns a binding or throws. No case falls through to the next, since each
      // ends in return or throw.
      switch(localizedLayoutId) {
        // Each case calls equals on the string literal, not on the tag, so a tag that is not a
        // String compares false and ends in the IllegalArgumentException rather than a
        // ClassCastException. Only the exact "_0" suffix is accepted.
        case  LAYOUT_LAYOUTACTIVITYALLCOMMENTS: {
          if ("layout/layout_activity_allcomments_0".equals(tag)) {
            return new LayoutActivityAllcommentsBindingImpl(component, view);
          }
          // The message repeats the layout name and appends the received tag through string
          // concatenation, so a non-String tag shows up as its toString value.
          throw new IllegalArgumentException("The tag for layout_activity_allcomments is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLASSICCOMMONT: {
          if ("layout/layout_classiccommont_0".equals(tag)) {
            return new LayoutClassiccommontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_classiccommont is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMCLASSICCOMMENT: {
          if ("layout/layout_item_classiccomment_0".equals(tag)) {
            return new LayoutItemClassiccommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_classiccomment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMORECOMMONT: {
          if ("layout/layout_morecommont_0".equals(tag)) {
            return new LayoutMorecommontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_morecommont is invalid. Received: " + tag);
        }
        // From here the cases follow the same pattern for the news_ layouts. Only the tag literal
        // and the class constructed change from one case to the next.
        case  LAYOUT_NEWSACTIVITY24HNEWSLIST: {
          if ("layout/news_activity_24hnewslist_0".equals(tag)) {
            return new NewsActivity24hnewslistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity_24hnewslist is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSACTIVITYIMAGELIVE: {
          if ("layout/news_activity_imagelive_0".equals(tag)) {
            return new NewsActivityImageliveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity_imagelive is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSACTIVITYIMAGENEWS: {
          if ("layout/news_activity_imagenews_0".equals(tag)) {
            return new NewsActivityImagenewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity_imagenews is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSACTIVITYNORMALNEWS: {
          if ("layout/news_activity_normalnews_0".equals(tag)) {
            return new NewsActivityNormalnewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity_normalnews is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSACTIVITYSPECIAL: {
          if ("layout/news_activity_special_0".equals(tag)) {
            return new NewsActivitySpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity_special is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSACTIVITYSPECIALLIST: {
          if ("layout/news_activity_speciallist_0".equals(tag)) {
            return new NewsActivitySpeciallistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity_speciallist is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTBLANK: {
          if ("layout/news_fragment_blank_0".equals(tag)) {
            return new NewsFragmentBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTHOME: {
          if ("layout/news_fragment_home_0".equals(tag)) {
            return new NewsFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTNORMALNEWS: {
          if ("layout/news_fragment_normalnews_0".equals(tag)) {
            return new NewsFragmentNormalnewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_normalnews is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTPAGER: {
          if ("layout/news_fragment_pager_0".equals(tag)) {
            return new NewsFragmentPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_pager is invalid. Received: " + tag);
        }
        // The tag literal keeps the layout's own spelling "secendnews", matching the file name and
        // the key in InnerLayoutIdLookup; correcting one spelling without the others would make
        // this case throw for every view of that layout.
        case  LAYOUT_NEWSFRAGMENTSECENDNEWS: {
          if ("layout/news_fragment_secendnews_0".equals(tag)) {
            return new NewsFragmentSecendnewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_secendnews is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTVIDEONEWS: {
          if ("layout/news_fragment_videonews_0".equals(tag)) {
            return new NewsFragmentVideonewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_videonews is invalid. Received: " + tag);
        }
        // The comparison is exact and case-sensitive, so a tag such as "layout/news_images_item_1"
        // or one with different letter case is rejected here even though the layout id matched.
        case  LAYOUT_NEWSIMAGESITEM: {
          if ("layout/news_images_item_0".equals(tag)) {
            return new NewsImagesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_images_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEM24HNEWS: {
          if ("layout/news_item_24hnews_0".equals(tag)) {
            return new NewsItem24hnewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_24hnews is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMADV: {
          if ("layout/news_item_adv_0".equals(tag)) {
            return new NewsItemAdvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_adv is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMAUTOVIDEO: {
          if ("layout/news_item_autovideo_0".equals(tag)) {
            return new NewsItemAutovideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_autovideo is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMBIGIMAGE: {
          if ("layout/news_item_bigimage_0".equals(tag)) {
            return new NewsItemBigimageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_bigimage is invalid. Received: " + tag);
        }
        // Example: a view tagged "layout/news_item_commont_0" with layoutId
        // R.layout.news_item_commont reaches index 22 and returns a NewsItemCommontBindingImpl.
        // The same view passed with R.layout.news_item_text reaches index 53 and throws, because
        // the tag names a different layout.
        case  LAYOUT_NEWSITEMCOMMONT: {
          if ("layout/news_item_commont_0".equals(tag)) {
            return new NewsItemCommontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_commont is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMGRIDVIDEO: {
          if ("layout/news_item_gridvideo_0".equals(tag)) {
            return new NewsItemGridvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_gridvideo is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMHEAD: {
          if ("layout/news_item_head_0".equals(tag)) {
            return new NewsItemHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_head is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMHEALTHYITEM: {
          if ("layout/news_item_healthy_item_0".equals(tag)) {
            return new NewsItemHealthyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_healthy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMHEALTHYLIST: {
          if ("layout/news_item_healthy_list_0".equals(tag)) {
            return new NewsItemHealthyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_healthy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMIMAGELIVE: {
          if ("layout/news_item_imagelive_0".equals(tag)) {
            return new NewsItemImageliveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_imagelive is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMIMAGELIVEGRID: {
          if ("layout/news_item_imagelive_grid_0".equals(tag)) {
            return new NewsItemImageliveGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_imagelive_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMIMAGELIVEHEAD: {
          if ("layout/news_item_imagelive_head_0".equals(tag)) {
            return new NewsItemImageliveHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_imagelive_head is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMIMAGELIVEITEM: {
          if ("layout/news_item_imagelive_item_0".equals(tag)) {
            return new NewsItemImageliveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_imagelive_item is invalid. Received: " + tag);
        }
        // The tag literal keeps the spelling "imgaes", the same as the constant, the resource name
        // and the reverse-table key.
        case  LAYOUT_NEWSITEMIMGAES: {
          if ("layout/news_item_imgaes_0".equals(tag)) {
            return new NewsItemImgaesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_imgaes is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMLINEVIDEO: {
          if ("layout/news_item_linevideo_0".equals(tag)) {
            return new NewsItemLinevideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_linevideo is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMLOADMORE: {
          if ("layout/news_item_loadmore_0".equals(tag)) {
            return new NewsItemLoadmoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_loadmore is invalid. Received: " + tag);
        }
        // news_item_mark and news_item_mark_item are separate cases with separate tags. Since the
        // match is whole-string equality, "layout/news_item_mark_item_0" is not accepted here and
        // "layout/news_item_mark_0" is not accepted at index 35.
        case  LAYOUT_NEWSITEMMARK: {
          if ("layout/news_item_mark_0".equals(tag)) {
            return new NewsItemMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMMARKITEM: {
          if ("layout/news_item_mark_item_0".equals(tag)) {
            return new NewsItemMarkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_mark_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMMEDIA: {
          if ("layout/news_item_media_0".equals(tag)) {
            return new NewsItemMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_media is invalid. Received: " + tag);
        }
        // The layout name has several underscore-separated parts, and the tag must repeat all of
        // them exactly, followed by "_0".
        case  LAYOUT_NEWSITEMMEDIABIGDATAAD: {
          if ("layout/news_item_media_bigdata_ad_0".equals(tag)) {
            return new NewsItemMediaBigdataAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_media_bigdata_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMMYSERVICE: {
          if ("layout/news_item_myservice_0".equals(tag)) {
            return new NewsItemMyserviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_myservice is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMMYSERVICEITEM: {
          if ("layout/news_item_myservice_item_0".equals(tag)) {
            return new NewsItemMyserviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_myservice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMPAGERACTIVITIES: {
          if ("layout/news_item_pager_activities_0".equals(tag)) {
            return new NewsItemPagerActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_pager_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMPAGERFOCUS: {
          if ("layout/news_item_pager_focus_0".equals(tag)) {
            return new NewsItemPagerFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_pager_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMSERVICE: {
          if ("layout/news_item_service_0".equals(tag)) {
            return new NewsItemServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_service is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMSHORTVIDEO: {
          if ("layout/news_item_shortvideo_0".equals(tag)) {
            return new NewsItemShortvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_shortvideo is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMSMARTCOLUMN: {
          if ("layout/news_item_smart_column_0".equals(tag)) {
            return new NewsItemSmartColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_smart_column is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMSMARTITEM: {
          if ("layout/news_item_smart_item_0".equals(tag)) {
            return new NewsItemSmartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_smart_item is invalid. Received: " + tag);
        }
        // Four layouts from index 46 to 49 share the news_item_smart_no prefix. Each case accepts
        // only its own full tag, so a view is never bound to a neighbouring layout's class.
        case  LAYOUT_NEWSITEMSMARTNO: {
          if ("layout/news_item_smart_no_0".equals(tag)) {
            return new NewsItemSmartNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_smart_no is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMSMARTNOCOLUMN: {
          if ("layout/news_item_smart_no_column_0".equals(tag)) {
            return new NewsItemSmartNoColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_smart_no_column is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMSMARTNOLIST: {
          if ("layout/news_item_smart_no_list_0".equals(tag)) {
            return new NewsItemSmartNoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_smart_no_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMSMARTNOSEARCHITEM: {
          if ("layout/news_item_smart_no_search_item_0".equals(tag)) {
            return new NewsItemSmartNoSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_smart_no_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMSPECIAL: {
          if ("layout/news_item_special_0".equals(tag)) {
            return new NewsItemSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_special is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMSPECIALMORE: {
          if ("layout/news_item_special_more_0".equals(tag)) {
            return new NewsItemSpecialMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_special_more is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMSPECIALTEXT: {
          if ("layout/news_item_special_text_0".equals(tag)) {
            return new NewsItemSpecialTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_special_text is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMTEXT: {
          if ("layout/news_item_text_0".equals(tag)) {
            return new NewsItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMTOPIC: {
          if ("layout/news_item_topic_0".equals(tag)) {
            return new NewsItemTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMTXIMAGE: {
          if ("layout/news_item_tximage_0".equals(tag)) {
            return new NewsItemTximageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_tximage is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMVIDEO: {
          if ("layout/news_item_video_0".equals(tag)) {
            return new NewsItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_video is invalid. Received: " + tag);
        }
        // Like every case, a match builds a new binding object from component and view. A second
        // call with the same view builds another one; nothing in this method caches the result.
        case  LAYOUT_NEWSLAYOUTCOMMONTPOP: {
          if ("layout/news_layout_commont_pop_0".equals(tag)) {
            return new NewsLayoutCommontPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_layout_commont_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSPAGEIMAGENEWS: {
          if ("layout/news_page_imagenews_0".equals(tag)) {
            return new NewsPageImagenewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_page_imagenews is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSRECOMMENDSMARTACTIVITY: {
          if ("layout/news_recommend_smart_activity_0".equals(tag)) {
            return new NewsRecommendSmartActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_recommend_smart_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSSMARTACCOUNTFOLLOWED: {
          if ("layout/news_smart_account_followed_0".equals(tag)) {
            return new NewsSmartAccountFollowedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_smart_account_followed is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSSMARTACCOUNTFOLLOWEDITEM: {
          if ("layout/news_smart_account_followed_item_0".equals(tag)) {
            return new NewsSmartAccountFollowedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_smart_account_followed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSSMARTDETAILACTIVITY: {
          if ("layout/news_smart_detail_activity_0".equals(tag)) {
            return new NewsSmartDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_smart_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSSMARTDETAILITEMMEDIA: {
          if ("layout/news_smart_detail_item_media_0".equals(tag)) {
            return new NewsSmartDetailItemMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_smart_detail_item_media is invalid. Received: " + tag);
        }
        // This is the longest layout name in the set, and its tag is checked in full like the
        // rest.
        case  LAYOUT_NEWSSMARTRECOMMENDSEARCHACTIVITY: {
          if ("layout/news_smart_recommend_search_activity_0".equals(tag)) {
            return new NewsSmartRecommendSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_smart_recommend_search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSSPECIALHEAD: {
          if ("layout/news_special_head_0".equals(tag)) {
            return new NewsSpecialHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_special_head is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSVIDEOITEMCLASSICVIDEO: {
          if ("layout/news_video_item_classicvideo_0".equals(tag)) {
            return new NewsVideoItemClassicvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_video_item_classicvideo is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSVIDEOITEMTYPE: {
          if ("layout/news_video_item_type_0".equals(tag)) {
            return new NewsVideoItemTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_video_item_type is invalid. Received: " + tag);
        }
        // The part_ layouts, indexes 68 to 74, close the switch and follow the same pattern as the
        // news_ ones.
        case  LAYOUT_PARTITEMACTIVITIES: {
          if ("layout/part_item_activities_0".equals(tag)) {
            return new PartItemActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_item_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTITEMHIGHLIGHT: {
          if ("layout/part_item_highlight_0".equals(tag)) {
            return new PartItemHighlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_item_highlight is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTITEMLIVE: {
          if ("layout/part_item_live_0".equals(tag)) {
            return new PartItemLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_item_live is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTITEMTOPIC: {
          if ("layout/part_item_topic_0".equals(tag)) {
            return new PartItemTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_item_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTITEMVIDEO: {
          if ("layout/part_item_video_0".equals(tag)) {
            return new PartItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTNORMALNEWS: {
          if ("layout/part_normal_news_0".equals(tag)) {
            return new PartNormalNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_normal_news is invalid. Received: " + tag);
        }
        // Index 74 is the last case, so the switch covers every value from 1 to 74 in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_PARTNORMALSMARTNEWS: {
          if ("layout/part_normal_smart_news_0".equals(tag)) {
            return new PartNormalSmartNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_normal_smart_news is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the index was 0, meaning layoutId is not one of this module's layouts. The
    // caller can then ask another mapper, such as those listed by collectDependencies.
    return null;
  }

  /**
   * Overload for a layout whose root is made of several views, with the tag taken from the first
   * of them. No case is listed in its switch for any of this module's layouts. For a known layout
   * id the only outcomes are an exception when views[0] has no tag, or null; for an unknown id the
   * result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // throwing ArrayIndexOutOfBoundsException or NullPointerException on the array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: 0 for foreign layout ids, 1 to 74 for this
    // module's own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining entries of views are not inspected at
      // all.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a missing tag fails here for any known layout, before the
      // switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so any index simply leaves it and control reaches the return
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the table used by getDataBinder: turns a root tag such as "layout/news_item_text_0"
   * into R.layout.news_item_text. It returns 0 for a null tag and for any tag not listed in
   * InnerLayoutIdLookup. Since no valid resource id is 0, callers can read 0 as "not found". The
   * first call triggers the initialization of InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check a null tag would still give null and then
    // 0. The early return just skips the map and keeps InnerLayoutIdLookup from being loaded for a
    // null tag.
    if (tag == null) {
      return 0;
    }
    // The lookup uses exact string equality, so a tag with a different suffix or letter case gives
    // null, the same as an unknown layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before auto-unboxing, which would otherwise throw NullPointerException
    // for a missing key; a missing key becomes 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name through InnerBrLookup, for example 4 to "newsListViewModel"
   * and 0 to "_all". Any id outside 0 to 8, including negatives, returns null, because
   * SparseArray.get yields null for absent keys. The first call loads InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new instance of each of the five mappers this
   * module relies on. Callers that keep the list can change it without affecting this class. The
   * initial capacity of 5 equals the number of adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The order of the adds is the order of the returned list. Whoever walks it sees the base
    // adapters mapper first and the recyclerview mapper last.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.flyco.tablayout.DataBinderMapperImpl());
    // This mapper lives in another package of the same app and is referenced by its fully
    // qualified name, because an import would clash with this class's own simple name
    // DataBinderMapperImpl.
    result.add(new com.eltevan.apps.module.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the id-to-name table. Java initializes a nested static class only on first
   * use of its static members, so the table is built on the first convertBrIdToString call rather
   * than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 9 matches the nine puts below for ids 0 to 8.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is the name "_all". The remaining names follow in alphabetical order with consecutive
      // ids from 1 to 8, so the id of each name depends on its place in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "commontItemViewModel");
      sKeys.put(2, "itemViewModel");
      sKeys.put(3, "newsItemViewModel");
      sKeys.put(4, "newsListViewModel");
      sKeys.put(5, "newsPageViewModel");
      sKeys.put(6, "newsPagerViewModel");
      sKeys.put(7, "videoItemViewModel");
      // viewModel sorts last and so has the highest id, 8. convertBrIdToString returns null for 9
      // and above.
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Nested holder for the tag-to-layout-id table used by getLayoutId, built on that method's first
   * call. Its 74 keys must stay identical to the tag literals in getDataBinder. Then a round trip
   * works: getLayoutId("layout/news_item_text_0") gives R.layout.news_item_text, which
   * INTERNAL_LAYOUT_ID_LOOKUP maps to 53, whose case accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 74 makes HashMap round its table up to 128 buckets, with a resize
     * threshold of 128 times 0.75, which is 96. The 74 puts below therefore never trigger a
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(74);

    static {
      // Values use the fully qualified R class of this package, the same R.layout fields used in
      // the static block of the outer class, so both tables agree on every resource id.
      sKeys.put("layout/layout_activity_allcomments_0", com.eltevan.apps.module.news.R.layout.layout_activity_allcomments);
      sKeys.put("layout/layout_classiccommont_0", com.eltevan.apps.module.news.R.layout.layout_classiccommont);
      sKeys.put("layout/layout_item_classiccomment_0", com.eltevan.apps.module.news.R.layout.layout_item_classiccomment);
      sKeys.put("layout/layout_morecommont_0", com.eltevan.apps.module.news.R.layout.layout_morecommont);
      sKeys.put("layout/news_activity_24hnewslist_0", com.eltevan.apps.module.news.R.layout.news_activity_24hnewslist);
      sKeys.put("layout/news_activity_imagelive_0", com.eltevan.apps.module.news.R.layout.news_activity_imagelive);
      sKeys.put("layout/news_activity_imagenews_0", com.eltevan.apps.module.news.R.layout.news_activity_imagenews);
      sKeys.put("layout/news_activity_normalnews_0", com.eltevan.apps.module.news.R.layout.news_activity_normalnews);
      sKeys.put("layout/news_activity_special_0", com.eltevan.apps.module.news.R.layout.news_activity_special);
      sKeys.put("layout/news_activity_speciallist_0", com.eltevan.apps.module.news.R.layout.news_activity_speciallist);
      sKeys.put("layout/news_fragment_blank_0", com.eltevan.apps.module.news.R.layout.news_fragment_blank);
      sKeys.put("layout/news_fragment_home_0", com.eltevan.apps.module.news.R.layout.news_fragment_home);
      sKeys.put("layout/news_fragment_normalnews_0", com.eltevan.apps.module.news.R.layout.news_fragment_normalnews);
      sKeys.put("layout/news_fragment_pager_0", com.eltevan.apps.module.news.R.layout.news_fragment_pager);
      sKeys.put("layout/news_fragment_secendnews_0", com.eltevan.apps.module.news.R.layout.news_fragment_secendnews);
      sKeys.put("layout/news_fragment_videonews_0", com.eltevan.apps.module.news.R.layout.news_fragment_videonews);
      sKeys.put("layout/news_images_item_0", com.eltevan.apps.module.news.R.layout.news_images_item);
      sKeys.put("layout/news_item_24hnews_0", com.eltevan.apps.module.news.R.layout.news_item_24hnews);
      sKeys.put("layout/news_item_adv_0", com.eltevan.apps.module.news.R.layout.news_item_adv);
      sKeys.put("layout/news_item_autovideo_0", com.eltevan.apps.module.news.R.layout.news_item_autovideo);
      sKeys.put("layout/news_item_bigimage_0", com.eltevan.apps.module.news.R.layout.news_item_bigimage);
      sKeys.put("layout/news_item_commont_0", com.eltevan.apps.module.news.R.layout.news_item_commont);
      sKeys.put("layout/news_item_gridvideo_0", com.eltevan.apps.module.news.R.layout.news_item_gridvideo);
      sKeys.put("layout/news_item_head_0", com.eltevan.apps.module.news.R.layout.news_item_head);
      sKeys.put("layout/news_item_healthy_item_0", com.eltevan.apps.module.news.R.layout.news_item_healthy_item);
      sKeys.put("layout/news_item_healthy_list_0", com.eltevan.apps.module.news.R.layout.news_item_healthy_list);
      sKeys.put("layout/news_item_imagelive_0", com.eltevan.apps.module.news.R.layout.news_item_imagelive);
      sKeys.put("layout/news_item_imagelive_grid_0", com.eltevan.apps.module.news.R.layout.news_item_imagelive_grid);
      sKeys.put("layout/news_item_imagelive_head_0", com.eltevan.apps.module.news.R.layout.news_item_imagelive_head);
      sKeys.put("layout/news_item_imagelive_item_0", com.eltevan.apps.module.news.R.layout.news_item_imagelive_item);
      // The key and the R.layout field both keep the spelling "imgaes", matching the case in
      // getDataBinder.
      sKeys.put("layout/news_item_imgaes_0", com.eltevan.apps.module.news.R.layout.news_item_imgaes);
      sKeys.put("layout/news_item_linevideo_0", com.eltevan.apps.module.news.R.layout.news_item_linevideo);
      sKeys.put("layout/news_item_loadmore_0", com.eltevan.apps.module.news.R.layout.news_item_loadmore);
      sKeys.put("layout/news_item_mark_0", com.eltevan.apps.module.news.R.layout.news_item_mark);
      sKeys.put("layout/news_item_mark_item_0", com.eltevan.apps.module.news.R.layout.news_item_mark_item);
      sKeys.put("layout/news_item_media_0", com.eltevan.apps.module.news.R.layout.news_item_media);
      sKeys.put("layout/news_item_media_bigdata_ad_0", com.eltevan.apps.module.news.R.layout.news_item_media_bigdata_ad);
      sKeys.put("layout/news_item_myservice_0", com.eltevan.apps.module.news.R.layout.news_item_myservice);
      sKeys.put("layout/news_item_myservice_item_0", com.eltevan.apps.module.news.R.layout.news_item_myservice_item);
      sKeys.put("layout/news_item_pager_activities_0", com.eltevan.apps.module.news.R.layout.news_item_pager_activities);
      sKeys.put("layout/news_item_pager_focus_0", com.eltevan.apps.module.news.R.layout.news_item_pager_focus);
      sKeys.put("layout/news_item_service_0", com.eltevan.apps.module.news.R.layout.news_item_service);
      sKeys.put("layout/news_item_shortvideo_0", com.eltevan.apps.module.news.R.layout.news_item_shortvideo);
      sKeys.put("layout/news_item_smart_column_0", com.eltevan.apps.module.news.R.layout.news_item_smart_column);
      sKeys.put("layout/news_item_smart_item_0", com.eltevan.apps.module.news.R.layout.news_item_smart_item);
      // Like the forward table, this map has no prefix matching: the four news_item_smart_no keys
      // are distinct strings, and each gives back only its own resource id.
      sKeys.put("layout/news_item_smart_no_0", com.eltevan.apps.module.news.R.layout.news_item_smart_no);
      sKeys.put("layout/news_item_smart_no_column_0", com.eltevan.apps.module.news.R.layout.news_item_smart_no_column);
      sKeys.put("layout/news_item_smart_no_list_0", com.eltevan.apps.module.news.R.layout.news_item_smart_no_list);
      sKeys.put("layout/news_item_smart_no_search_item_0", com.eltevan.apps.module.news.R.layout.news_item_smart_no_search_item);
      sKeys.put("layout/news_item_special_0", com.eltevan.apps.module.news.R.layout.news_item_special);
      sKeys.put("layout/news_item_special_more_0", com.eltevan.apps.module.news.R.layout.news_item_special_more);
      sKeys.put("layout/news_item_special_text_0", com.eltevan.apps.module.news.R.layout.news_item_special_text);
      sKeys.put("layout/news_item_text_0", com.eltevan.apps.module.news.R.layout.news_item_text);
      sKeys.put("layout/news_item_topic_0", com.eltevan.apps.module.news.R.layout.news_item_topic);
      sKeys.put("layout/news_item_tximage_0", com.eltevan.apps.module.news.R.layout.news_item_tximage);
      sKeys.put("layout/news_item_video_0", com.eltevan.apps.module.news.R.layout.news_item_video);
      sKeys.put("layout/news_layout_commont_pop_0", com.eltevan.apps.module.news.R.layout.news_layout_commont_pop);
      sKeys.put("layout/news_page_imagenews_0", com.eltevan.apps.module.news.R.layout.news_page_imagenews);
      sKeys.put("layout/news_recommend_smart_activity_0", com.eltevan.apps.module.news.R.layout.news_recommend_smart_activity);
      sKeys.put("layout/news_smart_account_followed_0", com.eltevan.apps.module.news.R.layout.news_smart_account_followed);
      sKeys.put("layout/news_smart_account_followed_item_0", com.eltevan.apps.module.news.R.layout.news_smart_account_followed_item);
      sKeys.put("layout/news_smart_detail_activity_0", com.eltevan.apps.module.news.R.layout.news_smart_detail_activity);
      sKeys.put("layout/news_smart_detail_item_media_0", com.eltevan.apps.module.news.R.layout.news_smart_detail_item_media);
      sKeys.put("layout/news_smart_recommend_search_activity_0", com.eltevan.apps.module.news.R.layout.news_smart_recommend_search_activity);
      sKeys.put("layout/news_special_head_0", com.eltevan.apps.module.news.R.layout.news_special_head);
      sKeys.put("layout/news_video_item_classicvideo_0", com.eltevan.apps.module.news.R.layout.news_video_item_classicvideo);
      sKeys.put("layout/news_video_item_type_0", com.eltevan.apps.module.news.R.layout.news_video_item_type);
      sKeys.put("layout/part_item_activities_0", com.eltevan.apps.module.news.R.layout.part_item_activities);
      sKeys.put("layout/part_item_highlight_0", com.eltevan.apps.module.news.R.layout.part_item_highlight);
      sKeys.put("layout/part_item_live_0", com.eltevan.apps.module.news.R.layout.part_item_live);
      sKeys.put("layout/part_item_topic_0", com.eltevan.apps.module.news.R.layout.part_item_topic);
      sKeys.put("layout/part_item_video_0", com.eltevan.apps.module.news.R.layout.part_item_video);
      sKeys.put("layout/part_normal_news_0", com.eltevan.apps.module.news.R.layout.part_normal_news);
      // The last entry brings the count to 74, the same as INTERNAL_LAYOUT_ID_LOOKUP. No tag is
      // listed twice, so no put here replaces an earlier one.
      sKeys.put("layout/part_normal_smart_news_0", com.eltevan.apps.module.news.R.layout.part_normal_smart_news);
    }
  }
}
