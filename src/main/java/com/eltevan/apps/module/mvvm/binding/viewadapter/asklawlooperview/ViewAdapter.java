/*
 * Binds an AskLawLooperView's scrolling list of live scenes and its item clicks to layout
 * attributes: "loopers" pauses the scroll before handing over the new list, and "looperClick"
 * forwards each clicked LiveSceneBean to a BindingCommand.
 */
package com.eltevan.apps.module.mvvm.binding.viewadapter.asklawlooperview;

import androidx.databinding.BindingAdapter;

import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.beans.LiveSceneBean;
import com.eltevan.apps.module.res.weiget.AskLawLooperView;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ViewAdapter {
    /**
     * Replaces the live scenes the view scrolls through; its animation stops until it is started
     * again.
     */
    @BindingAdapter(value = "loopers")
    public static void setLooperDatas(AskLawLooperView view, CopyOnWriteArrayList<LiveSceneBean> datas) {
        view.pauseAnim();
        view.setTipList(datas);
    }

    @BindingAdapter(value = "looperClick")
    public static void setLooperClickListener(AskLawLooperView view, final BindingCommand<LiveSceneBean> looperClick) {
        view.setLoopClick(new AskLawLooperView.LoopClickListener() {
            @Override
            public void clickLoop(LiveSceneBean bean) {
                // With a null command the listener is still set, but each click then does nothing.
                if (null != looperClick) {
                    looperClick.execute(bean);
                }
            }
        });
    }
}
