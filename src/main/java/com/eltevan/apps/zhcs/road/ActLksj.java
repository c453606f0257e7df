/*
 * Shows live road-scene photos: a list of roads plus a swipeable pager of camera images, with dot
 * indicators, for the selected road, and buttons to add or remove that road as a favorite. Each
 * step goes through mHandler message codes. Background threads call the search and favorite APIs,
 * store the results in fields, and post codes back so the main thread rebuilds the list, the pager
 * and the dots. With a network, the road list and then the selected road's images are fetched and
 * written to SearchLogDB; without one, the screen is rebuilt from rows cached under "lksj".
 * CurrentSel, SubSel and strCurrentRoad are the shared selection state that every path reads and
 * updates.
 */
package com.eltevan.apps.zhcs.road;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.MainPagerAdapter;
import com.eltevan.apps.zhcs.api.AddFavorites;
import com.eltevan.apps.zhcs.api.CancelFavorites;
import com.eltevan.apps.zhcs.api.SearchSjlk;
import com.eltevan.apps.zhcs.api.SearchSjlkjkroad;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView;
import com.eltevan.apps.zhcs.db.SearchLogDB;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.JtydpItem;
import com.eltevan.apps.zhcs.entry.MainImgItem;
import com.eltevan.apps.zhcs.entry.MainPagerItem;
import com.eltevan.apps.zhcs.entry.SjlkItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * lksj
 */
@SuppressLint("InflateParams")
public class ActLksj extends ActBase implements ViewPager.OnPageChangeListener, View.OnTouchListener {
    public static final int COUNT = 100;
    public static final int SET_CACHE_DATA = 101;// 设置缓存数据
    public static final int SET_CACHE_SJLK = 102;// 设置缓存实况路况
    Thread ThPage = null;
    /**
     * Static, so one loading dialog is shared by every instance of this activity.
     * openPragressDialog skips creating a second one while it is showing, and closePragressDialog
     * nulls the reference.
     */
    private static AlertDialog customProgressDialog = null;// 提示进度
    int cIndex = 0;
    /**
     * Sjlkjkroad holds the road-list result: ThreadGetData writes it and setData reads it. Sjlk
     * holds the images of strCurrentRoad: ThreadGetRoadData writes it, and setSjlk, onPageSelected
     * and the image click read it.
     */
    SearchSjlkjkroad Sjlkjkroad;
    SearchSjlk Sjlk;
    /**
     * Road rows shown in lvList. They are rebuilt from Sjlkjkroad when online or from the database
     * cache when offline, and SjlkListtAdapter renders rows from this field directly.
     */
    ArrayList<JtydpItem> SjlkList;
    ArrayList<MainImgItem> ImgList;
    int count = 0;
    SjlkListtAdapter adapter;
    public Handler handler = new Handler();
    /**
     * Name of the selected road. It picks the cached row in setCacheSjlk, is the query for images
     * and is the key sent to both favorite APIs. It stays empty until setData or setMerryCache
     * selects a row, and the add-favorite button refuses to act while it is empty.
     */
    String strCurrentRoad = "";
    AddFavorites Favorites;
    CancelFavorites cancelFav;
    String strMsg;
    // 初始化view
    ViewPager Pager_Main;
    ListView lvList;
    ImageView ivFavCancel, ivFav;
    View llLoading, llFailure;
    TextView tvRoadName, tvTime;
    PullToRefreshView prList;
    /** 装载View的容器 */
    LinearLayout llPoint;
    /** Indicator容器 */
    private SparseArray<ImageView> arIndicator;
    /**
     * CurrentSel is the index into SjlkList of the highlighted road. SubSel is the pager page to
     * restore: it is set when an image is opened and reset to 0 when another road is picked.
     */
    int CurrentSel = 0, SubSel = 0;;

    /**
     * Inflates the layout and wires the back and favorite buttons. arIndicator and SjlkList are
     * created before initData because both the online and the cached path write into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater factory = LayoutInflater.from(this);
        final View view = factory.inflate(R.layout.act_lksj, null, false);
        setContentView(view);
        MyActApplicationLike.getInstance().addActivity(this);// 栈管理机制
        initTitle(false, false, "路况实景", this, "", 0);
        TCAgent.onEvent(this, "路况实景");

        iv_Backup.setOnClickListener(btnClickListener);

        arIndicator = new SparseArray<ImageView>();
        SjlkList = new ArrayList<JtydpItem>();

        // 初始化view
        llPoint = (LinearLayout) findViewById(R.id.ll_point);
        Pager_Main = (ViewPager) findViewById(R.id.Pager_Main);
        llLoading = findViewById(R.id.ll_loading);
        llFailure = findViewById(R.id.loading_failure_layout);
        ivFavCancel = (ImageView) findViewById(R.id.iv_fav_cancel);// 已收藏
        ivFav = (ImageView) findViewById(R.id.iv_fav);// 未收藏
        lvList = (ListView) findViewById(R.id.lv_lksj_list);
        tvRoadName = (TextView) findViewById(R.id.tv_road_name);
        tvTime = (TextView) findViewById(R.id.tv_time);

        ivFavCancel.setOnClickListener(btnClickListener);
        ivFav.setOnClickListener(btnClickListener);

        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {

        // 判断网络
        if (appS.hasNetWork()) {
            // Message 1 is handled only after onCreate returns, and 100 ms later, so ThreadGetData
            // starts once all views are bound.
            mHandler.sendEmptyMessageDelayed(1, 100);// 初始化数据

        } else {
            // Offline path: SjlkList is rebuilt from the rows stored under "lksj", the key setData
            // writes the road list with.
            SearchLogDB db = null;
            Cursor cursor = null;
            try {
                db = new SearchLogDB();
                db.LogDB(ActLksj.this);
                db.open();
                cursor = db.fetchSearchJdydp("lksj", "");
                // With no cached rows only the failure layout is shown and no message is posted,
                // so the list and pager stay empty.
                if (cursor.getCount() == 0) {
                    llFailure.setVisibility(View.VISIBLE);

                } else {
                    for (; cursor.moveToNext(); ) {
                        JtydpItem item = new JtydpItem();
                        item.setROAD_NAME(cursor.getString(cursor.getColumnIndex("road_name")));
                        item.setCount(cursor.getString(cursor.getColumnIndex("count")));
                        item.setTIME(cursor.getString(cursor.getColumnIndex("time")));
                        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                        // 判断是否有连续实景
                        String v = cursor.getString(cursor.getColumnIndex("yd_image_name"));
                        // Cached image names are comma-separated and matched by index with the url
                        // and time columns. For example, "A,B" with "u1,u2" and "t1,t2" yields the
                        // maps {A,u1,t1} and {B,u2,t2}, so those columns need at least as many
                        // parts as the names.
                        if (!TextUtils.isEmpty(v)) {
                            String[] str = v.split(",");
                            String[] url = cursor.getString(cursor.getColumnIndex("url")).split(",");
                            String[] time = cursor.getString(cursor.getColumnIndex("time")).split(",");
                            for (int i = 0; i < str.length; i++) {
                                Map<String, Object> map = new HashMap<String, Object>();
                                map.put("YDIMAGE_NAME", str[i]);
                                map.put("URL", url[i]);
                                map.put("TIME", time[i]);
                                list.add(map);
                            }
                            item.setList(list);
                            item.setURL(cursor.getString(cursor.getColumnIndex("url")));

                        } else {
                            // Without cached names, count is parsed as an integer and gives the
                            // number of placeholder pages. For example, "3" makes three maps
                            // titled 数据未缓存 with an empty URL and no TIME key, which later displays
                            // the same placeholder for the time.
                            int count = Integer.valueOf(item.getCount());
                            for (int i = 0; i < count; i++) {
                                Map<String, Object> map = new HashMap<String, Object>();
                                map.put("YDIMAGE_NAME", "数据未缓存");
                                map.put("URL", "");
                                list.add(map);
                            }
                            item.setList(list);
                            item.setURL(cursor.getString(cursor.getColumnIndex("url")));
                        }

                        if (SjlkList == null) {
                            SjlkList = new ArrayList<JtydpItem>();
                        }
                        SjlkList.add(item);
                    }
                    // The message runs after initData returns, so the cursor and database are
                    // already closed in finally when setMerryCache builds the list from SjlkList.
                    mHandler.sendEmptyMessage(SET_CACHE_DATA);

                }
            } catch (SQLException e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            }
        }
    }

    // 取回数据前显示loading
    private void showLoading(String msg) {
        // The dialog is not cancelable, so this listener is what lets Back dismiss it. Returning
        // false lets the dialog's own key handling run as well.
        openPragressDialog(ActLksj.this, new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closePragressDialog();
                }
                return false;
            }
        }, msg);

    }

    private void openPragressDialog(Context context, DialogInterface.OnKeyListener listener, Object loading) {
        try {
            // An already showing dialog is reused, so the message 6 that each fetch thread sends
            // does not stack dialogs.
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                return;
            }
            customProgressDialog = new AlertDialog.Builder(context).create();
            customProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            customProgressDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            customProgressDialog.show();
            // The loading layout is put on the window after show(), replacing the content the
            // AlertDialog installs when it is first shown.
            customProgressDialog.getWindow().setContentView(R.layout.loading);
            customProgressDialog.setCancelable(false);
            if (listener != null) {
                customProgressDialog.setOnKeyListener(listener);
            }
            TextView mLoadingTv = (TextView) customProgressDialog.findViewById(R.id.loadingTv);

            // The loading argument may be a string resource id or plain text; any other type keeps
            // the layout's default text. Any exception while building or showing is swallowed, so
            // loading continues without a dialog.
            if (loading instanceof Integer) {
                mLoadingTv.setText((Integer) loading);
            } else if (loading instanceof String) {
                mLoadingTv.setText((String) loading);
            }
        } catch (Exception ex) {
        }
    }

    private void closePragressDialog() {
        // Nulling the reference lets the next openPragressDialog build a fresh dialog. With no
        // dialog the call does nothing, so a repeated message 7 is harmless.
        if (customProgressDialog != null) {
            customProgressDialog.cancel();
            customProgressDialog = null;
        }
    }

    /**
     * Offline counterpart of setSjlk. It builds pager pages and dots from the cached maps of the
     * SjlkList row whose name equals strCurrentRoad, and fills the header from that row's first
     * map.
     */
    private void setCacheSjlk() {
        // Runs from mHandler on the main thread, so runOnUiThread executes this at once and the
        // old dots are removed before the new ones are added below.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                llPoint.removeAllViews();
            }
        });

        if (SjlkList != null) {
            ArrayList<MainPagerItem> pagerList = new ArrayList<MainPagerItem>();
            ImgList = new ArrayList<MainImgItem>();
            for (int i = 0; i < SjlkList.size(); i++) {
                if (SjlkList.get(i).getROAD_NAME().equals(strCurrentRoad)) {
                    if (SjlkList.get(i).getList() != null) {
                        int size = 0;
                        for (Map<String, Object> map : SjlkList.get(i).getList()) {
                            // Only the first map fills the header; onPageSelected updates the
                            // header as the user swipes.
                            if (size == 0) {
                                tvRoadName.setText(String.valueOf(map.get("YDIMAGE_NAME")) == null ? "数据未缓存" : String
                                        .valueOf(map.get("YDIMAGE_NAME")));
                                tvTime.setText((String) map.get("TIME") == null ? "数据未缓存" : (String) map.get("TIME"));
                            }
                            MainPagerItem item = new MainPagerItem((String) map.get("URL"),
                                    (String) map.get("YDIMAGE_NAME"));
                            pagerList.add(item);
                            // 添加imageView到指示器layout
                            ImageView ivIndicator = new ImageView(getBaseContext());
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            lp.leftMargin = 5;
                            lp.bottomMargin = 6;
                            ivIndicator.setLayoutParams(lp);
                            ivIndicator.setBackgroundResource(R.drawable.btn_point);
                            // Dots are keyed by page index. A disabled dot is the highlighted one,
                            // so page 0 starts highlighted.
                            arIndicator.put(size, ivIndicator);
                            if (size == 0) {
                                arIndicator.get(0).setEnabled(false);/* 设置第一个点为高亮 */
                            }
                            llPoint.addView(ivIndicator);
                            size++;

                        }

                    } else {
                        tvRoadName.setText("数据未缓存");
                        tvTime.setText("数据未缓存");

                    }
                    // The adapter receives btnMainClickListener so tapping a page opens the detail
                    // screen. SubSel restores the page last opened there, or 0 after a new road is
                    // chosen.
                    MainPagerAdapter adapterMain = new MainPagerAdapter(getApplicationContext(), pagerList, btnMainClickListener);

                    Pager_Main.setAdapter(adapterMain);
                    Pager_Main.setCurrentItem(SubSel);
                    Pager_Main.setOnPageChangeListener(this);
                }
            }

        }

        if (ThPage != null) {
            try {
                ThPage.interrupt();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Online handler for message 43. It turns the Sjlk image results into pages, dots and maps of
     * YDIMAGE_NAME, URL, ROAD_NAME and TIME, passes those maps to the database's updateJtydP, and
     * then sets the pager. The first image's name and time fill the header.
     */
    private void setSjlk() {
        try {
            // With an empty or missing result nothing is rebuilt, so the previous pages and dots
            // stay.
            if (Sjlk != null && Sjlk.size() != 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Same as in setCacheSjlk: on the main thread this clears the old dots
                        // immediately, before the loop adds new ones.
                        llPoint.removeAllViews();
                    }
                });
                if (Sjlk != null) {
                    ArrayList<MainPagerItem> pagerList = new ArrayList<MainPagerItem>();
                    ImgList = new ArrayList<MainImgItem>();
                    // The maps go into the field list so the database write below receives every
                    // image of this road.
                    list = new ArrayList<Map<String, Object>>();
                    for (int i = 0; i < Sjlk.size(); i++) {
                        SjlkItem item = Sjlk.get(i);
                        if (i == 0) {
                            tvRoadName.setText(item.getJKIMAGE_NAME());
                            tvTime.setText(item.getTime());
                        }
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("YDIMAGE_NAME", item.getJKIMAGE_NAME());
                        map.put("URL", item.getUrl());
                        map.put("ROAD_NAME", item.getJK_ROAD());
                        map.put("TIME", item.getTime());
                        list.add(map);
                        MainPagerItem itemImg = new MainPagerItem(item.getUrl(), item.getJKIMAGE_NAME());
                        pagerList.add(itemImg);
                        // 添加imageView到指示器layout
                        ImageView ivIndicator = new ImageView(getBaseContext());
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.leftMargin = 5;
                        lp.bottomMargin = 6;
                        ivIndicator.setLayoutParams(lp);
                        ivIndicator.setBackgroundResource(R.drawable.btn_point);
                        arIndicator.put(i, ivIndicator);
                        if (i == 0) {
                            arIndicator.get(0).setEnabled(false);/* 设置第一个点为高亮 */
                        }
                        llPoint.addView(ivIndicator);

                    }

                    // The database write happens before the pager is set; a failure there is only
                    // logged and the pager is still built.
                    SearchLogDB db = null;
                    try {
                        db = new SearchLogDB();
                        db.LogDB(ActLksj.this);
                        db.open();
                        db.updateJtydP(list);
                    } catch (Exception e) {
                        e.printStackTrace();

                    } finally {
                        db.close();
                    }

                    MainPagerAdapter adapterMain = new MainPagerAdapter(getApplicationContext(), pagerList, btnMainClickListener);
                    Pager_Main.setAdapter(adapterMain);
                    Pager_Main.setCurrentItem(SubSel);
                    Pager_Main.setOnPageChangeListener(this);
                }

                if (ThPage != null) {
                    try {
                        ThPage.interrupt();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }

    }

    @Override
    protected void onDestroy() {
        System.gc();
        super.onDestroy();
    }

    /**
     * Handles message 30 on the main thread after ThreadCancelFavorites got a non-empty reply;
     * only the first AddLogHistory decides the outcome. On success the selected row's bFav becomes
     * "0" and the buttons switch back to "not favorite". A toast reports either result.
     */
    private void setCancelData() {
        AddLogHistory cancelTemp = cancelFav.get(0);
        if (cancelTemp.getSuccess()) {
            strMsg = getResources().getString(R.string.msg_cancel_fav_sucess);
        } else {
            strMsg = getResources().getString(R.string.msg_cancel_fav_err);
        }
        // 取消收藏
        if (cancelTemp.getSuccess()) {
            // The reply is applied to SjlkList[CurrentSel], which onItemClick keeps in step with
            // strCurrentRoad, the road that was sent.
            JtydpItem item = SjlkList.get(CurrentSel);
            item.setbFav("0");
            // Removing the item and reinserting it at the same index keeps the list order, and
            // therefore CurrentSel, unchanged.
            SjlkList.remove(CurrentSel);
            SjlkList.add(CurrentSel, item);
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    ivFav.setVisibility(View.VISIBLE);
                    ivFavCancel.setVisibility(View.GONE);
                }
            });

        }

        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                showToast(strMsg);
            }
        });

    }

    /**
     * Offline counterpart of setData. It flags the CurrentSel row, records its name in
     * strCurrentRoad and shows its favorite state, then posts SET_CACHE_SJLK so setCacheSjlk fills
     * the pager for that road. CurrentSel starts at 0, so on a fresh start the first cached road
     * is chosen.
     */
    private void setMerryCache() {
        if (SjlkList != null) {
            if (adapter != null) {
                adapter.clear();
            }

            for (int i = 0; i < SjlkList.size(); i++) {
                JtydpItem item = SjlkList.get(i);
                if (i == CurrentSel) {
                    strCurrentRoad = item.getROAD_NAME();// 当前路段
                    item.setbSel(true);
                    // bFav "1" means the road is a favorite, so the "cancel" icon is shown; any
                    // other value shows the "add" icon.
                    if ("1".equals(item.getbFav())) {
                        ivFav.setVisibility(View.GONE);
                        ivFavCancel.setVisibility(View.VISIBLE);

                    } else {
                        ivFav.setVisibility(View.VISIBLE);
                        ivFavCancel.setVisibility(View.GONE);

                    }
                }

            }

            adapter = new SjlkListtAdapter(getApplicationContext(), SjlkList);
            lvList.setAdapter(adapter);
            lvList.setOnItemClickListener(onItemClickListener);
            mHandler.sendEmptyMessage(SET_CACHE_SJLK);// 设置实况路况

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Pager_Main.setCurrentItem(SubSel);

                    } catch (Exception e) {
                        Pager_Main.setCurrentItem(0);
                        e.printStackTrace();
                    }
                }
            });
        }
    };

    /**
     * Handles message 2. It replaces the contents of SjlkList with the fetched road rows, selects
     * CurrentSel (0 on the first load), caches the rows under "lksj", rebuilds the list adapter
     * and posts 42 to fetch images for the selected road. With no fetched rows it does nothing.
     */
    private void setData() {
        try {
            if (Sjlkjkroad != null && Sjlkjkroad.size() != 0) {
                if (SjlkList != null && SjlkList.size() > 0) {
                    // Clearing before the copy keeps rows from piling up when the road list is
                    // loaded again.
                    SjlkList.clear();
                }

                if (adapter != null) {
                    adapter.clear();
                }

                if (Sjlkjkroad != null) {
                    for (int i = 0; i < Sjlkjkroad.size(); i++) {
                        JtydpItem item = Sjlkjkroad.get(i);

                        if (i == CurrentSel) {
                            strCurrentRoad = item.getROAD_NAME();// 当前路段
                            item.setbSel(true);
                            if ("1".equals(item.getbFav())) {
                                ivFav.setVisibility(View.GONE);
                                ivFavCancel.setVisibility(View.VISIBLE);

                            } else {
                                ivFav.setVisibility(View.VISIBLE);
                                ivFavCancel.setVisibility(View.GONE);

                            }
                        }
                        SjlkList.add(item);

                    }

                    SearchLogDB db = null;

                    try {
                        db = new SearchLogDB();
                        db.LogDB(ActLksj.this);
                        db.open();
                        // The rows are cached under "lksj", which initData reads back when there
                        // is no network.
                        db.InsterJtydp("lksj", SjlkList);
                    } catch (Exception e) {
                        e.printStackTrace();

                    } finally {
                        db.close();
                    }

                    adapter = new SjlkListtAdapter(getApplicationContext(), SjlkList);
                    lvList.setAdapter(adapter);
                    lvList.setOnItemClickListener(onItemClickListener);
                    // Message 42 starts ThreadGetRoadData, which queries strCurrentRoad as set in
                    // the loop above.
                    mHandler.sendEmptyMessage(42);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Pager_Main.setCurrentItem(SubSel);

                            } catch (Exception e) {
                                Pager_Main.setCurrentItem(0);
                                e.printStackTrace();
                            }
                        }
                    });

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }

    }

    /**
     * Created on the main thread, so every case runs there; worker threads post these codes
     * instead of touching views. Codes: 1 starts the road-list fetch and 2 applies it; 6 and 7
     * show and close loading; 27 and 28 add a favorite and apply the reply; 29 and 30 cancel one
     * and apply the reply; 42 and 43 fetch and apply images; SET_CACHE_DATA and SET_CACHE_SJLK
     * rebuild the screen from the cache.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case 1:
                new ThreadGetData().start();
                break;
            case 2:
                setData();
                break;
            case 6:
                showLoading(getResources().getString(R.string.msg_sjlk_loading));// 显示正在加载
                break;
            case 7:
                closePragressDialog();
                break;
            case 27:
                new ThreadFavorites().start();
                break;
            case 28:
                // Reply from ThreadFavorites; only the first entry decides success. On success the
                // selected row is marked bFav "1", reinserted at the same index so order is kept,
                // and the buttons switch to the favorited state.
                AddLogHistory addTemp = Favorites.get(0);
                if (addTemp.getSuccess()) {

                    JtydpItem item = SjlkList.get(CurrentSel);
                    item.setbFav("1");
                    SjlkList.remove(CurrentSel);
                    SjlkList.add(CurrentSel, item);

                    strMsg = getResources().getString(R.string.msg_fav_sucess);

                } else {
                    strMsg = getResources().getString(R.string.msg_fav_err);

                }

                if (addTemp.getSuccess()) {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            ivFav.setVisibility(View.GONE);
                            ivFavCancel.setVisibility(View.VISIBLE);
                        }
                    });
                }

                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        showToast(strMsg);
                    }
                });
                break;
            case 29:
                new ThreadCancelFavorites().start();
                break;
            case 30:
                setCancelData();
                break;
            case 42:
                new ThreadGetRoadData().start();
                break;
            case 43:
                setSjlk();
                break;
            case SET_CACHE_DATA:
                setMerryCache();
                break;
            case SET_CACHE_SJLK:
                setCacheSjlk();
                break;
            default:
                break;
            }
        }
    };


    /**
     * Tapping a pager image stores the page in SubSel and opens ActLksjDetail with request code 1.
     * It passes type "00", the page index, and an item: offline the whole cached road row, online
     * a new item carrying only the road name from the tapped image. onActivityResult then moves
     * the pager to the returned position.
     */
    private View.OnClickListener btnMainClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 点击图片查看详情
            if (Pager_Main != null) {
                try {
                    int cIndex1 = Pager_Main.getCurrentItem();
                    SubSel = cIndex1;
                    JtydpItem item;

                    // The network check picks the source matching the path that built the pager:
                    // the cached row's maps offline, or Sjlk online.
                    if (!appS.hasNetWork()) {
                        item = SjlkList.get(CurrentSel);
                    } else {
                        SjlkItem sjlkItem = Sjlk.get(cIndex1);
                        item = new JtydpItem();
                        item.setROAD_NAME(sjlkItem.getJK_ROAD());
                    }

                    Intent intent = new Intent(ActLksj.this, ActLksjDetail.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", item);
                    bundle.putString("type", "00");
                    bundle.putInt("position", cIndex1);// 实景详情
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        }
    };

    /**
     * 监听点击事件
     */
    private View.OnClickListener btnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            case R.id.iv_fav_cancel: {

                // Both favorite buttons first require the "prefLogin" preference. Without it the
                // login screen opens and no request is sent.
                if (!appS.getPrefBoolean("prefLogin")) {
                    startActivity(new Intent(ActLksj.this, ActLogin.class));
                } else {
                    mHandler.sendEmptyMessage(29);
                }

                break;
            }

            case R.id.iv_fav: {
                if (!appS.getPrefBoolean("prefLogin")) {
                    startActivity(new Intent(ActLksj.this, ActLogin.class));
                } else {
                    // Adding needs a selected road, because ThreadFavorites sends strCurrentRoad
                    // as the key.
                    if (!TextUtils.isEmpty(strCurrentRoad)) {
                        mHandler.sendEmptyMessage(27);
                    } else {
                        Toast.makeText(getApplicationContext(), "请选择路段", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
            case R.id.iv_backup:
                finish();
                break;

            default:
                break;
            }
        }
    };

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * Highlights the dot for index by disabling it, re-enables every other dot, then refreshes the
     * header from the same source the pager was built from.
     */
    @Override
    public void onPageSelected(int index) {
        for (int i = 0; i < arIndicator.size(); i++) {
            if (index == i) {
                arIndicator.get(i).setEnabled(false);/* 设置高亮 */

            } else {
                arIndicator.get(i).setEnabled(true);/* 设置不高亮 */

            }
        }
        try {
            // For example, offline, swiping to page 2 shows the YDIMAGE_NAME and TIME of map 2 of
            // the selected row, or 数据未缓存 where a key is missing, as it is in placeholder maps.
            if (!appS.hasNetWork()) {
                JtydpItem item = SjlkList.get(CurrentSel);
                String strName = (String) (item.getList().get(index).get("YDIMAGE_NAME") == null ? "数据未缓存" : item.getList()
                        .get(index).get("YDIMAGE_NAME"));
                String time = (String) (item.getList().get(index).get("TIME") == null ? "数据未缓存" : item.getList().get(index)
                        .get("TIME"));
                tvRoadName.setText(strName);
                tvTime.setText(time);

            } else {
                SjlkItem item = Sjlk.get(index);
                tvRoadName.setText(item.getJKIMAGE_NAME());
                tvTime.setText(item.getTime());
            }
            Pager_Main.setCurrentItem(index);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    // 路况适配器
    public class SjlkListtAdapter extends ArrayAdapter<JtydpItem> {
        private ArrayList<JtydpItem> items;
        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        public SjlkListtAdapter(Context context, ArrayList<JtydpItem> items) {
            super(context, R.layout.view_news_list_item, items);
            this.items = items;
        }

        public SjlkListtAdapter(Context context, int textViewResourceId, ArrayList<JtydpItem> items, List<String> list) {
            super(context, textViewResourceId, items);
            this.items = items;

        }

        public ArrayList<JtydpItem> getArray() {
            return items;
        }

        class ViewHolder {
            TextView tvRoadName, tvCount;

        }

        // 加载列表
        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is inflated on every call and convertView is ignored, so rows that
            // are not selected never inherit the highlight color.
            View view = li.inflate(R.layout.view_lksj_item, null);
            ViewHolder holder = new ViewHolder();
            view.setTag(holder);
            // Reads the outer SjlkList rather than items; the adapters built in this class both
            // receive SjlkList, so the two refer to the same list.
            JtydpItem item = SjlkList.get(position);
            holder.tvRoadName = (TextView) view.findViewById(R.id.tv_road_name);
            holder.tvCount = (TextView) view.findViewById(R.id.tv_count);

            if (item.isbSel()) {
                holder.tvRoadName.setTextColor(Color.rgb(3, 173, 234));
                holder.tvCount.setTextColor(Color.rgb(3, 173, 234));
            }

            holder.tvRoadName.setText(item.getROAD_NAME());
            holder.tvCount.setText(item.getCount());
            return view;
        }

    }

    /**
     * Image maps from the last online load, rebuilt by setSjlk for the database write.
     */
    private List<Map<String, Object>> list = null;

    /**
     * 获取数据
     * 
     * 
     */
    private class ThreadGetData extends Thread {
        public ThreadGetData() {
        }

        /**
         * Fetches the road list off the main thread and returns at once when bUserCancel is set.
         * It shows loading (6) and queries with customerId and "0"; it posts 2 only for a
         * non-empty result and always posts 7 in finally. Because 2 is queued before 7, setData
         * runs before the dialog closes. An empty or failed fetch leaves the screen as it was.
         */
        @Override
        public void run() {
            if (bUserCancel) {
                return;
            }
            mHandler.sendEmptyMessage(6);
            Sjlkjkroad = SearchSjlkjkroad.getInstance(ActLksj.this, appS.customerId, "0");

            try {
                if (Sjlkjkroad == null || Sjlkjkroad.size() == 0) {
                    // 获取失败 是否重试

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
     * 取消收藏
     * 
     * 
     */
    public class ThreadCancelFavorites extends Thread {
        /**
         * Sends the cancel request for strCurrentRoad with type "LKSJ". A null or empty reply
         * shows the failure toast here; otherwise message 30 hands cancelFav to setCancelData on
         * the main thread.
         */
        @Override
        public void run() {
            cancelFav = CancelFavorites.getInstance(ActLksj.this, strCurrentRoad, appS.customerId, "LKSJ", "", "", "", "");

            try {
                if (cancelFav == null || cancelFav.size() == 0) {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            showToast(getResources().getString(R.string.msg_cancel_fav_err));// 删除失败
                        }
                    });

                } else {
                    mHandler.sendEmptyMessage(30);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 收藏
     * 
     * 
     */
    public class ThreadFavorites extends Thread {
        /**
         * Sends the add request for strCurrentRoad with type "LKSJ". A null or empty reply shows
         * the failure toast; otherwise message 28 applies Favorites on the main thread.
         */
        @Override
        public void run() {
            Favorites = AddFavorites.getInstance(ActLksj.this, strCurrentRoad, appS.customerId, "LKSJ", "", "", "", "");

            try {
                if (Favorites == null || Favorites.size() == 0) {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            showToast(getResources().getString(R.string.msg_fav_err));// 收藏失败
                        }
                    });

                } else {
                    mHandler.sendEmptyMessage(28);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取数据
     * 
     * 
     */
    private class ThreadGetRoadData extends Thread {
        public ThreadGetRoadData() {
        }

        /**
         * Fetches the images of strCurrentRoad and posts 43 when there are any. On an empty
         * result, 7 is posted both in the branch and in finally; closePragressDialog's null check
         * makes the second call do nothing.
         */
        @Override
        public void run() {
            if (bUserCancel) {
                return;
            }
            mHandler.sendEmptyMessage(6);// 显示正在加载
            Sjlk = SearchSjlk.getInstance(ActLksj.this, strCurrentRoad, "0");
            try {
                if (Sjlk == null || Sjlk.size() == 0) {
                    // 获取失败 是否重试
                    mHandler.sendEmptyMessage(7);
                } else {
                    mHandler.sendEmptyMessage(43);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    // listView选择路段
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        // Selecting a road: SubSel resets to 0 so the new road starts at its first image. The
        // tapped row is flagged, its favorite state is shown and it becomes strCurrentRoad.
        // Online, message 42 fetches its images; offline, SET_CACHE_SJLK rebuilds the pager from
        // the cache.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            SubSel = 0;
            JtydpItem item = SjlkList.get(position);
            item.setbSel(true);
            SjlkList.remove(position);
            SjlkList.add(position, item);
            if ("1".equals(item.getbFav())) {
                ivFav.setVisibility(View.GONE);
                ivFavCancel.setVisibility(View.VISIBLE);

            } else {
                ivFav.setVisibility(View.VISIBLE);
                ivFavCancel.setVisibility(View.GONE);

            }
            strCurrentRoad = item.getROAD_NAME();

            // Tapping the row that is already selected skips this, so it stays flagged. For
            // example, with CurrentSel 0, tapping row 3 unflags row 0, flags row 3 and sets
            // CurrentSel to 3.
            if (CurrentSel != position) {
                JtydpItem itemI = SjlkList.get(CurrentSel);
                itemI.setbSel(false);
                SjlkList.remove(CurrentSel);
                SjlkList.add(CurrentSel, itemI);
                CurrentSel = position;
            }
            // Redraws the list so the highlight color moves to the new row.
            adapter.notifyDataSetChanged();
            if (!appS.hasNetWork()) {
                mHandler.sendEmptyMessage(SET_CACHE_SJLK);// 设置实况路况
            } else {
                mHandler.sendEmptyMessage(42);
            }
        }
    };

    /**
     * Handles only request 1, the image detail, and only when it returns RESULT_OK. Its "position"
     * moves the pager; a missing key gives 0, the default of Bundle.getInt.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK)
            return;

        switch (requestCode) {
        case 1:
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                int position = bundle.getInt("position");
                Pager_Main.setCurrentItem(position);
            }
            break;
        default:
            break;
        }

    }
}
