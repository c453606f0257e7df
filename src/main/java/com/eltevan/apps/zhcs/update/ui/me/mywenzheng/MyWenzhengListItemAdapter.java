/*
 * Adapts a list of question items to rows of the my_asking_list_item layout, each showing the type
 * name, the title and a labelled submit time. It keeps the caller's list reference, so changes the
 * activity makes to that list appear after setData or another notify call. Row taps go to an
 * optional listener together with the bound item.
 */
package com.eltevan.apps.zhcs.update.ui.me.mywenzheng;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.update.bean.me.MyWenzhengListItemBean;

import java.util.List;

public class MyWenzhengListItemAdapter  extends RecyclerView.Adapter<MyWenzhengListItemAdapter.ViewHolder>{

    /**
     * Held by reference, not copied; it must not be null, because getItemCount reads its size.
     */
    private List<MyWenzhengListItemBean> mList;
    private OnItemClickListener mOnItemClickListener;

    public MyWenzhengListItemAdapter(List<MyWenzhengListItemBean> list){
        mList = list;

    }

    /**
     * Replaces the reference and redraws every row; passing the list already held still triggers a
     * full refresh.
     */
    public void setData(List<MyWenzhengListItemBean> list){
        mList = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public MyWenzhengListItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyWenzhengListItemAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_asking_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyWenzhengListItemAdapter.ViewHolder holder, int position) {
        final MyWenzhengListItemBean bean = mList.get(position);
        holder.tvType.setText(bean.getAsktypename());
        holder.tvTitle.setText(bean.getAH2518());
        // The raw AH2507 string follows the fixed label, so a value t shows as 提交时间: followed by
        // t.
        holder.tvDate.setText("提交时间:"+bean.getAH2507());
        // A new listener on each bind captures this position's bean, so a recycled row reports the
        // item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before setOnItemClickListener is called are ignored.
                if(mOnItemClickListener != null)
                    mOnItemClickListener.onItemCllick(bean);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemCllick(MyWenzhengListItemBean item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tvType;
        public TextView tvTitle;
        public TextView tvDate;


        public ViewHolder(View view){
            super(view);
            // The views are looked up once per holder, so binding a recycled row only sets text.
            tvType = (TextView)view.findViewById(R.id.tv_listitem_type);
            tvTitle = (TextView)view.findViewById(R.id.tv_listitem_title);
            tvDate = (TextView)view.findViewById(R.id.tv_date);
        }
    }
}
