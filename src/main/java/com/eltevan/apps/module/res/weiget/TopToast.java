/*
 * Builds toasts shown at the top of the screen from a custom layout, with the text stretched to
 * the full display width. One shared instance is kept, so each new message cancels the previous
 * one. Callers get the toast back and must call show() themselves.
 */
package com.eltevan.apps.module.res.weiget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.module.res.R;

public class TopToast extends Toast {

    /**
     * Static, so it is shared by every call; it holds the last toast handed out so the next
     * makeText call can cancel it.
     */
    private static Toast mToast = null;

    public TopToast(Context context) {
        super(context);
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        if (mToast == null) {
            mToast = new Toast(context);
        } else {
            // Cancelling hides the earlier toast, or keeps it from appearing, before a fresh one
            // takes its place.
            mToast.cancel();
            mToast = new Toast(context);
        }
        LayoutInflater inflate =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        View v = inflate.inflate(R.layout.layout_clearcache_toast, null);

        // The width is the display's width in pixels, so the text box spans the whole screen
        // whatever the layout file sets.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,
                ViewGroup.LayoutParams.WRAP_CONTENT);


        TextView tvContent = (TextView) v.findViewById(R.id.tvContent);
        tvContent.setLayoutParams(layoutParams);
        tvContent.setText(text);

        mToast.setView(v);
        mToast.setGravity(Gravity.TOP, 0, 0);
        mToast.setDuration(duration);

        return mToast;
    }
}
