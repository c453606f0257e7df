/*
 * Builds the small sub-views of feed and comment rows (video cover, picture or picture grid, news
 * preview card, a notice that the content was deleted, first-reply line) inside a LinearLayout the
 * caller passes in, and routes taps to detail screens chosen by each item's type codes. Which item
 * class it is, found by instanceof checks on the generic row item, decides which getters supply
 * URLs, picture lists and ids. The add methods overwrite the shared fields videoUrl, picArray and
 * status on each call, so click handlers read from view tags or the captured item instead.
 * onItemClickEvent resets its own routing fields through clear() and then hands them to
 * newsClickEvent. Two delete requests go over Volley and report back through delDataInterface, and
 * showDeletePopup gives a confirmation sheet that can start them.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.ActNewsVideo;
import com.eltevan.apps.zhcs.baoliao.photo.VideoPreviewActivity;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.cropimageview.CropImageView;
import com.eltevan.apps.zhcs.hudong.ActStarCircleDetail;
import com.eltevan.apps.zhcs.hudong.ActTopic;
import com.eltevan.apps.zhcs.hudong.bean.TopicChildItem;
import com.eltevan.apps.zhcs.hudong.fragment.adapter.ActChatPicAdapter;
import com.eltevan.apps.zhcs.hudong.fragment.biz.CustomGridView;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.news.tuwen.ActTuWenMain;
import com.eltevan.apps.zhcs.topic.ClickTopicSpanType;
import com.eltevan.apps.zhcs.topic.SpanUtils;
import com.eltevan.apps.zhcs.topic.TopicItem;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.VideoCommentFragment;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.VideoTikTokActivity;
import com.eltevan.apps.zhcs.ui.main.frament.circle.PersonalHomePage;
import com.eltevan.apps.zhcs.ui.main.frament.circle.entry.CircleBaseEntry;
import com.eltevan.apps.zhcs.ui.main.frament.circle.entry.PersonalTopicChildItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.entry.PersonalTopicItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.entry.PostsChildItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.entry.PostsItem;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.utils.HomeOnClickEvent;
import com.eltevan.apps.zhcs.user.ActCreditPoint;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.widget.ActionSheetDialog;
import com.eltevan.apps.zhcs.widget.image.ImagePagerActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rockerhieu.emojicon.EmojiconTextView;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.util.ArrayList;

/**
 * The type parameter is the row item. Each public method handles it by runtime class, checking in
 * turn for PostsChildItem, PersonalTopicItem, TopicChildItem, PostsItem or CircleBaseEntry. A type
 * that no branch matches either adds nothing or, where the code casts without checking, throws
 * ClassCastException.
 */
public class AddViewUtils<T> {
    /**
     * Used to create every view, to convert dp to px, as the Glide scope and to start activities.
     * Several click paths cast it to Activity, so it must be an Activity wherever those paths can
     * run.
     */
    private Context mContext = null;
    ViewGroup.LayoutParams params = null;
    /**
     * Builds the clickable span text for the first reply line in addChatLayout.
     */
    public SpanUtils mSpanUtils = null;
    /**
     * Screen density read once in the constructor. addChatLayout uses it to pick the scale factor
     * for the badge bitmap.
     */
    float Density;
    /**
     * Scratch values written by addVideoLayout and addTuwenLayout before they build views. If the
     * item matches no branch, the values left by the previous call are used.
     */
    String videoUrl = "";
    String status = "";
    /**
     * Picture URLs of the current item. addVideoLayout and addTuwenLayout call size() and get(0)
     * on it, so it must be non-null when they build views.
     */
    ArrayList<String> picArray = null;
    /**
     * Starts true. addNewsStyleLayout checks it to choose where the title and cover URL come from:
     * the CircleBaseEntry getters when true, the PostsChildItem getters when false.
     */
    private boolean isAddNewsStyleLayout = true;

    /* 设置标签类别 */
    private static final int statuTag = 83886080; // 标签设置

    /**
     * Caches the density and creates one SpanUtils, which every later addChatLayout call on this
     * instance shares.
     */
    public AddViewUtils(Context mContext) {
        this.mContext = mContext;
        Density = ScreenUtils.getScreenDensity(this.mContext);
        mSpanUtils = new SpanUtils();
    }

    /**
     * Appends a video cover block for one item: a 160dp cover image, a translucent overlay and a
     * centred camera icon, all in a clickable frame. Only the TopicChildItem branch clears the
     * layout first. For the other two types the block is added after any views already there, so
     * calling twice on the same layout adds two blocks.
     */
    public void addVideoLayout(T t, LinearLayout linearLayout) {
        //加载视频封面消息
        if (t instanceof PostsChildItem) {
            //跟帖列表
            PostsChildItem postsItem = (PostsChildItem) t;
            videoUrl = postsItem.getUrl();
            picArray = postsItem.getPictureArray();
            status = postsItem.getStatus();
        } else if (t instanceof PersonalTopicItem) {
            PersonalTopicItem personalTopicItem = (PersonalTopicItem) t;
            videoUrl = personalTopicItem.getUrl();
            picArray = personalTopicItem.getPicArray();
            status = personalTopicItem.getStatus();
        } else if (t instanceof TopicChildItem) {
            //话题列表
            TopicChildItem topicItem = (TopicChildItem) t;
            videoUrl = topicItem.getMyvideo();
            picArray = topicItem.getFileArray();
            status = topicItem.getStatus();
            // Removes children left by an earlier bind of this row so a reused layout does not
            // pile up old covers.
            if (linearLayout.getChildCount() > 0)
                linearLayout.removeAllViews();
        }
        //视频转码中或已发布时显示视频布局
        if (!TextUtils.isEmpty(status))
            if (status.equals("Initiated") && TextUtils.isEmpty(videoUrl) ||
                    status.equals("Published") && !TextUtils.isEmpty(videoUrl)) {
                // The block is built only when status is non-empty and either status is
                // "Initiated" with no URL yet or "Published" with a URL, because && binds tighter
                // than ||. For example, "Published" with an empty URL, or "Initiated" with a URL,
                // adds nothing.
                FrameLayout frameLayout = new FrameLayout(mContext);
                LinearLayout.LayoutParams frameLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                if (t instanceof PostsChildItem) {
                    // Follow-up posts get 4dp side margins and a 5dp bottom margin. Every other
                    // type fills the width with no margin.
                    frameLayoutParams.setMargins(ScreenUtils.dp2px(mContext, 4), 0,
                            ScreenUtils.dp2px(mContext, 4), ScreenUtils.dp2px(mContext, 5));
                } else
                    frameLayoutParams.setMargins(0, 0, 0, 0);
                frameLayout.setLayoutParams(frameLayoutParams);
                linearLayout.addView(frameLayout);

                // Cover image fixed at 160dp high across the full width, centre-cropped so any
                // aspect ratio fills the strip.
                ImageView imgview = new ImageView(mContext);//图片显示
                imgview.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(mContext, 160)));
                imgview.setScaleType(ImageView.ScaleType.CENTER_CROP);

                //设置图片,如果有图片则设置封面图片
                if (picArray.size() > 0) {
                    // The first picture is the cover. An empty list or an empty first URL falls
                    // back to the default icon. A null list would throw at size().
                    if (!TextUtils.isEmpty(picArray.get(0)))
                        ImageLoader.getInstance().displayImage(picArray.get(0), imgview);
                    else
                        imgview.setImageResource(R.drawable.default_icon);
                } else
                    imgview.setImageResource(R.drawable.default_icon);
                frameLayout.addView(imgview);

                // Overlay frame the same 160dp high, added after the cover so it draws on top. Its
                // semi-transparent gray background dims the image beneath it.
                FrameLayout frameLayout1 = new FrameLayout(mContext);//加载摄像机背景
                LinearLayout.LayoutParams frameLayoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ScreenUtils.dp2px(mContext, 160));
                frameLayoutParams1.setMargins(0, 0, 0, 0);
                frameLayout1.setLayoutParams(frameLayoutParams1);
                frameLayout.addView(frameLayout1);

                // The camera icon is added to the outer frame after the overlay, so it is the
                // topmost layer. CENTER scaling keeps it at its own size inside the 160dp strip.
                ImageView cameraImg = new ImageView(mContext);//摄像机图像
                cameraImg.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(mContext, 160)));
                cameraImg.setScaleType(ImageView.ScaleType.CENTER);

                //设置摄像机背景模糊
                frameLayout1.setBackgroundColor(Color.parseColor("#50535353"));
                cameraImg.setImageResource(R.drawable.icon_camera_03);
                frameLayout.addView(cameraImg);

                //设置视频地址
                frameLayout.setTag(videoUrl);
                // URL and status are stored on the view itself, the URL as the plain tag and the
                // status under the statuTag key. The click handler reads them back from there
                // because the matching fields change with the next row that is bound.
                frameLayout.setTag(statuTag, status);
                frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads back the values stored for this frame, so each cover opens its own
                        // video whatever row was bound last.
                        String video = (String) view.getTag();
                        String status = (String) view.getTag(statuTag);
                        // Empty status and "Published" both open the preview screen with the
                        // right-side action hidden. Status is trimmed before it is compared, so
                        // surrounding spaces do not change the outcome.
                        if (TextUtils.isEmpty(status)) {
                            Intent intent = new Intent(mContext, VideoPreviewActivity.class);
                            intent.putExtra("videopath", video);
                            intent.putExtra("showRight", false);
                            intent.putExtra("title", "视频详情");
                            mContext.startActivity(intent);
                        } else if (status.trim().equals("Initiated")) {
                            // A video still marked "Initiated" is not opened. A long toast says it
                            // is still transcoding.
                            Toast.makeText(mContext, "视频正在转码...", Toast.LENGTH_LONG).show();
                        } else if (status.trim().equals("Published")) {
                            Intent intent = new Intent(mContext, VideoPreviewActivity.class);
                            intent.putExtra("videopath", video);
                            intent.putExtra("showRight", false);
                            intent.putExtra("title", "视频详情");
                            mContext.startActivity(intent);
                        }
                    }
                });
            }
    }

    /**
     * Call before addNewsStyleLayout. The flag is read inside that method's posted runnable, so
     * its value at run time is what counts.
     */
    public void setAddNewsStyleLayout(boolean addNewsStyleLayout) {
        isAddNewsStyleLayout = addNewsStyleLayout;
    }

    /***
     * 原内容删除
     *
     * @param linearLayout
     */
    public void addEmptyView(LinearLayout linearLayout) {
        //清除当前布局
        if (linearLayout.getChildCount() > 0)
            linearLayout.removeAllViews();
        // Single fixed notice that the original content was deleted, added after the layout has
        // been cleared. Weight 1 lets it take the spare width.
        TextView textView = new TextView(mContext);
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        textViewParams.setMargins(ScreenUtils.dp2px(mContext, 4), ScreenUtils.dp2px(mContext, 6), 0, ScreenUtils.dp2px(mContext, 6));
        textView.setLayoutParams(textViewParams);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        textView.setTextSize(12);
        textView.setText("原内容已经删除");
        // At most three lines, with an ellipsis at the end.
        textView.setMaxLines(3);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.parseColor("#000000"));
        linearLayout.addView(textView);
    }

    /***
     * 添加评论图文消息
     *
     * @param t
     * @param linearLayout
     */
    public void addTuwenLayout(final T t, LinearLayout linearLayout, String style) {
        //加载图文消息
        if (t instanceof PostsChildItem) {
            //跟帖列表
            PostsChildItem postsItem = (PostsChildItem) t;
            // Loads the URL and picture list for this item. Only the TopicChildItem branch below
            // also clears the layout.
            videoUrl = postsItem.getUrl();
            picArray = postsItem.getPictureArray();
        } else if (t instanceof PersonalTopicItem) {
            PersonalTopicItem personalTopicItem = (PersonalTopicItem) t;
            videoUrl = personalTopicItem.getUrl();
            picArray = personalTopicItem.getPicArray();
        } else if (t instanceof TopicChildItem) {
            //话题列表
            TopicChildItem topicItem = (TopicChildItem) t;
            videoUrl = topicItem.getMyvideo();
            picArray = topicItem.getFileArray();
            //清除当前布局
            if (linearLayout.getChildCount() > 0)
                linearLayout.removeAllViews();
        }
        // style must be non-null. "JLHD" shows pictures: exactly one picture gets a large single
        // view, any other count (including zero) gets a three-column grid. Any other style hands
        // the item to addNewsStyleLayout instead.
        if (style.equals("JLHD")) {
            //显示图片内容的消息
            if (picArray.size() == 1) {
                // The inflated view has no parent, so the layout params set below decide its size
                // once it is added to linearLayout.
                LayoutInflater inflater = LayoutInflater.from(mContext);
                View view = inflater.inflate(R.layout.act_dynamics_img, null);
                final CropImageView preView_Pic = (CropImageView) view.findViewById(R.id.img_pic_info);
                // 100dp minimum width before loading. The Glide callback replaces it once the real
                // bitmap size is known.
                preView_Pic.setMinimumWidth(ScreenUtils.dp2px(mContext, 100));
                preView_Pic.setCropType(1);
                preView_Pic.setAdjustViewBounds(true);
                RelativeLayout.LayoutParams lp = null;
                // Follow-up posts get a light gray background, 4dp side margins and a 6dp bottom
                // margin. Other types get only a 5dp bottom margin. In both cases the image is
                // 160dp high with width wrapping the content.
                if (t instanceof PostsChildItem) {
                    view.setBackgroundColor(Color.parseColor("#e7e7e7"));
                    lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dp2px(mContext, 160));
                    lp.setMargins(ScreenUtils.dp2px(mContext, 4), 0, ScreenUtils.dp2px(mContext, 4),
                            ScreenUtils.dp2px(mContext, 6));
                    preView_Pic.setLayoutParams(lp);
                } else {
                    lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dp2px(mContext, 160));
                    lp.setMargins(0, 0, 0, ScreenUtils.dp2px(mContext, 5));
                    preView_Pic.setLayoutParams(lp);
                }
                // GIF badge shown beside the picture.
                final TextView tv_pic_gif = (TextView) view.findViewById(R.id.tv_pic_gif);

                if (!TextUtils.isEmpty(picArray.get(0))) {
                    // An animated picture is detected by a case-insensitive ".gif" anywhere in the
                    // URL. For example, "a.GIF?x=1" shows the badge.
                    final String smallPic = picArray.get(0);
                    //显示Gif标识
                    if (picArray.get(0).toLowerCase().contains(".gif"))
                        tv_pic_gif.setVisibility(View.VISIBLE);
                    else
                        tv_pic_gif.setVisibility(View.GONE);
                    // Loads as a Bitmap into a custom target instead of straight into the view, so
                    // the callback can set the minimum width from the decoded image before showing
                    // it. The same drawable serves as placeholder and error image.
                    Glide.with(mContext).asBitmap().load(smallPic).placeholder(R.drawable.reply_mdefault)
                            .error(R.drawable.reply_mdefault)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(
                            new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // The bitmap's pixel width goes through dp2px as though it
                                    // were a dp value, which sets the view's minimum width before
                                    // the bitmap is assigned.
                                    preView_Pic.setMinimumWidth(ScreenUtils.dp2px(mContext, resource.getWidth()));
                                    preView_Pic.setAdjustViewBounds(true);
                                    preView_Pic.setImageBitmap(resource);
                                }

                                @Override
                                public void onLoadStarted(@Nullable Drawable placeholder) {
                                    super.onLoadStarted(placeholder);
                                    // Shows the placeholder while loading, because a custom target
                                    // does not draw into the view by itself.
                                    preView_Pic.setImageDrawable(placeholder);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    // Shows the error drawable when loading fails.
                                    preView_Pic.setImageDrawable(errorDrawable);
                                }

                                // Does nothing on clear, so the view keeps whatever it last
                                // displayed.
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                }
                else {
                    // An empty first URL shows the default reply image through a plain Glide load.
                    Glide.with(mContext)
                            .load(R.drawable.reply_mdefault).into(preView_Pic);
                }
                // The view is added before the bitmap arrives, so the row lays out at once and the
                // image fills in later.
                linearLayout.addView(view);

                // Opens the full-screen pager at index 0. The list is read again from the captured
                // item, not from picArray, which a later call may have replaced.
                preView_Pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stays an empty list if the item matches none of the three types, so the
                        // pager gets no URLs.
                        ArrayList<String> imgPathArrays = new ArrayList<String>();
                        if (t instanceof PostsChildItem) {
                            imgPathArrays = ((PostsChildItem) t).getPictureArray();
                        } else if (t instanceof PersonalTopicItem) {
                            imgPathArrays = ((PersonalTopicItem) t).getPicArray();
                        } else if (t instanceof TopicChildItem) {
                            imgPathArrays = ((TopicChildItem) t).getFileArray();
                        }
                        Intent intent = new Intent(mContext,
                                ImagePagerActivity.class);
                        intent.putStringArrayListExtra("image_urls",
                                imgPathArrays);
                        intent.putExtra("image_index", 0);
                        mContext.startActivity(intent);
                    }
                });
            } else {
                // Grid for zero or several pictures. The adapter gets the current picArray list
                // object.
                CustomGridView gridView = new CustomGridView(mContext);
                LinearLayout.LayoutParams gridViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Follow-up posts get 4dp side margins and a 6dp bottom margin. Other types get
                // 4dp on every side.
                if (t instanceof PostsChildItem)
                    gridViewParams.setMargins(ScreenUtils.dp2px(mContext, 4), 0, ScreenUtils.dp2px(mContext, 4), ScreenUtils.dp2px(mContext, 6));
                else
                    gridViewParams.setMargins(ScreenUtils.dp2px(mContext, 4), ScreenUtils.dp2px(mContext, 4),
                            ScreenUtils.dp2px(mContext, 4), ScreenUtils.dp2px(mContext, 4));
                gridView.setLayoutParams(gridViewParams);
                // Three columns, with 5dp between rows and between columns.
                gridView.setNumColumns(3); // 设置每行列数
                gridView.setVerticalSpacing(ScreenUtils.dp2px(mContext, 5));
                gridView.setHorizontalSpacing(ScreenUtils.dp2px(mContext, 5));
                ActChatPicAdapter adapter = new ActChatPicAdapter(mContext, picArray);
                adapter.setShowAllPic(true);
                gridView.setAdapter(adapter);
                // A tap on empty grid space, not on a picture, opens the circle detail screen for
                // a result with request code 1008. This needs mContext to be an Activity.
                gridView.setOnTouchBlankPositionListener(new CustomGridView.OnTouchBlankPositionListener() {
                    @Override
                    public void onTouchBlank(MotionEvent event) {
                        // The id is chosen by type in this order. PostsItem is checked first and
                        // supplies its Ab0101 value. A PersonalTopicItem whose Ah2501 is empty
                        // leaves the id empty, and so does an unmatched type.
                        String ah2501 = "";
                        if (t instanceof PostsItem)
                            ah2501 = ((PostsItem) t).getAb0101();
                        else if (t instanceof PersonalTopicItem) {
                            PersonalTopicItem personalTopicItem = (PersonalTopicItem) t;
                            if (!TextUtils.isEmpty(personalTopicItem.getAh2501()))
                                ah2501 = ((PersonalTopicItem) t).getAh2501();
                        } else if (t instanceof TopicChildItem)
                            ah2501 = ((TopicChildItem) t).getAh2501();
                        else if (t instanceof PostsChildItem)
                            ah2501 = ((PostsChildItem) t).getAh2501();
                        Intent intent = new Intent(mContext, ActStarCircleDetail.class);
                        intent.putExtra("ah2501", ah2501);
                        ((Activity) mContext).startActivityForResult(
                                intent, 1008);
                    }
                });
                // A picture tap opens the pager at the tapped position i. For example, the third
                // cell opens at index 2 of the same list.
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Reads the list from the captured item at click time, as the
                        // single-picture listener does.
                        ArrayList<String> imgPathArrays = new ArrayList<String>();
                        if (t instanceof PostsChildItem)
                            imgPathArrays = ((PostsChildItem) t).getPictureArray();
                        else if (t instanceof PersonalTopicItem)
                            imgPathArrays = ((PersonalTopicItem) t).getPicArray();
                        else if (t instanceof TopicChildItem)
                            imgPathArrays = ((TopicChildItem) t).getFileArray();
                        Intent intent = new Intent(mContext,
                                ImagePagerActivity.class);
                        intent.putStringArrayListExtra("image_urls",
                                imgPathArrays);
                        intent.putExtra("image_index", i);
                        mContext.startActivity(intent);
                    }
                });
                linearLayout.addView(gridView);
            }
        } else {
            //显示内容的消息
            addNewsStyleLayout(t, linearLayout);
        }
    }


    /***
     * 添加新闻样式布局
     *
     * @param t
     * @param linearLayout
     */
    public void addNewsStyleLayout(final T t, final LinearLayout linearLayout) {
        // Runs the build through postDelayed with zero delay, so the card is added on a later pass
        // of the view's message queue, after the code running now has finished. If the layout is
        // cleared in between, the card is still appended afterwards.
        linearLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Horizontal row 45dp high with 5dp side padding, children centred.
                final LinearLayout newsLayout = new LinearLayout(mContext);
                newsLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams newsLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ScreenUtils.dp2px(mContext, 45));
                newsLayout.setPadding(ScreenUtils.dp2px(mContext, 5), 0, ScreenUtils.dp2px(mContext, 5), 0);
                newsLayout.setGravity(Gravity.CENTER);
                newsLayout.setLayoutParams(newsLayoutParams);
                final ImageView mNewsImg = new ImageView(mContext);
                // Thumbnail starts at 56 by 52dp. The bitmap callback may shrink it.
                mNewsImg.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.dp2px(mContext, 56), ScreenUtils.dp2px(mContext, 52)));
                TextView mNewsTv = new TextView(mContext);
                // The title takes the leftover width through weight 1 and sits 4dp right of the
                // thumbnail.
                LinearLayout.LayoutParams mNewsTvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                mNewsTvParams.setMargins(ScreenUtils.dp2px(mContext, 4), 0, 0, 0);
                mNewsTv.setLayoutParams(mNewsTvParams);
                mNewsTv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                mNewsTv.setTextSize(12);
                String newsTitle = "";
                String videoImg = "";
                //是否为标准新闻样式或者只是纯显示部分新闻信息.
                if (!isAddNewsStyleLayout) {
                    // With the flag off, only a PostsChildItem supplies a cover and title. Any
                    // other type leaves both empty, which gives the default image and a blank
                    // title.
                    if (t instanceof PostsChildItem) {
                        videoImg = ((PostsChildItem) t).getPicture();
                        newsTitle = ((PostsChildItem) t).getAB0102();
                    }
                } else {
                    // With the flag on, the item must be a CircleBaseEntry, or this cast throws
                    // inside the posted runnable.
                    videoImg = ((CircleBaseEntry) t).getPicurl();
                    newsTitle = ((CircleBaseEntry) t).getNewstitle();
                }
                //设置封面图片
                if (!TextUtils.isEmpty(videoImg)) {
                    // Centre-cropped load with a thumbnail at 0.1 of full size shown first. The
                    // same news drawable is used as placeholder and error image.
                    Glide.with(mContext).asBitmap().load(videoImg).centerCrop()
                            .thumbnail(0.1f)
                            .placeholder(R.drawable.main_sub_title_news)
                            .error(R.drawable.main_sub_title_news)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            mNewsImg.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Compares the bitmap's pixel height with the thumbnail's layout
                            // height in px. For example, if 52dp is 156px, a 200px-tall image
                            // keeps the 56 by 52dp crop, while a 100px-tall one is shown at 35 by
                            // 35dp, centred.
                            if (resource.getHeight() > mNewsImg.getLayoutParams().height) {
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dp2px(mContext, 56), ScreenUtils.dp2px(mContext, 52));
                                mNewsImg.setLayoutParams(layoutParams);
                                mNewsImg.setImageBitmap(resource);
                                mNewsImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            } else {
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dp2px(mContext, 35), ScreenUtils.dp2px(mContext, 35));
                                layoutParams.gravity = Gravity.CENTER;
                                mNewsImg.setLayoutParams(layoutParams);
                                mNewsImg.setImageBitmap(resource);
                                mNewsImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // Shows the error drawable when the cover fails to load.
                            mNewsImg.setImageDrawable(errorDrawable);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                } else {
                    // An empty cover URL falls back to the default reply image.
                    Glide.with(mContext)
                            .load(R.drawable.reply_mdefault).into(mNewsImg);
                }
                // Title limited to two lines, with an ellipsis at the end.
                mNewsTv.setText(newsTitle);
                mNewsTv.setMaxLines(2);
                mNewsTv.setEllipsize(TextUtils.TruncateAt.END);
                mNewsTv.setTextColor(Color.parseColor("#000000"));
                newsLayout.addView(mNewsImg);
                newsLayout.addView(mNewsTv);
                linearLayout.addView(newsLayout);
            }
        }, 0l);
    }

    //点击事件变量
    String newsId = "", type = "", short_video = "";
    /**
     * Module built by onItemClickEvent for newsClickEvent. It stays null for type "1001" and for
     * codes the switch does not list.
     */
    HomeClickEventModule homeNewsModule = null;

    /**
     * Resets all four routing fields to empty or null.
     */
    private void clear() {
        //初始化点击事件变量,防止重新定义重复赋值
        newsId = "";
        type = "";
        short_video = "";
        homeNewsModule = null;
    }

    /***
     * 通用的点击事件跳转.
     */
    public void onItemClickEvent(T t) {
        // Reset first so nothing from the last tap carries over. For example, short_video set to
        // "1401" by a "1001" item would otherwise send a later "1003" item to the video screen.
        clear();
        // A PostsItem is routed only when its Ab0606 is non-empty and it has at least one child
        // post. Otherwise the tap does nothing.
        if (t instanceof PostsItem) {
            PostsItem postsItem = (PostsItem) t;
            if (!TextUtils.isEmpty(postsItem.getAb0606())) {
                if (postsItem.getPostsArray().size() > 0) {
                    newsId = postsItem.getAb0101();
                    // News type and classify id come from the first child post only.
                    String newsType = postsItem.getPostsArray().get(0).getAB0114();
                    String postTypr = postsItem.getPostsArray().get(0).getClassifyid();
                    // Items whose Ab0606 equals "ZX" open a news screen and return. Any other
                    // Ab0606 falls through to the circle detail screen below.
                    if (postsItem.getAb0606().equals("ZX")) {//只处理资讯新闻的点击
                        // Picture-live news opens the picture-and-text screen with a module built
                        // from the item id and the first child's picture, title and news type,
                        // tagged as coming from "reply".
                        if (newsType.equals("piclivenew")) {
                            Intent txzbIntent = new Intent(mContext, ActTuWenMain.class);
                            HomeClickEventModule elbmodule = new HomeClickEventModule();
                            elbmodule.setNewsid(postsItem.getAb0101());
                            elbmodule.setmPic(postsItem.getPostsArray().get(0).getPicture());
                            elbmodule.setAb0102(postsItem.getPostsArray().get(0).getAB0102());
                            elbmodule.setNewstype(postsItem.getPostsArray().get(0).getAB0114());
                            txzbIntent.putExtra("newsItem", elbmodule);
                            txzbIntent.putExtra("comefrom", "reply");
                            mContext.startActivity(txzbIntent);
                        } else if ("1401".equals(postTypr)) {//如果是视频新闻,则直接跳转至视频新闻详情页
                            // Classify id "1401" opens the video news screen with the item id. The
                            // id comparison is null-safe because the literal comes first.
                            Intent intent = new Intent(mContext, ActNewsVideo.class);
                            intent.putExtra("ab0101", postsItem.getAb0101());
                            mContext.startActivity(intent);
                        } else {
                            // Any other news opens the web detail screen with a module holding
                            // only the id.
                            Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                            HomeClickEventModule elbmodule = new HomeClickEventModule();
                            elbmodule.setNewsid(newsId);
                            intent.putExtra("newsItem", elbmodule);
                            intent.putExtra("comefrom", "reply");
                            mContext.startActivity(intent);
                        }
                        // Keeps news items from also starting the circle detail screen.
                        return;
                    }
                    // Non-news posts open circle detail for a result with request code 1008. The
                    // cast needs mContext to be an Activity.
                    Intent intent = new Intent(mContext, ActStarCircleDetail.class);
                    intent.putExtra("ah2501", newsId);
                    ((Activity) mContext).startActivityForResult(
                            intent, 1008);
                }
            }
        } else {
            // Every item that is not a PostsItem is cast to CircleBaseEntry. Other types throw
            // here.
            CircleBaseEntry entryItem = (CircleBaseEntry) t;
            newsId = entryItem.getNewsid();
            // An empty csnewstype leaves the tap unhandled. Any non-empty code, listed or not,
            // reaches newsClickEvent.
            if (!TextUtils.isEmpty(entryItem.getCsnewstype())) {
                this.type = entryItem.getCsnewstype();
                switch (type) {
                    case "1001":
                        // Sets only short_video and leaves homeNewsModule null. newsClickEvent
                        // checks short_video before it uses the module, so a "1001" item opens the
                        // video news screen.
                        short_video = "1401";
                        break;
                    case "1002":
                        // Video item: the id goes in as Ad0101, not Newsid, together with a
                        // subject sign, title, "video" news type and Ad0106.
                        homeNewsModule = new HomeClickEventModule();
                        homeNewsModule.setAd0101(newsId);
                        homeNewsModule.setSubject_sign("1002");
                        homeNewsModule.setAb0102(entryItem.getNewstitle());
                        homeNewsModule.setNewstype("video");
                        homeNewsModule.setAd0106("1003");
                        break;
                    case "1003":
                        // Plain news: id, title, "news" type and a different subject sign from the
                        // "1002" case.
                        homeNewsModule = new HomeClickEventModule();
                        homeNewsModule.setSubject_sign("1001");
                        homeNewsModule.setNewstype("news");
                        homeNewsModule.setNewsid(newsId);
                        homeNewsModule.setAb0102(entryItem.getNewstitle());
                        break;
                    case "1004":
                        // Picture-and-text item: id and title only. newsClickEvent sends "1004" to
                        // the picture-and-text screen.
                        homeNewsModule = new HomeClickEventModule();
                        homeNewsModule.setNewsid(newsId);
                        homeNewsModule.setAb0102(entryItem.getNewstitle());
                        break;
                    case "1005":
                    case "1006":
                    case "1007":
                        // Shared module for the three link-style codes. The inner switch sets only
                        // the news type, and the common lines after it set the link and id for all
                        // three.
                        homeNewsModule = new HomeClickEventModule();
                        switch (type) {
                            case "1005":
                                homeNewsModule.setNewstype("news");
                                break;
                            case "1006":
                                homeNewsModule.setWeb_link(entryItem.getWaiurl());
                                homeNewsModule.setNewstype("url");
                                break;
                            case "1007":
                                homeNewsModule.setNewstype("photo");
                                break;
                        }
                        // The external URL is copied for every one of these codes, so for "1006"
                        // it is set twice. newsClickEvent reads it with contains(), so it must be
                        // non-null there.
                        homeNewsModule.setWeb_link(entryItem.getWaiurl());
                        homeNewsModule.setNewsid(newsId);
                        break;
                    case "1009"://普通的视频，非信息新闻的视频
                    case "1010"://抖音视频
                        // Both video codes carry the id and title. newsClickEvent picks the screen
                        // by code.
                        homeNewsModule = new HomeClickEventModule();
                        homeNewsModule.setNewsid(newsId);
                        homeNewsModule.setAb0102(entryItem.getNewstitle());
                        break;
                }
                // A code the switch does not list leaves homeNewsModule null. newsClickEvent then
                // reaches its last branch, which builds its own module.
                newsClickEvent(homeNewsModule);
            }
        }
    }

    /***
     * 信息点击事件.
     */
    private void newsClickEvent(HomeClickEventModule elbmodule) {
        // First match wins. "piclivenew" or "1004" opens the picture-and-text screen. Next,
        // short_video "1401" opens video news. Otherwise the screen is chosen by type. For
        // example, type "1001" fails the first test and, with short_video "1401", opens the video
        // screen using newsId.
        if (type.equals("piclivenew") || type.equals("1004")) {
            Intent txzbIntent = new Intent(mContext, ActTuWenMain.class);
            txzbIntent.putExtra("newsItem", elbmodule);
            mContext.startActivity(txzbIntent);
        } else if ("1401".equals(short_video)) {//如果是视频新闻,则直接跳转至视频新闻详情页
            Intent intent = new Intent(mContext, ActNewsVideo.class);
            intent.putExtra("ab0101", newsId);
            mContext.startActivity(intent);
        } else {
            if (type.equals("1002") || type.equals("1003")) {
                // "1002" and "1003" are handed to the shared home click handler with the prepared
                // module.
                HomeOnClickEvent.NewsCellOnClickEvent(mContext, elbmodule);
            }//跳转至网页新闻
            else if (type.equals("1005") || type.equals("1006") || type.equals("1007")) {
                // Links containing the given host open the credit-points web screen with white
                // navigation, black title, the URL and the module. The credits listener is
                // installed right after the start call, in the same UI pass and so before the new
                // screen is created. Other links open the plain web detail screen.
                if (elbmodule.getWeb_link().contains("duiba.com.cn")) {
                    Intent awardIntent = new Intent();
                    awardIntent.setClass(mContext, ActCreditPoint.class);
                    awardIntent.putExtra("navColor", "#ffffff");
                    awardIntent.putExtra("titleColor", "#000000");
                    awardIntent.putExtra("url", elbmodule.getWeb_link());
                    awardIntent.putExtra("comefrom", "star");
                    awardIntent.putExtra("newsItem", elbmodule);

                    mContext.startActivity(awardIntent);

                    /**
                     * 兑吧集成.
                     */
                    setDuiba();
                } else {
                    Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                    intent.putExtra("newsItem", elbmodule);
                    mContext.startActivity(intent);
                }
            } else if (type.equals("1009")) {//普通视频类型.
                // "1009" starts the comment screen class with the id under "ab0101".
                Intent intent = new Intent(mContext, VideoCommentFragment.class);
                intent.putExtra("ab0101", elbmodule.getNewsid());
                mContext.startActivity(intent);
            } else if (type.equals("1010")) {//抖音视频类型.
                // "1010" opens the short-video screen with the id under "vidn".
                Intent intent = new Intent(mContext, VideoTikTokActivity.class);
                intent.putExtra("vidn", elbmodule.getNewsid());
                mContext.startActivity(intent);
            } else {
                // Any other code opens web detail with a fresh module holding only newsId, so a
                // null homeNewsModule never gets here.
                Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                HomeClickEventModule elbmodule2 = new HomeClickEventModule();
                elbmodule2.setNewsid(newsId);
                intent.putExtra("newsItem", elbmodule2);
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * 兑吧积分处理.
     */
    private static void setDuiba() {
        // Replaces the static listener of the credit-points screen each time it is called. Only
        // onLocalRefresh does anything; the login, share and copy callbacks are empty.
        ActCreditPoint.creditsListener = new ActCreditPoint.CreditsListener() {
            @Override
            public void onLoginClick(WebView view, String url) {

            }

            @Override
            public void onShareClick(WebView view, String title, String content, String link, String imageUrl) {

            }

            @Override
            public void onLocalRefresh(WebView view, String credits) {
                try {
                    // Saves the refreshed credit value under the "jifen" preference, then updates
                    // the side panel if one exists. Any exception is printed and not thrown
                    // further.
                    MyActApplicationLike.getInstance().setPrefString("jifen", credits);
                    if (ActivityBox.mLetfLayout != null)
                        ActivityBox.mLetfLayout.updateZhd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCopyCode(WebView view, String code) {

            }
        };
    }

    /****
     * 私信下面的评论和评论下面的跟帖评论的删除方法.
     *
     * @param ah0601
     */
    public void removePostsData(String ah0601, String customerId, final delDataInterface callBack) {
        // The comment id is sent under "ab0601" along with the customer id.
        RequestParams params = new RequestParams();
        params.put("ab0601", ah0601);
        params.put("customerid", customerId);
        // Posts with the application context from TinkerManager and a URL made by String.format
        // from the action name. The reply is parsed into Root.
        VolleyRequest.post(TinkerManager.getApplication().getApplicationContext(), String.format("https://server.example/csserver/%s.action", "DeleteNewsComments"), Root.class, params, new RequestJsonListener<Root>() {
            @Override
            public void requestSuccess(Root data) {
                // A null reply calls nothing. Boolean.parseBoolean is true only for "true",
                // ignoring case. For example, "TRUE" reports success with the message, "1" reports
                // failure with the message, and an empty success field reports failure with an
                // empty message.
                if (data != null) {
                    if (!TextUtils.isEmpty(data.success)) {
                        if (Boolean.parseBoolean(data.success)) {
                            if (callBack != null)
                                callBack.onRequestCallBack(true, data.msg);
                        } else {
                            if (callBack != null)
                                callBack.onRequestCallBack(false, data.msg);
                        }
                    } else {
                        if (callBack != null)
                            callBack.onRequestCallBack(false, "");
                    }
                }
            }

            @Override
            public void requestError(VolleyError error) {
                // On a network error only a toast is shown and the callback is never called, so
                // callers cannot rely on getting a result.
                Toast.makeText(mContext, "服务器异常", Toast.LENGTH_LONG).show();
            }
        });
    }

    /***
     * 评论的删除消息.
     */
    public void remveData(String ah2501, final delDataInterface callBack) {
        // Same pattern as removePostsData, but it sends only the "ah2501" id to a different
        // action.
        RequestParams params = new RequestParams();
        params.put("ah2501", ah2501);
        VolleyRequest.post(TinkerManager.getApplication().getApplicationContext(), String.format("https://server.example/csserver/%s.action", "removeCsCircleNexus"), Root.class, params, new RequestJsonListener<Root>() {
            @Override
            public void requestSuccess(Root data) {
                if (data != null) {
                    if (!TextUtils.isEmpty(data.success)) {
                        // The success field is read with the same rules as the first delete
                        // request, and a null reply again calls nothing.
                        if (Boolean.parseBoolean(data.success)) {
                            if (callBack != null)
                                callBack.onRequestCallBack(true, data.msg);
                        } else {
                            if (callBack != null)
                                callBack.onRequestCallBack(false, data.msg);
                        }
                    } else {
                        if (callBack != null)
                            callBack.onRequestCallBack(false, "");
                    }
                }
            }

            @Override
            public void requestError(VolleyError error) {
                // Network errors again show a toast without calling the callback.
                Toast.makeText(mContext, "服务器异常", Toast.LENGTH_LONG).show();
            }
        });
    }

    /***
     * 评论的评论消息
     */
    public void addChatLayout(final LinearLayout linearLayout, T t, final String currentUserID) {
        // Shows at most one reply line: the first reply of a PersonalTopicItem or the first
        // comment of a TopicChildItem. Any other type leaves the layout untouched.
        if (t instanceof PersonalTopicItem) {
            //消息的列表的评论列表布局增加.
            final PersonalTopicItem personalItem = (PersonalTopicItem) t;
            // Hidden only when there are no replies and the count string parses to 0.
            // Integer.valueOf throws on a non-numeric count. With no replies and a count of "3",
            // the layout is cleared and made visible but gets no child.
            if (personalItem.getReplyArray().size() == 0 && Integer.valueOf(personalItem.getPltimes()) == 0) {
                linearLayout.setVisibility(View.GONE);
                return;
            }
            //清除当前布局
            if (linearLayout.getChildCount() > 0)
                linearLayout.removeAllViews();
            linearLayout.setVisibility(View.VISIBLE);
            if (personalItem.getReplyArray().size() > 0) {
                // Badge scale by density: below 2 gives 0.6, above 3 gives 1.6, exactly 3 or 2.75
                // gives 1.2, and anything else gives 0.8. For example, 2.0 and 2.625 both give
                // 0.8, and 3.5 gives 1.6.
                final Matrix matrix = new Matrix();
                if (Density < 2) {
                    matrix.postScale(0.6f, 0.6f);
                } else if (Density > 3) {
                    matrix.postScale(1.6f, 1.6f);
                } else if (Density == 3 || Density == 2.75) {
                    matrix.postScale(1.2f, 1.2f);
                } else {
                    matrix.postScale(0.8f, 0.8f);
                }
                // The text view is added at once. In the badge path its text is filled in later by
                // the Glide callback.
                final EmojiconTextView officialReply = new EmojiconTextView(mContext);
                officialReply.setPadding(ScreenUtils.dp2px(mContext, 4), ScreenUtils.dp2px(mContext, 6),
                        ScreenUtils.dp2px(mContext, 4), 0);
                officialReply.setTextSize(12);
                officialReply.setTextColor(Color.parseColor("#000000"));
                // The item is the plain tag. The first reply's id and name are stored under two
                // negative integer keys.
                officialReply.setTag(personalItem);
                officialReply.setTag(-20170818, personalItem.getReplyArray().get(0).getPlab0603());
                officialReply.setTag(-20170819, personalItem.getReplyArray().get(0).getPLname());
                // A non-empty badge URL loads the badge, scales it and passes it to the overload
                // that takes a bitmap. Without a badge the text is built straight away.
                if (!TextUtils.isEmpty(personalItem.getReplyArray().get(0).getAttestation())) {
                    Glide.with(mContext).asBitmap().load(personalItem.getReplyArray().get(0).getAttestation())
                            .placeholder(R.drawable.main_sub_title_news)
                            .error(R.drawable.main_sub_title_news)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(
                            new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // Clears the text before appending, so a second delivery
                                    // replaces the line rather than adding to it.
                                    officialReply.setText("");
                                    if (resource != null) {
                                        //进行图片缩放
                                        Bitmap bitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(),
                                                resource.getHeight(), matrix, true);
                                        // With the badge, the name-and-content text starts with
                                        // five spaces.
                                        String lastPK = "     " + personalItem.getReplyArray().get(0).getPLname() + " : " + (personalItem
                                                .getReplyArray().get(0)).getPLab0604();
                                        SpannableStringBuilder mTopicSpanUtils = mSpanUtils.getTopicSpanContent(personalItem.getReplyArray().get(0), mContext, bitmap, lastPK, officialReply, new ClickTopicSpanType() {
                                            @Override
                                            public void clickTopicSpanType(int type, TopicItem topicItem) {
                                                // Span click codes: 1001 and 1004 open the tapped
                                                // user's home page, unless that user is the current
                                                // user. 1002 opens the topic. 1003 opens the link in
                                                // web detail with type "url". Other codes do
                                                // nothing.
                                                switch (type) {
                                                    case 1001:
                                                    case 1004:
                                                        // The self check is skipped when currentUserID is
                                                        // empty, so every user span then opens a home page.
                                                        if (!TextUtils.isEmpty(currentUserID))
                                                            if (topicItem.getGzuserid().equals(currentUserID))
                                                                return;
                                                        ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class).putExtra("customerid",
                                                                topicItem.getGzuserid()).putExtra("byreportid", topicItem.getGzuserid())
                                                                .putExtra("byreportuserName", topicItem.getTopicName()));
                                                        break;
                                                    case 1002:
                                                        ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class)
                                                                .putExtra("topic_id", topicItem.getThemeid()));
                                                        break;
                                                    case 1003:
                                                        HomeClickEventModule elbModule = new HomeClickEventModule();
                                                        elbModule.setWeb_link(topicItem.getWebLink());
                                                        elbModule.setNewstype("url");
                                                        Intent topic_putong = new Intent(mContext, ActNewsWebDetail.class);
                                                        topic_putong.putExtra("newsItem", elbModule);
                                                        mContext.startActivity(topic_putong);
                                                        break;
                                                }
                                            }
                                        });
                                        officialReply.append(mTopicSpanUtils);
                                    }
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    // If the badge fails, the same line is built without a bitmap
                                    // and without the leading spaces.
                                    super.onLoadFailed(errorDrawable);
                                    officialReply.setText("");
                                    String lastPK = personalItem.getReplyArray().get(0).getPLname() + " : " + (personalItem
                                            .getReplyArray().get(0)).getPLab0604();
                                    SpannableStringBuilder mTopicSpanUtils = mSpanUtils.getTopicSpanContent(personalItem.getReplyArray().get(0), lastPK, officialReply, new ClickTopicSpanType() {
                                        @Override
                                        public void clickTopicSpanType(int type, TopicItem topicItem) {
                                            // Same click routing as in the badge path.
                                            switch (type) {
                                                case 1001:
                                                case 1004:
                                                    if (!TextUtils.isEmpty(currentUserID))
                                                        if (topicItem.getGzuserid().equals(currentUserID))
                                                            return;
                                                    ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class).putExtra("customerid", topicItem.getGzuserid())
                                                            .putExtra("byreportid", topicItem.getGzuserid())
                                                            .putExtra("byreportuserName", topicItem.getTopicName()));
                                                    break;
                                                case 1002:
                                                    ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class)
                                                            .putExtra("topic_id", topicItem.getThemeid()));
                                                    break;
                                                case 1003:
                                                    HomeClickEventModule elbModule = new HomeClickEventModule();
                                                    elbModule.setWeb_link(topicItem.getWebLink());
                                                    elbModule.setNewstype("url");
                                                    Intent topic_putong = new Intent(mContext, ActNewsWebDetail.class);
                                                    topic_putong.putExtra("newsItem", elbModule);
                                                    mContext.startActivity(topic_putong);
                                                    break;
                                            }
                                        }
                                    });
                                    officialReply.append(mTopicSpanUtils);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                } else {

                    // No badge: the line is built straight away and appended.
                    String lastPK = personalItem.getReplyArray().get(0).getPLname() + " : " + (personalItem
                            .getReplyArray().get(0)).getPLab0604();
                    SpannableStringBuilder mTopicSpanUtils = mSpanUtils.getTopicSpanContent(personalItem.getReplyArray().get(0), lastPK, officialReply, new ClickTopicSpanType() {
                        @Override
                        public void clickTopicSpanType(int type, TopicItem topicItem) {
                            // Same click routing as in the other two paths.
                            switch (type) {
                                case 1001:
                                case 1004:
                                    if (!TextUtils.isEmpty(currentUserID))
                                        if (topicItem.getGzuserid().equals(currentUserID))
                                            return;
                                    ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class).putExtra("customerid", topicItem.getGzuserid())
                                            .putExtra("byreportid", topicItem.getGzuserid())
                                            .putExtra("byreportuserName", topicItem.getTopicName()));
                                    break;
                                case 1002:
                                    ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class)
                                            .putExtra("topic_id", topicItem.getThemeid()));
                                    break;
                                case 1003:
                                    HomeClickEventModule elbModule = new HomeClickEventModule();
                                    elbModule.setWeb_link(topicItem.getWebLink());
                                    elbModule.setNewstype("url");
                                    Intent topic_putong = new Intent(mContext, ActNewsWebDetail.class);
                                    topic_putong.putExtra("newsItem", elbModule);
                                    mContext.startActivity(topic_putong);
                                    break;
                            }
                        }
                    });
                    officialReply.append(mTopicSpanUtils);
                }
                // Added straight away in every path, so the row keeps the text view even before a
                // badge load finishes.
                linearLayout.addView(officialReply);
            }
        } else if (t instanceof TopicChildItem) {
            //加载排列布局
            final TopicChildItem item = (TopicChildItem) t;
            // Hidden only when the comment list is empty. Unlike the personal item, no count
            // string is checked.
            if (item.getPllListArray().size() == 0) {
                linearLayout.setVisibility(View.GONE);
                return;
            }
            //清除当前布局
            if (linearLayout.getChildCount() > 0)
                linearLayout.removeAllViews();
            linearLayout.setVisibility(View.VISIBLE);
            if (item.getPllListArray().size() > 0) {
                // Same density scale table as for the personal item.
                final Matrix matrix = new Matrix();
                if (Density < 2) {
                    matrix.postScale(0.6f, 0.6f);
                } else if (Density > 3) {
                    matrix.postScale(1.6f, 1.6f);
                } else if (Density == 3 || Density == 2.75) {
                    matrix.postScale(1.2f, 1.2f);
                } else {
                    matrix.postScale(0.8f, 0.8f);
                }
                final EmojiconTextView officialReply = new EmojiconTextView(mContext);
                officialReply.setPadding(ScreenUtils.dp2px(mContext, 4), ScreenUtils.dp2px(mContext, 6),
                        ScreenUtils.dp2px(mContext, 4), ScreenUtils.dp2px(mContext, ScreenUtils.dp2px(mContext, 4)));
                officialReply.setTextSize(12);
                officialReply.setTextColor(Color.parseColor("#000000"));
                // Stores the item and the first comment's Ab0601 and Ab0602 under the same two
                // keys used for the personal item.
                officialReply.setTag(item);
                officialReply.setTag(-20170818, item.getPllListArray().get(0).getAb0601());
                officialReply.setTag(-20170819, item.getPllListArray().get(0).getAb0602());
                // The badge URL comes from getAttestationn. A non-empty one takes the Glide path.
                if (!TextUtils.isEmpty(item.getPllListArray().get(0).getAttestationn())) {
                    Glide.with(mContext).asBitmap().load(item.getPllListArray().get(0).getAttestationn())
                            .placeholder(R.drawable.main_sub_title_news)
                            .error(R.drawable.main_sub_title_news)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(
                            new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    officialReply.setText("");
                                    if (resource != null) {
                                        //进行图片缩放
                                        Bitmap bitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(),
                                                resource.getHeight(), matrix, true);
                                        // The list is checked again inside the callback, which
                                        // runs later, before get(0) is called.
                                        if (item.getPllListArray().size() > 0) {
                                            // Five leading spaces before the name in the badge
                                            // path, as for the personal item.
                                            String lastPK = "     " + item.getPllListArray().get(0).getAb0602() + " : " + (item
                                                    .getPllListArray().get(0)).getAb0604();
                                            SpannableStringBuilder mTopicSpanUtils = mSpanUtils.getTopicSpanContent(item.getPllListArray().get(0), mContext, bitmap, lastPK, officialReply,
                                                    new ClickTopicSpanType() {
                                                        @Override
                                                        public void clickTopicSpanType(int type, TopicItem topicItem) {
                                                            // Same click routing as in addChatLayout's first
                                                            // type.
                                                            switch (type) {
                                                                case 1001:
                                                                case 1004:
                                                                    if (!TextUtils.isEmpty(currentUserID))
                                                                        if (topicItem.getGzuserid().equals(currentUserID))
                                                                            return;
                                                                    ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class).putExtra("customerid",
                                                                            topicItem.getGzuserid()).putExtra("byreportid", topicItem.getGzuserid())
                                                                            .putExtra("byreportuserName", topicItem.getTopicName()));
                                                                    break;
                                                                case 1002:
                                                                    ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class)
                                                                            .putExtra("topic_id", topicItem.getThemeid()));
                                                                    break;
                                                                case 1003:
                                                                    HomeClickEventModule elbModule = new HomeClickEventModule();
                                                                    elbModule.setWeb_link(topicItem.getWebLink());
                                                                    elbModule.setNewstype("url");
                                                                    Intent topic_putong = new Intent(mContext, ActNewsWebDetail.class);
                                                                    topic_putong.putExtra("newsItem", elbModule);
                                                                    mContext.startActivity(topic_putong);
                                                                    break;
                                                            }
                                                        }
                                                    }
                                            );
                                            officialReply.append(mTopicSpanUtils);
                                        }
                                    }
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    officialReply.setText("");
                                    // If the badge fails, the line starts with a single space
                                    // instead of five.
                                    String lastPK = " " + item.getPllListArray().get(0).getAb0602() + " : " + (item
                                            .getPllListArray().get(0)).getAb0604();
                                    SpannableStringBuilder mTopicSpanUtils = mSpanUtils.getTopicSpanContent(item.getPllListArray().get(0), lastPK, officialReply,
                                            new ClickTopicSpanType() {
                                                @Override
                                                public void clickTopicSpanType(int type, TopicItem topicItem) {
                                                    // Same routing as the badge path.
                                                    switch (type) {
                                                        case 1001:
                                                        case 1004:
                                                            if (!TextUtils.isEmpty(currentUserID))
                                                                if (topicItem.getGzuserid().equals(currentUserID))
                                                                    return;
                                                            ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class).putExtra("customerid",
                                                                    topicItem.getGzuserid()).putExtra("byreportid", topicItem.getGzuserid())
                                                                    .putExtra("byreportuserName", topicItem.getTopicName()));
                                                            break;
                                                        case 1002:
                                                            ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class)
                                                                    .putExtra("topic_id", topicItem.getThemeid()));
                                                            break;
                                                        case 1003:
                                                            HomeClickEventModule elbModule = new HomeClickEventModule();
                                                            elbModule.setWeb_link(topicItem.getWebLink());
                                                            elbModule.setNewstype("url");
                                                            Intent topic_putong = new Intent(mContext, ActNewsWebDetail.class);
                                                            topic_putong.putExtra("newsItem", elbModule);
                                                            mContext.startActivity(topic_putong);
                                                            break;
                                                    }
                                                }
                                            }
                                    );
                                    officialReply.append(mTopicSpanUtils);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                } else {
                    // The no-badge path clears the text and uses the same one-space prefix as the
                    // failed load.
                    officialReply.setText("");
                    String lastPK = " " + item.getPllListArray().get(0).getAb0602() + " : " + (item
                            .getPllListArray().get(0)).getAb0604();
                    SpannableStringBuilder mTopicSpanUtils = mSpanUtils.getTopicSpanContent(item.getPllListArray().get(0), lastPK, officialReply,
                            new ClickTopicSpanType() {
                                @Override
                                public void clickTopicSpanType(int type, TopicItem topicItem) {
                                    // Same click routing again.
                                    switch (type) {
                                        case 1001:
                                        case 1004:
                                            if (!TextUtils.isEmpty(currentUserID))
                                                if (topicItem.getGzuserid().equals(currentUserID))
                                                    return;
                                            ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class).putExtra("customerid",
                                                    topicItem.getGzuserid()).putExtra("byreportid", topicItem.getGzuserid())
                                                    .putExtra("byreportuserName", topicItem.getTopicName()));
                                            break;
                                        case 1002:
                                            ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class)
                                                    .putExtra("topic_id", topicItem.getThemeid()));
                                            break;
                                        case 1003:
                                            HomeClickEventModule elbModule = new HomeClickEventModule();
                                            elbModule.setWeb_link(topicItem.getWebLink());
                                            elbModule.setNewstype("url");
                                            Intent topic_putong = new Intent(mContext, ActNewsWebDetail.class);
                                            topic_putong.putExtra("newsItem", elbModule);
                                            mContext.startActivity(topic_putong);
                                            break;
                                    }
                                }
                            }
                    );
                    officialReply.append(mTopicSpanUtils);
                }
                // Appended straight away. Only the badge path fills the text later.
                linearLayout.addView(officialReply);
            }
        }
    }


    /****
     * 显示删除事件框信息.
     *
     * @param popDelEventInterface
     */
    public void showDeletePopup(final PopDelEventInterface popDelEventInterface) {
        // Cancelable sheet, also dismissed by touching outside, with one black "delete" item.
        // Nothing is deleted here; only the callback runs, and only when one was given.
        ActionSheetDialog dialog = new ActionSheetDialog(mContext).builder()
                .setTitle("确定删除此条信息吗?")
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("删除", ActionSheetDialog.SheetItemColor.BLACK,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                if (popDelEventInterface != null)
                                    popDelEventInterface.onDelEvent();
                            }
                        });
        dialog.show();
    }

    /***
     * 删除事件.
     */
    public interface PopDelEventInterface {
        /**
         * Called when the user picks the delete item.
         */
        void onDelEvent();
    }

    /***
     * 数据回调
     */
    public interface delDataInterface {
        /**
         * isSuccess is true only when the server's success field parses as true. msgInfo is the
         * server message, or empty when the success field was missing.
         */
        void onRequestCallBack(boolean isSuccess, String msgInfo);
    }
}
