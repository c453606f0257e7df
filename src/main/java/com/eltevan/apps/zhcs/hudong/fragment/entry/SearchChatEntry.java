/*
 * Holds one search result as three strings with plain accessors; only the content setter reshapes
 * its input.
 */
package com.eltevan.apps.zhcs.hudong.fragment.entry;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
	 * 搜索信息
	 */
	public class SearchChatEntry{
		String ah2501; //表的主键
		String ah2503; //说说内容
		String ah2515; //说说发布时间

		public String getAh2501() {
			return ah2501;
		}

		public String getAh2503() {
			return ah2503;
		}

		public String getAh2515() {
			return ah2515;
		}

		public void setAh2501(String ah2501) {
			this.ah2501 = ah2501;
		}

		/**
		 * Turns each <br> into a newline, then deletes tabs and carriage returns while keeping
		 * spaces and newlines, so "a\t<br>b\r" becomes "a\nb".
		 */
		public void setAh2503(String ah2503) {
			String ab = ah2503.replace("<br>", "\n");
			
			Pattern p  = Pattern.compile("\t|\r");   
			Matcher m  = p.matcher(ab);   
			ab  = m.replaceAll("");     //去掉字符串中的空白字符
			this.ah2503 = ab;
		}

		public void setAh2515(String ah2515) {
			this.ah2515 = ah2515;
		}
		

	}
