/*
 * Splits a BaseQuickAdapter list into section title rows and content rows. getDefItemViewType tags
 * each data item by its isHeader flag, and onCreateDefViewHolder inflates the head layout for
 * tagged rows. onBindViewHolder sends tagged rows to convertHead and leaves other rows to the base
 * adapter's binding.
 */
package com.eltevan.apps.zhcs.ui.main.recycle;

import android.view.ViewGroup;

import com.eltevan.apps.zhcs.ui.main.recycle.entity.SectionEntity;

import java.util.List;

/**
 * 分组列表：标题条目用 sectionHeadResId 布局并交给 convertHead，内容条目用 layoutResId 布局并交给 convert。
 */
public abstract class BaseSectionQuickAdapter<T extends SectionEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    /**
     * View type for title rows; content rows report 0, so no other view type handled here may
     * equal this value.
     */
    protected static final int SECTION_HEADER_VIEW = 0x00000444;
    protected int mSectionHeadResId;

    public BaseSectionQuickAdapter(int layoutResId, int sectionHeadResId, List<T> data) {
        super(layoutResId, data);
        this.mSectionHeadResId = sectionHeadResId;
    }

    protected abstract void convertHead(K helper, T item);

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).isHeader ? SECTION_HEADER_VIEW : 0;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_HEADER_VIEW) {
            return createBaseViewHolder(parent, mSectionHeadResId);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == SECTION_HEADER_VIEW) {
            // The header layout count is subtracted to turn the adapter position into a data
            // index; e.g. position 3 with one header layout binds data item 2.
            convertHead(holder, getItem(position - getHeaderLayoutCount()));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
