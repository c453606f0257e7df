/*
 * Draws a vertical picker on a plain View, painting the current item centred between two divider
 * lines and its neighbours above and below with fading alpha. Drags and flings feed pixel deltas
 * into doScroll, which accumulates them in scrollingOffset and moves currentItem one step for each
 * full item height passed. computeScroll runs fling frames through the Scroller. Once the finger
 * is up and motion has stopped, it starts a short scroll that returns the leftover offset to zero.
 * setCurrentItem is the one place where the index changes and listeners are told.
 */
package com.eltevan.apps.zhcs.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：上下拖动或快速滑动选择一项，停下后对齐到中间；选中项变化时回调 OnWheelChangedListener。
 * setCyclic(true) 首尾相接；setLabel 在选中项右侧显示单位（年、月、日）；TEXT_SIZE 为文字大小（sp）。
 */
public class WheelView extends View {
    /**
     * Read each time height and paint size are computed, so a change shows after the next layout
     * and draw.
     */
    public float TEXT_SIZE = 16f;

    private WheelAdapter adapter;
    /**
     * Index of the item drawn in the centre, kept within 0 to count-1.
     */
    private int currentItem = 0;
    private int visibleItems = 5;
    private boolean cyclic = false;
    private String label;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * Pixel shift of the wheel from the centred position of currentItem. A positive value means
     * the rows have moved down.
     */
    private int scrollingOffset;
    /**
     * The last Scroller y seen, so each frame passes on only the change since the previous frame.
     */
    private int lastScrollY;
    /**
     * True while a finger is down; settling waits until it becomes false.
     */
    private boolean touching;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#D0D0D0"));
        linePaint.setStrokeWidth(2);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops any fling in progress.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, so it is negated. Dragging down
                // gives a positive offset and brings earlier items to the centre.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                // The fling starts at 0 with very wide bounds, so doScroll, not the Scroller,
                // enforces the ends of a non-cyclic wheel.
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -0x7FFFFFF, 0x7FFFFFF);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Clamps the index to the last item when the new data is shorter, or to 0 when it is
        // empty. Listeners are not told of this change.
        if (adapter != null && currentItem >= adapter.getItemsCount()) {
            currentItem = Math.max(0, adapter.getItemsCount() - 1);
        }
        scrollingOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Wraps an out-of-range index on a cyclic wheel; for example, -1 with 12 items becomes
            // 11. The double modulo keeps negative values non-negative.
            index = ((index % count) + count) % count;
        }
        // Listeners fire only on a real change, and before the redraw.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener l : changingListeners) {
                l.onChanged(this, old, index);
            }
            invalidate();
        }
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int getItemHeight() {
        // Each row is 2.2 times the text size. For example, 16 sp at density 2 is 32 px, giving 70
        // px rows.
        return (int) (textSizePx() * 2.2f);
    }

    private float textSizePx() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE, getResources().getDisplayMetrics());
    }

    private void doScroll(int delta) {
        int itemHeight = getItemHeight();
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        scrollingOffset += delta;
        // Integer division truncates toward zero, so only whole rows move the index. For example,
        // an offset of 150 with 70 px rows moves 2 items and leaves 10.
        int moved = scrollingOffset / itemHeight;
        int pos = currentItem - moved;
        if (cyclic) {
            pos = ((pos % count) + count) % count;
        } else if (pos < 0) {
            moved = currentItem;
            pos = 0;
        } else if (pos >= count) {
            moved = currentItem - count + 1;
            pos = count - 1;
        }
        int offset = scrollingOffset;
        setCurrentItem(pos);
        // Removes the rows just stepped over from the offset and keeps the remainder.
        scrollingOffset = offset - moved * itemHeight;
        // At the first or last item of a non-cyclic wheel, any push beyond the end is dropped and
        // a running fling is stopped.
        if (!cyclic && ((pos == 0 && scrollingOffset > 0) || (pos == count - 1 && scrollingOffset < 0))) {
            scrollingOffset = 0;
            scroller.forceFinished(true);
        }
        // Trims any remainder larger than one row back into range.
        if (scrollingOffset > itemHeight || scrollingOffset < -itemHeight) {
            scrollingOffset %= itemHeight;
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            doScroll(y - lastScrollY);
            lastScrollY = y;
            postInvalidateOnAnimation();
        } else if (!touching && scrollingOffset != 0) {
            lastScrollY = 0;
            scroller.startScroll(0, 0, 0, -scrollingOffset, 200);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes touches even when the view is disabled or empty, so they do not pass to views
        // beneath.
        if (!isEnabled() || adapter == null) {
            return true;
        }
        int action = event.getActionMasked();
        // Recomputed on every event, so it turns false on up or cancel.
        touching = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Stops a scrolling parent from taking the vertical drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        if (!touching) {
            // Requests a redraw so computeScroll runs and starts settling after release.
            invalidate();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 70 px rows and 5 visible items the wanted height is 350 px plus padding, which the
        // parent's spec may then adjust.
        int height = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = itemsCount();
        int itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        textPaint.setTextSize(textSizePx());
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (count == 0) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Offset that places the text's vertical centre, rather than its baseline, on y.
        float baseline = -(fm.ascent + fm.descent) / 2;
        // Paints one extra row beyond each edge so rows sliding in are already drawn; 5 visible
        // items give i from -3 to 3.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (text == null) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollingOffset;
            // Example: with half at 3 and 70 px rows the divisor is 245, so a row 140 px away gets
            // alpha about 109. No row drops below 20%.
            float distance = Math.abs(y - centerY) / (itemHeight * (half + 0.5f));
            // Selection is decided by the slot i == 0, not by pixel position, so the centre row
            // stays black while the offset moves it.
            boolean selected = i == 0;
            textPaint.setColor(selected ? Color.BLACK : Color.GRAY);
            textPaint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance)));
            canvas.drawText(text, centerX, y + baseline, textPaint);
            if (selected && label != null) {
                textPaint.setTextAlign(Paint.Align.LEFT);
                // The label sits right of the centred text, a third of the text size past its
                // edge. Alignment is restored afterwards for the rows that follow.
                canvas.drawText(label, centerX + textPaint.measureText(text) / 2 + textSizePx() / 3, y + baseline, textPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);
            }
        }
    }
}
