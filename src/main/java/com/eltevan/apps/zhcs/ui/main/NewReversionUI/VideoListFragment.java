/*
 * Shows a vertical list of videos that is handed over in the launching Intent, plays one item at a
 * time and hands the updated list and counters back when the user leaves. onCreate reads the list,
 * start position and counters from the extras. setListData then builds or extends the adapter.
 * When scrolling stops, playVideo picks the fully visible player, and startPlayVideo starts it and
 * records its index in the shared JZMediaManager.instance().positionInList, which the adapter
 * callbacks (scrollToPosition, playNextVideo, showWillPlayNextTip) read to move to the next item
 * and reposition the mask overlay. Paging runs from onLoadMoreRequested through loadData back into
 * setListData, keyed by the last item's idn and vnum.
 */
package com.eltevan.apps.zhcs.ui.main.NewReversionUI;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.player.JZMediaManager;
import com.eltevan.apps.zhcs.player.JZUtils;
import com.eltevan.apps.zhcs.player.JZVideoPlayer;
import com.eltevan.apps.zhcs.player.JZVideoPlayerManager;
import com.eltevan.apps.zhcs.player.JZVideoPlayerStandard;
import com.eltevan.apps.zhcs.player.view.MaskView;
import com.eltevan.apps.zhcs.player.view.ViewAttr;
import com.eltevan.apps.zhcs.ui.base.ActBaseFragmentActivity;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.adapter.VideoListAdapter;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.entry.StarVideoEntry;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.entry.UpdateMessage;
import com.eltevan.apps.zhcs.ui.main.frament.live.LiveConstants;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.utils.ScreenUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 纯视频列表页
 */
public class VideoListFragment extends ActBaseFragmentActivity implements BaseQuickAdapter.RequestLoadMoreListener,
        VideoListAdapter.OnCommentClickListener, VideoListAdapter.OnVideoPlayClickListener, VideoListAdapter.OnVideoPlayCompleteListener {
    RecyclerView mRecycler;
    ImageView mBack;
    FrameLayout mRoot;
    TextView mNext;
    /**
     * Overlay band that showMask moves over the current item's video_root; hidden during drags and
     * before each repositioning.
     */
    MaskView mask;
    /**
     * Read from the "isSpecial" extra. When true, load-more ends at once and the result code on
     * back is 12345 instead of 1234.
     */
    boolean isSpecial = false;
    private ViewAttr mAttr;
    /**
     * Starts as the list from the Intent, then loadData replaces it with each fetched batch.
     * setListData treats it as the newest batch only; the full list is mAdapter.getData().
     */
    private List<StarVideoEntry> mList;
    private VideoListAdapter mAdapter;
    /**
     * Index of the first item to show, from the "curentPos" extra; used once to build the adapter
     * and scroll to it.
     */
    private int currentPos;
    private LinearLayoutManager mLayoutManager;
    private ObjectAnimator showAnimator;
    /**
     * Set by playNextVideo while an auto-advance is pending and cleared by playVideo or at the end
     * of the list; scrollToPosition skips its delayed mask step while it is true.
     */
    private boolean isNeedToPlayNext;
    public static String total_zan_count = "";
    /**
     * Kept as a string and raised by one each time a video starts, e.g. "41" becomes "42", and
     * empty becomes "1".
     */
    private String total_read_count = "";
    /**
     * idn of the video the screen was opened with; isPlayingFirst compares it with currentVidn,
     * which startPlayVideo updates.
     */
    private String vIdn = "";
    private String currentVidn = "";
    /**
     * Adapter position of the last tapped item, used by updateZanCount and by onActivityResult to
     * restart playback after the comment screen.
     */
    int simpleItemPos = 0;
    /**
     * Paging cursor taken from the last item of the newest batch and sent with the next loadData
     * request.
     */
    String lastVideoIdn = "";
    String num = "";
    /**
     * 1 for the first batch and raised by onLoadMoreRequested; setListData uses it to choose
     * between replacing and appending data.
     */
    int CurrentPage = 1;
    boolean isOnRefresh = false;
    boolean mNoDataRoload = false;
    private int PAGE_SIZE = 10;
    private String sNewsClassId = "";
    private boolean isErr;
    SensorManager sensorManager = null;
    JZVideoPlayer.JZAutoFullscreenListener sensorEventListener = null;
    /**
     * video_root of the last child that playVideo scanned; the idle-scroll handler passes it to
     * showMask.
     */
    LinearLayout rootView = null;
    /**
     * Set in onPause so that onResume knows to restart playback of the visible item.
     */
    boolean isOnPause = false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_video_list);
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        sensorManager =
                (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorEventListener = new JZVideoPlayer.JZAutoFullscreenListener();
        initView();
        isSpecial = getIntent().getBooleanExtra("isSpecial",false);
        // getExtras() returns null when the Intent has no extras, which would throw here;
        // "videoArray" must also be present, or mList.size() below throws.
        mList = (List<StarVideoEntry>) getIntent().getExtras().get("videoArray");
        mAttr = (ViewAttr) getIntent().getExtras().get("attr");
        // The key is spelled "curentPos" and must match the sender's spelling exactly.
        currentPos = getIntent().getIntExtra("curentPos", 0);
        vIdn = getIntent().getStringExtra("vidn");
        sNewsClassId = getIntent().getStringExtra("sNewsClassId");
        total_read_count = getIntent().getStringExtra("total_read_count");
        total_zan_count = getIntent().getStringExtra("total_zan_count");
        currentVidn = vIdn;
        JZVideoPlayerStandard.videoActivityIsMute = false;
        mLayoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(mLayoutManager);
        mBack.animate().alpha(1).setDuration(300);
        // Counts the opening video as viewed, reporting it and raising both its vcount and the
        // total; Integer.valueOf throws on a non-numeric count.
        if(mList.size() > 0){
            LiveConstants.sendVedioupdatenum(mList.get(currentPos).getIdn());
            mList.get(currentPos).setVcount(TextUtils.isEmpty(mList.get(currentPos).getVcount())?"1":String.valueOf((Integer.valueOf(mList.get(currentPos).getVcount())+1)));
            total_read_count = TextUtils.isEmpty(total_read_count)?"1":String.valueOf((Integer.valueOf(total_read_count)+1));
        }
        // Releases any player left running by the previous screen before this list binds its own
        // players.
        JZVideoPlayer.releaseAllVideos();
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // On first entry CurrentPage is 1 and isOnRefresh is false, so this builds a new adapter.
        setListData();
        // Subscribes to UpdateMessage events for updateZanCount; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }
    /**
     * Routes the newest batch. A non-empty first page gets a new adapter, or setNewData when
     * refreshing. A non-empty later page is appended and loading marked complete. An empty first
     * page shows no data. An empty later page ends loading, or fails it when isErr is set. Any
     * exception is printed and swallowed.
     */
    private void setListData(){
        try {
            if(mList.size() > 0){
                // Stores the cursor before the batch goes into the adapter, so the next request
                // continues after this batch.
                lastVideoIdn = mList.get(mList.size()-1).getIdn();
                num = mList.get(mList.size()-1).getVnum();
                if(CurrentPage == 1){
                    if(!isOnRefresh){
                        setAdapter();
                    }else {
                        mAdapter.setNewData(mList);
                    }
                }else if(mList != null){
                    mAdapter.addData(mList);
                    mAdapter.loadMoreComplete();
                }
            }else{
                if(CurrentPage == 1){
                    if(!mNoDataRoload){
                        setAdapter();
                    }
                    // When mNoDataRoload is true, no adapter is built here, so mAdapter must
                    // already exist.
                    mAdapter.setNewData(null);
                }
                else{
                    if(!isErr) {
                        mAdapter.loadMoreEnd(false);
                    }else{
                        isErr = true;
                        mAdapter.loadMoreFail();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void initView() {
        mRecycler = (RecyclerView) findViewById(R.id.recycler);
        mBack = (ImageView) findViewById(R.id.back);
        mRoot = (FrameLayout) findViewById(R.id.root);
        mNext = (TextView) findViewById(R.id.next);
        mask = (MaskView) findViewById(R.id.mask);
        ((SimpleItemAnimator) mRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // Item taps only record their position; playback is driven by scrolling, not by taps.
        mRecycler.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                simpleItemPos = position;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }


    /**
     * Builds the adapter on mList and registers this activity for play, completion, comment and
     * load-more callbacks. It then jumps to currentPos and installs the scroll listener that
     * drives playback.
     */
    private void setAdapter() {
        mAdapter = new VideoListAdapter(this, mList, currentPos);
        mAdapter.setPlayClickListener(this);
        mAdapter.setCompleteListener(this);
        mAdapter.setCommentClickListener(this);
        mAdapter.setOnLoadMoreListener(this);
        mAdapter.setAutoLoadMoreSize(4);
        mAdapter.setLoadMoreBgColor(Color.BLACK);
        mRecycler.setAdapter(mAdapter);
        ((LinearLayoutManager) mRecycler.getLayoutManager()).scrollToPositionWithOffset(currentPos, 0);
        // The 100 ms delay gives the layout time to attach the item, so findViewByPosition can
        // return it; if it is still null, no mask is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        View item = mLayoutManager.findViewByPosition(currentPos);
                        if (item != null) {
                            LinearLayout view = (LinearLayout) item.findViewById(R.id.video_root);
                            showMask(view);
                        }
                    }
                });
            }
        },100);
        //屏幕滚动事件
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs only on vertical movement, releasing players that have scrolled away from
                // the visible range.
                if (dy != 0) {
                    //手动回收当前播放的视频地址
                    JZUtils.onScrollReleaseAllVideos(mLayoutManager.findFirstVisibleItemPosition(), mLayoutManager.findLastVisibleItemPosition(), 0.2f);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // playVideo runs before showMask, so rootView already points at the item just
                // scanned when the mask is placed.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playVideo(recyclerView);
                }
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //显示底部的框
                        showMask(rootView);
                        break;
                    // 1 and 2 are SCROLL_STATE_DRAGGING and SCROLL_STATE_SETTLING; the mask stays
                    // hidden while the list moves.
                    case 1://滑动
                    case 2://惯性滑动
                        mask.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Picks the video to play once scrolling stops. Normally it walks the visible children from
     * the top and starts the first one whose player is fully visible, unless that index already
     * equals positionInList. When the last visible position equals the data size, the load-more
     * footer is showing, so the item above it is used instead. For example, with 10 items and
     * positions 8 to 10 visible, lastPos is 10 and item 9 is played.
     */
    private void playVideo(RecyclerView recyclerView) {
        if (mAdapter != null) {
            isNeedToPlayNext = false;
            mNext.setVisibility(View.GONE);
            int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
            if(lastVisibleItemPosition != mAdapter.getData().size()) {
                // Child i of the RecyclerView is adapter position firstVisibleItemPosition + i.
                for (int i = 0; i <= lastVisibleItemPosition - firstVisibleItemPosition; i++) {
                    View childAt = recyclerView.getChildAt(i);
                    int childAdapterPosition = mRecycler.getChildAdapterPosition(childAt);
                    StarVideoEntry videoModel = mAdapter.getData().get(childAdapterPosition);
                    JZVideoPlayerStandard jzVideoPlayerStandard = (JZVideoPlayerStandard) childAt.findViewById(R.id.player);
                    // Overwritten on each pass, so rootView ends as the played item's root, or as
                    // the last child scanned if no player was fully visible.
                    rootView = (LinearLayout)childAt.findViewById(R.id.video_root);
                    if (jzVideoPlayerStandard != null
                            && JZUtils.getViewVisiblePercent(jzVideoPlayerStandard) == 1) {
                        //满屏幕的条件
                        if (JZMediaManager.instance().positionInList != i + firstVisibleItemPosition) {//之前播放的不是这个视频
                            startPlayVideo(videoModel, jzVideoPlayerStandard, childAdapterPosition);
                        }
                        // Stops at the first fully visible player even when it is already playing,
                        // so items further down are never considered.
                        return;
                    }
                }
            } else {
                int lastPos = mLayoutManager.findLastVisibleItemPosition();
                View itemView = mLayoutManager.findViewByPosition(lastPos - 1);
                if (itemView != null) {
                    ((LinearLayoutManager) mRecycler.getLayoutManager()).scrollToPositionWithOffset(lastPos, 0);
                    JZVideoPlayerStandard jzVideoPlayerStandard = (JZVideoPlayerStandard) itemView.findViewById(R.id.player);
                    if (jzVideoPlayerStandard != null
                            && JZUtils.getViewVisiblePercent(jzVideoPlayerStandard) == 1) {
                        //满屏幕的条件
                        if (JZMediaManager.instance().positionInList != lastPos - 1) {//之前播放的不是这个视频
                            startPlayVideo(mAdapter.getData().get(lastPos - 1), jzVideoPlayerStandard, lastPos - 1);
                        }
                    }
                    // After 200 ms the mask is hidden and then shown again, because showMask only
                    // acts while the mask is GONE; this moves it onto the item above the footer.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mask.setVisibility(View.GONE);
                                    rootView = (LinearLayout) itemView.findViewById(R.id.video_root);
                                    showMask(rootView);
                                }
                            });
                        }
                    }, 200);
                }
            }
        }
    }

    /**
     * Releases every player, records pos as the shared positionInList and the idn as currentVidn,
     * reports the view, raises the item's vcount and the total, rebinds the row, and starts the
     * captured player 500 ms later.
     */
    private void startPlayVideo(StarVideoEntry videoModel, final JZVideoPlayerStandard jzVideoPlayerStandard, int pos) {
        JZVideoPlayer.releaseAllVideos();
        JZMediaManager.instance().positionInList = pos;
        currentVidn =videoModel.getIdn();
        LiveConstants.sendVedioupdatenum(videoModel.getIdn());
        // Same increment rule as in onCreate: an empty count becomes "1", otherwise the count goes
        // up by one.
        videoModel.setVcount(TextUtils.isEmpty(videoModel.getVcount())?"1":String.valueOf((Integer.valueOf(videoModel.getVcount())+1)));
        total_read_count = TextUtils.isEmpty(total_read_count)?"1":String.valueOf((Integer.valueOf(total_read_count)+1));
        mAdapter.notifyItemChanged(pos);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                jzVideoPlayerStandard.startVideo(true);
            }
        }, 500);
    }

    /**
     * Pauses playback, hides both overlays and opens the comment screen. onActivityResult restarts
     * playback when that screen returns result code 1234.
     */
    @Override
    public void onCommentClick(StarVideoEntry star, ViewAttr attr) {
        JZVideoPlayer.goOnPlayOnPause();
        mask.setVisibility(View.GONE);
        mNext.setVisibility(View.GONE);
        startActivityForResult(new Intent(this, VideoCommentFragment.class).putExtra("ab0101", star.getIdn()).putExtra("attr", attr),1234);
    }

    /**
     * Acts only while the mask is GONE, so callers that want to move a visible mask hide it first.
     * The item's screen Y is shifted by the status bar height into window space, e.g. a top of 600
     * with a 72 px bar gives a band from 528 to 528 plus the item height. One animator is created
     * and reused.
     */
    public void showMask(LinearLayout view) {
        if (view != null && mask.getVisibility() == View.GONE) {
            int[] rl = new int[2];
            view.getLocationOnScreen(rl);
            rl[1] -= getStatusBarHeight(this);
            mask.setVisibility(View.VISIBLE);
            mask.changeMaskLocation(rl[1], rl[1] + view.getHeight());
            if (showAnimator == null) {
                showAnimator = ObjectAnimator.ofFloat(mask, "alpha", 0, 1f);
                showAnimator.setDuration(150);
            }
            showAnimator.start();
        }
    }

    /**
     * Adapter callback that releases the player and then, by position, re-masks or scrolls. For
     * either of the last two items, the mask is re-shown after 200 ms unless an auto-advance is
     * pending. Position 0 is re-masked at once. Any other item is smooth-scrolled so its top meets
     * the list top.
     */
    @Override
    public void scrollToPosition(final int position) {
        JZMediaManager.instance().releaseMediaPlayer();
        // The upper bound admits position size(), the load-more footer.
        if (mRecycler != null && position >= 0 && position < mAdapter.getData().size() + 1) {
            int firstItemPosition = mLayoutManager.findFirstVisibleItemPosition();
            // getChildAt takes an index relative to the first visible child; it yields null for
            // positions that are not attached.
            final View view = mRecycler.getChildAt(position - firstItemPosition);
            if (view != null) {
                if (position == mAdapter.getData().size() - 2 || position == mAdapter.getData().size() - 1) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(!isNeedToPlayNext) {
                                mask.setVisibility(View.GONE);
                                LinearLayout view2 = (LinearLayout) view.findViewById(R.id.video_root);

                                showMask(view2);
                            }
                        }
                    }, 200);

                } else if (position == 0) {
                    mask.setVisibility(View.GONE);
                    LinearLayout rootview = (LinearLayout) view.findViewById(R.id.video_root);
                    showMask(rootview);
                } else {
                    // dp2px(this, 0) is 0, so this is just the item's top offset.
                    int scrollY = view.getTop() - ScreenUtils.dp2px(this, 0);
                    // When moving forward past the playing item, a negative offset is clamped to 0
                    // so the list is not pulled back up; the mask is shown at once only when no
                    // scroll happens.
                    if (position > JZMediaManager.instance().positionInList && scrollY < 0) {
                        scrollY = 0;
                    }
                    mRecycler.smoothScrollBy(0, scrollY);
                    if (scrollY == 0) {
                        LinearLayout rootview = (LinearLayout) view.findViewById(R.id.video_root);
                        showMask(rootview);
                    }
                }
            }
        }
    }
    /**
     * Advances to the next video. In fullscreen (currentScreen 2), it swaps the fullscreen
     * player's URL to the next item and scrolls the list behind it. Otherwise, after 500 ms, it
     * scrolls the next item into place, or at the end of the list it marks the player complete.
     */
    @Override
    public void playNextVideo() {
        if (mRecycler == null) return;
        isNeedToPlayNext = true;
        if (JZVideoPlayerManager.getCurrentJzvd().currentScreen == 2) {//全屏时直接切换到下一个视频
            // Already at the last item: nothing to advance to, so the pending flag is cleared.
            if (JZMediaManager.instance().positionInList + 1 >= mAdapter.getData().size()) {
                isNeedToPlayNext = false;
                return;
            }
            JZMediaManager.instance().positionInList +=1;
            JZVideoPlayerManager.getCurrentJzvd().changeUrl(mAdapter.getData().get(JZMediaManager.instance().positionInList).getVurl());

            mLayoutManager.scrollToPositionWithOffset(JZMediaManager.instance().positionInList,0);

            mRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mask.setVisibility(View.GONE);
                        // Relies on scrollToPositionWithOffset having put the new item at child 0
                        // within the 500 ms delay.
                        JZVideoPlayerManager.setFirstFloor((JZVideoPlayer) VideoListFragment.this.mRecycler.getChildAt(0).findViewById(R.id.player));
                    }
                }, 500);
        } else {
            // Captured now, so the delayed code uses the index as it was when the advance began.
            int position = JZMediaManager.instance().positionInList;
            mRecycler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(position >= 0 && position < mAdapter.getData().size() -1) {
                        int firstItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                        final View view = mRecycler.getChildAt(position + 1 - firstItemPosition);
                        // The next item is one of the last two, where a plain scroll cannot bring
                        // it to the top, so these cases are handled separately.
                        if (position + 1 == mAdapter.getData().size() - 2 || position + 1 == mAdapter.getData().size() - 1) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mask.setVisibility(View.GONE);
                                    // Next is the last item: scroll so its top lands 10 dp below
                                    // the list top, or scroll 500 dp if it is not attached yet.
                                    if (position + 1 == mAdapter.getData().size() - 1) {
                                        if(view!= null) {
                                            int scrollY = view.getTop() - ScreenUtils.dp2px(VideoListFragment.this, 10);
                                            mRecycler.smoothScrollBy(0, scrollY);
                                        }
                                        else {
                                            mRecycler.smoothScrollBy(0, ScreenUtils.dp2px(VideoListFragment.this, 500));
                                        }
                                    } else if (view != null)
                                    {
                                        TextView textView = (TextView) view.findViewById(R.id.video_title);
                                        JZVideoPlayerStandard standard = ((JZVideoPlayerStandard)view.findViewById(R.id.player));
                                        // Next is the second-to-last item. If its title is not
                                        // fully visible, the list scrolls by dp2px of a third of
                                        // the current player's screen Y (e.g. Y 900 gives
                                        // dp2px(300)); otherwise that item starts at once.
                                        if(JZUtils.getViewVisiblePercent(textView) != 1)
                                        {
                                            JZVideoPlayerStandard standard1 = ((JZVideoPlayerStandard)mRecycler.getChildAt(position - firstItemPosition).findViewById(R.id.player));
                                            int[] rl = new int[2];
                                            standard1.getLocationOnScreen(rl);
                                            mRecycler.smoothScrollBy(0, ScreenUtils.dp2px(VideoListFragment.this, rl[1] / 3.0f));
                                        }
                                        else
                                        {
                                            startPlayVideo(mAdapter.getData().get(position+1),standard,position+1);
                                            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.video_root);
                                            showMask(linearLayout);
                                        }
                                    }
                                }
                            }, 200);

                        } else {
                            // Only scrolls; once the scroll goes idle, the scroll listener's
                            // playVideo starts the item.
                            if (view != null) {
                                int scrollY = view.getTop() - ScreenUtils.dp2px(VideoListFragment.this, 10);
                                mRecycler.smoothScrollBy(0, scrollY);
                            }
                        }
                    }
                    else
                    {
                            // No next item: the current player is put into its completed state and
                            // the pending advance is cleared.
                            JZVideoPlayerStandard view = ((JZVideoPlayerStandard)mLayoutManager.findViewByPosition(position).findViewById(R.id.player));
                            if(view != null){
                                view.stateAutoComplete();
                                view.currentState = 6;
                                isNeedToPlayNext=false;
                            }

                    }
                }
            }, 500);
        }
    }
    /**
     * Shows the "next" label for 3 s only when at least two items follow the playing one, e.g.
     * positions 0 to 7 in a 10-item list.
     */
    @Override
    public void showWillPlayNextTip() {
        if (JZMediaManager.instance().positionInList < mAdapter.getData().size() - 2) {
            mNext.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mNext.setVisibility(View.GONE);
                }
            }, 3000);
        }
    }


    /**
     * Undoes onCreate and setAdapter: the EventBus subscription, the players, the scroll listener
     * and any running mask animation.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        JZVideoPlayer.releaseAllVideos();
        mRecycler.clearOnScrollListeners();
        if (showAnimator != null && showAnimator.isRunning()) {
            showAnimator.cancel();
            showAnimator = null;
        }
    }
    //订阅方法
    @Subscribe
    public void updateZanCount(UpdateMessage entry) {
        mAdapter.getData().get(simpleItemPos).setVlike(entry.getType());
        mAdapter.getData().get(simpleItemPos).setIslike(entry.getMessage());
        mAdapter.notifyItemChanged(simpleItemPos);
    }

    /**
     * After a pause, replays the fully visible item 500 ms later. Each resume registers the
     * accelerometer auto-fullscreen listener and the Wi-Fi receiver; onPause and onStop remove
     * them.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if(isOnPause){

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            playVideo(mRecycler);
                            isOnPause = false;
                        }
                    });
                }
            },500);

        }


            Sensor accelerometerSensor =
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(sensorEventListener,
                    accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        registerReceiver(JZMediaManager.wifiReceiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isOnPause = true;
        sensorManager.unregisterListener(sensorEventListener);
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, so the failure is caught and printed.
            unregisterReceiver(JZMediaManager.wifiReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onPanelOpened() {
        super.onPanelOpened();
        // Opening the panel is handled exactly like a back press.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Lets the player handle back first, for example to leave fullscreen, and stops if it
        // consumed the press.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("isFirst",isPlayingFirst());
        // Casts the adapter's data to ArrayList, so that list must be an ArrayList of Parcelable
        // entries.
        intent.putParcelableArrayListExtra("video_array", (ArrayList<? extends Parcelable>) mAdapter.getData());
        intent.putExtra("total_read_count", total_read_count);
        intent.putExtra("total_zan_count",total_zan_count);
        // The caller tells the two entry modes apart by the result code: 12345 for special lists,
        // 1234 otherwise.
        setResult(isSpecial?12345:1234,intent);
        finish();
        super.onBackPressed();
    }

    public void setAttr(ViewAttr mAttr) {
        this.mAttr = mAttr;
    }

    /**
     * True only while media is playing and the current video is the one this screen was opened
     * with.
     */
    public boolean isPlayingFirst()
    {
        return JZMediaManager.instance().isPlaying() && vIdn.equals(currentVidn);
    }
    //获取状态栏高度
    public static int getStatusBarHeight(Context context) {
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = (Integer) field.get(obj);
            return context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tests resultCode rather than requestCode. After 300 ms it restarts the tapped item and
        // re-masks it, if that row is still attached.
        if(resultCode == 1234)
        {
            mRecycler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    JZMediaManager.instance().positionInList = simpleItemPos;
                    int firstItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                    final View view = mRecycler.getChildAt(simpleItemPos - firstItemPosition);
                    if (view != null) {
                        JZVideoPlayerStandard standard =(JZVideoPlayerStandard) view.findViewById(R.id.player);

                        startPlayVideo(mAdapter.getData().get(simpleItemPos),standard,simpleItemPos);
                        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.video_root);
                        showMask(linearLayout);
                    }
                }
            },300);
        }
    }

    /**
     * Special lists never page. Without a network, loading fails. Otherwise the page number goes
     * up, and the fetch is skipped when the whole list or the last batch is shorter than
     * PAGE_SIZE. For example, a last batch of 10 triggers loadData, and a batch of 7 ends loading.
     */
    @Override
    public void onLoadMoreRequested() {
        if(isSpecial){
            mRecycler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    mAdapter.loadMoreEnd(false);
                    CurrentPage = 1;
                }
            }, 0);
        }else {
            if(MyActApplicationLike.getInstance().hasNetWork()) {
                CurrentPage++;
                isOnRefresh =false;
                isErr = false;
                mRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mAdapter.getData().size() < PAGE_SIZE) {
                            mAdapter.loadMoreEnd(false);
                            CurrentPage = 1;
                        } else {
                            if (mList.size() < PAGE_SIZE) {
                                mAdapter.loadMoreEnd(false);
                            } else {
                                if(!isErr) {
                                    loadData();
                                }else{
                                    isErr = true;
                                    mAdapter.loadMoreFail();
                                }
                            }
                        }
                    }
                }, 0);
            }else{
                // Without a network the load fails after 1 s, a toast is shown and isErr is set.
                mRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isErr = true;
                        mAdapter.loadMoreFail();
                        Toast.makeText(VideoListFragment.this,"当前网络不可用",Toast.LENGTH_LONG).show();
                    }
                }, 1000);
            }
        }
    }

    /**
     * Fetches the batch after lastVideoIdn and num. On success it replaces mList with the new
     * batch and calls setListData, which appends it because CurrentPage is above 1. On error it
     * marks the load as failed; onNoNetWork does nothing.
     */
    private void loadData() {
        LiveConstants.getVideoListInfo(sNewsClassId ,lastVideoIdn,num, new LiveConstants.GetLiveDataCallBack() {
            @Override
            public void onClassifySuccess(final ArrayList<?> data, final int page) {
                mList = (List<StarVideoEntry>) data;
                isErr = false;
                setListData();
            }

            @Override
            public void onNoNetWork() {

            }

            @Override
            public void onError() {
                isErr = true;
                mAdapter.loadMoreFail();
            }
        });
    }
}
