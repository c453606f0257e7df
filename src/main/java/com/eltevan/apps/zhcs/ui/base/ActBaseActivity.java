/*
 * Abstract base activity that adds itself to the application's activity list on create and removes
 * itself on destroy. It switches the analytics agent to manual page collection and reports page
 * start and end around resume and pause. It also marks saved state with an isConflict flag, can
 * replay a back key press, and forwards update notices to ActivityBox.
 */
package com.eltevan.apps.zhcs.ui.base;

import android.os.Bundle;
import android.view.KeyEvent;

import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.umeng.analytics.MobclickAgent;

/**
 * 基类Activity
 *
 */
public abstract class ActBaseActivity extends ActBaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added here after super.onCreate; ActBaseFragmentActivity.onStart also calls addActivity
        // on every start.
        getBaseApplication().addActivity(this);
        MobclickAgent.setDebugMode(false);
        // SDK在统计Fragment时，需要关闭Activity自带的页面统计，
        // 然后在每个页面中重新集成页面统计的代码(包括调用了 onResume 和 onPause 的Activity)。
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        // 允许保持基于AE新版本的API接口进行发送数据。
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A restored instance finds isConflict set to true in the Bundle passed to onCreate.
        outState.putBoolean("isConflict", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // The page name is the class's toString and must match the onPageStart call in
            // onResume.
            MobclickAgent.onPageEnd(getClass().toString());
            MobclickAgent.onPause(this);// 必须调用此方法
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            MobclickAgent.onPageStart(getClass().toString());
            MobclickAgent.onResume(this);// 必须调用此方法
        } catch (Exception ignored) {

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getBaseApplication().removeActivity(this);
    }

    @Override
    protected MyActApplicationLike getBaseApplication() {
        return MyActApplicationLike.getInstance();
    }

    /**
     * 执行返回键事件
     *
     * @return
     */
    protected boolean onBack() {
        // Sends a synthetic ACTION_DOWN back key through normal dispatch and returns whether it
        // was handled; no ACTION_UP follows.
        return super.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_BACK));
    }

    @Override
    public void notifyThis(final String notifyString, final String title, final String okStr, final String cancelStr,
                           final String url, final String version_code, final String version_size, final String new_feature,
                           final String update_type,
                           final String force_update) {
        new ActivityBox().showNotifyDialog(ActBaseActivity.this, title, notifyString, okStr, cancelStr, url,
                version_code, version_size, new_feature, update_type, force_update);
    }
}
