/*
 * Hosts one EditText in a bottom popup set up for typing: it needs the input method and resizes
 * with the keyboard. showAtLocation opens the window and then raises the keyboard, and dismiss
 * lowers the keyboard before closing, so the two open and close together. The send button passes
 * the trimmed text to the listener it was built with.
 */
package com.eltevan.apps.module.res.weiget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.eltevan.apps.module.res.R;
import com.eltevan.apps.module.res.SoftInputUtils;

/**
 * The comment input bar: it opens above the keyboard, and "发送" hands the typed text to the
 * listener's onSend. The text is cleared once the listener has closed the bar after a send.
 */
public class InputPopupWindow extends PopupWindow {
    /**
     * Kept for the keyboard service calls made after construction.
     */
    private final Context context;
    private final EditText edtInput;

    public InputPopupWindow(Context context, final CommontPopupWindow.CommontPopupWindowClickListener clickListener) {
        super(context);
        this.context = context;
        View popView = LayoutInflater.from(context).inflate(R.layout.layout_input_popup, null);
        edtInput = popView.findViewById(R.id.edtInput);
        popView.findViewById(R.id.tvSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming sends "  hi " as "hi", and whitespace alone as an empty string; the
                // listener decides what to do with it.
                clickListener.onSend(edtInput.getText().toString().trim());
                // isShowing is checked after onSend returns, so if the listener keeps the bar
                // open, the typed text stays for further editing.
                if (!isShowing()) {
                    edtInput.setText("");
                }
            }
        });
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void setHintText(String hint) {
        edtInput.setHint(hint);
    }

    public void showAtLocation(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Posting waits until the window is attached and the field can take focus before the
        // keyboard is requested.
        edtInput.post(new Runnable() {
            @Override
            public void run() {
                SoftInputUtils.showInput(context, edtInput);
            }
        });
    }

    @Override
    public void dismiss() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the field's window token before super.dismiss, while that
        // token still belongs to a showing window.
        imm.hideSoftInputFromWindow(edtInput.getWindowToken(), 0);
        super.dismiss();
    }
}
