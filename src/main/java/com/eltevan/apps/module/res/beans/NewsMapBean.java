/*
 * Groups the news-list shapes as static nested beans. The outer newsLs field holds ClassicNewsBean
 * items directly, while NewsLsBean wraps the same item type in its own list. ClassicNewsBean is
 * the shared item type: NewsSpecBean and NewsSpecialListBean.ListBean extend it, and
 * SmartAccountNewsBean and NewsSpecBean.ClassListBean list it. FocusLsBean and BookMarkBean are
 * small read-only records beside it.
 */
package com.eltevan.apps.module.res.beans;

import java.io.Serializable;
import java.util.List;

public class NewsMapBean implements Serializable {
    /**
     * Typed as a list of ClassicNewsBean, not of NewsLsBean, so items sit one level shallower than
     * in NewsLsBean.list.
     */
    private List<NewsLsBean.ClassicNewsBean> newsLs;

    /**
     * Returns the stored list itself, so changes made through it alter this bean; it is null when
     * nothing was set.
     */
    public List<NewsLsBean.ClassicNewsBean> getNewsLs() {
        return newsLs;
    }

    /**
     * A wrapper whose only content is a list of ClassicNewsBean items.
     */
    public static class NewsLsBean implements Serializable {
        private List<ClassicNewsBean> list;

        public List<ClassicNewsBean> getList() {
            return list;
        }

        /**
         * Static and non-final, so subclasses such as NewsSpecBean inherit every field and getter
         * declared here.
         */
        public static class ClassicNewsBean implements Serializable {
            private String newsId;
            private String newsTitle;
            private String newsBrief;
            private String newsType;
            private String newsSrc;
            private String newsKeyword;
            private String showForm;
            private String tag;
            /**
             * The only multi-valued field, a list of strings read through getMPictures.
             */
            private List<String> mPictures;
            /**
             * viewCount, likeCount and commentCount are Strings, so a count like "12" has to be
             * parsed before it can be incremented, and Integer.parseInt throws on null or
             * non-numeric text.
             */
            private String viewCount;
            private String likeCount;
            private String commentCount;
            private String whetherLike;
            private String isCollect;
            /**
             * isComment, isExternal and isSVideo are read-only flags held as text, not booleans.
             */
            private String isComment;
            private String isExternal;
            private String isSVideo;
            /**
             * timeDif and issueTimeStamp are both stored as given; the class does no conversion
             * between them.
             */
            private String timeDif;
            private String issueTimeStamp;
            private String detailsUrl;
            private String pageUrl;
            private String iconUrl;
            private String videoUrl;
            private String videoTime;
            private String shareH5;
            private String shareText;
            private String shareImg;

            public String getNewsId() {
                return newsId;
            }

            public String getNewsTitle() {
                return newsTitle;
            }

            public String getNewsBrief() {
                return newsBrief;
            }

            public String getNewsType() {
                return newsType;
            }

            public String getNewsSrc() {
                return newsSrc;
            }

            public String getNewsKeyword() {
                return newsKeyword;
            }

            public String getShowForm() {
                return showForm;
            }

            public String getTag() {
                return tag;
            }

            public List<String> getMPictures() {
                return mPictures;
            }

            public String getViewCount() {
                return viewCount;
            }

            public String getLikeCount() {
                return likeCount;
            }

            /**
             * likeCount, commentCount, whetherLike and isCollect are the fields with setters, and
             * each is updated alone, so recording a like through setWhetherLike also needs
             * setLikeCount, such as "12" to "13".
             */
            public void setLikeCount(String likeCount) {
                this.likeCount = likeCount;
            }

            public String getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(String commentCount) {
                this.commentCount = commentCount;
            }

            public String getWhetherLike() {
                return whetherLike;
            }

            public void setWhetherLike(String whetherLike) {
                this.whetherLike = whetherLike;
            }

            public String getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(String isCollect) {
                this.isCollect = isCollect;
            }

            public String getIsComment() {
                return isComment;
            }

            public String getIsExternal() {
                return isExternal;
            }

            public String getIsSVideo() {
                return isSVideo;
            }

            public String getTimeDif() {
                return timeDif;
            }

            public String getIssueTimeStamp() {
                return issueTimeStamp;
            }

            public String getDetailsUrl() {
                return detailsUrl;
            }

            public String getPageUrl() {
                return pageUrl;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public String getVideoTime() {
                return videoTime;
            }

            public String getShareH5() {
                return shareH5;
            }

            public String getShareText() {
                return shareText;
            }

            public String getShareImg() {
                return shareImg;
            }
        }
    }

    /**
     * Focus entry holding the same newsId, thumUrl and relaType as ServiceFocusBean, plus a title
     * and a tag.
     */
    public static class FocusLsBean implements Serializable {
        private String newsId;
        private String newsTitle;
        private String thumUrl;
        private String relaType;
        private String tag;

        public String getNewsId() {
            return newsId;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public String getThumUrl() {
            return thumUrl;
        }

        public String getRelaType() {
            return relaType;
        }

        public String getTag() {
            return tag;
        }
    }

    /**
     * Bookmark entry with a display name, a thumbnail and a skipType paired with skipUrl, all
     * read-only.
     */
    public static class BookMarkBean implements Serializable {
        private String bookmarkName;
        private String thumUrl;
        private String skipType;
        private String skipUrl;

        public String getBookmarkName() {
            return bookmarkName;
        }

        public String getThumUrl() {
            return thumUrl;
        }

        public String getSkipType() {
            return skipType;
        }

        public String getSkipUrl() {
            return skipUrl;
        }
    }
}
