/*
 * The outer class holds no state and only scopes UserCommontBean, which models one comment on a
 * news item with its author, the r-prefixed fields, counts and like state.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;

public class NewsCommontBean implements Serializable {

    /**
     * Static, so it can be created and serialized without an instance of the outer class.
     */
    public static class UserCommontBean implements Serializable {
        private String discussId;
        private String pDiscussId;
        private String newsId;
        /**
         * The author is a whole UserBean, which must itself be Serializable for this comment to
         * serialize.
         */
        private UserBean userInfo;
        private String discussContent;
        private String rUserName;
        private String rDiscussContent;
        /**
         * replyCount and likeCount are ints that read as 0 when unset, unlike the String counts in
         * ClassicNewsBean.
         */
        private int replyCount;
        private int likeCount;
        private String hasLike;
        private String isDel;
        private String isGov;
        private String isTop;
        private String timeDif;
        private String issueTimeStamp;

        public String getDiscussId() {
            return discussId;
        }

        public String getPDiscussId() {
            return pDiscussId;
        }

        public String getNewsId() {
            return newsId;
        }

        public UserBean getUserInfo() {
            return userInfo;
        }

        public String getDiscussContent() {
            return discussContent;
        }

        public String getRUserName() {
            return rUserName;
        }

        public String getRDiscussContent() {
            return rDiscussContent;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public int getLikeCount() {
            return likeCount;
        }

        /**
         * These two setters are independent: setting hasLike leaves likeCount untouched, so
         * keeping them consistent, such as raising 4 to 5 on a like, is left to the caller.
         */
        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public String getHasLike() {
            return hasLike;
        }

        public void setHasLike(String hasLike) {
            this.hasLike = hasLike;
        }

        public String getIsDel() {
            return isDel;
        }

        public String getIsGov() {
            return isGov;
        }

        public String getIsTop() {
            return isTop;
        }

        public String getTimeDif() {
            return timeDif;
        }

        public String getIssueTimeStamp() {
            return issueTimeStamp;
        }
    }
}
