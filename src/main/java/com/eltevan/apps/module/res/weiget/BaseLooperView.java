/*
 * Cycles a list through a TextSwitcher. setTipList shows the first entry without animation.
 * startAnim posts showNext, which advances index, slides the new text in and reposts itself every
 * INTERVAL until pauseAnim or detachment removes it. Subclasses supply textOf for each line and
 * onLoopClick for taps. The cycle and the tap handler share index, so a tap reports the entry on
 * screen.
 */
package com.eltevan.apps.module.res.weiget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line ticker shared by the looper views: it shows one entry of its list at a time and, while
 * started, slides the next one up every three seconds. A tap reports the entry shown.
 */
abstract class BaseLooperView<T> extends TextSwitcher {
    /**
     * Milliseconds between entries.
     */
    private static final long INTERVAL = 3000;
    private List<T> items = new ArrayList<>();
    private int index;

    private final Runnable showNext = new Runnable() {
        @Override
        public void run() {
            // With zero or one entries nothing changes. The runnable still keeps reposting, so a
            // later setTipList with more entries starts cycling without another startAnim.
            if (items.size() > 1) {
                // Wraps to the start: with 3 entries, index goes 0, 1, 2, 0.
                index = (index + 1) % items.size();
                setText(textOf(items.get(index)));
            }
            postDelayed(this, INTERVAL);
        }
    };

    BaseLooperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // TextSwitcher needs this factory to create its two child TextViews, which take turns
        // showing the text.
        setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getContext());
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setMaxLines(2);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextSize(14);
                textView.setTextColor(Color.parseColor("#333333"));
                return textView;
            }
        });
        // New text slides in from one view height below and old text slides out to one height
        // above, each over 400 ms.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the empty list, where index 0 has no entry.
                if (index < items.size()) {
                    onLoopClick(items.get(index));
                }
            }
        });
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(400);
        return animation;
    }

    abstract CharSequence textOf(T item);

    abstract void onLoopClick(T item);

    /**
     * Replaces the entries and shows the first one at once.
     */
    public void setTipList(List<T> list) {
        // The list is copied, so later changes to the caller's list don't reach the ticker. A null
        // list throws here.
        items = new ArrayList<>(list);
        index = 0;
        // setCurrentText changes the text without the slide animation; an empty list shows an
        // empty line.
        setCurrentText(items.isEmpty() ? "" : textOf(items.get(0)));
    }

    public void startAnim() {
        // Removing first keeps repeated starts from posting a second loop, which would double the
        // pace.
        removeCallbacks(showNext);
        postDelayed(showNext, INTERVAL);
    }

    public void pauseAnim() {
        removeCallbacks(showNext);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-posting loop when the view leaves the window.
        removeCallbacks(showNext);
        super.onDetachedFromWindow();
    }
}
