/*
 * Shows a full-screen popup with share targets plus collect, font and complaint actions, and
 * reports each tap to a callback as an integer code before closing. The second constructor chains
 * to the first, which sets the layout and window size, then stores its fields before calling
 * setListener, because setListener reads isClick and type. The callback is optional: with a null
 * callback every action still dismisses the dialog.
 */
package com.eltevan.apps.zhcs.ui.main.ctrl;

import android.app.Dialog;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;

public class ShareDialog extends Dialog implements View.OnClickListener {
    private onClickback callback;
    private boolean isCircle = false;
    private Context mContext = null;
    private TextView tvCancel;
    private String shareTips = "";
    private int type;
    /**
     * 是否已收藏
     */
    private boolean isClick;

    /**
     * Sets only the layout, window size and outside-touch cancelling; the isClick and type
     * arguments are not stored here, so the second constructor assigns them afterwards.
     */
    public ShareDialog(boolean isClick, int type, Context context, int layout, int style, int width, int height) {
        super(context, style);
        setContentView(layout);
        // The given width and height become the window's layout params; the second constructor
        // passes MATCH_PARENT for both, so the dialog window covers the screen.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = width;
        lp.height = height;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }


    /**
     * Fields are assigned before setListener runs, since setListener picks the collect icon from
     * isClick and the bottom row's visibility from type.
     */
    public ShareDialog(boolean isClick, int type, Context context, onClickback callback, boolean isCircle, String shareTips) {
        this(isClick, type, context, R.layout.share_dialog, R.style.umeng_socialize_popup_dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        this.callback = callback;
        this.isCircle = isCircle;
        mContext = context;
        this.shareTips = shareTips;
        this.type = type;
        this.isClick = isClick;
        // The cancel view gets its own listener that only dismisses, so it is not routed through
        // onClick and reports nothing to the callback.
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setListener();
    }

    private void setListener() {
        TextView tv_shoucang = (TextView) findViewById(R.id.tv_shoucang);
        tv_shoucang.setOnClickListener(this);
        findViewById(R.id.tv_ziti).setOnClickListener(this);
        findViewById(R.id.tv_tousu).setOnClickListener(this);
        findViewById(R.id.tv_wx).setOnClickListener(this);
        findViewById(R.id.tv_wxcircle).setOnClickListener(this);
        findViewById(R.id.tv_qq).setOnClickListener(this);
        findViewById(R.id.tv_sina).setOnClickListener(this);
        // setCompoundDrawables draws with the drawable's current bounds, so setBounds to the
        // minimum size is needed or the icon would draw with empty bounds; shoucan2 marks the
        // collected state, shoucan the uncollected one.
        if (isClick == true) {
            Drawable shoucangDrawable = getContext().getResources().getDrawable(R.drawable.shoucan2);
            shoucangDrawable.setBounds(0, 0, shoucangDrawable.getMinimumWidth(), shoucangDrawable.getMinimumHeight());
            tv_shoucang.setCompoundDrawables(null, shoucangDrawable, null, null);
        } else {
            Drawable shoucangDrawable = getContext().getResources().getDrawable(R.drawable.shoucan);
            shoucangDrawable.setBounds(0, 0, shoucangDrawable.getMinimumWidth(), shoucangDrawable.getMinimumHeight());
            tv_shoucang.setCompoundDrawables(null, shoucangDrawable, null, null);
        }
        // Only type 1 makes ll_share_buttom visible; any other type leaves the visibility the
        // layout defines.
        if (type == 1) {
            findViewById(R.id.ll_share_buttom).setVisibility(View.VISIBLE);
        }
        ColorMatrix cm = null;
        ColorMatrixColorFilter filer = null;
        if (isCircle) {
            cm = new ColorMatrix();
            cm.setSaturation(0);//图片饱和度设置为0，实现灰度效果
            filer = new ColorMatrixColorFilter(cm);
        }
        // ll_main is the full-screen root, so a tap on the background outside the action views
        // closes the dialog.
        findViewById(R.id.ll_main).setOnClickListener(this);
    }

    /**
     * Animation and gravity are applied after super.show().
     */
    @Override
    public void show() {
        super.show();
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Codes sent: tv_wx 1, tv_wxcircle 2, tv_qq 3, tv_sina 4, tv_shoucang 7, tv_ziti 8, tv_tousu
     * 9; codes 5 and 6 are never sent from here. ll_main only dismisses, and unknown ids do
     * nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_main:
                dismiss();
                break;
            case R.id.tv_wx: // 微信
                if (null != callback) {
                    callback.onShare(1);
                }
                dismiss();
                break;
            case R.id.tv_wxcircle: // 朋友圈
                if (null != callback) {
                    callback.onShare(2);
                }
                dismiss();
                break;
            case R.id.tv_qq: // qq
                if (null != callback) {
                    callback.onShare(3);
                }
                dismiss();
                break;
            case R.id.tv_sina: // sina
                if (null != callback) {
                    callback.onShare(4);
                }
                dismiss();
                break;
            case R.id.tv_shoucang: //收藏
                if (null != callback) {
                    callback.onShare(7);
                }
                dismiss();
                break;
            case R.id.tv_ziti: //字体
                if (null != callback) {
                    callback.onShare(8);
                }
                dismiss();
                break;
            case R.id.tv_tousu: //投诉
                if (null != callback) {
                    callback.onShare(9);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Receives the action code from onClick; it is called before the dialog is dismissed.
     */
    public interface onClickback {
        /**
         * 点击分享
         *
         * @param var 点击项类型
         */
        void onShare(int var);
    }
}
