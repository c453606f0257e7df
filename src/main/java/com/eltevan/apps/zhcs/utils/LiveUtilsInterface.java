/*
 * Callback that receives a list of key-to-value rows.
 */
package com.eltevan.apps.zhcs.utils;

import java.util.List;
import java.util.Map;

public interface LiveUtilsInterface {
	void  update(List<Map<String, Object>> list);
}
