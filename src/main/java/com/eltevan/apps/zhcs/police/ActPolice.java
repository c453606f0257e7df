/*
 * Shows a service-guide screen with an image banner across the top and a grid of sub-apps below,
 * both filled from data fetched on background threads. onCreate only inflates views and schedules
 * delayed messages to mHandler. Those messages start ThreadGetMainData for the banner and
 * ThreadGetData for the grid. Each thread stores its result in a shared field (mainList or
 * AllSubApp) and then messages mHandler back, so setMainData and setData run on the main thread.
 * Taps on a banner or a grid cell are copied into a HomeClickEventModule and passed to
 * HomeOnClickEvent.NewsCellOnClickEvent.
 */
package com.eltevan.apps.zhcs.police;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.GridViewPoliceAdapter;
import com.eltevan.apps.zhcs.api.MainImgList;
import com.eltevan.apps.zhcs.api.SearchSubAppByParentID;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.MainImgItem;
import com.eltevan.apps.zhcs.entry.Subappitem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.utils.HomeOnClickEvent;
import com.eltevan.apps.zhcs.ui.main.utils.SubInfoTemp;
import com.eltevan.apps.zhcs.viewgroup.BaseImageSwitcher;
import com.eltevan.apps.zhcs.viewgroup.ImageStringSwitcher;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 *  办事指南界面
 */
public class ActPolice extends ActBase {
    
    /**
     * Debounce window in milliseconds: a grid tap within this time of the last accepted tap is
     * dropped.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    public static final int COUNT = 100;
    /**
     * Filled from the "parentId" intent extra in onCreate and used as the only query key for
     * SearchSubAppByParentID, so it must be set before message 1 starts ThreadGetData.
     */
    String parentId="";

    private ImageStringSwitcher mSwitcher;
    GridView gridView;
    private SearchSubAppByParentID AllSubApp;
    MainImgList mainList;
    LinearLayout viewpager;
    ImageView ivDefault;
    private List<String> urlList;
    ArrayList<MainImgItem> ImgList;
    List<Subappitem> sList;
    HomeClickEventModule homeModule;
    private ViewFlipper allFlipper;
    /**
     * Time of the last accepted grid tap. Because it starts at 0, the first tap always passes the
     * debounce check.
     */
    private long lastClickTime=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = LayoutInflater.from(this).inflate(R.layout.act_police, null, false);
        setContentView(v);
        
        allFlipper = (ViewFlipper) findViewById(R.id.allFlipper);
        //延迟2秒
        Handler delayHandler = new Handler();
        // Two seconds after creation, message 72 switches allFlipper to its second child (index
        // 1), whatever state the data loads are in.
        Runnable mRunnable = new Runnable(){

            @Override
            public void run() {
                mHandler.sendEmptyMessage(72);
            }

        };
        delayHandler.postDelayed(mRunnable, 2000);


        // Registers this activity with the application-wide instance so it can be managed with the
        // app's other open screens.
        MyActApplicationLike.getInstance().addActivity(this);
        super.initTitle(false, false, getResources().getString(R.string.field_police_title), this, "", 0);
        super.iv_Backup.setOnClickListener(btnClickListener);

        // The extras bundle can be null; parentId then stays "".
        Bundle b = getIntent().getExtras();
        if (b != null) {
            parentId = b.getString("parentId");
        }

        viewpager = (LinearLayout) findViewById(R.id.viewpager);
        mSwitcher = new ImageStringSwitcher(this);
        urlList = new ArrayList<String>();
        this.ivDefault = (ImageView)findViewById(R.id.iv_default);
        sList=new ArrayList<Subappitem>();
        gridView = (GridView) findViewById(R.id.listview_item_gridview);
        // Loads are staggered. Message 64 starts the banner fetch at about 200 ms. The runnable
        // below fires at 100 ms and sends message 1 with a further 200 ms delay, so the grid fetch
        // starts at about 300 ms, after the views and sList above exist.
        mHandler.sendEmptyMessageDelayed(64, 200);
        Handler mHandler2 = new Handler();
        Runnable mRunnable2 = new Runnable(){

            @Override
            public void run() {
                mHandler.sendEmptyMessageDelayed(1, 200);
            }

        };
        mHandler2.postDelayed(mRunnable2, 100);
    }

    /**
     * Binds sList to the grid. It is reached only through setData after sList has been filled.
     * ColorDrawable(0) is fully transparent, so tapped cells show no selector highlight.
     */
    private void init() {
        GridViewPoliceAdapter adapter = new GridViewPoliceAdapter(this, sList);
        gridView.setAdapter(adapter);
        gridView.setSelector(new ColorDrawable(0));
        gridView.setOnItemClickListener(btnItemClickListener);
    }
    private AdapterView.OnItemClickListener btnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // The position indexes sList directly, so the adapter must show the items in sList
            // order.
            Subappitem asui = sList.get(position);
            homeModule=new HomeClickEventModule();
            SubInfoTemp subInfoTemp=new SubInfoTemp();
            subInfoTemp.setAa0201(asui.getAa0201());
            subInfoTemp.setAa0202(asui.getAa0202());
            subInfoTemp.setAa0216(asui.getAa0216());
            subInfoTemp.setNews_defflag("");
            subInfoTemp.setBtn_type(asui.getBtn_type());
            subInfoTemp.setWeb_link(asui.getWeb_link());
            subInfoTemp.setSubImageUrl(asui.getaa0208());
            homeModule.setSubInfo(subInfoTemp);
            // Worked example: with lastClickTime at 4500, a tap at 5000 gives 500, which is not
            // over 1000, so it is ignored and lastClickTime stays 4500. A tap at 5600 then gives
            // 1100 and goes through.
            long current= Calendar.getInstance().getTimeInMillis();
            if(current-lastClickTime>MIN_CLICK_DELAY_TIME) {
                lastClickTime = current;
                HomeOnClickEvent.NewsCellOnClickEvent(mContext, homeModule);
            }
        }
    };

    /**
     * Runs on the main thread and turns worker-thread signals into UI work: 1 and 64 start the
     * grid and banner fetches, 2 and 65 apply their results, 6 and 7 show and hide the loading
     * dialog, and 72 flips the view.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    (new ThreadGetData()).start();
                    break;

                case 2:
                    setData();
                    break;
                case 64:
                    (new ThreadGetMainData()).start();
                    break;
                case 65:
                    setMainData();
                    break;
                case 6:
                    ActPolice.this.showLoading(ActPolice.this,
                            "\u6b63\u5728\u52a0\u8f7d");
                    break;
                case 7:
                    ActPolice.this.hideLoading();
                    break;
                case 72:
                    allFlipper.setDisplayedChild(1);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 获取back按钮监听事件
     */
    private View.OnClickListener btnClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            ActPolice.this.finish();
        }
    };

    /**
     * Rebuilds urlList from mainList in the same order, so a banner index maps straight back to a
     * mainList entry. If there is no banner data, the default image is shown instead.
     */
    private void setMainData() {
        try{
            if (mainList == null || mainList.size() == 0) {
                ivDefault.setVisibility(View.VISIBLE);
                return;
            }
            if (mainList != null) {
                if (mainList.size() > 0) {
                    // Clearing first keeps a repeated call from appending duplicate URLs.
                    if (urlList.size() > 0) {
                        urlList.clear();
                    }
                    for (int i = 0; i < mainList.size(); i++) {
                        urlList.add(mainList.get(i).getImgurl());
                    }
                    if (urlList.size() > 0) {
                        initViewPager();
                    }
                } else {
                    ivDefault.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e){
           e.printStackTrace();
        }
    }

    private void initViewPager() {
        // Removes any earlier switcher before adding it again, so the container never holds the
        // same banner twice.
        if (viewpager.getChildCount() > 0)
            viewpager.removeAllViews();
        mSwitcher.setIndicaterVisible(0);
        // Sets the banner to a 16:9 aspect ratio, with at most one page per URL.
        mSwitcher.setScreenRate(16, 9);
        mSwitcher.setIndicaterLocation(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mSwitcher.setMaxCount(urlList.size());
        mSwitcher.setData(urlList, null, null);
        mSwitcher.setBannersOnItemClickListener(new BaseImageSwitcher.OnBannersItemClickListener() {
            @Override
            public boolean onBannersItemClick(AdapterView<?> parent, View view, int position, long id,int index) {
                // The index is a position in urlList, which was built one-to-one from mainList, so
                // it selects the matching banner item.
                MainImgItem info = mainList.get(index);
                HomeClickEventModule mClickEvent = new HomeClickEventModule();
                mClickEvent.setAd0101(info.getAd0101());
                mClickEvent.setAb0102(info.getAb0102());
                mClickEvent.setNewstype(info.getNewstype());
                mClickEvent.setNewsid(info.getNewsid());
                mClickEvent.setAd0106(info.getAd0106());
                mClickEvent.setSubject_sign(info.getSubject_sign());
                mClickEvent.setWeb_link(info.getWeb_link());
                mClickEvent.setAa0216("");
                mClickEvent.setShare(info.getShare_link());
                mClickEvent.setList(info.getList());
                mClickEvent.setAb0117(info.getAb0117());
                HomeOnClickEvent.NewsCellOnClickEvent(mContext, mClickEvent);
                return false;
            }

        });
        viewpager.addView(mSwitcher);

    }

    /**
     * Appends every fetched sub-app to sList and then binds the grid through init on the UI
     * thread. An empty or null result leaves the grid unbound.
     */
    private void setData() {
        try{
            if (AllSubApp == null || AllSubApp.size() == 0) {
                return;
            }
            if (AllSubApp != null ) {
                for (int i = 0; i < AllSubApp.size(); i++) {
                    Subappitem item = AllSubApp.get(i);
                    sList.add(item);
                }
                runOnUiThread(new Runnable() {
                    public void run() {
                        init();
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fetches the sub-apps for parentId on a worker thread. AllSubApp is written here and read
     * later by setData on the main thread through message 2.
     */
    private class ThreadGetData extends Thread {
        public void run() {
            AllSubApp = SearchSubAppByParentID.getInstance(ActPolice.this, parentId);
            {
                try {
                    if (AllSubApp != null) {
                        if (AllSubApp.size()!=0) {
                            // Only a non-empty result triggers setData. The finally block sends 7
                            // on every path, so the loading dialog is hidden even after a failure.
                            mHandler.sendEmptyMessage(2);
                        } else {
                            mHandler.sendEmptyMessage(7);
                        }
                    }else{
                        mHandler.sendEmptyMessage(7);
                    }

                } catch (Exception e) {
                    mHandler.sendEmptyMessage(7);
                    e.printStackTrace();

                } finally {
                    mHandler.sendEmptyMessage(7);
                }
            }
        }
    }

    /**
     * 获取顶部轮播图片数据
     */
    private class ThreadGetMainData extends Thread {
        public void run() {
            // If the ActBase flag bUserCancel is set, the thread returns before showing the
            // loading dialog or fetching anything.
            if (bUserCancel) {
                return;
            }
            // Message 6 shows the loading dialog. The finally block below always sends 7 to hide
            // it again.
            mHandler.sendEmptyMessage(6);
            mainList = MainImgList.getInstance(ActPolice.this,"2100");
            {
                try {
                    if (mainList != null) {
                        if (mainList.size() != 0) {
                            mHandler.sendEmptyMessage(65);
                        } else {
                            // With an empty list, the default image is made visible directly on
                            // the UI thread, and setMainData is not called.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ivDefault.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }else{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ivDefault.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ivDefault.setVisibility(View.VISIBLE);
                        }
                    });
                    e.printStackTrace();
                } finally {
                    mHandler.sendEmptyMessage(7);
                }
            }
        }
    }
}
