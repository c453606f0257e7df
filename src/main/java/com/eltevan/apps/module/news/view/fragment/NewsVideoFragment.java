/*
 * Shows a video news feed for one channel and handles sharing, collecting and complaints on a
 * chosen item. The channel arrives as a serialized fragment argument, is read back in initData and
 * handed to the view model, which loads the feed. When the view model's share event delivers a
 * news item, the fragment stores it and opens a share popup. The popup's listener then shares,
 * collects or reports that stored item. The favorite event flips the stored item's collect flag,
 * so a share event must come before any popup action or favorite event.
 */
package com.eltevan.apps.module.news.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.adapter.ShareAdapter;
import com.eltevan.apps.module.mvvm.base.BaseFragment;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.UmengShareManager;
import com.eltevan.apps.module.mvvm.utils.constant.ShareEnum;
import com.eltevan.apps.module.mvvm.widget.SharePopupWindow;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.beans.NewsChannelBean;
import com.eltevan.apps.module.news.config.NewsViewModelFactory;
import com.eltevan.apps.module.news.databinding.NewsFragmentVideonewsBinding;
import com.eltevan.apps.module.news.viewmodel.NewsVideoViewModel;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;

/**
 * 描述: 视频流
 */

public class NewsVideoFragment extends BaseFragment<NewsFragmentVideonewsBinding, NewsVideoViewModel> {
    /**
     * Read from the arguments in initData and handed to the view model to load this channel's
     * feed.
     */
    private NewsChannelBean newsChannelBean;
    /**
     * The news item most recently delivered by shareItemEvent; the share, favorite and complaint
     * actions and the collect-flag toggle all work on this single item.
     */
    private NewsMapBean.NewsLsBean.ClassicNewsBean shareNewsBean;
    private SharePopupWindow sharePopupWindow;

    private View rootView;

    /**
     * Stores the channel under "newschannletype", the same key initData reads it back from, so the
     * two must change together.
     */
    public static NewsVideoFragment newInstance(NewsChannelBean newsChannelBean) {
        NewsVideoFragment newsCommonFragment = new NewsVideoFragment();
        Bundle args = new Bundle();
        args.putSerializable("newschannletype", newsChannelBean);
        newsCommonFragment.setArguments(args);
        return newsCommonFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.news_fragment_videonews;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();

        // Inflated with no parent and never attached; the share popup is anchored to the
        // fragment's attached view instead.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.news_fragment_videonews, null);

        // The arguments exist only when the fragment was built through newInstance; creating it
        // another way leaves getArguments() without this entry.
        newsChannelBean = (NewsChannelBean) getArguments().get("newschannletype");
        viewModel.initNewsData(newsChannelBean);

    }

    @Override
    public void initViewObservable() {
        //获取 视频实体
        viewModel.shareItemEvent.observe(this, new Observer<NewsMapBean.NewsLsBean.ClassicNewsBean>() {
            @Override
            public void onChanged(NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean) {
                //分享新闻  分享实体
                shareNewsBean = classicNewsBean;
                // A new popup is built on a share event when none is showing and kept in a field
                // so the listener below can dismiss it.
                if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                } else {
                    // The popup gets the share targets from DataUtils and the listener defined
                    // below, which dismisses this same field after acting.
                    sharePopupWindow = new SharePopupWindow(getContext(), DataUtils.INSTANCE.getShareList(), itemClickListenter);
                    sharePopupWindow.showAtLocation(getView());
                }
            }
        });

        // 收藏事件
        viewModel.addFavorite.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // "1" is treated as collected, so a successful favorite request flips the local
                // flag without reloading the item: "1" becomes "0", and any other value becomes
                // "1".
                if (shareNewsBean.getIsCollect().equals("1")) {
                    shareNewsBean.setIsCollect("0");
                } else {
                    shareNewsBean.setIsCollect("1");
                }
            }
        });
    }

    /**
     * Builds the view model through NewsViewModelFactory with the application, so the view model
     * is created with its NewsModel instead of a no-argument constructor.
     */
    @Override
    public NewsVideoViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        NewsVideoViewModel viewModel = ViewModelProviders.of(this, NewsViewModelFactory.getInstance(getActivity().getApplication())).get(NewsVideoViewModel.class);
        return viewModel;
    }

    /**
     * 分享 监听器
     */
    private ShareAdapter.SharePopupItemClickListenter itemClickListenter = new ShareAdapter.SharePopupItemClickListenter() {
        @Override
        public void onShareItemClick(ShareEnum shareEnum) {
            //具体分享api
            UmengShareManager.INSTANCE.Share(getActivity(), shareNewsBean.getShareH5(), shareNewsBean.getNewsTitle(), shareNewsBean.getShareImg(), shareNewsBean.getShareText(), shareEnum.getShareMedia());
            // Closes the popup right after starting the share, so the user returns to the feed.
            sharePopupWindow.dismiss();
        }

        @Override
        public void onFavorite() {
            // An empty user token means no one is signed in, so the popup closes and the login
            // route opens instead of sending a collect request.
            if(StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())){
                sharePopupWindow.dismiss();
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            //添加收藏
            viewModel.addCollect(shareNewsBean.getNewsId());
            // Closes the popup as soon as the collect request is sent; the collect flag changes
            // later when the view model's addFavorite event fires.
            sharePopupWindow.dismiss();
        }

        @Override
        public void onComplain() {

            //跳转意见反馈页面
            ARouter.getInstance().
                    build("/mine/feedback").navigation();

            //关闭
            sharePopupWindow.dismiss();
        }

        @Override
        public void onFontSet() {
            //新闻字号
        }
    };
}
