/*
 * Shows a paged, pull-to-refresh list of either TV or radio channels (PanelItem, when the "isTV"
 * extra is set) or live broadcasts (WoHuoLiveItem), starting from a first page passed in the
 * launching intent. Fetches and UI updates all pass through mHandler. loadData posts a fetch
 * message, and a worker object calls LiveConstants. Its callback stores the batch in PaneList or
 * liveItems, sets isErr and posts SET_LIST or SET_LIVE_IST, whose handlers (setData or
 * setWoHuoLive) build the adapter, replace its rows or append a page. CurrentPage, isOnRefresh and
 * isErr are shared by the refresh, load-more and callback paths and decide which branch runs; on
 * back, the shown rows are returned to the caller.
 */
package com.eltevan.apps.zhcs.ui.main.frament.live;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.TvListAdapter;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.PanelItem;
import com.eltevan.apps.zhcs.ui.base.ActActivity;
import com.eltevan.apps.zhcs.ui.main.adapter.ActLiveStartAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.RecycleViewDivider;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.vo.WoHuoLiveItem;
import com.tendcloud.tenddata.TCAgent;

import io.vov.vitamio.Vitamio;

import java.util.ArrayList;
import java.util.List;

public class LiveListingsActivity extends ActActivity implements BaseQuickAdapter.RequestLoadMoreListener,SwipeRefreshLayout.OnRefreshListener{
    /**
     * Message codes for mHandler: GET_LIVE_LIST starts a live-broadcast fetch and SET_LIVE_IST
     * applies its result. These and WORK_GET_LIST, SET_LIST, SHOW_LODING_PIC and DISMISSSRL share
     * one switch, so they must stay distinct.
     */
    public static final int GET_LIVE_LIST = 0x1003;
    public static final int SET_LIVE_IST = 0x1004;
    FrameLayout frameLayout=null;
    /**
     * 1-based page index. A request for page n asks for items from offset (n - 1) * 10, so page 3
     * starts at 20. onRefresh resets it to 1 and only onLoadMoreRequested advances it.
     */
    private  int CurrentPage = 1;
    /**
     * Fixed for the activity's lifetime. It selects the TV/radio path (PaneList, mTvAdapter,
     * ThreadSearchTv) or the live-broadcast path (liveItems, myAdapter, ThreadGetNewsList).
     */
    boolean isTv=false;
    /**
     * Empty view shown when a first page comes back empty or fails; tapping it retries the load.
     */
    View notNetWork=null;
    /**
     * A batch shorter than this ends load-more. The requests hard-code a limit of 10, so the two
     * must be changed together.
     */
    private int PAGE_SIZE=10;
    /**
     * True once a pull-to-refresh has started; a page-1 result then replaces the existing
     * adapter's rows instead of building a new adapter.
     */
    public boolean isOnRefresh=false;
    TvListAdapter mTvAdapter=null;
    /**
     * Holds only the most recently received batch: first the intent's page, then each fetched
     * page. A failed fetch sets it to null until setWoHuoLive resets it. The accumulated rows are
     * held by myAdapter.
     */
    ArrayList<WoHuoLiveItem>liveItems=new ArrayList<>();
    private String telecasttypeid="";
    /**
     * 0 selects TV (TV title, type code "1001", detail flag true); any other value selects radio.
     */
    private int pos = 0;
    private String title="";

    ActLiveStartAdapter myAdapter=null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry extras with an integer "pos". A missing Bundle or a missing "pos"
        // throws here, because the Object is unboxed to int.
        telecasttypeid=getIntent().getExtras().getString("telecasttypeid");
        isTv=getIntent().getExtras().getBoolean("isTV",false);
        pos=(int)getIntent().getExtras().get("pos");
        title=getIntent().getStringExtra("title");

        Vitamio.isInitialized(this);
        setContentView(R.layout.act_tv_list);
        setTitleLeft(R.drawable.home_backup, "");
        // The first page arrives through "data_array" in the intent, so nothing is fetched at
        // start-up; it goes into PaneList or liveItems according to isTv.
        if(isTv) {
            setTitleMid(pos == 0 ? "电视直播" : "电台直播");
            PaneList=getIntent().getParcelableArrayListExtra("data_array");
        }else{
            setTitleMid(title);
            liveItems = getIntent().getParcelableArrayListExtra("data_array");
        }
        setTitleRight(0, "");
        initViews();
        // TV data is applied through the handler's SET_LIST message, live data directly. Both end
        // in a posted runnable, so the adapter is built after initViews has found the views.
        if(isTv){
            mHandler.sendEmptyMessage(SET_LIST);
        }else{
            setWoHuoLive();
        }
    }

    private void initViews() {
        // Records an analytics event each time the list screen is set up.
        TCAgent.onEvent(this, "电视电台列表");
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);

        frameLayout=(FrameLayout) findViewById(R.id.list_bg);
        llContents = (RecyclerView) findViewById(R.id.ll_content);
        llContents.setLayoutManager(new LinearLayoutManager(this));
        llFailure = findViewById(R.id.loading_failure_layout);
        llFailure.setOnClickListener(btnReLoadClickListener);
        // A tap raises the row's viewer count locally, reports the view to the server with the
        // item's id, redraws that row and opens the detail screen.
        llContents.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, final int position) {
                if(isTv){
                    PanelItem panelItem = (PanelItem)adapter.getItem(position);
                    // An empty count becomes "1"; otherwise it is parsed and increased, so "41"
                    // becomes "42". A non-empty count must be a decimal integer string, or
                    // Integer.valueOf throws.
                    String online_number= TextUtils.isEmpty(panelItem.getOnline_number())?"1":String.valueOf(Integer.valueOf(panelItem.getOnline_number()) + 1);
                    panelItem.setOnline_number(online_number);
                    LiveConstants.sendVedioaddnum(panelItem.getId());
                    mTvAdapter.notifyItemChanged(position);
                    // pos==0 passes true for TV and false for radio.
                    LiveConstants.startDetailsActivity(LiveListingsActivity.this, pos==0?true:false, panelItem);
                }else {
                    final WoHuoLiveItem woHuoLiveItem = (WoHuoLiveItem) adapter.getData().get(position);
                    LiveConstants.sendVedioaddnum(woHuoLiveItem.getAd0101());
                    String online_number= TextUtils.isEmpty(woHuoLiveItem.getOnline_number())?"1":String.valueOf(Integer.valueOf(woHuoLiveItem.getOnline_number())+1);
                    woHuoLiveItem.setOnline_number(online_number);
                    myAdapter.notifyItemChanged(position);
                    // Only a usegdy of exactly "1001" opens the detail screen with the flag set;
                    // an empty or any other value passes false.
                    if(!TextUtils.isEmpty(woHuoLiveItem.getUsegdy())) {
                        if (woHuoLiveItem.getUsegdy().equals("1001")) {
                            LiveConstants.startLiveDetailsActivity(LiveListingsActivity.this, woHuoLiveItem, true);
                        } else {
                            LiveConstants.startLiveDetailsActivity(LiveListingsActivity.this, woHuoLiveItem, false);
                        }
                    }else{
                        LiveConstants.startLiveDetailsActivity(LiveListingsActivity.this,woHuoLiveItem,false);
                    }
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallow) {

            }
        });

        // Inflated once with the list's parent for layout parameters but not attached; the
        // adapters later install it as their empty view.
        notNetWork = getLayoutInflater().inflate(R.layout.loading_view, (ViewGroup) llContents.getParent(), false);
        notNetWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notNetWork is shown only as an adapter's empty view, so the adapter for the
                // current mode exists when it is tapped.
                final BaseQuickAdapter adapter = isTv ? mTvAdapter : myAdapter;
                if (MyActApplicationLike.getInstance().hasNetWork()) {
                    // The loading layout goes in as the empty view first. loadData then runs on
                    // the next pass of the main looper, so the loading view is drawn before the
                    // fetch starts.
                    adapter.setEmptyView(R.layout.loading, (ViewGroup) llContents.getParent());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadData();
                        }
                    },0);
                }else{
                    // Offline, liveItems is reset to an empty batch. The loading view shows for
                    // one looper pass and is then replaced by notNetWork again, so the tap gives
                    // visible feedback.
                    liveItems=new ArrayList<>();
                    adapter.setEmptyView(R.layout.loading, (ViewGroup) llContents.getParent());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setEmptyView(notNetWork);
                        }
                    },0);
                }
            }
        });
    }
    /**
     * TV fetches start at once; live fetches are posted with an 800 ms delay. Both go through
     * mHandler, so the fetch starts on the main looper.
     */
    private void loadData() {
        if(isTv){
            mHandler.sendEmptyMessage(WORK_GET_LIST);
        }else {
            mHandler.sendEmptyMessageDelayed(GET_LIVE_LIST, 800);
        }
    }

    private static final int WORK_GET_LIST = 1;
    @Override
    public void onRefresh() {
        isOnRefresh=true;
        CurrentPage=1;
        if(isTv){
            if (mTvAdapter!=null) mTvAdapter.setEnableLoadMore(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mTvAdapter != null) {
                        // The loading layout appears only when the list is empty; otherwise the
                        // current rows stay visible under the spinner.
                        if(mTvAdapter.getData().size()==0) mTvAdapter.setEmptyView(R.layout.loading, (ViewGroup) llContents.getParent());
                    }
                    loadData();
                    isErr=false;
                    if (mTvAdapter != null) mTvAdapter.setEnableLoadMore(true);
                }
            }, 0);
        }else {
            if (myAdapter != null) myAdapter.setEnableLoadMore(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (myAdapter != null) {
                        if(myAdapter.getData().size()==0) myAdapter.setEmptyView(R.layout.loading, (ViewGroup) llContents.getParent());
                    }
                    loadData();
                    isErr=false;
                    if (myAdapter != null) myAdapter.setEnableLoadMore(true);
                }
            }, 0);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                    if (MyActApplicationLike.getInstance().hasNetWork()) {
                        if(swipeLayout.isRefreshing()){
                            isOnRefresh=true;
                        }else {
                            isOnRefresh=false;
                            CurrentPage++;
                            swipeLayout.setEnabled(false);
                        }
                    // After one second the outcome is chosen. Fewer rows than PAGE_SIZE in the
                    // adapter means the list never filled a page, so loading ends. A last batch
                    // shorter than PAGE_SIZE means there is no more. A previous error shows the
                    // failed state; otherwise the already advanced page is fetched. Example: 20
                    // rows and a last batch of 10 fetch page 3 from offset 20.
                    llContents.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(isTv){
                                if (mTvAdapter.getData().size() <  PAGE_SIZE) {
                                    mTvAdapter.loadMoreEnd(false);
                                    swipeLayout.setEnabled(true);
                                } else {
                                    if (PaneList.size() < PAGE_SIZE) {
                                        mTvAdapter.loadMoreEnd(false);
                                    } else {
                                        if (!isErr) {
                                            loadData();
                                        } else {
                                            mTvAdapter.loadMoreFail();
                                        }
                                    }
                                    swipeLayout.setEnabled(true);
                                }
                            }else{
                                if (myAdapter.getData().size() <  PAGE_SIZE) {
                                    myAdapter.loadMoreEnd(false);
                                    swipeLayout.setEnabled(true);
                                } else {
                                    if (liveItems.size() < PAGE_SIZE) {
                                        myAdapter.loadMoreEnd(false);
                                    } else {
                                        if (!isErr) {
                                            loadData();
                                        } else {
                                            myAdapter.loadMoreFail();
                                        }
                                    }
                                    swipeLayout.setEnabled(true);
                                }
                            }
                        }
                    }, 1000);
                } else {
                    // Offline, load-more is marked failed after the same one-second delay and a
                    // toast says the network is unavailable; CurrentPage was not advanced in this
                    // branch.
                    llContents.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(isTv){
                                mTvAdapter.loadMoreFail();
                            }else{
                                myAdapter.loadMoreFail();
                            }
                            Toast.makeText(LiveListingsActivity.this, "当前网络不可用", Toast.LENGTH_LONG).show();
                        }
                    }, 1000);

                }
            }
        }, 0);
    }
    /**
     * Fetches one page of live broadcasts on a worker thread with type code "1003", a limit of 10
     * and the offset from CurrentPage, then hands the result back through mHandler.
     */
    private class ThreadGetNewsList extends Thread {
        public ThreadGetNewsList() {
        }

        @Override
        public void run() {
            LiveConstants.LiveRequestParams params = LiveConstants.getLiveRequestParams();
            params.setAd0101("");
            params.setAd0106("1003");
            params.setTelecasttypeid(telecasttypeid);
            params.setLimit("10");
            params.setStart(Integer.toString((CurrentPage - 1) * 10));
            LiveConstants.getLiveData(LiveListingsActivity.this, params, new LiveConstants.GetLiveDataCallBack() {
                @Override
                public void onClassifySuccess(ArrayList<?> datas, int newContentsNum) {
                    // Replaces liveItems with this batch; setWoHuoLive then decides whether it
                    // becomes the adapter's data or is appended.
                    liveItems= (ArrayList<WoHuoLiveItem>) datas;
                    try {
                        // An empty batch stops the spinner early. The finally block sends
                        // DISMISSSRL again, which only repeats setRefreshing(false) and
                        // hideLoading().
                        if(liveItems==null || liveItems.size()==0){
                            mHandler.sendEmptyMessage(DISMISSSRL);
                        }
                        isErr=false;
                        mHandler.sendEmptyMessage(SET_LIVE_IST);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        mHandler.sendEmptyMessage(DISMISSSRL);
                    }
                }

                @Override
                public void onError() {
                    // A failed request sets isErr so the next load-more reports failure. It also
                    // nulls liveItems, which setWoHuoLive treats as the error case.
                    isErr=true;
                    liveItems=null;
                    try {
                        mHandler.sendEmptyMessage(SET_LIVE_IST);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        mHandler.sendEmptyMessage(DISMISSSRL);
                    }
                }

                @Override
                public void onNoNetWork() {
                    isErr=true;
                    if(CurrentPage>1) liveItems=null;// page 1 keeps the cached page getLiveData may have just delivered
                    try {
                        mHandler.sendEmptyMessage(SET_LIVE_IST);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        mHandler.sendEmptyMessage(DISMISSSRL);
                    }
                }
            });
        }
    }
    /**
     * Applies liveItems to the list. A non-empty page 1 builds a new adapter, or during a refresh
     * replaces the existing adapter's rows. A non-empty later page is appended and load-more
     * completes. An empty page 1 shows notNetWork when no rows are shown, and an empty later page
     * turns load-more off. A null batch resets liveItems and either rebuilds an empty list with
     * notNetWork or shows a toast.
     */
    private void setWoHuoLive() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(liveItems != null)
                {
                    if (liveItems.size() > 0) {
                        if (CurrentPage == 1) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isOnRefresh) {
                                        setAdapter();
                                    } else {
                                        if (myAdapter == null)
                                            return;
                                        myAdapter.setNewData(liveItems);
                                    }
                                }
                            });
                        } else {
                            if (liveItems.size() > 0) {
                                myAdapter.addData(liveItems);
                                myAdapter.loadMoreComplete();
                            }
                        }
                    } else {
                        if (CurrentPage == 1) {
                            // A new adapter is built only when none exists and no refresh has
                            // started.
                            if(myAdapter==null && !isOnRefresh)
                            setAdapter();
                            // notNetWork replaces the list only when nothing is shown, so rows
                            // already on screen stay after an empty first page.
                            if(myAdapter.getData().size()==0)
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    myAdapter.setNewData(null);
                                    myAdapter.setEmptyView(notNetWork);
                                }
                            }, 0);
                        } else {
                            myAdapter.setEnableLoadMore(false);
                        }
                    }
                }else {
                    // The null batch becomes an empty list so setAdapter and the size checks below
                    // have a list to work on.
                    liveItems = new ArrayList<>();
                    if (CurrentPage == 1) {
                        setAdapter();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                myAdapter.setNewData(null);
                                myAdapter.setEmptyView(notNetWork);
                            }
                        }, 0);
                    } else {
                        if(liveItems.size()< PAGE_SIZE){
                            myAdapter.setEnableLoadMore(false);
                        }else {
                            myAdapter.loadMoreFail();
                        }
                        // On a failed later page, a toast reports that the server request timed
                        // out.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(LiveListingsActivity.this, "请求服务器超时", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
            }
        }, 0);
    }
    /**
     * Creates a fresh live-broadcast adapter over liveItems and attaches it, with this activity as
     * its load-more listener. The 5 dp #F3F3F3 divider is added only when there are rows.
     */
    private void setAdapter() {
        if(liveItems.size()>0)
        llContents.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, ScreenUtils.dp2px(this, 5), Color.parseColor("#F3F3F3")));
        myAdapter=new ActLiveStartAdapter(LiveListingsActivity.this,liveItems);
        myAdapter.setOnLoadMoreListener(this);
        if (llContents!=null) llContents.setAdapter(myAdapter);
    }

    private RecyclerView llContents;
    /**
     * Most recently received TV/radio batch, the counterpart of liveItems; null after a failed
     * fetch.
     */
    private ArrayList<PanelItem> PaneList;
    private SwipeRefreshLayout swipeLayout;
    private static final int SET_LIST = 2;
    private static final int SHOW_LODING_PIC = 6;
    private static final int DISMISSSRL = 7;
    /**
     * Created on the activity's thread, so it runs on the main looper and every case here may
     * touch views. Worker callbacks reach the UI only by sending these messages.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case SHOW_LODING_PIC:
                    showLoading(LiveListingsActivity.this, "");
                    break;

                case DISMISSSRL:
                    // The direct call stops the spinner now. The posted call runs after any
                    // setRefreshing(true) that GET_LIVE_LIST posted earlier, so the spinner does
                    // not come back on.
                    swipeLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            swipeLayout.setRefreshing(false);
                        }
                    });
                    swipeLayout.setRefreshing(false);
                    hideLoading();
                    break;

                case WORK_GET_LIST: {
                    // Shows the loading dialog, then issues the TV/radio request.
                    mHandler.sendEmptyMessage(SHOW_LODING_PIC);
                    new ThreadSearchTv().start();
                }
                break;

                case SET_LIST: {
                    setData();
                    break;
                }
                case GET_LIVE_LIST:
                    // Only a first-page fetch turns on the pull-to-refresh spinner, and only if it
                    // is not already spinning; later pages rely on load-more instead.
                    if(CurrentPage==1) {
                        if(!swipeLayout.isRefreshing()) {
                            swipeLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    swipeLayout.setRefreshing(true);
                                }
                            });
                        }
                    }
                    new ThreadGetNewsList().start();
                    break;
                case SET_LIVE_IST:
                    setWoHuoLive();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Set by a failed or offline fetch and cleared by a successful fetch or a refresh. While true,
     * load-more reports failure instead of fetching.
     */
    private boolean isErr;
    /**
     * TV/radio counterpart of setWoHuoLive, working on PaneList and mTvAdapter. The branches are
     * the same, except that an empty first page builds an adapter whenever none exists, even
     * during a refresh.
     */
    private void setData(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(PaneList != null)
                {
                    if (PaneList.size() > 0) {
                        if (CurrentPage == 1) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isOnRefresh) {
                                        setTvAdapter();
                                    } else {
                                        if (mTvAdapter == null)
                                            return;
                                        mTvAdapter.setNewData(PaneList);
                                    }
                                }
                            });
                        } else {
                            if (PaneList.size() > 0) {
                                mTvAdapter.addData(PaneList);
                                mTvAdapter.loadMoreComplete();
                            }
                        }
                    } else {
                        if (CurrentPage == 1) {
                            if(mTvAdapter==null)
                            setTvAdapter();
                            if(mTvAdapter.getData().size()==0)
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mTvAdapter.setNewData(null);
                                    mTvAdapter.setEmptyView(notNetWork);
                                }
                            }, 0);
                        } else {
                            mTvAdapter.setEnableLoadMore(false);
                        }
                    }
                }else {
                    PaneList = new ArrayList<>();
                    if (CurrentPage == 1) {
                        setTvAdapter();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mTvAdapter.setNewData(null);
                                mTvAdapter.setEmptyView(notNetWork);
                            }
                        }, 0);
                    } else {
                        if(liveItems.size()< PAGE_SIZE){
                            mTvAdapter.setEnableLoadMore(false);
                        }else {
                            mTvAdapter.loadMoreFail();
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(LiveListingsActivity.this, "请求服务器超时", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
            }
        },0);
    }

    /**
     * Creates the TV/radio adapter over PaneList, with the same divider rule and load-more
     * listener as setAdapter.
     */
    private void setTvAdapter() {
        if(PaneList.size()>0)
        llContents.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, ScreenUtils.dp2px(this, 5), Color.parseColor("#F3F3F3")));
        mTvAdapter=new TvListAdapter(this,PaneList);
        mTvAdapter.setOnLoadMoreListener(this);
        if (llContents!=null) llContents.setAdapter(mTvAdapter);
    }
    /**
     * Requests one TV/radio page at offset (CurrentPage - 1) * 10, with type code "1001" for TV or
     * "1002" for radio. The request is issued from the constructor, so it begins on the thread
     * that builds the object, here the main looper in WORK_GET_LIST.
     */
    public class ThreadSearchTv extends Thread {
        public ThreadSearchTv() {
            LiveConstants.getRadioData(LiveListingsActivity.this, Integer.toString((CurrentPage-1) *10), pos==0?"1001":"1002", new LiveConstants.GetLiveDataCallBack() {
                @Override
                public void onClassifySuccess(ArrayList<?> datas, int newContentsNum) {
                    // Stores the batch and clears isErr before SET_LIST makes setData apply it.
                    PaneList = (ArrayList<PanelItem>) datas;
                    isErr=false;
                    try {
                        mHandler.sendEmptyMessage(SET_LIST);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        mHandler.sendEmptyMessage(DISMISSSRL);
                    }
                }

                @Override
                public void onError() {
                    // Marks the error and nulls PaneList so setData takes its null branch.
                    isErr=true;
                    PaneList=null;
                    try {
                        mHandler.sendEmptyMessage(SET_LIST);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        mHandler.sendEmptyMessage(DISMISSSRL);
                    }
                }

                @Override
                public void onNoNetWork() {
                    isErr=true;
                    if(CurrentPage>1) PaneList=null;// page 1 keeps the cached page getRadioData may have just delivered
                    try {
                        mHandler.sendEmptyMessage(SET_LIST);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        mHandler.sendEmptyMessage(DISMISSSRL);
                    }
                }
            });
        }
    }
    /**
     * onClick:按钮 处理事件..
     */
    private View.OnClickListener btnReLoadClickListener = new View.OnClickListener() {
        // Offline, the failure layout stays visible. With network it is hidden, the loading dialog
        // is shown, and after 500 ms WORK_GET_LIST fetches the TV/radio list.
        public void onClick(View v) {
            if (!MyActApplicationLike.getInstance().hasNetWork()) {
                llFailure.setVisibility(View.VISIBLE);
            } else {
                llFailure.setVisibility(View.GONE);
                mHandler.sendEmptyMessage(SHOW_LODING_PIC);
                mHandler.sendEmptyMessageDelayed(WORK_GET_LIST,500);
            }
        }
    };
    @Override
    protected void onLeftTitleClick() {
        super.onLeftTitleClick();
        onBackPressed();
    }
    @Override
    public void onPanelOpened() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        List<?> array;
        if (isTv){
            array = mTvAdapter.getData();
        }else {
            array = myAdapter.getData();
        }
        intent.putParcelableArrayListExtra("live_array",(ArrayList<? extends Parcelable>)array);
        // setResult has to come before finish for the result to reach the caller.
        setResult(1129,intent);
        finish();
        super.onBackPressed();
    }

    /**
     * Failure layout that btnReLoadClickListener shows or hides.
     */
    private View llFailure;
}
