/*
 * Decorates the live-text list: every item gets a divider line above it, plus a time tag band
 * above that when its item has a ctime. getItemOffsets reserves the space that onDraw paints into,
 * and both decide through tagOf, so they stay consistent. onDrawOver then repaints the tag of the
 * first attached child at the top edge, over the content. The list passed to the Builder is kept
 * by reference, so its positions must match the adapter's.
 */
package com.eltevan.apps.zhcs.news.tuwen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.zhcs.vo.TuWenItem;

import java.util.List;

/**
 * 图文直播列表的分割：每条上方一个时间标签（ctime）和一条分割线；第一条可见内容的时间标签固定在顶部
 */
public class PinnedDivider extends RecyclerView.ItemDecoration {
    private final List<TuWenItem> items;
    private final Paint dividerPaint = new Paint();
    private final Paint tagPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dividerHeight, tagHeight;

    private PinnedDivider(Builder b) {
        items = b.items;
        dividerHeight = b.dividerHeight;
        tagHeight = b.tagHeight;
        dividerPaint.setColor(b.dividerColor);
        tagPaint.setColor(b.tagBgColor);
        textPaint.setColor(Color.WHITE);
        // Text is half the tag height so it fits inside the band with margin.
        textPaint.setTextSize(tagHeight * 0.5f);
    }

    private String tagOf(int position) {
        // Out-of-range positions, such as the -1 RecyclerView reports for a view being removed,
        // give null, and so does an item with no ctime; both are drawn without a tag.
        return position >= 0 && position < items.size() && items.get(position).getCtime() != null ? items.get(position).getCtime() : null;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // Example: tagHeight 40 and dividerHeight 2 give a top offset of 42 for an item with a
        // ctime and 2 otherwise.
        outRect.set(0, tagOf(pos) != null ? tagHeight + dividerHeight : dividerHeight, 0, 0);
    }

    private void drawTag(Canvas c, String tag, int bottom) {
        // The band is the text width plus one tag height, so there is tagHeight/2 of padding on
        // each side. The text baseline sits 30% of the tag height above the bottom.
        float width = textPaint.measureText(tag) + tagHeight;
        c.drawRect(0, bottom - tagHeight, width, bottom, tagPaint);
        c.drawText(tag, tagHeight / 2f, bottom - tagHeight * 0.3f, textPaint);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getTop();
            // The divider fills the reserved strip directly above the child's top, within the
            // horizontal padding.
            c.drawRect(parent.getPaddingLeft(), top - dividerHeight, parent.getWidth() - parent.getPaddingRight(), top, dividerPaint);
            String tag = tagOf(parent.getChildAdapterPosition(child));
            if (tag != null) {
                // The tag's bottom is the divider's top, so the tag fills the rest of the reserved
                // offset.
                drawTag(c, tag, top - dividerHeight);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        // Child index 0 is the first attached view and may be partly scrolled off. Drawing its tag
        // with its bottom at tagHeight pins it to the top edge.
        String tag = tagOf(parent.getChildAdapterPosition(parent.getChildAt(0)));
        if (tag != null) {
            drawTag(c, tag, tagHeight);
        }
    }

    public static class Builder {
        private final Context context;
        private final List<TuWenItem> items;
        /**
         * Any value left unset stays 0: no divider strip, no tag space, and fully transparent
         * colours.
         */
        private int dividerColor, dividerHeight, tagHeight, tagBgColor;

        public Builder(Context context, List<TuWenItem> items) {
            this.context = context;
            this.items = items;
        }

        public Builder dividerColor(int colorRes) {
            dividerColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder dividerHeight(int dimenRes) {
            dividerHeight = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder tagHeight(int dimenRes) {
            tagHeight = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder tagBgColor(int colorRes) {
            tagBgColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public PinnedDivider build() {
            return new PinnedDivider(this);
        }
    }
}
