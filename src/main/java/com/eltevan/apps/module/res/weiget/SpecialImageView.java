/*
 * An image view that ignores the height it is offered and sets its height to 6/15 of its offered
 * width, so it always measures in a 15:6 shape.
 */
package com.eltevan.apps.module.res.weiget;

import android.content.Context;
import android.util.AttributeSet;

public class SpecialImageView extends androidx.appcompat.widget.AppCompatImageView {
    public SpecialImageView(Context context,
                         AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 重写该方法，宽高比为 15 : 6
     * @param widthMeasureSpec 宽
     * @param heightMeasureSpec 高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Division runs before multiplication, so the height rounds down in steps of six: a width
        // of 1000 gives 1000/15=66, then 66*6=396 rather than 400.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize / 15 * 6,
                MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
