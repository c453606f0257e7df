/*
 * Shows one news class's items as a pull-to-refresh list with paged load-more and an optional
 * banner header above it. bindData, the refresh gesture, load-more and a tap on the empty view all
 * go through loadData. When parentClassifyId is set, loadData first fetches and caches the banner
 * entries; the list step then runs as message 23, which starts ThreadGetNewsList for page
 * CurrentPage. That thread's callbacks store the page in newsList, then post 24 (setListData
 * builds or updates the adapter) and 7 (stop the spinner). CurrentPage, searchKey, isErr and
 * isOnRefresh are the shared state that tells setListData whether to replace, append, end or fail
 * the list.
 */
package com.eltevan.apps.zhcs.live;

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
import com.eltevan.apps.zhcs.ui.main.recycle.RecycleViewDivider;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.utils.HomeOnClickEvent;
import com.eltevan.apps.zhcs.utils.ACache;
import com.eltevan.apps.zhcs.utils.FastJsonUtil;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.viewgroup.BaseImageSwitcher;
import com.eltevan.apps.zhcs.viewgroup.ImageStringSwitcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own load-more and refresh listener, so the adapter calls onLoadMoreRequested and the
 * SwipeRefreshLayout calls onRefresh.
 */
public class NewsClassifyShortVideo extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener  {
    private NewsClassifyVideoAdapter shortVidoAdapter;
    public RecyclerView mRecyclerView;
    /**
     * Page size used for the end-of-list checks in onLoadMoreRequested; ThreadGetNewsList steps
     * its request offset by the literal 10, so both must match or items would be skipped or
     * repeated.
     */
    private int PAGE_SIZE = 10;
    public SwipeRefreshLayout swipeLayout;
    private boolean mLoadMoreEndGone = false;
    public boolean isOnRefresh = false;
    private int mCurrentCounter = 0;
    private int delayMillis = 0;
    /**
     * Holds only the latest fetched page, not the whole list: onSuccess replaces it, and
     * setListData hands it to the adapter to replace or append.
     */
    ArrayList<NewsItem> newsList= new ArrayList<NewsItem>();
    /**
     * searchKey is the ab0302 value of the last item received, sent with the next page request;
     * onRefresh clears it so page 1 is requested without it.
     */
    String sNewsClassId="",searchKey="";
    /**
     * Page number starting at 1; the request offset is (CurrentPage - 1) * 10.
     */
    int CurrentPage = 1;
    boolean bReset = false;
    /**
     * Set when the user taps the empty view, so an empty page-1 reply reuses the existing adapter
     * instead of building a new one.
     */
    private boolean mNoDataRoload = false;
    String myTitle = "";
    Bundle mBundle = null;
    LinearLayout viewpager;
    ImageStringSwitcher mSwitcher;
    RecycleViewDivider divider = null;
    private RecyclerView.OnItemTouchListener mItemTouchListener = null;
    String parentClassifyId = "";
    List<String> urlList;
    List<String> labelpicList;
    List<String> labeltext;
    /**
     * Set by a failed or offline fetch; setListData then treats a later page as failed and steps
     * CurrentPage back so the same page is asked for again.
     */
    private boolean isErr;
    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the fragment; view work for 7 (stop spinner), 23 (fetch a page) and 24 (apply a page) runs
     * there even when the fetch thread sends the message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 7:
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
                    //加载列表
                    if (CurrentPage == 1) {
                        // The spinner is shown by hand only for a first page the user did not pull
                        // for; a pull-to-refresh already shows it.
                        if (!isOnRefresh) {
                            swipeLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    swipeLayout.setRefreshing(true);
                                }
                            });
                        }
                    }
                    // The request runs on its own thread; its reply comes back only through
                    // messages 24 and 7.
                    ThreadGetNewsList threadGet = new ThreadGetNewsList();
                    threadGet.start();
                    break;
                case 24:
                    setListData();// 处理列表数据
                    break;

            }
        }
    };
    List<Map<String, Object>> imageInfo = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
        mBundle = getArguments();
        // A missing argument bundle leaves both ids empty, and an empty parentClassifyId makes
        // loadData skip the banner request.
        sNewsClassId = mBundle!=null?mBundle.getString("id"):"";
        parentClassifyId = mBundle!=null?mBundle.getString("parentClassifyId"):"";
        Utils.SetEvent(getActivity(), sNewsClassId);

        // Three parallel lists filled by getScrooImg, one entry per banner, in the same order as
        // imageInfo.
        urlList = new ArrayList<String>();
        labelpicList=new ArrayList<>();
        labeltext=new ArrayList<>();
    }

    LinearLayout mHeadView = null ;
    @Override
    public void setContentView(ViewGroup root) {
        mHeadView = (LinearLayout)LayoutInflater.from(getActivity()).inflate(R.layout.view_news_heard,null);
        viewpager = (LinearLayout)mHeadView.findViewById(R.id.viewpager);
        // One switcher instance is reused for the fragment's life; setData detaches it before
        // adding it again.
        mSwitcher=new ImageStringSwitcher(getActivity());
        rootView = mInflater.inflate(R.layout.act_news, root, false);
        swipeLayout=(SwipeRefreshLayout)rootView.findViewById(R.id.swipeLayout);
        mRecyclerView=(RecyclerView)rootView.findViewById(R.id.rv_list);
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.loading_view,  root, false);
        // Tapping the empty view puts the loading layout in its place and reloads; mNoDataRoload
        // lets setListData keep the current adapter if the reply is empty again.
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNoDataRoload = true;
                if(shortVidoAdapter != null)
                    shortVidoAdapter.setEmptyView(R.layout.loading, (ViewGroup)mRecyclerView.getParent());
                loadData("");
            }
        });
    }


    @Override
    public void initView() {
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_list);
        swipeLayout=(SwipeRefreshLayout) rootView.findViewById(R.id.swipeLayout);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The scroll listener adds nothing beyond the default behaviour.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
    }

    @Override
    public void bindData() {
        loadData("");
    }

    /**
     * Changes the class id and title used by later requests and writes the id back into the
     * argument bundle that onCreate reads; it does not reload the list itself.
     */
    public void setAd0101(String id,String title)
    {
        sNewsClassId =id;
        myTitle = title;
        if(mBundle!=null) mBundle.putString("id", id);
    }

    @Override
    public void onLoadMoreRequested() {
        if (MyActApplicationLike.getInstance().hasNetWork()) {
            // While a pull-to-refresh is still running no page is requested; a list shorter than
            // one page is just marked as ended.
            if (swipeLayout.isRefreshing()) {
                if (shortVidoAdapter != null && shortVidoAdapter.getData().size() < PAGE_SIZE) {
                    mRecyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            shortVidoAdapter.loadMoreEnd(mLoadMoreEndGone);
                            swipeLayout.setEnabled(true);
                        }
                    }, delayMillis);
                }
                return;
            }
            // The page number moves forward before the fetch, and pull-to-refresh is disabled so a
            // refresh cannot reset CurrentPage in the middle of this request.
            CurrentPage++;
            isOnRefresh = false;
            swipeLayout.setEnabled(false);
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Fewer items than a page in total means there is no next page, and
                    // CurrentPage goes back to 1; for example 7 items on screen gives 7 < 10, so
                    // load-more ends.
                    if (shortVidoAdapter.getData().size() < PAGE_SIZE) {
                        shortVidoAdapter.loadMoreEnd(mLoadMoreEndGone);
                        CurrentPage = 1;
                    } else {
                        // If the last fetched page was short, e.g. 4 items, there is nothing more
                        // and load-more ends without a request.
                        if (newsList.size() < PAGE_SIZE) {
                            shortVidoAdapter.loadMoreEnd(mLoadMoreEndGone);
                        } else {

                            // Both branches load the next page; after a failure isErr is cleared
                            // first.
                            if (!isErr) {
                                loadData("");
                            } else {
                                isErr = false;
                                loadData("");
                            }
                        }
                    }
                    swipeLayout.setEnabled(true);
                }
            }, delayMillis);
        } else {
            // Offline: no page is requested and CurrentPage stays as it was; after one second the
            // footer shows the failure and isErr records it.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isErr = true;
                    shortVidoAdapter.loadMoreFail();
                    Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_LONG).show();
                }
            }, 1000);
        }
    }
    // REFRESH
    @Override
    public void onRefresh() {
        // Back to page 1 without a search key; isOnRefresh tells setListData to keep the adapter
        // and call setNewData rather than build a new one.
        isOnRefresh = true;
        CurrentPage = 1;
        searchKey = "";
        // Load-more is switched off during the reload so a page-2 request cannot overlap page 1.
        // setListData switches it back on when the reply is applied.
        if(shortVidoAdapter!=null)
            shortVidoAdapter.setEnableLoadMore(false);
        //延迟加载

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData("");
                isErr = false;
                mCurrentCounter = PAGE_SIZE;
            }
        }, delayMillis);
    }

                   
    private void setAdapter() {
        // The divider is added only when the page has items; setListData removes it again when
        // page 1 comes back empty.
        if(newsList.size()>0) {
               divider=new RecycleViewDivider(
                    getActivity(), LinearLayoutManager.HORIZONTAL, 1, Color.parseColor("#E2E2E2"));
            mRecyclerView.addItemDecoration(divider);
         }
        // A new adapter over newsList replaces any earlier one; the banner header is attached only
        // when banner entries exist.
        shortVidoAdapter = new NewsClassifyVideoAdapter(getActivity(),newsList, parentClassifyId);
        if (imageInfo!=null && imageInfo.size() > 0) {
            if (shortVidoAdapter.getHeaderLayoutCount() > 0)
                shortVidoAdapter.removeHeaderView(mHeadView);
            if(shortVidoAdapter.getHeaderLayoutCount() == 0)
                shortVidoAdapter.addHeaderView(mHeadView);
        }
        shortVidoAdapter.setOnLoadMoreListener(this);
        shortVidoAdapter.setAutoLoadMoreSize(4);
        mRecyclerView.setAdapter(shortVidoAdapter);
        mCurrentCounter = shortVidoAdapter.getData().size();
        // The previous click listener is removed first so rebuilding the adapter never leaves two
        // listeners firing for one tap.
        if (mItemTouchListener != null)
            mRecyclerView.removeOnItemTouchListener(mItemTouchListener);
        mItemTouchListener = new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items with subject_sign 1003 or newsType ad are ignored by this handler.
                NewsItem map = (NewsItem) adapter.getItem(position);
                //处理点击
                if (map!=null && !"1003".equals(map.getSubject_sign())  && !"ad".equals(map.getNewsType())) {
                    // An empty click count counts as 0; the shown count is raised by one locally,
                    // e.g. 7 becomes 8, and the list redrawn before the item opens.
                    if(TextUtils.isEmpty(map.getClickCount())||"".equals(map.getClickCount())){
                        map.setClickCount("0");
                    }
                    int clickCount = Integer.parseInt(map.getClickCount())+1;
                    map.setClickCount(String.valueOf(clickCount));
                    adapter.notifyDataSetChanged();
                    HomeClickEventModule module = new HomeClickEventModule();
                    module.setAd0101(map.getAd0101());
                    module.setAb0102(map.getTitle());
                    module.setNewstype(map.getNewsType());
                    module.setNewsid(map.getId());
                    module.setClassifyid(map.getClassifyid());
                    module.setAd0106(map.getAd0106());
                    module.setSubject_sign(map.getSubject_sign());
                    module.setWeb_link(map.getWeb_link());
                    // aa0216 carries the current class id, while banner clicks in setData pass an
                    // empty one.
                    module.setAa0216(sNewsClassId);
                    module.setShare(map.getShare());
                    module.setList(map.getList());
                    module.setAb0117(map.getAb0117());
                    module.setImgUrl(map.getImgUrl());
                    module.setContent(map.getContents());
                    module.setNewstype(map.getNewsType());
                    module.setmPic(map.getImgUrl());
                    HomeOnClickEvent.NewsCellOnClickEvent(getActivity(), module);
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        };
        mRecyclerView.addOnItemTouchListener(mItemTouchListener);

    }

    /**
     * With a parentClassifyId the banner list is requested first on every call, load-more
     * included, and its reply posts 23; without one, 23 is posted at once to fetch the list page.
     */
    public void loadData(String filter) {
        if(!TextUtils.isEmpty(parentClassifyId)) {
            ThreadGetData();
        }else{
            mHandler.sendEmptyMessage(23);
        }
    }

    private void setListData() {
        try {
            if (!bReset) {
                // A non-empty page is applied when it is the first page or the fetch did not fail;
                // empty and failed replies go to the else branch.
                if (newsList.size() > 0 && (CurrentPage == 1 || !isErr)) {
                    // The last item's ab0302 becomes the key sent with the next page request.
                    searchKey = newsList.get(newsList.size() - 1).getab0302();
                    if(CurrentPage==1){
                        // A first load builds the adapter; a pull-to-refresh keeps it and swaps in
                        // the new data, adding the banner header if banners are present but no
                        // header is attached.
                        if(!isOnRefresh || shortVidoAdapter == null) {
                            setAdapter();
                        }else{
                            if (shortVidoAdapter.getHeaderLayoutCount()==0 && imageInfo!=null && imageInfo.size() > 0) {
                                if (shortVidoAdapter.getHeaderLayoutCount() > 0)
                                    shortVidoAdapter.removeHeaderView(mHeadView);
                                if(shortVidoAdapter.getHeaderLayoutCount() == 0)
                                    shortVidoAdapter.addHeaderView(mHeadView);
                            }
                            shortVidoAdapter.setNewData(newsList);
                        }
                    }else if(newsList!=null){
                        // Later pages are appended, the counter updated and the footer told
                        // loading finished.
                        shortVidoAdapter.addData(newsList);
                        mCurrentCounter = shortVidoAdapter.getData().size();
                        shortVidoAdapter.loadMoreComplete();
                    }
                }else{
                    if(CurrentPage==1){
                        // An empty first page builds the adapter only on a plain first load or
                        // when none exists; a refresh or empty-view reload reuses it.
                        if((!mNoDataRoload&&!isOnRefresh) || shortVidoAdapter == null) {
                            setAdapter();
                        }
                        // The divider is removed and the data cleared; the no-data view is shown
                        // only when there is no banner to display either.
                        mRecyclerView.removeItemDecoration(divider);
                        shortVidoAdapter.setNewData(null);
                        if(imageInfo==null||imageInfo.size()==0)
                            shortVidoAdapter.setEmptyView(notDataView);
                    }else{
                        // An empty later page with no error means the end of the list.
                        if (!isErr) {
                            shortVidoAdapter.loadMoreEnd(mLoadMoreEndGone);
                        } else {
                            isErr = true;
                            // On failure the page number steps back, so the next load-more fetches
                            // the same page: a failed page 3 leaves CurrentPage at 2, and
                            // onLoadMoreRequested raises it to 3 again.
                            CurrentPage--;
                            shortVidoAdapter.loadMoreFail();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View notDataView;
    /**
     * Requests up to 30 banner entries for the class; a non-empty root goes to getScrooImg, and an
     * empty root or an error goes straight to the list fetch.
     */
    private void ThreadGetData() {
        RequestParams params = new RequestParams();
        params.put("aa0207",sNewsClassId);
        params.put("limit","30");
        String url = String.format("https://portal.example/server/%s.action", "SearchScrollList");
        VolleyRequest.post(getActivity(), url, Root.class, params, new RequestJsonListener<Root>() {
            @Override
            public void requestSuccess(Root result) {
                if (null != result) {
                    if (!TextUtils.isEmpty(result.root)) {
                        getScrooImg(result.root,true);
                    }else{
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
    private class ThreadGetNewsList extends Thread// 线程
    {
        public ThreadGetNewsList() {
        }

        public void run() {
            RequestParams params = new RequestParams();
            params.put("aa0207", sNewsClassId);
            params.put("ab0302", searchKey);
            // Offset from the page number: page 3 gives (3 - 1) * 10 = 20.
            params.put("start", Integer.toString(((CurrentPage - 1))*10));
            NewsConstants.getNewsList(getActivity(), "1000", ((CurrentPage - 1))*10, params, new NewsConstants.GetDataCallBack() {
                @Override
                public void onSuccess(List<?> list, List<?> list1) {
                    // The newsList reference itself is replaced by this page's list.
                    newsList = (ArrayList<NewsItem>) list;
                    try {
                        isErr = false;
                        // 24 is sent before 7, so the page is applied before the spinner stops.
                        mHandler.sendEmptyMessage(24);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        mHandler.sendEmptyMessage(7);
                    }
                }

                @Override
                public void onError() {
                    // Errors and no-network take the same route: isErr is set, then setListData
                    // chooses between the empty-state view and a failed footer.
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
    private void getScrooImg(String html,boolean savea) {
        // The three lists are cleared first so banners from an earlier call do not remain.
        urlList.clear();
        labeltext.clear();
        labelpicList.clear();
        if(savea) {
            // With savea true the raw reply is also cached under SearchScrollListNews.
            imageInfo = FastJsonUtil.getListMap(html);
            ACache.get(getActivity()).put("SearchScrollListNews",html);
        }else{
            imageInfo = FastJsonUtil.getListMap(html);
        }
        for(int i=0;i<imageInfo.size();i++){
            Map<String, Object> work =  imageInfo.get(i);
            // String.valueOf turns a missing key into the text null rather than failing.
            String url = String.valueOf(work.get("imgurl"));
            String labelpic=String.valueOf(work.get("labelpic"));
            String labeltet=String.valueOf(work.get("labeltext"));
            labelpicList.add(labelpic);
            labeltext.add(labeltet);
            urlList.add(url);
        }
        // With no entries the banner container is hidden; either way message 23 then fetches the
        // list page.
        if(imageInfo.size()>0){
            viewpager.setVisibility(View.VISIBLE);
            setData();
        }else{
            viewpager.setVisibility(View.GONE);
        }
        mHandler.sendEmptyMessage(23);
    }

    private void setData() {
        // The switcher is removed from the container before it is added again at the end, since a
        // view still attached to a parent cannot be added a second time.
        if(viewpager!=null&&viewpager.getChildCount()>0)
            viewpager.removeAllViews();

        mSwitcher.setIndicaterVisible(0);
        // Banner shown at a 16:9 ratio with one slot per image URL.
        mSwitcher.setScreenRate(16,9);
        mSwitcher.setIndicaterLocation(12);
        mSwitcher.setMaxCount(urlList.size());
        mSwitcher.setData(urlList,labelpicList,labeltext);
        mSwitcher.setBannersOnItemClickListener(new BaseImageSwitcher.OnBannersItemClickListener() {
            @Override
            public boolean onBannersItemClick(AdapterView<?> adapterView, View view, int i, long l, int position) {
                // position indexes imageInfo and urlList alike, because getScrooImg fills them in
                // the same order.
                Map<String, Object> workInfo_thumb = imageInfo.get(position);
                    if (workInfo_thumb != null) {
                        //处理点击
                        HomeClickEventModule module = new HomeClickEventModule();
                        module.setAd0101((String) workInfo_thumb.get("ad0101"));
                        module.setNewstype((String) workInfo_thumb.get("newstype"));
                        module.setNewsid((String) workInfo_thumb.get("newsid"));
                        module.setAd0106((String) workInfo_thumb.get("ad0106"));
                        module.setSubject_sign((String) workInfo_thumb.get("subject_sign"));
                        module.setWeb_link((String) workInfo_thumb.get("web_link"));
                        // Optional keys are copied only when present.
                        if (workInfo_thumb.containsKey("ab0117")){

                            module.setAb0117((String) workInfo_thumb.get("ab0117"));
                        }
                        module.setAa0216("");
                        module.setAb0102((String) workInfo_thumb.get("ab0102"));
                        module.setShare((String) workInfo_thumb.get("share_link"));
                        module.setList((List) workInfo_thumb.get("list"));
                        if (workInfo_thumb.containsKey("ab0104"))
                            module.setmPic((String) workInfo_thumb.get("ab0104"));
                        // With no ab0104 picture, the banner image URL at the same position is
                        // used.
                        if (module.getmPic()==null||TextUtils.isEmpty(module.getmPic()))
                            module.setmPic(urlList.get(position));
                        if (workInfo_thumb.containsKey("classifyid"))
                            module.setClassifyid((String) workInfo_thumb.get("classifyid"));
                        HomeOnClickEvent.NewsCellOnClickEvent(getActivity(), module);
                    }

                return false;
            }
        });
        viewpager.addView(mSwitcher);
    }
}
