// Stand-in for DragFlowLayout (com.heaven7.android.dragflowlayout), written from the app's calls:
// an item that says whether it may be dragged.
package com.heaven7.android.dragflowlayout;

public interface IDraggable {
    boolean isDraggable();
}
