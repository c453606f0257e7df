/*
 * Builds an AlertDialog that shows the link stored in the application's HudongUrl. Its positive
 * button starts an ACTION_VIEW Intent for that link, and its negative button only closes the
 * dialog.
 */
package com.eltevan.apps.zhcs.hudong;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.eltevan.apps.zhcs.app.MyActApplicationLike;

/**
 * 问答详情里点了正文链接（MyActApplicationLike.HudongUrl）：询问后用浏览器打开
 */
public class DialogView extends AlertDialog {

    public DialogView(final Activity activity) {
        super(activity);
        // The url is read once, when the dialog is built, so later changes to HudongUrl do not
        // affect a dialog already created.
        final String url = MyActApplicationLike.getInstance().HudongUrl;
        setTitle("打开链接");
        setMessage(url);
        setButton(BUTTON_POSITIVE, "打开", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
    }
}
