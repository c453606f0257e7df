/*
 * Base fragment that fixes the order in which views are built and keeps fields of the shared
 * application object in step with stored preferences. `onCreate` caches the activity, an inflater
 * and the application singleton. `onCreateView` then calls `setContentView`, `initView`,
 * `bindData` and `setOnClickListener` in that order and returns `rootView`, which `setContentView`
 * must assign. `onResume` loads non-empty preference strings into the application fields,
 * `onSaveInstanceState` writes those fields back, and small helpers show a progress dialog or a
 * toast.
 */
package com.eltevan.apps.zhcs.ui.main.frament.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.hospital.CustomProgressDialog;
import com.eltevan.apps.zhcs.log.Log;
import com.tencent.bugly.beta.tinker.TinkerManager;

/**
 * @ClassName: BaseFragment
 * @Description: Fragment的基类
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in `onCreate`, so subclasses can use it and `mInflater` from `setContentView` onward.
     */
    public Activity mActivity;
    public LayoutInflater mInflater;
    public View rootView;
    /**
     * Set to true in `onDestroyView` and not reset here.
     */
    public boolean isDestroyView = false;
    public MyActApplicationLike appS;
    private CustomProgressDialog dialog;

    /**
     * 设置要展示的view
     *
     * @param container View的父容器
     */
    public abstract void setContentView(ViewGroup container);

    /**
     * 初始化View
     */
    public abstract void initView();

    /**
     * 为View绑定数据
     */
    public abstract void bindData();

    @Override
    public void onResume() {
        super.onResume();
        // A field is overwritten only when its stored string is non-empty, so an empty preference
        // keeps the in-memory value. An exception is printed and swallowed, which skips the keys
        // after the failing one.
        try {
            if (!TextUtils.isEmpty(appS.getPrefString("sIconFileName"))
                    && appS.getPrefString("sIconFileName") != null) {
                appS.sIconFileName = appS.getPrefString("sIconFileName");
            }
            if (!TextUtils.isEmpty(appS.getPrefString("iconfile"))
                    && appS.getPrefString("iconfile") != null) {
                appS.sFileName = appS.getPrefString("iconfile");
            }
            // Unlike the strings, the login flag is copied unconditionally.
            appS.bLogin = appS.getPrefBoolean("prefLogin");
            if (!TextUtils.isEmpty(appS.getPrefString("userId"))
                    && appS.getPrefString("userId") != null) {
                appS.userId = appS.getPrefString("userId");
            }
            if (!TextUtils.isEmpty(appS.getPrefString("customerId"))
                    && appS.getPrefString("customerId") != null) {
                appS.customerId = appS.getPrefString("customerId");
            }
            if (!TextUtils.isEmpty(appS.getPrefString("jifen"))
                    && appS.getPrefString("jifen") != null) {
                appS.jifen = appS.getPrefString("jifen");
            }
            if (!TextUtils.isEmpty(appS.getPrefString("userName"))
                    && appS.getPrefString("userName") != null) {
                appS.userName = appS.getPrefString("userName");
            }
            if (!TextUtils.isEmpty(appS.getPrefString("userPushId"))
                    && appS.getPrefString("userPushId") != null) {
                appS.userPushId = appS.getPrefString("userPushId");
            }
            if (!TextUtils.isEmpty(appS.getPrefString("channelId"))
                    && appS.getPrefString("channelId") != null) {
                appS.channelId = appS.getPrefString("channelId");
            }
            if (!TextUtils.isEmpty(appS.getPrefString("ac0132name"))
                    && appS.getPrefString("ac0132name") != null) {
                appS.introduction = appS.getPrefString("ac0132name");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        mInflater = LayoutInflater.from(mActivity);
        appS=MyActApplicationLike.getInstance();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // `rootView` must be set by `setContentView` before `initView` looks up views in it, and
        // `bindData` relies on those views being found.
        setContentView(container);
        initView();
        bindData();
        setOnClickListener();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        isDestroyView = true;
        super.onDestroyView();
    }

    /**
     * 默认设置为空
     */
    public void setOnClickListener() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // For each string, a non-empty field is saved; otherwise the stored value is written back
        // unchanged.
        if (!TextUtils.isEmpty(appS.sFileName)) {
            appS.setPrefString("iconfile", appS.sFileName);
        } else {
            appS.setPrefString("iconfile", appS.getPrefString("iconfile"));
        }
        // The login flag is saved whatever its value.
        appS.setPrefBoolean("prefLogin", appS.bLogin);

        if (appS.getPrefString("isbundle") != null) {
            if (!TextUtils.isEmpty(appS.getPrefString("isbundle"))) {
                appS.setPrefString("isbundle",
                        appS.getPrefString("isbundle"));
            }
        }
        Log.i("isbundle", appS.getPrefString("isbundle"));
        if (!TextUtils.isEmpty(appS.userId)) {
            // The `userId` field is stored under the key "phonenum".
            appS.setPrefString("phonenum", appS.userId);
        } else {
            appS.setPrefString("phonenum", appS.getPrefString("phonenum"));
        }
        if (!TextUtils.isEmpty(appS.customerId)) {
            appS.setPrefString("customerId", appS.customerId);
        } else {
            appS.setPrefString("customerId", appS.getPrefString("customerId"));
        }
        if (!TextUtils.isEmpty(appS.userName)) {
            appS.setPrefString("userName", appS.userName);
        } else {
            appS.setPrefString("userName", appS.getPrefString("userName"));
        }
        // Reset to false on every save.
        appS.setPrefBoolean("bPushShow", false);
        // Push and channel ids are saved only when non-empty and not "000000", so that value never
        // replaces a stored id.
        if (!TextUtils.isEmpty(appS.userPushId) && !"000000".equals(appS.userPushId)) {
            appS.setPrefString("userPushId", appS.userPushId);
        }
        if (!TextUtils.isEmpty(appS.channelId) && !"000000".equals(appS.channelId)) {
            appS.setPrefString("channelId", appS.channelId);
        }
        // `appid` is saved under the key "app_Id".
        if (!TextUtils.isEmpty(appS.appid)) {
            appS.setPrefString("app_Id", appS.appid);
        }
        if (!TextUtils.isEmpty(appS.introduction)) {
            appS.setPrefString("ac0132name", appS.introduction);
        }
        super.onSaveInstanceState(outState);
    }
    /**
     * 显示进度dialog
     * @param context
     * @param msg
     */
    public void showLoading(Context context, String msg){
        // A new dialog is created on each call; a null or empty `msg` falls back to the default
        // loading text.
        dialog=new CustomProgressDialog();
        if(dialog!=null){
            dialog.showProgressDialog(context,TextUtils.isEmpty(msg) ? "加载中..." : msg);
        }
    }
    /**
     * 隐藏进度dialog
     */
    public void hideLoading(){
        // Clearing the reference makes a second call do nothing.
        if(dialog!=null){
            dialog.hideProgressDialog();
            dialog=null;
        }
    }
    public void showToast(String msg) {
        // Uses the application context from `TinkerManager`, so the toast does not depend on this
        // fragment's activity.
        Toast.makeText(TinkerManager.getApplication().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
    public String getNewUrl(String url){
        // Returns an empty string for any input.
        return "";
    }

}
