/*
 * Shows one category of live streams as a paged list with pull-to-refresh and load-more at the
 * bottom. A load goes from loadData through mHandler message 73 to ThreadWoHuoLiveData, which
 * fetches one page of 10 on a worker thread and posts messages 7 and 74 so that setWoHuoLive fills
 * wohuoliveitems and the adapter on the main thread. CurrentPage, isTotal, bRemove and
 * wohuolivelist are shared by the scroll, refresh and bottom callbacks, the worker threads and the
 * handler. A second worker, getLiveInfo, started 200 ms after setup, collects sub-app items for a
 * floating button that opens a popup tied to the tab indicator.
 */
package com.eltevan.apps.zhcs.live;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.view.indicator.TabPageIndicator;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.CommonAdapter;
import com.eltevan.apps.zhcs.adapter.ViewHolder;
import com.eltevan.apps.zhcs.api.SearchSubAppByParentID;
import com.eltevan.apps.zhcs.api.WoHuoLiveList;
import com.eltevan.apps.zhcs.common.view.CustomSwipeToRefresh;
import com.eltevan.apps.zhcs.ctrl.LoadingFragment;
import com.eltevan.apps.zhcs.entry.Subappitem;
import com.eltevan.apps.zhcs.ui.main.frament.live.ActLiveFloat;
import com.eltevan.apps.zhcs.utils.InitView;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.vo.WoHuoLiveItem;
import com.eltevan.apps.zhcs.wedget.swiptlistview.SwipeListView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Lint's ValidFragment check is silenced for the extra constructor. When Android recreates the
 * fragment it uses the no-arg constructor, so indicator stays null and the floating button's click
 * does nothing.
 */
@SuppressLint("ValidFragment")
public class ActWoHuoLiveFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    Bundle mBundle = null;
    /**
     * Together with heightRat this is the 16:9 ratio used in convert to size each row image from
     * the screen width.
     */
    private int widthRat = 16;
    private int heightRat = 9;
    private int dmWidth;
    private int width;
    private int height;

    // View
    private View contextView;
    private SwipeListView lv_items;

    // Data
    String telecasttypeid;
    /**
     * Backs the adapter. Page 1 clears and refills it, and later pages append to the same list
     * object, so notifyDataSetChanged is enough to show them.
     */
    private List<WoHuoLiveItem> wohuoliveitems;
    private CommonAdapter<WoHuoLiveItem> myAdapter;
    /**
     * Written by ThreadWoHuoLiveData on a worker thread and read on the main thread in
     * setWoHuoLive through message 74.
     */
    WoHuoLiveList wohuolivelist;
    private SearchSubAppByParentID subInfo = null;
    LoadingFragment dialog;
    /**
     * Page numbers start at 1 and become the request offset (CurrentPage - 1) * 10. For example,
     * page 3 sends offset "20".
     */
    int CurrentPage = 1;
    /**
     * Set when a fetch comes back empty, so the footer is hidden only once. onRefresh clears it
     * and shows the footer again.
     */
    boolean bRemove = false;
    /**
     * Once every item up to the server's total is loaded, this blocks further page increments and
     * loads from the bottom listener.
     */
    boolean isTotal = false;
    long total;

    // 数据加载提示
    private CustomSwipeToRefresh swipeContainer;
    // 设置tab ICO
    ImageButton floatIco = null;
    private ArrayList<Subappitem> bottomClassify = null;
    /**
     * The first visible row from the previous onScroll call, used to tell scrolling down from
     * scrolling up.
     */
    private int lastVisibleItemPosition;

    private TabPageIndicator indicator;

    public ActWoHuoLiveFragment() {
        super();

    }

    public ActWoHuoLiveFragment(TabPageIndicator indicator) {
        super();
        this.indicator = indicator;
    }

    /**
     * Nothing is written to outState, so the list is rebuilt from the network in onCreateView.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so the container's layout params are not applied to the root.
        contextView = inflater.inflate(R.layout.act_wohuo_live_frag, null);
        // The category id comes from the arguments set by the pager adapter. Without arguments it
        // stays null.
        mBundle = getArguments();
        if (mBundle != null) {
            telecasttypeid = mBundle.getString("telecasttypeid");
        }
        // initView must run before loadData, because message 73 touches swipeContainer and
        // lv_items, which initView assigns.
        initView();
        TCAgent.onEvent(getActivity(), "喔嚯直播列表");
        loadData("");
        return contextView;
    }

    private void initView() {
        bottomClassify = new ArrayList<Subappitem>();
        wohuoliveitems = new ArrayList<WoHuoLiveItem>();
        lv_items = (SwipeListView) contextView.findViewById(R.id.lv_wojuo_frag);
        floatIco = (ImageButton) contextView.findViewById(R.id.float_cs_ico);
        swipeContainer = (CustomSwipeToRefresh) contextView.findViewById(R.id.swipe_container);
        InitView.instance().initSwipeRefreshLayout(swipeContainer);
        InitView.instance().initListView(lv_items, getActivity());

        swipeContainer.setOnRefreshListener(this);

        // dmWidth is the full screen width in pixels. Each row image is made this wide.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        dmWidth = dm.widthPixels;
        InitView.instance().initListView(lv_items, getActivity());
        
        lv_items.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only a finger-driven drag sets the flag. Flings and idle clear it, so momentum
                // scrolling never toggles the button.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
                    scrollFlag = true;
                else
                    scrollFlag = false;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (scrollFlag) {
                    // 向下滑动时隐藏悬浮按钮，向上滑动时显示
                    if (firstVisibleItem > lastVisibleItemPosition) {
                        if (floatIco.getVisibility() == View.VISIBLE)
                            floatIco.setVisibility(View.GONE);
                    }
                    if (firstVisibleItem < lastVisibleItemPosition) {
                        if (floatIco.getVisibility() == View.GONE)
                            floatIco.setVisibility(View.VISIBLE);
                    }
                    // No change in position leaves both the button and the stored position as they
                    // are.
                    if (firstVisibleItem == lastVisibleItemPosition) {
                        return;
                    }
                    lastVisibleItemPosition = firstVisibleItem;
                }
            }
        });
        // Reaching the bottom advances the page at once unless everything is loaded. The load
        // itself runs 2 s later from a BackgroundExecutor task.
        lv_items.setOnBottomListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isTotal == false) {
                    CurrentPage++;
                }

                // This Handler is created inside a click callback, so it uses the main looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
                            @Override
                            public void execute() {
                                try {
                                    if (isTotal == false) {
                                        // loadData only enqueues a message on mHandler, so calling
                                        // it from this executor thread still runs the fetch setup
                                        // on the main thread.
                                        loadData("");
                                    }
                                } catch (Throwable throwable) {
                                    // The throwable is passed to the process's default
                                    // uncaught-exception handler instead of being swallowed by the
                                    // executor.
                                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                                }
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Starts getLiveInfo after 200 ms through message 90.
        mHandler.sendEmptyMessageDelayed(90, 200);
    }

    @Override
    public void onRefresh() {
        // The reset to page 1 and the reload both run 2 s after the pull. isTotal is reset there
        // too.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CurrentPage = 1;
                if (isTotal == true) {
                    isTotal = false;
                    lv_items.setFooterVisible(true);
                }
                // An earlier empty fetch left the footer hidden. Clearing the flag lets the next
                // empty result hide it again.
                if (bRemove == true) {
                    bRemove = false;
                    lv_items.setFooterVisible(true);
                }
                BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
                    @Override
                    public void execute() {
                        try {
                            if (mCancel == false) {
                                loadData("");
                            }
                        } catch (Throwable throwable) {
                            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                        }
                    }
                });
            }
        }, 2000);
    }

    /**
     * Once onStop sets this, onRefresh stops loading. Bottom loading does not check it, and
     * onStart clears it.
     */
    boolean mCancel = false;

    @Override
    public void onStart() {
        super.onStart();
        mCancel = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        mCancel = true;
    }

    public void hideLoading() {
        if (dialog != null)
            if (dialog.getShowsDialog() == true) {
                dialog.dismiss();
            }
    }

    // 设置wohuolive列表
    private void setWoHuoLive() {
        // A null or empty result hides the footer. ThreadWoHuoLiveData sends message 74 only for a
        // non-empty result.
        if (wohuolivelist != null && wohuolivelist.size() != 0) {
            total = wohuolivelist.getTotal();
            // The first page replaces all rows and installs a new adapter. Later pages append to
            // the existing one.
            if (CurrentPage == 1) {
                if (wohuoliveitems.size() > 0) {
                    wohuoliveitems.clear();
                }
                if (wohuolivelist.getList() != null) {
                    for (int i = 0; i < wohuolivelist.getList().size(); i++) {
                        wohuoliveitems.add(wohuolivelist.getList().get(i));
                    }
                }

                initAdapter(wohuoliveitems);
                lv_items.setAdapter(myAdapter);

                // The total is cast to int. Example: a total of 7 with 7 rows on page 1 means
                // everything is loaded and the footer is hidden. A total of 25 with 10 rows keeps
                // paging.
                int count = Integer.valueOf((int) total);
                if (wohuolivelist.getList().size() == count) {
                    isTotal = true;
                    lv_items.setFooterVisible(false);
                }
            } else {
                // Rows are appended until the list reaches the total, and any rows after that are
                // dropped. Example: a total of 25 with 20 rows shown and a page of 10 adds 5 rows,
                // then stops and marks the list complete.
                int totalcount = Integer.valueOf((int) total);
                if (wohuolivelist.getList() != null) {
                    for (int i = 0; i < wohuolivelist.getList().size(); i++) {
                        wohuoliveitems.add(wohuolivelist.getList().get(i));

                        if (wohuoliveitems.size() >= totalcount) {
                            lv_items.setFooterVisible(false);
                            isTotal = true;
                            break;
                        }
                    }
                }

                if (wohuoliveitems != null) {
                    // Relies on myAdapter created by an earlier page-1 load, which wraps this same
                    // list.
                    myAdapter.notifyDataSetChanged();
                }

            }
            // Runs for both the first-page and append paths once rows are applied.
            lv_items.onBottomComplete();

        } else {
            lv_items.setFooterVisible(false);
        }
    }

    // 直播列表数据展示
    private void initAdapter(List<WoHuoLiveItem> wohuoliveitems) {
        // convert binds one WoHuoLiveItem to a row of act_wohuo_live_list_item, and is called
        // again for each reused row.
        myAdapter = new CommonAdapter<WoHuoLiveItem>(getActivity(), wohuoliveitems, R.layout.act_wohuo_live_list_item) {
            @Override
            public void convert(ViewHolder holder, final WoHuoLiveItem item) {
                // An empty title or view count leaves that TextView unchanged.
                if (!TextUtils.isEmpty(item.getTitle())) {
                    holder.setText(R.id.tv_title, item.getTitle());
                }
                if (!TextUtils.isEmpty(item.getOnline_number())) {
                    // The view count is formatted by Utils.getReadCount and prefixed with a label.
                    holder.setText(R.id.tv_onlineNum, TextUtils.isEmpty(item.getOnline_number()) ? "看过0" : "看过" + Utils.getReadCount(item.getOnline_number()));
                }
                if (!TextUtils.isEmpty(item.getImgUrl().trim())) {
                    // Glide shows default_icon while loading and on failure, and caches both the
                    // original and the transformed image on disk.
                    Glide.with(context).load(item.getImgUrl().trim()).placeholder(R.drawable.default_icon).error(R.drawable.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) holder.getView(R.id.iv_content));
                }

                if (!TextUtils.isEmpty(item.getPlay_sign())) {
                    TextView tv_play = (TextView) holder.getView(R.id.tv_playing);
                    TextView tv_back = (TextView) holder.getView(R.id.tv_back);
                    // A play_sign of "1001" shows tv_playing, and "1002" shows tv_back. Any other
                    // value leaves both views as they were.
                    if ("1001".equals(item.getPlay_sign())) {
                        tv_play.setVisibility(View.VISIBLE);
                        tv_back.setVisibility(View.GONE);
                    } else if ("1002".equals(item.getPlay_sign())) {
                        tv_play.setVisibility(View.GONE);
                        tv_back.setVisibility(View.VISIBLE);
                    }
                }
                ImageView contentIco = (ImageView) holder.getView(R.id.iv_content);
                if (widthRat != -1 && heightRat != -1) {
                    width = dmWidth;
                    // Height is the width scaled by 9/16. Example: a 1080-px screen gives 1080 /
                    // 16 * 9 = 607.5, which truncates to 607.
                    height = (int) (((float) dmWidth) / widthRat * heightRat);
                    ViewGroup.LayoutParams params = contentIco.getLayoutParams();
                    // An image without layout params gets RelativeLayout params. Otherwise the
                    // existing params are resized in place.
                    if (params == null) {
                        params = new RelativeLayout.LayoutParams(width, height);
                    } else {
                        params.width = width;
                        params.height = height;
                    }
                    contentIco.setLayoutParams(params);
                }

                // Tapping the image opens ActOHuoLiveDetail for playlink_type "1001" or
                // ActAiErMuLive for "1002". Each gets the item id, the image URL with a 200×200
                // size query added, and ismessage. Other types do nothing.
                holder.getView(R.id.iv_content).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (item.getPlaylink_type() != null && item.getPlaylink_type() != "null" && !TextUtils.isEmpty(item.getPlaylink_type())) {
                            if (item.getPlaylink_type().equals("1001")) {
                                Intent intent = new Intent(getActivity(), ActOHuoLiveDetail.class);
                                intent.putExtra("news_id", item.getAd0101());
                                intent.putExtra("img", item.getImgUrl() + "?h=200&w=200");
                                intent.putExtra("ismessage", item.getIsmessage());
                                startActivity(intent);
                            } else if (item.getPlaylink_type().equals("1002")) {// 爱尔目直播
                                Intent intent = new Intent(getActivity(), ActAiErMuLive.class);
                                intent.putExtra("news_id", item.getAd0101());
                                intent.putExtra("img", item.getImgUrl() + "?h=200&w=200");
                                intent.putExtra("ismessage", item.getIsmessage());
                                startActivity(intent);
                            }
                        }
                    }
                });

            }
        };
    }

    // 独立数据请求加载
    private void loadData(String searchMsg) {
        // The fetch starts 800 ms later through message 73, which also starts the spinner on page
        // 1.
        mHandler.sendEmptyMessageDelayed(73, 800);
    }

    /**
     * Requests 10 items of type "1003" for telecasttypeid at the offset taken from CurrentPage.
     */
    private class ThreadWoHuoLiveData extends Thread {
        @Override
        public void run() {
            wohuolivelist = WoHuoLiveList.getInstance(getActivity(), "1003", "", telecasttypeid, "10", Integer.toString((CurrentPage - 1) * 10));
            try {
                // An empty or null result hides the footer on the UI thread. The return still runs
                // the finally block, so message 7 stops the spinner.
                if (wohuolivelist == null || wohuolivelist.size() == 0) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bRemove == false) {
                                bRemove = true;
                                lv_items.setFooterVisible(false);
                            }
                        }
                    });
                    return;
                } else {
                    // On success, message 74 fills the list. Message 7 is sent again here, in
                    // finally and in case 74, but it only changes anything while CurrentPage is 1.
                    mHandler.sendEmptyMessage(7);
                    mHandler.sendEmptyMessage(74);
                }
            } catch (Exception ex) {
                mHandler.sendEmptyMessage(7);
                ex.printStackTrace();

            } finally {
                mHandler.sendEmptyMessage(7);
            }
            super.run();
        }
    }

    /**
     * Created during field initialisation, so it handles messages on the main looper. The codes
     * are 6 start spinner, 7 stop spinner, 73 fetch a page, 74 apply a page, 90 fetch sub-apps and
     * 100 show the floating button.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 6:
                    // 刷开始
                    if (CurrentPage == 1) {
                        swipeContainer.post(new Runnable() {
                            @Override
                            public void run() {
                                swipeContainer.setRefreshing(true);
                            }
                        });
                    }
                    break;
                case 7:
                    // 刷结束
                    if (CurrentPage == 1) {
                        swipeContainer.post(new Runnable() {
                            @Override
                            public void run() {
                                swipeContainer.setRefreshing(false);
                            }
                        });
                        // Stops the spinner right away as well as through the posted runnable.
                        swipeContainer.setRefreshing(false);
                    }
                    break;
                case 73:
                    mHandler.sendEmptyMessage(6);
                    // 网络请求数据
                    new ThreadWoHuoLiveData().start();
                    break;
                case 74:
                    mHandler.sendEmptyMessage(7);
                    // 数据填充
                    setWoHuoLive();
                    break;
                case 90:
                    new getLiveInfo().start();
                    break;

                case 100:
                    // The floating button stays in its layout state when no matching sub-app was
                    // found.
                    if (bottomClassify.size() > 0) {

                        floatIco.setVisibility(View.VISIBLE);
                        floatIco.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // indicator is null when the fragment was built with the no-arg
                                // constructor, and then the popup is not opened.
                                TabPageIndicator tabPageIndicator = indicator;
                                if (tabPageIndicator != null) {
                                    new ActLiveFloat(getActivity()).showPopupWindow(bottomClassify, tabPageIndicator);
                                }
                            }
                        });
                    }

                    break;
            }
        }
    };
    /**
     * Fetches child apps of a fixed parent id, keeps those whose labeladd is "1004" in
     * bottomClassify, then sends message 100.
     */
    private class getLiveInfo extends Thread {
        public void run() {

            super.run();
            subInfo = SearchSubAppByParentID.getInstance(getActivity(), "00000000010001");
            try {
                if (subInfo == null || subInfo.size() == 0) {
                    return;
                } else {
                    if (bottomClassify != null)
                        bottomClassify.clear();
                    for (int i = 0; i < subInfo.size(); i++) {
                        Subappitem item = subInfo.get(i);

                        // An item with a null labeladd throws here. The catch then skips message
                        // 100, so the button is not set up.
                        if (item.getLabeladd().equals("1004")) {
                            if (bottomClassify != null) {

                                bottomClassify.add(item);
                            }
                        }
                    }
                    mHandler.sendEmptyMessage(100);
                }
            } catch (Exception ex) {
                ex.printStackTrace();

            }
        }
    }

    /**
     * True only while the user is dragging the list. It gates the show/hide logic in onScroll.
     */
    private boolean scrollFlag = false; // 标记是否滑动
}
