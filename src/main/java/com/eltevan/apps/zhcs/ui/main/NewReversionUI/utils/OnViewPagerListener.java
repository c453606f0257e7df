package com.eltevan.apps.zhcs.ui.main.NewReversionUI.utils;

/**
 * Class: ViewPagerLayoutManager 上滑监听
 */
public interface OnViewPagerListener {
    //初始化完成
    void onInitComplete();

    //释放的时候回调，next 上滑还是是下滑
    void onPageRelease(boolean isNext, int position);

    //选中的时候回调
    void onPageSelected(int position, boolean isBottom);
}
