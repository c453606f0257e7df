/*
 * Shows a list of bus lines in one of two modes: mode 0 (iType 0) lists saved search history from
 * SearchLogDB or the results of a name search through SearchBusLine, and mode 1 lists nearby lines
 * from SearchBusLineByDistance. Clicks, the Enter key and load-more requests change the shared
 * fields iType, CurrentPage, isDbData, isUploadData and isErr, then post codes to mHandler.
 * MSG_SEARCH_START starts ThreadSearchLine, whose result in BusLineList comes back as
 * MSG_SEARCH_END and is drawn by setData. MSG_NEARBY_START starts ThreadSearchDistance, whose
 * result in Distance comes back as MSG_NEARBY_END and is drawn by setSearchData. Each page is
 * requested with the offset (CurrentPage - 1) * 10, and bExitReady stops repeated search taps
 * until exitHandler or onResume clears it.
 */
package com.eltevan.apps.zhcs.bus.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.bus.ActBusLineDetail;
import com.eltevan.apps.zhcs.bus.biz.SearchBusLine;
import com.eltevan.apps.zhcs.bus.biz.SearchBusLineByDistance;
import com.eltevan.apps.zhcs.bus.po.BusLineItem;
import com.eltevan.apps.zhcs.db.SearchLogDB;
import com.eltevan.apps.zhcs.entry.BusDistanceLineItem;
import com.eltevan.apps.zhcs.hospital.CustomProgressDialog;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.ui.main.frament.base.BaseFragment;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.recycle.RecycleViewDivider;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.utils.NoDoubleClickListener;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.Map;

/**
 * The fragment is its own click listener for the two radio buttons and its own load-more listener
 * for every adapter that setAdapter builds.
 */
@SuppressLint("NewApi")
public class ActLineFragment extends BaseFragment implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    private ImageView mSearchInfo = null;// 查询
    private EditText mLine = null;// 线路名称；

    /**
     * Holds one adapter at a time; setAdapter swaps in a new adapter, divider and touch listener
     * on each call.
     */
    public RecyclerView mRecyclerView = null;//RecyclerView
    /**
     * Stays null until the first setAdapter call, which is why most uses below check it for null
     * first.
     */
    private BusListtAdapter adapter;


    /**
     * 0 means name search or history and 1 means nearby lines. The adapter layout, the adapter's
     * convert, item clicks, load-more and the two result handlers all branch on this value.
     */
    private int iType = 0;// 当前公交页面类型

    /**
     * In mode 0 this holds the rows on screen (history, or the latest page of a name search). In
     * mode 1 setSearchData fills it with name-only copies of the nearby rows, so its size in
     * onLoadMoreRequested is the size of the last page in either mode.
     */
    private ArrayList<BusLineItem> arBusItem;// 列表数据
    /**
     * Rows of the last nearby page; setAdapter binds it when iType is not 0.
     */
    private ArrayList<BusDistanceLineItem> arSearchItem;//根据地图定位的线路查询;

    /**
     * When true, ThreadSearchLine also posts MSG_SHOW_DIALOG before it queries.
     */
    private boolean bDataLoad = false;// 用于判断是否进入数据加载画面；
    /**
     * Written by ThreadSearchLine on its worker thread and read later by setData on the main
     * thread, after MSG_SEARCH_END.
     */
    private SearchBusLine BusLineList;// 按名字查询的数据

    /**
     * Page numbers start at 1, and both threads turn the page into the offset (CurrentPage - 1) *
     * 10. For example, page 3 is requested with the offset "20".
     */
    private int CurrentPage = 1;
    /**
     * Written by ThreadSearchDistance and read by setSearchData after MSG_NEARBY_END.
     */
    private SearchBusLineByDistance Distance;// 附近线路查询的数据

    /**
     * Created in initView and again in the rb_log case; the handlers skip show and hide while it
     * is null.
     */
    private CustomProgressDialog mDialog = null;// 异步处理对话框

    private RadioButton rbSearchLog;
    private RadioButton rbZbLine;//周边线路；

    /**
     * Gate for the search icon and Enter key: set true when a search is queued and in onPause,
     * cleared by exitHandler and onResume. setSearchData also refuses to append a page while it is
     * true.
     */
    boolean bExitReady = false;
    /**
     * Cleared on every entry point, and read only by the guard in initView.
     */
    private boolean present = false;

    /**
     * Stays true until a first-page result has been handled (MSG_SEARCH_END, MSG_NEARBY_END or the
     * history load). onLoadMoreRequested advances CurrentPage only once it is false.
     */
    boolean isUploadData = true;

    /**
     * True while the list shows history rows. Load-more then ends at once, and convert uses it to
     * style the last row.
     */
    private boolean isDbData = false;//是否为 查询历史记录；

    boolean isSearch = false;

    /**
     * When true, both worker threads return before sending any message or making any query.
     */
    public boolean bUserCancel;

    /**
     * Set false by both threads after a query returns; load-more reads it before asking for the
     * next page.
     */
    private boolean isErr = false;//是否请求数据出错了

    /**
     * Inflated once in initView and reused as the empty view for an empty history list and for
     * empty nearby results.
     */
    private View notDataView;

    @Override
    public void bindData() {

    }

    @Override
    public void setContentView(ViewGroup group) {
        // Inflates without attaching to the container. initView finds every view inside rootView,
        // so this inflation has to run first.
        rootView = mInflater.inflate(R.layout.act_bus_line, group, false);
    }

    /**
     * Finds the views, wires the search icon, the Enter key and the radio buttons, and fills the
     * list with history rows from SearchLogDB as the starting content.
     */
    @Override
    public void initView() {
        // Records a named analytics event through TCAgent each time the view is set up.
        TCAgent.onEvent(getActivity(), "公交线路查询");
        present = false;
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.pub_rv_list);
        // With no activity attached, only mRecyclerView has been looked up. The other view fields
        // and the listeners stay unset for this pass.
        if (getActivity() == null) {
            return;
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSearchInfo = (ImageView) rootView.findViewById(R.id.iv_search_line);// 查询
        mLine = (EditText) rootView.findViewById(R.id.bus_line_name);// 输入线路文字

        rbSearchLog = (RadioButton) rootView.findViewById(R.id.rb_log);//搜索记录;
        rbZbLine = (RadioButton) rootView.findViewById(R.id.rb_zb);//根据附近查询；
        // The parent is passed only so the inflated view gets layout params; attachToRoot is
        // false, so it is not added to the hierarchy here.
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        ((TextView) notDataView.findViewById(R.id.tv_empty_tips)).setText("暂无搜索记录");
        ((TextView) notDataView.findViewById(R.id.tv_empty_tips)).setTextColor(Color.BLACK);
        // Both radio buttons go to onClick, which tells them apart by view id.
        rbSearchLog.setOnClickListener(this);
        rbZbLine.setOnClickListener(this);
        //点击查询
        mSearchInfo.setOnClickListener(new NoDoubleClickListener() {

            @Override
            public void onNoDoubleClick(View v) {
                // While bExitReady is true (a search already queued, or the fragment paused), the
                // tap does nothing.
                if (!bExitReady) {
                    // Resets to page 1 of a name search. isUploadData goes back to true so
                    // load-more will not advance the page before this result is handled.
                    iType = 0;// 点界面顶部搜索，更换搜索类型
                    bExitReady = true;
                    CurrentPage = 1;
                    isUploadData = true;
                    isDbData = false;
                    isSearch = true;
                    // The history button stays checked because name results share mode 0 with
                    // history.
                    rbZbLine.setChecked(false);
                    rbSearchLog.setChecked(true);
                    if (adapter != null)
                        adapter.getData().clear();
                    present = false;
                    // Hides the soft keyboard using the decor view's window token, so it works
                    // whatever view has focus.
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                    }
                    // MSG_CLEAR_EVENT_BLOCK goes to exitHandler, which clears bExitReady. Both
                    // messages are delayed 30 ms, so taps arriving in between are dropped by the
                    // check above.
                    exitHandler.sendEmptyMessageDelayed(MSG_CLEAR_EVENT_BLOCK, 30);
                    mHandler.sendEmptyMessageDelayed(MSG_SEARCH_START, 30);
                }
            }
        });

        // 增加 软键盘回车键 监听
        mLine.setOnKeyListener(new View.OnKeyListener() {

            // Handles only the key-down of Enter and starts the same first-page name search as the
            // search icon.
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden only when some view has focus, since the token comes
                    // from the focused view.
                    if (getActivity().getCurrentFocus() != null)
                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);

                    // Uses the same bExitReady gate as the search icon, so an Enter press and a
                    // tap in quick succession queue only one search.
                    if (bExitReady == false) {
                        iType = 0;// 点界面顶部搜索，更换搜索类型
                        bExitReady = true;
                        CurrentPage = 1;
                        isUploadData = true;
                        present = false;
                        if (adapter != null)
                            adapter.getData().clear();
                        rbZbLine.setChecked(false);
                        rbSearchLog.setChecked(true);
                        // The search message (10 ms) is handled before the unblock message (20
                        // ms). Like the search icon, this path resets CurrentPage and
                        // isUploadData. isDbData is reset by MSG_SEARCH_START.
                        exitHandler.sendEmptyMessageDelayed(MSG_CLEAR_EVENT_BLOCK, 20);
                        mHandler.sendEmptyMessageDelayed(MSG_SEARCH_START, 10);
                    }
                }
                // Returns false so the key event is not consumed and still reaches the default
                // handling.
                return false;
            }
        });
        //进入查询历史记录
        if (!present && iType == 0) {

            iType = 0;
            CurrentPage = 1;
            mLine.setText("");
            mLine.setHint(R.string.msg_line_input_hit);
            // setAdapter reads the sizes of both lists, so both must exist before it is called.
            arBusItem = new ArrayList<BusLineItem>();
            arSearchItem = new ArrayList<BusDistanceLineItem>();
            mDialog = new CustomProgressDialog();
            rbZbLine.setChecked(false);
            rbSearchLog.setChecked(true);
            {
                // Each SearchLogDB use follows the order LogDB(context), open, query, close. close
                // is called in catch and again in finally.
                SearchLogDB ndb = new SearchLogDB();
                arBusItem.clear();
                if (adapter != null)
                    adapter.getData().clear();
                try {
                    ndb.LogDB(getActivity());
                    ndb.open();
                    // Cursor column 1 becomes the line name and column 4 becomes the real-time
                    // flag for each history row.
                    Cursor c = ndb.fetchLogLine();

                    arBusItem = new ArrayList<BusLineItem>();
                    while (c.moveToNext()) {
                        BusLineItem item = new BusLineItem();
                        item.setLineName(c.getString(1));
                        item.setIsrealtimearrival(c.getString(4));
                        arBusItem.add(item);
                    }
                    // A non-empty history gets one extra row with the clear-history text, which
                    // the item click and convert both look for by its text. For example, 3 saved
                    // lines give 4 rows, and the last one is the clear row.
                    if (arBusItem.size() > 0) {
                        BusLineItem item = new BusLineItem();
                        item.setLineName("清空搜索记录");
                        item.setIsrealtimearrival("");
                        arBusItem.add(item);
                    }
                    if (c != null)
                        c.close();

                    // Both branches build an adapter, so adapter is non-null from here on. With no
                    // rows, the data is set to null and notDataView is shown instead.
                    if (arBusItem.size() > 0) {
                        setAdapter(iType);
                    } else {
                        setAdapter(iType);
                        adapter.setNewData(null);
                        adapter.setEmptyView(notDataView);

                    }
                    // Marks the list as history so onLoadMoreRequested ends paging straight away.
                    // If an exception is thrown above, this flag is left as it was.
                    isDbData = true;
                } catch (Exception e) {
                    ndb.close();
                    e.printStackTrace();
                } finally {
                    ndb.close();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Only one divider is kept. Each setAdapter removes the old one before adding a new one, so
     * the decorations do not stack.
     */
    RecycleViewDivider divider=null;
    /**
     * Kept for the same reason as divider: each setAdapter removes it before adding a new one, so
     * one tap does not run several listeners.
     */
    private OnItemClickListener itemTouchListener = null;

    /**
     * 根据获取的数据填写adapter
     */
    private void setAdapter(int type) {
        // The divider is added only when one of the lists has rows, so an empty list shows no
        // separator lines.
        if (arBusItem.size() > 0 || arSearchItem.size() > 0) {
            if (divider != null)
                mRecyclerView.removeItemDecoration(divider);
            divider = new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1, Color.parseColor("#E2E2E2"));
            mRecyclerView.addItemDecoration(divider);
        }
        adapter = new BusListtAdapter(getActivity(), type == 0 ? arBusItem : arSearchItem);
        adapter.setOnLoadMoreListener(this);
        adapter.setAutoLoadMoreSize(4);
        mRecyclerView.setAdapter(adapter);


        if (itemTouchListener != null)
            mRecyclerView.removeOnItemTouchListener(itemTouchListener);
        itemTouchListener = new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // bEventBlock is held true for 1000 ms after a detail screen opens, so taps in
                // that second are ignored.
                if (bEventBlock) {
                    return;
                }
                present = false;
                // The row type depends on the current mode, so the cast must follow iType. A mode
                // change between binding and tapping changes which cast is used.
                if (iType == 0) {
                    BusLineItem item = (BusLineItem) adapter.getItem(position);
                    // The clear-history row deletes all line logs. Only when the delete reports
                    // success are both lists emptied, the divider removed and a fresh empty view
                    // set.
                    if (item.getLineName().equals("清空搜索记录")) {
                        iType = 0;
                        CurrentPage = 1;
                        present = false;
                        SearchLogDB ndb = new SearchLogDB();
                        try {
                            ndb.LogDB(getActivity());
                            ndb.open();
                            if (ndb.deleteLineLog()) {
                                if (adapter != null)
                                    adapter.getData().clear();
                                if (arBusItem != null)
                                    arBusItem.clear();

                                adapter.setNewData(null);
                                mRecyclerView.removeItemDecoration(divider);
                                // A new empty view is inflated here rather than reusing
                                // notDataView.
                                View view1 = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
                                ((TextView) view1.findViewById(R.id.tv_empty_tips)).setText("暂无搜索记录");
                                ((TextView) view1.findViewById(R.id.tv_empty_tips)).setTextColor(Color.BLACK);
                                adapter.setEmptyView(view1);
                            }
                        } catch (Exception e) {
                            ndb.close();
                            e.printStackTrace();
                        } finally {
                            ndb.close();
                        }
                    } else {
                        if (item != null) {
                            // Sets the 1000 ms tap block before opening the detail screen.
                            clearEventBlock();
                            Bundle bundle = new Bundle();
                            // The line name goes under the key "lineNmae" with type 0; the nearby
                            // branch below uses the same key and type and adds the stop name.
                            bundle.putString("lineNmae", item.getLineName());
                            bundle.putInt("type", 0);
                            Intent intent = new Intent(getActivity(), ActBusLineDetail.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                } else if (iType == 1) {

                    // A nearby row passes its line name and the stop name under "stopname".
                    BusDistanceLineItem item = (BusDistanceLineItem) adapter.getItem(position);
                    if (item != null) {
                        clearEventBlock();
                        Intent intent = new Intent(getActivity(), ActBusLineDetail.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("lineNmae", item.getBusLineName());
                        bundle.putString("stopname", item.getBusStopName());
                        bundle.putInt("type", 0);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }

        };
        mRecyclerView.addOnItemTouchListener(itemTouchListener);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rb_log://点击搜索记录按钮
                iType = 0;// 点击记录按钮
                CurrentPage = 1;
                present = false;
                isUploadData = true;
                // Marks history mode at once, so a load-more request that fires before the reload
                // below still ends paging.
                isDbData = true;
                mLine.setText("");
                mLine.setHint(R.string.msg_line_input_hit);
                // The list is cleared in place when it exists. The reload below appends to
                // whatever object arBusItem refers to when the posted runnable runs.
                if (arBusItem == null)
                    arBusItem = new ArrayList<BusLineItem>();
                else
                    arBusItem.clear();
                arSearchItem = new ArrayList<BusDistanceLineItem>();
                mDialog = new CustomProgressDialog();
                rbZbLine.setChecked(false);
                rbSearchLog.setChecked(true);
                if (adapter != null)
                    adapter.getData().clear();
                // View.post runs the reload on the main thread after the current click has been
                // handled, so the radio button state is drawn first.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {


                        SearchLogDB ndb = new SearchLogDB();
                        try {
                            ndb.LogDB(getActivity());
                            ndb.open();
                            // Same cursor handling as initView: column 1 is the name, column 4 is
                            // the real-time flag, and the clear row is added only when the history
                            // is not empty.
                            Cursor c = ndb.fetchLogLine();
                            while (c.moveToNext()) {
                                BusLineItem item = new BusLineItem();
                                item.setLineName(c.getString(1));
                                item.setIsrealtimearrival(c.getString(4));
                                arBusItem.add(item);
                            }
                            if (arBusItem.size() > 0) {
                                BusLineItem item = new BusLineItem();
                                item.setLineName("清空搜索记录");
                                item.setIsrealtimearrival("");
                                arBusItem.add(item);
                            }
                            if (c != null)
                                c.close();
                            // The adapter is always rebuilt. With no history rows, the null data,
                            // the removed divider and a new empty view replace the content.
                            setAdapter(iType);
                            if (arBusItem.size() <= 0) {
                                adapter.setNewData(null);
                                mRecyclerView.removeItemDecoration(divider);
                                View view = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
                                ((TextView) view.findViewById(R.id.tv_empty_tips)).setText("暂无搜索记录");
                                ((TextView) view.findViewById(R.id.tv_empty_tips)).setTextColor(Color.BLACK);
                                adapter.setEmptyView(view);
                            }
                            // History has no pending network page, so load-more is free to advance
                            // CurrentPage once it leaves history mode.
                            isUploadData = false;


                        } catch (Exception e) {
                            ndb.close();
                            e.printStackTrace();
                        } finally {
                            ndb.close();
                        }
                    }
                });
                break;
            // Switches to nearby mode and starts again from page 1.
            case R.id.rb_zb://点击附近查询按钮
                present = false;
                rbZbLine.setChecked(true);
                rbSearchLog.setChecked(false);// 点围边按钮

                iType = 1;// 切换围边搜索类型
                CurrentPage = 1;
                // arBusItem is cleared only when an adapter already exists, which means a list has
                // been built before.
                if (adapter != null)
                    arBusItem.clear();
                if (adapter != null)
                    adapter.getData().clear();
                // Drops the last name-search result so it is not reused after the mode change.
                BusLineList = null;
                rbZbLine.setChecked(true);
                // The query starts after 500 ms, and MSG_NEARBY_START runs it only if iType is
                // still 1 at that moment.
                mHandler.sendEmptyMessageDelayed(MSG_NEARBY_START, 500);// 进行附近线路查询

                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {

        new Handler().postDelayed(new Runnable() {//延迟处理加载更多；
            @Override
            public void run() {
                if (isDbData) {
                    adapter.loadMoreEnd(true);
                } else {
                    // Connectivity is taken from MyActApplicationLike's hasNetWork.
                    if (MyActApplicationLike.getInstance().hasNetWork()) {

                        // A last page shorter than 10 rows means there is nothing more to fetch.
                        // Mode 0 ends with loadMoreEnd(true) and mode 1 with loadMoreEnd(). For
                        // example, a nearby page of 7 rows leaves arBusItem with 7 copies, so
                        // paging ends.
                        if (arBusItem.size() < 10) {
                            if (iType == 0)
                                adapter.loadMoreEnd(true);
                            else
                                adapter.loadMoreEnd();
                        } else {
                            // The page advances only after the previous result has been handled.
                            // For example, after page 1 is drawn, isUploadData is false, so
                            // CurrentPage becomes 2 and the next offset is "10".
                            if (!isUploadData)//数据加载完成时判断是否请求更多数据
                                CurrentPage++;
                            mRecyclerView.postDelayed(new Runnable() {
                                @Override
                                public void run() {


                                    if (iType == 0) {
                                        Log.e("222", "--==arBusItem====" + arBusItem.size());
                                        // PAGE_SIZE is also 10, so this repeats the size check
                                        // made just above.
                                        if (arBusItem.size() < PAGE_SIZE) {
                                            //第一页如果不够一页就不显示没有更多数据布局
                                            adapter.loadMoreEnd(true);
                                        } else {
                                            if (!isErr) {
                                                // MSG_SEARCH_START reads mLine again, so the next
                                                // page is fetched for whatever text the field holds
                                                // at that moment.
                                                mHandler.sendEmptyMessageDelayed(MSG_SEARCH_START, 500);
                                            } else {
                                                adapter.loadMoreEnd(true);
                                            }
                                        }

                                    } else {
                                        // In mode 1 the size check uses arSearchItem, the nearby
                                        // rows themselves, instead of the name copies.
                                        if (arSearchItem.size() < PAGE_SIZE) {
                                            //第一页如果不够一页就不显示没有更多数据布局
                                            adapter.loadMoreEnd();
                                        } else if (arSearchItem.size() < PAGE_SIZE) {
                                            //第一页如果不够一页就不显示没有更多数据布局
                                            adapter.loadMoreEnd();
                                        } else {
                                            if (!isErr) {
                                                mHandler.sendEmptyMessageDelayed(MSG_NEARBY_START, 500);
                                            } else {
                                                // After an error, mode 1 reports a load failure,
                                                // whereas mode 0 above simply ends paging.
                                                adapter.loadMoreFail();
                                            }
                                        }
                                    }


                                }
                            }, 0);
                        }

                    } else {
                        // No network: after 1000 ms, the adapter reports a load failure and a
                        // toast is shown.
                        mRecyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //请求失败
                                adapter.loadMoreFail();
                                Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_LONG).show();
                            }
                        }, 1000);
                    }
                }
            }
        }, 50);
    }

    /**
     * 添加搜索类型数据
     */
    private void setData() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (BusLineList != null) {
                    if (BusLineList.size().intValue() > 0) {
                        // runOnUiThread runs at once when already on the main thread, which is
                        // where mHandler calls this from.
                        if (CurrentPage == 1) {

                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        if (adapter != null)
                                            adapter.getData().clear();

                                        // The rows are copied into a new list, so arBusItem does
                                        // not refer to the result object itself.
                                        ArrayList<BusLineItem> mDataBase = new ArrayList<BusLineItem>();
                                        for (int i = 0; i < BusLineList.size().intValue(); i++) {
                                            BusLineItem item = BusLineList.get(i);
                                            mDataBase.add(item);
                                        }
                                        arBusItem = mDataBase;
                                        setAdapter(iType);
                                    }
                                });

                            }
                        } else {
                            // Later pages replace arBusItem with just that page before appending
                            // it. onLoadMoreRequested then checks the new page's size: 10 rows
                            // allow another request, while 4 rows end paging.
                            ArrayList<BusLineItem> mDataBase = new ArrayList<BusLineItem>();
                            for (int i = 0; i < BusLineList.size().intValue(); i++) {
                                BusLineItem item = BusLineList.get(i);
                                mDataBase.add(item);
                            }
                            arBusItem = mDataBase;
                            adapter.addData(arBusItem);
                            adapter.loadMoreComplete();
                        }
                    } else {

                        // An empty result while in nearby mode shows the empty view only on page 1
                        // when the adapter has no rows. Otherwise it just ends paging.
                        if (iType == 1) {//附近线路
                            if (CurrentPage == 1) {
                                if (adapter == null)
                                    setAdapter(iType);
                                // On page 1, rows that are already on screen are kept instead of
                                // being replaced by the empty view.
                                if (adapter.getData().size() == 0) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            adapter.setNewData(null);
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mRecyclerView.removeItemDecoration(divider);
                                                    View view = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
                                                    ((TextView) view.findViewById(R.id.tv_empty_tips)).setText("暂无搜索记录");
                                                    ((TextView) view.findViewById(R.id.tv_empty_tips)).setTextColor(Color.BLACK);
                                                    adapter.setEmptyView(view);
                                                }
                                            });

                                        }
                                    }, 0);
                                }


                            } else {
                                if (adapter != null) {
                                    adapter.loadMoreEnd();
                                }
                            }
                        } else if (CurrentPage > 1 && adapter != null) {
                            adapter.loadMoreEnd(true);
                        } else {
                            if (adapter == null)
                                setAdapter(iType);// 建立adapter
                            if (adapter != null)
                                adapter.getData().clear();
                            if (arBusItem != null)
                                arBusItem.clear();
                            adapter.setNewData(null);

                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mRecyclerView.removeItemDecoration(divider);
                                    View view = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
                                    ((TextView) view.findViewById(R.id.tv_empty_tips)).setText("暂无搜索记录");
                                    ((TextView) view.findViewById(R.id.tv_empty_tips)).setTextColor(Color.BLACK);
                                    adapter.setEmptyView(view);
                                }
                            });

                        }

                    }

                } else {
                    if (CurrentPage == 1) {
                        setAdapter(iType);


                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                adapter.setNewData(null);

                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mRecyclerView.removeItemDecoration(divider);
                                        View view = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
                                        ((TextView) view.findViewById(R.id.tv_empty_tips)).setText("暂无搜索记录");
                                        ((TextView) view.findViewById(R.id.tv_empty_tips)).setTextColor(Color.BLACK);
                                        adapter.setEmptyView(view);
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
                                            View view = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
                                            ((TextView) view.findViewById(R.id.tv_empty_tips)).setText("暂无搜索记录");
                                            ((TextView) view.findViewById(R.id.tv_empty_tips)).setTextColor(Color.BLACK);
                                            adapter.setEmptyView(view);
                                        }
                                    });

                                }

                            }, 0);

                        } else {
                            if (adapter != null) {
                                adapter.loadMoreEnd();
                            }
                        }

                    }
                }
            }
        }, 0);
    }

    /**
     * 添加周边类型数据
     */
    private void setSearchData() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Distance != null) {
                    if (Distance.size().intValue() > 0) {
                        ArrayList<BusDistanceLineItem> mDataBase = new ArrayList<BusDistanceLineItem>();
                        ArrayList<BusLineItem> mSearchBase = new ArrayList<BusLineItem>();
                        // Each nearby row adds one BusDistanceLineItem and one BusLineItem that
                        // holds only the line name, so both lists have the same length.
                        for (int i = 0; i < Distance.size().intValue(); i++) {
                            BusDistanceLineItem item = Distance.get(i);
                            BusLineItem item1 = new BusLineItem();
                            mDataBase.add(item);
                            item1.setLineName(item.getBusLineName());
                            mSearchBase.add(item1);
                        }
                        arSearchItem = mDataBase;
                        arBusItem = mSearchBase;
                        // Page 1 binds a new adapter to arSearchItem, because iType is 1 here when
                        // reached through MSG_NEARBY_END.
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
                            if (!bExitReady) {//界面未暂停时才追加数据
                                adapter.addData(arSearchItem);
                            }
                            // loadMoreComplete is called even when the append was skipped, so the
                            // load-more state does not stay pending.
                            adapter.loadMoreComplete();
                        }
                    } else {
                        // An empty first page shows notDataView only when the adapter has no rows.
                        // An empty later page ends paging.
                        if (CurrentPage == 1) {
                            if (adapter == null)
                                setAdapter(iType);
                            if (adapter.getData().size() == 0) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.setNewData(null);
                                        adapter.setEmptyView(notDataView);

                                    }

                                }, 0);
                            }
                        } else if (adapter != null) {
                            adapter.loadMoreEnd();
                        }
                    }

                } else {
                    if (CurrentPage == 1) {
                        setAdapter(iType);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                adapter.setNewData(null);
                                adapter.setEmptyView(notDataView);

                            }

                        }, 0);
                    } else {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    Toast.makeText(getActivity(), "请求服务器超时", Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    }
                }
            }
        }, 0);
    }


    /**
     * One adapter class serves both modes over a generic row type. The layout is fixed when it is
     * built (view_bus_item for iType 0, view_bus_search_item otherwise), but convert branches on
     * iType at bind time.
     */
    public class BusListtAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

        public BusListtAdapter(Context context, ArrayList<T> data) {
            super(iType == 0 ? R.layout.view_bus_item : R.layout.view_bus_search_item, data);

        }


        @Override
        protected void convert(BaseViewHolder helper, T item, int position) {

            //根据type的不同，使用不同的布局
            if (iType == 0) {
                if (item instanceof BusLineItem) {
                    BusLineItem pdItem = (BusLineItem) item;
                    final TextView tvTitle = helper.getView(R.id.tv_line_name);
                    TextView tv_company = helper.getView(R.id.tv_company);
                    ImageView img = helper.getView(R.id.img_isrealtimearrival);// 实时公交标志
                    RelativeLayout lt = helper.getView(R.id.right_layout);
                    // An empty company hides the text with INVISIBLE, so the row keeps its height
                    // and alignment.
                    if (TextUtils.isEmpty(pdItem.getBusCompany())) {
                        tv_company.setText("暂无数据");
                        tv_company.setVisibility(View.INVISIBLE);
                    } else {
                        tv_company.setText(pdItem.getBusCompany());
                        tv_company.setVisibility(View.VISIBLE);
                    }
                    tvTitle.setText(pdItem.getLineName());
                    tvTitle.setTag(pdItem.getLineName());
                    tvTitle.setId(position);
                    // The real-time icon is visible only when the flag equals "1"; any other
                    // non-null value hides it but keeps its space.
                    if (pdItem.getIsrealtimearrival() != null) {//判断是否为实时公交；显示不同风格
                        if (pdItem.getIsrealtimearrival().equals("1")) {
                            img.setVisibility(View.VISIBLE);
                        } else {
                            img.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // A null flag on the last row of a history list removes the icon entirely
                        // (GONE); on any other row it is only hidden.
                        if (position == arBusItem.size() - 1 && isDbData) {
                            img.setVisibility(View.GONE);
                        } else {
                            img.setVisibility(View.INVISIBLE);
                        }
                    }
                    // The clear-history row is matched by its text. It hides the right-hand layout
                    // and the company and centres the title in a different colour, and ordinary
                    // rows restore the left gravity and the normal colour.
                    if (pdItem.getLineName().equals("清空搜索记录")) {
                        lt.setVisibility(View.GONE);
                        tv_company.setVisibility(View.GONE);
                        tvTitle.setGravity(Gravity.CENTER);
                        tvTitle.setTextColor(Color.parseColor("#1CAEE8"));
                    } else {
                        lt.setVisibility(View.VISIBLE);
                        tvTitle.setGravity(Gravity.LEFT);
                        tvTitle.setTextColor(Color.parseColor("#716c6a"));
                    }

                }
            } else if (iType == 1) {
                // Nearby rows show the line name and up to two stops, each with a rounded distance
                // label.
                TextView tvTitle = helper.getView(R.id.tv_line_name);// 线路名称
                TextView tvContent = helper.getView(R.id.tv_stop_name);// 站点名称
                ImageView img = helper.getView(R.id.img_isrealtimearrival);// 实时公交标志
                if (item instanceof BusDistanceLineItem) {
                    BusDistanceLineItem pdItem = (BusDistanceLineItem) item;


                    // Rows are filled only while arSearchItem has data.
                    if (arSearchItem.size() > 0) {//有数据展示数据，没数据显示空布局
                        tvTitle.setText(pdItem.getBusLineName());
                        String content = "";
                        if (pdItem.getList().size() > 0) {
                            String c1 = "";
                            String c_2 = "";
                            String c1_dis = "";
                            String c2_dis = "";
                            // The first map in the row's stop list gives the nearest stop: its
                            // text under "aj0202" and its distance as text under "distance".
                            Map<String, Object> map = pdItem.getList().get(0);
                            c1 = (String) map.get("aj0202");
                            c1_dis = (String) map.get("distance");
                            // The distance is parsed as a double and bucketed: exactly 20000000.0
                            // gets the 未定位 label, up to 500 gets "< 500m", up to 1000 gets "<
                            // 1Km", up to 2000 gets "<2Km", and anything larger gets ">2Km". For
                            // example, "750.5" becomes "< 1Km". An empty or missing distance skips
                            // the bucketing.
                            if (!TextUtils.isEmpty(c1_dis)) {
                                if (Double.parseDouble(c1_dis) == 20000000.0) {
                                    c1_dis = "未定位";
                                } else if (Double.parseDouble(c1_dis) <= 500) {
                                    c1_dis = "< 500m";
                                } else if (Double.parseDouble(c1_dis) > 500 && Double.parseDouble(c1_dis) <= 1000) {
                                    c1_dis = "< 1Km";
                                } else if (Double.parseDouble(c1_dis) > 1000 && Double.parseDouble(c1_dis) <= 2000) {
                                    c1_dis = "<2Km";
                                } else {
                                    c1_dis = ">2Km";
                                }
                            }
                            // The stop text and its distance label are joined directly, with no
                            // separator between them.
                            content = "最近站点->" + c1 + c1_dis;

                            // 第二个站点只在存在时显示
                            if (pdItem.getList().size() > 1) {
                                Map<String, Object> map1 = pdItem.getList().get(1);
                                c_2 = (String) map1.get("aj0202");

                                c2_dis = (String) map1.get("distance");
                                if (!TextUtils.isEmpty(c2_dis)) {
                                    // The second stop uses the same bucket bounds as the first.
                                    if (Double.parseDouble(c2_dis) == 20000000.0) {
                                        c2_dis = "未定位";
                                    } else if (Double.parseDouble(c2_dis) <= 500) {
                                        c2_dis = "< 500m";
                                    } else if (Double.parseDouble(c2_dis) > 500 && Double.parseDouble(c2_dis) <= 1000) {
                                        c2_dis = "< 1Km";
                                    } else if (Double.parseDouble(c2_dis) > 1000 && Double.parseDouble(c2_dis) <= 2000) {
                                        c2_dis = "<2Km";
                                    } else {
                                        c2_dis = ">2Km";
                                    }
                                }
                                // The second stop goes on its own line after "\r\n".
                                content = content + "\r\n" + c_2 + c2_dis;
                            }


                            if (map != null) {
                                tvContent.setText("最近站点->" + map.get("aj0202"));
                            }
                        }
                        // This assignment is the text the row ends up showing; with an empty stop
                        // list it is the empty string.
                        tvContent.setText(content);
                        // Unlike mode 0, a missing or non-"1" flag removes the icon with GONE.
                        if (pdItem.getIsrealtimearrival() != null) {
                            if (pdItem.getIsrealtimearrival().equals("1")) {
                                img.setVisibility(View.VISIBLE);
                            } else {
                                img.setVisibility(View.GONE);
                            }
                        } else {
                            img.setVisibility(View.GONE);
                        }
                    }

                }
            }


        }


    }


    /**
     * Codes handled by mHandler; only exitHandler handles MSG_CLEAR_EVENT_BLOCK.
     */
    private static final int MSG_NEARBY_START = 69;// 8-1掉周边线路查询
    private static final int MSG_NEARBY_END = 68;// 8-2结束周边线路查询
    private static final int MSG_SEARCH_START = 1;// 1-1执行查询线路方法，根据当前页数判定是否变化数据
    private static final int MSG_SEARCH_END = 2;// 1-2查询线路完毕、有结果的话添加到控件中
    private static final int MSG_SHOW_DIALOG = 6;// 数据更新 对话框
    private static final int MSG_CLOSE_DIALOG = 7;// 数据更新 关闭对话框
    private static final int MSG_CLEAR_EVENT_BLOCK = 8;
    /**
     * Set true by clearEventBlock and reset 1000 ms later; the item click listener ignores taps
     * while it is set.
     */
    protected boolean bEventBlock;


    /**
     * 线程中实现查询方法，首先由输入框数据做出变化
     */
    public class ThreadSearchLine extends Thread {

        @Override
        public void run() {

            // A cancelled search returns before showing a dialog or posting any message.
            if (bUserCancel) {
                return;
            }

            if (bDataLoad) {
                mHandler.sendEmptyMessage(MSG_SHOW_DIALOG);
            }
            String s = mLine.getText().toString();

            // The offset string comes from the page: CurrentPage 2 gives "10". The result replaces
            // BusLineList whether or not it is empty.
            BusLineList = SearchBusLine.getInstance(getActivity(), s, Integer.toString((CurrentPage - 1) * 10), "");
            try {
                // An empty or null result shows a toast on the main thread, but MSG_SEARCH_END is
                // still sent, so setData draws the empty state.
                if (BusLineList == null || BusLineList.size().intValue() == 0) {
                    mHandler.sendEmptyMessage(MSG_CLOSE_DIALOG);
                    getActivity().runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            Toast.makeText(getActivity(), "没找到数据", Toast.LENGTH_LONG).show();

                        }
                    });
                }
                // Reaching this point means the request returned, so isErr is cleared and
                // load-more may ask for the next page.
                isErr = false;
                mHandler.sendEmptyMessage(MSG_SEARCH_END);
            } catch (Exception e) {
                mHandler.sendEmptyMessage(MSG_CLOSE_DIALOG);
                e.printStackTrace();
            } finally {
                // The finally block always sends MSG_CLOSE_DIALOG, so the dialog is closed even
                // after an exception.
                mHandler.sendEmptyMessage(MSG_CLOSE_DIALOG);

            }

        }
    }

    /**
     * 根据定位查询线路
     */
    public class ThreadSearchDistance extends Thread {

        @Override
        public void run() {
            if (bUserCancel) {
                return;
            }

            mHandler.sendEmptyMessage(MSG_SHOW_DIALOG);
            // Longitude comes before latitude in the call. When appS.mll is null, the query uses
            // 0.0 for both.
            if (appS.mll != null)
                Distance = SearchBusLineByDistance.getInstance(getActivity(), appS.mll.longitude, appS.mll.latitude, Integer.toString((CurrentPage - 1) * 10), "");

            else
                Distance = SearchBusLineByDistance.getInstance(getActivity(), 0.0, 0.0, Integer.toString((CurrentPage - 1) * 10), "");
            try {

                // Any non-null result reaches setSearchData through MSG_NEARBY_END. A null result
                // just closes the dialog, so no empty view is set from here.
                if (Distance != null) {//查询有数据返回
                    isErr = false;
                    mHandler.sendEmptyMessage(MSG_NEARBY_END);
                } else {
                    mHandler.sendEmptyMessage(MSG_CLOSE_DIALOG);
                }


            } catch (Exception e) {
                mHandler.sendEmptyMessage(MSG_CLOSE_DIALOG);
                e.printStackTrace();
            } finally {
                // As in ThreadSearchLine, every run ends by sending MSG_CLOSE_DIALOG.
                mHandler.sendEmptyMessage(MSG_CLOSE_DIALOG);

            }
        }
    }

    /**
     * 点击查询动作发生时 ，点击查询时切换搜索类型，根据类型发送消息
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {

        // Created with Handler(), it runs on the looper of the thread that builds the fragment.
        // The worker threads therefore only post codes, and the list changes happen here or in the
        // runnables this code schedules.
        @Override
        public void handleMessage(android.os.Message msg) {

            switch (msg.what) {

                // Shows or closes the progress dialog as the worker threads ask; both cases skip a
                // null mDialog.
                case MSG_SHOW_DIALOG:
                    if (mDialog != null) {
                        mDialog.showProgressDialog(getActivity(), "正在获取信息");
                    }
                    break;
                case MSG_CLOSE_DIALOG:
                    if (mDialog != null) {
                        mDialog.hideProgressDialog();
                    }
                    break;
                case MSG_SEARCH_START:
                    // An empty search field starts no thread. It shows a toast, clears the rows,
                    // and, if the fragment is visible to the user, sends MSG_SEARCH_END so setData
                    // redraws from the current BusLineList.
                    if (!TextUtils.isEmpty(mLine.getText().toString())) {
                        // Leaving history mode lets onLoadMoreRequested page through the network
                        // results.
                        isDbData = false;
                        new ThreadSearchLine().start();
                    } else {
                        Toast.makeText(getActivity(), "请输入搜索内容", Toast.LENGTH_LONG).show();
                        if (adapter != null) {
                            arBusItem.clear();
                        }
                        if (adapter != null) {
                            adapter.getData().clear();
                        }
                        if (getUserVisibleHint()) {
                            mHandler.sendEmptyMessage(MSG_SEARCH_END);
                        }

                    }
                    break;
                case MSG_SEARCH_END:
                    if (mDialog != null) {
                        mDialog.hideProgressDialog();
                    }

                    // isUploadData is cleared right after setData is posted, so the next load-more
                    // request may advance CurrentPage.
                    setData();
                    isUploadData = false;
                    break;
                case MSG_NEARBY_START:
                    // Nearby queries start only in mode 1 and only while the fragment is visible
                    // to the user. The progress dialog is shown only when a query starts.
                    if (iType == 1) {
                        isDbData = false;
                        if (getUserVisibleHint()) {
                            if (mDialog != null) {
                                mDialog.showProgressDialog(getActivity(), "正在获取信息");
                            }
                            new ThreadSearchDistance().start();
                        }
                    }
                    break;
                case MSG_NEARBY_END:
                    if (mDialog != null) {
                        mDialog.hideProgressDialog();
                    }

                    // A nearby result is drawn only while still in mode 1 and visible.
                    // isUploadData is cleared either way.
                    if (iType == 1) {
                        if (getUserVisibleHint()) {
                            setSearchData();
                        }
                    }
                    isUploadData = false;
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Page length used by the load-more checks. It equals the stride of 10 in the offsets the
     * threads build.
     */
    private int PAGE_SIZE = 10;


    /**
     * A separate handler whose only job is to reopen the search gate by clearing bExitReady.
     */
    @SuppressLint("HandlerLeak")
    private Handler exitHandler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {

            switch (msg.what) {

                case MSG_CLEAR_EVENT_BLOCK:
                    bExitReady = false;
                    break;

                default:
                    break;
            }


        }
    };

    /**
     * Blocks item taps for 1000 ms by setting bEventBlock and posting a runnable that clears it.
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

    public void unregisterListener() {

    }

    /**
     * Reopens the search gate when the fragment comes back; onPause closes it again, so searches
     * and page appends wait while the fragment is paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        bExitReady = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        bExitReady = true;
    }
}
