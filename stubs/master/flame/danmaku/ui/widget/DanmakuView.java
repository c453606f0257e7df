// Stand-in for DanmakuFlameMaster's DanmakuView (old API; not served by any registry here): shows the
// comments it is handed, each scrolling right to left across its own lane from its time on, in the
// DanmakuGlobalConfig style; reports prepared and the timer to the code's callback.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuGlobalConfig;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {
    private static final long SHOW_MS = 4000;

    private final List<BaseDanmaku> mItems = new ArrayList<>();
    private final List<Integer> mLanes = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer mTimer = new DanmakuTimer();
    private DrawHandler.Callback mCallback;
    private long mStartedAt = -1, mLastFrame;
    private int mNextLane;
    private boolean mShowFps;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) {
        mCallback = callback;
    }

    @Override
    public void prepare(BaseDanmakuParser parser) {
        final float density = getResources().getDisplayMetrics().density;
        parser.setTimer(mTimer).setDisplayer(new IDisplayer() {
            @Override
            public float getDensity() {
                return density;
            }
        });
        for (BaseDanmaku item : parser.getDanmakus()) addDanmaku(item);
        post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) mCallback.prepared();
            }
        });
    }

    @Override
    public void start() {
        mStartedAt = SystemClock.elapsedRealtime() - mTimer.currMillisecond;
        invalidate();
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        mItems.add(item);
        // Lanes are handed out in turn and wrap by lane count at draw time, so comments may
        // overlap; the library places each comment by free space instead.
        mLanes.add(mNextLane++);
        invalidate();
    }

    @Override
    public void showFPS(boolean show) {
        mShowFps = show;
    }

    /** Each frame is drawn straight from the text; there is no cache to keep. */
    @Override
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    @Override
    public void release() {
        mItems.clear();
        mLanes.clear();
        mStartedAt = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mStartedAt < 0) return;
        long now = SystemClock.elapsedRealtime();
        mTimer.currMillisecond = now - mStartedAt;
        if (mCallback != null) mCallback.updateTimer(mTimer);
        DanmakuGlobalConfig config = DanmakuGlobalConfig.DEFAULT;
        float laneHeight = 0;
        for (BaseDanmaku item : mItems) laneHeight = Math.max(laneHeight, item.textSize + 2 * item.padding);
        int laneCount = laneHeight > 0 ? Math.max(1, (int) (getHeight() / laneHeight)) : 1;
        Iterator<Integer> lanes = mLanes.iterator();
        for (Iterator<BaseDanmaku> it = mItems.iterator(); it.hasNext(); ) {
            BaseDanmaku item = it.next();
            int lane = lanes.next();
            long age = mTimer.currMillisecond - item.time;
            if (age < 0) continue;
            mPaint.setTextSize(item.textSize);
            String text = String.valueOf(item.text);
            float textWidth = mPaint.measureText(text);
            if (age > SHOW_MS) {
                it.remove();
                lanes.remove();
                continue;
            }
            float x = getWidth() - (getWidth() + textWidth) * age / SHOW_MS;
            float y = (lane % laneCount) * laneHeight + item.padding + item.textSize;
            if (config.style == DanmakuGlobalConfig.DANMAKU_STYLE_STROKEN && config.strokeWidth > 0) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(config.strokeWidth);
                mPaint.setColor(Color.BLACK);
                canvas.drawText(text, x, y, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
            }
            mPaint.setColor(item.textColor);
            canvas.drawText(text, x, y, mPaint);
        }
        if (mShowFps && mLastFrame > 0 && now > mLastFrame) {
            mPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
            mPaint.setColor(Color.RED);
            canvas.drawText("fps " + 1000 / (now - mLastFrame), 0, getHeight() - 4, mPaint);
        }
        mLastFrame = now;
        if (!mItems.isEmpty()) postInvalidateOnAnimation();
    }
}
