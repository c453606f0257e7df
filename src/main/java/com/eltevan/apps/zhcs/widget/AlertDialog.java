/*
 * Builds a centered, general-purpose alert dialog in code with an optional title, a message and up
 * to two equal-width buttons. Every part starts hidden in builder(), and each setter reveals only
 * the part it fills, so the dialog shows only what the caller configured. A button tap dismisses
 * the dialog and then runs that button's listener. builder() must be called before any setter or
 * show(), because they use the views and dialog it creates.
 */
package com.eltevan.apps.zhcs.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 居中的提示对话框：标题、内容和“取消/确定”两个按钮。new AlertDialog(ctx).builder().setTitle(..).setMsg(..)
 * .setNegativeButton(..).setPositiveButton(..).show()；点按钮先关闭对话框再回调。
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Converts dp to pixels and truncates the result; for example, 16 dp at density 3 gives 48 px.
     */
    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }

    private TextView text(float size, int color) {
        TextView tv = new TextView(context);
        tv.setTextSize(size);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public AlertDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);
        txtTitle = text(18, Color.BLACK);
        txtTitle.setPadding(dp(16), dp(16), dp(16), 0);
        // The title, message and both buttons all start GONE; a part the caller never sets takes
        // no space.
        txtTitle.setVisibility(View.GONE);
        root.addView(txtTitle);
        txtMsg = text(15, Color.DKGRAY);
        txtMsg.setPadding(dp(16), dp(12), dp(16), dp(16));
        txtMsg.setVisibility(View.GONE);
        root.addView(txtMsg);
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#DDDDDD"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout buttons = new LinearLayout(context);
        btnNeg = text(16, Color.parseColor("#037BFF"));
        btnPos = text(16, Color.parseColor("#037BFF"));
        btnNeg.setVisibility(View.GONE);
        btnPos.setVisibility(View.GONE);
        // The two buttons share the row by weight 1 each, so a lone visible button fills the full
        // width, and two visible buttons take half each.
        buttons.addView(btnNeg, new LinearLayout.LayoutParams(0, dp(44), 1));
        buttons.addView(btnPos, new LinearLayout.LayoutParams(0, dp(44), 1));
        root.addView(buttons);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The width is 85% of the screen width, and the height wraps the content, unlike the
        // agreement dialog's fixed height.
        dialog.setContentView(root, new ViewGroup.LayoutParams(
                (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));
        // A transparent window background keeps the rounded white drawable's corners visible.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return this;
    }

    public AlertDialog setTitle(String title) {
        // A null or empty title hides the title row; the text is still set, so a later call with
        // real text makes it visible again.
        txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        txtTitle.setText(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        txtMsg.setVisibility(View.VISIBLE);
        // The message is always shown once this is called; null or empty input displays the
        // placeholder "内容" instead of leaving a blank area.
        txtMsg.setText(TextUtils.isEmpty(msg) ? "内容" : msg);
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        // A null or empty label falls back to "确定"; the negative button likewise falls back to
        // "取消".
        return setButton(btnPos, TextUtils.isEmpty(text) ? "确定" : text, listener);
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        return setButton(btnNeg, TextUtils.isEmpty(text) ? "取消" : text, listener);
    }

    /**
     * Makes the button visible, sets its label, and replaces any earlier listener. A click
     * dismisses first and then calls the listener, which may be null.
     */
    private AlertDialog setButton(TextView button, String text, final View.OnClickListener listener) {
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
