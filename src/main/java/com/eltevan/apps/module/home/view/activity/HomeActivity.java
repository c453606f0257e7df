/*
 * Hosts the home screen: a five-page ViewPager of fragments fetched by router path, bound to a
 * custom bottom tab bar, with popups layered over it. initData logs launch and stay events and
 * builds the fragment list before the tab bar, because the pager adapter is created from that
 * list. After a 2-second delay it checks notification access and asks the view model for a version
 * check. The view model talks back through LiveData events observed in initViewObservable, which
 * switch pages, drive the floating drag thumbnail, update the service badge and open the update or
 * certify popups. One shared click listener serves the buttons of all three popups, and fields
 * such as updateBean, canDownlaod and the popup references carry state between those callbacks.
 */
package com.eltevan.apps.module.home.view.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.zhouwei.library.CustomPopWindow;
import com.heytap.mcssdk.PushManager;
import com.eltevan.apps.library.media.audioplayer.manager.AudioPlayerManager;
import com.eltevan.apps.library.media.audioplayer.manager.AudioStateManager;
import com.eltevan.apps.module.home.BR;
import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.adapter.HomePagerAdapter;
import com.eltevan.apps.module.home.config.HomeViewModelFactory;
import com.eltevan.apps.module.home.databinding.HomeActivityHomeBinding;
import com.eltevan.apps.module.home.viewmodel.HomeViewModel;
import com.eltevan.apps.module.home.weiget.LiveTab;
import com.eltevan.apps.module.home.weiget.NormalTab;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.http.DownLoadManager;
import com.eltevan.apps.module.mvvm.http.download.DownLoadStateBean;
import com.eltevan.apps.module.mvvm.http.download.ProgressCallBack;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.RouterHelper;
import com.eltevan.apps.module.mvvm.utils.ToastUtils;
import com.eltevan.apps.module.mvvm.utils.UmengShareManager;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.LiveStationColumnProgBean;
import com.eltevan.apps.module.res.beans.RouterEvent;
import com.eltevan.apps.module.res.beans.UpdateBean;
import com.eltevan.apps.module.res.constants.Constants;
import com.eltevan.apps.module.res.constants.GlobalValues;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;
import com.eltevan.apps.module.home.view.dialog.GotoCertifyDialog;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import okhttp3.ResponseBody;

/**
 * MVVM 首页 容器类
 */
@Route(path = "/home/Home")
public class HomeActivity extends BaseActivity<HomeActivityHomeBinding, HomeViewModel> {


    /**
     * Kept in fields, unlike the other pages, because onActivityResult forwards results to these
     * two fragments.
     */
    private Fragment serviceFragment;
    private Fragment mineFragment;

    //底部导航栏
    private PageNavigationView tab;

    private ViewPager viewPager;

    private NavigationController navigationController;
    /**
     * List order sets the page positions: 0 news, 1 service, 2 live, 3 video, 4 mine. The tab
     * items in initBottomTab and the setCurrentItem calls elsewhere depend on this order.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Request code for opening the live audio detail screen from the drag thumbnail; when a result
     * comes back with this code, onActivityResult selects page 2.
     */
    private int requestCode = 0x100;
    /**
     * Routing event passed in the launch intent under "key_ad_bean"; null when the activity was
     * started without one.
     */
    private RouterEvent event;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout inflated into the data binding; binding.imgDrag and binding.viewPager come from
        // it.
        return R.layout.home_activity_home;
    }

    @Override
    public int initVariableId() {
        // Binding variable that receives the view model, so layout expressions such as dragUrl and
        // tipVisible bind to HomeViewModel fields.
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Three events are recorded at startup: launch, app-stay "in" and news-stay "in". Page 0
        // is selected first, so the news "in" event matches the news "out" event that switchTab
        // logs when the user first leaves page 0.
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_LAUNCH, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_SYSTEM.getActionType(), "");
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_APP_STAY, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_IN.getActionType(), UserEventModuleTypeEnum.TYPE_SYSTEM.getActionType(), "");
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_STAY, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_IN.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), "");
        // Posts an upload request on the bus so the events recorded above get sent.
        RxBus.getDefault().postSticky(new UploadUserEventJson());
        PushManager.getInstance().requestNotificationPermission();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // "isFirstNotification" defaults to true and is set false only by the
                // no-more-remind button. After that the startup prompt is skipped, although
                // onResume can still show it weekly.
                boolean aboolean = SPUtils.getInstance().getBoolean("isFirstNotification", true);
                if (aboolean) {
                    requestNotificationPerMission();
                }
            }
        }, 2000);
        // Must come before initBottomTab, which hands mFragments to the pager adapter.
        initFragment();
        initBottomTab();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getUpdateVersion();
            }
        }, 2000);

        // When the launching intent carries a routing event, the app navigates to its target
        // straight away, on top of the home screen.
        event = (RouterEvent) getIntent().getSerializableExtra("key_ad_bean");
        if (event != null) {
            RouterHelper.INSTANCE.navigationAction(event, HomeActivity.this);
        }

    }

    @Override
    public void initViewObservable() {
        viewModel.dragEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // The current programme is stored as JSON under "currentprog". If it is missing or
                // cannot be parsed into a bean, the event is ignored.
                LiveStationColumnProgBean currentRadio = GsonUtil.GsonToBean(SPUtils.getInstance().getString("currentprog"), LiveStationColumnProgBean.class);
                if (currentRadio == null) {
                    return;
                }
                if (show) {
                    viewModel.dragUrl.set(currentRadio.getThumUrl());
                    // startAnim is skipped when state is already 1, and pauseAnim runs only when
                    // state is 1, so repeated show/hide events do not restart or re-pause the
                    // animation.
                    if (binding.imgDrag.state != 1) {
                        binding.imgDrag.startAnim();
                    }
                } else {
                    if (binding.imgDrag.state == 1) {
                        binding.imgDrag.pauseAnim();
                    }
                }
            }
        });

        viewModel.gotoServiceEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Index 1 is the service page in mFragments; changing pager items also moves the
                // bound tab bar.
                binding.viewPager.setCurrentItem(1);
            }
        });

        viewModel.gotoLiveEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.viewPager.setCurrentItem(2);
            }
        });

        viewModel.dragShowEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The tip is shown only while the "drag_tip" preference is unset or true; nothing
                // here hides it again.
                if (SPUtils.getInstance().getBoolean("drag_tip", true)) {
                    viewModel.tipVisible.set(View.VISIBLE);
                }
            }
        });
        viewModel.openPushNewsEvent.observe(this, new Observer<RouterEvent>() {
            @Override
            public void onChanged(RouterEvent event) {
                RouterHelper.INSTANCE.navigationAction(event, HomeActivity.this);
            }
        });

        viewModel.updateDialogEvent.observe(this, new Observer<UpdateBean>() {
            @Override
            public void onChanged(UpdateBean updateBean) {
                // Stored in a field because the update and must-update buttons later read
                // getDownPath() from it in onClickListener.
                HomeActivity.this.updateBean = updateBean;
                showUpdateWindow(HomeActivity.this.updateBean);
            }
        });
        viewModel.gotoCertify.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showCertifyWindow();
            }
        });

        viewModel.dragClickEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                LiveStationColumnProgBean currentRadio = GsonUtil.GsonToBean(SPUtils.getInstance().getString("currentprog"), LiveStationColumnProgBean.class);
                if (currentRadio == null) {
                    return;
                }

                // A programme with no name opens the broadcast screen for its station id.
                // Otherwise the live audio detail screen opens for result with requestCode, so
                // returning from it lands on the live page.
                if (StringUtils.isEmpty(currentRadio.getProgName())) {
                    ARouter.getInstance()
                            .build("/live/broadcast")
                            .withString("radioid", currentRadio.getProgId())
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/live/liveaudiodetail")
                            .withSerializable("audio", AudioStateManager.getInstance().getCurAudioInfo())
                            .navigation(HomeActivity.this, requestCode);
                }
            }
        });
        viewModel.refreshNewServiceCountEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                //刷新服务
                Set<String> service = GlobalValues.serviceNewServiceSet;
                // removeAll runs on the global set object itself, not a copy, so the local set's
                // entries are removed from GlobalValues.serviceNewServiceSet. Example: server
                // {a,b,c} and local {b} leave {a,c}, giving badge 2 on tab 1 and a saved count of
                // 2.
                service.removeAll(GlobalValues.localNewServiceSet);
                navigationController.setMessageNumber(1, service.size());
                // The saved count restores the badge at the next start in initBottomTab before any
                // refresh arrives.
                SPUtils.getInstance().put("key_local_new_service_count", service.size());
            }
        });

    }

    private void showCertifyWindow() {
        // A new view and dialog are built on every call, so each show starts fresh. Both buttons
        // route through the shared onClickListener, where cancel only dismisses and confirm also
        // opens the mini program.
        contentGotoCertifyView = View.inflate(this, R.layout.layout_goto_certify_window, null);
        TextView tvCancel = contentGotoCertifyView.findViewById(R.id.tvCancel);
        TextView tvConfirm = contentGotoCertifyView.findViewById(R.id.tvConfirm);
        tvCancel.setOnClickListener(onClickListener);
        tvConfirm.setOnClickListener(onClickListener);
        gotoCertifyDialog = new GotoCertifyDialog(this, contentGotoCertifyView);
        gotoCertifyDialog.show();
    }

    @Override
    public void initParam() {
        super.initParam();
        // Makes the window full screen and switches the status bar to light mode for this
        // activity.
        ScreenUtils.fullScreen(this, true);
        ScreenUtils.StatusBarLightMode(HomeActivity.this, true);

    }


    @Override
    public HomeViewModel initViewModel() {
        // ViewModelProviders returns the same HomeViewModel for this activity across configuration
        // changes; the factory supplies the application instance.
        return ViewModelProviders.of(this, HomeViewModelFactory.getInstance(getApplication())).
                get(HomeViewModel.class);

    }


    private void initFragment() {
        // Each page is resolved from ARouter by path and cast to Fragment, so every route must
        // resolve to a Fragment instance.
        Fragment newsFragment = (Fragment) ARouter.getInstance().build("/news/newshome").navigation();
        serviceFragment = (Fragment) ARouter.getInstance().build("/channel/channelhomeoriginal").navigation();
        Fragment liveFragment = (Fragment) ARouter.getInstance().build("/live/livehome").navigation();
        Fragment videoFragment = (Fragment) ARouter.getInstance().build("/video/videohome").navigation();
        mineFragment = (Fragment) ARouter.getInstance().build("/mine/minehome").navigation();
        mFragments = new ArrayList<>();
        mFragments.add(newsFragment);
        mFragments.add(serviceFragment);
        mFragments.add(liveFragment);
        mFragments.add(videoFragment);
        mFragments.add(mineFragment);
    }

    private void initBottomTab() {
        //把上次没有读取的帮助记录下来
        Set<String> serviceSet = SPUtils.getInstance().getStringSet("key_local_new_service");
        GlobalValues.localNewServiceSet.addAll(serviceSet);

        tab = (PageNavigationView) findViewById(R.id.tab);


        // Item order must match mFragments, because setupWithViewPager links tab i to page i; the
        // live tab uses the round item style.
        navigationController = tab.custom()
                .addItem(newItem(R.drawable.icon_news_normal, R.drawable.icon_news_press, "首页"))
                .addItem(newItem(R.drawable.icon_channel_normal, R.drawable.icon_channel_press, "好用"))
                .addItem(newRoundItem(R.drawable.icon_live_normal, R.drawable.icon_live_press, "直播"))
                .addItem(newItem(R.drawable.video_un, R.drawable.video_pressed, "视频"))
                .addItem(newItem(R.drawable.icon_mine_normal, R.drawable.icon_mine_press, "我的"))
                .build();
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        viewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager(), mFragments));

        // With five pages, a limit of 5 keeps every fragment alive, so switching tabs never
        // recreates a page.
        viewPager.setOffscreenPageLimit(5);

        navigationController.setupWithViewPager(viewPager);

        int localServiceCount = SPUtils.getInstance().getInt("key_local_new_service_count");
        if (localServiceCount > 0) {
            // Only positive saved counts show a badge; zero or no saved value leaves tab 1 without
            // one.
            navigationController.setMessageNumber(1, localServiceCount);
        }

        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // The stay events are logged before the pager moves, so the old page's "out" event
                // comes before the new page's "in" event.
                switchTab(index, old);
                viewPager.setCurrentItem(index);
            }

            @Override
            public void onRepeat(int index) {

            }
        });
    }

    /**
     * Closes the stay period of the page being left and opens one for the page being entered, then
     * requests an upload. Indices match mFragments; a value outside 0–4 in either switch logs
     * nothing for that side.
     */
    private void switchTab(int index, int old) {


        switch (old) {
            case 0:
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_STAY, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_OUT.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), "");
                break;
            case 1:
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_HAOYONG_STAY, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_OUT.getActionType(), UserEventModuleTypeEnum.TYPE_HAOYONG.getActionType(), "");
                break;
            case 2:
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_MEDIA_STAY, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_OUT.getActionType(), UserEventModuleTypeEnum.TYPE_LIVE.getActionType(), "");
                break;
            case 3:
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_MALL_STAY, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_OUT.getActionType(), UserEventModuleTypeEnum.TYPE_HGXA.getActionType(), "");
                break;
            case 4:
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_STAY, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_OUT.getActionType(), UserEventModuleTypeEnum.TYPE_PROFILE.getActionType(), "");
                break;
        }

        switch (index) {
            case 0:
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_STAY, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_IN.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), "");
                break;
            case 1:
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_HAOYONG_STAY, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_IN.getActionType(), UserEventModuleTypeEnum.TYPE_HAOYONG.getActionType(), "");
                break;
            case 2:
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_MEDIA_STAY, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_IN.getActionType(), UserEventModuleTypeEnum.TYPE_LIVE.getActionType(), "");
                break;
            case 3:
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_MALL_STAY, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_IN.getActionType(), UserEventModuleTypeEnum.TYPE_HGXA.getActionType(), "");
                break;
            case 4:
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_STAY, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_IN.getActionType(), UserEventModuleTypeEnum.TYPE_PROFILE.getActionType(), "");
                break;
        }
        RxBus.getDefault().postSticky(new UploadUserEventJson());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the audio player core only when its service is gone; any exception from that is
        // ignored so resume carries on.
        if (AudioPlayerManager.getAudioPlayerManager(this.getApplicationContext()).getService() == null) {
            try {
                AudioPlayerManager.getAudioPlayerManager(this.getApplicationContext()).initCore();
            } catch (Exception e) {
            }
        }
        // One week in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000. When at least that long
        // has passed since the popup was last shown, the check runs again. The time is stored by
        // showNotificationSettingWindow.
        long weekTime = 7L * 24 * 60 * 60 * 1000;
        if (System.currentTimeMillis() - SPUtils.getInstance().getLong("notificationShowDate") >= weekTime) {
            // posted to the window, which has no token yet on the first resume
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    requestNotificationPerMission();
                }
            });
        }
    }

    /**
     * Builds a standard tab with its normal and checked icons and the shared default and checked
     * text colours.
     */
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        NormalTab normalItemView = new NormalTab(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        normalItemView.setTextDefaultColor(0xFFB8B8B8);
        normalItemView.setTextCheckedColor(0xFFE6012C);
        return normalItemView;
    }

    /**
     * Same as newItem but creates a LiveTab, used only for the middle live tab.
     */
    private BaseTabItem newRoundItem(int drawable, int checkedDrawable, String text) {
        LiveTab normalItemView = new LiveTab(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        normalItemView.setTextDefaultColor(0xFFB8B8B8);
        normalItemView.setTextCheckedColor(0xFFE6012C);
        return normalItemView;
    }


    /**
     * Runs the two delayed startup tasks from initData on the main thread; onDestroy clears its
     * queue.
     */
    private Handler handler = new Handler();

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the update popup is showing, touches aimed at the activity's own window are
        // dropped. The popup has its own window, so its buttons still respond.
        if ((upDateWindow != null && upDateWindow.getPopupWindow().isShowing())) {
            return false;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * Time of the last back press that showed the exit hint; 0 until the first press.
     */
    private long mExitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: the first press at time t shows the hint and stores t. A second press at
            // t+1500 ms finishes the activity, while one at t+2500 ms only shows the hint again
            // and stores the new time.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                //大于2000ms则认为是误操作，使用Toast进行提示
                Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
                //并记录下本次点击“返回键”的时刻，以便下次进行判断
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Every back press is consumed here, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 下载新版本apk
     */
    private void update(String apkPath) {
        //权限申请获取文件存储权限
        new RxPermissions(this).requestEach(writePerMissionGrop).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                // requestEach emits one Permission per requested permission. Granted starts the
                // download; a denial that can still be asked again does nothing; a permanent
                // denial points the user to system settings.
                if (permission.granted) {
                    downloadApk(apkPath);
                } else if (permission.shouldShowRequestPermissionRationale) {
                } else {
                    ToastUtils.showShort("请在设置中手动开启写入SD卡权限");
                }
            }
        });
    }

    private static final String[] perMissionGrop = {
            Manifest.permission.ACCESS_COARSE_LOCATION, //位置权限
            Manifest.permission.ACCESS_FINE_LOCATION, //位置权限
            Manifest.permission.READ_PHONE_STATE, //手机识别码权限
    };
    private static final String[] writePerMissionGrop = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, //写入SD卡权限
    };
    private View updateView;
    private TextView updateTitle;
    private TextView updateContent;
    private LinearLayout llytUpdate;
    private TextView tvMustUpdate;
    private LinearLayout llytContent;
    private ProgressBar downloadingBar;

    /**
     * 申请通知权限
     */
    private void requestNotificationPerMission() {
        // When notifications are already enabled, only a log line is written and no popup appears.
        if (checkNotifySetting()) {
            Log.e("动态申请通知权限", "开启了");
        } else {
            //启动强制弹窗提醒去开启
            showNotificationSettingWindow();
            Log.e("动态申请通知权限", "未开启");
        }
    }

    private boolean checkNotifySetting() {
        // Reflects the app-wide notification switch in the system settings.
        return NotificationManagerCompat.from(this).areNotificationsEnabled();
    }


    private void initUpdateWindow() {
        // Re-inflated on every showUpdateWindow call, so the view fields always point at the view
        // of the latest popup.
        updateView = View.inflate(this, R.layout.layout_update_window, null);
        updateView.findViewById(R.id.tvUpdate).setOnClickListener(onClickListener);
        updateView.findViewById(R.id.tvDismissUpdate).setOnClickListener(onClickListener);
        updateView.findViewById(R.id.tvMustUpdate).setOnClickListener(onClickListener);
        updateTitle = updateView.findViewById(R.id.tvUpdateVersion);
        updateContent = updateView.findViewById(R.id.tvUpdateContent);
        llytUpdate = updateView.findViewById(R.id.llytUpdate);
        tvMustUpdate = updateView.findViewById(R.id.tvMustUpdate);
        llytContent = updateView.findViewById(R.id.llytContent);
        downloadingBar = updateView.findViewById(R.id.downloading);
    }


    private CustomPopWindow upDateWindow;
    private UpdateBean updateBean;


    /**
     * 初始化通知权限弹窗
     */
    private void initNotificationPermissionDialog() {
        notificationPermissionView = View.inflate(this, R.layout.notification_permission_window, null);
        noMoreRemind = (TextView) notificationPermissionView.findViewById(R.id.notification_permission_no_more_remind);
        openNotification = (TextView) notificationPermissionView.findViewById(R.id.open_notification_permission);
        noMoreRemind.setOnClickListener(onClickListener);
        openNotification.setOnClickListener(onClickListener);
    }

    /**
     * 弹出通知权限弹窗
     */
    private void showNotificationSettingWindow() {
        // The popup is built once and then reused on later calls. In both branches the show time
        // is saved for the weekly check in onResume.
        if (notificationPermissionWindow == null) {
            initNotificationPermissionDialog();
            notificationPermissionWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(notificationPermissionView)
                    .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                    .setOutsideTouchable(false)
                    .setFocusable(false)
                    .setBgDarkAlpha(0.7f)//控制亮度
                    .size(getResources().getDimensionPixelSize(R.dimen.notification_permission_dialog_width),
                            getResources().getDimensionPixelSize(R.dimen.notification_permission_dialog_height))//显示size
                    .create()
                    .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            notificationPermissionWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
        SPUtils.getInstance().put("notificationShowDate", System.currentTimeMillis());
    }


    private void showUpdateWindow(UpdateBean updateBean) {
        // A forced update (isUpdate "1") clears "no_update", so a dismissal saved for an earlier
        // optional update cannot hide it. getIsUpdate() must be non-null here, since equals is
        // called on it.
        if (updateBean.getIsUpdate().equals("1")) {
            SPUtils.getInstance().put("no_update", false);
        }
        initUpdateWindow();
        // Forced updates show only the must-update button; optional ones show the row that also
        // has the dismiss button.
        if (updateBean.getIsUpdate().equals("1")) {
            llytUpdate.setVisibility(View.GONE);
            tvMustUpdate.setVisibility(View.VISIBLE);
        } else {
            tvMustUpdate.setVisibility(View.GONE);
            llytUpdate.setVisibility(View.VISIBLE);
        }
        // An optional update that the user has already dismissed stops here; the views are
        // inflated but no popup is created.
        if (SPUtils.getInstance().getBoolean("no_update", false)) {
            return;
        }
        updateTitle.setText("发现新版本" + updateBean.getVerName());
        updateContent.setText(updateBean.getVerDesc());
        // The popup is neither focusable nor closed by outside touches, and dispatchTouchEvent
        // also blocks the activity beneath it, so it closes only through its own buttons.
        upDateWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(updateView)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)
                .setFocusable(false)//是否获取焦点，默认为ture
                .setBgDarkAlpha(0.7f)//控制亮度
                .size(getResources().getDimensionPixelSize(R.dimen.update_dialog_width),
                        getResources().getDimensionPixelSize(R.dimen.update_dialog_height))//显示size
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void downloadApk(String apk) {
        DownLoadStateBean bean = new DownLoadStateBean();
        DownLoadManager.getInstance(). //适用于app更新
                load(apk, bean, new ProgressCallBack<ResponseBody>(Constants.APK_SAVE_PATH, "zhcs.apk") {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Cleared here and set back in onSuccess or onError, so taps during a
                        // running download do not start a second one.
                        canDownlaod = false;
                    }

                    @Override
                    public void onCompleted() {
                        Log.e(HomeActivity.class.getSimpleName(), "onCompleted");
                    }

                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        canDownlaod = true;
                        DataUtils.INSTANCE.installApk(Constants.APK_SAVE_PATH, "zhcs.apk");
                    }

                    @Override
                    public void progress(long progress, long total) {
                        // The bar's maximum is reset on every callback from the reported total, so
                        // it also tracks a total that shows up late or changes.
                        downloadingBar.setMax((int) total);
                        downloadingBar.setProgress((int) progress);
                        bean.setTotal(total);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        canDownlaod = true;
                        // Shows the content again in place of the progress bar and renames the
                        // must-update button to "重新下载" so the user can try again.
                        llytContent.setVisibility(View.VISIBLE);
                        downloadingBar.setVisibility(View.GONE);
                        TipToast.showTextToas(getApplication(), "下载更新包失败，请重新下载！");
                        tvMustUpdate.setText("重新下载");
                    }
                });
    }

    private View notificationPermissionView;
    private TextView noMoreRemind;
    private TextView openNotification;
    //是否可以下载
    private boolean canDownlaod = true;
    private CustomPopWindow notificationPermissionWindow;

    private View contentGotoCertifyView;
    private GotoCertifyDialog gotoCertifyDialog;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tvUpdate) {
                // The token is cleared just before the download request. The content is swapped
                // for the progress bar even when a download is already running.
                if (canDownlaod) {
                    PersonInfoManager.INSTANCE.setToken(null);
                    update(updateBean.getDownPath());
                }
                llytContent.setVisibility(View.GONE);
                downloadingBar.setVisibility(View.VISIBLE);
            }
            if (v.getId() == R.id.tvDismissUpdate) {
                upDateWindow.dissmiss();
                // Remembers the dismissal, so showUpdateWindow skips optional updates from then on
                // until a forced update clears the flag.
                SPUtils.getInstance().put("no_update", true);
            }
            if (v.getId() == R.id.tvMustUpdate) {
                llytContent.setVisibility(View.GONE);
                downloadingBar.setVisibility(View.VISIBLE);
                if (canDownlaod) {
                    PersonInfoManager.INSTANCE.setToken(null);
                    update(updateBean.getDownPath());
                }
            }

            if (v.getId() == R.id.tvCancel) {
                gotoCertifyDialog.dismiss();
            }

            if (v.getId() == R.id.tvConfirm) {
                gotoCertifyDialog.dismiss();
                UmengShareManager.INSTANCE.openWQMiniProgram(HomeActivity.this);
            }

            if (v.getId() == R.id.notification_permission_no_more_remind) {
                // Stops the startup prompt in initData; the weekly check in onResume does not read
                // this flag.
                SPUtils.getInstance().put("isFirstNotification", false);
                notificationPermissionWindow.dissmiss();
            }

            if (v.getId() == R.id.open_notification_permission) {

                try {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    // API 26 and up use the platform extras; API 21–25 use the "app_package" and
                    // "app_uid" extras; older versions send the action with no extras.
                    if (Build.VERSION.SDK_INT >= 26) {
                        // android 8.0引导
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                        intent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
                    } else if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT <= 25) {
                        // android 5.0-7.1
                        intent.putExtra("app_package", getPackageName());
                        intent.putExtra("app_uid", getApplicationInfo().uid);
                    }
                    // Request code 101 is shared with the fallback below, so onActivityResult
                    // rechecks notification access either way.
                    startActivityForResult(intent, 101);
                } catch (Exception e) {
                    e.printStackTrace();
                    // 出现异常则跳转到应用设置界面
                    Intent intent = new Intent();
                    //下面这种方案是直接跳转到当前应用的设置界面。
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // If the notification settings screen cannot be opened, the app details
                    // settings page is opened instead.
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 101);
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code comes back from the live audio detail screen, so the user returns to
        // the live page. A mission result with the expected code goes to the news page.
        if (this.requestCode == requestCode) {
            viewPager.setCurrentItem(2);
        } else if (requestCode == Constants.MISSION_REQUEST && resultCode == Constants.MISSION_RESULTCODE) {
            viewPager.setCurrentItem(0);
        }
        // Checked on resultCode alone, whatever the request was. The data is passed on to both the
        // service and mine fragments with request code 2049.
        if (resultCode == 2050) {
            serviceFragment.onActivityResult(2049, resultCode, data);
            mineFragment.onActivityResult(2049, resultCode, data);
        }

        // After returning from settings, the popup is closed only if notifications are now on;
        // otherwise it stays up.
        if (requestCode == 101) {
            //校验通知权限是否开启
            if (checkNotifySetting()) {
                //弹窗去除
                if (notificationPermissionWindow != null) {
                    notificationPermissionWindow.dissmiss();
                }
            }
        }
    }

    private void checkDate() {
    }

    private Timer timer;
    private int uploadInterval;//上传事件的间隔（秒）


    private void initEventUpload() {
        uploadInterval = 30;

        // 每隔30秒上传事件
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                viewModel.uploadUserEvent();
            }
        }, uploadInterval * 1000, uploadInterval * 1000);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any startup task still pending from initData's 2-second posts, so none runs on a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        // Stops the upload timer if one was started, so it no longer calls into the view model.
        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
        }

        // Closes the app-stay period opened in initData and uploads the queued events at once.
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_APP_STAY, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_OUT.getActionType(), UserEventModuleTypeEnum.TYPE_SYSTEM.getActionType(), "");
        viewModel.uploadUserEvent();
    }

}
