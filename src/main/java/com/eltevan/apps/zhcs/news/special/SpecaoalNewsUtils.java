/*
 * Declares one method that takes a news id string and returns nothing.
 */
package com.eltevan.apps.zhcs.news.special;

public interface SpecaoalNewsUtils {
	
	
	   void updateClickCount(String newsId);
}
