/*
 * Binds each circle post to one row layout. The row shows the poster's avatar and name, which open
 * a personal page, and a level badge or an attestation image sized by screen density. It also
 * shows the post text with clickable topic spans, the first official reply, location and date, and
 * a media area holding a video cover, a single image or a picture grid. Rows are reused, so most
 * branches set the visibility of both alternatives. Subclasses supply notifyCircleItemChangedInfo,
 * which the ReportPop callback calls, and setShowPop decides whether rows bound afterwards show
 * the share layout.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.StatisticsClickUtil;
import com.eltevan.apps.zhcs.ctrl.cropimageview.CropImageView;
import com.eltevan.apps.zhcs.entry.ChatInfoItem;
import com.eltevan.apps.zhcs.hudong.ActStarCircleDetail;
import com.eltevan.apps.zhcs.hudong.ActTopic;
import com.eltevan.apps.zhcs.hudong.fragment.adapter.ActChatPicAdapter;
import com.eltevan.apps.module.res.weiget.CircleImageView;
import com.eltevan.apps.zhcs.hudong.fragment.biz.CustomGridView;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.topic.ClickTopicSpanType;
import com.eltevan.apps.zhcs.topic.TopicItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.PersonalHomePage;
import com.eltevan.apps.zhcs.ui.main.frament.circle.utils.AddViewUtils;
import com.eltevan.apps.zhcs.ui.main.frament.circle.utils.ReportPop;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.update.util.ImageLoaderUtils;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.widget.image.ImagePagerActivity;
import com.rockerhieu.emojicon.EmojiconTextView;

import java.util.List;

public abstract class CityCircleAdapter extends BaseQuickAdapter<ChatInfoItem, BaseViewHolder> {
    public static String ADAPTER_PINGLUN = "adapter_pinglun";
    /**
     * Holds the same list reference passed to the base adapter, so changes made through either
     * reference are seen by both.
     */
    List<ChatInfoItem> mChatItemArray = null;
    /**
     * Scratch field that setFullImageRate overwrites on each call; after a call it holds the
     * layout params of the last view passed in.
     */
    ViewGroup.LayoutParams params = null;
    /**
     * Click handlers cast this to Activity to start activities, so the adapter must be built with
     * an Activity context or those clicks throw ClassCastException.
     */
    Context mContext = null;
    /**
     * Created in the constructor, but the field is public and can be replaced, so convert checks
     * it for null before using it.
     */
    public ReportPop mReportPop = null;
    /**
     * Its mSpanUtils turns the post body and the official reply into span text whose topic links
     * report back through ClickTopicSpanType.
     */
    AddViewUtils mViewUtlis = null;
    /**
     * Screen density is read once here and chooses the bitmap scale factors for the attestation
     * image and the official logo.
     */
    float Density;
    private boolean showPop = true;

    /**
     * Every row is inflated from R.layout.item_textview; the view helper, density and ReportPop
     * are created once per adapter and shared by all rows.
     */
    public CityCircleAdapter(Context mContext, List<ChatInfoItem> chatItemArray) {
        super(R.layout.item_textview, chatItemArray);
        mChatItemArray = chatItemArray;
        this.mContext = mContext;
        mViewUtlis = new AddViewUtils(mContext);
        Density = ScreenUtils.getScreenDensity(mContext);
        mReportPop = new ReportPop(mContext);
        showPop = true;
    }

    /**
     * Only rows bound after this call pick up the new value; rows already on screen keep their
     * share layout visibility until they are rebound.
     */
    public void setShowPop(boolean showPop){
        this.showPop = showPop;
    }

    /**
     * The share layout and the GIF label are set before the null check, so they are set even for a
     * null item; for a null item nothing else in the row is touched.
     */
    @Override
    protected void convert(BaseViewHolder helper, final ChatInfoItem item, int position) {
        if (showPop){
            helper.setVisible(R.id.share_layout,true);
        }else{
            helper.setVisible(R.id.share_layout,false);
        }
        LinearLayout tuwenLayout = helper.getView(R.id.tuwen_layout);
        final FrameLayout videoLayout = helper.getView(R.id.video_layout);
        TextView tvGif = helper.getView(R.id.tv_gif);
        // Cleared on every bind because setTuwenInfo shows it again only for a single image whose
        // URL contains ".gif".
        tvGif.setVisibility(View.GONE);
        if (item == null) {
            return;
        }
        //设置头像
        CircleImageView imgUserIcon = helper.getView(R.id.iv_user_icon);
        // An empty avatar URL shows the default icon directly instead of starting a load.
        if (!TextUtils.isEmpty(item.getAc0126())) {
            ImageLoaderUtils.loadImage(mContext,
                    imgUserIcon, item.getAc0126(), R.drawable.act_default_user_ico, -1);
        } else {
            imgUserIcon.setImageResource(R.drawable.act_default_user_ico);
        }

        // Passes the poster's id, the post id and the poster's name, so the personal page knows
        // both the user and the post it was opened from.
        imgUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class)
                        .putExtra("customerid",item.getAc0101())
                        .putExtra("byreportid",item.getAh2501())
                        .putExtra("byreportuserName",item.getAc0102()));
            }
        });
        //设置等级,荣誉信息
        final TextView tvLevel = helper.getView(R.id.txt_level);
        final ImageView imgAttestationn = helper.getView(R.id.txt_flag);
        // A non-empty attestation URL takes priority over the level. Without one, the level badge
        // is shown only when both the grade image URL and the level number are present; otherwise
        // both views are hidden.
        if (TextUtils.isEmpty(item.getAttestationn())) {//显示等级信息
            if (!TextUtils.isEmpty(item.getGrade()) && !TextUtils.isEmpty(item.getAc0133())) {
                // The grade image is set as the TextView's background, so the "Lv" text is drawn
                // on top of it; clearing does nothing, so the last background stays.
                Glide.with(mContext)
                        .asBitmap()
                        .load(item.getGrade())
                        .placeholder(R.drawable.main_sub_title_news)
                        .error(R.drawable.main_sub_title_news)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                Drawable drawable = new BitmapDrawable(resource);
                                tvLevel.setBackground(drawable);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                // For example, an ac0133 of "5" displays as "Lv5".
                tvLevel.setText("Lv" + item.getAc0133());
                tvLevel.setVisibility(View.VISIBLE);
                imgAttestationn.setVisibility(View.GONE);
            } else {
                tvLevel.setVisibility(View.GONE);
                imgAttestationn.setVisibility(View.GONE);
            }
        } else {
            // Scale by density: below 2 gives 0.5, above 3 gives 1.3, exactly 3 or 2.75 gives 0.9,
            // and anything else in between (such as 2.0 or 2.5) gives 0.6. 2.75 is exact in float,
            // so the equality test can match.
            final Matrix matrix = new Matrix();
            if (Density < 2) {
                matrix.postScale(0.5f, 0.5f);
            } else if (Density > 3) {
                matrix.postScale(Float.valueOf(1.3f), Float.valueOf(1.3f));
            } else if (Density == 3 || Density == 2.75) {
                matrix.postScale(Float.valueOf(0.9f), Float.valueOf(0.9f));
            } else {
                matrix.postScale(Float.valueOf(0.6f), Float.valueOf(0.6f));
            }
            // CustomViewTarget ties the request to imgAttestationn; onResourceCleared puts the
            // placeholder back when Glide releases the bitmap.
            Glide.with(mContext)
                    .asBitmap()
                    .load(item.getAttestationn())
                    .placeholder(R.drawable.main_sub_title_news)
                    .error(R.drawable.main_sub_title_news)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(new CustomViewTarget<ImageView, Bitmap>(imgAttestationn) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                // Makes a filtered, scaled copy; for example, a 100x40 image at
                                // density 3 becomes 90x36.
                                Bitmap bmp = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(),
                                        matrix, true);
                                imgAttestationn.setImageBitmap(bmp);
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {

                        }

                        @Override
                        protected void onResourceCleared(@Nullable Drawable placeholder) {
                            imgAttestationn.setImageDrawable(placeholder);
                        }
                    });
            tvLevel.setVisibility(View.GONE);
            imgAttestationn.setVisibility(View.VISIBLE);
        }
        //设置用户名
        helper.setText(R.id.textView_title, item.getAc0102());
        //设置用户名点击事件
        helper.setOnClickListener(R.id.textView_title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class)
                .putExtra("customerid",item.getAc0101()).putExtra("byreportid",item.getAh2501())
                .putExtra("byreportuserName",item.getAc0102()));
            }
        });
        //将内容显示出来
        final EmojiconTextView tvContent = helper.getView(R.id.tv_contents);
        // The content is trimmed before the emptiness check, so getAh2503 must not be null, and
        // whitespace-only content hides the view.
        if (!TextUtils.isEmpty(item.getAh2503().trim())) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(mViewUtlis.mSpanUtils.getTopicSpanContent(item,item.getAh2503().trim(), tvContent, new ClickTopicSpanType() {
                @Override
                public void clickTopicSpanType(int topicTypeId, TopicItem topic) {

                    // Type 1001 opens the mentioned user's page with this post's id, 1002 opens
                    // the topic by themeid, and 1003 opens the web link as a "url" news item; any
                    // other id is ignored.
                    switch (topicTypeId) {
                        case 1001:
                            ((Activity) mContext).startActivity(new Intent(mContext,PersonalHomePage.class)
                                    .putExtra("customerid",topic.getGzuserid()).putExtra("byreportid",item.getAh2501())
                                    .putExtra("byreportuserName",topic.getTopicName()));
                            break;
                        case 1002:
                            Intent mIntent = new Intent(mContext, ActTopic.class);
                            mIntent.putExtra("topic_id", topic.getThemeid());
                            ((Activity) mContext).startActivity(mIntent);
                            break;
                        case 1003:
                            HomeClickEventModule mModule = new HomeClickEventModule();
                            mModule.setWeb_link(topic.getWebLink());
                            mModule.setNewstype("url");
                            Intent intentUrl = null;
                            intentUrl = new Intent(mContext, ActNewsWebDetail.class);
                            intentUrl.putExtra("newsItem", mModule);
                            mContext.startActivity(intentUrl);
                            break;
                    }
                }
            }));
        } else {
            tvContent.setText("");
            tvContent.setVisibility(View.GONE);
        }

        // The official reply box is rebuilt on every bind because the same LinearLayout is reused
        // across items.
        LinearLayout officialLayout = helper.getView(R.id.circle_chat_layout);
        //添加官方回复
        addChatLayout(officialLayout, item);
        //设置位置信息
        if (!TextUtils.isEmpty(item.getAh2504())) {
            // Location is shown only when present; otherwise it is hidden so a reused row drops
            // the previous item's location.
            helper.setVisible(R.id.textview_location, true);
            helper.setText(R.id.textview_location, item.getAh2504());
        } else {
            helper.setVisible(R.id.textview_location, false);
        }
        //设置发布时间
        helper.setText(R.id.textview_date, item.getAh2516());
        //设置多媒体
        if (!TextUtils.isEmpty(item.getStatus())
            && (item.getStatus().equals("Initiated")&&TextUtils.isEmpty(item.getVideoUrl())
            || (item.getStatus().equals("Published")&&!TextUtils.isEmpty(item.getVideoUrl())))){
                // Reached for "Initiated" with no video URL yet, or for "Published" with a URL,
                // since && binds tighter than ||. Any other status, or a mismatch such as
                // "Published" with an empty URL, falls through to the picture branches.
                tuwenLayout.setVisibility(View.GONE);
                videoLayout.setVisibility(View.VISIBLE);
                FrameLayout videoLayoutFlag = helper.getView(R.id.video_flag);
                ImageView videoIv = helper.getView(R.id.video_iv);
                //宽度铺满屏幕，高度按屏幕宽度16:9设置
                setFullImageRate(videoLayoutFlag, true);
                // Both the frame and the cover get full width and a height of screen width times 9
                // over 16 in integer math; for example, 1080 px wide gives 9720 / 16 = 607.
                setFullImageRate(videoIv, true);
                //显示视频封面图，没有图片时显示默认图
                if(item.getPicList().size()>0){
                    // The first picture serves as the cover; getPicList must not be null here or
                    // in the branches below.
                    ImageLoaderUtils.loadImage(mContext, videoIv, item.getPicList().get(0), R.drawable.default_icon, -1);
                }else{
                    Glide.with(mContext).load(R.drawable.default_icon).into(videoIv);
                }

                // The status is trimmed at click time: "Initiated" shows a transcoding toast, and
                // "Published" plays the video through ReportPop. Other values do nothing.
                videoIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(item.getStatus().trim().equals("Initiated")){//初始化
                            Toast.makeText(mContext, "视频正在转码...", Toast.LENGTH_LONG).show();
                        }else if(item.getStatus().trim().equals("Published") && mReportPop!=null){//完成
                            mReportPop.startPlayVido(mContext,item.getVideoUrl());
                        }
                    }
                });
        }else if (item.getPicList().size() > 0) {
            // Pictures without a qualifying video go to setTuwenInfo, which picks either the
            // single image or the grid.
            tuwenLayout.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            setTuwenInfo(helper,item);
        }else{
            // With no video and no pictures, both media areas are hidden so a reused row shows no
            // media from a previous item.
            tuwenLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
        }

        // ReportPop gets the holder, item and view helper to bind its part of the row. Its
        // item-changed callback is forwarded to the subclass hook, and comment events are ignored
        // here.
        if (mReportPop != null) {
            mReportPop.initAdapterView(helper, item, mViewUtlis, new ReportPop.ReportCallBack() {
                @Override
                public void notifyCircleItemChanged() {
                    notifyCircleItemChangedInfo();
                }

                @Override
                public void onCommentEvent() {

                }
            });
        }

        // The item is stored as the layout's tag and read back in the click, so the handler uses
        // whichever item is bound at click time.
        helper.setTag(R.id.circle_item_layout, item);
        helper.setOnClickListener(R.id.circle_item_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatInfoItem chatItem = (ChatInfoItem) v.getTag();
                Intent mIntent = new Intent(mContext, ActStarCircleDetail.class);
                // Request code 1008 is also used by the blank-area touch on the picture grid, so
                // the host activity sees both in the same result path.
                mIntent.putExtra("ah2501", chatItem.getAh2501());
                ((Activity) mContext).startActivityForResult(mIntent, 1008);
            }
        });
    }

    /**
     * Called only when the picture list is non-empty: exactly one picture uses the single
     * CropImageView, and two or more use the grid.
     */
    private void setTuwenInfo(BaseViewHolder helper, final ChatInfoItem item) {
        CropImageView imgView = helper.getView(R.id.image_view);
        TextView tvGif = helper.getView(R.id.tv_gif);
        // The single image starts at a minimum width of 100 dp and adjusts its bounds to keep the
        // bitmap's aspect ratio.
        int minWidth = ScreenUtils.dp2px(mContext, 100);
        imgView.setMinimumWidth(minWidth);
        imgView.setCropType(1);
        imgView.setAdjustViewBounds(true);
        final CustomGridView gvHdPic = helper.getView(R.id.gv_hd_pic);
        if (item.getPicList().size() == 1) {//1张图
            gvHdPic.setVisibility(View.GONE);
            imgView.setVisibility(View.VISIBLE);
            imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击图片可查看大图
                    Intent intent = new Intent(mContext, ImagePagerActivity.class);
                    // The viewer receives the whole URL list and starts at index 0, then a click
                    // statistic is recorded.
                    intent.putStringArrayListExtra("image_urls", item.getPicList());
                    intent.putExtra("image_index", 0);
                    mContext.startActivity(intent);
                    new StatisticsClickUtil(mContext, "1005", "5006", "").start();
                }
            });
            String url = item.getPicList().get(0);
            // Lower-casing makes the match case-insensitive and it is a substring test, so a URL
            // such as "a.GIF?x=1" also shows the GIF label.
            if (url.toLowerCase().contains(".gif")) {
                tvGif.setVisibility(View.VISIBLE);
            } else {
                tvGif.setVisibility(View.GONE);
            }
            // The load is requested at the original size with a 10% thumbnail shown first, and the
            // decoded resource is kept in the disk cache.
            Glide.with(mContext).asBitmap()
                    .load(item.getPicList().get(0)).centerCrop().thumbnail(0.1f).placeholder(R.drawable.main_sub_title_news)
                    .error(R.drawable.main_sub_title_news).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(new CustomTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The bitmap's pixel width goes through the same dp2px conversion used for the
                    // 100 dp minimum above, so wider images set a larger minimum width.
                    imgView.setMinimumWidth(ScreenUtils.dp2px(mContext, resource.getWidth()));
                    imgView.setAdjustViewBounds(true);
                    imgView.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // Restores the placeholder when Glide clears the request, so the view does not
                    // keep pointing at a released bitmap.
                    imgView.setImageDrawable(placeholder);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);

                }
            });
        } else {
            imgView.setVisibility(View.GONE);
            gvHdPic.setVisibility(View.VISIBLE);
            // A new picture adapter is made on every bind and set to show all pictures, so the
            // grid always matches the current item's list.
            ActChatPicAdapter picAdapter = new ActChatPicAdapter(mContext, item.getPicList());
            picAdapter.setShowAllPic(true);
            gvHdPic.setAdapter(picAdapter);
            // Touching empty space in the grid opens the post detail like a row click, because the
            // grid would otherwise take the touch.
            gvHdPic.setOnTouchBlankPositionListener(new CustomGridView.OnTouchBlankPositionListener() {
                @Override
                public void onTouchBlank(MotionEvent event) {
                    Intent mIntent = new Intent(mContext, ActStarCircleDetail.class);
                    mIntent.putExtra("ah2501", item.getAh2501());
                    ((Activity) mContext).startActivityForResult(mIntent, 1008);
                }
            });
            gvHdPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //点击图片可查看大图
                    Intent intent = new Intent(mContext, ImagePagerActivity.class);
                    intent.putStringArrayListExtra("image_urls", item.getPicList());
                    // The viewer opens at the tapped cell's position in the same URL list.
                    intent.putExtra("image_index", position);
                    mContext.startActivity(intent);
                    new StatisticsClickUtil(mContext, "1005", "5006", "").start();
                }
            });
        }
    }

    /**
     * Hides the box early only when pltimes is non-empty, there are no comments and pltimes parses
     * to 0. Parsing runs only after the first two checks pass, and then pltimes must be numeric or
     * Integer.valueOf throws.
     */
    private void addChatLayout(LinearLayout chatLayout, final ChatInfoItem chatInfoItem) {
        if(!TextUtils.isEmpty(chatInfoItem.getPltimes()) && chatInfoItem.getCommentList().size()==0
                &&Integer.valueOf(chatInfoItem.getPltimes())==0){
            chatLayout.setVisibility(View.GONE);
            return;
        }

        // Without clearing, rebinding a reused row would stack a new reply view under the old one.
        if (chatLayout.getChildCount() > 0) {
            chatLayout.removeAllViews();
        }
        chatLayout.setVisibility(View.VISIBLE);
        // Only the first comment is shown.
        if (chatInfoItem.getCommentList().size() > 0) {//显示官方回复
            // The logo scale is larger than the attestation scale at each density: below 2 gives
            // 0.6, above 3 gives 1.6, 3 or 2.75 gives 1.2, and otherwise 0.8. For example, the
            // 78x20 logo at density 2.0 becomes about 62x16.
            final Matrix matrix = new Matrix();
            if (Density < 2) {
                matrix.postScale(Float.valueOf(0.6f), Float.valueOf(0.6f));
            } else if (Density > 3) {
                matrix.postScale(Float.valueOf(1.6f), Float.valueOf(1.6f));
            } else if (Density == 3 || Density == 2.75) {
                matrix.postScale(Float.valueOf(1.2f), Float.valueOf(1.2f));
            } else {
                matrix.postScale(Float.valueOf(0.8f), Float.valueOf(0.8f));
            }
            // A new text view is created on every bind, so the text starts empty and the Glide
            // callbacks can append to it.
            final EmojiconTextView officialReplyTxt = new EmojiconTextView(mContext);
            officialReplyTxt.setPadding(ScreenUtils.dp2px(mContext, 7), ScreenUtils.dp2px(mContext, 10),
                    ScreenUtils.dp2px(mContext, 7), ScreenUtils.dp2px(mContext, 10));
            officialReplyTxt.setTextSize(12);
            officialReplyTxt.setTextColor(Color.parseColor("#000000"));
            // The plain tag holds the whole item, and two integer-keyed tags hold the first
            // reply's ab0603 and ab0602.
            officialReplyTxt.setTag(chatInfoItem);
            officialReplyTxt.setTag(-20170818, chatInfoItem.getCommentList().get(0).getAb0603());
            officialReplyTxt.setTag(-20170819, chatInfoItem.getCommentList().get(0).getAb0602());
            //设置官方logo
            Glide.with(mContext).asBitmap().load(chatInfoItem.getCommentList().get(0).getAttestationn())
                    .override(78, 20)
                    .placeholder(R.drawable.main_sub_title_news)
                    .error(R.drawable.main_sub_title_news)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // On success the text is five spaces followed by "name: text", passed
                            // with the scaled logo to the bitmap form of getTopicSpanContent.
                            if (resource != null) {
                                Bitmap bmp = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(),
                                        matrix, true);
                                String preStr = "     " + chatInfoItem.getCommentList().get(0).getAb0602() + ": " +
                                        chatInfoItem.getCommentList().get(0).getAb0604();

                                SpannableStringBuilder span = mViewUtlis.mSpanUtils.getTopicSpanContent(chatInfoItem.getCommentList().get(0),
                                        mContext, bmp, preStr, officialReplyTxt, new ClickTopicSpanType() {
                                    @Override
                                    public void clickTopicSpanType(int topicTypeId, TopicItem topic) {
                                        // Same actions as in the post body, plus 1004, which opens
                                        // a user's page exactly like 1001.
                                        switch (topicTypeId) {
                                            case 1001:
                                                ((Activity) mContext).startActivity(new Intent(mContext,PersonalHomePage.class)
                                                        .putExtra("customerid",topic.getGzuserid()).putExtra("byreportid",chatInfoItem.getAh2501())
                                                        .putExtra("byreportuserName",topic.getTopicName()));
                                                break;
                                            case 1002:
                                                Intent mIntent = new Intent(mContext, ActTopic.class);
                                                mIntent.putExtra("topic_id", topic.getThemeid());
                                                ((Activity) mContext).startActivity(mIntent);
                                                break;
                                            case 1003:
                                                HomeClickEventModule mModule = new HomeClickEventModule();
                                                mModule.setWeb_link(topic.getWebLink());
                                                mModule.setNewstype("url");
                                                Intent intent = null;
                                                intent = new Intent(mContext, ActNewsWebDetail.class);
                                                intent.putExtra("newsItem", mModule);
                                                mContext.startActivity(intent);
                                                break;
                                            case 1004:
                                                ((Activity) mContext).startActivity(new Intent(mContext,PersonalHomePage.class)
                                                        .putExtra("customerid",topic.getGzuserid()).putExtra("byreportid",chatInfoItem.getAh2501())
                                                        .putExtra("byreportuserName",topic.getTopicName()));
                                                break;
                                        }
                                    }
                                });
                                // append rather than setText, because the view was created empty
                                // for this bind.
                                officialReplyTxt.append(span);
                            }

                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // On failure the text is cleared and replaced with "name : text"
                            // without the logo or leading spaces, using the span form without a
                            // bitmap.
                            officialReplyTxt.setText("");
                            String preStr = chatInfoItem.getCommentList().get(0).getAb0602() + " : " +
                                    chatInfoItem.getCommentList().get(0).getAb0604();

                            SpannableStringBuilder span = mViewUtlis.mSpanUtils.getTopicSpanContent(chatInfoItem.getCommentList().get(0), preStr,
                                    officialReplyTxt, new ClickTopicSpanType() {
                                        @Override
                                        public void clickTopicSpanType(int topicTypeId, TopicItem topic) {
                                            switch (topicTypeId) {
                                                case 1001:
                                                    ((Activity) mContext).startActivity(new Intent(mContext,PersonalHomePage.class)
                                                            .putExtra("customerid",topic.getGzuserid()).putExtra("byreportid",chatInfoItem.getAh2501())
                                                            .putExtra("byreportuserName",topic.getTopicName()));
                                                    break;
                                                case 1002:
                                                    Intent mIntent = new Intent(mContext, ActTopic.class);
                                                    mIntent.putExtra("topic_id", topic.getThemeid());
                                                    ((Activity) mContext).startActivity(mIntent);
                                                    break;
                                                case 1003:
                                                    HomeClickEventModule mModule = new HomeClickEventModule();
                                                    mModule.setWeb_link(topic.getWebLink());
                                                    mModule.setNewstype("url");
                                                    Intent intent = null;
                                                    intent = new Intent(mContext, ActNewsWebDetail.class);
                                                    intent.putExtra("newsItem", mModule);
                                                    mContext.startActivity(intent);
                                                    break;
                                                case 1004:
                                                    ((Activity) mContext).startActivity(new Intent(mContext,PersonalHomePage.class)
                                                            .putExtra("customerid",topic.getGzuserid()).putExtra("byreportid",chatInfoItem.getAh2501())
                                                            .putExtra("byreportuserName",topic.getTopicName()));
                                                    break;
                                            }
                                        }
                                    });
                            officialReplyTxt.append(span);

                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
            // The view is added right away, before the logo load finishes, so it stays empty until
            // one of the Glide callbacks appends the text.
            chatLayout.addView(officialReplyTxt);
        } else {
            // Reached when there are no comments but pltimes is empty or non-zero; for example,
            // pltimes "3" with no comments passes the early check, clears the box, and is hidden
            // here.
            chatLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Subclasses refresh the list here when ReportPop reports that an item changed.
     */
    public abstract void notifyCircleItemChangedInfo();

    /**
     * 宽度铺满屏幕（或自适应），高度按屏幕宽度16:9设置
     */
    private void setFullImageRate(View vl, boolean full) {
        // The view must already have layout params, as inflated child views do. full false gives
        // WRAP_CONTENT width, but the height is always screen width times 9 over 16.
        params = vl.getLayoutParams();
        params.width = full ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        //根据屏幕宽度按照16:9的比例设置View的高度
        params.height = ScreenUtils.getScreenW(mContext) * 9 / 16;
        vl.setLayoutParams(params);
    }
}
