/*
 * Models a channel-content payload as nested mutable holders. The outer object carries a total, a
 * status and a list of RootBean modules. Each RootBean carries two independent ListBean lists,
 * list and tops, and each ListBean carries its own ListItemBean children and may point to a
 * RootBean. Nearly every member is a plain getter/setter pair. The exceptions are a few ListBean
 * getters that turn null into an empty string, and getIsLiving, which derives its answer from
 * news_type. No setter copies or checks its argument, so lists passed in are shared with the
 * caller.
 */
package com.eltevan.apps.zhcs.update.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * This outer holder does not implement Serializable, while RootBean, ListBean and ListItemBean do.
 * Writing an instance of this class with Java object serialization therefore throws
 * NotSerializableException, but the module objects it holds can be serialized on their own.
 */
public class ChannelContextBean {
    /**
     * total and status are primitive ints, so they read 0 when never set. A stored 0 cannot be
     * told apart from a value that was never assigned.
     */
    private int total;
    private int status;
    /**
     * Null until setRoot is called. getRoot hands back this same list reference, so changes a
     * caller makes to it are seen by every other holder of this object.
     */
    private List<RootBean> root;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<RootBean> getRoot() {
        return root;
    }

    /**
     * Stores the reference as given: null, an empty list or a list holding nulls are all accepted
     * without a check.
     */
    public void setRoot(List<RootBean> root) {
        this.root = root;
    }

    /**
     * Declared static, so it can be created without an outer instance, as new
     * ChannelContextBean.RootBean(). It keeps no link back to the ChannelContextBean that lists
     * it.
     */
    public static class RootBean implements Serializable {

        private String module_id;
        /**
         * order_num is kept as a String. Any ordering done on it as text compares character by
         * character, so "10" comes before "9" unless the value is parsed to a number first.
         */
        private String order_num;
        private String channel_id;
        private String name;
        private String type;
        /**
         * list and tops are separate lists of the same ListBean type. Nothing here keeps an item
         * out of both, removes duplicates or orders either one.
         */
        private List<ListBean> list;
        private List<ListBean> tops;

        public String getModule_id() {
            return module_id;
        }

        public void setModule_id(String module_id) {
            this.module_id = module_id;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<ListBean> getTops() {
            return tops;
        }

        public void setTops(List<ListBean> tops) {
            this.tops = tops;
        }

        /**
         * One content entry inside a module. Most fields are strings stored and returned
         * untouched, a few flags are boxed Integers or a Boolean, and a handful of getters
         * substitute values, as noted on each. Like RootBean it is static and Serializable.
         */
        public static class ListBean implements Serializable {

            private String AB0107;
            private String AA0001;
            private String AB0804;
            private String AB0101;
            private String AB0205;
            private String AB0102;
            private String focus_id;
            private String AB0801;
            private String AB0803;
            private String AB0806;
            private String AB0807;
            private String AB0808;
            private String date;
            private String AB0204;
            private String vlike;
            private String AB0104;
            private String AB0402;
            private String vtitle;
            private String vdigest;
            private String vurl;
            private String AB0114;
            private String vpic;
            private String vtime;
            private String vauthor;
            private String vcount;
            private String vctime;
            private String pics;
            private String news_id;
            private String news_type;
            private String show_type;
            private String web_link;
            /**
             * Children use the narrower ListItemBean type, not ListBean. A child therefore has no
             * flags, no root link, and none of the null-to-empty getters this class has.
             */
            private List<ListItemBean> list;
            private String id;
            private String comment_count;
            /**
             * islike has no initial value, unlike isTop, isAd and isLiving below, so getIslike
             * returns null on a fresh object.
             */
            private Integer islike;
            private String sharepic;
            private String shareurl;
            private String AB0105;
            /**
             * root is a RootBean, whose list and tops hold ListBeans, so the object graph can loop
             * back on itself. Java serialization writes repeated objects as back-references, but
             * any other code that walks this graph recursively must track objects it has already
             * visited.
             */
            private RootBean root;
            /**
             * A boxed Boolean with no default, so it has three states: null, true and false.
             * Reading it straight into a boolean throws NullPointerException while it is still
             * null.
             */
            private Boolean hasTitleEllipsis;
            /**
             * isTop and isAd start at 0, so their getters return 0 rather than null on a fresh
             * object. A setter can still store null, and unboxing that later would throw.
             */
            private Integer isTop=0;
            private Integer isAd=0;
            private String moduleType;
            /**
             * This 0 is only the starting value. getIsLiving overwrites the field on every call,
             * whatever setIsLiving stored.
             */
            private Integer isLiving=0;
            private String playlink_type;
            private String play_sign;
            private String access_number;
            private String webplay_link;
            private String icon_path;
            private String caption_link;
            private String uppath_link;

            private String gdyurl;
            private String usegdy;
            private String customerid;

            private String AD0101;
            private String AD0103;
            private String AD0102;
            private String AD0107;
            private String AD0108;
            private String AD0110;
            private String AB0109;
            private String ab0116;
            private String AB0707;

            private String online_number;

            public String getAB0109() {
                return AB0109;
            }

            public void setAB0109(String AB0109) {
                this.AB0109 = AB0109;
            }

            public String getOnline_number() {
                return online_number;
            }

            public void setOnline_number(String online_number) {
                this.online_number = online_number;
            }

            public String getAD0101() {
                return AD0101;
            }

            public void setAD0101(String AD0101) {
                this.AD0101 = AD0101;
            }

            public String getAD0102() {
                return AD0102;
            }

            public void setAD0102(String AD0102) {
                this.AD0102 = AD0102;
            }

            public String getAD0103() {
                return AD0103;
            }

            public void setAD0103(String AD0103) {
                this.AD0103 = AD0103;
            }

            public String getAD0107() {
                return AD0107;
            }

            public void setAD0107(String AD0107) {
                this.AD0107 = AD0107;
            }

            public String getAD0108() {
                return AD0108;
            }

            public void setAD0108(String AD0108) {
                this.AD0108 = AD0108;
            }

            public String getAD0110() {
                return AD0110;
            }

            public void setAD0110(String AD0110) {
                this.AD0110 = AD0110;
            }

            public String getCaption_link() {
                return caption_link;
            }

            public void setCaption_link(String caption_link) {
                this.caption_link = caption_link;
            }

            public String getIcon_path() {
                return icon_path;
            }

            public void setIcon_path(String icon_path) {
                this.icon_path = icon_path;
            }

            public String getWebplay_link() {
                return webplay_link;
            }

            public void setWebplay_link(String webplay_link) {
                this.webplay_link = webplay_link;
            }

            public String getAccess_number() {
                return access_number;
            }

            public void setAccess_number(String access_number) {
                this.access_number = access_number;
            }

            public String getPlaylink_type() {
                return playlink_type;
            }

            public void setPlaylink_type(String playlink_type) {
                this.playlink_type = playlink_type;
            }

            public String getPlay_sign() {
                return play_sign;
            }

            public void setPlay_sign(String play_sign) {
                this.play_sign = play_sign;
            }

            public String getUppath_link() {
                return uppath_link;
            }

            public void setUppath_link(String uppath_link) {
                this.uppath_link = uppath_link;
            }

            public String getCustomerid() {
                return customerid;
            }

            public void setCustomerid(String customerid) {
                this.customerid = customerid;
            }

            public String getUsegdy() {
                return usegdy;
            }

            public void setUsegdy(String usegdy) {
                this.usegdy = usegdy;
            }

            public String getGdyurl() {
                return gdyurl;
            }

            public void setGdyurl(String gdyurl) {
                this.gdyurl = gdyurl;
            }

            public RootBean getRoot() {
                return root;
            }

            public void setRoot(RootBean root) {
                this.root = root;
            }

            public Boolean getHasTitleEllipsis() {
                return hasTitleEllipsis;
            }

            public void setHasTitleEllipsis(Boolean hasTitleEllipsis) {
                this.hasTitleEllipsis = hasTitleEllipsis;
            }

            /**
             * The result depends only on news_type, and it is written back into isLiving before
             * returning. For example, news_type "LIVE_NEWS" or "IMG_WORD_LIVE" gives 1, while
             * "VIDEO" or null gives 0, even right after setIsLiving(1).
             */
            public Integer getIsLiving() {
                // The null check runs first so that equals is never called on a null news_type.
                // The comparison is exact and case-sensitive, so "live_news" gives 0.
                if (getNews_type()!=null && (getNews_type().equals("LIVE_NEWS")||getNews_type().equals("IMG_WORD_LIVE"))){
                    isLiving=1;
                }else{
                    isLiving=0;
                }
                return isLiving;
            }

            /**
             * The stored value survives only until the next getIsLiving call, which replaces it.
             * Code that reads the field directly instead of calling the getter can therefore see a
             * value that disagrees with news_type.
             */
            public void setIsLiving(Integer isLiving) {
                this.isLiving = isLiving;
            }

            /**
             * Returns the stored flag as is: 0 by default, or null if setIsTop(null) was called.
             * No derivation happens here, unlike getIsLiving.
             */
            public Integer getIsTop() {
                return isTop;
            }

            public void setIsTop(Integer isTop) {
                this.isTop = isTop;
            }

            public Integer getIsAd() {
                return isAd;
            }

            public void setIsAd(Integer isAd) {
                this.isAd = isAd;
            }

            public String getModuleType() {
                return moduleType;
            }

            public void setModuleType(String moduleType) {
                this.moduleType = moduleType;
            }

            public String getAB0205() {
                return AB0205;
            }

            public void setAB0205(String AB0205) {
                this.AB0205 = AB0205;
            }

            public String getAB0107() {
                return AB0107;
            }

            public void setAB0107(String AB0107) {
                this.AB0107 = AB0107;
            }

            public Integer getIslike() {
                return islike;
            }

            public void setIslike(Integer islike) {
                this.islike = islike;
            }

            public String getAb0116() {
                return ab0116;
            }

            public void setAb0116(String ab0116) {
                this.ab0116 = ab0116;
            }

            public String getWeb_link() {
                return web_link;
            }

            public void setWeb_link(String web_link) {
                this.web_link = web_link;
            }

            /**
             * news_type also drives getIsLiving, so changing it changes that getter's next result.
             */
            public String getNews_type() {
                return news_type;
            }

            /**
             * Setting news_type does not update the isLiving field at once. The field catches up
             * only when getIsLiving is next called.
             */
            public void setNews_type(String news_type) {
                this.news_type = news_type;
            }

            public String getShow_type() {
                return show_type;
            }

            public void setShow_type(String show_type) {
                this.show_type = show_type;
            }

            public String getSharepic() {
                return sharepic;
            }

            public void setSharepic(String sharepic) {
                this.sharepic = sharepic;
            }

            public String getShareurl() {
                return shareurl;
            }

            public void setShareurl(String shareurl) {
                this.shareurl = shareurl;
            }

            public String getAB0204() {
                return AB0204;
            }

            public void setAB0204(String AB0204) {
                this.AB0204 = AB0204;
            }

            public String getVlike() {
                return vlike;
            }

            public void setVlike(String vlike) {
                this.vlike = vlike;
            }

            public String getComment_count() {
                return comment_count;
            }

            public void setComment_count(String comment_count) {
                this.comment_count = comment_count;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public List<ListItemBean> getList() {
                return list;
            }

            public void setList(List<ListItemBean> list) {
                this.list = list;
            }

            /**
             * Lazily replaces a null title with "" and stores it, so after the first call the
             * field itself is non-null. A later setVtitle(null) puts null back until the next get.
             */
            public String getVtitle() {
                if (vtitle==null){
                    vtitle="";
                }
                return vtitle;
            }

            public void setVtitle(String vtitle) {
                this.vtitle = vtitle;
            }

            public String getVdigest() {
                return vdigest;
            }

            public void setVdigest(String vdigest) {
                this.vdigest = vdigest;
            }

            public String getVurl() {
                return vurl;
            }

            public void setVurl(String vurl) {
                this.vurl = vurl;
            }

            public String getVpic() {
                return vpic;
            }

            public void setVpic(String vpic) {
                this.vpic = vpic;
            }

            /**
             * Same lazy pattern as getVtitle: a null author becomes "" and that empty string is
             * kept in the field.
             */
            public String getVauthor() {
                if (vauthor==null){
                    vauthor="";
                }
                return vauthor;
            }

            public void setVauthor(String vauthor) {
                this.vauthor = vauthor;
            }

            public String getVtime() {
                return vtime;
            }

            public void setVtime(String vtime) {
                this.vtime = vtime;
            }

            public String getVcount() {
                return vcount;
            }

            public void setVcount(String vcount) {
                this.vcount = vcount;
            }

            public String getVctime() {
                return vctime;
            }

            public void setVctime(String vctime) {
                this.vctime = vctime;
            }

            /**
             * vouturl is declared after its accessors. Java lets instance methods use a field
             * declared anywhere in the class body, so this order has no effect.
             */
            public String getVouturl() {
                return vouturl;
            }

            public void setVouturl(String vouturl) {
                this.vouturl = vouturl;
            }

            private String vouturl;
            public  String getAB0114() {
                return AB0114;
            }

            public  void setAB0114(String AB0114) {
                this.AB0114 = AB0114;
            }

            public String getPics() {
                return pics;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public String getNews_id() {
                return news_id;
            }

            public void setNews_id(String news_id) {
                this.news_id = news_id;
            }

            public String getAB0104() {
                return AB0104;
            }

            public void setAB0104(String AB0104) {
                this.AB0104 = AB0104;
            }

            public String getAB0402() {
                return AB0402;
            }

            public void setAB0402(String AB0402) {
                this.AB0402 = AB0402;
            }

            /**
             * Follows the store-on-read pattern: a null AA0001 is replaced by "" in the field
             * itself, not just in the return value.
             */
            public String getAA0001() {
                if (AA0001 == null) {
                    AA0001 = "";
                }
                return AA0001;
            }

            public void setAA0001(String AA0001) {
                this.AA0001 = AA0001;
            }

            /**
             * Unlike getAA0001 and getVtitle, this returns "" for null but leaves the field null.
             * Code that reads the field directly therefore still sees null after calling this
             * getter.
             */
            public String getAB0102() {
                if (AB0102==null){
                    return "";
                }
                return AB0102;
            }

            public void setAB0102(String AB0102) {
                this.AB0102 = AB0102;
            }

            public String getFocus_id() {
                return focus_id;
            }

            public void setFocus_id(String focus_id) {
                this.focus_id = focus_id;
            }

            public String getAB0801() {
                return AB0801;
            }

            public void setAB0801(String AB0801) {
                this.AB0801 = AB0801;
            }

            public String getAB0803() {
                return AB0803;
            }

            public void setAB0803(String AB0803) {
                this.AB0803 = AB0803;
            }

            public String getAB0804() {
                return AB0804;
            }

            public void setAB0804(String AB0804) {
                this.AB0804 = AB0804;
            }

            /**
             * AB0805 is declared further down, after these accessors. As with vouturl, that
             * placement does not change behaviour.
             */
            public String getAB0805() {
                return AB0805;
            }

            public void setAB0805(String AB0805) {
                this.AB0805 = AB0805;
            }

            private String AB0805;

            public String getAB0806() {
                return AB0806;
            }

            public void setAB0806(String AB0806) {
                this.AB0806 = AB0806;
            }

            public String getAB0807() {
                return AB0807;
            }

            public void setAB0807(String AB0807) {
                this.AB0807 = AB0807;
            }

            public String getAB0808() {
                return AB0808;
            }

            public void setAB0808(String AB0808) {
                this.AB0808 = AB0808;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getAB0101() {
                return AB0101;
            }

            public void setAB0101(String AB0101) {
                this.AB0101 = AB0101;
            }

            public String getAB0707() {
                return AB0707;
            }

            public void setAB0707(String AB0707) {
                this.AB0707 = AB0707;
            }

            public String getAB0105() {
                return AB0105;
            }

            public void setAB0105(String AB0105) {
                this.AB0105 = AB0105;
            }


            /**
             * A flat child entry nested inside ListBean. Every getter here returns its field
             * unchanged, including getAB0102 and getAA0001, so a null comes back as null rather
             * than the "" the same-named ListBean getters give.
             */
            public static class ListItemBean implements Serializable {
                private String AB0101;
                private String AB0102;
                private String AB0104;
                private String AB0107;
                private String AA0001;
                private String AB0402;
                private String AB0109;
                /**
                 * AB0110 and AB0106 exist only in this item type, not in ListBean. Any mapping
                 * between the two types has to handle these two fields separately.
                 */
                private String AB0110;
                private String AB0106;
                private String AB0114;
                /**
                 * news_type is stored here too, but no living flag is derived from it at this
                 * level.
                 */
                private String news_type;
                private String show_type;
                private String web_link;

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

                public String getAB0104() {
                    return AB0104;
                }

                public void setAB0104(String AB0104) {
                    this.AB0104 = AB0104;
                }

                public String getAB0107() {
                    return AB0107;
                }

                public void setAB0107(String AB0107) {
                    this.AB0107 = AB0107;
                }

                public String getAB0109() {
                    return AB0109;
                }

                public void setAB0109(String AB0109) {
                    this.AB0109 = AB0109;
                }

                public String getAB0110() {
                    return AB0110;
                }

                public void setAB0110(String AB0110) {
                    this.AB0110 = AB0110;
                }

                /**
                 * Returns null when unset, in contrast to ListBean.getAA0001, which turns null
                 * into "".
                 */
                public String getAA0001() {
                    return AA0001;
                }

                public void setAA0001(String AA0001) {
                    this.AA0001 = AA0001;
                }

                public String getAB0402() {
                    return AB0402;
                }

                public void setAB0402(String AB0402) {
                    this.AB0402 = AB0402;

                }

                public String getAB0106() {
                    return AB0106;
                }

                public void setAB0106(String AB0106) {
                    this.AB0106 = AB0106;
                }

                public String getAB0114() {
                    return AB0114;
                }

                public void setAB0114(String AB0114) {
                    this.AB0114 = AB0114;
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

                /**
                 * Plain pass-through, like every other accessor in this item type: no default, no
                 * validation.
                 */
                public String getWeb_link() {
                    return web_link;
                }

                public void setWeb_link(String web_link) {
                    this.web_link = web_link;
                }
            }

        }

    }


}
