/*
 * Fills a grid with one cell per Subappitem, inflating act_home_ico_item only when there is no
 * view to reuse. Each cell loads the item's getaa0208() value through Glide as its image and shows
 * getAa0202() as its label. The default service icon appears while the image loads and again if
 * loading fails.
 */
package com.eltevan.apps.zhcs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.entry.Subappitem;

import java.util.List;

/**
 * 警务服务九宫格：每格一个子应用的图标（aa0208）和名称（aa0202）。
 */
public class GridViewPoliceAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<Subappitem> mData;

    public GridViewPoliceAdapter(Context context, List<Subappitem> data) {
        mContext = context;
        mData = data;
    }

    public int getCount() {
        // A null list counts as zero cells, so the grid stays empty instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(R.layout.act_home_ico_item, parent, false);
        Subappitem item = mData.get(position);
        // The same drawable is used as placeholder and as error image. A recycled cell therefore
        // shows the default icon, not the previous cell's picture, until the new image is ready.
        Glide.with(mContext).load(item.getaa0208())
                .placeholder(R.drawable.act_service_defalt_ico)
                .error(R.drawable.act_service_defalt_ico)
                .into((ImageView) convertView.findViewById(R.id.ItemImageView));
        ((TextView) convertView.findViewById(R.id.itemTextView)).setText(item.getAa0202());
        return convertView;
    }
}
