package com.eltevan.apps.zhcs.ui.main.NewReversionUI;

/**
 * 专题新闻栏目（ShowType 1001）：列表由 NewsBase 按专题 id 请求
 */
public class SpecialNewsFragment extends NewsBase {
}
