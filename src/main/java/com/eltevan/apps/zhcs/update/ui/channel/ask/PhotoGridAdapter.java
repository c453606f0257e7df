/*
 * Feeds a grid with one square cell per chosen local image and, while fewer than maxCount are
 * chosen, one trailing add cell. Callers edit the public imageItemData list directly and then need
 * notifyDataSetChanged so the grid recounts its cells.
 */
package com.eltevan.apps.zhcs.update.ui.channel.ask;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 问政表单的图片宫格：已选图片（imageItemData 为本地路径）+ 末尾一个“添加”格，满 maxCount 张后不再显示添加格
 */
public class PhotoGridAdapter extends BaseAdapter {
    public List<String> imageItemData = new ArrayList<>();
    private final Context mContext;
    private final int maxCount;

    public PhotoGridAdapter(Context context, int maxCount) {
        mContext = context;
        this.maxCount = maxCount;
    }

    @Override
    public int getCount() {
        // With maxCount 3: two images give 3 cells, the last being the add cell; three images give
        // 3 cells and no add cell.
        return imageItemData.size() < maxCount ? imageItemData.size() + 1 : imageItemData.size();
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no item behind it, so it yields null.
        return position < imageItemData.size() ? imageItemData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 80 dp in pixels, for example 160 at density 2; both kinds of cell use this size.
        int size = (int) (80 * mContext.getResources().getDisplayMetrics().density);
        // Only reachable when imageItemData holds fewer than maxCount paths, since only then does
        // getCount include this position.
        if (position == imageItemData.size()) {
            TextView add = new TextView(mContext);
            add.setText("+");
            add.setTextSize(30);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(Color.parseColor("#EEEEEE"));
            add.setLayoutParams(new AbsListView.LayoutParams(size, size));
            return add;
        }
        ImageView iv = new ImageView(mContext);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setLayoutParams(new AbsListView.LayoutParams(size, size));
        // Glide loads the path as a local File, scaled into the square by CENTER_CROP.
        Glide.with(mContext).load(new File(imageItemData.get(position))).into(iv);
        return iv;
    }
}
