/*
 * Collects the key strings that pages use to pass values to each other, plus push fields and the
 * request and result codes for the community and feedback screens. Sender and receiver match only
 * by these strings, and keys are case-sensitive. KEY_URL and KEY_TITLE hold the same strings as
 * IntentKeys.URL and IntentKeys.TITLE, so either class's constant reads the same extra.
 */
package com.eltevan.apps.module.res.constants;

public class RouterParames {
    /**
     * 直播场景列表
     */
    public static final String KEY_LIVESCENELIST="livescenelist";
    /**
     * 今日联播电视产品列表
     */
    public static final String KEY_LIVE_TV_PROGRAM="livetvprogram";
    /**
     * 广播封面存放
     */
    public static final String KEY_LIVE_PRO_BG="columbgurl";
    /**
     * 从我的地址管理跳转到是否需要支付功去的标识
     */
    public static final String KEY_MY_ADDRESS_FROM = "key_my_address_from";
    /**
     * 广电云视频
     */
    public static final String KEY_SCENE="key_scene";
    /**
     * 广电云电视
     */
    public static final String KEY_LIVE_COLUM="live_colum";
    /**
     * 广电云直播列表点击进入直播时的进度
     */
    public static final String KEY_LIVE_PROGSIZE="progsize";
    /**
     * KEY_LIVE_PROID, KEY_LIVE_COLUMID and KEY_LIVE_RADIOID are separate extras. The value columId
     * keeps a capital I, so a lowercase lookup misses it.
     */
    public static final String KEY_LIVE_PROID="liveproid";
    public static final String KEY_LIVE_COLUMID="columId";
    public static final String KEY_LIVE_RADIOID="radioid";
    /**
     * 服务列表
     */
    public static final String KEY_SERVICELIST="servicelist";

    /**
     * KEY_SERVICE and KEY_SERVICE_BEAN further down are different strings and name separate
     * extras.
     */
    public static final String KEY_SERVICE = "key_service";

    public static final String KEY_FROM_SELECT_ADDRESS = "key_from_select_address";

    /**
     * 更多咨询关联:更多咨询列表跳转时需要传入
     */
    public static final String KEY_NEWS_ID = "news_id";
    /**
     * 搜索类型
     */
    public static final String KEY_SEARCHTYPE="searchtype";
    /**
     * 搜索热词
     */
    public static final String KEY_SEARCHHOTWORD="searchhotword";

    /**
     * 更多咨询关联：多张展示图片的ID拼接字符串
     */
    public static final String KEY_IMAGE_LIST = "imageList";
    /**
     * 图集详情页跳转进来时 默认显示的第index张图片
     */
    public static final String KEY_IMAGE_INDEX = "index";
    //=================共用=================
    /**
     * 需要返回到上一页
     */
    public static final String KEY_NEED_FINISH = "need_finish";
    /**
     * The third-party id and the login type are stored under two separate keys.
     */
    public static final String KEY_THIED_ID = "thirdpartyid";
    public static final String KEY_THIED_LOGINTYPE = "thirdlogintype";
    /**
     * 无缝播放
     */
    public static final String SEAMLESS_PLAY = "seamless_play";
    /**
     * 显示评论弹窗
     */
    public static final String SHOW_COMMONTDIALOG = "show_commontdialog";
    //===========推送信息主题参数=========================
    /**
     * 产品ID（推送）
     */
    public static final String PRO_ID = "prduct_id";
    /**
     * 视频URL（推送）
     */
    public static final String VIDEO_URL = "videourl";

    public static final String KEY_PUSH_BEAN = "key_push_bean";
    /**
     * 资讯关联:资讯Id
     */
    public static final String KEY_NEWS = "news";

    /**
     * KEY_FROMNEWS is fromnews, distinct from KEY_NEWS (news) and KEY_NEWS_ID (news_id), so the
     * three never collide.
     */
    public static final String KEY_FROMNEWS = "fromnews";
    /**
     * 链接
     */
    public static final String KEY_URL = "url";
    /**
     * 标题
     */
    public static final String KEY_TITLE = "title";

    /**
     * 源新闻类型
     */
    public static final String KEY_NEWS_TYPE = "news_type";
    /**
     * 父资讯id
     */
    public static final String KEY_PARENT_NEWS_ID = "parent_news_id";
    /**
     * 主贴请求id
     */
    public static final String KEY_RP_ID = "rp_id";

    public static final String KEY_AUDIO = "audio";

    /**
     * KEY_VIDEO_BEAN and KEY_VIDEO_COLUMN name two separate extras, as do KEY_CLASS_ID and
     * KEY_CLASS_NAME below.
     */
    public static final String KEY_VIDEO_BEAN = "video_bean";

    public static final String KEY_VIDEO_COLUMN = "video_column";

    public static final String KEY_CLASS_ID = "class_id";

    public static final String KEY_CLASS_NAME = "class_name";

    /**
     * The share payload is split over four extras (image, title, content and url), each read under
     * its own key.
     */
    public static final String KEY_SHARE_IMAGE = "key_share_image";

    public static final String KEY_SHARE_TITLE = "key_share_title";

    public static final String KEY_SHARE_CONTENT = "key_share_content";

    public static final String KEY_SHARE_URL = "key_share_url";

    public static final String KEY_AD_BEAN = "key_ad_bean";

    public static final String KEY_WDCS_BEAN = "key_wdcs_bean";

    public static final String KEY_WDCS_SOURCE = "key_wdcs_source";

    /**
     * 电台详情跳转栏目id
     */
    public static final String KEY_SGRINFO_ID = "sgrinfo_id";

    /**
     * KEY_SMART_ACCOUNT, KEY_SCENE_BEAN and KEY_SERVICE_BEAN are each distinct from KEY_SCENE and
     * KEY_SERVICE above.
     */
    public static final String KEY_SMART_ACCOUNT = "key_smart_account";

    public static final String KEY_SCENE_BEAN = "key_scene_bean";

    public static final String KEY_SERVICE_BEAN = "key_service_bean";
    /**
     * 社区请求码
     */
    public static final int COMMUNITY_REQUEST_CODE = 2049;

    /**
     * 社区结果码
     */
    public static final int COMMUNITY_RESULT_CODE = 2050;
    /**
     * 已选社区
     */
    public static final String COMMUNITY_SELECTED = "community_seleted";
    /**
     * 意见反馈，是否可反馈返回页请求码
     */
    public static final int FEEDBACK_BACK_REQUESTCODE = 12289;
    /**
     * 意见反馈，是否可反馈返回页结果码
     */
    public static final int FEEDBACK_BACK_RESULTCODE = 12288;

    /**
     * The feedback request code 12289 and result code 12288 above differ from every other code in
     * this class and in Constants.
     */
    public static final String FEEDBACK_TYPE = "feedbacktype";
    /**
     * 用来告诉资讯详情页，是否需要刷新页面和刷新图文
     */
    public static final String KEY_IS_FONT_SIZE_SET = "key_is_font_size_set";

    /**
     * KEY_MY_ADDRESS_BEAN is separate from KEY_MY_ADDRESS_FROM and KEY_FROM_SELECT_ADDRESS, giving
     * three distinct address extras.
     */
    public static final String KEY_MY_ADDRESS_BEAN = "key_my_address_bean";
    /**
     * 从直播商城跳转标识
     */
    public static final String KEY_FROM_GIFT = "key_from_gift";
    /**
     * 商品id
     */
    public static final String KEY_GIFT_ID = "gift_id";
}
