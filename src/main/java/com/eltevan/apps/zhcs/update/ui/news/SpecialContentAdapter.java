/*
 * A RecyclerView adapter that shows a list of topic items, each in one of eight row layouts
 * numbered 1 to 8. getItemViewType picks a layout number from the item's news_type and show_type
 * strings, and falls back to getOldVersionViewType, which looks at newstype, vurl and the nested
 * list instead. onCreateViewHolder inflates the layout for that number into a holder subclass, and
 * onBindViewHolder fills the shared holder fields and attaches a click listener that opens one of
 * three activities. The item list and the precomputed thumbnail sizes are shared by all of these,
 * and setData swaps the list and redraws every row.
 */
package com.eltevan.apps.zhcs.update.ui.news;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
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
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.update.bean.news.SpecialListItemBean;
import com.eltevan.apps.zhcs.update.constant.Constants;
import com.eltevan.apps.zhcs.update.ui.home.view.MorePicView;
import com.eltevan.apps.zhcs.update.ui.home.view.SpecialTopicItemView;
import com.eltevan.apps.zhcs.update.util.GlideUtil;
import com.eltevan.apps.zhcs.update.util.ScreenUtil;
import com.eltevan.apps.zhcs.widget.ZhcsVideoController;

import java.util.ArrayList;
import java.util.List;

public class SpecialContentAdapter extends RecyclerView.Adapter<SpecialContentAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Not the full screen width: it holds the real pixel width minus two newsImageGap margins and
     * two 14-pixel paddings; with a 1080-pixel screen and a gap of 20 that gives 1080 - 40 - 28 =
     * 1012.
     */
    private int screenWidth = 0;
    /**
     * A third of that usable width, using integer division; from 1012 it is 337.
     */
    private int imageWidth = 0;
    /**
     * Two thirds of imageWidth, giving a 3:2 thumbnail; 337 * 2 / 3 = 224. MorePicView receives
     * both sizes for multi-picture rows.
     */
    private int imageHeight = 0;
    /**
     * The constructor and setData replace this initial list with the caller's own list object, so
     * later changes the caller makes to that list show up here only after a notify call.
     */
    private List<SpecialListItemBean> array = new ArrayList<>();

    public SpecialContentAdapter(Context context, List<SpecialListItemBean> array) {
        this.mContext = context;
        this.array = array;
        screenWidth = ScreenUtil.getRealMetrics(mContext).widthPixels - Constants.newsImageGap * 2 - 14 * 2;
        imageWidth = screenWidth / 3;
        imageHeight = imageWidth * 2 / 3;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        if (viewType == 1) {
            // Each layout root is cast to LinearLayout, so each of these layouts must have a
            // LinearLayout as its root or inflation fails with a ClassCastException.
            LinearLayout itemView1 = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item1_adapter, parent, false);
            holder = new ViewHolder1(itemView1);
        }
        if (viewType == 2) {
            LinearLayout itemView1 = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item2_adapter, parent, false);
            holder = new ViewHolder2(itemView1);
        }
        ///图集
        if (viewType == 3) {
            // The layout numbers do not follow the view types: 3 uses item6, 4 uses item5, 5 uses
            // item4, 6 uses item7, 7 uses item8, and 8 uses the layout spelled home_learm_item9.
            LinearLayout itemView1 = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item6_adapter, parent, false);
            holder = new ViewHolder3(itemView1);
        }
        //视频
        if (viewType == 4) {
            LinearLayout itemView1 = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item5_adapter, parent, false);
            holder = new ViewHolder4(itemView1);
        }
        //专题
        if (viewType == 5) {
            LinearLayout itemView1 = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item4_adapter, parent, false);
            holder = new ViewHolder5(itemView1);
        }
        if (viewType == 6) {
            LinearLayout itemView1 = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item7_adapter, parent, false);
            holder = new ViewHolder6(itemView1);
        }
        if (viewType == 7) {
            LinearLayout itemView1 = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item8_adapter, parent, false);
            holder = new ViewHolder7(itemView1);
        }
        if (viewType == 8) {
            LinearLayout itemView1 = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learm_item9_adapter, parent, false);
            holder = new ViewHolder8(itemView1);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The click listener at the end captures this bean, so a tap acts on the item that was
        // bound most recently to the row, not on whatever position the row held earlier.
        final SpecialListItemBean bean = array.get(position);
        //常规新闻和广告
        if (holder.getItemViewType() == 1 || holder.getItemViewType() == 2 || holder.getItemViewType() == 3 || holder.getItemViewType() == 6 || holder.getItemViewType() == 7 || holder.getItemViewType() == 8) {
            holder.tvTitle.setText(bean.getAb0102());
            // Source and date are joined with three spaces. Java string concatenation renders a
            // null getter result as the text "null".
            holder.tvDataSourceAndDate.setText(bean.getAb0204() + "   " + bean.getAb0110());
            // A null or empty read count is shown as "0" rather than blank.
            if (!(bean.getAb0402() == null) && !bean.getAb0402().isEmpty()) {
                holder.tvReadCount.setText(bean.getAb0402());
            } else {
                holder.tvReadCount.setText("0");
            }
            if ((bean.getAb0402() != null) && !bean.getAb0402().isEmpty()) {
                holder.tvReadCount.setText(bean.getAb0402());
            } else {
                holder.tvReadCount.setText("0");
            }
            //多张图片
            if (holder.getItemViewType() == 3) {
                // a recycled holder may still hold the previous child
                holder.hsv.removeAllViews();
            }
            // pics holds comma-separated image addresses; for example "a,b,c" splits into three
            // entries, and MorePicView lays them out at the precomputed thumbnail size. If pics is
            // null or empty, the cleared scroll view stays empty.
            if ((holder.getItemViewType() == 3) && (bean.getPics() != null) && !bean.getPics().isEmpty()) {
                String[] po = bean.getPics().split(",");
                MorePicView morePicView = new MorePicView(mContext, po, imageWidth, imageHeight);
                holder.hsv.addView(morePicView);
            }
            // Only these types have an ivPic. It gets ab0104 with a corner radius of 5 through
            // GlideUtil. ViewHolder1 and ViewHolder3 never set ivPic, so it is null for them.
            if (holder.getItemViewType() == 2 || holder.getItemViewType() == 6 || holder.getItemViewType() == 7 || holder.getItemViewType() == 8) {
                GlideUtil.glideLoadImageRound(mContext, holder.ivPic, bean.getAb0104(), 5);
            }

        }
        // 视频
        else if (holder.getItemViewType() == 4) {
            //设置蒙层
            holder.view_filling.getBackground().setAlpha(102);
            // A fresh controller is built on every bind and replaces whatever controller the
            // recycled VideoView had.
            ZhcsVideoController controller = new ZhcsVideoController(mContext);
            ImageView thumb = controller.getThumb();
            TextView title = controller.getTitle();
            LinearLayout ll_rool = controller.getLl_rool();
            // The controller's ll_rool row is forced visible, whatever state it starts in.
            if (ll_rool.getVisibility() == View.GONE || ll_rool.getVisibility() == View.INVISIBLE) {
                ll_rool.setVisibility(View.VISIBLE);
            }
            TextView tvPlayCount = controller.getTvPlayCount();
            if (tvPlayCount.getVisibility() == View.GONE || tvPlayCount.getVisibility() == View.INVISIBLE) {
                tvPlayCount.setVisibility(View.GONE);
            }
            // The play count is always hidden here, whatever the check above found.
            tvPlayCount.setVisibility(View.GONE);
            // The thumbnail loads ab0104 with a cross-fade and shows black until the image
            // arrives.
            Glide.with(thumb.getContext())
                    .load(bean.getAb0104())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(android.R.color.black)
                    .into(thumb);
            // The stream address comes from ab0109. The title is not drawn in the holder's tvTitle
            // but in the controller's own title view.
            holder.mVideoView.setUrl(bean.getAb0109()); // 设置视频地址
            holder.mVideoView.setVideoController(controller); //设置控制器
            title.setText(bean.getVtitle());
            // Video rows take their count from vcount instead of ab0402, with the same "0"
            // fallback.
            if (!(bean.getVcount() == null) && !bean.getVcount().isEmpty()) {
                holder.tvReadCount.setText(bean.getVcount());
            } else {
                holder.tvReadCount.setText("0");
            }
        }
        //专题
        else if (holder.getItemViewType() == 5) {
            holder.tvTitle.setText(bean.getAb0102());
            // The topic row draws the item's nested list as a horizontal strip through
            // SpecialTopicItemView.
            SpecialTopicItemView specialTopicItemView = new SpecialTopicItemView(mContext, bean.getList());
            // a recycled holder may still hold the previous child
            holder.hsv.removeAllViews();
            // A HorizontalScrollView throws if it is given a second child, so the clear above must
            // come before this add.
            holder.hsv.addView(specialTopicItemView);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gallery items are matched either by the new pair (show_type MANY_IMG with
                // news_type IMG_NEWS) or by the old newstype virtualphoto. They open
                // ImageDetailsActivity with only the record id.
                if (("MANY_IMG".equals(bean.getShow_type()) && "IMG_NEWS".equals(bean.getNews_type())) || "virtualphoto".equals(bean.getNewstype())) {
                    Intent intent = new Intent(mContext, ImageDetailsActivity.class);
                    intent.putExtra("recordid", bean.getAb0101());
                    mContext.startActivity(intent);
                } else if (bean.getNewstype() != null && bean.getNewstype().equals(Constants.NEWSTYPE_bestnews)) {
                    Intent intent = new Intent(mContext, SpecialContentActivity.class);
                    intent.putExtra("title", bean.getAb0102());
                    intent.putExtra("bgImg", bean.getAb0104());
                    intent.putExtra("desc", bean.getAb0107());
                    intent.putExtra("content", bean.getAb0107());
                    intent.putExtra("recordid", bean.getAb0101());
                    intent.putExtra("id", "");
                    intent.putExtra("digest", "");
                    mContext.startActivity(intent);
                } else {
                    // Any other item opens the web detail screen. The item's fields are copied
                    // into a HomeClickEventModule whose newstype is always set to "news", and the
                    // extra type is 1.
                    Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                    HomeClickEventModule homeClickEventModule = new HomeClickEventModule();
                    homeClickEventModule.setAb0102(bean.getAb0102());
                    homeClickEventModule.setNewsid(bean.getAb0101());
                    homeClickEventModule.setWeb_link(bean.getWeb_link());
                    homeClickEventModule.setSubject_sign(bean.getAb0116());
                    homeClickEventModule.setShare(bean.getShare_link());
                    homeClickEventModule.setNewstype("news");
                    // The JSON form is only written to the log; the intent carries the module
                    // object itself.
                    String json = JSON.toJSONString(homeClickEventModule);
                    Log.i("HomeClickEventModule", json);
                    intent.putExtra("newsItem", homeClickEventModule);
                    intent.putExtra("recordid", bean.getAb0101());
                    intent.putExtra("type", 1);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The new-style mapping applies only when the item has no nested list and both news_type
        // and show_type are non-blank after trimming. Matching below uses the untrimmed strings,
        // so an IMG_NEWS item with show_type " MANY_IMG" fails every check and falls through to
        // the old mapping.
        if (array.get(position).getList() == null && array.get(position).getNews_type() != null && !array.get(position).getNews_type().trim().equals("") && array.get(position).getShow_type() != null && !array.get(position).getShow_type().trim().equals("")) {
            SpecialListItemBean bean = array.get(position);
            // For GENERAL_NEWS: NONE gives 1, LEFT_IMG_RIGHT_NEWS gives 2, RIGHT_IMG_LEFT_NEWS
            // gives 6, and VIDEO gives 8 (an image row, not the video player). Any other show_type
            // falls back to the old mapping.
            if (bean.getNews_type().equals("GENERAL_NEWS") || bean.getNews_type().equals("GENERAL_NEWS")) {
                int showType;
                if (bean.getShow_type().equals("NONE")) {
                    //无图模式
                    showType = 1;
                } else if (bean.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")) {
                    //左图右文
                    showType = 2;
                } else if (bean.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")) {
                    //右图左文
                    showType = 6;
                } else if (bean.getShow_type().equals("VIDEO")) {
                    //视频模式
                    showType = 8;
                } else {
                    showType = getOldVersionViewType(position);
                }

                return showType;
            } else if (bean.getNews_type().equals("GENERAL_NEWS")) {
                int showType;
                if (bean.getShow_type().equals("VIDEO")) {
                    //视频模式
                    showType = 8;
                } else {
                    showType = getOldVersionViewType(position);
                }
                return showType;
            } else if (bean.getNews_type().equals("IMG_NEWS")) {
                int showType;
                // For IMG_NEWS: MANY_IMG gives the multi-picture row 3 and BIG_IMG gives the
                // large-image row 7.
                if (bean.getShow_type().equals("MANY_IMG")) {
                    //多图模式
                    showType = 3;
                } else if (bean.getShow_type().equals("BIG_IMG")) {
                    //大图模式
                    showType = 7;
                } else {
                    showType = getOldVersionViewType(position);
                }
                return showType;
            } else if (bean.getNews_type().equals("VIDEO_NEWS")) {
                int showType;
                // For VIDEO_NEWS, only VIDEO_BIG_IMG leads to the video player row 4.
                if (bean.getShow_type().equals("VIDEO_BIG_IMG")) {
                    showType = 4;
                } else {
                    showType = getOldVersionViewType(position);
                }
                return showType;
            } else if (bean.getNews_type().equals("AD_NEWS")) {
                int showType;
                // AD_NEWS and LIVE_NEWS share one mapping: left image gives 2, right image gives
                // 6, and big image gives 7.
                if (bean.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")) {
                    //左图右文
                    showType = 2;
                } else if (bean.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")) {
                    //右图左文
                    showType = 6;
                } else if (bean.getShow_type().equals("BIG_IMG")) {
                    //大图模式
                    showType = 7;
                } else {
                    showType = getOldVersionViewType(position);
                }
                return showType;
            } else if (bean.getNews_type().equals("LIVE_NEWS")) {
                int showType;
                if (bean.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")) {
                    //左图右文
                    showType = 2;
                } else if (bean.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")) {
                    //右图左文
                    showType = 6;
                } else if (bean.getShow_type().equals("BIG_IMG")) {
                    //大图模式
                    showType = 7;
                } else {
                    showType = getOldVersionViewType(position);
                }

                return showType;
            } else {
                return getOldVersionViewType(position);
            }
        } else {

            // Only this path can yield the topic type 5, because the new-style path requires the
            // nested list to be null.
            return getOldVersionViewType(position);
        }
    }

    /*旧版本接口*/
    private int getOldVersionViewType(int position) {
        // The branches are tried in order and the first match wins. For example, a virtualphoto
        // item that also has a vurl gets 3, not 4. An item with a nested list gets 5 as long as
        // none of the earlier checks matched, since each of those requires the list to be null.
        // Anything unmatched gets the text-only row 1.
        int showType = 0;
        if (array.get(position).getList() == null && array.get(position).getNewstype() != null && array.get(position).getNewstype().equals(Constants.NEWSTYPE_news)) {
            showType = 2;
        } else if (array.get(position).getList() == null && array.get(position).getNewstype() != null && array.get(position).getNewstype().equals(Constants.NEWSTYPE_virtualphoto)) {
            showType = 3;
        } else if (array.get(position).getList() == null && array.get(position).getVurl() != null && !array.get(position).getVurl().isEmpty()) {
            showType = 4;
        } else if (array.get(position).getList() != null) {
            showType = 5;
        } else if (array.get(position).getList() == null && array.get(position).getNewstype() != null && array.get(position).getNewstype().equals(Constants.NEWSTYPE_textpic)) {
            showType = 6;
        } else if (array.get(position).getList() == null && array.get(position).getNewstype() != null && array.get(position).getNewstype().equals(Constants.NEWSTYPE_tbigphoto)) {
            showType = 7;
        } else {
            showType = 1;
        }
        return showType;
    }

    @Override
    public int getItemCount() {
        return array.size();
    }

    /**
     * Replaces the list reference and redraws every row, with no item-level change events.
     */
    public void setData(List<SpecialListItemBean> array) {
        this.array = array;
        this.notifyDataSetChanged();
    }

    /**
     * 无图片
     */
    class ViewHolder1 extends ViewHolder {
        /**
         * The text-only layout has no image, scroll strip or video, so those fields stay null.
         */
        public ViewHolder1(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) itemView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
        }
    }

    /**
     * 单图
     */
    class ViewHolder2 extends ViewHolder {

        public ViewHolder2(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) itemView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
        }
    }

    /**
     * 多图
     */
    class ViewHolder3 extends ViewHolder {

        /**
         * hsv is the horizontal strip that onBindViewHolder clears and refills with a MorePicView.
         */
        public ViewHolder3(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) itemView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
            hsv = (HorizontalScrollView) itemView.findViewById(R.id.hsv);
        }
    }

    /**
     * 视频
     */
    class ViewHolder4 extends ViewHolder {

        /**
         * Besides the player, this holder looks up the title, source, image and dimming overlay
         * views; binding touches only the overlay, the player and the read count.
         */
        public ViewHolder4(View itemView) {
            super(itemView);
            mVideoView = (VideoView) itemView.findViewById(R.id.videoView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tv_from = (TextView) itemView.findViewById(R.id.tv_from);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
            view_filling = itemView.findViewById(R.id.view_filling);
        }
    }

    /**
     * 专题
     */
    class ViewHolder5 extends ViewHolder {

        /**
         * The topic row has only a title and the strip that holds SpecialTopicItemView.
         */
        public ViewHolder5(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            hsv = (HorizontalScrollView) itemView.findViewById(R.id.hsv);
        }
    }

    /**
     * 右图左文
     */
    class ViewHolder6 extends ViewHolder {

        public ViewHolder6(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) itemView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
        }
    }

    /**
     * 大图
     */
    class ViewHolder7 extends ViewHolder {

        public ViewHolder7(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) itemView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
        }
    }

    class ViewHolder8 extends ViewHolder {

        /**
         * Uses the same view ids as ViewHolder2, 6 and 7 on the item9 layout, and is bound like
         * the other image rows.
         */
        public ViewHolder8(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) itemView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
        }
    }


    /**
     * Holds every widget used by any row type. Each subclass fills only the fields its layout has,
     * and the rest stay null, so onBindViewHolder must touch only the fields that match the
     * holder's view type.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        //通用
        TextView tvTitle;
        TextView tvDataSourceAndDate;
        TextView tvReadCount;
        //多图
        HorizontalScrollView hsv;
        //图片
        ImageView ivPic;
        // 视频
        VideoView mVideoView;
        //视频蒙层
        View view_filling;
        TextView tv_from;
        /**
         * This field shadows RecyclerView.ViewHolder's own public itemView, and the constructor
         * sets it to the same view.
         */
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
