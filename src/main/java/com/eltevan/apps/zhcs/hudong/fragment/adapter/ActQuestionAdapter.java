/*
 * Binds each MyChatInfoItem in the list to a row of R.layout.view_jiaoliu_item through convert,
 * which fills the name, text, address, avatar, reply marker, picture grid and comment count.
 * Tapping the row, or a blank spot in its picture grid, opens ActChatDetails with the item's
 * ah2501 for a result, so the context passed in must be an Activity. Tapping a picture copies the
 * item's picture list into MyActApplicationLike.arryImg and opens ActHDTpDetail at that position.
 */
package com.eltevan.apps.zhcs.hudong.fragment.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.cgs.ActHDTpDetail;
import com.eltevan.apps.zhcs.entry.MyChatInfoItem;
import com.eltevan.apps.zhcs.hudong.ActChatDetails;
import com.eltevan.apps.module.res.weiget.CircleImageView;
import com.eltevan.apps.zhcs.hudong.fragment.biz.CustomGridView;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.util.List;

/**
 * 互动交流列表
 */

public class ActQuestionAdapter extends BaseQuickAdapter<MyChatInfoItem, BaseViewHolder> {


    /**
     * The context is kept in the inherited mContext and later cast to Activity for
     * startActivityForResult, so a non-Activity context fails only when a row is tapped.
     */
    public ActQuestionAdapter(Context context, List<MyChatInfoItem> data) {
        super(R.layout.view_jiaoliu_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final MyChatInfoItem item, int p) {
        // The 14dp span covers only the trimmed Ac0102 part: for Ac0102 " Wu " and Ah2507 "abc"
        // the text is "Wu   abc" and the span runs over indices 0 to 2, leaving the rest at the
        // view's own size.
        if (item.getAc0102() != null && !TextUtils.isEmpty(item.getAc0102())) {
            String name = item.getAc0102().trim() + "   " + item.getAh2507();
            SpannableString msp = new SpannableString(name);
            msp.setSpan(new AbsoluteSizeSpan(14, true), 0, item.getAc0102().trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            baseViewHolder.setText(R.id.name, msp);
        } else {
            // Without an Ac0102 value only Ah2507 is shown, padded with four spaces.
            baseViewHolder.setText(R.id.name, "    " + item.getAh2507());
        }

        baseViewHolder.setText(R.id.tv_contents, item.getAh2503());

        TextView tv_address = (TextView) baseViewHolder.getView(R.id.textview_location);
        if (item.getAh2504() != null && !TextUtils.isEmpty(item.getAh2504())) {
            // These three strings ("unknown location", "location failed", "don't show address")
            // are treated like a missing address. INVISIBLE rather than GONE keeps the row's
            // layout the same size either way.
            if (item.getAh2504().equals("未知位置") || item.getAh2504().equals("定位失败") || item.getAh2504().equals("不显示地址")) {
                //未知位置
                tv_address.setVisibility(View.INVISIBLE);
            } else {
                //正常显示
                tv_address.setVisibility(View.VISIBLE);
                tv_address.setText(item.getAh2504());
            }
        } else {
            //无地址，隐藏
            tv_address.setVisibility(View.INVISIBLE);
        }

        CircleImageView iv_user_icon = (CircleImageView) baseViewHolder.getView(R.id.iv_user_icon);
        if (item.getAc0126() != null && !TextUtils.isEmpty(item.getAc0126())) {
            // Loading through the application context means the request is not bound to the
            // hosting Activity's lifecycle; the default icon covers both loading and failure.
            Glide.with(TinkerManager.getApplication().getApplicationContext())
                    .load(item.getAc0126())
                    .placeholder(R.drawable.act_default_user_ico)
                    .error(R.drawable.act_default_user_ico)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(iv_user_icon);
        } else {
            // Setting the icon directly also clears any avatar left in a recycled row view.
            iv_user_icon.setImageResource(R.drawable.act_default_user_ico);
        }
        ImageView act_hdjl_replay = (ImageView) baseViewHolder.getView(R.id.act_hdjl_replay);
        // The reply marker shows only when Ah2515 is exactly "1"; any other value hides it and
        // frees its space.
        if (item.getAh2515().equals("1")) {
            act_hdjl_replay.setVisibility(View.VISIBLE);
        } else {
            act_hdjl_replay.setVisibility(View.GONE);
        }

        CustomGridView select_image_gv = (CustomGridView) baseViewHolder.getView(R.id.gv_upload_image_item);
        if (item.getPicList().size() == 0) {
            select_image_gv.setVisibility(View.GONE);
        } else {
            select_image_gv.setVisibility(View.VISIBLE);

            // A new ActChatPicAdapter and new listeners are set on every bind, so a recycled grid
            // always reflects the current item.
            ActChatPicAdapter adapter = new ActChatPicAdapter(mContext, item.getPicList());
            select_image_gv.setAdapter(adapter);

            // A touch on empty grid space behaves like a tap on the row, opening the same details
            // screen with the same request code.
            select_image_gv.setOnTouchBlankPositionListener(new CustomGridView.OnTouchBlankPositionListener() {
                @Override
                public void onTouchBlank(MotionEvent event) {
                    Intent intent = new Intent(mContext, ActChatDetails.class);
                    intent.putExtra("ah2501", item.getAh2501());
                    ((Activity) mContext).startActivityForResult(intent, 4625);
                }
            });
            select_image_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                    // The picture list is copied into an array held by the application singleton,
                    // which is how ActHDTpDetail gets the images; only the tapped position travels
                    // in the Intent.
                    String[] str = new String[item.getPicList().size()];
                    for (int i = 0; i < item.getPicList().size(); i++) {
                        str[i] = item.getPicList().get(i);
                    }
                    MyActApplicationLike.getInstance().arryImg = str;
                    Bundle bundle = new Bundle();
                    // The key is spelled "postion"; the receiving screen has to read that exact
                    // key.
                    bundle.putInt("postion", arg2);
                    mContext.startActivity(new Intent(mContext, ActHDTpDetail.class)
                            .putExtras(bundle));
                }
            });
        }

//        评论数
        if (!TextUtils.isEmpty(item.getPltimes())) {
            // getPltimes must parse as an integer or valueOf throws. Counts above 99 are shown as
            // "99+".
            if (Integer.valueOf(item.getPltimes()) > 99) {
                baseViewHolder.setText(R.id.comment_count, ("评论 99+"));
            } else {
                baseViewHolder.setText(R.id.comment_count, ("评论 " + item.getPltimes()));
            }
        } else {
            // A missing or empty count is shown as zero.
            baseViewHolder.setText(R.id.comment_count, ("评论 0"));
        }

        // The item is stored as the row's tag so other code holding the view can read it back.
        baseViewHolder.getView(R.id.chat_item_layout).setTag(item);
        // The hosting Activity receives the result of the details screen under request code 4625
        // in its onActivityResult.
        baseViewHolder.getView(R.id.chat_item_layout).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent chat_intent = new Intent(mContext, ActChatDetails.class);
                chat_intent.putExtra("ah2501", item.getAh2501());
                ((Activity) mContext).startActivityForResult(chat_intent, 4625);
            }
        });

    }

}
