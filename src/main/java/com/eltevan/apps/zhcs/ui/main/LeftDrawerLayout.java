package com.eltevan.apps.zhcs.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchVersion;
import com.eltevan.apps.zhcs.api.UnRegYunMSG;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.app.StatisticsClickUtil;
import com.eltevan.apps.zhcs.car.ActSearchJSZ;
import com.eltevan.apps.zhcs.car.ActSearchJdc;
import com.eltevan.apps.zhcs.common.MD5;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.entry.VersionItem;
import com.eltevan.apps.zhcs.hospital.CustomProgressDialog;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.qmtjz.utils.CustomToast;
import com.eltevan.apps.zhcs.ui.main.adapter.MineGridItem;
import com.eltevan.apps.zhcs.ui.main.frament.ActHomeFragment;
import com.eltevan.apps.zhcs.ui.main.frament.circle.PersonalHomePage;
import com.eltevan.apps.zhcs.ui.main.frament.news.ActNewsClassifyFragment;
import com.eltevan.apps.zhcs.ui.main.utils.GlideCircleTransform;
import com.eltevan.apps.zhcs.ui.main.utils.Result;
import com.eltevan.apps.zhcs.ui.main.weather.ActWeather;
import com.eltevan.apps.zhcs.ui.main.weather.WeatherAsyncTask;
import com.eltevan.apps.zhcs.ui.main.weather.WeatherEntry;
import com.eltevan.apps.zhcs.ui.main.weather.WeatherUtils;
import com.eltevan.apps.zhcs.ui.main.weather.Weather_data;
import com.eltevan.apps.zhcs.user.ActAbout;
import com.eltevan.apps.zhcs.user.ActFankui;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.user.ActMyFavorites;
import com.eltevan.apps.zhcs.user.ActMyNewsList;
import com.eltevan.apps.zhcs.user.ActPointTask;
import com.eltevan.apps.zhcs.user.ActXiaofeiList;
import com.eltevan.apps.zhcs.user.recharge.ActPayActivity;
import com.eltevan.apps.zhcs.userstyle.ActUserStyle;
import com.eltevan.apps.zhcs.userstyle.biz.OnLoginListener;
import com.eltevan.apps.zhcs.userstyle.biz.UserIcoUtlis;
import com.eltevan.apps.zhcs.utils.DataCleanManager;
import com.eltevan.apps.zhcs.utils.NoDoubleClickListener;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.UmShare;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.zxing.CaptureActivity;
import com.eltevan.apps.zhcs.communication.web.RequestManager;
import com.pgyersdk.update.PgyUpdateManager;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class LeftDrawerLayout implements View.OnClickListener, OnLoginListener {
    /**
     * Static fragment reference assigned outside this class; this class only reads
     * newsClassifyFragment, to reload the news classification after login and logout, and checks
     * it for null because it stays null until assigned.
     */
    public static ActNewsClassifyFragment newsClassifyFragment;
    public static ActHomeFragment homeUpdateClassify;
    RelativeLayout fl_jsz;
    RelativeLayout fl_car;
    RelativeLayout fl_zhuye;
    RelativeLayout fl_news;
    TextView tv_newsnum;
    private MineGridItem adapter;
    LinearLayout ll_login;
    LinearLayout ll_logout;
    Map<String,Object> responseData;
    private Context mContext = null;
    private View mHeadLayout = null;
    ImageView imgLeftBack = null;
    ImageView iv_User_icon;
    ImageView imgOffice = null;
    ImageView ivQiandao;
    TextView cacheSizeTextView;
    TextView tv_Version;
    TextView tv_Jifen;
    TextView tv_authorised = null;
    TextView tv_Name;
    Button btn_Logout;
    TextView mWeatherInfo = null;
    ScrollView mScrollView = null;
    private UmShare mUmShare = null;
    private SearchVersion version;
    /**
     * Tag of the platform last picked in the share sheet, written by the share callback in
     * onClick; it stays empty until a share result arrives.
     */
    String doparams2 = "";
    /**
     * When true, ThreadGetVersion skips the lookup and setData ignores any result.
     */
    private boolean isCancel = false;
    /**
     * First VersionItem from the version lookup, set by setData; while it is null the share action
     * falls back to fixed text and link.
     */
    private VersionItem item = null;
    /**
     * Loading dialog currently shown by showLoading, or null once hideLoading has closed it.
     */
    private CustomProgressDialog dialog;
    private UserIcoUtlis mIcoUtils = null;
    private TextView imgPay = null;
    private TextView user_ac0133 = null;
    DrawerLayoutEvent mLayoutEvent = null;
    View view  ;
    /**
     * Holds what UnRegYunMSG.getInstance returned on the logout thread.
     */
    UnRegYunMSG unRegYun;
    /**
     * Display name after truncation, recomputed in the constructor, initView and updateLogin;
     * other paths show it as last computed.
     */
    String userName="";
    /**
     * The context is cast to Activity here and in most click paths, so it has to be an Activity.
     * appS and customtoast are assigned before initView because initView reads appS on its first
     * login checks. Publishing this instance as ActivityBox.mLetfLayout lets AddPointThread reach
     * updateZhd through that static field.
     */
    public LeftDrawerLayout(Context mContext, View headLayout, DrawerLayoutEvent layoutEvent) {
        new ScreenUtils().getMsgToatal();
        this.mContext = mContext;
        appS = MyActApplicationLike.getInstance();
        customtoast = new CustomToast(mContext);
        mUmShare = UmShare.getInstance((Activity) mContext);
        mUmShare.setCircle(true);
        mUmShare.setShareTips("不支持分享到星城圈");

        this.mHeadLayout = headLayout;
        mLayoutEvent = layoutEvent;
        ActivityBox.mLetfLayout = this;
        initView();

        // Recomputes the shortened name whether or not the user is logged in: when
        // Utils.calculateLength of the name is over 22 it is cut to its first
        // Utils.getNickNameLength characters, so a name measuring 10 stays whole while one
        // measuring 30 is truncated.
        if (!TextUtils.isEmpty(appS.userName)) {
            long length1 = Utils.calculateLength(appS.userName);
            if (length1 > 22) {
                userName = appS.userName.substring(0,
                        Utils.getNickNameLength(appS.userName));
            } else {
                userName = appS.userName;
            }
        }
    }

    /**
     * Keeps the share helper already held and asks UmShare for a new one bound to the given
     * activity only when the field is null; the circle flag and tips are applied again either way,
     * so a helper obtained elsewhere gets the same settings.
     */
    public void resetUmshareInfo(Activity activity) {
        if (mUmShare == null) {
            mUmShare = UmShare.getInstance(activity);
        }
        mUmShare.setCircle(true);
        mUmShare.setShareTips("不支持分享到星城圈");
    }

    /**
     * Binds every drawer view and listener, then renders the login state. Taps are split over
     * three listener objects: this class's onClick, btnClickListener and nodoubleClick. ll_login
     * is hidden at the start and made visible only at the very end, after the login state, badge
     * and version lookup have been set up.
     */
    public void initView() {
        fl_zhuye = (RelativeLayout) mHeadLayout.findViewById(R.id.fl_zhuye);
        fl_news = (RelativeLayout) mHeadLayout.findViewById(R.id.fl_news);
        fl_jsz = (RelativeLayout) mHeadLayout.findViewById(R.id.fl_jsz);
        fl_car = (RelativeLayout) mHeadLayout.findViewById(R.id.fl_car);
        tv_newsnum = (TextView) mHeadLayout.findViewById(R.id.tv_newsnum);
        fl_zhuye.setOnClickListener(this);
        fl_news.setOnClickListener(this);
        fl_jsz.setOnClickListener(this);
        fl_car.setOnClickListener(this);
        responseData=new HashMap<String, Object>();
        view =  mHeadLayout.findViewById(R.id.ll_user);
        mWeatherInfo = (TextView) mHeadLayout.findViewById(R.id.tv_weather_info);
        mWeatherInfo.setOnClickListener(this);
        // Starts the hourly weather timer as soon as the weather view exists; calling
        // getWeatherInfo a second time would cancel that timer.
        getWeatherInfo();

        mScrollView = (ScrollView) mHeadLayout.findViewById(R.id.mine_scrollview);
        iv_User_icon = (ImageView) mHeadLayout.findViewById(R.id.iv_user_icon);
        tv_authorised = (TextView) mHeadLayout.findViewById(R.id.tv_authorised);
        imgOffice = (ImageView) mHeadLayout.findViewById(R.id.img_authorised);
        imgLeftBack = (ImageView) mHeadLayout.findViewById(R.id.img_left_back);
        imgPay = (TextView) mHeadLayout.findViewById(R.id.img_pay);
        btn_Logout = (Button) mHeadLayout.findViewById(R.id.btn_logout);
        tv_Jifen = (TextView) mHeadLayout.findViewById(R.id.tv_jifen);
        tv_Name = (TextView) mHeadLayout.findViewById(R.id.tv_name);
        ll_login = (LinearLayout) mHeadLayout.findViewById(R.id.ll_login);
        ll_logout= (LinearLayout) mHeadLayout.findViewById(R.id.ll_logout);
        ivQiandao = (ImageView) mHeadLayout.findViewById(R.id.iv_qiandao);
        user_ac0133=(TextView) mHeadLayout.findViewById(R.id.user_ac0133);

        cacheSizeTextView=(TextView) mHeadLayout.findViewById(R.id.tv_size);
        tv_Version=(TextView) mHeadLayout.findViewById(R.id.tv_version);
        // Check-in, points shop, spending list and scan go through nodoubleClick, while pay, login
        // row, avatar, logout and back go through btnClickListener.
        ivQiandao.setOnClickListener(nodoubleClick);
        imgPay.setOnClickListener(btnClickListener);
        ll_login.setOnClickListener(btnClickListener);
        imgLeftBack.setOnClickListener(btnClickListener);
        ll_login.setVisibility(View.GONE);

        //定制界面
        mHeadLayout.findViewById(R.id.ll_customised).setOnClickListener(this);
        mHeadLayout.findViewById(R.id.ll_user_feedback).setOnClickListener(this);
        mHeadLayout.findViewById(R.id.ll_user_help).setOnClickListener(this);
        mHeadLayout.findViewById(R.id.ll_share_friend).setOnClickListener(this);
        mHeadLayout.findViewById(R.id.ll_about).setOnClickListener(this);
        mHeadLayout.findViewById(R.id.ll_memory).setOnClickListener(this);
        mHeadLayout.findViewById(R.id.ll_version).setOnClickListener(this);

        //收藏
        mHeadLayout.findViewById(R.id.ll_fav).setOnClickListener(this);
        //积分兑换
        mHeadLayout.findViewById(R.id.ll_myjfen).setOnClickListener(nodoubleClick);

        //消费列表
        mHeadLayout.findViewById(R.id.ll_xiaofei).setOnClickListener(nodoubleClick);

        //扫码
        mHeadLayout.findViewById(R.id.ll_baoliao).setOnClickListener(nodoubleClick);

        iv_User_icon.setOnClickListener(btnClickListener);
        btn_Logout.setOnClickListener(btnClickListener);
        // Copies the stored login flag, name, points and avatar file name into appS fields, which
        // the branches below and the click handlers read instead of the preferences.
        Log.i("bLogin",appS.getPrefBoolean("prefLogin")+"---------------");
        appS.bLogin=appS.getPrefBoolean("prefLogin");
        appS.userName=appS.getPrefString("userName");
        appS.jifen=appS.getPrefString("jifen");
        appS.sIconFileName=appS.getPrefString("iconfile");
        String isbundle=appS.getPrefString("isbundle");
        // The badge is drawn with the stored flag here and again at the end, after the isbundle
        // check may have turned the flag off.
        setTxtNum(appS.bLogin);
        // An isbundle value of "no" forces the in-memory login flag to false for this session,
        // while the prefLogin preference stays as stored.
        if(isbundle!=null && !TextUtils.isEmpty(isbundle) &&"no".equals(isbundle) ){
            appS.bLogin=false;
        }
        //判断是否登录，修改ui
        if(appS.bLogin){
            tv_Jifen.setText(String.format(
                    mContext.getResources().getString(R.string.msg_my_point),
                    appS.jifen));
            // Identity badge rule used all through this class: when both attestation (an image
            // source) and ac0132name are set, the badge image and name are shown and the level
            // label is hidden; otherwise the level label shows "Lv" plus ac0133 over a background
            // loaded from graden.
            if(!TextUtils.isEmpty(appS.getPrefString("attestation")) &&!TextUtils.isEmpty(appS.getPrefString("ac0132name")) ){
                user_ac0133.setVisibility(View.GONE);
                imgOffice.setVisibility(View.VISIBLE);
                tv_authorised.setVisibility(View.VISIBLE);
                tv_authorised.setText(appS.getPrefString("ac0132name",""));
                // Glide requires into() on a view to run on the main thread, so the badge image
                // load is skipped when this code runs on another thread.
                if (Util.isOnMainThread()) {
                    Glide.with(mContext).
                            load(appS.getPrefString("attestation"))
                            .error(R.drawable.act_default_user_ico)
                            .into(imgOffice);
                }
            }else{
                user_ac0133.setVisibility(View.VISIBLE);
                imgOffice.setVisibility(View.GONE);
                tv_authorised.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(appS.getPrefString("graden"))){
                    if(!TextUtils.isEmpty(appS.getPrefString("graden"))){
                        // graden is loaded as a Bitmap through a CustomTarget and wrapped in a
                        // BitmapDrawable, because it becomes the label's background rather than an
                        // ImageView source.
                        Glide.with(mContext)
                                .asBitmap()
                                .load(appS.getPrefString("graden"))
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        BitmapDrawable bitmapDrawable =new BitmapDrawable(resource);
                                        user_ac0133.setBackground(bitmapDrawable);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                    }

                }

                if(!TextUtils.isEmpty(appS.getPrefString("ac0133"))){
                    user_ac0133.setText("Lv"+appS.getPrefString("ac0133"));
                }
            }
            imgPay.setVisibility(View.VISIBLE);
            ll_logout.setVisibility(View.VISIBLE);
            ivQiandao.setVisibility(View.VISIBLE);

            // Same truncation as in the constructor, repeated because appS.userName has just been
            // refreshed from preferences.
            if (!TextUtils.isEmpty(appS.userName)) {
                long length1 = Utils.calculateLength(appS.userName);
                if (length1 > 22) {
                    userName = appS.userName.substring(0,
                            Utils.getNickNameLength(appS.userName));
                } else {
                    userName = appS.userName;
                }
            }
            tv_Name.setText(userName);
        }else {
            //去登录
            imgOffice.setVisibility(View.GONE);
            tv_authorised.setVisibility(View.GONE);
            imgPay.setVisibility(View.GONE);
            tv_Name.setText("立即登录");
            tv_Jifen.setText("赚智慧豆兑大礼");
            ivQiandao.setVisibility(View.GONE);
            user_ac0133.setVisibility(View.GONE);
        }

        //添加登出广播
        try {
            // Registers messageReceiver for the logout action on the supplied context; a failure
            // is printed and ignored so the rest of the drawer still renders.
            // setunregisterReceiver or unregisterAppReceiver undoes the registration.
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.eltevan.apps.zhcs.login.logout");
            mContext.registerReceiver(messageReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(appS.bLogin){
            //签到判断
            ivQiandao.setVisibility(View.VISIBLE);
            runQiandao();
            imgPay.setVisibility(View.VISIBLE);

            // Avatar selection: a stored avatar file name sends handler message 1, which starts
            // ImageDownload to fetch it into the cache; without one, appS.sFileName is tried
            // below.
            tv_Name.setText(userName);
            //判断是否有缓存的头像
            if(!TextUtils.isEmpty(appS.sIconFileName)){
                //有，就加载
                handler.sendEmptyMessage(1);
            }else{
                // With no stored avatar file name, a non-empty appS.sFileName is handed to Glide
                // with GlideCircleTransform, and the man drawable serves as placeholder and error
                // image; with neither value set the avatar view is left as it is.
                if(!TextUtils.isEmpty(appS.sFileName)  ){
                    String icoPath = "";
                    if(!TextUtils.isEmpty(appS.sFileName)){
                        icoPath = appS.sFileName;
                    }else{
                        icoPath = appS.getPrefString("iconfile");
                    }
                    iv_User_icon.setImageDrawable(null);

                    Glide.with(mContext)
                            .load(icoPath )
                            .placeholder(R.drawable.man)
                            .error(R.drawable.man)
                            .transform(new GlideCircleTransform(mContext, 1,
                                    mContext.getResources().getColor(
                                            R.color.white)))
                            .into(iv_User_icon);
                }

            }
        }else{
            //还原
            imgOffice.setVisibility(View.GONE);
            tv_authorised.setVisibility(View.GONE);
            tv_Name.setText("立即登录");
            tv_Jifen.setText("赚智慧豆兑大礼");
            imgPay.setVisibility(View.GONE);
            user_ac0133.setVisibility(View.GONE);
        }
        try {
            // The cache size is written but the view is made INVISIBLE, so it keeps its layout
            // space without showing; if reading the size throws, the version text is skipped too
            // and the error is printed.
            cacheSizeTextView.setText(DataCleanManager.getTotalCacheSize(mContext));
            cacheSizeTextView.setVisibility(View.INVISIBLE);
            String ver = Utils.getPackageVer(mContext);
            tv_Version.setText(ver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setTxtNum(appS.bLogin);
        // Message 79 starts ThreadGetVersion after 200 ms; its result later supplies the share
        // link through item.
        mHandler.sendEmptyMessageDelayed(79,200);
        ll_login.setVisibility(View.VISIBLE);
    }

    /**
     * Unread badge: logged out or a total of 0 or less hides it; 1 to 99 shows the number in a
     * fixed 15 dp square on commentnum2; above 99 shows "99+" with wrap_content size on
     * commentnum1. Example: a total of 7 shows "7" in the square, 120 shows "99+". The cast
     * assumes the badge sits in a FrameLayout.
     */
    private void setTxtNum(boolean flag){
        if(flag) {
            int totalNum = MyActApplicationLike.getInstance().getMsgTotal();
            if (totalNum > 0) {
                tv_newsnum.setVisibility(View.VISIBLE);
                if (totalNum > 99) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tv_newsnum.getLayoutParams();
                    params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                    params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                    tv_newsnum.setLayoutParams(params);
                    tv_newsnum.setText("99+");
                    tv_newsnum.setBackground(mContext.getResources().getDrawable(R.drawable.commentnum1));
                } else {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tv_newsnum.getLayoutParams();
                    params.height = ScreenUtils.dp2px(mContext, 15);
                    params.width = ScreenUtils.dp2px(mContext, 15);
                    tv_newsnum.setLayoutParams(params);
                    tv_newsnum.setText(totalNum + "");
                    tv_newsnum.setBackground(mContext.getResources().getDrawable(R.drawable.commentnum2));
                }
            } else {
                tv_newsnum.setVisibility(View.GONE);
            }
        }else{
            tv_newsnum.setVisibility(View.GONE);
        }
    }

    /**
     * Unregisters messageReceiver from mContext; Android throws IllegalArgumentException for a
     * receiver that is not registered, so this belongs after initView or updateLogin has
     * registered it.
     */
    public void setunregisterReceiver(){
        if(mContext!=null){

            mContext.unregisterReceiver(messageReceiver);
        }

    }
    /**
     * Rereads the login values as initView does but without the isbundle check, and changes the
     * views only when logged in, so a logged-out state is drawn through upDateUnLogin or loginOut.
     * It registers messageReceiver again without a try/catch, refreshes cache size, version text
     * and badge, and queues another version lookup.
     */
    public void updateLogin() {
        //设置是否登录

        appS.bLogin=appS.getPrefBoolean("prefLogin");
        appS.userName=appS.getPrefString("userName");
        appS.jifen=appS.getPrefString("jifen");
        appS.sIconFileName=appS.getPrefString("iconfile");
        if (!TextUtils.isEmpty(appS.userName)) {
            long length1 = Utils.calculateLength(appS.userName);
            if (length1 > 22) {
                userName = appS.userName.substring(0,
                        Utils.getNickNameLength(appS.userName));
            } else {
                userName = appS.userName;
            }
        }


        if(appS.bLogin){
            if(!TextUtils.isEmpty(appS.getPrefString("attestation")) &&!TextUtils.isEmpty(appS.getPrefString("ac0132name")) ){
                user_ac0133.setVisibility(View.GONE);
                imgOffice.setVisibility(View.VISIBLE);
                tv_authorised.setVisibility(View.VISIBLE);
                tv_authorised.setText(appS.getPrefString("ac0132name",""));
                if (Util.isOnMainThread()) {
                    Glide.with(mContext).
                            load(appS.getPrefString("attestation"))
                            .error(R.drawable.act_default_user_ico)
                            .into(imgOffice);
                }
            }else{
                user_ac0133.setVisibility(View.VISIBLE);
                imgOffice.setVisibility(View.GONE);
                tv_authorised.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(appS.getPrefString("graden"))){
                    if(!TextUtils.isEmpty(appS.getPrefString("graden"))){
                        Glide.with(mContext)
                                .asBitmap()
                                .load(appS.getPrefString("graden"))
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        BitmapDrawable bitmapDrawable =new BitmapDrawable(resource);
                                        user_ac0133.setBackground(bitmapDrawable);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                    }

                }

                if(!TextUtils.isEmpty(appS.getPrefString("ac0133"))){
                    user_ac0133.setText("Lv"+appS.getPrefString("ac0133"));
                }
            }
            tv_Jifen.setText(String.format(
                    mContext.getResources().getString(R.string.msg_my_point),
                    appS.jifen));
            imgPay.setVisibility(View.VISIBLE);
            ll_logout.setVisibility(View.VISIBLE);
            ivQiandao.setVisibility(View.VISIBLE);
            //签到判断
            runQiandao();
            tv_Name.setText(userName);
        }
        //添加登出广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.eltevan.apps.zhcs.login.logout");
        mContext.registerReceiver(messageReceiver, filter);
        if(appS.bLogin){
            //判断是否有缓存的头像
            if(!TextUtils.isEmpty(appS.sIconFileName)){
                //有，就加载
                handler.sendEmptyMessage(1);
            }else{
                if(!TextUtils.isEmpty(appS.sFileName) ){
                    String icoPath = "";
                    if(!TextUtils.isEmpty(appS.sFileName) ){
                        icoPath = appS.sFileName;
                    }else{
                        icoPath = appS.getPrefString("iconfile");
                    }
                    iv_User_icon.setImageDrawable(null);

                    Glide.with(mContext)
                            .load(icoPath)
                            .placeholder(R.drawable.man)
                            .error(R.drawable.man)
                            .transform(new GlideCircleTransform(mContext, 1,
                                    mContext.getResources().getColor(
                                            R.color.white)))
                            .into(iv_User_icon);
                }

            }

        }
        try {
            cacheSizeTextView.setText(DataCleanManager.getTotalCacheSize(mContext));
            cacheSizeTextView.setVisibility(View.INVISIBLE);
            String ver = Utils.getPackageVer(mContext);
            tv_Version.setText(ver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setTxtNum(appS.bLogin);
        mHandler.sendEmptyMessageDelayed(79,200);
    }

    /**
     * Returns the drawer to its logged-out look and wipes the stored account values by writing
     * false or empty strings, then calls appS.ClearData for in-memory data. Unlike loginOut it
     * does not scroll and does not consult ActivityBox.actNewsClassifyFragment. It ends by calling
     * ActivityBox.ActMainActivity.initMessageView, so that static field must be set.
     */
    public void upDateUnLogin(){
        tv_authorised.setVisibility(View.GONE);
        imgOffice.setVisibility(View.GONE);
        ll_logout.setVisibility(View.GONE);
        tv_Name.setText("立即登录");
        tv_Jifen.setText("赚智慧豆兑大礼");
        user_ac0133.setVisibility(View.GONE);
        imgPay.setVisibility(View.GONE);
        ivQiandao.setVisibility(View.GONE);
        iv_User_icon.setImageDrawable(null);
        iv_User_icon.setImageBitmap(null);
        iv_User_icon.setImageResource(R.drawable.man);
        appS.setPrefBoolean("prefLogin", false);
        appS.setPrefString("userId", "");
        appS.setPrefString("customerId", "");
        appS.setPrefString("jifen", "");
        appS.setPrefString("userName", "");
        appS.setPrefString("iconfile", "");
        appS.setPrefString("ac0133", "");
        appS.setPrefString("graden", "");
        appS.setPrefString("attestation","");
        appS.setPrefString("sIconFileName", "");
        appS.setPrefString("isinoutmanger", "");
        appS.setPrefString("isreporter", "");
        appS.setPrefString("myuserinfo", "");
        appS.setPrefString("isBundlePolice", "");
        appS.setPrefString("policeNumber", "");
        appS.setPrefString("policeName", "");
        appS.setPrefString("policeIdNo", "");
        appS.setPrefString("upurl", "");
        appS.setPrefString("sgroup", "");
        appS.setPrefString("sitemtype", "");
        appS.setPrefString("pushTotalNumber", "");
        appS.setPrefString("pushCommentsNumber", "");
        appS.setPrefString("pushGFreplyNumber", "");
        appS.setPrefString("pushAtNumber", "");
        appS.setPrefString("pushSxNumber", "");
        appS.setPrefString("pushShowDialog", "");
        appS.setPrefString("isbundle", "");
        appS.setPrefString("ac0132name", "");
        // 退出后清空内存中的数据
        appS.ClearData();
        // Both fragment references are static and stay null when those screens were never created,
        // hence the checks before reloading.
        if (newsClassifyFragment != null) {
            newsClassifyFragment.loadNewsClassify();
        }
        if (ActivityBox.mStarVideoClassifyFragment != null) {

            ActivityBox.mStarVideoClassifyFragment.getClassifyData();//登出后更新明星视频分类
        }
        setTxtNum(false);
        ActivityBox.ActMainActivity.initMessageView();
    }
    /**
     * 签到判断
     * 刷新当前条目
     */
    private void runQiandao() {
        // Used after login paths to redraw the check-in icon and identity badge from preferences.
        // The check at the bottom sets the icon last and so decides it: when Util.checkToday
        // returns false for the stored currentData the icon shows not-checked-in, otherwise it
        // follows qiandaoFlag. Example: qiandaoFlag true with a currentData from an earlier day
        // still gives unqiandao.
        if ((!TextUtils.isEmpty(appS.getPrefString("currentData"))&& appS.getPrefString("currentData") != null)) {
        }else {
            if(!appS.getPrefBoolean("qiandaoFlag")){
                ivQiandao.setImageResource(R.drawable.unqiandao);
            }else{
                ivQiandao.setImageResource(R.drawable.qiandao);
            }
        }
        if(!TextUtils.isEmpty(appS.getPrefString("attestation")) &&!TextUtils.isEmpty(appS.getPrefString("ac0132name")) ){
            user_ac0133.setVisibility(View.GONE);
            imgOffice.setVisibility(View.VISIBLE);
            tv_authorised.setVisibility(View.VISIBLE);
            tv_authorised.setText(appS.getPrefString("ac0132name",""));
            if (Util.isOnMainThread()) {
                Glide.with(mContext).
                        load(appS.getPrefString("attestation"))
                        .error(R.drawable.act_default_user_ico)
                        .into(imgOffice);
            }
        }else{

            // In this method the level label is made visible only when a graden value exists,
            // whereas the other badge blocks show it whenever the identity pair is incomplete.
            if(!TextUtils.isEmpty(appS.getPrefString("graden"))){
                user_ac0133.setVisibility(View.VISIBLE);
                imgOffice.setVisibility(View.GONE);
                tv_authorised.setVisibility(View.GONE);
                Glide.with(mContext)
                        .asBitmap()
                        .load(appS.getPrefString("graden"))
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                BitmapDrawable bitmapDrawable =new BitmapDrawable(resource);
                                user_ac0133.setBackground(bitmapDrawable);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });}
            if(!TextUtils.isEmpty(appS.getPrefString("ac0133"))){
                user_ac0133.setText("Lv"+appS.getPrefString("ac0133"));
            }
        }
        if(!com.eltevan.apps.zhcs.utils.Util.checkToday(appS.getPrefString("currentData"))){
            //未签到
            ivQiandao.setImageResource(R.drawable.unqiandao);
        }else {
            if(!appS.getPrefBoolean("qiandaoFlag")){
                ivQiandao.setImageResource(R.drawable.unqiandao);
            }else{
                ivQiandao.setImageResource(R.drawable.qiandao);
            }
        }
    }

    /**
     * 登出 抽取
     */
    public void loginOut() {
        // Resets the drawer to logged-out and scrolls it back to the top. When
        // ActivityBox.actNewsClassifyFragment exists, the rest is handed to that fragment's
        // loginOut and only the badge is hidden here; otherwise this method clears the stored
        // account keys, in-memory data and appS.customerId, reloads the classification fragments,
        // redraws message views and informs the city circle screen. It is reached from message 51,
        // which ThreadUnReg sends.
        mScrollView.scrollTo(0, 0);
        ll_logout.setVisibility(View.GONE);
        imgOffice.setVisibility(View.GONE);
        tv_authorised.setVisibility(View.GONE);
        tv_Name.setText("立即登录");
        tv_Jifen.setText("赚智慧豆兑大礼");
        user_ac0133.setVisibility(View.GONE);
        imgPay.setVisibility(View.GONE);
        ivQiandao.setVisibility(View.GONE);
        iv_User_icon.setImageDrawable(null);
        iv_User_icon.setImageBitmap(null);
        iv_User_icon.setImageResource(R.drawable.man);
        appS.getPrefString("customerId", "");

        if (ActivityBox.actNewsClassifyFragment != null) {
            ActivityBox.actNewsClassifyFragment.loginOut();
            setTxtNum(false);
        } else {
            appS.setPrefBoolean("prefLogin", false);
            appS.setPrefString("userId", "");
            appS.setPrefString("customerId", "");
            appS.setPrefString("jifen", "");
            appS.setPrefString("userName", "");
            appS.setPrefString("iconfile", "");
            appS.setPrefString("ac0133", "");
            appS.setPrefString("graden", "");
            appS.setPrefString("sIconFileName", "");
            appS.setPrefString("isinoutmanger", "");
            appS.setPrefString("isreporter", "");
            appS.setPrefString("myuserinfo", "");
            appS.setPrefString("isbundle", "");
            appS.setPrefString("ac0132name", "");
            appS.setPrefString("isBundlePolice", "");
            appS.setPrefString("policeNumber", "");
            appS.setPrefString("policeName", "");
            appS.setPrefString("policeIdNo", "");
            appS.setPrefString("upurl", "");
            appS.setPrefString("sgroup", "");
            appS.setPrefString("sitemtype", "");
            //初始化消息中心的数据
            appS.setPrefString("pushTotalNumber", "");
            appS.setPrefString("pushCommentsNumber", "");
            appS.setPrefString("pushGFreplyNumber", "");
            appS.setPrefString("pushAtNumber", "");
            appS.setPrefString("pushSxNumber", "");
            appS.setPrefString("pushShowDialog", "");

            // 退出后清空内存中的数据
            appS.ClearData();
            appS.customerId = "";
            if (newsClassifyFragment != null) {
                newsClassifyFragment.loadNewsClassify();
            }
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ActivityBox.mStarVideoClassifyFragment != null) {
                        ActivityBox.mStarVideoClassifyFragment.getClassifyData();//更新明星视频分类
                    }
                }
            });
            setTxtNum(false);
            ActivityBox.ActMainActivity.initMessageView();
            if (ActivityBox.mActCityCircleMain != null) {
                ActivityBox.mActCityCircleMain.loginOut();
            }
            ActivityBox.isUpdateCircieInfo = true;//登出后需刷新圈子信息
        }
    }
    /**
     * Flips the drawer between states on two custom broadcast actions. Each branch registers this
     * same receiver again for the opposite action, so after a logout broadcast it also receives
     * the login action, and after a login broadcast the logout action. Every exception, including
     * the one a broadcast without an action causes at equalsIgnoreCase, is swallowed by the outer
     * catch.
     */
    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {


            try {
                String action = intent.getAction();
                if(action.equalsIgnoreCase("com.eltevan.apps.zhcs.login.logout")){
                    //登出
                    IntentFilter filter1 = new IntentFilter();
                    filter1.addAction("com.eltevan.apps.zhcs.login.login");
                    mContext.registerReceiver(messageReceiver, filter1);

                    // On logout the icon is reset to not-checked-in; it stays visible and is
                    // re-evaluated by runQiandao while appS.userName is still set, and is hidden
                    // when that name is empty.
                    ivQiandao.setImageResource(R.drawable.unqiandao);
                    if (TextUtils.isEmpty(appS.userName)){
                        ivQiandao.setVisibility(View.GONE);
                    }else {
                        ivQiandao.setVisibility(View.VISIBLE);
                        runQiandao();
                    }
                    tv_authorised.setVisibility(View.GONE);
                    imgOffice.setVisibility(View.GONE);
                    tv_Name.setText("立即登录");
                    tv_Jifen.setText("赚智慧豆兑大礼");
                    user_ac0133.setVisibility(View.GONE);
                    imgPay.setVisibility(View.GONE);
                    ll_logout.setVisibility(View.GONE);
                    iv_User_icon.setImageDrawable(null);
                    iv_User_icon.setImageResource(R.drawable.man);
                }else if(action.equalsIgnoreCase("com.eltevan.apps.zhcs.login.login")){
                    // On login the classification screens reload first, then the check-in icon,
                    // points, name and identity badge are drawn with the same rules as initView,
                    // and the avatar is chosen the same way, cached file name first, then
                    // appS.sFileName. tv_Name gets the userName field as last computed, which this
                    // branch does not recompute.
                    if (newsClassifyFragment != null) {
                        newsClassifyFragment.loadNewsClassify();
                    }
                    if (ActivityBox.mStarVideoClassifyFragment != null) {

                        ActivityBox.mStarVideoClassifyFragment.getClassifyData();//登录后更新明星视频分类
                    }
                    //登录
                    ivQiandao.setVisibility(View.VISIBLE);
                    runQiandao();
                    IntentFilter filter1 = new IntentFilter();
                    filter1.addAction("com.eltevan.apps.zhcs.login.logout");
                    mContext.registerReceiver(messageReceiver, filter1);
                    tv_Jifen.setText(String.format(
                            mContext.getResources().getString(R.string.msg_my_point),
                            appS.jifen));
                    ll_logout.setVisibility(View.VISIBLE);
                    imgPay.setVisibility(View.VISIBLE);
                    tv_Name.setText(userName);
                    if (!TextUtils.isEmpty(appS.getPrefString("attestation")) &&!TextUtils.isEmpty(appS.getPrefString("ac0132name")) ){
                        user_ac0133.setVisibility(View.GONE);
                        imgOffice.setVisibility(View.VISIBLE);
                        tv_authorised.setVisibility(View.VISIBLE);
                        tv_authorised.setText(appS.getPrefString("ac0132name",""));
                        if (Util.isOnMainThread()) {
                            Glide.with(mContext).
                                    load(appS.getPrefString("attestation"))
                                    .error(R.drawable.act_default_user_ico)
                                    .into(imgOffice);
                        }
                    }else{
                        user_ac0133.setVisibility(View.VISIBLE);
                        imgOffice.setVisibility(View.GONE);
                        tv_authorised.setVisibility(View.GONE);
                        if(!TextUtils.isEmpty(appS.getPrefString("graden"))){
                            Glide.with(mContext)
                                    .asBitmap()
                                    .load(appS.getPrefString("graden"))
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            BitmapDrawable bitmapDrawable =new BitmapDrawable(resource);
                                            user_ac0133.setBackground(bitmapDrawable);
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }
                                    });
                        }
                        if(!TextUtils.isEmpty(appS.getPrefString("ac0133"))){
                            user_ac0133.setText("Lv"+appS.getPrefString("ac0133"));
                        }
                    }

                    //判断是否有缓存的头像
                    if(!TextUtils.isEmpty(appS.sIconFileName)){
                        //有，就加载
                        handler.sendEmptyMessage(1);
                    }else{
                        if(!TextUtils.isEmpty(appS.sFileName) ){
                            String icoPath = "";
                            if(!TextUtils.isEmpty(appS.sFileName) ){
                                icoPath = appS.sFileName;
                            }else{
                                icoPath = appS.getPrefString("iconfile");
                            }
                            iv_User_icon.setImageDrawable(null);

                            Glide.with(mContext)
                                    .load(icoPath)
                                    .placeholder(R.drawable.man)
                                    .error(R.drawable.man)
                                    .transform(new GlideCircleTransform(mContext, 1,
                                            mContext.getResources().getColor(
                                                    R.color.white)))
                                    .into(iv_User_icon);
                        }

                    }
                }
            } catch (Exception e) {
            }
        }
    };
    /**
     * Handles the taps registered with this in initView. Screens that need an account check
     * appS.bLogin and otherwise start ActLogin with fragment=true for a result; request code 100
     * with sType "1" matches case 100 in onActivityResult, which redraws the logged-in drawer.
     * Most launches also start a StatisticsClickUtil with a fixed pair of codes.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // About and help open the same ActAbout screen and differ only in the msg_about extra,
            // "0" versus "1".
            case R.id.ll_about://关于
                Intent intent = new Intent(mContext, ActAbout.class);
                intent.putExtra("msg_about", "0");
                ((Activity) mContext).startActivity(intent);
                new StatisticsClickUtil(mContext,"1003", "3018", "").start();
                break;
            case R.id.tv_weather_info:
                // mWeatherIco stays 0 until a weather response has set an icon, so taps before
                // that do nothing; mWeatherBg passes the icon name parsed from the picture URL.
                if(mWeatherIco >0) {
                    ((Activity) mContext).startActivity(new Intent(mContext, ActWeather.class).putExtra("weather_bg", mWeatherBg));
                }
                break;
            case R.id.ll_fav://收藏
                if(appS.bLogin){
                    Intent intent2 = new Intent(mContext, ActMyFavorites.class);
                    ((Activity) mContext).startActivity(intent2);
                    new StatisticsClickUtil(mContext,"1003", "3012", "").start();
                }else{
                    Intent intent3 = new Intent(mContext, ActLogin.class).putExtra("fragment", true);
                    intent3.putExtra("sType", "1");
                    ((Activity) mContext).startActivityForResult(intent3,100);
                }//登录后才可以访问
                break;
            case R.id.ll_customised://定制订阅
                if (appS.bLogin) {
                    Intent intent_ucche = new Intent(mContext,ActUserStyle.class);
                    ((Activity) mContext).startActivity(intent_ucche);
                    new StatisticsClickUtil(mContext,"1003", "3014", "").start();
                } else {
                    // Customisation uses request code 1000 and sType "1000" for its login prompt
                    // instead of 100 and "1".
                    Intent intent5 = new Intent((Activity) mContext, ActLogin.class).putExtra("fragment", true);
                    intent5.putExtra("sType", "1000");
                    ((Activity) mContext).startActivityForResult(intent5, 1000);
                }
                break;
            case R.id.ll_user_feedback://用户反馈
                Intent intent_fk = new Intent(mContext, ActFankui.class);
                ((Activity) mContext).startActivity(intent_fk);
                new StatisticsClickUtil(mContext,"1003", "3015", "").start();
                break;
            case R.id.ll_user_help://用户帮助
                Intent intent_help = new Intent(mContext, ActAbout.class);
                intent_help.putExtra("msg_about", "1");
                ((Activity) mContext).startActivity(intent_help);
                new StatisticsClickUtil(mContext,"1003", "3016", "").start();
                break;
            case R.id.ll_share_friend://分享
                // The share helper is fetched again from UmShare on every tap with the circle flag
                // and tips reapplied. When a version item has loaded, its download URL is shared
                // with the app name and description from resources; otherwise fixed text and a
                // fixed link are shared.
                mUmShare = UmShare.getInstance((Activity) mContext);
                mUmShare.setCircle(true);
                mUmShare.setShareTips("不支持分享到星城圈");
                if (mUmShare != null) {
                    if (item != null) {
                        String url =item.getDownUrl();
                        String comments = mContext.getResources().getString(R.string.app_contents);
                        String title = mContext.getString(R.string.app_name);
                        if (mUmShare != null) {
                            mUmShare.setShareContent(url, "", title, comments, "", "8", url);
                        }
                    } else {
                        if (mUmShare != null) {
                            mUmShare.setShareContent("https://service.example/download.html","","智慧长沙","向您推荐一款非常棒的软件，长沙生活，一手掌握！","","8","https://service.example/download.html");
                        }
                    }
                    // onResult records the chosen platform in doparams2 as a short tag; a platform
                    // matching none of the four names leaves the previous tag in place.
                    mUmShare.addDisplayList(2, new UmShare.OnUMShareListenerCallBack() {
                        @Override
                        public void onResult(Platform platform) {
                            if (platform.getName().equals(QQ.NAME)) {
                                doparams2 = "QQ";
                            } else if (platform.getName().equals(SinaWeibo.NAME)) {
                                doparams2 = "SINA";
                            } else if (platform.getName().equals(Wechat.NAME)) {
                                doparams2 = "WEIXIN";
                            } else if (platform.getName().equals(WechatMoments.NAME)) {
                                doparams2 = "WEIXIN_CIRCLE";
                            }
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
                new StatisticsClickUtil(mContext,"1003", "3017", "").start();
                break;
            case R.id.ll_memory://清除缓存
                // The toast and the loading hide (message 7) are both delayed by 1000 ms after
                // cleaning; message 7 is harmless when no dialog is open, because hideLoading
                // returns on a null dialog.
                DataCleanManager.cleanApplicationData(mContext);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Toast.makeText(mContext,"缓存清除成功",Toast.LENGTH_LONG).show();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                },1000);
                mHandler.sendEmptyMessageDelayed(7,1000);
                new StatisticsClickUtil(mContext, "1003", "3019", "").start();
                break;
            case R.id.ll_version:
                try {
                    // Any exception while registering the update check is printed and the tap does
                    // nothing more.
                    new PgyUpdateManager.Builder()
                            .setForced(false)                //设置是否强制更新
                            .setUserCanRetry(false)         //失败后是否提示重新下载
                            .setDeleteHistroyApk(true)     // 检查更新前是否删除本地历史 Apk
                            .register();                    //注册pgyUpdate更新
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.fl_zhuye://个人主页
                if (appS.bLogin) {
                    Intent intent_personalhome = new Intent(mContext, PersonalHomePage.class);
                    intent_personalhome.putExtra("customerid", MyActApplicationLike.getInstance().customerId);
                    ((Activity) mContext).startActivity(intent_personalhome);
                } else {
                    Intent intent5 = new Intent(mContext, ActLogin.class).putExtra("fragment", true);
                    intent5.putExtra("sType", "1");
                    ((Activity) mContext).startActivityForResult(intent5,100);
                }
                break;
            case R.id.fl_news://消息
                if (appS.bLogin) {
                    // Messages open with request code 101, which onActivityResult case 101 answers
                    // by redrawing the unread badge.
                    Intent intent_ucche = new Intent(mContext,ActMyNewsList.class);
                    ((Activity) mContext).startActivityForResult(intent_ucche,101);
                    new StatisticsClickUtil(mContext,"1003", "3002", "").start();
                } else {
                    Intent intent5 = new Intent(mContext, ActLogin.class).putExtra("fragment", true);
                    intent5.putExtra("sType", "1");
                    ((Activity) mContext).startActivityForResult(intent5,100);
                }
                break;
            case R.id.fl_jsz://驾驶证

                if (appS.bLogin) {

                    Intent intent_jsz = new Intent(mContext,ActSearchJSZ.class);
                    ((Activity) mContext).startActivity(intent_jsz);
                    new StatisticsClickUtil(mContext,"1003", "3008", "").start();
                } else {
                    Intent intent5 = new Intent(mContext, ActLogin.class).putExtra("fragment", true);
                    intent5.putExtra("sType", "1");
                    ((Activity) mContext).startActivityForResult(intent5,100);
                }
                break;
            case R.id.fl_car://机动车

                if (appS.bLogin) {
                    ((Activity) mContext).startActivity(
                            new Intent(mContext, ActSearchJdc.class)
                                    .putExtra("type", "jdc")
                                    .putExtra("from","mine"));
                    new StatisticsClickUtil(mContext,"1003", "3009", "").start();
                } else {
                    Intent intent5 = new Intent(mContext, ActLogin.class).putExtra("fragment", true);
                    intent5.putExtra("sType", "1");
                    ((Activity) mContext).startActivityForResult(intent5,100);
                }
                break;
        }
    }



    /**
     * 立即登录的按钮
     */
    private View.OnClickListener btnClickListener = new View.OnClickListener() {

        // The back arrow asks the host to close the drawer through mLayoutEvent. The login row and
        // the avatar both open ActLogin for result 100; only the logged-out path adds sType "1",
        // so a logged-in user reaches the same screen without it. The logout button does no work
        // here: message 47 starts ThreadUnReg, which then sends 51 to run loginOut.
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.img_left_back:
                    if (mLayoutEvent != null) {
                        mLayoutEvent.closeDdrawerLayout();
                    }
                    break;
                case R.id.ll_login:
                case R.id.iv_user_icon:
                    if (!appS.bLogin) {
                        //用户头像点击是登录
                        Intent intent = new Intent(mContext,
                                ActLogin.class).putExtra("fragment", true);
                        intent.putExtra("sType", "1");
                        ((Activity) mContext).startActivityForResult(intent,100);
                    } else {
                        ((Activity) mContext).startActivityForResult(new Intent(
                                mContext, ActLogin.class).putExtra("fragment", true),100);

                    }

                    break;
                case R.id.img_pay://充值界面
                    ((Activity) mContext).startActivity(new Intent(mContext, ActPayActivity.class));
                    break;
                case R.id.btn_logout://登出
                    mHandler.sendEmptyMessage(47);
                    break;
            }
        }
    };
    /**
     * Outcome of the last check-in request, written by AddPointThread and read by message 50: the
     * parsed success flag, the raw root string and the points value cedit.
     */
    boolean mysucess = false;
    String myroot = "";
    String cedit = "";

    /**
     * Level image source and level value from the last check-in response, saved to preferences
     * when that response parses.
     */
    private String graden = "";
    private String ac0133 = "";

    CustomToast customtoast;

    private NoDoubleClickListener nodoubleClick = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()){
                // Check-in shows the loading dialog (6) and starts AddPointThread (49); a
                // logged-out tap does nothing. The dialog stays up until a later message 7, sent
                // on errors or by message 50.
                case R.id.iv_qiandao:
                    //签到
                    if (appS.bLogin){
                        mHandler.sendEmptyMessage(6);
                        mHandler.sendEmptyMessage(49);
                    }
                    break;
                // The points shop path skips check-in: message 46 runs ThreadGetShopUrl(1), which
                // opens ActPointTask with SignFlag false. Logged-out users get a plain ActLogin
                // start here rather than one for a result, so onActivityResult is not involved.
                case R.id.ll_myjfen:
                    if (appS.bLogin){
                        mHandler.sendEmptyMessage(6);
                        mHandler.sendEmptyMessage(46);//免费商城

                        new StatisticsClickUtil(mContext,"1003", "3011", "").start();
                    }else{
                        ((Activity)mContext).startActivity(new Intent(mContext, ActLogin.class));
                    }
                    break;
                case R.id.ll_xiaofei:
                    if(appS.bLogin){
                        ((Activity)mContext).startActivity(new Intent(mContext, ActXiaofeiList.class));
                        new StatisticsClickUtil(mContext, "1003", "3013", "").start();
                    }else{
                        ((Activity)mContext).startActivity(new Intent(mContext, ActLogin.class));
                    }
                    break;
                case R.id.ll_baoliao:
                    // Without camera permission the tap only requests it, with request code 1, and
                    // does not open the scanner; with permission already granted CaptureActivity
                    // starts directly.
                    if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){//相机
                        ActivityCompat.requestPermissions((Activity) mContext,new String[]{Manifest.permission.CAMERA},1);
                    }else{
                        ((Activity) mContext).startActivity(new Intent(mContext, CaptureActivity.class));
                    }
                    break;
            }
        }
    } ;

    /**
     * Last shop link parsed by ThreadGetShopUrl; message 50 passes it to ActPointTask and it is
     * also saved under shop_url.
     */
    private String shopurl="";

    /**
     * Weather state written by the timer callback: mWeatherBg is the icon file name cut from the
     * day picture URL, mWeather the text shown, and mWeatherIco a drawable resource id where 0
     * means none has been set yet.
     */
    private String mWeatherBg = null;

    private String mWeather = "";
    private int mWeatherIco = 0;
    /**
     * Non-null while the hourly weather timer is scheduled; getWeatherInfo uses it as an on/off
     * switch.
     */
    private Timer timer = null;

    /**
     * Application singleton set in the constructor; it carries the login fields and the preference
     * accessors used by nearly every method here.
     */
    MyActApplicationLike appS;

    /**
     * Fetches the shop link, then continues according to cometype: non-zero (the points shop tap)
     * opens ActPointTask at once with SignFlag false, while 0 (after check-in) hands over to
     * message 50. A logged-out call sends an empty customerid.
     */
    private class ThreadGetShopUrl extends Thread{
        ThreadGetShopUrl(int cometype){
            this.cometype = cometype;
        }
        int cometype = 0;
        @Override
        public void run() {
            super.run();


            // Without a network the request is skipped, and the toast and message 7 are posted to
            // the UI thread from this worker thread.
            if (appS.hasNetWork()) {
                RequestParams params = new RequestParams();
                if (appS.bLogin) {
                    params.put("customerid", appS.customerId);
                } else {
                    params.put("customerid", "");
                }
                String url = String.format("https://service.example/api/%s.action", "freeurl");
                VolleyRequest.post(mContext, url, Root.class, params,
                        new RequestJsonListener<Root>() {
                            @Override
                            public void requestSuccess(Root result) {
                                if (!TextUtils.isEmpty(result.root)) {
                                    try {
                                        // Only the "url" of the first array element is used. If
                                        // parsing fails, shopurl is cleared, and the page below
                                        // opens without the shop after the empty-root toast.
                                        JSONArray jVisitorinfo = new JSONArray(result.root);
                                        JSONObject j = (JSONObject) jVisitorinfo.get(0);
                                        shopurl = (String) j.get("url");
                                    }catch (Exception e){
                                        e.printStackTrace();
                                        shopurl = "";
                                        Toast.makeText(mContext,"没有找到商城链接",Toast.LENGTH_LONG).show();
                                    }
                                }else{

                                    // With an empty root, shopurl keeps whatever it held before,
                                    // and that earlier value is what gets saved and passed on
                                    // below.
                                    Toast.makeText(mContext,"没有找到商城链接",Toast.LENGTH_LONG).show();
                                }
                                // shop_url is written even when empty; the cometype != 0 branch
                                // reads it back from preferences, while message 50 reads the
                                // field.
                                appS.setPrefString("shop_url",shopurl);
                                if(cometype != 0){
                                    mHandler.sendEmptyMessage(7);
                                    Intent intent =new Intent( mContext, ActPointTask.class);
                                    intent.putExtra("SignFlag",false);
                                    intent.putExtra("shopurl",appS.getPrefString("shop_url"));
                                    ((Activity) mContext).startActivity(intent);
                                }else{
                                    mHandler.sendEmptyMessage(50);
                                }

                            }

                            // A failed request hides the loading dialog and shows a toast; no
                            // screen opens in either mode.
                            @Override
                            public void requestError(VolleyError error) {
                                mHandler.sendEmptyMessage(7);

                                Utils.ShowToast(mContext, "服务器繁忙，请稍后再试");
                            }
                        });
            }else{
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Utils.ShowToast(mContext, "当前网络不流畅，请检查网络");
                        mHandler.sendEmptyMessage(7);

                    }
                });
            }
        }
    }
    /**
     * Built with the no-argument Handler constructor, so it is tied to the Looper of the thread
     * that constructs this object and every case runs there. 6 and 7 show and hide the loading
     * dialog, 2 applies version data, 46 and 69 start the shop link fetch in its two modes, 49 the
     * check-in request, 47 unregistration, 51 loginOut, 79 the version lookup, and 50 opens the
     * point task screen.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    //版本信息
                    setData();
                    break;
                case 7:
                    hideLoading();
                    break;
                case 6:
                    showLoading(mContext, "正在加载，请稍后");
                    break;
                case 46:
                    new ThreadGetShopUrl(1).start();
                    break;
                case 49:
                    new AddPointThread().start();

                    break;
                // Opens ActPointTask for result 1001 after check-in. A success with a non-empty
                // root saves cedit as the new points, refreshes the header and sets SignFlag true;
                // a success with an empty root sets SignFlag false; other outcomes add no SignFlag
                // extra. Example: success "true" and a root holding one record with cedit "120"
                // stores jifen "120" before the screen opens.
                case 50:
                    mHandler.sendEmptyMessage(7);

                    Intent intent =new Intent( mContext, ActPointTask.class);
                    if(!TextUtils.isEmpty(myroot) && mysucess){
                        appS.setPrefString("jifen", cedit);
                        updateZhd();
                        intent.putExtra("SignFlag",true);
                    }else if(mysucess&&TextUtils.isEmpty(myroot)){
                        intent.putExtra("SignFlag",false);
                    }

                    intent.putExtra("shopurl",shopurl);
                    ((Activity) mContext).startActivityForResult(intent, 1001);
                    break;
                case 51:
                    loginOut();
                    break;
                case 69:
                    new ThreadGetShopUrl(0).start();
                    break;
                case 47:
                    new ThreadUnReg().start();
                    break;
                case 79:
                    new ThreadGetVersion().start();
                    break;
            }
        }
    };
    /**
     * Logout worker: an empty appS.customerId is reloaded from preferences, and a non-empty id is
     * handed to UnRegYunMSG.getInstance with the stored channel and push ids. Whether or not that
     * ran, message 51 then performs loginOut on mHandler's thread, so the drawer is reset even for
     * an account without an id.
     */
    public class ThreadUnReg extends Thread{
        @Override
        public void run() {
            if(TextUtils.isEmpty(appS.customerId)){
                appS.customerId=appS.getPrefString("customerId");
            }
            if (!TextUtils.isEmpty(appS.customerId)) {
                Log.i("UnRegYunMSG","appS.customerId:"+appS.customerId+"PREF_CHANNELID:"+appS.getPrefString("channelId")+"PREF_PUSH_USER_ID:"+appS.getPrefString("userPushId"));
                unRegYun = UnRegYunMSG.getInstance(mContext, appS.customerId, appS.getPrefString("channelId"), appS.getPrefString("userPushId"));
            }
            try {
                mHandler.sendEmptyMessage(51);
            }catch (Exception e2){
                e2.printStackTrace();
            }
        }
    }
    /**
     * 获取签到后返回的积分
     */
    private class AddPointThread extends Thread {

        /**
         * Posts a check-in to addcedit with params "1" and the check-in text as content, using
         * appS.customerId. The success string goes through Boolean.parseBoolean, so only "true" in
         * any letter case counts: "TRUE" succeeds, while "1" or null fails.
         */
        @Override
        public void run() {
            super.run();
            if (appS.hasNetWork()) {
                RequestParams params = new RequestParams();
                params.put("customerid", appS.customerId);
                params.put("params", "1");
                params.put("suggestcode", "");
                params.put("content", "签到");
                params.put("sourceid", "");
                params.put("source", "");
                params.put("sourceURL", "");
                String url = String.format("https://service.example/api/%s.action", "addcedit");
                VolleyRequest.post(mContext, url, Root.class, params,
                        new RequestJsonListener<Root>() {
                            @Override
                            public void requestSuccess(Root result) {
                                // A null result hides the dialog and shows a toast on the UI
                                // thread, then stops without touching the stored values.
                                if (result == null) {
                                    ((Activity) mContext).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mHandler.sendEmptyMessage(7);

                                            Toast.makeText(mContext, "服务繁忙，请稍候再试", Toast.LENGTH_LONG).show();
                                        }
                                    });

                                    return;

                                }
                                String taile = result.success;
                                myroot = result.root;
                                String msg = result.msg;
                                mysucess = Boolean.parseBoolean(taile);
                                if(!TextUtils.isEmpty(myroot) && mysucess){
                                    try {
                                        String sday = "";
                                        String srequest = "";
                                        JSONArray jVisitorinfo = new JSONArray(myroot);
                                        // With several records the loop overwrites the fields on
                                        // each pass, so the last record's values are saved; an
                                        // empty array leaves the fields at their earlier values,
                                        // which are then saved.
                                        if (jVisitorinfo.length() > 0) {
                                            for (int i = 0; i < jVisitorinfo.length(); i++) {
                                                JSONObject j = (JSONObject) jVisitorinfo
                                                        .get(i);
                                                // get returns Object. The String cast throws
                                                // ClassCastException for a non-string value, and a
                                                // missing key throws JSONException. Either is caught
                                                // below: fields read before the failure keep their
                                                // new values, the rest keep their old ones, and the
                                                // prefs are not written.
                                                cedit = (String) j.get("cedit");
                                                sday = (String) j.get("ac0125");
                                                srequest = (String) j
                                                        .get("signifrequency");
                                                graden = (String) j.get("graden");
                                                ac0133 = (String) j.get("ac0133");
                                            }
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                        mHandler.sendEmptyMessage(7);
                                        Toast.makeText(mContext, "服务繁忙，请稍候再试", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    // Message 69 fetches the shop link next, and that fetch ends
                                    // in message 50, which opens the point task screen. Today's
                                    // date and qiandaoFlag true are stored so that runQiandao,
                                    // which tests currentData with Util.checkToday, shows the
                                    // checked-in icon.
                                    mHandler.sendEmptyMessage(69);
                                    appS.setPrefBoolean("qiandaoFlag",true);
                                    appS.setPrefString("currentData", com.eltevan.apps.zhcs.utils.Util.GetCurrentDate());
                                    Log.i("PREF_KEY_DATE",appS.getPrefString("currentData"));
                                    appS.setPrefString("jifen", cedit);
                                    appS.setPrefString("ac0133", ac0133);
                                    appS.setPrefString("graden", graden);
                                    // updateZhd is reached through the static
                                    // ActivityBox.mLetfLayout, which each constructor sets to its
                                    // own instance.
                                    if(ActivityBox.mLetfLayout!=null){
                                        ActivityBox.mLetfLayout.updateZhd();
                                    }
                                    new StatisticsClickUtil(mContext,"1003", "3010", "").start();


                                }else if(mysucess&&TextUtils.isEmpty(myroot)){
                                    mHandler.sendEmptyMessage(69);
                                } else if(!mysucess){
                                    ((Activity) mContext).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mHandler.sendEmptyMessage(7);

                                            Toast.makeText(mContext, "服务繁忙，请稍候再试", Toast.LENGTH_LONG).show();
                                        }
                                    });

                                }
                            }

                            @Override
                            public void requestError(VolleyError error) {
                                // A transport failure hides the dialog and shows a toast; the
                                // stored check-in date and points stay unchanged.
                                mHandler.sendEmptyMessage(7);

                                Utils.ShowToast(mContext, "服务器繁忙，请稍后再试");
                            }
                        });
            }else{
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(7);

                        Utils.ShowToast(mContext, "当前网络不流畅，请检查网络");
                    }
                });
            }
        }
    }
    /**
     * OnLoginListener callback; its first argument becomes the switch key of onActivityResult, so
     * callers use the codes 100, 101, 200 and 1001, several of which are request codes started
     * from this class.
     */
    @Override
    public void onLogin(int sucess, int des, Intent data) {
        onActivityResult(sucess, des, data);
    }
    /**
     * The first argument selects the refresh: 200 redraws either state briefly, 100 redraws the
     * full logged-in header after a login and starts the avatar download, 101 redraws only the
     * unread badge, and 1001 after the point task either resets to logged-out or calls setQianDao.
     * Case 100 does nothing when appS.bLogin is false, other codes fall to default, and each case
     * catches and prints its own exceptions.
     */
    public void onActivityResult(int sucess, int des, Intent data) {
        new ScreenUtils().getMsgToatal();
        switch (sucess) {
            case 200:
                try {
                    if (appS.bLogin) {
                        ivQiandao.setVisibility(View.VISIBLE);
                        ll_logout.setVisibility(View.VISIBLE);
                        try {
                                tv_Name.setText(userName);
                        } catch (Exception e) {
                        }
                        runQiandao();
                    } else {
                        tv_Name.setText("立即登录");
                        tv_Jifen.setText("赚智慧豆兑大礼");
                        user_ac0133.setVisibility(View.GONE);
                        ll_logout.setVisibility(View.GONE);
                        ivQiandao.setVisibility(View.GONE);
                        imgPay.setVisibility(View.GONE);
                        iv_User_icon.setImageResource(R.drawable.man);
                        iv_User_icon.setBackgroundDrawable(null);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 100:
                try {
                    if (appS.bLogin) {
                        // The name falls back from appS.userName to the stored preference and then
                        // to the truncated userName field; when a full name is available it is
                        // shown untruncated here.
                        if(appS.userName!=null && !TextUtils.isEmpty(appS.userName)){
                            tv_Name.setText(appS.userName);
                        }else{

                            appS.userName= appS.getPrefString("userName","");
                            if(appS.userName!=null && !TextUtils.isEmpty(appS.userName)){
                                tv_Name.setText(appS.userName);
                            }else{
                                tv_Name.setText(userName);
                            }
                        }
                        //清除图片
                        iv_User_icon.setImageDrawable(null);
                        iv_User_icon.setImageBitmap(null);
                        iv_User_icon.setImageResource(R.drawable.man);
                        //更新数据
                        tv_Jifen.setText(String.format(
                                mContext.getResources().getString(R.string.msg_my_point),
                                appS.jifen));

                        ivQiandao.setVisibility(View.VISIBLE);
                        runQiandao();
                        ll_logout.setVisibility(View.VISIBLE);
                        imgPay.setVisibility(View.VISIBLE);
                        // Message 1 on handler downloads the avatar into the cache and shows it,
                        // after the lines above reset the view to the man image.
                        handler.sendEmptyMessage(1);//加载图片
                        //更新fragment视图
                        setTxtNum(true);
                        ActivityBox.ActMainActivity.initMessageView();
                        if (newsClassifyFragment != null) {
                            newsClassifyFragment.loadNewsClassify();
                        }
                        if (ActivityBox.mActCityCircleMain != null) {
                            ActivityBox.mActCityCircleMain.userLogin();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Only the badge is redrawn, from the current login flag, after the message list
            // returns.
            case 101://新闻消息界面发出的
                try {
                    setTxtNum(appS.bLogin);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 1001:
                try {
                    if (!appS.bLogin) {
                        imgOffice.setVisibility(View.GONE);
                        tv_authorised.setVisibility(View.GONE);
                        tv_Name.setText("立即登录");
                        tv_Jifen.setText("赚智慧豆兑大礼");
                        user_ac0133.setVisibility(View.GONE);
                        ll_logout.setVisibility(View.GONE);
                        ivQiandao.setVisibility(View.GONE);
                        imgPay.setVisibility(View.GONE);
                        iv_User_icon.setImageResource(R.drawable.man);
                        iv_User_icon.setBackgroundDrawable(null);
                    } else {
                        setQianDao();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }

    }
    /**
     * 是否签到
     */
    private void setQianDao(){
        // Runs when the point task screen returns while logged in: refreshes points through
        // updateZhd, redraws the name and identity badge, and sets the checked-in icon directly
        // without looking at currentData or qiandaoFlag.
        updateZhd();

        tv_Name.setText(userName);
        if(!TextUtils.isEmpty(appS.getPrefString("attestation")) &&!TextUtils.isEmpty(appS.getPrefString("ac0132name")) ){
            user_ac0133.setVisibility(View.GONE);
            imgOffice.setVisibility(View.VISIBLE);
            tv_authorised.setVisibility(View.VISIBLE);
            tv_authorised.setText(appS.getPrefString("ac0132name",""));
            if (Util.isOnMainThread()) {
                Glide.with(mContext).
                        load(appS.getPrefString("attestation"))
                        .error(R.drawable.act_default_user_ico)
                        .into(imgOffice);
            }
        }else{
            user_ac0133.setVisibility(View.VISIBLE);
            imgOffice.setVisibility(View.GONE);
            tv_authorised.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(appS.getPrefString("graden"))){

                Glide.with(mContext)
                        .asBitmap()
                        .load(appS.getPrefString("graden"))
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                BitmapDrawable bitmapDrawable =new BitmapDrawable(resource);
                                user_ac0133.setBackground(bitmapDrawable);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }
            if(!TextUtils.isEmpty(appS.getPrefString("ac0133"))){
                user_ac0133.setText("Lv"+appS.getPrefString("ac0133"));
            }
        }

        imgPay.setVisibility(View.VISIBLE);
        ivQiandao.setImageResource(R.drawable.qiandao);
    }
    /**
     * Second Handler, built with a Callback on the constructing thread's Looper, serving the
     * avatar flow: 1 starts ImageDownload, 10 shows the cached file, 6 and 7 show and hide the
     * loading dialog. The callback returns false, so Handler's own empty handleMessage also runs
     * afterwards.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    new ImageDownload().start();
                    break;
                case 10:
                    // 显示下载到缓存的用户头像
                    try {
                        iv_User_icon.setImageDrawable(null);
                        // The cache file name is the MD5 of appS.sIconFileName plus ".jpge", the
                        // same name ImageDownload writes, so both places have to build it
                        // identically or the display finds no file.
                        File mfile = new File(mContext.getCacheDir(), MD5.md5(appS.sIconFileName) + ".jpge");
                        Glide.with(mContext)
                                .load(mfile)
                                .placeholder(R.drawable.man)
                                .error(R.drawable.man)
                                .transform(new GlideCircleTransform(mContext, 1,
                                        mContext.getResources().getColor(
                                                R.color.white)))
                                .into(iv_User_icon);
                        handler.sendEmptyMessage(7);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 6:
                    showLoading(mContext, "正在加载，请稍后");
                    break;
                case 7:
                    hideLoading();
                    break;

                default:
                    break;
            }
            return false;
        }

    });

    /**
     * Refreshes the identity badge and points text from preferences when logged in, and copies the
     * stored points back into appS.jifen so later redraws agree; logged out, it changes nothing.
     * Unlike the other badge blocks it leaves the level label's text and background alone.
     */
    public void updateZhd() {
        if (MyActApplicationLike.getInstance().bLogin){

            if(!TextUtils.isEmpty(appS
                    .getPrefString("attestation"))
                    &&!TextUtils.isEmpty(appS.getPrefString("ac0132name")) ){
                user_ac0133.setVisibility(View.GONE);
                imgOffice.setVisibility(View.VISIBLE);
                tv_authorised.setVisibility(View.VISIBLE);
                tv_authorised.setText(appS.getPrefString("ac0132name",""));
                if (Util.isOnMainThread()) {
                    Glide.with(mContext).
                            load(appS.getPrefString("attestation"))
                            .error(R.drawable.act_default_user_ico)
                            .into(imgOffice);
                }
            }else{
                user_ac0133.setVisibility(View.VISIBLE);
                imgOffice.setVisibility(View.GONE);
                tv_authorised.setVisibility(View.GONE);
            }

            if(tv_Jifen!=null) {
                tv_Jifen.setText(String.format(
                        mContext.getResources().getString(R.string.msg_my_point),
                        appS.getPrefString("jifen")));
                appS.jifen=appS.getPrefString("jifen");
            }

        }
    }

    /**
     * Redraws the unread badge 500 ms later through a new Handler, which needs a Looper on the
     * calling thread.
     */
    public void initMessageView(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setTxtNum(appS.bLogin);
            }
        },500);
    }

    //网络加载图片
    private class ImageDownload extends Thread {
        @Override
        public void run() {
            // Downloads the avatar named by appS.sIconFileName into the cache directory and
            // triggers its display. It shows the loading dialog first (handler 6), and the finally
            // block sends 7 to hide it and closes every stream, on success and failure alike.
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream ous = null;
            FileInputStream fs = null;
            try {
                String sKey = "";
                handler.sendEmptyMessage(6);
                String sUrl = "";
                StringBuffer sbstr = new StringBuffer();
                // y0102 and sKey come from appS.channelId, or from the device id when no channel
                // id is set; sKey then feeds the request key below.
                if(TextUtils.isEmpty(appS.channelId)){
                    sbstr.append("y0102=" + URLEncoder.encode(appS.getDeviceID(), "UTF-8")+ "&");
                    sKey = URLEncoder.encode(appS.getDeviceID(), "UTF-8");
                }else{
                    sbstr.append("y0102=" + URLEncoder.encode(appS.channelId, "UTF-8")+ "&");
                    sKey = URLEncoder.encode(appS.channelId, "UTF-8");
                }
                // An empty push id sends a fixed literal for y0103 instead.
                if (TextUtils.isEmpty(appS.userPushId)) {

                    sbstr.append("y0103=" + URLEncoder.encode("000000", "UTF-8") + "&");
                } else {
                    sbstr.append("y0103=" + URLEncoder.encode(appS.userPushId, "UTF-8") + "&");
                }
                sbstr.append("y0105=" + URLEncoder.encode("ANDROID", "UTF-8") + "&");
                long ltim = System.currentTimeMillis();
                sbstr.append("timestamp=" + ltim + "&");
                // The key is Utils.getGeneralKey of this millisecond timestamp, a literal and
                // sKey, so the timestamp parameter and the key must both come from the same ltim
                // value.
                sbstr.append("key=" + Utils.getGeneralKey(String.valueOf(ltim), "YOUR_KEY_SALT", sKey)+ "&");
                // Example: a Build.VERSION.RELEASE of "13" gives osversion "android13". Failures
                // reading the app version or network type are printed and leave those values
                // empty, which still encode to empty parameters.
                String sosversion = "android" + Build.VERSION.RELEASE;
                String sappversion ="";
                String sconnecttype = "";
                try {
                    sappversion = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
                }catch (Exception e){
                    try {
                        e.printStackTrace();
                    }catch (Exception e2){
                        e2.printStackTrace();
                    }
                }
                try {
                    sconnecttype = appS.getCurrentNetworkType();
                }catch (Exception e){
                    try {
                        e.printStackTrace();
                    }catch (Exception e2){
                        e2.printStackTrace();
                    }

                }
                sbstr.append("osversion=" + URLEncoder.encode(sosversion, "UTF-8") + "&");
                sbstr.append("appversion=" + URLEncoder.encode(sappversion, "UTF-8") + "&");
                sbstr.append("connecttype=" + URLEncoder.encode(sconnecttype, "UTF-8") + "&");
                sbstr.append("phonetype=" + URLEncoder.encode(android.os.Build.MODEL, "UTF-8") + "&");
                sbstr.append("setupsource=" + URLEncoder.encode(appS.getSetupSource(mContext.getString(R.string.item_setup_source)), "UTF-8") + "&");
                // Missing location preferences are replaced with a fixed text, so the three
                // location parameters are never empty.
                String localprovince = appS.getPrefString("localprovince","");
                if(TextUtils.isEmpty(localprovince)){
                    localprovince = "未知";
                }
                String localcity = appS.getPrefString("localcity","");
                if(TextUtils.isEmpty(localcity)){
                    localcity = "未知";
                }
                String localcounty = appS.getPrefString("localcounty","");
                if(TextUtils.isEmpty(localcounty)){
                    localcounty = "未知";
                }
                sbstr.append("localprovince=" + java.net.URLEncoder.encode(localprovince, "UTF-8") + "&");
                sbstr.append("localcity=" + java.net.URLEncoder.encode(localcity, "UTF-8") + "&");
                sbstr.append("localcounty=" + java.net.URLEncoder.encode(localcounty, "UTF-8"));
                // The last parameter has no trailing "&" because the format adds "&fileName="
                // itself; customerid is appended without URL encoding.
                sUrl = String.format("https://service.example/api/%s.action", "downloadMyPhoto")+ "?customerid=" + appS.customerId + "&"
                        + sbstr.toString() + "&fileName="
                        + MD5.md5(appS.sIconFileName) + ".jpge";

                // The assembled URL passes through RequestManager.serverUrl before opening; only a
                // 5000 ms connect timeout is set.
                URL myFileUrl = new URL(RequestManager.serverUrl(sUrl));
                conn =(HttpURLConnection) myFileUrl.openConnection();
                conn.setConnectTimeout(5000);
                conn.setRequestMethod("GET");
                int nResponseCode = conn.getResponseCode();
                // Only a 200 response is stored: the body is read fully into memory, written to
                // the cache file, then read back and decoded to check that it is an image. A
                // decodable file triggers handler 10; otherwise the UI thread falls back to
                // appS.sFileName through Glide or, without it, to the default man image. Any other
                // status leaves the avatar as it was.
                if (nResponseCode == 200) {
                    is = conn.getInputStream();
                    byte[] data = readStream(is);
                    ous = new FileOutputStream(new File(mContext.getCacheDir(),
                            MD5.md5(appS.sIconFileName) + ".jpge"));
                    ous.write(data);
                    ous.close();// 记得关闭输出，
                    fs = new FileInputStream(new File(mContext.getCacheDir(),
                            MD5.md5(appS.sIconFileName) + ".jpge"));
                    Bitmap bitmap = BitmapFactory.decodeStream(fs);
                    fs.close();
                    if (bitmap != null) {
                        handler.sendEmptyMessage(10);
                    }else {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                if (!TextUtils.isEmpty(appS.sFileName)  ) {
                                    String icoPath = "";
                                    if (!TextUtils.isEmpty(appS.sFileName)) {
                                        icoPath = appS.sFileName;
                                    } else {
                                        icoPath = appS.getPrefString("iconfile");
                                    }
                                    iv_User_icon.setImageDrawable(null);

                                    Glide.with(mContext)
                                            .load(icoPath)
                                            .placeholder(R.drawable.man)
                                            .error(R.drawable.man)
                                            .transform(new GlideCircleTransform(mContext, 1,
                                                    mContext.getResources().getColor(
                                                            R.color.white)))
                                            .into(iv_User_icon);
                                } else {
                                    iv_User_icon.setImageDrawable(null);

                                    Glide.with(mContext)
                                            .load(R.drawable.man)
                                            .placeholder(R.drawable.man)
                                            .error(R.drawable.man)
                                            .transform(new GlideCircleTransform(mContext, 1,
                                                    mContext.getResources().getColor(
                                                            R.color.white)))
                                            .into(iv_User_icon);
                                }
                            }
                        });
                    }
                }
                // The connection is disconnected here on success and again in finally, which also
                // covers the exception path.
                conn.disconnect();


            } catch (Exception e) {
                handler.sendEmptyMessage(7);
                e.printStackTrace();

            }finally{
                // After an exception message 7 arrives twice; hideLoading tolerates that because
                // it returns once dialog is null.
                handler.sendEmptyMessage(7);
                closeQuietly(is);
                closeQuietly(ous);
                closeQuietly(fs);
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }

    /**
     * Closes a possibly null stream and prints instead of throwing, so one failed close does not
     * stop the remaining closes in ImageDownload's finally block.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies the stream into memory in chunks of up to 1024 bytes until read returns -1, then
     * closes both streams, so the caller's stream is closed on return. Example: a 2500-byte body
     * usually arrives as 1024, 1024 and 452 bytes, though a read may return fewer bytes per call.
     */
    public byte[] readStream(InputStream inStream) throws Exception {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
        }
        outputStream.close();
        inStream.close();
        return outputStream.toByteArray();
    }

    /**
     * Runs the version lookup on a worker thread unless isCancel is set; a null or empty result
     * ends silently, and a non-empty one sends message 2 so setData applies it on mHandler's
     * thread.
     */
    public class ThreadGetVersion extends Thread {
        @Override
        public void run() {
            if (!isCancel) {
                version = SearchVersion.getInstance(mContext, "1001", "");
                try {
                    if (version != null) {
                        if (version.size() == 0) {
                            return;
                        }

                        mHandler.sendEmptyMessage(2);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Takes the first item of the lookup as the current release: appS.m_Version gets the test or
     * the normal version depending on appS.bTest, appS.m_DownUrl the download link, and item is
     * kept for the share action.
     */
    private void setData() {
        if (isCancel) {
            return;
        }
        if (version != null) {
            if (version.size() > 0) {
                item = version.get(0);
                if(appS.bTest){
                    appS.m_Version = item.getversion_test();
                }else{
                    appS.m_Version = item.getVersion();
                }
                appS.m_DownUrl = item.getDownUrl();
            }
        }

    }

    /**
     * Creates a new CustomProgressDialog on every call and shows it with the given text, or a
     * default loading text when msg is empty.
     */
    public void showLoading(Context context, String msg) {
        dialog = new CustomProgressDialog();
        if (dialog != null) {
            dialog.showProgressDialog(context, TextUtils.isEmpty(msg) ? "加载中..." : msg);
        }
    }

    /**
     * Hides the dialog and clears the field, so repeated message 7s after a single show do
     * nothing.
     */
    public void hideLoading() {
        if (dialog == null) {
            return;
        }
        dialog.hideProgressDialog();
        dialog = null;

    }

    /**
     * 天气信息请求
     */
    private void getWeatherInfo() {
        // 每小时刷新一下天气信息
        TimerTask task = new TimerTask() {
            // Runs on the Timer's background thread. With a network it asks WeatherAsyncTask for
            // the weather and draws the first day of the first result; without one it posts an
            // empty runnable and the view keeps its previous text.
            @Override
            public void run() {
                if (MyActApplicationLike.getInstance().hasNetWork()) {

                    new WeatherAsyncTask(new WeatherAsyncTask.WeatherCallBack() {

                        @Override
                        public void updateWeatherView(WeatherEntry entry) {
                            if (null != entry) {
                                Result result = entry.getResults().get(0);
                                Weather_data wea = result.getWeather_data().get(0);
                                String pictureUrl = wea.getDayPictureUrl();
                                // The background key is the last path segment of the day picture
                                // URL without its last four characters; for "icons/rain.png" that
                                // is "rain".
                                int start = pictureUrl.lastIndexOf("/") + 1;
                                String day = pictureUrl.substring(start, pictureUrl.length() - 4) ;
                                mWeatherBg = day ;
                                final int[] resoure = WeatherUtils.getWeatherBg(false, wea);
                                String date = wea.getDate() ;
                                // The shown text drops the first 14 characters and the last one of
                                // the date field; a 20-character date yields the 5 characters at
                                // positions 14 to 18, and a date shorter than 15 characters throws
                                // StringIndexOutOfBoundsException.
                                mWeather = date.substring(14, date.length() - 1) ;
                                mWeatherIco = resoure[0];
                                ((Activity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A zero icon id falls back to default_icon. setBounds is
                                        // needed because setCompoundDrawables draws with the
                                        // drawable's current bounds, unlike the intrinsic-bounds
                                        // variant. The view changes go through runOnUiThread, so
                                        // they happen on the UI thread whichever thread delivers
                                        // the callback.
                                        Drawable drawable= resoure.length > 0 && mWeatherIco != 0 ? mContext.getResources().getDrawable(mWeatherIco) : mContext.getResources().getDrawable(R.drawable.default_icon);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        mWeatherInfo.setText(mWeather);
                                        mWeatherInfo.setCompoundDrawables(drawable, null, null, null);
                                    }
                                });
                            }
                        }
                    }, mContext).getWeatherInfo();

                } else {
                    ((Activity) mContext).runOnUiThread(
                            new Runnable() {
                                @Override
                                public void run() {
                                }
                            }
                    );
                }
            }
        };
        // Timer(true) is a daemon timer: the first run comes after 1000 ms and then every 3600000
        // ms, one hour. When a timer already exists this call cancels it and clears the field
        // instead of scheduling the new task, so successive calls alternate between start and
        // stop.
        if (timer == null) {
            timer = new Timer(true);
            timer.schedule(task, 1000, 3600000);
        } else {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * Callback the host passes to the constructor; the back arrow in btnClickListener calls
     * closeDdrawerLayout when one was given.
     */
    public interface DrawerLayoutEvent {
        public void closeDdrawerLayout();
    }
    /**
     * Same effect as setunregisterReceiver but without the context null check; mContext must be
     * the context the receiver was registered on, or Android throws IllegalArgumentException.
     */
    public void unregisterAppReceiver(){


        if(messageReceiver!=null){
            mContext.unregisterReceiver(messageReceiver);
        }
    }
}
