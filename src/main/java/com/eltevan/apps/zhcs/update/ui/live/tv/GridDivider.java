/*
 * Reserves a strip dividerSize pixels wide to the right of and below every RecyclerView item and
 * paints both strips in one colour, which draws grid lines between cells.
 */
package com.eltevan.apps.zhcs.update.ui.live.tv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 宫格分割线：每个条目的右侧和下方画一条 dividerSize（px）宽、dividerColor 颜色的线
 */
public class GridDivider extends RecyclerView.ItemDecoration {
    private final int dividerSize;
    private final Paint paint = new Paint();

    public GridDivider(Context context, int dividerSize, int dividerColor) {
        this.dividerSize = dividerSize;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the same offset, including the last column and the last row, so the
        // outer right and bottom edges get a line too.
        outRect.set(0, 0, dividerSize, dividerSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int right = child.getRight() + lp.rightMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            // The bottom strip runs dividerSize past the right edge so that it also fills the
            // corner square where the two strips meet.
            c.drawRect(child.getLeft(), bottom, right + dividerSize, bottom + dividerSize, paint);
            c.drawRect(right, child.getTop(), right + dividerSize, bottom, paint);
        }
    }
}
