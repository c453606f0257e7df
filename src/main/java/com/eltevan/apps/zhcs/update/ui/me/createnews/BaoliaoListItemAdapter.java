/*
 * Shows a list of items as rows built in code, each with a cropped picture on the left and a title
 * and time stacked on the right. Tapping a row opens its outbound URL through an ACTION_VIEW
 * intent. The list is held by reference and replaced as a whole by setData, which redraws every
 * row. Row views are created once per ViewHolder, and each bind resets only their text, image and
 * click listener.
 */
package com.eltevan.apps.zhcs.update.ui.me.createnews;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.update.bean.me.BaoliaoListItemBean;

import java.util.List;

/**
 * 爆料首页列表：图片、标题、时间；点击打开 H5 地址（vouturl）
 */
public class BaoliaoListItemAdapter extends RecyclerView.Adapter<BaoliaoListItemAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Not final so setData can swap it; it may be null, which getItemCount treats as an empty
     * list.
     */
    private List<BaoliaoListItemBean> mList;

    public BaoliaoListItemAdapter(Context context, List<BaoliaoListItemBean> list) {
        mContext = context;
        mList = list;
    }

    public void setData(List<BaoliaoListItemBean> list) {
        mList = list;
        // Redraws every row, since the adapter keeps no record of which items changed.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(mContext);
        // Padding is in raw pixels, unlike the density-scaled sizes inside ViewHolder.
        row.setPadding(30, 20, 30, 20);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The final bean is captured by the click listener for this bind; a recycled row gets a
        // new listener each time it is bound.
        final BaoliaoListItemBean bean = mList.get(position);
        holder.tvTitle.setText(bean.getVtitle());
        holder.tvTime.setText(bean.getVtime());
        // Loads the picture asynchronously; rebinding a recycled row starts a new load into the
        // same ImageView.
        Glide.with(mContext).load(bean.getVpic()).into(holder.ivPic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on an item without a URL does nothing, so no intent is built from an empty
                // Uri.
                if (!TextUtils.isEmpty(bean.getVouturl())) {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getVouturl())));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with a null list.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPic;
        final TextView tvTitle, tvTime;

        ViewHolder(LinearLayout row) {
            super(row);
            // Converts dp to pixels: at density 2.0 the 110x75 dp picture becomes 220x150 px.
            float dp = row.getResources().getDisplayMetrics().density;
            ivPic = new ImageView(row.getContext());
            ivPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(ivPic, new LinearLayout.LayoutParams((int) (110 * dp), (int) (75 * dp)));
            LinearLayout text = new LinearLayout(row.getContext());
            text.setOrientation(LinearLayout.VERTICAL);
            text.setPadding((int) (10 * dp), 0, 0, 0);
            tvTitle = new TextView(row.getContext());
            tvTitle.setTextColor(Color.BLACK);
            tvTitle.setMaxLines(2);
            tvTime = new TextView(row.getContext());
            tvTime.setTextColor(Color.GRAY);
            text.addView(tvTitle);
            text.addView(tvTime);
            // Width 0 with weight 1 gives the text column all the width left after the picture.
            row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
