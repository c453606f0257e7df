/*
 * Wraps a white ListView in a focusable PopupWindow sized to its content. The adapter reads
 * itemList directly, so addItems changes what the popup lists, and the click listener is attached
 * to the ListView itself. Picking an item does not close the popup; dismiss must be called, or the
 * user taps outside.
 */
package com.eltevan.apps.zhcs.ctrl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 下拉选择菜单：addItems 填入选项，showAsDropDown 在控件下方弹出，点击回调 setOnItemClickListener 的监听。
 */
public class PopMenu {
    /**
     * Serves as the adapter's data; items only ever accumulate.
     */
    private final ArrayList<String> itemList = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private final ListView listView;
    private final PopupWindow popupWindow;

    public PopMenu(Context context) {
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, itemList);
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(adapter);
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background is what lets outside touches close the popup on older platform
        // versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    /**
     * Appends rather than replaces, so calling this twice with the same array lists each entry
     * twice.
     */
    public void addItems(String[] items) {
        itemList.addAll(Arrays.asList(items));
        adapter.notifyDataSetChanged();
    }

    public void showAsDropDown(View parent) {
        // The width comes from the anchor, so the list is exactly as wide as the control it drops
        // from.
        popupWindow.setWidth(parent.getWidth());
        popupWindow.showAsDropDown(parent);
        popupWindow.update();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
