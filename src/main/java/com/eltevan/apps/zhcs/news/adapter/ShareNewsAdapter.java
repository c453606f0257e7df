/*
 * Binds NewsShareEntry items to share_news_to_circle rows that show a picture and a title. For a
 * row with a picture URL, convert starts a Glide bitmap load into a CustomTarget and keeps that
 * target as a tag on the ImageView. The next bind of the recycled view clears that target first,
 * so an older load cannot overwrite the newer row. The loaded bitmap also chooses one of two
 * square sizes for the view.
 */
package com.eltevan.apps.zhcs.news.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.news.entry.NewsShareEntry;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.utils.ScreenUtils;

import java.util.List;

public class ShareNewsAdapter extends BaseQuickAdapter<NewsShareEntry, BaseViewHolder> {
    public ShareNewsAdapter(@Nullable List<NewsShareEntry> data) {
        super(R.layout.share_news_to_circle, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, NewsShareEntry item, int pos) {
        final ImageView imgView = (ImageView) helper.getView(R.id.news_pic);
        // The tag is keyed by the view's own id. A missing tag, or one that is not a target, means
        // there is nothing to cancel.
        Object previous = imgView.getTag(R.id.news_pic);
        if (previous instanceof CustomTarget) {
            Glide.with(mContext).clear((CustomTarget<?>) previous);
        }
        if (TextUtils.isEmpty(item.getPicurl())) {
            imgView.setImageResource(R.drawable.reply_mdefault);
        } else {
            // into returns the target it was given, and that target is what gets stored in the
            // tag. thumbnail(0.1f) shows a tenth-size copy first, and the placeholder and error
            // both use the default image.
            imgView.setTag(R.id.news_pic, Glide.with(mContext).asBitmap().load(item.getPicurl()).centerCrop().thumbnail(0.1f).placeholder(R.drawable.reply_mdefault).error(R.drawable.reply_mdefault).into(new CustomTarget<Bitmap>() {

                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    // A CustomTarget does not change the view by itself, so each callback sets the
                    // image explicitly.
                    imgView.setImageDrawable(placeholder);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    imgView.setImageDrawable(errorDrawable);
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Compares the bitmap's pixel height with the view's current layout height. A
                    // taller bitmap gets a 75dp square, and any other gets a 35dp square centred
                    // in its parent. With a layout height of 100 pixels, a 300-pixel bitmap takes
                    // the first branch. A negative height such as wrap_content sends every bitmap
                    // there. The new params stay on the recycled view for later comparisons.
                    if (resource.getHeight() > imgView.getLayoutParams().height) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dp2px(mContext, 75), ScreenUtils.dp2px(mContext, 75));
                        imgView.setLayoutParams(params);
                        imgView.setImageBitmap(resource);
                        imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    } else {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dp2px(mContext, 35), ScreenUtils.dp2px(mContext, 35));
                        params.gravity = Gravity.CENTER;
                        imgView.setLayoutParams(params);
                        imgView.setImageBitmap(resource);
                        imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                }

                // Replaces the shown bitmap with the placeholder.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    imgView.setImageDrawable(placeholder);
                }
            }));
        }
        // An empty title clears the text the recycled view had before.
        if (!TextUtils.isEmpty(item.getNewsTitle())) {
            helper.setText(R.id.news_title, item.getNewsTitle());
        } else {
            helper.setText(R.id.news_title, "");
        }

    }

}
