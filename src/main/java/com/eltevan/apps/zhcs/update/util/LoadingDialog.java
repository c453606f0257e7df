/*
 * Wraps a cancelable AlertDialog that shows a progress indicator with a message. The constructor
 * builds and wires the dialog once; show then sets the text and displays it, and dismiss hides it,
 * so one instance can be shown and hidden repeatedly.
 */
package com.eltevan.apps.zhcs.update.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;

public class LoadingDialog {

    Context mContext;
    View mView;
    ProgressBar mProgressBar;
    private TextView mTvLoading;
    Dialog mDialog;

    public LoadingDialog(Context context) {
        mContext = context;
        init();
    }

    private void init() {
        // The loadingDialog style is applied when the dialog is built. The layout is inflated with
        // no parent because the dialog supplies its own container.
        mDialog = new AlertDialog.Builder(mContext, R.style.loadingDialog).create();
        mView = LayoutInflater.from(mContext).inflate(R.layout.loading, null);
        ((AlertDialog) mDialog).setView(mView);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);

        mProgressBar = (ProgressBar) mView.findViewById(R.id.loadingIv);
        mTvLoading = (TextView) mView.findViewById(R.id.loadingTv);
        // Only on API 23 and above, that is above LOLLIPOP_MR1 (API 22), is the spinner replaced
        // with the loading_a_6 drawable; older versions keep the layout's default.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            Drawable indeterminateDrawable = mContext.getResources().getDrawable(R.drawable.loading_a_6);
            if (mProgressBar != null) {
                mProgressBar.setIndeterminateDrawable(indeterminateDrawable);
            }
        }
    }

    /**
     *  show loading dialog with message
     */
    public void show(String msg) {
        mTvLoading.setText(msg);
        if (mDialog != null) {
            mDialog.show();
        }
    }

    /**
     * hide loading dialog
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
