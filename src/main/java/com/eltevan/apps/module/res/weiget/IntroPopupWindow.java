/*
 * Builds a fixed-height bottom sheet from the three strings given at construction; nothing in it
 * changes afterwards. The close icon dismisses it directly. Focus, together with an
 * outside-touchable transparent background, also lets the back key or a touch outside close it.
 */
package com.eltevan.apps.module.res.weiget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eltevan.apps.module.res.R;

/**
 * Bottom popup with the introduction of a video: its title, source and description.
 */
public class IntroPopupWindow extends PopupWindow {

    public IntroPopupWindow(Context context, String title, String src, String brief) {
        super(context);
        View popView = LayoutInflater.from(context).inflate(R.layout.layout_intro_popup, null);
        ((TextView) popView.findViewById(R.id.tvIntroTitle)).setText(title);
        ((TextView) popView.findViewById(R.id.tvIntroSrc)).setText(src);
        ((TextView) popView.findViewById(R.id.tvIntroBrief)).setText(brief);
        popView.findViewById(R.id.imgIntroClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Uses the same height dimension and animation style as the comments sheet, so the two
        // sheets match.
        setHeight(context.getResources().getDimensionPixelSize(R.dimen.popwindowheight));
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.mypopwindow_anim_style);
    }

    public void showAtLocation(View parent) {
        // Anchors the sheet to the bottom of the parent's window with no offset.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
