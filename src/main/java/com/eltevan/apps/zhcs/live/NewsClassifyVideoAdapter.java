/*
 * Binds each NewsItem into one shared row layout by showing exactly one of eight sub-layouts and
 * hiding the other seven. Items whose subject sign is "1003" and whose type is "bestnews" get a
 * paged carousel, items of type "ad" get an ad card, and every other item gets a large video card.
 * convert runs for each row: it reads the item's read flag from preferences and then picks a
 * branch, which calls setBestlistValue, setFromInfo and setImage to fill in parts of the chosen
 * card. The view fields are overwritten on each call, so they only ever point at the row currently
 * being bound.
 */
package com.eltevan.apps.zhcs.live;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ctrl.cropimageview.CropImageView;
import com.eltevan.apps.zhcs.entry.NewsItem;
import com.eltevan.apps.zhcs.ui.main.adapter.BestlistAdapter;
import com.eltevan.apps.zhcs.ui.main.ctrl.textStyle.UIUtils;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.utils.HomeOnClickEvent;
import com.eltevan.apps.zhcs.ui.main.utils.NewsTimesUtils;
import com.eltevan.apps.zhcs.update.util.ImageLoaderUtils;
import com.eltevan.apps.zhcs.utils.PreferenceUtils;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.widget.CornerTransform;

import java.util.List;

/**
 * 新聞分類視圖使用的Adapter
 */

public class NewsClassifyVideoAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {
    /**
     * Holds the sub-layouts of whichever row convert is binding right now; each bind reassigns
     * them, so they are not stable references to any one row.
     */
    LinearLayout defaultType = null;
    LinearLayout photoType = null;
    LinearLayout bigphototType = null;
    LinearLayout bigType = null;
    LinearLayout zhuantiLayout = null;
    LinearLayout bigvideot = null;
    LinearLayout bestlistLayout = null;
    LinearLayout adLayout = null;
    /**
     * Read flag of the current item: "1" when stored as read, "0" by default when no preference
     * exists for the item id.
     */
    String hadRead = "";

    /**
     * Category id given at construction; ad clicks forward it as Aa0216.
     */
    String sNewsClassId = "";

    /**
     * Every row inflates act_home_news_layout, and convert decides which part of it is shown.
     */
    public NewsClassifyVideoAdapter(Context context, List<NewsItem> datas, String mNewsClassId) {
        super(R.layout.act_home_news_layout, datas);
        mContext = context;
        sNewsClassId = mNewsClassId;
    }


    @Override
    protected void convert(BaseViewHolder helper, NewsItem item, int position) {
        final BaseViewHolder viewHolder = helper;
        defaultType = helper.getView(R.id.news_item_defalut_layout);
        photoType = helper.getView(R.id.layout_photo);
        bigphototType = helper.getView(R.id.layout_big_news_item);
        bigType = helper.getView(R.id.act_big_news_layout);
        zhuantiLayout = helper.getView(R.id.zhuanti_root_layout);
        bigvideot = helper.getView(R.id.news_video_big);
        bestlistLayout = helper.getView(R.id.bestlist_layout);
        adLayout = helper.getView(R.id.ad_layout);
        // Only the video branch uses this value, to grey out the title of items already read.
        hadRead = PreferenceUtils.getPrefString(mContext, item.getId(), "0");

        // Both conditions must hold; a "bestnews" item with a different subject sign falls through
        // to the video branch, because the final else catches every remaining type.
        if ("1003".equals(item.getSubject_sign()) && "bestnews".equals(item.getNewsType())) {
            photoType.setVisibility(View.GONE);
            defaultType.setVisibility(View.GONE);
            bigphototType.setVisibility(View.GONE);
            bigType.setVisibility(View.GONE);
            zhuantiLayout.setVisibility(View.GONE);
            bigvideot.setVisibility(View.GONE);

            bestlistLayout.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.GONE);

            // Fills the carousel title and gives its ViewPager a fresh adapter for this item.
            setBestlistValue(helper,item);
        } else if ("ad".equals(item.getNewsType())) {
            photoType.setVisibility(View.GONE);
            defaultType.setVisibility(View.GONE);
            bigphototType.setVisibility(View.GONE);
            bigType.setVisibility(View.GONE);
            zhuantiLayout.setVisibility(View.GONE);
            bigvideot.setVisibility(View.GONE);

            bestlistLayout.setVisibility(View.GONE);
            adLayout.setVisibility(View.VISIBLE);

            // The ad title shows the item's from field, while tv_ad_name below shows its title.
            helper.setText(R.id.ad_title, item.getFrom());

            CropImageView adPIcImg = (CropImageView) helper.getView(R.id.img_ad);
            adPIcImg.setCropType(1);
            Utils.setFullImageRate(mContext, adPIcImg);

            // Rounded corners of 5dp, with all four exception flags passed as false.
            CornerTransform transformation1 = new CornerTransform(mContext, ScreenUtils.dp2px(mContext, 5));
            transformation1.setExceptCorner(false, false, false, false);
            // The memory cache is skipped, so each bind reloads the ad image instead of taking it
            // from memory.
            Glide.with(mContext).asBitmap().load(item.getImgUrl()).skipMemoryCache(true)
                    .placeholder(R.drawable.default_news_ico)
                    .error(R.drawable.default_news_ico)
                    .transform(transformation1)

                    .into(adPIcImg);

            // A click copies the item's fields, plus this adapter's category id, into a
            // HomeClickEventModule and passes it to HomeOnClickEvent; the image URL is stored both
            // as ImgUrl and as mPic.
            adPIcImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeClickEventModule homeModule = new HomeClickEventModule();
                    homeModule.setAd0101(item.getAd0101());
                    homeModule.setAb0102(item.getTitle());
                    homeModule.setNewstype(item.getNewsType());
                    homeModule.setNewsid(item.getId());
                    homeModule.setClassifyid(item.getClassifyid());
                    homeModule.setAd0106(item.getAd0106());
                    homeModule.setSubject_sign(item.getSubject_sign());
                    homeModule.setWeb_link(item.getWeb_link());
                    homeModule.setAa0216(sNewsClassId);
                    homeModule.setShare(item.getShare());
                    homeModule.setList(item.getList());
                    homeModule.setAb0117(item.getAb0117());

                    homeModule.setImgUrl(item.getImgUrl());
                    homeModule.setContent(item.getContents());

                    homeModule.setmPic(item.getImgUrl());
                    HomeOnClickEvent.NewsCellOnClickEvent(mContext, homeModule);
                }

            });

            ImageView delBTn = (ImageView) helper.getView(R.id.del_ad_img);

            delBTn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The data index is the holder's current layout position minus the header
                    // count. For example, with one header and the ad at layout position 4, data
                    // index 3 is removed and position 4 is notified. Reading the position at click
                    // time accounts for rows removed after this one was bound.
                    NewsClassifyVideoAdapter.this.getData().remove(viewHolder.getLayoutPosition() - NewsClassifyVideoAdapter.this.getHeaderLayoutCount());
                    NewsClassifyVideoAdapter.this.notifyItemRemoved(viewHolder.getLayoutPosition());

                }
            });

            // 廣告子類的名字
            helper.setText(R.id.tv_ad_name, item.getTitle());
        } else {
            // Default branch: only the large video card is visible.
            bigvideot.setVisibility(View.VISIBLE);
            photoType.setVisibility(View.GONE);
            defaultType.setVisibility(View.GONE);
            bigphototType.setVisibility(View.GONE);
            bigType.setVisibility(View.GONE);
            zhuantiLayout.setVisibility(View.GONE);
            bestlistLayout.setVisibility(View.GONE);
            adLayout.setVisibility(View.GONE);

            // The first data row gets a 10dp top margin and every other row 5dp, with 5dp below
            // each one. When a header exists, the first data row is position 1 instead of 0. The
            // params are set on every bind because recycled rows keep their old margins.
            if (this.getHeaderLayoutCount() == 0) {
                if (position == 0) {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, ScreenUtils.dp2px(mContext, 10), 0, ScreenUtils.dp2px(mContext, 5));

                    helper.getView(R.id.news_video_big).setLayoutParams(lp);
                } else {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, ScreenUtils.dp2px(mContext, 5), 0, ScreenUtils.dp2px(mContext, 5));

                    helper.getView(R.id.news_video_big).setLayoutParams(lp);
                }
            } else {
                if (position == 1) {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, ScreenUtils.dp2px(mContext, 10), 0, ScreenUtils.dp2px(mContext, 5));

                    helper.getView(R.id.news_video_big).setLayoutParams(lp);
                } else {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, ScreenUtils.dp2px(mContext, 5), 0, ScreenUtils.dp2px(mContext, 5));

                    helper.getView(R.id.news_video_big).setLayoutParams(lp);
                }
            }

            CropImageView videoBigPicImg = (CropImageView) helper.getView(R.id.iv_big_video_cover);
            videoBigPicImg.setCropType(1);
            Utils.setFullImageRate(mContext, videoBigPicImg);
            // An empty or null URL stays "", and setImage then shows the default icon.
            String imgUrl = "";
            if (!TextUtils.isEmpty(item.getImgUrl())) {
                imgUrl = item.getImgUrl();
            }
            setImage(imgUrl, videoBigPicImg);

            // The label frame shows only when Ab0110 has text. An 8-character value starting with
            // "00" is shown from index 3 onward, so "00:05:30" becomes "05:30"; any other value is
            // shown unchanged.
            if (!TextUtils.isEmpty(item.getAb0110())) {
                helper.setVisible(R.id.flayout_news_defult_bg, true);
                if (item.getAb0110().length() == 8) {
                    if (item.getAb0110().substring(0, 2).equals("00")) {
                        helper.setText(R.id.news_defult_big_video_flag, item.getAb0110().substring(3, item.getAb0110().length()));
                    } else {
                        helper.setText(R.id.news_defult_big_video_flag, item.getAb0110());
                    }
                } else {
                    helper.setText(R.id.news_defult_big_video_flag, item.getAb0110());
                }
            } else {
                helper.setVisible(R.id.flayout_news_defult_bg, false);
            }
            helper.setText(R.id.tv_big_video_title, item.getTitle().trim());

            // The colour is set on both paths because recycled rows would otherwise keep the
            // previous item's colour.
            if (hadRead.equals("1")) {
                ((TextView) helper.getView(R.id.tv_big_video_title)).setTextColor(Color.parseColor("#919191"));
            } else {
                ((TextView) helper.getView(R.id.tv_big_video_title)).setTextColor(Color.BLACK);
            }

            // Writes the source, time or type icon into the source line.
            setFromInfo(item, (TextView) helper.getView(R.id.tv_big_video_form));
            // An empty summary hides its TextView instead of leaving blank space.
            if (TextUtils.isEmpty(item.getContents())) {
                helper.setVisible(R.id.tv_big_video_title_content, false);
            } else {
                helper.setVisible(R.id.tv_big_video_title_content, true);
                helper.setText(R.id.tv_big_video_title_content, item.getContents());
            }

            // 設置瀏覽次數
            if (!TextUtils.isEmpty(item.getClickCount())) {
                // An empty count is cleared to "" so a recycled row does not keep the previous
                // item's count.
                helper.setText(R.id.tv_big_video_pageviews, item.getClickCount());
            } else {
                helper.setText(R.id.tv_big_video_pageviews, "");
            }

        }
    }

    /**
     * A new BestlistAdapter is created on every bind, so swiping back to a recycled row resets its
     * carousel to the first page.
     */
    private void setBestlistValue(BaseViewHolder helper,NewsItem item) {

        TextView tvBestlistTitle = (TextView) helper.getView(R.id.tv_bestlist_title);

        ViewPager vpager_bestlist = (ViewPager) helper.getView(R.id.viewPager_bestlist);

        tvBestlistTitle.setText(item.getTitle());

        BestlistAdapter vPagerAdapter = new BestlistAdapter(mContext,item.getBestListArray());
        vpager_bestlist.setAdapter(vPagerAdapter);
        // 9dp gap between carousel pages.
        vpager_bestlist.setPageMargin(ScreenUtils.dp2px(mContext, 9));
    }

    /**
     * 設置分類子項的時間和來源信息
     *
     * @param item
     */
    private void setFromInfo(NewsItem item, TextView mTextView) {
        // When the item has a type with a matching icon, the text is "from | " with the icon on
        // the right. Otherwise, if both from and date exist and the formatted date is non-empty,
        // the text is "from | time" with no icon. If neither case applies, the TextView keeps
        // whatever it showed before.
        if (!TextUtils.isEmpty(item.getType())) {
            Drawable drawable = UIUtils.getNewsTypeResoure(mContext, item.getType());
            if (drawable != null) {
                // setCompoundDrawables uses the drawable's existing bounds, so they must be set to
                // its size first or the icon would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTextView.setText(item.getFrom() + " | ");
                // 设置指定位置的图片
                mTextView.setCompoundDrawables(null, null, drawable, null);
            } else if (!TextUtils.isEmpty(item.getFrom()) && !TextUtils.isEmpty(item.getDate())) {
                String times = NewsTimesUtils.format(item.getDate());
                if (!TextUtils.isEmpty(times)) {
                    mTextView.setText(item.getFrom() + " | " + times);
                    // 设置指定位置的图片
                    mTextView.setCompoundDrawables(null, null, null, null);
                }
            }
        } else {
            if (!TextUtils.isEmpty(item.getFrom()) && !TextUtils.isEmpty(item.getDate())) {
                String times = NewsTimesUtils.format(item.getDate());
                if (!TextUtils.isEmpty(times)) {
                    mTextView.setText(item.getFrom() + " | " + times);
                    // 设置指定位置的图片
                    mTextView.setCompoundDrawables(null, null, null, null);
                }
            }
        }

    }

    /**
     * URLs containing ".gif" in any letter case go to ImageLoaderUtils.loadGif. Other URLs load
     * through Glide as bitmaps with memory and full disk caching into a custom target that puts
     * the placeholder, error image or bitmap directly on the view. An empty URL shows the default
     * icon.
     */
    private void setImage(String url, final ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {

            if (url.toLowerCase().contains(".gif")) {
                ImageLoaderUtils.loadGif(mContext, imageView, url, R.drawable.default_icon);
            } else {

                Glide.with(mContext).asBitmap()
                        .load(url)
                        .placeholder(R.drawable.default_icon)
                        .error(R.drawable.default_icon)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
                                          // Left empty, so clearing the request leaves the last
                                          // bitmap on the view.
                                          @Override
                                          public void onResourceCleared(@Nullable Drawable placeholder) {
                                          }


                                          @Override
                                          public void onResourceLoading(@Nullable Drawable placeholder) {
                                              imageView.setImageDrawable(placeholder);
                                          }

                                          @Override
                                          public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                              imageView.setImageDrawable(errorDrawable);
                                          }

                                          @Override
                                          public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                              imageView.setImageBitmap(bitmap);
                                          }

                                      }
                        );
            }
        } else {
            // 圖片地址為空時使用默認圖片
            Glide.with(mContext).clear(imageView);
            // Clearing first cancels any request still pending from an earlier bind of this
            // recycled view, so a late load cannot replace the default icon.
            imageView.setImageResource(R.drawable.default_icon);
        }

    }
}
