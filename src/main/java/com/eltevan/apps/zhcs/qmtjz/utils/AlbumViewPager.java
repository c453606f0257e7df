/*
 * A ViewPager whose inner adapter builds one zoomable MatrixImageView per page from a list of
 * local files, loading each file with Glide and falling back to an error drawable. The listener
 * stored on the pager is handed to each page as the page is created, so it must be set before
 * pages are instantiated to reach them.
 */
package com.eltevan.apps.zhcs.qmtjz.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;

import java.util.List;

/**
 * 已选图片的大图浏览：每页一张可缩放的 MatrixImageView，单击回调 OnSingleTapListener（调用方用来关闭浏览）。
 */
public class AlbumViewPager extends ViewPager {
    /**
     * Shared by all pages; when it is null, single taps do nothing.
     */
    private MatrixImageView.OnSingleTapListener onSingleTapListener;

    public AlbumViewPager(Context context) {
        super(context);
    }

    public AlbumViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSingleTapListener(MatrixImageView.OnSingleTapListener onSingleTapListener) {
        this.onSingleTapListener = onSingleTapListener;
    }

    /**
     * A non-static inner class, so pages can read the enclosing pager's listener; it has to be
     * constructed through an AlbumViewPager instance.
     */
    public class LocalViewPagerAdapter extends PagerAdapter {
        private final List<LocalImageHelper.LocalFile> paths;

        public LocalViewPagerAdapter(List<LocalImageHelper.LocalFile> paths) {
            this.paths = paths;
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Creates a fresh view for each page; views are not recycled, and destroyItem only
            // removes them from the container.
            MatrixImageView imageView = new MatrixImageView(container.getContext());
            imageView.setOnSingleTapListener(onSingleTapListener);
            Glide.with(container.getContext()).load(paths.get(position).getDefaultUrl())
                    .error(R.drawable.pictures_no).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /** 删除图片后 notifyDataSetChanged 需重建各页 */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
