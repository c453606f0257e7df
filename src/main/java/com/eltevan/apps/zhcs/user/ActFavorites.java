/*
 * Shows the customer's favorite news items as a list that loads ten items per page. initData sends
 * message 1, which shows a loading dialog for a first load and calls getData. getData requests one
 * page, stores it in newsList, then sends message 2 (setData) followed by message 7 (hide
 * loading). setData either builds the adapter, replaces its data or appends a page and updates the
 * load-more footer. CurrentPage, newsList, isErr and isRemove are shared by these steps, the
 * load-more callback and the item removal paths.
 */
package com.eltevan.apps.zhcs.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.ActNewsVideo;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.entry.NewsItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.frament.news.NewsConstants;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.PullToRefreshAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.RecycleViewDivider;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.utils.HomeOnClickEvent;

import java.util.ArrayList;
import java.util.List;

public class ActFavorites extends ActBase implements
        BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Holds only the page most recently fetched, and getData reassigns it on each response. The
     * accumulated list is read through pullToRefreshAdapter.getData().
     */
    List<NewsItem> newsList = new ArrayList<>();
    /**
     * One-based page index. onLoadMoreRequested increments it, and setData steps it back after a
     * failed page so the same page is asked for again.
     */
    int CurrentPage = 1;

    private RecyclerView mRecyclerView;
    private PullToRefreshAdapter pullToRefreshAdapter;
    /**
     * True after the last fetch failed through a Volley error, a parse error or no network.
     * setData and onLoadMoreRequested use it to choose between the load-fail footer and the
     * load-end footer.
     */
    private boolean isErr;

    /**
     * Matches the limit of 10 sent by getData. A page shorter than this is treated as the last
     * one.
     */
    private int PAGE_SIZE = 10;
    /**
     * Stays false in this class, so an empty first page always rebuilds the adapter before an
     * empty view is set.
     */
    private boolean mNoDataRoload = false;
    private boolean mLoadMoreEndGone = false;
    private int mCurrentCounter = 0;
    /**
     * While false, page 1 shows the loading dialog and setData builds a new adapter. While true,
     * setData swaps in the new data with setNewData.
     */
    public boolean isOnRefresh = false;
    /**
     * Position of the last tapped item. DelAdEvent and onActivityResult remove the adapter item at
     * this position.
     */
    private int currentSelectedPostion = 0;
    /**
     * Shown when the first page comes back empty while the device is online.
     */
    private View notDataView;
    View notNetWork = null;
    RecycleViewDivider divider = null;
    /**
     * Kept so that setAdapter can detach the previous touch listener before attaching a new one,
     * avoiding duplicate click handling.
     */
    private OnItemClickListener itemClickListener = null;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        LayoutInflater li = LayoutInflater.from(this);
        View view = li.inflate(R.layout.act_favorites, null, false);
        setContentView(view);

        initTitle(false, false, getResources().getString(R.string.field_news), this, "", 0);

        initView();

    }

    private void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.lv_fav);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        TextView text = (TextView) notDataView.findViewById(R.id.tv_empty_tips);
        text.setText("暂无收藏信息");
        text.setTextColor(Color.parseColor("#000000"));

        iv_Backup.setOnClickListener(btnClickListener);
        notNetWork = getLayoutInflater().inflate(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the no-network view shows the loading layout. Online, it retries page 1 through
        // message 1. Offline, it swaps back to notNetWork on the next pass of the message loop.
        notNetWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyActApplicationLike.getInstance().hasNetWork()) {
                    pullToRefreshAdapter.setEmptyView(R.layout.loading, (ViewGroup) mRecyclerView.getParent());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(1);
                        }
                    }, 0);
                } else {
                    newsList = new ArrayList<>();
                    pullToRefreshAdapter.setEmptyView(R.layout.loading, (ViewGroup) mRecyclerView.getParent());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pullToRefreshAdapter.setEmptyView(notNetWork);
                        }
                    }, 0);
                }
            }
        });
        initData();
    }

    /**
     * Online, message 1 is sent after 100 ms. Offline, an empty adapter is built at once, because
     * setEmptyView needs pullToRefreshAdapter to exist.
     */
    private void initData() {
        if (MyActApplicationLike.getInstance().hasNetWork()) {
            mHandler.sendEmptyMessageDelayed(1, 100);
        } else {
            newsList = new ArrayList<>();
            setAdapter();
            pullToRefreshAdapter.setEmptyView(notNetWork);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1://第一次进入获取第一页时，显示正在加载
                    // The dialog appears only for a first, non-refresh load of page 1. Later pages
                    // rely on the adapter's load-more footer instead.
                    if (CurrentPage == 1 && !isOnRefresh) {
                        mHandler.sendEmptyMessage(6);
                    }
                    getData();
                    break;
                case 2:
                    setData();
                    break;
                case 6:
                    showLoading(ActFavorites.this,"");
                    break;
                case 7:
                    hideLoading();
                    break;
                default:
                    break;
            }
        }
    };

    private void setData() {
        if (newsList.size() > 0) {
            if (CurrentPage == 1) {
                if (!isOnRefresh) {//第一次进入获取第一页数据
                    setAdapter();
                } else {//刷新列表
                    pullToRefreshAdapter.setNewData(newsList);
                }
            } else {//分页
                if (newsList != null) {
                    // Appends the new page. For example, a second page of 4 items is added and
                    // then ends load-more, while a full page of 10 completes loading so the next
                    // page can be requested.
                    pullToRefreshAdapter.addData(newsList);
                    if (newsList.size() < PAGE_SIZE) {
                        pullToRefreshAdapter.loadMoreEnd(mLoadMoreEndGone);
                    } else {
                        mCurrentCounter = pullToRefreshAdapter.getData().size();
                        pullToRefreshAdapter.loadMoreComplete();
                    }
                }
            }
        } else {//未读取到数据
            if (CurrentPage == 1) {
                if (!mNoDataRoload) {
                    setAdapter();
                }
                // With an empty first page, the empty view depends on the network state:
                // notNetWork when offline and notDataView otherwise.
                if (!appS.hasNetWork()) {
                    pullToRefreshAdapter.setEmptyView(notNetWork);
                } else {
                    pullToRefreshAdapter.setEmptyView(notDataView);
                }
            } else {
                // With a later page empty and no error, load-more simply ends. After an error,
                // CurrentPage steps back: a failed page 3 resets it to 2, and the next load-more
                // increments it to 3 again.
                if (!isErr) {//加载更多没有更多了视图
                    pullToRefreshAdapter.loadMoreEnd(mLoadMoreEndGone);
                } else {//加载更多失败视图
                    isErr = true;
                    CurrentPage--;
                    pullToRefreshAdapter.loadMoreFail();
                }
            }
        }
    }

    /**
     * Each call replaces the previous divider and item touch listener on the same RecyclerView. The
     * divider is added only when the list is non-empty.
     */
    private void setAdapter() {
        if (newsList.size() > 0) {
            if (divider != null) {
                mRecyclerView.removeItemDecoration(divider);
            }
            divider = new RecycleViewDivider(mContext, 0, 2, getResources().getColor(R.color.subscribe_seperate_line));
            mRecyclerView.addItemDecoration(divider);
        }
        //构造适配器
        pullToRefreshAdapter = new PullToRefreshAdapter(this,
                newsList, "", new PullToRefreshAdapter.DelAdListener() {
            @Override
            public void DelAdEvent() {
                isRemove = true;
                pullToRefreshAdapter.getData().remove(currentSelectedPostion);
                if (currentSelectedPostion == 0) {
                    pullToRefreshAdapter.notifyDataSetChanged();
                } else {
                    pullToRefreshAdapter
                            .notifyItemRemoved(currentSelectedPostion);
                }
            }
        });

        // Load-more is attached only when the initial list fills a whole page. Fewer than 10 items
        // means there is nothing more to fetch.
        if (newsList.size() >= PAGE_SIZE) {
            pullToRefreshAdapter.setOnLoadMoreListener(this);
        }
        pullToRefreshAdapter.setIsFav(true);//设置当前界面为收藏界面
        mRecyclerView.setAdapter(pullToRefreshAdapter);
        mCurrentCounter = pullToRefreshAdapter.getData().size();

        //注册监听事件
        if (itemClickListener != null) {
            mRecyclerView.removeOnItemTouchListener(itemClickListener);
        }
        itemClickListener = new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter,
                                          View view, int position) {
                currentSelectedPostion = position;

                NewsItem tempNewsItem = (NewsItem) baseQuickAdapter
                        .getItem(position);
                // 广告页不允许点击 subject_sign == 1003
                String subscribeId = tempNewsItem.getSubject_sign();
                if (("1003".equals(subscribeId) || "ad"
                        .equals(tempNewsItem.getNewsType()))) {
                } else {
                    if (tempNewsItem != null) {
                        // 点击量
                        int newsClickCount = Integer.parseInt(tempNewsItem
                                .getClickCount()) + 1;
                        tempNewsItem.setClickCount(String
                                .valueOf(newsClickCount));
                        baseQuickAdapter.notifyDataSetChanged();

                        // Copies the item's fields into the event module, with subject sign fixed
                        // to "1002", ad0106 empty and aa0216 "0". HomeOnClickEvent then routes the
                        // tap from these values.
                        HomeClickEventModule eventModule = new HomeClickEventModule();
                        eventModule.setAd0101(tempNewsItem.getAd0101());
                        eventModule.setAb0102(tempNewsItem.getTitle());
                        eventModule.setNewstype(tempNewsItem.getNewsType());
                        eventModule.setNewsid(tempNewsItem.getId());
                        eventModule.setAd0106("");
                        eventModule.setClassifyid(tempNewsItem.getClassifyid());
                        eventModule.setSubject_sign("1002");
                        eventModule.setWeb_link(tempNewsItem.getWeb_link());
                        eventModule.setAa0216("0");
                        eventModule.setShare(tempNewsItem.getShare());
                        eventModule.setList(tempNewsItem.getList());
                        eventModule.setAb0117(tempNewsItem.getAb0117());
                        eventModule.setImgUrl(tempNewsItem.getImgUrl());
                        eventModule.setmPic(tempNewsItem.getImgUrl());

                        // Items with classify id "1401" open ActNewsVideo with request code 1 and
                        // pass the item id as "ab0101". Every other item goes through
                        // NewsCellOnClickEvent.
                        if (tempNewsItem.getClassifyid().equals("1401")) {
                            Intent intent = new Intent(ActFavorites.this, ActNewsVideo.class);
                            intent.putExtra("ab0101", tempNewsItem.getId());// 视频新闻资讯详细端口
                            startActivityForResult(intent, 1);
                        } else {
                            HomeOnClickEvent.NewsCellOnClickEvent(
                                    ActFavorites.this, eventModule);
                        }
                    }
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean arg0) {
            }
        };
        mRecyclerView.addOnItemTouchListener(itemClickListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // For request code 1, any returned Intent removes the tapped item. When no Intent
                // comes back, the list stays unchanged.
                if (data != null) {
                    pullToRefreshAdapter.getData().remove(currentSelectedPostion);
                    pullToRefreshAdapter
                            .notifyItemRemoved(currentSelectedPostion);
                }
                break;

            default:
                break;
        }
    }

    //加载更多
    @Override
    public void onLoadMoreRequested() {
        if (MyActApplicationLike.getInstance().hasNetWork()) {
            CurrentPage++;
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Fewer than 10 items in total, with no removal, means there never was a
                    // second page.
                    if (pullToRefreshAdapter.getData().size() < PAGE_SIZE && !isRemove) {
                        pullToRefreshAdapter.loadMoreEnd(mLoadMoreEndGone);
                    } else {
                        if (newsList.size() < PAGE_SIZE && !isRemove && !isErr) {
                            // 小于分页大小代表没有更多数据啦
                            pullToRefreshAdapter.loadMoreEnd(mLoadMoreEndGone);
                        } else {//不是最后一页，进行分页请求
                            isErr = false;
                            mHandler.sendEmptyMessageDelayed(1, 100);
                        }
                    }
                }
            }, 0);
        } else {
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isErr = true;
                    pullToRefreshAdapter.loadMoreFail();
                    Toast.makeText(ActFavorites.this, "当前网络不可用",
                            Toast.LENGTH_LONG).show();
                }
            }, 1000);
        }
    }

    /**
     * Once an item is removed, this stays true for the life of the activity, so
     * onLoadMoreRequested keeps requesting pages instead of ending by size.
     */
    boolean isRemove = false;

    private void getData() {
        RequestParams params = new RequestParams();
        params.put("customerid", MyActApplicationLike.getInstance().customerId);
        params.put("limit", "10");
        // The offset comes from the page number. For example, page 3 gives start 20 with limit 10.
        params.put("start", Integer.toString((CurrentPage - 1) * 10));
        VolleyRequest.post(this, String
                        .format("https://api.example/csserver/%s.action", "SearchMyFavorites"),
                Root.class, params, new RequestJsonListener<Root>() {
                    @Override
                    public void requestSuccess(Root result) {
                        // newsList is cleared before parsing, so an earlier page is never shown
                        // again if parsing yields nothing.
                        newsList = new ArrayList<>();
                        if (result != null) {
                            // On success, newsList takes the parsed page and isErr is cleared. On
                            // error or no network, isErr is set and newsList stays empty, which
                            // sends setData down its failure path. Message 2 is always sent before
                            // message 7.
                            NewsConstants.initNewsListData(result, new NewsConstants.GetDataCallBack() {
                                @Override
                                public void onSuccess(List<?> news, List<?> result) {
                                    newsList = (List<NewsItem>) news;
                                    try {
                                        isErr = false;
                                        mHandler.sendEmptyMessage(2);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    } finally {
                                        mHandler.sendEmptyMessage(7);
                                    }
                                }

                                @Override
                                public void onError() {
                                    isErr = true;
                                    mHandler.sendEmptyMessage(2);
                                    mHandler.sendEmptyMessage(7);
                                }

                                @Override
                                public void onNoNetWork() {
                                    isErr = true;
                                    mHandler.sendEmptyMessage(2);
                                    mHandler.sendEmptyMessage(7);
                                }
                            });

                        }
                    }

                    @Override
                    public void requestError(VolleyError e) {
                        // After a request failure, page 1 shows an empty view or the no-network
                        // view. A later page shows the load-fail footer and CurrentPage is stepped
                        // back.
                        newsList = new ArrayList<>();
                        isErr = true;
                        mHandler.sendEmptyMessage(2);
                        mHandler.sendEmptyMessage(7);
                    }
                });
    }

    private View.OnClickListener btnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_backup: // 返回
                    finish();
                    break;
                default:
                    break;
            }

        }
    };

    public void showCustomToast(String text) {
        Toast.makeText(getApplication(), text, Toast.LENGTH_SHORT).show();
    }

}
