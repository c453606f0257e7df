/*
 * Adds space below every RecyclerView item and to the left of each item whose layout position is
 * not a multiple of spanCount.
 */
package com.eltevan.apps.zhcs.photo.adapter;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int space;

    public SpacingDecoration(int spanCount, int space) {
        this.spanCount = spanCount;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.bottom = space;
        int position = parent.getChildLayoutPosition( view);
        // With spanCount 3, positions 0, 3 and 6 get no left space; a spanCount of 0 throws
        // ArithmeticException.
        if (position % spanCount == 0) {
            outRect.left = 0;
        }
    }
}
