/*
 * Declares the HTTP endpoints the service data source calls; Retrofit builds the implementation at
 * runtime from these annotations. Every method sends the user token in the "authorization" header
 * and returns an RxJava Observable of BaseResponse wrapping the decoded payload. Paths are
 * relative, so the host comes from whichever Retrofit instance created the proxy. The same
 * interface is created from more than one client, so a method works only when called through a
 * client whose base URL serves its path. @Path values fill the braces in a path, @Query values
 * become URL parameters, and @Body objects are serialized by that Retrofit instance's converter.
 */
package com.eltevan.apps.module.service.config.http.service;

import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.res.beans.AddNewsCommontBean;
import com.eltevan.apps.module.res.beans.AskLawDetailBean;
import com.eltevan.apps.module.res.beans.AskLawExposeBean;
import com.eltevan.apps.module.res.beans.AskLawExposeDetailBean;
import com.eltevan.apps.module.res.beans.AskLawExposeListBean;
import com.eltevan.apps.module.res.beans.AskLawHelperMap;
import com.eltevan.apps.module.res.beans.AskLawLikeBean;
import com.eltevan.apps.module.res.beans.AskLawVideoMapBean;
import com.eltevan.apps.module.res.beans.ClassicServiceBean;
import com.eltevan.apps.module.res.beans.CommunityListBean;
import com.eltevan.apps.module.res.beans.CommunityNewsBean;
import com.eltevan.apps.module.res.beans.MyCommunityBean;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.ProductDetailBean;
import com.eltevan.apps.module.res.beans.ServiceFocusBean;
import com.eltevan.apps.module.res.beans.ServiceMapBean;
import com.eltevan.apps.module.res.beans.SystemConfigBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 定义接口apiService访问请求的方法，通过Retrofit的动态代理实现方式生成了其实现类。
 */
public interface ServiceApiService {

    @GET("api/app/v1/home/queryFocusByCol")
    Observable<BaseResponse<List<ServiceFocusBean>>> getServiceFocus(@Header("authorization") String token, @Query("columnId") String columnId);

    /**
     * getServiceList and querySrvHomeList share this path; they differ only in which Retrofit
     * client the caller creates them from.
     */
    @GET("api/srv/v1/sserviceinfos/querySrvHomeList")
    Observable<BaseResponse<List<ClassicServiceBean>>> getServiceList(@Header("authorization") String token);

    @GET("api/handy/v1/front/public/home")
    Observable<BaseResponse<ServiceMapBean>> getServiceHomeList(@Header("authorization") String token);

    @GET("api/srv/v1/sserviceinfos/querySrvHomeList")
    Observable<BaseResponse<List<ClassicServiceBean>>> querySrvHomeList(@Header("authorization") String token);

    @GET("api/app/v1/feign/communities/front")
    Observable<BaseResponse<List<CommunityListBean>>> getCommunityList(@Header("authorization") String token);

    @GET("api/app/v1/feign/communities/news")
    Observable<BaseResponse<CommunityNewsBean>> getCommunityNews(@Header("authorization") String token, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Although this is a POST, all values go in the query string and there is no request body.
     */
    @POST("api/app/v1/my/community/location/save")
    Observable<BaseResponse<String>> bindCommunity(@Header("authorization") String token, @Query("communityId") String communityId, @Query("coordinate") String coordinate, @Query("location") String location);

    @GET("api/app/v1/feign/community/my")
    Observable<BaseResponse<MyCommunityBean>> getMyCommunity(@Header("authorization") String token);

    /**
     * The trailing slash is part of the path as written, so the request URL ends in a slash before
     * the query string.
     */
    @GET("api/app/v1/home/hotTitle/")
    Observable<BaseResponse<String>> getHotTitle(@Header("authorization") String token, @Query("type") String type);

    @GET("api/app/v1/home/sysConfig/")
    Observable<BaseResponse<SystemConfigBean>> getAppSystemConfig(@Header("authorization") String token);

    //获取验证码
    @POST("api/rp/v1/sys/sendMobileVerifyCode")
    Observable<BaseResponse<String>> getSmsCode(@Header("authorization") String token,@Query("mobile") String mobile,@Query("type") String type);

    //获取问法首页详情
    @GET("api/rp/v1/gr/home")
    Observable<BaseResponse<AskLawDetailBean>> getAskDetail(@Header("authorization") String token);

    //获取帮助者列表
    @GET("api/rp/v1/gr/helpers?pageNum=1&pageSize=100")
    Observable<BaseResponse<AskLawHelperMap>> getAskLawHeplerList(@Header("authorization") String token);

    //评论 点赞接口
    @POST("api/app/v1/news/comments/{commentId}/like/{likeType}")
    Observable<BaseResponse<String>> addCommontLike(@Header("authorization") String token, @Path("commentId") String commentId, @Path("likeType") String likeType);

    /**
     * newsId fills the path segment, while discussId is a query parameter and is left out when
     * null.
     */
    @GET("api/app/v1/home/news/{newsId}/comments/newSort")
    Observable<BaseResponse<List<NewsCommontBean.UserCommontBean>>> getComments(@Header("authorization") String token, @Path("newsId") String newsId, @Query("discussId") String discussId);

    /**
     * The comment bean is the request body, and the response is decoded into the same bean type.
     */
    @POST("api/app/v1/home/news/{newsId}/comments")
    Observable<BaseResponse<AddNewsCommontBean>> addComments(@Header("authorization") String token, @Path("newsId") String newsId, @Body AddNewsCommontBean commontBean);

    /**
     * newsId and pageSize are query parameters, so this path has no placeholder.
     */
    @GET("api/rp/v1/gr/videos/more")
    Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getMoreVideoList(@Header("authorization") String token, @Query("newsId") String newsId, @Query("pageSize") int pageSize);

    /**
     * Each element of filesList is added as a ready-made part under the name it was created with.
     * model, mobile and verifyCode are not parts but query parameters, so the model JSON is
     * percent-encoded into the URL.
     */
    @Multipart
    @POST("api/rp/v1/gr/disclose/upload")
    Observable<BaseResponse<Boolean>> addExposeWithImages(@Header("authorization") String token, @Part List<MultipartBody.Part> filesList, @Query("model") String model, @Query("mobile") String mobile, @Query("verifyCode") String verifyCode);

    /**
     * This is the JSON-body version of the upload without files; mobile and verifyCode still go in
     * the query string.
     */
    @POST("api/rp/v1/gr/disclose/")
    Observable<BaseResponse<Boolean>> addExpose(@Header("authorization")String token, @Body AskLawExposeBean bean, @Query("mobile")String mobile, @Query("verifyCode")String verifyCode);

    /**
     * The rpId query value is what the data source passes as its id argument.
     */
    @GET("api/rp/v1/gr/discloses")
    Observable<BaseResponse<List<AskLawExposeListBean>>> getAskLawExposeList(@Header("authorization")String token, @Query("rpId")String rpId, @Query("pageSize")int pageSize);

    /**
     * Both the content id and the favorite type are path segments, so neither may be null when the
     * request is built.
     */
    @POST("api/app/v1/my/favorites/{contentId}/{favorType}")
    Observable<BaseResponse<String>> addFavorites(@Header("authorization")String token,@Path("contentId")String favConId,@Path("favorType")String favorTypeStr);

    /**
     * Callers pass whatever string they hold as the timestamp value; nothing here formats it.
     */
    @POST("api/app/v1/my/bean/share2add")
    Observable<BaseResponse<String>> share2add(@Header("authorization")String token,@Query("timestamp")String timestamp);

    @GET("api/rp/v1/gr/video/app/{newsId}")
    Observable<BaseResponse<AskLawVideoMapBean>> getVideoDetail(@Header("authorization")String token,@Path("newsId") String newsId);

    /**
     * pageNum is declared as a String, so its text goes into the URL as given.
     */
    @GET("api/rp/v1/gr/prds")
    Observable<BaseResponse<List<AskLawVideoMapBean.RPLsBean>>> getLawProdList(@Header("authorization")String token,@Query("pageNum")String pageNum,@Query("pageSize")int pageSize);

    /**
     * prdId fills the path placeholder of the same name.
     */
    @GET("api/rp/v1/gr/prd/{prdId}")
    Observable<BaseResponse<ProductDetailBean>> getProductDetail(@Header("authorization")String token,@Path("prdId")String prdId);

    /**
     * The path placeholder is rpId, but the data source passes its exposeId argument into it.
     */
    @GET("api/rp/v1/gr/disclose/detail/{rpId}")
    Observable<BaseResponse<AskLawExposeDetailBean>> getAskLawExposeDetail(@Header("authorization")String token,@Path("rpId")String rpId);

    @GET("api/rp/v1/gr/like")
    Observable<BaseResponse<AskLawLikeBean>> getAskLawLike(@Header("authorization")String token);

    /**
     * skipUrl is a query value, so Retrofit percent-encodes any reserved characters in it.
     */
    @GET("api/srv/v1/sserviceinfos/addUrlParams")
    Observable<BaseResponse<String>> addUrlParams(@Header("authorization")String token,@Query("paramType") String paramType,@Query("skipUrl")String skipUrl);
}
