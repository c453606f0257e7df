/*
 * Implements the permission library's Rationale callback by showing an alert that lists the
 * requested permissions. The user then resumes or abandons the pending request through the
 * supplied RequestExecutor.
 */
package com.eltevan.apps.zhcs.update.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.eltevan.apps.zhcs.R;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

public class RuntimeRationaleDlialog implements Rationale<List<String>> {

    @Override
    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        // Converts the raw permission names into display text and puts one per line.
        String permissionString = TextUtils.join("\n", Permission.transformText(context, permissions));
        String message = context.getString(R.string.message_permission_rationale, permissionString);
        // Not cancelable, so neither back nor an outside tap can close it. The request waits until
        // one of the two buttons is pressed.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton(R.string.sure_label, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.execute();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Tells the library the user declined, which ends the pending request.
                        executor.cancel();
                    }
                })
                .show();
    }

}
