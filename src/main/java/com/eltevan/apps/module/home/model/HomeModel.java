/*
 * Acts as the single repository behind the home module's view models. It forwards each network
 * call to an HTTP data source and each search-history call to a local data source, both fixed when
 * the instance is built. It implements both data-source interfaces itself, so callers hold one
 * object and never see which source serves a request. Network methods return the source's RxJava
 * Observable unchanged, with no threading, caching or mapping added here. The only logic of its
 * own is the empty-input guard on adding search history and the lazily built, process-wide
 * instance.
 */
package com.eltevan.apps.module.home.model;

import androidx.annotation.NonNull;

import com.eltevan.apps.module.home.config.datasource.HomeHttpDataSource;
import com.eltevan.apps.module.home.config.datasource.HomeLocalDataSource;
import com.eltevan.apps.module.mvvm.base.BaseModel;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.res.StringUtils;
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
import java.util.Set;

/**
 * 此处可以获取网络管理类和数据库管理类
 */
public class HomeModel extends BaseModel implements HomeHttpDataSource, HomeLocalDataSource {

    /**
     * volatile makes a fully constructed instance visible to other threads once assigned, which
     * the unsynchronized first null check in getInstance depends on.
     */
    private volatile static HomeModel INSTANCE = null;
    private final HomeHttpDataSource mHttpDataSource;
    private final HomeLocalDataSource mLocalDataSource;

    private HomeModel(@NonNull HomeHttpDataSource httpDataSource,
                      @NonNull HomeLocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from building two instances. Only the first
     * call's data sources are used; later calls return the existing instance and ignore their
     * arguments.
     */
    public static HomeModel getInstance(HomeHttpDataSource httpDataSource1,
                                        HomeLocalDataSource localDataSource) {
        if (INSTANCE == null) {
            synchronized (HomeModel.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HomeModel(httpDataSource1, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Set<String> getSearchHistorySet() {
        return mLocalDataSource.getSearchHistorySet();
    }

    @Override
    public List<String> getSearchHistoryList() {
        return mLocalDataSource.getSearchHistoryList();
    }

    @Override
    public void addSearchHistorySet(String item) {
        // Empty keywords are dropped before they reach the local store, so an empty search never
        // adds an entry to the history set.
        if (!StringUtils.isEmpty(item)) {
            mLocalDataSource.addSearchHistorySet(item);
        }
    }

    @Override
    public void addSearchHistory(String item) {
        // Same empty-input guard as addSearchHistorySet, applied to the list-based history.
        if (!StringUtils.isEmpty(item)) {
            mLocalDataSource.addSearchHistory(item);
        }
    }

    @Override
    public void clearSearchHistorySet() {
        mLocalDataSource.clearSearchHistorySet();
    }

    @Override
    public void clearSearchHistory() {
        mLocalDataSource.clearSearchHistory();
    }

    @Override
    public Observable<BaseResponse<SplashMediaBean>> getSplashData(String day) {
        // Pass-through: the returned Observable is the data source's own, so subscription,
        // scheduling and error handling stay with the caller.
        return mHttpDataSource.getSplashData(day);
    }

    @Override
    public Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> search(String keyWord, String offset, int paging, int size) {
        return mHttpDataSource.search(keyWord, offset, paging, size);
    }

    @Override
    public Observable<BaseResponse<UpdateBean>> latest(String appId, String versionName, String target) {
        return mHttpDataSource.latest(appId, versionName, target);
    }

    @Override
    public Observable<BaseResponse<SystemConfigBean>> getAppSystemConfigBean() {
        return mHttpDataSource.getAppSystemConfigBean();
    }

    @Override
    public Observable<BaseResponse<String>> getHotTitle(String channelId) {
        return mHttpDataSource.getHotTitle(channelId);
    }

    /**
     * 刷新用户登录Token
     */
    @Override
    public Observable<BaseResponse<LoginBean>> refreshAccessToken(String refreshToken) {
        return mHttpDataSource.refreshAccessToken(refreshToken);
    }

    @Override
    public Observable<BaseResponse<String>> addUrlParams(String rawUrl, String rawUrlparam) {
        return mHttpDataSource.addUrlParams(rawUrl, rawUrlparam);
    }

    @Override
    public Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getTop10News() {
        return mHttpDataSource.getTop10News();
    }

    @Override
    public Observable<GbNewsBean> getHomeListData(String pageSize, String descrpition, String seed, String user_id) {
        // Unlike the other network calls, this one and getHomeListLoadMore return a bare
        // GbNewsBean rather than a BaseResponse wrapper, so callers read its fields directly.
        return mHttpDataSource.getHomeListData(pageSize, descrpition, seed, user_id);
    }

    @Override
    public Observable<GbNewsBean> getHomeListLoadMore(String rowKey, String order, String timeStamp, String pageSize, String descrpition, String user_id) {
        return mHttpDataSource.getHomeListLoadMore(rowKey, order, timeStamp, pageSize, descrpition, user_id);
    }

    @Override
    public Observable<GbNewsDetailBean> getHomeDetail(String contentId) {
        return mHttpDataSource.getHomeDetail(contentId);
    }

    @Override
    public Observable<SpecialTabBean> getSpecList(String type, String pageSize, String pageIndex) {
        return mHttpDataSource.getSpecList(type, pageSize, pageIndex);
    }
}
