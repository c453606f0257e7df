/*
 * Wires a SwipeToLoadLayout's pull-to-refresh and pull-to-load-more gestures to two parameterless
 * BindingCommands, either of which may be absent.
 */
package com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout;

import androidx.databinding.BindingAdapter;

import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.OnLoadMoreListener;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.OnRefreshListener;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout;

public class ViewAdapter {

    /**
     * Runs onRefreshCommand on pull-to-refresh and onLoadMoreCommand on pull-to-load-more, then
     * closes the header or footer: many screens show their own loading view and never end the pull.
     */
    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand"}, requireAll = false)
    public static void onRefreshCommand(final SwipeToLoadLayout swipeToLoadLayout, final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand) {
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (onRefreshCommand != null) {
                    // execute() without a value runs only a BindingAction; a command built from a
                    // consumer does nothing here.
                    onRefreshCommand.execute();
                }
                // The header closes right after the command returns, whether or not a command is
                // bound, so an asynchronous load does not keep the refresh spinner showing.
                swipeToLoadLayout.setRefreshing(false);
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
                // As with refresh, the footer closes at once, even when no onLoadMoreCommand is
                // bound.
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
    }
}
