/*
 * Search result section entry: a title row with an isMore flag, or a content row wrapping one
 * HomeSearchNews item.
 */
package com.eltevan.apps.zhcs.ui.main.search.entity;

import com.eltevan.apps.zhcs.ui.main.recycle.entity.SectionEntity;
import com.eltevan.apps.zhcs.ui.main.search.HomeSearchNews;

/**
 * 首页搜索分组：标题行（可带"更多"）或一组结果
 */
public class MySection extends SectionEntity<HomeSearchNews> {
    /**
     * Set only by the title constructor; content rows leave it false.
     */
    private boolean isMore;

    public MySection(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
        this.isMore = isMore;
    }

    public MySection(HomeSearchNews t) {
        super(t);
    }

    public boolean isMore() {
        return isMore;
    }
}
