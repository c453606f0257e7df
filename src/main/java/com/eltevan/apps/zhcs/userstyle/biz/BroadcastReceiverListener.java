/*
 * Callback type that passes a received broadcast Intent to its implementer.
 */
package com.eltevan.apps.zhcs.userstyle.biz;

import android.content.Intent;

/**
 * 广播监听者 只有一个方法 BroadcastReceiver
 *
 */
public interface BroadcastReceiverListener {
	void BroadcastReceiver(Intent intent);
}
