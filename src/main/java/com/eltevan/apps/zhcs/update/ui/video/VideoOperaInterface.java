package com.eltevan.apps.zhcs.update.ui.video;

import android.view.View;

import com.eltevan.apps.zhcs.update.bean.comment.CommentListItemBean;
import com.eltevan.apps.zhcs.update.bean.home.ChannelContextBean;

/**
 * Callbacks through which list items hand user actions on a video item or on a comment back to
 * their host, with VideoMoreActivity as the implementing host.
 */
public interface VideoOperaInterface {
    void shareVideo(ChannelContextBean.RootBean.ListBean item);
    void commentVideo(ChannelContextBean.RootBean.ListBean item, int position);
    void awesomeVideo(ChannelContextBean.RootBean.ListBean item);
    void playVideoDetail(ChannelContextBean.RootBean.ListBean item, View videoPlayer, int position);
    void videoPlayNum(ChannelContextBean.RootBean.ListBean item,int position);

    void likeComment(CommentListItemBean item);
    void unLikeComment(CommentListItemBean item);

}
