/*
 * Binds a LooperExposeView to layout attributes with SafeguardRightInfoBean items: "loopers"
 * pauses the scroll before handing over the new list, and "looperClick" forwards each clicked item
 * to a BindingCommand.
 */
package com.eltevan.apps.module.mvvm.binding.viewadapter.looperexposeview;

import androidx.databinding.BindingAdapter;

import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.beans.AskLawDetailBean;
import com.eltevan.apps.module.res.weiget.LooperExposeView;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ViewAdapter {
    /**
     * Replaces the reports the view scrolls through; its animation stops until it is started
     * again.
     */
    @BindingAdapter(value = "loopers")
    public static void setLooperDatas(LooperExposeView view, CopyOnWriteArrayList<AskLawDetailBean.SafeguardRightInfoBean> datas) {
        view.pauseAnim();
        view.setTipList(datas);
    }

    @BindingAdapter(value = "looperClick")
    public static void setLooperClickListener(LooperExposeView view, final BindingCommand<AskLawDetailBean.SafeguardRightInfoBean> looperClick) {
        view.setLoopClick(new LooperExposeView.LoopClickListener() {
            @Override
            public void clickLoop(AskLawDetailBean.SafeguardRightInfoBean bean) {
                // A null command leaves the listener in place, so clicks are simply dropped.
                if (null != looperClick) {
                    looperClick.execute(bean);
                }
            }
        });
    }
}
