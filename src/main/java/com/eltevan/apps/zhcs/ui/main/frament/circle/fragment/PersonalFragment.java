/*
 * Fills a personal home list with posts parsed from JSON responses and shows them through a
 * PersonalHomeAdapter, overriding the list hooks of BasePsersonalFragment. setItemArray replaces
 * itemList with the parsed root list, and setAdapterInfo builds the adapter over whatever itemList
 * holds at that moment. The adapter's removal callback edits itemList and the adapter in step, and
 * falls back to the base class's empty view when the last post is gone. The optional
 * PersonnalHomePageInterface receives snackbar requests.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.eltevan.apps.zhcs.communication.web.JsonToObjectUtils;
import com.eltevan.apps.zhcs.entry.ChatInfoItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.adapter.PersonalHomeAdapter;
import com.eltevan.apps.zhcs.ui.main.frament.circle.entry.PostsItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.utils.PersonnalHomePageInterface;
import com.eltevan.apps.zhcs.ui.main.frament.circle.utils.RemovedCallBack;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonalFragment extends BasePsersonalFragment {

  List<PostsItem> itemList = new ArrayList<>();
  /**
   * Stays null until setAdapterInfo runs, so getAdapter returns null before that.
   */
  PersonalHomeAdapter adapter = null;
  /**
   * May stay null; onSnackbar forwards only when it has been set.
   */
  PersonnalHomePageInterface utils = null;

  public void setUtils(PersonnalHomePageInterface utils) {
    this.utils = utils;
  }

  /**
   * The type and id are stored in the arguments under the keys "type" and "customerid".
   */
  public static PersonalFragment newInstance(String type, String id) {
    Bundle args = new Bundle();
    PersonalFragment fragment = new PersonalFragment();
    args.putString("type", type);
    args.putString("customerid", id);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public BaseQuickAdapter getAdapter() {
    return adapter;
  }

  @Override public void clearData() {
    itemList.clear();
  }

  /**
   * When parsing yields null, itemList keeps its previous contents. On page 1, with no cached
   * items yet, the same list object is also stored in mTempChatItem.
   */
  @Override public void setItemArray(String response) {
    JsonToObjectUtils<PostsItem> jsonToObjectUtils =
        JSON.parseObject(response, new TypeReference<JsonToObjectUtils<PostsItem>>() {
        });
    if (jsonToObjectUtils != null) {
      itemList = jsonToObjectUtils.getRoot();
      if (CurrentPage == 1 && mTempChatItem.size() == 0) {
        mTempChatItem = (List<ChatInfoItem>) (Object) itemList;
      }
    }
  }

  @Override public List getItemArray() {
    return itemList;
  }

  /**
   * The removal callback uses mCurrentPostion from the base class as the index of the post being
   * deleted.
   */
  @Override public void setAdapterInfo() {
    adapter = new PersonalHomeAdapter(getActivity(), customerid, itemList);
    adapter.setRemovedCallBack(new RemovedCallBack() {
      @Override public void onSuccessRequest() {
        // The list and the adapter notification use the same index, so the list and the view stay
        // aligned.
        itemList.remove(mCurrentPostion);
        adapter.notifyItemRemoved(mCurrentPostion);
        if (adapter.getData().size() == 0) {
          // Clearing the data before setting notDataView makes the adapter show the empty view
          // instead of an empty list.
          getAdapter().setNewData(null);
          getAdapter().setEmptyView(notDataView);
        }
      }

      @Override public void onSnackbar() {
        if (utils != null) {
          utils.onSnackbar();
        }
      }
    });
  }

  @Override public String getAb0302() {
    // Gives the last post's getAb0601 value. With three posts this is the third post's value, and
    // with no posts it is "".
    return itemList.size() > 0 ? itemList.get(itemList.size() - 1).getAb0601() : "";
  }

  @Override public PersonnalHomePageInterface getPersonnalUtisInfo() {
    return utils;
  }
}
