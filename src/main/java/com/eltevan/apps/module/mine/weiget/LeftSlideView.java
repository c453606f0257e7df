/*
 * Horizontal scroll row whose child llytSlide, a button area on the right, is revealed by swiping
 * left; the row snaps fully open or closed when the finger lifts. Measuring finds that child once,
 * layout records its width as the scroll range, touch down and move report to the listener, and up
 * or cancel snap through changeScrollx. openMenu and closeMenu move the row in code. A listener
 * must be set before any touch or open, since its calls have no null check.
 */
package com.eltevan.apps.module.mine.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.eltevan.apps.module.mine.R;

public class LeftSlideView extends HorizontalScrollView {

    private IonSlidingButtonListener mIonSlidingButtonListener;
    private LinearLayout llytSlide;
    private int mScrollWidth;
    private Boolean isOpen = false;
    private Boolean once = false;

    public LeftSlideView(Context context) {
        this(context, null);
    }

    public LeftSlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOverScrollMode(HorizontalScrollView.OVER_SCROLL_NEVER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!once) {
            // Looked up only on the first measure; the layout must contain this id, because layout
            // and scroll handling use it without a null check.
            llytSlide = (LinearLayout) findViewById(R.id.llytSlide);
            once = true;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs only on a bounds change, so a relayout at the same size keeps the current open or
        // closed position.
        if (changed) {
            //获取水平滚动条可以滑动的范围，即右侧按钮的宽度
            scrollTo(0, 0);
            mScrollWidth = llytSlide.getWidth();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 接口回调
                mIonSlidingButtonListener.onDownOrMove(this);

                break;
            case MotionEvent.ACTION_MOVE:
                mIonSlidingButtonListener.onDownOrMove(this);

                break;
            case MotionEvent.ACTION_UP:
                changeScrollx();
                //返回true代表不让ScrollView捕获手指事件

                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps the same way as a release, so the row never rests half
                // open.
                changeScrollx();
                return true;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        llytSlide.setTranslationX(1);
    }

    public void changeScrollx() {
        // With mScrollWidth 200, a release at scrollX 100 or more snaps open to 200, and anything
        // below snaps back to 0.
        if (getScrollX() >= (mScrollWidth / 2)) {
            this.smoothScrollTo(mScrollWidth, 0);
            isOpen = true;
            //接口回调，使其他侧滑按钮关闭
            mIonSlidingButtonListener.onMenuIsOpen(this);
        } else {
            this.smoothScrollTo(0, 0);
            isOpen = false;
        }
    }

    /**
     * 根据isOpen的状态判断打开、关闭menu显示
     */
    public void openMenu() {
        if (isOpen) {
            return;
        }
        this.smoothScrollTo(mScrollWidth, 0);
        isOpen = true;
        //接口回调，使其他侧滑按钮关闭
        mIonSlidingButtonListener.onMenuIsOpen(this);
    }

    public void closeMenu() {
        if (!isOpen) {
            return;
        }
        this.smoothScrollTo(0, 0);
        isOpen = false;
    }

    public interface IonSlidingButtonListener {
        void onMenuIsOpen(View view);

        void onDownOrMove(LeftSlideView currentView);
    }


    public void setSlidingButtonListener(IonSlidingButtonListener listener) {
        mIonSlidingButtonListener = listener;
    }
}
