/*
 * Declares the live TV, radio, program, comment, favorite and video operations the live module
 * calls, each returning an RxJava Observable that emits a BaseResponse wrapping the result type.
 * LiveHttpDataSourceImpl implements it by forwarding each call to the matching LiveApiService
 * endpoint and adding the current user token, except plusViewCount, which is sent without one.
 */
package com.eltevan.apps.module.live.config.datasource;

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

public interface LiveHttpDataSource {
    Observable<BaseResponse<List<LiveTVChannelBean>>> getTVChannels();

    Observable<BaseResponse<List<LiveTypeBean>>> getLiveTVTypes(String programId);

    /**
     * Pages by number: pageNum and pageSize are sent as query values, and classfyId fills the
     * {columnId} path segment of the program list endpoint.
     */
    Observable<BaseResponse<List<LiveProgramBean>>> getProgramList(String classfyId,int pageNum,int pageSize);
    /**
     * Unlike getProgramList this pages by cursor: lastIds is sent as the relaNewsId query together
     * with pageSize, so the caller supplies that cursor value rather than a page number.
     */
    Observable<BaseResponse<List<LiveProgramChildBean>>> getProgramChildList(String programId, String classfyId,String lastIds, int pageSize);
    Observable<BaseResponse<List<LiveSceneBean>>> getLiveScenes(int pageNum,int pageSize);

    Observable<BaseResponse<LiveStationChannelBean>> getLiveStationInfo(String channelId);
    Observable<BaseResponse<List<LiveStationColumnBean>>> getRadioColumn();
    Observable<BaseResponse<List<LiveStationColumnProgBean>>> getRadioColumProgList(String columnId);
    Observable<BaseResponse<List<LiveStationChannelBean>>> getRadioChannels();

    Observable<BaseResponse<List<LiveRadioProBean>>> getLiveRadioProList(String programId,int pageNum,int pageSize);
    Observable<BaseResponse<List<LiveStationRelatedBean>>> getLiveRelatedList(String channelId, int pageNum, int pageSize);
    /**
     * Takes page arguments, yet it yields a single LiveAudioBean rather than a list.
     */
    Observable<BaseResponse<LiveAudioBean>> getMediaList(String progId, int pageNum, int pageSize);
    Observable<BaseResponse<List<LiveStationColumnProgBean>>> getRecomendMediaList(String progId, int pageNum, int pageSize);
    Observable<BaseResponse<LiveStationColumnProgBean>> getProgBrief(String progId);
    Observable<BaseResponse<String>> addFavorite(String newId,String type);

    /**
     * lastId is sent as the discussId query of the comment list request, and there is no page size
     * argument.
     */
    Observable<BaseResponse<List<NewsCommontBean.UserCommontBean>>> getComments(String newId, String lastId);
    Observable<BaseResponse<AddNewsCommontBean>> addUserComment(String newId,AddNewsCommontBean bean);

    Observable<BaseResponse<String>> addCommontLike(String commentId, String commentType);

    Observable<BaseResponse<LiveProgramBean>> getVideoSpecNewsBrief(String specNewsId);//获取视频期数简介
    Observable<BaseResponse<NewsMapBean.NewsLsBean.ClassicNewsBean>> getVideoDetail(String newsId);//视频详情
    Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getVideoRelatedList(String specNewsId);//相关列表
    Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getVideoHistoryList(String specNewsId, String newsId);
    /**
     * The only operation here whose implementation sends no authorization token.
     */
    Observable<BaseResponse<String>> plusViewCount(String id,String type);

}
