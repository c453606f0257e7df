package com.eltevan.apps.zhcs.news.entry;

import java.util.List;

/**
 * Static list helper; it keeps no state.
 */
public class SpecoalEntity {
    /**
     * Returns true if the list is null or has no elements.
     */
    public static <D> boolean isEmpty(List<D> datas) {
        return datas == null || datas.isEmpty();
    }
}
