/*
 * Screen view model for a live review detail page. It builds a two-section list (related videos,
 * then comments) and picks each section's layout by exact class. It calls LiveModel to load
 * comments, like a comment and post a comment. UI actions and bus messages reach the view through
 * SingleLiveEvent fields. A VideoDetailEnd subscription opened in onCreate either asks the view to
 * reload the video or closes the screen, and onDestroy removes it.
 */
package com.eltevan.apps.module.live.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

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
import com.eltevan.apps.module.res.beans.AddNewsCommontBean;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.constants.LikeTypeEnum;
import com.eltevan.apps.module.res.subscriptions.VideoDetailEnd;
import com.eltevan.apps.module.res.weiget.TipToast;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class LiveReviewDetailViewModel extends BaseViewModel<LiveModel> {
    /**
     * These events carry no useful payload. The empty string set on them only signals the
     * observing view to act once.
     */
    public SingleLiveEvent inputEvent = new SingleLiveEvent();
    public SingleLiveEvent commontEvent = new SingleLiveEvent();
    /**
     * Holds the fetched comment list for the view, which reads it after getNewsCommonts succeeds.
     */
    public SingleLiveEvent<List<NewsCommontBean.UserCommontBean>> updateNewsCommontsEvent = new SingleLiveEvent();
    public SingleLiveEvent reloadVideo =new SingleLiveEvent();
    public BindingCommand inputCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {//评论框
            inputEvent.setValue("");
        }
    });
    /**
     * Hint text for the comment box, bound to the view and replaceable at runtime through set().
     */
    public ObservableField<String> comontTipOb = new ObservableField<>("写评论...");
    public BindingCommand commontCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {//写评论
            commontEvent.setValue("");
        }
    });
    public BindingCommand backClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {//返回
            finish();
        }
    });

    /**
     * Picks the layout and variable by exact runtime class, so a subclass of either section
     * matches neither branch. Any other object leaves the ItemBinding unset.
     */
    public OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int i, Object itemObject) {
            if (itemObject.getClass().equals(LiveReviewDetailCommontViewModel.class)) {
                itemBinding.set(BR.videoItemViewModel, R.layout.live_item_reviewdetail_commont);
            } else if (itemObject.getClass().equals(LiveReviewDetailRelatedViewModel.class)) {
                itemBinding.set(BR.liveItemViewModel, R.layout.live_item_reviewdetail_related);
            }
        }
    };

    /**
     * A mixed list whose elements are expected to be the two section view models handled by
     * onItemBind.
     */
    public ObservableList<Object> items = new ObservableArrayList();

    private Disposable finishSubscribe;
    public LiveReviewDetailViewModel(Application application, LiveModel liveModel) {
        super(application, liveModel);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // An end type of "reloadvideo" fires reloadVideo, and every other end type closes the
        // screen. A VideoDetailEnd whose getEndType() is null throws here.
        finishSubscribe = RxBus.getDefault().toObservable(VideoDetailEnd.class)
                .subscribe(new Consumer<VideoDetailEnd>() {
                    @Override
                    public void accept(VideoDetailEnd videoDetailEnd) throws Exception {
                        if (videoDetailEnd.getEndType().equals("reloadvideo")){
                            reloadVideo.setValue("");
                        } else {
                            finish();
                        }
                    }
                });
        // Registering the subscription lets onDestroy remove the same Disposable later. Without
        // that removal it would keep calling finish() on a dead screen.
        RxSubscriptions.add(finishSubscribe);
    }

    /**
     * Clears first, so repeated calls do not stack sections. Related videos always come before
     * comments.
     */
    public void addItems() {
        items.clear();
        items.add(new LiveReviewDetailRelatedViewModel(this));
        items.add(new LiveReviewDetailCommontViewModel(this));
    }

    //获取评论列表
    public void getNewsCommonts(String reviewId) {
        // On success the list is passed to the view unchanged through updateNewsCommontsEvent. On
        // failure only a toast is shown, and the event is not updated.
        ApiDisposableObserver apiDisposableObserver = new ApiDisposableObserver<List<NewsCommontBean.UserCommontBean>>() {

            @Override
            public void onResult(List<NewsCommontBean.UserCommontBean> userCommontBeanList) {
                updateNewsCommontsEvent.setValue(userCommontBeanList);
            }

            @Override
            public void onError(Throwable e) {
                TipToast.showTextToas(getApplication(), "获取评论列表失败");
            }
        };
        // doOnSubscribe(this) ties the request to this view model's lifecycle. The second argument
        // is passed as an empty string.
        model.getComments(reviewId, "").compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .subscribe(apiDisposableObserver);
    }

    //点赞
    public void addCommontLike(String commontId) {
        // The server response is ignored, so the view must update the like state on its own.
        ApiDisposableObserver<String> apiDisposableObserver = new ApiDisposableObserver<String>() {
            @Override
            public void onResult(String s) {

            }
        };
        // Marks the like as a comment like through LikeTypeEnum.TYPE_COMMONT.
        model.addCommontLike(commontId, LikeTypeEnum.TYPE_COMMONT.getType()).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .subscribe(apiDisposableObserver);
    }

    //发表评论
    public void sendCommont(String reviewId, String content) {
        // The request body carries only the comment text. The review is identified by reviewId in
        // the model call.
        AddNewsCommontBean addNewsCommontBean = new AddNewsCommontBean();
        addNewsCommontBean.setDiscussContent(content);
        ApiDisposableObserver<AddNewsCommontBean> apiDisposableObserver = new ApiDisposableObserver<AddNewsCommontBean>() {
            @Override
            public void onResult(AddNewsCommontBean addNewsCommontBean) {
                // Success only shows a toast. The comment list is not reloaded here, so the caller
                // must call getNewsCommonts to show the new comment.
                TipToast.showTextToas(getApplication(), "发表评论成功");

            }

            @Override
            public void onError(Throwable e) {
                // Error handling is left to ApiDisposableObserver's default onError.
                super.onError(e);

            }

        };
        model.addUserComment(reviewId, addNewsCommontBean).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .subscribe(apiDisposableObserver);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with RxSubscriptions.add in onCreate.
        RxSubscriptions.remove(finishSubscribe);
    }


}
