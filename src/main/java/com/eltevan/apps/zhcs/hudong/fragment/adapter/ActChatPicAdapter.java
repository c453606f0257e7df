/*
 * Supplies image cells for a post's picture grid, collapsed to one row until expanded. getCount
 * caps how many cells the grid sees, setShowAllPic lifts or restores that cap and asks the grid to
 * redraw, and getView builds or reuses a square, center-cropped ImageView and hands the picture
 * address to Glide.
 */
package com.eltevan.apps.zhcs.hudong.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 帖子图片九宫格；未设置 showAllPic 时只显示第一行（3 张）
 */
public class ActChatPicAdapter extends BaseAdapter {
    /**
     * Cells shown while collapsed; with 7 pictures getCount gives 3, and 7 once showAllPic is
     * true.
     */
    private static final int ONE_ROW = 3;
    private final Context mContext;
    private final List<String> mPics;
    private boolean showAllPic = false;

    public ActChatPicAdapter(Context context, List<String> pics) {
        mContext = context;
        mPics = pics;
    }

    public void setShowAllPic(boolean showAllPic) {
        this.showAllPic = showAllPic;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (mPics == null) {
            return 0;
        }
        // A null list yields 0 cells rather than failing.
        return showAllPic ? mPics.size() : Math.min(ONE_ROW, mPics.size());
    }

    @Override
    public Object getItem(int position) {
        return mPics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(mContext) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // Passing the width spec for both axes makes each cell as tall as it is wide.
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            };
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        String pic = mPics.get(position);
        // 服务器给的是 /files/upload/<id>，同 ActQuestionDetail 加上主机
        Glide.with(mContext).load(pic.startsWith("/") ? "http://www.server.example:8686/appserver" + pic : pic).into(imageView);
        return imageView;
    }
}
