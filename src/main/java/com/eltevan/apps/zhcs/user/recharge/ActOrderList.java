/*
 * Shows the logged-in customer's payments for the current year as a paged list, with
 * pull-to-refresh and load-more. initData posts a request for one page of 10 records into a fresh
 * tempList, and setData builds the adapter, replaces its data or appends to it. onRefresh resets
 * to page 1 and sets isOnRefresh before fetching. onLoadMoreRequested advances CurrentPage and
 * fetches only when the last page was full and isErr is true. CurrentPage, tempList, isOnRefresh
 * and isErr are state shared between these callbacks and the posted runnables.
 */
package com.eltevan.apps.zhcs.user.recharge;

import android.content.Context;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ui.base.ActActivity;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.recycle.RecycleViewDivider;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.user.recharge.entry.OrderEntry;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账单pay
 */

public class ActOrderList extends ActActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout swipeLayout;
    RecyclerView listView = null;
    /**
     * Holds only the most recently fetched page, because initData replaces it on every request. On
     * the first non-refresh load, setAdapter hands it to the new adapter.
     */
    private ArrayList<OrderEntry> tempList = null;
    /**
     * Holds the "payallfee" string from the last response, shown with a yuan sign in tvTotalPrice.
     */
    String totalPrice = "";
    /**
     * A 1-based page number that sets the request offset as (CurrentPage - 1) * 10. For example,
     * page 3 asks for start 20.
     */
    int CurrentPage = 1;
    OrderAdapter adapter = null;
    TextView tvTotalPrice = null;
    TextView year = null;
    TextView tvEmpty = null;
    /**
     * When true on page 1, setData replaces the adapter's data instead of building a new adapter.
     * onRefresh sets it, and onLoadMoreRequested sets it from the spinner state.
     */
    public boolean isOnRefresh = false;
    /**
     * Gates load-more: a full page is fetched only when this is true. setData sets it after a page
     * arrives, and onRefresh clears it after starting a request. When load-more finds it false,
     * that attempt is marked failed and the flag is set, so the next attempt fetches.
     */
    private boolean isErr;
    /**
     * Compared with the adapter's size and the last page's size to detect the end. The request
     * limit is the separate literal "10", so the two must agree.
     */
    private int PAGE_SIZE = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must exist before initData, because the response handlers write to tvTotalPrice,
        // year and swipeLayout.
        View contentView = LayoutInflater.from(this).inflate(R.layout.act_order_list, null, false);
        setContentView(contentView);
        setTitleLeft(R.drawable.home_backup, "");
        setTitleMid("账单");
        setTitleRight(0, "");
        initView();
        initData();
    }

    /**
     * Binds the views and registers this activity for pull-to-refresh. The adapter is not created
     * here but only once the first page arrives.
     */
    private void initView() {
        tvEmpty = (TextView)findViewById(R.id.tv_empty);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        listView = (RecyclerView) findViewById(R.id.act_order_listview);
        year = (TextView) findViewById(R.id.act_order_year);
        tvTotalPrice = (TextView) findViewById(R.id.specoal_total_price);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        listView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initData() {
        // Keeps the previous page so a failed later-page request can put it back into tempList.
        final ArrayList<OrderEntry> lastPage = tempList;
        tempList = new ArrayList<>();
        RequestParams params = new RequestParams();
        params.put("customerid", MyActApplicationLike.getInstance().customerId);
        params.put("year", String.valueOf(Calendar.getInstance().get(1)));
        // The offset counts whole pages of 10. For example, CurrentPage 2 gives start "10" with
        // limit "10".
        params.put("start", Integer.toString((CurrentPage - 1) * 10));
        params.put("limit", "10");
        VolleyRequest.post(this, String.format("https://server.example/csserver/%s.action", "CheckZF"), Root.class, params, new RequestJsonListener<Root>() {
            @Override
            public void requestSuccess(Root root) {
                // A null root skips all parsing, and the code only stops the spinner below.
                if (root != null) {
                    if (!TextUtils.isEmpty(root.root)) {
                        try {
                            JSONObject jsonObject = new JSONObject(root.root);
                            // A missing "payallfee", "paynum" or per-item key throws
                            // JSONException. The whole page is then dropped and only printed at
                            // the catch, while the spinner is still stopped below.
                            totalPrice = jsonObject.getString("payallfee");
                            tvTotalPrice.setText("￥" + totalPrice);
                            year.setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)) + "年");
                            JSONArray jsonArray = (JSONArray) jsonObject.get("paynum");
                            // Each element of "paynum" maps payid, paytype, title, paytime and
                            // payfee onto one OrderEntry, in server order.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObjectTemp = (JSONObject) jsonArray.get(i);
                                OrderEntry orderItem = new OrderEntry();
                                orderItem.setId(jsonObjectTemp.getString("payid"));
                                orderItem.setPayType(jsonObjectTemp.getString("paytype"));
                                orderItem.setTitle(jsonObjectTemp.getString("title"));
                                orderItem.setDate(jsonObjectTemp.getString("paytime"));
                                orderItem.setPrice(jsonObjectTemp.getString("payfee"));
                                tempList.add(orderItem);
                            }
                            // An empty page shows the empty view only on page 1. A later empty
                            // page leaves the list as it is, ends load-more and never reaches setData.
                            if (tempList.size() != 0) {
                                setData();
                            } else
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (CurrentPage == 1){
                                            swipeLayout.setVisibility(View.GONE);
                                            tvEmpty.setVisibility(View.VISIBLE);
                                        } else if (adapter != null) {
                                            adapter.loadMoreEnd(false);
                                        }
                                    }
                                });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (CurrentPage == 1){
                                    swipeLayout.setVisibility(View.GONE);
                                    tvEmpty.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                }
                // Stops the refresh spinner now and again on a later pass of the view's message
                // queue. Both null and successful responses end here.
                swipeLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeLayout.isRefreshing()) swipeLayout.setRefreshing(false);
                    }
                });
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void requestError(VolleyError error) {
                // An error stops the spinner. A next-page error also steps the page back and marks
                // load-more as failed, so it can be retried.
                if (CurrentPage > 1 && adapter != null) {
                    CurrentPage--;
                    tempList = lastPage;
                    adapter.loadMoreFail();
                }
                swipeLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeLayout.isRefreshing())
                            swipeLayout.setRefreshing(false);
                    }
                });
                swipeLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Creates a fresh OrderAdapter over tempList and registers this activity for load-more. The
     * divider is added only when the page has items.
     */
    private void setAdapter() {
        if (tempList.size() > 0) {
            RecycleViewDivider divider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, Color.parseColor("#E2E2E2"));
            listView.addItemDecoration(divider);
        }
        adapter = new OrderAdapter(this, tempList);
        adapter.setOnLoadMoreListener(this);
        if (listView != null) {
            listView.setAdapter(adapter);
            listView.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                }
            });
        }
    }

    /**
     * Reached only from the success path with a non-empty tempList. Page 1 builds the adapter on
     * the first load, or swaps in the data when refreshing. A later page appends and ends the
     * load-more spinner. Setting isErr first lets the next load-more request go ahead.
     */
    private void setData() {
        isErr = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tempList != null) {
                    if (tempList.size() > 0) {
                        tvEmpty.setVisibility(View.GONE);
                        // Page 1 after a refresh calls setNewData on the existing adapter, so the
                        // list shows only the new first page.
                        if (CurrentPage == 1) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isOnRefresh) {
                                        setAdapter();
                                    } else {
                                        if (adapter != null) {
                                            adapter.setNewData(tempList);
                                        }
                                    }
                                }
                            });
                        } else {
                            // A later page is appended to the adapter's data, and loadMoreComplete
                            // lets the adapter ask for the next page.
                            if (tempList.size() > 0) {
                                adapter.addData(tempList);
                                adapter.loadMoreComplete();
                            }
                        }
                    } else {
                        if (CurrentPage == 1) {
                            if(adapter == null) {
                                setAdapter();
                            }
                            if (adapter.getData().size() == 0) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.setNewData(null);
                                        tvEmpty.setVisibility(View.VISIBLE);
                                    }
                                }, 0);
                            }
                        } else {
                            adapter.setEnableLoadMore(false);
                        }

                    }
                } else {
                    if (CurrentPage == 1) {
                        setAdapter();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                adapter.setNewData(null);
                                tvEmpty.setVisibility(View.VISIBLE);
                            }
                        }, 0);
                    }else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ActOrderList.this, "请求服务器超时", Toast.LENGTH_LONG).show();
                            }
                        });
                    }

                }
            }
        }, 0);

    }

    @Override
    protected void onLeftTitleClick() {
        // Runs the base title handling, then closes this screen.
        super.onLeftTitleClick();
        finish();
    }


    /**
     * Without a network, stops the spinner and shows a toast, leaving the page and data unchanged.
     * Otherwise it resets to page 1 and disables load-more while the reload is queued. If the list
     * is empty, it shows a loading view before fetching.
     */
    @Override
    public void onRefresh() {
        if (!MyActApplicationLike.getInstance().hasNetWork()) {
            swipeLayout.setRefreshing(false);
            Toast.makeText(this, "当前网络不可用", Toast.LENGTH_LONG).show();
            return;
        }
        isOnRefresh = true;
        CurrentPage = 1;
        if (adapter != null) {
            adapter.setEnableLoadMore(false);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    if (adapter.getData().size() == 0) {
                        adapter.setEmptyView(R.layout.loading, (ViewGroup) listView.getParent());
                    }
                }
                initData();
                // Cleared after initData starts. A successful page sets it again in setData, so
                // load-more fetches only after new data has arrived.
                isErr = false;
                if (adapter != null) {
                    adapter.setEnableLoadMore(true);
                }
            }
        }, 0);
    }

    /**
     * All work is posted, so the page decision reads state as it stands when the runnable runs.
     */
    @Override
    public void onLoadMoreRequested() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // With no network, waits 1000 ms, then marks load-more failed and sets isErr so
                // the next attempt goes to the request.
                if (!MyActApplicationLike.getInstance().hasNetWork()) {
                    listView.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            isErr = true;
                            adapter.loadMoreFail();
                            Toast.makeText(ActOrderList.this, "当前网络不可用", Toast.LENGTH_LONG).show();
                        }
                    }, 1000);
                } else {
                    // While a refresh is running, the page is not advanced and the load is treated
                    // as part of the refresh. Otherwise the page steps forward and pull-to-refresh
                    // is disabled until the decision below re-enables it.
                    if (swipeLayout.isRefreshing()) {
                        isOnRefresh = true;
                    } else {
                        isOnRefresh = false;
                        CurrentPage++;
                        swipeLayout.setEnabled(false);
                    }
                    listView.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            // Fewer than PAGE_SIZE items in total means page 1 was short, so there
                            // are no more pages. For example, 7 items ends load-more at once.
                            if (adapter.getData().size() < PAGE_SIZE) {
                                adapter.loadMoreEnd(false);
                                swipeLayout.setEnabled(true);
                            } else {
                                // The last fetched page was short, so it was the final one. For
                                // example, page 2 with 4 items ends load-more.
                                if (tempList.size() < PAGE_SIZE) {
                                    adapter.loadMoreEnd(false);
                                } else {
                                    if (isErr) {
                                        initData();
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

            }
        }, 0);
    }


    /**
     * Binds OrderEntry items to the item layout. The context argument is not used by the
     * constructor.
     */
    class OrderAdapter extends BaseQuickAdapter<OrderEntry, BaseViewHolder> {

        public OrderAdapter(Context context, ArrayList<OrderEntry> data) {
            super(R.layout.act_order_list_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderEntry item, int position) {
            ImageView icon = (ImageView) helper.getView(R.id.img_recharge_type);
            TextView title = (TextView) helper.getView(R.id.act_order_title);
            TextView date = (TextView) helper.getView(R.id.act_order_date);
            TextView price = (TextView) helper.getView(R.id.img_order_price);
            if (item != null) {
                // Only "wx" and "zfb" set an icon. Any other type shows no icon.
                if (item.getPayType().equals("wx")) {
                    icon.setImageResource(R.drawable.act_order_wxzf);
                } else if (item.getPayType().equals("zfb"))
                    icon.setImageResource(R.drawable.act_order_zfbzf);
                else
                    icon.setImageDrawable(null);
                title.setText(item.getTitle());
                date.setText(item.getDate());
                price.setText(item.getPrice());
            }
        }
    }

}
