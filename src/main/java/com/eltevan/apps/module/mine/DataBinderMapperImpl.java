/*
 * Maps the mine module's layout resource ids and root-view tag strings to their binding classes,
 * so that a ViewDataBinding can be built for an inflated view. A layout id is first turned into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the
 * root view's tag and constructs the matching binding implementation. getLayoutId runs in the
 * other direction, from tag text to layout id, and convertBrIdToString names binding variable ids.
 * The constants, the static lookup table, the switch and InnerLayoutIdLookup must stay in step,
 * with one entry per layout in each.
 */
package com.eltevan.apps.module.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.databinding.MineActivityAboutBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineActivityAddexposeBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineActivityBindphoneBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineActivityFeedbackBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineActivityFeedbacktypeBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineActivityGiftBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineActivityLegalrightsBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineActivityLegalrightsdetailBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineActivityLoginBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineActivityMyAddressBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineActivityMybrowsehistoryBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineActivityMycollectBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineActivityMycommontBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineActivityMyexposeBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineActivityMymessageBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineActivityMymissionBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineActivityMymissionlistBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineActivityPersoninfoBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineActivityReceivegiftBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineActivitySettingcenterBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineActivityTestHomeBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineActivityWebBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineAddressItemBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineFragmentHomeBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineGiftItemBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineItemAddexposeAddimageBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineItemAddexposeImageBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineItemBrowsehistoryBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineItemBrowsehistoryNewsBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineItemBrowsehistoryStationBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineItemBrowsehistoryVideoBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineItemCollectNewsBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineItemCollectStationBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineItemCollectVideoBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineItemCommontBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineItemExposeBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineItemExposeItemImageBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineItemGiftBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineItemLegalrightsBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineItemLegalrightsItemImageBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineItemMessageNewsBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineItemMessageStationBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineItemMessageVideoBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineItemMissionBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineItemMissionlistItemBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineItemMymissionlistBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineItemQiandaoBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineMyGiftListActivityBindingImpl;
import com.eltevan.apps.module.mine.databinding.MineNewAddressActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is a static final map filled once in a static initializer,
 * so all instances share the tables and later lookups only read them. collectDependencies hands
 * out five further mappers for layouts and variable ids that this class answers with null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout that is not in this module, so no layout may be given 0.
   * The numbers run from 1 to 49 without gaps, in the same order as the switch cases.
   */
  private static final int LAYOUT_MINEACTIVITYABOUT = 1;

  private static final int LAYOUT_MINEACTIVITYADDEXPOSE = 2;

  private static final int LAYOUT_MINEACTIVITYBINDPHONE = 3;

  private static final int LAYOUT_MINEACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_MINEACTIVITYFEEDBACKTYPE = 5;

  private static final int LAYOUT_MINEACTIVITYGIFT = 6;

  private static final int LAYOUT_MINEACTIVITYLEGALRIGHTS = 7;

  private static final int LAYOUT_MINEACTIVITYLEGALRIGHTSDETAIL = 8;

  /**
   * Worked value for getDataBinder: R.layout.mine_activity_login is stored under 9 in the lookup
   * table, and 9 selects the case that builds MineActivityLoginBindingImpl.
   */
  private static final int LAYOUT_MINEACTIVITYLOGIN = 9;

  /**
   * The constant's name drops every underscore of mine_activity_my_address, while the tag strings
   * and R.layout names keep them. Only the R.layout id and the tag text take part in lookups, so
   * the constant's spelling never has to match either of them.
   */
  private static final int LAYOUT_MINEACTIVITYMYADDRESS = 10;

  private static final int LAYOUT_MINEACTIVITYMYBROWSEHISTORY = 11;

  private static final int LAYOUT_MINEACTIVITYMYCOLLECT = 12;

  private static final int LAYOUT_MINEACTIVITYMYCOMMONT = 13;

  private static final int LAYOUT_MINEACTIVITYMYEXPOSE = 14;

  private static final int LAYOUT_MINEACTIVITYMYMESSAGE = 15;

  private static final int LAYOUT_MINEACTIVITYMYMISSION = 16;

  private static final int LAYOUT_MINEACTIVITYMYMISSIONLIST = 17;

  private static final int LAYOUT_MINEACTIVITYPERSONINFO = 18;

  private static final int LAYOUT_MINEACTIVITYRECEIVEGIFT = 19;

  private static final int LAYOUT_MINEACTIVITYSETTINGCENTER = 20;

  private static final int LAYOUT_MINEACTIVITYTESTHOME = 21;

  private static final int LAYOUT_MINEACTIVITYWEB = 22;

  private static final int LAYOUT_MINEADDRESSITEM = 23;

  private static final int LAYOUT_MINEFRAGMENTHOME = 24;

  private static final int LAYOUT_MINEGIFTITEM = 25;

  private static final int LAYOUT_MINEITEMADDEXPOSEADDIMAGE = 26;

  private static final int LAYOUT_MINEITEMADDEXPOSEIMAGE = 27;

  private static final int LAYOUT_MINEITEMBROWSEHISTORY = 28;

  private static final int LAYOUT_MINEITEMBROWSEHISTORYNEWS = 29;

  private static final int LAYOUT_MINEITEMBROWSEHISTORYSTATION = 30;

  private static final int LAYOUT_MINEITEMBROWSEHISTORYVIDEO = 31;

  private static final int LAYOUT_MINEITEMCOLLECTNEWS = 32;

  private static final int LAYOUT_MINEITEMCOLLECTSTATION = 33;

  private static final int LAYOUT_MINEITEMCOLLECTVIDEO = 34;

  private static final int LAYOUT_MINEITEMCOMMONT = 35;

  private static final int LAYOUT_MINEITEMEXPOSE = 36;

  private static final int LAYOUT_MINEITEMEXPOSEITEMIMAGE = 37;

  private static final int LAYOUT_MINEITEMGIFT = 38;

  private static final int LAYOUT_MINEITEMLEGALRIGHTS = 39;

  private static final int LAYOUT_MINEITEMLEGALRIGHTSITEMIMAGE = 40;

  private static final int LAYOUT_MINEITEMMESSAGENEWS = 41;

  private static final int LAYOUT_MINEITEMMESSAGESTATION = 42;

  private static final int LAYOUT_MINEITEMMESSAGEVIDEO = 43;

  private static final int LAYOUT_MINEITEMMISSION = 44;

  private static final int LAYOUT_MINEITEMMISSIONLISTITEM = 45;

  private static final int LAYOUT_MINEITEMMYMISSIONLIST = 46;

  private static final int LAYOUT_MINEITEMQIANDAO = 47;

  private static final int LAYOUT_MINEMYGIFTLISTACTIVITY = 48;

  /**
   * Highest local number, so a layout added later would take 50. Both lookup tables are created
   * with room for 49 entries, and the maps grow if more are put.
   */
  private static final int LAYOUT_MINENEWADDRESSACTIVITY = 49;

  /**
   * Translates an R.layout id, which can be any int the resource build assigns, into the dense
   * range 1 to 49 that the switch in getDataBinder uses. A key that was never put here reads back
   * as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Filled once when the class initializes, before any getDataBinder call can read it. R here
    // resolves to this package's R class, the same one that InnerLayoutIdLookup names in full.
    // SparseIntArray keeps its keys sorted, so the order of these puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_about, LAYOUT_MINEACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_addexpose, LAYOUT_MINEACTIVITYADDEXPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_bindphone, LAYOUT_MINEACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_feedback, LAYOUT_MINEACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_feedbacktype, LAYOUT_MINEACTIVITYFEEDBACKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_gift, LAYOUT_MINEACTIVITYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_legalrights, LAYOUT_MINEACTIVITYLEGALRIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_legalrightsdetail, LAYOUT_MINEACTIVITYLEGALRIGHTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_login, LAYOUT_MINEACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_address, LAYOUT_MINEACTIVITYMYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_mybrowsehistory, LAYOUT_MINEACTIVITYMYBROWSEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_mycollect, LAYOUT_MINEACTIVITYMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_mycommont, LAYOUT_MINEACTIVITYMYCOMMONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_myexpose, LAYOUT_MINEACTIVITYMYEXPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_mymessage, LAYOUT_MINEACTIVITYMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_mymission, LAYOUT_MINEACTIVITYMYMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_mymissionlist, LAYOUT_MINEACTIVITYMYMISSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_personinfo, LAYOUT_MINEACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_receivegift, LAYOUT_MINEACTIVITYRECEIVEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_settingcenter, LAYOUT_MINEACTIVITYSETTINGCENTER);
    // Keys are only this module's R.layout ids, so the table never holds a layout that belongs to
    // a mapper returned by collectDependencies.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_test_home, LAYOUT_MINEACTIVITYTESTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_web, LAYOUT_MINEACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_address_item, LAYOUT_MINEADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_home, LAYOUT_MINEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_gift_item, LAYOUT_MINEGIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_addexpose_addimage, LAYOUT_MINEITEMADDEXPOSEADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_addexpose_image, LAYOUT_MINEITEMADDEXPOSEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_browsehistory, LAYOUT_MINEITEMBROWSEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_browsehistory_news, LAYOUT_MINEITEMBROWSEHISTORYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_browsehistory_station, LAYOUT_MINEITEMBROWSEHISTORYSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_browsehistory_video, LAYOUT_MINEITEMBROWSEHISTORYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_collect_news, LAYOUT_MINEITEMCOLLECTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_collect_station, LAYOUT_MINEITEMCOLLECTSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_collect_video, LAYOUT_MINEITEMCOLLECTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_commont, LAYOUT_MINEITEMCOMMONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_expose, LAYOUT_MINEITEMEXPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_expose_item_image, LAYOUT_MINEITEMEXPOSEITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_gift, LAYOUT_MINEITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_legalrights, LAYOUT_MINEITEMLEGALRIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_legalrights_item_image, LAYOUT_MINEITEMLEGALRIGHTSITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_message_news, LAYOUT_MINEITEMMESSAGENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_message_station, LAYOUT_MINEITEMMESSAGESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_message_video, LAYOUT_MINEITEMMESSAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_mission, LAYOUT_MINEITEMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_missionlist_item, LAYOUT_MINEITEMMISSIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_mymissionlist, LAYOUT_MINEITEMMYMISSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_qiandao, LAYOUT_MINEITEMQIANDAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_my_gift_list_activity, LAYOUT_MINEMYGIFTLISTACTIVITY);
    // Last of the 49 entries, paired with the highest constant. Each value put here needs a case
    // in the switch below. Without one, getDataBinder would leave the switch and return null for a
    // layout the table claims.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_new_address_activity, LAYOUT_MINENEWADDRESSACTIVITY);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. Trace: for
   * R.layout.mine_activity_login the lookup yields 9, and the tag must be the String
   * "layout/mine_activity_login_0"; a new MineActivityLoginBindingImpl(component, view) is then
   * returned. If the same id comes with the tag "layout/mine_activity_web_0", the method throws
   * IllegalArgumentException naming mine_activity_login and the tag it received. An id from
   * another module returns null without the tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0 and a known key yields a value from 1 to 49, so the test below
    // separates other modules' layouts from this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts read the tag. A view of another layout that has no tag therefore
    // gets null here instead of an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by both the comparison and the error text of whichever
      // case runs.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch with a plain RuntimeException, so the per-case
      // IllegalArgumentException only ever reports a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default case is needed, because the lookup only holds the values 1 through 49 and each
      // of them has a case. Every case ends in a return or a throw, so none falls through to the
      // next.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEACTIVITYABOUT: {
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, compares false and reaches the throw. It does not fail with a cast error.
          if ("layout/mine_activity_about_0".equals(tag)) {
            // The new binding receives the component and view that were passed in. Nothing is
            // cached, so two calls with one view build two separate binding objects.
            return new MineActivityAboutBindingImpl(component, view);
          }
          // The message names the layout expected for this id and appends the tag actually found.
          // This tells a layout mismatch apart from the missing-tag error above.
          throw new IllegalArgumentException("The tag for mine_activity_about is invalid. Received: " + tag);
        }
        // Cases are matched by value, not by position, so reordering them would not change any
        // result. The ascending order only mirrors the constants.
        case  LAYOUT_MINEACTIVITYADDEXPOSE: {
          if ("layout/mine_activity_addexpose_0".equals(tag)) {
            return new MineActivityAddexposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_addexpose is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYBINDPHONE: {
          if ("layout/mine_activity_bindphone_0".equals(tag)) {
            return new MineActivityBindphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_bindphone is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYFEEDBACK: {
          if ("layout/mine_activity_feedback_0".equals(tag)) {
            return new MineActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYFEEDBACKTYPE: {
          if ("layout/mine_activity_feedbacktype_0".equals(tag)) {
            return new MineActivityFeedbacktypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_feedbacktype is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYGIFT: {
          if ("layout/mine_activity_gift_0".equals(tag)) {
            return new MineActivityGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYLEGALRIGHTS: {
          if ("layout/mine_activity_legalrights_0".equals(tag)) {
            return new MineActivityLegalrightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_legalrights is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYLEGALRIGHTSDETAIL: {
          if ("layout/mine_activity_legalrightsdetail_0".equals(tag)) {
            return new MineActivityLegalrightsdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_legalrightsdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYLOGIN: {
          if ("layout/mine_activity_login_0".equals(tag)) {
            return new MineActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYADDRESS: {
          // The tag keeps the underscore between my and address even though the constant's name
          // drops it. A tag text that differs in any character, including letter case, fails this
          // check.
          if ("layout/mine_activity_my_address_0".equals(tag)) {
            return new MineActivityMyAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_my_address is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYBROWSEHISTORY: {
          if ("layout/mine_activity_mybrowsehistory_0".equals(tag)) {
            return new MineActivityMybrowsehistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_mybrowsehistory is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYCOLLECT: {
          if ("layout/mine_activity_mycollect_0".equals(tag)) {
            return new MineActivityMycollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_mycollect is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYCOMMONT: {
          if ("layout/mine_activity_mycommont_0".equals(tag)) {
            return new MineActivityMycommontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_mycommont is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYEXPOSE: {
          if ("layout/mine_activity_myexpose_0".equals(tag)) {
            return new MineActivityMyexposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_myexpose is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYMESSAGE: {
          if ("layout/mine_activity_mymessage_0".equals(tag)) {
            return new MineActivityMymessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_mymessage is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYMISSION: {
          if ("layout/mine_activity_mymission_0".equals(tag)) {
            return new MineActivityMymissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_mymission is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYMISSIONLIST: {
          if ("layout/mine_activity_mymissionlist_0".equals(tag)) {
            return new MineActivityMymissionlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_mymissionlist is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYPERSONINFO: {
          if ("layout/mine_activity_personinfo_0".equals(tag)) {
            return new MineActivityPersoninfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_personinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYRECEIVEGIFT: {
          if ("layout/mine_activity_receivegift_0".equals(tag)) {
            return new MineActivityReceivegiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_receivegift is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTINGCENTER: {
          if ("layout/mine_activity_settingcenter_0".equals(tag)) {
            return new MineActivitySettingcenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_settingcenter is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYTESTHOME: {
          if ("layout/mine_activity_test_home_0".equals(tag)) {
            return new MineActivityTestHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_test_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYWEB: {
          if ("layout/mine_activity_web_0".equals(tag)) {
            return new MineActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEADDRESSITEM: {
          if ("layout/mine_address_item_0".equals(tag)) {
            return new MineAddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_address_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTHOME: {
          // Fragment and list-item layouts go through the same check as activity layouts. The
          // mapper tells layouts apart only by layout id and tag, not by the kind of screen that
          // uses them.
          if ("layout/mine_fragment_home_0".equals(tag)) {
            return new MineFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEGIFTITEM: {
          if ("layout/mine_gift_item_0".equals(tag)) {
            return new MineGiftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_gift_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMADDEXPOSEADDIMAGE: {
          // Two layout names start with mine_item_addexpose. Because equals compares whole
          // strings, "layout/mine_item_addexpose_image_0" never matches this case's
          // "layout/mine_item_addexpose_addimage_0", so each tag leads to exactly one class.
          if ("layout/mine_item_addexpose_addimage_0".equals(tag)) {
            return new MineItemAddexposeAddimageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_addexpose_addimage is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMADDEXPOSEIMAGE: {
          if ("layout/mine_item_addexpose_image_0".equals(tag)) {
            return new MineItemAddexposeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_addexpose_image is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMBROWSEHISTORY: {
          // mine_item_browsehistory is a prefix of the next three layout names, yet each has its
          // own id, its own full tag text and its own binding class. A tag from one of the longer
          // names is rejected here.
          if ("layout/mine_item_browsehistory_0".equals(tag)) {
            return new MineItemBrowsehistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_browsehistory is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMBROWSEHISTORYNEWS: {
          if ("layout/mine_item_browsehistory_news_0".equals(tag)) {
            return new MineItemBrowsehistoryNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_browsehistory_news is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMBROWSEHISTORYSTATION: {
          if ("layout/mine_item_browsehistory_station_0".equals(tag)) {
            return new MineItemBrowsehistoryStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_browsehistory_station is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMBROWSEHISTORYVIDEO: {
          if ("layout/mine_item_browsehistory_video_0".equals(tag)) {
            return new MineItemBrowsehistoryVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_browsehistory_video is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMCOLLECTNEWS: {
          // The news, station and video variants under collect, browsehistory and message are
          // separate layouts with separate ids, tags and classes. Passing a collect view with a
          // message layout id throws IllegalArgumentException rather than building the wrong
          // binding.
          if ("layout/mine_item_collect_news_0".equals(tag)) {
            return new MineItemCollectNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_collect_news is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMCOLLECTSTATION: {
          if ("layout/mine_item_collect_station_0".equals(tag)) {
            return new MineItemCollectStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_collect_station is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMCOLLECTVIDEO: {
          if ("layout/mine_item_collect_video_0".equals(tag)) {
            return new MineItemCollectVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_collect_video is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMCOMMONT: {
          if ("layout/mine_item_commont_0".equals(tag)) {
            return new MineItemCommontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_commont is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMEXPOSE: {
          if ("layout/mine_item_expose_0".equals(tag)) {
            return new MineItemExposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_expose is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMEXPOSEITEMIMAGE: {
          if ("layout/mine_item_expose_item_image_0".equals(tag)) {
            return new MineItemExposeItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_expose_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMGIFT: {
          if ("layout/mine_item_gift_0".equals(tag)) {
            return new MineItemGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMLEGALRIGHTS: {
          if ("layout/mine_item_legalrights_0".equals(tag)) {
            return new MineItemLegalrightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_legalrights is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMLEGALRIGHTSITEMIMAGE: {
          if ("layout/mine_item_legalrights_item_image_0".equals(tag)) {
            return new MineItemLegalrightsItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_legalrights_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMMESSAGENEWS: {
          if ("layout/mine_item_message_news_0".equals(tag)) {
            return new MineItemMessageNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_message_news is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMMESSAGESTATION: {
          if ("layout/mine_item_message_station_0".equals(tag)) {
            return new MineItemMessageStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_message_station is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMMESSAGEVIDEO: {
          if ("layout/mine_item_message_video_0".equals(tag)) {
            return new MineItemMessageVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_message_video is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMMISSION: {
          if ("layout/mine_item_mission_0".equals(tag)) {
            return new MineItemMissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_mission is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMMISSIONLISTITEM: {
          if ("layout/mine_item_missionlist_item_0".equals(tag)) {
            return new MineItemMissionlistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_missionlist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMMYMISSIONLIST: {
          if ("layout/mine_item_mymissionlist_0".equals(tag)) {
            return new MineItemMymissionlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_mymissionlist is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMQIANDAO: {
          if ("layout/mine_item_qiandao_0".equals(tag)) {
            return new MineItemQiandaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_qiandao is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMYGIFTLISTACTIVITY: {
          if ("layout/mine_my_gift_list_activity_0".equals(tag)) {
            return new MineMyGiftListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_my_gift_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINENEWADDRESSACTIVITY: {
          // Last case. A layout added after it needs its own case here, with a tag string
          // identical to its key in InnerLayoutIdLookup.
          if ("layout/mine_new_address_activity_0".equals(tag)) {
            return new MineNewAddressActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_new_address_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of this module's 49 layouts, since every known id
    // returns or throws inside the switch. The null tells the caller that this mapper has no
    // binding for that id.
    return null;
  }

  /**
   * Variant for a layout given as several root views, of which only views[0]'s tag is read. For a
   * known layout it rejects a null tag; in every other case it returns null, because no branch
   * here constructs a binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup. This also keeps the views[0] read
    // below from throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. An id from another module skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, views[0] itself must be non-null, or getTag throws
      // NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A foreign id and a known id with a tag both end here, so callers of this overload receive
    // either null or the exception above.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag text to its R.layout id, the inverse of the tag checks
   * in getDataBinder. Example: "layout/mine_item_gift_0" gives R.layout.mine_item_gift, which
   * getDataBinder then maps to 38 and MineItemGiftBindingImpl. A null or unknown tag gives 0, the
   * same no-match value the layout table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before touching InnerLayoutIdLookup, so a null tag neither queries the HashMap nor
    // triggers initialization of that nested class.
    if (tag == null) {
      return 0;
    }
    // Naming InnerLayoutIdLookup.sKeys here is what first initializes the nested class. Its 49
    // puts therefore run on the first call with a non-null tag, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup: 0 gives "_all", 1 gives
   * "mineItemViewModel" and 2 gives "viewModel". Any other id, such as 3 or -1, reads back null
   * from the SparseArray, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Unlike getLayoutId there is no guard here. The key is a primitive int, and a miss already
    // comes back as null, which is also the result.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: the androidx base adapters, the flyco tab layout, the
   * mvvm module and the two bindingcollectionadapter2 packages. A new ArrayList with new mapper
   * instances is built on every call, so a caller may keep or change the list without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of adds below, so the backing array never has to grow
    // while the list is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Entries are returned in this order. Each is a separate DataBinderMapperImpl class in its own
    // package, named in full because it shares this class's simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.flyco.tablayout.DataBinderMapperImpl());
    result.add(new com.eltevan.apps.module.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-id names. Java initializes it on its first use in
   * convertBrIdToString, so the array is filled only once a name is asked for.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 matches the three ids put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids are dense from 0, so the keys here are 0, 1 and 2 with no gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "mineItemViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. Its keys are the same 49 strings the
   * switch in getDataBinder compares against, and its values are the same R.layout ids that key
   * INTERNAL_LAYOUT_ID_LOOKUP. All three tables therefore describe one set of layouts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by String, so lookups use equals and hashCode, and a key must match a tag character
     * for character.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each key is "layout/" plus the layout's resource name plus "_0". Each value is this
      // module's R.layout id, written with the fully qualified name of the same R class used
      // above.
      sKeys.put("layout/mine_activity_about_0", com.eltevan.apps.module.mine.R.layout.mine_activity_about);
      sKeys.put("layout/mine_activity_addexpose_0", com.eltevan.apps.module.mine.R.layout.mine_activity_addexpose);
      sKeys.put("layout/mine_activity_bindphone_0", com.eltevan.apps.module.mine.R.layout.mine_activity_bindphone);
      sKeys.put("layout/mine_activity_feedback_0", com.eltevan.apps.module.mine.R.layout.mine_activity_feedback);
      sKeys.put("layout/mine_activity_feedbacktype_0", com.eltevan.apps.module.mine.R.layout.mine_activity_feedbacktype);
      sKeys.put("layout/mine_activity_gift_0", com.eltevan.apps.module.mine.R.layout.mine_activity_gift);
      sKeys.put("layout/mine_activity_legalrights_0", com.eltevan.apps.module.mine.R.layout.mine_activity_legalrights);
      sKeys.put("layout/mine_activity_legalrightsdetail_0", com.eltevan.apps.module.mine.R.layout.mine_activity_legalrightsdetail);
      sKeys.put("layout/mine_activity_login_0", com.eltevan.apps.module.mine.R.layout.mine_activity_login);
      sKeys.put("layout/mine_activity_my_address_0", com.eltevan.apps.module.mine.R.layout.mine_activity_my_address);
      sKeys.put("layout/mine_activity_mybrowsehistory_0", com.eltevan.apps.module.mine.R.layout.mine_activity_mybrowsehistory);
      sKeys.put("layout/mine_activity_mycollect_0", com.eltevan.apps.module.mine.R.layout.mine_activity_mycollect);
      sKeys.put("layout/mine_activity_mycommont_0", com.eltevan.apps.module.mine.R.layout.mine_activity_mycommont);
      sKeys.put("layout/mine_activity_myexpose_0", com.eltevan.apps.module.mine.R.layout.mine_activity_myexpose);
      sKeys.put("layout/mine_activity_mymessage_0", com.eltevan.apps.module.mine.R.layout.mine_activity_mymessage);
      sKeys.put("layout/mine_activity_mymission_0", com.eltevan.apps.module.mine.R.layout.mine_activity_mymission);
      sKeys.put("layout/mine_activity_mymissionlist_0", com.eltevan.apps.module.mine.R.layout.mine_activity_mymissionlist);
      sKeys.put("layout/mine_activity_personinfo_0", com.eltevan.apps.module.mine.R.layout.mine_activity_personinfo);
      sKeys.put("layout/mine_activity_receivegift_0", com.eltevan.apps.module.mine.R.layout.mine_activity_receivegift);
      sKeys.put("layout/mine_activity_settingcenter_0", com.eltevan.apps.module.mine.R.layout.mine_activity_settingcenter);
      sKeys.put("layout/mine_activity_test_home_0", com.eltevan.apps.module.mine.R.layout.mine_activity_test_home);
      sKeys.put("layout/mine_activity_web_0", com.eltevan.apps.module.mine.R.layout.mine_activity_web);
      sKeys.put("layout/mine_address_item_0", com.eltevan.apps.module.mine.R.layout.mine_address_item);
      sKeys.put("layout/mine_fragment_home_0", com.eltevan.apps.module.mine.R.layout.mine_fragment_home);
      sKeys.put("layout/mine_gift_item_0", com.eltevan.apps.module.mine.R.layout.mine_gift_item);
      sKeys.put("layout/mine_item_addexpose_addimage_0", com.eltevan.apps.module.mine.R.layout.mine_item_addexpose_addimage);
      sKeys.put("layout/mine_item_addexpose_image_0", com.eltevan.apps.module.mine.R.layout.mine_item_addexpose_image);
      sKeys.put("layout/mine_item_browsehistory_0", com.eltevan.apps.module.mine.R.layout.mine_item_browsehistory);
      sKeys.put("layout/mine_item_browsehistory_news_0", com.eltevan.apps.module.mine.R.layout.mine_item_browsehistory_news);
      sKeys.put("layout/mine_item_browsehistory_station_0", com.eltevan.apps.module.mine.R.layout.mine_item_browsehistory_station);
      sKeys.put("layout/mine_item_browsehistory_video_0", com.eltevan.apps.module.mine.R.layout.mine_item_browsehistory_video);
      sKeys.put("layout/mine_item_collect_news_0", com.eltevan.apps.module.mine.R.layout.mine_item_collect_news);
      sKeys.put("layout/mine_item_collect_station_0", com.eltevan.apps.module.mine.R.layout.mine_item_collect_station);
      sKeys.put("layout/mine_item_collect_video_0", com.eltevan.apps.module.mine.R.layout.mine_item_collect_video);
      sKeys.put("layout/mine_item_commont_0", com.eltevan.apps.module.mine.R.layout.mine_item_commont);
      sKeys.put("layout/mine_item_expose_0", com.eltevan.apps.module.mine.R.layout.mine_item_expose);
      sKeys.put("layout/mine_item_expose_item_image_0", com.eltevan.apps.module.mine.R.layout.mine_item_expose_item_image);
      sKeys.put("layout/mine_item_gift_0", com.eltevan.apps.module.mine.R.layout.mine_item_gift);
      sKeys.put("layout/mine_item_legalrights_0", com.eltevan.apps.module.mine.R.layout.mine_item_legalrights);
      sKeys.put("layout/mine_item_legalrights_item_image_0", com.eltevan.apps.module.mine.R.layout.mine_item_legalrights_item_image);
      sKeys.put("layout/mine_item_message_news_0", com.eltevan.apps.module.mine.R.layout.mine_item_message_news);
      sKeys.put("layout/mine_item_message_station_0", com.eltevan.apps.module.mine.R.layout.mine_item_message_station);
      sKeys.put("layout/mine_item_message_video_0", com.eltevan.apps.module.mine.R.layout.mine_item_message_video);
      sKeys.put("layout/mine_item_mission_0", com.eltevan.apps.module.mine.R.layout.mine_item_mission);
      sKeys.put("layout/mine_item_missionlist_item_0", com.eltevan.apps.module.mine.R.layout.mine_item_missionlist_item);
      sKeys.put("layout/mine_item_mymissionlist_0", com.eltevan.apps.module.mine.R.layout.mine_item_mymissionlist);
      sKeys.put("layout/mine_item_qiandao_0", com.eltevan.apps.module.mine.R.layout.mine_item_qiandao);
      sKeys.put("layout/mine_my_gift_list_activity_0", com.eltevan.apps.module.mine.R.layout.mine_my_gift_list_activity);
      // Last entry. If a layout were added without a key here, getLayoutId would return 0 for its
      // tag even though getDataBinder accepts that tag for its id.
      sKeys.put("layout/mine_new_address_activity_0", com.eltevan.apps.module.mine.R.layout.mine_new_address_activity);
    }
  }
}
