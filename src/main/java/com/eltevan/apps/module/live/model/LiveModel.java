/*
 * Gives the live module one shared entry point for its remote data. A single process-wide instance
 * implements both the HTTP and the local data-source interfaces. It answers every request shown
 * here by forwarding it, with arguments unchanged, to the HTTP source it was built with. Callers
 * get it through getInstance, which builds the instance on the first call and afterwards returns
 * that same object. Each method returns the source's Observable as is, so subscribing, threading
 * and error handling stay with whoever subscribes.
 */
package com.eltevan.apps.module.live.model;

import com.eltevan.apps.module.live.config.datasource.LiveHttpDataSource;
import com.eltevan.apps.module.live.config.datasource.LiveLocalDataSource;
import com.eltevan.apps.module.mvvm.base.BaseModel;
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

import io.reactivex.Observable;

import java.util.List;

public class LiveModel extends BaseModel implements LiveHttpDataSource, LiveLocalDataSource {
    /**
     * Declared volatile so that a thread reading it outside the lock in getInstance sees either
     * null or a fully constructed model, never a partly initialised one.
     */
    private volatile static LiveModel INSTANCE = null;

    private final LiveHttpDataSource mHttpDataSource;
    private final LiveLocalDataSource mLocalDataSource;

    /**
     * Private so that getInstance is the only way to create the model; both sources are stored as
     * passed, with no null check.
     */
    private LiveModel(LiveHttpDataSource httpDataSource, LiveLocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    /**
     * Double-checked locking. Example: a first call getInstance(a, b) builds a model around a and
     * b. A later getInstance(c, d) returns that same model, still backed by a and b, because the
     * arguments are used only when no instance exists yet.
     */
    public static LiveModel getInstance(LiveHttpDataSource httpDataSource,
                                        LiveLocalDataSource localDataSource) {
        // Fast path: once the instance exists, callers return it without taking the lock.
        if (INSTANCE == null) {
            synchronized (LiveModel.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and entering the monitor; without this check
                // two models could be built.
                if (INSTANCE == null) {
                    INSTANCE = new LiveModel(httpDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<BaseResponse<List<LiveTVChannelBean>>> getTVChannels() {
        // Like every call below, this passes the request straight through; the model adds no
        // caching, threading or mapping of the BaseResponse.
        return mHttpDataSource.getTVChannels();
    }

    /**
     * Both paging values go to the HTTP source unchanged; the model does not validate or convert
     * them.
     */
    @Override
    public Observable<BaseResponse<List<LiveProgramBean>>> getProgramList(String newsid, int pageIndex, int pagecount) {
        return mHttpDataSource.getProgramList(newsid, pageIndex, pagecount);
    }

    @Override
    public Observable<BaseResponse<List<LiveTypeBean>>> getLiveTVTypes(String newsId) {
        return mHttpDataSource.getLiveTVTypes(newsId);
    }

    @Override
    public Observable<BaseResponse<List<LiveProgramChildBean>>> getProgramChildList(String newsId,
                                                                                    String classId,
                                                                                    String date,
                                                                                    int pageNo) {
        return mHttpDataSource.getProgramChildList(newsId, classId, date, pageNo);
    }

    @Override
    public Observable<BaseResponse<List<LiveSceneBean>>> getLiveScenes(int page, int pageSize) {
        return mHttpDataSource.getLiveScenes(page, pageSize);
    }

    @Override
    public Observable<BaseResponse<List<LiveStationColumnBean>>> getRadioColumn( ) {
        return mHttpDataSource.getRadioColumn();
    }

    @Override
    public Observable<BaseResponse<LiveAudioBean>> getMediaList(String newsId, int page, int pageSize) {
        return mHttpDataSource.getMediaList(newsId, page, pageSize) ;
    }

    @Override
    public Observable<BaseResponse<List<LiveStationChannelBean>>> getRadioChannels( ) {
        return mHttpDataSource.getRadioChannels();
    }

    @Override
    public Observable<BaseResponse<List<LiveStationColumnProgBean>>> getRadioColumProgList(String columnId) {
        return mHttpDataSource.getRadioColumProgList(columnId);
    }

    @Override
    public Observable<BaseResponse<List<LiveRadioProBean>>> getLiveRadioProList(String pearId, int pageNo, int pageSize) {
        return mHttpDataSource.getLiveRadioProList(pearId, pageNo, pageSize);
    }

    /**
     * startIndex and pageCount are passed as given; the model does no conversion between page
     * numbers and start offsets.
     */
    @Override
    public Observable<BaseResponse<List<LiveStationRelatedBean>>> getLiveRelatedList(String newsId, int startIndex, int pageCount) {
        return mHttpDataSource.getLiveRelatedList(newsId, startIndex, pageCount);
    }

    @Override
    public Observable<BaseResponse<LiveStationChannelBean>> getLiveStationInfo(String newsID) {
        return mHttpDataSource.getLiveStationInfo(newsID);
    }

    @Override
    public Observable<BaseResponse<LiveStationColumnProgBean>> getProgBrief(String newsId) {
        return mHttpDataSource.getProgBrief(newsId);
    }

    @Override
    public Observable<BaseResponse<List<LiveStationColumnProgBean>>> getRecomendMediaList(String pid, int pageNo, int pageSize) {
        return mHttpDataSource.getRecomendMediaList(pid, pageNo, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> addFavorite(String id, String type) {
        return mHttpDataSource.addFavorite(id, type);
    }

    /**
     * The page number is a String here, unlike the int paging parameters of the other list calls,
     * and it is forwarded as given.
     */
    @Override
    public Observable<BaseResponse<List<NewsCommontBean.UserCommontBean>>> getComments(String newsId, String pageNo) {
        return mHttpDataSource.getComments( newsId,pageNo);
    }

    @Override
    public Observable<BaseResponse<AddNewsCommontBean>> addUserComment(String newsId, AddNewsCommontBean addNewsCommontBean) {
        return mHttpDataSource.addUserComment(newsId,addNewsCommontBean);
    }

    @Override
    public Observable<BaseResponse<String>> addCommontLike(String commentId, String userId) {
        return mHttpDataSource.addCommontLike(commentId,userId);
    }

    @Override
    public Observable<BaseResponse<LiveProgramBean>> getVideoSpecNewsBrief(String newsId) {
        return mHttpDataSource.getVideoSpecNewsBrief(newsId);
    }

    @Override
    public Observable<BaseResponse<NewsMapBean.NewsLsBean.ClassicNewsBean>> getVideoDetail(String newsId) {
        return mHttpDataSource.getVideoDetail(newsId);
    }

    @Override
    public Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getVideoRelatedList(String newsId) {
        return mHttpDataSource.getVideoRelatedList(newsId);
    }

    @Override
    public Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getVideoHistoryList(String newsId, String type) {
        return mHttpDataSource.getVideoHistoryList(newsId,type);
    }

    /**
     * randomVal is forwarded unchanged; the model neither generates nor checks it.
     */
    @Override
    public Observable<BaseResponse<String>> plusViewCount(String newsId, String randomVal) {
        return mHttpDataSource.plusViewCount(newsId,randomVal);
    }


}
