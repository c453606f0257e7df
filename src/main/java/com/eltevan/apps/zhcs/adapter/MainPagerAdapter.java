/*
 * Pages through MainPagerItem entries, creating one full-size, center-cropped ImageView per page
 * and loading its IMG_URL with Glide. Every page gets the same click listener, so the listener has
 * to work out which page was tapped, for example from the pager's current item.
 */
package com.eltevan.apps.zhcs.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.entry.MainPagerItem;

import java.util.ArrayList;

/**
 * 图片翻页：每页显示一张 IMG_URL 图片，点击交给 onClickListener（由页面按当前页处理）。
 */
public class MainPagerAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<MainPagerItem> items;
    private final View.OnClickListener onClickListener;

    public MainPagerAdapter(Context context, ArrayList<MainPagerItem> items, View.OnClickListener onClickListener) {
        this.context = context;
        this.items = items;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(items.get(position).IMG_URL).into(image);
        image.setOnClickListener(onClickListener);
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added, so pages the pager drops do not stay in the
        // container.
        container.removeView((View) object);
    }
}
