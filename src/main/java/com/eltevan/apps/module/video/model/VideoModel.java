/*
 * Acts as the single repository for the video module: one instance holds an HTTP data source and a
 * local data source, and each interface method passes its arguments straight to the HTTP source
 * and returns that source's Observable as is. Nothing is cached, combined or transformed here, so
 * subscription, threading and error handling stay with the callers and the HTTP source. Callers
 * get the instance through getInstance, and the data sources given on the first call are the ones
 * kept for the life of the process.
 */
package com.eltevan.apps.module.video.model;

import com.eltevan.apps.module.mvvm.base.BaseModel;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.res.beans.AddNewsCommontBean;
import com.eltevan.apps.module.res.beans.ColumnBean;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.SystemConfigBean;
import com.eltevan.apps.module.res.beans.VideoSelectTypeBean;
import com.eltevan.apps.module.res.beans.VideoSeriesBean;
import com.eltevan.apps.module.video.config.datasource.VideoHttpDataSource;
import com.eltevan.apps.module.video.config.datasource.VideoLocalDataSource;

import io.reactivex.Observable;

import java.util.List;

public class VideoModel extends BaseModel implements VideoHttpDataSource, VideoLocalDataSource {

    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully built
     * model, not a reference published before the constructor's field writes.
     */
    private volatile static VideoModel INSTANCE = null;
    /**
     * Every override below calls this source and returns its Observable without adding operators.
     */
    private final VideoHttpDataSource mHttpDataSource;
    private final VideoLocalDataSource mLocalDataSource;


    /**
     * Private, so instances come only from getInstance.
     */
    private VideoModel(VideoHttpDataSource mHttpDataSource, VideoLocalDataSource mLocalDataSource) {
        this.mHttpDataSource = mHttpDataSource;
        this.mLocalDataSource = mLocalDataSource;
    }

    /**
     * Double-checked locking: the first null test skips the lock once the instance exists, and the
     * second test inside the lock stops two threads that both saw null from each building a model.
     * Arguments given after the first successful call are ignored, so a later caller cannot swap
     * in different data sources.
     */
    public static VideoModel getInstance(VideoHttpDataSource mHttpDataSource, VideoLocalDataSource mLocalDataSource) {
        if (INSTANCE == null) {
            synchronized (VideoModel.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VideoModel(mHttpDataSource, mLocalDataSource);
                }
            }
        }
        return INSTANCE;
    }


    @Override
    public Observable<BaseResponse<List<ColumnBean>>> getUserColumnList(String url, String model) {
        return mHttpDataSource.getUserColumnList(url,model);
    }

    @Override
    public Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getVideoList(String categoryCode, String requestKey, int pageSize) {
        return mHttpDataSource.getVideoList(categoryCode,requestKey,pageSize);
    }

    @Override
    public Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getVideoRelatedList(String newsId) {
        return mHttpDataSource.getVideoRelatedList(newsId);
    }

    @Override
    public Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getShortVideoList(String requestKey) {
        return mHttpDataSource.getShortVideoList(requestKey);
    }

    @Override
    public Observable<BaseResponse<NewsMapBean.NewsLsBean.ClassicNewsBean>> getVideoDetail(String newId) {
        return mHttpDataSource.getVideoDetail(newId);
    }


    @Override
    public Observable<BaseResponse<String>> addCommontLike(String newId, String userId) {
        return mHttpDataSource.addCommontLike(newId,userId);
    }

    @Override
    public Observable<BaseResponse<String>> plusViewCount(String newId, String userId) {
        return mHttpDataSource.plusViewCount(newId,userId);
    }

    @Override
    public Observable<BaseResponse<String>> addFavorites(String newId, String userId) {
        return mHttpDataSource.addFavorites(newId,userId);
    }

    @Override
    public Observable<BaseResponse<String>> share2add(String newId) {
        return  mHttpDataSource.share2add(newId);
    }

    /**
     * Takes the columns already serialized as JSON; no conversion happens here.
     */
    @Override
    public Observable<BaseResponse<Object>> saveColumnList(String columnJson) {
        return mHttpDataSource.saveColumnList(columnJson);
    }

    @Override
    public Observable<BaseResponse<List<List<VideoSelectTypeBean>>>> getVideoCategory() {
        return mHttpDataSource.getVideoCategory();
    }

    @Override
    public Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> queryVideoNews(String typeId, String requestKey, String keyword) {
        return mHttpDataSource.queryVideoNews(typeId,requestKey,keyword);
    }

    @Override
    public Observable<BaseResponse<List<NewsCommontBean.UserCommontBean>>> getComments(String url, String model) {
        return mHttpDataSource.getComments(url,model);
    }

    /**
     * The comment bean is passed through to the HTTP source as given.
     */
    @Override
    public Observable<BaseResponse<AddNewsCommontBean>> addUserComment(String url, AddNewsCommontBean model) {
        return mHttpDataSource.addUserComment(url,model);
    }

    @Override
    public Observable<BaseResponse<VideoSeriesBean>> getSeriesVideoInfo(String seriesId) {
        return mHttpDataSource.getSeriesVideoInfo(seriesId);
    }

    @Override
    public Observable<BaseResponse<SystemConfigBean>> getAppSystemConfigBean() {
        return mHttpDataSource.getAppSystemConfigBean();
    }
}
