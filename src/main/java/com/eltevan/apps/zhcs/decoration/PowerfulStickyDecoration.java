package com.eltevan.apps.zhcs.decoration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 吸顶分组标题的 ItemDecoration 类型；“我的记录”页只声明了这个字段，分组标题由 FloatingBarItemDecoration 绘制。
 */
public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {
}
