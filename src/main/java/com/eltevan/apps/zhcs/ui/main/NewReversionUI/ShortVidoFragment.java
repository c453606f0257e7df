/*
 * Shows one channel's short videos as a pull-to-refresh, paged list or two-column grid, optionally
 * headed by a looping carousel of banner videos, and picks which inline player auto-plays as the
 * user scrolls or swipes. Loading is a chain: the banner request fills topBannerArray, and only
 * its response posts message 23, which starts the list request. That request posts 24 to apply the
 * page and 7 to stop the spinner. Handler, scroll listeners and click handlers share CurrentPage,
 * the ab0302/num cursors, isErr, isEnd, bannerPos and newsTempArray. Taps launch player screens,
 * and onResultData writes their results back.
 */
package com.eltevan.apps.zhcs.ui.main.NewReversionUI;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.communication.web.JsonToObjectUtils;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.player.JZMediaManager;
import com.eltevan.apps.zhcs.player.JZUtils;
import com.eltevan.apps.zhcs.player.JZVideoPlayer;
import com.eltevan.apps.zhcs.player.JZVideoPlayerManager;
import com.eltevan.apps.zhcs.player.JZVideoPlayerStandard;
import com.eltevan.apps.zhcs.player.view.PlayerContainer;
import com.eltevan.apps.zhcs.player.view.ViewAttr;
import com.eltevan.apps.zhcs.ui.base.LazyLoadFragment;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.entry.StarVideoEntry;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.widget.banner.BannerAdapterHelper;
import com.eltevan.apps.zhcs.widget.banner.BannerRecyclerView;
import com.eltevan.apps.zhcs.widget.banner.BannerScaleHelper;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazily loaded fragment that is its own load-more, pull-to-refresh and list title-click listener,
 * so all adapter callbacks land in the methods below.
 */
public class ShortVidoFragment extends LazyLoadFragment implements
        BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener,
        ShortVidoAdapter.onVideoTitleClickListener {

    /**
     * Page size the paging checks compare against; it matches the limit of 10 sent by the list
     * request, so a shorter page means there is nothing more to load.
     */
    private int PAGE_SIZE = 10;
    /**
     * Passed unchanged to every loadMoreEnd call.
     */
    private boolean mLoadMoreEndGone = false;
    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout swipeLayout;
    /**
     * True during a pull-to-refresh; setListData then reuses the existing adapter, and message 23
     * does not turn the spinner on itself.
     */
    public boolean isOnRefresh = false;
    /**
     * Delay in milliseconds before refresh and load-more work runs, so the spinner or footer is
     * shown first.
     */
    private int delayMillis = 1000;
    /**
     * Latest page from the list request; setListData appends or replaces adapter data from it, and
     * onLoadMoreRequested checks its size to detect the last page.
     */
    private List<StarVideoEntry> newsList = null;
    String sNewsClassId = "";
    private boolean isErr;
    /**
     * ab0302 and num are the paging cursors sent with each list request; they are taken from the
     * last loaded item (its idn and vnum) and cleared on refresh so the next request starts from
     * the top.
     */
    String ab0302 = "";
    String num = "";
    /**
     * Page counter starting at 1: page 1 builds or replaces the adapter data, higher pages append
     * to it.
     */
    int CurrentPage = 1;
    boolean bReset = false;
    /**
     * Set when the empty view is tapped to reload, so setListData keeps the existing adapter
     * instead of building a new one.
     */
    private boolean mNoDataRoload = false;
    private View notDataView;
    String myTitle = "";
    Bundle mBundle = null;
    String parentClassifyId = "";
    private ShortVidoAdapter shortVidoAdapter;
    LinearLayoutManager mLayoutManager = null;
    GridLayoutManager mGridLayoutManager = null;
    /**
     * Header view that holds the carousel; setAdapter and setListData add it to the list only when
     * banners exist.
     */
    private RelativeLayout mllHeadView = null;
    // 获取顶部banner相应的参数
    public BannerRecyclerView viewPager = null;
    private LinearLayoutManager bannerLayoutManager = null;
    private BannerScaleHelper mBannerScaleHelper = null;
    /**
     * 顶部视频集合
     */
    List<StarVideoEntry> topBannerArray = new ArrayList<StarVideoEntry>();

    /**
     * DEFAULT. 默认
     * </br>
     * SPECIAL. 专题
     * </br>
     * GRIDVIEW. 网格视图
     */
    StarVideoTyle videoTyle = null;
    /**
     * Adapter data index of the last tapped list item, used to pick its video id and to update its
     * counts when the topic screen returns.
     */
    private int itemClickPos = 0;
    /**
     * Banner page last selected by a swipe; starts at 1 and is used to restore banner playback
     * after a player screen closes.
     */
    private int bannerPos = 1;
    /**
     * Playlist handed to the player screens: banner entries first, then the adapter's list
     * entries, rebuilt on every tap.
     */
    private ArrayList<StarVideoEntry> newsTempArray = null;
    /**
     * 判断是否点击了 顶部Banner
     */
    private boolean isClickBanner = false;

    /**
     * Carousel length multiplier: CardAdapter reports banner count times this many items and
     * starts in the middle, e.g. 3 banners give 3000 items starting at position 1500, so the
     * carousel can be swiped either way for a long time.
     */
    private int Multiple = 1000;

    /**
     * Screen density read in onCreate; setHeadRate picks the banner height margin from it, so it
     * has to be set before initViews runs.
     */
    float Density = 0.0f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The channel id and layout type come from the arguments; videoTyle then decides the
        // layout manager, item layout and tap behaviour throughout the fragment.
        super.onCreate(savedInstanceState);
        mBundle = this.getArguments();
        sNewsClassId = (mBundle != null ? mBundle.getString("id") : "");
        parentClassifyId = (mBundle != null ? mBundle
                .getString("parentClassifyId") : "");
        videoTyle = (StarVideoTyle) mBundle
                .getSerializable("starVideoTyle");
        Utils.SetEvent(getActivity(), sNewsClassId);
        Density = ScreenUtils.getScreenDensity(getActivity());
    }

    @Override
    public void initViews(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        // Empty view shown when the first page is empty or fails; tapping it switches the adapter
        // to the loading view and reruns the whole banner-then-list load.
        notDataView = getActivity().getLayoutInflater().inflate(
                R.layout.loading_view, (ViewGroup) mRecyclerView.getParent(),
                false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the load as a reload so setListData puts the new page into the existing
                // adapter rather than creating one.
                mNoDataRoload = true;
                if (shortVidoAdapter != null) {
                    shortVidoAdapter.setEmptyView(R.layout.loading,
                            (ViewGroup) mRecyclerView.getParent());
                }
                //如果没数据，点击刷新处理喔
                loadData("");
            }
        });
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeLayout);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(0x2F, 0xDF, 0xBD));

        // 创建head
        mllHeadView = (RelativeLayout) View.inflate(this.getActivity(),
                R.layout.video_top_banner, null);
        // The carousel sits inside the header view; its height is fixed by setHeadRate before a
        // horizontal layout manager is attached.
        viewPager = (BannerRecyclerView) mllHeadView.findViewById(R.id.recyclerView);
        setHeadRate();
        bannerLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        viewPager.setLayoutManager(bannerLayoutManager);
        viewPager.setOnPageChangeListener(new BannerRecyclerView.OnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                // Acts half a second after a page is selected, and only when not refreshing and
                // the page really changed, so repeated callbacks for one page do not restart the
                // banner video.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!swipeLayout.isRefreshing()) {
                            if (bannerPos != position) {
                                bannerPos = position;
                                BannerVideoAutoPlay(); //切换的时候，处理处理播放。
                            }
                        }
                    }
                }, 500);
            }
        });
        // DEFAULT and SPECIAL use a vertical list and keep mLayoutManager; GRIDVIEW uses a
        // two-column grid and leaves mLayoutManager null, which switches off every list auto-play
        // branch that checks it.
        if (videoTyle == StarVideoTyle.DEFAULT || videoTyle == StarVideoTyle.SPECIAL) {
            mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);
        } else {
            mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
            mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        }
        //处理滑动主界面的时候播放器的视频处理
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Auto-play is decided only once scrolling stops, and only when banners exist or
                // the list type is DEFAULT.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (topBannerArray.size() > 0 || videoTyle == StarVideoTyle.DEFAULT) {
                        setVideoAutoPlay(recyclerView, false);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While a linear list scrolls vertically, players outside the visible range are
                // released.
                if (dy != 0) {
                    if (mLayoutManager != null) {
                        JZUtils.onScrollReleaseAllVideos(mLayoutManager.findFirstVisibleItemPosition(), mLayoutManager.findLastVisibleItemPosition(), 1);
                    }
                }
            }
        });
    }

    public void relaseBannerVideoInfo() {
        // Does nothing until initViews has created the banner layout manager; after that it
        // releases the shared media player and completes all players.
        if (bannerLayoutManager != null) {
            JZMediaManager.instance().releaseMediaPlayer();
            JZVideoPlayerManager.completeAll();
        }
    }

    /**
     * 顶部的Banner 自动播放事件
     */
    public void BannerVideoAutoPlay() {
        // Every attempt starts by releasing all players, so at most the one started below plays
        // afterwards.
        JZVideoPlayer.releaseAllVideos();
        if (bannerLayoutManager != null && mRecyclerView != null) {
            JZMediaManager.instance().positionInList = bannerPos;
            // A list that cannot scroll up is at the top, where the banner header shows; there the
            // centred banner plays, otherwise list playback is paused, resumed or chosen and the
            // carousel stops.
            boolean canScrollUp = mRecyclerView.canScrollVertically(-1);
            JZMediaManager.instance().releaseMediaPlayer();
            if (!canScrollUp) {
                if (mBannerScaleHelper != null && bannerLayoutManager != null) {
                    int position = bannerLayoutManager.findFirstVisibleItemPosition();
                    // Turns the helper's current adapter position into a child index of the
                    // carousel, e.g. current item 1500 with first visible 1499 gives child 1.
                    View childViewByPostion = viewPager.getChildAt(mBannerScaleHelper.getCurrentItem() - position);
                    if (childViewByPostion != null) {
                        final JZVideoPlayerStandard player = (JZVideoPlayerStandard) childViewByPostion.findViewById(R.id.player);
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mLayoutManager != null) {
                                        // The row at adapter position 1 is checked; if its player
                                        // is in state 3 the banner is not started, so that list
                                        // video keeps running.
                                        View listRow = mLayoutManager.findViewByPosition(1);
                                        JZVideoPlayerStandard player_list = listRow != null ? (JZVideoPlayerStandard) listRow.findViewById(R.id.player) : null;
                                        //如果正在播放中，就不能去破坏它
                                        if (player_list != null && player_list.currentState == 3) {
                                            Log.e("222", "当前列表视频在播放啦");
                                        } else {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Log.e("222", "player.currentState:" + player.currentState);
                                                    // The banner player starts after 500 ms unless it is
                                                    // by then in state 3 or 1.
                                                    if (player.currentState != 3 && player.currentState != 1) {
                                                        player.startVideo(true);
                                                    }
                                                }
                                            }, 500);
                                        }
                                    } else {
                                        // Without a linear layout manager (grid), the banner
                                        // player is reset to state 0 before its delayed start.
                                        if (player != null) {
                                            player.setState(0);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    player.startVideo(true);
                                                }
                                            }, 500);
                                        }
                                    }
                                }
                            });
                        }

                    }
                }
            } else {
                // With the list scrolled down, a current player in state 3 is paused and any other
                // current player resumed; with no current player the visible range goes to
                // JZUtils.onScrollPlayVideo after 100 ms.
                if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                    if (JZVideoPlayerManager.getCurrentJzvd().currentState == 3) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                JZVideoPlayer.goOnPlayOnPause();
                            }
                        });
                    } else {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                JZVideoPlayer.goOnPlayOnResume();
                            }
                        });
                    }
                } else {
                    if (mLayoutManager != null) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                JZUtils.onScrollPlayVideo(mRecyclerView, mLayoutManager.findFirstVisibleItemPosition(), mLayoutManager.findLastVisibleItemPosition());
                            }
                        }, 100);
                    }
                }
                viewPager.stop();
            }
        }
    }

    /**
     * 根据滚动的状态，判断是否需要停止或播放
     *
     * @param recyclerView
     * @param isRemove     用于条目跟新播放状态一致
     */
    public  void setVideoAutoPlay(RecyclerView recyclerView, boolean isRemove) {
        // Nothing runs while the refresh spinner shows. The carousel is stopped first and
        // restarted only when the list is at the top and banners exist.
        if (!swipeLayout.isRefreshing()) {
            /**
             * 1、第一判断当前列表，view是否显示
             * 2、如果没处于播放状态，第二判断是否是顶部Banner是否有显示。
             * 3、不处理滑动中播放，只处理滑动结束播放
             */
            viewPager.stop();
            boolean canScrollUp = mRecyclerView.canScrollVertically(-1);
            if (!canScrollUp) {
                // At the top with banners, the centred banner card's player and the carousel start
                // 10 ms later.
                if (topBannerArray.size() > 0) {
                    int position = bannerLayoutManager.findFirstVisibleItemPosition();
                    View childViewByPostion = viewPager.getChildAt(mBannerScaleHelper.getCurrentItem() - position);
                    if (childViewByPostion != null) {
                        final JZVideoPlayerStandard player = (JZVideoPlayerStandard) childViewByPostion.findViewById(R.id.player);
                        viewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewPager.start();
                                player.startVideo(true);
                            }
                        }, 10);
                    }
                } else {
                    viewPager.stop();
                    if (mLayoutManager != null) {
                        // With isRemove the shared player keeps its state: one in state 3 is
                        // paused, another is resumed, and with no current player the first fully
                        // visible row is played.
                        if (isRemove) {
                            if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                                if (JZVideoPlayerManager.getCurrentJzvd().currentState == 3) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            JZVideoPlayer.goOnPlayOnPause();
                                        }
                                    });
                                } else {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            JZVideoPlayer.goOnPlayOnResume();
                                        }
                                    });
                                }
                            } else {
                                //播放第一个完整显示的条目
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        int lastPosition = mLayoutManager.findFirstVisibleItemPosition();
                                        int findLastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
                                        // Walks the visible children in order and picks the first
                                        // whose player is 100% visible, storing its adapter
                                        // position in positionInList before starting it 500 ms
                                        // later; the loop stops at that first match.
                                        for (int i = 0; i <= findLastVisibleItemPosition - lastPosition; i++) {
                                            View view = mRecyclerView.getChildAt(i);
                                            if (view != null) {
                                                int position = mRecyclerView.getChildAdapterPosition(view);
                                                final JZVideoPlayerStandard player = (JZVideoPlayerStandard) view.findViewById(R.id.player);
                                                if (player != null) {
                                                    if (JZUtils.getViewVisiblePercent(player) == 1f) {
                                                        JZMediaManager.instance().positionInList = position;
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                player.startVideo(true);
                                                            }
                                                        }, 500);
                                                        break;
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }, 100);

                            }
                        } else {

                            // Without isRemove, the row to play is chosen by
                            // JZUtils.onScrollPlayVideo over the visible range after 500 ms.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    JZUtils.onScrollPlayVideo(recyclerView, mLayoutManager.findFirstVisibleItemPosition(), mLayoutManager.findLastVisibleItemPosition());
                                }
                            }, 500);
                        }
                    }
                }
            } else {
                if (isRemove) {
                    if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                        if (JZVideoPlayerManager.getCurrentJzvd().currentState == 3) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    JZVideoPlayer.goOnPlayOnPause();
                                }
                            });
                        } else {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    JZVideoPlayer.goOnPlayOnResume();
                                }
                            });
                        }
                    }
                } else {
                    // Once the last page has loaded, reaching the bottom plays the row just above
                    // the last visible one, e.g. last visible 11 plays row 10, and skips it when
                    // positionInList already equals that row.
                    if (isEnd) {
                        if (JZUtils.isSlideToBottom(recyclerView)) {
                            if (isEnd) {
                                if (mLayoutManager != null) {
                                    int lastPosition = mLayoutManager.findLastVisibleItemPosition();
                                    View childViewByPostion = mLayoutManager.findViewByPosition(lastPosition - 1);
                                    if (childViewByPostion != null) {
                                        final JZVideoPlayerStandard player = (JZVideoPlayerStandard) childViewByPostion.findViewById(R.id.player);
                                        if (player != null) {
                                            viewPager.stop();
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (player != null && JZUtils.getViewVisiblePercent(player) == 1f) {
                                                        if (JZMediaManager.instance().positionInList != (lastPosition - 1)) {
                                                            player.startVideo(true);
                                                        }
                                                    }
                                                }
                                            }, 500);
                                        }
                                    }
                                }
                            }
                        } else {
                            // Not at the bottom: linear lists let onScrollPlayVideo choose after
                            // 500 ms, while a grid with banners only pauses the player.
                            viewPager.stop();
                            if (mLayoutManager != null) {

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        JZUtils.onScrollPlayVideo(recyclerView, mLayoutManager.findFirstVisibleItemPosition(), mLayoutManager.findLastVisibleItemPosition());
                                    }
                                }, 500);

                            } else {
                                if (topBannerArray.size() > 0) {
                                    JZVideoPlayer.goOnPlayOnPause();
                                }
                            }
                        }
                    } else {
                        // Before the last page is reached, the same choice is made as when the
                        // list is not at the bottom.
                        viewPager.stop();
                        if (mLayoutManager != null) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    JZUtils.onScrollPlayVideo(recyclerView, mLayoutManager.findFirstVisibleItemPosition(), mLayoutManager.findLastVisibleItemPosition());
                                }
                            }, 500);
                        } else {
                            if (topBannerArray.size() > 0) {
                                JZVideoPlayer.goOnPlayOnPause();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置轮播图的宽高比
     * </br>
     * 比例为：16:9
     */
    private void setHeadRate() {
        // Full screen width and a 16:9 height minus a 5, 7 or 15 dp margin chosen by density; e.g.
        // a 1080 px wide screen gives 1080 * 9 / 16 = 607 px by integer division before the margin
        // is subtracted.
        ViewGroup.LayoutParams param = viewPager.getLayoutParams();
        param.width = ScreenUtils.getScreenW(getActivity());
        if (Density < 2) {
            param.height = ScreenUtils.getScreenW(getActivity())
                    * 9 / 16
                    - ScreenUtils.dp2px(getActivity(), 5);
        } else if (Density < 3) {
            param.height = ScreenUtils.getScreenW(getActivity())
                    * 9 / 16
                    - ScreenUtils.dp2px(getActivity(), 7);
        } else {
            param.height = ScreenUtils.getScreenW(getActivity())
                    * 9 / 16
                    - ScreenUtils.dp2px(getActivity(), 15);
        }
        viewPager.setLayoutParams(param);
    }

    @Override
    public int getLayout() {
        return R.layout.act_news;
    }

    @Override
    public void loadData() {
        // Runs the same banner-then-list chain as loadData with an argument.
        loadData("");
    }


    /**
     * 释放该页面的所有视频信息资源
     * <p>
     * 主要用于 index坐标重叠的播放器 必须释放
     * <p>
     * 拿单个频道的视频列表来说，它是不影响的，如果是顶部banner视频，那么就有可能位置重叠
     */
    public void releaseAllVideos() {
        // SPECIAL pages return at once. Other types release all players and move the carousel's
        // first item back to the middle, banner count times 500.
        if (videoTyle != StarVideoTyle.GRIDVIEW && videoTyle != StarVideoTyle.DEFAULT) {
            return;
        }
        // 释放视频信息
        if (topBannerArray != null) {
            JZVideoPlayer.releaseAllVideos();
            if (mBannerScaleHelper != null) {
                mBannerScaleHelper.setFirstItemPos(topBannerArray.size() * (Multiple / 2));
            }
        }
    }

    /**
     * Switches the channel; the id is also written into the arguments bundle so onCreate reads it
     * if the fragment is created again. It does not reload the list itself.
     */
    public void setAd0101(String newsClassId, String _newsTitle) {
        sNewsClassId = newsClassId;
        myTitle = _newsTitle;
        if (mBundle != null) {
            mBundle.putString("id", newsClassId);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Three cases: offline fails the footer after one second; while refreshing, load-more just
        // ends when fewer than a page is shown; otherwise the next page is checked after
        // delayMillis.
        if (MyActApplicationLike.getInstance().hasNetWork()) {
            if (swipeLayout.isRefreshing()) {
                if (shortVidoAdapter != null
                        && shortVidoAdapter.getData().size() < PAGE_SIZE) {
                    mRecyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            shortVidoAdapter
                                    .loadMoreEnd(mLoadMoreEndGone);
                            swipeLayout.setEnabled(true);
                        }
                    }, delayMillis);
                }
            } else {
                // The page is advanced and pull-to-refresh disabled before the delayed check so a
                // refresh cannot start alongside it; refresh is enabled again once the check
                // finishes.
                CurrentPage++;
                isOnRefresh = false;
                swipeLayout.setEnabled(false);
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Fewer than 10 items in the adapter, or a last page shorter than 10,
                        // means no more data: the footer ends and isEnd is set, e.g. a page of 7
                        // ends paging. Only a full page with no error asks for the next one,
                        // through message 23 after 300 ms.
                        if (shortVidoAdapter.getData().size() < PAGE_SIZE) {
                            shortVidoAdapter.loadMoreEnd(mLoadMoreEndGone);
                            CurrentPage = 1;
                            isEnd = true;
                        } else {
                            if (newsList.size() < PAGE_SIZE) {
                                shortVidoAdapter.loadMoreEnd(mLoadMoreEndGone);
                                isEnd = true;
                            } else {
                                if (!isErr) {
                                    loadMoreData();
                                } else {
                                    isErr = true;
                                    shortVidoAdapter.loadMoreFail();
                                }
                            }
                        }
                        swipeLayout.setEnabled(true);
                    }
                }, delayMillis);
            }
        } else {
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Offline: the footer shows its failure state and a toast says the network is
                    // unavailable.
                    isErr = true;
                    shortVidoAdapter.loadMoreFail();
                    Toast.makeText(getActivity(), "当前网络不可用",
                            Toast.LENGTH_LONG).show();
                }
            }, 1000);
        }
    }

    /**
     * True once the last page has been reached; setVideoAutoPlay uses it for playback at the
     * bottom of the list, and onRefresh clears it.
     */
    boolean isEnd = false;

    @Override
    public void onRefresh() {
        // Refresh goes back to page 1 with empty cursors so the list request starts again from the
        // first item.
        isEnd = false;
        isOnRefresh = true;
        CurrentPage = 1;
        ab0302 = "";
        num = "";
        // The carousel stops and load-more is off until the reloaded list is applied, so no page
        // request runs alongside the refresh.
        viewPager.stop();
        if (shortVidoAdapter != null) {
            shortVidoAdapter.setEnableLoadMore(false);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The reload runs the banner request first; isErr is cleared right after it is
                // started.
                loadData("");
                isErr = false;
            }
        }, delayMillis);
    }


    /**
     * Main-thread handler that sequences loading: 23 starts one list request at a time, 24 applies
     * its page, 7 hides the spinner, and 37 attaches the carousel's snapping helper once banners
     * are known.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 23: // 设置获取数据的
                    // The spinner is shown here only for a first-page load that did not come from
                    // a pull.
                    if (CurrentPage == 1 && !isOnRefresh) {
                        swipeLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                swipeLayout.setRefreshing(true);
                            }
                        });
                    }
                    // isRequestData blocks a second list request until the running one's callback
                    // clears it.
                    if (!isRequestData) {
                        isRequestData = true;
                        new ThreadGetNewsList().start();
                    }
                    break;
                case 24: // 显示list的集合
                    setListData();
                    break;
                case 7: // 刷新完成
                    // The spinner is cleared both at once and in a posted runnable, covering a
                    // setRefreshing(true) that was itself posted and has not run yet.
                    swipeLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            if (swipeLayout.isRefreshing()) {
                                swipeLayout.setRefreshing(false);
                            }
                        }
                    });
                    swipeLayout.setRefreshing(false);
                    break;
                //获取顶部轮播图
                case 37:
                    // The helper is created and attached once; later loads move it back to the
                    // middle, e.g. 4 banners give position 2000, which is 0 modulo 4, so the first
                    // banner is centred.
                    if (mBannerScaleHelper == null) { // 填充BannerScaleHelper
                        mBannerScaleHelper = new BannerScaleHelper();
                        mBannerScaleHelper.attachToRecyclerView(viewPager);
                        viewPager.setOnFlingListener(null);
                        mBannerScaleHelper.setFirstItemPos(topBannerArray.size() * (Multiple / 2));
                    } else {
                        mBannerScaleHelper.setFirstItemPos(topBannerArray.size() * (Multiple / 2));
                        mBannerScaleHelper.scrollToPosition(topBannerArray.size() * (Multiple / 2));
                    }
                    // 把公共的方法放入下面处理
                    if (mBannerScaleHelper != null && isOnRefresh) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                int position = bannerLayoutManager.findFirstVisibleItemPosition();
                                View childViewByPostion = viewPager.getChildAt(mBannerScaleHelper.getCurrentItem() - position);
                                if (childViewByPostion != null) {
                                    JZVideoPlayerStandard player = (JZVideoPlayerStandard) childViewByPostion.findViewById(R.id.player);
                                    player.startVideo(true);
                                }
                            }
                        }, 500);
                    }
                    break;

            }
        }
    };
    boolean isRequestData = false;

    /**
     * Builds a new adapter for the layout type with the current page as its data and adds the
     * banner header only when banners exist; GRIDVIEW also adds item spacing. setListData calls it
     * for a first page that is neither a refresh nor a reload.
     */
    private void setAdapter() {
        switch (videoTyle) {
            case DEFAULT: // 设置适配器
                shortVidoAdapter = new ShortVidoAdapter(
                        R.layout.adapter_news_video, getActivity(), newsList, videoTyle, topBannerArray.size() != 0);
                if (shortVidoAdapter.getHeaderLayoutCount() > 0) {
                    shortVidoAdapter.removeHeaderView(mllHeadView);
                }
                shortVidoAdapter.setOnVideoTitleClickListener(this);
                if (topBannerArray.size() > 0) {
                    if (shortVidoAdapter.getHeaderLayoutCount() == 0)
                        shortVidoAdapter.addHeaderView(mllHeadView);
                }
                break;
            case GRIDVIEW: // 设置间隙
                // Without banners a spacing decoration gives 7 dp gaps around the two columns;
                // with banners even layout positions get 7 dp on the right and odd ones 7 dp on
                // both sides.
                if (topBannerArray.size() == 0) {
                    mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2,
                            ScreenUtils.dp2px(getActivity(), 7), true));
                } else {
                    // 主要处理有 顶部Banner的情况
                    mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            int position = parent.getChildLayoutPosition(view);
                            outRect.top = 0;
                            outRect.bottom = 0;
                            if (position % 2 == 0) { // 偶数
                                outRect.left = 0;
                                outRect.right = ScreenUtils.dp2px(getActivity(), 7);
                            } else if (position % 2 == 1) {
                                outRect.left = ScreenUtils.dp2px(getActivity(), 7);
                                outRect.right = ScreenUtils.dp2px(getActivity(), 7);
                            }

                        }
                    });
                }
                shortVidoAdapter = new ShortVidoAdapter(
                        R.layout.adapter_news_video_grid, getActivity(), newsList, videoTyle, topBannerArray.size() != 0);
                if (shortVidoAdapter.getHeaderLayoutCount() > 0) {
                    shortVidoAdapter.removeHeaderView(mllHeadView);
                }
                shortVidoAdapter.setOnVideoTitleClickListener(this);
                if (topBannerArray.size() > 0) {
                    if (shortVidoAdapter.getHeaderLayoutCount() == 0)
                        shortVidoAdapter.addHeaderView(mllHeadView);
                }
                break;
            case SPECIAL: // 设置适配器
                shortVidoAdapter = new ShortVidoAdapter(
                        R.layout.act_video_special, getActivity(), newsList, videoTyle, topBannerArray.size() != 0);
                if (shortVidoAdapter.getHeaderLayoutCount() > 0) {
                    shortVidoAdapter.removeHeaderView(mllHeadView);
                }
                shortVidoAdapter.setOnVideoTitleClickListener(this);
                if (topBannerArray.size() > 0) {
                    if (shortVidoAdapter.getHeaderLayoutCount() == 0)
                        shortVidoAdapter.addHeaderView(mllHeadView);
                }
                break;
        }
        // Load-more is requested when 4 items remain before the end.
        shortVidoAdapter.setOnLoadMoreListener(this);
        shortVidoAdapter.setAutoLoadMoreSize(4);
        mRecyclerView.setAdapter(shortVidoAdapter);
        //无论是列表还是网格都是一样的
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter,
                                          View view, int position) {
                // Each tap rebuilds the playlist: adapter data first, then banners inserted at the
                // front in order, so 3 banners and 10 items put the banners at indexes 0 to 2 and
                // the items at 3 to 12.
                itemClickPos = position; //记录点击的位置
                if (newsTempArray == null) {
                    newsTempArray = new ArrayList<StarVideoEntry>();
                } else {
                    newsTempArray.clear();
                }
                // 添加条目是，首先会添加条目
                for (int i = 0; i < shortVidoAdapter.getData().size(); i++) {
                    newsTempArray.add(shortVidoAdapter.getData().get(i));
                }
                //点击某个视频的时候，跳转逻辑是根据数据的条目开始，那么需要添加上顶部的banner的条目。
                for (int j = 0; j < topBannerArray.size(); j++) {
                    newsTempArray.add(j, topBannerArray.get(j));
                }
                // For DEFAULT lists a tap on the row only stops the carousel; playback screens
                // open through onTitleClick.
                if (videoTyle.equals(StarVideoTyle.DEFAULT)) { //竖版列表
                    viewPager.stop();
                    isClickBanner = false;
                    return;
                }
                final StarVideoEntry item = (StarVideoEntry) adapter
                        .getItem(position);
                switch (videoTyle) {
                    case DEFAULT: // 这是单人的 + 全屏
                        viewPager.stop();
                        isClickBanner = false;
                        bannerClickEvent(position, null);
                        break;
                    case SPECIAL: // 跳转到单页
                        viewPager.stop();
                        Intent intent2 = new Intent(getActivity(),
                                VideoSpecialActivity.class);
                        intent2.putExtra("vcid", item.getIdn()).putExtra(
                                "item", item);
                        startActivityForResult(intent2, 23456);
                        break;
                    case GRIDVIEW: // 这是一屏多窗口。
                        viewPager.stop();
                        Intent intent3 = new Intent(getActivity(),
                                VideoTikTokActivity.class);
                        intent3.putParcelableArrayListExtra(
                                "videoArray", newsTempArray);
                        intent3.putExtra("sNewsClassId", sNewsClassId);
                        // The grid screen's start index adds the banner count, e.g. tapping item 4
                        // with 3 banners starts at playlist index 7.
                        intent3.putExtra("curentPos", itemClickPos + topBannerArray.size());
                        startActivityForResult(intent3, 12345);
                        break;
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean paramBoolean) {
            }
        });
    }

    /**
     * The isOpen argument is not used; every load begins with the banner request.
     */
    public void loadData(String isOpen) {
        ThreadGetData();
    }

    /**
     * Later pages go straight to the list request through message 23 after 300 ms, without
     * fetching banners again.
     */
    private void loadMoreData() {
        mHandler.sendEmptyMessageDelayed(23, 300);
    }


    /**
     * 播放框点击事件
     *
     * @param index
     */
    @Override
    public void onTitleClick(int index, ViewAttr attr) {
        // Ignored while refreshing; a list title tap clears isClickBanner so bannerClickEvent
        // offsets its index past the banners.
        if (swipeLayout != null && !swipeLayout.isRefreshing()) {
            viewPager.stop();
            isClickBanner = false;
            bannerClickEvent(index, attr);
        }
    }

    public void bannerClickEvent(int index, ViewAttr attr) {
        //判断是否点击的是顶部banner
        if (!isClickBanner) {
            // A list index becomes a playlist index: with banners it is shifted by banner count
            // minus one, e.g. 3 banners and index 4 give 6; without banners it stays as is. Banner
            // taps keep their index.
            if (topBannerArray.size() > 0) {
                index = topBannerArray.size() + (index) - 1;
            } else {
                index = topBannerArray.size() + (index);
            }
        }
        switch (videoTyle) {
            case DEFAULT:
                // DEFAULT opens VideoListFragment with the player's on-screen bounds in attr and
                // the playlist; GRIDVIEW opens the multi-window screen with the same extras;
                // SPECIAL does nothing here.
                Intent videoListIntent = new Intent(getActivity(), VideoListFragment.class);
                videoListIntent.putExtra("attr", attr);
                //添加播放的初始量
                videoListIntent.putParcelableArrayListExtra("videoArray", newsTempArray);
                // A banner tap sends the banner's own id. For a list tap itemClickPos indexes the
                // adapter data directly, without the banner offset that curentPos carries.
                videoListIntent.putExtra("vidn", isClickBanner ? topBannerArray.get(index).getIdn() : shortVidoAdapter.getData().get(itemClickPos).getIdn());
                videoListIntent.putExtra("sNewsClassId", sNewsClassId);
                videoListIntent.putExtra("curentPos", index);
                startActivityForResult(videoListIntent, 1234);
                break;
            case GRIDVIEW:
                //多窗口走起
                Intent intent2 = new Intent(getActivity(),
                        VideoTikTokActivity.class);
                intent2.putExtra("attr", attr);

                intent2.putParcelableArrayListExtra(
                        "videoArray", newsTempArray);
                intent2.putExtra("sNewsClassId", sNewsClassId);
                intent2.putExtra("curentPos", index);
                startActivityForResult(intent2, 12345);
                break;
        }
    }


    /**
     * 解析
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onResultData(int requestCode, int resultCode, Intent data) {
        // Player screens return the playlist in video_array; its leading banner entries are
        // dropped before the rest replaces the adapter data, e.g. 13 entries with 3 banners leave
        // 10. The cursors move to the last returned item so later pages continue after it.
        if (resultCode == 1234
                || resultCode == 12345) {
            JZVideoPlayer.releaseAllVideos();
            if (data != null) {
                ArrayList<StarVideoEntry> array = new ArrayList<StarVideoEntry>();
                array = data.getParcelableArrayListExtra("video_array");
                if (array != null) {
                    ArrayList<StarVideoEntry> tempArray = array;
                    if (topBannerArray.size() > 0) {
                        tempArray = new ArrayList<StarVideoEntry>();
                        //去掉顶部Banners视频地址
                        for (int i = topBannerArray.size(); i < array.size(); i++) {
                            tempArray.add(array.get(i));
                        }
                    }
                    if (array.size() > 0 && shortVidoAdapter != null && tempArray != null) {
                        shortVidoAdapter.setNewData(tempArray);
                        ab0302 = tempArray.get(tempArray.size() - 1).getIdn();
                        num = tempArray.get(tempArray.size() - 1).getVnum();
                        closeVideoListFragment();
                    }
                } else {
                    closeVideoListFragment();
                }
            }
        } else if (resultCode == 23456) { //专题页面进行的跳转
            // The topic screen returns read and like counts for the tapped item; the row to
            // refresh is shifted by one when the banner header is present.
            if (data != null) {
                String total_read_count = data.getStringExtra("total_read_count");
                String total_zan_count = data.getStringExtra("total_zan_count");
                shortVidoAdapter.getData().get(itemClickPos).setVcount(total_read_count);
                shortVidoAdapter.getData().get(itemClickPos).setVlike(total_zan_count);
                //这个位置需要加1
                int poi = topBannerArray.size() > 0 ? itemClickPos + 1 : itemClickPos;
                shortVidoAdapter.notifyItemChanged(poi);
                if (topBannerArray.size() > 0) {
                    closeVideoListFragment();
                }
            }
        }
    }

    /**
     * 关闭播放 状态。
     */
    private void closeVideoListFragment() {
        // Restores playback after a player screen closes. After a list tap, the banner at
        // bannerPos replays if the list is at the top, otherwise a DEFAULT list lets
        // onScrollPlayVideo choose. After a banner tap, the centred banner is set to state 6 and
        // restarted 800 ms later.
        JZVideoPlayer.releaseAllVideos();
        if (!isClickBanner) {
            if (topBannerArray.size() > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //这个列表是否是未滑动状态
                        if (!mRecyclerView.canScrollVertically(-1)) {
                            JZMediaManager.instance().positionInList = bannerPos;
                            int position = bannerLayoutManager.findFirstVisibleItemPosition();
                            View childViewByPostion = viewPager.getChildAt(bannerPos - position);
                            if (childViewByPostion != null) {
                                final JZVideoPlayerStandard player = (JZVideoPlayerStandard) childViewByPostion.findViewById(R.id.player);
                                viewPager.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        player.startVideo(true);
                                    }
                                }, 300l);
                            }
                        } else {
                            switch (videoTyle) {
                                case DEFAULT:
                                    if (mLayoutManager != null) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                JZUtils.onScrollPlayVideo(mRecyclerView, mLayoutManager.findFirstVisibleItemPosition(), mLayoutManager.findLastVisibleItemPosition());
                                            }
                                        }, 500);
                                    }
                                    break;
                            }
                        }
                    }
                });
            }
        } else {
            if (bannerLayoutManager != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JZMediaManager.instance().positionInList = bannerPos;
                        int position = bannerLayoutManager.findFirstVisibleItemPosition();
                        View childViewByPostion = viewPager.getChildAt(mBannerScaleHelper.getCurrentItem() - position);
                        if (childViewByPostion != null) {
                            final JZVideoPlayerStandard player = (JZVideoPlayerStandard) childViewByPostion.findViewById(R.id.player);
                            viewPager.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    player.currentState = 6;
                                    player.startVideo(true);
                                }
                            }, 800l);

                        }
                    }
                });
            }
        }
    }

    private void setListData() {
        try {
            // Applies the latest list response; any exception is printed and dropped, leaving the
            // list as it was.
            if (!bReset) {
                // With data, the cursors move to the last item, page 1 builds or replaces the
                // adapter data, and later pages append and complete the footer.
                if (!isErr && newsList != null && newsList.size() > 0) {
                    ab0302 = newsList.get(newsList.size() - 1).getIdn();
                    num = newsList.get(newsList.size() - 1).getVnum();
                    // 获取到数据
                    if (CurrentPage == 1) {
                        if (!isOnRefresh && !mNoDataRoload) {
                            setAdapter();
                        } else {
                            // A refresh or reload reuses the existing adapter, so the header is
                            // added here if banners arrived after it was built.
                            if (topBannerArray.size() > 0) {
                                if (shortVidoAdapter.getHeaderLayoutCount() == 0) {
                                    if (shortVidoAdapter.getHeaderLayoutCount() > 0) {
                                        shortVidoAdapter.removeHeaderView(mllHeadView);
                                    }
                                    if (shortVidoAdapter.getHeaderLayoutCount() == 0) {
                                        shortVidoAdapter.addHeaderView(mllHeadView);
                                    }
                                }
                            }
                            shortVidoAdapter.setNewData(newsList);
                        }
                    } else {
                        if (newsList != null) {
                            shortVidoAdapter.addData(newsList);
                            shortVidoAdapter.loadMoreComplete();
                        }
                    }
                } else {
                    // Empty or failed: page 1 clears the data and shows the tap-to-reload view,
                    // building the adapter first for a normal load; later pages end or fail the
                    // footer depending on isErr.
                    if (CurrentPage == 1) {
                        if (!mNoDataRoload && !isOnRefresh) {
                            setAdapter();
                        }
                        shortVidoAdapter.setNewData(null);
                        shortVidoAdapter
                                .setEmptyView(notDataView);
                    } else {
                        if (!isErr) {
                            shortVidoAdapter.loadMoreEnd(mLoadMoreEndGone);
                        } else {
                            isErr = true;
                            shortVidoAdapter.loadMoreFail();
                        }
                    }
                }
                // 设置自动播放数据，
                if (topBannerArray.size() > 0) {
                    viewPager
                            .setmOnAutoPageChangeListener(new BannerRecyclerView.onAutoPageChangeListener() {
                                @Override
                                public void onPageSelected() {
                                    // Each auto step scrolls to first visible plus 2; when that
                                    // reaches the last item, banner count times 1000 minus one, it
                                    // jumps back to the middle, e.g. with 3 banners index 2999
                                    // goes back to 1500.
                                    int index = bannerLayoutManager
                                            .findFirstVisibleItemPosition() + 2;

                                    if (index == (topBannerArray.size() * Multiple) - 1) {
                                        viewPager.smoothScrollToPosition(topBannerArray
                                                .size() * (Multiple / 2));
                                    } else {
                                        viewPager.smoothScrollToPosition(index);
                                    }
                                }
                            });
                    viewPager.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取顶部视频数据
     * <p>
     * 初始化顶部视频URL
     */
    private void ThreadGetData() {
        // Banner request for the channel, up to 30 entries. On error, on an empty body and on an
        // empty list, message 23 still follows so the list request runs.
        RequestParams params = new RequestParams();
        params.put("vcid", sNewsClassId);
        MyActApplicationLike.getInstance();
        params.put("customerid", MyActApplicationLike.getInstance().customerId);
        params.put("limit", "30");
        VolleyRequest.post(getActivity(),
                String.format("https://api.example/server/%s.action", "vediobannershow"), String.class,
                params, new RequestJsonListener<String>() {
                    @Override
                    public void requestSuccess(String result) {
                        // Banners are cleared before parsing, so an empty response leaves no
                        // header on the next adapter build.
                        topBannerArray.clear();
                        if (result != null) {
                            if (!TextUtils.isEmpty(result)) {

                                JsonToObjectUtils<StarVideoEntry> jsonObject = JSON
                                        .parseObject(result,
                                                new TypeReference<JsonToObjectUtils<StarVideoEntry>>() {
                                                });
                                // topBannerArray is replaced by the parsed list, so the banner
                                // adapter is created with it or handed it through setList;
                                // getItemCount reads topBannerArray while binding reads mList, and
                                // both must refer to the same list.
                                if (jsonObject.getRoot().size() > 0) {
                                    topBannerArray = jsonObject.getRoot();
                                    if (bannerAdapter == null) {
                                        bannerAdapter = new CardAdapter(topBannerArray);
                                        // Banner taps build the same banners-first playlist as
                                        // list taps and set isClickBanner so bannerClickEvent uses
                                        // the index as is.
                                        bannerAdapter.setOnVideoTitleClickListener(new onBannerVideoTitleClickListener() {
                                            @Override
                                            public void onTitleClick(int index, ViewAttr attr) {
                                                isClickBanner = true;
                                                if (newsTempArray == null) {
                                                    newsTempArray = new ArrayList<StarVideoEntry>();
                                                } else {
                                                    newsTempArray.clear();
                                                }
                                                // 添加条目是，首先会添加条目
                                                for (int i = 0; i < shortVidoAdapter.getData().size(); i++) {
                                                    newsTempArray.add(shortVidoAdapter.getData().get(i));
                                                }
                                                //点击某个视频的时候，跳转逻辑是根据数据的条目开始，那么需要添加上顶部的banner的条目。
                                                for (int j = 0; j < topBannerArray.size(); j++) {
                                                    newsTempArray.add(j, topBannerArray.get(j));
                                                }
                                                viewPager.stop();
                                                bannerClickEvent(index, attr);
                                            }
                                        });
                                        viewPager.setAdapter(bannerAdapter);
                                    } else {
                                        bannerAdapter.setList(topBannerArray);
                                        bannerAdapter.notifyDataSetChanged();
                                    }
                                    // 37 runs before 23, so the snapping helper is attached before
                                    // the list adapter decides on the header.
                                    mHandler.sendEmptyMessageDelayed(37, 100);
                                    mHandler.sendEmptyMessageDelayed(23, 300);
                                } else {
                                    mHandler.sendEmptyMessage(23);
                                }
                            } else {
                                mHandler.sendEmptyMessage(23);
                            }
                        }
                    }

                    @Override
                    public void requestError(VolleyError e) {
                        mHandler.sendEmptyMessage(23);
                    }

                });

    }

    /**
     * 获取频道的视频列表数据
     */
    private class ThreadGetNewsList extends Thread {

        public ThreadGetNewsList() {
        }

        @Override
        public void run() {
            // Paged list request: limit 10 matches PAGE_SIZE, and num and ab0302 carry the cursors
            // from the last loaded item, both empty for the first page.
            RequestParams params = new RequestParams();
            params.put("intotype", "1001");
            MyActApplicationLike.getInstance();
            params.put("customerid", MyActApplicationLike.getInstance().customerId);
            //分类标题
            params.put("vcid", sNewsClassId);
            params.put("limit", "10");
            //最后数据id
            params.put("num", num);
            params.put("ab0302", ab0302);
            Log.e("222", "请求的参数:" + params.getParamsList().toString());
            // The request is sent with the application context rather than the fragment's
            // activity.
            VolleyRequest.post(TinkerManager.getApplication().getApplicationContext(),
                    String.format("https://api.example/server/%s.action", "vediolistshow"), String.class,
                    params, new RequestJsonListener<String>() {
                        @Override
                        public void requestSuccess(String result) {
                            // On success the page is parsed into newsList and message 24 applies
                            // it; a parse failure sets isErr and still sends 24 so the footer or
                            // empty view updates. The finally block clears isRequestData and sends
                            // 7 to stop the spinner.
                            try {
                                if (result != null) {
                                    try {
                                        JsonToObjectUtils<StarVideoEntry> jsonObject = JSON
                                                .parseObject(result,
                                                        new TypeReference<JsonToObjectUtils<StarVideoEntry>>() {
                                                        });
                                        // A null parse result keeps the previous newsList.
                                        if (jsonObject != null) {
                                            newsList = jsonObject.getRoot();
                                        }
                                        isErr = false;
                                        // 设置数据
                                        mHandler.sendEmptyMessage(24);
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                        isErr = true;
                                        mHandler.sendEmptyMessage(24);
                                    }
                                }
                            } finally {
                                isRequestData = false;
                                mHandler.sendEmptyMessage(7);
                            }
                        }

                        @Override
                        public void requestError(VolleyError e) {
                            // A request error takes the same path with isErr set.
                            isErr = true;
                            isRequestData = false;
                            mHandler.sendEmptyMessage(24);
                            mHandler.sendEmptyMessage(7);
                        }
                    });
        }
    }

    public boolean isUnregisterReceiver = false;

    @Override
    public void onResume() {
        super.onResume();
        // Each resume clears the player mute flag, registers the wifi state receiver and restarts
        // the carousel when banners exist.
        JZVideoPlayerStandard.videoActivityIsMute = false;
        //wifi 切换成4g
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        getActivity().registerReceiver(JZMediaManager.wifiReceiver, filter);
        if (topBannerArray.size() > 0) {
            viewPager.start();
        }
    }

    @Override
    public void onPause() {
        // Leaving the page releases every player and stops the carousel.
        super.onPause();

        //释放该页面的视频
        JZVideoPlayer.releaseAllVideos();
        viewPager.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering is wrapped so a receiver that is not registered does not throw out of
        // onDestroy.
        try {
            getActivity().unregisterReceiver(JZMediaManager.wifiReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    //--------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

    /**
     * 自动循环视频播放 适配器
     */
    public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {
        private BannerAdapterHelper mBannerAdapterHelper = new BannerAdapterHelper();
        /**
         * Banner entries; setList swaps the whole list and does not notify by itself.
         */
        private List<StarVideoEntry> mList = new ArrayList<>();

        public CardAdapter(List<StarVideoEntry> list) {
            mList = list;
        }

        public void setList(List<StarVideoEntry> list) {
            mList = list;
        }

        @Override
        public CardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_item_zoom, parent, false);
            mBannerAdapterHelper.onCreateViewHolder(parent, itemView);
            return new CardAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final CardAdapter.ViewHolder holder, int position) {
            // Positions run over the repeated range and are folded back with modulo, e.g. position
            // 1501 with 3 banners binds the banner at index 1.
            if (mList.size() > 0) {
                mBannerAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());
                position = position % mList.size();
                final StarVideoEntry news = mList.get(position);
                // 设置视频标题
                holder.tv.setText(news.getVtitle()); //标题需要居中显示
                Glide.with(getActivity())
                        .load(news.getVpic())
                        .placeholder(R.drawable.default_news_ico)
                        .error(R.drawable.default_news_ico)
                        .into(holder.player.coverImageView);

                // pos is the folded banner index, so positionInList and the click listener receive
                // an index into topBannerArray.
                final int pos = position;
                holder.player.positionInList = pos;
                holder.player.setUp(news.getVurl(), 0, "aaa");
                String time = news.getVtime();
                if (!TextUtils.isEmpty(time)) {
                    holder.player.setVideoTime(time);
                }
                holder.player.setAotoReplay(true);
                //设置事件
                holder.player.startButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onVideoTitleClickListener != null) {
                            int[] positoin = new int[2];
                            holder.playerContainer.getLocationOnScreen(positoin);
                            ViewAttr viewAttr = new ViewAttr();
                            viewAttr.setX(positoin[0]);
                            viewAttr.setY(positoin[1]);
                            viewAttr.setWidth(holder.playerContainer.getWidth());
                            viewAttr.setHeight(holder.playerContainer.getHeight());
                            onVideoTitleClickListener.onTitleClick(pos, viewAttr);
                        }
                    }
                });
                //处理新闻，如果标题和现实在一个体，那么播放器点击事件需要添加啊。
                holder.player.setOnVideoPlayerContainerClickListener(new JZVideoPlayerStandard.OnVideoPlayerContainerClickListener() {
                    @Override
                    public void videoPlayerContainerClick() {
                        if (onVideoTitleClickListener != null) {
                            int[] positoin = new int[2];
                            holder.playerContainer.getLocationOnScreen(positoin);
                            ViewAttr viewAttr = new ViewAttr();
                            viewAttr.setX(positoin[0]);
                            viewAttr.setY(positoin[1]);
                            viewAttr.setWidth(holder.playerContainer.getWidth());
                            viewAttr.setHeight(holder.playerContainer.getHeight());
                            onVideoTitleClickListener.onTitleClick(pos, viewAttr);
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Banner count times Multiple gives the repeated carousel range; no banners means no
            // items.
            return topBannerArray.size() * Multiple;
        }

        public void setOnVideoTitleClickListener(onBannerVideoTitleClickListener listener) {
            onVideoTitleClickListener = listener;
        }

        private onBannerVideoTitleClickListener onVideoTitleClickListener;

        public class ViewHolder extends RecyclerView.ViewHolder {

            JZVideoPlayerStandard player = null;
            TextView tv = null;
            PlayerContainer playerContainer = null;

            /**
             * Each new holder fixes its container to 16:9 and makes the player and container
             * visible.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                player = (JZVideoPlayerStandard) itemView.findViewById(R.id.player);
                tv = (TextView) itemView.findViewById(R.id.adapter_video_title);
                playerContainer = (PlayerContainer) itemView.findViewById(R.id.adapter_video_container);
                playerContainer.setHeightRatio(9).setWidthRatio(16);
                //播放器需要复位啊。
                player.setVisibility(View.VISIBLE);
                playerContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Created on the first non-empty banner response and reused on later loads.
     */
    CardAdapter bannerAdapter = null;
    /**
     * 顶部banner条目点击
     */
    public interface onBannerVideoTitleClickListener {
        /**
         * Receives the folded banner index and the tapped player's on-screen bounds.
         */
        public void onTitleClick(int index, ViewAttr viewAttr);
    }
}
