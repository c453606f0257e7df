/*
 * Shows a paged, pull-to-refresh list of chat items for the current customer, fetched by HTTP POST
 * and parsed from a JSON array. Work moves through mHandler: message 38 starts a request, a reply
 * or error sends 39 to apply results with setListData, and 7 hides the spinner and loading dialog.
 * The fields CurrentPage, isOnRefresh and isErr are shared by the refresh, load-more and reply
 * paths and decide which page is asked for and how a reply is applied. Separate empty and
 * no-network views stand in for the list, and a result from another screen updates one row's
 * count.
 */
package com.eltevan.apps.zhcs.hudong.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.entry.MyChatInfoItem;
import com.eltevan.apps.zhcs.hudong.fragment.adapter.ActQuestionAdapter;
import com.eltevan.apps.zhcs.ui.base.ActActivity;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.RecycleViewDivider;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.utils.Utils;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter calls onLoadMoreRequested when the list footer is reached, and the swipe layout
 * calls onRefresh on a pull; both end in a request through mHandler.
 */
public class ActMineComment  extends ActActivity implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView mRecyclerView;
    /**
     * Used both as the request's "limit" and as the size below which a page counts as the last
     * one.
     */
    private int PAGE_SIZE = 10;
    private boolean mLoadMoreEndGone = true;
    LinearLayoutManager mLayoutManager = null;
    RecycleViewDivider divider = null;
    private View notDataView;
    View notNetWork = null;
    /**
     * One-based page number; the request offset is (CurrentPage - 1) * PAGE_SIZE, so page 3 sends
     * start "20".
     */
    private int CurrentPage = 1;
    public SwipeRefreshLayout swipeLayout;
    /**
     * Set only in onRefresh; once true, page-one replies go through setNewData on the existing
     * adapter and the loading dialog is skipped.
     */
    public boolean isOnRefresh = false;
    /**
     * Holds only the most recent reply, because each successful reply replaces it with a new list;
     * the adapter holds what is shown.
     */
    List<MyChatInfoItem> mChatItemList = new ArrayList<MyChatInfoItem>();
    ActQuestionAdapter adapter = null;
    /**
     * Read by onLoadMoreRequested: when true a load-more sends a request, when false it marks the
     * footer failed and sets the flag.
     */
    private boolean isErr;
    /**
     * Position of the last tapped row, used by onActivityResult to pick which item to update.
     */
    private int currentPostion=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.act_comment_mine, null, false);
        setContentView(contentView);
        setTitleLeft(R.drawable.home_backup, "");
        setTitleRight(0, "");
        setTitleMid("我的");
        TCAgent.onEvent(this, "交流互动-已提问列表");
        initView();

    }
    private void initView() {
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        mRecyclerView = (RecyclerView) findViewById(R.id.rv_list);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // 加载无数据视图
        notDataView = getLayoutInflater().inflate(
                R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(),
                false);
        ((TextView) notDataView.findViewById(R.id.tv_empty_tips)).setText("暂无数据");
        ((TextView) notDataView.findViewById(R.id.tv_empty_tips))
                .setTextColor(Color.parseColor("#ff000000"));

        // 加载无网络视图
        notNetWork = getLayoutInflater().inflate(
                R.layout.loading_view, (ViewGroup) mRecyclerView.getParent(),
                false);
        // Retry on the no-network view: with a network it shows a loading layout and requests
        // again; without one it shows the loading layout briefly, then puts the no-network view
        // back.
        notNetWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyActApplicationLike.getInstance().hasNetWork()) {
                    adapter.setEmptyView(R.layout.loading,
                            (ViewGroup) mRecyclerView.getParent());
                    // A zero delay still runs on a later pass of the main loop, so the loading
                    // layout is in place before the request starts.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(38);
                        }
                    }, 0);
                } else {
                    mChatItemList = new ArrayList<MyChatInfoItem>();
                    adapter.setEmptyView(R.layout.loading,
                            (ViewGroup) mRecyclerView.getParent());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setEmptyView(notNetWork);
                        }
                    }, 0);
                }

            }
        });

        // Taps only record the position; nothing else happens on a tap here.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, final int position) {
               currentPostion=position;

            }
        });
        // First load: with a network, request page one; without one, build an adapter over an
        // empty list so it has somewhere to show the no-network view.
        if (MyActApplicationLike.getInstance().hasNetWork()) {
            mHandler.sendEmptyMessage(38);
        } else {
            mChatItemList = new ArrayList<MyChatInfoItem>();
            setAdapter();
            adapter.setEmptyView(notNetWork);
        }
    }

    //获取网络数据
    private void getCommentData() {
        // 首次请求数据才显示等待框
        if (CurrentPage == 1 && !isOnRefresh) {
            // The loading dialog is only for the very first page; during a pull-to-refresh the
            // swipe spinner already shows progress.
            mHandler.sendEmptyMessage(6);
        }
        String ActName = "SearchMyChatInfonew";
        String url = String.format("https://api.example/csserver/%s.action", ActName);
        final RequestParams param = new RequestParams();
        param.put("customerid", MyActApplicationLike.getInstance().customerId);
        param.put("ah2515", "-1");
        // Offset and limit for paging, e.g. page 2 with PAGE_SIZE 10 sends start "10" and limit
        // "10".
        param.put("start", Integer.toString((CurrentPage - 1) * PAGE_SIZE));
        param.put("limit", Integer.toString(PAGE_SIZE));
        VolleyRequest.post(
                this,
                url,
                Root.class,
                param,
                new RequestJsonListener<Root>() {
                    @Override
                    public void requestSuccess(Root oRoot) {
                        // A fresh list per reply, so one page is never mixed with another; if
                        // parsing throws, the items added before the bad one are kept.
                        mChatItemList = new ArrayList<MyChatInfoItem>();
                        if (oRoot != null) {
                            if (!TextUtils.isEmpty(oRoot.root)) {
                                JSONArray item = null;
                                try {
                                    item = new JSONArray(oRoot.root);
                                    for (int i = 0; i < item.length(); i++) {
                                        JSONObject data = (JSONObject) item.get(i);
                                        MyChatInfoItem mi = new MyChatInfoItem();
                                        String ac0102 = (String) data.get("ac0102");
                                        if (!TextUtils.isEmpty(ac0102)) {
                                            // Names longer than 22 by Utils.calculateLength are
                                            // cut to the length Utils.getNickNameLength returns;
                                            // shorter ones are stored as they are.
                                            if (Utils.calculateLength(ac0102) > 22) {
                                                mi.setAc0102(ac0102.substring(0, Utils.getNickNameLength(ac0102)));
                                            } else {
                                                mi.setAc0102((String) data.get("ac0102"));
                                            }
                                        }
                                        // getString throws JSONException when a key is missing,
                                        // which ends the loop for the rest of the array.
                                        mi.setAc0101(data.getString("ac0101"));
                                        mi.setAc0126(data.getString("ac0126"));
                                        mi.setAh2518(data.getString("ah2518"));
                                        mi.setAh2501(data.getString("ah2501"));
                                        mi.setAh2502(data.getString("ah2502"));
                                        // optString gives an empty string when the key is absent,
                                        // so the replace and regex steps never see null.
                                        String ah2503 = data.optString("ah2503");
                                        // Turns "<br>" into a line break, then removes tabs and
                                        // carriage returns, e.g. "a<br>\tb\r" becomes "a\nb".
                                        ah2503=ah2503.replace("<br>", "\n");
                                        Pattern p = Pattern.compile("\t|\r");
                                        Matcher m = p.matcher(ah2503);
                                        mi.setAh2503(m.replaceAll(""));
                                        mi.setAh2507(data.getString("ah2507"));
                                        mi.setAh2515(data.getString("ah2515"));
                                        mi.setAh2504(data.getString("ah2504"));
                                        mi.setPltimes(data.getString("pltimes"));
                                        // The file list is optional; when present, each element's
                                        // "filename" is collected and the item gets the list.
                                        if (data.has("myfile")) {
                                            JSONArray myfiles=(JSONArray)data.get("myfile");
                                            ArrayList<String> files=new ArrayList<String>();
                                            for(int j=0;j<myfiles.length();j++){
                                            files.add(((JSONObject)myfiles.get(j)).getString("filename"));
                                            }
                                            mi.setPicList(files);
                                        }
                                        mChatItemList.add(mi);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                                // Every successful reply sets isErr, so the next load-more in
                                // onLoadMoreRequested sends a request instead of only marking the
                                // footer failed.
                                try {
                                    isErr = true;
                                    mHandler.sendEmptyMessage(39);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    // In the finally block so the spinner and dialog are hidden
                                    // even if applying the reply throws.
                                    mHandler.sendEmptyMessage(7);
                                }
                    }

                    @Override
                    public void requestError(VolleyError error) {
                        try {
                            isErr = true;
                            // A failed later page undoes the increment made in
                            // onLoadMoreRequested, so a retry asks for the same page; a failed
                            // first page goes through setListData to show an empty or no-network
                            // view.
                            if (CurrentPage > 1) {
                                CurrentPage--;
                                adapter.loadMoreFail();
                            } else {
                                mHandler.sendEmptyMessage(39);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            mHandler.sendEmptyMessage(7);
                        }
                    }
                });
    }

    /**
     * Applies mChatItemList: a non-empty first page builds or refills the adapter, a non-empty
     * later page is appended, an empty first page shows an empty view, and an empty later page
     * ends or fails the footer.
     */
    private void setListData() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mChatItemList.size() > 0) {
                    if (CurrentPage == 1) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isOnRefresh) {
                                    setAdapter();
                                } else {
                                    adapter.setNewData(mChatItemList);
                                }
                            }
                        });
                    } else {
                        // Appends the page to what is shown and frees the footer for the next
                        // load-more.
                        if (mChatItemList.size() > 0) {
                            adapter.addData(mChatItemList);
                            adapter.loadMoreComplete();
                        }
                    }
                } else {
                    if (CurrentPage == 1) {
                        // Builds an adapter over the empty list (so no divider is added), then on
                        // the next pass clears any divider and rows and shows the empty or
                        // no-network view depending on the network.
                        setAdapter();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mRecyclerView.removeItemDecoration(divider);
                                adapter.setNewData(null);
                                if (MyActApplicationLike.getInstance().hasNetWork()) {
                                    adapter.setEmptyView(notDataView);
                                } else {
                                    adapter.setEmptyView(notNetWork);
                                }

                            }
                        }, 0);

                    } else {

                        // This branch only sees an empty reply, so with PAGE_SIZE 10 the check is
                        // 0 < 10 and the footer is ended.
                        if (mChatItemList.size() < PAGE_SIZE) {
                            adapter.loadMoreEnd(mLoadMoreEndGone);
                        } else {
                            adapter.loadMoreFail();
                        }
                    }
                }
            }
        }, 0);
    }
    //设置adapter
    private void setAdapter() {
        // A divider is added only when there are rows, so the empty view is drawn without one;
        // each call adds another decoration.
        if (mChatItemList.size() > 0) {
            divider = new RecycleViewDivider(
                    this, LinearLayoutManager.HORIZONTAL, 20,
                    getResources().getColor(R.color.reply_gray));
            mRecyclerView.addItemDecoration(divider);
        }
        // A new adapter is built over the current reply list on each call, replacing any earlier
        // one on the RecyclerView.
        adapter = new ActQuestionAdapter(this, mChatItemList);
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // A refresh always starts again from page one.
        isOnRefresh = true;
        CurrentPage = 1;
        // Load-more is off until the refresh reply is applied (setNewData or a new adapter turns
        // it back on), so a footer request cannot advance CurrentPage during the reload.
        if (adapter != null)
            adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The loading layout is shown only when no rows are on screen, so existing rows
                // stay visible under the swipe spinner.
                if (adapter != null)
                    if (adapter.getData().size() == 0)
                        adapter.setEmptyView(R.layout.loading,
                                (ViewGroup) mRecyclerView.getParent());
                // The message is queued, so isErr is cleared before the request runs and the reply
                // then sets it again.
                mHandler.sendEmptyMessage(38);
                isErr = false;
            }
        }, 0);
    }

    @Override
    public void onLoadMoreRequested() {
        // A first page shorter than PAGE_SIZE means there is nothing more; otherwise the page is
        // advanced and, if the last reply was full, a request follows. For example, with 10 rows
        // shown, a last reply of 10 and isErr true, CurrentPage goes from 1 to 2 and message 38 is
        // sent 100 ms later.
        if (MyActApplicationLike.getInstance().hasNetWork()) {
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adapter.getData().size() < PAGE_SIZE) {
                        adapter.loadMoreEnd(mLoadMoreEndGone);
                    } else {
                        CurrentPage++;
                        if (mChatItemList.size() < PAGE_SIZE) {
                            adapter.loadMoreEnd(mLoadMoreEndGone);
                        } else {
                            if (!isErr) {
                                isErr = true;
                                adapter.loadMoreFail();
                            } else {
                                mHandler.sendEmptyMessageDelayed(38, 100);
                            }
                        }
                    }
                }
            }, 0);
        } else {
            // Without a network the page is not advanced; after one second the footer is marked
            // failed and a toast is shown.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isErr = true;
                    adapter.loadMoreFail();
                    Toast.makeText(ActMineComment.this, "当前网络不可用",
                            Toast.LENGTH_LONG).show();
                }
            }, 1000);
        }
    }

    /**
     * Built with the no-argument constructor while the activity is constructed, so messages run on
     * the main thread. Codes: 6 shows the dialog, 7 hides the spinner and dialog, 38 requests, 39
     * applies the reply.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 6:// 加载等待条
                    showLoading(ActMineComment.this, "");
                    break;
                case 7:// 隐藏等待条
                    // Stops the spinner now and again on the view's next queue pass, where it
                    // checks isRefreshing first.
                    swipeLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            if (swipeLayout.isRefreshing()) {
                                swipeLayout.setRefreshing(false);
                            }
                        }
                    });
                    swipeLayout.setRefreshing(false);
                    hideLoading();
                    break;
                case 38:
                    getCommentData();
                    break;
                case 39:
                    setListData();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onLeftTitleClick() {
        super.onLeftTitleClick();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

           // For request code 4625 with result data, the "count" extra becomes the tapped row's
           // pltimes, e.g. 5 becomes "5", and only that row is redrawn.
           if(requestCode==4625&&data!=null){
               int num=(Integer)data.getExtras().get("count");
               adapter.getItem(currentPostion).setPltimes(String.valueOf(num));
               runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                       adapter.notifyItemChanged(currentPostion);
                   }
               });

           }
    }
}
