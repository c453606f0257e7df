/*
 * Callback for a tapped row, passing the view and its position.
 */
package com.eltevan.apps.zhcs.ui.main.frament.news.newChannel.callback;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int Postion);
}
