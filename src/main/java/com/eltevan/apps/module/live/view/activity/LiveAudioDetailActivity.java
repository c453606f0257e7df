/*
 * Shows the detail screen for one audio item. The AudioInfo passed in the launch intent is handed
 * to the view model, whose LiveData events drive the seek bar, a sleep-timer popup and a share
 * popup. Both popups and the root anchor are created in initData, and the observers in
 * initViewObservable use them, so those events must not fire before initData has run. User seeks
 * go from the seek bar straight to AudioController, while sharing reads its link, title, image and
 * text from the same AudioInfo.
 */
package com.eltevan.apps.module.live.view.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.library.media.audioplayer.beans.AudioInfo;
import com.eltevan.apps.library.media.audioplayer.manager.AudioController;
import com.eltevan.apps.library.media.audioplayer.manager.AudioPlayerManager;
import com.eltevan.apps.library.media.audioplayer.manager.AudioTimer;
import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.config.LiveViewModelFactory;
import com.eltevan.apps.module.live.databinding.LiveActivityAudiodetailBinding;
import com.eltevan.apps.module.live.viewmodel.LiveAudioDetailViewModel;
import com.eltevan.apps.module.mvvm.adapter.ShareAdapter;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.UmengShareManager;
import com.eltevan.apps.module.mvvm.utils.constant.ShareEnum;
import com.eltevan.apps.module.mvvm.widget.SharePopupWindow;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.weiget.AudioTimerPopupWindow;

@Route(path = "/live/liveaudiodetail")
public class LiveAudioDetailActivity extends BaseActivity<LiveActivityAudiodetailBinding, LiveAudioDetailViewModel> {
    /**
     * Set in initData from the intent; the share listener reads it at click time, so it must be
     * non-null by then.
     */
    private AudioInfo audioInfo;
    private View rootView;

    private AudioTimerPopupWindow timerPopupWindow;
    private SharePopupWindow sharePopupWindow;

    private String enterTime = "";

    /**
     * 获取contentView
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.live_activity_audiodetail;
    }

    /**
     * 初始化参数信息
     */
    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this,false);
    }

    /**
     * 获取ViewModel
     */
    @Override
    public LiveAudioDetailViewModel initViewModel() {
        return ViewModelProviders.of(this, LiveViewModelFactory.getInstance(getApplication())).get(LiveAudioDetailViewModel.class);
    }


    /**
     * 获取ViewModel BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // When the manager reports no service, initCore is called to start one; any exception from
        // that call is caught and dropped, so the screen stays open without a service.
        if (AudioPlayerManager.getAudioPlayerManager(getApplicationContext()).getService() == null) {
            try {
                AudioPlayerManager.getAudioPlayerManager(getApplicationContext()).initCore();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 绑定数据 liveData
     */
    @Override
    public void initViewObservable() {
        // Any emission opens the timer popup at the bottom of the root view unless it is already
        // open; the Boolean itself is not consulted.
        viewModel.timerEvent.observe( this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                if (!timerPopupWindow.isShowing()) {
                    timerPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                }
            }
        });
        viewModel.seekBarProgress.observe( this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer currentProgress) {
                binding.seekBar.setProgress(currentProgress);
            }
        });

        viewModel.seekBarDuration.observe( this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer duration) {

                // The seek bar's max comes from this event, so the position later handed to seekTo
                // is in the same units as the view model's duration and progress.
                binding.seekBar.setMax(duration);
            }
        });

        viewModel.showShareDialogEvent.observe( this, new Observer<String>() {
            @Override
            public void onChanged(String shareJson) {

                // Each emission toggles the share popup, closing it if open and opening it
                // otherwise; the shared content comes from audioInfo, not from the emitted string.
                if (sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                } else {
                    sharePopupWindow.showAtLocation(rootView);
                }
            }
        });

    }

    /**
     * 导测数据
     */
    @Override
    public void initData() {

        // The on-screen root, used only as the anchor handed to the popups' showAtLocation.
        rootView = binding.getRoot();

        // After the user picks a timer option, the icon is switched according to whether
        // AudioTimer now holds a setting, and then the popup closes.
        timerPopupWindow = new AudioTimerPopupWindow(this, new AudioTimerPopupWindow.OnAudioTimerSetListener() {
            @Override
            public void onAudioSeted() {
                if (AudioTimer.INSTANCE.isHasSet()) {
                    viewModel.timerBg.set(R.drawable.icon_timer_set);
                } else {
                    viewModel.timerBg.set(R.drawable.icon_autoend);
                }
                timerPopupWindow.dismiss();
            }
        });


        sharePopupWindow = new SharePopupWindow(this, DataUtils.INSTANCE.getShareList(), itemClickListenter);

        // Only releasing the thumb triggers a seek, so dragging moves the bar without seeking on
        // every progress change.
        binding.seekBar.setOnSeekBarChangeListener( new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                AudioController.INSTANCE.seekTo(LiveAudioDetailActivity.this,seekBar.getProgress());
            }
        });


        // The cast assumes the "audio" extra is an AudioInfo; a missing extra yields null, which
        // is passed to the view model as is.
        audioInfo = (AudioInfo) this.getIntent().getSerializableExtra("audio");
        viewModel.initAudioInfo(audioInfo);
    }

    /**
     * Created with the activity, before initData runs, but it touches audioInfo and
     * sharePopupWindow only when an item is tapped.
     */
    private ShareAdapter.SharePopupItemClickListenter itemClickListenter = new ShareAdapter.SharePopupItemClickListenter() {

        @Override
        public void onShareItemClick(ShareEnum shareEnum) {

            UmengShareManager.INSTANCE.Share(LiveAudioDetailActivity.this,audioInfo.getShareH5(),
                    audioInfo.getShareTitle(),
                    audioInfo.getShareImg(),
                    audioInfo.getShareText(),
                    shareEnum.getShareMedia());

            sharePopupWindow.dismiss();
        }

        @Override
        public void onFontSet() {

        }

        @Override
        public void onFavorite() {
        }

        @Override
        public void onComplain() {
            ARouter.getInstance().build("/mine/feedback").navigation();
            sharePopupWindow.dismiss();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
