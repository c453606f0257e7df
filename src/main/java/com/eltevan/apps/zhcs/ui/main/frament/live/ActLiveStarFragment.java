/*
 * Shows a paged list of live-stream items in a pull-to-refresh RecyclerView and opens a player
 * activity when an item is tapped. Every fetch goes through loadData, which posts GET_LIVE_LIST to
 * the handler 800 ms later. The handler shows the spinner for page 1 and starts ThreadGetNewsList,
 * whose success callback stores the page in liveItems and posts SET_LIVE_IST and then message 7.
 * setWoHuoLive then builds, replaces or extends the adapter, or shows the no-network view.
 * CurrentPage, liveItems, isOnRefresh and isErr are shared by these steps and by the refresh and
 * load-more listeners, so callers set them before calling loadData.
 */
package com.eltevan.apps.zhcs.ui.main.frament.live;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.Subappitem;
import com.eltevan.apps.zhcs.live.ActAiErMuLive;
import com.eltevan.apps.zhcs.live.ActOHuoLiveDetail;
import com.eltevan.apps.zhcs.ui.main.adapter.ActLiveStartAdapter;
import com.eltevan.apps.zhcs.ui.main.frament.ActLiveMainFragment;
import com.eltevan.apps.zhcs.ui.main.frament.base.BaseFragment;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.vo.WoHuoLiveItem;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;

public class ActLiveStarFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Message code that starts a fetch; the next constant is the code the fetch callback posts to
     * hand its result to setWoHuoLive.
     */
    public static final int GET_LIVE_LIST = 4099;
    public static final int SET_LIVE_IST = 4100;
    protected SwipeRefreshLayout swipeLayout;
    private RecyclerView lv_items;
    private ActLiveStartAdapter myAdapter;
    /**
     * Holds only the most recently fetched page, not the whole list: the callback replaces it on
     * each fetch, and setWoHuoLive and onLoadMoreRequested read its size.
     */
    ArrayList<WoHuoLiveItem> liveItems = new ArrayList<>();
    ArrayList<Subappitem> bottomClassify = null;
    /**
     * One-based page index; page 1 replaces the list and higher pages append, and the request
     * offset is (CurrentPage - 1) * 10.
     */
    int CurrentPage = 1;//分页
    /**
     * Total count reported with the first page; responses for later pages leave it unchanged.
     */
    long mTotal;
    boolean isTotal = false;
    boolean bRemove = false;
    ImageButton floatIco = null;
    /**
     * On page 1 this chooses between swapping data into the existing adapter (true) and building a
     * new adapter (false).
     */
    public boolean isOnRefresh = false;
    /**
     * Empty view shown when a first page comes back empty or null; tapping it retries the load.
     */
    View notNetWork = null;
    /**
     * Gate for load-more: when true the next load-more request fetches, when false it reports
     * failure and sets it true; setWoHuoLive sets it true after every result and onRefresh clears
     * it.
     */
    private boolean isErr;
    /**
     * Channel id from the fragment arguments, sent with every request.
     */
    private String telecasttypeid;//频道分类
    /**
     * Compared against page sizes in onLoadMoreRequested, while ThreadGetNewsList sends a literal
     * 10 as limit and stride, so the two must stay equal.
     */
    private int PAGE_SIZE = 10;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle mBundle = getArguments();
        // Without arguments, bottomClassify stays null and telecasttypeid becomes an empty string.
        bottomClassify = (ArrayList<Subappitem>) (mBundle != null ? mBundle.get("cs_bottom_classify") : null);
        telecasttypeid = mBundle != null ? mBundle.getString("telecasttypeid") : "";
    }


    @Override
    public void setContentView(ViewGroup container) {
        rootView = mInflater.inflate(R.layout.act_wohuo_live_frag, container, false);
    }

    @Override
    public void initView() {
        // Records an analytics event each time the view is built.
        TCAgent.onEvent(getActivity(), "\u5594\u56af\u76f4\u64ad\u5217\u8868");
        lv_items = rootView.findViewById(R.id.lv_wojuo_frag);
        floatIco = rootView.findViewById(R.id.float_cs_ico);
        swipeLayout = rootView.findViewById(R.id.swipe_container);
        lv_items.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeLayout.setOnRefreshListener(this);
        // Inflated against the list's parent without attaching, so it can be handed to the adapter
        // as an empty view.
        notNetWork = getActivity().getLayoutInflater().inflate(R.layout.loading_view, (ViewGroup) lv_items.getParent(), false);
        notNetWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a network the loading layout is shown and a fetch is queued. Without one,
                // the loading layout flashes and the no-network view is put back on the next pass
                // of the looper, so the tap still gives visible feedback.
                if (MyActApplicationLike.getInstance().hasNetWork()) {
                    myAdapter.setEmptyView(R.layout.loading, (ViewGroup) lv_items.getParent());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadData("");
                        }
                    }, 0);
                } else {
                    // Clears the last fetched page, so a later load-more sees fewer than PAGE_SIZE
                    // items and ends instead of fetching.
                    liveItems = new ArrayList<WoHuoLiveItem>();
                    myAdapter.setEmptyView(R.layout.loading, (ViewGroup) lv_items.getParent());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            myAdapter.setEmptyView(notNetWork);
                        }
                    }, 0);
                }
            }
        });
        floatIco.setVisibility(View.VISIBLE);
        floatIco.setOnClickListener(this);
        // Hides the floating icon while scrolling down and shows it again when scrolling up.
        lv_items.setOnScrollListener(new OnVerticalScrollListener() {
            @Override
            public void onScrolledUp() {
                super.onScrolledUp();
                if (floatIco.getVisibility() == View.GONE) {
                    floatIco.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrolledDown() {
                super.onScrolledDown();
                if (floatIco.getVisibility() == View.VISIBLE) {
                    floatIco.setVisibility(View.GONE);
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

    @Override
    public void bindData() {
        // First load runs with CurrentPage at 1, so the handler shows the spinner.
        loadData("");
    }

    /**
     * The url argument is not used; callers only rely on the 800 ms delayed GET_LIVE_LIST message.
     */
    private void loadData(String url) {
        handler.sendEmptyMessageDelayed(GET_LIVE_LIST, 800);
    }

    /**
     * A Handler built with no arguments binds to the looper of the thread that constructs the
     * fragment; the worker thread posts to it so the list is updated on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GET_LIVE_LIST:
                    // Only page 1 shows the spinner, and only when a pull gesture has not already
                    // started it.
                    if (CurrentPage == 1 && !swipeLayout.isRefreshing()) {
                        swipeLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                swipeLayout.setRefreshing(true);
                            }
                        });
                    }
                    ThreadGetNewsList threadGetNewsList = new ThreadGetNewsList();
                    threadGetNewsList.start();
                    break;
                case SET_LIVE_IST:
                    //唔获直播
                    setWoHuoLive();
                    break;

                // The posted call runs after any setRefreshing(true) posted earlier from
                // GET_LIVE_LIST, and the direct call stops the spinner right away.
                case 7:
                    swipeLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            swipeLayout.setRefreshing(false);
                        }
                    });
                    swipeLayout.setRefreshing(false);
                    break;
            }
            super.handleMessage(msg);
        }
    };


    @Override
    public void onRefresh() {
        // Resets to page 1 and marks a refresh, so setWoHuoLive swaps data into the existing
        // adapter instead of building a new one; load-more stays off until the posted runnable has
        // queued the fetch.
        isOnRefresh = true;
        CurrentPage = 1;
        if (myAdapter != null) {
            myAdapter.setEnableLoadMore(false);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the list is currently empty, the loading layout stands in as the empty view
                // until data arrives.
                if (myAdapter != null && myAdapter.getData().size() == 0) {
                    myAdapter.setEmptyView(R.layout.loading, (ViewGroup) lv_items.getParent());
                }
                loadData("");//绑定数据
                isErr = false;
                if (myAdapter != null) {
                    myAdapter.setEnableLoadMore(true);
                }
            }
        }, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.float_cs_ico:
                // The popup is anchored to the top layout of ActLiveMainFragment; if that layout
                // is null, nothing is shown.
                View parent = ActLiveMainFragment.getTopLayout();
                if (parent != null) {
                    new ActLiveFloat(getActivity()).showPopupWindow(bottomClassify, parent);
                }
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // With a network, a running spinner means a refresh is in progress, so the page is not
        // advanced. Otherwise the next page is selected and pull-to-refresh is disabled until the
        // decision below re-enables it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MyActApplicationLike.getInstance().hasNetWork()) {
                    if (swipeLayout.isRefreshing()) {
                        isOnRefresh = true;
                    } else {
                        isOnRefresh = false;
                        CurrentPage = CurrentPage + 1;
                        swipeLayout.setEnabled(false);
                    }
                    lv_items.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Fewer items in the adapter than one page, or a last page shorter
                            // than PAGE_SIZE, means the list is exhausted. Example: after page 2,
                            // the adapter holds 20 items and liveItems holds 10, so with isErr
                            // true this fetches page 3 at offset (3 - 1) * 10 = 20.
                            if (myAdapter.getData().size() < PAGE_SIZE) {
                                myAdapter.loadMoreEnd(false);
                                swipeLayout.setEnabled(true);
                            } else {
                                if (liveItems.size() < PAGE_SIZE) {
                                    myAdapter.loadMoreEnd(false);
                                } else {
                                    if (isErr) {
                                        loadData("");//绑定数据
                                    } else {
                                        isErr = true;
                                        myAdapter.loadMoreFail();
                                    }
                                }
                                swipeLayout.setEnabled(true);
                            }

                        }
                    }, 0);
                } else {
                    // Offline, after one second the footer shows failure and a toast is shown;
                    // isErr is set so the next load-more request goes on to fetch.
                    lv_items.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isErr = true;
                            myAdapter.loadMoreFail();
                            Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_LONG).show();
                        }
                    }, 1000);
                }
            }
        }, 0);
    }

    /**
     * Builds a new adapter over the current liveItems page, registers this fragment for load-more
     * and attaches the adapter with an item click listener.
     */
    private void setAdapter() {
        myAdapter = new ActLiveStartAdapter(getActivity(), liveItems);
        myAdapter.setOnLoadMoreListener(this);
        if (lv_items != null) {
            lv_items.setAdapter(myAdapter);
            lv_items.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    WoHuoLiveItem item = (WoHuoLiveItem) adapter.getItem(position);
                    // The playlink type must be non-empty. "1001" opens ActOHuoLiveDetail and
                    // "1002" opens ActAiErMuLive, both with the item id, image URL and message
                    // flag as extras; any other value does nothing.
                    if (item.getPlaylink_type() != null && item.getPlaylink_type() != "null" && !TextUtils.isEmpty(item.getPlaylink_type())) {
                        if (item.getPlaylink_type().equals("1001")) {
                            Intent intent = new Intent(getActivity(), ActOHuoLiveDetail.class);
                            intent.putExtra("news_id", item.getAd0101());
                            intent.putExtra("img", item.getImgUrl());
                            intent.putExtra("ismessage", item.getIsmessage());
                            startActivity(intent);
                        } else if (item.getPlaylink_type().equals("1002")) {
                            Intent intent = new Intent(getActivity(), ActAiErMuLive.class);
                            intent.putExtra("news_id", item.getAd0101());
                            intent.putExtra("img", item.getImgUrl());
                            intent.putExtra("ismessage", item.getIsmessage());
                            startActivity(intent);
                        }
                    }
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
                }


            });
        }
    }

    /**
     * Runs the list request off the UI thread; a new instance is started for every GET_LIVE_LIST
     * message.
     */
    private class ThreadGetNewsList extends Thread {
        public ThreadGetNewsList() {

        }


        @Override
        public void run() {
            // Asks for one page of 10 starting at the current offset, filtered by the channel id;
            // for example, page 3 sends start "20".
            LiveConstants.LiveRequestParams params = LiveConstants.getLiveRequestParams();
            params.setAd0101("");
            params.setAd0106("1003");
            params.setTelecasttypeid(telecasttypeid);
            params.setLimit("10");
            params.setStart(Integer.toString((CurrentPage - 1) * 10));
            LiveConstants.getLiveData(getActivity(), params, new LiveConstants.GetLiveDataCallBack() {
                @Override
                public void onClassifySuccess(ArrayList<?> list, int total) {
                    // Replaces the shared page and records the total only for page 1. SET_LIVE_IST
                    // is posted whether or not the page is empty, and setWoHuoLive tells the cases
                    // apart.
                    liveItems = (ArrayList<WoHuoLiveItem>) list;
                    if (CurrentPage == 1) {
                        mTotal = total;
                    }
                    try {
                        // The empty branch also sets bRemove on the UI thread the first time a
                        // page comes back empty.
                        if (liveItems == null || liveItems.size() == 0) {
                            handler.sendEmptyMessage(SET_LIVE_IST);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!bRemove) {
                                        bRemove = true;
                                    }
                                }
                            });
                        } else {
                            handler.sendEmptyMessage(SET_LIVE_IST);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    } finally {
                        // Message 7 stops the refresh spinner. It sits in finally so the spinner
                        // stops even if the dispatch above throws.
                        handler.sendEmptyMessage(7);
                    }

                }

                // These two callbacks post nothing, so setWoHuoLive runs only after a successful
                // response.
                @Override
                public void onNoNetWork() {

                }

                @Override
                public void onError() {

                }
            });
        }
    }

    private void setWoHuoLive() {
        // Set after every result, so the next load-more request fetches instead of reporting
        // failure.
        isErr = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (liveItems != null) {
                    if (liveItems.size() > 0) {
                        // A non-empty first page either builds the adapter or, during a refresh
                        // with an existing adapter, replaces its contents.
                        if (CurrentPage == 1) {
                            //第一页 要设置适配器
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A missing adapter forces setAdapter even during a
                                        // refresh, since there is nothing to update.
                                        if (!isOnRefresh || myAdapter == null) {
                                            setAdapter();
                                        } else {
                                            if (myAdapter != null) {
                                                myAdapter.setNewData(liveItems);//更新数据
                                            }
                                        }
                                    }
                                });
                            }
                        } else {
                            //追加数据
                            if (liveItems.size() > 0) {
                                // A non-empty later page is appended and the load-more footer is
                                // reset for the next request.
                                myAdapter.addData(liveItems);
                                myAdapter.loadMoreComplete();
                            }
                        }
                    } else {
                        // An empty first page makes sure an adapter exists, then shows the
                        // no-network view if the adapter holds nothing.
                        if (CurrentPage == 1) {
                            //设置适配器
                            if (myAdapter == null) {
                                setAdapter();
                            }
                            // An adapter that still holds items from an earlier load keeps them,
                            // and no empty view is shown.
                            if (myAdapter.getData().size() == 0) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        myAdapter.setNewData(null);
                                        myAdapter.setEmptyView(notNetWork);
                                    }
                                }, 0);
                            }

                        } else if (myAdapter != null) {
                            // An empty later page ends paging without an error.
                            myAdapter.loadMoreEnd(false);
                        }
                    }
                } else {
                    //数据为null，获取不正确
                    if (CurrentPage == 1) {
                        // A null result on page 1 rebuilds the adapter and shows the no-network
                        // view; on a later page the footer shows failure and a server-timeout
                        // toast is shown.
                        setAdapter();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                myAdapter.setNewData(null);
                                myAdapter.setEmptyView(notNetWork);
                            }
                        }, 0);
                    } else {
                        if (myAdapter != null) {
                            myAdapter.loadMoreFail();
                        }
                        if (getActivity() != null) {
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

}
