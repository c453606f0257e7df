/*
 * Wires a HomeActivity to its layout. It finds the two icons, the tab layout and the pager in the
 * given root view, stores them in the activity's fields, and routes clicks on both icons to
 * onViewClicked. The views that carry listeners are also kept in this object, so unbind can detach
 * their listeners after nulling the activity's fields. One binding serves one bind and one unbind.
 */
package com.eltevan.apps.zhcs.update.ui.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevan.apps.zhcs.R;
import com.google.android.material.tabs.TabLayout;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    private View ivBaoLiaoView;

    private View ivSearchView;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target) {
        // When only the activity is given, the window's decor view serves as the root for every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so the listener sits on exactly
        // the view stored in ivBaoLiao.
        view = Utils.findRequiredView(source, R.id.iv_baoLiao, "field 'ivBaoLiao' and method 'onViewClicked'");
        target.ivBaoLiao = Utils.castView(view, R.id.iv_baoLiao, "field 'ivBaoLiao'", ImageView.class);
        ivBaoLiaoView = view;
        // ButterKnife's debouncing listener ignores clicks that follow too closely on a previous
        // one, so a rapid double tap does not open the screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTabLayout'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeActivity target = this.target;
        // A second unbind fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBaoLiao = null;
        target.mTabLayout = null;
        target.ivSearch = null;
        target.vp = null;

        // Removing the listeners drops the anonymous listeners' hold on the activity, which they
        // captured as target.
        ivBaoLiaoView.setOnClickListener(null);
        ivBaoLiaoView = null;

        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
    }
}
