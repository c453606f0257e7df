/*
 * Retrofit declarations of the home module's HTTP endpoints; Retrofit builds the implementation
 * from the annotations and resolves each relative path against the client's base URL. @Query
 * values become URL parameters, @Header("authorization") carries the caller's token, @Path fills
 * the contentId segment and @Body is serialized by the client's converter. Each method returns an
 * RxJava Observable, so no request is sent until it is subscribed.
 */
package com.eltevan.apps.module.home.config.http.service;

import com.eltevan.apps.module.mvvm.databean.UserEvents;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Methods typed with a bare bean, such as GbNewsBean, are parsed straight into that type without
 * the BaseResponse wrapper the other methods expect.
 */
public interface HomeApiService {

    /**
     * 闪屏
     */
    @GET("api/app/v1/sys/bootImages")
    Observable<BaseResponse<SplashMediaBean>> getSplashData(@Query("endType") String endType);

    /**
     * The keyword parameter is sent under the query name newsKeyword. The int page values are
     * turned into query strings, so pageNum 2 with pageSize 20 adds pageNum=2&pageSize=20.
     */
    @GET("api/app/v1/feign/news/search")
    Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> search(@Header("authorization") String token,
                                                                                  @Query("newsKeyword")String newsKeyword,
                                                                                  @Query("newsType") String newsType,
                                                                                  @Query("pageNum")int pageNum,
                                                                                  @Query("pageSize")int pageSize);
    /**
     * The caller's terminal type, version number and version code each go out as separate query
     * values, and the reply is read as an UpdateBean.
     */
    @GET("api/app/v1/feign/version/latest")
    Observable<BaseResponse<UpdateBean>> latest(@Header("authorization") String token,
                                                @Query("termType") String termType,
                                                @Query("verNo")String verNo,
                                                @Query("verCode")String verCode);

    /**
     * The trailing slash is part of the relative path, so the request URL ends in /sysConfig/.
     */
    @GET("api/app/v1/home/sysConfig/")
    Observable<BaseResponse<SystemConfigBean>> getAppSystemConfig(@Header("authorization") String token);


    /**
     * The hot title comes back as a plain String inside BaseResponse, and type is the only query
     * value.
     */
    @GET("api/app/v1/home/hotTitle/")
    Observable<BaseResponse<String>> getHotTitle(@Header("authorization") String token,
                                                                    @Query("type")String type);

    /**
     * A POST with no body: the refresh token travels as a query parameter, and the current token
     * travels in the header.
     */
    @POST("api/app/v1//auth/refreshAccessToken")
    Observable<BaseResponse<LoginBean>> refreshAccessToken(@Header("authorization") String token,
                                                        @Query("refreshToken") String refreshToken);

    /**
     * HomeHttpDataSourceImpl calls this through ServiceRetrofitClient, so the path resolves
     * against that client's base URL rather than the one used for the other methods.
     */
    @GET("api/srv/v1/sserviceinfos/addUrlParams")
    Observable<BaseResponse<String>> addUrlParams(@Header("authorization") String token,
                                                  @Query("paramType") String paramType,
                                                  @Query("skipUrl") String skipUrl);

    /**
     * 获取热点新闻
     */
    @GET("api/app/v1/home/getTop10News")
    Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getTop10News(@Header("authorization") String token);


    /**
     * 上传用户行为
     */
    @POST("api/userBehavior/v1/nburypoints/upload/new")
    Observable<BaseResponse<String>> uploadUserEventList(@Body final UserEvents userEvents);


    /**
     * 获取首页数据
     */
    @GET("api/cms/client/category/getContentData")
    Observable<GbNewsBean> getHomeListData(@Query("categoryCode") String categoryCode, @Query("refreshType") String refreshType, @Query("ssid") String ssid, @Query("personalRec") String personalRec);

    /**
     * 获取首页Load More数据
     */
    @GET("api/cms/client/content/getContentDate")
    Observable<GbNewsBean> getHomeListLoadMore(@Query("categoryCode") String categoryCode, @Query("refreshType") String refreshType, @Query("ssid") String ssid, @Query("personalRec") String personalRec, @Query("contentId") String contentId, @Query("pageSize") String pageSize);

    /**
     * 获取Home 详情
     */
    @GET("api/cms/client/content/getDetail/{contentId}")
    Observable<GbNewsDetailBean> getHomeDetail(@Path("contentId") String contentId);


    /**
     * 获取专辑列表
     */
    @GET("api/cms/client/content/getSpecList")
    Observable<SpecialTabBean> getSpecList(@Query("classId") String classId, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);


}
