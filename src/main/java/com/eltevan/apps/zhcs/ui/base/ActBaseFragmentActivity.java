/*
 * Root FragmentActivity for the app's screens. onCreate colours the status bar unless ismStatusBar
 * has been turned off, then records the path of any data URI in the launching Intent. Touch events
 * go first to a SwipeWindowHelper created on the first touch, and a finished swipe ends in
 * onSlideClose, which closes the activity without an animation. Each onStart marks the activity as
 * current in the application singleton and adds it to its list.
 */
package com.eltevan.apps.zhcs.ui.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.hospital.CustomProgressDialog;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.ui.main.StateBarUtils;
import com.eltevan.apps.zhcs.widget.swipeback.dispatchactivity.SwipeWindowHelper;
import com.eltevan.apps.zhcs.widget.swipeback.onSlideCloseListener;
import com.umeng.analytics.MobclickAgent;

public class ActBaseFragmentActivity extends FragmentActivity implements onSlideCloseListener {

    public SwipeWindowHelper mSwipeWindowHelper;
    
    public String            path;
    public String            source;
    /**
     * Read only in onCreate, so setIsmStatusBar(false) takes effect only if called before
     * super.onCreate runs.
     */
    private  boolean ismStatusBar = true;
    CustomProgressDialog dialog;

    public void setIsmStatusBar(boolean ismStatusBar) {
        this.ismStatusBar = ismStatusBar;
    }

    public boolean ismStatusBar() {
        return ismStatusBar;
    }
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*状态栏颜色*/
        if (ismStatusBar()){
            // When StateBarUtils.isMIUI() is true, only its dark-mode call is applied; otherwise
            // the return value of StatusBarLightMode picks the colour.
            if (StateBarUtils.isMIUI()){
                StateBarUtils.setStatusBarDarkMode(true,this.getWindow());
            }else {
                int statusBar = StateBarUtils.StatusBarLightMode(this);//检测状态栏颜色
                // A return of 0 gives a white bar on API 21+. Any other value gives white for one
                // device-model match and changeStatusBarColor for the rest, and below API 21
                // nothing more is changed.
                if (statusBar == 0){
                    if (Build.VERSION.SDK_INT >= 21) {
                        Window window = this.getWindow();
                        window.setStatusBarColor(this.getResources().getColor(R.color.white));
                    }
                }else {
                    if (Build.VERSION.SDK_INT >= 21) {
                        if (StateBarUtils.getSystemModel().toUpperCase().contains("HUAWEI")){
                            Window window = this.getWindow();
                            window.setStatusBarColor(this.getResources().getColor(R.color.white));
                        }else {
                            Window window = this.getWindow();
                            StateBarUtils.changeStatusBarColor(window,this);
                        }
                    }
                }
            }
        }

        // An Intent without data leaves path null here, whereas ActBase's own field starts as an
        // empty string.
        Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            path = intent.getData().getPath();
        }
    }

    /** 
    * 沉浸式状态栏
    */
    protected void setStatusBar() {
        // On API 21+ the window draws under a transparent status bar. On API 19 and 20 the
        // translucent flag is OR'd into the existing window flags, and older versions only get a
        // toast.
        if(Build.VERSION.SDK_INT >= 21){
            //5.0 全透明实现
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }else if(Build.VERSION.SDK_INT >= 19){
            //4.4 全透明状态栏
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            int bit = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            localLayoutParams.flags = (bit | localLayoutParams.flags);
            
        }else {
            Toast.makeText(this, "低于4.4的android系统版本不存在沉浸式状态栏", Toast.LENGTH_SHORT).show();
        }
        // This call replaces the flags set above, so on API 23+ the result is LAYOUT_FULLSCREEN
        // plus LIGHT_STATUS_BAR, without LAYOUT_STABLE.
        if(Build.VERSION.SDK_INT >= 23){//android6.0以后可以对状态栏文字颜色和图标进行修改
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
        public void showLoading(Context context, String message) {
    dialog =   new CustomProgressDialog();
    if (dialog != null) {
    dialog.showProgressDialog(context, TextUtils.isEmpty(message) ? "加载中..." : message);
    }
   }

    public void hideLoading() {
    if (dialog != null) {
    dialog.hideProgressDialog();
    dialog = null;
    }
   }

    protected boolean isSupportSwipeBack() {
        // Subclasses return false to bypass the swipe helper entirely.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isSupportSwipeBack()) {
            if (mSwipeWindowHelper == null) {
                // Created lazily on the first touch and reused afterwards.
                mSwipeWindowHelper = new SwipeWindowHelper(getWindow(),this);
            }
            // When the helper consumes the event, the short-circuit keeps it from the views;
            // otherwise normal dispatch runs.
            return mSwipeWindowHelper.processTouchEvent(ev) || super.dispatchTouchEvent(ev);
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public void onSlideClose() {
        // Posted rather than run directly, so finishing happens after the current touch dispatch
        // returns.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // The hook runs just before finish, and overridePendingTransition(0, 0) right
                // after finish suppresses the exit animation.
                onPanelOpened();
                finish();
                //关闭activity的切换动画
                overridePendingTransition(0, 0);
            }
        });
    }

    public void onPanelOpened() {
        // do nothing .
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so returning to this activity makes it current
        // again.
        getBaseApplication().setCurrentActivity(this);
        getBaseApplication().addActivity(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected MyActApplicationLike getBaseApplication() {
        return MyActApplicationLike.getInstance();
    }

    /**
     * 公告回调
     */
    public void notifyThis(final String title, final String notifyString, final String okStr,
                           final String cancelStr, final String url, final String version_code,
                           final String version_size, final String new_feature, final String update_type,
                           final String force_update) {
        new ActivityBox().showNotifyDialog(this, title, notifyString, okStr, cancelStr, url,
                version_code, version_size,new_feature, update_type,force_update);
    }

}
