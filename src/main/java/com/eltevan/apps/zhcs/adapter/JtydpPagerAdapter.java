/*
 * Pages a ViewPager through a list of MainPagerItem images. Each page is an inflated
 * view_jtydp_pager layout whose ImageView loads the item's image through Glide and sends clicks to
 * one shared listener. instantiateItem builds a page, attaches it and returns the page view itself
 * as its key. That is why isViewFromObject compares by identity and destroyItem removes that same
 * object from the pager.
 */
package com.eltevan.apps.zhcs.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.entry.MainPagerItem;

import java.util.ArrayList;

/*
 * PagerAdapter的实现类，每个页面的内容都是一个view
 */
@SuppressLint("InflateParams")
public class JtydpPagerAdapter extends PagerAdapter {
    private LayoutInflater mInflater = null; // 用于控制ViewPager中单个元素的样式
    private ArrayList<MainPagerItem> mainPagerItems = null;
    private View.OnClickListener clickListener = null;
    Context mContext;
    public JtydpPagerAdapter(Context context, ArrayList<MainPagerItem> data, View.OnClickListener mListener) {
        mContext = context;
        mainPagerItems=data;
        mInflater = LayoutInflater.from(mContext);
        clickListener = mListener;
    }

    /**
     * 获取当前窗体界面数
     */
    @Override
    public int getCount() {
        // The data passed to the constructor must not be null; an empty list gives zero pages.
        return mainPagerItems.size();
    }

    /**
     * 判断是否由对象生成界面
     */
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    /**
     * 初始化position位置的界面
     */
    @Override
	public Object instantiateItem(View arg0, int position) {
		// Maps position into the list's range. With 3 items, position 7 gives 1. Java's % keeps
		// the sign, so position -1 gives -1, which is corrected below to 2. The list must be
		// non-empty, because % by zero throws ArithmeticException.
		int mPosition = position%mainPagerItems.size();  //循环播放
        if (mPosition < 0)
            mPosition = mPosition + mainPagerItems.size();

        View v = mInflater.inflate(R.layout.view_jtydp_pager, null);
        ImageView img = (ImageView) v.findViewById(R.id.ImgV_Image);
        // Every page shares this one listener, which receives the clicked ImageView rather than a
        // position.
        img.setOnClickListener(clickListener);
        // A null or empty address skips loading. The banner drawable covers both loading
        // and failure.
        String IMG_URL = mainPagerItems.get(mPosition).IMG_URL;
        if (!TextUtils.isEmpty(IMG_URL)) {
            Glide.with(mContext)
                    .load(IMG_URL)
                    .placeholder(R.drawable.banner)
                    .error(R.drawable.banner)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(img);
        }

        ((ViewPager) arg0).addView(v, 0);

        return v;
    }

    @Override
	public void destroyItem(View arg0, int arg1, Object arg2) {
        ((ViewPager) arg0).removeView((View) arg2);
    }

    @Override
    public void finishUpdate(View arg0) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {

    }

    @Override
    public void startUpdate(View arg0) {

    }
}
