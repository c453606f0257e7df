/*
 * Holds the fields of one news entry as plain mutable state. The no-argument constructor leaves
 * every field null, and each setter replaces one field that the matching getter returns unchanged.
 * Nothing here validates, converts or links fields. A caller that needs a default, a number parsed
 * from a String, or a check that pics and pics_count agree must do that itself.
 */
package com.eltevan.apps.zhcs.update.bean.news;

public class NewsImageBean   {
            /**
             * A single String rather than a list, and this class never splits or parses it.
             */
            private String pics;

            private String descs;
            /**
             * This is a boxed Integer, so it stays null until set. Assigning getStatus() to an int
             * while it is null throws NullPointerException.
             */
            private Integer status;
            /**
             * These upper-case names differ only in case from the ab-prefixed fields of
             * SpecialListItemBean, so any case-sensitive lookup by name treats them as separate
             * keys.
             */
            private  String  AB0101;
            private  String AB0102;
            private  String  AB0103;
            private  String  AB0107;
            private  String  AA0001;
            private  String  AB0114;
            private String AB0402;
            private String AB0203;
            private String AB0204;
            private String AB0205;
            private String news_type;
            private String show_type;
            private String web_link;
            private String AB0116;

    /**
     * Held as an Integer here, while SpecialListItemBean keeps commentscount and
     * SearchAllBean.RootBean keeps comment_count as a String. Code that moves counts between these
     * beans must convert them.
     */
    private Integer comment_count;

    /**
     * Set independently of pics, and nothing recomputes it when pics changes, so the two values
     * can disagree.
     */
    private Integer pics_count;

            public String getPics() {
                return pics;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }



            public String getDescs() {
                return descs;
            }

            public void setDescs(String descs) {
                this.descs = descs;
            }

            /**
             * Returns the stored Integer, null included. Comparing it with == against another
             * Integer compares references, so equals or intValue is the reliable test.
             */
            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public String getAB0101() {
                return AB0101;
            }

            public void setAB0101(String AB0101) {
                this.AB0101 = AB0101;
            }

            public String getAB0102() {
                return AB0102;
            }

            public void setAB0102(String AB0102) {
                this.AB0102 = AB0102;
            }

            public String getAB0103() {
                return AB0103;
            }

            public void setAB0103(String AB0103) {
                this.AB0103 = AB0103;
            }

            public String getAB0107() {
                return AB0107;
            }

            public void setAB0107(String AB0107) {
                this.AB0107 = AB0107;
            }

            public String getAA0001() {
                return AA0001;
            }

            public void setAA0001(String AA0001) {
                this.AA0001 = AA0001;
            }

            public String getAB0114() {
                return AB0114;
            }

            public void setAB0114(String AB0114) {
                this.AB0114 = AB0114;
            }

            public String getAB0402() {
                return AB0402;
            }

            public void setAB0402(String AB0402) {
                this.AB0402 = AB0402;
            }

            public String getAB0203() {
                return AB0203;
            }

            public void setAB0203(String AB0203) {
                this.AB0203 = AB0203;
            }

            public String getAB0204() {
                return AB0204;
            }

            public void setAB0204(String AB0204) {
                this.AB0204 = AB0204;
            }

            public String getAB0205() {
                return AB0205;
            }

            public void setAB0205(String AB0205) {
                this.AB0205 = AB0205;
            }

            public String getNews_type() {
                return news_type;
            }

            public void setNews_type(String news_type) {
                this.news_type = news_type;
            }

            public String getShow_type() {
                return show_type;
            }

            public void setShow_type(String show_type) {
                this.show_type = show_type;
            }

            public String getWeb_link() {
                return web_link;
            }

            public void setWeb_link(String web_link) {
                this.web_link = web_link;
            }

            public String getAB0116() {
                return AB0116;
            }

            public void setAB0116(String AB0116) {
                this.AB0116 = AB0116;
            }

    public Integer getPics_count() {
        return pics_count;
    }

    public void setPics_count(Integer pics_count) {
        this.pics_count = pics_count;
    }

    public Integer getComment_count() {
        return comment_count;
    }

    public void setComment_count(Integer comment_count) {
        this.comment_count = comment_count;
    }
}
