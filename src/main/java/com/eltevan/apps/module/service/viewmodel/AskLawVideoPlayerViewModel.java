/*
 * Backs a video player screen by loading a video's detail, its comments and a like state through
 * ServiceModel, and by sending comments, likes, favorites and share scores back. Every network
 * call follows one pattern: compose RxUtils.schedulersTransformer, doOnSubscribe(this), then a
 * success consumer that acts only on response code "0", plus an error consumer. Results reach the
 * view through SingleLiveEvents and observable fields bound to the layout. Three pieces of state
 * tie the methods together: videoBean is set by initVideoData and read by addCollect and
 * topshareCommand; canCommont turns true only after a successful getVideoDetail and gates both
 * comment commands; askLawLikeBean is loaded at construction and on each onResume, and it drives
 * the like toggle. A VideoDetailEnd event on the RxBus closes the page, and onDestroy drops that
 * subscription.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.view.View;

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
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.AddNewsCommontBean;
import com.eltevan.apps.module.res.beans.AskLawLikeBean;
import com.eltevan.apps.module.res.beans.AskLawVideoMapBean;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.constants.FavoriteEnum;
import com.eltevan.apps.module.res.constants.LikeTypeEnum;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.subscriptions.VideoDetailEnd;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.model.ServiceModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class AskLawVideoPlayerViewModel extends BaseViewModel<ServiceModel> {
    /**
     * Holds the bus subscription made in onCreate so onDestroy can remove that same Disposable; it
     * stays null until onCreate runs.
     */
    private Disposable finishSubscribe;
    /**
     * Size of the last list loaded by getNewsCommonts, and 0 until one loads; sendCommont reads it
     * to show the new total, e.g. 4 loaded comments and a successful post show "5".
     */
    private int commontCount;
    /**
     * False until getVideoDetail returns code "0"; while false, inputCommand and commontCommand
     * return at once.
     */
    private boolean canCommont;
    /**
     * Text of the comment-count badge, set from the detail's commentCount or by sendCommont.
     */
    public ObservableField<String> commontCountOb=new ObservableField<>("0");
    /**
     * Badge visibility, GONE until the detail reports more than zero comments or a comment is
     * posted.
     */
    public ObservableInt commontCountVisible=new ObservableInt(View.GONE);
    /**
     * This event and the next two untyped ones carry no data; they are fired with an empty string
     * only to signal the view.
     */
    public SingleLiveEvent inputEvent = new SingleLiveEvent();
    public SingleLiveEvent commontEvent = new SingleLiveEvent();
    public SingleLiveEvent shareClickEvent = new SingleLiveEvent();
    public SingleLiveEvent wechatShareClickEvent = new SingleLiveEvent();
    /**
     * Emitted with the result of a successful getVideoDetail, before the badge is updated.
     */
    public SingleLiveEvent<AskLawVideoMapBean>initVideoEvent=new SingleLiveEvent<>();
    /**
     * Fired with an empty string after addCollect gets code "0".
     */
    public SingleLiveEvent<String>addFavorite=new SingleLiveEvent<>();
    /**
     * Emitted with the list from a successful getNewsCommonts.
     */
    public SingleLiveEvent<List<NewsCommontBean.UserCommontBean>>updateNewsCommontsEvent=new SingleLiveEvent<>();
    /**
     * The canCommont check runs before the login check, so a tap before the detail has loaded does
     * nothing, even for a logged-out user. Without a token it routes to "/mine/login" and does not
     * fire inputEvent.
     */
    public BindingCommand inputCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!canCommont)return;
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            inputEvent.setValue("");
        }
    });

    /**
     * Placeholder text for the comment input; nothing in this class changes it.
     */
    public ObservableField<String> comontTipOb=new ObservableField<>("写评论...");

    /**
     * Bound command whose action is empty, so invoking it has no effect.
     */
    public BindingCommand bottomCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    /**
     * Carries videoBean, which is null if initVideoData has not run yet.
     */
    public SingleLiveEvent<AskLawVideoMapBean> topshareWindowEvent = new SingleLiveEvent<>();

    /**
     * Forwards the tap straight to the view, with no login or canCommont check, unlike
     * inputCommand.
     */
    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            shareClickEvent.setValue("");
        }
    });
    /**
     * Same as shareCommand, but fires the separate wechatShareClickEvent.
     */
    public BindingCommand wechatShareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            wechatShareClickEvent.setValue("");
        }
    });
    /**
     * Sends the current videoBean to the view through topshareWindowEvent.
     */
    public BindingCommand topshareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            topshareWindowEvent.setValue(videoBean);
        }
    });

    /**
     * Fetches the like state right away so likeBgOb and likeCountOb fill in early; onResume
     * fetches it again on each resume.
     */
    public AskLawVideoPlayerViewModel(Application application, ServiceModel model) {
        super(application, model);
        getAskLawLike();
    }

    /**
     * Gated only by canCommont; unlike inputCommand it does not require a login token.
     */
    public BindingCommand commontCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!canCommont)return;
            commontEvent.setValue("");
        }
    });

    /**
     * Closes the page through BaseViewModel.finish, the same call the VideoDetailEnd subscription
     * uses.
     */
    public BindingCommand backClickCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * The subscription is stored in finishSubscribe and also registered with RxSubscriptions, so
     * any VideoDetailEnd posted on the default bus finishes this page until onDestroy removes it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        //收到视频详情结束事件时关闭页面
        RxSubscriptions.add(finishSubscribe=RxBus.getDefault().toObservable(VideoDetailEnd.class)
                .subscribe(new Consumer<VideoDetailEnd>() {
                    @Override
                    public void accept(VideoDetailEnd searchDataEvent) throws Exception {
                        finish();
                    }
                }));
    }

    /**
     * Set by initVideoData; addCollect dereferences it, so addCollect must only run after
     * initVideoData.
     */
    private AskLawVideoMapBean videoBean;
    /**
     * Chooses the layout by exact class equality, not instanceof, so a subclass or any other item
     * type gets no binding set. Both layouts bind the item to the same variable,
     * BR.serviceItemViewModel.
     */
    public OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (item.getClass().equals(AskLawVideoDetailRelatedViewModel.class)) {
                itemBinding.set(BR.serviceItemViewModel, R.layout.asklaw_video_item_detail_relatedvideo);
            } else if (item.getClass().equals(AskLawVideoDetailItemViewModel.class)) {
                itemBinding.set(BR.serviceItemViewModel, R.layout.asklaw_video_item_detail_videos);
            }
        }
    };

    /**
     * Filled by initVideoData with the related-video item at index 0 and the video item at index
     * 1.
     */
    public ObservableList<Object> items = new ObservableArrayList<>();

    /**
     * NEW_TASK together with CLEAR_TASK clears the current task's back stack and starts
     * "/home/Home" as the root of a new task.
     */
    public BindingCommand closeAskLaw=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
           ARouter.getInstance().build("/home/Home").
                   addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        }
    });

    /**
     * Clearing first makes a repeated call replace both items instead of appending two more. Both
     * item view models receive this view model, the shared model and the same bean.
     */
    public void initVideoData(AskLawVideoMapBean bean){
        items.clear();
        videoBean=bean;
        items.add(new AskLawVideoDetailRelatedViewModel(this,model,bean));
        items.add(new AskLawVideoDetailItemViewModel(this,model,bean));
    }

    /**
     * 分享加分
     */
    public void addShareScore() {
        // Sends the current time in milliseconds as a string. Both consumers are empty, so neither
        // the response nor an error changes any state.
        model.share2add("" + System.currentTimeMillis())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * On code "0" it enables commenting, emits the result, then sets the badge. For commentCount
     * "3" the badge turns VISIBLE and shows "3". For "0" it turns GONE and keeps its old text.
     * Other codes change nothing, so canCommont stays false. A thrown error shows a toast.
     */
    public void getVideoDetail(String id){
        model.getVideoDetail(id).
                compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<AskLawVideoMapBean>>() {
                    @Override
                    public void accept(BaseResponse<AskLawVideoMapBean> response) {
                        if (response.getCode().equals("0")){
                            canCommont=true;
                            initVideoEvent.setValue(response.getResult());
                            if (Integer.parseInt(response.getResult().getCommentCount())>0){
                                commontCountVisible.set(View.VISIBLE);
                                commontCountOb.set(response.getResult().getCommentCount());
                            }else {
                                commontCountVisible.set(View.GONE);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        TipToast.showTextToas(getApplication(),"获取视频详情失败");
                    }
                });
    }

    /**
     * Uses the stored video's newsId with the TYPE_VIDEO favorite type. Only code "0" fires
     * addFavorite; other codes are silent, and errors show a toast.
     */
    public void addCollect(){
        model.addFavorites(videoBean.getNewsId(), FavoriteEnum.TYPE_VIDEO.getType()).
                compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) {
                        if (response.getCode().equals("0")){
                            addFavorite.setValue("");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        TipToast.showTextToas(getApplication(),"操作失败");
                    }
                });
    }

    /**
     * Passes an empty string as the second argument. On code "0" it emits the list and then
     * records its size in commontCount for sendCommont.
     */
    public void getNewsCommonts(String id){
        model.getComments(id,"").
                compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<List<NewsCommontBean.UserCommontBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<NewsCommontBean.UserCommontBean>> response) {
                        if (response.getCode().equals("0")){
                            updateNewsCommontsEvent.setValue(response.getResult());
                            commontCount=response.getResult().size();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        TipToast.showTextToas(getApplication(),"获取评论列表失败");
                    }
                });
    }

    /**
     * Likes a single comment with the TYPE_COMMONT type. Both consumers discard the outcome, so no
     * local like state changes here.
     */
    public void addLike(String commontId){
        model.addCommontLike(commontId,LikeTypeEnum.TYPE_COMMONT.getType())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) {
                        if (response.getCode().equals("0")){

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
    }

    /**
     * Wraps the text in a new AddNewsCommontBean. Code "0" shows a toast and sets the badge to
     * commontCount+1 without reloading the list. Code "5001" shows the server's resultMessage. Any
     * other code does nothing.
     */
    public void sendCommont(String id,String commontText){
        AddNewsCommontBean commontBean=new AddNewsCommontBean();
        commontBean.setDiscussContent(commontText);
        model.addUserComment(id,commontBean)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<AddNewsCommontBean>>() {
                    @Override
                    public void accept(BaseResponse<AddNewsCommontBean> response) {
                        if (response.getCode().equals("0")){
                            TipToast.showTextToas(getApplication(),"发表评论成功");
                            commontCountVisible.set(View.VISIBLE);
                            commontCountOb.set((commontCount+1)+"");
                        }else if (response.getCode().equals("5001")) {
                            TipToast.showTextToas(getApplication(), response.getResultMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        TipToast.showTextToas(getApplication(),"发表评论失败");
                    }
                });
    }

    /**
     * Null until the first successful getAskLawLike. addLikeCommand and the error handler in
     * addAskLawLike both check it for null, and the like toggle mutates it in place.
     */
    private AskLawLikeBean askLawLikeBean;
    /**
     * On code "0" it replaces askLawLikeBean, shows icon_hongxin_white if liked and icon_hongxin
     * if not, and copies the count text. Because the bean is replaced each time, a resume
     * overwrites any local toggle with the server's state.
     */
    public void getAskLawLike(){
        model.getAskLawLike().
                compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<AskLawLikeBean>>() {
                    @Override
                    public void accept(BaseResponse<AskLawLikeBean> response) {
                        if (response.getCode().equals("0")){
                            askLawLikeBean=response.getResult();
                            if (askLawLikeBean.isLiked()){
                                    likeBgOb.set(R.drawable.icon_hongxin_white);
                            }else {
                                likeBgOb.set(R.drawable.icon_hongxin);
                            }
                            likeCountOb.set(response.getResult().getCount());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        TipToast.showTextToas(getApplication(),"获取更多视频失败");
                    }
                });
    }
    /**
     * Holds no value until getAskLawLike succeeds.
     */
    public ObservableField<String>likeCountOb=new ObservableField<>();
    /**
     * Drawable resource id of the like icon, starting with the unliked icon_hongxin.
     */
    public ObservableInt likeBgOb=new ObservableInt(R.drawable.icon_hongxin);
    public BindingCommand addLikeCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The login check comes before the null check, so a logged-out user is sent to login
            // even when the like state has loaded.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            //点赞状态尚未加载成功时不处理
            if (askLawLikeBean == null) {
                return;
            }
            // The toggle is applied locally before addAskLawLike runs: the count, stored bean and
            // icon change at once. The error handler below shows a toast and reverts this
            // state. Example: liked with count "12" shows "11" after one tap, and "12"
            // again after a second tap.
            if (askLawLikeBean.isLiked()){
                askLawLikeBean.setLiked(false);
                likeCountOb.set(""+(Integer.parseInt(askLawLikeBean.getCount())-1));
                askLawLikeBean.setCount((Integer.parseInt(askLawLikeBean.getCount())-1)+"");
                likeBgOb.set(R.drawable.icon_hongxin);
            }else {
                likeCountOb.set(""+(Integer.parseInt(askLawLikeBean.getCount())+1));
                askLawLikeBean.setCount((Integer.parseInt(askLawLikeBean.getCount())+1)+"");
                likeBgOb.set(R.drawable.icon_hongxin_white);
                askLawLikeBean.setLiked(true);
            }
            addAskLawLike();
        }
    });
    /**
     * Sends the fixed id "25" with the TYPE_ASKLAW type after addLikeCommand has already toggled
     * the state locally. Success needs no further work; only the error path changes state.
     */
    public void addAskLawLike(){
        model.addCommontLike("25",LikeTypeEnum.TYPE_ASKLAW.getType())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) {
                        if (response.getCode().equals("0")){

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        TipToast.showTextToas(getApplication(),"获取更多视频失败");
                        if (askLawLikeBean != null) {
                            // Undoes the last toggle by flipping liked and moving the count the
                            // opposite way. Example: a tap on liked "12" shows unliked "11"; on
                            // failure this sets liked true, count 12, text "12" and the white
                            // icon.
                            boolean liked = !askLawLikeBean.isLiked();
                            int count = Integer.parseInt(askLawLikeBean.getCount()) + (liked ? 1 : -1);
                            askLawLikeBean.setLiked(liked);
                            askLawLikeBean.setCount(count + "");
                            likeCountOb.set("" + count);
                            likeBgOb.set(liked ? R.drawable.icon_hongxin_white : R.drawable.icon_hongxin);
                        }
                    }
                });
    }

    /**
     * Removing finishSubscribe stops a later VideoDetailEnd from calling finish on a destroyed
     * view model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(finishSubscribe);
    }

    /**
     * Reloads the like state so it matches the server whenever the page returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        getAskLawLike();
    }
}
