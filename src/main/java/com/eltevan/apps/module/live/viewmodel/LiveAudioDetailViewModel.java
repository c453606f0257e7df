/*
 * Backs an audio playback detail page. The constructor loads the current programme from SPUtils,
 * sets the header fields and registers a listener on the shared AudioPlayerManager. The listener
 * mirrors player callbacks into progress, duration, title and play-icon fields. Commands hand
 * playback to AudioController or post SingleLiveEvents for the view. initAudioInfo lets the view
 * seed the fields for a chosen audio. onDestroy must unregister the listener that the constructor
 * added.
 */
package com.eltevan.apps.module.live.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.library.media.audioplayer.beans.AudioInfo;
import com.eltevan.apps.library.media.audioplayer.beans.AudioMessage;
import com.eltevan.apps.library.media.audioplayer.manager.AudioController;
import com.eltevan.apps.library.media.audioplayer.manager.AudioPlayerManager;
import com.eltevan.apps.library.media.audioplayer.manager.AudioStateManager;
import com.eltevan.apps.library.media.audioplayer.manager.AudioTimer;
import com.eltevan.apps.library.media.audioplayer.service.AudioPlayerService;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.model.LiveModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.mvvm.utils.Utils;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.beans.LiveStationColumnProgBean;

import io.reactivex.functions.Consumer;

public class LiveAudioDetailViewModel extends BaseViewModel<LiveModel> {
    public Context context;
    private Handler mCheckServiceHandler = new Handler();
    public ObservableField<String> currentProgress = new ObservableField<>("00:00");
    public ObservableField<String> currentDuration = new ObservableField<>("00:00");
    //是否可以点击进度条，在播放之后才可以跳
    public ObservableBoolean seekBarClickable = new ObservableBoolean(false);
    public SingleLiveEvent<Boolean> timerEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> showShareDialogEvent = new SingleLiveEvent<>();
    public ObservableField<String> currentBgUrl = new ObservableField<>();
    public BindingCommand timerClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            timerEvent.setValue(false);
        }
    });
    //定时图标，根据定时状态改变
    public ObservableField<Integer> timerBg = new ObservableField<>(R.drawable.icon_autoend);
    /**
     * Id of the audio this page currently shows. The service check compares it with the player's
     * audio to detect a mismatch.
     */
    private String mCurPlayIndexHash = "";

    public ObservableField<String> currentSingerName = new ObservableField<>("未知");
    public ObservableField<String> currentSongName = new ObservableField<>("未知");
    public ObservableField<String> currentIntro = new ObservableField<>("未知");
    public ObservableField<String> currentProgName = new ObservableField<>("未知");

    public ObservableField<Integer> playBg = new ObservableField<>(R.drawable.icon_station_play);


    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //列表
    public BindingCommand listCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The page closes before routing, so the station detail opens in its place, keyed by
            // the stored "currentprogid".
            finish();
            ARouter.getInstance().build("/live/stationplaydetail")
                    .withString("liveproid", SPUtils.getInstance().getString("currentprogid"))
                    .navigation();
        }
    });
    //分享
    public BindingCommand shareCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showShareDialogEvent.setValue("");
        }
    });
    private Runnable mCheckServiceRunnable = new Runnable() {
        @Override
        public void run() {
            // Sends the init broadcast only when the play status is 0 or 3, the player has both a
            // message and an info, and the player's audio id differs from the one this page shows.
            if ((AudioStateManager.getInstance().getPlayStatus() == 0 ||
                    AudioStateManager.getInstance().getPlayStatus() == 3) &&
                    AudioStateManager.getInstance().getCurAudioMessage() != null &&
                    AudioStateManager.getInstance().getCurAudioInfo() != null &&
                    !mCurPlayIndexHash.equals(AudioStateManager.getInstance().getCurAudioInfo().getAudioId())) {
                //播放器中的音频与页面记录的不一致时，通知初始化播放
                Intent service = new Intent("com.com.lbs.apps.init.music");
                service.putExtra("com.zlm.hp.am.key", AudioStateManager.getInstance().getCurAudioMessage());
                service.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                context.sendBroadcast(service);
            }
            //播放服务未运行时重新启动
            if (!ScreenUtils.isServiceRunning(AudioPlayerService.class.getName(), context)&& !AudioStateManager.getInstance().isAppClose()) {
                Intent intent = new Intent(context, AudioPlayerService.class);
                context.startService(intent);
                AudioStateManager.getInstance().setPlayServiceForceDestroy(true);
            }
            //循环检查
            mCheckServiceHandler.postDelayed(mCheckServiceRunnable, 200);
        }
    };
    public SingleLiveEvent<Integer> seekBarDuration = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> seekBarProgress = new SingleLiveEvent<>();
    //播放
    public BindingCommand playCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            AudioController.INSTANCE.play(context);
        }
    });
    //上一首
    public BindingCommand lastCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Resets the shown progress before switching tracks, so the bar starts at zero rather
            // than at the previous track's position until onPlaying reports again.
            currentProgress.set("00:00");
            seekBarProgress.setValue(0);
            AudioController.INSTANCE.playLast(context);
        }
    });
    //下一首
    public BindingCommand nextCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            currentProgress.set("00:00");
            seekBarProgress.setValue(0);
            AudioController.INSTANCE.playNext(context);
        }
    });
    private LiveStationColumnProgBean columnProgBean;
    private AudioPlayerManager.AudioPlayerListener audioPlayerListener = new AudioPlayerManager.AudioPlayerListener() {
        @Override
        public void onPrepared(int gotoPosition, long duration) {
        }

        @Override
        public void onCompletion() {

        }

        @Override
        public void onError() {

        }

        @Override
        public void onSeekComplete(int gotoPosition, long duration) {
            playBg.set(R.drawable.icon_station_pause);
        }

        @Override
        public void onPlaying(long curPosition) {
            // Progress goes to the seek bar as a raw int and to the label as mm:ss.
            seekBarProgress.setValue((int) curPosition);
            currentProgress.set(Utils.secondToDate(curPosition, "mm:ss"));
        }

        @Override
        public void onInitAudio() {
            initCurrentData();
        }

        @Override
        public void onStart(AudioMessage audioOption) {
            // initCurrentData sets the play icon, so the pause icon must be set after it. Swapping
            // these two lines would show the wrong icon while playing.
            initCurrentData();
            playBg.set(R.drawable.icon_station_pause);
            seekBarProgress.setValue((int) audioOption.getPlayProgress());

        }

        @Override
        public void onPause() {
            playBg.set(R.drawable.icon_station_play);
        }

        @Override
        public void onResume() {
            playBg.set(R.drawable.icon_station_pause);
        }
    };

    /**
     * Needs columnProgBean, which the constructor loads, for the announcer. audioTime must be a
     * numeric string, or parseInt throws NumberFormatException.
     */
    public void initAudioInfo(AudioInfo audioInfo) {
        mCurPlayIndexHash = audioInfo.getAudioId();
        currentSongName.set(audioInfo.getAudioName());
        currentIntro.set(audioInfo.getAudioBrief());
        currentSingerName.set(columnProgBean.getAnnouncer());
        seekBarDuration.setValue(Integer.parseInt(audioInfo.getAudioTime()));
        currentDuration.set(Utils.secondToDate(Integer.parseInt(audioInfo.getAudioTime()), "mm:ss"));
        AudioInfo info = AudioStateManager.getInstance().getCurAudioInfo();
        // Restores the saved position only when the player already holds this same audio;
        // otherwise the progress fields keep their current values.
        if (info != null && info.getAudioId().equals(audioInfo.getAudioId())) {
            AudioMessage audioMessage = AudioStateManager.getInstance().getCurAudioMessage();
            if (audioMessage != null) {
                seekBarProgress.setValue((int) audioMessage.getPlayProgress());
                currentProgress.set(Utils.secondToDate(audioMessage.getPlayProgress(), "mm:ss"));
            }
        }
    }

    private void initCurrentData() {
        AudioMessage audioMessage = AudioStateManager.getInstance().getCurAudioMessage();//播放器数据
        AudioInfo info = AudioStateManager.getInstance().getCurAudioInfo();//播放器音频
        // Returns early when there is no audio or no length, leaving every field unchanged. The
        // length check guards the parseInt below.
        if (info == null || info.getAudioTime() == null) {
            return;
        }
        seekBarProgress.setValue((int) audioMessage.getPlayProgress());
        playBg.set(R.drawable.icon_station_play);
        seekBarClickable.set(true);//开始可进行自行调节
        mCurPlayIndexHash = info.getAudioId();
        currentSongName.set(info.getAudioName());
        currentIntro.set(info.getAudioBrief());
        currentSingerName.set(info.getAnnouncer());
        seekBarDuration.setValue(Integer.parseInt(info.getAudioTime()));
        currentDuration.set(Utils.secondToDate(Integer.parseInt(info.getAudioTime()), "mm:ss"));
        // This runs on every onInitAudio and onStart callback, so each of those reports one view
        // of the audio to the server.
        plusViewCount(info.getAudioId());
    }

    public LiveAudioDetailViewModel(@NonNull Application application, LiveModel model) {
        super(application, model);
        context = application.getApplicationContext();
        AudioPlayerManager.getAudioPlayerManager(getApplication()).addAudioListener(audioPlayerListener);
        // Player status 0 starts the page with the pause icon; any other status keeps the default
        // play icon.
        if (AudioStateManager.getInstance().getPlayStatus() == 0) {
            playBg.set(R.drawable.icon_station_pause);
        }
        // Reads the programme as JSON saved under "currentprog". The next lines read its thumbnail
        // and name, so that entry must hold a valid programme when the page opens.
        columnProgBean = GsonUtil.GsonToBean(SPUtils.getInstance().getString("currentprog"), LiveStationColumnProgBean.class);
        currentBgUrl.set(columnProgBean.getThumUrl());
        currentProgName.set(columnProgBean.getProgName());
        if (AudioTimer.INSTANCE.isHasSet()) {
            timerBg.set(R.drawable.icon_timer_set);
        } else {
            timerBg.set(R.drawable.icon_autoend);
        }
    }

    private void plusViewCount(String audioId) {
        // Sends type "3" with the audio id. The subscription is handed to the view model through
        // doOnSubscribe, and both the response and any error are ignored.
        model.plusViewCount(audioId, "3")
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.getCode().equals("0")) {
                            //访问成功
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //访问失败
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener added in the constructor, so the shared player manager stops
        // calling into this view model after it is destroyed.
        AudioPlayerManager.getAudioPlayerManager(getApplication()).removeAudioListener(audioPlayerListener);
    }

}
