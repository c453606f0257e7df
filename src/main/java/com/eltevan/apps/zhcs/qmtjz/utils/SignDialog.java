/*
 * Dialog subclass whose nested Builder assembles a signing prompt from dialog_sign_layout: a
 * message or custom view, two optional extra text lines and one positive button. Callers set
 * values through the chained setters and then call create. create inflates the layout, fills it
 * and returns a CustomDialog that touches outside it cannot cancel. After create, the Builder
 * keeps the two extra TextViews, so getContent2 and setContent2 read and change the second line of
 * the most recently created dialog.
 */
package com.eltevan.apps.zhcs.qmtjz.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;

public class SignDialog extends Dialog {

    public SignDialog(Context context, int theme) {
        super(context, theme);
    }

    public SignDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String positiveButtonText;
        private OnClickListener positiveButtonClickListener;
        private View contentView;
        private String message = "";
        private String content1 = "";
        private String content2 = "";
        /**
         * Null until create runs, and replaced by each later create call. getContent2 and
         * setContent2 depend on them.
         */
        TextView tv_content1, tv_content2;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(String message, String content1, String content2) {
            // A null or empty content1 or content2 makes create hide that line instead of showing
            // empty text.
            this.message = message;
            this.content1 = content1;
            this.content2 = content2;
            return this;
        }
        public String getContent2(){
            // Before create this returns an empty string, since the view does not exist yet.
            if (tv_content2 != null){
                return tv_content2.getText().toString();
            }
            return "";
        }
        public void setContent2(CharSequence content){
            // Before create the call does nothing, and the text given through setMessage stays
            // unchanged.
            if (tv_content2 != null){
                tv_content2.setText(content);
            }
        }

        /**
         * Set the Dialog message from resource
         */
        public Builder setMessage(int message, int content1, int content2) {
            this.message = (String) context.getText(message);
            this.content1 = (String) context.getText(content1);
            this.content2 = (String) context.getText(content2);
            return this;
        }

        /**
         * Set the Dialog content view
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the positive button text and it's listener
         */
        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public CustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // instantiate the dialog with the custom Theme
            final CustomDialog dialog = new CustomDialog(context, R.style.Dialog);
            // The layout is filled in a fixed order: the button first, then the message, then the
            // two extra lines. A non-empty message takes precedence over contentView. contentView
            // is used only when the message is empty, and then it replaces everything in the
            // content container.
            View layout = inflater.inflate(R.layout.dialog_sign_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // set the confirm button
            if (positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.myButton))
                        .setText(positiveButtonText);
                // A listener is attached only when button text was also given. Without text, the
                // button keeps the layout's default label and gets no handler.
                if (positiveButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.myButton))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog is not dismissed here, so it stays open unless
                                    // the listener closes it.
                                    positiveButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            }

            // set the content message
            if (!TextUtils.isEmpty(message)) {
                ((TextView) layout.findViewById(R.id.message)).setText(message);
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body
                ((LinearLayout) layout.findViewById(R.id.content))
                        .removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content))
                        .addView(contentView, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // The references are stored so that getContent2 and setContent2 can reach the second
            // line after create returns.
            tv_content1 = (TextView) layout.findViewById(R.id.content1);
            tv_content2 = (TextView) layout.findViewById(R.id.content2);
            if (!TextUtils.isEmpty(content1)) {
                tv_content1.setText(content1);
            }else{
                tv_content1.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(content2)) {
                tv_content2.setText(content2);
            }else{
                tv_content2.setVisibility(View.GONE);
            }
            // Only outside touches are blocked. The Back key can still cancel, since setCancelable
            // is left unchanged.
            dialog.setCanceledOnTouchOutside(false);

            dialog.setContentView(layout);
            return dialog;
        }
    }
}
