/*
 * Builds the first-launch user agreement and privacy policy dialog entirely in code: a title, a
 * scrolling message area, a divider, and a "disagree"/"agree" button row. The views are created
 * inside a plain Dialog. Callers must run builder() first, because setMsg, setCancelable, the
 * button setters and show all use the views and dialog it creates. Each button closes the dialog
 * and then runs the caller's listener.
 */
package com.eltevan.apps.zhcs.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 首次启动的用户协议与隐私政策对话框：new AgreementDialog(ctx).builder() 后 setMsg() 填入说明，
 * “不同意”/“同意”两个按钮先关闭对话框再回调。
 */
public class AgreementDialog {
    /**
     * Context used to inflate nothing: it creates every view and supplies the display metrics for
     * dp conversion and the dialog size.
     */
    private final Context context;
    private Dialog dialog;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;

    public AgreementDialog(Context context) {
        this.context = context;
    }

    /**
     * Converts dp to pixels and truncates rather than rounds; for example, 8 dp at density 2.625
     * gives 21.0, so 21 px.
     */
    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }

    /**
     * Shared factory for every label and button here; text is centered by default, and the message
     * view overrides this to START.
     */
    private TextView text(float size, int color) {
        TextView tv = new TextView(context);
        tv.setTextSize(size);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public AgreementDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);
        TextView title = text(18, Color.BLACK);
        title.setText("用户协议与隐私政策");
        title.setPadding(dp(16), dp(16), dp(16), 0);
        root.addView(title);
        // The message sits in a ScrollView so long agreement text scrolls while the title and the
        // buttons stay fixed.
        ScrollView scroll = new ScrollView(context);
        txtMsg = text(14, Color.DKGRAY);
        txtMsg.setGravity(Gravity.START);
        txtMsg.setPadding(dp(16), dp(12), dp(16), dp(16));
        scroll.addView(txtMsg);
        // Height 0 with weight 1 makes the scroll area take all the height left over after the
        // title, divider and buttons inside the fixed-height root.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#DDDDDD"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout buttons = new LinearLayout(context);
        btnNeg = text(16, Color.GRAY);
        btnNeg.setText("不同意");
        btnPos = text(16, Color.parseColor("#037BFF"));
        btnPos.setText("同意");
        // Both buttons have width 0 and weight 1, so they split the row into two equal halves of
        // 44 dp each.
        buttons.addView(btnNeg, new LinearLayout.LayoutParams(0, dp(44), 1));
        buttons.addView(btnPos, new LinearLayout.LayoutParams(0, dp(44), 1));
        root.addView(buttons);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The content is fixed at 85% of screen width and 60% of screen height; for example, on
        // 1080×2340 px it is 918×1404 px.
        dialog.setContentView(root, new ViewGroup.LayoutParams(
                (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85),
                (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6)));
        // A transparent window background lets the white rounded-corner drawable on root show its
        // corners instead of a default rectangular frame.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return this;
    }

    /**
     * Fills the message with fixed built-in text and takes no argument; it must be called after
     * builder(), since txtMsg is null before that.
     */
    public AgreementDialog setMsg() {
        txtMsg.setText("感谢您的信任与使用！在使用本应用前，请仔细阅读《用户协议》和《隐私政策》。"
                + "我们会按照其中的约定收集、使用和保护您的个人信息：为向您提供新闻资讯、互动评论、便民服务等功能，"
                + "我们可能会申请位置、存储、相机、麦克风等权限，您可以在系统设置中随时关闭。"
                + "未经您的同意，我们不会向第三方提供您的个人信息。\n\n"
                + "点击“同意”即表示您已阅读并同意上述协议；点击“不同意”将退出应用。");
        return this;
    }

    public AgreementDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AgreementDialog setPositiveButton(final View.OnClickListener listener) {
        return setButton(btnPos, listener);
    }

    public AgreementDialog setNegativeButton(final View.OnClickListener listener) {
        return setButton(btnNeg, listener);
    }

    /**
     * Shared by both button setters. Each call replaces the button's previous click listener. The
     * dialog is dismissed before the listener runs, and a null listener only dismisses.
     */
    private AgreementDialog setButton(TextView button, final View.OnClickListener listener) {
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
