/*
 * Implements NewsHttpDataSource as a process-wide singleton around a NewsApiService. Every method
 * reads the current user token from PersonInfoManager.INSTANCE and calls the matching service
 * method with the token as the first argument, followed by the caller's arguments. The token is
 * read each time a method runs, so a login change applies to calls made afterward. Observables
 * built earlier keep the token they were built with. No method subscribes, caches or transforms
 * results; the service's Observable is returned as is.
 */
package com.eltevan.apps.module.news.config.http;

import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.news.config.datasource.NewsHttpDataSource;
import com.eltevan.apps.module.news.config.http.service.NewsApiService;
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
import com.eltevan.apps.module.res.controller.PersonInfoManager;

import io.reactivex.Observable;

import java.util.List;

public class NewsHttpDataSourceImpl implements NewsHttpDataSource {

    /**
     * volatile makes a fully constructed instance visible to other threads once the double-checked
     * lock in getInstance assigns it.
     */
    private static volatile NewsHttpDataSourceImpl INSTANCE = null;
    private NewsApiService apiService;

    /**
     * Only the first call uses apiService. Later calls return the existing instance and ignore the
     * argument, even if it is a different service, until destroyInstance clears it.
     */
    public static NewsHttpDataSourceImpl getInstance(NewsApiService apiService) {
        if (INSTANCE==null) {
            synchronized (NewsHttpDataSourceImpl.class){
                // The second null check inside the lock stops two threads that both passed the
                // outer check from each creating an instance.
                if (INSTANCE==null){
                    INSTANCE = new NewsHttpDataSourceImpl(apiService);
                }
            }
        }

        return INSTANCE;

    }

    /**
     * Clears the singleton without locking, so the next getInstance builds a new instance around
     * whatever service it is given. Holders of the old reference keep using it.
     */
    public static void destroyInstance(){
        INSTANCE =null;
    }




    /**
     * The constructor is private, so getInstance is the only way to obtain an instance.
     */
    private NewsHttpDataSourceImpl(NewsApiService api) {
        this.apiService = api;
    }

    @Override
    public Observable<BaseResponse<List<ColumnBean>>> getUserColumnList(String columnId,String type) {
        return apiService.getUserColumnList(PersonInfoManager.INSTANCE.getUserToken(),columnId,type);
    }




    @Override
    public Observable<BaseResponse<Object>> saveColumnList(String type) {
        // The caller's string goes out as the second argument to savaColumList, followed by a
        // fixed "1" as the third. Callers cannot change that third value through this method.
        return apiService.savaColumList(PersonInfoManager.INSTANCE.getUserToken(), type,"1");
    }

    @Override
    public Observable<BaseResponse<NewsMapBean>> getNews(String columnId,String pagerNo,int type) {
        // The int parameter, declared pageSize in the interface, is forwarded as the fourth
        // service argument after the token, column id and page number.
        return apiService.getNews(PersonInfoManager.INSTANCE.getUserToken(),columnId,pagerNo,type);
    }

    @Override
    public Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getVideoNews() {
        return apiService.getVideoNews(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Override
    public Observable<BaseResponse<MutiPicNewsInfo>> getMutiPicNewsInfo(String id) {
        return apiService.getMutiPicNewsInfo(PersonInfoManager.INSTANCE.getUserToken(),id);
    }

    @Override
    public Observable<BaseResponse<ImageLiveDetailBean>> getPicTxtNewsInfo(String id) {
        return apiService.getPicTxtNewsInfo(PersonInfoManager.INSTANCE.getUserToken(),id);
    }

    @Override
    public Observable<BaseResponse<ImageLiveBean>> queryContentByNewsId(String id ,String columnId,String userId) {
        return apiService.queryContentByNewsId(PersonInfoManager.INSTANCE.getUserToken(), id, columnId,userId);
    }

    @Override
    public Observable<BaseResponse<List<NewsCommontBean.UserCommontBean>>> getComments(String newsId, String mode) {
        return apiService.getComments(PersonInfoManager.INSTANCE.getUserToken(),newsId,mode);
    }

    @Override
    public Observable<BaseResponse<AddNewsCommontBean>> addUserComment(String newsId, AddNewsCommontBean commont) {
        // The comment bean is passed to addComments as given. This method adds no fields to it
        // beyond sending the token and newsId alongside.
        return apiService.addComments(PersonInfoManager.INSTANCE.getUserToken(),newsId,commont);
    }

    @Override
    public Observable<BaseResponse<String>> addCommontLike(String uuid, String newsId) {
        // uuid comes before newsId, matching the order of the interface method.
        return apiService.addCommontLike(PersonInfoManager.INSTANCE.getUserToken(),uuid,newsId);
    }

    @Override
    public Observable<BaseResponse<NewsMapBean.NewsLsBean.ClassicNewsBean>> getBaseNewsDetail(String uuid, String nid) {
        return apiService.getBaseNewsDetail(PersonInfoManager.INSTANCE.getUserToken(),uuid,nid);
    }

    @Override
    public Observable<BaseResponse<NewsSpecBean>> getSpecNewsInfo(String specId) {
        return apiService.getSpecNewsInfo(PersonInfoManager.INSTANCE.getUserToken(),specId);
    }

    @Override
    public Observable<BaseResponse<String>> deleteCommont(String uuid) {
        return apiService.deleteCommont(PersonInfoManager.INSTANCE.getUserToken(),uuid);
    }

    @Override
    public Observable<BaseResponse<String>> addFavorite(String type, String nid) {
        // This forwards to the plural addFavorites. type comes before nid, as declared.
        return apiService.addFavorites(PersonInfoManager.INSTANCE.getUserToken(),type,nid);
    }

    @Override
    public Observable<BaseResponse<NewsSpecialListBean>> getSpecRelatedCatalogNews(String uuid, String catalogId, String boas, int num) {
        // All five values, the token plus four caller arguments, are forwarded in declaration
        // order.
        return apiService.getSpecRelatedCatalogNews(PersonInfoManager.INSTANCE.getUserToken(),uuid,catalogId,boas,num);
    }

    @Override
    public Observable<BaseResponse<String>> share2add(String uuid) {
        return apiService.share2add(PersonInfoManager.INSTANCE.getUserToken(),uuid);
    }

    @Override
    public Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getMore24News(String more, int offset) {
        // more and offset are forwarded unchanged; no offset arithmetic happens here.
        return apiService.getMore24News(PersonInfoManager.INSTANCE.getUserToken(),more,offset);
    }

    @Override
    public Observable<BaseResponse<String>> commentTop(String uuid, TopBean bean) {
        // The TopBean is sent as received, together with the comment uuid.
        return apiService.commentTop(PersonInfoManager.INSTANCE.getUserToken(),uuid,bean);
    }

    @Override
    public Observable<BaseResponse<List<NewsCommontBean.UserCommontBean>>> getReplyList(String cid) {

        return apiService.getReplyList(PersonInfoManager.INSTANCE.getUserToken(),cid);
    }

    @Override
    public Observable<BaseResponse<List<NormalInfoBean>>> queryModuleByColumnId(String columnId) {
        return apiService.queryModuleByColumnId(PersonInfoManager.INSTANCE.getUserToken(),columnId);
    }

    @Override
    public Observable<BaseResponse<List<SmartAccountBean>>> myWisdomAccount() {
        return apiService.myWisdomAccount(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Override
    public Observable<BaseResponse<List<SmartAccountBean>>> recommendWisdomAccount() {
        return apiService.recommendWisdomAccount(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Override
    public Observable<BaseResponse<List<SmartAccountBean>>> searchWisdomAccount(String name, String pageNo) {
        // Resolves to the three-argument service overload. The single-keyword version below
        // resolves to the two-argument one.
        return apiService.searchWisdomAccount(PersonInfoManager.INSTANCE.getUserToken(),name,pageNo);
    }

    @Override
    public Observable<BaseResponse<List<SmartAccountBean>>> searchWisdomAccount(String keyword) {
        return apiService.searchWisdomAccount(PersonInfoManager.INSTANCE.getUserToken(), keyword);
    }

    @Override
    public Observable<BaseResponse<String>> subscribeWisdomAccount(String accountId) {
      // The result is the service's String response for the subscription request. This class keeps
      // no local record of subscriptions.
      return   apiService.subscribeWisdomAccount(PersonInfoManager.INSTANCE.getUserToken(),accountId);
    }


    @Override
    public Observable<BaseResponse<List<SmartAccountBean>>> switchWisdomAccount() {
        return apiService.switchWisdomAccount(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Override
    public Observable<BaseResponse<List<RecommendSmartAccount>>> recommendWisdomAccountAll() {
        return apiService.recommendWisdomAccountAll(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Override
    public Observable<BaseResponse<SmartAccountBean>> wisdomAccountDetail(String accountId) {
        return apiService.wisdomAccountDetail(PersonInfoManager.INSTANCE.getUserToken(),accountId);
    }

    @Override
    public Observable<BaseResponse<SmartAccountNewsBean>> wisdomAccountNews(String accountId, int startPos, int pageSize) {
        // startPos and pageSize are passed through unchanged. Any zero or negative values reach
        // the service as given.
        return apiService.wisdomAccountNews(PersonInfoManager.INSTANCE.getUserToken(),accountId,startPos,pageSize);
    }

    @Override
    public Observable<BaseResponse<NewsMapBean.NewsLsBean>> moreWisdomNews(int pageNo) {
        return apiService.moreWisdomNews(PersonInfoManager.INSTANCE.getUserToken(),pageNo);
    }

    @Override
    public Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getTop10News() {
        return apiService.getTop10News(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Override
    public Observable<BaseResponse<SystemConfigBean>> getAppSystemConfigBean() {
        // The interface name ends in Bean, but this forwards to the service's getAppSystemConfig.
        // The call still sends the token, even for configuration data.
        return apiService.getAppSystemConfig(PersonInfoManager.INSTANCE.getUserToken());
    }


}
