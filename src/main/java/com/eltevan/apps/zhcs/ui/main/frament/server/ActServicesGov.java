/*
 * Hosts one Fragment_Main in a FrameLayout built in code and passes it the intent's
 * "child_company_id" extra, which may be null. The container id comes from View.generateViewId for
 * each activity instance. commitAllowingStateLoss keeps the commit from throwing if state was
 * already saved.
 */
package com.eltevan.apps.zhcs.ui.main.frament.server;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

/**
 * 服务栏目（企业/单位）页：按 "child_company_id" 显示 Fragment_Main（服务块与该单位的新闻列表）。
 */
public class ActServicesGov extends FragmentActivity {

    private final int contentId = View.generateViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(contentId);
        setContentView(content);
        Fragment_Main fragment = new Fragment_Main();
        fragment.setCompany_id(getIntent().getStringExtra("child_company_id"));
        getSupportFragmentManager().beginTransaction().replace(contentId, fragment).commitAllowingStateLoss();
    }
}
