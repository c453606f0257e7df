/*
 * Callback with no arguments; each implementer supplies its own action for callBack.
 */
package com.eltevan.apps.zhcs.bus.biz.utils;

public interface ActBusCallBackInfo {
	public void callBack();
}
