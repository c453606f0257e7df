/*
 * Shows a list of special-topic news for the bean passed in the "news" extra, with a class id and
 * name, all handed to the view model in initData. A share popup is built straight away from the
 * passed bean's isCollect value. refreshView rebuilds it with the new bean, which later share
 * clicks use. showShareDialogEvent toggles the popup. The item listener shares the stored bean,
 * favorites only with a user token and opens feedback for complaints.
 */
package com.eltevan.apps.module.news.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.adapter.ShareAdapter;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.UmengShareManager;
import com.eltevan.apps.module.mvvm.utils.constant.ShareEnum;
import com.eltevan.apps.module.mvvm.widget.SharePopupWindow;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.config.NewsViewModelFactory;
import com.eltevan.apps.module.news.databinding.NewsActivitySpeciallistBinding;
import com.eltevan.apps.module.news.viewmodel.NewsSpecialListViewModel;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;

/**
 * 专题列表
 */
@Route(path = "/news/specialnewslist")
public class NewsSpecialListActivity extends BaseActivity<NewsActivitySpeciallistBinding, NewsSpecialListViewModel> {
    private NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean;
    //分享底部弹窗
    private SharePopupWindow sharePopupWindow;
    private View rootView;

    private String classId = "";
    private String className = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.news_activity_speciallist;
    }

    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this, true);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        rootView = binding.getRoot();
        // This bean must be present, because the share popup is built from its isCollect value a
        // few lines below.
        classicNewsBean = (NewsMapBean.NewsLsBean.ClassicNewsBean) getIntent().getSerializableExtra("news");
        classId = getIntent().getStringExtra("class_id");
        className = getIntent().getStringExtra("class_name");
        viewModel.setData(classicNewsBean,classId,className);
        // The popup is built here from the intent bean, so share events can show it before
        // refreshView fires; no readiness flag is needed.
        sharePopupWindow = new SharePopupWindow(this, DataUtils.INSTANCE.getTopShareList(classicNewsBean.getIsCollect()), itemClickListenter);
    }

    @Override
    public void initViewObservable() {
        //显示分享弹窗
        viewModel.showShareDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                // The share dialog event toggles the popup: it closes it if open, otherwise shows
                // it at the page root.
                if (sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                } else {
                    sharePopupWindow.showAtLocation(rootView);
                }
            }
        });
        viewModel.refreshView.observe(this, new Observer<NewsMapBean.NewsLsBean.ClassicNewsBean>() {
            @Override
            public void onChanged(NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean) {
                // The new bean replaces the stored one, and the popup is rebuilt so its favorite
                // entry matches the bean's collect state.
                NewsSpecialListActivity.this.classicNewsBean = classicNewsBean;
                //更新分享
                sharePopupWindow = new SharePopupWindow(NewsSpecialListActivity.this, DataUtils.INSTANCE.getTopShareList(NewsSpecialListActivity.this.classicNewsBean.getIsCollect()), itemClickListenter);
            }
        });
    }

    @Override
    public NewsSpecialListViewModel initViewModel() {
        return ViewModelProviders.of(this, NewsViewModelFactory.getInstance(getApplication())).get(NewsSpecialListViewModel.class);
    }

    //分享监听
    private ShareAdapter.SharePopupItemClickListenter itemClickListenter = new ShareAdapter.SharePopupItemClickListenter() {
        @Override
        public void onShareItemClick(ShareEnum shareEnum) {
            // Shares the stored bean's link, title, image and text to the platform chosen in the
            // popup, then closes the popup.
            UmengShareManager.INSTANCE.Share(NewsSpecialListActivity.this, NewsSpecialListActivity.this.classicNewsBean.getShareH5(), NewsSpecialListActivity.this.classicNewsBean.getNewsTitle(), NewsSpecialListActivity.this.classicNewsBean.getShareImg(), NewsSpecialListActivity.this.classicNewsBean.getShareText(), shareEnum.getShareMedia());
            sharePopupWindow.dismiss();
        }

        @Override
        public void onFavorite() {
            // Favoriting without a user token closes the popup and opens login.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                sharePopupWindow.dismiss();
                ARouter.getInstance().build("/mine/login").navigation();
            } else {
                // Passes the whole stored bean to the view model, not just its id.
                viewModel.addCollect(classicNewsBean);
                sharePopupWindow.dismiss();
            }
        }

        @Override
        public void onFontSet() {

        }

        @Override
        public void onComplain() {
            ARouter.getInstance().build("/mine/feedback").navigation();
            sharePopupWindow.dismiss();
        }
    };


}
