/*
 * Builds a tabbed screen in code: a title bar, a row of three radio buttons used as tabs and a
 * frame for the tab content. Each tab's fragment is created the first time that tab is chosen and
 * tagged tab0 to tab2. After that it is only hidden or shown, so it keeps its state while the
 * activity lives. After recreation the fragments are found again by tag, and the saved container
 * id is reused so they reattach to the same frame. Activity results are passed on to whatever
 * listener a fragment registered.
 */
package com.eltevan.apps.zhcs.bus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.eltevan.apps.zhcs.R;

import com.eltevan.apps.zhcs.bus.Fragment.ActBusStopFragment;
import com.eltevan.apps.zhcs.bus.Fragment.ActLineFragment;
import com.eltevan.apps.zhcs.bus.Fragment.ActTransferFragment;
import com.eltevan.apps.zhcs.hudong.fragment.biz.onActivityResultListener;

/**
 * 公交：线路、站点、换乘三个页签。换乘页通过 setResultListener 接收选点结果（4101）。
 */
public class ActBus extends FragmentActivity {

    private static final String[] TAB_NAMES = {"线路", "站点", "换乘"};
    /**
     * Slot i holds the fragment for tab i, or null until that tab is first shown.
     */
    private final Fragment[] fragments = new Fragment[TAB_NAMES.length];
    /**
     * Generated at runtime, so it is saved in onSaveInstanceState; restored fragments look up
     * their container by this id.
     */
    private int contentId = View.generateViewId();
    /**
     * -1 means no tab is shown yet, so the first showTab call never returns early.
     */
    private int current = -1;
    private onActivityResultListener resultListener;
    private com.baidu.location.LocationClient locationClient;

    public void setResultListener(onActivityResultListener listener) {
        resultListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the container id before the frame gets it, and collects fragments the fragment
        // manager re-added. showTab then hides and shows those fragments instead of adding
        // duplicates.
        if (savedInstanceState != null) {
            contentId = savedInstanceState.getInt("contentId", contentId);
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            }
        }
        String title = getIntent().getStringExtra("title");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        getLayoutInflater().inflate(R.layout.zhcs_police_title_bar, root);
        ((TextView) root.findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(title) ? "公交" : title);
        root.findViewById(R.id.iv_backup).setOnClickListener(v -> finish());
        RadioGroup tabs = new RadioGroup(this);
        tabs.setOrientation(RadioGroup.HORIZONTAL);
        for (int i = 0; i < TAB_NAMES.length; i++) {
            RadioButton rb = new RadioButton(this);
            int rbId;
            // Retries until a tab id differs from the container id, which may have come from an
            // earlier run and could collide with newly generated ids.
            do {
                rbId = View.generateViewId();
            } while (rbId == contentId);
            rb.setId(rbId);
            // The tag carries the tab index that onCheckedChanged reads back.
            rb.setTag(i);
            rb.setText(TAB_NAMES[i]);
            rb.setGravity(Gravity.CENTER);
            // Without the radio circle the buttons look like plain text tabs.
            rb.setButtonDrawable(null);
            tabs.addView(rb, new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout content = new FrameLayout(this);
        content.setId(contentId);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // Registered before the first tab is checked just below, so that check fires it and shows
        // tab 0 once the frame exists.
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab((Integer) group.findViewById(checkedId).getTag());
            }
        });
        ((RadioButton) tabs.getChildAt(0)).setChecked(true);
        // Location starts here; onDestroy stops the client if it is still running.
        locationClient = com.eltevan.apps.zhcs.bus.biz.utils.BusUtils.getLocationClient(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the next onCreate reuse the same container id for restored fragments.
        outState.putInt("contentId", contentId);
    }

    @Override
    protected void onDestroy() {
        // The client stops itself once it gets an address; this covers the screen closing before
        // then.
        if (locationClient.isStarted()) {
            locationClient.stop();
        }
        super.onDestroy();
    }

    private void showTab(int index) {
        // Re-checking the current tab does nothing.
        if (index == current) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Hides every other existing fragment; after recreation several may have been restored
            // visible.
            if (i != index && fragments[i] != null) {
                ft.hide(fragments[i]);
            }
        }
        if (fragments[index] == null) {
            // Index 0 is the line tab, 1 the stop tab and any other index the transfer tab.
            fragments[index] = index == 0 ? new ActLineFragment() : index == 1 ? new ActBusStopFragment() : new ActTransferFragment();
            ft.add(contentId, fragments[index], "tab" + index);
        } else {
            ft.show(fragments[index]);
        }
        // commitAllowingStateLoss lets a tab switch go through even after state has been saved.
        // The switch is lost if the activity is then destroyed.
        ft.commitAllowingStateLoss();
        current = index;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no listener registered, only the base handling runs.
        if (resultListener != null) {
            resultListener.onFragmentActivityResult(requestCode, resultCode, data);
        }
    }
}
