/*
 * Aggregates four lists for a service page: banners, ClassicServiceBean entries, ads and hot live
 * items, each behind its own getter. The nested BannerBean, AdBean, HotLiveBean and HotTopicBean
 * are static read-only records.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.List;

public class ServiceMapBean implements Serializable {
    /**
     * Each list is null until populated, and the getters return the stored list, not a copy.
     */
    private List<BannerBean> banner;
    private List<ClassicServiceBean> allService;
    private List<AdBean> ad;
    private List<HotLiveBean> hotLive;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<ClassicServiceBean> getAllService() {
        return allService;
    }

    public List<AdBean> getAd() {
        return ad;
    }

    public List<HotLiveBean> getHotLive() {
        return hotLive;
    }

    /**
     * A banner carries both an activityUrl and a topic ID and title; this class does not choose
     * between them.
     */
    public static class BannerBean implements Serializable {
        private String bannerTitle;
        private String thumbnailUrl;
        private String activityUrl;
        private String topicId;
        private String topicTitle;

        public String getBannerTitle() {
            return bannerTitle;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public String getActivityUrl() {
            return activityUrl;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getTopicTitle() {
            return topicTitle;
        }
    }

    /**
     * Advert with a link and a thumbnail.
     */
    public static class AdBean implements Serializable {
        private String adverUrl;
        private String thumUrl;

        public String getAdverUrl() {
            return adverUrl;
        }

        public String getThumUrl() {
            return thumUrl;
        }
    }

    /**
     * Live entry with a name, liveType, thumbnail and skipUrl, plus shareH5, title, text and
     * image, the same share fields ServiceBean carries.
     */
    public static class HotLiveBean implements Serializable {
        private String liveName;
        private String liveType;
        private String thumbnailUrl;
        private String skipUrl;
        private String shareH5;
        private String shareTitle;
        private String shareText;
        private String shareImg;

        public String getLiveName() {
            return liveName;
        }

        public String getLiveType() {
            return liveType;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public String getSkipUrl() {
            return skipUrl;
        }

        public String getShareH5() {
            return shareH5;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareText() {
            return shareText;
        }

        public String getShareImg() {
            return shareImg;
        }
    }

    /**
     * Like PartTopicBean but with topicTitle in place of shareTitle and viewCount as a String, so
     * a count such as "1200" must be parsed before comparing it with PartTopicBean's long.
     */
    public static class HotTopicBean implements Serializable {
        private String topicId;
        private String topicIcon;
        private String topicTitle;
        private String momentNum;
        private String viewCount;

        public String getTopicId() {
            return topicId;
        }

        public String getTopicIcon() {
            return topicIcon;
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public String getMomentNum() {
            return momentNum;
        }

        public String getViewCount() {
            return viewCount;
        }
    }
}
