/*
 * Declares the remote calls the home module makes, each returning an RxJava Observable of the
 * parsed reply. Most replies are wrapped in BaseResponse, but the home list, load-more, detail and
 * special-list calls return their bean types directly. Callers pass only request parameters,
 * because the implementation adds any authorization token itself.
 */
package com.eltevan.apps.module.home.config.datasource;

import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.res.beans.GbNewsBean;
import com.eltevan.apps.module.res.beans.GbNewsDetailBean;
import com.eltevan.apps.module.res.beans.LoginBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.SpecialTabBean;
import com.eltevan.apps.module.res.beans.SplashMediaBean;
import com.eltevan.apps.module.res.beans.SystemConfigBean;
import com.eltevan.apps.module.res.beans.UpdateBean;

import io.reactivex.Observable;

import java.util.List;

public interface HomeHttpDataSource {

    Observable<BaseResponse<SplashMediaBean>> getSplashData(String endType);

    /**
     * pageNum and pageSize are plain ints and go out unchanged as query values.
     */
    Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> search(String keyword, String newsType, int pageNum, int pageSize);
    Observable<BaseResponse<UpdateBean>> latest(String termType, String verNo, String verCode);
    Observable<BaseResponse<SystemConfigBean>> getAppSystemConfigBean();

    Observable<BaseResponse<String>> getHotTitle(String type);

    /**
     * token here is the refresh token; the current access token is added by the implementation.
     */
    Observable<BaseResponse<LoginBean>> refreshAccessToken(String token);

    Observable<BaseResponse<String>> addUrlParams(String paramType, String skipUrl);

    Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getTop10News();

    Observable<GbNewsBean> getHomeListData(String categoryCode, String refreshType, String ssid, String personalRec);

    /**
     * Takes the same four arguments as getHomeListData, plus contentId and pageSize, which are
     * passed through as strings for paging.
     */
    Observable<GbNewsBean> getHomeListLoadMore(String categoryCode, String refreshType, String ssid, String personalRec, String contentId, String pageSize);

    Observable<GbNewsDetailBean> getHomeDetail(String contentId);

    Observable<SpecialTabBean> getSpecList(String classId, String pageIndex, String pageSize);
}
