/*
 * A RelativeLayout that infers whether the soft keyboard is shown from its own height changes and
 * reports each change to one listener. onSizeChanged compares the new height with the old one and,
 * for a real change after first layout, calls both listener methods in turn.
 */
package com.eltevan.apps.zhcs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 监听软键盘弹出/收起的 RelativeLayout（窗口需为 adjustResize）：高度变小视为键盘弹出（-3），
 * 变大视为收起（-2）。
 */
public class KeyboardListenRelativeLayout extends RelativeLayout {

	/**
	 * Codes passed to onKeyboardStateChanged; listeners compare against these constants.
	 */
	public static final int KEYBOARD_STATE_SHOW = -3;
	public static final int KEYBOARD_STATE_HIDE = -2;

	private IOnKeyboardStateChangedListener onKeyboardStateChangedListener;

	public KeyboardListenRelativeLayout(Context context) {
		super(context);
	}

	public KeyboardListenRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KeyboardListenRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Only one listener is kept; passing null turns the callbacks off.
	 */
	public void setOnKeyboardStateChangedListener(IOnKeyboardStateChangedListener listener) {
		this.onKeyboardStateChangedListener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// 首次布局（oldh 为 0）和高度不变时不通知
		if (onKeyboardStateChangedListener == null || oldh == 0 || h == oldh)
			return;
		// Example: a height going from 1800 to 1000 reports shown (KEYBOARD_STATE_SHOW), and going
		// back to 1800 reports hidden; any height change, whatever its cause, is reported this
		// way.
		boolean shown = h < oldh;
		// The state code is sent first, then the boolean, for every change.
		onKeyboardStateChangedListener.onKeyboardStateChanged(shown ? KEYBOARD_STATE_SHOW : KEYBOARD_STATE_HIDE);
		onKeyboardStateChangedListener.onSoftKeyboardShown(shown);
	}

	/**
	 * Both methods are called for each change, so an implementation may act in either one.
	 */
	public interface IOnKeyboardStateChangedListener {
		void onKeyboardStateChanged(int state);

		void onSoftKeyboardShown(boolean shown);
	}
}
