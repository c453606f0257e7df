/*
 * Base class for expandable-list adapters. It keeps one list of group values and a parallel list
 * of child lists, where mDatas.get(i) holds the children of group i. getGroupView and getChildView
 * each fetch or recycle a GroupViewHolder or ChildViewHolder for the configured layout. They pass
 * it, with the matching data item, to the subclass's convertGroup or convertChild to fill in, then
 * return the holder's row view. Subclasses supply only those two methods and the two layout ids.
 */
package com.eltevan.apps.zhcs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.List;

public abstract class ExpannableBaseAdapter<T, V> extends BaseExpandableListAdapter {

    //为每个子item设置数据
    public abstract void convertChild(ChildViewHolder childViewHolder, T item);
    //为每个group设置数据
    public abstract void convertGroup(GroupViewHolder groupViewHolder, V v);
    //一个二维数组
    protected List<List<T>> mDatas;
    //一个一维数组
    protected List<V> mGroupDatas;

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected final int mItemGroupLayoutId;
    protected final int mItemChildLayoutId;

    /**
     * The lists are kept as given, not copied. mDatas needs an entry for every index of
     * groupDatas, or getChildrenCount and getChild throw for the extra groups.
     */
    public ExpannableBaseAdapter(Context context, List<List<T>> datas, List<V> groupDatas,
                                 int mItemGroupLayoutId, int mItemChildLayoutId) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mDatas = datas;
        this.mGroupDatas = groupDatas;
        this.mItemGroupLayoutId = mItemGroupLayoutId;
        this.mItemChildLayoutId = mItemChildLayoutId;
    }

    @Override
    public T getChild(int groupPosition, int childPosition) {
        return mDatas.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are only positions within their group, so the same id repeats across groups
        // and changes when items move; hasStableIds returns false to match.
        return childPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The holder is fetched first, so convertGroup gets a row whose position and expanded flag
        // already match this call.
        GroupViewHolder groupViewHolder = getGroupViewHolder(convertView, parent, groupPosition, isExpanded);
        convertGroup(groupViewHolder, mGroupDatas.get(groupPosition));
        return groupViewHolder.getConvertView();
    }
    //获取viewHolder
    private GroupViewHolder getGroupViewHolder(View convertView, ViewGroup parent,
                                               int groupPosition, boolean isExpanded) {
        return GroupViewHolder.getGroupViewHolder(mContext, convertView, parent, mItemGroupLayoutId,
                groupPosition, isExpanded);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = getChildViewHolder(groupPosition, childPosition,
                isLastChild, convertView, parent);
        // convertChild sees the holder's updated positions and isLastChild, so it can change the
        // row for a group's last child.
        convertChild(childViewHolder, getChild(groupPosition, childPosition));
        return childViewHolder.getConvertView();
    }

    private ChildViewHolder getChildViewHolder(int groupPosition, int childPosition,
                                               boolean isLastChild, View convertView, ViewGroup parent) {
        return ChildViewHolder.getChildViewHolder(mContext, convertView, parent,
                mItemChildLayoutId, groupPosition, childPosition, isLastChild);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mDatas.get(groupPosition).size();
    }

    @Override
    public V getGroup(int groupPosition) {
        return mGroupDatas.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mGroupDatas.size();
    }
}
