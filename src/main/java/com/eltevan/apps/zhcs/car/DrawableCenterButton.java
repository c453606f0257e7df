/*
 * Centres a TextView's text and its right-hand compound drawable as one block. Before each draw,
 * onDraw measures text plus drawable plus gap and sets a right padding of the leftover width so
 * the drawable sits right after the text. It then shifts the canvas by half that leftover. For
 * example, a 300 px view with 100 px text, a 40 px icon and a 10 px gap gets 150 px of right
 * padding and moves 75 px.
 */
package com.eltevan.apps.zhcs.car;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 功能：使TextView内文字和图片整体居中（文字在左，图片在右）
 */
public class DrawableCenterButton extends TextView {

    public DrawableCenterButton(Context context) {
        super(context);
    }

    public DrawableCenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterButton(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] compoundDrawables = getCompoundDrawables();
        if (compoundDrawables != null) {
            Drawable drawable = compoundDrawables[2];//右侧的图片
            if (drawable != null) {//如果右侧有图片显示则计算文字、间距与图片的总宽度
                float textWidth = getPaint().measureText(getText().toString());
                //图片与文字的间距
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = drawable.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                //右侧留出剩余宽度，使图片紧跟在文字之后
                setPadding(0, 0, (int) (getWidth() - bodyWidth), 0);
                canvas.translate((getWidth() - bodyWidth) / 2, 0);//位置平移
            }
        }
        // Without a right-hand drawable nothing is shifted and the usual TextView drawing applies.
        super.onDraw(canvas);
    }
}
