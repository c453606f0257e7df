/*
 * Binds Media items to act_album_item cells. Type 1 loads the path through Glide with a
 * placeholder and error drawable. Type 8 shows the add-picture drawable. Any other type loads the
 * path with side margins and shows one of two overlays. Position 0 shows fengmian_tips, or
 * shiping_play when isShiPinImg is set, and later positions always show shiping_play. Both
 * overlays are hidden and the image's layout params are reset at the start of each bind, because
 * recycled views can carry the other branch's state.
 */
package com.eltevan.apps.zhcs.baoliao;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ctrl.cropimageview.CropImageView;
import com.eltevan.apps.zhcs.photo.entity.Media;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.utils.ScreenUtils;

import java.util.List;

public class AlbumAdapter extends BaseQuickAdapter<Media, BaseViewHolder> {
    private Context context;

    public AlbumAdapter(List<Media> data, Context context) {
        super(R.layout.act_album_item, data);
        this.context = context;
    }

    /**
     * Read during binding, so a change applies only to rows that are bound afterwards.
     */
    private boolean isShiPinImg = false;

    public void setShiPinImg(boolean shiPinImg) {
        isShiPinImg = shiPinImg;
    }

    @Override
    protected void convert(BaseViewHolder helper, Media item, int pos) {
        CropImageView iv = (CropImageView) helper.getView(R.id.image);
        iv.setCropType(1);
        // Reset the overlays and margins that the default branch may have left on a recycled view.
        helper.getView(R.id.fengmian_tips).setVisibility(View.GONE);
        helper.getView(R.id.shiping_play).setVisibility(View.GONE);
        RelativeLayout.LayoutParams plainparm = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        iv.setLayoutParams(plainparm);
        switch (item.mediaType) {
            case 1:
                Glide.with(context).load(item.path).placeholder(R.drawable.reply_mdefault).error(R.drawable.reply_mdefault)
                        .dontAnimate().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(iv);
                break;

            case 8:
                // Cancels any load still aimed at this recycled view, so that it cannot overwrite
                // the add drawable later.
                Glide.with(context).clear(iv);
                iv.setImageResource(R.drawable.post_add_pic);
                break;
            default:
                //第一个封面图
                if (pos == 0 && !isShiPinImg) {
                    helper.getView(R.id.fengmian_tips).setVisibility(View.VISIBLE);
                    helper.getView(R.id.shiping_play).setVisibility(View.GONE);
                } else if (pos == 0 && isShiPinImg) {
                    helper.getView(R.id.fengmian_tips).setVisibility(View.GONE);
                    helper.getView(R.id.shiping_play).setVisibility(View.VISIBLE);
                }
                // For positions after 0, isShiPinImg is not consulted.
                if (pos > 0) {
                    helper.getView(R.id.fengmian_tips).setVisibility(View.GONE);
                    helper.getView(R.id.shiping_play).setVisibility(View.VISIBLE);
                }
                RelativeLayout.LayoutParams imageparm = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                imageparm.setMargins(15, 0, ScreenUtils.px2dp(context, 15), 0); // 间距
                iv.setLayoutParams(imageparm);
                // One params object is shared by the image and both overlays, so the overlays line
                // up with the image's margins.
                helper.getView(R.id.shiping_play).setLayoutParams(imageparm);
                helper.getView(R.id.fengmian_tips).setLayoutParams(imageparm);

                Glide.with(context).load(item.path).into(iv);
                break;

        }
    }
}
