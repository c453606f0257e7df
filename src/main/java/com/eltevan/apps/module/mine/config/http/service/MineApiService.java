/*
 * Declares the Retrofit requests behind MineHttpDataSourceImpl; each method maps to one HTTP verb
 * and relative path, and Retrofit builds the implementation from these annotations. Every method
 * takes the token as its first argument and sends it in the authorization header. The remaining
 * arguments go out as query parameters, path segments, a converted body or multipart parts. All
 * methods return an RxJava Observable wrapping BaseResponse, so the Retrofit instance that creates
 * this interface needs a call adapter for that type and converters for the bean classes. Paths
 * without a leading slash resolve against the base URL's path, while those starting with "/"
 * resolve from the host root.
 */
package com.eltevan.apps.module.mine.config.http.service;

import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.res.beans.CollectBean;
import com.eltevan.apps.module.res.beans.CommontBean;
import com.eltevan.apps.module.res.beans.ExposeBean;
import com.eltevan.apps.module.res.beans.ExposeListBean;
import com.eltevan.apps.module.res.beans.FeedBackBean;
import com.eltevan.apps.module.res.beans.GiftBean;
import com.eltevan.apps.module.res.beans.LegalRightsBean;
import com.eltevan.apps.module.res.beans.LegalRightsDetailBean;
import com.eltevan.apps.module.res.beans.LoginBean;
import com.eltevan.apps.module.res.beans.MissionBean;
import com.eltevan.apps.module.res.beans.MissionDetailBean;
import com.eltevan.apps.module.res.beans.MyAddrBean;
import com.eltevan.apps.module.res.beans.MyGiftBean;
import com.eltevan.apps.module.res.beans.MyUserBean;
import com.eltevan.apps.module.res.beans.PushTokenBean;
import com.eltevan.apps.module.res.beans.SignBean;
import com.eltevan.apps.module.res.beans.SystemConfigBean;
import com.eltevan.apps.module.res.beans.UpdateBean;
import com.eltevan.apps.module.res.beans.UserBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MineApiService {

    /**
     * Sends the phone and code type as query parameters on a POST with no body; Retrofit drops any
     * query parameter whose value is null rather than sending it.
     */
    @POST("api/app/v1/sys/sendMobileVerifyCode")
    Observable<BaseResponse<String>> getSmsCode(@Header("authorization") String authorization,
                                                @Query("mobile") String phoneNum,
                                                @Query("type") String codeType);




    /**
     * The refresh token goes as a query parameter while the current token stays in the header.
     */
    @POST("api/app/v1//auth/refreshAccessToken")
    Observable<BaseResponse<String>> refreshAccessToken(@Header("authorization") String authorization,
                                               @Query("refreshToken") String refreshToken);


    /**
     * The query names differ from the Java parameter names, and callers must pass mobile,
     * password, type and code in exactly this order because all four are Strings.
     */
    @POST("api/app/v1/auth/mobileLogin")
    Observable<BaseResponse<LoginBean>> login(@Header("authorization") String authorization,
                                              @Query("mobile")String mobileField,
                                              @Query("pwd")String pwdField,
                                              @Query("type")String typeField,
                                              @Query("verifyCode") String verifyCode);

    /**
     * Retrofit rejects a null type because path values may not be null, whereas null query values
     * here are simply left out of the URL.
     */
    @POST("api/app/v1/auth/bindMobile/{type}")
    Observable<BaseResponse<LoginBean>> bindMobile(@Header("authorization") String authorization,
                                                   @Path("type")String type,
                                                   @Query("verifyCode")String verifyCode,
                                                   @Query("mobile")String mobile,
                                                   @Query("thirdPartyId")String thirdPartyId);


    /**  user  part **/

    @GET("api/app/v1/my/user")
    Observable<BaseResponse<UserBean>> getUserInfo(@Header("authorization") String authorization);


    /**
     * The MyUserBean is turned into the POST body by the converter registered with Retrofit; the
     * wechat variant below works the same way on its own path.
     */
    @POST("api/app/v1/auth/qqAppLogin")
    Observable<BaseResponse<LoginBean>> loginByQQ(@Header("authorization") String authorization,@Body MyUserBean body);

    @POST("api/app/v1/auth/wechatAppLogin")
    Observable<BaseResponse<LoginBean>> loginByWechat(@Header("authorization") String authorization,@Body MyUserBean body);


    /**
     * A multipart POST to the same path that getUserInfo reads with GET, told apart by the HTTP
     * method. The file part is the only body part, and myUser travels in the URL.
     */
    @Multipart
    @POST("api/app/v1/my/user")
    Observable<BaseResponse<UserBean>> updateUserInfoWithHead(@Header("authorization") String authorization,
                                                   @Part MultipartBody.Part file,
                                                   @Query("myUser") String myUser);

    /**
     * Updates the profile by sending the whole UserBean as the body, with no file part.
     */
    @POST("api/app/v1/my/user/update")
    Observable<BaseResponse<UserBean>> updateUserInfo(@Header("authorization") String authorization,
                                                                          @Body UserBean userBean);


    /**
     * The feedback bean is the whole body, and the reply is read back as a FeedBackBean.
     */
    @POST("api/app/v1/my/feedbacks")
    Observable<BaseResponse<FeedBackBean>> uploadFeedBack(@Header("authorization") String authorization,
                                                    @Body FeedBackBean body);

    /**
     * Creates an address from the body; modifyMyAddrs and deleteMyAddr address a single entry by
     * id under the same prefix.
     */
    @POST("api/app/v1/myaddrs/")
    Observable<BaseResponse<MyAddrBean>> uploadMyAddrs(@Header("authorization") String authorization,
                                                       @Body MyAddrBean body);

    /**
     * The PUT carries the full address bean for the record named by id in the path.
     */
    @PUT("api/app/v1/myaddrs/{id}")
    Observable<BaseResponse<MyAddrBean>> modifyMyAddrs(@Header("authorization") String authorization,
                                               @Path("id") String id,
                                               @Body MyAddrBean body);

    /**
     * Deletes the address whose id fills the path; a null id is refused before anything is sent.
     */
    @DELETE("api/app/v1/myaddrs/{id}")
    Observable<BaseResponse<Object>> deleteMyAddr(@Header("authorization") String authorization,
                                                                         @Path("id") String id);

    /**
     * Returns every address in one list, with no paging parameters.
     */
    @GET("api/app/v1/myaddrs/queryMyAddr")
    Observable<BaseResponse<List<MyAddrBean>>> queryMyAddr(@Header("authorization") String authorization);


    /**
     * my gift part
     * */
    @GET("api/app/v1/acti/getUserGifts")
    Observable<BaseResponse<List<GiftBean>>> getUserGifts(@Header("authorization") String authorization);

    /**
     * The gift id, name and account are sent as the myGiftId, realName and receAccount query
     * parameters.
     */
    @POST("api/app/v1/acti/verificationGift")
    Observable<BaseResponse<String>> verificationGift(@Header("authorization") String authorization,
                                                                 @Query("myGiftId") String itemId,
                                                         @Query("realName") String name, @Query("receAccount") String phone
                                                                 );

    /**
     * my comment part
     * */

    @GET("api/app/v1/my/comments")
    Observable<BaseResponse<List<CommontBean>>> getComments(@Header("authorization") String authorization,
                                                            @Query("pageNum") int page,
                                                            @Query("pageSize")int pageSize);

    /**
     * The comment id goes in the path, so it must not be null.
     */
    @DELETE("api/app/v1/my/comment/{commentId}")
    Observable<BaseResponse<String>> deleteCommont(@Header("authorization") String authorization,

                                                   @Path("commentId")String commentId);

    /**
     * expose part
     * */

    @GET("api/app/v1/my/revelations")
    Observable<BaseResponse<List<ExposeBean>>> getExposes(@Header("authorization") String authorization,
                                                          @Query("pageNum") int page,
                                                          @Query("pageSize")int pageSize);


    /**
     * Files go as parts, while model, mobile and verifyCode go in the URL. OkHttp will not build a
     * multipart body with no parts, so an empty files list makes the request fail when it is built
     * instead of reaching the server.
     */
    @Multipart
    @POST("api/app/v1/my/revelations/upload")
    Observable<BaseResponse<ExposeListBean>> addExposeWithImages(@Header("authorization") String authorization,
                                                                 @Part List<MultipartBody.Part> files,
                                                                 @Query("model") String model,
                                                                 @Query("mobile") String mobile,
                                                                 @Query("verifyCode") String verifyCode);

    /**
     * Uses the same resource path without /upload and takes the bean as a plain body, so no parts
     * are involved.
     */
    @POST("api/app/v1/my/revelations")
    Observable<BaseResponse<ExposeListBean >> addExpose(@Header("authorization") String authorization,
                                                                @Body ExposeListBean body,
                                                                        @Query("mobile") String mobile,
                                                                        @Query("verifyCode") String verifyCode);

    /**
     * Posts the given parts to a path under api/media instead of api/app, on the same base URL.
     */
    @Multipart
    @POST("api/media/file/upload")
    Observable<BaseResponse<ExposeListBean>> testUpload(@Header("authorization") String authorization,
                                                                @Part List<MultipartBody.Part> files
                                                                );


    /**
     * collect part
     * */
    @GET("api/app/v1/my/favorites/{type}")
    Observable<BaseResponse<List<CollectBean>>> getCollects(@Header("authorization") String authorization,
                                                            @Path("type") String type,
                                                            @Query("pageNum") int page,
                                                            @Query("pageSize")int pageSize);

    /**
     * Shares its path prefix with getCollects, but here the trailing segment is an item id rather
     * than a type.
     */
    @DELETE("api/app/v1/my/favorites/{id}")
    Observable<BaseResponse<String>> deleteCollect(@Header("authorization") String authorization,
                                                   @Path("id") String id);


    /**
     * mission part
     * */
    @GET("api/app/v1/my/sign")
    Observable<BaseResponse<List<SignBean>>> getSignList(@Header("authorization") String authorization);

    /**
     * A GET on the same path lists sign records; this POST with a taskId performs one.
     */
    @POST("api/app/v1/my/sign")
    Observable<BaseResponse<SignBean>> sign(@Header("authorization") String authorization,
                                            @Query("taskId") String itemId);

    /**
     * Paged by pageNum and pageSize, plus a date string forwarded exactly as given.
     */
    @GET("api/app/v1/my/bean/record")
    Observable<BaseResponse<List<MissionDetailBean>>> getAllMissionList(@Header("authorization") String authorization,
                                                                                       @Query("pageNum") int page,
                                                                                       @Query("pageSize")int pageSize,
                                                                        @Query("date")String date);


    /**
     * Paged like getAllMissionList, but without the date filter.
     */
    @GET("api/app/v1/my/task")
    Observable<BaseResponse<List<MissionBean>>> getMyMissionList(@Header("authorization") String authorization,
                                                                                    @Query("pageNum") int page,
                                                                                    @Query("pageSize")int pageSize);


    /**
     * The response data is a single Integer.
     */
    @GET("api/app/v1/my/bean")
    Observable<BaseResponse<Integer>> getSmartBeanPoint(@Header("authorization") String authorization);

    /**
     * The content id and the favourite type are both path segments; for example, contentId 12 with
     * favorType 1 gives api/app/v1/my/favorites/12/1.
     */
    @POST("api/app/v1/my/favorites/{contentId}/{favorType}")
    Observable<BaseResponse<String>> addFavorites(@Header("authorization") String authorization,
                                                  @Path("contentId") String contentId,
                                                  @Path("favorType") String favorType);

    /**
     * Follows the same two-segment pattern under news comments, with the comment id first and the
     * like type second.
     */
    @POST("api/app/v1/news/comments/{commentId}/like/{likeType}")
    Observable<BaseResponse<String>> addLike(@Header("authorization") String authorization,
                                                  @Path("commentId") String commentId,
                                                  @Path("likeType") String likeType);


    /**
     * Posts to api/pms instead of api/app, resolved against the same base URL.
     */
    @POST("api/pms/v1/mypushusers/")
    Observable<BaseResponse<PushTokenBean>> uploadMyPushers(@Header("authorization") String authorization,
                                                         @Body PushTokenBean body);


    //legalrights
    @GET("api/rp/v1/sgr/mySgrList")
    Observable<BaseResponse<List<LegalRightsBean>>> getMySgrList(@Header("authorization") String authorization,
                                                                     @Query("sgrInfoId") String status,
                                                                     @Query("pageSize") int pageSize);



    //legalrights
    @GET("api/rp/v1/sgr/mySgr/detail")
    Observable<BaseResponse<LegalRightsDetailBean>> getLegalRightsDetail(@Header("authorization") String authorization,
                                                                             @Query("sgrInfoId") String id);


    //one key login
    @POST("api/app/v1/auth/oneKeyLogin")
    Observable<BaseResponse<LoginBean>> oneKeylogin(@Header("authorization") String authorization,
                                                            @Query("type") String type,@Query("authCode") String authCode, @Query("token") String
                                                                    token, @Query("plantFrom") String plantFrom);


    //latest app version
    @GET("api/app/v1/feign/version/latest")
    Observable<BaseResponse<UpdateBean>> latest(@Header("authorization") String authorization,
                                                        @Query("termType") String termType,
                                                        @Query("verNo") String verNo,
                                                        @Query("verCode") String verCode);


    /**
     * Logout is a DELETE with no parameters besides the header.
     */
    @DELETE("api/app/v1/auth/logout")
    Observable<BaseResponse<String>> exitLogin(@Header("authorization") String authorization);


    //SystemConfigBean
    @GET("api/app/v1/home/sysConfig/")
    Observable<BaseResponse<SystemConfigBean>> getAppSystemConfig(@Header("authorization") String authorization);

    /**
     * The token argument here is a path segment, separate from the value in the authorization
     * header.
     */
    @POST("api/app/v1/my/user/certification/{token}")
    Observable<BaseResponse<Object>> onBindUser(@Header("authorization") String authorization,
                                                            @Path("token") String token);

    @POST("/api/app/v1/mygifts/bindAddr/{myGitfId}/{myAddrId}")
    Observable<BaseResponse<Object>> bindAddr(@Header("authorization") String authorization,
                                                @Path("myGitfId") String myGitfId,
                                                @Path("myAddrId") String myAddrId);

    /**
     * Also starts with a slash, so it resolves from the host root like bindAddr.
     */
    @GET("/api/app/v1/mygifts/queryMyGifts")
    Observable<BaseResponse<List<MyGiftBean>>> queryMyGifts(@Header("authorization") String authorization);



}
