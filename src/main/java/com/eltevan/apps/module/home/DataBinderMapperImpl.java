/*
 * Resolves this module's data binding layouts: it turns a layout resource id plus a tagged root
 * view into the matching generated binding class, turns a root tag string back into a layout id,
 * and names bindable ids. A static SparseIntArray first maps each R.layout id to a private local
 * id from 1 to 22, and getDataBinder switches on that local id, checking the view's tag before
 * constructing the binding. getLayoutId and convertBrIdToString read two nested tables that are
 * built on first use, and collectDependencies lists the mappers of five other packages. All tables
 * are filled in static initializers and only read afterwards.
 */
package com.eltevan.apps.module.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.home.databinding.ActivityGbHomeBindingImpl;
import com.eltevan.apps.module.home.databinding.ActivityGbSpecialBindingImpl;
import com.eltevan.apps.module.home.databinding.FragmentSpecialBindingImpl;
import com.eltevan.apps.module.home.databinding.GbLeftTextRightImageItemBindingImpl;
import com.eltevan.apps.module.home.databinding.GbNewsBannerBindingImpl;
import com.eltevan.apps.module.home.databinding.GbNewsBigImageBindingImpl;
import com.eltevan.apps.module.home.databinding.GbNewsImagesBindingImpl;
import com.eltevan.apps.module.home.databinding.GbNewsItemImagesBindingImpl;
import com.eltevan.apps.module.home.databinding.GbNewsItemPagerFocusBindingImpl;
import com.eltevan.apps.module.home.databinding.GbNewsItemTextBindingImpl;
import com.eltevan.apps.module.home.databinding.HomeActivityHomeBindingImpl;
import com.eltevan.apps.module.home.databinding.HomeActivitySearchBindingImpl;
import com.eltevan.apps.module.home.databinding.HomeActivitySplashBindingImpl;
import com.eltevan.apps.module.home.databinding.HomeActivityWelcomeBindingImpl;
import com.eltevan.apps.module.home.databinding.HomeFragmentSearchresultBindingImpl;
import com.eltevan.apps.module.home.databinding.HomeItemSearchTopTenBindingImpl;
import com.eltevan.apps.module.home.databinding.HomeItemSearchimgaesBindingImpl;
import com.eltevan.apps.module.home.databinding.HomeItemSearchmediaBindingImpl;
import com.eltevan.apps.module.home.databinding.HomeItemSearchtextBindingImpl;
import com.eltevan.apps.module.home.databinding.HomeItemSplashImageBindingImpl;
import com.eltevan.apps.module.home.databinding.HomeItemWelcomeBindingImpl;
import com.eltevan.apps.module.home.databinding.SpecialLeftTextRightImageItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every method answers from static tables, so one instance can serve any
 * number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 22 in the alphabetical order of the layout names; 0 is left unused
   * because a SparseIntArray lookup of a missing key yields 0, which getDataBinder reads as a
   * layout not registered here.
   */
  private static final int LAYOUT_ACTIVITYGBHOME = 1;

  private static final int LAYOUT_ACTIVITYGBSPECIAL = 2;

  private static final int LAYOUT_FRAGMENTSPECIAL = 3;

  private static final int LAYOUT_GBLEFTTEXTRIGHTIMAGEITEM = 4;

  private static final int LAYOUT_GBNEWSBANNER = 5;

  private static final int LAYOUT_GBNEWSBIGIMAGE = 6;

  private static final int LAYOUT_GBNEWSIMAGES = 7;

  private static final int LAYOUT_GBNEWSITEMIMAGES = 8;

  private static final int LAYOUT_GBNEWSITEMPAGERFOCUS = 9;

  private static final int LAYOUT_GBNEWSITEMTEXT = 10;

  private static final int LAYOUT_HOMEACTIVITYHOME = 11;

  private static final int LAYOUT_HOMEACTIVITYSEARCH = 12;

  private static final int LAYOUT_HOMEACTIVITYSPLASH = 13;

  private static final int LAYOUT_HOMEACTIVITYWELCOME = 14;

  private static final int LAYOUT_HOMEFRAGMENTSEARCHRESULT = 15;

  /**
   * Numbered 17 while the search_top_ten layout below gets 16: in name order the '_' in
   * home_item_search_top_ten sorts before the 'i' of home_item_searchimgaes, so declaration order
   * here differs from numeric order.
   */
  private static final int LAYOUT_HOMEITEMSEARCHIMGAES = 17;

  private static final int LAYOUT_HOMEITEMSEARCHMEDIA = 18;

  private static final int LAYOUT_HOMEITEMSEARCHTEXT = 19;

  private static final int LAYOUT_HOMEITEMSEARCHTOPTEN = 16;

  private static final int LAYOUT_HOMEITEMSPLASHIMAGE = 20;

  private static final int LAYOUT_HOMEITEMWELCOME = 21;

  private static final int LAYOUT_SPECIALLEFTTEXTRIGHTIMAGEITEM = 22;

  /**
   * Maps an R.layout resource id to one of the local ids above; sized for the 22 entries the
   * static block below puts into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Filled once when the class loads, before any getDataBinder call can read it; each of the 22
    // layouts gets a distinct local id, so the switch below reaches at most one case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gb_home, LAYOUT_ACTIVITYGBHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gb_special, LAYOUT_ACTIVITYGBSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special, LAYOUT_FRAGMENTSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gb_left_text_right_image_item, LAYOUT_GBLEFTTEXTRIGHTIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gb_news_banner, LAYOUT_GBNEWSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gb_news_big_image, LAYOUT_GBNEWSBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gb_news_images, LAYOUT_GBNEWSIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gb_news_item_images, LAYOUT_GBNEWSITEMIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gb_news_item_pager_focus, LAYOUT_GBNEWSITEMPAGERFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gb_news_item_text, LAYOUT_GBNEWSITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_home, LAYOUT_HOMEACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_search, LAYOUT_HOMEACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_splash, LAYOUT_HOMEACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_welcome, LAYOUT_HOMEACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_searchresult, LAYOUT_HOMEFRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_search_top_ten, LAYOUT_HOMEITEMSEARCHTOPTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_searchimgaes, LAYOUT_HOMEITEMSEARCHIMGAES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_searchmedia, LAYOUT_HOMEITEMSEARCHMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_searchtext, LAYOUT_HOMEITEMSEARCHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_splash_image, LAYOUT_HOMEITEMSPLASHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_welcome, LAYOUT_HOMEITEMWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_left_text_right_image_item, LAYOUT_SPECIALLEFTTEXTRIGHTIMAGEITEM);
  }

  /**
   * Builds the binding for a single root view. A layout id not in the lookup gives 0 and the
   * method returns null; a registered layout needs a non-null tag on the view equal to
   * "layout/<layout name>_0". For example, R.layout.gb_news_banner maps to 5, the tag must be
   * "layout/gb_news_banner_0", and a GbNewsBannerBindingImpl is returned; any other tag throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which is why no local id uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered here, so views of other
      // layouts may be untagged without an exception from this method.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 22 local ids have a case here, and each case either returns a new binding or throws,
      // so a registered layout never reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGBHOME: {
          // equals is called on the string literal, so a tag of any other type or value simply
          // fails the match and goes to the throw.
          if ("layout/activity_gb_home_0".equals(tag)) {
            return new ActivityGbHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gb_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGBSPECIAL: {
          if ("layout/activity_gb_special_0".equals(tag)) {
            return new ActivityGbSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gb_special is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIAL: {
          if ("layout/fragment_special_0".equals(tag)) {
            return new FragmentSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_special is invalid. Received: " + tag);
        }
        case  LAYOUT_GBLEFTTEXTRIGHTIMAGEITEM: {
          if ("layout/gb_left_text_right_image_item_0".equals(tag)) {
            return new GbLeftTextRightImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gb_left_text_right_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GBNEWSBANNER: {
          if ("layout/gb_news_banner_0".equals(tag)) {
            return new GbNewsBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gb_news_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_GBNEWSBIGIMAGE: {
          if ("layout/gb_news_big_image_0".equals(tag)) {
            return new GbNewsBigImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gb_news_big_image is invalid. Received: " + tag);
        }
        case  LAYOUT_GBNEWSIMAGES: {
          if ("layout/gb_news_images_0".equals(tag)) {
            return new GbNewsImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gb_news_images is invalid. Received: " + tag);
        }
        case  LAYOUT_GBNEWSITEMIMAGES: {
          if ("layout/gb_news_item_images_0".equals(tag)) {
            return new GbNewsItemImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gb_news_item_images is invalid. Received: " + tag);
        }
        case  LAYOUT_GBNEWSITEMPAGERFOCUS: {
          if ("layout/gb_news_item_pager_focus_0".equals(tag)) {
            return new GbNewsItemPagerFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gb_news_item_pager_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_GBNEWSITEMTEXT: {
          if ("layout/gb_news_item_text_0".equals(tag)) {
            return new GbNewsItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gb_news_item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYHOME: {
          if ("layout/home_activity_home_0".equals(tag)) {
            return new HomeActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSEARCH: {
          if ("layout/home_activity_search_0".equals(tag)) {
            return new HomeActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSPLASH: {
          if ("layout/home_activity_splash_0".equals(tag)) {
            return new HomeActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYWELCOME: {
          if ("layout/home_activity_welcome_0".equals(tag)) {
            return new HomeActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSEARCHRESULT: {
          if ("layout/home_fragment_searchresult_0".equals(tag)) {
            return new HomeFragmentSearchresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_searchresult is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMSEARCHTOPTEN: {
          if ("layout/home_item_search_top_ten_0".equals(tag)) {
            return new HomeItemSearchTopTenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_search_top_ten is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMSEARCHIMGAES: {
          if ("layout/home_item_searchimgaes_0".equals(tag)) {
            return new HomeItemSearchimgaesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_searchimgaes is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMSEARCHMEDIA: {
          if ("layout/home_item_searchmedia_0".equals(tag)) {
            return new HomeItemSearchmediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_searchmedia is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMSEARCHTEXT: {
          if ("layout/home_item_searchtext_0".equals(tag)) {
            return new HomeItemSearchtextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_searchtext is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMSPLASHIMAGE: {
          if ("layout/home_item_splash_image_0".equals(tag)) {
            return new HomeItemSplashImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_splash_image is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMWELCOME: {
          if ("layout/home_item_welcome_0".equals(tag)) {
            return new HomeItemWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALLEFTTEXTRIGHTIMAGEITEM: {
          if ("layout/special_left_text_right_image_item_0".equals(tag)) {
            return new SpecialLeftTextRightImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_left_text_right_image_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null before any lookup. For a registered
   * layout the first view must carry a tag, else RuntimeException; the switch has no cases, so for
   * every layout of this module the method then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, for example
   * "layout/home_item_welcome_0" gives R.layout.home_item_welcome. A null tag returns 0 without
   * touching the map, and a tag not listed in InnerLayoutIdLookup also returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup runs its static initializer, so the map is built on the
    // first getLayoutId call with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, since unboxing the null returned for a missing key
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a bindable id in InnerBrLookup, e.g. 4 yields "viewModel";
   * SparseArray.get returns null for an id not in that table, and that null is passed through.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding one mapper from each of five other packages, in a
   * fixed order; the initial capacity of 5 equals the number of entries added.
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
   * Nested holder, so its table is built by Java class initialization only on the first
   * convertBrIdToString call rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are ids 0 through 4; the capacity 5 matches the five put calls.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "homeItemViewModel");
      sKeys.put(2, "itemViewModel");
      sKeys.put(3, "newsItemViewModel");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Nested holder for getLayoutId, built on first access like InnerBrLookup; its keys are the same
   * tag strings getDataBinder compares against, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 22 tags; each value is the R.layout id, not the local id, so getLayoutId
     * returns resource ids directly.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_gb_home_0", R.layout.activity_gb_home);
      sKeys.put("layout/activity_gb_special_0", R.layout.activity_gb_special);
      sKeys.put("layout/fragment_special_0", R.layout.fragment_special);
      sKeys.put("layout/gb_left_text_right_image_item_0", R.layout.gb_left_text_right_image_item);
      sKeys.put("layout/gb_news_banner_0", R.layout.gb_news_banner);
      sKeys.put("layout/gb_news_big_image_0", R.layout.gb_news_big_image);
      sKeys.put("layout/gb_news_images_0", R.layout.gb_news_images);
      sKeys.put("layout/gb_news_item_images_0", R.layout.gb_news_item_images);
      sKeys.put("layout/gb_news_item_pager_focus_0", R.layout.gb_news_item_pager_focus);
      sKeys.put("layout/gb_news_item_text_0", R.layout.gb_news_item_text);
      sKeys.put("layout/home_activity_home_0", R.layout.home_activity_home);
      sKeys.put("layout/home_activity_search_0", R.layout.home_activity_search);
      sKeys.put("layout/home_activity_splash_0", R.layout.home_activity_splash);
      sKeys.put("layout/home_activity_welcome_0", R.layout.home_activity_welcome);
      sKeys.put("layout/home_fragment_searchresult_0", R.layout.home_fragment_searchresult);
      sKeys.put("layout/home_item_search_top_ten_0", R.layout.home_item_search_top_ten);
      sKeys.put("layout/home_item_searchimgaes_0", R.layout.home_item_searchimgaes);
      sKeys.put("layout/home_item_searchmedia_0", R.layout.home_item_searchmedia);
      sKeys.put("layout/home_item_searchtext_0", R.layout.home_item_searchtext);
      sKeys.put("layout/home_item_splash_image_0", R.layout.home_item_splash_image);
      sKeys.put("layout/home_item_welcome_0", R.layout.home_item_welcome);
      sKeys.put("layout/special_left_text_right_image_item_0", R.layout.special_left_text_right_image_item);
    }
  }
}
