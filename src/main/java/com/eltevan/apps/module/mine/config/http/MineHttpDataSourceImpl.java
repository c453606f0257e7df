/*
 * Forwards each MineHttpDataSource method to the matching MineApiService request and hands back
 * the resulting RxJava Observable. Every method reads the current token from
 * PersonInfoManager.INSTANCE at the moment it is called and passes it first. A token replaced
 * after login or refresh is therefore used by the next request without rebuilding this object.
 * Most calls go through the service held by the singleton, but the two legal-rights queries create
 * a new service from AskLawRetrofitClient on each call. The two upload methods first turn local
 * file paths into multipart parts.
 */
package com.eltevan.apps.module.mine.config.http;

import com.eltevan.apps.module.mine.config.datasource.MineHttpDataSource;
import com.eltevan.apps.module.mine.config.http.service.MineApiService;
import com.eltevan.apps.module.mvvm.http.AskLawRetrofitClient;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.res.GsonUtil;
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
import com.eltevan.apps.module.res.controller.PersonInfoManager;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Keeps no per-call state besides the service, so once created the single instance can serve every
 * caller.
 */
public class MineHttpDataSourceImpl implements MineHttpDataSource {

    /**
     * Marked volatile so that a thread seeing a non-null INSTANCE outside the lock in getInstance
     * also sees a fully constructed object; the double-checked locking below depends on this.
     */
    private static volatile MineHttpDataSourceImpl INSTANCE = null;

    /**
     * Set only by the constructor. Because getInstance reuses an existing instance, this is the
     * service passed on the first call after start or after destroyInstance.
     */
    private MineApiService apiService;


    /**
     * Returns the shared instance and creates it on first use. Only the creating call's argument
     * matters: a later call with a different service still gets the object built with the first
     * one, until destroyInstance clears it.
     */
    public static MineHttpDataSourceImpl getInstance(MineApiService apiService) {
        if (INSTANCE == null) {
            // The second null check inside the lock stops two threads that both saw null at the
            // outer check from each building an instance.
            synchronized (MineHttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MineHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;

    }

    /**
     * Clears the reference without taking the lock, so the next getInstance builds a new object
     * from the service it is given. Callers still holding the old object keep using its service.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private MineHttpDataSourceImpl(MineApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseResponse<String>> exitLogin() {
        // Logout carries nothing but the token header.
        return apiService.exitLogin(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Override
    public Observable<BaseResponse<String>> getSmsCode(String phone, String codeType) {
        return apiService.getSmsCode(PersonInfoManager.INSTANCE.getUserToken(), phone, codeType);
    }

    @Override
    public Observable<BaseResponse<String>> refreshAccessToken(String refreshToken) {
        return apiService.refreshAccessToken(PersonInfoManager.INSTANCE.getUserToken(), refreshToken);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> login(String loginType, String pwd, String mobile, String verifyCode) {
        // The service takes its parameters in the order mobile, pwd, type, verifyCode, not the
        // order received here, so they are rearranged. Swapping two String arguments here would
        // still compile but send the values under the wrong query names.
        return apiService.login(PersonInfoManager.INSTANCE.getUserToken(), mobile, pwd, loginType, verifyCode);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> bindPhone(String type, String verifyCode, String mobile, String thirdPartyId) {
        // Forwards to bindMobile, where type becomes a path segment and the other three become
        // query parameters.
        return apiService.bindMobile(PersonInfoManager.INSTANCE.getUserToken(), type, verifyCode, mobile, thirdPartyId);
    }

    @Override
    public Observable<BaseResponse<UserBean>> getUserInfo() {
        return apiService.getUserInfo(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Override
    public Observable<BaseResponse<LoginBean>> loginByQQ(MyUserBean userInfo) {
        return apiService.loginByQQ(PersonInfoManager.INSTANCE.getUserToken(), userInfo);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> loginByWechat(MyUserBean userInfo) {
        return apiService.loginByWechat(PersonInfoManager.INSTANCE.getUserToken(), userInfo);
    }

    @Override
    public Observable<BaseResponse<UserBean>> updateUserInfoWithHead(String mfile, UserBean userBean) {

        // Serializes the user bean currently held by PersonInfoManager with GsonUtil.GsonString;
        // that string is sent as the myUser query parameter.
        String myUser = GsonUtil.GsonString(PersonInfoManager.INSTANCE.getUserBean());
        // The File only wraps the path and nothing is read here, so a missing or unreadable file
        // surfaces later, when OkHttp writes the request body.
        File file = new File(mfile);
        // The whole file becomes the part content, labelled with the multipart/form-data media
        // type.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is named "file" and carries the file's own name; for example, a path ending in
        // avatar.jpg is sent with filename avatar.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        return apiService.updateUserInfoWithHead(PersonInfoManager.INSTANCE.getUserToken(), body,myUser);
    }

    @Override
    public Observable<BaseResponse<UserBean>> updateUserInfo(UserBean userBean) {
        return apiService.updateUserInfo(PersonInfoManager.INSTANCE.getUserToken(), userBean);
    }

    @Override
    public Observable<BaseResponse<FeedBackBean>> uploadFeedBack(FeedBackBean feedBackBean) {
        return apiService.uploadFeedBack(PersonInfoManager.INSTANCE.getUserToken(), feedBackBean);
    }

    @Override
    public Observable<BaseResponse<MyAddrBean>> uploadMyAddrs(MyAddrBean addrBean) {
        return apiService.uploadMyAddrs(PersonInfoManager.INSTANCE.getUserToken(),addrBean);
    }

    @Override
    public Observable<BaseResponse<MyAddrBean>> modifyMyAddrs(String id, MyAddrBean addrBean) {
        return apiService.modifyMyAddrs(PersonInfoManager.INSTANCE.getUserToken(),id,addrBean);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteMyAddr(String id) {
        return apiService.deleteMyAddr(PersonInfoManager.INSTANCE.getUserToken(),id);
    }

    @Override
    public Observable<BaseResponse<List<MyAddrBean>>> queryMyAddr() {
        return apiService.queryMyAddr(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Override
    public Observable<BaseResponse<List<CommontBean>>> getComments(int page, int pageSize) {
        return apiService.getComments(PersonInfoManager.INSTANCE.getUserToken(), page, pageSize);
    }

    @Override
    public Observable<BaseResponse<List<ExposeBean>>> getExposes(int page, int pageSize) {
        return apiService.getExposes(PersonInfoManager.INSTANCE.getUserToken(), page, pageSize);
    }


    @Override
    public Observable<BaseResponse<ExposeListBean>> addExposeWithImages(List<String> pictures, ExposeListBean exposeListBean, String mobile, String verifyCode) {

        // Builds one part per picture path, in list order; an empty pictures list yields no parts
        // at all.
        final List<MultipartBody.Part> list = new ArrayList<>();
        for (String imgUrl : pictures) {
            File file = new File(imgUrl);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            // Every part shares the form name "files", so the server receives them as one repeated
            // field.
            MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
            list.add(body);
        }
        // The bean travels as a serialized string in the model query parameter, because the
        // multipart body carries only the files.
        String myLegalsRightsJson = GsonUtil.GsonString(exposeListBean);


        return apiService.addExposeWithImages(PersonInfoManager.INSTANCE.getUserToken(),list,myLegalsRightsJson,mobile,verifyCode);
    }

    @Override
    public Observable<BaseResponse<ExposeListBean>> addExpose(ExposeListBean exposeListBean, String mobile, String verifyCode) {
        // Without pictures, the same bean goes as the request body instead of as a query string.
        return apiService.addExpose(PersonInfoManager.INSTANCE.getUserToken(),exposeListBean,mobile,verifyCode);
    }

    @Override
    public Observable<BaseResponse<List<CollectBean>>> getCollects(String type, int page, int pageSize) {
        return apiService.getCollects(PersonInfoManager.INSTANCE.getUserToken(),type,page,pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> deleteCollect(String id) {
        return apiService.deleteCollect(PersonInfoManager.INSTANCE.getUserToken(),id);
    }

    @Override
    public Observable<BaseResponse<String>> deleteCommont(String commentId) {
        return apiService.deleteCommont(PersonInfoManager.INSTANCE.getUserToken(),commentId);
    }


    @Override
    public Observable<BaseResponse<SignBean>> sign(String taskId) {
        //taskId 任务id
        return apiService.sign(PersonInfoManager.INSTANCE.getUserToken(), taskId);
    }

    @Override
    public Observable<BaseResponse<List<SignBean>>> getSignList() {
        return apiService.getSignList(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Override
    public Observable<BaseResponse<List<MissionDetailBean>>> getAllMissions(int page, int pageSize,String mounth) {
        // mounth is forwarded unchanged as the date query parameter.
        return apiService.getAllMissionList(PersonInfoManager.INSTANCE.getUserToken(), page, pageSize, mounth);
    }

    @Override
    public Observable<BaseResponse<List<MissionBean>>> getMyMissions(int page, int pageSize) {
        return apiService.getMyMissionList(PersonInfoManager.INSTANCE.getUserToken(), page, pageSize);
    }

    @Override
    public Observable<BaseResponse<List<MyGiftBean>>> queryMyGifts() {
        return apiService.queryMyGifts(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Override
    public Observable<BaseResponse<Integer>> getSmartBeanPonit() {
        // The response data is a single Integer wrapped in BaseResponse.
        return apiService.getSmartBeanPoint(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Override
    public Observable<BaseResponse<String>> addFavorites(String id,String contentType) {
        return apiService.addFavorites(PersonInfoManager.INSTANCE.getUserToken(),id,contentType);
    }

    @Override
    public Observable<BaseResponse<String>> addLike(String id,String type) {
        return apiService.addLike(PersonInfoManager.INSTANCE.getUserToken(),id,type);
    }


    @Override
    public Observable<BaseResponse<PushTokenBean>> uploadMyPushers(PushTokenBean pushTokenBean) {
        return apiService.uploadMyPushers(PersonInfoManager.INSTANCE.getUserToken(), pushTokenBean);
    }

    @Override
    public Observable<BaseResponse<List<GiftBean>>> getMyGiftList() {
        return apiService.getUserGifts(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Override
    public Observable<BaseResponse<String>> verificationGift(String myGifId,String realName,String phone) {
        // myGifId is sent as myGiftId and phone as receAccount.
        return apiService.verificationGift(PersonInfoManager.INSTANCE.getUserToken(),myGifId,realName,phone);
    }

    @Override
    public Observable<BaseResponse<List<LegalRightsBean>>> getMyLegalRightsList(String sgrInfoId, int pageSize) {
        // Unlike the other methods, this builds a new MineApiService from AskLawRetrofitClient on
        // every call instead of using apiService. The request therefore goes through whatever base
        // URL and client that Retrofit instance is configured with.
        return AskLawRetrofitClient.getInstance()
                .create(MineApiService.class)
                .getMySgrList(PersonInfoManager.INSTANCE.getUserToken(), sgrInfoId, pageSize);
    }


    @Override
    public Observable<BaseResponse<LegalRightsDetailBean>> getLegalRightsDetail(String sgrInfoId) {
        // Uses the same separate client as getMyLegalRightsList, also rebuilt on every call.
        return AskLawRetrofitClient.getInstance()
                .create(MineApiService.class)
                .getLegalRightsDetail(PersonInfoManager.INSTANCE.getUserToken(),sgrInfoId);
    }


    @Override
    public Observable<BaseResponse<LoginBean>> oneKeyLogin(String loginType, String verifyCode, String opToken, String operator) {
        // The arguments pass in order as the type, authCode, token and plantFrom query parameters.
        return apiService.oneKeylogin(PersonInfoManager.INSTANCE.getUserToken(), loginType, verifyCode, opToken, operator);
    }



    @Override
    public Observable<BaseResponse<UpdateBean>> latest(String termType, String verNo, String verCode) {
        // termType, verNo and verCode go unchanged as query parameters of the version lookup.
        return apiService.latest(PersonInfoManager.INSTANCE.getUserToken(), termType, verNo, verCode);
    }

    @Override
    public Observable<BaseResponse<SystemConfigBean>> getAppSystemConfigBean() {
        return apiService.getAppSystemConfig(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Override
    public Observable<BaseResponse<Object>> onBindUser(String token) {
        // The token argument becomes a path segment, distinct from the token sent in the
        // authorization header.
        return apiService.onBindUser(PersonInfoManager.INSTANCE.getUserToken(),token);
    }

    @Override
    public Observable<BaseResponse<Object>> bindAddr(String myGifId, String myAddrId) {
        // Both ids become path segments of the bindAddr request.
        return apiService.bindAddr(PersonInfoManager.INSTANCE.getUserToken(),myGifId,myAddrId);
    }


}
