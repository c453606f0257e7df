/*
 * Runs a channel screen with two content tabs. The "wenZheng" tab shows hot-question and
 * new-question lists, and the "jieMu" tab shows a paged video list with a live card above it.
 * Every server call goes through AsyncDataLoading, and all results come back to one callback,
 * handleData, which tells them apart by result class or by an integer request type. Tab switches,
 * pull-to-refresh and load-more set the shared fields selectType, curPage, lastModuleId and
 * lastType, which later requests and responses read. The video rows call back through
 * VideoOperaInterface to share, like, comment on or count a play, and the comment panel sends and
 * reloads comments for curCommenBean.
 */
package com.eltevan.apps.zhcs.update.ui.channel.ask;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.news.entry.NewsShareEntry;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.update.base.BaseFragment;
import com.eltevan.apps.zhcs.update.bean.asking.AskCommentAddBean;
import com.eltevan.apps.zhcs.update.bean.asking.AskingListBean;
import com.eltevan.apps.zhcs.update.bean.asking.AskingListItemBean;
import com.eltevan.apps.zhcs.update.bean.asking.AskingListRootBean;
import com.eltevan.apps.zhcs.update.bean.asking.CommentUnLikeBean;
import com.eltevan.apps.zhcs.update.bean.asking.DianZanBean;
import com.eltevan.apps.zhcs.update.bean.channel.MyChannelBean;
import com.eltevan.apps.zhcs.update.bean.comment.CommentBean;
import com.eltevan.apps.zhcs.update.bean.comment.CommentListItemBean;
import com.eltevan.apps.zhcs.update.bean.home.ChannelContextBean;
import com.eltevan.apps.zhcs.update.bean.home.ChannelContextPageBean;
import com.eltevan.apps.zhcs.update.bean.me.BaseBean;
import com.eltevan.apps.zhcs.update.bean.video.VideoAwesomeBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.eltevan.apps.zhcs.update.ui.channel.asking.AskFormActivity;
import com.eltevan.apps.zhcs.update.ui.channel.asking.AskingActivity;
import com.eltevan.apps.zhcs.update.ui.channel.moreask.MoreAskActivity;
import com.eltevan.apps.zhcs.update.ui.me.login.LoginActivity;
import com.eltevan.apps.zhcs.update.ui.video.VideoCommentListAdapter;
import com.eltevan.apps.zhcs.update.ui.video.VideoListAdapter;
import com.eltevan.apps.zhcs.update.ui.video.VideoOperaInterface;
import com.eltevan.apps.zhcs.update.util.ImageLoaderUtils;
import com.eltevan.apps.zhcs.utils.UmShare;
import com.eltevan.apps.zhcs.widget.AppBarStateChangeListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * Implements three callback roles: ICallBackData gets every network result, VideoOperaInterface
 * gets taps from video and comment rows, and OnEditorActionListener gets the send key of the
 * comment box. The bound views are valid only between ButterKnife.bind in onCreateView and unbind
 * in onDestroyView.
 */
public class AskFragment extends BaseFragment implements AsyncDataLoading.ICallBackData, VideoOperaInterface, TextView.OnEditorActionListener {


    @BindView(R.id.iv_back)
    View iv_back;
    @BindView(R.id.rl_wenZheng)
    RelativeLayout rlWenZheng;

    @BindView(R.id.tv_wenZheng)
    TextView tvWenZheng;
    @BindView(R.id.iv_wenZheng)
    ImageView ivWenZheng;
    @BindView(R.id.tv_totalCommentCount)
    TextView tvCommentCount;

    @BindView(R.id.line_wenZheng)
    View lineWenZheng;
    @BindView(R.id.rl_iAsk)
    RelativeLayout rlIAsk;
    @BindView(R.id.tv_iAsk)
    TextView tvIAsk;
    @BindView(R.id.iv_iAsk)
    ImageView ivIAsk;
    @BindView(R.id.line_iAsk)
    View lineIAsk;
    @BindView(R.id.rl_jieMu)
    RelativeLayout rlJieMu;
    @BindView(R.id.tv_jieMu)
    TextView tvJieMu;
    @BindView(R.id.iv_jieMu)
    ImageView ivJieMu;
    @BindView(R.id.line_jieMu)
    View lineJieMu;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.ll_wenZhengContent)
    LinearLayout llWenZhengContent;
    @BindView(R.id.ll_hotask_list)
    RecyclerView llHostaskList;
    @BindView(R.id.ll_newask_list)
    RecyclerView llNewaskList;
    @BindView(R.id.ll_moreAskForHot)
    LinearLayout llMoreAskForHot;
    @BindView(R.id.ll_moreAskForNew)
    LinearLayout llMoreAskForNew;
    @BindView(R.id.ll_jieMu_list)
    RecyclerView llJieMuConent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.pullRefreshLayout)
    SmartRefreshLayout pullRefreshLayout;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.view_filling)
    View bg;
    @BindView(R.id.nested_scroll)
    NestedScrollView nested_scroll;

    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_playCount)
    TextView tv_playCount;
    @BindView(R.id.ll_test)
    View test;

    @BindView(R.id.ll_commentarea)
    LinearLayout llCommentArea;
    @BindView(R.id.ll_commentlist)
    LinearLayout llCommentList;
    @BindView(R.id.iv_closeComment)
    ImageView ivCloseComment;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.iv_emptycomment)
    ImageView ivEmptyComment;
    @BindView(R.id.et_content)
    EditText etContent;


    /**
     * Adapter for the programme video rows; programme responses replace its rows and load-more
     * pages append to them.
     */
    private VideoListAdapter adapter;
    private VideoCommentListAdapter adapterComment;
    Unbinder unbinder;

    /**
     * Hot-question rows, cleared and refilled on every ask-channel response.
     */
    private List<AskingListItemBean> hotaskList = new ArrayList<>();
    /**
     * New-question rows, cleared and refilled in the same way as hotaskList.
     */
    private List<AskingListItemBean> newaskList = new ArrayList<>();
    /**
     * Holds the type "5" rows of the latest programme response and is cleared on each one.
     */
    private List<ChannelContextBean.RootBean.ListBean> jiemuList = new ArrayList<>();
    private AskingListAdapter hotaskAdapter;//热点话题
    private AskingListAdapter newaskAdapter;//我要提问
    private LinearLayoutManager layoutManager3;//节目
    /**
     * Channel id sent by requestData, while jieMuChanndelId below is the one sent by loadJieMuData
     * and loadPageData.
     */
    private String askChannelId = Api.A00000000050251;
    private String jieMuChanndelId =Api.A00000000050252;
    /**
     * Each type stays empty until an ask-channel response carries its module, and is passed as the
     * "type" extra to the detail and more-questions screens.
     */
    private String hotaskType = "";
    private String newaskType = "";
    /**当前评论
     *
     */
    private ChannelContextBean.RootBean.ListBean curCommenBean;
    /**
     * First row of the type "8" module, or null before one arrives; the live-card click checks for
     * null and shows a wait toast.
     */
    private ChannelContextBean.RootBean.ListBean livesBean=null;

    /**
     * Backing list for the comment adapter, cleared and refilled by each comment-list response.
     */
    private List<CommentListItemBean> arrayComment = new ArrayList<>();

    /**
     * 分享统计
     */
    public UmShare mUmShare=null;
    /**
     * Takes the label of the platform picked in the share panel, set in the shareVideo callback.
     */
    String doparams2 = "";
    /**
     * Creates the fragment with an empty arguments Bundle, because nothing in this class reads any
     * arguments.
     */
    public static AskFragment newInstance() {
        Bundle args = new Bundle();

        AskFragment fragment = new AskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ask_fragment, container, false);
        // Binding must come before initView, because initView configures the bound views straight
        // away.
        unbinder = ButterKnife.bind(this, view);
        initView();
        // The live card starts hidden and is shown when the programme tab is picked or when a type
        // "8" row arrives.
        test.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields may no longer be used, which is why handleData returns
        // early once getView() is null.
        unbinder.unbind();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
        // Routes the keyboard's send action in the comment box to onEditorAction.
        etContent.setOnEditorActionListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        llHostaskList.setLayoutManager(linearLayoutManager);
        llHostaskList.setHasFixedSize(true);
        // Nested scrolling is off so that this list scrolls with its parent instead of on its own;
        // the new-question list and the comment list below are set up the same way.
        llHostaskList.setNestedScrollingEnabled(false);
        // A tap on a hot row opens the detail screen with the row id and the type and module id of
        // the hot list; hotaskType is read at tap time, so it reflects the latest response.
        hotaskAdapter = new AskingListAdapter(hotaskList, new AskingDetailListinser() {
            @Override
            public void toAskingDetail(AskingListItemBean item) {
                Intent askingIntent=new Intent(getActivity(), AskingActivity.class);
                askingIntent.putExtra("recordid",item.getAh25_id());
                askingIntent.putExtra("type",hotaskType);
                askingIntent.putExtra("moduleid",Api.hotaskModuleId);
                startActivity(askingIntent);
            }
        });
        llHostaskList.setAdapter(hotaskAdapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager1.setSmoothScrollbarEnabled(true);
        linearLayoutManager1.setAutoMeasureEnabled(true);
        llNewaskList.setLayoutManager(linearLayoutManager1);
        llNewaskList.setHasFixedSize(true);
        llNewaskList.setNestedScrollingEnabled(false);
        // Same as the hot list, but it passes newaskType and the module id of the new-question
        // list.
        newaskAdapter = new AskingListAdapter(newaskList, new AskingDetailListinser() {
            @Override
            public void toAskingDetail(AskingListItemBean item) {
                Intent askingIntent=new Intent(getActivity(), AskingActivity.class);
                askingIntent.putExtra("recordid",item.getAh25_id());
                askingIntent.putExtra("type",newaskType);
                askingIntent.putExtra("moduleid",Api.newaskModuleId);
                startActivity(askingIntent);
            }
        });
        llNewaskList.setAdapter(newaskAdapter);
        // layoutManager3 is kept in a field because the scroll listener and commentVideo read the
        // visible positions from it.
        layoutManager3 = new LinearLayoutManager(getActivity());
        llJieMuConent.setLayoutManager(layoutManager3);
        adapter = new VideoListAdapter(this);
        // The adapter is bound to the programme RecyclerView before setAdapter is called on that
        // view.
        adapter.bindToRecyclerView(llJieMuConent);
        llJieMuConent.setAdapter(adapter);
        llJieMuConent.setHasFixedSize(true);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        mLinearLayoutManager.setAutoMeasureEnabled(true);
        rvComment.setLayoutManager(mLinearLayoutManager);
        rvComment.setHasFixedSize(true);
        rvComment.setNestedScrollingEnabled(false);

        adapterComment = new VideoCommentListAdapter(arrayComment,this);
        rvComment.setAdapter(adapterComment);

        // This layout only loads more; pullRefreshLayout handles pull-down refresh.
        mRefreshLayout.setEnableRefresh(false);

        intRecyclerVideo();

        // Creates the share helper only once per fragment instance, even when initView runs again
        // on a new view.
        if(mUmShare==null){
            mUmShare = UmShare.getInstance(getActivity());
        }

        iv_back.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Log.e("position----", top + "---" + oldTop);
            }
        });
        // Refresh reloads whichever tab selectType points at, and the programme tab restarts
        // paging at page 2.
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (selectType == 1) {
                    requestData();
                } else {
                    curPage = 2;
                    loadJieMuData();
                }
                // Load-more stays off until the matching response comes back, because handleData
                // turns it on again for both ask and programme results.
                mRefreshLayout.setEnableLoadmore(false);
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Stops the playing video before more rows are loaded.
                VideoViewManager.instance().release();
                // lastModuleId and lastType are empty until a programme response has set them, so
                // load-more only ends its spinner before the first programme load.
                if (lastModuleId.equals("") || lastType.equals("")) {
                    refreshLayout.finishLoadmore();
                } else {
                    loadPageData();
                }
            }
        });
        // The app bar shows the background image when expanded or partly collapsed and turns plain
        // white only when fully collapsed.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    appBarLayout.setBackgroundResource(R.drawable.ic_ask_bg);
                } else if (state == State.COLLAPSED) {
                    appBarLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                } else {
                    appBarLayout.setBackgroundResource(R.drawable.ic_ask_bg);
                }
            }
        });
    }

    private void intRecyclerVideo() {
        // When a row scrolls off screen its video is released, unless that video is in full
        // screen.
        llJieMuConent.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                VideoView videoView = view.findViewById(R.id.videoView);
                if (videoView != null && !videoView.isFullScreen()) {
                    videoView.release();
                }
            }
        });
        // Keeps the visible-row count current while the list scrolls, and once the list stops it
        // either finishes a pending scroll-to-top or auto-plays a video.
        llJieMuConent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int visibleCount;
            int firstVisibleItem;
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // rvMove is set by commentVideo when the target row was below the screen. Once
                    // the first scroll stops, this moves that row to the top. Example: mIndex 8
                    // and first visible 5 give child 3, and the list scrolls by that child's top.
                    if (rvMove) {
                        rvMove = false;
                        int n = mIndex - layoutManager3.findFirstVisibleItemPosition();
                        if (n >= 0 && n < llJieMuConent.getChildCount()) {
                            llJieMuConent.smoothScrollBy(0, llJieMuConent.getChildAt(n).getTop());
                            // Returning skips auto-play for now; when the second scroll stops,
                            // rvMove is false and auto-play runs.
                            return;
                        }
                    }
                    autoPlayVideo(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = layoutManager3.findFirstVisibleItemPosition();
                lastVisibleItem = layoutManager3.findLastVisibleItemPosition();
                // This is the number of visible rows: with first 3 and last 6 it is 4, so
                // autoPlayVideo checks children 0 to 3.
                visibleCount = lastVisibleItem - firstVisibleItem + 1;
            }

            // Starts the first video that is fully visible
            private void autoPlayVideo(RecyclerView recyclerView) {
                // The index i counts children of the RecyclerView, so it is relative to the first
                // visible row, not an adapter position.
                for (int i = 0; i < visibleCount; i++) {
                    if (recyclerView == null) {
                        return;
                    }
                    if (recyclerView.getChildAt(i) == null) {
                        continue;
                    }
                    VideoView videoView = recyclerView.getChildAt(i).findViewById(R.id.videoView);
                    if (videoView == null) {
                        continue;
                    }
                    Rect rect = new Rect();
                    videoView.getLocalVisibleRect(rect);
                    int videoHeight = videoView.getHeight();
                    // A video counts as fully visible only when its local visible rectangle starts
                    // at 0 and ends at its full height; at most one video starts per idle event.
                    if (rect.top == 0 && rect.bottom == videoHeight) {
                        videoView.start();
                        return;
                    }
                }
            }
        });
    }

    //获取频道下的子栏目
    private void getTitleData() {
        AsyncDataLoading l = new AsyncDataLoading();
        // Request type 11 marks the tab-title request; handleData checks for MyChannelBean as
        // well, because sendVideoPlay also uses type 11.
        l.setCallBack(mContext, this, Api.URL_ChannelChildren, Api.REQUEST_GET, MyChannelBean.class, 11);
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("channel_id", Api.A00000000050204));
        l.execute(params);
    }

    //加载数据
    private void requestData() {
        AsyncDataLoading l = new AsyncDataLoading();
        // The response is a AskingListBean, and handleData matches it by class rather than by the
        // request type 1.
        l.setCallBack(getActivity(), this, Api.URL_ChannelContext, Api.REQUEST_GET, AskingListBean.class, 1, false);
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("channel_id", askChannelId));
        l.execute(params);
    }
    //加载节目集数据
    private void loadJieMuData() {
        AsyncDataLoading l = new AsyncDataLoading();
        // Uses request type 1 like requestData, but the ChannelContextBean result class sends it
        // to the programme branch of handleData.
        l.setCallBack(getActivity(), this, Api.URL_ChannelContext, Api.REQUEST_GET, ChannelContextBean.class, 1);
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("channel_id", jieMuChanndelId));
        l.execute(params);
    }

    private void loadPageData() {
        AsyncDataLoading l = new AsyncDataLoading();
        // Type 10 responses add rows to the programme list; lastModuleId and lastType must come
        // from an earlier programme response.
        l.setCallBack(getActivity(), this, Api.URL_PAGE_LIST, Api.REQUEST_POST, ChannelContextPageBean.class, 10);
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("module_id", lastModuleId));
        params.add(new BasicNameValuePair("channel_id", jieMuChanndelId));
        params.add(new BasicNameValuePair("type", lastType));
        // curPage is an Integer, so toString gives the decimal page number, for example "2" on the
        // first load-more.
        params.add(new BasicNameValuePair("page", curPage.toString()));
        l.execute(params);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Both the ask lists and the tab titles are fetched again each time the fragment resumes,
        // and not only the first time.
        requestData();
        getTitleData();
    }

    @Override
    public void handleData(Message msg, Object ob, int requestType) {
        // Drops results that arrive after the view has been destroyed, since the bound views are
        // no longer usable.
        if (getView() == null) {
            return;
        }
        if (ob instanceof AskingListBean) {
            mRefreshLayout.setEnableLoadmore(true);
            pullRefreshLayout.finishRefresh();
            AskingListBean mAskinBean = (AskingListBean) ob;
            // Both lists are cleared before the status check, so a response with a status other
            // than 1 leaves them empty; the adapters only get setData when a matching module
            // arrives.
            hotaskList.clear();
            newaskList.clear();
            if (mAskinBean.getStatus() == 1) {
                for (AskingListRootBean root : mAskinBean.getRoot()) {
                    for (AskingListItemBean item : root.getList()) {
                        Log.e("============", item.toString());
                    }
                    Log.e("Tag", root.toString());
                    // A root whose module id matches neither the hot nor the new module id is
                    // ignored.
                    if (root.getModule_id().equals(Api.hotaskModuleId)) {
                        hotaskType = root.getType();
                        hotaskList.addAll(root.getList());
                        hotaskAdapter.setData(hotaskList);
                    } else if (root.getModule_id().equals(Api.newaskModuleId)) {
                        newaskType = root.getType();
                        newaskList.addAll(root.getList());
                        newaskAdapter.setData(newaskList);
                    }
                }
            }
        } else if (ob instanceof ChannelContextBean) {  //加载节目集内容
            // The programme list is rebuilt from scratch, and setNewData below replaces the
            // adapter rows rather than adding to them.
            jiemuList.clear();
            pullRefreshLayout.finishRefresh();
            mRefreshLayout.setEnableLoadmore(true);
            ChannelContextBean mBean = (ChannelContextBean) ob;
            if (mBean.getStatus() == 1) {
                List<ChannelContextBean.RootBean> root = mBean.getRoot();
                android.util.Log.d("AskFragment",root.size() + "  ");
                for (ChannelContextBean.RootBean beans : root) {
                    android.util.Log.d("AskFragment",beans.getType());
                    // Only roots of type "5" fill the video list, and only roots of type "8" fill
                    // the live card; other types are skipped.
                    if(beans.getType().equals("5")){
                        List<ChannelContextBean.RootBean.ListBean> list = beans.getList();
                        jiemuList.addAll(list);
                        adapter.setNewData(list);
                        // The paging keys come from the last root of the whole response, not from
                        // this type "5" root, and are set only when a type "5" root is present.
                        if (mBean.getRoot().size() > 0) {
                            ChannelContextBean.RootBean mRootBean = mBean.getRoot().get(mBean.getRoot().size() - 1);
                            lastModuleId = mRootBean.getModule_id();
                            lastType = mRootBean.getType();
                        }
                    }else if(beans.getType().equals("8")){
                        // An empty or null type "8" list hides the live card; otherwise its first
                        // row fills the card.
                        List<ChannelContextBean.RootBean.ListBean> list = beans.getList();
                        if(list!=null&&list.size()>0){
                            livesBean=list.get(0);
                            if(livesBean!=null){
                                test.setVisibility(View.VISIBLE);
                            }else{
                                test.setVisibility(View.GONE);
                            }

                            ImageLoaderUtils.loadImage(getActivity(), iv_pic, livesBean.getAD0103(),R.drawable.empty_default_logo, -1);

                            if (livesBean.getPlay_sign().equals("1001")) { //1001:直播中  1002:回看
                                tv_status.setText("直播中");
                            } else if (livesBean.getPlay_sign().equals("1002")) {
                                tv_status.setText("回看");
                            } else {
                                tv_status.setText("直播预告");
                            }

                            tv_title.setText(livesBean.getAD0102());
                            tv_title.setVisibility(View.GONE);
                            // The count shows the online number when the play sign is "1001" and
                            // the access number otherwise.
                            tv_playCount.setText(livesBean.getPlay_sign().equals("1001")?livesBean.getOnline_number():livesBean.getAccess_number());
                            bg.setVisibility(View.GONE);
                        }else{
                            test.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else if (requestType == 2) {  //评论列表取得
            // Reached only when an earlier branch did not match by class; type 2 is the request
            // type used by getCommentListData.
            CommentBean mCommentBean = (CommentBean) ob;
            arrayComment.clear();
            if (mCommentBean.getRoot() != null && mCommentBean.getRoot().size() > 0) {
                ivEmptyComment.setVisibility(View.GONE);
                rvComment.setVisibility(View.VISIBLE);
                arrayComment.addAll(mCommentBean.getRoot());
                adapterComment.setData(arrayComment);
                tvCommentCount.setText(""+mCommentBean.getComment_count());
            } else {
                ivEmptyComment.setVisibility(View.VISIBLE);
                rvComment.setVisibility(View.GONE);
                tvCommentCount.setText("0");
            }
        } else if (requestType == 3) {  //发布评论
            AskCommentAddBean mAddCommentBean = (AskCommentAddBean) ob;
            // success is compared as the string "true", so any other value, including null from
            // the server, goes to the failure toast.
            if (mAddCommentBean.getSuccess().equals("true")) {
                Toast.makeText(mContext, "评论发送成功", Toast.LENGTH_LONG).show();
                // A sent comment reloads the list of the item that is open, which is the one set
                // by commentVideo.
                getCommentListData(curCommenBean);
            } else {
                Toast.makeText(mContext, "评论发送失败," + mAddCommentBean.getMsg(), Toast.LENGTH_LONG).show();
            }
        } else if (requestType == 4) {    //视频点赞
            VideoAwesomeBean mAwesomeBean = (VideoAwesomeBean) ob;
            if (mAwesomeBean.getStatus() == 1) {
                requestData();
            }
        } else if (requestType == 5) {    //评论点赞
            DianZanBean mDianZanBean = (DianZanBean) ob;
            // The islike values 1001 and 1002 only choose which success toast is shown; any other
            // value, or a status other than 1, shows the failure toast.
            if (mDianZanBean.getStatus() == 1 && mDianZanBean.getIslike() == 1001) {
                Toast.makeText(mContext, "成功点赞", Toast.LENGTH_LONG).show();
            } else if (mDianZanBean.getStatus() == 1 && mDianZanBean.getIslike() == 1002) {
                Toast.makeText(mContext, "取消点赞,", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(mContext, "操作失败", Toast.LENGTH_LONG).show();
            }
            // The comment list reloads whatever the outcome, so the like state on screen follows
            // the server.
            getCommentListData(curCommenBean);
        } else if (requestType == 6) {    //评论取消点赞
            CommentUnLikeBean mUnLikeBean = (CommentUnLikeBean) ob;
            // A failure shows a toast, but the list still reloads afterwards.
            if (mUnLikeBean.getStatus() != 1) {
                Toast.makeText(mContext, "操作失败", Toast.LENGTH_LONG).show();
            }
            getCommentListData(curCommenBean);
        } else if (requestType == 10) {   //加载节目集首页分页内容
            ChannelContextPageBean mChannelPageBean = (ChannelContextPageBean) ob;
            boolean isHasData = false;
            if (mChannelPageBean.getStatus() == 1) {
                // Rows are added only when the remembered lastType is "1", "5", "4" or "6"; for
                // any other type a page adds nothing and curPage stays the same.
                for (int m = 0; m < mChannelPageBean.getRoot().size(); m++) {
                    if (lastType.equals("1") || lastType.equals("5") || lastType.equals("4") || lastType.equals("6")) {

                        // Rows of a type "4" module are tagged with module type "4" before they
                        // reach the adapter.
                        if (lastType.equals("4")) {
                            for (ChannelContextBean.RootBean.ListBean x : mChannelPageBean.getRoot().get(m).getList()) {
                                x.setModuleType("4");
                            }
                        }

                        // Rows of a type "6" module are marked with isAd 1 before they reach the
                        // adapter.
                        if (lastType.equals("6")) {
                            for (ChannelContextBean.RootBean.ListBean x : mChannelPageBean.getRoot().get(m).getList()) {
                                x.setIsAd(1);
                            }
                        }

                        adapter.addData(mChannelPageBean.getRoot().get(m).getList());
                        if (mChannelPageBean.getRoot().get(m).getList()!=null &&  mChannelPageBean.getRoot().get(m).getList().size()>0) {
                            isHasData = true;
                        }
                    }
                }
                // curPage moves on only if at least one root had rows. Example: page 2 with rows
                // makes the next request ask for page 3, while an empty page 2 is asked for again.
                if (isHasData) {
                    curPage++;
                }
            }
            // The load-more spinner ends on every type 10 response, whether it succeeded or
            // failed.
            mRefreshLayout.finishLoadmore();
        }else if (requestType == 11 && ob instanceof MyChannelBean) { //获取频道下所有子栏目
            MyChannelBean mBean = (MyChannelBean) ob;
            android.util.Log.d("AskFragment","bean.getRoot().size():" + (mBean.getRoot() == null ? 0 : mBean.getRoot().size()));
            // A null root or a status other than 1 leaves the tab titles as they are.
            if (mBean.getStatus() == 1&&mBean.getRoot()!=null) {
                // Titles are set only when exactly three sub-columns come back: entry 0 goes to
                // wenZheng, entry 2 to iAsk and entry 1 to jieMu.
                if(mBean.getRoot().size() == 3){
                        tvWenZheng.setText(mBean.getRoot().get(0).getAA0202());
                        tvIAsk.setText(mBean.getRoot().get(2).getAA0202());
                        tvJieMu.setText(mBean.getRoot().get(1).getAA0202());
                }
            }
        }
    }

    /**
     * 1 means the wenZheng tab and 3 the jieMu tab; it is read by setType and by the
     * pull-to-refresh handler.
     */
    private int selectType = 1;

    @OnClick({R.id.rl_wenZheng, R.id.rl_iAsk, R.id.rl_jieMu,R.id.ll_moreAskForHot, R.id.ll_moreAskForNew,R.id.ll_test})
    public void onViewClicked(View view) {
        // Each case handles one bound id from the list above; an id with no case does nothing.
        switch (view.getId()) {
            case R.id.rl_wenZheng:
                selectType = 1;
                setType();
                break;
            case R.id.rl_iAsk:
                // The iAsk tab opens a separate screen and does not change selectType or the tab
                // look.
                Intent askForum=new Intent(getActivity(),AskFormActivity.class);
                startActivity(askForum);
                break;
            case R.id.rl_jieMu:
                selectType = 3;
                setType();
                break;
            case R.id.ll_moreAskForHot://更多热点问政
                Intent moreHotIntent=new Intent(getActivity(), MoreAskActivity.class);
                moreHotIntent.putExtra("module_id",Api.hotaskModuleId);
                moreHotIntent.putExtra("type",hotaskType);
                startActivity(moreHotIntent);
                break;
            case R.id.ll_moreAskForNew://更多我要提问
                Intent moreNewIntent=new Intent(getActivity(), MoreAskActivity.class);
                moreNewIntent.putExtra("module_id",Api.newaskModuleId);
                moreNewIntent.putExtra("type",newaskType);
                startActivity(moreNewIntent);
                break;
            case R.id.ll_test:

                // The card can be visible before any type "8" row has arrived, because the
                // programme tab shows it, so a tap without data only shows a toast.
                if(livesBean==null){
                    Toast.makeText(getActivity(),"数据请求中，稍后！",Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent mIntent = new Intent(getActivity(), ActNewsWebDetail.class);
                HomeClickEventModule mHomeClickEventModule = new HomeClickEventModule();
                mHomeClickEventModule.setAb0102(livesBean.getAD0102());
                // The values here fill the detail-screen model from the live row, and the
                // remaining fixed values are passed as they stand.
                mHomeClickEventModule.setNewsid("0");
                mHomeClickEventModule.setWeb_link(livesBean.getGdyurl());
                mHomeClickEventModule.setSubject_sign(livesBean.getPlay_sign());
                mHomeClickEventModule.setShare(livesBean.getShareurl());
                mHomeClickEventModule.setNewstype("videourl");
                Log.i("HomeClickEventModule", JSON.toJSONString(mHomeClickEventModule));
                mIntent.putExtra("newsItem", mHomeClickEventModule);
                mIntent.putExtra("recordid", livesBean.getAD0101());
                mIntent.putExtra("type",1);
                // Starts the activity through mContext, not through the fragment's startActivity.
                mContext.startActivity(mIntent);
                break;
        }
    }

    @OnClick({R.id.iv_closeComment})
    public void onViewClicked1(View view) {
        switch (view.getId()) {
            case R.id.iv_closeComment:
                closeCommentArea();
                break;
        }
    }

    /**
     * Hides both the input area and the list; curCommenBean is kept, so a send from the box still
     * targets the last video.
     */
    private void closeCommentArea() {
        llCommentArea.setVisibility(View.GONE);
        llCommentList.setVisibility(View.GONE);
    }

    /**
     * Sets the icon, underline and text colour of each tab from selectType, using red for the
     * selected tab and dark grey for the others.
     */
    private void setType() {
        switch (selectType) {
            case 1:
                ivWenZheng.setImageResource(R.drawable.channel_ask_selected);
                lineWenZheng.setVisibility(View.VISIBLE);
                tvWenZheng.setTextColor(Color.parseColor("#FFE80A2D"));

                ivIAsk.setImageResource(R.drawable.channel_iask_default);
                lineIAsk.setVisibility(View.INVISIBLE);
                tvIAsk.setTextColor(Color.parseColor("#252525"));

                ivJieMu.setImageResource(R.drawable.channel_program_default);
                lineJieMu.setVisibility(View.INVISIBLE);
                tvJieMu.setTextColor(Color.parseColor("#252525"));

                // The wenZheng tab hides the programme list, its load-more layout and the live
                // card.
                llWenZhengContent.setVisibility(View.VISIBLE);
                llJieMuConent.setVisibility(View.GONE);
                mRefreshLayout.setVisibility(View.GONE);
                test.setVisibility(View.GONE);

                break;
            // This case changes only the tab look and leaves the content panes as they were.
            case 2:
                ivWenZheng.setImageResource(R.drawable.channel_ask_default);
                lineWenZheng.setVisibility(View.INVISIBLE);
                tvWenZheng.setTextColor(Color.parseColor("#252525"));

                ivIAsk.setImageResource(R.drawable.channel_iask_selected);
                lineIAsk.setVisibility(View.VISIBLE);
                tvIAsk.setTextColor(Color.parseColor("#FFE80A2D"));

                ivJieMu.setImageResource(R.drawable.channel_program_default);
                lineJieMu.setVisibility(View.INVISIBLE);
                tvJieMu.setTextColor(Color.parseColor("#252525"));
                break;
            case 3:
                ivWenZheng.setImageResource(R.drawable.channel_ask_default);
                lineWenZheng.setVisibility(View.INVISIBLE);
                tvWenZheng.setTextColor(Color.parseColor("#252525"));

                ivIAsk.setImageResource(R.drawable.channel_iask_default);
                lineIAsk.setVisibility(View.INVISIBLE);
                tvIAsk.setTextColor(Color.parseColor("#252525"));

                ivJieMu.setImageResource(R.drawable.channel_program_selected);
                lineJieMu.setVisibility(View.VISIBLE);
                tvJieMu.setTextColor(Color.parseColor("#FFE80A2D"));

                llWenZhengContent.setVisibility(View.GONE);
                llJieMuConent.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.VISIBLE);
                // Shows the live card, then reloads the programme list, resetting paging so that
                // the next load-more asks for page 2.
                test.setVisibility(View.VISIBLE);
                //加载节目列表内容
                curPage = 2;
                loadJieMuData();
                break;
        }
    }

    /**
     * Opens the detail screen without the recordid, type and moduleid extras that a tap on a list
     * row passes.
     */
    private void toDetail() {
        Intent detailIntent = new Intent(getActivity(), AskingActivity.class);
        startActivity(detailIntent);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the send action posts a comment, while true is returned for every action, so the
        // editor consumes them all.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            addCommentData();
        }
        return true;
    }

    @Override
    public void shareVideo(final ChannelContextBean.RootBean.ListBean bean) {
        Log.i("share video lv", "share video lv:" + bean.getSharepic() + " " + bean.getShareurl());
        // The helper gets the share URL, picture, title, digest and id of the row, and the
        // remaining arguments are passed as they stand.
        mUmShare.setShareContent(bean.getShareurl(), bean.getSharepic(), bean.getVtitle(), bean.getVdigest(), bean.getId(), "5", "");
        mUmShare.setmNewsShareEntry(new NewsShareEntry(bean.getId(),"","starVideo",bean.getVtitle(),""));

        // The callback only stores the platform label; error and cancel do nothing.
        mUmShare.addDisplayList(2, new UmShare.OnUMShareListenerCallBack() {
            @Override
            public void onResult(Platform platform) {
                if (platform.getName().equals(QQ.NAME)) {
                    doparams2 = "QQ";
                } else if (platform.getName().equals(SinaWeibo.NAME)) {
                    doparams2 = "SINA";
                } else if (platform.getName().equals(Wechat.NAME)) {
                    doparams2 = "WEIXIN";
                } else if (platform.getName().equals(WechatMoments.NAME)) {
                    doparams2 = "WEIXIN_CIRCLE";
                }
            }

            @Override
            public void onError() {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Adapter position of the row being commented on; the scroll listener reads it when rvMove is
     * set.
     */
    private int mIndex=0;
    /**
     * Set only when commentVideo had to scroll down to a row below the screen; cleared when the
     * scroll listener handles it.
     */
    private boolean rvMove=false;
    @Override
    public void commentVideo(ChannelContextBean.RootBean.ListBean item, int index) {
        // The open item decides which comments load, which one a sent comment goes to, and which
        // list like and unlike reload.
        curCommenBean = item;
        llCommentArea.setVisibility(View.VISIBLE);
        llCommentList.setVisibility(View.VISIBLE);
        mIndex = index;
        // Stops any fling first, so the visible positions read next stay valid during the scroll
        // below.
        llJieMuConent.stopScroll();

        int firstItem = layoutManager3.findFirstVisibleItemPosition();
        int lastItem = layoutManager3.findLastVisibleItemPosition();
        // 然后区分情况
        if (index <= firstItem) {
            // 当要置顶的项在当前显示的第一个项的前面时
            llJieMuConent.smoothScrollToPosition(index);
        } else if (index <= lastItem) {
            // 当要置顶的项已经在屏幕上显示时
            int top = llJieMuConent.getChildAt(index - firstItem).getTop();
            // Example: first visible 3 and index 5 give child 2, and scrolling by its top moves
            // that row to the top of the list.
            llJieMuConent.smoothScrollBy(0, top);
        } else {
            // 当要置顶的项在当前显示的最后一项的后面时
            llJieMuConent.smoothScrollToPosition(index);
            // smoothScrollToPosition stops as soon as the row is visible, at the bottom edge, so
            // the scroll listener moves it to the top once the list stops.
            rvMove = true;
        }

        // The comment list is requested at once and does not wait for the scroll to end.
        getCommentListData(item);
    }

    @Override
    public void awesomeVideo(ChannelContextBean.RootBean.ListBean bean) {
        // A user who is logged in has a stored user-info JSON whose success flag is true; if it is
        // blank or the flag is false, the login screen opens instead of sending a request.
        String mUserInfo = MyActApplicationLike.getInstance().getPrefString("myuserinfo");  //获取用户信息
        if ((mUserInfo != null) && !mUserInfo.trim().equals("")) {
            ChkLoginItem item = JSON.parseObject(mUserInfo, ChkLoginItem.class);
            if (item.getSuccess()) {
                AsyncDataLoading l = new AsyncDataLoading();
                l.setCallBack(mContext, this, Api.URL_VIDEO_LIKE, Api.REQUEST_POST, VideoAwesomeBean.class, 4);
                List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
                if (bean.getIslike().equals("0")) {
                }
                // Sends the video id and customer id; a successful type 4 response calls
                // requestData, which reloads the ask-channel lists.
                params.add(new BasicNameValuePair("recordid", bean.getId()));
                params.add(new BasicNameValuePair("customerid", item.getCustomerid()));
                l.execute(params);
            } else {
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    @Override
    public void likeComment(CommentListItemBean bean) {
        String mUserInfo = MyActApplicationLike.getInstance().getPrefString("myuserinfo");  //获取用户信息
        if ((mUserInfo != null) && !mUserInfo.trim().equals("")) {
            ChkLoginItem item = JSON.parseObject(mUserInfo, ChkLoginItem.class);
            if (item.getSuccess()) {
                AsyncDataLoading l = new AsyncDataLoading();
                // Type 5 responses show a like toast and then reload the comment list of
                // curCommenBean.
                l.setCallBack(mContext, this, Api.URL_COMMENT_LIKE, Api.REQUEST_POST, DianZanBean.class, 5);
                List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
                params.add(new BasicNameValuePair("comment_id", bean.getAb0601()));
                params.add(new BasicNameValuePair("customerid", item.getCustomerid()));
                l.execute(params);
            } else {
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    @Override
    public void unLikeComment(CommentListItemBean bean) {
        String mUserInfo = MyActApplicationLike.getInstance().getPrefString("myuserinfo");  //获取用户信息
        if ((mUserInfo != null) && !mUserInfo.trim().equals("")) {
            ChkLoginItem item = JSON.parseObject(mUserInfo, ChkLoginItem.class);
            if (item.getSuccess()) {
                AsyncDataLoading l = new AsyncDataLoading();
                l.setCallBack(mContext, this, Api.URL_COMMENT_UNLIKE, Api.REQUEST_POST, CommentUnLikeBean.class, 6);
                List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
                // Uses the same comment id and customer id pair as likeComment, but with a
                // different endpoint and request type 6.
                params.add(new BasicNameValuePair("comment_id", bean.getAb0601()));
                params.add(new BasicNameValuePair("customerid", item.getCustomerid()));
                l.execute(params);
            } else {
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    @Override
    public void videoPlayNum(ChannelContextBean.RootBean.ListBean item, int position) {
        // Reports the play of this row to the server.
        sendVideoPlay(item);
    }

    @Override
    public void playVideoDetail(ChannelContextBean.RootBean.ListBean item, View v, int position) {

    }

    /**
     * The paging keys stay empty until a programme response containing a type "5" root sets them.
     */
    private String lastModuleId = "";
    private String lastType = "";
    /**
     * The next page to request; it is reset to 2 whenever the programme list is reloaded.
     */
    private Integer curPage = 2;

    private void sendVideoPlay(ChannelContextBean.RootBean.ListBean bean) {
        AsyncDataLoading l = new AsyncDataLoading();
        // The BaseBean result comes back with type 11 but is not a MyChannelBean, so handleData
        // makes no change for it.
        l.setCallBack(mContext, this, Api.URL_VIDEOREAD, Api.REQUEST_POST, BaseBean.class, 11, false);
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("recordid", bean.getId()));
        l.execute(params);
    }

    private void addCommentData() {
        String mContentMsg = etContent.getText().toString();
        String mUserInfo = MyActApplicationLike.getInstance().getPrefString("myuserinfo");  //获取用户信息
        if ((mUserInfo != null) && !mUserInfo.trim().equals("")) {
            ChkLoginItem item = JSON.parseObject(mUserInfo, ChkLoginItem.class);
            if (item.getSuccess()) {
                // Blank or whitespace-only text is rejected with a toast, while text with content
                // is sent as typed, including its outer spaces.
                if (!mContentMsg.trim().equals("")) {
                    AsyncDataLoading l = new AsyncDataLoading();
                    l.setCallBack(mContext, this, Api.URL_NEWS_COMMENT_ADD, Api.REQUEST_POST, AskCommentAddBean.class, 3);
                    List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
                    params.add(new BasicNameValuePair("customerid", item.getCustomerid()));
                    // curCommenBean is set only by commentVideo, so the box is expected to be used
                    // after a comment panel has been opened.
                    params.add(new BasicNameValuePair("ab0101", curCommenBean.getId()));
                    params.add(new BasicNameValuePair("ab0604", mContentMsg));
                    params.add(new BasicNameValuePair("ab0606", "XSP"));
                    params.add(new BasicNameValuePair("ab0601", ""));
                    params.add(new BasicNameValuePair("upclassid", ""));
                    params.add(new BasicNameValuePair("ac0132", ""));
                    params.add(new BasicNameValuePair("ab0603", ""));
                    params.add(new BasicNameValuePair("gzuserid", ""));
                    params.add(new BasicNameValuePair("themeid", ""));
                    params.add(new BasicNameValuePair("statetime", ""));
                    l.execute(params);
                    // The keyboard closes and the box clears as soon as the request starts, before
                    // the result is known, so a failed send does not keep the typed text.
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
                    etContent.setText("");
                } else {
                    Toast.makeText(mContext, "请输入您需要发起评论的内容", Toast.LENGTH_LONG).show();
                }
            } else {
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    private void getCommentListData(ChannelContextBean.RootBean.ListBean bean) {
        AsyncDataLoading l = new AsyncDataLoading();
        l.setCallBack(mContext, this, Api.URL_COMMENT_LIST, Api.REQUEST_POST, CommentBean.class, 2);
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("recordid", bean.getId()));
        // Users who are not logged in still get the list, with an empty customer id.
        String customerid = "";
        String mUserInfo = MyActApplicationLike.getInstance().getPrefString("myuserinfo");  //获取用户信息
        if ((mUserInfo != null) && !mUserInfo.trim().equals("")) {
            ChkLoginItem item = JSON.parseObject(mUserInfo, ChkLoginItem.class);
            if (item.getSuccess()) {
                customerid = item.getCustomerid();
            }
        }
        // customerid is always sent: it is empty when the stored user info is blank or its success
        // flag is false.
        params.add(new BasicNameValuePair("customerid", customerid));
        l.execute(params);
    }
}
