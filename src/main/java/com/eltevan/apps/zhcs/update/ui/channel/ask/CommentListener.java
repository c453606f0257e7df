/*
 * Receives like and unlike taps on a comment row, together with that row's bean.
 */
package com.eltevan.apps.zhcs.update.ui.channel.ask;

import com.eltevan.apps.zhcs.update.bean.asking.AskingCommentBean;

public interface CommentListener {
    public void likeComment(AskingCommentBean bean);

    public void unlikeComment(AskingCommentBean bean);
}
