/*
 * GridView whose height covers every row, leaving all scrolling to whatever contains it.
 */
package com.eltevan.apps.zhcs.update.ui.channel.ask;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CustomScrollGridView extends GridView {
    public CustomScrollGridView(Context context) {
        super(context);
    }

    public CustomScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    // Measure with an unbounded height so all rows show inside a scrolling parent
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, since its top two bits hold
        // the mode. With AT_MOST, the grid measures to its content up to that cap.
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
