/*
 * Holds ARouter activity route paths as string constants, grouped into nested holder classes for
 * the home, news, service, live, video and mine modules. Each group keeps a private root segment
 * such as "/home" and builds every public path by appending one more segment, giving the two-level
 * form the comments require. Because each value concatenates only constants, it is itself a
 * compile-time constant and can appear in annotation values and switch labels. Fragment routes are
 * kept in RouterFragmentPath.
 */
package com.eltevan.apps.module.mvvm.router;

/**
 * ARouterActivity path， ArouterFragment path，在RouterFragmentPath。
 */
public class RouterActivityPath {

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
         * Resolves to "/home/splash"; each constant in this group starts with the "/home" root.
         */
        public static final String PAGER_SPLASH = HOME + "/splash";

        public static final String PAGER_WELCOME = HOME + "/welcome";

        public static final String PAGER_SEARCH = HOME + "/search";

        /**
         * The value is "/home/Home" with a capital H, while RouterFragmentPath.Home.PAGER_HOME is
         * "/home/home"; only the letter case tells them apart.
         */
        public static final String PAGER_HOME = HOME + "/Home";

        /**
         * Resolves to "/home/videodetail", a different string from Video.PAGER_VIDEODETAIL,
         * "/video/videodetail", even though both end in the same segment.
         */
        public static final String PAGER_VIDEO_DETAIL = HOME + "/videodetail";

        public static final String PAGER_GB_HOME = HOME + "/GbHome";

        public static final String PAGER_GB_SPECIAL = HOME + "/GbSpecial";

        /**
         * Resolves to "/home/Privocy", with the segment spelled and capitalised exactly as written
         * here.
         */
        public static final String PAGER_PRIVOCY = HOME + "/Privocy";

    }

    /**
     * News
     */
    public static class News {

        /**
         * The root is "/news", the same text RouterFragmentPath.News uses; activity and fragment
         * paths in this module differ only in their second segment.
         */
        private static final String NEWS = "/news";

        /**
         * 因为 path 值必须至少有2级，以 "/" 分割
         */
        public static final String PAGER_IMAGENEWS = NEWS + "/imagenews";

        /**
         * 图像新闻
         */
        public static final String PAGER_BIG_IMAGENEWS = NEWS + "/bigimages";

        /**
         * Resolves to "/news/imagelive".
         */
        public static final String PAGER_IMAGELIVE = NEWS + "/imagelive";

        /**
         * 文本新闻
         */
        public static final String PAGER_NORMALNEWS = NEWS + "/normalnews";

        /**
         * 专题新闻
         */
        public static final String PAGER_SPECIALNEWS = NEWS + "/specialnews";


        /**
         * Resolves to "/news/24hnews"; the segment begins with a digit, which is allowed because
         * it is plain path text and not a Java identifier.
         */
        public static final String PAGER_24HNEWSLIST = NEWS + "/24hnews";

        public static final String PAGER_ALLCOMMENTLIST = NEWS + "/allcommentlist";

        public static final String PAGER_SPECIALNEWSLIST = NEWS + "/specialnewslist";

        public static final String PAGER_SMART_RECOMMEND = NEWS + "/smartrecommend";
        /**
         * Resolves to "/news/smartrecommendsearch", a separate path and not a child of
         * PAGER_SMART_RECOMMEND, since every path here keeps two levels.
         */
        public static final String PAGER_SMART_RECOMMEND_SEARCH = NEWS + "/smartrecommendsearch";

        public static final String PAGER_SMART_FOLLOWED = NEWS + "/smartfollowed";

        public static final String PAGER_SMART_DETAIL = NEWS + "/smartdetail";

    }

    /**
     * 服务模块
     */
    public static class Service {

        /**
         * The root is "/service", whereas RouterFragmentPath.Service uses "/channel", so activity
         * and fragment routes of this module do not share a prefix.
         */
        private static final String SERVICE = "/service";

        public static final String PAGER_ASKLAW = SERVICE + "/asklaw";                  //互动法

        public static final String PAGER_ASKLAW_PRODUCT = SERVICE + "/asklawproduct";

        public static final String PAGER_ASKLAW_PRODLIST = SERVICE + "/asklawprodlist";

        /**
         * Resolves to "/service/asklawdetail"; the value's segment does not repeat the name of the
         * constant.
         */
        public static final String PAGER_ASKLAW_EXPOSEDETAIL = SERVICE + "/asklawdetail";                  //互动详情

        public static final String PAGER_ADDASKLAW = SERVICE + "/addasklaw";                  //添加互动详情

        public static final String PAGER_SERVICELIST = SERVICE + "/servicelist";                  //服务列表

        public static final String PAGER_MYCOMMUNITY = SERVICE + "/mycommunity";                  //我的小区详情

        public static final String PAGER_MYCOMMUNITYNEWS = SERVICE + "/mycommunitynews";

        public static final String PAGER_ASKLAWHELPTEAM = SERVICE + "/asklawhelpteam";  //互动典型法

        public static final String PAGER_ASKLAWVIDEODETAIL = SERVICE + "/asklawvideodetail";  //维权视频详情

        public static final String PAGER_PERSONEXPOSELIST = SERVICE + "/personexposelist";
    }

    /**
     * 直播模块
     */
    public static class Live {

        /**
         * The root is "/live"; for example PAGER_BROADCAST resolves to "/live/broadcast".
         */
        private static final String LIVE = "/live";

        public static final String PAGER_BROADCAST = LIVE + "/broadcast";

        public static final String PAGER_COLUMNDETAIL = LIVE + "/columndetail";

        public static final String PAGER_LIVEAUDIODETAIL = LIVE + "/liveaudiodetail";

        public static final String PAGER_LIVESCENELIST = LIVE + "/livescenelist";

        public static final String PAGER_LIVEVIDEODETAIL = LIVE + "/livevideodetail";

        public static final String PAGER_PROGRAMMELIST = LIVE + "/programmelist";

        public static final String PAGER_STATIONPLAYDETAIL = LIVE + "/stationplaydetail";

    }

    /**
     * 视频模块
     */
    public static class Video {

        /**
         * The root is "/video"; for example PAGER_PLAYER resolves to "/video/player".
         */
        private static final String VIDEO = "/video";

        public static final String PAGER_VIDEOSERIESDETAIL = VIDEO + "/videoseriesdetail";   //系列剧详情

        public static final String PAGER_VIDEOSELECT= VIDEO + "/videoselect";  //电视剧选项

        public static final String PAGER_VIDEODETAIL= VIDEO + "/videodetail";   //视频详情

        public static final String PAGER_SHORTVIDEODETAIL= VIDEO + "/shortvideodetail";  //短视频详情

        public static final String PAGER_PLAYER= VIDEO + "/player";

    }

    /**
     * 用户信息模块
     */
    public static class Mine {

        /**
         * The root is "/mine"; for example PAGER_LOGIN resolves to "/mine/login".
         */
        private static final String MINE = "/mine";

        public static final String PAGER_ABOUT = MINE + "/about";           //关于我们

        public static final String PAGER_MYMESSAGE = MINE + "/mymessage";  //我的留言

        public static final String PAGER_SETTINGCENTER = MINE + "/settingcenter";  //设置中心

        public static final String PAGER_ADDEXPOSE = MINE + "/addexpose";  //添加留言

         public static final String PAGER_MYGIFT= MINE + "/mygift";  //我的礼物

        public static final String PAGER_MYGIFTLIST= MINE + "/mygiftlist";  //我的礼物列表

        public static final String PAGER_WEB= MINE + "/web";  //浏览页面

        public static final String PAGER_FEEDBACK= MINE + "/feedback";  //意见反馈

        public static final String PAGER_FEEDBACKTYPE= MINE + "/feedbacktype";  //意见反馈类型

        /**
         * Resolves to "/mine/myexpose", a different value from PAGER_MYMESSAGE ("/mine/mymessage")
         * although both carry the same trailing note.
         */
        public static final String PAGER_MYEXPOSE= MINE + "/myexpose";  //我的留言

        /**
         * Resolves to "/mine/myaddressnew", distinct from PAGER_MY_ADDRESS ("/mine/myaddress").
         */
        public static final String PAGER_MY_ADDRESS_NEW = MINE + "/myaddressnew"; //我的新地址

        public static final String PAGER_MY_ADDRESS = MINE + "/myaddress";  //我的地址管理

        public static final String PAGER_PERSONINFO = MINE + "/personinfo";  //我的个人信息

        /**
         * Resolves to "/mine/testhomepage"; PAGER_TEST_UPLOAD below resolves to
         * "/mine/testupload".
         */
        public static final String PAGER_TEST_HOME = MINE + "/testhomepage";               //测试

        public static final String PAGER_TEST_UPLOAD = MINE + "/testupload";               //测试

        public static final String PAGER_LOGIN = MINE + "/login";               //登录页面

        public static final String PAGER_BINDPHONE = MINE + "/bindphone";               //绑定手机号

        public static final String PAGER_MYLEGALRIGHTS = MINE + "/mylegalrights";               //我的维权

        public static final String PAGER_LEGALRIGHTSDETAIL = MINE + "/legalrightsdetail";               //我的维权具体内容

        public static final String PAGER_MYMISSION = MINE + "/mymission";               //我的四有任务

        public static final String PAGER_MYMISSIONLIST = MINE + "/mymissionlist";               //我的四有任务列表

        public static final String PAGER_RECEIVEGIFT = MINE + "/receivegift";               //我的礼物待收

        /**
         * Resolves to "/mine/mybrowsehistroy", with the segment spelled exactly as written here.
         */
        public static final String PAGER_MYBROWSEHISTORY = MINE + "/mybrowsehistroy";

        /**
         * Resolves to "/mine/mycommont", with the segment spelled exactly as written here.
         */
        public static final String PAGER_MYCOMMONT = MINE + "/mycommont";

        public static final String PAGER_MYCOLLECT = MINE + "/mycollect";                  //我的收藏

        public static final String PAGER_SHOPPING_WEB = MINE + "/shoppingweb";                  //购物网页

    }

}
