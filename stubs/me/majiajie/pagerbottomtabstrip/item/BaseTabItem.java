// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), written from the app's
// calls: the base of one bottom tab; the app's own tabs draw themselves.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        this(context, null);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the tab as selected or not. */
    public abstract void setChecked(boolean checked);

    /** Shows a count badge; 0 hides it. */
    public abstract void setMessageNumber(int number);

    /** Shows or hides a dot badge. */
    public abstract void setHasMessage(boolean hasMessage);

    public abstract String getTitle();
}
