/*
 * Holds a news category's name and id as two plain strings, adding them to whatever History
 * already carries.
 */
package com.eltevan.apps.zhcs.entry;

public class NewsClassItem extends History {
    private String NewsItemName;
    private String NewsItemId;

    public void setNewsItemName(String name){NewsItemName = name;}
    public void setNewsItemId(String name){NewsItemId = name;}
    public String getNewsItemNamde(){return NewsItemName;}
    public String getNewsItemId(){return NewsItemId;}
}
