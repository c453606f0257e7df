/*
 * Builds a horizontal row of fixed-size image views, one per URL, with a square spacer between
 * neighbours. Everything is built once in the constructor, so the row does not change after
 * creation.
 */
package com.eltevan.apps.zhcs.update.ui.home.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.update.constant.Constants;
import com.eltevan.apps.zhcs.update.util.GlideUtil;

public class MorePicView extends LinearLayout {
    private String[] imageUrls;
    private Context mContext;
    private int mWidth;
    private int mHeight;

    public MorePicView(Context context,String[] imageUrls,int mWidth,int mHeight) {
        super(context);
        this.mContext = context;
        this.imageUrls = imageUrls;
        this.mWidth = mWidth;
        this.mHeight = mHeight;
        init();
    }

    private void init() {
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.HORIZONTAL);

        // imageUrls and each of its elements must be non-null. An empty array leaves the row
        // empty, and three URLs give five children: image, gap, image, gap, image.
        for (int i = 0; i < imageUrls.length; i++) {
            ImageView  iv = new ImageView(mContext);
            iv.setLayoutParams(new LayoutParams(mWidth, mHeight));
            // Single quotes are stripped from each URL before it is handed to GlideUtil along with
            // the value 5.
            GlideUtil.glideLoadImageRound(mContext,iv, imageUrls[i].replace("'",""),5);
            addView(iv);
            // Skipping the last index keeps a gap off the end of the row.
            if(i != imageUrls.length -1){
                TextView gap = new TextView(mContext);
                gap.setLayoutParams(new LayoutParams(Constants.newsImageGap, Constants.newsImageGap));
                addView(gap);
            }
        }
    }

}
