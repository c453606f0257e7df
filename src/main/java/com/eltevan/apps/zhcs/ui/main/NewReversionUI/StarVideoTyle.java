package com.eltevan.apps.zhcs.ui.main.NewReversionUI;

import java.io.Serializable;

/**
 * 播视 三种样式
 */

public enum StarVideoTyle implements Serializable {
    /**
     * Stored in page arguments under starVideoTyle by shows code.
     */
    DEFAULT,// 默认 样式 listview
    SPECIAL,// 第一条 大视频
    GRIDVIEW  // 原样式 两条比一条
}
