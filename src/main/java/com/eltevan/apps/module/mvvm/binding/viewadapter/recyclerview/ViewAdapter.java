/*
 * Adds RecyclerView behaviour from layout attributes: a divider built by a LineManagerFactory, and
 * a load-more command that fires from scroll events once the last item is on screen.
 */
package com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.weiget.LineManagers;

public class ViewAdapter {

    /**
     * Adds the divider the factory makes for this list.
     */
    @BindingAdapter("lineManager")
    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory lineManagerFactory) {
        // The factory receives the RecyclerView itself, so the divider it builds can depend on
        // that list.
        recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView));
    }

    /**
     * Runs the command with the item count when the list is scrolled down to its last item.
     */
    @BindingAdapter(value = {"onLoadMoreCommand"}, requireAll = false)
    public static void onLoadMoreCommand(RecyclerView recyclerView, final BindingCommand<Integer> onLoadMoreCommand) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Only downward scrolls (dy > 0) under a LinearLayoutManager or a subclass such as
                // GridLayoutManager go on; upward scrolls, a missing command or another layout
                // manager stop here.
                if (dy <= 0 || onLoadMoreCommand == null || !(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                int itemCount = layoutManager.getItemCount();
                int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                // With 20 items the command gets 20 when position 19 is visible; it can fire on
                // each scroll step while the last item stays visible, and never on an empty list.
                if (itemCount > 0 && lastVisible == itemCount - 1) {
                    onLoadMoreCommand.execute(itemCount);
                }
            }
        });
    }
}
