/*
 * A RecyclerView decoration that draws group headers. groupMap maps the adapter position of each
 * group's first item to that group's title. getItemOffsets reserves a header-high gap above those
 * items, onDraw paints the titles into the gaps, and onDrawOver paints a sticky header for the top
 * visible item's group. The sticky header is pushed up when the next group's first item reaches
 * it. The map is held by reference, not copied.
 */
package com.eltevan.apps.zhcs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

/**
 * 分组标题：groupMap 的键是每组第一条的位置，值是标题。每组第一条上方留出标题栏，列表顶部悬浮当前组的标题，
 * 下一组标题到达时把它顶上去。
 */
public class FloatingBarItemDecoration extends RecyclerView.ItemDecoration {
    private final LinkedHashMap<Integer, String> mList;
    private final int mTitleHeight;
    private final int mTextPadding;
    private final Paint mBackgroundPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FloatingBarItemDecoration(Context context, LinkedHashMap<Integer, String> groupMap) {
        mList = groupMap;
        float density = context.getResources().getDisplayMetrics().density;
        // Header height is 30 dp and the text inset is 12 dp, both truncated to pixels; for
        // example, at density 3 they are 90 px and 36 px.
        mTitleHeight = (int) (30 * density);
        mTextPadding = (int) (12 * density);
        mBackgroundPaint.setColor(Color.parseColor("#F2F2F2"));
        mTextPaint.setColor(Color.parseColor("#666666"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only positions present as keys get the top gap. A view without an adapter position gets
        // −1, which matches no key unless one was added for it.
        outRect.set(0, mList.containsKey(position) ? mTitleHeight : 0, 0, 0);
    }

    private void drawTitle(Canvas c, int left, int right, int bottom, String title) {
        c.drawRect(left, bottom - mTitleHeight, right, bottom, mBackgroundPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Subtracting half of ascent+descent centers the text vertically in the band that ends at
        // bottom.
        float baseline = bottom - mTitleHeight / 2f - (fm.ascent + fm.descent) / 2;
        c.drawText(title, left + mTextPadding, baseline, mTextPaint);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (mList.containsKey(position)) {
                // The band ends at the child's top minus its top margin, placing it inside the gap
                // getItemOffsets reserved.
                drawTitle(c, left, right, child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin,
                        mList.get(position));
            }
        }
    }

    /**
     * Keeps the title of the last key ≤ position in map iteration order. This gives the group of
     * position only when keys were inserted in ascending order; for example, with {0:"A", 5:"B"},
     * position 3 gives "A" and position 7 gives "B". It returns null if no key is ≤ position.
     */
    private String getTitle(int position) {
        String title = null;
        for (Integer key : mList.keySet()) {
            if (key <= position) {
                title = mList.get(key);
            }
        }
        return title;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        String title = getTitle(position);
        if (title == null) {
            return;
        }
        // By default the sticky band sits just below the top padding.
        int bottom = parent.getPaddingTop() + mTitleHeight;
        // When the item after the first visible one starts a new group and the first item's bottom
        // rises above the band, the band follows that bottom upward. For example, a bottom of 40
        // with a 90 px header draws the band from −50 to 40.
        if (mList.containsKey(position + 1) && first.getBottom() < bottom) {
            bottom = first.getBottom();
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), bottom, title);
    }
}
