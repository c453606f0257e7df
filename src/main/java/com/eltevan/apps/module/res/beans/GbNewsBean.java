/*
 * Models a response envelope of an integer code, a message and a list of DataDTO news entries.
 * Each DataDTO carries display text, media and link URLs, issuer and sharing data, and may hold
 * its own list of ContentsDTO children that repeat a subset of the parent's fields. Every field is
 * read-only through getters, so a filled instance cannot be changed through these classes.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.List;

public class GbNewsBean implements Serializable {
    /**
     * The code is a primitive int, so an envelope whose code was never set reads as 0, which
     * cannot be told apart from a real zero.
     */
    private int code;
    private String message;
    /**
     * The data list is returned by reference; a caller that modifies it changes this object's
     * state.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * One news entry; GbNewsDetailBean reuses it as its payload, so any field change here affects
     * both the list and the detail response.
     */
    public static class DataDTO implements Serializable {
        private String id;
        private String type;
        private String title;
        private String brief;
        private String source;
        private String createTime;
        /**
         * Flags such as isTop and the list style are strings, so this class fixes none of their
         * allowed values.
         */
        private String isTop;
        private String wdListStyle;
        private String thumbnailUrl;
        private String externalUrl;
        private String playUrl;
        /**
         * Play duration and create time are also text; any numeric or date use needs parsing by
         * the caller.
         */
        private String playDuration;
        private String contentUrl;
        private String issuerName;
        private String issuerImageUrl;
        private String shareUrl;
        private String shareTitle;
        private String shareBrief;
        private String shareImageUrl;
        /**
         * Child entries lack the parent's source, create time, top flag, list style, play
         * duration, content URL, issuer fields and their own contents list, so nesting stops at
         * one level.
         */
        private List<ContentsDTO> contents;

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

        public String getIsTop() {
            return isTop;
        }

        public String getWdListStyle() {
            return wdListStyle;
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

        public String getContentUrl() {
            return contentUrl;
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

        public List<ContentsDTO> getContents() {
            return contents;
        }

        /**
         * Child entry of a DataDTO; Serializable so the whole tree can be serialized with its
         * parent.
         */
        public static class ContentsDTO implements Serializable {
            private String id;
            private String type;
            private String title;
            private String brief;
            private String thumbnailUrl;
            private String externalUrl;
            private String playUrl;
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

            public String getThumbnailUrl() {
                return thumbnailUrl;
            }

            public String getExternalUrl() {
                return externalUrl;
            }

            public String getPlayUrl() {
                return playUrl;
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
