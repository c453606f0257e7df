/*
 * Connects a NewsFragment to the views of its inflated layout and detaches it again. The
 * constructor looks up five required views by id, casts each to its expected type and stores it in
 * the fragment's fields; unbind then nulls those fields and forgets the fragment.
 */
package com.eltevan.apps.zhcs.update.ui.channel.news;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevan.apps.zhcs.R;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class NewsFragment_ViewBinding implements Unbinder {
    private NewsFragment target;

    @UiThread
    public NewsFragment_ViewBinding(NewsFragment target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.rlAd = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rlAd'", RelativeLayout.class);
        target.lineAd = Utils.findRequiredView(source, R.id.line_ad, "field 'lineAd'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsFragment target = this.target;
        // The target is nulled on the first unbind, so a second call fails here instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.rlAd = null;
        target.lineAd = null;
        target.refreshLayout = null;
        target.banner = null;
    }
}
