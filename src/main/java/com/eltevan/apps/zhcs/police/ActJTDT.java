/*
 * Builds the screen in code: an inflated title bar, a row of equally weighted radio buttons, and a
 * frame that fills the remaining height. Checking a button calls showTab, which creates each tab's
 * fragment once and afterwards only hides and shows fragments. Fragments are recovered by tag
 * before the first check, so a recreated activity reuses them instead of adding duplicates.
 */
package com.eltevan.apps.zhcs.police;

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

/**
 * 交管动态（ActJiaoguanDongtai）和交通公告（ActJtgonggao）两个页签，标题可由 "title" 传入。
 */
public class ActJTDT extends FragmentActivity {

    private static final String[] TAB_NAMES = {"交管动态", "交通公告"};
    /**
     * Slot i holds the fragment for tab i, or null until that tab is first shown or recovered by
     * tag.
     */
    private final Fragment[] fragments = new Fragment[TAB_NAMES.length];
    private final int contentId = android.R.id.tabcontent;
    /**
     * -1 means no tab is showing yet, so the first showTab call never returns early.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        getLayoutInflater().inflate(R.layout.zhcs_police_title_bar, root);
        ((TextView) root.findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(title) ? "交管动态" : title);
        root.findViewById(R.id.iv_backup).setOnClickListener(v -> finish());
        RadioGroup tabs = new RadioGroup(this);
        tabs.setOrientation(RadioGroup.HORIZONTAL);
        for (int i = 0; i < TAB_NAMES.length; i++) {
            RadioButton rb = new RadioButton(this);
            // A unique id lets RadioGroup keep exactly one button checked; the tag carries the tab
            // index that the listener reads back.
            rb.setId(View.generateViewId());
            rb.setTag(i);
            rb.setText(TAB_NAMES[i]);
            rb.setGravity(Gravity.CENTER);
            rb.setButtonDrawable(null);
            tabs.addView(rb, new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout content = new FrameLayout(this);
        content.setId(contentId);
        // Height 0 with weight 1 gives the frame all the space below the tabs.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab((Integer) group.findViewById(checkedId).getTag());
            }
        });
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
        }
        ((RadioButton) tabs.getChildAt(0)).setChecked(true);
    }

    private void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i != index && fragments[i] != null) {
                ft.hide(fragments[i]);
            }
        }
        // Index 0 creates ActJiaoguanDongtai and any other index creates ActJtgonggao; the
        // "tab"+index tag is what onCreate looks up after recreation.
        if (fragments[index] == null) {
            fragments[index] = index == 0 ? new ActJiaoguanDongtai() : new ActJtgonggao();
            ft.add(contentId, fragments[index], "tab" + index);
        } else {
            ft.show(fragments[index]);
        }
        // Commits even after state has been saved, accepting that this change may be lost when the
        // activity is restored.
        ft.commitAllowingStateLoss();
        current = index;
    }
}
