/*
 * Shows one content channel: it first asks the server for the channel's child channels, and if
 * there are any, it builds a tab bar over a ViewPager with one NewsFragment per child. If there
 * are none, it switches to a single list built from the channel's modules, with ad modules feeding
 * a banner and the other module types merged into one RecyclerView. Load more then pages through
 * the last module only. Every network reply comes back through handleData, keyed by a task id, so
 * the request methods and that dispatcher work as pairs. For video items, a comment panel opens
 * over the list, locks its scrolling, and reloads the comments after each like, unlike or new
 * comment.
 */
package com.eltevan.apps.zhcs.update.ui.channel.governmentaffairs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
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
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.zhcs.news.entry.NewsShareEntry;
import com.eltevan.apps.zhcs.update.base.BaseFragment;
import com.eltevan.apps.zhcs.update.bean.asking.AskCommentAddBean;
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
import com.eltevan.apps.zhcs.update.ui.banner.CustomViewHolder;
import com.eltevan.apps.zhcs.update.ui.channel.ChannelListAdapter;
import com.eltevan.apps.zhcs.update.ui.channel.news.NewsFragment;
import com.google.android.material.tabs.TabLayout;
import com.eltevan.apps.zhcs.update.ui.live.MarketViewpageAdapter;
import com.eltevan.apps.zhcs.update.ui.me.login.LoginActivity;
import com.eltevan.apps.zhcs.update.ui.video.VideoCommentListAdapter;
import com.eltevan.apps.zhcs.update.ui.video.VideoOperaInterface;
import com.eltevan.apps.zhcs.utils.UmShare;
import com.eltevan.apps.zhcs.widget.ScrollLayoutManager;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * Acts as four listeners at once: tab selection styling, replies from AsyncDataLoading, item
 * actions from both list adapters, and the send key of the comment box.
 */
public class GovernmentAffairsFragment extends BaseFragment implements
        TabLayout.OnTabSelectedListener, AsyncDataLoading.ICallBackData, VideoOperaInterface, TextView.OnEditorActionListener {

    @BindView(R.id.tl)
    TabLayout mTabLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    private ViewHolder holder;
    /**
     * Holds one NewsFragment per child channel; it is cleared and refilled on each successful task
     * 1 reply, so a refresh does not stack pages.
     */
    private List<Fragment> array_fragment = new ArrayList<>();
    Unbinder unbinder;
    private String channel_id = "";
    @BindView(R.id.banner)
    Banner banner;
    private LayoutInflater mLayoutInflater;
    @BindView(R.id.rl_ad)
    RelativeLayout rlAd;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * The banner receives this same list in initVp, so later clear and addAll calls change the
     * list the banner was given.
     */
    private List<ChannelContextBean.RootBean.ListBean> array_ad = new ArrayList<>();
    private ChannelListAdapter adapter;
    /**
     * The merged list shown by adapter; each task 2 reply rebuilds it from scratch, and each task
     * 3 reply appends to it.
     */
    private List<ChannelContextBean.RootBean.ListBean> array = new ArrayList<>();
    /**
     * lastModuleId and lastType come from the last module of the latest task 2 reply; while either
     * is empty, load more does nothing.
     */
    private String lastModuleId = "";
    private String lastType = "";
    /**
     * The page number that the next load more sends; refresh resets it to 2, and it rises only
     * when a page brought items. For example, the first load more after a refresh sends page=2,
     * and if items came back the next one sends page=3.
     */
    private Integer curPage = 2;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    private String mTitle;
    @BindView(R.id.ll_item1)
    LinearLayout llItem1;
    @BindView(R.id.ll_item2)
    LinearLayout llItem2;
    @BindView(R.id.line_ad)
    View lineAd;

    /**
     * Used both to read the visible positions and to lock or unlock list scrolling through
     * setCanScroll in setVideoCanScroll.
     */
    private ScrollLayoutManager mLinearLayoutManager;

    @BindView(R.id.iv_closeComment)
    ImageView ivCloseComment;
    @BindView(R.id.ll_commentarea)
    LinearLayout llCommentArea;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_totalCommentCount)
    TextView tvCommentCount;
    @BindView(R.id.iv_emptycomment)
    ImageView ivEmptyComment;
    @BindView(R.id.ll_commentlist)
    LinearLayout llCommentList;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;


    private VideoCommentListAdapter adapterComment;
    /**
     * The item whose comments are open; commentVideo sets it, and the comment reloads and
     * addCommentData read it, so it stays null until a first commentVideo call.
     */
    private ChannelContextBean.RootBean.ListBean curCommenBean;   //当前评论的视频Bean
    private List<CommentListItemBean> arrayComment = new ArrayList<>();

    /**
     * The argument keys "id" and "title" must match the ones onCreate reads back.
     */
    public static GovernmentAffairsFragment newInstance(String id, String title) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("title", title);
        GovernmentAffairsFragment fragment = new GovernmentAffairsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            channel_id = getArguments().getString("id");
            mTitle = getArguments().getString("title");
        }
    }

    /**
     * Uses views bound by ButterKnife, so it must run after bind in onCreateView, and before any
     * request whose reply touches adapter or refreshLayout.
     */
    private void initView() {
        etContent.setOnEditorActionListener(this);
        mLinearLayoutManager = new ScrollLayoutManager(getActivity());
        rv.setLayoutManager(mLinearLayoutManager);
        rv.setHasFixedSize(true);
        rv.setFocusable(false);
        // The last flag tells the adapter whether the channel title contains a fixed substring;
        // the title comes from the fragment arguments.
        adapter = new ChannelListAdapter(getActivity(), array, this,mTitle.contains("视频"));
        rv.setAdapter(adapter);

        // Created once per fragment instance; onDestroyView does not clear it, so a recreated view
        // reuses the same share helper.
        if (mUmShare == null) {
            mUmShare = UmShare.getInstance(getActivity());
        }


        rvComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvComment.setHasFixedSize(true);
        rvComment.setNestedScrollingEnabled(false);
        // The comment adapter gets this fragment as its VideoOperaInterface, so its like and
        // unlike taps come back to likeComment and unLikeComment.
        adapterComment = new VideoCommentListAdapter(arrayComment,this);
        rvComment.setAdapter(adapterComment);
        intRecyclerVideo();

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh restarts from task 1, which decides again between tabs and list, and
                // resets paging so the next load more asks for page 2.
                curPage = 2;
                requestData();
            }

            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                // Both values stay empty until a task 2 reply with at least one module arrives;
                // finishing at once stops the load more spinner without a request.
                if (lastType.equals("")||lastModuleId.equals("")){
                    refreshlayout.finishLoadmore();

                }else {
                    loadPageData();
                }

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: bind first so that initView finds its views, then start the first
        // request whose reply fills them.
        View view = inflater.inflate(R.layout.governmentaffairs_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        requestData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing mLayoutInflater lets the next task 2 reply set up the banner again on the new
        // view.
        unbinder.unbind();
        mLayoutInflater = null;
    }

    /**
     * Task 1: a GET for the child channels of channel_id; handleData branch 1 consumes the reply.
     */
    private void requestData() {
        AsyncDataLoading<MyChannelBean> dl = new AsyncDataLoading<>();
        dl.setCallBack(mContext, this, Api.URL_ChannelChildren,
                Api.REQUEST_GET, MyChannelBean.class, 1, false);
        List<BasicNameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("channel_id", channel_id));
        dl.execute(params);
    }

    /**
     * Task 3: a POST for one page of the last module, sending its id and type, the channel, and
     * curPage as text.
     */
    private void loadPageData() {
        AsyncDataLoading<ChannelContextPageBean> dl = new AsyncDataLoading<>();
        dl.setCallBack(getActivity(), this, Api.URL_PAGE_LIST,
                Api.REQUEST_POST, ChannelContextPageBean.class, 3);
        List<BasicNameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("module_id", lastModuleId));
        params.add(new BasicNameValuePair("channel_id", channel_id));
        params.add(new BasicNameValuePair("type", lastType));
        params.add(new BasicNameValuePair("page", curPage.toString()));
        dl.execute(params);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        holder = new ViewHolder(tab.getCustomView());
        holder.tv_title.setSelected(true);
        holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        holder = new ViewHolder(tab.getCustomView());
        holder.tv_title.setSelected(false);
        holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Wraps the tv_name text of the custom tab layout; it is rebuilt on each use rather than kept
     * per tab.
     */
    class ViewHolder {

        TextView tv_title;

        public ViewHolder(View view) {
            tv_title = (TextView) view.findViewById(R.id.tv_name);
        }

    }

    @Override
    public void handleData(Message msg, Object obj, int taskId) {
        // Replies that arrive after the view is destroyed are dropped, because the bound views are
        // unbound by then.
        if (getView() == null) {
            return;
        }
        if (taskId == 1) {
            MyChannelBean channelBean = (MyChannelBean) obj;
            // Any status other than 1 leaves the screen unchanged.
            if (channelBean.getStatus() == 1) {
                if (channelBean.getRoot().size() == 0) {
                    // With no child channels, the tab area is hidden, the list area is shown, and
                    // the channel's own modules are loaded by task 2.
                    llItem1.setVisibility(View.GONE);
                    llItem2.setVisibility(View.VISIBLE);
                    requestData1();
                } else {
                    if (channelBean.getRoot() != null && channelBean.getRoot().size() > 0) {
                        List<String> mTitles = new ArrayList<>();
                        array_fragment.clear();
                        // Each child adds its getAA0202 value as a tab title and a NewsFragment
                        // built from its getAA0201 value, so titles and pages stay index-aligned.
                        for (int i = 0; i < channelBean.getRoot().size(); i++) {
                            mTitles.add(channelBean.getRoot().get(i).getAA0202());
                            NewsFragment fragment = NewsFragment.newInstance(channelBean.getRoot().get(i)
                                    .getAA0201());
                            array_fragment.add(fragment);
                        }

                        vp.setAdapter(new MarketViewpageAdapter(array_fragment, getActivity().getSupportFragmentManager(), mTitles));
                        // setupWithViewPager recreates the tabs from the adapter, so setTabView
                        // has to come after it to install the custom views.
                        mTabLayout.setupWithViewPager(vp);
                        setTabView(mTitles);

                        // The first tab is styled in setTabView, because adding the listener does
                        // not fire for the tab that is already selected.
                        mTabLayout.addOnTabSelectedListener(this);

                        // Child 0 of TabLayout is the strip that holds the tab views; dividers go
                        // only between tabs, with 35 pixels of padding.
                        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
                        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                        linearLayout.setDividerPadding(35);
                        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.video_divider_tablayout));
                    }
                }
            }
        } else if (taskId == 2) {
            // Task 2: rebuilds both the banner list and the main list from every module of the
            // channel.
            ChannelContextBean root = (ChannelContextBean) obj;
            if (root.getStatus() == 1) {
                array_ad.clear();
                array.clear();
                for (int i = 0; i < root.getRoot().size(); i++) {
                    // Type "2" modules are ads: their items go to the banner and make the ad area
                    // visible.
                    if (root.getRoot().get(i).getType().equals("2")) {
                        rlAd.setVisibility(View.VISIBLE);
                        lineAd.setVisibility(View.VISIBLE);
                        array_ad.addAll(root.getRoot().get(i).getList());
                        // The banner is set up only once per view, on the first ad module; mLayoutInflater
                        // doubles as the "already set up" flag.
                        if (mLayoutInflater == null) {
                            initVp();
                        }
                    } else if (root.getRoot().get(i).getType().equals("1") ||
                            root.getRoot().get(i).getType().equals("5") ||
                            root.getRoot().get(i).getType().equals("4") ||
                            root.getRoot().get(i).getType().equals("6")) {

                        // Items of type "4" modules are tagged with that module type, and task 3
                        // pages of such a module are tagged the same way.
                        if (root.getRoot().get(i).getType().equals("4")) {
                            for (ChannelContextBean.RootBean.ListBean lb : root.getRoot().get(i).getList()) {
                                lb.setModuleType("4");
                            }
                        }

                        //置顶信息
                        if (root.getRoot().get(i).getTops() != null && root.getRoot().get(i).getTops().size() > 0) {
                            // Top items are flagged with isTop 1, and also with isAd 1 in a type
                            // "6" module; they go into the list ahead of their module's normal
                            // items.
                            for (ChannelContextBean.RootBean.ListBean lb : root.getRoot().get(i).getTops()) {
                                lb.setIsTop(1);
                                if (root.getRoot().get(i).getType().equals("6")) {
                                    lb.setIsAd(1);
                                }
                            }
                            array.addAll(root.getRoot().get(i).getTops());
                        }

                        // Every normal item of a type "6" module is flagged as an ad, matching the
                        // top items above.
                        if (root.getRoot().get(i).getType().equals("6")) {
                            for (ChannelContextBean.RootBean.ListBean lb : root.getRoot().get(i).getList()) {
                                lb.setIsAd(1);
                            }
                        }
                        array.addAll(root.getRoot().get(i).getList());
                        // The adapter is refreshed after each list module; the last call carries
                        // the whole merged list.
                        adapter.setData(array);
                    }
                }

                if (root.getRoot().size() > 0) {
                    // The last module in the reply decides paging. For example, modules of types
                    // [2, 1, 4] leave lastType "4" and that module's id, so load more fetches more
                    // of the type "4" module.
                    ChannelContextBean.RootBean curModule = root.getRoot().get(root.getRoot().size() - 1);
                    lastModuleId = curModule.getModule_id();
                    lastType = curModule.getType();
                }

            }
            // Runs for any status, so the refresh spinner always stops once task 2 replies.
            refreshLayout.finishRefresh();
        } else if (taskId == 3) {
            // Task 3: appends one page of the last module and advances the page only if something
            // arrived.
            boolean isHadData = false;
            ChannelContextPageBean root = (ChannelContextPageBean) obj;
            if (root.getStatus() == 1) {
                for (int i = 0; i < root.getRoot().size(); i++) {
                    // Only list module types append; if the last module was an ad module ("2"),
                    // nothing is added and curPage stays put.
                    if (lastType.equals("1") ||
                            lastType.equals("5") ||
                            lastType.equals("4") ||
                            lastType.equals("6")) {

                        if (lastType.equals("4")) {
                            for (ChannelContextBean.RootBean.ListBean lb : root.getRoot().get(i).getList()) {
                                lb.setModuleType("4");
                            }
                        }

                        if (lastType.equals("6")) {
                            for (ChannelContextBean.RootBean.ListBean lb : root.getRoot().get(i).getList()) {
                                lb.setIsAd(1);
                            }
                        }

                        array.addAll(root.getRoot().get(i).getList());
                        adapter.setData(array);

                        if (root.getRoot().get(i).getList() != null && root.getRoot().get(i).getList().size() > 0) {
                            isHadData = true;
                        }
                    }
                }

                // If every module in the reply had an empty or null list, curPage is not raised,
                // so the next load more asks for the same page again.
                if (isHadData) {
                    curPage++;
                }
            }
            // Runs for any status, so the load more spinner always stops.
            refreshLayout.finishLoadmore();
        } else if (taskId == 4) {
            // Task 4: replaces the whole comment list; the count shown comes from the server's
            // comment_count, not from the list size.
            CommentBean commentBean = (CommentBean) obj;
            arrayComment.clear();
            if (commentBean.getRoot() != null && commentBean.getRoot().size() > 0) {
                ivEmptyComment.setVisibility(View.GONE);
                rvComment.setVisibility(View.VISIBLE);
                arrayComment.addAll(commentBean.getRoot());
                adapterComment.setData(arrayComment);
                tvCommentCount.setText(commentBean.getComment_count() + "");
            } else {
                // An empty or missing list shows the empty image and a count of "0".
                ivEmptyComment.setVisibility(View.VISIBLE);
                rvComment.setVisibility(View.GONE);
                tvCommentCount.setText("0");
            }
        }else if (taskId==5){
            // Task 5, the reply to a video like: on success, the whole channel is reloaded from
            // task 1, with paging reset.
            VideoAwesomeBean bean= (VideoAwesomeBean) obj;
            if (bean.getStatus()==1){
                curPage = 2;
                requestData();
            }
        } else if (taskId == 6) {
            DianZanBean bean = (DianZanBean) obj;
            // The islike codes 1001 and 1002 each show their own toast; any other status or code
            // shows the failure toast.
            if (bean.getStatus() == 1 && bean.getIslike() == 1001) {
                Toast.makeText(mContext, "成功点赞", Toast.LENGTH_LONG).show();
            } else if (bean.getStatus() == 1 && bean.getIslike() == 1002) {
                Toast.makeText(mContext, "取消点赞,", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(mContext, "操作失败", Toast.LENGTH_LONG).show();
            }
            // The comments for curCommenBean are reloaded whatever the outcome, so the list shows
            // the server's state.
            getCommentListData(curCommenBean);
        } else if (taskId == 7) {
            CommentUnLikeBean bean = (CommentUnLikeBean) obj;
            // Only a failure is announced; in both cases the comment list reloads.
            if (bean.getStatus() != 1) {
                Toast.makeText(mContext, "操作失败", Toast.LENGTH_LONG).show();
            }
            getCommentListData(curCommenBean);  //重新刷新
        } else if (taskId == 8) {
            AskCommentAddBean bean = (AskCommentAddBean) obj;
            // success arrives as the text "true". On success the comments reload and scrolling is
            // unlocked while the panel stays open; on failure the list stays locked.
            if (bean.getSuccess().equals("true")) {
                Toast.makeText(mContext, "评论发送成功", Toast.LENGTH_LONG).show();
                getCommentListData(curCommenBean);  //重新刷新
                setVideoCanScroll(true);
            } else {
                Toast.makeText(mContext, "评论发送失败," + bean.getMsg(), Toast.LENGTH_LONG).show();
            }
        } else if (taskId == 4) {
            VideoAwesomeBean bean = (VideoAwesomeBean) obj;
            if (bean.getStatus() == 1) {
                requestData();
            }
        }
    }


    /**
     * Task 2: a GET for the modules of channel_id, used only when the channel has no child
     * channels.
     */
    private void requestData1() {
        AsyncDataLoading<ChannelContextBean> dl = new AsyncDataLoading<>();
        dl.setCallBack(getActivity(), this, Api.URL_ChannelContext,
                Api.REQUEST_GET, ChannelContextBean.class, 2, false);
        List<BasicNameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("channel_id", channel_id));
        dl.execute(params);
    }

    /**
     * Relies on there being one tab per title, as setupWithViewPager just created them; tab 0 is
     * styled as selected because no selection callback fires for it.
     */
    private void setTabView(List<String> mTitles) {
        holder = null;
        for (int i = 0; i < mTitles.size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.governmentaffairs_tablayout_item);
            holder = new ViewHolder(tab.getCustomView());
            holder.tv_title.setText(mTitles.get(i));

            if (i == 0) {
                holder.tv_title.setSelected(true);
                holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
    }

    /**
     * Sets mLayoutInflater first, which marks the banner as set up; the banner then auto-plays
     * over array_ad with CustomViewHolder pages.
     */
    private void initVp() {
        mLayoutInflater = LayoutInflater.from(getActivity());
        banner.setAutoPlay(true)
                .setPages(array_ad, new CustomViewHolder(array_ad))
                .start();
    }


    //视频相关
    public UmShare mUmShare = null;
    /**
     * Holds the code of the platform picked in the last share; only the share callback writes it,
     * and other platforms leave the earlier value.
     */
    String doparams2 = "";

    //分享
    @Override
    public void shareVideo(final ChannelContextBean.RootBean.ListBean bean) {
        // The share content comes from the item's share URL, picture, title and digest, plus the
        // fixed values "5" and "starVideo" as passed; addDisplayList then shows the share options.
        mUmShare.setShareContent(bean.getShareurl(), bean.getSharepic(), bean.getVtitle(), bean.getVdigest(), bean.getId(), "5", "");
        mUmShare.setmNewsShareEntry(new NewsShareEntry(bean.getId(), "", "starVideo", bean.getVtitle(), ""));
        mUmShare.addDisplayList(2, new UmShare.OnUMShareListenerCallBack() {
            @Override
            public void onResult(Platform platform) {
                // Maps the chosen platform's name to a short text code; names not listed leave
                // doparams2 unchanged.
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


    @Override
    public void playVideoDetail(ChannelContextBean.RootBean.ListBean bean, View view, int pos) {

    }


    @Override
    public void commentVideo(ChannelContextBean.RootBean.ListBean bean, int pos) {
        // Opens the comment panel for the tapped item, stops any fling so the visible positions
        // are stable, and then brings the item toward the top of the list.
        curCommenBean = bean;
        llCommentArea.setVisibility(View.VISIBLE);
        llCommentList.setVisibility(View.VISIBLE);
        rv.stopScroll();
        int firstPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
        //最后一个可见的ITEM
        int lastPosition = mLinearLayoutManager.findLastVisibleItemPosition();
        //跳转的位置>最后可见项时直接滚动到指定位置
        if (pos <= firstPosition) {
            rv.smoothScrollToPosition(pos);
        } else if (pos <= lastPosition) {
            View view = rv.getChildAt(pos - firstPosition);
            int top = view.getTop();
            rv.smoothScrollBy(0, top);
        } else {
            rv.smoothScrollToPosition(pos);
        }
        // The list stays locked until the close button is tapped or a comment is sent.
        setVideoCanScroll(false);
        //请求评论列表数据
        getCommentListData(bean);
    }

    @Override
    public void awesomeVideo(ChannelContextBean.RootBean.ListBean bean) {
        // The login check used throughout: the "myuserinfo" preference is parsed as ChkLoginItem,
        // and a blank value or a false success opens LoginActivity instead of sending a request.
        String result = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if (result != null && !result.trim().equals("")) {
            ChkLoginItem userItem = JSON.parseObject(result, ChkLoginItem.class);
            if (userItem.getSuccess() == true) {
                AsyncDataLoading<VideoAwesomeBean> dl = new AsyncDataLoading<>();
                // Task 5: sends only the record id and the customer id, and handleData branch 5
                // reloads the channel on success.
                dl.setCallBack(mContext, this, Api.URL_VIDEO_LIKE, Api.REQUEST_POST,
                        VideoAwesomeBean.class, 5);
                List<BasicNameValuePair> params = new ArrayList<>();
                boolean isAwesome = true;
                if (bean.getIslike().equals("0")){
                    isAwesome = true;
                }else{
                    isAwesome = false;
                }
                params.add(new BasicNameValuePair("recordid", bean.getId()));
                params.add(new BasicNameValuePair("customerid", userItem.getCustomerid()));
                dl.execute(params);
            } else {
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    @Override
    public void likeComment(CommentListItemBean commentListItemBean) {
        String result = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if (result != null && !result.trim().equals("")) {
            ChkLoginItem userItem = JSON.parseObject(result, ChkLoginItem.class);
            if (userItem.getSuccess() == true) {
                AsyncDataLoading<DianZanBean> dl = new AsyncDataLoading<>();
                dl.setCallBack(mContext, this, Api.URL_COMMENT_LIKE, Api.REQUEST_POST,
                        DianZanBean.class, 6);
                List<BasicNameValuePair> params = new ArrayList<>();
                params.add(new BasicNameValuePair("comment_id", commentListItemBean.getAb0601()));
                params.add(new BasicNameValuePair("customerid", userItem.getCustomerid()));
                dl.execute(params);
            } else {
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    @Override
    public void unLikeComment(CommentListItemBean bean) {
        String result = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if (result != null && !result.trim().equals("")) {
            ChkLoginItem userItem = JSON.parseObject(result, ChkLoginItem.class);
            if (userItem.getSuccess() == true) {
                AsyncDataLoading<CommentUnLikeBean> dl = new AsyncDataLoading<>();
                dl.setCallBack(mContext, this, Api.URL_COMMENT_UNLIKE, Api.REQUEST_POST,
                        CommentUnLikeBean.class, 7);
                List<BasicNameValuePair> params = new ArrayList<>();
                params.add(new BasicNameValuePair("comment_id", bean.getAb0601()));
                params.add(new BasicNameValuePair("customerid", userItem.getCustomerid()));
                dl.execute(params);
            } else {
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    @Override
    public void videoPlayNum(ChannelContextBean.RootBean.ListBean bean, int pos) {
        sendVideoPlay(bean);
    }

    private void sendVideoPlay(ChannelContextBean.RootBean.ListBean bean) {
        // Task 11 only reports the play to the server; handleData has no branch for 11, so the
        // reply is not acted on.
        AsyncDataLoading<BaseBean> dl = new AsyncDataLoading<>();
        dl.setCallBack(mContext, this, Api.URL_VIDEOREAD, Api.REQUEST_POST, BaseBean.class, 11, false);
        List<BasicNameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("recordid", bean.getId()));
        dl.execute(params);
    }

    /**
     * 请求评论列表接口
     */
    private void getCommentListData(ChannelContextBean.RootBean.ListBean bean) {
        // Task 4. The customer id is sent as an empty string when no user is logged in, so
        // comments can load without a login; bean must be non-null.
        AsyncDataLoading<CommentBean> dl = new AsyncDataLoading<>();
        dl.setCallBack(mContext, this, Api.URL_COMMENT_LIST, Api.REQUEST_POST,
                CommentBean.class, 4);
        List<BasicNameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("recordid", bean.getId()));
        String customerId = "";
        String result = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if (result != null && !result.trim().equals("")) {
            ChkLoginItem userItem = JSON.parseObject(result, ChkLoginItem.class);
            if (userItem.getSuccess() == true) {
                customerId = userItem.getCustomerid();
            }
        }
        params.add(new BasicNameValuePair("customerid", customerId));
        dl.execute(params);
    }


    /**
     * 评论
     */
    @OnClick({R.id.iv_closeComment})
    public void onViewClicked(View view) {
        // Closing the panel also unlocks the list that commentVideo locked.
        if (view.getId() == R.id.iv_closeComment) {
            //关闭评论区域
            closeCommentArea();
            setVideoCanScroll(true);
        }
    }

    /**
     * 关闭评论区域
     */
    private void closeCommentArea() {
        llCommentArea.setVisibility(View.GONE);
        llCommentList.setVisibility(View.GONE);
    }

    /**
     * 设置列表是否能滑动
     */
    private void setVideoCanScroll(boolean isCan) {
        // Refresh, load more, overscroll, nested scroll and the layout manager are switched
        // together, so none of them can move the list while it is locked.
        refreshLayout.setEnableLoadmore(isCan);
        refreshLayout.setEnableRefresh(isCan);
        refreshLayout.setEnableOverScrollDrag(isCan);
        refreshLayout.setEnableNestedScroll(isCan);
        mLinearLayoutManager.setCanScroll(isCan);
    }


    /**
     * 发送评论，回车
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the send action posts a comment, but returning true consumes every editor action.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEND:
                addCommentData();
                break;
        }
        return true;
    }

    /**
     * 添加评论
     */
    private void addCommentData() {
        // Uses curCommenBean as the target, so it expects commentVideo to have run first.
        String commentContent = etContent.getText().toString();
        String result = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if (result != null && !result.trim().equals("")) {
            ChkLoginItem userItem = JSON.parseObject(result, ChkLoginItem.class);
            if (userItem.getSuccess() == true) {
                if (!commentContent.trim().equals("")) {
                    AsyncDataLoading<AskCommentAddBean> dl = new AsyncDataLoading<>();
                    // Task 8: the customer id, the record id as ab0101, the text as ab0604 and the
                    // fixed value "XSP" as ab0606; all the other fields are sent empty.
                    dl.setCallBack(mContext, this, Api.URL_NEWS_COMMENT_ADD, Api.REQUEST_POST,
                            AskCommentAddBean.class, 8);
                    List<BasicNameValuePair> params = new ArrayList<>();
                    params.add(new BasicNameValuePair("customerid", userItem.getCustomerid()));
                    params.add(new BasicNameValuePair("ab0101", curCommenBean.getId()));
                    params.add(new BasicNameValuePair("ab0604", commentContent));
                    params.add(new BasicNameValuePair("ab0606", "XSP"));
                    params.add(new BasicNameValuePair("ab0601", ""));
                    params.add(new BasicNameValuePair("upclassid", ""));
                    params.add(new BasicNameValuePair("ac0132", ""));
                    params.add(new BasicNameValuePair("ab0603", ""));
                    params.add(new BasicNameValuePair("gzuserid", ""));
                    params.add(new BasicNameValuePair("themeid", ""));
                    params.add(new BasicNameValuePair("statetime", ""));
                    dl.execute(params);
                    //关闭软件键盘
                    InputMethodManager m = (InputMethodManager) mContext
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    m.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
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


    /**
     * 视频列表
     */
    private void intRecyclerVideo() {
        // When an item leaves the list, its player is released unless it is in fullscreen, so
        // players of scrolled-off items stop.
        rv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            /**
             * 被监听者的item离开RecyclerView时候被回调
             */
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                VideoView videoView = view.findViewById(R.id.videoView);
                if (videoView != null) {
                    if (!videoView.isFullScreen()) {
                        videoView.release();
                    }
                }
            }
        });


        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // onScrolled updates these values and autoPlayVideo reads them once scrolling stops.
            int firstVisibleItem, lastVisibleItem, visibleCount;

            /**
             * 滚动状态改变的时候回调
             */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //滚动停止
                    autoPlayVideo(recyclerView);  //自动播放视频
                }
            }

            /**
             * 当列表滚动的时候回调
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //可见第一个item要的顺序
                firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                //可见最后一个item的顺序
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
                //可见个数= 最后一个 - 可见第一个 + 1
                visibleCount = lastVisibleItem - firstVisibleItem + 1;
            }

            /**
             * 自动播放第一个完整可见的条目
             */
            private void autoPlayVideo(RecyclerView recyclerView) {
                // Child indexes count from the first attached child; the first video whose local
                // visible rect spans its full height starts, and the loop stops there. For
                // example, with height 400, a rect of 0 to 400 plays, while 0 to 250 is skipped as
                // partly hidden.
                for (int i = 0; i < visibleCount; i++) {
                    // Skips indexes with no child, and rows whose layout has no video view.
                    if (recyclerView == null || recyclerView.getChildAt(i) == null) {
                        continue;
                    }
                    VideoView videoView = recyclerView.getChildAt(i).findViewById(R.id.videoView);
                    if (videoView == null) {
                        continue;
                    }
                    Rect bounds = new Rect();
                    videoView.getLocalVisibleRect(bounds);
                    int height = videoView.getHeight();
                    if (bounds.top == 0 && bounds.bottom == height) {
                        videoView.start();
                        return;
                    }
                }

            }
        });
    }
}
