/*
 * One callback method receiving a seq string together with an Intent.
 */
package com.eltevan.apps.zhcs.ui.main.utils;

import android.content.Intent;

public interface BottomCallBack {
	void updateCheckBottom(String seq,Intent intent);
 
}
