package com.eltevan.apps.module.mvvm.utils;

import java.util.Collections;
import java.util.List;

public class ListUtils {

    /**
     * @return true when both lists hold the same elements (in any order), false when they differ
     * or one is null
     */
    public static boolean checkDiffrent(List<String> list, List<String> list1) {
        if (list == null || list1 == null) {
            return false;
        }
        if (list.size() != list1.size()) {
            return false;
        }
        for (String s : list) {
            if (Collections.frequency(list, s) != Collections.frequency(list1, s)) {
                return false;
            }
        }
        return true;
    }
}
