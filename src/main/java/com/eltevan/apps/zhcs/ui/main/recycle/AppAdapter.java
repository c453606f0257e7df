/*
 * Binds each SearchApp to one icon cell of the act_home_ico_item layout. The icon is loaded with
 * Glide from the aa0208 URL, with a default drawable as placeholder and on error. The name comes
 * from aa0202 in white text. The cell gets a translucent dark background and fixed vertical
 * margins.
 */
package com.eltevan.apps.zhcs.ui.main.recycle;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.main.search.entity.SearchApp;

import java.util.List;

/**
 * App应用数据解析adapter
 */
public class AppAdapter extends BaseQuickAdapter<SearchApp, BaseViewHolder> {

    Context mContext = null;

    public AppAdapter(Context context,
                      List<SearchApp> data) {
        super(R.layout.act_home_ico_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchApp item, int position) {
        LinearLayout layout = holder.getView(R.id.home_ico_bg);
        ImageView icoImage = holder.getView(R.id.ItemImageView);
        TextView icoName = holder.getView(R.id.itemTextView);

        // An empty URL skips loading. The clear call cancels any request still pending for this
        // recycled ImageView, so a late image from an earlier item cannot overwrite the default
        // icon set next.
        if (!TextUtils.isEmpty(item.getAa0208())) {
            RequestBuilder<Drawable> requestManager = Glide.with(mContext)
                    .load(item.getAa0208())
                    .placeholder(R.drawable.act_service_defalt_ico)
                    .error(R.drawable.act_service_defalt_ico);
            requestManager.into(icoImage);
        } else {
            Glide.with(mContext).clear(icoImage);
            icoImage.setImageResource(R.drawable.act_service_defalt_ico);
        }
        icoName.setTextColor(Color.WHITE);
        icoName.setText(item.getAa0202());
        // The layout params are rebuilt on every bind, so any size set in the XML for home_ico_bg
        // is replaced by wrap_content on both axes.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are raw pixels, not dp, so the 15-pixel gap looks smaller on dense screens.
        layoutParams.setMargins(0, 15, 0, 15);
        layout.setLayoutParams(layoutParams);
        // The color is ARGB: black with alpha 0x60, about 38% opacity.
        layout.setBackgroundColor(Color.parseColor("#60000000"));
    }
}
