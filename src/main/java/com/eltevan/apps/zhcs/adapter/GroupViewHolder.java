/*
 * Group-row counterpart of ChildViewHolder. It inflates a group layout once and tags itself on the
 * row view; on reuse it is recovered from that tag with its group position and expanded flag
 * updated. getGroupView caches each looked-up widget by id in mViews. setText and setImageBitmap
 * use that cache to fill the row and return the holder for chaining.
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

public class GroupViewHolder {

    private int mgroupPosition;
    private boolean isExpanded;

    private final SparseArray<View> mViews;
    private View mconvertView;


    private GroupViewHolder(Context context, ViewGroup parent, int layoutId,
                           int groupPosition, boolean isExpanded) {
        this.isExpanded = isExpanded;
        this.mgroupPosition = groupPosition;
        mViews = new SparseArray<>();
        // Inflated with attachToRoot false, so the view is not added to parent here; callers get
        // it through getConvertView.
        mconvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mconvertView.setTag(this);
    }

    /**
     * Reuse returns the tagged holder with getPosition and isExpanded updated to the values
     * passed in. convertView must carry a GroupViewHolder tag.
     */
    public static GroupViewHolder getGroupViewHolder(Context context, View convertView,
                                                     ViewGroup parent, int layoutId,
                                                     int groupPosition, boolean isExpanded) {

        if (convertView == null) {
            return new GroupViewHolder(context, parent, layoutId, groupPosition, isExpanded);
        }
        GroupViewHolder holder = (GroupViewHolder) convertView.getTag();
        holder.mgroupPosition = groupPosition;
        holder.isExpanded = isExpanded;
        return holder;
    }

    public View getConvertView() {
        return mconvertView;
    }

    public <T extends View> T getGroupView(int viewId) {
        // The first call for an id runs findViewById and stores the result, and later calls reuse
        // it. This holds because a holder stays bound to the same row view each time it is reused.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mconvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: the caller's target type must match the widget's class, or the
        // assignment throws ClassCastException.
        return (T) view;
    }

    public GroupViewHolder setText(int viewId, String text) {
        TextView textView = getGroupView(viewId);
        textView.setText(text);
        return this;
    }

    public GroupViewHolder setImageBitmap(int viewId, Drawable drawable) {
        ImageView imageView = getGroupView(viewId);
        imageView.setImageDrawable(drawable);
        return this;
    }

    public int getPosition() {
        return mgroupPosition;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

}
