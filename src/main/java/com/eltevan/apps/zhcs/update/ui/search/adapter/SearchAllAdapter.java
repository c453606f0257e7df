/*
 * Binds search results, a list of SearchAllBean.RootBean rows, to a RecyclerView, picking one of
 * seven row layouts per row and opening a detail screen when a row is tapped. getItemViewType
 * first maps the row's news_type and show_type pair to a layout number and otherwise falls back to
 * getOldVersionViewType, which decides from AB0114, Vurl and the nested list. onCreateViewHolder
 * inflates the layout for that number into a ViewHolder subclass that looks up only the views that
 * layout has. onBindViewHolder then fills those views, branching on the same number. Each bound
 * row carries its item as the view tag, which the click handler reads back to choose the target
 * activity and its extras.
 */
package com.eltevan.apps.zhcs.update.ui.search.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import com.dueeeke.videoplayer.player.VideoView;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.news.tuwen.ActTuWenMain;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.update.bean.search.SearchAllBean;
import com.eltevan.apps.zhcs.update.constant.Constants;
import com.eltevan.apps.zhcs.update.ui.home.view.MorePicView;
import com.eltevan.apps.zhcs.update.ui.home.view.SpecialTopicItemView;
import com.eltevan.apps.zhcs.update.ui.news.ImageDetailsActivity;
import com.eltevan.apps.zhcs.update.ui.news.SpecialContentActivity;
import com.eltevan.apps.zhcs.update.ui.video.VideoDetailActivity;
import com.eltevan.apps.zhcs.update.util.GlideUtil;
import com.eltevan.apps.zhcs.update.util.ScreenUtil;
import com.eltevan.apps.zhcs.widget.ZhcsVideoController;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class SearchAllAdapter extends RecyclerView.Adapter<SearchAllAdapter.ViewHolder> {

    /**
     * Rows shown by the adapter. The constructor and setData store the caller's list itself, and
     * every position passed to getItemViewType, onBindViewHolder and getItemCount indexes it, so
     * it must not be null.
     */
    private List<SearchAllBean.RootBean> array;
    /**
     * Not the full screen width: it holds the width the three side-by-side pictures share, as
     * computed in the constructor.
     */
    private int screenWidth;
    private int imageWidth;
    private int imageHeight;
    private Context mContext;

    public SearchAllAdapter(Context mContext, List<SearchAllBean.RootBean> array) {
        this.array = new ArrayList<>();
        this.screenWidth = 0;
        this.imageWidth = 0;
        this.imageHeight = 0;
        this.mContext = mContext;
        this.array = array;

        //三张图片并排显示，图片宽高比为3:2
        DisplayMetrics displayMetrics = ScreenUtil.getRealMetrics(this.mContext);
        // Starts from widthPixels returned by ScreenUtil.getRealMetrics and subtracts twice
        // Constants.newsImageGap and twice 14 pixels. The sizes are fixed here, before any bind,
        // because type 3 rows pass them to MorePicView.
        this.screenWidth = displayMetrics.widthPixels - Constants.newsImageGap * 2 - 14 * 2;
        // Each picture takes a third of the available width, and its height is two thirds of that.
        // For an available width of 900 pixels this gives 300 by 200. Integer division drops any
        // remainder, so 901 also gives 300 by 200.
        this.imageWidth = this.screenWidth / 3;
        this.imageHeight = this.imageWidth * 2 / 3;
        notifyDataSetChanged();
    }

    @Override
    public SearchAllAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type from 1 to 7 inflates its own layout into the matching ViewHolder
        // subclass. The layout names do not follow the type numbers: type 3 uses item6, 4 uses
        // item5, 5 uses item4, 6 uses item7 and 7 uses item8. For any other value the method
        // returns null.
        ViewHolder holder = null;
        if (viewType == 1) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item1_adapter, parent, false);
            holder = new ViewHolder1(view);
        }
        if (viewType == 2) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item2_adapter, parent, false);
            holder = new ViewHolder2(view);
        }
        if (viewType == 3) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item6_adapter, parent, false);
            holder = new ViewHolder3(view);
        }
        if (viewType == 4) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item5_adapter, parent, false);
            holder = new ViewHolder4(view);
        }
        if (viewType == 5) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item4_adapter, parent, false);
            holder = new ViewHolder5(view);
        }
        if (viewType == 6) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item7_adapter, parent, false);
            holder = new ViewHolder6(view);
        }
        if (viewType == 7) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item8_adapter, parent, false);
            holder = new ViewHolder7(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is stored as the row's tag, and the click handler below reads it back from
        // there.
        SearchAllBean.RootBean item = array.get(position);
        holder.itemView.setTag(item);

        // Types 1, 2, 3, 6 and 7 all have title, source-and-date and read-count views, so they
        // share this binding. Types 4 and 5 have no source-and-date view and are bound separately.
        if (holder.getItemViewType() == 1 || holder.getItemViewType() == 2 || holder.getItemViewType() == 3 || holder.getItemViewType() == 6
                || holder.getItemViewType() == 7) {
            holder.tvTitle.setText(item.getAB0102());
            String dateStr = "";
            // The date part is only built when AA0001 is non-empty. Otherwise the row shows AB0204
            // followed by three spaces and nothing else.
            if (item.getAA0001() != null && !TextUtils.isEmpty(item.getAA0001())) {
                // Keeps the text after the first '-' up to, but not including, the last ':'. For
                // example, "yyyy-MM-dd HH:mm:ss" becomes "MM-dd HH:mm". With no '-' the start is
                // 0. With no ':' after that start, the rest of the value is kept.
                int dateStart = item.getAA0001().indexOf("-") + 1;
                int dateEnd = item.getAA0001().lastIndexOf(":");
                dateStr = dateEnd > dateStart ? item.getAA0001().substring(dateStart, dateEnd) : item.getAA0001().substring(dateStart);
            }
            holder.tvDataSourceAndDate.setText(item.getAB0204() + "   " + dateStr);
            // A null or empty AB0402 shows as "0", so a reused row never keeps an older count.
            if (item.getAB0402() != null && !item.getAB0402().isEmpty()) {
                holder.tvReadCount.setText(item.getAB0402());
            } else {
                holder.tvReadCount.setText("0");
            }

            if (item.getAB0402() != null && !item.getAB0402().isEmpty()) {
                holder.tvReadCount.setText(item.getAB0402());
            } else {
                holder.tvReadCount.setText("0");
            }
            if (holder.getItemViewType() == 3) {
                //复用的条目中可能已有旧的子视图
                holder.hsv.removeAllViews();
                // Pics is a comma-separated string, so "a,b,c" becomes three entries. Each strip
                // gets the picture sizes computed in the constructor. With no pics, the strip
                // stays empty after the clear above.
                if (item.getPics() != null && !item.getPics().isEmpty()) {
                    String[] pics = item.getPics().split(",");
                    MorePicView morePicView = new MorePicView(mContext, pics, imageWidth, imageHeight);
                    holder.hsv.addView(morePicView);
                }
            }
            // Among the shared types, only 2, 6 and 7 have an image view. AB0104 is loaded into it
            // with a rounding argument of 5.
            if (holder.getItemViewType() == 2 || holder.getItemViewType() == 6 || holder.getItemViewType() == 7) {
                GlideUtil.glideLoadImageRound(mContext, holder.ivPic, item.getAB0104(), 5);
            }
        } else if (holder.getItemViewType() == 4) {
            // A new controller is built on every bind and handed to the VideoView below. The
            // title, play-count text and thumbnail therefore live in the controller rather than in
            // the holder.
            ZhcsVideoController controller = new ZhcsVideoController(mContext);
            ImageView thumb = controller.getThumb();
            TextView title = controller.getTitle();
            LinearLayout ll_rool = controller.getLl_rool();
            // Forces the controller's ll_rool row visible in case it starts hidden; the play-count
            // view below gets the same treatment.
            if (ll_rool.getVisibility() == View.GONE || ll_rool.getVisibility() == View.INVISIBLE) {
                ll_rool.setVisibility(View.VISIBLE);
            }

            //标题
            title.setText(item.getVtitle());

            TextView tvPlayCount = controller.getTvPlayCount();
            if (tvPlayCount.getVisibility() == View.GONE || tvPlayCount.getVisibility() == View.INVISIBLE) {
                tvPlayCount.setVisibility(View.VISIBLE);
            }
            // Vtime is shown in the play-count view. A null or blank value leaves that text empty.
            String vtime = item.getVtime();
            StringBuffer stringBuffer = new StringBuffer();
            if (!StringUtils.isBlank(vtime)) {
                stringBuffer.append(vtime);
            }
            tvPlayCount.setText(stringBuffer.toString());
            // The thumbnail shows black until Vpic loads.
            Glide.with(thumb.getContext())
                    .load(item.getVpic())
                    .placeholder(android.R.color.black)
                    .into(thumb);
            holder.mVideoView.setUrl(item.getVurl());     // 设置视频的地址
            holder.mVideoView.setVideoController(controller);   // 设置控制器
            // The holder's own title is cleared because the controller draws the title.
            holder.tvTitle.setText("");
            holder.tv_from.setText(item.getVauthor());
            // The same Vpic is also loaded into the holder's image view, here with a rounding
            // argument of 0.
            GlideUtil.glideLoadImageRound(mContext, holder.ivPic, item.getVpic(), 0);
            // A null or empty Vcount shows as "0".
            if (item.getVcount() != null && !item.getVcount().isEmpty()) {
                //阅读量
                holder.tvReadCount.setText(TextUtils.isEmpty(item.getVcount()) ? "0" : item.getVcount());
            } else {
                holder.tvReadCount.setText("0");
            }


        } else if (holder.getItemViewType() == 5) {
            // Special-topic rows show the title and a horizontal strip built from the item's
            // nested list, which is passed as it is.
            holder.tvTitle.setText(item.getAB0102());
            SpecialTopicItemView morePicView = new SpecialTopicItemView(mContext, item.getList());
            //复用的条目中可能已有旧的子视图
            holder.hsv.removeAllViews();
            holder.hsv.addView(morePicView);
        }


        // The checks run in a fixed order and the first match wins. Gallery rows (IMG_NEWS with
        // MANY_IMG, or AB0114 "virtualphoto") open ImageDetailsActivity. AB0114 equal to
        // Constants.NEWSTYPE_bestnews opens SpecialContentActivity, and "piclivenew" opens
        // ActTuWenMain. Everything else opens the video or web detail screen. A row drawn with the
        // video layout whose AB0114 is "piclivenew" therefore opens ActTuWenMain, not the video
        // screen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchAllBean.RootBean itemClick = (SearchAllBean.RootBean) v.getTag();
                //组图显示新闻  虚拟组图
                if ((itemClick.getShow_type() != null && itemClick.getNews_type() != null && itemClick.getShow_type().equals("MANY_IMG") && itemClick.getNews_type().equals("IMG_NEWS"))
                        || (itemClick.getAB0114() != null && itemClick.getAB0114().equals("virtualphoto"))) {
                    Intent intent = new Intent(mContext, ImageDetailsActivity.class);
                    intent.putExtra("recordid", itemClick.getNews_id());
                    mContext.startActivity(intent);
                    //聚合
                } else if (itemClick.getAB0114() != null && itemClick.getAB0114().equals(Constants.NEWSTYPE_bestnews)) {
                    // SpecialContentActivity receives the title, background image, description,
                    // content, both ids and the digest as separate extras.
                    Intent intent = new Intent(mContext, SpecialContentActivity.class);
                    intent.putExtra("title", itemClick.getAB0102());
                    intent.putExtra("bgImg", itemClick.getAB0104());
                    intent.putExtra("desc", itemClick.getAB0107());
                    intent.putExtra("content", itemClick.getAB0205());
                    intent.putExtra("recordid", itemClick.getNews_id());
                    intent.putExtra("id", itemClick.getId());
                    intent.putExtra("digest", itemClick.getVdigest());
                    mContext.startActivity(intent);
                } else if (itemClick.getAB0114() != null && itemClick.getAB0114().equals("piclivenew")) {
                    Intent intent = new Intent(mContext, ActTuWenMain.class);
                    // ActTuWenMain gets a single HomeClickEventModule under "newsItem", typed
                    // "piclivenew". Ab0116 goes in as the subject sign and Shareurl as the share
                    // value.
                    HomeClickEventModule homeClickEventModule = new HomeClickEventModule();
                    homeClickEventModule.setNewstype("piclivenew");
                    homeClickEventModule.setAb0102(itemClick.getAB0102());
                    homeClickEventModule.setNewsid(itemClick.getNews_id());
                    homeClickEventModule.setWeb_link(itemClick.getWeb_link());
                    homeClickEventModule.setSubject_sign(itemClick.getAb0116());
                    homeClickEventModule.setShare(itemClick.getShareurl());
                    intent.putExtra("newsItem", homeClickEventModule);
                    mContext.startActivity(intent);
                } else {
                    //跳转新闻
                    if (holder.getItemViewType() == 4) {
                        Intent intent = new Intent(mContext, VideoDetailActivity.class);
                        // The video id prefers a non-blank Id, then a non-blank News_id. If both
                        // are null or blank, an empty string is sent.
                        String id = "";
                        if (itemClick.getId() != null && !itemClick.getId().trim().equals("")) {
                            id = itemClick.getId();
                        } else if (itemClick.getNews_id() != null && !itemClick.getNews_id().trim().equals("")) {
                            id = itemClick.getNews_id();
                        }
                        intent.putExtra("video_id", id);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, ActNewsWebDetail.class);

                        HomeClickEventModule homeClickEventModule = new HomeClickEventModule();
                        // OUT_NEWS rows get type "videourl" and news id "0". All other rows get
                        // type "news" with AB0101 as the news id.
                        if ("OUT_NEWS".equals(itemClick.getNews_type())) {
                            homeClickEventModule.setNewstype("videourl");
                            homeClickEventModule.setNewsid("0");
                        } else {
                            homeClickEventModule.setNewstype("news");
                            homeClickEventModule.setNewsid(itemClick.getAB0101());
                        }
                        homeClickEventModule.setAb0102(itemClick.getAB0102());
                        homeClickEventModule.setWeb_link(itemClick.getWeb_link());
                        homeClickEventModule.setSubject_sign(itemClick.getAb0116());
                        homeClickEventModule.setShare(itemClick.getShareurl());

                        // Logs the module as JSON through fastjson before it is attached to the
                        // intent.
                        Log.i("HomeClickEventModule", JSON.toJSONString(homeClickEventModule));
                        intent.putExtra("newsItem", homeClickEventModule);
                        // recordid is AB0101 in both cases, even when the module's news id was set
                        // to "0".
                        intent.putExtra("recordid", itemClick.getAB0101());
                        intent.putExtra("type", 1);
                        mContext.startActivity(intent);
                    }


                }
            }
        });
    }

    @Override
    //针对不同的项目布局，返回不同的布局类型
    public int getItemViewType(int position) {
        // The news_type/show_type scheme is used only when the item has no nested list and both
        // types are non-blank; anything else goes straight to getOldVersionViewType. For example,
        // an AD_NEWS row with BIG_IMG returns 7, while the same row with a nested list is typed by
        // the old rules and returns 5.
        if (array.get(position).getList() == null && array.get(position).getNews_type() != null && !array.get(position).getNews_type().trim().equals("") && array.get(position).getShow_type() != null
                && !array.get(position).getShow_type().trim().equals("")) {
            SearchAllBean.RootBean root = array.get(position);
            // Each news_type accepts only certain show_type values. An unrecognised pair falls
            // back to the old rules rather than failing.
            if (root.getNews_type().equals("GENERAL_NEWS")) {
                if (root.getShow_type().equals("NONE")) {
                    return 1;
                } else if (root.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")) {
                    return 2;
                } else if (root.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")) {
                    return 6;
                } else {
                    return getOldVersionViewType(position);
                }
            } else if (root.getNews_type().equals("GENERAL_NEWS")) {
                if (root.getShow_type().equals("VIDEO")) {
                    return 8;
                } else {
                    return getOldVersionViewType(position);
                }
            } else if (root.getNews_type().equals("IMG_NEWS")) {
                // IMG_NEWS with MANY_IMG uses the picture-strip type 3, and the click handler also
                // sends this pair to ImageDetailsActivity.
                if (root.getShow_type().equals("MANY_IMG")) {
                    return 3;
                } else if (root.getShow_type().equals("BIG_IMG")) {
                    return 7;
                } else {
                    return getOldVersionViewType(position);
                }
            } else if (root.getNews_type().equals("VIDEO_NEWS")) {
                if (root.getShow_type().equals("VIDEO_BIG_IMG")) {
                    return 4;
                } else {
                    return getOldVersionViewType(position);
                }
            } else if (root.getNews_type().equals("AD_NEWS")) {
                if (root.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")) {
                    return 2;
                } else if (root.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")) {
                    return 6;
                } else if (root.getShow_type().equals("BIG_IMG")) {
                    return 7;
                } else {
                    return getOldVersionViewType(position);
                }
            } else if (root.getNews_type().equals("LIVE_NEWS")) {
                if (root.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")) {
                    return 2;
                } else if (root.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")) {
                    return 6;
                } else if (root.getShow_type().equals("BIG_IMG")) {
                    return 7;
                } else {
                    return getOldVersionViewType(position);
                }
            } else if (root.getNews_type().equals("OUT_NEWS")) {
                if (root.getShow_type().equals("BIG_IMG")) {
                    return 7;
                } else if (root.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")) {
                    return 2;
                } else if (root.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")) {
                    return 6;
                } else if (root.getShow_type().equals("NONE")) {
                    return 1;
                } else {
                    return getOldVersionViewType(position);
                }
            } else if (root.getNews_type().equals("SUBJECT_NEWS")) {
                if (root.getShow_type().equals("NORMAL")) {
                    return 5;
                } else {
                    return getOldVersionViewType(position);
                }
            } else if (root.getNews_type().equals("IMG_WORD_LIVE")) {
                if (root.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")) {
                    return 2;
                } else if (root.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")) {
                    return 6;
                } else if (root.getShow_type().equals("BIG_IMG")) {
                    return 7;
                }
            }
        }
        return getOldVersionViewType(position);
    }

    /**
     * 针对旧版本数据设置布局类型
     */
    private int getOldVersionViewType(int position) {
        // The checks run top to bottom and the first match wins, so AB0114 values are checked
        // before Vurl. A row with AB0114 equal to Constants.NEWSTYPE_news and a non-empty Vurl is
        // type 2, not the video type 4. Any row with a nested list is type 5, and a row that
        // matches nothing is the no-picture type 1.
        if (array.get(position).getList() == null && array.get(position).getAB0114() != null && array.get(position).getAB0114().equals(Constants.NEWSTYPE_news)) {
            //普通新闻
            return 2;
        } else if (array.get(position).getList() == null && array.get(position).getAB0114() != null && array.get(position).getAB0114().equals(Constants.NEWSTYPE_virtualphoto)) {
            //虚拟组图
            return 3;
        } else if (array.get(position).getList() == null && array.get(position).getVurl() != null && !array.get(position).getVurl().isEmpty()) {
            //视频
            return 4;
        } else if (array.get(position).getList() != null) {
            //专题
            return 5;
        } else if (array.get(position).getList() == null && array.get(position).getAB0114() != null && array.get(position).getAB0114().equals(Constants.NEWSTYPE_textpic)) {
            //图文新闻
            return 6;
        } else if (array.get(position).getList() == null && array.get(position).getAB0114() != null && array.get(position).getAB0114().equals(Constants.NEWSTYPE_tbigphoto)) {
            //大图新闻
            return 7;
        } else {
            //无图新闻
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return array.size();
    }

    /**
     * Replaces the whole list and rebinds every row.
     */
    public void setData(List<SearchAllBean.RootBean> array) {
        this.array = array;
        notifyDataSetChanged();
    }

    /**
     * The shared holder fields cover every layout. Each subclass looks up only the views its
     * layout contains and leaves the rest null, which is why onBindViewHolder touches a field only
     * for the view types that set it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shadows RecyclerView.ViewHolder.itemView and is set to the same view.
         */
        View itemView;
        TextView tvTitle;//标题
        TextView tvDataSourceAndDate;//数据来源和日期
        TextView tvReadCount;//阅读量
        ImageView ivPic;//展示图片
        HorizontalScrollView hsv;
        VideoView mVideoView;
        TextView tv_from;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    //无图新闻
    class ViewHolder1 extends ViewHolder {
        /**
         * The no-picture layout has only title, source-and-date and read count, so ivPic and hsv
         * stay null.
         */
        public ViewHolder1(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) view.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) view.findViewById(R.id.tv_readCount);
        }
    }

    //左图新闻
    class ViewHolder2 extends ViewHolder {
        public ViewHolder2(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) view.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) view.findViewById(R.id.tv_readCount);
            ivPic = (ImageView) view.findViewById(R.id.iv_pic);
        }
    }

    //组图
    class ViewHolder3 extends ViewHolder {
        /**
         * hsv receives the MorePicView strip during bind.
         */
        public ViewHolder3(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) view.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) view.findViewById(R.id.tv_readCount);
            hsv = (HorizontalScrollView) view.findViewById(R.id.hsv);
        }
    }

    //视频
    class ViewHolder4 extends ViewHolder {
        /**
         * The video layout has tv_from and a VideoView but no source-and-date view, so
         * tvDataSourceAndDate stays null for type 4.
         */
        public ViewHolder4(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tv_from = (TextView) view.findViewById(R.id.tv_from);
            tvReadCount = (TextView) view.findViewById(R.id.tv_readCount);
            ivPic = (ImageView) view.findViewById(R.id.iv_pic);
            mVideoView = (VideoView) view.findViewById(R.id.videoView);
        }
    }

    //专题
    class ViewHolder5 extends ViewHolder {
        /**
         * The special-topic layout has only the title and the horizontal strip.
         */
        public ViewHolder5(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            hsv = (HorizontalScrollView) view.findViewById(R.id.hsv);
        }
    }

    //右图新闻
    class ViewHolder6 extends ViewHolder {
        /**
         * Same views as ViewHolder2, looked up from the item7 layout.
         */
        public ViewHolder6(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) view.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) view.findViewById(R.id.tv_readCount);
            ivPic = (ImageView) view.findViewById(R.id.iv_pic);
        }
    }

    //大图新闻
    class ViewHolder7 extends ViewHolder {
        /**
         * Same views as ViewHolder2, looked up from the item8 layout.
         */
        public ViewHolder7(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) view.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) view.findViewById(R.id.tv_readCount);
            ivPic = (ImageView) view.findViewById(R.id.iv_pic);
        }
    }
}
