/*
 * Binds each live-broadcast entry to a list row: title, cover image, a translucent overlay, a
 * status label chosen from its play sign and a view count. Clicks on the ll_video child go to the
 * adapter's item-child click listener.
 */
package com.eltevan.apps.zhcs.update.ui.live.site;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.update.bean.live.LiveBroadcastBean;
import com.eltevan.apps.zhcs.update.util.ImageLoaderUtils;

public class SiteAdapter extends BaseQuickAdapter<LiveBroadcastBean.LivesBean, BaseViewHolder> {
    public SiteAdapter() {
        super(R.layout.live_sit_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBroadcastBean.LivesBean item) {
        helper.setText(R.id.tv_title, item.getAD0102());
        helper.setGone(R.id.tv_title, false);
        // Alpha 102 out of 255 makes the overlay about 40% opaque.
        helper.getView(R.id.view_filling).getBackground().setAlpha(102);
        ImageLoaderUtils.loadImage(mContext, (ImageView) helper.getView(R.id.iv_pic), item.getAD0103(), R.color.black_alp,-1);

        // Play sign "1001" selects the first label and "1002" the second; any other value selects
        // the third.
        if (item.getPlay_sign().equals("1001")){
            helper.setText(R.id.tv_status,"直播中");
        }else if (item.getPlay_sign().equals("1002")){
            helper.setText(R.id.tv_status,"回看");
        }else {
            helper.setText(R.id.tv_status,"直播预告");
        }
        helper.setText(R.id.tv_playCount, item.getAccess_number());
        helper.addOnClickListener(R.id.ll_video);


    }
}
