/*
 * Shows a video collection screen: a pull-to-refresh list whose header banner and rows both come
 * from one POST reply keyed by vcid. After scrolling stops, the row chosen by playVideo is started
 * after a 300 ms delay. onCreate or onNewIntent reads vcid and binds views through initUI, then
 * loadData sends the request; its success handler fills mHeadItemArray and the banner, parses
 * newsList, and setData picks between a new adapter, swapped data, appended rows or the empty tip,
 * based on CurrentPage and isOnRefresh. A scene restore callback can set vcid and load by itself,
 * and isReturnSceneData then stops onCreate and onNewIntent from loading again. The header item
 * also feeds sharing, the like toggle and the counts exchanged with the video list screen and the
 * caller through activity results.
 */
package com.eltevan.apps.zhcs.ui.main.NewReversionUI;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.communication.web.JsonToObjectUtils;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.player.JZMediaManager;
import com.eltevan.apps.zhcs.player.JZUtils;
import com.eltevan.apps.zhcs.player.JZVideoPlayer;
import com.eltevan.apps.zhcs.player.JZVideoPlayerStandard;
import com.eltevan.apps.zhcs.player.view.ViewAttr;
import com.eltevan.apps.zhcs.ui.base.ActBaseFragmentActivity;
import com.eltevan.apps.zhcs.ui.main.ActMainActivity;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.adapter.VideoSpecialAdapter;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.entry.StarVideoEntry;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.entry.UpdateMessage;
import com.eltevan.apps.zhcs.ui.main.frament.live.LiveConstants;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.UmShare;
import com.eltevan.apps.zhcs.utils.Utils;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.tencent.bugly.beta.tinker.TinkerManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class VideoSpecialActivity extends ActBaseFragmentActivity implements
        ShortVidoAdapter.onVideoTitleClickListener, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, SceneRestorable {

    /**
     * Set to false after each parsed reply and in onRefresh; setData reads it only for an empty
     * page other than the first, to choose between loadMoreEnd and loadMoreFail.
     */
    private boolean isErr;
    private SwipeRefreshLayout swipeLayout;
    LinearLayoutManager mLayoutManager = null;
    private RecyclerView mRecyclerView;

    VideoSpecialAdapter mVideoSpecialAdapter = null;
    private UmShare mUmShare = null;
    /**
     * Sent as the "vcid" request parameter and to the like request; taken from the intent extra or
     * from the scene parameter "ab0101".
     */
    private String vcid = "";

    /**
     * Idn of the last row of the latest non-empty reply, sent as "ab0302"; refresh, new intents
     * and scene restores clear it.
     */
    String lastVideoIdn = "";

    /**
     * Rows from the latest reply, or the list handed back by the video list screen; setAdapter and
     * setNewData give this same list to the adapter.
     */
    ArrayList<StarVideoEntry> newsList = null;
    /**
     * setData treats 1 as a first load or refresh and any other value as an appended page.
     */
    int CurrentPage = 1;
    /**
     * True after a pull-to-refresh: loadData then does not force the spinner on, and setData
     * reuses the existing adapter rather than building a new one.
     */
    public boolean isOnRefresh = false;

    /**
     * Set when the empty view is tapped; in setData's empty first-page case it keeps the current
     * adapter instead of building a new one.
     */
    private boolean mNoDataRoload = false;//无数据点击加载标识
    private boolean mLoadMoreEndGone = false;//数据加载完毕,完成效果是否可见.
    /**
     * Header item: first the "item" parcelable extra, then replaced by a fresh object on every
     * successfully parsed reply.
     */
    private StarVideoEntry mHeadItemArray = null;

    /**
     * Inflated without a parent in initUI and attached as the adapter's header view.
     */
    FrameLayout mllHeadView = null;
    AppCompatImageView mBannerImage = null;
    TextView mBannerTitle, mBannerReadCount, mTotalVideoCount, mBannerZanCount;

    private View notDataView;
    /**
     * Turned on 100 ms after the adapter requests more rows; from then on playVideo takes its
     * bottom-of-list path whenever the list sits at the bottom.
     */
    boolean isEndBottom = false;
    TextView tvEmptyView = null;

    /**
     * Position of the last tapped row; onTitleClick uses it as an index into the adapter's data.
     */
    int currentPos = 0;

    /**
     * Set in onPause so that onResume restarts playback only after a real pause.
     */
    boolean isOnPause = false;

    /**
     * Kept so initUI, which also runs from onNewIntent and onReturnSceneData, can remove the
     * previous listeners before adding new ones, leaving one of each on the list.
     */
    private RecyclerView.OnItemTouchListener mItemTouchListener = null;
    private RecyclerView.OnScrollListener mScrollListener = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setIsmStatusBar(false);
        super.onCreate(savedInstanceState);
        setStatusBar();

        // Gives a header before the first reply arrives; stays null if the intent has no "item"
        // extra.
        mHeadItemArray = getIntent().getParcelableExtra("item");
        setContentView(R.layout.act_video_special_child);
        initIntentData(getIntent());
        // Skipped once onReturnSceneData has run, because that callback starts its own load.
        if(!isReturnSceneData){
            loadData();
        }
    }

    /**
     * Reads vcid (null if the extra is absent) and then rebinds every view reference and listener.
     */
    private void initIntentData(Intent intent) {
        vcid = intent.getStringExtra("vcid");
        initUI();
    }

    private void initUI() {
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        tvEmptyView = (TextView) findViewById(R.id.empty_tips);
        mllHeadView = (FrameLayout) View.inflate(this, R.layout.act_video_special_child_head, null);
        mBannerImage = (AppCompatImageView) mllHeadView.findViewById(R.id.img_top_banner);
        mBannerTitle = (TextView) mllHeadView.findViewById(R.id.tv_banner_title);
        mBannerReadCount = (TextView) mllHeadView.findViewById(R.id.tv_banner_read_count);
        mBannerZanCount = (TextView) mllHeadView.findViewById(R.id.tv_banner_zan_count);

        swipeLayout.setOnRefreshListener(this);
        // 设置刷新时动画的颜色，可以设置4个
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mTotalVideoCount = (TextView) findViewById(R.id.tv_total_video);

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_vertical);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        if (mItemTouchListener != null) {
            mRecyclerView.removeOnItemTouchListener(mItemTouchListener);
        }
        if (mScrollListener != null) {
            mRecyclerView.removeOnScrollListener(mScrollListener);
        }
        // Only records the tapped position; opening the player list happens through the adapter's
        // title click callback.
        mRecyclerView.addOnItemTouchListener(mItemTouchListener = new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentPos = position;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        mRecyclerView.addOnScrollListener(mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // A player is picked only when scrolling settles, not during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playVideo(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every vertical move passes the visible position range and 1f to
                // JZUtils.onScrollReleaseAllVideos, the same call playVideo makes first.
                if (dy != 0) {
                    JZUtils.onScrollReleaseAllVideos(mLayoutManager.findFirstVisibleItemPosition(), mLayoutManager.findLastVisibleItemPosition(), 1f);
                }
            }
        });

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(0, ScreenUtils.dp2px(this, 23), 0, 0);
        findViewById(R.id.special_title).setLayoutParams(params);

        // Inflated against the list's parent for its layout params but not attached; tapping it
        // marks mNoDataRoload, shows the loading layout as the adapter's empty view and reloads.
        notDataView = getLayoutInflater().inflate(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNoDataRoload = true;//服务器端无数据情况下，点击加载功能
                if (mVideoSpecialAdapter != null) {
                    mVideoSpecialAdapter.setEmptyView(R.layout.loading, (ViewGroup) mRecyclerView.getParent());
                }
                loadData();
            }
        });
        findViewById(R.id.img_back_tiktok).setOnClickListener(this);
        findViewById(R.id.img_share_special).setOnClickListener(this);
    }

    /**
     * Picks one row and starts its player. Both paths first make every visible title visible, then
     * hide the chosen row's title. The start is posted 300 ms later and is skipped when
     * JZMediaManager's positionInList already equals the target, so a playing video is not
     * restarted. The loops map child index i to adapter position i + first visible position: with
     * visible positions 3 to 6, i runs 0 to 3 and child 2 is position 5.
     */
    private void playVideo(RecyclerView recyclerView) {
        JZUtils.onScrollReleaseAllVideos(mLayoutManager.findFirstVisibleItemPosition(), mLayoutManager
                .findLastVisibleItemPosition(), 1f);

        // Bottom path: used only after the load-more end has been reached and the list is scrolled
        // to its end.
        if (JZUtils.isSlideToBottom(recyclerView) && isEndBottom) {
            int lastPos = mLayoutManager.findLastVisibleItemPosition();
            int headViewSize = mLayoutManager.findFirstVisibleItemPosition();
            for (int i = 0; i <= lastPos - headViewSize; i++) {
                View itemView = recyclerView.getChildAt(i);
                if (itemView != null) {
                    TextView tv = (TextView) itemView.findViewById(R.id.adapter_video_title);
                    if (tv != null) {
                        tv.setVisibility(View.VISIBLE);
                    }
                }
            }
            lastPos = mLayoutManager.findLastVisibleItemPosition();
            // The row checked is the one before the last visible position; with last visible 10,
            // the row at 9 is tried.
            View lastItemView = mLayoutManager.findViewByPosition(lastPos - 1);
            if (lastItemView != null) {
                final JZVideoPlayerStandard player = (JZVideoPlayerStandard) lastItemView.findViewById(R.id.player);
                final TextView tv = (TextView) lastItemView.findViewById(R.id.adapter_video_title);
                // The row must be fully visible, and its position must differ from the one
                // JZMediaManager reports as current.
                if (player != null && JZUtils.getViewVisiblePercent(player) == 1f && JZMediaManager.instance().positionInList != lastPos - 1) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            player.startVideo(true);
                        }
                    }, 300);
                    tv.setVisibility(View.GONE);
                }
            }
        } else {
            int lastPos = mLayoutManager.findLastVisibleItemPosition();
            int headViewSize = mLayoutManager.findFirstVisibleItemPosition();
            for (int i = 0; i <= lastPos - headViewSize; i++) {
                View itemView = recyclerView.getChildAt(i);
                if (itemView != null) {
                    TextView tv = (TextView) itemView.findViewById(R.id.adapter_video_title);
                    if (tv != null) {
                        tv.setVisibility(View.VISIBLE);
                    }
                }
            }
            // start the first fully visible player
            for (int i = 0; i <= lastPos - headViewSize; i++) {
                View itemView = recyclerView.getChildAt(i);
                if (itemView != null) {
                    View playerView = itemView.findViewById(R.id.player);
                    final TextView tv = (TextView) itemView.findViewById(R.id.adapter_video_title);
                    if (playerView != null && playerView instanceof JZVideoPlayerStandard) {
                        final JZVideoPlayerStandard player = (JZVideoPlayerStandard) playerView;
                        if (player != null && JZUtils.getViewVisiblePercent(player) == 1f) {
                            tv.setVisibility(View.GONE);
                            if (JZMediaManager.instance().positionInList != i + headViewSize) {
                                // Other players are released before the delayed start, and the
                                // return stops the search, so at most one player is started per
                                // call.
                                JZVideoPlayer.releaseAllVideos();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        player.startVideo(true);
                                    }
                                }, 300);
                            }
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a new adapter over newsList each time; the header checks leave exactly one header,
     * which is mllHeadView.
     */
    private void setAdapter() {
        mVideoSpecialAdapter = new VideoSpecialAdapter(newsList);
        if (mVideoSpecialAdapter.getHeaderLayoutCount() > 0) {
            mVideoSpecialAdapter.removeHeaderView(mllHeadView);
        }
        mVideoSpecialAdapter.setOnVideoTitleClickListener(this);
        if (mVideoSpecialAdapter.getHeaderLayoutCount() == 0) {
            mVideoSpecialAdapter.addHeaderView(mllHeadView);
        }
        //注册加载更多监听
        mVideoSpecialAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mVideoSpecialAdapter.loadMoreEnd(false);
                        isEndBottom = true;
                    }
                }, 100);
            }
        });
        mRecyclerView.setAdapter(mVideoSpecialAdapter);
    }

    private void loadData() {
        // The spinner is forced on only for a first-page load not started by the swipe gesture,
        // because the gesture already shows it. The call is posted so it runs after the current
        // layout pass.
        if (CurrentPage == 1 && !isOnRefresh) {
            swipeLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeLayout.setRefreshing(true);
                }
            });
        }
        // The request carries the collection id, the last seen row idn and the customer id.
        RequestParams params = new RequestParams();
        params.put("vcid", vcid);
        params.put("ab0302", lastVideoIdn);
        params.put("customerid", MyActApplicationLike.getInstance().customerId);

        VolleyRequest.post(TinkerManager.getApplication().getApplicationContext(),
                String.format("https://app.example/csserver/%s.action", "vediocomlistshow"), String.class,
                params, new RequestJsonListener<String>() {

                    @Override
                    public void requestSuccess(String result) {
                        try {
                            if (null != result) {
                                if (result != null) {
                                    try {
                                        // A reply that is not a JSON object throws here; the inner
                                        // catch prints it, setData is not called, and finally
                                        // still stops the spinner.
                                        JSONObject jsonObject = (JSONObject) JSON.parse(result);
                                        // Each missing key becomes an empty string in the new
                                        // header item.
                                        mHeadItemArray = new StarVideoEntry();
                                        mHeadItemArray.setCountvsubject(jsonObject.containsKey("countvsubject") ? jsonObject.getString("countvsubject") : "");
                                        mHeadItemArray.setVtitle(jsonObject.containsKey("vtitle") ? jsonObject.getString("vtitle") : "");
                                        mHeadItemArray.setVpic(jsonObject.containsKey("banner") ? jsonObject.getString("banner") : "");
                                        mHeadItemArray.setVlike(jsonObject.containsKey("vlike") ? jsonObject.getString("vlike") : "");
                                        mHeadItemArray.setVcount(jsonObject.containsKey("vcount") ? jsonObject.getString("vcount") : "");
                                        mHeadItemArray.setSharepic(jsonObject.containsKey("sharepic") ? jsonObject.getString("sharepic") : "");
                                        mHeadItemArray.setOutline(jsonObject.containsKey("outline") ? jsonObject.getString("outline") : "");
                                        mHeadItemArray.setSharetitle(jsonObject.containsKey("sharetitle") ? jsonObject.getString("sharetitle") : "");
                                        mHeadItemArray.setShareurl(jsonObject.containsKey("shareurl") ? jsonObject.getString("shareurl") : "");

                                        // Empty counts show "0"; other values are formatted by
                                        // Utils.getReadCount.
                                        mBannerReadCount.setText(TextUtils.isEmpty(mHeadItemArray.getVcount()) ? "0" : Utils.getReadCount(mHeadItemArray.getVcount()));//阅读量
                                        mBannerZanCount.setText(TextUtils.isEmpty(mHeadItemArray.getVlike()) ? "0" : Utils.getReadCount(mHeadItemArray.getVlike()));//点赞数
                                        mBannerTitle.setText(mHeadItemArray.getVtitle());

                                        Glide
                                                .with(VideoSpecialActivity.this)
                                                .load(mHeadItemArray.getVpic())
                                                .placeholder(R.drawable.default_news_ico)
                                                .error(R.drawable.default_news_ico)
                                                .into(mBannerImage);

                                        // For countvsubject "12" the label reads "视频集 | 12个视频"; an
                                        // empty value shows 0.
                                        String totalVideoCount = TextUtils.isEmpty(mHeadItemArray.getCountvsubject()) ? "0" : mHeadItemArray.getCountvsubject();
                                        mTotalVideoCount.setText("视频集" + " | " + totalVideoCount + "个视频");

                                        // The same reply is parsed a second time to get the row
                                        // list from getRoot; if that gives null, newsList keeps
                                        // its previous value.
                                        JsonToObjectUtils<StarVideoEntry> jsonToList = JSON.parseObject(result, new TypeReference<JsonToObjectUtils<StarVideoEntry>>() {
                                        });
                                        if (null != jsonToList) {
                                            newsList = (ArrayList<StarVideoEntry>) jsonToList.getRoot();
                                        }
                                        isErr = false;
                                        setData();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } finally {
                            // The spinner is stopped both now and in a post, so it ends up off
                            // even if the posted start queued by loadData has not run yet.
                            swipeLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (swipeLayout.isRefreshing()) {
                                        swipeLayout.setRefreshing(false);
                                    }
                                }
                            });
                            swipeLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void requestError(VolleyError error) {
                        // Load-more is turned back on after onRefresh turned it off, and the
                        // spinner is stopped the same two ways as on success.
                        if (mVideoSpecialAdapter != null)
                            mVideoSpecialAdapter.setEnableLoadMore(true);
                        swipeLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                if (swipeLayout.isRefreshing()) {
                                    swipeLayout.setRefreshing(false);
                                }
                            }
                        });
                        swipeLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Applies newsList to the list. A non-empty first page builds an adapter, unless a refresh has
     * one to reuse, in which case its data is swapped. A non-empty later page is appended and
     * marked complete. An empty first page clears the data and shows the empty tip. An empty later
     * page ends or fails load-more. Any exception, such as a null newsList, is printed and leaves
     * the list as it was.
     */
    private void setData() {
        try {
            if (newsList.size() > 0) {
                tvEmptyView.setVisibility(View.GONE);
                // This idn becomes the "ab0302" parameter of the next request.
                lastVideoIdn = newsList.get(newsList.size() - 1).getIdn();
                if (CurrentPage == 1)//首次加载或刷新时走这里
                {
                    if (!isOnRefresh || mVideoSpecialAdapter == null) {
                        setAdapter();
                    } else {
                        // When the reused adapter has lost its header, the header is added again
                        // before the data is swapped.
                        if (mVideoSpecialAdapter.getHeaderLayoutCount() == 0) {
                            if (mVideoSpecialAdapter.getHeaderLayoutCount() > 0) {
                                mVideoSpecialAdapter.removeHeaderView(mllHeadView);
                            }
                            if (mVideoSpecialAdapter.getHeaderLayoutCount() == 0) {
                                mVideoSpecialAdapter.addHeaderView(mllHeadView);
                            }
                        }
                        mVideoSpecialAdapter.setNewData(newsList);
                    }
                } else {
                    if (newsList != null) {
                        mVideoSpecialAdapter.addData(newsList);
                        mVideoSpecialAdapter.loadMoreComplete();
                    }
                }
            } else {
                if (CurrentPage == 1) {//首次加载时，未加载到数据。
                    // After a tap on the empty view, or during a refresh, the current adapter is
                    // kept; otherwise a new one is built before it is cleared.
                    if (!mNoDataRoload) {//加载数据失败时，界面显示无网重新加载，，点击加载功能，请求数据，刷新界面
                        if (!isOnRefresh)
                            setAdapter();
                    }
                    mVideoSpecialAdapter.setNewData(null);
                    tvEmptyView.setVisibility(View.VISIBLE);
                } else {//加载更多时，出现错误
                    if (!isErr) {
                        mVideoSpecialAdapter.loadMoreEnd(mLoadMoreEndGone);
                    } else {
                        isErr = true;
                        mVideoSpecialAdapter.loadMoreFail();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens VideoListFragment through an Intent with the full row list, the idn of the tapped row,
     * its position, both header counts and isSpecial, under request code 12345. currentPos must
     * index a data row of the adapter.
     */
    @Override
    public void onTitleClick(int selectPos, ViewAttr viewAttr) {
        Intent intent = new Intent(this, VideoListFragment.class);
        intent.putParcelableArrayListExtra("videoArray", newsList);
        intent.putExtra("vidn", mVideoSpecialAdapter.getData().get(currentPos).getIdn());
        intent.putExtra("curentPos", currentPos);
        intent.putExtra("total_read_count", mHeadItemArray.getVcount());
        intent.putExtra("total_zan_count", mHeadItemArray.getVlike());
        intent.putExtra("isSpecial", true);
        startActivityForResult(intent, 12345);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code, not the request code, is compared with 12345, so the list screen has to
        // finish with that code for its data to be applied.
        if(resultCode == 12345){
            if(data != null){
                boolean isFirst = (Boolean) data.getExtras().get("isFirst");
                // The returned list and counts replace the local ones, and the adapter is given
                // that list.
                newsList = data.getParcelableArrayListExtra("video_array");
                String total_read_count = data.getStringExtra("total_read_count");
                String total_zan_count = data.getStringExtra("total_zan_count");
                mHeadItemArray.setVcount(total_read_count);
                mHeadItemArray.setVlike(total_zan_count);
                mBannerReadCount.setText(Utils.getReadCount(mHeadItemArray.getVcount()));//阅读量
                mBannerZanCount.setText(Utils.getReadCount(mHeadItemArray.getVlike()));//点赞数
                mVideoSpecialAdapter.setNewData(newsList);
                mVideoSpecialAdapter.notifyDataSetChanged();
                // Playback of the visible range resumes 500 ms after the list has been reloaded.
                closeVideoListFragment();
            }
        }
    }

    private void closeVideoListFragment() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                JZUtils.onScrollPlayVideo(mRecyclerView, mLayoutManager.findFirstVisibleItemPosition(), mLayoutManager
                        .findLastVisibleItemPosition());
            }
        }, 500);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back_tiktok:
                onBackPressed();
                break;
            case R.id.img_share_special:
                // Playback is paused while the share panel is open, and every share outcome
                // (result, error, cancel) resumes it.
                JZVideoPlayer.goOnPlayOnPause();
                mUmShare = UmShare.getInstance(this);
                mUmShare.setCircle(true);

                String baseUrl = mHeadItemArray.getShareurl();
                // The share link is the header's share URL with "&newsType=starVideoList"
                // appended.
                baseUrl += "&newsType=starVideoList";
                mUmShare.setShareContent(baseUrl,
                        mHeadItemArray.getSharepic(),
                        mHeadItemArray.getSharetitle(),
                        mHeadItemArray.getOutline(),
                        "",
                        "7",
                        "");
                mUmShare.addDisplayList(2, new UmShare.OnUMShareListenerCallBack() {
                    @Override
                    public void onResult(Platform arg0) {
                        JZVideoPlayer.goOnPlayOnResume();
                    }

                    @Override
                    public void onError() {
                        JZVideoPlayer.goOnPlayOnResume();

                    }

                    @Override
                    public void onCancel() {
                        JZVideoPlayer.goOnPlayOnResume();
                    }
                });
                break;

            // Like toggle for the collection: a logged-in user sends the opposite of the header's
            // islike state ("1" sends "0"); anyone else is sent to the login screen.
            case R.id.tv_banner_zan_count:
                if (MyActApplicationLike.getInstance().bLogin) {
                    LiveConstants.sendLikeRequest(vcid,
                            "1".equals(mHeadItemArray.getIslike()) ? "0" : "1",
                            new LiveConstants.LiveCallBack() {
                                @Override
                                public void onSuccess(String response) {
                                    //1=已经点过，需要取消点赞,点赞数-1
                                    if ("1".equals(mHeadItemArray.getIslike())) {
                                        mHeadItemArray.setIslike("0");
                                        mHeadItemArray.setVlike(String.valueOf(Integer.valueOf(mHeadItemArray.getVlike()) - 1));
                                    } else {
                                        mHeadItemArray.setIslike("1");
                                        mHeadItemArray.setVlike(String.valueOf(Integer.valueOf(mHeadItemArray.getVlike()) + 1));
                                    }
                                    mBannerZanCount.setText(mHeadItemArray.getVlike());
                                    // The new like count goes out as an "isLike" UpdateMessage on
                                    // the default EventBus 100 ms later.
                                    new Handler().postDelayed(new Runnable() {
                                       @Override
                                       public void run() {
                                           EventBus.getDefault().post(new UpdateMessage("isLike", mHeadItemArray.getVlike()));
                                       }
                                   }, 100);
                                    Toast.makeText(VideoSpecialActivity.this, response, Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onFaild(String response, String isLike) {
                                    // When the failure reports "1", the item is marked liked, the
                                    // count is left unchanged, and the same update message is
                                    // posted.
                                    if ("1".equals(isLike)) {
                                        mHeadItemArray.setIslike("1");
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                EventBus.getDefault().post(new UpdateMessage("isLike", mHeadItemArray.getVlike()));
                                            }
                                        }, 100);
                                    }
                                    Toast.makeText(VideoSpecialActivity.this, response, Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onError() {

                                }
                            });
                } else {
                    Intent mIntent = new Intent(VideoSpecialActivity.this, ActLogin.class);
                    startActivity(mIntent);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging to a fresh first page and stops every player before the reload.
        isOnRefresh = true;
        CurrentPage = 1;
        lastVideoIdn = "";
        JZVideoPlayer.releaseAllVideos();
        if (mVideoSpecialAdapter != null) {
            // Load-more is off until the refresh reply is applied or fails.
            mVideoSpecialAdapter.setEnableLoadMore(false);
            mVideoSpecialAdapter.setFirst(true);
        }
        // loadData is posted so it runs after onRefresh returns; isErr is cleared right after the
        // request is sent, well before its reply can reach setData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
                isErr = false;
            }
        }, 0);
    }

    /**
     * Opening the base class's panel closes this screen.
     */
    @Override
    public void onPanelOpened() {
        super.onPanelOpened();
        onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isOnPause = true;
        // Players are released on pause; onResume then restarts the visible one.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isOnPause) {
            // 500 ms after resuming from a pause, playVideo picks the visible player again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            playVideo(mRecyclerView);
                            isOnPause = false;
                        }
                    });
                }
            }, 500);
        }
        //监听wifi状态改变
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        // The receiver is registered on every resume; this class unregisters it only in onDestroy,
        // inside a try that prints any exception.
        registerReceiver(JZMediaManager.wifiReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            JZVideoPlayer.releaseAllVideos();
            unregisterReceiver(JZMediaManager.wifiReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if (!JZVideoPlayer.backPress()) {
            Intent intent = new Intent();
            intent.putExtra("total_read_count", mHeadItemArray.getVcount());
            intent.putExtra("total_zan_count", mHeadItemArray.getVlike());
            setResult(23456, intent);
            finish();
            super.onBackPressed();
            if(path != null && !TextUtils.isEmpty(path)){
                ActMainActivity.launcherMainIfNecessary(this);
            }
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // The delay lets a scene callback arrive first, so a restored vcid is not overwritten.
        // This path re-reads vcid, rebuilds the views and reloads the list from its first item.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skipped once a scene restore has run, so the restored vcid and its load stand.
                if(!isReturnSceneData){
                    initIntentData(intent);
                    lastVideoIdn = "";
                    isOnRefresh = false;
                    loadData();
                }
            }
        }, 200);
    }

    /**
     * Set only by onReturnSceneData and not cleared anywhere in this class; while true, onCreate
     * and onNewIntent skip their loads.
     */
    boolean isReturnSceneData = false;

    @Override
    public void onReturnSceneData(Scene scene) {
        isReturnSceneData = true;
        if(scene != null){
            path = scene.path;
            if(scene.params != null){
                if(scene.params.containsKey("ab0101")){
                    vcid = String.valueOf(scene.params.get("ab0101"));
                    lastVideoIdn = "";
                }
                isOnRefresh = false;
                initUI();
                loadData();
            }
        }
    }
}
