/*
 * Turns a list of NewsItem entries into list rows, picking one of several row layouts from each
 * item's news type string and filling it with the item's images, title, source, date and click
 * count. getView first runs a per-type branch that inflates a fresh layout, loads cover or badge
 * images, sets padding or margins, and stores the row's title, type and page-view text views in
 * shared fields. A common tail then reads those fields to write the text parts. Every cover image
 * goes through setImage, which loads URLs with Glide and falls back to a default icon. The zhuanti
 * flag, set through setIsZhuanTi, switches the layouts and spacing used for photo rows and for the
 * default row type.
 */
package com.eltevan.apps.zhcs.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ctrl.cropimageview.CropImageView;
import com.eltevan.apps.zhcs.entry.NewsItem;
import com.eltevan.apps.zhcs.ui.main.ctrl.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.ctrl.textStyle.UIUtils;
import com.eltevan.apps.zhcs.ui.main.utils.NewsTimesUtils;
import com.eltevan.apps.zhcs.utils.Utils;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 适配类，UI
 * 
 */
@SuppressLint("InflateParams")
public class NewsListtAdapter extends BaseAdapter {

    /**
     * Held by reference as passed in; getArray returns this same list, so edits made through it
     * change what getCount and getView see.
     */
    private ArrayList<NewsItem> items;
    Context context;
    /**
     * Reassigned by every type branch in getView before the shared tail reads them, so each call
     * writes its text into the row it has just inflated.
     */
    private TextView tvTitle = null, tvType = null, tvPageviews = null;
    boolean mIsInfomation = true;
    boolean isZhuanti;
    ViewGroup.LayoutParams params = null;
    float density = 0;
    boolean isHome = false;
    public HashMap<Integer, Boolean> isSelected;

    public NewsListtAdapter(Context context, ArrayList<NewsItem> list) {
        this(context, list, false);
    }

    //资讯独有的初始化方式
    public NewsListtAdapter(Context context, ArrayList<NewsItem> list, boolean isHomePage) {

        items = list;
        this.context = context;
        density = this.context.getResources().getDisplayMetrics().densityDpi;
        this.isHome = isHomePage;
    }

    public void setIsZhuanTi(boolean isZhuanTi) {
        this.isZhuanti = isZhuanTi;
    }

    public void setIsInfomation(boolean isInfomation) {
        this.mIsInfomation = isInfomation;
    }

    public ArrayList<NewsItem> getArray() {
        return items;
    }

    @Override
    public int getCount() {

        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Each call inflates a new layout for the row and convertView is not consulted, so a row
        // never inherits views or state from a row of another type.
        View rowView = null;

        // getNewsType and getTitle are dereferenced below without null checks, so both must be
        // non-null for every item.
        final NewsItem news = items.get(position);
        CropImageView coverImage;
        // Multi-picture row for "photo" and "virtualphoto" items; zhuanti mode uses its own layout
        // for it.
        if (news.getNewsType().equals("photo") || news.getNewsType().equals("virtualphoto")) {

            if (isZhuanti) {
                rowView = LayoutInflater.from(context).inflate(R.layout.view_zhuanti_news_multi_pic, null);
            } else {
                rowView = LayoutInflater.from(context).inflate(R.layout.view_news_multi_pic, null, false);
            }
            tvTitle = BaseViewHolder.get(rowView, R.id.tv_title);
            tvType = BaseViewHolder.get(rowView, R.id.tv_news_type);
            tvPageviews = BaseViewHolder.get(rowView, R.id.tv_pageviews);

            // 图片
            CropImageView ivNews1 = BaseViewHolder.get(rowView, R.id.iv_news_one);
            CropImageView ivNews2 = BaseViewHolder.get(rowView, R.id.iv_news_two);
            CropImageView ivNews3 = BaseViewHolder.get(rowView, R.id.iv_news_three);

            List<?> picObject = news.getList();
            if (picObject != null) {
                //最多显示3张图片
                int count = 3;
                // At most three pictures are shown: a list of 5 gives count 3, a list of 2 gives
                // count 2 and leaves the third image view as the layout inflated it, and an empty
                // list shows none.
                if (picObject.size() <= 3 || picObject.size() == 3) {
                    count = picObject.size();
                } else {
                    count = 3;
                }
                for (int i = 0; i < count; i++) {
                    // Each entry is cast to a String map and its picture URL is read from key
                    // "ab1303"; a size suffix is then appended, so "p.jpg" becomes
                    // "p.jpg?h=100&w=175".
                    Map<String, String> map = (Map<String, String>) picObject.get(i);
                    String newUrl = map.get("ab1303");
                    newUrl += "?h=100&w=175";
                    // The loop index picks the matching image view; each one gets crop type 1 and
                    // has its view id replaced by the row position.
                    switch (i) {
                        case 0:
                            setImage(newUrl, ivNews1);
                            ivNews1.setCropType(1);
                            ivNews1.setId(position);
                            break;
                        case 1:
                            setImage(newUrl, ivNews2);
                            ivNews2.setCropType(1);
                            ivNews2.setId(position);

                            break;
                        case 2:
                            setImage(newUrl, ivNews3);
                            ivNews3.setCropType(1);
                            ivNews3.setId(position);
                            break;
                    }
                }

            }
        } else if (news.getNewsType().equals("bigphotot") || news.getNewsType().equals("bigurlt") || news.getNewsType().equals("bigvideot")) {


            // Big-cover intro rows for the "bigphotot", "bigurlt" and "bigvideot" types: a cover
            // image, an optional badge label and a content line under the title.
            rowView = LayoutInflater.from(context).inflate(R.layout.act_big_news_type_intro, null, false);
            CropImageView coverImageIntro = BaseViewHolder.get(rowView, R.id.iv_cover);
            LinearLayout act_big_news_layout_intro = BaseViewHolder.get(rowView, R.id.fl_item_layout);
            TextView news_type_tv = BaseViewHolder.get(rowView, R.id.news_type_tv);


            tvTitle = BaseViewHolder.get(rowView, R.id.tv_title);
            tvType = BaseViewHolder.get(rowView, R.id.tv_news_type);
            tvPageviews = BaseViewHolder.get(rowView, R.id.tv_pageviews);

            TextView news_content_tv = BaseViewHolder.get(rowView, R.id.tv_title_content);

            FrameLayout flayoutVideoBigPic = BaseViewHolder.get(rowView, R.id.flayout_big_pic_video_bg);

            // Only "bigvideot" shows the video overlay frame, and only then is setFullImageRate
            // applied to it.
            if (news.getNewsType().equals("bigvideot")) {
                BaseViewHolder.get(rowView, R.id.flayout_big_pic_video_bg)
                        .setVisibility(View.VISIBLE);
                Utils.setFullImageRate(context, flayoutVideoBigPic);
            } else {
                BaseViewHolder.get(rowView, R.id.flayout_big_pic_video_bg)
                        .setVisibility(View.GONE);
            }

            if (isHome) {

                // The first row gets no top padding while later rows get 15 pixels, so only the
                // gaps between rows grow; bottom padding is 15 in every case.
                if (position == 0) {
                    act_big_news_layout_intro.setPadding(0, 0, 0, 15);
                } else {
                    act_big_news_layout_intro.setPadding(0, 15, 0, 15);
                }

            } else {

                if (position == 0) {
                    act_big_news_layout_intro.setPadding(0, 0, 0, 15);
                } else {
                    act_big_news_layout_intro.setPadding(0, 15, 0, 15);
                }

            }

            // 图片相关
            setImage(news.getImgUrl(), coverImageIntro);
            // The cover URL goes to setImage as given, without the size suffix other row types
            // add, and setFullImageRate is then applied to the cover.
            coverImageIntro.setCropType(1);
            coverImageIntro.setId(position);
            Utils.setFullImageRate(context, coverImageIntro);

            // A non-empty paravalue is loaded as a 78x20 pixel badge and set as the type label's
            // background, with the classify text written at once; an empty value hides the label.
            if (!TextUtils.isEmpty(news.getParavalue())) {
                news_type_tv.setVisibility(View.VISIBLE);
                news_type_tv.setText(news.getClassify());
                Glide.with(context).asDrawable().load(news.getParavalue()).override(78, 20).placeholder(R.drawable.act_zx_flag_default).error(R.drawable.act_zx_flag_default).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        news_type_tv.setBackground(resource);
                    }

                    // Clearing does nothing, so the label keeps the last background it received.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            } else {
                news_type_tv.setVisibility(View.GONE);
            }
            // A null or empty contents value writes an empty string.
            news_content_tv.setText(TextUtils.isEmpty(news.getContents()) ? "" : news.getContents());
        } else if (news.getNewsType().equals("bigphoto") ||
                news.getNewsType().equals("bigvideo") ||
                news.getNewsType().equals("bigurl")) {


            // Big-cover rows for "bigphoto", "bigvideo" and "bigurl", laid out in a frame that can
            // hold a video overlay.
            rowView = LayoutInflater.from(context).inflate(R.layout.act_big_news_type, null, false);

            FrameLayout act_big_news_layout = BaseViewHolder.get(rowView, R.id.act_big_news_layout);
            CropImageView coverImage1 = BaseViewHolder.get(rowView, R.id.iv_cover);
            FrameLayout videoHbg = BaseViewHolder.get(rowView, R.id.flayout_video_bg);
            TextView newsTypeTv = BaseViewHolder.get(rowView, R.id.news_type_tv);
            if (!TextUtils.isEmpty(news.getParavalue())) {
                newsTypeTv.setVisibility(View.VISIBLE);
                // Unlike the intro layout, the classify text is written only once the badge load
                // finishes or fails, with the loaded or error drawable as background; until then
                // the label shows the layout's own text.
                Glide.with(context).asDrawable().load(news.getParavalue()).override(78, 20).placeholder(R.drawable.act_zx_flag_default).error(R.drawable.act_zx_flag_default).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                        newsTypeTv.setBackground(resource);
                        newsTypeTv.setText(news.getClassify());
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {

                        newsTypeTv.setBackground(errorDrawable);
                        newsTypeTv.setText(news.getClassify());
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            } else {
                newsTypeTv.setVisibility(View.GONE);
            }

            if (isHome) {
                if (position == 0) {
                    act_big_news_layout.setPadding(0, 0, 0, 15);
                } else {
                    act_big_news_layout.setPadding(0, 15, 0, 15);
                }
            } else {

                if (position == 0) {
                    act_big_news_layout.setPadding(0, 0, 0, 15);
                } else {
                    act_big_news_layout.setPadding(0, 15, 0, 15);
                }
            }

            // Only "bigvideo" shows the overlay, and bringToFront raises it above the cover inside
            // the frame; other types hide it whenever the layout has it.
            if (news.getNewsType().equals("bigvideo")) {
                videoHbg.setVisibility(View.VISIBLE);//播放
                videoHbg.bringToFront();
            } else {
                if (videoHbg != null) {
                    videoHbg.setVisibility(View.GONE);
                }
            }

            tvTitle = BaseViewHolder.get(rowView, R.id.tv_title);
            tvType = BaseViewHolder.get(rowView, R.id.tv_news_type);
            tvPageviews = BaseViewHolder.get(rowView, R.id.tv_pageviews);
            // 图片相关
            setImage(news.getImgUrl(), coverImage1);
            coverImage1.setCropType(1);
            coverImage1.setId(position);
            Utils.setFullImageRate(context, coverImage1);
        } else if (news.getNewsType().equals("textnews")) {
            // Text-only rows: no image, just the three text views filled by the shared tail.
            rowView = LayoutInflater.from(context).inflate(R.layout.act_text_news, null, false);

            tvTitle = BaseViewHolder.get(rowView, R.id.tv_title);
            tvType = BaseViewHolder.get(rowView, R.id.tv_news_type);
            tvPageviews = BaseViewHolder.get(rowView, R.id.tv_pageviews);
        } else {
            // Any other type, "video" included, uses the small-image item layout, or the zhuanti
            // card layout in zhuanti mode.
            if (!isZhuanti) {
                rowView = LayoutInflater.from(context).inflate(R.layout.view_news_list_item, null, false);
                tvTitle = BaseViewHolder.get(rowView, R.id.tv_title);
                tvPageviews = BaseViewHolder.get(rowView, R.id.tv_pageviews);
                tvType = BaseViewHolder.get(rowView, R.id.tv_news_type);

                FrameLayout frameLayout = BaseViewHolder.get(rowView, R.id.fl_icon);
                // The icon frame's layout params are replaced with wrap-content ones carrying
                // pixel margins of 6 on the left and 15 above and below.
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                linearParams.setMargins(6, 15, 0, 15);// 当控件的布局参数设置左右边距 ;
                frameLayout.setLayoutParams(linearParams);
            } else {
                rowView = LayoutInflater.from(context).inflate(R.layout.act_zhuanti_item, null);
                tvTitle = BaseViewHolder.get(rowView, R.id.tv_title);
                tvPageviews = BaseViewHolder.get(rowView, R.id.tv_pageviews);
                tvType = BaseViewHolder.get(rowView, R.id.tv_news_type);
                FrameLayout frameLayout = BaseViewHolder.get(rowView, R.id.news_item_layout);
                // Zhuanti cards: the first gets 10 pixels above and later ones none, while every
                // card has 10 below, so adjacent cards sit 10 pixels apart with 6 on each side.
                if (position == 0) {
                    FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //仅设置了宽高，其他参数默认
                    frameParams.setMargins(6, 10, 6, 10);
                    frameLayout.setLayoutParams(frameParams);
                } else {
                    FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //仅设置了宽高，其他参数默认
                    frameParams.setMargins(6, 0, 6, 10);
                    frameLayout.setLayoutParams(frameParams);
                }

            }
            coverImage = BaseViewHolder.get(rowView, R.id.iv_news);
            FrameLayout videoBg = BaseViewHolder.get(rowView, R.id.flayout_video_bg);
            TextView videoFlag = BaseViewHolder.get(rowView, R.id.act_news_video_flag);
            // For "video" items a non-empty getAb0110 value is shown over the image; otherwise,
            // and for every other type, the overlay is hidden.
            if (news.getNewsType().equals("video")) {
                if (!TextUtils.isEmpty(news.getAb0110())) {
                    videoBg.setVisibility(View.VISIBLE);
                    // An 8-character value starting with "00" loses its first three characters, so
                    // "00abcdef" shows as "bcdef"; any other value is shown whole.
                    if (news.getAb0110().length() == 8) {
                        String substring = news.getAb0110().substring(0, 2);
                        if (substring.equals("00")) {
                            String result = news.getAb0110().substring(3, news.getAb0110().length());
                            videoFlag.setText(result);
                        } else {
                            videoFlag.setText(news.getAb0110());
                        }
                    } else {
                        videoFlag.setText(news.getAb0110());
                    }
                } else {
                    videoBg.setVisibility(View.GONE);
                }
            } else {
                videoBg.setVisibility(View.GONE);
            }
            // In zhuanti mode the cover is reset to the default icon and both cover and overlay
            // get setFullImageRate before the real image is chosen below.
            if (isZhuanti) {
                //专题里面，需要占屏
                setImage("", coverImage);
                Utils.setFullImageRate(context, coverImage);
                Utils.setFullImageRate(context, videoBg);
            }

            // With no image URL the default icon is shown; otherwise a size suffix is added, so
            // "c.jpg" loads as "c.jpg?h=405&w=720", and that final URL is also kept as a tag under
            // the iv_news key.
            if (TextUtils.isEmpty(news.getImgUrl())) {
                setImage("", coverImage);
                coverImage.setCropType(1);
                coverImage.setId(position);
            } else {
                String url = news.getImgUrl();
                url += "?" + "h" + "=" + 405 + "&" + "w" + "=" + 720;
                setImage(url, coverImage);
                coverImage.setTag(R.id.iv_news, url);
                coverImage.setCropType(1);
                coverImage.setId(position);
            }
        }
        // The shared tail runs for every layout; the title is trimmed before display.
        if (tvTitle != null) {
            tvTitle.setText(news.getTitle().trim());
        }
        // 作者,发布时间
        if (tvType != null) {
            // A non-empty type picks a drawable from UIUtils; when one is found the label reads
            // the source followed by " | " with the drawable on its right and no date, and when
            // none is found the label keeps its layout text.
            if (!TextUtils.isEmpty(news.getType())) {
                Drawable drawable = UIUtils.getNewsTypeResoure(context, news.getType());
                if (drawable != null) {
                    // setCompoundDrawables draws with the drawable's current bounds, so they are
                    // set to its minimum size first; a drawable with empty bounds would not show.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvType.setText(news.getFrom() + " | ");
                    tvType.setCompoundDrawables(null, null, drawable, null);
                }
            } else {
                // Without a type, source and date must both be present; the date is formatted by
                // NewsTimesUtils and the label is written only if that result is non-empty, with
                // any right drawable removed.
                if (!TextUtils.isEmpty(news.getFrom())
                        && !TextUtils.isEmpty(news.getDate())) {
                    String date = NewsTimesUtils.format(news.getDate());
                    if (!TextUtils.isEmpty(date)) {
                        tvType.setText(news.getFrom() + " | " + date);
                        tvType.setCompoundDrawables(null, null, null, null);
                    }
                }
            }
        }
        // Click counts are handled only outside zhuanti mode; the view is made visible even when
        // the count is empty, in which case it keeps the layout's text, and a present count gets a
        // leading space.
        if (!isZhuanti) {
            if (tvPageviews != null) {
                tvPageviews.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(news.getClickCount())) {
                if (tvPageviews != null) {
                    tvPageviews.setText(" " + news.getClickCount());
                }
            }
        }
        return rowView;
    }

    /**
     * Loads a URL into an image view, or sets the default icon for null or empty input without
     * starting a request. Requests use the application context from TinkerManager, so they follow
     * the application's lifecycle rather than that of the adapter's context.
     */
    private void setImage(String url, ImageView view) {
        Context context = TinkerManager.getApplication().getApplicationContext();
        if (!TextUtils.isEmpty(url)) {
            // Any URL containing ".gif", in any letter case, loads as an animated GIF that skips
            // both memory and disk caches, so it is fetched again each time; the default icon
            // shows while loading and on error.
            if (url.toLowerCase().contains(".gif")) {//gif格式
                Glide.with(context)
                        .asGif()
                        .load(url)
                        .placeholder(R.drawable.default_icon)
                        .error(R.drawable.default_icon)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)//硬盘缓存
                        .into(view);
            } else {
                // Other images use both caches, show no placeholder, appear without a fade and
                // fall back to the default icon on error.
                Glide.with(context).load(url)
                        .error(R.drawable.default_icon)
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)//硬盘缓存
                        .into(view);
            }
        } else {
            //路径为空使用默认图片
            view.setImageResource(R.drawable.default_icon);
        }
    }
}
