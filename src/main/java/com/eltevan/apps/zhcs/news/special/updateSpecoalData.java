/*
 * Callback contract through which a special-topic list asks its host to update an entry or reload
 * the data of one topic.
 */
package com.eltevan.apps.zhcs.news.special;

/**
 * 专题列表里点“换一批 / 更多”时，由宿主按栏目（aa0201）和专题（ab0302）重新取数据，currentPos 为列表位置
 */
public interface updateSpecoalData {
    void update(int posion, int childPostion);

    void getNewsRefresh(String aa0201, String ab0302, int currentPos);
}
