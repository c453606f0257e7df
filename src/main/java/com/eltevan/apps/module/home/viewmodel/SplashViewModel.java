/*
 * Drives the splash screen. Construction clears stored user events and requests splash media for
 * "android". An image list becomes pager pages with timed auto-advance; otherwise a video list
 * emits the first video URL for the view to play; with no media or on error, the screen goes to
 * home and finishes. skipUrl and skipType track the current media's link, and the detail button is
 * hidden whenever the URL is empty or the type is "0". Each path that leaves the screen first
 * removes the pending scroll runnable so it cannot fire after finish.
 */
package com.eltevan.apps.module.home.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.home.BR;
import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.config.http.service.HomeApiService;
import com.eltevan.apps.module.home.model.HomeModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.databean.UserEvents;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.http.UserBehaviourRetrofitClient;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.RouterEvent;
import com.eltevan.apps.module.res.beans.SplashMediaBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SplashViewModel extends BaseViewModel<HomeModel> {
    public List<SplashMediaBean.ImageListBean> imageListBeans = new ArrayList<>();
    public List<SplashMediaBean.VideoListBean> videoListBeans = new ArrayList<>();
    public ObservableInt bgCover = new ObservableInt(R.drawable.icon_splash);
    /**
     * Link of the media now shown; both start as empty strings and are replaced from the response
     * or the current page.
     */
    public String skipUrl = "";
    public String skipType = "";
    /**
     * Index into imageListBeans used by the scroll runnable and resetAutoScroll; this class only
     * reads it.
     */
    public int currentPos = 0;
    private int scrollPager = 256;
    /**
     * Created without a Looper argument, so it posts to the thread that constructs the view model.
     */
    public Handler handler = new Handler();

    /**
     * Skip button: cancels auto-advance and opens home without any link data.
     */
    public BindingCommand missSplashCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            handler.removeCallbacks(scrollViewPagerRunnable);
            ARouter.getInstance().build("/home/GbHome").navigation();
            finish();
        }
    });

    /**
     * Detail button: opens home with a RouterEvent carrying the current skipType and skipUrl so
     * home can follow the link.
     */
    public BindingCommand checkDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterEvent routerEvent = new RouterEvent();
            routerEvent.setActionType(skipType);
            routerEvent.setContent(skipUrl);
            handler.removeCallbacks(scrollViewPagerRunnable);
            ARouter.getInstance().build("/home/GbHome").withSerializable("key_ad_bean", routerEvent).navigation();

            finish();

        }
    });
    /**
     * Emitted with an empty payload; the value carries no meaning, and the emission tells the view
     * to advance the pager.
     */
    public SingleLiveEvent<String> scrollViewPagerEvent = new SingleLiveEvent<>();
    public ObservableInt imgVisible = new ObservableInt(View.GONE);
    public ObservableInt videoVisible = new ObservableInt(View.GONE);
    public ObservableInt detailVisible = new ObservableInt(View.GONE);
    /**
     * Computed once at construction from the device clock.
     */
    public ObservableField<String> currentYear = new ObservableField<>(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
    public ObservableList<SplashImageItemViewModel> imageitems = new ObservableArrayList<>();

    /**
     * Each page binds its item to the homeItemViewModel variable of home_item_splash_image.
     */
    public ItemBinding<SplashImageItemViewModel> imageBinding = ItemBinding.of(BR.homeItemViewModel, R.layout.home_item_splash_image);
    public BindingViewPagerAdapter<SplashImageItemViewModel> bindingViewPagerAdapter = new BindingViewPagerAdapter<>();
    public ObservableField<String> videoUrl = new ObservableField<>();
    public SingleLiveEvent<String> playEvent = new SingleLiveEvent<>();

    /**
     * Runs after the current image's rotate time. At the last index it goes home; otherwise it
     * refreshes the link from the item at currentPos and asks the view to scroll. Example: with
     * three images, currentPos 0 updates from image 0 and emits, and currentPos 2 goes home; with
     * one image, index 0 is already last, so the first run goes home.
     */
    private Runnable scrollViewPagerRunnable = new Runnable() {
        @Override
        public void run() {
            if (currentPos==imageListBeans.size()-1){
                ARouter.getInstance().build("/home/GbHome").navigation();
                finish();
            }else {
                skipUrl = imageListBeans.get(currentPos).getSkipUrl();
                skipType = imageListBeans.get(currentPos).getSkipType();
                // Same visibility rule as the other branches: an empty URL or type "0" hides the
                // detail button.
                if(StringUtils.isEmpty(skipUrl)||skipType.equals("0")){
                    detailVisible.set(View.GONE);

                }else {
                    detailVisible.set(View.VISIBLE);
                }
                scrollViewPagerEvent.setValue("");
            }

        }
    };


    /**
     * The splash request starts immediately, so the observable fields fill in once the response
     * arrives.
     */
    public SplashViewModel(@NonNull Application application, HomeModel homeModel) {
        super(application, homeModel);
        initSplashData();
    }

    /**
     * Syncs the link and the detail button with page pos. With an empty image list the previous
     * link values are kept but visibility is still recomputed. A non-empty list needs pos within
     * its bounds.
     */
    public void resetSkipUrl(int pos) {
        if (imageListBeans.size() > 0) {
            skipUrl = imageListBeans.get(pos).getSkipUrl();
            skipType = imageListBeans.get(pos).getSkipType();
        }
        if(StringUtils.isEmpty(skipUrl)||skipType.equals("0")){
            detailVisible.set(View.GONE);
        }else {
            detailVisible.set(View.VISIBLE);
        }
    }

    /**
     * 获取首页闪屏的数据
     */
    private void initSplashData() {
        // Stored user events are deleted before the splash request is made.
        UserEventManager.INSTANCE.deleteAllUserEvent();
        ApiDisposableObserver loginObserver = new ApiDisposableObserver<SplashMediaBean>() {
            @Override
            public void onResult(SplashMediaBean response) {
                imageListBeans.clear();
                videoListBeans.clear();
                if (response != null) {
                    // Images take priority: the video list is checked only when the image list is
                    // empty.
                    if (response.getImageList().size() > 0) {
                        imgVisible.set(View.VISIBLE);
                        videoVisible.set(View.GONE);
                        // The field now refers to the response's own list, so the runnable and
                        // resetSkipUrl read from it from here on.
                        imageListBeans = response.getImageList();

                        addImageItems(response.getImageList());
                        skipUrl = response.getImageList().get(0).getSkipUrl();
                        skipType = response.getImageList().get(0).getSkipType();

                        if(StringUtils.isEmpty(skipUrl)||skipType.equals("0")){
                            detailVisible.set(View.GONE);
                        }else {
                            detailVisible.set(View.VISIBLE);
                        }
                        // Schedules the first auto-advance using the rotate time of the item at
                        // currentPos.
                        resetAutoScroll();
                    } else if (response.getVideoList().size() > 0) {
                        imgVisible.set(View.GONE);
                        videoVisible.set(View.VISIBLE);
                        videoListBeans = response.getVideoList();
                        // Video mode never schedules the scroll runnable; the view plays the
                        // emitted URL instead.
                        playEvent.setValue(response.getVideoList().get(0).getVideoUrl());
                        skipUrl = response.getVideoList().get(0).getSkipUrl();
                        skipType = response.getVideoList().get(0).getSkipType();
                        if(StringUtils.isEmpty(skipUrl)||skipType.equals("0")){
                            detailVisible.set(View.GONE);
                        }else {
                            detailVisible.set(View.VISIBLE);
                        }
                    }else {
                        // Neither list has items, so there is nothing to show and the screen goes
                        // straight to home.
                        handler.removeCallbacks(scrollViewPagerRunnable);
                        ARouter.getInstance().build("/home/GbHome").navigation();
                        finish();
                    }
                } else {
                    handler.removeCallbacks(scrollViewPagerRunnable);
                    ARouter.getInstance().build("/home/GbHome").navigation();
                    finish();
                }
            }

            // Any request failure also falls back to home, so the splash never stays on screen
            // without media.
            @Override
            public void onError(Throwable t) {
                handler.removeCallbacks(scrollViewPagerRunnable);
                ARouter.getInstance().build("/home/GbHome").navigation();
                finish();
            }

        };
        // Applies the project's scheduler transformer, hands the Disposable to this view model on
        // subscribe, and delivers the result to the observer above.
        model.getSplashData("android").compose(RxUtils.<BaseResponse<SplashMediaBean>>schedulersTransformer()).doOnSubscribe(this).subscribe(loginObserver);
    }

    /**
     * Rebuilds the pager items, one per bean and in list order, replacing any earlier pages.
     */
    private void addImageItems(List<SplashMediaBean.ImageListBean> imageListBeans) {
        imageitems.clear();
        for (SplashMediaBean.ImageListBean imageListBean : imageListBeans) {
            SplashImageItemViewModel splashImageItemViewModel = new SplashImageItemViewModel(this, imageListBean);
            imageitems.add(splashImageItemViewModel);
        }
    }

    /**
     * Removing first keeps at most one pending run. The delay is rotateTime × 1000 ms, so a
     * rotateTime of 3 gives 3000 ms. imageListBeans must be non-empty and currentPos in range, or
     * get throws.
     */
    public void resetAutoScroll() {
        handler.removeCallbacks(scrollViewPagerRunnable);
        handler.postDelayed(scrollViewPagerRunnable, imageListBeans.get(currentPos).getRotateTime() * 1000);
    }

    /**
     * 上传用户事件
     */
    public void uploadUserEvent() {
        // Stored events are read on a new thread, and the method returns early when there are
        // none.
        new Thread(new Runnable() {
            @Override
            public void run() {
                UserEvents userEvents = new UserEvents();
                userEvents.setEvents(UserEventManager.INSTANCE.getAllUserEvent());
                if (userEvents.getEvents().size()<1)return;
                // Events are deleted only when the response code is "0", so any other code leaves
                // them stored.
                UserBehaviourRetrofitClient.getInstance().create(HomeApiService.class).uploadUserEventList(userEvents)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new Consumer<BaseResponse<String>>() {
                            @Override
                            public void accept(BaseResponse<String> result) throws Exception {
                                if(result.getCode().equals("0")){
                                    UserEventManager.INSTANCE.deleteAllUserEvent();
                                    LogUtils.d("xiaoming：上传用户事件成功");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed upload is only logged, and the stored events are kept.
                                LogUtils.d("xiaoming：上传用户事件失败:"+throwable.getMessage());
                            }
                        });
            }
        }).start();
    }

}
