/*
 * A per-item view cache stored in the item view's tag. The first lookup for an id calls
 * findViewById, and later lookups read the SparseArray.
 */
package com.eltevan.apps.zhcs.ui.main.ctrl;

import android.util.SparseArray;
import android.view.View;

/**
 * ListView 条目的控件缓存：get(convertView, id) 第一次 findViewById，之后从 convertView 的 tag 里取。
 */
public class BaseViewHolder {
    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        // The item view's tag must hold nothing but this SparseArray. Any other tag object fails
        // this cast.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
