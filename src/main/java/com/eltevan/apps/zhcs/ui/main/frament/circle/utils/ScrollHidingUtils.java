/*
 * Two callbacks an implementer receives to hide or show something.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle.utils;

public interface ScrollHidingUtils {
    void onHide();
    void onShow();
}
