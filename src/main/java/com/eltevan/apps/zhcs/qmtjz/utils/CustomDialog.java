/*
 * A Dialog built through a fluent Builder that records settings and applies them all in create(),
 * inflating one layout and hiding the parts that were not set. A button appears only when it is
 * given text, and its click forwards to its listener with the matching BUTTON_POSITIVE or
 * BUTTON_NEGATIVE code. A custom content view is placed only when no message is set, so a message
 * takes priority.
 */
package com.eltevan.apps.zhcs.qmtjz.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;

/**
 * 通用提示框：标题、一到两行消息（或自定义内容）、确定/取消按钮。按钮点击不会自动关闭，由监听自行 dismiss。
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Setters only record values; no view is touched until create().
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String message1;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;
        /**
         * Defaults to true, so back-press and outside-touch both cancel the dialog unless
         * setCancleable(false) is called.
         */
        private boolean cancelable = true;
        private boolean messageCenter;
        private boolean messageBlack;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private DialogInterface.OnCancelListener onCancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** 第二行消息 */
        public Builder setMessage1(String message1) {
            this.message1 = message1;
            return this;
        }

        /** 消息居中显示 */
        public Builder setMessageCenter(boolean messageCenter) {
            this.messageCenter = messageCenter;
            return this;
        }

        /** 消息用黑色字 */
        public Builder setMessageblack(boolean messageBlack) {
            this.messageBlack = messageBlack;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setCancleable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOncancellistener(DialogInterface.OnCancelListener listener) {
            this.onCancelListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = text;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = text;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public CustomDialog create() {
            // Each create() call builds a new dialog and inflates a fresh layout.
            final CustomDialog dialog = new CustomDialog(context, R.style.Dialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_custom_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView tvTitle = (TextView) layout.findViewById(R.id.title);
            // A null or empty title hides the title view entirely.
            if (TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setText(title);
            }
            // A null text hides the button, but an empty string still shows it blank, because
            // bindButton checks only for null.
            bindButton(dialog, (Button) layout.findViewById(R.id.positiveButton), positiveButtonText,
                    positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, (Button) layout.findViewById(R.id.negativeButton), negativeButtonText,
                    negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);
            TextView tvMessage = (TextView) layout.findViewById(R.id.message);
            TextView tvMessage1 = (TextView) layout.findViewById(R.id.message1);
            // The centre and black options apply to both message lines, but only when the first
            // message is non-empty; with only message1 set, they are ignored.
            if (!TextUtils.isEmpty(message)) {
                tvMessage.setText(message);
                if (messageCenter) {
                    tvMessage.setGravity(Gravity.CENTER);
                    tvMessage1.setGravity(Gravity.CENTER);
                }
                if (messageBlack) {
                    tvMessage.setTextColor(Color.BLACK);
                    tvMessage1.setTextColor(Color.BLACK);
                }
            } else {
                tvMessage.setVisibility(View.GONE);
                // Reached only when message is empty: the content container is emptied and the
                // custom view is added at full width, so any contentView is ignored once a message
                // is set.
                if (contentView != null) {
                    LinearLayout content = (LinearLayout) layout.findViewById(R.id.content);
                    content.removeAllViews();
                    content.addView(contentView, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
            if (TextUtils.isEmpty(message1)) {
                tvMessage1.setVisibility(View.GONE);
            } else {
                tvMessage1.setText(message1);
            }
            // Back-press cancelling and outside-touch cancelling both follow the single cancelable
            // flag.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            // This listener runs when the dialog is cancelled by back-press or outside touch, not
            // when a button handler calls dismiss.
            if (onCancelListener != null) {
                dialog.setOnCancelListener(onCancelListener);
            }
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Hides the button when text is null. Otherwise it sets the text and, if there is a
         * listener, wires a click that passes this dialog and the which code. A button with text
         * but no listener is shown but does nothing when tapped.
         */
        private void bindButton(final Dialog dialog, Button button, String text,
                                final DialogInterface.OnClickListener listener, final int which) {
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            if (listener != null) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(dialog, which);
                    }
                });
            }
        }
    }
}
