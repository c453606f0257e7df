/*
 * Shows a vertically paged, full-screen list of videos: each page snaps into place, the fully
 * visible player autoplays, and a comment fragment tagged "ff" follows the current entry. The list
 * comes from a parcelable array in the launching intent, or is fetched by video id (the intent's
 * vidn or a restored scene's "ab0101" param) in getDetailsData, which then calls setAdapter. The
 * snap helper, the lifecycle callbacks and the network callbacks all share currentPos and
 * mDataList. Whenever a video becomes current, its idn is reported and its vcount string goes up
 * by one locally. On the last page getMoreData fetches the next batch, until an empty batch sets
 * isEnd.
 */
package com.eltevan.apps.zhcs.ui.main.NewReversionUI;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.communication.web.JsonToObjectUtils;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.emoji.KJChatKeyboard;
import com.eltevan.apps.zhcs.news.tuwen.entry.ChildComment;
import com.eltevan.apps.zhcs.news.tuwen.entry.CommentItem;
import com.eltevan.apps.zhcs.player.JZMediaManager;
import com.eltevan.apps.zhcs.player.JZUtils;
import com.eltevan.apps.zhcs.player.JZVideoPlayer;
import com.eltevan.apps.zhcs.player.JZVideoPlayerStandard;
import com.eltevan.apps.zhcs.ui.base.ActBaseFragmentActivity;
import com.eltevan.apps.zhcs.ui.main.ActMainActivity;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.adapter.PagerSnapHelperAdapter;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.entry.StarVideoEntry;
import com.eltevan.apps.zhcs.ui.main.frament.live.LiveConstants;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.ReportParamEntry;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.widget.ActionSheetDialog;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class VideoTikTokActivity extends ActBaseFragmentActivity implements View.OnClickListener, SceneRestorable {

    private ImageView img_more_tiktok, img_back_tiktok;
    private TextView tv_mid;
    /**
     * Behaviour of the bottom-sheet container; initUI forces it to the expanded state.
     */
    BottomSheetBehavior<View> behavior;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    /**
     * True when the last fling targeted the final index of mDataList; with isEnd and reqestMorePos
     * it decides whether reaching the end shows a toast or fetches more.
     */
    private boolean isBottom = false;
    private PagerSnapHelperAdapter mMyadapter;
    private ArrayList<StarVideoEntry> mDataList;
    /**
     * currentPos is the index into mDataList of the page on screen; it comes from the intent, is
     * reset to 0 by getDetailsData and is moved by the snap helper's findTargetSnapPosition.
     */
    private int currentPos = 0, requestMorePos = 0;
    /**
     * A non-empty vidn makes initUI load by id instead of using the intent list, and makes
     * getMoreData replace mDataList instead of appending; sNewsClassId is the class id sent with
     * the list request.
     */
    private String vidn = "", sNewsClassId = "";
    FrameLayout comment_container;
    private ActTikTokChild commentFragment;
    /**
     * Index at which getMoreData was last started, so snapping to the same last page again does
     * not send a second request; onError resets it to 0 so a later snap can retry.
     */
    private int reqestMorePos = 0;
    /**
     * isOnPause lets onResume restart playback only after onPause released the players;
     * isReturnSceneData marks a scene launch and stops onBackPressed from setting a result.
     */
    boolean isEnd = false, isOnPause = false, isReturnSceneData = false;
    /**
     * Video id sent as "vcid" by getDetailsData, copied from vidn or from the scene params.
     */
    private String ab0101 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setIsmStatusBar(false);
        super.onCreate(savedInstanceState);
        setStatusBar();
        // Keeps the screen on while this window is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager
                .LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.act_douyin_main);
        // Runs after setContentView because initUI looks up views in the inflated layout.
        initIntentData(this.getIntent());
    }

    /**
     * Missing extras leave mDataList null and vidn null; TextUtils.isEmpty treats null as empty,
     * so with no list and no id initUI loads nothing.
     */
    private void initIntentData(Intent intent) {
        if (intent != null) {
            mDataList = intent.getParcelableArrayListExtra("videoArray");
            currentPos = intent.getIntExtra("curentPos", 0);
            vidn = intent.getStringExtra("vidn");
            sNewsClassId = intent.getStringExtra("sNewsClassId");
        }
        initUI();
        // Clears the shared static mute flag on JZVideoPlayerStandard before any player in this
        // screen starts.
        JZVideoPlayerStandard.videoActivityIsMute = false;
    }

    private void initUI() {
        // The title bar is given a fixed 44dp height and placed 23dp below the top edge.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ScreenUtils.dp2px(VideoTikTokActivity.this, 44));
        layoutParams.setMargins(0, ScreenUtils.dp2px(VideoTikTokActivity.this, 23), 0, 0);

        findViewById(R.id.tikto_title).setLayoutParams(layoutParams);
        behavior = BottomSheetBehavior.from(findViewById(R.id.id_bottom_sheet_container));
        tv_mid = (TextView) findViewById(R.id.tv_mid);

        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        img_more_tiktok = (ImageView) findViewById(R.id.img_more_tiktok);
        img_back_tiktok = (ImageView) findViewById(R.id.img_back_tiktok);
        comment_container = (FrameLayout) findViewById(R.id.comment_container);
        img_back_tiktok.setOnClickListener(this);
        img_more_tiktok.setOnClickListener(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_vertical);
        mRecyclerView.setNestedScrollingEnabled(true);
        // tv_mid is hidden on the first video and shown on any later one; findSnapView applies the
        // same rule after each snap.
        if (currentPos == 0) {
            tv_mid.setVisibility(View.INVISIBLE);
        } else {
            tv_mid.setVisibility(View.VISIBLE);
        }
        // A comment fragment the support manager restored under "ff" is reused, not added twice.
        commentFragment = getSupportFragmentManager().findFragmentByTag("ff") != null ? (ActTikTokChild) getSupportFragmentManager().findFragmentByTag("ff") : new ActTikTokChild();
        // The intent-list path builds the pager here; a non-empty vidn loads that video by its id.
        if (TextUtils.isEmpty(vidn) && mDataList != null) {
            // The view count is stored as a string: "7" becomes "8", and null or empty becomes
            // "1"; a non-numeric string would make Integer.valueOf throw NumberFormatException.
            LiveConstants.sendVedioupdatenum(mDataList.get(currentPos).getIdn());//第一次加载现在成功视频播放量
            int count = 0;
            if (TextUtils.isEmpty(mDataList.get(currentPos).getVcount())) {
                count = 1;
            } else {
                count = Integer.valueOf(mDataList.get(currentPos).getVcount());
                count += 1;
            }
            mDataList.get(currentPos).setVcount(String.valueOf(count));
            commentFragment.setVideoEntry(mDataList.get(currentPos));
            // Added only when the fragment is not attached and no "ff" fragment exists, so a
            // restored fragment is not added a second time.
            if (!commentFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("ff") == null) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.comment_container, commentFragment, "ff");
                fragmentTransaction.commitAllowingStateLoss();
            }
            setAdapter();
        } else if (!TextUtils.isEmpty(vidn)) {
            ab0101 = vidn;
            getDetailsData();
        }


    }

    /**
     * The snap helper is created and attached only while mLayoutManager is still null, so only one
     * helper ever handles flings; later calls, such as after getMoreData replaces the list, only
     * rebuild the layout manager and adapter.
     */
    private void setAdapter() {
        if (mLayoutManager == null) {
            new PagerSnapHelper() {
                @Override
                public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX,
                                                  int velocityY) {
                    // Only targets inside the list update currentPos and isBottom: with 5 items, a
                    // fling to index 4 sets currentPos to 4 and isBottom to true.
                    int postion = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                    if (postion <= mDataList.size() - 1) {
                        isBottom = postion == mDataList.size() - 1;
                        currentPos = postion;
                    }
                    return postion;
                }

                @Nullable
                @Override
                public View findSnapView(RecyclerView.LayoutManager layoutManager) {
                    Log.e("xiaxl: ", "---findSnapView---");
                    final View view = super.findSnapView(layoutManager);
                    if (isReturnSceneData) tv_mid.setVisibility(View.INVISIBLE);
                    if (currentPos == 0) {
                        tv_mid.setVisibility(View.INVISIBLE);
                    } else {
                        tv_mid.setVisibility(View.VISIBLE);
                    }
                    // Autoplay needs the snapped page's player to be fully visible, meaning a
                    // visible percentage of exactly 1.0.
                    if (view != null) {
                        final JZVideoPlayerStandard player = (JZVideoPlayerStandard) view.findViewById(R.id.player);
                        if (player != null && JZUtils.getViewVisiblePercent(player) == 1.0f) {
                            // The start is deferred by 300 ms on a Handler bound to the UI looper,
                            // so the work runs after the current snap pass returns.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    VideoTikTokActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // A player that is not current is reset to state 0,
                                            // started, reported and has its count raised;
                                            // otherwise the shared playback is resumed with
                                            // goOnPlayOnResume.
                                            if (player != null && !player.isCurrentPlay()) {
                                                player.currentState = 0;
                                                player.startVideo(true);
                                                LiveConstants.sendVedioupdatenum(mDataList.get(currentPos).getIdn
                                                        ());//现在视频播放量
                                                int count = 0;
                                                if (TextUtils.isEmpty(mDataList.get(currentPos).getVcount())) {
                                                    count = 1;
                                                } else {
                                                    count = Integer.valueOf(mDataList.get(currentPos).getVcount())
                                                            .intValue();
                                                    count += 1;
                                                }
                                                mDataList.get(currentPos).setVcount(String.valueOf(count));
                                            } else {
                                                JZVideoPlayer.goOnPlayOnResume();
                                            }
                                            // The fragment is pointed at the new current entry and
                                            // refreshed, so comments follow the page on screen.
                                            if (commentFragment != null) {
                                                commentFragment.setVideoEntry(mDataList.get(currentPos));
                                                commentFragment.setUIValue();
                                            }
                                            // At the last page, isEnd shows the toast; otherwise
                                            // one fetch runs per index. With 10 items, snapping to
                                            // 9 sets reqestMorePos to 9 and fetches, and snapping
                                            // to 9 again does nothing; a one-item list at index 0
                                            // matches the initial 0 and does not fetch.
                                            if (isBottom && isEnd) {
                                                Toast.makeText(VideoTikTokActivity.this, "\u6682\u65e0\u66f4\u591a\u89c6\u9891", Toast
                                                        .LENGTH_LONG).show();
                                            } else if (isBottom && reqestMorePos != currentPos) {
                                                reqestMorePos = currentPos;
                                                getMoreData();
                                            }

                                        }
                                    });
                                }
                            }, 300);
                        }

                    }
                    return view;
                }

            }.attachToRecyclerView(mRecyclerView);
        }
            // A new vertical LinearLayoutManager is installed on every call, so the adapter below
            // is rebuilt against a fresh layout.
            mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(mLayoutManager);
            // The adapter is attached at the first global layout after this call; the listener
            // removes itself at once so it runs once per setAdapter call, and older SDKs use the
            // older remove method name.
            mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        mRecyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    } else {
                        mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    // The adapter receives the whole list and the start index;
                    // scrollToPositionWithOffset then puts the chosen video at the top with no
                    // offset.
                    mMyadapter = new PagerSnapHelperAdapter(VideoTikTokActivity.this, mDataList, currentPos);
                    mRecyclerView.setAdapter(mMyadapter);
                    LinearLayoutManager layoutmanager = ((LinearLayoutManager) mRecyclerView.getLayoutManager());
                    layoutmanager.scrollToPositionWithOffset(currentPos, 0);
                    // Fallback when no fragment exists yet: a new one is created and added under
                    // "ff" before it is given the current entry.
                    if (commentFragment == null) {
                        commentFragment = new ActTikTokChild();
                        if (!commentFragment.isAdded() && getFragmentManager().findFragmentByTag("ff") == null) {
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.add(R.id.comment_container, commentFragment, "ff");
                            fragmentTransaction.commitAllowingStateLoss();
                        }
                    }
                    commentFragment.setVideoEntry(mDataList.get(currentPos));
                }
            });

    }

    /**
     * The next batch is requested with the class id plus the idn and vnum of the last entry in
     * mDataList as the continuation point, so mDataList must be non-empty here.
     */
    private void getMoreData() {
        LiveConstants.getVideoListInfo(sNewsClassId, mDataList.get(mDataList.size() - 1).getIdn(), mDataList.get(mDataList.size() - 1).getVnum(), new LiveConstants.GetLiveDataCallBack() {
            @Override
            public void onClassifySuccess(ArrayList<?> results, int moreArticles) {
                if (results != null) {
                    // In the id-loaded case the results replace the list, index 0 becomes current
                    // and is counted, and setAdapter rebuilds the pager.
                    if (!TextUtils.isEmpty(vidn)) {
                        mDataList = (ArrayList<StarVideoEntry>) results;
                        if (mDataList.size() > 0) {
                            LiveConstants.sendVedioupdatenum(mDataList.get(0).getIdn());//第一次加载先成功视频播放量
                            int count = 0;
                            if (TextUtils.isEmpty(mDataList.get(0).getVcount())) {
                                count = 1;
                            } else {
                                count = Integer.valueOf(mDataList.get(0).getVcount());
                                count += 1;
                            }
                            mDataList.get(0).setVcount(String.valueOf(count));
                            currentPos = 0;
                            setAdapter();
                        }
                    } else {
                        // pos is the old size, so with 10 items and 5 results the adapter is told
                        // about insertions at indexes 10 to 14 without rebinding earlier pages.
                        int pos = mDataList.size();
                        if (results.size() > 0) {
                            for (int i = 0; i < results.size(); i++) {
                                mDataList.add((StarVideoEntry) results.get(i));
                            }
                            mMyadapter.notifyItemRangeInserted(pos, results.size());
                        } else {
                            // An empty batch marks the end, so later arrivals at the last page
                            // only show the toast.
                            isEnd = true;
                            Toast.makeText(VideoTikTokActivity.this, "\u6682\u65e0\u66f4\u591a\u89c6\u9891", Toast
                                    .LENGTH_LONG).show();
                        }
                    }
                }

            }

            // No-network leaves reqestMorePos unchanged, so snapping to the same last page does
            // not request again.
            @Override
            public void onNoNetWork() {

            }

            @Override
            public void onError() {
                // Resetting to 0 lets the next snap to the last page request again, unless that
                // page is index 0.
                reqestMorePos = 0;
            }
        });
    }

    /**
     * Loads a single video by ab0101: it resets currentPos to 0, clears any existing pager and
     * detaches the comment fragment, then posts "vcid" and the customer id and rebuilds everything
     * from the reply.
     */
    private void getDetailsData() {
        currentPos = 0;
        if (mMyadapter != null) {
            // Clearing happens only when a pager already exists, as when a scene arrives after the
            // intent list was shown.
            mMyadapter.getData().clear();
            if (commentFragment != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(commentFragment);
                transaction.commitAllowingStateLoss();
            }
        }
        RequestParams params = new RequestParams();
        params.put("vcid", ab0101);
        params.put("customerid", MyActApplicationLike.getInstance().
                customerId);
        VolleyRequest.post(this,
                String.format("https://video.example/csserver/%s.action", "vediodetailed"), String.class,
                params, new RequestJsonListener<String>() {
                    @Override
                    public void requestSuccess(String result) {
                        if (!TextUtils.isEmpty(result)) {
                            mDataList = new ArrayList<>();
                            // The reply is parsed with fastjson into a JsonToObjectUtils wrapper
                            // whose root is the entry list; an empty reply and requestError both
                            // leave the screen unchanged.
                            JsonToObjectUtils<StarVideoEntry> mInformationContent = JSON.parseObject(
                                    result, new TypeReference<JsonToObjectUtils<StarVideoEntry>>() {
                                    });
                            mDataList = (ArrayList<StarVideoEntry>) mInformationContent.getRoot();
                            // currentPos is 0 here, so the first entry of the reply is the one
                            // reported, counted and handed to the fragment.
                            LiveConstants.sendVedioupdatenum(mDataList.get(currentPos).getIdn());//第一次加载先成功视频播放量
                            int count = 0;
                            if (TextUtils.isEmpty(mDataList.get(currentPos).getVcount())) {
                                count = 1;
                            } else {
                                count = Integer.valueOf(mDataList.get(currentPos).getVcount());
                                count += 1;
                            }
                            mDataList.get(currentPos).setVcount(String.valueOf(count));
                            commentFragment.setVideoEntry(mDataList.get(currentPos));
                            // The fragment is re-added under "ff" only if it is not attached and
                            // no fragment with that tag is found.
                            if (!commentFragment.isAdded() && getFragmentManager().findFragmentByTag(
                                    "ff") == null) {
                                FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                                        .beginTransaction();
                                fragmentTransaction.add(R.id.comment_container, commentFragment, "ff");
                                fragmentTransaction.commitAllowingStateLoss();
                            }
                            setAdapter();
                        }
                    }

                    @Override
                    public void requestError(VolleyError error) {
                    }

                });
    }

    @Override
    public void onBackPressed() {
        // Unless opened from a scene, the list with its updated vcount strings goes back under
        // "video_array" with result code 12345.
        if (!isReturnSceneData) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("video_array", mDataList);
            setResult(12345, intent);
        }
        finish();
        super.onBackPressed();
        // path is set by onReturnSceneData; when present, ActMainActivity.launcherMainIfNecessary
        // is called after this activity finishes.
        if(path!=null&& !TextUtils.isEmpty(path)){
            ActMainActivity.launcherMainIfNecessary(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After onPause released every player, the first attached child is taken as the current
        // page and restarted with the same rules as findSnapView, including the end-of-list check.
        if (isOnPause) {
            isOnPause = false;
            View view = mRecyclerView.getChildAt(0);
            if(view!=null) {
                JZVideoPlayerStandard player = (JZVideoPlayerStandard) view.findViewById(R.id.player);
                if (player != null && JZUtils.getViewVisiblePercent(player)==1.0f) {
                    if (player != null && !player.isCurrentPlay()) {
                        player.currentState = 0;
                        player.startVideo(true);
                        LiveConstants.sendVedioupdatenum(mDataList.get(currentPos).getIdn());//现在视频播放量
                        int  count = 0;
                        if (TextUtils.isEmpty(mDataList.get(currentPos).getVcount())) {
                            count = 1;
                        } else {
                            count = Integer.valueOf(mDataList.get(currentPos).getVcount());
                            count += 1;
                        }
                        mDataList.get(currentPos).setVcount(String.valueOf(count));
                    } else {
                        JZVideoPlayer.goOnPlayOnResume();
                    }
                    if (commentFragment != null) {
                        commentFragment.setVideoEntry(mDataList.get(currentPos));
                        commentFragment.setUIValue();
                    }
                    if (isBottom && isEnd) {
                        Toast.makeText(VideoTikTokActivity.this, "\u6682\u65e0\u66f4\u591a\u89c6\u9891", Toast
                                .LENGTH_LONG).show();
                    } else if (isBottom && reqestMorePos != currentPos) {
                        reqestMorePos = currentPos;
                        getMoreData();
                    }
                }
            }
        }
            // The Wi-Fi receiver is registered on each resume and unregistered in onStop.
            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            registerReceiver(JZMediaManager.wifiReceiver, filter);


    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered; the catch absorbs it.
            unregisterReceiver(JZMediaManager.wifiReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player so none keeps playing after the screen is gone.
        JZVideoPlayer.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back_tiktok:
                // onClick already runs on the UI thread, so runOnUiThread calls onBackPressed at
                // once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed();
                    }
                });
                break;
            case R.id.img_more_tiktok:
                // The report entry is built from the adapter's item at currentPos: its idn as the
                // reported id and its vtitle as the reported name, with the other text fields
                // empty.
                final ReportParamEntry entry = new ReportParamEntry();
                entry.setByreportid(mMyadapter.getData().get(currentPos).getIdn());
                entry.setByreportuser("");
                entry.setReportContent("");
                entry.setComefrom("1006");
                entry.setByreportuserName(mMyadapter.getData().get(currentPos).getVtitle());
                entry.setByReportUserContent("");
                new ActionSheetDialog(this).builder().setCancelable(true)
                        .setCanceledOnTouchOutside(true).addSheetItem("\u4e3e\u62a5",
                        ActionSheetDialog.SheetItemColor.BLACK,
                        new ActionSheetDialog.OnSheetItemClickListener() {

                            @Override
                            public void onClick(int which) {
                                // A logged-in user goes straight to the report screen; others are
                                // sent to the login screen.
                                if (MyActApplicationLike.getInstance().bLogin) {
                                    Utils.getInstance().startReportActivity(VideoTikTokActivity.this, entry);
                                } else {
                                    startActivity(new Intent(VideoTikTokActivity.this, ActLogin.class));
                                }

                            }
                        }).show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code reaches the fragment before the result is checked, so it sees cancelled
        // results too.
        if (commentFragment != null)
            commentFragment.mRequestCode = requestCode;
        if (data != null && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            switch (requestCode) {
                case 15:
                    int num = data.getIntExtra("num", 0);
                    ArrayList<CommentItem> commentList = (ArrayList<CommentItem>) data.getSerializableExtra("list");
                    List<ChildComment> childCommentList = new ArrayList<ChildComment>();
                    // At most three comments are copied into ChildComment objects: 5 returned
                    // gives 3, 2 returned gives 2; an absent "list" extra would make commentList
                    // null.
                    int j = commentList.size() > 3 ? 3 : commentList.size();
                    for (int i = 0; i < j; i++) {
                        ChildComment childComment = new ChildComment();
                        childComment.setAb0302(TextUtils.isEmpty(commentList.get(i).getAb0302()) ? "" : commentList
                                .get(i).getAb0302());
                        childComment.setAb0601(commentList.get(i).getAb0601());
                        childComment.setAb0302(commentList.get(i).getAb0302());
                        childComment.setAb0602(commentList.get(i).getAb0602());
                        childComment.setAb0603(commentList.get(i).getAb0603());
                        childComment.setAb0604(commentList.get(i).getAb0604());
                        childComment.setAb0605(commentList.get(i).getAb0605());
                        childComment.setAc0126(commentList.get(i).getAc0126());
                        childComment.setAc0133(commentList.get(i).getAc0133());
                        childComment.setAttestation(commentList.get(i).getAttestation());
                        childComment.setAttestationn(commentList.get(i).getAttestationn());
                        childComment.setGrade(commentList.get(i).getGrade());
                        childComment.setGraden(commentList.get(i).getGraden());
                        childComment.setIslike(commentList.get(i).getIslike());
                        childComment.setLike_count(commentList.get(i).getLike_count());
                        childComment.setRecomm_count(commentList.get(i).getRecomm_count());
                        childComment.setTimesc(commentList.get(i).getTimesc());
                        childComment.setUpattestation(commentList.get(i).getUpattestation());
                        childComment.setUpclassid(commentList.get(i).getUpclassid());
                        childComment.setUpclassid(commentList.get(i).getUpclassid());
                        childComment.setUpname(commentList.get(i).getUpname());
                        childComment.setGzuseridArray(commentList.get(i).getGzuseridArray());
                        childComment.setThemeidArray(commentList.get(i).getThemeidArray());
                        childComment.setGzuseridArray(commentList.get(i).getGzuseridArray());
                        childComment.setThemenArray(commentList.get(i).getThemenArray());
                        childCommentList.add(childComment);

                    }
                    // The fragment receives the copied comments and the total count "num" as a
                    // string.
                    if (commentFragment != null)
                        commentFragment.updatePlcount(childCommentList, String.valueOf(num));

                    break;
                // Request codes 11 and 12 both read "name" and "cid" from the extras and pass them
                // to the static KJChatKeyboard.updateEditText.
                case 11:
                    String name = bundle.getString("name");
                    String id=bundle.getString("cid");
                    KJChatKeyboard.updateEditText(name,id);

                    break;
                case 12:
                    if (data != null) {
                        Bundle intentData = data.getExtras();
                        String nameCus = intentData.getString("name");
                        String cids = intentData.getString("cid");
                        KJChatKeyboard.updateEditText(nameCus,cids);

                    }
                    break;

            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume checks this flag, and every player is released so playback restarts from there.
        isOnPause = true;
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (commentFragment != null) {
            // The comment fragment resets its state whenever the activity comes back from being
            // stopped.
            commentFragment.resetInfo();
        }

    }

    @Override
    public void onReturnSceneData(Scene scene) {
        // Marks a scene launch and stores its path for onBackPressed; only when params exist is
        // the video reloaded, using "ab0101" if present and otherwise the ab0101 already held.
        isReturnSceneData = true;
        if (scene != null) {
            path = scene.path;
            if (scene.params != null) {
                if (scene.params.containsKey("ab0101")) {
                    ab0101 = String.valueOf(scene.params.get("ab0101"));
                }
                getDetailsData();
            }


        }
    }
}
