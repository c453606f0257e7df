/*
 * Implements the video network calls by forwarding each one to a Retrofit VideoApiService. Most
 * methods read the current user token from PersonInfoManager at call time and pass it as the first
 * argument, so a login or logout takes effect on the next request without rebuilding anything.
 * plusViewCount is the one call sent without a token. The class is a lazily built singleton, so
 * the service given to the first getInstance call is the one every later caller uses until
 * destroyInstance clears it. Each method returns the service's Observable unchanged and leaves
 * threading and error handling to the subscriber.
 */
package com.eltevan.apps.module.video.config.http;

import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.res.beans.AddNewsCommontBean;
import com.eltevan.apps.module.res.beans.ColumnBean;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.SystemConfigBean;
import com.eltevan.apps.module.res.beans.VideoSelectTypeBean;
import com.eltevan.apps.module.res.beans.VideoSeriesBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.video.config.datasource.VideoHttpDataSource;
import com.eltevan.apps.module.video.config.http.service.VideoApiService;

import io.reactivex.Observable;

import java.util.List;

public class VideoHttpDataSourceImpl implements VideoHttpDataSource {

    /**
     * volatile so the unlocked null check in getInstance never sees a half-built instance.
     */
    private static volatile VideoHttpDataSourceImpl INSTANCE;

    private VideoApiService apiService;

    /**
     * The apiService argument matters only on the first call; after that it is ignored and the
     * existing instance is returned.
     */
    public static VideoHttpDataSourceImpl getInstance(VideoApiService apiService) {
        if (INSTANCE == null) {
            synchronized (VideoHttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VideoHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Only drops the static reference: anything still holding the old instance keeps using it, and
     * the next getInstance builds a new instance with whatever service it is given.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private VideoHttpDataSourceImpl(VideoApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseResponse<List<ColumnBean>>> getUserColumnList(String userId, String appVersion) {
        return apiService.getUserColumnList(PersonInfoManager.INSTANCE.getUserToken(), userId, appVersion);
    }

    @Override
    public Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getVideoList(String columnId, String moreId, int pageSize) {
        return apiService.getVideoList(PersonInfoManager.INSTANCE.getUserToken(), columnId, moreId, pageSize);
    }

    @Override
    public Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getVideoRelatedList(String newsId) {
        return apiService.getVideoRelatedList(PersonInfoManager.INSTANCE.getUserToken(), newsId);
    }

    @Override
    public Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getShortVideoList(String pageSize) {
        return apiService.getShortVideoList(PersonInfoManager.INSTANCE.getUserToken(), pageSize);
    }

    @Override
    public Observable<BaseResponse<NewsMapBean.NewsLsBean.ClassicNewsBean>> getVideoDetail(String newsId) {
        return apiService.getVideoDetail(PersonInfoManager.INSTANCE.getUserToken(), newsId);
    }

    @Override
    public Observable<BaseResponse<List<NewsCommontBean.UserCommontBean>>> getComments(String newsId, String pageSize) {
        return apiService.getComments(PersonInfoManager.INSTANCE.getUserToken(), newsId, pageSize);
    }

    @Override
    public Observable<BaseResponse<AddNewsCommontBean>> addUserComment(String newsId, AddNewsCommontBean addCommontBean) {
        // The interface's addUserComment maps onto the service's addComments, and the comment bean
        // is passed through as given.
        return apiService.addComments(PersonInfoManager.INSTANCE.getUserToken(), newsId, addCommontBean);
    }

    @Override
    public Observable<BaseResponse<String>> addCommontLike(String commentId, String newsId) {
        return apiService.addCommontLike(PersonInfoManager.INSTANCE.getUserToken(), commentId, newsId);
    }

    @Override
    public Observable<BaseResponse<String>> plusViewCount(String newsId, String type) {
        // No user token is sent here, so this request does not depend on who is signed in.
        return apiService.plusViewCount(newsId, type);
    }

    @Override
    public Observable<BaseResponse<String>> addFavorites(String newsId, String type) {
        return apiService.addFavorites(PersonInfoManager.INSTANCE.getUserToken(), newsId, type);
    }

    @Override
    public Observable<BaseResponse<String>> share2add(String newsId) {
        return apiService.share2add(PersonInfoManager.INSTANCE.getUserToken(), newsId);
    }

    @Override
    public Observable<BaseResponse<Object>> saveColumnList(String columnList) {
        // The third argument is the constant "2" on every call; callers supply only the column
        // list string.
        return apiService.savaColumList(PersonInfoManager.INSTANCE.getUserToken(), columnList, "2");
    }

    @Override
    public Observable<BaseResponse<List<List<VideoSelectTypeBean>>>> getVideoCategory() {
        return apiService.getVideoCategory(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Override
    public Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> queryVideoNews(String moreId, String more, String pageSize) {
        return apiService.queryVideoNews(PersonInfoManager.INSTANCE.getUserToken(), moreId, more, pageSize);
    }

    @Override
    public Observable<BaseResponse<VideoSeriesBean>> getSeriesVideoInfo(String topicsId) {
        return apiService.getSeriesVideoInfo(PersonInfoManager.INSTANCE.getUserToken(), topicsId);
    }

    @Override
    public Observable<BaseResponse<SystemConfigBean>> getAppSystemConfigBean() {
        return apiService.getAppSystemConfig(PersonInfoManager.INSTANCE.getUserToken());
    }
}
