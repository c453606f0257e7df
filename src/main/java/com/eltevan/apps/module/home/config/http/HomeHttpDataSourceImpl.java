/*
 * Implements the home HTTP calls by handing each one to a Retrofit HomeApiService held by a
 * process-wide singleton. Most BaseResponse methods read the user token from PersonInfoManager at
 * call time and send it as the authorization header, so a changed token applies on the next call
 * without rebuilding anything. getSplashData and the content calls (home list, load more, detail,
 * special list) send no token. addUrlParams alone goes through ServiceRetrofitClient and creates a
 * new service proxy on every call instead of using the stored one.
 */
package com.eltevan.apps.module.home.config.http;

import android.annotation.SuppressLint;

import com.eltevan.apps.module.home.config.datasource.HomeHttpDataSource;
import com.eltevan.apps.module.home.config.http.service.HomeApiService;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.http.ServiceRetrofitClient;
import com.eltevan.apps.module.res.beans.GbNewsBean;
import com.eltevan.apps.module.res.beans.GbNewsDetailBean;
import com.eltevan.apps.module.res.beans.LoginBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.SpecialTabBean;
import com.eltevan.apps.module.res.beans.SplashMediaBean;
import com.eltevan.apps.module.res.beans.SystemConfigBean;
import com.eltevan.apps.module.res.beans.UpdateBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;

import io.reactivex.Observable;

import java.util.List;

public class HomeHttpDataSourceImpl implements HomeHttpDataSource {

    /**
     * The suppression covers the static reference to the instance and the service it holds.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile HomeHttpDataSourceImpl INSTANCE;
    /**
     * Set only by the getInstance call that builds the instance. A service passed to any later
     * getInstance call is dropped.
     */
    private HomeApiService apiService;

    /**
     * The volatile field plus the second check inside the lock make sure only one instance is
     * built, and that other threads see it fully constructed.
     */
    public static HomeHttpDataSourceImpl getInstance(HomeApiService apiService) {
        if(INSTANCE == null) {
            synchronized (HomeHttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HomeHttpDataSourceImpl(apiService);
                }
            }

        }
        return INSTANCE;
    }

    /**
     * The next getInstance call stores whatever service it is given. Callers still holding the old
     * instance keep using the old service.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private HomeHttpDataSourceImpl(HomeApiService apiService) {
        this.apiService = apiService;
    }


    @Override
    public Observable<BaseResponse<SplashMediaBean>> getSplashData(String endType) {
        return apiService.getSplashData(endType);
    }

    @Override
    public Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> search(String keyword, String newsType, int pageNum, int pageSize) {
        return apiService.search(PersonInfoManager.INSTANCE.getUserToken(), keyword, newsType, pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse<UpdateBean>> latest(String termType, String verNo, String verCode) {
        return apiService.latest(PersonInfoManager.INSTANCE.getUserToken(), termType, verNo, verCode);
    }

    @Override
    public Observable<BaseResponse<SystemConfigBean>> getAppSystemConfigBean() {
        return apiService.getAppSystemConfig(PersonInfoManager.INSTANCE.getUserToken());
    }


    @Override
    public Observable<BaseResponse<String>> getHotTitle(String type) {
        return apiService.getHotTitle(PersonInfoManager.INSTANCE.getUserToken(),type);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> refreshAccessToken(String token) {
        // Sends two tokens: the stored user token as the header and the argument as the
        // refreshToken query value.
        return apiService.refreshAccessToken(PersonInfoManager.INSTANCE.getUserToken(),token);
    }

    @Override
    public Observable<BaseResponse<String>> addUrlParams(String paramType, String skipUrl) {

        // Uses ServiceRetrofitClient rather than apiService, so this request follows that client's
        // base URL and setup. A new proxy is created on each call.
        return ServiceRetrofitClient.getInstance().create(HomeApiService.class).addUrlParams(PersonInfoManager.INSTANCE.getUserToken(), paramType, skipUrl);
    }

    @Override
    public Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getTop10News() {
        return apiService.getTop10News(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Override
    public Observable<GbNewsBean> getHomeListData(String categoryCode, String refreshType, String ssid, String personalRec) {
        return apiService.getHomeListData(categoryCode, refreshType, ssid, personalRec);
    }

    @Override
    public Observable<GbNewsBean> getHomeListLoadMore(String categoryCode, String refreshType, String ssid, String personalRec, String contentId, String pageSize) {
        return apiService.getHomeListLoadMore(categoryCode, refreshType, ssid, personalRec, contentId, pageSize);
    }

    @Override
    public Observable<GbNewsDetailBean> getHomeDetail(String contentId) {
        return apiService.getHomeDetail(contentId);
    }

    @Override
    public Observable<SpecialTabBean> getSpecList(String classId, String pageIndex, String pageSize) {
        return apiService.getSpecList(classId, pageIndex, pageSize);
    }
}
