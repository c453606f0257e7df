/*
 * Declares the remote operations of the module: account and login, profile updates, sign-in,
 * comments, posts, favorites, feedback, missions, gifts, rights records, addresses and the push
 * token. Each returns an RxJava Observable of a BaseResponse wrapping the payload type.
 * MineInjection supplies MineHttpDataSourceImpl, built from a Retrofit-created MineApiService, and
 * passes it into MineModel. The interface holds no state. Paging is passed on each call as size
 * and page, with no cursor kept between calls.
 */
package com.eltevan.apps.module.mine.config.datasource;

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

/**
 * Argument types differ between similar calls. Most list queries take page as an int, but
 * getAllMissions takes it as a String, and getMyMissions takes only type and size. deleteCollect
 * takes its ids as a single String. modifyMyAddrs and deleteMyAddr identify the address by a
 * String parameter named version. The "with head" and "with images" variants take a local path or
 * a list of strings alongside the bean they send.
 */
public interface MineHttpDataSource {

    /**
     * 获取用户信息
     */
    Observable<BaseResponse<UserBean>> getUserInfo();

    /**
     * 退出登录
     */
    Observable<BaseResponse<String>> exitLogin();

    /**
     * 获取验证码
     */
    Observable<BaseResponse<String>> getSmsCode(String phone, String mark);

    /**
     * 绑定手机
     */
    Observable<BaseResponse<LoginBean>> bindPhone(String phone, String captcha, String openId, String iconUrl);

    /**
     * 刷新token
     */
    Observable<BaseResponse<String>> refreshAccessToken(String refreshToken);

    /**
     * 我的积分
     */
    Observable<BaseResponse<Integer>> getSmartBeanPonit();

    /**
     * 更新用户信息
     */
    Observable<BaseResponse<UserBean>> updateUserInfo(UserBean user);

    /**
     * 更新用户信息-带头像
     */
    Observable<BaseResponse<UserBean>> updateUserInfoWithHead(String headPath, UserBean user);

    /**
     * 用户登录
     */
    Observable<BaseResponse<LoginBean>> login(String phone, String captcha, String deviceId, String deviceToken);

    /**
     * 一键登录
     */
    Observable<BaseResponse<LoginBean>> oneKeyLogin(String token, String md5, String deviceId, String deviceToken);

    /**
     * 微信登录
     */
    Observable<BaseResponse<LoginBean>> loginByWechat(MyUserBean user);

    /**
     * QQ登录
     */
    Observable<BaseResponse<LoginBean>> loginByQQ(MyUserBean user);

    /**
     * 签到
     */
    Observable<BaseResponse<SignBean>> sign(String userId);

    /**
     * 签到列表
     */
    Observable<BaseResponse<List<SignBean>>> getSignList();

    /**
     * 系统配置
     */
    Observable<BaseResponse<SystemConfigBean>> getAppSystemConfigBean();

    /**
     * 版本更新
     */
    Observable<BaseResponse<UpdateBean>> latest(String platform, String version, String symbol);

    /**
     * 我的评论
     */
    Observable<BaseResponse<List<CommontBean>>> getComments(int size, int page);

    /**
     * 删除我的评论
     */
    Observable<BaseResponse<String>> deleteCommont(String commentId);

    /**
     * 我的发布列表
     */
    Observable<BaseResponse<List<ExposeBean>>> getExposes(int size, int page);

    /**
     * 添加收藏
     */
    Observable<BaseResponse<String>> addFavorites(String targetId, String targetType);

    /**
     * 我的收藏列表
     */
    Observable<BaseResponse<List<CollectBean>>> getCollects(String type, int size, int page);

    /**
     * 取消收藏
     */
    Observable<BaseResponse<String>> deleteCollect(String ids);

    /**
     * 添加发布
     */
    Observable<BaseResponse<ExposeListBean>> addExpose(ExposeListBean postBean, String type, String contentId);

    /**
     * 添加发布-带图片
     */
    Observable<BaseResponse<ExposeListBean>> addExposeWithImages(List<String> urls, ExposeListBean bean, String type, String contentId);

    /**
     * 意见反馈
     */
    Observable<BaseResponse<FeedBackBean>> uploadFeedBack(FeedBackBean bean);

    /**
     * 任务列表
     */
    Observable<BaseResponse<List<MissionDetailBean>>> getAllMissions(int type, int size, String page);

    /**
     * 我的任务列表
     */
    Observable<BaseResponse<List<MissionBean>>> getMyMissions(int type, int size);

    /**
     * 提交任务
     */
    Observable<BaseResponse<String>> verificationGift(String share_id, String g_id,String page);

    /**
     * 添加点赞记录
     */
    Observable<BaseResponse<String>> addLike(String news_id, String page);

    /**
     * 我的礼券列表
     */
    Observable<BaseResponse<List<MyGiftBean>>> queryMyGifts();

    /**
     * 我的礼券
     */
    Observable<BaseResponse<List<GiftBean>>> getMyGiftList();

    /**
     * 获取维权列表
     */
    Observable<BaseResponse<List<LegalRightsBean>>> getMyLegalRightsList(String news_id,int page);

    /**
     * 获取维权详情
     */
    Observable<BaseResponse<LegalRightsDetailBean>> getLegalRightsDetail(String detailId);

    /**
     * 绑定用户
     */
    Observable<BaseResponse<Object>> onBindUser(String userId);

    /**
     * 获取我的地址列表
     */
    Observable<BaseResponse<List<MyAddrBean>>> queryMyAddr();

    /**
     * 绑定地址
     */
    Observable<BaseResponse<Object>> bindAddr(String phone,String userId);

     /**
     * 添加地址
     */
    Observable<BaseResponse<MyAddrBean>> uploadMyAddrs(MyAddrBean addrBean);

     /**
     * 修改地址
     */
    Observable<BaseResponse<MyAddrBean>> modifyMyAddrs(String version,MyAddrBean addrBean);


     /**
     * 删除地址
     */
    Observable<BaseResponse<Object>> deleteMyAddr(String version);

     /**
     * 上传推送token
     */
    Observable<BaseResponse<PushTokenBean>> uploadMyPushers(PushTokenBean addrBean);
}
