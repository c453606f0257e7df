/*
 * Shows a multi-picture news item whose id comes from the "news_id" intent extra, and wires
 * view-model events to share, favorite and comment popups. initData records the entry half of a
 * news-detail stay event, asks the view model to load the item, and subscribes to
 * NewsImageDetailHide on the RxBus to fade the top and bottom bars out or in. onDestroy records
 * the exit half and drops that subscription. The canShare flag and the mutiPicNewsInfo field are
 * shared by every share handler. Both are set when refreshImageNews delivers the loaded item, and
 * share requests that arrive before then are ignored.
 */
package com.eltevan.apps.module.news.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.adapter.ShareAdapter;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.bus.RxSubscriptions;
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
import com.eltevan.apps.module.news.databinding.NewsActivityImagenewsBinding;
import com.eltevan.apps.module.news.viewmodel.NewsImageNewsViewModel;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.MutiPicNewsInfo;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.subscriptions.NewsImageDetailHide;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;
import com.eltevan.apps.module.res.weiget.CommontPopupWindow;
import com.eltevan.apps.module.res.weiget.InputPopupWindow;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Registered with ARouter at this path so other modules can open it by route. initData reads the
 * news id from the "news_id" string extra, which is null if the caller omits it.
 */
@Route(path = "/news/imagenews")
public class NewsImageActivity extends BaseActivity<NewsActivityImagenewsBinding, NewsImageNewsViewModel> {

    /**
     * False until refreshImageNews fires. Each share observer and onShareItemClick return early
     * while it is false, so no share reads mutiPicNewsInfo before an item has been delivered.
     */
    private boolean canShare = false;

    private View rootView;
    private RecyclerView ryCommont;
    private String newsId;
    private InputPopupWindow inputPopupWindow;
    private SharePopupWindow sharePopupWindow;
    /**
     * The latest item, replaced by each share event and by refreshImageNews. addFavorite flips its
     * IsCollect flag in place.
     */
    private MutiPicNewsInfo mutiPicNewsInfo;

    /**
     * Kept so onDestroy can remove this exact subscription from RxSubscriptions.
     */
    private Disposable hideDisposable;
    private AlphaAnimation showAnimation;
    private AlphaAnimation hideAnimation;

    private String enterTime = "";

    /**
     * An AlphaAnimation only changes how a view is drawn and does not change its visibility. The
     * listeners therefore set the final state when each fade ends: VISIBLE after fade-in,
     * INVISIBLE after fade-out. INVISIBLE, unlike GONE, keeps the bars' layout space, so the
     * images do not jump.
     */
    private Animation.AnimationListener showAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            binding.rlytTop.setVisibility(View.VISIBLE);
            binding.llytBottom.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };
    private Animation.AnimationListener hideAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            binding.rlytTop.setVisibility(View.INVISIBLE);
            binding.llytBottom.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.news_activity_imagenews;
    }

    @Override
    public void initParam() {
        ScreenUtils.setStatusBarColor(this, R.color.black);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public NewsImageNewsViewModel initViewModel() {
        // The provider scopes the view model to this activity, so the same instance survives
        // configuration changes. Instances are built by the module's factory.
        return ViewModelProviders.of(this, NewsViewModelFactory.getInstance(getApplication())).get(NewsImageNewsViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        enterTime = "" + System.currentTimeMillis();
        // The animations must exist before the bus subscription, because the consumer passes them
        // straight to startAnimation.
        initAnimation();
        initRxbusObserver();
        // The on-screen root, used only as the anchor for the popups.
        rootView = binding.getRoot();
        // The listener passed here is commontPopupWindowClickListener, whose onSend posts the
        // typed comment.
        inputPopupWindow = new InputPopupWindow(this, commontPopupWindowClickListener);
        newsId = getIntent().getStringExtra("news_id");

        // The extend payload holds the current column id and this news id, serialized with Gson.
        // It is logged as a TYPE_IN stay event stamped with the current epoch millis, then an
        // UploadUserEventJson is posted sticky on the bus.
        ExtendNormalBean bean = new ExtendNormalBean();
        bean.setColumnId(UserEventManager.INSTANCE.getColumnId());
        bean.setContentId(newsId);
        String strExtendJson = GsonUtil.GsonString(bean);
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_DETAIL_STAY, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_IN.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(),strExtendJson);
        RxBus.getDefault().postSticky(new UploadUserEventJson());

        // The item reaches this activity through refreshImageNews. Until it does, canShare stays
        // false.
        viewModel.getMutiNewsInfo(newsId);
    }

    private void initAnimation() {
        // Both fades last 500 ms.
        showAnimation = new AlphaAnimation(0, 1);
        showAnimation.setDuration(500);

        hideAnimation = new AlphaAnimation(1, 0);
        hideAnimation.setDuration(500);

        showAnimation.setAnimationListener(showAnimationListener);
        hideAnimation.setAnimationListener(hideAnimationListener);
    }

    private void initRxbusObserver() {
        hideDisposable = RxBus.getDefault().toObservable(NewsImageDetailHide.class).subscribe(new Consumer<NewsImageDetailHide>() {
            @Override
            public void accept(NewsImageDetailHide newsImageDetailHide) throws Exception {
                // The same Animation object is started on both bars, so they fade together. A new
                // event restarts the fade on both views.
                if (newsImageDetailHide.isHide()) {
                    binding.rlytTop.startAnimation(hideAnimation);
                    binding.llytBottom.startAnimation(hideAnimation);
                } else {
                    binding.rlytTop.startAnimation(showAnimation);
                    binding.llytBottom.startAnimation(showAnimation);
                }
            }
        });
        RxSubscriptions.add(hideDisposable);
    }

    @Override
    public void initViewObservable() {
        // The string value is ignored. Any emission opens the comment input over rootView.
        viewModel.showInputEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                inputPopupWindow.showAtLocation(rootView);
            }
        });

        viewModel.shareEvent.observe(this, new Observer<MutiPicNewsInfo>() {
            @Override
            public void onChanged(MutiPicNewsInfo mutiPicNewsInfo) {
                // While the share popup is showing, a second event closes it instead of stacking
                // another, so the share button acts as a toggle. A fresh SharePopupWindow is built
                // each time it opens.
                if (!canShare) {
                    return;
                }
                NewsImageActivity.this.mutiPicNewsInfo = mutiPicNewsInfo;
                if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                } else {
                    sharePopupWindow = new SharePopupWindow(NewsImageActivity.this, DataUtils.INSTANCE.getShareList(), itemClickListenter);
                    sharePopupWindow.showAtLocation(rootView);
                }
            }
        });

        viewModel.sharetopEvent.observe(this, new Observer<MutiPicNewsInfo>() {
            @Override
            public void onChanged(MutiPicNewsInfo mutiPicNewsInfo) {
                if (!canShare) {
                    return;
                }
                NewsImageActivity.this.mutiPicNewsInfo = mutiPicNewsInfo;
                if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                } else {
                    // The top variant builds its item list from the IsCollect value of the item
                    // carried by this event.
                    sharePopupWindow = new SharePopupWindow(NewsImageActivity.this, DataUtils.INSTANCE.getTopShareList(mutiPicNewsInfo.getIsCollect()), itemClickListenter);
                    sharePopupWindow.showAtLocation(rootView);
                }
            }
        });

        viewModel.shareWechatEvent.observe(this, new Observer<MutiPicNewsInfo>() {
            @Override
            public void onChanged(MutiPicNewsInfo mutiPicNewsInfo) {
                if (!canShare) {
                    return;
                }
                NewsImageActivity.this.mutiPicNewsInfo = mutiPicNewsInfo;
                // Shares straight to WeChat with the item's H5 link, title, image and text,
                // without showing the share popup.
                UmengShareManager.INSTANCE.Share(NewsImageActivity.this, NewsImageActivity.this.mutiPicNewsInfo.getShareH5(), NewsImageActivity.this.mutiPicNewsInfo.getNewsTitle(), NewsImageActivity.this.mutiPicNewsInfo.getShareImg(), NewsImageActivity.this.mutiPicNewsInfo.getShareText(), SHARE_MEDIA.WEIXIN);
            }
        });

        viewModel.refreshImageNews.observe(this, new Observer<MutiPicNewsInfo>() {
            @Override
            public void onChanged(MutiPicNewsInfo mutiPicNewsInfo) {
                NewsImageActivity.this.mutiPicNewsInfo = mutiPicNewsInfo;
                // Enables every share path from here on.
                canShare = true;
            }
        });

        viewModel.addFavorite.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Toggles the local collect flag: "1" becomes "0", and any other value becomes
                // "1". It requires mutiPicNewsInfo and its IsCollect value to be non-null when the
                // event fires.
                if (mutiPicNewsInfo.getIsCollect().equals("1")) {
                    mutiPicNewsInfo.setIsCollect("0");
                } else {
                    mutiPicNewsInfo.setIsCollect("1");
                }
            }
        });
    }

    /**
     * Handles clicks inside the share popup. Share, favorite and complain clicks each dismiss the
     * popup after acting. A share click made before loading returns without dismissing it.
     */
    private ShareAdapter.SharePopupItemClickListenter itemClickListenter = new ShareAdapter.SharePopupItemClickListenter() {
        @Override
        public void onShareItemClick(ShareEnum shareEnum) {
            if (!canShare) {
                return;
            }
            // The target platform is the SHARE_MEDIA mapped from the clicked ShareEnum.
            UmengShareManager.INSTANCE.Share(NewsImageActivity.this, mutiPicNewsInfo.getShareH5(), mutiPicNewsInfo.getNewsTitle(), mutiPicNewsInfo.getShareImg(), mutiPicNewsInfo.getShareText(), shareEnum.getShareMedia());
            sharePopupWindow.dismiss();
        }

        @Override
        public void onFavorite() {
            // With an empty user token, the popup closes and the login route opens, and no collect
            // request is sent.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                sharePopupWindow.dismiss();
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            // The request uses newsId from the intent, not an id read from mutiPicNewsInfo.
            viewModel.addCollect(newsId);
            sharePopupWindow.dismiss();
        }

        @Override
        public void onComplain() {
            ARouter.getInstance().build("/mine/feedback").navigation();
            sharePopupWindow.dismiss();
        }

        @Override
        public void onFontSet() {

        }
    };

    /**
     * Callbacks from the comment popups. onShowDialog loads the comment list for newsId. Liking
     * and opening the input both need a user token and otherwise route to login without calling
     * the view model.
     */
    private CommontPopupWindow.CommontPopupWindowClickListener commontPopupWindowClickListener = new CommontPopupWindow.CommontPopupWindowClickListener() {
        @Override
        public void onShowDialog() {
            viewModel.getNewsCommonts(newsId);
        }

        @Override
        public void onClickLike(String commont_id) {
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            viewModel.addCommontLike(commont_id);
        }

        @Override
        public void onInputClick() {
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }

            inputPopupWindow.showAtLocation(rootView);
        }

        @Override
        public void onClickClose() {

        }

        @Override
        public void onSend(String content) {
            // Empty content shows a toast and keeps the input popup open for editing. Otherwise
            // the comment is sent for newsId and the input closes if it is still showing.
            if (StringUtils.isEmpty(content)) {
                TipToast.showTextToas(NewsImageActivity.this, "内容不能为空");
                return;
            }
            viewModel.sendCommont(newsId, content);
            if (inputPopupWindow.isShowing()) {
                inputPopupWindow.dismiss();
            }
        }
    };


    @Override
    protected void onDestroy() {
        // Logs the TYPE_OUT half of the stay event, loaded or not. This runs before
        // super.onDestroy.
        ExtendNormalBean bean = new ExtendNormalBean();
        bean.setColumnId(UserEventManager.INSTANCE.getColumnId());
        bean.setContentId(newsId);
        String strExtendJson = GsonUtil.GsonString(bean);
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_DETAIL_STAY, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_OUT.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(),strExtendJson);
        RxBus.getDefault().postSticky(new UploadUserEventJson());
        // Removing the subscription stops later NewsImageDetailHide events from starting
        // animations on this destroyed activity's views.
        RxSubscriptions.remove(hideDisposable);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The input popup is closed first, and normal back handling still runs afterward. A single
        // press therefore both dismisses the popup and leaves the activity.
        if (inputPopupWindow != null && inputPopupWindow.isShowing()) {
            inputPopupWindow.dismiss();
        }
        super.onBackPressed();
    }
}
