/*
 * Title bar contract: set left, middle and right content, replay it with invalidate, bind views
 * once with initView, and expose the bar container and its right image.
 */
package com.eltevan.apps.zhcs.ui.base;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

public interface IActBaseTitle {
	void setLeftImage(int imgid,CharSequence text);
	void setRightImageOrText(int imgid,CharSequence text);
	void setRightImageOrText(int imgid,CharSequence text,int textColor);
	void setMidText(CharSequence text);
	void setRightTextColor(int textColor);
	void invalidate();
	void initView(Activity activity);
	LinearLayout getTitleView();
	ImageView getRightImage();
}
