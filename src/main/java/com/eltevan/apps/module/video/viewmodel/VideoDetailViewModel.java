/*
 * Drives the video detail screen: commands for the share and back buttons, a lookup of a video by
 * news id, and a share-score call. Between onCreate and onDestroy each instance listens on RxBus
 * for VideoDetailEnd and finishes itself when one arrives, so posting that event closes every
 * detail screen still alive. The bus subscription is registered in onCreate and removed in
 * onDestroy, and these two calls must stay paired.
 */
package com.eltevan.apps.module.video.viewmodel;

import android.app.Application;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.bus.RxSubscriptions;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.subscriptions.VideoDetailEnd;
import com.eltevan.apps.module.video.model.VideoModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class VideoDetailViewModel extends BaseViewModel<VideoModel> {
    /**
     * Raw event fired with no value; the view learns only that the share button was pressed.
     */
    public SingleLiveEvent topshareWindowEvent=new SingleLiveEvent();
    public BindingCommand topshareCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            topshareWindowEvent.call();
        }
    });
    public BindingCommand backClickCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            VideoDetailViewModel.this.finish();
        }
    });
    private NewsMapBean.NewsLsBean.ClassicNewsBean videoBean;
    private ClassicCommentItemViewModel classicCommentItemViewModel=new ClassicCommentItemViewModel(this);
    private int commontCount;
    private Disposable finishSubscribe;
    public VideoDetailViewModel(Application application, VideoModel model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The Disposable is kept in finishSubscribe so that onDestroy can remove exactly this
        // subscription.
        RxSubscriptions.add(finishSubscribe= RxBus.getDefault().toObservable(VideoDetailEnd.class).subscribe(new Consumer<VideoDetailEnd>() {
            @Override
            public void accept(VideoDetailEnd videoDetailEnd) throws Exception {
                finish();
            }
        }));
    }

    public SingleLiveEvent<NewsMapBean.NewsLsBean.ClassicNewsBean> videoDetailEvent=new SingleLiveEvent<>();

    /**
     * Loads the video by its news id, for screens opened from the video lists with no bean.
     */
    public void getVideoDetail(String newsId){
        // Only onResult is overridden, so errors take ApiDisposableObserver's default handling.
        // The bean is stored before the event fires, so an observer reacting to it can rely on
        // videoBean being set.
        model.getVideoDetail(newsId).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(VideoDetailViewModel.this).subscribe(new ApiDisposableObserver<NewsMapBean.NewsLsBean.ClassicNewsBean>() {
            @Override
            public void onResult(NewsMapBean.NewsLsBean.ClassicNewsBean bean) {
                videoBean=bean;
                videoDetailEvent.setValue(bean);
            }
        });
    }

    public void addShareScore(){
        // The current time in milliseconds, as a string, is the only argument. Both consumers are
        // empty, so success and failure are ignored. The error consumer still keeps a failure from
        // reaching RxJava's global error handler.
        model.share2add(""+System.currentTimeMillis()).compose(RxUtils.<BaseResponse<String>>schedulersTransformer())
                .doOnSubscribe(VideoDetailViewModel.this).subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so VideoDetailEnd events stop finishing this instance only
        // once it is being torn down.
        RxSubscriptions.remove(finishSubscribe);
    }
}
