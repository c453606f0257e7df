// Stand-in for DragFlowLayout (com.heaven7.android.dragflowlayout), written from the app's calls:
// while the layout is not idle, a tap on an item's visible delete view removes the item and
// reports it.
package com.heaven7.android.dragflowlayout;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public abstract class ClickToDeleteItemListenerImpl implements DragFlowLayout.OnItemClickListener {
    private final int deleteViewId;

    public ClickToDeleteItemListenerImpl(int deleteViewId) {
        this.deleteViewId = deleteViewId;
    }

    @Override
    public boolean performClick(DragFlowLayout parent, View view, MotionEvent event, int position) {
        View deleteView = view.findViewById(deleteViewId);
        if (parent.getDragState() == DragFlowLayout.DRAG_STATE_IDLE || deleteView == null
                || deleteView.getVisibility() != View.VISIBLE) {
            return false;
        }
        Rect rect = new Rect();
        deleteView.getDrawingRect(rect);
        parent.offsetDescendantRectToMyCoords(deleteView, rect);
        if (!rect.contains((int) event.getX(), (int) event.getY())) {
            return false;
        }
        Object item = parent.getDragItemManager().removeItem(position);
        onDeleteSuccess(parent, view, item);
        return true;
    }

    protected abstract void onDeleteSuccess(DragFlowLayout parent, View view, Object item);
}
