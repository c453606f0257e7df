/*
 * Shows a home channel made of an auto-playing banner, a vertical pager of headlines that advances
 * on a timer, and a refreshable, pageable news list. The channel request comes back to handleData
 * with result code 1, which sorts the reply's modules by type into banner items, list items or the
 * pager. The last module's id and type then drive load-more requests, whose replies come back
 * under code 2 and are appended to the same list. Taps open a detail screen chosen from the item's
 * fields, and saveBrowerRecord reports a view for a logged-in user.
 */
package com.eltevan.apps.zhcs.update.ui.home.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.news.tuwen.ActTuWenMain;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.update.base.BaseFragment;
import com.eltevan.apps.zhcs.update.bean.home.ChannelContextBean;
import com.eltevan.apps.zhcs.update.bean.home.ChannelContextPageBean;
import com.eltevan.apps.zhcs.update.bean.news.BrowerRecordBean;
import com.eltevan.apps.zhcs.update.constant.Constants;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.eltevan.apps.zhcs.update.ui.banner.CustomViewHolder;
import com.eltevan.apps.zhcs.update.ui.home.adapter.HomeLearnAdapter;
import com.eltevan.apps.zhcs.update.ui.home.twentyfourhour.TwentyfourhourActivity;
import com.eltevan.apps.zhcs.update.ui.news.ImageDetailsActivity;
import com.eltevan.apps.zhcs.update.ui.news.NewsBrowderOperator;
import com.eltevan.apps.zhcs.update.ui.news.SpecialContentActivity;
import com.eltevan.apps.zhcs.update.ui.video.VideoDetailActivity;
import com.eltevan.apps.zhcs.update.util.VerticalViewPager;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * The fragment is the callback for all of its own requests and tells them apart by the result code
 * passed to setCallBack: 1 for channel content, 2 for the next page, 3 for a browsing record.
 */
public class RecommendFragment extends BaseFragment implements AsyncDataLoading.ICallBackData, NewsBrowderOperator {

    Unbinder unbinder;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.vp_twentyFourHour)
    VerticalViewPager vpTwentyFourHour;
    @BindView(R.id.ll_twentyFourHour)
    RelativeLayout llTwentyFourHour;

    /**
     * Banner items taken from type "2" modules; initVp hands this same list instance to the
     * banner, and each channel reply clears and refills it in place.
     */
    private List<ChannelContextBean.RootBean.ListBean> array_ad = new ArrayList<>();
    /**
     * List items shown by the RecyclerView; the adapter gets this instance at construction and
     * again through setData, a channel reply clears it, and load-more appends to it.
     */
    private List<ChannelContextBean.RootBean.ListBean> array = new ArrayList<>();

    private HomeLearnAdapter adapter;
    /**
     * Assigned only in initVp, so a non-null value marks that the banner has been started.
     */
    private LayoutInflater mLayoutInflater;
    private Handler handler = new Handler();
    private int mCount = 0;
    /**
     * Id and type of the last module in the latest channel reply; both stay empty until a reply
     * with modules arrives, and onLoadmore only requests a page when both are set.
     */
    private String lastModuleId = "";
    private String lastType = "";
    /**
     * Next page to request; reset to 2 on each refresh, so the first load-more after a refresh
     * asks for page 2, and a reply with items moves it to 3.
     */
    private Integer curPage = 2;

    /**
     * Builds the fragment with an empty arguments bundle.
     */
    public static RecommendFragment newInstance() {
        Bundle args = new Bundle();
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_recommend_fragment, container, false);
        // Binding must come before initView, which uses rv and refreshLayout; requestData only
        // starts the request, and handleData later writes to the adapter that initView creates.
        unbinder = ButterKnife.bind(this, view);
        requestData();
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, so the pager timer is cancelled here, and initView
        // starts it again when the view is recreated.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }


    /**
     * 请求数据
     */
    private void requestData() {
        // Resetting the page here as well as in onRefresh makes every channel reload restart
        // paging at page 2.
        curPage = 2;
        AsyncDataLoading<ChannelContextBean> adl = new AsyncDataLoading<>();
        // Result code 1 routes the reply to the channel branch of handleData.
        adl.setCallBack(getActivity(), this, Api.URL_ChannelContext, Api.REQUEST_GET, ChannelContextBean.class, 1);
        List<BasicNameValuePair> parameter = new ArrayList<>();
        parameter.add(new BasicNameValuePair("channel_id", Api.A00000000050197));
        adl.execute(parameter);
    }

    private void loadPageData() {
        AsyncDataLoading<ChannelContextPageBean> adl = new AsyncDataLoading<>();
        // Result code 2 routes the reply to the paging branch, which reads lastType to decide
        // whether to keep the items and how to mark them.
        adl.setCallBack(getActivity(), this, Api.URL_PAGE_LIST, Api.REQUEST_POST, ChannelContextPageBean.class, 2);
        List<BasicNameValuePair> parameter = new ArrayList<>();
        parameter.add(new BasicNameValuePair("module_id", lastModuleId));
        parameter.add(new BasicNameValuePair("channel_id", Api.A00000000050196));
        parameter.add(new BasicNameValuePair("type", lastType));
        parameter.add(new BasicNameValuePair("page", curPage.toString()));
        adl.execute(parameter);
    }

    /**
     * Sets up the list, the refresh and load-more listeners, and the first tick of the pager
     * timer.
     */
    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rv.setLayoutManager(manager);
        // 如果我们确定每一个item的内容不会改变RecyclerView的尺寸变化，那么可以通过设置
        rv.setHasFixedSize(true);
        rv.setFocusable(false);
        // The adapter shares the array list, so the later setData calls pass it this same
        // instance.
        adapter = new HomeLearnAdapter(getActivity(), array, this);
        rv.setAdapter(adapter);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                curPage = 2;
                requestData();
            }

            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                Log.i("lv list load","bbbbbbbb");
                // With no module from a channel reply there is nothing to page, so the load-more
                // indicator is closed at once instead of being left running.
                if (!lastModuleId.equals("") && !lastType.equals("")) {
                    loadPageData();
                } else {
                    refreshlayout.finishLoadmore();
                }

            }
        });
        // Starts the five-second cycle of TimerRunnable, which then reposts itself on the same
        // handler.
        handler.postDelayed(new TimerRunnable(), 5000);
    }

    /**
     * Pages the items of a type "3" module, one title per page; the page count follows that
     * module's list size.
     */
    class TwentyFourHourAdapter extends PagerAdapter {

        private ChannelContextBean.RootBean rootBean;

        public TwentyFourHourAdapter(ChannelContextBean.RootBean rootBean) {
            this.rootBean = rootBean;
        }

        @Override
        public int getCount() {
            return rootBean.getList().size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_text_item, container, false);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_title.setText(rootBean.getList().get(position).getAB0102());
            // viewClickToActivity reads the item stored on the title's tag when the title is
            // tapped.
            tv_title.setTag(rootBean.getList().get(position));
            container.addView(view);

            view.setTag(rootBean);

            tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewClickToActivity(v);
                }
            });

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated view itself, so comparing identities is enough
            // here.
            return view == object;
        }

    }

    @Override
    public void handleData(Message msg, Object data, int resultCode) {
        // A reply can arrive after onDestroyView, when the bound view fields are null.
        if (refreshLayout == null) {
            return;
        }
        // A full channel reply replaces both lists; a status other than 1 leaves the current
        // content as it is but still ends the refresh.
        if (resultCode == 1) {
            final ChannelContextBean bean = (ChannelContextBean) data;
            if (bean.getStatus() == 1) {
                array.clear();
                array_ad.clear();
                for (int i = 0; i < bean.getRoot().size(); i++) {
                    // Type "2" modules feed the banner; it is created and started only for the
                    // first such reply, and later replies refill array_ad in place.
                    if (bean.getRoot().get(i).getType().equals("2")) {
                        array_ad.addAll(bean.getRoot().get(i).getList());
                        if (mLayoutInflater == null) {
                            initVp();
                        }
                    } else if (bean.getRoot().get(i).getType().equals("1") || bean.getRoot().get(i).getType().equals("5")
                            || bean.getRoot().get(i).getType().equals("4") || bean.getRoot().get(i).getType().equals("6")) {

                        // Type "4" items are marked with module type "4", and type "6" items are
                        // marked as ads, both for pinned and for ordinary items.
                        if (bean.getRoot().get(i).getType().equals("4")) {
                            for (ChannelContextBean.RootBean.ListBean listBean : bean.getRoot().get(i).getList()) {
                                listBean.setModuleType("4");
                            }
                        }
                        if (bean.getRoot().get(i).getTops()!=null) {
                            if (bean.getRoot().get(i).getTops().size() > 0) {
                                //有置顶数据
                                for (ChannelContextBean.RootBean.ListBean listBean : bean.getRoot().get(i).getTops()) {
                                    listBean.setIsTop(1);
                                    if (bean.getRoot().get(i).getType().equals("6")){
                                        listBean.setIsAd(1);
                                    }
                                }
                                // Pinned items go ahead of the module's ordinary items and carry
                                // isTop 1.
                                array.addAll(bean.getRoot().get(i).getTops());
                            }
                        }


                        if (bean.getRoot().get(i).getType().equals("6")) {
                            for (ChannelContextBean.RootBean.ListBean innerBean : bean.getRoot().get(i).getList()) {
                                innerBean.setIsAd(1);
                            }
                        }
                        array.addAll(bean.getRoot().get(i).getList());
                        // setData runs after each list module, each time with the same accumulated
                        // list.
                        adapter.setData(array);
                    } else if (bean.getRoot().get(i).getType().equals("3")) {
                        // A type "3" module fills the vertical pager and is stored on the row's
                        // tag for toTwentyFourHourActivity.
                        TwentyFourHourAdapter twentyFourHourAdapter = new TwentyFourHourAdapter(bean.getRoot().get(i));
                        vpTwentyFourHour.setAdapter(twentyFourHourAdapter);
                        vpTwentyFourHour.setOverScrollMode(View.OVER_SCROLL_NEVER);
                        llTwentyFourHour.setTag(bean.getRoot().get(i));
                    }
                }

                // Only the last module in the reply is continued by load-more; with modules of
                // types 2, 3 and 1, for example, paging asks for more of the type "1" module. A
                // reply with no modules keeps the previous values.
                if (bean.getRoot().size() > 0) {
                    ChannelContextBean.RootBean innerBean = bean.getRoot().get(bean.getRoot().size() - 1);
                    lastModuleId = innerBean.getModule_id();
                    lastType = innerBean.getType();
                }

            }
            refreshLayout.finishRefresh();

        } else if (resultCode == 2) {
            // Page items are appended only when lastType is one of the list types 1, 4, 5 or 6,
            // with the same marking that a channel reply gets.
            final ChannelContextPageBean innerBean = (ChannelContextPageBean) data;
            if (innerBean.getStatus() == 1) {
                boolean hasItem = false;
                for (int i = 0; i < innerBean.getRoot().size(); i++) {
                    // Modules without a list are skipped and cannot count towards hasItem.
                    if (innerBean.getRoot().get(i).getList() == null) {
                        continue;
                    }

                    if (lastType.equals("1") || lastType.equals("5")
                            || lastType.equals("4") || lastType.equals("6")) {

                        if (lastType.equals("4")) {
                            for (ChannelContextBean.RootBean.ListBean listBean : innerBean.getRoot().get(i).getList()) {
                                listBean.setModuleType("4");
                            }
                        }

                        if (lastType.equals("6")) {
                            for (ChannelContextBean.RootBean.ListBean listBean : innerBean.getRoot().get(i).getList()) {
                                listBean.setIsAd(1);
                            }
                        }

                        array.addAll(innerBean.getRoot().get(i).getList());
                        adapter.setData(array);
                        if (innerBean.getRoot().get(i).getList() != null && innerBean.getRoot().get(i).getList().size() > 0) {
                            hasItem = true;
                        }
                    }

                }

                // The counter advances only when some module brought at least one item, so an
                // empty page is requested again on the next load-more.
                if (hasItem) {
                    curPage++;
                }
            }

            // finishLoadmore runs for every paging reply, including one whose status is not 1.
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * Gives the banner the array_ad list, with a view holder built from that same list, and starts
     * autoplay.
     */
    private void initVp() {
        mLayoutInflater = LayoutInflater.from(getActivity());
        this.banner.setAutoPlay(true).setPages(this.array_ad, new CustomViewHolder(this.array_ad)).start();
    }


    /**
     * Moves the headline pager forward one page every five seconds and wraps to the first page;
     * with 3 pages, page 2 goes to 0 and page 0 goes to 1. With no bound pager, no adapter or a
     * single page it moves nothing, but it still reposts itself.
     */
    private class TimerRunnable implements Runnable {

        @Override
        public void run() {
            if (vpTwentyFourHour != null && vpTwentyFourHour.getAdapter() != null && vpTwentyFourHour.getAdapter().getCount() > 1) {
                int current = vpTwentyFourHour.getCurrentItem();
                if (current == vpTwentyFourHour.getAdapter().getCount() - 1) {
                    vpTwentyFourHour.setCurrentItem(0, true);
                } else {
                    vpTwentyFourHour.setCurrentItem(current + 1, true);
                }
            }
            if (handler != null) {
                handler.postDelayed(this, 5000);
            }
        }
    }

    /**
     * Opens the 24-hour list for the module stored on the row's tag; until a type "3" module has
     * arrived the tag is null and the tap does nothing.
     */
    private void toTwentyFourHourActivity() {
        if (llTwentyFourHour.getTag() != null) {
            ChannelContextBean.RootBean rootBean = (ChannelContextBean.RootBean) llTwentyFourHour.getTag();
            Intent intent = new Intent(mContext, TwentyfourhourActivity.class);
            intent.putExtra("module_id", rootBean.getModule_id());
            intent.putExtra("type", rootBean.getType());
            mContext.startActivity(intent);
        }


    }


    /**
     * Called through the click listener that the binding class installs on the row.
     */
    @OnClick(R.id.ll_twentyFourHour)
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_twentyFourHour:
                toTwentyFourHourActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Reads the stored user info JSON and, only when it is non-blank and reports success, posts a
     * browsing record for that customer under result code 3, along with the current page counter.
     * handleData has no branch for code 3, so that reply goes no further than its null check.
     */
    @Override
    public void saveBrowerRecord(String recordId, String type) {
        String userinfo = MyActApplicationLike.getInstance().getPrefString("myuserinfo");
        if (userinfo != null && !userinfo.trim().equals("")) {
            ChkLoginItem userBean = JSON.parseObject(userinfo, ChkLoginItem.class);
            if (userBean.getSuccess()) {
                AsyncDataLoading<BrowerRecordBean> adl = new AsyncDataLoading<>();
                adl.setCallBack(mContext, this, Api.URL_ADD_BROWER_RECORD, Api.REQUEST_POST, BrowerRecordBean.class, 3);
                List<BasicNameValuePair> parameter = new ArrayList<>();
                parameter.add(new BasicNameValuePair("customerid", userBean.getCustomerid()));
                parameter.add(new BasicNameValuePair("recordid", recordId));
                parameter.add(new BasicNameValuePair("type", type));
                parameter.add(new BasicNameValuePair("page", curPage.toString()));
                adl.execute(parameter);
            }
        }
    }


    /**
     * Chooses the detail screen from the item's fields; the branches are tested in order, so the
     * first match wins.
     */
    private void viewClickToActivity(View view) {
        ChannelContextBean.RootBean.ListBean bean = (ChannelContextBean.RootBean.ListBean) view.getTag();

        // By Java precedence this reads as (MANY_IMG and IMG_NEWS) or AB0114 equal to
        // virtualphoto, so an item whose AB0114 is virtualphoto opens the gallery whatever its
        // show and news types.
        if (bean.getShow_type().equals("MANY_IMG") && bean.getNews_type().equals("IMG_NEWS") || bean.getAB0114().equals("virtualphoto")) {
            //图集
            Intent it = new Intent(mContext, ImageDetailsActivity.class);
            it.putExtra("recordid", bean.getNews_id());
            mContext.startActivity(it);
        } else if (bean.getAB0114().equals(Constants.NEWSTYPE_bestnews)) {
            //精品图文
            Intent it = new Intent(mContext, SpecialContentActivity.class);
            it.putExtra("title", bean.getAB0102());
            it.putExtra("bgImg", bean.getAB0104());
            it.putExtra("desc", bean.getAB0107());
            it.putExtra("content", bean.getAB0205());
            it.putExtra("recordid", bean.getNews_id());
            it.putExtra("id", bean.getId());
            it.putExtra("digest", bean.getVdigest());
            mContext.startActivity(it);
        } else if (bean.getAB0114().equals("piclivenew")) {
            //图文直播
            Intent intent = new Intent(mContext, ActTuWenMain.class);
            HomeClickEventModule homeClickEventModule = new HomeClickEventModule();
            homeClickEventModule.setNewstype("piclivenew");
            homeClickEventModule.setAb0102(bean.getAB0102());
            homeClickEventModule.setNewsid(bean.getNews_id());
            homeClickEventModule.setWeb_link(bean.getWeb_link());
            homeClickEventModule.setSubject_sign(bean.getAb0116());
            homeClickEventModule.setShare(bean.getShareurl());
            intent.putExtra("newsItem", homeClickEventModule);
            mContext.startActivity(intent);
        } else if (bean.getNews_type().equals("VIDEO_NEWS") && bean.getShow_type().equals("VIDEO_BIG_IMG")) {
            //精品视频跳转到视频播放页
            Intent it = new Intent(mContext, VideoDetailActivity.class);
            // The player gets only the video id; items whose AB0114 is virtualphoto, the best-news
            // type or piclivenew never reach this branch, even with video types, because those
            // tests come first.
            it.putExtra("video_id", bean.getId());
            mContext.startActivity(it);
        } else {
            //其它新闻
            Intent it = new Intent(mContext, ActNewsWebDetail.class);

            // The fallback sends the event module with news type "news", and also the record id on
            // its own and a fixed type of 1.
            HomeClickEventModule homeClickEventModule = new HomeClickEventModule();
            homeClickEventModule.setAb0102(bean.getAB0102());
            homeClickEventModule.setNewsid(bean.getNews_id());
            homeClickEventModule.setWeb_link(bean.getWeb_link());
            homeClickEventModule.setSubject_sign(bean.getAb0116());
            homeClickEventModule.setShare(bean.getShareurl());
            homeClickEventModule.setNewstype("news");
            Log.i("HomeClickEventModule", JSON.toJSONString(homeClickEventModule));
            it.putExtra("newsItem", homeClickEventModule);
            it.putExtra("recordid", bean.getNews_id());
            it.putExtra("type", 1);
            mContext.startActivity(it);
        }
    }
}
