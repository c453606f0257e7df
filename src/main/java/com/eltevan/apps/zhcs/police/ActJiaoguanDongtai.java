/*
 * Shows a paged list of JTDTItem entries fetched with SearchJgdt under category "1101", ten per
 * page, and opens ActJTDTDetail for a tapped row. bindData either shows the no-network view or
 * posts message 1. mHandler then starts ThreadGetData, which fetches the page for CurrentPage into
 * Searchjgdt on a worker thread and posts 2 (setData) and 7 (hide loading). setData builds the
 * adapter for page 1 or appends rows for later pages. onLoadMoreRequested advances CurrentPage and
 * posts 1 again. Searchjgdt, arItem, CurrentPage and isErr are shared between these steps, and the
 * handler moves all UI work back onto the thread that created it.
 */
package com.eltevan.apps.zhcs.police;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.eltevan.apps.zhcs.news.ActNewsDetail;
import com.eltevan.apps.zhcs.police.adapter.JTDTListtAdapter;
import com.eltevan.apps.zhcs.ui.main.frament.base.BaseFragment;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.RecycleViewDivider;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.ArrayList;

/**
 * 交管动态
 */
@SuppressLint("InflateParams")
public class ActJiaoguanDongtai extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Last fetched page, written by ThreadGetData on its worker thread and read by setData after
     * message 2 arrives. setData treats null as a failed request and an empty result as no more
     * rows.
     */
    SearchJgdt Searchjgdt;

    LinearLayout llContents;
    ImageView iv_User;
    ImageView iv_Logo;
    ImageView iv_Backup;
    ImageView iv_Search;
    TextView tv_Title;

    LayoutInflater li;
    /**
     * Holds only the rows of the most recent page, not the whole list, because setData replaces it
     * with each response. onLoadMoreRequested compares its size with PAGE_SIZE to decide whether
     * another page can exist.
     */
    ArrayList<JTDTItem> arItem;
    RecyclerView mRecyclerView;
    JTDTListtAdapter adapter;
    /**
     * One-based page index. ThreadGetData turns it into the offset (CurrentPage - 1) * 10, so page
     * 3 requests offset "20". It steps back by one when a later page returns null.
     */
    int CurrentPage = 1;

    private View notDataView;
    /**
     * Set true by every setData call. onLoadMoreRequested fetches the next page only while this is
     * true; otherwise it sets it and reports a load failure.
     */
    private boolean isErr;
    View notNetWork = null;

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
        // Empty-list view that setData attaches when page 1 comes back empty or null.
        notDataView = getActivity().getLayoutInflater()
                .inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        ((TextView) notDataView.findViewById(R.id.tv_empty_tips)).setText("暂无数据");
        ((TextView) notDataView.findViewById(R.id.tv_empty_tips)).setTextColor(Color.BLACK);
        // Shown when there is no network. Tapping it refetches page CurrentPage if the network is
        // back. Otherwise it shows the loading layout and puts this view back on the next pass of
        // the message loop. It relies on an adapter already existing, which bindData creates
        // before attaching this view.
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
        // Without network, an empty adapter is created first so that notNetWork has an adapter to
        // hold it. With network, the first fetch is posted 500 ms later through message 1.
        if (!appS.hasNetWork()) {
            arItem = new ArrayList<>();
            setAdapter();
            adapter.setEmptyView(notNetWork);
        } else
            mHandler.sendEmptyMessageDelayed(1, 500);
    }

    // 设置自定义列表内容
    private void setAdapter() {
        // arItem must be non-null here. Every call adds another divider, when there are rows, to
        // the same RecyclerView; the touch listener is added only with the first adapter. None are
        // removed.
        if (arItem.size() > 0) {
            RecycleViewDivider divider = new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 2,
                    Color.parseColor("#E2E2E2"));
            mRecyclerView.addItemDecoration(divider);
        }
        // A new adapter replaces any earlier one, so a page 1 result discards rows loaded before
        // it. Load-more events are routed back to this fragment.
        adapter = new JTDTListtAdapter(getActivity(), arItem);
        adapter.setOnLoadMoreListener(this);
        if (mRecyclerView != null) {
            // Checked before setAdapter, because after that call getAdapter no longer returns
            // null.
            boolean firstAdapter = mRecyclerView.getAdapter() == null;
            mRecyclerView.setAdapter(adapter);
            if (firstAdapter)
            mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {

                @Override
                public void onSimpleItemClick(BaseQuickAdapter fatherAdapter, View view, int position) {
                    JTDTItem item = (JTDTItem) fatherAdapter.getItem(position);
                    if (item != null) {
                        Utils.SetEvent(getActivity(), "jgdt_detail");    // 交管动态详情统计
                        // The body text reaches the detail screen through the shared application
                        // object rather than the intent. The intent carries the title, date, sharp
                        // value, type 0 and the item's id.
                        appS.JTDTContents = item.getText();
                        Intent intent = new Intent(getActivity(), ActJTDTDetail.class);
                        intent.putExtra("title", item.getTitle());
                        intent.putExtra("date", item.getData());
                        intent.putExtra("sharp", item.getGetSharp());
                        intent.putExtra("type", 0);
                        intent.putExtra("newsid", item.getAh1001());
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
        // Marks that a response has been handled, which lets the next load-more call fetch.
        isErr = true;
        // Posted with zero delay, so it runs on a later pass of the message loop, after
        // handleMessage has returned and cleared isUploadData.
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
                        // Page 1 builds a fresh adapter. Later pages append to the existing one
                        // and close the load-more footer.
                        if (CurrentPage == 1)
                            setAdapter();
                        else {
                            adapter.addData(arItem);
                            adapter.loadMoreComplete();
                        }
                    } else {// 无信息
                        arItem = new ArrayList<>();
                        if (CurrentPage == 1) {
                            // An empty page 1 reuses any adapter that already exists, and switches
                            // to notDataView only if that adapter holds no rows.
                            if (adapter == null)
                                setAdapter();
                            if (adapter.getData().size() == 0) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.setNewData(null);
                                        adapter.setEmptyView(notDataView);
                                    }
                                }, 0);
                            }
                        } else {
                            // An empty later page means there are no more rows, so the list is
                            // marked as finished.
                            adapter.loadMoreEnd(false);
                        }
                    }
                } else {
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
                        // Undoes the increment made by onLoadMoreRequested, so a retry asks for
                        // the same offset again.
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
                    // isUploadData stays true until the first response has been handled, so a
                    // load-more request before that does not skip page 1.
                    if (!isUploadData)
                        CurrentPage++;
                    mRecyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Fewer than PAGE_SIZE rows in total means page 1 was already short,
                            // so no further page can exist.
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
                    // Without network, the failure is shown after one second and CurrentPage is
                    // left unchanged.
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
            // Only page 1 shows the blocking loading dialog; later pages rely on the list's
            // load-more footer.
            if (CurrentPage == 1)
                mHandler.sendEmptyMessage(6);
            // A blocking network call on this worker thread. The offset (CurrentPage - 1) * 10 and
            // the size "10" match PAGE_SIZE.
            Searchjgdt = SearchJgdt.getInstance(getActivity(), "1101", Integer.toString((CurrentPage - 1) * 10), "10",
                    "");
            try {
                // Null or empty results also post message 2, so setData shows the empty or timeout
                // state. The finally block still runs after this return and posts 7.
                if (Searchjgdt == null || Searchjgdt.size() == 0) {
                    mHandler.sendEmptyMessage(2);
                    return;
                } else {
                    mHandler.sendEmptyMessage(2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    /**
     * Must agree with the "10" page size sent by ThreadGetData, or the end-of-list checks in
     * onLoadMoreRequested misjudge whether more pages exist.
     */
    private int PAGE_SIZE = 10;

    /**
     * Opens ActNewsDetail with the clicked view's tag as news_id. getTag().toString() is called
     * directly, so any view given this listener needs a tag.
     */
    private View.OnClickListener clickedListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), ActNewsDetail.class);
            intent.putExtra("news_id", v.getTag().toString());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    };

}
