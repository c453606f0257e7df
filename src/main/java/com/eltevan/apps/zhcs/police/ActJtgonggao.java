/*
 * Lists JTDTItem entries from SearchJgdt category "1401" in pages of ten, and opens ActJTDTDetail
 * with type 1 for a tapped row. bindData shows notNetWork when there is no network, or else posts
 * message 1. mHandler starts ThreadGetData, which fetches the page for CurrentPage off the main
 * thread, stores it in Searchjgdt and always posts 2 and then 7. setData turns the stored result
 * into a new adapter, appended rows, an empty view or a failure. onLoadMoreRequested moves
 * CurrentPage forward and posts 1 for the next page.
 */
package com.eltevan.apps.zhcs.police;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchJgdt;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.JTDTItem;
import com.eltevan.apps.zhcs.police.adapter.JTDTListtAdapter;
import com.eltevan.apps.zhcs.ui.main.frament.base.BaseFragment;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.RecycleViewDivider;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;

import java.util.ArrayList;

/**
 * 交通公告
 */
@SuppressLint("InflateParams")
public class ActJtgonggao extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Result of the latest fetch, written on the worker thread and read by setData once message 2
     * is handled. setData treats null as a failure and an empty result as the end of the data.
     */
    SearchJgdt Searchjgdt;

    LinearLayout llContents;
    ImageView iv_User;
    ImageView iv_Logo;
    ImageView iv_Backup;
    ImageView iv_Search;
    TextView tv_Title;

    /**
     * Rows of the latest page only. setData replaces it on every response, and load-more checks
     * compare its size with PAGE_SIZE.
     */
    ArrayList<JTDTItem> arItem;
    RecyclerView mRecyclerView;
    JTDTListtAdapter adapter;

    boolean bDataLoad = false;
    /**
     * One-based page number. Page 2 asks for offset "10", page 3 for "20". It is decremented again
     * when a later page returns null.
     */
    int CurrentPage = 1;

    View notNetWork = null;
    /**
     * setData sets this to true on every response. onLoadMoreRequested fetches only while it is
     * true; otherwise it sets it and reports a failure.
     */
    private boolean isErr;

    private View notDataView;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    (new ThreadGetData()).start();
                    break;
                }
                case 6: {
                    showLoading(getActivity(), "");
                    break;
                }
                case 7: {
                    hideLoading();
                    break;
                }
                case 2: {
                    setData();
                    isUploadData = false;
                    break;
                }
                default:
                    break;
            }
        }

    };

    @Override
    public void setContentView(ViewGroup container) {
        rootView = mInflater.inflate(R.layout.act_jgdt_info, container, false);
    }

    @Override
    public void initView() {
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.lv_info_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        notDataView = getActivity().getLayoutInflater()
                .inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        ((TextView) notDataView.findViewById(R.id.tv_empty_tips)).setText("暂无数据");
        ((TextView) notDataView.findViewById(R.id.tv_empty_tips)).setTextColor(Color.BLACK);
        // No-network view. On tap it refetches the current page if the network has returned;
        // otherwise it briefly shows the loading layout and then restores this view. It needs the
        // adapter that bindData creates in the no-network case.
        notNetWork = getActivity().getLayoutInflater()
                .inflate(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent(), false);
        notNetWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyActApplicationLike.getInstance().hasNetWork()) {
                    adapter.setEmptyView(R.layout.loading, (ViewGroup) mRecyclerView.getParent());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(1);
                        }
                    }, 0);
                } else {
                    arItem = new ArrayList<>();
                    adapter.setEmptyView(R.layout.loading, (ViewGroup) mRecyclerView.getParent());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setEmptyView(notNetWork);
                        }
                    }, 0);
                }
            }
        });
    }

    @Override
    public void bindData() {
        // The empty adapter must exist before notNetWork can be attached as its empty view. With
        // network, the first fetch starts 500 ms later via message 1.
        if (!appS.hasNetWork()) {
            arItem = new ArrayList<>();
            setAdapter();
            adapter.setEmptyView(notNetWork);
        } else
            mHandler.sendEmptyMessageDelayed(1, 500);
    }

    // 设置自定义列表内容
    private void setAdapter() {
        // Leaves the current adapter in place when no list has been assigned yet.
        if (arItem == null)
            return;

        // Every call adds another divider, when there are rows, to the same RecyclerView; the touch
        // listener is added only with the first adapter. None are removed.
        if (arItem.size() > 0) {
            RecycleViewDivider divider = new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 2,
                    Color.parseColor("#E2E2E2"));
            mRecyclerView.addItemDecoration(divider);
        }
        adapter = new JTDTListtAdapter(getActivity(), arItem);
        adapter.setOnLoadMoreListener(this);
        if (mRecyclerView != null) {
            // Read before setAdapter, since afterwards getAdapter is no longer null. This keeps
            // the click listener from being added twice.
            boolean firstAdapter = mRecyclerView.getAdapter() == null;
            mRecyclerView.setAdapter(adapter);
            if (firstAdapter)
            mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {

                @Override
                public void onSimpleItemClick(BaseQuickAdapter fatherAdapter, View view, int position) {
                    JTDTItem item = (JTDTItem) fatherAdapter.getItem(position);
                    if (item != null) {
                        // The body text is passed through the shared application object. The
                        // intent holds the title, date, type 1 and sharp value, with no item id.
                        appS.JTDTContents = item.getText();
                        Intent intent = new Intent(getActivity(), ActJTDTDetail.class);
                        intent.putExtra("title", item.getTitle());
                        intent.putExtra("date", item.getData());
                        intent.putExtra("type", 1);
                        intent.putExtra("sharp", item.getGetSharp());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean b) {

                }
            });
        }
    }

    @SuppressLint("InflateParams")
    private void setData() {
        // Records that a response arrived, which allows the next load-more call to fetch.
        isErr = true;
        // The zero-delay post defers the work until after handleMessage has returned, so
        // isUploadData is already false when this runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Searchjgdt != null) {
                    if (Searchjgdt.size() > 0) {
                        arItem = new ArrayList<>();
                        for (int i = 0; i < Searchjgdt.size(); i++) {
                            JTDTItem item = Searchjgdt.get(i);
                            arItem.add(item);
                        }
                        // Page 1 gets a fresh adapter; later pages are appended, and the load-more
                        // footer is closed.
                        if (CurrentPage == 1)
                            setAdapter();
                        else {
                            adapter.addData(arItem);
                            adapter.loadMoreComplete();
                        }
                    } else {// 无信息
                        arItem = new ArrayList<>();
                        if (CurrentPage == 1) {
                            // An adapter is created only if none exists. notDataView then replaces
                            // the list only when the adapter holds no rows.
                            if (adapter == null)
                                setAdapter();
                            if (adapter.getData() != null && adapter.getData().size() == 0) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.setNewData(null);
                                        adapter.setEmptyView(notDataView);
                                    }
                                }, 0);
                            }
                        } else
                            adapter.loadMoreEnd(false);
                    }
                } else {
                    // A null result on page 1 replaces the list with notDataView. On later pages
                    // a toast appears, the page number steps back and the footer shows the failure.
                    if (CurrentPage == 1) {// 无网络第一页
                        arItem = new ArrayList<>();
                        setAdapter();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                adapter.setNewData(null);
                                adapter.setEmptyView(notDataView);
                            }
                        }, 0);
                    } else {
                        // Stepping back means a retry requests the same offset as the failed one.
                        CurrentPage--;
                        adapter.loadMoreFail();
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

    boolean isUploadData = true;

    @Override
    public void onLoadMoreRequested() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MyActApplicationLike.getInstance().hasNetWork()) {
                    // The page number advances only after the first response has been handled, so
                    // an early request cannot skip page 1.
                    if (!isUploadData)
                        CurrentPage++;
                    mRecyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A total below PAGE_SIZE means the first page was already short, so
                            // there is nothing more to load.
                            if (adapter.getData().size() < PAGE_SIZE) {
                                adapter.loadMoreEnd(false);
                            } else {
                                if (arItem.size() < PAGE_SIZE) {// 不足分页数，直接显示到底部
                                    adapter.loadMoreEnd(false);
                                } else if (isErr) {
                                    mHandler.sendEmptyMessage(1);
                                } else {
                                    isErr = true;
                                    adapter.loadMoreFail();
                                }
                            }
                        }
                    }, 0);
                } else {
                    // Without network, the failure appears after one second and the page number
                    // stays as it is.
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

    class ThreadGetData extends Thread {
        public ThreadGetData() {
        }

        @Override
        public void run() {
            // The loading dialog is shown only for page 1; later pages use the list footer
            // instead.
            if (CurrentPage == 1)
                mHandler.sendEmptyMessage(6);

            // Blocking request on the worker thread, with offset (CurrentPage - 1) * 10 and size
            // "10".
            Searchjgdt = SearchJgdt.getInstance(getActivity(), "1401", Integer.toString((CurrentPage - 1) * 10), "10",
                    "");
            try {
                // The result is not inspected here: setData sorts out null and empty results, and
                // the finally block then posts 7 to hide the dialog.
                mHandler.sendEmptyMessage(2);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    /**
     * Has to match the "10" page size in ThreadGetData for the end-of-list checks to hold.
     */
    private int PAGE_SIZE = 10;
}
