/*
 * Places a header above and a footer below a scrolling child, and moves all three together by one
 * offset: positive shows the header, negative the footer. Touch handling turns a vertical pull at
 * a list edge into that offset. One animator slides it to the open or closed position. The state
 * field keeps refresh and load-more from running at once. Each header and footer gets SwipeTrigger
 * calls in this order: onMove while dragging, onLoading when work starts, onComplete when it is
 * ended, and onReset once it has slid back.
 */
package com.eltevan.apps.module.res.weiget.swipetoloadlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.eltevan.apps.module.res.R;

/**
 * Pull to refresh and pull to load more around one scrolling child. The children are found by id:
 * swipe_refresh_header (a HeaderView), swipe_target (the list) and swipe_load_more_footer (a
 * FooterView). Pulling the list down at its top past the header's height and letting go calls the
 * OnRefreshListener; pulling it up at its end past the footer's height calls the
 * OnLoadMoreListener. The header or footer stays open until setRefreshing(false) or
 * setLoadingMore(false). setRefreshing(true) and setLoadingMore(true) only show that state; they
 * don't call the listeners.
 */
public class SwipeToLoadLayout extends ViewGroup {

    /**
     * What the header and footer show while they are pulled, working and closing.
     */
    public interface SwipeTrigger {
        /**
         * offset: how far the view is pulled out; reached: letting go now starts the work.
         */
        void onMove(int offset, boolean reached);

        /**
         * Called when work starts, either from a release past the threshold or from
         * setRefreshing(true) or setLoadingMore(true).
         */
        void onLoading();

        /**
         * Called from setRefreshing(false) or setLoadingMore(false), just before the view starts
         * sliding back.
         */
        void onComplete();

        /**
         * Called when the close animation ends, as the state returns to default.
         */
        void onReset();
    }

    /**
     * Only STATE_DEFAULT lets a pull, a refresh or a load-more start.
     */
    private static final int STATE_DEFAULT = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING_MORE = 2;
    /**
     * The offset grows by half the finger movement: a 200 px pull moves the content 100 px.
     */
    private static final float DRAG_RATE = 0.5f;

    private View headerView;
    private View targetView;
    private View footerView;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private final int touchSlop;
    private int state = STATE_DEFAULT;
    /**
     * Positive while the header is out, negative while the footer is out.
     */
    private float offset;
    private boolean dragging;
    /**
     * Which edge the current drag serves. It is set when the drag starts and stays fixed until
     * release.
     */
    private boolean pullingDown;
    private float downY;
    private float lastY;
    private ValueAnimator animator;
    /**
     * The header is refreshing but wasn't measured yet; it opens after the next layout.
     */
    private boolean openHeaderOnLayout;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    /**
     * Does nothing without a header. true takes effect only from the default state; false only
     * while refreshing, and it shows the done hint before closing. The state stays REFRESHING
     * until the slide back ends, so setRefreshing(true) during it is ignored.
     */
    public void setRefreshing(boolean refreshing) {
        if (headerView == null) {
            return;
        }
        if (refreshing) {
            if (state == STATE_DEFAULT) {
                startRefreshing();
            }
        } else if (state == STATE_REFRESHING) {
            trigger(headerView).onComplete();
            close(headerView);
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        if (footerView == null) {
            return;
        }
        if (loadingMore) {
            if (state == STATE_DEFAULT) {
                startLoadingMore();
            }
        } else if (state == STATE_LOADING_MORE) {
            trigger(footerView).onComplete();
            close(footerView);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerView = findViewById(R.id.swipe_refresh_header);
        targetView = findViewById(R.id.swipe_target);
        footerView = findViewById(R.id.swipe_load_more_footer);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the size the parent offers. The list is forced to exactly the inner size, while
        // the header and footer are measured against the parent's specs with their own layout
        // params.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        if (targetView != null) {
            targetView.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
        if (headerView != null) {
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
        }
        if (footerView != null) {
            measureChild(footerView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        // Everything shifts by the offset. With offset 120 and a 100 px header, the header spans
        // top+20 to top+120 and the list starts at top+120.
        int shift = (int) offset;
        // Inner bottom edge. The footer hangs just below it, so an offset of -80 brings 80 px of
        // footer into view.
        int bottom = top + getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (targetView != null) {
            targetView.layout(left, top + shift, left + targetView.getMeasuredWidth(), top + shift + targetView.getMeasuredHeight());
        }
        if (headerView != null) {
            headerView.layout(left, top + shift - headerView.getMeasuredHeight(), left + headerView.getMeasuredWidth(), top + shift);
        }
        if (footerView != null) {
            footerView.layout(left, bottom + shift, left + footerView.getMeasuredWidth(), bottom + shift + footerView.getMeasuredHeight());
        }
        // Opens a refresh that started before the header had a height. The state check skips it if
        // the refresh has already ended.
        if (openHeaderOnLayout && headerView != null && headerView.getMeasuredHeight() > 0) {
            openHeaderOnLayout = false;
            if (state == STATE_REFRESHING) {
                animateTo(headerView.getMeasuredHeight(), null);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev.getY());
                break;
            default:
                break;
        }
        // Once a pull starts, the layout takes the gesture from the list. Before that, moves reach
        // the list as usual.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragging = false;
                // Claiming the down event keeps this view receiving the gesture when no child took
                // it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDragIfPulled(event.getY());
                    return true;
                }
                // lastY was set when the drag started, so the distance moved within the slop isn't
                // added.
                offset += (event.getY() - lastY) * DRAG_RATE;
                lastY = event.getY();
                if (pullingDown) {
                    // Clamping stops a header pull from turning into a footer pull when the finger
                    // moves back past its start.
                    offset = Math.max(0, offset);
                    trigger(headerView).onMove((int) offset, offset >= headerView.getMeasuredHeight());
                } else {
                    offset = Math.min(0, offset);
                    trigger(footerView).onMove((int) -offset, -offset >= footerView.getMeasuredHeight());
                }
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // A release at or past the full header or footer height starts the work and
                    // calls the listener; a shorter pull slides back. The listener can't be null
                    // here, because a drag only starts when the listener for that edge is set.
                    if (pullingDown && offset >= headerView.getMeasuredHeight()) {
                        startRefreshing();
                        onRefreshListener.onRefresh();
                    } else if (!pullingDown && -offset >= footerView.getMeasuredHeight()) {
                        startLoadingMore();
                        onLoadMoreListener.onLoadMore();
                    } else {
                        close(pullingDown ? headerView : footerView);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Starts a pull when the finger moved past the touch slop toward an edge the list can't scroll
     * past any further, and a listener waits for that edge.
     */
    private void startDragIfPulled(float y) {
        if (state != STATE_DEFAULT || targetView == null) {
            return;
        }
        float dy = y - downY;
        // canScrollVertically(-1) false means the list is at its top; canScrollVertically(1) false
        // means it is at its end.
        if (dy > touchSlop && headerView != null && onRefreshListener != null && !targetView.canScrollVertically(-1)) {
            pullingDown = true;
        } else if (dy < -touchSlop && footerView != null && onLoadMoreListener != null && !targetView.canScrollVertically(1)) {
            pullingDown = false;
        } else {
            return;
        }
        dragging = true;
        lastY = y;
        if (animator != null) {
            // Stops a slide-back from an earlier short pull, so the new drag continues from the
            // current offset.
            animator.cancel();
        }
        // Keeps ancestors from intercepting the rest of the gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void startRefreshing() {
        state = STATE_REFRESHING;
        trigger(headerView).onLoading();
        // Before the first measure the header height is 0, so opening waits for onLayout instead
        // of animating to nothing.
        if (headerView.getMeasuredHeight() == 0) {
            openHeaderOnLayout = true;
            return;
        }
        animateTo(headerView.getMeasuredHeight(), null);
    }

    private void startLoadingMore() {
        state = STATE_LOADING_MORE;
        trigger(footerView).onLoading();
        // The target is negative because the footer shows when the offset is below zero.
        animateTo(-footerView.getMeasuredHeight(), null);
    }

    /**
     * Slides the header or footer back in; the layout takes new pulls once it is closed.
     */
    private void close(final View view) {
        // Drops a pending deferred open, so a refresh that ended before layout doesn't open
        // afterwards.
        openHeaderOnLayout = false;
        animateTo(0, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The state returns to default only after the slide finishes, so pulls and start
                // requests are ignored while closing.
                state = STATE_DEFAULT;
                trigger(view).onReset();
            }
        });
    }

    private void animateTo(float to, Animator.AnimatorListener listener) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current offset, so a drag or an earlier animation continues without a
        // jump. Each frame stores the value and lays the children out again, over 250 ms.
        animator = ValueAnimator.ofFloat(offset, to);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (float) animation.getAnimatedValue();
                requestLayout();
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    private static SwipeTrigger trigger(View view) {
        // The header and footer must implement SwipeTrigger; any other view fails this cast.
        return (SwipeTrigger) view;
    }
}
