/*
 * Lists the user's favourite road-condition entries in a pull-to-refresh list, and opens the road
 * grid screen for the entry that is tapped. Loading runs through mHandler. onStart and footer
 * pulls post message 1 after 500 ms, which starts ThreadGetData. That thread fetches one page into
 * MySjlkjkroad and posts message 2, so setData runs on the main thread, copies the entries flagged
 * as favourite into SjlkList and binds the adapter. Messages 6 and 7 show and hide the loading
 * indicator. SjlkList is the list the adapter displays and that onActivityResult edits in place,
 * and CurrentPage sets the offset of the next fetch.
 */
package com.eltevan.apps.zhcs.road;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchSjlkjkroad;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView;
import com.eltevan.apps.zhcs.entry.JtydpItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 路况数据收藏
 * @File: ActLksjFavorites.java
 * @Package: com.eltevan.apps.zhcs.road
 */
@SuppressLint("InflateParams")
public class ActLksjFavorites extends ActBase implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
    SjlkListtAdapter adapter;
    ListView lvList;
    LinearLayout llContents;
    LayoutInflater li;
    PullToRefreshView prList;
    /**
     * Holds only the favourites from the latest fetched page. The adapter, the click listener and
     * onActivityResult all share it, so a row position means the same entry in all three.
     */
    ArrayList<JtydpItem> SjlkList;
    /**
     * Last page returned by SearchSjlkjkroad. It is written on the worker thread and read by
     * setData on the main thread after message 2.
     */
    SearchSjlkjkroad MySjlkjkroad;
    boolean bDataLoad = false;
    /**
     * One-based page number. The fetch offset is (CurrentPage - 1) * 10, so page 1 requests offset
     * 0 and page 3 requests offset 20.
     */
    int CurrentPage = 1;
    View loadFinishView;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 7:
                    hideLoading();
                    break;
                case 6:
                    showLoading(ActLksjFavorites.this, "正在加载");
                    break;
                case 1:
                    new ThreadGetData().start();
                    break;
                case 2:
                    setData();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.act_lksj_favorites, null, false);
        setContentView(view);
        initTitle(false, false, getResources().getString(R.string.field_lukuang), this, "", 0);
        SjlkList = new ArrayList<>();
        loadFinishView = getLayoutInflater().inflate(R.layout.view_loadfinish, null);
        MyActApplicationLike.getInstance().addActivity(this);
        lvList = (ListView) findViewById(R.id.lv_fav);
        // The footer is added here, before setData first calls setAdapter, because ListView before
        // API 19 accepts footers only before an adapter is set.
        lvList.addFooterView(loadFinishView);
        li = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        llContents = (LinearLayout) findViewById(R.id.ll_content);
        prList = (PullToRefreshView) findViewById(R.id.pr_list);
        prList.setOnHeaderRefreshListener(this);
        prList.setOnFooterRefreshListener(this);
        iv_Backup.setOnClickListener(btnClickListener);
    }

    @Override
    protected void onStart() {
        // Resetting to page 1 means every return to this screen reloads from offset 0, rather than
        // keeping the page reached by footer pulls.
        CurrentPage = 1;
        Message msg = Message.obtain();
        msg.what = 1;
        // The 500 ms delay defers the fetch until after the activity has started.
        mHandler.sendEmptyMessageDelayed(msg.what, 500);
        super.onStart();
    }

    /**
     * Runs on the main thread through message 2. A missing or empty page returns early and leaves
     * the shown list as it is. Otherwise the list and adapter are cleared and refilled with only
     * the items whose getbFav() is "1"; for example, a page of 10 with 3 favourites gives a 3-row
     * list.
     */
    private void setData() {
        try {
            if (MySjlkjkroad == null || MySjlkjkroad.size() == 0) return;
            if (SjlkList != null && SjlkList.size() > 0) {
                SjlkList.clear();
            }
            if (adapter != null) {
                adapter.clear();
            }
            if (MySjlkjkroad != null) {
                JtydpItem it;
                for (int i = 0; i < MySjlkjkroad.size(); i++) {
                    it = MySjlkjkroad.get(i);
                    if ("1".equals(it.getbFav())) {
                        SjlkList.add(it);
                    }
                }
                if (SjlkList != null) {
                    if (SjlkList.size() > 0) {
                        // A new adapter backed directly by SjlkList is built on each rebuild, so
                        // later removals from SjlkList appear after notifyDataSetChanged.
                        adapter = new SjlkListtAdapter(getApplicationContext(), SjlkList);
                        lvList.setAdapter(adapter);
                        lvList.setOnItemClickListener(onItemClickListener);
                        mHandler.sendEmptyMessage(42);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The guard stops repeated empty results from stacking several
                                // placeholders in the parent. The placeholder starts GONE, and
                                // ListView shows it on its own while the adapter is empty.
                                if (lvList.getEmptyView() != null) return;
                                TextView noDataText = new TextView(ActLksjFavorites.this);
                                noDataText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                noDataText.setText("暂无收藏信息");
                                noDataText.setTextSize(16);
                                noDataText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                                noDataText.setVisibility(View.GONE);
                                ((ViewGroup) lvList.getParent()).addView(noDataText);
                                lvList.setEmptyView(noDataText);
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View.OnClickListener btnClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            if (v.getId() == R.id.iv_backup) {
                finish();
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                break;
            case Activity.RESULT_CANCELED:
            default:
                return;
        }
        switch (requestCode) {
            case 1:
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    JtydpItem it = (JtydpItem) bundle.getSerializable("list");
                    int position = bundle.getInt("position");
                    // Precondition: position must still index the same entry in SjlkList as when
                    // the grid screen was opened.
                    if ("0".equals(it.getbFav())) {
                        SjlkList.remove(position);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        // Taps are ignored while bEventBlock is set. The size check filters out the footer row,
        // whose position equals SjlkList.size(). Opens ActRoadGridView with request code 1,
        // passing the item under "list" and its row under "position", which are the keys
        // onActivityResult reads back.
        public void onItemClick(AdapterView<?> parent, View v, int position,
                                long l) {
            if (bEventBlock) {
                return;
            }
            if (position >= SjlkList.size()) {
                return;
            }
            JtydpItem item = SjlkList.get(position);
            Intent intent = new Intent(ActLksjFavorites.this, ActRoadGridView.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("list", item);
            bundle.putInt("position", position);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1);
        }
    };

    public void showCustomToast(String toastMsg) {
        Toast toast = Toast.makeText(getApplication(), toastMsg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Array adapter that shows each favourite's road name, highlighted in blue when the item is
     * selected.
     */
    public class SjlkListtAdapter extends ArrayAdapter<JtydpItem> {
        private ArrayList<JtydpItem> items;
        LayoutInflater li;

        public SjlkListtAdapter(Context context,
                                ArrayList<JtydpItem> items) {
            super(context, R.layout.view_news_list_item, items);
            li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.items = items;
        }

        public SjlkListtAdapter(Context context, int content, ArrayList<JtydpItem> items, List<String> listitem) {
            super(context, content, items);
            li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.items = items;
        }

        public ArrayList<JtydpItem> getArray() {
            return items;
        }

        class ViewHolder {
            TextView tvRoadName;
            TextView tvCount;
        }

        /**
         * Inflates a new row on every call and leaves convertView unused; the ViewHolder is only
         * attached as a tag. Rows are read from SjlkList, the same list instance passed in as
         * items. The colour rgb(3, 173, 234) is applied only when isbSel() is true, and unselected
         * rows keep the layout's colour.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = li.inflate(R.layout.view_lksj_item, null);
            ViewHolder holder = new ViewHolder();
            v.setTag(holder);
            JtydpItem item = SjlkList.get(position);

            holder.tvRoadName = (TextView) v.findViewById(R.id.tv_road_name);
            holder.tvCount = (TextView) v.findViewById(R.id.tv_count);
            if (item.isbSel()) {
                holder.tvRoadName.setTextColor(Color.rgb(3, 173, 234));
                holder.tvCount.setTextColor(Color.rgb(3, 173, 234));
            }
            holder.tvRoadName.setText(item.getROAD_NAME());
            return v;
        }
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        bDataLoad = true;
        if (SjlkList.size() % 10 == 0) {
            CurrentPage++;
            Message msg = Message.obtain();
            msg.what = 1;
            mHandler.sendEmptyMessageDelayed(msg.what, 500);
        }
        prList.postDelayed(new Runnable() {
            @Override
            public void run() {
                prList.onFooterRefreshComplete();
            }
        }, 1000);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        bDataLoad = false;
        prList.postDelayed(new Runnable() {

            @Override
            public void run() {
                prList.onHeaderRefreshComplete();
            }
        }, 500);
    }

    class ThreadGetData extends Thread {
        public ThreadGetData() {
        }

        /**
         * Runs off the main thread, so every UI change goes through mHandler or runOnUiThread.
         * Returns before fetching when bUserCancel is set. Message 7 is also sent from finally, so
         * the loading indicator is hidden even if the fetch or the checks throw.
         */
        public void run() {
            if (bUserCancel) return;
            mHandler.sendEmptyMessage(6);
            // The offset is passed as a string; for example, CurrentPage 2 gives "10".
            MySjlkjkroad = SearchSjlkjkroad.getInstance(ActLksjFavorites.this, appS.customerId, Integer.toString((CurrentPage - 1) * 10));
            try {
                // An empty page installs the same placeholder that setData uses and skips message
                // 2, so setData does not run for it.
                if (MySjlkjkroad == null || MySjlkjkroad.size() == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (lvList.getEmptyView() != null) return;
                            TextView noDataText = new TextView(ActLksjFavorites.this);
                            noDataText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            noDataText.setText("暂无收藏信息");
                            noDataText.setGravity(Gravity.CENTER_HORIZONTAL
                                    | Gravity.CENTER_VERTICAL);
                            noDataText.setVisibility(View.GONE);
                            ((ViewGroup) lvList.getParent()).addView(noDataText);
                            lvList.setEmptyView(noDataText);
                        }
                    });
                    mHandler.sendEmptyMessage(7);
                    return;
                }
                mHandler.sendEmptyMessage(2);
                mHandler.sendEmptyMessage(7);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }
    }
}
