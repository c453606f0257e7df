package com.eltevan.apps.zhcs.ui.main.utils;

import android.view.View;

/**
 * Same shape as View.OnClickListener, but a separate type, so they are not interchangeable.
 */
public interface BottomClickCallBack {

	//监听底部事件的发生
	//@Param view 底部点击控件对应的实例
	public void onClick(View view);
				
}
