/*
 * Shows a list of news items as RecyclerView rows in eight layouts. getItemViewType picks a type
 * from the news_type and show_type strings and, when those don't match, falls back to
 * getOldVersionViewType, which looks at AB0114, Vurl and the nested list. onCreateViewHolder
 * inflates the layout for that type into a ViewHolder subclass that fills only some of the shared
 * base fields. onBindViewHolder fills those fields by type and sets a click listener that opens
 * one of three activities. The item list is held by reference and swapped by setData, and picture
 * sizes for the multi-picture row are worked out once in the constructor.
 */
package com.eltevan.apps.zhcs.update.ui.home.twentyfourhour;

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
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.update.bean.news.TwentyfourhourListItemBean;
import com.eltevan.apps.zhcs.update.constant.Constants;
import com.eltevan.apps.zhcs.update.ui.home.view.MorePicView;
import com.eltevan.apps.zhcs.update.ui.home.view.SpecialTopicItemView;
import com.eltevan.apps.zhcs.update.ui.news.ImageDetailsActivity;
import com.eltevan.apps.zhcs.update.ui.news.SpecialContentActivity;
import com.eltevan.apps.zhcs.update.util.GlideUtil;
import com.eltevan.apps.zhcs.update.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯adapter
 */
public class TwentyfourhourAdapter extends RecyclerView.Adapter<TwentyfourhourAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The empty list is replaced by the constructor; after that the caller's list object is used
     * directly, so it must stay non-null for getItemCount and binding.
     */
    private List<TwentyfourhourListItemBean> array = new ArrayList<TwentyfourhourListItemBean>();
    /**
     * Despite its name this is the usable row width, not the screen width: the real width in
     * pixels minus twice Constants.newsImageGap and a further 28 pixels.
     */
    private int screenWidth = 0;
    /**
     * A third of that width; MorePicView gets it as the width of each picture in the multi-picture
     * row.
     */
    private int imageWidth = 0;
    /**
     * Two thirds of imageWidth, giving each picture a 3:2 width-to-height shape.
     */
    private int imageHeight = 0;

    public TwentyfourhourAdapter(Context context, List<TwentyfourhourListItemBean> array) {
        this.mContext = context;
        this.array = array;
        screenWidth = ScreenUtil.getRealMetrics(mContext).widthPixels - Constants.newsImageGap * 2 - 28;
        imageWidth = screenWidth / 3;
        // Multiplying before dividing keeps more precision in integer math: for imageWidth 101
        // this gives 202 / 3 = 67, while 101 / 3 * 2 would give 66.
        imageHeight = (imageWidth * 2 / 3);
        this.notifyDataSetChanged();
    }

    /**
     * The number of each layout file does not match the view type: type 3 uses item6, 4 uses
     * item5, 5 uses item4, 6 uses item7, 7 uses item8 and 8 uses home_learm_item9. Each layout's
     * root must be a LinearLayout or the cast throws.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //无图
        //requestType：GENERAL_NEWS
        //showType：NONE
        ViewHolder itemHolder = null;
        if (viewType == 1) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item1_adapter, parent, false);
            itemHolder = new ViewHolder1(view);
        }

        //左文字右图
        //requestType：GENERAL_NEWS、AD_NEWS、LIVE_NEWS
        //showType：LEFT_IMG_RIGHT_NEWS
        if (viewType == 2) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item2_adapter, parent, false);
            itemHolder = new ViewHolder2(view);
        }

        //多图
        //requestType：IMG_NEWS
        //showType：MANY_IMG
        if (viewType == 3) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item6_adapter, parent, false);
            itemHolder = new ViewHolder3(view);
        }

        //大图
        //requestType：VIDEO_NEWS
        //showType：VIDEO_BIG_IMG
        if (viewType == 4) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item5_adapter, parent, false);
            itemHolder = new ViewHolder4(view);
        }

        //专题
        if (viewType == 5) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item4_adapter, parent, false);
            itemHolder = new ViewHolder5(view);
        }

        //右文字左图
        //requestType：GENERAL_NEWS、AD_NEWS、LIVE_NEWS
        //showType：RIGHT_IMG_LEFT_NEWS
        if (viewType == 6) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item7_adapter, parent, false);
            itemHolder = new ViewHolder6(view);
        }

        //大图
        //requestType：IMG_NEWS、AD_NEWS、LIVE_NEWS
        //showType：BIG_IMG
        if (viewType == 7) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item8_adapter, parent, false);
            itemHolder = new ViewHolder7(view);
        }

        //视频
        //requestType：GENERAL_NEWS
        //showType：VIDEO
        if (viewType == 8) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learm_item9_adapter, parent, false);
            itemHolder = new ViewHolder8(view);
        }


        // Null only for a viewType outside 1 to 8, which getItemViewType never returns.
        return itemHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The type was chosen from the same position by getItemViewType, so the holder's fields
        // match this bean's kind.
        final TwentyfourhourListItemBean bean = array.get(position);
        // These six types all set tvTitle, tvDataSourceAndDate and tvReadCount in their holders,
        // so they share the title, source/date and read-count steps.
        if (holder.getItemViewType() == 1||holder.getItemViewType() == 2||holder.getItemViewType() == 3||holder.getItemViewType() == 6||holder.getItemViewType() == 7||holder.getItemViewType() == 8){
            holder.tvTitle.setText(bean.getAB0102());
            // Keeps the part between the first "-" and the last ":", so "yyyy-MM-dd HH:mm:ss"
            // shows as "MM-dd HH:mm"; with no ":" after that start the rest is kept. AA0001 must
            // be non-null.
            int dateStart = bean.getAA0001().indexOf("-") + 1;
            int dateEnd = bean.getAA0001().lastIndexOf(":");
            // Shows the source AB0204 and the trimmed time joined by three spaces. With no "-" in
            // AA0001, indexOf gives -1, so the start is 0 and the text is kept from its beginning.
            holder.tvDataSourceAndDate.setText(bean.getAB0204() + "   " + bean.getAA0001().substring(dateStart, dateEnd > dateStart ? dateEnd : bean.getAA0001().length()));
            // A null or empty read count is shown as "0", so a recycled row never keeps the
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
            if (holder.getItemViewType() == 3){
                //HorizontalScrollView can host only one direct child; clear the one from a recycled bind
                holder.hsv.removeAllViews();
                if (bean.getPics() != null && !bean.getPics().isEmpty()) {
                    // Pics is one comma-separated string of picture URLs. A new MorePicView is
                    // built on each bind with the sizes from the constructor; with no pics the
                    // scroll view is left empty.
                    String[] picUrls = bean.getPics().split(",");
                    MorePicView morePicView = new MorePicView(mContext, picUrls, imageWidth, imageHeight);
                    holder.hsv.addView(morePicView);
                }
            }
            // ViewHolder1 and ViewHolder3 never assign ivPic, so only these four types load the
            // rounded image from AB0104.
            if (holder.getItemViewType() == 2 || holder.getItemViewType() == 6||holder.getItemViewType() == 7 || holder.getItemViewType() == 8) {
                GlideUtil.glideLoadImageRound(mContext, holder.ivPic, bean.getAB0104(), 5);
            }
        }else if (holder.getItemViewType() == 4){
            // Alpha 102 out of 255 makes the overlay about 40% opaque. view_filling in the item5
            // layout must have a background, or getBackground returns null here.
            holder.view_filling.getBackground().setAlpha(102);
            // Video rows read the v-prefixed fields (title, author, picture, count) instead of the
            // AB fields used by the other types.
            holder.tvTitle.setText(bean.getVtitle());
            holder.tv_from.setText(bean.getVauthor());
            GlideUtil.glideLoadImageRound(mContext, holder.ivPic, bean.getVpic(), 5);
            if (bean.getVcount() != null && !bean.getVcount().isEmpty()) {
                holder.tvReadCount.setText(bean.getVcount());
            } else {
                holder.tvReadCount.setText("0");
            }

        }else if (holder.getItemViewType() == 5){
            // A topic row gets its cards from the bean's nested list; the old card view is removed
            // before the new one is added, because HorizontalScrollView takes only one direct
            // child.
            holder.tvTitle.setText(bean.getAB0102());
            SpecialTopicItemView view = new SpecialTopicItemView(mContext, bean.getList());
            holder.hsv.removeAllViews();
            holder.hsv.addView(view);
        }

        // A new listener is set on every bind, replacing the one from the row's previous item, so
        // a click always acts on the bean bound last. The three checks run in order, and the first
        // match decides the screen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //多图 或者该新闻是虚拟相册时，进入图片新闻界面
                if (("MANY_IMG".equals(bean.getShow_type()) && "IMG_NEWS".equals(bean.getNews_type())) || "virtualphoto".equals(bean.getAB0114())) {
                    Intent intent = new Intent(mContext, ImageDetailsActivity.class);
                    intent.putExtra("recordid", bean.getNews_id());
                    mContext.startActivity(intent);
                } else if (Constants.NEWSTYPE_bestnews.equals(bean.getAB0114())) {
                    // A special-topic item passes its title, background image (AB0104),
                    // description (AB0107) and content (AB0205) straight to
                    // SpecialContentActivity.
                    Intent intent = new Intent(mContext, SpecialContentActivity.class);
                    intent.putExtra("title", bean.getAB0102());
                    intent.putExtra("bgImg", bean.getAB0104());
                    intent.putExtra("desc", bean.getAB0107());
                    intent.putExtra("content", bean.getAB0205());
                    intent.putExtra("recordid", bean.getNews_id());
                    // The same news_id is sent under both "recordid" and "id", and digest is
                    // always an empty string.
                    intent.putExtra("id", bean.getNews_id());
                    intent.putExtra("digest", "");
                    mContext.startActivity(intent);
                } else {
                    // Every item not caught above opens the web detail screen, whatever its view
                    // type.
                    Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                    HomeClickEventModule news = new HomeClickEventModule();
                    news.setAb0102(bean.getAB0102());
                    news.setNewsid(bean.getNews_id());
                    news.setSubject_sign(bean.getAB0116());
                    news.setNewstype("news");
                    // The JSON text is only logged. The object itself goes into the Intent, so
                    // HomeClickEventModule must be Serializable or Parcelable for this putExtra to
                    // compile.
                    String info = JSON.toJSONString(news);
                    Log.i("HomeClickEventModule",info);
                    intent.putExtra("newsItem", news);
                    intent.putExtra("recordid", bean.getNews_id());
                    intent.putExtra("type", 1);
                    mContext.startActivity(intent);
                }
            }
        });

    }

    /**
     * 根据条件返回不同的viewtype
     */
    @Override
    public int getItemViewType(int position) {
        //根据类型展示
        if (array.get(position).getList() == null && array.get(position).getNews_type() != null && !array.get(position).getNews_type().trim().equals("") && array.get(position).getShow_type() != null && !array.get(position).getShow_type().trim().equals("")) {
            // The new mapping runs only when there is no nested list and both strings are
            // non-blank. trim is used only for the blank test; the equals checks below compare the
            // untrimmed strings, so " NONE" matches nothing and drops to the old mapping.
            TwentyfourhourListItemBean bean = array.get(position);
            //requestType：GENERAL_NEWS(常规文章)
            if (bean.getNews_type().equals("GENERAL_NEWS")) {
                //showType：NONE(无图)
                if (bean.getShow_type().equals("NONE")) {
                    return 1;
                }
                //showType：LEFT_IMG_RIGHT_NEWS(左图右文)
                if (bean.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")) {
                    return 2;
                }
                //showType：RIGHT_IMG_LEFT_NEWS(右图左文)
                if (bean.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")) {
                    return 6;
                }
            }
            //requestType：GENERAL_NEWS(常规文章)
            if (bean.getNews_type().equals("GENERAL_NEWS")) {
                //showType：VIDEO（视频新闻）
                if (bean.getShow_type().equals("VIDEO")) {
                    // GENERAL_NEWS is tested a second time here only for VIDEO; any other
                    // GENERAL_NEWS show_type, such as BIG_IMG, falls through every later branch.
                    return 8;
                }
            }
            //requestType：IMG_NEWS（图片新闻）
            if (bean.getNews_type().equals("IMG_NEWS")) {
                //showType：MANY_IMG（多图）
                if (bean.getShow_type().equals("MANY_IMG")) {
                    return 3;
                }
                //showType：BIG_IMG（大图）
                if (bean.getShow_type().equals("BIG_IMG")) {
                    return 7;
                }

            }
            //requestType：VIDEO_NEWS（视频新闻）
            if (bean.getNews_type().equals("VIDEO_NEWS")) {
                //showType：VIDEO_BIG_IMG（视频新闻）
                if (bean.getShow_type().equals("VIDEO_BIG_IMG")) {
                    // VIDEO_NEWS is accepted only with VIDEO_BIG_IMG; any other pairing, such as
                    // VIDEO_NEWS with NONE, goes to the old mapping.
                    return 4;
                }
            }
            //requestType：AD_NEWS
            if (bean.getNews_type().equals("AD_NEWS")) {
                //showType：LEFT_IMG_RIGHT_NEWS（左图右文）
                if (bean.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")) {
                    // AD_NEWS and LIVE_NEWS map the same three show types as each other. For
                    // example, AD_NEWS with NONE or MANY_IMG matches none of them and uses the old
                    // mapping.
                    return 2;
                }
                //showType：RIGHT_IMG_LEFT_NEWS（右图左文）
                if (bean.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")) {
                    return 6;
                }
                //showType：BIG_IMG(大图)
                if (bean.getShow_type().equals("BIG_IMG")) {
                    return 7;
                }
            }
            //requestType：LIVE_NEWS
            if (bean.getNews_type().equals("LIVE_NEWS")) {
                //showType：LEFT_IMG_RIGHT_NEWS（左图右文）
                if (bean.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")) {
                    return 2;
                }
                //showType：RIGHT_IMG_LEFT_NEWS（右图左文）
                if (bean.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")) {
                    return 6;
                }
                //showType：BIG_IMG(大图)
                if (bean.getShow_type().equals("BIG_IMG")) {
                    return 7;
                }
            }
        }

        //按以前的方式展示
        return getOldVersionViewType(position);
    }

    /**
     * 根据老的方式返回viewType
     */
    private int getOldVersionViewType(int position) {
        //左文右图
        if (array.get(position).getList() == null && array.get(position).getAB0114() != null && array.get(position).getAB0114().equals(Constants.NEWSTYPE_news)) {
            // The checks run in order, so the first match wins. An item whose AB0114 equals
            // NEWSTYPE_news gets 2 even if it also has a video URL, while textpic and tbigphoto
            // items with a non-empty Vurl get 4 before their own checks are reached.
            return 2;
        }
        //虚拟相册
        if (array.get(position).getList() == null && array.get(position).getAB0114() != null && array.get(position).getAB0114().equals(Constants.NEWSTYPE_virtualphoto)) {
            return 3;
        }
        //视频
        if (array.get(position).getList() == null && array.get(position).getVurl() != null && !array.get(position).getVurl().isEmpty()) {
            return 4;
        }
        //专题
        if (array.get(position).getList() != null) {
            // Any item with a nested list is a topic row here. Such items never reach the new
            // mapping, because it requires getList() to be null.
            return 5;
        }
        //左图右文
        if (array.get(position).getList() == null && array.get(position).getAB0114() != null && array.get(position).getAB0114().equals(Constants.NEWSTYPE_textpic)) {
            return 6;
        }
        //大图
        if (array.get(position).getList() == null && array.get(position).getAB0114() != null && array.get(position).getAB0114().equals(Constants.NEWSTYPE_tbigphoto)) {
            return 7;
        }
        //无图
        return 1;
    }


    @Override
    public int getItemCount() {
        // This throws if setData was given null.
        return array.size();
    }

    /**
     * Replaces the list reference and redraws every row, with no diffing; later changes to the
     * passed list appear only after another notify.
     */
    public void setData(List<TwentyfourhourListItemBean> array) {
        this.array = array;
        notifyDataSetChanged();
    }

    //基类
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each subclass assigns only the fields its layout has and leaves the rest null, so bind
         * code may touch only the fields set for its view type.
         */
        TextView tvTitle;
        TextView tvDataSourceAndDate;
        TextView tvReadCount;
        ImageView ivPic;
        HorizontalScrollView hsv;
        TextView tv_from;
        View view_filling;
        /**
         * Holds the same view as the inherited itemView; the click listener is attached through
         * it.
         */
        View itemView;


        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }


    //1   无图
    //requestType：GENERAL_NEWS
    //showType：NONE
    class ViewHolder1 extends ViewHolder {
        public ViewHolder1(View itemView) {
            super(itemView);
            // The ids are looked up once per holder, and the results are reused on every rebind of
            // a recycled row.
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) itemView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
        }
    }

    //2   左文字右图
    //requestType：GENERAL_NEWS、AD_NEWS、LIVE_NEWS
    //showType：LEFT_IMG_RIGHT_NEWS
    class ViewHolder2 extends ViewHolder {
        public ViewHolder2(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) itemView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
        }
    }

    //3    多图
    //requestType：IMG_NEWS
    //showType：MANY_IMG
    class ViewHolder3 extends ViewHolder {
        public ViewHolder3(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) itemView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
            // hsv is the container that onBindViewHolder clears and refills with a MorePicView.
            hsv = (HorizontalScrollView) itemView.findViewById(R.id.hsv);
        }
    }

    //4    视频
    //requestType：VIDEO_NEWS
    //showType：VIDEO_BIG_IMG
    class ViewHolder4 extends ViewHolder {
        public ViewHolder4(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            // The video row uses tv_from for the author instead of tvDataSourceAndDate, which
            // stays null for this type.
            tv_from = (TextView) itemView.findViewById(R.id.tv_from);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
            // view_filling is the overlay whose background alpha is set on bind.
            view_filling = itemView.findViewById(R.id.view_filling);
        }
    }

    //5   专题
    class ViewHolder5 extends ViewHolder {
        public ViewHolder5(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            // Topic rows need only a title and the scroll container; every other base field stays
            // null.
            hsv = (HorizontalScrollView) itemView.findViewById(R.id.hsv);
        }
    }

    //6   右文字左图
    //requestType：GENERAL_NEWS、AD_NEWS、LIVE_NEWS
    //showType：RIGHT_IMG_LEFT_NEWS
    class ViewHolder6 extends ViewHolder {
        public ViewHolder6(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) itemView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
        }
    }

    //7   大图
    //requestType：IMG_NEWS、AD_NEWS、LIVE_NEWS
    //showType：BIG_IMG
    class ViewHolder7 extends ViewHolder {
        public ViewHolder7(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) itemView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
        }
    }

    //8   视频
    //requestType：GENERAL_NEWS
    //showType：VIDEO
    class ViewHolder8 extends ViewHolder {
        public ViewHolder8(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) itemView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
            // Although this is a video type, its holder matches ViewHolder2, ViewHolder6 and
            // ViewHolder7, so it is bound through the same text and image steps.
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
        }
    }
}
