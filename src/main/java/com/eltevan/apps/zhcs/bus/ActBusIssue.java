/*
 * Shows the user's saved bus stops in a paged, pull-to-refresh list, and opens a line detail
 * screen when a row is tapped. Each load goes through mHandler: message 1 starts ThreadGetData,
 * which fetches one page into searchMyFavorites off the main thread. It then sends 2 so setData
 * applies the page on the main thread, and 7 to stop the refresh spinner. CurrentPage, isOnRefresh
 * and isErr are shared by these steps and by the swipe and load-more callbacks, and they decide
 * whether a result rebuilds the adapter, replaces its rows, appends to them or ends paging.
 * onStart reloads page 1 each time the screen becomes visible.
 */
package com.eltevan.apps.zhcs.bus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchMyFavorites;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.view.CustomSwipeToRefresh;
import com.eltevan.apps.zhcs.entry.NewsItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.recycle.RecycleViewDivider;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;

import java.util.ArrayList;

/**
 * Serves as its own refresh and load-more listener, so both gestures share CurrentPage and the
 * last fetched result.
 */
public class ActBusIssue extends ActBase implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    RecyclerView lvFyFav;
    ArrayList<NewsItem> arNewsItem;
    CustomSwipeToRefresh swipeLayout = null;
    /**
     * 1-based page index; the request offset is (CurrentPage - 1) * 10, so page 3 starts at item
     * 20.
     */
    int CurrentPage = 1;
    /**
     * Last page returned by the fetch. ThreadGetData writes it off the main thread, and setData
     * and the load-more check read it on the main thread.
     */
    SearchMyFavorites searchMyFavorites;
    /**
     * Null until the first result is applied; setAdapter replaces it with a new instance on every
     * call.
     */
    NewsListtAdapter adapter;
    /**
     * When true, a page-1 result replaces the rows of the existing adapter instead of building a
     * new one.
     */
    public boolean isOnRefresh = false;
    /**
     * A page that holds fewer rows than this is treated as the last one.
     */
    private int PAGE_SIZE = 10;
    private View notDataView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = LayoutInflater.from(this).inflate(R.layout.act_bus_issue, null, false);
        setContentView(v);
        initTitle(false, false, "收藏站点", this, "", 0);
        MyActApplicationLike.getInstance().addActivity(this);

        swipeLayout = (CustomSwipeToRefresh) findViewById(R.id.pr_list);
        lvFyFav = (RecyclerView) findViewById(R.id.lv_list);
        lvFyFav.setLayoutManager(new LinearLayoutManager(this));
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        // Inflated against the list's parent without being attached, so its layout params match
        // that container; the adapter shows it later as the empty view.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) lvFyFav.getParent(), false);
        ((TextView) notDataView.findViewById(R.id.tv_empty_tips)).setText("暂无收藏信息");
        ((TextView) notDataView.findViewById(R.id.tv_empty_tips)).setTextColor(0xff000000);
    }

    @Override
    protected void onStart() {
        //刷新数据
        CurrentPage = 1;
        // The first start builds the adapter from scratch. Later starts, such as returning from
        // the detail screen, swap the new rows into the existing adapter.
        isOnRefresh = adapter != null;
        mHandler.sendEmptyMessageDelayed(1, 500);
        super.onStart();
    }

    //设置适配器
    private void setAdapter() {
        // Captured before the adapter field is replaced below, so the click listener is attached
        // only once even though each call builds a new adapter.
        boolean firstSetup = adapter == null;
        // The divider is added only when there are rows and no decoration yet, so repeated calls
        // do not stack dividers.
        if (searchMyFavorites != null && searchMyFavorites.size() > 0 && lvFyFav.getItemDecorationCount() == 0) {
            //获取color对应的十六进制
            RecycleViewDivider divider = new RecycleViewDivider(ActBusIssue.this, 0, 1, Color.parseColor("#E2E2E2"));
            lvFyFav.addItemDecoration(divider);
        }

        //这里设置数据
        adapter = new NewsListtAdapter(this, searchMyFavorites != null ? searchMyFavorites.getNewsItems() : null);
        adapter.setOnLoadMoreListener(this);
        //设置显示Recycle数据
        if (lvFyFav != null) {
            lvFyFav.setAdapter(adapter);
            if (firstSetup) {
            // The row is read from the adapter passed to the callback rather than from the field,
            // so the listener keeps working after setAdapter installs a new adapter.
            lvFyFav.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    NewsItem item = (NewsItem) adapter.getItem(position);
                    if (item != null) {
                        Intent intent = new Intent(ActBusIssue.this, ActBusLineDetail.class);
                        intent.putExtra("strStopName", item.getaj0202());
                        intent.putExtra("lineNmae", item.getbusLine());
                        intent.putExtra("strEndName",item.getaj0105());
                        intent.putExtra("type",2);
                        startActivityForResult(intent,4098);
                    }
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }
            });
            }
        }
    }


    /**
     * Applies searchMyFavorites by page and outcome. Page 1 with rows builds or refreshes the
     * adapter, and later pages append. An empty page 1 shows the empty view, while an empty later
     * page ends or fails paging. A null result shows the empty view on page 1 and a timeout toast
     * otherwise.
     */
    private void setData() {
        //这里需要逻辑判断是否是正常的数据加载，当发生异常时还是得显示上一次的数据，加载第一页的时候如果异常要清掉原来的数据集合
        isErr = true;
        // The Handler is made on the calling thread. setData is called from mHandler, so the
        // runnable runs on the main thread after the current message.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {


                if (searchMyFavorites != null) {
                    if (searchMyFavorites.size() > 0) {
                        if (CurrentPage == 1) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isOnRefresh) {
                                        setAdapter();
                                    } else {
                                        if (adapter != null) {
                                            adapter.setNewData(searchMyFavorites.getNewsItems());
                                        }
                                    }
                                }
                            });
                        } else {
                            if (searchMyFavorites.size() > 0) {
                                // Appends the new page, for example rows 11 to 20 after the first
                                // ten, then clears the footer's loading state.
                                adapter.addData(searchMyFavorites.getNewsItems());
                                adapter.loadMoreComplete();
                            }
                        }
                    } else {
                        //这里判断是否是第一页的数据加载，如果是，则将数据清空，并显示空布局
                        if (CurrentPage == 1) {
                            if (adapter == null) {
                                setAdapter();
                            }
                            // An empty first page replaces whatever is displayed with the empty
                            // view, so rows removed elsewhere do not linger.
                            if (adapter != null) {

                                //这里需要显示空布局,调用适配器的方法进行布局设置
                                new Handler().postDelayed(new Runnable() {
                                    // Runs as a separate main-thread task after the current one,
                                    // so it acts on the adapter that setAdapter may have just
                                    // installed.
                                    @Override
                                    public void run() {
                                        adapter.setNewData(null);
                                        adapter.setEmptyView(notDataView);
                                    }
                                }, 0);
                            }

                        } else {
                            //到底了，在布局中显示到底了
                            if (searchMyFavorites.getNewsItems().size() < PAGE_SIZE) {
                                // A short last page, such as 0 rows against a page size of 10,
                                // ends paging instead of reporting a failure.
                                adapter.loadMoreEnd(false);
                            } else {
                                adapter.loadMoreFail();
                            }
                        }
                    }
                } else {
                    // With no result object at all, page 1 falls back to a fresh adapter that
                    // shows the empty view.
                    if (CurrentPage == 1) {
                        setAdapter();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                adapter.setNewData(null);
                                adapter.setEmptyView(notDataView);
                            }
                        }, 0);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ActBusIssue.this, "请求服务器超时", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }


            }
        }, 0);


    }

    // 具体的Adapter
    public class NewsListtAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {

        public NewsListtAdapter(Context context, ArrayList<NewsItem> arNewsItem) {
            super(R.layout.view_bus_fav_item, arNewsItem);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, NewsItem o, int position) {
            NewsItem item = o;
            TextView tvLineName = viewHolder.getView(R.id.tv_line_name);
            TextView tvStopName = viewHolder.getView(R.id.tv_stop_name);
            TextView tvStop = viewHolder.getView(R.id.tv_stop);
            ImageView zhuangtaiImage = viewHolder.getView(R.id.zhuangtai_image);
            ImageView favImage = viewHolder.getView(R.id.fav_image);
            if (item.getFavorites().equals("1")) {
                favImage.setVisibility(View.VISIBLE);
            } else {
                favImage.setVisibility(View.GONE);
            }
            if (item.getBusreserve().equals("1")) {
                zhuangtaiImage.setVisibility(View.VISIBLE);
                zhuangtaiImage.setBackgroundResource(R.drawable.act_bus_yuyue);
            } else if (item.getBusreserve().equals("2")) {
                zhuangtaiImage.setVisibility(View.VISIBLE);
                zhuangtaiImage.setBackgroundResource(R.drawable.act_un_busreserve);
            } else if (item.getBusreserve().equals("0")) {
                zhuangtaiImage.setVisibility(View.GONE);
            }
            String busLine = item.getbusLine();
            tvStop.setText("   " + item.getaj0202());
            tvLineName.setText(busLine);
            tvStopName.setText("开往" + item.getaj0105());
        }

    }

    /**
     * Created when the activity is constructed on the main thread, so its messages are handled
     * there. Message 1 starts a fetch, 2 applies the result and 7 stops the refresh spinner.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    new ThreadGetData().start();
                    break;
                case 2:
                    setData();
                    break;
                case 7:
                    if (swipeLayout != null) {
                        // Clears refreshing both immediately and in a post, so a spinner that is
                        // still marked as refreshing when the post runs is stopped as well.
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
                    break;
            }
        }
    };

    /**
     * Fetches one page off the main thread and hands the outcome to mHandler as messages.
     */
    class ThreadGetData extends Thread {
        public ThreadGetData() {
        }

        @Override
        public void run() {
            if (bUserCancel)
                return;
            try {
                if (CurrentPage == 1) {
                    if (!swipeLayout.isRefreshing()) {
                        mHandler.sendEmptyMessage(6);
                    }
                }
                // The offset uses the literal 10, not PAGE_SIZE, so page 2 requests from "10". The
                // result replaces searchMyFavorites before message 2 makes setData read it.
                searchMyFavorites = SearchMyFavorites.getInstance(ActBusIssue.this, appS.customerId, Integer.toString((CurrentPage - 1) * 10), "GJ", "ZD", "", "", "", "");
                mHandler.sendEmptyMessage(2);
            } catch (Exception e) {
                e.printStackTrace();
                // A failed later page steps CurrentPage back, so the next load-more retries the
                // same page. For example, a failed page 3 returns the counter to 2, and the retry
                // increments it to 3 again. A failed page 1 is left unchanged.
                if (CurrentPage > 1) {
                    CurrentPage--;
                    isErr = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (adapter != null) {
                                adapter.loadMoreFail();
                            }
                        }
                    });
                }
            } finally {
                // Sent on success and on failure, so the spinner stops either way.
                mHandler.sendEmptyMessage(7);
            }
        }
    }


    /**
     * Set true by setData and by failed loads, and cleared by onRefresh; load-more fetches from
     * the server only while it is true.
     */
    private boolean isErr;//是否已经报错

    //触发下拉刷新
    @Override
    public void onRefresh() {
        boolean hasNet = MyActApplicationLike.getInstance().hasNetWork();
        if (!hasNet) {
            swipeLayout.setRefreshing(false);
            Toast.makeText(ActBusIssue.this, "当前网络不可用", Toast.LENGTH_LONG).show();
            return;
        }
        //下拉刷新时恢复页数
        isOnRefresh = true;
        CurrentPage = 1;
        if (adapter != null) {
            // Load-more is disabled until the page-1 result is applied (setNewData or a new adapter
            // turns it back on), so a footer request cannot advance CurrentPage mid-refresh.
            adapter.setEnableLoadMore(false);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //显示等待框
                if (adapter != null && adapter.getData().size() == 0) {
                    // The loading layout appears only when the list has no rows, so refreshing a
                    // filled list keeps the current rows visible.
                    adapter.setEmptyView(R.layout.loading, (ViewGroup) lvFyFav.getParent());
                }
                mHandler.sendEmptyMessageDelayed(1, 500);
                // Cleared after the fetch is scheduled; setData sets it again when the result
                // arrives.
                isErr = false;
            }
        }, 0);


    }

    //触发加载更多
    @Override
    public void onLoadMoreRequested() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean hasNet = MyActApplicationLike.getInstance().hasNetWork();
                if (hasNet) {
                    // A load-more request during a pull-to-refresh is treated as part of that
                    // refresh and leaves CurrentPage unchanged.
                    if (swipeLayout.isRefreshing()) {
                        isOnRefresh = true;
                    } else {
                        isOnRefresh = false;
                        CurrentPage++;
                        //加载更多期间关闭下拉刷新
                        swipeLayout.setEnabled(false);
                    }
                    lvFyFav.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Fewer rows in the adapter than one page, for example 7, means the
                            // first page was already the last.
                            if (adapter.getData().size() < PAGE_SIZE) {
                                adapter.loadMoreEnd(false);
                                //加载更多完成后打开他
                                swipeLayout.setEnabled(true);
                            } else {
                                // A full adapter whose last fetched page was short, for example 10
                                // rows followed by 4, has also reached the end.
                                if (searchMyFavorites.size() < PAGE_SIZE) {
                                    adapter.loadMoreEnd(false);
                                } else {
                                    // With isErr set, the next page is fetched after 500 ms.
                                    // Otherwise this request fails the footer and sets isErr, so
                                    // the following attempt fetches.
                                    if (isErr) {
                                        //从服务器重新加载
                                        mHandler.sendEmptyMessageDelayed(1, 500);
                                    } else {
                                        isErr = true;
                                        adapter.loadMoreFail();
                                    }
                                }
                                //加载更多完成后打开下拉刷新
                                swipeLayout.setEnabled(true);
                            }
                        }
                    }, 0);
                } else {
                    //显示没有网络
                    lvFyFav.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Sets isErr so that the next load-more, once the network is back,
                            // goes to the server again.
                            isErr = true;
                            adapter.loadMoreFail();
                            Toast.makeText(ActBusIssue.this, "当前网络不可用", Toast.LENGTH_LONG).show();
                        }
                    }, 0);
                }
            }
        }, 0);

    }
}
