/*
 * Activity that plays one TV program's live video above a pager with a replay tab and a
 * program-list tab. onCreate reads the program from the intent and, when the network is up, posts
 * message 1 to mHandler. That starts ThreadSearchTv, which fetches the panel list on a worker
 * thread and posts 2 and 7 back. Message 2 picks the matching item, hands its URL to the player
 * and builds the tabs. Player callbacks toggle the loading and error overlays and the
 * application-wide bPlay flag. Orientation changes switch between the portrait layout and a
 * fullscreen video layout.
 */
package com.eltevan.apps.zhcs.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.VideoView;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchPanelList;
import com.eltevan.apps.zhcs.api.UpdateMyMessage;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.utils.ActNewsVideoUtils;
import com.eltevan.apps.zhcs.entry.PanelColumnItem;
import com.eltevan.apps.zhcs.entry.PanelItem;
import com.eltevan.apps.zhcs.hospital.CustomProgressDialog;
import com.eltevan.apps.zhcs.live.utils.SharedPreferenceService;
import com.eltevan.apps.zhcs.ui.base.ActBaseFragmentActivity;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.widget.ZhcsVideoController;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;

import io.vov.vitamio.Vitamio;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 电视直播详细信息
 */
public class ActLiveDetail extends ActBaseFragmentActivity implements ActNewsVideoUtils.NewsVideoInterface,
        RebroadcastUtils {

    /**
     * Application singleton shared with other screens; onCreate stores this activity in it and the
     * player callbacks write its bPlay flag.
     */
    MyActApplicationLike appS;
    private FrameLayout frameLayout;
    private RelativeLayout relativeLayout;
    private VideoView mVideoView;
    private ZhcsVideoController mVideoController;
    String programeID;
    String mainTitle;
    /**
     * Written by ThreadSearchTv on a worker thread and read on the main thread only after message
     * 2, so setDetailData and the tab adapter see a filled, non-empty list.
     */
    SearchPanelList PaneList;
    String strDate;
    String videoUrl;
    String videoDefultImg;
    String videoContents;
    /**
     * Empty by default; only a non-empty value from the fallback bundle starts ThreadDelete.
     */
    String seq = "";
    private ViewPager pager;
    private final static String[] titlearr = {"回看", "节目单"};
    LinearLayout rebroadcast_tab = null;//回看与节目单 TAB
    LinearLayout onVideoErrorLayout = null;
    LinearLayout video_loading = null;
    /**
     * Tracks the current layout; onConfigurationChanged, goBackEvent and setPortraitLayout keep it
     * in step with the screen.
     */
    boolean isPortrait = true;
    CustomProgressDialog dialog = null;
    /**
     * Set by onDestroy and onPanelOpened; ThreadSearchTv checks it before fetching, so a search
     * that has not yet started does nothing once the screen is closing.
     */
    protected boolean bUserCancel = false;
    ArrayList<PanelColumnItem> arItem;
    SharedPreferenceService mSharedPreferenceService;
    TabLayout indicator = null;
    /**
     * Stays null until the pager creates tab 0, which is why every callback that notifies it
     * checks for null first.
     */
    ActLiveRebroadcast fragmentLive = null;

    /**
     * Wires the player to its controller, resolves the program ID and title, then kicks off the
     * panel search. bPlay is false while the views are bound and set to true afterwards.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vitamio.isInitialized(getApplicationContext());
        this.setContentView(R.layout.act_live_detail);
        appS = MyActApplicationLike.getInstance();
        frameLayout = (FrameLayout) findViewById(R.id.fl_video);
        relativeLayout = (RelativeLayout) findViewById(R.id.rela);
        mVideoView = (VideoView) findViewById(R.id.surface_view);
        mVideoController = new ZhcsVideoController(this);
        mVideoView.setVideoController(mVideoController);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            programeID = extras.getString("programeID");
            mainTitle = extras.getString("mainTitle");
            TCAgent.onEvent(this, "电视详情", mainTitle);
        }
        // When the plain extras carry no program ID, everything comes from the nested
        // "ActLiveFromDetail" bundle instead. That path can also carry the video URL, image,
        // description and seq.
        if (TextUtils.isEmpty(programeID)) {
            Bundle bundle = getIntent().getBundleExtra("ActLiveFromDetail");
            programeID = bundle.getString("programeID");
            mainTitle = bundle.getString("mainTitle");
            videoUrl = bundle.getString("videoUrl");
            videoDefultImg = bundle.getString("videoDefultImg");
            videoContents = bundle.getString("videoContents");
            seq = bundle.getString("seq");
        }
        if (!TextUtils.isEmpty(seq)) {
            new ThreadDelete().start();
        }
        Utils.SetEvent(this, programeID);
        MobclickAgent.setDebugMode(false);
        // Manual page mode means the page is reported only through the onPageStart and onPageEnd
        // calls in onResume and onPause.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        // strDate ends up as today's date in year-month-day form; adding zero days leaves the
        // calendar unchanged.
        Calendar cd = Calendar.getInstance();
        cd.add(Calendar.DATE, 0);
        Date date = cd.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        strDate = sdf.format(date);
        arItem = new ArrayList<PanelColumnItem>();
        mSharedPreferenceService = new SharedPreferenceService(this);
        MyActApplicationLike.getInstance().addActivity(this);
        MyActApplicationLike.getInstance().bPlay = false;
        appS.mContext = this;
        appS.mActivity = this;
        appS.Radiocontext = this;
        initView();
        MyActApplicationLike.getInstance().bPlay = true;
        // Without a network the search never runs, so no video URL is set and the tabs are never
        // built.
        if (appS.hasNetWork())
            mHandler.sendEmptyMessage(1);
        // Stores the current title under "play_name" in this screen's preference store.
        mSharedPreferenceService.put("play_name", mainTitle);
    }

    private void initView() {
        video_loading = (LinearLayout) findViewById(R.id.video_loading);
        onVideoErrorLayout = (LinearLayout) findViewById(R.id.error_layout);
        rebroadcast_tab = (LinearLayout) findViewById(R.id.rebroadcast_tab);
        indicator = (TabLayout) findViewById(R.id.tv_and_radio_indicator);
        pager = (ViewPager) findViewById(R.id.tv_and_radio_indicator_pager);
        TextView error_text = (TextView)findViewById(R.id.error_text);
        error_text.setText("视频源错误");
    }

    /**
     * Must run after PaneList is filled, because the adapter's getItem reads its first element.
     * The offscreen limit equals the tab count (two), so both fragments stay alive when switching
     * tabs.
     */
    private void initTabPageIndicator() {
        TabPageIndicatorAdapter adapter = new TabPageIndicatorAdapter(
                getSupportFragmentManager());
        pager.setAdapter(adapter);
        indicator.setupWithViewPager(pager);
        pager.setOffscreenPageLimit(adapter.getCount());
    }

    /**
     * Marks the replay tab as playing at once. The overlays are hidden one second later, not
     * immediately.
     */
    @Override
    public void videoStartPlay() {
        if (fragmentLive != null) {
            fragmentLive.notifyPlayBtnState(true);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (video_loading.getVisibility() == View.VISIBLE) {
                    video_loading.setVisibility(View.GONE);
                }
                if (onVideoErrorLayout.getVisibility() == View.VISIBLE){
                    onVideoErrorLayout.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }

    /**
     * Applied after 500 ms. bPlay is only updated when the replay fragment exists, while a pause
     * request still pauses the player without it.
     */
    @Override
    public void onVideoBtnEvevt(final boolean play) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (play) {
                    if (fragmentLive != null) {
                        MyActApplicationLike.getInstance().bPlay = true;
                        fragmentLive.notifyPlayBtnState(true);
                    }
                } else {
                    if (fragmentLive != null) {
                        MyActApplicationLike.getInstance().bPlay = false;
                        fragmentLive.notifyPlayBtnState(false);
                    }
                    if (mVideoView != null) {
                        mVideoView.pause();
                    }
                }
            }
        }, 500);
    }

    /**
     * bPlay is cleared only if the loading overlay was still showing; the error overlay is shown
     * either way.
     */
    @Override
    public void onVideoError() {
        if (video_loading.getVisibility() == View.VISIBLE) {
            video_loading.setVisibility(View.GONE);
            MyActApplicationLike.getInstance().bPlay = false;
        }
        if (onVideoErrorLayout.getVisibility() == View.GONE) {
            onVideoErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only requests the opposite orientation; isPortrait and the layout are updated later in
     * onConfigurationChanged.
     */
    @Override
    public void onClickUiPortraitLayout() {
        if (isPortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void goBackEvent() {
        if (isPortrait) {
            finish();
        } else {
            isPortrait = true;
            setPortraitLayout();
        }
    }

    /**
     * Both reload paths stop the current stream first, then playVideo sets videoUrl again.
     * updatePlayUrl swaps in the new address before that.
     */
    @Override
    public void updatePlay() {
        mVideoView.stopPlayback();
        playVideo();
    }

    @Override
    public void updatePlayUrl(String playUrl) {
        this.videoUrl = playUrl;
        mVideoView.stopPlayback();
        playVideo();
    }

    @Override
    public void onVideoCompletion() {
    }

    @Override
    public void rePlay() {
    }

    @Override
    public void resetVideoPlayState() {
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Scans the whole list and calls playVideo for each item whose ID equals programeID, copying
     * its title, URL, image and description first. Any exception, such as a null programeID, is
     * printed and the current values stay as they were.
     */
    private void setDetailData() {
        try {
            if (PaneList.size() == 0) {
                return;
            }
            for (int i = 0; i < PaneList.size(); i++) {
                PanelItem item = PaneList.get(i);
                if (programeID.equals(item.getId())) {
                    programeID = item.getId();
                    mainTitle = item.getTitle();
                    videoUrl = item.getVideoUrl();
                    videoDefultImg = item.getImgUrl();
                    videoContents = item.getVideoVideoContents();
                    playVideo();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loading overlay and gives the player the current videoUrl. The overlay is hidden
     * again by videoStartPlay or onVideoError.
     */
    private void playVideo() {
        if (video_loading.getVisibility() == View.GONE) {
            video_loading.setVisibility(View.VISIBLE);
        }
        mVideoView.setUrl(videoUrl);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);
    }

    /**
     * Landscape switches to fullscreen after a 200 ms delay. Portrait locks the orientation and
     * restores the tabbed layout right away.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isPortrait = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setFullVideoLayout();
                }
            }, 200);
        } else {
            isPortrait = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setPortraitLayout();
        }
    }

    /**
     * Saved by onPause and used by onResume to continue playback where it stopped.
     */
    boolean moveTaskToBackPlayState = false;
    long mPosition = 0;
    @Override
    public void onPause() {
        // Records whether the video was playing and its position, so a return to the screen
        // resumes only if it was playing.
        if (mVideoView != null) {
            if (mVideoView.isPlaying()) {
                moveTaskToBackPlayState = true;
                mPosition = mVideoView.getCurrentPosition();
                mVideoView.pause();
            } else {
                moveTaskToBackPlayState = false;
            }
        }
        MobclickAgent.onPageEnd("电视详情");
        MobclickAgent.onPause(this);
        if (mVideoView != null) {
            mVideoView.pause();
        }
        super.onPause();
    }

    /**
     * The back key is always consumed. In landscape it restores the portrait layout; in portrait
     * it closes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isPortrait) {
                setPortraitLayout();
                return true;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // Reloads the URL, seeks to the saved position and resumes. For example, a stream paused
        // at 90000 ms continues from seekTo(90000).
        if (moveTaskToBackPlayState) {
            playVideo();
            mVideoView.seekTo(mPosition);
            mVideoView.resume();
        }
        MobclickAgent.onPageStart("电视详情");
        MobclickAgent.onResume(this);
        super.onResume();
    }

    /**
     * Releases the player and drops the reference; the null checks elsewhere rely on this field
     * being null from then on.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        bUserCancel = true;
        MyActApplicationLike.getInstance().bPlay = false;
        if (mVideoView != null) {
            mVideoView.destroyDrawingCache();
            mVideoView.release();
            mVideoView = null;
        }
    }

    /**
     * Exits fullscreen and shows the tabs again. The video frame gets height 0 with weight 3, so
     * the parent LinearLayout sizes it by weight. The video view keeps its current pixel size,
     * centred.
     */
    private void setPortraitLayout() {
        rebroadcast_tab.setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        LinearLayout.LayoutParams laramsFrame = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
        laramsFrame.width = LinearLayout.LayoutParams.MATCH_PARENT;
        laramsFrame.height = 0;
        laramsFrame.weight = 3.0f;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) relativeLayout.getLayoutParams();
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
        lp.height = FrameLayout.LayoutParams.MATCH_PARENT;
        RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(mVideoView.getWidth(), mVideoView.getHeight());
        para.addRule(RelativeLayout.CENTER_IN_PARENT);
        mVideoView.setLayoutParams(para);
        isPortrait = true;
    }

    /**
     * Sets fullscreen and no-limits window flags, hides the tabs and makes the video frame fill
     * its parent. The video view keeps its current pixel size, centred.
     */
    private void setFullVideoLayout(){
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        rebroadcast_tab.setVisibility(View.GONE);
        LinearLayout.LayoutParams laramsFrame = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
        laramsFrame.width = LinearLayout.LayoutParams.MATCH_PARENT;
        laramsFrame.height = LinearLayout.LayoutParams.MATCH_PARENT;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) relativeLayout.getLayoutParams();
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
        lp.height = FrameLayout.LayoutParams.MATCH_PARENT;
        RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(mVideoView.getWidth(), mVideoView.getHeight());
        para.addRule(RelativeLayout.CENTER_IN_PARENT);
        mVideoView.setLayoutParams(para);
    }

    /**
     * Runs the blocking panel search off the main thread. Message 2 goes out only for a non-empty
     * list, while message 7 (hide loading) is sent in finally whatever the outcome.
     */
    public class ThreadSearchTv extends Thread {
        @Override
        public void run() {
            if (bUserCancel)
                return;
            PaneList = SearchPanelList.getInstance(ActLiveDetail.this, "1001",
                    programeID, "");
            try {
                if (PaneList != null && PaneList.size() != 0) {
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
     * If the application has no customer ID, it is first loaded from stored preferences; then the
     * update request for seq is sent with it.
     */
    public class ThreadDelete extends Thread {
        @Override
        public void run() {
            if (appS.customerId == null || TextUtils.isEmpty(appS.customerId)) {
                appS.customerId = appS.getPrefString("customerId");
            }
            UpdateMyMessage.getInstance(getApplicationContext(), appS.customerId, seq, "1,2");
        }
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    new ThreadSearchTv().start();
                    break;
                case 2:
                    // setDetailData runs first so the tab fragments get the program ID and title
                    // matched from the list.
                    setDetailData();
                    initTabPageIndicator();
                    break;
                case 6:
                    showLoading(ActLiveDetail.this, "请您稍等");
                    break;
                case 7:
                    hideLoading();
                    break;
            }
        }
    };

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    public void showLoading(Context context, String Msg) {
        dialog = new CustomProgressDialog();
        if (dialog != null) {
            dialog.showProgressDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading() {
        // Nulling the dialog makes a second hideLoading call do nothing.
        if (dialog != null) {
            dialog.hideProgressDialog();
            dialog = null;
        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first, for example to leave its own fullscreen; the
        // activity handles it only if the player does not.
        if (!mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPanelOpened() {
        super.onPanelOpened();
        bUserCancel = true;
        MyActApplicationLike.getInstance().bPlay = false;
        if (mVideoView != null) {
            mVideoView.destroyDrawingCache();
            mVideoView.stopPlayback();
            mVideoView = null;
        }
        finish();
    }

    /**
     * 回看与节目单单适配
     */
    class TabPageIndicatorAdapter extends FragmentStatePagerAdapter {
        public TabPageIndicatorAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside titlearr, so position 2 would map back to "回看".
            return titlearr[position % titlearr.length];
        }

        @Override
        public int getCount() {
            return titlearr.length;
        }

        /**
         * Tab 0 builds the replay fragment and registers this activity with it, so the fragment
         * can call back into this screen. It gets the program ID and the first panel item's URL.
         * Tab 1 builds the program list from the title and the first panel item. Both read
         * PaneList.get(0), which is safe only because message 2 is sent for a non-empty list.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new ActLiveRebroadcast();
                    fragmentLive = (ActLiveRebroadcast) fragment;
                    fragmentLive.setRebCastUtils(ActLiveDetail.this);
                    Bundle bundle = new Bundle();
                    bundle.putString("ad0101", programeID);
                    bundle.putString("url", PaneList.get(0).getVideoUrl());
                    fragment.setArguments(bundle);
                    break;
                case 1:
                    fragment = new ActTvListings();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("mainTitle", mainTitle);
                    bundle1.putParcelable("panelItem", PaneList.get(0));
                    fragment.setArguments(bundle1);
                    break;
            }
            return fragment;
        }
    }
}
