/*
 * Gives a horizontal banner list page-by-page snapping and a size falloff. A PagerSnapHelper
 * settles each fling on one item, and every scroll callback rescales the laid-out children so the
 * centred one is full size and its neighbours shrink toward MIN_SCALE. attachToRecyclerView must
 * be called first, since the scroll and scale code reads mRecyclerView. It also posts the initial
 * jump, which uses whatever mFirstItemPos holds when that post runs. Both scrollToPosition and the
 * scroll listener end in onScale.
 */
package com.eltevan.apps.zhcs.widget.banner;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 轮播的翻页与缩放：滑动后居中停在一页，居中的卡片原大，两侧的按离中线的距离缩小到 MIN_SCALE。
 */
public class BannerScaleHelper {
    private static final float MIN_SCALE = 0.9f;
    private BannerRecyclerView mRecyclerView;
    private int mFirstItemPos = 0;

    public void attachToRecyclerView(final BannerRecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                onScale();
            }
        });
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the list has been laid out, with a width and children, before the
                // centring offset is computed.
                scrollToPosition(mFirstItemPos);
            }
        });
    }

    public void setFirstItemPos(int firstItemPos) {
        mFirstItemPos = firstItemPos;
    }

    /** 把 position 的卡片滚到正中 */
    public void scrollToPosition(int position) {
        if (mRecyclerView == null || !(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager))
            return;
        // Fallback when no child is laid out yet: an item is taken as the full list width, which
        // gives an offset of 0.
        int itemWidth = mRecyclerView.getWidth();
        if (mRecyclerView.getChildCount() > 0) {
            View child = mRecyclerView.getChildAt(0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The item footprint includes its horizontal margins. For example, a 1080 px list with
            // 900 px children and 20 px margins on each side gives 940, so the offset is (1080 -
            // 940) / 2 = 70 and the item sits centred.
            itemWidth = child.getWidth() + lp.leftMargin + lp.rightMargin;
        }
        ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                .scrollToPositionWithOffset(position, (mRecyclerView.getWidth() - itemWidth) / 2);
        // Posted so the rescale runs after the layout that the jump requests, when the children
        // are at their new positions.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                onScale();
            }
        });
    }

    public int getCurrentItem() {
        // Falls back to mFirstItemPos both before attach and whenever getCenterPosition returns
        // NO_POSITION.
        int position = mRecyclerView == null ? RecyclerView.NO_POSITION : mRecyclerView.getCenterPosition();
        return position == RecyclerView.NO_POSITION ? mFirstItemPos : position;
    }

    private void onScale() {
        float center = mRecyclerView.getWidth() / 2f;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            // offset is the distance from the child's centre to the list centre, measured in child
            // widths and capped at 1. Math.max keeps a zero-width child from dividing by zero. For
            // example, a 300 px child whose centre is 150 px off-centre gives 0.5, so its scale is
            // 1 - 0.1 * 0.5 = 0.95. A child a full width or more away gets 0.9.
            float offset = Math.min(1f, Math.abs((child.getLeft() + child.getRight()) / 2f - center) / Math.max(1, child.getWidth()));
            float scale = 1f - (1f - MIN_SCALE) * offset;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
