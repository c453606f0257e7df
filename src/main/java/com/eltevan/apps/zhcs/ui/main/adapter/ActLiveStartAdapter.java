/*
 * Binds WoHuoLiveItem entries into view_tv_item rows of a BaseQuickAdapter list, and each row
 * shows the item's title and an image loaded with Glide.
 */
package com.eltevan.apps.zhcs.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.vo.WoHuoLiveItem;

import java.util.ArrayList;

public class ActLiveStartAdapter extends BaseQuickAdapter<WoHuoLiveItem, BaseViewHolder> {

    public ActLiveStartAdapter(Context context, ArrayList<WoHuoLiveItem> list) {
        // Only the list reaches the base class; the context argument is not stored here, so
        // convert relies on the base class's mContext.
        super(R.layout.view_tv_item,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WoHuoLiveItem bean, int position) {
        if (bean != null){
            TextView tv_name = (TextView) helper.getView(R.id.tv_tv_name);
            ImageView iv_icon = (ImageView) helper.getView(R.id.iv_icon);
            // Utils.setFullImageRate is applied to the image view on every bind, before the image
            // is loaded.
            Utils.setFullImageRate(mContext,iv_icon);
            // An empty title clears the TextView's current text.
            if (!TextUtils.isEmpty(bean.getTitle())){
                tv_name.setText(bean.getTitle());
            } else {
                tv_name.setText("");
            }
            // The URL is trimmed before loading, and default_icon is shown both while loading and
            // when the load fails.
            Glide.with(mContext)
                    .load(bean.getImgUrl().trim()).placeholder(R.drawable.default_icon).error(R.drawable.default_icon).into(iv_icon);
        }
    }
}
