// Stand-in for com.ms.banner's Banner (not served by any registry here): a ViewPager of the pages the
// app's BannerViewHolder makes from its list (each page made, then bound at once); with auto-play
// it turns every 3 s and wraps to the first page.
package com.ms.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ms.banner.holder.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private static final long DELAY_MS = 3000;

    private final ViewPager mPager;
    private final List<View> mPages = new ArrayList<>();
    private List<?> mData = new ArrayList<>();
    private BannerViewHolder mHolder;
    private boolean mAutoPlay;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (mPages.size() > 1) mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mPages.size());
            postDelayed(this, DELAY_MS);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public Banner setPages(List<?> data, BannerViewHolder holder) {
        mData = data == null ? new ArrayList<>() : data;
        mHolder = holder;
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner start() {
        mPages.clear();
        for (int i = 0; i < mData.size(); i++) {
            View page = mHolder.createView(getContext());
            mHolder.onBind(getContext(), i, mData.get(i));
            mPages.add(page);
        }
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = mPages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        removeCallbacks(mTurn);
        if (mAutoPlay) postDelayed(mTurn, DELAY_MS);
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(mTurn);
        if (mAutoPlay && !mPages.isEmpty()) postDelayed(mTurn, DELAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }
}
