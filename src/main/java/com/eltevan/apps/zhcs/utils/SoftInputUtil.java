package com.eltevan.apps.zhcs.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard, either for a given view's window or for whatever view has focus in an
 * activity.
 */
public class SoftInputUtil {

	/** 收起 view 所在窗口的软键盘 */
	public static void hideMyInput(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/** 收起当前焦点所在的软键盘 */
	public static void hideInput(Activity activity) {
		View view = activity.getCurrentFocus();
		// With nothing focused there is no window token to use, so the call is skipped.
		if (view != null) {
			hideMyInput(activity, view);
		}
	}
}
