package com.eltevan.apps.module.res.weiget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows at most three lines with an ellipsis; a tap unfolds the whole text and a
 * second tap folds it again.
 */
public class FoldTextView extends AppCompatTextView {
    private static final int FOLDED_LINES = 3;
    private boolean folded = true;

    public FoldTextView(Context context) {
        this(context, null);
    }

    public FoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(FOLDED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                folded = !folded;
                setMaxLines(folded ? FOLDED_LINES : Integer.MAX_VALUE);
            }
        });
    }
}
