/*
 * Builds RecyclerView item decorations through factories that turn dp into px using the given
 * list's display density. Three factories share LineDecoration, which reserves space to the right
 * of and/or under each item and paints gray rectangles into it. The fourth only reserves gaps
 * split across grid columns. Each create call returns a new decoration sized for the RecyclerView
 * passed in.
 */
package com.eltevan.apps.module.res.weiget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider and spacing decorations for lists bound in layouts. Sizes are in dp.
 */
public class LineManagers {
    private static final int GRAY = Color.parseColor("#EEEEEE");

    /**
     * A factory lets the dp sizes be chosen before a RecyclerView, and so its density, is
     * available.
     */
    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /**
     * A gray line of the given height under every item of a vertical list, indented by left and
     * right.
     */
    public static LineManagerFactory horizontalGray(final int height, final int left, final int right) {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                float d = recyclerView.getResources().getDisplayMetrics().density;
                // Sizes are truncated to whole pixels: at density 3, height 1 with left 16 gives a
                // 3px line indented by 48px.
                return new LineDecoration(false, true, (int) (height * d), (int) (left * d), (int) (right * d));
            }
        };
    }

    /**
     * A 1dp gray line after every item of a horizontal list.
     */
    public static LineManagerFactory vertical() {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                // Truncation gives 1px at density 1.5 and 2px at density 2.75.
                int size = (int) recyclerView.getResources().getDisplayMetrics().density;
                return new LineDecoration(true, false, size, 0, 0);
            }
        };
    }

    /**
     * 1dp gray lines right of and under every item, for grids.
     */
    public static LineManagerFactory both() {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                int size = (int) recyclerView.getResources().getDisplayMetrics().density;
                return new LineDecoration(true, true, size, 0, 0);
            }
        };
    }

    /**
     * Even gaps of the given size between the video cards of a grid (and between the rows of a
     * plain list), with no line drawn.
     */
    public static LineManagerFactory typeNormalVideoVertical(final int space) {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                final int gap = (int) (space * recyclerView.getResources().getDisplayMetrics().density);
                return new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        int position = parent.getChildAdapterPosition(view);
                        // A non-grid layout counts as one column, so it gets no side offsets and
                        // only the bottom gap.
                        int spanCount = 1;
                        if (parent.getLayoutManager() instanceof GridLayoutManager) {
                            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                        }
                        int column = position % spanCount;
                        // Each column gives up the same width, so all cards keep one size.
                        outRect.left = column * gap / spanCount;
                        outRect.right = gap - (column + 1) * gap / spanCount;
                        outRect.bottom = gap;
                    }
                };
            }
        };
    }

    private static class LineDecoration extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint();
        private final boolean right, bottom;
        private final int size, marginLeft, marginRight;

        LineDecoration(boolean right, boolean bottom, int size, int marginLeft, int marginRight) {
            this.right = right;
            this.bottom = bottom;
            this.size = size;
            this.marginLeft = marginLeft;
            this.marginRight = marginRight;
            paint.setColor(GRAY);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Space is reserved only right of and below each item, so lines fall between items and
            // after the last ones, never before the first.
            outRect.set(0, 0, right ? size : 0, bottom ? size : 0);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Only the children currently laid out are painted, one rectangle per enabled side.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (bottom) {
                    // The bottom line is indented by the margins and, when right lines are on,
                    // extended by one size so it fills the corner where the two lines meet.
                    c.drawRect(child.getLeft() + marginLeft, child.getBottom(),
                            child.getRight() + (right ? size : 0) - marginRight, child.getBottom() + size, paint);
                }
                if (right) {
                    c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
                }
            }
        }
    }
}
