/*
 * Lists bus stops in one fragment with two modes: type 0 shows saved search history or stop-name
 * search results, and type 1 shows stops near the device's position. Taps, the Enter key and the
 * radio tabs set iType and CurrentPage, then post message codes to mHandler. Worker threads fetch
 * one page into BusLineList or Distance and post codes back that hide the progress dialog and let
 * setData or setSearchData rebuild or extend the adapter. The adapter's load-more callback raises
 * CurrentPage and repeats the fetch until a page comes back shorter than PAGE_SIZE. iType,
 * CurrentPage, arBusItem and arSearchItem are shared by the threads, the handler and the adapter,
 * so they must be set before a code is posted.
 */
package com.eltevan.apps.zhcs.bus.Fragment;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.bus.ActStopDetail;
import com.eltevan.apps.zhcs.bus.biz.SearchBusSiteList;
import com.eltevan.apps.zhcs.bus.biz.SearchBusSiteListByDistance;
import com.eltevan.apps.zhcs.bus.po.BusSiteListItem;
import com.eltevan.apps.zhcs.db.SearchLogDB;
import com.eltevan.apps.zhcs.entry.BusDistanceItem;
import com.eltevan.apps.zhcs.hospital.CustomProgressDialog;
import com.eltevan.apps.zhcs.ui.main.frament.base.BaseFragment;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.recycle.RecycleViewDivider;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.utils.NoDoubleClickListener;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;

/**
 * 公交站牌查询
 */

public class ActBusStopFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * When set, both search threads return before making a request; ThreadSearchLine posts 7 first
     * to hide the dialog, but only when no request is in flight.
     */
    protected boolean bUserCancel;

    /**
     * Raised for one second by clearEventBlock after a row opens the detail screen; while it is
     * set, the row-click listener built in setAdapter returns at once, so a quick second tap does
     * not open a second screen.
     */
    protected boolean bEventBlock;
    LayoutInflater li;

    BusListtAdapter adapter;
    EditText metSearch;
    /**
     * 保存当前所在的页面
     */
    int CurrentPage = 1;
    /**
     * 0 selects the history or name-search list and its row layout, 1 the nearby list;
     * BusListtAdapter reads it both when it is constructed and for each row it draws.
     */
    int iType = 0;
    private ImageView searchStop = null;
    RadioButton rbSearchLog;//搜索记录
    RadioButton rbZbLine;//周边线路
    /**
     * Rows for type 0, and a name-only mirror of the nearby rows for type 1; each fetched page
     * replaces it rather than adding to it, so after paging it holds only the latest page, which
     * onLoadMoreRequested measures.
     */
    ArrayList<BusSiteListItem> arBusItem;
    /**
     * Nearby rows of the latest page; setAdapter binds this list when iType is 1, and
     * onLoadMoreRequested compares its size with PAGE_SIZE.
     */
    ArrayList<BusDistanceItem> arSearchItem;
    /**
     * Written by ThreadSearchLine and read by setData on the handler's thread; null or size 0
     * stands for a request that returned nothing.
     */
    SearchBusSiteList BusLineList;
    /**
     * Written by ThreadSearchDistance and read by setSearchData; null and size 0 take different
     * paths there.
     */
    SearchBusSiteListByDistance Distance;
    RecyclerView mRecyclerView;
    /**
     * Created only in initView's history branch; handler codes 6 and 7 skip it while it is null.
     */
    private CustomProgressDialog mDialog = null;

    /**
     * Every user action resets this to false, and initView is the only place that reads it, to
     * decide whether to load history.
     */
    private boolean present = false;

    /**
     * Inflated once in initView and reused by the initial history load and the nearby empty
     * states; the other empty states inflate a fresh copy each time.
     */
    private View notDataView;

    /**
     * True while the list shows saved history instead of server pages; onLoadMoreRequested then
     * ends paging at once, since history is read whole.
     */
    private boolean isDbData = false;

    @Override
    public void setContentView(ViewGroup viewGroup) {
        // Inflates act_bus_stop without attaching it to viewGroup; initView finds every view
        // through rootView, so this must run before it.
        rootView = mInflater.inflate(R.layout.act_bus_stop, viewGroup, false);
    }

    @Override
    public void initView() {
        // Records an analytics event through TCAgent each time the view is set up.
        TCAgent.onEvent(getActivity(), "公交站点查询");
        present = false;
        // With ADJUST_PAN the window pans instead of resizing when the keyboard opens, so the list
        // keeps its size.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
        //关闭输入法

        searchStop = (ImageView) rootView.findViewById(R.id.iv_search_stop);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.lv_stop_list);
        arSearchItem = new ArrayList<BusDistanceItem>();
        arBusItem = new ArrayList<BusSiteListItem>();
        // Inflating against the list's parent with attach false gives the empty view that parent's
        // layout params; the adapter adds it only through setEmptyView.
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        ((TextView) notDataView.findViewById(R.id.tv_empty_tips)).setText("暂无搜索记录");
        ((TextView) notDataView.findViewById(R.id.tv_empty_tips)).setTextColor(Color.BLACK);


        metSearch = (EditText) rootView.findViewById(R.id.bus_stop_name);
        rbSearchLog = (RadioButton) rootView
                .findViewById(R.id.rb_stop_log);
        rbZbLine = (RadioButton) rootView
                .findViewById(R.id.rb_stop_zb);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The history tab starts checked, matching the initial iType of 0.
        rbSearchLog.setChecked(true);


        // NoDoubleClickListener filters rapid repeated taps before onNoDoubleClick runs.
        searchStop.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
                }

                // While paused (bExitReady is set in onPause) the tap only hides the keyboard and
                // does nothing else.
                if (bExitReady) {
                    return;
                }
                // Resets to type 0, page 1 and server data so the search builds a fresh list; the
                // history tab is checked because name results use its row layout.
                iType = 0;
                CurrentPage = 1;
                present = false;
                isDbData = false;
                if (adapter != null) {
                    adapter.getData().clear();
                }
                rbZbLine.setChecked(false);
                rbSearchLog.setChecked(true);
                // Code 1 runs 30 ms later on the handler. It is posted only while the fragment is
                // visible, and code 1 checks visibility again before starting the thread.
                if (getUserVisibleHint()) {
                    mHandler.sendEmptyMessageDelayed(1, 30);
                }
            }

        });


        rbSearchLog.setOnClickListener(onBtnClickListener);
        rbZbLine.setOnClickListener(onBtnClickListener);

        metSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only an Enter key-down starts a search. It resets the same state as the search
                // button but posts code 1 after 200 ms without a visibility check, and leaves
                // isDbData for code 1 to clear.
                if (event.getAction() == KeyEvent.ACTION_DOWN &&
                        keyCode == KeyEvent.KEYCODE_ENTER) {
                    InputMethodManager imm1 = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (getActivity().getCurrentFocus() != null) {
                        imm1.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                    }
                    iType = 0;
                    CurrentPage = 1;
                    present = false;
                    if (adapter != null) {
                        adapter.getData().clear();
                    }
                    rbZbLine.setChecked(false);
                    rbSearchLog.setChecked(true);
                    mHandler.sendEmptyMessageDelayed(1, 200);
                }

                // Returning false does not consume the event, so the EditText's own key handling
                // still runs after this listener.
                return false;
            }

        });

        // Initial history load: clears the lists, reads every logged stop, and appends the
        // "清空搜索记录" row only when at least one stop was found, so an empty log shows just the empty
        // view.
        if (!present) {

            if (iType == 0) {
                iType = 0;
                CurrentPage = 1;
                metSearch.setText("");
                metSearch.setHint(R.string.msg_stop_input_hit);
                // The progress dialog exists only from here on; before this branch runs, codes 6
                // and 7 have no dialog to show or hide.
                mDialog = new CustomProgressDialog();
                rbZbLine.setChecked(false);
                rbSearchLog.setChecked(true);
                SearchLogDB mLog = new SearchLogDB();
                arBusItem.clear();
                if (adapter != null) {
                    adapter.getData().clear();
                }
                try {
                    mLog.LogDB(getActivity());
                    mLog.open();
                    Cursor c = mLog.fetchLogStop();
                    arBusItem = new ArrayList<BusSiteListItem>();
                    while (c.moveToNext()) {
                        BusSiteListItem BusItem = new BusSiteListItem();
                        // Column 1 of each cursor row is taken as the stop name.
                        BusItem.setStopName(c.getString(1));
                        arBusItem.add(BusItem);
                    }
                    if (arBusItem.size() > 0) {
                        BusSiteListItem BusItem = new BusSiteListItem();
                        // Trailing clear-history row: convert draws it centred in blue without the
                        // icon, and a tap on it deletes the log.
                        BusItem.setStopName("清空搜索记录");
                        arBusItem.add(BusItem);
                    }
                    if (c != null) {
                        c.close();
                    }
                    // The list is bound only while visible. For example, three logged stops give
                    // four rows and a new adapter. With none, setAdapter runs first so that
                    // adapter is non-null before setNewData(null) and setEmptyView.
                    if (getUserVisibleHint()) {
                        if (arBusItem.size() > 0) {
                            adapter = new BusListtAdapter(getActivity(), arBusItem);
                            setAdapter(iType);
                        } else {
                            setAdapter(iType);
                            adapter.setNewData(null);
                            adapter.setEmptyView(notDataView);
                        }
                    }
                } catch (Exception e) {
                    mLog.close();
                    e.printStackTrace();
                } finally {
                    mLog.close();
                }
            }
            // Marks the list as history so a load-more request ends paging instead of fetching.
            isDbData = true;
        }
    }

    /**
     * Rebuilds the list for one type: it swaps the divider, makes a new BusListtAdapter over
     * arBusItem (type 0) or arSearchItem (type 1), wires load-more to this fragment and swaps the
     * row-click listener. It touches the RecyclerView, so callers reach it from the UI thread or
     * the handler.
     */
    private void setAdapter(int type) {
        // The divider is added only when either list has rows, and the old one is removed first so
        // repeated rebuilds do not stack dividers.
        if (arBusItem.size() > 0 || arSearchItem.size() > 0) {
            if (divider != null) {
                mRecyclerView.removeItemDecoration(divider);
            }
            divider = new RecycleViewDivider(getActivity(), 0, 1, Color.parseColor("#E2E2E2"));
            mRecyclerView.addItemDecoration(divider);

        }

        // The new adapter picks its row layout from iType while it is constructed, so iType must
        // already hold the target mode.
        adapter = new BusListtAdapter(getActivity(), type == 0 ? arBusItem : arSearchItem);
        adapter.setOnLoadMoreListener(this);

        // Passes 4 as the adapter's auto-load-more size.
        adapter.setAutoLoadMoreSize(4);
        mRecyclerView.setAdapter(adapter);
        // Removing the previous listener keeps a single click handler; without it each rebuild
        // would add one more, and one tap would open the detail screen once per rebuild.
        if (itemTouchListener != null) {
            mRecyclerView.removeOnItemTouchListener(itemTouchListener);
        }
        itemTouchListener = new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (bEventBlock) {
                    return;
                }
                present = false;
                // Rows are told apart by class: BusDistanceItem rows come from nearby results,
                // BusSiteListItem rows from history or name search. Both branches treat a row
                // named "清空搜索记录" as the clear-history row.
                if (adapter.getData().get(position) instanceof BusDistanceItem) {
                    BusDistanceItem item = (BusDistanceItem) adapter.getData().get(position);

                    if (item.getbusStopName().equals("清空搜索记录")) {
                        SearchLogDB mLog = new SearchLogDB();
                        try {
                            mLog.LogDB(getActivity());
                            mLog.open();
                            // The lists are cleared and the empty view shown only when
                            // deleteBusStopLog reports success; a false result leaves the rows on
                            // screen, and an exception is printed.
                            if (mLog.deleteBusStopLog()) {
                                if (adapter != null) {
                                    adapter.getData().clear();
                                }
                                if (arBusItem != null) {
                                    arBusItem.clear();
                                }
                                adapter.setNewData(null);
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The divider is removed along with the rows so no line is
                                        // drawn over the empty view.
                                        mRecyclerView.removeItemDecoration(divider);
                                        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
                                        ((TextView) emptyView.findViewById(R.id.tv_empty_tips)).setText("暂无搜索记录");
                                        ((TextView) emptyView.findViewById(R.id.tv_empty_tips)).setTextColor(Color.BLACK);
                                        adapter.setEmptyView(emptyView);
                                    }
                                });

                            }
                        } catch (Exception e) {
                            mLog.close();
                            e.printStackTrace();
                        } finally {
                            mLog.close();
                        }

                    } else {
                        if (item != null) {
                            // Blocks further taps for one second, then opens ActStopDetail with
                            // the tapped stop name under the extra key "lineNmae".
                            clearEventBlock();
                            Intent intent = new Intent(getActivity(),
                                    ActStopDetail.class);
                            intent.putExtra("lineNmae",
                                    item.getbusStopName());
                            startActivity(intent);
                        }
                    }
                } else {
                    BusSiteListItem linName = (BusSiteListItem) adapter.getData().get(position);

                    if (linName.getStopName().equals("清空搜索记录")) {
                        SearchLogDB mLog = new SearchLogDB();
                        try {
                            mLog.LogDB(getActivity());
                            mLog.open();
                            if (mLog.deleteBusStopLog()) {
                                if (adapter != null) {
                                    adapter.getData().clear();
                                }
                                if (arBusItem != null) {
                                    arBusItem.clear();
                                }
                                adapter.setNewData(null);
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mRecyclerView.removeItemDecoration(divider);
                                        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
                                        ((TextView) emptyView.findViewById(R.id.tv_empty_tips)).setText("暂无搜索记录");
                                        ((TextView) emptyView.findViewById(R.id.tv_empty_tips)).setTextColor(Color.BLACK);

                                        adapter.setEmptyView(emptyView);

                                    }
                                });

                            }
                        } catch (Exception e) {
                            mLog.close();
                            e.printStackTrace();
                        } finally {
                            mLog.close();
                        }

                    } else {
                        if (linName != null) {
                            clearEventBlock();
                            Intent intent = new Intent(getActivity(),
                                    ActStopDetail.class);
                            intent.putExtra("lineNmae",
                                    linName.getStopName());
                            startActivity(intent);
                        }
                    }

                }

            }

            // Left empty: this listener never asks the parent to stop intercepting touches.
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallow) {

            }
        };
        mRecyclerView.addOnItemTouchListener(itemTouchListener);
    }

    /**
     * Tab handler. The history tab reloads the log and rebuilds the adapter with type 0; the
     * nearby tab clears the rows, switches to type 1 and posts code 69.
     */
    private View.OnClickListener onBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.rb_stop_log:
                    present = false;
                    rbZbLine.setChecked(false);
                    rbSearchLog.setChecked(true);
                    iType = 0;
                    CurrentPage = 1;
                    // isDbData is set so paging stops for history.
                    isDbData = true;
                    arSearchItem.clear();
                    SearchLogDB mLog = new SearchLogDB();
                    try {
                        mLog.LogDB(getActivity());
                        mLog.open();
                        Cursor c = mLog.fetchLogStop();
                        // Rows are read into a temporary list and swapped in afterwards, so
                        // arBusItem changes only once the whole cursor has been read.
                        ArrayList<BusSiteListItem> arBusItem_Temp = new ArrayList<BusSiteListItem>();
                        while (c.moveToNext()) {
                            BusSiteListItem BusItem = new BusSiteListItem();
                            BusItem.setStopName(c.getString(1));
                            arBusItem_Temp.add(BusItem);
                        }
                        arBusItem = arBusItem_Temp;
                        if (arBusItem.size() > 0) {
                            BusSiteListItem BusItem = new BusSiteListItem();
                            BusItem.setStopName("清空搜索记录");
                            arBusItem.add(BusItem);
                        }
                        if (c != null) {
                            c.close();
                        }
                        // setAdapter runs before the empty check so that adapter exists when
                        // setNewData and setEmptyView are called on it.
                        setAdapter(iType);
                        // An empty log gets no clear-history row, so its size stays 0; the divider
                        // is removed and the empty view shown.
                        if (arBusItem != null && arBusItem.size() == 0) {
                            mRecyclerView.removeItemDecoration(divider);
                            adapter.setNewData(null);
                            View emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
                            ((TextView) emptyView.findViewById(R.id.tv_empty_tips)).setText("暂无搜索记录");
                            ((TextView) emptyView.findViewById(R.id.tv_empty_tips)).setTextColor(Color.BLACK);

                            adapter.setEmptyView(emptyView);
                        }
                    } catch (Exception e) {
                        mLog.close();
                        e.printStackTrace();
                    } finally {
                        mLog.close();
                    }
                    rbSearchLog.setChecked(true);
                    break;
                case R.id.rb_stop_zb:
                    present = false;
                    rbZbLine.setChecked(true);
                    rbSearchLog.setChecked(false);
                    iType = 1;
                    CurrentPage = 1;
                    // Old rows are cleared at once so they are not shown while the nearby request
                    // is pending.
                    if (adapter != null) {
                        arBusItem.clear();
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }

                    // Code 69 runs 500 ms later and starts ThreadSearchDistance only if iType is
                    // still 1 at that moment.
                    mHandler.sendEmptyMessageDelayed(69, 500);
                    break;
            }
        }
    };

    /**
     * A Handler built without a Looper binds to the thread that constructs the fragment, and the
     * worker threads post here so adapter and dialog work runs on that thread. Codes: 1 starts a
     * name search, 2 renders name results, 6 shows the dialog, 7 hides it, 69 starts a nearby
     * search, 68 renders nearby results.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {


                case 1:
                    // Blank input shows a toast, clears the rows and goes through code 2 instead
                    // of starting a request.
                    if (TextUtils.isEmpty(metSearch.getText().toString())) {
                        Toast.makeText(getActivity(), "请输入搜索内容",
                                Toast.LENGTH_LONG).show();
                        if (adapter != null) {
                            arBusItem.clear();
                        }
                        if (adapter != null) {
                            adapter.getData().clear();
                        }
                        mHandler.sendEmptyMessage(2);
                        return;
                    } else {
                        // isDbData is cleared before the thread starts so later load-more requests
                        // fetch from the server.
                        isDbData = false;
                        if (getUserVisibleHint()) {
                            new ThreadSearchLine().start();
                        }
                    }

                    break;
                case 2:
                    if (mDialog != null) {
                        mDialog.hideProgressDialog();
                    }
                    setData();
                    // Clearing isUploadData after each render lets the next onLoadMoreRequested
                    // raise CurrentPage.
                    isUploadData = false;

                    break;
                case 6:
                    if (mDialog != null) {
                        mDialog.showProgressDialog(getActivity(), "正在获取信息");
                    }


                    break;
                case 7:
                    if (mDialog != null) {
                        mDialog.hideProgressDialog();
                    }
                    break;

                /*周边站牌*/
                case 69:
                    // The iType check drops a pending 69 or 68 if the user has switched back to
                    // the history tab in the meantime.
                    if (iType == 1) {
                        isDbData = false;
                        if (getUserVisibleHint()) {
                            new ThreadSearchDistance().start();
                        }
                    }

                    break;
                case 68:
                    if (iType == 1) {
                        if (getUserVisibleHint()) {
                            setSearchData();
                        }
                    }
                    isUploadData = false;
                    break;
            }
        }
    };
    /**
     * True from the moment ThreadSearchLine starts its request until its finally block; the
     * thread's opening check reads it together with bUserCancel.
     */
    private boolean isRequest = false;

    public class ThreadSearchLine extends Thread {

        public ThreadSearchLine() {

        }

        /**
         * Runs off the UI thread. It posts 6 to show the dialog, requests the page at offset
         * (CurrentPage - 1) * 10 as text (page 3 sends "20"), and posts 2 whether or not rows came
         * back, so setData decides between building, appending, ending paging and the empty view.
         * The finally block posts 7 so the dialog is hidden in every outcome.
         */
        public void run() {

            if (bUserCancel && !isRequest) {
                mHandler.sendEmptyMessage(7);
                return;
            }
            isRequest = true;
            mHandler.sendEmptyMessage(6);
            String LineName = metSearch.getText().toString();
            BusLineList = SearchBusSiteList.getInstance(
                    getActivity(), LineName,
                    Integer.toString((CurrentPage - 1) * 10), "");
            try {
                // For a null or empty result the dialog is hidden and a toast is shown on
                // mActivity's UI thread, and code 2 still follows.
                if (null == BusLineList || BusLineList.size() == 0) {
                    mHandler.sendEmptyMessage(7);
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(mActivity, "没找到数据",
                                    Toast.LENGTH_LONG).show();
                        }
                    });
                }
                mHandler.sendEmptyMessage(2);
            } catch (Exception e) {
                mHandler.sendEmptyMessage(7);
                e.printStackTrace();
            } finally {
                isRequest = false;
                mHandler.sendEmptyMessage(7);
            }

        }
    }

    /**
     * Kept so the next setAdapter call or an empty state can remove it.
     */
    RecycleViewDivider divider = null;

    /**
     * Kept so setAdapter can remove the old listener before adding a new one.
     */
    private OnItemClickListener itemTouchListener = null;

    /**
     * Runs on the handler's thread after a 0 ms post. With rows on page 1 it copies the page into
     * a new arBusItem and rebuilds the adapter; on later pages it appends the page and marks the
     * load complete. For example, page 1 with 10 rows gives a new 10-row adapter, and page 2 with
     * 4 rows appends 4 and leaves arBusItem at size 4, so the next load-more request ends because
     * 4 < PAGE_SIZE.
     */
    private void setData() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != BusLineList) {
                    if (BusLineList.size() > 0) {
                        if (CurrentPage == 1) {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (adapter != null) {
                                            adapter.getData().clear();
                                        }
                                        ArrayList<BusSiteListItem> arBusItem_Temp = new ArrayList<BusSiteListItem>();
                                        for (int i = 0; i < BusLineList.size(); i++) {
                                            BusSiteListItem BusItem = BusLineList.get(i);
                                            arBusItem_Temp.add(BusItem);
                                        }
                                        arBusItem = arBusItem_Temp;

                                        setAdapter(iType);
                                    }
                                });

                            }

                        } else {
                            ArrayList<BusSiteListItem> arBusItem_Temp = new ArrayList<BusSiteListItem>();
                            for (int i = 0; i < BusLineList.size(); i++) {
                                BusSiteListItem BusItem = BusLineList.get(i);
                                arBusItem_Temp.add(BusItem);
                            }
                            arBusItem = arBusItem_Temp;
                            adapter.addData(arBusItem);
                            adapter.loadMoreComplete();


                        }
                    } else {
                        // An empty page in nearby mode ends paging after page 1. On page 1 the
                        // empty view is shown only when the adapter has nothing left. An empty
                        // name search clears the list and shows the empty view on page 1, and
                        // ends paging on later pages.
                        if (iType == 1) {
                            if (CurrentPage == 1) {
                                if (null == adapter) {
                                    setAdapter(iType);
                                }
                                if (adapter.getData().size() == 0) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            adapter.setNewData(null);
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mRecyclerView.removeItemDecoration(divider);
                                                    View emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
                                                    ((TextView) emptyView.findViewById(R.id.tv_empty_tips)).setText("暂无搜索记录");
                                                    ((TextView) emptyView.findViewById(R.id.tv_empty_tips)).setTextColor(Color.BLACK);

                                                    adapter.setEmptyView(emptyView);
                                                }
                                            });

                                        }
                                    }, 0);

                                }

                            } else {
                                if (null != adapter) {
                                    adapter.loadMoreEnd();
                                }
                            }
                        } else if (CurrentPage > 1 && null != adapter) {
                            adapter.loadMoreEnd(true);
                        } else {
                            if (null == adapter) {
                                setAdapter(iType);
                            }
                            if (adapter != null) {
                                adapter.getData().clear();
                            }
                            if (arBusItem != null) {
                                arBusItem.clear();
                            }
                            adapter.setNewData(null);
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mRecyclerView.removeItemDecoration(divider);

                                    View emptyView = mActivity.getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
                                    ((TextView) emptyView.findViewById(R.id.tv_empty_tips)).setText("暂无搜索记录");
                                    ((TextView) emptyView.findViewById(R.id.tv_empty_tips)).setTextColor(Color.BLACK);

                                    adapter.setEmptyView(emptyView);
                                }
                            });
                        }
                    }


                } else {
                    // A null result on page 1 rebuilds an empty adapter and then shows the empty
                    // view. On a later page the empty view appears only if the adapter holds no
                    // rows; otherwise paging ends.
                    if (CurrentPage == 1) {
                        setAdapter(iType);
                        // The 0 ms post makes this run after the current callback returns, once
                        // setAdapter has bound the new adapter.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                adapter.setNewData(null);
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mRecyclerView.removeItemDecoration(divider);
                                        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
                                        ((TextView) emptyView.findViewById(R.id.tv_empty_tips)).setText("暂无搜索记录");
                                        ((TextView) emptyView.findViewById(R.id.tv_empty_tips)).setTextColor(Color.BLACK);

                                        adapter.setEmptyView(emptyView);

                                    }
                                });

                            }
                        }, 0);

                    } else {
                        if (adapter.getData().size() == 0) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.setNewData(null);
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mRecyclerView.removeItemDecoration(divider);
                                            View emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
                                            ((TextView) emptyView.findViewById(R.id.tv_empty_tips)).setText("暂无搜索记录");
                                            ((TextView) emptyView.findViewById(R.id.tv_empty_tips)).setTextColor(Color.BLACK);

                                            adapter.setEmptyView(emptyView);
                                        }
                                    });

                                }
                            }, 0);
                        } else if (null != adapter) {
                            adapter.loadMoreEnd();
                        }
                    }

                }
            }
        }, 0);

    }

    /**
     * 根据坐标搜索周边线路
     */

    public class ThreadSearchDistance extends Thread {

        public ThreadSearchDistance() {

        }

        /**
         * Uses the longitude and latitude of appS.mll when it is set, and 0.0, 0.0 otherwise, with
         * the same offset formula as the name search. Rows lead to 68; a null or empty result
         * posts 7 on page 1 and 68 on later pages. The finally block always posts 7.
         */
        public void run() {
            if (bUserCancel) {
                return;

            }
            mHandler.sendEmptyMessage(6);

            if (appS.mll != null) {
                Distance = SearchBusSiteListByDistance
                        .getInstance(getActivity(), appS.mll.longitude,
                                appS.mll.latitude, Integer.toString((CurrentPage - 1) * 10), "");
            } else {
                Distance = SearchBusSiteListByDistance
                        .getInstance(getActivity(), 0.0, 0.0, Integer.toString((CurrentPage - 1) * 10), "");
            }


            try {
                if (null != Distance) {
                    // An empty first nearby page returns without message 68, so the current list
                    // is not redrawn. The finally block still sends 7 to hide the dialog.
                    if (Distance.size() == 0) { //没搜索到站点
                        mHandler.sendEmptyMessage(CurrentPage == 1 ? 7 : 68);
                        return;
                    } else {
                        mHandler.sendEmptyMessage(68);
                    }
                } else {
                    // A null result on a later page still reaches setSearchData through code 68,
                    // which handles it there.
                    mHandler.sendEmptyMessage(CurrentPage == 1 ? 7 : 68);
                }
            } catch (Exception e) {
                mHandler.sendEmptyMessage(7);
                e.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }


        }
    }

    /**
     * When set, onLoadMoreRequested marks the load as failed instead of posting a fetch.
     */
    private boolean isErr;

    /**
     * Builds arSearchItem from the page, together with a name-only mirror in arBusItem. Page 1
     * rebuilds the adapter on the UI thread; later pages are appended unless the fragment is
     * paused, and the load is marked complete either way. For example, page 2 with 6 stops appends
     * 6, and since 6 < 10 the next request ends paging.
     */
    private void setSearchData() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != Distance) {
                    if (Distance.size() > 0) {
                        ArrayList<BusDistanceItem> arSearch_Temp = new ArrayList<BusDistanceItem>();
                        ArrayList<BusSiteListItem> arBusItem_Temp = new ArrayList<BusSiteListItem>();
                        for (int i = 0; i < Distance.size(); i++) {
                            BusDistanceItem Item = Distance.get(i);
                            BusSiteListItem BusItem = new BusSiteListItem();
                            arSearch_Temp.add(Item);
                            BusItem.setStopName(Item.getbusStopName());
                            arBusItem_Temp.add(BusItem);
                        }
                        arSearchItem = arSearch_Temp;
                        arBusItem = arBusItem_Temp;
                        if (CurrentPage == 1) {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        setAdapter(iType);
                                    }
                                });
                            }

                        } else {
                            // While paused the page is not appended, but loadMoreComplete still
                            // runs so the footer leaves its loading state.
                            if (!bExitReady) {
                                adapter.addData(arSearchItem);
                            }
                            adapter.loadMoreComplete();

                        }
                    } else {
                        if (CurrentPage == 1) { // 没搜索到站点
                            if (adapter == null) {
                                setAdapter(iType);
                            }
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
                            // An empty later page ends paging and keeps the rows already shown.
                            adapter.loadMoreEnd();
                        }
                    }
                } else {
                    if (CurrentPage == 1) { // 没搜索到站点
                        setAdapter(iType);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                adapter.setNewData(null);
                                adapter.setEmptyView(notDataView);
                            }
                        }, 0);
                    } else {
                        // A null result on a later page keeps the rows already shown, marks the
                        // load as failed and shows a toast.
                        adapter.loadMoreFail();
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "请求服务器超时",
                                            Toast.LENGTH_LONG).show();
                                }
                            });
                        }

                    }

                }
            }
        }, 0);

    }

    /**
     * Starts true, so a load-more request before any render keeps CurrentPage; codes 2 and 68 set
     * it to false after rendering.
     */
    boolean isUploadData = true;

    /**
     * The adapter calls this when the list nears its end. History ends paging at once, and no
     * network marks the load failed with a toast. Otherwise the page is raised if a render has
     * happened since, and the latest page is compared with PAGE_SIZE: a shorter page ends paging,
     * and a full one posts 1 or 69 after 500 ms to fetch the next page.
     */
    @Override
    public void onLoadMoreRequested() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (isDbData) {
                    adapter.loadMoreEnd(true);
                } else {

                    if (MyActApplicationLike.getInstance().hasNetWork()) {
                        if (!isUploadData) {
                            // For example, after page 1 has rendered, isUploadData is false, so
                            // CurrentPage becomes 2 and the thread requests offset "10".
                            CurrentPage++;
                        }
                        mRecyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (iType == 0) {
                                    // A page shorter than PAGE_SIZE means no more rows, for
                                    // example 7 < 10; for name search loadMoreEnd is passed true.
                                    if (arBusItem.size() < PAGE_SIZE) {
                                        adapter.loadMoreEnd(true);
                                    } else if (arBusItem.size() < PAGE_SIZE) {
                                        adapter.loadMoreEnd(true);
                                    } else {
                                        if (!isErr) {
                                            mHandler.sendEmptyMessageDelayed(1, 500);
                                        } else {
                                            adapter.loadMoreFail();
                                        }
                                    }
                                } else {
                                    if (arSearchItem.size() < PAGE_SIZE) {
                                        adapter.loadMoreEnd();
                                    } else if (arSearchItem.size() < PAGE_SIZE) {
                                        adapter.loadMoreEnd();
                                    } else {
                                        if (!isErr) {
                                            mHandler.sendEmptyMessageDelayed(69, 500);
                                        } else {
                                            adapter.loadMoreFail();
                                        }
                                    }
                                }
                            }
                        }, 0);
                    } else {
                        mRecyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                adapter.loadMoreFail();
                                Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_LONG).show();
                            }
                        }, 0);
                    }

                }

            }
        }, 0);

    }

    /**
     * Matches the step of 10 in the threads' offsets; a page with fewer rows than this ends
     * paging.
     */
    private int PAGE_SIZE = 10;

    /**
     * Blocks row taps for 1000 ms by setting bEventBlock and clearing it from a delayed post.
     */
    protected void clearEventBlock() {
        bEventBlock = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bEventBlock = false;
            }
        }, 1000);
    }

    /**
     * True from onPause until onResume; while it is set, the search button ignores taps and nearby
     * pages are not appended.
     */
    boolean bExitReady = false;

    @Override
    public void onPause() {
        super.onPause();
        bExitReady = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        bExitReady = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void bindData() {

    }

    public void unregisterListener() {

    }

    /**
     * A non-static inner adapter that reads the fragment's iType, once to choose the row layout at
     * construction and again for each row it draws.
     */
    public class BusListtAdapter<T> extends
            BaseQuickAdapter<T, BaseViewHolder> {


        public BusListtAdapter(Context context, ArrayList<T> data) {
            super(iType == 0 ? R.layout.view_bus_stop_name_item : R.layout.view_stop_search_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, T item, int position) {
            // Site items are drawn only while iType is 0, the mode whose layout holds tv_stop and
            // imageView1.
            if (item instanceof BusSiteListItem) {
                if (iType == 0) {
                    BusSiteListItem mBusItem = (BusSiteListItem) item;
                    TextView tvMinTime = (TextView) helper
                            .getView(R.id.tv_stop);
                    ImageView imageView = (ImageView) helper.getView(R.id.imageView1);
                    // Both branches set icon visibility, gravity and colour because rows are
                    // recycled, and a reused row would otherwise keep the clear-history row's
                    // look.
                    if (mBusItem.getStopName().equals("清空搜索记录")) {
                        imageView.setVisibility(View.GONE);
                        tvMinTime.setGravity(Gravity.CENTER);
                        tvMinTime.setTextColor(Color.parseColor("#1CAEE8"));
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                        tvMinTime.setGravity(Gravity.CENTER | Gravity.LEFT);
                        tvMinTime.setTextColor(Color.parseColor("#716c6a"));
                    }
                    tvMinTime.setText(mBusItem.getStopName());
                    tvMinTime.setTag(mBusItem.getStopName());
                    tvMinTime.setId(position);
                }
            } else {
                // Any item that is not a BusSiteListItem is cast to BusDistanceItem.
                BusDistanceItem mDistance = (BusDistanceItem) item;

                TextView tvStopName = (TextView) helper
                        .getView(R.id.tv_stop_name);
                TextView tvDistance = (TextView) helper
                        .getView(R.id.tv_mid);
                String result = "";
                // The mid value is parsed as a double. 20000000 gives the "未定位" label; other
                // values are grouped into bands, so "500" gives "<500m", "1200" gives "<2Km" and
                // "2500" gives ">2Km". A value that is not a number makes parseDouble throw from
                // convert.
                if (Double.parseDouble(mDistance.getMid()) == 20000000) {

                    result = "未定位";
                } else {
                    String strDistance = mDistance.getMid();
                    if (Double.parseDouble(strDistance) == 20000000) {
                        result = "未定位";
                    } else if (Double.parseDouble(strDistance) <= 500) {
                        result = "<500m";
                    } else if (Double.parseDouble(strDistance) > 500
                            && Double.parseDouble(strDistance) <= 1000) {
                        result = "< 1Km";
                    } else if (Double.parseDouble(strDistance) > 1000
                            && Double.parseDouble(strDistance) <= 2000) {
                        result = "<2Km";

                    } else {
                        result = ">2Km";
                    }
                }

                // The stop name and its distance label share one TextView, separated by CR LF.
                tvStopName.setText(mDistance.getbusStopName() + "\r\n"
                        + "距离 " + result);
            }

        }
    }
}
