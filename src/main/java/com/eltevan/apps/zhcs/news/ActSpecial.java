/*
 * Shows a scrollable list of news items for one topic, identified by the "id" and "news_id" extras
 * of the launching Intent. onCreate sets the title and calls initView, which posts message 23 to
 * mHandler. The handler then shows a loading dialog and starts a ThreadGetZhuanTiList worker,
 * which fetches a page into the shared newsList field and posts 24 back, so setZhuanTiList appends
 * it on the main thread. Reaching the list bottom fetches another page after a delay, sending the
 * ab0302 value of the last appended item with the request. Tapping an item raises its click count
 * and hands its fields to HomeOnClickEvent.
 */
package com.eltevan.apps.zhcs.news;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.CardsAnimationAdapter;
import com.eltevan.apps.zhcs.adapter.NewsListtAdapter;
import com.eltevan.apps.zhcs.api.SearchSpecialListById;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.view.CustomSwipeToRefresh;
import com.eltevan.apps.zhcs.entry.NewsItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.utils.HomeOnClickEvent;
import com.eltevan.apps.zhcs.utils.UmShare;
import com.eltevan.apps.zhcs.wedget.swiptlistview.SwipeListView;
import com.nhaarman.listviewanimations.swinginadapters.AnimationAdapter;

import java.util.ArrayList;

public class ActSpecial extends ActBase {
 
    private SwipeListView mListView;
    /**
     * Only tells the first page (1) from later ones in setZhuanTiList; it is not passed to the
     * fetch, which gets its position from ab0302.
     */
    int CurrentPage = 1;
    /**
     * Read from the "news_id" and "id" Intent extras in onCreate; sNewsClassId is also forwarded
     * as the topic id when an item is opened.
     */
    String sNewsId = "";
    String sNewsClassId = "";
    /**
     * Written by the worker thread and read on the main thread when message 24 arrives; each fetch
     * replaces it, so it holds only the latest page.
     */
    SearchSpecialListById newsList;
    NewsListtAdapter adapter;
    /**
     * Every item shown so far, in display order; the adapter built for the first page reads this
     * list, so later pages only append and notify.
     */
    ArrayList<NewsItem> arNewsItem;
    String strMsg = "";
    boolean bReset = false;
    /**
     * Empty for the first request; after each appended page it holds the ab0302 of that page's
     * last item and is sent with the next request.
     */
    String ab0302 = "";
    private UmShare mUmShare = null;
    private CustomSwipeToRefresh mSwipeLayout;
    View headView;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.act_special,
                null, false);
        setContentView(view);
        sNewsId = this.getIntent().getStringExtra("news_id");
        sNewsClassId = this.getIntent().getStringExtra("id");
        title = this.getIntent().getStringExtra("specialtitle");

        findViewById(R.id.layout_title).setVisibility(View.VISIBLE);
        // Falls back to a fixed title when the "specialtitle" extra is missing or empty.
        if (!TextUtils.isEmpty(title)) {
            initTitle(false, false, title, this, "", R.drawable.share_title);
        } else {
            initTitle(false, false, "专题", this, "", R.drawable.share_title);
        }

        ivRight.setOnClickListener(btnClickListener);
        initView();

    }

    private View.OnClickListener btnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                // Only this id is handled, and the share list is shown only when mUmShare has been
                // assigned.
                case R.id.iv_comment: {
                    if(mUmShare != null) {
                        mUmShare.addDisplayList(2, new UmShare.OnUMShareListenerCallBack() {
                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onResult(Platform platform) {

                            }
                        });
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    private void initView() {
        mListView = (SwipeListView) findViewById(R.id.listview);
        arNewsItem = new ArrayList<NewsItem>();

        mListView.setOnBottomListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Waits 2000 ms before loading; CurrentPage is raised before the worker starts so
                // setZhuanTiList treats the result as a following page. Without a network
                // connection only a toast is shown and the page number stays the same.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (MyActApplicationLike.getInstance().hasNetWork()) {
                            CurrentPage++;
                            new ThreadGetZhuanTiList().start();
                        } else {
                            Toast.makeText(mContext, "当前网络不可用",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                }, 2000);
            }
        });
        // Starts the first load through the handler, so the loading dialog and the worker are
        // launched from the main thread's message queue.
        mHandler.sendEmptyMessage(23);

    }

    /**
     * Message codes used here: 23 shows the loader and starts a fetch, 24 renders newsList, 6
     * shows the loading dialog, 7 hides it. Because 6 is queued before the worker starts, the
     * dialog normally appears before any 7 from the worker.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 23:
                    mHandler.sendEmptyMessage(6);
                    new ThreadGetZhuanTiList().start();
                    break;
                case 24:
                    setZhuanTiList();
                    break;
                case 6:
                    showLoading(ActSpecial.this, "正在加载");
                    break;
                case 7:
                    hideLoading();
                    break;
                default:
                    break;
            }
        }
    };

    private class ThreadGetZhuanTiList extends Thread {
        public ThreadGetZhuanTiList() {

        }

        @Override
        public void run() {
            // Runs the blocking request off the main thread with the current topic id, ab0302 and
            // news id.
            newsList = SearchSpecialListById.getInstance(getApplicationContext(),
                    sNewsClassId, ab0302, sNewsId);
            try {

                // An empty or null result hides the list footer and posts no 24, so nothing is
                // appended and onBottomComplete is not called.
                if (null == newsList || newsList.size() == 0) {
                    mListView.setFooterVisible(false);
                    mHandler.sendEmptyMessage(7);
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            mListView.setFooterVisible(false);
                        }
                    });
                } else {
                    mHandler.sendEmptyMessage(24);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Hides the loading dialog on every path, including after an exception; when 24
                // was queued, the dialog is hidden again inside setZhuanTiList.
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    private void setZhuanTiList() {
        mHandler.sendEmptyMessage(7);
        try {
            if (!bReset) {
                if (newsList.size() == 0 || newsList == null) {
                    mListView.setFooterVisible(false);
                    return;
                }

                NewsItem item;
                if (newsList != null) {
                    // The first page creates the adapter and wraps it in CardsAnimationAdapter
                    // bound to the list; later pages reuse that adapter.
                    if (CurrentPage == 1) {
                        for (int i = 0; i < newsList.size(); i++) {
                            item = newsList.get(i);
                            ab0302 = item.getab0302();
                            arNewsItem.add(item);
                        }
                        adapter = new NewsListtAdapter(this,
                                arNewsItem, false);
                        adapter.setIsZhuanTi(false);
                        adapter.setIsInfomation(false);
                        AnimationAdapter mAdapter = new CardsAnimationAdapter(adapter);
                        mAdapter.setAbsListView(mListView);
                        mListView.setAdapter(mAdapter);
                        mListView.setOnItemClickListener(onItemClickListener);

                    } else {
                        if (newsList != null) {
                            NewsItem mNews1 = newsList.get(newsList.size() - 1);
                            NewsItem mNews2 = arNewsItem.get(arNewsItem.size() - 1);
                            // A page whose last item has the same id as the last item already held
                            // is taken as a repeat and skipped. Example: 10 items are shown and a
                            // new page of 10 ends with a different id, so arNewsItem grows to 20
                            // and ab0302 takes the value of item 20.
                            if (mNews1.getId() != mNews2.getId()) {
                                for (int i = 0; i < newsList.size(); i++) {
                                    item = newsList.get(i);
                                    arNewsItem.add(item);
                                    ab0302 = item.getab0302();
                                }

                                adapter.notifyDataSetChanged();
                                if (newsList.size() % 10 != 0) {
                                    runOnUiThread(new Runnable() {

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
            // Marks the bottom load as finished so the list can trigger the next one; not reached
            // when the page was empty.
            mListView.onBottomComplete();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        private Intent mIntent;

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            NewsItem items;
            // List positions count header views, so one header shifts them by one: tapping
            // position 3 reads arNewsItem index 2.
            if (mListView.getHeaderViewsCount() > 0) {
                position--;
                items = arNewsItem.get(position);
            } else {
                items = arNewsItem.get(position);
            }

            // The click count is stored as text, so it is parsed, raised by one and written back:
            // "5" becomes "6". A non-numeric count makes parseInt throw, and nothing here catches
            // it.
            items.setClickCount(String.valueOf(Integer.parseInt(items
                    .getClickCount()) + 1));
            // Removing and re-adding at the same index keeps the item in place;
            // notifyDataSetChanged then redraws the new count.
            arNewsItem.remove(position);
            arNewsItem.add(position, items);

            adapter.notifyDataSetChanged();

            if (items != null) {
                // Copies the item's fields into a HomeClickEventModule, adding the topic id from
                // sNewsClassId, and hands it with mContext to the shared news-cell click handling.
                HomeClickEventModule entry = new HomeClickEventModule();
                entry.setAd0101(items.getAd0101());
                entry.setAb0102(items.getTitle());
                entry.setNewstype(items.getNewsType());
                entry.setNewsid(items.getId());
                entry.setAd0106(items.getAd0106());
                entry.setSubject_sign(items.getSubject_sign());
                entry.setWeb_link(items.getWeb_link());
                //专题ID
                entry.setAa0216(sNewsClassId);
                entry.setShare(items.getShare());
                entry.setList(items.getList());

                entry.setAb0117(items.getAb0117());
                entry.setmPic(items.getImgUrl());
                entry.setClassifyid(items.getClassifyid());

                HomeOnClickEvent.NewsCellOnClickEvent(mContext, entry);

            }
        }
    };



}
