/*
 * Serves as the one object the news screens call for server requests. Every overridden request
 * hands its arguments straight to the stored http data source and returns that source's Observable
 * as is. No caching, mapping, retry or thread switching is added here, so errors and results reach
 * subscribers exactly as the http source emits them. getInstance creates a single shared instance.
 * The data sources passed on the first call are the ones every later caller works with.
 */
package com.eltevan.apps.module.news.model;

import com.eltevan.apps.module.mvvm.base.BaseModel;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.news.config.datasource.NewsHttpDataSource;
import com.eltevan.apps.module.news.config.datasource.NewsLocalDataSource;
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

/**
 * 新闻的model层，请求统一转交给网络数据提供者
 * 使用单例模式维持一份实例
 */
public class NewsModel  extends BaseModel implements NewsHttpDataSource, NewsLocalDataSource {

    /**
     * Target of every overridden request below; assigned once in the constructor and final, so it
     * cannot be swapped after the singleton exists.
     */
    private final NewsHttpDataSource mHttpDataSource;
    /**
     * Assigned once in the constructor from the same getInstance call as the http source.
     */
    private final NewsLocalDataSource mLocalDataSource;

    /**
     * volatile makes the write of a fully built instance visible to other threads, which the
     * unlocked first check in getInstance relies on.
     */
    private volatile static NewsModel INSTANCE = null;

    /**
     * Private so instances can only come from getInstance.
     */
    private NewsModel(NewsHttpDataSource httpDataSource, NewsLocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    /**
     * 双重锁定，保证实例有且只有一个
     * @param httpDataSource 网络数据提供者
     * @param localDataSource 本地数据提供者
     * @return 单例
     */
    public static NewsModel getInstance(NewsHttpDataSource httpDataSource,
                                        NewsLocalDataSource localDataSource) {
        // Fast path: once the instance exists, callers return without taking the class lock.
        if (INSTANCE == null) {
            synchronized (NewsModel.class) {
                // Checked again under the lock because another thread may have built the instance
                // between the first check and entering the monitor; without it two models could be
                // created.
                if (INSTANCE == null) {
                    INSTANCE = new NewsModel(httpDataSource, localDataSource);
                }
            }
        }
        // Arguments matter only on the first call, e.g. a later call with a different http source
        // still gets the model built with the first one.
        return INSTANCE;
    }


    /**
     * 获取用户栏目
     */
    @Override
    public Observable<BaseResponse<List<ColumnBean>>> getUserColumnList(String columnType, String token) {
        // Pass-through: columnType and token go to the http source unchanged, including null or
        // empty values.
        return mHttpDataSource.getUserColumnList(columnType, token);
    }

    @Override
    public Observable<BaseResponse<Object>> saveColumnList(String columnsFormat) {
        return mHttpDataSource.saveColumnList(columnsFormat);
    }

    @Override
    public Observable<BaseResponse<NewsMapBean>> getNews(String columnId, String star, int page) {
        // The page number is forwarded untouched; any paging start value is decided by the caller
        // and the http source, not here.
        return mHttpDataSource.getNews(columnId, star, page);
    }

    @Override
    public Observable<BaseResponse<NewsMapBean.NewsLsBean>> moreWisdomNews(int page) {
        return mHttpDataSource.moreWisdomNews(page);
    }

    @Override
    public Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getVideoNews() {
        return mHttpDataSource.getVideoNews();
    }

    @Override
    public Observable<BaseResponse<MutiPicNewsInfo>> getMutiPicNewsInfo(String aid) {
        return mHttpDataSource.getMutiPicNewsInfo(aid);
    }

    @Override
    public Observable<BaseResponse<ImageLiveDetailBean>> getPicTxtNewsInfo(String aid) {
        return mHttpDataSource.getPicTxtNewsInfo(aid);
    }

    @Override
    public Observable<BaseResponse<ImageLiveBean>> queryContentByNewsId(String path, String columnId, String pageSize) {
        return mHttpDataSource.queryContentByNewsId(path, columnId, pageSize);
    }

    @Override
    public Observable<BaseResponse<List<NewsCommontBean.UserCommontBean>>> getComments(String aid, String page) {
        return mHttpDataSource.getComments(aid, page);
    }

    @Override
    public Observable<BaseResponse<AddNewsCommontBean>> addUserComment(String aid, AddNewsCommontBean addNewsCommontBean) {
        return mHttpDataSource.addUserComment(aid, addNewsCommontBean);
    }

    @Override
    public Observable<BaseResponse<String>> addCommontLike(String aid, String petName) {
        return mHttpDataSource.addCommontLike(aid, petName);
    }

    @Override
    public Observable<BaseResponse<NewsMapBean.NewsLsBean.ClassicNewsBean>> getBaseNewsDetail(String newsId, String t) {
        return mHttpDataSource.getBaseNewsDetail(newsId, t);
    }

    @Override
    public Observable<BaseResponse<NewsSpecBean>> getSpecNewsInfo(String specId) {
        return mHttpDataSource.getSpecNewsInfo(specId);
    }

    @Override
    public Observable<BaseResponse<String>> deleteCommont(String cid) {
        return mHttpDataSource.deleteCommont(cid);
    }

    @Override
    public Observable<BaseResponse<String>> addFavorite(String newsId, String userToken) {
        return mHttpDataSource.addFavorite(newsId, userToken);
    }

    @Override
    public Observable<BaseResponse<NewsSpecialListBean>> getSpecRelatedCatalogNews(String code, String catalogId, String userToken, int pageSize) {
        // Four arguments keep the http source's order (code, catalogId, userToken, pageSize);
        // swapping two String arguments would still compile.
        return mHttpDataSource.getSpecRelatedCatalogNews(code, catalogId, userToken, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> share2add(String token) {
        return mHttpDataSource.share2add(token);
    }

    @Override
    public Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getMore24News(String catalogId, int pageSize) {
        return mHttpDataSource.getMore24News(catalogId, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> commentTop(String cId, TopBean bean) {
        return mHttpDataSource.commentTop(cId, bean);
    }

    @Override
    public Observable<BaseResponse<List<NewsCommontBean.UserCommontBean>>> getReplyList(String cId) {
        return mHttpDataSource.getReplyList(cId);
    }

    @Override
    public Observable<BaseResponse<List<NormalInfoBean>>> queryModuleByColumnId(String id) {
        return mHttpDataSource.queryModuleByColumnId(id);
    }

    @Override
    public Observable<BaseResponse<List<SmartAccountBean>>> myWisdomAccount() {
        return mHttpDataSource.myWisdomAccount();
    }

    @Override
    public Observable<BaseResponse<List<SmartAccountBean>>> recommendWisdomAccount() {
        return mHttpDataSource.recommendWisdomAccount();
    }

    @Override
    public Observable<BaseResponse<List<SmartAccountBean>>> searchWisdomAccount(String accountName, String pageSize) {
        // Two overloads exist, and each forwards to the http source overload of the same shape.
        return mHttpDataSource.searchWisdomAccount(accountName, pageSize);
    }

    @Override
    public Observable<BaseResponse<List<SmartAccountBean>>> searchWisdomAccount(String accountName) {
        // The one-argument form calls the http source's one-argument method directly rather than
        // this class's two-argument overload, so no default pageSize is filled in here.
        return mHttpDataSource.searchWisdomAccount(accountName);
    }

    @Override
    public Observable<BaseResponse<String>> subscribeWisdomAccount(String subjectId) {
        return mHttpDataSource.subscribeWisdomAccount(subjectId);
    }

    @Override
    public Observable<BaseResponse<List<SmartAccountBean>>> switchWisdomAccount() {
        return mHttpDataSource.switchWisdomAccount();
    }

    @Override
    public Observable<BaseResponse<List<RecommendSmartAccount>>> recommendWisdomAccountAll() {
        return mHttpDataSource.recommendWisdomAccountAll();
    }

    @Override
    public Observable<BaseResponse<SmartAccountBean>> wisdomAccountDetail(String id) {
        return mHttpDataSource.wisdomAccountDetail(id);
    }

    @Override
    public Observable<BaseResponse<SmartAccountNewsBean>> wisdomAccountNews(String id, int subjectId, int pageSize) {
        // id is a String while subjectId and pageSize are ints, matching the http interface; both
        // are forwarded as given.
        return mHttpDataSource.wisdomAccountNews(id, subjectId, pageSize);
    }

    @Override
    public Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getTop10News() {
        return mHttpDataSource.getTop10News();
    }

    @Override
    public Observable<BaseResponse<SystemConfigBean>> getAppSystemConfigBean() {
        // Like every method above, a straight pass-through; any behaviour on a failed request
        // comes from the returned Observable.
        return mHttpDataSource.getAppSystemConfigBean();
    }

}
