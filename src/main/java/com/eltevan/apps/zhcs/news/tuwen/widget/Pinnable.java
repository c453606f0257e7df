/*
 * Declares a tag getter and a boolean flag for implementers to supply.
 */
package com.eltevan.apps.zhcs.news.tuwen.widget;

public interface Pinnable {
    public String getPinnedTag();
    public boolean isPanned();

}
