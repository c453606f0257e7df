/*
 * Shows one special-topic news page, loaded by the id in the "news_id" intent extra. initData logs
 * an entry stay event, asks the view model to load the page, builds the comment and input popups
 * and attaches a scroll listener. That listener swaps between two top bars, the status bar mode
 * and a tab indicator bound to the content list. initViewObservable reacts to view model events:
 * refreshView stores the loaded bean, builds the share popup and sets canShare, and every share
 * path is ignored until that has happened. The popup listeners call back into the view model, or
 * open the login route when the user has no token; onDestroy logs the matching leave event.
 */
package com.eltevan.apps.module.news.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.adapter.ShareAdapter;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.UmengShareManager;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.ShareEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.mvvm.widget.SharePopupWindow;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.config.NewsViewModelFactory;
import com.eltevan.apps.module.news.databinding.NewsActivitySpecialBinding;
import com.eltevan.apps.module.news.viewmodel.NewsSpecialNewsViewModel;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;
import com.eltevan.apps.module.res.weiget.CommontPopupWindow;
import com.eltevan.apps.module.res.weiget.InputPopupWindow;
import com.eltevan.apps.module.res.weiget.SlidingRvTabLayout;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * 专题页面
 */
@Route(path = "/news/specialnews")
public class NewsSpecialActivity extends BaseActivity<NewsActivitySpecialBinding, NewsSpecialNewsViewModel> {
    /**
     * Replaced in initData by the "news_id" extra; the same id is the content id of both stay
     * events and the key for loading, listing and sending comments.
     */
    private String newsId = " ";
    /**
     * Rebuilt from viewModel.tabList on each scroll event that leaves the first item out of view,
     * so it follows the latest tab list.
     */
    private String[] tabs;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set by refreshView and shareWechatEvent; share clicks and favorites read it, so it must be
     * set before they run, which canShare guarantees.
     */
    private NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean;
    //分享底部弹窗
    private SharePopupWindow sharePopupWindow;
    //评论弹窗
    private CommontPopupWindow commontPopupWindow;
    //输入弹窗
    private InputPopupWindow inputPopupWindow;
    private View rootView;
    /**
     * Stays false until refreshView delivers the loaded bean; sharePopupWindow and classicNewsBean
     * stay null until then, so each share path checks this first.
     */
    private boolean canShare = false;

    /**
     * Stays empty unless initData ran; onDestroy only logs the leave event when this is non-empty.
     */
    private String enterTime = "";//进入页面时间

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.news_activity_special;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this, false);
    }

    @Override
    public void initData() {
        //用户行为收集-start
        enterTime = System.currentTimeMillis() + "";
        //用户行为收集-end
        rootView = binding.getRoot();
        // The same id feeds the event payload, the initial load and later comment calls.
        newsId = getIntent().getStringExtra("news_id");
        ExtendNormalBean extendLocBean = new ExtendNormalBean();
        extendLocBean.setColumnId(UserEventManager.INSTANCE.getColumnId());
        extendLocBean.setContentId(newsId);
        String extendloc = GsonUtil.GsonString(extendLocBean);
        // Logs a TYPE_IN stay event stamped with the current time in milliseconds; onDestroy logs
        // a TYPE_OUT event with the same column and content ids, so the pair brackets the time
        // spent on the page.
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_DETAIL_STAY, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_IN.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), extendloc);
        // Posts an upload request on the bus right after queuing the event, so the entry event is
        // sent promptly.
        RxBus.getDefault().postSticky(new UploadUserEventJson());
        viewModel.refreshData(newsId);
        // Both popups share one listener, so onSend can dismiss whichever of the two is open.
        inputPopupWindow = new InputPopupWindow(this, commontPopupWindowClickListener);
        commontPopupWindow = new CommontPopupWindow(this);
        commontPopupWindow.setCommontPopupClickListener(commontPopupWindowClickListener);
        // Selecting a tab only moves the indicator; the tab is bound to the content list in the
        // scroll listener below.
        binding.tab.setOnTabSelectListener(new SlidingRvTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.tab.setCurrentTab(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Assumes the content list uses a LinearLayoutManager; the field is refreshed on
                // each scroll callback.
                linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取第一个可见的ItemPosition
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                // With the first item (the page header) visible, the plain top bar shows and the
                // status bar is not in light mode. Once the user scrolls so that, say, item 3 is
                // first, the black top bar shows and light mode is turned on.
                if (firstVisibleItem == 0) {
                    viewModel.topLLytVisible.set(View.VISIBLE);
                    viewModel.blackTopLLytVisible.set(View.GONE);

                    ScreenUtils.StatusBarLightMode(NewsSpecialActivity.this, false);
                } else {
                    viewModel.topLLytVisible.set(View.GONE);
                    viewModel.blackTopLLytVisible.set(View.VISIBLE);
                    tabs = viewModel.tabList.toArray(new String[viewModel.tabList.size()]);
                    // The tab indicator only appears when newsList has more than one entry. With
                    // exactly one entry it stays hidden and the tab is never bound. The tab is
                    // rebound on every scroll event while past the first item.
                    if (viewModel.newsList.size() > 1) {
                        viewModel.inDicVisible.set(View.VISIBLE);
                        binding.tab.setRecyclerView(binding.content, tabs);
                    } else {
                        viewModel.inDicVisible.set(View.GONE);
                    }
                    ScreenUtils.StatusBarLightMode(NewsSpecialActivity.this, true);

                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.refreshView.observe(this, new Observer<NewsMapBean.NewsLsBean.ClassicNewsBean>() {
            @Override
            public void onChanged(NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean) {
                NewsSpecialActivity.this.classicNewsBean = classicNewsBean;
                //更新分享
                sharePopupWindow = new SharePopupWindow(NewsSpecialActivity.this, DataUtils.INSTANCE.getTopShareList(NewsSpecialActivity.this.classicNewsBean.getIsCollect()), itemClickListenter);
                canShare = true;
            }
        });
        //显示分享弹窗
        viewModel.showShareDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                // Ignored until refreshView has created sharePopupWindow and opened canShare.
                if (!canShare) {
                    return;
                }
                // A repeated share event toggles the popup: it closes it if open, otherwise shows
                // it at the page root.
                if (sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                } else {
                    sharePopupWindow.showAtLocation(rootView);
                }
            }
        });
        //更新评论
        viewModel.updateNewsCommontsEvent.observe(this, new Observer<List<NewsCommontBean.UserCommontBean>>() {
            @Override
            public void onChanged(List<NewsCommontBean.UserCommontBean> bean) {
                // Fills the comment popup with comments loaded through onShowDialog.
                commontPopupWindow.setCommontList(bean);
            }
        });
        //微信分享
        viewModel.shareWechatEvent.observe(this, new Observer<NewsMapBean.NewsLsBean.ClassicNewsBean>() {
            @Override
            public void onChanged(NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean) {
                if (!canShare) {
                    return;
                }
                // The event's bean replaces the stored one before sharing to WeChat, so later
                // share clicks use it too.
                NewsSpecialActivity.this.classicNewsBean = classicNewsBean;
                UmengShareManager.INSTANCE.Share(NewsSpecialActivity.this, NewsSpecialActivity.this.classicNewsBean.getShareH5(), NewsSpecialActivity.this.classicNewsBean.getNewsTitle(), NewsSpecialActivity.this.classicNewsBean.getShareImg(), NewsSpecialActivity.this.classicNewsBean.getShareText(), SHARE_MEDIA.WEIXIN);
            }
        });
        //显示评论弹窗
        viewModel.showCommontInputEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                commontPopupWindow.showAtLocation(rootView);
            }
        });
        //显示输入弹窗
        viewModel.showInputEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                inputPopupWindow.showAtLocation(rootView);
            }
        });
        //显示分享弹窗
        viewModel.shareWindowEvent.observe(this, new Observer<NewsMapBean.NewsLsBean.ClassicNewsBean>() {
            @Override
            public void onChanged(NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean) {
                if (!canShare) {
                    return;
                }
                if (sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                } else {
                    // Builds a fresh popup with the general share list on each open and replaces
                    // the field. Later toggles from other share events then act on this popup.
                    sharePopupWindow = new SharePopupWindow(NewsSpecialActivity.this, DataUtils.INSTANCE.getShareList(), itemClickListenter);
                    sharePopupWindow.showAtLocation(rootView);
                }
            }
        });
        //显示分享-顶部
        viewModel.shareTopEvent.observe(this, new Observer<NewsMapBean.NewsLsBean.ClassicNewsBean>() {
            @Override
            public void onChanged(NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean) {
                if (!canShare) {
                    return;
                }
                if (sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                } else {
                    // Reads isCollect from the event's bean, not the stored one, when rebuilding
                    // the top share list.
                    sharePopupWindow = new SharePopupWindow(NewsSpecialActivity.this, DataUtils.INSTANCE.getTopShareList(classicNewsBean.getIsCollect()), itemClickListenter);
                    sharePopupWindow.showAtLocation(rootView);
                }
            }
        });
    }

    @Override
    public NewsSpecialNewsViewModel initViewModel() {
        // The view model comes from the module's factory so it is created with the application.
        return ViewModelProviders.of(this, NewsViewModelFactory.getInstance(getApplication())).get(NewsSpecialNewsViewModel.class);
    }

    //分享监听
    private ShareAdapter.SharePopupItemClickListenter itemClickListenter = new ShareAdapter.SharePopupItemClickListenter() {
        @Override
        public void onShareItemClick(ShareEnum shareEnum) {
            if (!canShare) {
                return;
            }
            // The share score is requested before the share call, whatever its outcome.
            viewModel.addShareScore();
            UmengShareManager.INSTANCE.Share(NewsSpecialActivity.this, NewsSpecialActivity.this.classicNewsBean.getShareH5(), NewsSpecialActivity.this.classicNewsBean.getNewsTitle(), NewsSpecialActivity.this.classicNewsBean.getShareImg(), NewsSpecialActivity.this.classicNewsBean.getShareText(), shareEnum.getShareMedia());
            sharePopupWindow.dismiss();
        }

        @Override
        public void onFavorite() {
            // Without a user token, favoriting closes the popup and opens login; otherwise it
            // collects the stored bean's news id.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                sharePopupWindow.dismiss();
                ARouter.getInstance().build("/mine/login").navigation();
            } else {
                viewModel.addCollect(classicNewsBean.getNewsId());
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

    private CommontPopupWindow.CommontPopupWindowClickListener commontPopupWindowClickListener = new CommontPopupWindow.CommontPopupWindowClickListener() {
        @Override
        public void onShowDialog() {
            // Loads comments for the page; the result returns through updateNewsCommontsEvent into
            // commontPopupWindow.
            viewModel.getNewsCommonts(newsId);
        }

        @Override
        public void onClickClose() {
            commontPopupWindow.dismiss();
        }

        @Override
        public void onInputClick() {
            // Commenting requires a login.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
            } else {
                // The input popup is anchored to rlytRoot here, while the other popups use
                // rootView.
                inputPopupWindow.showAtLocation(binding.rlytRoot);
            }
        }

        @Override
        public void onSend(String content) {
            // Empty text only shows a toast and leaves both popups open; otherwise the comment is
            // sent and any open popup is closed.
            if (StringUtils.isEmpty(content)) {
                TipToast.showTextToas(NewsSpecialActivity.this, "内容不能为空");
            } else {
                viewModel.sendCommont(newsId, content);
                if (commontPopupWindow.isShowing()) {
                    commontPopupWindow.dismiss();
                }
                if (inputPopupWindow.isShowing()) {
                    inputPopupWindow.dismiss();
                }
            }
        }

        @Override
        public void onClickLike(String id) {
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
            } else {
                viewModel.addCommontLike(id);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The leave event is recorded whenever initData recorded the TYPE_IN event, whether or
        // not loading finished. It runs before super.onDestroy so the activity state is still
        // available.
        if (!StringUtils.isEmpty(enterTime)) {
            //用户行为收集-start
            ExtendNormalBean extendLocBean = new ExtendNormalBean();
            extendLocBean.setColumnId(UserEventManager.INSTANCE.getColumnId());
            extendLocBean.setContentId(newsId);
            String extendloc = GsonUtil.GsonString(extendLocBean);
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_DETAIL_STAY, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_OUT.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), extendloc);
            RxBus.getDefault().postSticky(new UploadUserEventJson());
            //用户行为收集-end
        }
        super.onDestroy();
    }
}
