/*
 * An image view that ignores the height it is offered and sets its height to 9/16 of its offered
 * width, so it always measures in a 16:9 shape.
 */
package com.eltevan.apps.module.res.weiget;

import android.content.Context;
import android.util.AttributeSet;

public class VideoImageView extends androidx.appcompat.widget.AppCompatImageView {
    public VideoImageView(Context context,
                         AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 重写该方法，宽高比为 16 : 9
     * @param widthMeasureSpec 宽
     * @param heightMeasureSpec 高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Division happens first, so the height rounds down in steps of nine: a width of 1000
        // gives 1000/16=62, then 62*9=558 instead of 562.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize / 16 * 9,
                        MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
