/*
 * Shows a paged list of either a user's fans or the people that user follows: the "type" extra
 * picks the list ("fs" means fans), and whether the viewed customerid equals the signed-in user's
 * id picks the endpoints. Both fetch methods post a request and hand the parsed rows to setData.
 * setData then builds a new FancAdapter, swaps in fresh rows, appends a page, or shows an empty or
 * no-network view, depending on CurrentPage and isOnRefresh. Swipe refresh resets CurrentPage to
 * 1. The adapter's load-more callback advances it and fetches only when the last reply was a full
 * page and isErr allows it. Leaving by the title button, the back key or the swipe-back panel
 * returns a count of rows with relationship codes 1 to 3 to the caller.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.communication.web.JsonToObjectUtils;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ui.base.ActActivity;
import com.eltevan.apps.zhcs.ui.main.frament.circle.adapter.FancAdapter;
import com.eltevan.apps.zhcs.ui.main.frament.circle.entry.AttentionItem;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the adapter's load-more listener in setAdapter and as the swipe layout's refresh
 * listener in initView, so both gestures drive the same two fetch methods.
 */
public class ActFans extends ActActivity implements
        BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    RecyclerView mRecyclerView = null;

    /**
     * Set to the adapter's row count after binding or appending, and to PAGE_SIZE when a refresh
     * starts.
     */
    private int mCurrentCounter = 0;
    /**
     * Decides when paging has ended; the requests send the matching limit of 10 as a literal, so
     * both have to change together.
     */
    private int PAGE_SIZE = 10;
    /**
     * Passed to loadMoreEnd when the adapter holds a full page but the newest reply was short; it
     * stays false here.
     */
    private boolean mLoadMoreEndGone = false;

    /**
     * True from a swipe refresh until the next load-more; tells setData to swap rows into the
     * existing adapter instead of building a new one.
     */
    public boolean isOnRefresh = false;

    /**
     * Result extra keys; goBack writes exactly one of them, chosen by type.
     */
    public static final String KEY_FANC_NUMBER = "fans_number";
    public static final String KEY_ATTENTION_NUMBER = "attention_number";


    SwipeRefreshLayout swipeLayout;
    /**
     * 1 means the first page, which sends an empty cursor and replaces the list, while higher
     * values append; it is raised only in onLoadMoreRequested and reset only in onRefresh.
     */
    private int CurrentPage = 1;
    private View notDataView; // 没有数据默认显示的界面
    /**
     * Tappable retry view that becomes the adapter's empty view when a first-page load fails.
     */
    View notNetWork = null;
    /**
     * Gate for load-more: setData sets it true after a reply, while request errors and refresh set
     * it false; onLoadMoreRequested fetches only while it is true, and otherwise sets it true and
     * reports a failure so the next attempt can fetch.
     */
    private boolean isErr;

    /**
     * Id of the user whose list is shown; compared with the signed-in customerId to choose the
     * own-list or other-user endpoints.
     */
    String customerid = "";
    /**
     * Reassigned on every successful reply, so it holds the newest page's rows, and its last item
     * supplies the paging cursor.
     */
    List<AttentionItem> itemArray = new ArrayList<>();

    String type = "";

    FancAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pub_recycleview_layout);
        findViewById(R.id.rl_title_con).setVisibility(View.VISIBLE);


        // Without extras both fields fall back to the empty string, which selects the
        // followed-people title and endpoints.
        Bundle mBundle = getIntent().getExtras();
        customerid = (mBundle == null ? "" : mBundle.getString("customerid"));
        type = (mBundle == null ? "" : mBundle.getString("type"));

        setTitleLeft(R.drawable.home_backup, "");
        setTitleRight(0, "");

        if (type.equals("fs")){
            setTitleMid("粉丝");
        }else {
            setTitleMid("关注的人");
        }




        initView();
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.pub_rv_list);
        // use a linear layout manager
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        swipeLayout = findViewById(R.id.pub_swipeLayout);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        // Both views are inflated against the RecyclerView's parent only for layout params and are
        // not attached; the adapter later shows them as its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view,
                (ViewGroup) mRecyclerView.getParent(), false);
        notNetWork = getLayoutInflater().inflate(R.layout.loading_view,
                (ViewGroup) mRecyclerView.getParent(), false);

        // Retry tap: with network it shows the loading layout and refetches on the next main-loop
        // turn; without network it clears itemArray and shows the loading layout, then puts the
        // no-network view back.
        notNetWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyActApplicationLike.getInstance().hasNetWork()) {
                    adapter.setEmptyView(R.layout.loading,
                            (ViewGroup) mRecyclerView.getParent());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (customerid.equals(MyActApplicationLike.getInstance().customerId)) {
                                getAttentionToMeData();
                            } else {
                                getAttentionToOtherData();
                            }
                        }
                    }, 0);
                } else {
                    itemArray = new ArrayList<>();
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

        // Initial load; CurrentPage is still 1, so the request carries an empty cursor.
        if (customerid.equals(MyActApplicationLike.getInstance().customerId)) {
            getAttentionToMeData();
        } else {
            getAttentionToOtherData();
        }
    }


    /// 对我的关注
    private void getAttentionToMeData() {
        String url = "";
        // Endpoint follows type: the user's fans versus the people the user follows.
        if (type.equals("fs")) {
            url = "Atmylist";
        } else {
            url = "Myatlist";
        }

        url = String.format("https://api.example/server/%s.action", url);

        // 参数
        RequestParams params = new RequestParams();
        params.put("customerid", customerid);
        // Cursor: empty on page 1, otherwise the idn of the last row of the newest reply. Example:
        // page 1 returns rows ending with idn X, so the page-2 request sends ab0302=X with limit
        // 10.
        params.put("ab0302", (CurrentPage == 1) ? "" : itemArray.get(itemArray.size() - 1).getIdn());
        params.put("limit", "10");

        VolleyRequest.post(ActFans.this, url, String.class, params,
                new RequestJsonListener<String>() {
                    @Override
                    public void requestSuccess(String s) {
                        try {
                            if (!TextUtils.isEmpty(s)) {
                                JSONObject jsonObject = (JSONObject) JSON.parse(s);
                                // A reply with success=false counts as no data and shows the "no
                                // information" empty view; success=true, or no success key at all,
                                // is parsed as a JsonToObjectUtils whose root list becomes
                                // itemArray.
                                if (jsonObject.containsKey("success")) {
                                    if (!Boolean.parseBoolean(jsonObject.getString("success"))) {
                                        setAdapter();
                                        ((TextView) notDataView.findViewById(R.id.tv_empty_tips)).setTextColor(Color.parseColor("#000000"));
                                        ((TextView) notDataView.findViewById(R.id.tv_empty_tips)).setText("暂无信息");
                                        adapter.setNewData(null);
                                        adapter.setEmptyView(notDataView);
                                    } else {
                                        JsonToObjectUtils<AttentionItem> bean = JSON.parseObject(s,
                                                new TypeReference<JsonToObjectUtils<AttentionItem>>() {
                                                });
                                        itemArray = bean.getRoot();
                                        setData();
                                    }
                                } else {
                                    JsonToObjectUtils<AttentionItem> bean = JSON.parseObject(s,
                                            new TypeReference<JsonToObjectUtils<AttentionItem>>() {
                                            });
                                    itemArray = bean.getRoot();
                                    setData();
                                }
                            }
                        } catch (Exception e) {
                            // A parse or cast failure goes through the same handling as a network
                            // error.
                            e.printStackTrace();
                            requestError(null);
                        } finally {
                            // 收起下拉
                            if (swipeLayout != null) {
                                // Stops the refresh spinner now and again after pending layout
                                // work, so it does not keep spinning whichever branch ran.
                                swipeLayout.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (swipeLayout.isRefreshing())
                                            swipeLayout.setRefreshing(false);
                                    }
                                });
                                swipeLayout.setRefreshing(false);
                            }
                        }
                    }

                    @Override
                    public void requestError(VolleyError error) {
                        // Makes the next load-more report a failure instead of fetching; the
                        // attempt after that can fetch again.
                        isErr = false;
                        swipeLayout.setRefreshing(false);
                        // On the first page an error shows the tappable no-network view, creating
                        // the adapter if nothing has loaded yet; on later pages only the load-more
                        // footer shows a failure.
                        if (CurrentPage == 1) {
                            if (adapter == null) {
                                setAdapter();
                            }
                            adapter.setEnableLoadMore(true);
                            adapter.setEmptyView(notNetWork);
                        } else if (adapter != null) {
                            adapter.loadMoreFail();
                        }
                    }
                }
        );
    }


    /// 对他人的关注
    private void getAttentionToOtherData() {
        String url = "";
        if (type.equals("fs")) {
            url = "Atmylistother";
        } else {
            url = "Myatlistother";
        }

        url = String.format("https://api.example/server/%s.action", url);

        // 参数
        RequestParams params = new RequestParams();
        // customeridA is the viewed user and customeridB the signed-in user; the cursor and limit
        // follow the same rule as the own-list request.
        params.put("customeridA", customerid);
        params.put("customeridB", MyActApplicationLike.getInstance().customerId);
        params.put("ab0302", (CurrentPage == 1) ? "" : itemArray.get(itemArray.size() - 1).getIdn());
        params.put("limit", "10");

        VolleyRequest.post(ActFans.this, url, String.class, params,
                new RequestJsonListener<String>() {
                    @Override
                    public void requestSuccess(String s) {
                        // Only the null check guards parsing here; the success-key handling
                        // mirrors getAttentionToMeData.
                        if (s != null) {
                            try {
                                JSONObject jsonObject = (JSONObject) JSON.parse(s);
                                if (jsonObject.containsKey("success")) {
                                    if (!Boolean.parseBoolean(jsonObject.getString("success"))) {
                                        setAdapter();
                                        ((TextView) notDataView.findViewById(R.id.tv_empty_tips)).setTextColor(Color.parseColor("#000000"));
                                        ((TextView) notDataView.findViewById(R.id.tv_empty_tips)).setText("暂无信息");
                                        adapter.setNewData(null);
                                        adapter.setEmptyView(notDataView);
                                    } else {
                                        JsonToObjectUtils<AttentionItem> bean = JSON.parseObject(s,
                                                new TypeReference<JsonToObjectUtils<AttentionItem>>() {
                                                });
                                        itemArray = bean.getRoot();
                                        setData();
                                    }
                                } else {
                                    JsonToObjectUtils<AttentionItem> bean = JSON.parseObject(s,
                                            new TypeReference<JsonToObjectUtils<AttentionItem>>() {
                                            });
                                    itemArray = bean.getRoot();
                                    setData();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                requestError(null);
                            } finally {
                                // 收起下拉
                                if (swipeLayout != null) {
                                    swipeLayout.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (swipeLayout.isRefreshing())
                                                swipeLayout.setRefreshing(false);
                                        }
                                    });
                                    swipeLayout.setRefreshing(false);
                                }
                            }
                        }
                    }

                    @Override
                    public void requestError(VolleyError error) {
                        isErr = false;
                        swipeLayout.setRefreshing(false);
                        if (CurrentPage == 1) {
                            if (adapter == null) {
                                setAdapter();
                            }

                            // This variant also clears any rows already shown before switching to
                            // the no-network view.
                            adapter.setNewData(null);
                            adapter.setEmptyView(notNetWork);
                        } else if (adapter != null) {
                            adapter.loadMoreFail();
                        }
                    }
                }
        );
    }


    private void setData() {
        // Lets the next load-more fetch.
        isErr = true;
        // Deferred to the next main-loop turn; the branch depends on whether the reply list is
        // null, empty or filled, and on whether CurrentPage is 1.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (itemArray != null) {
                    if (itemArray.size() > 0) {
                        if (CurrentPage == 1) {

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A first load builds the adapter around itemArray; after a
                                    // swipe refresh the existing adapter receives the new rows
                                    // instead.
                                    if (!isOnRefresh) {
                                        setAdapter();
                                    } else {
                                        adapter.setNewData(itemArray);
                                    }
                                }
                            });

                        } else {
                            /// 添加数据
                            if (itemArray.size() > 0) {
                                // Later pages are appended, the row count is refreshed, and the
                                // footer returns to idle.
                                adapter.addData(itemArray);
                                mCurrentCounter = adapter.getData().size();
                                adapter.loadMoreComplete();

                            }
                        }
                    } else {
                        // An empty first page shows the "no information" empty view, creating the
                        // adapter if needed; an empty later page ends paging, since zero is below
                        // PAGE_SIZE.
                        if (CurrentPage == 1) {
                            if (adapter == null) {
                                setAdapter();
                            }

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.setNewData(null);
                                    ((TextView) notDataView.findViewById(R.id.tv_empty_tips)).setTextColor(Color.parseColor("#000000"));
                                    ((TextView) notDataView.findViewById(R.id.tv_empty_tips)).setText("暂无信息");
                                    adapter.setEmptyView(notDataView);
                                }
                            }, 0);
                        } else {
                            if (itemArray.size() < PAGE_SIZE) {
                                //the end
                                adapter.loadMoreEnd();
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreFail();
                            }
                        }
                    }
                } else {
                    // A null root means the reply carried no list: the first page shows the
                    // no-network view, and later pages only show a server-timeout toast.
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
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ActFans.this, "请求服务器超时", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
            }
        }, 0);
    }

    /**
     * Replaces any previous adapter with a new FancAdapter over the current itemArray and
     * registers this activity for load-more; every path that touches adapter on a first load calls
     * this first.
     */
    private void setAdapter() {

        adapter = new FancAdapter(ActFans.this, itemArray);
        adapter.setOnLoadMoreListener(ActFans.this);

        mRecyclerView.setAdapter(adapter);
        mCurrentCounter = adapter.getData().size();
    }


    @Override
    protected void onLeftTitleClick() {
        super.onLeftTitleClick();
        goBack();
    }

    /**
     * goBack runs first, so the result is set before the activity finishes.
     */
    @Override
    public void onBackPressed() {
        goBack();
        super.onBackPressed();
    }

    /**
     * Counts rows of itemArray whose usernexus is "1", "2" or "3" and returns that count with
     * RESULT_OK under the key for this list's type. Example: codes 1, 0, 3 give 2. With no rows no
     * result is set, and the activity finishes either way.
     */
    private void goBack() {
        if (itemArray != null && itemArray.size() > 0) {

            int j = 0;
            for (int x = 0; x < itemArray.size(); x++) {
                if (itemArray.get(x).getUsernexus().equals("1") || itemArray.get(x).getUsernexus().equals("2") || itemArray.get(x).getUsernexus().equals("3")) {
                    j++;
                }
            }
            Intent intent = new Intent();

            if (type.equals("fs")) {
                intent.putExtra(KEY_FANC_NUMBER, j);
            } else {
                intent.putExtra(KEY_ATTENTION_NUMBER, j);
            }

            setResult(RESULT_OK, intent);
        }
        finish();
    }


    @Override
    public void onLoadMoreRequested() {
        if (MyActApplicationLike.getInstance().hasNetWork()) {
            // The page only advances when no refresh is running, and pull-to-refresh is disabled
            // while the load runs.
            if (!swipeLayout.isRefreshing()) {
                CurrentPage++;
                isOnRefresh = false;

                swipeLayout.setEnabled(false);
            }

            // Fewer than PAGE_SIZE rows in the adapter means everything fit in one page, so paging
            // ends with the footer hidden (7 rows -> loadMoreEnd(true), no request). With 10 or
            // more rows, a short newest reply ends paging, and a full one fetches the next page
            // only if isErr allows it.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adapter.getData().size() < PAGE_SIZE) {
                        adapter.loadMoreEnd(true);
                        swipeLayout.setEnabled(true);
                    } else {
                        if (itemArray.size() < PAGE_SIZE) {
                            adapter.loadMoreEnd(mLoadMoreEndGone);
                        } else {
                            if (isErr) {
                                if (customerid.equals(MyActApplicationLike.getInstance().customerId)) {
                                    getAttentionToMeData();
                                } else {
                                    getAttentionToOtherData();
                                }
                            } else {
                                isErr = true;
                                adapter.loadMoreFail();
                            }
                        }

                        swipeLayout.setEnabled(true);
                    }
                }
            }, 0);
        } else {
            // Offline: after one second the footer shows a failure, isErr is set so a later
            // attempt can fetch, and a network-unavailable toast appears.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isErr = true;
                    adapter.loadMoreFail();
                    Toast.makeText(ActFans.this, "当前网络不可用", Toast.LENGTH_LONG).show();
                }
            }, 1000);
        }
    }


    @Override
    public void onRefresh() {
        isOnRefresh = true;
        // Back to page 1, so the next request sends an empty cursor and setData replaces rows
        // instead of appending. Load-more is paused until the reply has been applied.
        CurrentPage = 1;
        if (adapter != null) {
            adapter.setEnableLoadMore(false);
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The loading layout only replaces an empty list; rows already shown stay visible
                // during a refresh.
                if (adapter != null && adapter.getData().size() == 0) {
                    adapter.setEmptyView(R.layout.loading,
                            (ViewGroup) mRecyclerView.getParent());
                }

                if (customerid.equals(MyActApplicationLike.getInstance().customerId)) {
                    getAttentionToMeData();
                } else {
                    getAttentionToOtherData();
                }

                // Reset after the request is issued; a successful reply's setData sets it true
                // again.
                isErr = false;
                mCurrentCounter = PAGE_SIZE;
            }
        }, 0);
    }

    @Override
    public void onPanelOpened() {
        goBack();
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }
}
