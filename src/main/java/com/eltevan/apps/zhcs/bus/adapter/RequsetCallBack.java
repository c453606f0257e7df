/*
 * Callbacks for a bus info result, hiding bus info, updating an icon and emptiness.
 */
package com.eltevan.apps.zhcs.bus.adapter;

import com.eltevan.apps.zhcs.bus.biz.SearchBusInfoSiteByLine;

public  interface RequsetCallBack{
	void busInfoCallBack(SearchBusInfoSiteByLine busInfo);
	void hideBusInfo();
	void updateBusDownIco();
	void emptyCallBack(boolean isEmpty);
}
