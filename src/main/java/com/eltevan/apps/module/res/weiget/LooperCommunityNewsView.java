/*
 * Supplies group entries to the looper base by turning each group of news beans into a single
 * block of text, one title per line. A group of three titles becomes one entry three lines tall.
 */
package com.eltevan.apps.module.res.weiget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.eltevan.apps.module.res.beans.NewsMapBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Ticker of community news in groups: each entry is a group whose titles are shown one per line.
 */
public class LooperCommunityNewsView extends BaseLooperView<CopyOnWriteArrayList<NewsMapBean.NewsLsBean.ClassicNewsBean>> {

    public LooperCommunityNewsView(Context context) {
        this(context, null);
    }

    public LooperCommunityNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    CharSequence textOf(CopyOnWriteArrayList<NewsMapBean.NewsLsBean.ClassicNewsBean> group) {
        List<String> titles = new ArrayList<>();
        // Iterating a CopyOnWriteArrayList reads a snapshot, so changes made to the group during
        // the loop do not affect this text.
        for (NewsMapBean.NewsLsBean.ClassicNewsBean bean : group) {
            titles.add(bean.getNewsTitle());
        }
        // For example, titles "A" and "B" give "A\nB", and an empty group gives an empty string.
        return TextUtils.join("\n", titles);
    }

    @Override
    void onLoopClick(CopyOnWriteArrayList<NewsMapBean.NewsLsBean.ClassicNewsBean> group) {
    }
}
