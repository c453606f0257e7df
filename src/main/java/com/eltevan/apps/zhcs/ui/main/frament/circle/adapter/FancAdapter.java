/*
 * Binds rows of a fans or follow list and lets the user follow or unfollow each listed person.
 * convert fills the name, the topic-formatted detail, the level or verification badge and the
 * avatar. It then labels the follow button from the row's usernexus code, storing the item and its
 * position in the button's tags. Tapping the button records the position and calls concern,
 * directly for a follow or after a confirmation sheet for an unfollow. concern posts to the
 * server, and on success moves usernexus to its new code and rebinds that row. Tapping the row
 * opens the person's profile page.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.topic.ClickTopicSpanType;
import com.eltevan.apps.zhcs.topic.SpanUtils;
import com.eltevan.apps.zhcs.topic.TopicItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.PersonalHomePage;
import com.eltevan.apps.zhcs.ui.main.frament.circle.entry.AttentionItem;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.update.util.ImageLoaderUtils;
import com.eltevan.apps.zhcs.widget.ActionSheetDialog;
import com.rockerhieu.emojicon.EmojiconTextView;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.util.List;

public class FancAdapter extends BaseQuickAdapter<AttentionItem, BaseViewHolder> {
    /**
     * Position of the most recently tapped follow button. concern keeps it as the request is sent,
     * so each response updates the row whose button sent it.
     */
    int currentPostion = 0;
    /**
     * mContext is set here because convert and concern use it, and a row tap casts it to Activity.
     */
    public FancAdapter(Context mContext, List<AttentionItem> data) {
        super(R.layout.act_fans_item, data);
        this.mContext = mContext;
        spanUtils = new SpanUtils();
    }

    /**
     * Key for the second View tag that holds the row position, separate from the plain tag holding
     * the item.
     */
    public static final int ITEM_POSTION = 538380565;
    /**
     * One instance shared by every row, so its colour is reset before each use.
     */
    SpanUtils spanUtils = null;

    @Override
    protected void convert(final BaseViewHolder helper, AttentionItem item, int position) {
        helper.setText(R.id.item_user_name, item.getAC0102());
        helper.setText(R.id.item_content_tv, item.getDetail());
        EmojiconTextView textView = helper.getView(R.id.item_content_tv);
        // Every detail is set to black text before its spans are built.
        spanUtils.setForegroundColorSpan(Color.parseColor("#000000"));
        // Topic spans are built, but taps on them do nothing.
        textView.setText(spanUtils.getTopicSpanContent(item, item.getDetail(), textView, new ClickTopicSpanType() {
            @Override
            public void clickTopicSpanType(int type, TopicItem item) {

            }
        }));

        final TextView tvLevel = helper.getView(R.id.txt_level);//级别，例如LV6
        final ImageView flagView = helper.getView(R.id.txt_flag);
        // A verification image wins over the level badge, as in the circle list; the level shows
        // only when both the badge URL and the number are present.
        if (TextUtils.isEmpty(item.getAttestationn())) {
            if (!TextUtils.isEmpty(item.getGraden()) && !TextUtils.isEmpty(item.getAc0133())) {
                Glide.with(mContext).asBitmap().load(item.getGraden()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Drawable drawable = new BitmapDrawable(resource);
                        tvLevel.setBackground(drawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
                tvLevel.setText("Lv" + item.getAc0133());
                tvLevel.setVisibility(View.VISIBLE);
                flagView.setVisibility(View.GONE);
            } else {
                tvLevel.setVisibility(View.GONE);
                flagView.setVisibility(View.GONE);
            }
        } else {
            Glide.with(mContext).load(item.getAttestationn()).diskCacheStrategy(DiskCacheStrategy.ALL).into(flagView);
            tvLevel.setVisibility(View.GONE);
            flagView.setVisibility(View.VISIBLE);
        }

        // A row for the logged-in user is forced to code "5" on the item itself, which hides its
        // follow button; getUserid must be non-null.
        if (item.getUserid().equals(MyActApplicationLike.getInstance().customerId)) {
            item.setUsernexus("5");
        }

        if (!TextUtils.isEmpty(item.getAc0126())) {
            ImageView imageView = helper.getView(R.id.item_user_icon);
            ImageLoaderUtils.loadImage(mContext, imageView, item.getAc0126(), R.drawable.act_service_defalt_ico, 0);
        } else {
            // With no avatar URL, Glide's clear cancels any pending load and removes the image a
            // recycled view may still show.
            Glide.with(mContext).clear(helper.<ImageView>getView(R.id.item_user_icon));
        }
        TextView textView1 = helper.getView(R.id.gz_state);
        // The item and its adapter position travel on the button's tags, so the shared listener
        // knows which row was tapped.
        textView1.setTag(item);
        textView1.setTag(ITEM_POSTION, position);
        textView1.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(item.getUsernexus())) {
            // Codes and labels: "1" and "4" show a follow button, "2" shows followed, "3" shows
            // mutual follow, "5" hides the button. Any other value leaves the text and background
            // as they were.
            switch (item.getUsernexus()) {
                case "1":
                case "4"://我们相互没有关注，点击关注我
                    textView1.setText("+ 关注");
                    textView1.setBackgroundResource(R.drawable.yuanjiao_orange_bg);
                    break;
                case "2":
                    textView1.setText("已关注");
                    textView1.setBackgroundResource(R.drawable.yuanjiao_dark_blue_bg);
                    break;
                case "3"://我们已经相互关注，点击取消关注
                    textView1.setText("互相关注");
                    textView1.setBackgroundResource(R.drawable.yuanjiao_pink_bg);
                    break;
                case "5"://自己
                    textView1.setVisibility(View.GONE);
                    break;
            }

        }

        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is stored before concern runs, because concern copies
                // currentPostion when it starts.
                currentPostion = (int) v.getTag(ITEM_POSTION);
                final AttentionItem itemInfo = (AttentionItem) v.getTag();
                if (!TextUtils.isEmpty(itemInfo.getUsernexus())) {
                    switch (item.getUsernexus()) {
                        case "1":
                        case "4"://我们相互没有关注，点击关注我
                            concern(itemInfo.getUserid(), false);
                            break;
                        case "2":
                        case "3"://我们已经相互关注，点击取消关注
                            // Unfollowing ("2" or "3") asks for confirmation first; only "确定"
                            // sends the request.
                            new ActionSheetDialog(mContext).builder().setTitle("确定不再关注此人?").setCancelable(true)
                                    .setCanceledOnTouchOutside(true)
                                    .addSheetItem("确定", ActionSheetDialog.SheetItemColor.BLACK,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(int which) {
                                                    concern(itemInfo.getUserid(), true);
                                                }
                                            }).show();
                            break;
                    }
                }

            }
        });
        // Opens the person's profile, passing an empty byreportid since the row belongs to no
        // post.
        helper.setOnClickListener(R.id.fans_item_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class)
                        .putExtra("customerid", item.getUserid())
                        .putExtra("byreportid", "")
                        .putExtra("byreportuserName", item.getAC0102()));
            }
        });
    }

    /**
     * bAtB false follows and true unfollows the given user on behalf of the logged-in user.
     */
    public void concern(String customeridB, boolean bAtB) {
        // Copied now so that later taps, which overwrite currentPostion, cannot redirect this
        // response to another row.
        final int postion = currentPostion;
        RequestParams params = new RequestParams();
        params.put("customeridA", MyActApplicationLike.getInstance().customerId);
        params.put("customeridB", customeridB);
        // The action name is chosen by bAtB: true gives ".../AunatB.action", false gives
        // ".../AatB.action". The request uses the application context, not the adapter's context.
        VolleyRequest.post(TinkerManager.getApplication().getApplicationContext(), String.format("https://api.example/csserver/%s.action", bAtB ? "AunatB" : "AatB"), Root.class, params, new RequestJsonListener<Root>() {
            @Override
            public void requestSuccess(Root msg) {
                if (msg != null) {
                    // success is a string; only a value that parses as true counts, so null, empty
                    // or "false" leaves the row unchanged.
                    if (!TextUtils.isEmpty(msg.success) && Boolean.parseBoolean(msg.success)) {
                        // Each success flips the state: "1" becomes "3", "4" becomes "2", "3"
                        // becomes "1" and "2" becomes "4". Example: following from "4" yields "2",
                        // and unfollowing that again yields "4".
                        switch (getItem(postion).getUsernexus()) {
                            case "1"://点击关注或取消关注刷新界面
                                FancAdapter.this.getItem(postion).setUsernexus("3");
                                break;
                            case "4":
                                FancAdapter.this.getItem(postion).setUsernexus("2");
                                break;
                            case "3":
                                FancAdapter.this.getItem(postion).setUsernexus("1");
                                break;
                            case "2":
                                FancAdapter.this.getItem(postion).setUsernexus("4");
                                break;
                        }
                        // Rebinding the row redraws the button label and background for the new
                        // code.
                        notifyItemChanged(postion);
                    }
                    // The server message is toasted for any non-null response, successful or not.
                    Toast.makeText(mContext, msg.msg, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void requestError(VolleyError error) {

            }
        });
    }
}
