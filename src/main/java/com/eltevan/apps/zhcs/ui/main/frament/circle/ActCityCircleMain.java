/*
 * A fragment that puts one ActCityCircleFragment in a code-built frame and registers itself in
 * ActivityBox so other screens can reach it. Its login, logout and update calls all make the child
 * reload.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.ui.main.frament.circle.fragment.ActCityCircleFragment;

/**
 * 星城圈栏目：承载动态列表，登录状态变化时刷新。
 */
public class ActCityCircleMain extends Fragment {

    private ActCityCircleFragment circleFragment;
    private final int contentId = View.generateViewId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered as the shared instance each time its view is created. onDestroyView clears
        // the registration.
        ActivityBox.mActCityCircleMain = this;
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(contentId);
        circleFragment = new ActCityCircleFragment();
        Bundle args = new Bundle();
        // The child receives "id" = "1" as its argument.
        args.putString("id", "1");
        circleFragment.setArguments(args);
        // replace swaps in a fresh child each time the view is recreated, rather than stacking
        // children.
        getChildFragmentManager().beginTransaction().replace(contentId, circleFragment).commitAllowingStateLoss();
        return root;
    }

    public void userLogin() {
        reload();
    }

    public void loginOut() {
        reload();
    }

    public void updateMyFragment() {
        reload();
    }

    private void reload() {
        // Reloads only while the child has a view, so calls made before the child is created, or
        // after its view is destroyed, do nothing.
        if (circleFragment != null && circleFragment.getView() != null) {
            circleFragment.loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared reference only while it still points at this fragment.
        if (ActivityBox.mActCityCircleMain == this) {
            ActivityBox.mActCityCircleMain = null;
        }
    }
}
