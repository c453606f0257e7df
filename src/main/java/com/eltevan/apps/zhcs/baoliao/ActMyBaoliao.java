/*
 * Lists the signed-in customer's own submitted items in a paged RecyclerView with pull-to-refresh,
 * load-more and tap handling. Startup runs onCreate, then initView, then initData, which either
 * calls getData or shows the offline view. getData posts a request and hands the parsed page to
 * setListData, which builds, replaces or appends adapter data or picks an empty view. CurrentPage,
 * isOnRefresh, isErr and mBaoliaoItem are shared by these callbacks, and mBaoliaoItem holds only
 * the most recent page, not the whole list. Taps either open the item or, when the adapter is in
 * delete mode, confirm and send a delete request.
 */
package com.eltevan.apps.zhcs.baoliao;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.eltevan.apps.zhcs.baoliao.adapter.MyBaoliaoAdapter;
import com.eltevan.apps.zhcs.baoliao.entry.BaoliaoItem;
import com.eltevan.apps.zhcs.communication.web.JsonToObjectUtils;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.entry.NewsItem;
import com.eltevan.apps.zhcs.qmtjz.utils.CustomDialog;
import com.eltevan.apps.zhcs.ui.base.ActActivity;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.RecycleViewDivider;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.utils.HomeOnClickEvent;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ActMyBaoliao extends ActActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView mRecyclerView;

    View notNetWork = null;
    List<NewsItem> newsList = new ArrayList<>();
    /**
     * Page counter starting at 1; page 1 means a full reload, and any larger value means the next
     * request fetches rows after the last row already received.
     */
    int CurrentPage = 1;
    /**
     * Threshold compared against both the adapter total and the latest page; a page shorter than
     * this is taken as the end of the list. The request sends the literal "10" as its limit, so
     * the two values must change together.
     */
    private int PAGE_SIZE = 10;
    /**
     * Read only in setListData; while it is false, an empty first page always rebuilds the adapter
     * before the empty view is chosen.
     */
    private boolean mNoDataRoload = false;
    private boolean mLoadMoreEndGone = false;
    /**
     * Null until setAdapter runs; each setAdapter call replaces it with a new adapter over the
     * current mBaoliaoItem.
     */
    private MyBaoliaoAdapter BaoliaoAdapter = null;
    /**
     * Holds the rows of the latest response only; getData replaces the reference on every
     * successful parse, and its last element supplies the paging cursor.
     */
    List<BaoliaoItem> mBaoliaoItem = new ArrayList<BaoliaoItem>();
    RecycleViewDivider divider = null;
    private View notDataView;
    public SwipeRefreshLayout swipeLayout;
    /**
     * Set by onRefresh and not cleared in this class, so after the first pull-to-refresh, page-1
     * loads skip the spinner in getData and update the existing adapter with setNewData instead of
     * building a new one.
     */
    public boolean isOnRefresh = false;
    /**
     * Gate for load-more. It is true after a response parsed, which lets onLoadMoreRequested
     * fetch. It is false after a refresh, which makes the next load-more attempt report failure
     * once and then re-arm.
     */
    private boolean isErr;
    /**
     * Kept so setAdapter can detach the previous touch listener before attaching a new one;
     * without that, each rebuild would stack another listener and one tap would be handled several
     * times.
     */
    private OnItemClickListener mItemClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootview = LayoutInflater.from(this).inflate(
                R.layout.act_my_baoliao_main, null, false);
        setContentView(rootview);
        setTitleLeft(R.drawable.home_backup, "");
        setTitleMid("我的");
        setTitleRight(0, "");
        initView();
    }

    private void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Both placeholder views are inflated against the list's parent for layout params but not
        // attached; the adapter shows one of them as its empty view when there are no rows.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        TextView text = (TextView) notDataView.findViewById(R.id.tv_empty_tips);
        text.setText("暂无发布信息");
        text.setTextColor(Color.parseColor("#000000"));
        notNetWork = getLayoutInflater().inflate(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the offline placeholder retries. With network it shows the loading layout and
        // fetches again. Without network it shows loading and then swaps back to the offline view,
        // so the user sees that the retry ran.
        notNetWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyActApplicationLike.getInstance().hasNetWork()) {
                    BaoliaoAdapter.setEmptyView(R.layout.loading, (ViewGroup) mRecyclerView.getParent());
                    // A zero-delay post runs after this click handler returns, so the loading
                    // layout is set before the request starts.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getData();
                        }
                    }, 0);
                } else {
                    newsList = new ArrayList<NewsItem>();
                    BaoliaoAdapter.setEmptyView(R.layout.loading, (ViewGroup) mRecyclerView.getParent());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            BaoliaoAdapter.setEmptyView(notNetWork);
                        }
                    }, 0);
                }
            }
        });
        initData();
    }

    private void initData() {
        // Used for the first load and for each load-more. When offline, an adapter is created over
        // the current mBaoliaoItem so the offline view has an adapter to sit in.
        if (MyActApplicationLike.getInstance().hasNetWork()) {
            getData();
        } else {
            newsList = new ArrayList<NewsItem>();
            setAdapter();
            BaoliaoAdapter.setEmptyView(notNetWork);
        }

    }

    private void getData() {
        // The spinner is forced on only for an initial page-1 load. During pull-to-refresh the
        // layout already shows it, and load-more uses the adapter footer instead. Posting defers
        // setRefreshing until the view is attached.
        if (CurrentPage == 1 && isOnRefresh == false) {
            swipeLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeLayout.setRefreshing(true);
                }
            });
        }
        RequestParams params = new RequestParams();
        params.put("customerid", MyActApplicationLike.getInstance().customerId);
        // Cursor paging: page 1 sends an empty ab0101, and later pages send the ab0101 of the last
        // row of the previous response. Example: page 1 returns rows A to J, so page 2 is
        // requested after J's ab0101.
        params.put("ab0101", CurrentPage == 1 ? "" : mBaoliaoItem.get(mBaoliaoItem.size() - 1).getAb0101());
        params.put("limit", "10");
        VolleyRequest.post(this, String.format("https://news.example/csserver/%s.action", "FindNewsInfouser"),
                String.class, params, new RequestJsonListener<String>() {
                    public void requestSuccess(String result) {
                        try {
                            // The wrapper's root list becomes the new page, and isErr is set true
                            // before setListData so the next load-more is allowed to fetch.
                            JsonToObjectUtils<BaoliaoItem> json = JSON.parseObject(result, new TypeReference<JsonToObjectUtils<BaoliaoItem>>() {
                            });
                            if (json != null) {
                                mBaoliaoItem = json.getRoot();
                                isErr = true;
                                setListData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (CurrentPage != 1 && BaoliaoAdapter != null) {
                                BaoliaoAdapter.loadMoreFail();
                            }
                        } finally {
                            // The spinner is stopped for every successful HTTP response, including
                            // one whose parse returned null.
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
                    }

                    @Override
                    public void requestError(VolleyError error) {
                        swipeLayout.setRefreshing(false);
                        // An error can arrive before any adapter exists, so one is built over
                        // whatever mBaoliaoItem holds, to host the empty view.
                        if (BaoliaoAdapter == null) {
                            setAdapter();
                        }
                        // A page-1 failure shows the tap-to-retry offline view and turns back on
                        // the load-more that onRefresh may have disabled; a later-page failure
                        // only marks the footer as failed.
                        if (CurrentPage == 1) {
                            BaoliaoAdapter.setEnableLoadMore(true);
                            BaoliaoAdapter.setEmptyView(notNetWork);
                        } else {
                            BaoliaoAdapter.loadMoreFail();
                        }
                    }
                });

    }


    //		刷新数据
    @Override
    public void onRefresh() {
        CurrentPage = 1;//重置页数
        isOnRefresh = true;
        if (BaoliaoAdapter != null) {
            BaoliaoAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        }
        // The fetch starts after a 1000 ms delay, and load-more stays disabled in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getData();
                // getData is asynchronous, so this reset happens before the response arrives; the
                // response turns load-more back on.
                isErr = false;
            }
        }, 1000);

    }

    //加载更多
    @Override
    public void onLoadMoreRequested() {
        if (MyActApplicationLike.getInstance().hasNetWork()) {
            // CurrentPage is advanced before checking whether another page exists, so it already
            // holds the page number getData will request.
            CurrentPage++;
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The end of the list is detected in two ways: fewer than PAGE_SIZE rows in
                    // the whole adapter, or a latest page shorter than PAGE_SIZE. Example: rows 1
                    // to 10 and then a page of 4 leave mBaoliaoItem.size() at 4, so loadMoreEnd is
                    // called with mLoadMoreEndGone, which is false.
                    if (BaoliaoAdapter.getData().size() < PAGE_SIZE) {
                        BaoliaoAdapter.loadMoreEnd(mLoadMoreEndGone);
                    } else {
                        if (mBaoliaoItem.size() < PAGE_SIZE) {

                            BaoliaoAdapter.loadMoreEnd(mLoadMoreEndGone);

                        } else {
                            // A true isErr means the previous response parsed, so initData fetches
                            // the next page; otherwise the attempt is reported as failed and isErr
                            // is set, so the user's retry goes through.
                            if (isErr) {
                                //成功
                                initData();

                            } else {
                                //失败
                                isErr = true;
                                BaoliaoAdapter.loadMoreFail();
                            }
                        }
                    }
                }
            }, 0);
        } else {
            // Offline: after 1000 ms the footer shows failure and a toast appears, with isErr set
            // so that a retry made once the network is back will fetch.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isErr = true;
                    BaoliaoAdapter.loadMoreFail();
                    Toast.makeText(ActMyBaoliao.this, "当前网络不可用", Toast.LENGTH_LONG).show();
                }
            }, 1000);


        }

    }

    private void setListData() {
        // Four outcomes. A non-empty page 1 builds an adapter on first load or replaces the data
        // after a refresh. A non-empty later page is appended and the footer is closed. An empty
        // page 1 shows the offline or no-data view, and an empty later page ends load-more.
        if (mBaoliaoItem.size() > 0) {
            if (CurrentPage == 1) {
                if (!isOnRefresh) {
                    setAdapter();
                } else {
                    BaoliaoAdapter.setNewData(mBaoliaoItem);
                }
            } else {
                if (newsList != null) {
                    BaoliaoAdapter.addData(mBaoliaoItem);
                    BaoliaoAdapter.loadMoreComplete();
                }
            }
        } else {
            if (CurrentPage == 1) {
                if (!mNoDataRoload) {
                    setAdapter();
                }
                // Network state is checked again, so an empty page 1 is shown as offline rather
                // than as no data when the connection has dropped.
                if (!MyActApplicationLike.getInstance().hasNetWork()) {
                    BaoliaoAdapter.setEmptyView(notNetWork);
                } else {
                    BaoliaoAdapter.setEmptyView(notDataView);
                }
            } else {
                // An empty later page has size 0, which is below PAGE_SIZE, so load-more ends with
                // the footer left visible.
                if (mBaoliaoItem.size() < PAGE_SIZE) {
                    BaoliaoAdapter.loadMoreEnd(false);
                } else {
                    BaoliaoAdapter.loadMoreFail();
                }

            }
        }

    }

    /**
     * Builds a new adapter over the current mBaoliaoItem and rewires item taps; the page-1 paths
     * in setListData, initData and requestError rely on it to reset the list.
     */
    private void setAdapter() {
        // The divider is added only when there are rows to separate.
        if (mBaoliaoItem.size() > 0) {
            divider = new RecycleViewDivider(this, 0, 30, getResources().getColor(R.color.reply_gray));
            mRecyclerView.addItemDecoration(divider);
        }
        BaoliaoAdapter = new MyBaoliaoAdapter(this, mBaoliaoItem);
        // Load-more is wired only when the first page is full; with 9 or fewer rows there is no
        // listener, so the list never asks for page 2.
        if (mBaoliaoItem.size() >= 10) {
            BaoliaoAdapter.setOnLoadMoreListener(this);
        }
        mRecyclerView.setAdapter(BaoliaoAdapter);
        if (mItemClickListener != null) {
            mRecyclerView.removeOnItemTouchListener(mItemClickListener);
        }
        mItemClickListener = new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
                // Handling runs 100 ms after the tap, and the row is looked up by position at that
                // moment.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final BaoliaoItem item = (BaoliaoItem) adapter.getItem(position);
                        // In delete mode, only rows whose ab0106 is 1000, 1001 or 1003 can be
                        // deleted. Any other non-empty value gets a refusal toast, and an empty
                        // value is ignored.
                        if (BaoliaoAdapter.isDel) {
                            if (!TextUtils.isEmpty(item.getAb0106())) {
                                if (!item.getAb0106().equals("1000") && !item.getAb0106().equals("1003") && !item.getAb0106().equals("1001")) {
                                    Utils.ShowToast(ActMyBaoliao.this, "新闻已通过审核、暂无法删除");
                                } else {
                                    final CustomDialog.Builder builder = new CustomDialog.Builder(ActMyBaoliao.this);
                                    builder.setMessage("确定要删除吗?");
                                    builder.setTitle("");
                                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            RequestParams params1 = new RequestParams();
                                            params1.put("customerid", MyActApplicationLike.getInstance().customerId);
                                            params1.put("ab0101", item.getAb0101());
                                            // Deletes by the row's ab0101 for this customer; the
                                            // dialog is dismissed right after sending, without
                                            // waiting for the reply.
                                            VolleyRequest.post(ActMyBaoliao.this, String.format("https://news.example/csserver/%s.action", "DeleteNewsInfouser"),
                                                    String.class, params1, "", new RequestJsonListener<String>() {
                                                        public void requestSuccess(String result) {
                                                            if (result != null) {
                                                                JSONObject json =JSON.parseObject(result);
                                                                // The reply must carry a non-empty success field.
                                                                // The row is removed only when that field parses as
                                                                // true, while the server's msg is shown as a toast
                                                                // either way.
                                                                if (json != null && json.containsKey("success") && !TextUtils.isEmpty(json.getString("success"))) {

                                                                    if (Boolean.parseBoolean(json.getString("success"))) {
                                                                        // Removes the row at the position captured at tap
                                                                        // time and leaves delete mode.
                                                                        adapter.remove(position);
                                                                        adapter.notifyItemRemoved(position);
                                                                        BaoliaoAdapter.isDel = false;
                                                                    }
                                                                    Utils.ShowToast(ActMyBaoliao.this, json.getString("msg"));
                                                                }


                                                            }
                                                        }

                                                        @Override
                                                        public void requestError(VolleyError error) {
                                                            // On failure the row is redrawn and delete mode is
                                                            // cleared, so the list goes back to normal display.
                                                            adapter.notifyItemChanged(position);
                                                            BaoliaoAdapter.isDel = false;
                                                            Utils.ShowToast(ActMyBaoliao.this, "服务器异常");

                                                        }
                                                    });


                                            dialog.dismiss();
                                        }
                                    });
                                    builder.setNegativeButton("取消",
                                            new android.content.DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    // Cancelling does the same reset as a failed delete.
                                                    adapter.notifyItemChanged(position);
                                                    BaoliaoAdapter.isDel = false;
                                                }
                                            });

                                    builder.create().show();
                                }
                            }
                        } else {
                            // Outside delete mode, rows with ab0106 1000 or 1003 open
                            // ActBaoliaoDetals. Other rows open ActNewsVideo when ab0114 is
                            // bigvideot, or else go through HomeOnClickEvent with subject sign
                            // 1002.
                            if (item.getAb0106().equals("1000") || item.getAb0106().equals("1003")) {
                                startActivity(new Intent(ActMyBaoliao.this, ActBaoliaoDetals.class).putExtra("ab0101", item.getAb0101()));
                            } else {
                                if (item.getAb0114().equals("bigvideot")) {
                                    startActivity(new Intent(ActMyBaoliao.this, ActNewsVideo.class).putExtra("ab0101", item.getAb0101()));
                                } else {
                                    HomeClickEventModule module = new HomeClickEventModule();
                                    module.setNewsid(item.getAb0101());
                                    module.setNewstype(item.getAb0114());
                                    module.setAb0102(item.getAb0102());
                                    module.setSubject_sign("1002");

                                    HomeOnClickEvent.NewsCellOnClickEvent(ActMyBaoliao.this, module);
                                }
                            }
                        }
                    }
                }, 100);
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        };
        mRecyclerView.addOnItemTouchListener(mItemClickListener);
    }

    @Override
    protected void onLeftTitleClick() {
        // The title bar's left button closes the screen.
        super.onLeftTitleClick();
        finish();
    }


    @Override
    public void onPanelOpened() {
        // Opening the swipe-back panel closes the screen, which goes with isSupportSwipeBack
        // returning true.
        finish();
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }
}
