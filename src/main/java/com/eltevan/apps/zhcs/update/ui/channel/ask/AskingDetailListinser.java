/*
 * Callback that receives the list item a user tapped, to open its detail.
 */
package com.eltevan.apps.zhcs.update.ui.channel.ask;

import com.eltevan.apps.zhcs.update.bean.asking.AskingListItemBean;

public interface AskingDetailListinser {
    public void toAskingDetail(AskingListItemBean detail);
}
