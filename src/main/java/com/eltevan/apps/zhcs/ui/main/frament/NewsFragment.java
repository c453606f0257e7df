/*
 * Shows one news category as a pull-to-refresh list with an optional header carousel of featured
 * images, and opens a detail screen for whatever the user taps. Work is split between plain worker
 * threads that fetch data and a main-thread Handler that reacts to integer message codes. Message
 * 1 starts the carousel fetch, and its success posts 2 to build the header. loadData posts 23,
 * which starts a page fetch whose result posts 24 to merge rows, while 7 stops the spinner. The
 * fields CurrentPage, ab0302, newsList and mainList are shared between the workers and the
 * Handler, and pull-to-refresh resets the paging state.
 */
package com.eltevan.apps.zhcs.ui.main.frament;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.CardsAnimationAdapter;
import com.eltevan.apps.zhcs.adapter.NewsListtAdapter;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.api.MainImgList;
import com.eltevan.apps.zhcs.api.NewsList;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.ImageCycleView;
import com.eltevan.apps.zhcs.entry.MainImgItem;
import com.eltevan.apps.zhcs.entry.MainPagerItem;
import com.eltevan.apps.zhcs.entry.NewsItem;
import com.eltevan.apps.zhcs.live.ActLiveFromDetail;
import com.eltevan.apps.zhcs.live.ActLiveRadio;
import com.eltevan.apps.zhcs.live.ActOHuoLiveDetail;
import com.eltevan.apps.zhcs.news.ActMultiPicDetail;
import com.eltevan.apps.zhcs.news.ActNewsDetail;
import com.eltevan.apps.zhcs.news.special.ActSpecial;
import com.eltevan.apps.zhcs.news.ActTPDetail;
import com.eltevan.apps.zhcs.utils.ACache;
import com.eltevan.apps.zhcs.utils.InitView;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.wedget.swiptlistview.SwipeListView;
import com.nhaarman.listviewanimations.swinginadapters.AnimationAdapter;

import java.util.ArrayList;

import org.androidannotations.api.BackgroundExecutor;

/**
 * 资讯
 */
@SuppressLint("HandlerLeak")
public class NewsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Root view returned to the framework; the list, spinner and progress bar are looked up inside
     * it.
     */
    private View contentView;


    protected ProgressBar mProgressBar;
    MyActApplicationLike appS;
    boolean bRun = false;
    /**
     * Category id read from the "id" argument; it is the request parameter for both fetches and
     * the ACache key for the carousel data.
     */
    String sNewsClassId = "";
    /**
     * Paging cursor taken from the last merged item and sent with the next page request; onRefresh
     * resets it to "" so page 1 is fetched from the start.
     */
    String ab0302 = "";
    /**
     * One-based page number; the request offset is (CurrentPage - 1) * 10, so page 3 asks for
     * offset "20".
     */
    int CurrentPage = 1;
    boolean bDataLoad = false;
    /**
     * When true, setListData merges nothing and only tells the list that its bottom load has
     * finished.
     */
    boolean bReset = false;

    /**
     * Records that the list footer was hidden after an empty page, so each hide or show happens
     * once and onRefresh knows to show it again.
     */
    boolean bRemove = false;
    /**
     * Latest page written by ThreadGetNewsList on its own thread and read by setListData on the
     * Handler's thread.
     */
    NewsList newsList;

    NewsListtAdapter adapter;
    protected SwipeRefreshLayout swipeLayout;//下拉刷新
    protected SwipeListView mListView;


    View headView;

    /**
     * Backing list handed to the adapter; page 1 replaces its contents and later pages are
     * appended to it.
     */
    ArrayList<NewsItem> arNewsItem;
    /**
     * Error text written on the worker thread and read by the runnable that shows the toast.
     */
    String strMsg;

    /**
     * The value "zhuanti" makes setListData build the adapter with its boolean flag set to true.
     */
    String myTitle = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // A null arguments bundle throws a NullPointerException on the next lines, so the fragment
        // must be created with arguments that include "id".
        Bundle mBundle = getArguments();
        arNewsItem = new ArrayList<>();
        sNewsClassId = mBundle.getString("id");
        myTitle = mBundle.getString("mytitle");
        appS = MyActApplicationLike.getInstance();
        Utils.SetEvent(getActivity(), sNewsClassId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * sType is ignored; the call only posts message 23 with an 800 ms delay, so background callers
     * still start the fetch thread from the Handler's thread.
     */
    private void loadData(String sType) {
        mHandler.sendEmptyMessageDelayed(23, 800);
    }

    /**
     * Fetches the carousel items for the category off the main thread and reports back through
     * mHandler or a toast.
     */
    private class ThreadGetData extends Thread {

        public ThreadGetData() {

        }

        @Override
        public void run() {
            mainList = MainImgList.getInstance(getActivity(), sNewsClassId);
            HttpData.Error err = mainList.getError();
            if (err == HttpData.Error.NONE) {
                try {
                    if (mainList != null && mainList.size() != 0) {
                        // Stores the string form of the carousel list in ACache under the category
                        // id; a failure here is caught and logged, and message 2 is skipped.
                        ACache.get(getActivity()).put(sNewsClassId, mainList.getString());

                        // Message 2 makes the Handler call setData, which builds the header from
                        // mainList.
                        mHandler.sendEmptyMessage(2);


                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


            } else {
                try {
                    // Maps the fetch error kind to toast text; HTTP and INVALID_URL share one
                    // message, and any other kind gets the generic one.
                    if (err == HttpData.Error.TIMEOUT) {
                        strMsg = "连接超时";
                    } else if (err == HttpData.Error.HTTP) {
                        strMsg = "服务器连接异常";

                    } else if (err == HttpData.Error.INVALID_URL) {
                        strMsg = "服务器连接异常";
                    } else {
                        strMsg = "连接异常";
                    }
                    // Toasts must be shown on the UI thread, so the message is posted there from
                    // this worker.
                    getActivity().runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), strMsg, Toast.LENGTH_LONG).show();
                        }
                    });


                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

        }


    }

    /**
     * Fetches one page of news for CurrentPage and ab0302, then posts 24 with data or hides the
     * list footer when the page is empty.
     */
    private class ThreadGetNewsList extends Thread {

        public ThreadGetNewsList() {

        }

        @Override
        public void run() {
            newsList = NewsList.getInstance(getActivity(), sNewsClassId, Integer.toString((CurrentPage - 1) * 10), ab0302);
            try {
                if (newsList != null && newsList.size() != 0) {
                    // Message 24 makes the Handler merge the page through setListData.
                    mHandler.sendEmptyMessage(24);
                } else {
                    // On an empty page the spinner is stopped and the footer hidden; because this
                    // return sits inside try, the finally block still runs and posts message 7
                    // again.
                    mHandler.sendEmptyMessage(7);
                    getActivity().runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            if (!bRemove) {
                                bRemove = true;
                                mListView.setFooterVisible(false);
                            }

                        }
                    });

                    return;

                }

            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // Runs on every path, including after message 24 or an exception, so the refresh
                // spinner is always asked to stop.
                mHandler.sendEmptyMessage(7);

            }


        }


    }

    /**
     * Dispatches worker results on the thread that created the fragment; codes are 1 (start
     * carousel fetch), 2 (build header), 23 (start page fetch), 24 (merge page) and 7 (stop
     * spinner), and any other code is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // Posted to the view so the spinner is switched on after the layout has been
                    // laid out.
                    swipeLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            swipeLayout.setRefreshing(true); // 刷新
                        }
                    });

                    ThreadGetData getData = new ThreadGetData();
                    getData.start();
                    break;
                }
                case 2: {
                    setData();
                    break;
                }

                case 23: {
                    ThreadGetNewsList getNewsList = new ThreadGetNewsList();
                    getNewsList.start();
                    break;
                }
                case 7: {
                    swipeLayout.setRefreshing(false);
                    break;
                }
                case 24: {
                    setListData();
                    // The spinner is stopped once right away and once more after pending layout
                    // work has run.
                    swipeLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            swipeLayout.setRefreshing(false); // 停止刷新
                        }
                    });

                    swipeLayout.setRefreshing(false);

                    break;
                }
            }
        }
    };


    private ImageCycleView mAdView;

    TextView tvPicCount;
    TextView tvNewsTitle;
    TextView tvNestType;
    /**
     * Carousel data written by ThreadGetData and read by setData and by the carousel click
     * listener, which indexes it by position.
     */
    MainImgList mainList;
    ArrayList<MainImgItem> ImgList;
    ArrayList<MainPagerItem> mainPagerItems;


    NewsList newsSilderList;

    /**
     * Called from the Handler, so runOnUiThread runs the header inflation right away and headView
     * is set before the touch listener is attached below. Each successful carousel load adds
     * another header view to the list.
     */
    private void setData() {
        try {
            if (mainList == null || mainList.size() == 0) return;
            getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    headView = LayoutInflater.from(getActivity()).inflate(R.layout.view_news_heard, null);
                    mAdView = (ImageCycleView) headView.findViewById(R.id.ad_view);
                    tvPicCount = (TextView) headView.findViewById(R.id.tv_pic_count);
                    tvNewsTitle = (TextView) headView.findViewById(R.id.tv_news_title);
                    tvNestType = (TextView) headView.findViewById(R.id.tv_news_type);
                    mListView.addHeaderView(headView);
                }
            });


            if (mainList != null) {
                ArrayList<MainPagerItem> mainPagerItems = new ArrayList<>();
                ImgList = new ArrayList<>();
                // Turns each carousel item into a pager item carrying the image URL, news id,
                // title field and news type.
                for (int i = 0; i < mainList.size(); i++) {
                    MainImgItem item = mainList.get(i);
                    MainPagerItem PagerItem = new MainPagerItem(item.getImgurl(), item.getNewsid(), item.getAb0102(), item.getNewstype());
                    mainPagerItems.add(PagerItem);
                    ImageView imgView = new ImageView(getActivity());
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    param.leftMargin = 20;
                    param.bottomMargin = 6;
                    imgView.setLayoutParams(param);
                    imgView.setBackgroundResource(R.drawable.btn_point);
                }
                // Switches pull-to-refresh off while a finger drags across the header and back on
                // at release or cancel, so swiping the carousel does not start a refresh.
                headView.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                swipeLayout.setEnabled(true);
                                break;
                            case MotionEvent.ACTION_MOVE:
                                swipeLayout.setEnabled(false);
                                break;
                            case MotionEvent.ACTION_DOWN:
                                break;
                        }
                        return false; // 如果返回false,child view可以获取并处理MotionEvent,true->自己处理MotionEvent
                    }
                });
                // Gives the carousel its pages and the click listener that routes taps by position
                // in mainList.
                mAdView.setImageResources(mainPagerItems, mAdCycleViewListener);
                mAdView.setVisibility(View.VISIBLE);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Merges newsList into arNewsItem. Page 1 replaces the rows and installs a fresh adapter, and
     * later pages are appended only when they differ from what is already shown.
     */
    private void setListData() {
        try {
            if (bReset) {
            } else {
                if (newsList.size() == 0) {
                    return;
                } else {


                    if (newsList.size() > 0) {

                    }
                    if (CurrentPage == 1) {
                        // A size is never negative, so the list is always cleared before page 1 is
                        // loaded.
                        if (arNewsItem.size() >= 0) {
                            arNewsItem.clear();
                        }
                        if (newsList != null) {
                            for (int i = 0; i < newsList.size(); i++) {
                                NewsItem item = newsList.get(i);
                                // After the loop ab0302 holds the last item's value, which becomes
                                // the cursor for the next request.
                                ab0302 = item.getab0302();
                                arNewsItem.add(item);
                            }

                            if ("zhuanti".equals(myTitle)) {
                                adapter = new NewsListtAdapter(getActivity(), arNewsItem, true);
                            } else {
                                adapter = new NewsListtAdapter(getActivity(), arNewsItem, false);
                            }


                            // Wraps the adapter so rows animate in as cards; the list must be
                            // attached with setAbsListView before the wrapper is set as the list's
                            // adapter.
                            AnimationAdapter animationAdapter = new CardsAnimationAdapter(adapter);
                            animationAdapter.setAbsListView(mListView);
                            mListView.setAdapter(animationAdapter);

                            // Replaces the bottom listener installed in initView; from now on
                            // reaching the bottom advances CurrentPage and calls loadData
                            // directly.
                            mListView.setOnBottomListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CurrentPage = CurrentPage + 1;
                                    loadData("");
                                }
                            });
                            mListView.setOnItemClickListener(onItemClickListener);
                        }
                    } else {

                        if (newsList != null) {
                            // Compares the ids of the last new item and the last shown item; when
                            // they match, the page counts as already merged, so repeating the same
                            // page adds no duplicate rows.
                            NewsItem temp = newsList.get(newsList.size() - 1);
                            NewsItem temp1 = arNewsItem.get(arNewsItem.size() - 1);
                            if (temp.getId() != temp1.getId()) {
                                for (int i = 0; i < newsList.size(); i++) {
                                    NewsItem item = newsList.get(i);
                                    arNewsItem.add(item);
                                    ab0302 = item.getab0302();
                                }
                                adapter.notifyDataSetChanged();


                                if (newsList.size() % 10 != 0) {
                                    getActivity().runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                        }
                                    });
                                }
                            }


                        }
                    }
                }
            }
            // Ends the list's bottom-loading state after any merge; the early return for an empty
            // page and any caught exception skip it.
            mListView.onBottomComplete();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Routes a tapped row to a detail screen based on its subject flag, news type and live-stream
     * fields.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        private Intent intent;

        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            NewsItem item;
            int index;
            // With a header present the position is shifted by exactly one, and taps on header
            // positions are ignored.
            if (mListView.getHeaderViewsCount() > 0) {
                if (arg2 < mListView.getHeaderViewsCount()) return;
                item = arNewsItem.get(arg2 - 1);
                index = arg2 - 1;
            } else {
                item = arNewsItem.get(arg2);
                index = arg2;
            }
            // getClickCount must parse as an int, or a NumberFormatException is thrown. The item
            // is put back at the same index so its row keeps its place, and the adapter redraws
            // the new count.
            item.setClickCount(String.valueOf(Integer.parseInt(item.getClickCount()) + 1));
            arNewsItem.remove(index);
            arNewsItem.add(index, item);
            adapter.notifyDataSetChanged();
            if (item == null) return;

            intent = null;

            // 判断是否为专题，专题的ID为1001
            if ("1001".equals(item.getSubject_sign())) {
                intent = new Intent(getActivity(), ActSpecial.class);
                intent.putExtra("news_id", item.getId());
                intent.putExtra("id", sNewsClassId);
                intent.putExtra("specialtitle", item.getTitle());
            } else if ("video".equals(item.getNewsType())) {
                // 视频类型：1001 直播详情，1002 电台直播，1003 OHuo 直播
                if (item.getAd0101() != null && !item.getAd0101().equals("null") && !TextUtils.isEmpty(item.getAd0101())) {
                    switch (Integer.valueOf(item.getAd0106())) {
                        case 1001:
                            intent = new Intent(getActivity(), ActLiveFromDetail.class);
                            intent.putExtra("news_id", item.getAd0101());
                            intent.putExtra("sType", "1001");

                            break;

                        case 1002:
                            // The radio screen receives its program id in a Bundle, with the video
                            // fields deliberately set to null.
                            Bundle bundle = new Bundle();
                            bundle.putString("programeID", item.getAd0101());
                            bundle.putString("liveType", "0");
                            bundle.putString("mainTitle", "直播");
                            bundle.putString("videoUrl", null);
                            bundle.putString("videoDefultImg", null);
                            bundle.putString("videoContents", null);
                            intent = new Intent(getActivity(), ActLiveRadio.class);
                            intent.putExtras(bundle);

                            break;

                        case 1003:
                            intent = new Intent(getActivity(), ActOHuoLiveDetail.class);
                            intent.putExtra("news_id", item.getAd0101());
                            intent.putExtra("sType", "1003");
                            break;
                    }
                } else {
                    intent = new Intent(getActivity(), ActNewsDetail.class);
                    intent.putExtra("news_id", item.getId());
                    intent.putExtra("sharp", item.getShare());
                }
            } else if ("photo".equals(item.getNewsType())) {

                // Copies the row into a MainImgItem because the multi-picture screen reads its
                // data from that serializable type.
                MainImgItem tempItem = new MainImgItem();
                tempItem.setList(item.getList());
                tempItem.setNewsid(item.getId());
                tempItem.setNewstype(item.getNewsType());
                tempItem.setAb0117(item.getAb0117());

                Bundle bundle = new Bundle();
                intent = new Intent(getActivity(), ActMultiPicDetail.class);
                intent.putExtra("sharp", item.getShare());
                bundle.putSerializable("item", tempItem);
                intent.putExtras(bundle);
            } else {
                intent = new Intent(getActivity(), ActTPDetail.class);
                intent.putExtra("news_id", item.getId());
                intent.putExtra("sharp", item.getShare());
            }
            // No screen matched, which happens only for a video item with an unrecognized ad0106
            // code, so the tap opens nothing.
            if (intent == null) return;
            // CLEAR_TOP makes an existing instance of the target activity in the task come to the
            // front instead of stacking a new one on top of it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    };
    /**
     * Routes carousel taps like list taps, with two differences: plain "news" opens ActTPDetail,
     * and an unknown live code falls back to ActNewsDetail. Any exception, such as a null news
     * type, is caught and logged, so the tap does nothing.
     */
    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {
        @Override
        public void onImageClick(int position, View imageView) {
            try {
                MainImgItem item = mainList.get(position);
                Intent intent;
                Bundle bundle = new Bundle();
                //专题
                if ("1001".equals(item.getSubject_sign())) {
                    intent = new Intent(getActivity(), ActSpecial.class);
                    intent.putExtra("news_id", item.getNewsid());
                    intent.putExtra("id", sNewsClassId);
                    intent.putExtra("specialtitle", item.getAb0102());
                    //普通新闻
                } else if (item.getNewstype().equals("news")) {
                    intent = new Intent(getActivity(), ActTPDetail.class);
                    intent.putExtra("news_id", item.getNewsid());
                    //图片新闻
                } else if (item.getNewstype().equals("photo")) {
                    intent = new Intent(getActivity(), ActMultiPicDetail.class);
                    // The carousel item is already a MainImgItem, so it is passed to the
                    // multi-picture screen as is.
                    bundle.putSerializable("item", item);
                    intent.putExtras(bundle);
                    //其他新闻
                } else {
                    if (item.getAd0101() != null && !item.getAd0101().equals("null") && !TextUtils.isEmpty(item.getAd0101())) {
                        switch (Integer.valueOf(item.getAd0106())) {
                            case 1001:
                                intent = new Intent(getActivity(), ActLiveFromDetail.class);
                                intent.putExtra("news_id", item.getAd0101());
                                intent.putExtra("sType", "1001");

                                break;
                            case 1002:
                                bundle = new Bundle();
                                bundle.putString("programeID", item.getAd0101());
                                bundle.putString("liveType", "0");
                                bundle.putString("mainTitle", "直播");
                                bundle.putString("videoUrl", null);
                                bundle.putString("videoDefultImg", null);
                                bundle.putString("videoContents", null);
                                intent = new Intent(getActivity(), ActLiveRadio.class);
                                intent.putExtras(bundle);
                                break;
                            case 1003:
                                intent = new Intent(getActivity(), ActOHuoLiveDetail.class);
                                intent.putExtra("news_id", item.getAd0101());
                                intent.putExtra("sType", "1003");
                                break;
                            default:
                                intent = new Intent(getActivity(), ActNewsDetail.class);
                                intent.putExtra("news_id", item.getNewsid());
                                break;

                        }
                    } else {
                        intent = new Intent(getActivity(), ActNewsDetail.class);
                        intent.putExtra("news_id", item.getNewsid());
                    }
                }


                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base Fragment returns null unless a layout id was given to its constructor, so the
        // layout is normally inflated here.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.act_news, container, false);
        }
        swipeLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.swipe_container);
        mListView = (SwipeListView) contentView.findViewById(R.id.listview);

        mProgressBar = (ProgressBar) contentView.findViewById(R.id.progressBar);
        initView();
        return contentView;
    }

    /**
     * Configures the refresh layout and list, then starts both fetches. loadData is called once
     * from a background task and once directly, and each call posts its own message 23.
     */
    @SuppressLint("InflateParams")
    protected void initView() {
        swipeLayout.setOnRefreshListener(this);
        InitView.instance().initSwipeRefreshLayout(swipeLayout);
        InitView.instance().initListView(mListView, getActivity());
        // The missing-network toast is only a warning; the fetches below still start.
        if (!MyActApplicationLike.getInstance().hasNetWork()) {
            Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_LONG).show();
        }
        mHandler.sendEmptyMessage(1);
        BackgroundExecutor.execute(
                new BackgroundExecutor.Task("", 0, "") {
                    public void execute() {
                        try {
                            loadData("");
                        } catch (Throwable e) {
                            // Forwards any failure to the process-wide uncaught exception handler
                            // instead of letting it disappear inside the executor.
                            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                        }
                    }
                });
        loadData("");
        // Initial bottom listener that advances the page and loads through the executor;
        // setListData replaces it once page 1 arrives.
        mListView.setOnBottomListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CurrentPage++;
                BackgroundExecutor.execute(
                        new BackgroundExecutor.Task("", 0, "") {
                            public void execute() {
                                try {
                                    loadData("");
                                } catch (Throwable e) {
                                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                                }
                            }
                        });
            }
        });

    }

    /**
     * Waits 2 s, then resets paging to page 1 with an empty cursor, shows the footer again if it
     * was hidden, and refetches only the news list, not the carousel.
     */
    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CurrentPage = 1;
                ab0302 = "";
                if (bRemove) {
                    bRemove = false;
                    mListView.setFooterVisible(true);
                }
                BackgroundExecutor.execute(
                        new BackgroundExecutor.Task("", 0, "") {
                            public void execute() {
                                try {
                                    loadData("");
                                } catch (Throwable e) {
                                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                                }
                            }
                        });
            }
        }, 2000);
    }
}
