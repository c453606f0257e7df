/*
 * Lists feed items as plain title rows and asks NewsPresenter for content: a refresh when the view
 * is attached, and a load-more when scrolling stops at the last row. The presenter answers through
 * onNewsLoaded or onLoadFailed, and both clear the loading flag; until one of them runs, further
 * load requests are dropped. A tap passes the clicked item to the presenter.
 */
package com.zalvabex.news.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvabex.news.bean.News;
import com.zalvabex.news.controller.AdsDownloadManager;
import com.zalvabex.news.controller.NewsPresenter;

import java.util.ArrayList;

/**
 * 锁屏资讯列表：显示时刷新，滑到底部加载更多，点击打开详情或广告
 */
public class LockScreenNewsView extends ListView {

    private NewsPresenter presenter;
    private ArrayAdapter<News> adapter;
    /**
     * True from a load request until its result arrives, which keeps a refresh and a load-more
     * from overlapping.
     */
    private boolean loading;

    public LockScreenNewsView(Context context) {
        this(context, null);
    }

    public LockScreenNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        presenter = new NewsPresenter(context, this);
        adapter = new ArrayAdapter<News>(context, android.R.layout.simple_list_item_1, new ArrayList<News>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                // Rows show only the item's title, replacing the toString text that ArrayAdapter
                // would set.
                view.setText(getItem(position).getTitle());
                return view;
            }
        };
        setAdapter(adapter);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.onNewsClick(adapter.getItem(position));
            }
        });
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires only when scrolling stops with the last row visible. With 10 rows, a last
                // visible position of 9 meets 9 and triggers a load-more.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= adapter.getCount() - 1) {
                    load(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        load(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // On detach, the shared AdsDownloadManager is asked to unregister its completion receiver
        // for this context.
        AdsDownloadManager.getInstance().unregisterCompleteReceiver(getContext());
        super.onDetachedFromWindow();
    }

    private void load(boolean isRefresh) {
        if (loading) {
            return;
        }
        loading = true;
        presenter.loadNews(isRefresh);
    }

    public void onNewsLoaded(ArrayList<News> content, boolean isFirstRefresh, boolean isRefresh) {
        loading = false;
        // A first refresh replaces the whole list, a later refresh puts new items on top, and a
        // load-more appends them at the end.
        if (isFirstRefresh) {
            adapter.clear();
            adapter.addAll(content);
        } else if (isRefresh) {
            // Inserting from the end at index 0 keeps the server's order: [x, y] goes in as y then
            // x, so x and y sit in that order above the old rows.
            for (int i = content.size() - 1; i >= 0; i--) {
                adapter.insert(content.get(i), 0);
            }
        } else {
            adapter.addAll(content);
        }
    }

    public void onLoadFailed(boolean isFirstRefresh, boolean isRefresh) {
        loading = false;
        Toast.makeText(getContext(), "资讯加载失败", Toast.LENGTH_SHORT).show();
    }
}
