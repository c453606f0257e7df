/*
 * Gives callers one object through which the mine module's account, address, comment, expose,
 * collection, sign-in, mission, gift and config requests are made. It is a lazily created
 * process-wide singleton that holds an HTTP data source and a local data source, and the first
 * getInstance call fixes both. Each overridden method shown passes its arguments unchanged to the
 * HTTP source and returns that source's Observable of BaseResponse as is. Threading, error
 * handling and subscription are therefore left to the caller and to the HTTP source. No argument
 * is checked here, so null, empty or out-of-range values reach the HTTP source unchanged.
 */
package com.eltevan.apps.module.mine.model;

import com.eltevan.apps.module.mine.config.datasource.MineHttpDataSource;
import com.eltevan.apps.module.mine.config.datasource.MineLocalDataSource;
import com.eltevan.apps.module.mvvm.base.BaseModel;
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
 * Implementing both data-source interfaces lets the model stand in wherever either type is
 * expected, while the shown calls are routed to the HTTP source.
 */
public class MineModel extends BaseModel implements MineHttpDataSource , MineLocalDataSource {


    /**
     * Receives every delegated call below; it is final and set only by the constructor, so it
     * cannot be swapped once the singleton exists.
     */
    private final MineHttpDataSource mHttpDataSource;
    private final MineLocalDataSource mLocalDataSource;

    /**
     * volatile makes the write in getInstance visible to other threads only after construction
     * finishes, which the unlocked first check depends on; without it a thread could see a
     * non-null reference to a partly built object.
     */
    private static volatile MineModel INSTANCE = null;

    /**
     * Private so that getInstance is the only way to obtain a model, which keeps one instance per
     * class loader.
     */
    private MineModel(MineHttpDataSource httpDataSource, MineLocalDataSource localDataSource) {
        mHttpDataSource = httpDataSource;
        mLocalDataSource = localDataSource;
    }

    /**
     * Only the first call's arguments are used; every later call returns the existing instance and
     * ignores the sources passed, e.g. a second call with a different HTTP source still gets the
     * model built with the first one.
     */
    public static MineModel getInstance(MineHttpDataSource httpDataSource, MineLocalDataSource localDataSource) {
        // Unlocked fast path: once the instance exists, callers return without taking the class
        // lock.
        if (INSTANCE == null) {
            synchronized (MineModel.class) {
                // Re-checked under the lock because two threads can both pass the first check; the
                // one that enters second finds the instance already set and skips construction.
                if (INSTANCE == null) {
                    INSTANCE = new MineModel(httpDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }


    @Override
    public Observable<BaseResponse<String>> exitLogin() {
        return mHttpDataSource.exitLogin();
    }

    @Override
    public Observable<BaseResponse<String>> getSmsCode(String phone, String sendType) {
        return mHttpDataSource.getSmsCode(phone,sendType);
    }

    /**
     * login, bindPhone, loginByQQ, loginByWechat and oneKeyLogin all yield a LoginBean response,
     * so callers can handle their results the same way whichever path was used.
     */
    @Override
    public Observable<BaseResponse<LoginBean>> login(String phone, String code, String did, String usemid) {
        return mHttpDataSource.login(phone,code,did,usemid);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> bindPhone(String phone, String code, String did, String usemid) {
        return mHttpDataSource.bindPhone(phone, code, did, usemid);
    }

    @Override
    public Observable<BaseResponse<UserBean>> getUserInfo() {
        return mHttpDataSource.getUserInfo();
    }

    @Override
    public Observable<BaseResponse<LoginBean>> loginByQQ(MyUserBean myUserBean) {
        return mHttpDataSource.loginByQQ(myUserBean);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> loginByWechat(MyUserBean myUserBean) {
        return mHttpDataSource.loginByWechat(myUserBean);
    }

    /**
     * Two update paths: this one forwards the file string together with the bean, while
     * updateUserInfo below sends only the bean; both yield a UserBean response.
     */
    @Override
    public Observable<BaseResponse<UserBean>> updateUserInfoWithHead(String file, UserBean userBean) {
        return mHttpDataSource.updateUserInfoWithHead(file,userBean);
    }

    @Override
    public Observable<BaseResponse<UserBean>> updateUserInfo(UserBean userBean) {
        return mHttpDataSource.updateUserInfo(userBean);
    }

    @Override
    public Observable<BaseResponse<FeedBackBean>> uploadFeedBack(FeedBackBean feedBackBean) {
        return mHttpDataSource.uploadFeedBack(feedBackBean);
    }

    @Override
    public Observable<BaseResponse<MyAddrBean>> uploadMyAddrs(MyAddrBean myAddrBean) {
        return mHttpDataSource.uploadMyAddrs(myAddrBean);
    }

    @Override
    public Observable<BaseResponse<MyAddrBean>> modifyMyAddrs(String addrid,MyAddrBean myAddrBean) {
        return mHttpDataSource.modifyMyAddrs(addrid,myAddrBean);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteMyAddr(String addrid) {
        return mHttpDataSource.deleteMyAddr(addrid);
    }

    @Override
    public Observable<BaseResponse<List<MyAddrBean>>> queryMyAddr() {
        return mHttpDataSource.queryMyAddr();
    }

    /**
     * This method and getExposes, getCollects, getAllMissions and getMyMissions take two int
     * paging values and keep their order when forwarding; zero or negative values are not rejected
     * here.
     */
    @Override
    public Observable<BaseResponse<List<CommontBean>>> getComments(int cpiontno, int cpionsize) {
        return mHttpDataSource.getComments(cpiontno,cpionsize);
    }

    @Override
    public Observable<BaseResponse<List<ExposeBean>>> getExposes(int expoPointno, int exposize) {
        return mHttpDataSource.getExposes(expoPointno,exposize);
    }

    @Override
    public Observable<BaseResponse<List<LegalRightsBean>>> getMyLegalRightsList(String status, int page) {
        return mHttpDataSource.getMyLegalRightsList(status, page);
    }

    @Override
    public Observable<BaseResponse<LegalRightsDetailBean>> getLegalRightsDetail(String id) {
        return mHttpDataSource.getLegalRightsDetail(id);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> oneKeyLogin(String accessToken, String appid, String tourstId, String channel) {
        return mHttpDataSource.oneKeyLogin(accessToken, appid, tourstId, channel);
    }

    /**
     * addExpose and addExposeWithImages forward the same bean, appid and channel; the latter also
     * passes the image list, and an empty list is forwarded as is.
     */
    @Override
    public Observable<BaseResponse<ExposeListBean>> addExpose(ExposeListBean exposeListBean, String appid, String channel) {
        return mHttpDataSource.addExpose(exposeListBean,appid,channel);
    }

    @Override
    public Observable<BaseResponse<List<CollectBean>>> getCollects(String type,int collpointno, int collsize) {
        return mHttpDataSource.getCollects(type,collpointno,collsize);
    }

    @Override
    public Observable<BaseResponse<List<MyGiftBean>>> queryMyGifts() {
        return mHttpDataSource.queryMyGifts();
    }

    @Override
    public Observable<BaseResponse<String>> deleteCollect(String id) {
        return mHttpDataSource.deleteCollect(id);
    }

    @Override
    public Observable<BaseResponse<String>> deleteCommont(String id) {
        return mHttpDataSource.deleteCommont(id);
    }

    @Override
    public Observable<BaseResponse<SignBean>> sign(String sign) {
        return mHttpDataSource.sign(sign);
    }

    @Override
    public Observable<BaseResponse<List<SignBean>>> getSignList() {
        return mHttpDataSource.getSignList();
    }

    @Override
    public Observable<BaseResponse<List<MissionDetailBean>>> getAllMissions(int missionpointno, int missionsize, String missiontype) {
        return mHttpDataSource.getAllMissions(missionpointno,missionsize,missiontype);
    }

    @Override
    public Observable<BaseResponse<List<MissionBean>>> getMyMissions(int missionpointno, int missionsize) {
        return mHttpDataSource.getMyMissions(missionpointno,missionsize);
    }

    @Override
    public Observable<BaseResponse<Integer>> getSmartBeanPonit() {
        return mHttpDataSource.getSmartBeanPonit();
    }

    @Override
    public Observable<BaseResponse<String>> addFavorites(String id, String type) {
        return mHttpDataSource.addFavorites(id,type);
    }
    @Override
    public Observable<BaseResponse<String>> addLike(String id, String type){
        return mHttpDataSource.addLike(id,type);
    }
    @Override
    public Observable<BaseResponse<ExposeListBean>> addExposeWithImages(List<String> imageList, ExposeListBean exposeListBean, String appid, String channel) {
        return mHttpDataSource.addExposeWithImages(imageList,exposeListBean,appid,channel);
    }

    @Override
    public Observable<BaseResponse<PushTokenBean>> uploadMyPushers(PushTokenBean pushTokenBean) {
        return mHttpDataSource.uploadMyPushers(pushTokenBean);
    }

    @Override
    public Observable<BaseResponse<List<GiftBean>>> getMyGiftList() {
        return mHttpDataSource.getMyGiftList();
    }

    @Override
    public Observable<BaseResponse<String>> verificationGift(String id, String name, String phone) {
        return mHttpDataSource.verificationGift(id, name, phone);
    }

    /**
     * The refreshed value comes back as a String payload; nothing is stored here, so keeping it is
     * up to the caller.
     */
    @Override
    public Observable<BaseResponse<String>> refreshAccessToken(String refreshToken) {
        return mHttpDataSource.refreshAccessToken(refreshToken);
    }

    @Override
    public Observable<BaseResponse<UpdateBean>> latest(String channel, String appId, String versionName) {
        return mHttpDataSource.latest(channel, appId, versionName);
    }

    @Override
    public Observable<BaseResponse<SystemConfigBean>> getAppSystemConfigBean() {
        return mHttpDataSource.getAppSystemConfigBean();
    }

    @Override
    public Observable<BaseResponse<Object>> onBindUser(String cid) {
        return mHttpDataSource.onBindUser(cid);
    }

    /**
     * Like onBindUser, this yields an Object payload, so callers must cast the body or ignore it.
     */
    @Override
    public Observable<BaseResponse<Object>> bindAddr(String id,String pass) {
        return mHttpDataSource.bindAddr(id,pass);
    }
}
