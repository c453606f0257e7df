/*
 * Implements the service data source by forwarding each call to a Retrofit interface, passing the
 * current user token from PersonInfoManager as the first argument. Some calls use the
 * ServiceApiService given to the constructor. Others build a new proxy from AskLawRetrofitClient
 * or ServiceRetrofitClient on every call, so those requests never touch the injected instance. One
 * shared instance lives in a static field behind getInstance, and destroyInstance clears it. Every
 * method only builds and returns the Observable, so the caller must subscribe for the request to
 * be sent.
 */
package com.eltevan.apps.module.service.config.http;

import com.eltevan.apps.module.mvvm.http.AskLawRetrofitClient;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.http.ServiceRetrofitClient;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.res.GsonUtil;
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
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.service.config.datasource.ServiceHttpDataSource;
import com.eltevan.apps.module.service.config.http.service.ServiceApiService;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ServiceHttpDataSourceImpl implements ServiceHttpDataSource {

    /**
     * volatile makes the double-checked locking in getInstance work: a thread that sees a non-null
     * value also sees the fully built object.
     */
    private static volatile ServiceHttpDataSourceImpl INSTANCE = null;
    /**
     * Used only by the methods that call apiService directly; the calls through the Retrofit
     * clients ignore it.
     */
    private ServiceApiService apiService;

    /**
     * 用于获取ServiceHttpDataSourceImpl的单例
     */
    public static ServiceHttpDataSourceImpl getInstance(ServiceApiService apiService) {
        // Once INSTANCE is set, the argument is ignored, so a later caller passing a different
        // apiService still gets the first one until destroyInstance runs.
        if (INSTANCE == null) {
            synchronized (ServiceHttpDataSourceImpl.class) {
                // The second check, made under the class lock, stops two threads that both passed
                // the first check from each creating an instance.
                if (INSTANCE == null) {
                    INSTANCE = new ServiceHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * After this the next getInstance builds a new instance with its own argument; references
     * callers already hold stay usable.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The constructor is public, so callers can create instances outside the singleton.
     */
    public ServiceHttpDataSourceImpl(ServiceApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseResponse<List<ServiceFocusBean>>> getServiceFocus(String columnId) {
        // The token is read when this method runs, not at subscription, so an Observable built
        // before login keeps the old token.
        return apiService.getServiceFocus(PersonInfoManager.INSTANCE.getUserToken(), columnId);
    }

    @Override
    public Observable<BaseResponse<List<ClassicServiceBean>>> getServiceList() {
        return apiService.getServiceList(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Override
    public Observable<BaseResponse<ServiceMapBean>> getServiceHomeList() {
        return apiService.getServiceHomeList(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Override
    public Observable<BaseResponse<List<ClassicServiceBean>>> querySrvHomeList() {
        // This hits the same path as getServiceList, but through a proxy from
        // ServiceRetrofitClient rather than the injected apiService.
        return ServiceRetrofitClient.getInstance().create(ServiceApiService.class).querySrvHomeList(PersonInfoManager.INSTANCE.getUserToken());

    }

    @Override
    public Observable<BaseResponse<List<CommunityListBean>>> getCommunityList() {
        return apiService.getCommunityList(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Override
    public Observable<BaseResponse<CommunityNewsBean>> getCommunityNews(int pageNum, int pageSize) {
        // pageNum and pageSize pass through unchecked as query values.
        return apiService.getCommunityNews(PersonInfoManager.INSTANCE.getUserToken(), pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> bindCommunity(String communityId, String coordinate, String location) {
        return apiService.bindCommunity(PersonInfoManager.INSTANCE.getUserToken(), communityId, coordinate, location);
    }

    @Override
    public Observable<BaseResponse<MyCommunityBean>> getMyCommunity() {
        return apiService.getMyCommunity(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Override
    public Observable<BaseResponse<String>> getSmsCode(String mobile, String type) {
        // A fresh proxy is created on every call, so this request uses the base URL and client
        // settings of AskLawRetrofitClient.
        return AskLawRetrofitClient.getInstance().create(ServiceApiService.class).getSmsCode(PersonInfoManager.INSTANCE.getUserToken(),mobile,type);
    }

    @Override
    public Observable<BaseResponse<AskLawDetailBean>> getAskLawDetail() {
        return AskLawRetrofitClient.getInstance().create(ServiceApiService.class).getAskDetail(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Override
    public Observable<BaseResponse<AskLawHelperMap>> getAskLawHelperList() {
        return AskLawRetrofitClient.getInstance().create(ServiceApiService.class).getAskLawHeplerList(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Override
    public Observable<BaseResponse<List<NewsCommontBean.UserCommontBean>>> getComments(String newsId, String discussId) {
        return apiService.getComments(PersonInfoManager.INSTANCE.getUserToken(),newsId,discussId);
    }

    @Override
    public Observable<BaseResponse<AddNewsCommontBean>> addUserComment(String newsId, AddNewsCommontBean commontBean) {
        return apiService.addComments(PersonInfoManager.INSTANCE.getUserToken(),newsId,commontBean);
    }

    @Override
    public Observable<BaseResponse<String>> addCommontLike(String commentId, String likeType) {
        return apiService.addCommontLike(PersonInfoManager.INSTANCE.getUserToken(),commentId,likeType);
    }

    @Override
    public Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getMoreVideoList(String newId, int pageSize) {
        return AskLawRetrofitClient.getInstance().create(ServiceApiService.class).getMoreVideoList(PersonInfoManager.INSTANCE.getUserToken(),newId,pageSize);
    }

    @Override
    public Observable<BaseResponse<Boolean>> addExposeWithImages(List<AskLawExposeBean.ReAttachVO> fileList, AskLawExposeBean bean, String mobile, String verifyCode) {

        // Builds one multipart part per fileList entry. The bean is serialized only after its
        // attachment list has been extended, so the JSON matches the uploaded files.
        List<MultipartBody.Part> parts = new ArrayList<>();
        //将附件信息加入rpAttachVOList
        for (AskLawExposeBean.ReAttachVO attVo : DataUtils.getRealAttVoList(fileList)) {
            // This adds to the caller's bean in place. Calling twice with the same bean adds the
            // entries twice, and getRpAttachVOList must return a non-null list.
            bean.getRpAttachVOList().add(attVo);
        }

        // This loop walks the full fileList, not the filtered list above. For example, three
        // entries give three "files" parts, however many entries getRealAttVoList returns. An
        // empty list sends no parts.
        for (AskLawExposeBean.ReAttachVO attVo : fileList) {
            // attachUrl is treated as a local file path; the file is read when the request body is
            // written, not here.
            File file = new File(attVo.getAttachUrl());
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Every part shares the form field name "files" and takes the local file's name as its
            // filename.
            MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), fileBody);
            parts.add(part);
        }
        // The bean goes as JSON in the "model" query parameter, not as a part, together with
        // mobile and verifyCode.
        return AskLawRetrofitClient.getInstance().create(ServiceApiService.class).addExposeWithImages(PersonInfoManager.INSTANCE.getUserToken(),parts,GsonUtil.GsonString(bean),mobile,verifyCode);
    }

    @Override
    public Observable<BaseResponse<Boolean>> addExpose(AskLawExposeBean bean, String mobile, String verifyCode) {
        // With no images, the bean is the request body and is not changed here.
        return AskLawRetrofitClient.getInstance().create(ServiceApiService.class).addExpose(PersonInfoManager.INSTANCE.getUserToken(),bean,mobile,verifyCode);
    }

    @Override
    public Observable<BaseResponse<List<AskLawExposeListBean>>> getAskLawExposeBeanList(String id, int pageSize) {
        return AskLawRetrofitClient.getInstance().create(ServiceApiService.class).getAskLawExposeList(PersonInfoManager.INSTANCE.getUserToken(),id,pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> addFavorites(String favConId, String favorTypeStr) {
        return apiService.addFavorites(PersonInfoManager.INSTANCE.getUserToken(),favConId,favorTypeStr);
    }

    @Override
    public Observable<BaseResponse<String>> share2add(String flag) {
        // The interface sends flag as its "timestamp" query parameter.
        return apiService.share2add(PersonInfoManager.INSTANCE.getUserToken(),flag);
    }

    @Override
    public Observable<BaseResponse<AskLawVideoMapBean>> getVideoDetail(String newsId) {
        return AskLawRetrofitClient.getInstance().create(ServiceApiService.class).getVideoDetail(PersonInfoManager.INSTANCE.getUserToken(),newsId);
    }

    @Override
    public Observable<BaseResponse<List<AskLawVideoMapBean.RPLsBean>>> getLawProdList(String pageNum, int pageSize) {
        // pageNum is a String here, while getCommunityNews takes an int.
        return AskLawRetrofitClient.getInstance().create(ServiceApiService.class).getLawProdList(PersonInfoManager.INSTANCE.getUserToken(),pageNum,pageSize);
    }

    @Override
    public Observable<BaseResponse<ProductDetailBean>> getProductDetail(String id) {
        return AskLawRetrofitClient.getInstance().create(ServiceApiService.class).getProductDetail(PersonInfoManager.INSTANCE.getUserToken(),id);
    }

    @Override
    public Observable<BaseResponse<AskLawExposeDetailBean>> getAskLawExposeDetail(String exposeId) {
        return AskLawRetrofitClient.getInstance().create(ServiceApiService.class).getAskLawExposeDetail(PersonInfoManager.INSTANCE.getUserToken(),exposeId);
    }

    @Override
    public Observable<BaseResponse<AskLawLikeBean>> getAskLawLike() {
        return AskLawRetrofitClient.getInstance().create(ServiceApiService.class).getAskLawLike(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Override
    public Observable<BaseResponse<String>> addUrlParams(String paramType, String skipUrl) {
        // This uses ServiceRetrofitClient, like querySrvHomeList, instead of the injected
        // apiService.
        return ServiceRetrofitClient.getInstance().create(ServiceApiService.class).addUrlParams(PersonInfoManager.INSTANCE.getUserToken(),paramType,skipUrl);
    }
}
