package com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout;

import androidx.databinding.BindingAdapter;

import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.OnLoadMoreListener;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.OnRefreshListener;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout;

public class ViewAdapter {

    /**
     * Runs onRefreshCommand on pull-to-refresh and onLoadMoreCommand on pull-to-load-more.
     */
    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand"}, requireAll = false)
    public static void onRefreshCommand(SwipeToLoadLayout swipeToLoadLayout, final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand) {
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }
}
