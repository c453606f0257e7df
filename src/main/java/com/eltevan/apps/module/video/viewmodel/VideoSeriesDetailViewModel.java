/*
 * Backs a video series detail screen with data-bound fields, click commands and one-shot events
 * for the view. getVideoDetail fetches a series and passes it out through initVideoEvent, while
 * initVideoData stores a bean as the current one and seeds the like icon, like count and item list
 * from it. The like, share, favorite and comment actions read that stored bean, so they depend on
 * initVideoData having run first. Events on the bus either close the screen or forward a chosen
 * episode to the view through switchVideoEvent. Counts are kept as decimal strings in observable
 * fields and adjusted locally after successful requests.
 */
package com.eltevan.apps.module.video.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.bus.RxSubscriptions;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.AddNewsCommontBean;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.beans.VideoSeriesBean;
import com.eltevan.apps.module.res.constants.FavoriteEnum;
import com.eltevan.apps.module.res.constants.LikeTypeEnum;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.subscriptions.VideoDetailEnd;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.model.VideoModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

//视频播放
public class VideoSeriesDetailViewModel extends BaseViewModel<VideoModel> {

    /**
     * Current series, set only by initVideoData and read by the like, share, favorite and comment
     * actions; null until that first call.
     */
    private VideoSeriesBean videoBean;

    /**
     * Kept so onDestroy can remove it from the global RxSubscriptions registry; the episode-switch
     * subscription goes through addSubscribe instead.
     */
    private Disposable finishSubscribe;
    private Disposable switchSeriesSubscribe;


    /**
     * Size of the last comment list fetched by getNewsCommonts, written only when that response
     * code is "0".
     */
    private int commontCount;

    /**
     * Fires once for each episode posted on the bus, carrying that episode's NewsListBean for the
     * view to play.
     */
    public SingleLiveEvent<VideoSeriesBean.ClassListBean.NewsListBean> switchVideoEvent = new SingleLiveEvent<>();

    private ClassicCommentItemViewModel classicCommentItemViewModel = new ClassicCommentItemViewModel<VideoSeriesDetailViewModel>(this);

    public VideoSeriesDetailViewModel(@NonNull Application application, VideoModel model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Any VideoDetailEnd posted on the bus closes this screen; the event's contents are not
        // read.
        finishSubscribe = RxBus.getDefault().toObservable(VideoDetailEnd.class)
                .subscribe(new Consumer<VideoDetailEnd>() {
                    @Override
                    public void accept(VideoDetailEnd videoDetailEnd) throws Exception {
                        finish();
                    }
                });
        RxSubscriptions.add(finishSubscribe);
        // 选取子视频后的切换事件
        switchSeriesSubscribe = RxBus.getDefault().toObservable(VideoSeriesBean.ClassListBean.NewsListBean.class)
                .subscribe(new Consumer<VideoSeriesBean.ClassListBean.NewsListBean>() {
                    @Override
                    public void accept(VideoSeriesBean.ClassListBean.NewsListBean data) throws Exception {
                        switchVideoEvent.setValue(data);
                    }
                });
        // Registered through the base class's addSubscribe rather than RxSubscriptions, so
        // onDestroy does not remove it explicitly.
        addSubscribe(switchSeriesSubscribe);

    }


    //评论数
    public ObservableField<String> commontCountOb = new ObservableField<>("0");
    /**
     * GONE until getVideoDetail reports a count above zero or a comment is posted successfully.
     */
    public ObservableInt commontCountVisible = new ObservableInt(View.GONE);

    //点赞数
    public ObservableInt likeBgOb = new ObservableInt(R.drawable.icon_newunlike);
    /**
     * Kept as a decimal string so the like toggle can parse it, adjust it by one and write it
     * back; starts at "0".
     */
    public ObservableField<String> likeCountOb = new ObservableField<>("0");
    public ObservableInt likeCountVisible = new ObservableInt(View.GONE);

    public BindingCommand likeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Logged-out users are routed to login; otherwise the server toggle runs and, on code
            // "0", the local state flips according to the bean's whetherLike flag rather than a
            // fresh server read.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            if (videoBean == null) {
                return;
            }
            // Passing this view model to doOnSubscribe hands it the request's disposable, the same
            // pattern every request in this class uses.
            model.addCommontLike(videoBean.getNewsId(), LikeTypeEnum.TYPE_VIDEO.getType()).compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(VideoSeriesDetailViewModel.this).subscribe(new Consumer<BaseResponse<String>>() {
                @Override
                public void accept(BaseResponse<String> response) {
                    if (response.getCode().equals("0")) {
                        if (response.getCode().equals("0")) {
                            // Example: whetherLike "1" with count "3" becomes "0" with count "2"
                            // and the unliked icon; a count that reaches "0" hides the label.
                            if (videoBean.getWhetherLike().equals("1")) {
                                //取消点赞
                                videoBean.setWhetherLike("0");
                                likeCountOb.set(String.valueOf(Integer.parseInt(likeCountOb.get()) - 1));
                                if (likeCountOb.get().equals("0")) {
                                    likeCountVisible.set(View.GONE);
                                } else {
                                    likeCountVisible.set(View.VISIBLE);
                                }
                                likeBgOb.set(R.drawable.icon_newunlike);
                            } else {
                                // Liking shows the label unconditionally and increments the count,
                                // e.g. "0" becomes "1", with the liked icon.
                                likeCountVisible.set(View.VISIBLE);
                                videoBean.setWhetherLike("1");
                                likeCountOb.set(String.valueOf(Integer.parseInt(likeCountOb.get()) + 1));
                                likeBgOb.set(R.drawable.icon_newliked);
                            }
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {

                }
            });
        }
    });

    //发送评论
    public SingleLiveEvent inputEvent = new SingleLiveEvent();
    /**
     * Share events carry an empty string; observers only use the fact that they fired.
     */
    public SingleLiveEvent shareClickEvent = new SingleLiveEvent();

    public SingleLiveEvent wechatShareClickEvent = new SingleLiveEvent();


    /**
     * Carries the series fetched by getVideoDetail out to the view.
     */
    public SingleLiveEvent<VideoSeriesBean> initVideoEvent = new SingleLiveEvent<>();


    /**
     * Fires with an empty string only after the server accepts a favorite request with code "0".
     */
    public SingleLiveEvent<String> addFavorite = new SingleLiveEvent<>();

    public BindingCommand inputCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens comment input only for logged-in users; the empty-string payload carries no
            // data.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
            } else {
                inputEvent.setValue("");
            }

        }
    });


    public ObservableField<String> comontTipOb = new ObservableField<>("写评论...");
    //底部点击
    public BindingCommand bottomCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * Receives the current bean, which is still null if tapped before initVideoData.
     */
    public SingleLiveEvent<VideoSeriesBean> topshareWindowEvent = new SingleLiveEvent<>();

    //底部分享
    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            shareClickEvent.setValue("");
        }
    });

    //微信分享
    public BindingCommand wechatShareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            wechatShareClickEvent.setValue("");
        }
    });

    //分享
    public BindingCommand topshareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            topshareWindowEvent.setValue(videoBean);
        }
    });

    public BindingCommand commontCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Does nothing until a bean is set; otherwise opens the full comment list for the
            // current video id.
            if (videoBean == null) {
                return;
            }
            ARouter.getInstance().build("/news/allcommentlist")
                    .withString("news_id", videoBean.getNewsId()).navigation();
        }
    });

    public BindingCommand backClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Chooses a layout by exact runtime class, so a subclass of either item view model matches
     * neither branch and gets no layout set.
     */
    public OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (item.getClass().equals(VideoSeriesDetailCommontViewModel.class)) {
                itemBinding.set(BR.videoItemViewModel, R.layout.video_series_item_detail_comment);
            } else if (item.getClass().equals(VideoSeriesDetailRelatedViewModel.class)) {
                itemBinding.set(BR.videoItemViewModel, R.layout.video_seriese_item_detail_relatedvideo);
            }
        }
    };
    /**
     * Rebuilt by initVideoData, which clears it and then adds a single related-videos item.
     */
    public ObservableList<Object> items = new ObservableArrayList<>();

    public void initVideoData(VideoSeriesBean videoBean) {
        // Clearing first keeps repeated calls from stacking several related-video items.
        items.clear();
        this.videoBean = videoBean;


        // Any whetherLike value other than "1" shows the unliked icon.
        if (videoBean.getWhetherLike().equals("1")) {
            likeBgOb.set(R.drawable.icon_newliked);
        } else {
            likeBgOb.set(R.drawable.icon_newunlike);
        }

        // A server count of "0" hides the label; any other string is shown as is and later parsed
        // as an integer by the like toggle.
        if (videoBean.getLikeCount().equals("0")) {
            likeCountVisible.set(View.GONE);
            likeCountOb.set("0");
        } else {
            likeCountVisible.set(View.VISIBLE);
            // The displayed count takes the server value.
            likeCountOb.set(videoBean.getLikeCount());
        }


        items.add(new

                VideoSeriesDetailRelatedViewModel(VideoSeriesDetailViewModel.this, model, videoBean));

    }

    /**
     * Reports a share to the server, passing the current time in milliseconds as a string; the
     * outcome is not acted on.
     */
    public void addShareScore() {
        model.share2add(String.valueOf(System.currentTimeMillis())).compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(VideoSeriesDetailViewModel.this).subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> stringBaseResponse) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {

            }
        });
    }

    /**
     * Fetches the series by id; on success the bean goes to initVideoEvent and the comment label
     * is shown only when the count parses above zero, e.g. "5" shows "5" while "0" hides it.
     */
    public void getVideoDetail(String newsId) {
        ApiDisposableObserver apiDisposableObserver = new ApiDisposableObserver<VideoSeriesBean>() {
            @Override
            public void onResult(VideoSeriesBean code) {
                initVideoEvent.setValue(code);
                if (Integer.parseInt(code.getCommentCount()) > 0) {
                    commontCountVisible.set(View.VISIBLE);
                    commontCountOb.set(code.getCommentCount());
                } else {
                    // On zero only visibility changes; the text keeps whatever value it held
                    // before.
                    commontCountVisible.set(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                TipToast.showTextToas(getApplication(), "获取专题新闻详情失败");
            }
        };

        model.getSeriesVideoInfo(newsId).compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(VideoSeriesDetailViewModel.this).subscribe(apiDisposableObserver);
    }

    /**
     * Adds the current video to favorites; a "0" response fires addFavorite, other codes stay
     * silent and a thrown error shows a failure toast. Needs the bean set by initVideoData.
     */
    public void addCollect() {
        model.addFavorites(videoBean.getNewsId(), FavoriteEnum.TYPE_VIDEO.getType()).compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(VideoSeriesDetailViewModel.this).subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> stringBaseResponse) {
                if (stringBaseResponse.getCode().equals("0")) {
                    addFavorite.setValue("");
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                TipToast.showTextToas(getApplication(), "操作失败");

            }
        });
    }

    //获取评论列表
    public void getNewsCommonts(String newsId) {
        // The empty second argument is passed through as is; only the size of a successful result
        // is kept.
        model.getComments(newsId, "").compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(this).subscribe(new Consumer<BaseResponse<List<NewsCommontBean.UserCommontBean>>>() {
            @Override
            public void accept(BaseResponse<List<NewsCommontBean.UserCommontBean>> updataResult) {
                if (updataResult.getCode().equals("0")) {
                    commontCount = updataResult.getResult().size();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                TipToast.showTextToas(getApplication(), "获取评论列表失败");
            }
        });
    }

    //点赞
    public void addLike(String commontId) {
        // Likes a comment by id using the comment like type; the response is not acted on.
        model.addCommontLike(commontId, LikeTypeEnum.TYPE_COMMONT.getType()).compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(this).subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> response) {
                if (response.getCode().equals("0")) {

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {

            }
        });
    }

    //发表评论
    public void sendCommont(String newsId, String commont) {
        // Only the comment text goes into the request bean; the news id travels as a separate
        // argument.
        AddNewsCommontBean addNewsCommontBean = new AddNewsCommontBean();
        addNewsCommontBean.setDiscussContent(commont);
        model.addUserComment(newsId, addNewsCommontBean).compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(this).subscribe(new Consumer<BaseResponse<AddNewsCommontBean>>() {
            @Override
            public void accept(BaseResponse<AddNewsCommontBean> response) {
                // On code "0" the visible count is bumped locally, e.g. "4" to "5", the list is
                // fetched again for newsId and the full comment page opens for the current bean's
                // id; "5001" shows the server message and other codes do nothing.
                if (response.getCode().equals("0")) {
                    TipToast.showTextToas(getApplication(), "发表评论成功");
                    commontCountVisible.set(View.VISIBLE);
                    commontCountOb.set(String.valueOf(Integer.parseInt(commontCountOb.get()) + 1));
                    getNewsCommonts(newsId);
                    ARouter.getInstance().build("/news/allcommentlist")
                            .withString("news_id", videoBean.getNewsId()).navigation();
                } else if (response.getCode().equals("5001")) {
                    TipToast.showTextToas(getApplication(), response.getResultMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                TipToast.showTextToas(getApplication(), "发表评论失败");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the finish subscription is removed from RxSubscriptions here, matching where it was
        // added in onCreate.
        RxSubscriptions.remove(finishSubscribe);

    }
}
