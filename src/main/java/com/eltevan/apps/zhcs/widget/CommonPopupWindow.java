/*
 * Creates PopupWindows from a fluent Builder that collects a layout resource, a size, outside
 * touchability and a child-view callback. create() inflates the layout, builds the window, and
 * passes the inflated view to the callback before returning, so callers can bind contents before
 * showing it.
 */
package com.eltevan.apps.zhcs.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 用 Builder 创建的 PopupWindow：setView 指定布局，setViewOnclickListener 在创建后拿到布局设置内容。
 */
public class CommonPopupWindow extends PopupWindow {

    /**
     * Called once per create() with the inflated root and the layout id it came from, so one
     * callback can serve several layouts.
     */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    private CommonPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        /**
         * The width and height stay 0 unless setWidthAndHeight is called, and they are passed
         * straight to the PopupWindow constructor.
         */
        private int width;
        private int height;
        private boolean outsideTouchable;
        private ViewInterface listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        /** canShow 为 false 时不创建，返回 null */
        public CommonPopupWindow create(boolean canShow) {
            if (!canShow) {
                return null;
            }
            // Inflating with a null root means the layout root's own layout_* attributes are not
            // applied; the window size comes only from width and height.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            CommonPopupWindow popupWindow = new CommonPopupWindow(view, width, height);
            // A transparent background drawable is installed so the window itself adds no visible
            // background around the inflated layout.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(outsideTouchable);
            // The callback runs after the window is configured but before the caller receives it,
            // so child views can be found and filled from here.
            if (listener != null) {
                listener.getChildView(view, layoutResId);
            }
            return popupWindow;
        }
    }
}
