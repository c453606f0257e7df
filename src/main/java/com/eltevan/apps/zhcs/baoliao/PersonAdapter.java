/*
 * Draws Person rows for the picker list in one of two layouts: topic rows when the type is "ht",
 * and user rows otherwise. The constructor picks the row layout, and convert, which KJAdapter
 * calls for each row, must branch on the same type so that the view ids it looks up exist in the
 * inflated layout. Topic rows show name, abstract, category and an optional picture. User rows
 * show name, avatar, and then either a verification badge or a level tag.
 */
package com.eltevan.apps.zhcs.baoliao;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ctrl.cropimageview.CropImageView;
import com.eltevan.apps.zhcs.update.util.ImageLoaderUtils;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.List;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class PersonAdapter extends KJAdapter<Person> {

    /**
     * Fixes both the layout passed to KJAdapter and the branch taken in convert, so the two always
     * agree.
     */
    String type = "";
    Context mContext = null;
    float density = 0;
    public PersonAdapter(Context context, AbsListView view, List<Person> mDatas,String type) {
        super(view, mDatas, type.equals("ht") ? R.layout.item_bean_list : R.layout.at_user_item);
        this.type = type;
        density = ScreenUtils.getScreenDensity(context);
        this.mContext = context;
    }

    @Override
    public void convert(AdapterHolder helper, Person item, boolean isScrolling) {
        if(type.equals("ht")){
            TextView tvTitle = helper.getView(R.id.item_search_tv_title);
            ImageView iconView = helper.getView(R.id.item_search_iv_icon);
            tvTitle.setText(item.getThemename());
            // The abstract goes through Utils.ffilterEmoji before it is shown.
            helper.setText(R.id.item_search_tv_content, Utils.ffilterEmoji(item.getThemeabstract()));
            helper.setText(R.id.topic_type, item.getClassifyname());
            // The picture is loaded only when a URL is present.
            if(!TextUtils.isEmpty(item.getThemepic())){
                Glide.with(mContext).load(item.getThemepic()).into(iconView);
            }
        }else{
            TextView tv = helper.getView(R.id.item_search_tv_title);
            tv.setText(item.getAc0102());
            CropImageView flagView = helper.getView(R.id.txt_flag);
            ImageView iconView = helper.getView(R.id.item_search_iv_icon);
            		TextView tvLevel = helper.getView(R.id.txt_level);
            // When the avatar URL is empty, the default icon is set directly rather than requested
            // through the loader.
            if(!TextUtils.isEmpty(item.getAc0126())){
                ImageLoaderUtils.loadImage(mContext,iconView,item.getAc0126(), R.drawable.act_default_user_ico, 0);
            }else{
                iconView.setImageResource(R.drawable.act_default_user_ico);
            }
            // A badge image takes priority: when present, the level tag is hidden. Without it the
            // level tag is shown only if both the grade image URL and the level value are
            // non-empty, and is hidden otherwise.
            if(!TextUtils.isEmpty(item.getAttestationn())){
                tvLevel.setVisibility(View.GONE);
                flagView.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getAttestationn()).diskCacheStrategy(DiskCacheStrategy.ALL).into(flagView);
            }
            else{
                tvLevel.setVisibility(View.VISIBLE);
                flagView.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(item.getGraden()) && !TextUtils.isEmpty(item.getAc0133())){

                    // A CustomTarget is used because the bitmap becomes the TextView's background
                    // rather than an image. onLoadCleared leaves the current background in place.
                    Glide.with(mContext).asBitmap().load(item.getGraden()).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            BitmapDrawable bd = new BitmapDrawable(resource);
                            tvLevel.setBackground(bd);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

                    // For example, an Ac0133 of "3" displays as "Lv3".
                    tvLevel.setText("Lv" + item.getAc0133());
                    tvLevel.setVisibility(View.VISIBLE);
                    flagView.setVisibility(View.GONE);
                }else{
                    tvLevel.setVisibility(View.GONE);
                }



            }
        }

    }
}
