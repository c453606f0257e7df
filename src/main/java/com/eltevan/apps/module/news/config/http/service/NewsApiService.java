/*
 * Declares the Retrofit HTTP endpoints the news module calls: news lists and details, comments and
 * replies, column lists, hot titles, system config, picture and live content, wisdom accounts,
 * share2add and favorites. Each method only describes a request. Retrofit builds the URL from the
 * annotation path plus the @Path and @Query values, and every method sends the caller's token in
 * the authorization header. Each returns an RxJava Observable of a BaseResponse, so the request
 * runs when the Observable is subscribed, and each endpoint fixes its payload type.
 */
package com.eltevan.apps.module.news.config.http.service;

import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.res.beans.AddNewsCommontBean;
import com.eltevan.apps.module.res.beans.ColumnBean;
import com.eltevan.apps.module.res.beans.ImageLiveBean;
import com.eltevan.apps.module.res.beans.ImageLiveDetailBean;
import com.eltevan.apps.module.res.beans.MutiPicNewsInfo;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.NewsSpecBean;
import com.eltevan.apps.module.res.beans.NewsSpecialListBean;
import com.eltevan.apps.module.res.beans.NormalInfoBean;
import com.eltevan.apps.module.res.beans.RecommendSmartAccount;
import com.eltevan.apps.module.res.beans.SmartAccountBean;
import com.eltevan.apps.module.res.beans.SmartAccountNewsBean;
import com.eltevan.apps.module.res.beans.SystemConfigBean;
import com.eltevan.apps.module.res.beans.TopBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths without a leading slash resolve under the base URL's path. Paths starting with '/'
 * (getReplyList and several wisdomAccount calls) resolve from the host root, so the two forms
 * differ only when the base URL itself has a path.
 */
public interface NewsApiService {

    @GET("api/app/v1/home/news/{newsId}/comments/newSort")
    Observable<BaseResponse<List<NewsCommontBean.UserCommontBean>>> getComments(
            @Header("authorization") String authorization,
            @Path("newsId") String newsId,
            @Query("discussId") String discussId
            );

    /**
     * The discussId argument is sent under the query name pDiscussId, not discussId.
     */
    @GET("/api/app/v1/home/news/getReply")
    Observable<BaseResponse<List<NewsCommontBean.UserCommontBean>>> getReplyList(
            @Header("authorization") String authorization,
            @Query("pDiscussId") String discussId
            );

    /**
     * Paging uses a news id plus pageSize rather than a page number, and the response is a single
     * NewsMapBean, not a list.
     */
    @GET("api/app/v1/home/news/newSort")
    Observable<BaseResponse<NewsMapBean>> getNews(
            @Header("authorization") String authorization,
            @Query("columnId") String columId,
            @Query("newsId") String newsId,
            @Query("pageSize") int pageSize
    );

    /**
     * getPicTxtNewsInfo, getSpecNewsInfo and getBaseNewsDetail each put the id in the path and
     * return one detail object, each of a different bean type.
     */
    @GET("api/app/v1/home/news/getPicTxtNewsInfo/{newsId}")
    Observable<BaseResponse<ImageLiveDetailBean>> getPicTxtNewsInfo(
            @Header("authorization") String authorization,
            @Path("newsId") String newsId
    );

    @GET("api/app/v1/home/news/getSpecNewsInfo/{newsId}")
    Observable<BaseResponse<NewsSpecBean>> getSpecNewsInfo(
            @Header("authorization") String authorization,
            @Path("newsId") String newsId
    );



    /**
     * Two path segments select the news and the class, while relaNewsId and pageSize are query
     * parameters, so paging takes the same id-plus-size form as getNews.
     */
    @GET("api/app/v1/home/news/{newsId}/{classId}/specRelatedCatalogNews/newSort")
    Observable<BaseResponse<NewsSpecialListBean>> getSpecRelatedCatalogNews(
            @Header("authorization") String authorization,
            @Path("newsId") String newsId,
            @Path("classId") String classId,
            @Query("relaNewsId")String relaNewsId,
            @Query("pageSize") int pageSize
    );

    /**
     * from is a String query value, so it is dropped from the URL when null.
     */
    @GET("api/app/v1/home/news/getBaseNewsDetail/{newsId}")
    Observable<BaseResponse<NewsMapBean.NewsLsBean.ClassicNewsBean>> getBaseNewsDetail(
            @Header("authorization") String authorization,
            @Path("newsId") String newsId,
            @Query("from") String from
    );

    @POST("api/app/v1/news/comments/{commentId}/like/{likeType}")
    Observable<BaseResponse<String>> addCommontLike(
            @Header("authorization") String authorization,
            @Path("commentId") String commentId,
            @Path("likeType") String likeType
    );

    /**
     * The same AddNewsCommontBean type serves as the request body and as the response payload.
     */
    @POST("api/app/v1/home/news/{newsId}/comments")
    Observable<BaseResponse<AddNewsCommontBean>> addComments(
            @Header("authorization") String authorization,
            @Path("newsId") String newsId,@Body AddNewsCommontBean bean
    );

    /**
     * Sends a TopBean as the PUT body to the comment's own URL.
     */
    @PUT("api/app/v1/home/news/comments/{commentId}")
    Observable<BaseResponse<String>> commentTop(
            @Header("authorization") String authorization,
            @Path("commentId") String commentId,@Body TopBean bean
    );

    /**
     * Deletion goes through the my/comment path, not the home/news/comments path that commentTop
     * uses.
     */
    @DELETE("api/app/v1/my/comment/{commentId}")
    Observable<BaseResponse<String>> deleteCommont(
            @Header("authorization") String authorization,
            @Path("commentId") String commentId
    );

    /**
     * Both columnCfg and columnType are String query parameters, so either can be left out by
     * passing null.
     */
    @GET("api/app/v1/home/columns/condition")
    Observable<BaseResponse<List<ColumnBean>>> getUserColumnList(
            @Header("authorization") String authorization,
            @Query("columnCfg") String columnCfg,
            @Query("columnType") String columnType
    );




    /**
     * ids travels as a query parameter on a POST with no body, and the payload is typed only as
     * Object.
     */
    @POST("api/app/v1/home/columns/myCol")
    Observable<BaseResponse<Object>>savaColumList(
            @Header("authorization") String authorization,
            @Query("ids")String ids,
            @Query("columnType") String columnType
    );

     //获取top10新闻
     @GET("api/app/v1/home/getTop10News")
    Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getTop10News(
            @Header("authorization") String authorization

    );

    //获取全部新闻
    @GET("api/app/v1/home/getMore24News")
    Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getMore24News(
            @Header("authorization") String authorization,
            @Query("newsId")String newsId,
            @Query("pageSize")int pageSize

    );

    /**
     * Takes only the token, with no paging arguments, unlike getMore24News.
     */
    @GET("api/app/v1/video/queryInfoList/")
    Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getVideoNews(
            @Header("authorization") String authorization

    );

    //根据栏目加载栏目内模块
    @GET("api/app/v1/home/queryModuleByColumnId")
    Observable<BaseResponse<List<NormalInfoBean>>>queryModuleByColumnId(
            @Header("authorization") String authorization,
            @Query("columnId") String columnId
    );

       //热点词
    @GET("api/app/v1/home/hotTitle/")
    Observable<BaseResponse<String>>getHotTitle(
            @Header("authorization") String authorization,
            @Query("type")String type
    );

    /**
     * Returns one SystemConfigBean rather than a list.
     */
    @GET ("api/app/v1/home/sysConfig/")
    Observable<BaseResponse<SystemConfigBean>>getAppSystemConfig(
            @Header("authorization") String authorization

    );
    //图说------------------------
    @GET("api/app/v1/home/news/getMutiPicNewsInfo/{newsId}")
    Observable<BaseResponse<MutiPicNewsInfo>>getMutiPicNewsInfo(
            @Header("authorization") String authorization,
            @Path("newsId")String newsId
    );
    //图直播
    @GET("api/app/v1/home/news/queryContentByNewsId/{newsId}")
    Observable<BaseResponse<ImageLiveBean>> queryContentByNewsId(
            @Header("authorization") String authorization,
            @Path("newsId")String newsId,
            @Query("pageNum")String pageNum,
            @Query("pageSize")String pageSize
    );
    //-----智媒号--
    //获取智媒号有关的
    @GET("/api/app/v1/home/wisdomAccount/search/all")
    Observable<BaseResponse<List<RecommendSmartAccount>>>recommendWisdomAccountAll(
        @Header("authorization") String authorization
            );


    // 推荐的智媒号
    @GET("api/app/v1/home/wisdomAccount/recommend")
    Observable<BaseResponse<List<SmartAccountBean>>>recommendWisdomAccount(
            @Header("authorization") String authorization

    );
    // 搜索智媒号
    @GET("/api/app/v1/home/wisdomAccount/search")
    Observable<BaseResponse<List<SmartAccountBean>>>searchWisdomAccount(
            @Header("authorization") String authorization,
            @Query("name")String name
    );

    // 搜索智媒号
    @GET("/api/app/v1/home/wisdomAccount/search")
    Observable<BaseResponse<List<SmartAccountBean>>>searchWisdomAccount(
            @Header("authorization") String authorization,
            @Query("type")String type,
            @Query("name")String name
    );

    //随机看一看
    @GET("/api/app/v1/home/wisdomAccount/random")
    Observable<BaseResponse<List<SmartAccountBean>>>switchWisdomAccount(
            @Header("authorization") String authorization
    );
    //关注操作
    @POST("/api/app/v1/wisdomAccount/{accountId}")
    Observable<BaseResponse<String>> subscribeWisdomAccount(
            @Header("authorization") String authorization,
            @Path("accountId")String accountId
    );

    //我关注的智媒号
    @GET("api/app/v1/my/myWisdomAccount")
    Observable<BaseResponse<List< SmartAccountBean>>>myWisdomAccount(
            @Header("authorization")String authorization
            );

    //查询智媒号的新闻内容
    @GET("api/app/v1/home/wisdomNews")
    Observable<BaseResponse<SmartAccountNewsBean>>wisdomAccountNews(
            @Header("authorization") String authorization,
            @Query("wisdomId")String wisdomId,
            @Query("pageNum")int pageNum,
            @Query("pageSize")int pageSize
    );

    /**
     * Pages by number only, with no page size argument, and returns a NewsMapBean.NewsLsBean
     * rather than a list.
     */
    @GET("api/app/v1/home/moreWisdomNews")
    Observable<BaseResponse<NewsMapBean.NewsLsBean>>moreWisdomNews(
            @Header("authorization") String authorization,
            @Query("pageNum")int pageNum
    );

    //智媒号详情
    @GET("/api/app/v1/home/wisdomAccount/{id}")
    Observable<BaseResponse<SmartAccountBean>>wisdomAccountDetail(
            @Header("authorization") String authorization,
            @Path("id")String id
    );

    /**
     * timestamp is sent as a String query parameter on a POST with no body.
     */
    @POST("api/app/v1/my/bean/share2add")
    Observable<BaseResponse<String>> share2add(@Header("authorization") String authorization,
                                               @Query("timestamp") String timestamp);

    /**
     * contentId and favorType are both path segments, so neither may be null; the reply payload is
     * a String.
     */
    @POST("api/app/v1/my/favorites/{contentId}/{favorType}")
    Observable<BaseResponse<String>> addFavorites(@Header("authorization") String authorization,
                                                  @Path("contentId") String contentId,
                                                  @Path("favorType") String favorType);

}
