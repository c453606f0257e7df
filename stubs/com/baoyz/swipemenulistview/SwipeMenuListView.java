// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview, not served by any registry here): a
// ListView whose rows slide left to show the menu the app's SwipeMenuCreator makes; a tap on a menu
// button goes to OnMenuItemClickListener (false: the menu closes), swipes to OnSwipeListener.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

public class SwipeMenuListView extends ListView {
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    private SwipeMenuCreator mCreator;
    private OnMenuItemClickListener mMenuListener;
    private OnSwipeListener mSwipeListener;
    private final int mSlop;
    private float mDownX, mDownY;
    private int mDownScroll, mTouchPosition = INVALID_POSITION;
    private Row mTouchRow, mOpenRow;
    private boolean mSwiping;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        mCreator = creator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mMenuListener = listener;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        mSwipeListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mSwiping = false;
            mTouchPosition = pointToPosition((int) mDownX, (int) mDownY);
            View child = mTouchPosition == INVALID_POSITION ? null : getChildAt(mTouchPosition - getFirstVisiblePosition());
            mTouchRow = child instanceof Row ? (Row) child : null;
            if (mOpenRow != null && mOpenRow != mTouchRow) {
                mOpenRow.scrollTo(0, 0);
                mOpenRow = null;
            }
            mDownScroll = mTouchRow == null ? 0 : mTouchRow.getScrollX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && startSwipe(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean startSwipe(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        if (mSwiping || mTouchRow == null || mTouchRow.menuWidth() == 0) return mSwiping;
        if (Math.abs(dx) > mSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
            mSwiping = true;
            getParent().requestDisallowInterceptTouchEvent(true);
            if (mSwipeListener != null) mSwipeListener.onSwipeStart(mTouchPosition);
        }
        return mSwiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && startSwipe(ev)) {
            int x = (int) (mDownScroll - (ev.getX() - mDownX));
            mTouchRow.scrollTo(Math.max(0, Math.min(mTouchRow.menuWidth(), x)), 0);
            return true;
        }
        if (mSwiping && (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL)) {
            mSwiping = false;
            boolean open = mTouchRow.getScrollX() > mTouchRow.menuWidth() / 2;
            // The row snaps open or shut at once with scrollTo, unlike the library, whose rows
            // scroll smoothly into place on release.
            mTouchRow.scrollTo(open ? mTouchRow.menuWidth() : 0, 0);
            mOpenRow = open ? mTouchRow : null;
            if (mSwipeListener != null) mSwipeListener.onSwipeEnd(mTouchPosition);
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /** A row: the app's view, full width, with its menu to the right of it. */
    private class Row extends ViewGroup {
        final View content;
        final LinearLayout menuView;
        SwipeMenu menu;
        int position;

        Row(Context context, View content) {
            super(context);
            this.content = content;
            menuView = new LinearLayout(context);
            addView(content);
            addView(menuView);
        }

        void bindMenu(SwipeMenu m) {
            menu = m;
            menuView.removeAllViews();
            for (int i = 0; i < m.items.size(); i++) {
                SwipeMenuItem item = m.items.get(i);
                // Each button shows only the item's background and icon; the library's menu also
                // draws an item's title, which this stub's SwipeMenuItem does not carry.
                ImageView button = new ImageView(getContext());
                button.setBackground(item.background);
                if (item.icon != 0) button.setImageResource(item.icon);
                button.setScaleType(ImageView.ScaleType.CENTER);
                final int index = i;
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mMenuListener == null || !mMenuListener.onMenuItemClick(position, menu, index)) {
                            scrollTo(0, 0);
                            if (mOpenRow == Row.this) mOpenRow = null;
                        }
                    }
                });
                menuView.addView(button, new LinearLayout.LayoutParams(item.width, LayoutParams.MATCH_PARENT));
            }
            menuView.setGravity(Gravity.CENTER_VERTICAL);
            scrollTo(0, 0);
        }

        int menuWidth() {
            int w = 0;
            if (menu != null) for (SwipeMenuItem item : menu.items) w += item.width;
            return w;
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int width = MeasureSpec.getSize(widthSpec);
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            int h = lp != null && lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), h);
            menuView.measure(MeasureSpec.makeMeasureSpec(menuWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(content.getMeasuredHeight(), MeasureSpec.EXACTLY));
            setMeasuredDimension(width, content.getMeasuredHeight());
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            content.layout(0, 0, r - l, b - t);
            menuView.layout(r - l, 0, r - l + menuView.getMeasuredWidth(), b - t);
        }
    }

    /** Wraps the app's adapter: each row gets the creator's menu. */
    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter mAdapter;

        MenuAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Row row = convertView instanceof Row ? (Row) convertView : null;
            View content = mAdapter.getView(position, row == null ? null : row.content, parent);
            if (row == null || row.content != content) {
                row = new Row(parent.getContext(), content);
            }
            SwipeMenu menu = new SwipeMenu();
            // The creator runs on every bind here, recycled rows included; the library builds a
            // row's menu only when it makes a new row, and reuses it after that.
            if (mCreator != null) mCreator.create(menu);
            row.position = position;
            row.bindMenu(menu);
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return mAdapter.isEmpty();
        }
    }
}
