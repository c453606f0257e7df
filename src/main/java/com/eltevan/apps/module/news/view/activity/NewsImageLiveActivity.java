/*
 * Shows an image-live news detail loaded by NewsImageLiveViewModel and connects the view model's
 * events to the share, comment and input popups. initData records a stay-in user event, asks the
 * view model to load the detail for the "news_id" extra, and adds a scroll listener that keeps a
 * floating time header in step with the list. onDestroy records the matching stay-out event. The
 * canShare flag is set only when refreshImageLiveEvent delivers the detail, so every share path
 * returns early until both the detail bean and the first share popup exist. Actions that need a
 * login check for an empty user token and open the login page instead.
 */
package com.eltevan.apps.module.news.view.activity;

import android.graphics.Color;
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
import com.eltevan.apps.module.news.databinding.NewsActivityImageliveBinding;
import com.eltevan.apps.module.news.viewmodel.NewsImageLiveViewModel;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.ImageLiveDetailBean;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;
import com.eltevan.apps.module.res.weiget.CommontPopupWindow;
import com.eltevan.apps.module.res.weiget.InputPopupWindow;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

@Route(path = "/news/imagelive")
public class NewsImageLiveActivity extends BaseActivity<NewsActivityImageliveBinding,NewsImageLiveViewModel>{

    private LinearLayoutManager linearLayoutManager;
    private int mCurrentPosition;
    private int mSuspensionHeight;
    private SharePopupWindow sharePopupWindow;
    private InputPopupWindow inputPopupWindow;
    private CommontPopupWindow commontPopupWindow;
    private View rootView;
    /**
     * Stays false until refreshImageLiveEvent fires. The share observers and the share item
     * listener check it before they touch sharePopupWindow or viewModel.imageLiveDetailBean.
     */
    private boolean canShare = false;
    /**
     * Read once from the intent in initData, and null if the extra is absent. It is reused for
     * both stay events, for loading comments and for sending them.
     */
    private String newsId;

    private String enterTime = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.news_activity_imagelive;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        enterTime = ""+System.currentTimeMillis();
        // The on-screen root, used only as the anchor for the popups' showAtLocation calls.
        rootView = binding.getRoot();
        newsId = getIntent().getStringExtra("news_id");

        // The extend payload ties the event to the current column and this news id, serialized to
        // JSON. onDestroy builds the same payload for the out event.
        ExtendNormalBean extendNormalBean = new ExtendNormalBean();
        extendNormalBean.setColumnId(UserEventManager.INSTANCE.getColumnId());
        extendNormalBean.setContentId(newsId);
        String extendString = GsonUtil.GsonString(extendNormalBean);

        // Stamps a TYPE_IN stay event with the current time in milliseconds. Together with the
        // TYPE_OUT event in onDestroy, the two timestamps bracket the time spent on this page.
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_DETAIL_STAY,""+System.currentTimeMillis(),
                UserEventTimeTypeEnum.TYPE_IN.getActionType(),
                UserEventModuleTypeEnum.TYPE_INFO.getActionType(),
                extendString);
        // Posts an UploadUserEventJson as a sticky bus event right after the event is added.
        RxBus.getDefault().postSticky(new UploadUserEventJson());

        viewModel.initData(newsId);
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mSuspensionHeight = binding.tvTime.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The layout manager is fetched on each scroll and cast to LinearLayoutManager, so
                // the list must use a linear layout.
                linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Item 0 has no time entry, so while it is the first visible item the header is
                // blank and fully transparent. From item 1 on, timeList is offset by one: first
                // visible position 3 shows timeList.get(2) on opaque white. timeList therefore
                // needs an entry for every item after the first.
                if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                    binding.tvTime.setText("");
                    binding.tvTime.setBackgroundColor(Color.parseColor("#00ffffff"));
                }else {
                    binding.tvTime.setText(viewModel.timeList.get(linearLayoutManager.findFirstVisibleItemPosition() - 1));
                    binding.tvTime.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            }
        });
        // Both popups share commontPopupWindowClickListener, so a comment sent from either one
        // goes through the same onSend handler.
        inputPopupWindow = new InputPopupWindow(this,commontPopupWindowClickListener);
        commontPopupWindow = new CommontPopupWindow(this);
        commontPopupWindow.setCommontPopupClickListener(commontPopupWindowClickListener);
    }

    @Override
    public NewsImageLiveViewModel initViewModel() {
        return ViewModelProviders.of(this, NewsViewModelFactory.getInstance(getApplication())).get(NewsImageLiveViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.refreshImageLiveEvent.observe(this, new Observer<ImageLiveDetailBean>() {
            @Override
            public void onChanged(ImageLiveDetailBean imageLiveDetailBean) {
                canShare = true;
                // The first share window is built here with the top share list for the detail's
                // collect state but is not shown. Because it exists now, the toggles below can
                // call isShowing on it.
                sharePopupWindow = new SharePopupWindow(NewsImageLiveActivity.this, DataUtils.INSTANCE.getTopShareList(viewModel.imageLiveDetailBean.getIsCollect()),itemClickListenter);
            }
        });

        viewModel.updateNewsCommontsEvent.observe(this, new Observer<List<NewsCommontBean.UserCommontBean>>() {
            @Override
            public void onChanged(List<NewsCommontBean.UserCommontBean> userCommontBeans) {
                commontPopupWindow.setCommontList(userCommontBeans);
            }
        });

        viewModel.shareWechatEvent.observe(this, new Observer<ImageLiveDetailBean>() {
            @Override
            public void onChanged(ImageLiveDetailBean imageLiveDetailBean) {
                // Shares straight to WeChat with the detail's H5 link, title, image and text,
                // without opening the share popup.
                if(!canShare){
                    return;
                }
                UmengShareManager.INSTANCE.Share(NewsImageLiveActivity.this, viewModel.imageLiveDetailBean.getShareH5(), viewModel.imageLiveDetailBean.getNewsTitle(),
                        viewModel.imageLiveDetailBean.getShareImg(), viewModel.imageLiveDetailBean.getShareText(), SHARE_MEDIA.WEIXIN);
            }
        });

        viewModel.showCommontInputEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The event payload is ignored. The comment popup is anchored on the root view.
                commontPopupWindow.showAtLocation(rootView);
            }
        });

        viewModel.showInputEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                inputPopupWindow.showAtLocation(rootView);
            }
        });

        viewModel.shareWindowEvent.observe(this, new Observer<ImageLiveDetailBean>() {
            @Override
            public void onChanged(ImageLiveDetailBean imageLiveDetailBean) {
                if(!canShare){
                    return;
                }
                // Works as a toggle. A visible window is dismissed; otherwise a new window with
                // the general share list replaces the old one and is shown, so its item list is
                // rebuilt on every opening.
                if (sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                } else {
                    sharePopupWindow = new SharePopupWindow(NewsImageLiveActivity.this, DataUtils.INSTANCE.getShareList(),itemClickListenter);
                    sharePopupWindow.showAtLocation(rootView);
                }
            }
        });

        viewModel.shareTopEvent.observe(this, new Observer<ImageLiveDetailBean>() {
            @Override
            public void onChanged(ImageLiveDetailBean imageLiveDetailBean) {
                if(!canShare){
                    return;
                }
                if (sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                } else {
                    // The top list depends on the collect flag of the bean carried by this event,
                    // so rebuilding here reflects a favorite added since the last opening.
                    sharePopupWindow = new SharePopupWindow(NewsImageLiveActivity.this, DataUtils.INSTANCE.getTopShareList(imageLiveDetailBean.getIsCollect()),itemClickListenter);
                    sharePopupWindow.showAtLocation(rootView);
                }
            }
        });
    }

    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this,true);
    }

    @Override
    protected void onDestroy() {
        // The stay-out event is logged whether or not the detail has loaded.
        ExtendNormalBean extendNormalBean = new ExtendNormalBean();
        extendNormalBean.setColumnId(UserEventManager.INSTANCE.getColumnId());
        extendNormalBean.setContentId(newsId);
        String extendString = GsonUtil.GsonString(extendNormalBean);
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_DETAIL_STAY,""+System.currentTimeMillis(),
                UserEventTimeTypeEnum.TYPE_OUT.getActionType(),
                UserEventModuleTypeEnum.TYPE_INFO.getActionType(),
                extendString);
        RxBus.getDefault().postSticky(new UploadUserEventJson());

        // Any popup still showing is dismissed before super.onDestroy so it is not left attached
        // to the finishing window.
        if(sharePopupWindow != null && sharePopupWindow.isShowing()){
            sharePopupWindow.dismiss();
        }
        if(commontPopupWindow != null && commontPopupWindow.isShowing()){
            commontPopupWindow.dismiss();
        }
        if(inputPopupWindow != null && inputPopupWindow.isShowing()){
            inputPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Handles taps inside the share popup. As a field initializer it exists before
     * initViewObservable passes it to any SharePopupWindow.
     */
    private ShareAdapter.SharePopupItemClickListenter itemClickListenter = new ShareAdapter.SharePopupItemClickListenter() {
        @Override
        public void onShareItemClick(ShareEnum item) {
            if(!canShare){
                return;
            }
            // The chosen item supplies only the target platform. The link, title, image and text
            // come from the loaded detail bean.
            UmengShareManager.INSTANCE.Share(NewsImageLiveActivity.this, viewModel.imageLiveDetailBean.getShareH5(), viewModel.imageLiveDetailBean.getNewsTitle(), viewModel.imageLiveDetailBean.getShareImg(), viewModel.imageLiveDetailBean.getShareText(),item.getShareMedia());
            sharePopupWindow.dismiss();
        }

        @Override
        public void onFontSet() {

        }

        @Override
        public void onFavorite() {
            // Without a token the popup closes, the login page opens and no favorite is recorded.
            if(StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())){
                sharePopupWindow.dismiss();
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            viewModel.addCollect();
            sharePopupWindow.dismiss();
        }

        @Override
        public void onComplain() {
            // Opens the feedback page without passing the news id, then closes the popup.
            ARouter.getInstance().build("/mine/feedback").navigation();
            sharePopupWindow.dismiss();
        }
    };

    //底部评论弹窗监听
    private CommontPopupWindow.CommontPopupWindowClickListener commontPopupWindowClickListener = new CommontPopupWindow.CommontPopupWindowClickListener() {

        //弹窗显示时加载评论列表
        @Override
        public void onShowDialog() {
            // Results return through updateNewsCommontsEvent, which hands the list to
            // commontPopupWindow.setCommontList.
            viewModel.getNewsCommonts(newsId);
        }

        @Override
        public void onClickClose() {
            commontPopupWindow.dismiss();
        }

        @Override
        public void onInputClick() {
            if(StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())){
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            // Here the input popup is anchored on binding.rlytRoot, while the showInputEvent path
            // anchors it on rootView.
            inputPopupWindow.showAtLocation(binding.rlytRoot);
        }

        //发表评论
        @Override
        public void onSend(String content) {
            // Empty content shows a toast and leaves both popups open so the text can be
            // corrected. After a send, whichever popups are showing are closed.
            if(StringUtils.isEmpty(content)){
                TipToast.showTextToas(NewsImageLiveActivity.this,"内容不能为空");
                return;
            }

            viewModel.sendCommont(newsId,content);

            if(commontPopupWindow.isShowing()){
                commontPopupWindow.dismiss();
            }

            if(inputPopupWindow.isShowing()){
                inputPopupWindow.dismiss();
            }
        }

        //给评论点赞
        @Override
        public void onClickLike(String commontId) {
            // Liking needs a token. Without one the login page opens and no like request is made.
            if(StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())){
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            viewModel.addCommontLike(commontId);
        }
    };

    @Override
    public void onBackPressed() {
        // Open popups are dismissed first, and super.onBackPressed still runs in the same press
        // instead of stopping at the popups.
        if(commontPopupWindow!= null && commontPopupWindow.isShowing()){
            commontPopupWindow.dismiss();
        }
        if(inputPopupWindow != null && inputPopupWindow.isShowing()){
            inputPopupWindow.dismiss();
        }
        super.onBackPressed();
    }
}
