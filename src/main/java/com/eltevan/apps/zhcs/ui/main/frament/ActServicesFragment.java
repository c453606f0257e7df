/*
 * Shows a pull-to-refresh list of sub-app items that a background thread loads. `bindData` (run
 * during view creation), `updateServiceData` and `onRefresh` each reset `mArrayList` and send
 * message 1 to `mHandler`, which starts `ThreadGetData`. That thread stores the fetched
 * `SearchAllSubApp` in the shared `AllSubApp` field, then sends message 2 on a non-empty result
 * and message 7 to stop the spinner. On message 2, `setData` copies the items into the fresh list
 * and attaches a new `ListViewAdapter` on the UI thread.
 */
package com.eltevan.apps.zhcs.ui.main.frament;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.ListViewAdapter;
import com.eltevan.apps.zhcs.api.SearchAllSubApp;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.Subappitem;
import com.eltevan.apps.zhcs.ui.main.frament.base.BaseFragment;
import com.eltevan.apps.zhcs.utils.ACache;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;

/**
 * 主界面中的Services的Fragment
 */
@SuppressLint("HandlerLeak")
public class ActServicesFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{
    private RecyclerView mListView;
    /**
     * Replaced by a new empty list before every load, so `setData` appends to a fresh list and the
     * getter returns whichever list is current.
     */
    private ArrayList<Subappitem> mArrayList;
    private ListViewAdapter mListViewAdapter;

    private SwipeRefreshLayout mSwipeRefresh = null;
    /**
     * Written by the worker thread and read later by `setData` on the handler's thread.
     */
    private SearchAllSubApp AllSubApp;
    public ArrayList<Subappitem> getmArrayList() {
        return mArrayList;
    }

    @Override
    public void setContentView(ViewGroup group) {
        rootView = mInflater.inflate(R.layout.act_sevice,group,false);
    }

    @Override
    public void initView() {
        mSwipeRefresh = (SwipeRefreshLayout)rootView.findViewById(R.id.id_swipe_service_rl);
        mSwipeRefresh.setOnRefreshListener(this);

        mSwipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        mListView = (RecyclerView) rootView.findViewById(R.id.lv_service);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * 获取数据
     */
    @Override
    public void bindData() {
        mArrayList = new ArrayList<>();
        if (!MyActApplicationLike.getInstance().hasNetWork()) {
            Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_LONG)
                    .show();
        }
        TCAgent.onEvent(getActivity(), "服务列表");
        // Posting defers showing the spinner until the view's message queue runs it, after
        // `onCreateView` has returned the view.
        mSwipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefresh.setRefreshing(true);
            }
        });
        // The load starts even when there is no network; the toast above only informs.
        mHandler.sendEmptyMessage(1);
    }
    /**
     * 服务相关，重新获取后台数据
     */
    public void updateServiceData(){
        // Same reload as `bindData`, but without the analytics event or turning the spinner on.
        mArrayList = new ArrayList<>();
        if (!MyActApplicationLike.getInstance().hasNetWork()) {
            Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_LONG)
                    .show();
        }
        mHandler.sendEmptyMessage(1);
    }
    /**
     * 为列表设置适配器
     */
    private void init(){
        // A new adapter is built on every load rather than notifying an existing one.
        mListViewAdapter = new ListViewAdapter(mArrayList,getActivity());
        mListView.setAdapter(mListViewAdapter);
    }
    /**
     * 根据加载的数据压入列表
     */
    private void setData(){
        try {
            // A null or empty result leaves the new list empty and the current adapter untouched.
            if(AllSubApp == null||AllSubApp.size() == 0 ){
                return;
            }
            if (AllSubApp != null) {
                for (int i = 0; i < AllSubApp.size(); i++) {
                    Subappitem totalitem = AllSubApp.get(i);
                    mArrayList.add(totalitem);
                }

                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        init();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        //如果有网络，则会删除缓存，重新获取数据
        if (MyActApplicationLike.getInstance().hasNetWork()) {
            ACache mACache = ACache.get(getActivity());
            // Drops the cached response under this key before reloading.
            mACache.remove("SearchAllSubApp.action");
            mArrayList = new ArrayList<>();
            mHandler.sendEmptyMessage(1);
        } else {
            //如果没有网络，提示，并取消刷新
            Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_LONG).show();
            // No thread is started here, so nothing else would clear the spinner.
            mSwipeRefresh.setRefreshing(false);
        }
    }

    /**
     * 获取数据的线程
     */
    private class ThreadGetData extends Thread {
        /**
         * Message 7 is sent in every path through the `finally` block, so the spinner is cleared
         * even if the fetch throws; on success, message 2 comes first.
         */
        public void run() {
            mHandler.sendEmptyMessage(6);
            AllSubApp = SearchAllSubApp.getInstance(getActivity());

            try {
                if (AllSubApp == null||AllSubApp.size() == 0 ) {
                    mHandler.sendEmptyMessage(7);
                    return;

                }
                mHandler.sendEmptyMessage(2);
                // 消除进度条
                mHandler.sendEmptyMessage(7);
            } catch (Exception e) {
                mHandler.sendEmptyMessage(7);
                e.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }

    }

    /**
     * 处理 handler
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Code 1 starts a fetch, 2 stops the spinner and fills the list, and 7 only stops the
            // spinner; any other code is ignored.
            switch (msg.what) {
                case 1:
                    new ThreadGetData().start();
                    break;
                case 2:
                    mSwipeRefresh.setRefreshing(false);
                    setData();
                    break;
                case 7:
                    mSwipeRefresh.setRefreshing(false);
                    break;
            }
        }
    };
}
