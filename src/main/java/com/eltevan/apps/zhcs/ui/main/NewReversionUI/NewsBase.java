/*
 * Shows a paged, pull-to-refresh news list for one classification, with an optional image banner
 * as the list header. Each load first posts the SearchScrollList request for the banner. Its
 * result or failure sends message 23 to mHandler, which starts ThreadGetNewsList for the current
 * page. That thread's callback sends 24 so setListData applies the rows, and 7 to stop the
 * spinner. CurrentPage, ab0302, isErr, isOnRefresh and isRemove are shared by the refresh,
 * load-more and subscriber entry points, and they steer how setListData applies each result.
 * initView and bindData rely on the views that setContentView inflates.
 */
package com.eltevan.apps.zhcs.ui.main.NewReversionUI;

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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.entry.NewsItem;
import com.eltevan.apps.zhcs.ui.main.frament.base.BaseFragment;
import com.eltevan.apps.zhcs.ui.main.frament.news.NewsConstants;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.PullToRefreshAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.RecycleViewDivider;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.utils.HomeOnClickEvent;
import com.eltevan.apps.zhcs.utils.ACache;
import com.eltevan.apps.zhcs.utils.FastJsonUtil;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.viewgroup.BaseImageSwitcher;
import com.eltevan.apps.zhcs.viewgroup.ImageStringSwitcher;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewsBase extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Rows per page. A fetched page shorter than this ends paging in onLoadMoreRequested.
     * ThreadGetNewsList computes the offset with a literal 10, so the two must agree.
     */
    private int PAGE_SIZE = 10;
    /**
     * Passed to loadMoreEnd each time paging is ended.
     */
    private boolean mLoadMoreEndGone = false;
    /**
     * True while a pull-to-refresh or classification-switch reload is in progress. It makes
     * setListData keep the adapter and call setNewData instead of building a new adapter, and it
     * suppresses the extra spinner in message 23.
     */
    public boolean isOnRefresh = false;
    private int delayMillis = 1000;

    public SwipeRefreshLayout swipeLayout;
    public RecyclerView mRecyclerView;
    private PullToRefreshAdapter pullToRefreshAdapter;
    private View notDataView;
    /**
     * Holds only the last page fetched, not the whole list, because onSuccess replaces it with
     * each new page. After a failed fetch it still holds the previous page.
     */
    ArrayList<NewsItem> newsList = new ArrayList<>();
    String sNewsClassId = "";
    /**
     * Cursor sent as ab0302 with each page request, taken from the last row of the previous page.
     * It is reset to empty whenever paging restarts at page 1.
     */
    String ab0302 = "";
    boolean mIsVideo = false;
    /**
     * Page number starting at 1. Page n requests start (n-1)*10, so page 3 asks for rows from
     * offset 20.
     */
    int CurrentPage = 1;

    LinearLayout viewpager;
    ImageStringSwitcher mSwitcher;
    List<String> urlList;
    List<String> labelpicList;
    List<String> labeltext;
    /**
     * Raw banner entries parsed from the SearchScrollList response. It stays null until the first
     * banner response arrives, and it is index-aligned with urlList, labelpicList and labeltext.
     */
    List<Map<String, Object>> imageInfo;
    String myTitle = "";
    boolean animation = false;
    private String parentClassifyId;
    boolean isHome;
    Bundle mBundle = null;
    RecycleViewDivider divider = null;
    private String ShowType = "";

    /**
     * Data index of the last clicked row, which DelAdEvent removes.
     */
    private int currentPostion = 0;
    LinearLayout mHeadView = null;
    /**
     * Set once a row has been deleted through DelAdEvent, so the short-page check in
     * onLoadMoreRequested no longer ends paging.
     */
    boolean isRemove = false;
    /**
     * The RecyclerView that already carries the scroll and click listeners, so setAdapter attaches
     * them once per view rather than once per adapter.
     */
    private RecyclerView listenedView;

    /**
     * Bound to the looper of the thread that constructs the fragment, so work sent from network
     * callbacks runs there. Message 7 stops the spinner, 23 starts the page fetch, and 24 applies
     * its result.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 7:
                    // Clears the spinner now and again after any runnable already queued, such as
                    // a setRefreshing(true) posted by message 23 or the subscriber, so that
                    // earlier post cannot leave it spinning.
                    swipeLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            if (swipeLayout.isRefreshing()) {
                                swipeLayout.setRefreshing(false);
                            }
                        }
                    });
                    swipeLayout.setRefreshing(false);
                    break;
                case 23:
                    // Only the first load shows the spinner here. Refreshes already show it from
                    // the swipe gesture or the subscriber, and later pages use the load-more
                    // footer.
                    if (CurrentPage == 1 && !isOnRefresh) {
                        swipeLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                swipeLayout.setRefreshing(true);
                            }
                        });
                    }
                    new ThreadGetNewsList().start();
                    break;
                case 24:
                    setListData();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBundle = getArguments();
        // Bundle.getString returns null for a missing key, so these can be null even when a bundle
        // exists. The empty default applies only when there are no arguments.
        sNewsClassId = mBundle != null ? mBundle.getString("id") : "";
        mIsVideo = mBundle != null ? mBundle.getBoolean("isvideo") : false;
        parentClassifyId = mBundle != null ? mBundle.getString("parentClassifyId") : "";
        ShowType = mBundle != null ? mBundle.getString("ShowType") : "";
        myTitle = mBundle != null ? mBundle.getString("mytitle") : "";
        animation = getArguments() != null ? getArguments().getBoolean("animation") : false;
        isHome = getArguments() != null ? getArguments().getBoolean("isHome") : false;
        Utils.SetEvent(getActivity(), sNewsClassId);
        urlList = new ArrayList<>();
        labelpicList = new ArrayList<>();
        labeltext = new ArrayList<>();

    }

    @Override
    public void setContentView(ViewGroup container) {
        // The header holds the banner container and is inflated without a parent, so it can later
        // be added to the adapter as a header view.
        mHeadView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.view_news_heard, null);
        viewpager = (LinearLayout) mHeadView.findViewById(R.id.viewpager);
        mSwitcher = new ImageStringSwitcher(getActivity());
        rootView = mInflater.inflate(R.layout.act_news, container, false);
        swipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeLayout);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_list);
        // Used as the empty view when page 1 comes back empty and the banner had no entries.
        // Tapping it swaps in the loading layout and reloads.
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.loading_view, container, false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pullToRefreshAdapter.setEmptyView(R.layout.loading, (ViewGroup) mRecyclerView.getParent());
                loadData("");
            }
        });
    }

    @Override
    public void initView() {
        // Looks the views up again from rootView, so it relies on setContentView having inflated
        // rootView first.
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_list);
        swipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeLayout);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Switches to another classification and reloads from page 1 after delayMillis, with the
     * spinner shown meanwhile. A registered page (SpecialNewsFragment) takes it from the subject strip.
     */
    @Subscribe
    public void updateNewsByClassifyId(UpdateChildNews child) {
        isOnRefresh = true;
        CurrentPage = 1;
        ab0302 = "";
        sNewsClassId = child.getNewsClassifyId();
        parentClassifyId = child.getParentClassifyId();
        swipeLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeLayout.setRefreshing(true);
            }
        });
        // loadData only starts an asynchronous request, so isErr is cleared before any result
        // arrives. An old failure therefore no longer steers the new load.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData("");
                isErr = false;
                if (pullToRefreshAdapter != null) {
                    pullToRefreshAdapter.setEnableLoadMore(true);
                }
            }
        }, delayMillis);

    }


    @Override
    public void bindData() {
        // Starts the first load: the banner request, then page 1 through message 23.
        loadData("");
    }


    /**
     * Also writes the values into the arguments bundle that onCreate reads, so a later onCreate
     * picks up the new classification.
     */
    public void setAd0101(String classifyid, String myTitle) {
        sNewsClassId = classifyid;
        this.myTitle = myTitle;
        if (null != mBundle) {
            mBundle.putString("id", classifyid);
            mBundle.putString("mytitle", myTitle);
        }
    }

    /**
     * Whether the last page fetch failed. It is set by the fetch callbacks and the no-network
     * path, and it is read by setListData and onLoadMoreRequested to choose between fetching more
     * and calling loadMoreFail.
     */
    private boolean isErr;

    /**
     * Called by the adapter when the list nears its end. With a network and no refresh running, it
     * moves to the next page. After delayMillis it either ends paging on a short last page or
     * reloads through loadData. Swipe-to-refresh is disabled meanwhile, so the two kinds of load
     * don't overlap.
     */
    @Override
    public void onLoadMoreRequested() {
        if (MyActApplicationLike.getInstance().hasNetWork()) {
            // During a refresh no new page is requested. If the adapter holds fewer than a page of
            // rows, paging is ended instead.
            if (swipeLayout.isRefreshing()) {
                if (pullToRefreshAdapter != null) {
                    if (pullToRefreshAdapter.getData().size() < PAGE_SIZE) {
                        mRecyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pullToRefreshAdapter.loadMoreEnd(mLoadMoreEndGone);
                                swipeLayout.setEnabled(true);
                            }
                        }, delayMillis);
                    }
                }

            } else {
                // CurrentPage advances before the delay, so the request built later uses the next
                // offset together with the ab0302 cursor saved by setListData.
                CurrentPage = CurrentPage + 1;
                isOnRefresh = false;
                swipeLayout.setEnabled(false);
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // newsList holds only the last fetched page, so fewer than PAGE_SIZE rows,
                        // for example 7, means there are no more rows to load.
                        if (newsList.size() < PAGE_SIZE && !isRemove) {
                            pullToRefreshAdapter.loadMoreEnd(mLoadMoreEndGone);
                        } else {
                            if (!isErr) {
                                // loadData also re-requests the banner before message 23 fetches
                                // this page.
                                loadData("");
                            } else {
                                isErr = true;
                                pullToRefreshAdapter.loadMoreFail();
                            }
                        }
                        swipeLayout.setEnabled(true);

                    }
                }, delayMillis);
            }
        } else {
            // Without a network no request is made. After a second the footer shows the failure
            // state, and a long toast is shown.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isErr = true;
                    pullToRefreshAdapter.loadMoreFail();
                    Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_LONG).show();
                }
            }, 1000);
        }

    }


    @Override
    public void onRefresh() {
        isOnRefresh = true;
        CurrentPage = 1;
        ab0302 = "";
        isRemove = false;
        if (pullToRefreshAdapter != null) {
            pullToRefreshAdapter.setEnableLoadMore(false);// 这里的作用是防止下拉刷新的时候还可以上拉加载
        }
        // The reload waits delayMillis, and load more is re-enabled by setListData once the new
        // page has been applied.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData("");
                isErr = false;
            }
        }, delayMillis);
    }

    /**
     * Builds a fresh adapter over newsList and attaches it. It is called for a first load, and
     * when page 1 comes back empty before any adapter exists.
     */
    private void setAdapter() {
        if (newsList.size() > 0) {
            if (!"zhuanti".equals(myTitle)) {
                // The previous divider is removed first so repeated calls don't stack decorations
                // and draw several lines per row.
                if (divider != null) {
                    mRecyclerView.removeItemDecoration(divider);
                }
                divider = new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1, Color.parseColor("#E2E2E2"));
                mRecyclerView.addItemDecoration(divider);

            }
        }

        // DelAdEvent deletes the row at currentPostion, the last clicked data index, and then
        // notifies the matching adapter position.
        pullToRefreshAdapter = new PullToRefreshAdapter(getActivity(), newsList, sNewsClassId, new PullToRefreshAdapter.DelAdListener() {
            @Override
            public void DelAdEvent() {
                pullToRefreshAdapter.getData().remove(currentPostion);
                isRemove = true;
                if (!TextUtils.isEmpty(parentClassifyId)) {
                    // Adapter positions count header views, so the data index is shifted by the
                    // header count.
                    pullToRefreshAdapter.notifyItemRemoved(currentPostion + pullToRefreshAdapter.getHeaderLayoutCount());
                } else {
                    if (imageInfo != null) {
                        if (imageInfo.size() > 0) {
                            // With a banner, the header occupies adapter position 0, so data index
                            // 3 is adapter position 4. Removing the first row redraws the whole
                            // list instead.
                            if (currentPostion == 0) {
                                pullToRefreshAdapter.notifyDataSetChanged();
                            } else {
                                pullToRefreshAdapter.notifyItemRemoved(currentPostion + 1);
                            }

                        } else {
                            if (currentPostion == 0) {
                                pullToRefreshAdapter.notifyDataSetChanged();
                            } else {
                                pullToRefreshAdapter.notifyItemRemoved(currentPostion);
                            }
                        }
                    } else {
                        if (currentPostion == 0) {
                            pullToRefreshAdapter.notifyDataSetChanged();
                        } else {
                            pullToRefreshAdapter.notifyItemRemoved(currentPostion);
                        }
                    }


                }

            }
        });
        if (imageInfo != null && imageInfo.size() > 0) {
            // Removing before adding keeps the banner header on this adapter exactly once.
            if (pullToRefreshAdapter.getHeaderLayoutCount() > 0) {
                pullToRefreshAdapter.removeHeaderView(mHeadView);
            }
            if (pullToRefreshAdapter.getHeaderLayoutCount() == 0) {
                pullToRefreshAdapter.addHeaderView(mHeadView);
            }
        }

        if (getActivity() != null) {
            if ("zhuanti".equals(myTitle)) {
                pullToRefreshAdapter.setIsZhuanTi(true, mIsVideo);
            } else {
                pullToRefreshAdapter.setIsZhuanTi(false, mIsVideo);
            }
        }
        pullToRefreshAdapter.setIsFav(false);
        pullToRefreshAdapter.setOnLoadMoreListener(this);
        pullToRefreshAdapter.setAutoLoadMoreSize(4);
        mRecyclerView.setAdapter(pullToRefreshAdapter);
        // Listeners belong to the view, not the adapter, so they are added only the first time
        // this RecyclerView is seen. Without this guard, each setAdapter call would add another
        // copy and a single click would be handled several times.
        if (listenedView != mRecyclerView) {
        listenedView = mRecyclerView;
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) recyclerView
                        .getLayoutManager();
                View firstVisibleItemView = mLinearLayoutManager
                        .findViewByPosition(mLinearLayoutManager
                                .findFirstVisibleItemPosition());
                if (firstVisibleItemView != null) {
                    if (mLinearLayoutManager
                            .findViewByPosition(
                                    mLinearLayoutManager.findFirstVisibleItemPosition())
                            .getTop() == 0) {
                        // When scrolling stops with row 0 flush at the top, a Boolean true is
                        // posted on the default EventBus.
                        if (mLinearLayoutManager.findFirstVisibleItemPosition() == 0) {
                            EventBus.getDefault().post(true);
                        }

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // position is used as an index into the adapter's data list. The row that is notified is
        // shifted by one when a header is present.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentPostion = position;
                NewsItem item = pullToRefreshAdapter.getData().get(position);
                // Rows whose subject_sign is 1003 and rows of type ad open nothing on click.
                if (!"1003".equals(item.getSubject_sign())) {
                    if (!"ad".equals(item.getNewsType()) && null != item) {
                        // parseInt needs a decimal count string. An empty count is treated as 0,
                        // so 0 becomes 1 and 12 becomes 13.
                        if (TextUtils.isEmpty(item.getClickCount()) || "".equals(item.getClickCount())) {
                            item.setClickCount("0");
                        }
                        item.setClickCount(String.valueOf(Integer.parseInt(item.getClickCount()) + 1));
                        adapter.notifyItemChanged(adapter.getHeaderLayoutCount() > 0 ? currentPostion + 1 : currentPostion);
                        // The row's fields are copied into a HomeClickEventModule, and
                        // HomeOnClickEvent decides from it which screen opens. aa0216 carries this
                        // list's classification id.
                        HomeClickEventModule hce = new HomeClickEventModule();

                        hce.setAd0101(item.getAd0101());
                        hce.setAb0102(item.getTitle());
                        hce.setNewstype(item.getNewsType());
                        hce.setNewsid(item.getId());
                        hce.setClassifyid(item.getClassifyid());
                        hce.setAd0106(item.getAd0106());
                        hce.setSubject_sign(item.getSubject_sign());
                        hce.setWeb_link(item.getWeb_link());
                        hce.setAa0216(sNewsClassId);
                        hce.setShare(item.getShare());
                        hce.setList(item.getList());
                        hce.setAb0117(item.getAb0117());
                        hce.setImgUrl(item.getImgUrl());
                        hce.setContent(item.getContents());
                        hce.setNewstype(item.getNewsType());
                        hce.setmPic(item.getImgUrl());
                        HomeOnClickEvent.NewsCellOnClickEvent(getActivity(), hce);
                    }


                }

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
        }

    }


    /**
     * searchKey is not used. Every call starts with the banner request in ThreadGetData.
     */
    public void loadData(String searchKey) {
        ThreadGetData();
    }

    /**
     * Runs on the handler thread for message 24. On page 1 it replaces the rows, and on later
     * pages it appends them. An empty page 1 clears the list, while an empty or failed later page
     * ends or fails paging depending on isErr.
     */
    private void setListData() {

        try {
            // A failed later page skips this branch. A failed page 1 does not, so the rows still
            // in newsList from the last successful fetch are applied again.
            if (newsList.size() > 0 && !(isErr && CurrentPage > 1)) {
                // The last row's ab0302 becomes the cursor for the next page request.
                ab0302 = newsList.get(newsList.size() - 1).getab0302();
                if (CurrentPage == 1) {
                    // A first load builds a new adapter. A refresh keeps the adapter and swaps its
                    // data, re-adding the banner header if it is missing.
                    if (!isOnRefresh) {
                        setAdapter();
                    } else {
                        if (pullToRefreshAdapter.getHeaderLayoutCount() == 0 && imageInfo != null) {
                            if (imageInfo.size() > 0) {
                                if (pullToRefreshAdapter.getHeaderLayoutCount() > 0) {
                                    pullToRefreshAdapter.removeHeaderView(mHeadView);
                                }
                                if (pullToRefreshAdapter.getHeaderLayoutCount() == 0) {
                                    pullToRefreshAdapter.addHeaderView(mHeadView);
                                }
                            }
                        }
                        pullToRefreshAdapter.setNewData(newsList);
                    }
                } else {
                    if (newsList != null) {
                        // Later pages are appended, and loadMoreComplete lets the footer accept
                        // the next request.
                        pullToRefreshAdapter.addData(newsList);
                        pullToRefreshAdapter.loadMoreComplete();
                    }
                }
            } else {
                // On an empty page 1, the divider is dropped and the rows are cleared. The empty
                // view appears only when a banner response was parsed and had no entries.
                if (CurrentPage == 1) {
                    if (pullToRefreshAdapter == null) {
                        setAdapter();
                    }
                    if (divider != null) {
                        mRecyclerView.removeItemDecoration(divider);
                    }
                    pullToRefreshAdapter.setNewData(null);
                    if (imageInfo != null && imageInfo.size() == 0) {
                        pullToRefreshAdapter.setEmptyView(notDataView);
                    }


                } else {
                    // An empty later page with no error ends paging. A failed one shows the
                    // failure footer instead.
                    if (!isErr) {
                        pullToRefreshAdapter.loadMoreEnd(mLoadMoreEndGone);
                    } else {
                        isErr = true;
                        pullToRefreshAdapter.loadMoreFail();
                    }
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    /**
     * Rebuilds the banner from the parallel lists filled by getScrooImg. The container is emptied
     * first because mSwitcher is reused, and Android refuses to add a view that still has a
     * parent.
     */
    private void setData() {

        if (viewpager != null) {
            if (viewpager.getChildCount() > 0) {
                viewpager.removeAllViews();
            }
        }
        mSwitcher.setIndicaterVisible(View.VISIBLE);
        // Fixes the banner to a 16:9 aspect ratio.
        mSwitcher.setScreenRate(16, 9);
        mSwitcher.setIndicaterLocation(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mSwitcher.setMaxCount(urlList.size());
        mSwitcher.setData(urlList, labelpicList, labeltext);
        mSwitcher.setBannersOnItemClickListener(new BaseImageSwitcher.OnBannersItemClickListener() {
            @Override
            public boolean onBannersItemClick(AdapterView<?> parent, View view, int position, long id, int i) {
                // i indexes imageInfo, which lines up with urlList because both are filled in the
                // same loop.
                Map<String, Object> obj = imageInfo.get(i);
                if (obj != null) {

                    HomeClickEventModule module = new HomeClickEventModule();
                    module.setAd0101((String) obj.get("ad0101"));
                    module.setNewstype((String) obj.get("newstype"));
                    module.setNewsid((String) obj.get("newsid"));
                    module.setAd0106((String) obj.get("ad0106"));
                    module.setSubject_sign((String) obj.get("subject_sign"));
                    module.setWeb_link((String) obj.get("web_link"));
                    if (obj.containsKey("ab0117")) {
                        module.setAb0117((String) obj.get("ab0117"));

                    }
                    module.setAa0216("");
                    module.setAb0102((String) obj.get("ab0102"));
                    module.setShare((String) obj.get("share_link"));
                    module.setList((List) obj.get("list"));
                    if (obj.containsKey("ab0104")) {
                        module.setmPic((String) obj.get("ab0104"));
                    }
                    // When there is no ab0104 picture, the banner image URL at the same index is
                    // used.
                    if (module.getmPic() == null || TextUtils.isEmpty(module.getmPic())) {
                        module.setmPic(urlList.get(i));
                    }
                    if (obj.containsKey("classifyid")) {
                        module.setClassifyid((String) obj.get("classifyid"));
                    }
                    HomeOnClickEvent.NewsCellOnClickEvent(getActivity(), module);

                }
                return false;
            }
        });
        viewpager.addView(mSwitcher);

    }

    /**
     * Parses the banner JSON into imageInfo and the three index-aligned lists, then shows or hides
     * the banner. It finally sends 23, so the page fetch always follows the banner. With bCache
     * set, the raw JSON is also stored in ACache under SearchScrollListNews.
     */
    private void getScrooImg(String jsonStr, boolean bCache) {
        urlList.clear();
        labeltext.clear();
        labelpicList.clear();
        if (bCache) {
            imageInfo = FastJsonUtil.getListMap(jsonStr);
            ACache.get(getActivity()).put("SearchScrollListNews", jsonStr);
        } else {
            imageInfo = FastJsonUtil.getListMap(jsonStr);
        }
        for (int i = 0; i < imageInfo.size(); i++) {
            Map<String, Object> obj = imageInfo.get(i);
            // String.valueOf turns a missing key into the text "null" instead of throwing.
            String sImageUrl = String.valueOf(obj.get("imgurl"));
            labelpicList.add(String.valueOf(obj.get("labelpic")));
            labeltext.add(String.valueOf(obj.get("labeltext")));
            urlList.add(sImageUrl);
        }
        if (imageInfo.size() > 0) {
            viewpager.setVisibility(View.VISIBLE);
            setData();
        } else {
            viewpager.setVisibility(View.GONE);
        }
        mHandler.sendEmptyMessage(23);
    }

    /**
     * Runs the page request on a worker thread. NewsConstants.getNewsList reports back through
     * GetDataCallBack, and the callback only records the result and sends handler messages,
     * leaving view changes to the handler's thread.
     */
    private class ThreadGetNewsList extends Thread {
        public ThreadGetNewsList() {
        }

        public void run() {
            RequestParams params = new RequestParams();
            // ShowType 1000 sends the classification as aa0207. Any other type, or an empty one,
            // sends it as ab0101.
            if (!TextUtils.isEmpty(ShowType)) {
                if (ShowType.equals("1000")) {
                    params.put("aa0207", sNewsClassId);
                } else {
                    params.put("ab0101", sNewsClassId);
                }
            } else {
                params.put("ab0101", sNewsClassId);
            }
            params.put("ab0302", ab0302);
            params.put("start", Integer.toString((CurrentPage - 1) * 10));
            NewsConstants.getNewsList(getActivity(), ShowType, (CurrentPage - 1) * 10, params, new NewsConstants.GetDataCallBack() {
                @Override
                public void onSuccess(List<?> list, List<?> list1) {
                    // Replaces newsList with just this page, which setListData then appends to or
                    // swaps into the adapter.
                    newsList = (ArrayList<NewsItem>) list;
                    try {
                        isErr = false;
                        mHandler.sendEmptyMessage(24);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    } finally {
                        // The finally block sends 7 whether or not the try block throws.
                        mHandler.sendEmptyMessage(7);
                    }
                }

                @Override
                public void onError() {
                    // Both failure callbacks set isErr before sending 24, so setListData sees the
                    // failure when it runs.
                    isErr = true;
                    mHandler.sendEmptyMessage(24);
                    mHandler.sendEmptyMessage(7);

                }

                @Override
                public void onNoNetWork() {
                    isErr = true;
                    mHandler.sendEmptyMessage(24);
                    mHandler.sendEmptyMessage(7);
                }
            });

        }
    }

    /**
     * Requests up to 30 banner entries for the parent classification, or for this one when there
     * is no parent. An empty root or a request error still sends 23, so the page fetch goes ahead
     * without a banner.
     */
    private void ThreadGetData() {
        RequestParams params = new RequestParams();
        params.put("aa0207", TextUtils.isEmpty(parentClassifyId) ? sNewsClassId : parentClassifyId);
        params.put("limit", "30");
        VolleyRequest.post(getActivity(), String.format("https://news-portal.example/server/%s.action", "SearchScrollList"), Root.class, params, new RequestJsonListener<Root>() {
            @Override
            public void requestSuccess(Root result) {
                if (null != result) {
                    if (!TextUtils.isEmpty(result.root)) {
                        getScrooImg(result.root, true);
                    } else {
                        mHandler.sendEmptyMessage(23);

                    }

                }

            }

            @Override
            public void requestError(VolleyError error) {
                mHandler.sendEmptyMessage(23);
            }
        });
    }
}
