/*
 * Fills each radio cell in the tv_item layout with the station name and a rounded logo, and makes
 * the cell a square a quarter of the screen wide. A tap builds a HomeClickEventModule from that
 * station's fields and opens ActNewsWebDetail with it. The payload is assembled only at tap time,
 * from the item captured for that row, so it always matches the row's current data.
 */
package com.eltevan.apps.zhcs.update.ui.live.tv;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.update.bean.live.TvStationBean;
import com.eltevan.apps.zhcs.update.util.GlideUtil;
import com.eltevan.apps.zhcs.update.util.ScreenUtil;

public class RadioAdapter extends BaseQuickAdapter<TvStationBean.RadioBean, BaseViewHolder> {

    public RadioAdapter() {
        super(R.layout.tv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TvStationBean.RadioBean item) {
        helper.setText(R.id.tv_name, item.getAD0102());

        GlideUtil.glideLoadImageRound(mContext,(ImageView) helper.getView(R.id.iv_pic),item.getAD0103(),5);

        // The real screen width is divided by four, so 1080 px gives 270 px and four square cells
        // fill one row of the four-column grid. Integer division drops any remainder, so 1081 px
        // also gives 270.
        int width=ScreenUtil.getRealMetrics(mContext).widthPixels/4;
        LinearLayout linearLayout = helper.getView(R.id.ll_item);
        // New layout params replace whatever the inflated layout set, and they are applied on
        // every bind, including for recycled views.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width));

        helper.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                HomeClickEventModule homeClickEventModule = new HomeClickEventModule();
                homeClickEventModule.setAb0102(item.getAD0102());
                // The module carries a fixed newsid "0" and newstype "videourl", while the
                // playable address goes into web_link from gdyurl.
                homeClickEventModule.setNewsid("0");
                homeClickEventModule.setWeb_link(item.getGdyurl());
                homeClickEventModule.setSubject_sign(item.getPlay_sign());
                homeClickEventModule.setShare(item.getShareurl());
                homeClickEventModule.setNewstype("videourl");
                // The whole module is logged as JSON on each tap.
                Log.i("HomeClickEventModule", JSON.toJSONString(homeClickEventModule));
                // The module travels as one extra, next to recordid (taken from AD0101) and the
                // int type 1.
                intent.putExtra("newsItem", homeClickEventModule);
                intent.putExtra("recordid", item.getAD0101());
                intent.putExtra("type", 1);
                mContext.startActivity(intent);
            }
        });
    }
}
