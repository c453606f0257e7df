/*
 * Backs the short video detail screen. initVideoDetail copies one video bean into bindable fields
 * and keeps it as currentVideo, which the like, collect, share and comment commands then read and
 * change. Network calls go through VideoModel and RxUtils.schedulersTransformer, and a response
 * code of "0" counts as success. Results the view must act on leave as SingleLiveEvent emissions:
 * the video list, comment list, share requests, play/pause taps and comment-box requests. The like
 * and open-comment-list commands read currentVideo without a null check, so initVideoDetail must
 * run before they fire.
 */
package com.eltevan.apps.module.video.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.AddNewsCommontBean;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.constants.FavoriteEnum;
import com.eltevan.apps.module.res.constants.LikeTypeEnum;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.model.VideoModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ShortVideoDetailViewModel extends BaseViewModel<VideoModel> {
    /**
     * Fired by addCommontCommand only after both the canCommont gate and the login check pass; the
     * payload is always an empty string.
     */
    public SingleLiveEvent<String> addCommontEvent = new SingleLiveEvent<>();
    /**
     * Fired by commontCommand, which checks canCommont but not login.
     */
    public SingleLiveEvent<String> commontEvent = new SingleLiveEvent<>();
    /**
     * Carries the list from getShortVideoList, only when the response code is "0".
     */
    public SingleLiveEvent<List<NewsMapBean.NewsLsBean.ClassicNewsBean>> videoListEvent = new SingleLiveEvent<>();
    /**
     * The same object passed to initVideoDetail, not a copy, so the like, collect and comment
     * toggles below also change the caller's bean.
     */
    private NewsMapBean.NewsLsBean.ClassicNewsBean currentVideo;
    /**
     * Emitted with currentVideo after a like toggle through addCommontLike or a collect toggle;
     * likeCommand does not emit it.
     */
    public SingleLiveEvent<NewsMapBean.NewsLsBean.ClassicNewsBean> updateVideoDetail = new SingleLiveEvent<>();
    public ObservableField<String> titleOb = new ObservableField<>();
    /**
     * Switched between the collect and collected drawables, following currentVideo's isCollect
     * flag.
     */
    public ObservableInt collectRes = new ObservableInt(R.drawable.icon_shortvideo_collect);
    public ObservableInt commentRes = new ObservableInt(R.drawable.icon_shortvideo_newcomment);
    public ObservableInt likeRes = new ObservableInt(R.drawable.icon_shortvideo_newunlike);
    public ObservableInt playBgRes = new ObservableInt(R.drawable.icon_shortvideo_newplay);
    //简介
    public ObservableField<String> desOb = new ObservableField<>();
    //播放状态
    public SingleLiveEvent<String> playePauesEvent = new SingleLiveEvent<>();
    /**
     * Holds either the like count as digits or the label "赞" when the count is "0"; likeCommand
     * parses it back to a number.
     */
    public ObservableField<String> countOb = new ObservableField<>();
    //评论数量
    public ObservableField<String> commontCountOb = new ObservableField<>("0");
    /**
     * Starts GONE and is set VISIBLE when initVideoDetail sees a positive count or a comment is
     * sent; nothing here sets it back to GONE.
     */
    public ObservableInt commontCountVisible = new ObservableInt(View.GONE);
    public ObservableInt playVisibleOb = new ObservableInt(View.GONE);
    public ShortVideoDetailViewModel(@NonNull Application application, VideoModel model) {
        super(application, model);
    }

    /**
     * Fills every bindable field from the bean and sets canCommont; the count fields are parsed or
     * compared as strings, so the bean's counts must be numeric text.
     */
    public void initVideoDetail(NewsMapBean.NewsLsBean.ClassicNewsBean videoBean) {
        currentVideo = videoBean;
        titleOb.set(videoBean.getNewsTitle());
        desOb.set(currentVideo.getNewsBrief());
        // A like count of "0" shows the label "赞"; for example, "37" is shown as-is.
        if (currentVideo.getLikeCount().equals("0")) {
            countOb.set("赞");
        } else {
            countOb.set(currentVideo.getLikeCount());
        }
        // Integer.parseInt throws NumberFormatException on non-numeric text; for a count of "0"
        // the visibility keeps its previous value.
        if (Integer.parseInt(currentVideo.getCommentCount()) > 0) {
            commontCountVisible.set(View.VISIBLE);
            commontCountOb.set(currentVideo.getCommentCount());
        } else {
            commontCountOb.set(currentVideo.getCommentCount());
        }
        // An isComment of "1" turns off both comment commands and swaps the hint text; any other
        // value turns them on.
        if (videoBean.getIsComment().equals("1")) {
            comontTipOb.set("该内容禁止评论");
            canCommont = false;
        } else {
            comontTipOb.set("写评论...");
            canCommont = true;
        }
        if (currentVideo.getIsCollect().equals("1")) {
            collectRes.set(R.drawable.icon_shortvideo_collected);
        } else {
            collectRes.set(R.drawable.icon_shortvideo_collect);
        }
        if (currentVideo.getWhetherLike().equals("1")) {
            likeRes.set(R.drawable.icon_shortvideo_newliked);
        } else {
            likeRes.set(R.drawable.icon_shortvideo_newunlike);
        }

    }

    /**
     * Reports a view for newsid; neither the response nor an error changes any state here.
     */
    public void plusViewCount(String newsid) {
        model.plusViewCount(newsid, "2")
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> result) throws Exception {
                        if (result.getCode().equals("0")) {

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Stays false until initVideoDetail runs, so both comment commands do nothing before then.
     */
    private boolean canCommont;

    /**
     * Loads short videos for styleId and hands them to the view through videoListEvent; a non-"0"
     * code is ignored silently, while a thrown error shows a toast.
     */
    public void getShortVideoList(String styleId) {
        model.getShortVideoList(styleId).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this).subscribe(new Consumer<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>>() {
            @Override
            public void accept(BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>> result) throws Exception {
                if (result.getCode().equals("0")) {
                    videoListEvent.setValue(result.getResult());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                TipToast.showTextToas(getApplication(), "获取短视频失败");

            }
        });
    }


    /**
     * Fetches comments for newsId and emits them through updateNewsCommontsEvent on a "0" code;
     * failures only show a toast.
     */
    public void getNewsCommonts(String newsId) {
        model.getComments(newsId, "").compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<List<NewsCommontBean.UserCommontBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<NewsCommontBean.UserCommontBean>> result) throws Exception {
                        if (result.getCode().equals("0")) {
                            updateNewsCommontsEvent.setValue(result.getResult());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TipToast.showTextToas(getApplication(), "获取评论列表失败");
                    }
                });
    }

    /**
     * Sends a like for newsId; local state changes only when the type is the short video type, so
     * likes of other types leave this screen untouched.
     */
    public void addCommontLike(String newsId, String likeType) {
        model.addCommontLike(newsId, likeType)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> result) throws Exception {
                        if (result.getCode().equals("0") && likeType.equals(LikeTypeEnum.TYPE_SHORTVIDEO.getType())) {
                            // The new state is the flip of the local flag, not a value read from
                            // the response; for example, "1" becomes "0" with the unliked icon.
                            if (currentVideo.getWhetherLike().equals("1")) {
                                currentVideo.setWhetherLike("0");
                                likeRes.set(R.drawable.icon_shortvideo_newunlike);
                            } else {
                                currentVideo.setWhetherLike("1");
                                likeRes.set(R.drawable.icon_shortvideo_newliked);
                            }
                            updateVideoDetail.setValue(currentVideo);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }


    /**
     * Closes the screen through the base view model's finish.
     */
    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public SingleLiveEvent<List<NewsCommontBean.UserCommontBean>> updateNewsCommontsEvent = new SingleLiveEvent<>();
    /**
     * Toggles the like on currentVideo and also keeps countOb in step, unlike addCommontLike,
     * which changes only the flag and icon.
     */
    public BindingCommand likeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // With no user token, the user is sent to the login route and no request is made.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login")
                        .navigation();
                return;
            }
            model.addCommontLike(currentVideo.getNewsId(), LikeTypeEnum.TYPE_SHORTVIDEO.getType())
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(ShortVideoDetailViewModel.this)
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> result) throws Exception {
                            if (result.getCode().equals("0")) {
                                if (result.getCode().equals("0")) {
                                    if (currentVideo.getWhetherLike().equals("1")) {
                                        currentVideo.setWhetherLike("0");
                                        // Unlike: for example, "12" becomes "11"; the new text is
                                        // written back into the bean's like count.
                                        countOb.set(Integer.parseInt(countOb.get()) - 1 + "");
                                        currentVideo.setLikeCount(countOb.get());
                                        likeRes.set(R.drawable.icon_shortvideo_newunlike);
                                    } else {
                                        currentVideo.setWhetherLike("1");
                                        // Like: the "赞" label stands for zero, so it becomes "1";
                                        // otherwise, for example, "5" becomes "6".
                                        if (countOb.get().equals("赞")) {
                                            countOb.set("1");
                                        } else {
                                            countOb.set((Integer.parseInt(countOb.get()) + 1) + "");
                                        }

                                        currentVideo.setLikeCount(countOb.get());
                                        likeRes.set(R.drawable.icon_shortvideo_newliked);
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
        }
    });


    /**
     * Both share events carry currentVideo; the actual sharing is done by whoever observes them.
     */
    public SingleLiveEvent<NewsMapBean.NewsLsBean.ClassicNewsBean> shareWindowEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<NewsMapBean.NewsLsBean.ClassicNewsBean> shareWechatEvent = new SingleLiveEvent<>();

    /**
     * Emits an empty string as a bare signal for the view to toggle playback.
     */
    public BindingCommand pauseClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            playePauesEvent.setValue("");
        }
    });

    public BindingCommand shareCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            shareWindowEvent.setValue(currentVideo);
        }
    });

    public BindingCommand shareWechatCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            shareWechatEvent.setValue(currentVideo);

        }
    });


    /**
     * Toggles the favorite state of currentVideo on the server, then flips the local flag and
     * icon.
     */
    public BindingCommand collectCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login")
                        .navigation();
                return;
            }
            // Checked after login, so a logged-out user still reaches the login screen even before
            // a video is set.
            if (currentVideo == null) {
                return;
            }
            model.addFavorites(currentVideo.getNewsId(), FavoriteEnum.TYPE_VIDEO.getType())
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(ShortVideoDetailViewModel.this)
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> result) throws Exception {
                            if (result.getCode().equals("0")) {
                                // As with likes, the new state flips the local isCollect value
                                // rather than reading it from the response.
                                if (currentVideo.getIsCollect().equals("1")) {
                                    currentVideo.setIsCollect("0");
                                    collectRes.set(R.drawable.icon_shortvideo_collect);
                                } else {
                                    currentVideo.setIsCollect("1");
                                    collectRes.set(R.drawable.icon_shortvideo_collected);
                                }
                                updateVideoDetail.setValue(currentVideo);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            TipToast.showTextToas(getApplication(), "操作失败");

                        }
                    });
        }
    });
    /**
     * Opens the full comment list for the current video.
     */
    public BindingCommand openCommandListCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance()
                    .build("/news/allcommentlist")
                    .withString("news_id", currentVideo.getNewsId())
                    .navigation();
        }
    });
    /**
     * Posts content as a new comment; on success it bumps the count, shows a toast and opens the
     * comment list for currentVideo, not for the newsId argument.
     */
    public void sendCommont(String newsId, String content) {
        AddNewsCommontBean commontBean = new AddNewsCommontBean();
        commontBean.setDiscussContent(content);
        model.addUserComment(newsId, commontBean)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<AddNewsCommontBean>>() {
                    @Override
                    public void accept(BaseResponse<AddNewsCommontBean> result) throws Exception {
                        if (result.getCode().equals("0")) {
                            commontCountVisible.set(View.VISIBLE);
                            // The count comes from the bean, not from commontCountOb; for example,
                            // "3" becomes "4" and is stored back so that the next send counts from
                            // 4.
                            commontCountOb.set((Integer.parseInt(currentVideo.getCommentCount())+1)+"");
                            currentVideo.setCommentCount(commontCountOb.get());
                            TipToast.showTextToas(getApplication(), "发表评论成功");
                            ARouter.getInstance()
                                    .build("/news/allcommentlist")
                                    .withString("news_id", currentVideo.getNewsId())
                                    .navigation();
                        } else if (result.getCode().equals("5001")) {
                            // Code "5001" shows the server's own message; other non-"0" codes and
                            // errors do nothing.
                            TipToast.showTextToas(getApplication(), result.getResultMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
    /**
     * Checks canCommont before login, so a logged-out user on a video with comments turned off is
     * not sent to login.
     */
    public BindingCommand addCommontCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!canCommont) {
                return;
            }
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login")
                        .navigation();
                return;
            }
            addCommontEvent.setValue("");
        }
    });
    /**
     * Hint text for the comment box, swapped by initVideoDetail according to the isComment flag.
     */
    public ObservableField<String> comontTipOb = new ObservableField<>("写评论...");
    public BindingCommand commontCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!canCommont) {
                return;
            }
            commontEvent.setValue("");
        }
    });

}
