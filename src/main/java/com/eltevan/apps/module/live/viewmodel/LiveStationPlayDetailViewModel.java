/*
 * Backs a radio programme detail screen whose state lives in bound observable fields and one-shot
 * events that the view watches. initProList stores the programme id and fires two independent
 * requests through the model: one for a page of episodes and one for the programme's brief. The
 * two tab commands switch currentType between 1 (episodes) and 2 (recommendations). Both tabs fill
 * the same items list, and itemBind picks a row layout from each item's class. A player listener,
 * registered in the constructor and removed in onDestroy, re-marks the playing episode each time a
 * track starts.
 */
package com.eltevan.apps.module.live.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.library.media.audioplayer.beans.AudioInfo;
import com.eltevan.apps.library.media.audioplayer.beans.AudioMessage;
import com.eltevan.apps.library.media.audioplayer.manager.AudioPlayerManager;
import com.eltevan.apps.library.media.audioplayer.manager.AudioStateManager;
import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.model.LiveModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.LiveAudioBean;
import com.eltevan.apps.module.res.beans.LiveStationColumnProgBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.weiget.TipToast;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class LiveStationPlayDetailViewModel extends BaseViewModel<LiveModel> {
    /**
     * Reset to 1 on every tab switch and sent with pageSize as the paging arguments of both list
     * requests.
     */
    private int currentPage =1;
    private int pageSize = 50;
    /**
     * Empty until initProList runs; every request and the favourite toggle send it as the
     * programme id.
     */
    private String currentProgId = "";
    public ObservableField<String> currentSingerName = new ObservableField<>("未知");
    public ObservableField<String> progName = new ObservableField<>("未知");

    public ObservableField<String> currentIntro = new ObservableField<>("未知");
    /**
     * Set from the brief response and flipped only after addFavorite succeeds, so it picks the
     * icon on success and the message on failure.
     */
    private boolean isCollected = false;
    // 1: programme list, 2: related recommendations
    private int currentType = 1;

    /**
     * Holds a drawable resource id rather than an image.
     */
    public ObservableField<Integer> facoritteBg = new ObservableField<>(R.drawable.icon_unfavorite);


    /**
     * Registers with the player manager singleton; the matching removal in onDestroy keeps the
     * manager from calling this view model after the screen ends.
     */
    public LiveStationPlayDetailViewModel(@NonNull Application application, LiveModel model) {
        super(application, model);
        AudioPlayerManager.getAudioPlayerManager(getApplication()).addAudioListener(audioPlayerListener);
    }


    /**
     * The view must call this once it has a programme id; the two responses may arrive in either
     * order and write separate fields.
     */
    public void initProList(String prodId){
        currentProgId = prodId;
        getAudioList();
        getProgBrief();
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public ObservableField<Typeface> allProgTypeFace = new ObservableField<>(Typeface.DEFAULT_BOLD);
    public ObservableField<Typeface> relatedTypeFace = new ObservableField<>(Typeface.DEFAULT);
    public @NonNull
    ObservableField<String> progListSizeOb = new ObservableField<>();
    /**
     * Matches the exact runtime class, so a subclass or any other item type gets no layout set.
     */
    public OnItemBind<Object> itemBind=new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (item.getClass().equals(LiveStationProgItemViewModel.class)) {
                itemBinding.set(BR.liveItemViewModel, R.layout.live_item_station_progremme);
            }else if (item.getClass().equals(LiveStationPlayRecItemViewModel.class)){
                itemBinding.set(BR.liveItemViewModel, R.layout.live_item_station_playdetail_rec);
            }
        }
    };

    public @NonNull
    ObservableInt switchVisibleOb = new ObservableInt(View.VISIBLE);

    public ObservableField<String> currentBgUrl = new ObservableField<>();
    public @NonNull
    ObservableList<Object> items=new ObservableArrayList<>();

    public List<AudioInfo> audioInfoList = new ArrayList<>();
    /**
     * audioSwitcherEvent only ever carries false from the click command; initAudioSwitcherEvent
     * carries the total episode count from the list response.
     */
    public SingleLiveEvent<Boolean> audioSwitcherEvent = new SingleLiveEvent();
    public SingleLiveEvent<Integer> initAudioSwitcherEvent = new SingleLiveEvent();
    public BindingCommand audioSwitcherClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            audioSwitcherEvent.setValue(false);
        }
    });



    /**
     * One-shot copy of the programme thumbnail URL for the view, alongside the bound currentBgUrl.
     */
    public SingleLiveEvent<String> progBgEvent = new SingleLiveEvent();



    /**
     * currentType is set to 1 before getAudioList so the response is not dropped by its tab check.
     * refreshItemViewModel then runs on the just-cleared audioInfoList, so the rows disappear at
     * once and are rebuilt when the response arrives.
     */
    public BindingCommand tvProgCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            currentPage = 1;
            currentType = 1;
            switchVisibleOb.set(View.VISIBLE);
            audioInfoList.clear();
            getAudioList();
            refreshItemViewModel();
            tvProgColor.set(Color.parseColor("#000000"));
            tvRelatedProgColor.set(Color.parseColor("#acacac"));
            allProgTypeFace.set(Typeface.DEFAULT_BOLD);
            relatedTypeFace.set(Typeface.DEFAULT);
        }
    });



    /**
     * Setting currentType to 2 makes any episode response still in flight return early, and makes
     * refreshItems skip its scan. getRecomendMediaList clears items itself.
     */
    public BindingCommand tvRelatedCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            currentPage = 1;
            currentType = 2;
            switchVisibleOb.set(View.GONE);
            audioInfoList.clear();
            getRecomendMediaList();
            tvProgColor.set(Color.parseColor("#acacac"));
            tvRelatedProgColor.set(Color.parseColor("#000000"));
            allProgTypeFace.set(Typeface.DEFAULT);
            relatedTypeFace.set(Typeface.DEFAULT_BOLD);
        }
    });
    /**
     * Carries the index in items of the row whose audio id matches the player's current id.
     */
    public SingleLiveEvent<Integer> scrollEvent = new SingleLiveEvent<>();

    public ObservableField<Integer> tvProgColor = new ObservableField<>(Color.parseColor("#000000"));
    public ObservableField<Integer> tvRelatedProgColor = new ObservableField<>(Color.parseColor("#acacac"));

    /**
     * Without a user token it only opens the login route. Otherwise the same addFavorite call
     * serves both adding and removing, and isCollected decides only the icon on success and the
     * message on failure.
     */
    public BindingCommand favorCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
            } else {
                ApiDisposableObserver api = new ApiDisposableObserver<String>() {
                    @Override
                    public void onResult(String t) {
                        if (isCollected){
                            isCollected = false;
                            facoritteBg.set(R.drawable.icon_collect_normal);
                        }else {
                            isCollected = true;
                            facoritteBg.set(R.drawable.icon_collect_press);

                        }

                    }
                    @Override
                    public void onError(Throwable exception) {
                        if (isCollected){
                            TipToast.showTextToas(getApplication(),"取消收藏失败");
                        }else {
                            TipToast.showTextToas(getApplication(),"收藏失败");
                        }
                    }
                };
                // Same chain as every request here: the schedulers transformer, this view model
                // passed to doOnSubscribe, then the observer.
                model.addFavorite(currentProgId,"4")
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(LiveStationPlayDetailViewModel.this)
                        .subscribe(api);
            }

        }
    });

    /**
     * Only onStart does work; each track start reruns refreshItems, so the playing marker and the
     * scroll position follow the player.
     */
    public AudioPlayerManager.AudioPlayerListener audioPlayerListener = new AudioPlayerManager.AudioPlayerListener() {
        @Override
        public void onInitAudio() {

        }

        @Override
        public void onPrepared(int index, long duration) {

        }

        @Override
        public void onStart(AudioMessage message) {
            refreshItems();
        }

        @Override
        public void onPause() {

        }

        @Override
        public void onResume() {

        }

        @Override
        public void onPlaying(long currentPosition) {

        }

        @Override
        public void onSeekComplete(int id,long flag) {

        }

        @Override
        public void onError() {

        }

        @Override
        public void onCompletion() {

        }
    };

    private void getAudioList(){
        ApiDisposableObserver api = new ApiDisposableObserver<LiveAudioBean>() {
            @Override
            public void onResult(LiveAudioBean t) {
                // A response that lands after the user moved to the recommendation tab is ignored,
                // so it cannot overwrite those rows.
                if (currentType != 1) return;
                // On an empty page only a toast is shown, and the current rows and the player
                // queue stay as they were.
                if (t.getAudioLs().size() >0){
                    audioInfoList = t.getAudioLs();
                    // The fetched page becomes the player's queue before rows are built, so row
                    // taps and the player work on the same list.
                    AudioStateManager.getInstance().setCurAudioInfos(audioInfoList);
                    refreshItemViewModel();
                    // The label uses the server's total rather than the rows received. For
                    // example, 20 rows with a total of 120 still show the 120 figure.
                    progListSizeOb.set("共"+t.getTotalCount()+"集");
                    initAudioSwitcherEvent.setValue(t.getTotalCount());
                }else {
                    TipToast.showTextToas(getApplication(),"暂无节目");
                }
            }
            @Override
            public void onError(Throwable exception) {
                TipToast.showTextToas(getApplication(),"获取节目失败");
            }
        };
        model.getMediaList(currentProgId,currentPage,pageSize)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(LiveStationPlayDetailViewModel.this)
                .subscribe(api);
    }

    private void getRecomendMediaList(){
        // Cleared before the request, so the list stays blank while loading and also after a
        // failure or an empty result.
        items.clear();
        ApiDisposableObserver api = new ApiDisposableObserver<List<LiveStationColumnProgBean>>() {
            @Override
            public void onResult(List<LiveStationColumnProgBean> t) {
                if (t.size() >0){
                    // Hands the player the held episode list again only when one is held.
                    if (!audioInfoList.isEmpty()) AudioStateManager.getInstance().setCurAudioInfos(audioInfoList);
                    for (LiveStationColumnProgBean bean:t){
                        items.add(new LiveStationPlayRecItemViewModel(LiveStationPlayDetailViewModel.this,bean));
                    }
                }else {
                    TipToast.showTextToas(getApplication(),"暂无其他推荐");
                }
            }
            @Override
            public void onError(Throwable exception) {
                TipToast.showTextToas(getApplication(),"获取其他推荐失败");
            }
        };
        model.getRecomendMediaList(currentProgId,currentPage,pageSize)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(LiveStationPlayDetailViewModel.this)
                .subscribe(api);
    }


    private void getProgBrief(){
        ApiDisposableObserver api = new ApiDisposableObserver<LiveStationColumnProgBean>() {
            @Override
            public void onResult(LiveStationColumnProgBean t) {

                // Announcer, name, brief and favourite state all come from this single response.
                progBgEvent.setValue(t.getThumUrl());
                currentBgUrl.set(t.getThumUrl());
                currentSingerName.set(t.getAnnouncer());
                progName.set(t.getProgName());
                currentIntro.set(t.getProgBrief());
                if (t.isCollected()){
                    facoritteBg.set(R.drawable.icon_favorited);
                    isCollected =true;
                }else {
                    facoritteBg.set(R.drawable.icon_unfavorite);
                    isCollected = false;
                }
                // The whole brief is stored as JSON under the key currentprog.
                SPUtils.getInstance().put("currentprog", GsonUtil.GsonString(t));
            }
            @Override
            public void onError(Throwable exception) {
                TipToast.showTextToas(getApplication(),"获取节目信息失败");
            }
        };
        model.getProgBrief(currentProgId)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(LiveStationPlayDetailViewModel.this)
                .subscribe(api);
    }


    /**
     * Builds one row per AudioInfo in list order, then marks the playing row; an empty
     * audioInfoList leaves items empty.
     */
    private void refreshItemViewModel(){
        items.clear();
        for (AudioInfo info:audioInfoList){
            items.add(new LiveStationProgItemViewModel(this,info));
        }
        refreshItems();
    }

    /**
     * Called by the player listener and by a row after it starts playback. On the episode tab,
     * every row refreshes its playing marker. Each row whose id equals the player's id posts its
     * index. For example, a match at row 7 posts 7, and if several rows match, the last one posted
     * stands.
     */
    public void refreshItems(){
        if (currentType == 1) {
            for (int i = 0; i < items.size(); i++) {
                Object o = items.get(i);
                if (items.get(i).getClass().equals(LiveStationProgItemViewModel.class)) {
                    LiveStationProgItemViewModel item = (LiveStationProgItemViewModel) o;
                    item.updateItem();
                    if (item.audioInfo.getAudioId().equals(AudioStateManager.getInstance().getPlayIndexHashID())){
                        scrollEvent.setValue(i);
                    }
                }
            }
        }
    }


    /**
     * The listener is removed after the base teardown; without this, track starts would keep
     * reaching a finished screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AudioPlayerManager.getAudioPlayerManager(getApplication()).removeAudioListener(audioPlayerListener);
    }
}
