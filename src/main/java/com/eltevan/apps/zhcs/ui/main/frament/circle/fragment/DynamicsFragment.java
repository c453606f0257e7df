/*
 * Dynamics tab of a personal home page: it parses each reply into PersonalTopicItem rows for a
 * DynamicsAdapter, while the base class runs fetching and paging. itemList keeps only the latest
 * page, and its last row's Ah2501 value is the cursor for the next one. onResultData copies
 * comment count, like state and the newest comment returned from a detail screen onto the last
 * tapped row, and a removal callback installed after the adapter is built deletes that row.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.eltevan.apps.zhcs.communication.web.JsonToObjectUtils;
import com.eltevan.apps.zhcs.entry.ChatInfoItem;
import com.eltevan.apps.zhcs.hudong.fragment.entry.Comment;
import com.eltevan.apps.zhcs.ui.main.frament.circle.adapter.DynamicsAdapter;
import com.eltevan.apps.zhcs.ui.main.frament.circle.entry.PersonalTopicChildItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.entry.PersonalTopicItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.utils.PersonnalHomePageInterface;
import com.eltevan.apps.zhcs.ui.main.frament.circle.utils.RemovedCallBack;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;

import java.util.List;

/**
 * 主页中的fragment  动态类型的日程
 */


public class DynamicsFragment extends BasePsersonalFragment {

    DynamicsAdapter adapter = null;
    /**
     * Replaced by each parsed reply, so it holds the latest page, not every row shown.
     */
    List<PersonalTopicItem> itemList = null;
    /**
     * Header helper set by the host; may stay null.
     */
    PersonnalHomePageInterface utils = null;

    public void setUtils(PersonnalHomePageInterface utils) {
        this.utils = utils;
    }

    /**
     * Puts type and customerid in the arguments, which the base onCreate reads back.
     */
    public static DynamicsFragment newInstance(String type, String customerid) {
        Bundle mBundle = new Bundle();
        DynamicsFragment mFragment = new DynamicsFragment();
        mBundle.putString("type", type);
        mBundle.putString("customerid", customerid);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void clearData() {
        // Null before the first parse, in which case nothing is cleared.
        if (itemList != null)
            itemList.clear();
    }

    @Override
    public void setItemArray(String retsult) {
        // fastjson parses the reply into a wrapper whose getRoot gives this page's rows; the
        // TypeReference keeps the generic item type.
        JsonToObjectUtils<PersonalTopicItem> mJsonObject = JSON.parseObject(retsult, new TypeReference<JsonToObjectUtils<PersonalTopicItem>>() {
        });

        if (mJsonObject != null) {
            itemList = mJsonObject.getRoot();

            // A first page is assigned to the shared mTempChatItem by an unchecked cast, only
            // while that list is empty.
            if (CurrentPage == 1) {
                if (mTempChatItem.size() == 0) {
                    mTempChatItem = (List<ChatInfoItem>) (List) itemList;
                }
            }
        }
    }

    @Override
    public List getItemArray() {
        return itemList;
    }

    @Override
    public void setAdapterInfo() {
        // Each call makes a new adapter whose item-changed hook redraws the last tapped row.
        adapter = new DynamicsAdapter(getActivity(), customerid, itemList) {
            @Override
            public void notifyCircleItemChangedInfo() {
                notifyItemChanged(mCurrentPostion);
            }
        };
        // The task does nothing in the background; its onPostExecute installs the removal callback
        // on the main thread.
        new UpdateItemTask().execute();
    }


    @Override
    public String getAb0302() {

        // Next-page cursor is the last row of the latest page; an empty page gives an empty
        // string, as page 1 does.
        if (itemList.size() > 0)
            return itemList.get(itemList.size() - 1).getAh2501();

        return "";
    }

    @Override
    public PersonnalHomePageInterface getPersonnalUtisInfo() {
        return utils;
    }

    public void onResultData(int codeType, int resultType, Intent data) {
        // Request code 1008 with data carries the comment count, like state, like count and an
        // optional newest comment.
        if (codeType == 1008 && data != null) {
            Bundle bundle = data.getExtras();
            int pltimes = bundle.getInt("num");
            String likestatus = bundle.getString("isLike");
            String like_count = bundle.getString("isLikeCount");

            Comment item = (Comment) bundle.getSerializable("gfcomment");

            // With a comment, the tapped row changes only when its comment count or like state
            // differs from the returned ones.
            if (item != null) {
                if (adapter != null && adapter.getItem(mCurrentPostion) != null)
                    if (!adapter.getItem(mCurrentPostion).getPltimes().equals(String.valueOf(pltimes))
                            || !adapter.getItem(mCurrentPostion).getIslike().equals(likestatus)) {
                        // The old count is read before it is overwritten. For example, a row at
                        // "3" returning 4 gets its comment preview replaced, while a like-only
                        // change with 3 kept leaves it.
                        int times = Integer.parseInt(adapter.getItem(mCurrentPostion).getPltimes());
                        // 保存评论结果
                        adapter.getItem(mCurrentPostion).setPltimes(String.valueOf(pltimes));
                        // 保存是否点赞
                        adapter.getItem(mCurrentPostion).setIslike(String.valueOf(likestatus));
                        // 保存点赞数量
                        adapter.getItem(mCurrentPostion).setLike_count(like_count);

                        List<PersonalTopicChildItem> pltrendsArray = adapter.getItem(mCurrentPostion).getReplyArray();

                        // A non-empty preview is replaced only when the count changed; an empty
                        // preview always gets the new comment.
                        if (pltrendsArray.size() > 0) {
                            if (times != pltimes) {
                                pltrendsArray.clear();
                                PersonalTopicChildItem mData = new PersonalTopicChildItem();
                                mData.setPlab0604(item.getAb0604());
                                mData.setAc0133(item.getAc0133());
                                mData.setAttestation(item.getAttestationn());
                                mData.setPicture(item.getAc0126());
                                mData.setPlname(item.getAb0602());
                                mData.setGzuseridArray(item.getGzuseridArray());
                                mData.setGzusernArray(item.getGzusernArray());
                                mData.setThemeidArray(item.getThemeidArray());
                                mData.setThemenArray(item.getThemenArray());
                                pltrendsArray.add(mData);
                                adapter.notifyItemChanged(mCurrentPostion);
                            }
                        } else {
                            pltrendsArray.clear();
                            PersonalTopicChildItem mData = new PersonalTopicChildItem();
                            mData.setPlab0604(item.getAb0604());
                            mData.setAc0133(item.getAc0133());
                            mData.setAttestation(item.getAttestationn());
                            mData.setPicture(item.getAc0126());
                            mData.setPlname(item.getAb0602());
                            mData.setGzuseridArray(item.getGzuseridArray());
                            mData.setGzusernArray(item.getGzusernArray());
                            mData.setThemeidArray(item.getThemeidArray());
                            mData.setThemenArray(item.getThemenArray());
                            pltrendsArray.add(mData);
                            adapter.notifyItemChanged(mCurrentPostion);
                        }
                    }
            } else {
                // Without a comment, a position past the end is ignored; otherwise count, like
                // state and like count are copied when they differ and the row is redrawn.
                if (adapter.getData().size() <= mCurrentPostion)
                    return;
                if (!adapter.getItem(mCurrentPostion).getPltimes().equals(String.valueOf(pltimes))
                        || !adapter.getItem(mCurrentPostion).getIslike().equals(likestatus)) {
                    // 保存评论结果
                    adapter.getItem(mCurrentPostion).setPltimes(String.valueOf(pltimes));
                    // 保存是否点赞
                    adapter.getItem(mCurrentPostion).setIslike(String.valueOf(likestatus));
                    // 保存点赞数量
                    adapter.getItem(mCurrentPostion).setLike_count(like_count);

                    adapter.notifyItemChanged(mCurrentPostion);

                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            // The report popup is handed the current activity on each resume.
            adapter.mReportPop.setmContext(getActivity());
        }
    }

    class UpdateItemTask extends AsyncTask<Void, Integer, Integer> {

        @Override
        protected void onPostExecute(Integer integer) {
            adapter.setRemovedCallBack(new RemovedCallBack() {
                @Override
                public void onSuccessRequest() {
                    // After a successful delete, the tapped row is removed; when none remain, the
                    // list is emptied and notDataView shown.
                    adapter.getData().remove(mCurrentPostion);
                    adapter.notifyItemRemoved(mCurrentPostion);
                    adapter.notifyItemChanged(mCurrentPostion);

                    if (adapter.getData().size() == 0) {
                        getAdapter().setNewData(null);
                        getAdapter().setEmptyView(notDataView);
                    }
                }

                @Override
                public void onSnackbar() {
                    // Snackbar requests go to the host's utils when it is set.
                    if (utils != null)
                        utils.onSnackbar();
                }
            });
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            return null;
        }
    }


}
