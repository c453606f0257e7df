/*
 * Turns single taps on a RecyclerView into item clicks without consuming touches. On single tap
 * up, handleTap finds the row under the finger and checks the ids the holder registered against
 * the raw screen point. A hit calls onItemChildClick and a miss calls onSimpleItemClick. Fixed
 * view types are skipped, and the position passed is the layout position minus the header layout
 * count.
 */
package com.eltevan.apps.zhcs.ui.main.recycle.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;

/**
 * RecyclerView 的条目点击：点在 addOnClickListener 登记的子控件上回调 onItemChildClick，否则回调 onSimpleItemClick。
 * position 是数据下标（已减去头部数）；头部、尾部、空布局和加载更多条目不回调。
 */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // The detector is bound to the RecyclerView's context, and handleTap reads the field, so
        // both are replaced when the listener sees another list.
        if (recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent ev) {
                    handleTap(ev);
                    return false;
                }
            });
        }
        gestureDetector.onTouchEvent(e);
        // Returning false never intercepts, so scrolling and the children's own touch handling
        // keep working.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void handleTap(MotionEvent e) {
        if (!(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child == null) {
            return;
        }
        RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
        if (!(vh instanceof BaseViewHolder)) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        int layoutPosition = vh.getLayoutPosition();
        if (adapter.isFixedViewType(adapter.getItemViewType(layoutPosition))) {
            return;
        }
        int position = layoutPosition - adapter.getHeaderLayoutCount();
        BaseViewHolder holder = (BaseViewHolder) vh;
        int[] loc = new int[2];
        // Raw screen coordinates are compared with getLocationOnScreen, so both sides use the same
        // frame; views that are missing, not shown or disabled are skipped.
        int x = (int) e.getRawX();
        int y = (int) e.getRawY();
        for (Integer id : holder.getChildClickViewIds()) {
            View view = holder.itemView.findViewById(id);
            if (view == null || !view.isShown() || !view.isEnabled()) {
                continue;
            }
            view.getLocationOnScreen(loc);
            // Right and bottom edges are exclusive; e.g. a 40 px wide view at screen x 100 takes
            // taps from x 100 to 139.
            if (x >= loc[0] && x < loc[0] + view.getWidth() && y >= loc[1] && y < loc[1] + view.getHeight()) {
                onItemChildClick(adapter, view, position);
                return;
            }
        }
        onSimpleItemClick(adapter, child, position);
    }
}
