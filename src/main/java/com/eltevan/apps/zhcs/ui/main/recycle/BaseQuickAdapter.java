/*
 * Maps RecyclerView positions onto segments in this order: one header slot (a LinearLayout holding
 * every header view), the data items, one footer slot and a load-more row. When the data is empty
 * and an empty view is set, an empty slot replaces both the data and the load-more row.
 * getItemCount and getItemViewType derive the segments from the same counts. onCreateViewHolder
 * wraps the held layouts for the fixed slots, and onBindViewHolder passes data rows to convert
 * after removing the header offset. Load-more is a small state machine: binding a position near
 * the end moves DEFAULT to LOADING and calls the listener. The listener must then call
 * loadMoreComplete, loadMoreEnd or loadMoreFail to settle it.
 */
package com.eltevan.apps.zhcs.ui.main.recycle;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 通用适配器：一个条目布局 + 数据列表，支持头部、尾部、空布局和上拉加载更多。
 * 子类在 convert 里绑定一条数据，position 为适配器位置（有头部时为数据下标 + 1）。
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    /**
     * View type ids for the fixed slots. A getDefItemViewType override that returns one of these
     * values makes its rows be treated as fixed slots.
     */
    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    /**
     * Load-more row states: DEFAULT is idle, LOADING waits for the listener, FAIL shows a retry,
     * and END shows there is no more.
     */
    private static final int STATUS_DEFAULT = 1;
    private static final int STATUS_LOADING = 2;
    private static final int STATUS_FAIL = 3;
    private static final int STATUS_END = 4;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnable = false;
    private boolean mLoading = false;
    private int mLoadMoreStatus = STATUS_DEFAULT;
    private boolean mLoadMoreEndGone = false;
    /**
     * Number of trailing positions whose binding starts a load; 1 means only the last position.
     */
    private int mAutoLoadMoreSize = 1;
    /**
     * A value of 0 keeps the row's default background.
     */
    private int mLoadMoreBgColor = 0;
    /**
     * Set on attach so listener calls can be posted to the view's queue.
     */
    private RecyclerView mRecyclerView;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        // A null list is replaced with an empty one, and setNewData does the same, so mData is not
        // null afterwards.
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item, int position);

    // ---------------- 数据 ----------------

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        // Out-of-range positions return null instead of throwing, for example an adapter position
        // that was not adjusted for the header.
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        // Load-more is re-enabled only when a listener exists, and its state is reset so the new
        // list can page again.
        if (mRequestLoadMoreListener != null) {
            mLoadMoreEnable = true;
        }
        mLoading = false;
        mLoadMoreStatus = STATUS_DEFAULT;
        notifyDataSetChanged();
    }

    public void addData(List<T> newData) {
        if (newData == null) {
            return;
        }
        // Going from empty to non-empty can also drop the empty slot, which a range insert would
        // not describe, so the whole list is refreshed.
        boolean wasEmpty = mData.isEmpty();
        mData.addAll(newData);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            // The start is the adapter position of the first new item. For example, 1 header, 10
            // old items and 5 new ones give 1 + 15 - 5 = 11.
            notifyItemRangeInserted(mData.size() - newData.size() + getHeaderLayoutCount(), newData.size());
        }
    }

    public void remove(int position) {
        // position is a data index; the notification adds the header slot.
        mData.remove(position);
        notifyItemRemoved(position + getHeaderLayoutCount());
    }

    // ---------------- 头部 / 尾部 / 空布局 ----------------

    public void addHeaderView(View header) {
        // All headers share one LinearLayout, so the header segment is at most one adapter
        // position.
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // A view can have only one parent, so it is detached from its previous parent first.
        if (header.getParent() instanceof ViewGroup) {
            ((ViewGroup) header.getParent()).removeView(header);
        }
        mHeaderLayout.addView(header);
        // Only the first header creates position 0; later headers grow the existing slot without
        // any adapter notification.
        if (mHeaderLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
    }

    /** 只保留这一个头部 */
    public void setHeaderView(View header) {
        // When a header is already showing, the slot is kept and rebound instead of removed and
        // inserted again.
        if (mHeaderLayout != null && mHeaderLayout.getChildCount() > 0) {
            mHeaderLayout.removeAllViews();
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            mHeaderLayout.addView(header);
            notifyItemChanged(0);
        } else {
            addHeaderView(header);
        }
    }

    public void removeHeaderView(View header) {
        // Also returns when no header layout exists, because the count is then 0.
        if (getHeaderLayoutCount() == 0) {
            return;
        }
        mHeaderLayout.removeView(header);
        // Position 0 goes away only when the last header is removed.
        if (mHeaderLayout.getChildCount() == 0) {
            notifyItemRemoved(0);
        }
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(footer.getContext());
            mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (footer.getParent() instanceof ViewGroup) {
            ((ViewGroup) footer.getParent()).removeView(footer);
        }
        mFooterLayout.addView(footer);
        if (mFooterLayout.getChildCount() == 1) {
            // The first footer adds a slot after the data, and a full refresh announces it.
            notifyDataSetChanged();
        }
    }

    public void removeFooterView(View footer) {
        if (getFooterLayoutCount() == 0) {
            return;
        }
        mFooterLayout.removeView(footer);
        if (mFooterLayout.getChildCount() == 0) {
            notifyDataSetChanged();
        }
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The slot copies the view's own width and height, so an empty view that wraps its content
        // is not stretched to the list's size.
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        if (lp != null) {
            mEmptyLayout.getLayoutParams().width = lp.width;
            mEmptyLayout.getLayoutParams().height = lp.height;
        }
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        // Only one empty view is kept; a new one replaces the old one.
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        setEmptyView(view);
    }

    private int getEmptyViewCount() {
        // The empty slot counts only while an empty view is set and mData has no items.
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty() ? 1 : 0;
    }

    // ---------------- 加载更多 ----------------

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        this.mRequestLoadMoreListener = requestLoadMoreListener;
        // Enables load-more and resets its state; the row itself appears only once there is data.
        mLoadMoreEnable = true;
        mLoading = false;
        mLoadMoreStatus = STATUS_DEFAULT;
    }

    public void setEnableLoadMore(boolean enable) {
        // Counts are compared before and after so that only a real appearance or disappearance of
        // the row is notified. For example, disabling with no data changes nothing.
        int oldCount = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        int newCount = getLoadMoreViewCount();
        if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else if (oldCount == 0 && newCount == 1) {
            mLoadMoreStatus = STATUS_DEFAULT;
            notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    public void setAutoLoadMoreSize(int preloadSize) {
        // Values of 1 or less are ignored, and the previous size is kept.
        if (preloadSize > 1) {
            mAutoLoadMoreSize = preloadSize;
        }
    }

    public void setLoadMoreBgColor(int color) {
        mLoadMoreBgColor = color;
    }

    public void loadMoreComplete() {
        // Ignored while the row is not shown: no listener, disabled, no data, or ended with gone
        // set.
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mLoadMoreStatus = STATUS_DEFAULT;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** @param gone true 时不显示“没有更多”条目 */
    public void loadMoreEnd(boolean gone) {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        // With gone true the row drops out of the count, so it is removed instead of redrawn. It
        // returns only after setNewData or setOnLoadMoreListener resets the status to DEFAULT.
        mLoadMoreEndGone = gone;
        mLoadMoreStatus = STATUS_END;
        if (gone) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else {
            notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mLoadMoreStatus = STATUS_FAIL;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    private int getLoadMoreViewCount() {
        // An empty list has no row, so paging starts only after the first page of data is present.
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable || mData.isEmpty()) {
            return 0;
        }
        if (mLoadMoreStatus == STATUS_END && mLoadMoreEndGone) {
            return 0;
        }
        return 1;
    }

    private int getLoadMoreViewPosition() {
        // The row follows the header slot, every data item and the footer slot. For example, 1
        // header, 20 items and no footer put it at 21.
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    private void autoLoadMore(int position) {
        // Only trailing positions pass this check. For example, 22 items in total with size 1
        // means only position 21, the row itself, starts a load.
        if (getLoadMoreViewCount() == 0 || position < getItemCount() - mAutoLoadMoreSize) {
            return;
        }
        // Prevents repeat requests while a load is running and after a failure or end. FAIL
        // returns to DEFAULT only when the row is tapped.
        if (mLoadMoreStatus != STATUS_DEFAULT || mLoading) {
            return;
        }
        mLoadMoreStatus = STATUS_LOADING;
        mLoading = true;
        if (mRecyclerView != null) {
            // Posted so that any notifications the listener sends run after the current layout
            // pass, during which RecyclerView rejects adapter change notifications.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mRequestLoadMoreListener.onLoadMoreRequested();
                }
            });
        } else {
            mRequestLoadMoreListener.onLoadMoreRequested();
        }
    }

    /**
     * The row is built in code: 40dp high and centered, with a 20dp progress bar as child 0 and a
     * label as child 1, the indices bindLoadMoreView reads. For example, density 2 gives a height
     * of 80px.
     */
    private View createLoadMoreView(ViewGroup parent) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));
        ProgressBar progressBar = new ProgressBar(context);
        int size = (int) (20 * density);
        layout.addView(progressBar, new LinearLayout.LayoutParams(size, size));
        TextView text = new TextView(context);
        text.setTextSize(13);
        text.setPadding((int) (8 * density), 0, 0, 0);
        layout.addView(text);
        return layout;
    }

    private void bindLoadMoreView(final BaseViewHolder holder) {
        LinearLayout layout = (LinearLayout) holder.itemView;
        if (mLoadMoreBgColor != 0) {
            layout.setBackgroundColor(mLoadMoreBgColor);
        }
        View progress = layout.getChildAt(0);
        TextView text = (TextView) layout.getChildAt(1);
        // Cleared on every bind so a recycled row is clickable only in the FAIL state.
        layout.setOnClickListener(null);
        switch (mLoadMoreStatus) {
            case STATUS_LOADING:
            case STATUS_DEFAULT:
                progress.setVisibility(View.VISIBLE);
                text.setText("正在加载...");
                break;
            case STATUS_FAIL:
                progress.setVisibility(View.GONE);
                text.setText("加载失败，点击重试");
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rebinding in DEFAULT runs autoLoadMore for this trailing position again,
                        // which starts the retry.
                        mLoadMoreStatus = STATUS_DEFAULT;
                        notifyItemChanged(getLoadMoreViewPosition());
                    }
                });
                break;
            case STATUS_END:
                progress.setVisibility(View.GONE);
                text.setText("没有更多数据了");
                break;
        }
    }

    // ---------------- RecyclerView.Adapter ----------------

    @Override
    public int getItemCount() {
        // With the empty slot showing, the data and the load-more row are left out. For example, a
        // header and a footer give 3.
        if (getEmptyViewCount() == 1) {
            return getHeaderLayoutCount() + 1 + getFooterLayoutCount();
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderLayoutCount();
        if (position < headerCount) {
            return HEADER_VIEW;
        }
        int adjPosition = position - headerCount;
        if (getEmptyViewCount() == 1) {
            // In the empty case, anything after the empty slot can only be the footer.
            return adjPosition == 0 ? EMPTY_VIEW : FOOTER_VIEW;
        }
        if (adjPosition < mData.size()) {
            // Data rows take the subclass's type, indexed from 0 at the first item.
            return getDefItemViewType(adjPosition);
        }
        adjPosition -= mData.size();
        // Past the data comes the footer slot first, then the load-more row.
        return adjPosition < getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    public boolean isFixedViewType(int type) {
        return type == EMPTY_VIEW || type == HEADER_VIEW || type == FOOTER_VIEW || type == LOADING_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context and inflater are refreshed from the parent on each creation, and
        // createBaseViewHolder(parent, id) relies on the inflater being set.
        this.mContext = parent.getContext();
        this.mLayoutInflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case HEADER_VIEW:
                // The same held layout always serves its slot, so it is detached from wherever it
                // is attached before being wrapped again.
                return createBaseViewHolder(detach(mHeaderLayout));
            case FOOTER_VIEW:
                return createBaseViewHolder(detach(mFooterLayout));
            case EMPTY_VIEW:
                return createBaseViewHolder(detach(mEmptyLayout));
            case LOADING_VIEW:
                return createBaseViewHolder(createLoadMoreView(parent));
            default:
                return onCreateDefViewHolder(parent, viewType);
        }
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // The unchecked cast holds only when K is BaseViewHolder itself, unless a subclass
        // overrides this method.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // Runs for every bound position, including headers and the load-more row, so reaching the
        // trailing positions starts paging.
        autoLoadMore(position);
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                bindLoadMoreView(holder);
                break;
            default:
                // The header offset is removed here. For example, with a header, adapter position
                // 3 binds data index 2, while convert still receives 3.
                int dataPosition = position - getHeaderLayoutCount();
                convert(holder, getItem(dataPosition), position);
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            // The previous lookup is kept and used for data rows, so the grid's own span sizes
            // still apply.
            final GridLayoutManager.SpanSizeLookup old = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Fixed slots span the whole row of a grid.
                    return isFixedViewType(getItemViewType(position)) ? gridManager.getSpanCount()
                            : old.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Staggered grids have no span lookup, so fixed slots are marked full-span when they
        // attach.
        if (isFixedViewType(holder.getItemViewType()) && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}
