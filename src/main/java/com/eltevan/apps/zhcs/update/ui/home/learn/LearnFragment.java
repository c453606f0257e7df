/*
 * Shows a channel feed: a banner of ad items above a RecyclerView list with pull-to-refresh, page
 * loading and automatic video playback. onCreateView binds the views, sets up the list, the
 * refresh listener and the video listeners, then requests the channel content. Replies come back
 * through handleData: request code 1 rebuilds both lists from the whole channel, and request code
 * 2 appends the items of one module. The last module of a full load fixes lastModuleId and
 * lastType, which loadPageData sends together with curPage to fetch further pages.
 */
package com.eltevan.apps.zhcs.update.ui.home.learn;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.zhcs.update.base.BaseFragment;
import com.eltevan.apps.zhcs.update.bean.home.ChannelContextBean;
import com.eltevan.apps.zhcs.update.bean.home.ChannelContextPageBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.eltevan.apps.zhcs.update.ui.banner.CustomViewHolder;
import com.eltevan.apps.zhcs.update.ui.home.adapter.HomeLearnAdapter;
import com.eltevan.apps.zhcs.update.ui.news.NewsBrowderOperator;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class LearnFragment extends BaseFragment implements AsyncDataLoading.ICallBackData, NewsBrowderOperator {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;


    Unbinder unbinder;

    /**
     * Banner entries, taken from modules of type 2; handed to the banner once, in initVp.
     */
    private List<ChannelContextBean.RootBean.ListBean> array_ad = new ArrayList<>();
    /**
     * Feed entries in display order; handed to the adapter at creation and again by setData after
     * each change.
     */
    private List<ChannelContextBean.RootBean.ListBean> array = new ArrayList<>();

    private HomeLearnAdapter adapter;
    /**
     * Doubles as a flag: it stays null until initVp first runs, so the banner is set up at most
     * once per fragment instance.
     */
    private LayoutInflater mLayoutInflater;
    private LinearLayoutManager mLayoutManager;

    /**
     * Module id and type of the last module in the latest full load; both must be non-empty for
     * load-more to fetch a page.
     */
    private String lastModuleId = "";
    private String lastType = "";
    /**
     * Next page number that loadPageData sends. It is reset to 2 on every full load and raised by
     * one only when a page brings items, so the first extra page requested is 2.
     */
    private Integer curPage = 2;

    public static LearnFragment newInstance() {

        Bundle args = new Bundle();

        LearnFragment fragment = new LearnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_learn_fragment, container, false);
        // Binding comes first because initView dereferences rv and refreshLayout, and the content
        // request starts only after the listeners are in place.
        unbinder = ButterKnife.bind(this, view);

        initView();
        requestData();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which the guard at the top of handleData relies
        // on.
        unbinder.unbind();
    }

    private void initView() {
        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        rv.setLayoutManager(mLayoutManager);
        rv.setHasFixedSize(true);
        rv.setFocusable(false);

        // The adapter receives this fragment as its NewsBrowderOperator, so list items can call
        // saveBrowerRecord.
        adapter = new HomeLearnAdapter(getActivity(), array, this);
        rv.setAdapter(adapter);

        //处理滑动至可见范围内自动播放，不可见停止播放的一系列问题
        intRecyclerVideo();

        // A pull to refresh reloads the whole channel; a load-more fetches the next page of the
        // last module.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                curPage = 2;
                requestData();
            }

            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                Log.i("lv list load", "bbbbbbbb");
                // Without a module from a full load there is nothing to page, so the footer is
                // closed at once instead of waiting for a reply.
                if (!lastModuleId.equals("") && !lastType.equals("")) {
                    loadPageData();
                } else {
                    refreshlayout.finishLoadmore();
                }
            }
        });
    }

    private void requestData() {
        curPage = 2;
        //频道内容列表（分页）
        AsyncDataLoading<ChannelContextBean> dataLoading = new AsyncDataLoading<>();
        // Request code 1 tells handleData to parse the reply as a ChannelContextBean and rebuild
        // the lists.
        dataLoading.setCallBack(getActivity(), this, Api.URL_ChannelContext, Api.REQUEST_GET, ChannelContextBean.class, 1);
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("channel_id", Api.A00000000050196));
        dataLoading.execute(params);
    }

    @Override
    public void handleData(Message msg, Object obj, int requestCode) {
        // A reply can arrive after onDestroyView, when the bound view fields are null.
        if (refreshLayout == null) {
            return;
        }
        if (requestCode == 1) {
            ChannelContextBean channelContextBean = (ChannelContextBean) obj;
            // A status other than 1 leaves both lists untouched, but the refresh header is still
            // closed below.
            if (channelContextBean.getStatus() == 1) {
                // Both lists are cleared so that a refresh replaces their entries rather than
                // duplicating them; modules of types not matched below contribute nothing.
                array_ad.clear();
                array.clear();
                for (int i = 0; i < channelContextBean.getRoot().size(); i++) {
                    // Type 2 modules feed the banner; types 1, 4, 5 and 6 feed the list, with each
                    // module's pinned tops placed before its regular items. For example, root
                    // modules of types 2, 1 and 6 give banner items from the first module, then
                    // the second module's tops and list, then the third module's tops and list
                    // with every entry marked as an ad.
                    if (channelContextBean.getRoot().get(i).getType().equals("2")) {
                        array_ad.addAll(channelContextBean.getRoot().get(i).getList());
                        // Banner setup happens only the first time; later refreshes refill
                        // array_ad but do not call initVp again.
                        if (mLayoutInflater == null)
                            initVp();
                    } else if (channelContextBean.getRoot().get(i).getType().equals("1")
                            || channelContextBean.getRoot().get(i).getType().equals("5")
                            || channelContextBean.getRoot().get(i).getType().equals("4")
                            || channelContextBean.getRoot().get(i).getType().equals("6")
                            ) {
                        // Marks each item of a type 4 module with moduleType 4, a tag the items
                        // keep once merged into the single list.
                        if (channelContextBean.getRoot().get(i).getType().equals("4")) {
                            for (ChannelContextBean.RootBean.ListBean tempbean : channelContextBean.getRoot().get(i).getList()) {
                                tempbean.setModuleType("4");
                            }
                        }
                        if (channelContextBean.getRoot().get(i).getTops() != null
                                && channelContextBean.getRoot().get(i).getTops().size() > 0) {

                            for (ChannelContextBean.RootBean.ListBean tempbean : channelContextBean.getRoot().get(i).getTops()) {
                                //置顶
                                tempbean.setIsTop(1);
                                //广告
                                if (channelContextBean.getRoot().get(i).getType().equals("6")) {
                                    tempbean.setIsAd(1);
                                }
                            }

                            array.addAll(channelContextBean.getRoot().get(i).getTops());
                        }
                        if (channelContextBean.getRoot().get(i).getType().equals("6")) {
                            for (ChannelContextBean.RootBean.ListBean tempbean : channelContextBean.getRoot().get(i).getList()) {
                                //广告
                                tempbean.setIsAd(1);
                            }
                        }
                        array.addAll(channelContextBean.getRoot().get(i).getList());
                        adapter.setData(array);
                    }
                }
                // The last module becomes the paging key whatever its type. With types 2, 1 and 4,
                // the next pages are requested for the type 4 module. If the last module has type
                // 2, load-more still sends a request, but the code 2 branch appends nothing.
                if (channelContextBean.getRoot().size() > 0) {
                    ChannelContextBean.RootBean curBean = channelContextBean.getRoot().get(channelContextBean.getRoot().size() - 1);
                    lastModuleId = curBean.getModule_id();
                    lastType = curBean.getType();
                }
            }
            // Runs whatever the status, so the refresh header closes after every code 1 reply.
            refreshLayout.finishRefresh();
        } else if (requestCode == 2) {
            // Code 2 replies are paged content for the module saved in lastModuleId; each entry is
            // handled by lastType, not by a type of its own.
            ChannelContextPageBean channelContextPageBean = (ChannelContextPageBean) obj;
            if (channelContextPageBean.getStatus() == 1) {
                // Set when any entry brings items, so the page counter moves at most once per
                // reply.
                boolean isNeedAppend = false;
                for (int i = 0; i < channelContextPageBean.getRoot().size(); i++) {
                    if (lastType.equals("1") || lastType.equals("5") || lastType.equals("4") || lastType.equals("6")) {
                        if (lastType.equals("4")) {
                            for (ChannelContextBean.RootBean.ListBean tempbean : channelContextPageBean.getRoot().get(i).getList()) {
                                tempbean.setModuleType("4");
                            }
                        }
                        if (lastType.equals("6")) {
                            for (ChannelContextBean.RootBean.ListBean tempbean : channelContextPageBean.getRoot().get(i).getList()) {
                                //广告
                                tempbean.setIsAd(1);
                            }
                        }
                        Log.d("LearnFragment", "llllll   " + channelContextPageBean.getRoot().get(i).getList());
                        array.addAll(channelContextPageBean.getRoot().get(i).getList());
                        adapter.setData(array);
                        if (channelContextPageBean.getRoot().get(i).getList() != null
                                && channelContextPageBean.getRoot().get(i).getList().size() > 0) {
                            isNeedAppend = true;
                        }
                    }
                }
                // Example: with curPage 2, a reply with items makes it 3; an empty reply keeps it
                // at 2, so the next load-more asks for page 2 again.
                if (isNeedAppend) {
                    curPage++;
                }
            }
            // Closes the load-more footer whatever the status.
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * Sets the banner to cycle through array_ad, with CustomViewHolder rendering each entry, and
     * marks setup as done by assigning mLayoutInflater.
     */
    private void initVp() {
        mLayoutInflater = LayoutInflater.from(getActivity());
        banner.setAutoPlay(true) //设置自动轮播
                .setPages(array_ad,new CustomViewHolder(array_ad))
                .start();
    }

    /**
     * Records a view only for a logged-in user: the stored myuserinfo JSON must be non-blank and
     * parse to a ChkLoginItem whose success flag is true. The request uses code 2 and
     * ChannelContextPageBean, the same pair as loadPageData, so its reply goes through the paging
     * branch of handleData.
     */
    @Override
    public void saveBrowerRecord(String recordid, String type) {
        //只有在登录状态下才可执行浏览记录保存
        String userstr = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if (userstr != null && !userstr.trim().equals("")) {
            ChkLoginItem chkLoginItem = JSON.parseObject(userstr, ChkLoginItem.class);
            if (chkLoginItem.getSuccess()) {
                AsyncDataLoading<ChannelContextPageBean> dataLoading = new AsyncDataLoading<>();
                dataLoading.setCallBack(mContext, this, Api.URL_ADD_BROWER_RECORD, Api.REQUEST_POST, ChannelContextPageBean.class, 2);
                List<NameValuePair> params = new ArrayList<>();
                params.add(new BasicNameValuePair("customerid", chkLoginItem.getCustomerid()));
                params.add(new BasicNameValuePair("recordid", recordid));
                params.add(new BasicNameValuePair("type", type));
                params.add(new BasicNameValuePair("page", curPage.toString()));
                dataLoading.execute(params);
            }
        }
    }


    /**
     * Sends the saved module id and type together with curPage; the reply is handled under request
     * code 2.
     */
    private void loadPageData() {
        //频道内容列表（分页）
        AsyncDataLoading<ChannelContextPageBean> dataLoading = new AsyncDataLoading<>();
        dataLoading.setCallBack(getActivity(), this, Api.URL_PAGE_LIST, Api.REQUEST_POST, ChannelContextPageBean.class, 2);
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("module_id", lastModuleId));
        params.add(new BasicNameValuePair("channel_id", Api.A00000000050196));
        params.add(new BasicNameValuePair("type", lastType));
        params.add(new BasicNameValuePair("page", curPage.toString()));
        dataLoading.execute(params);
    }

    /**
     * Attaches two listeners: one releases the players in rows that leave the window, the other
     * starts a fully visible player once scrolling stops.
     */
    private void intRecyclerVideo() {
        rv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                VideoView videoView = view.findViewById(R.id.videoView);
                if (videoView != null) {
                    // A player in full-screen mode is spared, so leaving its row does not end that
                    // playback.
                    if (!videoView.isFullScreen()) {
                        videoView.release();
                    }
                }
            }
        });

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Kept up to date on every scroll for autoPlayVideo. For example, first 3 and last 6
            // give visibleCount 4, so attached children 0 to 3 are checked.
            int firstVisibleItem, lastVisibleItem, visibleCount;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only an idle list is checked, so players do not start while the user is still
                // scrolling or flinging.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                visibleCount = lastVisibleItem - firstVisibleItem + 1;

            }

            // Walks the attached children by child index and starts the first player whose visible
            // rectangle covers its full height, then returns, so at most one player starts per
            // check. For example, a 400-pixel player visible from 0 to 400 starts, while one
            // clipped to 120 to 400 is skipped. Before any scroll, visibleCount is 0 and nothing
            // starts.
            private void autoPlayVideo(RecyclerView recyclerView) {

                for (int i = 0; i < visibleCount; i++) {
                    if (recyclerView == null || recyclerView.getChildAt(i) == null) {
                        continue;
                    }

                    VideoView videoView = recyclerView.getChildAt(i).findViewById(R.id.videoView);
                    if (videoView == null) {
                        continue;
                    }
                    Rect rect = new Rect();
                    videoView.getLocalVisibleRect(rect);
                    int height = videoView.getHeight();
                    if (rect.top == 0 && rect.bottom == height) {
                        videoView.start();
                        return;
                    }
                }

            }

        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the player tracked by the library's shared VideoViewManager whenever the
        // fragment pauses, so playback does not go on in the background.
        VideoViewManager.instance().release();
    }
}
