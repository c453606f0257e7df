/*
 * Carries a type string and a title LinearLayout, both set only in the constructor and read back
 * through getters.
 */
package com.eltevan.apps.zhcs.ui.main.NewReversionUI;

import android.widget.LinearLayout;

public class MainTitleEvent {
    private String type;//类型
    private LinearLayout titleLayout;

    public MainTitleEvent(String type, LinearLayout titleLayout) {
        this.type = type;
        this.titleLayout = titleLayout;
    }

    public String getType() {
        return type;
    }

    public LinearLayout getTitleLayout() {
        return titleLayout;
    }
}
