/*
 * Shows one news channel as a pull-to-refresh list, or as a tab strip over a ViewPager of child
 * columns, and auto-plays inline videos while the list scrolls. initData reads the channel from
 * the arguments, picks which of the two layouts to show and asks the ViewModel to load it. The
 * observers in initViewObservable turn ViewModel events into view changes. One VideoView taken
 * from SeamlessPlayHelper is shared: scroll and detach callbacks move it between item containers,
 * and the lifecycle methods pause, resume and release it. A second scroll tracker starts and
 * pauses the looper animation of the 24-hour news item as that row enters and leaves the screen.
 */
package com.eltevan.apps.module.news.view.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dotlibrary.BezierBannerDot;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.eltevan.apps.library.media.videoplayer.listener.OnVideoViewStateChangeListener;
import com.eltevan.apps.library.media.videoplayer.player.VideoView;
import com.eltevan.apps.module.mvvm.base.BaseFragment;
import com.eltevan.apps.module.mvvm.base.SeamlessPlayHelper;
import com.eltevan.apps.module.mvvm.utils.UmengShareManager;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.beans.NewsChannelBean;
import com.eltevan.apps.module.news.config.NewsViewModelFactory;
import com.eltevan.apps.module.news.databinding.NewsFragmentNormalnewsBinding;
import com.eltevan.apps.module.news.viewmodel.News24HItemViewModel;
import com.eltevan.apps.module.news.viewmodel.NewsNormalViewModel;
import com.eltevan.apps.module.res.beans.ColumnBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.controller.StandardVideoController;
import com.eltevan.apps.module.res.weiget.LooperNewsView;

import java.util.ArrayList;
import java.util.List;

public class NewsNormalFragment extends BaseFragment<NewsFragmentNormalnewsBinding, NewsNormalViewModel>{


    /**
     * Set from the fragment arguments in initData, so it is null until initData has run; the
     * observers that read it depend on that order.
     */
    private NewsChannelBean channelBean;
    /**
     * Set when the player is handed over to a detail page, so the next onPause leaves playback
     * running; onPause then clears it.
     */
    private boolean mSkipToDetail;
    private Animation rotateAnimation ;
    private ImageView ivSwitch;
    private BezierBannerDot bezierBannerDot;
    private ViewPager viewPager;

    /**
     * Child columns of the current channel, in tab order, so a tab position indexes straight into
     * this list; cleared and refilled on each initData.
     */
    private List<ColumnBean> columnBeanList = new ArrayList<>();

    /**
     * 获取加载的布局文件id
     *
     * @param savedInstanceState savedInstanceState
     * @return layout resId
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.news_fragment_normalnews;
    }

    /**
     * DataBinding config
     *
     * @return BR id of variable in layout
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {

        // The icon is looked up again on every event because list rows are recycled; it only spins
        // when the event value is "refresh" and initData has already built the animation.
        viewModel.switchEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ivSwitch=(ImageView) binding.swipeTarget.findViewById(R.id.iv_switch);
                if(TextUtils.equals("refresh",s) && ivSwitch != null && rotateAnimation!= null){
                    ivSwitch.startAnimation(rotateAnimation);
                }
            }
        });
        // The swipe layout's refresh and load-more spinners mirror the ViewModel's boolean events
        // exactly, so the ViewModel alone decides when they stop.
        viewModel.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean event) {
                binding.swipe.setRefreshing(event);
            }
        });
        viewModel.loadingMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean event) {
                binding.swipe.setLoadingMore(event);
            }
        });
        // Before the shared player moves to a detail screen, it is taken out of its list row, its
        // controller is dropped and it is unmuted, and the flag keeps onPause from pausing it.
        viewModel.getUC().getParentEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mSkipToDetail = true;
                removePlayerFormParent();
                mVideoView.setVideoController(null);
                mVideoView.setMute(false);
            }
        });
        viewModel.bindSecendNewsTab.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Posted on a main-thread Handler, so the tab strip is bound to the ViewPager 100
                // ms later rather than inside the observer call.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.secendTabNews.setViewPager(binding.vpNews);
                    }
                },100);

            }
        });
        viewModel.refreshHomePageEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A page never shown has not read its channel yet (initData waits until it is
                // shown) and loads fresh then.
                if (channelBean == null) return;
                viewModel.refreshHomePage(channelBean);
            }
        });
        viewModel.hideTopNewsEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer mPosition) {
                // Only the column named "推荐" scrolls the list to the given position; every other
                // channel ignores the event.
                if (channelBean.getColumnBean().getColumnName().equals("推荐")){//为推荐界面时，保持隐藏新闻条
                    binding.swipeTarget.scrollToPosition(mPosition);
                }
            }
        });
        viewModel.getUC().getServiceIndicEvent().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                bezierBannerDot = (BezierBannerDot) binding.swipeTarget.findViewById(R.id.serviceIndicator);
                if(bezierBannerDot !=null){
                    ViewGroup.LayoutParams layoutParams = bezierBannerDot.getLayoutParams();
                    // The indicator width is 50 pixels per page, e.g. an event value of 4 gives
                    // 200 pixels, with height left to wrap the content.
                    layoutParams.width = integer*50;
                    layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;
                    bezierBannerDot.setLayoutParams(layoutParams);
                    viewPager = (ViewPager) binding.swipeTarget.findViewById(R.id.serviceViewPager);
                    bezierBannerDot.attachToViewpager(viewPager);
                }
            }
        });
        viewModel.getUC().getWxClientEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                UmengShareManager.INSTANCE.openWQWF(getActivity());
            }
        });
    }

    /**
     * ViewModel initialized
     *
     * @return ViewModel
     */
    @Override
    public NewsNormalViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        NewsViewModelFactory factory = NewsViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(NewsNormalViewModel.class);
    }

    /**
     * 初始化界面数据
     */
    @Override
    public void initData() {
        super.initData();
        // Two full turns (0 to 720 degrees) about the view's centre in 1000 ms at constant speed,
        // played once and held at its end.
        rotateAnimation = new RotateAnimation(0,720, Animation.RELATIVE_TO_SELF,0.5f,
                Animation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(0);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // The key must match the one written by newInstance.
        channelBean = (NewsChannelBean) getArguments().get("newschannletype");

        columnBeanList.clear();
        UserEventManager.INSTANCE.setColumnId(channelBean.getColumnBean().getColumnId());
        // A channel with child columns shows the tab strip and pager and hides the plain list; a
        // channel without them does the reverse and loads the list at once.
        if(channelBean.getColumnBean().getChildren().size() > 0){
            columnBeanList.addAll(channelBean.getColumnBean().getChildren());
            viewModel.secendVisibleOb.set(View.VISIBLE);
            viewModel.firstVisibleOb.set(View.GONE);
            // The child-column data is loaded only after 300 ms, posted on a main-thread Handler,
            // instead of during initData.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.initSecendNewData(channelBean);
                }
            },300);

        }else{
            viewModel.secendVisibleOb.set(View.GONE);
            viewModel.firstVisibleOb.set(View.VISIBLE);
            viewModel.initNewsData(channelBean);
        }
        //获得播放器
        mVideoView = SeamlessPlayHelper.getInstance().getVideoView();

        // One controller is reused for every inline video, with its full-screen control hidden.
        controller = new StandardVideoController(getContext());
        controller.hideFullScreen();
        binding.swipeTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem = -1, lastVisibleItem = -1 , visibleCount;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //自动播放视频，找到可视区域第一个完整可见的视频
                    autoPlayVideo(recyclerView);
                }
            }



            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // Example: first 3 and last 6 gives a count of 3, so dealScrollEvent runs; a
                    // last position of 0, or first equal to last, gives 0 and nothing is done.
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    //处理界面上进入和退出界面的Item中的其他操作,如果判断只存在一个可见Item的情况，不处理其他可见item
                    int currentVisibleCount = lastVisibleItemPosition==0?0:lastVisibleItemPosition-firstVisibleItemPosition;
                    if(currentVisibleCount!=0){
                        dealScrollEvent(firstVisibleItemPosition,lastVisibleItemPosition);
                    }
                }
            }

            // Walks the attached rows top to bottom and plays the first one whose video container
            // is fully on screen. Each container carries its news bean as its tag.
            private void autoPlayVideo(RecyclerView recyclerView) {
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View childAt = recyclerView.getChildAt(i);
                    if (childAt != null) {
                        RelativeLayout flVideoContainer = childAt.findViewById(R.id.rlytVideoView);
                        if (flVideoContainer != null) {
                            NewsMapBean.NewsLsBean.ClassicNewsBean newsContentBean = (NewsMapBean.NewsLsBean.ClassicNewsBean) flVideoContainer.getTag();
                            String playUrl = mVideoView.getcurrentPlayUrl();
                            // If the shared player is already playing this row's URL, the row is
                            // left alone and the search moves to the next row.
                            if(playUrl.equals(newsContentBean.getVideoUrl()) && mVideoView.isPlaying()){

                            }else{
                                Rect rect = new Rect();
                                flVideoContainer.getLocalVisibleRect(rect);
                                int videoHeight = flVideoContainer.getHeight();
                                // Fully visible means the local visible rect starts at 0 and
                                // reaches the container's full height; a partly clipped container
                                // is skipped.
                                if (rect.top == 0 && rect.bottom == videoHeight) {
                                    //开始播放

                                    removePlayerFormParent();
                                    // The player is detached from its old row and released before
                                    // it gets the new URL, controller and start call, so only one
                                    // row ever holds it.
                                    mVideoView.release();
                                    mVideoView.setUrl(newsContentBean.getVideoUrl());
                                    mVideoView.setVideoController(controller);
                                    mVideoView.start();
                                    flVideoContainer.addView(mVideoView);
                                    // Stops after the first playable row, so a lower fully visible
                                    // video does not take the player away.
                                    return;
                                }
                            }
                        }
                    }
                }
            }

            /**
             * 处理滚动事件，用户界面可见Item，进入和退出屏幕，一对一处理。
             * @param firstVisibleItemPosition 可见item，最上面的Item位置
             * @param lastVisibleItemPosition  可见item，最下面的Item位置
             */
            private void dealScrollEvent(int firstVisibleItemPosition, int lastVisibleItemPosition) {
                //有两个以上的可见item 当滑动可见item中最上面item脱离屏幕，那么最下面的item可能被进入。
                if(lastVisibleItemPosition - firstVisibleItemPosition>0 ){//可见item个数不少于2
                    // lastStart is -1 only before the first time two or more rows are visible;
                    // that first range is treated as all entering.
                    if(lastStart ==-1){//第一页。用户界面呈现前两个Item
                        lastStart = firstVisibleItemPosition;
                        lastEnd = lastVisibleItemPosition;
                        for(int i=lastStart;i<lastEnd+1;i++){
                            enterPos(i);
                        }
                    }else {
                        //首先对上一次的lastStart 和 本次firstVisibleItemPosition进行比较
                        if(firstVisibleItemPosition!=lastStart){
                            // Example: the range moves from 2..5 to 4..7, so exitPos runs for 2
                            // and 3 here and enterPos for 6 and 7 below; moving back to 1..4 gives
                            // enterPos(1) and exitPos(5).
                            if(firstVisibleItemPosition> lastStart){
                                for(int i = lastStart;i< firstVisibleItemPosition;i++){
                                    //处理退出点
                                    exitPos(i);
                                }
                            }else {//根据假设：上一次是被正常执行的今日头条列表。那么在上一次结尾处，处理过最后一个item。
                                //那么本次滚动时，最后一进入列表的item可能上上次处于正常的状态。
                                for(int i = firstVisibleItemPosition;i< lastStart;i++){
                                    //处理beginPos
                                    enterPos(i);
                                }
                            }
                            // The stored range is updated edge by edge, so the next scroll
                            // compares against what was last reported.
                            lastStart = firstVisibleItemPosition;
                        }//此时lastStart = firstVisibleItemPosition.
                        if(lastVisibleItemPosition!= lastEnd){
                            if(lastVisibleItemPosition> lastEnd){
                                // The offset by one enters the rows after the old lastEnd, up to
                                // and including the new last row.
                                for(int i = lastEnd; i< lastVisibleItemPosition;i++){
                                    //处理enterPos
                                    enterPos(i+1);//上一次的EndPos lastVisibleItemPosition如果为true，那么进来的item应为以下position
                                }
                            }else {//上一次lastEnd刚刚超出屏幕，当前lastEndItem进入屏幕，但没有处理用户界面。
                                // Exits the rows from the new last row plus one through the old
                                // lastEnd; exitPos ignores positions beyond the item list.
                                for(int i = lastVisibleItemPosition; i< lastEnd;i++){
                                    //处理exitPos
                                    exitPos(i+1);
                                }
                            }
                            lastEnd = lastVisibleItemPosition;
                        }//lastVisibleItemPosition = lastEnd; 得到了两个Item开始，处理了这个N个Item的
                    }
                }
            }
        });
        // When a row scrolls off and detaches, any VideoView with the clip_vertical id inside its
        // container is removed and released, unless it is in full screen.
        binding.swipeTarget.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                RelativeLayout flVideoContainer = view.findViewById(R.id.rlytVideoView);
                if (flVideoContainer != null) {
                    VideoView gsyBaseVideoPlayer = flVideoContainer.findViewById(R.id.clip_vertical);
                    if (gsyBaseVideoPlayer != null && !gsyBaseVideoPlayer.isFullScreen()) {
                        flVideoContainer.removeView(gsyBaseVideoPlayer);
                        gsyBaseVideoPlayer.release();
                    }
                }
            }
        });

        // Tab positions match columnBeanList order, so the selected child's column id becomes the
        // current column id.
        binding.secendTabNews.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                UserEventManager.INSTANCE.setColumnId(columnBeanList.get(position).getColumnId());
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * -1 marks that no visible range has been recorded yet; lastEnd is only meaningful once this
     * is set.
     */
    private int lastStart = -1;

    private int lastEnd;

    public VideoView mVideoView;
    private StandardVideoController controller;
    /**
     * The first entry of the 24-hour news row does not start its looper animation; later entries
     * do.
     */
    private boolean firstStartAnim = true;

    /**
     * Puts the channel into the arguments as Serializable under the key initData reads, so the
     * channel is restored when the fragment is recreated.
     */
    public static NewsNormalFragment newInstance(NewsChannelBean newsChannelBean){
        NewsNormalFragment newsNormalFragment = new NewsNormalFragment();

        Bundle bundle = new Bundle();

        bundle.putSerializable("newschannletype",newsChannelBean);

        newsNormalFragment.setArguments(bundle);

        return newsNormalFragment;
    }

    /**
     * Detaches the shared player only when its parent is a RelativeLayout, the type used for the
     * item video containers; a null player is a no-op.
     */
    private void removePlayerFormParent() {
        if(mVideoView == null) return;
        ViewParent parent = mVideoView.getParent();
        if(parent  instanceof RelativeLayout){
            ((RelativeLayout)parent).removeView(mVideoView);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mVideoView == null) return;
        // A pending hand-over to a detail screen skips the pause exactly once and resets the flag.
        if (!mSkipToDetail) mVideoView.pause();
        else mSkipToDetail = false;
        // The state listener is removed here and added again in onResume, so it is registered only
        // while the fragment is resumed.
        mVideoView.removeOnVideoViewStateChangeListener(mOnVideoViewStateChangeListener);
    }

    private OnVideoViewStateChangeListener mOnVideoViewStateChangeListener = new OnVideoViewStateChangeListener() {
        /**
         * 播放状态
         *
         * @param playState the play state of VideoView
         */
        @Override
        public void onPlayStateChanged(int playState) {
            // When the state equals 2, the player is muted unless it is in full screen.
            if (playState == 2) {
                if (!mVideoView.isFullScreen()) mVideoView.setMute(true); //如果不是全屏状态，就静音
            }
        }

        /**
         * 播放器模式
         * @param playerState PlayerState
         */
        @Override
        public void onPlayerStateChanged(int playerState) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if(mVideoView == null) return;
        // While a hand-over is still pending, playback is not resumed here.
        if (!mSkipToDetail) mVideoView.resume();
        mVideoView.addOnVideoViewStateChangeListener(mOnVideoViewStateChangeListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is taken out of the list and its controller is cleared before release, so
        // later screens get a detached instance with no controller.
        removePlayerFormParent();
        if(mVideoView == null) return;
        mVideoView.setVideoController(null);
        mVideoView.release();
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // viewModel is null until the fragment is set up, so both branches wait for it. A hidden
        // page gives up the shared player; a shown page in tab mode binds its tab strip to the
        // pager again.
        if(!isVisibleToUser && viewModel!=null){
            removePlayerFormParent();
        }
        if(isVisibleToUser && viewModel !=null){
            if(viewModel.secendVisibleOb.get() == View.VISIBLE){
                binding.secendTabNews.setViewPager(binding.vpNews);
            }

        }
    }

    /**
     * Only the 24-hour news row reacts to entering the screen: its looper view, if attached,
     * starts animating, except on its first entry.
     */
    private void enterPos(int pos) {
        Log.i("chenb", "enterPos: "+pos);
        looperNewsView = (LooperNewsView)binding.swipeTarget.findViewById(R.id.looperView);
        // Checks the item type at that position in the ViewModel's item list.
        if(viewModel.items.get(pos).getClass().equals(News24HItemViewModel.class)){
            if(looperNewsView != null){
                if(firstStartAnim){
                    firstStartAnim = false;
                }else {
                    looperNewsView.startAnim();
                }
            }
        }
    }

    private LooperNewsView looperNewsView;
    private void exitPos(int pos) {
        Log.i("chenb", "exitPos: "+pos);

        // Positions past the end of the item list are ignored, since the exit loops can pass one
        // beyond the last row.
        if(pos>=viewModel.items.size()) return;
        looperNewsView = (LooperNewsView)binding.swipeTarget.findViewById(R.id.looperView);
        if(viewModel.items.get(pos).getClass().equals(News24HItemViewModel.class)){
            if(looperNewsView != null){//在paused生命期间
                looperNewsView.pauseAnim();
            }
        }

    }



}
