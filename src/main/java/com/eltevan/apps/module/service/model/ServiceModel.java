/*
 * Acts as the service module's repository, implementing both the HTTP and local data-source
 * interfaces. Each shown call forwards its arguments unchanged to the HTTP source and returns that
 * source's RxJava Observable of BaseResponse as is. Scheduling, error handling and subscription
 * therefore stay with the HTTP source and the subscribers. getInstance keeps one shared instance,
 * while the public constructor can still build separate ones.
 */
package com.eltevan.apps.module.service.model;

import com.eltevan.apps.module.mvvm.base.BaseModel;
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
import com.eltevan.apps.module.service.config.datasource.ServiceHttpDataSource;
import com.eltevan.apps.module.service.config.datasource.ServiceLocalDataSource;

import io.reactivex.Observable;

import java.util.List;

public class ServiceModel extends BaseModel implements ServiceHttpDataSource, ServiceLocalDataSource {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private volatile static ServiceModel INSTANCE = null;
    /**
     * Every overridden method shown below reads only this source.
     */
    private final ServiceHttpDataSource mHttpDataSource;
    private final ServiceLocalDataSource mLocalDataSource;


    public ServiceModel(ServiceHttpDataSource mHttpDataSource,
                        ServiceLocalDataSource mLocalDataSource) {
        this.mHttpDataSource = mHttpDataSource;
        this.mLocalDataSource = mLocalDataSource;
    }

    /**
     * The arguments matter only on the first call. For example, a first call with sources A and B,
     * followed by a call with C and D, still returns the model built from A and B.
     */
    public static ServiceModel getInstance(ServiceHttpDataSource mHttpDataSource,
                                           ServiceLocalDataSource mLocalDataSource) {
        // The unlocked check skips locking once the instance exists. The locked recheck stops two
        // threads that both saw null from building two instances.
        if (INSTANCE == null) {
            synchronized (ServiceModel.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ServiceModel(mHttpDataSource, mLocalDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<BaseResponse<List<ServiceFocusBean>>> getServiceFocus(String projectId) {
        return mHttpDataSource.getServiceFocus(projectId);
    }

    @Override
    public Observable<BaseResponse<List<ClassicServiceBean>>> getServiceList() {
        return mHttpDataSource.getServiceList();
    }

    @Override
    public Observable<BaseResponse<ServiceMapBean>> getServiceHomeList() {
        return mHttpDataSource.getServiceHomeList();
    }

    @Override
    public Observable<BaseResponse<List<ClassicServiceBean>>>  querySrvHomeList() {
        return mHttpDataSource.querySrvHomeList();
    }

    @Override
    public Observable<BaseResponse<List<CommunityListBean>>> getCommunityList() {
        return mHttpDataSource.getCommunityList();
    }

    @Override
    public Observable<BaseResponse<CommunityNewsBean>> getCommunityNews(int page, int pageSize) {
        // page and pageSize are not checked here, so zero or negative values reach the HTTP source
        // as given.
        return mHttpDataSource.getCommunityNews(page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> bindCommunity(
                                                          String userId, String mobile, String code) {
        // All three parameters are Strings, so their order here must match the HTTP source; a swap
        // would compile but send the wrong values.
        return mHttpDataSource.bindCommunity(userId,mobile,code);
    }

    @Override
    public Observable<BaseResponse<MyCommunityBean>> getMyCommunity() {
        return mHttpDataSource.getMyCommunity();
    }

    @Override
    public Observable<BaseResponse<String>> getSmsCode(String mobile, String vcode) {
        // mobile and vcode are both Strings, so the same order rule applies.
        return mHttpDataSource.getSmsCode(mobile,vcode);
    }

    @Override
    public Observable<BaseResponse<AskLawDetailBean>> getAskLawDetail() {
        return mHttpDataSource.getAskLawDetail();
    }

    @Override
    public Observable<BaseResponse<AskLawHelperMap>> getAskLawHelperList() {
        return mHttpDataSource.getAskLawHelperList();
    }

    @Override
    public Observable<BaseResponse<List<NewsCommontBean.UserCommontBean>>> getComments(String artId, String pageInfo) {
        // Paging here is a String pageInfo, unlike the int page and pageSize of getCommunityNews,
        // and it is passed on verbatim.
        return mHttpDataSource.getComments(artId, pageInfo);
    }

    @Override
    public Observable<BaseResponse<AddNewsCommontBean>> addUserComment(String artId,
                                                                       AddNewsCommontBean param) {
        // The reply has the same bean type as the param sent.
        return mHttpDataSource.addUserComment(artId,param);
    }

    @Override
    public Observable<BaseResponse<String>> addCommontLike(String artId, String uid) {
        return mHttpDataSource.addCommontLike(artId, uid);
    }

    @Override
    public Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getMoreVideoList(String tags, int artId) {
        return mHttpDataSource.getMoreVideoList(tags, artId);
    }

    @Override
    public Observable<BaseResponse<Boolean>> addExposeWithImages(List<AskLawExposeBean.ReAttachVO> files, AskLawExposeBean askLawExposeBean, String title, String files_Str) {
        // Both the attachment list and its string form files_Str are forwarded side by side, with
        // no conversion between them here.
        return mHttpDataSource.addExposeWithImages(files, askLawExposeBean, title, files_Str);
    }

    @Override
    public Observable<BaseResponse<Boolean>> addExpose(AskLawExposeBean askLawExposeBean, String title, String content) {
        // Text-only counterpart of addExposeWithImages; both report success as a BaseResponse of
        // Boolean.
        return mHttpDataSource.addExpose(askLawExposeBean, title, content);
    }

    @Override
    public Observable<BaseResponse<List<AskLawExposeListBean>>> getAskLawExposeBeanList(String title, int astType) {
        return mHttpDataSource.getAskLawExposeBeanList(title, astType);
    }

    @Override
    public Observable<BaseResponse<String>> addFavorites(String artId, String uid) {
        return mHttpDataSource.addFavorites(artId,uid);
    }

    @Override
    public Observable<BaseResponse<String>> share2add(String artId) {
        return mHttpDataSource.share2add(artId);
    }

    @Override
    public Observable<BaseResponse<AskLawVideoMapBean>> getVideoDetail(String videoId) {
        return mHttpDataSource.getVideoDetail(videoId);
    }

    @Override
    public Observable<BaseResponse<List<AskLawVideoMapBean.RPLsBean>>> getLawProdList(String type, int categoryId) {
        // type is a String and categoryId an int, forwarded in that order.
        return mHttpDataSource.getLawProdList(type, categoryId);
    }

    @Override
    public Observable<BaseResponse<ProductDetailBean>> getProductDetail(String prodId) {
        return mHttpDataSource.getProductDetail(prodId);
    }

    @Override
    public Observable<BaseResponse<AskLawExposeDetailBean>> getAskLawExposeDetail(String exposeId) {
        return mHttpDataSource.getAskLawExposeDetail(exposeId);
    }

    @Override
    public Observable<BaseResponse<AskLawLikeBean>> getAskLawLike() {
        return mHttpDataSource.getAskLawLike();
    }

    @Override
    public Observable<BaseResponse<String>> addUrlParams(String url, String uid) {
        // url and uid are forwarded as given, and the result is whatever String the HTTP source
        // reports.
        return mHttpDataSource.addUrlParams(url,uid);
    }
}
