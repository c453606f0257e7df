/*
 * Feeds a RecyclerView of channel news items, choosing one of eight row layouts for each item and
 * filling it from that item's fields. getItemViewType maps the item's news_type and show_type pair
 * to a type number, falling back to getOldVersionViewType, which sorts by AB0114, the video URL
 * and whether the item carries a nested list. onCreateViewHolder inflates the layout and holder
 * subclass for that number, and onBindViewHolder fills only the views that subclass looked up.
 * Each row's view carries its bean as a tag, which the posted title-measuring runnables and the
 * click listener both read back. The list is held by reference, so loadMore changes the caller's
 * list too.
 */
package com.eltevan.apps.zhcs.update.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dueeeke.videoplayer.player.VideoView;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ctrl.roundedimageview.RoundedImageView;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.news.tuwen.ActTuWenMain;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.update.bean.home.ChannelContextBean;
import com.eltevan.apps.zhcs.update.constant.Constants;
import com.eltevan.apps.zhcs.update.ui.home.view.MorePicView;
import com.eltevan.apps.zhcs.update.ui.home.view.SpecialTopicItemView;
import com.eltevan.apps.zhcs.update.ui.news.ImageDetailsActivity;
import com.eltevan.apps.zhcs.update.ui.news.NewsBrowderOperator;
import com.eltevan.apps.zhcs.update.ui.news.SpecialContentActivity;
import com.eltevan.apps.zhcs.update.ui.video.VideoDetailActivity;
import com.eltevan.apps.zhcs.update.util.ImageLoaderUtils;
import com.eltevan.apps.zhcs.update.util.ScreenUtil;
import com.eltevan.apps.zhcs.widget.ZhcsVideoController;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表
 */
public class HomeLearnAdapter extends RecyclerView.Adapter<HomeLearnAdapter.ViewHolder> {

    /**
     * Used to inflate rows, load drawables and images, and start every detail activity opened from
     * a row.
     */
    private Context mContext;

    /**
     * Backing list for every position lookup; the constructors and setData store the caller's list
     * itself rather than a copy.
     */
    private List<ChannelContextBean.RootBean.ListBean> array = new ArrayList<ChannelContextBean.RootBean.ListBean>();

    /**
     * Width left for a row of pictures after the side gaps are taken off; imageWidth and
     * imageHeight are derived from it once, in the constructor.
     */
    private int screenWidth = 0;
    /**
     * Width of one picture when three fit across; it and imageHeight are handed to MorePicView for
     * multi-image rows.
     */
    private int imageWidth = 0;
    private int imageHeight = 0;
    private NewsBrowderOperator operator;

    /**
     * Works out the thumbnail size once from the real screen width, so every multi-image row uses
     * the same picture size.
     */
    public HomeLearnAdapter(Context con, List<ChannelContextBean.RootBean.ListBean> array) {
        mContext = con;
        this.array = array;
        this.operator = operator;
        // Subtracts the image gap on both sides and 28 more pixels from the full screen width.
        screenWidth = ScreenUtil.getRealMetrics(mContext).widthPixels - Constants.newsImageGap * 2 - 28;
        // Three pictures share the width with a 3:2 shape; for example, a screenWidth of 1020
        // gives imageWidth 340 and imageHeight 680 / 3 = 226, using integer division.
        imageWidth = screenWidth / 3;
        imageHeight = imageWidth * 2 / 3;
        notifyDataSetChanged();
    }

    /**
     * Same size setup as the two-argument constructor, but it also keeps the given operator.
     */
    public HomeLearnAdapter(Context con, List<ChannelContextBean.RootBean.ListBean> array, NewsBrowderOperator operator) {
        mContext = con;
        this.array = array;
        this.operator = operator;
        screenWidth = ScreenUtil.getRealMetrics(mContext).widthPixels - Constants.newsImageGap * 2 - 28;
        imageWidth = screenWidth / 3;
        imageHeight = imageWidth * 2 / 3;
        notifyDataSetChanged();
    }

    /**
     * getItemViewType only ever returns 1 to 8, so one of these branches always runs and the
     * holder returned is never null. The layout file numbers do not follow the type numbers: type
     * 3 uses item6, type 4 uses item5, type 5 uses item4, and type 8 uses the learm_item9 layout.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewHolder holder = null;
        if (viewType == 1) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item1_adapter, parent, false);
            holder = new ViewHolder1(layout);
        }
        if (viewType == 2) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item2_adapter, parent, false);
            holder = new ViewHolder2(layout);
        }
        if (viewType == 3) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item6_adapter, parent, false);
            holder = new ViewHolder3(layout);
        }
        if (viewType == 4) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item5_adapter, parent, false);
            holder = new ViewHolder4(layout);
        }
        if (viewType == 5) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item4_adapter, parent, false);
            holder = new ViewHolder5(layout);
        }
        if (viewType == 6) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item7_adapter, parent, false);
            holder = new ViewHolder6(layout);
        }
        if (viewType == 7) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item8_adapter, parent, false);
            holder = new ViewHolder7(layout);
        }
        if (viewType == 8) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learm_item9_adapter, parent, false);
            holder = new ViewHolder8(layout);
        }

        return holder;
    }

    /**
     * Fills a recycled holder for one position. Types 1, 2, 3, 6, 7 and 8 share the title,
     * source/date, read-count and image steps, type 4 builds a video player, and type 5 builds a
     * special-topic strip. Each call sets a new click listener.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final ChannelContextBean.RootBean.ListBean bean = array.get(position);
        // The tag lets posted runnables tell whether this row still shows this bean, and lets the
        // click listener find the bean that is bound now.
        holder.itemView.setTag(bean);
        if (holder.getItemViewType() == 1 || holder.getItemViewType() == 2 || holder.getItemViewType() == 3
                || holder.getItemViewType() == 6 || holder.getItemViewType() == 7 || holder.getItemViewType() == 8) {
            holder.tvTitle.setText(bean.getAB0102());
            // Measuring happens only while the ellipsis flag is unknown, or on every bind for
            // pinned items. Once a plain item has been measured, later binds skip the post,
            // because the flag stays on the bean.
            if (bean.getHasTitleEllipsis() == null || bean.getIsTop() == 1) {
//                 获取省略掉的行数
                holder.tvTitle.post(new Runnable() {
                    @Override
                    public void run() {
                        // Stops if the row was recycled for another bean, or if the title was
                        // already replaced, such as by the pinned-icon version, since measuring
                        // that text would give the wrong ellipsis count.
                        if (holder.itemView.getTag() != bean || !holder.tvTitle.getText().toString().equals(bean.getAB0102())) {
                            return;
                        }
                        Layout layout = holder.tvTitle.getLayout();
                        int lines = holder.tvTitle.getLineCount();
                        int ellipsisLinePosition = lines - 1;
                        // Only the last visible line is checked, because that is where TextView
                        // puts the ellipsis when the text runs past maxLines.
                        int ellipsisCount = layout.getEllipsisCount(ellipsisLinePosition);

                        // Checked again because the row may have been rebound and a second
                        // runnable queued before this one ran. Only the first runnable to run
                        // records the result, except for pinned items, whose title is rebuilt
                        // on every bind.
                        if (bean.getHasTitleEllipsis() == null || bean.getIsTop() == 1) {
                            if (ellipsisCount > 0) {
                                bean.setHasTitleEllipsis(true);
                            } else {
                                bean.setHasTitleEllipsis(false);
                            }

                            if (bean.getIsTop() == 1) {
                                String newsTitle = bean.getAB0102();
                                if (ellipsisCount > 0) {
                                    // Cuts the hidden characters plus five more, to leave room for
                                    // "..." and the icon. For example, a 30-character title with 8
                                    // hidden characters becomes its first 17 characters plus
                                    // "...". The cut needs the title to be longer than the hidden
                                    // count plus five.
                                    newsTitle = newsTitle.substring(0, newsTitle.length() - ellipsisCount - 5) + "...";
                                }
                                // Two spaces are appended so the last space can be replaced by the
                                // icon span, while the first keeps a gap between the text and the
                                // icon.
                                SpannableString string = new SpannableString(newsTitle + "  ");
                                int length = string.length();
                                Drawable drawable = mContext.getResources().getDrawable(R.drawable.zhiding);
                                // 设置显示图片的位置
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                                // Covers only the final character, the second appended space, so
                                // the pinned drawable appears in place of that space and sits on
                                // the text baseline.
                                string.setSpan(imageSpan, length - 1, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                                holder.tvTitle.setText(string);
                            }
                        }
                    }
                });
            }
            // Only the big-image layout (type 7) looked up the live label and live users views, so
            // only it toggles them by the live flag.
            if (holder.getItemViewType() == 7) {
                if (bean.getIsLiving() == 1) {
                    holder.llLivingLabel.setVisibility(View.VISIBLE);
                    holder.llLivingUsers.setVisibility(View.VISIBLE);
                } else {
                    holder.llLivingLabel.setVisibility(View.GONE);
                    holder.llLivingUsers.setVisibility(View.GONE);
                }
            } else if (holder.getItemViewType() == 2 || holder.getItemViewType() == 6) {
                // Live items of left- or right-image type are measured on every bind, so their
                // live icon is rebuilt each time, like the pinned icon above.
                if (bean.getHasTitleEllipsis() == null || bean.getIsLiving() == 1) {
//                 获取省略掉的行数
                    holder.tvTitle.post(new Runnable() {
                        @Override
                        public void run() {
                            // For a new plain item on type 2 or 6, the first runnable has already
                            // set the flag by the time this one runs, so this one records nothing
                            // unless the item is live. If the first runnable rewrote a pinned
                            // title, the text check here returns early.
                            if (holder.itemView.getTag() != bean || !holder.tvTitle.getText().toString().equals(bean.getAB0102())) {
                                return;
                            }
                            // Pinned items are left to the first runnable, so a title never gets
                            // both the pinned and the live icon.
                            if (bean.getIsTop() == 0) {
                                Layout layout = holder.tvTitle.getLayout();
                                int lines = holder.tvTitle.getLineCount();
                                int ellipsisLinePosition = lines - 1;
                                int ellipsisCount = layout.getEllipsisCount(ellipsisLinePosition);
                                if (bean.getHasTitleEllipsis() == null || bean.getIsLiving() == 1) {
                                    if (ellipsisCount > 0) {
                                        bean.setHasTitleEllipsis(true);
                                    } else {
                                        bean.setHasTitleEllipsis(false);
                                    }

                                    if (bean.getIsLiving() == 1) {
                                        String newsTitle = bean.getAB0102();
                                        if (ellipsisCount > 0) {
                                            // Same trimming as for pinned titles: the hidden count
                                            // plus five characters are dropped before "...", the
                                            // two spaces and the live icon are added.
                                            newsTitle = newsTitle.substring(0, newsTitle.length() - ellipsisCount - 5) + "...";
                                        }
                                        SpannableString string = new SpannableString(newsTitle + "  ");
                                        int length = string.length();
                                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.living);
                                        // 设置显示图片的位置
                                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                                        string.setSpan(imageSpan, length - 1, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                                        holder.tvTitle.setText(string);
                                    }
                                }
                            }
                        }
                    });
                }
            }
            // Ads show a fixed ad prefix before the raw AB0105 value. Other items show the source,
            // AB0204, followed by a trimmed form of AB0105.
            if (bean.getIsAd() == 1) {
                holder.tvDataSourceAndDate.setText("广告 " + bean.getAB0105());
            } else {
                String str = "";
                if (!bean.getAB0105().equals("")) {
                    try {
                        // Keeps the text from just after the first "-" up to the last ":". For
                        // example, "x-yy zz:ww" gives "yy zz". With no "-", the start is 0. With
                        // no ":", substring throws, the exception is caught, and str stays empty.
                        str = bean.getAB0105().substring(bean.getAB0105().indexOf("-") + 1, bean.getAB0105().lastIndexOf(":"));
                    } catch (Exception e) {

                    }
                }
                holder.tvDataSourceAndDate.setText(bean.getAB0204() + "   " + str);
            }
            // Falls back to "0" when AB0402 is null or empty, so a recycled row never keeps the
            // previous item's count.
            if (bean.getAB0402() != null && !bean.getAB0402().isEmpty()) {
                holder.tvReadCount.setText(bean.getAB0402());
            } else {
                holder.tvReadCount.setText("0");
            }

            if (bean.getAB0402() != null && !bean.getAB0402().isEmpty()) {
                holder.tvReadCount.setText(bean.getAB0402());
            } else {
                holder.tvReadCount.setText("0");
            }
            if (holder.getItemViewType() == 3) {
                // The strip is cleared on every bind because recycled rows would otherwise pile up
                // picture views from earlier items.
                holder.hsv.removeAllViews();
                if (bean.getPics() != null && !bean.getPics().isEmpty()) {
                    // Pics is a comma-separated list of addresses, and each entry becomes one
                    // picture of the size worked out in the constructor. With null or empty pics,
                    // the strip stays empty.
                    String[] pics = bean.getPics().split(",");
                    MorePicView morePicView = new MorePicView(mContext, pics, imageWidth, imageHeight);
                    holder.hsv.addView(morePicView);
                }
            }

            // Only these types looked up ivPic. Type 8 passes -1 to the image loader where the
            // others pass 10.
            if (holder.getItemViewType() == 2 || holder.getItemViewType() == 6 || holder.getItemViewType() == 7
                    || holder.getItemViewType() == 8) {
                if (holder.getItemViewType() == 8) {
                    ImageLoaderUtils.loadImage(mContext, holder.ivPic, bean.getAB0104(), R.drawable.empty_default_logo, -1);
                } else {
                    ImageLoaderUtils.loadImage(mContext, holder.ivPic, bean.getAB0104(), R.drawable.empty_default_logo, 10);
                }
            }
        } else if (holder.getItemViewType() == 4) {
            // Drawable alpha runs from 0 to 255, so 102 leaves this background about 40% opaque.
            // The drawable's alpha is changed in place.
            holder.view_filling.getBackground().setAlpha(102);
            // A new controller is made on every bind and handed to the recycled VideoView, so
            // title, thumbnail and listener always match the bound bean.
            ZhcsVideoController controller = new ZhcsVideoController(mContext);
            ImageView thumb = controller.getThumb();
            TextView tvTitle = controller.getTitle();
            LinearLayout ll_rool = controller.getLl_rool();
            if (ll_rool.getVisibility() == View.GONE || ll_rool.getVisibility() == View.INVISIBLE) {
                ll_rool.setVisibility(View.VISIBLE);
            }
            TextView tvPlayCount = controller.getTvPlayCount();
            if (tvPlayCount.getVisibility() == View.GONE || tvPlayCount.getVisibility() == View.INVISIBLE) {
                tvPlayCount.setVisibility(View.GONE);
            }
            tvPlayCount.setVisibility(View.GONE);

            // With no Vurl, the item is shown from its general news fields: AB0102 title, AA0001
            // source, AB0104 image and AB0109 stream. Otherwise the V-prefixed video fields are
            // used.
            if (bean.getVurl() == null) {
                tvTitle.setText(bean.getAB0102());
                holder.tv_from.setText(bean.getAA0001());
                Glide.with(thumb.getContext()).load(bean.getAB0104()).transition(DrawableTransitionOptions.withCrossFade()).placeholder(android.R.color.black).into(thumb);
                ImageLoaderUtils.loadImage(mContext, holder.ivPic, bean.getAB0104(), R.drawable.empty_default_logo, 10);
                holder.mVideoView.setUrl(bean.getAB0109());
                holder.mVideoView.setVideoController(controller);

                if (bean.getAB0402() != null && !bean.getAB0402().isEmpty()) {
                    holder.tvReadCount.setText(bean.getAB0402());
                } else {
                    holder.tvReadCount.setText("0");
                }
            } else {
                tvTitle.setText(bean.getVtitle());
                holder.tv_from.setText(bean.getVauthor());
                Glide.with(thumb.getContext()).load(bean.getVpic()).transition(DrawableTransitionOptions.withCrossFade()).placeholder(android.R.color.black).into(thumb);
                ImageLoaderUtils.loadImage(mContext, holder.ivPic, bean.getAB0104(), R.drawable.empty_default_logo, 10);
                holder.mVideoView.setUrl(bean.getVurl());
                holder.mVideoView.setVideoController(controller);

                if (bean.getVcount() != null && !bean.getVcount().isEmpty()) {
                    holder.tvReadCount.setText(bean.getVcount());
                } else {
                    holder.tvReadCount.setText("0");
                }

                // The sign listener is set only on the Vurl branch. It opens the video detail
                // screen with the item's id, or its news_id if id is blank. If both are blank, an
                // empty string is passed.
                controller.setOnSignListener(new ZhcsVideoController.OnSignListener() {
                    @Override
                    public void onSignClick() {
                        Intent intent = new Intent(mContext, VideoDetailActivity.class);
                        String id = "";
                        if (bean.getId() != null && !bean.getId().trim().equals("")) {
                            id = bean.getId();
                        } else if (bean.getNews_id() != null && !bean.getNews_id().trim().equals("")) {
                            id = bean.getNews_id();
                        }
                        intent.putExtra("video_id", id);
                        mContext.startActivity(intent);
                    }
                });
            }

        } else if (holder.getItemViewType() == 5) {
            // The special-topic row shows only a title and a horizontal strip built from the
            // item's nested list.
            holder.tvTitle.setText(bean.getAB0102());

            SpecialTopicItemView specialTopicItemView = new SpecialTopicItemView(mContext, bean.getList());
            // Cleared before the new strip is added, for the same recycling reason as the
            // multi-image row.
            holder.hsv.removeAllViews();
            holder.hsv.addView(specialTopicItemView);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener reads the tag rather than using the captured bean, so it always
                // acts on the bean bound last.
                ChannelContextBean.RootBean.ListBean tag = (ChannelContextBean.RootBean.ListBean) view.getTag();
                // Checks run in order and the first match wins, so an IMG_NEWS item with MANY_IMG
                // opens the image viewer even if its moduleType is "4".
                if (tag.getShow_type() != null && tag.getNews_type() != null
                        && tag.getShow_type().equals("MANY_IMG") && tag.getNews_type().equals("IMG_NEWS")) {
                    Intent intent = new Intent(mContext, ImageDetailsActivity.class);
                    intent.putExtra("recordid", tag.getNews_id());
                    Log.e("======", "1====" + tag.toString());
                    mContext.startActivity(intent);
                } else if ("SUBJECT_NEWS".equals(tag.getNews_type()) || (tag.getModuleType() != null && tag.getModuleType().equals("4"))) {
                    Intent intent = new Intent(mContext, SpecialContentActivity.class);
                    intent.putExtra("title", tag.getAB0102());
                    intent.putExtra("bgImg", tag.getAB0104());
                    intent.putExtra("desc", tag.getAB0107());
                    intent.putExtra("content", tag.getAB0205());
                    intent.putExtra("recordid", tag.getNews_id());
                    intent.putExtra("id", tag.getId());
                    intent.putExtra("digest", tag.getVdigest());
                    Log.e("======", "2'");
                    mContext.startActivity(intent);
                } else if (tag.getNews_type() != null && tag.getNews_type().equals("IMG_WORD_LIVE")) {
                    Intent intent = new Intent(mContext, ActTuWenMain.class);
                    HomeClickEventModule module = new HomeClickEventModule();
                    module.setNewstype("piclivenew");
                    module.setAb0102(tag.getAB0102());
                    module.setNewsid(tag.getNews_id());
                    module.setWeb_link(tag.getWeb_link());
                    module.setSubject_sign(tag.getAb0116());
                    module.setShare(tag.getShareurl());
                    intent.putExtra("newsItem", module);
                    Log.e("======", "3");
                    mContext.startActivity(intent);
                } else if (tag.getNews_type() != null && tag.getShow_type() != null
                        && tag.getNews_type().equals("VIDEO_NEWS") && tag.getShow_type().equals("VIDEO_BIG_IMG")) {
                    // Uses the same id choice as the player's sign listener: id first, then
                    // news_id, otherwise an empty string.
                    Intent intent = new Intent(mContext, VideoDetailActivity.class);
                    String id = "";
                    if (tag.getId() != null && !tag.getId().trim().equals("")) {
                        id = tag.getId();
                    } else if (tag.getNews_id() != null && !tag.getNews_id().trim().equals("")) {
                        id = tag.getNews_id();
                    }
                    intent.putExtra("video_id", id);
                    Log.e("======", "4");
                    mContext.startActivity(intent);
                } else {
                    // Every other item opens the web detail screen. OUT_NEWS items are sent with
                    // type "videourl" and news id "0", and the rest with type "news" and their
                    // real news_id.
                    Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                    HomeClickEventModule module = new HomeClickEventModule();
                    if ("OUT_NEWS".equals(tag.getNews_type())) {
                        module.setNewstype("videourl");
                        module.setNewsid("0");
                    } else {
                        module.setNewstype("news");
                        module.setNewsid(tag.getNews_id());
                    }
                    module.setAb0102(tag.getAB0102());
                    module.setWeb_link(tag.getWeb_link());
                    module.setSubject_sign(tag.getAb0116());
                    module.setShare(tag.getShareurl());
                    Log.e("======", "5");
                    Log.i("HomeClickEventModule", JSON.toJSONString(module));
                    intent.putExtra("newsItem", module);
                    intent.putExtra("recordid", tag.getNews_id());
                    intent.putExtra("type", 1);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Type numbers: 1 is text only, 2 and 6 are left- and right-image news, 3 is multi-image, 4 is
     * video, 5 is special topic, 7 is big image, and 8 is the GENERAL_NEWS VIDEO style. An unknown
     * pair goes to getOldVersionViewType.
     */
    @Override
    public int getItemViewType(int position) {
        // The new-style mapping applies only to items with no nested list and with non-blank
        // news_type and show_type. Anything else is classified the old way.
        if (array.get(position).getList() == null
                && array.get(position).getNews_type() != null && !array.get(position).getNews_type().trim().equals("")
                && array.get(position).getShow_type() != null && !array.get(position).getShow_type().trim().equals("")) {
            ChannelContextBean.RootBean.ListBean bean = array.get(position);
            if (bean.getNews_type().equals("GENERAL_NEWS")) {
                if (bean.getShow_type().equals("NONE")) {
                    return 1;
                } else if (bean.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")) {
                    return 2;
                } else if (bean.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")) {
                    return 6;
                } else if (bean.getShow_type().equals("VIDEO")) {
                    return 8;
                } else {
                    return getOldVersionViewType(position);
                }
            } else if (bean.getNews_type().equals("GENERAL_NEWS")) {
                if (bean.getShow_type().equals("VIDEO")) {
                    return 8;
                } else {
                    return getOldVersionViewType(position);
                }
            } else if (bean.getNews_type().equals("IMG_NEWS")) {
                if (bean.getShow_type().equals("MANY_IMG")) {
                    return 3;
                } else if (bean.getShow_type().equals("BIG_IMG")) {
                    return 7;
                } else {
                    return getOldVersionViewType(position);
                }
            } else if (bean.getNews_type().equals("VIDEO_NEWS")) {
                if (bean.getShow_type().equals("VIDEO_BIG_IMG")) {
                    return 4;
                } else {
                    return getOldVersionViewType(position);
                }
            } else if (bean.getNews_type().equals("AD_NEWS")) {
                if (bean.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")) {
                    return 2;
                } else if (bean.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")) {
                    return 6;
                } else if (bean.getShow_type().equals("BIG_IMG")) {
                    return 7;
                } else {
                    return getOldVersionViewType(position);
                }
            } else if (bean.getNews_type().equals("LIVE_NEWS")) {
                if (bean.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")) {
                    return 2;
                } else if (bean.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")) {
                    return 6;
                } else if (bean.getShow_type().equals("BIG_IMG")) {
                    return 7;
                } else {
                    return getOldVersionViewType(position);
                }
            } else if (bean.getNews_type().equals("OUT_NEWS")) {
                if (bean.getShow_type().equals("BIG_IMG")) {
                    return 7;
                } else if (bean.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")) {
                    return 2;
                } else if (bean.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")) {
                    return 6;
                } else if (bean.getShow_type().equals("NONE")) {
                    return 1;
                } else {
                    return getOldVersionViewType(position);
                }
            } else if (bean.getNews_type().equals("SUBJECT_NEWS")) {
                if (bean.getShow_type().equals("NORMAL")) {
                    return 5;
                } else {
                    return getOldVersionViewType(position);
                }
            } else if (bean.getNews_type().equals("IMG_WORD_LIVE")) {
                if (bean.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")) {
                    return 2;
                } else if (bean.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")) {
                    return 6;
                } else if (bean.getShow_type().equals("BIG_IMG")) {
                    return 7;
                }
            }
        }
        return getOldVersionViewType(position);
    }

    /**
     * Sorts by AB0114, a non-empty Vurl and a nested list, in that order, and defaults to 1 when
     * nothing matches. Apart from the nested-list test, every test needs the list to be null, so
     * an item with a list is always type 5.
     */
    private int getOldVersionViewType(int position) {
        int type = 1;
        if (array.get(position).getList() == null && array.get(position).getAB0114() != null
                && array.get(position).getAB0114().equals(Constants.NEWSTYPE_news)) {
            type = 2;         // 常规新闻
        } else if (array.get(position).getList() == null && array.get(position).getAB0114() != null
                && array.get(position).getAB0114().equals(Constants.NEWSTYPE_virtualphoto)) {
            type = 3;      // 组图
        } else if (array.get(position).getList() == null && array.get(position).getVurl() != null
                && !array.get(position).getVurl().isEmpty()) {
            type = 4;      // 视频
        } else if (array.get(position).getList() != null) {
            type = 5;       // 专题
        } else if (array.get(position).getList() == null && array.get(position).getAB0114() != null
                && array.get(position).getAB0114().equals(Constants.NEWSTYPE_textpic)) {
            type = 6;         // 常规新闻
        } else if (array.get(position).getList() == null && array.get(position).getAB0114() != null
                && array.get(position).getAB0114().equals(Constants.NEWSTYPE_tbigphoto)) {
            type = 7;         // 大图
        }
        return type;
    }

    @Override
    public int getItemCount() {
        return array.size();
    }

    /**
     * Adds the new items to the end of the held list, which is also the caller's list, then
     * redraws every row.
     */
    public void loadMore(ArrayList<ChannelContextBean.RootBean.ListBean> list) {
        array.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Redraws every row from the list the adapter already holds.
     */
    public void refreshData(ArrayList<ChannelContextBean.RootBean.ListBean> list) {
        notifyDataSetChanged();
    }

    // 更新数据
    public void setData(List<ChannelContextBean.RootBean.ListBean> array) {
        // Swaps in the caller's list by reference; later changes the caller makes to it show up at
        // the next notify.
        this.array = array;
        //更新数据源
        notifyDataSetChanged();
    }

    /**
     * Shared holder with every view field any row type can use. Each subclass looks up only the
     * views in its own layout, so the other fields stay null, and onBindViewHolder must touch only
     * those a type filled in.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDataSourceAndDate;
        TextView tvReadCount;
        RoundedImageView ivPic;
        HorizontalScrollView hsv;
        VideoView mVideoView;
        TextView tv_from;
        View itemView;
        View view_filling;
        LinearLayout llLivingLabel;     // 直播标签
        LinearLayout llLivingUsers;     // 直播用户
        TextView tvLivingUsers;         // 直播用户数量

        public ViewHolder(View itemView) {
            super(itemView);
            // Keeps its own copy of the row view, so the bind code and the tag checks use the same
            // view as the base holder.
            this.itemView = itemView;
        }
    }

    /**
     * Text-only row: title, source/date and read count.
     */
    class ViewHolder1 extends ViewHolder {

        public ViewHolder1(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) itemView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
        }
    }

    /**
     * Left-image row: the text views plus the rounded picture.
     */
    class ViewHolder2 extends ViewHolder {

        public ViewHolder2(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) itemView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
            ivPic = (RoundedImageView) itemView.findViewById(R.id.iv_pic);
        }
    }

    /**
     * Multi-image row: the text views plus the horizontal strip that gets a new MorePicView on
     * each bind.
     */
    class ViewHolder3 extends ViewHolder {

        public ViewHolder3(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) itemView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
            hsv = (HorizontalScrollView) itemView.findViewById(R.id.hsv);
        }
    }

    /**
     * Video row: player, source, read count, picture and the filling view whose background alpha
     * is set on bind. Its title field is looked up here, but the bind code writes the title
     * through the controller instead.
     */
    class ViewHolder4 extends ViewHolder {

        public ViewHolder4(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mVideoView = (VideoView) itemView.findViewById(R.id.videoView);
            tv_from = (TextView) itemView.findViewById(R.id.tv_from);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
            ivPic = (RoundedImageView) itemView.findViewById(R.id.iv_pic);
            view_filling = itemView.findViewById(R.id.view_filling);
        }
    }

    /**
     * Special-topic row: title and the strip holding a SpecialTopicItemView.
     */
    class ViewHolder5 extends ViewHolder {

        public ViewHolder5(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            hsv = (HorizontalScrollView) itemView.findViewById(R.id.hsv);
        }
    }

    /**
     * Right-image row, with the same views as the left-image row.
     */
    class ViewHolder6 extends ViewHolder {

        public ViewHolder6(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) itemView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
            ivPic = (RoundedImageView) itemView.findViewById(R.id.iv_pic);
        }
    }

    /**
     * Big-image row: also looks up the live label, live users and user-count views. The bind code
     * toggles the label and users views.
     */
    class ViewHolder7 extends ViewHolder {

        public ViewHolder7(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) itemView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
            ivPic = (RoundedImageView) itemView.findViewById(R.id.iv_pic);
            llLivingLabel = (LinearLayout) itemView.findViewById(R.id.ll_livingLabel);
            llLivingUsers = (LinearLayout) itemView.findViewById(R.id.ll_livingUsers);
            tvLivingUsers = (TextView) itemView.findViewById(R.id.tv_livingUsers);
        }
    }

    /**
     * Type-8 row: the same four views as the image rows, with the picture loaded using -1 instead
     * of 10.
     */
    class ViewHolder8 extends ViewHolder {

        public ViewHolder8(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) itemView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
            ivPic = (RoundedImageView) itemView.findViewById(R.id.iv_pic);
        }
    }
}
