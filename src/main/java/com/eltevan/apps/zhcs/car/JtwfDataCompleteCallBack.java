/*
 * Callback through which a traffic-violation data load reports completion, with an animation flag
 * and a time string.
 */
package com.eltevan.apps.zhcs.car;

public interface JtwfDataCompleteCallBack {
	void dataCompleteCallBack(boolean isAni, String time);
}
