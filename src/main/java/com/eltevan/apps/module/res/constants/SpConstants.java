/*
 * Defines key strings for user data, background image addresses, the refresh token, search
 * history, the mall address, agreement state, certification, community, font size and new-service
 * tracking. KEY_SEARCHHISTORIES and KEY_SEARCHHISTORYS are different strings, so they name two
 * separate entries. The same holds for KEY_LOCAL_NEW_SERVICE and KEY_LOCAL_NEW_SERVICE_COUNT.
 */
package com.eltevan.apps.module.res.constants;

public class SpConstants {
    //=====================常量=================================
    /**
     * 用户信息
     */
    public static final String KEY_USER = "keyuser";

    /**
     * 背景图片地址
     */
    public static final String KEY_BG_URL = "bg_url";

    /**
     * 左侧背景图片地址
     */
    public static final String KEY_BG_LEFT_URL = "bg_left_url";

    /**
     * 右侧背景图片地址
     */
    public static final String KEY_BG_RIGHT_URL = "bg_right_url";

    /**
     * 获取用户刷新token
     */
    public static final String KEY_REFRESH_TOKEN = "refresh_token";

    /**
     * 搜索历史
     */
    public static final String KEY_SEARCHHISTORIES = "searchhistories";


    /**
     * H5商城地址
     */
    public static final String KEY_H5_MALL_URL = "h5_mall_url";

    /**
     * 是否同意过协议
     */
    public static final String KEY_AGREEMENT_STATE = "key_agreement_state";

    /**
     * 搜索历史
     */
    public static final String KEY_SEARCHHISTORYS = "searchhistorys";
    /**
     * 认证信息
     */
    public static final String KEY_CERTISFY_BEAN = "keycertisfybean";

    /**
     * 社区信息
     */
    public static final String KEY_COMMUNITY_BEAN = "communitybean";

    /**
     * This key differs from RouterParames.KEY_IS_FONT_SIZE_SET (key_is_font_size_set), so the two
     * never share a value.
     */
    public static final String KEY_FONT_SIZE_SET = "key_font_size_set";


    /**
     * 服务更新按首页tab区分标记 新品缓存
     */
    public static final String KEY_LOCAL_NEW_SERVICE = "key_local_new_service";

    /**
     * 弹窗关闭后是否不再弹窗
     */
    public static final String KEY_NEWSIMAGEDETAIL_HIDE = "newsimagedetailhide";

    /**
     *用于记录可办业务中新品未点击的ID
     */
    public static final String KEY_LOCAL_NEW_SERVICE_COUNT = "key_local_new_service_count";

}
