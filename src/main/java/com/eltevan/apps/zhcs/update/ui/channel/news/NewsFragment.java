/*
 * Shows one channel's content: a single content request returns a list of modules, type 2 modules
 * feed the top banner, and list-type modules (1, 4, 5, 6) feed the recycler list in order, each
 * module's top items first. Pull to refresh repeats that request; load more pages through the last
 * module in the reply using curPage. Both requests answer through handleData, told apart by task
 * id 1 or 2, and every video action opens VideoDetailActivity.
 */
package com.eltevan.apps.zhcs.update.ui.channel.news;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.update.base.BaseFragment;
import com.eltevan.apps.zhcs.update.bean.comment.CommentListItemBean;
import com.eltevan.apps.zhcs.update.bean.home.ChannelContextBean;
import com.eltevan.apps.zhcs.update.bean.home.ChannelContextPageBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.eltevan.apps.zhcs.update.ui.banner.CustomViewHolder;
import com.eltevan.apps.zhcs.update.ui.channel.ChannelListAdapter;
import com.eltevan.apps.zhcs.update.ui.video.VideoDetailActivity;
import com.eltevan.apps.zhcs.update.ui.video.VideoOperaInterface;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道下某个子栏目的新闻：顶部轮播（type 2 模块）+ 分页列表（type 1/4/5/6 模块）
 */
public class NewsFragment extends BaseFragment implements AsyncDataLoading.ICallBackData, VideoOperaInterface {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rl_ad)
    RelativeLayout rlAd;
    @BindView(R.id.line_ad)
    View lineAd;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.banner)
    Banner banner;

    private Unbinder unbinder;
    /**
     * Set from the "id" argument in onCreate and sent as channel_id with both requests.
     */
    private String channel_id = "";
    /**
     * Module id and type of the last module in the latest content reply; while either is empty,
     * load more ends at once without a request.
     */
    private String lastModuleId = "";
    private String lastType = "";
    /**
     * Page sent by the next load more. It starts at 2 and refresh resets it to 2, so the first
     * paged request after a content load always asks for page 2; it rises only after a page that
     * brought items, so an empty page is asked for again next time.
     */
    private int curPage = 2;
    /**
     * Keeps the banner from being set up and started again on refresh; onDestroyView clears it so
     * a recreated view starts its new banner.
     */
    private boolean bannerStarted = false;
    /**
     * Recycler items in display order; the adapter is built over this same list, and array_ad
     * holds the banner items.
     */
    private final List<ChannelContextBean.RootBean.ListBean> array = new ArrayList<>();
    private final List<ChannelContextBean.RootBean.ListBean> array_ad = new ArrayList<>();
    private ChannelListAdapter adapter;

    public static NewsFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            channel_id = getArguments().getString("id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.channel_news_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ChannelListAdapter(getActivity(), array, this, false);
        rv.setAdapter(adapter);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts paging at 2 and reloads the whole content, which clears and
                // refills both lists in handleData.
                curPage = 2;
                requestData();
            }

            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                if (lastType.equals("") || lastModuleId.equals("")) {
                    refreshLayout.finishLoadmore();
                } else {
                    loadPageData();
                }
            }
        });
        requestData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is what lets handleData drop replies that arrive
        // after the view is gone.
        unbinder.unbind();
        bannerStarted = false;
    }

    private void requestData() {
        AsyncDataLoading<ChannelContextBean> dl = new AsyncDataLoading<>();
        // Task id 1 marks the content reply in handleData.
        dl.setCallBack(getActivity(), this, Api.URL_ChannelContext, Api.REQUEST_GET, ChannelContextBean.class, 1, false);
        List<BasicNameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("channel_id", channel_id));
        dl.execute(params);
    }

    private void loadPageData() {
        AsyncDataLoading<ChannelContextPageBean> dl = new AsyncDataLoading<>();
        // Task id 2 marks a page reply; it is sent as a POST, unlike the content GET.
        dl.setCallBack(getActivity(), this, Api.URL_PAGE_LIST, Api.REQUEST_POST, ChannelContextPageBean.class, 2);
        List<BasicNameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("module_id", lastModuleId));
        params.add(new BasicNameValuePair("channel_id", channel_id));
        params.add(new BasicNameValuePair("type", lastType));
        params.add(new BasicNameValuePair("page", String.valueOf(curPage)));
        dl.execute(params);
    }

    /**
     * Module types whose items go into the recycler list; type 2 is handled as the banner instead,
     * and any other type is skipped.
     */
    private static boolean isListType(String type) {
        return "1".equals(type) || "4".equals(type) || "5".equals(type) || "6".equals(type);
    }

    // type 4 模块标记 moduleType，type 6 模块为广告
    private static void mark(List<ChannelContextBean.RootBean.ListBean> list, String type) {
        // A null list is skipped. For type "6" every item gets isAd 1, for "4" moduleType "4", and
        // types 1 and 5 leave items untouched.
        if (list == null) {
            return;
        }
        for (ChannelContextBean.RootBean.ListBean lb : list) {
            if ("4".equals(type)) {
                lb.setModuleType("4");
            }
            if ("6".equals(type)) {
                lb.setIsAd(1);
            }
        }
    }

    @Override
    public void handleData(Message msg, Object obj, int taskId) {
        // rv is null once onDestroyView has unbound the views, so a late reply is ignored.
        if (rv == null) {
            return;
        }
        if (taskId == 1) {
            ChannelContextBean bean = (ChannelContextBean) obj;
            // On a failed reply or one without root, the lists keep their old items, but the
            // refresh indicator is still stopped below.
            if (bean.getStatus() == 1 && bean.getRoot() != null) {
                array.clear();
                array_ad.clear();
                for (ChannelContextBean.RootBean root : bean.getRoot()) {
                    if ("2".equals(root.getType())) {
                        rlAd.setVisibility(View.VISIBLE);
                        lineAd.setVisibility(View.VISIBLE);
                        array_ad.addAll(root.getList());
                        // Only the first type 2 module after the view is created starts the
                        // banner; later refreshes only refill array_ad.
                        if (!bannerStarted) {
                            bannerStarted = true;
                            banner.setAutoPlay(true).setPages(array_ad, new CustomViewHolder(array_ad)).start();
                        }
                    } else if (isListType(root.getType())) {
                        // Tops get isTop 1 and go in before that module's regular items; for
                        // example, a type 1 module with 2 tops and 5 items adds 7 entries, tops
                        // first.
                        if (root.getTops() != null) {
                            for (ChannelContextBean.RootBean.ListBean lb : root.getTops()) {
                                lb.setIsTop(1);
                            }
                            mark(root.getTops(), root.getType());
                            array.addAll(root.getTops());
                        }
                        mark(root.getList(), root.getType());
                        if (root.getList() != null) {
                            array.addAll(root.getList());
                        }
                    }
                }
                adapter.setData(array);
                // Paging follows the last module even if it is a banner; page replies then fail
                // the isListType check and add nothing.
                if (bean.getRoot().size() > 0) {
                    ChannelContextBean.RootBean last = bean.getRoot().get(bean.getRoot().size() - 1);
                    lastModuleId = last.getModule_id();
                    lastType = last.getType();
                }
            }
            refreshLayout.finishRefresh();
        } else if (taskId == 2) {
            ChannelContextPageBean bean = (ChannelContextPageBean) obj;
            boolean hasData = false;
            // Page items are marked with lastType, since a page reply belongs to the module the
            // page was requested for.
            if (bean.getStatus() == 1 && bean.getRoot() != null && isListType(lastType)) {
                for (ChannelContextBean.RootBean root : bean.getRoot()) {
                    if (root.getList() != null && root.getList().size() > 0) {
                        mark(root.getList(), lastType);
                        array.addAll(root.getList());
                        hasData = true;
                    }
                }
                adapter.setData(array);
            }
            // Page 2 bringing items makes curPage 3; an empty or failed page leaves it at 2 for
            // the next try.
            if (hasData) {
                curPage++;
            }
            // Called whether or not items came, so the load more indicator is closed in every
            // case.
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * A null id is sent as an empty video_id.
     */
    private void openVideo(ChannelContextBean.RootBean.ListBean item) {
        Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
        intent.putExtra("video_id", item.getId() == null ? "" : item.getId());
        startActivity(intent);
    }

    @Override
    public void shareVideo(ChannelContextBean.RootBean.ListBean item) {
        // Sharing, commenting, liking and tapping play all open the detail screen rather than
        // acting within the list.
        openVideo(item);
    }

    @Override
    public void commentVideo(ChannelContextBean.RootBean.ListBean item, int position) {
        openVideo(item);
    }

    @Override
    public void awesomeVideo(ChannelContextBean.RootBean.ListBean item) {
        openVideo(item);
    }

    @Override
    public void playVideoDetail(ChannelContextBean.RootBean.ListBean item, View videoPlayer, int position) {
        openVideo(item);
    }

    @Override
    public void videoPlayNum(ChannelContextBean.RootBean.ListBean item, int position) {
    }

    @Override
    public void likeComment(CommentListItemBean item) {
    }

    @Override
    public void unLikeComment(CommentListItemBean item) {
    }
}
