/*
 * A GridView that reports its full content height instead of scrolling, so it can sit inside a
 * list, and that turns a tap on empty space between or after the cells into a listener callback
 * instead of ordinary grid handling.
 */
package com.eltevan.apps.zhcs.hudong.fragment.biz;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * 列表中展开全部高度的图片网格；点在没有图片的空白处时通知 OnTouchBlankPositionListener
 */
public class CustomGridView extends GridView {

    public interface OnTouchBlankPositionListener {
        void onTouchBlank(MotionEvent event);
    }

    private OnTouchBlankPositionListener mTouchBlankListener;

    public CustomGridView(Context context) {
        super(context);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchBlankPositionListener(OnTouchBlankPositionListener listener) {
        mTouchBlankListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with a huge bound lets the grid measure every row; the shift keeps the
        // size within the bits a MeasureSpec can hold.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lift that lands on no cell counts, and the event is consumed so no item
        // click fires; with no listener set, every touch goes to the default handling.
        if (mTouchBlankListener != null && event.getActionMasked() == MotionEvent.ACTION_UP
                && pointToPosition((int) event.getX(), (int) event.getY()) == INVALID_POSITION) {
            mTouchBlankListener.onTouchBlank(event);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
