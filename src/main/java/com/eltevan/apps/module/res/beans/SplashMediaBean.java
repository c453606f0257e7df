/*
 * Holds two lists of splash media, images and videos, where each entry pairs its media with a
 * skipType and skipUrl.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.List;

public class SplashMediaBean implements Serializable {
    private List<ImageListBean> imageList;
    private List<VideoListBean> videoList;

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public List<VideoListBean> getVideoList() {
        return videoList;
    }

    public static class ImageListBean implements Serializable {
        private String androidUrl1080;
        /**
         * An int that defaults to 0 when unset, so a zero value cannot be told apart from an
         * absent one.
         */
        private int rotateTime;
        private String skipType;
        private String skipUrl;

        public String getAndroidUrl1080() {
            return androidUrl1080;
        }

        public int getRotateTime() {
            return rotateTime;
        }

        public String getSkipType() {
            return skipType;
        }

        public String getSkipUrl() {
            return skipUrl;
        }
    }

    /**
     * Same skipType and skipUrl pair as ImageListBean, with videoUrl in place of the image URL and
     * no rotateTime.
     */
    public static class VideoListBean implements Serializable {
        private String videoUrl;
        private String skipType;
        private String skipUrl;

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getSkipType() {
            return skipType;
        }

        public String getSkipUrl() {
            return skipUrl;
        }
    }
}
