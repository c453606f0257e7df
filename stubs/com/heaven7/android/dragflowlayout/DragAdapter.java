// Stand-in for DragFlowLayout (com.heaven7.android.dragflowlayout), written from the app's calls:
// makes an item view from a layout and binds its data for the layout's current drag state
// (DragFlowLayout.DRAG_STATE_*).
package com.heaven7.android.dragflowlayout;

import android.view.View;

public abstract class DragAdapter<T> {
    public abstract int getItemLayoutId();

    public abstract void onBindData(View itemView, int dragState, T data);

    public abstract T getData(View itemView);
}
