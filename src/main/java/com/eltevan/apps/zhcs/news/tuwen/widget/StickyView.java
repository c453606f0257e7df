/*
 * Reports a sticky view type and whether a given view is sticky.
 */
package com.eltevan.apps.zhcs.news.tuwen.widget;

import android.view.View;

public interface StickyView {
    public int getStickViewType();

    public boolean isStickyView(View view);

}
