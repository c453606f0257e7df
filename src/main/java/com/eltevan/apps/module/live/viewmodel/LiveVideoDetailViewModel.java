/*
 * Backs a video detail screen with data-bound fields for the like icon, like count and comment
 * count, plus a list of item view models that a recycler renders. Server calls go through
 * LiveModel; each call is moved to the right threads by RxUtils.schedulersTransformer and tied to
 * this view model through doOnSubscribe. Results are written into the observable fields or sent to
 * the view through SingleLiveEvent signals. The current video, videoBean, is set only by
 * initVideoData, and the like, share, favourite and comment paths all read it, so initVideoData
 * must run before they are used. An RxBus subscription is added in onCreate and removed in
 * onDestroy; it closes the screen when a LiveVideoDetailEnd event arrives.
 */
package com.eltevan.apps.module.live.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.model.LiveModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.bus.RxSubscriptions;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.AddNewsCommontBean;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.constants.FavoriteEnum;
import com.eltevan.apps.module.res.constants.LikeTypeEnum;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.subscriptions.LiveVideoDetailEnd;
import com.eltevan.apps.module.res.weiget.TipToast;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class LiveVideoDetailViewModel extends BaseViewModel<LiveModel> {

    /**
     * Kept so that onDestroy can remove the RxBus subscription that onCreate registers.
     */
    private Disposable finishSubscribe;

    /**
     * Detail item, added first to items in the constructor; initVideoData passes it parentNewsId
     * and the bean through resetDetail.
     */
    private LiveVideoDetailItemViewModel liveVideoDetailItemViewModel =
            new LiveVideoDetailItemViewModel(this);

    /**
     * Comment list item; it is added to items only when the first comment list arrives.
     */
    private ClassicCommentItemViewModel classicCommentItemViewModel =
            new ClassicCommentItemViewModel<>(this);

    /**
     * Holds a numeric string because sendCommont parses it and adds one, so it starts at "0".
     */
    public ObservableField<String> commontCountOb = new ObservableField<>("0");

    public ObservableInt commontCountVisible = new ObservableInt(View.GONE);

    /**
     * Given to resetDetail; if setParentNewsId has not been called before initVideoData, null is
     * passed.
     */
    private String parentNewsId;

    /**
     * Stored so that the success callback in sendCommont reloads comments for the news id it
     * posted to.
     */
    private String sendNewsId;

    /**
     * Size of the most recently fetched comment list.
     */
    private int commontCount;

    /**
     * Fired with an empty string only when commenting is allowed and a user token exists.
     */
    public SingleLiveEvent inputEvent = new SingleLiveEvent();

    public SingleLiveEvent commontEvent = new SingleLiveEvent();

    public SingleLiveEvent shareClickEvent = new SingleLiveEvent();

    public SingleLiveEvent wechatShareClickEvent = new SingleLiveEvent();

    public SingleLiveEvent<NewsMapBean.NewsLsBean.ClassicNewsBean> initVideoEvent
            = new SingleLiveEvent<>();

    public SingleLiveEvent<String> addFavorite = new SingleLiveEvent<>();

    public LiveVideoDetailViewModel(@NonNull Application application, LiveModel model) {
        super(application, model);
        videoBean = videoBean;
        // Field initializers run before the constructor body even when declared below it, so items
        // already exists here and the detail item is always at index 0.
        items.add(liveVideoDetailItemViewModel);
    }

    /**
     * Sends each fetched comment list to the view.
     */
    public SingleLiveEvent<List<NewsCommontBean.UserCommontBean>> updateNewsCommontsEvent =
            new SingleLiveEvent<>();


    //输入框点击事件
    public BindingCommand inputCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // canCommont stays false until getVideoDetail succeeds, so taps made before the
            // details load are ignored.
            if (!canCommont){
                return;
            }
            // An empty token means no logged-in user, so the login page opens instead of the input
            // box.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())){
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            inputEvent.setValue("");
        }
    });

    public ObservableField<String> comontTipOb = new ObservableField<>("写评论...");

    //评论点击事件
    public BindingCommand bottomCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * Carries the current videoBean, which is null if initVideoData has not run yet.
     */
    public SingleLiveEvent<NewsMapBean.NewsLsBean.ClassicNewsBean> topshareWindowEvent =
            new SingleLiveEvent<>();

    //底部分享点击事件
    public BindingCommand shareCommand =
            new BindingCommand(new BindingAction() {
                @Override
                public void call() {
                    shareClickEvent.setValue("");
                }
            });

    public BindingCommand wechatShareCommand =
            new BindingCommand(new BindingAction() {
                @Override
                public void call() {
                    wechatShareClickEvent.setValue("");
                }
            });

    public BindingCommand topshareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            topshareWindowEvent.setValue(videoBean);
        }
    });

    //查看所有评论
    public BindingCommand commontCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the full comment list for the current video; videoBean must already be set.
            ARouter.getInstance().build("/news/allcommentlist")
                    .withString("news_id",videoBean.getNewsId()).navigation();
        }
    });

    //返回点击事件
    public BindingCommand backClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    /**
     * Picks the layout and binding variable by exact class match, so a subclass of either item
     * type matches neither branch.
     */
    public OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (item.getClass().equals(LiveVideoDetailItemViewModel.class)) {
                itemBinding.set(BR.liveItemViewModel, R.layout.live_videodetail_item);
            } else if (item.getClass().equals(ClassicCommentItemViewModel.class)) {
                itemBinding.set(BR.videoItemViewModel, R.layout.live_layout_item_classiccomment);
            }
        }
    };

    public ObservableList<Object> items = new ObservableArrayList<>();

    /**
     * The video being shown; assigned only in initVideoData and read by the like, share, favourite
     * and comment paths.
     */
    private NewsMapBean.NewsLsBean.ClassicNewsBean videoBean;

    public ObservableInt likeBgOb = new ObservableInt(R.drawable.icon_newunlike);//点赞背景图

    public ObservableField<String> likeCountOb = new ObservableField<>("0");

    public ObservableInt likeCountVisible = new ObservableInt(View.GONE);

    private boolean canCommont;

    public BindingCommand likeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Liking needs a logged-in user; without a token the login page opens and no request
            // is sent.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())){
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            ApiDisposableObserver<String> observer = new ApiDisposableObserver<String>() {
                @Override
                public void onError(Throwable e) {
                    TipToast.showTextToas(getApplication(), "操作失败");
                }

                @Override
                public void onResult(String result) {
                    // The toggle is applied only after the server succeeds. Example: whetherLike
                    // "0" with count "4" becomes "1", count "5" and the liked icon. Unliking at
                    // count "1" gives "0" and hides the count.
                    if (videoBean.getWhetherLike().equals("1")) {
                        videoBean.setWhetherLike("0");
                        // likeCountOb must hold a numeric string, because Integer.parseInt throws
                        // on any other text.
                        likeCountOb.set((Integer.parseInt(likeCountOb.get()) - 1) + "");
                        if (likeCountOb.get().equals("0")) {
                            likeCountVisible.set(View.GONE);
                        } else {
                            likeCountVisible.set(View.VISIBLE);
                        }
                        likeBgOb.set(R.drawable.icon_newunlike);
                    } else {
                        likeCountVisible.set(View.VISIBLE);
                        videoBean.setWhetherLike("1");
                        likeCountOb.set((Integer.parseInt(likeCountOb.get()) + 1) + "");
                        likeBgOb.set(R.drawable.icon_newliked);

                    }
                }
            };
            // The same endpoint serves comment likes in addLike; only the type argument differs.
            model.addCommontLike(videoBean.getNewsId(), LikeTypeEnum.TYPE_VIDEO.getType())
                    .compose(RxUtils.schedulersTransformer())//线程调度
                    .doOnSubscribe(LiveVideoDetailViewModel.this)
                    .subscribe(observer);
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        // Any LiveVideoDetailEnd posted on the bus closes this screen. The Disposable is kept so
        // onDestroy can remove it from RxSubscriptions.
        RxSubscriptions.add(finishSubscribe = RxBus.getDefault()
                .toObservable(LiveVideoDetailEnd.class)
                .subscribe(new Consumer<LiveVideoDetailEnd>() {
                    @Override
                    public void accept(LiveVideoDetailEnd liveVideoDetailEnd) throws Exception {
                        finish();
                    }
                }));
    }

    /**
     * Updates the like state from the bean. When the like count is "0", likeCountOb is not written
     * and keeps its old value, which is "0" unless an earlier bean set it.
     */
    public void initVideoData(NewsMapBean.NewsLsBean.ClassicNewsBean newsBean) {
        this.videoBean = newsBean;
        if (newsBean.getWhetherLike().equals("1")) {
            likeBgOb.set(R.drawable.icon_newliked);
        } else {
            likeBgOb.set(R.drawable.icon_newunlike);
        }
        if (newsBean.getLikeCount().equals("0")) {
            likeCountVisible.set(View.GONE);
        } else {
            likeCountVisible.set(View.VISIBLE);
            likeCountOb.set(newsBean.getLikeCount());
        }
        // Passes the bean to the detail item, which then shows the new video.
        liveVideoDetailItemViewModel.resetDetail(parentNewsId,newsBean);
    }

    public void getVideoDetail(String newsId) {
        ApiDisposableObserver<NewsMapBean.NewsLsBean.ClassicNewsBean> observer =
                new ApiDisposableObserver<NewsMapBean.NewsLsBean.ClassicNewsBean>() {
            @Override
            public void onError(Throwable e) {
                TipToast.showTextToas(getApplication(), "获取视频详情失败");
            }

            @Override
            public void onResult(NewsMapBean.NewsLsBean.ClassicNewsBean result) {
                // Commenting is enabled before the detail is emitted, so input taps work once the
                // view receives it.
                canCommont = true;
                initVideoEvent.setValue(result);
                // The comment count is shown only when it is above zero. A non-numeric count from
                // the server would throw here.
                if (Integer.parseInt(result.getCommentCount()) > 0) {
                    commontCountVisible.set(View.VISIBLE);
                    commontCountOb.set(result.getCommentCount());
                } else {
                    commontCountVisible.set(View.GONE);
                }
            }
        };
        model.getVideoDetail(newsId)
                .compose(RxUtils.schedulersTransformer())//线程调度
                .doOnSubscribe(this)
                .subscribe(observer);
    }

    /**
     * Adds the current video to favourites; on success, addFavorite tells the view to respond.
     */
    public void addCollect() {
        ApiDisposableObserver<String> observer = new ApiDisposableObserver<String>() {
            @Override
            public void onError(Throwable e) {
                TipToast.showTextToas(getApplication(), "操作失败");
            }

            @Override
            public void onResult(String result) {
                addFavorite.setValue("");
            }
        };
        model.addFavorite(videoBean.getNewsId(), FavoriteEnum.TYPE_VIDEO.getType())
                .compose(RxUtils.schedulersTransformer())//线程调度
                .doOnSubscribe(LiveVideoDetailViewModel.this)
                .subscribe(observer);
    }

    public LiveModel getModel() {
        return model;
    }

    /**
     * Fetches comments with an empty second argument. Each result is sent to the view and also
     * given to the comment item.
     */
    public void getNewsCommonts(String newsId) {
        ApiDisposableObserver<List<NewsCommontBean.UserCommontBean>> observer =
                new ApiDisposableObserver<List<NewsCommontBean.UserCommontBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        TipToast.showTextToas(getApplication(), "获取评论列表失败");
                    }

                    @Override
                    public void onResult(List<NewsCommontBean.UserCommontBean> result) {
                        updateNewsCommontsEvent.setValue(result);
                        commontCount = result.size();
                        // The contains check keeps a single comment item in the list, so later
                        // fetches, such as after posting, only refresh its contents.
                        if (!items.contains(classicCommentItemViewModel)) {
                            items.add(classicCommentItemViewModel);
                        }
                        classicCommentItemViewModel.setCommentList(result);
                    }
                };
        model.getComments(newsId, "")
                .compose(RxUtils.schedulersTransformer())//线程调度
                .doOnSubscribe(LiveVideoDetailViewModel.this)
                .subscribe(observer);
    }

    /**
     * Likes a single comment. The result is ignored, and errors fall through to the base
     * observer's onError.
     */
    public void addLike(String commontId) {
        ApiDisposableObserver<String> observer = new ApiDisposableObserver<String>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onResult(String result) {
            }
        };
        model.addCommontLike(commontId, LikeTypeEnum.TYPE_COMMONT.getType())
                .compose(RxUtils.schedulersTransformer())//线程调度
                .doOnSubscribe(LiveVideoDetailViewModel.this)
                .subscribe(observer);
    }

    /**
     * Posts a comment that contains only the discussion text.
     */
    public void sendCommont(String newsId, String commont) {
        sendNewsId = newsId;
        AddNewsCommontBean addNewsCommontBean = new AddNewsCommontBean();
        addNewsCommontBean.setDiscussContent(commont);
        ApiDisposableObserver<AddNewsCommontBean> observer = new ApiDisposableObserver<AddNewsCommontBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onResult(AddNewsCommontBean result) {
                TipToast.showTextToas(getApplication(), "发表评论成功");
                commontCountVisible.set(View.VISIBLE);
                // Counts the new comment locally, for example "3" becomes "4", then reloads
                // comments and opens the full comment list.
                commontCountOb.set((Integer.parseInt(commontCountOb.get()) + 1) + "");
                getNewsCommonts(sendNewsId);
                ARouter.getInstance().build("/news/allcommentlist")
                        .withString("news_id",videoBean.getNewsId()).navigation();
            }
        };
        model.addUserComment(newsId, addNewsCommontBean)
                .compose(RxUtils.schedulersTransformer())//线程调度
                .doOnSubscribe(LiveVideoDetailViewModel.this)
                .subscribe(observer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the bus subscription so no finish call reaches this view model after it is
        // destroyed.
        RxSubscriptions.remove(finishSubscribe);
    }

    /**
     * Must be called before initVideoData, because resetDetail receives this value.
     */
    public void setParentNewsId(String parentNewsId) {
        this.parentNewsId = parentNewsId;
    }

}
