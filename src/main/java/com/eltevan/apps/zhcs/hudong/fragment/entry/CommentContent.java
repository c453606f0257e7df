/*
 * Pairs a comment's text with its time; both are set by the constructor and read back through the
 * two getters.
 */
package com.eltevan.apps.zhcs.hudong.fragment.entry;

/**
	 * 评论信息
	 * @Description:包含评论的内容和评论时间
	 */
	public class CommentContent {
		String ab0604;												//正文
		String ab0605;												//时间
		public CommentContent(String ab0604, String ab0605) {
			this.ab0604 = ab0604;
			this.ab0605 = ab0605;
		}
		public String getAb0604() {
			return ab0604;
		}
		public String getAb0605() {
			return ab0605;
		}
		
	}
