/*
 * One episode row: the constructor fills bound fields from an AudioInfo, formats the duration,
 * shows a video button only when a video URL exists, and sets the playing marker. updateItem
 * compares the row's audio id with the player state's play id; the parent calls it for every row
 * through refreshItems. Tapping the episode already loaded only opens its detail. Tapping another
 * makes the parent's list the queue and starts this episode before opening the detail.
 */
package com.eltevan.apps.module.live.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.library.media.audioplayer.beans.AudioInfo;
import com.eltevan.apps.library.media.audioplayer.beans.AudioMessage;
import com.eltevan.apps.library.media.audioplayer.manager.AudioController;
import com.eltevan.apps.library.media.audioplayer.manager.AudioStateManager;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.Utils;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

public class LiveStationProgItemViewModel extends ItemViewModel<LiveStationPlayDetailViewModel> {

    public ObservableInt videPlayVisible = new ObservableInt(View.INVISIBLE);

    public LiveStationProgItemViewModel(@NonNull LiveStationPlayDetailViewModel viewModel, AudioInfo audioInfo) {
        super(viewModel);
        // Keeps the application context, not an activity, for the later playMusic call.
        context = viewModel.getApplication().getApplicationContext();
        this.audioInfo = audioInfo;
        singerNameObservable.set(audioInfo.getAnnouncer());
        durationObservable.set(audioInfo.getAudioTime());
        playCountObservable.set(audioInfo.getPlayCount()+"");
        createTimeObservable.set(audioInfo.getIssueTime());
        songNameObservable.set(audioInfo.getAudioName());
        // Replaces the raw value set above with a time formatted by the mm:ss pattern.
        // getAudioTime must be an integer string of seconds; for example "185" is read as 185
        // seconds, while a non-numeric value makes parseInt throw.
        durationObservable.set(Utils.secondToDate(Integer.parseInt(audioInfo.getAudioTime()), "mm:ss"));
        // An empty video URL leaves the button INVISIBLE, so it keeps its space in the layout.
        if (!StringUtils.isEmpty(audioInfo.getVideoUrl())){
            videPlayVisible.set(View.VISIBLE);
        }else {
            videPlayVisible.set(View.INVISIBLE);

        }
        updateItem();
    }

    /**
     * Shows the marker only on the row whose audio id equals the player's play id; any other id,
     * including a null one, hides it.
     */
    public void updateItem() {

        if (audioInfo.getAudioId().equals(AudioStateManager.getInstance().getPlayIndexHashID())) {
            playingVisible.set(View.VISIBLE);
        } else {
            playingVisible.set(View.INVISIBLE);
        }
    }


    public @NonNull
    ObservableField<String> singerNameObservable = new ObservableField<>();
    public @NonNull
    ObservableField<String> durationObservable = new ObservableField<>();
    public @NonNull
    ObservableField<String> playCountObservable = new ObservableField<>();
    public @NonNull
    ObservableField<String> createTimeObservable = new ObservableField<>();

    public @NonNull
    ObservableField<String> songNameObservable = new ObservableField<>();

    public @NonNull
    ObservableInt playingVisible = new ObservableInt(View.INVISIBLE);

    public AudioInfo audioInfo;

    /**
     * Application context captured in the constructor.
     */
    public Context context;


    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The null check comes first; a match on audio id only navigates, so the loaded
            // episode is not restarted.
            if (AudioStateManager.getInstance().getCurAudioInfo()!=null && AudioStateManager.getInstance().getCurAudioInfo().getAudioId().equals(audioInfo.getAudioId())){
                ARouter.getInstance().build("/live/liveaudiodetail").withSerializable("audio", audioInfo).navigation();
                viewModel.finish();
            }else {
                ExtendNormalBean extendNormalBean = new ExtendNormalBean();
                extendNormalBean.setContentId(audioInfo.getAudioId());
                String extendInfo  = GsonUtil.GsonString(extendNormalBean);

                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_MEDIA_RADIO_PROGRAMME_DETAIL_LIST_CLICK, System.currentTimeMillis()+"",
                        UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
                        UserEventModuleTypeEnum.TYPE_LIVE.getActionType(),
                        extendInfo);

                RxBus.getDefault()
                        .postSticky(new UploadUserEventJson());

                // The queue and play id are set before playMusic and refreshItems, so the refresh
                // marks this row and posts its index for scrolling.
                AudioStateManager.getInstance().setCurAudioInfos(viewModel.audioInfoList);
                AudioStateManager.getInstance().setPlayIndexHashID(audioInfo.getAudioId());
                AudioMessage audioMessage = new AudioMessage();
                audioMessage.setAudioInfo(audioInfo);
                AudioController.INSTANCE.playMusic(audioMessage, context);
                viewModel.refreshItems();
                ARouter.getInstance().build("/live/liveaudiodetail").withSerializable("audio", audioInfo).navigation();
                // The detail screen is closed after navigating in both branches.
                viewModel.finish();
            }

        }
    });

    public BindingCommand videoClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the video player with this row's video URL; the button is visible only when
            // that URL is non-empty.
            ARouter.getInstance().build("/video/player").withString("videourl",audioInfo.getVideoUrl()).navigation();
        }
    });


}
