/*
 * Holds the state gathered for one comment entry: a parent CommentItem, an optional ChildComment,
 * a news id, a position and hint text, each exposed through a plain getter and setter with no
 * checks.
 */
package com.eltevan.apps.zhcs.news.tuwen.utils;

import com.eltevan.apps.zhcs.news.tuwen.entry.ChildComment;
import com.eltevan.apps.zhcs.news.tuwen.entry.CommentItem;

public class CommentEntryUtils {
	/**评论父类 CommentItem */
	CommentItem commentPraent = null;

	/**评论子类 ChildComment*/
	ChildComment childComment = null;
	/**新闻id*/
	String newsId;
	/**位置*/
	int postion;
	/**提示文字*/
	String hint;
	
	
	
	public String getNewsId() {
		return newsId;
	}
	public int getPostion() {
		return postion;
	}
	public String getHint() {
		return hint;
	}
	public void setNewsId(String newsId) {
		this.newsId = newsId;
	}
	public void setPostion(int postion) {
		this.postion = postion;
	}
	public void setHint(String hint) {
		this.hint = hint;
	}
	public CommentItem getCommentPraent() {
		return commentPraent;
	}
	public ChildComment getChildComment() {
		return childComment;
	}
	public void setCommentPraent(CommentItem commentPraent) {
		this.commentPraent = commentPraent;
	}
	public void setChildComment(ChildComment childComment) {
		this.childComment = childComment;
	}
}
