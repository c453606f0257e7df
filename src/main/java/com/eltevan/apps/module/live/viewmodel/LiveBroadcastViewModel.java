/*
 * Drives the live radio station screen: initData stores the station id, requests the channel
 * header, which on success also starts playing the stream, and requests page one of the full
 * programme list. Two tabs share one items list, one currentPage counter and one pair of
 * empty/content visibility flags. currentType chooses which loader the refresh, load-more and
 * empty-view commands repeat. Each list request asks for 15 entries and advances currentPage only
 * when the page was non-empty. The play icon follows callbacks from an audio listener registered
 * in the constructor and removed in onDestroy.
 */
package com.eltevan.apps.module.live.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.library.media.audioplayer.beans.AudioInfo;
import com.eltevan.apps.library.media.audioplayer.beans.AudioMessage;
import com.eltevan.apps.library.media.audioplayer.manager.AudioController;
import com.eltevan.apps.library.media.audioplayer.manager.AudioPlayerManager;
import com.eltevan.apps.library.media.audioplayer.manager.AudioStateManager;
import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.model.LiveModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.beans.LiveRadioProBean;
import com.eltevan.apps.module.res.beans.LiveStationChannelBean;
import com.eltevan.apps.module.res.beans.LiveStationColumnProgBean;
import com.eltevan.apps.module.res.beans.LiveStationRelatedBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.weiget.TipToast;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class LiveBroadcastViewModel extends BaseViewModel<LiveModel> {
    /**
     * Set only by initData and sent with every request, so initData must run before any command
     * fires a request.
     */
    private String radioId;
    /**
     * Next page to request, shared by both tabs; reset to 1 on every refresh and advanced by one
     * after each non-empty page. Example: a refresh loads page 1 with 15 rows, so it becomes 2; a
     * load-more then requests page 2, and if that page is empty it stays 2.
     */
    private int currentPage = 1;
    private int currentType = 0;//当前的类型----0是全部节目单1是相关节目单

    /**
     * Tab styling starts on the full-schedule tab to match the initial currentType of 0; the two
     * tab commands swap bold and colour together.
     */
    public ObservableField<Typeface> allProgTypeFace = new ObservableField<>(Typeface.DEFAULT_BOLD);
    public ObservableField<Typeface> relatedTypeFace = new ObservableField<>(Typeface.DEFAULT);

    public ObservableField<String> radioNameOb = new ObservableField<>("未知");
    public ObservableInt imgPlaceHolder=new ObservableInt(R.drawable.icon_small_placeholder_white);
    public ObservableField<String> radioImgOb = new ObservableField<>();
    public ObservableField<String> currentTitleOb = new ObservableField<>("未知");
    public ObservableField<String> currentTimeOb = new ObservableField<>("未知");
    public ObservableField<String> nextTitleOb = new ObservableField<>("未知");
    public ObservableField<String> nextTimeOb = new ObservableField<>("未知");
    public ObservableField<String> desOb = new ObservableField<>("　　未知");

    /**
     * Chooses the row layout by exact runtime class rather than instanceof, so an object of any
     * other class, a subclass included, gets no layout set. Both layouts bind the row to the same
     * variable, BR.liveItemViewModel.
     */
    public OnItemBind<Object> itemBinding = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {

            if (item.getClass().equals(LiveBroadcastItemViewModel.class)) {
                itemBinding.set(BR.liveItemViewModel, R.layout.live_item_broadcast);
            } else if (item.getClass().equals(LiveBroadcastRelatedItemViewModel.class)) {
                itemBinding.set(BR.liveItemViewModel, R.layout.live_item_broadcast_related);
            }
        }
    };

    /**
     * 返回点击
     */
    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Holds rows of one tab at a time, LiveBroadcastItemViewModel for tab 0 and
     * LiveBroadcastRelatedItemViewModel for tab 1, because every tab switch and refresh clears it
     * and responses for the other tab are not added.
     */
    public ObservableList<Object> items = new ObservableArrayList<>();

    /**
     * Only the player callbacks change this icon: onStart and onResume show pause, onPause shows
     * play.
     */
    public ObservableInt playBgOb = new ObservableInt(R.drawable.icon_play);

    public BindingCommand playCommnad = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The command does not touch the icon itself; a status of 0 goes to playPause, any
            // other status to resume, and playBgOb changes once the player reports back through
            // the listener.
            if (AudioStateManager.getInstance().getPlayStatus() == 0) {
                AudioController.INSTANCE.playPause(getApplication());
            } else {
                AudioController.INSTANCE.resume(getApplication());
            }
        }
    });

    /**
     * 全部节目单
     */
    public BindingCommand tvProgCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Clears at once so old rows vanish before the request; getLiveStationAllPro(true)
            // also clears and resets currentPage to 1.
            items.clear();
            // Must be set before the request starts, otherwise its response would fail the tab
            // check and be dropped.
            currentType = 0;
            getLiveStationAllPro(true);

            // Selected tab is black and bold, the other grey and normal.
            tvProgColor.set(Color.parseColor("#000000"));
            tvRelatedProgColor.set(Color.parseColor("#acacac"));
            allProgTypeFace.set(Typeface.DEFAULT_BOLD);
            relatedTypeFace.set(Typeface.DEFAULT);
        }
    });
    /**
     * 相关节目单
     */
    public BindingCommand tvRelatedCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            items.clear();
            // Set before the request so its response passes the tab check in
            // getLiveStationAllRelated.
            currentType = 1;
            getLiveStationAllRelated(true);

            tvProgColor.set(Color.parseColor("#acacac"));
            tvRelatedProgColor.set(Color.parseColor("#000000"));
            allProgTypeFace.set(Typeface.DEFAULT);
            relatedTypeFace.set(Typeface.DEFAULT_BOLD);
        }
    });

    public SingleLiveEvent<NewsMapBean.NewsLsBean.ClassicNewsBean> topshareWindowEvent = new SingleLiveEvent<>();


    public ObservableField<Integer> tvProgColor = new ObservableField<>(Color.parseColor("#000000"));
    public ObservableField<Integer> tvRelatedProgColor = new ObservableField<>(Color.parseColor("#acacac"));


    /**
     * Both events get false when a request returns any code or fails. Which one depends on
     * refresh versus load-more.
     */
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadingMoreEvent = new SingleLiveEvent<>();

    /**
     * The two flags are always set as a pair, one VISIBLE and one GONE; the empty view shows first
     * until a non-empty page arrives.
     */
    public ObservableInt emptyVisisble = new ObservableInt(View.VISIBLE);
    public ObservableInt contentVisisble = new ObservableInt(View.GONE);


    /**
     * 下拉刷新
     */
    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            currentPage = 1;
            // Refreshes whichever tab is active; for a refresh both loaders clear items and
            // restart at page 1.
            if (currentType == 0) {
                getLiveStationAllPro(true);
            } else {
                getLiveStationAllRelated(true);
            }
        }
    });

    /**
     * 加载更多
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Load-more keeps items and currentPage, so it asks for the page after the last
            // non-empty one; if the last page came back empty it requests that same page again.
            if (currentType == 0) {
                getLiveStationAllPro(false);
            } else {
                getLiveStationAllRelated(false);
            }
        }
    });

    /**
     * 点击空视图
     */
    public BindingCommand clickEmptyCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same as pull-to-refresh: retries the active tab from page 1.
            currentPage = 1;
            if (currentType == 0) {
                getLiveStationAllPro(true);
            } else {
                getLiveStationAllRelated(true);
            }
        }
    });

    public LiveBroadcastViewModel(Application application, LiveModel model) {
        super(application, model);
        // Paired with removeAudioListener in onDestroy; the two must stay matched so the listener
        // does not outlive this view model.
        AudioPlayerManager.getAudioPlayerManager(getApplication()).addAudioListener(audioPlayerListener);

    }

    /**
     * The channel request and the first full-schedule page are issued back to back and complete
     * independently, in either order.
     */
    public void initData(String radioId) {
        this.radioId = radioId;
        getLiveStationInfo();
        getLiveStationAllPro(true);
    }

    private void getLiveStationInfo() {
        // Passing the view model to doOnSubscribe hands it the request's Disposable as soon as the
        // request is subscribed.
        model.getLiveStationInfo(radioId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(LiveBroadcastViewModel.this)
                .subscribe(new Consumer<BaseResponse<LiveStationChannelBean>>() {
                    @Override
                    public void accept(BaseResponse<LiveStationChannelBean> liveRadioBeanBaseResponse) throws Exception {
                        // Only code "0" updates anything; any other code is ignored without a
                        // toast, and playback is not started.
                        if (liveRadioBeanBaseResponse.getCode().equals("0")) {

                            // A LiveStationColumnProgBean with the channel thumbnail and the
                            // station id as progId is saved as JSON under "currentprog" before the
                            // header fields are filled.
                            LiveStationColumnProgBean currentProgBean = new LiveStationColumnProgBean();
                            currentProgBean.setThumUrl(liveRadioBeanBaseResponse.getResult().getThumUrl());
                            currentProgBean.setProgId(radioId);

                            SPUtils.getInstance().put("currentprog", GsonUtil.GsonString(currentProgBean));

                            radioImgOb.set(liveRadioBeanBaseResponse.getResult().getThumUrl());
                            radioNameOb.set(liveRadioBeanBaseResponse.getResult().getRadioName());
                            currentTimeOb.set(liveRadioBeanBaseResponse.getResult().getOnlineProTP());
                            currentTitleOb.set(liveRadioBeanBaseResponse.getResult().getOnlinePro());
                            nextTimeOb.set(liveRadioBeanBaseResponse.getResult().getNextProTP());
                            nextTitleOb.set(liveRadioBeanBaseResponse.getResult().getNextPro());
                            // Keeps the same two leading full-width spaces as the initial value of
                            // desOb.
                            desOb.set("　　" + liveRadioBeanBaseResponse.getResult().getRadioBrief());
                            // Playback starts only after a successful channel response, so a
                            // failed or non-zero response leaves the stream unplayed.
                            startPlay(liveRadioBeanBaseResponse.getResult());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TipToast.showTextToas(getApplication(), "获取直播频道信息失败");
                    }
                });
    }

    /**
     * Builds a one-entry playlist from the channel's id, stream URL and name.
     */
    private void startPlay(LiveStationChannelBean bean) {
        List<AudioInfo> list = new ArrayList<>();
        AudioInfo audioInfo = new AudioInfo();
        audioInfo.setAudioId(bean.getRadioId());
        audioInfo.setAudioUrl(bean.getRadioUrl());
        audioInfo.setAudioName(bean.getRadioName());
        list.add(audioInfo);
        // The playlist and play index are set in the audio state manager before playMusic is
        // called with the same AudioInfo.
        AudioStateManager.getInstance().setCurAudioInfos(list);
        AudioStateManager.getInstance().setPlayIndexHashID(audioInfo.getAudioId());
        AudioMessage audioMessage = new AudioMessage();
        audioMessage.setAudioInfo(audioInfo);
        AudioController.INSTANCE.playMusic(audioMessage, getApplication());
    }

    /**
     * With refresh true the list is cleared and paging restarts before the request, so the view
     * empties while loading; with false, rows from the response are appended to the existing ones.
     */
    private void getLiveStationAllPro(boolean refresh) {
        if (refresh) {
            items.clear();
            currentPage = 1;
        }
        // Requests page currentPage with 15 entries per page.
        model.getLiveRadioProList(radioId, currentPage, 15)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(LiveBroadcastViewModel.this)
                .subscribe(new Consumer<BaseResponse<List<LiveRadioProBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<LiveRadioProBean>> listBaseResponse) throws Exception {
                        if (refresh) {
                            refreshEvent.setValue(false);
                        } else {
                            loadingMoreEvent.setValue(false);
                        }
                        // A response for the other tab is dropped.
                        if (currentType != 0) {
                            return;
                        }
                        if (listBaseResponse.getCode().equals("0")) {

                            // Example: pages 1 and 2 each return 15 rows, so currentPage ends at 3
                            // and items holds 30.
                            if (listBaseResponse.getResult().size() > 0) {
                                currentPage++;
                            }
                            for (LiveRadioProBean bean : listBaseResponse.getResult()) {
                                items.add(new LiveBroadcastItemViewModel(LiveBroadcastViewModel.this, bean));
                            }

                            // Visibility is judged on the whole list rather than this page, so an
                            // empty load-more page keeps the content shown.
                            if (items.size() > 0) {
                                emptyVisisble.set(View.GONE);
                                contentVisisble.set(View.VISIBLE);
                            } else {
                                emptyVisisble.set(View.VISIBLE);
                                contentVisisble.set(View.GONE);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Existing items are left as they were. Only the indicator is stopped,
                        // and the empty state shows once a refresh has cleared the list.
                        TipToast.showTextToas(getApplication(), "获取全部节目失败");
                        if (refresh) {
                            refreshEvent.setValue(false);
                        } else {
                            loadingMoreEvent.setValue(false);
                        }
                        if (items.size() == 0) {
                            emptyVisisble.set(View.VISIBLE);
                            contentVisisble.set(View.GONE);
                        }
                    }
                });
    }

    /**
     * Same flow as getLiveStationAllPro, but for tab 1: related programmes become
     * LiveBroadcastRelatedItemViewModel rows and the tab check expects currentType 1.
     */
    private void getLiveStationAllRelated(boolean refresh) {
        if (refresh) {
            items.clear();
            currentPage = 1;
        }
        model.getLiveRelatedList(radioId, currentPage, 15)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(LiveBroadcastViewModel.this)
                .subscribe(new Consumer<BaseResponse<List<LiveStationRelatedBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<LiveStationRelatedBean>> listBaseResponse) throws Exception {
                        if (refresh) {
                            refreshEvent.setValue(false);
                        } else {
                            loadingMoreEvent.setValue(false);
                        }
                        // A response for the other tab is dropped.
                        if (currentType != 1) {
                            return;
                        }
                        if (listBaseResponse.getCode().equals("0")) {

                            // An empty page leaves currentPage unchanged, so the next load-more
                            // repeats that page number.
                            if (listBaseResponse.getResult().size() > 0) {
                                currentPage++;
                            }
                            for (LiveStationRelatedBean bean : listBaseResponse.getResult()) {
                                items.add(new LiveBroadcastRelatedItemViewModel(LiveBroadcastViewModel.this, bean));
                            }

                            // Judged on all rows, so only a refresh that returns nothing shows the
                            // empty view here.
                            if (items.size() > 0) {
                                emptyVisisble.set(View.GONE);
                                contentVisisble.set(View.VISIBLE);
                            } else {
                                emptyVisisble.set(View.VISIBLE);
                                contentVisisble.set(View.GONE);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TipToast.showTextToas(getApplication(), "获取全部节目失败");
                        if (refresh) {
                            refreshEvent.setValue(false);
                        } else {
                            loadingMoreEvent.setValue(false);
                        }
                        if (items.size() == 0) {
                            emptyVisisble.set(View.VISIBLE);
                            contentVisisble.set(View.GONE);
                        }
                    }
                });
    }


    /**
     * Only onStart, onPause and onResume act; the other callbacks do nothing here.
     */
    private AudioPlayerManager.AudioPlayerListener audioPlayerListener = new AudioPlayerManager.AudioPlayerListener() {
        @Override
        public void onInitAudio() {

        }

        @Override
        public void onStart(AudioMessage audioMessage) {
            playBgOb.set(R.drawable.icon_pause);
        }

        @Override
        public void onPrepared(int totalTime, long currentPosition) {

        }

        @Override
        public void onCompletion() {

        }

        @Override
        public void onPause() {
            playBgOb.set(R.drawable.icon_play);
        }

        @Override
        public void onResume() {
            playBgOb.set(R.drawable.icon_pause);
        }

        @Override
        public void onError() {

        }

        @Override
        public void onSeekComplete(int currentPosition, long delay) {

        }

        @Override
        public void onPlaying(long currentPosition) {

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener added in the constructor, after the base class teardown.
        AudioPlayerManager.getAudioPlayerManager(getApplication()).removeAudioListener(audioPlayerListener);
    }
}
