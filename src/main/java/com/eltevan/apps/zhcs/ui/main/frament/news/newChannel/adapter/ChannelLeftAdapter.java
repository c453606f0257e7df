/*
 * Adapter for the left list of section names, where the row at selectedPosition shows its
 * indicator view and red text on a transparent background and other rows show black text on the
 * channel background. convert resets each recycled row to the unselected look and then re-applies
 * selection, so a reused view never keeps old styling. A tap, but only when a listener is set,
 * passes the row's view and bound position to the listener and then calls selectItem, which walks
 * the currently attached children of the RecyclerView captured in onCreateViewHolder.
 */
package com.eltevan.apps.zhcs.ui.main.frament.news.newChannel.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.main.frament.news.newChannel.callback.OnItemClickListener;
import com.eltevan.apps.zhcs.ui.main.frament.news.newChannel.entry.ClassifyBean;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;

import java.util.List;

public class ChannelLeftAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {

    private OnItemClickListener onItemClickListener;

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private int selectedPosition = 0;

    private RecyclerView recyclerView;


    public ChannelLeftAdapter(Context mContext, List<ClassifyBean> mDatas) {
        super(R.layout.item_channel_left, mDatas);
        this.mContext = mContext;


    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept so selectItem can reach the attached rows; this cast assumes the adapter is set on
        // a RecyclerView.
        recyclerView = (RecyclerView) parent;
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Sets the selected position, shows the indicator only on the child whose adapter position equals
     * position, resets every visible name to the unselected look, then highlights the given view.
     */
    public void selectItem(int position, TextView textView){
        selectedPosition = position;
        // Only attached children are visited; rows off screen get the right state from convert
        // when they are bound again.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            // Relies on item_channel_left having a LinearLayout root with the indicator at child 0
            // and the name at child 1; reordering that layout breaks these casts.
            LinearLayout childView = (LinearLayout) recyclerView.getChildAt(i);
            TextView nameTextView = (TextView) childView.getChildAt(1);
            View v = childView.getChildAt(0);

            if (recyclerView.getChildAdapterPosition(childView) == selectedPosition){
                v.setVisibility(View.VISIBLE);
            }else {
                v.setVisibility(View.GONE);
            }
            unSelect(nameTextView);
        }
        // Runs after the loop because the loop has just reset every visible name, including the
        // tapped one.
        select(textView);
    }

    /**
     * item未选中 状态
     */
    private void unSelect(TextView textView){
        textView.setBackgroundResource(R.color.channel_bg);
        textView.setTextColor(mContext.getResources().getColor(R.color.black));
    }

    private void select(TextView textView){
        textView.setBackgroundResource(R.color.transparent);
        textView.setTextColor(mContext.getResources().getColor(R.color.red));
    }


    @Override
    protected void convert(BaseViewHolder helper, final ClassifyBean item, final int positions) {
        final TextView textView = helper.getView(R.id.text_name);
        View view = helper.getView(R.id.selected_view);

        //原始状态为非选中状态
        unSelect(textView);
        // Holders are reused, so the indicator is hidden first and shown again only for the
        // selected row.
        view.setVisibility(View.GONE);

        if (positions == selectedPosition){
            view.setVisibility(View.VISIBLE);
            select(textView);
        }
        textView.setText(item.getColumnclassname());
        textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With no listener set, a tap changes nothing, not even the highlight.
                if (onItemClickListener != null) {
                    unSelect( textView);
                    // The listener runs before selectItem, so selectedPosition still holds the old
                    // row; e.g. row 0 selected, tap row 3: the listener sees 3 while
                    // selectedPosition is 0, then it becomes 3.
                    onItemClickListener.onItemClick(textView, positions);
                    selectItem(positions,(TextView) v);
                }
            }
        });

    }
}
