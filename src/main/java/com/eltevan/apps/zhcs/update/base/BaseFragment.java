/*
 * Fragment base that lazily loads data. getData runs only once the view is ready and the fragment
 * is visible, and by default only the first time. Visibility comes from setUserVisibleHint or
 * onHiddenChanged. lazyLoad is tried both when the view becomes ready and when the fragment
 * becomes visible, so whichever happens last triggers the load.
 */
package com.eltevan.apps.zhcs.update.base;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    protected Context mContext;

    private boolean isPrepared;//标志位：View已经初始化完成
    private boolean isFragmentVisible;//标志位：Fragment是否可见
    private boolean isFirstLoad = true;//标志位：是否第一次加载数据
    private boolean forceLoad = false;//是否强制加载数据

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Resetting this on each onActivityCreated lets a recreated view load its data again.
        isFirstLoad = true;//首次加载数据标志为
        isPrepared = true;//Fragment的View加载完毕的标记
        lazyLoad();//初次调用懒加载获取数据
    }

    /**可见性提示变化时调用*/
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Uses the hint just stored by super, so it matches isVisibleToUser.
        if (getUserVisibleHint()) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    /**Fragment显示/隐藏切换时调用*/
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    protected void onVisible() {
        isFragmentVisible = true;
        lazyLoad();
    }

    protected void onInvisible() {
        isFragmentVisible = false;
    }

    protected void getData() {
    }

    protected void lazyLoad() {
        if (isPrepared() && isFragmentVisible()) {
            // When forceLoad is true, the load repeats and the flag is cleared, so each forced
            // load happens once.
            if (forceLoad || isFirstLoad()) {
                forceLoad = false;
                isFirstLoad = false;
                getData();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Blocks lazyLoad until the view is created again.
        isPrepared = false;
    }

    public boolean isPrepared() {
        return isPrepared;
    }

    public boolean isFirstLoad() {
        return isFirstLoad;
    }

    public boolean isFragmentVisible() {
        return isFragmentVisible;
    }
}
