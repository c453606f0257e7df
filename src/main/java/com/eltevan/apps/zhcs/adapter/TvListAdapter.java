/*
 * Binds PanelItem entries to rows of the view_tv_item layout through BaseQuickAdapter, showing
 * each item's title and loading its image with Glide.
 */
package com.eltevan.apps.zhcs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.entry.PanelItem;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;

import java.util.ArrayList;

public class TvListAdapter extends BaseQuickAdapter<PanelItem, BaseViewHolder> {
    public TvListAdapter(Context context, ArrayList<PanelItem> list) {
        super(R.layout.view_tv_item, list);
        // mContext is set here because convert passes it to Glide.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PanelItem item, int position) {
        TextView textView = helper.getView(R.id.tv_tv_name);
        ImageView imageView = helper.getView(R.id.iv_icon);
        // A null item leaves the row's views as they are; an empty image URL shows the default
        // icon without a request, and a failed load falls back to the same icon.
        if (item != null){
            textView.setText(item.getTitle());
            if (!TextUtils.isEmpty(item.getImgUrl())){
                Glide.with(mContext).load(item.getImgUrl())
                        .placeholder(R.drawable.default_icon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.default_icon)
                        .into(imageView);
            }else {
                imageView.setImageResource(R.drawable.default_icon);
            }
        }
    }
}
