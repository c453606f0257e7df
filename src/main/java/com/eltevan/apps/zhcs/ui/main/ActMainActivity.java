/*
 * Builds the main screen in code: a DrawerLayout holds a vertical column with a content frame
 * above a radio-button tab bar, and the left drawer panel is inflated from a layout. showTab is
 * the single path for switching tabs, whether from a tap, a HOME_CHECK broadcast or startup. It
 * creates each tab's fragment on first use and afterwards hides and shows them. On start it also
 * routes notification extras forwarded by AppStart to the matching detail screen.
 * ActivityBox.ActMainActivity marks the running instance from onCreate until onDestroy.
 */
package com.eltevan.apps.zhcs.ui.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.gas.ActGasNoticeDetail;
import com.eltevan.apps.zhcs.live.ActAiErMuLive;
import com.eltevan.apps.zhcs.live.ActLiveDetail;
import com.eltevan.apps.zhcs.live.ActLiveRadio;
import com.eltevan.apps.zhcs.live.ActOHuoLiveDetail;
import com.eltevan.apps.zhcs.push.ActCFDetail;
import com.eltevan.apps.zhcs.push.PushActivity;
import com.eltevan.apps.zhcs.ui.base.ActBaseFragmentActivity;
import com.eltevan.apps.zhcs.ui.main.frament.ActHomeFragment;
import com.eltevan.apps.zhcs.ui.main.frament.ActLiveMainFragment;
import com.eltevan.apps.zhcs.ui.main.frament.ActMineFragment;
import com.eltevan.apps.zhcs.ui.main.frament.ActServicesFragment;
import com.eltevan.apps.zhcs.ui.main.frament.circle.ActCityCircleMain;
import com.eltevan.apps.zhcs.ui.main.frament.news.ActNewsClassifyFragment;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.utils.HomeOnClickEvent;

/**
 * 主界面：底部栏目（首页、新闻、服务、直播、星城圈、我的）+ 左侧抽屉。
 * 其它界面发送 HOME_CHECK 广播（extra "home" = news / service / cicty_circle）切换栏目。
 */
public class ActMainActivity extends ActBaseFragmentActivity implements LeftDrawerLayout.DrawerLayoutEvent {

    /**
     * Broadcast action. Extra "home" is a key from TABS, and extra "news_defflag" picks the news
     * sub-tab.
     */
    public static final String HOME_CHECK = "com.eltevan.apps.zhcs.HOME_CHECK";
    /**
     * Array position is the tab index. It also fixes the radio button order and the fragments[]
     * slot, and each key doubles as the fragment's tag. Senders must use these exact strings.
     */
    private static final String[] TABS = {"home", "news", "service", "live", "cicty_circle", "mine"};
    private static final String[] TAB_NAMES = {"首页", "新闻", "服务", "直播", "星城圈", "我的"};

    public DrawerLayout drawer;
    public LeftDrawerLayout mLeftDrawerLayout;
    /** 新闻栏目（搜索弹窗由 ActivityBox 关闭） */
    public ActNewsClassifyFragment homeFragment;
    /**
     * Filled lazily by showTab, one slot per TABS index.
     */
    private final Fragment[] fragments = new Fragment[TABS.length];
    private RadioGroup tabGroup;
    /**
     * -1 until the first showTab, so there is nothing to hide on the first switch.
     */
    private int current = -1;
    /**
     * Generated per instance, so fragments restored after recreation are not tied to this frame.
     */
    private final int contentId = View.generateViewId();

    private final BroadcastReceiver homeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showTab(indexOf(intent.getStringExtra("home")), intent.getStringExtra("news_defflag"));
        }
    };

    /** 从外部链接打开的界面返回时，主界面未运行则启动主界面 */
    public static void launcherMainIfNecessary(Activity activity) {
        // Starts a new main screen only when none is registered. The calling activity finishes in
        // both cases.
        if (ActivityBox.ActMainActivity == null) {
            activity.startActivity(new Intent(activity, ActMainActivity.class));
        }
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBox.ActMainActivity = this;
        drawer = new DrawerLayout(this);
        LinearLayout main = new LinearLayout(this);
        main.setOrientation(LinearLayout.VERTICAL);
        FrameLayout content = new FrameLayout(this);
        content.setId(contentId);
        // Height 0 with weight 1 lets the content fill everything above the tab bar.
        main.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        tabGroup = new RadioGroup(this);
        tabGroup.setOrientation(RadioGroup.HORIZONTAL);
        for (int i = 0; i < TABS.length; i++) {
            RadioButton rb = new RadioButton(this);
            rb.setId(View.generateViewId());
            // The tag carries the tab index, which the change listener reads back from the checked
            // view.
            rb.setTag(i);
            rb.setText(TAB_NAMES[i]);
            rb.setGravity(Gravity.CENTER);
            // A null button drawable hides the radio circle, leaving text-only tabs.
            rb.setButtonDrawable(null);
            tabGroup.addView(rb, new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // showTab calls setChecked, which fires this listener again. By then current
                // already equals the index, so the second call returns early.
                showTab((Integer) group.findViewById(checkedId).getTag(), null);
            }
        });
        main.addView(tabGroup, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        drawer.addView(main, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View left = getLayoutInflater().inflate(R.layout.act_main_left, drawer, false);
        DrawerLayout.LayoutParams lp = new DrawerLayout.LayoutParams(left.getLayoutParams());
        lp.gravity = Gravity.START;
        drawer.addView(left, lp);
        setContentView(drawer);
        mLeftDrawerLayout = new LeftDrawerLayout(this, left, this);
        // Registered on the activity and unregistered first thing in onDestroy.
        registerReceiver(homeReceiver, new IntentFilter(HOME_CHECK));
        // After recreation, fragments restored by tag are not in the empty fragments[] array. They
        // are removed so showTab can rebuild the tabs cleanly.
        if (savedInstanceState != null) {
            FragmentTransaction stale = getSupportFragmentManager().beginTransaction();
            for (String tag : TABS) {
                Fragment f = getSupportFragmentManager().findFragmentByTag(tag);
                if (f != null) {
                    stale.remove(f);
                }
            }
            // Committed synchronously so the removals are done before showTab adds new fragments.
            stale.commitNowAllowingStateLoss();
        }
        showTab(0, null);
        // 通知栏经 AppStart 带来的条目：打开对应界面
        Object item = getIntent().getSerializableExtra("newsItem");
        if (item instanceof HomeClickEventModule) {
            HomeOnClickEvent.NewsCellOnClickEvent(this, (HomeClickEventModule) item);
        }
        Class<?> target = pushTarget(getIntent());
        if (target != null) {
            // Copies the launching intent so every push extra reaches the target. Flags are reset
            // to 0 so the launch flags are not carried over.
            startActivity(new Intent(getIntent()).setClass(this, target).setFlags(0));
        }
    }

    /** 应用未运行时通知栏经 AppStart 转来的推送：按 push_type / playlink_type / 直播参数选目标界面（同 NotificationMessageReceiver 的直达界面） */
    private static Class<?> pushTarget(Intent in) {
        // Order decides ties. push_type is checked first, and the "5" with the fixed title check
        // comes before the general 0/4/5 rule. So push_type "5" with any other title opens
        // ActCFDetail, and push_type "2" wins over any playlink_type.
        String push = in.getStringExtra("push_type");
        if ("2".equals(push)) {
            return PushActivity.class;
        } else if ("5".equals(push) && "燃气公告".equals(in.getStringExtra("title"))) {
            return ActGasNoticeDetail.class;
        } else if ("0".equals(push) || "4".equals(push) || "5".equals(push)) {
            return ActCFDetail.class;
        } else if ("1001".equals(in.getStringExtra("playlink_type"))) {
            return ActOHuoLiveDetail.class;
        } else if ("1002".equals(in.getStringExtra("playlink_type"))) {
            return ActAiErMuLive.class;
        } else if (in.hasExtra("ActLiveFromDetail")) {
            return ActLiveDetail.class;
        } else if (in.hasExtra("ActLiveRadio")) {
            return ActLiveRadio.class;
        }
        return null;
    }

    /**
     * A null or unknown key falls back to 0, the home tab. Calling equals on the array element
     * keeps a null argument from throwing.
     */
    private static int indexOf(String tab) {
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i].equals(tab)) {
                return i;
            }
        }
        return 0;
    }

    private void showTab(int index, String newsDefflag) {
        // Runs before the same-tab check, so a broadcast can change the news sub-tab while news is
        // already showing. Before the news fragment exists, the flag reaches it through newTab's
        // arguments instead.
        if (index == 1 && homeFragment != null && !TextUtils.isEmpty(newsDefflag)) {
            homeFragment.setCurrentTab(newsDefflag);
        }
        if (index == current) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            // Hiding rather than removing keeps each tab's fragment and its state alive.
            ft.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            fragments[index] = newTab(index, newsDefflag);
            // Tagged with the TABS key, which is what onCreate's stale cleanup looks up.
            ft.add(contentId, fragments[index], TABS[index]);
        } else {
            ft.show(fragments[index]);
        }
        // Allows state loss because a broadcast can arrive after the activity has saved its state.
        ft.commitAllowingStateLoss();
        // current is updated before the radio button is checked, so the listener's re-entry stops
        // at the early return.
        current = index;
        ((RadioButton) tabGroup.getChildAt(index)).setChecked(true);
    }

    private Fragment newTab(int index, String newsDefflag) {
        // Index 0, and any index with no case of its own, gets the home fragment.
        switch (index) {
            case 1:
                // Kept in a field so broadcasts and activity results can reach the news tab.
                homeFragment = new ActNewsClassifyFragment();
                Bundle args = new Bundle();
                // A missing flag is passed as an empty string.
                args.putString("id", newsDefflag == null ? "" : newsDefflag);
                homeFragment.setArguments(args);
                return homeFragment;
            case 2:
                return new ActServicesFragment();
            case 3:
                return new ActLiveMainFragment();
            case 4:
                return new ActCityCircleMain();
            case 5:
                return new ActMineFragment();
            default:
                return new ActHomeFragment();
        }
    }

    /** 刷新抽屉中的未读消息数 */
    public void initMessageView() {
        if (mLeftDrawerLayout != null) {
            mLeftDrawerLayout.initMessageView();
        }
    }

    /** 抽屉（消息 101、积分 1001、登录 100）与新闻栏目编辑（结果码 1）的返回 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // mLeftDrawerLayout is set in onCreate. Every result goes to both the drawer and, once
        // created, the news tab.
        mLeftDrawerLayout.onActivityResult(requestCode, resultCode, data);
        if (homeFragment != null) {
            homeFragment.onLogin(requestCode, resultCode, data);
        }
    }

    /** 左边缘的滑动打开抽屉，不关闭主界面 */
    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void closeDdrawerLayout() {
        drawer.closeDrawer(Gravity.START);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and only leaves the screen when the drawer is closed.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(homeReceiver);
        // Clears the shared references only if they still point at this instance, so a newer main
        // screen's registration is left intact.
        if (ActivityBox.ActMainActivity == this) {
            ActivityBox.ActMainActivity = null;
            ActivityBox.mLetfLayout = null;
        }
        super.onDestroy();
    }
}
