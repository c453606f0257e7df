/*
 * Holds ARouter fragment route paths as string constants in nested holder classes, one per module,
 * parallel to RouterActivityPath. Each group prefixes a private root segment to one further
 * segment, so every path has two levels. Some roots match the activity groups and one does not, so
 * a path string must be read from its own group.
 */
package com.eltevan.apps.module.mvvm.router;

public class RouterFragmentPath {

    /**
     * Home
     * 因为 path 值必须至少有2级，以 "/" 分割
     */
    public static class Home {
        /**
         *  统一为app执行跳转操作
         */
        private static final String HOME = "/home";

        /**
         * Resolves to "/home/home" in lower case, which differs from
         * RouterActivityPath.Home.PAGER_HOME, "/home/Home".
         */
        public static final String PAGER_HOME = HOME + "/home";

        public static final String PAGER_SEARCHRESULT = HOME + "/searchresult";

    }

    /**
     * News
     */
    public static class News {

        private static final String NEWS = "/news";

        /**
         * 因为 path 值必须至少有2级，以 "/" 分割
         */
        public static final String PAGER_HOME = NEWS + "/newshome";

        public static final String PAGER_BLINK = NEWS + "/blink";

        public static final String PAGER_VIEW_PAGER = NEWS + "/viewpager";

        public static final String PAGER_VIDEO = NEWS + "/pagervideo";

        /**
         * Resolves to "/news/pagernomal", with the segment spelled exactly as written here.
         */
        public static final String PAGER_NORMAL = NEWS + "/pagernomal";

    }

    /**
     * 频道模块
     */
    public static class Service {

        /**
         * Although the class is named Service, its root is "/channel", so PAGER_HOME resolves to
         * "/channel/channelhome" and not to a "/service" path.
         */
        private static final String SERVICE = "/channel";

        /**
         * 频道首页
         */
        public static final String PAGER_HOME = SERVICE + "/channelhome";

        public static final String PAGER_HOME_ORIGINAL = SERVICE + "/channelhomeoriginal";

        public static final String PAGER_SERVICE_WELFARE_LIST = SERVICE + "/servicewelfarelist";

    }

    /**
     * 直播模块
     */
    public static class Live {

        private static final String LIVE = "/live";

        public static final String PAGER_HOME = LIVE + "/livehome";

        /**
         * The constant is named PAGET_STATION as written, and its value resolves to
         * "/live/station".
         */
        public static final String PAGET_STATION = LIVE + "/station";

        public static final String PAGER_TV = LIVE + "/livetv";

        public static final String PAGER_SCENE = LIVE + "/livescene";

    }


    /**
     * 视频模块
     */
    public static class Video {

        private static final String VIDEO = "/video";

        public static final String PAGER_HOME = VIDEO + "/videohome";

        public static final String PAGER_SHORTVIDEO = VIDEO + "/shortvideo";

        public static final String PAGER_NORMALVIDEO = VIDEO + "/normalvideo";
    }

    /**
     * 用户信息模块
     */
    public static class Mine {

        private static final String MINE = "/mine";

        /**
         * Resolves to "/mine/minehome", the only fragment path in the mine group.
         */
        public static final String PAGER_HOME = MINE + "/minehome";
    }

}
