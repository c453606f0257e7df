/*
 * Base activity shared by every screen that extends it. On creation it hides the title bar, locks
 * portrait orientation, caches the application object in appS and registers itself with
 * AppManager. On destruction it hands itself back to AppManager. Each onResume copies login and
 * user fields from stored preferences into appS and reopens the click lock, which
 * startActivityForResult closes so a repeated launch is ignored until the activity resumes again.
 * mHandler turns message codes 1 and 3 into background threads that call DoReg with an app-state
 * label and the device id.
 */
package com.eltevan.apps.zhcs.qmtjz.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Toast;

import com.eltevan.apps.zhcs.api.DoReg;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;

public class BaseActivity extends Activity {
    public Context mContext;
    public MyActApplicationLike appS;
    /**
     * Both start false in onCreate. isDestroy turns true in onDestroy, which lets subclass code
     * check whether the activity has already been destroyed.
     */
    protected boolean bUserCancel, isDestroy;
    /**
     * Click lock: true means a launch may go through. lockClick sets it false, and only onResume
     * sets it back to true.
     */
    private boolean clickable = true;


    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        bUserCancel = false;
        isDestroy = false;
        mContext = this;
        appS = MyActApplicationLike.getInstance();
        // This must run before any setContentView call. Subclasses that call super.onCreate first
        // and set their layout afterwards keep that order.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestroy = true;
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopens the lock closed by a launch from this activity, so coming back to it allows the
        // next launch.
        clickable = true;
        // Only non-empty stored strings overwrite the appS fields, so an empty or missing
        // preference leaves the previous in-memory value in place. prefLogin alone is copied
        // unconditionally. An exception is printed and skips the remaining copies, but onResume
        // itself still completes.
        try {
            if (!TextUtils.isEmpty(appS.getPrefString("sIconFileName")) && appS.getPrefString("sIconFileName") != null) {
                appS.sIconFileName = appS.getPrefString("sIconFileName");
            }
            if (!TextUtils.isEmpty(appS.getPrefString("iconfile")) && appS.getPrefString("iconfile") != null) {
                appS.sFileName = appS.getPrefString("iconfile");
            }
            appS.bLogin = appS.getPrefBoolean("prefLogin");
            if (!TextUtils.isEmpty(appS.getPrefString("userId")) && appS.getPrefString("userId") != null) {
                appS.userId = appS.getPrefString("userId");
            }
            if (!TextUtils.isEmpty(appS.getPrefString("customerId")) && appS.getPrefString("customerId") != null) {
                appS.customerId = appS.getPrefString("customerId");
            }
            if (!TextUtils.isEmpty(appS.getPrefString("jifen")) && appS.getPrefString("jifen") != null) {
                appS.jifen = appS.getPrefString("jifen");
            }
            if (!TextUtils.isEmpty(appS.getPrefString("userName")) && appS.getPrefString("userName") != null) {
                appS.userName = appS.getPrefString("userName");
            }
            if (!TextUtils.isEmpty(appS.getPrefString("ispolice")) && appS.getPrefString("ispolice") != null) {
                appS.ispolice = appS.getPrefString("ispolice");
            }
            if (!TextUtils.isEmpty(appS.getPrefString("userPushId")) && appS.getPrefString("userPushId") != null) {
                appS.userPushId = appS.getPrefString("userPushId");
            }
            if (!TextUtils.isEmpty(appS.getPrefString("channelId")) && appS.getPrefString("channelId") != null) {
                appS.channelId = appS.getPrefString("channelId");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 按钮是否可点击.
     */
    protected boolean isClickable() {
        return clickable;
    }

    /**
     * Activity按钮锁定.
     */
    protected void lockClick() {
        clickable = false;
    }

    /**
     * 跳转时锁定按钮，防止重复启动.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void startActivityForResult(Intent intent, int requestCode,
                                       Bundle options) {
        // The first call locks the button and launches. Further calls before the next onResume are
        // dropped silently, which stops a double tap from opening the target twice.
        if (isClickable()) {
            lockClick();
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    public void showToast(String sMsg) {
        Toast.makeText(mContext, sMsg, Toast.LENGTH_SHORT).show();
    }

    //APP最大化，最小化
    public class ThreadMaxMinLog extends Thread {
        @Override
        public void run() {
            String state;
            // isForground false yields the maximize label and true yields the minimize label. The
            // chosen label goes to DoReg together with the device id.
            if (!appS.isForground) {
                state = "APP最大化";
            } else {
                state = "APP最小化";
            }
            DoReg daijicheDao = DoReg.getInstance(BaseActivity.this,state , "", appS.getDeviceID(), "");
            if (daijicheDao != null) {
                // Exceptions from size() are printed and do not escape the thread.
                try {
                    if (daijicheDao.size() == 0) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //app关闭
    public class ThreadCloseLog extends Thread {
        @Override
        public void run() {
            DoReg daijicheDao = DoReg.getInstance(BaseActivity.this, "APP关闭", "", appS.getDeviceID(), "");
            if (daijicheDao != null) {
                try {
                    if (daijicheDao.size() == 0) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the
     * activity. Code 1 starts the state-change thread, code 3 starts the close thread, and other
     * codes are ignored.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    new ThreadMaxMinLog().start();
                    break;
                case 3:
                    new ThreadCloseLog().start();
                    break;
            }
        }
    };
}
