/*
 * Lets a GridView show full-width header views above its items by wrapping the real adapter in
 * HeaderAdapter. Each header fills the first cell of its own row. The rest of that row holds
 * invisible spacers that copy the header's measured height, so item positions shift by the header
 * count times the column count. The wrapper forwards the inner adapter's change notices to the
 * grid.
 */
package com.eltevan.apps.zhcs.wheel.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;

/**
 * 可加头部的 GridView：每个头部占满一整行（其余列用同高的空位补齐），头部之后才是 adapter 的条目。
 * 须在 setAdapter 之前 addHeaderView。
 */
public class HeaderGridView extends GridView {
    /**
     * Holds the FullWidthLayout wrappers, not the views that were passed in, in display order.
     */
    private final ArrayList<View> headerViews = new ArrayList<>();
    /**
     * The caller's unwrapped adapter, kept so it can be wrapped again when headers change.
     */
    private ListAdapter innerAdapter;
    /**
     * The observer that the current wrapper registered on innerAdapter. It is non-null only while
     * a wrapper is active.
     */
    private DataSetObserver headerObserver;

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View v) {
        FrameLayout container = new FullWidthLayout(getContext());
        container.addView(v);
        headerViews.add(container);
        // Setting the adapter again rebuilds the wrapper so the new header row appears.
        if (innerAdapter != null) {
            setAdapter(innerAdapter);
        }
    }

    public int getHeaderViewCount() {
        return headerViews.size();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old wrapper's observer must be removed from the previous adapter first; otherwise
        // that adapter would keep pushing change notices through a stale wrapper.
        if (headerObserver != null) {
            innerAdapter.unregisterDataSetObserver(headerObserver);
            headerObserver = null;
        }
        innerAdapter = adapter;
        // Without headers, or with a null adapter, the grid uses the adapter directly. The
        // HeaderAdapter constructor registers on innerAdapter, so innerAdapter must be assigned
        // first.
        super.setAdapter(headerViews.isEmpty() || adapter == null ? adapter : new HeaderAdapter());
    }

    private int columns() {
        // Clamped to at least 1 so the divisions and modulo below never use zero or a negative
        // column count.
        return Math.max(1, getNumColumns());
    }

    /** 占满整个 GridView 宽度的头部容器 */
    private class FullWidthLayout extends FrameLayout {
        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Measures the header at the grid's inner width so it spans all columns, not just the
            // first cell it occupies.
            int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft()
                    - HeaderGridView.this.getPaddingRight();
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    private class HeaderAdapter extends BaseAdapter {
        HeaderAdapter() {
            headerObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            };
            innerAdapter.registerDataSetObserver(headerObserver);
        }

        private int headerCells() {
            // Example: 2 headers with 3 columns reserve 6 positions, so inner item 0 sits at
            // position 6.
            return headerViews.size() * columns();
        }

        @Override
        public int getCount() {
            return headerCells() + innerAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return position < headerCells() ? null : innerAdapter.getItem(position - headerCells());
        }

        @Override
        public long getItemId(int position) {
            return position < headerCells() ? -1 : innerAdapter.getItemId(position - headerCells());
        }

        @Override
        public boolean isEnabled(int position) {
            // Header and spacer cells are disabled, so they cannot be clicked or selected.
            return position >= headerCells() && innerAdapter.isEnabled(position - headerCells());
        }

        @Override
        public int getViewTypeCount() {
            // Adds one extra type for spacer cells, numbered innerAdapter.getViewTypeCount() so it
            // never clashes with the inner types 0 to n-1.
            return innerAdapter.getViewTypeCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerCells()) {
                // Header cells use IGNORE_ITEM_VIEW_TYPE so the recycler never hands a header view
                // to another position. Spacers share the extra type and are recycled among
                // themselves.
                return position % columns() == 0 ? IGNORE_ITEM_VIEW_TYPE : innerAdapter.getViewTypeCount();
            }
            return innerAdapter.getItemViewType(position - headerCells());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position >= headerCells()) {
                return innerAdapter.getView(position - headerCells(), convertView, parent);
            }
            // Example with 3 columns: position 4 lies in row 1, so it belongs to header 1, and
            // being in column 1 it is a spacer.
            final View header = headerViews.get(position / columns());
            if (position % columns() == 0) {
                return header;
            }
            // Because of the view type, a recycled convertView here can only be a spacer. The
            // spacer reads its header from the tag and takes that header's measured height, or 0
            // when there is none.
            View space = convertView != null ? convertView : new View(parent.getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    View h = (View) getTag();
                    setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), h == null ? 0 : h.getMeasuredHeight());
                }
            };
            space.setTag(header);
            // INVISIBLE keeps the spacer's space while drawing nothing.
            space.setVisibility(INVISIBLE);
            return space;
        }
    }
}
