/*
 * A view model for a news detail screen. It loads one news item and copies its comment count, like
 * state and comment permission into observable fields that the layout binds to. It also sends
 * like, comment, favorite and share-score requests through NewsModel, each on
 * RxUtils.schedulersTransformer with doOnSubscribe(this), so every request's Disposable is handed
 * to this view model. classicNewsBean, set only by getNewsDetail, is the state the commands share.
 * SingleLiveEvents ask the view to open windows, inputs, share dialogs or the certify page, and
 * the certify event fires from an RxBus subscription registered in the constructor.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.BuryingPointManager;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.model.NewsModel;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.AddNewsCommontBean;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.ShowCetisfyBeab;
import com.eltevan.apps.module.res.constants.FavoriteEnum;
import com.eltevan.apps.module.res.constants.LikeTypeEnum;
import com.eltevan.apps.module.res.constants.NewsTypeEnum;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.weiget.TipToast;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class NormalNewsViewModel extends BaseViewModel<NewsModel> {
    /**
     * Null until getNewsDetail delivers a result; commontCommand checks for null, while the share
     * commands emit whatever value it holds, null included.
     */
    private NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean;//当前新闻
    /**
     * Set first from the detail's comment count string, then overwritten with the list size
     * whenever getNewsCommonts returns.
     */
    private int commontCount=0;//评论数量
    /**
     * Derived from the detail's isComment flag, where "1" makes it false; commontCommand and
     * addCommontCommand return early while it is false.
     */
    public boolean canCommont=true;//是否能评论
    public NormalNewsViewModel(@NonNull Application application, NewsModel model) {
        super(application, model);
        // Field initializers run after super(...) and before this line, so showCetisfy is already
        // subscribed here; handing it to addSubscribe ties its disposal to this view model.
        addSubscribe(showCetisfy);
    }
    //----------------------change begin----------------------------------------------
    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Emits on topWebMediaEvent before finish() so the view's observer can react while the
            // screen is still open.
            topWebMediaEvent.setValue("");
            finish();
        }
    });
    //去认证页面
    public SingleLiveEvent gotoCertify= new SingleLiveEvent();
    //-----------------loading-----------
    public ObservableInt loadingVisibleOb=new ObservableInt(View.VISIBLE);
    /**
     * Hidden by getNewsDetail for advertisement and live news types, shown for every other type.
     */
    public ObservableInt commontLayoutVisible=new ObservableInt(View.VISIBLE);//评论区域

    //------------set news detail----------------------
    public SingleLiveEvent<NewsMapBean.NewsLsBean.ClassicNewsBean> setNewsDetailEvent=new SingleLiveEvent<>();
    /**
     * Fetches one item and, on success, stores it in classicNewsBean and turns its string fields
     * into the bound badge, icon, tip and layout state.
     */
    public void getNewsDetail(String newsId, String newsType){
        ApiDisposableObserver apiDisposableObserver = new ApiDisposableObserver<NewsMapBean.NewsLsBean.ClassicNewsBean>() {
            @Override
            public void onResult(NewsMapBean.NewsLsBean.ClassicNewsBean data) {
                classicNewsBean =data;
                setNewsDetailEvent.setValue(data);
                // Integer.parseInt throws NumberFormatException on a non-numeric count. A count of
                // "12" sets commontCount to 12 and shows the badge reading "12"; "0" hides the
                // badge.
                commontCount=Integer.parseInt(data.getCommentCount());
                if (Integer.parseInt(data.getCommentCount())>0){
                    commontCountVisible.set(View.VISIBLE);
                    commontCountOb.set(data.getCommentCount());
                }else{
                    commontCountVisible.set(View.GONE);
                }
                //如果是喜欢
                if (classicNewsBean.getWhetherLike().equals("1")){
                    likeBgOb.set(R.drawable.icon_newliked_bottom);
                }else{
                    likeBgOb.set(R.drawable.icon_newunlike);
                }
                // Only the exact text "0" hides the like badge; any other text is shown as it
                // stands.
                if (classicNewsBean.getLikeCount().equals("0")){
                    likeCountVisible.set(View.GONE);
                }else{
                    likeCountVisible.set(View.VISIBLE);
                    likeCountOb.set(classicNewsBean.getLikeCount());
                }
                // "1" means comments are disabled for this item, so the input tip changes to the
                // disabled message and canCommont is cleared.
                if (data.getIsComment().equals("1")){
                    comontTipOb.set("该内容禁止评论");
                    canCommont=false;
                }else{
                    comontTipOb.set("写评论...");
                    canCommont=true;
                }
                if (data.getNewsType().equals(NewsTypeEnum.TYPE_ADV.getNewsType())||data.getNewsType().equals(NewsTypeEnum.TYPE_LIVE.getNewsType())){
                    commontLayoutVisible.set(View.GONE);
                }else{
                    commontLayoutVisible.set(View.VISIBLE);
                }
            }
            @Override
            public void onErrorResult(String msg) {
                // Both failure paths hide the loading indicator, but only onError also shows a
                // toast.
                loadingVisibleOb.set(View.GONE);
            }

            @Override
            public void onError(Throwable error) {
                loadingVisibleOb.set(View.GONE);
                TipToast.showTextToas(getApplication(),"获取新闻详情失败");
            }

            @Override
            public void onComplete() {
                // Runs only when the request completes; in RxJava onComplete and onError are
                // exclusive, so a failed load records no detail-stay entry event for newsId.
                UserEventManager.INSTANCE.setIsUploading(false);
                BuryingPointManager.INSTANCE.BuryingPoint(newsId, UserEventEnum.TYPE_NEWS_DETAIL_STAY, UserEventTimeTypeEnum.TYPE_IN.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType());
            }
        };
        model.getBaseNewsDetail(newsId,newsType).compose(RxUtils
                .schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(apiDisposableObserver);
    }

    //分享添加积分
    public void addShareScore(){
        // Sends the current time in milliseconds as a string. Both consumers are empty, so the
        // outcome is ignored, and the error consumer keeps a failure from becoming an unhandled
        // RxJava error.
        model.share2add(System.currentTimeMillis()+"").compose(RxUtils
                .schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> stringBaseResponse) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    //---------------------------------news commont------------------------------------------------------------------
    public SingleLiveEvent<String> topWebMediaEvent =new SingleLiveEvent<>();
    public ObservableField<String> titleOb=new ObservableField<>("");
    public ObservableField<String> htmlOb=new ObservableField<>("");
    //文本设置
    public SingleLiveEvent<String> showFontSetWindow =new SingleLiveEvent<>();
    //评论列表
    public SingleLiveEvent<List<NewsCommontBean.UserCommontBean>> updateNewsCommontsEvent=new SingleLiveEvent<>();
    //收藏
    public SingleLiveEvent<String> addFavorite =new SingleLiveEvent<>();
    //分享
    public SingleLiveEvent<NewsMapBean.NewsLsBean.ClassicNewsBean> shareWindowEvent=new SingleLiveEvent<>();
    public SingleLiveEvent<NewsMapBean.NewsLsBean.ClassicNewsBean> shareWechatEvent=new SingleLiveEvent<>();
    public SingleLiveEvent<NewsMapBean.NewsLsBean.ClassicNewsBean> topshareWindowEvent=new SingleLiveEvent<>();
    public BindingCommand shareCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the bottom share window with the current news item, which is null if the
            // detail has not loaded yet.
            shareWindowEvent.setValue(classicNewsBean);
        }
    });
    //前往写回复
    public SingleLiveEvent<String> showCommontInputEvent=new SingleLiveEvent<>();
    public SingleLiveEvent<String> showInputEvent=new SingleLiveEvent<>();
    //评论数量
    public ObservableField<String> commontCountOb=new ObservableField<>("0");
    public ObservableInt commontCountVisible=new ObservableInt(View.GONE);
    public BindingCommand commontCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Does nothing while commenting is disabled or before the detail has loaded, because
            // the route needs the news id.
            if (!canCommont || classicNewsBean == null){
                return;
            }
            ARouter.getInstance().build("/news/allcommentlist").withString("news_id",classicNewsBean.getNewsId()).navigation();
        }
    });
    //点赞数量
    public ObservableField<String> likeCountOb=new ObservableField<>("0");
    public ObservableInt likeCountVisible=new ObservableInt(View.GONE);
    //文本第一次
    public ObservableInt firstSetVisibility=new ObservableInt(View.GONE);
    public BindingCommand likeCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Liking requires a login; an empty token sends the user to the login page instead of
            // calling the server.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }

            ApiDisposableObserver apiDisposableObserver = new ApiDisposableObserver<String>() {
                @Override
                public void onResult(String data) {
                    // Toggles from the local flag, not from the server's data. If the item is
                    // liked with "5" shown, it becomes unliked with "4", and the badge hides only
                    // at "0". If it is unliked at "0", it becomes liked with "1" and the badge
                    // shows.
                    if (classicNewsBean.getWhetherLike().equals("1")){
                        classicNewsBean.setWhetherLike("0");
                        // The arithmetic reads the displayed text, so it depends on likeCountOb
                        // holding a number; getNewsDetail leaves it at its previous value when the
                        // server count is "0".
                        likeCountOb.set((Integer.parseInt(likeCountOb.get())-1)+"");
                        if (likeCountOb.get().equals("0")){
                            likeCountVisible.set(View.GONE);
                        }else{
                            likeCountVisible.set(View.VISIBLE);
                        }
                        likeBgOb.set(R.drawable.icon_newunlike);
                    }else{
                        likeCountVisible.set(View.VISIBLE);
                        classicNewsBean.setWhetherLike("1");
                        likeCountOb.set((Integer.parseInt(likeCountOb.get())+1)+"");
                        likeBgOb.set(R.drawable.icon_newliked_bottom);

                    }
                }

                @Override
                public void onError(Throwable error) {
                    // Delegates to the ApiDisposableObserver default error handling; the local
                    // like state stays unchanged.
                    super.onError(error);

                }
            };
            // The same endpoint serves news and comment likes; LikeTypeEnum.TYPE_NEWS selects the
            // news item here, while addCommontLike passes TYPE_COMMONT.
            model.addCommontLike(classicNewsBean.getNewsId(), LikeTypeEnum.TYPE_NEWS.getType()).compose(RxUtils
                    .schedulersTransformer())
                    .doOnSubscribe(NormalNewsViewModel.this)
                    .subscribe(apiDisposableObserver);
        }
    });
    /**
     * Holds a drawable resource id for the like button, starting as the unliked icon until the
     * detail or a like toggle replaces it.
     */
    public ObservableInt likeBgOb=new ObservableInt(R.drawable.icon_newunlike);
    //添加评论
    public BindingCommand addCommontCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The disabled-comment check runs before the login check, so a logged-out user on a
            // locked item is not sent to login.
            if (!canCommont){
                return;
            }
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }

            showInputEvent.setValue("");
        }
    });
    /**
     * Placeholder text for the comment input, replaced by getNewsDetail according to the isComment
     * flag.
     */
    public ObservableField<String> comontTipOb=new ObservableField<>("写评论...");
//-----------------------comments------------------------------
    /**
     * 获取新闻的评论
     * @param newsId
     */
    public void getNewsCommonts(String newsId){
        // Publishes the fetched list to the view and uses its size as the comment count. It does
        // not change commontCountVisible, so a hidden badge stays hidden.
        ApiDisposableObserver apiDisposableObserver = new ApiDisposableObserver<List<NewsCommontBean.UserCommontBean>>() {
            @Override
            public void onResult(List<NewsCommontBean.UserCommontBean> data) {
                updateNewsCommontsEvent.setValue(data);
                commontCount=data.size();
                commontCountOb.set(data.size()+"");
            }
            @Override
            public void onError(Throwable error) {
                TipToast.showTextToas(getApplication(),"获取评论列表失败");
            }
        };
        // Requests comments for newsId, passing an empty string as the second argument.
        model.getComments(newsId,"").compose(RxUtils
                .schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(apiDisposableObserver);
    }
    /**
     * 发评论
     * @param newsId
     * @param content
     */
    public void sendCommont(String newsId,String content){
        // Only the content goes into the request body; the target news id is passed separately to
        // addUserComment.
        AddNewsCommontBean commontBean=new AddNewsCommontBean();
        commontBean.setDiscussContent(content);
        ApiDisposableObserver apiDisposableObserver = new ApiDisposableObserver<AddNewsCommontBean>() {
            @Override
            public void onResult(AddNewsCommontBean data) {
                commontCountVisible.set(View.VISIBLE);
                // Adds one to the displayed count locally, for example "3" becomes "4", and forces
                // the badge visible, since it may have been hidden at "0".
                commontCountOb.set((Integer.parseInt(commontCountOb.get())+1)+"");
                TipToast.showTextToas(getApplication(),"发表评论成功");
                // Navigates with the loaded item's id rather than the newsId parameter, so it
                // relies on classicNewsBean being set.
                ARouter.getInstance().build("/news/allcommentlist").withString("news_id",classicNewsBean.getNewsId()).navigation();
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        };
        model.addUserComment(newsId,commontBean).compose(RxUtils
                .schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(apiDisposableObserver);

    }
    /**
     * 评论点赞
     * @param commontId
     */
    public void addCommontLike(String commontId){
        ApiDisposableObserver apiDisposableObserver = new ApiDisposableObserver<String>() {
            @Override
            public void onResult(String data) {
                // A successful comment like reuses the addFavorite event with an empty payload,
                // the same signal a successful collect sends.
                addFavorite.setValue("");
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        };
        model.addCommontLike(commontId,LikeTypeEnum.TYPE_COMMONT.getType()).compose(RxUtils
                .schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(apiDisposableObserver);
    }

    /**
     * 收藏
     * @param newsId
     */
    public void addCollect(String newsId){
        ApiDisposableObserver apiDisposableObserver = new ApiDisposableObserver<String>() {
            @Override
            public void onResult(String data) {
                addFavorite.setValue("");
            }

            @Override
            public void onError(Throwable error) {
                // Failures show a generic operation-failed toast instead of the base observer's
                // handling.
                TipToast.showTextToas(getApplication(),"操作失败");
            }
        };
        // FavoriteEnum.TYPE_NEWS marks the favorite target as a news item.
        model.addFavorite(newsId, FavoriteEnum.TYPE_NEWS.getType()).compose(RxUtils
                .schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(apiDisposableObserver);
    }

    /**
     * Hides the first-time font hint before asking the view to open the font settings window.
     */
    public BindingCommand goFontSet=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            firstSetVisibility.set(View.GONE);
            showFontSetWindow.setValue("");
        }
    });
    /**
     * Dismisses the first-time font hint without opening any window.
     */
    public BindingCommand closeFirstFontSet=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            firstSetVisibility.set(View.GONE);
        }
    });
    //---------------change end-------------------------------------------------------------------

    //显示微信分享
    public BindingCommand shareWechatCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Emits the current item, which may be null before the detail loads, for the view to
            // start a WeChat share.
            shareWechatEvent.setValue(classicNewsBean);
        }
    });

    //从头部显示分享窗口
    public BindingCommand topshareCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
                // Opening the share window from the header also dismisses the first-time font
                // hint.
                firstSetVisibility.set(View.GONE);
                topshareWindowEvent.setValue(classicNewsBean);

        }
    });
    /**
     * Each ShowCetisfyBeab posted on the default RxBus triggers gotoCertify; the subscription
     * starts when the view model is built and ends when addSubscribe's container disposes it.
     */
    private Disposable showCetisfy= RxBus.getDefault().toObservable(ShowCetisfyBeab.class)
            .subscribe(new Consumer<ShowCetisfyBeab>() {
                @Override
                public void accept(ShowCetisfyBeab showCetisfyBeab) throws Exception {
                    gotoCertify.setValue("");
                }
            });

}
