/*
 * Callback that receives a list of loaded items.
 */
package com.eltevan.apps.zhcs.user;

import java.util.List;

public interface CallBackData<T> {
	void successCallBack(List<T> datas);
}
