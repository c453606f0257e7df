/*
 * Lets the user reorder channel items by dragging in any direction, with swiping turned off.
 * Dragging begins only when the owner calls ItemTouchHelper.startDrag, each step is passed to the
 * adapter as a from/to move, and the optional listener is told when the gesture ends.
 */
package com.eltevan.apps.zhcs.update.ui.channel.mychannel.helper;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.zhcs.update.bean.channel.MyChannelAdatper;

/**
 * 我的频道：长按后拖动交换顺序（拖动由 startDrag 触发），松手时通知 OnDragListener
 */
public class MyItemTouchCallback extends ItemTouchHelper.Callback {

    public interface OnDragListener {
        void onFinishDrag();
    }

    private final MyChannelAdatper adapter;
    private OnDragListener onDragListener;

    public MyItemTouchCallback(MyChannelAdatper adapter) {
        this.adapter = adapter;
    }

    public MyItemTouchCallback setOnDragListener(OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
        return this;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The 0 swipe flags mean no swipe is ever recognised, so onSwiped is not reached.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Passes source and target adapter positions; returning true tells ItemTouchHelper the
        // move happened, so it keeps tracking from the new spot.
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Runs when the drag is dropped or cancelled, after the default reset of the item view, so
        // the listener hears of it once the order is settled.
        super.clearView(recyclerView, viewHolder);
        if (onDragListener != null) {
            onDragListener.onFinishDrag();
        }
    }
}
