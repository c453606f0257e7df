package com.eltevan.apps.module.mvvm.binding.viewadapter.loopernewsview;

import androidx.databinding.BindingAdapter;

import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.weiget.LooperNewsView;

import java.util.List;

public final class ViewAdapter {
    /**
     * Replaces the news the view scrolls through; its animation stops until it is started again.
     */
    @BindingAdapter(value = "loopers")
    public static void setLooperDatas(LooperNewsView view, List<NewsMapBean.NewsLsBean.ClassicNewsBean> datas) {
        view.pauseAnim();
        view.setTipList(datas);
    }
}
