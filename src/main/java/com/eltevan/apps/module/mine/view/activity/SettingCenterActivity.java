/*
 * Runs the settings screen: view-model events open an exit-login dialog, a clear-cache dialog, a
 * font-size popup and an app-update dialog, and one shared click listener handles all their
 * buttons. The font choice is stored under key_font_size_set and previewed on three sample lines.
 * An update click asks for storage write permission, downloads the package to
 * Constants.APK_SAVE_PATH and installs it, with canDownlaod keeping a second download from
 * starting while one runs. initParam must run before initData, since fontSeekBar and the dialog
 * views are created there.
 */
package com.eltevan.apps.module.mine.view.activity;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.zhouwei.library.CustomPopWindow;
import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.config.MineViewModelFactory;
import com.eltevan.apps.module.mine.databinding.MineActivitySettingcenterBinding;
import com.eltevan.apps.module.mine.viewmodel.SettingCenterViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.mvvm.http.DownLoadManager;
import com.eltevan.apps.module.mvvm.http.download.DownLoadStateBean;
import com.eltevan.apps.module.mvvm.http.download.ProgressCallBack;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.ToastUtils;
import com.eltevan.apps.module.res.DataCleanUtils;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.Utils;
import com.eltevan.apps.module.res.beans.UpdateBean;
import com.eltevan.apps.module.res.constants.Constants;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.weiget.CustomSeekBar;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import okhttp3.ResponseBody;

@Route(path = "/mine/settingcenter")
public class SettingCenterActivity extends BaseActivity<MineActivitySettingcenterBinding, SettingCenterViewModel> {
    /**
     * Exit-login confirmation window, built again from contentView each time exitEvent fires;
     * tvDismiss and tvConfirm both dismiss it.
     */
    private CustomPopWindow popupWindow;
    private View contentView;
    /**
     * Clear-cache dialog layout, inflated once in initParam and reused by every showClearWindow
     * call.
     */
    private View clearCacheView;
    private CustomPopWindow clearWindow;
    /**
     * Update dialog layout; initUpdateWindow inflates a fresh one on each showUpdateWindow call
     * and rebinds the view fields below to it.
     */
    private View updateView;
    /**
     * Newest update dialog; it stays null until the first updateDialogEvent, which is why
     * dispatchTouchEvent checks it first.
     */
    private CustomPopWindow upDateWindow;
    /**
     * Last bean delivered by updateDialogEvent; the tvUpdate and tvMustUpdate clicks read its
     * download path.
     */
    private UpdateBean updateBean;
    private TextView updateTitle;
    private TextView updateContent;
    /**
     * Set to false in the download's onStart and back to true in onSuccess or onError, so repeated
     * update clicks don't start a second download.
     */
    private boolean canDownlaod = true;
    /**
     * Only one permission is requested before downloading, so requestEach emits a single result.
     */
    private static final String[] writePerMissionGrop = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Optional-update buttons, shown only when the bean is not a forced update; tvMustUpdate is
     * shown only when it is.
     */
    private LinearLayout llytUpdate;
    private TextView tvMustUpdate;
    /**
     * Dialog body that is swapped for downloadingBar once a download is requested and restored if
     * the download fails.
     */
    private LinearLayout llytContent;
    private ProgressBar downloadingBar;
    //字体大小
    private PopupWindow fontSizeSetPopupWindow;
    private View fontSizeSetView;
    /**
     * Four-step slider whose index, 0 to 3, is saved and mapped to text sizes by setFontSize.
     */
    private CustomSeekBar fontSeekBar;
    /**
     * Sample lines in the font popup that preview the chosen size.
     */
    private TextView firstLine;
    private TextView secondLine;
    private TextView thirdLine;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_settingcenter;
    }

    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this, true);
        // The exit and clear-cache dialog views are inflated once here and wired to the shared
        // listener.
        contentView = View.inflate(this, R.layout.mine_layout_exitdialog, null);
        contentView.findViewById(R.id.tvDismiss).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tvConfirm).setOnClickListener(onClickListener);

        clearCacheView = View.inflate(this, R.layout.mine_layout_clearcachedialog, null);
        clearCacheView.findViewById(R.id.tvConfirmClear).setOnClickListener(onClickListener);
        clearCacheView.findViewById(R.id.tvDismissClear).setOnClickListener(onClickListener);
        // Creates fontSeekBar and the sample lines, which initData uses right away.
        initFontSizeSetPopWindow();


    }

    @Override
    public void initData() {
        super.initData();
        // Saved slider index, defaulting to 1 (the standard size) when nothing has been stored
        // yet.
        int process = SPUtils.getInstance().getInt("key_font_size_set", 1);
        // Labels in slider order: index 0 small, 1 standard, 2 large, 3 extra large, matching the
        // cases in setFontSize.
        ArrayList<String> list = new ArrayList<>();
        list.add("小");
        list.add("标准");
        list.add("大");
        list.add("超大");
        fontSeekBar.initData(list);
        //根据当前存的值，设置当前进度，字体大小
        fontSeekBar.setProgress(process);

        // Each touch on the slider saves the new index and resizes the preview lines.
        fontSeekBar.setResponseOnTouch(new CustomSeekBar.ResponseOnTouch() {
            @Override
            public void onTouchResponse(int progress) {
                setFontSize(progress);
            }
        });
    }

    /**
     * 根据传进来的progrss，设置本地字体大小
     *
     * @param progress
     */
    private void setFontSize(int progress) {
        // The index is saved before the switch, so a value outside 0 to 3 is still stored but
        // leaves the preview sizes unchanged. Example: progress 2 sets the first line to 24sp and
        // the other two to 20sp.
        SPUtils.getInstance().put("key_font_size_set", progress);
        //0-小  1-中  2-大  3-特大
        switch (progress) {
            case 0:
                firstLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                secondLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                thirdLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                break;
            case 1:
                firstLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                secondLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                thirdLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                break;
            case 2:
                firstLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                secondLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                thirdLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                break;
            case 3:
                firstLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 27);
                secondLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
                thirdLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
                break;

        }
    }


    private void initFontSizeSetPopWindow() {
        fontSizeSetView = LayoutInflater.from(this).inflate(R.layout.layout_font_size_set_window, null);
        fontSeekBar = fontSizeSetView.findViewById(R.id.seekBar);
        //返回键点击后，让popwindow消失
        fontSizeSetView.findViewById(R.id.imgBack).setOnClickListener(onClickListener);
        firstLine = fontSizeSetView.findViewById(R.id.firstLine);
        secondLine = fontSizeSetView.findViewById(R.id.secondLine);
        thirdLine = fontSizeSetView.findViewById(R.id.thirdLine);

        // Match-parent in both directions, so the popup covers the whole screen; fontSetEvent
        // shows it anchored at the bottom.
        fontSizeSetPopupWindow = new PopupWindow(fontSizeSetView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup receives key events such as back while it is showing.
        fontSizeSetPopupWindow.setFocusable(true);
        //下面这两行代码是实现点击返回键和除了popupwindow之外的任何地方让popupwindow消失
        fontSizeSetPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        fontSizeSetPopupWindow.setOutsideTouchable(true);
        fontSizeSetPopupWindow.setTouchable(true);
        //使用动画样式
        fontSizeSetPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SettingCenterViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建SettingCenterViewModel
        SettingCenterViewModel viewModel = ViewModelProviders.of(this, MineViewModelFactory.getInstance(getApplication())).get(SettingCenterViewModel.class);
        return viewModel;
    }

    @Override
    public void initViewObservable() {
        // Each view-model event opens one dialog; the String payloads of the first three events
        // are ignored.
        viewModel.exitEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPopWindow();
            }
        });
        viewModel.clearCacheEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showClearWindow();
            }
        });
        viewModel.fontSetEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                fontSizeSetPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });
        viewModel.updateDialogEvent.observe(this, new Observer<UpdateBean>() {
            @Override
            public void onChanged(UpdateBean bean) {
                // Kept in a field because the update buttons need the bean's download path after
                // this callback returns.
                updateBean = bean;
                SettingCenterActivity.this.showUpdateWindow(updateBean);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.initFontSet();
    }

    private void showUpdateWindow(UpdateBean bean) {
        //强制更新时清除跳过更新的标记
        if (bean.getIsUpdate().equals("1")) {
            SPUtils.getInstance().put("no_update", false);
        }
        // Inflates a new view on every call, so the title, content and button fields refer only to
        // this dialog.
        initUpdateWindow();
        // A getIsUpdate value of "1" marks a forced update, which hides llytUpdate and shows
        // tvMustUpdate; any other value does the reverse.
        if (bean.getIsUpdate().equals("1")) {
            llytUpdate.setVisibility(View.GONE);
            tvMustUpdate.setVisibility(View.VISIBLE);
        } else {
            tvMustUpdate.setVisibility(View.GONE);
            llytUpdate.setVisibility(View.VISIBLE);
        }
        //更新标题处理
        updateTitle.setText("发现新版本" + bean.getVerName());
        //更新内容处理
        updateContent.setText(bean.getVerDesc());
        // Outside touches don't close this dialog, and each new dialog replaces the one
        // upDateWindow pointed to.
        upDateWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(updateView)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .setFocusable(false)
                .setBgDarkAlpha(0.7f)
                .size(getResources().getDimensionPixelSize(R.dimen.update_dialog_width), getResources().getDimensionPixelSize(R.dimen.update_dialog_height))
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void initUpdateWindow() {
        updateView = View.inflate(this, R.layout.layout_update_window, null);
        updateView.findViewById(R.id.tvUpdate).setOnClickListener(onClickListener);
        updateView.findViewById(R.id.tvDismissUpdate).setOnClickListener(onClickListener);
        updateView.findViewById(R.id.tvMustUpdate).setOnClickListener(onClickListener);
        updateTitle = (TextView) updateView.findViewById(R.id.tvUpdateVersion);
        updateContent = (TextView) updateView.findViewById(R.id.tvUpdateContent);
        llytUpdate = (LinearLayout) updateView.findViewById(R.id.llytUpdate);
        tvMustUpdate = (TextView) updateView.findViewById(R.id.tvMustUpdate);
        llytContent = (LinearLayout) updateView.findViewById(R.id.llytContent);
        downloadingBar = (ProgressBar) updateView.findViewById(R.id.downloading);
    }

    /**
     * 进行更新
     *
     * @param url
     */
    private void update(final String url) {
        // requestEach reports each permission separately; a denial the system may still ask about
        // again does nothing, and only a permanent denial shows the toast.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(writePerMissionGrop).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // 用户已经同意该权限
                    downloadApk(url);
                } else if (!permission.shouldShowRequestPermissionRationale) {
                    //用户拒绝了该权限，并且选中“不再询问”；提醒用户手动打开权限
                    ToastUtils.showShort("请在设置中手动开启写入SD卡权限");
                }
            }
        });
    }

    /**
     * 下载apk到本地
     *
     * @param s
     */
    private void downloadApk(final String s) {
        // progress writes the total into this bean; the file is saved under
        // Constants.APK_SAVE_PATH as zhcs.apk and installed from the same path on success.
        final DownLoadStateBean downLoadStateBean = new DownLoadStateBean();
        DownLoadManager.getInstance().load(s, downLoadStateBean, new ProgressCallBack<ResponseBody>(Constants.APK_SAVE_PATH, "zhcs.apk"
        ) {
            @Override
            public void onStart() {
                super.onStart();
                canDownlaod = false;
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                canDownlaod = true;
                DataUtils.INSTANCE.installApk(Constants.APK_SAVE_PATH, "zhcs.apk");
            }

            @Override
            public void progress(long progress, long total) {
                // Byte counts are cast to int for the ProgressBar, so the bar is only correct for
                // sizes below Integer.MAX_VALUE, about 2 GB.
                downloadingBar.setMax((int) total);
                downloadingBar.setProgress((int) progress);
                downLoadStateBean.setTotal(total);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the dialog body comes back, the bar hides, and canDownlaod is true
                // again, so a later update click can retry.
                e.printStackTrace();
                canDownlaod = true;
                llytContent.setVisibility(View.VISIBLE);
                downloadingBar.setVisibility(View.GONE);
                TipToast.showTextToas(getApplication(), "下载更新包失败，请重新下载！");
            }
        });
    }

    /**
     * Shows the exit dialog centred over the decor view; showClearWindow builds its dialog the
     * same way from clearCacheView, with the same size.
     */
    private void showPopWindow() {
        popupWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(getResources().getDimensionPixelSize(R.dimen.mine_popwindow_width), getResources().getDimensionPixelSize(R.dimen.mine_popwindow_heigt))
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void showClearWindow() {
        clearWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(clearCacheView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(getResources().getDimensionPixelSize(R.dimen.mine_popwindow_width), getResources().getDimensionPixelSize(R.dimen.mine_popwindow_heigt))
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * One listener serves every dialog and branches on the clicked view's id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tvDismiss) {
                popupWindow.dissmiss();
            } else if (v.getId() == R.id.imgBack) {
                fontSizeSetPopupWindow.dismiss();
            } else if (v.getId() == R.id.tvConfirm) {
                // Confirming exit logs out through the view model, then finishes the activity
                // before dismissing the dialog.
                viewModel.exitLogin();
                finish();
                popupWindow.dissmiss();
            } else if (v.getId() == R.id.tvDismissClear) {
                clearWindow.dissmiss();
            } else if (v.getId() == R.id.tvConfirmClear) {
                clearWindow.dissmiss();
                // Clears the cache with the application context, then resets the displayed cache
                // size text to 0K.
                DataCleanUtils.clearAllCache(Utils.getContext());
                TipToast.showTipToas(Utils.getContext(), "清理成功");
                viewModel.cacheOb.set("0K");
            } else if (v.getId() == R.id.tvUpdate) {
                // The token is cleared and the download started only when none is running; the
                // body switches to the progress bar either way.
                if (canDownlaod) {
                    PersonInfoManager.INSTANCE.setToken(null);
                    update(updateBean.getDownPath());
                }
                llytContent.setVisibility(View.GONE);
                downloadingBar.setVisibility(View.VISIBLE);
            } else if (v.getId() == R.id.tvDismissUpdate) {
                upDateWindow.dissmiss();
                // Records that the user skipped this optional update; a later forced update resets
                // the flag in showUpdateWindow.
                SPUtils.getInstance().put("no_update", true);
            } else if (v.getId() == R.id.tvMustUpdate) {
                // Same as tvUpdate but for the forced case, with the views switched before the
                // download check.
                llytContent.setVisibility(View.GONE);
                downloadingBar.setVisibility(View.VISIBLE);
                if (canDownlaod) {
                    PersonInfoManager.INSTANCE.setToken(null);
                    update(updateBean.getDownPath());
                }
            }
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (null != upDateWindow) {
            //更新弹窗显示时，屏蔽其他触摸事件
            if (upDateWindow.getPopupWindow().isShowing()) {
                // Returning false drops every touch on the activity window while the update dialog
                // shows; the popup's own window still receives its touches.
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

}
