/*
 * Serves live-module network data by implementing LiveHttpDataSource as a process-wide singleton
 * that forwards every call to a LiveApiService. Each method reads the current user token from
 * PersonInfoManager.INSTANCE at call time. It passes that token, with the caller's arguments, to
 * the matching service method and returns the service's Observable unchanged, and plusViewCount is
 * the one call made without a token. The service given to the first getInstance call is kept until
 * destroyInstance clears the singleton. After that, the next getInstance builds a new instance
 * around whatever service it receives.
 */
package com.eltevan.apps.module.live.config.http;

import com.eltevan.apps.module.live.config.datasource.LiveHttpDataSource;
import com.eltevan.apps.module.live.config.http.service.LiveApiService;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.res.beans.AddNewsCommontBean;
import com.eltevan.apps.module.res.beans.LiveAudioBean;
import com.eltevan.apps.module.res.beans.LiveProgramBean;
import com.eltevan.apps.module.res.beans.LiveProgramChildBean;
import com.eltevan.apps.module.res.beans.LiveRadioProBean;
import com.eltevan.apps.module.res.beans.LiveSceneBean;
import com.eltevan.apps.module.res.beans.LiveStationChannelBean;
import com.eltevan.apps.module.res.beans.LiveStationColumnBean;
import com.eltevan.apps.module.res.beans.LiveStationColumnProgBean;
import com.eltevan.apps.module.res.beans.LiveStationRelatedBean;
import com.eltevan.apps.module.res.beans.LiveTVChannelBean;
import com.eltevan.apps.module.res.beans.LiveTypeBean;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 提供网络数据的地方
 * <p>
 * ================================================
 */

public class LiveHttpDataSourceImpl implements LiveHttpDataSource {
    /**
     * Declared volatile so that a thread seeing a non-null INSTANCE in the unlocked check of
     * getInstance also sees a fully constructed object with apiService set; without it the
     * double-checked locking could publish a partly built instance.
     */
    private static volatile LiveHttpDataSourceImpl INSTANCE;
    /**
     * Set once in the constructor and used by every forwarding method; nothing in this class
     * replaces it afterwards.
     */
    private LiveApiService apiService;

    public static LiveHttpDataSourceImpl getInstance(LiveApiService apiService) {
        // The first check skips the lock once the instance exists, so later calls cost only a
        // volatile read, and their apiService argument is not used.
        if (INSTANCE == null) {
            synchronized (LiveHttpDataSourceImpl.class) {
                // The second check, made under the lock, stops two threads that both passed the
                // first check from each building an instance; whichever enters second finds
                // INSTANCE already set.
                if (INSTANCE == null) {
                    INSTANCE = new LiveHttpDataSourceImpl(apiService);
                }
            }
        }
        // Returns the instance built from the first successful call, e.g. getInstance(a) followed
        // by getInstance(b) gives the same object wrapping service a both times.
        return INSTANCE;
    }

    /**
     * Clears the singleton without taking the lock; callers holding the old reference keep using
     * it, and the next getInstance creates a fresh instance around its argument.
     */
    public static void destroyInstance(){
        INSTANCE=null;
    }

    // 构造方法私有
    private LiveHttpDataSourceImpl(LiveApiService apiService) {
        this.apiService = apiService;
    }



    @Override
    public Observable<BaseResponse<List<LiveTVChannelBean>>> getTVChannels() {
        // The token is read on every call, so a login or logout between calls changes the
        // authorization header of the next request without rebuilding this object.
        return apiService.getTVChannels(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Override
    public Observable<BaseResponse<List<LiveProgramBean>>> getProgramList(String columnId,int pageNum,int pageSize) {
        // The interface names this argument classfyId; here it fills the {columnId} path segment,
        // with pageNum and pageSize sent as query values.
        return apiService.getProgramList(PersonInfoManager.INSTANCE.getUserToken(),columnId,pageNum,pageSize);
    }

    @Override
    public Observable<BaseResponse<List<LiveTypeBean>>> getLiveTVTypes(String programId) {
        return apiService.getLiveTVtypes(PersonInfoManager.INSTANCE.getUserToken(),programId);
    }

    @Override
    public Observable<BaseResponse<List<LiveProgramChildBean>>> getProgramChildList(String programId, String classfyId,
                                                                                    String relaNewsId,int pageSize) {
        // relaNewsId, which the interface calls lastIds, is passed through as the relaNewsId query
        // so this list pages by cursor and pageSize instead of by page number.
        return apiService.getProgramChildList(PersonInfoManager.INSTANCE.getUserToken(),programId, classfyId,relaNewsId, pageSize);
    }

    @Override
    public Observable<BaseResponse<List<LiveSceneBean>>> getLiveScenes(int pageNum, int pageSize) {
        return apiService.getLiveScenes(PersonInfoManager.INSTANCE.getUserToken(),pageNum,pageSize);
    }

    @Override
    public Observable<BaseResponse<List<LiveStationColumnBean>>> getRadioColumn() {
        return apiService.getRadioColumn(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Override
    public Observable<BaseResponse<LiveAudioBean>> getMediaList(String progId, int pageNum, int pageSize) {
        // progId fills the {progId} path of the radio media endpoint, and the page arguments go
        // out as query values.
        return apiService.getMediaList(PersonInfoManager.INSTANCE.getUserToken(),progId,pageNum,pageSize);
    }

    @Override
    public Observable<BaseResponse<List<LiveStationChannelBean>>> getRadioChannels() {
        return apiService.getRadioChannels(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Override
    public Observable<BaseResponse<List<LiveStationColumnProgBean>>> getRadioColumProgList(String programId) {
        // The id argument fills the {columnId} path segment of the radio column program list.
        return apiService.getRadioColumnProLs(PersonInfoManager.INSTANCE.getUserToken(),programId);
    }

    @Override
    public Observable<BaseResponse<List<LiveRadioProBean>>> getLiveRadioProList(String programId, int pageNum, int pageSize) {
        // programId fills the {radioId} path segment, with pageNum and pageSize as query values.
        return apiService.getAllRaioProList(PersonInfoManager.INSTANCE.getUserToken(),programId,pageNum,pageSize);
    }

    @Override
    public Observable<BaseResponse<List<LiveStationRelatedBean>>> getLiveRelatedList(String programId, int pageNum, int pageSize) {
        // The argument named programId here fills the {radioId} path segment of the related list
        // endpoint.
        return apiService.getLiveRelatedList(PersonInfoManager.INSTANCE.getUserToken(),programId,pageNum,pageSize);
    }

    @Override
    public Observable<BaseResponse<LiveStationChannelBean>> getLiveStationInfo(String channelId) {
        return apiService.getLiveStationInfo(PersonInfoManager.INSTANCE.getUserToken(),channelId);
    }

    @Override
    public Observable<BaseResponse<LiveStationColumnProgBean>> getProgBrief(String progId) {
        return apiService.getProgBrief(PersonInfoManager.INSTANCE.getUserToken(),progId);
    }

    @Override
    public Observable<BaseResponse<List<LiveStationColumnProgBean>>> getRecomendMediaList(String progId, int pageNum, int pageSize) {

        return apiService.getRecomendMediaList(PersonInfoManager.INSTANCE.getUserToken(),progId,pageNum,pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> addFavorite(String newId, String type) {
        // Sent as a POST, with newId and type placed in the {contentId} and {favorType} path
        // segments.
        return apiService.addFavorites(PersonInfoManager.INSTANCE.getUserToken(),newId,type);
    }

    @Override
    public Observable<BaseResponse<List<NewsCommontBean.UserCommontBean>>> getComments(String newId, String lastId) {

        // lastId goes out as the discussId query value of the comment list request.
        return apiService.getComments(PersonInfoManager.INSTANCE.getUserToken(),newId,lastId);
    }

    @Override
    public Observable<BaseResponse<AddNewsCommontBean>> addUserComment(String newId, AddNewsCommontBean bean) {
        // The bean is sent as the POST request body, and newId fills the {newsId} path segment.
        return apiService.addComments(PersonInfoManager.INSTANCE.getUserToken(),newId,bean);
    }

    @Override
    public Observable<BaseResponse<String>> addCommontLike(String commentId, String commentType) {
        // A POST with commentId and commentType in the {commentId} and {likeType} path segments.
        return apiService.addCommontLike(PersonInfoManager.INSTANCE.getUserToken(),commentId,commentType);
    }

    @Override
    public Observable<BaseResponse<LiveProgramBean>> getVideoSpecNewsBrief(String specNewsId) {
        return apiService.getVideoSpecNewsBrief(PersonInfoManager.INSTANCE.getUserToken(),specNewsId);
    }

    @Override
    public Observable<BaseResponse<NewsMapBean.NewsLsBean.ClassicNewsBean>> getVideoDetail(String specNewsId) {
        // Although the parameter is named specNewsId, it fills the {newsId} path segment of the
        // video detail endpoint.
        return apiService.getVideoDetail(PersonInfoManager.INSTANCE.getUserToken(),specNewsId);
    }

    @Override
    public Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getVideoRelatedList(String specNewsId) {
        return apiService.getVideoRelatedList(PersonInfoManager.INSTANCE.getUserToken(),specNewsId);
    }

    @Override
    public Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>>
    getVideoHistoryList(String specNewsId, String lastNewsId) {
        return apiService.getVideoHistoryList(PersonInfoManager.INSTANCE.getUserToken(),specNewsId,lastNewsId);
    }

    @Override
    public Observable<BaseResponse<String>> plusViewCount(String newsId, String newsType) {
        // No token is read or passed here; both arguments go straight to the service's query
        // parameters.
        return apiService.plusViewCount(newsId,newsType);
    }
}
