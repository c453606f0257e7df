/*
 * Callback for when a sliding panel has opened.
 */
package com.eltevan.apps.zhcs.ui.base;

public interface PanelSlideOpened {
     void onPanelOpened();
}
