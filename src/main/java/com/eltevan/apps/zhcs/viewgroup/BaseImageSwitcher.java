/*
 * Runs a looping banner on a Gallery, with a dot indicator laid over its bottom edge. setData asks
 * the subclass for an adapter whose item count is Integer.MAX_VALUE when there are two or more
 * images, so the gallery can scroll without end. Every virtual position maps back to a data index
 * by modulo, for drawing, for the indicator and for the click callback. A single Runnable on the
 * main-thread handler advances one item per tick and reposts itself. setData, touch release and
 * reattaching each cancel and repost it so only one is pending, and detaching cancels it.
 */
package com.eltevan.apps.zhcs.viewgroup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 自动轮播的横幅：setData 传入图片地址（可带角标图片和角标文字），无限循环、每 4 秒翻一张（手指按住时不翻，抬起后重新计 4 秒），
 * 下方圆点指示当前页；点击回调 OnBannersItemClickListener，true_position 为数据下标。
 * 子类在 getImageSwitcherAdapter 里决定数据怎样转成图片地址。
 */
@SuppressWarnings("deprecation")
public abstract class BaseImageSwitcher<T> extends RelativeLayout {
    private static final long INTERVAL = 4000;

    /**
     * This class only writes this field; the cap that takes effect is whatever the adapter's
     * getMaxCount returns.
     */
    protected int mMaxImageCount = 0;
    private final Gallery gallery;
    private final ImageIndexUtil indicator;
    private int rateWidth = 0;
    private int rateHeight = 0;
    private ImageSwitcherAdapter<T> adapter;
    private OnBannersItemClickListener bannersItemClickListener;
    private boolean touching;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            // The timer keeps reposting even when it skips a move, so a paused banner resumes on
            // the next tick without being re-armed. Taking the modulo of getCount keeps the next
            // position in range.
            if (!touching && adapter != null && getRealCount() > 1) {
                gallery.setSelection((gallery.getSelectedItemPosition() + 1) % adapter.getCount());
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public interface OnBannersItemClickListener {
        boolean onBannersItemClick(AdapterView<?> parent, View view, int position, long id, int true_position);
    }

    /**
     * 轮播数据：mImgUrls 为每张图的数据，mTitles / mImgTitles 为对应的角标图片地址和角标文字（可为 null）。
     */
    public abstract static class ImageSwitcherAdapter<T> extends BaseAdapter {
        protected final Context mContext;
        protected final List<T> mImgUrls;
        protected final List<String> mLabelPics;
        protected final List<String> mLabelTexts;

        public ImageSwitcherAdapter(Context context, List<T> imgUrls, List<String> labelPics, List<String> labelTexts) {
            this.mContext = context;
            this.mImgUrls = imgUrls;
            this.mLabelPics = labelPics;
            this.mLabelTexts = labelTexts;
        }

        public abstract int getMaxCount();

        public abstract String getUrlString(T data);

        int getRealCount() {
            // Caps the list at getMaxCount when that is positive: 8 images with max 5 give 5, and
            // with max 0 give 8. A null list gives 0.
            return mImgUrls == null ? 0 : Math.min(mImgUrls.size(), getMaxCount() > 0 ? getMaxCount() : mImgUrls.size());
        }

        @Override
        public int getCount() {
            int real = getRealCount();
            // Two or more images become an effectively endless list; a single image stays one item
            // that does not scroll.
            return real > 1 ? Integer.MAX_VALUE : real;
        }

        @Override
        public Object getItem(int position) {
            return mImgUrls.get(position % getRealCount());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // getView runs only when getCount is positive, so this modulo never divides by zero.
            int index = position % getRealCount();
            FrameLayout layout = (FrameLayout) convertView;
            // Each new item view gets three children in a fixed order: image, label picture,
            // caption. Recycled views are read back by that order below.
            if (layout == null) {
                layout = new FrameLayout(parent.getContext());
                layout.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                layout.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ImageView label = new ImageView(parent.getContext());
                layout.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT));
                TextView text = new TextView(parent.getContext());
                text.setTextColor(0xFFFFFFFF);
                text.setBackgroundColor(0x66000000);
                int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
                text.setPadding(pad, pad / 2, pad, pad / 2);
                text.setSingleLine(true);
                text.setEllipsize(TextUtils.TruncateAt.END);
                layout.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
            ImageView image = (ImageView) layout.getChildAt(0);
            ImageView label = (ImageView) layout.getChildAt(1);
            TextView text = (TextView) layout.getChildAt(2);
            Glide.with(mContext).load(getUrlString(mImgUrls.get(index))).into(image);
            // The label lists may be null or shorter than the image list; a missing or empty entry
            // hides that overlay instead of failing.
            String labelPic = mLabelPics != null && index < mLabelPics.size() ? mLabelPics.get(index) : null;
            label.setVisibility(TextUtils.isEmpty(labelPic) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(labelPic)) {
                Glide.with(mContext).load(labelPic).into(label);
            }
            String labelText = mLabelTexts != null && index < mLabelTexts.size() ? mLabelTexts.get(index) : null;
            text.setVisibility(TextUtils.isEmpty(labelText) ? View.GONE : View.VISIBLE);
            text.setText(labelText);
            return layout;
        }
    }

    public BaseImageSwitcher(Context context) {
        super(context);
        gallery = new Gallery(context);
        // Full alpha keeps neighbouring items from being dimmed. With callbacks off during a
        // fling, onItemSelected fires once the fling settles.
        gallery.setSpacing(0);
        gallery.setUnselectedAlpha(1f);
        gallery.setCallbackDuringFling(false);
        addView(gallery, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new ImageIndexUtil(context);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad, pad, pad);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(indicator, lp);
        gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (getRealCount() > 0) {
                    // Converts the virtual position to a dot index: with 5 images, position
                    // 1073741822 lights dot 2.
                    indicator.setSelectIndex(position % getRealCount());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (bannersItemClickListener != null && getRealCount() > 0) {
                    // The listener gets both the raw gallery position and the data index; its
                    // boolean result is ignored.
                    bannersItemClickListener.onBannersItemClick(parent, view, position, id, position % getRealCount());
                }
            }
        });
    }

    /**
     * setData passes its image list, label pictures and label texts, in that order.
     */
    protected abstract ImageSwitcherAdapter<T> getImageSwitcherAdapter(List<String> mTitles, List<String> mImgUrls,
                                                                       List<String> mImgTitles);

    private int getRealCount() {
        return adapter == null ? 0 : adapter.getRealCount();
    }

    public void setBannersOnItemClickListener(OnBannersItemClickListener listener) {
        bannersItemClickListener = listener;
    }

    public void setMaxCount(int maxCount) {
        mMaxImageCount = maxCount;
    }

    /** 高度 = 宽度 * height / width */
    public void setScreenRate(int width, int height) {
        // requestLayout makes onMeasure apply the new ratio: 2 by 1 on a 1080px width measures 540
        // high.
        rateWidth = width;
        rateHeight = height;
        requestLayout();
    }

    public void setIndicaterVisible(int visibility) {
        indicator.setVisibility(visibility);
    }

    /** RelativeLayout 的对齐规则，如 ALIGN_PARENT_BOTTOM */
    public void setIndicaterLocation(int verb) {
        // Builds fresh LayoutParams, so earlier rules are dropped; the given verb is added
        // alongside horizontal centering.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(verb);
        lp.addRule(CENTER_HORIZONTAL);
        indicator.setLayoutParams(lp);
    }

    /** 第一个参数是图片地址，后两个是对应的角标图片和角标文字（可为 null） */
    public void setData(List<String> imgUrls, List<String> labelPics, List<String> labelTexts) {
        adapter = getImageSwitcherAdapter(imgUrls, labelPics, labelTexts);
        gallery.setAdapter(adapter);
        int real = getRealCount();
        // Shows one dot per capped image, with the first one lit.
        indicator.setTotal(real);
        if (real > 1) {
            // Starts near the middle so the user can swipe both ways, rounded down to a multiple
            // of the count so that the first item shown is index 0. With 5 images, 1073741823
            // becomes 1073741820.
            int middle = Integer.MAX_VALUE / 2;
            gallery.setSelection(middle - middle % real);
        }
        // Cancelling before posting means repeated setData calls never stack extra timers.
        handler.removeCallbacks(autoScroll);
        handler.postDelayed(autoScroll, INTERVAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both values must be positive; otherwise the parent's height spec is used unchanged.
        if (rateWidth > 0 && rateHeight > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * rateHeight / rateWidth, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Recomputed on every event, so a move keeps it true and only up or cancel clears it.
        touching = ev.getActionMasked() != MotionEvent.ACTION_UP && ev.getActionMasked() != MotionEvent.ACTION_CANCEL;
        if (!touching) {
            // Restarting on release gives the user a full interval before the next automatic turn.
            handler.removeCallbacks(autoScroll);
            handler.postDelayed(autoScroll, INTERVAL);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the pending Runnable stops the handler from holding this view after it leaves
        // the screen.
        handler.removeCallbacks(autoScroll);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only once data exists; before setData there is nothing to scroll.
        if (adapter != null) {
            handler.removeCallbacks(autoScroll);
            handler.postDelayed(autoScroll, INTERVAL);
        }
    }
}
