/*
 * Shows the stations of one metro line in a paged pull-to-refresh list by chaining three
 * background lookups through one Handler. The line name from the fragment arguments yields a line
 * record, whose name is looked up again to get a line number and a direction, and that number is
 * used to fetch stations ten at a time. Each worker thread stores its result in a field and posts
 * a message code, and the handler reads that field and posts the next step, so MetroName, MetroNum
 * and CurrentPage must be set before the thread that uses them starts. Refresh restarts the whole
 * chain at page one, while load-more repeats only the station step for the next page.
 */
package com.eltevan.apps.zhcs.metro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchMetroLine;
import com.eltevan.apps.zhcs.api.SearchMetroLineByName;
import com.eltevan.apps.zhcs.api.SearchMetroSiteByLine;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.view.CustomSwipeToRefresh;
import com.eltevan.apps.zhcs.entry.MetroLineByNameItem;
import com.eltevan.apps.zhcs.entry.MetroSiteByLineItem;
import com.eltevan.apps.zhcs.ui.base.LazyLoadFragment;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;

import java.util.ArrayList;

public class ActMetroUp extends LazyLoadFragment implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    public RecyclerView mRecyclerView = null;
    private CustomSwipeToRefresh swipeLayout = null;
    SearchMetroLine MetroLine;
    SearchMetroLineByName MetroLineByName;
    SearchMetroSiteByLine MetroSiteByLine;
    ArrayList<MetroSiteByLineItem> arList;
    /**
     * Set to true once a station page result has been handled, and reset by a refresh; load-more
     * asks for the next page only while it is true, and otherwise reports a failure and sets it so
     * the next attempt goes through.
     */
    private boolean isErr;
    /**
     * Filled by setData from the first line record and read by ThreadGetMetroList.
     */
    String MetroName = "";//地铁线路名称
    /**
     * Filled by setMetroInfo and read by ThreadGetMetroStopList; it stays empty until that step
     * has run.
     */
    String MetroNum = "";    //地铁线路编号
    /**
     * Taken from the "lineName" argument in onCreate and left empty when the fragment has no
     * arguments.
     */
    String lineName = "";
    LayoutInflater li;
    /**
     * One-based page index; each fetch sends (CurrentPage - 1) * 10 as its offset, so page 3 asks
     * from row 20.
     */
    int CurrentPage = 1;   //当前页
    /**
     * Rows per page; a station page with fewer rows than this is taken as the last one.
     */
    private int PAGE_SIZE = 10;
    TextView tv_Fangxiang;
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:// 查询地铁
                    new ThreadGetData().start();
                    break;
                case 2:// 设置地铁名
                    setData();
                    break;
                case 6:// 显示loading
                    showLoading(getActivity(), "");
                    break;
                case 7:// 隐藏loading
                    if (null != swipeLayout) {
                        // Clears the spinner both now and again from the view's queue, so a
                        // refreshing state that is set between the two calls is also turned off.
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
                case 60:// 查找地铁信息
                    setMetroInfo();
                    break;
                case 61:// 获取地铁站点
                    new ThreadGetMetroStopList().start();
                    break;
                case 62:// 设置地铁站点
                    setMetroStopList();
                    break;
                case 63://获取地铁号线名字
                    new ThreadGetMetroList().start();
                    break;
                case 38:// 加载更多站点
                    new ThreadGetMetroStopList().start();
                    break;
            }
        }
    };
    /**
     * Created by setAdapter when the first station page arrives; it stays null until then, which
     * onRefresh checks.
     */
    MetroUpAdapter adapter = null;
    /**
     * True while a pull-to-refresh is running; setMetroStopList then replaces the data in the
     * existing adapter instead of building a new one.
     */
    public boolean isOnRefresh = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arList = new ArrayList<>();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            lineName = bundle.getString("lineName");
        }
    }

    @Override
    public void initViews(View view) {
        // 组件实例化
        mRecyclerView = (RecyclerView) view.findViewById(R.id.pub_rv_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeLayout = (CustomSwipeToRefresh) view.findViewById(R.id.pub_swipeLayout);
        swipeLayout.setOnRefreshListener(this); // 刷新传动事件注册
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        tv_Fangxiang = (TextView) view.findViewById(R.id.tv_metro_fangxiang);
    }

    @Override
    public void loadData() {
        // Message 1 starts the chain with ThreadGetData after 500 ms.
        mHandler.sendEmptyMessageDelayed(1, 500);
    }

    @Override
    public void onLoadMoreRequested() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MyActApplicationLike.getInstance().hasNetWork()) {
                    // During an active pull the page is not advanced, so the refresh keeps page 1;
                    // otherwise the page moves on and pull-to-refresh is blocked until the
                    // decision below is made.
                    if (swipeLayout.isRefreshing()) {
                        isOnRefresh = true;
                    } else {
                        isOnRefresh = false;
                        CurrentPage++;
                        swipeLayout.setEnabled(false);//禁止刷新动作
                    }

                    mRecyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Fewer than PAGE_SIZE rows in total means the first page was already
                            // the last one, so 7 stations end loading at once.
                            if (adapter.getData().size() < PAGE_SIZE) {
                                adapter.loadMoreEnd(false);
                                swipeLayout.setEnabled(true);//允许刷新动作
                            } else {
                                // Applies the same test to the most recently fetched page: a
                                // 10-row page may be followed by more rows, a 4-row page cannot.
                                if (MetroSiteByLine.size() < PAGE_SIZE) {
                                    adapter.loadMoreEnd(false);
                                } else {
                                    // Fetches the next station page only once the previous station
                                    // result has been handled; otherwise it shows a retryable
                                    // failure and lets the next attempt through.
                                    if (isErr) {
                                        mHandler.sendEmptyMessage(38);
                                    } else {
                                        isErr = true;
                                        adapter.loadMoreFail();
                                    }
                                }
                                swipeLayout.setEnabled(true);//允许刷新动作
                            }
                        }
                    }, 0);
                } else {
                    // Without network the request fails after one second and sets isErr, so the
                    // next attempt is allowed to fetch.
                    mRecyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isErr = true;
                            adapter.loadMoreFail();
                            Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_LONG).show();
                        }
                    }, 1000);
                }
            }
        }, 0);
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 reruns the whole chain with offset 0, and isOnRefresh makes the
        // station step swap the new rows into the existing adapter.
        isOnRefresh = true;
        CurrentPage = 1;

        if (adapter != null) {
            // Load-more stays off until the refresh's rows are set (setNewData turns it back on), so
            // a pull and a scroll-to-end cannot overlap.
            adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The loading layout is shown only for an empty list, so existing rows stay
                // visible during the refresh.
                if (adapter != null && adapter.getData().size() == 0) {
                    adapter.setEmptyView(R.layout.loading, (ViewGroup) mRecyclerView.getParent());
                }

                mHandler.sendEmptyMessage(1);
                // Cleared so that a load-more made before the refreshed stations arrive reports a
                // failure instead of fetching.
                isErr = false;
            }
        }, 0);

    }

    // 查询地铁线路信息
    public class ThreadGetData extends Thread {
        @Override
        public void run() {

            // The loading dialog is used only for the first page and only when no pull spinner is
            // already showing.
            if (CurrentPage == 1 && !swipeLayout.isRefreshing()) {
                mHandler.sendEmptyMessage(6);
            }
            // Blocking lookup on this worker thread; the result is kept in MetroLine for setData
            // to read on the handler's thread.
            MetroLine = SearchMetroLine.getInstance(getActivity(), lineName, "");
            try {
                if (null != MetroLine && MetroLine.size() != 0) {
                    mHandler.sendEmptyMessage(2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Hides the loading state whether the lookup found nothing, found rows or threw.
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    // 查找地铁信息
    public class ThreadGetMetroList extends Thread {
        @Override
        public void run() {

            if (CurrentPage == 1 && !swipeLayout.isRefreshing()) {
                mHandler.sendEmptyMessage(6);
            }
            // Sends the offset (CurrentPage - 1) * 10; CurrentPage is 1 during the first load and
            // after a refresh, so "0" is sent then.
            MetroLineByName = SearchMetroLineByName.getInstance(getActivity(), MetroName, Integer.toString((CurrentPage - 1) * 10), "");
            try {
                if (MetroLineByName != null && MetroLineByName.size() != 0) {
                    mHandler.sendEmptyMessage(60);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    // 获取地铁站点
    public class ThreadGetMetroStopList extends Thread {
        @Override
        public void run() {
            // Uses MetroNum from setMetroInfo and the page offset, so page 2 sends "10"; load-more
            // reuses this thread through message 38 for later pages.
            MetroSiteByLine = SearchMetroSiteByLine.getInstance(getActivity(), MetroNum, Integer.toString((CurrentPage - 1) * 10), "");
            try {
                if (null != MetroSiteByLine && MetroSiteByLine.size() != 0) {
                    mHandler.sendEmptyMessage(62);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 设置地铁信息
    private void setData() {
        try {
            // Uses only the first line record; its name feeds the direction lookup 500 ms later.
            if (MetroLine.size() == 0) {
                return;
            }
            MetroName = MetroLine.get(0).getLineName();//设置查询地铁方向的地铁线路名称;
            mHandler.sendEmptyMessageDelayed(63, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAdapter() {
        // The adapter starts with the first page of stations, and later pages are appended through
        // addData.
        adapter = new MetroUpAdapter(getActivity(), MetroSiteByLine.getItems());
        adapter.setOnLoadMoreListener(this);
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //跳到地铁站点信息查询页面,并传值查询数据
                    Intent intent = new Intent(getActivity(), ActMetroStopInformation.class);
                    // The tapped station's number and name are passed as the MetroLineNo and
                    // MetroStop extras.
                    MetroSiteByLineItem info = (MetroSiteByLineItem) adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("MetroLineNo", info.getMetroStopNo());
                    bundle.putString("MetroStop", info.getStopName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean b) {

                }
            });
        }
    }

    // 设置地铁方向和编号
    private void setMetroInfo() {
        try {
            if (MetroLineByName.size() == 0) {
                return;
            }
            // The first record supplies the line number for the station lookup and the direction
            // text for tv_Fangxiang.
            MetroLineByNameItem info = MetroLineByName.get(0);
            MetroNum = info.getLineNum();//设置查询地铁站点的地铁线路编号;
            tv_Fangxiang.setText(String.format(getResources().getString(R.string.msg_metro_fangxiang), info.getLineFangxiang()));
            mHandler.sendEmptyMessageDelayed(61, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置地铁点
    private void setMetroStopList() {
        // 写到此处标示请求已经返回
        isErr = true;
        // Applies the result from a posted runnable and returns early when the fragment is no
        // longer attached to an activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                if (MetroSiteByLine != null) {
                    if (MetroSiteByLine.size() > 0) {
                        // On page 1 it either builds the adapter on the first load or replaces its
                        // data on a refresh; later pages are appended, which also ends the
                        // load-more spinner.
                        if (CurrentPage == 1) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isOnRefresh) {
                                        setAdapter();
                                    } else {
                                        if (adapter != null) {
                                            adapter.setNewData(MetroSiteByLine.getItems());
                                        }
                                    }
                                }
                            });
                        } else {
                            if (MetroSiteByLine.size() > 0) {
                                adapter.addData(MetroSiteByLine.getItems());
                                adapter.loadMoreComplete();
                            }
                        }
                    } else {
                        if (CurrentPage == 1) {
                            if (adapter == null) {
                                setAdapter();
                            }
                            if (adapter.getData().size() == 0) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.setNewData(null);
                                    }
                                }, 0);
                            }
                        }
                    }
                } else {
                    if (CurrentPage == 1) {
                        setAdapter();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                adapter.setNewData(null);
                            }
                        }, 0);
                    } else {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getActivity(), "请求服务器超时", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
            }
        }, 0);

    }

    @Override
    public int getLayout() {
        return R.layout.act_metro_up;
    }
}
