/*
 * Binding adapters for scrolling news widgets. One hands nested lists of news items to a
 * LooperCommunityNewsView after pausing its animation. The other forwards the item clicked in a
 * LooperNewsView to a BindingCommand.
 */
package com.eltevan.apps.module.mvvm.binding.viewadapter.loopercommunitynewsview;

import androidx.databinding.BindingAdapter;

import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.weiget.LooperCommunityNewsView;
import com.eltevan.apps.module.res.weiget.LooperNewsView;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ViewAdapter {
    @BindingAdapter(value = "loopers")
    public static void setLooperDatas(LooperCommunityNewsView view, CopyOnWriteArrayList<CopyOnWriteArrayList<NewsMapBean.NewsLsBean.ClassicNewsBean>> datas) {
        view.pauseAnim();
        view.setTipList(datas);
    }

    /**
     * This adapter targets LooperNewsView rather than the community view, so it applies to any
     * LooperNewsView in a layout.
     */
    @BindingAdapter(value = "looperClick")
    public static void setLooperClickListener(LooperNewsView view, final BindingCommand<NewsMapBean.NewsLsBean.ClassicNewsBean> looperClick) {
        view.setLoopClick(new LooperNewsView.LoopClickListener() {
            @Override
            public void clickLoop(NewsMapBean.NewsLsBean.ClassicNewsBean bean) {
                // A null command still installs the listener, but clicks then do nothing.
                if (null != looperClick) {
                    looperClick.execute(bean);
                }
            }
        });
    }
}
