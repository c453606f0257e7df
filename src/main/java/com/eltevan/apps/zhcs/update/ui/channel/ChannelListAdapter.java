/*
 * Binds a mixed news feed to a RecyclerView, drawing each item in one of eight layouts and sending
 * taps to the matching detail screen. getItemViewType reads an item's news_type and show_type to
 * pick a style code from 1 to 8. When those fields are missing or do not match, it falls back to
 * older fields such as AB0114, vurl and the nested list. onCreateViewHolder inflates the layout
 * and holder subclass for that code, and onBindViewHolder fills only the views that subclass
 * looked up. The bound bean is stored as the item view's tag; the posted title runnables and the
 * click listener read it back from there.
 */
package com.eltevan.apps.zhcs.update.ui.channel;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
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
import com.dueeeke.videoplayer.player.VideoView;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.news.tuwen.ActTuWenMain;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.update.bean.home.ChannelContextBean;
import com.eltevan.apps.zhcs.update.constant.Constants;
import com.eltevan.apps.zhcs.update.ui.home.view.MorePicView;
import com.eltevan.apps.zhcs.update.ui.home.view.SpecialTopicItemView;
import com.eltevan.apps.zhcs.update.ui.news.ImageDetailsActivity;
import com.eltevan.apps.zhcs.update.ui.news.SpecialContentActivity;
import com.eltevan.apps.zhcs.update.ui.video.VideoOperaInterface;
import com.eltevan.apps.zhcs.update.util.ImageLoaderUtils;
import com.eltevan.apps.zhcs.update.util.ScreenUtil;
import com.eltevan.apps.zhcs.widget.ZhcsVideoController;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 栏目列表适配器
 */
public class ChannelListAdapter extends RecyclerView.Adapter<ChannelListAdapter.ViewHolder> {

    /**
     * The items being displayed. getItemCount, getItemViewType and onBindViewHolder all index into
     * this list, and the constructor and setData store the caller's list itself rather than a
     * copy.
     */
    private List<ChannelContextBean.RootBean.ListBean> array = new ArrayList<>();//数据源
    private Context mContext;

    /**
     * Not the full screen width. It is the screen width minus the side gaps and a fixed 28 px, and
     * only the two image sizes below are derived from it.
     */
    private int screenWidth = 0;
    /**
     * Width and height passed to MorePicView for every thumbnail in the multi-image (type 3)
     * strip.
     */
    private int imageWidth = 0;
    private int imageHeight = 0;
    /**
     * Receives comment, like, share and play-count events from small-video (type 4) items. The
     * click listeners check it for null before calling it.
     */
    private VideoOperaInterface operator;

    /**
     * 判断是否为视频栏目
     */
    private boolean isVideo;

    /**
     * Works out the thumbnail size once from the device's real screen width, then stores the data
     * list, the video operator and the video-channel flag.
     */
    public ChannelListAdapter(Context context, List<ChannelContextBean.RootBean.ListBean> array, VideoOperaInterface operator, boolean isVideo) {
        mContext = context;
        this.array = array;

        // Worked example: if the remaining width comes to 900 px, imageWidth is 900 / 3 = 300 and
        // imageHeight is 300 * 2 / 3 = 200. Integer division drops any remainder at each step.
        screenWidth = ScreenUtil.getRealMetrics(mContext).widthPixels - Constants.newsImageGap * 2 - 28;
        imageWidth = screenWidth / 3;
        imageHeight = imageWidth * 2 / 3;

        this.operator = operator;
        this.isVideo = isVideo;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each code from 1 to 8 has its own layout and holder. Any other view type leaves this
        // null, but getItemViewType only produces codes 1 to 8.
        ViewHolder holder = null;
        LinearLayout layout;
        if (viewType == 1) {
            // The result is cast to LinearLayout, so the root view of every one of these layouts
            // must be a LinearLayout, or the cast throws.
            layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item1_adapter,
                    parent, false);
            holder = new ViewHolder1(layout);
        }

        if (viewType == 2) {
            layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item2_adapter,
                    parent, false);
            holder = new ViewHolder2(layout);
        }

        if (viewType == 3) {
            layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item6_adapter,
                    parent, false);
            holder = new ViewHolder3(layout);
        }

        if (viewType == 4) {
            layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.channel_smallvideo_adapteritem,
                    parent, false);
            holder = new ViewHolder4(layout);
        }

        if (viewType == 5) {
            layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item4_adapter,
                    parent, false);
            holder = new ViewHolder5(layout);
        }

        if (viewType == 6) {
            layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item7_adapter,
                    parent, false);
            holder = new ViewHolder6(layout);
        }

        if (viewType == 7) {
            layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item8_adapter,
                    parent, false);
            holder = new ViewHolder7(layout);
        }

        if (viewType == 8) {
            layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learm_item9_adapter,
                    parent, false);
            holder = new ViewHolder8(layout);
        }


        return holder;
    }

    /**
     * 操作数据
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The bean is stored as the item view's tag before anything else. The posted runnables
        // compare against this tag to tell whether the holder has since been rebound, and the
        // click listener reads the bean back from it.
        final ChannelContextBean.RootBean.ListBean bean = array.get(position);
        //将我们建的栏目bean类，保存在itemView的tag中
        holder.itemView.setTag(bean);
        /** 无图、左图右文、多图、右图左文、大图、视频样式
         * */
        if (holder.getItemViewType() == 1 || holder.getItemViewType() == 2 || holder.getItemViewType() == 3
                || holder.getItemViewType() == 6 || holder.getItemViewType() == 7 || holder.getItemViewType() == 8) {
            // 标题设置
            holder.tvTitle.setText(bean.getAB0102());

            // The ellipsis check needs a finished layout, so it is posted to run after layout. The
            // result is cached on the bean, so each bean is measured once, and later binds skip
            // the posted check, except for pinned items, whose icon is added again on every bind.
            if (bean.getHasTitleEllipsis() == null || bean.getIsTop() == 1) {
                //还未判断标题是否省略，等布局完成后再判断
                holder.tvTitle.post(new Runnable() {
                    @Override
                    public void run() {
                        // By the time this runs, the holder may have been recycled for another
                        // bean. Its title may also already carry an icon span, so it no longer
                        // equals the plain title. In either case the runnable does nothing, so no
                        // other item's title is changed.
                        if (holder.itemView.getTag() != bean || !TextUtils.equals(holder.tvTitle.getText(), bean.getAB0102())) {
                            return;
                        }
                        //获取最后一行省略的字符数
                        int aa1 = holder.tvTitle.getLayout().getEllipsisCount(holder.tvTitle.getLineCount() - 1);
                        // This is checked again inside the runnable because the item may have been
                        // bound and posted more than once before any runnable ran. Only a run that
                        // still finds this item's plain title records the result and adds the icon.
                        if (bean.getHasTitleEllipsis() == null || bean.getIsTop() == 1) {

                            // Caches whether the last line was cut off. Later binds of a
                            // non-pinned item then skip this posted measurement.
                            if (aa1 > 0) {
                                bean.setHasTitleEllipsis(true);
                            } else {
                                bean.setHasTitleEllipsis(false);
                            }
                            //置顶新闻在标题后加置顶图标
                            if (bean.getIsTop() == 1) {
                                String albnew = bean.getAB0102();
                                if (aa1 > 0) {
                                    // Example: for a 30-character title with 4 characters elided,
                                    // this keeps characters 0 to 20 (30 - 4 - 5 = 21 of them) and
                                    // adds "...". Five characters more than were elided are
                                    // removed to make room for the dots, the two spaces and the
                                    // icon.
                                    albnew = bean.getAB0102().substring(0, bean.getAB0102().length() - aa1 - 5) + "...";
                                }
                                // Two spaces are added, and the ImageSpan replaces only the last
                                // one (index st - 1 to st). The icon is therefore drawn one space
                                // after the text, on the text baseline.
                                SpannableString string = new SpannableString(albnew + "  ");
                                int st = string.length();
                                Drawable drawable = mContext.getResources().getDrawable(R.drawable.zhiding);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                                string.setSpan(span, st - 1, st, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                holder.tvTitle.setText(string);
                            }
                        }
                    }
                });
            }

            //大图样式的直播标识
            if (holder.getItemViewType() == 7) {
                // Both branches set visibility explicitly because holders are reused. A non-live
                // item bound to a holder last used for a live item would otherwise still show the
                // live label and viewer count.
                if (bean.getIsLiving() == 1) {
                    holder.llLivingLabel.setVisibility(View.VISIBLE);
                    holder.llLivingUsers.setVisibility(View.VISIBLE);
                } else {
                    holder.llLivingLabel.setVisibility(View.GONE);
                    holder.llLivingUsers.setVisibility(View.GONE);
                }
            } else if (holder.getItemViewType() == 2 || holder.getItemViewType() == 6) {

                //左图右文、右图左文样式的直播标题
                if (bean.getHasTitleEllipsis() == null || bean.getIsLiving() == 1) {
                    // Runnables posted to the same view run in the order they were posted, so for
                    // a non-pinned item the earlier title runnable runs first. If that item is not
                    // live, the earlier runnable has already set the ellipsis flag, the condition
                    // below fails, and this one changes nothing. If it is live, this runnable adds
                    // the live icon.
                    holder.tvTitle.post(new Runnable() {
                        @Override
                        public void run() {
                            if (holder.itemView.getTag() != bean || !TextUtils.equals(holder.tvTitle.getText(), bean.getAB0102())) {
                                return;
                            }
                            // Pinned items are handled by the earlier runnable, which adds the pin
                            // icon and replaces the plain title. So only items with isTop == 0 can
                            // get the live icon here.
                            if (bean.getIsTop() == 0) {
                                int aa1 = holder.tvTitle.getLayout().getEllipsisCount(holder.tvTitle.getLineCount() - 1);
                                if (bean.getHasTitleEllipsis() == null || bean.getIsLiving() == 1) {
                                    if (aa1 > 0) {
                                        bean.setHasTitleEllipsis(true);
                                    } else {
                                        bean.setHasTitleEllipsis(false);
                                    }
                                    //直播
                                    if (bean.getIsLiving() == 1) {
                                        String albnew = bean.getAB0102();
                                        if (aa1 > 0) {
                                            // Same trimming as for pinned titles: five characters
                                            // beyond the elided count are dropped before "..." and
                                            // the icon are added.
                                            albnew = bean.getAB0102().substring(0, bean.getAB0102().length() - aa1 - 5) + "...";
                                        }

                                        SpannableString string = new SpannableString(albnew + "  ");
                                        int st = string.length();
                                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.living);
                                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                                        string.setSpan(span, st - 1, st, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                        holder.tvTitle.setText(string);
                                    }
                                }
                            }
                        }
                    });
                }

            }

            //广告新闻
            if (bean.getIsAd() == 1) {
                // Ad items show the raw AB0105 value after the ad label, without trimming the date
                // below.
                holder.tvDataSourceAndDate.setText("广告 " + bean.getAB0105());
            } else {
                //普通新闻
                Log.e("source---",
                        bean.getAB0204() + "--------" + bean.getAA0001() + "---"
                                + bean.getAA0001());
                // An empty AB0105 leaves datetime empty, so the line shows only the source
                // followed by three spaces.
                String datetime = "";
                if (!bean.getAB0105().equals("")) {
                    try {
                        // Keeps the text between the first '-' and the last ':'. For a value
                        // shaped like year-month-day hour:minute:second, that leaves month-day
                        // hour:minute. If there is no ':', the end index is -1, substring throws,
                        // the exception is swallowed, and datetime stays empty.
                        datetime = bean.getAB0105().substring(
                                bean.getAB0105().indexOf("-") + 1,
                                bean.getAB0105().lastIndexOf(":"));
                    } catch (Exception e) {
                    }
                }
                //资讯来源
                holder.tvDataSourceAndDate.setText(bean.getAB0204()
                        + "   " + datetime);
            }

            // A null or empty read count is shown as "0", so a recycled holder never keeps the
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

            //图集新闻
            if (holder.getItemViewType() == 3) {
                // The horizontal strip is cleared on every bind because the holder may still hold
                // the previous item's picture strip. An item with no pics therefore shows an empty
                // strip.
                holder.hsv.removeAllViews();
                if (bean.getPics() != null && !bean.getPics().isEmpty()) {
                    // pics is a comma-separated list of image URLs, and each entry becomes one
                    // thumbnail of imageWidth by imageHeight.
                    String[] urls = bean.getPics().split(",");
                    MorePicView morePicView = new MorePicView(mContext, urls, imageWidth, imageHeight);
                    holder.hsv.addView(morePicView);
                }
            }

            //单图新闻
            if (holder.getItemViewType() == 2 || holder.getItemViewType() == 6 || holder.getItemViewType() == 7 || holder.getItemViewType() == 8) {
                // Every single-image style (2, 6, 7 and 8) loads AB0104 into ivPic, with the
                // default logo as the placeholder.
                ImageLoaderUtils.loadImage(mContext, holder.ivPic, bean.getAB0104(),
                        R.drawable.empty_default_logo, 10);
            }
            /**
             * 视频子分类--小视频处理
             * */
        } else if (holder.getItemViewType() == 4) {
            // An alpha of 102 out of 255 makes the background about 40% opaque (102 / 255 = 0.4).
            if (holder.view_filling != null) {
                //设置视频上下黑边透明度
                holder.view_filling.getBackground().setAlpha(102);
            }
            // A new controller is created on each bind, so its thumbnail, title, overlay and
            // callbacks start fresh for this bean. Then the video view is pointed at it.
            ZhcsVideoController controller = new ZhcsVideoController(mContext);
            ImageView thumb = controller.getThumb();
            final TextView title = controller.getTitle();
            LinearLayout ll_rool = controller.getLl_rool();
            if (ll_rool.getVisibility() == View.GONE || ll_rool.getVisibility() == View.INVISIBLE) {
                ll_rool.setVisibility(View.VISIBLE);
            }

            final TextView tvPlayCount = controller.getTvPlayCount();
            if (tvPlayCount.getVisibility() == View.GONE
                    || tvPlayCount.getVisibility() == View.INVISIBLE) {
                // Only in a video channel (isVideo) is the text view from getTvPlayCount shown,
                // and below it is filled with the duration string vtime rather than a count.
                if (isVideo) {
                    tvPlayCount.setVisibility(View.VISIBLE);
                } else {
                    tvPlayCount.setVisibility(View.GONE);
                }
            }

            // The callback passes the bean and the position captured at bind time to
            // operator.videoPlayNum.
            controller.setOnSendVideoPlayNum(new ZhcsVideoController.OnSendVideoPlayNum() {
                @Override
                public void onSendPlayNum() {
                    operator.videoPlayNum(bean, position);
                }
            });
            // A blank or null vtime leaves the label empty. Outside a video channel, the label is
            // always cleared.
            if (isVideo) {
                String tempDuration = bean.getVtime();
                StringBuffer sb = new StringBuffer();
                if (!StringUtils.isBlank(tempDuration)) {
                    sb.append(tempDuration);
                }
                tvPlayCount.setText(sb.toString());
            } else {
                tvPlayCount.setText("");
            }
        /**
         * 有AB0109视频地址时的样式
         * */
        if (bean.getAB0109() != null) {
            // 视频标题设置
            title.setText(bean.getAB0102());

            // Items with an AB0109 URL are drawn as video news: title from AB0102, the tvDuration
            // label from AA0001, and AB0104 as both the controller thumbnail and the item icon.
            holder.tvDuration.setText(bean.getAA0001());
            ImageLoaderUtils.loadImage(mContext, thumb, bean.getAB0104(), R.drawable.empty_default_logo, -1);
            ImageLoaderUtils.loadImage(mContext, holder.vidioIco, bean.getAB0104(), R.drawable.empty_default_logo, 0);
            holder.mVideoView.setUrl(bean.getAB0109());
            holder.mVideoView.setVideoController(controller);
            // A null or empty AB0402 is shown as "播放量 0".
            if (bean.getAB0402() != null && !bean.getAB0402().isEmpty()) {
                //播放量
                holder.tvPlayNum.setText("播放量 " + (TextUtils.isEmpty(bean.getAB0402()) ? 0 : bean.getAB0402()));
            } else {
                holder.tvPlayNum.setText("播放量 0");
            }
            /**
             * 视频子栏目样式
             * */
        } else {
            // Items without AB0109 use the video sub-channel fields: vtitle, vpic and vurl. The
            // controller title is hidden, the duration label is fixed at "00:00", and the
            // play-count row is hidden.
            title.setVisibility(View.GONE);
            // 视频标题设置
            title.setText(bean.getVtitle());
            ImageLoaderUtils.loadImage(mContext, thumb, bean.getVpic(), R.drawable.empty_default_logo, -1);
            holder.mVideoView.setUrl(bean.getVurl());
            holder.mVideoView.setVideoController(controller);


            //评论数
            holder.tvCommemt.setText(bean.getComment_count());
            //点赞数
            holder.tvAwesome.setText(bean.getVlike());
            holder.tvDuration.setText("00:00");

            //播放量
            holder.tvPlayNum.setText("播放量 " + bean.getVcount());
            controller.setOnSendVideoPlayNum(new ZhcsVideoController.OnSendVideoPlayNum() {
                @Override
                public void onSendPlayNum() {
                    operator.videoPlayNum(bean, position);
                }
            });
            // Nothing else in the AB0109 branch changes this row's visibility.
            holder.tvPlayNum.setVisibility(View.GONE);
        }

            //是否点赞
            if (bean.getIslike() == null || bean.getIslike() == 0) {
                // An islike of null or 0 counts as not liked, and 1 as liked. Any other value
                // leaves whatever icon the recycled holder already showed.
                holder.ivAwesome.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_nozan));
            } else if (bean.getIslike() == 1) {
                holder.ivAwesome.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_zan));
            }
            // Listeners are set again on each bind, so they always act on the current bean and its
            // bound position.
            holder.llComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operator != null) {
                        operator.commentVideo(bean, position);
                    }
                }
            });
            holder.llAwesome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //切换点赞显示
                    if (bean.getIslike() == null || bean.getIslike() == 0) {
                        // Updates the view optimistically. If vlike is "12" and the item is not
                        // liked, it shows 13 with the liked icon. If it is liked, it shows 12 with
                        // the unliked icon. vlike must parse as a decimal integer here. This
                        // handler never changes the bean's islike, so every tap works from the
                        // bean as it was.
                        holder.tvAwesome.setText("" + (Integer.parseInt(bean.getVlike()) + 1));
                        holder.ivAwesome.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_zan));
                    } else if (bean.getIslike() == 1) {
                        holder.tvAwesome.setText(bean.getVlike());
                        holder.ivAwesome.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_nozan));
                    }
                    // The operator is told after the view has changed, and it receives only the
                    // bean, not the position.
                    if (operator != null) {
                        operator.awesomeVideo(bean);
                    }
                }
            });
            holder.llShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operator != null) {
                        operator.shareVideo(bean);
                    }
                }
            });
            /**
             * 这是专题新闻的样式
             * */
        } else if (holder.getItemViewType() == 5) {

            // A topic item shows its title and a horizontal SpecialTopicItemView built from the
            // bean's nested list. The strip is cleared first, because the holder may be reused.
            holder.tvTitle.setText(bean.getAB0102());
            SpecialTopicItemView topicItemView = new SpecialTopicItemView(mContext, bean.getList());
            holder.hsv.removeAllViews();
            holder.hsv.addView(topicItemView);
        }

        /**
         * item的监听
         * */
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The bean is read from the view tag set at bind time, so it matches the item this
                // view is currently bound to.
                ChannelContextBean.RootBean.ListBean ql = (ChannelContextBean.RootBean.ListBean) v.getTag();
                /**
                 * 这是图集模块的点击事件
                 * */
                if ((ql.getShow_type() != null && ql.getNews_type() != null && ql.getShow_type().equals("MANY_IMG")
                        && ql.getNews_type().equals("IMG_NEWS")) || (ql.getAB0114() != null && ql.getAB0114().equals("virtualphoto"))) {
                    // Checked first: gallery items open the image detail screen, whether they are
                    // marked by the new news_type/show_type pair or by the old AB0114 value, and
                    // only the news id is passed.
                    Intent intentbig = new Intent(mContext, ImageDetailsActivity.class);
                    intentbig.putExtra("recordid", ql.getNews_id());
                    mContext.startActivity(intentbig);
                    /**
                     * 这是专题新闻的点击事件
                     * */
                } else if ("SUBJECT_NEWS".equals(ql.getNews_type()) || (ql.getModuleType() != null && ql.getModuleType().equals("4"))) {
                    // Topic items, marked by news_type or by moduleType "4", pass their title,
                    // background image, description, content, both ids and digest to the topic
                    // screen.
                    Intent intent_vedio = new Intent(mContext, SpecialContentActivity.class);
                    intent_vedio.putExtra("title", ql.getAB0102());
                    intent_vedio.putExtra("bgImg", ql.getAB0104());
                    intent_vedio.putExtra("desc", ql.getAB0107());
                    intent_vedio.putExtra("content", ql.getAB0205());
                    intent_vedio.putExtra("recordid", ql.getNews_id());
                    intent_vedio.putExtra("id", ql.getId());
                    intent_vedio.putExtra("digest", ql.getVdigest());
                    mContext.startActivity(intent_vedio);
                    /**
                     * 这是直播新闻中的图文新闻模块
                     * */
                } else if (ql.getNews_type() != null && ql.getNews_type().equals("IMG_WORD_LIVE")) {
                    // Image-and-text live items open their own screen with a HomeClickEventModule
                    // whose news type is "piclivenew".
                    Intent intentTW = new Intent(mContext, ActTuWenMain.class);
                    HomeClickEventModule clickevent = new HomeClickEventModule();
                    clickevent.setNewstype("piclivenew");
                    clickevent.setAb0102(ql.getAB0102());
                    clickevent.setNewsid(ql.getNews_id());
                    clickevent.setWeb_link(ql.getWeb_link());
                    clickevent.setSubject_sign(ql.getAb0116());
                    clickevent.setShare(ql.getShareurl());
                    intentTW.putExtra("newsItem", clickevent);
                    mContext.startActivity(intentTW);
                    /**
                     * 这是如果是视频和小视频的话，都不是新闻
                     * */
                } else if ((ql.getNews_type() != null && ql.getShow_type() != null && ql.getNews_type().equals("VIDEO_NEWS")
                        && ql.getShow_type().equals("VIDEO_BIG_IMG")) || holder.getItemViewType() == 4) {
                    //视频item不跳转
                    return;
                } else {//这是全部的新闻点击事件
                    // Everything not matched above opens the web detail screen. That includes
                    // items whose layout came from the legacy rules without these news_type
                    // values.
                    Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                    HomeClickEventModule clickevent = new HomeClickEventModule();

                    // External-link news is sent with news type "videourl" and news id "0", while
                    // the record id extra below still carries the real news_id.
                    if ("OUT_NEWS".equals(ql.getNews_type())) {
                        clickevent.setNewstype("videourl");
                        clickevent.setNewsid("0");
                    } else {
                        clickevent.setNewstype("news");
                        clickevent.setNewsid(ql.getNews_id());
                    }
                    clickevent.setAb0102(ql.getAB0102());
                    clickevent.setWeb_link(ql.getWeb_link());
                    clickevent.setSubject_sign(ql.getAb0116());
                    clickevent.setShare(ql.getShareurl());
                    Log.i("HomeClickEventModule", JSON.toJSONString(clickevent));
                    intent.putExtra("newsItem", clickevent);
                    intent.putExtra("recordid", ql.getNews_id());
                    intent.putExtra("type", 1);
                    mContext.startActivity(intent);
                }

            }
        });
    }

    /**
     * The new rules apply only when the item has no nested list and both news_type and show_type
     * are non-blank. A show_type with no match for its news_type defers to the legacy rules.
     * Example: news_type "LIVE_NEWS" with show_type "BIG_IMG" gives 7, and with "NONE" it falls
     * back to getOldVersionViewType.
     */
    @Override
    public int getItemViewType(int position) {
        // 有新闻类型和展示类型时按新版规则判断
        if (array.get(position).getList() == null && array.get(position).getNews_type() != null
                && !array.get(position).getNews_type().trim().equals("") && array.get(position).getShow_type() != null && !array.get(position).getShow_type().trim().equals("")) {
            ChannelContextBean.RootBean.ListBean pws = array.get(position);
            //通用新闻
            if (pws.getNews_type().equals("GENERAL_NEWS")) {
                //无图
                if (pws.getShow_type().equals("NONE")) return 1;
                    //左边图片
                else if (pws.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")) return 2;
                    //右边图片
                else if (pws.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")) return 6;
                    //视频
                else if (pws.getShow_type().equals("VIDEO")) return 8;
                    //其他样式
                else return getOldVersionViewType(position);
                //新闻
            } else if (pws.getNews_type().equals("GENERAL_NEWS")) {
                //视频
                if (pws.getShow_type().equals("VIDEO")) return 8;
                    //其他样式
                else return getOldVersionViewType(position);
                //图集新闻
            } else if (pws.getNews_type().equals("IMG_NEWS")) {
                //多图
                if (pws.getShow_type().equals("MANY_IMG")) return 3;
                    //大图
                else if (pws.getShow_type().equals("BIG_IMG")) return 7;
                else return getOldVersionViewType(position);
                //视频新闻
            } else if (pws.getNews_type().equals("VIDEO_NEWS")) {
                //大图
                if (pws.getShow_type().equals("VIDEO_BIG_IMG")) return 4;
                    //其他样式
                else return getOldVersionViewType(position);
            } else if (pws.getNews_type().equals("AD_NEWS")) {
                //左图右文
                if (pws.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")) return 2;
                    //右图左文
                else if (pws.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")) return 6;
                    //大图
                else if (pws.getShow_type().equals("BIG_IMG")) return 7;
                    //其他样式
                else return getOldVersionViewType(position);
                //直播新闻
            } else if (pws.getNews_type().equals("LIVE_NEWS")) {
                //左图右文
                if (pws.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")) return 2;
                    //右图左文
                else if (pws.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")) return 6;
                    //大图
                else if (pws.getShow_type().equals("BIG_IMG")) return 7;
                    //其他样式
                else return getOldVersionViewType(position);
                //外链新闻
            } else if (pws.getNews_type().equals("OUT_NEWS")) {
                //大图
                if (pws.getShow_type().equals("BIG_IMG")) return 7;
                    //左图右文
                else if (pws.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")) return 2;
                    //右图左文
                else if (pws.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")) return 6;
                    //无图
                else if (pws.getShow_type().equals("NONE")) return 1;
                    //其他样式
                else return getOldVersionViewType(position);
                //专题新闻
            } else if (pws.getNews_type().equals("SUBJECT_NEWS")) {
                //常规样式
                if (pws.getShow_type().equals("NORMAL")) return 5;
                    //其他样式
                else return getOldVersionViewType(position);
                //图文直播
            } else if (pws.getNews_type().equals("IMG_WORD_LIVE")) {
                //左图右文
                if (pws.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")) return 2;
                    //右图左文
                else if (pws.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")) return 6;
                    //大图
                else if (pws.getShow_type().equals("BIG_IMG")) return 7;
            }
        }
        // Items without a nested list but missing either type string end up here, and so does any
        // IMG_WORD_LIVE item whose show_type matches none of its three cases.
        return getOldVersionViewType(position);
    }

    /**
     * 根据老版数据的字段返回对应的视图样式，兼容老版数据
     * @param position
     * @return
     */
    private int getOldVersionViewType(int position) {
        // The legacy rules are checked in a fixed order, so the first match wins. AB0114 "news"
        // gives 2 and "virtualphoto" gives 3, a non-empty vurl gives 4, and a non-null list gives
        // 5. After that, AB0114 "textpic" gives 6 and "tbigphoto" gives 7.
        if (array.get(position).getList() == null
                && array.get(position).getAB0114() != null
                && array.get(position).getAB0114().equals(Constants.NEWSTYPE_news)) {
            return 2;
            // 图集新闻
        } else if (array.get(position).getList() == null
                && array.get(position).getAB0114() != null
                && array.get(position).getAB0114().equals(Constants.NEWSTYPE_virtualphoto)) {
            return 3;
            //视频新闻 vurl不为空的是视频
        } else if (array.get(position).getList() == null
                && array.get(position).getVurl() != null
                && !array.get(position).getVurl().isEmpty()) {
            return 4;
            // 专题新闻
        } else if (array.get(position).getList() != null) {
            // A nested list always leads here, because getItemViewType skips its new rules
            // whenever the list is non-null. That is how topic items with a list get style 5.
            return 5;
            // 通用新闻文字右边图片
        } else if (array.get(position).getList() == null
                && array.get(position).getAB0114() != null
                && array.get(position).getAB0114().equals(Constants.NEWSTYPE_textpic)) {
            return 6;
            // 通用新闻大图 头条
        } else if (array.get(position).getList() == null
                && array.get(position).getAB0114() != null
                && array.get(position).getAB0114().equals(Constants.NEWSTYPE_tbigphoto)) {
            return 7;
        }
        // Anything unmatched is drawn as a plain text item (style 1).
        return 1;
    }

    @Override
    public int getItemCount() {
        // The count follows the current list reference, which setData may have swapped.
        return array.size();
    }

    /**
     * The new list replaces the old one outright and the whole list is redrawn. Later changes the
     * caller makes to this list show up after the next notify.
     */
    public void setData(List<ChannelContextBean.RootBean.ListBean> array) {
        this.array = array;
        notifyDataSetChanged();
    }

    /**
     * One holder type carries every view field used by any style. Each subclass looks up only the
     * views in its own layout and leaves the rest null, so onBindViewHolder must touch only the
     * fields that belong to the holder's view type.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the same view as the itemView inherited from RecyclerView.ViewHolder. It is set in
         * the constructor.
         */
        View itemView;
        HorizontalScrollView hsv;
        View view_filling;
        TextView tvTitle;
        TextView tvDataSourceAndDate;

        TextView tvReadCount;
        ImageView ivPic;
        VideoView mVideoView;
        ImageView vidioIco;

        TextView tvCommemt;
        TextView tvAwesome;
        TextView tvDuration;
        TextView tvPlayNum;
        ImageView ivComment;
        ImageView ivAwesome;
        LinearLayout llComment;
        LinearLayout llAwesome;
        LinearLayout llShare;


        LinearLayout llLivingLabel;
        LinearLayout llLivingUsers;
        TextView tvLivingUsers;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * The plain text style (type 1): title, source and date line, and read count, with no image.
     */
    class ViewHolder1 extends ViewHolder {

        public ViewHolder1(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) view.findViewById(R.id.tv_dataSourceAndDate);

            tvReadCount = (TextView) view.findViewById(R.id.tv_readCount);
        }
    }

    class ViewHolder2 extends ViewHolder {
        public ViewHolder2(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) view.findViewById(R.id.tv_dataSourceAndDate);

            tvReadCount = (TextView) view.findViewById(R.id.tv_readCount);

            ivPic = (ImageView) view.findViewById(R.id.iv_pic);
        }
    }

    class ViewHolder3 extends ViewHolder {
        public ViewHolder3(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) view.findViewById(R.id.tv_dataSourceAndDate);

            tvReadCount = (TextView) view.findViewById(R.id.tv_readCount);

            hsv = (HorizontalScrollView) view.findViewById(R.id.hsv);
        }
    }

    /**
     * The small-video style (type 4) looks up the player, the icon image, the comment, like and
     * share rows, and the duration and play-count labels. The title, thumbnail and play-count
     * overlay it shows come from the controller created in onBindViewHolder.
     */
    class ViewHolder4 extends ViewHolder {
        public ViewHolder4(View view) {
            super(view);

            mVideoView = (VideoView) view.findViewById(R.id.videoView);

            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            vidioIco = (ImageView) view.findViewById(R.id.iv_pic);

            tvCommemt = (TextView) view.findViewById(R.id.tv_commentCount);
            tvAwesome = (TextView) view.findViewById(R.id.tv_awesomeCount);


            tvDuration = (TextView) view.findViewById(R.id.tv_duration);
            tvPlayNum = (TextView) view.findViewById(R.id.tv_playCount);

            ivComment = (ImageView) view.findViewById(R.id.iv_comment);
            ivAwesome = (ImageView) view.findViewById(R.id.iv_awesome);

            llComment = (LinearLayout) view.findViewById(R.id.ll_comment);
            llAwesome = (LinearLayout) view.findViewById(R.id.ll_awesome);
            llShare = (LinearLayout) view.findViewById(R.id.ll_share);
        }
    }

    class ViewHolder5 extends ViewHolder {
        public ViewHolder5(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            hsv = (HorizontalScrollView) view.findViewById(R.id.hsv);
        }
    }

    class ViewHolder6 extends ViewHolder {
        public ViewHolder6(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) view.findViewById(R.id.tv_dataSourceAndDate);

            tvReadCount = (TextView) view.findViewById(R.id.tv_readCount);

            ivPic = (ImageView) view.findViewById(R.id.iv_pic);
        }
    }

    class ViewHolder7 extends ViewHolder {
        public ViewHolder7(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) view.findViewById(R.id.tv_dataSourceAndDate);

            tvReadCount = (TextView) view.findViewById(R.id.tv_readCount);

            ivPic = (ImageView) view.findViewById(R.id.iv_pic);

            // Only the big-image style (type 7) has the live label and viewer-count rows, which is
            // why onBindViewHolder toggles them for type 7 alone.
            llLivingLabel = (LinearLayout) view.findViewById(R.id.ll_livingLabel);

            llLivingUsers = (LinearLayout) view.findViewById(R.id.ll_livingUsers);

            tvLivingUsers = (TextView) view.findViewById(R.id.tv_livingUsers);
        }
    }

    class ViewHolder8 extends ViewHolder {
        public ViewHolder8(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) view.findViewById(R.id.tv_dataSourceAndDate);

            tvReadCount = (TextView) view.findViewById(R.id.tv_readCount);

            ivPic = (ImageView) view.findViewById(R.id.iv_pic);
        }
    }
}
