/*
 * Declares the network calls the video module makes: channel columns, video lists and details,
 * related and short videos, comments and likes, view counts, favorites, share callbacks, saved
 * column choices, video categories, keyword or category queries, series topics and app
 * configuration. Every call returns an RxJava Observable of the server's BaseResponse wrapper, so
 * results and errors reach whoever subscribes. Page sizes are passed as strings, except in
 * getVideoList, which takes an int. VideoHttpDataSourceImpl implements this by forwarding each
 * call to VideoApiService.
 */
package com.eltevan.apps.module.video.config.datasource;

import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.res.beans.AddNewsCommontBean;
import com.eltevan.apps.module.res.beans.ColumnBean;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.SystemConfigBean;
import com.eltevan.apps.module.res.beans.VideoSelectTypeBean;
import com.eltevan.apps.module.res.beans.VideoSeriesBean;

import io.reactivex.Observable;

import java.util.List;

public interface VideoHttpDataSource {

    /** 获取频道视频专栏列表 */
    Observable<BaseResponse<List<ColumnBean>>> getUserColumnList(String userId, String appVersion);

    /** 获取视频数据列表 */
    Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getVideoList(String columnId, String moreId,  int pageSize);

    /** 获取视频资讯关联数据 */
    Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getVideoRelatedList(String newsId);

    /** 获取短视频列表 */
    Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> getShortVideoList(String pageSize);

    /** 获取视频详情 */
    Observable<BaseResponse<NewsMapBean.NewsLsBean.ClassicNewsBean>> getVideoDetail(String newsId);

    /** 获取大家聊 */
    Observable<BaseResponse<List<NewsCommontBean.UserCommontBean>>> getComments(String newsId, String pageSize);

    /** 添加用户评论 */
    Observable<BaseResponse<AddNewsCommontBean>> addUserComment(String newsId, AddNewsCommontBean addCommontBean);

    /** 添加评论点赞 */
    Observable<BaseResponse<String>> addCommontLike(String commentId, String newsId);

    /** 点击数+1 */
    Observable<BaseResponse<String>> plusViewCount(String newsId, String type);

    /** 添加收藏 */
    Observable<BaseResponse<String>> addFavorites(String newsId, String type);

    /** 文章分享成功后回调 */
    Observable<BaseResponse<String>> share2add(String newsId);

    /** 保存用户选择的栏目 */
    Observable<BaseResponse<Object>> saveColumnList(String columnList);

    /** 获取视频新闻分类 */
    Observable<BaseResponse<List<List<VideoSelectTypeBean>>>> getVideoCategory();

    /** 根据关键词或分类ID或专栏ID查询新闻视频集合 */
    Observable<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>> queryVideoNews(String moreId, String more, String pageSize);

    /** 查询系列视频专题详细 */
    Observable<BaseResponse<VideoSeriesBean>> getSeriesVideoInfo(String topicsId);

    /** 获取app服务配置信息 */
    Observable<BaseResponse<SystemConfigBean>> getAppSystemConfigBean();

}
