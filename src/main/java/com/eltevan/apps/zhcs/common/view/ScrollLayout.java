/*
 * Lays children side by side and pages between them horizontally by touch. onLayout places the
 * children left to right and scrolls to currentScreen. Drags move the content directly; on
 * release, snapToScreen starts a Scroller animation that computeScroll advances frame by frame.
 * currentScreen changes, and the listener is told, at release time, before the animation ends.
 */
package com.eltevan.apps.zhcs.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 横向分屏滑动容器：子 View 各占一屏，松手后吸附到最近的一屏并通知 OnScreenChangeListener。
 */
public class ScrollLayout extends ViewGroup {

	public interface OnScreenChangeListener {
		void onScreenChange(int currentIndex);
	}

	/**
	 * Fling threshold in pixels per second, matching the 1000 ms unit passed to
	 * computeCurrentVelocity.
	 */
	private static final int SNAP_VELOCITY = 600;
	private final Scroller scroller;
	private VelocityTracker velocityTracker;
	private int currentScreen;
	private float lastX;
	private OnScreenChangeListener onScreenChangeListener;

	public ScrollLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
	}

	public void setOnScreenChangeListener(OnScreenChangeListener listener) {
		this.onScreenChangeListener = listener;
	}

	public int getCurrentScreenIndex() {
		return currentScreen;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++) {
			// Each child gets the parent's own specs, so a match-parent child spans one full page.
			getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int left = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() != GONE) {
				int width = child.getMeasuredWidth();
				// Children sit at running x offsets. The page scroll below assumes each child is
				// as wide as the container.
				child.layout(left, 0, left + width, child.getMeasuredHeight());
				left += width;
			}
		}
		// Re-applies the current page after every layout, so a width change keeps the same index.
		scrollTo(currentScreen * getWidth(), 0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			lastX = ev.getX();
		}
		// Takes over a gesture only once a move is more than 10 px from the down point; taps and
		// small moves reach the children.
		return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - lastX) > 10;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The tracker lives for one gesture and is recycled and cleared on up or cancel.
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		float x = event.getX();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A touch during an animation stops it where it is, so dragging continues from
				// that point.
				if (!scroller.isFinished()) {
					scroller.abortAnimation();
				}
				lastX = x;
				break;
			case MotionEvent.ACTION_MOVE:
				// A finger moving right (x growing) gives a negative delta, which scrolls toward
				// earlier pages.
				scrollBy((int) (lastX - x), 0);
				lastX = x;
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				velocityTracker.computeCurrentVelocity(1000);
				float velocityX = velocityTracker.getXVelocity();
				// A fast fling right goes back a page and a fast fling left goes forward, within
				// the first and last pages. Otherwise the position rounds to the nearest page:
				// width 1000 and scrollX 1600 give (1600+500)/1000 = 2. max(…,1) avoids dividing
				// by zero before layout.
				if (velocityX > SNAP_VELOCITY && currentScreen > 0) {
					snapToScreen(currentScreen - 1);
				} else if (velocityX < -SNAP_VELOCITY && currentScreen < getChildCount() - 1) {
					snapToScreen(currentScreen + 1);
				} else {
					snapToScreen((getScrollX() + getWidth() / 2) / Math.max(getWidth(), 1));
				}
				velocityTracker.recycle();
				velocityTracker = null;
				break;
			default:
				break;
		}
		return true;
	}

	private void snapToScreen(int whichScreen) {
		// Clamps the index to a valid page. With no children, min gives -1 and max brings it back
		// to 0.
		whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
		int delta = whichScreen * getWidth() - getScrollX();
		// The animation lasts twice the distance in milliseconds, so 400 px takes 800 ms.
		scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta) * 2);
		if (whichScreen != currentScreen) {
			currentScreen = whichScreen;
			if (onScreenChangeListener != null) {
				onScreenChangeListener.onScreenChange(currentScreen);
			}
		}
		invalidate();
	}

	@Override
	public void computeScroll() {
		// Called while drawing. While the scroller runs, it jumps to the scroller's position and
		// asks for another frame until the animation finishes.
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		}
	}
}
