/*
 * Maps a news item's type, or a pushed action type, to an ARouter page path with extras and then
 * navigates. Some branches first pause the shared video view or call the audio controller. Three
 * gotoNewsType overloads repeat one type-to-path mapping: one takes a list bean, one also tags
 * normal news with an origin string, and one needs only the type and id strings. navigationAction
 * applies the same idea to RouterEvent action types, which the push click handler feeds in. A type
 * that matches no branch navigates nowhere, and the enum holds no state.
 */
package com.eltevan.apps.module.mvvm.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.library.media.audioplayer.manager.AudioController;
import com.eltevan.apps.module.mvvm.base.SeamlessPlayHelper;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.constant.NormalRouterEnum;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.RouterEvent;
import com.eltevan.apps.module.res.constants.NewsTypeEnum;
import com.eltevan.apps.module.res.subscriptions.VideoDetailEnd;

/**
 * 接口路由帮助类
 */
public enum RouterHelper {
    INSTANCE;

    /**
     * Routes a list item by bean.getNewsType(). Every branch calls equals on that value, so the
     * type must be non-null or a NullPointerException is thrown before any navigation.
     */
    public void gotoNewsType(NewsMapBean.NewsLsBean.ClassicNewsBean bean) {
        // Normal and community news share one page path, so news_type goes along with the id to
        // carry which of the two was tapped.
        if (bean.getNewsType().equals(NewsTypeEnum.TYPE_NORMAL.getNewsType())
                || bean.getNewsType().equals(NewsTypeEnum.TYPE_COMMUNITY_NEWS.getNewsType())) {
            ARouter.getInstance()
                    .build("/news/normalnews")
                    .withString("news_id", bean.getNewsId())
                    .withString("news_type", bean.getNewsType())
                    .navigation();
        } else if (bean.getNewsType().equals(NewsTypeEnum.TYPE_VIDEO.getNewsType())) {
            // When the flag is "2", the video opens as a web page for detailsUrl, carrying the
            // share URL, title, text and image. TextUtils.equals accepts null, so a null flag
            // falls through to the player branches.
            if (TextUtils.equals("2", bean.getIsExternal())) {//外链
                ARouter.getInstance()
                        .build("/mine/web")
                        .withString("url", bean.getDetailsUrl())
                        .withString("key_share_url", bean.getShareH5())
                        .withString("key_share_title", bean.getNewsTitle())
                        .withString("key_share_content", bean.getShareText())
                        .withString("key_share_image", bean.getShareImg())
                        .navigation();
                // The early return after this post keeps the shared video view from being checked
                // or paused on the external-link path.
                RxBus.getDefault().post(new VideoDetailEnd());//无缝
                return;
            }
            // A seamless handoff needs both conditions: the shared view is playing and its current
            // URL equals this item's video URL. Example: the list is playing URL A and the tapped
            // item's URL is A, so the whole bean goes as "news" with seamless_play true. If the
            // tapped item's URL is B, the else branch runs instead.
            if (SeamlessPlayHelper.getInstance().getVideoView().isPlaying() && SeamlessPlayHelper.getInstance().getVideoView().getcurrentPlayUrl().equals(bean.getVideoUrl())) {
                ARouter.getInstance()
                        .build("/video/videodetail")
                        .withSerializable("news", bean)
                        .withBoolean("seamless_play", true)
                        .navigation();
            } else {
                // The shared view is paused before opening the detail page, so it does not keep
                // playing behind it. Only the id is sent, with seamless_play false.
                SeamlessPlayHelper.getInstance().getVideoView().pause();
                ARouter.getInstance()
                        .build("/video/videodetail")
                        .withSerializable("news_id", bean.getNewsId())
                        .withBoolean("seamless_play", false)
                        .navigation();
            }

        } else if (bean.getNewsType().equals(NewsTypeEnum.TYPE_LIVE.getNewsType())) {
            // Pauses the shared audio player, if it plays, before opening a live item, so its sound
            // does not overlap the live page.
            AudioController.INSTANCE.playPause(Utils.getContext());
            // Live items reuse the normal news page, keyed only by id and without news_type.
            ARouter.getInstance()
                    .build("/news/normalnews")
                    .withSerializable("news_id", bean.getNewsId())
                    .navigation();
        } else if (bean.getNewsType().equals(NewsTypeEnum.TYPE_ADV.getNewsType())) {
            // Ads also open through the normal news page by id.
            ARouter.getInstance()
                    .build("/news/normalnews")
                    .withSerializable("news_id", bean.getNewsId())
                    .navigation();
        } else if (bean.getNewsType().equals(NewsTypeEnum.TYPE_IMAGELIVE.getNewsType())) {
            ARouter.getInstance()
                    .build("/news/imagelive")
                    .withString("news_id", bean.getNewsId())
                    .navigation();
        } else if (bean.getNewsType().equals(NewsTypeEnum.TYPE_SPECIAL.getNewsType())) {
            ARouter.getInstance()
                    .build("/news/specialnews")
                    .withSerializable("news_id", bean.getNewsId())
                    .navigation();
        } else if (bean.getNewsType().equals(NewsTypeEnum.TYPE_IMAGES.getNewsType())) {
            ARouter.getInstance()
                    .build("/news/imagenews")
                    .withString("news_id", bean.getNewsId())
                    .navigation();
        } else if (bean.getNewsType().equals(NewsTypeEnum.TYPE_ACITVITIES_NEWS.getNewsType())) {
            // Activity news opens in the web page with the same share extras as external videos.
            // Only this overload has this branch.
            ARouter.getInstance()
                    .build("/mine/web")
                    .withString("url", bean.getDetailsUrl())
                    .withString("key_share_url", bean.getShareH5())
                    .withString("key_share_title", bean.getNewsTitle())
                    .withString("key_share_content", bean.getShareText())
                    .withString("key_share_image", bean.getShareImg())
                    .navigation();
        }
    }


    /**
     * Same routing as the single-argument overload, except that normal and community news also
     * carry fromNews under "fromnews". There is no activity-news branch here, so such items
     * navigate nowhere through this overload.
     */
    public void gotoNewsType(NewsMapBean.NewsLsBean.ClassicNewsBean bean, String fromNews) {
        if (bean.getNewsType().equals(NewsTypeEnum.TYPE_NORMAL.getNewsType())
                || bean.getNewsType().equals(NewsTypeEnum.TYPE_COMMUNITY_NEWS.getNewsType())) {
            ARouter.getInstance()
                    .build("/news/normalnews")
                    .withString("news_id", bean.getNewsId())
                    .withString("news_type", bean.getNewsType())
                    .withString("fromnews", fromNews)
                    .navigation();
        } else if (bean.getNewsType().equals(NewsTypeEnum.TYPE_VIDEO.getNewsType())) {
            if (TextUtils.equals("2", bean.getIsExternal())) {//外链
                ARouter.getInstance()
                        .build("/mine/web")
                        .withString("url", bean.getDetailsUrl())
                        .withString("key_share_url", bean.getShareH5())
                        .withString("key_share_title", bean.getNewsTitle())
                        .withString("key_share_content", bean.getShareText())
                        .withString("key_share_image", bean.getShareImg())
                        .navigation();
                RxBus.getDefault().post(new VideoDetailEnd());//无缝
                return;
            }
            if (SeamlessPlayHelper.getInstance().getVideoView().isPlaying() && SeamlessPlayHelper.getInstance().getVideoView().getcurrentPlayUrl().equals(bean.getVideoUrl())) {
                ARouter.getInstance()
                        .build("/video/videodetail")
                        .withSerializable("news", bean)
                        .withBoolean("seamless_play", true)
                        .navigation();
            } else {
                SeamlessPlayHelper.getInstance().getVideoView().pause();
                ARouter.getInstance()
                        .build("/video/videodetail")
                        .withSerializable("news_id", bean.getNewsId())
                        .withBoolean("seamless_play", false)
                        .navigation();
            }

        } else if (bean.getNewsType().equals(NewsTypeEnum.TYPE_LIVE.getNewsType())) {
            // Same audio controller call as the live branch of the first overload, made before
            // opening the live page.
            AudioController.INSTANCE.playPause(Utils.getContext());
            ARouter.getInstance()
                    .build("/news/normalnews")
                    .withSerializable("news_id", bean.getNewsId())
                    .navigation();
        } else if (bean.getNewsType().equals(NewsTypeEnum.TYPE_ADV.getNewsType())) {
            ARouter.getInstance()
                    .build("/news/normalnews")
                    .withSerializable("news_id", bean.getNewsId())
                    .navigation();
        } else if (bean.getNewsType().equals(NewsTypeEnum.TYPE_IMAGELIVE.getNewsType())) {
            ARouter.getInstance()
                    .build("/news/imagelive")
                    .withString("news_id", bean.getNewsId())
                    .navigation();
        } else if (bean.getNewsType().equals(NewsTypeEnum.TYPE_SPECIAL.getNewsType())) {
            ARouter.getInstance()
                    .build("/news/specialnews")
                    .withSerializable("news_id", bean.getNewsId())
                    .navigation();
        } else if (bean.getNewsType().equals(NewsTypeEnum.TYPE_IMAGES.getNewsType())) {
            ARouter.getInstance()
                    .build("/news/imagenews")
                    .withString("news_id", bean.getNewsId())
                    .navigation();
        }
    }

    /**
     * Routes from bare type and id strings when no bean is at hand. Without a video URL there is
     * no seamless check, external-link test or pause of the shared view, so video always opens
     * with seamless_play false. Normal news is sent without news_type here.
     */
    public void gotoNewsType(String newsType, String newsId) {
        if (newsType.equals(NewsTypeEnum.TYPE_NORMAL.getNewsType())
                || newsType.equals(NewsTypeEnum.TYPE_COMMUNITY_NEWS.getNewsType())) {
            ARouter.getInstance()
                    .build("/news/normalnews")
                    .withString("news_id", newsId)
                    .navigation();
        } else if (newsType.equals(NewsTypeEnum.TYPE_VIDEO.getNewsType())) {
            ARouter.getInstance()
                    .build("/video/videodetail")
                    .withString("news_id", newsId)
                    .withBoolean("seamless_play", false)
                    .navigation();

        } else if (newsType.equals(NewsTypeEnum.TYPE_LIVE.getNewsType())) {
            // Same audio controller call as the other live branches before opening the live item.
            AudioController.INSTANCE.playPause(Utils.getContext());
            ARouter.getInstance()
                    .build("/news/normalnews")
                    .withString("news_id", newsId)
                    .navigation();
        } else if (newsType.equals(NewsTypeEnum.TYPE_ADV.getNewsType())) {
            ARouter.getInstance()
                    .build("/news/normalnews")
                    .withString("news_id", newsId)
                    .navigation();
        } else if (newsType.equals(NewsTypeEnum.TYPE_IMAGELIVE.getNewsType())) {
            ARouter.getInstance()
                    .build("/news/imagelive")
                    .withString("news_id", newsId)
                    .navigation();
        } else if (newsType.equals(NewsTypeEnum.TYPE_SPECIAL.getNewsType())) {
            ARouter.getInstance()
                    .build("/news/specialnews")
                    .withString("news_id", newsId)
                    .navigation();
        } else if (newsType.equals(NewsTypeEnum.TYPE_IMAGES.getNewsType())) {
            ARouter.getInstance()
                    .build("/news/imagenews")
                    .withString("news_id", newsId)
                    .navigation();
        }
    }

    /**
     * Routes a RouterEvent by its action type, and getContent() supplies the key value. That value
     * is a URL for external links, a radio id for stations, a programme id for audio columns, and
     * a news id for the rest. A null action type throws on the first equals.
     */
    public void navigationAction(RouterEvent event, Context context) {
        if (event.getActionType().equals(NormalRouterEnum.TYPE_EXTRAURL.getActionType())) {
            // The external URL opens in the web page with fromnews sent as a boolean false and no
            // share extras.
            ARouter.getInstance()
                    .build("/mine/web")
                    .withString("url", event.getContent())
                    .withBoolean("fromnews", false)
                    .navigation();
        } else if (event.getActionType().equals(NormalRouterEnum.TYPE_NORMALNEWSDETAIL.getActionType())) {
            ARouter.getInstance()
                    .build("/news/normalnews")
                    .withString("news_id", event.getContent())
                    .navigation();
        } else if (event.getActionType().equals(NormalRouterEnum.TYPE_IMAGENEWSDETAIL.getActionType())) {
            ARouter.getInstance()
                    .build("/news/imagenews")
                    .withString("news_id", event.getContent())
                    .navigation();
        } else if (event.getActionType().equals(NormalRouterEnum.TYPE_IMAGELIVEDETAIL.getActionType())) {
            ARouter.getInstance()
                    .build("/news/imagelive")
                    .withString("news_id", event.getContent())
                    .navigation();
        } else if (event.getActionType().equals(NormalRouterEnum.TYPE_SPECIALNEWSDETAIL.getActionType())) {
            ARouter.getInstance()
                    .build("/news/specialnews")
                    .withString("news_id", event.getContent())
                    .navigation();
        } else if (event.getActionType().equals(NormalRouterEnum.TYPE_VIDEODETAIL.getActionType())) {
            // Video detail opens here without any seamless_play extra, unlike the gotoNewsType
            // video branches.
            ARouter.getInstance()
                    .build("/video/videodetail")
                    .withString("news_id", event.getContent())
                    .navigation();
        } else if (event.getActionType().equals(NormalRouterEnum.TYPE_SHORTVIDEODETAIL.getActionType())) {
            ARouter.getInstance()
                    .build("/video/shortvideodetail")
                    .withString("news_id", event.getContent())
                    .navigation();
        } else if (event.getActionType().equals(NormalRouterEnum.TYPE_STATIONDETAIL.getActionType())) {
            // Station content is passed under "radioid" rather than news_id.
            ARouter.getInstance()
                    .build("/live/broadcast")
                    .withString("radioid", event.getContent())
                    .navigation();
        } else if (event.getActionType().equals(NormalRouterEnum.TYPE_AUDIOCOLUMNDETAIL.getActionType())) {
            // Audio column content is passed under "liveproid".
            ARouter.getInstance()
                    .build("/live/stationplaydetail")
                    .withString("liveproid", event.getContent())
                    .navigation();
        } else if (event.getActionType().equals(NormalRouterEnum.TYPE_LIVEDETAIL.getActionType())) {
            // Live detail calls the audio controller before opening, as the live branches of
            // gotoNewsType do.
            AudioController.INSTANCE.playPause(Utils.getContext());
            ARouter.getInstance()
                    .build("/news/normalnews")
                    .withString("news_id", event.getContent())
                    .navigation();
        } else if (event.getActionType().equals(NormalRouterEnum.TYPE_ADSDETAIL.getActionType())) {
            ARouter.getInstance()
                    .build("/news/normalnews")
                    .withString("news_id", event.getContent())
                    .navigation();
        }else if (event.getActionType().equals(NormalRouterEnum.TYPE_SPECVIDEO.getActionType())) {
            // This action opens the programme list, with the content passed as a serializable
            // extra under news_id.
            ARouter.getInstance()
                    .build("/live/programmelist")
                    .withSerializable("news_id", event.getContent())
                    .navigation();
        }
    }

}
