package com.eltevan.apps.module.res.controller;

import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.CertisfyBean;
import com.eltevan.apps.module.res.beans.CommunityListBean;
import com.eltevan.apps.module.res.beans.UserBean;
import com.eltevan.apps.module.res.constants.Constants;
import com.eltevan.apps.module.res.constants.SpConstants;

/**
 * The signed-in user: tokens, profile, certification, community and the privacy agreement state,
 * kept in SPUtils so they survive restarts. An empty token means nobody is signed in.
 */
public final class PersonInfoManager {
    public static final PersonInfoManager INSTANCE = new PersonInfoManager();

    private PersonInfoManager() {
    }

    public String getUserToken() {
        return SPUtils.getInstance().getString(Constants.TYPE_TOKEO);
    }

    /**
     * A null or empty token signs the user out.
     */
    public void setToken(String token) {
        putOrRemove(Constants.TYPE_TOKEO, token);
    }

    /**
     * The token handed to H5 pages: the same access token, "" when nobody is signed in.
     */
    public String getUserTokenForH5() {
        return getUserToken();
    }

    public String getRefreshToken() {
        return SPUtils.getInstance().getString(SpConstants.KEY_REFRESH_TOKEN);
    }

    public void setRefreshToken(String refreshToken) {
        putOrRemove(SpConstants.KEY_REFRESH_TOKEN, refreshToken);
    }

    /**
     * Token of the mall pages, appended to their links.
     */
    public String getGDYToken() {
        return SPUtils.getInstance().getString(Constants.TYPE_GDY_TOKEO);
    }

    public void setGDYToken(String token) {
        putOrRemove(Constants.TYPE_GDY_TOKEO, token);
    }

    /**
     * Null when no user is stored.
     */
    public UserBean getUserBean() {
        return read(SpConstants.KEY_USER, UserBean.class);
    }

    public void setUserBean(UserBean userBean) {
        putOrRemove(SpConstants.KEY_USER, userBean == null ? null : GsonUtil.GsonString(userBean));
    }

    /**
     * "1" once the privacy agreement was accepted, "" before.
     */
    public String getAgreementState() {
        return SPUtils.getInstance().getString(SpConstants.KEY_AGREEMENT_STATE);
    }

    public CommunityListBean.CommunityBean getUserCommunityBean() {
        return read(SpConstants.KEY_COMMUNITY_BEAN, CommunityListBean.CommunityBean.class);
    }

    public void setUserCommunityBean(CommunityListBean.CommunityBean communityBean) {
        putOrRemove(SpConstants.KEY_COMMUNITY_BEAN, communityBean == null ? null : GsonUtil.GsonString(communityBean));
    }

    public CertisfyBean getCertifyBean() {
        return read(SpConstants.KEY_CERTISFY_BEAN, CertisfyBean.class);
    }

    private <T> T read(String key, Class<T> cls) {
        String json = SPUtils.getInstance().getString(key);
        return StringUtils.isEmpty(json) ? null : GsonUtil.GsonToBean(json, cls);
    }

    private void putOrRemove(String key, String value) {
        if (StringUtils.isEmpty(value)) {
            SPUtils.getInstance().remove(key);
        } else {
            SPUtils.getInstance().put(key, value);
        }
    }
}
