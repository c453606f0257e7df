/*
 * Shows a live-streaming screen: a swipeable banner of images above a two-column grid of live
 * items, both loaded on background threads and shown on the main thread. Loading is a chain driven
 * by message codes on mHandler: message 1 shows the loading dialog and starts the banner thread,
 * which fills mainList and posts 2 (setMainImg) or, when the list is empty, schedules 73 one
 * second later. Message 73 starts the grid thread, which fills wohuolivelist and posts 74
 * (setWoHuoLive), and message 7 hides the dialog. The fields written by the threads are read on
 * the main thread only after the matching message arrives. Pull-to-refresh restarts the chain at
 * the banner fetch.
 */
package com.eltevan.apps.zhcs.live;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.CommonAdapter;
import com.eltevan.apps.zhcs.adapter.ViewHolder;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.api.LiveMainImgList;
import com.eltevan.apps.zhcs.api.WoHuoLiveList;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.view.CustomSwipeToRefresh;
import com.eltevan.apps.zhcs.communication.web.DesUtil;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.viewgroup.BaseImageSwitcher;
import com.eltevan.apps.zhcs.viewgroup.ImageStringSwitcher;
import com.eltevan.apps.zhcs.vo.WoHuoLiveItem;
import com.eltevan.apps.zhcs.vo.WoHuoLiveMainItem;
import com.eltevan.apps.zhcs.wheel.widget.HeaderGridView;

import java.util.ArrayList;
import java.util.List;

public class ActWoHuoLive extends ActBase implements SwipeRefreshLayout.OnRefreshListener{


    /**
     * Written by the banner thread on success or failure, and read by the Runnable that shows the
     * failure toast on the UI thread.
     */
    String strMsg = "";
    private HeaderGridView gridview;
    LinearLayout  viewpager;
    /**
     * Assigned by ThreadWoHuoLive and read by setWoHuoLive once message 74 has been handled on the
     * main thread.
     */
    WoHuoLiveList wohuolivelist;
    /**
     * Assigned by ThreadWoHuoMainImg; setMainImg and the banner click listener index it by the
     * same position used in urlList.
     */
    LiveMainImgList mainList;
    View headView;
    /**
     * Banner image paths in the same order as mainList, so banner position i belongs to
     * mainList.get(i).
     */
    private List<String> urlList;
    private ImageStringSwitcher mSwitcher;//图片轮播
    private List<WoHuoLiveItem> wohuoliveitems;
    /**
     * Filled in step with urlList by setMainImg, holding each banner record with its decrypted
     * ad0107.
     */
    List<WoHuoLiveMainItem> mainImgItems;
    private CustomSwipeToRefresh mRefresh = null;
    /**
     * Built when the activity is created, so messages run on the main thread. Codes: 1 start
     * banner load, 2 build banner, 6 show loading, 7 hide loading, 73 start grid load, 74 build
     * grid.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //查询轮播图
                    mHandler.sendEmptyMessage(6);
                    new ThreadWoHuoMainImg().start();
                    break;
                case 2:
                    setMainImg();
                    break;
                case 6:
                    showLoading(ActWoHuoLive.this, "正在加载");
                    break;
                case 7:
                    hideLoading();
                    break;

                // Reached only after the banner step, either from setMainImg or from an empty
                // banner result, so the grid always loads after the banner.
                case 73:
                    new ThreadWoHuoLive().start();
                    break;
                case 74:
                    setWoHuoLive();
                    break;
                default:
                    break;


            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null root, so the layout's root params come from setContentView rather
        // than from a parent.
        setContentView(LayoutInflater.from(ActWoHuoLive.this).inflate(R.layout.act_wohuo_live, null, false));
        initTitle(false, false, "喔嗬直播", ActWoHuoLive.this, "", 0);
        // The three lists must exist before the handler chain started in initView reaches
        // setMainImg or setWoHuoLive.
        initData();
        initView();


        
    }

    private void initData() {

        wohuoliveitems= new ArrayList<>();
        mainImgItems= new ArrayList<WoHuoLiveMainItem>();
        urlList = new ArrayList<>();
    }




    /**
     * The same mSwitcher instance is added again on each refresh. Removing the container's
     * children first detaches it, so the addView at the end does not fail with a view that already
     * has a parent.
     */
    private void initViewPager() {
        if (viewpager.getChildCount() > 0) {
            viewpager.removeAllViews();
        }
        mSwitcher.setIndicaterVisible(0);
        // Banner height follows a 16:9 ratio to its width.
        mSwitcher.setScreenRate(16, 9);
        mSwitcher.setIndicaterLocation(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The switcher gets one slot per banner image, so its size changes with each fetch.
        mSwitcher.setMaxCount(urlList.size());
        mSwitcher.setData(urlList, null, null);
        // Takes a snapshot so clicks use the list this banner was built from, even if a later
        // refresh thread reassigns mainList.
        final LiveMainImgList shownList = mainList;
        mSwitcher.setBannersOnItemClickListener(new BaseImageSwitcher.OnBannersItemClickListener() {

            @Override
            public boolean onBannersItemClick(AdapterView<?> parent, View v, int position, long id, int realPosition) {
                LiveMainImgList mainList = shownList;
                // A click acts only when playlink_type is present and non-empty. A value of "1001"
                // opens ActOHuoLiveDetail and "1002" opens ActAiErMuLive, both with news_id taken
                // from ad0101 plus ismessage. Any other type does nothing.
                if(mainList.get(realPosition).getPlaylink_type()!=null &&
                        mainList.get(realPosition).getPlaylink_type()!="null"&&mainList.get(realPosition).getPlaylink_type().isEmpty()==false
                        ) {
                    if (mainList.get(realPosition).getPlaylink_type().equals("1001")) {
                        Intent intent1 = new Intent(ActWoHuoLive.this, ActOHuoLiveDetail.class);
                        intent1.putExtra("news_id", mainList.get(realPosition).getAd0101());
                        intent1.putExtra("ismessage",mainList.get(realPosition).getIsmessage());
                        ActWoHuoLive.this.startActivity(intent1);
                    } else if (mainList.get(realPosition).getPlaylink_type().equals("1002")) {
                        Intent intent1 = new Intent(ActWoHuoLive.this, ActAiErMuLive.class);
                        intent1.putExtra("news_id", mainList.get(realPosition).getAd0101());
                        intent1.putExtra("ismessage", mainList.get(realPosition).getIsmessage());
                        ActWoHuoLive.this.startActivity(intent1);
                    }
                }
                return false;
            }

        });

        viewpager.addView(mSwitcher);



    }
    private void initView() {

         gridview = (HeaderGridView) findViewById(R.id.wohuo_gridview);
        // The head view holds the banner container and becomes the grid's header in setWoHuoLive.
        headView=LayoutInflater.from(getApplicationContext()).inflate(R.layout.act_head_view,null,true);
        viewpager = (LinearLayout) headView.findViewById(R.id.viewpager);
        mSwitcher = new ImageStringSwitcher(ActWoHuoLive.this);
         mRefresh = (CustomSwipeToRefresh) findViewById(R.id.id_custom_refresh_ly);
        mRefresh.setOnRefreshListener(this);
        // Without a network only a toast is shown, and loading still starts below.
        if(!MyActApplicationLike.getInstance().hasNetWork()){
            Toast.makeText(getApplicationContext(), "当前网络不可用", Toast.LENGTH_LONG).show();
        }
        // Starts the load chain: message 1 leads to message 6 and the banner thread.
        mHandler.sendEmptyMessage(1);

    }


    /**
     * Runs on the main thread via message 74 and does nothing when the fetched list is null or
     * empty. It rebuilds wohuoliveitems by copying each fetched record field by field, then
     * attaches a new adapter.
     */
    private void setWoHuoLive() {
        if (wohuolivelist != null&&wohuolivelist.size()!=0) {
            if (wohuoliveitems != null && wohuoliveitems.size() > 0) {
                wohuoliveitems.clear();
            }
            // Hides the dialog as soon as data is present. ThreadWoHuoLive also posts 7 in its
            // finally block.
            mHandler.sendEmptyMessage(7);

                for (int i = 0; i < wohuolivelist.size(); i++) {
                    WoHuoLiveItem item = new WoHuoLiveItem();
                    item.setImgUrl(wohuolivelist.get(i).getImgUrl());
                    item.setTitle(wohuolivelist.get(i).getTitle());
                    item.setOnline_number(wohuolivelist.get(i).getOnline_number());
                    item.setAd0101(wohuolivelist.get(i).getAd0101());
                    item.setAd0201(wohuolivelist.get(i).getAd0201());
                    item.setAd0202(wohuolivelist.get(i).getAd0202());
                    item.setAd1601(wohuolivelist.get(i).getAd1601());
                    item.setAd1701(wohuolivelist.get(i).getAd1701());
                    item.setAd1702(wohuolivelist.get(i).getAd1702());
                    item.setAd1703(wohuolivelist.get(i).getAd1703());
                    item.setAd1704(wohuolivelist.get(i).getAd1704());
                    item.setCaption_link(wohuolivelist.get(i).getCaption_link());
                    item.setIcon_path(wohuolivelist.get(i).getIcon_path());
                    item.setProfile(wohuolivelist.get(i).getProfile());
                    item.setUrl(wohuolivelist.get(i).getUrl());
                    item.setUrlName(wohuolivelist.get(i).getUrlName());
                    item.setPlaylink_type(wohuolivelist.get(i).getPlaylink_type());
                    item.setWebplay_link(wohuolivelist.get(i).getWebplay_link());
                    item.setIsmessage(wohuolivelist.get(i).getIsmessage());

                    wohuoliveitems.add(item);

                }

               // Checking the header count keeps a second refresh from stacking another copy of
               // the banner header.
               if(gridview.getHeaderViewCount()==0)
               gridview.addHeaderView(headView);

                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                llp.setMargins(0, 0, 0, 0);//4个参数按顺序分别是左上右下
                gridview.setLayoutParams(llp);
                // Two columns with 10 px between rows and between columns.
                gridview.setNumColumns(2);
                gridview.setVerticalSpacing(10);
                gridview.setHorizontalSpacing(10);
            // A fresh adapter over the shared wohuoliveitems list is created on every rebuild.
            CommonAdapter<WoHuoLiveItem> adapter= new CommonAdapter<WoHuoLiveItem>(getApplicationContext(), wohuoliveitems, R.layout.act_wohuo_live_item) {
                    @Override
                    public void convert(ViewHolder holder, final WoHuoLiveItem item) {
                        // Title and online count are written only when they are non-empty.
                        if (!TextUtils.isEmpty(item.getTitle())) {
                            holder.setText(R.id.tv_title, item.getTitle());
                        }
                        if (!TextUtils.isEmpty(item.getOnline_number())) {
                            holder.setText(R.id.tv_onlineNum,
                                    TextUtils.isEmpty(item.getOnline_number()) ? "0" : item.getOnline_number());
                        }


                        if (!TextUtils.isEmpty(item.getImgUrl())) {
                            // Loads the trimmed image URL, showing default_icon while loading and
                            // on error, and caches on disk.
                            Glide.with(ActWoHuoLive.this.mContext)
                                    .load(item.getImgUrl().trim())
                                    .placeholder(R.drawable.default_icon)
                                    .error(R.drawable.default_icon)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into((ImageView) holder.getView(R.id.iv_bg));
                        }
                        // Routes by playlink_type in the same way as the banner, but also passes
                        // an img extra made from the image URL with a fixed size query: "a.jpg"
                        // becomes "a.jpg?h=200&w=200".
                        holder.getView(R.id.iv_bg).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (item.getPlaylink_type() != null && item.getPlaylink_type() != "null" && item.getPlaylink_type().isEmpty() == false) {
                                    if (item.getPlaylink_type().equals("1001")) {
                                        Intent intent1 = new Intent(ActWoHuoLive.this, ActOHuoLiveDetail.class);
                                        intent1.putExtra("news_id", item.getAd0101());
                                        intent1.putExtra("img", item.getImgUrl()+"?h=200&w=200");
                                        intent1.putExtra("ismessage", item.getIsmessage());
                                        ActWoHuoLive.this.startActivity(intent1);
                                    } else if (item.getPlaylink_type().equals("1002")) {
                                        Intent intent1 = new Intent(ActWoHuoLive.this, ActAiErMuLive.class);
                                        intent1.putExtra("news_id", item.getAd0101());
                                        intent1.putExtra("img", item.getImgUrl()+"?h=200&w=200");
                                        intent1.putExtra("ismessage", item.getIsmessage());
                                        ActWoHuoLive.this.startActivity(intent1);
                                    }
                                }
                            }
                        });


                    }
                };
            gridview.setAdapter(adapter);




        }

    }
    /**
     * Fetches the grid list with the arguments "1003" and "" off the main thread. It posts 74 only
     * for a non-empty result, and the finally block posts 7 on every path, so the dialog is hidden
     * even when nothing is shown.
     */
    private class ThreadWoHuoLive extends  Thread{
        public ThreadWoHuoLive(){
        }

        @Override
        public void run() {
           wohuolivelist = WoHuoLiveList.getInstance(getApplicationContext(), "1003","");
            try {
                if(wohuolivelist!=null&&wohuolivelist.size()!=0) {
                  mHandler.sendEmptyMessage(74);
                }
            } catch (Exception e) {
                mHandler.sendEmptyMessage(7);
                e.printStackTrace();
            }finally {
                mHandler.sendEmptyMessage(7);
            }
        }
    }
    /**
     * Runs on the main thread via message 2. It rebuilds urlList and mainImgItems from mainList,
     * builds the banner, then schedules the grid fetch one second later.
     */
    private void setMainImg() {
        if (mainList != null&&mainList.size()!=0) {

            // Both lists are filled together, so checking urlList alone tells whether mainImgItems
            // holds old entries too.
            if (urlList.size() > 0) {
                urlList.clear();
                mainImgItems.clear();
            }

                for (int i = 0; i < mainList.size(); i++) {
                    WoHuoLiveMainItem item = new WoHuoLiveMainItem();
                    item.setAd0101(mainList.get(i).getAd0101());
                    String ad0107 = "";
                    try {
                        // When decryption throws, ad0107 stays "" for that item and the loop goes
                        // on.
                        ad0107 = DesUtil.decrypt(mainList.get(i).getAd0107());
                    } catch (Exception e) {
                        System.out.println("解密失败");
                        e.printStackTrace();
                    }
                    item.setAd0107(ad0107);
                    item.setIcon_path(mainList.get(i).getIcon_path());
                    item.setImgpath(mainList.get(i).getImgpath());
                    item.setOnline_number(mainList.get(i).getOnline_number());
                    item.setTitle(mainList.get(i).getTitle());
                    urlList.add(mainList.get(i).getImgpath());
                    mainImgItems.add(item);
                }
                initViewPager();
                // The 1000 ms delay means the grid starts loading one second after the banner is
                // built.
                mHandler.sendEmptyMessageDelayed(73, 1000);
        }
    }
    private class ThreadWoHuoMainImg extends  Thread{
        public ThreadWoHuoMainImg(){
        }
        @Override
        public void run() {
             // Fetches banners for "1003" off the main thread. The result is read by setMainImg
             // only after message 2.
             mainList = LiveMainImgList.getInstance(getApplicationContext(), "1003");

            HttpData.Error err = mainList.getError();
            // On success a non-empty list goes to setMainImg, and an empty list skips the banner
            // and schedules the grid fetch one second later.
            if (err == HttpData.Error.NONE) {
                strMsg = mainList.GetErrString();
                try {
                    if(mainList!=null&&mainList.size()!=0) {
                    mHandler.sendEmptyMessage(2);
                    }
                    else{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                mHandler.sendEmptyMessageDelayed(73, 1000);
                            }
                        });
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else{
                try {


                    // TIMEOUT, HTTP and INVALID_URL each map to a message, with HTTP and
                    // INVALID_URL sharing one, and any other error gets a general message.
                    if (err == HttpData.Error.TIMEOUT) {
                        strMsg = "连接超时";
                    } else if (err == HttpData.Error.HTTP) {
                        strMsg = "服务器连接异常";
                    } else if (err == HttpData.Error.INVALID_URL) {
                        strMsg = "服务器连接异常";
                    }
                    else {
                        strMsg = "连接异常";
                    }
                        // On failure the toast is shown and the dialog hidden, but message 73 is
                        // never sent, so the grid is not loaded in this pass.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(), strMsg, Toast.LENGTH_LONG).show();
                                mHandler.sendEmptyMessage(7);
                            }
                        });

                } catch (Exception e) {
                    mHandler.sendEmptyMessage(7);
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Restarts at the banner thread directly, not through message 1, so no loading dialog is
     * shown. Without a network only a toast appears.
     */
    @Override
    public void onRefresh() {
        if(MyActApplicationLike.getInstance().hasNetWork()) {
            new ThreadWoHuoMainImg().start();
        }else{
            Toast.makeText(mContext, "当前网络不可用", Toast.LENGTH_LONG).show();
        }
        // The spinner stops at once and does not wait for the threads to finish.
        mRefresh.setRefreshing(false);
    }
}
