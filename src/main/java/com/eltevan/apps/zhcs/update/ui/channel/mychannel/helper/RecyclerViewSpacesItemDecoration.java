/*
 * Gives every item the same spacing on each side, read from a map of pixel values.
 */
package com.eltevan.apps.zhcs.update.ui.channel.mychannel.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * 条目四周的间距（px），键为 top_decoration / bottom_decoration / left_decoration / right_decoration，缺省为 0
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final HashMap<String, Integer> mSpaceValueMap;

    public RecyclerViewSpacesItemDecoration(HashMap<String, Integer> mSpaceValueMap) {
        // The map is stored as given, not copied, so later edits to it show the next time offsets
        // are measured.
        this.mSpaceValueMap = mSpaceValueMap;
    }

    private int value(String key) {
        Integer v = mSpaceValueMap.get(key);
        return v == null ? 0 : v;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With only top_decoration mapped to 10, each item gets offsets left 0, top 10, right 0,
        // bottom 0.
        outRect.set(value("left_decoration"), value("top_decoration"), value("right_decoration"), value("bottom_decoration"));
    }
}
