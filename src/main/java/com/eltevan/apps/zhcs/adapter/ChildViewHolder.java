/*
 * Holds one inflated child row of an expandable list, with the row's group position, child
 * position and last-child flag. The holder tags itself on its row view, so the static
 * getChildViewHolder can get it back from a recycled view instead of inflating again. getChildView
 * caches each findViewById result by id in mViews, so setText and setImageBitmap look up a given
 * widget at most once per row.
 */
package com.eltevan.apps.zhcs.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ChildViewHolder {

    private int groupPosition;

    private int childPosition;

    private boolean isLastChild;
    //存放view的容器
    private final SparseArray<View> mViews;
    //整个listView的每一个itme(convertView)
    private View convertView;

    /**
     * Private, so holders come only through getChildViewHolder, and every row created here is
     * tagged with its holder.
     */
    private ChildViewHolder(Context context, ViewGroup parent, int layoutId,
                            int groupPosition, int childPosition, boolean isLastChild) {
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.isLastChild = isLastChild;
        mViews = new SparseArray<>();
        // Inflated with attachToRoot false, so the view takes its layout params from parent but is
        // not added to it here; it is handed out through getConvertView.
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        //setTag
        convertView.setTag(this);
    }

    /**
     * With no convertView a new row is inflated. Otherwise the holder tagged on convertView is
     * returned with its group position, child position and last-child flag set to the
     * arguments passed now. convertView must carry a
     * ChildViewHolder tag or the cast fails.
     */
    public static ChildViewHolder getChildViewHolder(Context context, View convertView,
                                                     ViewGroup parent, int layoutId,
                                                     int groupPosition, int childPosition,
                                                     boolean isLastChild) {

        if (convertView == null) {
            return new ChildViewHolder(context, parent, layoutId, groupPosition, childPosition, isLastChild);
        }
        ChildViewHolder holder = (ChildViewHolder) convertView.getTag();
        holder.groupPosition = groupPosition;
        holder.childPosition = childPosition;
        holder.isLastChild = isLastChild;
        return holder;
    }

    public View getConvertView() {
        return convertView;
    }

    /**
     * 通过控件的Id获取对应的控件，如果没有则加入views
     * 如果convertView存在，那么将复用这个convertView,所以mViews中会存放控件的id对应的view
     * @param viewId
     * @param <T>
     * @return
     */
    public <T extends View> T getChildView(int viewId) {
        // On a cache miss the code falls back to findViewById. If the id is not in the row, null
        // is stored and the lookup runs again on the next call.
        View view = mViews.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: the type the caller assigns to must match the widget's real class, or a
        // ClassCastException is thrown at that assignment.
        return (T) view;
    }

    /**
     * 为TextView设置字符串
     * @param viewId
     * @param text
     * @return
     */
    public ChildViewHolder setText(int viewId, String text) {
        TextView textView = getChildView(viewId);
        textView.setText(text);
        return this;
    }

    /**
     * Puts a Drawable, not a Bitmap, on the ImageView. Like setText it returns this so that calls
     * can be chained.
     */
    public ChildViewHolder setImageBitmap(int viewId, Drawable drawable) {
        ImageView imageView = getChildView(viewId);
        imageView.setImageDrawable(drawable);
        return this;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public boolean isLastChild() {
        return isLastChild;
    }
}
