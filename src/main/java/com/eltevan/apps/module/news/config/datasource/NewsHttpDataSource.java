/*
 * Declares the news module's remote calls as RxJava Observables, each wrapping its payload in
 * BaseResponse. The calls cover column lists and saving them, paged news feeds, several kinds of
 * article detail, comments with likes, replies and pinning, favorites and shares, special-topic
 * catalogs, and accounts that can be searched, subscribed and paged. No method takes a user token.
 * NewsHttpDataSourceImpl adds the token to every call before passing it to NewsApiService.
 */
package com.eltevan.apps.module.news.config.datasource;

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

public interface  NewsHttpDataSource {

    /**
     * Both columnId and type are sent as strings, alongside the token the implementation adds.
     */
    Observable<BaseResponse<List<ColumnBean>>> getUserColumnList(String columnId,String type);

    /**
     * The column list travels as one String, so the caller must build that text. The response body
     * is typed Object, so callers get no parsed payload.
     */
    Observable<BaseResponse<Object>> saveColumnList(String columnList);

    /**
     * pageNo is a String while pageSize is an int. The implementation forwards both, in this
     * order, after the token.
     */
    Observable<BaseResponse<NewsMapBean>> getNews(String columnId, String pageNo, int pageSize);

    Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getVideoNews();

    Observable<BaseResponse<MutiPicNewsInfo>> getMutiPicNewsInfo(String id);

    Observable<BaseResponse<ImageLiveDetailBean>> getPicTxtNewsInfo(String id);

    Observable<BaseResponse<ImageLiveBean>> queryContentByNewsId(String id,String columnId, String userId);

    Observable<BaseResponse<List<NewsCommontBean.UserCommontBean>>> getComments(String newsId, String mode);

    Observable<BaseResponse<AddNewsCommontBean>> addUserComment(String newsId, AddNewsCommontBean commont);

    Observable<BaseResponse<String>> addCommontLike(String uuid, String newsId);

    Observable<BaseResponse<NewsMapBean.NewsLsBean.ClassicNewsBean>> getBaseNewsDetail(String uuid, String nid);

    Observable<BaseResponse<NewsSpecBean>> getSpecNewsInfo(String specId);

    Observable<BaseResponse<String>> deleteCommont(String uuid);

    Observable<BaseResponse<String>> addFavorite(String type, String nid);

    /**
     * boas and num are passed through unchanged, and num is the only numeric argument.
     */
    Observable<BaseResponse<NewsSpecialListBean>> getSpecRelatedCatalogNews(String uuid, String catalogId, String boas, int num);

    Observable<BaseResponse<String>> share2add(String uuid);

    Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getMore24News(String more, int offset);

    Observable<BaseResponse<String>> commentTop(String uuid, TopBean bean);

    Observable<BaseResponse<List<NewsCommontBean.UserCommontBean>>> getReplyList(String cid);

    Observable<BaseResponse<List<NormalInfoBean>>> queryModuleByColumnId(String columnId);

    Observable<BaseResponse<List<SmartAccountBean>>> myWisdomAccount();

    Observable<BaseResponse<List<SmartAccountBean>>> recommendWisdomAccount();

    /**
     * This two-argument overload takes a name and a page number as a String. It maps to the
     * service overload of the same arity.
     */
    Observable<BaseResponse<List<SmartAccountBean>>> searchWisdomAccount(String name, String pageNo);

    /**
     * This single-keyword overload carries no page number, so any paging is left to the service
     * side.
     */
    Observable<BaseResponse<List<SmartAccountBean>>> searchWisdomAccount(String keyword);

    Observable<BaseResponse<String>> subscribeWisdomAccount(String accountId);

    Observable<BaseResponse<List<SmartAccountBean>>> switchWisdomAccount();

    Observable<BaseResponse<List<RecommendSmartAccount>>> recommendWisdomAccountAll();

    Observable<BaseResponse<SmartAccountBean>> wisdomAccountDetail(String accountId);

    /**
     * Paging here uses a start position plus a page size, whereas moreWisdomNews takes only a page
     * number.
     */
    Observable<BaseResponse<SmartAccountNewsBean>> wisdomAccountNews(String accountId, int startPos, int pageSize);
    Observable<BaseResponse<NewsMapBean.NewsLsBean>> moreWisdomNews(int pageNo);

    Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getTop10News();

    Observable<BaseResponse<SystemConfigBean>> getAppSystemConfigBean();
}
