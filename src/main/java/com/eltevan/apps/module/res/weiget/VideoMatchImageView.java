/*
 * An image view whose measured height is forced to 9/16 of the width it is offered, so its shape
 * stays 16:9 whatever height the parent layout requests.
 */
package com.eltevan.apps.module.res.weiget;

import android.content.Context;
import android.util.AttributeSet;

public class VideoMatchImageView extends androidx.appcompat.widget.AppCompatImageView {
    public VideoMatchImageView(Context context,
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
        // Integer division comes first: a width of 720 gives 45*9=405 exactly, while 1080 gives
        // 1080/16=67, then 603 rather than 607.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize / 16 * 9,
                MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
