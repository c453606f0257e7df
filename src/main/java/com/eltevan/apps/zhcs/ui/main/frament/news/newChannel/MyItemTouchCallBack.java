/*
 * Sets drag rules for a RecyclerView through ItemTouchHelper: items can be dragged in all four
 * directions, swiping is off, and a long press does not start a drag. A drag only passes between
 * items of the same view type, and each accepted move is reported to the adapter when it
 * implements OnItemMovedListener. The dragged item is enlarged while held and returned to normal
 * size when released.
 */
package com.eltevan.apps.zhcs.ui.main.frament.news.newChannel;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

public class MyItemTouchCallBack extends ItemTouchHelper.Callback {

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags of 0 turn swiping off, so onSwiped is never called.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A drag has to be started by calling startDrag on the ItemTouchHelper.
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        // Keeps an item from moving onto an item of another view type.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        if(recyclerView.getAdapter() instanceof OnItemMovedListener) {
            ((OnItemMovedListener) recyclerView.getAdapter()).onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        // Reports the move as done even when the adapter does not implement OnItemMovedListener.
        return true;

    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // In the idle state the view holder passed in is null, so the scaling below is skipped.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            return;
        }
        viewHolder.itemView.setScaleX(1.2f);
        viewHolder.itemView.setScaleY(1.2f);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setScaleX(1.0f);//长按释放还原大小
        viewHolder.itemView.setScaleY(1.0f);
    }
}
