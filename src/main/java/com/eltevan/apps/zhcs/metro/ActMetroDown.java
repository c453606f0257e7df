/*
 * Fragment that lists the stops of one metro line in a pull-to-refresh RecyclerView, fetched page
 * by page with load-more paging. Loading is a chain of handler messages. Message 1 starts a thread
 * that looks up the line by the lineName argument, and message 2 takes the first result's line
 * name. Message 63 then looks up by that name, message 60 takes the number and direction from that
 * result's entry at index 1, and message 61 or 38 fetches a page of stops by that number, which
 * message 62 shows. The worker threads write results into fields that the main-thread steps then
 * read.
 */
package com.eltevan.apps.zhcs.metro;

import android.annotation.SuppressLint;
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

/**
 * 地铁站下行列表
 */
public class ActMetroDown extends LazyLoadFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Result of the line lookup by lineName; setData reads the name of its first entry.
     */
    SearchMetroLine MetroLine;
    /**
     * Result of the lookup by MetroName; setMetroInfo takes the line number and direction text
     * from it.
     */
    SearchMetroLineByName MetroLineByName;
    /**
     * Latest page of stops, replaced by every ThreadGetMetroStopList run; load-more compares its
     * size against PAGE_SIZE to decide whether another page can exist.
     */
    SearchMetroSiteByLine MetroSiteByLine;
    /**
     * Set by setData and used as the query for ThreadGetMetroList; empty until the first lookup
     * succeeds.
     */
    String MetroName = "";
    /**
     * Line number set by setMetroInfo; every stop-page fetch queries with it.
     */
    String MetroNum = "";
    /**
     * Gates load-more: setMetroStopList sets it after each shown page and onRefresh clears it;
     * while it is false, a load-more request reports a failure and sets it instead of fetching.
     */
    private boolean isErr;
    LayoutInflater li;
    String lineName = "";
    TextView tv_Fangxiang;
    /**
     * 1-based page index; each fetch sends offset (CurrentPage - 1) * 10, so page 3 asks from
     * offset 20. Page 1 replaces the rows, later pages append.
     */
    int CurrentPage = 1;

    public RecyclerView mRecyclerView = null;
    private CustomSwipeToRefresh swipeLayout = null;
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {

            // Codes 1, 61, 63 and 38 start worker threads; 2, 60 and 62 run the next step on the
            // main thread; 6 shows and 7 hides the loading state.
            switch (msg.what) {
                case 1:
                    new ThreadGetData().start();
                    break;
                case 2:
                    setData();
                    break;
                case 6:// Loading....
                    showLoading(getActivity(),"");
                    break;
                // Sent from every worker's finally block, so the dialog and spinner go away
                // whether the fetch succeeded, came back empty or threw.
                case 7:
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
                case 60:
                    setMetroInfo();
                    break;
                case 61:
                    new ThreadGetMetroStopList().start();
                    break;
                case 62:
                    setMetroStopList();
                    break;
                case 63:
                    new ThreadGetMetroList().start();
                    break;
                case 38:
                    new ThreadGetMetroStopList().start();
                    break;
            }
        }
    };
    MetroUpAdapter adapter = null;
    public boolean isOnRefresh = false;
    /**
     * Used only by the load-more size checks; the fetch offsets hard-code 10 rather than reading
     * this field.
     */
    private int PAGE_SIZE = 10;

    @Override
    public int getLayout() {
        return R.layout.act_metro_up;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The name is read only when an arguments bundle exists; otherwise it stays empty.
            lineName = bundle.getString("lineName");
        }
    }

    @Override
    public void initViews(View rootView) {
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.pub_rv_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeLayout = (CustomSwipeToRefresh) rootView.findViewById(R.id.pub_swipeLayout);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        // The string is the value of Context.LAYOUT_INFLATER_SERVICE.
        li = (LayoutInflater) getActivity().getSystemService("layout_inflater");
        tv_Fangxiang = (TextView) rootView.findViewById(R.id.tv_metro_fangxiang);
    }

    @Override
    public void loadData() {
        // Starts the fetch chain 500 ms after the lazy load fires; message 1 spawns ThreadGetData.
        mHandler.sendEmptyMessageDelayed(1, 500);
    }

    /**
     * With network, a request outside a refresh advances CurrentPage and disables pull-to-refresh
     * until the check below decides. Paging ends when fewer than PAGE_SIZE rows are shown or the
     * last fetch held fewer than PAGE_SIZE; for example, 7 stops on the last fetch end it.
     * Otherwise it fetches the next page through message 38 if isErr is set, or reports a failure
     * and sets isErr. Without network it reports a failure and shows a toast after one second.
     */
    @Override
    public void onLoadMoreRequested() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MyActApplicationLike.getInstance().hasNetWork()) {
                    if (swipeLayout.isRefreshing()) {
                        isOnRefresh = true;
                    } else {
                        isOnRefresh = false;
                        CurrentPage++;
                        swipeLayout.setEnabled(false);
                    }

                    mRecyclerView.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (adapter.getData().size() < PAGE_SIZE) {
                                adapter.loadMoreEnd(false);
                                swipeLayout.setEnabled(true);
                            } else {
                                if (MetroSiteByLine == null || MetroSiteByLine.size().intValue() < PAGE_SIZE) {
                                    adapter.loadMoreEnd(false);

                                } else {
                                    if (isErr) {
                                        // Message 38 fetches page CurrentPage, which was already
                                        // advanced above.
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
                } else {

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
        // Resetting to page 1 makes setMetroStopList replace the rows instead of appending them.
        // Load-more stays off until the refresh's rows are set (setNewData turns it back on).
        isOnRefresh = true;
        CurrentPage = 1;
        if (adapter != null) {
            adapter.setEnableLoadMore(false);
        }

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (adapter != null && adapter.getData().size() == 0) {
                    adapter.setEmptyView(R.layout.loading, (ViewGroup) mRecyclerView.getParent());
                }
                mHandler.sendEmptyMessage(38);
                isErr = false;
            }
        }, 0);
    }

    /**
     * Page 1 builds the adapter on a first load or swaps in the new rows on a refresh; later pages
     * append and mark load-more complete. Setting isErr first lets the next load-more request
     * fetch instead of failing.
     */
    private void setMetroStopList() {
        isErr = true;
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // The fragment may be detached by the time the posted runnable runs.
                if (getActivity() == null) {
                    return;
                }
                if (MetroSiteByLine != null) {
                    if (MetroSiteByLine.size().intValue() > 0) {
                        if (CurrentPage == 1) {
                            getActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    // isOnRefresh is false on the first load, so a new adapter is
                                    // created; a pull-to-refresh reuses the existing one.
                                    if (!isOnRefresh) {
                                        setAdapter();
                                    } else {
                                        if (adapter != null) {
                                            adapter.setNewData(MetroSiteByLine.getItems());
                                        }
                                    }

                                }
                            });

                        } else if (MetroSiteByLine.size().intValue() > 0) {
                            adapter.addData(MetroSiteByLine.getItems());
                            adapter.loadMoreComplete();
                        }

                    } else {
                        // For an empty first page, the adapter is created if needed and its rows
                        // are cleared with setNewData(null) when it holds none.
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
                        // On a later page, a missing result is reported as a server timeout.
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(getActivity(), "请求服务器超时", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
            }
        }, 0);
    }

    /**
     * Creates a fresh adapter over the current stop list and hooks load-more back to this
     * fragment. A tap opens the stop detail screen with the stop number under MetroLineNo and the
     * stop name under MetroStop.
     */
    private void setAdapter() {
        adapter = new MetroUpAdapter(getActivity(), MetroSiteByLine.getItems());
        adapter.setOnLoadMoreListener(this);
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {

                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter,
                                              View view, int position) {
                    Intent intent = new Intent(getActivity(), ActMetroStopInformation.class);
                    MetroSiteByLineItem item = (MetroSiteByLineItem) adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("MetroLineNo", item.getMetroStopNo());
                    bundle.putString("MetroStop", item.getStopName());
                    intent.putExtras(bundle);
                    startActivity(intent);

                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }
            });
        }
    }

    /**
     * Uses the entry at index 1 of the by-name result, not index 0, then schedules the stop fetch
     * 500 ms later; exceptions are printed and end the chain.
     */
    private void setMetroInfo() {
        try {
            if (MetroLineByName.size().intValue() == 0) {
                return;
            }
            MetroLineByNameItem MetroLIn = MetroLineByName.get(1);
            MetroNum = MetroLIn.getLineNum();

            // The direction fills the format argument of msg_metro_fangxiang.
            tv_Fangxiang.setText(String.format(getResources().getString(R.string.msg_metro_fangxiang), MetroLIn.getLineFangxiang()));
            mHandler.sendEmptyMessageDelayed(61, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Takes the first line's name as the query for the by-name lookup and schedules it 500 ms
     * later; an empty result ends the chain here.
     */
    private void setData() {
        try {
            if (MetroLine.size().intValue() == 0) {
                return;
            }
            MetroName = MetroLine.get(0).getLineName();
            mHandler.sendEmptyMessageDelayed(63, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The loading dialog is shown only for a first-page load that the swipe gesture did not start.
     * An empty or null result stops the chain, but finally still sends message 7.
     */
    public class ThreadGetData extends Thread {
        public void run() {
            if (CurrentPage == 1 && !swipeLayout.isRefreshing()) {
                mHandler.sendEmptyMessage(6);
            }
            MetroLine = SearchMetroLine.getInstance(getActivity(), lineName, "");
            try {
                if (MetroLine == null || MetroLine.size().intValue() == 0) {
                    return;
                }
                mHandler.sendEmptyMessage(2);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    /**
     * Looks up by MetroName at the current page offset; a non-empty result continues with message
     * 60.
     */
    public class ThreadGetMetroList extends Thread {
        public void run() {
            if (CurrentPage == 1 && !swipeLayout.isRefreshing()) {

                mHandler.sendEmptyMessage(6);
            }
            MetroLineByName = SearchMetroLineByName.getInstance(getActivity(), MetroName,
                    Integer.toString((CurrentPage - 1) * 10), "");
            try {
                if (MetroLineByName == null || MetroLineByName.size().intValue() == 0) {
                    return;
                }
                mHandler.sendEmptyMessage(60);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    /**
     * Stores the page in MetroSiteByLine before message 62 displays it. An empty or null page
     * sends only message 7, so the display step and its load-more completion are skipped.
     */
    public class ThreadGetMetroStopList extends Thread {
        public void run() {

            MetroSiteByLine = SearchMetroSiteByLine.getInstance(getActivity(), MetroNum,
                    Integer.toString((CurrentPage - 1) * 10), "");
            try {
                if (MetroSiteByLine == null || MetroSiteByLine.size().intValue() == 0) {
                    return;
                }
                mHandler.sendEmptyMessage(62);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }
    }
}
