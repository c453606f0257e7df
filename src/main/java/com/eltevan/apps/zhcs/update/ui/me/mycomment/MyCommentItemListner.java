/*
 * Receives a comment row's delete tap along with that row's item.
 */
package com.eltevan.apps.zhcs.update.ui.me.mycomment;

import com.eltevan.apps.zhcs.update.bean.me.MyCommentListItemBean;

public interface MyCommentItemListner {
    void deleteComment(MyCommentListItemBean mylistitembean);
}
