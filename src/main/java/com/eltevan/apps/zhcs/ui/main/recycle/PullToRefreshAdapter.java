/*
 * Binds news rows for a BaseQuickAdapter built on the single layout resource passed to its
 * constructor, which holds eight alternative sub-layouts. convert picks one of them from the
 * item's newsType, subject_sign and classifyid, makes it visible and hides the other seven. The
 * chosen branch fills the title, source, page-view count and cover images. It greys the title when
 * preferences mark the item's id as read, and gives the first news row a larger top margin:
 * position 0 without a header, position 1 with one. Other items go through setDeafultUi, which
 * reads the layout fields convert has just assigned for the same holder, so it must run only from
 * convert. Images load through setImage, which uses Glide and falls back to a default icon when
 * there is no URL; ad rows load and wire their own image and report removal through DelAdListener.
 */
package com.eltevan.apps.zhcs.ui.main.recycle;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ctrl.cropimageview.CropImageView;
import com.eltevan.apps.zhcs.entry.NewsItem;
import com.eltevan.apps.zhcs.ui.main.adapter.BestlistAdapter;
import com.eltevan.apps.zhcs.ui.main.ctrl.textStyle.UIUtils;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.utils.HomeOnClickEvent;
import com.eltevan.apps.zhcs.utils.PreferenceUtils;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.widget.CornerTransform;

import java.util.List;
import java.util.Map;

public class PullToRefreshAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {
    /**
     * Used for Glide, preferences and dp conversion, and also cast to Activity for runOnUiThread
     * in the photo branch, so the adapter must be created with an Activity context or binding a
     * photo row throws ClassCastException.
     */
    Context mContext = null;
    boolean isZhuanti = false;
    boolean isVideo = false;
    boolean mIsFav = false;
    boolean isShortVideo = false;
    /**
     * Category id given at construction; it is not used for layout and is only copied into the
     * click event of ad rows as aa0216.
     */
    String sNewsClassId = "";
    DelAdListener mDelAdListener = null;
    /**
     * These eight sub-layout fields are reassigned from the holder at the start of every convert
     * call, so they always point at the row currently being bound; setDeafultUi relies on that and
     * would act on the wrong row if called outside convert.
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
     * Read state of the row being bound, reloaded in convert; "1" selects the grey title colour in
     * every branch that colours its title.
     */
    String hadRead = "";

    /**
     * Stores the context, the category id and the ad-removal listener; the listener may be null,
     * in which case tapping an ad's delete icon does nothing.
     */
    public PullToRefreshAdapter(Context context, List<NewsItem> data, String sNewsid, DelAdListener listener) {
        super(R.layout.act_home_news_layout, data);
        mContext = context;
        sNewsClassId = sNewsid;
        mDelAdListener = listener;
    }

    /**
     * Only affects the first row when there is no header: favourites drop the extra top margin.
     * The adapter does not refresh itself, so rows already bound keep their old margin until they
     * are bound again.
     */
    public void setIsFav(boolean isFav) {
        mIsFav = isFav;
    }

    public boolean isFav() {
        return mIsFav;
    }


    /**
     * isZhuanti switches setDeafultUi from the default sub-layout to the zhuanti sub-layout for
     * every item that reaches it; like setIsFav, it takes effect on the next bind.
     */
    public void setIsZhuanTi(boolean isZhuanti, boolean isVideo) {
        this.isZhuanti = isZhuanti;
        this.isVideo = isVideo;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewsItem item, int position) {
        defaultType = helper.getView(R.id.news_item_defalut_layout);
        photoType = helper.getView(R.id.layout_photo);
        bigphototType = helper.getView(R.id.layout_big_news_item);
        bigType = helper.getView(R.id.act_big_news_layout);
        zhuantiLayout = helper.getView(R.id.zhuanti_root_layout);
        bigvideot = helper.getView(R.id.news_video_big);
        bestlistLayout = helper.getView(R.id.bestlist_layout);
        adLayout = helper.getView(R.id.ad_layout);
        // Reset on every bind because only the classifyid "1401" branch sets it; without the reset
        // the value from a previous item would carry over.
        isShortVideo = false;
        // "1" marks an item that has already been read
        hadRead = PreferenceUtils.getPrefString(mContext, item.getId(), "0");

        // Photo rows show up to three thumbnails taken from the item's list of maps; virtualphoto
        // is treated the same as photo.
        if (item.getNewsType().equals("photo") || item.getNewsType().equals("virtualphoto")) {
            photoType.setVisibility(View.VISIBLE);
            defaultType.setVisibility(View.GONE);
            bigphototType.setVisibility(View.GONE);
            bigType.setVisibility(View.GONE);
            zhuantiLayout.setVisibility(View.GONE);
            bigvideot.setVisibility(View.GONE);
            bestlistLayout.setVisibility(View.GONE);
            adLayout.setVisibility(View.GONE);


            // Each map supplies the picture URL under "ab1303". A null or empty list loads no
            // thumbnails and leaves all three image views as they were.
            List<Map<String, Object>> list = item.getList();
            if (list != null && list.size() > 0) {
                if (list.get(0).size() > 0) {
                    final CropImageView imgOne = helper.getView(R.id.iv_news_one);
                    imgOne.setCropType(1);
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Utils.setDefaultFullImageRate(mContext, imgOne);
                        }
                    });
                    setImage((String) list.get(0).get("ab1303"), imgOne);
                }
                // With a single picture, slots two and three are cleared through setImage(""), so
                // a recycled row does not keep the previous item's second or third thumbnail.
                // Example: a list of size 1 skips both inner blocks and resets iv_news_two and
                // iv_news_three to the default icon.
                if (list.size() > 1) {
                    if (list.get(1).size() > 0) {
                        final CropImageView imgTwo = helper.getView(R.id.iv_news_two);
                        imgTwo.setCropType(1);
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Utils.setDefaultFullImageRate(mContext, imgTwo);
                            }
                        });
                        setImage((String) list.get(1).get("ab1303"), imgTwo);
                    }
                } else {
                    setImage("", (ImageView) helper.getView(R.id.iv_news_two));
                }
                if (list.size() > 2) {
                    if (list.get(2).size() > 0) {
                        final CropImageView imgThree = helper.getView(R.id.iv_news_three);
                        imgThree.setCropType(1);
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Utils.setDefaultFullImageRate(mContext, imgThree);
                            }
                        });
                        setImage((String) list.get(2).get("ab1303"), imgThree);
                    }
                } else {
                    setImage("", (ImageView) helper.getView(R.id.iv_news_three));
                }
            }
            helper.setText(R.id.tv_title, item.getTitle().trim());
            // Grey #919191 marks an already read item; black is set explicitly in the else branch
            // because a recycled view may still carry the grey colour.
            if (hadRead.equals("1")) {
                ((TextView) helper.getView(R.id.tv_title)).setTextColor(Color.parseColor("#919191"));
            } else {
                ((TextView) helper.getView(R.id.tv_title)).setTextColor(Color.BLACK);
            }
            // Source text and optional type icon come from setFromInfo, shared with the
            // big-picture and default rows.
            setFromInfo(item, (TextView) helper.getView(R.id.tv_news_type));
            // An empty click count is written as "" rather than skipped, clearing any count left
            // from a recycled row.
            if (!TextUtils.isEmpty(item.getClickCount())) {
                helper.setText(R.id.tv_pageviews, item.getClickCount());
            } else {
                helper.setText(R.id.tv_pageviews, "");
            }
            // Only the first news row gets a 7dp top gap. With no header that is position 0, and
            // in favourites it gets no gap; with a header, the header takes position 0 so the
            // first news row is position 1. Example: one header and position 1 gives top margin
            // dp2px(7); position 2 gives 0. Every other row receives fresh 0-margin params so a
            // recycled first row loses its gap.
            if (getHeaderLayoutCount() == 0) {

                if (position == 0) {
                    if (!isFav()) {
                        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams1.setMargins(0, ScreenUtils.dp2px(mContext, 7), 0, 0);
                        ((LinearLayout) helper.getView(R.id.layout_photo)).setLayoutParams(layoutParams1);
                    } else {
                        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams1.setMargins(0, 0, 0, 0);
                        ((LinearLayout) helper.getView(R.id.layout_photo)).setLayoutParams(layoutParams1);
                    }

                } else {
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams1.setMargins(0, 0, 0, 0);
                    ((LinearLayout) helper.getView(R.id.layout_photo)).setLayoutParams(layoutParams1);
                }

            } else {

                if (position == 1) {
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams1.setMargins(0, ScreenUtils.dp2px(mContext, 7), 0, 0);
                    ((LinearLayout) helper.getView(R.id.layout_photo)).setLayoutParams(layoutParams1);
                } else {
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams1.setMargins(0, 0, 0, 0);
                    ((LinearLayout) helper.getView(R.id.layout_photo)).setLayoutParams(layoutParams1);
                }

            }

        } else if (item.getNewsType().equals("bigphotot") || item.getNewsType().equals("bigurlt") || item.getNewsType().equals("bigvideot") || item.getNewsType().equals("piclivenew")) {

            // Big-picture row with title, optional summary and a full-width cover; bigvideot
            // additionally shows the video overlay frame.
            photoType.setVisibility(View.GONE);
            defaultType.setVisibility(View.GONE);
            bigphototType.setVisibility(View.VISIBLE);
            bigType.setVisibility(View.GONE);
            zhuantiLayout.setVisibility(View.GONE);
            bigvideot.setVisibility(View.GONE);
            bestlistLayout.setVisibility(View.GONE);
            adLayout.setVisibility(View.GONE);

            helper.setText(R.id.tv_big_news_title, item.getTitle().trim());

            // A missing summary is written as "" so a recycled row does not keep the previous
            // item's summary.
            helper.setText(R.id.tv_big_title_content, TextUtils.isEmpty(item.getContents()) ? "" : item.getContents());

            // The overlay is sized to the same full-width ratio as the cover so it lies exactly
            // over it.
            if (item.getNewsType().equals("bigvideot")) {
                helper.getView(R.id.flayout_big_pic_video_bg).setVisibility(View.VISIBLE);
                Utils.setFullImageRate(mContext, helper.getView(R.id.flayout_big_pic_video_bg));
            } else {
                helper.getView(R.id.flayout_big_pic_video_bg).setVisibility(View.GONE);
            }
            if (hadRead.equals("1")) {
                ((TextView) helper.getView(R.id.tv_big_news_title)).setTextColor(Color.parseColor("#919191"));
            } else {
                ((TextView) helper.getView(R.id.tv_big_news_title)).setTextColor(Color.BLACK);
            }


            // The cover gets 5dp above and below. The first news row gets 10dp above, unless there
            // is no header and the list is favourites, in which case it stays at 5dp.
            if (getHeaderLayoutCount() == 0) {
                if (position == 0) {
                    if (!isFav()) {
                        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams1.setMargins(0, ScreenUtils.dp2px(mContext, 10), 0, ScreenUtils.dp2px(mContext, 5));
                        ((CropImageView) helper.getView(R.id.iv_cover)).setLayoutParams(layoutParams1);
                    } else {
                        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams1.setMargins(0, ScreenUtils.dp2px(mContext, 5), 0, ScreenUtils.dp2px(mContext, 5));
                        ((CropImageView) helper.getView(R.id.iv_cover)).setLayoutParams(layoutParams1);
                    }
                } else {
                    FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams1.setMargins(0, ScreenUtils.dp2px(mContext, 5), 0, ScreenUtils.dp2px(mContext, 5));
                    ((CropImageView) helper.getView(R.id.iv_cover)).setLayoutParams(layoutParams1);
                }
            } else {
                if (position == 1) {
                    FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams1.setMargins(0, ScreenUtils.dp2px(mContext, 10), 0, ScreenUtils.dp2px(mContext, 5));
                    ((CropImageView) helper.getView(R.id.iv_cover)).setLayoutParams(layoutParams1);
                } else {
                    FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams1.setMargins(0, ScreenUtils.dp2px(mContext, 5), 0, ScreenUtils.dp2px(mContext, 5));
                    ((CropImageView) helper.getView(R.id.iv_cover)).setLayoutParams(layoutParams1);
                }
            }

            CropImageView img_big = helper.getView(R.id.iv_cover);
            if (TextUtils.isEmpty(item.getImgUrl())) {
                setImage("", img_big);
            } else {
                // Appends the query h=405&w=720 to the stored URL; an empty URL resets the view to
                // the default icon instead.
                setImage(item.getImgUrl() + "?h=405&w=720", img_big);
            }
            img_big.setCropType(1);

            // The ratio is applied after the load request is made; both act on the same view, and
            // the request only fills the bitmap.
            Utils.setFullImageRate(mContext, helper.getView(R.id.iv_cover));

            setFromInfo(item, (TextView) helper.getView(R.id.tv_big_news_form));

            if (!TextUtils.isEmpty(item.getClickCount())) {
                helper.setText(R.id.tv_big_news_pageviews, item.getClickCount());
            } else {
                helper.setText(R.id.tv_big_news_pageviews, "");
            }
        } else if (item.getNewsType().equals("bigphoto") || item.getNewsType().equals("bigvideo") || item.getNewsType().equals("bigurl")) {

            // Large cover row for bigphoto, bigvideo and bigurl, with the title laid over the
            // picture area and no source or page-view text.
            photoType.setVisibility(View.GONE);
            defaultType.setVisibility(View.GONE);
            bigphototType.setVisibility(View.GONE);
            bigType.setVisibility(View.VISIBLE);
            zhuantiLayout.setVisibility(View.GONE);
            bigvideot.setVisibility(View.GONE);
            bestlistLayout.setVisibility(View.GONE);
            adLayout.setVisibility(View.GONE);

            // The video frame is toggled both ways because a recycled holder may have shown it for
            // a previous bigvideo item.
            if (item.getNewsType().equals("bigvideo")) {
                helper.setVisible(R.id.flayout_video_bg, true);
            } else {
                helper.setVisible(R.id.flayout_video_bg, false);
            }
            // Same margin rule as the bigphotot branch, but the params are applied to the whole
            // act_big_news_layout rather than only the cover image.
            if (getHeaderLayoutCount() == 0) {
                if (position == 0) {
                    if (!isFav()) {
                        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams1.setMargins(0, ScreenUtils.dp2px(mContext, 10), 0, ScreenUtils.dp2px(mContext, 5));
                        helper.getView(R.id.act_big_news_layout).setLayoutParams(layoutParams1);
                    } else {
                        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams1.setMargins(0, ScreenUtils.dp2px(mContext, 5), 0, ScreenUtils.dp2px(mContext, 5));
                        helper.getView(R.id.act_big_news_layout).setLayoutParams(layoutParams1);
                    }
                } else {
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams1.setMargins(0, ScreenUtils.dp2px(mContext, 5), 0, ScreenUtils.dp2px(mContext, 5));
                    helper.getView(R.id.act_big_news_layout).setLayoutParams(layoutParams1);
                }
            } else {
                if (position == 1) {
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams1.setMargins(0, ScreenUtils.dp2px(mContext, 10), 0, ScreenUtils.dp2px(mContext, 5));
                    helper.getView(R.id.act_big_news_layout).setLayoutParams(layoutParams1);
                } else {
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams1.setMargins(0, ScreenUtils.dp2px(mContext, 5), 0, ScreenUtils.dp2px(mContext, 5));
                    helper.getView(R.id.act_big_news_layout).setLayoutParams(layoutParams1);
                }
            }


            helper.setText(R.id.tv_big_pic_title, item.getTitle().trim());

            CropImageView img_big = helper.getView(R.id.iv_bigcover);
            if (TextUtils.isEmpty(item.getImgUrl())) {
                setImage("", img_big);
            } else {
                setImage(item.getImgUrl() + "?h=405&w=720", img_big);
            }
            img_big.setCropType(1);
            Utils.setFullImageRate(mContext, helper.getView(R.id.iv_bigcover));

        } else {
            // Both conditions are needed: a bestnews item with any other subject_sign falls
            // through to the ad check and then to the default path.
            if ("1003".equals(item.getSubject_sign()) && "bestnews".equals(item.getNewsType())) {
                photoType.setVisibility(View.GONE);
                defaultType.setVisibility(View.GONE);
                bigphototType.setVisibility(View.GONE);
                bigType.setVisibility(View.GONE);
                zhuantiLayout.setVisibility(View.GONE);
                bigvideot.setVisibility(View.GONE);
                bestlistLayout.setVisibility(View.VISIBLE);
                adLayout.setVisibility(View.GONE);
                setBestlistValue(helper, item);
            } else if ("ad".equals(item.getNewsType())) {
                // Ad row: the title goes to tv_ad_name and ad_title is blanked, so only one of the
                // two ever shows text.
                photoType.setVisibility(View.GONE);
                defaultType.setVisibility(View.GONE);
                bigphototType.setVisibility(View.GONE);
                bigType.setVisibility(View.GONE);
                zhuantiLayout.setVisibility(View.GONE);
                bigvideot.setVisibility(View.GONE);
                bestlistLayout.setVisibility(View.GONE);
                adLayout.setVisibility(View.VISIBLE);

                helper.setText(R.id.ad_title, "");
                CropImageView img_ad = helper.getView(R.id.img_ad);
                img_ad.setCropType(1);
                Utils.setFullImageRate(mContext, img_ad);
                // Corners are rounded with a 5dp radius through CornerTransform, with the four
                // flags passed as shown.
                CornerTransform transformation = new CornerTransform(mContext, ScreenUtils.dp2px(mContext, 5));
                transformation.setExceptCorner(false, false, false, false);
                // Loaded directly rather than through setImage, so there is no GIF detection and
                // no empty-URL branch; an empty URL simply ends on the error drawable. The memory
                // cache is skipped for this image.
                Glide.with(mContext)
                        .asBitmap()
                        .load(item.getImgUrl())
                        .skipMemoryCache(true)

                        .placeholder(R.drawable.default_news_ico)
                        .error(R.drawable.default_news_ico)
                        .transform(transformation)
                        .into(img_ad);

                // A new listener replaces the old one on every bind and captures this item. It
                // copies the item's fields and the adapter's category id into a
                // HomeClickEventModule and hands it to HomeOnClickEvent for navigation.
                img_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        HomeClickEventModule eventModule = new HomeClickEventModule();
                        eventModule.setAd0101(item.getAd0101());
                        eventModule.setAb0102(item.getTitle());
                        eventModule.setNewstype(item.getNewsType());
                        eventModule.setNewsid(item.getId());
                        eventModule.setClassifyid(item.getClassifyid());
                        eventModule.setAd0106(item.getAd0106());
                        eventModule.setSubject_sign(item.getSubject_sign());
                        eventModule.setWeb_link(item.getWeb_link());
                        eventModule.setAa0216(sNewsClassId);
                        eventModule.setShare(item.getShare());
                        eventModule.setList(item.getList());
                        eventModule.setAb0117(item.getAb0117());
                        eventModule.setImgUrl(item.getImgUrl());
                        eventModule.setContent(item.getContents());
                        eventModule.setmPic(item.getImgUrl());

                        HomeOnClickEvent.NewsCellOnClickEvent(mContext, eventModule);
                    }
                });
                // The callback carries neither the item nor the position, so the listener must
                // work out itself which ad to remove.
                ImageView imgDel = helper.getView(R.id.del_ad_img);
                imgDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mDelAdListener != null) {
                            mDelAdListener.DelAdEvent();
                        }
                    }
                });
                helper.setText(R.id.tv_ad_name, item.getTitle());
            } else {
                // Default sub-layout shown first; the classifyid check below may replace it with
                // the video layout or pass to setDeafultUi, which may swap it for the zhuanti
                // layout.
                photoType.setVisibility(View.GONE);
                defaultType.setVisibility(View.VISIBLE);
                bigphototType.setVisibility(View.GONE);
                bigType.setVisibility(View.GONE);
                zhuantiLayout.setVisibility(View.GONE);
                bigvideot.setVisibility(View.GONE);
                bestlistLayout.setVisibility(View.GONE);
                adLayout.setVisibility(View.GONE);

                // Items with no classifyid and any classifyid other than "1401" both end in
                // setDeafultUi; only "1401" uses the large video layout.
                if (TextUtils.isEmpty(item.getClassifyid())) {
                    setDeafultUi(position, helper, item);
                } else {
                    // Large video row. The margin rule matches the big-picture branches: 10dp
                    // above the first news row except in favourites without a header, and 5dp
                    // above and below everywhere else.
                    if (item.getClassifyid().equals("1401")) {
                        bigvideot.setVisibility(View.VISIBLE);
                        photoType.setVisibility(View.GONE);
                        defaultType.setVisibility(View.GONE);
                        bigphototType.setVisibility(View.GONE);
                        bigType.setVisibility(View.GONE);
                        zhuantiLayout.setVisibility(View.GONE);
                        isShortVideo = true;
                        if (getHeaderLayoutCount() == 0) {
                            if (position == 0) {
                                if (!isFav()) {
                                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    layoutParams1.setMargins(0, ScreenUtils.dp2px(mContext, 10), 0, ScreenUtils.dp2px(mContext, 5));
                                    helper.getView(R.id.news_video_big).setLayoutParams(layoutParams1);
                                } else {
                                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    layoutParams1.setMargins(0, ScreenUtils.dp2px(mContext, 5), 0, ScreenUtils.dp2px(mContext, 5));
                                    helper.getView(R.id.news_video_big).setLayoutParams(layoutParams1);
                                }
                            } else {
                                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                layoutParams1.setMargins(0, ScreenUtils.dp2px(mContext, 5), 0, ScreenUtils.dp2px(mContext, 5));
                                helper.getView(R.id.news_video_big).setLayoutParams(layoutParams1);
                            }
                        } else {
                            if (position == 1) {
                                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                layoutParams1.setMargins(0, ScreenUtils.dp2px(mContext, 10), 0, ScreenUtils.dp2px(mContext, 5));
                                helper.getView(R.id.news_video_big).setLayoutParams(layoutParams1);
                            } else {
                                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                layoutParams1.setMargins(0, ScreenUtils.dp2px(mContext, 5), 0, ScreenUtils.dp2px(mContext, 5));
                                helper.getView(R.id.news_video_big).setLayoutParams(layoutParams1);
                            }
                        }

                        // An empty URL is normalised to "" so setImage clears the view and shows
                        // the default icon.
                        CropImageView img_big = helper.getView(R.id.iv_big_video_cover);
                        img_big.setCropType(1);

                        Utils.setFullImageRate(mContext, img_big);

                        String sImgUrl = TextUtils.isEmpty(item.getImgUrl()) ? "" : item.getImgUrl();
                        setImage(sImgUrl, img_big);

                        // ab0110 is shown as a duration badge; with no value the whole badge frame
                        // is hidden.
                        if (!TextUtils.isEmpty(item.getAb0110())) {
                            helper.setVisible(R.id.flayout_news_defult_bg, true);
                            // an 8-character duration starting with "00" is shown without its hour part
                            if (item.getAb0110().length() == 8) {
                                // For a length-8 value whose first two characters are "00",
                                // substring(3) drops the hour part and its separator: "00:03:25"
                                // becomes "03:25", while "01:03:25" is shown unchanged. Values of
                                // any other length are shown as they are.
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
                        if (hadRead.equals("1")) {
                            ((TextView) helper.getView(R.id.tv_big_video_title)).setTextColor(Color.parseColor("#919191"));
                        } else {
                            ((TextView) helper.getView(R.id.tv_big_video_title)).setTextColor(Color.BLACK);
                        }

                        // Written directly, not through setFromInfo, so this row never shows a
                        // type icon and always ends with a trailing space.
                        helper.setText(R.id.tv_big_video_form, item.getFrom() + " ");
                        // The summary view is hidden when there is no text, rather than left
                        // blank.
                        if (TextUtils.isEmpty(item.getContents())) {
                            helper.setVisible(R.id.tv_big_video_title_content, false);
                        } else {
                            helper.setVisible(R.id.tv_big_video_title_content, true);
                            helper.setText(R.id.tv_big_video_title_content, item.getContents());
                        }
                        if (!TextUtils.isEmpty(item.getClickCount())) {
                            helper.setText(R.id.tv_big_video_pageviews, item.getClickCount());
                        } else {
                            helper.setText(R.id.tv_big_video_pageviews, "");
                        }
                    } else {
                        setDeafultUi(position, helper, item);

                    }

                }
            }
        }
    }

    /**
     * Fills the bestlist row with its title and a horizontally paged list of the item's entries;
     * the pager's size follows Utils.setHeadRate.
     */
    private void setBestlistValue(BaseViewHolder helper, NewsItem item) {
        TextView tv_title = helper.getView(R.id.tv_bestlist_title);
        ViewPager viewPager = helper.getView(R.id.viewPager_bestlist);
        Utils.setHeadRate(mContext, viewPager);
        tv_title.setText(item.getTitle());
        // A new BestlistAdapter is created and set on every bind, so the pager always reflects the
        // entries of the item now bound to this holder.
        BestlistAdapter mAdater = new BestlistAdapter(mContext, item.getBestListArray());
        viewPager.setAdapter(mAdater);
        viewPager.setPageMargin(ScreenUtils.dp2px(mContext, 9));
    }

    /**
     * Binds either the zhuanti layout or the default row, depending on isZhuanti. It only touches
     * the default, zhuanti, both big and video sub-layouts; photo, bestlist and ad must already be
     * hidden by the caller, as convert does before calling it.
     */
    private void setDeafultUi(int position, BaseViewHolder helper, NewsItem item) {
        if (isZhuanti) {
            defaultType.setVisibility(View.GONE);
            zhuantiLayout.setVisibility(View.VISIBLE);
        } else {
            defaultType.setVisibility(View.VISIBLE);
            zhuantiLayout.setVisibility(View.GONE);
        }
        bigphototType.setVisibility(View.GONE);
        bigType.setVisibility(View.GONE);
        bigvideot.setVisibility(View.GONE);
        // Zhuanti rows show title and image only, with the same 7dp first-row rule as photo rows
        // but applied to news_item_layout.
        if (isZhuanti) {
            if (getHeaderLayoutCount() == 0) {
                if (position == 0) {
                    if (!isFav()) {
                        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams1.setMargins(0, ScreenUtils.dp2px(mContext, 7), 0, 0);
                        helper.getView(R.id.news_item_layout).setLayoutParams(layoutParams1);
                    } else {
                        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams1.setMargins(0, 0, 0, 0);
                        helper.getView(R.id.news_item_layout).setLayoutParams(layoutParams1);
                    }
                } else {
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams1.setMargins(0, 0, 0, 0);
                    helper.getView(R.id.news_item_layout).setLayoutParams(layoutParams1);
                }
            } else {
                if (position == 1) {
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams1.setMargins(0, ScreenUtils.dp2px(mContext, 7), 0, 0);
                    helper.getView(R.id.news_item_layout).setLayoutParams(layoutParams1);
                } else {
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams1.setMargins(0, 0, 0, 0);
                    helper.getView(R.id.news_item_layout).setLayoutParams(layoutParams1);
                }
            }

            helper.setText(R.id.tv_special_tile, item.getTitle());
            CropImageView img_zhuanti = helper.getView(R.id.iv_zhuanti_news);
            String sImgUrl = TextUtils.isEmpty(item.getImgUrl()) ? "" : item.getImgUrl();
            setImage(sImgUrl, img_zhuanti);
            img_zhuanti.setCropType(1);
            Utils.setFullImageRate(mContext, img_zhuanti);
        } else {
            // Every type except textnews gets a thumbnail; textnews hides the icon frame and
            // shifts the title instead.
            if (!item.getNewsType().equals("textnews")) {
                helper.getView(R.id.fl_icon).setVisibility(View.VISIBLE);
                CropImageView img = helper.getView(R.id.iv_news);
                if (TextUtils.isEmpty(item.getImgUrl())) {
                    setImage("", img);
                } else {
                    setImage(item.getImgUrl() + "?h=405&w=720", img);
                }
                Utils.setDefaultFullImageRate(mContext, img);
                img.setCropType(1);
                // These margins are raw pixel values, not passed through dp2px like the other
                // margins, so they look different on screens of different density.
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams1.setMargins(6, 15, 0, 15);
                helper.getView(R.id.fl_icon).setLayoutParams(layoutParams1);

                // Only "video" items can show the duration badge; every other type hides it
                // explicitly so a recycled holder does not keep one.
                if (item.getNewsType().equals("video")) {

                    if (!TextUtils.isEmpty(item.getAb0110())) {
                        helper.setVisible(R.id.flayout_big_news_defult_bg, true);
                        // an 8-character duration starting with "00" is shown without its hour part
                        if (item.getAb0110().length() == 8) {
                            // Same shortening as the large video row: "00:12:40" shows as "12:40",
                            // and any other value is shown as it is.
                            if (item.getAb0110().substring(0, 2).equals("00")) {
                                helper.setText(R.id.news_defult_video_flag, item.getAb0110().substring(3, item.getAb0110().length()));
                            } else {
                                helper.setText(R.id.news_defult_video_flag, item.getAb0110());
                            }
                        } else {
                            helper.setText(R.id.news_defult_video_flag, item.getAb0110());
                        }
                    } else {
                        helper.setVisible(R.id.flayout_big_news_defult_bg, false);
                    }
                } else {
                    helper.setVisible(R.id.flayout_big_news_defult_bg, false);
                }

            } else {
                // The icon frame is hidden, and the title gets the same 15px vertical margins the
                // icon frame would have had.
                helper.getView(R.id.fl_icon).setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams1.setMargins(0, 15, 0, 15);
                helper.getView(R.id.tv_news_defult_title).setLayoutParams(layoutParams1);
            }
            // First-row gap of 7dp, applied to default_item, with the same header and favourites
            // rule as the photo row.
            if (getHeaderLayoutCount() == 0) {

                if (position == 0) {
                    if (!isFav()) {
                        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams1.setMargins(0, ScreenUtils.dp2px(mContext, 7), 0, 0);
                        helper.getView(R.id.default_item).setLayoutParams(layoutParams1);
                    } else {
                        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams1.setMargins(0, 0, 0, 0);
                        helper.getView(R.id.default_item).setLayoutParams(layoutParams1);
                    }
                } else {
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams1.setMargins(0, 0, 0, 0);
                    helper.getView(R.id.default_item).setLayoutParams(layoutParams1);
                }
            } else {
                if (position == 1) {
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams1.setMargins(0, ScreenUtils.dp2px(mContext, 7), 0, 0);
                    helper.getView(R.id.default_item).setLayoutParams(layoutParams1);
                } else {
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams1.setMargins(0, 0, 0, 0);
                    helper.getView(R.id.default_item).setLayoutParams(layoutParams1);
                }
            }

            // The title is trimmed, then coloured by read state like the other branches.
            helper.setText(R.id.tv_news_defult_title, item.getTitle().trim());
            if (hadRead.equals("1")) {
                ((TextView) helper.getView(R.id.tv_news_defult_title)).setTextColor(Color.parseColor("#919191"));
            } else {
                ((TextView) helper.getView(R.id.tv_news_defult_title)).setTextColor(Color.BLACK);
            }

            // The page-view count is cleared when empty so a recycled row does not show the
            // previous item's count.
            setFromInfo(item, (TextView) helper.getView(R.id.tv_news_default_type));

            if (!TextUtils.isEmpty(item.getClickCount())) {
                helper.setText(R.id.tv_news_default_pageviews, item.getClickCount());
            } else {
                helper.setText(R.id.tv_news_default_pageviews, "");
            }
        }
    }

    /**
     * Writes the source name into fromView and, when the item has a type that UIUtils maps to a
     * drawable, adds that icon to the right after a " | " separator. Otherwise only the name and a
     * trailing space are shown.
     */
    private void setFromInfo(NewsItem item, TextView fromView) {
        if (!TextUtils.isEmpty(item.getType())) {
            Drawable drawable = UIUtils.getNewsTypeResoure(mContext, item.getType());
            if (drawable != null) {
                // setCompoundDrawables uses the drawable's own bounds, so they must be set to its
                // intrinsic minimum size first or the icon is laid out with zero size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                fromView.setText(item.getFrom() + " | ");
                fromView.setCompoundDrawables(null, null, drawable, null);
            } else {
                fromView.setText(item.getFrom() + " ");
                // Drawables are cleared explicitly in both fallback paths, because the TextView
                // may be recycled from a row that showed a type icon.
                fromView.setCompoundDrawables(null, null, null, null);
            }
        } else {
            fromView.setText(item.getFrom() + " ");
            fromView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Loads imgUrl into imageView with default_icon as placeholder and error image. The empty
     * string is the caller's way of saying there is no picture, which cancels any pending load and
     * shows the default icon.
     */
    private void setImage(String imgUrl, final ImageView imageView) {
        if (!TextUtils.isEmpty(imgUrl)) {
            // The check is case-insensitive and looks anywhere in the URL, so a path ending in
            // ".GIF" or a URL with ".gif" in its query both take this branch. GIFs bypass both
            // memory and disk caches, so each bind downloads them again.
            if (imgUrl.toLowerCase().contains(".gif")) {
                Glide.with(mContext)
                        .asGif()
                        .load(imgUrl)
                        .placeholder(R.drawable.default_icon)
                        .error(R.drawable.default_icon)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageView);
            } else {
                // Bitmaps use the memory cache and cache the decoded resource on disk. They are
                // delivered through a CustomViewTarget, which ties the request to this view so
                // that a later load on the same view replaces this one.
                Glide.with(mContext)
                        .asBitmap()
                        .load(imgUrl)
                        .placeholder(R.drawable.default_icon)
                        .error(R.drawable.default_icon)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                imageView.setImageBitmap(resource);
                            }

                            @Override
                            public void onResourceLoading(@Nullable Drawable placeholder) {
                                // Shows the placeholder while loading; placeholder and error are
                                // both default_icon, so a slow or failed load looks the same.
                                imageView.setImageDrawable(placeholder);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                imageView.setImageDrawable(errorDrawable);
                            }

                            @Override
                            public void onResourceCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }
        } else {
            // Clearing cancels any request still bound to this recycled view, so an earlier item's
            // image cannot arrive after the default icon has been set.
            Glide.with(mContext).clear(imageView);
            imageView.setImageResource(R.drawable.default_icon);
        }
    }

    /**
     * Implemented by the screen that owns the list; DelAdEvent is called when the delete icon on
     * an ad row is tapped, with no arguments.
     */
    public interface DelAdListener {
        void DelAdEvent();
    }


}
