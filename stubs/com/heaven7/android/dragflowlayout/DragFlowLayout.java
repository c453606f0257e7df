// Stand-in for DragFlowLayout (com.heaven7.android.dragflowlayout), written from the app's calls:
// a flow layout (items wrap into rows) of views made by a DragAdapter. Taps go to the item click
// listener; a long press on a draggable item (IDraggable) starts a drag that moves it to the place
// of the item under the finger. States: idle, dragging, draggable (drag mode on, not dragging).
package com.heaven7.android.dragflowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DragFlowLayout extends ViewGroup {
    public static final int DRAG_STATE_IDLE = 1;
    public static final int DRAG_STATE_DRAGGING = 2;
    public static final int DRAG_STATE_DRAGGABLE = 3;

    public interface OnItemClickListener {
        boolean performClick(DragFlowLayout parent, View view, MotionEvent event, int position);
    }

    public interface OnDragStateChangeListener {
        void onDragStateChange(DragFlowLayout parent, int state);
    }

    private final DragItemManager itemManager = new DragItemManager();
    private final GestureDetector gestureDetector;
    private DragAdapter adapter;
    private OnItemClickListener itemClickListener;
    private OnDragStateChangeListener dragStateChangeListener;
    private int dragState = DRAG_STATE_IDLE;
    private View dragView;

    public DragFlowLayout(Context context) {
        this(context, null);
    }

    public DragFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int index = indexAt(e.getX(), e.getY());
                return index >= 0 && itemClickListener != null
                        && itemClickListener.performClick(DragFlowLayout.this, getChildAt(index), e, index);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                int index = indexAt(e.getX(), e.getY());
                if (index < 0) {
                    return;
                }
                Object data = adapter.getData(getChildAt(index));
                if (data instanceof IDraggable && ((IDraggable) data).isDraggable()) {
                    dragView = getChildAt(index);
                    dragView.setAlpha(0.6f);
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setDragState(DRAG_STATE_DRAGGING);
                }
            }
        });
    }

    public void setDragAdapter(DragAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnDragStateChangeListener(OnDragStateChangeListener listener) {
        dragStateChangeListener = listener;
    }

    public DragItemManager getDragItemManager() {
        return itemManager;
    }

    public int getDragState() {
        return dragState;
    }

    /** Turns drag mode on and binds every item again for it (not reported: the listener hears drags only). */
    public void beginDrag() {
        if (dragState == DRAG_STATE_IDLE) {
            dragState = DRAG_STATE_DRAGGABLE;
            rebindAll();
        }
    }

    /** Turns drag mode off and binds every item again for it. */
    public void finishDrag() {
        if (dragState != DRAG_STATE_IDLE) {
            setDragState(DRAG_STATE_IDLE);
            rebindAll();
        }
    }

    private void setDragState(int state) {
        dragState = state;
        if (dragStateChangeListener != null) {
            dragStateChangeListener.onDragStateChange(this, state);
        }
    }

    @SuppressWarnings("unchecked")
    private void rebindAll() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            adapter.onBindData(child, dragState, adapter.getData(child));
        }
    }

    private int indexAt(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (x >= c.getLeft() && x < c.getRight() && y >= c.getTop() && y < c.getBottom()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        if (dragView == null) {
            return true;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            int target = indexAt(event.getX(), event.getY());
            if (target >= 0 && getChildAt(target) != dragView) {
                removeView(dragView);
                addView(dragView, target);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragView.setAlpha(1f);
            dragView = null;
            setDragState(DRAG_STATE_DRAGGABLE);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0, lineHeight = 0, width = 0, height = 0;
        int room = maxWidth - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (bounded && lineWidth > 0 && lineWidth + w > room) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /** The items of the layout, one view each, in their shown order. */
    public class DragItemManager {

        public void clearItems() {
            removeAllViews();
        }

        @SuppressWarnings("unchecked")
        public void addItems(List<?> items) {
            for (Object item : items) {
                View view = LayoutInflater.from(getContext()).inflate(adapter.getItemLayoutId(), DragFlowLayout.this, false);
                adapter.onBindData(view, dragState, item);
                addView(view);
            }
        }

        public Object removeItem(int index) {
            View view = getChildAt(index);
            Object item = adapter.getData(view);
            removeViewAt(index);
            return item;
        }

        @SuppressWarnings("unchecked")
        public <T> List<T> getItems() {
            List<T> items = new ArrayList<>();
            for (int i = 0; i < getChildCount(); i++) {
                items.add((T) adapter.getData(getChildAt(i)));
            }
            return items;
        }
    }
}
