/*
 * Shows the customer's favourite gas offices in a paged list, with adding and cancelling of
 * favourites. Network work runs on background threads, and results come back through a Handler.
 * Message 1 starts a thread that fetches one page into MyFavorites and posts 2, which builds or
 * extends the adapter. Adapter callbacks post 27 or 29 to add or cancel a favourite on a thread,
 * whose result is then applied by 28 or 30. Messages 6 and 7 show and hide the loading box. Paging
 * state in CurrentPage, arItem and isErr decides whether a load-more request fetches, ends or
 * fails.
 */
package com.eltevan.apps.zhcs.user;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddFavorites;
import com.eltevan.apps.zhcs.api.CancelFavorites;
import com.eltevan.apps.zhcs.api.SearchMyJJDTFavorites;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.PoliceServiceSiteItem;
import com.eltevan.apps.zhcs.gas.ListtAdapter;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.RecycleViewDivider;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ActMyGasOffice extends ActBase implements BaseQuickAdapter.RequestLoadMoreListener {

    View notNetWork = null;
    ListtAdapter adapter;
    /**
     * One-based page number; the fetch offset is (CurrentPage-1)*10, so page 3 requests offset 20.
     * It is reset to 1 when load-more finds fewer than PAGE_SIZE rows in the adapter.
     */
    int CurrentPage = 1;//收藏列表第一页
    private int PAGE_SIZE = 10;//分页显示的条数
    RecycleViewDivider divider = null;
    SearchMyJJDTFavorites MyFavorites;//收藏方法
    /**
     * Holds only the most recently fetched batch, not the whole list: setData replaces it on each
     * fetch, and onLoadMoreRequested compares its size with PAGE_SIZE to detect the last page.
     */
    List<PoliceServiceSiteItem> arItem;//收藏数据
    /**
     * Stays false in this class, so an empty first page always rebuilds the adapter before the
     * empty view is set.
     */
    private boolean mNoDataRoload = false;//是否需要刷新加载无数据时的界面
    private boolean mLoadMoreEndGone = false;//是否显示加载更多到底的文字描述
    private RecyclerView mRecyclerView;
    /**
     * Gate for load-more: when true the next request fetches, when false the request is reported
     * as failed and the flag is set, so the retry fetches. ThreadGetData sets it true on every
     * fetch.
     */
    private boolean isErr;//加载更多异常
    private View notDataView;//无数据时显示的空布局
    /**
     * Written by the handler or setCancelData and read later by the posted toast Runnable, which
     * sees whatever value it holds when it runs.
     */
    String strMsg;
    AddFavorites Favorites;
    CancelFavorites cancelFav;//取消收藏
    /**
     * Adapter position of the last tapped row; setCancelData updates and removes this row after a
     * successful cancel.
     */
    private int currentPostion = 0;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this).inflate(R.layout.act_favorites, null, false));
        initTitle(false, false, getResources().getString(R.string.msg_my_gas_title), this, "", 0);
        iv_Backup.setOnClickListener(btnClickListener);
        // Must exist before initView, because initData may call setAdapter, which reads
        // arItem.size().
        arItem = new ArrayList<>();
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.lv_fav);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembers the tapped row for setCancelData.
                currentPostion = position;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //初始化无数据时显示的界面
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        TextView tv = (TextView) notDataView.findViewById(R.id.tv_empty_tips);
        tv.setText("暂无收藏信息");
        tv.setTextColor(Color.parseColor("#000000"));
        iv_Backup.setOnClickListener(btnClickListener);
        // Tapping the no-network view acts as a retry.
        notNetWork = getLayoutInflater().inflate(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent(), false);
        notNetWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With network, the loading layout becomes the empty view and message 1 is posted
                // from a zero-delay Runnable, so the fetch starts on a later pass of the message
                // loop.
                if (MyActApplicationLike.getInstance().hasNetWork()) {
                    adapter.setEmptyView(R.layout.loading, (ViewGroup) mRecyclerView.getParent());
                    new Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    mHandler.sendEmptyMessage(1);
                                }
                            }, 0);
                } else {
                    // Without network, the last batch is cleared, the loading layout shows
                    // briefly, then the no-network view is restored on the next pass of the
                    // message loop.
                    arItem = new ArrayList<PoliceServiceSiteItem>();
                    adapter.setEmptyView(R.layout.loading, (ViewGroup) mRecyclerView.getParent());
                    new Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    //显示无网络界面
                                    adapter.setEmptyView(notNetWork);
                                }
                            }, 0);
                }
            }
        });
        initData();
    }


    private View.OnClickListener btnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_backup) {
                finish();
            }
        }
    };

    /**
     * 初始化数据
     */
    private void initData() {
        if (MyActApplicationLike.getInstance().hasNetWork()) {
            mHandler.sendEmptyMessage(1);//从网络加载数据
        } else {
            // The adapter is built first, from the empty arItem, because setEmptyView needs an
            // adapter instance.
            setAdapter();
            adapter.setEmptyView(notNetWork);
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        if (MyActApplicationLike.getInstance().hasNetWork()) {
            // The page is advanced before the checks, which run in a posted Runnable.
            CurrentPage = CurrentPage + 1;
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Fewer than 10 rows in total means the first page was the last; for example,
                    // with 7 rows load-more ends and CurrentPage goes back to 1.
                    if (adapter.getData().size() < PAGE_SIZE) {
                        adapter.loadMoreEnd(mLoadMoreEndGone);
                        CurrentPage = 1;
                    } else if (arItem.size() < PAGE_SIZE) {
                        adapter.loadMoreEnd(mLoadMoreEndGone);
                    } else {
                        //加载更多或者重试的时候显示界面
                        if (isErr) {
                            // Fetches the next page after 100 ms, using the already advanced
                            // CurrentPage.
                            mHandler.sendEmptyMessageDelayed(1, 100L);
                        } else {
                            isErr = true;
                            adapter.loadMoreFail();
                        }
                    }
                }

            }, 0);
        } else {
            // Offline, after one second the request is marked failed and a toast is shown, so the
            // user can retry load-more.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isErr = true;
                    adapter.loadMoreFail();
                    Toast.makeText(ActMyGasOffice.this, "当前网络不可用", Toast.LENGTH_LONG).show();
                }
            }, 1000);
        }

    }

    /**
     * Tied to the thread that creates the activity; background threads only post codes here, so
     * the adapter and view changes made for 2, 28 and 30 run on that thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://获取数据
                    new ThreadGetData().start();
                    break;
                case 2://设置数据
                    setData();
                    break;
                case 6://加载框
                    showLoading(ActMyGasOffice.this, "正在加载。。。");
                    break;
                case 7://取消加载框
                    hideLoading();
                    break;
                case 27://添加收藏
                    new ThreadFavorites().start();
                    break;
                case 28://设置收藏结果
                    // ThreadFavorites posts 28 only when Favorites is non-empty, so get(0) has an
                    // element.
                    if (Favorites.get(0).getSuccess()) {
                        try {
                            for (int i = 0; i < arItem.size(); i++) {
                                PoliceServiceSiteItem item = arItem.get(i);
                                // Finds the batch row whose office number matches the adapter's
                                // current item, marks that item as a favourite ("1") and puts it
                                // in the row's place, stopping at the first match.
                                if (adapter.getmItem().getOfficeNo() == item.getOfficeNo()) {
                                    adapter.getmItem().setOfficeFav("1");
                                    arItem.remove(i);
                                    arItem.add(i, adapter.getmItem());
                                    break;
                                }
                            }
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        strMsg = "收藏成功";
                    } else {
                        strMsg = "收藏失败";
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast(strMsg);
                        }
                    });

                    break;
                case 29://取消收藏
                    new ThreadCancelFavorites().start();
                    break;
                case 30://设置取消收藏的结果
                    setCancelData();
                    break;

            }
        }
    };

    /**
     * 显示信息
     */
    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * 设置取消收藏返回的参数
     */
    private void setCancelData() {
        // ThreadCancelFavorites posts 30 only when cancelFav is non-empty, so get(0) has an
        // element.
        AddLogHistory his = cancelFav.get(0);
        try {
            if (his.getSuccess()) {
                try {
                    // The row is taken by currentPostion, the last tapped position; its removal
                    // from the adapter runs through runOnUiThread.
                    PoliceServiceSiteItem item = adapter.getItem(currentPostion);
                    item.setOfficeFav("0");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.remove(currentPostion);
                            adapter.notifyDataSetChanged();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                strMsg = "取消收藏成功";
            } else {
                strMsg = "取消收藏失败";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(strMsg);
            }
        });

    }

    public class ThreadFavorites extends Thread {
        @Override
        public void run() {
            // Blocking request made off the main thread, using the office number of the adapter's
            // current item; the result is kept in Favorites for message 28 to read.
            Favorites = AddFavorites.getInstance(
                    ActMyGasOffice.this, adapter.getmItem().getOfficeNo(),
                    appS.customerId, "XARQ", "", "", "", "");
            try {
                // A missing or empty result is reported here, and 28 is never posted.
                if (Favorites == null || Favorites.size() == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("关注失败");
                        }
                    });
                    return;
                }
                mHandler.sendEmptyMessage(28);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public class ThreadCancelFavorites extends Thread {
        @Override
        public void run() {
            // Blocking request off the main thread; the result is kept in cancelFav for
            // setCancelData, which message 30 runs.
            cancelFav = CancelFavorites.getInstance(
                    ActMyGasOffice.this, adapter.getmItem().getOfficeNo(),
                    appS.customerId, "XARQ", "", "", "", "");
            try {
                // A missing or empty result is reported here, and 30 is never posted, though the
                // finally block still hides the loading box.
                if (cancelFav == null || cancelFav.size() == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("取消收藏失败");
                        }
                    });

                    return;
                }
                mHandler.sendEmptyMessage(30);

            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                mHandler.removeMessages(6);
                mHandler.sendEmptyMessage(7);
            }
        }
    }


    /**
     * 设置界面数据
     */
    private void setData() {
        if (MyFavorites != null) {
            // Replaces arItem with the new batch: page 1 rebuilds the adapter from it, and later
            // pages append it.
            arItem = MyFavorites.getItems();
            if (arItem.size() > 0) {
                if (CurrentPage == 1) {
                    setAdapter();
                } else {//加载更多
                    if (MyFavorites != null) {
                        adapter.addData(arItem);
                        adapter.loadMoreComplete();
                    }
                }
            } else {//没有数据
                if (CurrentPage == 1) {
                    if (!mNoDataRoload) {
                        setAdapter();
                    }
                    if (!appS.hasNetWork()) {
                        adapter.setEmptyView(notNetWork);
                    } else {
                        adapter.setEmptyView(notDataView);
                    }
                } else {
                    // An empty later page ends load-more.
                    adapter.loadMoreEnd(mLoadMoreEndGone);
                }
            }
        }
    }


    /**
     * 加载适配器
     */
    private void setAdapter() {
        // The divider is added only when there are rows to separate.
        if (arItem.size() > 0) {
            divider = new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.subscribe_seperate_line));
            mRecyclerView.addItemDecoration(divider);
        }
        // The anonymous subclass routes the adapter's favourite callbacks to handler messages: 27
        // adds a favourite and 29 cancels one.
        adapter = new ListtAdapter(ActMyGasOffice.this, arItem) {
            @Override
            public void getFavorotesData() {//关注数据
                mHandler.sendEmptyMessage(27);
            }

            @Override
            public void getCancelFavData() {
                // The loading box opens 100 ms later, unless the request has already finished.
                // ThreadCancelFavorites closes it in its finally block.
                mHandler.sendEmptyMessageDelayed(6, 100);
                mHandler.sendEmptyMessage(29);
            }
        };
        // Load-more is enabled only when the first batch is a full page of 10 or more rows.
        if (arItem.size() >= 10) {
            adapter.setOnLoadMoreListener(this);
        }
        mRecyclerView.setAdapter(adapter);
    }

    class ThreadGetData extends Thread {
        public ThreadGetData() {

        }

        @Override
        public void run() {
            if (CurrentPage == 1) {
                // Only the first page shows the loading box, after 100 ms; the finally block
                // removes that pending message and hides the box.
                mHandler.sendEmptyMessageDelayed(6, 100);
            }
            // With a known location, longitude and latitude are sent as strings; otherwise the
            // call is made without them.
            if (appS.mll != null) {
                MyFavorites = SearchMyJJDTFavorites.getInstance(ActMyGasOffice.this,
                        appS.customerId, Integer.toString((CurrentPage - 1) * 10), "XARQ", "",
                        "", "", "", Double.toString(appS.mll.longitude),
                        Double.toString(appS.mll.latitude));
            } else {
                MyFavorites = SearchMyJJDTFavorites.getInstance(ActMyGasOffice.this,
                        appS.customerId, Integer.toString((CurrentPage - 1) * 10), "XARQ", "",
                        "", "", "", "");
            }
            try {
                // isErr is set true so the next load-more request fetches rather than fails;
                // message 2 applies MyFavorites on the handler's thread.
                isErr = true;
                mHandler.sendEmptyMessage(2);
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                mHandler.removeMessages(6);
                mHandler.sendEmptyMessage(7);
            }
        }
    }
}
