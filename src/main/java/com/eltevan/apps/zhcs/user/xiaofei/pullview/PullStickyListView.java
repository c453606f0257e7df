/*
 * Adds pinned section headers to the loading list. After normal drawing it finds the nearest
 * pinned row at or above the first visible position, gets that row's view from the adapter and
 * draws it at the top, moving it up as the next pinned row arrives. Only adapters that implement
 * PinnedSectionListAdapter get this behaviour.
 */
package com.eltevan.apps.zhcs.user.xiaofei.pullview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

/**
 * 带吸顶分组头的加载更多列表：adapter 中 isItemViewTypePinned 为 true 的行滚出顶部后仍停在列表顶部，
 * 被下一个分组头推上去。
 */
public class PullStickyListView extends PullFreshListView {
    private PinnedSectionListAdapter pinnedAdapter;
    /**
     * The cached header view is reused as convertView while the same section stays pinned;
     * pinnedPosition records which section it shows.
     */
    private View pinnedView;
    private int pinnedPosition = -1;

    public PullStickyListView(Context context) {
        super(context);
    }

    public PullStickyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        pinnedAdapter = adapter instanceof PinnedSectionListAdapter ? (PinnedSectionListAdapter) adapter : null;
        // Reset so a view built by the old adapter is never handed to the new one as convertView.
        pinnedPosition = -1;
        super.setAdapter(adapter);
    }

    private boolean isPinned(int position) {
        // Bounds are checked first, because visible positions can run past the adapter count, for
        // example the loading footer.
        return position < pinnedAdapter.getCount()
                && pinnedAdapter.isItemViewTypePinned(pinnedAdapter.getItemViewType(position));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedAdapter == null || getChildCount() == 0) {
            return;
        }
        // Adapter position of the first visible row; list header views can make it negative.
        int first = getFirstVisiblePosition() - getHeaderViewsCount();
        // Clamped so a visible footer does not index past the adapter; then the loop walks back to
        // the nearest pinned row.
        int section = Math.min(first, pinnedAdapter.getCount() - 1);
        while (section >= 0 && !isPinned(section)) {
            section--;
        }
        // Nothing is drawn when there is no pinned row above, or when the first visible row is
        // itself the section header and fully on screen.
        if (section < 0 || (section == first && getChildAt(0).getTop() >= 0)) {
            return;
        }
        pinnedView = pinnedAdapter.getView(section, section == pinnedPosition ? pinnedView : null, this);
        pinnedPosition = section;
        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        pinnedView.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        pinnedView.layout(0, 0, pinnedView.getMeasuredWidth(), pinnedView.getMeasuredHeight());
        int offset = 0;
        // Searches the later children for the next pinned row; if its top is within the header's
        // height the offset turns negative and pushes the header up. For example, a header 40 high
        // with the next section at top 25 gives an offset of -15.
        for (int i = 1; i < getChildCount(); i++) {
            int position = first + i;
            if (position >= 0 && position < pinnedAdapter.getCount() && isPinned(position)) {
                offset = Math.min(0, getChildAt(i).getTop() - pinnedView.getMeasuredHeight());
                break;
            }
        }
        canvas.save();
        // The header is drawn onto the canvas rather than added as a child, so it gets no touch
        // events.
        canvas.translate(getPaddingLeft(), getPaddingTop() + offset);
        pinnedView.draw(canvas);
        canvas.restore();
    }

    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }
}
