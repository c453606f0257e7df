/*
 * Models a wrapped response: an int code plus data, whose records list holds RecordsDTO entries,
 * each a read-only content item. A caller reaches an entry through getData().getRecords(), and
 * both steps can return null. Unlike SystemConfigModel, code here is an int, so an absent code
 * reads as 0 rather than null.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.List;

public class SpecialTabBean implements Serializable {
    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * Static, so it serializes without an outer instance; its only content is the records list.
     */
    public static class DataDTO implements Serializable {
        private List<RecordsDTO> records;

        public List<RecordsDTO> getRecords() {
            return records;
        }

        /**
         * All sixteen fields are Strings: id, type, title, brief, source, createTime, media links,
         * issuer name and image, and four share fields.
         */
        public static class RecordsDTO implements Serializable {
            private String id;
            private String type;
            private String title;
            private String brief;
            private String source;
            private String createTime;
            private String thumbnailUrl;
            private String externalUrl;
            private String playUrl;
            /**
             * playDuration is text, so any arithmetic on it needs parsing first, and a null
             * duration has to be handled.
             */
            private String playDuration;
            private String issuerName;
            private String issuerImageUrl;
            private String shareUrl;
            private String shareTitle;
            private String shareBrief;
            private String shareImageUrl;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getBrief() {
                return brief;
            }

            public String getSource() {
                return source;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getThumbnailUrl() {
                return thumbnailUrl;
            }

            public String getExternalUrl() {
                return externalUrl;
            }

            public String getPlayUrl() {
                return playUrl;
            }

            public String getPlayDuration() {
                return playDuration;
            }

            public String getIssuerName() {
                return issuerName;
            }

            public String getIssuerImageUrl() {
                return issuerImageUrl;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public String getShareBrief() {
                return shareBrief;
            }

            public String getShareImageUrl() {
                return shareImageUrl;
            }
        }
    }
}
