/*
 * Lays out grouped data as one flat RecyclerView list where each section is a header, its items
 * and, when hasFooterInSection is true, a footer. Subclasses give the section and item counts and
 * create and bind the three holder kinds; getItemViewType and onBindViewHolder both map a flat
 * position back to its section and in-section index, and onCreateViewHolder picks the matching
 * factory from the view type.
 */
package com.eltevan.apps.zhcs.news.special;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组列表：每组依次为 组头、条目、（可选）组尾。子类给出组数、每组条目数和三种 ViewHolder。
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder,
        F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Distinct negative values keep the three row kinds apart; each is routed to its own create
     * method.
     */
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    // 由平铺位置求出 {组, 组内位置}，组内位置 -1 为组头，等于条目数为组尾
    private int[] locate(int position) {
        // Walks sections in order, costing time linear in the section count per call. With section
        // 0 holding 2 items and a footer (4 rows) and section 1 holding 3 items (4 rows), position
        // 5 skips 4 and returns {1, 0}, and position 3 returns {0, 2}, the footer.
        for (int s = 0; s < getSectionCount(); s++) {
            int size = 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
            if (position < size) {
                return new int[]{s, position - 1};
            }
            position -= size;
        }
        // A position past the last row throws.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            // Every section counts one header row, even when it has no items.
            count += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] loc = locate(position);
        if (loc[1] < 0) {
            return TYPE_SECTION_HEADER;
        }
        // An index equal to the section's item count can only be the footer row.
        return loc[1] < getItemCountForSection(loc[0]) ? TYPE_ITEM : TYPE_SECTION_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        } else if (viewType == TYPE_SECTION_FOOTER) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    /**
     * The casts rely on the holder having been created for the same view type this position maps
     * to.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] loc = locate(position);
        if (loc[1] < 0) {
            onBindSectionHeaderViewHolder((H) holder, loc[0]);
        } else if (loc[1] < getItemCountForSection(loc[0])) {
            onBindItemViewHolder((VH) holder, loc[0], loc[1]);
        } else {
            onBindSectionFooterViewHolder((F) holder, loc[0]);
        }
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);
}
