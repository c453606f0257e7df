/*
 * A bottom panel that lays the given share entries out in a four-column grid, with a cancel button
 * below. A tap on an entry reaches the caller's listener through ShareAdapter; cancel only
 * dismisses. The window is full width, as tall as its content, focusable, and set to react to
 * touches outside it.
 */
package com.eltevan.apps.module.mvvm.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.mvvm.R;
import com.eltevan.apps.module.mvvm.adapter.ShareAdapter;
import com.eltevan.apps.module.mvvm.utils.constant.ShareEnum;

import java.util.List;

/**
 * Bottom panel with the share targets and page actions of a screen.
 */
public class SharePopupWindow extends PopupWindow {
    /**
     * Columns of the grid. With 9 entries, the rows hold 4, 4 and 1.
     */
    private static final int SPAN_COUNT = 4;

    public SharePopupWindow(Context activity, List<ShareEnum> items, ShareAdapter.SharePopupItemClickListenter listener) {
        super(activity);
        View content = LayoutInflater.from(activity).inflate(R.layout.mvvm_popup_share, null);
        RecyclerView list = content.findViewById(R.id.mvvm_share_list);
        // The grid fills row by row, so the order of items is the order shown, left to right and
        // top to bottom.
        list.setLayoutManager(new GridLayoutManager(activity, SPAN_COUNT));
        list.setAdapter(new ShareAdapter(items, listener));
        content.findViewById(R.id.mvvm_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Colour 0 is fully transparent, so only the inflated layout's own look is visible.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Shows the panel at the bottom of the window that holds parent.
     */
    public void showAtLocation(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
