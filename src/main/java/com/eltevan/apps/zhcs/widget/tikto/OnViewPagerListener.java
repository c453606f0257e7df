/*
 * Callback contract for a paging view: setup finished, a page released, and a page selected.
 */
package com.eltevan.apps.zhcs.widget.tikto;

public interface OnViewPagerListener{
    //初始化完成
    void onInitComplete();

    //是否在最后释放触发
    void onPageRelease(boolean isNext, int position);

    //选中的时候
    void onPageSelected(int position, boolean isBottom);
}
