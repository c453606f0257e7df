/*
 * Callbacks for scroll direction, used to show or hide the ask button.
 */
package com.eltevan.apps.zhcs.ui.main.NewReversionUI;

public interface OnItemStateListener {
    void onScrolledUp();
    void onScrolledDown();
}
