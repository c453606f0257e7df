/*
 * Specialises CommentUtils for the newer comment screens. Construction and behaviour come from the
 * superclass; this class adds a sub-comment list overload and a nested listener type.
 */
package com.eltevan.apps.zhcs.widget.newcomment;

import android.content.Context;

import com.eltevan.apps.zhcs.baoliao.utils.CommentAdapterCallBack;
import com.eltevan.apps.zhcs.news.tuwen.entry.CommentItem;
import com.eltevan.apps.zhcs.news.tuwen.utils.CommentUtils;
import com.eltevan.apps.zhcs.ui.main.listView.NestFullListView;

/**
 * 新版评论公共类：子评论列表、底部输入框、回复与删除都沿用 CommentUtils，子评论列表多带所属内容的 csvid。
 */
public class newCommentUtils extends CommentUtils {

    public newCommentUtils(Context context, CommentAdapterCallBack adapterCallBack) {
        super(context, adapterCallBack);
    }

    /**
     * 子评论列表
     */
    public void parseCommentList(String csvid, CommentItem itemInfo, NestFullListView commentlistView, OnCommentClickListener clickListener) {
        // Builds the list through the inherited three-argument overload, so rendering and click
        // handling match CommentUtils.
        parseCommentList(itemInfo, commentlistView, clickListener);
    }

    /**
     * Declared here so callers can name newCommentUtils.OnCommentClickListener; it adds no
     * methods.
     */
    public interface OnCommentClickListener extends CommentUtils.OnCommentClickListener {
    }
}
