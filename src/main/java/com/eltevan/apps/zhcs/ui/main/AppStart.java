/*
 * Forwards every extra of the launching intent unchanged to a fresh ActMainActivity, then finishes
 * itself.
 */
package com.eltevan.apps.zhcs.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 启动页：通知栏点击（应用未运行时）由此进入，推送带来的参数原样转给主界面。
 */
public class AppStart extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent main = new Intent(this, ActMainActivity.class);
        // getExtras returns null when the intent carries no extras, so the copy is skipped.
        if (getIntent().getExtras() != null) {
            main.putExtras(getIntent().getExtras());
        }
        startActivity(main);
        finish();
    }
}
