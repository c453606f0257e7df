/*
 * Dialog fragment built in code that shows a spinner beside a message.
 */
package com.eltevan.apps.zhcs.ctrl;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * 加载中对话框：转圈 + 提示文字（setMsg）。
 */
public class LoadingFragment extends DialogFragment {
    /**
     * Read only when the dialog is created, so setMsg must be called before showing; later calls
     * do not change an open dialog.
     */
    private String msg = "";

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp converted to pixels, so density 3 gives 48 px.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(requireContext()));
        TextView text = new TextView(requireContext());
        text.setPadding(pad, 0, 0, 0);
        text.setText(msg);
        layout.addView(text);
        dialog.setContentView(layout);
        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
