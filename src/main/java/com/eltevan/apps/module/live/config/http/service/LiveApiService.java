/*
 * Defines the Retrofit endpoints for live TV, radio, comments, favorites, view counts, system
 * settings and video pages, each returning an RxJava Observable of BaseResponse. Retrofit builds
 * the implementation from the annotations: @GET and @POST give the relative path, @Path values
 * replace the matching {placeholder}, @Query values are appended as query parameters,
 * @Header("authorization") sends the caller's token, and @Body sends the comment bean as the
 * request body through the configured converter. LiveHttpDataSourceImpl is the caller shown here,
 * and it supplies the token from PersonInfoManager.
 */
package com.eltevan.apps.module.live.config.http.service;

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
import com.eltevan.apps.module.res.beans.SystemConfigBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 *
 * 定义所有的请求网络参数
 * 详见retrofit使用方式
 */

public interface LiveApiService {

     //频道
     @GET("api/app/v1/live/tv/channels")
     Observable<BaseResponse<List<LiveTVChannelBean>>> getTVChannels(@Header("authorization")String userToken);
     //每个栏目下的节目列表
     @GET("api/app/v1/live/tv/{columnId}/program")
     Observable<BaseResponse<List<LiveProgramBean>>> getProgramList(@Header("authorization")String userToken,
             @Path("columnId") String columnId,@Query("pageNum")int pageNum,@Query("pageSize")int pageSize);
     //一个节目ID的分类列表
     @GET("api/app/v1/live/tv/program/{newsId}/type")
     Observable<BaseResponse<List<LiveTypeBean>>> getLiveTVtypes(@Header("authorization")String userToken,
                                                                  @Path("newsId") String newsId);

     /**
      * Fetches a program's items within one category: {newsId} is filled from proSpecId and
      * {classId} from classId. Unlike getProgramList it takes no pageNum; paging uses the
      * relaNewsId query, which LiveHttpDataSource calls lastIds, together with pageSize.
      */
     @GET("api/app/v1/live/tv/program/{newsId}/{classId}/newSort")
     Observable<BaseResponse<List<LiveProgramChildBean>>> getProgramChildList(@Header("authorization")String userToken,
                                                                              @Path("newsId") String proSpecId,
                                                                              @Path("classId") String classId,
                                                                              @Query("relaNewsId")String relaNewsId,
                                                                              @Query("pageSize")int pageSize);
     //场景列表
     @GET("api/app/v1/live/scenes")
     Observable<BaseResponse<List<LiveSceneBean>>> getLiveScenes(@Header("authorization")String userToken,
                                                                  @Query("pageNum")int pageNum,@Query("pageSize")int pageSize);
     //获取电台栏目id列表
     @GET("api/app/v1/live/radio/column")
     Observable<BaseResponse<List<LiveStationColumnBean>>> getRadioColumn(@Header("authorization")String userToken);

     //获取电台栏目对应节目列表
     @GET("api/app/v1/live/radio/{columnId}/proLs")
     Observable<BaseResponse<List<LiveStationColumnProgBean>>> getRadioColumnProLs(@Header("authorization")String userToken,
                                                                                    @Path("columnId")String columnId);

     //电台频道
     @GET("api/app/v1/live/radio/channels")
     Observable<BaseResponse<List<LiveStationChannelBean>>> getRadioChannels(@Header("authorization")String userToken);

     //根据栏目ID分页查询所有节目
     @GET("api/app/v1/live/radio/{radioId}/allPros")
     Observable<BaseResponse<List<LiveRadioProBean>>> getAllRaioProList(@Header("authorization")String userToken,
                                                                        @Path("radioId")String columnId,
                                                                        @Query("pageNum")int pageNum,@Query("pageSize")int pageSize);

     //根据频道ID分页查询所有相关节目列表
     @GET("api/app/v1/live/radio/{radioId}/related")
     Observable<BaseResponse<List<LiveStationRelatedBean>>> getLiveRelatedList(@Header("authorization")String userToken,
                                                                               @Path("radioId")String radioId,
                                                                               @Query("pageNum")int pageNum,@Query("pageSize")int pageSize);

     //电台分页查询节目碎片列表
     @GET("api/app/v1/live/radio/pro/{progId}/medias")
     Observable<BaseResponse<LiveAudioBean>> getMediaList(@Header("authorization")String userToken,
                                                           @Path("progId")String progId, @Query("pageNum")int pageNum,@Query("pageSize")int pageSize);

     //获取电台信息
     @GET("api/app/v1/live/radio/{radioId}/info")
     Observable<BaseResponse<LiveStationChannelBean>> getLiveStationInfo(@Header("authorization")String userToken,
                                                                          @Path("radioId")String progId);

     //获取节目碎片详细信息
     @GET("api/app/v1/live/radio/{progId}/brief")
     Observable<BaseResponse<LiveStationColumnProgBean>> getProgBrief(@Header("authorization")String userToken,
                                                                      @Path("progId")String progId);
     //获取节目下推荐的节目列表
     @GET("api/app/v1/live/radio/pro/{progId}/recomend")
     Observable<BaseResponse<List<LiveStationColumnProgBean>>>getRecomendMediaList(
             @Header("authorization")String userToken,
             @Path("progId")String progId, @Query("pageNum")int pageNum,@Query("pageSize")int pageSize);

     /**
      * Requests the app's system configuration using only the caller's token. Retrofit treats the
      * path as relative, so the trailing slash is sent as part of the path, and removing it
      * changes the requested URL.
      */
     @GET("api/app/v1/home/sysConfig/")
     Observable<BaseResponse<SystemConfigBean>> getAppSystemConfig(@Header("authorization") String userToken);

     /**
      * Returns a string result chosen by the type query value. As with the system config path, the
      * trailing slash is part of the requested path.
      */
     @GET("api/app/v1/home/hotTitle/")
     Observable<BaseResponse<String>> getHotTitle(@Header("authorization") String userToken,
                                                  @Query("type") String type);

     /**
      * The only endpoint here with no authorization header, so the count is reported without the
      * user's token. Both ids go on a GET as the contentId and contentType query values;
      * LiveHttpDataSourceImpl.plusViewCount passes its newsId and newsType straight through.
      */
     @GET("api/app/v1/plusViewCount")
     Observable<BaseResponse<String>> plusViewCount(
             @Query("contentId") String contenId,
             @Query("contentType") String type);

     //收藏
     @POST("api/app/v1/my/favorites/{contentId}/{favorType}")
     Observable<BaseResponse<String>> addFavorites(@Header("authorization")String userToken,
                                                   @Path("contentId")String contenId,
                                                   @Path("favorType")String favorType);

     //评论列表
     @GET("api/app/v1/home/news/{newsId}/comments/newSort")
     Observable<BaseResponse<List<NewsCommontBean.UserCommontBean>>>getComments(@Header("authorization")String userToken,
                                                                                @Path("newsId") String newsId,
                                                                                @Query("discussId") String discussId);

     //添加评论
     @POST("api/app/v1/home/news/{newsId}/comments")
     Observable<BaseResponse<AddNewsCommontBean>> addComments(
             @Header("authorization") String userToken,
             @Path("newsId") String newsId,
             @Body() AddNewsCommontBean bean
     );
     //点赞
     @POST("api/app/v1/news/comments/{commentId}/like/{likeType}")
     Observable<BaseResponse<String>> addCommontLike(
             @Header("authorization") String userToken,
             @Path("commentId") String commentId,
             @Path("likeType") String commentType);

     /**
      * ****************电视栏目、电视节目页面API***********************/

     //视频详情接口
     @GET("api/app/v1/video/{newsId}")
     Observable<BaseResponse<NewsMapBean.NewsLsBean.ClassicNewsBean>> getVideoDetail(
             @Header("authorization") String userToken,
             @Path("newsId") String newsId
     );
     //相关推荐节目列表
     @GET("api/app/v1/live/tv/videoSpecNews/part")
     Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>>
     getVideoRelatedList(@Header("authorization") String userToken,
                         @Query("newsId")String newsId);

     /**
      * 获取更多回看列表数据
      */
     @GET("api/app/v1/live/tv/videoSpecNews/history")
     Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>>
     getVideoHistoryList(@Header("authorization") String userToken,
                         @Query("newsId")String newsId,
                         @Query("specNewsId") String specNewsId);

     //根据期数ID获取节目简介数据
     @GET("api/app/v1/live/tv/videoSpecNewsBrief/{newsId}")
     Observable<BaseResponse<LiveProgramBean>> getVideoSpecNewsBrief(
             @Header("authorization") String userToken,
             @Path("newsId") String newsId
     );

}
