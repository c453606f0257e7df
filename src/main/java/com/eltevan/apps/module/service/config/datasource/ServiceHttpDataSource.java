/*
 * Declares the network operations the service module's repository can request, each returning an
 * RxJava Observable of a BaseResponse whose type parameter is the payload. Being an interface, it
 * fixes only signatures, so where calls run and how errors arrive depend on the implementation and
 * on whoever subscribes.
 */
package com.eltevan.apps.module.service.config.datasource;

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

import io.reactivex.Observable;

import java.util.List;

public interface ServiceHttpDataSource {
    Observable<BaseResponse<String>> getSmsCode(String phone, String type);


    Observable<BaseResponse<List<ClassicServiceBean>>> querySrvHomeList();

    Observable<BaseResponse<List<ClassicServiceBean>>> getServiceList();

    Observable<BaseResponse<String>> share2add(String itemId);

    Observable<BaseResponse<String>> addFavorites(String itemId, String userId);

    Observable<BaseResponse<ServiceMapBean>> getServiceHomeList();

    Observable<BaseResponse<MyCommunityBean>> getMyCommunity();

    Observable<BaseResponse<List<CommunityListBean>>> getCommunityList();


    Observable<BaseResponse<String>> bindCommunity(String orgId, String userId, String userNm);

    Observable<BaseResponse<String>> addUrlParams(String cntId, String keyword);

    /**
     * Paging here uses an explicit page number and page size, while getAskLawExposeBeanList and
     * getLawProdList take only a page.
     */
    Observable<BaseResponse<CommunityNewsBean>> getCommunityNews(int page, int pageSize);

    /**
     * This method, like getProductDetail, getVideoDetail, getMoreVideoList, addUserComment and
     * getAskLawExposeBeanList, receives a url string from the caller alongside its other
     * arguments.
     */
    Observable<BaseResponse<List<NewsCommontBean.UserCommontBean>>> getComments(String newsId, String url);

    Observable<BaseResponse<String>> addCommontLike(String newsId, String commontId);

    Observable<BaseResponse<AddNewsCommontBean>> addUserComment(String url, AddNewsCommontBean bean);

    Observable<BaseResponse<List<AskLawExposeListBean>>> getAskLawExposeBeanList(String url, int page);

    /**
     * getAskLawDetail, getAskLawHelperList and getAskLawLike take no arguments, so a caller cannot
     * narrow what they return through this interface.
     */
    Observable<BaseResponse<AskLawDetailBean>> getAskLawDetail();

    Observable<BaseResponse<AskLawHelperMap>> getAskLawHelperList();
    Observable<BaseResponse<ProductDetailBean>> getProductDetail(String url);

    Observable<BaseResponse<AskLawLikeBean>> getAskLawLike();

    Observable<BaseResponse<AskLawExposeDetailBean>> getAskLawExposeDetail(String id);

    /**
     * Its payload element type is AskLawVideoMapBean.RPLsBean, from the same nested bean family
     * that getVideoDetail returns whole.
     */
    Observable<BaseResponse<List<AskLawVideoMapBean.RPLsBean>>> getLawProdList(String type, int page);

    /**
     * addExpose and addExposeWithImages share the bean, tech and credit arguments and a Boolean
     * payload, and the second also carries a list of ReAttachVO entries.
     */
    Observable<BaseResponse<Boolean>> addExpose(AskLawExposeBean data, String tech, String credit);

    Observable<BaseResponse<List<ServiceFocusBean>>> getServiceFocus(String type);

    Observable<BaseResponse<Boolean>> addExposeWithImages(List<AskLawExposeBean.ReAttachVO> reAttachVOS, AskLawExposeBean data, String tech,
                                                          String credit);
    Observable<BaseResponse<AskLawVideoMapBean>> getVideoDetail(String url);
    Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getMoreVideoList(String url, int page);


}
