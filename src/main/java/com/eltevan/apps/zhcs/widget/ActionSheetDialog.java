/*
 * Builds a bottom-anchored, full-width menu dialog entirely in code. builder() must run first
 * because it creates the dialog and the title and content views that the setters and show rely on.
 * addSheetItem only records entries. show rebuilds the rows from them each time, numbering them
 * from 1 in insertion order, and then displays the dialog.
 */
package com.eltevan.apps.zhcs.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的操作菜单：可选标题、若干选项和“取消”。用法 new ActionSheetDialog(ctx).builder().setTitle(..).addSheetItem(..).show()。
 * 点击选项先关闭菜单，再回调 OnSheetItemClickListener.onClick(which)，which 从 1 开始。
 */
public class ActionSheetDialog {
    /**
     * Context that owns the dialog and supplies the resources used for sizes.
     */
    protected Context mContext;
    private Dialog dialog;
    private TextView txtTitle;
    private LinearLayout lLayoutContent;
    /**
     * Entries in display order; the rows are rebuilt from this list on each show.
     */
    private final List<SheetItem> sheetItemList = new ArrayList<>();

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetItemColor {
        /**
         * Each constant carries a hex colour string that Color.parseColor reads for the row text.
         */
        Blue("#037BFF"), Red("#FD4A2E"), BLACK("#000000");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private static class SheetItem {
        final String name;
        final OnSheetItemClickListener itemClickListener;
        final SheetItemColor color;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    public ActionSheetDialog(Context context) {
        this.mContext = context;
    }

    /**
     * Converts dp to pixels with the display density; for example, 48 dp at density 3.0 is 144 px.
     * The cast truncates any fraction.
     */
    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, mContext.getResources().getDisplayMetrics());
    }

    /**
     * Shared row style: 17 sp centred text on white, full width and 48 dp high. Callers may change
     * the layout params afterwards.
     */
    private TextView row(String text, String color) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setTextSize(17);
        tv.setTextColor(Color.parseColor(color));
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(Color.WHITE);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        return tv;
    }

    public ActionSheetDialog builder() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#EEEEEE"));
        txtTitle = row("", "#8F8F8F");
        txtTitle.setTextSize(13);
        txtTitle.setPadding(dp(16), dp(8), dp(16), dp(8));
        // The title keeps the row style but drops the fixed height, so longer titles wrap.
        txtTitle.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The title stays hidden until setTitle is called.
        txtTitle.setVisibility(View.GONE);
        root.addView(txtTitle);
        // The items sit in a ScrollView so a long list can scroll while the cancel row stays below
        // it.
        ScrollView scroll = new ScrollView(mContext);
        lLayoutContent = new LinearLayout(mContext);
        lLayoutContent.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(lLayoutContent);
        root.addView(scroll);
        TextView cancel = row("取消", "#000000");
        ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = dp(6);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        root.addView(cancel);
        // A minimum of the screen width keeps the sheet spanning the display.
        root.setMinimumWidth(mContext.getResources().getDisplayMetrics().widthPixels);

        dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent background means only the drawn rows show. Bottom-left gravity with x
            // and y of 0 pins the sheet to the bottom edge, and MATCH_PARENT width stretches it
            // across.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        // Requires builder() to have run, because txtTitle and dialog are created there. The same
        // applies to the two setters below and to show.
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText(title);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        sheetItemList.add(new SheetItem(strItem, color, listener));
        return this;
    }

    private void setSheetItems() {
        // The content is cleared first, so repeated show calls do not duplicate rows.
        lLayoutContent.removeAllViews();
        for (int i = 0; i < sheetItemList.size(); i++) {
            // which starts at 1, so the first added item reports 1.
            final int index = i + 1;
            final SheetItem item = sheetItemList.get(i);
            // Rows added without a colour use blue.
            TextView tv = row(item.name, item.color == null ? SheetItemColor.Blue.getName() : item.color.getName());
            if (i > 0) {
                ((LinearLayout.LayoutParams) tv.getLayoutParams()).topMargin = 1;
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu is dismissed before the item's callback runs, and a null listener
                    // only closes it.
                    dialog.dismiss();
                    if (item.itemClickListener != null) {
                        item.itemClickListener.onClick(index);
                    }
                }
            });
            lLayoutContent.addView(tv);
        }
    }

    public void show() {
        setSheetItems();
        dialog.show();
    }
}
