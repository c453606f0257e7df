/*
 * Connects this app module to Android data binding, but it builds no bindings of its own. Lookups
 * go to the mappers of the other modules it lists. Both layout tables are empty, so getDataBinder
 * always returns null and getLayoutId always returns 0. Only convertBrIdToString returns real
 * data, from an id-to-name table that mirrors BR.
 */
package com.eltevan.apps.zhcs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * It is created with capacity 0 and nothing here fills it, so get(layoutId) returns the default
   * 0 for every id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // While the table is empty this branch never runs. A positive id would first require the root
    // view to carry a tag that names its layout variant.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag that is not in the map gives null, which becomes 0, meaning no layout. Unboxing the
    // null directly would throw.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0..17 get null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the eleven mappers added below. The binding framework goes
    // through these dependencies to find the mapper that owns a given layout or id.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.flyco.tablayout.DataBinderMapperImpl());
    result.add(new com.eltevan.apps.module.home.DataBinderMapperImpl());
    result.add(new com.eltevan.apps.module.live.DataBinderMapperImpl());
    result.add(new com.eltevan.apps.module.mine.DataBinderMapperImpl());
    result.add(new com.eltevan.apps.module.mvvm.DataBinderMapperImpl());
    result.add(new com.eltevan.apps.module.news.DataBinderMapperImpl());
    result.add(new com.eltevan.apps.module.service.DataBinderMapperImpl());
    result.add(new com.eltevan.apps.module.video.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Each key and its string must stay identical to the matching BR constant, or ids will resolve
     * to the wrong names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "commontItemViewModel");
      sKeys.put(2, "girdItemVideModel");
      sKeys.put(3, "homeItemViewModel");
      sKeys.put(4, "itemNomalViewModel");
      sKeys.put(5, "itemVideModel");
      sKeys.put(6, "itemViewModel");
      sKeys.put(7, "lineItemViewModel");
      sKeys.put(8, "liveItemViewModel");
      sKeys.put(9, "mineItemViewModel");
      sKeys.put(10, "newsItemViewModel");
      sKeys.put(11, "newsListViewModel");
      sKeys.put(12, "newsPageViewModel");
      sKeys.put(13, "newsPagerViewModel");
      sKeys.put(14, "serviceItemViewModel");
      sKeys.put(15, "serviceListViewModel");
      sKeys.put(16, "videoItemViewModel");
      sKeys.put(17, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
