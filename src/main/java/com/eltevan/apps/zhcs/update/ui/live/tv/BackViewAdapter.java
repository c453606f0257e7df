/*
 * Binds each replay entry of the TV station data into the live_backview_item layout, showing its
 * title and a rounded cover image. A tap on the row opens the video detail screen for that entry's
 * id, and a collect button is shown or hidden according to the entry's vsubject.
 */
package com.eltevan.apps.zhcs.update.ui.live.tv;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ctrl.roundedimageview.RoundedImageView;
import com.eltevan.apps.zhcs.update.bean.live.TvStationBean;
import com.eltevan.apps.zhcs.update.ui.video.VideoDetailActivity;
import com.eltevan.apps.zhcs.update.util.GlideUtil;

public class BackViewAdapter extends BaseQuickAdapter<TvStationBean.BackviewBean, BaseViewHolder> {


    public BackViewAdapter() {
        super(R.layout.live_backview_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TvStationBean.BackviewBean item) {
        helper.setText(R.id.tv_name, item.getVtitle());
        GlideUtil.glideLoadImageRound(mContext,(RoundedImageView)helper.getView(R.id.iv_pic),item.getVpic(),0);

        //播放节目
        helper.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                // A null or blank id, such as "  ", is sent as the empty string. Any other id is
                // sent as it was, untrimmed, so the trim serves only the blank test.
                intent.putExtra("video_id", (item.getId() != null && !item.getId().trim().equals("")) ? item.getId() : "");
                mContext.startActivity(intent);
            }
        });

        //收藏
        if (item.getVsubject().equals("1002")) {
            // The collect button is shown only when vsubject equals "1002". The else branch hides
            // it again, because a recycled row view would otherwise keep the visibility left by an
            // earlier item.
            helper.setVisible(R.id.tv_collect, true);
            helper.setOnClickListener(R.id.tv_collect, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            helper.setVisible(R.id.tv_collect, false);
        }

    }
}
