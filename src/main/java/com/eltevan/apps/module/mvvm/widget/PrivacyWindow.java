/*
 * Builds a full-screen privacy prompt over a dimmed background and shows it on request.
 * initPrivacyWindow must run before showPrivacyPopWindow, because only it creates the PopupWindow.
 * Agreeing writes the agreement flag to shared settings, starts push with the application context
 * and closes the prompt. Disagreeing only closes it and records nothing.
 */
package com.eltevan.apps.module.mvvm.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.eltevan.apps.module.mvvm.R;
import com.eltevan.apps.module.mvvm.utils.UmengPushManager;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.constants.SpConstants;

/**
 * Asks the user to accept the privacy policy before the app uses the location; accepting stores
 * agreement state "1" and starts the push that the app's start leaves off until then.
 */
public class PrivacyWindow {
    private final Context context;
    /**
     * Null until initPrivacyWindow runs. The button listeners read it at click time, after the
     * assignment below has happened.
     */
    private PopupWindow popupWindow;

    public PrivacyWindow(Context context) {
        this.context = context;
    }

    public void initPrivacyWindow() {
        View content = LayoutInflater.from(context).inflate(R.layout.mvvm_popup_privacy, null);
        content.findViewById(R.id.mvvm_privacy_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before push starts, so it is already saved even if the push
                // start throws.
                SPUtils.getInstance().put(SpConstants.KEY_AGREEMENT_STATE, "1");
                UmengPushManager.INSTANCE.init(context.getApplicationContext());
                popupWindow.dismiss();
            }
        });
        content.findViewById(R.id.mvvm_privacy_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // The colour is ARGB: alpha 0x99 (153 of 255, about 60 percent) over black, which dims the
        // screen behind the prompt.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x99000000));
    }

    public void showPrivacyPopWindow(View parent) {
        // Centres the full-size window on the window that holds parent. popupWindow is null here
        // unless initPrivacyWindow was called first.
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
}
