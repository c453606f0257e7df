/*
 * Shows a paged feed of circle posts in a RecyclerView with pull-to-refresh and load-more, fetched
 * from one of two server actions chosen by isStarCircle. Loading runs through mHandler messages:
 * 38 starts a request via getData, 39 applies the reply via setData, 6 shows the loading dialog,
 * and 7 hides it and stops the refresh spinner. The steps share state through fields. CurrentPage
 * and the isOnRefresh and isLoadMore flags tell setData whether to replace, create or append, and
 * mChatItemList carries each reply's page from the network callback to setData. mPostion, set by
 * tapping a row, is the row that onResultData patches when a result comes back from another
 * screen.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.ActBaoLiaoText;
import com.eltevan.apps.zhcs.common.view.CustomSwipeToRefresh;
import com.eltevan.apps.zhcs.communication.web.JsonToObjectUtils;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.entry.ChatInfoItem;
import com.eltevan.apps.zhcs.hudong.fragment.entry.Comment;
import com.eltevan.apps.zhcs.ui.base.LazyLoadFragment;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.OnItemStateListener;
import com.eltevan.apps.zhcs.ui.main.frament.circle.adapter.CityCircleAdapter;
import com.eltevan.apps.zhcs.ui.main.frament.circle.utils.HidingScrollListener;
import com.eltevan.apps.zhcs.ui.main.frament.circle.utils.ScrollHidingUtils;
import com.eltevan.apps.zhcs.ui.main.frament.live.OnVerticalScrollListener;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own refresh listener and load-more listener, so onRefresh and onLoadMoreRequested
 * are both entry points into the same request flow through mHandler.
 */
public class ActCityCircleFragment extends LazyLoadFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private CustomSwipeToRefresh swipeLayout = null;
    public CityCircleAdapter adapter = null;

    /**
     * Holds only the page parsed from the latest reply, not the whole feed; getData replaces it on
     * success, and setData reads it to decide whether to create, replace or append, while the
     * adapter keeps the accumulated rows.
     */
    List<ChatInfoItem> mChatItemList = new ArrayList<>();
    /**
     * Set true each time setData handles a reply and false after onRefresh queues a request;
     * onLoadMoreRequested sends a new page request only while it is true, otherwise it reports a
     * failure and sets it.
     */
    private boolean isErr;
    public boolean isOnRefresh = false;
    /**
     * Page index, 1 for the first page; getData and setData branch on it, onRefresh resets it, and
     * onLoadMoreRequested raises it by one before deciding whether to fetch.
     */
    private int CurrentPage = 1;
    /**
     * Used to judge the end of the feed: an adapter or page shorter than this ends load-more.
     * getData sends the limit as the literal "10", so both must change together.
     */
    private int PAGE_SIZE = 10;
    private boolean mLoadMoreEndGone = false;
    public RecyclerView mRecyclerView = null;
    /**
     * Sent to the server as ah2502. onCreate overwrites it from the "id" argument, or with an
     * empty string when there are no arguments, so a value from setCodeId survives only if set
     * after onCreate.
     */
    private String codeId = "1";
    /**
     * Inflated in initViews and used as the adapter's empty view when offline or when a first-page
     * request fails; tapping it retries.
     */
    View notNetWork = null;
    TextView tvEmpty = null;
    /**
     * Chooses the server action in getData, is passed to setShowPop, and when false makes
     * initViews add the vertical scroll listener; onCreate defaults it to true when the argument
     * is absent.
     */
    boolean isStarCircle = true;
    onMsgToastInterFace mOnMsgInterFace = null;
    OnItemStateListener mOnItemStateListener = null;

    public void setmOnItemStateListener(OnItemStateListener mOnItemStateListener) {
        this.mOnItemStateListener = mOnItemStateListener;
    }

    public void setmOnMsgInterFace(onMsgToastInterFace mOnMsgInterFace) {
        this.mOnMsgInterFace = mOnMsgInterFace;
    }

    /**
     * Fired from setData when the first page comes back empty with an empty adapter and the user
     * is logged in: hide when the message total is zero, show otherwise.
     */
    public interface onMsgToastInterFace {
        void onShowMsgTips();
        void onHideMsgTips();
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    @Override
    public int getLayout() {
        return R.layout.pub_recycleview_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        codeId = bundle != null ? bundle.getString("id") : "";
        isStarCircle = bundle != null ? bundle.getBoolean("isStarCircle",true) : true;
        // Registers this instance in a static field of ActBaoLiaoText so that class can reach the
        // feed; onDestroy undoes it.
        ActBaoLiaoText.circleFragment = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists only after setAdapter has run, so a resume before any data arrives
        // skips this; afterwards the report popup is given the current activity as its context.
        if (adapter != null){
            adapter.mReportPop.setmContext(getActivity());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points here, so a newer fragment that
        // registered itself in the meantime keeps its entry.
        if (ActBaoLiaoText.circleFragment == this) {
            ActBaoLiaoText.circleFragment = null;
        }
    }

    /**
     * Sets up the list, the pull spinner and the retry view; loadData and setData use swipeLayout,
     * notNetWork and tvEmpty, so those must already be bound.
     */
    @Override
    public void initViews(View viewRoot) {
        viewRoot.findViewById(R.id.rl_title_con).setVisibility(View.GONE);
        mRecyclerView = (RecyclerView) viewRoot.findViewById(R.id.pub_rv_list);
        mRecyclerView.setHasFixedSize(true);
        tvEmpty = (TextView) viewRoot.findViewById(R.id.empty_tips);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeLayout = (CustomSwipeToRefresh) viewRoot.findViewById(R.id.pub_swipeLayout);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Inflated with the list's parent for layout parameters but not attached, so it can be
        // handed to setEmptyView later.
        notNetWork = getActivity().getLayoutInflater().inflate(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent(), false);

        notNetWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline, the loading layout is shown and swapped back to this view on the next
                // message-loop pass, giving a brief loading flash; online, message 38 starts a
                // fresh request behind the loading layout.
                if (!MyActApplicationLike.getInstance().hasNetWork()) {
                    mChatItemList = new ArrayList<>();
                    adapter.setEmptyView(R.layout.loading, (ViewGroup) mRecyclerView.getParent());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setEmptyView(notNetWork);
                        }
                    }, 0);

                } else {
                    adapter.setEmptyView(R.layout.loading, (ViewGroup) mRecyclerView.getParent());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(38);
                        }
                    }, 0);
                }
            }
        });

        // Only the non-star feed reports scroll direction to mOnItemStateListener; the top and
        // bottom callbacks just defer to the base class.
        if (!isStarCircle){
            mRecyclerView.setOnScrollListener(new OnVerticalScrollListener() {
                @Override
                public void onScrolledUp() {
                    super.onScrolledUp();
                    if (mOnItemStateListener != null){
                        mOnItemStateListener.onScrolledUp();
                    }
                }

                @Override
                public void onScrolledDown() {
                    super.onScrolledDown();
                    if (mOnItemStateListener != null){
                        mOnItemStateListener.onScrolledDown();
                    }
                }

                @Override
                public void onScrolledToTop() {
                    super.onScrolledToTop();
                }

                @Override
                public void onScrolledToBottom() {
                    super.onScrolledToBottom();
                }
            });
        }

    }

    @Override
    public void loadData() {
        // Offline on first load, an adapter over an empty list is created so notNetWork can be
        // shown as its empty view, leaving retry to that view's click handler.
        if (!MyActApplicationLike.getInstance().hasNetWork()) {
            mChatItemList = new ArrayList<>();
            setAdapter();
            adapter.setEmptyView(notNetWork);
        } else {
            mHandler.sendEmptyMessage(38);

        }
    }

    /**
     * Reloads and returns to the top. If online, the spinner is switched on and onRefresh queues
     * page 1; separately, 100 ms later the list scrolls to position 0 whether or not a refresh
     * started.
     */
    public void updateCurrentItem() {
        swipeLayout.post(new Runnable() {
            @Override
            public void run() {
                if (MyActApplicationLike.getInstance().hasNetWork()) {
                    swipeLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            swipeLayout.setRefreshing(true);
                        }
                    });
                    onRefresh();
                }

            }
        });
        swipeLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRecyclerView != null) {
                    moveToPosition(0);
                }
            }
        }, 100);
    }

    /**
     * Scrolls so the given position is shown: at or before the first visible item, or after the
     * last, it jumps with scrollToPosition; inside the visible range it scrolls by the child's top
     * offset. For position 0 with first visible 3 the first branch applies; with an empty list
     * both visible positions are -1 and the last branch applies.
     */
    private void moveToPosition(int position) {
        int firstItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
        if (position <= firstItem) {
            mRecyclerView.scrollToPosition(position);
        } else if (position <= lastItem) {
            // getChildAt counts attached children, so the adapter position is offset by the first
            // visible one; position 5 with first visible 3 reads child 2.
            int top = mRecyclerView.getChildAt(position - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(position);
        }
    }

    /**
     * Set at the start of getData and cleared in the finally block of both network callbacks, so
     * only one page request is in flight at a time.
     */
    boolean isRequesData = false;

    /**
     * Sends one page request for the current CurrentPage. On success the reply reaches setData
     * through message 39; on failure the adapter state is set directly. Both paths end with
     * message 7.
     */
    private void getData() {
        // 如果上一次网络请求没结束，那么就不再去请求
        if (!isRequesData) {
            isRequesData = true;
        } else {
            return;
        }

        // The dialog is shown only for a first-page load without the pull spinner, so a pull
        // refresh never shows both.
        if (CurrentPage == 1 && !swipeLayout.isRefreshing()) {
            mHandler.sendEmptyMessage(6);
        }
        RequestParams params = new RequestParams();
        params.put("ah2502", codeId);
        params.put("odertype", "1");
        params.put("customerid", MyActApplicationLike.getInstance().customerId);
        params.put("limit", "10");
        String url = null;
        // Paging is by cursor: ab0302 is empty for the first page and otherwise the ah2501 of the
        // last item of the previous page, which is the feed's last row since pages are appended in
        // order; an active pull refresh also sends an empty cursor.
        if (CurrentPage == 1) {
            params.put("ab0302", "");
        } else {
            if (!swipeLayout.isRefreshing()) {
                params.put("ab0302", mChatItemList.size() > 0 ? mChatItemList.get(mChatItemList.size() - 1).getAh2501() : "");
            } else {
                params.put("ab0302", "");
            }
        }

        url = "https://circle.example/csserver/%s.action";
        // The flag picks which of the two action names is filled into the URL pattern.
        url = String.format(url,  isStarCircle? "searchCsCircleNexusList": "searchCsCircleNexusListClass");
        VolleyRequest.post(getActivity(), url, String.class, params, new RequestJsonListener<String>() {
            @Override
            public void requestSuccess(String result) {
                try {
                    if (result != null) {
                        // The reply is read as a wrapper whose root is the page list;
                        // mChatItemList takes that root as it is, and setData handles the null,
                        // empty and non-empty cases.
                        JsonToObjectUtils<ChatInfoItem> obj = JSON.parseObject(result, new TypeReference<JsonToObjectUtils<ChatInfoItem>>() {
                        });
                        if (obj != null) {
                            mChatItemList = obj.getRoot();
                        }

                    }
                    // If parsing throws, message 39 is skipped and setData does not run, but the
                    // finally block still sends 7 and releases the request guard.
                    mHandler.sendEmptyMessage(39);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {

                    mHandler.sendEmptyMessage(7);
                    isRequesData = false;
                }
            }

            @Override
            public void requestError(VolleyError error) {
                try {
                    // A failed first page makes sure an adapter exists, turns load-more back on
                    // and shows notNetWork so the user can tap to retry; a failed later page
                    // reports loadMoreFail to the adapter.
                    if (CurrentPage == 1) {
                        if (adapter == null){
                            setAdapter();
                        }
                        adapter.setEnableLoadMore(true);
                        adapter.setEmptyView(notNetWork);
                    } else {
                        if (adapter != null){
                            adapter.loadMoreFail();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mHandler.sendEmptyMessage(7);
                    isRequesData = false;
                }
            }
        });
    }

    /**
     * Applies mChatItemList on the next message-loop pass. Page 1 with rows swaps the adapter data
     * on refresh or builds the adapter on first load; a later page with rows is appended and
     * load-more completed. An empty later page ends load-more. A null list counts as a failed
     * reply.
     */
    private void setData() {
        isErr = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Page 1 replies turn load-more back on, undoing the switch-off in onRefresh.
                if (CurrentPage == 1 && adapter != null) {
                    adapter.setEnableLoadMore(true);
                }
                if (mChatItemList != null) {
                    if (mChatItemList.size() > 0) {
                        tvEmpty.setVisibility(View.GONE);
                        if (CurrentPage == 1) {
                            // On a refresh the existing adapter's data is swapped; on the first
                            // load, with neither flag set, setAdapter builds the adapter around
                            // the list.
                            if (isOnRefresh || isLoadMore) {
                                if (adapter != null && !isLoadMore) {
                                    adapter.setNewData(mChatItemList);
                                }
                            } else {
                                setAdapter();
                            }
                            isLoadMore = false;
                        } else {
                            if (mChatItemList.size() > 0) {
                                adapter.addData(mChatItemList);
                                adapter.loadMoreComplete();
                            }
                            isLoadMore = false;
                        }
                    } else {
                        if (CurrentPage == 1) {
                            if (adapter == null) {
                                setAdapter();
                            }
                            // Rows from an earlier load stay on screen when a refresh comes back
                            // empty; only an already empty adapter switches to the empty tip.
                            if (adapter.getData().size() == 0) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.setNewData(null);
                                        tvEmpty.setVisibility(View.VISIBLE);
                                        if (appS.bLogin) {
                                            if (MyActApplicationLike.getInstance().getMsgTotal() == 0) {
                                                if (mOnMsgInterFace != null){
                                                    mOnMsgInterFace.onHideMsgTips();
                                                }
                                            } else {
                                                if (mOnMsgInterFace != null){
                                                    mOnMsgInterFace.onShowMsgTips();
                                                }
                                            }
                                        }
                                    }
                                }, 0);
                            }
                        } else {
                            if (mChatItemList.size() < PAGE_SIZE) {
                                adapter.loadMoreEnd(mLoadMoreEndGone);
                            } else {
                                adapter.loadMoreFail();
                            }
                        }

                    }
                } else {
                    // For page 1 a new adapter is built and, on the next pass, cleared and given
                    // notNetWork as empty view; later pages only show a server-timeout toast on
                    // the UI thread.
                    if (CurrentPage == 1) {
                        setAdapter();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                adapter.setNewData(null);
                                adapter.setEmptyView(notNetWork);
                            }
                        }, 0);
                    } else {
                        if (getActivity() != null){
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "请求服务器超时", Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    }
                }
            }
        }, 0);
    }

    /**
     * Index of the last tapped row, set by the item touch listener in setAdapter; onResultData and
     * notifyCircleItemChangedInfo update that row, so it must still match the adapter's data when
     * a result arrives.
     */
    int mPostion = 0;
    /**
     * Tracks within onResultData whether any field of the row changed, so the row is redrawn only
     * then.
     */
    boolean isUpdateItem = false;


    /**
     * Set when a load-more trigger advances the page; setData clears it once the reply is applied,
     * and onRefresh resets it.
     */
    boolean isLoadMore = false;

    /**
     * Load-more is switched off while page 1 is requested, so reaching the end of the list cannot
     * start a second request at the same time. The page-1 reply switches it back on.
     */
    @Override
    public void onRefresh() {
        // Tells setData to swap the data of the existing adapter rather than build a new one.
        isOnRefresh = true;
        isLoadMore = false;
        CurrentPage = 1;
        if (adapter != null){
            adapter.setEnableLoadMore(false);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // With no rows yet the loading layout becomes the empty view; existing rows stay
                // visible under the spinner.
                if (adapter != null && adapter.getData().size() == 0) {
                    adapter.setEmptyView(R.layout.loading, (ViewGroup) mRecyclerView.getParent());
                }
                mHandler.sendEmptyMessage(38);
                // Cleared after the request is queued; setData sets it again when the reply is
                // handled.
                isErr = false;
            }
        }, 0);
    }

    /**
     * Runs when the list reaches its end. During a pull refresh it only ends load-more when fewer
     * than PAGE_SIZE rows are shown. Otherwise it advances CurrentPage and ends load-more when the
     * adapter or the last page is short of PAGE_SIZE; a full last page leads to a request only if
     * isErr is set, else a failure is reported first. Offline, a failure and a network-unavailable
     * toast follow after one second.
     */
    @Override
    public void onLoadMoreRequested() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MyActApplicationLike.getInstance().hasNetWork()) {
                    if (swipeLayout.isRefreshing()) {
                        if (adapter != null && adapter.getData().size() < PAGE_SIZE) {
                            mRecyclerView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.loadMoreEnd(mLoadMoreEndGone);
                                    swipeLayout.setEnabled(true);
                                }
                            }, 0);
                        }
                    } else {
                        isLoadMore = true;
                        isOnRefresh = false;
                        CurrentPage++;
                        // Pull refresh is disabled so it cannot reset CurrentPage while the
                        // decision below is pending; each branch of the posted runnable enables it
                        // again.
                        swipeLayout.setEnabled(false);
                        mRecyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (adapter.getData().size() < PAGE_SIZE) {
                                    adapter.loadMoreEnd(mLoadMoreEndGone);
                                    swipeLayout.setEnabled(true);
                                } else {
                                    // With 10 rows from a full first page, mChatItemList also
                                    // holds 10, so a request is sent; if the second page returns 4
                                    // rows, the next trigger sees 4 below 10 and ends load-more.
                                    if (mChatItemList.size() < PAGE_SIZE) {
                                        adapter.loadMoreEnd(mLoadMoreEndGone);
                                    } else {
                                        if (isErr) {
                                            mHandler.sendEmptyMessage(38);
                                        } else {
                                            isErr = true;
                                            adapter.loadMoreFail();
                                        }
                                    }
                                    swipeLayout.setEnabled(true);
                                }
                            }
                        }, 0);

                    }
                } else {
                    mRecyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isErr = true;
                            adapter.loadMoreFail();
                            // Sets isErr first so the next trigger, once online, sends a request
                            // instead of failing again.
                            Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_LONG).show();
                        }
                    }, 1000);
                }
            }
        }, 0);
    }

    /**
     * Applies a result returned with request code 1008 to the row at mPostion: comment count from
     * "num", like state from "isLike", like count from "isLikeCount". Without a "gfcomment"
     * comment the three fields are overwritten when count or like state differ; with one, each
     * changed field is set, ah2515 takes the comment's ac0132, and the row's shown comment is
     * replaced when its ab0601 differs.
     */
    public void onResultData(int requestCode, int resultCode, Intent data){
        if (requestCode == 1008) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                // getInt yields 0 for a missing key, so an absent "num" becomes "0"; a count of 3
                // becomes "3" to compare with the row's string count.
                String pltimes = String.valueOf(bundle.getInt("num"));
                String isLike = bundle.getString("isLike");
                String likeCount = bundle.getString("isLikeCount");
                Comment mComment = (Comment) bundle.getSerializable("gfcomment");
                if (mComment == null) {
                    // A mPostion beyond the current data returns without changes.
                    if (adapter.getData().size() <= mPostion) return;
                    if (!adapter.getItem(mPostion).getPltimes().equals(pltimes) || !adapter.getItem(mPostion).getIslike().equals(isLike)) {
                        adapter.getItem(mPostion).setPltimes(String.valueOf(pltimes));
                        adapter.getItem(mPostion).setIslike(String.valueOf(isLike));
                        adapter.getItem(mPostion).setLike_count(likeCount);
                        adapter.notifyItemChanged(mPostion);
                    }
                } else {
                    try {
                        if (adapter != null) {
                            if (adapter.getItem(mPostion) != null) {
                                // Nothing below runs unless the comment count or like state
                                // differs, even when only the like count or the comment changed.
                                if (!adapter.getItem(mPostion).getPltimes().equals(pltimes) || !adapter.getItem(mPostion).getIslike().equals(isLike)) {
                                    isUpdateItem = false;
                                    List<Comment> tempcommentList = adapter.getItem(mPostion).getCommentList();
                                    if (!adapter.getItem(mPostion).getPltimes().equals(String.valueOf(pltimes))) {
                                        isUpdateItem = true;
                                        adapter.getItem(mPostion).setPltimes(String.valueOf(pltimes));
                                    }
                                    if (!adapter.getItem(mPostion).getIslike().equals(String.valueOf(isLike))) {
                                        isUpdateItem = true;
                                        adapter.getItem(mPostion).setIslike(String.valueOf(isLike));
                                    }
                                    if (!adapter.getItem(mPostion).getLike_count().equals(likeCount)) {
                                        isUpdateItem = true;
                                        adapter.getItem(mPostion).setLike_count(likeCount);
                                    }
                                    // 如果评论数大于等于1条的时候，更新最新一条就行了
                                    if (!adapter.getItem(mPostion).getAh2515().equals(mComment.ac0132)) {
                                        isUpdateItem = true;
                                        adapter.getItem(mPostion).setAh2515(mComment.ac0132);
                                    }
                                    // The row keeps a single shown comment: one whose ab0601
                                    // differs from the current first comment replaces the whole
                                    // list, and an empty list just receives it.
                                    if (tempcommentList.size() > 0) {
                                        if (!mComment.getAb0601().equals(tempcommentList.get(0).getAb0601())) {
                                            tempcommentList.clear();
                                            tempcommentList.add(mComment);
                                            adapter.notifyItemChanged(mPostion);
                                        } else {
                                            if (isUpdateItem) {
                                                adapter.notifyItemChanged(mPostion);
                                            }

                                        }
                                    } else {
                                        tempcommentList.clear();
                                        tempcommentList.add(mComment);
                                        adapter.notifyItemChanged(mPostion);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * Builds a new adapter around mChatItemList on every call and attaches it. Touch and scroll
     * listeners are removed before new ones are added, because this runs more than once and each
     * run would otherwise stack another listener.
     */
    private void setAdapter() {
        adapter = new CityCircleAdapter(getActivity(), mChatItemList){
            @Override
            public void notifyCircleItemChangedInfo() {
                // Rows ask the fragment to redraw the last tapped row through this override.
                notifyItemChanged(mPostion);
            }
        };
        adapter.setShowPop(isStarCircle);
        adapter.setOnLoadMoreListener(this);
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(adapter);
            if (mItemTouchListener != null) {
                mRecyclerView.removeOnItemTouchListener(mItemTouchListener);
            }
            mItemTouchListener = new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mPostion = position;
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallow) {

                }
            };
            mRecyclerView.addOnItemTouchListener(mItemTouchListener);
            // The hiding scroll listener is attached one second later; its onHide and onShow
            // forward to scrollHidingUtils only when one has been set.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mHidingScrollListener != null) {
                        mRecyclerView.removeOnScrollListener(mHidingScrollListener);
                    }
                    mHidingScrollListener = new HidingScrollListener() {
                        @Override
                        public void onHide() {
                            if (scrollHidingUtils != null) {
                                scrollHidingUtils.onHide();
                            }

                        }

                        @Override
                        public void onShow() {
                            if (scrollHidingUtils != null) {
                                scrollHidingUtils.onShow();
                            }
                        }
                    };
                    mRecyclerView.addOnScrollListener(mHidingScrollListener);
                }
            }, 1000);
        }


    }

    /**
     * Set from outside and may stay null, so the scroll callbacks check it before use.
     */
    ScrollHidingUtils scrollHidingUtils = null;
    OnItemClickListener mItemTouchListener = null;
    HidingScrollListener mHidingScrollListener = null;

    public void setScrollHidingUtils(ScrollHidingUtils scrollHidingUtils) {
        this.scrollHidingUtils = scrollHidingUtils;
    }

    /**
     * Created without an explicit looper, so messages run on the loop of the thread that
     * constructs the fragment; every list change driven by a network reply passes through here.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 6:
                    showLoading(getActivity(), "");
                    break;
                case 7:
                    // The immediate call stops the spinner now; the posted one runs after
                    // runnables already queued on the view, so a spinner switched on by one of
                    // them is cleared too.
                    if (swipeLayout != null) {
                        swipeLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                if (swipeLayout.isRefreshing()) {
                                    swipeLayout.setRefreshing(false);
                                }
                            }
                        });
                        swipeLayout.setRefreshing(false);
                    }
                    hideLoading();
                    break;
                case 38:
                    if (tvEmpty != null) {
                        tvEmpty.setVisibility(View.GONE);
                    }
                    getData();
                    // Runs with every request, first pages and load-more pages alike.
                    ScreenUtils mScreenUtils = new ScreenUtils();
                    mScreenUtils.getMsgToatal();
                    break;
                case 39:
                    setData();
                    break;
            }
        }

    };

}
