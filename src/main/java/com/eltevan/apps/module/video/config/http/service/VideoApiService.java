/*
 * Declares the Retrofit HTTP endpoints the video module calls: video lists and detail, user
 * columns, system config, series and related videos, view counts, categories, hot searches,
 * comments, comment likes, favorites and a share reward. Each method returns an RxJava Observable
 * of BaseResponse holding the parsed body, so callers subscribe to run the request and unwrap the
 * result. Every method except plusViewCount sends the caller's token as the authorization header.
 * @Path values are placed into the URL path, and @Query values are appended as query parameters.
 */
package com.eltevan.apps.module.video.config.http.service;

import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.res.beans.AddNewsCommontBean;
import com.eltevan.apps.module.res.beans.ColumnBean;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.SystemConfigBean;
import com.eltevan.apps.module.res.beans.VideoSelectTypeBean;
import com.eltevan.apps.module.res.beans.VideoSeriesBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VideoApiService {

    //获取短视频列表
    @GET("api/app/v1/video/getAfterSVideoById/{newsId}")
    Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getShortVideoList(
            @Header("authorization") String token, @Path("newsId") String newsId);

    /**
     * Uses the same route as queryVideoNews but selects by columnId and sends pageSize as an int;
     * with columnId "5", newsId "42" and pageSize 10 the request ends in
     * ?columnId=5&newsId=42&pageSize=10.
     */
    @GET("api/app/v1/video/queryVideoNews/")
    Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getVideoList(@Header("authorization") String token,
                                                                                        @Query("columnId") String columnId,
                                                                                        @Query("newsId") String newsId,
                                                                                        @Query("pageSize") int pageSize);


    //获取栏目列表
    @GET("api/app/v1/home/columns/condition")
    Observable<BaseResponse<List<ColumnBean>>> getUserColumnList(@Header("authorization") String token,
                                                                  @Query("columnCfg") String columnCfg,
                                                                  @Query("columnType") String columnType);


    /**
     * 保存用户栏目列表
     * @param ids
     * @param columnType
     * @return
     */
    @POST("api/app/v1/home/columns/myCol")
    Observable<BaseResponse<Object>> savaColumList(@Header("authorization") String token,
                                                    @Query("ids") String ids,
                                                    @Query("columnType") String columnType);
    /**
     * newsId becomes the last path segment right after video/, and Retrofit URL-encodes it by
     * default, so a slash inside an id is sent as %2F rather than adding a segment. The body is a
     * single news item, not a list.
     */
    @GET("api/app/v1/video/{newsId}")
    Observable<BaseResponse<NewsMapBean.NewsLsBean.ClassicNewsBean>> getVideoDetail(@Header("authorization") String token,
                                                                                    @Path("newsId") String newsId);
    /**
     * 系统参数配置
     * @return
     */
    @GET("api/app/v1/home/sysConfig/")
    Observable<BaseResponse<SystemConfigBean>> getAppSystemConfig(@Header("authorization") String token);


    /**
     * 根据新闻id获取电视剧集合信息
     * @param newsId
     * @return
     */
    @GET("api/app/v1/getTVCollection/")
    Observable<BaseResponse<VideoSeriesBean>> getSeriesVideoInfo(@Header("authorization") String token,
                                                                 @Query("newsId") String newsId);

    /**
     * 根据视频id获取视频的相关信息
     * @return
     */
    @GET("api/app/v1/video/getRelaNewsInfo/{newsId}")
    Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getVideoRelatedList(@Header("authorization") String token,
                                                                                               @Path("newsId") String newsId);

    /**
     * 增加浏览量
     * @param contentId
     * @param contentType
     * @return
     */
    @GET("api/app/v1/plusViewCount")
    Observable<BaseResponse<String>> plusViewCount(@Query("contentId") String contentId,
                                                   @Query("contentType") String contentType);


    /**
     * 视频专题获取接口
     * @return
     */
    @GET("api/app/v1/video/getVideCategory/")
    Observable<BaseResponse<List<List<VideoSelectTypeBean>>>> getVideoCategory(@Header("authorization") String token);

    /**
     * Uses the same route as getVideoList, but takes a filter string instead of columnId and
     * passes pageSize as a String, so the caller formats the number itself; a null filter leaves
     * that parameter out.
     */
    @GET("api/app/v1/video/queryVideoNews/")
    Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> queryVideoNews(@Header("authorization") String token,
                                                                                          @Query("filter") String filter,
                                                                                          @Query("newsId") String newsId,
                                                                                          @Query("pageSize") String pageSize);


    /**
     * 获取热门搜索
     *
     * @param type
     * @return
     */
    @GET("api/app/v1/home/hotTitle/")
    Observable<BaseResponse<String>> getHotTitle(@Header("authorization") String token,
                                                 @Query("type") String type);

    /**
     * 获取评论列表
     *
     * @param id
     * @param discussType
     * @return
     */
    @GET("api/app/v1/home/news/{newsId}/comments/newSort")
    Observable<BaseResponse<List<NewsCommontBean.UserCommontBean>>> getComments(@Header("authorization") String token,
                                                                                @Path("newsId") String id,
                                                                                @Query("discussId") String discussType);

    /**
     * 添加评论
     *
     * @param id
     * @param addNewsCommontBean
     * @return
     */
    @POST("api/app/v1/home/news/{newsId}/comments")
    Observable<BaseResponse<AddNewsCommontBean>> addComments(@Header("authorization") String token,
                                                              @Path("newsId") String id,
                                                              @Body AddNewsCommontBean addNewsCommontBean);

    /**
     * 点赞评论
     *
     * @param id
     * @param caozuod
     * @return
     */
    @POST("api/app/v1/news/comments/{commentId}/like/{likeType}")
    Observable<BaseResponse<String>> addCommontLike(@Header("authorization") String token,
                                                    @Path("commentId") String id,
                                                    @Path("likeType") String caozuod);


    /**
     * 用户收藏/取消收藏
     *
     * @param id
     * @param activity
     * @return
     */
    @POST("api/app/v1/my/favorites/{contentId}/{favorType}")
    Observable<BaseResponse<String>> addFavorites(@Header("authorization") String token,
                                                  @Path("contentId") String id,
                                                  @Path("favorType") String activity);

    /**
     * A POST with no request body: apart from the token, the only data sent is the timestamp query
     * parameter, which the caller supplies as a string.
     */
    @POST("api/app/v1/my/bean/share2add")
    Observable<BaseResponse<String>> share2add(@Header("authorization") String token,
                                                  @Query("timestamp") String timestamp);
}
