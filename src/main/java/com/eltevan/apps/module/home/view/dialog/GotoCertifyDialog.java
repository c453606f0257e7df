/*
 * An Android dialog that can receive its content view at construction instead of through a later
 * setContentView call.
 */
package com.eltevan.apps.module.home.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class GotoCertifyDialog extends Dialog {
    /**
     * Leaves content unset, so callers must set a view before showing anything useful.
     */
    public GotoCertifyDialog(Context context) {
        super(context);
    }

    public GotoCertifyDialog(Context context, View layout) {
        super(context);
        super.setContentView(layout);
    }

}
